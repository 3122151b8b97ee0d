/*
 * Shows the result of an oil allotment using intent extras. A non-empty "name" extra means success
 * and uses the "price" extra; otherwise the screen shows failure with the "message" extra. The
 * activity has no presenter, and mName, set in initViewsAndEvents, also decides later what the
 * left button does.
 */
package com.mitatia.otm.driver.presentation.screen.home.oil;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.main.MainActivity;
import com.mitatia.otm.driver.presentation.screen.mine.card.TransactionDetailActivity;
import com.elrazo.arch.BaseMVPContract;

public class AllotOilStatusActivity extends BaseActivity  {

    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.iv_status)
    ImageView mIvStatus;
    @Bind(R.id.tv_status)
    TextView mTvStatus;
    @Bind(R.id.tv_hint)
    TextView mTvHint;
    @Bind(R.id.tv_left)
    TextView mTvLeft;
    @Bind(R.id.tv_return_home)
    TextView mTvReturnHome;

    private String mName;

    @Override
    protected BaseMVPContract.Presenter initPresenter() {
        // Returning null means this screen runs without an MVP presenter; all of its state comes
        // from the intent.
        return null;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_allot_oil_status;
    }

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        mTvTitle.setText("分油提示");
        mName = getIntent().getStringExtra("name");
        // TextUtils.isEmpty treats both a missing and an empty name as the failure case.
        if(TextUtils.isEmpty(mName)){
            String message = getIntent().getStringExtra("message");
            mIvStatus.setImageResource(R.mipmap.fail_icon);
            mTvStatus.setText("分油失败");
            mTvHint.setText(message);
            mTvLeft.setText("重新分油");
        }else{
            String price = getIntent().getStringExtra("price");
            mIvStatus.setImageResource(R.mipmap.success_icon);
            mTvStatus.setText("分油成功");
            // The two %s slots are filled in order, card name first and then the amount after the
            // ¥ sign. For example, name "A" and price "100" put "A" before 卡 and "100" after ¥.
            mTvHint.setText(String.format("已成功向%s卡分油¥%s，如果油卡金额在20分钟内未到账，请拨打客服热线：4000000000核查原因。",mName,price));
            mTvLeft.setText("查看分油记录");
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_left, R.id.tv_return_home})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_left:
                // On success the left button opens TransactionDetailActivity with entrance "home".
                // On failure it only closes, so the user is back on whatever screen started this
                // one. finish runs in both cases.
                if (!TextUtils.isEmpty(mName)){
                    Intent intent = new Intent(this, TransactionDetailActivity.class);
                    intent.putExtra("entrance", "home");
                    startActivity(intent);
                }
                finish();
                break;
            case R.id.tv_return_home:
                // MainActivity is started without finishing this activity or adding intent flags,
                // so this screen stays in the back stack.
                startActivity(new Intent(this,MainActivity.class));
                break;
        }
    }

}
