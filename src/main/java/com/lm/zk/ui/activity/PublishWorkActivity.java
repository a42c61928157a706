/*
 * Collects a work posting (title, time, address, head count, company, contact, phone and free-text
 * content) on a data-bound form and confirms a submission with a short-lived dialog. setInitView
 * wires the back and submit buttons, strips spaces from the phone field as the user types and
 * attaches a 300-character counter to the content field. submit() requires title, contact and
 * phone, then clears every field and shows a dialog that the shared mHandler dismisses after four
 * seconds. onDestroy cancels that pending dismissal and closes any dialog still showing.
 */
package com.lm.zk.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.lm.zk.PublishListBinding;
import com.lm.zk.R;
import com.lm.zk.ui.dialog.WifiDialog;

public class PublishWorkActivity extends AppCompatActivity {
    public PublishListBinding publishListBinding;
    private WifiDialog myDialog;
    /**
     * Created during construction, so it posts to the looper of the thread that builds the
     * activity; submit() and onDestroy share it so the delayed dismissal can be cancelled.
     */
    private Handler mHandler=new Handler();

    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, PublishWorkActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        publishListBinding = DataBindingUtil.setContentView(this, R.layout.activity_publish_work);
        setInitView();

    }

    final void onBackClick(View v) {
        finish();
    }

    public void setInitView() {
        publishListBinding.back.setOnClickListener(view -> onBackClick(view));
        publishListBinding.submit.setOnClickListener(this::onSubmitClick);
        // Phone keyboard only; the watcher below still has to remove spaces, which this input type
        // can produce.
        publishListBinding.tel.setInputType(InputType.TYPE_CLASS_PHONE);
        publishListBinding.tel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String str = "";
                // Rebuilds the text without spaces, e.g. "138 0000" becomes "1380000"; setText
                // fires this callback again, but the new text has no spaces, so it does not loop.
                if (s.toString().contains(" ")) {
                    String[] tempArr = s.toString().split(" ");
                    for (int i = 0; i < tempArr.length; i++) {
                        str += tempArr[i];
                    }
                    publishListBinding.tel.setText(str);
                    // Puts the cursor back where the edit began rather than at the start of the
                    // replaced text.
                    publishListBinding.tel.setSelection(start);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        textchange();

    }

    final void onSubmitClick(View v) {
        submit();

    }

    private void textchange() {
        // The counter starts at "0" of "/300" before any content is typed.
        publishListBinding.editText.setText("0");
        // Limit captured by the watcher below; the "/300" labels are literal and must change
        // together with it.
        int num = 300;
        publishListBinding.numSum.setText("/300");
        publishListBinding.content.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;
            private int selectionStart;
            private int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Kept so afterTextChanged can test the length of the text that was just produced.
                temp = s;
                System.out.println("s=" + s);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the raw length first, so the counter can briefly read 301 before the trim
                // below runs and the watcher fires again.
                int number = s.length();
                publishListBinding.editText.setText(number + "");
                publishListBinding.numSum.setText("/300");
                selectionStart = publishListBinding.content.getSelectionStart();
                selectionEnd = publishListBinding.content.getSelectionEnd();
                // Over the limit, removes the character just before the cursor: typing a 301st
                // character with the cursor at 301 deletes range 300–301, bringing the length back
                // to 300.
                if (temp.length() > num) {
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionStart;
                    // Re-applying the text resets the view's cursor, so the saved position is
                    // restored right after.
                    publishListBinding.content.setText(s);
                    publishListBinding.content.setSelection(tempSelection);
                }
            }
        });
    }

    public void submit() {
        // Only these three fields are required; time, address, head count, company and content may
        // be empty.
        if (TextUtils.isEmpty(publishListBinding.title.getText().toString()) || TextUtils.isEmpty(publishListBinding.contacts.getText().toString()) || TextUtils.isEmpty(publishListBinding.tel.getText().toString())) {
            Toast.makeText(this, "标题、联系人及电话不能为空", Toast.LENGTH_LONG).show();
        } else {
            // Clearing content also fires its watcher, which resets the counter to 0.
            publishListBinding.title.setText(null);
            publishListBinding.time.setText(null);
            publishListBinding.address.setText(null);
            publishListBinding.popNum.setText(null);
            publishListBinding.companyName.setText(null);
            publishListBinding.contacts.setText(null);
            publishListBinding.tel.setText(null);
            publishListBinding.content.setText(null);

            // A new dialog is built on every successful submit and stored in the field the delayed
            // dismissal and onDestroy read.
            myDialog = new WifiDialog(this, R.style.Dialog);
            LayoutInflater inflater = LayoutInflater.from(this);
            View layout =inflater.inflate(R.layout.publishwork_dialog,null);
            myDialog.setView(layout);
            myDialog.setCanceledOnTouchOutside(true);
            Window dialogWindow = myDialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.x = 10; // 新位置X坐标
            lp.y = 50; // 新位置Y坐标
            // The offsets only take effect once the modified attributes are written back to the
            // window.
            dialogWindow.setAttributes(lp);
            myDialog.show();
            // Auto-closes the confirmation 4000 ms after it appears; the user can also close it by
            // touching outside.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    if (myDialog != null) {
                        myDialog.dismiss();
                    }
                }
            }, 1000 * 4);

        }


    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending callback, so the dismissal cannot run after the
        // activity is gone.
        mHandler.removeCallbacksAndMessages(null);
        if (myDialog != null) {
            myDialog.dismiss();
        }
        super.onDestroy();
    }
}
