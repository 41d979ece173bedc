/*
 * Event pairing a TodayTao item with a state code meant to be NEW_PUBLISH, RE_PUBLISH or UPDATE.
 * The state is fixed at construction, while the item can be replaced later.
 */
package com.belnevia.solrifen.user.bean.event;

import com.belnevia.solrifen.plus.model.TodayTao;

public class PublishTaoSuccessEvent {
    public static final int NEW_PUBLISH = 1;
    public static final int RE_PUBLISH = 2;
    public static final int UPDATE = 3;

    public TodayTao todayTao;
    /**
     * Final with no setter, so the state passed to the constructor cannot change. The constructor
     * also does not check that it is 1, 2 or 3.
     */
    public final int state;

    public PublishTaoSuccessEvent(TodayTao todayTao, int state) {
        this.todayTao = todayTao;
        this.state = state;
    }

    public int getState() {
        return state;
    }

    public TodayTao getTodayTao() {
        return todayTao;
    }

    public void setTodayTao(TodayTao todayTao) {
        this.todayTao = todayTao;
    }
}
