/*
 * Holds one page of flow instance summaries together with its paging numbers, and defines the type
 * of each row. Every accessor, on the page and on each row, reads or assigns a public field
 * directly, with no range or consistency checks.
 */
package com.belnevia.solrifen.plus.model;

import java.util.List;

public class FlowInstancesPagerDatas {

    /**
     * Primitive ints default to 0 when unset. Nothing here checks that pageNumber and pageSize
     * agree with totalSize or with how many rows there are.
     */
    public int pageNumber;
    public int pageSize;
    /**
     * May be null if never set; the getter and setter share the list reference rather than copying
     * it.
     */
    public List<FlowInstanceBean> rows;
    public int totalSize;

    public int getPageNumber() {
        return pageNumber;
    }

    public int getPageSize() {
        return pageSize;
    }

    public List<FlowInstanceBean> getRows() {
        return rows;
    }

    public int getTotalSize() {
        return totalSize;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setRows(List<FlowInstanceBean> rows) {
        this.rows = rows;
    }

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }

    /**
     * A lighter row than FlowDetailBean, with the same identifiers, subject and createTime. Its
     * state is named flowInstanceState, and it has no records or URLs.
     */
    public static class FlowInstanceBean {
        public String createTime;
        public String flowInstanceId;
        /**
         * An open String; no set of allowed states is enforced here.
         */
        public String flowInstanceState;
        public String originId;
        public String originName;
        public String serviceId;
        public String subject;
        public String wid;

        public String getCreateTime() {
            return createTime;
        }

        public String getFlowInstanceId() {
            return flowInstanceId;
        }

        public String getFlowInstanceState() {
            return flowInstanceState;
        }

        public String getOriginId() {
            return originId;
        }

        public String getOriginName() {
            return originName;
        }

        public String getServiceId() {
            return serviceId;
        }

        public String getSubject() {
            return subject;
        }

        public String getWid() {
            return wid;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setFlowInstanceId(String flowInstanceId) {
            this.flowInstanceId = flowInstanceId;
        }

        public void setFlowInstanceState(String flowInstanceState) {
            this.flowInstanceState = flowInstanceState;
        }

        public void setOriginId(String originId) {
            this.originId = originId;
        }

        public void setOriginName(String originName) {
            this.originName = originName;
        }

        public void setServiceId(String serviceId) {
            this.serviceId = serviceId;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public void setWid(String wid) {
            this.wid = wid;
        }
    }
}
