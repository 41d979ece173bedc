/*
 * Event carrying one IdentityV6 object, stored by reference exactly as passed, including null.
 */
package com.belnevia.solrifen.user.bean.event;

import com.belnevia.solrifen.plus.model.IdentityV6;

public class IdentityDelEvent {

    public IdentityV6 identityV6;

    public IdentityDelEvent(IdentityV6 identityV6) {

        this.identityV6 = identityV6;
    }
}
