/*
 * Callback reporting a boolean setting state together with an integer id.
 */
package com.belnevia.solrifen.campus.android.holder.me;

public interface ISettingCallback {
    void setting(boolean state, int id);
}
