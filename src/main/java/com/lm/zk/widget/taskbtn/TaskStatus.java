package com.lm.zk.widget.taskbtn;

/**
 * States of a TaskControlButton.
 */
public enum TaskStatus {
    NORMAL, ING, FINISH, ERROR
}
