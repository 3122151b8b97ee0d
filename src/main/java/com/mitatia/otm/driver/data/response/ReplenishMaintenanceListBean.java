/*
 * Models a list of repair order records. Each record combines repair order data, added pictures
 * and repair items, an explanation, status and approval fields, and a nested list of per-item
 * detail entries. Two fields use concrete ArrayList types: addRepairItemList holds Parcelable
 * RepairItemListBean items, and selImageList holds the image picker library's ImageItem. All
 * fields are plain, with accessors and no logic.
 */
package com.mitatia.otm.driver.data.response;

import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

public class ReplenishMaintenanceListBean {
    /**
     * A boxed Integer, unlike the int totals elsewhere, so it can be null, and unboxing a null
     * into an int throws NullPointerException.
     */
    private Integer total;
    private List<ListDTO> list;

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public static class ListDTO {
        /**
         * PictureListBean entries, each a file name and url. Unlike the RepairItemListBean entries
         * below, these are not Parcelable.
         */
        private List<PictureListBean> addRepairPicList;
        private String repairOrderId;
        /**
         * Qualified as ListDTO.RepairOrderDetailResListDTO to pick this class's nested type rather
         * than the one in RepairFormBean, which has only repairItemId.
         */
        private List<ListDTO.RepairOrderDetailResListDTO> repairOrderDetailResList;
        private String repairTypeIds;
        /**
         * A concrete ArrayList of Parcelable items, the type that Bundle.putParcelableArrayList
         * and Intent.putParcelableArrayListExtra accept, so the whole list can be passed as is.
         */
        private ArrayList<RepairItemListBean> addRepairItemList;
        private String maintainTypeIds;
        private String safetyTypeIds;
        private String explain;
        /**
         * Typed by the imagepicker library's ImageItem. Its getter and setter also use ArrayList,
         * so callers must supply that concrete type.
         */
        private ArrayList<ImageItem> selImageList;
        /**
         * A String, not a date type, with no parsing here.
         */
        private String addTime;
        /**
         * Separate from the addStatusCode of each nested detail entry. Nothing keeps the record's
         * value and the entries' values in step.
         */
        private String addStatusCode;
        private String examineType;
        private String orderType;
        private String approvalReason;

        public List<PictureListBean> getAddRepairPicList() {
            return addRepairPicList;
        }

        public void setAddRepairPicList(List<PictureListBean> addRepairPicList) {
            this.addRepairPicList = addRepairPicList;
        }

        public String getRepairOrderId() {
            return repairOrderId;
        }

        public void setRepairOrderId(String repairOrderId) {
            this.repairOrderId = repairOrderId;
        }

        public List<ListDTO.RepairOrderDetailResListDTO> getRepairOrderDetailResList() {
            return repairOrderDetailResList;
        }

        public void setRepairOrderDetailResList(List<ListDTO.RepairOrderDetailResListDTO> repairOrderDetailResList) {
            this.repairOrderDetailResList = repairOrderDetailResList;
        }

        public String getRepairTypeIds() {
            return repairTypeIds;
        }

        public void setRepairTypeIds(String repairTypeIds) {
            this.repairTypeIds = repairTypeIds;
        }

        public ArrayList<RepairItemListBean> getAddRepairItemList() {
            return addRepairItemList;
        }

        public void setAddRepairItemList(ArrayList<RepairItemListBean> addRepairItemList) {
            this.addRepairItemList = addRepairItemList;
        }

        public String getMaintainTypeIds() {
            return maintainTypeIds;
        }

        public void setMaintainTypeIds(String maintainTypeIds) {
            this.maintainTypeIds = maintainTypeIds;
        }

        public String getSafetyTypeIds() {
            return safetyTypeIds;
        }

        public void setSafetyTypeIds(String safetyTypeIds) {
            this.safetyTypeIds = safetyTypeIds;
        }

        public String getExplain() {
            return explain;
        }

        public void setExplain(String explain) {
            this.explain = explain;
        }

        public ArrayList<ImageItem> getSelImageList() {
            return selImageList;
        }

        public void setSelImageList(ArrayList<ImageItem> selImageList) {
            this.selImageList = selImageList;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public String getAddStatusCode() {
            return addStatusCode;
        }

        public void setAddStatusCode(String addStatusCode) {
            this.addStatusCode = addStatusCode;
        }

        public String getExamineType() {
            return examineType;
        }

        public void setExamineType(String examineType) {
            this.examineType = examineType;
        }

        public String getOrderType() {
            return orderType;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public String getApprovalReason() {
            return approvalReason;
        }

        public void setApprovalReason(String approvalReason) {
            this.approvalReason = approvalReason;
        }

        /**
         * Static nested entry for one repair item, with its id and name. It also has two String
         * codes, isAddCode and addStatusCode, that this class does not interpret.
         */
        public static class RepairOrderDetailResListDTO {
            private String isAddCode;
            private String addStatusCode;
            private String repairItemId;
            private String repairItemName;

            public String getIsAddCode() {
                return isAddCode;
            }

            public void setIsAddCode(String isAddCode) {
                this.isAddCode = isAddCode;
            }

            public String getAddStatusCode() {
                return addStatusCode;
            }

            public void setAddStatusCode(String addStatusCode) {
                this.addStatusCode = addStatusCode;
            }

            public String getRepairItemId() {
                return repairItemId;
            }

            public void setRepairItemId(String repairItemId) {
                this.repairItemId = repairItemId;
            }

            public String getRepairItemName() {
                return repairItemName;
            }

            public void setRepairItemName(String repairItemName) {
                this.repairItemName = repairItemName;
            }
        }
    }
}
