/*
 * A comment record with a commenter, an optional reply target, timestamps and a list of nested
 * reply comments. getChildComments limits the replies handed out to the first five.
 */
package com.belnevia.solrifen.plus.model;

import com.belnevia.solrifen.campus.mvp.model.bean.UserSimple;

import java.util.List;

import unnamed.ListUtils;

/**
 * 评论
 */

public class LeaveMsg {
  public List<LeaveMsg> childComments; //回复列表
  public int childCommentCount; //回复数

  public String content; //评论内容
  public String replyUserId; //被评论用户
  public String replyUserNickName;
  public boolean isDelete; //是否删除
  public String mediaId; //媒体id
  public UserSimple commenter; //评论用户
  public UserSimple commentee;
  public String parentId; //父评论id
  public String userId; //用户id
  public long createTime; //创建时间
  public long updateTime; //更新时间
  public String createTimeStr;
  public long id;//评论id

  //评论回复展示的数量 五个，多的不展示
  public List<LeaveMsg> getChildComments() {
    List<LeaveMsg> messages = childComments;
    // A null or empty list, or one of five or fewer, is returned as is.
    if (!ListUtils.isEmpty(messages) && messages.size() > 5) {
      // subList is a view backed by the original list, so changes made through it reach
      // childComments. Example: 8 replies return the first 5; childCommentCount is left untouched.
      messages = messages.subList(0, 5);
    }
    return messages;
  }
}
