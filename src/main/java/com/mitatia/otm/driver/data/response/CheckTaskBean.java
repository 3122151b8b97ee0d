/*
 * Wraps a list of task rows. Each row keeps a route name, source and destination city, car number,
 * driver and sup name as private strings with accessors, plus a public carCount string.
 */
package com.mitatia.otm.driver.data.response;

import java.util.List;

public class CheckTaskBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String routeName;
        private String sourceCity;
        private String destCity;
        /**
         * carNum and carCount are separate fields; nothing in the class derives one from the
         * other.
         */
        private String carNum;
        private String driver;
        private String supName;
        /**
         * Public with no getter or setter, so it is read and set directly. As a string it may be
         * null or non-numeric.
         */
        public String carCount;

        public String getRouteName() {
            return routeName;
        }

        public void setRouteName(String routeName) {
            this.routeName = routeName;
        }

        public String getSourceCity() {
            return sourceCity;
        }

        public void setSourceCity(String sourceCity) {
            this.sourceCity = sourceCity;
        }

        public String getDestCity() {
            return destCity;
        }

        public void setDestCity(String destCity) {
            this.destCity = destCity;
        }

        public String getCarNum() {
            return carNum;
        }

        public void setCarNum(String carNum) {
            this.carNum = carNum;
        }

        public String getDriver() {
            return driver;
        }

        public void setDriver(String driver) {
            this.driver = driver;
        }

        public String getSupName() {
            return supName;
        }

        public void setSupName(String supName) {
            this.supName = supName;
        }
    }
}
