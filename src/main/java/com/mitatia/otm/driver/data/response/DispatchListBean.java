/*
 * Wraps a list of DataBean rows with a total count. total is stored apart from data, and nothing
 * here keeps it equal to data.size(), so callers must not assume the two match. Each DataBean
 * holds one task's route, truck, state and settlement text, plus a long time value and three
 * flags.
 */
package com.mitatia.otm.driver.data.response;

import java.util.List;

public class DispatchListBean {
    /**
     * A primitive int, so it reads 0 when never set, while data reads null and needs a check
     * before looping.
     */
    private int total;
    private List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * A primitive long that defaults to 0 when unset; this class fixes no unit for it.
         */
        private long realityTime;
        private String route;
        private String settlementStatus;
        private String taskNo;
        private String truckNo;
        private String state;
        /**
         * The three boolean flags all default to false. The setters for isExistence and isChecked
         * drop the is prefix, as setExistence and setChecked.
         */
        private boolean isExistence;
        private boolean emptyNone;
        private boolean isChecked;

        public long getRealityTime() {
            return realityTime;
        }

        public void setRealityTime(long realityTime) {
            this.realityTime = realityTime;
        }

        public String getRoute() {
            return route;
        }

        public void setRoute(String route) {
            this.route = route;
        }

        public String getSettlementStatus() {
            return settlementStatus;
        }

        public void setSettlementStatus(String settlementStatus) {
            this.settlementStatus = settlementStatus;
        }

        public String getTaskNo() {
            return taskNo;
        }

        public void setTaskNo(String taskNo) {
            this.taskNo = taskNo;
        }

        public String getTruckNo() {
            return truckNo;
        }

        public void setTruckNo(String truckNo) {
            this.truckNo = truckNo;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public boolean isExistence() {
            return isExistence;
        }

        public void setExistence(boolean existence) {
            isExistence = existence;
        }

        public boolean isEmptyNone() {
            return emptyNone;
        }

        public void setEmptyNone(boolean emptyNone) {
            this.emptyNone = emptyNone;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }
    }
}
