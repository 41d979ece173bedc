/*
 * Carries no fields, so receivers learn only that the event happened.
 */
package com.belnevia.solrifen.plus.model;

/**
 * Description :创建分组事件
 */

public class GroupBuildEvent {

    public GroupBuildEvent() {
    }
}
