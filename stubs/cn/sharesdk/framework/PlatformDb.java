// Stands in for ShareSDK's PlatformDb: the signed-in account of a platform (none here: no sign-in
// service), so the user id and token stay empty.
package cn.sharesdk.framework;

public class PlatformDb {
    private String userId;
    private String token;

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    public boolean isValid() {
        return token != null && userId != null;
    }

    public void removeAccount() {
        userId = null;
        token = null;
    }
}
