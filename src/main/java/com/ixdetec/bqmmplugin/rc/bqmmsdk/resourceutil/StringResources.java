package com.ixdetec.bqmmplugin.rc.bqmmsdk.resourceutil;

/**
 * The texts the emoji keyboard and store screens show (the plug-in builds its views in code, so
 * its texts stand here rather than in string resources). StringIds is the store screens' set,
 * Text the keyboard's.
 */
public class StringResources {

    public static class StringIds {
        public static final String download = "下载";
        public static final String downloadText = download;
        public static final String downloading = "下载中";
        public static final String downloadingText = downloading;
        public static final String progressText = downloading;
        public static final String downloadProgress = downloading;
        public static final String downloaded = "已下载";
        public static final String doneText = downloaded;
        public static final String downloadFinished = "下载完成";
        public static final String downloadComplete = downloadFinished;
        public static final String downloadDone = downloadFinished;
        public static final String doneProgressText = downloadFinished;
        public static final String downloadBlockedTip = "该表情包暂不可下载";
        public static final String restrictedHint = "该表情包在你所在的地区不可用";
        public static final String loading = "加载中...";
        public static final String noData = "暂无数据";
        public static final String networkError = "网络出错了";
        public static final String networkErrorText = "网络不给力，请检查网络后重试";
        public static final String networkUnavailable = "网络不可用";
        public static final String networkUnavailableTip = "网络不可用，请检查网络设置";
        public static final String offlineTip = "当前处于离线状态";
        public static final String refreshButtonText = "刷新";
        public static final String storeTitle = "表情商店";
        public static final String packageDetailTitle = "表情详情";
        public static final String myEmojisTitle = "我的表情";
        public static final String sort = "排序";
        public static final String sortTitle = "排序";
        public static final String sortFinish = "完成";
        public static final String sortHint = "按住右侧图标拖动可调整表情包顺序";
        public static final String noPackagesHint = "你还没有下载表情包";
        public static final String serviceDeclarationTitle = "服务声明";
    }

    public static class Text {
        public static final String download = StringIds.download;
        public static final String downloading = StringIds.downloading;
        public static final String downloaded = StringIds.downloaded;
        public static final String downloadComplete = StringIds.downloadComplete;
        public static final String networkUnavailable = StringIds.networkUnavailable;
    }
}
