/*
 * Event carrying one task id. The no-argument form leaves taskId null, and the id can then change
 * only through the public field.
 */
package com.belnevia.solrifen.user.bean.event;

public class ApmReadedEvent {
    public String taskId;

    public ApmReadedEvent() {
    }

    public String getTaskId() {
        return taskId;
    }

    public ApmReadedEvent(String taskId) {
        this.taskId = taskId;
    }
}
