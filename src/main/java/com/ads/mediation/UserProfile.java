package com.ads.mediation;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Body of a config request: the app, the device and the last sync. writeJson puts each field
 * under its own name; a null string is left out.
 */
class UserProfile {
    private String contentType;
    private String signature;
    private String path;
    private String token;
    private int flags;
    private String note;
    private long updatedAt;
    private long expiresAt;
    private int weight;
    private long createdAt;
    private int retryCount;
    private String host;
    private int priority;
    private String title;
    private String url;
    private int level;
    private String email;
    private String language;
    private String region;
    private String mimeType;
    private String summary;
    private String nickname;
    private long sizeBytes;
    private long timestamp;
    private long startTime;
    private long endTime;
    private int screenWidth;
    private long bootTime;
    private int screenHeight;
    private int channelId;
    private long loadedAt;
    private String extensionCode;

    void setContentType(String contentType) {
        this.contentType = contentType;
    }

    void setSignature(String signature) {
        this.signature = signature;
    }

    void setPath(String path) {
        this.path = path;
    }

    void setToken(String token) {
        this.token = token;
    }

    void setFlags(int flags) {
        this.flags = flags;
    }

    void setNote(String note) {
        this.note = note;
    }

    void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    void setExpiresAt(long expiresAt) {
        this.expiresAt = expiresAt;
    }

    void setWeight(int weight) {
        this.weight = weight;
    }

    void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    void setHost(String host) {
        this.host = host;
    }

    void setPriority(int priority) {
        this.priority = priority;
    }

    void setTitle(String title) {
        this.title = title;
    }

    void setUrl(String url) {
        this.url = url;
    }

    void setLevel(int level) {
        this.level = level;
    }

    void setEmail(String email) {
        this.email = email;
    }

    void setLanguage(String language) {
        this.language = language;
    }

    void setRegion(String region) {
        this.region = region;
    }

    void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    void setSummary(String summary) {
        this.summary = summary;
    }

    void setNickname(String nickname) {
        this.nickname = nickname;
    }

    void setSizeBytes(long sizeBytes) {
        this.sizeBytes = sizeBytes;
    }

    void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    void setEndTime(long endTime) {
        this.endTime = endTime;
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

    void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    void setLoadedAt(long loadedAt) {
        this.loadedAt = loadedAt;
    }

    void setExtensionCode(String extensionCode) {
        this.extensionCode = extensionCode;
    }

    void writeJson(JSONObject json) throws JSONException {
        json.put("contentType", contentType);
        json.put("signature", signature);
        json.put("path", path);
        json.put("token", token);
        json.put("flags", flags);
        json.put("note", note);
        json.put("updatedAt", updatedAt);
        json.put("expiresAt", expiresAt);
        json.put("weight", weight);
        json.put("createdAt", createdAt);
        json.put("retryCount", retryCount);
        json.put("host", host);
        json.put("priority", priority);
        json.put("title", title);
        json.put("url", url);
        json.put("level", level);
        json.put("email", email);
        json.put("language", language);
        json.put("region", region);
        json.put("mimeType", mimeType);
        json.put("summary", summary);
        json.put("nickname", nickname);
        json.put("sizeBytes", sizeBytes);
        json.put("timestamp", timestamp);
        json.put("startTime", startTime);
        json.put("endTime", endTime);
        json.put("screenWidth", screenWidth);
        json.put("bootTime", bootTime);
        json.put("screenHeight", screenHeight);
        json.put("channelId", channelId);
        json.put("loadedAt", loadedAt);
        json.put("extensionCode", extensionCode);
    }
}
