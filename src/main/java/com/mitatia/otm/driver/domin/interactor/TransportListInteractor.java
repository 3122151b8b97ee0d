/*
 * Receives a DataRepository and a Preferences through constructor injection and keeps them in
 * private fields. The class exposes only that constructor.
 */
package com.mitatia.otm.driver.domin.interactor;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.data.repository.DataRepository;

import javax.inject.Inject;

public class TransportListInteractor {

    private DataRepository dataRepository;

    private Preferences preferences;

    @Inject
    public  TransportListInteractor(DataRepository dataRepository, Preferences preferences){

        this.dataRepository = dataRepository;

        this.preferences = preferences;

    }
}
