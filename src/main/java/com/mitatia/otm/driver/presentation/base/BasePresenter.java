/*
 * Gives MVP presenters an injected Preferences and a transformer that subscribes a Single on the
 * IO scheduler and delivers its result on the Android main thread.
 */
package com.mitatia.otm.driver.presentation.base;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.elrazo.arch.BaseMVPPresenter;

import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class BasePresenter<V extends BaseContract.View> extends BaseMVPPresenter<V> implements BaseContract.Presenter<V> {
    /**
     * Package-private so BasePresenter_MembersInjector can assign it.
     */
    @Inject
    Preferences preferences;

    public <T> SingleTransformer<T, T> getIOToMainTransformer(){
        // Use it as single.compose(getIOToMainTransformer()).
        return single -> single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
