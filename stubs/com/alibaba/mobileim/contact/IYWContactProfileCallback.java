// Stand-in for Alibaba OpenIM's IYWContactProfileCallback: the same-app source of contact names and avatars.
package com.alibaba.mobileim.contact;

public interface IYWContactProfileCallback {
    IYWContact onFetchContactInfo(String userId);
}
