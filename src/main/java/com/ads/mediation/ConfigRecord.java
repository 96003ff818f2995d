/*
 * Holds one flat record of 48 settings and converts it both ways between a JSON object, through
 * writeJson and readJson, and a field-by-field stream on a Protocol, through writeTo and readFrom.
 * Each setting has a static CipherString descriptor that carries a type byte, a numeric code and
 * an encoded name; resolve() turns that name into the JSON key. String settings use null for
 * absent and are left out of both encodings, while the 20 primitive settings are always written.
 * On reading, each primitive that arrives is marked in the flags array, and anything missing from
 * the input keeps its current value.
 */
package com.ads.mediation;

import org.json.JSONObject;

/**
 * Instances are mutable and unsynchronized, and the readers assign into the existing object rather
 * than building a new one. Reading into a used record therefore merges old and new values. Both
 * writers emit fields in ascending code order, and both readers accept any set of fields.
 */
public class ConfigRecord implements Persistable {
   /**
    * Passed as-is to writeStructBegin at the start of writeTo; readFrom calls readStructBegin
    * without an argument and never compares anything against this descriptor.
    */
   private static final StructDesc STRUCT_DESC = new StructDesc("");
   /**
    * The type byte must match the read call that readFrom pairs with it: 11 goes with readString,
    * 2 with readBool, 8 with readI32, 10 with readI64 and 4 with readDouble. The short is the
    * field code that the switch in readFrom dispatches on. Changing either value here without
    * changing the matching case makes an incoming field fall through to the skip path, and the
    * value is silently lost.
    */
   public static final CipherString TITLE_FIELD = new CipherString("29E90610EA4055D1415FA43A531E3C3B", (byte)11, (short)1, StringCipher.getInstance());
   public static final CipherString SUBTITLE_FIELD = new CipherString("6659646187E25EC56D53AD183BFBEC78", (byte)11, (short)2, StringCipher.getInstance());
   public static final CipherString AUTHOR_FIELD = new CipherString("4E2A6D863F9C9ED869D73D261D5B8B91", (byte)11, (short)3, StringCipher.getInstance());
   public static final CipherString SUMMARY_FIELD = new CipherString("9DE61D0535C714885400831057A37D07", (byte)11, (short)4, StringCipher.getInstance());
   /**
    * Type 2 is the boolean type. It is the first primitive descriptor, and from here on each
    * primitive's code lines up with one slot of the flags array through its mark method, not
    * through the code itself: code 5 maps to flags[0], code 6 to flags[1], and so on.
    */
   public static final CipherString ENABLED_FIELD = new CipherString("416B9DC3B20D694FD1FCD19CE2BF9C98A19EED08E241C36F1628F8473794B9D9", (byte)2, (short)5, StringCipher.getInstance());
   /**
    * Type 8 is the 32-bit integer type, shared by retryCount, maxItems, limit and pages. A wider
    * value cannot be carried under this type without changing both writeTo, which calls writeI32,
    * and the readFrom case, which tests for type 8.
    */
   public static final CipherString RETRY_COUNT_FIELD = new CipherString("416B9DC3B20D694FD1FCD19CE2BF9C98CC910700A634AD4F5AEF52B139D3013C", (byte)8, (short)6, StringCipher.getInstance());
   public static final CipherString MAX_ITEMS_FIELD = new CipherString("416B9DC3B20D694FD1FCD19CE2BF9C98BE6B1004AF11E2ED0A18E0893EFD1AEF8589C1E90F0AC154616B7728944518E9", (byte)8, (short)7, StringCipher.getInstance());
   public static final CipherString LIMIT_FIELD = new CipherString("416B9DC3B20D694FD1FCD19CE2BF9C98F84C0B49BB74A1E379AB1F1ED9B6C30415322BED8C773DCBBCF976E035094A01", (byte)8, (short)8, StringCipher.getInstance());
   /**
    * Type 10 is the only 64-bit integer in the record and pairs with writeI64 and readI64. It lets
    * timeoutMillis hold values beyond the int range, such as the constructor's 1800000 and far
    * larger.
    */
   public static final CipherString TIMEOUT_FIELD = new CipherString("416B9DC3B20D694FD1FCD19CE2BF9C98C303D7510C88C32063E23782DF065971", (byte)10, (short)9, StringCipher.getInstance());
   /**
    * Type 4 is the only floating-point type here and pairs with writeDouble and readDouble. In
    * JSON the same value goes through optDouble, which yields NaN for a value that is not numeric.
    */
   public static final CipherString SCALE_FIELD = new CipherString("416B9DC3B20D694FD1FCD19CE2BF9C98A0226ACF259CF4993BCEC047DC9F3BD3", (byte)4, (short)10, StringCipher.getInstance());
   public static final CipherString PAGES_FIELD = new CipherString("416B9DC3B20D694FD1FCD19CE2BF9C98B1EF675149E69BE96D431548AF64608B", (byte)8, (short)11, StringCipher.getInstance());
   /**
    * Declared with code 15, before the code 12 and 13 descriptors below. Declaration order has no
    * effect on output: writeTo emits description after label and visible because it follows code
    * order, and readFrom matches on the code alone.
    */
   public static final CipherString DESCRIPTION_FIELD = new CipherString("5A28D8BC75530A7E6B5CEE9FEAC7B24A61A67A9D9F0140EFE9A3914661DE5A49", (byte)11, (short)15, StringCipher.getInstance());
   public static final CipherString LOCKED_FIELD = new CipherString("DAF7B96FBB96054C6A71A211CD8698A4B92E62D4198B68A83FBF467072BA9650", (byte)2, (short)16, StringCipher.getInstance());
   /**
    * Code 12 fills the slot between pages (11) and visible (13). Code 14 has no descriptor, so a
    * stream field with code 14 reaches the default branch of readFrom and is skipped.
    */
   public static final CipherString LABEL_FIELD = new CipherString("BF14B9FE59F2624FD3AA06E77A13D742", (byte)11, (short)12, StringCipher.getInstance());
   public static final CipherString VISIBLE_FIELD = new CipherString("6CB30A4DD82654C1ED6885DA762654F51AF85153BCAB797094224DF58662286C", (byte)2, (short)13, StringCipher.getInstance());
   /**
    * The codes jump from 16 to 20 here, and later to 30, 40, 50, 60, 70, 80 and 90. Any code in a
    * gap, for example 17, 25 or 58, is unknown to readFrom and skipped. A new field can reuse such
    * a gap only if nothing upstream already sends a different type under that code.
    */
   public static final CipherString HIDDEN_FIELD = new CipherString("9D5F811E10A2C39FEC71B8835EBAC0D3", (byte)2, (short)20, StringCipher.getInstance());
   public static final CipherString TOKEN_FIELD = new CipherString("E89767F7168A6FB5B5D0243EFE9D68A3FB5F43AA9266F107A317AB3E3B0BD2B25017AD284F8A57F32409B83DCF2862D1", (byte)11, (short)21, StringCipher.getInstance());
   public static final CipherString COMPACT_FIELD = new CipherString("D78BF5FCB5A0BED849D9DAD56F689CA2155D80CCC692545580D7AC8CAE35E487", (byte)2, (short)30, StringCipher.getInstance());
   public static final CipherString FORCED_FIELD = new CipherString("2AAB9B4334876E1C22F844F06EE8FF06995BA7767ADD012C9DD3906424633C12", (byte)2, (short)31, StringCipher.getInstance());
   public static final CipherString REGION_FIELD = new CipherString("4BFFF05BF13082A5A0B38A736386C4E32D8E913161DC5A9CF68F1852DE846081", (byte)11, (short)40, StringCipher.getInstance());
   public static final CipherString LANGUAGE_FIELD = new CipherString("4BFFF05BF13082A5A0B38A736386C4E39834449A9347284154C66DD44A69AED1", (byte)11, (short)41, StringCipher.getInstance());
   public static final CipherString SECURE_FIELD = new CipherString("4BFFF05BF13082A5A0B38A736386C4E334ACB0DCEA24A2BE7EC826D9F79650E1", (byte)2, (short)42, StringCipher.getInstance());
   public static final CipherString ORIGIN_FIELD = new CipherString("4BFFF05BF13082A5A0B38A736386C4E36DF1366F2BF71EB2F5B4599383FC0E7B", (byte)11, (short)43, StringCipher.getInstance());
   public static final CipherString CONTENT_TYPE_FIELD = new CipherString("B5D541ADF37A214274B3017AE4D5D59E5A164BE8D3BA0BD5A82EC42D06EE5830", (byte)11, (short)50, StringCipher.getInstance());
   public static final CipherString CACHED_FIELD = new CipherString("B5D541ADF37A214274B3017AE4D5D59E7086E74B51AD4B81A986BB90A3ABA8BD3D6002319BC87A15DF565B0E9C0C3D54", (byte)2, (short)51, StringCipher.getInstance());
   public static final CipherString PATH_PREFIX_FIELD = new CipherString("B5D541ADF37A214274B3017AE4D5D59E775953188311B32F703BE912332FA6BF", (byte)11, (short)52, StringCipher.getInstance());
   public static final CipherString API_KEY_FIELD = new CipherString("B5D5AE811CADC361C790874BBD7859B8EB367FA1981922D44EFA0F07CD96096F5792D17D368D8A42EA2BBC1CFFE8AF7E", (byte)11, (short)53, StringCipher.getInstance());
   public static final CipherString ACTIVE_FIELD = new CipherString("B5D541ADF37A214274B3017AE4D5D59E12BA365AD131861F7690B1A7ABF3B44CA7350D6BBB489308FA347AF1D9AE6194", (byte)2, (short)54, StringCipher.getInstance());
   public static final CipherString VERBOSE_FIELD = new CipherString("B5D541ADF37A214274B3017AE4D5D59E0676FCB6712A00C5BE44A03D797F799C2546B0C17C519FF0DA9D623A7EDF6166", (byte)2, (short)55, StringCipher.getInstance());
   public static final CipherString STRICT_FIELD = new CipherString("B5D541ADF37A214274B3017AE4D5D59E303C7A9467E7370D93AC32EEE5C6198BBA57BF8E4189EE0ED19C96F10297E02B", (byte)2, (short)56, StringCipher.getInstance());
   public static final CipherString DATA_DIR_FIELD = new CipherString("B5D541ADF37A214274B3017AE4D5D59E13D76FBC9AEB7DA8EE240F93FF9332DA", (byte)11, (short)57, StringCipher.getInstance());
   public static final CipherString MIME_TYPE_FIELD = new CipherString("48E30E88B9855FC098DF8CD961673C91AC32CC13C0BF3D48F0DA9E8A15F0BC47", (byte)11, (short)60, StringCipher.getInstance());
   public static final CipherString DEBUG_FIELD = new CipherString("48E30E88B9855FC098DF8CD961673C91B77CA2763B0014916190A1AB96B0A959", (byte)2, (short)61, StringCipher.getInstance());
   public static final CipherString ENDPOINT_FIELD = new CipherString("48E30E88B9855FC098DF8CD961673C9180019105F63F1DCEB754BE27F0908BAD", (byte)11, (short)62, StringCipher.getInstance());
   public static final CipherString USER_AGENT_FIELD = new CipherString("48E30E88B9855FC098DF8CD961673C918777E1743FD4B8860729CB4750797D54", (byte)11, (short)63, StringCipher.getInstance());
   public static final CipherString PATH_ROOT_FIELD = new CipherString("1342C72056821B4BDDF3601968A9E0C6255D127D1DDF33B967D2B3214634B587E9EDA1B293C64E4677FC852CB9995F60", (byte)11, (short)70, StringCipher.getInstance());
   public static final CipherString COMPRESSED_FIELD = new CipherString("1342C72056821B4BDDF3601968A9E0C6BBAA220BDFE65DA36E9369109F4ED2B7D778B48753E47D196D4F472D58569BEF", (byte)2, (short)71, StringCipher.getInstance());
   public static final CipherString CACHE_KEY_FIELD = new CipherString("1342C72056821B4BDDF3601968A9E0C64C073C63FA91FE780FA91DF424096784", (byte)11, (short)72, StringCipher.getInstance());
   public static final CipherString CACHE_DIR_FIELD = new CipherString("1342C72056821B4BDDF3601968A9E0C632A1A64DD49A83412A7AB2C9F6919E1B62A11E8BCEAD8B03F5D23E9BB310262F", (byte)11, (short)73, StringCipher.getInstance());
   public static final CipherString VERSION_FIELD = new CipherString("C6426F3437A3BF633B7E3A9EEDC7237D92DD99AE0BE2B5E5FB6A14E33F9843F0", (byte)11, (short)80, StringCipher.getInstance());
   public static final CipherString BUILD_FIELD = new CipherString("C6426F3437A3BF633B7E3A9EEDC7237D574960DA70FBADD8EEC78758B29E66FF", (byte)11, (short)81, StringCipher.getInstance());
   public static final CipherString TAG_FIELD = new CipherString("2D635B531496D40980189379DC333EFFE46D36BD8AA88E8650C2682E3A17FE17", (byte)11, (short)90, StringCipher.getInstance());
   public static final CipherString OWNER_FIELD = new CipherString("2D635B531496D40980189379DC333EFF1349F0BDD3FA061B2D0E7F27A393D6B4", (byte)11, (short)91, StringCipher.getInstance());
   public static final CipherString TRACING_FIELD = new CipherString("2D635B531496D40980189379DC333EFF86C55030BA8FB5C2119D117905C57345470397F315A495019D7C59DCB6FCDE37", (byte)2, (short)92, StringCipher.getInstance());
   public static final CipherString TRACE_ID_FIELD = new CipherString("2D635B531496D40980189379DC333EFFAB34AC30C018F1FEF25229A398935A380EFADE1229F1571D373635B8B5DE82AB", (byte)11, (short)93, StringCipher.getInstance());
   public static final CipherString SPAN_NAME_FIELD = new CipherString("2D635B531496D40980189379DC333EFF0212A231686BEC9730D1890DD6AFD711E8A178993B44BB88984CDF5FB822B837", (byte)11, (short)94, StringCipher.getInstance());
   public static final CipherString LOG_LEVEL_FIELD = new CipherString("2D635B531496D40980189379DC333EFFBF850223929E2315C5ECEED73D6461BB6BA2C68133CE3A9F181EA2C5FB0C3354", (byte)11, (short)95, StringCipher.getInstance());
   public static final CipherString LOG_FILE_FIELD = new CipherString("2D635B531496D40980189379DC333EFF4BED2A87E2D15DB1F2E69DC7E40794204092A33A2C33701E474A6C90A69376CB", (byte)11, (short)96, StringCipher.getInstance());
   /**
    * The 28 String fields all start as null. Null is the only absent marker: the has methods, both
    * writers and isEqualTo all test for null, so an empty string counts as present and is written
    * out.
    */
   private String title;
   private String subtitle;
   private String author;
   private String summary;
   private String description;
   private String label;
   private String token;
   private String region;
   private String language;
   private String origin;
   private String contentType;
   private String pathPrefix;
   private String apiKey;
   private String dataDir;
   private String mimeType;
   private String endpoint;
   private String userAgent;
   private String pathRoot;
   private String cacheKey;
   private String cacheDir;
   private String version;
   private String build;
   private String tag;
   private String owner;
   private String traceId;
   private String spanName;
   private String logLevel;
   private String logFile;
   /**
    * Primitive fields have no absent state of their own. Both writers emit them unconditionally,
    * so an untouched record still writes enabled as false, retryCount as 4, limit as -1 and so on.
    * Whether a value came from input is recorded only in flags.
    */
   private boolean enabled;
   private int retryCount;
   private int maxItems;
   private int limit;
   private long timeoutMillis;
   private double scale;
   private int pages;
   private boolean locked;
   private boolean visible;
   private boolean hidden;
   private boolean compact;
   private boolean forced;
   private boolean secure;
   private boolean cached;
   private boolean active;
   private boolean verbose;
   private boolean strict;
   private boolean debug;
   private boolean compressed;
   private boolean tracing;
   /**
    * One slot per primitive field, set only through the mark methods: index 0 is enabled and index
    * 19 is tracing, in the order of the mark methods below. Equality and both writers ignore this
    * array.
    */
   private boolean[] flags;

   /**
    * Sets the non-zero defaults. Fields not listed keep the language defaults: null strings, false
    * booleans and zero numbers. The readers do not reapply these values, so a record that is read
    * keeps a default only where the input lacks the field.
    */
   public ConfigRecord() {
      this.retryCount = 4;
      this.maxItems = 20;
      this.limit = -1;
      // 1800000 ms is 1800 seconds, or 30 minutes. The L suffix makes it a long literal, matching
      // the type of timeoutMillis.
      this.timeoutMillis = 1800000L;
      this.scale = 1.0D;
      this.pages = 320;
      this.active = true;
      this.verbose = true;
      this.strict = true;
      // The length 20 equals the number of primitive fields, and mark methods index it from 0 to
      // 19. Adding a primitive field with a mark method that uses index 20 would need this length
      // raised, or that call throws ArrayIndexOutOfBoundsException.
      this.flags = new boolean[20];
   }

   /**
    * Puts every present string and every primitive into the caller's JSONObject under the key that
    * resolve() gives. Existing entries under the same keys are replaced, and other keys in the
    * object are left alone. Any exception thrown along the way, including a JSONException from put
    * or anything raised by resolve(), is wrapped in a SerializationException. Entries already put
    * before the failure stay in the object.
    */
   @Override
   public void writeJson(JSONObject object) throws SerializationException {
      // initDefaults has an empty body, so this call changes no field before the values are copied
      // out.
      this.initDefaults();

      try {
         // A null string adds no key at all rather than a JSON null. readJson then finds no key
         // and leaves its own field unchanged, so a null title round-trips as absent.
         if (this.title != null) {
            object.put(TITLE_FIELD.resolve(), this.title);
         }

         if (this.subtitle != null) {
            object.put(SUBTITLE_FIELD.resolve(), this.subtitle);
         }

         if (this.author != null) {
            object.put(AUTHOR_FIELD.resolve(), this.author);
         }

         if (this.summary != null) {
            object.put(SUMMARY_FIELD.resolve(), this.summary);
         }

         // Boxing each primitive passes put an object. The key is written even when the value is
         // the default, so readJson on this output sets all 20 flags.
         Boolean enabled = this.enabled;
         object.put(ENABLED_FIELD.resolve(), enabled);
         Integer retryCount = this.retryCount;
         object.put(RETRY_COUNT_FIELD.resolve(), retryCount);
         Integer maxItems = this.maxItems;
         object.put(MAX_ITEMS_FIELD.resolve(), maxItems);
         Integer limit = this.limit;
         // The constructor default of -1 is written as the number -1, not omitted. A reader of the
         // JSON cannot tell a default limit from one that was set to -1.
         object.put(LIMIT_FIELD.resolve(), limit);
         Long timeoutMillis = this.timeoutMillis;
         object.put(TIMEOUT_FIELD.resolve(), timeoutMillis);
         Double scale = this.scale;
         // JSONObject rejects NaN and infinite doubles by throwing. A scale like that makes this
         // method end in SerializationException, while writeTo passes the same value to
         // writeDouble unchanged.
         object.put(SCALE_FIELD.resolve(), scale);
         // pages is put after scale, so when scale is NaN or infinite the exception leaves pages
         // and every later key out of the object.
         Integer pages = this.pages;
         object.put(PAGES_FIELD.resolve(), pages);
         // label, code 12, is handled between pages and visible to keep ascending code order.
         // Order has no effect on a JSONObject's contents but keeps this method parallel with
         // writeTo.
         if (this.label != null) {
            object.put(LABEL_FIELD.resolve(), this.label);
         }

         Boolean visible = this.visible;
         object.put(VISIBLE_FIELD.resolve(), visible);
         if (this.description != null) {
            object.put(DESCRIPTION_FIELD.resolve(), this.description);
         }

         Boolean locked = this.locked;
         object.put(LOCKED_FIELD.resolve(), locked);
         Boolean hidden = this.hidden;
         object.put(HIDDEN_FIELD.resolve(), hidden);
         if (this.token != null) {
            object.put(TOKEN_FIELD.resolve(), this.token);
         }

         Boolean compact = this.compact;
         object.put(COMPACT_FIELD.resolve(), compact);
         Boolean forced = this.forced;
         object.put(FORCED_FIELD.resolve(), forced);
         if (this.region != null) {
            object.put(REGION_FIELD.resolve(), this.region);
         }

         if (this.language != null) {
            object.put(LANGUAGE_FIELD.resolve(), this.language);
         }

         Boolean secure = this.secure;
         object.put(SECURE_FIELD.resolve(), secure);
         if (this.origin != null) {
            object.put(ORIGIN_FIELD.resolve(), this.origin);
         }

         if (this.contentType != null) {
            object.put(CONTENT_TYPE_FIELD.resolve(), this.contentType);
         }

         Boolean cached = this.cached;
         object.put(CACHED_FIELD.resolve(), cached);
         if (this.pathPrefix != null) {
            object.put(PATH_PREFIX_FIELD.resolve(), this.pathPrefix);
         }

         if (this.apiKey != null) {
            object.put(API_KEY_FIELD.resolve(), this.apiKey);
         }

         Boolean active = this.active;
         object.put(ACTIVE_FIELD.resolve(), active);
         Boolean verbose = this.verbose;
         object.put(VERBOSE_FIELD.resolve(), verbose);
         Boolean strict = this.strict;
         object.put(STRICT_FIELD.resolve(), strict);
         if (this.dataDir != null) {
            object.put(DATA_DIR_FIELD.resolve(), this.dataDir);
         }

         if (this.mimeType != null) {
            object.put(MIME_TYPE_FIELD.resolve(), this.mimeType);
         }

         Boolean debug = this.debug;
         object.put(DEBUG_FIELD.resolve(), debug);
         if (this.endpoint != null) {
            object.put(ENDPOINT_FIELD.resolve(), this.endpoint);
         }

         if (this.userAgent != null) {
            object.put(USER_AGENT_FIELD.resolve(), this.userAgent);
         }

         if (this.pathRoot != null) {
            object.put(PATH_ROOT_FIELD.resolve(), this.pathRoot);
         }

         Boolean compressed = this.compressed;
         object.put(COMPRESSED_FIELD.resolve(), compressed);
         if (this.cacheKey != null) {
            object.put(CACHE_KEY_FIELD.resolve(), this.cacheKey);
         }

         if (this.cacheDir != null) {
            object.put(CACHE_DIR_FIELD.resolve(), this.cacheDir);
         }

         if (this.version != null) {
            object.put(VERSION_FIELD.resolve(), this.version);
         }

         if (this.build != null) {
            object.put(BUILD_FIELD.resolve(), this.build);
         }

         if (this.tag != null) {
            object.put(TAG_FIELD.resolve(), this.tag);
         }

         if (this.owner != null) {
            object.put(OWNER_FIELD.resolve(), this.owner);
         }

         Boolean tracing = this.tracing;
         object.put(TRACING_FIELD.resolve(), tracing);
         if (this.traceId != null) {
            object.put(TRACE_ID_FIELD.resolve(), this.traceId);
         }

         if (this.spanName != null) {
            object.put(SPAN_NAME_FIELD.resolve(), this.spanName);
         }

         if (this.logLevel != null) {
            object.put(LOG_LEVEL_FIELD.resolve(), this.logLevel);
         }

         if (this.logFile != null) {
            object.put(LOG_FILE_FIELD.resolve(), this.logFile);
         }
      } catch (Exception e) {
         // The cause is kept as the wrapped exception. Callers only ever see
         // SerializationException from this method, not JSONException.
         throw new SerializationException(e);
      }
   }

   /**
    * Writes a struct begin, one begin/value/end triple per present field in ascending code order,
    * then a stop marker and a struct end. Null strings produce no bytes at all. Unlike writeJson,
    * nothing here catches exceptions, so whatever Protocol throws passes straight through. A
    * failure partway leaves a truncated struct in the stream.
    */
   @Override
   public void writeTo(Protocol protocol) throws SerializationException {
      this.initDefaults();
      // Must come first, with writeStructEnd last; readFrom expects readStructBegin before the
      // first field header.
      protocol.writeStructBegin(STRUCT_DESC);
      // Each optional string is written as the full triple writeFieldBegin, writeString,
      // writeFieldEnd, or not at all. A bare field header with no value would desynchronize
      // readFrom, which reads a value as soon as the header's type matches.
      if (this.title != null) {
         protocol.writeFieldBegin(TITLE_FIELD);
         protocol.writeString(this.title);
         protocol.writeFieldEnd();
      }

      if (this.subtitle != null) {
         protocol.writeFieldBegin(SUBTITLE_FIELD);
         protocol.writeString(this.subtitle);
         protocol.writeFieldEnd();
      }

      if (this.author != null) {
         protocol.writeFieldBegin(AUTHOR_FIELD);
         protocol.writeString(this.author);
         protocol.writeFieldEnd();
      }

      if (this.summary != null) {
         protocol.writeFieldBegin(SUMMARY_FIELD);
         protocol.writeString(this.summary);
         protocol.writeFieldEnd();
      }

      // Primitives need no null test and are always emitted. Every record written here therefore
      // carries 20 primitive fields, and readFrom on it marks all 20 flags.
      protocol.writeFieldBegin(ENABLED_FIELD);
      protocol.writeBool(this.enabled);
      protocol.writeFieldEnd();
      protocol.writeFieldBegin(RETRY_COUNT_FIELD);
      protocol.writeI32(this.retryCount);
      protocol.writeFieldEnd();
      protocol.writeFieldBegin(MAX_ITEMS_FIELD);
      protocol.writeI32(this.maxItems);
      protocol.writeFieldEnd();
      protocol.writeFieldBegin(LIMIT_FIELD);
      // limit is sent as a signed 32-bit value, so the default of -1 survives the trip unchanged.
      protocol.writeI32(this.limit);
      protocol.writeFieldEnd();
      protocol.writeFieldBegin(TIMEOUT_FIELD);
      protocol.writeI64(this.timeoutMillis);
      protocol.writeFieldEnd();
      protocol.writeFieldBegin(SCALE_FIELD);
      // Passes the double unchanged, so NaN and infinities are written here even though writeJson
      // cannot store them.
      protocol.writeDouble(this.scale);
      protocol.writeFieldEnd();
      protocol.writeFieldBegin(PAGES_FIELD);
      protocol.writeI32(this.pages);
      protocol.writeFieldEnd();
      if (this.label != null) {
         protocol.writeFieldBegin(LABEL_FIELD);
         protocol.writeString(this.label);
         protocol.writeFieldEnd();
      }

      protocol.writeFieldBegin(VISIBLE_FIELD);
      protocol.writeBool(this.visible);
      protocol.writeFieldEnd();
      if (this.description != null) {
         protocol.writeFieldBegin(DESCRIPTION_FIELD);
         protocol.writeString(this.description);
         protocol.writeFieldEnd();
      }

      protocol.writeFieldBegin(LOCKED_FIELD);
      protocol.writeBool(this.locked);
      protocol.writeFieldEnd();
      protocol.writeFieldBegin(HIDDEN_FIELD);
      protocol.writeBool(this.hidden);
      protocol.writeFieldEnd();
      if (this.token != null) {
         protocol.writeFieldBegin(TOKEN_FIELD);
         protocol.writeString(this.token);
         protocol.writeFieldEnd();
      }

      protocol.writeFieldBegin(COMPACT_FIELD);
      protocol.writeBool(this.compact);
      protocol.writeFieldEnd();
      protocol.writeFieldBegin(FORCED_FIELD);
      protocol.writeBool(this.forced);
      protocol.writeFieldEnd();
      if (this.region != null) {
         protocol.writeFieldBegin(REGION_FIELD);
         protocol.writeString(this.region);
         protocol.writeFieldEnd();
      }

      if (this.language != null) {
         protocol.writeFieldBegin(LANGUAGE_FIELD);
         protocol.writeString(this.language);
         protocol.writeFieldEnd();
      }

      protocol.writeFieldBegin(SECURE_FIELD);
      protocol.writeBool(this.secure);
      protocol.writeFieldEnd();
      if (this.origin != null) {
         protocol.writeFieldBegin(ORIGIN_FIELD);
         protocol.writeString(this.origin);
         protocol.writeFieldEnd();
      }

      if (this.contentType != null) {
         protocol.writeFieldBegin(CONTENT_TYPE_FIELD);
         protocol.writeString(this.contentType);
         protocol.writeFieldEnd();
      }

      protocol.writeFieldBegin(CACHED_FIELD);
      protocol.writeBool(this.cached);
      protocol.writeFieldEnd();
      if (this.pathPrefix != null) {
         protocol.writeFieldBegin(PATH_PREFIX_FIELD);
         protocol.writeString(this.pathPrefix);
         protocol.writeFieldEnd();
      }

      if (this.apiKey != null) {
         protocol.writeFieldBegin(API_KEY_FIELD);
         protocol.writeString(this.apiKey);
         protocol.writeFieldEnd();
      }

      protocol.writeFieldBegin(ACTIVE_FIELD);
      protocol.writeBool(this.active);
      protocol.writeFieldEnd();
      protocol.writeFieldBegin(VERBOSE_FIELD);
      protocol.writeBool(this.verbose);
      protocol.writeFieldEnd();
      protocol.writeFieldBegin(STRICT_FIELD);
      protocol.writeBool(this.strict);
      protocol.writeFieldEnd();
      if (this.dataDir != null) {
         protocol.writeFieldBegin(DATA_DIR_FIELD);
         protocol.writeString(this.dataDir);
         protocol.writeFieldEnd();
      }

      if (this.mimeType != null) {
         protocol.writeFieldBegin(MIME_TYPE_FIELD);
         protocol.writeString(this.mimeType);
         protocol.writeFieldEnd();
      }

      protocol.writeFieldBegin(DEBUG_FIELD);
      protocol.writeBool(this.debug);
      protocol.writeFieldEnd();
      if (this.endpoint != null) {
         protocol.writeFieldBegin(ENDPOINT_FIELD);
         protocol.writeString(this.endpoint);
         protocol.writeFieldEnd();
      }

      if (this.userAgent != null) {
         protocol.writeFieldBegin(USER_AGENT_FIELD);
         protocol.writeString(this.userAgent);
         protocol.writeFieldEnd();
      }

      if (this.pathRoot != null) {
         protocol.writeFieldBegin(PATH_ROOT_FIELD);
         protocol.writeString(this.pathRoot);
         protocol.writeFieldEnd();
      }

      protocol.writeFieldBegin(COMPRESSED_FIELD);
      protocol.writeBool(this.compressed);
      protocol.writeFieldEnd();
      if (this.cacheKey != null) {
         protocol.writeFieldBegin(CACHE_KEY_FIELD);
         protocol.writeString(this.cacheKey);
         protocol.writeFieldEnd();
      }

      if (this.cacheDir != null) {
         protocol.writeFieldBegin(CACHE_DIR_FIELD);
         protocol.writeString(this.cacheDir);
         protocol.writeFieldEnd();
      }

      if (this.version != null) {
         protocol.writeFieldBegin(VERSION_FIELD);
         protocol.writeString(this.version);
         protocol.writeFieldEnd();
      }

      if (this.build != null) {
         protocol.writeFieldBegin(BUILD_FIELD);
         protocol.writeString(this.build);
         protocol.writeFieldEnd();
      }

      if (this.tag != null) {
         protocol.writeFieldBegin(TAG_FIELD);
         protocol.writeString(this.tag);
         protocol.writeFieldEnd();
      }

      if (this.owner != null) {
         protocol.writeFieldBegin(OWNER_FIELD);
         protocol.writeString(this.owner);
         protocol.writeFieldEnd();
      }

      protocol.writeFieldBegin(TRACING_FIELD);
      protocol.writeBool(this.tracing);
      protocol.writeFieldEnd();
      if (this.traceId != null) {
         protocol.writeFieldBegin(TRACE_ID_FIELD);
         protocol.writeString(this.traceId);
         protocol.writeFieldEnd();
      }

      if (this.spanName != null) {
         protocol.writeFieldBegin(SPAN_NAME_FIELD);
         protocol.writeString(this.spanName);
         protocol.writeFieldEnd();
      }

      if (this.logLevel != null) {
         protocol.writeFieldBegin(LOG_LEVEL_FIELD);
         protocol.writeString(this.logLevel);
         protocol.writeFieldEnd();
      }

      if (this.logFile != null) {
         protocol.writeFieldBegin(LOG_FILE_FIELD);
         protocol.writeString(this.logFile);
         protocol.writeFieldEnd();
      }

      // Emits the type-0 header that ends the loop in readFrom. Without it the reader would keep
      // interpreting whatever bytes follow as field headers.
      protocol.writeFieldStop();
      protocol.writeStructEnd();
   }

   /**
    * Reads field headers until the stop marker and assigns only the fields whose code and type
    * both match. Fields that are not read are left as they were, so call it on a fresh instance to
    * get a clean result. A duplicate code overwrites the earlier value; the last one wins.
    * Example: a stream with code 6 type 8 value 7, then code 14 type 11, then stop sets retryCount
    * to 7 and flags[1] to true, skips the string under code 14 and returns.
    */
   @Override
   public void readFrom(Protocol protocol) throws SerializationException {
      // Consumes the struct header written by writeStructBegin. Nothing is checked against
      // STRUCT_DESC.
      protocol.readStructBegin();

      while (true) {
         // The returned descriptor carries the type and code from the stream. Its name is not used
         // here, so matching is purely by number.
         CipherString field = protocol.readFieldBegin();
         // Type 0 is the stop marker that writeTo emits through writeFieldStop. It is the only
         // way out of this loop, so any stream this method reads must end its struct with it.
         if (field.type == 0) {
            protocol.readStructEnd();
            // Runs after the struct is fully consumed. Its empty body leaves the values just read
            // untouched. Unlike the other three entry points, this method does not call it before
            // starting.
            this.initDefaults();
            return;
         }

         // A field that was read leaves the block; unknown or mistyped fields are skipped.
         readField: {
            // Every case follows the same pattern. A matching type reads the value and leaves the
            // labelled block, which bypasses the skip. A wrong type only breaks out of the switch,
            // which lands on the skip. Example: code 6 arriving with type 11 skips the string, and
            // retryCount keeps its old value.
            switch (field.code) {
               case 1:
                  // The type check guards against reading a value in the wrong format. Calling
                  // readString for a field that was sent as a bool would consume the wrong number
                  // of bytes and corrupt every later header.
                  if (field.type == 11) {
                     this.title = protocol.readString();
                     break readField;
                  }
                  break;
               case 2:
                  if (field.type == 11) {
                     this.subtitle = protocol.readString();
                     break readField;
                  }
                  break;
               case 3:
                  if (field.type == 11) {
                     this.author = protocol.readString();
                     break readField;
                  }
                  break;
               case 4:
                  if (field.type == 11) {
                     this.summary = protocol.readString();
                     break readField;
                  }
                  break;
               case 5:
                  if (field.type == 2) {
                     this.enabled = protocol.readBool();
                     // Marks flags[0] only after a successful read. A skipped or mistyped enabled
                     // field leaves the flag as it was.
                     this.markEnabledSet(true);
                     break readField;
                  }
                  break;
               case 6:
                  if (field.type == 8) {
                     this.retryCount = protocol.readI32();
                     this.markRetryCountSet(true);
                     break readField;
                  }
                  break;
               case 7:
                  if (field.type == 8) {
                     this.maxItems = protocol.readI32();
                     this.markMaxItemsSet(true);
                     break readField;
                  }
                  break;
               case 8:
                  if (field.type == 8) {
                     this.limit = protocol.readI32();
                     this.markLimitSet(true);
                     break readField;
                  }
                  break;
               case 9:
                  if (field.type == 10) {
                     this.timeoutMillis = protocol.readI64();
                     this.markTimeoutSet(true);
                     break readField;
                  }
                  break;
               case 10:
                  if (field.type == 4) {
                     // Accepts any double, including NaN or infinity, without checks. Such a value
                     // later makes writeJson throw even though writeTo handles it.
                     this.scale = protocol.readDouble();
                     this.markScaleSet(true);
                     break readField;
                  }
                  break;
               case 11:
                  if (field.type == 8) {
                     this.pages = protocol.readI32();
                     this.markPagesSet(true);
                     break readField;
                  }
                  break;
               case 12:
                  if (field.type == 11) {
                     this.label = protocol.readString();
                     break readField;
                  }
                  break;
               case 13:
                  if (field.type == 2) {
                     this.visible = protocol.readBool();
                     this.markVisibleSet(true);
                     break readField;
                  }
                  break;
               // The position of default inside the switch does not matter in Java. Any code
               // without a case, such as 14 or 17, reaches it and goes to the skip.
               default:
                  break;
               case 15:
                  if (field.type == 11) {
                     this.description = protocol.readString();
                     break readField;
                  }
                  break;
               case 16:
                  if (field.type == 2) {
                     this.locked = protocol.readBool();
                     this.markLockedSet(true);
                     break readField;
                  }
                  break;
               case 20:
                  if (field.type == 2) {
                     this.hidden = protocol.readBool();
                     this.markHiddenSet(true);
                     break readField;
                  }
                  break;
               case 21:
                  if (field.type == 11) {
                     this.token = protocol.readString();
                     break readField;
                  }
                  break;
               case 30:
                  if (field.type == 2) {
                     this.compact = protocol.readBool();
                     this.markCompactSet(true);
                     break readField;
                  }
                  break;
               case 31:
                  if (field.type == 2) {
                     this.forced = protocol.readBool();
                     this.markForcedSet(true);
                     break readField;
                  }
                  break;
               case 40:
                  if (field.type == 11) {
                     this.region = protocol.readString();
                     break readField;
                  }
                  break;
               case 41:
                  if (field.type == 11) {
                     this.language = protocol.readString();
                     break readField;
                  }
                  break;
               case 42:
                  if (field.type == 2) {
                     this.secure = protocol.readBool();
                     this.markSecureSet(true);
                     break readField;
                  }
                  break;
               case 43:
                  if (field.type == 11) {
                     this.origin = protocol.readString();
                     break readField;
                  }
                  break;
               case 50:
                  if (field.type == 11) {
                     this.contentType = protocol.readString();
                     break readField;
                  }
                  break;
               case 51:
                  if (field.type == 2) {
                     this.cached = protocol.readBool();
                     this.markCachedSet(true);
                     break readField;
                  }
                  break;
               case 52:
                  if (field.type == 11) {
                     this.pathPrefix = protocol.readString();
                     break readField;
                  }
                  break;
               case 53:
                  if (field.type == 11) {
                     this.apiKey = protocol.readString();
                     break readField;
                  }
                  break;
               case 54:
                  if (field.type == 2) {
                     this.active = protocol.readBool();
                     this.markActiveSet(true);
                     break readField;
                  }
                  break;
               case 55:
                  if (field.type == 2) {
                     this.verbose = protocol.readBool();
                     this.markVerboseSet(true);
                     break readField;
                  }
                  break;
               case 56:
                  if (field.type == 2) {
                     this.strict = protocol.readBool();
                     this.markStrictSet(true);
                     break readField;
                  }
                  break;
               case 57:
                  if (field.type == 11) {
                     this.dataDir = protocol.readString();
                     break readField;
                  }
                  break;
               case 60:
                  if (field.type == 11) {
                     this.mimeType = protocol.readString();
                     break readField;
                  }
                  break;
               case 61:
                  if (field.type == 2) {
                     this.debug = protocol.readBool();
                     this.markDebugSet(true);
                     break readField;
                  }
                  break;
               case 62:
                  if (field.type == 11) {
                     this.endpoint = protocol.readString();
                     break readField;
                  }
                  break;
               case 63:
                  if (field.type == 11) {
                     this.userAgent = protocol.readString();
                     break readField;
                  }
                  break;
               case 70:
                  if (field.type == 11) {
                     this.pathRoot = protocol.readString();
                     break readField;
                  }
                  break;
               case 71:
                  if (field.type == 2) {
                     this.compressed = protocol.readBool();
                     this.markCompressedSet(true);
                     break readField;
                  }
                  break;
               case 72:
                  if (field.type == 11) {
                     this.cacheKey = protocol.readString();
                     break readField;
                  }
                  break;
               case 73:
                  if (field.type == 11) {
                     this.cacheDir = protocol.readString();
                     break readField;
                  }
                  break;
               case 80:
                  if (field.type == 11) {
                     this.version = protocol.readString();
                     break readField;
                  }
                  break;
               case 81:
                  if (field.type == 11) {
                     this.build = protocol.readString();
                     break readField;
                  }
                  break;
               case 90:
                  if (field.type == 11) {
                     this.tag = protocol.readString();
                     break readField;
                  }
                  break;
               case 91:
                  if (field.type == 11) {
                     this.owner = protocol.readString();
                     break readField;
                  }
                  break;
               case 92:
                  if (field.type == 2) {
                     this.tracing = protocol.readBool();
                     this.markTracingSet(true);
                     break readField;
                  }
                  break;
               case 93:
                  if (field.type == 11) {
                     this.traceId = protocol.readString();
                     break readField;
                  }
                  break;
               case 94:
                  if (field.type == 11) {
                     this.spanName = protocol.readString();
                     break readField;
                  }
                  break;
               case 95:
                  if (field.type == 11) {
                     this.logLevel = protocol.readString();
                     break readField;
                  }
                  break;
               case 96:
                  if (field.type == 11) {
                     this.logFile = protocol.readString();
                     break readField;
                  }
                  break;
            }

            // Reached for unknown codes and mismatched types alike. It must consume exactly one
            // value of the header's type so the next readFieldBegin lands on a header. The type
            // comes from the stream, not from a local descriptor.
            ProtocolUtil.skip(protocol, field.type);
         }

         // Paired with every readFieldBegin except the stop marker, whether the value was read or
         // skipped. Leaving it out for either path would unbalance the Protocol's field framing.
         protocol.readFieldEnd();
      }
   }

   /**
    * For each descriptor, checks that the key is present and then reads it with the opt accessor
    * matching the field type, marking the flag for primitives. Absent keys leave the current
    * value. Present keys with an unsuitable value get the accessor's fallback rather than an
    * error: false, 0 or NaN. Exceptions, such as from resolve(), are wrapped in
    * SerializationException.
    */
   @Override
   public void readJson(JSONObject object) throws SerializationException {
      // The call leaves all fields as they are, so this method merges into the record's current
      // state rather than replacing it.
      this.initDefaults();

      try {
         // The has test is what keeps an absent key from overwriting the field. Without it,
         // optString would return an empty string and turn an absent title into a present one.
         if (object.has(TITLE_FIELD.resolve())) {
            this.title = object.optString(TITLE_FIELD.resolve());
         }

         if (object.has(SUBTITLE_FIELD.resolve())) {
            this.subtitle = object.optString(SUBTITLE_FIELD.resolve());
         }

         if (object.has(AUTHOR_FIELD.resolve())) {
            this.author = object.optString(AUTHOR_FIELD.resolve());
         }

         if (object.has(SUMMARY_FIELD.resolve())) {
            this.summary = object.optString(SUMMARY_FIELD.resolve());
         }

         // A present key whose value is neither a boolean nor the text true or false still enters
         // this branch. In that case optBoolean yields false and the flag is set as though a real
         // value arrived.
         if (object.has(ENABLED_FIELD.resolve())) {
            this.enabled = object.optBoolean(ENABLED_FIELD.resolve());
            this.markEnabledSet(true);
         }

         // optInt converts numbers and numeric strings. A JSON value of 2.9 becomes 2, and the
         // string "5" becomes 5. A non-numeric value gives 0, which replaces the default of 4 and
         // still marks flags[1].
         if (object.has(RETRY_COUNT_FIELD.resolve())) {
            this.retryCount = object.optInt(RETRY_COUNT_FIELD.resolve());
            this.markRetryCountSet(true);
         }

         if (object.has(MAX_ITEMS_FIELD.resolve())) {
            this.maxItems = object.optInt(MAX_ITEMS_FIELD.resolve());
            this.markMaxItemsSet(true);
         }

         if (object.has(LIMIT_FIELD.resolve())) {
            this.limit = object.optInt(LIMIT_FIELD.resolve());
            this.markLimitSet(true);
         }

         // optLong keeps the full 64-bit range, so a timeout larger than Integer.MAX_VALUE
         // milliseconds survives, which optInt would not allow.
         if (object.has(TIMEOUT_FIELD.resolve())) {
            this.timeoutMillis = object.optLong(TIMEOUT_FIELD.resolve());
            this.markTimeoutSet(true);
         }

         // A non-numeric value such as the text abc becomes NaN here. The record then reads back
         // fine but fails in writeJson, and isEqualTo never finds it equal to another record
         // because NaN != NaN.
         if (object.has(SCALE_FIELD.resolve())) {
            this.scale = object.optDouble(SCALE_FIELD.resolve());
            this.markScaleSet(true);
         }

         if (object.has(PAGES_FIELD.resolve())) {
            this.pages = object.optInt(PAGES_FIELD.resolve());
            this.markPagesSet(true);
         }

         if (object.has(LABEL_FIELD.resolve())) {
            this.label = object.optString(LABEL_FIELD.resolve());
         }

         if (object.has(VISIBLE_FIELD.resolve())) {
            this.visible = object.optBoolean(VISIBLE_FIELD.resolve());
            this.markVisibleSet(true);
         }

         if (object.has(DESCRIPTION_FIELD.resolve())) {
            this.description = object.optString(DESCRIPTION_FIELD.resolve());
         }

         if (object.has(LOCKED_FIELD.resolve())) {
            this.locked = object.optBoolean(LOCKED_FIELD.resolve());
            this.markLockedSet(true);
         }

         if (object.has(HIDDEN_FIELD.resolve())) {
            this.hidden = object.optBoolean(HIDDEN_FIELD.resolve());
            this.markHiddenSet(true);
         }

         if (object.has(TOKEN_FIELD.resolve())) {
            this.token = object.optString(TOKEN_FIELD.resolve());
         }

         if (object.has(COMPACT_FIELD.resolve())) {
            this.compact = object.optBoolean(COMPACT_FIELD.resolve());
            this.markCompactSet(true);
         }

         if (object.has(FORCED_FIELD.resolve())) {
            this.forced = object.optBoolean(FORCED_FIELD.resolve());
            this.markForcedSet(true);
         }

         if (object.has(REGION_FIELD.resolve())) {
            this.region = object.optString(REGION_FIELD.resolve());
         }

         if (object.has(LANGUAGE_FIELD.resolve())) {
            this.language = object.optString(LANGUAGE_FIELD.resolve());
         }

         if (object.has(SECURE_FIELD.resolve())) {
            this.secure = object.optBoolean(SECURE_FIELD.resolve());
            this.markSecureSet(true);
         }

         if (object.has(ORIGIN_FIELD.resolve())) {
            this.origin = object.optString(ORIGIN_FIELD.resolve());
         }

         if (object.has(CONTENT_TYPE_FIELD.resolve())) {
            this.contentType = object.optString(CONTENT_TYPE_FIELD.resolve());
         }

         if (object.has(CACHED_FIELD.resolve())) {
            this.cached = object.optBoolean(CACHED_FIELD.resolve());
            this.markCachedSet(true);
         }

         if (object.has(PATH_PREFIX_FIELD.resolve())) {
            this.pathPrefix = object.optString(PATH_PREFIX_FIELD.resolve());
         }

         if (object.has(API_KEY_FIELD.resolve())) {
            this.apiKey = object.optString(API_KEY_FIELD.resolve());
         }

         if (object.has(ACTIVE_FIELD.resolve())) {
            this.active = object.optBoolean(ACTIVE_FIELD.resolve());
            this.markActiveSet(true);
         }

         if (object.has(VERBOSE_FIELD.resolve())) {
            this.verbose = object.optBoolean(VERBOSE_FIELD.resolve());
            this.markVerboseSet(true);
         }

         if (object.has(STRICT_FIELD.resolve())) {
            this.strict = object.optBoolean(STRICT_FIELD.resolve());
            this.markStrictSet(true);
         }

         if (object.has(DATA_DIR_FIELD.resolve())) {
            this.dataDir = object.optString(DATA_DIR_FIELD.resolve());
         }

         if (object.has(MIME_TYPE_FIELD.resolve())) {
            this.mimeType = object.optString(MIME_TYPE_FIELD.resolve());
         }

         if (object.has(DEBUG_FIELD.resolve())) {
            this.debug = object.optBoolean(DEBUG_FIELD.resolve());
            this.markDebugSet(true);
         }

         if (object.has(ENDPOINT_FIELD.resolve())) {
            this.endpoint = object.optString(ENDPOINT_FIELD.resolve());
         }

         if (object.has(USER_AGENT_FIELD.resolve())) {
            this.userAgent = object.optString(USER_AGENT_FIELD.resolve());
         }

         if (object.has(PATH_ROOT_FIELD.resolve())) {
            this.pathRoot = object.optString(PATH_ROOT_FIELD.resolve());
         }

         if (object.has(COMPRESSED_FIELD.resolve())) {
            this.compressed = object.optBoolean(COMPRESSED_FIELD.resolve());
            this.markCompressedSet(true);
         }

         if (object.has(CACHE_KEY_FIELD.resolve())) {
            this.cacheKey = object.optString(CACHE_KEY_FIELD.resolve());
         }

         if (object.has(CACHE_DIR_FIELD.resolve())) {
            this.cacheDir = object.optString(CACHE_DIR_FIELD.resolve());
         }

         if (object.has(VERSION_FIELD.resolve())) {
            this.version = object.optString(VERSION_FIELD.resolve());
         }

         if (object.has(BUILD_FIELD.resolve())) {
            this.build = object.optString(BUILD_FIELD.resolve());
         }

         if (object.has(TAG_FIELD.resolve())) {
            this.tag = object.optString(TAG_FIELD.resolve());
         }

         if (object.has(OWNER_FIELD.resolve())) {
            this.owner = object.optString(OWNER_FIELD.resolve());
         }

         if (object.has(TRACING_FIELD.resolve())) {
            this.tracing = object.optBoolean(TRACING_FIELD.resolve());
            this.markTracingSet(true);
         }

         if (object.has(TRACE_ID_FIELD.resolve())) {
            this.traceId = object.optString(TRACE_ID_FIELD.resolve());
         }

         if (object.has(SPAN_NAME_FIELD.resolve())) {
            this.spanName = object.optString(SPAN_NAME_FIELD.resolve());
         }

         if (object.has(LOG_LEVEL_FIELD.resolve())) {
            this.logLevel = object.optString(LOG_LEVEL_FIELD.resolve());
         }

         if (object.has(LOG_FILE_FIELD.resolve())) {
            this.logFile = object.optString(LOG_FILE_FIELD.resolve());
         }
      } catch (Exception e) {
         throw new SerializationException(e);
      }
   }

   /**
    * Returns the stored reference, which can be null. Callers must test hasTitle or null before
    * using it.
    */
   public String getTitle() {
      return this.title;
   }

   /**
    * True for any non-null value, including the empty string. This matches the test the writers
    * use to decide whether to emit the field.
    */
   public boolean hasTitle() {
      return this.title != null;
   }

   public String getSubtitle() {
      return this.subtitle;
   }

   public boolean hasSubtitle() {
      return this.subtitle != null;
   }

   public String getAuthor() {
      return this.author;
   }

   public boolean hasAuthor() {
      return this.author != null;
   }

   public String getSummary() {
      return this.summary;
   }

   public boolean hasSummary() {
      return this.summary != null;
   }

   public String getDescription() {
      return this.description;
   }

   public boolean hasDescription() {
      return this.description != null;
   }

   public String getLabel() {
      return this.label;
   }

   public boolean hasLabel() {
      return this.label != null;
   }

   public String getToken() {
      return this.token;
   }

   public boolean hasToken() {
      return this.token != null;
   }

   public String getRegion() {
      return this.region;
   }

   public boolean hasRegion() {
      return this.region != null;
   }

   public String getLanguage() {
      return this.language;
   }

   public boolean hasLanguage() {
      return this.language != null;
   }

   public String getOrigin() {
      return this.origin;
   }

   public boolean hasOrigin() {
      return this.origin != null;
   }

   public String getContentType() {
      return this.contentType;
   }

   public boolean hasContentType() {
      return this.contentType != null;
   }

   public String getPathPrefix() {
      return this.pathPrefix;
   }

   public boolean hasPathPrefix() {
      return this.pathPrefix != null;
   }

   public String getApiKey() {
      return this.apiKey;
   }

   public boolean hasApiKey() {
      return this.apiKey != null;
   }

   public String getDataDir() {
      return this.dataDir;
   }

   public boolean hasDataDir() {
      return this.dataDir != null;
   }

   public String getMimeType() {
      return this.mimeType;
   }

   public boolean hasMimeType() {
      return this.mimeType != null;
   }

   public String getEndpoint() {
      return this.endpoint;
   }

   public boolean hasEndpoint() {
      return this.endpoint != null;
   }

   public String getUserAgent() {
      return this.userAgent;
   }

   public boolean hasUserAgent() {
      return this.userAgent != null;
   }

   public String getPathRoot() {
      return this.pathRoot;
   }

   public boolean hasPathRoot() {
      return this.pathRoot != null;
   }

   public String getCacheKey() {
      return this.cacheKey;
   }

   public boolean hasCacheKey() {
      return this.cacheKey != null;
   }

   public String getCacheDir() {
      return this.cacheDir;
   }

   public boolean hasCacheDir() {
      return this.cacheDir != null;
   }

   public String getVersion() {
      return this.version;
   }

   public boolean hasVersion() {
      return this.version != null;
   }

   public String getBuild() {
      return this.build;
   }

   public boolean hasBuild() {
      return this.build != null;
   }

   public String getTag() {
      return this.tag;
   }

   public boolean hasTag() {
      return this.tag != null;
   }

   public String getOwner() {
      return this.owner;
   }

   public boolean hasOwner() {
      return this.owner != null;
   }

   public String getTraceId() {
      return this.traceId;
   }

   public boolean hasTraceId() {
      return this.traceId != null;
   }

   public String getSpanName() {
      return this.spanName;
   }

   public boolean hasSpanName() {
      return this.spanName != null;
   }

   public String getLogLevel() {
      return this.logLevel;
   }

   public boolean hasLogLevel() {
      return this.logLevel != null;
   }

   public String getLogFile() {
      return this.logFile;
   }

   public boolean hasLogFile() {
      return this.logFile != null;
   }

   /**
    * Primitive getters have no has companion. A value that was never read is indistinguishable
    * here from one that was read, and only the flags array, set by the readers, records the
    * difference.
    */
   public boolean isEnabled() {
      return this.enabled;
   }

   public int getRetryCount() {
      return this.retryCount;
   }

   public int getMaxItems() {
      return this.maxItems;
   }

   public int getLimit() {
      return this.limit;
   }

   /**
    * Returned in milliseconds as stored. Neither reader changes the unit.
    */
   public long getTimeoutMillis() {
      return this.timeoutMillis;
   }

   /**
    * Can return NaN or an infinity if one was read, since neither reader validates the value.
    */
   public double getScale() {
      return this.scale;
   }

   public int getPages() {
      return this.pages;
   }

   public boolean isLocked() {
      return this.locked;
   }

   public boolean isVisible() {
      return this.visible;
   }

   public boolean isHidden() {
      return this.hidden;
   }

   public boolean isCompact() {
      return this.compact;
   }

   public boolean isForced() {
      return this.forced;
   }

   public boolean isSecure() {
      return this.secure;
   }

   public boolean isCached() {
      return this.cached;
   }

   public boolean isActive() {
      return this.active;
   }

   public boolean isVerbose() {
      return this.verbose;
   }

   public boolean isStrict() {
      return this.strict;
   }

   public boolean isDebug() {
      return this.debug;
   }

   public boolean isCompressed() {
      return this.compressed;
   }

   public boolean isTracing() {
      return this.tracing;
   }

   /**
    * Called at the start of writeJson, writeTo and readJson and at the end of readFrom. With the
    * empty body, those calls change no state.
    */
   public void initDefaults() {
   }

   /**
    * Passing false clears the mark, so the flag reflects the last call rather than whether a value
    * was ever read. The readers only ever pass true.
    */
   public void markEnabledSet(boolean value) {
      this.flags[0] = value;
   }

   public void markRetryCountSet(boolean value) {
      this.flags[1] = value;
   }

   public void markMaxItemsSet(boolean value) {
      this.flags[2] = value;
   }

   public void markLimitSet(boolean value) {
      this.flags[3] = value;
   }

   public void markTimeoutSet(boolean value) {
      this.flags[4] = value;
   }

   /**
    * Index 5 belongs to scale. Both readers call this right after assigning scale, including when
    * the value is NaN.
    */
   public void markScaleSet(boolean value) {
      this.flags[5] = value;
   }

   public void markPagesSet(boolean value) {
      this.flags[6] = value;
   }

   public void markLockedSet(boolean value) {
      this.flags[7] = value;
   }

   public void markVisibleSet(boolean value) {
      this.flags[8] = value;
   }

   public void markHiddenSet(boolean value) {
      this.flags[9] = value;
   }

   public void markCompactSet(boolean value) {
      this.flags[10] = value;
   }

   public void markForcedSet(boolean value) {
      this.flags[11] = value;
   }

   public void markSecureSet(boolean value) {
      this.flags[12] = value;
   }

   public void markCachedSet(boolean value) {
      this.flags[13] = value;
   }

   public void markActiveSet(boolean value) {
      this.flags[14] = value;
   }

   public void markVerboseSet(boolean value) {
      this.flags[15] = value;
   }

   public void markStrictSet(boolean value) {
      this.flags[16] = value;
   }

   public void markDebugSet(boolean value) {
      this.flags[17] = value;
   }

   public void markCompressedSet(boolean value) {
      this.flags[18] = value;
   }

   /**
    * Index 19 is the last slot, so the array length of 20 covers every mark method exactly.
    */
   public void markTracingSet(boolean value) {
      this.flags[19] = value;
   }

   /**
    * Every instance returns 0, which stays consistent with equals for any field values. Hash-based
    * collections therefore tell records apart only through equals.
    */
   @Override
   public int hashCode() {
      return 0;
   }

   /**
    * Compares the two records field by field and returns false at the first difference. For
    * strings, both absent counts as equal, one absent counts as different, and both present are
    * compared with String.equals: title null against title "" gives false.
    */
   public boolean isEqualTo(ConfigRecord other) {
      // A null argument is unequal rather than causing a NullPointerException on the field
      // accesses below.
      if (other == null) return false;
      boolean thisHasTitle = this.hasTitle();
      boolean otherHasTitle = other.hasTitle();
      // The outer test lets two absent values pass without comparison. The inner test sends the
      // mixed case, exactly one present, to the else that returns false.
      if (thisHasTitle || otherHasTitle) {
         if (thisHasTitle && otherHasTitle) {
            if (!this.title.equals(other.title)) return false;
         } else return false;
      }
      boolean thisHasSubtitle = this.hasSubtitle();
      boolean otherHasSubtitle = other.hasSubtitle();
      if (thisHasSubtitle || otherHasSubtitle) {
         if (thisHasSubtitle && otherHasSubtitle) {
            if (!this.subtitle.equals(other.subtitle)) return false;
         } else return false;
      }
      boolean thisHasAuthor = this.hasAuthor();
      boolean otherHasAuthor = other.hasAuthor();
      if (thisHasAuthor || otherHasAuthor) {
         if (thisHasAuthor && otherHasAuthor) {
            if (!this.author.equals(other.author)) return false;
         } else return false;
      }
      boolean thisHasSummary = this.hasSummary();
      boolean otherHasSummary = other.hasSummary();
      if (thisHasSummary || otherHasSummary) {
         if (thisHasSummary && otherHasSummary) {
            if (!this.summary.equals(other.summary)) return false;
         } else return false;
      }
      // Primitives are compared by value alone. Two records that differ only in which flags are
      // set still compare equal here.
      if (this.enabled != other.enabled) return false;
      if (this.retryCount != other.retryCount) return false;
      if (this.maxItems != other.maxItems) return false;
      if (this.limit != other.limit) return false;
      if (this.timeoutMillis != other.timeoutMillis) return false;
      // Compares doubles with !=, so NaN never equals NaN and a record with a NaN scale is unequal
      // even to itself, while 0.0 and -0.0 count as equal.
      if (this.scale != other.scale) return false;
      if (this.pages != other.pages) return false;
      boolean thisHasDescription = this.hasDescription();
      boolean otherHasDescription = other.hasDescription();
      if (thisHasDescription || otherHasDescription) {
         if (thisHasDescription && otherHasDescription) {
            if (!this.description.equals(other.description)) return false;
         } else return false;
      }
      if (this.locked != other.locked) return false;
      boolean thisHasLabel = this.hasLabel();
      boolean otherHasLabel = other.hasLabel();
      if (thisHasLabel || otherHasLabel) {
         if (thisHasLabel && otherHasLabel) {
            if (!this.label.equals(other.label)) return false;
         } else return false;
      }
      if (this.visible != other.visible) return false;
      if (this.hidden != other.hidden) return false;
      boolean thisHasToken = this.hasToken();
      boolean otherHasToken = other.hasToken();
      if (thisHasToken || otherHasToken) {
         if (thisHasToken && otherHasToken) {
            if (!this.token.equals(other.token)) return false;
         } else return false;
      }
      if (this.compact != other.compact) return false;
      if (this.forced != other.forced) return false;
      boolean thisHasRegion = this.hasRegion();
      boolean otherHasRegion = other.hasRegion();
      if (thisHasRegion || otherHasRegion) {
         if (thisHasRegion && otherHasRegion) {
            if (!this.region.equals(other.region)) return false;
         } else return false;
      }
      boolean thisHasLanguage = this.hasLanguage();
      boolean otherHasLanguage = other.hasLanguage();
      if (thisHasLanguage || otherHasLanguage) {
         if (thisHasLanguage && otherHasLanguage) {
            if (!this.language.equals(other.language)) return false;
         } else return false;
      }
      if (this.secure != other.secure) return false;
      boolean thisHasOrigin = this.hasOrigin();
      boolean otherHasOrigin = other.hasOrigin();
      if (thisHasOrigin || otherHasOrigin) {
         if (thisHasOrigin && otherHasOrigin) {
            if (!this.origin.equals(other.origin)) return false;
         } else return false;
      }
      boolean thisHasContentType = this.hasContentType();
      boolean otherHasContentType = other.hasContentType();
      if (thisHasContentType || otherHasContentType) {
         if (thisHasContentType && otherHasContentType) {
            if (!this.contentType.equals(other.contentType)) return false;
         } else return false;
      }
      if (this.cached != other.cached) return false;
      boolean thisHasPathPrefix = this.hasPathPrefix();
      boolean otherHasPathPrefix = other.hasPathPrefix();
      if (thisHasPathPrefix || otherHasPathPrefix) {
         if (thisHasPathPrefix && otherHasPathPrefix) {
            if (!this.pathPrefix.equals(other.pathPrefix)) return false;
         } else return false;
      }
      boolean thisHasApiKey = this.hasApiKey();
      boolean otherHasApiKey = other.hasApiKey();
      if (thisHasApiKey || otherHasApiKey) {
         if (thisHasApiKey && otherHasApiKey) {
            if (!this.apiKey.equals(other.apiKey)) return false;
         } else return false;
      }
      if (this.active != other.active) return false;
      if (this.verbose != other.verbose) return false;
      if (this.strict != other.strict) return false;
      boolean thisHasDataDir = this.hasDataDir();
      boolean otherHasDataDir = other.hasDataDir();
      if (thisHasDataDir || otherHasDataDir) {
         if (thisHasDataDir && otherHasDataDir) {
            if (!this.dataDir.equals(other.dataDir)) return false;
         } else return false;
      }
      boolean thisHasMimeType = this.hasMimeType();
      boolean otherHasMimeType = other.hasMimeType();
      if (thisHasMimeType || otherHasMimeType) {
         if (thisHasMimeType && otherHasMimeType) {
            if (!this.mimeType.equals(other.mimeType)) return false;
         } else return false;
      }
      if (this.debug != other.debug) return false;
      boolean thisHasEndpoint = this.hasEndpoint();
      boolean otherHasEndpoint = other.hasEndpoint();
      if (thisHasEndpoint || otherHasEndpoint) {
         if (thisHasEndpoint && otherHasEndpoint) {
            if (!this.endpoint.equals(other.endpoint)) return false;
         } else return false;
      }
      boolean thisHasUserAgent = this.hasUserAgent();
      boolean otherHasUserAgent = other.hasUserAgent();
      if (thisHasUserAgent || otherHasUserAgent) {
         if (thisHasUserAgent && otherHasUserAgent) {
            if (!this.userAgent.equals(other.userAgent)) return false;
         } else return false;
      }
      boolean thisHasPathRoot = this.hasPathRoot();
      boolean otherHasPathRoot = other.hasPathRoot();
      if (thisHasPathRoot || otherHasPathRoot) {
         if (thisHasPathRoot && otherHasPathRoot) {
            if (!this.pathRoot.equals(other.pathRoot)) return false;
         } else return false;
      }
      if (this.compressed != other.compressed) return false;
      boolean thisHasCacheKey = this.hasCacheKey();
      boolean otherHasCacheKey = other.hasCacheKey();
      if (thisHasCacheKey || otherHasCacheKey) {
         if (thisHasCacheKey && otherHasCacheKey) {
            if (!this.cacheKey.equals(other.cacheKey)) return false;
         } else return false;
      }
      boolean thisHasCacheDir = this.hasCacheDir();
      boolean otherHasCacheDir = other.hasCacheDir();
      if (thisHasCacheDir || otherHasCacheDir) {
         if (thisHasCacheDir && otherHasCacheDir) {
            if (!this.cacheDir.equals(other.cacheDir)) return false;
         } else return false;
      }
      boolean thisHasVersion = this.hasVersion();
      boolean otherHasVersion = other.hasVersion();
      if (thisHasVersion || otherHasVersion) {
         if (thisHasVersion && otherHasVersion) {
            if (!this.version.equals(other.version)) return false;
         } else return false;
      }
      boolean thisHasBuild = this.hasBuild();
      boolean otherHasBuild = other.hasBuild();
      if (thisHasBuild || otherHasBuild) {
         if (thisHasBuild && otherHasBuild) {
            if (!this.build.equals(other.build)) return false;
         } else return false;
      }
      boolean thisHasTag = this.hasTag();
      boolean otherHasTag = other.hasTag();
      if (thisHasTag || otherHasTag) {
         if (thisHasTag && otherHasTag) {
            if (!this.tag.equals(other.tag)) return false;
         } else return false;
      }
      boolean thisHasOwner = this.hasOwner();
      boolean otherHasOwner = other.hasOwner();
      if (thisHasOwner || otherHasOwner) {
         if (thisHasOwner && otherHasOwner) {
            if (!this.owner.equals(other.owner)) return false;
         } else return false;
      }
      if (this.tracing != other.tracing) return false;
      boolean thisHasTraceId = this.hasTraceId();
      boolean otherHasTraceId = other.hasTraceId();
      if (thisHasTraceId || otherHasTraceId) {
         if (thisHasTraceId && otherHasTraceId) {
            if (!this.traceId.equals(other.traceId)) return false;
         } else return false;
      }
      boolean thisHasSpanName = this.hasSpanName();
      boolean otherHasSpanName = other.hasSpanName();
      if (thisHasSpanName || otherHasSpanName) {
         if (thisHasSpanName && otherHasSpanName) {
            if (!this.spanName.equals(other.spanName)) return false;
         } else return false;
      }
      boolean thisHasLogLevel = this.hasLogLevel();
      boolean otherHasLogLevel = other.hasLogLevel();
      if (thisHasLogLevel || otherHasLogLevel) {
         if (thisHasLogLevel && otherHasLogLevel) {
            if (!this.logLevel.equals(other.logLevel)) return false;
         } else return false;
      }
      boolean thisHasLogFile = this.hasLogFile();
      boolean otherHasLogFile = other.hasLogFile();
      if (thisHasLogFile || otherHasLogFile) {
         if (thisHasLogFile && otherHasLogFile) {
            if (!this.logFile.equals(other.logFile)) return false;
         } else return false;
      }
      // Reached only after all 48 fields match. The flags array is not part of equality.
      return true;
   }

   /**
    * Rejects null and any object that is not a ConfigRecord, then delegates to isEqualTo. A
    * subclass instance passes the instanceof test and is compared on these fields only.
    */
   @Override
   public boolean equals(Object other) {
      if (other == null) {
         return false;
      } else if (other instanceof ConfigRecord) {
         // The cast cannot fail here because the instanceof test above has already passed.
         return this.isEqualTo((ConfigRecord)other);
      } else {
         return false;
      }
   }
}
