/*
 * Holds a two-level list of materials, with brands at the top and each brand's models below, and
 * each level carries a selected flag next to its name. The flags are plain booleans that default
 * to false and are not linked. Setting a brand's flag does not touch its models, and no code here
 * limits selection to one item.
 */
package com.mitatia.otm.driver.data.response;

import java.util.List;

public class MaterialInfoBean {
    private List<MaterialBrandInfoResListBean> materialBrandInfoResList;

    public List<MaterialBrandInfoResListBean> getMaterialBrandInfoResList() {
        return materialBrandInfoResList;
    }

    public void setMaterialBrandInfoResList(List<MaterialBrandInfoResListBean> materialBrandInfoResList) {
        this.materialBrandInfoResList = materialBrandInfoResList;
    }

    /**
     * One brand entry. Its model list is null until set, so code walking the tree must check it
     * before iterating.
     */
    public static class MaterialBrandInfoResListBean {
        private List<MaterialModelResListBean> materialModelResList;
        private String brandName;
        private boolean selected;

        public List<MaterialModelResListBean> getMaterialModelResList() {
            return materialModelResList;
        }

        public void setMaterialModelResList(List<MaterialModelResListBean> materialModelResList) {
            this.materialModelResList = materialModelResList;
        }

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

        /**
         * A leaf of the tree: one model name with its own selected flag, independent of the
         * brand's flag.
         */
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
