/*
 * Holds the game's ads settings and moves them between objects and two forms. In a Protocol struct
 * each field is matched by its numeric id and wire type; in JSON each is keyed by the descriptor's
 * resolved name. The static descriptors tie name, wire type and id together, so all four read and
 * write methods agree on them. Reads only overwrite the fields they meet, so reading into a used
 * instance merges with what it already held.
 */
package com.ads.mediation;

import org.json.JSONObject;

/**
 * The ads settings the game passes to UnityAdManager.init: whether ads are on, the token, label
 * and region of the ad config, and the optional source, campaign and opt-out. Missing strings stay
 * null and a missing flag stays false; hasOptedOut tells a given false from a missing one.
 */
public class SettingsMessage implements Persistable {
    private static final StructDesc STRUCT_DESC = new StructDesc("SettingsMessage");
    /**
     * Each descriptor gives the JSON name, the wire type (2 bool, 11 string) and the field id.
     * readFrom checks both type and id, so data that sends an id with another type is skipped.
     */
    public static final LazyDecryptedString ENABLED_FIELD = new LazyDecryptedString("enabled", (byte) 2, (short) 1, null);
    public static final LazyDecryptedString TOKEN_FIELD = new LazyDecryptedString("token", (byte) 11, (short) 2, null);
    public static final LazyDecryptedString LABEL_FIELD = new LazyDecryptedString("label", (byte) 11, (short) 3, null);
    public static final LazyDecryptedString REGION_FIELD = new LazyDecryptedString("region", (byte) 11, (short) 4, null);
    public static final LazyDecryptedString SOURCE_FIELD = new LazyDecryptedString("source", (byte) 11, (short) 5, null);
    public static final LazyDecryptedString CAMPAIGN_FIELD = new LazyDecryptedString("campaign", (byte) 11, (short) 6, null);
    public static final LazyDecryptedString OPTED_OUT_FIELD = new LazyDecryptedString("optedOut", (byte) 2, (short) 7, null);
    private boolean enabled;
    private String token;
    private String label;
    private String region;
    private String source;
    private String campaign;
    /**
     * Boxed so that null means absent: a stream without field 7 leaves it null, so hasOptedOut and
     * isOptedOut both return false.
     */
    private Boolean optedOut;

    public boolean isEnabled() {
        return enabled;
    }

    public String getToken() {
        return token;
    }

    public String getLabel() {
        return label;
    }

    public String getRegion() {
        return region;
    }

    public boolean hasSource() {
        return source != null;
    }

    public String getSource() {
        return source;
    }

    public boolean hasCampaign() {
        return campaign != null;
    }

    public String getCampaign() {
        return campaign;
    }

    public boolean hasOptedOut() {
        return optedOut != null;
    }

    public boolean isOptedOut() {
        // The null check comes before unboxing, so a missing flag gives false rather than a
        // NullPointerException.
        return optedOut != null && optedOut;
    }

    /**
     * Fields may come in any order; an unknown id, or a known id with another wire type, is
     * skipped.
     */
    @Override
    public void readFrom(Protocol iprot) throws SerializationException {
        iprot.readStructBegin();
        while (true) {
            LazyDecryptedString field = iprot.readFieldBegin();
            if (field.type == 0) {
                iprot.readStructEnd();
                return;
            }
            // Example: id 2 with type 11 sets token, while id 2 arriving as type 8 falls to the
            // skip branch and leaves token as it was.
            if (field.code == ENABLED_FIELD.code && field.type == 2) {
                enabled = iprot.readBool();
            } else if (field.code == TOKEN_FIELD.code && field.type == 11) {
                token = iprot.readString();
            } else if (field.code == LABEL_FIELD.code && field.type == 11) {
                label = iprot.readString();
            } else if (field.code == REGION_FIELD.code && field.type == 11) {
                region = iprot.readString();
            } else if (field.code == SOURCE_FIELD.code && field.type == 11) {
                source = iprot.readString();
            } else if (field.code == CAMPAIGN_FIELD.code && field.type == 11) {
                campaign = iprot.readString();
            } else if (field.code == OPTED_OUT_FIELD.code && field.type == 2) {
                optedOut = iprot.readBool();
            } else {
                // Skipping consumes the whole value, nested structs and lists included, so the
                // next readFieldBegin starts on a field boundary.
                ProtocolUtil.skip(iprot, field.type);
            }
            iprot.readFieldEnd();
        }
    }

    /**
     * enabled is always written; the other fields only when set.
     */
    @Override
    public void writeTo(Protocol oprot) throws SerializationException {
        oprot.writeStructBegin(STRUCT_DESC);
        // enabled has no unset state, so a reader of this output always gets field 1, and false
        // comes back as an explicit false.
        oprot.writeFieldBegin(ENABLED_FIELD);
        oprot.writeBool(enabled);
        oprot.writeFieldEnd();
        writeString(oprot, TOKEN_FIELD, token);
        writeString(oprot, LABEL_FIELD, label);
        writeString(oprot, REGION_FIELD, region);
        writeString(oprot, SOURCE_FIELD, source);
        writeString(oprot, CAMPAIGN_FIELD, campaign);
        // Written only when non-null, so a null optedOut is still null after a round trip through
        // readFrom instead of becoming false.
        if (optedOut != null) {
            oprot.writeFieldBegin(OPTED_OUT_FIELD);
            oprot.writeBool(optedOut);
            oprot.writeFieldEnd();
        }
        // The stop field is what ends readFrom's loop; without it a reader would go on reading
        // past the struct.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    /**
     * Shared by the five string fields; a null value writes nothing, not even the field header.
     */
    private static void writeString(Protocol oprot, CipherString field, String value) throws SerializationException {
        if (value != null) {
            oprot.writeFieldBegin(field);
            oprot.writeString(value);
            oprot.writeFieldEnd();
        }
    }

    /**
     * Keys missing from the JSON leave the current values unchanged.
     */
    @Override
    public void readJson(JSONObject json) throws SerializationException {
        try {
            // A failure on one key stops the rest but keeps the keys assigned before it, so after
            // a SerializationException the object may be partly updated.
            if (json.has(ENABLED_FIELD.resolve())) enabled = json.getBoolean(ENABLED_FIELD.resolve());
            if (json.has(TOKEN_FIELD.resolve())) token = json.getString(TOKEN_FIELD.resolve());
            if (json.has(LABEL_FIELD.resolve())) label = json.getString(LABEL_FIELD.resolve());
            if (json.has(REGION_FIELD.resolve())) region = json.getString(REGION_FIELD.resolve());
            if (json.has(SOURCE_FIELD.resolve())) source = json.getString(SOURCE_FIELD.resolve());
            if (json.has(CAMPAIGN_FIELD.resolve())) campaign = json.getString(CAMPAIGN_FIELD.resolve());
            if (json.has(OPTED_OUT_FIELD.resolve())) optedOut = json.getBoolean(OPTED_OUT_FIELD.resolve());
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    @Override
    public void writeJson(JSONObject json) throws SerializationException {
        try {
            // Mirrors writeTo: enabled always, other keys only when non-null, so readJson of this
            // output restores the same present and absent fields.
            json.put(ENABLED_FIELD.resolve(), enabled);
            if (token != null) json.put(TOKEN_FIELD.resolve(), token);
            if (label != null) json.put(LABEL_FIELD.resolve(), label);
            if (region != null) json.put(REGION_FIELD.resolve(), region);
            if (source != null) json.put(SOURCE_FIELD.resolve(), source);
            if (campaign != null) json.put(CAMPAIGN_FIELD.resolve(), campaign);
            if (optedOut != null) json.put(OPTED_OUT_FIELD.resolve(), optedOut);
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }
}
