/*
 * Looks up the four tab labels, gives each a click listener that calls select with its index, and
 * opens tab 0. select creates a tab's fragment the first time it is chosen and colours the chosen
 * label blue and the others black. It then hides the current fragment and either adds or shows the
 * chosen one in fl_group. mFragments caches the created fragments and mCurFragment tracks the one
 * on screen. Permission results with request code 104 are passed on to the fragment in slot 2.
 */
package com.mitatia.otm.driver.presentation.screen.obd;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.elrazo.arch.BaseMVPContract;
import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.network.ApiConstants;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.obd.equipmentmanage.EquipmentManageFragment;
import com.mitatia.otm.driver.presentation.screen.obd.mine.OBDMineFragment;

/**
 * Hosts the four OBD tabs (monitoring, history track, device management, mine) and switches
 * between them as MainActivity switches its tabs.
 */
public class OBDMainActivity extends BaseActivity {

    private TextView[] mTabs;
    private Fragment[] mFragments;
    /**
     * A placeholder that gives the first hide in select a non-null target; it is never added to
     * the fragment manager.
     */
    private Fragment mCurFragment = new Fragment();

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected BaseMVPContract.Presenter initPresenter() {
        return null;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_obd_main;
    }

    @Override
    protected void initViewsAndEvents() {
        mTabs = new TextView[]{findViewById(R.id.tv_synthesize_monitor), findViewById(R.id.tv_history_track),
                findViewById(R.id.tv_equipment_manage), findViewById(R.id.tv_obd_mine)};
        mFragments = new Fragment[mTabs.length];
        for (int i = 0; i < mTabs.length; i++) {
            final int index = i;
            mTabs[i].setOnClickListener(v -> select(index));
        }
        select(0);
    }

    private void select(int index) {
        // The default branch fills slot 3, so only indices 0 to 3 are valid here.
        if (mFragments[index] == null) {
            switch (index) {
                case 0:
                    mFragments[0] = SynthesizeMonitorFragment.newInstance("综合监控", ApiConstants.SYNTHESIZE_MONITOR_URL);
                    break;
                case 1:
                    mFragments[1] = HistoryTrackFragment.newInstance("历史轨迹", ApiConstants.HISTORY_TRACK_URL);
                    break;
                case 2:
                    mFragments[2] = new EquipmentManageFragment();
                    break;
                default:
                    mFragments[3] = new OBDMineFragment();
                    break;
            }
        }
        for (int i = 0; i < mTabs.length; i++) {
            mTabs[i].setTextColor(getResources().getColor(i == index ? R.color.blue : R.color.black_2d));
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // A fragment is added with its class name as tag only the first time; after that it is
        // only shown, so it keeps its views and state across tab switches.
        if (!mFragments[index].isAdded()) {
            ft.hide(mCurFragment).add(R.id.fl_group, mFragments[index], mFragments[index].getClass().getName()).commit();
        } else {
            ft.hide(mCurFragment).show(mFragments[index]).commit();
        }
        mCurFragment = mFragments[index];
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 104) {//设备管理申请的扫一扫权限，交给设备管理
            // Slot 2 is filled only after tab 2 has been selected at least once.
            mFragments[2].onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
