/*
 * Holds a campus card balance and a linked bank card's name and balance as plain strings, plus a
 * has_balance flag, with getters and setters that reuse the snake_case field names.
 */
package com.belnevia.solrifen.campus.mvp.model.bean;

public class ECardInfo {

    /**
     * Stored on its own; nothing here ties it to whether the balance strings are set.
     */
    public boolean has_balance;
    public String card_balance; // 一卡通余额
    public String bank_name;    // 银行卡名称
    public String bank_balance; // 银行卡余额

    public String getBank_balance() {
        return bank_balance;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getCard_balance() {
        return card_balance;
    }

    public boolean isHas_balance() {
        return has_balance;
    }

    public void setBank_balance(String bank_balance) {
        this.bank_balance = bank_balance;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public void setCard_balance(String card_balance) {
        this.card_balance = card_balance;
    }

    public void setHas_balance(boolean has_balance) {
        this.has_balance = has_balance;
    }
}
