package com.ixdetec.bqmmplugin.rc.sop.api.client.stats.events.chat;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.event.EventTracker;

/**
 * Records a chat event (such as the emoticons of a sent message) with the plug-in's event tracker.
 */
public final class ChatEventTracker {

    private ChatEventTracker() {
    }

    public static void sendEvent(String name, Object emoticons) {
        EventTracker.sendEvent(name, emoticons);
    }
}
