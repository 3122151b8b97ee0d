/*
 * Fragment base that stores its presenter in a BaseViewModel scoped to the fragment. The presenter
 * is reused or created in onViewCreated, then gets the lifecycle and the view, and
 * onPresenterCreated runs only when it is new. onDestroyView detaches the presenter, so a fragment
 * whose view is recreated, for example when it returns from the back stack, reattaches the same
 * presenter.
 */
package com.elrazo.arch;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LifecycleRegistryOwner;
import androidx.lifecycle.ViewModelProviders;

/**
 * MVP模式基类-Fragment
 *
 * 示例 ： public class TestFrament extends BaseMVPFragment<TestPresenter.ITestView,TestPresenter> implements TestPresenter.ITestView {
 */
public abstract class BaseMVPFragment<V extends BaseMVPContract.View, P extends BaseMVPContract.Presenter<V>>
        extends Fragment implements LifecycleRegistryOwner, BaseMVPContract.View {
    protected android.view.View mView;
    protected P presenter;

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This scope is the fragment, not its activity, so separate fragments never share a
        // presenter.
        BaseViewModel mStateViewModel = ViewModelProviders.of(this).get(BaseViewModel.class);
        boolean presenterCreated = true;
        if (mStateViewModel.getPresenter() == null) {
            mStateViewModel.setPresenter(initPresenter());
            presenterCreated = false;
        }
        // The cast is unchecked, so an initPresenter that returns the wrong presenter type fails
        // only when the presenter is used as P.
        presenter = (P) mStateViewModel.getPresenter();

        // A null presenter from initPresenter leaves the fragment without attachment.
        if (presenter != null) {
            presenter.attachLifecycle(getLifecycle());
            presenter.attachView(((V) this));
            if (!presenterCreated) {
                presenter.onPresenterCreated();
            }
        }



    }

    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    @Override
    public LifecycleRegistry getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public void onDestroyView() {
        // Unlike the activity, the fragment calls super first and detaches after it.
        super.onDestroyView();

        if (presenter != null) {
            presenter.detachLifecycle(getLifecycle());
            presenter.detachView();
        }
    }

    /**
     * 初始化Presenter
     *
     * @return Presenter
     */
    protected abstract P initPresenter();

}
