package com.belnevia.solrifen.user.bean.event;

/**
 * 收到的通知中未处理的数量有变化
 */
public class AmpRefreshReceiveNotiCountEvent {

    public long count;

    public AmpRefreshReceiveNotiCountEvent(long count) {
        this.count = count;
    }

    public long getCount() {
        return count;
    }
}
