package com.module.basis.comm.publicclazz;

import android.content.Intent;

import java.io.Serializable;

/**
 * Model for the JSON of CallActivityResult
 */
public class CallActivityResult implements Serializable {


    // TODO onActivityResult(int,int,Intent)
}
