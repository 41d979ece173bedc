/*
 * Holds a single task's details: identifiers, names, times, status strings, the URLs for dealing
 * with or viewing the task, lists of extra key/value data, flow records and operations, and its
 * attachments and opinions. Each field has a getter, a setter, and a same-named method that
 * assigns the value and returns this, so calls can be chained, e.g. new
 * TaskInfo().taskId("a").taskName("b"). The add...Item methods append one element at a time to the
 * matching list.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.work.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Because the class is Serializable, Java serialization of an instance succeeds only if every
 * non-null field value is itself serializable, including the list elements and the attachment and
 * opinion objects; otherwise writing it throws NotSerializableException.
 */
public class TaskInfo implements Serializable {

    /**
     * wid is a boxed Integer that starts null. getWid maps null to 0, so a 0 from the getter
     * cannot tell an unset value from a real 0.
     */
    public Integer wid = null;

    /**
     * Most String fields start as "", so callers can use them without a null check until something
     * stores null. applierName, flowInstanceId and the two view URLs start as null instead.
     */
    public String taskId = "";

    public String serviceId = "";

    public String serviceName = "";

    public String appId = "";

    public String taskName = "";

    public String handleDept = "";

    public String bizName = "";

    public String originId = "";

    public String originName = "";

    public String receiveTime = "";

    public String dealTime = "";

    /**
     * isUrgent and read are boxed and start null, and their getters return the Integer unchanged,
     * so unboxing an unset value throws NullPointerException.
     */
    public Integer isUrgent = null;

    public Integer read = null;

    /**
     * hasAttachment has no initializer, so it is null until set, and isHasAttachment returns that
     * Boolean unchanged.
     */
    public Boolean hasAttachment ;

    /**
     * canQuickDeal also starts null, but getCanQuickDeal turns that into 0.
     */
    public Integer canQuickDeal = null;

    public String applierName = null;

    public String flowInstanceId = null;

    public String serviceOpenUrl = "";

    /** 处理页面PC端 */
    public String pcServiceDealUrl = "" ;

    /** 处理页面移动端 */
    public String mobileServiceDealUrl = "" ;

    /** 查看页面PC端 */
    public String pcServiceViewUrl = null ;

    /** 查看页面移动端 */
    public String mobileServiceViewUrl = null ;

    /** 流程图路径 */
    public String flowChartUrl = "";

    public String taskState = "";

    public String dealStatus = "";

    public String flowState = "";

    public String distribute = "";

    /**
     * The three lists start null. The list-taking methods store the given list reference itself,
     * and each add...Item method appends to whichever list is currently stored.
     */
    public List<KeyValueBean> keyValueInfo = null;

    public List<FlowRecordBean> flowRecords = null;

    public Integer isCustomOperation = null;

    public List<TaskOperationBean> operations = null;

    /**
     * 任务的附件列表
     */
    public TaskInfoAttachments attachments = null;

    /**
     * 任务的意见
     */
    public TaskInfoOpinions opinions = null;

    /**
     * Fluent form of setWid: it assigns the value and returns this so further setters can be
     * chained.
     */
    public TaskInfo wid(Integer wid) {
        this.wid = wid;
        return this;
    }
    /**
     * wid
     **/
    public int getWid() {
        // Unboxes behind a null guard, so a null wid gives 0 and a wid of 42 gives 42.
        return wid == null ? 0 : wid;
    }

    public void setWid(Integer wid) {
        this.wid = wid;
    }

    public TaskInfo taskId(String taskId) {
        this.taskId = taskId;
        return this;
    }
    /**
     * 任务id
     **/
    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public TaskInfo serviceId(String serviceId) {
        this.serviceId = serviceId;
        return this;
    }
    /**
     * 应用id
     **/
    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public TaskInfo serviceName(String serviceName) {
        this.serviceName = serviceName;
        return this;
    }
    /**
     * 应用名称
     **/
    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public TaskInfo appId(String appId) {
        this.appId = appId;
        return this;
    }
    /**
     * 应用id
     **/
    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public TaskInfo taskName(String taskName) {
        this.taskName = taskName;
        return this;
    }
    /**
     * 任务名称
     **/
    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public TaskInfo handleDept(String handleDept) {
        this.handleDept = handleDept;
        return this;
    }
    /**
     * 主办部门
     **/
    public String getHandleDept() {
        return handleDept;
    }

    public void setHandleDept(String handleDept) {
        this.handleDept = handleDept;
    }

    public TaskInfo bizName(String bizName) {
        this.bizName = bizName;
        return this;
    }
    /**
     * 业务名称
     **/
    public String getBizName() {
        return bizName;
    }

    public void setBizName(String bizName) {
        this.bizName = bizName;
    }

    public TaskInfo originId(String originId) {
        this.originId = originId;
        return this;
    }
    /**
     * 发起人ID
     **/
    public String getOriginId() {
        return originId;
    }

    public void setOriginId(String originId) {
        this.originId = originId;
    }

    public TaskInfo originName(String originName) {
        this.originName = originName;
        return this;
    }
    /**
     * 发起人名称
     **/
    public String getOriginName() {
        return originName;
    }

    public void setOriginName(String originName) {
        this.originName = originName;
    }

    public TaskInfo receiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
        return this;
    }
    /**
     * 收到时间
     **/
    public String getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    public TaskInfo dealTime(String dealTime) {
        this.dealTime = dealTime;
        return this;
    }
    /**
     * 处理时间
     **/
    public String getDealTime() {
        return dealTime;
    }

    public void setDealTime(String dealTime) {
        this.dealTime = dealTime;
    }

    public TaskInfo isUrgent(Integer isUrgent) {
        this.isUrgent = isUrgent;
        return this;
    }
    /**
     * 是否紧急
     **/
    public Integer getIsUrgent() {
        return isUrgent;
    }

    public void setIsUrgent(Integer isUrgent) {
        this.isUrgent = isUrgent;
    }

    /**
     * read(...) is the fluent setter for the read field, not an accessor: it assigns the value and
     * returns this.
     */
    public TaskInfo read(Integer read) {
        this.read = read;
        return this;
    }
    /**
     * 阅读状态
     **/
    public Integer getRead() {
        return read;
    }

    public void setRead(Integer read) {
        this.read = read;
    }

    /**
     * Accepts null, which leaves isHasAttachment returning null.
     */
    public TaskInfo hasAttachment(Boolean hasAttachment) {
        this.hasAttachment = hasAttachment;
        return this;
    }
    /**
     * 是否具有附件
     **/
    public Boolean isHasAttachment() {
        // Returns the boxed value as it is, so using it directly as an if condition throws
        // NullPointerException when it is null.
        return hasAttachment;
    }

    public void setHasAttachment(Boolean hasAttachment) {
        this.hasAttachment = hasAttachment;
    }

    public TaskInfo canQuickDeal(Integer canQuickDeal) {
        this.canQuickDeal = canQuickDeal;
        return this;
    }
    /**
     * 是否可以快速处理，未设置时为0
     **/
    public int getCanQuickDeal() {
        // The null guard works like the one in getWid: an unset value gives 0, so callers can test
        // the int result without a null check.
        return canQuickDeal == null ? 0 : canQuickDeal;
    }

    public void setCanQuickDeal(Integer canQuickDeal) {
        this.canQuickDeal = canQuickDeal;
    }

    public TaskInfo applierName(String applierName) {
        this.applierName = applierName;
        return this;
    }

    public void setApplierName(String applierName) {
        this.applierName = applierName;
    }

    /**
     * applierName starts null, so this returns null until it is set.
     */
    public String getApplierName() {
        return applierName;
    }

    public TaskInfo flowInstanceId(String flowInstanceId) {
        this.flowInstanceId = flowInstanceId;
        return this;
    }
    /**
     * 流程实例ID
     **/
    public String getFlowInstanceId() {
        return flowInstanceId;
    }

    public void setFlowInstanceId(String flowInstanceId) {
        this.flowInstanceId = flowInstanceId;
    }

    /**
     * serviceOpenUrl is a separate field from the four deal and view URLs and starts as "".
     */
    public TaskInfo serviceOpenUrl(String serviceOpenUrl) {
        this.serviceOpenUrl = serviceOpenUrl;
        return this;
    }

    public String getServiceOpenUrl() {
        return serviceOpenUrl;
    }

    public void setServiceOpenUrl(String serviceOpenUrl) {
        this.serviceOpenUrl = serviceOpenUrl;
    }

    public TaskInfo pcServiceDealUrl(String pcServiceDealUrl) {
        this.pcServiceDealUrl = pcServiceDealUrl;
        return this;
    }

    public String getPcServiceDealUrl() {
        return pcServiceDealUrl;
    }

    public void setPcServiceDealUrl(String pcServiceDealUrl) {
        this.pcServiceDealUrl = pcServiceDealUrl;
    }

    public TaskInfo mobileServiceDealUrl(String mobileServiceDealUrl) {
        this.mobileServiceDealUrl = mobileServiceDealUrl;
        return this;
    }

    public String getMobileServiceDealUrl() {
        return mobileServiceDealUrl;
    }

    public void setMobileServiceDealUrl(String mobileServiceDealUrl) {
        this.mobileServiceDealUrl = mobileServiceDealUrl;
    }

    public TaskInfo pcServiceViewUrl(String pcServiceViewUrl) {
        this.pcServiceViewUrl = pcServiceViewUrl;
        return this;
    }

    /**
     * pcServiceViewUrl and mobileServiceViewUrl default to null while the deal URLs default to "",
     * so the view URLs need a null check before use.
     */
    public String getPcServiceViewUrl() {
        return pcServiceViewUrl;
    }

    public void setPcServiceViewUrl(String pcServiceViewUrl) {
        this.pcServiceViewUrl = pcServiceViewUrl;
    }

    public TaskInfo mobileServiceViewUrl(String mobileServiceViewUrl) {
        this.mobileServiceViewUrl = mobileServiceViewUrl;
        return this;
    }

    public String getMobileServiceViewUrl() {
        return mobileServiceViewUrl;
    }

    public void setMobileServiceViewUrl(String mobileServiceViewUrl) {
        this.mobileServiceViewUrl = mobileServiceViewUrl;
    }

    public TaskInfo flowChartUrl(String flowChartUrl) {
        this.flowChartUrl = flowChartUrl;
        return this;
    }

    public String   getFlowChartUrl() {
        return flowChartUrl;
    }

    public void setFlowChartUrl(String flowChartUrl) {
        this.flowChartUrl = flowChartUrl;
    }

    public TaskInfo taskState(String taskState) {
        this.taskState = taskState;
        return this;
    }

    /**
     * 任务状态
     **/
    public String getTaskState() {
        return taskState;
    }

    public void setTaskState(String taskState) {
        this.taskState = taskState;
    }

    public TaskInfo dealStatus(String dealStatus) {
        this.dealStatus = dealStatus;
        return this;
    }

    /**
     * 任务处理状态
     **/
    public String getDealStatus() {
        return dealStatus;
    }

    public void setDealStatus(String dealStatus) {
        this.dealStatus = dealStatus;
    }

    public TaskInfo flowState(String flowState) {
        this.flowState = flowState;
        return this;
    }

    /**
     * 流程状态
     **/
    public String getFlowState() {
        return flowState;
    }

    public void setFlowState(String flowState) {
        this.flowState = flowState;
    }

    public TaskInfo distribute(String distribute) {
        this.distribute = distribute;
        return this;
    }

    public String getDistribute() {
        return distribute;
    }

    public void setDistribute(String distribute) {
        this.distribute = distribute;
    }

    public TaskInfo keyValueInfo(List<KeyValueBean> keyValueInfo) {
        this.keyValueInfo = keyValueInfo;
        return this;
    }

    /**
     * Creates an ArrayList on the first call and then appends, so two calls on a fresh object
     * leave a two-element list. If a list was installed earlier through keyValueInfo or
     * setKeyValueInfo, the item goes into that list instead, which is the same object the caller
     * passed in.
     */
    public TaskInfo addKeyValueInfoItem(KeyValueBean keyValueInfoItem) {
        if (this.keyValueInfo == null) {
            this.keyValueInfo = new ArrayList<KeyValueBean>();
        }
        this.keyValueInfo.add(keyValueInfoItem);
        return this;
    }
    /**
     * 扩展属性
     **/
    public List<KeyValueBean> getKeyValueInfo() {
        return keyValueInfo;
    }

    public void setKeyValueInfo(List<KeyValueBean> keyValueInfo) {
        this.keyValueInfo = keyValueInfo;
    }

    public TaskInfo flowRecords(List<FlowRecordBean> flowRecords) {
        this.flowRecords = flowRecords;
        return this;
    }

    /**
     * Uses the same lazy creation as addKeyValueInfoItem, applied to flowRecords, and items keep
     * their insertion order.
     */
    public TaskInfo addFlowRecordsItem(FlowRecordBean flowRecordsItem) {
        if (this.flowRecords == null) {
            this.flowRecords = new ArrayList<FlowRecordBean>();
        }
        this.flowRecords.add(flowRecordsItem);
        return this;
    }
    /**
     * 流程记录
     **/
    public List<FlowRecordBean> getFlowRecords() {
        return flowRecords;
    }

    public void setFlowRecords(List<FlowRecordBean> flowRecords) {
        this.flowRecords = flowRecords;
    }

    /**
     * isCustomOperation is a boxed Integer that getIsCustomOperation returns as it is, so callers
     * must handle null before comparing it with an int.
     */
    public TaskInfo isCustomOperation(Integer isCustomOperation) {
        this.isCustomOperation = isCustomOperation;
        return this;
    }

    /**
     * 是否自定义操作
     */
    public Integer getIsCustomOperation() {
        return isCustomOperation;
    }

    public void setIsCustomOperation(Integer isCustomOperation) {
        this.isCustomOperation = isCustomOperation;
    }

    public TaskInfo operations(List<TaskOperationBean> operations) {
        this.operations = operations;
        return this;
    }

    /**
     * Uses the same pattern for operations; the item is appended even when it is null or already
     * present, because no check is made.
     */
    public TaskInfo addOperationsItem(TaskOperationBean operationsItem) {
        if (this.operations == null) {
            this.operations = new ArrayList<TaskOperationBean>();
        }
        this.operations.add(operationsItem);
        return this;
    }
    /**
     * 操作
     **/
    public List<TaskOperationBean> getOperations() {
        return operations;
    }

    public void setOperations(List<TaskOperationBean> operations) {
        this.operations = operations;
    }

    /**
     * Stores the reference, so later changes made through the caller's TaskInfoAttachments show up
     * here.
     */
    public TaskInfo attachments(TaskInfoAttachments attachments) {
        this.attachments = attachments;
        return this;
    }
    /**
     * 任务的附件列表
     **/
    public TaskInfoAttachments getAttachments() {
        return attachments;
    }

    public void setAttachments(TaskInfoAttachments attachments) {
        this.attachments = attachments;
    }

    /**
     * Stores the opinions reference exactly as given, including null.
     */
    public TaskInfo opinions(TaskInfoOpinions opinions) {
        this.opinions = opinions;
        return this;
    }
    /**
     * 任务的意见
     **/
    public TaskInfoOpinions getOpinions() {
        return opinions;
    }

    public void setOpinions(TaskInfoOpinions opinions) {
        this.opinions = opinions;
    }

}
