/*
 * Declares remote calls that a Retrofit instance turns into HTTP requests, with each relative path
 * resolved against that instance's base URL and nothing sent until the returned Observable is
 * subscribed to. Request data takes one of four forms: no arguments, single @Query strings, a
 * @QueryMap whose entries become URL query parameters, or a @Body that the instance's converter
 * serializes. A body is given either as a String-keyed Map or as a Gson JsonObject, and the two
 * forms are not interchangeable at compile time. Results and failures both arrive through the
 * Observable, so callers chain or subscribe on it and handle its error path there.
 */
package com.belnevia.solrifen.plus.api;

import com.google.gson.JsonObject;
import com.belnevia.solrifen.plus.model.BoyaChatReply;
import com.belnevia.solrifen.plus.model.BoyaSearchResult;
import com.belnevia.solrifen.plus.model.FlowDetailBean;
import com.belnevia.solrifen.plus.model.FlowInstancesPagerDatas;
import com.belnevia.solrifen.plus.model.HotQuestion;
import com.belnevia.solrifen.plus.model.OriginBean;
import com.belnevia.solrifen.plus.model.SendInformData;
import com.belnevia.solrifen.plus.model.TaskDetailBean;
import com.belnevia.solrifen.plus.model.TaskSummaryBean;
import com.belnevia.solrifen.plus.model.TasksPagerDatas;
import com.belnevia.solrifen.plus.model.TeacherNotice;
import com.belnevia.solrifen.plus.model.UserCareCard;
import com.belnevia.solrifen.plus.model.WrapperAmp;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.AmpContactData;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.BannerBean;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.CheckGroupResult;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.ColleaguesDatas;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.FlowDetailInfo;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.HeadlinePageDatas;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.HomePageCareData;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.LastContactData;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.QueryAllDeptsData;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.QueryAuthNoticeData;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.QueryGroupMemberData;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.ReadTaskDetailBean;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.SearchContactData;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.SearchDeptData;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.SearchGroupData;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskCategoryInfo;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskInfo;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskOperationFieldBean;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskPageData;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.UnReadTaskSummaryInfoBean;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.UserBean;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.UserCareData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Calls for the teacher-side work area: tasks and flows, notices and contacts, user groups and the
 * assistant. Every method returns an Observable of WrapperAmp around its payload type. Some paths
 * are declared by more than one method with different parameter or result types:
 * task/getTaskDetail, task/quickDealTask, informHandle/renameContactGroup and
 * informQuery/searchInforms. If such a path changes, every method that names it has to change with
 * it. Only some methods declare the JSON Content-Type header, so check the header when copying a
 * signature.
 */
public interface Amp3Api {

    /**
     * 获取老师主页大图
     *
     * @return
     */
    @GET("index/getBanner")
    @Headers({"Content-Type: application/json;charset=UTF-8"})
    Observable<WrapperAmp<List<BannerBean>>> getBanner();

    /**
     * 获取我的信息
     *
     * @return
     */
    @GET("user/getLoginUserInfo")
    @Headers({"Content-Type: application/json;charset=UTF-8"})
    Observable<WrapperAmp<UserBean>> getLoginUserInfo();

    /**
     * ----------------------------任务相关api----------------------------------
     */

    /**
     * 汇总待办任务数
     *
     * @return
     */
    @GET("task/getUnReadTaskSummary")
    @Headers({"Content-Type: application/json;charset=UTF-8"})
    Observable<WrapperAmp<UnReadTaskSummaryInfoBean>> getUnReadTaskSummary();

    /**
     * 我的流程跟踪列表查询
     *
     * @param parameters
     * @return
     */
    @POST("task/queryMyFlowTasks")
    Observable<WrapperAmp<TaskPageData>> queryMyFlowTasks(@Body Map<String, String> parameters);

    /**
     * 任务查询 按条件
     *
     * @param parameter
     * @return
     */
    @POST("task/queryTasks")
    Observable<WrapperAmp<TaskPageData>> queryTasks(@Body Map<String, String> parameter);

  /**
     * 获取下一个任务详情
     *
     * @param parameter
     * @return
     */
  @Headers({"Content-Type: application/json;charset=UTF-8"})
  @POST("task/getNextUndoTask")
  Observable<WrapperAmp<TaskInfo>> getNextUndoTask(@Body JsonObject parameter);

    /**
     * 新版本 获取头条信息
     */
    @GET("headline/getHeadlines")
    @Headers({"Content-Type: application/json;charset=UTF-8"})
    Observable<WrapperAmp<HeadlinePageDatas>> getHeadlines(@Query("keyword") String keyword, @Query("pageNumber") String pageNumber, @Query("pageSize") String pageSize);


    /**
     * 获取我的原始数据
     *
     * @return
     */
    @GET("careData/getUserCareCards")
    @Headers({"Content-Type: application/json;charset=UTF-8"})
    Observable<WrapperAmp<List<UserCareCard>>> getUserCareCards();

    //--------------------------老师新版本主页接口------------------
    /**
     * 获取老师主页信息
     */
    @GET("careData/getHomePageData")
    @Headers({"Content-Type: application/json;charset=UTF-8"})
    Observable<WrapperAmp<List<HomePageCareData>>> getHomePageData(@Query("keyword") String keyword);

    /**
     * 获取老师信息
     *
     * @return
     */
    @POST("careData/getUserCareData")
    @Headers({"Content-Type: application/json;charset=UTF-8"})
    Observable<WrapperAmp<List<UserCareData>>> getUserCareData();

    /**
     * 新版本 获取老师信息
     *
     * @return
     */
    @POST("user/getUserCareDataNew")
    @Headers({"Content-Type: application/json;charset=UTF-8"})
    Observable<WrapperAmp<List<com.belnevia.solrifen.plus.model.UserCareData>>> getUserCareDataNew();

    /**
     * 老师工作汇总对接相关接口
     */

    @GET("task/getTaskSummary")
    @Headers({"Content-Type: application/json;charset=UTF-8"})
    Observable<WrapperAmp<TaskSummaryBean>> getTaskSummary();


    /**
     * The String-to-String map is the whole JSON body, so every value goes over as a JSON string,
     * even a number such as a page index. Switching the parameter to Map<String, Object> would
     * change how such values are encoded. No Content-Type header is declared here, so the request
     * carries whatever the converter supplies for a Map.
     */
    @POST("task/getMyFlowInstances")
    Observable<WrapperAmp<FlowInstancesPagerDatas>> getMyFlowInstances(

            @Body Map<String, String> parameters
    );



    /**
     * Uses the same body convention as the flow list. Its result, FlowDetailBean, is a different
     * model from the FlowDetailInfo returned by getMyFlowDetail, so the two detail calls cannot
     * stand in for each other.
     */
    @POST("task/getFlowDetail")
    Observable<WrapperAmp<FlowDetailBean>> getFlowDetail(

            @Body Map<String, String> parameters
    );




    /**
     * Returns the same page type as getDoneTasks, so code that renders one list can render the
     * other. Any change to TasksPagerDatas affects both calls.
     */
    @POST("task/getTodoTasks")
    Observable<WrapperAmp<TasksPagerDatas>> getTodoTasks(

            @Body Map<String, String> parameters
    );

    /**
     * Takes Map<String, Object> so that values can be nested lists or maps as well as strings.
     * Gson writes those as JSON arrays and objects, which a String-only map could not carry.
     */
    @POST("informHandle/sendInform")
    Observable<WrapperAmp<SendInformData>> sendInform(

            @Body Map<String, Object> parameter
    );




    /**
     * 标记通知已读
     *
     * @param parameter
     * @return
     */
    @POST("informHandle/readInform")
    Observable<WrapperAmp<Object>> markInformRead(

            @Body Map<String, Object> parameter);


    /**
     * 标记通知已处理
     *
     * @param parameter
     * @return
     */
    @POST("informHandle/processInform")
    Observable<WrapperAmp<Object>> markInformProcess(

            @Body Map<String, Object> parameter);



    /**
     * Calls the same task/getTaskDetail path as getTaskDetail below, but parses the reply into
     * TaskInfo instead of TaskDetailBean. One server response is read through two models, so a
     * field added to the reply appears only in the model that declares it.
     */
    @POST("task/getTaskDetail")
    Observable<WrapperAmp<TaskInfo>> getTaskDetailNew(

            @Body Map<String, String> parameters
    );


    /**
     * Posts a string map and reads FlowDetailInfo. Like the other task POSTs here, it declares no
     * explicit header.
     */
    @POST("task/getMyFlowDetail")
    Observable<WrapperAmp<FlowDetailInfo>> getMyFlowDetail(

            @Body Map<String, String> parameters
    );

    /**
     * Sends the same request as getTaskDetailNew. Retrofit accepts the duplicate path because each
     * method is a separate declaration, and the generic result type alone decides which model Gson
     * fills.
     */
    @POST("task/getTaskDetail")
    Observable<WrapperAmp<TaskDetailBean>> getTaskDetail(

            @Body Map<String, String> parameters
    );

    /**
     * Declares the JSON header explicitly, unlike most POST calls in the task block. The result is
     * an untyped Object, so any payload reaches callers as Gson's generic maps and lists.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8"})
    @POST("task/quickDealTask")
    Observable<WrapperAmp<Object>> quickDealTask(@Body Map<String, String> parameter);

    /**
     * Uses the same path and header as quickDealTask, and only the body type differs. With Object
     * values a caller can send numbers, booleans or nested structures, while quickDealTask sends
     * every value as a JSON string.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8"})
    @POST("task/quickDealTask")
    Observable<WrapperAmp<Object>> quickDealTaskNew(@Body Map<String, Object> parameter);




    /**
     * 用户行为记录
     *
     * @param parameter
     * @return
     */
    @POST("user/getUserCareRealData")
    Observable<WrapperAmp<Object>> getUserCareRealData(

            @Body Map<String, String> parameter
    );




    /**
     * 标记已阅读状态
     *
     * @return
     */
    @POST("task/markTaskAsRead")
    Observable<WrapperAmp<Object>> markTaskAsRead(@Body Map<String, String> parameter);

    /**
     * 已阅读详情
     */
    @POST("task/getReadTaskDetail")
    Observable<WrapperAmp<ReadTaskDetailBean>> getReadTaskDetail(

            @Body Map<String, String> parameters
    );

    /**
     * The done-task counterpart of getTodoTasks, with the same string-map body and the same
     * TasksPagerDatas page type.
     */
    @POST("task/getDoneTasks")
    Observable<WrapperAmp<TasksPagerDatas>> getDoneTasks(

            @Body Map<String, String> parameters
    );

    /**
     * 获取待办任务数据
     *
     * @return
     */
    @POST("task/getOrigins")
    @Headers({"Content-Type: application/json;charset=UTF-8"})
    Observable<WrapperAmp<List<OriginBean>>> getOrigins();


    //------------------------老师助手数据查询相关---------------------------

    /**
     * 查询用户授权的联系人
     *
     * @return
     */
    @POST("informQuery/queryAuthContact")
    @Headers({"Content-Type: application/json;charset=UTF-8"})
    Observable<WrapperAmp<AmpContactData>> queryAuthContact(

            @Body Map<String, String> parameter
    );

    /**
     * 查询最近联系人列表
     *
     * @return
     */
    @POST("informQuery/queryLastContact")
    @Headers({"Content-Type: application/json;charset=UTF-8"})
    Observable<WrapperAmp<LastContactData>> queryLastContact(

            @Body Map<String, String> parameter
    );

    /**
     * 查询所有部门信息
     *
     * @return
     */
    @POST("informQuery/queryAllDepts")
    @Headers({"Content-Type: application/json;charset=UTF-8"})
    Observable<WrapperAmp<QueryAllDeptsData>> queryAllDepts(

            @Body Map<String, String> parameter
    );

    /**
     * 查询部门下人员信息
     *
     * @return
     */
    @POST("informQuery/queryUserByDeptId")
    @Headers({"Content-Type: application/json;charset=UTF-8"})
    Observable<WrapperAmp<AmpContactData>> queryUserByDeptId(

            @Body Map<String, String> parameter
    );


    /**
     * Takes a JsonObject body, which Gson writes as it stands, so the caller controls the exact
     * JSON types. Most neighbouring queries take string maps, so building this request needs a
     * JsonObject rather than a Map.
     */
    @POST("informQuery/searchContact")
    @Headers({"Content-Type: application/json;charset=UTF-8"})
    Observable<WrapperAmp<SearchContactData>> searchContact(

            @Body JsonObject parameter
    );

    /**
     * 搜索部门信息
     *
     * @return
     */
    @POST("informQuery/searchDept")
    @Headers({"Content-Type: application/json;charset=UTF-8"})
    Observable<WrapperAmp<SearchDeptData>> searchDept(

            @Body Map<String, Object> parameter
    );

    /**
     * Lives under user/ rather than informQuery/, even though it sits among the contact searches.
     * The prefix is part of the path relative to the base URL.
     */
    @POST("user/searchMyColleagues")
    @Headers({"Content-Type: application/json;charset=UTF-8"})
    Observable<WrapperAmp<ColleaguesDatas>> searchMyColleagues(@Body Map<String, String> parameter);


    @GET("informQuery/queryAuthNotice")
    @Headers({"Content-Type: application/json;charset=UTF-8"})
    Observable<WrapperAmp<QueryAuthNoticeData>> queryAuthNotice(@QueryMap Map<String, String> parameter);

    /**
     * 查询用户组信息
     *
     * @return
     */
    @POST("informQuery/queryGroup")
    @Headers({"Content-Type: application/json;charset=UTF-8"})
    Observable<WrapperAmp<SearchGroupData>> queryGroup(@Body JsonObject parameter);

    /**
     * 搜索用户组信息
     *
     * @return
     */
    @POST("informQuery/searchGroup")
    @Headers({"Content-Type: application/json;charset=UTF-8"})
    Observable<WrapperAmp<SearchGroupData>> searchGroup(@Body JsonObject parameter);

    /**
     * 用户申请授权
     */
    @POST("informHandle/applyAuth")
    @Headers({"Content-Type: application/json;charset=UTF-8"})
    Observable<WrapperAmp<Object>> applyAuth(@Body Map<String, String> parameter);

    /**
     * 处理用户授权申请
     */
    @POST("informHandle/processApplyAuth")
    @Headers({"Content-Type: application/json;charset=UTF-8"})
    Observable<WrapperAmp<Object>> processApplyAuth(@Body Map<String, String> parameter);

    /**
     * 更改通讯录的名称
     *
     * @param parameter
     * @return
     */
    @POST("informHandle/renameContactGroup")
    @Headers({"Content-Type: application/json;charset=UTF-8"})
    Observable<WrapperAmp<Object>> modifyGroupName(@Body JsonObject parameter);

    /**
     * Uses the same path and header as modifyGroupName above. This one builds the body from a
     * string map, while modifyGroupName takes a JsonObject.
     */
    @POST("informHandle/renameContactGroup")
    @Headers({"Content-Type: application/json;charset=UTF-8"})
    Observable<WrapperAmp<Object>> renameContactGroup(@Body Map<String, String> parameter);

    /**
     --------------------------处理组操作接口------------------------
     */
    @POST("informHandle/delGroup")
    @Headers({"Content-Type: application/json;charset=UTF-8"})
    Observable<WrapperAmp<Object>> deleteGroup(@Body JsonObject parameter);

    /**
     * The group edits from here to addGroupMember all take JsonObject bodies and return an untyped
     * Object, so their replies carry no typed payload.
     */
    @POST("informHandle/delGroupMember")
    @Headers({"Content-Type: application/json;charset=UTF-8"})
    Observable<WrapperAmp<Object>> deleteGroupMember(@Body JsonObject parameter);

    /**
     * Posts to addGroup even though the method is named buildGroup, so search for the path string
     * when tracing calls to it.
     */
    @POST("informHandle/addGroup")
    @Headers({"Content-Type: application/json;charset=UTF-8"})
    Observable<WrapperAmp<Object>> buildGroup(@Body JsonObject parameter);

    /**
     * Adds members using the same JsonObject body form as deleteGroupMember.
     */
    @POST("informHandle/addGroupMember")
    @Headers({"Content-Type: application/json;charset=UTF-8"})
    Observable<WrapperAmp<Object>> addGroupMember(@Body JsonObject parameter);

    /**
     * A GET whose Object-valued map entries are turned into query strings, by default with
     * toString. A nested map or list is therefore not expanded into separate parameters. No header
     * is declared.
     */
    @GET("informQuery/queryInforms")
    Observable<WrapperAmp<TeacherNotice>> getInforms(@QueryMap Map<String, Object> map);

    /**
     * Returns the nested InformationEntity type of TeacherNotice rather than a whole
     * TeacherNotice, so a single notice detail reuses the list item model.
     */
    @POST("informQuery/queryInformDetail")
    Observable<WrapperAmp<TeacherNotice.InformationEntity>> queryInformDetail(@Body Map<String, Object> param);


    /**
     * The first of two methods on informQuery/searchInforms: this one posts a string map,
     * searchNotices posts a JsonObject, and both read a TeacherNotice. Neither declares the JSON
     * header, unlike ignoreInform below.
     */
    @POST("informQuery/searchInforms")
    Observable<WrapperAmp<TeacherNotice>> searchNoti(@Body Map<String, String> param);

    /**
     * Use this form when the search body needs non-string JSON values, because a JsonObject keeps
     * numbers and booleans typed.
     */
    @POST("informQuery/searchInforms")
    Observable<WrapperAmp<TeacherNotice>> searchNotices(@Body JsonObject param);

    @POST("informHandle/ignoreInform")
    @Headers({"Content-Type: application/json;charset=UTF-8"})
    Observable<WrapperAmp<Object>> ignoreInform(@Body JsonObject param);

    /**
     * The payload is typed as String, so Gson can parse the reply only when the payload is a JSON
     * string. An object in that place makes parsing fail and reaches the subscriber as an error.
     */
    @POST("user/getUserCareItemDirectOpenUrl")
  Observable<WrapperAmp<String>> getUserCareItemDirectOpenUrl(@Body Map<String, String> parameter);



    /**
     * 初始化用户
     *
     * @return
     */
    @GET("initlogin")
    @Headers({"Content-Type: application/json;charset=UTF-8"})
    Observable<WrapperAmp<Object>> initLogin();


    /**
     * Declares its parameter as HashMap rather than Map, so callers must pass a HashMap. Every
     * entry becomes a query parameter on the GET.
     */
    @GET("task/searchTask")
    @Headers({"Content-Type: application/json;charset=UTF-8"})
    Observable<WrapperAmp<List<TaskCategoryInfo>>> searchTask(
            @QueryMap HashMap<String, String> params
    );

    /**
     * 检查组权限
     *
     * @return
     */
    @POST("informQuery/checkGroupAuth")
    Observable<WrapperAmp<CheckGroupResult>> checkGroupAuth(@Body Map<String, Object> map);

    /**
     * 查询组成员信息
     *
     * @return
     */
    @POST("informQuery/queryGroupMember")
    @Headers({"Content-Type: application/json;charset=UTF-8"})
    Observable<WrapperAmp<QueryGroupMemberData>> queryGroupMember(

            @Body Map<String, Object> map
    );


    /**
     * 查询字段信息
     *
     * @return
     */
    @POST("task/getOperationFields")
    @Headers({"Content-Type: application/json;charset=UTF-8"})
    Observable<WrapperAmp<ArrayList<TaskOperationFieldBean>>> queryFields(@Body JsonObject body);

    /**
     * 删除最近联系人
     *
     * @return
     */
    @POST("informHandle/delLastContact")
    @Headers({"Content-Type: application/json;charset=UTF-8"})
    Observable<WrapperAmp<Object>> delLastContact(@Body Map<String, String> parameter);


    /**
     * Posted without the JSON header, as getSearchResult and getChatReply are too. Body values may
     * be any JSON type because the map holds Object.
     */
    @POST("boya/sendAttachmentsEmail")
    Observable<WrapperAmp<Object>> sendAttachmentsEmail(@Body Map<String, Object> param);


    /**
     --------------------------智能助手-----------------------------
     */

    //获取热点问题列表
    @POST("boya/getHotQuestions")
    @Headers({"Content-Type: application/json;charset=UTF-8"})
    Observable<WrapperAmp<List<HotQuestion>>> getHotQuestions();

    /**
     * The payload is a list of plain strings, read directly with no model class.
     */
    @GET("boya/getGreetings")
    @Headers({"Content-Type: application/json;charset=UTF-8"})
    Observable<WrapperAmp<List<String>>> getGreetings();

    /**
     * getSearchResult and getQuestionAnswer both read into BoyaSearchResult, so that model has to
     * cover the fields of either reply.
     */
    @POST("boya/getSearchResult")
    Observable<WrapperAmp<BoyaSearchResult>> getSearchResult(@Body Map<String, String> params);

    /**
     * Same body form and result model as getSearchResult; only the path differs.
     */
    @POST("boya/getQuestionAnswer")
    Observable<WrapperAmp<BoyaSearchResult>> getQuestionAnswer(@Body Map<String, String> params);

    /**
     * A POST with no body parameter, like getHotQuestions, getOrigins and getUserCareData.
     * Retrofit sends an empty request body for such calls.
     */
    @POST("boya/getAttachmentsSendEmail")
    @Headers({"Content-Type: application/json;charset=UTF-8"})
    Observable<WrapperAmp<String>> getAttachmentsSendEmail();

    /**
     * Sends the chat request as a string map, so every value goes as a JSON string, and parses the
     * reply into BoyaChatReply.
     */
    @POST("boya/getChatReply")
    Observable<WrapperAmp<BoyaChatReply>> getChatReply(@Body Map<String, String> params);
}
