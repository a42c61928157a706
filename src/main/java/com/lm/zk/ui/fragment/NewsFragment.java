/*
 * Shows the messages screen with two rows. The fragment is their shared click listener and
 * dispatches on view id. One row starts the chat activity. The other opens a customer-service
 * dialog built from layout_kf, and the dialog is kept in myDialog so the next open can cancel it
 * first.
 */
package com.lm.zk.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.lm.zk.R;
import com.lm.zk.ui.activity.ChatActivity;
import com.lm.zk.ui.dialog.WifiDialog;

public class NewsFragment extends Fragment implements View.OnClickListener
{
    private LinearLayout linear_xzs,linear_kf;
    private WifiDialog myDialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragment_news, container, false);
        initView(rootView);
        return rootView;
    }



    private void initView(View rootView)
    {
        linear_xzs = (LinearLayout)rootView.findViewById(R.id.linear_xzs);
        linear_kf = (LinearLayout)rootView.findViewById(R.id.linear_kf);
        linear_xzs.setOnClickListener(this);
        linear_kf.setOnClickListener(this);
    }

    @Override
    public void onClick(View view)
    {
        // Ids other than the two rows match no case and do nothing.
        switch (view.getId())
        {
            case R.id.linear_xzs:
                // The row's context is cast to Activity because the chat starter takes an
                // Activity.
                ChatActivity.startActivity((Activity) view.getContext());
                break;
            case R.id.linear_kf:
                dialogShow();
                break;
        }
    }

    private void dialogShow()
    {
        // Cancelling the earlier dialog before replacing the field leaves at most one
        // customer-service dialog from this fragment on screen.
        if (myDialog!=null)
        {
            myDialog.cancel();
        }
        myDialog = new WifiDialog(getActivity(), R.style.Dialog);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_kf, null);
        myDialog.setView(view);
        // Outside taps are ignored, so only OK closes it. The window is then offset 10 pixels on x
        // and y from its gravity position.
        myDialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = myDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 10;
        lp.y = 10;
        dialogWindow.setAttributes(lp);
        myDialog.show();
        View btn_ok = view.findViewById(R.id.ok);
        btn_ok.setOnClickListener(v -> myDialog.cancel());
    }
}
