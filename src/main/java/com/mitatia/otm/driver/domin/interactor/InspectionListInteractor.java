/*
 * Holds a DataRepository and Preferences received through its Dagger-injected constructor; it
 * declares no other methods, so an instance only keeps these two references.
 */
package com.mitatia.otm.driver.domin.interactor;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.data.repository.DataRepository;

import javax.inject.Inject;

public class InspectionListInteractor {

    private Preferences preferences;
    private DataRepository dataRepository;

    @Inject
    public InspectionListInteractor(DataRepository dataRepository, Preferences preferences) {
        this.dataRepository = dataRepository;
        this.preferences = preferences;
    }
    
}
