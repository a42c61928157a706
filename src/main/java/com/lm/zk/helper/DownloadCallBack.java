package com.lm.zk.helper;

import java.io.File;

/**
 * Progress of a DownloadHelper download, called on the main thread.
 */
public interface DownloadCallBack {
    void onStart();

    /** percent: 0..100 */
    void onProgress(long percent);

    void onFinish(File file);

    void onError(Throwable t);
}
