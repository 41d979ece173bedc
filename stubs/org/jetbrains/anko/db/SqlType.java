/*
 * Stand-in for anko-sqlite's SqlType: a column type by its SQL name, and its SQL text with its
 * modifiers.
 */
package org.jetbrains.anko.db;

public interface SqlType {
    String getName();

    String render();
}
