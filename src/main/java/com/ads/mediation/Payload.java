/*
 * Holds one flat record of strings, ints, longs and two doubles, and converts it both ways between
 * a field-tagged binary Protocol (readFrom, writeTo) and an org.json JSONObject (readJson,
 * writeJson). The static CipherString descriptors are the shared field table: each carries the
 * code and wire type that writeTo emits and readFrom's switch checks, and its resolve() result is
 * the JSON key. A string counts as present when non-null, while each primitive has a slot in
 * isSetFlags that its setter and both readers raise. Both writers skip null strings and emit every
 * primitive except rating unconditionally, and isEqualTo follows the same presence rules.
 */
package com.ads.mediation;

import org.json.JSONObject;

public class Payload implements Persistable {

    /**
     * Built once and handed to writeStructBegin on every call to writeTo; the binary writer never
     * passes any other struct descriptor, and readFrom does not consult it.
     */
    private static final StructDesc EMPTY_STRUCT_DESC = new StructDesc("");

    /**
     * Four 64-bit values carried as type 10 on the wire: createdAt under code 8, updatedAt under
     * 9, startTime under 14 and endTime under 15. Their presence slots are 2, 3, 5 and 6 of
     * isSetFlags, but both writers emit them whatever those slots hold.
     */
    private long createdAt;
    private long updatedAt;
    private long startTime;
    private long endTime;

    /**
     * 32-bit values carried as type 8: pageCount under code 12 (slot 4), volume under 4 (slot 0),
     * edition under 6 (slot 1), revision under 26 (slot 7), levelA and levelB under 31 and 32
     * (slots 8 and 9), rating under 91 (slot 10) and count under 60 (slot 13). Slot numbers do not
     * follow the declaration order, so check the map at isSetFlags before adding a field.
     */
    private int pageCount;
    private int volume;
    private int edition;
    private int revision;
    private int levelA;
    private int levelB;
    /**
     * rating is an int, yet it is the one primitive both writers and isEqualTo treat as optional,
     * through slot 10.
     */
    private int rating;
    private int count;
    /**
     * flagA to flagJ are ten ints under the consecutive codes 62 to 71 and take the consecutive
     * slots 14 to 23, so flagA maps to code 62 and slot 14, and flagJ to code 71 and slot 23.
     */
    private int flagA;
    private int flagB;
    private int flagC;
    private int flagD;
    private int flagE;
    private int flagF;
    private int flagG;
    private int flagH;
    private int flagI;
    private int flagJ;
    /**
     * typeCode travels under code 80 with slot 24, and sequence under code 100 with slot 25, the
     * last slot of isSetFlags.
     */
    private int typeCode;
    private int sequence;

    /**
     * Two doubles carried as type 4 under codes 45 and 46, with slots 11 and 12. Inside this class
     * only readFrom and readJson assign them and raise those slots.
     */
    private double scoreA;
    private double scoreB;

    /**
     * String fields have no presence slot: null means absent. That one rule drives the has...()
     * checks, the null tests in writeTo and writeJson, and the both-or-neither check in isEqualTo.
     * An empty string is not null, so it counts as present and gets written.
     */
    private String name;
    private String ownerId;
    private String description;
    private String codeA;
    private String codeB;
    private String codeC;
    private String codeD;
    private String codeE;
    private String codeF;
    private String codeG;
    private String codeH;
    private String codeI;
    private String codeJ;
    /**
     * contactEmail travels under code 50, the only code between 47 and 60.
     */
    private String contactEmail;
    private String labelA;
    private String labelB;
    private String labelC;
    private String labelD;
    private String title;
    private String subtitle;
    private String author;
    private String publisher;
    private String labelE;
    private String labelF;
    private String note;
    /**
     * link (code 92) and the six strings that follow it (codes 93 to 98) are plain strings to this
     * class; nothing here parses or checks their contents.
     */
    private String link;
    private String imageUrl;
    private String thumbnailUrl;
    private String coverUrl;
    private String iconUrl;
    private String bannerUrl;
    private String videoUrl;
    private String tagA;
    private String tagB;
    private String tagC;
    private String tagD;
    private String tagE;
    private String summary;
    private String category;
    private String linkA;
    private String linkB;
    private String linkC;
    private String linkD;
    private String refA;
    private String refB;

    /**
     * Presence slots for primitive fields, indexed 0 volume, 1 edition, 2 createdAt, 3 updatedAt,
     * 4 pageCount, 5 startTime, 6 endTime, 7 revision, 8 levelA, 9 levelB, 10 rating, 11 scoreA,
     * 12 scoreB, 13 count, 14 to 23 flagA to flagJ, 24 typeCode, 25 sequence. Length 26 covers
     * exactly indices 0 to 25, so a new primitive needs the array grown. Within this class only
     * slot 10 is ever read back, through hasRating.
     */
    private boolean[] isSetFlags = new boolean[26];


    // Field descriptors


    public static final CipherString KEY_FIELD_1 = new CipherString(          "49EA5724A3B1D7694094B55FC7C42FDB", (byte) 11, (short) 1, SharedCipher.getInstance());
    /**
     * Each descriptor bundles a field code (the short, equal to a case label in readFrom), a wire
     * type (the byte, equal to the type readFrom accepts for that code) and, through resolve(),
     * the JSON key. The pairings visible in readFrom are 11 with readString, 8 with readI32, 10
     * with readI64 and 4 with readDouble. Example: KEY_FIELD_2 carries type 11 and code 2, so
     * writeTo puts subtitle under it and readFrom accepts code 2 only when its type is 11.
     * Changing a code or type here without changing readFrom breaks round trips.
     */
    public static final CipherString KEY_FIELD_2 = new CipherString(          "76E5268D27EBB0A1C306D1FC87F6079C", (byte) 11, (short) 2, SharedCipher.getInstance());
    public static final CipherString KEY_FIELD_3 = new CipherString(          "D69A7F0CF90FFB5CC03DB39C8790A9A3", (byte) 11, (short) 3, SharedCipher.getInstance());
    /**
     * Type 8 here matches volume being an int; readFrom case 4 reads it with readI32 and raises
     * slot 0.
     */
    public static final CipherString KEY_FIELD_4 = new CipherString(          "41B730DD4FD813736775D7F90F5DC9D8", (byte) 8, (short) 4, SharedCipher.getInstance());
    public static final CipherString KEY_FIELD_5 = new CipherString(          "6468ADB28A8D7AE20EFC3CEE9DA01D46", (byte) 11, (short) 5, SharedCipher.getInstance());
    public static final CipherString KEY_FIELD_6 = new CipherString(          "3501ADF7906D1416D42BFDF43C1B6B01", (byte) 8, (short) 6, SharedCipher.getInstance());
    public static final CipherString KEY_FIELD_7 = new CipherString(          "9BEC2BC6799CE9FDF72D05C81E66CAE5", (byte) 11, (short) 7, SharedCipher.getInstance());
    /**
     * Codes 8 and 9 carry type 10 because createdAt and updatedAt are longs, read back with
     * readI64 into slots 2 and 3.
     */
    public static final CipherString KEY_FIELD_8 = new CipherString(          "BD235B4AA9FB62B4BBA690D76CD6B9DF", (byte) 10, (short) 8, SharedCipher.getInstance());
    public static final CipherString KEY_FIELD_9 = new CipherString(          "08A30DE72CEA3DED0EB8A06E055E41C6", (byte) 10, (short) 9, SharedCipher.getInstance());
    public static final CipherString KEY_FIELD_10 = new CipherString(          "F0AEB0E8CD8681704791AAE189C376BD", (byte) 11, (short) 10, SharedCipher.getInstance());
    /**
     * The numbering jumps from 10 to 12; a stream field with code 11 has no case in readFrom,
     * falls into its default branch and is skipped.
     */
    public static final CipherString KEY_FIELD_12 = new CipherString(          "053F48CA31A5AA91F6C34134C93C29D5", (byte) 8, (short) 12, SharedCipher.getInstance());
    public static final CipherString KEY_FIELD_13 = new CipherString(          "B82B90F94650C9BB75DA7AC2F8CB05689E281DAE6C53A2558E93A69CF35E4EA8", (byte) 11, (short) 13, SharedCipher.getInstance());
    public static final CipherString KEY_FIELD_14 = new CipherString(          "8A1F27043547B0179E3B8902BF9C848C", (byte) 10, (short) 14, SharedCipher.getInstance());
    public static final CipherString KEY_FIELD_15 = new CipherString(          "19696276CFF12890D15153959997D071", (byte) 10, (short) 15, SharedCipher.getInstance());

    /**
     * Codes 20 to 25 map to codeA through codeF in order, all strings; code 26 breaks the run for
     * the int revision, and 27 to 30 resume with codeG through codeJ.
     */
    public static final CipherString KEY_FIELD_20 = new CipherString(          "384455833783C49E6D991359305BD1F1", (byte) 11, (short) 20, SharedCipher.getInstance());
    public static final CipherString KEY_FIELD_21 = new CipherString(          "D4207F7E55E3E96C5EE6A991D8BA015E", (byte) 11, (short) 21, SharedCipher.getInstance());
    public static final CipherString KEY_FIELD_22 = new CipherString(          "5E4BE90F01AB042AF121574C58230AEA", (byte) 11, (short) 22, SharedCipher.getInstance());
    public static final CipherString KEY_FIELD_23 = new CipherString(          "8F1B2B7B648BEDF85BA80A86E24E812F", (byte) 11, (short) 23, SharedCipher.getInstance());
    public static final CipherString KEY_FIELD_24 = new CipherString(          "967CC8BA6E74F7DA8ADBA67715F1254D", (byte) 11, (short) 24, SharedCipher.getInstance());
    public static final CipherString KEY_FIELD_25 = new CipherString(          "563DF70217310DE43D1B277E4AC5C225", (byte) 11, (short) 25, SharedCipher.getInstance());
    public static final CipherString KEY_FIELD_26 = new CipherString(          "5972AAA1D3F432C4EDEFC76A7118DBCA", (byte) 8, (short) 26, SharedCipher.getInstance());
    public static final CipherString KEY_FIELD_27 = new CipherString(          "037DF6CD03798E5A87A05C86433A0938", (byte) 11, (short) 27, SharedCipher.getInstance());
    public static final CipherString KEY_FIELD_28 = new CipherString(          "A6EDC31B6BED73E939BCB6FB778C545C", (byte) 11, (short) 28, SharedCipher.getInstance());
    public static final CipherString KEY_FIELD_29 = new CipherString(          "C627A14FD997D90E4C5B5C4D986382B3", (byte) 11, (short) 29, SharedCipher.getInstance());

    /**
     * KEY_FIELD_50 is declared before KEY_FIELD_30, but declaration order has no effect: writeTo
     * emits fields in the order of its own statements, which put code 50 after 47.
     */
    public static final CipherString KEY_FIELD_50 = new CipherString(          "B6F76A0C2CF4C1741AFFB9722591B2B2", (byte) 11, (short) 50, SharedCipher.getInstance());
    public static final CipherString KEY_FIELD_30 = new CipherString(          "F63A7F1C8D00456AB6B0D8C0A6CA661C", (byte) 11, (short) 30, SharedCipher.getInstance());
    /**
     * Codes 31 and 32 are the ints levelA and levelB (type 8); 33 and 35 to 39 are the label
     * strings.
     */
    public static final CipherString KEY_FIELD_31 = new CipherString(          "E8E4B834C1D05227434FD4C672DDA0EE", (byte) 8, (short) 31, SharedCipher.getInstance());
    public static final CipherString KEY_FIELD_32 = new CipherString(          "1B124CB88260B85B9595C78DB25D458E", (byte) 8, (short) 32, SharedCipher.getInstance());
    public static final CipherString KEY_FIELD_33 = new CipherString(          "68B3D0DE4E7083C5C241A4239CF453DE", (byte) 11, (short) 33, SharedCipher.getInstance());

    /**
     * labelB takes code 35 rather than 34; readFrom's default branch skips any incoming code 34.
     */
    public static final CipherString KEY_FIELD_35 = new CipherString(          "92D1B3F1D454DDE4093A21F5D944DA65", (byte) 11, (short) 35, SharedCipher.getInstance());
    public static final CipherString KEY_FIELD_36 = new CipherString(          "463C75EEE5DEC66E187F466981659B75", (byte) 11, (short) 36, SharedCipher.getInstance());
    public static final CipherString KEY_FIELD_37 = new CipherString(          "113BEDCD397991F30679368B19FEB93F", (byte) 11, (short) 37, SharedCipher.getInstance());
    public static final CipherString KEY_FIELD_38 = new CipherString(          "8A5D66A965209C48DE7A80C009E01CC9", (byte) 11, (short) 38, SharedCipher.getInstance());
    public static final CipherString KEY_FIELD_39 = new CipherString(          "2C85EC180ABCA8B78FC752592447A189", (byte) 11, (short) 39, SharedCipher.getInstance());

    /**
     * Codes 90 to 98 cover note, rating, link and the six strings after it; all are type 11 except
     * 91.
     */
    public static final CipherString KEY_FIELD_90 = new CipherString(          "E9925F15958A969384225462D1CC8C54", (byte) 11, (short) 90, SharedCipher.getInstance());
    /**
     * Code 91 (rating, type 8) is the one field both writers send only when its presence slot is
     * raised.
     */
    public static final CipherString KEY_FIELD_91 = new CipherString(          "D4A1103E5794037C81F562092EEF1E81", (byte) 8, (short) 91, SharedCipher.getInstance());
    public static final CipherString KEY_FIELD_92 = new CipherString(          "9B4E13583D40C41E6242A19AD6FD9957", (byte) 11, (short) 92, SharedCipher.getInstance());
    public static final CipherString KEY_FIELD_93 = new CipherString(          "AD53F72D08948AD244D654502863A82B", (byte) 11, (short) 93, SharedCipher.getInstance());
    public static final CipherString KEY_FIELD_94 = new CipherString(          "73DEDEEBC987986130CEA52F5ED4B098", (byte) 11, (short) 94, SharedCipher.getInstance());
    public static final CipherString KEY_FIELD_95 = new CipherString(          "1BCB4149B9E4BA7BBEDC522FDB6EF7E8", (byte) 11, (short) 95, SharedCipher.getInstance());
    public static final CipherString KEY_FIELD_96 = new CipherString(          "3C8F7D4B609DAB972D353C28D6438941", (byte) 11, (short) 96, SharedCipher.getInstance());
    public static final CipherString KEY_FIELD_97 = new CipherString(          "3DC2C1D07151040E7337E1B2653BBE8D", (byte) 11, (short) 97, SharedCipher.getInstance());
    public static final CipherString KEY_FIELD_98 = new CipherString(          "79DEBC982F8ED95779129277F30EC0F5", (byte) 11, (short) 98, SharedCipher.getInstance());
    public static final CipherString KEY_FIELD_40 = new CipherString(          "F21E18A9A80F02C62FE40B0DC81734C0", (byte) 11, (short) 40, SharedCipher.getInstance());
    public static final CipherString KEY_FIELD_41 = new CipherString(          "C66DE475C467A630F08FA827189B3CA6", (byte) 11, (short) 41, SharedCipher.getInstance());
    public static final CipherString KEY_FIELD_42 = new CipherString(          "BD474C7A2FD28E375D38306E1A19161B", (byte) 11, (short) 42, SharedCipher.getInstance());
    public static final CipherString KEY_FIELD_43 = new CipherString(          "9D51B4A83BF609AF40719CB490613BC8", (byte) 11, (short) 43, SharedCipher.getInstance());
    public static final CipherString KEY_FIELD_44 = new CipherString(          "DD9B37F35944BF56DF7A01F2FF4D88BD", (byte) 11, (short) 44, SharedCipher.getInstance());
    /**
     * Type 4 marks the two doubles; readFrom reads these codes with readDouble, and writeJson
     * passes the values to put as doubles.
     */
    public static final CipherString KEY_FIELD_45 = new CipherString(          "B110EEA140E57831309709116DF78EE9", (byte) 4, (short) 45, SharedCipher.getInstance());
    public static final CipherString KEY_FIELD_46 = new CipherString(          "7082194E41A13D984C7BABB19BD6DDF3", (byte) 4, (short) 46, SharedCipher.getInstance());
    public static final CipherString KEY_FIELD_47 = new CipherString(          "01D2EA7686DACC3B3853CB3E0F7B4094", (byte) 11, (short) 47, SharedCipher.getInstance());

    /**
     * Code 60 is count, an int with slot 13; code 61 that follows is the category string.
     */
    public static final CipherString KEY_FIELD_60 = new CipherString(
        "13F846C8EB8361DCD6BF09BD1742B3F4", (byte) 8, (short) 60, SharedCipher.getInstance());

    public static final CipherString KEY_FIELD_61 = new CipherString(
        "16F353A4F06607F7E4248BA55642D1F8", (byte) 11, (short) 61, SharedCipher.getInstance());

    /**
     * Codes 62 to 71 are the ten ints flagA to flagJ, all type 8.
     */
    public static final CipherString KEY_FIELD_62 = new CipherString(
        "2292CEB57ADAEAFAC2FB215C3C0C4DCF", (byte) 8, (short) 62, SharedCipher.getInstance());
    public static final CipherString KEY_FIELD_63 = new CipherString(
        "1E0866A9B3356B8AB32351488639275E", (byte) 8, (short) 63, SharedCipher.getInstance());
    public static final CipherString KEY_FIELD_64 = new CipherString(
        "1E921822F42F718F07D9B9A6D5E11B98", (byte) 8, (short) 64, SharedCipher.getInstance());
    public static final CipherString KEY_FIELD_65 = new CipherString(
        "2F26E0CA2B62CCDB63FBF57991DC7F3E", (byte) 8, (short) 65, SharedCipher.getInstance());
    public static final CipherString KEY_FIELD_66 = new CipherString(
        "2B1A7C188BB9B170DB50B2138AA60EE4", (byte) 8, (short) 66, SharedCipher.getInstance());
    public static final CipherString KEY_FIELD_67 = new CipherString(
        "4B61F098A3E1017A1A1E802177EE9A63", (byte) 8, (short) 67, SharedCipher.getInstance());
    public static final CipherString KEY_FIELD_68 = new CipherString(
        "0C9C4485B66E536A9D4D49A2943F7337", (byte) 8, (short) 68, SharedCipher.getInstance());
    public static final CipherString KEY_FIELD_69 = new CipherString(
        "592D821772A77D42D1C55FE60A13F45E", (byte) 8, (short) 69, SharedCipher.getInstance());
    public static final CipherString KEY_FIELD_70 = new CipherString(
        "28D62A8138EE5A6B2BCC7126C3A68D51", (byte) 8, (short) 70, SharedCipher.getInstance());
    public static final CipherString KEY_FIELD_71 = new CipherString(
        "29B230E2553296396D695DFA4BAC0104", (byte) 8, (short) 71, SharedCipher.getInstance());
    /**
     * Codes 72 to 75 are the strings linkA to linkD.
     */
    public static final CipherString KEY_FIELD_72 = new CipherString(
        "4C56F4C8036ECDA92BF191788432C7B5", (byte) 11, (short) 72, SharedCipher.getInstance());
    public static final CipherString KEY_FIELD_73 = new CipherString(
        "DE976DAE9DA9824EE286E871A30F0A7B", (byte) 11, (short) 73, SharedCipher.getInstance());
    public static final CipherString KEY_FIELD_74 = new CipherString(
        "0257B79C379E4DE5AE38D5E2F7DB2E9D", (byte) 11, (short) 74, SharedCipher.getInstance());
    public static final CipherString KEY_FIELD_75 = new CipherString(
        "365F83346F18975C88F01DFB81EAD6F7", (byte) 11, (short) 75, SharedCipher.getInstance());

    /**
     * Code 80 is typeCode (type 8, slot 24); the next two, 81 and 82, are the strings refA and
     * refB.
     */
    public static final CipherString KEY_FIELD_80 = new CipherString(
        "48F2F8481CE5D480D352DC842067776D", (byte) 8, (short) 80, SharedCipher.getInstance());
    public static final CipherString KEY_FIELD_81 = new CipherString(
        "4093B9A279C0C950ACDBEAA846CABEB2", (byte) 11, (short) 81, SharedCipher.getInstance());
    public static final CipherString KEY_FIELD_82 = new CipherString(
        "6427896D1EA289E4E19B91EE63263782", (byte) 11, (short) 82, SharedCipher.getInstance());

    /**
     * Code 100 is sequence, the highest code and the last field both writers emit.
     */
    public static final CipherString KEY_FIELD_100 = new CipherString(
        "C2D389AF992626E33FFC68842D265AF5", (byte) 8, (short) 100, SharedCipher.getInstance());


    // Property getters


    public boolean hasRating() {
        // Unlike every other has...() check, this one reads a presence slot instead of testing for
        // null, because rating is an int. Slot 10 is raised by setRating, readFrom and readJson,
        // and lowered only by setFlagSetBit10(false).
        return isSetFlags[10];
    }

    /**
     * Present means non-null: an empty string counts as present here and is written by both
     * writers.
     */
    public boolean hasTagE() {
        return tagE != null;
    }

    public boolean hasCoverUrl() {
        return coverUrl != null;
    }

    public boolean hasLinkC() {
        return linkC != null;
    }

    public boolean hasSummary() {
        return summary != null;
    }

    public boolean hasCodeD() {
        return codeD != null;
    }

    public boolean hasIconUrl() {
        return iconUrl != null;
    }

    public boolean hasPublisher() {
        return publisher != null;
    }

    public boolean hasNote() {
        return note != null;
    }

    public boolean hasCodeI() {
        return codeI != null;
    }

    public boolean hasRefB() {
        return refB != null;
    }

    public boolean hasTagB() {
        return tagB != null;
    }

    public boolean hasThumbnailUrl() {
        return thumbnailUrl != null;
    }

    public boolean hasOwnerId() {
        return ownerId != null;
    }

    public boolean hasTitle() {
        // isEqualTo calls these checks on both sides before comparing, which is what lets it call
        // equals on the field without a separate null test.
        return title != null;
    }

    public boolean hasCodeE() {
        return codeE != null;
    }

    public boolean hasLinkB() {
        return linkB != null;
    }

    public boolean hasLinkA() {
        return linkA != null;
    }

    public boolean hasLabelB() {
        return labelB != null;
    }

    public boolean hasName() {
        return name != null;
    }

    public boolean hasTagA() {
        return tagA != null;
    }

    public boolean hasBannerUrl() {
        return bannerUrl != null;
    }

    public boolean hasCategory() {
        return category != null;
    }

    public boolean hasDescription() {
        return description != null;
    }

    public boolean hasAuthor() {
        return author != null;
    }

    public boolean hasContactEmail() {
        return contactEmail != null;
    }

    public boolean hasRefA() {
        return refA != null;
    }

    public boolean hasCodeJ() {
        return codeJ != null;
    }

    public boolean hasTagC() {
        return tagC != null;
    }

    public boolean hasSubtitle() {
        return subtitle != null;
    }

    public boolean hasCodeG() {
        return codeG != null;
    }

    public boolean hasCodeH() {
        return codeH != null;
    }

    public boolean hasLabelA() {
        return labelA != null;
    }

    public boolean hasCodeA() {
        return codeA != null;
    }

    public boolean hasCodeB() {
        return codeB != null;
    }

    public boolean hasLabelC() {
        return labelC != null;
    }

    public boolean hasCodeF() {
        return codeF != null;
    }

    public boolean hasLabelE() {
        return labelE != null;
    }

    public boolean hasImageUrl() {
        return imageUrl != null;
    }

    public boolean hasVideoUrl() {
        return videoUrl != null;
    }

    public boolean hasCodeC() {
        return codeC != null;
    }

    public boolean hasLinkD() {
        return linkD != null;
    }

    public boolean hasLabelD() {
        return labelD != null;
    }

    public boolean hasTagD() {
        return tagD != null;
    }

    public boolean hasLink() {
        return link != null;
    }

    public boolean hasLabelF() {
        return labelF != null;
    }


    // Property setters


    public void setCreatedAt(long propValue) {
        // Each primitive setter stores the value and then raises its presence slot, here slot 2.
        // The slot stays raised even for 0, so setCreatedAt(0) marks the field set although its
        // value equals the default.
        createdAt = propValue;
        setFlagSetBit2(true);
    }

    /**
     * Public, so callers can lower a slot directly; lowering it leaves createdAt untouched, and
     * writeTo and writeJson still emit createdAt because they ignore this slot.
     */
    public void setFlagSetBit2(boolean set) {
        isSetFlags[2] = set;
    }

    public void setUpdatedAt(long propValue) {
        updatedAt = propValue;
        setFlagSetBit3(true);
    }

    public void setFlagSetBit3(boolean set) {
        isSetFlags[3] = set;
    }

    public void setStartTime(long propValue) {
        startTime = propValue;
        setFlagSetBit5(true);
    }

    public void setFlagSetBit5(boolean set) {
        isSetFlags[5] = set;
    }

    public void setEndTime(long propValue) {
        endTime = propValue;
        setFlagSetBit6(true);
    }

    public void setFlagSetBit6(boolean set) {
        isSetFlags[6] = set;
    }

    /**
     * volume uses slot 0 although it is not the first field declared; slots 0 to 4 follow the
     * field codes 4, 6, 8, 9 and 12 rather than the declaration order.
     */
    public void setVolume(int propValue) {
        volume = propValue;
        setFlagSetBit0(true);
    }

    public void setFlagSetBit0(boolean set) {
        isSetFlags[0] = set;
    }

    public void setEdition(int propValue) {
        edition = propValue;
        setFlagSetBit1(true);
    }

    public void setFlagSetBit1(boolean set) {
        isSetFlags[1] = set;
    }

    public void setPageCount(int propValue) {
        pageCount = propValue;
        setFlagSetBit4(true);
    }

    public void setFlagSetBit4(boolean set) {
        isSetFlags[4] = set;
    }

    /**
     * count lands in slot 13, after the two double slots 11 and 12, so slots are not grouped by
     * value type.
     */
    public void setCount(int propValue) {
        count = propValue;
        setFlagSetBit13(true);
    }

    public void setFlagSetBit13(boolean set) {
        isSetFlags[13] = set;
    }

    public void setLevelA(int propValue) {
        levelA = propValue;
        setFlagSetBit8(true);
    }

    public void setFlagSetBit8(boolean set) {
        isSetFlags[8] = set;
    }

    public void setLevelB(int propValue) {
        levelB = propValue;
        setFlagSetBit9(true);
    }

    public void setFlagSetBit9(boolean set) {
        isSetFlags[9] = set;
    }

    /**
     * Raising slot 10 here is what makes writeTo and writeJson include rating and makes isEqualTo
     * compare it. Example: setRating(0) on a fresh instance puts code 91 with value 0 on the wire,
     * while a fresh instance that never had setRating called sends no code 91 at all.
     */
    public void setRating(int propValue) {
        rating = propValue;
        setFlagSetBit10(true);
    }

    /**
     * The only slot whose state changes behavior in this class: setFlagSetBit10(false) drops
     * rating from the next write and from comparisons, while the stored value stays and takes part
     * again once the slot is raised.
     */
    public void setFlagSetBit10(boolean set) {
        isSetFlags[10] = set;
    }

    public void setRevision(int propValue) {
        revision = propValue;
        setFlagSetBit7(true);
    }

    public void setFlagSetBit7(boolean set) {
        isSetFlags[7] = set;
    }

    /**
     * Each of flagA to flagJ takes slot 13 plus its letter's position, so setFlagA raises slot 14
     * and setFlagJ slot 23.
     */
    public void setFlagA(int propValue) {
        flagA = propValue;
        setFlagSetBit14(true);
    }

    public void setFlagSetBit14(boolean set) {
        isSetFlags[14] = set;
    }

    public void setFlagB(int propValue) {
        flagB = propValue;
        setFlagSetBit15(true);
    }

    public void setFlagSetBit15(boolean set) {
        isSetFlags[15] = set;
    }

    public void setFlagC(int propValue) {
        flagC = propValue;
        setFlagSetBit16(true);
    }

    public void setFlagSetBit16(boolean set) {
        isSetFlags[16] = set;
    }

    public void setFlagD(int propValue) {
        flagD = propValue;
        setFlagSetBit17(true);
    }

    public void setFlagSetBit17(boolean set) {
        isSetFlags[17] = set;
    }

    public void setFlagE(int propValue) {
        flagE = propValue;
        setFlagSetBit18(true);
    }

    public void setFlagSetBit18(boolean set) {
        isSetFlags[18] = set;
    }

    public void setFlagF(int propValue) {
        flagF = propValue;
        setFlagSetBit19(true);
    }

    public void setFlagSetBit19(boolean set) {
        isSetFlags[19] = set;
    }

    public void setFlagG(int propValue) {
        flagG = propValue;
        setFlagSetBit20(true);
    }

    public void setFlagSetBit20(boolean set) {
        isSetFlags[20] = set;
    }

    public void setFlagH(int propValue) {
        flagH = propValue;
        setFlagSetBit21(true);
    }

    public void setFlagSetBit21(boolean set) {
        isSetFlags[21] = set;
    }

    public void setFlagI(int propValue) {
        flagI = propValue;
        setFlagSetBit22(true);
    }

    public void setFlagSetBit22(boolean set) {
        isSetFlags[22] = set;
    }

    public void setFlagJ(int propValue) {
        flagJ = propValue;
        setFlagSetBit23(true);
    }

    public void setFlagSetBit23(boolean set) {
        isSetFlags[23] = set;
    }

    /**
     * typeCode uses slot 24, the last slot before sequence's.
     */
    public void setTypeCode(int propValue) {
        typeCode = propValue;
        setFlagSetBit24(true);
    }

    public void setFlagSetBit24(boolean set) {
        isSetFlags[24] = set;
    }

    /**
     * Slot 25 belongs to sequence and is raised by setSequence, readFrom and readJson.
     */
    public void setFlagSetBit25(boolean set) {
        isSetFlags[25] = set;
    }

    /**
     * Slots 11 and 12 belong to scoreA and scoreB; inside this class only readFrom and readJson
     * raise them.
     */
    public void setFlagSetBit11(boolean set) {
        isSetFlags[11] = set;
    }

    public void setFlagSetBit12(boolean set) {
        isSetFlags[12] = set;
    }

    /**
     * String setters store the reference as given and raise no slot. Passing null makes the field
     * absent to its has...() check, to both writers and to isEqualTo.
     */
    public void setCodeI(String propValue) {
        codeI = propValue;
    }

    public void setCodeH(String propValue) {
        codeH = propValue;
    }

    public void setCodeG(String propValue) {
        codeG = propValue;
    }

    public void setCodeJ(String propValue) {
        codeJ = propValue;
    }

    public void setCodeF(String propValue) {
        codeF = propValue;
    }

    public void setCodeE(String propValue) {
        codeE = propValue;
    }

    public void setCodeD(String propValue) {
        codeD = propValue;
    }

    public void setCodeA(String propValue) {
        codeA = propValue;
    }

    public void setCodeB(String propValue) {
        codeB = propValue;
    }

    public void setCodeC(String propValue) {
        codeC = propValue;
    }

    public void setRefB(String propValue) {
        refB = propValue;
    }

    public void setRefA(String propValue) {
        refA = propValue;
    }

    public void setTagA(String propValue) {
        tagA = propValue;
    }

    public void setLabelF(String propValue) {
        labelF = propValue;
    }

    public void setLabelC(String propValue) {
        labelC = propValue;
    }

    public void setLabelA(String propValue) {
        labelA = propValue;
    }

    public void setOwnerId(String propValue) {
        ownerId = propValue;
    }

    public void setCoverUrl(String propValue) {
        coverUrl = propValue;
    }

    public void setIconUrl(String propValue) {
        iconUrl = propValue;
    }

    public void setImageUrl(String propValue) {
        imageUrl = propValue;
    }

    public void setVideoUrl(String propValue) {
        videoUrl = propValue;
    }

    public void setBannerUrl(String propValue) {
        bannerUrl = propValue;
    }

    public void setThumbnailUrl(String propValue) {
        thumbnailUrl = propValue;
    }

    public void setDescription(String propValue) {
        description = propValue;
    }

    public void setSummary(String propValue) {
        summary = propValue;
    }

    public void setLinkA(String propValue) {
        linkA = propValue;
    }

    public void setLinkB(String propValue) {
        linkB = propValue;
    }

    public void setLinkD(String propValue) {
        linkD = propValue;
    }

    public void setContactEmail(String propValue) {
        contactEmail = propValue;
    }

    public void setAuthor(String propValue) {
        author = propValue;
    }

    public void setTitle(String propValue) {
        title = propValue;
    }

    public void setName(String propValue) {
        name = propValue;
    }

    public void setPublisher(String propValue) {
        publisher = propValue;
    }

    public void setSubtitle(String propValue) {
        subtitle = propValue;
    }

    public void setCategory(String propValue) {
        category = propValue;
    }

    public void setLink(String propValue) {
        link = propValue;
    }

    /**
     * The value goes to sequence despite the parameter's name, and slot 25 is raised; count is
     * left untouched.
     */
    public void setSequence(int count) {
        sequence = count;
        setFlagSetBit25(true);
    }


    // Reader

    @Override
    public void readFrom( final Protocol inProtocol ) throws SerializationException {

        // Decodes fields until the end marker, dispatching on each field's code and decoding it
        // only when its wire type matches the one expected for that code. Mismatched types and
        // unknown codes go to ProtocolUtil.skip with the incoming type, so the stream stays
        // aligned on the next field header. Nothing is reset first, so fields absent from the
        // stream keep whatever this instance already held.
        inProtocol.readStructBegin();

        // The loop has no count bound; it ends only on a field of type 0 or when a protocol call
        // throws.
        while ( true ) {

            // Only the code and type members of the returned descriptor are used: the code for
            // dispatch, the type for the end test, the type check and the skip.
            final CipherString field = inProtocol.readFieldBegin();
            // type 0 marks the end of the struct
            if ( field.type == 0 )
            {
                break;
            }

            // Cases list codes in ascending order, the same order writeTo emits them, though the
            // switch itself accepts fields in any arrival order.
            switch ( field.code ) {

                // String cases assign the decoded value and raise nothing; if a code appears
                // twice, the later value overwrites the earlier one.
                case 1:
                    if ( field.type == (byte) 11 ) {
                        title = inProtocol.readString();
                    } else {
                        // Skipping consumes the value by its declared type, so a field whose type
                        // differs from the expected one is dropped instead of misread. Example:
                        // code 1 arriving as type 8 is skipped and title keeps its previous value.
                        ProtocolUtil.skip(inProtocol, field.type);
                    }
                    break;
                case 2:
                    if ( field.type == (byte) 11 ) {
                        subtitle = inProtocol.readString();
                    } else {
                        ProtocolUtil.skip(inProtocol, field.type);
                    }
                    break;
                case 3:
                    if ( field.type == (byte) 11 ) {
                        author = inProtocol.readString();
                    } else {
                        ProtocolUtil.skip(inProtocol, field.type);
                    }
                    break;
                case 4:
                    // Primitive cases raise their slot as well, so a decoded 0 counts as set
                    // exactly like a value passed to setVolume.
                    if ( field.type == (byte) 8 ) {
                        volume = inProtocol.readI32();
                        setFlagSetBit0(true);
                    } else {
                        ProtocolUtil.skip(inProtocol, field.type);
                    }
                    break;
                case 5:
                    if ( field.type == (byte) 11 ) {
                        publisher = inProtocol.readString();
                    } else {
                        ProtocolUtil.skip(inProtocol, field.type);
                    }
                    break;
                case 6:
                    if ( field.type == (byte) 8 ) {
                        edition = inProtocol.readI32();
                        setFlagSetBit1(true);
                    } else {
                        ProtocolUtil.skip(inProtocol, field.type);
                    }
                    break;
                case 7:
                    if ( field.type == (byte) 11 ) {
                        name = inProtocol.readString();
                    } else {
                        ProtocolUtil.skip(inProtocol, field.type);
                    }
                    break;
                case 8:
                    if ( field.type == (byte) 10 ) {
                        // Longs arrive as type 10 and are read with readI64; code 8 sent as type 8
                        // would be skipped rather than widened.
                        createdAt = inProtocol.readI64();
                        setFlagSetBit2(true);
                    } else {
                        ProtocolUtil.skip(inProtocol, field.type);
                    }
                    break;
                case 9:
                    if ( field.type == (byte) 10 ) {
                        updatedAt = inProtocol.readI64();
                        setFlagSetBit3(true);
                    } else {
                        ProtocolUtil.skip(inProtocol, field.type);
                    }
                    break;
                case 10:
                    if ( field.type == (byte) 11 ) {
                        ownerId = inProtocol.readString();
                    } else {
                        ProtocolUtil.skip(inProtocol, field.type);
                    }
                    break;
                // There is no case 11: the codes go 10 then 12, and a field with code 11 lands in
                // the default branch.
                case 12:
                    if ( field.type == (byte) 8 ) {
                        pageCount = inProtocol.readI32();
                        setFlagSetBit4(true);
                    } else {
                        ProtocolUtil.skip(inProtocol, field.type);
                    }
                    break;
                case 13:
                    if ( field.type == (byte) 11 ) {
                        description = inProtocol.readString();
                    } else {
                        ProtocolUtil.skip(inProtocol, field.type);
                    }
                    break;
                case 14:
                    if ( field.type == (byte) 10 ) {
                        startTime = inProtocol.readI64();
                        setFlagSetBit5(true);
                    } else {
                        ProtocolUtil.skip(inProtocol, field.type);
                    }
                    break;
                case 15:
                    if ( field.type == (byte) 10 ) {
                        endTime = inProtocol.readI64();
                        setFlagSetBit6(true);
                    } else {
                        ProtocolUtil.skip(inProtocol, field.type);
                    }
                    break;
                case 20:
                    if ( field.type == (byte) 11 ) {
                        codeA = inProtocol.readString();
                    } else {
                        ProtocolUtil.skip(inProtocol, field.type);
                    }
                    break;
                case 21:
                    if ( field.type == (byte) 11 ) {
                        codeB = inProtocol.readString();
                    } else {
                        ProtocolUtil.skip(inProtocol, field.type);
                    }
                    break;
                case 22:
                    if ( field.type == (byte) 11 ) {
                        codeC = inProtocol.readString();
                    } else {
                        ProtocolUtil.skip(inProtocol, field.type);
                    }
                    break;
                case 23:
                    if ( field.type == (byte) 11 ) {
                        codeD = inProtocol.readString();
                    } else {
                        ProtocolUtil.skip(inProtocol, field.type);
                    }
                    break;
                case 24:
                    if ( field.type == (byte) 11 ) {
                        codeE = inProtocol.readString();
                    } else {
                        ProtocolUtil.skip(inProtocol, field.type);
                    }
                    break;
                case 25:
                    if ( field.type == (byte) 11 ) {
                        codeF = inProtocol.readString();
                    } else {
                        ProtocolUtil.skip(inProtocol, field.type);
                    }
                    break;
                case 26:
                    // Code 26 sits among the codeA to codeJ strings but is the int revision, so it
                    // expects type 8, not 11.
                    if ( field.type == (byte) 8 ) {
                        revision = inProtocol.readI32();
                        setFlagSetBit7(true);
                    } else {
                        ProtocolUtil.skip(inProtocol, field.type);
                    }
                    break;
                case 27:
                    if ( field.type == (byte) 11 ) {
                        codeG = inProtocol.readString();
                    } else {
                        ProtocolUtil.skip(inProtocol, field.type);
                    }
                    break;
                case 28:
                    if ( field.type == (byte) 11 ) {
                        codeH = inProtocol.readString();
                    } else {
                        ProtocolUtil.skip(inProtocol, field.type);
                    }
                    break;
                case 29:
                    if ( field.type == (byte) 11 ) {
                        codeI = inProtocol.readString();
                    } else {
                        ProtocolUtil.skip(inProtocol, field.type);
                    }
                    break;
                case 30:
                    if ( field.type == (byte) 11 ) {
                        codeJ = inProtocol.readString();
                    } else {
                        ProtocolUtil.skip(inProtocol, field.type);
                    }
                    break;
                case 31:
                    if ( field.type == (byte) 8 ) {
                        levelA = inProtocol.readI32();
                        setFlagSetBit8(true);
                    } else {
                        ProtocolUtil.skip(inProtocol, field.type);
                    }
                    break;
                case 32:
                    if ( field.type == (byte) 8 ) {
                        levelB = inProtocol.readI32();
                        setFlagSetBit9(true);
                    } else {
                        ProtocolUtil.skip(inProtocol, field.type);
                    }
                    break;
                case 33:
                    if ( field.type == (byte) 11 ) {
                        labelA = inProtocol.readString();
                    } else {
                        ProtocolUtil.skip(inProtocol, field.type);
                    }
                    break;
                // Code 34 has no case; labelB is read under 35.
                case 35:
                    if ( field.type == (byte) 11 ) {
                        labelB = inProtocol.readString();
                    } else {
                        ProtocolUtil.skip(inProtocol, field.type);
                    }
                    break;
                case 36:
                    if ( field.type == (byte) 11 ) {
                        labelC = inProtocol.readString();
                    } else {
                        ProtocolUtil.skip(inProtocol, field.type);
                    }
                    break;
                case 37:
                    if ( field.type == (byte) 11 ) {
                        labelD = inProtocol.readString();
                    } else {
                        ProtocolUtil.skip(inProtocol, field.type);
                    }
                    break;
                case 38:
                    if ( field.type == (byte) 11 ) {
                        labelE = inProtocol.readString();
                    } else {
                        ProtocolUtil.skip(inProtocol, field.type);
                    }
                    break;
                case 39:
                    if ( field.type == (byte) 11 ) {
                        labelF = inProtocol.readString();
                    } else {
                        ProtocolUtil.skip(inProtocol, field.type);
                    }
                    break;
                case 40:
                    if ( field.type == (byte) 11 ) {
                        tagA = inProtocol.readString();
                    } else {
                        ProtocolUtil.skip(inProtocol, field.type);
                    }
                    break;
                case 41:
                    if ( field.type == (byte) 11 ) {
                        tagB = inProtocol.readString();
                    } else {
                        ProtocolUtil.skip(inProtocol, field.type);
                    }
                    break;
                case 42:
                    if ( field.type == (byte) 11 ) {
                        tagC = inProtocol.readString();
                    } else {
                        ProtocolUtil.skip(inProtocol, field.type);
                    }
                    break;
                case 43:
                    if ( field.type == (byte) 11 ) {
                        tagD = inProtocol.readString();
                    } else {
                        ProtocolUtil.skip(inProtocol, field.type);
                    }
                    break;
                case 44:
                    if ( field.type == (byte) 11 ) {
                        tagE = inProtocol.readString();
                    } else {
                        ProtocolUtil.skip(inProtocol, field.type);
                    }
                    break;
                case 45:
                    // Type 4 pairs with readDouble; together with readJson, this is one of the two
                    // places in the class that raise slots 11 and 12.
                    if ( field.type == (byte) 4 ) {
                        scoreA = inProtocol.readDouble();
                        setFlagSetBit11(true);
                    } else {
                        ProtocolUtil.skip(inProtocol, field.type);
                    }
                    break;
                case 46:
                    if ( field.type == (byte) 4 ) {
                        scoreB = inProtocol.readDouble();
                        setFlagSetBit12(true);
                    } else {
                        ProtocolUtil.skip(inProtocol, field.type);
                    }
                    break;
                case 47:
                    if ( field.type == (byte) 11 ) {
                        summary = inProtocol.readString();
                    } else {
                        ProtocolUtil.skip(inProtocol, field.type);
                    }
                    break;
                // Code 50 is the only case between 47 and 60; codes 48, 49 and 51 to 59 reach the
                // default branch.
                case 50:
                    if ( field.type == (byte) 11 ) {
                        contactEmail = inProtocol.readString();
                    } else {
                        ProtocolUtil.skip(inProtocol, field.type);
                    }
                    break;
                case 60:
                    if (field.type == (byte) 8) {
                        // From code 60 on, each case follows the same check, read and mark-slot
                        // pattern; code 60 reads count into slot 13.
                        count = inProtocol.readI32();
                        setFlagSetBit13(true);
                    } else {
                        ProtocolUtil.skip(inProtocol, field.type);
                    }
                    break;
                case 61:
                    if (field.type == (byte) 11) {
                        category = inProtocol.readString();
                    } else {
                        ProtocolUtil.skip(inProtocol, field.type);
                    }
                    break;
                case 62:
                    if (field.type == (byte) 8) {
                        flagA = inProtocol.readI32();
                        setFlagSetBit14(true);
                    } else {
                        ProtocolUtil.skip(inProtocol, field.type);
                    }
                    break;
                case 63:
                    if (field.type == (byte) 8) {
                        flagB = inProtocol.readI32();
                        setFlagSetBit15(true);
                    } else {
                        ProtocolUtil.skip(inProtocol, field.type);
                    }
                    break;
                case 64:
                    if (field.type == (byte) 8) {
                        flagC = inProtocol.readI32();
                        setFlagSetBit16(true);
                    } else {
                        ProtocolUtil.skip(inProtocol, field.type);
                    }
                    break;
                case 65:
                    if (field.type == (byte) 8) {
                        flagD = inProtocol.readI32();
                        setFlagSetBit17(true);
                    } else {
                        ProtocolUtil.skip(inProtocol, field.type);
                    }
                    break;
                case 66:
                    if (field.type == (byte) 8) {
                        flagE = inProtocol.readI32();
                        setFlagSetBit18(true);
                    } else {
                        ProtocolUtil.skip(inProtocol, field.type);
                    }
                    break;
                case 67:
                    if (field.type == (byte) 8) {
                        flagF = inProtocol.readI32();
                        setFlagSetBit19(true);
                    } else {
                        ProtocolUtil.skip(inProtocol, field.type);
                    }
                    break;
                case 68:
                    if (field.type == (byte) 8) {
                        flagG = inProtocol.readI32();
                        setFlagSetBit20(true);
                    } else {
                        ProtocolUtil.skip(inProtocol, field.type);
                    }
                    break;
                case 69:
                    if (field.type == (byte) 8) {
                        flagH = inProtocol.readI32();
                        setFlagSetBit21(true);
                    } else {
                        ProtocolUtil.skip(inProtocol, field.type);
                    }
                    break;
                case 70:
                    if (field.type == (byte) 8) {
                        flagI = inProtocol.readI32();
                        setFlagSetBit22(true);
                    } else {
                        ProtocolUtil.skip(inProtocol, field.type);
                    }
                    break;
                case 71:
                    if (field.type == (byte) 8) {
                        flagJ = inProtocol.readI32();
                        setFlagSetBit23(true);
                    } else {
                        ProtocolUtil.skip(inProtocol, field.type);
                    }
                    break;
                case 72:
                    if (field.type == (byte) 11) {
                        linkA = inProtocol.readString();
                    } else {
                        ProtocolUtil.skip(inProtocol, field.type);
                    }
                    break;
                case 73:
                    if (field.type == (byte) 11) {
                        linkB = inProtocol.readString();
                    } else {
                        ProtocolUtil.skip(inProtocol, field.type);
                    }
                    break;
                case 74:
                    if (field.type == (byte) 11) {
                        linkC = inProtocol.readString();
                    } else {
                        ProtocolUtil.skip(inProtocol, field.type);
                    }
                    break;
                case 75:
                    if (field.type == (byte) 11) {
                        linkD = inProtocol.readString();
                    } else {
                        ProtocolUtil.skip(inProtocol, field.type);
                    }
                    break;
                // typeCode raises slot 24; codes 76 to 79 have no case and are skipped.
                case 80:
                    if (field.type == (byte) 8) {
                        typeCode = inProtocol.readI32();
                        setFlagSetBit24(true);
                    } else {
                        ProtocolUtil.skip(inProtocol, field.type);
                    }
                    break;
                case 81:
                    if (field.type == (byte) 11) {
                        refA = inProtocol.readString();
                    } else {
                        ProtocolUtil.skip(inProtocol, field.type);
                    }
                    break;
                case 82:
                    if (field.type == (byte) 11) {
                        refB = inProtocol.readString();
                    } else {
                        ProtocolUtil.skip(inProtocol, field.type);
                    }
                    break;
                // Codes 83 to 89 have no case, so the next decoded field after refB is note under
                // 90.
                case 90:
                    if (field.type == (byte) 11) {
                        note = inProtocol.readString();
                    } else {
                        ProtocolUtil.skip(inProtocol, field.type);
                    }
                    break;
                case 91:
                    if (field.type == (byte) 8) {
                        // A stream carrying code 91 raises slot 10, so the decoded rating is
                        // written back by both writers and compared by isEqualTo.
                        rating = inProtocol.readI32();
                        setFlagSetBit10(true);
                    } else {
                        ProtocolUtil.skip(inProtocol, field.type);
                    }
                    break;
                case 92:
                    if (field.type == (byte) 11) {
                        link = inProtocol.readString();
                    } else {
                        ProtocolUtil.skip(inProtocol, field.type);
                    }
                    break;
                case 93:
                    if (field.type == (byte) 11) {
                        imageUrl = inProtocol.readString();
                    } else {
                        ProtocolUtil.skip(inProtocol, field.type);
                    }
                    break;
                case 94:
                    if (field.type == (byte) 11) {
                        thumbnailUrl = inProtocol.readString();
                    } else {
                        ProtocolUtil.skip(inProtocol, field.type);
                    }
                    break;
                case 95:
                    if (field.type == (byte) 11) {
                        coverUrl = inProtocol.readString();
                    } else {
                        ProtocolUtil.skip(inProtocol, field.type);
                    }
                    break;
                case 96:
                    if (field.type == (byte) 11) {
                        iconUrl = inProtocol.readString();
                    } else {
                        ProtocolUtil.skip(inProtocol, field.type);
                    }
                    break;
                case 97:
                    if (field.type == (byte) 11) {
                        bannerUrl = inProtocol.readString();
                    } else {
                        ProtocolUtil.skip(inProtocol, field.type);
                    }
                    break;
                case 98:
                    if (field.type == (byte) 11) {
                        videoUrl = inProtocol.readString();
                    } else {
                        ProtocolUtil.skip(inProtocol, field.type);
                    }
                    break;
                case 100:
                    if (field.type == (byte) 8) {
                        // sequence, the highest code, raises slot 25.
                        sequence = inProtocol.readI32();
                        setFlagSetBit25(true);
                    } else {
                        ProtocolUtil.skip(inProtocol, field.type);
                    }
                    break;
                // Codes without a case, such as 11, 16 to 19 and 34, are skipped by their type, so
                // streams carrying codes this class does not define still decode.
                default:
                    ProtocolUtil.skip(inProtocol, field.type);
                    break;
            }
            // Runs after every field, decoded or skipped, keeping each readFieldBegin paired with
            // a readFieldEnd.
            inProtocol.readFieldEnd();
        }

        // Reached only through the break on type 0, so the struct end is read after the end marker
        // has been consumed.
        inProtocol.readStructEnd();
        // clear() has an empty body, so this call leaves every decoded value and presence slot as
        // it is.
        clear();
    }


    // Writer


    @Override
    public void writeTo( final Protocol outProtocol ) throws SerializationException {

        // clear() does nothing, so writing leaves the instance unchanged. The statements below
        // emit codes in ascending order from 1 to 100.
        clear();

        outProtocol.writeStructBegin(EMPTY_STRUCT_DESC);

        // A null string is left out entirely, so the reader sees no field and keeps its own value;
        // an empty string is written.
        if ( title != null ) {

            outProtocol.writeFieldBegin(KEY_FIELD_1);
            outProtocol.writeString(title);
            outProtocol.writeFieldEnd();
        }

        if ( subtitle != null ) {

            outProtocol.writeFieldBegin(KEY_FIELD_2);
            outProtocol.writeString(subtitle);
            outProtocol.writeFieldEnd();
        }

        if ( author != null ) {

            outProtocol.writeFieldBegin(KEY_FIELD_3);
            outProtocol.writeString(author);
            outProtocol.writeFieldEnd();
        }

        // Primitives are written with no look at their slots. Example: a fresh instance writes
        // volume 0 under code 4, and readFrom on the other side then raises slot 0 as if volume
        // had been set, so after a round trip the reader has every primitive slot raised apart
        // from possibly rating's.
        outProtocol.writeFieldBegin(KEY_FIELD_4);
        outProtocol.writeI32(volume);
        outProtocol.writeFieldEnd();

        if ( publisher != null ) {

            outProtocol.writeFieldBegin(KEY_FIELD_5);
            outProtocol.writeString(publisher);
            outProtocol.writeFieldEnd();
        }

        outProtocol.writeFieldBegin(KEY_FIELD_6);
        outProtocol.writeI32(edition);
        outProtocol.writeFieldEnd();

        if ( name != null ) {

            outProtocol.writeFieldBegin(KEY_FIELD_7);
            outProtocol.writeString(name);
            outProtocol.writeFieldEnd();
        }

        // Longs go out with writeI64 under codes 8 and 9 whether or not slots 2 and 3 are raised.
        outProtocol.writeFieldBegin(KEY_FIELD_8);
        outProtocol.writeI64(createdAt);
        outProtocol.writeFieldEnd();

        outProtocol.writeFieldBegin(KEY_FIELD_9);
        outProtocol.writeI64(updatedAt);
        outProtocol.writeFieldEnd();

        if ( ownerId != null ) {

            outProtocol.writeFieldBegin(KEY_FIELD_10);
            outProtocol.writeString(ownerId);
            outProtocol.writeFieldEnd();
        }

        outProtocol.writeFieldBegin(KEY_FIELD_12);
        outProtocol.writeI32(pageCount);
        outProtocol.writeFieldEnd();

        if ( description != null ) {

            outProtocol.writeFieldBegin(KEY_FIELD_13);
            outProtocol.writeString(description);
            outProtocol.writeFieldEnd();
        }

        outProtocol.writeFieldBegin(KEY_FIELD_14);
        outProtocol.writeI64(startTime);
        outProtocol.writeFieldEnd();

        outProtocol.writeFieldBegin(KEY_FIELD_15);
        outProtocol.writeI64(endTime);
        outProtocol.writeFieldEnd();

        if ( codeA != null ) {

            outProtocol.writeFieldBegin(KEY_FIELD_20);
            outProtocol.writeString(codeA);
            outProtocol.writeFieldEnd();
        }

        if ( codeB != null ) {

            outProtocol.writeFieldBegin(KEY_FIELD_21);
            outProtocol.writeString(codeB);
            outProtocol.writeFieldEnd();
        }

        if ( codeC != null ) {

            outProtocol.writeFieldBegin(KEY_FIELD_22);
            outProtocol.writeString(codeC);
            outProtocol.writeFieldEnd();
        }

        if ( codeD != null ) {

            outProtocol.writeFieldBegin(KEY_FIELD_23);
            outProtocol.writeString(codeD);
            outProtocol.writeFieldEnd();
        }

        if ( codeE != null ) {

            outProtocol.writeFieldBegin(KEY_FIELD_24);
            outProtocol.writeString(codeE);
            outProtocol.writeFieldEnd();
        }

        if ( codeF != null ) {

            outProtocol.writeFieldBegin(KEY_FIELD_25);
            outProtocol.writeString(codeF);
            outProtocol.writeFieldEnd();
        }

        // revision goes out between codeF and codeG because its code 26 falls between 25 and 27.
        outProtocol.writeFieldBegin(KEY_FIELD_26);
        outProtocol.writeI32(revision);
        outProtocol.writeFieldEnd();

        if ( codeG != null ) {

            outProtocol.writeFieldBegin(KEY_FIELD_27);
            outProtocol.writeString(codeG);
            outProtocol.writeFieldEnd();
        }

        if ( codeH != null ) {

            outProtocol.writeFieldBegin(KEY_FIELD_28);
            outProtocol.writeString(codeH);
            outProtocol.writeFieldEnd();
        }

        if ( codeI != null ) {

            outProtocol.writeFieldBegin(KEY_FIELD_29);
            outProtocol.writeString(codeI);
            outProtocol.writeFieldEnd();
        }

        if ( codeJ != null ) {

            outProtocol.writeFieldBegin(KEY_FIELD_30);
            outProtocol.writeString(codeJ);
            outProtocol.writeFieldEnd();
        }

        outProtocol.writeFieldBegin(KEY_FIELD_31);
        outProtocol.writeI32(levelA);
        outProtocol.writeFieldEnd();

        outProtocol.writeFieldBegin(KEY_FIELD_32);
        outProtocol.writeI32(levelB);
        outProtocol.writeFieldEnd();

        if ( labelA != null ) {

            outProtocol.writeFieldBegin(KEY_FIELD_33);
            outProtocol.writeString(labelA);
            outProtocol.writeFieldEnd();
        }

        if ( labelB != null ) {

            outProtocol.writeFieldBegin(KEY_FIELD_35);
            outProtocol.writeString(labelB);
            outProtocol.writeFieldEnd();
        }

        if ( labelC != null ) {

            outProtocol.writeFieldBegin(KEY_FIELD_36);
            outProtocol.writeString(labelC);
            outProtocol.writeFieldEnd();
        }

        if ( labelD != null ) {

            outProtocol.writeFieldBegin(KEY_FIELD_37);
            outProtocol.writeString(labelD);
            outProtocol.writeFieldEnd();
        }

        if ( labelE != null ) {

            outProtocol.writeFieldBegin(KEY_FIELD_38);
            outProtocol.writeString(labelE);
            outProtocol.writeFieldEnd();
        }

        if ( labelF != null ) {

            outProtocol.writeFieldBegin(KEY_FIELD_39);
            outProtocol.writeString(labelF);
            outProtocol.writeFieldEnd();
        }

        if ( tagA != null ) {

            outProtocol.writeFieldBegin(KEY_FIELD_40);
            outProtocol.writeString(tagA);
            outProtocol.writeFieldEnd();
        }

        if ( tagB != null ) {

            outProtocol.writeFieldBegin(KEY_FIELD_41);
            outProtocol.writeString(tagB);
            outProtocol.writeFieldEnd();
        }

        if ( tagC != null ) {

            outProtocol.writeFieldBegin(KEY_FIELD_42);
            outProtocol.writeString(tagC);
            outProtocol.writeFieldEnd();
        }

        if ( tagD != null ) {

            outProtocol.writeFieldBegin(KEY_FIELD_43);
            outProtocol.writeString(tagD);
            outProtocol.writeFieldEnd();
        }

        if ( tagE != null ) {

            outProtocol.writeFieldBegin(KEY_FIELD_44);
            outProtocol.writeString(tagE);
            outProtocol.writeFieldEnd();
        }

        // Both doubles go out even with slots 11 and 12 down, so a fresh instance sends 0.0 for
        // each.
        outProtocol.writeFieldBegin(KEY_FIELD_45);
        outProtocol.writeDouble(scoreA);
        outProtocol.writeFieldEnd();

        outProtocol.writeFieldBegin(KEY_FIELD_46);
        outProtocol.writeDouble(scoreB);
        outProtocol.writeFieldEnd();

        if ( summary != null ) {

            outProtocol.writeFieldBegin(KEY_FIELD_47);
            outProtocol.writeString(summary);
            outProtocol.writeFieldEnd();
        }

        if ( contactEmail != null ) {

            outProtocol.writeFieldBegin(KEY_FIELD_50);
            outProtocol.writeString(contactEmail);
            outProtocol.writeFieldEnd();
        }

        outProtocol.writeFieldBegin(KEY_FIELD_60);
        outProtocol.writeI32(count);
        outProtocol.writeFieldEnd();

        if (category != null) {

            outProtocol.writeFieldBegin(KEY_FIELD_61);
            outProtocol.writeString(category);
            outProtocol.writeFieldEnd();
        }

        // The ten flag ints are written back to back under codes 62 to 71 with no presence check.
        outProtocol.writeFieldBegin(KEY_FIELD_62);
        outProtocol.writeI32(flagA);
        outProtocol.writeFieldEnd();

        outProtocol.writeFieldBegin(KEY_FIELD_63);
        outProtocol.writeI32(flagB);
        outProtocol.writeFieldEnd();

        outProtocol.writeFieldBegin(KEY_FIELD_64);
        outProtocol.writeI32(flagC);
        outProtocol.writeFieldEnd();

        outProtocol.writeFieldBegin(KEY_FIELD_65);
        outProtocol.writeI32(flagD);
        outProtocol.writeFieldEnd();

        outProtocol.writeFieldBegin(KEY_FIELD_66);
        outProtocol.writeI32(flagE);
        outProtocol.writeFieldEnd();

        outProtocol.writeFieldBegin(KEY_FIELD_67);
        outProtocol.writeI32(flagF);
        outProtocol.writeFieldEnd();

        outProtocol.writeFieldBegin(KEY_FIELD_68);
        outProtocol.writeI32(flagG);
        outProtocol.writeFieldEnd();

        outProtocol.writeFieldBegin(KEY_FIELD_69);
        outProtocol.writeI32(flagH);
        outProtocol.writeFieldEnd();

        outProtocol.writeFieldBegin(KEY_FIELD_70);
        outProtocol.writeI32(flagI);
        outProtocol.writeFieldEnd();

        outProtocol.writeFieldBegin(KEY_FIELD_71);
        outProtocol.writeI32(flagJ);
        outProtocol.writeFieldEnd();

        if (linkA != null) {

            outProtocol.writeFieldBegin(KEY_FIELD_72);
            outProtocol.writeString(linkA);
            outProtocol.writeFieldEnd();
        }

        if (linkB != null) {

            outProtocol.writeFieldBegin(KEY_FIELD_73);
            outProtocol.writeString(linkB);
            outProtocol.writeFieldEnd();
        }

        if (linkC != null) {

            outProtocol.writeFieldBegin(KEY_FIELD_74);
            outProtocol.writeString(linkC);
            outProtocol.writeFieldEnd();
        }

        if (linkD != null) {

            outProtocol.writeFieldBegin(KEY_FIELD_75);
            outProtocol.writeString(linkD);
            outProtocol.writeFieldEnd();
        }

        outProtocol.writeFieldBegin(KEY_FIELD_80);
        outProtocol.writeI32(typeCode);
        outProtocol.writeFieldEnd();

        if (refA != null) {

            outProtocol.writeFieldBegin(KEY_FIELD_81);
            outProtocol.writeString(refA);
            outProtocol.writeFieldEnd();
        }

        if (refB != null) {

            outProtocol.writeFieldBegin(KEY_FIELD_82);
            outProtocol.writeString(refB);
            outProtocol.writeFieldEnd();
        }

        if (note != null) {

            outProtocol.writeFieldBegin(KEY_FIELD_90);
            outProtocol.writeString(note);
            outProtocol.writeFieldEnd();
        }

        // Rating is the only primitive gated on presence: it goes out under code 91 only after
        // setRating, readFrom or readJson raised slot 10, and stays out after
        // setFlagSetBit10(false).
        if (hasRating()) {

            outProtocol.writeFieldBegin(KEY_FIELD_91);
            outProtocol.writeI32(rating);
            outProtocol.writeFieldEnd();
        }

        if (link != null) {

            outProtocol.writeFieldBegin(KEY_FIELD_92);
            outProtocol.writeString(link);
            outProtocol.writeFieldEnd();
        }

        if (imageUrl != null) {

            outProtocol.writeFieldBegin(KEY_FIELD_93);
            outProtocol.writeString(imageUrl);
            outProtocol.writeFieldEnd();
        }

        if (thumbnailUrl != null) {

            outProtocol.writeFieldBegin(KEY_FIELD_94);
            outProtocol.writeString(thumbnailUrl);
            outProtocol.writeFieldEnd();
        }

        if (coverUrl != null) {

            outProtocol.writeFieldBegin(KEY_FIELD_95);
            outProtocol.writeString(coverUrl);
            outProtocol.writeFieldEnd();
        }

        if (iconUrl != null) {

            outProtocol.writeFieldBegin(KEY_FIELD_96);
            outProtocol.writeString(iconUrl);
            outProtocol.writeFieldEnd();
        }

        if (bannerUrl != null) {

            outProtocol.writeFieldBegin(KEY_FIELD_97);
            outProtocol.writeString(bannerUrl);
            outProtocol.writeFieldEnd();
        }

        if (videoUrl != null) {

            outProtocol.writeFieldBegin(KEY_FIELD_98);
            outProtocol.writeString(videoUrl);
            outProtocol.writeFieldEnd();
        }

        // sequence is written last and unconditionally, so every output carries code 100.
        outProtocol.writeFieldBegin(KEY_FIELD_100);
        outProtocol.writeI32(sequence);
        outProtocol.writeFieldEnd();

        // readFrom's loop ends only on a field of type 0, and this call is the writer's last step
        // before the struct end, closing the field list.
        outProtocol.writeFieldStop();
        outProtocol.writeStructEnd();
    }


    // Serializer


    @Override
    public void readJson(JSONObject inputJson) throws SerializationException {
        // clear() is empty, so keys missing from inputJson leave the matching fields and slots as
        // they were; reading into a used instance merges the JSON into it rather than replacing
        // its contents.
        clear();
        // Anything thrown inside, from resolve() or from the JSON calls, is rethrown wrapped in a
        // SerializationException, so callers see one exception type.
        try {
            // Each field resolves its key twice, once for has and once for the read. has is true
            // for any stored value, including JSONObject.NULL, so only the opt call decides what
            // lands in the field.
            if (inputJson.has(KEY_FIELD_1.resolve())) {
                // optString turns a non-string value into its string form instead of failing, so a
                // number stored under this key becomes a string in title.
                title = inputJson.optString(KEY_FIELD_1.resolve());
            }
            if (inputJson.has(KEY_FIELD_2.resolve())) {
                subtitle = inputJson.optString(KEY_FIELD_2.resolve());
            }
            if (inputJson.has(KEY_FIELD_3.resolve())) {
                author = inputJson.optString(KEY_FIELD_3.resolve());
            }
            if (inputJson.has(KEY_FIELD_4.resolve())) {
                // optInt returns 0 for a value it cannot convert, and slot 0 is raised anyway, so
                // a malformed volume reads as a set 0 rather than an error. Example: a value of
                // "abc" yields volume 0 with slot 0 raised.
                volume = inputJson.optInt(KEY_FIELD_4.resolve());
                setFlagSetBit0(true);
            }
            if (inputJson.has(KEY_FIELD_5.resolve())) {
                publisher = inputJson.optString(KEY_FIELD_5.resolve());
            }
            if (inputJson.has(KEY_FIELD_6.resolve())) {
                edition = inputJson.optInt(KEY_FIELD_6.resolve());
                setFlagSetBit1(true);
            }
            if (inputJson.has(KEY_FIELD_7.resolve())) {
                name = inputJson.optString(KEY_FIELD_7.resolve());
            }
            if (inputJson.has(KEY_FIELD_8.resolve())) {
                // optLong follows the same rule with 0 as its fallback, and slot 2 is raised
                // regardless.
                createdAt = inputJson.optLong(KEY_FIELD_8.resolve());
                setFlagSetBit2(true);
            }
            if (inputJson.has(KEY_FIELD_9.resolve())) {
                updatedAt = inputJson.optLong(KEY_FIELD_9.resolve());
                setFlagSetBit3(true);
            }
            if (inputJson.has(KEY_FIELD_10.resolve())) {
                ownerId = inputJson.optString(KEY_FIELD_10.resolve());
            }
            if (inputJson.has(KEY_FIELD_12.resolve())) {
                pageCount = inputJson.optInt(KEY_FIELD_12.resolve());
                setFlagSetBit4(true);
            }
            if (inputJson.has(KEY_FIELD_13.resolve())) {
                description = inputJson.optString(KEY_FIELD_13.resolve());
            }
            if (inputJson.has(KEY_FIELD_14.resolve())) {
                startTime = inputJson.optLong(KEY_FIELD_14.resolve());
                setFlagSetBit5(true);
            }
            if (inputJson.has(KEY_FIELD_15.resolve())) {
                endTime = inputJson.optLong(KEY_FIELD_15.resolve());
                setFlagSetBit6(true);
            }
            if (inputJson.has(KEY_FIELD_20.resolve())) {
                // String keys raise no slot; since optString returns a string for a key that
                // exists, a present key leaves codeA non-null and therefore present.
                codeA = inputJson.optString(KEY_FIELD_20.resolve());
            }
            if (inputJson.has(KEY_FIELD_21.resolve())) {
                codeB = inputJson.optString(KEY_FIELD_21.resolve());
            }
            if (inputJson.has(KEY_FIELD_22.resolve())) {
                codeC = inputJson.optString(KEY_FIELD_22.resolve());
            }
            if (inputJson.has(KEY_FIELD_23.resolve())) {
                codeD = inputJson.optString(KEY_FIELD_23.resolve());
            }
            if (inputJson.has(KEY_FIELD_24.resolve())) {
                codeE = inputJson.optString(KEY_FIELD_24.resolve());
            }
            if (inputJson.has(KEY_FIELD_25.resolve())) {
                codeF = inputJson.optString(KEY_FIELD_25.resolve());
            }
            if (inputJson.has(KEY_FIELD_26.resolve())) {
                revision = inputJson.optInt(KEY_FIELD_26.resolve());
                setFlagSetBit7(true);
            }
            if (inputJson.has(KEY_FIELD_27.resolve())) {
                codeG = inputJson.optString(KEY_FIELD_27.resolve());
            }
            if (inputJson.has(KEY_FIELD_28.resolve())) {
                codeH = inputJson.optString(KEY_FIELD_28.resolve());
            }
            if (inputJson.has(KEY_FIELD_29.resolve())) {
                codeI = inputJson.optString(KEY_FIELD_29.resolve());
            }
            if (inputJson.has(KEY_FIELD_30.resolve())) {
                codeJ = inputJson.optString(KEY_FIELD_30.resolve());
            }
            if (inputJson.has(KEY_FIELD_31.resolve())) {
                levelA = inputJson.optInt(KEY_FIELD_31.resolve());
                setFlagSetBit8(true);
            }
            if (inputJson.has(KEY_FIELD_32.resolve())) {
                levelB = inputJson.optInt(KEY_FIELD_32.resolve());
                setFlagSetBit9(true);
            }
            if (inputJson.has(KEY_FIELD_33.resolve())) {
                labelA = inputJson.optString(KEY_FIELD_33.resolve());
            }
            if (inputJson.has(KEY_FIELD_35.resolve())) {
                labelB = inputJson.optString(KEY_FIELD_35.resolve());
            }
            if (inputJson.has(KEY_FIELD_36.resolve())) {
                labelC = inputJson.optString(KEY_FIELD_36.resolve());
            }
            if (inputJson.has(KEY_FIELD_37.resolve())) {
                labelD = inputJson.optString(KEY_FIELD_37.resolve());
            }
            if (inputJson.has(KEY_FIELD_38.resolve())) {
                labelE = inputJson.optString(KEY_FIELD_38.resolve());
            }
            if (inputJson.has(KEY_FIELD_39.resolve())) {
                labelF = inputJson.optString(KEY_FIELD_39.resolve());
            }
            if (inputJson.has(KEY_FIELD_40.resolve())) {
                tagA = inputJson.optString(KEY_FIELD_40.resolve());
            }
            if (inputJson.has(KEY_FIELD_41.resolve())) {
                tagB = inputJson.optString(KEY_FIELD_41.resolve());
            }
            if (inputJson.has(KEY_FIELD_42.resolve())) {
                tagC = inputJson.optString(KEY_FIELD_42.resolve());
            }
            if (inputJson.has(KEY_FIELD_43.resolve())) {
                tagD = inputJson.optString(KEY_FIELD_43.resolve());
            }
            if (inputJson.has(KEY_FIELD_44.resolve())) {
                tagE = inputJson.optString(KEY_FIELD_44.resolve());
            }
            if (inputJson.has(KEY_FIELD_45.resolve())) {
                // optDouble falls back to NaN for a value it cannot convert, and slot 11 is raised
                // anyway. A NaN stored here later makes writeJson's put throw and makes isEqualTo
                // report the instance unequal even to itself.
                scoreA = inputJson.optDouble(KEY_FIELD_45.resolve());
                setFlagSetBit11(true);
            }
            if (inputJson.has(KEY_FIELD_46.resolve())) {
                scoreB = inputJson.optDouble(KEY_FIELD_46.resolve());
                setFlagSetBit12(true);
            }
            if (inputJson.has(KEY_FIELD_47.resolve())) {
                summary = inputJson.optString(KEY_FIELD_47.resolve());
            }
            if (inputJson.has(KEY_FIELD_50.resolve())) {
                contactEmail = inputJson.optString(KEY_FIELD_50.resolve());
            }
            if (inputJson.has(KEY_FIELD_60.resolve())) {
                count = inputJson.optInt(KEY_FIELD_60.resolve());
                setFlagSetBit13(true);
            }
            if (inputJson.has(KEY_FIELD_61.resolve())) {
                category = inputJson.optString(KEY_FIELD_61.resolve());
            }
            if (inputJson.has(KEY_FIELD_62.resolve())) {
                // Each flag key raises its own slot, 14 for flagA through 23 for flagJ, the same
                // code-to-slot mapping readFrom uses.
                flagA = inputJson.optInt(KEY_FIELD_62.resolve());
                setFlagSetBit14(true);
            }
            if (inputJson.has(KEY_FIELD_63.resolve())) {
                flagB = inputJson.optInt(KEY_FIELD_63.resolve());
                setFlagSetBit15(true);
            }
            if (inputJson.has(KEY_FIELD_64.resolve())) {
                flagC = inputJson.optInt(KEY_FIELD_64.resolve());
                setFlagSetBit16(true);
            }
            if (inputJson.has(KEY_FIELD_65.resolve())) {
                flagD = inputJson.optInt(KEY_FIELD_65.resolve());
                setFlagSetBit17(true);
            }
            if (inputJson.has(KEY_FIELD_66.resolve())) {
                flagE = inputJson.optInt(KEY_FIELD_66.resolve());
                setFlagSetBit18(true);
            }
            if (inputJson.has(KEY_FIELD_67.resolve())) {
                flagF = inputJson.optInt(KEY_FIELD_67.resolve());
                setFlagSetBit19(true);
            }
            if (inputJson.has(KEY_FIELD_68.resolve())) {
                flagG = inputJson.optInt(KEY_FIELD_68.resolve());
                setFlagSetBit20(true);
            }
            if (inputJson.has(KEY_FIELD_69.resolve())) {
                flagH = inputJson.optInt(KEY_FIELD_69.resolve());
                setFlagSetBit21(true);
            }
            if (inputJson.has(KEY_FIELD_70.resolve())) {
                flagI = inputJson.optInt(KEY_FIELD_70.resolve());
                setFlagSetBit22(true);
            }
            if (inputJson.has(KEY_FIELD_71.resolve())) {
                flagJ = inputJson.optInt(KEY_FIELD_71.resolve());
                setFlagSetBit23(true);
            }
            if (inputJson.has(KEY_FIELD_72.resolve())) {
                linkA = inputJson.optString(KEY_FIELD_72.resolve());
            }
            if (inputJson.has(KEY_FIELD_73.resolve())) {
                linkB = inputJson.optString(KEY_FIELD_73.resolve());
            }
            if (inputJson.has(KEY_FIELD_74.resolve())) {
                linkC = inputJson.optString(KEY_FIELD_74.resolve());
            }
            if (inputJson.has(KEY_FIELD_75.resolve())) {
                linkD = inputJson.optString(KEY_FIELD_75.resolve());
            }
            if (inputJson.has(KEY_FIELD_80.resolve())) {
                typeCode = inputJson.optInt(KEY_FIELD_80.resolve());
                setFlagSetBit24(true);
            }
            if (inputJson.has(KEY_FIELD_81.resolve())) {
                refA = inputJson.optString(KEY_FIELD_81.resolve());
            }
            if (inputJson.has(KEY_FIELD_82.resolve())) {
                refB = inputJson.optString(KEY_FIELD_82.resolve());
            }
            if (inputJson.has(KEY_FIELD_90.resolve())) {
                note = inputJson.optString(KEY_FIELD_90.resolve());
            }
            if (inputJson.has(KEY_FIELD_91.resolve())) {
                // A present rating key raises slot 10, so rating then takes part in both writers
                // and in isEqualTo; an absent key leaves slot 10 as it was.
                rating = inputJson.optInt(KEY_FIELD_91.resolve());
                setFlagSetBit10(true);
            }
            if (inputJson.has(KEY_FIELD_92.resolve())) {
                link = inputJson.optString(KEY_FIELD_92.resolve());
            }
            if (inputJson.has(KEY_FIELD_93.resolve())) {
                imageUrl = inputJson.optString(KEY_FIELD_93.resolve());
            }
            if (inputJson.has(KEY_FIELD_94.resolve())) {
                thumbnailUrl = inputJson.optString(KEY_FIELD_94.resolve());
            }
            if (inputJson.has(KEY_FIELD_95.resolve())) {
                coverUrl = inputJson.optString(KEY_FIELD_95.resolve());
            }
            if (inputJson.has(KEY_FIELD_96.resolve())) {
                iconUrl = inputJson.optString(KEY_FIELD_96.resolve());
            }
            if (inputJson.has(KEY_FIELD_97.resolve())) {
                bannerUrl = inputJson.optString(KEY_FIELD_97.resolve());
            }
            if (inputJson.has(KEY_FIELD_98.resolve())) {
                videoUrl = inputJson.optString(KEY_FIELD_98.resolve());
            }
            if (inputJson.has(KEY_FIELD_100.resolve())) {
                // sequence, the last key read, raises slot 25.
                sequence = inputJson.optInt(KEY_FIELD_100.resolve());
                setFlagSetBit25(true);
            }
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    /**
     * Mirrors writeTo for a JSONObject: null strings are left out, numbers are put whatever their
     * slots say, and rating only when slot 10 is raised. put replaces any value already under the
     * same key, and keys this method does not write stay in outputJson.
     */
    @Override
    public void writeJson(JSONObject outputJson) throws SerializationException {
        // Empty, as in writeTo, so writing does not change the instance.
        clear();
        try {
            // Strings are put only when non-null, so readJson on the result finds no key and keeps
            // its own value for that field.
            if (title != null) {
                outputJson.put(KEY_FIELD_1.resolve(), title);
            }
            if (subtitle != null) {
                outputJson.put(KEY_FIELD_2.resolve(), subtitle);
            }
            if (author != null) {
                outputJson.put(KEY_FIELD_3.resolve(), author);
            }
            // Numbers are put unconditionally; with readJson on the other side, each such key
            // raises the matching slot there. Example: volume 0 written here comes back as volume
            // 0 with slot 0 raised.
            outputJson.put(KEY_FIELD_4.resolve(), volume);
            if (publisher != null) {
                outputJson.put(KEY_FIELD_5.resolve(), publisher);
            }
            outputJson.put(KEY_FIELD_6.resolve(), edition);
            if (name != null) {
                outputJson.put(KEY_FIELD_7.resolve(), name);
            }
            outputJson.put(KEY_FIELD_8.resolve(), createdAt);
            outputJson.put(KEY_FIELD_9.resolve(), updatedAt);
            if (ownerId != null) {
                outputJson.put(KEY_FIELD_10.resolve(), ownerId);
            }
            outputJson.put(KEY_FIELD_12.resolve(), pageCount);
            if (description != null) {
                outputJson.put(KEY_FIELD_13.resolve(), description);
            }
            outputJson.put(KEY_FIELD_14.resolve(), startTime);
            outputJson.put(KEY_FIELD_15.resolve(), endTime);
            if (codeA != null) {
                outputJson.put(KEY_FIELD_20.resolve(), codeA);
            }
            if (codeB != null) {
                outputJson.put(KEY_FIELD_21.resolve(), codeB);
            }
            if (codeC != null) {
                outputJson.put(KEY_FIELD_22.resolve(), codeC);
            }
            if (codeD != null) {
                outputJson.put(KEY_FIELD_23.resolve(), codeD);
            }
            if (codeE != null) {
                outputJson.put(KEY_FIELD_24.resolve(), codeE);
            }
            if (codeF != null) {
                outputJson.put(KEY_FIELD_25.resolve(), codeF);
            }
            outputJson.put(KEY_FIELD_26.resolve(), revision);
            if (codeG != null) {
                outputJson.put(KEY_FIELD_27.resolve(), codeG);
            }
            if (codeH != null) {
                outputJson.put(KEY_FIELD_28.resolve(), codeH);
            }
            if (codeI != null) {
                outputJson.put(KEY_FIELD_29.resolve(), codeI);
            }
            if (codeJ != null) {
                outputJson.put(KEY_FIELD_30.resolve(), codeJ);
            }
            outputJson.put(KEY_FIELD_31.resolve(), levelA);
            outputJson.put(KEY_FIELD_32.resolve(), levelB);
            if (labelA != null) {
                outputJson.put(KEY_FIELD_33.resolve(), labelA);
            }
            if (labelB != null) {
                outputJson.put(KEY_FIELD_35.resolve(), labelB);
            }
            if (labelC != null) {
                outputJson.put(KEY_FIELD_36.resolve(), labelC);
            }
            if (labelD != null) {
                outputJson.put(KEY_FIELD_37.resolve(), labelD);
            }
            if (labelE != null) {
                outputJson.put(KEY_FIELD_38.resolve(), labelE);
            }
            if (labelF != null) {
                outputJson.put(KEY_FIELD_39.resolve(), labelF);
            }
            if (tagA != null) {
                outputJson.put(KEY_FIELD_40.resolve(), tagA);
            }
            if (tagB != null) {
                outputJson.put(KEY_FIELD_41.resolve(), tagB);
            }
            if (tagC != null) {
                outputJson.put(KEY_FIELD_42.resolve(), tagC);
            }
            if (tagD != null) {
                outputJson.put(KEY_FIELD_43.resolve(), tagD);
            }
            if (tagE != null) {
                outputJson.put(KEY_FIELD_44.resolve(), tagE);
            }
            // JSONObject.put with a double throws for NaN or infinite values; the catch below
            // rethrows it as SerializationException, and keys already put before that point remain
            // in outputJson.
            outputJson.put(KEY_FIELD_45.resolve(), scoreA);
            outputJson.put(KEY_FIELD_46.resolve(), scoreB);
            if (summary != null) {
                outputJson.put(KEY_FIELD_47.resolve(), summary);
            }
            if (contactEmail != null) {
                outputJson.put(KEY_FIELD_50.resolve(), contactEmail);
            }
            outputJson.put(KEY_FIELD_60.resolve(), count);
            if (category != null) {
                outputJson.put(KEY_FIELD_61.resolve(), category);
            }
            outputJson.put(KEY_FIELD_62.resolve(), flagA);
            outputJson.put(KEY_FIELD_63.resolve(), flagB);
            outputJson.put(KEY_FIELD_64.resolve(), flagC);
            outputJson.put(KEY_FIELD_65.resolve(), flagD);
            outputJson.put(KEY_FIELD_66.resolve(), flagE);
            outputJson.put(KEY_FIELD_67.resolve(), flagF);
            outputJson.put(KEY_FIELD_68.resolve(), flagG);
            outputJson.put(KEY_FIELD_69.resolve(), flagH);
            outputJson.put(KEY_FIELD_70.resolve(), flagI);
            outputJson.put(KEY_FIELD_71.resolve(), flagJ);
            if (linkA != null) {
                outputJson.put(KEY_FIELD_72.resolve(), linkA);
            }
            if (linkB != null) {
                outputJson.put(KEY_FIELD_73.resolve(), linkB);
            }
            if (linkC != null) {
                outputJson.put(KEY_FIELD_74.resolve(), linkC);
            }
            if (linkD != null) {
                outputJson.put(KEY_FIELD_75.resolve(), linkD);
            }
            outputJson.put(KEY_FIELD_80.resolve(), typeCode);
            if (refA != null) {
                outputJson.put(KEY_FIELD_81.resolve(), refA);
            }
            if (refB != null) {
                outputJson.put(KEY_FIELD_82.resolve(), refB);
            }
            if (note != null) {
                outputJson.put(KEY_FIELD_90.resolve(), note);
            }
            // As in writeTo, rating is the only number gated on its slot.
            if (hasRating()) {
                outputJson.put(KEY_FIELD_91.resolve(), rating);
            }
            if (link != null) {
                outputJson.put(KEY_FIELD_92.resolve(), link);
            }
            if (imageUrl != null) {
                outputJson.put(KEY_FIELD_93.resolve(), imageUrl);
            }
            if (thumbnailUrl != null) {
                outputJson.put(KEY_FIELD_94.resolve(), thumbnailUrl);
            }
            if (coverUrl != null) {
                outputJson.put(KEY_FIELD_95.resolve(), coverUrl);
            }
            if (iconUrl != null) {
                outputJson.put(KEY_FIELD_96.resolve(), iconUrl);
            }
            if (bannerUrl != null) {
                outputJson.put(KEY_FIELD_97.resolve(), bannerUrl);
            }
            if (videoUrl != null) {
                outputJson.put(KEY_FIELD_98.resolve(), videoUrl);
            }
            // sequence is put last and without a check, so every output holds its key.
            outputJson.put(KEY_FIELD_100.resolve(), sequence);
        } catch (Exception e) {
            // Any failure, including a thrown resolve() or a rejected double, reaches callers as
            // SerializationException.
            throw new SerializationException(e);
        }
    }

    /**
     * Empty body. readFrom, writeTo, readJson and writeJson each call it, and since it does
     * nothing, none of them resets fields or presence slots through it.
     */
    public void clear() {}

    /**
     * Returns false for null and for objects that fail instanceof Payload, then hands the rest to
     * isEqualTo. Because the test is instanceof, an instance of a subclass passes it.
     */
    @Override
    public boolean equals(Object obj) {

        if (obj == null) {
            return false;
        }

        if (!(obj instanceof Payload)) {
            return false;
        }

        Payload data = (Payload) obj;
        return isEqualTo(data);
    }

    // Optional strings must be set on both sides and equal; the rating only counts when set
    public boolean isEqualTo(Payload other) {
        // Null is unequal here too, so isEqualTo can be called directly without guarding the
        // argument.
        if (other == null) {
            return false;
        }
        // Each string block runs the two presence checks first; once both sides are known to be
        // non-null, calling equals on this side's field cannot throw. Example: title "A" against
        // null returns false at the inner check, and null against null moves on to the next field.
        boolean thisHas = hasTitle();
        boolean otherHas = other.hasTitle();
        if (thisHas || otherHas) {
            if (!thisHas || !otherHas) {
                return false;
            }
            // String.equals is exact and case-sensitive, so "a" and "A" differ, and an empty
            // string differs from an absent one.
            if (!title.equals(other.title)) {
                return false;
            }
        }
        thisHas = hasSubtitle();
        otherHas = other.hasSubtitle();
        if (thisHas || otherHas) {
            if (!thisHas || !otherHas) {
                return false;
            }
            if (!subtitle.equals(other.subtitle)) {
                return false;
            }
        }
        thisHas = hasAuthor();
        otherHas = other.hasAuthor();
        if (thisHas || otherHas) {
            if (!thisHas || !otherHas) {
                return false;
            }
            if (!author.equals(other.author)) {
                return false;
            }
        }
        // Primitives are compared by value regardless of their slots, so an unset volume equals
        // one explicitly set to 0.
        if (volume != other.volume) {
            return false;
        }
        thisHas = hasPublisher();
        otherHas = other.hasPublisher();
        if (thisHas || otherHas) {
            if (!thisHas || !otherHas) {
                return false;
            }
            if (!publisher.equals(other.publisher)) {
                return false;
            }
        }
        if (edition != other.edition) {
            return false;
        }
        thisHas = hasName();
        otherHas = other.hasName();
        if (thisHas || otherHas) {
            if (!thisHas || !otherHas) {
                return false;
            }
            if (!name.equals(other.name)) {
                return false;
            }
        }
        if (createdAt != other.createdAt) {
            return false;
        }
        if (updatedAt != other.updatedAt) {
            return false;
        }
        thisHas = hasOwnerId();
        otherHas = other.hasOwnerId();
        if (thisHas || otherHas) {
            if (!thisHas || !otherHas) {
                return false;
            }
            if (!ownerId.equals(other.ownerId)) {
                return false;
            }
        }
        if (pageCount != other.pageCount) {
            return false;
        }
        thisHas = hasDescription();
        otherHas = other.hasDescription();
        if (thisHas || otherHas) {
            if (!thisHas || !otherHas) {
                return false;
            }
            if (!description.equals(other.description)) {
                return false;
            }
        }
        if (startTime != other.startTime) {
            return false;
        }
        if (endTime != other.endTime) {
            return false;
        }
        thisHas = hasCodeA();
        otherHas = other.hasCodeA();
        if (thisHas || otherHas) {
            if (!thisHas || !otherHas) {
                return false;
            }
            if (!codeA.equals(other.codeA)) {
                return false;
            }
        }
        thisHas = hasCodeB();
        otherHas = other.hasCodeB();
        if (thisHas || otherHas) {
            if (!thisHas || !otherHas) {
                return false;
            }
            if (!codeB.equals(other.codeB)) {
                return false;
            }
        }
        thisHas = hasCodeC();
        otherHas = other.hasCodeC();
        if (thisHas || otherHas) {
            if (!thisHas || !otherHas) {
                return false;
            }
            if (!codeC.equals(other.codeC)) {
                return false;
            }
        }
        thisHas = hasCodeD();
        otherHas = other.hasCodeD();
        if (thisHas || otherHas) {
            if (!thisHas || !otherHas) {
                return false;
            }
            if (!codeD.equals(other.codeD)) {
                return false;
            }
        }
        thisHas = hasCodeE();
        otherHas = other.hasCodeE();
        if (thisHas || otherHas) {
            if (!thisHas || !otherHas) {
                return false;
            }
            if (!codeE.equals(other.codeE)) {
                return false;
            }
        }
        thisHas = hasCodeF();
        otherHas = other.hasCodeF();
        if (thisHas || otherHas) {
            if (!thisHas || !otherHas) {
                return false;
            }
            if (!codeF.equals(other.codeF)) {
                return false;
            }
        }
        if (revision != other.revision) {
            return false;
        }
        thisHas = hasCodeG();
        otherHas = other.hasCodeG();
        if (thisHas || otherHas) {
            if (!thisHas || !otherHas) {
                return false;
            }
            if (!codeG.equals(other.codeG)) {
                return false;
            }
        }
        thisHas = hasCodeH();
        otherHas = other.hasCodeH();
        if (thisHas || otherHas) {
            if (!thisHas || !otherHas) {
                return false;
            }
            if (!codeH.equals(other.codeH)) {
                return false;
            }
        }
        thisHas = hasCodeI();
        otherHas = other.hasCodeI();
        if (thisHas || otherHas) {
            if (!thisHas || !otherHas) {
                return false;
            }
            if (!codeI.equals(other.codeI)) {
                return false;
            }
        }
        // contactEmail is checked between codeI and codeJ rather than in code order; the order
        // only changes which mismatch ends the method, not the result.
        thisHas = hasContactEmail();
        otherHas = other.hasContactEmail();
        if (thisHas || otherHas) {
            if (!thisHas || !otherHas) {
                return false;
            }
            if (!contactEmail.equals(other.contactEmail)) {
                return false;
            }
        }
        thisHas = hasCodeJ();
        otherHas = other.hasCodeJ();
        if (thisHas || otherHas) {
            if (!thisHas || !otherHas) {
                return false;
            }
            if (!codeJ.equals(other.codeJ)) {
                return false;
            }
        }
        if (levelA != other.levelA) {
            return false;
        }
        if (levelB != other.levelB) {
            return false;
        }
        thisHas = hasLabelA();
        otherHas = other.hasLabelA();
        if (thisHas || otherHas) {
            if (!thisHas || !otherHas) {
                return false;
            }
            if (!labelA.equals(other.labelA)) {
                return false;
            }
        }
        thisHas = hasLabelB();
        otherHas = other.hasLabelB();
        if (thisHas || otherHas) {
            if (!thisHas || !otherHas) {
                return false;
            }
            if (!labelB.equals(other.labelB)) {
                return false;
            }
        }
        thisHas = hasLabelC();
        otherHas = other.hasLabelC();
        if (thisHas || otherHas) {
            if (!thisHas || !otherHas) {
                return false;
            }
            if (!labelC.equals(other.labelC)) {
                return false;
            }
        }
        thisHas = hasLabelD();
        otherHas = other.hasLabelD();
        if (thisHas || otherHas) {
            if (!thisHas || !otherHas) {
                return false;
            }
            if (!labelD.equals(other.labelD)) {
                return false;
            }
        }
        thisHas = hasLabelE();
        otherHas = other.hasLabelE();
        if (thisHas || otherHas) {
            if (!thisHas || !otherHas) {
                return false;
            }
            if (!labelE.equals(other.labelE)) {
                return false;
            }
        }
        thisHas = hasLabelF();
        otherHas = other.hasLabelF();
        if (thisHas || otherHas) {
            if (!thisHas || !otherHas) {
                return false;
            }
            if (!labelF.equals(other.labelF)) {
                return false;
            }
        }
        thisHas = hasNote();
        otherHas = other.hasNote();
        if (thisHas || otherHas) {
            if (!thisHas || !otherHas) {
                return false;
            }
            if (!note.equals(other.note)) {
                return false;
            }
        }
        // Rating is compared only if at least one side has slot 10 raised. If exactly one does,
        // the method returns false; if neither does, the stored values are ignored, so ratings of
        // 5 and 7 with both slots down still count as equal.
        thisHas = hasRating();
        otherHas = other.hasRating();
        if (thisHas || otherHas) {
            if (!thisHas || !otherHas) {
                return false;
            }
            if (rating != other.rating) {
                return false;
            }
        }
        thisHas = hasLink();
        otherHas = other.hasLink();
        if (thisHas || otherHas) {
            if (!thisHas || !otherHas) {
                return false;
            }
            if (!link.equals(other.link)) {
                return false;
            }
        }
        thisHas = hasImageUrl();
        otherHas = other.hasImageUrl();
        if (thisHas || otherHas) {
            if (!thisHas || !otherHas) {
                return false;
            }
            if (!imageUrl.equals(other.imageUrl)) {
                return false;
            }
        }
        thisHas = hasThumbnailUrl();
        otherHas = other.hasThumbnailUrl();
        if (thisHas || otherHas) {
            if (!thisHas || !otherHas) {
                return false;
            }
            if (!thumbnailUrl.equals(other.thumbnailUrl)) {
                return false;
            }
        }
        thisHas = hasCoverUrl();
        otherHas = other.hasCoverUrl();
        if (thisHas || otherHas) {
            if (!thisHas || !otherHas) {
                return false;
            }
            if (!coverUrl.equals(other.coverUrl)) {
                return false;
            }
        }
        thisHas = hasIconUrl();
        otherHas = other.hasIconUrl();
        if (thisHas || otherHas) {
            if (!thisHas || !otherHas) {
                return false;
            }
            if (!iconUrl.equals(other.iconUrl)) {
                return false;
            }
        }
        thisHas = hasBannerUrl();
        otherHas = other.hasBannerUrl();
        if (thisHas || otherHas) {
            if (!thisHas || !otherHas) {
                return false;
            }
            if (!bannerUrl.equals(other.bannerUrl)) {
                return false;
            }
        }
        thisHas = hasVideoUrl();
        otherHas = other.hasVideoUrl();
        if (thisHas || otherHas) {
            if (!thisHas || !otherHas) {
                return false;
            }
            if (!videoUrl.equals(other.videoUrl)) {
                return false;
            }
        }
        thisHas = hasTagA();
        otherHas = other.hasTagA();
        if (thisHas || otherHas) {
            if (!thisHas || !otherHas) {
                return false;
            }
            if (!tagA.equals(other.tagA)) {
                return false;
            }
        }
        thisHas = hasTagB();
        otherHas = other.hasTagB();
        if (thisHas || otherHas) {
            if (!thisHas || !otherHas) {
                return false;
            }
            if (!tagB.equals(other.tagB)) {
                return false;
            }
        }
        thisHas = hasTagC();
        otherHas = other.hasTagC();
        if (thisHas || otherHas) {
            if (!thisHas || !otherHas) {
                return false;
            }
            if (!tagC.equals(other.tagC)) {
                return false;
            }
        }
        thisHas = hasTagD();
        otherHas = other.hasTagD();
        if (thisHas || otherHas) {
            if (!thisHas || !otherHas) {
                return false;
            }
            if (!tagD.equals(other.tagD)) {
                return false;
            }
        }
        thisHas = hasTagE();
        otherHas = other.hasTagE();
        if (thisHas || otherHas) {
            if (!thisHas || !otherHas) {
                return false;
            }
            if (!tagE.equals(other.tagE)) {
                return false;
            }
        }
        // Doubles are compared with !=, so a NaN score makes an instance unequal to itself, while
        // 0.0 and -0.0 count as equal.
        if (scoreA != other.scoreA) {
            return false;
        }
        if (scoreB != other.scoreB) {
            return false;
        }
        thisHas = hasSummary();
        otherHas = other.hasSummary();
        if (thisHas || otherHas) {
            if (!thisHas || !otherHas) {
                return false;
            }
            if (!summary.equals(other.summary)) {
                return false;
            }
        }
        // count is compared by value even though slot 13 records whether it was set.
        if (count != other.count) {
            return false;
        }
        thisHas = hasCategory();
        otherHas = other.hasCategory();
        if (thisHas || otherHas) {
            if (!thisHas || !otherHas) {
                return false;
            }
            if (!category.equals(other.category)) {
                return false;
            }
        }
        // The ten flag ints are compared one by one by value; a mismatch in any of them ends the
        // method with false.
        if (flagA != other.flagA) {
            return false;
        }
        if (flagB != other.flagB) {
            return false;
        }
        if (flagC != other.flagC) {
            return false;
        }
        if (flagD != other.flagD) {
            return false;
        }
        if (flagE != other.flagE) {
            return false;
        }
        if (flagF != other.flagF) {
            return false;
        }
        if (flagG != other.flagG) {
            return false;
        }
        if (flagH != other.flagH) {
            return false;
        }
        if (flagI != other.flagI) {
            return false;
        }
        if (flagJ != other.flagJ) {
            return false;
        }
        thisHas = hasLinkA();
        otherHas = other.hasLinkA();
        if (thisHas || otherHas) {
            if (!thisHas || !otherHas) {
                return false;
            }
            if (!linkA.equals(other.linkA)) {
                return false;
            }
        }
        thisHas = hasLinkB();
        otherHas = other.hasLinkB();
        if (thisHas || otherHas) {
            if (!thisHas || !otherHas) {
                return false;
            }
            if (!linkB.equals(other.linkB)) {
                return false;
            }
        }
        thisHas = hasLinkC();
        otherHas = other.hasLinkC();
        if (thisHas || otherHas) {
            if (!thisHas || !otherHas) {
                return false;
            }
            if (!linkC.equals(other.linkC)) {
                return false;
            }
        }
        thisHas = hasLinkD();
        otherHas = other.hasLinkD();
        if (thisHas || otherHas) {
            if (!thisHas || !otherHas) {
                return false;
            }
            if (!linkD.equals(other.linkD)) {
                return false;
            }
        }
        if (typeCode != other.typeCode) {
            return false;
        }
        thisHas = hasRefA();
        otherHas = other.hasRefA();
        if (thisHas || otherHas) {
            if (!thisHas || !otherHas) {
                return false;
            }
            if (!refA.equals(other.refA)) {
                return false;
            }
        }
        thisHas = hasRefB();
        otherHas = other.hasRefB();
        if (thisHas || otherHas) {
            if (!thisHas || !otherHas) {
                return false;
            }
            if (!refB.equals(other.refB)) {
                return false;
            }
        }
        // sequence is compared last; every field of the class has been checked by the time this
        // line runs, so true means all fields matched under the rules above.
        return sequence == other.sequence;
    }

    /**
     * Returns one constant for every instance, which satisfies the rule that equal objects share a
     * hash code whatever fields isEqualTo compares; hash-based collections then tell payloads
     * apart by equals alone.
     */
    @Override
    public int hashCode() {

        return 0;
    }

}
