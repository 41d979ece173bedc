/*
 * Holds one to-do task as a flat set of public String fields plus two int fields, each also
 * reachable through a plain getter and setter. The only constructor fills subject, created_on,
 * form_url and form_mobile_url. Every other String starts as null and both ints start at 0 until
 * they are set. The one method with logic, getFormMobileUrlThenFormUrl, chooses which form address
 * to return: it prefers form_mobile_url and falls back to form_url. No other member checks or
 * converts a value, so whatever a setter or a direct field write stores comes back unchanged.
 */
package com.belnevia.solrifen.plus.model;

import android.text.TextUtils;

public class TodoTask {

    /**
     * Every name in this list is a String, including merge_num, duration and the time-like fields,
     * so any numeric or date parsing is left to the caller.
     */
    public String assign_id,
            assign_name,
            assign_dept,
            subject,
            process_name,
            process_id,
            process_instance_id,
            node_name,
            node_id,
            task_id,
            status,
            actual_owner_id,
            actual_owner_name,
            actual_owner_dept,
            biz_group_id,
            last_task_status,
            biz_task_status,
            receive_on,
            receive_on_1,
            end_on,
            duration,
            biz_domain,
            biz_domain_1,
            biz_domain_subtype,
            created_by_ids,
            created_by_names,
            created_by_depts,
            form_mobile_url_view,//表单URL
            form_url_view,//表单URL
            form_url,//表单URL
            form_mobile_url,//表单URL
            created_on,
            distribute,
            merge_num,
            task_comment,
            app_id,
            id,
            biz_key, biz_key_1,
            process_instance_subject;
    /**
     * Primitive ints default to 0, so a task that never had is_merge_task or priority set reads
     * them as 0 rather than as missing.
     */
    public int is_merge_task;
    public int priority;

    public TodoTask(String subject, String created_on, String form_url, String form_mobile_url) {
        this.subject = subject;
        this.created_on = created_on;
        this.form_url = form_url;
        this.form_mobile_url = form_mobile_url;
    }

    /**
     * Getters return the stored field with no default, so any field that was never set comes back
     * as null.
     */
    public String getActual_owner_dept() {
        return actual_owner_dept;
    }

    public String getActual_owner_id() {
        return actual_owner_id;
    }

    public String getActual_owner_name() {
        return actual_owner_name;
    }

    public String getApp_id() {
        return app_id;
    }

    public String getAssign_dept() {
        return assign_dept;
    }

    public String getAssign_id() {
        return assign_id;
    }

    public String getAssign_name() {
        return assign_name;
    }

    public String getBiz_domain() {
        return biz_domain;
    }

    public String getBiz_domain_1() {
        return biz_domain_1;
    }

    public String getBiz_domain_subtype() {
        return biz_domain_subtype;
    }

    public String getBiz_group_id() {
        return biz_group_id;
    }

    public String getBiz_key() {
        return biz_key;
    }

    public String getBiz_key_1() {
        return biz_key_1;
    }

    public String getBiz_task_status() {
        return biz_task_status;
    }

    public String getCreated_by_depts() {
        return created_by_depts;
    }

    public String getCreated_by_ids() {
        return created_by_ids;
    }

    public String getCreated_by_names() {
        return created_by_names;
    }

    public String getCreated_on() {
        return created_on;
    }

    public String getDistribute() {
        return distribute;
    }

    public String getDuration() {
        return duration;
    }

    public String getEnd_on() {
        return end_on;
    }

    /**
     * For example, with form_mobile_url "" and form_url "a" this returns "a"; with form_mobile_url
     * "m" it returns "m" whatever form_url holds.
     */
    public String getFormMobileUrlThenFormUrl() {
        // isEmpty treats null and "" the same way, so either one falls through to form_url.
        if (!(TextUtils.isEmpty(form_mobile_url))) {
            return form_mobile_url;
        } else {
            // form_url is returned without a check, so the result can still be null or empty when
            // both fields are unset.
            return form_url;
        }
    }

    /**
     * These raw accessors for the four form address fields apply no fallback, unlike
     * getFormMobileUrlThenFormUrl.
     */
    public String getForm_mobile_url() {
        return form_mobile_url;
    }

    public String getForm_mobile_url_view() {
        return form_mobile_url_view;
    }

    public String getForm_url() {
        return form_url;
    }

    public String getForm_url_view() {
        return form_url_view;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the int as stored; this class never assigns it anything but the default 0 or a
     * setter's argument.
     */
    public int getIs_merge_task() {
        return is_merge_task;
    }

    public String getLast_task_status() {
        return last_task_status;
    }

    public String getMerge_num() {
        return merge_num;
    }

    public String getNode_id() {
        return node_id;
    }

    public String getNode_name() {
        return node_name;
    }

    public int getPriority() {
        return priority;
    }

    public String getProcess_id() {
        return process_id;
    }

    public String getProcess_instance_id() {
        return process_instance_id;
    }

    /**
     * This getter and the status and source getters read fields declared at the end of the class,
     * which Java allows inside methods.
     */
    public String getProcess_instance_initiator_id() {
        return process_instance_initiator_id;
    }

    public String getProcess_instance_status() {
        return process_instance_status;
    }

    public String getProcess_instance_subject() {
        return process_instance_subject;
    }

    public String getProcess_name() {
        return process_name;
    }

    public String getProcess_source() {
        return process_source;
    }

    public String getReceive_on() {
        return receive_on;
    }

    public String getReceive_on_1() {
        return receive_on_1;
    }

    public String getStatus() {
        return status;
    }

    public String getSubject() {
        return subject;
    }

    public String getTask_comment() {
        return task_comment;
    }

    public String getTask_id() {
        return task_id;
    }

    /**
     * Each setter stores its argument as given, including null, with no validation.
     */
    public void setActual_owner_dept(String actual_owner_dept) {
        this.actual_owner_dept = actual_owner_dept;
    }

    public void setActual_owner_id(String actual_owner_id) {
        this.actual_owner_id = actual_owner_id;
    }

    public void setActual_owner_name(String actual_owner_name) {
        this.actual_owner_name = actual_owner_name;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public void setAssign_dept(String assign_dept) {
        this.assign_dept = assign_dept;
    }

    public void setAssign_id(String assign_id) {
        this.assign_id = assign_id;
    }

    public void setAssign_name(String assign_name) {
        this.assign_name = assign_name;
    }

    public void setBiz_domain(String biz_domain) {
        this.biz_domain = biz_domain;
    }

    public void setBiz_domain_1(String biz_domain_1) {
        this.biz_domain_1 = biz_domain_1;
    }

    public void setBiz_domain_subtype(String biz_domain_subtype) {
        this.biz_domain_subtype = biz_domain_subtype;
    }

    public void setBiz_group_id(String biz_group_id) {
        this.biz_group_id = biz_group_id;
    }

    public void setBiz_key(String biz_key) {
        this.biz_key = biz_key;
    }

    public void setBiz_key_1(String biz_key_1) {
        this.biz_key_1 = biz_key_1;
    }

    public void setBiz_task_status(String biz_task_status) {
        this.biz_task_status = biz_task_status;
    }

    public void setCreated_by_depts(String created_by_depts) {
        this.created_by_depts = created_by_depts;
    }

    public void setCreated_by_ids(String created_by_ids) {
        this.created_by_ids = created_by_ids;
    }

    public void setCreated_by_names(String created_by_names) {
        this.created_by_names = created_by_names;
    }

    public void setCreated_on(String created_on) {
        this.created_on = created_on;
    }

    public void setDistribute(String distribute) {
        this.distribute = distribute;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setEnd_on(String end_on) {
        this.end_on = end_on;
    }

    /**
     * Setting this to null or "" makes getFormMobileUrlThenFormUrl return form_url instead.
     */
    public void setForm_mobile_url(String form_mobile_url) {
        this.form_mobile_url = form_mobile_url;
    }

    public void setForm_mobile_url_view(String form_mobile_url_view) {
        this.form_mobile_url_view = form_mobile_url_view;
    }

    public void setForm_url(String form_url) {
        this.form_url = form_url;
    }

    public void setForm_url_view(String form_url_view) {
        this.form_url_view = form_url_view;
    }

    /**
     * This String id is kept separately from task_id, process_id and the other identifier fields;
     * the class does nothing to keep any of them consistent.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setIs_merge_task(int is_merge_task) {
        this.is_merge_task = is_merge_task;
    }

    public void setLast_task_status(String last_task_status) {
        this.last_task_status = last_task_status;
    }

    public void setMerge_num(String merge_num) {
        this.merge_num = merge_num;
    }

    public void setNode_id(String node_id) {
        this.node_id = node_id;
    }

    public void setNode_name(String node_name) {
        this.node_name = node_name;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setProcess_id(String process_id) {
        this.process_id = process_id;
    }

    public void setProcess_instance_id(String process_instance_id) {
        this.process_instance_id = process_instance_id;
    }

    /**
     * The setters for the three fields declared at the end of the class are the only way, besides
     * direct field writes, to give them values, since the constructor leaves them null.
     */
    public void setProcess_instance_initiator_id(String process_instance_initiator_id) {
        this.process_instance_initiator_id = process_instance_initiator_id;
    }

    public void setProcess_instance_status(String process_instance_status) {
        this.process_instance_status = process_instance_status;
    }

    public void setProcess_instance_subject(String process_instance_subject) {
        this.process_instance_subject = process_instance_subject;
    }

    public void setProcess_name(String process_name) {
        this.process_name = process_name;
    }

    public void setProcess_source(String process_source) {
        this.process_source = process_source;
    }

    public void setReceive_on(String receive_on) {
        this.receive_on = receive_on;
    }

    public void setReceive_on_1(String receive_on_1) {
        this.receive_on_1 = receive_on_1;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Overwrites the subject passed to the constructor; no copy of the earlier value is kept.
     */
    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTask_comment(String task_comment) {
        this.task_comment = task_comment;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }

    /**
     * Although declared apart from the main list, these behave the same way: they are public, null
     * until set, and reachable through the getters and setters above.
     */
    public String process_instance_initiator_id;
    public String process_source;
    public String process_instance_status;

}
