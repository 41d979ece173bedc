/*
 * Single no-argument callback invoked for a chat click.
 */
package com.belnevia.solrifen.user.listener;

public interface OnChatClickListener {
    void onClick();
}
