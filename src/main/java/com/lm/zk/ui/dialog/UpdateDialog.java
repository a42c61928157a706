/*
 * Shows an update prompt whose button downloads an APK from a caller-supplied URL and then
 * launches installation. The static show helper stores the URL before showing, so it is set before
 * the button can be tapped. Download callbacks move the button from NORMAL through ING to FINISH
 * or ERROR and update the message text. After a successful download, returning to the dialog with
 * the target package installed dismisses it and reports true as the dismiss callback value.
 */
package com.lm.zk.ui.dialog;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jakewharton.rxbinding.view.RxView;
import com.lm.zk.R;
import com.lm.zk.databinding.DialogUpdateBinding;
import com.lm.zk.helper.DownloadCallBack;
import com.lm.zk.helper.DownloadHelper;
import com.lm.zk.utils.AppUtils;
import com.lm.zk.widget.taskbtn.TaskControlButton;
import com.lm.zk.widget.taskbtn.TaskStatus;
import com.lm.zk.widget.toast.Toast;

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 * 发现版本更新
 */
public class UpdateDialog extends BaseDialogFragment<Boolean> {
    /**
     * Set only when a download finishes; onResume uses it to decide whether installation may have
     * happened.
     */
    boolean isDownloadOk;
    private String downloadUrl;
    private TaskControlButton taskControlButton;
    DialogUpdateBinding mBinding;
    /**
     * Returned through getDismissCallbackValue; stays false unless onResume finds the package
     * installed after a download.
     */
    private boolean callbackValue;

    public static UpdateDialog show(String downloadUrl, FragmentManager fragmentManager) {
        UpdateDialog dialog = new UpdateDialog().setDownloadUrl(downloadUrl);
        dialog.show(fragmentManager, initTag());
        return dialog;
    }

    public UpdateDialog setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_update, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.updateTaskcontrolbutton.setTaskState(TaskStatus.NORMAL);
        mBinding.imgClose.setOnClickListener(v-> dismiss());
        // throttleFirst keeps only the first tap in each two-second window, so rapid taps start
        // one download instead of several.
        RxView.clicks(mBinding.updateTaskcontrolbutton)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(aVoid -> startDownloadApk(), throwable -> {
                    Toast.makeText(getContext(), "文件下载失败, 请点击重试!", 5000).show();
                 });
    }

    private void startDownloadApk() {
        mBinding.updateTaskcontrolbutton.setTaskState(TaskStatus.NORMAL);
        DownloadHelper.download(getString(R.string.app_name), downloadUrl, new DownloadCallBack() {
            @Override
            public void onStart() {
                mBinding.updateTaskcontrolbutton.setTaskState(TaskStatus.ING);
                mBinding.msgContent.setText("更新包下载中....");
            }

            @Override
            public void onProgress(long percent) {
                mBinding.updateTaskcontrolbutton.setProgress((int) percent);
            }

            @Override
            public void onFinish(File file) {
                // Without this check, the binding and getContext would be used after the fragment
                // was removed.
                if (!isAdded()) { // closed while downloading
                    return;
                }
                mBinding.msgContent.setText("更新包下载完成, 请安装!");
                mBinding.updateTaskcontrolbutton.setTaskState(TaskStatus.FINISH);
                isDownloadOk = true;
                // Replaces the click listener that RxView set, so later taps reinstall the same
                // file instead of starting another download.
                mBinding.updateTaskcontrolbutton.setOnClickListener(v -> {
                    AppUtils.installApp(getContext(), file.getAbsolutePath());
                });
                AppUtils.installApp(getContext(), file.getAbsolutePath());
            }

            @Override
            public void onError(Throwable t) {
                mBinding.updateTaskcontrolbutton.setTaskState(TaskStatus.ERROR);
                mBinding.msgContent.setText("更新包下载失败, 请重试!");
                // A retry tap restarts the whole download, which first resets the button to
                // NORMAL.
                mBinding.updateTaskcontrolbutton.setOnClickListener(v -> startDownloadApk());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, such as when returning from the installer screen; both conditions
        // must hold for the dialog to close with true.
        if (isDownloadOk && AppUtils.isAppInstalled(getContext(), "com.lm.handzb")) {
            callbackValue = true;
            dismiss();
        }
    }

    @Override
    protected Boolean getDismissCallbackValue() {
        return callbackValue;
    }

}
