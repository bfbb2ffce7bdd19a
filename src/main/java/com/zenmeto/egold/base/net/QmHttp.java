/*
 * Wraps OkHttp for blocking GET, form POST, JSON POST and multipart upload calls, all run on the
 * calling thread through execute(). A single lazily created instance holds three clients. The
 * first has no cache. The second stores responses in a shared 10 MB disk cache, rewritten to
 * max-age 60. The third has long timeouts for uploads. Most request methods merge caller
 * parameters into a fresh map from getBaseParams, encode them into a URL, form body or JSON body,
 * pick a client by cacheTime, and return the body text or stream. The ResponseBean wrappers catch
 * any exception and parse the text, and the POST wrappers also copy it into the static
 * responseStr.
 */
package com.zenmeto.egold.base.net;

import android.os.Build;
import android.text.TextUtils;

import com.zenmeto.egold.AppContext;
import com.zenmeto.egold.AppManager;
import com.zenmeto.egold.base.net.listener.ProgressListener;
import com.zenmeto.egold.base.net.upload.ProgressRequestBody;
import com.zenmeto.egold.base.utils.LogUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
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

public class QmHttp
{

	private static final String TAG = "QmHttp";

	/**
	 * In seconds; used for the connect, read and write timeouts of every client built from the
	 * base builder, but not the upload client.
	 */
	private static final long CONNECT_TIME_OUT = 60L;

	// 默认缓存最大生命周期（秒）
	private static final int MAX_CACHE_AGE_DEFAULT = 60;
	// 缓存最大文件10M
	private static final long MAX_CACHE_SIZE = 10 * 1024 * 1024;

	/**
	 * Form-encoded media type set in the static block; doPostString and doPost2InputStream give it
	 * to their bodies.
	 */
	private static final MediaType MEDIA_TYPE_DEFAULT;
	private static final String CONTENT_TYPE = "application/x-www-form-urlencoded; charset=UTF-8";
	private static final String CONTENT_TYPE_2 = "application/json; charset=utf-8";

	/**
	 * Created on the first getInstance call, and the constructor builds all three clients at that
	 * moment.
	 */
	private static QmHttp mInstance = null;

	/**
	 * Raw body of the latest doPost, doPostJsonParse or doPostJsonParseStr call; each clears it
	 * first, so a call that throws leaves it empty instead of holding the previous body.
	 */
	public static String responseStr = "";

	/**
	 * Client without cache, used when cacheTime is 0 and by doGet(String).
	 */
	private OkHttpClient mClient = null;
	/**
	 * Client picked when cacheTime is negative; its network interceptor marks responses
	 * max-age=60.
	 */
	private OkHttpClient mClientDefaulCache = null;
	/**
	 * 带进度条的文件上传OKhttpclient
	 */
	private OkHttpClient mUploadFileClient = null;

	/**
	 * One disk cache under the app cache dir's http folder, shared by mClientDefaulCache and every
	 * client made for a positive cacheTime.
	 */
	private Cache mCache = null;

	static
	{
		MEDIA_TYPE_DEFAULT = MediaType.parse(CONTENT_TYPE);
	}

	/**
	 * mClient must be set before getClientHasCache runs, so the cached client is derived from it
	 * through newBuilder rather than from a fresh builder.
	 */
	private QmHttp()
	{
		mClient = getClient();
		mClientDefaulCache = getClientHasCache(MAX_CACHE_AGE_DEFAULT);
		mUploadFileClient = getUploadFileClient();
	}

	/**
	 * 获取json参数字符串
	 * 
	 * @param params
	 * @return
	 */
	private static String buildJsonParams(Map<String, Object> params)
	{
		// Every value is written as a JSON string, with backslashes and quotes escaped: {a=1, b=null}
		// gives {"a":"1","b":"null"}. Key order follows the map's iteration order, and an empty map
		// gives "{}".
		StringBuilder stringBuilder = new StringBuilder();
		Set<String> strKeysLocation = params.keySet();
		for (String key : strKeysLocation)
		{
			stringBuilder.append("\"");
			stringBuilder.append(key);
			stringBuilder.append("\"");
			stringBuilder.append(":");
			stringBuilder.append("\"");
			// Only backslash and double quote are escaped; every other character is copied as it
			// is.
			String value = String.valueOf(params.get(key)).replace("\\", "\\\\").replace("\"", "\\\"");
			stringBuilder.append(value);
			stringBuilder.append("\"");
			stringBuilder.append(",");
		}
		String result = stringBuilder.toString();
		if (result.endsWith(","))
		{
			result = result.substring(0, result.length() - 1);
		}
		result = "{" + result + "}";
		return result;
	}

	/**
	 * 获取参数字符串
	 * 
	 * @param params
	 * @return
	 */
	private static String buildParams(Map<String, Object> params)
	{
		// Joins key=value pairs with '&' in map iteration order, URL-encoding values but not keys;
		// {a=1, b=x y} gives a=1&b=x+y, a null value becomes the text null, and an empty map gives
		// "".
		StringBuilder stringBuilder = new StringBuilder();
		Set<String> strKeysLocation = params.keySet();
		for (String key : strKeysLocation)
		{
			stringBuilder.append(key);
			stringBuilder.append("=");
			String value = String.valueOf(params.get(key));
			stringBuilder.append(URLEncoder.encode(value));
			stringBuilder.append("&");
		}
		String result = stringBuilder.toString();
		if (result.endsWith("&"))
			result = result.substring(0, result.length() - 1);
		return result;
	}

	/**
	 * 获取请求url参数，url需要是完整路径（包含了IP以及参数）
	 *
	 * @param url
	 * @param params
	 * @return
	 */
	public static String buildUrl(String url, Map<String, Object> params)
	{
		// A null or empty url returns null before params is read.
		if (TextUtils.isEmpty(url))
			return null;
		StringBuilder sb = new StringBuilder(url);
		int index = url.indexOf("?");
		if (-1 == index)
			sb.append("?");// 首次传参，以"?"开始
		else if (!url.endsWith("&"))
			sb.append("&");// 已经传过参数，以"&"开始
		String s = buildParams(params);
		sb.append(s);
		return sb.toString();
	}

	/**
	 * 初始化连接参数（统一配置）
	 *
	 * @return
	 */
	private OkHttpClient.Builder getBaseHttpClientBuilder()
	{
		// Each call returns a new builder, so settings one client adds do not reach the others.
		OkHttpClient.Builder builder = new OkHttpClient.Builder();

		// 连接超时
		builder.connectTimeout(CONNECT_TIME_OUT, TimeUnit.SECONDS);
		// 设置读取超时时间
		builder.readTimeout(CONNECT_TIME_OUT, TimeUnit.SECONDS);
		// 设置写的超时时间
		builder.writeTimeout(CONNECT_TIME_OUT, TimeUnit.SECONDS);
		return builder;
	}

	/**
	 * Returns a new empty HashMap each call, so callers' maps are copied into it and never
	 * changed; the order of the resulting parameters follows HashMap iteration, not the caller's
	 * map.
	 */
	public static Map<String, Object> getBaseParams()
	{
		Map<String, Object> params = new HashMap<>();
		return params;
	}

	/**
	 * 初始化请求Builder
	 *
	 * @return
	 */
	private Request.Builder getBaseRequestBuilder()
	{
		// addHeader appends, so each request built here carries both Content-Type values, plus
		// plat from getSystemVersion and the app version name.
		Request.Builder builder = new Request.Builder();
		builder.addHeader("Content-Type", CONTENT_TYPE);
		builder.addHeader("Content-Type", CONTENT_TYPE_2);
		builder.addHeader("plat", getSystemVersion());
		builder.addHeader("version", AppManager.getVersionName(AppContext.newInstance()));
		return builder;
	}

	private OkHttpClient getClient()
	{
		return getBaseHttpClientBuilder().build();
	}

	/**
	 * 获取OkHttpClient，支持缓存
	 *
	 * @param maxCacheAge
	 * @return
	 */
	private OkHttpClient getClientHasCache(final long maxCacheAge)
	{
		// Once mClient exists, new clients share its connection pool and dispatcher.
		OkHttpClient.Builder builder = null == mClient ? getBaseHttpClientBuilder() : mClient.newBuilder();

		File cacheDirectory = new File(AppContext.newInstance().getCacheDir(), "http");
		if (null == mCache)
			mCache = new Cache(cacheDirectory, MAX_CACHE_SIZE);
		builder.cache(mCache);
		builder.addNetworkInterceptor(new Interceptor()
		{
			@Override
			public Response intercept(Chain chain) throws IOException
			{
				Response originalResponse = chain.proceed(chain.request());
				return originalResponse.newBuilder().removeHeader("Pragma")
						.header("Cache-Control", String.format("max-age=%d", maxCacheAge)).build();
			}
		});
		return builder.build();
	}

	/**
	 * synchronized makes concurrent first calls create a single instance.
	 */
	public static synchronized QmHttp getInstance()
	{
		if (null == mInstance)
		{
			mInstance = new QmHttp();
		}
		return mInstance;
	}

	public static String getResponseStr()
	{
		return responseStr;
	}

	/**
	 * Sent as the plat header; a device on release 13 gives "android 13".
	 */
	public static String getSystemVersion()
	{
		return "android " + Build.VERSION.RELEASE;
	}

	/**
	 * Not built from the base builder: 10-second connect, 10-minute read and 100-minute write
	 * timeouts keep long uploads clear of the 60-second limits, and it has no cache.
	 */
	private OkHttpClient getUploadFileClient()
	{
		return new OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS)
				.readTimeout(10, TimeUnit.MINUTES)
				.writeTimeout(100, TimeUnit.MINUTES)
				.build();
	}

	/**
	 * 不带缓存的get请求
	 *
	 * @param url
	 * @param params
	 * @return
	 */
	public ResponseBean doGet(String url, Map<String, Object> params)
	{
		return doGet(url, params, 0);
	}

	/**
	 * 带缓存的get请求
	 *
	 * @param url
	 * @param params
	 * @param cacheTime
	 * @return
	 */
	public ResponseBean doGet(String url, Map<String, Object> params, long cacheTime)
	{
		// Any exception leaves val empty, which ResponseBean.parse turns into code STATE_ERROR, so
		// callers see failure in the code rather than as an exception.
		String val = "";
		try
		{
			val = doGetString(url, params, cacheTime);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return ResponseBean.parse(val);
	}

	/**
	 * Sends url unchanged, merges no parameters and always uses mClient; IOException reaches the
	 * caller.
	 */
	public String doGet(String url) throws IOException
	{
		// 初始化请求信息
		Request request = getBaseRequestBuilder().url(url).build();
		// 发起请求
		Response response = mClient.newCall(request).execute();
		// 获取返回结果
		String body = response.body().string();
		LogUtils.i(TAG, "doGet\n" + "url =  " + url + "\n" + "response =  " + body);
		return body;
	}

	/**
	 * get请求返回输入流
	 *
	 * @param url
	 * @param params
	 * @param cacheTime
	 * @return
	 * @throws IOException
	 */
	public InputStream doGet2InputStream(String url, Map<String, Object> params, long cacheTime)
			throws IOException
	{
		Map<String, Object> baseParams = getBaseParams();
		if (null != params && params.size() > 0)
			baseParams.putAll(params);
		String param = buildUrl(url, baseParams);
		LogUtils.i(TAG, "GET:" + param);
		// 初始化请求信息
		Request request = getBaseRequestBuilder().url(param).build();
		// 发起请求
		Response response = null;
		// Same client choice as doGetString.
		if (0 == cacheTime)
			response = mClient.newCall(request).execute();
		else if (cacheTime < 0)
			response = mClientDefaulCache.newCall(request).execute();
		else
			response = getClientHasCache(cacheTime).newCall(request).execute();
		// 获取返回结果
		InputStream is = response.body().byteStream();
		// Logs the stream object, not its bytes, so nothing is consumed before the caller reads.
		LogUtils.i(TAG, "doPost2InputStream\n" + "url =  " + url + "\n" + "params =  " + param + "\n" + "response =  " + is.toString());
		return is;
	}

	/**
	 * 带缓存的get请求
	 *
	 * @param url
	 * @param params
	 * @return
	 */
	public ResponseBean doGetCache(String url, Map<String, Object> params)
	{
		// -1 selects mClientDefaulCache, so stored responses get max-age=60.
		return doGet(url, params, -1);
	}

	public String doGetString(String url, Map<String, Object> params, long cacheTime)
			throws IOException
	{
		Map<String, Object> baseParams = getBaseParams();
		if (null != params && params.size() > 0)
			baseParams.putAll(params);
		String param = buildUrl(url, baseParams);
		LogUtils.i(TAG, "GET:" + param);
		// 初始化请求信息
		Request request = getBaseRequestBuilder().url(param).build();
		// 发起请求
		Response response = null;
		// 0 uses mClient; a negative value uses mClientDefaulCache (max-age 60); a positive value
		// builds a new client with max-age equal to cacheTime, so 600 gives max-age=600.
		if (0 == cacheTime)
			response = mClient.newCall(request).execute();
		else if (cacheTime < 0)
			response = mClientDefaulCache.newCall(request).execute();
		else
			response = getClientHasCache(cacheTime).newCall(request).execute();
		// 获取返回结果
		String body = response.body().string();
		// buildParams runs again only for the log and yields the same text as the query part.
		LogUtils.i(TAG, "doGetString\n" + "url =  " + url + "\n" + "params =  "
				+ buildParams(baseParams) + "\n" + "response =  " + body);
		return body;
	}

	public ResponseBean doPost(String url, Map<String, Object> params)
	{
		// cacheTime 0 means mClient, no cache.
		return doPost(url, params, 0);
	}

	/**
	 * 带缓存的post请求
	 *
	 * @param url
	 * @param params
	 * @param cacheTime
	 * @return
	 */
	public ResponseBean doPost(String url, Map<String, Object> params, long cacheTime)
	{
		responseStr = "";
		String val = "";
		try
		{
			val = doPostString(url, params, cacheTime);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		responseStr = val;
		return ResponseBean.parse(val);
	}

	/**
	 * post请求返回输入流
	 *
	 * @param url
	 * @param params
	 * @param cacheTime
	 * @return
	 * @throws IOException
	 */
	public InputStream doPost2InputStream(String url, Map<String, Object> params, long cacheTime)
			throws IOException
	{
		Map<String, Object> baseParams = getBaseParams();
		if (null != params && params.size() > 0)
			baseParams.putAll(params);
		// Parameters go in the body form-encoded, such as a=1&b=2, typed as MEDIA_TYPE_DEFAULT.
		String param = buildParams(baseParams);
		// 初始化参数
		RequestBody body = RequestBody.create(MEDIA_TYPE_DEFAULT, param);
		// 初始化请求信息
		Request request = getBaseRequestBuilder().url(url).post(body).build();
		// 发起请求
		Response response = null;
		// Same client choice as doGetString.
		if (0 == cacheTime)
			response = mClient.newCall(request).execute();
		else if (cacheTime < 0)
			response = mClientDefaulCache.newCall(request).execute();
		else
			response = getClientHasCache(cacheTime).newCall(request).execute();
		InputStream is;
		// On HTTP 405 the unused body is closed and the request is repeated as a GET with the same
		// cacheTime; the caller's own params are passed because doGet2InputStream merges base
		// parameters itself.
		if (405 == response.code())
		{
			response.body().close();
			is = doGet2InputStream(url, params, cacheTime);
		}
		else
		{
			// 获取返回结果
			is = response.body().byteStream();
			LogUtils.i(TAG, "doPost2InputStream\n" + "url =  " + url + "\n" + "params =  " + param
					+ "\n" + "response =  " + is.toString());
		}
		return is;
	}

	/**
	 * 带缓存的post请求
	 *
	 * @param url
	 * @param params
	 * @return
	 */
	public ResponseBean doPostCache(String url, Map<String, Object> params)
	{
		// -1 selects mClientDefaulCache.
		return doPost(url, params, -1);
	}

	public ResponseBean doPostCacheOneDay(String url, Map<String, Object> params)
	{
		// Passes 86,400, which is written as max-age=86400.
		return doPost(url, params, 24 * 60 * 60);
	}

	public ResponseBean doPostCacheTenMin(String url, Map<String, Object> params)
	{
		// Passes 600, which is written as max-age=600.
		return doPost(url, params, 1 * 10 * 60);
	}

	public String doPostJson(String url, Map<String, Object> params, long cacheTime)
			throws IOException
	{
		Map<String, Object> baseParams = getBaseParams();
		if (null != params && params.size() > 0)
			baseParams.putAll(params);
		// All values become JSON strings, so {n=5} is sent as {"n":"5"}.
		String json = buildJsonParams(baseParams);
		// 初始化参数
		RequestBody body = RequestBody.create(MediaType.parse(CONTENT_TYPE_2), json);
		// 初始化请求信息
		Request request = getBaseRequestBuilder().url(url).post(body).build();
		// 发起请求
		Response response = null;
		// Same client choice as doGetString.
		if (0 == cacheTime)
			response = mClient.newCall(request).execute();
		else if (cacheTime < 0)
			response = mClientDefaulCache.newCall(request).execute();
		else
			response = getClientHasCache(cacheTime).newCall(request).execute();
		// 获取返回结果
		String s = response.body().string();
		LogUtils.i(TAG, "doPostJson\n" + "url =  " + url + "\n" + "params =  " + json + "\n"
				+ "response =  " + s);
		return s;
	}

	public ResponseBean doPostJsonParse(String url, Map<String, Object> params)
	{
		// Cleared first so a failure leaves it empty; the call always uses cacheTime 0.
		responseStr = "";
		String val = "";
		try
		{
			val = doPostJson(url, params, 0);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		responseStr = val;
		return ResponseBean.parse(val);
	}

	public ResponseBean doPostJsonParseStr(String url, String params)
	{
		responseStr = "";
		String val = "";
		try
		{
			val = doPostJsonStr(url, params, 0);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		responseStr = val;
		return ResponseBean.parse(val);
	}

	/**
	 * params is sent verbatim as the JSON body, so it must already be JSON text; no base
	 * parameters are added and nothing is escaped.
	 */
	public String doPostJsonStr(String url, String params, long cacheTime) throws IOException
	{
		// 初始化参数
		RequestBody body = RequestBody.create(MediaType.parse(CONTENT_TYPE_2), params);
		// 初始化请求信息
		Request request = getBaseRequestBuilder().url(url).post(body).build();
		// 发起请求
		Response response = null;
		if (0 == cacheTime)
			response = mClient.newCall(request).execute();
		else if (cacheTime < 0)
			response = mClientDefaulCache.newCall(request).execute();
		else
			response = getClientHasCache(cacheTime).newCall(request).execute();
		// 获取返回结果
		String s = response.body().string();
		LogUtils.i(TAG, "doPostJson\n" + "url =  " + url + "\n" + "params =  " + params + "\n"
				+ "response =  " + s);
		return s;
	}

	public String doPostString(String url, Map<String, Object> params, long cacheTime)
			throws IOException
	{
		Map<String, Object> baseParams = getBaseParams();
		if (null != params && params.size() > 0)
			baseParams.putAll(params);
		String param = buildParams(baseParams);
		// 初始化参数
		RequestBody body = RequestBody.create(MEDIA_TYPE_DEFAULT, param);
		// 初始化请求信息
		Request request = getBaseRequestBuilder().url(url).post(body).build();
		// 发起请求
		Response response = null;
		// Same client choice as doGetString.
		if (0 == cacheTime)
			response = mClient.newCall(request).execute();
		else if (cacheTime < 0)
			response = mClientDefaulCache.newCall(request).execute();
		else
			response = getClientHasCache(cacheTime).newCall(request).execute();
		// 获取返回结果
		String s = response.body().string();
		LogUtils.i(TAG, "doPostString\n" + "url =  " + url + "\n" + "params =  " + param + "\n"
				+ "response =  " + s);
		return s;
	}

	/**
	 * 带进度条的图片上传
	 *
	 * @param url
	 * @param params
	 * @param file
	 * @param listener
	 * @return
	 */
	public ResponseBean uploadImage(String url, Map<String, Object> params, File file,
			ProgressListener listener)
	{
		// A failure leaves val empty, so the result carries code STATE_ERROR.
		String val = "";
		try
		{
			val = uploadImageString(url, params, file, listener);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return ResponseBean.parse(val);
	}

	public String uploadImageString(String url, Map<String, Object> params, File file,
			ProgressListener listener)
			throws IOException
	{
		// An absent or empty file causes one one-second pause, after which the upload goes ahead
		// either way without checking the file again.
		if (!file.exists() || file.length() == 0)
		{
			try
			{
				Thread.sleep(1 * 1000);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		Map<String, Object> baseParams = getBaseParams();
		if (null != params && params.size() > 0)
			baseParams.putAll(params);
		LogUtils.i(TAG, "url:" + url);
		// 创建RequestBody
		MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
		// Each parameter becomes a text form part via String.valueOf, so null values are sent as
		// the text null.
		Set<String> strKeysLocation = baseParams.keySet();
		for (String key : strKeysLocation)
			builder.addFormDataPart(key, String.valueOf(baseParams.get(key)));
		// The file is added as the idcardImg part under its own name with an octet-stream type.
		builder.addPart(
				Headers.of("Content-Disposition", "form-data; name=\"idcardImg\"; filename=\"" + file.getName() + "\""),
				RequestBody.create(MediaType.parse("application/octet-stream"), file));
		// The request is built without getBaseRequestBuilder, so plat and version are not sent;
		// the body is wrapped in ProgressRequestBody with listener and posted through
		// mUploadFileClient.
		MultipartBody body = builder.build();
		// 创建带进度条的RequestBody
		ProgressRequestBody progressRequestBody = new ProgressRequestBody(body, listener);
		// 构建请求
		Request request = new Request.Builder().addHeader("Content-Type", "image/*") // 设置headers
				.url(url) // 地址
				.post(progressRequestBody)// 添加上传信息
				.build();
		// 开始请求
		Response response = mUploadFileClient.newCall(request).execute();
		String s = response.body().string();
		// buildParams only formats the logged params; the request sent them as form parts.
		LogUtils.i(TAG, "uploadImageString\n" + "url =  " + url + "\n" + "params =  " + buildParams(baseParams) + "\n"
				+ "response =  " + s);
		return s;
	}

}
