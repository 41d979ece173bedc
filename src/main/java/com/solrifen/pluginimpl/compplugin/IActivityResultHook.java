/*
 * Callback contract that receives an activity result with its request code, result code and data.
 */
package com.solrifen.pluginimpl.compplugin;

import android.content.Intent;

public interface IActivityResultHook {
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
