/*
 * A screen where the user types contact information and sees a confirmation dialog. The add button
 * shows the dialog only when the text field is non-empty and otherwise shows a toast. The px and
 * ty rows show the same dialog without checking the field. dialogShow() holds at most one live
 * dialog in myDialog, and its ok button closes it.
 */
package com.lm.zk.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lm.zk.R;
import com.lm.zk.ui.dialog.WifiDialog;
import com.lm.zk.utils.ToastUtil;

public class AddFriendActivity extends AppCompatActivity {

    EditText add_text;

    TextView addView;

    LinearLayout back;

    LinearLayout px;

    LinearLayout ty;

    private WifiDialog myDialog;

    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, AddFriendActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_friend);
        initView();

    }

    public void initView() {
        add_text = (EditText) findViewById(R.id.add_text);
        addView = (TextView) findViewById(R.id.addView);
        addView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace-only input counts as non-empty and still opens the dialog.
                if (!TextUtils.isEmpty(add_text.getText().toString())) {
                    dialogShow();
                } else {
                    ToastUtil.showShort(v.getContext(), "联系人信息为空");
                }

            }
        });

        back = (LinearLayout) findViewById(R.id.goBack);
        back.setOnClickListener(v -> {
            finish();
        });

        px = (LinearLayout) findViewById(R.id.px);
        ty = (LinearLayout) findViewById(R.id.ty);

        px.setOnClickListener(v -> {
            dialogShow();
        });

        ty.setOnClickListener(v -> {
            dialogShow();
        });
    }


    private void dialogShow() {
        // Cancels the previous dialog first, so repeated taps leave only one dialog on screen.
        if (myDialog != null) {
            myDialog.cancel();
        }
        myDialog = new WifiDialog(this, R.style.Dialog);

        View view = LayoutInflater.from(this).inflate(
                R.layout.addfriend_dialog, null);
        myDialog.setView(view);

        // The dialog can be closed only through its ok button or the back key.
        myDialog.setCanceledOnTouchOutside(false);

        Window dialogWindow = myDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Offsets the dialog window 10 px from its gravity position on each axis.
        lp.x = 10;
        lp.y = 10;
        dialogWindow.setAttributes(lp);
        myDialog.show();

        // The ok button is looked up in the inflated layout, which must contain R.id.ok.
        View btnOk = view.findViewById(R.id.ok);
        btnOk.setOnClickListener(v -> {
            myDialog.cancel();
        });
    }



}
