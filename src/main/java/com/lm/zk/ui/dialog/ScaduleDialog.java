/*
 * Dialog fragment that inflates the scaduale_dialog layout through data binding. The static show
 * helper builds an instance and attaches it to the given fragment manager under the tag from
 * initTag.
 */
package com.lm.zk.ui.dialog;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lm.zk.R;
import com.lm.zk.databinding.ScadualeDialogBinding;
import com.lm.zk.model.RedPacket;

import java.util.ArrayList;
import java.util.List;

public class ScaduleDialog extends BaseDialogFragment<Boolean>{

    private ScadualeDialogBinding mBinding;
    private List<ArrayList<RedPacket>> mTotalDatas = new ArrayList<>();

    public static ScaduleDialog show(FragmentManager fragmentManager) {
        ScaduleDialog dialog = new ScaduleDialog();
        dialog.show(fragmentManager, initTag());
        return dialog;
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with attachToParent set to false leaves attaching the root view to the dialog
        // fragment machinery.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.scaduale_dialog, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
