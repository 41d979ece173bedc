package com.belnevia.solrifen.user.bean.event;

/**
 * Posted when a task has been dealt with. The position is the row of the task in
 * the list that opened it; -1 (the default) means no row is to be changed.
 */
public class TaskDoneEvent {
    public int position = -1;

    public TaskDoneEvent() {
    }

    public TaskDoneEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
