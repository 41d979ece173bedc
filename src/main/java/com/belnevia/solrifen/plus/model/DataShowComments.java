/*
 * Wraps a page of Comment records in the field showComments, with a plain getter and setter.
 */
package com.belnevia.solrifen.plus.model;

/**
 * 功能描述:DataShowComments
 * <p> 审批流流转轨迹-历史批注
 */

public class DataShowComments {
    public QueryPageRows<Comment> showComments;

    public QueryPageRows<Comment> getShowComments() {
        return showComments;
    }

    public void setShowComments(QueryPageRows<Comment> showComments) {
        this.showComments = showComments;
    }


}
