package com.belnevia.solrifen.plus.model;


import java.io.Serializable;
import java.util.List;

/**
 * 待办任务分页
 */
public class TasksPagerDatas implements Serializable {

    public long totalSize;
    public List<TaskBean> rows;

    public long getTotalSize() {
        return totalSize;
    }

    public List<TaskBean> getRows() {
        return rows;
    }

    public static class TaskBean implements Serializable {

        public int isUrgent;
        public int isAttachments;
        public int canQuickDeal;
        public List<KeyValueBean> keyValueInfo;
        public String taskName;
        public int read;
        public String originName;
        public String receiveTime;
        public String flowState;
        public String taskId;
        public String serviceId;
        public String flowInstanceId;

        public int getIsUrgent() {
            return isUrgent;
        }

        public int getIsAttachments() {
            return isAttachments;
        }

        public int getCanQuickDeal() {
            return canQuickDeal;
        }

        public List<KeyValueBean> getKeyValueInfo() {
            return keyValueInfo;
        }

        public String getTaskName() {
            return taskName;
        }

        public int getRead() {
            return read;
        }

        public String getOriginName() {
            return originName;
        }

        public String getReceiveTime() {
            return receiveTime;
        }

        public String getFlowState() {
            return flowState;
        }

        public void setRead(int read) {
            this.read = read;
        }

        public String getTaskId() {
            return taskId;
        }

        public String getServiceId() {
            return serviceId;
        }

        public String getFlowInstanceId() {
            return flowInstanceId;
        }
    }

    /** 任务表单的一行 */
    public static class KeyValueBean extends com.belnevia.solrifen.plus.ui.teahceramp.work.model.KeyValueBean {
    }
}
