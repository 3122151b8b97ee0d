/*
 * Pairs the detail screen's view, which receives one loaded EquipmentBindDetailBean, with a
 * presenter that fetches that record by its string id. Failures reach the view through the members
 * it inherits from the base view.
 */
package com.mitatia.otm.driver.presentation.screen.obd.equipmentmanage;

import com.mitatia.otm.driver.data.response.EquipmentBindDetailBean;
import com.mitatia.otm.driver.presentation.base.BaseContract;

public interface EquipmentBindDetailContract {
    interface View extends BaseContract.View {

        void getEquipmentBindDetailSuccess(EquipmentBindDetailBean bean);

    }

    interface Presenter extends BaseContract.Presenter<View> {

        void getEquipmentBindDetail(String id);
    }
}
