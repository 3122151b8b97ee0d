/*
 * Groups car brands under one initial. Each brand has a name, a logo image and a list of models,
 * and each model is a single string. The three levels are nested static classes joined only by
 * their lists, so going from initial to brand to model takes getList then getModels, and either
 * may return null.
 */
package com.mitatia.otm.driver.data.response;

import java.util.List;

public class CarBrandBean {
    private List<ListBean> list;
    /**
     * Held as a String rather than a char, so it may be null or longer than one character.
     */
    private String pinInitial;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public String getPinInitial() {
        return pinInitial;
    }

    public void setPinInitial(String pinInitial) {
        this.pinInitial = pinInitial;
    }

    public static class ListBean {
        private String brand;
        private String logoImg;
        private List<ModelsBean> models;

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getLogoImg() {
            return logoImg;
        }

        public void setLogoImg(String logoImg) {
            this.logoImg = logoImg;
        }

        public List<ModelsBean> getModels() {
            return models;
        }

        public void setModels(List<ModelsBean> models) {
            this.models = models;
        }

        public static class ModelsBean {
            private String model;

            public String getModel() {
                return model;
            }

            public void setModel(String model) {
                this.model = model;
            }
        }
    }
}
