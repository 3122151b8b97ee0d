/*
 * Loads one income record by id off the main thread and delivers it to the view. getIncomeDetail
 * wraps the id in a JSON body, subscribes on the io scheduler and observes on the main thread. It
 * then hands the data to getIncomeDetailSuccess, or on error hides the dialog and reports the
 * error. Each subscription is tracked so that onPresenterDestroy can cancel pending ones.
 */
package com.mitatia.otm.driver.presentation.screen.mine.income;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.IncomeInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter;
import com.mitatia.otm.driver.presentation.utils.Utils;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class IncomeDetailPresenter extends BasePresenter<IncomeDetailContract.View>
        implements IncomeDetailContract.Presenter{

    IncomeInteractor incomeInteractor;
    Preferences mPreferences;
    /**
     * Holds every in-flight request. clear disposes them but leaves the container usable for later
     * calls.
     */
    public CompositeDisposable compositeDisposable =new CompositeDisposable();

    @Inject
    public IncomeDetailPresenter(IncomeInteractor incomeInteractor, Preferences preferences) {
        this.incomeInteractor = incomeInteractor;
        this.mPreferences = preferences;
    }

    @Override
    public void getIncomeDetail(String id) {
        Map<String, String> stringMap = new HashMap<>();
        // The request body is the Gson serialization of this one-entry map, shaped like {"id":
        // <id>}.
        stringMap.put("id", id);
        Disposable disposable = incomeInteractor.getIncomeDetail(Utils.convertToRequestBody(new Gson().toJson(stringMap)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response ->
                        {
                            // The progress dialog is not hidden here because the view's
                            // getIncomeDetailSuccess hides it first.
                            getView().getIncomeDetailSuccess(response.getData());
                        },
                        e -> {
                            e.printStackTrace();
                            getView().hideProgressDialog();
                            getView().errorException(e);
                        });

        compositeDisposable.add(disposable);
    }


    @Override
    public void onPresenterDestroy() {
        super.onPresenterDestroy();
        // Dropping pending subscriptions keeps callbacks from reaching a view that is being
        // destroyed.
        compositeDisposable.clear();
    }
}
