/*
 * Fetches the detail rows for one assessment result. The parameter map is turned into JSON by Gson
 * and wrapped as a request body, then sent through EvaluateInteractor on the io scheduler. The
 * result is handed to the attached view on the Android main thread. Each subscription goes into
 * compositeDisposable, and onPresenterDestroy clears it so pending requests stop calling back into
 * a destroyed screen.
 */
package com.mitatia.otm.driver.presentation.screen.mine.evaluate;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.EvaluateInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter;
import com.mitatia.otm.driver.presentation.utils.Utils;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

/*
 * 评价详情
 * */
public class EvaluateDetailPresenter extends BasePresenter<EvaluateDetailContract.View>
        implements EvaluateDetailContract.Presenter {

    EvaluateInteractor evaluateInteractor;
    Preferences preferences;
    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Inject
    public EvaluateDetailPresenter(EvaluateInteractor evaluateInteractor, Preferences preferences) {
        this.evaluateInteractor = evaluateInteractor;
        this.preferences = preferences;
    }

    @Override
    public void onPresenterDestroy() {
        super.onPresenterDestroy();
        // RxJava's clear() disposes the current subscriptions but, unlike dispose(), leaves the
        // container usable for later add calls.
        compositeDisposable.clear();
    }

    @Override
    public void getEvaluateDetail(HashMap<String, Object> params) {
        compositeDisposable.add(evaluateInteractor.getEvaluateDetail(Utils.convertToRequestBody(new Gson().toJson(params)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The success path leaves the progress dialog to
                    // EvaluateDetailActivity.getEvaluateDetailSuccess, which hides it itself.
                    getView().getEvaluateDetailSuccess(response.getData());
                }, throwable -> {
                    throwable.printStackTrace();
                    getView().getEvaluateDetailFailed();
                    getView().hideProgressDialog();
                    getView().errorException(throwable);
                })
        );
    }
}
