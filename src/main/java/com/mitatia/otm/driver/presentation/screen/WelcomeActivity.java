/*
 * Waits one second on the main thread, then opens MainActivity and finishes. onStop removes the
 * pending callback, so nothing opens while the screen is hidden. onRestart posts the callback
 * again, so returning to this screen starts a fresh one-second wait.
 */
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

    private final Handler handler = new Handler();

    /**
     * Finishing after starting MainActivity removes the splash from the back stack, so Back from
     * the main screen does not return here.
     */
    private final Runnable openMain = () -> {
        startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
        finish();
    };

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
        handler.postDelayed(openMain, 1000);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        handler.postDelayed(openMain, 1000);
    }

    @Override
    protected void onStop() {
        handler.removeCallbacks(openMain);
        super.onStop();
    }
}
