package com.belnevia.solrifen.user.bean;

/**
 * The profile fields saved together with the user's pictures (updateMyProfile). hasHead tells
 * that the first picture of the upload list is the avatar.
 */
public class UserSimpleVo {
    public String alias;
    public String signature;
    public String hometown;
    public String birthday;
    public String gender;
    public boolean hasHead;
}
