/*
 * Declares the Retrofit endpoints for job finding under v3/jobfind: resume sections, job search
 * and detail, recommendations, favorites, delivery and job intent. Most paged calls put pageNum
 * and pageSize into the URL path, while getPublishJobs sends them as query parameters instead.
 * Search, resume update and intent update take a Gson JsonObject body that the caller builds, and
 * every call returns an Observable of Wrapper.
 */
package com.belnevia.solrifen.plus.api;

import com.google.gson.JsonObject;
import com.belnevia.solrifen.job.model.JobBean;
import com.belnevia.solrifen.plus.model.CheckJobIntent;
import com.belnevia.solrifen.plus.model.CompanyDetail;
import com.belnevia.solrifen.plus.model.Job;
import com.belnevia.solrifen.plus.model.JobDetail;
import com.belnevia.solrifen.plus.model.JobIntent;
import com.belnevia.solrifen.plus.model.ResumeAll;
import com.belnevia.solrifen.plus.model.Wrapper;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * checkCareerObjective and checkJobIntent both GET job/recommend/check but parse the response into
 * different types, JobBean and CheckJobIntent, so the same JSON is read through whichever model
 * the caller picks. getJobListByMajor and getJobListNoLogin bind their page arguments to path
 * names num and size rather than pageNum and pageSize.
 */
public interface JobApi {
    /**
     * Interface fields are implicitly public static final, so these are compile-time constants.
     * The twelve codes from ALL down to JBXX are strings holding "0" through "11", each value used
     * once, so they are compared with equals and not as numbers.
     */
    String ALL = "0";
    String JNZS = "10";
    String YYNL = "4";
    String SXJL = "3";
    String XNHD = "8";
    String XNJL = "7";
    String SCJN = "9";
    String JLTX = "11";
    String XMJY = "5";
    String XNZW = "6";
    String JYJL = "2";
    String JBXX = "1";
    /**
     * Unlike the codes above it, DATA is not a number but the literal text "data".
     */
    String DATA = "data";

    /**
     * 查询简历信息
     */
    @GET("v3/jobfind/resume/section/{sectionId}")
    Observable<Wrapper<ResumeAll>> getResume(@Path("sectionId") String localResumeKey);

    /**
     * 根据对应Id进行删除简历
     */
    @POST("v3/jobfind/resume/delete/{sectionId}/{seqNum}")
    Observable<Wrapper<Object>> deleteResume(@Path("sectionId") String sectionId,
                                              @Path("seqNum") String sequenceNum);

    /**
     * This path starts with a slash, so Retrofit resolves it from the host root and drops any path
     * segment of the base URL, unlike every other endpoint in this interface.
     */
    @POST("/v3/jobfind/resume/update")
    Observable<Wrapper<Object>> updateResume(@Body JsonObject body);

    /**
     * 查询投递记录
     */
    @GET("v3/jobfind/job/deliver/record/{pageNum}/{pageSize}")
    Observable<Wrapper<List<Job>>> getJobDeliver(@Path("pageNum") int pageNum, @Path("pageSize") int pageSize);

    /**
     * 查询收藏的职位
     */
    @GET("v3/jobfind/job/favorite/list/{pageNum}/{pageSize}")
    Observable<Wrapper<List<Job>>> getJobFavorite(@Path("pageNum") int pageNum, @Path("pageSize") int pageSize);

    /**
     * 查询就业意向
     */
    @GET("v3/jobfind/job/intent")
    Observable<Wrapper<JobIntent>> getJobIntent();

    /**
     * 获取职位列表相关数据
     */
    @POST("v3/jobfind/job/search")
    Observable<Wrapper<List<Job>>> getJobs(@Body JsonObject body);

    /**
     * 获取职位详情
     */
    @GET("v3/jobfind/job/detail/{id}")
    Observable<Wrapper<JobDetail>> getJobDetail(@Path("id") String id);

    /**
     * 职业规划检测
     */
    @GET("v3/jobfind/job/recommend/check")
    Observable<Wrapper<JobBean>> checkCareerObjective();

    /**
     * 获取通过职业意向推荐职位列表
     */
    @GET("v3/jobfind/job/recommend/intent/{pageNum}/{pageSize}")
    Observable<Wrapper<List<JobBean>>> getJobListByObjective(@Path("pageNum") int pageNum, @Path("pageSize") int pageSize);

    /**
     * 获取通过专业推荐职位列表
     */
    @GET("v3/jobfind/job/recommend/major/{num}/{size}")
    Observable<Wrapper<List<JobBean>>> getJobListByMajor(@Path("num") int pageNum, @Path("size") int pageSize);

    /**
     * 获取企业详情
     */
    @GET("v3/jobfind/company/home/{id}")
    Observable<Wrapper<CompanyDetail>> getCompanyDetail(@Path("id") String companyId);

    /**
     * 获取伪登录状态下的首页推荐职位列表
     */
    @GET("v3/jobfind/job/recommend/loginout/{num}/{size}")
    Observable<Wrapper<List<JobBean>>> getJobListNoLogin(@Path("num") int pageNum, @Path("size") int pageSize);

    /**
     * 获取发布职位列表
     */
    @GET("v3/jobfind/company/home/jobs")
    Observable<Wrapper<List<Job>>> getPublishJobs(@Query("id") String id, @Query("pageNum")
            int pageNum, @Query("pageSize") int pageSize);

    /**
     * 收藏职位
     */
    @POST("v3/jobfind/job/favorite/add/{jobId}")
    Observable<Wrapper<Object>> addFavorite(@Path("jobId") String jobId);

    /**
     * 取消收藏职位
     */
    @POST("v3/jobfind/job/favorite/delete/{jobId}")
    Observable<Wrapper<Object>> deleteFavorite(@Path("jobId") String jobId);

    /**
     * 检测是否可以投递
     */
    @POST("v3/jobfind/resume/deliver/check/{jobId}")
    Observable<Wrapper<Object>> checkIsCanDeliver(@Path("jobId") String jobId);

    /**
     * 检测是否设置职业意向
     */
    @GET("v3/jobfind/job/recommend/check")
    Observable<Wrapper<CheckJobIntent>> checkJobIntent();

    /**
     * 投递
     */
    @POST("v3/jobfind/resume/deliver/{jobId}")
    Observable<Wrapper<Object>> deliverJob(@Path("jobId") String jobId);

    /**
     * 更新职业意向
     */
    @POST("v3/jobfind/job/intent/update")
    Observable<Wrapper<Object>> updateJobIntent(@Body JsonObject body);

}
