/*
 * Displays a title and body text that the caller passes in the "title" and "content" intent
 * extras. A back button closes the screen. The screen uses no presenter, so initPresenter returns
 * null.
 */
package com.mitatia.otm.driver.presentation.screen.mine.income;

import android.view.View;
import android.widget.TextView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.elrazo.arch.BaseMVPContract;

public class RemarkActivity extends BaseActivity {

    TextView mTvTitle;
    TextView mTvContent;

    @Override
    protected BaseMVPContract.Presenter initPresenter() {
        return null;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_remark;
    }

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        // getStringExtra returns null when the caller leaves out an extra.
        mTvTitle.setText(getIntent().getStringExtra("title"));
        mTvContent.setText(getIntent().getStringExtra("content"));
    }

    /**
     * The binder wires only the back icon to this handler, so the switch has a single case.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
        }
    }
}
