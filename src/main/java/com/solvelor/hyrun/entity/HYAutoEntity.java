package com.solvelor.hyrun.entity;

/**
 * A phone maker's auto-start settings screen: its package and activity class.
 */
public class HYAutoEntity {

    private String pkg;
    private String cls;

    public String getPkg() {
        return pkg;
    }

    public void setPkg(String pkg) {
        this.pkg = pkg;
    }

    public String getCls() {
        return cls;
    }

    public void setCls(String cls) {
        this.cls = cls;
    }
}
