package com.mitatia.otm.driver.data.response;

public class MaterialInfoBean {
    public static class MaterialBrandInfoResListBean {
        private String brandName;
        private boolean selected;

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public static class MaterialModelResListBean {
            private String materialModel;
            private boolean selected;

            public String getMaterialModel() {
                return materialModel;
            }

            public void setMaterialModel(String materialModel) {
                this.materialModel = materialModel;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }
}
