/*
 * Holds one static IModuleComm; getInstance returns null until setIModuleComm runs, and each later
 * call replaces it.
 */
package com.module.basis.comm;

public class ModuleCommImpl {
    public static IModuleComm mModuleComm;

    public static IModuleComm getInstance(){
        return mModuleComm;
    }

    public static void setIModuleComm(IModuleComm mModuleComm) {
        ModuleCommImpl.mModuleComm = mModuleComm;
    }
    public static String mOldPublicJsServerUrl = null;
}
