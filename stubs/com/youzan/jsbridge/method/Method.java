// Stands in for Youzan JS bridge's Method: one call from the page (its name and JSON parameters).
package com.youzan.jsbridge.method;

public abstract class Method {
    public String name;
    public String params;

    public String getName() {
        return name;
    }

    public String getParams() {
        return params;
    }
}
