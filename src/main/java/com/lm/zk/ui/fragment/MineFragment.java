/*
 * Builds the profile screen. onCreateView inflates the layout, and initView binds five rows to
 * handlers through RxBinding click streams that pass only the first tap in each second. The
 * handlers show centered toasts, start the publish or feedback activities with the host activity,
 * or open an update dialog kept in myDialog. initView needs the inflated root, because every row
 * is looked up inside it.
 */
package com.lm.zk.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jakewharton.rxbinding.view.RxView;
import com.lm.zk.R;
import com.lm.zk.ui.activity.CrossTalkActivity;
import com.lm.zk.ui.activity.PublishWorkActivity;
import com.lm.zk.ui.dialog.WifiDialog;

import java.util.concurrent.TimeUnit;

public class MineFragment extends Fragment
{
    /**
     * Clickable rows found in initView; each one drives exactly one private handler below.
     */
    private LinearLayout btn_more_clean, btn_update, user_suggestion, guide, push;
    private TextView  clean;
    private WifiDialog myDialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragment_layout_mine, container, false);
        initView(rootView);
        return rootView;
    }

    public void initView(View rootView)
    {
        btn_more_clean = (LinearLayout) rootView.findViewById(R.id.btn_more_clean);
        btn_update = (LinearLayout) rootView.findViewById(R.id.btn_update);
        clean = (TextView) rootView.findViewById(R.id.clean);
        user_suggestion = (LinearLayout) rootView.findViewById(R.id.user_suggestion);
        push = (LinearLayout) rootView.findViewById(R.id.push);
        guide = (LinearLayout) rootView.findViewById(R.id.guide);
        // throttleFirst passes a click and drops any further clicks for one second. Taps at 0 ms
        // and 400 ms call clean() once, and a tap at 1200 ms is handled again.
        RxView.clicks(btn_more_clean).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> clean());
        RxView.clicks(btn_update).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> update());
        RxView.clicks(user_suggestion).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> suggestion());
        RxView.clicks(push).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> push());
        RxView.clicks(guide).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> guide());
    }

    private void guide()
    {
        Toast toast = Toast.makeText(getContext(), "联系我们QQ:100000001", Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    private void push()
    {
        PublishWorkActivity.startActivity(getActivity());
    }

    private void suggestion()
    {
        CrossTalkActivity.startActivity(getActivity(), "用户反馈");
    }

    private void update()
    {
        // Each call builds a fresh dialog and stores it in myDialog so the OK listener below can
        // cancel it.
        myDialog = new WifiDialog(getContext(), R.style.Dialog);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.updatedialog_layout, null);
        myDialog.setView(view);
        // Outside touches do not dismiss it, so the OK button closes it. lp.x and lp.y then shift
        // the window 10 pixels from its gravity position.
        myDialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = myDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 10;
        lp.y = 10;
        dialogWindow.setAttributes(lp);
        myDialog.show();
        // The OK button is looked up in the inflated dialog view, not the fragment root, because
        // it belongs to the dialog layout.
        View btn_ok = view.findViewById(R.id.ok);
        btn_ok.setOnClickListener(v -> myDialog.cancel());
    }

    private void clean()
    {
        // Only the label text changes to 0MB, and a long centered toast then confirms the action.
        clean.setText("0MB");
        Toast toast = Toast.makeText(getContext(), "清除成功", Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
