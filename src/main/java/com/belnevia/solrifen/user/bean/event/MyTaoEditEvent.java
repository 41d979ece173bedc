/*
 * Event pairing a TodayTao item with an option code meant to be OPTION_OUT_SHELF or OPTION_DELETE.
 * Both values can be replaced through setters after construction.
 */
package com.belnevia.solrifen.user.bean.event;

import com.belnevia.solrifen.plus.model.TodayTao;

public class MyTaoEditEvent {
    public static final int OPTION_OUT_SHELF = 1;
    public static final int OPTION_DELETE = 2;


    public TodayTao todayTao;
    public int option;

    /**
     * The option is stored unchecked, so an int other than 1 or 2 reaches receivers as is. The
     * item is held by reference.
     */
    public MyTaoEditEvent(TodayTao todayTao, int option) {
        this.todayTao = todayTao;
        this.option = option;
    }

    public int getOption() {
        return option;
    }

    public TodayTao getTodayTao() {
        return todayTao;
    }

    public void setOption(int option) {
        this.option = option;
    }

    public void setTodayTao(TodayTao todayTao) {
        this.todayTao = todayTao;
    }
}
