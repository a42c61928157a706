/*
 * A feedback screen with a text box limited to 300 characters and a live counter. textchange()
 * sets up the counter: editText shows the current length and numSum shows "/300". The watcher
 * deletes the character just before the cursor whenever the length goes over 300. Submit clicks
 * pass through an Rx throttle to submit(). submit() shows a confirmation dialog and clears the
 * text when the text is non-empty, and otherwise shows a toast.
 */
package com.lm.zk.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.jakewharton.rxbinding.view.RxView;
import com.lm.zk.CrossTalkBinding;
import com.lm.zk.R;
import com.lm.zk.ui.SwipeBackActivity;
import com.lm.zk.ui.dialog.WifiDialog;

import java.util.concurrent.TimeUnit;

/**
 * 我要吐槽 Activity
 */
public class CrossTalkActivity extends SwipeBackActivity {

    private CrossTalkBinding mBinding;

    private WifiDialog myDialog;

    public static void startActivity( Activity activity,String detailTitle) {
        Intent intent = new Intent(activity, CrossTalkActivity.class);
        intent.putExtra("title", detailTitle);
        activity.startActivity(intent);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_crosstalk);
        getIntent().getStringExtra("title");
        mBinding.back.setOnClickListener(v -> finish());
        textchange();

        // throttleFirst lets only the first click in each one-second window through, so a double
        // tap shows a single dialog.
        RxView.clicks(mBinding.actionSubmit)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> submit());

    }

    private void textchange() {
        mBinding.editText.setText("0");
        mBinding.numSum.setText("/300");
        int num = 300;
        mBinding.content.addTextChangedListener(new TextWatcher() {
            // temp holds the latest text from onTextChanged and is read in afterTextChanged to
            // check the limit.
            private CharSequence temp;
            private int selectionStart;
            private int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                temp = s;
                System.out.println("s="+s);
            }
            @Override
            public void afterTextChanged(Editable s) {
                int number = s.length();
                mBinding.editText.setText(""+number);
                mBinding.numSum.setText( "/300");
                selectionStart = mBinding.content.getSelectionStart();
                selectionEnd = mBinding.content.getSelectionEnd();
                // Example: typing a 301st character at the end gives selectionStart 301, and
                // delete(300, 301) removes it. setText then runs the watcher again, and that
                // second pass sees 300 characters and leaves the text alone. The cursor is then
                // put back at 301, which relies on the pasted or typed position being valid.
                if (temp.length() > num) {
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionStart;
                    mBinding.content.setText(s);
                    mBinding.content.setSelection(tempSelection);
                }
            }
        });
    }



    private void submit() {
        if (!TextUtils.isEmpty(mBinding.content.getText().toString())) {
            dialogShow();
            // Clearing runs the watcher too, which sets the counter back to 0.
            mBinding.content.setText("");
        } else {
            Toast.makeText(this, "反馈意见不能为空", Toast.LENGTH_LONG).show();
        }
    }


    private void dialogShow() {
        if (myDialog != null) {
            myDialog.cancel();
        }
        myDialog = new WifiDialog(this, R.style.Dialog);

        View view = LayoutInflater.from(this).inflate(
                R.layout.submit_dialog, null);
        myDialog.setView(view);

        // Unlike the ok button, a touch outside the dialog can also close it.
        myDialog.setCanceledOnTouchOutside(true);

        Window dialogWindow = myDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 10;
        lp.y = 10;
        dialogWindow.setAttributes(lp);
        myDialog.show();

        View btnOk = view.findViewById(R.id.ok);
        btnOk.setOnClickListener(v -> {
            myDialog.cancel();
        });
    }


}
