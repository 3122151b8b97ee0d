package com.mitatia.otm.driver.presentation.base;

import android.content.Intent;
import android.os.Bundle;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.di.component.ActivityComponent;
import com.mitatia.otm.driver.di.module.ActivityModule;
import com.mitatia.otm.driver.domin.exception.ApiException;
import com.mitatia.otm.driver.domin.exception.NoNetworkException;
import com.mitatia.otm.driver.presentation.application.MyApplication;
import com.mitatia.otm.driver.presentation.screen.login.LoginPasswordActivity;
import com.mitatia.otm.driver.presentation.utils.ActivitysManager;
import com.mitatia.otm.driver.presentation.utils.ToastUtils;
import com.mitatia.otm.driver.presentation.view.CustomProgressDialog;
import com.elrazo.arch.BaseMVPActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import butterknife.ButterKnife;
import retrofit2.HttpException;

/**
 * Base for activities: builds the activity graph and injects before the presenter is asked for,
 * holds one CompositeDisposable and turns request errors into a toast or a return to the login
 * screen, as BaseFragment does for fragments.
 */
public abstract class BaseActivity<V extends BaseContract.View, P extends BaseContract.Presenter<V>> extends BaseMVPActivity<V, P> implements BaseContract.View {
    @Inject
    public Preferences preferences;
    public ActivityComponent activityComponent;
    public CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private CustomProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        activityComponent = MyApplication.instance.getApplicationComponent().plus(new ActivityModule(this));
        // The presenter fields are injected here, because super.onCreate asks initPresenter for them.
        injectDependencies();
        super.onCreate(savedInstanceState);
        ActivitysManager.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        hideProgressDialog();
        mCompositeDisposable.clear();
        ButterKnife.unbind(this);
        ActivitysManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    //新增一个订阅关系
    public void addDisposable(Disposable subscription) {
        mCompositeDisposable.add(subscription);
    }

    public void showProgressDialog() {
        showProgressDialog(false);
    }

    public void showProgressDialog(boolean cancel) {
        if (progressDialog == null) {
            progressDialog = new CustomProgressDialog(this);
        }
        progressDialog.setCancelable(cancel);
        if (!isFinishing()) {
            progressDialog.show();
        }
    }

    public void showProgressDialog(boolean cancel, String msg) {
        showProgressDialog(cancel);
    }

    public void hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public void showLoading(String uiShowType) {
    }

    public void showContent() {
    }

    public void showEmpty(String uiShowType) {
    }

    public void showError(String uiShowType) {
    }

    public void showErrorMsg(String message) {
        ToastUtils.show(this, message);
    }

    /**
     * Removes both stored tokens, opens the password login screen and closes the other screens.
     */
    public void tokenExpired() {
        preferences.removeKey("token");
        preferences.removeKey("arch_token");
        startActivity(new Intent(this, LoginPasswordActivity.class));
        ActivitysManager.getInstance().reMoveAllNotLogin();
    }

    /**
     * No network shows a fixed message. API code "00006" and HTTP 401 are both an expired login.
     * Anything else shows the exception's own message.
     */
    public void errorException(Throwable e) {
        if (e instanceof NoNetworkException) {
            showErrorMsg("没有网络连接， 请检查您的网络设置");
        } else if (e instanceof ApiException && "00006".equals(((ApiException) e).getCode())) {
            tokenExpired();
        } else if (e instanceof HttpException && 401 == ((HttpException) e).code()) {
            tokenExpired();
        } else {
            showErrorMsg(e.getMessage());
        }
    }

    protected abstract void injectDependencies();
}
