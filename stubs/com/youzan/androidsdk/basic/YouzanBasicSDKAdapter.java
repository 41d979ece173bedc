// Stands in for Youzan SDK's YouzanBasicSDKAdapter: chooses the plain Android WebView kernel for the
// mall browser (the only kernel this stand-in has).
package com.youzan.androidsdk.basic;

public class YouzanBasicSDKAdapter {
}
