/*
 * Wraps the app's server endpoints, one method each, and sends them through a shared FinalHttp
 * client. A typical endpoint method copies its arguments into two parallel collections taken from
 * AppContext: a Map, which HashUtil.SHA1 turns into the sign value, and an AjaxParams, which
 * carries the same keys plus that sign. Methods that do work with an ApiCallback send through
 * postAsync, which forwards start, progress, failure, parse-error and success events, each tagged
 * with the calling method's name from getMethodName. Methods that return a bean block in postSync
 * instead. Both paths pass the url through serverUrl first and build the result by reflectively
 * calling parse(String) on the given bean class.
 */
package com.zenmeto.egold.api;

import android.text.TextUtils;

import com.zenmeto.egold.AppContext;
import com.zenmeto.egold.base.Result;
import com.zenmeto.egold.bean.AccountOverviewBean;
import com.zenmeto.egold.bean.AddressListBean;
import com.zenmeto.egold.bean.AppConfigDtoBean;
import com.zenmeto.egold.bean.AppVersionDtoBean;
import com.zenmeto.egold.bean.BankCardCheckBean;
import com.zenmeto.egold.bean.BannerDtoBean;
import com.zenmeto.egold.bean.BindCardRequestBean;
import com.zenmeto.egold.bean.BuyGoldDtoBean;
import com.zenmeto.egold.bean.BuyHistoryDtoBean;
import com.zenmeto.egold.bean.CityBean;
import com.zenmeto.egold.bean.ConfirmPayBean;
import com.zenmeto.egold.bean.ConfirmSaleGoldBean;
import com.zenmeto.egold.bean.CurrentGoldAvgPriceBean;
import com.zenmeto.egold.bean.EnableCouponsBean;
import com.zenmeto.egold.bean.FunRecordsBean;
import com.zenmeto.egold.bean.GetAccessTokenBean;
import com.zenmeto.egold.bean.GoldAssetsBean;
import com.zenmeto.egold.bean.GoldAssetsNewBean;
import com.zenmeto.egold.bean.GoldHistoryBean;
import com.zenmeto.egold.bean.HomeProductBean;
import com.zenmeto.egold.bean.HotInfoDtoBean;
import com.zenmeto.egold.bean.IncomeDetailBean;
import com.zenmeto.egold.bean.InvoiceBean;
import com.zenmeto.egold.bean.IsRegisterBean;
import com.zenmeto.egold.bean.MyBankcardBean;
import com.zenmeto.egold.bean.MyInvestBean;
import com.zenmeto.egold.bean.MyInvestSummaryBean;
import com.zenmeto.egold.bean.MyInvitationBean;
import com.zenmeto.egold.bean.MyOrderBean;
import com.zenmeto.egold.bean.MyOrderDetailBean;
import com.zenmeto.egold.bean.NoticeListBean;
import com.zenmeto.egold.bean.OrderDtoBean;
import com.zenmeto.egold.bean.ProductDetailBean;
import com.zenmeto.egold.bean.QueryCouponBean;
import com.zenmeto.egold.bean.RbBankCardBean;
import com.zenmeto.egold.bean.RealTimePriceBean;
import com.zenmeto.egold.bean.ReapalDtoBean;
import com.zenmeto.egold.bean.ReapalReChargeBean;
import com.zenmeto.egold.bean.RechargeBean;
import com.zenmeto.egold.bean.RongbaoOrderBean;
import com.zenmeto.egold.bean.SendCodeBean;
import com.zenmeto.egold.bean.SkusBean;
import com.zenmeto.egold.bean.SpuListBean;
import com.zenmeto.egold.bean.SpuSubmitOrderBean;
import com.zenmeto.egold.bean.StoreListBean;
import com.zenmeto.egold.bean.SwitchIntoBean;
import com.zenmeto.egold.bean.TermHistoryBean;
import com.zenmeto.egold.bean.UserBean;
import com.zenmeto.egold.bean.ValiRegisterCodeBean;
import com.zenmeto.egold.bean.WechatHadBindBean;
import com.zenmeto.egold.bean.WithdrawGoldFeeBean;
import com.zenmeto.egold.bean.WithdrawMoneyBean;
import com.zenmeto.egold.utils.HashUtil;
import com.midian.fastdevelop.afinal.FinalHttp;
import com.midian.fastdevelop.afinal.http.AjaxCallBack;
import com.midian.fastdevelop.afinal.http.AjaxParams;
import com.socks.library.KLog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * Keeps no state between calls apart from the AppContext that supplies the base map and params,
 * and the HTTP client. Each endpoint call builds fresh collections and hands control to one of the
 * private send helpers.
 */
public class ApiClient {
    /**
     * Supplies the base signing map and base request params to almost every endpoint method. Only
     * the one-argument constructor sets it, so an instance made with the no-argument constructor
     * leaves it null.
     */
    private AppContext appContext;
    /**
     * One client per ApiClient, shared with callers through getHttpUtils. The retry setting
     * applied in the constructor lives on this object.
     */
    private FinalHttp http=new FinalHttp();
    public static String fileBaseUrl;
    public static final String TAG=ApiClient.class.getSimpleName();
    /**
     * Created lazily by getApi and kept for the life of the process.
     */
    private static ApiClient instance;
    public ApiClient(AppContext appContext){
        // Sets the request retry count to three on this instance's client, and that includes the
        // instance getApi builds. The no-argument constructor sets neither the context nor the
        // retry count.
        this.appContext=appContext;http.configRequestExecutionRetryCount(3);}
    public ApiClient(){}
    /**
     * These are the host prefixes serverUrl may rewrite. The array is scanned in order and the
     * first prefix the url starts with wins; every endpoint url written in this class begins with
     * the first entry.
     */
    private static final String[] SERVER_HOSTS={"https://app.bullion-shop.example","https://app.service.example","https://app.vendor.example",
            "https://api.upload.example","https://web.contracts.example","https://app.goldshop.example","https://oss.goldshop.example"};
    // The one setting that points the app at another server: system property egold.server (e.g. http://127.0.0.1:8080)
    // replaces the scheme and host of the app's server hosts; unset, urls stay as coded.
    public static String serverUrl(String url){
        // The property is read on every call, so setting it at run time redirects later requests
        // without rebuilding the client.
        String base=System.getProperty("egold.server");
        // An unset or empty property, or a null url, returns the url exactly as given.
        if(base==null||base.isEmpty()||url==null) return url;
        for(String host:SERVER_HOSTS){
            // Only the matched prefix is replaced and the path after it keeps its text. With the
            // property set to base B, the first host followed by /fund/goldAssets becomes B
            // followed by /fund/goldAssets.
            if(url.startsWith(host)) return base+url.substring(host.length());
        }
        // A url whose host is not in the list passes through unchanged even when the property is
        // set.
        return url;
    }
    /**
     * Blocking GET counterpart of postSync. The three reflection exceptions are declared rather
     * than caught, so the caller decides what a lookup or parse failure means.
     */
    private Result requestSync(String url, AjaxParams params,Class clazz)throws IllegalAccessException,NoSuchMethodException,InvocationTargetException{
        // The cast assumes FinalHttp hands back the reply body as a String. The url is resolved
        // here but logged below in its coded form, not the rewritten one.
        String body=(String)http.getSync(serverUrl(url),params);
        KLog.i(TAG,url);
        KLog.json("ApiClientapi" + url, body);
        // getMethod finds public methods, including inherited ones, so a bean may rely on a parse
        // declared on a superclass. The Class object is passed as invoke's target, which Java
        // ignores only for a static method, so parse is expected to be static.
        Method method=clazz.getMethod("parse",String.class);
        return (Result)method.invoke(clazz,body);

    }
    /**
     * GET counterpart of postAsync. It uses the same callback order and the same tag handling, and
     * differs only in the HTTP verb and the log label.
     */
    private void getAsync(final ApiCallback callback,final String url,final AjaxParams params, final Class clazz, final String tag){
        KLog.i(TAG,url);
        // Every FinalHttp event is forwarded to the ApiCallback with the tag appended. That lets
        // one callback object serve several requests and tell them apart by method name.
        http.get(serverUrl(url), params, new AjaxCallBack() {
            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg, String errorMsg) {
                // Network and HTTP errors arrive here. errorMsg is dropped and only strMsg reaches
                // the callback.
                callback.onApiFailure(t, errorNo, strMsg,tag);
            }

            // Parses the body and then reports exactly one outcome to the callback: onParseError
            // or onApiSuccess.
            private void handleSuccess(final String content, String encoding){
               KLog.i("api",(url));
                KLog.json("ApiClientapi" + url, content);
                Result result = null;
                try {
                    Method method = clazz.getMethod("parse", String.class);
                    // Same reflective lookup as requestSync, repeated on every reply rather than
                    // cached.
                    result = (Result) method.invoke(clazz, content);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onParseError(tag);
                    // Returning here keeps onApiSuccess from also firing with a null result after
                    // a parse error.
                    return;
                }
                callback.onApiSuccess(result,tag);
            }
            @Override
            public void onLoading(long count, long current) {
                callback.onApiLoading(count,current,tag);
            }

            @Override
            public void onStart() {
                callback.onApiStart(tag);
            }

            @Override
            public void onSuccess(Object o, String encoding) {
                // FinalHttp delivers the body as Object. The cast assumes its string form.
                handleSuccess((String) o,encoding);
            }
        });
    }
    /**
     * Blocking POST used by every endpoint method that returns a bean. It sends on the calling
     * thread and parses the reply the same reflective way as requestSync.
     */
    private Result postSync(String url, AjaxParams params,Class clazz)throws IllegalAccessException,NoSuchMethodException,InvocationTargetException{
        // The reply body comes back as the method's result rather than through a callback. A
        // failed send therefore surfaces however postSync signals it, not through ApiCallback.
        String body=(String)http.postSync(serverUrl(url),params);
        KLog.i(TAG,url);
        KLog.json("ApiClientapi"+url,body);
        // The bean class must expose a public parse(String). Without one, NoSuchMethodException
        // propagates to the endpoint method's caller.
        Method method=clazz.getMethod("parse",String.class);
        return (Result)method.invoke(clazz,body);

    }
    /**
     * Non-blocking POST used by the callback-style endpoint methods. The callback sees onApiStart,
     * then any onApiLoading updates, then either onApiFailure or exactly one of onParseError and
     * onApiSuccess, each with the tag.
     */
    private void postAsync(final ApiCallback callback, final String url, final AjaxParams params, final Class clazz, final String tag){
        KLog.i(TAG,url);
        // The url goes through serverUrl before sending. The log line above records the coded url.
        http.post(serverUrl(url), params, new AjaxCallBack() {
            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg, String errorMsg) {
                callback.onApiFailure(t, errorNo, strMsg,tag);
            }

            @Override
            public void onLoading(long count, long current) {
                callback.onApiLoading(count,current,tag);
            }

            // Mirrors getAsync's handler. A parse failure stops before onApiSuccess, so callers
            // never receive a null Result from this path.
            private void handleSuccess(final String content, String encoding){
                KLog.i("api",(url));
                KLog.json("api"+url, content);
                Result result = null;
                try {
                    Method method = clazz.getMethod("parse", String.class);
                    result = (Result) method.invoke(clazz, content);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onParseError(tag);
                    return;
                }
                callback.onApiSuccess(result,tag);
            }

            @Override
            public void onStart() {
                callback.onApiStart(tag);
            }

            @Override
            public void onSuccess(Object o, String encoding) {
                handleSuccess((String) o,encoding);
            }

        }, "");
    }
    /**
     * Double-checked creation: the unlocked null test skips the lock once the instance exists, and
     * the second test inside the lock stops two threads that both saw null from each building one.
     */
    public static ApiClient getApi(){
        if(instance ==null){
            synchronized (ApiClient.class){
                if(instance ==null){

                    // The instance captures whatever AppContext.getInstance() returns at this
                    // moment and keeps it for its whole lifetime.
                    instance =new ApiClient(AppContext.getInstance());
                }
            }

        }
        return instance;
    }
    // Returns the name of the method that called Thread.getStackTrace()
    public static String getMethodName(StackTraceElement[] sts){
        boolean flag=false;
        String methodName="";
        for (StackTraceElement st : sts) {

            // The flag is tested before the name check. This makes the loop return the frame after
            // getStackTrace rather than getStackTrace itself.
            if(flag){
                methodName=st.getMethodName();
                break;
            }
            // Any frames above getStackTrace, such as VM helpers, are passed over until the match.
            if (st.getMethodName().equals("getStackTrace")) {
                flag=true;
            }
        }
        // Returns an empty string when no frame is named getStackTrace or when that frame is the
        // last one.
        return methodName;
    }
    public FinalHttp getHttpUtils() {
        return http;
    }
    /**
     * Token-free login. The sign covers the base map plus userName and password, and the request
     * carries the base params, those same two values and the sign.
     */
    public void login(ApiCallback callback,String userName, String password){
        // Every endpoint method follows the same rule: each key sent must first be put into this
        // map so it is covered by the sign. Adding a value to params alone, or to the map alone,
        // makes the sent set differ from the signed set.
        Map<String,String> map=appContext.getMapParams();
        map.put("userName", userName);
        map.put("password", password);
        // The sign is computed before the params are filled. Values put into the map after this
        // line would not be covered.
        String signParam=HashUtil.SHA1(map);
       final AjaxParams params=appContext.getAjaxParams();
        params.put("userName", userName);
        params.put("password", password);
        params.put("sign", signParam);
        // The tag passed on to the callback is this method's own name, taken from the live stack,
        // so renaming the method changes the tag callers compare against.
        postAsync(callback,"https://app.bullion-shop.example/member/member/login",params,UserBean.class,getMethodName(Thread.currentThread().getStackTrace()));
    }
    public void loginThird(ApiCallback callback,String loginType,String openId,String unionId,String nickname,String avatarUrl,String gender,
                           String city,String province,String country){
    }
    /**
     * Uses the plain base map and params, like the other sign-up and recovery calls. smsTplType is
     * forwarded as given and chooses nothing on the client.
     */
    public void send(ApiCallback callback,String mobile, String smsTplType){
        Map<String,String> map=appContext.getMapParams();
        map.put("mobile", mobile);
        map.put("smsTplType", smsTplType);
        String signParam=HashUtil.SHA1(map);
        final AjaxParams params=appContext.getAjaxParams();
        params.put("mobile", mobile);
        params.put("smsTplType", smsTplType);
        params.put("sign", signParam);
        postAsync(callback,"https://app.bullion-shop.example/sys/sms/send",params,SendCodeBean.class,getMethodName(Thread.currentThread().getStackTrace()));
    }
    /**
     * Uses the HasToken variants of the base map and params, unlike the sign-up calls around it.
     * The reply is parsed with the plain Result class.
     */
    public void bindWechat(ApiCallback callback,String openId){
        Map<String,String> map=appContext.getMapParamsHasToken();
        map.put("openId", openId);
        String signParam=HashUtil.SHA1(map);
        final AjaxParams params=appContext.getAjaxParamsHasToken();
        params.put("openId", openId);
        params.put("sign", signParam);
        postAsync(callback,"https://app.bullion-shop.example/oauth/wechat/bindWechat",params,Result.class,getMethodName(Thread.currentThread().getStackTrace()));
    }
    /**
     * Checks a sign-up SMS code for a mobile number without the token variants. The reply is
     * parsed as ValiRegisterCodeBean.
     */
    public void validateRegisterSmsCode(ApiCallback callback,String mobile, String smsCode){
        Map<String,String> map=appContext.getMapParams();
        map.put("mobile", mobile);
        map.put("smsCode", smsCode);
        String signParam=HashUtil.SHA1(map);
        final AjaxParams params=appContext.getAjaxParams();
        params.put("mobile", mobile);
        params.put("smsCode", smsCode);
        params.put("sign", signParam);
        postAsync(callback,"https://app.bullion-shop.example/member/member/validateRegisterSmsCode",params,ValiRegisterCodeBean.class,getMethodName(Thread.currentThread().getStackTrace()));
    }
    /**
     * The sign placed into params is computed from the map after mobile is added, so it covers the
     * base entries and mobile.
     */
    public void isRegister(ApiCallback callback,String mobile){
        Map<String,String> map=appContext.getMapParams();
        map.put("mobile", mobile);
        HashUtil.SHA1(map);
        final AjaxParams params=appContext.getAjaxParams();
        params.put("mobile", mobile);
        params.put("sign", HashUtil.SHA1(map));


        postAsync(callback,"https://app.bullion-shop.example/member/member/isRegister",params,IsRegisterBean.class,getMethodName(Thread.currentThread().getStackTrace()));
    }
    /**
     * Checks an SMS code together with an openId and mobile. The reply is parsed as
     * WechatHadBindBean, the same bean hadBind uses.
     */
    public void validateSmsCode(ApiCallback callback,String openId, String mobile, String smsCode){
        Map<String,String> map=appContext.getMapParams();
        map.put("openId", openId);
        map.put("mobile", mobile);
        map.put("smsCode", smsCode);
        String signParam=HashUtil.SHA1(map);
        final AjaxParams params=appContext.getAjaxParams();
        params.put("openId", openId);
        params.put("mobile", mobile);
        params.put("smsCode", smsCode);
        params.put("sign", signParam);
        postAsync(callback,"https://app.bullion-shop.example/oauth/wechat/validateSmsCode",params,WechatHadBindBean.class,getMethodName(Thread.currentThread().getStackTrace()));
    }
    /**
     * Exchanges the given code for the reply parsed as GetAccessTokenBean. Only code and the base
     * entries are signed.
     */
    public void getAccessToken(ApiCallback callback,String code){
        Map<String,String> map=appContext.getMapParams();
        map.put("code", code);
        String signParam=HashUtil.SHA1(map);
        final AjaxParams params=appContext.getAjaxParams();
        params.put("code", code);
        params.put("sign", signParam);
        postAsync(callback,"https://app.bullion-shop.example/oauth/wechat/getAccessToken",params,GetAccessTokenBean.class,getMethodName(Thread.currentThread().getStackTrace()));
    }
    /**
     * refereeMobile is put into both collections unconditionally, so an empty value is still
     * signed and sent; how HashUtil treats a null value is up to HashUtil.
     */
    public void register(ApiCallback callback,String mobile, String password, String smsCode, String refereeMobile){
        Map<String,String> map=appContext.getMapParams();
        map.put("mobile", mobile);
        map.put("password", password);
        map.put("smsCode", smsCode);
        map.put("refereeMobile", refereeMobile);
        String signParam=HashUtil.SHA1(map);
        final AjaxParams params=appContext.getAjaxParams();
        params.put("mobile", mobile);
        params.put("password", password);
        params.put("smsCode", smsCode);
        params.put("refereeMobile", refereeMobile);
        params.put("sign", signParam);
        postAsync(callback,"https://app.bullion-shop.example/member/member/register",params,UserBean.class,getMethodName(Thread.currentThread().getStackTrace()));
    }
    /**
     * Queries by openId with the token-free variants. The reply is parsed as WechatHadBindBean.
     */
    public void hadBind(ApiCallback callback,String openId){
        Map<String,String> map=appContext.getMapParams();
        map.put("openId",openId);
        String signParam=HashUtil.SHA1(map);
        final AjaxParams params=appContext.getAjaxParams();
        params.put("openId",openId);

        params.put("sign", signParam);
        postAsync(callback,"https://app.bullion-shop.example/oauth/wechat/hadBind",params,WechatHadBindBean.class,getMethodName(Thread.currentThread().getStackTrace()));
    }
    /**
     * Same fields as register plus openId, sent to a different endpoint. The reply is parsed as
     * UserBean, as login and register are.
     */
    public void registerAndBind(ApiCallback callback,String openId,String mobile, String password, String smsCode, String refereeMobile){
        Map<String,String> map=appContext.getMapParams();
        map.put("openId",openId);
        map.put("mobile", mobile);
        map.put("password", password);
        map.put("smsCode", smsCode);
        map.put("refereeMobile", refereeMobile);
        String signParam=HashUtil.SHA1(map);
        final AjaxParams params=appContext.getAjaxParams();
        params.put("openId",openId);
        params.put("mobile", mobile);
        params.put("password", password);
        params.put("smsCode", smsCode);
        params.put("refereeMobile", refereeMobile);
        params.put("sign", signParam);
        postAsync(callback,"https://app.bullion-shop.example/oauth/wechat/registerAndBind",params,UserBean.class,getMethodName(Thread.currentThread().getStackTrace()));
    }

    /**
     * realName and idCardNo are optional. Each is added to the map and to params under the same
     * isEmpty test, so the signed set always equals the sent set; with realName "" and an idCardNo
     * given, only idCardNo joins mobile, password and smsCode.
     */
    public void forgetPwd(ApiCallback callback,String mobile,String password, String smsCode,String realName, String idCardNo){
        Map<String,String> map=appContext.getMapParams();
        map.put("mobile", mobile);
        map.put("password", password);
        map.put("smsCode", smsCode);
        if (!TextUtils.isEmpty(realName)) {
            map.put("realName", realName);

        }
        if (!TextUtils.isEmpty(idCardNo)) {
            map.put("idCardNo", idCardNo);
        }

        String signParam=HashUtil.SHA1(map);
        final  AjaxParams params=appContext.getAjaxParams();
        params.put("mobile", mobile);
        params.put("password", password);
        params.put("smsCode", smsCode);
        if (!TextUtils.isEmpty(realName)) {
            params.put("realName", realName);
        }
        if (!TextUtils.isEmpty(idCardNo)) {
            params.put("idCardNo", idCardNo);
        }


        params.put("sign", signParam);
        postAsync(callback,"https://app.bullion-shop.example/member/member/forgetPwd",params,Result.class,getMethodName(Thread.currentThread().getStackTrace()));
    }

    /**
     * Unlike most callback methods here, the callback comes last. Both passwords are signed and
     * sent together with the token variants.
     */
    public void updatePwd(String originPassword, String password, ApiCallback callback) {
        Map<String,String> map=appContext.getMapParamsHasToken();
        map.put("originPassword", originPassword);
        map.put("password", password);
        String signParam=HashUtil.SHA1(map);
        final AjaxParams params=appContext.getAjaxParamsHasToken();
        params.put("originPassword", originPassword);
        params.put("password", password);
        params.put("sign", signParam);
        postAsync(callback,"https://app.bullion-shop.example/member/member/updatePwd",params,Result.class,getMethodName(Thread.currentThread().getStackTrace()));

    }
    /**
     * Sets the deal password with the token variants. It is parsed as plain Result and tagged
     * "settingDealpwd", the Java method name rather than the endpoint's spelling.
     */
    public void settingDealpwd(String dealPwd, ApiCallback callback) {
        Map<String,String> map=appContext.getMapParamsHasToken();
        map.put("dealPwd", dealPwd);
        String signParam=HashUtil.SHA1(map);
        final AjaxParams params=appContext.getAjaxParamsHasToken();
        params.put("dealPwd", dealPwd);
        params.put("sign", signParam);
        postAsync(callback,"https://app.bullion-shop.example/member/member/settingDealPwd",params,Result.class,getMethodName(Thread.currentThread().getStackTrace()));

    }
    /**
     * Sends the old and new deal passwords together. Both are signed.
     */
    public void modifyDealpwd(String oldPwd, String dealPwd, ApiCallback callback) {
        Map<String,String> map=appContext.getMapParamsHasToken();
        map.put("oldPwd", oldPwd);
        map.put("dealPwd", dealPwd);
        String signParam=HashUtil.SHA1(map);
        final AjaxParams params=appContext.getAjaxParamsHasToken();
        params.put("oldPwd", oldPwd);
        params.put("dealPwd", dealPwd);
        params.put("sign", signParam);
        postAsync(callback,"https://app.bullion-shop.example/member/member/modifyDealPwd",params,Result.class,getMethodName(Thread.currentThread().getStackTrace()));

    }
    /**
     * Checks a deal password only. The tag "validatedealpwd" again follows the Java method name.
     */
    public void validatedealpwd(String dealPwd, ApiCallback callback) {
        Map<String,String> map=appContext.getMapParamsHasToken();
        map.put("dealPwd", dealPwd);
        String signParam=HashUtil.SHA1(map);
        final AjaxParams params=appContext.getAjaxParamsHasToken();
        params.put("dealPwd", dealPwd);
        params.put("sign", signParam);
        postAsync(callback,"https://app.bullion-shop.example/member/member/validateDealPwd",params,Result.class,getMethodName(Thread.currentThread().getStackTrace()));

    }
    /**
     * Token-free reset of the deal password by mobile and SMS code, with no optional identity
     * fields, unlike forgetPwd.
     */
    public void forgetDealPwd(ApiCallback callback,String mobile,String password, String smsCode){
        Map<String,String> map=appContext.getMapParams();
        map.put("mobile", mobile);
        map.put("password", password);
        map.put("smsCode", smsCode);

        String signParam=HashUtil.SHA1(map);
        final  AjaxParams params=appContext.getAjaxParams();
        params.put("mobile", mobile);
        params.put("password", password);
        params.put("smsCode", smsCode);
        params.put("sign", signParam);
        postAsync(callback,"https://app.bullion-shop.example/member/member/forgetDealPwd",params,Result.class,getMethodName(Thread.currentThread().getStackTrace()));
    }
    /**
     * Takes only smsCode besides the token-variant base entries. The reply is parsed as
     * ValiRegisterCodeBean, the same bean the sign-up code check uses.
     */
    public void validateChangeMobileSmsCode(ApiCallback callback,String smsCode){
        Map<String,String> map=appContext.getMapParamsHasToken();
        map.put("smsCode", smsCode);

        String signParam=HashUtil.SHA1(map);
        final AjaxParams params=appContext.getAjaxParamsHasToken();
        params.put("smsCode", smsCode);
        params.put("sign", signParam);
        postAsync(callback,"https://app.bullion-shop.example/member/member/validateChangeMobileSmsCode",params,ValiRegisterCodeBean.class,getMethodName(Thread.currentThread().getStackTrace()));
    }

    /**
     * All four identity and mobile fields are signed and sent unconditionally.
     */
    public void changeMobileWithSms(String idCardNo,String realName,String newMobile, String smsCode, ApiCallback callback) {
        Map<String,String> map=appContext.getMapParamsHasToken();
        map.put("idCardNo", idCardNo);
        map.put("realName", realName);
        map.put("newMobile", newMobile);
        map.put("smsCode", smsCode);
        String signParam=HashUtil.SHA1(map);
        final AjaxParams params=appContext.getAjaxParamsHasToken();
        params.put("idCardNo", idCardNo);
        params.put("realName", realName);
        params.put("newMobile", newMobile);
        params.put("smsCode", smsCode);
        params.put("sign", signParam);
        postAsync(callback,"https://app.bullion-shop.example/member/member/changeMobileWithSms",params,Result.class,getMethodName(Thread.currentThread().getStackTrace()));
    }
    /**
     * Reads the base map and params through AppContext.getInstance() instead of the appContext
     * field. The sign covers only the base entries.
     */
    public void appConfig(ApiCallback callback) {
        Map<String,String> map=AppContext.getInstance().getMapParams();
        final String signParam=HashUtil.SHA1(map);
        final AjaxParams params=AppContext.getInstance().getAjaxParams();
        params.put("sign", signParam);
        postAsync(callback,"https://app.bullion-shop.example/conf/conf/appConfig",params,AppConfigDtoBean.class,getMethodName(Thread.currentThread().getStackTrace()));

    }
    /**
     * appType is the fixed string "android" in both collections, so the signed and sent values
     * always match.
     */
    public void appVersion(ApiCallback callback) {
        Map<String,String> map=appContext.getMapParams();
        map.put("appType", "android");
        String signParam=HashUtil.SHA1(map);
        final AjaxParams params=appContext.getAjaxParams();
        params.put("appType", "android");
        params.put("sign", signParam);
        postAsync(callback,"https://app.bullion-shop.example/conf/conf/appVersion",params,AppVersionDtoBean.class,getMethodName(Thread.currentThread().getStackTrace()));
    }
    /**
     * The deal password travels in the request as dealPwd. The amount is sent as the caller's
     * string, with no parsing or rounding here.
     */
    public void recharge(String rechargeAmount, String dealPwd, ApiCallback callback){
        Map<String,String> map=appContext.getMapParamsHasToken();
        map.put("rechargeAmount", rechargeAmount);
        map.put("dealPwd", dealPwd);
        final String signParam=HashUtil.SHA1(map);
        final AjaxParams params=appContext.getAjaxParamsHasToken();
        params.put("rechargeAmount", rechargeAmount);
        params.put("dealPwd", dealPwd);
        params.put("sign", signParam);
        postAsync(callback,"https://app.bullion-shop.example/fund/recharge",params,RechargeBean.class,getMethodName(Thread.currentThread().getStackTrace()));
    }
    /**
     * Same shape as recharge, but the password key is payPwd and the endpoint and reply bean
     * differ; the two keys are not interchangeable because the sign covers the key name as well.
     */
    public void rechargeRongBao(String rechargeAmount, String payPwd, ApiCallback callback){
        Map<String,String> map=appContext.getMapParamsHasToken();
        map.put("rechargeAmount", rechargeAmount);
        map.put("payPwd", payPwd);
        final String signParam=HashUtil.SHA1(map);
        final AjaxParams params=appContext.getAjaxParamsHasToken();
        params.put("rechargeAmount", rechargeAmount);
        params.put("payPwd", payPwd);
        params.put("sign", signParam);
        postAsync(callback,"https://app.bullion-shop.example/fund/reapalRecharge",params,ReapalReChargeBean.class,getMethodName(Thread.currentThread().getStackTrace()));
    }

    /**
     * No extra fields, so the sign is computed over the token-variant base map alone.
     */
    public void currentGoldAvgPrice(ApiCallback callback) {
        String signParam=HashUtil.SHA1(appContext.getMapParamsHasToken());
        AjaxParams params=appContext.getAjaxParamsHasToken();
        params.put("sign", signParam);
        postAsync(callback, "https://app.bullion-shop.example/fund/currentGoldAvgPrice", params,CurrentGoldAvgPriceBean.class,getMethodName(Thread.currentThread().getStackTrace()));
    }

    /**
     * Blocking, paged call with a fixed page size of "15". page is passed through as text, so the
     * caller chooses the numbering.
     */
    public TermHistoryBean termDepositRecord(String page)throws IllegalAccessException,NoSuchMethodException,InvocationTargetException {
        Map<String,String> map=appContext.getMapParamsHasToken();
        map.put("page", page);
        map.put("size", "15");
        String signParam=HashUtil.SHA1(map);
        final AjaxParams params=appContext.getAjaxParamsHasToken();
        params.put("page", page);
        params.put("size", "15");
        params.put("sign", signParam);

        return (TermHistoryBean) postSync("https://app.bullion-shop.example/fund/termDepositRecord",params, TermHistoryBean.class);
    }
    /**
     * Older goldAssets endpoint. goldAssetsNew calls the v2 path and parses into a different bean.
     */
    public void goldAssets(ApiCallback callback) {
        String signParam=HashUtil.SHA1(appContext.getMapParamsHasToken());
        AjaxParams params=appContext.getAjaxParamsHasToken();
        params.put("sign", signParam);
        postAsync(callback,"https://app.bullion-shop.example/fund/goldAssets",params,GoldAssetsBean.class,getMethodName(Thread.currentThread().getStackTrace()));
    }
    public void goldAssetsNew(ApiCallback callback) {
        String signParam=HashUtil.SHA1(appContext.getMapParamsHasToken());
        AjaxParams params=appContext.getAjaxParamsHasToken();
        params.put("sign", signParam);
        postAsync(callback, "https://app.bullion-shop.example/v2/fund/goldAssets",params, GoldAssetsNewBean.class,getMethodName(Thread.currentThread().getStackTrace()));
    }
    /**
     * Sign over the token-variant base map alone, parsed as AccountOverviewBean.
     */
    public void accountOverview(ApiCallback callback) {
        String signParam=HashUtil.SHA1(appContext.getMapParamsHasToken());
        AjaxParams params=appContext.getAjaxParamsHasToken();
        params.put("sign", signParam);
        postAsync(callback,"https://app.bullion-shop.example/member/member/accountOverview",params,AccountOverviewBean.class,getMethodName(Thread.currentThread().getStackTrace()));
    }
    /**
     * Same empty-body pattern as accountOverview, parsed as MyInvestSummaryBean.
     */
    public void myInvestSummary(ApiCallback callback) {
        String signParam=HashUtil.SHA1(appContext.getMapParamsHasToken());
        AjaxParams params=appContext.getAjaxParamsHasToken();
        params.put("sign", signParam);
        postAsync(callback, "https://app.bullion-shop.example/fund/myInvestSummary",params,MyInvestSummaryBean.class,getMethodName(Thread.currentThread().getStackTrace()));
    }
    /**
     * investStatus is sent unconditionally alongside page and the fixed size "15". The reply is
     * parsed by MyInvestBean.parse.
     */
    public MyInvestBean myInvest(String investStatus, String page)throws IllegalAccessException,NoSuchMethodException,InvocationTargetException {
        Map<String,String> map=appContext.getMapParamsHasToken();
        map.put("investStatus", investStatus);
        map.put("page", page);
        map.put("size", "15");
        String signParam=HashUtil.SHA1(map);
        final AjaxParams params=appContext.getAjaxParamsHasToken();
        params.put("investStatus", investStatus);
        params.put("page", page);
        params.put("size", "15");
        params.put("sign", signParam);
        return (MyInvestBean) postSync("https://app.bullion-shop.example/fund/myInvest",params,MyInvestBean.class);
    }
    /**
     * Blocking, paged mail list with size "15" under the token variants.
     */
    public MyMailBean myMail(String page)throws IllegalAccessException,NoSuchMethodException,InvocationTargetException {
        Map<String,String> map=appContext.getMapParamsHasToken();
        map.put("page", page);
        map.put("size", "15");
        String signParam=HashUtil.SHA1(map);
        final AjaxParams params=appContext.getAjaxParamsHasToken();
        params.put("page", page);
        params.put("size", "15");
        params.put("sign", signParam);
        return (MyMailBean) postSync("https://app.bullion-shop.example/sys/notice/myMail",params,MyMailBean.class);
    }
    /**
     * Callback form of noticeList. It hits the same endpoint with the token-free base params.
     */
    public void notice(ApiCallback callback) {
        String signParam=HashUtil.SHA1(appContext.getMapParams());
        AjaxParams params=appContext.getAjaxParams();
        params.put("sign", signParam);
        postAsync(callback, "https://app.bullion-shop.example/sys/notice/list",params, NoticeListBean.class,getMethodName(Thread.currentThread().getStackTrace()));
    }
    /**
     * Blocking form of notice. It sends the same request but returns the parsed bean and throws
     * the reflection exceptions instead of reporting a parse error.
     */
    public NoticeListBean noticeList()throws IllegalAccessException,NoSuchMethodException,InvocationTargetException {
        String signParam=HashUtil.SHA1(appContext.getMapParams());
        AjaxParams params=appContext.getAjaxParams();
        params.put("sign", signParam);
        return (NoticeListBean) postSync("https://app.bullion-shop.example/sys/notice/list",params, NoticeListBean.class);
    }
    /**
     * Paged like termDepositRecord but a different endpoint, parsed as GoldHistoryBean.
     */
    public GoldHistoryBean currentDepositRecord( String page)throws IllegalAccessException,NoSuchMethodException,InvocationTargetException {
        Map<String,String> map=appContext.getMapParamsHasToken();
        map.put("page", page);
        map.put("size", "15");
        String signParam=HashUtil.SHA1(map);
        final AjaxParams params=appContext.getAjaxParamsHasToken();
        params.put("page", page);
        params.put("size", "15");
        params.put("sign", signParam);
        return (GoldHistoryBean) postSync("https://app.bullion-shop.example/fund/currentDepositRecord",params, GoldHistoryBean.class);
    }
    /**
     * fundAccount is optional. When it is null or empty it is left out of both the sign and the
     * request, and page and the fixed size "15" are still sent.
     */
    public FunRecordsBean fundRecords(String fundAccount,String page)throws IllegalAccessException,NoSuchMethodException,InvocationTargetException {
        Map<String,String> map=appContext.getMapParamsHasToken();
        if (!TextUtils.isEmpty(fundAccount)) {
            map.put("fundAccount", fundAccount);

        }
        map.put("page",page );
        map.put("size", "15");
        String signParam=HashUtil.SHA1(map);
        final AjaxParams params=appContext.getAjaxParamsHasToken();
        if (!TextUtils.isEmpty(fundAccount)) {
            params.put("fundAccount",fundAccount);

        }
        params.put("page", page);
        params.put("size", "15");
        params.put("sign", signParam);
        return (FunRecordsBean) postSync("https://app.bullion-shop.example/fund/fundRecords",params, FunRecordsBean.class);
    }
    /**
     * Blocking form of getBuyGold on the same endpoint with the token-free base params.
     */
    public BuyGoldDtoBean buyGold()throws IllegalAccessException,NoSuchMethodException,InvocationTargetException {
        String signParam=HashUtil.SHA1(appContext.getMapParams());
        AjaxParams params=appContext.getAjaxParams();
        params.put("sign", signParam);
        return (BuyGoldDtoBean) postSync("https://app.bullion-shop.example/invest/financial/product/buyGoldProducts",params,BuyGoldDtoBean.class);
    }
    public void getBuyGold(ApiCallback callback) {
        String signParam=HashUtil.SHA1(appContext.getMapParams());
        AjaxParams params=appContext.getAjaxParams();
        params.put("sign", signParam);
        postAsync(callback, "https://app.bullion-shop.example/invest/financial/product/buyGoldProducts",params,BuyGoldDtoBean.class,getMethodName(Thread.currentThread().getStackTrace()));
    }
    /**
     * Token-free, no extra fields, parsed as HomeProductBean.
     */
    public void homeProduct(ApiCallback callback) {
        String signParam=HashUtil.SHA1(appContext.getMapParams());
        AjaxParams params=appContext.getAjaxParams();
        params.put("sign", signParam);
        postAsync(callback, "https://app.bullion-shop.example/invest/financial/product/homeProducts",params,HomeProductBean.class,getMethodName(Thread.currentThread().getStackTrace()));
    }
    /**
     * Token-free lookup by id. The id is sent as given.
     */
    public void productDetail(ApiCallback callback, String id) {
        Map<String,String> map=appContext.getMapParams();
        map.put("id", id);
        String signParam=HashUtil.SHA1(map);
        final AjaxParams params=appContext.getAjaxParams();
        params.put("id", id);
        params.put("sign", signParam);
        postAsync(callback, "https://app.bullion-shop.example/invest/financial/product/productDetail",params,ProductDetailBean.class,getMethodName(Thread.currentThread().getStackTrace()));
    }
    /**
     * Token-free, no extra fields; the tag is "getTimePrice".
     */
    public void getTimePrice(ApiCallback callback) {
        String signParam=HashUtil.SHA1(appContext.getMapParams());
        AjaxParams params=appContext.getAjaxParams();
        params.put("sign", signParam);
        postAsync(callback, "https://app.bullion-shop.example/gold/price/realTimePrice",params,RealTimePriceBean.class,getMethodName(Thread.currentThread().getStackTrace()));
    }
    /**
     * Token-free paged list with size "15".
     */
    public HotInfoDtoBean hotInfoList(String page)throws IllegalAccessException,NoSuchMethodException,InvocationTargetException {
        Map<String,String> map=appContext.getMapParams();
        map.put("page", page);
        map.put("size", "15");
        String signParam=HashUtil.SHA1(map);
        final AjaxParams params=appContext.getAjaxParams();
        params.put("page", page);
        params.put("size", "15");
        params.put("sign", signParam);
        return (HotInfoDtoBean) postSync("https://app.bullion-shop.example/cms/cms/hotInfoList",params,HotInfoDtoBean.class);
    }
    /**
     * Token-free, blocking, no extra fields.
     */
    public StoreListBean storeList()throws IllegalAccessException,NoSuchMethodException,InvocationTargetException {
        String signParam=HashUtil.SHA1(appContext.getMapParams());
        AjaxParams params=appContext.getAjaxParams();
        params.put("sign", signParam);
        return (StoreListBean) postSync("https://app.bullion-shop.example/sys/store/list",params,StoreListBean.class);
    }
    /**
     * The code selects which banner set the endpoint returns. It is signed and sent as given.
     */
    public void getBanner(String code, ApiCallback callback)
    {
        Map<String,String> map=appContext.getMapParams();
        map.put("code", code);
        String signParam=HashUtil.SHA1(map);
        final AjaxParams params=appContext.getAjaxParams();
        params.put("code", code);
        params.put("sign", signParam);
        postAsync(callback, "https://app.bullion-shop.example/cms/cms/banner",params,BannerDtoBean.class,getMethodName(Thread.currentThread().getStackTrace()));
    }

    /**
     * Sends the card number under the token variants. The reply is parsed as BankCardCheckBean.
     */
    public void bankCardCheck(ApiCallback callback, String bankCardNo) {
        Map<String,String> map=appContext.getMapParamsHasToken();
        map.put("bankCardNo", bankCardNo);
        String signParam=HashUtil.SHA1(map);
        final AjaxParams params=appContext.getAjaxParamsHasToken();
        params.put("bankCardNo", bankCardNo);
        params.put("sign", signParam);
        postAsync(callback, "https://app.bullion-shop.example/member/bankcard/bankCardCheck",params,BankCardCheckBean.class,getMethodName(Thread.currentThread().getStackTrace()));
    }

    /**
     * Sends the card number with a mobile number, parsed as BindCardRequestBean.
     */
    public void bindCardRequest(ApiCallback callback, String bankCardNo, String mobile) {
        Map<String,String> map=appContext.getMapParamsHasToken();
        map.put("bankCardNo",bankCardNo );
        map.put("mobile", mobile);
        String signParam=HashUtil.SHA1(map);
        final AjaxParams params=appContext.getAjaxParamsHasToken();
        params.put("bankCardNo",bankCardNo );
        params.put("mobile", mobile);
        params.put("sign", signParam);
        postAsync(callback, "https://app.bullion-shop.example/member/bankcard/bindCardRequest",params, BindCardRequestBean.class,getMethodName(Thread.currentThread().getStackTrace()));

    }

    /**
     * Sends bindCardRequestNo with the SMS code. The reply is parsed as plain Result.
     */
    public void bindCardConfirm(ApiCallback callback, String bindCardRequestNo, String smsCode) {
        Map<String,String> map=appContext.getMapParamsHasToken();
        map.put("bindCardRequestNo", bindCardRequestNo);
        map.put("smsCode", smsCode);

        String signParam=HashUtil.SHA1(map);
        final AjaxParams params=appContext.getAjaxParamsHasToken();
        params.put("bindCardRequestNo", bindCardRequestNo);
        params.put("smsCode", smsCode);
        params.put("sign", signParam);
        postAsync(callback, "https://app.bullion-shop.example/member/bankcard/bindCardConfirm",params, Result.class,getMethodName(Thread.currentThread().getStackTrace()));
    }

    /**
     * Blocking call. Both couponType and couponStatus are sent unconditionally.
     */
    public QueryCouponBean queryCoupon(String couponType, String couponStatus)throws IllegalAccessException,NoSuchMethodException,InvocationTargetException {
        Map<String,String> map=appContext.getMapParamsHasToken();
        map.put("couponType",couponType );
        map.put("couponStatus", couponStatus);
        String signParam=HashUtil.SHA1(map);
        final AjaxParams params=appContext.getAjaxParamsHasToken();
        params.put("couponType", couponType);
        params.put("couponStatus", couponStatus);
        params.put("sign", signParam);
        return (QueryCouponBean) postSync("https://app.bullion-shop.example/invest/member/coupon/queryCoupon",params,QueryCouponBean.class);
    }
    /**
     * productId and orderAmount are both required here. The tag is the method name as spelled,
     * "enagleCoupons", even though the endpoint path reads enableCoupons.
     */
    public void enagleCoupons(ApiCallback callback, String productId, String orderAmount) {
        Map<String,String> map=appContext.getMapParamsHasToken();
        map.put("productId",productId );
        map.put("orderAmount", orderAmount);
        String signParam=HashUtil.SHA1(map);
        final AjaxParams params=appContext.getAjaxParamsHasToken();
        params.put("productId",productId );
        params.put("orderAmount", orderAmount);
        params.put("sign", signParam);
        postAsync(callback, "https://app.bullion-shop.example/invest/member/coupon/enableCoupons",params,EnableCouponsBean.class,getMethodName(Thread.currentThread().getStackTrace()));
    }
    /**
     * Same endpoint family as enagleCoupons but keyed by switchGoldWeight instead of orderAmount.
     */
    public void enableCouponsBySwitch(ApiCallback callback, String productId, String switchGoldWeight) {
        Map<String,String> map=appContext.getMapParamsHasToken();
        map.put("productId",productId );
        map.put("switchGoldWeight",switchGoldWeight );
        String signParam=HashUtil.SHA1(map);
        final AjaxParams params=appContext.getAjaxParamsHasToken();
        params.put("productId",productId );
        params.put("switchGoldWeight",switchGoldWeight );
        params.put("sign", signParam);
        postAsync(callback, "https://app.bullion-shop.example/invest/member/coupon/enableCouponsBySwitch",params, EnableCouponsBean.class,getMethodName(Thread.currentThread().getStackTrace()));
    }
    /**
     * memberId, productId, productType and productName are always sent. The other six are added
     * only when non-empty, under the same test in both collections, so with only cashCouponId
     * empty the request carries nine fields plus the base entries and sign.
     */
    public void submitOrder(String flowEntrance,String memberId,
                            String productId,String totalAmount, String cashCouponId, String discountCouponId,
                            String balancePayAmount, String productType, String productName, String estimateFall,ApiCallback callback) {
        // The optional-field checks below appear twice, once for the map and once for params. A
        // new optional field needs the same isEmpty guard in both places.
        Map<String,String> map=appContext.getMapParamsHasToken();
        map.put("memberId",memberId );
        map.put("productId", productId);
        if (!TextUtils.isEmpty(flowEntrance)) {
            map.put("flowEntrance", flowEntrance);
        }
        if (!TextUtils.isEmpty(totalAmount)) {
            map.put("totalAmount", totalAmount);
        }
        if (!TextUtils.isEmpty(cashCouponId)) {
            map.put("cashCouponId", cashCouponId);
        }
        if (!TextUtils.isEmpty(discountCouponId)) {
            map.put("discountCouponId", discountCouponId);
        }
        if (!TextUtils.isEmpty(balancePayAmount)) {
            map.put("balancePayAmount", balancePayAmount);
        }
        map.put("productType", productType);
        map.put("productName", productName);
        if (!TextUtils.isEmpty(estimateFall)) {
            map.put("estimateFall", estimateFall);
        }
        String signParam=HashUtil.SHA1(map);
        final AjaxParams params=appContext.getAjaxParamsHasToken();
        params.put("memberId",memberId );
        params.put("productId", productId);
        if (!TextUtils.isEmpty(flowEntrance)) {
            params.put("flowEntrance", flowEntrance);
        }
        if (!TextUtils.isEmpty(totalAmount)) {
            params.put("totalAmount", totalAmount);
        }
        if (!TextUtils.isEmpty(cashCouponId)) {
            params.put("cashCouponId", cashCouponId);
        }
        if (!TextUtils.isEmpty(discountCouponId)) {
            params.put("discountCouponId", discountCouponId);
        }
        if (!TextUtils.isEmpty(balancePayAmount)) {
            params.put("balancePayAmount", balancePayAmount);
        }
        params.put("productType", productType);
        params.put("productName", productName);
        if (!TextUtils.isEmpty(estimateFall)) {
            params.put("estimateFall", estimateFall);
        }
        params.put("sign", signParam);
        postAsync(callback, "https://app.bullion-shop.example/order/order/submitOrder",params,OrderDtoBean.class,getMethodName(Thread.currentThread().getStackTrace()));
    }

    /**
     * Same field rules as submitOrder, with payPwd added as an always-sent field. It posts to a
     * different endpoint and parses into ReapalDtoBean.
     */
    public void submitReapalOrder(String payPwd, String flowEntrance, String memberId,
                                  String productId, String totalAmount, String cashCouponId, String discountCouponId,
                                  String balancePayAmount, String productType, String productName, String estimateFall, ApiCallback callback) {
        Map<String,String> map=appContext.getMapParamsHasToken();
        map.put("memberId", memberId);
        map.put("productId", productId);
        map.put("payPwd", payPwd);
        if (!TextUtils.isEmpty(flowEntrance)) {
            map.put("flowEntrance", flowEntrance);
        }
        if (!TextUtils.isEmpty(totalAmount)) {
            map.put("totalAmount", totalAmount);
        }
        if (!TextUtils.isEmpty(cashCouponId)) {
            map.put("cashCouponId", cashCouponId);
        }
        if (!TextUtils.isEmpty(discountCouponId)) {
            map.put("discountCouponId", discountCouponId);
        }
        if (!TextUtils.isEmpty(balancePayAmount)) {
            map.put("balancePayAmount", balancePayAmount);
        }
        map.put("productType", productType);
        map.put("productName", productName);
        if (!TextUtils.isEmpty(estimateFall)) {
            map.put("estimateFall", estimateFall);
        }
        String signParam=HashUtil.SHA1(map);
        final AjaxParams params=appContext.getAjaxParamsHasToken();
        params.put("memberId", memberId);
        params.put("productId", productId);
        params.put("payPwd", payPwd);
        if (!TextUtils.isEmpty(flowEntrance)) {
            params.put("flowEntrance", flowEntrance);
        }
        if (!TextUtils.isEmpty(totalAmount)) {
            params.put("totalAmount", totalAmount);
        }
        if (!TextUtils.isEmpty(cashCouponId)) {
            params.put("cashCouponId", cashCouponId);
        }
        if (!TextUtils.isEmpty(discountCouponId)) {
            params.put("discountCouponId", discountCouponId);
        }
        if (!TextUtils.isEmpty(balancePayAmount)) {
            params.put("balancePayAmount", balancePayAmount);
        }
        params.put("productType", productType);
        params.put("productName", productName);
        if (!TextUtils.isEmpty(estimateFall)) {
            params.put("estimateFall", estimateFall);
        }
        params.put("sign", signParam);
        postAsync(callback, "https://app.bullion-shop.example/order/order/submitReapalOrder",params,ReapalDtoBean.class,getMethodName(Thread.currentThread().getStackTrace()));
    }

    /**
     * Sends orderSn and payPwd together, parsed as ConfirmPayBean.
     */
    public void confirmPay(ApiCallback callback, String orderSn, String payPwd) {
        Map<String,String> map=appContext.getMapParamsHasToken();
        map.put("orderSn", orderSn);
        map.put("payPwd", payPwd);
        String signParam=HashUtil.SHA1(map);
        final AjaxParams params=appContext.getAjaxParamsHasToken();
        params.put("orderSn", orderSn);
        params.put("payPwd", payPwd);
        params.put("sign", signParam);
        postAsync(callback, "https://app.bullion-shop.example/order/order/confirmPay",params,ConfirmPayBean.class,getMethodName(Thread.currentThread().getStackTrace()));
    }

    /**
     * Sends payRequestNo with the SMS code. The reply is parsed as plain Result.
     */
    public void validatePaySmsCode(ApiCallback callback, String payRequestNo, String smsCode) {
        Map<String,String> map=appContext.getMapParamsHasToken();
        map.put("payRequestNo", payRequestNo);
        map.put("smsCode", smsCode);
        String signParam=HashUtil.SHA1(map);
        final AjaxParams params=appContext.getAjaxParamsHasToken();
        params.put("payRequestNo", payRequestNo);
        params.put("smsCode", smsCode);
        params.put("sign", signParam);
        postAsync(callback, "https://app.bullion-shop.example/order/order/validatePaySmsCode",params,Result.class,getMethodName(Thread.currentThread().getStackTrace()));
    }

    /**
     * The callback comes last here. It sends rechargeRequestNo with the SMS code.
     */
    public void validateRechargeSmsCode(String rechargeRequestNo, String smsCode, ApiCallback callback) {
        Map<String,String> map=appContext.getMapParamsHasToken();
        map.put("rechargeRequestNo", rechargeRequestNo);
        map.put("smsCode", smsCode);
        String signParam=HashUtil.SHA1(map);
        final AjaxParams params=appContext.getAjaxParamsHasToken();
        params.put("rechargeRequestNo", rechargeRequestNo);
        params.put("smsCode", smsCode);
        params.put("sign", signParam);
        postAsync(callback, "https://app.bullion-shop.example/fund/validateRechargeSmsCode",params,Result.class,getMethodName(Thread.currentThread().getStackTrace()));
    }

    /**
     * Blocking call to the getOrderPayDetail endpoint. It sends only orderSn besides the
     * token-variant base entries.
     */
    public RongbaoOrderBean getRongbaoOrderDetail(String orderSn)throws IllegalAccessException,NoSuchMethodException,InvocationTargetException {
        Map<String,String> map=appContext.getMapParamsHasToken();
        map.put("orderSn", orderSn);
        String signParam=HashUtil.SHA1(map);
        final AjaxParams params=appContext.getAjaxParamsHasToken();
        params.put("orderSn", orderSn);
        params.put("sign", signParam);
        return (RongbaoOrderBean) postSync("https://app.bullion-shop.example/order/order/getOrderPayDetail",params,RongbaoOrderBean.class);
    }

    /**
     * goldWeight, estimateFall and dealPwd are all required here, unlike submitOrder where
     * estimateFall is optional.
     */
    public void confirmSaleGold(ApiCallback callback, String goldWeight, String estimateFall, String dealPwd) {
        Map<String,String> map=appContext.getMapParamsHasToken();
        map.put("goldWeight", goldWeight);
        map.put("estimateFall", estimateFall);
        map.put("dealPwd", dealPwd);
        String signParam=HashUtil.SHA1(map);
        final AjaxParams params=appContext.getAjaxParamsHasToken();
        params.put("goldWeight", goldWeight);
        params.put("estimateFall", estimateFall);
        params.put("dealPwd", dealPwd);
        params.put("sign", signParam);
        postAsync(callback, "https://app.bullion-shop.example/invest/financial/product/confirmSaleGold",params,ConfirmSaleGoldBean.class,getMethodName(Thread.currentThread().getStackTrace()));
    }

    /**
     * Callback overload of buyRecord, with the callback last. It is token-free, paged with size
     * "15", and tagged "buyRecord".
     */
    public void buyRecord(String id,String page, ApiCallback callback) {
        Map<String,String> map=appContext.getMapParams();
        map.put("id",id );
        map.put("page", page);
        map.put("size", "15");
        String signParam=HashUtil.SHA1(map);
        final AjaxParams params=appContext.getAjaxParams();
        params.put("id",id );
        params.put("page", page);
        params.put("size", "15");
        params.put("sign", signParam);
        postAsync(callback, "https://app.bullion-shop.example/invest/financial/product/buyHistory",params,BuyHistoryDtoBean.class,getMethodName(Thread.currentThread().getStackTrace()));
    }
    /**
     * Blocking overload on the same endpoint. Overloads share a name, so any tag-based handling
     * cannot tell the two apart, though this one reports no tag.
     */
    public BuyHistoryDtoBean buyRecord(String id, String page)throws IllegalAccessException,NoSuchMethodException,InvocationTargetException{
        Map<String,String> map=appContext.getMapParams();
        map.put("id",id );
        map.put("page", page);
        map.put("size", "15");
        String signParam=HashUtil.SHA1(map);
        final AjaxParams params=appContext.getAjaxParams();
        params.put("id",id );
        params.put("page", page);
        params.put("size", "15");
        params.put("sign", signParam);
        return (BuyHistoryDtoBean) postSync("https://app.bullion-shop.example/invest/financial/product/buyHistory", params, BuyHistoryDtoBean.class);
    }

    /**
     * Token-free paged goods list with size "15".
     */
    public SpuListBean getSpuList(String page)throws IllegalAccessException,NoSuchMethodException,InvocationTargetException {
        Map<String,String> map=appContext.getMapParams();
        map.put("page", page);
        map.put("size", "15");
        String signParam=HashUtil.SHA1(map);
        final AjaxParams params=appContext.getAjaxParams();
        params.put("page", page);
        params.put("size", "15");
        params.put("sign", signParam);
        return (SpuListBean) postSync("https://app.bullion-shop.example/goods/spu/list",params,SpuListBean.class);
    }

    /**
     * getSkus and getSpuskus send the same request to the same endpoint. Only their tags differ
     * ("getSkus" versus "getSpuskus"), which lets a shared callback route replies differently.
     */
    public void getSkus(ApiCallback callback ,String spuId) {
        Map<String,String> map=appContext.getMapParams();
        map.put("spuId", spuId);
        String signParam=HashUtil.SHA1(map);
        final AjaxParams params=appContext.getAjaxParams();
        params.put("spuId", spuId);
        params.put("sign", signParam);
        postAsync(callback, "https://app.bullion-shop.example/goods/spu/skus", params,SkusBean.class,getMethodName(Thread.currentThread().getStackTrace()));
    }

    public void getSpuskus(ApiCallback callback ,String spuId) {
        Map<String,String> map=appContext.getMapParams();
        map.put("spuId", spuId);
        String signParam=HashUtil.SHA1(map);
        final AjaxParams params=appContext.getAjaxParams();
        params.put("spuId", spuId);
        params.put("sign", signParam);
        postAsync(callback, "https://app.bullion-shop.example/goods/spu/skus", params,SkusBean.class,getMethodName(Thread.currentThread().getStackTrace()));
    }

    /**
     * skuId and num are both required. num is passed as text.
     */
    public void withdrawGoldFee(ApiCallback callback, String skuId, String num) {
        Map<String,String> map=appContext.getMapParamsHasToken();
        map.put("skuId",skuId );
        map.put("num", num);
        String signParam=HashUtil.SHA1(map);
        final AjaxParams params=appContext.getAjaxParamsHasToken();
        params.put("skuId",skuId );
        params.put("num", num);
        params.put("sign", signParam);
        postAsync(callback, "https://app.bullion-shop.example/goods/spu/withdrawGoldFee",params,WithdrawGoldFeeBean.class,getMethodName(Thread.currentThread().getStackTrace()));
    }

    /**
     * Every one of the six fields is signed and sent unconditionally, including invoiceId and
     * balanceAmount.
     */
    public void spuSubmitOrder(ApiCallback callback, String skuId, String num, String balanceAmount, String addressId, String dealPwd, String invoiceId) {
        Map<String,String> map=appContext.getMapParamsHasToken();
        map.put("skuId", skuId);
        map.put("num", num);
        map.put("balanceAmount", balanceAmount);
        map.put("addressId", addressId);
        map.put("dealPwd", dealPwd);
        map.put("invoiceId", invoiceId);
        String signParam=HashUtil.SHA1(map);
        final AjaxParams params=appContext.getAjaxParamsHasToken();
        params.put("skuId", skuId);
        params.put("num", num);
        params.put("balanceAmount", balanceAmount);
        params.put("addressId", addressId);
        params.put("dealPwd", dealPwd);
        params.put("invoiceId", invoiceId);
        params.put("sign", signParam);
        postAsync(callback, "https://app.bullion-shop.example/goods/spu/submitOrder",params,SpuSubmitOrderBean.class,getMethodName(Thread.currentThread().getStackTrace()));
    }

    /**
     * taxNo is the only optional field. When empty it is dropped from both the sign and the
     * request.
     */
    public void submitInvoice(ApiCallback callback, String invoiceItem, String invoiceType, String invoiceTitle, String taxNo) {
        Map<String,String> map=appContext.getMapParamsHasToken();
        map.put("invoiceItem", invoiceItem);
        map.put("invoiceType", invoiceType);
        map.put("invoiceTitle", invoiceTitle);
        if (!TextUtils.isEmpty(taxNo)) {
            map.put("taxNo", taxNo);
        }
        String signParam=HashUtil.SHA1(map);
        final AjaxParams params=appContext.getAjaxParamsHasToken();
        params.put("invoiceItem", invoiceItem);
        params.put("invoiceType", invoiceType);
        params.put("invoiceTitle", invoiceTitle);
        if (!TextUtils.isEmpty(taxNo)) {
            params.put("taxNo", taxNo);
        }
        params.put("sign", signParam);
        postAsync(callback, "https://app.bullion-shop.example/goods/spu/submitInvoice",params,InvoiceBean.class,getMethodName(Thread.currentThread().getStackTrace()));
    }

    /**
     * No extra fields. myBankcardRB calls the V2 endpoint with a payType and parses into a
     * different bean.
     */
    public void myBankcard(ApiCallback callback) {
        String signParam=HashUtil.SHA1(appContext.getMapParamsHasToken());
        AjaxParams params=appContext.getAjaxParamsHasToken();
        params.put("sign", signParam);
        postAsync(callback, "https://app.bullion-shop.example/member/bankcard/myBankcard", params,MyBankcardBean.class,getMethodName(Thread.currentThread().getStackTrace()));
    }
    /**
     * payType is required and signed. The reply is parsed as RbBankCardBean.
     */
    public void myBankcardRB(String payType, ApiCallback callback) {
        Map<String,String> map=appContext.getMapParamsHasToken();
        map.put("payType",payType);
        String signParam=HashUtil.SHA1(map);
        final AjaxParams params=appContext.getAjaxParamsHasToken();
        params.put("payType",payType);
        params.put("sign", signParam);
        postAsync(callback, "https://app.bullion-shop.example/member/bankcard/myBankcardV2", params,RbBankCardBean.class,getMethodName(Thread.currentThread().getStackTrace()));
    }
    /**
     * Posts to the same endpoint as unbindBankcardPwd but with the two image values instead of a
     * deal password. The tags differ, so callbacks can tell the replies apart.
     */
    public void unbindBankcard(ApiCallback callback, String idcardFrontImg, String idcardBackImg) {
        Map<String,String> map=appContext.getMapParamsHasToken();
        map.put("idcardFrontImg",idcardFrontImg );
        map.put("idcardBackImg", idcardBackImg);
        String signParam=HashUtil.SHA1(map);
        final AjaxParams params=appContext.getAjaxParamsHasToken();
        params.put("idcardFrontImg",idcardFrontImg );
        params.put("idcardBackImg", idcardBackImg);
        params.put("sign", signParam);
        postAsync(callback, "https://app.bullion-shop.example/member/bankcard/unbindBankcard", params,Result.class, getMethodName(Thread.currentThread().getStackTrace()));
    }
    /**
     * Posts to the same endpoint as unbindBankcard, signing only dealPwd besides the base entries.
     */
    public void unbindBankcardPwd(ApiCallback callback, String dealPwd) {
        Map<String,String> map=appContext.getMapParamsHasToken();
        map.put("dealPwd", dealPwd);
        String signParam=HashUtil.SHA1(map);
        final AjaxParams params=appContext.getAjaxParamsHasToken();
        params.put("dealPwd", dealPwd);
        params.put("sign", signParam);
        postAsync(callback, "https://app.bullion-shop.example/member/bankcard/unbindBankcard", params,Result.class,getMethodName(Thread.currentThread().getStackTrace()));
    }
    /**
     * Sends bindId to the relieveBank endpoint. It is parsed as plain Result.
     */
    public void unbindBankCardRB(ApiCallback callback,String bindId) {
        Map<String,String> map=appContext.getMapParamsHasToken();
        map.put("bindId", bindId);
        String signParam=HashUtil.SHA1(map);
        final AjaxParams params=appContext.getAjaxParamsHasToken();
        params.put("bindId",bindId);
        params.put("sign", signParam);
        postAsync(callback, "https://app.bullion-shop.example/member/bankcard/relieveBank",params,Result.class,getMethodName(Thread.currentThread().getStackTrace()));
    }

    /**
     * The whole base64 text goes into the signing map, so HashUtil hashes the full file text as
     * well as sending it. It uses the token-free variants.
     */
    public void uploadFile(ApiCallback callback, String base64File) {
        Map<String,String> map=appContext.getMapParams();
        map.put("base64File", base64File);
        String signParam=HashUtil.SHA1(map);
        final AjaxParams params=appContext.getAjaxParams();
        params.put("base64File", base64File);
        params.put("sign", signParam);
        postAsync(callback, "https://app.bullion-shop.example/sys/file/uploadFile",params,Result.class,getMethodName(Thread.currentThread().getStackTrace()));
    }

    /**
     * Sends realName and idCard under the token variants. The key here is idCard, while other
     * calls use idCardNo.
     */
    public void realNameAuth(ApiCallback callback,String realName, String idCard) {
        Map<String,String> map=appContext.getMapParamsHasToken();
        map.put("realName", realName);
        map.put("idCard", idCard);

        String signParam=HashUtil.SHA1(map);
        final AjaxParams params=appContext.getAjaxParamsHasToken();
        params.put("realName", realName);
        params.put("idCard", idCard);
        params.put("sign", signParam);
        postAsync(callback, "https://app.bullion-shop.example/member/member/realNameAuth", params,Result.class,getMethodName(Thread.currentThread().getStackTrace()));
    }

    /**
     * Every address field is optional and is added only when non-empty. A blank form therefore
     * signs and sends just the base entries and the sign.
     */
    public void addAddress(ApiCallback callback,String receiver, String receiverTel,String receiverSecTel, String zipCode,
                                 String countryId, String provinceId, String cityId, String countyId,
                                 String townId,String country,String province,String city,String county,String town,
                                 String address, String defaultAddress,String remarks) {
        Map<String,String> map=appContext.getMapParamsHasToken();
        if (!TextUtils.isEmpty(receiver)) {
            map.put("receiver", receiver);
        }
        if (!TextUtils.isEmpty(receiverTel)) {
            map.put("receiverTel",receiverTel );
        }
        if (!TextUtils.isEmpty(receiverSecTel)) {
            map.put("receiverSecTel", receiverSecTel);
        }
        if (!TextUtils.isEmpty(zipCode)) {
            map.put("zipCode", zipCode);
        }
        if (!TextUtils.isEmpty(countryId)) {
            map.put("countryId", countryId);
        }
        if (!TextUtils.isEmpty(provinceId)) {
            map.put("provinceId", provinceId);
        }
        if (!TextUtils.isEmpty(cityId)) {
            map.put("cityId", cityId);
        }
        if (!TextUtils.isEmpty(countyId)) {
            map.put("countyId", countyId);
        }
        if (!TextUtils.isEmpty(townId)) {
            map.put("townId", townId);
        }
        if (!TextUtils.isEmpty(country)) {
            map.put("country",country );
        }
        if (!TextUtils.isEmpty(province)) {
            map.put("province",province );
        }
        if (!TextUtils.isEmpty(city)) {
            map.put("city",city );
        }
        if (!TextUtils.isEmpty(county)) {
            map.put("county",county );
        }
        if (!TextUtils.isEmpty(town)) {
            map.put("town", town);
        }
        if (!TextUtils.isEmpty(address)) {
            map.put("address", address);
        }
        if (!TextUtils.isEmpty(defaultAddress)) {
            map.put("defaultAddress", defaultAddress);
        }
        if (!TextUtils.isEmpty(remarks)) {
            map.put("remarks", remarks);
        }
        // The sign is taken over the map as filled above. The params block below must add the same
        // keys to match.
        String signParam=HashUtil.SHA1(map);
        final AjaxParams params=appContext.getAjaxParamsHasToken();

        if (!TextUtils.isEmpty(receiver)) {
            params.put("receiver", receiver);
        }
        if (!TextUtils.isEmpty(receiverTel)) {
            params.put("receiverTel",receiverTel );
        }
        if (!TextUtils.isEmpty(zipCode)) {
            params.put("zipCode", zipCode);
        }
        if (!TextUtils.isEmpty(countryId)) {
            params.put("countryId", countryId);
        }
        if (!TextUtils.isEmpty(provinceId)) {
            params.put("provinceId", provinceId);
        }
        if (!TextUtils.isEmpty(cityId)) {
            params.put("cityId", cityId);
        }
        if (!TextUtils.isEmpty(countyId)) {
            params.put("countyId", countyId);
        }
        if (!TextUtils.isEmpty(townId)) {
            params.put("townId", townId);
        }
        if (!TextUtils.isEmpty(country)) {
            params.put("country",country );
        }
        if (!TextUtils.isEmpty(province)) {
            params.put("province",province );
        }
        if (!TextUtils.isEmpty(city)) {
            params.put("city",city );
        }
        if (!TextUtils.isEmpty(county)) {
            params.put("county",county );
        }
        if (!TextUtils.isEmpty(town)) {
            params.put("town", town);
        }
        if (!TextUtils.isEmpty(address)) {
            params.put("address", address);
        }
        if (!TextUtils.isEmpty(defaultAddress)) {
            params.put("defaultAddress", defaultAddress);
        }
        if (!TextUtils.isEmpty(remarks)) {
            params.put("remarks", remarks);
        }
        params.put("sign", signParam);
        postAsync(callback, "https://app.bullion-shop.example/member/address/add",params,Result.class,getMethodName(Thread.currentThread().getStackTrace()));
    }

    /**
     * Unlike addAddress, fields are put into the map without empty checks, so the caller supplies
     * the full address along with id and memberId.
     */
    public void updateAddress(ApiCallback callback, String id, String memberId, String receiver, String receiverTel,
                              String receiverSecTel, String zipCode, String countryId, String provinceId, String cityId,
                              String countyId, String townId, String country, String province, String city, String county,
                              String town, String address, String defaultAddress, String remarks) {
        Map<String,String> map=appContext.getMapParamsHasToken();
        map.put("id", id);
        map.put("memberId", memberId);
        map.put("receiver", receiver);
        map.put("receiverTel", receiverTel);
        map.put("receiverSecTel", receiverSecTel);
        map.put("zipCode", zipCode);
        map.put("countryId", countryId);
        map.put("provinceId", provinceId);
        map.put("cityId", cityId);
        map.put("countyId", countyId);
        map.put("townId", townId);
        map.put("country", country);
        map.put("province", province);
        map.put("city", city);
        map.put("county", county);
        map.put("town", town);
        map.put("address", address);
        map.put("defaultAddress", defaultAddress);
        map.put("remarks", remarks);
        String signParam=HashUtil.SHA1(map);
        final AjaxParams params=appContext.getAjaxParamsHasToken();
        params.put("id", id);
        params.put("memberId", memberId);
        params.put("receiver", receiver);
        params.put("receiverTel", receiverTel);
        params.put("zipCode", zipCode);
        params.put("countryId", countryId);
        params.put("provinceId", provinceId);
        params.put("cityId", cityId);
        params.put("countyId", countyId);
        params.put("townId", townId);
        params.put("country", country);
        params.put("province", province);
        params.put("city", city);
        params.put("county", county);
        params.put("town", town);
        params.put("address", address);
        params.put("defaultAddress", defaultAddress);
        params.put("remarks", remarks);
        params.put("sign", signParam);
        postAsync(callback, "https://app.bullion-shop.example/member/address/update",params,Result.class,getMethodName(Thread.currentThread().getStackTrace()));
    }

    /**
     * Removes the address with the given id. It is parsed as plain Result.
     */
    public void delAddress(ApiCallback callback,String id) {
        Map<String,String> map=appContext.getMapParamsHasToken();
        map.put("id", id);
        String signParam=HashUtil.SHA1(map);
        final AjaxParams params=appContext.getAjaxParamsHasToken();
        params.put("id",id );
        params.put("sign", signParam);
        postAsync(callback, "https://app.bullion-shop.example/member/address/delete",params,Result.class,getMethodName(Thread.currentThread().getStackTrace()));
    }

    /**
     * Blocking, no extra fields, under the token variants.
     */
    public AddressListBean addressList()throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException{
        String signParam=HashUtil.SHA1(appContext.getMapParamsHasToken());
        AjaxParams params=appContext.getAjaxParamsHasToken();
        params.put("sign", signParam);
        return (AddressListBean) postSync("https://app.bullion-shop.example/member/address/list",params,AddressListBean.class);
    }

    /**
     * Token-free, blocking lookup keyed by an id. The reply is parsed as CityBean.
     */
    public CityBean getDistrictByPid(String id)throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException{
        Map<String,String> map=appContext.getMapParams();
        map.put("id", id);
        String signParam=HashUtil.SHA1(map);
        final AjaxParams params=appContext.getAjaxParams();
        params.put("id", id);
        params.put("sign", signParam);
        return (CityBean) postSync("https://app.bullion-shop.example/member/address/getDistrictByPid",params,CityBean.class);
    }

    /**
     * Posts the id to the setDefault endpoint.
     */
    public void setAddress(ApiCallback callback,String id) {
        Map<String,String> map=appContext.getMapParamsHasToken();
        map.put("id", id);
        String signParam=HashUtil.SHA1(map);
        final AjaxParams params=appContext.getAjaxParamsHasToken();
        params.put("id", id);
        params.put("sign", signParam);
        postAsync(callback, "https://app.bullion-shop.example/member/address/setDefault",params,Result.class,getMethodName(Thread.currentThread().getStackTrace()));
    }

    /**
     * String.valueOf(15) gives the same "15" the other paged calls write literally.
     */
    public MyInvitationBean myInvitation(String page)throws IllegalAccessException,NoSuchMethodException,InvocationTargetException {
        Map<String,String> map=appContext.getMapParamsHasToken();
        map.put("page", page);
        map.put("size", String.valueOf(15));
        String signParam=HashUtil.SHA1(map);
        final AjaxParams params=appContext.getAjaxParamsHasToken();
        params.put("page", page);
        params.put("size", String.valueOf(15));
        params.put("sign", signParam);
        return (MyInvitationBean) postSync("https://app.bullion-shop.example/member/member/myInvitation",params, MyInvitationBean.class);
    }

    /**
     * Sends withdrawAmount and dealPwd together. The reply is parsed as WithdrawMoneyBean.
     */
    public void confirmWithdraw(ApiCallback callback, String withdrawAmount, String dealPwd) {
        Map<String,String> map=appContext.getMapParamsHasToken();
        map.put("withdrawAmount", withdrawAmount);
        map.put("dealPwd", dealPwd);
        String signParam=HashUtil.SHA1(map);
        final AjaxParams params=appContext.getAjaxParamsHasToken();
        params.put("withdrawAmount", withdrawAmount);
        params.put("dealPwd", dealPwd);
        params.put("sign", signParam);
        postAsync(callback, "https://app.bullion-shop.example/fund/confirmWithdraw", params,WithdrawMoneyBean.class,getMethodName(Thread.currentThread().getStackTrace()));
    }

    /**
     * discountCouponId is sent unconditionally here, unlike submitOrder where an empty coupon id
     * is left out.
     */
    public void switchInto(ApiCallback callback, String switchGoldWeight, String discountCouponId, String productId) {
        Map<String,String> map=appContext.getMapParamsHasToken();
        map.put("switchGoldWeight", switchGoldWeight);
        map.put("discountCouponId", discountCouponId);
        map.put("productId", productId);
        String signParam=HashUtil.SHA1(map);
        final AjaxParams params=appContext.getAjaxParamsHasToken();
        params.put("switchGoldWeight", switchGoldWeight);
        params.put("discountCouponId", discountCouponId);
        params.put("productId", productId);
        params.put("sign", signParam);
        postAsync(callback, "https://app.bullion-shop.example/order/order/switchInto",params,SwitchIntoBean.class,getMethodName(Thread.currentThread().getStackTrace()));
    }

    /**
     * Paged with size "15" under the token variants.
     */
    public IncomeDetailBean incomeDetail(String page)throws IllegalAccessException,NoSuchMethodException,InvocationTargetException{
        Map<String,String> map=appContext.getMapParamsHasToken();
        map.put("page", page);
        map.put("size", String.valueOf(15));
        String signParam=HashUtil.SHA1(map);
        final AjaxParams params=appContext.getAjaxParamsHasToken();
        params.put("page", page);
        params.put("size", String.valueOf(15));
        params.put("sign", signParam);
        return (IncomeDetailBean) postSync("https://app.bullion-shop.example/fund/incomeDetail", params, IncomeDetailBean.class);
    }

    /**
     * myorderStatus and myorderType are sent unconditionally with page and size "15".
     */
    public MyOrderBean myOrderList(String myorderStatus,String myorderType, String page)throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException{
        Map<String,String> map=appContext.getMapParamsHasToken();
        map.put("myorderStatus", myorderStatus);
        map.put("myorderType", myorderType);
        map.put("page", page);
        map.put("size", "15");
        String signParam=HashUtil.SHA1(map);
        AjaxParams params=appContext.getAjaxParamsHasToken();
        params.put("myorderStatus", myorderStatus);
        params.put("myorderType", myorderType);
        params.put("page", page);
        params.put("size", "15");
        params.put("sign", signParam);
        return (MyOrderBean) postSync("https://app.bullion-shop.example/order/order/myOrderList", params,MyOrderBean.class);
    }

    /**
     * Blocking call keyed only by myorderId.
     */
    public MyOrderDetailBean myorderDetail(String myorderId)throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException{
        Map<String,String> map=appContext.getMapParamsHasToken();
        map.put("myorderId", myorderId);
        String signParam=HashUtil.SHA1(map);
        AjaxParams params=appContext.getAjaxParamsHasToken();
        params.put("myorderId", myorderId);
        params.put("sign", signParam);
        return (MyOrderDetailBean) postSync("https://app.bullion-shop.example/order/order/myorderDetail", params,MyOrderDetailBean.class);
    }

}
