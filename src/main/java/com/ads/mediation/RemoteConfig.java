/*
 * Keeps a typed configuration object. At start it loads the object from a cached server response,
 * then from a bundled asset, then, if allowed, from a default built by reflection. After that a
 * remote endpoint keeps it fresh. start() creates a periodic timer on a shared worker thread and
 * registers a connectivity receiver, and both of them call syncConfig. syncConfig posts a gzipped,
 * AES-encrypted device-info request, decrypts the reply, caches the raw response JSON in
 * SharedPreferences and hands the parsed object to the main thread. Listeners are notified on the
 * main thread after start and after each successful update, and every sync outcome is reported as
 * an analytics event.
 */
package com.ads.mediation;

import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;

// 远程配置
public class RemoteConfig<T> {
	private static final Logger log = LoggerFactory.getLogger(StringConstants.WORKER_NAME);

	private static final String prefsName = StringConstants.PREFS_NAME;
	private static final String cacheKeySuffix = StringConstants.KEY_CONFIG_SUFFIX;
	private static final String syncIntervalKeySuffix = StringConstants.KEY_SYNC_TIME_SUFFIX;
	/**
	 * Default sync interval of one hour, used when no cached response carries its own interval.
	 */
	private static long defaultSyncInterval = 60 * 60 * 1000;
	/**
	 * Created lazily by getWorkerHandler and shared by every instance in the process.
	 */
	private static Handler workerHandler;

	private static final byte[] zeroIv = new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

	private final Context appContext;
	private final Class<T> configClass;
	private final String configUrl;
	private final String appKey;
	private final String appSecret;
	private final String namespace;
	private final String eventNameOverride;
	private final int sdkType;
	private final String channel;
	private final SharedPreferences prefs;
	private final EventCallback analytics;
	private final String assetName;
	private final boolean useFlatConfig;
	private final boolean allowReflectionFallback;
	private final long startDelay;
	private final long syncInterval;
	private final Map<String, Object> extraParams = new HashMap<String, Object>();

	/**
	 * Volatile because start() and the main-thread ConfigUpdater write it, while getCurrentConfig
	 * may read it from any thread.
	 */
	volatile T config;
	/**
	 * A non-null value marks the instance as started; start() returns early once it is set.
	 */
	PeriodicTimer scheduler;
	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	final CopyOnWriteArrayList<ReadyCallback> listeners = new CopyOnWriteArrayList<ReadyCallback>();

	RemoteConfig(Context context,
	             Class<T> configClass,
	             String configUrl,
	             String appKey,
	             String appSecret,
	             String namespace,
	             String eventNameOverride,
	             int sdkType,
	             String channel,
	             SharedPreferences prefs,
	             EventCallback analytics,
	             String assetName,
	             boolean useFlatConfig,
	             boolean allowReflectionFallback,
	             long startDelay,
	             long syncInterval) {
		// appSecret, channel, eventNameOverride, prefs, analytics and assetName may be null; only
		// the values checked here are required.
		if (context == null || configClass == null || TextHelper.isEmpty(configUrl) || TextHelper.isEmpty(appKey) || TextHelper.isEmpty(namespace)) {
			throw new IllegalArgumentException();
		}
		this.appContext = context.getApplicationContext();
		this.configClass = configClass;
		this.configUrl = configUrl;
		this.appKey = appKey;
		this.appSecret = appSecret;
		this.namespace = namespace;
		this.eventNameOverride = eventNameOverride;
		this.sdkType = sdkType;
		this.channel = channel;
		// When no prefs are injected, the shared default file is used, which is the same file the
		// static TTL helpers read.
		this.prefs = prefs != null ? prefs : this.appContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
		this.analytics = analytics;
		// An empty or null asset name falls back to the namespace.
		this.assetName = assetName != null && !assetName.isEmpty() ? assetName : this.namespace;
		this.useFlatConfig = useFlatConfig;
		this.allowReflectionFallback = allowReflectionFallback;
		// Clamps the timing values. A negative start delay becomes 0, and the interval is raised
		// to at least five minutes, so 60000 becomes 300000 while 7200000 is kept.
		this.startDelay = Math.max(0, startDelay);
		this.syncInterval = Math.max(300000L, syncInterval);
	}

	/**
	 * Reads the TTL stored by saveTtl from the default prefs file, not from any injected prefs.
	 * The result is 0 when no positive TTL has ever been saved.
	 */
	public static long getTtl(Context context) {
		return getPrefs(context).getLong(StringConstants.KEY_TTL, 0L);
	}

	/**
	 * First tries the public no-arg constructor. If that fails it makes the declared no-arg
	 * constructor accessible, so private constructors also work. It returns null when both
	 * attempts fail.
	 */
	private T createInstance() {
		try {
			return configClass.newInstance();
		} catch (Throwable error) {
			try {
				Constructor<T> constructor = configClass.getDeclaredConstructor();
				if (constructor != null) {
					constructor.setAccessible(true);
					return constructor.newInstance();
				}
			} catch (Throwable ignored) {
			}
			return null;
		}
	}

	void logInfo(String message) {
		log.info(namespace + " " + message);
	}

	void logDebug(String message) {
		log.debug(namespace + " " + message);
	}

	void logError(String message, Throwable error) {
		log.error(namespace + " " + message, error);
	}

	/**
	 * Picks a parser by config type: Persistable types go through EntitySerializer, String
	 * receives the JSON text itself, and any other type goes through Gson. A Gson failure is
	 * logged and yields null.
	 */
	private T parseConfig(JSONObject jsonObject) {
		if (jsonObject == null) {
			return null;
		}

		if (Persistable.class.isAssignableFrom(configClass)) {
			return EntitySerializer.fromJsonObject(jsonObject, configClass);
		}
		if (configClass == String.class) {
			return configClass.cast(jsonObject.toString());
		}

		try {
			return new Gson().fromJson(jsonObject.toString(), configClass);
		} catch (Throwable error) {
			logError("fromJson: ", error);
			return null;
		}
	}

	// Tries the encrypted asset bound to the version code, then the encrypted asset, then the plain asset
	public static String readAssetConfig(Context context, String assetName, Logger log) {
		String packageName = context.getPackageName();
		int versionCode = DeviceInfo2.getVersionCode(context);
		String candidate = null;
		InputStream inputStream = null;

		try {
			// The version code is part of both the asset name and the key, so an asset built for a
			// different version code is not found here.
			candidate = AssetNames.toAssetName(packageName + "." + assetName + "@" + versionCode);
			inputStream = context.getAssets().open(candidate, AssetManager.ACCESS_BUFFER);
			byte[] encrypted = StreamReader.readBytes(inputStream);
			AesDecryptor decryptor = new AesDecryptor(AssetNames.deriveKey(assetName + "." + packageName + "@" + versionCode), zeroIv);
			return new String(decryptor.decrypt(encrypted), StringConstants.CHARSET);
		} catch (FileNotFoundException error) {
			if (log.isDebugEnabled()) {
				log.debug(assetName + " crypt v2 not exist:" + candidate);
			}
		} catch (Throwable error) {
			if (log.isErrorEnabled()) {
				log.error(assetName + " crypt v2 error:" + candidate + " ", error);
			}
			return null;
		} finally {
			StreamReader.closeQuietly(inputStream);
		}

		try {
			candidate = AssetNames.toAssetName(packageName + "." + assetName);
			inputStream = context.getAssets().open(candidate, AssetManager.ACCESS_BUFFER);
			byte[] encrypted = StreamReader.readBytes(inputStream);
			AesDecryptor decryptor = new AesDecryptor(AssetNames.deriveKey(assetName + "." + packageName), zeroIv);
			return new String(decryptor.decrypt(encrypted), StringConstants.CHARSET);
		} catch (FileNotFoundException error) {
			if (log.isDebugEnabled()) {
				log.debug(assetName + " crypt not exist:" + candidate);
			}
		} catch (Throwable error) {
			if (log.isErrorEnabled()) {
				log.error(assetName + " crypt error:" + candidate + " ", error);
			}
			return null;
		} finally {
			StreamReader.closeQuietly(inputStream);
		}

		try {
			// The plain asset is opened by its raw name, unlike the encrypted candidates, whose
			// names are mapped through AssetNames.toAssetName.
			inputStream = context.getAssets().open(assetName, AssetManager.ACCESS_BUFFER);
			return TextHelper.readString(inputStream, StringConstants.CHARSET);
		} catch (FileNotFoundException error) {
			if (log.isDebugEnabled()) {
				log.debug(assetName + " not exist");
			}
		} catch (Throwable error) {
			if (log.isErrorEnabled()) {
				log.error(assetName + " error ", error);
			}
		} finally {
			StreamReader.closeQuietly(inputStream);
		}

		return null;
	}

	/**
	 * Used only by start's debug log. Persistable objects use EntitySerializer and anything else
	 * uses Gson; a failure yields null.
	 */
	private String serializeConfig(T object) {
		if (object == null) {
			return null;
		}

		if (Persistable.class.isAssignableFrom(object.getClass())) {
			return EntitySerializer.toJsonString((Persistable) object);
		}

		try {
			return new Gson().toJson(object);
		} catch (Exception error) {
			logError("toJson: ", error);
			return null;
		}
	}

	/**
	 * Synchronized and idempotent: a second call returns the current config without creating
	 * another timer or receiver.
	 */
	public synchronized T start() {
		if (scheduler != null) {
			return config;
		}

		JSONObject cacheJson = parseJson(getCachedConfigJson());
		String source = null;

		// The cache holds the whole server response, so the config section is extracted unless the
		// flat layout is in use.
		JSONObject cachedConfigJson = useFlatConfig ? cacheJson : getSubConfig(cacheJson);
		config = parseConfig(cachedConfigJson);
		if (config != null) {
			source = StringConstants.SOURCE_CACHE;
		}

		if (config == null) {
			config = loadFromAssets();
		}
		if (config != null && source == null) {
			source = StringConstants.SOURCE_ASSETS;
		}

		// config can still be null after this step, and start continues anyway with a null config.
		if (config == null && allowReflectionFallback) {
			config = createInstance();
		}
		if (config != null && source == null) {
			source = StringConstants.SOURCE_DEFAULT;
		}

		if (log.isDebugEnabled()) {
			logDebug("start source:" + source + " delay:" + startDelay + " interval:" + syncInterval + " config:" + serializeConfig(config));
		}

		// The timer first fires after startDelay and then every syncInterval; each tick calls
		// syncConfig with throttling on.
		scheduler = new PeriodicTimer(getWorkerHandler(), new ConfigSyncCallback(this), startDelay, syncInterval);
		scheduler.start();
		appContext.registerReceiver(new ConnectivityReceiver(this), DeviceInfo2.prepareFilter(new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)));
		// Notifies listeners even when config is null, so they learn that start has finished.
		notifyListeners();
		return config;
	}

	/**
	 * chance labels what triggered the sync and is sent in the request and in events.
	 * retryThrottle is true for timer ticks and false for connectivity retries, so only timer
	 * ticks are throttled.
	 */
	void syncConfig(String chance, boolean retryThrottle) {
		if (TextHelper.isEmpty(configUrl)) {
			logDebug("syncConfig no config url");
			return;
		}

		JSONObject localConfig = parseJson(getCachedConfigJson());
		// The interval comes from the cached response's config section and is floored at one hour.
		// For example, a server value of 600000 becomes 3600000, and a missing value falls back to
		// the one-hour default.
		long syncIntervalMs = getServerInterval(localConfig);
		if (syncIntervalMs < 3600000L) {
			syncIntervalMs = 3600000L;
		}

		// The last sync time is stored in prefs under namespace plus a suffix, so each namespace
		// is throttled on its own.
		SyncThrottle throttle = new SyncThrottle(prefs, namespace + syncIntervalKeySuffix, syncIntervalMs);
		if (retryThrottle && !throttle.shouldSync()) {
			logDebug("syncConfig interval limited syncInterval:" + syncIntervalMs);
			return;
		}

		try {
			// Echoes the token from the previously cached response back to the server. optString
			// gives an empty string when the key is missing, and null appears only when there is
			// no cache.
			String syncToken = getSyncMessage(localConfig);
			// Copies the map so that adding the chance entry leaves the instance's extraParams
			// untouched.
			Map<String, Object> extraParamsMap = extraParams != null ? new LinkedHashMap<String, Object>(extraParams) : new LinkedHashMap<String, Object>();
			extraParamsMap.put(StringConstants.PARAM_CHANCE, chance);
			JSONObject requestJson = buildRequestBodyWithParams(appContext, appKey, appSecret, namespace, sdkType, channel, syncToken != null ? syncToken : "", extraParamsMap);
			if (log.isDebugEnabled()) {
				logDebug("syncConfig chance:" + chance + " url:" + configUrl + " body:" + requestJson);
			}

			// post returns null when the network is unavailable, on HTTP status 400 or above, or
			// on any exception. All of these are reported below as an empty response.
			String responseString = post(configUrl, StringConstants.TYPE_CONFIG_REQUEST, requestJson.toString().getBytes(StringConstants.CHARSET));
			if (log.isDebugEnabled()) {
				logDebug("syncConfig chance:" + chance + " res:" + responseString);
			}
			if (TextHelper.isEmpty(responseString)) {
				reportSyncError(chance, StringConstants.ERROR_EMPTY_RESPONSE);
				return;
			}

			JSONObject responseJson = parseJson(responseString);
			// The TTL is saved before the result code is checked, so a failed response can still
			// update it; saveTtl ignores values of zero or less.
			long serverTtl = getTtlFromJson(responseJson);
			saveTtl(serverTtl);

			String resultCode = getResultCode(responseJson);
			String errorMsg = getErrorMessage(responseJson);
			String syncToken2 = getSyncMessage(responseJson);
			// On failure, the skip and stop codes both stamp the throttle, which pushes the next
			// timer sync a full interval away. Any other failure code leaves the throttle
			// unchanged, so the next timer tick tries again.
			if (!StringConstants.CODE_SUCCESS.equalsIgnoreCase(resultCode)) {
				logInfo("syncConfig fail error:" + errorMsg);
				reportSyncError(chance, errorMsg);
				if (StringConstants.CODE_SKIP_RETRY.equalsIgnoreCase(resultCode)) {
					throttle.markSynced();
				}
				if (StringConstants.CODE_STOP_RETRY.equalsIgnoreCase(resultCode)) {
					throttle.markSynced();
				}
				return;
			}

			JSONObject configSection = useFlatConfig ? responseJson : responseJson.optJSONObject(StringConstants.KEY_CONFIG);
			T fetchedConfig = parseConfig(configSection);
			// The parsed object is applied on the main thread. The raw response is cached even
			// when parsing returns null, and the next start() and interval lookup will read that
			// cache.
			if (fetchedConfig != null) {
				mainHandler.post(new ConfigUpdater(this, fetchedConfig));
			}

			saveConfigJson(responseString);
			Boolean reportFlag = getReportFlag(responseJson);
			reportSyncSuccess(chance, syncToken2, reportFlag);

			// Reached only on success. An exception thrown anywhere above is caught below and
			// leaves the throttle unchanged.
			throttle.markSynced();
		} catch (Throwable error) {
			logError("syncConfig ", error);
		}
	}

	private static SharedPreferences getPrefs(Context context) {
		return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
	}

	private String getCachedConfigJson() {
		return prefs.getString(namespace + cacheKeySuffix, null);
	}

	private void saveConfigJson(String json) {
		prefs.edit().putString(namespace + cacheKeySuffix, json).apply();
	}

	/**
	 * Stores the TTL together with the wall-clock time and the elapsed realtime, so
	 * buildRequestBody can later send all three side by side.
	 */
	private void saveTtl(long ttlValue) {
		if (ttlValue <= 0) {
			return;
		}

		getPrefs(appContext).edit()
				.putLong(StringConstants.KEY_TTL, ttlValue)
				.putLong(StringConstants.KEY_SAVE_TIME, System.currentTimeMillis())
				.putLong(StringConstants.KEY_SAVE_ELAPSED, SystemClock.elapsedRealtime())
				.apply();
	}

	public static long getSaveTime(Context context) {
		return getPrefs(context).getLong(StringConstants.KEY_SAVE_TIME, 0L);
	}

	public static long getLastElapsed(Context context) {
		return getPrefs(context).getLong(StringConstants.KEY_SAVE_ELAPSED, 0L);
	}

	/**
	 * Always posts, so listeners run on the main thread even when start() is called from another
	 * thread.
	 */
	final void notifyListeners() {
		mainHandler.post(new ListenersNotifier(this));
	}

	/**
	 * Wraps the data with the tag, gzips it, AES-encrypts it and POSTs it, then decrypts the reply
	 * with the same key and IV. Returns null when there is no network, on error status codes or on
	 * any exception.
	 */
	public String post(String urlString, String tag, byte[] data) {
		if (!DeviceInfo2.isNetworkAvailable(appContext)) {
			return null;
		}

		HttpURLConnection connection = null;
		try {
			byte[] compressed = gzip(wrapJsonPayload(tag, data));
			byte[] encrypted = encryptAes(compressed, StringConstants.AES_KEY, StringConstants.AES_IV);

			Map<String, String> headers = new HashMap<String, String>();
			List<String> keyList = new ArrayList<String>(headers.size());
			keyList.addAll(headers.keySet());
			Collections.sort(keyList);

			// Only HTTPS connections are passed to SslHelper.configure.
			connection = (HttpURLConnection) new URL(urlString).openConnection();
			if (connection instanceof HttpsURLConnection) {
				SslHelper.configure(connection);
			}
			connection.setRequestMethod(StringConstants.HTTP_METHOD);
			connection.setDoOutput(true);
			connection.setDoInput(true);
			for (String key : headers.keySet()) {
				connection.setRequestProperty(key, headers.get(key));
			}

			connection.setRequestProperty(StringConstants.HEADER_CLIENT, DeviceInfo2.getClientHeader(appContext));

			connection.setConnectTimeout(30000);
			connection.setReadTimeout(30000);
			connection.setRequestProperty(StringConstants.HEADER_EXTRA_NAME, StringConstants.HEADER_EXTRA_VALUE);
			OutputStream output = connection.getOutputStream();
			output.write(encrypted);
			output.flush();

			// Statuses of 400 or above return null without reading the error body.
			if (connection.getResponseCode() >= 400) {
				return null;
			}
			byte[] response = StreamReader.readBytes(connection.getInputStream());
			byte[] decrypted = decryptAes(response, StringConstants.AES_KEY, StringConstants.AES_IV);
			return new String(decrypted, "utf-8");
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}

		return null;
	}

	/**
	 * Builds an object with the type key set to the quoted tag and the data key set to the given
	 * bytes written unquoted, so those bytes must already be valid JSON.
	 */
	private static byte[] wrapJsonPayload(String convType, byte[] compressed) throws IOException {
		byte[] prefix = ("{"
				+ "\"" + StringConstants.KEY_PAYLOAD_TYPE + "\":" + "\"" + convType + "\","
				+ "\"" + StringConstants.KEY_PAYLOAD_DATA + "\":").getBytes(StringConstants.CHARSET);
		byte[] suffix = "}".getBytes(StringConstants.CHARSET);

		ByteArrayOutputStream bodyValue = new ByteArrayOutputStream(prefix.length + compressed.length + suffix.length);
		bodyValue.write(prefix);
		bodyValue.write(compressed);
		bodyValue.write(suffix);
		return bodyValue.toByteArray();
	}

	/**
	 * The buffer starts at one eighth of the input size and grows as needed. close() writes the
	 * gzip trailer, which is why the bytes are read only after close.
	 */
	public static byte[] gzip(byte[] content) throws IOException {
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(content.length / 8);
		GZIPOutputStream gzipOutputStream = new GZIPOutputStream(byteArrayOutputStream);
		gzipOutputStream.write(content);
		gzipOutputStream.flush();
		gzipOutputStream.close();
		return byteArrayOutputStream.toByteArray();
	}

	/**
	 * The key and IV are hex-decoded before use. Any checked exception is rethrown as a
	 * RuntimeException carrying only its message, and post catches it.
	 */
	public static byte[] encryptAes(byte[] content, String key, String iv) {
		try {
			SecretKeySpec secretKeySpec = new SecretKeySpec(HexCodec.decode(key), StringConstants.KEY_ALGORITHM);
			IvParameterSpec ivParameterSpec = new IvParameterSpec(HexCodec.decode(iv));
			Cipher cipher = Cipher.getInstance(StringConstants.CIPHER_TRANSFORMATION);
			cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec);
			return cipher.doFinal(content);
		} catch (Exception e) {
			throw new RuntimeException(e.getMessage());
		}
	}

	public static byte[] decryptAes(byte[] content, String key, String iv) {
		try {
			SecretKeySpec secretKeySpec = new SecretKeySpec(HexCodec.decode(key), StringConstants.KEY_ALGORITHM);
			IvParameterSpec ivParameterSpec = new IvParameterSpec(HexCodec.decode(iv));
			Cipher cipher = Cipher.getInstance(StringConstants.CIPHER_TRANSFORMATION);
			cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);
			return cipher.doFinal(content);
		} catch (Exception e) {
			throw new RuntimeException(e.getMessage());
		}
	}

	/**
	 * Fills a UserProfile with app, device, locale, clock and network details, writes it into a
	 * new JSON object and then merges in extra device info. An exception part way through returns
	 * whatever fields were written up to that point.
	 */
	public static JSONObject buildRequestBody(Context context, String appKey, String appSecret, String namespace, int sdkType, String channel, String syncToken) {
		JSONObject json = new JSONObject();

		try {
			String androidId = DeviceInfo2.getAndroidId(context);
			int versionCode = DeviceInfo2.getVersionCode(context);
			String versionName = DeviceInfo2.getVersionName(context);
			long updatedAt = DeviceInfo2.getUpdatedAt(context);
			long installTime = DeviceInfo2.getInstallTime(context);
			String region = AppInfo.getRegion(context);
			String language = AppInfo.getLanguage(context);
			long ttl = getTtl(context);

			UserProfile userProfile = new UserProfile();
			userProfile.setAppKey(appKey);
			userProfile.setAppSecret(appSecret);
			userProfile.setNamespace(namespace);
			userProfile.setAndroidId(androidId);
			userProfile.setVersionCode(versionCode);
			userProfile.setVersionName(versionName);
			userProfile.setUpdatedAt(updatedAt);
			userProfile.setInstallTime(installTime);
			userProfile.setScreenWidth(DeviceInfo2.getScreenWidth(context));
			userProfile.setBootTime(DeviceInfo2.getBootTime(context));
			userProfile.setScreenHeight(DeviceInfo2.getScreenHeight(context));
			userProfile.setOsVersion(Build.VERSION.RELEASE);
			userProfile.setSdkInt(Build.VERSION.SDK_INT);
			userProfile.setBrand(Build.BRAND);
			userProfile.setModel(Build.MODEL);
			userProfile.setSdkType(sdkType);
			userProfile.setChannel(channel);
			userProfile.setLanguage(language);
			userProfile.setRegion(region);
			userProfile.setLocale(Locale.getDefault().toString());
			userProfile.setLoadedAt(DeviceInfo2.getLoadedAt(context));
			userProfile.setSyncToken(syncToken);
			userProfile.setTimeZone(TimeZone.getDefault().getID());
			userProfile.setCurrentTime(System.currentTimeMillis());
			userProfile.setElapsedRealtime(SystemClock.elapsedRealtime());
			// The save time, elapsed time and TTL are sent only after a positive TTL has been
			// stored.
			if (ttl > 0) {
				userProfile.setSaveTime(getSaveTime(context));
				userProfile.setLastElapsed(getLastElapsed(context));
				userProfile.setTtl(ttl);
			}
			userProfile.setDebuggerConnected(DeviceInfo2.isDebuggerConnected() ? 1 : 0);
			userProfile.setNetworkType(DeviceInfo2.getNetworkType(context));
			userProfile.setInstaller(ExtraInfo.getInstallerPackage(context));
			userProfile.setProcessorCount(ExtraInfo.getProcessorCount());
			userProfile.writeJson(json);

			mergeDeviceInfo(json);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return json;
	}

	/**
	 * The params are written after the base fields, so a param whose key matches a profile field
	 * replaces that field. A param that fails to insert is skipped.
	 */
	public static JSONObject buildRequestBodyWithParams(Context context, String appKey, String appSecret, String namespace, int sdkType, String channel, String syncToken, Map<String, Object> params) {
		JSONObject json = buildRequestBody(context, appKey, appSecret, namespace, sdkType, channel, syncToken);

		if (params != null && params.size() > 0) {
			for (String key : params.keySet()) {
				try {
					json.put(key, params.get(key));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

		return json;
	}

	/**
	 * The merged flag is set only after ExtrasWriter.merge succeeds; a null info object or any
	 * exception leaves the JSON without it.
	 */
	private static void mergeDeviceInfo(JSONObject json) {
		if (json == null) {
			return;
		}

		try {
			JSONObject info = DeviceInfo2.getExtraJson();
			if (info == null) {
				return;
			}
			ExtrasWriter.merge(info, json);
			json.put(StringConstants.KEY_EXTRAS_MERGED, true);
		} catch (Exception ignored) {
		}
	}

	/**
	 * When no analytics provider is set, events are only logged at debug level and then dropped.
	 */
	private void trackEvent(String name, Map<String, Object> data) {
		if (analytics == null) {
			if (log.isDebugEnabled()) {
				logDebug("onEvent without analytics provider eventId:" + name + " params:" + data);
			}
			return;
		}

		if (log.isDebugEnabled()) {
			logDebug("onEvent eventId:" + name + " params:" + data);
		}
		analytics.onEvent(name, data);
	}

	private void reportSyncError(String chance, String errorMsg) {
		Map<String, Object> data = new HashMap<String, Object>();
		data.put(StringConstants.PARAM_CHANCE, chance);
		data.put(StringConstants.KEY_ERROR_MESSAGE, errorMsg);
		// The event name is the prefix from getEventPrefix followed by the failure suffix.
		trackEvent(getEventPrefix() + StringConstants.EVENT_SYNC_FAIL_SUFFIX, data);
	}

	private void reportSyncSuccess(String chance, String syncToken, Boolean reportFlag) {
		Map<String, Object> data = new HashMap<String, Object>();
		data.put(StringConstants.PARAM_CHANCE, chance);
		data.put(StringConstants.KEY_SYNC_MESSAGE, syncToken);
		if (reportFlag != null) {
			// A Boolean flag is sent as 1 or 0, and it is omitted when the response does not carry
			// one.
			data.put(StringConstants.PARAM_REPORT_FLAG, reportFlag ? 1 : 0);
		}
		trackEvent(getEventPrefix() + StringConstants.EVENT_SYNC_SUCCESS_SUFFIX, data);
	}

	/**
	 * Returns null for null, empty or malformed input, so callers need to check only for null.
	 */
	private JSONObject parseJson(String json) {
		try {
			if (json == null || json.isEmpty()) {
				return null;
			}
			return new JSONObject(json);
		} catch (Throwable error) {
			error.printStackTrace();
			return null;
		}
	}

	private JSONObject getSubConfig(JSONObject json) {
		if (json == null) {
			return null;
		}
		return json.optJSONObject(StringConstants.KEY_CONFIG);
	}

	private String getSyncMessage(JSONObject json) {
		if (json == null) {
			return null;
		}
		return json.optString(StringConstants.KEY_SYNC_MESSAGE);
	}

	/**
	 * Always reads from the config section, even when useFlatConfig is set. A missing section or
	 * key gives the one-hour default.
	 */
	private long getServerInterval(JSONObject json) {
		if (json == null) {
			return defaultSyncInterval;
		}
		JSONObject subConfig = json.optJSONObject(StringConstants.KEY_CONFIG);
		if (subConfig == null) {
			return defaultSyncInterval;
		}
		return subConfig.optLong(StringConstants.KEY_SYNC_INTERVAL, defaultSyncInterval);
	}

	private long getTtlFromJson(JSONObject json) {
		if (json == null) {
			return 0;
		}
		return json.optLong(StringConstants.KEY_TTL, 0);
	}

	/**
	 * optString gives an empty string when the key is absent; that does not match the success
	 * code, so it is treated as a failure.
	 */
	private String getResultCode(JSONObject json) {
		if (json == null) {
			return null;
		}
		return json.optString(StringConstants.KEY_RESULT_CODE);
	}

	private String getErrorMessage(JSONObject json) {
		if (json == null) {
			return null;
		}
		return json.optString(StringConstants.KEY_ERROR_MESSAGE);
	}

	/**
	 * The primary key wins over the alternate key, and null means neither key is present.
	 */
	private Boolean getReportFlag(JSONObject json) {
		if (json == null) {
			return null;
		}
		JSONObject subConfig = json.optJSONObject(StringConstants.KEY_CONFIG);
		if (subConfig == null) {
			return null;
		}

		if (subConfig.has(StringConstants.KEY_REPORT_FLAG)) {
			return subConfig.optBoolean(StringConstants.KEY_REPORT_FLAG);
		}
		if (subConfig.has(StringConstants.KEY_REPORT_FLAG_ALT)) {
			return subConfig.optBoolean(StringConstants.KEY_REPORT_FLAG_ALT);
		}
		return null;
	}

	private String getEventPrefix() {
		if (eventNameOverride != null && !eventNameOverride.isEmpty()) {
			return eventNameOverride;
		}
		return namespace;
	}

	/**
	 * Synchronized so that only one HandlerThread is created per process. getLooper waits until
	 * the new thread's looper is ready.
	 */
	static synchronized Handler getWorkerHandler() {
		if (workerHandler != null) {
			return workerHandler;
		}
		HandlerThread thread = new HandlerThread(StringConstants.WORKER_NAME);
		thread.start();
		Looper looper = thread.getLooper();
		workerHandler = new Handler(looper);
		return workerHandler;
	}

	private T loadFromAssets() {
		String assetConfig = readAssetConfig(appContext, assetName, log);
		return parseConfigString(assetConfig);
	}

	/**
	 * Assets hold the config itself rather than a server response, so no config section is
	 * extracted. Persistable types are parsed straight from the string, and other types go through
	 * a JSONObject and then parseConfig.
	 */
	private T parseConfigString(String json) {
		if (json == null || json.isEmpty()) {
			return null;
		}
		if (!Persistable.class.isAssignableFrom(configClass)) {
			return parseConfig(parseJson(json));
		}
		return EntitySerializer.fromJsonString(json, configClass);
	}

	/**
	 * Duplicate listeners are ignored. A listener added after start hears nothing until the next
	 * successful sync.
	 */
	public synchronized void addListener(ReadyCallback listener) {
		listeners.addIfAbsent(listener);
	}

	/**
	 * Returns null before start() or when every source failed.
	 */
	public T getCurrentConfig() {
		return config;
	}
}
