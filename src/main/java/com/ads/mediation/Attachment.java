/*
 * Holds one attachment record (name, type, url and a 64-bit timestamp) and converts it to and from
 * two forms. One is a tagged binary stream through Protocol, where each field carries a type byte
 * and a numeric code. The other is a JSONObject keyed by the strings the CipherString constants
 * resolve to. readFrom and writeTo mirror each other by field code, and readJson and writeJson
 * mirror each other by key. equals delegates to matches, which treats a string present on one side
 * only as a mismatch.
 */
package com.ads.mediation;

import org.json.JSONObject;

public class Attachment implements Persistable {
    private static final StructDesc STRUCT_DESC = new StructDesc("");

    /**
     * Each descriptor pairs a wire type with the field code that readFrom switches on, and writeTo
     * emits these same descriptors, so changing a code here without changing the matching case in
     * readFrom breaks round trips.
     */
    public static final CipherString NAME_FIELD = new CipherString("032A2F3F595E08F76E6EDFE45446E353", (byte) 11, (short) 1, SharedCipher.getInstance());

    public static final CipherString TYPE_FIELD = new CipherString("09F79EC9A1E6437D333F4EEFE9AB08A9", (byte) 11, (short) 2, SharedCipher.getInstance());

    public static final CipherString URL_FIELD = new CipherString("BA90990F1F6B7A6227ED6DE42AD3A724", (byte) 11, (short) 3, SharedCipher.getInstance());

    public static final CipherString TIMESTAMP_FIELD = new CipherString("6E768A514107A57C541CF07ED3A49261", (byte) 10, (short) 10, SharedCipher.getInstance());

    private String name;
    private String type;
    private String url;
    /**
     * A primitive, so it is 0 until read or assigned, and writeTo and writeJson still emit it in
     * that state.
     */
    private long timestamp;
    /**
     * Single-element array whose slot 0 records whether a timestamp arrived from the stream or the
     * JSON; setTimestampSet writes that slot.
     */
    private boolean[] timestampSet = new boolean[1];

    @Override
    public void readFrom(Protocol tProtocol) throws SerializationException {
        CipherString tField;

        tProtocol.readStructBegin();
        // field type 0 ends the struct; 11 is a string, 10 a 64-bit integer
        while (true) {
            // Fields may arrive in any order, and a code seen twice overwrites the earlier value;
            // the loop ends only on the stop field that writeTo emits last.
            tField = tProtocol.readFieldBegin();
            if (tField.type == 0) {
                break;
            }
            // A known code with the wrong type, such as code 1 arriving as a 64-bit integer, is
            // skipped and leaves the field at its prior value. Codes not listed go to default and
            // are skipped the same way, so extra fields in the stream do not break reading.
            switch (tField.code) {
                case 1: //name
                    if (tField.type == 11) {
                        this.name = tProtocol.readString();
                    } else {
                        ProtocolUtil.skip(tProtocol, tField.type);
                    }
                    break;
                case 2: //type
                    if (tField.type == 11) {
                        this.type = tProtocol.readString();
                    } else {
                        ProtocolUtil.skip(tProtocol, tField.type);
                    }
                    break;
                case 3: //url
                    if (tField.type == 11) {
                        this.url = tProtocol.readString();
                    } else {
                        ProtocolUtil.skip(tProtocol, tField.type);
                    }
                    break;
                case 10: //timestamp
                    if (tField.type == 10) {
                        this.timestamp = tProtocol.readI64();
                        // The flag is set only when the value came with type 10, so a timestamp of
                        // 0 read from the stream can be told apart from the untouched default.
                        setTimestampSet(true);
                    } else {
                        ProtocolUtil.skip(tProtocol, tField.type);
                    }
                    break;
                default:
                    ProtocolUtil.skip(tProtocol, tField.type);
            }
            tProtocol.readFieldEnd();
        }
        tProtocol.readStructEnd();

        validate();
    }

    @Override
    public void readJson(JSONObject jsonObject) throws SerializationException {
        validate();

        try {
            // Keys that are absent leave the current values in place, so calling this on a filled
            // object merges the JSON into it rather than resetting it.
            if (jsonObject.has(NAME_FIELD.resolve())) {
                this.name = jsonObject.optString(NAME_FIELD.resolve());
            }

            if (jsonObject.has(TYPE_FIELD.resolve())) {
                this.type = jsonObject.optString(TYPE_FIELD.resolve());
            }

            if (jsonObject.has(URL_FIELD.resolve())) {
                this.url = jsonObject.optString(URL_FIELD.resolve());
            }

            if (jsonObject.has(TIMESTAMP_FIELD.resolve())) {
                // optLong turns a non-numeric value into 0, yet the flag is still set, because
                // only the presence of the key is checked.
                this.timestamp = jsonObject.optLong(TIMESTAMP_FIELD.resolve());
                setTimestampSet(true);
            }
        } catch (Exception e) {
            // Any runtime failure while reading, such as a null jsonObject making has() throw,
            // comes out wrapped in SerializationException.
            throw new SerializationException(e);
        }
    }

    public void setTimestampSet(boolean value) {
        timestampSet[0] = value;
    }

    public boolean hasName() {
        return this.name != null;
    }

    public boolean matches(Attachment match) {
        if (match == null) {
            return false;
        }

        // For each string field, both null counts as equal, one null counts as unequal, and
        // otherwise String.equals decides. For example, name "a" against null returns false at
        // once, while null against null moves on to type.
        boolean this_present_name = hasName();
        boolean match_present_name = match.hasName();
        if (this_present_name || match_present_name) {
            if (!this_present_name || !match_present_name) {
                return false;
            }
            if (!this.name.equals(match.name)) {
                return false;
            }
        }

        boolean this_present_type = hasType();
        boolean match_present_type = match.hasType();
        if (this_present_type || match_present_type) {
            if (!this_present_type || !match_present_type) {
                return false;
            }
            if (!this.type.equals(match.type)) {
                return false;
            }
        }

        boolean this_present_url = hasUrl();
        boolean match_present_url = match.hasUrl();
        if (this_present_url || match_present_url) {
            if (!this_present_url || !match_present_url) {
                return false;
            }
            if (!this.url.equals(match.url)) {
                return false;
            }
        }

        // The timestamp is compared by value only, and timestampSet is not consulted, so an unset
        // timestamp equals one explicitly set to 0.
        return this.timestamp == match.timestamp;
    }

    public boolean hasUrl() {
        return this.url != null;
    }

    @Override
    public void writeTo(Protocol tProtocol) throws SerializationException {
        validate();

        tProtocol.writeStructBegin(STRUCT_DESC);
        // Null strings are left out of the stream entirely, and readFrom then leaves those fields
        // null; the timestamp has no such check and is always written.
        if (this.name != null) {
            tProtocol.writeFieldBegin(NAME_FIELD);
            tProtocol.writeString(this.name);
            tProtocol.writeFieldEnd();
        }
        if (this.type != null) {
            tProtocol.writeFieldBegin(TYPE_FIELD);
            tProtocol.writeString(this.type);
            tProtocol.writeFieldEnd();
        }
        if (this.url != null) {
            tProtocol.writeFieldBegin(URL_FIELD);
            tProtocol.writeString(this.url);
            tProtocol.writeFieldEnd();
        }
        tProtocol.writeFieldBegin(TIMESTAMP_FIELD);
        tProtocol.writeI64(this.timestamp);
        tProtocol.writeFieldEnd();
        // This stop marker is what ends the while loop in readFrom.
        tProtocol.writeFieldStop();
        tProtocol.writeStructEnd();
    }

    @Override
    public void writeJson(JSONObject jsonObject) throws SerializationException {
        validate();
        try {
            if (this.name != null) {
                String value = this.name;
                jsonObject.put(NAME_FIELD.resolve(), value);
            }
            if (this.type != null) {
                String value = this.type;
                jsonObject.put(TYPE_FIELD.resolve(), value);
            }
            if (this.url != null) {
                String value = this.url;
                jsonObject.put(URL_FIELD.resolve(), value);
            }
            // Boxed to Long, so the put(String, Object) overload stores it as a JSON number under
            // the timestamp key.
            Long value = this.timestamp;
            jsonObject.put(TIMESTAMP_FIELD.resolve(), value);
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    public void validate() {
    }

    public boolean hasType() {
        return this.type != null;
    }


    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        // Any argument that is not an Attachment is unequal; an Attachment is compared field by
        // field through matches.
        if (that instanceof Attachment)
            return this.matches((Attachment) that);
        return false;
    }

    @Override
    public int hashCode() {
        // Every instance hashes to 0, which keeps hashCode consistent with equals whatever the
        // field values are.
        return 0;
    }
}
