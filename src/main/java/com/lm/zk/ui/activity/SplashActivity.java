/*
 * Runs the first screen: it wires the enter button, the two exclusive selector images and the jump
 * area, and starts an update check as soon as it is created. The jump area drives a permission
 * chain. checkPermissions requests the first missing permission from models.
 * onRequestPermissionsResult then continues the chain, shows a rationale dialog, or opens the app
 * settings page, and onActivityResult re-checks when the user returns from there. The shared flag
 * isOpen records that every permission is held, and onJumpClick only navigates to PickCityActivity
 * when it is set. The update check parses a JSON reply into UpdateInfo and may end in a dialog
 * that can't be cancelled and asks the user to uninstall this app.
 */
package com.lm.zk.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lm.zk.R;
import com.lm.zk.base.BaseActivity;
import com.lm.zk.impl.OnDialogDismissListener;
import com.lm.zk.model.UpdateInfo;
import com.lm.zk.ui.CarouselViewPager;
import com.lm.zk.ui.dialog.UpdateDialog;
import com.lm.zk.utils.AppUtils;
import com.lm.zk.utils.StartActivityUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 欢迎页.
 *
 */

public class SplashActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Permissions are requested in this array's order, one at a time. Each requestCode must match
     * a case in onRequestPermissionsResult, and each explain text is shown by the rationale dialog
     * through findPermissionExplain. The codes declared further down can be referenced here
     * because they are compile-time constants.
     */
    private static PermissionModel[] models = new PermissionModel[]{
            new PermissionModel(Manifest.permission.ACCESS_FINE_LOCATION, "我们需要读取手机信息的权限来标识您的身份", SplashActivity.FINE_LOCATION_CODE),
            new PermissionModel(Manifest.permission.ACCESS_COARSE_LOCATION, "我们需要您允许我们读写你的存储卡，以方便我们临时保存一些数据", SplashActivity.COARSE_LOCATION_CODE),
            new PermissionModel(Manifest.permission.CALL_PHONE, "我们需要读取手机信息的权限来标识您的身份", SplashActivity.CALL_PHONE_CODE),
    };

    private CarouselViewPager viewPager;

    private ImageView[] indicationPoint;
    private LinearLayout pointLayout;
   private Button into;
    private FrameLayout jump;

    private TextView next_go;
    private ImageView sf_xs;
    private ImageView sf_fxs;

    private List<View> views;
    private boolean isFirst =false;
    SharedPreferences preference = null;

    private Handler handler = new Handler();
    /**
     * Time in milliseconds of the last back press that showed the exit toast. It starts at 0, so
     * the first press always shows the toast.
     */
    private long lastBackPressed;
    private List<ImageView> ivList = new ArrayList<>();
    /**
     * Set once every permission in models is granted, or on systems below 5.1. Setting it does not
     * navigate by itself; the next jump tap does.
     */
    public boolean isOpen = false;
    private static final int FINE_LOCATION_CODE = 101;
    private static final int COARSE_LOCATION_CODE = 102;
    private static final int CALL_PHONE_CODE = 104;
    /**
     * Window, in milliseconds, for a second back press to exit.
     */
    private static final int QUIT_INTERVAL = 2 * 1000;

    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, SplashActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);

        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("text",MODE_PRIVATE);
        boolean isSelected = sharedPreferences.getBoolean("isSelected",false);
        // Unlike the jump area, this button goes to PickCityActivity without any permission check.
        into = (Button) findViewById(R.id.into);
        into.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StartActivityUtil.startActivity(SplashActivity.this,PickCityActivity.class);
                finish();
            }
        });
        jump = (FrameLayout) findViewById(R.id.jump);
        next_go = (TextView) findViewById(R.id.next_go);

        sf_xs = (ImageView) findViewById(R.id.sf_xs);
        sf_xs.setOnClickListener(this);

        sf_fxs = (ImageView) findViewById(R.id.sf_fxs);
        sf_fxs.setOnClickListener(this);

        initData();

    }

    /**
     * The update request is asynchronous, so setSubView runs before any reply arrives.
     */
    private void initData() {
        checkUpdate();
        setSubView();
    }

    /**
     * Stops at the first permission not yet granted. For example, if fine location is held but
     * coarse is not, it requests coarse with code 102 and returns, leaving isOpen false. The grant
     * result comes back in onRequestPermissionsResult, which calls here again to move on to the
     * next permission. Any exception is printed and leaves isOpen unchanged.
     */
    private void checkPermissions() {
        System.out.println("--------------11111111111111111");
        try {
            for (PermissionModel model : models) {
                if (ContextCompat.checkSelfPermission(this, model.permission) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{model.permission}, model.requestCode);
                    return;
                }
            }

            //如果全部授权成功，表示可以初始化一下
            isOpen = true;
        } catch (Throwable e) {
            e.printStackTrace();
            System.out.println("--------------" + e.getMessage());
        }
    }
    /**
     * The two images act as a pair in which only one is selected at a time.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id){
            case R.id.sf_xs:
                sf_xs.setSelected(true);
                sf_fxs.setSelected(false);
                break;
            case R.id.sf_fxs:
                sf_fxs.setSelected(true);
                sf_xs.setSelected(false);
                break;
        }
        // Stores only that a choice was made, not which image was picked.
        getApplicationContext().getSharedPreferences("text", MODE_PRIVATE).edit().putBoolean("isSelected",true).apply();
    }

    public void setSubView() {
        jump.setOnClickListener(v -> onJumpClick(v));

        views = new ArrayList<View>();
        //获取布局文件
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated without a parent, so this view is not attached to the screen.
        views.add(inflater.inflate(R.layout.activity_guide, null));
    }

    /**
     * When checkPermissions has to launch a request, isOpen stays false and nothing happens yet.
     * The user must tap again after granting.
     */
    final void onJumpClick(View v) {

        // 如果版本号不低于5.1，就进入授权检查
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            checkPermissions();
        } else {
            isOpen = true;
        }
        if (isOpen) {
            StartActivityUtil.startActivity(SplashActivity.this, PickCityActivity.class);
            finish();
        }
     }

    /**
     * Left empty so the default finish does not happen; the back key is handled and consumed in
     * onKeyDown.
     */
    @Override
    public void onBackPressed() {
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Repeats from a held key (repeat count above 0) are passed to super instead of counting
        // as presses.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {

            long current = System.currentTimeMillis();
            // Example: a press at 10000 ms with lastBackPressed 0 gives 10000 > 2000, so it shows
            // the toast and stores 10000. A press at 11500 gives 1500, so the app exits. A press
            // at 12500 instead gives 2500, so the toast is shown again.
            if (current - lastBackPressed > QUIT_INTERVAL) {
                // 大于2秒，再次按返回键才退出
                lastBackPressed = current;
                Toast.makeText(SplashActivity.this, "再按一次退出", Toast.LENGTH_SHORT).show();
            } else {
                finish();
                System.exit(0);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 检测权限是否成功
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //判断是否全部授权成功
        if (grantResults.length == 0) { // 请求被打断，视为取消
            return;
        }
        // Each request carries a single permission, so only index 0 of the results is inspected.
        switch (requestCode) {
            case FINE_LOCATION_CODE:
            case COARSE_LOCATION_CODE:
            case CALL_PHONE_CODE:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (isAllRequestedPermissionGranted()) {
                        isOpen = true;
                    } else {
                        // Continues the chain with the next missing permission.
                        checkPermissions();
                    }
                } else {
                    // 检查是否点击了denied和dont ask,如果点击了的话，就不会有弹框提示权限，那么可以toast提示在setting里面设置权限
                    boolean isDenied = ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0]);
                    if (isDenied) {//权限被拒绝了，但是没有选择dont ask
                        new AlertDialog.Builder(this).setTitle("权限申请").setMessage(findPermissionExplain(permissions[0])).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                checkPermissions();//这里继续弹框提示授权
                            }
                        }).show();
                    } else {
                        Toast.makeText(SplashActivity.this, "部分权限被拒绝获取，将会会影响后续功能的使用，建议重新打开", Toast.LENGTH_LONG).show();
                        // Its outcome is handled by the 12345 case in onActivityResult.
                        openAppPermissionSetting(12345);
                    }
                }
                break;
        }
    }

    /**
     * Linear search by permission name; returns null when no model matches.
     */
    private String findPermissionExplain(String permission) {
        if (models != null) {
            for (PermissionModel m : models) {
                if (m != null && m.permission != null && m.permission.equals(permission)) {
                    return m.explain;
                }
            }
        }
        return null;
    }

    /**
     * True only if every permission in models is currently granted; a single missing one returns
     * false.
     */
    private boolean isAllRequestedPermissionGranted() {
        for (PermissionModel model : models) {
            if (ContextCompat.checkSelfPermission(this, model.permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 12345 comes from the settings page opened by openAppPermissionSetting.
        // resultCode is not consulted; the decision rests on the current grant state.
        switch (requestCode) {
            case 12345:
                if (isAllRequestedPermissionGranted()) {
                    isOpen = true;
                } else {
                    Toast.makeText(SplashActivity.this, "部分权限被拒绝获取，退出", Toast.LENGTH_LONG).show();
                    // Closing the screen is the outcome when the user returns from settings with
                    // any permission still missing.
                    finish();
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }

    }

    /**
     * Opens this package's app-details settings page. It returns false, after logging, if starting
     * that activity throws.
     */
    private boolean openAppPermissionSetting(int requestCode) {
        boolean ret = true;
        try {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getPackageName()));
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            startActivityForResult(intent, requestCode);
        } catch (Throwable e) {
            Log.e("YoumiSdk", "", e);
            ret = false;
        }
        return ret;
    }


    public void checkUpdate() {
        System.out.print("++++++update");
        // GET request whose code parameter is the CHANNEL value read from the app's meta-data.
        OkHttpUtils.get()
                .url("http://update.app.example:8090/api_name.php")
                .addParams("code", AppUtils.getMetaData(getApplicationContext(), "CHANNEL"))
                .build()
                .execute(new Callback<UpdateInfo>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public UpdateInfo parseNetworkResponse(Response response, int id) throws Exception {
                        String string = response.body().string();
                        System.out.print("++++++++++++++++++     " + string);
                        Log.e("Aaaa", string);
                        return new Gson().fromJson(string, UpdateInfo.class);
                    }

                    @Override
                    public void onResponse(UpdateInfo response, int id) {
                        if (response == null || isFinishing()) { // 空回复，或已离开本页
                            return;
                        }
                        // If the package named in the reply is already installed, this app is
                        // asked to be uninstalled right away, without a download.
                        if (AppUtils.isAppInstalled(getApplicationContext(), response.packname)) {
                            showUninstall(response.getName());
                        } else {
                            // Only state 1 offers the download dialog for the given url.
                            if (response.state == 1) {
                                UpdateDialog.show(response.url, getSupportFragmentManager()).setOnDismissListener(new OnDialogDismissListener() {
                                    @Override
                                    public void onDismiss(Object result) {
                                        Boolean success = (Boolean) result;
                                        // The dialog reports a Boolean, and only true leads to the
                                        // uninstall prompt.
                                        if (success) {
                                            showUninstall(response.getName());
                                        }
                                    }
                                });
                            }

                        }

                    }
                });


    }

    final void showUninstall(String version) {
        // Not cancellable, so back or an outside touch can't dismiss it. Its only button starts
        // uninstalling this app's own package.
        AlertDialog.Builder builder = new AlertDialog.Builder(SplashActivity.this)
                .setCancelable(false)
                .setTitle("温馨提示")
                .setMessage("当前App已升级成" + version + ", 请卸载当前App!")
                .setPositiveButton("立即卸载", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AppUtils.uninstallApk(SplashActivity.this, getPackageName());
                    }
                });
        builder.show();
    }

    /**
     * Pairs a permission name with the text shown when it is denied and the request code used to
     * ask for it.
     */
    public static class PermissionModel {
        public String permission;
        public String explain;
        public int requestCode;

        public PermissionModel(String permission, String explain, int requestCode) {
            this.permission = permission;
            this.explain = explain;
            this.requestCode = requestCode;
        }
    }

}
