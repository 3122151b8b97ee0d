/*
 * Holds the full detail of one maintenance order as a plain mutable data holder. Each field
 * matches a key in the sample payload in the Javadoc above the fields, so a name-based JSON mapper
 * can fill it. The getters and setters only read and write their fields, with no validation,
 * defaults or copying. The nested static types model entries of three of the lists: stock lines,
 * quote lines and order detail rows. There is no shared state beyond the instance fields and no
 * required call order, and every field stays null until something sets it.
 */
package com.mitatia.otm.driver.data.response;

import java.util.ArrayList;
import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument constructor leaves every String,
 * Integer, list and nested object field null; callers must null-check lists before iterating and
 * Integer fields before unboxing.
 */
public class MaintenanceDetailBean {


    /**
     * repairOrderId : 111111111
     * orderType : 202
     * orderTypeName : 预约维修
     * plateNo :
     * carId : 1111111,
     * carBrand : 111111
     * brandId : 11111111
     * carModel : 111111
     * repairCategory : 6
     * repairBillPicList : [{"url":"111"},{"url":"111111"}],
     * repairPicList : [{"url":"111111"},{"url":"11111111"}],
     * milePicList : [{"url":"111111"},{"url":"111111"}],
     * repairScenePicList : [{"url":"111111"},{"url":"111111"}],
     * faultPartPicList : [{"url":"111111"},{"url":"111111"}],
     * repairOpinion : 维修意见
     * content : 故障描述
     * mileage : 5000
     * contactsByName : 联系人
     * contactsByTel : 联系电话
     * remark : 备注
     * addTime : 2023-12-21 14:13:43
     * addRepairType : 0
     * receiveTime : 2023-12-21 12:11:08
     * overTime : 2023-12-21 12:11:08
     * overType : 74546
     * overTypeName : 已维修完成
     * appStatus : 10
     * appStatusName : 已申请
     * auditBackReason :
     * auditBackTime :
     * repairBackReason : 5
     * repairBackTime : 2023-12-21 14:13:43
     * driverId : 11111
     * driverName :
     * driverTel :
     * giveBy : 1111
     * giveByName :
     * giveByTel :
     * giveTime : 2023-12-21 14:13:43
     * isAddCode : 0
     * isAddName : 否
     * approvalReason :
     * addStatusCode :
     * addStatusName :
     * outStockId :
     * maintainTypeIds : 111111,222222
     * maintainTypeNames : 保养,维修
     * repairTypeIds :
     * repairTypeNames :
     * examineType : 0
     * examineTypeName : 未审核
     * examineTime :
     * carrierDepartmentId : 1111111,
     * carrierDepartmentName : 大客户部,货运部
     * carrierDepartmentTopId : 2222222
     * carrierDepartmentTopName : 货运公司,大客户公司
     * repairDepartmentId : 1111111
     * repairDepartmentName : 大客户部
     * repairDepartmentTopId : 2222222
     * repairDepartmentTopName : 货运公司
     * quoteDesc : 报价描述
     * supplierTypeIds : 门店id
     * supplierTypeNames : 门店名称
     * owQuoteList : [{"repairItemCode":"1111111","repairItemName":"机油","itemList":"1111"}]
     * stockList : [{"materialCode":"111111","materialName":"","count":"1"}]
     * safetyTypeIds : 3333333,
     * safetyTypeNames :
     * safetyTypeUrls : 大客户部,货运部
     * subRpItemList : [{"id":"","repairOrderId":"","repairType":0,"planDate":"","isPlan":0,"repairItemId":"","repairItemCode":"","repairItemName":"","itemList":"","count":1}]
     * subMtItemList : [{"id":"","repairOrderId":"","repairType":0,"planDate":"","isPlan":0,"repairItemId":"","repairItemCode":"","repairItemName":"","itemList":"","count":1}]
     * safeTyItemList : [{"id":"","repairOrderId":"","repairType":0,"planDate":"","isPlan":0,"repairItemId":"","repairItemCode":"","repairItemName":"","itemList":"","count":1}]
     * repairItemList : [{"id":"1111111","repairItemCode":"1111111","repairItemName":"0500001","itemList":"0500001","remark":""}]
     * addSubRpItemList : [{"id":"","repairOrderId":"","repairType":0,"planDate":"","isPlan":0,"repairItemId":"","repairItemCode":"","repairItemName":"","itemList":"","count":1}]
     * addSubMtItemList : [{"id":"","repairOrderId":"","repairType":0,"planDate":"","isPlan":0,"repairItemId":"","repairItemCode":"","repairItemName":"","itemList":"","count":1}]
     * addSafeTyItemList : [{"id":"","repairOrderId":"","repairType":0,"planDate":"","isPlan":0,"repairItemId":"","repairItemCode":"","repairItemName":"","itemList":"","count":1}]
     * addRepairItemList : [{"id":"","repairOrderId":"1111111","repairType":0,"planDate":"2023-12-21 16:57:30","isPlan":0,"repairItemId":"","repairItemCode":"12222","repairItemName":"22","itemList":"","count":1}]
     * addRepairPicList : [{"url":"11111"},{"url":"11111"}]
     * repairOrderDetailResList : [{"id":"1111111","repairItemId":"1111111","repairItemName":"洗车","repairType":0,"addStatusCode":1,"addStatusName":"","approvalTime":"","plateNo":"","repairOrderId":"1111111","remark":"","count":1,"isAddCode":0,"isAddName":"否","createdBy":"","createdByName":"","createTime":"","updatedBy":"","updatedByName":"","updateTime":""}]
     * signPic : {"url":"111111"}
     * updatedBy :
     * updatedByName :
     * updateTime :
     * createdBy :
     * createdByName :
     * createTime :
     * deleted : 0
     */

    private String repairOrderId;
    /**
     * Holds the order type as a text code, such as 202 in the sample, while orderTypeName beside
     * it holds display text.
     */
    private String orderType;
    /**
     * Set independently of orderType, so nothing here keeps the code and its display text in
     * agreement; updating one without the other leaves them out of step.
     */
    private String orderTypeName;
    private String plateNo;
    private String carId;
    /**
     * In the sample, carBrand and brandId are separate values set by separate setters, so the
     * brand text and its id are not linked by this class.
     */
    private String carBrand;
    private String brandId;
    private String carModel;
    /**
     * Integer rather than int, so an absent value stays null; unboxing it, for example in a switch
     * or an int assignment, throws NullPointerException.
     */
    private Integer repairCategory;
    private String repairOpinion;
    private String content;
    /**
     * Has a getter and setter like the other fields but does not appear in the sample payload
     * above, so it may stay null for responses shaped like that sample.
     */
    private String explain;
    /**
     * Integer holding the reading as a whole number, 5000 in the sample; check getMileage() !=
     * null before arithmetic, because auto-unboxing a null throws.
     */
    private Integer mileage;
    private String contactsByName;
    private String contactsByTel;
    private String remark;
    /**
     * All time fields are Strings and are never parsed here; the sample uses the "yyyy-MM-dd
     * HH:mm:ss" form, such as 2023-12-21 14:13:43, so any parsing must use that pattern and handle
     * empty strings, which the sample also shows.
     */
    private String addTime;
    /**
     * A String even though the sample value is 0, so compare it as text, for example
     * "0".equals(getAddRepairType()).
     */
    private String addRepairType;
    private String receiveTime;
    private String overTime;
    /**
     * Text code paired with overTypeName; the sample pairs 74546 with a display name, so the code
     * is an opaque key, not a count or range.
     */
    private String overType;
    private String overTypeName;
//    10：已提交
//    20：重新提交
//    30：审批通过
//    40：审批驳回
//    50：申请取消
//    60：开始维修
//    70：维修完工
//    E1：发起回访
//    E2：回访通过
//    E3：回访驳回
//    E4：确认关闭
//    E5：维修驳回
    private String appStatus;
    /**
     * Display text for appStatus, whose codes listed above include non-numeric values E1 to E5, so
     * both stay Strings; compare codes with equals, for example "70".equals(getAppStatus()),
     * because Integer.parseInt would throw on "E1".
     */
    private String appStatusName;
    /**
     * The reason and time pair for audit rejection are plain Strings, and the sample leaves both
     * empty, so treat an empty string the same as null.
     */
    private String auditBackReason;
    private String auditBackTime;
    /**
     * Stored as a String even though the sample holds a number, 5, so it is read as text and never
     * converted here.
     */
    private String repairBackReason;
    private String repairBackTime;
    /**
     * Driver id, name and phone are stored separately; the sample fills only the id and leaves
     * name and phone empty, so display code should not assume they are present.
     */
    private String driverId;
    private String driverName;
    private String driverTel;
    /**
     * Id of whoever handed the order over, grouped with giveByName, giveByTel and giveTime; the
     * four are set independently.
     */
    private String giveBy;
    private String giveByName;
    private String giveByTel;
    private String giveTime;

    /**
     * Code paired with the display name below; both are Strings, so test with
     * "10".equals(getIsAddCode()) rather than numeric comparison, and treat null as unset.
     */
    private String isAddCode;
    private String isAddName;//是否加单 0 否 10 是
    private String approvalReason;
    /**
     * Status code and name for the added-order flow, both Strings and both empty in the sample, so
     * null and empty must both be handled.
     */
    private String addStatusCode;
    private String addStatusName;

    private String outStockId;
    /**
     * In the sample, ids and names are comma-separated lists that line up by position, for example
     * 111111,222222 against two names; split both on "," and pair by index, and expect equal
     * lengths only if the server provides them.
     */
    private String maintainTypeIds;
    private String maintainTypeNames;
    /**
     * Same comma-separated id and name pairing as maintainTypeIds; both are empty in the sample,
     * so splitting yields one empty element rather than none.
     */
    private String repairTypeIds;
    private String repairTypeNames;
    /**
     * Codes 0, 10, 20 and 40 from the trailing comment are kept as text, so "0" and "00" would not
     * match each other.
     */
    private String examineType;//委托单的保养类型下网 0-未处理 10-通过 20-取消 40-不在下网范围内
    private String examineTypeName;
    private String examineTime;//取消下网时间
    /**
     * The four carrier department fields are separate Strings; the sample holds comma-joined names
     * such as two departments in one value, so one order can name several departments in a single
     * field.
     */
    private String carrierDepartmentId;
    private String carrierDepartmentName;
    private String carrierDepartmentTopId;
    private String carrierDepartmentTopName;
    /**
     * The repair department fields follow the same id, name, top id and top name layout as the
     * carrier fields, but in the sample they hold a single department.
     */
    private String repairDepartmentId;
    private String repairDepartmentName;
    private String repairDepartmentTopId;
    private String repairDepartmentTopName;
    private String quoteDesc;//报价描述
    /**
     * Supplier ids and names are plain Strings, set separately, with no split or lookup done here.
     */
    private String supplierTypeIds;
    private String supplierTypeNames;
    /**
     * Safety type ids, names and urls are three independent Strings; the sample id value ends with
     * a trailing comma, so splitting on "," can yield an empty last element.
     */
    private String safetyTypeIds;
    private String safetyTypeNames;
    private String safetyTypeUrls;
    /**
     * A single object rather than a list, unlike the other picture fields; it is null when the
     * payload omits it, so guard before reading from it.
     */
    private PictureListBean signPic;//签名
    private String updatedBy;
    private String updatedByName;
    private String updateTime;
    private String createdBy;
    private String createdByName;
    private String createTime;
    /**
     * Integer flag, 0 in the sample; null if the key is absent, so unbox only after a null check.
     */
    private Integer deleted;


    /**
     * The four add lists share the element type RepairItemListBean with the base item lists, so
     * the same display code can render either set.
     */
    private List<RepairItemListBean> addRepairItemList;
    /**
     * Picture list for added repair work, kept apart from repairPicList; the two lists are set and
     * read independently.
     */
    private List<PictureListBean> addRepairPicList;
    private List<RepairItemListBean> addSafeTyItemList;
    private List<RepairItemListBean> addSubMtItemList;
    private List<RepairItemListBean> addSubRpItemList;
    /**
     * These three fields are declared as ArrayList, unlike the other lists, so their setters
     * accept only an ArrayList; a caller holding a plain List must wrap it, for example new
     * ArrayList<>(list).
     */
    private ArrayList<RepairItemListBean> safeTyItemList;
    private ArrayList<RepairItemListBean> subMtItemList;
    private ArrayList<RepairItemListBean> subRpItemList;
    /**
     * The sample rows here carry fewer keys than the add lists, such as no count, so any
     * RepairItemListBean field absent from a row stays at its default.
     */
    private List<RepairItemListBean> repairItemList;



    /**
     * Each picture list is held as given and may be null or empty; none of them is merged with
     * another here.
     */
    private List<PictureListBean> repairBillPicList;
    private List<PictureListBean> repairPicList;
    private List<PictureListBean> milePicList;
    private List<PictureListBean> repairScenePicList;
    private List<PictureListBean> faultPartPicList;
    /**
     * Quote lines, each holding a repair item code, name and its own nested item list.
     */
    private List<OwQuoteListDTO> owQuoteList;
    /**
     * Stock lines with material code, name and a nullable Integer count.
     */
    private List<StockListDTO> stockList;
    /**
     * Detail rows of the order, each carrying its own add-status, approval time and audit fields.
     */
    private List<RepairOrderDetailResListDTO> repairOrderDetailResList;


    /**
     * Returns the stored list itself, not a copy, so changes the caller makes to it are visible
     * through this bean.
     */
    public List<RepairItemListBean> getAddRepairItemList() {
        return addRepairItemList;
    }

    /**
     * Stores the caller's list reference directly; later changes to that list show up here, and
     * passing null clears the field.
     */
    public void setAddRepairItemList(List<RepairItemListBean> addRepairItemList) {
        this.addRepairItemList = addRepairItemList;
    }

    public List<PictureListBean> getAddRepairPicList() {
        return addRepairPicList;
    }

    public void setAddRepairPicList(List<PictureListBean> addRepairPicList) {
        this.addRepairPicList = addRepairPicList;
    }

    public String getAddRepairType() {
        return addRepairType;
    }

    public void setAddRepairType(String addRepairType) {
        this.addRepairType = addRepairType;
    }

    public List<RepairItemListBean> getAddSafeTyItemList() {
        return addSafeTyItemList;
    }

    public void setAddSafeTyItemList(List<RepairItemListBean> addSafeTyItemList) {
        this.addSafeTyItemList = addSafeTyItemList;
    }

    public String getAddStatusCode() {
        return addStatusCode;
    }

    public void setAddStatusCode(String addStatusCode) {
        this.addStatusCode = addStatusCode;
    }

    public String getAddStatusName() {
        return addStatusName;
    }

    public void setAddStatusName(String addStatusName) {
        this.addStatusName = addStatusName;
    }

    public List<RepairItemListBean> getAddSubMtItemList() {
        return addSubMtItemList;
    }

    public void setAddSubMtItemList(List<RepairItemListBean> addSubMtItemList) {
        this.addSubMtItemList = addSubMtItemList;
    }

    public List<RepairItemListBean> getAddSubRpItemList() {
        return addSubRpItemList;
    }

    public void setAddSubRpItemList(List<RepairItemListBean> addSubRpItemList) {
        this.addSubRpItemList = addSubRpItemList;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    /**
     * Returns the raw status code text, possibly null, with no mapping to appStatusName.
     */
    public String getAppStatus() {
        return appStatus;
    }

    public void setAppStatus(String appStatus) {
        this.appStatus = appStatus;
    }

    public String getAppStatusName() {
        return appStatusName;
    }

    public void setAppStatusName(String appStatusName) {
        this.appStatusName = appStatusName;
    }

    public String getApprovalReason() {
        return approvalReason;
    }

    public void setApprovalReason(String approvalReason) {
        this.approvalReason = approvalReason;
    }

    public String getAuditBackReason() {
        return auditBackReason;
    }

    public void setAuditBackReason(String auditBackReason) {
        this.auditBackReason = auditBackReason;
    }

    public String getAuditBackTime() {
        return auditBackTime;
    }

    public void setAuditBackTime(String auditBackTime) {
        this.auditBackTime = auditBackTime;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getCarBrand() {
        return carBrand;
    }

    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getCarModel() {
        return carModel;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public String getCarrierDepartmentId() {
        return carrierDepartmentId;
    }

    public void setCarrierDepartmentId(String carrierDepartmentId) {
        this.carrierDepartmentId = carrierDepartmentId;
    }

    public String getCarrierDepartmentName() {
        return carrierDepartmentName;
    }

    public void setCarrierDepartmentName(String carrierDepartmentName) {
        this.carrierDepartmentName = carrierDepartmentName;
    }

    public String getCarrierDepartmentTopId() {
        return carrierDepartmentTopId;
    }

    public void setCarrierDepartmentTopId(String carrierDepartmentTopId) {
        this.carrierDepartmentTopId = carrierDepartmentTopId;
    }

    public String getCarrierDepartmentTopName() {
        return carrierDepartmentTopName;
    }

    public void setCarrierDepartmentTopName(String carrierDepartmentTopName) {
        this.carrierDepartmentTopName = carrierDepartmentTopName;
    }

    public String getContactsByName() {
        return contactsByName;
    }

    public void setContactsByName(String contactsByName) {
        this.contactsByName = contactsByName;
    }

    public String getContactsByTel() {
        return contactsByTel;
    }

    public void setContactsByTel(String contactsByTel) {
        this.contactsByTel = contactsByTel;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedByName() {
        return createdByName;
    }

    public void setCreatedByName(String createdByName) {
        this.createdByName = createdByName;
    }

    /**
     * May return null; comparing with == against an int literal unboxes it and throws if it is
     * null.
     */
    public Integer getDeleted() {
        return deleted;
    }

    public void setDeleted(Integer deleted) {
        this.deleted = deleted;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverTel() {
        return driverTel;
    }

    public void setDriverTel(String driverTel) {
        this.driverTel = driverTel;
    }

    public String getExamineTime() {
        return examineTime;
    }

    public void setExamineTime(String examineTime) {
        this.examineTime = examineTime;
    }

    public String getExamineType() {
        return examineType;
    }

    public void setExamineType(String examineType) {
        this.examineType = examineType;
    }

    public String getExamineTypeName() {
        return examineTypeName;
    }

    public void setExamineTypeName(String examineTypeName) {
        this.examineTypeName = examineTypeName;
    }

    /**
     * Returns null unless setExplain was called or the payload held the key.
     */
    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public List<PictureListBean> getFaultPartPicList() {
        return faultPartPicList;
    }

    public void setFaultPartPicList(List<PictureListBean> faultPartPicList) {
        this.faultPartPicList = faultPartPicList;
    }

    public String getGiveBy() {
        return giveBy;
    }

    public void setGiveBy(String giveBy) {
        this.giveBy = giveBy;
    }

    public String getGiveByName() {
        return giveByName;
    }

    public void setGiveByName(String giveByName) {
        this.giveByName = giveByName;
    }

    public String getGiveByTel() {
        return giveByTel;
    }

    public void setGiveByTel(String giveByTel) {
        this.giveByTel = giveByTel;
    }

    public String getGiveTime() {
        return giveTime;
    }

    public void setGiveTime(String giveTime) {
        this.giveTime = giveTime;
    }

    public String getIsAddCode() {
        return isAddCode;
    }

    public void setIsAddCode(String isAddCode) {
        this.isAddCode = isAddCode;
    }

    public String getIsAddName() {
        return isAddName;
    }

    public void setIsAddName(String isAddName) {
        this.isAddName = isAddName;
    }

    public String getMaintainTypeIds() {
        return maintainTypeIds;
    }

    public void setMaintainTypeIds(String maintainTypeIds) {
        this.maintainTypeIds = maintainTypeIds;
    }

    public String getMaintainTypeNames() {
        return maintainTypeNames;
    }

    public void setMaintainTypeNames(String maintainTypeNames) {
        this.maintainTypeNames = maintainTypeNames;
    }

    public List<PictureListBean> getMilePicList() {
        return milePicList;
    }

    public void setMilePicList(List<PictureListBean> milePicList) {
        this.milePicList = milePicList;
    }

    /**
     * Returns null when no mileage was set, so callers must check before unboxing.
     */
    public Integer getMileage() {
        return mileage;
    }

    public void setMileage(Integer mileage) {
        this.mileage = mileage;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getOrderTypeName() {
        return orderTypeName;
    }

    public void setOrderTypeName(String orderTypeName) {
        this.orderTypeName = orderTypeName;
    }

    public String getOutStockId() {
        return outStockId;
    }

    public void setOutStockId(String outStockId) {
        this.outStockId = outStockId;
    }

    public String getOverTime() {
        return overTime;
    }

    public void setOverTime(String overTime) {
        this.overTime = overTime;
    }

    public String getOverType() {
        return overType;
    }

    public void setOverType(String overType) {
        this.overType = overType;
    }

    public String getOverTypeName() {
        return overTypeName;
    }

    public void setOverTypeName(String overTypeName) {
        this.overTypeName = overTypeName;
    }

    public List<OwQuoteListDTO> getOwQuoteList() {
        return owQuoteList;
    }

    public void setOwQuoteList(List<OwQuoteListDTO> owQuoteList) {
        this.owQuoteList = owQuoteList;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    public String getQuoteDesc() {
        return quoteDesc;
    }

    public void setQuoteDesc(String quoteDesc) {
        this.quoteDesc = quoteDesc;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRepairBackReason() {
        return repairBackReason;
    }

    public void setRepairBackReason(String repairBackReason) {
        this.repairBackReason = repairBackReason;
    }

    public String getRepairBackTime() {
        return repairBackTime;
    }

    public void setRepairBackTime(String repairBackTime) {
        this.repairBackTime = repairBackTime;
    }

    public List<PictureListBean> getRepairBillPicList() {
        return repairBillPicList;
    }

    public void setRepairBillPicList(List<PictureListBean> repairBillPicList) {
        this.repairBillPicList = repairBillPicList;
    }

    /**
     * Returns a nullable Integer; an int local assigned from it throws NullPointerException when
     * it is null.
     */
    public Integer getRepairCategory() {
        return repairCategory;
    }

    public void setRepairCategory(Integer repairCategory) {
        this.repairCategory = repairCategory;
    }

    public String getRepairDepartmentId() {
        return repairDepartmentId;
    }

    public void setRepairDepartmentId(String repairDepartmentId) {
        this.repairDepartmentId = repairDepartmentId;
    }

    public String getRepairDepartmentName() {
        return repairDepartmentName;
    }

    public void setRepairDepartmentName(String repairDepartmentName) {
        this.repairDepartmentName = repairDepartmentName;
    }

    public String getRepairDepartmentTopId() {
        return repairDepartmentTopId;
    }

    public void setRepairDepartmentTopId(String repairDepartmentTopId) {
        this.repairDepartmentTopId = repairDepartmentTopId;
    }

    public String getRepairDepartmentTopName() {
        return repairDepartmentTopName;
    }

    public void setRepairDepartmentTopName(String repairDepartmentTopName) {
        this.repairDepartmentTopName = repairDepartmentTopName;
    }

    public List<RepairItemListBean> getRepairItemList() {
        return repairItemList;
    }

    public void setRepairItemList(List<RepairItemListBean> repairItemList) {
        this.repairItemList = repairItemList;
    }

    public String getRepairOpinion() {
        return repairOpinion;
    }

    public void setRepairOpinion(String repairOpinion) {
        this.repairOpinion = repairOpinion;
    }

    public List<RepairOrderDetailResListDTO> getRepairOrderDetailResList() {
        return repairOrderDetailResList;
    }

    public void setRepairOrderDetailResList(List<RepairOrderDetailResListDTO> repairOrderDetailResList) {
        this.repairOrderDetailResList = repairOrderDetailResList;
    }

    public String getRepairOrderId() {
        return repairOrderId;
    }

    public void setRepairOrderId(String repairOrderId) {
        this.repairOrderId = repairOrderId;
    }

    public List<PictureListBean> getRepairPicList() {
        return repairPicList;
    }

    public void setRepairPicList(List<PictureListBean> repairPicList) {
        this.repairPicList = repairPicList;
    }

    public List<PictureListBean> getRepairScenePicList() {
        return repairScenePicList;
    }

    public void setRepairScenePicList(List<PictureListBean> repairScenePicList) {
        this.repairScenePicList = repairScenePicList;
    }

    public String getRepairTypeIds() {
        return repairTypeIds;
    }

    public void setRepairTypeIds(String repairTypeIds) {
        this.repairTypeIds = repairTypeIds;
    }

    public String getRepairTypeNames() {
        return repairTypeNames;
    }

    public void setRepairTypeNames(String repairTypeNames) {
        this.repairTypeNames = repairTypeNames;
    }

    /**
     * Returns the concrete ArrayList, the same instance that was set, so callers can use
     * ArrayList-only methods and share one instance with this bean.
     */
    public ArrayList<RepairItemListBean> getSafeTyItemList() {
        return safeTyItemList;
    }

    /**
     * Requires an ArrayList; the field stores that exact instance.
     */
    public void setSafeTyItemList(ArrayList<RepairItemListBean> safeTyItemList) {
        this.safeTyItemList = safeTyItemList;
    }

    public String getSafetyTypeIds() {
        return safetyTypeIds;
    }

    public void setSafetyTypeIds(String safetyTypeIds) {
        this.safetyTypeIds = safetyTypeIds;
    }

    public String getSafetyTypeNames() {
        return safetyTypeNames;
    }

    public void setSafetyTypeNames(String safetyTypeNames) {
        this.safetyTypeNames = safetyTypeNames;
    }

    public String getSafetyTypeUrls() {
        return safetyTypeUrls;
    }

    public void setSafetyTypeUrls(String safetyTypeUrls) {
        this.safetyTypeUrls = safetyTypeUrls;
    }

    /**
     * Returns a single picture holder or null; unlike the picture lists, there is no empty-list
     * case to fall back on.
     */
    public PictureListBean getSignPic() {
        return signPic;
    }

    public void setSignPic(PictureListBean signPic) {
        this.signPic = signPic;
    }

    public List<StockListDTO> getStockList() {
        return stockList;
    }

    public void setStockList(List<StockListDTO> stockList) {
        this.stockList = stockList;
    }

    /**
     * Returns the stored ArrayList unchanged; null until set.
     */
    public ArrayList<RepairItemListBean> getSubMtItemList() {
        return subMtItemList;
    }

    public void setSubMtItemList(ArrayList<RepairItemListBean> subMtItemList) {
        this.subMtItemList = subMtItemList;
    }

    /**
     * Same contract as getSubMtItemList: the stored ArrayList or null.
     */
    public ArrayList<RepairItemListBean> getSubRpItemList() {
        return subRpItemList;
    }

    public void setSubRpItemList(ArrayList<RepairItemListBean> subRpItemList) {
        this.subRpItemList = subRpItemList;
    }

    public String getSupplierTypeIds() {
        return supplierTypeIds;
    }

    public void setSupplierTypeIds(String supplierTypeIds) {
        this.supplierTypeIds = supplierTypeIds;
    }

    public String getSupplierTypeNames() {
        return supplierTypeNames;
    }

    public void setSupplierTypeNames(String supplierTypeNames) {
        this.supplierTypeNames = supplierTypeNames;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public String getUpdatedByName() {
        return updatedByName;
    }

    public void setUpdatedByName(String updatedByName) {
        this.updatedByName = updatedByName;
    }

    /**
     * One material line of the stock list; no constructor is declared, so all three fields start
     * null.
     */
    public static class StockListDTO {
        /**
         * materialCode : 111111
         * materialName :
         * count : 1
         */

        private String materialCode;
        private String materialName;
        /**
         * Integer, 1 in the sample; null when absent, so check before summing counts across lines.
         */
        private Integer count;

        /**
         * Returns the nullable count; summing with int arithmetic throws if any line lacks it.
         */
        public Integer getCount() {
            return count;
        }

        public void setCount(Integer count) {
            this.count = count;
        }

        public String getMaterialCode() {
            return materialCode;
        }

        public void setMaterialCode(String materialCode) {
            this.materialCode = materialCode;
        }

        public String getMaterialName() {
            return materialName;
        }

        public void setMaterialName(String materialName) {
            this.materialName = materialName;
        }
    }

    /**
     * One quote line with a code, a name and a nested list of items; no validation or defaults.
     */
    public static class OwQuoteListDTO {
        /**
         * repairItemCode : 1111111
         * repairItemName : 机油
         * itemList : 1111
         */

        private String repairItemCode;
        private String repairItemName;
        /**
         * Holds a list of ItemListBean entries, stored and returned by reference like the outer
         * lists.
         */
        private List<ItemListBean> itemList;

        /**
         * Returns the stored list or null; iterating without a null check throws.
         */
        public List<ItemListBean> getItemList() {
            return itemList;
        }

        public void setItemList(List<ItemListBean> itemList) {
            this.itemList = itemList;
        }

        public String getRepairItemCode() {
            return repairItemCode;
        }

        public void setRepairItemCode(String repairItemCode) {
            this.repairItemCode = repairItemCode;
        }

        public String getRepairItemName() {
            return repairItemName;
        }

        public void setRepairItemName(String repairItemName) {
            this.repairItemName = repairItemName;
        }
    }

    /**
     * One detail row of the order, holding the same kinds of code and name pairs and audit fields
     * as the outer bean.
     */
    public static class RepairOrderDetailResListDTO {
        /**
         * id : 1111111
         * repairItemId : 1111111
         * repairItemName : 洗车
         * repairType : 0
         * addStatusCode : 1
         * addStatusName :
         * approvalTime :
         * plateNo :
         * repairOrderId : 1111111
         * remark :
         * count : 1
         * isAddCode : 0
         * isAddName : 否
         * createdBy :
         * createdByName :
         * createTime :
         * updatedBy :
         * updatedByName :
         * updateTime :
         */

        private String id;
        private String repairItemId;
        private String repairItemName;
        /**
         * A String although the sample holds 0, so comparisons must use text equality.
         */
        private String repairType;
        /**
         * Add-status code as text, 1 in the sample, paired with addStatusName, which is empty
         * there.
         */
        private String addStatusCode;
        private String addStatusName;
        private String approvalTime;
        private String plateNo;
        /**
         * In the sample this equals the parent order's repairOrderId, linking each row back to its
         * order; nothing here checks that they match.
         */
        private String repairOrderId;
        private String remark;
        /**
         * Integer, 1 in the sample; null when absent.
         */
        private Integer count;
        /**
         * Code and name pair like the outer isAddCode and isAddName, 0 with its display text in
         * the sample.
         */
        private String isAddCode;
        private String isAddName;
        private String createdBy;
        private String createdByName;
        private String createTime;
        private String updatedBy;
        private String updatedByName;
        private String updateTime;

        public String getAddStatusCode() {
            return addStatusCode;
        }

        public void setAddStatusCode(String addStatusCode) {
            this.addStatusCode = addStatusCode;
        }

        public String getAddStatusName() {
            return addStatusName;
        }

        public void setAddStatusName(String addStatusName) {
            this.addStatusName = addStatusName;
        }

        public String getApprovalTime() {
            return approvalTime;
        }

        public void setApprovalTime(String approvalTime) {
            this.approvalTime = approvalTime;
        }

        /**
         * Returns the nullable count; unbox only after a null check.
         */
        public Integer getCount() {
            return count;
        }

        public void setCount(Integer count) {
            this.count = count;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCreatedBy() {
            return createdBy;
        }

        public void setCreatedBy(String createdBy) {
            this.createdBy = createdBy;
        }

        public String getCreatedByName() {
            return createdByName;
        }

        public void setCreatedByName(String createdByName) {
            this.createdByName = createdByName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIsAddCode() {
            return isAddCode;
        }

        public void setIsAddCode(String isAddCode) {
            this.isAddCode = isAddCode;
        }

        public String getIsAddName() {
            return isAddName;
        }

        public void setIsAddName(String isAddName) {
            this.isAddName = isAddName;
        }

        public String getPlateNo() {
            return plateNo;
        }

        public void setPlateNo(String plateNo) {
            this.plateNo = plateNo;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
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

        public String getRepairOrderId() {
            return repairOrderId;
        }

        public void setRepairOrderId(String repairOrderId) {
            this.repairOrderId = repairOrderId;
        }

        /**
         * Returns the type code as text, for example "0".
         */
        public String getRepairType() {
            return repairType;
        }

        public void setRepairType(String repairType) {
            this.repairType = repairType;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getUpdatedBy() {
            return updatedBy;
        }

        public void setUpdatedBy(String updatedBy) {
            this.updatedBy = updatedBy;
        }

        public String getUpdatedByName() {
            return updatedByName;
        }

        public void setUpdatedByName(String updatedByName) {
            this.updatedByName = updatedByName;
        }
    }
}
