/*
 * Models a four-level tree. The list holds ListBean entries, each a dispatch id with receive
 * addresses; each address has destinations, and each destination has waybill rows. Walking it
 * means iterating list, then getReceiveAddresList, then getDestinationList, then getWaybillNoList,
 * and any level may be null until set. Only the innermost rows carry a selected flag.
 */
package com.mitatia.otm.driver.data.response;

import java.util.List;

public class ReceiptMailListBean {
    private List<ListBean> list;
    /**
     * An int set apart from the list. Nothing checks that it matches list.size().
     */
    private int total;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static class ListBean {
        private String dispatchId;
        /**
         * The field, getter and setter all use this spelling, so code that walks the tree must
         * call getReceiveAddresList.
         */
        private List<ReceiveAddressListBean> receiveAddresList;

        public String getDispatchId() {
            return dispatchId;
        }

        public void setDispatchId(String dispatchId) {
            this.dispatchId = dispatchId;
        }

        public List<ReceiveAddressListBean> getReceiveAddresList() {
            return receiveAddresList;
        }

        public void setReceiveAddresList(List<ReceiveAddressListBean> receiveAddresList) {
            this.receiveAddresList = receiveAddresList;
        }

        /**
         * One receive address and the destinations grouped under it. It is nested static, so it is
         * reached as ReceiptMailListBean.ListBean.ReceiveAddressListBean.
         */
        public static class ReceiveAddressListBean {
            private String receiveAddress;
            private List<DestinationListBean> destinationList;

            public String getReceiveAddress() {
                return receiveAddress;
            }

            public void setReceiveAddress(String receiveAddress) {
                this.receiveAddress = receiveAddress;
            }

            public List<DestinationListBean> getDestinationList() {
                return destinationList;
            }

            public void setDestinationList(List<DestinationListBean> destinationList) {
                this.destinationList = destinationList;
            }

            /**
             * One destination address and the waybills under it.
             */
            public static class DestinationListBean {
                private String address;
                private List<WaybillNoListBean> waybillNoList;

                public String getAddress() {
                    return address;
                }

                public void setAddress(String address) {
                    this.address = address;
                }

                public List<WaybillNoListBean> getWaybillNoList() {
                    return waybillNoList;
                }

                public void setWaybillNoList(List<WaybillNoListBean> waybillNoList) {
                    this.waybillNoList = waybillNoList;
                }

                /**
                 * A leaf row with no nested lists.
                 */
                public static class WaybillNoListBean {
                    /**
                     * A primitive boolean, so it starts false and is read through isSelected.
                     * Toggling one row does not affect its siblings or its parents.
                     */
                    private boolean selected;
                    private String id;
                    /**
                     * waybillNo and number are separate Strings. Nothing here derives one from the
                     * other or checks either.
                     */
                    private String waybillNo;
                    private String number;

                    public boolean isSelected() {
                        return selected;
                    }

                    public void setSelected(boolean selected) {
                        this.selected = selected;
                    }

                    public String getId() {
                        return id;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public String getWaybillNo() {
                        return waybillNo;
                    }

                    public void setWaybillNo(String waybillNo) {
                        this.waybillNo = waybillNo;
                    }

                    public String getNumber() {
                        return number;
                    }

                    public void setNumber(String number) {
                        this.number = number;
                    }
                }
            }
        }
    }
}
