/*
 * Keeps a flat record of string, int and long settings and moves it between its fields and two
 * wire forms: a stream of id-tagged fields on a Protocol, and a JSONObject keyed by each
 * descriptor's resolve() result. Each field has a static descriptor that carries its wire type and
 * numeric id. writeTo and readFrom use the id and type, while writeJson and readJson use only the
 * resolved name. Strings count as present when non-null and are written only then, but the int and
 * long fields are always written, and a slot in presenceFlags is raised whenever a setter or a
 * reader assigns one. Both readers only overwrite fields found in the input, so reading into a
 * used instance merges the input with the values already held.
 */
package com.ads.mediation;

import org.json.JSONObject;

/**
 * Record that is written to and read from a Protocol or a JSONObject field by field.
 * Int and long fields keep a flag telling whether they were set.
 */
public class SettingsRecord implements Persistable {
    /**
     * Struct header handed to writeStructBegin at the start of every writeTo. readFrom reads a
     * header back with readStructBegin but never compares it with this value.
     */
    private static final StructDesc EMPTY_STRUCT = new StructDesc("");

    /**
     * Each descriptor pairs the string that resolve() turns into the JSON key with a wire type
     * byte and a field id. The byte matches what readFrom expects: 11 for fields read with
     * readString, 8 for readI32 and 10 for readI64. Ids need not be contiguous, but they must stay
     * unique, because readFrom chooses the target field by id alone.
     */
    public static final LazyDecryptedString LABEL_FIELD       = new LazyDecryptedString("7FE760F174CE026561D8596E4464381E",  (byte) 11, (short) 1,  ConfigSchema.instance());
    public static final LazyDecryptedString TITLE_FIELD       = new LazyDecryptedString("B4559E1046EA7D0CE596E20BD57C6D57",  (byte) 11, (short) 2,  ConfigSchema.instance());
    public static final LazyDecryptedString SUBTITLE_FIELD    = new LazyDecryptedString("69784E9AB4107C4D9DCED8A401DA060C",  (byte) 11, (short) 3,  ConfigSchema.instance());
    /**
     * Type 8 with id 4 routes this field to writeI32 on output and to the readI32 case that fills
     * count on input.
     */
    public static final LazyDecryptedString COUNT_FIELD       = new LazyDecryptedString("96FA5A2088467A8E6F20A6FFBE1D6A33",  (byte) 8,  (short) 4,  ConfigSchema.instance());
    public static final LazyDecryptedString SUMMARY_FIELD     = new LazyDecryptedString("96402698AEA293FC31966F8D68FEC973",  (byte) 11, (short) 5,  ConfigSchema.instance());
    public static final LazyDecryptedString LIMIT_FIELD       = new LazyDecryptedString("4B95E5BC4796519431033778A89AFB5F",  (byte) 8,  (short) 6,  ConfigSchema.instance());
    public static final LazyDecryptedString NOTE_FIELD        = new LazyDecryptedString("BE4EAB88EE862C20525F6568AE3ECCC0",  (byte) 11, (short) 7,  ConfigSchema.instance());
    /**
     * The two type-10 descriptors are the only long fields, written with writeI64. If the byte
     * changed without the matching read case, readFrom would skip the field as mismatched.
     */
    public static final LazyDecryptedString START_TIME_FIELD  = new LazyDecryptedString("C8E7FEFCB70E70A5153D159CEF1706F6",  (byte) 10, (short) 8,  ConfigSchema.instance());
    public static final LazyDecryptedString END_TIME_FIELD    = new LazyDecryptedString("5A54163409F8861C8766E7CEBBDF9C02",  (byte) 10, (short) 9,  ConfigSchema.instance());
    public static final LazyDecryptedString CATEGORY_FIELD    = new LazyDecryptedString("6D3C4A014B9484F4658727B9B4D3A29F",  (byte) 11, (short) 10, ConfigSchema.instance());
    /**
     * Id 11 is not assigned to any descriptor, so a stream field with id 11 falls through every
     * group in readFrom and is skipped.
     */
    public static final LazyDecryptedString PRIORITY_FIELD    = new LazyDecryptedString("C8C60A28EF8CEA771B2743D1547DD3FB",  (byte) 8,  (short) 12, ConfigSchema.instance());
    public static final LazyDecryptedString DESCRIPTION_FIELD = new LazyDecryptedString("26289A6B4B05BF71933C95D05D8CBAEA6F2B6B0446CCF4E7D41741D800B33A75",  (byte) 11, (short) 13,  ConfigSchema.instance());
    /**
     * Ids jump from 13 to 24 here. readFrom covers 24 to 32 in one nested switch.
     */
    public static final LazyDecryptedString URL_FIELD         = new LazyDecryptedString("934CBF1E9715E7701A2188CAD47B5533",  (byte) 11, (short) 24, ConfigSchema.instance());
    public static final LazyDecryptedString IMAGE_URL_FIELD   = new LazyDecryptedString("7C89141059BDECC8EB78B7C219EDDAEB",  (byte) 11, (short) 25, ConfigSchema.instance());
    public static final LazyDecryptedString LEVEL_FIELD       = new LazyDecryptedString("CE17B02F11E76266C5DF18B4EDF02358",  (byte) 8,  (short) 26, ConfigSchema.instance());
    public static final LazyDecryptedString HOST_FIELD        = new LazyDecryptedString("8F5CCC7810591B5BE92016DADC048099",  (byte) 11, (short) 27, ConfigSchema.instance());
    public static final LazyDecryptedString TOKEN_FIELD       = new LazyDecryptedString("0A326D020A93EF4E34B075B5A0B74927",  (byte) 11, (short) 28, ConfigSchema.instance());
    public static final LazyDecryptedString REGION_FIELD      = new LazyDecryptedString("0874FF6DD8D876DC80C1A44DA2A1C741",  (byte) 11, (short) 29, ConfigSchema.instance());
    public static final LazyDecryptedString LOCALE_FIELD      = new LazyDecryptedString("90ACDD10E515B585ABFAA49310E15A3D",  (byte) 11, (short) 30, ConfigSchema.instance());
    public static final LazyDecryptedString WIDTH_FIELD       = new LazyDecryptedString("60520B2A4417B8A2FDD0FEEA3C1B5AE9",  (byte) 8,  (short) 31, ConfigSchema.instance());
    public static final LazyDecryptedString HEIGHT_FIELD      = new LazyDecryptedString("91AA3E89CC79BF07DFB8F6A47045A81E",  (byte) 8,  (short) 32, ConfigSchema.instance());
    /**
     * Ids 40 and 47 each get a one-case switch of their own in readFrom.
     */
    public static final LazyDecryptedString FOOTER_FIELD      = new LazyDecryptedString("E13D7DF757FAAAB90A99600B60EBF189",  (byte) 11, (short) 40, ConfigSchema.instance());
    public static final LazyDecryptedString DETAIL_FIELD      = new LazyDecryptedString("066BD22314BDC47D00C03713614171F4",  (byte) 11, (short) 47, ConfigSchema.instance());
    /**
     * Ids 60 to 64 form one group in readFrom.
     */
    public static final LazyDecryptedString RANK_FIELD        = new LazyDecryptedString("261135870746096B0D610992A6012685",  (byte) 8,  (short) 60, ConfigSchema.instance());
    public static final LazyDecryptedString PATH_FIELD        = new LazyDecryptedString("8026B8AE38E63EA4A1671A0093877735",  (byte) 11, (short) 61, ConfigSchema.instance());
    public static final LazyDecryptedString OFFSET_FIELD      = new LazyDecryptedString("45420C4A12E00ADE438F56185E618AB3",  (byte) 8,  (short) 62, ConfigSchema.instance());
    public static final LazyDecryptedString PAGE_SIZE_FIELD   = new LazyDecryptedString("18DED9C661B019FB18BF833F0AD563A9",  (byte) 8,  (short) 63, ConfigSchema.instance());
    public static final LazyDecryptedString RETRY_COUNT_FIELD = new LazyDecryptedString("B57B7C4DC965AC122856D04671F3C5D3",  (byte) 8,  (short) 64, ConfigSchema.instance());
    /**
     * Ids 70 and 71 form the next group.
     */
    public static final LazyDecryptedString TIMEOUT_FIELD     = new LazyDecryptedString("77B96667756E3EC46A609289FC013399",  (byte) 8,  (short) 70, ConfigSchema.instance());
    public static final LazyDecryptedString DELAY_FIELD       = new LazyDecryptedString("83DAB07CB89752F30FE9B0293DBF731D",  (byte) 8,  (short) 71, ConfigSchema.instance());
    /**
     * mode is an int at id 80, next to the string ids 81 and 82. Its type byte 8 is what makes
     * readFrom use readI32 for it.
     */
    public static final LazyDecryptedString MODE_FIELD        = new LazyDecryptedString("D45A329FCCF50EDAEBCF9397ED53A8FB",  (byte) 8,  (short) 80, ConfigSchema.instance());
    public static final LazyDecryptedString TAG_FIELD         = new LazyDecryptedString("6AD034354E204AC609175B575641B253",  (byte) 11, (short) 81, ConfigSchema.instance());
    public static final LazyDecryptedString ALIAS_FIELD       = new LazyDecryptedString("362A0D653D1BF0F675799AF5933F8FA2",  (byte) 11, (short) 82, ConfigSchema.instance());
    /**
     * Ids 100 to 103 are all strings and are handled by the innermost switch of readFrom, so any
     * id above 103 is skipped.
     */
    public static final LazyDecryptedString PREFIX_FIELD      = new LazyDecryptedString("F374F4851ACF65236E769045B3D45F14",  (byte) 11, (short) 100, ConfigSchema.instance());
    public static final LazyDecryptedString SUFFIX_FIELD      = new LazyDecryptedString("A4096B5E66A1980AB2BA20871E88F84A",  (byte) 11, (short) 101, ConfigSchema.instance());
    public static final LazyDecryptedString EXTRA_FIELD       = new LazyDecryptedString("3AD3459EE0D73033C2C4001F7B547FFD",  (byte) 11, (short) 102, ConfigSchema.instance());
    public static final LazyDecryptedString SIGN_FIELD        = new LazyDecryptedString("2EC50663AEB93CBAB5F803CF79999678",  (byte) 11, (short) 103, ConfigSchema.instance());

    /**
     * One slot per int or long field, in declaration order: 0 count, 1 limit, 2 startTime, 3
     * endTime, 4 priority, 5 level, 6 width, 7 height, 8 rank, 9 offset, 10 pageSize, 11
     * retryCount, 12 timeout, 13 delay, 14 mode. A slot turns true when its value is assigned
     * through a setter or read from input. The serializers and isEqualTo go by the raw values, not
     * by these slots.
     */
    private boolean[] presenceFlags = new boolean[15];

    /**
     * String fields use null to mean absent. Each hasX() tests exactly that, and both writers omit
     * null strings.
     */
    private String label;
    private String title;
    private String subtitle;
    /**
     * Int and long fields start at 0 and have no absent state of their own. Whether one was ever
     * assigned is recorded only in its presenceFlags slot.
     */
    private int count;
    private String summary;
    private int limit;
    private String note;
    /**
     * Held as 64 bits on both paths: writeI64/readI64 for the Protocol, and a boxed Long with
     * optLong for JSON.
     */
    private long startTime;
    private long endTime;
    private String category;
    private int priority;
    private String description;
    private String url;
    private String imageUrl;
    private int level;
    private String host;
    private String token;
    private String region;
    private String locale;
    /**
     * In this class width and height are assigned only by readJson and readFrom, which also raise
     * slots 6 and 7.
     */
    private int width;
    private int height;
    private String footer;
    private String detail;
    private int rank;
    private String path;
    private int offset;
    private int pageSize;
    private int retryCount;
    private int timeout;
    private int delay;
    private int mode;
    private String tag;
    private String alias;
    private String prefix;
    private String suffix;
    private String extra;
    private String sign;

    /**
     * A fresh record has every string null, every number 0 and all 15 slots false. writeTo still
     * emits the 15 numeric fields, as zeros, and writeJson puts 15 numeric keys.
     */
    public SettingsRecord() {}

    /**
     * Passing null clears the field, after which hasLabel() is false and both writers leave it
     * out. Any non-null value, including an empty string, counts as present.
     */
    public void setLabel(String label) { this.label = label; }
    public boolean hasLabel() { return this.label != null; }

    /**
     * Same null-means-absent rule as label; the descriptor is id 2, type 11.
     */
    public void setTitle(String title) { this.title = title; }
    public boolean hasTitle() { return this.title != null; }

    /**
     * Id 3. A null here removes the subtitle from the next write but not from a JSONObject that
     * already holds the key.
     */
    public void setSubtitle(String subtitle) { this.subtitle = subtitle; }
    public boolean hasSubtitle() { return this.subtitle != null; }

    /**
     * Stores the value and raises slot 0. setCount(0) and a count that was never set hold the same
     * number, so only the slot tells them apart.
     */
    public void setCount(int count) { this.count = count; this.setCountSet(true); }
    /**
     * Can lower the slot without touching count, so a false slot does not mean count is 0.
     */
    public void setCountSet(boolean flag) { this.presenceFlags[0] = flag; }

    /**
     * String at id 5, written between count and limit because the writers follow id order.
     */
    public void setSummary(String summary) { this.summary = summary; }
    public boolean hasSummary() { return this.summary != null; }

    /**
     * Raises slot 1 together with the value. A later setLimitSet(false) lowers the slot but leaves
     * the stored limit in place.
     */
    public void setLimit(int limit) { this.limit = limit; this.setLimitSet(true); }
    public void setLimitSet(boolean flag) { this.presenceFlags[1] = flag; }

    /**
     * String at id 7, compared with String.equals in isEqualTo.
     */
    public void setNote(String note) { this.note = note; }
    public boolean hasNote() { return this.note != null; }

    /**
     * Raises slot 2. The long is stored as given, so negative or very large values pass unchanged
     * to writeI64 and to the JSON Long.
     */
    public void setStartTime(long startTime) { this.startTime = startTime; this.setStartTimeSet(true); }
    public void setStartTimeSet(boolean flag) { this.presenceFlags[2] = flag; }

    /**
     * Raises slot 3. Nothing in the class relates endTime to startTime.
     */
    public void setEndTime(long endTime) { this.endTime = endTime; this.setEndTimeSet(true); }
    public void setEndTimeSet(boolean flag) { this.presenceFlags[3] = flag; }

    /**
     * String at id 10, the last id in the outer switch of readFrom.
     */
    public void setCategory(String category) { this.category = category; }
    public boolean hasCategory() { return this.category != null; }

    /**
     * Raises slot 4. priority sits at id 12 because id 11 is unused.
     */
    public void setPriority(int priority) { this.priority = priority; this.setPrioritySet(true); }
    public void setPrioritySet(boolean flag) { this.presenceFlags[4] = flag; }

    /**
     * String at id 13. Its descriptor's encoded name is longer than the others, but nothing in the
     * class depends on that length.
     */
    public void setDescription(String description) { this.description = description; }
    public boolean hasDescription() { return this.description != null; }

    /**
     * String at id 24, the first id of the 24-to-32 group in readFrom.
     */
    public void setUrl(String url) { this.url = url; }
    public boolean hasUrl() { return this.url != null; }

    /**
     * String at id 25, same group as url.
     */
    public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
    public boolean hasImageUrl() { return this.imageUrl != null; }

    /**
     * Raises slot 5. level is the only int in the 24-to-26 run of ids.
     */
    public void setLevel(int level) { this.level = level; this.setLevelSet(true); }
    public void setLevelSet(boolean flag) { this.presenceFlags[5] = flag; }

    /**
     * String at id 27.
     */
    public void setHost(String host) { this.host = host; }
    public boolean hasHost() { return this.host != null; }

    /**
     * String at id 28. It is written like any other string, as plain writeString and put.
     */
    public void setToken(String token) { this.token = token; }
    public boolean hasToken() { return this.token != null; }

    /**
     * String at id 29.
     */
    public void setRegion(String region) { this.region = region; }
    public boolean hasRegion() { return this.region != null; }

    /**
     * String at id 30, the last string before the width and height ints.
     */
    public void setLocale(String locale) { this.locale = locale; }
    public boolean hasLocale() { return this.locale != null; }

    /**
     * Raises or lowers slot 6. The readers call it with true right after assigning width.
     */
    public void setWidthSet(boolean flag) { this.presenceFlags[6] = flag; }

    /**
     * Slot 7, used the same way for height.
     */
    public void setHeightSet(boolean flag) { this.presenceFlags[7] = flag; }

    /**
     * String at id 40, alone in its readFrom group.
     */
    public void setFooter(String footer) { this.footer = footer; }
    public boolean hasFooter() { return this.footer != null; }

    /**
     * String at id 47, also alone in its group.
     */
    public void setDetail(String detail) { this.detail = detail; }
    public boolean hasDetail() { return this.detail != null; }

    /**
     * Raises slot 8. rank opens the 60-to-64 group.
     */
    public void setRank(int rank) { this.rank = rank; this.setRankSet(true); }
    public void setRankSet(boolean flag) { this.presenceFlags[8] = flag; }

    /**
     * String at id 61, the only string in that group.
     */
    public void setPath(String path) { this.path = path; }
    public boolean hasPath() { return this.path != null; }

    /**
     * Raises slot 9.
     */
    public void setOffset(int offset) { this.offset = offset; this.setOffsetSet(true); }
    public void setOffsetSet(boolean flag) { this.presenceFlags[9] = flag; }

    /**
     * Raises slot 10.
     */
    public void setPageSize(int pageSize) { this.pageSize = pageSize; this.setPageSizeSet(true); }
    public void setPageSizeSet(boolean flag) { this.presenceFlags[10] = flag; }

    /**
     * Raises slot 11.
     */
    public void setRetryCount(int retryCount) { this.retryCount = retryCount; this.setRetryCountSet(true); }
    public void setRetryCountSet(boolean flag) { this.presenceFlags[11] = flag; }

    /**
     * Raises slot 12. timeout and delay, ids 70 and 71, share a group.
     */
    public void setTimeout(int timeout) { this.timeout = timeout; this.setTimeoutSet(true); }
    public void setTimeoutSet(boolean flag) { this.presenceFlags[12] = flag; }

    /**
     * Raises slot 13.
     */
    public void setDelay(int delay) { this.delay = delay; this.setDelaySet(true); }
    public void setDelaySet(boolean flag) { this.presenceFlags[13] = flag; }

    /**
     * Raises slot 14, the last slot, which is why the array has 15 entries.
     */
    public void setMode(int mode) { this.mode = mode; this.setModeSet(true); }
    public void setModeSet(boolean flag) { this.presenceFlags[14] = flag; }

    /**
     * String at id 81.
     */
    public void setTag(String tag) { this.tag = tag; }
    public boolean hasTag() { return this.tag != null; }

    /**
     * String at id 82.
     */
    public void setAlias(String alias) { this.alias = alias; }
    public boolean hasAlias() { return this.alias != null; }

    /**
     * String at id 100, the first of the last group.
     */
    public void setPrefix(String prefix) { this.prefix = prefix; }
    public boolean hasPrefix() { return this.prefix != null; }

    /**
     * String at id 101.
     */
    public void setSuffix(String suffix) { this.suffix = suffix; }
    public boolean hasSuffix() { return this.suffix != null; }

    /**
     * String at id 102.
     */
    public void setExtra(String extra) { this.extra = extra; }
    public boolean hasExtra() { return this.extra != null; }

    /**
     * String at id 103, the highest id readFrom accepts.
     */
    public void setSign(String sign) { this.sign = sign; }
    public boolean hasSign() { return this.sign != null; }

    /**
     * Called at the start of writeJson, readJson and writeTo and at the end of readFrom, so a
     * check added here runs before each write and after a Protocol read. With the empty body it
     * never throws.
     */
    public void validate() {}

    /**
     * Copies the record into the given object, using resolve() results as keys. Null strings are
     * left out, but every int and long is put whatever its slot says, so a fresh record yields 15
     * numeric keys set to 0. Keys with the same names are replaced and all other keys are kept.
     * Any exception inside, from resolve() or from put, is wrapped in SerializationException, and
     * the object may already hold part of the fields when that happens.
     */
    @Override
    public void writeJson(JSONObject json) throws SerializationException {
        // Runs before any key is put, so a failing check would leave the object untouched.
        validate();
        try {
            // The null check matters: org.json's put with a null value removes the key instead of
            // storing it, so without the guard a null label would delete a label key the object
            // already had.
            String label_val = this.label;
            if (label_val != null) {
                json.put(LABEL_FIELD.resolve(), label_val);
            }
            String title_val = this.title;
            if (title_val != null) {
                json.put(TITLE_FIELD.resolve(), title_val);
            }
            String subtitle_val = this.subtitle;
            if (subtitle_val != null) {
                json.put(SUBTITLE_FIELD.resolve(), subtitle_val);
            }
            int count_val = this.count;
            // The (Object) cast boxes the int to an Integer, so put(String, Object) is chosen.
            // readJson's optInt reads the number back.
            json.put(COUNT_FIELD.resolve(), (Object) count_val);
            String summary_val = this.summary;
            if (summary_val != null) {
                json.put(SUMMARY_FIELD.resolve(), summary_val);
            }
            int limit_val = this.limit;
            // limit is written even when slot 1 is false, so a reader cannot tell an unset limit
            // from 0 by the JSON alone.
            json.put(LIMIT_FIELD.resolve(), (Object) limit_val);
            String note_val = this.note;
            if (note_val != null) {
                json.put(NOTE_FIELD.resolve(), note_val);
            }
            long start_val = this.startTime;
            // Longs are boxed to Long. optLong in readJson returns them unchanged.
            json.put(START_TIME_FIELD.resolve(), (Object) start_val);
            long end_val = this.endTime;
            json.put(END_TIME_FIELD.resolve(), (Object) end_val);
            String category_val = this.category;
            if (category_val != null) {
                json.put(CATEGORY_FIELD.resolve(), category_val);
            }
            int prio_val = this.priority;
            // Written unconditionally, like every numeric field.
            json.put(PRIORITY_FIELD.resolve(), (Object) prio_val);
            String description_val = this.description;
            if (description_val != null) {
                json.put(DESCRIPTION_FIELD.resolve(), description_val);
            }
            String url_val = this.url;
            if (url_val != null) {
                json.put(URL_FIELD.resolve(), url_val);
            }
            String image_url_val = this.imageUrl;
            if (image_url_val != null) {
                json.put(IMAGE_URL_FIELD.resolve(), image_url_val);
            }
            int level_val = this.level;
            // level is always present in the output, at the resolve() key of id 26's descriptor.
            json.put(LEVEL_FIELD.resolve(), (Object) level_val);
            String host_val = this.host;
            if (host_val != null) {
                json.put(HOST_FIELD.resolve(), host_val);
            }
            String token_val = this.token;
            if (token_val != null) {
                json.put(TOKEN_FIELD.resolve(), token_val);
            }
            String region_val = this.region;
            if (region_val != null) {
                json.put(REGION_FIELD.resolve(), region_val);
            }
            String locale_val = this.locale;
            if (locale_val != null) {
                json.put(LOCALE_FIELD.resolve(), locale_val);
            }
            int width_val = this.width;
            // width and height are written even if no reader ever assigned them, so they appear as
            // 0.
            json.put(WIDTH_FIELD.resolve(), (Object) width_val);
            int height_val = this.height;
            json.put(HEIGHT_FIELD.resolve(), (Object) height_val);
            String footer_val = this.footer;
            if (footer_val != null) {
                json.put(FOOTER_FIELD.resolve(), footer_val);
            }
            String detail_val = this.detail;
            if (detail_val != null) {
                json.put(DETAIL_FIELD.resolve(), detail_val);
            }
            int rank_val = this.rank;
            json.put(RANK_FIELD.resolve(), (Object) rank_val);
            String path_val = this.path;
            if (path_val != null) {
                json.put(PATH_FIELD.resolve(), path_val);
            }
            int offset_val = this.offset;
            json.put(OFFSET_FIELD.resolve(), (Object) offset_val);
            int page_size_val = this.pageSize;
            json.put(PAGE_SIZE_FIELD.resolve(), (Object) page_size_val);
            int retry_count_val = this.retryCount;
            json.put(RETRY_COUNT_FIELD.resolve(), (Object) retry_count_val);
            int timeout_val = this.timeout;
            json.put(TIMEOUT_FIELD.resolve(), (Object) timeout_val);
            int delay_val = this.delay;
            json.put(DELAY_FIELD.resolve(), (Object) delay_val);
            int mode_val = this.mode;
            // mode is the last numeric key. After it come the six optional strings, tag through
            // sign.
            json.put(MODE_FIELD.resolve(), (Object) mode_val);
            String tag_val = this.tag;
            if (tag_val != null) {
                json.put(TAG_FIELD.resolve(), tag_val);
            }
            String alias_val = this.alias;
            if (alias_val != null) {
                json.put(ALIAS_FIELD.resolve(), alias_val);
            }
            String prefix_val = this.prefix;
            if (prefix_val != null) {
                json.put(PREFIX_FIELD.resolve(), prefix_val);
            }
            String suffix_val = this.suffix;
            if (suffix_val != null) {
                json.put(SUFFIX_FIELD.resolve(), suffix_val);
            }
            String extra_val = this.extra;
            if (extra_val != null) {
                json.put(EXTRA_FIELD.resolve(), extra_val);
            }
            String sign_val = this.sign;
            if (sign_val != null) {
                // sign is the last key put. Order has no effect on the object, since keys are
                // looked up by name.
                json.put(SIGN_FIELD.resolve(), sign_val);
            }
        } catch (Exception e) {
            // Wraps the cause so callers handle one exception type for every failure in this
            // method, including failures partway through.
            throw new SerializationException(e);
        }
    }

    /**
     * Fills fields from the object, visiting only keys that exist, so absent keys leave the
     * current values alone and reading into a used record merges. Each numeric key found sets its
     * value and raises its slot. resolve() is called twice per key, once for has and once for the
     * opt call. Any exception is wrapped in SerializationException, and fields assigned before it
     * stay assigned.
     */
    @Override
    public void readJson(JSONObject json) throws SerializationException {
        // Runs before reading, so it sees the record's earlier state, not the values about to be
        // read.
        validate();
        try {
            // has is checked first so that a missing key keeps the old value. optString alone
            // would return an empty string for a missing key and overwrite the field with it.
            if (json.has(LABEL_FIELD.resolve())) {
                label = json.optString(LABEL_FIELD.resolve());
            }
            if (json.has(TITLE_FIELD.resolve()))        title = json.optString(TITLE_FIELD.resolve());
            if (json.has(SUBTITLE_FIELD.resolve()))     subtitle = json.optString(SUBTITLE_FIELD.resolve());
            // optInt converts numbers and numeric strings to an int and yields 0 for a value it
            // cannot convert, yet the slot is still raised. A JSON 7.9 becomes 7 through
            // truncation.
            if (json.has(COUNT_FIELD.resolve()))        { count = json.optInt(COUNT_FIELD.resolve()); setCountSet(true); }
            if (json.has(SUMMARY_FIELD.resolve()))      summary = json.optString(SUMMARY_FIELD.resolve());
            if (json.has(LIMIT_FIELD.resolve()))        { limit = json.optInt(LIMIT_FIELD.resolve()); setLimitSet(true); }
            if (json.has(NOTE_FIELD.resolve()))         note = json.optString(NOTE_FIELD.resolve());
            // optLong widens an integer value to a long. An unconvertible value becomes 0, with
            // slot 2 still raised.
            if (json.has(START_TIME_FIELD.resolve()))   { startTime = json.optLong(START_TIME_FIELD.resolve()); setStartTimeSet(true); }
            if (json.has(END_TIME_FIELD.resolve()))     { endTime = json.optLong(END_TIME_FIELD.resolve()); setEndTimeSet(true); }
            if (json.has(CATEGORY_FIELD.resolve()))     category = json.optString(CATEGORY_FIELD.resolve());
            // Same has-then-optInt pattern, raising slot 4.
            if (json.has(PRIORITY_FIELD.resolve()))     { priority = json.optInt(PRIORITY_FIELD.resolve()); setPrioritySet(true); }
            if (json.has(DESCRIPTION_FIELD.resolve()))  description = json.optString(DESCRIPTION_FIELD.resolve());
            if (json.has(URL_FIELD.resolve()))          url = json.optString(URL_FIELD.resolve());
            if (json.has(IMAGE_URL_FIELD.resolve()))    imageUrl = json.optString(IMAGE_URL_FIELD.resolve());
            if (json.has(LEVEL_FIELD.resolve()))        { level = json.optInt(LEVEL_FIELD.resolve()); setLevelSet(true); }
            if (json.has(HOST_FIELD.resolve()))         host = json.optString(HOST_FIELD.resolve());
            if (json.has(TOKEN_FIELD.resolve()))        token = json.optString(TOKEN_FIELD.resolve());
            if (json.has(REGION_FIELD.resolve()))       region = json.optString(REGION_FIELD.resolve());
            if (json.has(LOCALE_FIELD.resolve()))       locale = json.optString(LOCALE_FIELD.resolve());
            // These are the lines that fill width and height and raise slots 6 and 7 through their
            // flag setters.
            if (json.has(WIDTH_FIELD.resolve()))        { width = json.optInt(WIDTH_FIELD.resolve()); setWidthSet(true); }
            if (json.has(HEIGHT_FIELD.resolve()))       { height = json.optInt(HEIGHT_FIELD.resolve()); setHeightSet(true); }
            if (json.has(FOOTER_FIELD.resolve()))       footer = json.optString(FOOTER_FIELD.resolve());
            if (json.has(DETAIL_FIELD.resolve()))       detail = json.optString(DETAIL_FIELD.resolve());
            if (json.has(RANK_FIELD.resolve()))         { rank = json.optInt(RANK_FIELD.resolve()); setRankSet(true); }
            if (json.has(PATH_FIELD.resolve()))         path = json.optString(PATH_FIELD.resolve());
            // offset, pageSize and retryCount each raise their own slot, 9 to 11, only when their
            // key exists.
            if (json.has(OFFSET_FIELD.resolve()))       { offset = json.optInt(OFFSET_FIELD.resolve()); setOffsetSet(true); }
            if (json.has(PAGE_SIZE_FIELD.resolve()))    { pageSize = json.optInt(PAGE_SIZE_FIELD.resolve()); setPageSizeSet(true); }
            if (json.has(RETRY_COUNT_FIELD.resolve()))  { retryCount = json.optInt(RETRY_COUNT_FIELD.resolve()); setRetryCountSet(true); }
            if (json.has(TIMEOUT_FIELD.resolve()))      { timeout = json.optInt(TIMEOUT_FIELD.resolve()); setTimeoutSet(true); }
            if (json.has(DELAY_FIELD.resolve()))        { delay = json.optInt(DELAY_FIELD.resolve()); setDelaySet(true); }
            // mode raises slot 14. The remaining lines are plain string reads.
            if (json.has(MODE_FIELD.resolve()))         { mode = json.optInt(MODE_FIELD.resolve()); setModeSet(true); }
            if (json.has(TAG_FIELD.resolve()))          tag = json.optString(TAG_FIELD.resolve());
            if (json.has(ALIAS_FIELD.resolve()))        alias = json.optString(ALIAS_FIELD.resolve());
            if (json.has(PREFIX_FIELD.resolve()))       prefix = json.optString(PREFIX_FIELD.resolve());
            if (json.has(SUFFIX_FIELD.resolve()))       suffix = json.optString(SUFFIX_FIELD.resolve());
            if (json.has(EXTRA_FIELD.resolve()))        extra = json.optString(EXTRA_FIELD.resolve());
            // Key order in the object has no effect, since each key is looked up by name.
            if (json.has(SIGN_FIELD.resolve()))         sign = json.optString(SIGN_FIELD.resolve());
        } catch (Exception e) {
            // Exceptions from has, optString or resolve are wrapped the same way as in writeJson.
            throw new SerializationException(e);
        }
    }

    /**
     * Writes one struct: a header, each field as begin, value and end, then a stop marker and the
     * struct end, which is the framing readFrom expects. Fields go out in ascending id order, from
     * 1 to 103. Null strings are omitted, while the 15 numeric fields are always written, so unset
     * numbers round-trip as 0. Exceptions from the Protocol are not caught here and propagate as
     * thrown.
     */
    @Override
    public void writeTo(Protocol proto) throws SerializationException {
        // Runs before writeStructBegin, so a failed check leaves nothing written.
        validate();
        proto.writeStructBegin(EMPTY_STRUCT);
        String label_val = this.label;
        if (label_val != null) {
            // The descriptor passed here supplies id 1 and type 11, which readFrom matches later.
            // writeString follows because the type is 11.
            proto.writeFieldBegin(LABEL_FIELD);
            proto.writeString(label_val);
            proto.writeFieldEnd();
        }
        String title_val = this.title;
        if (title_val != null) {
            proto.writeFieldBegin(TITLE_FIELD);
            proto.writeString(title_val);
            proto.writeFieldEnd();
        }
        String subtitle_val = this.subtitle;
        if (subtitle_val != null) {
            proto.writeFieldBegin(SUBTITLE_FIELD);
            proto.writeString(subtitle_val);
            proto.writeFieldEnd();
        }
        // Numeric fields skip the null test. count is written with writeI32 whatever slot 0 says.
        proto.writeFieldBegin(COUNT_FIELD);
        proto.writeI32(this.count);
        proto.writeFieldEnd();
        String summary_val = this.summary;
        if (summary_val != null) {
            proto.writeFieldBegin(SUMMARY_FIELD);
            proto.writeString(summary_val);
            proto.writeFieldEnd();
        }
        // limit likewise, at id 6.
        proto.writeFieldBegin(LIMIT_FIELD);
        proto.writeI32(this.limit);
        proto.writeFieldEnd();
        String note_val = this.note;
        if (note_val != null) {
            proto.writeFieldBegin(NOTE_FIELD);
            proto.writeString(note_val);
            proto.writeFieldEnd();
        }
        // The two long fields use writeI64, matching type 10 on their descriptors.
        proto.writeFieldBegin(START_TIME_FIELD);
        proto.writeI64(this.startTime);
        proto.writeFieldEnd();
        proto.writeFieldBegin(END_TIME_FIELD);
        proto.writeI64(this.endTime);
        proto.writeFieldEnd();
        String category_val = this.category;
        if (category_val != null) {
            proto.writeFieldBegin(CATEGORY_FIELD);
            proto.writeString(category_val);
            proto.writeFieldEnd();
        }
        // priority at id 12 follows category at id 10, keeping ascending order across the unused
        // id 11.
        proto.writeFieldBegin(PRIORITY_FIELD);
        proto.writeI32(this.priority);
        proto.writeFieldEnd();
        String description_val = this.description;
        if (description_val != null) {
            proto.writeFieldBegin(DESCRIPTION_FIELD);
            proto.writeString(description_val);
            proto.writeFieldEnd();
        }
        String url_val = this.url;
        if (url_val != null) {
            proto.writeFieldBegin(URL_FIELD);
            proto.writeString(url_val);
            proto.writeFieldEnd();
        }
        String image_url_val = this.imageUrl;
        if (image_url_val != null) {
            proto.writeFieldBegin(IMAGE_URL_FIELD);
            proto.writeString(image_url_val);
            proto.writeFieldEnd();
        }
        // level at id 26 is the only numeric field between the strings at ids 24, 25 and 27.
        proto.writeFieldBegin(LEVEL_FIELD);
        proto.writeI32(this.level);
        proto.writeFieldEnd();
        String host_val = this.host;
        if (host_val != null) {
            proto.writeFieldBegin(HOST_FIELD);
            proto.writeString(host_val);
            proto.writeFieldEnd();
        }
        String token_val = this.token;
        if (token_val != null) {
            proto.writeFieldBegin(TOKEN_FIELD);
            proto.writeString(token_val);
            proto.writeFieldEnd();
        }
        String region_val = this.region;
        if (region_val != null) {
            proto.writeFieldBegin(REGION_FIELD);
            proto.writeString(region_val);
            proto.writeFieldEnd();
        }
        String locale_val = this.locale;
        if (locale_val != null) {
            proto.writeFieldBegin(LOCALE_FIELD);
            proto.writeString(locale_val);
            proto.writeFieldEnd();
        }
        // width and height follow at ids 31 and 32 and are written even when their slots are
        // false.
        proto.writeFieldBegin(WIDTH_FIELD);
        proto.writeI32(this.width);
        proto.writeFieldEnd();
        proto.writeFieldBegin(HEIGHT_FIELD);
        proto.writeI32(this.height);
        proto.writeFieldEnd();
        String footer_val = this.footer;
        if (footer_val != null) {
            proto.writeFieldBegin(FOOTER_FIELD);
            proto.writeString(footer_val);
            proto.writeFieldEnd();
        }
        String detail_val = this.detail;
        if (detail_val != null) {
            proto.writeFieldBegin(DETAIL_FIELD);
            proto.writeString(detail_val);
            proto.writeFieldEnd();
        }
        // rank at id 60 opens the run of ints at 60, 62, 63 and 64, with the string path at 61
        // between them.
        proto.writeFieldBegin(RANK_FIELD);
        proto.writeI32(this.rank);
        proto.writeFieldEnd();
        String path_val = this.path;
        if (path_val != null) {
            proto.writeFieldBegin(PATH_FIELD);
            proto.writeString(path_val);
            proto.writeFieldEnd();
        }
        proto.writeFieldBegin(OFFSET_FIELD);
        proto.writeI32(this.offset);
        proto.writeFieldEnd();
        proto.writeFieldBegin(PAGE_SIZE_FIELD);
        proto.writeI32(this.pageSize);
        proto.writeFieldEnd();
        proto.writeFieldBegin(RETRY_COUNT_FIELD);
        proto.writeI32(this.retryCount);
        proto.writeFieldEnd();
        // timeout and delay at ids 70 and 71.
        proto.writeFieldBegin(TIMEOUT_FIELD);
        proto.writeI32(this.timeout);
        proto.writeFieldEnd();
        proto.writeFieldBegin(DELAY_FIELD);
        proto.writeI32(this.delay);
        proto.writeFieldEnd();
        // mode at id 80 is the last numeric field. Only optional strings remain after it.
        proto.writeFieldBegin(MODE_FIELD);
        proto.writeI32(this.mode);
        proto.writeFieldEnd();
        String tag_val = this.tag;
        if (tag_val != null) {
            proto.writeFieldBegin(TAG_FIELD);
            proto.writeString(tag_val);
            proto.writeFieldEnd();
        }
        String alias_val = this.alias;
        if (alias_val != null) {
            proto.writeFieldBegin(ALIAS_FIELD);
            proto.writeString(alias_val);
            proto.writeFieldEnd();
        }
        String prefix_val = this.prefix;
        if (prefix_val != null) {
            proto.writeFieldBegin(PREFIX_FIELD);
            proto.writeString(prefix_val);
            proto.writeFieldEnd();
        }
        String suffix_val = this.suffix;
        if (suffix_val != null) {
            proto.writeFieldBegin(SUFFIX_FIELD);
            proto.writeString(suffix_val);
            proto.writeFieldEnd();
        }
        String extra_val = this.extra;
        if (extra_val != null) {
            proto.writeFieldBegin(EXTRA_FIELD);
            proto.writeString(extra_val);
            proto.writeFieldEnd();
        }
        // sign at id 103 is the last possible field before the stop marker.
        String sign_val = this.sign;
        if (sign_val != null) {
            proto.writeFieldBegin(SIGN_FIELD);
            proto.writeString(sign_val);
            proto.writeFieldEnd();
        }
        // readFrom's loop ends on a header whose type is 0 and expects this marker to produce it.
        // Without it the reader would keep asking for headers past the struct.
        proto.writeFieldStop();
        // Closes the struct. readFrom's readStructEnd consumes it.
        proto.writeStructEnd();
    }

    /**
     * Reads one struct in writeTo's framing. Each header's id picks the target field, and the
     * value is read only if the header's type matches the one that field expects. An unknown id or
     * a mismatched type goes to ProtocolUtil.skip, so the stream stays aligned for the next
     * header. Fields not present in the stream keep their current values, and validate runs only
     * after the struct end.
     */
    @Override
    public void readFrom(Protocol proto) throws SerializationException {
        // Consumes the struct header. Its name is not checked against EMPTY_STRUCT.
        proto.readStructBegin();
        // There is no field count, so a type-0 header or an exception is the only way out of this
        // loop.
        while (true) {
            // The header comes back in the descriptor class, with the wire type in type and the id
            // in code.
            LazyDecryptedString field = proto.readFieldBegin();
            // Type 0 marks the stop header. No readFieldEnd is called for it, just as writeTo
            // writes no field end after writeFieldStop.
            if (field.type == 0) {
                break;
            }
            // The id is copied once and tested by a chain of nested switches. The default of each
            // hands the id to the next group.
            short code = field.code;
            switch (code) {
                case 1:
                    // Type 11 matches the descriptor for id 1. Only then is readString used.
                    if (field.type == 11) {
                        this.label = proto.readString();
                        break;
                    }
                    // A field with id 1 but another type is consumed by skip, so its bytes are not
                    // taken for the next header.
                    ProtocolUtil.skip(proto, field.type);
                    break;
                case 2:
                    if (field.type == 11) {
                        this.title = proto.readString();
                        break;
                    }
                    ProtocolUtil.skip(proto, field.type);
                    break;
                case 3:
                    if (field.type == 11) {
                        this.subtitle = proto.readString();
                        break;
                    }
                    ProtocolUtil.skip(proto, field.type);
                    break;
                case 4:
                    // Reading an int also raises slot 0, the same effect as setCount.
                    if (field.type == 8) {
                        this.count = proto.readI32();
                        this.setCountSet(true);
                        break;
                    }
                    ProtocolUtil.skip(proto, field.type);
                    break;
                case 5:
                    if (field.type == 11) {
                        this.summary = proto.readString();
                        break;
                    }
                    ProtocolUtil.skip(proto, field.type);
                    break;
                case 6:
                    // Same check for limit. A string sent under id 6 is skipped, and limit and
                    // slot 1 keep their prior state.
                    if (field.type == 8) {
                        this.limit = proto.readI32();
                        this.setLimitSet(true);
                        break;
                    }
                    ProtocolUtil.skip(proto, field.type);
                    break;
                case 7:
                    if (field.type == 11) {
                        this.note = proto.readString();
                        break;
                    }
                    ProtocolUtil.skip(proto, field.type);
                    break;
                case 8:
                    // Id 8 expects type 10 and reads a long. An id-8 field sent as an int is
                    // skipped, and startTime keeps its old value.
                    if (field.type == 10) {
                        this.startTime = proto.readI64();
                        this.setStartTimeSet(true);
                        break;
                    }
                    ProtocolUtil.skip(proto, field.type);
                    break;
                case 9:
                    // endTime follows the same rule at id 9.
                    if (field.type == 10) {
                        this.endTime = proto.readI64();
                        this.setEndTimeSet(true);
                        break;
                    }
                    ProtocolUtil.skip(proto, field.type);
                    break;
                case 10:
                    if (field.type == 11) {
                        this.category = proto.readString();
                        break;
                    }
                    ProtocolUtil.skip(proto, field.type);
                    break;
                // Ids outside 1 to 10 reach here. Id 11 falls through every group to the last
                // default and is skipped.
                default:
                    // Group for ids 12 and 13.
                    switch (code) {
                        case 12:
                            if (field.type == 8) {
                                this.priority = proto.readI32();
                                this.setPrioritySet(true);
                                break;
                            }
                            ProtocolUtil.skip(proto, field.type);
                            break;
                        case 13:
                            if (field.type == 11) {
                                this.description = proto.readString();
                                break;
                            }
                            ProtocolUtil.skip(proto, field.type);
                            break;
                        default:
                            // Group for ids 24 to 32.
                            switch (code) {
                                case 24:
                                    if (field.type == 11) {
                                        this.url = proto.readString();
                                        break;
                                    }
                                    ProtocolUtil.skip(proto, field.type);
                                    break;
                                case 25:
                                    if (field.type == 11) {
                                        this.imageUrl = proto.readString();
                                        break;
                                    }
                                    ProtocolUtil.skip(proto, field.type);
                                    break;
                                case 26:
                                    if (field.type == 8) {
                                        this.level = proto.readI32();
                                        this.setLevelSet(true);
                                        break;
                                    }
                                    ProtocolUtil.skip(proto, field.type);
                                    break;
                                case 27:
                                    if (field.type == 11) {
                                        this.host = proto.readString();
                                        break;
                                    }
                                    ProtocolUtil.skip(proto, field.type);
                                    break;
                                case 28:
                                    if (field.type == 11) {
                                        this.token = proto.readString();
                                        break;
                                    }
                                    ProtocolUtil.skip(proto, field.type);
                                    break;
                                case 29:
                                    if (field.type == 11) {
                                        this.region = proto.readString();
                                        break;
                                    }
                                    ProtocolUtil.skip(proto, field.type);
                                    break;
                                case 30:
                                    if (field.type == 11) {
                                        this.locale = proto.readString();
                                        break;
                                    }
                                    ProtocolUtil.skip(proto, field.type);
                                    break;
                                case 31:
                                    // Ids 31 and 32 assign width and height and raise slots 6 and
                                    // 7. The JSON reader is the only other path that does.
                                    if (field.type == 8) {
                                        this.width = proto.readI32();
                                        this.setWidthSet(true);
                                        break;
                                    }
                                    ProtocolUtil.skip(proto, field.type);
                                    break;
                                case 32:
                                    if (field.type == 8) {
                                        this.height = proto.readI32();
                                        this.setHeightSet(true);
                                        break;
                                    }
                                    ProtocolUtil.skip(proto, field.type);
                                    break;
                                default:
                                    // Each following group holds one range: 40, then 47, then 60
                                    // to 64, 70 and 71, 80 to 82, and finally 100 to 103.
                                    switch (code) {
                                        case 40:
                                            if (field.type == 11) {
                                                this.footer = proto.readString();
                                                break;
                                            }
                                            ProtocolUtil.skip(proto, field.type);
                                            break;
                                        default:
                                            // Trace for id 47 with type 11: the outer switch and
                                            // the groups for 12 to 13, 24 to 32 and 40 each take
                                            // their default, and this group's case 47 reads
                                            // detail.
                                            switch (code) {
                                                case 47:
                                                    if (field.type == 11) {
                                                        this.detail = proto.readString();
                                                        break;
                                                    }
                                                    ProtocolUtil.skip(proto, field.type);
                                                    break;
                                                default:
                                                    // Group for ids 60 to 64.
                                                    switch (code) {
                                                        case 60:
                                                            if (field.type == 8) {
                                                                this.rank = proto.readI32();
                                                                this.setRankSet(true);
                                                                break;
                                                            }
                                                            ProtocolUtil.skip(proto, field.type);
                                                            break;
                                                        case 61:
                                                            if (field.type == 11) {
                                                                this.path = proto.readString();
                                                                break;
                                                            }
                                                            ProtocolUtil.skip(proto, field.type);
                                                            break;
                                                        case 62:
                                                            if (field.type == 8) {
                                                                this.offset = proto.readI32();
                                                                this.setOffsetSet(true);
                                                                break;
                                                            }
                                                            ProtocolUtil.skip(proto, field.type);
                                                            break;
                                                        case 63:
                                                            if (field.type == 8) {
                                                                this.pageSize = proto.readI32();
                                                                this.setPageSizeSet(true);
                                                                break;
                                                            }
                                                            ProtocolUtil.skip(proto, field.type);
                                                            break;
                                                        case 64:
                                                            if (field.type == 8) {
                                                                this.retryCount = proto.readI32();
                                                                this.setRetryCountSet(true);
                                                                break;
                                                            }
                                                            ProtocolUtil.skip(proto, field.type);
                                                            break;
                                                        default:
                                                            // Group for ids 70 and 71.
                                                            switch (code) {
                                                                case 70:
                                                                    if (field.type == 8) {
                                                                        this.timeout = proto.readI32();
                                                                        this.setTimeoutSet(true);
                                                                        break;
                                                                    }
                                                                    ProtocolUtil.skip(proto, field.type);
                                                                    break;
                                                                case 71:
                                                                    if (field.type == 8) {
                                                                        this.delay = proto.readI32();
                                                                        this.setDelaySet(true);
                                                                        break;
                                                                    }
                                                                    ProtocolUtil.skip(proto, field.type);
                                                                    break;
                                                                default:
                                                                    // Group for ids 80 to 82. The types differ inside
                                                                    // it: 80 expects 8, while 81 and 82 expect 11.
                                                                    switch (code) {
                                                                        case 80:
                                                                            if (field.type == 8) {
                                                                                this.mode = proto.readI32();
                                                                                this.setModeSet(true);
                                                                                break;
                                                                            }
                                                                            ProtocolUtil.skip(proto, field.type);
                                                                            break;
                                                                        case 81:
                                                                            if (field.type == 11) {
                                                                                this.tag = proto.readString();
                                                                                break;
                                                                            }
                                                                            ProtocolUtil.skip(proto, field.type);
                                                                            break;
                                                                        case 82:
                                                                            if (field.type == 11) {
                                                                                this.alias = proto.readString();
                                                                                break;
                                                                            }
                                                                            ProtocolUtil.skip(proto, field.type);
                                                                            break;
                                                                        default:
                                                                            // Last group, ids 100 to 103, all strings.
                                                                            switch (code) {
                                                                                case 100:
                                                                                    if (field.type == 11) {
                                                                                        this.prefix = proto.readString();
                                                                                        break;
                                                                                    }
                                                                                    ProtocolUtil.skip(proto, field.type);
                                                                                    break;
                                                                                case 101:
                                                                                    if (field.type == 11) {
                                                                                        this.suffix = proto.readString();
                                                                                        break;
                                                                                    }
                                                                                    ProtocolUtil.skip(proto, field.type);
                                                                                    break;
                                                                                case 102:
                                                                                    if (field.type == 11) {
                                                                                        this.extra = proto.readString();
                                                                                        break;
                                                                                    }
                                                                                    ProtocolUtil.skip(proto, field.type);
                                                                                    break;
                                                                                case 103:
                                                                                    if (field.type == 11) {
                                                                                        this.sign = proto.readString();
                                                                                        break;
                                                                                    }
                                                                                    ProtocolUtil.skip(proto, field.type);
                                                                                    break;
                                                                                default:
                                                                                    // Any id above 103, or one in a gap between groups
                                                                                    // such as 50, lands here and is skipped whatever its
                                                                                    // type.
                                                                                    ProtocolUtil.skip(proto, field.type);
                                                                                    break;
                                                                            }
                                                                    }
                                                            }
                                                    }
                                            }
                                    }
                            }
                    }
                    // Ends the outer default after the nested groups ran. The inner breaks only
                    // leave their own switch.
                    break;
            }
            // Called once for each non-stop header, whether the value was read or skipped,
            // matching writeFieldEnd.
            proto.readFieldEnd();
        }
        // Consumes the struct end written by writeStructEnd.
        proto.readStructEnd();
        // Runs after all fields are in, so a check here sees the merged result. Unlike readJson,
        // this method does not also call it first.
        validate();
    }

    /**
     * Compares every field in declaration order and stops at the first difference. Two strings are
     * equal when both are null, or both are non-null and equal under String.equals; one null and
     * one set gives false. Numbers compare by value only and ignore presenceFlags. A null other
     * gives false.
     */
    public boolean isEqualTo(SettingsRecord other) {
        if (other == null) {
            return false;
        }
        // Both presence tests are taken first, so the case where only one side has a label returns
        // false before equals could be called on null.
        boolean label_self = hasLabel();
        boolean label_other = other.hasLabel();
        if (label_self || label_other) {
            if (!label_self || !label_other) {
                return false;
            }
            // Reached only when both labels are non-null, so this call cannot hit null. The
            // comparison is case-sensitive.
            if (!this.label.equals(other.label)) {
                return false;
            }
        }
        boolean title_self = hasTitle();
        boolean title_other = other.hasTitle();
        if (title_self || title_other) {
            if (!title_self || !title_other) {
                return false;
            }
            if (!this.title.equals(other.title)) {
                return false;
            }
        }
        boolean subtitle_self = hasSubtitle();
        boolean subtitle_other = other.hasSubtitle();
        if (subtitle_self || subtitle_other) {
            if (!subtitle_self || !subtitle_other) {
                return false;
            }
            if (!this.subtitle.equals(other.subtitle)) {
                return false;
            }
        }
        // Example: this.count 0 with slot 0 false and other.count 0 after setCount(0) pass this
        // test, since only the values are compared.
        int count_self = this.count;
        if (count_self != other.count) {
            return false;
        }
        boolean summary_self = hasSummary();
        boolean summary_other = other.hasSummary();
        if (summary_self || summary_other) {
            if (!summary_self || !summary_other) {
                return false;
            }
            if (!this.summary.equals(other.summary)) {
                return false;
            }
        }
        int limit_self = this.limit;
        if (limit_self != other.limit) {
            return false;
        }
        boolean note_self = hasNote();
        boolean note_other = other.hasNote();
        if (note_self || note_other) {
            if (!note_self || !note_other) {
                return false;
            }
            if (!this.note.equals(other.note)) {
                return false;
            }
        }
        // Exact 64-bit comparison of startTime. endTime follows the same way.
        long start_self = this.startTime;
        if (start_self != other.startTime) {
            return false;
        }
        long end_self = this.endTime;
        if (end_self != other.endTime) {
            return false;
        }
        boolean category_self = hasCategory();
        boolean category_other = other.hasCategory();
        if (category_self || category_other) {
            if (!category_self || !category_other) {
                return false;
            }
            if (!this.category.equals(other.category)) {
                return false;
            }
        }
        int priority_self = this.priority;
        if (priority_self != other.priority) {
            return false;
        }
        boolean description_self = hasDescription();
        boolean description_other = other.hasDescription();
        if (description_self || description_other) {
            if (!description_self || !description_other) {
                return false;
            }
            if (!this.description.equals(other.description)) {
                return false;
            }
        }
        boolean url_self = hasUrl();
        boolean url_other = other.hasUrl();
        if (url_self || url_other) {
            if (!url_self || !url_other) {
                return false;
            }
            if (!this.url.equals(other.url)) {
                return false;
            }
        }
        boolean image_url_self = hasImageUrl();
        boolean image_url_other = other.hasImageUrl();
        if (image_url_self || image_url_other) {
            if (!image_url_self || !image_url_other) {
                return false;
            }
            if (!this.imageUrl.equals(other.imageUrl)) {
                return false;
            }
        }
        int level_self = this.level;
        if (level_self != other.level) {
            return false;
        }
        boolean host_self = hasHost();
        boolean host_other = other.hasHost();
        if (host_self || host_other) {
            if (!host_self || !host_other) {
                return false;
            }
            if (!this.host.equals(other.host)) {
                return false;
            }
        }
        boolean token_self = hasToken();
        boolean token_other = other.hasToken();
        if (token_self || token_other) {
            if (!token_self || !token_other) {
                return false;
            }
            if (!this.token.equals(other.token)) {
                return false;
            }
        }
        boolean region_self = hasRegion();
        boolean region_other = other.hasRegion();
        if (region_self || region_other) {
            if (!region_self || !region_other) {
                return false;
            }
            if (!this.region.equals(other.region)) {
                return false;
            }
        }
        boolean locale_self = hasLocale();
        boolean locale_other = other.hasLocale();
        if (locale_self || locale_other) {
            if (!locale_self || !locale_other) {
                return false;
            }
            if (!this.locale.equals(other.locale)) {
                return false;
            }
        }
        // width and height are compared even though in this class only the readers set them.
        int width_self = this.width;
        if (width_self != other.width) {
            return false;
        }
        int height_self = this.height;
        if (height_self != other.height) {
            return false;
        }
        boolean footer_self = hasFooter();
        boolean footer_other = other.hasFooter();
        if (footer_self || footer_other) {
            if (!footer_self || !footer_other) {
                return false;
            }
            if (!this.footer.equals(other.footer)) {
                return false;
            }
        }
        boolean detail_self = hasDetail();
        boolean detail_other = other.hasDetail();
        if (detail_self || detail_other) {
            if (!detail_self || !detail_other) {
                return false;
            }
            if (!this.detail.equals(other.detail)) {
                return false;
            }
        }
        // rank through mode are plain value comparisons, one per numeric field, in id order.
        int rank_self = this.rank;
        if (rank_self != other.rank) {
            return false;
        }
        boolean path_self = hasPath();
        boolean path_other = other.hasPath();
        if (path_self || path_other) {
            if (!path_self || !path_other) {
                return false;
            }
            if (!this.path.equals(other.path)) {
                return false;
            }
        }
        int offset_self = this.offset;
        if (offset_self != other.offset) {
            return false;
        }
        int page_size_self = this.pageSize;
        if (page_size_self != other.pageSize) {
            return false;
        }
        int retry_count_self = this.retryCount;
        if (retry_count_self != other.retryCount) {
            return false;
        }
        int timeout_self = this.timeout;
        if (timeout_self != other.timeout) {
            return false;
        }
        int delay_self = this.delay;
        if (delay_self != other.delay) {
            return false;
        }
        int mode_self = this.mode;
        if (mode_self != other.mode) {
            return false;
        }
        boolean tag_self = hasTag();
        boolean tag_other = other.hasTag();
        if (tag_self || tag_other) {
            if (!tag_self || !tag_other) {
                return false;
            }
            if (!this.tag.equals(other.tag)) {
                return false;
            }
        }
        boolean alias_self = hasAlias();
        boolean alias_other = other.hasAlias();
        if (alias_self || alias_other) {
            if (!alias_self || !alias_other) {
                return false;
            }
            if (!this.alias.equals(other.alias)) {
                return false;
            }
        }
        boolean prefix_self = hasPrefix();
        boolean prefix_other = other.hasPrefix();
        if (prefix_self || prefix_other) {
            if (!prefix_self || !prefix_other) {
                return false;
            }
            if (!this.prefix.equals(other.prefix)) {
                return false;
            }
        }
        boolean suffix_self = hasSuffix();
        boolean suffix_other = other.hasSuffix();
        if (suffix_self || suffix_other) {
            if (!suffix_self || !suffix_other) {
                return false;
            }
            if (!this.suffix.equals(other.suffix)) {
                return false;
            }
        }
        boolean extra_self = hasExtra();
        boolean extra_other = other.hasExtra();
        if (extra_self || extra_other) {
            if (!extra_self || !extra_other) {
                return false;
            }
            if (!this.extra.equals(other.extra)) {
                return false;
            }
        }
        // sign is the last of the 22 string fields checked.
        boolean sign_self = hasSign();
        boolean sign_other = other.hasSign();
        if (sign_self || sign_other) {
            if (!sign_self || !sign_other) {
                return false;
            }
            if (!this.sign.equals(other.sign)) {
                return false;
            }
        }
        // Reached only when all 37 fields, 22 strings and 15 numbers, match.
        return true;
    }

    /**
     * Every record returns 0, so records equal under isEqualTo always share a hash code.
     * Hash-based collections then tell records apart through equals alone.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Accepts any SettingsRecord, including subclass instances, and delegates to isEqualTo. Null
     * or any other type gives false.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj != null && (obj instanceof SettingsRecord)) {
            return isEqualTo((SettingsRecord) obj);
        }
        return false;
    }
}
