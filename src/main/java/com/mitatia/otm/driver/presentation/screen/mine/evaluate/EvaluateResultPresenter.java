/*
 * Loads an evaluation result for the view. The parameters are serialised to JSON, wrapped as a
 * request body and sent through the interactor on an IO thread, and the reply is delivered on the
 * Android main thread. Each subscription goes into one CompositeDisposable, which is cleared when
 * the presenter is destroyed.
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

public class EvaluateResultPresenter extends BasePresenter<EvaluateResultContract.View> implements EvaluateResultContract.Presenter {
    Preferences preferences;
    EvaluateInteractor evaluateInteractor;
    /**
     * clear() disposes the held requests but leaves the container usable, so requests started
     * afterwards are still tracked.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Inject
    public EvaluateResultPresenter(EvaluateInteractor evaluateInteractor, Preferences preferences) {
        this.evaluateInteractor = evaluateInteractor;
        this.preferences = preferences;
    }

    @Override
    public void getEvaluateResult(HashMap<String, Object> params) {
        // Gson turns a map such as id→5 into the JSON object {"id":5} before Utils wraps it as the
        // request body.
        compositeDisposable.add(evaluateInteractor.getEvaluateResult(Utils.convertToRequestBody(new Gson().toJson(params)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Only the payload from getData() reaches the view; unlike the error path,
                    // nothing here hides the progress dialog.
                    getView().getEvaluateResultSuccess(response.getData());
                }, e -> {
                    e.printStackTrace();
                    // On error the view gets, in order, the failure callback, the progress dialog
                    // hidden, and the exception for its own handling.
                    getView().getEvaluateResultFailed();
                    getView().hideProgressDialog();
                    getView().errorException(e);
                }));
    }

    @Override
    public void onPresenterDestroy() {
        super.onPresenterDestroy();
        // Disposing pending requests here keeps their callbacks from calling getView() after the
        // presenter is destroyed.
        compositeDisposable.clear();
    }
}
