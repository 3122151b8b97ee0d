package com.elrazo.arch;

import androidx.lifecycle.ViewModel;

/**
 * Keeps the presenter across configuration changes and destroys it when the owner is finished.
 */
public class BaseViewModel<V extends BaseMVPContract.View, P extends BaseMVPContract.Presenter<V>> extends ViewModel {
    private P presenter;

    public P getPresenter() {
        return presenter;
    }

    public void setPresenter(P presenter) {
        if (this.presenter == null) {
            this.presenter = presenter;
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (presenter != null) {
            presenter.onPresenterDestroy();
            presenter = null;
        }
    }
}
