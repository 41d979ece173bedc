// Stands in for Huawei HMS push's TokenResult: the answer of a push token request, with its Status.
package com.huawei.hms.support.api.push;

import com.huawei.hms.support.api.client.Status;

public class TokenResult {
    private final Status status;

    public TokenResult(Status status) {
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }
}
