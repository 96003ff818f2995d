/*
 * Holds one record of ad configuration values and converts it to and from two forms: a
 * field-tagged stream through Protocol, and a JSONObject keyed by the names that the
 * LazyDecryptedString descriptors resolve to. readFrom and writeTo work by numeric field code and
 * type code, while readJson and writeJson work by key; both directions cover the same twenty-six
 * fields. Each primitive field has a parallel set-flag, which the readers and the value setters
 * turn on; a string field counts as present when it is non-null. matches compares every field
 * value and ignores the set-flags, and equals delegates to it.
 */
package com.ads.mediation;

import org.json.JSONObject;

/**
 * Instances are mutable, and every reader writes into the existing fields rather than starting
 * from defaults. Reusing an instance therefore keeps any value the new input does not mention.
 */
public class AdSettings2
implements Persistable {
    /**
     * Handed to writeStructBegin at the start of writeTo; readFrom calls readStructBegin without
     * comparing anything against this descriptor.
     */
    private static final StructDesc structDesc = new StructDesc("");

    /**
     * Each descriptor pairs an encoded name with a type code and a field number. The byte matches
     * the type readFrom expects for that field (2 for readBool, 8 for readI32, 10 for readI64, 11
     * for readString), and the short matches its switch case. writeTo passes the descriptor to
     * writeFieldBegin, and resolve() supplies the key in readJson and writeJson, so changing a
     * descriptor changes both serialized forms together.
     */
    public final static LazyDecryptedString ENABLED_DESC = new LazyDecryptedString("D96BD9823DD1BCD900A11B78C16AFC12", (byte) 2, (short) 1, ConfigSchema.getName());
    public final static LazyDecryptedString AD_UNIT_ID_DESC = new LazyDecryptedString("4780704A5269CAF9E45322E1CDCA463F", (byte) 11, (short) 2, ConfigSchema.getName());
    public final static LazyDecryptedString PLACEMENT_ID_DESC = new LazyDecryptedString("C5D675C3BEA611FACDB5C899CD94C2CC", (byte) 11, (short) 3, ConfigSchema.getName());
    public final static LazyDecryptedString FORMAT_DESC = new LazyDecryptedString("BBBF2D70F5C5A70DFF5661E00E1AEFF9", (byte) 11, (short) 4, ConfigSchema.getName());
    public final static LazyDecryptedString NETWORK_DESC = new LazyDecryptedString("3AD3459EE0D73033C2C4001F7B547FFD", (byte) 11, (short) 5, ConfigSchema.getName());
    public final static LazyDecryptedString APP_ID_DESC = new LazyDecryptedString("D3D881179624F72C93477A2677828732", (byte) 11, (short) 6, ConfigSchema.getName());
    public final static LazyDecryptedString CLIENT_KEY_DESC = new LazyDecryptedString("6FD0252FE1528BA001A2D660584290B2", (byte) 11, (short) 7, ConfigSchema.getName());
    public final static LazyDecryptedString PRIORITY_DESC = new LazyDecryptedString("22C28A831789DD4868837115EC4B0F8B", (byte) 8, (short) 8, ConfigSchema.getName());
    public final static LazyDecryptedString LABEL_DESC = new LazyDecryptedString("2302D0B4B6BC732DC0EE56AEF69E419B", (byte) 11, (short) 9, ConfigSchema.getName());
    public final static LazyDecryptedString TEST_MODE_DESC = new LazyDecryptedString("6A9B08234E67B12A07DB2D88941F0A8D", (byte) 2, (short) 10, ConfigSchema.getName());
    public final static LazyDecryptedString SEND_EVENTS_DESC = new LazyDecryptedString("648DC748E20731DD9D4C14703DAFE83A", (byte) 2, (short) 11, ConfigSchema.getName());
    public final static LazyDecryptedString CALLBACK_URL_DESC = new LazyDecryptedString("33034DC3686F4916885A47FB577F2DDE", (byte) 11, (short) 12, ConfigSchema.getName());
    /**
     * Field numbers jump here from 12 to 20, and later from 27 to 30 and from 32 to 40. Codes in
     * those gaps reach the default branch of readFrom and are skipped.
     */
    public final static LazyDecryptedString TIMEOUT_MILLIS_DESC = new LazyDecryptedString("24AA92E6C738F8D37D9F5C354D88280B", (byte) 10, (short) 20, ConfigSchema.getName());
    public final static LazyDecryptedString RETRY_COUNT_DESC = new LazyDecryptedString("AB7D87B7241F7D995D8FADDC4DBF8345", (byte) 8, (short) 21, ConfigSchema.getName());
    public final static LazyDecryptedString MAX_RETRIES_DESC = new LazyDecryptedString("AC8364A8B9D54EC4C97AB42219F61C477916FAFB328659CEE15A3AA1251D8723", (byte) 8, (short) 22, ConfigSchema.getName());
    public final static LazyDecryptedString SESSION_ID_DESC = new LazyDecryptedString("621102A814C2D8119F07B3D094BA52C3", (byte) 11, (short) 23, ConfigSchema.getName());
    public final static LazyDecryptedString BATCH_SIZE_DESC = new LazyDecryptedString("89E750237E79AE634E842D092B2E12DF", (byte) 8, (short) 24, ConfigSchema.getName());
    public final static LazyDecryptedString EXPIRES_AT_DESC = new LazyDecryptedString("FA012DEC68090756E1DB61FE78C91390", (byte) 10, (short) 25, ConfigSchema.getName());
    public final static LazyDecryptedString USER_ID_DESC = new LazyDecryptedString("7309C38F252ECEEC0A92CCE28340E3FB", (byte) 11, (short) 26, ConfigSchema.getName());
    public final static LazyDecryptedString SCORE_DESC = new LazyDecryptedString("3C5FA763A4B3A99B1B41A2234E94DAE4A492CFBED021E41F6B621596F85C6CE3", (byte) 8, (short) 27, ConfigSchema.getName());
    public final static LazyDecryptedString REGION_DESC = new LazyDecryptedString("F0A1FA9286B956340D81F4010FEDF5DD", (byte) 11, (short) 30, ConfigSchema.getName());
    public final static LazyDecryptedString RANK_DESC = new LazyDecryptedString("43C91485794B381E5EE615A65B6CE00880803C9425DE3AD4C6FECE61FFB327FF", (byte) 8, (short) 31, ConfigSchema.getName());
    public final static LazyDecryptedString LAST_UPDATED_DESC = new LazyDecryptedString("24210D695613A6BD06C2060E06A91326", (byte) 10, (short) 32, ConfigSchema.getName());
    public final static LazyDecryptedString QUALITY_DESC = new LazyDecryptedString("F735C21AF3E235C88CB84A6AD3DEC075", (byte) 8, (short) 40, ConfigSchema.getName());
    public final static LazyDecryptedString REFERRER_DESC = new LazyDecryptedString("D36D3137ADD90EC54786BD87233F7D69", (byte) 11, (short) 41, ConfigSchema.getName());
    public final static LazyDecryptedString EXTRA_DESC = new LazyDecryptedString("8282FBE69054FADFE3CA30483E6E81D6E4722EDAB161B45B37D3D301986FF8BA", (byte) 11, (short) 42, ConfigSchema.getName());

    /**
     * Defaults hold until a reader or setter replaces them. The set-flags start false even for
     * these initialized values, so a fresh instance has enabled true but isEnabledSet false.
     */
    private boolean enabled = true;
    /**
     * String fields start null, and null means absent: both writers omit the field and hasAdUnitId
     * returns false.
     */
    private String adUnitId;
    private String placementId;
    private String format;
    private String network;
    private String appId;
    private String clientKey;
    private int priority = 1;
    private String label;
    private boolean testMode = false;
    private boolean sendEvents = true;
    private String callbackUrl;
    private long timeoutMillis = 20000L;
    /**
     * Several numeric fields start at -1. writeTo and writeJson emit primitives unconditionally,
     * so a retryCount that was never set still goes out as -1.
     */
    private int retryCount = -1;
    private int maxRetries = -1;
    private String sessionId;
    private int batchSize = 10;
    private long expiresAt = -1L;
    private String userId;
    private int score = -1;
    private String region;
    private int rank = -1;
    private long lastUpdated = -1L;
    private int quality = 1;
    private String referrer;
    private String extra;

    // boolean flags for primitive types
    private boolean[] setFlags = new boolean[13];

    /**
     * Reads field headers until one has type 0, dispatching on the field code. For a known code,
     * the value is taken only when the wire type matches; otherwise it is skipped. Fields are not
     * reset first, so a field missing from the stream keeps its current value, and a field
     * repeated in the stream ends with its last value.
     */
    @Override
    public void readFrom(Protocol protocol)
    throws SerializationException {
        protocol.readStructBegin();
        while (true) {
            // The header supplies both the wire type and the field code used below. Type 0 ends
            // the field list, so readFieldEnd is not called for it.
            LazyDecryptedString field = protocol.readFieldBegin();
            if (field.type == 0) {
                break;
            }
            switch (field.code) {
                case 1: {
                    // A type mismatch skips the value instead of failing. Field 1 sent with type
                    // 11 goes to ProtocolUtil.skip, leaving enabled true and isEnabledSet false.
                    if (field.type == 2) {
                        enabled = protocol.readBool();
                        // The flag is raised only after readBool returns, so a read that throws
                        // leaves the flag as it was.
                        setEnabledSet(true);
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                }
                case 2: {
                    if (field.type == 11) {
                        // String fields have no set-flag; their presence is tracked solely by the
                        // value being non-null.
                        adUnitId = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                }
                case 3: {
                    if (field.type == 11) {
                        placementId = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                }
                case 4: {
                    if (field.type == 11) {
                        format = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                }
                case 5: {
                    if (field.type == 11) {
                        network = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                }
                case 6: {
                    if (field.type == 11) {
                        appId = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                }
                case 7: {
                    if (field.type == 11) {
                        clientKey = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                }
                case 8: {
                    if (field.type == 8) {
                        // Worked case: a stream carrying field 8 with type 8 and value 5 sets
                        // priority to 5 and raises slot 1 of the set-flags. A stream without field
                        // 8 leaves priority at 1 with the flag false.
                        priority = protocol.readI32();
                        setPrioritySet(true);
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                }
                case 9: {
                    if (field.type == 11) {
                        label = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                }
                case 10: {
                    if (field.type == 2) {
                        testMode = protocol.readBool();
                        setTestModeSet(true);
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                }
                case 11: {
                    if (field.type == 2) {
                        sendEvents = protocol.readBool();
                        setSendEventsSet(true);
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                }
                case 12: {
                    if (field.type == 11) {
                        callbackUrl = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                }
                case 20: {
                    if (field.type == 10) {
                        // Type 10 pairs with readI64 for the three long fields, codes 20, 25 and
                        // 32; an i32 header for one of them is skipped, not widened.
                        timeoutMillis = protocol.readI64();
                        setTimeoutSet(true);
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                }
                case 21: {
                    if (field.type == 8) {
                        retryCount = protocol.readI32();
                        setRetryCountSet(true);
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                }
                case 22: {
                    if (field.type == 8) {
                        maxRetries = protocol.readI32();
                        setMaxRetriesSet(true);
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                }
                case 23: {
                    if (field.type == 11) {
                        sessionId = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                }
                case 24: {
                    if (field.type == 8) {
                        // Any int from the stream is accepted here, including zero or negative
                        // values; no range check is made.
                        batchSize = protocol.readI32();
                        setBatchSizeSet(true);
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                }
                case 25: {
                    if (field.type == 10) {
                        expiresAt = protocol.readI64();
                        setExpiresAtSet(true);
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                }
                case 26: {
                    if (field.type == 11) {
                        userId = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                }
                case 27: {
                    if (field.type == 8) {
                        score = protocol.readI32();
                        setScoreSet(true);
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                }
                case 30: {
                    if (field.type == 11) {
                        region = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                }
                case 31: {
                    if (field.type == 8) {
                        rank = protocol.readI32();
                        setRankSet(true);
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                }
                case 32: {
                    if (field.type == 10) {
                        lastUpdated = protocol.readI64();
                        setLastUpdatedSet(true);
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                }
                case 40: {
                    if (field.type == 8) {
                        quality = protocol.readI32();
                        setQualitySet(true);
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                }
                case 41: {
                    if (field.type == 11) {
                        referrer = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                }
                case 42: {
                    if (field.type == 11) {
                        extra = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                }
                default: {
                    // Codes with no case are skipped by their wire type, including the gaps 13–19,
                    // 28–29 and 33–39 and anything above 42. An unrecognized field therefore does
                    // not stop the read.
                    ProtocolUtil.skip(protocol, field.type);
                    break;
                }
            }

            // Called once for each non-stop header, after both the read path and the skip path.
            protocol.readFieldEnd();
        }

        protocol.readStructEnd();
        // Runs after the whole struct has been consumed; its body is empty, so it changes no state
        // here.
        ensureInitialized();
    }

    /**
     * Writes fields in ascending field-code order and ends with a stop field. The thirteen
     * primitive fields are always written, whether or not their set-flag is on; each string field
     * is written only when non-null. A round trip can therefore change flags: a fresh instance has
     * isPrioritySet false, but after writeTo and readFrom into a fresh instance, the copy has
     * priority 1 with isPrioritySet true.
     */
    @Override
    public void writeTo(Protocol protocol)
    throws SerializationException {
        ensureInitialized();
        protocol.writeStructBegin(structDesc);
        protocol.writeFieldBegin(ENABLED_DESC);
        protocol.writeBool(this.enabled);
        protocol.writeFieldEnd();
        // A null string gets no header at all, so a reader keeps its own value for that field.
        if (this.adUnitId != null) {
            protocol.writeFieldBegin(AD_UNIT_ID_DESC);
            protocol.writeString(this.adUnitId);
            protocol.writeFieldEnd();
        }
        if (this.placementId != null) {
            protocol.writeFieldBegin(PLACEMENT_ID_DESC);
            protocol.writeString(this.placementId);
            protocol.writeFieldEnd();
        }
        if (this.format != null) {
            protocol.writeFieldBegin(FORMAT_DESC);
            protocol.writeString(this.format);
            protocol.writeFieldEnd();
        }
        if (this.network != null) {
            protocol.writeFieldBegin(NETWORK_DESC);
            protocol.writeString(this.network);
            protocol.writeFieldEnd();
        }
        if (this.appId != null) {
            protocol.writeFieldBegin(APP_ID_DESC);
            protocol.writeString(this.appId);
            protocol.writeFieldEnd();
        }
        if (this.clientKey != null) {
            protocol.writeFieldBegin(CLIENT_KEY_DESC);
            protocol.writeString(this.clientKey);
            protocol.writeFieldEnd();
        }
        // priority has no null state, so it is written on every call, even while it still holds
        // its default of 1.
        protocol.writeFieldBegin(PRIORITY_DESC);
        protocol.writeI32(this.priority);
        protocol.writeFieldEnd();
        if (this.label != null) {
            protocol.writeFieldBegin(LABEL_DESC);
            protocol.writeString(this.label);
            protocol.writeFieldEnd();
        }
        protocol.writeFieldBegin(TEST_MODE_DESC);
        protocol.writeBool(this.testMode);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin(SEND_EVENTS_DESC);
        protocol.writeBool(this.sendEvents);
        protocol.writeFieldEnd();
        if (this.callbackUrl != null) {
            protocol.writeFieldBegin(CALLBACK_URL_DESC);
            protocol.writeString(this.callbackUrl);
            protocol.writeFieldEnd();
        }
        // timeoutMillis, retryCount and maxRetries are written back to back with no presence
        // check; the -1 defaults of the last two go out unchanged.
        protocol.writeFieldBegin(TIMEOUT_MILLIS_DESC);
        protocol.writeI64(this.timeoutMillis);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin(RETRY_COUNT_DESC);
        protocol.writeI32(this.retryCount);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin(MAX_RETRIES_DESC);
        protocol.writeI32(this.maxRetries);
        protocol.writeFieldEnd();
        if (this.sessionId != null) {
            protocol.writeFieldBegin(SESSION_ID_DESC);
            protocol.writeString(this.sessionId);
            protocol.writeFieldEnd();
        }
        protocol.writeFieldBegin(BATCH_SIZE_DESC);
        protocol.writeI32(this.batchSize);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin(EXPIRES_AT_DESC);
        protocol.writeI64(this.expiresAt);
        protocol.writeFieldEnd();
        if (this.userId != null) {
            protocol.writeFieldBegin(USER_ID_DESC);
            protocol.writeString(this.userId);
            protocol.writeFieldEnd();
        }
        protocol.writeFieldBegin(SCORE_DESC);
        protocol.writeI32(this.score);
        protocol.writeFieldEnd();
        if (this.region != null) {
            protocol.writeFieldBegin(REGION_DESC);
            protocol.writeString(this.region);
            protocol.writeFieldEnd();
        }
        protocol.writeFieldBegin(RANK_DESC);
        protocol.writeI32(this.rank);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin(LAST_UPDATED_DESC);
        protocol.writeI64(this.lastUpdated);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin(QUALITY_DESC);
        protocol.writeI32(this.quality);
        protocol.writeFieldEnd();
        if (this.referrer != null) {
            protocol.writeFieldBegin(REFERRER_DESC);
            protocol.writeString(this.referrer);
            protocol.writeFieldEnd();
        }
        if (this.extra != null) {
            protocol.writeFieldBegin(EXTRA_DESC);
            protocol.writeString(this.extra);
            protocol.writeFieldEnd();
        }
        // The stop field is what ends readFrom's loop; writeStructEnd follows it.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    /**
     * Copies each key present in json into its field, leaving fields whose keys are absent
     * untouched; each opt call is guarded by has. Primitive fields also get their set-flag raised.
     * Any exception, including one from resolve or from a null json, is rethrown wrapped in
     * SerializationException, and fields assigned before the failure keep their new values.
     */
    @Override
    public void readJson(JSONObject json)
    throws SerializationException {
        ensureInitialized();
        try {
            if (json.has(ENABLED_DESC.resolve())) {
                // optBoolean falls back to false when the value is neither a boolean nor a boolean
                // string, yet the flag is still set: the string "maybe" under this key yields
                // enabled false with isEnabledSet true.
                this.enabled = json.optBoolean(ENABLED_DESC.resolve());
                setEnabledSet(true);
            }
            if (json.has(AD_UNIT_ID_DESC.resolve())) {
                // optString turns a non-string value into text, so a numeric 7 under this key
                // becomes the string "7".
                this.adUnitId = json.optString(AD_UNIT_ID_DESC.resolve());
            }
            if (json.has(PLACEMENT_ID_DESC.resolve())) {
                this.placementId = json.optString(PLACEMENT_ID_DESC.resolve());
            }
            if (json.has(FORMAT_DESC.resolve())) {
                this.format = json.optString(FORMAT_DESC.resolve());
            }
            if (json.has(NETWORK_DESC.resolve())) {
                this.network = json.optString(NETWORK_DESC.resolve());
            }
            if (json.has(APP_ID_DESC.resolve())) {
                this.appId = json.optString(APP_ID_DESC.resolve());
            }
            if (json.has(CLIENT_KEY_DESC.resolve())) {
                this.clientKey = json.optString(CLIENT_KEY_DESC.resolve());
            }
            if (json.has(PRIORITY_DESC.resolve())) {
                // optInt converts numbers and numeric strings, truncating 2.9 to 2. A non-numeric
                // value gives 0, so "high" under this key sets priority to 0 and marks it set.
                this.priority = json.optInt(PRIORITY_DESC.resolve());
                setPrioritySet(true);
            }
            if (json.has(LABEL_DESC.resolve())) {
                this.label = json.optString(LABEL_DESC.resolve());
            }
            if (json.has(TEST_MODE_DESC.resolve())) {
                this.testMode = json.optBoolean(TEST_MODE_DESC.resolve());
                setTestModeSet(true);
            }
            if (json.has(SEND_EVENTS_DESC.resolve())) {
                this.sendEvents = json.optBoolean(SEND_EVENTS_DESC.resolve());
                setSendEventsSet(true);
            }
            if (json.has(CALLBACK_URL_DESC.resolve())) {
                this.callbackUrl = json.optString(CALLBACK_URL_DESC.resolve());
            }
            if (json.has(TIMEOUT_MILLIS_DESC.resolve())) {
                // optLong follows the same fallback rule as optInt, giving 0 for a value it cannot
                // convert.
                this.timeoutMillis = json.optLong(TIMEOUT_MILLIS_DESC.resolve());
                setTimeoutSet(true);
            }
            if (json.has(RETRY_COUNT_DESC.resolve())) {
                this.retryCount = json.optInt(RETRY_COUNT_DESC.resolve());
                setRetryCountSet(true);
            }
            if (json.has(MAX_RETRIES_DESC.resolve())) {
                this.maxRetries = json.optInt(MAX_RETRIES_DESC.resolve());
                setMaxRetriesSet(true);
            }
            if (json.has(SESSION_ID_DESC.resolve())) {
                this.sessionId = json.optString(SESSION_ID_DESC.resolve());
            }
            if (json.has(BATCH_SIZE_DESC.resolve())) {
                // As in readFrom, no range check is made, so 0 or a negative batchSize is stored
                // as given.
                this.batchSize = json.optInt(BATCH_SIZE_DESC.resolve());
                setBatchSizeSet(true);
            }
            if (json.has(EXPIRES_AT_DESC.resolve())) {
                this.expiresAt = json.optLong(EXPIRES_AT_DESC.resolve());
                setExpiresAtSet(true);
            }
            if (json.has(USER_ID_DESC.resolve())) {
                this.userId = json.optString(USER_ID_DESC.resolve());
            }
            if (json.has(SCORE_DESC.resolve())) {
                this.score = json.optInt(SCORE_DESC.resolve());
                setScoreSet(true);
            }
            if (json.has(REGION_DESC.resolve())) {
                this.region = json.optString(REGION_DESC.resolve());
            }
            if (json.has(RANK_DESC.resolve())) {
                this.rank = json.optInt(RANK_DESC.resolve());
                setRankSet(true);
            }
            if (json.has(LAST_UPDATED_DESC.resolve())) {
                this.lastUpdated = json.optLong(LAST_UPDATED_DESC.resolve());
                setLastUpdatedSet(true);
            }
            if (json.has(QUALITY_DESC.resolve())) {
                this.quality = json.optInt(QUALITY_DESC.resolve());
                setQualitySet(true);
            }
            if (json.has(REFERRER_DESC.resolve())) {
                this.referrer = json.optString(REFERRER_DESC.resolve());
            }
            // extra is handled last; when its key is absent the method returns with extra
            // unchanged.
            if (!json.has(EXTRA_DESC.resolve())) return;
            this.extra = json.optString(EXTRA_DESC.resolve());
            return;
        }
        catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    /**
     * Puts every primitive field and each non-null string field into the given object under its
     * resolved key, overwriting keys already there and leaving other keys in place. Like writeTo,
     * it ignores the set-flags, so readJson on the result raises all thirteen primitive flags.
     * Exceptions from key resolution or put are wrapped in SerializationException, and keys put
     * before the failure stay in json.
     */
    @Override
    public void writeJson(JSONObject json)
    throws SerializationException {
        ensureInitialized();
        try {
            // enabled is put first and always, so even a fresh instance produces this key.
            json.put(ENABLED_DESC.resolve(), this.enabled);
            if (this.adUnitId != null) {
                json.put(AD_UNIT_ID_DESC.resolve(), this.adUnitId);
            }
            if (this.placementId != null) {
                json.put(PLACEMENT_ID_DESC.resolve(), this.placementId);
            }
            if (this.format != null) {
                json.put(FORMAT_DESC.resolve(), this.format);
            }
            if (this.network != null) {
                json.put(NETWORK_DESC.resolve(), this.network);
            }
            if (this.appId != null) {
                json.put(APP_ID_DESC.resolve(), this.appId);
            }
            if (this.clientKey != null) {
                json.put(CLIENT_KEY_DESC.resolve(), this.clientKey);
            }
            json.put(PRIORITY_DESC.resolve(), this.priority);
            if (this.label != null) {
                json.put(LABEL_DESC.resolve(), this.label);
            }
            json.put(TEST_MODE_DESC.resolve(), this.testMode);
            json.put(SEND_EVENTS_DESC.resolve(), this.sendEvents);
            if (this.callbackUrl != null) {
                json.put(CALLBACK_URL_DESC.resolve(), this.callbackUrl);
            }
            json.put(TIMEOUT_MILLIS_DESC.resolve(), this.timeoutMillis);
            json.put(RETRY_COUNT_DESC.resolve(), this.retryCount);
            json.put(MAX_RETRIES_DESC.resolve(), this.maxRetries);
            if (this.sessionId != null) {
                json.put(SESSION_ID_DESC.resolve(), this.sessionId);
            }
            json.put(BATCH_SIZE_DESC.resolve(), this.batchSize);
            json.put(EXPIRES_AT_DESC.resolve(), this.expiresAt);
            if (this.userId != null) {
                json.put(USER_ID_DESC.resolve(), this.userId);
            }
            json.put(SCORE_DESC.resolve(), this.score);
            if (this.region != null) {
                json.put(REGION_DESC.resolve(), this.region);
            }
            json.put(RANK_DESC.resolve(), this.rank);
            json.put(LAST_UPDATED_DESC.resolve(), this.lastUpdated);
            json.put(QUALITY_DESC.resolve(), this.quality);
            if (this.referrer != null) {
                json.put(REFERRER_DESC.resolve(), this.referrer);
            }
            // A null extra adds no key, which matches how readJson leaves extra alone when the key
            // is missing.
            if (this.extra == null) return;
            json.put(EXTRA_DESC.resolve(), this.extra);
            return;
        }
        catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    /**
     * Has an empty body. The serialization methods call it before each write and each JSON read
     * and after each binary read, so code placed here would run at those points.
     */
    public void ensureInitialized() {
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Value setters for primitive fields also raise the field's set-flag. To store a value with
     * the flag off, call setEnabledSet(false) afterwards.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        setEnabledSet(true);
    }

    /**
     * Slot 0 of the 13-entry setFlags array. Passing false clears the flag without touching
     * enabled, so isEnabledSet can be false while enabled holds a value that was read in.
     */
    public void setEnabledSet(boolean value) {
        this.setFlags[0] = value;
    }

    public boolean isEnabledSet() {
        return this.setFlags[0];
    }

    public String getAdUnitId() {
        return this.adUnitId;
    }

    /**
     * Accepts null, which makes the field absent: hasAdUnitId turns false and both writers omit
     * it.
     */
    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Presence means non-null only; an empty string counts as present and is written out.
     */
    public boolean hasAdUnitId() {
        return this.adUnitId != null;
    }

    public String getPlacementId() {
        return this.placementId;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public boolean hasPlacementId() {
        return this.placementId != null;
    }

    public String getFormat() {
        return this.format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public boolean hasFormat() {
        return this.format != null;
    }

    public String getNetwork() {
        return this.network;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public boolean hasNetwork() {
        return this.network != null;
    }

    public String getAppId() {
        return this.appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public boolean hasAppId() {
        return this.appId != null;
    }

    public String getClientKey() {
        return this.clientKey;
    }

    public void setClientKey(String clientKey) {
        this.clientKey = clientKey;
    }

    public boolean hasClientKey() {
        return this.clientKey != null;
    }

    public int getPriority() {
        return this.priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
        setPrioritySet(true);
    }

    /**
     * Slot 1. Slots run 0 to 12 in the order enabled, priority, testMode, sendEvents,
     * timeoutMillis, retryCount, maxRetries, batchSize, expiresAt, score, rank, lastUpdated,
     * quality, and each flag method must keep to its own slot.
     */
    public void setPrioritySet(boolean value) {
        this.setFlags[1] = value;
    }

    public boolean isPrioritySet() {
        return this.setFlags[1];
    }

    public String getLabel() {
        return this.label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public boolean hasLabel() {
        return this.label != null;
    }

    public boolean isTestMode() {
        return this.testMode;
    }

    public void setTestMode(boolean testMode) {
        this.testMode = testMode;
        setTestModeSet(true);
    }

    public void setTestModeSet(boolean value) {
        this.setFlags[2] = value;
    }

    public boolean isTestModeSet() {
        return this.setFlags[2];
    }

    public boolean getSendEvents() {
        return this.sendEvents;
    }

    public void setSendEvents(boolean sendEvents) {
        this.sendEvents = sendEvents;
        setSendEventsSet(true);
    }

    public void setSendEventsSet(boolean value) {
        this.setFlags[3] = value;
    }

    public boolean isSendEventsSet() {
        return this.setFlags[3];
    }

    public String getCallbackUrl() {
        return this.callbackUrl;
    }

    public void setCallbackUrl(String callbackUrl) {
        this.callbackUrl = callbackUrl;
    }

    public boolean hasCallbackUrl() {
        return this.callbackUrl != null;
    }

    public long getTimeoutMillis() {
        return this.timeoutMillis;
    }

    public void setTimeoutMillis(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
        setTimeoutSet(true);
    }

    /**
     * Slot 4, the flag that backs timeoutMillis.
     */
    public void setTimeoutSet(boolean value) {
        this.setFlags[4] = value;
    }

    public boolean isTimeoutSet() {
        return this.setFlags[4];
    }

    public int getRetryCount() {
        return this.retryCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        setRetryCountSet(true);
    }

    public void setRetryCountSet(boolean value) {
        this.setFlags[5] = value;
    }

    public boolean isRetryCountSet() {
        return this.setFlags[5];
    }

    public int getMaxRetries() {
        return this.maxRetries;
    }

    public void setMaxRetries(int maxRetries) {
        this.maxRetries = maxRetries;
        setMaxRetriesSet(true);
    }

    public void setMaxRetriesSet(boolean value) {
        this.setFlags[6] = value;
    }

    public boolean isMaxRetriesSet() {
        return this.setFlags[6];
    }

    public String getSessionId() {
        return this.sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public boolean hasSessionId() {
        return this.sessionId != null;
    }

    public int getBatchSize() {
        return this.batchSize;
    }

    public void setBatchSize(int batchSize) {
        this.batchSize = batchSize;
        setBatchSizeSet(true);
    }

    /**
     * Slot 7, raised by setBatchSize and by both readers.
     */
    public void setBatchSizeSet(boolean value) {
        this.setFlags[7] = value;
    }

    public boolean isBatchSizeSet() {
        return this.setFlags[7];
    }

    public long getExpiresAt() {
        return this.expiresAt;
    }

    public void setExpiresAt(long expiresAt) {
        this.expiresAt = expiresAt;
        setExpiresAtSet(true);
    }

    public void setExpiresAtSet(boolean value) {
        this.setFlags[8] = value;
    }

    public boolean isExpiresAtSet() {
        return this.setFlags[8];
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean hasUserId() {
        return this.userId != null;
    }

    public int getScore() {
        return this.score;
    }

    public void setScore(int score) {
        this.score = score;
        setScoreSet(true);
    }

    public void setScoreSet(boolean value) {
        this.setFlags[9] = value;
    }

    public boolean isScoreSet() {
        return this.setFlags[9];
    }

    public String getRegion() {
        return this.region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public boolean hasRegion() {
        return this.region != null;
    }

    public int getRank() {
        return this.rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
        setRankSet(true);
    }

    public void setRankSet(boolean value) {
        this.setFlags[10] = value;
    }

    public boolean isRankSet() {
        return this.setFlags[10];
    }

    public long getLastUpdated() {
        return this.lastUpdated;
    }

    public void setLastUpdated(long lastUpdated) {
        this.lastUpdated = lastUpdated;
        setLastUpdatedSet(true);
    }

    public void setLastUpdatedSet(boolean value) {
        this.setFlags[11] = value;
    }

    public boolean isLastUpdatedSet() {
        return this.setFlags[11];
    }

    public int getQuality() {
        return this.quality;
    }

    public void setQuality(int quality) {
        this.quality = quality;
        setQualitySet(true);
    }

    /**
     * Slot 12 is the last index of setFlags; adding another primitive field with a flag would need
     * the array length of 13 raised.
     */
    public void setQualitySet(boolean value) {
        this.setFlags[12] = value;
    }

    public boolean isQualitySet() {
        return this.setFlags[12];
    }

    public String getReferrer() {
        return this.referrer;
    }

    public void setReferrer(String referrer) {
        this.referrer = referrer;
    }

    public boolean hasReferrer() {
        return this.referrer != null;
    }

    public String getExtra() {
        return this.extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public boolean hasExtra() {
        return this.extra != null;
    }

    /**
     * Subclass instances also pass the instanceof test, and the comparison goes through matches,
     * which looks only at field values.
     */
    @Override
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        if (other instanceof AdSettings2) {
            return this.matches((AdSettings2)other);
        }
        return false;
    }

    /**
     * Every instance returns 0, so any two instances that equals accepts share a hash code, as the
     * equals contract requires.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Compares all 26 fields in declaration order and returns false at the first difference.
     * Primitives compare by value. Strings count as equal when both are null or when String.equals
     * holds, and a null on only one side is a difference. Set-flags are ignored: an instance with
     * priority left at its default 1 matches one where setPriority(1) was called.
     */
    public boolean matches(AdSettings2 target) {
        if (target == null) {
            return false;
        }
        if (this.enabled != target.enabled) {
            return false;
        }
        boolean thisHas = this.hasAdUnitId();
        boolean targetHas = target.hasAdUnitId();
        // Entered when at least one side has the string. The inner test then rejects the case
        // where only one side does, so the equals call below never sees a null adUnitId.
        if (thisHas || targetHas) {
            if (!thisHas || !targetHas) {
                return false;
            }
            if (!this.adUnitId.equals(target.adUnitId)) {
                return false;
            }
        }
        thisHas = this.hasPlacementId();
        targetHas = target.hasPlacementId();
        if (thisHas || targetHas) {
            if (!thisHas || !targetHas) {
                return false;
            }
            if (!this.placementId.equals(target.placementId)) {
                return false;
            }
        }
        thisHas = this.hasFormat();
        targetHas = target.hasFormat();
        if (thisHas || targetHas) {
            if (!thisHas || !targetHas) {
                return false;
            }
            if (!this.format.equals(target.format)) {
                return false;
            }
        }
        thisHas = this.hasNetwork();
        targetHas = target.hasNetwork();
        if (thisHas || targetHas) {
            if (!thisHas || !targetHas) {
                return false;
            }
            if (!this.network.equals(target.network)) {
                return false;
            }
        }
        thisHas = this.hasAppId();
        targetHas = target.hasAppId();
        if (thisHas || targetHas) {
            if (!thisHas || !targetHas) {
                return false;
            }
            if (!this.appId.equals(target.appId)) {
                return false;
            }
        }
        thisHas = this.hasClientKey();
        targetHas = target.hasClientKey();
        if (thisHas || targetHas) {
            if (!thisHas || !targetHas) {
                return false;
            }
            if (!this.clientKey.equals(target.clientKey)) {
                return false;
            }
        }
        // priority is compared even when neither side set it, so default values take part in the
        // match.
        if (this.priority != target.priority) {
            return false;
        }
        thisHas = this.hasLabel();
        targetHas = target.hasLabel();
        if (thisHas || targetHas) {
            if (!thisHas || !targetHas) {
                return false;
            }
            if (!this.label.equals(target.label)) {
                return false;
            }
        }
        // Boolean fields compare only by value; isTestModeSet plays no part.
        if (this.testMode != target.testMode) {
            return false;
        }
        if (this.sendEvents != target.sendEvents) {
            return false;
        }
        thisHas = this.hasCallbackUrl();
        targetHas = target.hasCallbackUrl();
        if (thisHas || targetHas) {
            if (!thisHas || !targetHas) {
                return false;
            }
            if (!this.callbackUrl.equals(target.callbackUrl)) {
                return false;
            }
        }
        if (this.timeoutMillis != target.timeoutMillis) {
            return false;
        }
        if (this.retryCount != target.retryCount) {
            return false;
        }
        if (this.maxRetries != target.maxRetries) {
            return false;
        }
        thisHas = this.hasSessionId();
        targetHas = target.hasSessionId();
        if (thisHas || targetHas) {
            if (!thisHas || !targetHas) {
                return false;
            }
            if (!this.sessionId.equals(target.sessionId)) {
                return false;
            }
        }
        if (this.batchSize != target.batchSize) {
            return false;
        }
        if (this.expiresAt != target.expiresAt) {
            return false;
        }
        thisHas = this.hasUserId();
        targetHas = target.hasUserId();
        if (thisHas || targetHas) {
            if (!thisHas || !targetHas) {
                return false;
            }
            if (!this.userId.equals(target.userId)) {
                return false;
            }
        }
        if (this.score != target.score) {
            return false;
        }
        thisHas = this.hasRegion();
        targetHas = target.hasRegion();
        if (thisHas || targetHas) {
            if (!thisHas || !targetHas) {
                return false;
            }
            if (!this.region.equals(target.region)) {
                return false;
            }
        }
        if (this.rank != target.rank) {
            return false;
        }
        if (this.lastUpdated != target.lastUpdated) {
            return false;
        }
        if (this.quality != target.quality) {
            return false;
        }
        thisHas = this.hasReferrer();
        targetHas = target.hasReferrer();
        if (thisHas || targetHas) {
            if (!thisHas || !targetHas) {
                return false;
            }
            if (!this.referrer.equals(target.referrer)) {
                return false;
            }
        }
        thisHas = this.hasExtra();
        targetHas = target.hasExtra();
        // The last field returns directly. If both sides are null here, every earlier check has
        // passed, so the instances match.
        if (!(thisHas || targetHas)) return true;
        if (!thisHas) return false;
        if (!targetHas) return false;
        if (this.extra.equals(target.extra)) return true;
        return false;
    }
}
