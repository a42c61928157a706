package com.lm.zk.widget.taskbtn;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A button that shows the state of a download task: its word and colour, and the percentage
 * while downloading.
 */
public class TaskControlButton extends Button {
    // indexed by TaskStatus.ordinal()
    private static final String[] WORDS = {"立即更新", "下载中", "安装", "重试"};
    private static final int[] COLORS = {0xFF2196F3, 0xFFFF9800, 0xFF4CAF50, 0xFFF44336};
    private TaskStatus state = TaskStatus.NORMAL;

    public TaskControlButton(Context context) {
        super(context);
    }

    public TaskControlButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTaskState(TaskStatus state) {
        this.state = state;
        setTextColor(Color.WHITE);
        setBackgroundColor(COLORS[state.ordinal()]);
        if (state == TaskStatus.ING) {
            setProgress(0);
        } else {
            setText(WORDS[state.ordinal()]);
        }
    }

    /** Shows the percentage while the state is ING. */
    public void setProgress(int percent) {
        if (state == TaskStatus.ING) {
            setText(WORDS[TaskStatus.ING.ordinal()] + " " + percent + "%");
        }
    }
}
