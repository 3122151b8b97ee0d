/*
 * Holds a DataRepository and a Preferences supplied by Dagger through
 * MyInTransitAbnormalInteractor_Factory; it declares no methods of its own, and the fields are
 * only stored.
 */
package com.mitatia.otm.driver.domin.interactor;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.data.repository.DataRepository;

import javax.inject.Inject;

public class MyInTransitAbnormalInteractor {
    private DataRepository dataRepository;
    private Preferences preferences;
    @Inject
    public MyInTransitAbnormalInteractor(DataRepository dataRepository,Preferences preferences){
        this.dataRepository = dataRepository;
        this.preferences = preferences;
    }
}
