/*
 * Click callback that hands over the clicked View together with a Dialog.
 */
package com.belnevia.solrifen.user.widget;

import android.app.Dialog;
import android.view.View;

public interface OnModifyClickListener {

	void onClick(View v, Dialog dialog);
}
