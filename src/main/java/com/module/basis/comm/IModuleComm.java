/*
 * Combines the seven capability interfaces into the single contract that ModuleCommImpl hands out.
 */
package com.module.basis.comm;

public interface IModuleComm extends SpComm,NetComm,FormatComm,ViewComm,WorkComm,LogComm,IOComm {

}
