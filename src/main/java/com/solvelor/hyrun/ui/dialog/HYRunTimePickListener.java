/*
 * Declares an empty listener interface with no methods.
 */
package com.solvelor.hyrun.ui.dialog;

public interface HYRunTimePickListener {
}
