/*
 * Submits a driver's morning-meeting answers. answerSubmit turns the given map into JSON with
 * Gson, wraps it as a request body and passes it to the interactor. The call runs on the IO
 * scheduler, and its result or error reaches the view on the Android main thread. Each
 * subscription goes into one CompositeDisposable that is cleared when the presenter is destroyed,
 * so pending callbacks stop reaching the view.
 */
package com.mitatia.otm.driver.presentation.screen.home.meeting;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.MorningMeetingInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter;
import com.mitatia.otm.driver.presentation.utils.Utils;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

public class MorningMeetingAnswersPresenter extends BasePresenter<MorningMeetingAnswersContract.View>
    implements MorningMeetingAnswersContract.Presenter {


    /**
     * Holds every in-flight submission; clear() disposes them but leaves the container usable for
     * later submissions.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    MorningMeetingInteractor interactor;

    Preferences mPreferences;


    @Inject
    public MorningMeetingAnswersPresenter(MorningMeetingInteractor interactor,Preferences mPreferences) {
        this.interactor = interactor;
        this.mPreferences = mPreferences;
    }

    @Override
    public void onPresenterDestroy() {
        super.onPresenterDestroy();
        // Clearing after the base cleanup disposes any request still running, so no result is
        // delivered to a view that is gone.
        compositeDisposable.clear();
    }



    @Override
    public void answerSubmit(HashMap<String, Object> map) {

        // On success only response.getData() is handed to the view; on failure the progress dialog
        // is hidden before the error is passed on, so the view does not stay blocked.
        compositeDisposable.add(interactor.answerSubmit(Utils.convertToRequestBody(new Gson().toJson(map)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(response -> getView().answerSubmitSuccess(response.getData()), throwable -> {
                throwable.printStackTrace();
                getView().hideProgressDialog();
                getView().errorException(throwable);
            }));
    }

}
