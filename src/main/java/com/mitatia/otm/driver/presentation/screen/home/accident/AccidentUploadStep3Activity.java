/*
 * Shows the final step of the accident report as a completion screen with no presenter, a hidden
 * back arrow and a fixed title. Its two buttons and the hardware back key lead out of the flow.
 * Back and return-home open MainActivity, while check-detail opens MainActivity with the report
 * detail on top of it, passing along the id extra this screen was started with.
 */
package com.mitatia.otm.driver.presentation.screen.home.accident;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.main.MainActivity;
import com.mitatia.otm.driver.presentation.screen.mine.report.MyAccidentReportDetailActivity;
import com.elrazo.arch.BaseMVPContract;

public class AccidentUploadStep3Activity extends BaseActivity{

    ConstraintLayout mClRoot;
    ImageView mIvBack;
    TextView mTvTitle;
    TextView mTv1;
    View mView1;
    TextView mTv2;
    View mView2;
    TextView mTv3;
    TextView mTv1Value;
    TextView mTv2Value;
    TextView mTv3Value;


    @Override
    protected BaseMVPContract.Presenter initPresenter() {
        // Returning null attaches no presenter to this screen.
        return null;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_accident_upload_step3;
    }

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        // The back arrow is hidden so the screen can only be left through its buttons or the back
        // key.
        mIvBack.setVisibility(View.GONE);
        mTvTitle.setText("上报完成");
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_return_home:
                startActivity(new Intent(this, MainActivity.class));
                break;
            case R.id.tv_check_detail:
                // startActivities builds a back stack, so leaving the detail screen lands on
                // MainActivity rather than on this screen.
                Intent intent1 = new Intent(this, MainActivity.class);
                Intent intent2 = new Intent(this, MyAccidentReportDetailActivity.class);
                // Forwards the id extra this activity received; if it was started without one,
                // getStringExtra yields null and the detail screen gets null.
                intent2.putExtra("id", getIntent().getStringExtra("id"));
                startActivities(new Intent[]{intent1, intent2});
                break;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and MainActivity is opened instead of returning to the previous screen;
        // returning true stops the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            startActivity(new Intent(this, MainActivity.class));
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
