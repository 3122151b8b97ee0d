/*
 * Holds the pickup time slices for mail, as a list of slice entries. Each entry can carry a date
 * key, a start and an end time, and its own list of entries of the same type, so the data can form
 * a tree of any depth. No method here checks or walks that tree; the setters only store what they
 * are given.
 */
package com.mitatia.otm.driver.data.response;

import java.util.List;

public class ExpectMailTimeBean {
    /**
     * Stays null until the setter is called, so callers must check for null before iterating.
     */
    private List<PickupSliceTimesBean> pickupSliceTimes;

    public List<PickupSliceTimesBean> getPickupSliceTimes() {
        return pickupSliceTimes;
    }

    public void setPickupSliceTimes(List<PickupSliceTimesBean> pickupSliceTimes) {
        this.pickupSliceTimes = pickupSliceTimes;
    }

    /**
     * The same class is used at every level of the tree. An entry can be used as a date group
     * through dateKey and its child list, or as a single time range through its start and end
     * times.
     */
    public static class PickupSliceTimesBean {
        private String dateKey;
        /**
         * Has the type of its own class, which is what lets entries nest; it stays null on an
         * entry that has no children.
         */
        private List<PickupSliceTimesBean> pickupSliceTimes;
        private String startTime;
        private String endTime;

        public String getDateKey() {
            return dateKey;
        }

        public void setDateKey(String dateKey) {
            this.dateKey = dateKey;
        }

        public List<PickupSliceTimesBean> getPickupSliceTimes() {
            return pickupSliceTimes;
        }

        public void setPickupSliceTimes(List<PickupSliceTimesBean> pickupSliceTimes) {
            this.pickupSliceTimes = pickupSliceTimes;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }
    }
}
