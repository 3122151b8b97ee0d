/*
 * Shows an app update dialog that lists the change notes, with an update button and, unless the
 * update is mandatory, an ignore button. The layout is built in onCreate, which Dialog calls when
 * it is first shown, so the constructor's values are read then. Ignore is passed to the
 * OnDialogListener. On Android N and later, update first checks the storage write permission: if
 * it is missing, it asks for it with request code 101 and starts nothing; otherwise, and on older
 * versions, it runs InstallAppTask with the download URL.
 */
package com.mitatia.otm.driver.presentation.view;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.presentation.screen.adapter.VersionUpdataAdapter;
import com.mitatia.otm.driver.presentation.utils.InstallAppTask;

import java.util.List;

public class VersionDialog extends Dialog {

    private Activity context;
    private String loadUrl;
    /**
     * When true, the ignore button is hidden and only update remains.
     */
    private boolean isMustUpdate;
    private OnDialogListener mListener;
    private ListView mLvUpdate;
    /**
     * Change notes handed to VersionUpdataAdapter to fill the list view.
     */
    private List<String> list;
    private VersionUpdataAdapter adapter;

    public VersionDialog(Activity context, String loadUrl, List<String> list, boolean isMustUpdate) {
        super(context);
        this.context = context;
        this.loadUrl = loadUrl;
        this.list = list;
        this.isMustUpdate = isMustUpdate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    /**
     * 初始化布局
     */
    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_version, null);
        // Setting the content first gives the view layout params, which the sizing code at the end
        // reads and changes.
        setContentView(view);
        TextView tvIgnore = view.findViewById(R.id.tv_ignore); //忽略
        TextView tvUpdate = view.findViewById(R.id.tv_update); //立即更新
        mLvUpdate = view.findViewById(R.id.lv_update); //更新内容

        if (isMustUpdate){
            tvIgnore.setVisibility(View.GONE);
        }else {
            tvIgnore.setVisibility(View.VISIBLE);
        }
        adapter = new VersionUpdataAdapter(context, list);
        mLvUpdate.setAdapter(adapter);

        tvIgnore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mListener has no null check, so setDialogListener must be called before the
                // dialog is shown.
                mListener.onIgnore();
            }
        });

        tvUpdate.setOnClickListener(v -> {
            //下载并安装新版本，缺少存储权限时先申请
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                String[] mPermissionList = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                // The list holds one permission, so the loop runs once. If the permission is not
                // granted, only the request is made and nothing here starts the download after it
                // is granted. Otherwise the install task starts.
                for (String perm : mPermissionList) {
                    if (context.checkSelfPermission(perm) != PackageManager.PERMISSION_GRANTED) {
                        context.requestPermissions(mPermissionList, 101);
                    } else {
                        // Passes the URL from the constructor and the temporary file name
                        // update_temp.apk to InstallAppTask.
                        InstallAppTask installAppTask = new InstallAppTask(context, "自动更新", loadUrl, "update_temp.apk", 1);
                        installAppTask.execute();
                    }
                }
            } else {
                InstallAppTask installAppTask = new InstallAppTask(context, "自动更新", loadUrl, "update_temp.apk", 1);
                installAppTask.execute();
            }
        });
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // The division runs before the multiply, so the width is rounded down to a multiple of 90
        // pixels: 1080 wide gives 1080/100 = 10, times 90 = 900.
        params.width = context.getResources().getDisplayMetrics().widthPixels / 100 * 90;  // 宽度设置为屏幕的90%
        // The height is rounded the same way: 2340 high gives 23 × 55 = 1265.
        params.height = context.getResources().getDisplayMetrics().heightPixels / 100 * 55;  // 高度设置为屏幕的55%
        view.setLayoutParams(params);
        // Centres the dialog, and the transparent window background leaves only the layout's own
        // drawing visible.
        getWindow().setGravity(Gravity.CENTER);    //居中显示
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

    }

    public interface OnDialogListener {
        void onIgnore();
    }

    public void setDialogListener(OnDialogListener listener) {
        mListener = listener;
    }
}
