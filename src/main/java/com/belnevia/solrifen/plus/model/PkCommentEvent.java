/*
 * Public fields for a comment event, including a reply flag and pkUid.
 */
package com.belnevia.solrifen.plus.model;

public class PkCommentEvent {
  public String id;
  public String imgUrl;
  public boolean isReply;
  public String content;
  public String pkUid;
}
