package com.belnevia.solrifen.plus.model;

import com.belnevia.solrifen.campus.manager.SystemManager;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

/**
 * 通知列表：通知、总数、未确认数和最后获取时间
 */
public class TeacherNotice implements Serializable {

    public List<InformationEntity> informations;
    public long unConfirmCount;
    public long totalSize;
    public int pageSize;
    public long lastObtainTimeStamp;

    public List<InformationEntity> getInformations() {
        return informations;
    }

    public long getUnConfirmCount() {
        return unConfirmCount;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public int getPageSize() {
        return pageSize;
    }

    public long getLastObtainTimeStamp() {
        return lastObtainTimeStamp;
    }

    /**
     * 一条通知：发送人、内容、附件、接收人和确认情况；processStatus 为 1 表示已处理
     */
    public static class InformationEntity implements Serializable {

        public int informId;
        public int senderId;
        public String senderName;
        public long sendTimestamp;
        public String content;
        public List<AttachmentEntity> attachments;
        public String receiverName;
        public int totalUserCount;
        public int confirmUserCount;
        public int processStatus;
        public int isIgnore;

        public int getInformId() {
            return informId;
        }

        public String getSenderName() {
            return senderName;
        }

        public long getSendTimestamp() {
            return sendTimestamp;
        }

        public String getContent() {
            return content;
        }

        public List<AttachmentEntity> getAttachments() {
            return attachments;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public int getTotalUserCount() {
            return totalUserCount;
        }

        public int getConfirmUserCount() {
            return confirmUserCount;
        }

        public int getProcessStatus() {
            return processStatus;
        }

        public void setProcessStatus(int processStatus) {
            this.processStatus = processStatus;
        }

        public int getIsIgnore() {
            return isIgnore;
        }

        public void setIsIgnore(int isIgnore) {
            this.isIgnore = isIgnore;
        }

        /** 当前用户的本地记录，内容是这条通知的 JSON */
        public TeacherNoticeDbItem getTeacherNoticeDbItem(int sendFlag) {
            return new TeacherNoticeDbItem(null, SystemManager.getInstance().getUserId(), sendFlag, informId, senderId,
                    sendTimestamp, new Gson().toJson(this));
        }

        /** 通知的附件 */
        public static class AttachmentEntity implements Serializable {

            public String fileName;
            public String fileType;
            public String fileUrl;
            public String fileSize;

            public String getFileName() {
                return fileName;
            }

            public String getFileType() {
                return fileType;
            }

            public String getFileUrl() {
                return fileUrl;
            }

            public String getFileSize() {
                return fileSize;
            }
        }

        /** 通知的接收人：确认状态和时间 */
        public static class UserEntity implements Serializable {

            public String userName;
            public String userWid;
            public String deptId;
            public String deptName;
            public String processTime;
            public int authStatus;

            public String getUserName() {
                return userName;
            }

            public String getUserWid() {
                return userWid;
            }

            public String getDeptId() {
                return deptId;
            }

            public String getDeptName() {
                return deptName;
            }

            public String getProcessTime() {
                return processTime;
            }

            public int getAuthStatus() {
                return authStatus;
            }
        }
    }
}
