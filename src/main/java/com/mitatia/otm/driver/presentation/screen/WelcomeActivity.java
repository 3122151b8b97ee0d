package com.mitatia.otm.driver.presentation.screen;

import android.content.Intent;
import android.os.Handler;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.main.MainActivity;
import com.elrazo.arch.BaseMVPContract;

/**
 * Launcher: shows the splash for a moment, then opens the main screen, whose home tab needs no
 * login. SetEnvActivity restarts the app into this screen.
 */
public class WelcomeActivity extends BaseActivity {

    @Override
    protected BaseMVPContract.Presenter initPresenter() {
        return null;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        new Handler().postDelayed(() -> {
            startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
            finish();
        }, 1000);
    }
}
