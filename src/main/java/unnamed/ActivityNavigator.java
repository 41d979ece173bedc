/*
 * Static helpers that each build an explicit Intent for one screen, put the extras that screen
 * reads under fixed string keys, and start it. Most go through startActivitySafely, which retries
 * with FLAG_ACTIVITY_NEW_TASK if the first start throws, so callers may pass a Context that is not
 * an Activity. openSchoolPageEdit and openPhotoWall take an Activity and call startActivity on it
 * directly. openFreshEntry and openFreshByRole start no Intent at all: they hand the id to
 * MampUrlRouter, choosing the call by whether SystemManager reports the teacher work edition. The
 * class holds no fields, so calls share no state and need no order.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.liteav.demo.shortvideo.editor.TCVideoEditerActivity;
import com.tencent.liteav.demo.shortvideo.editor.TCVideoFileInfo;
import com.belnevia.solrifen.campus.activity.CircleHomeActivity;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.Circle;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshCustomRes;
import com.belnevia.solrifen.consult.activity.ConsultDetailActivity;
import com.belnevia.solrifen.consult.activity.TopicDetailActivity;
import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.plus.ui.home.HomeActivity;
import com.belnevia.solrifen.plus.ui.youzan.YouZanActivity;
import com.belnevia.solrifen.user.activity.FreshDetailActivity;
import com.belnevia.solrifen.user.activity.PicturePreviewActivity;
import com.belnevia.solrifen.user.activity.PublishActivity;
import com.belnevia.solrifen.user.activity.PublishConsultActivity;
import com.belnevia.solrifen.user.activity.VideoPreviewActivity;
import com.belnevia.solrifen.user.bean.TalkBean;
import com.belnevia.solrifen.user.classmate.AnnouncementDetailActivity;
import com.belnevia.solrifen.user.homepage.PhotoWallActivity;
import com.belnevia.solrifen.user.homepage.SchoolPageActivity;
import com.belnevia.solrifen.user.homepage.SchoolPageEditActivity;
import com.belnevia.solrifen.user.redlist.RedListActivity;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Navigate to activity.
 */
public class ActivityNavigator {

    /**
     * Opens a user's home page. The jump screen loads the profile and picks the page itself
     * (media accounts get the operate or school page, others the personal home page), so the role
     * is not needed to route.
     */
    public static void openUserHomePage(Context context, String userId, String userRole) {
        Intent intent = new Intent(context, com.belnevia.solrifen.user.homepage.HomePageJumpActivity.class);
        intent.putExtra("user_id", userId);
        // Only user_id goes into the Intent; the userRole argument plays no part in building it.
        startActivitySafely(context, intent);
    }


    public static void openCircleHome(Context context) {
        Intent intent = new Intent(context, CircleHomeActivity.class);
        // dynamic_review is always true on this path, while openCircleHomeFor opens the same
        // screen with the fields of a specific circle instead.
        intent.putExtra("dynamic_review", true);
        startActivitySafely(context, intent);
    }

    public static void openConsultDetail(Context context, String freshId) {
        Intent intent = new Intent(context, ConsultDetailActivity.class);
        intent.putExtra("fresh_id", freshId);
        startActivitySafely(context, intent);
    }

    public static void openFreshDetail(Context context, String freshId) {
        Intent intent = new Intent(context, FreshDetailActivity.class);
        intent.putExtra("fresh_id", freshId);
        startActivitySafely(context, intent);
    }

    public static void openFreshEntry(Context context, String freshId) {
        // On the teacher work edition the id goes to MampUrlRouter.loadUserInfo. Otherwise
        // openFreshByRole runs the same edition check again and, when it still reports false,
        // passes freshId to MampUrlRouter.loadMainPage.
        if(SystemManager.getInstance().isTeacherVersionWorkEdition()) {
            MampUrlRouter.loadUserInfo(context, freshId);
        } else {
            openFreshByRole(context, freshId, "");
        }
    }

    public static void openPublishMedia(Context context, String mediaId) {
        Intent intent = new Intent(context, PublishActivity.class);
        intent.putExtra("media_id", mediaId);
        startActivitySafely(context, intent);
    }

    public static void openRedList(Context context, String isYesterday) {
        Intent intent = new Intent(context, RedListActivity.class);
        intent.putExtra("isYesterday", isYesterday);
        startActivitySafely(context, intent);
    }

    public static void openSchoolPage(Context context, String userId) {
        Intent intent = new Intent(context, SchoolPageActivity.class);
        intent.putExtra("user_id", userId);
        startActivitySafely(context, intent);
    }

    public static void openVideoEditor(Context context, String filePath) {
        Intent intent = new Intent(context, TCVideoEditerActivity.class);
        TCVideoFileInfo fileInfo = new TCVideoFileInfo();
        fileInfo.setFilePath(filePath);
        // The existence check runs after the Intent and file info are built. A path that is not on
        // disk returns quietly: no screen starts and nothing is reported to the caller.
        if(!(new File(filePath)).exists()) return;

        // The editor receives a single file, wrapped in TCVideoFileInfo under single_video.
        intent.putExtra("single_video", fileInfo);
        startActivitySafely(context, intent);
    }

    public static void openVideoPreview(Context context, String filePath) {
        Intent intent = new Intent(context, VideoPreviewActivity.class);
        intent.putExtra("path", filePath);
        // This variant sets video_right_icon_gone. openVideoPreviewFinish opens the same screen
        // but sends video_click_finish instead.
        intent.putExtra("video_right_icon_gone", true);
        startActivitySafely(context, intent);
    }

    public static void openSchoolPageEdit(Activity context, String brief, String img, String mediaId) {
        Intent intent = new Intent(context, SchoolPageEditActivity.class);
        intent.putExtra("brief", brief);
        intent.putExtra("img", img);
        intent.putExtra("media_id", mediaId);
        // Started on the Activity directly, so there is no NEW_TASK retry, and a failed start
        // throws straight to the caller.
        context.startActivity(intent);
    }

    public static void openFreshDetailTop(Context context, String freshId, String talkUserid, boolean isTop) {
        Intent intent = new Intent(context, FreshDetailActivity.class);
        intent.putExtra("fresh_id", freshId);
        intent.putExtra("talk_userid", talkUserid);
        // Opens the same screen as openFreshDetail, adding talk_userid and is_top on top of
        // fresh_id.
        intent.putExtra("is_top", isTop);
        startActivitySafely(context, intent);
    }

    public static void openConsultDetailWithOption(Context context, String id, String optId, String freshId) {
        Intent intent = new Intent(context, ConsultDetailActivity.class);
        intent.putExtra("fresh_id", freshId);
        intent.putExtra("opt_id", optId);
        startActivitySafely(context, intent);
    }

    public static void openPublishToCircle(Context context, String circleId, String circleName, String linkUrl) {
        Intent intent = new Intent(context, PublishActivity.class);
        intent.putExtra("circle_id", circleId);
        intent.putExtra("circle_name", circleName);
        intent.putExtra("link_url", linkUrl);
        startActivitySafely(context, intent);
    }

    public static void openTopicDetail(Context context, String topicId, String posterId, String topicName) {
        Intent intent = new Intent(context, TopicDetailActivity.class);
        intent.putExtra("topic_id", topicId);
        intent.putExtra("poster_id", posterId);
        intent.putExtra("topic_name", topicName);
        startActivitySafely(context, intent);
    }

    // Retries with FLAG_ACTIVITY_NEW_TASK when the first start fails.
    public static void startActivitySafely(Context context, Intent intent) {
        try {
            // Starting an activity from a Context that is not an Activity, without
            // FLAG_ACTIVITY_NEW_TASK, throws an AndroidRuntimeException. That exception is what
            // sends control to the retry.
            context.startActivity(intent);
        } catch (Exception e) {
            // The flag is added to the same Intent, so its extras are kept. The second call is not
            // guarded, so a failure for any other reason, such as ActivityNotFoundException, is
            // thrown again from the retry.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public static void openHomeTab(Context context, int index) {
        Intent intent = new Intent(context, HomeActivity.class);
        // The tab index is passed through as an int extra with no range check here.
        intent.putExtra("home_index", index);
        startActivitySafely(context, intent);
    }

    public static void openConsultDetailWithTopic(Context context, String freshId, String topicName) {
        Intent intent = new Intent(context, ConsultDetailActivity.class);
        intent.putExtra("fresh_id", freshId);
        intent.putExtra("topic_name", topicName);
        startActivitySafely(context, intent);
    }

    public static void openConsultDetailById(Context context, String freshId, String fId) {
        Intent intent = new Intent(context, ConsultDetailActivity.class);
        intent.putExtra("fresh_id", fId);
        startActivitySafely(context, intent);
    }

    public static void openFreshDetailWithOption(Context context, String optId, String freshId) {
        Intent intent = new Intent(context, FreshDetailActivity.class);
        intent.putExtra("fresh_id", freshId);
        intent.putExtra("opt_id", optId);
        startActivitySafely(context, intent);
    }

    public static void openFreshByRole(Context context, String param, String freshId) {
        if(SystemManager.getInstance().isTeacherVersionWorkEdition()) {
            // In the teacher branch the context goes with param to loadUserInfo. In the other
            // branch loadMainPage receives only param.
            MampUrlRouter.loadUserInfo(context, param);
        } else {
            MampUrlRouter.loadMainPage(param);
        }
    }

    public static void openAnnouncementDetail(Context context, String announmentTitle, String circleId) {
        Intent intent = new Intent(context, AnnouncementDetailActivity.class);
        intent.putExtra("notice_title", announmentTitle);
        intent.putExtra("circle_id", circleId);
        startActivitySafely(context, intent);
    }

    public static void openPublishToCircleDefault(Context context, String circleId, String circleName) {
        // Delegates with an empty link_url, so that extra is present but empty rather than absent.
        openPublishToCircle(context, circleId, circleName, "");
    }

    public static void openTopicDetailByPoster(Context context, String topicId, String posterId) {
        // Same screen as openTopicDetail, but no topic_name extra is set.
        Intent intent = new Intent(context, TopicDetailActivity.class);
        intent.putExtra("topic_id", topicId);
        intent.putExtra("poster_id", posterId);
        startActivitySafely(context, intent);
    }

    public static void openYouZanPage(Context context, String youZanUrl, String position) {
        Intent intent = new Intent(context, YouZanActivity.class);
        intent.putExtra("url", youZanUrl);
        // The position value travels under the shence_position key next to the page URL.
        intent.putExtra("shence_position", position);
        startActivitySafely(context, intent);
    }

    public static void openPublishWithLink(Context context, String linkUrl, String linkTitle) {
        Intent intent = new Intent(context, PublishActivity.class);
        intent.putExtra("link_url", linkUrl);
        intent.putExtra("link_input", linkTitle);
        startActivitySafely(context, intent);
    }

    public static void openPhotoWall(Activity context, String avatarUrl, List<String> urlList, String signature, String alias, String homeTown, String birthday, UserComplete userComplete) {
        Intent intent = new Intent(context, PhotoWallActivity.class);
        // The list is copied into a new ArrayList because putStringArrayListExtra only accepts
        // ArrayList. A null urlList throws NullPointerException here, before anything starts.
        intent.putStringArrayListExtra("img_list", new ArrayList<String>(urlList));
        intent.putExtra("avatar_img", avatarUrl);
        intent.putExtra("signature", signature);
        intent.putExtra("alias", alias);
        intent.putExtra("home_town", homeTown);
        intent.putExtra("birthday", birthday);
        // The cast requires UserComplete to be Parcelable at runtime; otherwise it throws
        // ClassCastException before the screen opens.
        intent.putExtra("user_complete", (android.os.Parcelable) userComplete);
        context.startActivity(intent);
    }

    public static void openVideoPreviewFinish(Context context, String filePath, boolean finish) {
        Intent intent = new Intent(context, VideoPreviewActivity.class);
        intent.putExtra("path", filePath);
        intent.putExtra("video_click_finish", finish);
        startActivitySafely(context, intent);
    }

    public static void openPublishTalk(Context context, TalkBean talkBean) {
        Intent intent = new Intent(context, PublishActivity.class);
        // talkBean must be non-null. Its wid, name and type become talk_id, talk_name and
        // talk_type.
        intent.putExtra("talk_id", talkBean.wid);
        intent.putExtra("talk_name", talkBean.name);
        intent.putExtra("talk_type", talkBean.type);
        startActivitySafely(context, intent);
    }

    /**
     * Opens the publish page with a shared resource (title, image, link) attached.
     */
    public static void openPublishWithCustomRes(Context context, FreshCustomRes freshCustomRes) {
        Intent intent = new Intent(context, PublishActivity.class);
        intent.putExtra("custom_res", freshCustomRes);
        startActivitySafely(context, intent);
    }

    public static void openPublishConsult(Context context, FreshCustomRes freshCustomRes) {
        Intent intent = new Intent(context, PublishConsultActivity.class);
        // Takes the same FreshCustomRes type as openPublishWithCustomRes, but sends it to a
        // different screen under the key consult_bean.
        intent.putExtra("consult_bean", freshCustomRes);
        startActivitySafely(context, intent);
    }

    public static void openCircleHomeFor(Context context, Circle circle) {
        Intent intent = new Intent(context, CircleHomeActivity.class);
        // circle must be non-null. The id comes from getId(), while the other values are read
        // straight from fields.
        intent.putExtra("circle_name", circle.name);
        intent.putExtra("circle_id", circle.getId());
        intent.putExtra("circle_bg", circle.backgroundImg);
        intent.putExtra("circle_slogn", circle.slogan);
        intent.putExtra("banner_id", circle.bannerId);
        intent.putExtra("publish_button", circle.displayItem);
        startActivitySafely(context, intent);
    }

    public static void openPicturePreview(Context context, int index, ArrayList<String> imgList, Map<String, Boolean> imgMap) {
        Intent intent = new Intent(context, PicturePreviewActivity.class);
        intent.putExtra("position", index);
        intent.putStringArrayListExtra("preview_list", imgList);
        // imgList is passed as given. The map is cast to Serializable, so its implementation must
        // be serializable, as HashMap is; any other map throws ClassCastException here.
        intent.putExtra("preview_map", (Serializable) imgMap);
        startActivitySafely(context, intent);
    }
}
