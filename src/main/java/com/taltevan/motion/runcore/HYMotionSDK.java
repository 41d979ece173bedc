/*
 * Stores the Context passed to init in a static field that getContext returns.
 */
package com.taltevan.motion.runcore;

import android.content.Context;

public class HYMotionSDK {

	public static Context context;

	public static void init(Context c, String license, String key){

		context = c;
	}


	public static Context getContext() {
		return  context;
	}
}
