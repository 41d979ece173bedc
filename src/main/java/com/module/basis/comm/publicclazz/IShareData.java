package com.module.basis.comm.publicclazz;

/**
 * 分享的内容
 */
public interface IShareData {

    String getShareTitle();

    String getShareDescription();

    String getShareThumbnail();

    String getShareUrl();
}
