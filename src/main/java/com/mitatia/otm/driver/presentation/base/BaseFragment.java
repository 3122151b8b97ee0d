/*
 * Gives MVP fragments a shared base that inflates the subclass layout, binds its views with
 * ButterKnife, keeps one RxJava CompositeDisposable for the fragment's subscriptions, and turns
 * errors into toasts or a return to the login screen. The context arrives through onAttach. When
 * the host is a BaseActivity, the fragment copies that activity's ActivityComponent and calls
 * injectDependencies. onCreateView calls initViewAndEvent only after binding and after a fresh
 * disposable container exists. onDestroy dismisses the progress dialog, clears subscriptions and
 * unbinds views, and onDetach drops the stored context.
 */
package com.mitatia.otm.driver.presentation.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.di.component.ActivityComponent;
import com.mitatia.otm.driver.domin.exception.ApiException;
import com.mitatia.otm.driver.domin.exception.NoNetworkException;
import com.mitatia.otm.driver.presentation.screen.login.LoginPasswordActivity;
import com.mitatia.otm.driver.presentation.utils.ActivitysManager;
import com.mitatia.otm.driver.presentation.utils.ToastUtils;
import com.mitatia.otm.driver.presentation.view.CustomProgressDialog;
import com.elrazo.arch.BaseMVPFragment;
import com.elrazo.widgets.EmptyView;
import com.elrazo.widgets.HeaderLayout;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import retrofit2.HttpException;

public abstract class BaseFragment<V extends BaseContract.View, P extends BaseContract.Presenter<V>> extends BaseMVPFragment<V, P> {
    /**
     * Copied from the host BaseActivity in onAttachToContext and stays null for any other host,
     * which is also the only case where injectDependencies is called.
     */
    protected ActivityComponent activityComponent;
    /**
     * May be null until addDisposable or onCreateView creates it, so code that reaches this public
     * field directly must check for null.
     */
    public CompositeDisposable mCompositeDisposable;
    /**
     * Set on attach and nulled in onDetach. A new progress dialog and getPreferences both depend
     * on it.
     */
    private Context context;
    protected HeaderLayout mHeaderLayout;
    /**
     * Not assigned in this class, so showLoading, showContent, showEmpty and showError do nothing
     * until a subclass sets it.
     */
    protected EmptyView emptyView;
    /**
     * Created on the first show while a context exists and reused after that, so the cancelable
     * flag from the latest call wins.
     */
    private CustomProgressDialog progressDialog;
    /**
     * Searches inside the inflated mView, so it only works after onCreateView has inflated a
     * layout.
     */
    private View findViewById(int resId) {
        return mView.findViewById(resId);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The Activity overload below also calls onAttachToContext, but only below API 23.
        onAttachToContext(context);
    }
    //新增一个订阅关系
    public void addDisposable(Disposable subscription) {
        // Lazy creation means a subscription added before the view exists is still accepted.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(subscription);
    }
    //取消页面所有订阅关系
    public void clearDisposable() {
        // clear() disposes the current subscriptions but keeps the container usable, so later
        // addDisposable calls still work, unlike after dispose().
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        // A zero id hands creation to the parent class, so there is no binding, no new disposable
        // container and no initViewAndEvent call.
        if (initLayoutId() != 0) {
            // Inflated with a null parent, so the returned view is not attached here and the
            // framework attaches it.
            mView = inflater.inflate(initLayoutId(), null);
            ButterKnife.bind(this, mView);
            // This disposes and replaces any container made earlier, so subscriptions added
            // before this point are disposed rather than left running.
            if (mCompositeDisposable != null) {
                mCompositeDisposable.dispose();
            }
            mCompositeDisposable = new CompositeDisposable();
            // Called last, so subclass setup can use bound views and addDisposable.
            initViewAndEvent();
            return mView;
        } else {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
    }

    public void onDestroy() {
        super.onDestroy();
        // Dismisses any dialog still showing, stops pending subscriptions and nulls the bound
        // views before the fragment goes away.
        hideProgressDialog();
        clearDisposable();
        ButterKnife.unbind(this);
    }


    public void showProgressDialog() {
        // If the fragment is detached and no dialog exists yet, nothing is shown.
        if(progressDialog==null){
            if(context!=null){
                progressDialog=new CustomProgressDialog(context);
            }
        }
        if(progressDialog!=null){
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }
    public void showProgressDialog(boolean cancel) {
        if(progressDialog==null){
            if(context!=null){
                progressDialog=new CustomProgressDialog(context);
            }
        }
        if(progressDialog!=null){
            progressDialog.setCancelable(cancel);
            progressDialog.show();
        }
    }
    public void showProgressDialog(boolean canel, String msg) {
        if(progressDialog==null){
            if(context!=null){
                progressDialog=new CustomProgressDialog(context);
            }
        }
        if(progressDialog!=null){
            progressDialog.setCancelable(canel);
            progressDialog.show();
        }
    }

    public void hideProgressDialog() {
        // Does nothing when no dialog has been created.
        if(progressDialog!=null)
            progressDialog.dismiss();
    }
    public void showLoading(String uiShowType) {
        if (emptyView != null) {
            emptyView.showLoading(uiShowType);
        }
    }

    public void showContent() {
        if (emptyView != null) {
            emptyView.showContent();
        }
    }

    public void showEmpty(String uiShowType) {
        if (emptyView != null) {
            emptyView.showEmpty(uiShowType);
        }
    }

    public void showError(String uiShowType) {
        if (emptyView != null) {
            emptyView.showError(uiShowType);
        }
    }

    public Preferences getPreferences() {
        // Returns null when detached or when the host is not a BaseActivity, and tokenExpired
        // checks for that.
        if (context instanceof BaseActivity)
            return ((BaseActivity) context).preferences;
        else
            return null;
    }

    public void showErrorMsg(String message) {
        // Uses getActivity(), not the stored context.
        ToastUtils.show(getActivity(), message);
    }

    /**
     * Removes both stored tokens, opens the password login screen, then has the activity manager
     * close the screens that are not login. Does nothing when getPreferences() is null.
     */
    public void tokenExpired() {
        Preferences preferences = getPreferences();
        if (preferences == null) {
            return;
        }
        preferences.removeKey("token");
        preferences.removeKey("arch_token");
        startActivity(new Intent(getActivity(), LoginPasswordActivity.class));
        ActivitysManager.getInstance().reMoveAllNotLogin();
    }
    /**
     * NoNetworkException gets a fixed message, ApiException code "00006" and HTTP 401 both call
     * tokenExpired, and every other failure shows e.getMessage(). For example, an HttpException
     * with code 500 only shows a toast of its message.
     */
    public void errorException(Throwable e) {
        if (e instanceof NoNetworkException) {
            showErrorMsg("没有网络连接， 请检查您的网络设置");
        } else if (e instanceof ApiException) {
            if ("00006".equals(((ApiException) e).getCode())) {
               tokenExpired();
            } else {
                showErrorMsg(e.getMessage());
            }
        } else if (e instanceof HttpException) {
            if (401 == ((HttpException) e).code()) {
                tokenExpired();
            } else {
                showErrorMsg(e.getMessage());
            }
        } else {
            showErrorMsg(e.getMessage());
        }
    }

    protected abstract int initLayoutId();

    protected abstract void initViewAndEvent();

    protected abstract void injectDependencies();

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // On API 23 and above the Context overload alone stores the context.
        if (Build.VERSION.SDK_INT < 23) {//低版本回调此方法
            onAttachToContext(activity);
        }
    }

    private void onAttachToContext(Context context) {
        this.context = context;
        if (context instanceof BaseActivity) {
            // Runs only for a BaseActivity host and sets activityComponent before
            // injectDependencies, so subclasses can inject from it.
            activityComponent = ((BaseActivity)getActivity()).activityComponent;

            injectDependencies();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After this, getPreferences returns null and no new progress dialog can be made.
        context = null;
    }


}
