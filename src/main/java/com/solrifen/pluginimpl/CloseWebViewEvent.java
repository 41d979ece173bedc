/*
 * Declares a class with no fields or methods of its own.
 */
package com.solrifen.pluginimpl;

public class CloseWebViewEvent {
}
