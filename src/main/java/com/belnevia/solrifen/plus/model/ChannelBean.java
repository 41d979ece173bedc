/*
 * A plain holder for a channel's settings; all twelve fields are public strings, with no accessors
 * or checks.
 */
package com.belnevia.solrifen.plus.model;

public class ChannelBean {
    public String createUserId;
    public String slogan;
    public String name;
    public String bannerId;
    public String groupId;
    public String limitType;
    public String adminUser;
    public String h5Url;
    public String commonType;
    public String sharePermit;
    public String topFresh;
    public String channelId;
}
