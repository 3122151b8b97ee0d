/*
 * Base presenter that keeps the attached view between attachView and detachView, registers itself
 * on any Lifecycle it is handed, and owns a state Bundle that is created on first use and emptied
 * when the presenter is destroyed.
 */
package com.elrazo.arch;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

/**
 * MVP表现层基类: holds the attached view and a state bundle; observes the view's lifecycle.
 */
public abstract class BaseMVPPresenter<V extends BaseMVPContract.View> implements BaseMVPContract.Presenter<V>, LifecycleObserver {
    private Bundle stateBundle;
    private V view;

    @Override
    public void attachLifecycle(Lifecycle lifecycle) {
        lifecycle.addObserver(this);
    }

    @Override
    public void detachLifecycle(Lifecycle lifecycle) {
        lifecycle.removeObserver(this);
    }

    @Override
    public void attachView(V view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public boolean isViewAttached() {
        return view != null;
    }

    @Override
    public V getView() {
        return view;
    }

    @Override
    public Bundle getStateBundle() {
        // Created lazily, so a presenter that never asks for state allocates no Bundle.
        if (stateBundle == null) {
            stateBundle = new Bundle();
        }
        return stateBundle;
    }

    @Override
    public void onPresenterCreated() {
    }

    @Override
    public void onPresenterDestroy() {
        // Cleared in place rather than dropped, so a later getStateBundle call returns this same
        // Bundle, now empty.
        if (stateBundle != null && !stateBundle.isEmpty()) {
            stateBundle.clear();
        }
    }
}
