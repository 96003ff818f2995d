/*
 * Persistable with no fields, used where a config or message carries nothing to read. Reading
 * skips every field up to the stop marker, writing emits only an empty struct with a stop marker,
 * and the JSON methods only call validate. Any two instances are equal, and all share hash code 0.
 */
package com.ads.mediation;

import org.json.JSONObject;

public class EmptyStruct implements Persistable
{
	public EmptyStruct() {
	}
	public void validate() {
	}
	@Override
	public void readJson(final JSONObject jsonData) {
		this.validate();
	}
	@Override
	public void readFrom(final Protocol iprot) throws ReadException, ProtocolException {
		iprot.readStructBegin();
		while (true) {
			final CipherString schemeField = iprot.readFieldBegin();
			// A field type of 0 is the stop marker, so the loop ends at the close of the struct.
			if (schemeField.type == 0) {
				break;
			}
			// No known fields: every field is skipped
			ProtocolUtil.skip(iprot, schemeField.type);
			iprot.readFieldEnd();
		}
		iprot.readStructEnd();
		this.validate();
	}
	public boolean isSameAs(final EmptyStruct otherStruct) {
		// No fields exist to compare, so any non-null EmptyStruct matches.
		return otherStruct != null;
	}
	@Override
	public void writeTo(final Protocol oprot) throws ProtocolException {
		this.validate();
		oprot.writeStructBegin(EmptyStruct.EMPTY_STRUCT_NAME);
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}
	@Override
	public void writeJson(final JSONObject jsonData) {
		this.validate();
	}
	@Override
	public boolean equals(final Object otherObj) {
		if (otherObj == null) {
			return false;
		}
		if (otherObj instanceof EmptyStruct) {
			return this.isSameAs((EmptyStruct)otherObj);
		}
		return false;
	}
	@Override 
	public int hashCode() {
		// A constant hash code matches equals, which treats all instances as equal.
		return 0;
	}
	private static final StructDesc EMPTY_STRUCT_NAME;
	static {
		EMPTY_STRUCT_NAME = new StructDesc("");
	}
}
