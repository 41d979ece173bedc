// Stand-in for KF5's AttachmentsObj: the payload of an upload request, the files uploaded.
package com.kf5.sdk.ticket.entity;

import com.kf5.sdk.helpcenter.entity.Attachment;

import java.util.List;

public class AttachmentsObj {
    private List<Attachment> attachments;

    public List<Attachment> getAttachments() { return attachments; }
}
