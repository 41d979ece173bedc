/*
 * Serializable holder of a single int flag, canCreateGroup, which is read through its getter.
 */
package com.belnevia.solrifen.plus.model;

import java.io.Serializable;

public class SendInformData implements Serializable{

    public int canCreateGroup;

    public int getCanCreateGroup() {
        return canCreateGroup;
    }
}
