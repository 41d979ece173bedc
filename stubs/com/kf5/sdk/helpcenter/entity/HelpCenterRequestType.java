// Stand-in for KF5's HelpCenterRequestType: a help-center list request loads a list or searches.
package com.kf5.sdk.helpcenter.entity;

public enum HelpCenterRequestType { DEFAULT, SEARCH }
