/*
 * Holds what a config request reports about the app, the device and the last sync. A caller fills
 * it through the setters, in any order, then calls writeJson to copy all thirty-two fields into a
 * JSON object that the caller owns. Nothing is checked or derived here: each setter stores its
 * argument as given, and writeJson reads the fields without changing them, so one profile can be
 * written more than once.
 */
package com.ads.mediation;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Body of a config request: the app, the device and the last sync. writeJson puts each field
 * under its own name; a null string is left out.
 */
class UserProfile {
    /**
     * Strings start as null, so a string that is never set stays out of the written JSON.
     */
    private String appKey;
    private String appSecret;
    private String namespace;
    private String androidId;
    /**
     * Numbers start at zero and are always written, so a number that is never set reads as 0 in
     * the body and cannot be told from a real zero.
     */
    private int versionCode;
    private String versionName;
    private long updatedAt;
    private long installTime;
    private int processorCount;
    private long elapsedRealtime;
    /**
     * Kept as an int rather than a boolean, so it goes out as a JSON number; whatever int the
     * caller passes is stored.
     */
    private int debuggerConnected;
    private String osVersion;
    private int sdkInt;
    private String brand;
    private String model;
    private int networkType;
    private String channel;
    private String language;
    private String region;
    private String locale;
    private String installer;
    private String timeZone;
    private long currentTime;
    private long saveTime;
    private long lastElapsed;
    /**
     * Stored and written as given; no expiry is worked out from it here.
     */
    private long ttl;
    private int screenWidth;
    private long bootTime;
    private int screenHeight;
    private int sdkType;
    private long loadedAt;
    private String syncToken;

    /**
     * The setters accept any value, null included, and neither trim nor validate it.
     */
    void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }

    void setNamespace(String namespace) {
        this.namespace = namespace;
    }

    void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    void setInstallTime(long installTime) {
        this.installTime = installTime;
    }

    void setProcessorCount(int processorCount) {
        this.processorCount = processorCount;
    }

    void setElapsedRealtime(long elapsedRealtime) {
        this.elapsedRealtime = elapsedRealtime;
    }

    void setDebuggerConnected(int debuggerConnected) {
        this.debuggerConnected = debuggerConnected;
    }

    void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    void setSdkInt(int sdkInt) {
        this.sdkInt = sdkInt;
    }

    void setBrand(String brand) {
        this.brand = brand;
    }

    void setModel(String model) {
        this.model = model;
    }

    void setNetworkType(int networkType) {
        this.networkType = networkType;
    }

    void setChannel(String channel) {
        this.channel = channel;
    }

    void setLanguage(String language) {
        this.language = language;
    }

    void setRegion(String region) {
        this.region = region;
    }

    void setLocale(String locale) {
        this.locale = locale;
    }

    void setInstaller(String installer) {
        this.installer = installer;
    }

    void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    void setSaveTime(long saveTime) {
        this.saveTime = saveTime;
    }

    void setLastElapsed(long lastElapsed) {
        this.lastElapsed = lastElapsed;
    }

    void setTtl(long ttl) {
        this.ttl = ttl;
    }

    void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    void setBootTime(long bootTime) {
        this.bootTime = bootTime;
    }

    void setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
    }

    void setSdkType(int sdkType) {
        this.sdkType = sdkType;
    }

    void setLoadedAt(long loadedAt) {
        this.loadedAt = loadedAt;
    }

    void setSyncToken(String syncToken) {
        this.syncToken = syncToken;
    }

    /**
     * Each put replaces a key of the same name already in json, and org.json removes the key when
     * the value is null, so a null field also deletes any earlier entry under its name. Ints and
     * longs go in as JSON numbers: versionCode 12 is written as the number 12 under versionCode.
     */
    void writeJson(JSONObject json) throws JSONException {
        // The keys are literal strings, so renaming a Java field leaves its JSON key unchanged.
        json.put("appKey", appKey);
        json.put("appSecret", appSecret);
        json.put("namespace", namespace);
        json.put("androidId", androidId);
        json.put("versionCode", versionCode);
        json.put("versionName", versionName);
        json.put("updatedAt", updatedAt);
        json.put("installTime", installTime);
        json.put("processorCount", processorCount);
        json.put("elapsedRealtime", elapsedRealtime);
        json.put("debuggerConnected", debuggerConnected);
        json.put("osVersion", osVersion);
        json.put("sdkInt", sdkInt);
        json.put("brand", brand);
        json.put("model", model);
        json.put("networkType", networkType);
        json.put("channel", channel);
        json.put("language", language);
        json.put("region", region);
        json.put("locale", locale);
        json.put("installer", installer);
        json.put("timeZone", timeZone);
        json.put("currentTime", currentTime);
        json.put("saveTime", saveTime);
        json.put("lastElapsed", lastElapsed);
        json.put("ttl", ttl);
        json.put("screenWidth", screenWidth);
        json.put("bootTime", bootTime);
        json.put("screenHeight", screenHeight);
        json.put("sdkType", sdkType);
        json.put("loadedAt", loadedAt);
        // Last of the puts; a null token removes the key, so the body then has no syncToken field
        // at all.
        json.put("syncToken", syncToken);
    }
}
