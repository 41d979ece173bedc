package com.belnevia.solrifen.user.bean.event;

/**
 * Posted when a task opened from the done list has been read, so that list refreshes.
 */
public class DoneTaskReadedEvent {
}
