/*
 * Receives a DataRepository and a Preferences through Dagger constructor injection and keeps them
 * in fields.
 */
package com.mitatia.otm.driver.domin.interactor;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.data.repository.DataRepository;

import javax.inject.Inject;

/**
 * 交付异常提报
 */
public class DeliverAbnormalInteractor {
    private DataRepository dataRepository;
    private Preferences preferences;

    @Inject
    public DeliverAbnormalInteractor(DataRepository dataRepository, Preferences preferences) {
        // Both arguments come from DeliverAbnormalInteractor_Factory.
        this.dataRepository = dataRepository;
        this.preferences = preferences;
    }
}
