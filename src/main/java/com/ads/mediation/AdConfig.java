/*
 * Holds one ad config and converts it to and from JSON and a Protocol struct. writeTo builds the
 * JSON through writeJson and writes it as the struct's only field. readFrom finds that field and
 * rebuilds the config through readJson. readJson replaces both maps' contents and the profile and
 * session id, so reading the same JSON twice gives the same config. The getters hand out the live
 * maps, so changes callers make to them change this config and are lost at the next read.
 */
package com.ads.mediation;

import com.google.gson.Gson;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The ad config that {@link AdManager2} gets from its {@link RemoteConfig}: the units (their page
 * settings by unit id), the shared item settings by callback url, the networks' profile and the
 * session id. Its JSON is keyed by the field names; the profile maps field by field. On a Protocol
 * it travels as that JSON in one string field.
 */
public class AdConfig implements Persistable {
    private static final StructDesc STRUCT_DESC = new StructDesc("AdConfig");
    /**
     * readFrom takes a field as the JSON only when both its code and its type match this
     * descriptor.
     */
    private static final CipherString JSON_FIELD = new CipherString("json", (byte) 11, (short) 1, null);
    private static final String UNITS_KEY = "units";
    private static final String SETTINGS_KEY = "settings";
    private static final String PROFILE_KEY = "profile";
    private static final String SESSION_ID_KEY = "sessionId";
    private final Map<String, PageSettings> units = new HashMap<>();
    private final Map<String, AdSettings2> settings = new HashMap<>();
    private RequestProfile profile;
    private String sessionId;

    /**
     * The map itself, not a copy; readJson clears and refills it.
     */
    public Map<String, PageSettings> getUnits() {
        return units;
    }

    public int getUnitCount() {
        return units.size();
    }

    /**
     * The shared settings that unit entries name by their callback url.
     */
    public Map<String, AdSettings2> getSettings() {
        return settings;
    }

    public int getGroupCount() {
        return settings.size();
    }

    public RequestProfile getProfile() {
        return profile;
    }

    public boolean hasProfile() {
        return profile != null;
    }

    public String getSessionId() {
        return sessionId;
    }

    /**
     * Compares values: units and settings through their records' equals, the profiles field by
     * field.
     */
    public boolean isSameAs(AdConfig other) {
        if (other == null) return false;
        if (!units.equals(other.units) || !settings.equals(other.settings)) return false;
        // Two null session ids count as equal; a null and a non-null one do not.
        if (sessionId == null ? other.sessionId != null : !sessionId.equals(other.sessionId)) return false;
        Gson gson = new Gson();
        // Gson turns a null profile into a JSON null, so two missing profiles match and a missing
        // one never matches a present one.
        return gson.toJsonTree(profile).equals(gson.toJsonTree(other.profile));
    }

    @Override
    public void readFrom(Protocol iprot) throws SerializationException {
        iprot.readStructBegin();
        while (true) {
            LazyDecryptedString field = iprot.readFieldBegin();
            // Type 0 is the stop marker that writeTo ends with; the loop ends only here, or on an
            // exception.
            if (field.type == (byte) 0) {
                iprot.readStructEnd();
                return;
            }
            if (field.code == JSON_FIELD.code && field.type == JSON_FIELD.type) {
                try {
                    // JSON that cannot be parsed is wrapped in a SerializationException, like
                    // every other read error.
                    readJson(new JSONObject(iprot.readString()));
                } catch (org.json.JSONException e) {
                    throw new SerializationException(e);
                }
            } else {
                // Any other field is skipped by its type, so a struct with extra fields still
                // reads.
                ProtocolUtil.skip(iprot, field.type);
            }
            iprot.readFieldEnd();
        }
    }

    @Override
    public void writeTo(Protocol oprot) throws SerializationException {
        JSONObject json = new JSONObject();
        writeJson(json);
        oprot.writeStructBegin(STRUCT_DESC);
        oprot.writeFieldBegin(JSON_FIELD);
        oprot.writeString(json.toString());
        oprot.writeFieldEnd();
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public void readJson(JSONObject json) throws SerializationException {
        // Clearing first makes a read replace the old entries rather than merge with them. A
        // failure partway leaves the maps partly filled.
        units.clear();
        settings.clear();
        try {
            JSONObject unitsJson = json.optJSONObject(UNITS_KEY);
            if (unitsJson != null) {
                for (Iterator<String> keys = unitsJson.keys(); keys.hasNext(); ) {
                    String id = keys.next();
                    PageSettings page = new PageSettings();
                    // A unit whose value is not a JSON object makes getJSONObject throw, which
                    // fails the whole read.
                    page.readJson(unitsJson.getJSONObject(id));
                    units.put(id, page);
                }
            }
            JSONObject settingsJson = json.optJSONObject(SETTINGS_KEY);
            if (settingsJson != null) {
                for (Iterator<String> keys = settingsJson.keys(); keys.hasNext(); ) {
                    String url = keys.next();
                    AdSettings2 item = new AdSettings2();
                    item.readJson(settingsJson.getJSONObject(url));
                    settings.put(url, item);
                }
            }
            JSONObject profileJson = json.optJSONObject(PROFILE_KEY);
            // A missing profile resets it to null rather than keeping the previous one.
            profile = profileJson != null ? new Gson().fromJson(profileJson.toString(), RequestProfile.class) : null;
            // A missing key likewise resets the session id to null.
            sessionId = json.has(SESSION_ID_KEY) ? json.getString(SESSION_ID_KEY) : null;
        } catch (SerializationException e) {
            // SerializationExceptions from the records' own readJson are rethrown as they are, so
            // they are not wrapped a second time.
            throw e;
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    @Override
    public void writeJson(JSONObject json) throws SerializationException {
        try {
            JSONObject unitsJson = new JSONObject();
            for (Map.Entry<String, PageSettings> unit : units.entrySet()) {
                JSONObject page = new JSONObject();
                unit.getValue().writeJson(page);
                unitsJson.put(unit.getKey(), page);
            }
            // Units and settings are always written, even when empty. The profile and session id
            // are written only when set, and their absence reads back as null.
            json.put(UNITS_KEY, unitsJson);
            JSONObject settingsJson = new JSONObject();
            for (Map.Entry<String, AdSettings2> item : settings.entrySet()) {
                JSONObject itemJson = new JSONObject();
                item.getValue().writeJson(itemJson);
                settingsJson.put(item.getKey(), itemJson);
            }
            json.put(SETTINGS_KEY, settingsJson);
            if (profile != null) json.put(PROFILE_KEY, new JSONObject(new Gson().toJson(profile)));
            if (sessionId != null) json.put(SESSION_ID_KEY, sessionId);
        } catch (SerializationException e) {
            throw e;
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }
}
