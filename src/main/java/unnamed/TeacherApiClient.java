/*
 * Singleton gateway for the teacher-side endpoints: each request method builds a call on the
 * static amp3Api and passes it to ApiClient2.makeAmpRequest together with an endpoint-specific
 * observer that holds this client and the caller's callback. amp3Api is reassigned from
 * TeacherVersionUtils on every getInstance call, so the request methods rely on getInstance having
 * run first and use whichever API it last returned. The cache section reads the recommended
 * services list back from the cache store for loadRecommendAppServices.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.google.gson.JsonObject;
import com.belnevia.solrifen.campus.manager.CacheFactory;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.AppService;
import com.belnevia.solrifen.plus.api.Amp3Api;
import com.belnevia.solrifen.plus.model.SendInformData;
import com.belnevia.solrifen.plus.model.TeacherNotice;
import com.belnevia.solrifen.plus.model.UserCareCard;
import com.belnevia.solrifen.plus.model.WrapperAmp;
import com.belnevia.solrifen.plus.ui.teacher.TeacherVersionUtils;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.AmpContactData;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.BannerBean;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.ColleaguesDatas;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.FlowDetailInfo;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.HeadlinePageDatas;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.HomePageCareData;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.QueryAllDeptsData;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.QueryAuthNoticeData;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.QueryGroupMemberData;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.ReadTaskDetailBean;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.SearchContactData;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.SearchGroupData;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskCategoryInfo;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskInfo;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskOperationFieldBean;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskPageData;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.UserBean;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.UserCareData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * 类描述：封装接口请求和回调，方便使用
 */
public class TeacherApiClient {

    /**
     * Static and shared by every caller; it is null until the first getInstance call.
     */
    public static Amp3Api amp3Api;

    public static TeacherApiClient instance;

    public static TeacherApiClient getInstance() {
        // Double-checked locking: the outer check skips the lock once the instance exists, and the
        // inner check stops two threads that both saw null from each building one.
        if (instance == null) {
            synchronized (TeacherApiClient.class) {
                if (instance == null) {
                    instance = new TeacherApiClient();
                }
            }
        }
        // Runs on every call, not only at creation, so a different API from TeacherVersionUtils
        // takes effect at the next getInstance.
        amp3Api = TeacherVersionUtils.getAmp3Api();
        return instance;
    }

    /**
     * 请求用户的推荐应用服务数据
     */
    public void loadRecommendAppServices(ApiClient2.Callback2<List<AppService>> callback) {
        // Goes through mBaseOpenApi with the auth cookies from ApiClient2, not through amp3Api.
        // The cached list is read from storage at the moment the request is built, and is
        // delivered instead when the request fails.
        ApiClient2.getInstance().makeAmpRequest(BasePresenter2.mBaseOpenApi.getRecommendAppServiceList(ApiClient2.getAuthCookieMap())
                .onErrorReturnItem(new WrapperAmp<>(getCachedRecommendAppService())), new AppServiceListSubscriber(this, callback));
    }

    /**
     * 请求我推荐的工作圈（带上相关查询参数）
     */
    public void queryTasks(Map<String, String> queryMap, ApiClient2.Callback2<TaskPageData> callback) {
        // Like every method below, the observable from amp3Api and a new observer holding this
        // client and the callback go together to makeAmpRequest; only the observer class and
        // argument types differ per endpoint.
        ApiClient2.getInstance().makeAmpRequest(amp3Api.queryTasks(queryMap), new TaskPageObserver(this, callback));
    }

    /**
     * 查询全部部门
     */
    public void queryAllDepts(Map<String, String> queryMap, ApiClient2.Callback2<QueryAllDeptsData> callback) {
        // The query map is passed to amp3Api unchanged; no parameters are added here.
        ApiClient2.getInstance().makeAmpRequest(amp3Api.queryAllDepts(queryMap),
                new QueryAllDeptsSubscriber(this, callback));
    }

    /**
     * 请求仅我参与的工作圈（带上相关查询参数）
     */
    public void queryMyFlowTasks(Map<String, String> queryMap, ApiClient2.Callback2<TaskPageData> callback) {
        // Same TaskPageData result as queryTasks, but wrapped by TaskPageSubscriber rather than
        // TaskPageObserver, so a change to TaskPageData handling needs checking in both classes.
        ApiClient2.getInstance().makeAmpRequest(amp3Api.queryMyFlowTasks(queryMap), new TaskPageSubscriber(this, callback));
    }

    /**
     * 查询工作圈
     */
    public void searchTask(HashMap<String, String> params, ApiClient2.Callback2<List<TaskCategoryInfo>> callback) {
        // Takes a HashMap rather than a Map, so callers must build that concrete type.
        ApiClient2.getInstance().makeAmpRequest(amp3Api.searchTask(params), new TaskCategoryObserver(this, callback));
    }

    public void loadLoginUserInfo(ApiClient2.Callback2<UserBean> callback) {
        // No parameters are passed from this side for the login user request.
        ApiClient2.getInstance().makeAmpRequest(amp3Api.getLoginUserInfo(), new UserBeanCallback(this, callback));
    }

    /**
     * 请求我关注的人数据
     */
    public void loadUserCareData(ApiClient2.Callback2<List<UserCareData>> callback) {
        // Two separate endpoints: care data here and care cards next, each with its own result
        // list type and observer.
        ApiClient2.getInstance().makeAmpRequest(amp3Api.getUserCareData(), new UserCareListObserver(this, callback));
    }

    public void loadUserCareCards(ApiClient2.Callback2<List<UserCareCard>> callback) {
        ApiClient2.getInstance().makeAmpRequest(amp3Api.getUserCareCards(), new UserCareCardCallback(this, callback));
    }

    public void loadHomePageCare(String type, ApiClient2.Callback2<List<HomePageCareData>> callback) {
        // The type string is forwarded as the only argument of getHomePageData.
        ApiClient2.getInstance().makeAmpRequest(amp3Api.getHomePageData(type), new HomePageCareSubscriber(this, callback));
    }

    /**
     * 根据部门ID查询用户
     */
    public void queryUsersByDept(Map<String, String> queryMap, ApiClient2.Callback2<AmpContactData> callback) {
        // Department lookup goes through queryUserByDeptId with the caller's map.
        ApiClient2.getInstance().makeAmpRequest(amp3Api.queryUserByDeptId(queryMap), new ContactDataSubscriber(this, callback));
    }

    /**
     * 搜索我的同事
     */
    public void searchMyColleagues(Map<String, String> queryMap, ApiClient2.Callback2<ColleaguesDatas> callback) {
        ApiClient2.getInstance().makeAmpRequest(amp3Api.searchMyColleagues(queryMap), new ColleaguesListSubscriber(this, callback));
    }

    /**
     * 搜索联系人
     */
    public void searchContact(JsonObject jsonObject, ApiClient2.Callback2<SearchContactData> callback) {
        // Parameters here and in several group methods are Gson JsonObject values, not maps.
        ApiClient2.getInstance().makeAmpRequest(amp3Api.searchContact(jsonObject), new ContactSearchSubscriber(this, callback));
    }

    /**
     * 初始化登录
     */
    public void initLogin(ApiClient2.Callback2<Object> callback) {
        // initLogin, applyAuth and the other Object-typed calls each use a distinct observer
        // class, so their success and error paths may differ even though the result type is the
        // same.
        ApiClient2.getInstance().makeAmpRequest(amp3Api.initLogin(), new ListenerSubscriber2(this, callback));
    }

    /**
     * 发送申请认证
     */
    public void applyAuth(Map<String, String> queryMap, ApiClient2.Callback2<Object> callback) {
        ApiClient2.getInstance().makeAmpRequest(amp3Api.applyAuth(queryMap), new ListenerObserver(this, callback));
    }

    /**
     * 搜索
     */
    public void searchNotification(Map<String, String> queries, ApiClient2.Callback2<TeacherNotice> callback) {
        // Notification searches exist twice: this one takes a string map and calls searchNoti,
        // while searchNoticeList takes a JsonObject and calls searchNotices; both return
        // TeacherNotice.
        ApiClient2.getInstance().makeAmpRequest(amp3Api.searchNoti(queries), new SearchNotiSubscriber(this, callback));
    }

    /**
     * 查询通知详情
     */
    public void queryInformDetail(Map<String, Object> queryMap, ApiClient2.Callback2<TeacherNotice.InformationEntity> callback) {
        // The query map holds Object values, so non-string parameters can be passed.
        ApiClient2.getInstance().makeAmpRequest(amp3Api.queryInformDetail(queryMap), new InformDetailSubscriber(this, callback));
    }

    /**
     * 加载轮播图
     */
    public void loadBanners(ApiClient2.Callback2<List<BannerBean>> callback) {
        ApiClient2.getInstance().makeAmpRequest(amp3Api.getBanner(), new BannerListSubscriber(this, callback));
    }

    /**
     * 加载头条数据
     */
    public void loadHeadlines(String category, String pageIndex, String pageSize, ApiClient2.Callback2<HeadlinePageDatas> callback) {
        // Paging values are strings; the caller formats page index and size.
        ApiClient2.getInstance().makeAmpRequest(amp3Api.getHeadlines(category, pageIndex, pageSize),
                new HeadlinePageSubscriber(this, callback));
    }

    /**
     * 加载任务详情
     */
    public void loadTaskDetail(Map<String, String> queryParams, ApiClient2.Callback2<TaskInfo> callback) {
        // The map holds string values only, unlike the Object-valued maps of the notification and
        // quick-deal calls.
        ApiClient2.getInstance().makeAmpRequest(amp3Api.getTaskDetailNew(queryParams), new TaskInfoCallback(this, callback));
    }

    /**
     * 发通知
     */
    public void sendInform(Map<String, Object> paramMap, ApiClient2.Callback2<SendInformData> callback) {
        ApiClient2.getInstance().makeAmpRequest(amp3Api.sendInform(paramMap), new SendInformSubscriber(this, callback));
    }

    /**
     * 处理认证申请
     */
    public void processApplyAuth(Map<String, String> paramMap, ApiClient2.Callback2<Object> callback) {
        ApiClient2.getInstance().makeAmpRequest(amp3Api.processApplyAuth(paramMap), new ToastErrorObserver(this, callback));
    }

    /**
     * 修改分组名称
     */
    public void modifyGroupName(JsonObject paramMap, ApiClient2.Callback2<Object> callback) {
        // Group edits (rename, build, add and delete members, delete group) each take a JsonObject
        // and report an Object result through their own observer.
        ApiClient2.getInstance().makeAmpRequest(amp3Api.modifyGroupName(paramMap), new ModifyGroupNameCallback(this, callback));
    }

    /**
     * 查询工作圈操作字段
     */
    public void queryFields(JsonObject jsonObject, ApiClient2.Callback2<ArrayList<TaskOperationFieldBean>> callback) {
        ApiClient2.getInstance().makeAmpRequest(amp3Api.queryFields(jsonObject), new TaskOperationListCallback(this, callback));
    }

    /**
     * 搜索群组
     */
    public void searchGroup(JsonObject jsonObject, ApiClient2.Callback2<SearchGroupData> callback) {
        ApiClient2.getInstance().makeAmpRequest(amp3Api.searchGroup(jsonObject), new SearchGroupCallback(this, callback));
    }

    /**
     * 创建用户组
     */
    public void buildGroup(JsonObject paramMap, ApiClient2.Callback2<Object> callback) {
        ApiClient2.getInstance().makeAmpRequest(amp3Api.buildGroup(paramMap), new ListenerCallback(this, callback));
    }

    public void queryGroup(JsonObject queryJson, ApiClient2.Callback2<SearchGroupData> callback) {
        // Same SearchGroupData result as searchGroup but via queryGroup and a separate observer,
        // SearchGroupCallback2.
        ApiClient2.getInstance().makeAmpRequest(amp3Api.queryGroup(queryJson), new SearchGroupCallback2(this, callback));
    }

    /**
     * 添加成员到组中
     */
    public void addGroupMember(JsonObject paramMap, ApiClient2.Callback2<Object> callback) {
        ApiClient2.getInstance().makeAmpRequest(amp3Api.addGroupMember(paramMap), new AddGroupMemberSubscriber(this, callback));
    }

    /**
     * 用户组中删除成员
     */
    public void deleteGroupMember(JsonObject queries, ApiClient2.Callback2<Object> callback) {
        ApiClient2.getInstance().makeAmpRequest(amp3Api.deleteGroupMember(queries), new ListenerObserver2(this, callback));
    }

    /**
     * 忽略通知
     */
    public void ignoreInform(JsonObject paramMap, ApiClient2.Callback2<Object> callback) {
        ApiClient2.getInstance().makeAmpRequest(amp3Api.ignoreInform(paramMap), new ListenerSubscriber(this, callback));
    }

    /**
     * 删除分组
     */
    public void deleteGroup(JsonObject param, ApiClient2.Callback2<Object> callback) {
        ApiClient2.getInstance().makeAmpRequest(amp3Api.deleteGroup(param), new CallbackSubscriber(this, callback));
    }

    /**
     * 搜索我的通知列表
     */
    public void searchNoticeList(JsonObject param, ApiClient2.Callback2<TeacherNotice> callback) {
        ApiClient2.getInstance().makeAmpRequest(amp3Api.searchNotices(param), new TeacherNoticeObserver(this, callback));
    }

    /**
     * 查询组成员
     */
    public void queryGroupMembers(Map<String, Object> queryParams, ApiClient2.Callback2<QueryGroupMemberData> callback) {
        // The group member query uses an Object-valued map, while the group edits use JsonObject.
        ApiClient2.getInstance().makeAmpRequest(amp3Api.queryGroupMember(queryParams), new QueryGroupMemberSubscriber(this, callback));
    }

    /**
     * 查询认证通知
     */
    public void queryAuthNotice(Map<String, String> queryMap, ApiClient2.Callback2<QueryAuthNoticeData> callback) {
        ApiClient2.getInstance().makeAmpRequest(amp3Api.queryAuthNotice(queryMap), new ShowAuthNoticeCallback(this, callback));
    }

    /**
     * 获取已读任务详情
     */
    public void loadReadTaskDetail(Map<String, String> requestMap, ApiClient2.Callback2<ReadTaskDetailBean> callback) {
        ApiClient2.getInstance().makeAmpRequest(amp3Api.getReadTaskDetail(requestMap), new ReadTaskDetailSubscriber(this, callback));
    }

    /**
     * 我的待办详情
     */
    public void loadMyFlowDetail(Map<String, String> requestMap, ApiClient2.Callback2<FlowDetailInfo> callback) {
        // Flow detail and read task detail take string maps and return their own bean types.
        ApiClient2.getInstance().makeAmpRequest(amp3Api.getMyFlowDetail(requestMap), new MyFlowDetailSubscriber(this, callback));
    }

    /**
     * 快捷处理工作任务
     */
    public void quickDealTask(Map<String, Object> requestMap, ApiClient2.Callback2<Object> callback) {
        ApiClient2.getInstance().makeAmpRequest(amp3Api.quickDealTaskNew(requestMap), new ListenerSubscriber3(this, callback));
    }

    //========================CACHE===========================

    public List<AppService> getCachedRecommendAppService() {
        // The key is the user id followed by "app_recommend", so each user has a separate cache
        // entry; user id 42 gives 42app_recommend.
        String cacheKey = SystemManager.getInstance().getUserId() + "app_recommend";
        String cachedContent = CacheFactory.loadSpCache(cacheKey, String.class, "");
        // A missing entry falls back to an empty string, and any empty content yields a new empty
        // list instead of parsing.
        if (!TextUtils.isEmpty(cachedContent)) {
            return JSON.parseArray(cachedContent, AppService.class);
        } else {
            return new ArrayList<>(0);
        }
    }
}
