/*
 * Stand-in for anko-sqlite's SqlTypeModifier: a column constraint, as SQL text ("NOT NULL").
 */
package org.jetbrains.anko.db;

public interface SqlTypeModifier {
    String getModifier();
}
