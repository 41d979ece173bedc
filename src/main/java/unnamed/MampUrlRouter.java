/*
 * Routes link strings to in-app screens and supplies static launchers for single pages. The
 * routeLinkWithTitle, routeLink and routeWebLink entry points each handle http(s) links, and some
 * handle store or cached links, in their own way. Anything they do not claim goes to routeUrl,
 * which tests the URL against an ordered chain of prefixes and pulls out query parameters or path
 * segments. It then calls a launcher below, a navigation helper, the in-app browser, a network
 * request or a background task. Most launchers put extras on an intent from
 * ContainerActivity.getIntent for a fragment class, or on a plain Intent for an activity, and
 * start it on the caller's context. The class keeps no state of its own; login, user and tenant
 * data come from SystemManager and cached link targets from CacheFactory.
 */
package unnamed;

import android.os.Parcelable;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.widget.Toast;

import com.solvelor.hyrun.HYRunInitManager;
import com.kf5.sdk.im.ui.KF5ChatActivity;
import com.kf5.sdk.ticket.ui.LookFeedBackActivity;
import com.module.basis.comm.publicclazz.LoginUserInfo;
import com.module.basis.system.boot.BasisApplication;
import com.module.basis.system.manager.thread.ThreadManager;
import com.module.basis.ui.message.MessageManager;
import com.module.basis.util.net.NetWorkUtil;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.widget.utils.permission.PermissionHelper;
import com.belnevia.solrifen.campus.activity.BrowsePageActivity;
import com.belnevia.solrifen.campus.activity.CommentDialogActivity;
import com.belnevia.solrifen.campus.application.ApplicationOpenHelper;
import com.belnevia.solrifen.campus.application.MyApplication;
import com.belnevia.solrifen.campus.config.PageHelper;
import com.belnevia.solrifen.campus.im.BaiChuanIMHelper;
import com.belnevia.solrifen.campus.im.tribe.TribeActivity;
import com.belnevia.solrifen.campus.manager.CacheFactory;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ClickCircleEventProperty;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeEvent;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeHelper;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshCustomRes;
import com.belnevia.solrifen.consult.fragment.ConsultChannelFragment;
import com.belnevia.solrifen.plus.api.YouZanApi;
import com.belnevia.solrifen.plus.model.LeaveComment;
import com.belnevia.solrifen.plus.model.MakerDetail;
import com.belnevia.solrifen.plus.model.MakerOrder;
import com.belnevia.solrifen.plus.model.TaoCategory;
import com.belnevia.solrifen.plus.model.TodayTao;
import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.expand.expandsticker.detail.ExpandStickerDetailFragment;
import com.belnevia.solrifen.plus.ui.expand.expandsticker.publish.ExpandPublsihFragment;
import com.belnevia.solrifen.plus.ui.expand.home.ExpandHomeActivity;
import com.belnevia.solrifen.plus.ui.expand.home.ExpandHomeFragment;
import com.belnevia.solrifen.plus.ui.expand.introduce.ExpandIntroduceFragment;
import com.belnevia.solrifen.plus.ui.expand.modifydata.ExpandModifyDataFragment;
import com.belnevia.solrifen.plus.ui.expand.newexpandapply.NewExpandApplyFragment;
import com.belnevia.solrifen.plus.ui.expand.relation.ExpandRelationFragment;
import com.belnevia.solrifen.plus.ui.headwear.HeadWearFragment;
import com.belnevia.solrifen.plus.ui.irobot.IRobotFragment;
import com.belnevia.solrifen.plus.ui.job.company.CompanyFragment;
import com.belnevia.solrifen.plus.ui.job.jobdetail.JobDetailFragment;
import com.belnevia.solrifen.plus.ui.job.search.JobSearchFragment;
import com.belnevia.solrifen.plus.ui.kf5.KF5SDKManager;
import com.belnevia.solrifen.plus.ui.kf5.faq.FAQFragment;
import com.belnevia.solrifen.plus.ui.kf5.faqdetail.FAQDetailFragment;
import com.belnevia.solrifen.plus.ui.level.MyLevelActivity;
import com.belnevia.solrifen.plus.ui.myuniversity.SchoolNewsFragment;
import com.belnevia.solrifen.plus.ui.myuniversity.cpdailynews.CpdailyNewsFragment;
import com.belnevia.solrifen.plus.ui.teacher.TeacherVersionUtils;
import com.belnevia.solrifen.plus.ui.teacher.work.NoSupportActivity;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.auth.AmpAuthFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.detail.amp.AmpNoticeDetailFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.search.NoticeSearchMoreFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.search.HeadLineSearchMoreFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.work.detail.MyFlowDetailActivity;
import com.belnevia.solrifen.plus.ui.teahceramp.work.detail.TaskDetailActivity;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskInfo;
import com.belnevia.solrifen.plus.ui.teahceramp.work.search.TaskSearchMoreFragment;
import com.belnevia.solrifen.plus.ui.todaytao.makerdetail.MakerDetailFragment;
import com.belnevia.solrifen.plus.ui.todaytao.makermylist.MakerMyOrderListFragment;
import com.belnevia.solrifen.plus.ui.todaytao.makermylist.my.MakerMyListFragment;
import com.belnevia.solrifen.plus.ui.todaytao.makerorder.MakerOrderFragment;
import com.belnevia.solrifen.plus.ui.todaytao.makerorderdetail.MakerOrderDetailFragment;
import com.belnevia.solrifen.plus.ui.todaytao.taocategorylist.TaoCategoryListFragment;
import com.belnevia.solrifen.plus.ui.todaytao.taodetail.TaoDetailFragment;
import com.belnevia.solrifen.plus.ui.todaytao.taomylist.TaoMyListFragment;
import com.belnevia.solrifen.plus.ui.todaytao.taopublish.TaoPublishFragment;
import com.belnevia.solrifen.plus.ui.todaytao.taosearch.TaoSearchFragment;
import com.belnevia.solrifen.plus.ui.todaytao.today.TodayHomeListFragment;
import com.belnevia.solrifen.plus.ui.todaytao.today.TodayShopListFragment;
import com.belnevia.solrifen.plus.ui.unknown.UnknownFragment;
import com.belnevia.solrifen.plus.ui.userlist.UserListFragment;
import com.belnevia.solrifen.plus.ui.visitor.VisitorFragment;
import com.belnevia.solrifen.plus.utils.LoginV6Helper;
import com.belnevia.solrifen.user.activity.MuduVideoActivity;
import com.belnevia.solrifen.user.activity.MyQrCodeActivity;
import com.belnevia.solrifen.user.bean.event.AmpRefreshReceiveNotiEvent;
import com.belnevia.solrifen.user.classmate.ClassmateCircleActivity;
import com.belnevia.solrifen.user.classmate.topic.CreateTopicStausActivity;
import com.belnevia.solrifen.user.classmate.topic.detail.TopicDetailFragment;
import com.belnevia.solrifen.user.classmate.topic.follow.FollowMoreFragment;
import com.belnevia.solrifen.user.classmate.topic.list.TopicListFragment;
import com.belnevia.solrifen.user.classmate.vote.VoteDetailFragment;
import com.belnevia.solrifen.user.feedback.FeedBackFragment;
import com.belnevia.solrifen.user.homepage.focusmedia.FocusMediaListFragment;
import com.belnevia.solrifen.user.homepage.leavemsg.LeaveMsgDetailFragment;
import com.belnevia.solrifen.user.homepage.publish.PublishMsgFragment;
import com.belnevia.solrifen.user.homepage.schoollist.SchoolListFragment;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

/**
 * Every member is static, so callers use it without creating an instance; it has no fields, so
 * each call depends only on its arguments and the shared singletons it reads.
 */
public class MampUrlRouter {
    /**
     * The id travels under the send_id extra, the same key openExpandIntroduce uses for its uid,
     * so both pages read the target from one key.
     */
    public static void openModifyExpandData(Context context, String id) {
        context.startActivity(ContainerActivity.getIntent(context, ExpandModifyDataFragment.class)
                .putExtra("send_id", id));
    }

    /**
     * The caller's source string is stored under the join_invite key, next to the uid under
     * send_id.
     */
    public static void openExpandIntroduce(Context mContext, String uid, String source) {
        mContext.startActivity(ContainerActivity.getIntent(mContext, ExpandIntroduceFragment.class)
                .putExtra("send_id", uid)
                .putExtra("join_invite", source));
    }

    public static void openNewExpandApply(Context mContext) {
        mContext.startActivity(ContainerActivity.getIntent(mContext, NewExpandApplyFragment.class));
    }

    /**
     * Starts ExpandHomeActivity directly with no extras, unlike openExpandHome, which hosts
     * ExpandHomeFragment and passes a user id and a type.
     */
    public static void openExpandHomeActivity(Context mContext) {
        mContext.startActivity(new Intent(mContext, ExpandHomeActivity.class));
    }
    /**
     * Checks the network first and returns after a toast, so no request is built while offline.
     * Otherwise it sends a map holding only userId to getMainPage, and MainPageCallback receives
     * the same userId to act on the reply.
     */
    public static void loadMainPage(String userId) {
        if (!NetWorkUtil.isNetWorkAvailable()) {
            ToastUtil.show("网络不可用！");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        ApiClient2.getInstance().makeRequest(BasePresenter2.mBaseUserApi.getMainPage(map), new MainPageCallback(userId));
    }
    /**
     * Unlike loadMainPage there is no network check here. The request map comes from
     * UserComplete.getUserIdMap, and UserHomeRouteSubscriber gets the context so it can navigate
     * once the user info arrives.
     */
    public static void loadUserInfo(Context context, String userId) {
        ApiClient2.getInstance().makeRequest(BasePresenter2.mBaseUserApi.getUserInfo(UserComplete.getUserIdMap(userId)),
                new UserHomeRouteSubscriber(context));
    }

    public static void routeKuolie(Context context, String url) {
        // Only the exact bare link reaches this branch; it asks for user info with empty sender
        // and source strings.
        if (TextUtils.equals(url, "mamp://kuolie")) {
            ApiClient2.getInstance().loadUserInfo(context, "", "");
        } else if (url.startsWith("mamp://kuolie?page=joinInvite")) {

            // The senderId query value and the fixed source join_invite go to loadUserInfo, so the
            // invite sender is looked up before any page opens.
            Uri uri = Uri.parse(url);
            String senderId = uri.getQueryParameter("senderId");
            ApiClient2.getInstance().loadUserInfo(context, senderId, "join_invite");
        } else if (url.startsWith("mamp://kuolie?page=friendInvite")) {

            // Type 3 tells ExpandHomeFragment that the page was reached through a friend invite
            // from senderId.
            Uri uri = Uri.parse(url);
            String senderId = uri.getQueryParameter("senderId");
            openExpandHome(context, senderId, 3);
        } else if (url.startsWith("mamp://kuolie?page=fissionNote")) {
            Uri uri = Uri.parse(url);
            String fissionNoteId = uri.getQueryParameter("fissionNoteId");
        } else if (url.startsWith("mamp://kuolie?page=personalPage")) {
            // The type passed on depends on whose page it is. For example, userId=7 while the
            // logged-in user id is 7 gives type 1; any other id, including a missing one, gives
            // type 2.
            Uri uri = Uri.parse(url);
            String userId = uri.getQueryParameter("userId");
            if (TextUtils.equals(userId, SystemManager.getInstance().getUserId())) {
                openExpandHome(context, userId, 1);
            } else {
                openExpandHome(context, userId, 2);
            }
        } else if (url.startsWith("mamp://kuolie?page=friendList&userId=")) {
            // The prefix includes &userId=, so a friend list link has to carry userId as the
            // second parameter; the value goes straight to openExpandRelation.
            Uri uri = Uri.parse(url);
            String userId = uri.getQueryParameter("userId");
            openExpandRelation(context, userId);
        }
    }

    /**
     * Opens a fixed rules page in the in-app browser. No context is taken because
     * BrowsePageActivity.open needs only a title and a URL.
     */
    public static void openCoinRules() {
        BrowsePageActivity.open(
                "今币规则",
                "https://microapp.campusapp.example/commonservices/detail_rules/index.html#/cc");
    }

    /**
     * Handles web and store links with a caller-supplied title and source, and sends everything
     * else to routeUrl. A null or empty url does nothing.
     */
    public static void routeLinkWithTitle(Context context, String url, String title, String source) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Web links are handled here rather than in routeUrl so that title and source can reach
        // the browser page.
        if (url.startsWith("http://") || url.startsWith("https://")) {
            // The check is a plain substring test on the whole URL, so needLogin=true anywhere,
            // even in a fragment, sends a logged-out user to the login page and drops the link.
            if (url.contains("needLogin=true") && !SystemManager.getInstance().isLogin()) {
                PageHelper.openLoginPage();
                return;
            }
            // parseFreshUrl yields an id at index 0 and a kind at index 1. A null result, or a
            // kind other than FRESH or INFO, ends the call without opening anything.
            if (FreshUrlUtils.isFreshStaticUrl(url)) {
                String[] result = FreshUrlUtils.parseFreshUrl(url);
                if (result == null)
                    return;
                if ("FRESH".equals(result[1])) {
                    ActivityNavigator.openFreshDetail(context, result[0]);
                } else if ("INFO".equals(result[1])) {
                    ActivityNavigator.openConsultDetailById(context, "", result[0]);
                }
            } else {
                // URLs containing the video host open the dedicated video activity, which gets the
                // full URL as live_url; all other web links go to the browser with title and
                // source.
                if (url.contains("mudu.tv") || url.contains("mudu.tv/")) {
                    Intent intent = new Intent(context, MuduVideoActivity.class);
                    intent.putExtra("live_url", url);
                    context.startActivity(intent);
                } else {
                    BrowsePageActivity.open(title, url, source);
                }
            }
        } else if (url.startsWith("mamp://youzan") || url.startsWith("campusnextins://mamp://youzan")) {
            // Removing the outer prefix leaves a mamp URI that Uri.parse can read. Note that
            // replace removes every occurrence, not just the leading one.
            Uri uri = Uri.parse(url.replace("campusnextins://", ""));
            String action = uri.getQueryParameter("action");
            // The openPage action needs a non-empty openUrl query value; without it nothing opens.
            // The source is forwarded as the page's third argument.
            if (TextUtils.equals(action, "openPage")) {
                String youzanUrl = uri.getQueryParameter("openUrl");
                if (!TextUtils.isEmpty(youzanUrl)) {
                    ActivityNavigator.openYouZanPage(context, youzanUrl, source);
                }
            } else if (TextUtils.equals(action, "pick")) {
                String code = uri.getQueryParameter("code");
                YouZanApi youZanApi = ApiClient2.getInstance().getService(YouZanApi.class);
                LoginUserInfo loginUserInfo = SystemManager.getInstance().getLoginUserInfo();
                if (loginUserInfo != null && !TextUtils.isEmpty(loginUserInfo.id)) {
                    ApiClient2.getInstance().makeRequest(youZanApi.youzanLogin(), new CouponRequestCallback(youZanApi, code, context, source));
                }
            }
        } else {
            // Every other scheme, such as mamp links other than the store ones, goes through the
            // general router without a title.
            routeUrl(context, url);
        }
    }

    /**
     * @param needConfig 为 true 时网页链接交给 fetchWebViewConfig 处理
     */
    public static void routeLink(Context context, String url, boolean needConfig, String title) {
        // Follows the same steps as routeLinkWithTitle, with two differences. Plain web links
        // either open untitled in the browser or, when needConfig is set, go through
        // fetchWebViewConfig. The title is used only as the third argument for store pages and
        // coupon callbacks.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (url.startsWith("http://") || url.startsWith("https://")) {
            if (url.contains("needLogin=true") && !SystemManager.getInstance().isLogin()) {
                PageHelper.openLoginPage();
                return;
            }
            if (FreshUrlUtils.isFreshStaticUrl(url)) {
                String[] result = FreshUrlUtils.parseFreshUrl(url);
                if (result == null)
                    return;
                if ("FRESH".equals(result[1])) {
                    ActivityNavigator.openFreshDetail(context, result[0]);
                } else if ("INFO".equals(result[1])) {
                    ActivityNavigator.openConsultDetailById(context, "", result[0]);
                }
            } else {
                if (url.contains("mudu.tv") || url.contains("mudu.tv/")) {
                    Intent intent = new Intent(context, MuduVideoActivity.class);
                    intent.putExtra("live_url", url);
                    context.startActivity(intent);
                } else {
                    // With needConfig the page is not opened here at all; WhiteListUrlCallback
                    // decides what to do once the web-view config has been fetched.
                    if (needConfig) {
                        fetchWebViewConfig(url);
                    } else {
                        BrowsePageActivity.open("", url);
                    }
                }
            }
        } else if (url.startsWith("mamp://youzan") || url.startsWith("campusnextins://mamp://youzan")) {
            Uri uri = Uri.parse(url.replace("campusnextins://", ""));
            String action = uri.getQueryParameter("action");
            if (TextUtils.equals(action, "openPage")) {
                String youzanUrl = uri.getQueryParameter("openUrl");
                if (!TextUtils.isEmpty(youzanUrl)) {
                    // Here title fills the slot that routeLinkWithTitle fills with source.
                    ActivityNavigator.openYouZanPage(context, youzanUrl, title);
                }
            } else if (TextUtils.equals(action, "pick")) {
                String code = uri.getQueryParameter("code");
                YouZanApi youZanApi = ApiClient2.getInstance().getService(YouZanApi.class);
                LoginUserInfo loginUserInfo = SystemManager.getInstance().getLoginUserInfo();
                if (loginUserInfo != null && !TextUtils.isEmpty(loginUserInfo.id)) {
                    ApiClient2.getInstance().makeRequest(youZanApi.youzanLogin(), new CouponRequestCallback(youZanApi, code, context, title));
                }
            }
        } else {
            routeUrl(context, url);
        }
    }

    public static void routeUrl(final Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        } else if (url.startsWith("mamp://quancun")) {
            String quanCunUrl = CacheFactory.loadSpCache("ecard_quan_cun", String.class, "");
            if (TextUtils.isEmpty(quanCunUrl)) {
                return;
            }
            // A cached target that is itself a mamp link goes through
            // ApplicationOpenHelper.showAppCheck rather than the browser.
            if (quanCunUrl.startsWith("mamp://")) {
                // mamp://类型需要打开app
                ApplicationOpenHelper.showAppCheck("圈存", quanCunUrl);
            } else {
                BrowsePageActivity.open("圈存", quanCunUrl);
            }
            return;
        } else if (url.startsWith("mamp://payment_code")) {
            // Same pattern as the branch above, using the ecard_pay_code cache entry; an empty
            // value returns without any feedback.
            String paymentCode = CacheFactory.loadSpCache("ecard_pay_code", String.class, "");
            if (TextUtils.isEmpty(paymentCode)) {
                return;
            }
            BrowsePageActivity.open("付款码", paymentCode);
            return;
        } else if (url.startsWith("mamp://qrcoder")) {
            // 二维码
            context.startActivity(new Intent(context, MyQrCodeActivity.class));
        } else {
            if (url.startsWith("mamp://tao") || url.startsWith("http://tao") || url.startsWith("https://tao")) {
                Uri uri = Uri.parse(url);
                String h5OpenUrl = uri.getQueryParameter("h5OpenUrl");
                if (!TextUtils.isEmpty(h5OpenUrl)) {
                    BrowsePageActivity.open("", (h5OpenUrl));
                    return;
                }
                String wid = uri.getQueryParameter("productId");
                if (!TextUtils.isEmpty(wid)) {
                    openTaoDetail(context, wid);
                } else {
                    openTodayHomeList(context);
                }
            } else if (url.startsWith("mamp://makerProduct") || url.startsWith("http://makerProduct")
                    || url.startsWith("https://makerProduct")) {
                Uri uri = Uri.parse(url);
                String h5OpenUrl = uri.getQueryParameter("h5OpenUrl");
                if (!TextUtils.isEmpty(h5OpenUrl)) {
                    BrowsePageActivity.open("", (h5OpenUrl));
                    return;
                }
                // The publish check comes after the h5OpenUrl check, so a publish link that
                // carries h5OpenUrl opens the web page instead.
                if (url.startsWith("mamp://makerProduct/publish")) {
                    openMakerPublish(context);
                    return;
                }
                String wid = uri.getQueryParameter("productId");
                if (!TextUtils.isEmpty(wid)) {
                    openMakerDetail(context, wid);
                } else {
                    openTodayHomeList(context);
                }
            } else if (url.startsWith("mamp://makerOrder")) {
                // An order link without an h5OpenUrl needs orderId. Without it a toast is shown
                // instead of opening an empty detail page.
                Uri uri = Uri.parse(url);
                String h5OpenUrl = uri.getQueryParameter("h5OpenUrl");
                if (!TextUtils.isEmpty(h5OpenUrl)) {
                    BrowsePageActivity.open("", (h5OpenUrl));
                    return;
                }
                String orderId = uri.getQueryParameter("orderId");
                if (!TextUtils.isEmpty(orderId)) {
                    openMakerOrderDetail(context, orderId);
                } else {
                    Toast.makeText(context, "缺少订单id", Toast.LENGTH_SHORT).show();
                }
            } else if (url.startsWith("mamp://robotChat") || url.startsWith("http://robotChat")) {
                // No parameters are read; any robotChat link opens the same robot page.
                openIRobot(context);
            } else if (url.startsWith("mamp://boya")) {
                openBoyaPage(context);
            } else if (url.startsWith("http://thirdapp") || url.startsWith("https://thirdapp") || url.startsWith("mamp://thirdapp")) {
                // The android query value is taken as a package name. If that package is installed
                // it is launched; otherwise a toast is shown and, when present, the install URL
                // opens in the browser.
                Uri uri = Uri.parse(url);
                String android = uri.getQueryParameter("android");
                String install = uri.getQueryParameter("install");
                // isAvailable asks the PackageManager, so the answer reflects what is installed on
                // the device at this moment.
                if (isAvailable(android)) {
                    AppUtils.launchAppByPackage(context, android);
                } else {
                    Toast.makeText(context, "应用未安装", Toast.LENGTH_SHORT).show();
                    if (!TextUtils.isEmpty(install)) {
                        BrowsePageActivity.open("应用下载", (install));
                    }
                }
            } else if (url.startsWith("http://") || url.startsWith("https://")) {
                // The same web handling as the route* methods, but always untitled. Links whose
                // host text starts with tao, makerProduct, robotChat or thirdapp never get here
                // because earlier branches catch them.
                if (url.contains("needLogin=true") && !SystemManager.getInstance().isLogin()) {
                    PageHelper.openLoginPage();
                    return;
                }
                if (FreshUrlUtils.isFreshStaticUrl(url)) {
                    String[] result = FreshUrlUtils.parseFreshUrl(url);
                    if (result == null)
                        return;
                    if ("FRESH".equals(result[1])) {
                        ActivityNavigator.openFreshDetail(context, result[0]);
                    } else if ("INFO".equals(result[1])) {
                        ActivityNavigator.openConsultDetailById(context, "", result[0]);
                    }
                } else {
                    if (url.contains("mudu.tv") || url.contains("mudu.tv/")) {
                        Intent intent = new Intent(context, MuduVideoActivity.class);
                        intent.putExtra("live_url", url);
                        context.startActivity(intent);
                    } else {
                        BrowsePageActivity.open("", url);
                    }
                }
            } else if (url.equalsIgnoreCase("mamp://qrcoder")) {
                // 二维码
                context.startActivity(new Intent(context, MyQrCodeActivity.class));

                // 扫一扫
            } else if (url.startsWith("mamp://scan")) {
                // Scanning starts only through the permission flow; ScanPermissionListener gets
                // the context and handles the result.
                PermissionHelper.requestPermissions(
                        new ScanPermissionListener(context), null,
                        true, "相机",
                        new String[]{"android.permission-group.CAMERA"});
                // 新鲜事
            } else if (url.startsWith("mamp://fresh")) {
                // The freshId query value takes precedence. Without it the id comes from the path,
                // and if neither exists a toast is shown.
                Uri freshUrl = Uri.parse(url);
                String freshId = freshUrl.getQueryParameter("freshId");
                if (!TextUtils.isEmpty(freshId)) {
                    ActivityNavigator.openFreshDetail(context, freshId);
                } else {
                    Matcher matFresh = Pattern.compile("mamp://fresh/(.+)").matcher(url);
                    if (matFresh.find()) {
                        DebugLog.debug("jumpByUrl", "matcher.group(1)=" + matFresh.group(1));
                        ActivityNavigator.openFreshDetail(context, matFresh.group(1));
                    } else {
                        Toast.makeText(context, "缺少新鲜事id", Toast.LENGTH_SHORT).show();
                    }
                }

            } else if (url.startsWith("mamp://consultList?consultId")) {
                Uri consultUrl = Uri.parse(url);
                String consultId = consultUrl.getQueryParameter("consultId");
                openConsultChannel(context, consultId);
            } else if(url.startsWith("mamp://consultTopic?topicId")){

                Uri topicUri = Uri.parse(url);
                String topicId = topicUri.getQueryParameter("topicId");
                ActivityNavigator.openTopicDetailByPoster(context, topicId,null);

            }else if (url.startsWith("mamp://consult")) {
                Uri freshUrl = Uri.parse(url);
                String consultId = freshUrl.getQueryParameter("consultId");
                if (!TextUtils.isEmpty(consultId)) {
                    ActivityNavigator.openConsultDetail(context, consultId);
                } else {
                    Matcher matFresh = Pattern.compile("mamp://consult/(.+)").matcher(url);
                    if (matFresh.find()) {
                        DebugLog.debug("jumpByUrl", "matcher.group(1)=" + matFresh.group(1));
                        ActivityNavigator.openConsultDetailById(context, "", matFresh.group(1));
                    } else {
                        Toast.makeText(context, "缺少资讯id", Toast.LENGTH_SHORT).show();
                    }
                }

            } else if (url.startsWith("mamp://hotlist")) {
                ActivityNavigator.openRedList(context, "NO");
            } else if (url.startsWith("mamp://homepage")) {
                Uri homepageUri = Uri.parse(url);
                String id = homepageUri.getQueryParameter("id");
                if (!TextUtils.isEmpty(id)) {
                    ActivityNavigator.openFreshEntry(context, id);
                } else {
                    ActivityNavigator.openFreshEntry(context, SystemManager.getInstance().getUserId());
                }
            } else if (url.startsWith("mamp://job")) {
                //岗位招聘 详情
                Matcher matJob = Pattern.compile("mamp://job/(.+)").matcher(url);
                if (matJob.find()) {
                    DebugLog.debug("jumpByUrl", "matcher.group(1)=" + matJob.group(1));
                    context.startActivity(ContainerActivity.getIntent(context, JobDetailFragment.class)
                            .putExtra("job", matJob.group(1)));
                } else {
                    Toast.makeText(context, "缺少职位详情id", Toast.LENGTH_SHORT).show();
                }
            } else if (url.startsWith("mamp://company")) {
                //公司详情
                Matcher matCompany = Pattern.compile("mamp://company/(.+)").matcher(url);
                // Same capture as the job branch, passed as company_id; a missing segment gives a
                // toast.
                if (matCompany.find()) {
                    DebugLog.debug("jumpByUrl", "matcher.group(1)=" + matCompany.group(1));
                    context.startActivity(ContainerActivity.getIntent(context, CompanyFragment.class)
                            .putExtra("company_id", matCompany.group(1)));
                } else {
                    Toast.makeText(context, "缺少公司详情id", Toast.LENGTH_SHORT).show();
                }
            } else if (url.startsWith("mamp://searchjob")) {
                //搜索详情
                Uri searchUrl = Uri.parse(url);
                // Only ids arrive in the link, so every name extra and the keyword are blank. A
                // query value that is absent is passed on as null.
                String cities = searchUrl.getQueryParameter("cities");
                String industries = searchUrl.getQueryParameter("industries");
                String categories = searchUrl.getQueryParameter("categories");
                String type = searchUrl.getQueryParameter("type");
                // 城市、行业、职能 只给id、不给标题
                context.startActivity(ContainerActivity.getIntent(context, JobSearchFragment.class)
                        .putExtra("keyword", "")
                        .putExtra("city_names", "")
                        .putExtra("city_ids", cities)
                        .putExtra("industry_names", "")
                        .putExtra("industry_ids", industries)
                        .putExtra("category_names", "")
                        .putExtra("category_ids", categories)
                        .putExtra("job_type", type));
            } else if (url.startsWith("mamp://publishfresh")) {
                //发布新鲜事
                Uri freshUrl = Uri.parse(url);
                // The type value picks the publish flow: 0 builds a custom resource from input,
                // title, img and url; 1 publishes the url with input as text. Any other or missing
                // type does nothing.
                String type = freshUrl.getQueryParameter("type");
                String input = freshUrl.getQueryParameter("input");
                String title = freshUrl.getQueryParameter("title");
                String img = freshUrl.getQueryParameter("img");
                String linkUrl = freshUrl.getQueryParameter("url");
                if ("0".equals(type)) {
                    FreshCustomRes res = new FreshCustomRes();
                    res.input = input;
                    res.title = title;
                    res.img = img;
                    res.linkUrl = linkUrl;
                    ActivityNavigator.openPublishConsult(context, res);
                } else if ("1".equals(type)) {
                    ActivityNavigator.openPublishWithLink(context, linkUrl, input);
                }

            } else if (url.startsWith("mamp://circle?name=")) {
                // Must precede the plain circle branch. The circle is looked up by name over the
                // network, and CircleByNameCallback opens it once the reply arrives.
                Uri uri = Uri.parse(url);
                String circleName = uri.getQueryParameter("name");
                ApiClient2.getInstance().makeRequest(BasePresenter2.mBaseUserApi.
                        getCircleByName(circleName), new CircleByNameCallback(context));
            } else if (url.startsWith("mamp://circle")) {
                // With a path segment, the matched matcher itself is handed to CircleFetchRunnable
                // on the long-running thread pool, so the lookup runs off the calling thread. A
                // bare circle link opens ClassmateCircleActivity.
                Matcher matcher = Pattern.compile("mamp://circle/(.+)").matcher(url);
                if (matcher.find()) {
                    ThreadManager.getLongPool().execute(new CircleFetchRunnable(matcher, context));
                } else {
                    context.startActivity(new Intent(context, ClassmateCircleActivity.class));
                }
            } else if (url.startsWith("mamp://chat")) {
                // The id and name query values go to the IM helper's peer-to-peer chat page; no
                // check is made here that either is present.
                Uri chatUri = Uri.parse(url);
                String id = chatUri.getQueryParameter("id");
                String name = chatUri.getQueryParameter("name");
                BaiChuanIMHelper.openP2pChattingPage(id, name);
            } else if (url.startsWith("mamp://login")) {
                // A logged-in user gets no navigation at all from this link.
                if (!SystemManager.getInstance().isLogin()) {
                    // 跳登录
                    PageHelper.openLoginPage();
                }
            } else if (url.startsWith("mamp://contacts")) {
                // The ids query value is forwarded unchanged as openIds; splitting it, if needed,
                // is left to UserListFragment.
                Uri chatUri = Uri.parse(url);
                String ids = chatUri.getQueryParameter("ids");
                context.startActivity(ContainerActivity.getIntent(context, UserListFragment.class)
                        .putExtra("openIds", ids));
            } else if (url.startsWith("mamp://groupchat")) {
                context.startActivity(new Intent(context, TribeActivity.class));
            } else if (url.startsWith("mamp://hybrid") || url.startsWith("mamp://hybird")) {
                // Two spellings of the scheme are accepted. A link that already points at a
                // module's index.html is loaded as it stands. Otherwise the module's index path is
                // derived from the link, and the original link is passed along too. The progress
                // dialog is shown before the background task is queued, so the task owns closing
                // it.
                if (isHybridUrl(url)) {
                    MessageManager.showProgressDialog("努力加载中...");
                    ThreadManager.getLongPool().execute(new AppOpenContext(url));
                } else {
                    // A null file name, which happens when no module segment follows the scheme,
                    // means no dialog and no task.
                    String fileName = resolveHybridIndex(url);
                    if (!TextUtils.isEmpty(fileName)) {
                        MessageManager.showProgressDialog("努力加载中...");
                        ThreadManager.getLongPool().execute(new HybridIndexLoadTask(fileName, url));
                    }
                }
            } else if (url.startsWith("mamp://youzan") || url.startsWith("campusnextins://mamp://youzan")) {
                // Same nested-prefix handling as in routeLinkWithTitle. The openPage action passes
                // an empty third argument because routeUrl has no title or source.
                Uri uri = Uri.parse(url.replace("campusnextins://", ""));
                String action = uri.getQueryParameter("action");
                if (TextUtils.equals(action, "openPage")) {
                    String youzanUrl = uri.getQueryParameter("openUrl");
                    if (!TextUtils.isEmpty(youzanUrl)) {
                        ActivityNavigator.openYouZanPage(context, youzanUrl, "");
                    }
                } else if (TextUtils.equals(action, "pick")) {
                    String code = uri.getQueryParameter("code");
                    YouZanApi youZanApi = ApiClient2.getInstance().getService(YouZanApi.class);
                    LoginUserInfo loginUserInfo = SystemManager.getInstance().getLoginUserInfo();
                    if (loginUserInfo != null && !TextUtils.isEmpty(loginUserInfo.id)) {
                        // The pick action here uses TakeCouponSubscriber, not the
                        // CouponRequestCallback used by the route* methods, and gets no source.
                        ApiClient2.getInstance().makeRequest(youZanApi.youzanLogin(), new TakeCouponSubscriber(youZanApi, code, context));
                    }
                }
            } else if (url.startsWith("mamp://openApp")) {
                // Opens another app module by openUrl, gated by tenant. With no tenantId, openUrl
                // is enough. With a tenantId, it must equal the current tenant and openUrl must be
                // non-empty. Every failing case shows the link's tips text, or a default message
                // when tips is empty.
                Uri uri = Uri.parse(url);
                String openUrl = uri.getQueryParameter("openUrl");
                String tenantId = uri.getQueryParameter("tenantId");
                String tips = uri.getQueryParameter("tips");
                if (TextUtils.isEmpty(tenantId)) {
                    if (!TextUtils.isEmpty(openUrl)) {
                        ApplicationOpenHelper.showApp("", openUrl);
                    } else {
                        if (TextUtils.isEmpty(tips)) {
                            Toast.makeText(context, "参数配置错误", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(context, tips, Toast.LENGTH_SHORT).show();
                        }
                    }
                } else if (TextUtils.equals(tenantId, SystemManager.getInstance().getTenantId()) && !TextUtils.isEmpty(openUrl)) {
                    // The tenant match is exact; for example, tenantId=A while logged in under
                    // tenant B falls through to the tips toast.
                    ApplicationOpenHelper.showApp("", openUrl);
                } else {
                    if (TextUtils.isEmpty(tips)) {
                        Toast.makeText(context, "参数配置错误", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(context, tips, Toast.LENGTH_SHORT).show();
                    }
                }
            } else if (url.startsWith("mamp://level")) {
                context.startActivity(new Intent(context, MyLevelActivity.class));
            } else if (url.startsWith("mamp://openActivity")) {
                // The android query value is a fully qualified class name. It is loaded with
                // initialize set to false, so its static initializers do not run just for the type
                // check.
                Uri uri = Uri.parse(url);
                String android = uri.getQueryParameter("android");
                if (!TextUtils.isEmpty(android)) {
                    try {
                        Class activityClass = Class.forName(android, false, context.getClassLoader());
                        // Fragment subclasses are hosted through ContainerActivity.getIntent and
                        // Activity subclasses are started directly. A class that is neither is
                        // ignored, and a load failure is caught so the link does nothing.
                        if (Fragment.class.isAssignableFrom(activityClass)) {
                            context.startActivity(ContainerActivity.getIntent(context, activityClass));
                        } else if (Activity.class.isAssignableFrom(activityClass)) {
                            context.startActivity(new Intent(context, activityClass));
                        }
                    } catch (Exception e) {
                    }
                }
            } else if (url.startsWith("mamp://kuolie")) {
                routeKuolie(context, url);
            } else if (url.startsWith("mamp://run")) {
                // The full URL is handed on, so the run module receives any parameters in the
                // link.
                startHyRun(context, url);
            } else if (url.startsWith("mamp://crossTalk?talkId=")) {
                // The prefix requires talkId to be the first parameter. The topic opens from the
                // current top activity, not from the passed context.
                Uri uri = Uri.parse(url);
                String talkId = uri.getQueryParameter("talkId");
                if (TextUtils.isEmpty(talkId)) {
                    ToastUtil.show("话题id为空");
                } else {
                    openTopicDetail(talkId);
                }
            } else if (url.startsWith("mamp://crossTalkApply")) {
                // All three values may be null; openCreateTopicStatus decides from applyStatus
                // which ones it needs.
                Uri uri = Uri.parse(url);
                String talkId = uri.getQueryParameter("talkId");
                String applyStatus = uri.getQueryParameter("applyStatus");
                String rejectReason = uri.getQueryParameter("rejectReason");
                openCreateTopicStatus(context, talkId, applyStatus, rejectReason);
            } else if (url.startsWith("mamp://courseCard")) {
                // Unwraps the link query value and routes it again. A missing link becomes null,
                // which the empty check at the top of routeUrl drops.
                Uri uri = Uri.parse(url);
                String linkUrl = uri.getQueryParameter("link");
                routeUrl(context, linkUrl);
            } else if (url.startsWith("mamp://myVisitor")) {
                // Always shows the current user's own visitors; the link carries no user id.
                context.startActivity(ContainerActivity.getIntent(context, VisitorFragment.class)
                        .putExtra("userId", SystemManager.getInstance().getUserId()));
            } else if (url.startsWith("mamp://amp_notify")) {
                // Integer.parseInt throws NumberFormatException for a null, empty or non-numeric
                // notifyId, so all three cases end with a toast before anything is posted or
                // opened.
                Uri uri = Uri.parse(url);
                String id = uri.getQueryParameter("notifyId");
                int notifyId;
                try {
                    notifyId = Integer.parseInt(id);
                } catch (NumberFormatException e) {
                    Toast.makeText(context, "缺少通知id", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The refresh event is posted before the detail page starts, so subscribers learn
                // about the click with the numeric id even if the page launch fails.
                EventBus.getDefault().post(new AmpRefreshReceiveNotiEvent("push_click", notifyId));
                Intent intent = ContainerActivity.getIntent(context, AmpNoticeDetailFragment.class)
                        .putExtra(AmpNoticeDetailFragment.INFORMID, notifyId)
                        .putExtra(AmpNoticeDetailFragment.FROM, "receive");
                // The intent is started from the application-level context, not the caller's.
                // Android requires FLAG_ACTIVITY_NEW_TASK for that, or startActivity throws.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                UIUtils.getContext().startActivity(intent);
            } else if (url.startsWith("mamp://amp_auth")) {
                // Uses the same application-context launch, and so needs the same new-task flag.
                UIUtils.getContext().startActivity(ContainerActivity.getIntent(context, AmpAuthFragment.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } else {
                // Any URL that no branch recognises, whatever its scheme, ends on the unknown-link
                // page rather than being dropped.
                context.startActivity(ContainerActivity.getIntent(context, UnknownFragment.class));
            }
        }
    }

    /**
     * The dialog is shown first because startup is asynchronous; the init callback is expected to
     * close it. The feedback listener is registered after the start call and keeps the caller's
     * context.
     */
    public static void startHyRun(Context context, String url) {
        MessageManager.showProgressDialog("加载中....", true);
        HYRunInitManager.startHYRun(MyApplication.getApplication(), url, new HyRunInitCallback());
        HYRunInitManager.addFeedBackListener(new RunFeedBackListener(context));
    }

    /**
     * A title-aware counterpart of routeUrl for web, quancun and payment-code links: those three
     * open with the caller's title in place of the fixed ones routeUrl uses. Every other link
     * falls through to routeUrl.
     */
    public static void routeWebLink(Context context, String url, String title) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (url.startsWith("http://") || url.startsWith("https://")) {
            // Same login gate, fresh-link parsing and video-host handling as the other route
            // methods, but plain pages open with the given title.
            if (url.contains("needLogin=true") && !SystemManager.getInstance().isLogin()) {
                PageHelper.openLoginPage();
                return;
            }
            if (FreshUrlUtils.isFreshStaticUrl(url)) {
                String[] result = FreshUrlUtils.parseFreshUrl(url);
                if (result == null)
                    return;
                if ("FRESH".equals(result[1])) {
                    ActivityNavigator.openFreshDetail(context, result[0]);
                } else if ("INFO".equals(result[1])) {
                    ActivityNavigator.openConsultDetailById(context, "", result[0]);
                }
            } else {
                if (url.contains("mudu.tv") || url.contains("mudu.tv/")) {
                    Intent intent = new Intent(context, MuduVideoActivity.class);
                    intent.putExtra("live_url", url);
                    context.startActivity(intent);
                } else {
                    BrowsePageActivity.open(title, url);
                }
            }
        } else if (url.startsWith("mamp://quancun")) {
            // Reads the same cache entry as routeUrl's quancun branch; an empty entry ends the
            // call with no feedback.
            String quanCunUrl = CacheFactory.loadSpCache("ecard_quan_cun", String.class, "");
            if (TextUtils.isEmpty(quanCunUrl)) {
                return;
            }
            if (quanCunUrl.startsWith("mamp://")) {
                // mamp://类型需要打开app
                ApplicationOpenHelper.showAppCheck(title, quanCunUrl);
            } else {
                BrowsePageActivity.open(title, quanCunUrl);
            }
            return;
        } else if (url.startsWith("mamp://payment_code")) {
            String paymentCode = CacheFactory.loadSpCache("ecard_pay_code", String.class, "");
            if (TextUtils.isEmpty(paymentCode)) {
                return;
            }
            BrowsePageActivity.open(title, paymentCode);
            return;
        } else {
            routeUrl(context, url);
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is not installed, and that is
     * the only signal used: true when info is returned, false when that exception is thrown.
     */
    public static boolean isAvailable(String pkgName) {
        try {
            UIUtils.getContext().getPackageManager().getPackageInfo(pkgName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Appending System.currentTimeMillis() as the v parameter makes each request URL unique, so a
     * cached copy of the config is not reused. WhiteListUrlCallback keeps the page URL and decides
     * how to open it after the fetch.
     */
    public static void fetchWebViewConfig(final String url) {
        String webViewUrl = String.format(Locale.CHINA,
                "https://img.campusapp.example/appconfig/webview.json?v=%s", System.currentTimeMillis());
        ApiClient2.getInstance().requestDynamicUrlWithCallback(webViewUrl, new WhiteListUrlCallback(url));
    }

    // Utils methods
    public static String resolveHybridIndex(String url) {
        Pattern jspattern = Pattern.compile("mamp://hybrid/\\w+/");
        Pattern hybirdPattern = Pattern.compile("mamp://hybird/\\w+/");
        Matcher matcher = jspattern.matcher(url);
        Matcher hybirdMatcher = hybirdPattern.matcher(url);

        // group(0) is the whole match, which already ends with a slash, so index.html is appended
        // directly.
        if (matcher.find()) {
            return matcher.group(0) + "index.html";
        } else if (hybirdMatcher.find()) {
            return hybirdMatcher.group(0) + "index.html";
        }
        return null;
    }

    public static boolean isHybridUrl(String url) {
        Pattern jspattern = Pattern.compile("mamp://hybrid/\\w+/index.html");
        Pattern hybirdPattern = Pattern.compile("mamp://hybird/\\w+/index.html");
        Matcher matcher = jspattern.matcher(url);
        Matcher hybirdMatcher = hybirdPattern.matcher(url);
        if (matcher.find() || hybirdMatcher.find()) {
            return true;
        }
        return false;
    }

    public static void openFocusMediaList(Context context) {
        context.startActivity(ContainerActivity.getIntent(context, FocusMediaListFragment.class));
    }

    public static void openPublishMsg(Context context, String mediaId) {
        context.startActivity(ContainerActivity.getIntent(context, PublishMsgFragment.class)
                .putExtra("media_id", mediaId));
    }

    public static void openSchoolList(Context context) {
        context.startActivity(ContainerActivity.getIntent(context, SchoolListFragment.class));
    }

    /**
     * fromWhere goes in as expand_home_type; routeKuolie uses 1 for the user's own page, 2 for
     * someone else's and 3 for a friend invite.
     */
    public static void openExpandHome(Context context, String userId, int fromWhere) {
        context.startActivity(ContainerActivity.getIntent(context, ExpandHomeFragment.class)
                .putExtra("expand_user_id", userId)
                .putExtra("expand_home_type", fromWhere));
    }

    public static void openExpandRelation(Context context, String userId) {
        context.startActivity(ContainerActivity.getIntent(context, ExpandRelationFragment.class)
                .putExtra("user_id", userId));
    }

    public static void openTaoDetail(Context context, String id) {
        context.startActivity(ContainerActivity.getIntent(context, TaoDetailFragment.class)
                .putExtra("wid", id));
    }
    /**
     * The cast picks the Parcelable overload of putExtra, so the category is sent as a Parcelable;
     * the same cast appears in every launcher below that passes a model object.
     */
    public static void openTaoCategoryList(Context context, TaoCategory category) {
        context.startActivity(ContainerActivity.getIntent(context, TaoCategoryListFragment.class)
                .putExtra("tao_category", (Parcelable) category));
    }

    public static void openMakerDetail(Context context, String id) {
        context.startActivity(ContainerActivity.getIntent(context, MakerDetailFragment.class)
                .putExtra("productId", id));
    }

    public static void openIRobot(Context context) {
        context.startActivity(ContainerActivity.getIntent(context, IRobotFragment.class));
    }

    public static void openMakerOrderFragment(Context context, String id) {
        context.startActivity(ContainerActivity.getIntent(context, MakerOrderFragment.class)
                .putExtra("maker_product_id", id));
    }

    public static void openMakerOrderFromDetail(Context context, MakerDetail detail) {
        context.startActivity(ContainerActivity.getIntent(context, MakerOrderFragment.class)
                .putExtra("makerDetail", (Parcelable) detail));
    }

    public static void openTodayHomeList(Context context) {
        context.startActivity(ContainerActivity.getIntent(context, TodayHomeListFragment.class));
    }

    public static void openTodayShopList(Context context) {
        context.startActivity(ContainerActivity.getIntent(context, TodayShopListFragment.class));
    }

    /**
     * A maker listing reuses the tao publish page, with a fresh TodayTao whose status is MAKER.
     */
    public static void openMakerPublish(Context context) {
        TodayTao todayTao = new TodayTao();
        todayTao.setStatus("MAKER");
        openTaoPublish(context, todayTao);
    }

    /**
     * Same as openMakerPublish, with one addition: the inner flag is set before the shared publish
     * page opens.
     */
    public static void openInnerTaoPublish(Context context, boolean isInner) {
        TodayTao todayTao = new TodayTao();
        todayTao.setStatus("MAKER");
        todayTao.setInner(isInner);
        openTaoPublish(context, todayTao);
    }

    /**
     * Only the id is known here, so it is wrapped in a new MakerOrder and the detail page is
     * expected to load the rest.
     */
    public static void openMakerOrderDetail(Context context, String orderId) {
        MakerOrder order = new MakerOrder(orderId);
        openMakerOrderDetailPage(context, order);
    }

    public static void openMakerOrderDetailPage(Context context, MakerOrder order) {
        context.startActivity(ContainerActivity.getIntent(context, MakerOrderDetailFragment.class)
                .putExtra("makerOrder", (Parcelable) order));
    }

    public static void openDailyNews(Context context) {
        context.startActivity(ContainerActivity.getIntent(context, CpdailyNewsFragment.class));
    }

    public static void openMakerMyList(Context context) {
        context.startActivity(ContainerActivity.getIntent(context, MakerMyListFragment.class));
    }

    public static void openMakerMyOrderList(Context context) {
        context.startActivity(ContainerActivity.getIntent(context, MakerMyOrderListFragment.class));
    }

    public static void openTaoMyList(Context context) {
        context.startActivity(ContainerActivity.getIntent(context, TaoMyListFragment.class));
    }

    public static void openTaoPublish(Context context, TodayTao todayTao) {
        context.startActivity(ContainerActivity.getIntent(context, TaoPublishFragment.class)
                .putExtra("TODAY_TAO", (Parcelable) todayTao));
    }

    public static void openTaoSearch(Context context, TaoCategory category) {
        context.startActivity(ContainerActivity.getIntent(context, TaoSearchFragment.class)
                .putExtra("tao_category", (Parcelable) category));
    }

    public static void openSchoolNews(Context context, int type) {
        context.startActivity(ContainerActivity.getIntent(context, SchoolNewsFragment.class)
                .putExtra("show_title_type", type));
    }

    /**
     * Carries the same three extras as openFollowMore, under identical keys.
     */
    public static void openTopicList(Context context, String id, boolean isSelect, boolean isListen) {
        context.startActivity(ContainerActivity.getIntent(context, TopicListFragment.class)
                .putExtra("talk_id", id)
                .putExtra("is_select", isSelect)
                .putExtra("is_listen", isListen));
    }

    public static void openLeaveMsgDetail(Context context, long msgId, boolean isManager) {
        context.startActivity(ContainerActivity.getIntent(context, LeaveMsgDetailFragment.class)
                .putExtra("msg_id", msgId)
                .putExtra("is_manager", isManager));
    }

    /**
     * Turns a server status into the page's own value. APPLY and ALTERNATIVE give wait; PASS gives
     * pass; REJECT gives reject plus the reason. Any other status starts the page with no
     * applyStatus extra.
     */
    public static void openCreateTopicStatus(Context context, String talkId, String applyStatus, String rejectReason) {
        Intent intent = new Intent(context, CreateTopicStausActivity.class);
        if (TextUtils.equals("APPLY", applyStatus) || TextUtils.equals("ALTERNATIVE", applyStatus)) {
            intent.putExtra("applyStatus", "wait");
        } else if (TextUtils.equals("PASS", applyStatus)) {
            intent.putExtra("applyStatus", "pass");
            // A passed application without a topic id shows a toast and returns before
            // startActivity, so the status page never opens.
            if (TextUtils.isEmpty(talkId)) {
                ToastUtil.show("话题id为空");
                return;
            } else {
                intent.putExtra("talkId", talkId);
            }
        } else if (TextUtils.equals("REJECT", applyStatus)) {
            intent.putExtra("applyStatus", "reject");
            intent.putExtra("rejectReason", rejectReason);
        }
        context.startActivity(intent);
    }

    /**
     * Opens the feedback page with the given string as its feed type and empty app id, name and
     * version.
     */
    public static void openUrl(Context context, String url) {
        openFeedBack(context, url, "", "", "");
    }

    public static void openFeedBack(Context context, String url, String appId, String appName, String appVersion) {
        context.startActivity(ContainerActivity.getIntent(context, FeedBackFragment.class)
                .putExtra("feed_type", url)
                .putExtra("appId", appId)
                .putExtra("appName", appName)
                .putExtra("appVersion", appVersion));
    }

    public static void openFaq(Context context) {
        context.startActivity(ContainerActivity.getIntent(context, FAQFragment.class));
    }

    public static void openFaqDetail(Context context, String id) {
        context.startActivity(ContainerActivity.getIntent(context, FAQDetailFragment.class)
                .putExtra("id", id));
    }

    /**
     * The count is cleared only after the launch call, so it is reset whenever the page is asked
     * to open.
     */
    public static void openFeedbackAndClearCount(Context context) {
        context.startActivity(new Intent(context, LookFeedBackActivity.class));
        KF5SDKManager.clearMsgCount();
    }

    public static void openKf5Chat(Context context) {
        context.startActivity(new Intent(context, KF5ChatActivity.class));
    }

    public static void openCommentDialog(Context context, LeaveComment comment) {
        Intent intent = new Intent(context, CommentDialogActivity.class);
        intent.putExtra("leave_comment", comment);
        context.startActivity(intent);
    }

    public static void openNoticeSearch(Context context, String str, String category) {
        context.startActivity(ContainerActivity.getIntent(context, NoticeSearchMoreFragment.class)
                .putExtra("category", category)
                .putExtra("key_word", str));
    }

    public static void openHeadLineSearch(Context context, String str) {
        context.startActivity(ContainerActivity.getIntent(context, HeadLineSearchMoreFragment.class)
                .putExtra(HeadLineSearchMoreFragment.KEYWORD, str));
    }

    public static void openTaskSearch(Context context, String str, String category) {
        context.startActivity(ContainerActivity.getIntent(context, TaskSearchMoreFragment.class)
                .putExtra(TaskSearchMoreFragment.KEYWORD, str)
                .putExtra(TaskSearchMoreFragment.CATEGORY, category));
    }

    public static void openFollowMore(Context context, String talkId, boolean isSelect, boolean isListen) {
        context.startActivity(ContainerActivity.getIntent(context, FollowMoreFragment.class)
                .putExtra("talk_id", talkId)
                .putExtra("is_select", isSelect)
                .putExtra("is_listen", isListen));
    }

    public static void openExpandPublish(Context context) {
        context.startActivity(ContainerActivity.getIntent(context, ExpandPublsihFragment.class));
    }

    public static void openExpandStickerDetail(Context context, String stickerId) {
        context.startActivity(ContainerActivity.getIntent(context, ExpandStickerDetailFragment.class)
                .putExtra("note_id", stickerId));
    }

    public static void openConsultChannel(Context context, String channelId) {
        context.startActivity(ContainerActivity.getIntent(context, ConsultChannelFragment.class)
                .putExtra("channel_id", channelId));
    }

    /**
     * The click event is tracked before any check, so it is recorded even when the auth check or
     * network check stops the flow. A true result from requireAuthOnTop ends the call.
     */
    public static void openPublishCircle(Context context) {
        ShenCeHelper.track(ShenCeEvent.CLICK_CIRCLE.getActionName(), new ClickCircleEventProperty("发布页").toJsonObject());
        if (LoginV6Helper.requireAuthOnTop()) {
            return;
        }
        if (!BasisApplication.isNet()) {
            Toast.makeText(context, "网络错误", Toast.LENGTH_SHORT).show();
            return;
        }
        ActivityNavigator.openPublishToCircleDefault(context, "", "");
    }

    /**
     * The configured base is read twice and mobile/index.html is appended without a separator. For
     * example, a base ending in /robot/ yields /robot/mobile/index.html. An empty base shows a
     * toast instead.
     */
    public static void openBoyaPage(Context context) {
        if (TextUtils.isEmpty(TeacherVersionUtils.getAmpRobotUrl())) {
            ToastUtil.show("没有配置伯牙地址");
        } else {
            BrowsePageActivity.open("伯牙", TeacherVersionUtils.getAmpRobotUrl() + "mobile/index.html");
        }
    }

    public static void openHeadWear(Context context) {
        context.startActivity(ContainerActivity.getIntent(context, HeadWearFragment.class));
    }

    /**
     * Launches from the current top activity rather than a passed context; when there is no top
     * activity the call silently does nothing.
     */
    public static void openTopicDetail(String id) {
        Activity activity = AppActivityManager.getTopActivity();
        if (activity != null) {
            activity.startActivity(ContainerActivity.getIntent(activity, TopicDetailFragment.class)
                    .putExtra("topic_id", id));
        }
    }

    /**
     * Uses the same top-activity launch as openTopicDetail, with the id sent as pk_uid.
     */
    public static void openVoteDetail(String pkUid) {
        Activity activity = AppActivityManager.getTopActivity();
        if (activity != null) {
            activity.startActivity(ContainerActivity.getIntent(activity, VoteDetailFragment.class)
                    .putExtra("pk_uid", pkUid));
        }
    }

    public static void openTaskDetail(Context context, String type, TaskInfo info, String from, boolean isSearch) {
        // 未指定来源时按任务类型推断
        if (!TextUtils.isEmpty(type) && TextUtils.isEmpty(from)) {
            switch (type) {
                case "3":
                    from = "from_me";
                    break;
                case "4":
                    from = "todo";
                    break;
                case "5":
                    from = "tosee";
                    break;
                case "6":
                    from = "done";
                    break;
                case "7":
                    from = "saw";
                    break;
                default:
                    break;
            }
        }
        if (info.getCanQuickDeal() == 0 && (TextUtils.equals(from, "todo") || TextUtils.equals(from, "tosee"))) {
            if (!TextUtils.isEmpty(info.getMobileServiceViewUrl())) {
                routeUrl(context, info.getMobileServiceViewUrl());
            } else if (!TextUtils.isEmpty(info.getPcServiceViewUrl())) {
                Intent intent = new Intent(context, NoSupportActivity.class);
                intent.putExtra("url", info.getPcServiceViewUrl());
                context.startActivity(intent);
            } else if (!TextUtils.isEmpty(info.getMobileServiceDealUrl())) {
                routeUrl(context, info.getMobileServiceDealUrl());
            } else {
                // Last resort: the PC deal URL is passed even when it is empty or null.
                Intent intent = new Intent(context, NoSupportActivity.class);
                intent.putExtra("url", info.getPcServiceDealUrl());
                context.startActivity(intent);
            }
        } else {
            // Every other task opens the detail activity with the resolved source, the search flag
            // and the task itself as cache_data.
            Intent intent = new Intent(context, TaskDetailActivity.class);
            intent.putExtra("from", from);
            intent.putExtra("search", isSearch);
            intent.putExtra("cache_data", info);
            context.startActivity(intent);
        }
    }

    /**
     * Unlike openTaskDetail there is no source or quick-handling logic; the flow detail page
     * always opens with the cached task and search flag.
     */
    public static void openMyFlowDetail(Context context, TaskInfo info, boolean isSearch) {
        Intent intent = new Intent(context, MyFlowDetailActivity.class);
        intent.putExtra("cache_data", info);
        intent.putExtra("search", isSearch);
        context.startActivity(intent);
    }

}
