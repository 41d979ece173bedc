package com.belnevia.solrifen.plus.model;


import java.io.Serializable;
import java.util.List;

/**
 * 任务详情：表单键值和流转记录
 */
public class TaskDetailBean implements Serializable {

    public String taskName;
    public int isUrgent;
    public String originName;
    public String receiveTime;
    public List<TasksPagerDatas.KeyValueBean> keyValueInfo;
    public List<FlowRecord> flowRecords;
    public String taskState;
    public String pcServiceDealUrl;
    public String mobileServiceDealUrl;
    public String pcServiceViewUrl;
    public String mobileServiceViewUrl;
    public int canQuickDeal;
    public String flowState;
    public String serviceOpenUrl;

    public String getTaskName() {
        return taskName;
    }

    public int getIsUrgent() {
        return isUrgent;
    }

    public String getOriginName() {
        return originName;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public List<TasksPagerDatas.KeyValueBean> getKeyValueInfo() {
        return keyValueInfo;
    }

    public List<FlowRecord> getFlowRecords() {
        return flowRecords;
    }

    public String getTaskState() {
        return taskState;
    }

    public String getPcServiceDealUrl() {
        return pcServiceDealUrl;
    }

    public String getMobileServiceDealUrl() {
        return mobileServiceDealUrl;
    }

    public String getPcServiceViewUrl() {
        return pcServiceViewUrl;
    }

    public String getMobileServiceViewUrl() {
        return mobileServiceViewUrl;
    }

    public int getCanQuickDeal() {
        return canQuickDeal;
    }

    public String getFlowState() {
        return flowState;
    }

    public String getServiceOpenUrl() {
        return serviceOpenUrl;
    }

    public static class FlowRecord implements Serializable {

        public String flowTitle;
        public List<DealPerson> dealPerson;
        public String opinion;
        public String status;
        public String submitTime;
        public String receiveTime;

        public String getFlowTitle() {
            return flowTitle;
        }

        public List<DealPerson> getDealPerson() {
            return dealPerson;
        }

        public String getOpinion() {
            return opinion;
        }

        public String getStatus() {
            return status;
        }

        public String getSubmitTime() {
            return submitTime;
        }

        public String getReceiveTime() {
            return receiveTime;
        }

        public static class DealPerson implements Serializable {
            public String userName;

            public String getUserName() {
                return userName;
            }
        }
    }
}
