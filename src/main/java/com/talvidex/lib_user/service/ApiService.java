/*
 * Retrofit declaration of the backend calls for app config, province and score queries, email,
 * phone and WeChat login and registration, user info and password settings, membership products
 * and orders, feedback, version checks, tutorial videos and a reward list. Most methods return an
 * RxJava Observable wrapping BaseResponse, the shape that MyObserver and SimpleObserver unwrap by
 * returnCode. Two return a raw Call<ResponseBody> whose body the caller parses itself.
 * requestQQUnionId returns a bare Observable<String> with no BaseResponse envelope.
 */
package com.talvidex.lib_user.service;

import com.talvidex.lib_user.model.AppConfigModel;
import com.talvidex.lib_user.model.DataListModel;
import com.talvidex.lib_user.model.EmailModel;
import com.talvidex.lib_user.model.FeedbackModel;
import com.talvidex.lib_user.model.FeedbackTypeModel;
import com.talvidex.lib_user.model.ParamBaseModel;
import com.talvidex.lib_user.model.ParamPhoneLoginModel;
import com.talvidex.lib_user.model.ParamVersionModel;
import com.talvidex.lib_user.model.ParamWechatModel;
import com.talvidex.lib_user.model.PasswordModel;
import com.talvidex.lib_user.model.PayInfoModel;
import com.talvidex.lib_user.model.PayModel;
import com.talvidex.lib_user.model.ProductModel;
import com.talvidex.lib_user.model.Province;
import com.talvidex.lib_user.model.SalaryTop;
import com.talvidex.lib_user.model.ScoreRank;
import com.talvidex.lib_user.model.SupportMemberModel;
import com.talvidex.lib_user.model.UseTutorialModel;
import com.talvidex.lib_user.model.UserModel;
import com.talvidex.lib_user.model.VersionModel;
import com.talvidex.lib_user.model.VolunteerInfo;
import com.talvidex.lib_user.net.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Paths without a leading slash resolve against the base URL of the Retrofit instance that creates
 * this interface. The "/api/phoneRegister" path of requestRegisterPhone starts with a slash, so it
 * resolves from the host root and drops any path in that base URL. GET methods send their
 * arguments as query parameters, while POST methods send a single body object serialized by that
 * Retrofit instance's converter.
 */
public interface ApiService {

    /**
     * Typed config request whose result is parsed into AppConfigModel. A null String argument
     * makes Retrofit leave that query parameter out of the URL.
     */
    @GET("config")
    Observable<BaseResponse<AppConfigModel>> requestAppConfig(@Query("pkg") String pkg, @Query("channelName") String channelName, @Query("versionName") String versionName);

    /**
     * Same config endpoint without versionName, returning the raw body. The caller runs it with
     * execute or enqueue instead of subscribing, and parses the BaseResponse shape itself.
     * requestProducts2 pairs with requestProducts in the same way.
     */
    @GET("config")
    Call<ResponseBody> requestAppConfig2(@Query("pkg") String pkg, @Query("channelName") String channelName);

    /**
     * Parameterless GET whose result is parsed as a List of Province.
     */
    @GET("queryProvince")
    Observable<BaseResponse<List<Province>>> queryProvince();


    /**
     * page and size page the list. querySegmentScope takes the same pair plus provinceId, score
     * and year, and querySimulated takes queryType, scope, provinceName, specialTypeName and rank,
     * all as query parameters. Primitive int parameters cannot be null, so they are always sent.
     */
    @GET("querySpecialSalaryPage")
    Observable< BaseResponse<List<SalaryTop>>> querySpecialSalaryPage(@Query("page") int page, @Query("size") int size);

    //根据考生的分数及所选择的省份和年份，查询对应的对应位次段，以供用户根据自己位次查看自己的分数阶段
    @GET("querySegmentedScope")
    Observable<BaseResponse<List<ScoreRank>>> querySegmentScope(@Query("provinceId") String provinceId, @Query("score") int score, @Query("page") int page, @Query("size") int size, @Query("year") int year);
    //考生填报模拟志愿
    @GET("querySimulated")
    Observable<BaseResponse<VolunteerInfo>> querySimulated(@Query("queryType") int queryType, @Query("scope") int scope, @Query("provinceName") String provinceName, @Query("specialTypeName") String specialTypeName, @Query("rank") int rank);
    //发送邮箱验证码
    @POST("sendEmailCode")
    Observable<BaseResponse<Object>> requestSendVerifyCode(@Body EmailModel emailModel);
    //检验邮箱验证码
    @POST("getEmailVerifyCode")
    Observable<BaseResponse<Object>> requestVerifyVerifyCode(@Body EmailModel emailModel);
    //邮箱绑定
    @POST("bindEmail")
    Observable<BaseResponse<Object>> requestBindEmail(@Body EmailModel emailModel);
    //退出登录
    @POST("loginExit")
    Observable<BaseResponse<Object>> requestLoginExit(@Body UserModel userModel);
    //登录
    @POST("emailLogin")
    Observable<BaseResponse<UserModel>> requestLoginByEmail(@Body EmailModel emailModel);
    // 第三方登录
    @POST("wechat/auth")
    Observable<BaseResponse<UserModel>> requestWechatLogin(@Body ParamWechatModel param);
    //注册
    @POST("emailRegister")
    Observable<BaseResponse<Object>> requestRegisterByEmail(@Body EmailModel emailModel);
    //获取QQunionid
    @GET("oauth2.0/me")
    Observable<String>  requestQQUnionId(@Query("access_token") String accessToken);
    //修改PassWord
    @POST("updatePass")
    Observable<BaseResponse<Object>> requestModifyPassword(@Body EmailModel emailModel);
    //修改用户详情
    @POST("user/editInfo")
    Observable<BaseResponse<Object>> requestUpdateInfo(@Body UserModel userModel);
    //获取用户详情
    @POST("getUserInfoOne")
    Observable<BaseResponse<UserModel>> requestUserInfo(@Body ParamBaseModel paramBaseModel);
    //密码校验
    @POST("dctPassword/verifyPassword")
    Observable<BaseResponse<Object>> requestCheckPassword(@Body UserModel userModel);
    //密码切换
    @POST("dctPassword/setPasswordSwitch")
    Observable<BaseResponse<Object>> requestPasswordSwitch(@Body PasswordModel passwordModel);
    //修改密码
    @POST("dctPassword/setPassword")
    Observable<BaseResponse<Object>> requestUpdatePassword(@Body UserModel userModel);

    //获取会员单价
    @POST("getProducts")
    Call<ResponseBody> requestProducts2(@Body ParamBaseModel paramBaseModel);
    //获取会员单价
    @POST("getProducts")
    Observable<BaseResponse<List<ProductModel>>> requestProducts(@Body ParamBaseModel paramBaseModel);
    //下单接口 获取订单
    @POST("order/createOrder")
    Observable<BaseResponse<String>> requestCreateOrder(@Body PayModel payModel);
    //获取支付参数
    @POST("order/placeOder")
    Observable<BaseResponse<PayInfoModel>> requestPayParamInfo(@Body PayModel payModel);

    //获取反馈类型
    @POST("dctFeedback/getFeedbackTypeList")
    Observable<BaseResponse<List<FeedbackTypeModel>>> requestFeedbackList(@Body ParamBaseModel paramBaseModel);
    //提交反馈
    @POST("dctFeedback/saveFeedback")
    Observable<BaseResponse<Object>> requestSaveFeedback(@Body FeedbackModel feedbackModel);
    //获取版本号，更新地址等
    @POST("version")
    Observable<BaseResponse<VersionModel>> requestCheckUpdate(@Body ParamVersionModel versionModel);
    //类型查询
    @POST("commonSub/queryCourseType")
    Observable<BaseResponse<List<UseTutorialModel>>> requestVideoTypes(@Body UseTutorialModel useTutorialModel);
    //首页轮播图
    @POST("commonSub/queryCourseConfig")
    Observable<BaseResponse<List<UseTutorialModel>>> requestVideoBanner(@Body ParamBaseModel useTutorialModel);
    //首页视频列表
    @POST("commonSub/queryCourseList")
    Observable<BaseResponse<DataListModel<UseTutorialModel>>> requestVideoList(@Body UseTutorialModel useTutorialModel);
    //视频详情
    @POST("commonSub/queryCourseInfo")
    Observable<BaseResponse<UseTutorialModel>> requestVideoDetail(@Body ParamBaseModel paramBaseModel);
    //请求助力榜
    @POST("order/queryRewardList")
    Observable<BaseResponse<DataListModel<SupportMemberModel>>> requestSupports(@Body ParamBaseModel model);
    //注销
    @POST("logout")
    Observable<BaseResponse<Object>> requestWriteOff(@Body ParamBaseModel model);
    //手机登录
    @POST("phoneLogin")
    Observable<BaseResponse<UserModel>> requestLoginPhone(@Body ParamPhoneLoginModel model);
    //注册手机
    @POST("/api/phoneRegister")
    Observable<BaseResponse<Object>> requestRegisterPhone(@Body ParamPhoneLoginModel model);
}
