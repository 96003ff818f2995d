/*
 * Holds one record of text and integer attributes and converts it to and from two forms: a
 * field-by-field binary stream through Protocol, and a JSONObject. Each attribute has a static key
 * that carries its numeric field code and wire type for the stream and, through resolve(), its
 * JSON property name. writeTo and the JSON methods use these keys directly, and readFrom's switch
 * uses the same codes as literals. A text attribute counts as absent while it is null and is then
 * left out of both outputs, while the seven int attributes are always written. Setters for int
 * attributes also raise a matching slot in presenceFlags, and equality compares every attribute by
 * value.
 */
package com.ads.mediation;

import org.json.JSONObject;

public class ResourceRecord implements Persistable {
	/**
	 * One instance shared by all records and handed to writeStructBegin at the start of each
	 * writeTo.
	 */
	private static final StructDesc EMPTY_STRUCT_HEADER = new StructDesc("");
	/**
	 * Every key constant pairs an encoded name with a wire type and a field code. Type 11 marks a
	 * text field and 8 a 32-bit int, matching the readString and readI32 branches in readFrom, and
	 * the short is the code readFrom switches on. writeTo passes the key itself to
	 * writeFieldBegin, while the JSON methods use resolve() for the property name. Changing a code
	 * here without changing the matching case in readFrom would stop records written by writeTo
	 * from reading back into that attribute.
	 */
	public static final CipherString NAME_KEY = new CipherString(
			"49EA5724A3B1D7694094B55FC7C42FDB", (byte) 11, (short) 1, SharedCipher.getInstance());
	public static final CipherString LABEL_KEY = new CipherString(
			"76E5268D27EBB0A1C306D1FC87F6079C", (byte) 11, (short) 2, SharedCipher.getInstance());
	public static final CipherString SUMMARY_KEY = new CipherString(
			"D69A7F0CF90FFB5CC03DB39C8790A9A3", (byte) 11, (short) 3, SharedCipher.getInstance());
	/**
	 * Type 8, unlike the text keys around it, so kind travels as an int both in the stream and in
	 * JSON.
	 */
	public static final CipherString KIND_KEY = new CipherString(
			"41B730DD4FD813736775D7F90F5DC9D8", (byte) 8, (short) 4, SharedCipher.getInstance());
	public static final CipherString LINK_KEY = new CipherString(
			"6468ADB28A8D7AE20EFC3CEE9DA01D46", (byte) 11, (short) 5, SharedCipher.getInstance());
	public static final CipherString SIZE_KEY = new CipherString(
			"3501ADF7906D1416D42BFDF43C1B6B01", (byte) 8, (short) 6, SharedCipher.getInstance());
	public static final CipherString OWNER_KEY = new CipherString(
			"9BEC2BC6799CE9FDF72D05C81E66CAE5", (byte) 11, (short) 7, SharedCipher.getInstance());
	/**
	 * Codes jump from 7 to 20 here; the stream only needs each code to be unique and to match
	 * readFrom, not to be contiguous.
	 */
	public static final CipherString HOST_KEY = new CipherString(
			"384455833783C49E6D991359305BD1F1", (byte) 11, (short) 20, SharedCipher.getInstance());
	public static final CipherString REGION_KEY = new CipherString(
			"D4207F7E55E3E96C5EE6A991D8BA015E", (byte) 11, (short) 21, SharedCipher.getInstance());
	public static final CipherString PATH_KEY = new CipherString(
			"5E4BE90F01AB042AF121574C58230AEA", (byte) 11, (short) 22, SharedCipher.getInstance());
	public static final CipherString AUTHOR_KEY = new CipherString(
			"8F1B2B7B648BEDF85BA80A86E24E812F", (byte) 11, (short) 23, SharedCipher.getInstance());
	public static final CipherString SOURCE_KEY = new CipherString(
			"967CC8BA6E74F7DA8ADBA67715F1254D", (byte) 11, (short) 24, SharedCipher.getInstance());
	public static final CipherString TARGET_KEY = new CipherString(
			"563DF70217310DE43D1B277E4AC5C225", (byte) 11, (short) 25, SharedCipher.getInstance());
	public static final CipherString LEVEL_KEY = new CipherString(
			"5972AAA1D3F432C4EDEFC76A7118DBCA", (byte) 8, (short) 26, SharedCipher.getInstance());
	public static final CipherString NOTE_KEY = new CipherString(
			"037DF6CD03798E5A87A05C86433A0938", (byte) 11, (short) 27, SharedCipher.getInstance());
	public static final CipherString COMMENT_KEY = new CipherString(
			"A6EDC31B6BED73E939BCB6FB778C545C", (byte) 11, (short) 28, SharedCipher.getInstance());
	public static final CipherString TAG_KEY = new CipherString(
			"C627A14FD997D90E4C5B5C4D986382B3", (byte) 11, (short) 29, SharedCipher.getInstance());
	/**
	 * Declared in this block but given code 50, so writeTo places title after origin (47) and
	 * before weight (80) to keep its output in ascending code order.
	 */
	public static final CipherString TITLE_KEY = new CipherString(
			"B6F76A0C2CF4C1741AFFB9722591B2B2", (byte) 11, (short) 50, SharedCipher.getInstance());
	public static final CipherString CATEGORY_KEY = new CipherString(
			"F63A7F1C8D00456AB6B0D8C0A6CA661C", (byte) 11, (short) 30, SharedCipher.getInstance());
	public static final CipherString RANK_KEY = new CipherString(
			"E8E4B834C1D05227434FD4C672DDA0EE", (byte) 8, (short) 31, SharedCipher.getInstance());
	public static final CipherString SCORE_KEY = new CipherString(
			"1B124CB88260B85B9595C78DB25D458E", (byte) 8, (short) 32, SharedCipher.getInstance());
	/**
	 * Locale through mode take codes 93 to 98, which writeTo emits after extra (82) and before
	 * priority (100).
	 */
	public static final CipherString LOCALE_KEY = new CipherString(
			"AD53F72D08948AD244D654502863A82B", (byte) 11, (short) 93, SharedCipher.getInstance());
	public static final CipherString SYMBOL_KEY = new CipherString(
			"73DEDEEBC987986130CEA52F5ED4B098", (byte) 11, (short) 94, SharedCipher.getInstance());
	public static final CipherString COLOR_KEY = new CipherString(
			"1BCB4149B9E4BA7BBEDC522FDB6EF7E8", (byte) 11, (short) 95, SharedCipher.getInstance());
	public static final CipherString THEME_KEY = new CipherString(
			"3C8F7D4B609DAB972D353C28D6438941", (byte) 11, (short) 96, SharedCipher.getInstance());
	public static final CipherString VERSION_KEY = new CipherString(
			"3DC2C1D07151040E7337E1B2653BBE8D", (byte) 11, (short) 97, SharedCipher.getInstance());
	public static final CipherString MODE_KEY = new CipherString(
			"79DEBC982F8ED95779129277F30EC0F5", (byte) 11, (short) 98, SharedCipher.getInstance());
	/**
	 * Alias (40) and origin (47) are declared after the 90s block, but writeTo writes them right
	 * after score (32).
	 */
	public static final CipherString ALIAS_KEY = new CipherString(
			"F21E18A9A80F02C62FE40B0DC81734C0", (byte) 11, (short) 40, SharedCipher.getInstance());
	public static final CipherString ORIGIN_KEY = new CipherString(
			"01D2EA7686DACC3B3853CB3E0F7B4094", (byte) 11, (short) 47, SharedCipher.getInstance());
	public static final CipherString WEIGHT_KEY = new CipherString(
			"48F2F8481CE5D480D352DC842067776D", (byte) 8, (short) 80, SharedCipher.getInstance());
	public static final CipherString HINT_KEY = new CipherString(
			"4093B9A279C0C950ACDBEAA846CABEB2", (byte) 11, (short) 81, SharedCipher.getInstance());
	public static final CipherString EXTRA_KEY = new CipherString(
			"6427896D1EA289E4E19B91EE63263782", (byte) 11, (short) 82, SharedCipher.getInstance());
	/**
	 * Priority has the highest code, 100, so it is always the last field writeTo emits before the
	 * stop marker.
	 */
	public static final CipherString PRIORITY_KEY = new CipherString(
			"C2D389AF992626E33FFC68842D265AF5", (byte) 8, (short) 100, SharedCipher.getInstance());
	/**
	 * One slot per int attribute, raised by that attribute's ...Set method: 0 kind, 1 size, 2
	 * level, 3 rank, 4 score, 5 weight, 6 priority. Text attributes need no slot because null
	 * already marks them absent. isEqualTo, writeTo and writeJson look at the int values alone,
	 * not at these slots.
	 */
	private boolean[] presenceFlags;
	/**
	 * Text attributes below use null to mean absent: every has... method tests for null, writeTo
	 * and writeJson skip null ones, and isEqualTo treats two nulls as equal.
	 */
	private String name;
	private String label;
	private String summary;
	/**
	 * Int attributes default to 0 and, unlike the strings, are written out even when never set, so
	 * a fresh record sends kind 0.
	 */
	private int kind;
	private String link;
	private int size;
	private String owner;
	private String host;
	private String region;
	private String path;
	private String author;
	private String source;
	private String target;
	private int level;
	private String note;
	private String comment;
	private String tag;
	private String category;
	private int rank;
	private int score;
	private String locale;
	private String symbol;
	private String color;
	private String theme;
	private String version;
	private String mode;
	private String alias;
	private String origin;
	private int weight;
	private String hint;
	private String extra;
	private int priority;
	private String title;

	/**
	 * Starts with all seven int slots lowered and every attribute at its Java default: text null,
	 * ints 0. Each ...Set method indexes this array, so it must stay at length 7 while there are
	 * seven int attributes.
	 */
	public ResourceRecord() {
		this.presenceFlags = new boolean[7];
	}

	/**
	 * Passing null clears the target: hasTarget then returns false and both writers omit it.
	 */
	public void setTarget(String target) {
		this.target = target;
	}

	/**
	 * An empty string still counts as present; only null makes this false.
	 */
	public boolean hasTarget() {
		return this.target != null;
	}

	/**
	 * No slot is touched; a non-null value alone makes hasCategory true and puts the category in
	 * both outputs.
	 */
	public void setCategory(String category) {
		this.category = category;
	}

	public boolean hasCategory() {
		return this.category != null;
	}

	/**
	 * Setting kind to 0 still raises slot 0, so the slot records that a value was given even when
	 * it equals the default.
	 */
	public void setKind(int kind) {
		this.kind = kind;
		this.setKindSet(true);
	}

	/**
	 * Fills this record from a stream holding one struct: each field header gives a wire type and
	 * a code, and the value is read only when both match a known attribute. Attributes whose codes
	 * do not appear keep whatever value they had before the call, so reading into a used record
	 * merges into it rather than replacing it.
	 */
	@Override
	public void readFrom(Protocol inputProtocol)
	throws SerializationException {
		inputProtocol.readStructBegin();
		while (true) {
			// The returned key carries the field's wire type in type and its field code in code.
			CipherString schemeField = inputProtocol.readFieldBegin();
			// Type 0 ends the field list; apart from an exception thrown by the protocol, the loop
			// has no other exit.
			if (schemeField.type == 0) {
				break;
			}

			// Repeated codes in one stream are not rejected: each occurrence overwrites the
			// attribute, so the last one wins.
			switch (schemeField.code) {
			case 1:
				// The type check keeps a value of the wrong shape out of the field: a name sent as
				// type 8 is skipped whole, name keeps its old value, and the reader stays lined up
				// with the next field header.
				if (schemeField.type == 11) {
					this.name = inputProtocol.readString();
				} else {
					ProtocolUtil.skip(inputProtocol, schemeField.type);
				}
				break;
			case 2:
				if (schemeField.type == 11) {
					this.label = inputProtocol.readString();
				} else {
					ProtocolUtil.skip(inputProtocol, schemeField.type);
				}
				break;
			case 3:
				if (schemeField.type == 11) {
					this.summary = inputProtocol.readString();
				} else {
					ProtocolUtil.skip(inputProtocol, schemeField.type);
				}
				break;
			case 4:
				if (schemeField.type == 8) {
					// The int branches also raise the attribute's slot, here slot 0, which the
					// text branches have no need for.
					this.kind = inputProtocol.readI32();
					this.setKindSet(true);
				} else {
					ProtocolUtil.skip(inputProtocol, schemeField.type);
				}
				break;
			case 5:
				if (schemeField.type == 11) {
					this.link = inputProtocol.readString();
				} else {
					ProtocolUtil.skip(inputProtocol, schemeField.type);
				}
				break;
			case 6:
				if (schemeField.type == 8) {
					// Size is read as a signed 32-bit value, so negative sizes pass through
					// unchanged, and slot 1 is raised.
					this.size = inputProtocol.readI32();
					this.setSizeSet(true);
				} else {
					ProtocolUtil.skip(inputProtocol, schemeField.type);
				}
				break;
			case 7:
				if (schemeField.type == 11) {
					this.owner = inputProtocol.readString();
				} else {
					ProtocolUtil.skip(inputProtocol, schemeField.type);
				}
				break;
			// There are no cases for codes 8 to 19, so such fields fall to default and are
			// skipped.
			case 20:
				if (schemeField.type == 11) {
					this.host = inputProtocol.readString();
				} else {
					ProtocolUtil.skip(inputProtocol, schemeField.type);
				}
				break;
			case 21:
				if (schemeField.type == 11) {
					this.region = inputProtocol.readString();
				} else {
					ProtocolUtil.skip(inputProtocol, schemeField.type);
				}
				break;
			case 22:
				if (schemeField.type == 11) {
					this.path = inputProtocol.readString();
				} else {
					ProtocolUtil.skip(inputProtocol, schemeField.type);
				}
				break;
			case 23:
				if (schemeField.type == 11) {
					this.author = inputProtocol.readString();
				} else {
					ProtocolUtil.skip(inputProtocol, schemeField.type);
				}
				break;
			case 24:
				if (schemeField.type == 11) {
					this.source = inputProtocol.readString();
				} else {
					ProtocolUtil.skip(inputProtocol, schemeField.type);
				}
				break;
			case 25:
				if (schemeField.type == 11) {
					this.target = inputProtocol.readString();
				} else {
					ProtocolUtil.skip(inputProtocol, schemeField.type);
				}
				break;
			case 26:
				if (schemeField.type == 8) {
					this.level = inputProtocol.readI32();
					this.setLevelSet(true);
				} else {
					ProtocolUtil.skip(inputProtocol, schemeField.type);
				}
				break;
			case 27:
				if (schemeField.type == 11) {
					this.note = inputProtocol.readString();
				} else {
					ProtocolUtil.skip(inputProtocol, schemeField.type);
				}
				break;
			case 28:
				if (schemeField.type == 11) {
					this.comment = inputProtocol.readString();
				} else {
					ProtocolUtil.skip(inputProtocol, schemeField.type);
				}
				break;
			case 29:
				if (schemeField.type == 11) {
					this.tag = inputProtocol.readString();
				} else {
					ProtocolUtil.skip(inputProtocol, schemeField.type);
				}
				break;
			case 30:
				if (schemeField.type == 11) {
					this.category = inputProtocol.readString();
				} else {
					ProtocolUtil.skip(inputProtocol, schemeField.type);
				}
				break;
			case 31:
				if (schemeField.type == 8) {
					this.rank = inputProtocol.readI32();
					this.setRankSet(true);
				} else {
					ProtocolUtil.skip(inputProtocol, schemeField.type);
				}
				break;
			case 32:
				if (schemeField.type == 8) {
					this.score = inputProtocol.readI32();
					this.setScoreSet(true);
				} else {
					ProtocolUtil.skip(inputProtocol, schemeField.type);
				}
				break;
			case 40:
				if (schemeField.type == 11) {
					this.alias = inputProtocol.readString();
				} else {
					ProtocolUtil.skip(inputProtocol, schemeField.type);
				}
				break;
			case 47:
				if (schemeField.type == 11) {
					this.origin = inputProtocol.readString();
				} else {
					ProtocolUtil.skip(inputProtocol, schemeField.type);
				}
				break;
			// Title's case sits at code 50, between origin (47) and weight (80), matching
			// TITLE_KEY.
			case 50:
				if (schemeField.type == 11) {
					this.title = inputProtocol.readString();
				} else {
					ProtocolUtil.skip(inputProtocol, schemeField.type);
				}
				break;
			case 80:
				if (schemeField.type == 8) {
					this.weight = inputProtocol.readI32();
					this.setWeightSet(true);
				} else {
					ProtocolUtil.skip(inputProtocol, schemeField.type);
				}
				break;
			case 81:
				if (schemeField.type == 11) {
					this.hint = inputProtocol.readString();
				} else {
					ProtocolUtil.skip(inputProtocol, schemeField.type);
				}
				break;
			case 82:
				if (schemeField.type == 11) {
					this.extra = inputProtocol.readString();
				} else {
					ProtocolUtil.skip(inputProtocol, schemeField.type);
				}
				break;
			case 93:
				if (schemeField.type == 11) {
					this.locale = inputProtocol.readString();
				} else {
					ProtocolUtil.skip(inputProtocol, schemeField.type);
				}
				break;
			case 94:
				if (schemeField.type == 11) {
					this.symbol = inputProtocol.readString();
				} else {
					ProtocolUtil.skip(inputProtocol, schemeField.type);
				}
				break;
			case 95:
				if (schemeField.type == 11) {
					this.color = inputProtocol.readString();
				} else {
					ProtocolUtil.skip(inputProtocol, schemeField.type);
				}
				break;
			case 96:
				if (schemeField.type == 11) {
					this.theme = inputProtocol.readString();
				} else {
					ProtocolUtil.skip(inputProtocol, schemeField.type);
				}
				break;
			case 97:
				if (schemeField.type == 11) {
					this.version = inputProtocol.readString();
				} else {
					ProtocolUtil.skip(inputProtocol, schemeField.type);
				}
				break;
			case 98:
				if (schemeField.type == 11) {
					this.mode = inputProtocol.readString();
				} else {
					ProtocolUtil.skip(inputProtocol, schemeField.type);
				}
				break;
			// A text value arriving under code 100 fails this check and is skipped, leaving
			// priority at its previous value, 0 on a fresh record.
			case 100:
				if (schemeField.type == 8) {
					this.priority = inputProtocol.readI32();
					this.setPrioritySet(true);
				} else {
					ProtocolUtil.skip(inputProtocol, schemeField.type);
				}
				break;
			// Unknown codes go to ProtocolUtil.skip with their wire type, so a stream carrying
			// extra fields still reads, with those fields dropped.
			default:
				ProtocolUtil.skip(inputProtocol, schemeField.type);
			}
			// Called after every field, whether read or skipped, so each header is matched by an
			// end.
			inputProtocol.readFieldEnd();
		}
		// Reached only after the type-0 field, so the struct end is consumed before returning.
		inputProtocol.readStructEnd();
		reset();
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Copies each attribute whose JSON property exists, looked up by resolve() on its key; absent
	 * properties leave the current value in place.
	 */
	@Override
	public void readJson(JSONObject json) throws SerializationException {
		reset();
		try {
			// has() decides presence, so a property that is present with a non-text value still
			// assigns: optString turns a number such as 5 into the text "5".
			if (json.has(NAME_KEY.resolve())) {
				this.name = json.optString(NAME_KEY.resolve());
			}
			if (json.has(LABEL_KEY.resolve())) {
				this.label = json.optString(LABEL_KEY.resolve());
			}
			if (json.has(SUMMARY_KEY.resolve())) {
				this.summary = json.optString(SUMMARY_KEY.resolve());
			}
			if (json.has(KIND_KEY.resolve())) {
				// optInt yields 0 when the value can't be read as a number, and a value of 12.7
				// becomes 12; in both cases slot 0 is still raised below, so a property holding
				// "abc" ends as kind 0 marked as set.
				this.kind = json.optInt(KIND_KEY.resolve());
				this.setKindSet(true);
			}
			if (json.has(LINK_KEY.resolve())) {
				this.link = json.optString(LINK_KEY.resolve());
			}
			if (json.has(SIZE_KEY.resolve())) {
				this.size = json.optInt(SIZE_KEY.resolve());
				this.setSizeSet(true);
			}
			if (json.has(OWNER_KEY.resolve())) {
				this.owner = json.optString(OWNER_KEY.resolve());
			}
			if (json.has(HOST_KEY.resolve())) {
				this.host = json.optString(HOST_KEY.resolve());
			}
			if (json.has(REGION_KEY.resolve())) {
				this.region = json.optString(REGION_KEY.resolve());
			}
			if (json.has(PATH_KEY.resolve())) {
				this.path = json.optString(PATH_KEY.resolve());
			}
			if (json.has(AUTHOR_KEY.resolve())) {
				this.author = json.optString(AUTHOR_KEY.resolve());
			}
			if (json.has(SOURCE_KEY.resolve())) {
				this.source = json.optString(SOURCE_KEY.resolve());
			}
			if (json.has(TARGET_KEY.resolve())) {
				this.target = json.optString(TARGET_KEY.resolve());
			}
			if (json.has(LEVEL_KEY.resolve())) {
				this.level = json.optInt(LEVEL_KEY.resolve());
				this.setLevelSet(true);
			}
			if (json.has(NOTE_KEY.resolve())) {
				this.note = json.optString(NOTE_KEY.resolve());
			}
			if (json.has(COMMENT_KEY.resolve())) {
				this.comment = json.optString(COMMENT_KEY.resolve());
			}
			if (json.has(TAG_KEY.resolve())) {
				this.tag = json.optString(TAG_KEY.resolve());
			}
			if (json.has(CATEGORY_KEY.resolve())) {
				this.category = json.optString(CATEGORY_KEY.resolve());
			}
			if (json.has(RANK_KEY.resolve())) {
				this.rank = json.optInt(RANK_KEY.resolve());
				this.setRankSet(true);
			}
			if (json.has(SCORE_KEY.resolve())) {
				this.score = json.optInt(SCORE_KEY.resolve());
				this.setScoreSet(true);
			}
			if (json.has(ALIAS_KEY.resolve())) {
				this.alias = json.optString(ALIAS_KEY.resolve());
			}
			if (json.has(ORIGIN_KEY.resolve())) {
				this.origin = json.optString(ORIGIN_KEY.resolve());
			}
			// Title is read between origin and weight, the same place writeJson puts it; property
			// lookup doesn't depend on order, so this order only mirrors the writer.
			if (json.has(TITLE_KEY.resolve())) {
				this.title = json.optString(TITLE_KEY.resolve());
			}
			if (json.has(WEIGHT_KEY.resolve())) {
				this.weight = json.optInt(WEIGHT_KEY.resolve());
				this.setWeightSet(true);
			}
			if (json.has(HINT_KEY.resolve())) {
				this.hint = json.optString(HINT_KEY.resolve());
			}
			if (json.has(EXTRA_KEY.resolve())) {
				this.extra = json.optString(EXTRA_KEY.resolve());
			}
			if (json.has(LOCALE_KEY.resolve())) {
				this.locale = json.optString(LOCALE_KEY.resolve());
			}
			if (json.has(SYMBOL_KEY.resolve())) {
				this.symbol = json.optString(SYMBOL_KEY.resolve());
			}
			if (json.has(COLOR_KEY.resolve())) {
				this.color = json.optString(COLOR_KEY.resolve());
			}
			if (json.has(THEME_KEY.resolve())) {
				this.theme = json.optString(THEME_KEY.resolve());
			}
			if (json.has(VERSION_KEY.resolve())) {
				this.version = json.optString(VERSION_KEY.resolve());
			}
			if (json.has(MODE_KEY.resolve())) {
				this.mode = json.optString(MODE_KEY.resolve());
			}
			if (json.has(PRIORITY_KEY.resolve())) {
				this.priority = json.optInt(PRIORITY_KEY.resolve());
				this.setPrioritySet(true);
			}
		} catch (Exception e) {
			// Any failure inside, from resolve() or the JSONObject calls, surfaces as a
			// SerializationException wrapping the original, and attributes copied before the
			// failure keep their new values.
			throw new SerializationException(e);
		}
	}

	/**
	 * Slot 0 belongs to kind; passing false lowers the slot but leaves the kind value itself
	 * unchanged.
	 */
	public void setKindSet(boolean kindSet) {
		this.presenceFlags[0] = kindSet;
	}

	public boolean hasName() {
		return this.name != null;
	}

	/**
	 * Walks every attribute and returns false at the first difference; text attributes match when
	 * both are null or both are non-null and equal, and ints match on value alone.
	 */
	public boolean isEqualTo(ResourceRecord other) {
		if (other == null) {
			return false;
		}
		boolean thisHas = hasName();
		boolean otherHas = other.hasName();
		// If exactly one side is null the records differ; if both are null the check passes
		// without calling equals, so no NullPointerException can arise here.
		if (thisHas || otherHas) {
			if (!thisHas || !otherHas)
				return false;
			// String.equals is case-sensitive, so "Ad" and "ad" differ.
			if (!this.name.equals(other.name)) {
				return false;
			}
		}
		thisHas = hasLabel();
		otherHas = other.hasLabel();
		if (thisHas || otherHas) {
			if (!thisHas || !otherHas)
				return false;
			if (!this.label.equals(other.label)) {
				return false;
			}
		}
		thisHas = hasSummary();
		otherHas = other.hasSummary();
		if (thisHas || otherHas) {
			if (!thisHas || !otherHas)
				return false;
			if (!this.summary.equals(other.summary)) {
				return false;
			}
		}
		// Ints are compared without looking at presenceFlags: a record whose kind was never set
		// and one given setKind(0) both hold 0 and compare equal.
		if (this.kind != other.kind) {
			return false;
		}
		thisHas = hasLink();
		otherHas = other.hasLink();
		if (thisHas || otherHas) {
			if (!thisHas || !otherHas)
				return false;
			if (!this.link.equals(other.link)) {
				return false;
			}
		}
		if (this.size != other.size) {
			return false;
		}
		thisHas = hasOwner();
		otherHas = other.hasOwner();
		if (thisHas || otherHas) {
			if (!thisHas || !otherHas)
				return false;
			if (!this.owner.equals(other.owner)) {
				return false;
			}
		}
		thisHas = hasHost();
		otherHas = other.hasHost();
		if (thisHas || otherHas) {
			if (!thisHas || !otherHas)
				return false;
			if (!this.host.equals(other.host)) {
				return false;
			}
		}
		thisHas = hasRegion();
		otherHas = other.hasRegion();
		if (thisHas || otherHas) {
			if (!thisHas || !otherHas)
				return false;
			if (!this.region.equals(other.region)) {
				return false;
			}
		}
		thisHas = hasPath();
		otherHas = other.hasPath();
		if (thisHas || otherHas) {
			if (!thisHas || !otherHas)
				return false;
			if (!this.path.equals(other.path)) {
				return false;
			}
		}
		thisHas = hasAuthor();
		otherHas = other.hasAuthor();
		if (thisHas || otherHas) {
			if (!thisHas || !otherHas)
				return false;
			if (!this.author.equals(other.author)) {
				return false;
			}
		}
		thisHas = hasSource();
		otherHas = other.hasSource();
		if (thisHas || otherHas) {
			if (!thisHas || !otherHas)
				return false;
			if (!this.source.equals(other.source)) {
				return false;
			}
		}
		thisHas = hasTarget();
		otherHas = other.hasTarget();
		if (thisHas || otherHas) {
			if (!thisHas || !otherHas)
				return false;
			if (!this.target.equals(other.target)) {
				return false;
			}
		}
		if (this.level != other.level) {
			return false;
		}
		thisHas = hasNote();
		otherHas = other.hasNote();
		if (thisHas || otherHas) {
			if (!thisHas || !otherHas)
				return false;
			if (!this.note.equals(other.note)) {
				return false;
			}
		}
		thisHas = hasComment();
		otherHas = other.hasComment();
		if (thisHas || otherHas) {
			if (!thisHas || !otherHas)
				return false;
			if (!this.comment.equals(other.comment)) {
				return false;
			}
		}
		thisHas = hasTag();
		otherHas = other.hasTag();
		if (thisHas || otherHas) {
			if (!thisHas || !otherHas)
				return false;
			if (!this.tag.equals(other.tag)) {
				return false;
			}
		}
		// Title is compared between tag and category; the order only decides which difference is
		// found first, not the result.
		thisHas = hasTitle();
		otherHas = other.hasTitle();
		if (thisHas || otherHas) {
			if (!thisHas || !otherHas)
				return false;
			if (!this.title.equals(other.title)) {
				return false;
			}
		}
		thisHas = hasCategory();
		otherHas = other.hasCategory();
		if (thisHas || otherHas) {
			if (!thisHas || !otherHas)
				return false;
			if (!this.category.equals(other.category)) {
				return false;
			}
		}
		if (this.rank != other.rank) {
			return false;
		}
		if (this.score != other.score) {
			return false;
		}
		thisHas = hasLocale();
		otherHas = other.hasLocale();
		if (thisHas || otherHas) {
			if (!thisHas || !otherHas)
				return false;
			if (!this.locale.equals(other.locale)) {
				return false;
			}
		}
		thisHas = hasSymbol();
		otherHas = other.hasSymbol();
		if (thisHas || otherHas) {
			if (!thisHas || !otherHas)
				return false;
			if (!this.symbol.equals(other.symbol)) {
				return false;
			}
		}
		thisHas = hasColor();
		otherHas = other.hasColor();
		if (thisHas || otherHas) {
			if (!thisHas || !otherHas)
				return false;
			if (!this.color.equals(other.color)) {
				return false;
			}
		}
		thisHas = hasTheme();
		otherHas = other.hasTheme();
		if (thisHas || otherHas) {
			if (!thisHas || !otherHas)
				return false;
			if (!this.theme.equals(other.theme)) {
				return false;
			}
		}
		thisHas = hasVersion();
		otherHas = other.hasVersion();
		if (thisHas || otherHas) {
			if (!thisHas || !otherHas)
				return false;
			if (!this.version.equals(other.version)) {
				return false;
			}
		}
		thisHas = hasMode();
		otherHas = other.hasMode();
		if (thisHas || otherHas) {
			if (!thisHas || !otherHas)
				return false;
			if (!this.mode.equals(other.mode)) {
				return false;
			}
		}
		thisHas = hasAlias();
		otherHas = other.hasAlias();
		if (thisHas || otherHas) {
			if (!thisHas || !otherHas)
				return false;
			if (!this.alias.equals(other.alias)) {
				return false;
			}
		}
		thisHas = hasOrigin();
		otherHas = other.hasOrigin();
		if (thisHas || otherHas) {
			if (!thisHas || !otherHas)
				return false;
			if (!this.origin.equals(other.origin)) {
				return false;
			}
		}
		if (this.weight != other.weight) {
			return false;
		}
		thisHas = hasHint();
		otherHas = other.hasHint();
		if (thisHas || otherHas) {
			if (!thisHas || !otherHas)
				return false;
			if (!this.hint.equals(other.hint)) {
				return false;
			}
		}
		thisHas = hasExtra();
		otherHas = other.hasExtra();
		if (thisHas || otherHas) {
			if (!thisHas || !otherHas)
				return false;
			if (!this.extra.equals(other.extra)) {
				return false;
			}
		}
		if (this.priority != other.priority) {
			return false;
		}
		// Reached only when every text attribute and all seven int attributes match.
		return true;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public boolean hasTag() {
		return this.tag != null;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public boolean hasAuthor() {
		return this.author != null;
	}

	public void setTheme(String theme) {
		this.theme = theme;
	}

	public boolean hasTheme() {
		return this.theme != null;
	}

	/**
	 * Raises slot 2 too, the same slot readFrom and readJson raise when they read a level.
	 */
	public void setLevel(int level) {
		this.level = level;
		this.setLevelSet(true);
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	/**
	 * Slot 2 belongs to level; the index must stay distinct from those the other ...Set methods
	 * use, or two attributes would share a slot.
	 */
	public void setLevelSet(boolean levelSet) {
		this.presenceFlags[2] = levelSet;
	}

	public boolean hasSummary() {
		return this.summary != null;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	public boolean hasMode() {
		return this.mode != null;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public boolean hasComment() {
		return this.comment != null;
	}

	/**
	 * Raises slot 5 along with the value, including when the value is 0.
	 */
	public void setWeight(int weight) {
		this.weight = weight;
		this.setWeightSet(true);
	}

	public void setHost(String host) {
		this.host = host;
	}

	/**
	 * Slot 5 belongs to weight.
	 */
	public void setWeightSet(boolean weightSet) {
		this.presenceFlags[5] = weightSet;
	}

	public boolean hasHost() {
		return this.host != null;
	}

	/**
	 * Raises slot 1 as well; negative sizes are stored as given.
	 */
	public void setSize(int size) {
		this.size = size;
		this.setSizeSet(true);
	}

	/**
	 * Emits one struct with fields in ascending code order: non-null text attributes, every int
	 * attribute, then a stop marker. A fresh record therefore writes exactly seven fields, the
	 * ints at 0, before the stop.
	 */
	@Override
	public void writeTo(Protocol outputProtocol)
	throws SerializationException {
		this.reset();
		// Struct begin comes first and writeStructEnd last; between them each field is a
		// writeFieldBegin, one value write and a writeFieldEnd.
		outputProtocol.writeStructBegin(EMPTY_STRUCT_HEADER);
		// A null attribute writes nothing, not even a header, so a reader finds the code missing;
		// an empty string, being non-null, is still written.
		if (this.name != null) {
			outputProtocol.writeFieldBegin(NAME_KEY);
			outputProtocol.writeString(this.name);
			outputProtocol.writeFieldEnd();
		}
		if (this.label != null) {
			outputProtocol.writeFieldBegin(LABEL_KEY);
			outputProtocol.writeString(this.label);
			outputProtocol.writeFieldEnd();
		}
		if (this.summary != null) {
			outputProtocol.writeFieldBegin(SUMMARY_KEY);
			outputProtocol.writeString(this.summary);
			outputProtocol.writeFieldEnd();
		}
		// Kind is written without a check because an int has no null; its presence slot plays no
		// part here.
		outputProtocol.writeFieldBegin(KIND_KEY);
		outputProtocol.writeI32(this.kind);
		outputProtocol.writeFieldEnd();
		if (this.link != null) {
			outputProtocol.writeFieldBegin(LINK_KEY);
			outputProtocol.writeString(this.link);
			outputProtocol.writeFieldEnd();
		}
		outputProtocol.writeFieldBegin(SIZE_KEY);
		outputProtocol.writeI32(this.size);
		outputProtocol.writeFieldEnd();
		if (this.owner != null) {
			outputProtocol.writeFieldBegin(OWNER_KEY);
			outputProtocol.writeString(this.owner);
			outputProtocol.writeFieldEnd();
		}
		if (this.host != null) {
			outputProtocol.writeFieldBegin(HOST_KEY);
			outputProtocol.writeString(this.host);
			outputProtocol.writeFieldEnd();
		}
		if (this.region != null) {
			outputProtocol.writeFieldBegin(REGION_KEY);
			outputProtocol.writeString(this.region);
			outputProtocol.writeFieldEnd();
		}
		if (this.path != null) {
			outputProtocol.writeFieldBegin(PATH_KEY);
			outputProtocol.writeString(this.path);
			outputProtocol.writeFieldEnd();
		}
		if (this.author != null) {
			outputProtocol.writeFieldBegin(AUTHOR_KEY);
			outputProtocol.writeString(this.author);
			outputProtocol.writeFieldEnd();
		}
		if (this.source != null) {
			outputProtocol.writeFieldBegin(SOURCE_KEY);
			outputProtocol.writeString(this.source);
			outputProtocol.writeFieldEnd();
		}
		if (this.target != null) {
			outputProtocol.writeFieldBegin(TARGET_KEY);
			outputProtocol.writeString(this.target);
			outputProtocol.writeFieldEnd();
		}
		outputProtocol.writeFieldBegin(LEVEL_KEY);
		outputProtocol.writeI32(this.level);
		outputProtocol.writeFieldEnd();
		if (this.note != null) {
			outputProtocol.writeFieldBegin(NOTE_KEY);
			outputProtocol.writeString(this.note);
			outputProtocol.writeFieldEnd();
		}
		if (this.comment != null) {
			outputProtocol.writeFieldBegin(COMMENT_KEY);
			outputProtocol.writeString(this.comment);
			outputProtocol.writeFieldEnd();
		}
		if (this.tag != null) {
			outputProtocol.writeFieldBegin(TAG_KEY);
			outputProtocol.writeString(this.tag);
			outputProtocol.writeFieldEnd();
		}
		if (this.category != null) {
			outputProtocol.writeFieldBegin(CATEGORY_KEY);
			outputProtocol.writeString(this.category);
			outputProtocol.writeFieldEnd();
		}
		outputProtocol.writeFieldBegin(RANK_KEY);
		outputProtocol.writeI32(this.rank);
		outputProtocol.writeFieldEnd();
		outputProtocol.writeFieldBegin(SCORE_KEY);
		outputProtocol.writeI32(this.score);
		outputProtocol.writeFieldEnd();
		if (this.alias != null) {
			outputProtocol.writeFieldBegin(ALIAS_KEY);
			outputProtocol.writeString(this.alias);
			outputProtocol.writeFieldEnd();
		}
		if (this.origin != null) {
			outputProtocol.writeFieldBegin(ORIGIN_KEY);
			outputProtocol.writeString(this.origin);
			outputProtocol.writeFieldEnd();
		}
		// Title goes here, after origin (47), to keep codes ascending; readFrom accepts fields in
		// any order, but moving this would change the output's byte order.
		if (this.title != null) {
			outputProtocol.writeFieldBegin(TITLE_KEY);
			outputProtocol.writeString(this.title);
			outputProtocol.writeFieldEnd();
		}
		outputProtocol.writeFieldBegin(WEIGHT_KEY);
		outputProtocol.writeI32(this.weight);
		outputProtocol.writeFieldEnd();
		if (this.hint != null) {
			outputProtocol.writeFieldBegin(HINT_KEY);
			outputProtocol.writeString(this.hint);
			outputProtocol.writeFieldEnd();
		}
		if (this.extra != null) {
			outputProtocol.writeFieldBegin(EXTRA_KEY);
			outputProtocol.writeString(this.extra);
			outputProtocol.writeFieldEnd();
		}
		if (this.locale != null) {
			outputProtocol.writeFieldBegin(LOCALE_KEY);
			outputProtocol.writeString(this.locale);
			outputProtocol.writeFieldEnd();
		}
		if (this.symbol != null) {
			outputProtocol.writeFieldBegin(SYMBOL_KEY);
			outputProtocol.writeString(this.symbol);
			outputProtocol.writeFieldEnd();
		}
		if (this.color != null) {
			outputProtocol.writeFieldBegin(COLOR_KEY);
			outputProtocol.writeString(this.color);
			outputProtocol.writeFieldEnd();
		}
		if (this.theme != null) {
			outputProtocol.writeFieldBegin(THEME_KEY);
			outputProtocol.writeString(this.theme);
			outputProtocol.writeFieldEnd();
		}
		if (this.version != null) {
			outputProtocol.writeFieldBegin(VERSION_KEY);
			outputProtocol.writeString(this.version);
			outputProtocol.writeFieldEnd();
		}
		if (this.mode != null) {
			outputProtocol.writeFieldBegin(MODE_KEY);
			outputProtocol.writeString(this.mode);
			outputProtocol.writeFieldEnd();
		}
		// Priority, code 100, is the last field.
		outputProtocol.writeFieldBegin(PRIORITY_KEY);
		outputProtocol.writeI32(this.priority);
		outputProtocol.writeFieldEnd();
		// Closes the field list; readFrom leaves its loop when it meets a field of type 0.
		outputProtocol.writeFieldStop();
		outputProtocol.writeStructEnd();
	}

	public void setLabel(String label) {
		this.label = label;
	}

	/**
	 * Adds this record's attributes to the given JSONObject under the resolve() names, in the same
	 * order and by the same rule as writeTo: text only when non-null, ints always. Properties
	 * already in json under other names are kept, and put replaces one with the same name.
	 */
	@Override
	public void writeJson(JSONObject json) throws SerializationException {
		this.reset();
		try {
			// The null check keeps put from ever receiving null, so no property is created for an
			// absent text attribute.
			if (this.name != null) {
				String tmpKey = this.name;
				json.put(NAME_KEY.resolve(), tmpKey);
			}
			if (this.label != null) {
				String tmpKey = this.label;
				json.put(LABEL_KEY.resolve(), tmpKey);
			}
			if (this.summary != null) {
				String tmpKey = this.summary;
				json.put(SUMMARY_KEY.resolve(), tmpKey);
			}

			// The int is boxed so put stores it as a number; a never-set kind still appears as 0.
			Integer tmpKey0 = this.kind;
			json.put(KIND_KEY.resolve(), tmpKey0);

			if (this.link != null) {
				String tmpKey = this.link;
				json.put(LINK_KEY.resolve(), tmpKey);
			}

			// Size, like every int attribute, has no condition around its put, so the property is
			// present in every output.
			Integer tmpKey1 = this.size;
			json.put(SIZE_KEY.resolve(), tmpKey1);

			if (this.owner != null) {
				String tmpKey = this.owner;
				json.put(OWNER_KEY.resolve(), tmpKey);
			}
			if (this.host != null) {
				String tmpKey = this.host;
				json.put(HOST_KEY.resolve(), tmpKey);
			}
			if (this.region != null) {
				String tmpKey = this.region;
				json.put(REGION_KEY.resolve(), tmpKey);
			}
			if (this.path != null) {
				String tmpKey = this.path;
				json.put(PATH_KEY.resolve(), tmpKey);
			}
			if (this.author != null) {
				String tmpKey = this.author;
				json.put(AUTHOR_KEY.resolve(), tmpKey);
			}
			if (this.source != null) {
				String tmpKey = this.source;
				json.put(SOURCE_KEY.resolve(), tmpKey);
			}
			if (this.target != null) {
				String tmpKey = this.target;
				json.put(TARGET_KEY.resolve(), tmpKey);
			}

			Integer tmpKey3 = this.level;
			json.put(LEVEL_KEY.resolve(), tmpKey3);

			if (this.note != null) {
				String tmpKey = this.note;
				json.put(NOTE_KEY.resolve(), tmpKey);
			}
			if (this.comment != null) {
				String tmpKey = this.comment;
				json.put(COMMENT_KEY.resolve(), tmpKey);
			}
			if (this.tag != null) {
				String tmpKey = this.tag;
				json.put(TAG_KEY.resolve(), tmpKey);
			}
			if (this.category != null) {
				String tmpKey = this.category;
				json.put(CATEGORY_KEY.resolve(), tmpKey);
			}

			Integer tmpKey4 = this.rank;
			json.put(RANK_KEY.resolve(), tmpKey4);

			Integer tmpKey5 = this.score;
			json.put(SCORE_KEY.resolve(), tmpKey5);

			if (this.alias != null) {
				String tmpKey = this.alias;
				json.put(ALIAS_KEY.resolve(), tmpKey);
			}
			if (this.origin != null) {
				String tmpKey = this.origin;
				json.put(ORIGIN_KEY.resolve(), tmpKey);
			}
			if (this.title != null) {
				String tmpKey = this.title;
				json.put(TITLE_KEY.resolve(), tmpKey);
			}

			Integer tmpKey6 = this.weight;
			json.put(WEIGHT_KEY.resolve(), tmpKey6);

			if (this.hint != null) {
				String tmpKey = this.hint;
				json.put(HINT_KEY.resolve(), tmpKey);
			}
			if (this.extra != null) {
				String tmpKey = this.extra;
				json.put(EXTRA_KEY.resolve(), tmpKey);
			}
			if (this.locale != null) {
				String tmpKey = this.locale;
				json.put(LOCALE_KEY.resolve(), tmpKey);
			}
			if (this.symbol != null) {
				String tmpKey = this.symbol;
				json.put(SYMBOL_KEY.resolve(), tmpKey);
			}
			if (this.color != null) {
				String tmpKey = this.color;
				json.put(COLOR_KEY.resolve(), tmpKey);
			}
			if (this.theme != null) {
				String tmpKey = this.theme;
				json.put(THEME_KEY.resolve(), tmpKey);
			}
			if (this.version != null) {
				String tmpKey = this.version;
				json.put(VERSION_KEY.resolve(), tmpKey);
			}
			if (this.mode != null) {
				String tmpKey = this.mode;
				json.put(MODE_KEY.resolve(), tmpKey);
			}

			Integer tmpKey7 = this.priority;
			json.put(PRIORITY_KEY.resolve(), tmpKey7);
		} catch (Exception e) {
			// Any exception from put or resolve() is wrapped in SerializationException, leaving
			// json holding the properties added before the failure.
			throw new SerializationException(e);
		}
	}

	/**
	 * Slot 1 belongs to size.
	 */
	public void setSizeSet(boolean sizeSet) {
		this.presenceFlags[1] = sizeSet;
	}

	public boolean hasLabel() {
		return this.label != null;
	}

	public void setOrigin(String origin) {
		this.origin = origin;
	}

	public boolean hasOrigin() {
		return this.origin != null;
	}

	public void setColor(String color) {
		this.color = color;
	}

	public boolean hasColor() {
		return this.color != null;
	}

	/**
	 * Raises slot 6 along with the value.
	 */
	public void setPriority(int priority) {
		this.priority = priority;
		this.setPrioritySet(true);
	}

	public void setRegion(String region) {
		this.region = region;
	}

	/**
	 * Slot 6, the last index in the seven-slot array, belongs to priority.
	 */
	public void setPrioritySet(boolean prioritySet) {
		this.presenceFlags[6] = prioritySet;
	}

	public boolean hasRegion() {
		return this.region != null;
	}

	public void setHint(String hint) {
		this.hint = hint;
	}

	public boolean hasHint() {
		return this.hint != null;
	}

	public void setExtra(String extra) {
		this.extra = extra;
	}

	public boolean hasExtra() {
		return this.extra != null;
	}

	/**
	 * Delegates to isEqualTo for any ResourceRecord, subclasses included, and returns false for
	 * null and for every other type.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (obj instanceof ResourceRecord)
			return isEqualTo((ResourceRecord)obj);
		return false;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public boolean hasPath() {
		return this.path != null;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public boolean hasNote() {
		return this.note != null;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	public boolean hasAlias() {
		return this.alias != null;
	}

	@Override
	public int hashCode() {
		return 0;
	}

	public void setSymbol(String symbol) {
		this.symbol = symbol;
	}

	public boolean hasSymbol() {
		return this.symbol != null;
	}

	public void reset() {
	}

	public void setLocale(String locale) {
		this.locale = locale;
	}

	public boolean hasLocale() {
		return this.locale != null;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public boolean hasSource() {
		return this.source != null;
	}

	/**
	 * Raises slot 4 along with the value.
	 */
	public void setScore(int score) {
		this.score = score;
		this.setScoreSet(true);
	}

	public void setOwner(String owner) {
		this.owner = owner;
	}

	/**
	 * Slot 4 belongs to score.
	 */
	public void setScoreSet(boolean scoreSet) {
		this.presenceFlags[4] = scoreSet;
	}

	public boolean hasOwner() {
		return this.owner != null;
	}

	/**
	 * Raises slot 3 along with the value.
	 */
	public void setRank(int rank) {
		this.rank = rank;
		this.setRankSet(true);
	}

	public void setLink(String link) {
		this.link = link;
	}

	/**
	 * Slot 3 belongs to rank.
	 */
	public void setRankSet(boolean rankSet) {
		this.presenceFlags[3] = rankSet;
	}

	public boolean hasLink() {
		return this.link != null;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public boolean hasVersion() {
		return this.version != null;
	}

	/**
	 * Title has no slot; passing null removes it from both outputs and makes hasTitle false.
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	public boolean hasTitle() {
		return this.title != null;
	}
}
