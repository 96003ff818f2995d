/*
 * Copies an ad record between a tagged-field Protocol stream and a JSONObject. The record has
 * three optional strings and one nested AdMetaInfo. Each field has a LazyDecryptedString
 * descriptor with a type code and a field number. readFrom picks a field by its number and checks
 * its type, and both write paths emit only non-null fields. The has* methods treat non-null as
 * present. isSameAs, and equals through it, compares fields under that rule and hands the nested
 * record to AdMetaInfo.isSameAs.
 */
package com.ads.mediation;

import org.json.JSONObject;

public class AdBundle implements Persistable {

    /**
     * Shared by all instances and passed to writeStructBegin on every binary write.
     */
    private static final StructDesc STRUCT_DESC = new StructDesc("");

    /**
     * Each field stays null until a read or a caller fills it, and null means absent to the has*
     * methods, both writers and isSameAs.
     */
    private String sessionId;
    private String adUnit;
    private String extraInfo;
    private AdMetaInfo meta;

    /**
     * The field numbers 1, 2, 3 and 10 must match the case labels in readFrom. The type codes must
     * match the checks there: 11 is read with readString and 12 with a nested AdMetaInfo.
     * resolve() gives the key used in JSON.
     */
    public static final LazyDecryptedString FIELD_SESSION_ID = new LazyDecryptedString("8C5AECB320014FE5B85734728274E394", (byte) 11, (short) 1, ConfigSchema.getDefault());
    public static final LazyDecryptedString FIELD_AD_UNIT = new LazyDecryptedString("C21B39095112F9231A8C18D99CF4F43B", (byte) 11, (short) 2, ConfigSchema.getDefault());
    public static final LazyDecryptedString FIELD_EXTRA_INFO = new LazyDecryptedString("67B846F48A5E6E935C1504D25206A8A7", (byte) 11, (short) 3, ConfigSchema.getDefault());
    public static final LazyDecryptedString FIELD_META = new LazyDecryptedString("F442F1A929E31AD376542F2DC608F3BA", (byte) 12, (short) 10, ConfigSchema.getDefault());

    public String getSessionId() {
        return sessionId;
    }

    public void validate() {

    }

    public AdMetaInfo getMeta() {
        return meta;
    }

    /**
     * Two fields match when both are null, or when both are non-null and equal. For example, a
     * null sessionId and an empty one do not match. A null argument gives false.
     */
    public boolean isSameAs(AdBundle _bean) {
        if (_bean == null) {
            return false;
        }
        if (!(true && ((this.hasSessionId() == false && _bean.hasSessionId() == false) || (this.hasSessionId() == true && _bean.hasSessionId() == true && this.sessionId.equals(_bean.sessionId))))) {
            return false;
        }
        if (!(true && ((this.hasAdUnit() == false && _bean.hasAdUnit() == false) || (this.hasAdUnit() == true && _bean.hasAdUnit() == true && this.adUnit.equals(_bean.adUnit))))) {
            return false;
        }
        if (!(true && ((this.hasExtraInfo() == false && _bean.hasExtraInfo() == false) || (this.hasExtraInfo() == true && _bean.hasExtraInfo() == true && this.extraInfo.equals(_bean.extraInfo))))) {
            return false;
        }
        // The nested record is compared field by field through AdMetaInfo.isSameAs, which includes
        // its timestamp.
        if (!(true && ((this.hasMeta() == false && _bean.hasMeta() == false) || (this.hasMeta() == true && _bean.hasMeta() == true && this.meta.isSameAs(_bean.meta))))) {
            return false;
        }
        return true;
    }

    @Override
    public void readFrom(Protocol iprot) throws SerializationException {
        iprot.readStructBegin();
        // Nothing is cleared before the loop, so any field missing from the stream keeps the value
        // this object already held.
        while (true) {
            LazyDecryptedString schemeField = iprot.readFieldBegin();
            // type 0 marks the end of the struct
            if (schemeField.type == 0) {
                break;
            }
            // A known number that arrives with an unexpected type is skipped, not read, so the
            // stream stays aligned. Unknown numbers are skipped the same way.
            switch (schemeField.code) {
                case 1:
                    if (schemeField.type == 11) {
                        this.sessionId = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2:
                    if (schemeField.type == 11) {
                        this.adUnit = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3:
                    if (schemeField.type == 11) {
                        this.extraInfo = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 10:
                    if (schemeField.type == 12) {
                        // A new AdMetaInfo replaces any earlier one and reads its own nested
                        // struct up to its own end marker.
                        this.meta = new AdMetaInfo();
                        this.meta.readFrom(iprot);
                    } else {
                        ProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                default:
                    ProtocolUtil.skip(iprot, schemeField.type);
                    break;
            }
            // readFieldEnd runs after every field, skipped ones included, to keep begin and end
            // calls paired.
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        validate();
    }

    @Override
    public void readJson(JSONObject json) throws SerializationException {
        AdBundle struct = this;
        validate();
        try {
            // Only keys that are present overwrite fields, so keys missing from the JSON leave
            // current values in place.
            if (json.has(FIELD_SESSION_ID.resolve())) {
                struct.sessionId = json.optString(FIELD_SESSION_ID.resolve());
            }
            if (json.has(FIELD_AD_UNIT.resolve())) {
                struct.adUnit = json.optString(FIELD_AD_UNIT.resolve());
            }
            if (json.has(FIELD_EXTRA_INFO.resolve())) {
                struct.extraInfo = json.optString(FIELD_EXTRA_INFO.resolve());
            }
            // If the value under this key is not a JSON object, optJSONObject returns null.
            // AdMetaInfo.readJson then fails, and the failure comes out of here wrapped as a
            // SerializationException.
            if (json.has(FIELD_META.resolve())) {
                struct.meta = new AdMetaInfo();
                struct.meta.readJson(json.optJSONObject(FIELD_META.resolve()));
            }
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    @Override
    public void writeTo(Protocol oprot) throws SerializationException {
        validate();
        // Fields go out in field-number order, each inside its own writeFieldBegin/writeFieldEnd
        // pair, and null fields are left out entirely.
        oprot.writeStructBegin(STRUCT_DESC);
        if (this.sessionId != null) {
            oprot.writeFieldBegin(FIELD_SESSION_ID);
            oprot.writeString(this.sessionId);
            oprot.writeFieldEnd();
        }
        if (this.adUnit != null) {
            oprot.writeFieldBegin(FIELD_AD_UNIT);
            oprot.writeString(this.adUnit);
            oprot.writeFieldEnd();
        }
        if (this.extraInfo != null) {
            oprot.writeFieldBegin(FIELD_EXTRA_INFO);
            oprot.writeString(this.extraInfo);
            oprot.writeFieldEnd();
        }
        if (this.meta != null) {
            oprot.writeFieldBegin(FIELD_META);
            // The nested record writes its own struct begin, fields and stop inside this field.
            this.meta.writeTo(oprot);
            oprot.writeFieldEnd();
        }
        // writeFieldStop closes the field list and is the counterpart of the type-0 header that
        // readFrom stops on.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public void writeJson(JSONObject json) throws SerializationException {
        AdBundle struct = this;
        validate();
        try {
            if (null != struct.sessionId) {
                json.put(FIELD_SESSION_ID.resolve(), struct.sessionId);
            }
            if (null != struct.adUnit) {
                json.put(FIELD_AD_UNIT.resolve(), struct.adUnit);
            }
            if (null != struct.extraInfo) {
                json.put(FIELD_EXTRA_INFO.resolve(), struct.extraInfo);
            }
            if (null != struct.meta) {
                // The nested record is built into a separate JSONObject, which is then stored
                // under the meta key.
                JSONObject obj = new JSONObject();
                struct.meta.writeJson(obj);
                json.put(FIELD_META.resolve(), obj);
            }
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    /**
     * An empty string counts as present, because only null is tested.
     */
    public boolean hasSessionId() {
        return this.sessionId != null;
    }

    public boolean hasAdUnit() {
        return this.adUnit != null;
    }

    public boolean hasExtraInfo() {
        return this.extraInfo != null;
    }

    public boolean hasMeta() {
        return this.meta != null;
    }

    @Override
    public boolean equals(Object _other) {
        if (_other == null) {
            return false;
        }
        if (_other instanceof AdBundle) {
            return isSameAs((AdBundle) _other);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Every instance returns the same value, so any two objects that equals accepts share a
        // hash code.
        return 0;
    }

}
