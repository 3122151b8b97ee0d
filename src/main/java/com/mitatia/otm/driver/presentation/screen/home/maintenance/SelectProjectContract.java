/*
 * Defines both sides of the project-selection screen. The presenter loads a paged project list and
 * a repair form, and the view receives each result through a matching success or failure callback.
 */
package com.mitatia.otm.driver.presentation.screen.home.maintenance;

import com.mitatia.otm.driver.data.response.ProjectBean;
import com.mitatia.otm.driver.data.response.RepairFormBean;
import com.mitatia.otm.driver.presentation.base.BaseContract;

public class SelectProjectContract {

    interface View extends BaseContract.View {
        void getProjectListSuccess(ProjectBean projectBean);
        void getProjectListFailed();
        void getRepairFormSuccess(RepairFormBean formBean);
        void getRepairFormFailed();
    }
    interface Presenter extends BaseContract.Presenter<SelectProjectContract.View> {
        void getProjectList(String type,int pageNum, int pageSize);
        void getRepairForm();
    }
}
