/*
 * Pairs the bind screen's view, which is told only of success, with a presenter that takes the
 * bind request as a map of key to value.
 */
package com.mitatia.otm.driver.presentation.screen.obd.equipmentmanage;

import com.mitatia.otm.driver.presentation.base.BaseContract;

import java.util.HashMap;

public interface EquipmentBindContract {
    interface View extends BaseContract.View {

        void equipmentBindSuccess();

    }

    interface Presenter extends BaseContract.Presenter<View> {

        void equipmentBind(HashMap<String, Object> map);
    }
}
