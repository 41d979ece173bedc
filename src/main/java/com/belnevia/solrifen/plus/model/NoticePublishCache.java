/*
 * Serializable draft of a notice to publish, holding its text content, chosen files, contacts and
 * groups.
 */
package com.belnevia.solrifen.plus.model;

import android.text.TextUtils;

import com.belnevia.solrifen.plus.ui.teahceramp.work.model.Contact;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.FilesParam;

import java.io.Serializable;
import java.util.List;

public class NoticePublishCache implements Serializable {
    // 要发布的内容
    public String content ;
    // 已选择的文件
    public List<FilesParam> fileList;
    // 联系人
    public List<Contact> contactList;
    // 群
    public List<Group> groupList;

    /**
     * Returns true only when content is null or empty and each list is null or empty. Any one
     * non-empty part makes it false.
     */
    public boolean isEmpty(){
        if(TextUtils.isEmpty(content)
                &&(fileList==null||fileList.isEmpty())
                &&(contactList==null||contactList.isEmpty())
                &&(groupList==null||groupList.isEmpty())){
            return true ;
        }
        return  false ;
    }
}
