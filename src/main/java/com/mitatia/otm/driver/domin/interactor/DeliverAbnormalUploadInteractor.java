/*
 * Receives a DataRepository and a Preferences through Dagger constructor injection and stores them
 * for later use.
 */
package com.mitatia.otm.driver.domin.interactor;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.data.repository.DataRepository;

import javax.inject.Inject;

/**
 * 交付异常附件上传异常
 */
public class DeliverAbnormalUploadInteractor {
    private DataRepository dataRepository;
    private Preferences preferences;

    @Inject
    public DeliverAbnormalUploadInteractor(DataRepository dataRepository, Preferences preferences) {
        // Both values are supplied by DeliverAbnormalUploadInteractor_Factory.
        this.dataRepository = dataRepository;
        this.preferences = preferences;
    }
}
