/*
 * Holds a settings record of two booleans, ten numeric fields, three optional strings and a
 * two-level grid of AdSettings2 items, and converts it to and from two forms: a field-tagged
 * binary stream through Protocol, and a JSONObject. Each LazyDecryptedString constant pairs a wire
 * type byte with a field code. writeTo and writeJson emit fields through these constants, readFrom
 * matches incoming codes in a switch, and readJson looks up keys through resolve(). Numeric and
 * boolean fields always hold a value and record receipt in presenceFlags, while strings and
 * entries use null for absent. isEqualTo compares every value field, but not presenceFlags, and
 * equals delegates to it.
 */
package com.ads.mediation;

import java.util.Enumeration;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

public class PageSettings implements Persistable {
    /**
     * Passed to writeStructBegin at the start of every binary write.
     */
    private static final StructDesc STRUCT_DESC = new StructDesc("");
    /**
     * Each field constant carries a wire type byte and a field code, and all of them use the same
     * ConfigSchema.getSchema() result. The type byte goes with one read/write call: 2 with bool, 8
     * with I32, 10 with I64, 11 with string and 15 with the nested list. readFrom's switch checks
     * the same pairs before it reads a value.
     */
    public static final LazyDecryptedString ACTIVE_FIELD = new LazyDecryptedString("D96BD9823DD1BCD900A11B78C16AFC12", (byte) 2, (short) 1, ConfigSchema.getSchema());
    public static final LazyDecryptedString VISIBLE_FIELD = new LazyDecryptedString("968D925432CBE3F5E3137023A03C8B979B7B7516D9D1B122DDC345B8418CCBBC", (byte) 2, (short) 2, ConfigSchema.getSchema());
    public static final LazyDecryptedString TIMESTAMP_FIELD = new LazyDecryptedString("EB46AACDD6C6DEED89D781E3D95E4206", (byte) 10, (short) 30, ConfigSchema.getSchema());
    public static final LazyDecryptedString PAGE_COUNT_FIELD = new LazyDecryptedString("CDA3166A8A7435415864E8AABBFC70629474F263CA1CEAD6124CD9538C099CDC", (byte) 8, (short) 31, ConfigSchema.getSchema());
    public static final LazyDecryptedString EXPIRES_AT_FIELD = new LazyDecryptedString("24AA92E6C738F8D37D9F5C354D88280B", (byte) 10, (short) 32, ConfigSchema.getSchema());
    public static final LazyDecryptedString PRIORITY_FIELD = new LazyDecryptedString("AC8364A8B9D54EC4C97AB42219F61C477916FAFB328659CEE15A3AA1251D8723", (byte) 8, (short) 33, ConfigSchema.getSchema());
    public static final LazyDecryptedString UPDATED_AT_FIELD = new LazyDecryptedString("7E2CFE5751005F87B85ED3E57841DF99903A1A2F5821E92B299A846AF6CC6847", (byte) 10, (short) 34, ConfigSchema.getSchema());
    public static final LazyDecryptedString SIZE_BYTES_FIELD = new LazyDecryptedString("E9115199B7DB573C28542F39D3EF9FF018781FC6782B9A83CF73CC1FAB6EE807", (byte) 10, (short) 35, ConfigSchema.getSchema());
    public static final LazyDecryptedString RETRY_COUNT_FIELD = new LazyDecryptedString("43C91485794B381E5EE615A65B6CE00880803C9425DE3AD4C6FECE61FFB327FF", (byte) 8, (short) 40, ConfigSchema.getSchema());
    public static final LazyDecryptedString OFFSET_FIELD = new LazyDecryptedString("24210D695613A6BD06C2060E06A91326", (byte) 10, (short) 41, ConfigSchema.getSchema());
    public static final LazyDecryptedString LIMIT_FIELD = new LazyDecryptedString("89E750237E79AE634E842D092B2E12DF", (byte) 8, (short) 42, ConfigSchema.getSchema());
    public static final LazyDecryptedString LEVEL_FIELD = new LazyDecryptedString("F735C21AF3E235C88CB84A6AD3DEC075", (byte) 8, (short) 60, ConfigSchema.getSchema());
    public static final LazyDecryptedString TITLE_FIELD = new LazyDecryptedString("D36D3137ADD90EC54786BD87233F7D69", (byte) 11, (short) 61, ConfigSchema.getSchema());
    public static final LazyDecryptedString LABEL_FIELD = new LazyDecryptedString("09F73FC23EB53F1D1DA019B44A18D6E3", (byte) 11, (short) 62, ConfigSchema.getSchema());
    public static final LazyDecryptedString URL_FIELD = new LazyDecryptedString("3F19EF85C1AD9B6922CD38BD4C7CBB88", (byte) 11, (short) 63, ConfigSchema.getSchema());
    /**
     * Type 15 marks a list. Code 100 carries the whole row-of-rows grid, not one row.
     */
    public static final LazyDecryptedString ENTRIES_FIELD = new LazyDecryptedString("99CE0BA07C79CD8A030EC96157A0B017", (byte) 15, (short) 100, ConfigSchema.getSchema());
    private String title;
    private String label;
    private String url;
    /**
     * A Vector of rows, each row a Vector of AdSettings2. Null means absent, and then the field is
     * left out of both outputs.
     */
    private Vector entries;
    /**
     * One slot per numeric or boolean field: 0 active, 1 visible, 2 timestamp, 3 pageCount, 4
     * expiresAt, 5 priority, 6 updatedAt, 7 sizeBytes, 8 retryCount, 9 offset, 10 limit, 11 level.
     * A slot turns true when readFrom or readJson assigns that field. Strings and entries have no
     * slot.
     */
    private final boolean[] presenceFlags;
    private boolean active;
    private boolean visible;
    private long timestamp;
    private int pageCount;
    private long expiresAt;
    private int priority;
    private long updatedAt;
    private long sizeBytes;
    private int retryCount;
    private long offset;
    private int limit;
    private int level;

    /**
     * Returns the limit value.
     */
    public int getLimit() {
        // Starts at -1 from the constructor, so the value alone can't tell a received -1 from the
        // default. Slot 10 of presenceFlags records which one it is.
        return this.limit;
    }

    /**
     * Marks whether the limit value has been set.
     */
    public void setLimitSet(boolean flag) {
        // Slot 10 belongs to limit. Passing false marks it unreceived again without changing the
        // stored number.
        this.presenceFlags[10] = flag;
    }

    /**
     * Returns whether a url is present.
     */
    public boolean hasUrl() {
        // For strings, presence is null-ness rather than a presenceFlags slot.
        return this.url != null;
    }

    @Override
    public void readFrom(Protocol iprot) throws SerializationException {
        // Reads fields in any order until the stop marker. For each known code whose wire type
        // matches, the value is assigned and, for numeric and boolean fields, flagged in
        // presenceFlags. Fields that don't arrive keep their current value, so reading into a used
        // instance mixes old and new data.
        iprot.readStructBegin();
        while (true) {
            LazyDecryptedString field = iprot.readFieldBegin();
            // Type 0 is the stop marker that closes the struct. It returns before readFieldEnd,
            // which only real fields get.
            if (field.type == (byte) 0) {
                iprot.readStructEnd();
                reset();
                return;
            }
            // Fields whose wire type does not match are skipped
            switch (field.code) {
                case (short) 1:
                    // Skipping by the announced type consumes exactly that field, keeping the
                    // stream aligned for the next readFieldBegin.
                    if (field.type != (byte) 2) {
                        ProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    // A repeated field code is simply assigned again, so the last occurrence wins
                    // for every field.
                    this.active = iprot.readBool();
                    setActiveSet(true);
                    break;
                case (short) 2:
                    if (field.type != (byte) 2) {
                        ProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    this.visible = iprot.readBool();
                    setVisibleSet(true);
                    break;
                case (short) 30:
                    if (field.type != (byte) 10) {
                        ProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    this.timestamp = iprot.readI64();
                    setTimestampSet(true);
                    break;
                case (short) 31:
                    if (field.type != (byte) 8) {
                        ProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    this.pageCount = iprot.readI32();
                    setPageCountSet(true);
                    break;
                case (short) 32:
                    if (field.type != (byte) 10) {
                        ProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    this.expiresAt = iprot.readI64();
                    setExpiresAtSet(true);
                    break;
                case (short) 33:
                    if (field.type != (byte) 8) {
                        ProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    this.priority = iprot.readI32();
                    setPrioritySet(true);
                    break;
                case (short) 34:
                    if (field.type != (byte) 10) {
                        ProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    this.updatedAt = iprot.readI64();
                    setUpdatedAtSet(true);
                    break;
                case (short) 35:
                    if (field.type != (byte) 10) {
                        ProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    this.sizeBytes = iprot.readI64();
                    setSizeBytesSet(true);
                    break;
                case (short) 40:
                    if (field.type != (byte) 8) {
                        ProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    this.retryCount = iprot.readI32();
                    setRetryCountSet(true);
                    break;
                case (short) 41:
                    if (field.type != (byte) 10) {
                        ProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    this.offset = iprot.readI64();
                    setOffsetSet(true);
                    break;
                case (short) 42:
                    if (field.type != (byte) 8) {
                        ProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    this.limit = iprot.readI32();
                    setLimitSet(true);
                    break;
                case (short) 60:
                    if (field.type != (byte) 8) {
                        ProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    this.level = iprot.readI32();
                    setLevelSet(true);
                    break;
                case (short) 61:
                    if (field.type != (byte) 11) {
                        ProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    // Strings set no presence flag. A non-null value is their only sign of having
                    // been read.
                    this.title = iprot.readString();
                    break;
                case (short) 62:
                    if (field.type != (byte) 11) {
                        ProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    this.label = iprot.readString();
                    break;
                case (short) 63:
                    if (field.type != (byte) 11) {
                        ProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    this.url = iprot.readString();
                    break;
                case (short) 100:
                    if (field.type != (byte) 15) {
                        ProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    // The outer size counts rows, and each row is its own list whose size counts
                    // AdSettings2 structs. Example: outer size 2, then row sizes 3 and 0, gives
                    // entries with two rows holding three and zero items. The element types in the
                    // headers are not checked.
                    CollectionHeader outerHeader = iprot.readListBegin();
                    // A fresh Vector replaces any earlier entries, so a repeated field 100 keeps
                    // only the last grid.
                    this.entries = new Vector();
                    for (int i = 0; i < outerHeader.size; i++) {
                        CollectionHeader innerHeader = iprot.readListBegin();
                        Vector row = new Vector();
                        for (int j = 0; j < innerHeader.size; j++) {
                            AdSettings2 settings = new AdSettings2();
                            // Each AdSettings2 reads its own nested struct from the same stream
                            // before the loop moves to the next item.
                            settings.readFrom(iprot);
                            row.addElement(settings);
                        }
                        // Each readListBegin is matched by a readListEnd, inner before outer,
                        // mirroring the order in writeTo.
                        iprot.readListEnd();
                        this.entries.addElement(row);
                    }
                    iprot.readListEnd();
                    break;
                // Unknown codes are skipped by their type as well, so extra fields in the stream
                // don't stop the read.
                default:
                    ProtocolUtil.skip(iprot, field.type);
                    break;
            }
            // Runs for every real field, including skipped and mismatched ones.
            iprot.readFieldEnd();
        }
    }

    @Override
    public void readJson(JSONObject jsonObj) throws SerializationException {
        // Only keys present in the object are applied. Absent keys leave the current value in
        // place, because reset's body is empty and clears nothing. A fresh instance therefore
        // keeps its constructor defaults (-1, true, level 1) for missing keys.
        reset();
        int i;
        try {
            // has() gates each key, so a key holding JSON null still counts. The opt call then
            // returns its fallback: optBoolean gives false and optInt or optLong gives 0, and the
            // field is still flagged as set.
            if (jsonObj.has(ACTIVE_FIELD.resolve())) {
                this.active = jsonObj.optBoolean(ACTIVE_FIELD.resolve());
                setActiveSet(true);
            }
            if (jsonObj.has(VISIBLE_FIELD.resolve())) {
                this.visible = jsonObj.optBoolean(VISIBLE_FIELD.resolve());
                setVisibleSet(true);
            }
            if (jsonObj.has(TIMESTAMP_FIELD.resolve())) {
                this.timestamp = jsonObj.optLong(TIMESTAMP_FIELD.resolve());
                setTimestampSet(true);
            }
            if (jsonObj.has(PAGE_COUNT_FIELD.resolve())) {
                this.pageCount = jsonObj.optInt(PAGE_COUNT_FIELD.resolve());
                setPageCountSet(true);
            }
            if (jsonObj.has(EXPIRES_AT_FIELD.resolve())) {
                this.expiresAt = jsonObj.optLong(EXPIRES_AT_FIELD.resolve());
                setExpiresAtSet(true);
            }
            if (jsonObj.has(PRIORITY_FIELD.resolve())) {
                this.priority = jsonObj.optInt(PRIORITY_FIELD.resolve());
                setPrioritySet(true);
            }
            if (jsonObj.has(UPDATED_AT_FIELD.resolve())) {
                this.updatedAt = jsonObj.optLong(UPDATED_AT_FIELD.resolve());
                setUpdatedAtSet(true);
            }
            if (jsonObj.has(SIZE_BYTES_FIELD.resolve())) {
                this.sizeBytes = jsonObj.optLong(SIZE_BYTES_FIELD.resolve());
                setSizeBytesSet(true);
            }
            if (jsonObj.has(RETRY_COUNT_FIELD.resolve())) {
                this.retryCount = jsonObj.optInt(RETRY_COUNT_FIELD.resolve());
                setRetryCountSet(true);
            }
            if (jsonObj.has(OFFSET_FIELD.resolve())) {
                this.offset = jsonObj.optLong(OFFSET_FIELD.resolve());
                setOffsetSet(true);
            }
            if (jsonObj.has(LIMIT_FIELD.resolve())) {
                this.limit = jsonObj.optInt(LIMIT_FIELD.resolve());
                setLimitSet(true);
            }
            if (jsonObj.has(LEVEL_FIELD.resolve())) {
                this.level = jsonObj.optInt(LEVEL_FIELD.resolve());
                setLevelSet(true);
            }
            // optString converts a non-string value to its text rather than failing.
            if (jsonObj.has(TITLE_FIELD.resolve())) {
                this.title = jsonObj.optString(TITLE_FIELD.resolve());
            }
            if (jsonObj.has(LABEL_FIELD.resolve())) {
                this.label = jsonObj.optString(LABEL_FIELD.resolve());
            }
            if (jsonObj.has(URL_FIELD.resolve())) {
                this.url = jsonObj.optString(URL_FIELD.resolve());
            }
            if (jsonObj.has(ENTRIES_FIELD.resolve())) {
                // optJSONArray yields null when the value isn't an array, and the same holds for a
                // row. The following length() call then throws, and the catch turns that into a
                // SerializationException.
                JSONArray entriesJson = jsonObj.optJSONArray(ENTRIES_FIELD.resolve());
                // Capacity is preset from the array length. Rows are added in array order, so
                // indices match between JSON and the Vector.
                this.entries = new Vector(entriesJson.length());
                i = 0;
                while (i < entriesJson.length()) {
                    JSONArray rowJson = entriesJson.optJSONArray(i);
                    Vector row = new Vector(rowJson.length());
                    int j = 0;
                    while (j < rowJson.length()) {
                        AdSettings2 settings = new AdSettings2();
                        settings.readJson(rowJson.optJSONObject(j));
                        row.addElement(settings);
                        j++;
                    }
                    this.entries.addElement(row);
                    i++;
                }
            }
        } catch (Exception je) {
            // Every failure, including a null dereference from a malformed value, reaches callers
            // as a SerializationException. Fields assigned before the failure stay assigned.
            throw new SerializationException(je);
        }
    }

    /**
     * Marks whether the active flag has been set.
     */
    public void setActiveSet(boolean flag) {
        // Slot 0 belongs to active.
        this.presenceFlags[0] = flag;
    }

    /**
     * Returns the active flag.
     */
    public boolean getActive() {
        // True unless a read assigned false, because the constructor starts it at true.
        return this.active;
    }

    /**
     * First compares the twelve primitives by value and stops at the first difference. Then it
     * checks each optional field null-aware: both null counts as equal, exactly one null as
     * different, and both set compares with equals. presenceFlags are not compared, so a default
     * -1 equals a received -1. Example: title null against "x" returns false.
     */
    public boolean isEqualTo(PageSettings other) {
        if (other == null) {
            return false;
        }
        if (this.active != other.active) {
            return false;
        }
        if (this.visible != other.visible) {
            return false;
        }
        if (this.timestamp != other.timestamp) {
            return false;
        }
        if (this.pageCount != other.pageCount) {
            return false;
        }
        if (this.expiresAt != other.expiresAt) {
            return false;
        }
        if (this.priority != other.priority) {
            return false;
        }
        if (this.updatedAt != other.updatedAt) {
            return false;
        }
        if (this.sizeBytes != other.sizeBytes) {
            return false;
        }
        if (this.retryCount != other.retryCount) {
            return false;
        }
        if (this.offset != other.offset) {
            return false;
        }
        if (this.limit != other.limit) {
            return false;
        }
        if (this.level != other.level) {
            return false;
        }
        boolean thisHas = hasTitle();
        boolean otherHas = other.hasTitle();
        // This block and the three after it share one shape: enter only if either side has a
        // value, then require both sides to have one.
        if (thisHas || otherHas) {
            if (thisHas && otherHas) {
                if (!this.title.equals(other.title)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        thisHas = hasLabel();
        otherHas = other.hasLabel();
        if (thisHas || otherHas) {
            if (thisHas && otherHas) {
                if (!this.label.equals(other.label)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        thisHas = hasUrl();
        otherHas = other.hasUrl();
        if (thisHas || otherHas) {
            if (thisHas && otherHas) {
                if (!this.url.equals(other.url)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        thisHas = hasEntries();
        otherHas = other.hasEntries();
        if (thisHas || otherHas) {
            if (thisHas && otherHas) {
                // Vector.equals compares rows in order, and each row compares its AdSettings2
                // items in order with their equals. The same items in a different order therefore
                // count as different.
                if (!this.entries.equals(other.entries)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns whether a title is present.
     */
    public boolean hasTitle() {
        return this.title != null;
    }

    /**
     * Returns the retry count.
     */
    public int getRetryCount() {
        // The -1 default and a received -1 look the same here; slot 8 of presenceFlags separates
        // them.
        return this.retryCount;
    }

    /**
     * Marks whether the retry count has been set.
     */
    public void setRetryCountSet(boolean flag) {
        // Slot 8 belongs to retryCount.
        this.presenceFlags[8] = flag;
    }

    /**
     * Called before readJson, writeTo and writeJson, and after readFrom reaches the stop marker.
     * Its body is empty, so none of those calls clears or checks fields.
     */
    public void reset() {
    }

    /**
     * Returns the timestamp.
     */
    public long getTimestamp() {
        return this.timestamp;
    }

    /**
     * Marks whether the timestamp has been set.
     */
    public void setTimestampSet(boolean flag) {
        // Slot 2 belongs to timestamp.
        this.presenceFlags[2] = flag;
    }

    /**
     * Returns the title.
     */
    public String getTitle() {
        // Null when no title has been read.
        return this.title;
    }

    /**
     * Returns the priority.
     */
    public int getPriority() {
        return this.priority;
    }

    /**
     * Marks whether the priority has been set.
     */
    public void setPrioritySet(boolean flag) {
        // Slot 5 belongs to priority.
        this.presenceFlags[5] = flag;
    }

    /**
     * Starts every numeric field at -1 except level, which starts at 1, and both booleans at true.
     * All twelve presence slots start false by Java's array default, and strings and entries start
     * null. A fresh instance therefore writes only its twelve primitive fields.
     */
    public PageSettings() {
        this.presenceFlags = new boolean[12];
        this.active = true;
        this.visible = true;
        this.timestamp = -1;
        this.pageCount = -1;
        this.expiresAt = -1;
        this.priority = -1;
        this.updatedAt = -1;
        this.sizeBytes = -1;
        this.retryCount = -1;
        this.offset = -1;
        this.limit = -1;
        this.level = 1;
    }

    @Override
    public void writeTo(Protocol oprot) throws SerializationException {
        // Writes the twelve primitive fields unconditionally, in ascending code order and whatever
        // presenceFlags hold, so defaults like -1 go on the wire. Strings and entries follow only
        // when non-null.
        reset();
        oprot.writeStructBegin(STRUCT_DESC);
        oprot.writeFieldBegin(ACTIVE_FIELD);
        oprot.writeBool(this.active);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(VISIBLE_FIELD);
        oprot.writeBool(this.visible);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(TIMESTAMP_FIELD);
        oprot.writeI64(this.timestamp);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(PAGE_COUNT_FIELD);
        oprot.writeI32(this.pageCount);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(EXPIRES_AT_FIELD);
        oprot.writeI64(this.expiresAt);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(PRIORITY_FIELD);
        oprot.writeI32(this.priority);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(UPDATED_AT_FIELD);
        oprot.writeI64(this.updatedAt);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(SIZE_BYTES_FIELD);
        oprot.writeI64(this.sizeBytes);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(RETRY_COUNT_FIELD);
        oprot.writeI32(this.retryCount);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(OFFSET_FIELD);
        oprot.writeI64(this.offset);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(LIMIT_FIELD);
        oprot.writeI32(this.limit);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(LEVEL_FIELD);
        oprot.writeI32(this.level);
        oprot.writeFieldEnd();
        if (this.title != null) {
            oprot.writeFieldBegin(TITLE_FIELD);
            oprot.writeString(this.title);
            oprot.writeFieldEnd();
        }
        if (this.label != null) {
            oprot.writeFieldBegin(LABEL_FIELD);
            oprot.writeString(this.label);
            oprot.writeFieldEnd();
        }
        if (this.url != null) {
            oprot.writeFieldBegin(URL_FIELD);
            oprot.writeString(this.url);
            oprot.writeFieldEnd();
        }
        if (this.entries != null) {
            oprot.writeFieldBegin(ENTRIES_FIELD);
            // The outer header declares list elements (type 15), and each inner header declares
            // struct elements (type 12). Both sizes come from the Vectors as they are now.
            oprot.writeListBegin(new CollectionHeader((byte) 15, this.entries.size()));
            Enumeration rows = this.entries.elements();
            while (rows.hasMoreElements()) {
                // Each row must be a Vector and each item an AdSettings2, or these casts throw
                // ClassCastException part-way through the write.
                Vector row = (Vector) rows.nextElement();
                oprot.writeListBegin(new CollectionHeader((byte) 12, row.size()));
                Enumeration items = row.elements();
                while (items.hasMoreElements()) {
                    ((AdSettings2) items.nextElement()).writeTo(oprot);
                }
                oprot.writeListEnd();
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        // readFrom ends its loop only on this type-0 marker, so it must close every struct.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public void writeJson(JSONObject jsonObj) throws SerializationException {
        // Adds keys to the caller's object, overwriting same-named keys and keeping the rest.
        // Primitives are always written, while strings and entries are written only when non-null.
        // Boxing each primitive sends it through put(String, Object).
        reset();
        try {
            Boolean active = this.active;
            jsonObj.put(ACTIVE_FIELD.resolve(), active);
            Boolean visible = this.visible;
            jsonObj.put(VISIBLE_FIELD.resolve(), visible);
            Long timestamp = this.timestamp;
            jsonObj.put(TIMESTAMP_FIELD.resolve(), timestamp);
            Integer page_count = this.pageCount;
            jsonObj.put(PAGE_COUNT_FIELD.resolve(), page_count);
            Long expires_at = this.expiresAt;
            jsonObj.put(EXPIRES_AT_FIELD.resolve(), expires_at);
            Integer priority = this.priority;
            jsonObj.put(PRIORITY_FIELD.resolve(), priority);
            Long updated_at = this.updatedAt;
            jsonObj.put(UPDATED_AT_FIELD.resolve(), updated_at);
            Long size_bytes = this.sizeBytes;
            jsonObj.put(SIZE_BYTES_FIELD.resolve(), size_bytes);
            Integer retry_count = this.retryCount;
            jsonObj.put(RETRY_COUNT_FIELD.resolve(), retry_count);
            Long offset = this.offset;
            jsonObj.put(OFFSET_FIELD.resolve(), offset);
            Integer limit = this.limit;
            jsonObj.put(LIMIT_FIELD.resolve(), limit);
            Integer level = this.level;
            jsonObj.put(LEVEL_FIELD.resolve(), level);
            if (this.title != null) {
                String title = this.title;
                jsonObj.put(TITLE_FIELD.resolve(), title);
            }
            if (this.label != null) {
                String label = this.label;
                jsonObj.put(LABEL_FIELD.resolve(), label);
            }
            if (this.url != null) {
                String url = this.url;
                jsonObj.put(URL_FIELD.resolve(), url);
            }
            if (this.entries != null) {
                // Mirrors the binary layout as an array of row arrays, each item a JSONObject
                // filled by AdSettings2.writeJson. readJson reads back the same nesting.
                JSONArray entriesJson = new JSONArray();
                Enumeration rows = this.entries.elements();
                while (rows.hasMoreElements()) {
                    Vector row = (Vector) rows.nextElement();
                    JSONArray rowJson = new JSONArray();
                    Enumeration items = row.elements();
                    while (items.hasMoreElements()) {
                        AdSettings2 settings = (AdSettings2) items.nextElement();
                        JSONObject jsonObject = new JSONObject();
                        settings.writeJson(jsonObject);
                        rowJson.put(jsonObject);
                    }
                    entriesJson.put(rowJson);
                }
                jsonObj.put(ENTRIES_FIELD.resolve(), entriesJson);
            }
        } catch (Exception je) {
            // Any failure inside the put calls reaches callers as a SerializationException. Keys
            // already added to jsonObj stay there.
            throw new SerializationException(je);
        }
    }

    /**
     * Marks whether the visible flag has been set.
     */
    public void setVisibleSet(boolean flag) {
        // Slot 1 belongs to visible.
        this.presenceFlags[1] = flag;
    }

    /**
     * Returns the visible flag.
     */
    public boolean getVisible() {
        // True unless a read assigned false.
        return this.visible;
    }

    /**
     * Returns whether entries are present.
     */
    public boolean hasEntries() {
        // An empty Vector counts as present and is still written out, as an empty list or empty
        // array.
        return this.entries != null;
    }

    /**
     * Returns the update time.
     */
    public long getUpdatedAt() {
        return this.updatedAt;
    }

    /**
     * Marks whether the update time has been set.
     */
    public void setUpdatedAtSet(boolean flag) {
        // Slot 6 belongs to updatedAt.
        this.presenceFlags[6] = flag;
    }

    @Override
    public boolean equals(Object obj) {
        // Delegates to isEqualTo only for PageSettings instances, subclasses included. Null or any
        // other type gives false.
        if (obj == null) {
            return false;
        }
        if (obj instanceof PageSettings) {
            return isEqualTo((PageSettings) obj);
        }
        return false;
    }

    /**
     * Returns the size in bytes.
     */
    public long getSizeBytes() {
        return this.sizeBytes;
    }

    /**
     * Marks whether the size in bytes has been set.
     */
    public void setSizeBytesSet(boolean flag) {
        this.presenceFlags[7] = flag;
    }

    /**
     * Returns the level.
     */
    public int getLevel() {
        return this.level;
    }

    /**
     * Marks whether the level has been set.
     */
    public void setLevelSet(boolean flag) {
        this.presenceFlags[11] = flag;
    }

    @Override
    public int hashCode() {
        // Every instance hashes to 0, so objects that are equal under isEqualTo always share a
        // hash code.
        return 0;
    }

    /**
     * Returns the entries, a vector of vectors.
     */
    public Vector getEntries() {
        // Returns the internal Vector itself, not a copy, so changes made through it show up in
        // writeTo, writeJson and isEqualTo. Null when absent.
        return this.entries;
    }

    /**
     * Returns the number of entries, or 0 when there are none.
     */
    public int getEntryCount() {
        // Counts rows, not AdSettings2 items. Example: two rows holding 3 and 0 items give 2.
        return this.entries == null ? 0 : this.entries.size();
    }

    /**
     * Returns the offset.
     */
    public long getOffset() {
        // Starts at -1 until a read assigns it.
        return this.offset;
    }

    /**
     * Marks whether the offset has been set.
     */
    public void setOffsetSet(boolean flag) {
        // Slot 9 belongs to offset.
        this.presenceFlags[9] = flag;
    }

    /**
     * Returns the expiry time.
     */
    public long getExpiresAt() {
        // Starts at -1 until a read assigns it.
        return this.expiresAt;
    }

    /**
     * Marks whether the expiry time has been set.
     */
    public void setExpiresAtSet(boolean flag) {
        // Slot 4 belongs to expiresAt.
        this.presenceFlags[4] = flag;
    }

    /**
     * Returns the page count.
     */
    public int getPageCount() {
        // Starts at -1 until a read assigns it.
        return this.pageCount;
    }

    /**
     * Marks whether the page count has been set.
     */
    public void setPageCountSet(boolean flag) {
        // Slot 3 belongs to pageCount.
        this.presenceFlags[3] = flag;
    }

    /**
     * Returns whether a label is present.
     */
    public boolean hasLabel() {
        // Like hasTitle and hasUrl, presence is null-ness rather than a presenceFlags slot.
        return this.label != null;
    }
}
