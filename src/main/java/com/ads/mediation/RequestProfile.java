package com.ads.mediation;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;

/**
 * The networks' credentials from the config (the mediation data that {@link AdHelper} hands each
 * adapter): app keys, ids and signatures, each network reading its own fields.
 */
public class RequestProfile {
    /** AppLovin's SDK key. */
    private String host;
    /** Chartboost's app id. */
    private String owner;
    /** Chartboost's app signature. */
    private String route;
    /** IronSource's app key. */
    private String description;
    /** IronSource: full mediation init when set, demand-only init otherwise. */
    private boolean enabled;
    /** IronSource's ad units to init. */
    private List<String> tags;
    /** Tapjoy's SDK key. */
    private String zone;
    private String locale;
    /** TopOn's app id. */
    private String checksum;
    /** TopOn's app key. */
    private String payload;
    /** TaurusX's app id. */
    private String fingerprint;
    /** The manager's timers: the foreground timer's first delay and interval, the background one's. */
    private long minPollInterval;
    private long idleTimeout;
    private long retryDelay;
    private long staleAge;

    /** The in-house ad server's request channel (VAST and MRAID). */
    private String channel;
    /** The in-house ad server's request version (VAST and MRAID). */
    private String version;
    /** Baidu's app SID. */
    private String token;
    /** ByteDance's app id. */
    private String topic;
    /** GDT's app id. */
    private String subject;
    /** GDT's channel, set when positive. */
    private int level;
    /** Kuaishou's app id. */
    private String signature;
    /** Sigmob's app id. */
    private String origin;
    /** Sigmob's app key. */
    private String referrer;
    /** Mintegral's app id. */
    private String salt;
    /** Mintegral's app key. */
    private String nonce;

    public RequestProfile() {
    }

    /**
     * A copy of other, field by field.
     */
    public RequestProfile(RequestProfile other) {
        try {
            for (Field field : RequestProfile.class.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) continue;
                field.setAccessible(true);
                field.set(this, field.get(other));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public String getHost() {
        return host;
    }

    public String getOwner() {
        return owner;
    }

    public String getRoute() {
        return route;
    }

    public String getDescription() {
        return description;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public List<String> getTags() {
        return tags;
    }

    public String getZone() {
        return zone;
    }

    public String getLocale() {
        return locale;
    }

    public String getChecksum() {
        return checksum;
    }

    public String getPayload() {
        return payload;
    }

    public String getFingerprint() {
        return fingerprint;
    }

    public long getMinPollInterval() {
        return minPollInterval;
    }

    public long getIdleTimeout() {
        return idleTimeout;
    }

    public long getRetryDelay() {
        return retryDelay;
    }

    public long getStaleAge() {
        return staleAge;
    }

    public String getSalt() {
        return salt;
    }

    public String getNonce() {
        return nonce;
    }

    public String getChannel() {
        return channel;
    }

    public String getVersion() {
        return version;
    }

    public String getToken() {
        return token;
    }

    public String getTopic() {
        return topic;
    }

    public String getSubject() {
        return subject;
    }

    public int getLevel() {
        return level;
    }

    public String getSignature() {
        return signature;
    }

    public String getOrigin() {
        return origin;
    }

    public String getReferrer() {
        return referrer;
    }

    /**
     * Adds the fields that are set to json, each under its own name.
     */
    public void writeJson(JSONObject json) throws JSONException {
        json.putOpt("host", host);
        json.putOpt("owner", owner);
        json.putOpt("route", route);
        json.putOpt("description", description);
        json.put("enabled", enabled);
        json.putOpt("tags", tags != null ? new JSONArray(tags) : null);
        json.putOpt("zone", zone);
        json.putOpt("locale", locale);
        json.putOpt("channel", channel);
        json.putOpt("version", version);
        json.putOpt("checksum", checksum);
        json.putOpt("payload", payload);
        json.putOpt("fingerprint", fingerprint);
        json.put("minPollInterval", minPollInterval);
        json.put("idleTimeout", idleTimeout);
        json.put("retryDelay", retryDelay);
        json.put("staleAge", staleAge);
        json.putOpt("token", token);
        json.putOpt("topic", topic);
        json.putOpt("subject", subject);
        json.put("level", level);
        json.putOpt("signature", signature);
        json.putOpt("origin", origin);
        json.putOpt("referrer", referrer);
        json.putOpt("salt", salt);
        json.putOpt("nonce", nonce);
    }
}
