/*
 * Synchronous HTTP layer over OkHttp, reached through a lazily built singleton. Most request
 * methods start from signed base parameters taken from AppContext, merge the caller's map over
 * them, form-encode the result and send it. They choose a client by cacheTimeOut: 0 uses the plain
 * client, a negative value uses the shared 60-second cache client, and a positive value builds a
 * new cached client with that max-age. The ResponseBean wrappers catch every exception and parse
 * the text, which is "" on failure; doPost and doPostV2 also leave that text in the static
 * responseStr. Every call blocks its thread until the response is read.
 */
package com.zenmeto.egold.base.net;

import android.text.TextUtils;

import com.zenmeto.egold.AppContext;
import com.zenmeto.egold.api.ApiClient;
import com.zenmeto.egold.base.net.listener.ProgressListener;
import com.zenmeto.egold.base.net.upload.ProgressRequestBody;
import com.zenmeto.egold.base.utils.LogUtils;
import com.zenmeto.egold.utils.HashUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class EGoldHttp {
	/**
	 * Shared by all callers: doPost and doPostV2 clear it before their request and then store the
	 * raw text, "" when the request threw, so it reflects only the latest of those calls.
	 */
	public static String responseStr = "";
	private final static String TAG = "EGoldHttp";
	/**
	 * Set once by getInstance; the constructor builds all three clients up front.
	 */
	private static EGoldHttp mInstance = null;
	// 默认缓存最大字节数
	private static final long MAX_CACHE_SIZE = 1024 * 1024 * 10;
	// 默认缓存过期时间
	private static final int MAX_CACHE_AGE_DEFAULT = 60;
	/**
	 * Used both as the header added by getBaseRequestBuilder and, through MEDIA_TYPE_DEFAULT, as
	 * the media type of every form body.
	 */
	private static final String CONTENT_TYPE = "application/x-www-form-urlencoded; charset=UTF-8";
	private static final MediaType MEDIA_TYPE_DEFAULT = MediaType
			.parse(CONTENT_TYPE);
	/**
	 * Seconds; applied to connect, read and write in getBaseHttpClientBuilder, so it governs the
	 * plain and cached clients but not the upload client.
	 */
	private static final long CONNECT_TIME_OUT = 60;
	private OkHttpClient mClient = null;
	/**
	 * Cached client with the default 60-second max-age, used whenever cacheTimeOut is negative.
	 */
	private OkHttpClient mClientDefaulCache = null;
	private OkHttpClient mUploadFileClient = null;

	/**
	 * Created by the first getClientHasCache call and then reused, so the default client and every
	 * per-call cached client share one disk cache.
	 */
	private Cache mCache = null;

	private EGoldHttp() {
		// mClient must be assigned first: getClientHasCache derives from it when it is non-null,
		// otherwise it starts from a fresh base builder.
		mClient = getClient();
		mClientDefaulCache = getClientHasCache(MAX_CACHE_AGE_DEFAULT);
		mUploadFileClient = getUploadFileClient();
	}

	/**
	 * Joins entries as key=value separated by &, in the map's iteration order; values pass through
	 * String.valueOf, so null becomes "null", and are URL-encoded, while keys are appended as they
	 * are. Example: {a=1, b="x y"} gives "a=1&b=x+y". An empty map gives "".
	 */
	private static String buildParams(Map<String, Object> params) {
		StringBuilder params2 = new StringBuilder();
		for (String key : params.keySet()) {
			params2.append(key).append("=")
					.append(URLEncoder.encode(String.valueOf(params.get(key))))
					.append("&");
		}

		String paramsStr = params2.toString();
		// Drops the single & left after the last pair; the empty string from an empty map is
		// returned unchanged.
		if (paramsStr.endsWith("&")) {
			paramsStr = paramsStr.substring(0, paramsStr.length() - 1);
		}

		return paramsStr;
	}

	/**
	 * Same encoding as buildParams for a String-valued map; a null map throws NullPointerException
	 * at keySet.
	 */
	private static String buildParamsV2(Map<String, String> params) {
		StringBuilder params2 = new StringBuilder();
		for (String key : params.keySet()) {
			params2.append(key).append("=")
					.append(URLEncoder.encode(String.valueOf(params.get(key))))
					.append("&");
		}

		String paramsStr = params2.toString();
		if (paramsStr.endsWith("&")) {
			paramsStr = paramsStr.substring(0, paramsStr.length() - 1);
		}

		return paramsStr;
	}

	/**
	 * Returns null for a null or empty url. The separator depends on what the url already holds:
	 * "a/b" with {x=1} becomes "a/b?x=1", "a?y=2" becomes "a?y=2&x=1", and "a?y=2&" gets no extra
	 * separator. params must not be null, since buildParams iterates it.
	 */
	public static String buildUrl(String url, Map<String, Object> params) {
		String result = null;
		if (!TextUtils.isEmpty(url)) {
			StringBuilder builder = new StringBuilder(url);
			if (url.indexOf("?") == -1) {
				builder.append("?");
			} else if (!url.endsWith("&")) {
				builder.append("&");
			}

			builder.append(buildParams(params));
			result = builder.toString();
		}
		return result;

	}

	private OkHttpClient.Builder getBaseHttpClientBuilder() {
		OkHttpClient.Builder builder = new OkHttpClient.Builder();
		builder.connectTimeout(CONNECT_TIME_OUT, TimeUnit.SECONDS);
		builder.readTimeout(CONNECT_TIME_OUT, TimeUnit.SECONDS);
		builder.writeTimeout(CONNECT_TIME_OUT, TimeUnit.SECONDS);
		return builder;
	}

	/**
	 * The sign is the HashUtil SHA1 of the String map of token parameters, then added under "sign"
	 * to the separate Object map that is sent. Callers merge their own parameters in afterwards,
	 * so those are not part of the hashed input.
	 */
	public static Map<String, Object> getBaseParams() {
		Map<String, String> mapParamsHasToken = AppContext.getInstance()
				.getMapParamsHasToken();
		String sign = HashUtil.SHA1(mapParamsHasToken);
		Map<String, Object> params = AppContext.getInstance()
				.getParamsHasToken();
		params.put("sign", sign);
		return params;
	}

	/**
	 * The caller's params join only the map that is hashed; the returned map still holds just the
	 * token parameters plus "sign", so the caller must add params to it before sending.
	 */
	public static Map<String, Object> getBaseParams(Map<String, String> params) {
		Map<String, String> mapParamsHasToken = AppContext.getInstance()
				.getMapParamsHasToken();
		if (params != null && params.size() > 0) {
			mapParamsHasToken.putAll(params);
		}
		String sign = HashUtil.SHA1(mapParamsHasToken);

		Map<String, Object> baseParams = AppContext.getInstance()
				.getParamsHasToken();
		baseParams.put("sign", sign);

		return baseParams;
	}

	/**
	 * Adds the form content type to every request built here; uploadImageString builds its request
	 * without this helper.
	 */
	private Request.Builder getBaseRequestBuilder() {
		Request.Builder builder = new Request.Builder();
		builder.addHeader("Content-Type", CONTENT_TYPE);
		return builder;
	}

	private OkHttpClient getClient() {
		return getBaseHttpClientBuilder().build();
	}

	/**
	 * Each call builds a new client while the cache itself is shared through mCache; cacheTimeOut
	 * is copied to a final local so the anonymous interceptor can read it.
	 */
	private OkHttpClient getClientHasCache(long cacheTimeOut) {
		final long maxCacheAge = cacheTimeOut;
		// Once mClient exists, new clients share its connection pool and dispatcher.
		OkHttpClient.Builder builder = null == mClient ? getBaseHttpClientBuilder() : mClient.newBuilder();
		File cacheDirectory = new File(
				AppContext.newInstance().getCacheDir(), "http");
		// Only the first call creates the cache; later calls ignore the freshly computed directory
		// and reuse it.
		if (null == mCache)
			mCache = new Cache(cacheDirectory, MAX_CACHE_SIZE);
		builder.cache(mCache);
		// Registered as a network interceptor, so it acts on responses from the server before the
		// cache reads their headers; with 600 the stored header is "max-age=600" whatever the
		// server sent.
		builder.addNetworkInterceptor(new Interceptor() {
			@Override
			public Response intercept(Chain chain) throws IOException {
				Response response = chain.proceed(chain.request());
				Response.Builder builder = response.newBuilder();
				return builder.removeHeader("Pragma")
						// 去掉Pragma头，并改写缓存有效期
						.header("Cache-Control",
								String.format("max-age=%d", maxCacheAge))
						.build();
			}
		});
		return builder.build();
	}

	/**
	 * synchronized so concurrent first calls cannot build two instances, each with its own three
	 * clients.
	 */
	public static synchronized EGoldHttp getInstance() {
		if (mInstance == null) {
			mInstance = new EGoldHttp();
		}

		return mInstance;
	}

	/**
	 * Returns the text stored by the most recent doPost or doPostV2, whichever thread ran it.
	 */
	public static String getResponseStr() {
		return responseStr;
	}

	public static String getSystemVersion() {
		return "android " + android.os.Build.VERSION.RELEASE;
	}

	/**
	 * Built from a new builder, not from mClient, with its own timeouts: 10 seconds to connect, 10
	 * minutes to read and 100 minutes to write large bodies.
	 */
	private OkHttpClient getUploadFileClient() {
		OkHttpClient.Builder builder = new OkHttpClient.Builder()
				.connectTimeout(10, TimeUnit.SECONDS)
				.readTimeout(10, TimeUnit.MINUTES)
				.writeTimeout(100, TimeUnit.MINUTES);

		return builder.build();
	}

	/**
	 * 普通Get请求
	 * 
	 * @param url
	 * @param params
	 * @return
	 */
	public ResponseBean doGet(String url, Map<String, Object> params) {
		// Delegates with cacheTimeOut 0, so the uncached mClient is used.
		return doGet(url, params, 0L);
	}

	/**
	 * 普通Get请求
	 * 
	 * @param url
	 *            请求地址
	 * @param params
	 *            请求数据
	 * @param cacheMaxTimeOut
	 *            客户端缓存时间
	 * @return
	 */
	public ResponseBean doGet(String url, Map<String, Object> params,
			long cacheMaxTimeOut) {
		// Exceptions are printed and swallowed, so ResponseBean.parse always runs, on "" when the
		// request failed.
		ResponseBean respBean = null;
		String response = "";
		try {
			response = doGetString(url, params, cacheMaxTimeOut);
		} catch (Exception e) {
			e.printStackTrace();
		}
		respBean = ResponseBean.parse(response);
		return respBean;
	}

	/**
	 * 同步Get请求，返回原始字符串结果
	 * 
	 * @param url
	 * @return
	 */
	public String doGet(String url) throws IOException {
		// Unlike the other GET helpers it adds no base parameters and no sign, uses only mClient,
		// and lets IOException reach the caller.
		Request request = getBaseRequestBuilder().url(ApiClient.serverUrl(url)).build();
		Response response = mClient.newCall(request).execute();
		String result = response.body().string();
		LogUtils.i(TAG, "doGet\nurl =  " + url + "\nresponse =  " + result);
		return result;
	}

	/**
	 * get请求，返回InputStream结果
	 * 
	 * @param url
	 *            请求地址url
	 * @param params
	 *            请求参数
	 * @param cacheTimeOut
	 *            缓存有效时间：0L或未设置该值，表示不使用缓存；cacheTimeOut < 0
	 *            ，表示使用默认缓存有效期60秒；cacheTimeOut > 0，表示自定义缓存有效期时间
	 * @throws IOException
	 * @return InputStream
	 */
	public InputStream doGet2InputStream(String url,
			Map<String, Object> params, long cacheTimeOut) throws IOException {
		// 在params基础上加上基本参数
		Map<String, Object> baseParams = getBaseParams();
		// putAll lets a caller key replace a base key of the same name, "sign" included.
		if (params != null && params.size() > 0) {
			baseParams.putAll(params);
		}
		// 构建url+params
		String fulUrl = buildUrl(url, baseParams);
		LogUtils.i(TAG, "GET:" + fulUrl);
		Request request = getBaseRequestBuilder().url(ApiClient.serverUrl(fulUrl)).build();
		Response response = null;
		// Example: cacheTimeOut 0 uses mClient, -1 uses mClientDefaulCache with max-age=60, and
		// 600 builds a new cached client with max-age=600.
		if (0L == cacheTimeOut) {
			response = mClient.newCall(request).execute();
		} else if (cacheTimeOut < 0L) {
			response = mClientDefaulCache.newCall(request).execute();
		} else {
			OkHttpClient client = getClientHasCache(cacheTimeOut);
			response = client.newCall(request).execute();
		}
		ResponseBody respBody = response.body();
		// The response is left open; the caller owns this stream and must close it to release the
		// connection.
		InputStream is = respBody.byteStream();
		LogUtils.i(TAG, "doPost2InputStream" + "\nurl =  " + url
				+ "\nparams =  " + fulUrl + "\nresponse =  " + is.toString());
		return is;
	}

	/**
	 * Get请求，强制使用缓存（忽略客户端和服务器的缓存策略）
	 * 
	 * @param url
	 * @param params
	 * @return
	 */
	public ResponseBean doGetCache(String url, Map<String, Object> params) {
		// -1 takes the negative branch, the shared client whose interceptor stamps max-age=60 on
		// responses.
		ResponseBean respBean = doGet(url, params, -1L);
		return respBean;
	}

	/**
	 * 同步Get请求
	 * 
	 * @param url
	 *            请求地址
	 * @param params
	 *            请求参数
	 * @param cacheTimeOut
	 *            缓存时间
	 * @return
	 * @throws IOException
	 */
	public String doGetString(String url, Map<String, Object> params,
			long cacheTimeOut) throws IOException {

		// Same parameter merge and client choice as doGet2InputStream, but the body is read fully
		// into a String.
		Map<String, Object> baseParams = getBaseParams();
		if (params != null && params.size() > 0) {
			baseParams.putAll(params);
		}

		String fulUrl = buildUrl(url, baseParams);
		LogUtils.i(TAG, "GET:" + fulUrl);
		Request request = getBaseRequestBuilder().url(ApiClient.serverUrl(fulUrl)).build();
		Response response = null;
		if (0L == cacheTimeOut) {
			response = mClient.newCall(request).execute();
		} else if (cacheTimeOut < 0L) {
			response = mClientDefaulCache.newCall(request).execute();
		} else {
			OkHttpClient client = getClientHasCache(cacheTimeOut);
			response = client.newCall(request).execute();
		}

		// string() reads the whole body; the log line rebuilds the encoded parameters from
		// baseParams.
		String result = response.body().string();
		LogUtils.i(TAG, "doGetString" + "\nurl =  " + url + "\nparams =  "
				+ buildParams(baseParams) + "\nresponse =  " + result);
		return result;
	}

	/**
	 * 普通Post请求
	 * 
	 * @param url
	 *            请求地址
	 * @param params
	 *            请求参数
	 * @return
	 */
	public ResponseBean doPost(String url, Map<String, Object> params) {
		return doPost(url, params, 0L);
	}

	/**
	 * 普通Post请求
	 * 
	 * @param url
	 *            请求地址
	 * @param params
	 *            请求参数
	 * @param cacheTimeOut
	 *            缓存时间
	 * @return
	 */
	public ResponseBean doPost(String url, Map<String, Object> params,
			long cacheTimeOut) {
		ResponseBean respBean = null;
		// Cleared before the request so a failure cannot leave the previous call's text behind.
		responseStr = "";
		String response = "";
		try {
			response = doPostString(url, params, cacheTimeOut);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Stored before parsing, so the raw text is available through getResponseStr whatever
		// parse makes of it.
		responseStr = response;
		respBean = ResponseBean.parse(response);
		return respBean;
	}

	/**
	 * Post请求，返回InputStream结果
	 * 
	 * @param url
	 *            请求地址url
	 * @param params
	 *            请求参数
	 * @param cacheTimeOut
	 *            缓存有效时间：0L或未设置该值，表示不使用缓存；cacheTimeOut < 0
	 *            ，表示使用默认缓存有效期60秒；cacheTimeOut > 0，表示自定义缓存有效期时间
	 * @throws IOException
	 * @return InputStream
	 */
	public InputStream doPost2InputStream(String url,
			Map<String, Object> params, long cacheTimeOut) throws IOException {
		Map<String, Object> baseParams = getBaseParams();
		if (params != null && params.size() > 0) {
			baseParams.putAll(params);
		}
		// The merged parameters go in the form body; the URL carries none of them.
		String paramsStr = buildParams(baseParams);

		RequestBody body = RequestBody.create(MEDIA_TYPE_DEFAULT, paramsStr);
		Request request = getBaseRequestBuilder().url(ApiClient.serverUrl(url)).post(body).build();

		Response response = null;
		if (0L == cacheTimeOut) {
			response = mClient.newCall(request).execute();
		} else if (cacheTimeOut < 0L) {
			response = mClientDefaulCache.newCall(request).execute();
		} else {
			OkHttpClient client = getClientHasCache(cacheTimeOut);
			response = client.newCall(request).execute();
		}
		
		InputStream is = null;
		// On 405 the body is closed to free the connection and the request is repeated as GET with
		// the caller's original params; doGet2InputStream adds the base parameters and sign again
		// itself.
		if (response.code() == 405) {
			response.body().close();
			is = doGet2InputStream(url, params, cacheTimeOut); // 换成get请求方式
		} else {
			ResponseBody respBody = response.body();
			is = respBody.byteStream();
			LogUtils.i(TAG, "doPost2InputStream" + "\nurl =  " + url
					+ "\nparams =  " + paramsStr + "\nresponse =  "
					+ is.toString());
		}

		return is;
	}

	/**
	 * Post请求，强制使用缓存（忽略客户端和服务器的缓存策略）
	 * 
	 * @param url
	 * @param params
	 * @return
	 */
	public ResponseBean doPostCache(String url, Map<String, Object> params) {
		// A negative timeout selects the same shared 60-second cache client as doGetCache.
		ResponseBean respBean = doPost(url, params, -1L);
		return respBean;
	}

	/**
	 * 缓存有效期为一天
	 * 
	 * @param url
	 * @param params
	 * @return
	 */
	public ResponseBean doPostCacheOneDay(String url, Map<String, Object> params) {
		// 60 * 60 * 24 = 86,400 seconds, which is positive, so a cached client is built and this
		// number goes into max-age unchanged.
		ResponseBean respBean = doPost(url, params, 60 * 60 * 24);
		return respBean;
	}

	/**
	 * 缓存有效期为十分钟
	 * 
	 * @param url
	 * @param params
	 * @return
	 */
	public ResponseBean doPostCacheTenMin(String url, Map<String, Object> params) {
		// 60 * 10 = 600 seconds, which is positive, so it takes the same cached client path.
		ResponseBean respBean = doPost(url, params, 60 * 10);
		return respBean;
	}

	/**
	 * 同步Post请求，返回原始字符串结果
	 * 
	 * @param url
	 * @param params
	 * @param cacheTimeOut
	 * @return
	 * @throws IOException
	 */
	public String doPostString(String url, Map<String, Object> params,
			long cacheTimeOut) throws IOException {

		// Base parameters and sign first, caller entries over them, then form-encoded into the
		// POST body.
		Map<String, Object> baseParams = getBaseParams();
		if (params != null && params.size() > 0) {
			baseParams.putAll(params);
		}
		String paramsStr = buildParams(baseParams);

		RequestBody body = RequestBody.create(MEDIA_TYPE_DEFAULT, paramsStr);
		Request request = getBaseRequestBuilder().url(ApiClient.serverUrl(url)).post(body).build();

		Response response = null;
		if (0L == cacheTimeOut) {
			response = mClient.newCall(request).execute();
		} else if (cacheTimeOut < 0L) {
			response = mClientDefaulCache.newCall(request).execute();
		} else {
			OkHttpClient client = getClientHasCache(cacheTimeOut);
			response = client.newCall(request).execute();
		}

		String result = response.body().string();
		LogUtils.i(TAG, "doPostString" + "\nurl =  " + url + "\nparams =  "
				+ paramsStr + "\nresponse =  " + result);

		return result;
	}

	public String doPostStringPHP(String url, Map<String, Object> params,
			long cacheTimeOut) throws IOException {

		// Starts from an empty map, so only the caller's entries are sent, without token
		// parameters or sign; a null or empty map gives an empty body.
		Map<String, Object> baseParams = new HashMap<String, Object>();
		if (params != null && params.size() > 0) {
			baseParams.putAll(params);
		}
		String paramsStr = buildParams(baseParams);

		RequestBody body = RequestBody.create(MEDIA_TYPE_DEFAULT, paramsStr);
		Request request = getBaseRequestBuilder().url(ApiClient.serverUrl(url)).post(body).build();

		Response response = null;
		if (0L == cacheTimeOut) {
			response = mClient.newCall(request).execute();
		} else if (cacheTimeOut < 0L) {
			response = mClientDefaulCache.newCall(request).execute();
		} else {
			OkHttpClient client = getClientHasCache(cacheTimeOut);
			response = client.newCall(request).execute();
		}

		String result = response.body().string();
		LogUtils.i(TAG, "doPostStringPHP" + "\nurl =  " + url + "\nparams =  "
				+ paramsStr + "\nresponse =  " + result);

		return result;
	}

	/**
	 * 用于方法内的 Map<String,String> 的post 请求
	 * 
	 * @param url
	 * @param params
	 * @param cacheTimeOut
	 * @return
	 * @throws IOException
	 */
	public String doPostStringV2(String url, Map<String, String> params,
			long cacheTimeOut) throws IOException {
		// Sends params exactly as given: no base parameters or sign are added.
		String paramsStr = buildParamsV2(params);

		RequestBody body = RequestBody.create(MEDIA_TYPE_DEFAULT, paramsStr);
		Request request = getBaseRequestBuilder().url(ApiClient.serverUrl(url)).post(body).build();

		Response response = null;
		if (0L == cacheTimeOut) {
			response = mClient.newCall(request).execute();
		} else if (cacheTimeOut < 0L) {
			response = mClientDefaulCache.newCall(request).execute();
		} else {
			OkHttpClient client = getClientHasCache(cacheTimeOut);
			response = client.newCall(request).execute();
		}

		String result = response.body().string();
		LogUtils.i(TAG, "doPostString" + "\nurl =  " + url + "\nparams =  "
				+ paramsStr + "\nresponse =  " + result);

		return result;
	}

	/**
	 * post请求，传递参数为Map<String, String>
	 * 
	 * @param url
	 * @param params
	 * @return
	 */
	public ResponseBean doPostV2(String url, Map<String, String> params) {
		// Delegates with cacheTimeOut 0, the uncached client.
		return doPostV2(url, params, 0L);
	}

	/**
	 * post请求，传递参数为Map<String, String>
	 * 
	 * @param url
	 * @param params
	 * @param cacheTimeOut
	 * @return
	 */
	public ResponseBean doPostV2(String url, Map<String, String> params,
			long cacheTimeOut) {
		ResponseBean respBean = null;
		responseStr = "";
		String response = "";
		try {
			// Any exception, including a null params map, leaves response as "".
			response = doPostStringV2(url, params, cacheTimeOut);
		} catch (Exception e) {
			e.printStackTrace();
		}

		responseStr = response;
		respBean = ResponseBean.parse(response);
		return respBean;
	}

	/**
	 * 以标准表单形式上传图片文件
	 * 
	 * @param url
	 *            请求地址
	 * @param params
	 *            请求数据
	 * @param file
	 *            文件参数
	 * @param listener
	 *            进度监听
	 * @return
	 */
	public ResponseBean uploadImage(String url, Map<String, Object> params,
			File file, ProgressListener listener) {
		// Failures are printed and swallowed and parse then gets ""; unlike doPost this leaves
		// responseStr untouched.
		ResponseBean respBean = null;
		String response = "";
		try {
			response = uploadImageString(url, params, file, listener);
		} catch (Exception e) {
			e.printStackTrace();
		}
		respBean = ResponseBean.parse(response);
		return respBean;
	}

	/**
	 * 上传图片文件，返回原始字符串结果
	 * 
	 * @param url
	 * @param params
	 * @return
	 */
	public String uploadImageString(String url, Map<String, Object> params,
			File file, ProgressListener listener) throws IOException {

		// A missing or empty file gets one pause of one second, then the upload proceeds without
		// checking again; the sleep blocks the calling thread.
		if (!file.exists() || file.length() == 0) {
			try {
				Thread.sleep(1000);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		Map<String, Object> baseParams = getBaseParams();
		if (params != null && params.size() > 0) {
			baseParams.putAll(params);
		}

		LogUtils.i(TAG, "url:" + url);

		MultipartBody.Builder builder = new MultipartBody.Builder()
				.setType(MultipartBody.FORM);
		// Each merged parameter becomes a text form field via String.valueOf.
		for (String key : baseParams.keySet()) {
			builder.addFormDataPart(key, String.valueOf(baseParams.get(key)));
		}
		builder.addPart(
				Headers.of(
						"Content-Disposition",
						"form-data; name=\"" + file.getName() + "\";"
								+ "filename=\"" + file.getName() + "\""),
				RequestBody.create(MediaType.parse("image/*"), file));

		// The multipart body is wrapped in ProgressRequestBody together with listener.
		RequestBody body = new ProgressRequestBody(builder.build(), listener);

		Request request = new Request.Builder()
				.addHeader("Content-Type", "image/*").url(ApiClient.serverUrl(url)).post(body)
				.build();
		// Sent on the long-timeout upload client; an IOException from execute propagates to
		// uploadImage, which swallows it.
		Response response = mUploadFileClient.newCall(request).execute();

		String result = response.body().string();
		LogUtils.i(TAG,
				"uploadImageString\nurl =  " + url + "\nparams =  "
						+ buildParams(baseParams) + "\nresponse =  " + result);
		return result;

	}
}
