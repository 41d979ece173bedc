/*
 * Declares an empty interface with no methods or constants.
 */
package com.solrifen.module;

public interface IClientModuleHelper {
}
