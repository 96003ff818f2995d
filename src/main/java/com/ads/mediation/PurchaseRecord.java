/*
 * Record of a purchase with an order id, developer payload, purchase token, a last-updated time
 * and a timeout, readable from and writable to both a field-tagged Protocol stream and JSON. Field
 * codes 1 to 5 and their wire types, 11 for strings and 10 for 64-bit numbers, come from the five
 * CipherString keys and must match the switch in readFrom. The string fields count as present when
 * non-null, while the two numbers use flags in __isset_bitfield that the readers set.
 */
package com.ads.mediation;

import org.json.JSONObject;

public class PurchaseRecord implements Persistable {
	public PurchaseRecord() {
	}
	public String getOrderId() {
		return this.orderId;
	}
	@Override 
	public void readFrom(final Protocol iprot) throws SerializationException {
		iprot.readStructBegin();
		while (true) {
			final CipherString schemeField = iprot.readFieldBegin();
			// type 0 marks the end of the struct
			if (schemeField.type == 0) {
				break;
			}
			// A field whose code is known but whose type does not match is skipped rather than
			// read, so the field keeps its current value.
			switch (schemeField.code) {
				case 1: {
					if (schemeField.type == 11) {
						this.orderId = iprot.readString();
					}
					else {
						ProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				}
				case 2: {
					if (schemeField.type == 11) {
						this.developerPayload = iprot.readString();
					}
					else {
						ProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				}
				case 3: {
					if (schemeField.type == 11) {
						this.purchaseToken = iprot.readString();
					}
					else {
						ProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				}
				case 4: {
					if (schemeField.type == 10) {
						this.lastUpdated = iprot.readI64();
						// The presence flag is set only when the value is actually read, so a
						// record read without field 4 keeps lastUpdated at 0 with the flag clear.
						this.setLastUpdatedPresent(true);
					}
					else {
						ProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				}
				case 5: {
					if (schemeField.type == 10) {
						this.timeoutMillis = iprot.readI64();
						this.setTimeoutPresent(true);
					}
					else {
						ProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				}
				default: {
					// Unknown field codes are skipped, so data written with extra fields still
					// reads.
					ProtocolUtil.skip(iprot, schemeField.type);
					break;
				}
			}
			iprot.readFieldEnd();
		}
		iprot.readStructEnd();
		this.validate();
	}
	@Override 
	public void readJson(final JSONObject jsonData) throws SerializationException {
		this.validate();
		try {
			// Only keys present in the object overwrite a field; missing keys leave the defaults,
			// such as timeoutMillis at 3600000.
			if (jsonData.has(PurchaseRecord.ORDER_ID_KEY.resolve())) {
				this.orderId = jsonData.optString(PurchaseRecord.ORDER_ID_KEY.resolve());
			}
			if (jsonData.has(PurchaseRecord.DEVELOPER_PAYLOAD_KEY.resolve())) {
				this.developerPayload = jsonData.optString(PurchaseRecord.DEVELOPER_PAYLOAD_KEY.resolve());
			}
			if (jsonData.has(PurchaseRecord.PURCHASE_TOKEN_KEY.resolve())) {
				this.purchaseToken = jsonData.optString(PurchaseRecord.PURCHASE_TOKEN_KEY.resolve());
			}
			if (jsonData.has(PurchaseRecord.LAST_UPDATED_KEY.resolve())) {
				this.lastUpdated = jsonData.optLong(PurchaseRecord.LAST_UPDATED_KEY.resolve());
				this.setLastUpdatedPresent(true);
			}
			if (jsonData.has(PurchaseRecord.TIMEOUT_KEY.resolve())) {
				this.timeoutMillis = jsonData.optLong(PurchaseRecord.TIMEOUT_KEY.resolve());
				this.setTimeoutPresent(true);
			}
		}
		catch (Exception e) {
			// Any failure while reading, such as a null jsonData, is rethrown as
			// SerializationException.
			throw new SerializationException(e);
		}
	}
	public void setLastUpdatedPresent(final boolean isPresent) {
		// Index 0 tracks lastUpdated and index 1 tracks timeoutMillis.
		this.__isset_bitfield[0] = isPresent;
	}
	public boolean isSameAs(final PurchaseRecord otherStruct) {
		if (otherStruct == null) {
			return false;
		}
		final boolean thisPresent_orderId = this.hasOrderId();
		final boolean otherPresent_orderId = otherStruct.hasOrderId();
		// Strings are compared only if one side has them, so two records with a null orderId match
		// on that field, while one null and one set do not.
		if (thisPresent_orderId || otherPresent_orderId) {
			if (!thisPresent_orderId || !otherPresent_orderId) {
				return false;
			}
			if (!this.orderId.equals(otherStruct.orderId)) {
				return false;
			}
		}
		final boolean thisPresent_developerPayload = this.hasDeveloperPayload();
		final boolean otherPresent_developerPayload = otherStruct.hasDeveloperPayload();
		if (thisPresent_developerPayload || otherPresent_developerPayload) {
			if (!thisPresent_developerPayload || !otherPresent_developerPayload) {
				return false;
			}
			if (!this.developerPayload.equals(otherStruct.developerPayload)) {
				return false;
			}
		}
		final boolean thisPresent_purchaseToken = this.hasPurchaseToken();
		final boolean otherPresent_purchaseToken = otherStruct.hasPurchaseToken();
		if (thisPresent_purchaseToken || otherPresent_purchaseToken) {
			if (!thisPresent_purchaseToken || !otherPresent_purchaseToken) {
				return false;
			}
			if (!this.purchaseToken.equals(otherStruct.purchaseToken)) {
				return false;
			}
		}
		// The numbers are always compared by value and the presence flags are ignored, so a
		// default 0 equals an explicit 0.
		return this.lastUpdated == otherStruct.lastUpdated && this.timeoutMillis == otherStruct.timeoutMillis;
	}
	@Override 
	public boolean equals(final Object otherObj) {
		if (otherObj == null) {
			return false;
		}
		if (otherObj instanceof PurchaseRecord) {
			return this.isSameAs((PurchaseRecord)otherObj);
		}
		return false;
	}
	@Override 
	public int hashCode() {
		// A constant hash code keeps hashing consistent with equals, at the cost of putting every
		// record in the same bucket.
		return 0;
	}
	public void validate() {
	}
	public String getDeveloperPayload() {
		return this.developerPayload;
	}
	public boolean hasPurchaseToken() {
		return this.purchaseToken != null;
	}
	@Override 
	public void writeTo(final Protocol oprot) throws SerializationException {
		this.validate();
		oprot.writeStructBegin(PurchaseRecord.EMPTY_NAME);
		// Null strings are left out of the output, while both numbers are always written, so
		// reading the output back sets both presence flags.
		if (this.orderId != null) {
			oprot.writeFieldBegin(PurchaseRecord.ORDER_ID_KEY);
			oprot.writeString(this.orderId);
			oprot.writeFieldEnd();
		}
		if (this.developerPayload != null) {
			oprot.writeFieldBegin(PurchaseRecord.DEVELOPER_PAYLOAD_KEY);
			oprot.writeString(this.developerPayload);
			oprot.writeFieldEnd();
		}
		if (this.purchaseToken != null) {
			oprot.writeFieldBegin(PurchaseRecord.PURCHASE_TOKEN_KEY);
			oprot.writeString(this.purchaseToken);
			oprot.writeFieldEnd();
		}
		oprot.writeFieldBegin(PurchaseRecord.LAST_UPDATED_KEY);
		oprot.writeI64(this.lastUpdated);
		oprot.writeFieldEnd();
		oprot.writeFieldBegin(PurchaseRecord.TIMEOUT_KEY);
		oprot.writeI64(this.timeoutMillis);
		oprot.writeFieldEnd();
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}
	@Override 
	public void writeJson(final JSONObject jsonData) throws SerializationException {
		this.validate();
		try {
			// Null strings are left out, and both numbers are always written as Long values.
			if (this.orderId != null) {
				final String toSerialize = this.orderId;
				jsonData.put(PurchaseRecord.ORDER_ID_KEY.resolve(), toSerialize);
			}
			if (this.developerPayload != null) {
				final String toSerialize = this.developerPayload;
				jsonData.put(PurchaseRecord.DEVELOPER_PAYLOAD_KEY.resolve(), toSerialize);
			}
			if (this.purchaseToken != null) {
				final String toSerialize = this.purchaseToken;
				jsonData.put(PurchaseRecord.PURCHASE_TOKEN_KEY.resolve(), toSerialize);
			}
			final Long toSerialize2 = this.lastUpdated;
			jsonData.put(PurchaseRecord.LAST_UPDATED_KEY.resolve(), toSerialize2);
			final Long toSerialize3 = this.timeoutMillis;
			jsonData.put(PurchaseRecord.TIMEOUT_KEY.resolve(), toSerialize3);
		}
		catch (Exception e) {
			throw new SerializationException(e);
		}
	}
	public void setTimeoutPresent(final boolean isPresent) {
		this.__isset_bitfield[1] = isPresent;
	}
	public boolean hasOrderId() {
		return this.orderId != null;
	}
	public long getLastUpdated() {
		return this.lastUpdated;
	}
	public long getTimeoutMillis() {
		return this.timeoutMillis;
	}
	public String getPurchaseToken() {
		return this.purchaseToken;
	}
	public boolean hasDeveloperPayload() {
		return this.developerPayload != null;
	}
	private static final StructDesc EMPTY_NAME;
	/**
	 * Fixed at two entries, one for each numeric field.
	 */
	private boolean[] __isset_bitfield = new boolean[2];
	public static final CipherString ORDER_ID_KEY;
	public static final CipherString DEVELOPER_PAYLOAD_KEY;
	public static final CipherString PURCHASE_TOKEN_KEY;
	public static final CipherString LAST_UPDATED_KEY;
	public static final CipherString TIMEOUT_KEY;
	private String orderId;
	private String developerPayload;
	private String purchaseToken;
	private long lastUpdated = 0L;
	/**
	 * Default timeout of 3600000 ms, which is one hour, used until a value is read.
	 */
	private long timeoutMillis = 3600000L;
	static {
		EMPTY_NAME = new StructDesc("");
		// Each key carries its wire type and field code, which writeFieldBegin uses; resolve() on
		// the same key gives the JSON name.
		ORDER_ID_KEY = new CipherString("E5BBBAA61F100B777FA67B5FE553CFE6", (byte) 11, (short)1, PrimaryCipher.getInstance());
		DEVELOPER_PAYLOAD_KEY = new CipherString("B57088CE79EF2E7A8D47337602BD76D6", (byte) 11, (short)2, PrimaryCipher.getInstance());
		PURCHASE_TOKEN_KEY = new CipherString("09046A56D38BA2CC2C31786088402D45", (byte) 11, (short)3, PrimaryCipher.getInstance());
		LAST_UPDATED_KEY = new CipherString("7BD889D74EC63081A238709B10CAFE8FC2DD5C0F6ABA6FE44CCBDBEAE2158D90", (byte) 10, (short)4, PrimaryCipher.getInstance());
		TIMEOUT_KEY = new CipherString("AA64825746093024794E97F2B5B0892E8820C397FA95BE7654E1F41773E5A6F5", (byte) 10, (short)5, PrimaryCipher.getInstance());
	}
}
