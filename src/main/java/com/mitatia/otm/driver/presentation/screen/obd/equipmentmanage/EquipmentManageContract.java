/*
 * Declares the presenter and view pair for the equipment-management screen. The presenter loads a
 * searchable, paged equipment list, unbinds equipment with a key-value map and checks for a
 * version update. Each request has a success callback on View, and the list load also has a
 * failure callback.
 */
package com.mitatia.otm.driver.presentation.screen.obd.equipmentmanage;

import com.mitatia.otm.driver.data.response.EquipmentManageBean;
import com.mitatia.otm.driver.data.response.VersionUpdateBean;
import com.mitatia.otm.driver.presentation.base.BaseContract;

import java.util.HashMap;

public interface EquipmentManageContract {

    interface Presenter extends BaseContract.Presenter<View> {
        void getEquipmentManageList(String searchText, int pageNum, int pageSize);

        void equipmentUnbind(HashMap<String, Object> map);

        void getVersionUpdate();
    }

    interface View extends BaseContract.View {
        void getEquipmentManageListSuccess(EquipmentManageBean bean);

        void getEquipmentManageListFailed();

        void equipmentUnbindSuccess();

        void getCheckUpdateSuccess(VersionUpdateBean bean);
    }

}
