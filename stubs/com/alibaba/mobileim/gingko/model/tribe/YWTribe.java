// Stand-in for Alibaba OpenIM's YWTribe: a group's id, name, type, notice and message-receive setting.
package com.alibaba.mobileim.gingko.model.tribe;

public class YWTribe {
    private final long tribeId;
    private String tribeName;
    private YWTribeType tribeType = YWTribeType.CHATTING_TRIBE;
    private String tribeNotice;
    private int msgRecType;

    public YWTribe(long tribeId, String tribeName) {
        this.tribeId = tribeId;
        this.tribeName = tribeName;
    }

    public long getTribeId() { return tribeId; }
    public String getTribeName() { return tribeName; }
    public void setTribeName(String tribeName) { this.tribeName = tribeName; }
    public YWTribeType getTribeType() { return tribeType; }
    public void setTribeType(YWTribeType tribeType) { this.tribeType = tribeType; }
    public String getTribeNotice() { return tribeNotice; }
    public void setTribeNotice(String tribeNotice) { this.tribeNotice = tribeNotice; }
    public int getMsgRecType() { return msgRecType; }
    public void setMsgRecType(int msgRecType) { this.msgRecType = msgRecType; }
}
