/*
 * Wraps a list of locations, each with a location flag, gid and name, plus a public ischecked
 * field.
 */
package com.mitatia.otm.driver.data.response;

import java.io.Serializable;
import java.util.List;

public class CheckAllBusinessCenterBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Being Serializable lets a list item travel in an Intent or Bundle. Every field is
     * serialized, including ischecked, since none is transient.
     */
    public static class ListBean implements Serializable {
        private String isLocation;
        private String locationGid;
        private String locationName;
        /**
         * Public with no accessors and false by default, so other code sets and reads it directly.
         */
        public boolean ischecked;

        public String getIsLocation() {
            return isLocation;
        }

        public void setIsLocation(String isLocation) {
            this.isLocation = isLocation;
        }

        public String getLocationGid() {
            return locationGid;
        }

        public void setLocationGid(String locationGid) {
            this.locationGid = locationGid;
        }

        public String getLocationName() {
            return locationName;
        }

        public void setLocationName(String locationName) {
            this.locationName = locationName;
        }
    }
}
