/*
 * Serializable holder for two earnings figures, total and balance, kept as Strings exactly as set,
 * so callers must parse them before any arithmetic; both read null until set.
 */
package com.fenmerex.migratorybirds.android.bean;

import java.io.Serializable;

public class CurrentJFBean implements Serializable {

    public String getTotal_earnings() {
        return total_earnings;
    }

    public void setTotal_earnings(String total_earnings) {
        this.total_earnings = total_earnings;
    }

    public String getBalance_earnings() {
        return balance_earnings;
    }

    public void setBalance_earnings(String balance_earnings) {
        this.balance_earnings = balance_earnings;
    }

    private String total_earnings;
    private String balance_earnings;
}
