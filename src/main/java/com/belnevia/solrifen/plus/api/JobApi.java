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

import unnamed.GET;
import unnamed.MethodTag;
import unnamed.NamedParam;
import unnamed.Observable2;
import unnamed.ParameterAnnotation;
import unnamed.ParameterMarker;

/**
 * Job search and resume endpoints. checkCareerObjective and checkJobIntent call the same path,
 * recommend/check, but parse the reply into different types (JobBean and CheckJobIntent). Both
 * types must stay compatible with that one response. getJobListByMajor, getJobListNoLogin and
 * getJobListByObjective take the same pageNum and pageSize. Only the placeholder names in the path
 * differ, {num}/{size} versus {pageNum}/{pageSize}.
 */
public interface JobApi {
    /**
     * These codes are strings, "0" through "11", each used once. This lets them go straight into
     * String path values such as {sectionId} in getResume and deleteResume. Keep each value
     * unique, or two codes will request the same section.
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
    String DATA = "data";

    /**
     * 查询简历信息
     */
    @GET("v3/jobfind/resume/section/{sectionId}")
    Observable2<Wrapper<ResumeAll>> getResume(@ParameterAnnotation("sectionId") String localResumeKey);

    /**
     * 根据对应Id进行删除简历
     */
    @MethodTag("v3/jobfind/resume/delete/{sectionId}/{seqNum}")
    Observable2<Wrapper<Object>> deleteResume(@ParameterAnnotation("sectionId") String sectionId,
                                              @ParameterAnnotation("seqNum") String sequenceNum);

    /**
     * The body is a raw JsonObject, so field names are not checked at compile time. Unlike every
     * other path in these interfaces, this one begins with "/".
     */
    @MethodTag("/v3/jobfind/resume/update")
    Observable2<Wrapper<Object>> updateResume(@ParameterMarker JsonObject body);

    /**
     * 查询投递记录
     */
    @GET("v3/jobfind/job/deliver/record/{pageNum}/{pageSize}")
    Observable2<Wrapper<List<Job>>> getJobDeliver(@ParameterAnnotation("pageNum") int pageNum, @ParameterAnnotation("pageSize") int pageSize);

    /**
     * 查询收藏的职位
     */
    @GET("v3/jobfind/job/favorite/list/{pageNum}/{pageSize}")
    Observable2<Wrapper<List<Job>>> getJobFavorite(@ParameterAnnotation("pageNum") int pageNum, @ParameterAnnotation("pageSize") int pageSize);

    /**
     * 查询就业意向
     */
    @GET("v3/jobfind/job/intent")
    Observable2<Wrapper<JobIntent>> getJobIntent();

    /**
     * 获取职位列表相关数据
     */
    @MethodTag("v3/jobfind/job/search")
    Observable2<Wrapper<List<Job>>> getJobs(@ParameterMarker JsonObject body);

    /**
     * 获取职位详情
     */
    @GET("v3/jobfind/job/detail/{id}")
    Observable2<Wrapper<JobDetail>> getJobDetail(@ParameterAnnotation("id") String id);

    /**
     * 职业规划检测
     */
    @GET("v3/jobfind/job/recommend/check")
    Observable2<Wrapper<JobBean>> checkCareerObjective();

    /**
     * 获取通过职业意向推荐职位列表
     */
    @GET("v3/jobfind/job/recommend/intent/{pageNum}/{pageSize}")
    Observable2<Wrapper<List<JobBean>>> getJobListByObjective(@ParameterAnnotation("pageNum") int pageNum, @ParameterAnnotation("pageSize") int pageSize);

    /**
     * 获取通过专业推荐职位列表
     */
    @GET("v3/jobfind/job/recommend/major/{num}/{size}")
    Observable2<Wrapper<List<JobBean>>> getJobListByMajor(@ParameterAnnotation("num") int pageNum, @ParameterAnnotation("size") int pageSize);

    /**
     * 获取企业详情
     */
    @GET("v3/jobfind/company/home/{id}")
    Observable2<Wrapper<CompanyDetail>> getCompanyDetail(@ParameterAnnotation("id") String companyId);

    /**
     * 获取伪登录状态下的首页推荐职位列表
     */
    @GET("v3/jobfind/job/recommend/loginout/{num}/{size}")
    Observable2<Wrapper<List<JobBean>>> getJobListNoLogin(@ParameterAnnotation("num") int pageNum, @ParameterAnnotation("size") int pageSize);

    /**
     * 获取发布职位列表
     */
    @GET("v3/jobfind/company/home/jobs")
    Observable2<Wrapper<List<Job>>> getPublishJobs(@NamedParam("id") String id, @NamedParam("pageNum")
            int pageNum, @NamedParam("pageSize") int pageSize);

    /**
     * 收藏职位
     */
    @MethodTag("v3/jobfind/job/favorite/add/{jobId}")
    Observable2<Wrapper<Object>> addFavorite(@ParameterAnnotation("jobId") String jobId);

    /**
     * 取消收藏职位
     */
    @MethodTag("v3/jobfind/job/favorite/delete/{jobId}")
    Observable2<Wrapper<Object>> deleteFavorite(@ParameterAnnotation("jobId") String jobId);

    /**
     * 检测是否可以投递
     */
    @MethodTag("v3/jobfind/resume/deliver/check/{jobId}")
    Observable2<Wrapper<Object>> checkIsCanDeliver(@ParameterAnnotation("jobId") String jobId);

    /**
     * 检测是否设置职业意向
     */
    @GET("v3/jobfind/job/recommend/check")
    Observable2<Wrapper<CheckJobIntent>> checkJobIntent();

    /**
     * 投递
     */
    @MethodTag("v3/jobfind/resume/deliver/{jobId}")
    Observable2<Wrapper<Object>> deliverJob(@ParameterAnnotation("jobId") String jobId);

    /**
     * 更新职业意向
     */
    @MethodTag("v3/jobfind/job/intent/update")
    Observable2<Wrapper<Object>> updateJobIntent(@ParameterMarker JsonObject body);

}
