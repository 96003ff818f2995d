/*
 * Data record for one purchase: a product id and a purchase token that may be null, and an
 * auto-renew flag that defaults to true. It can be read from and written to a field-tagged
 * Protocol stream or a JSONObject, and both forms use the same three descriptors. Their tag and
 * code pairs must match what readFrom checks: codes 1 and 2 with tag 11 for the strings, code 10
 * with tag 2 for the boolean. Equality compares all three fields and treats two nulls as equal.
 */
package com.ads.mediation;

import org.json.JSONObject;

public class PurchaseInfo implements Persistable {
    /**
     * Struct descriptor with an empty name, passed to writeStructBegin on every binary write.
     */
    private static final StructDesc STRUCT_DESC = new StructDesc("");
    public static final LazyDecryptedString PRODUCT_ID_FIELD = new LazyDecryptedString("7B26FE2012D81BEED8CB22B49C7C90F5", (byte) 11, (short) 1, EncryptionCipher.getInstance());
    public static final LazyDecryptedString PURCHASE_TOKEN_FIELD = new LazyDecryptedString("59602B684B1B5D2AE84FA46134AEC640", (byte) 11, (short) 2, EncryptionCipher.getInstance());
    public static final LazyDecryptedString AUTO_RENEW_FIELD = new LazyDecryptedString("BCC588AEC75C48F3C66160052E496838", (byte) 2, (short) 10, EncryptionCipher.getInstance());
    private String purchaseToken;
    private String productId;
    /**
     * One-slot flag recording whether autoRenew was explicitly read from input. It starts false,
     * so the constructor's default of true does not count as set.
     */
    private boolean[] setFieldBits;
    private boolean autoRenew;

    public PurchaseInfo() {
        this.setFieldBits = new boolean[1];
        this.autoRenew = true;
    }

    @Override
    public void readFrom(Protocol protocol) throws SerializationException {
        protocol.readStructBegin();

        while (true) {
            LazyDecryptedString field = protocol.readFieldBegin();
            if (field.type == 0) {
                // The stop field gets no readFieldEnd; readStructEnd closes the struct, and
                // validate() runs before returning.
                protocol.readStructEnd();
                this.validate();
                return;
            }

            switch (field.code) {
                case 1:
                    if (field.type == 11) {
                        this.productId = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case 2:
                    if (field.type == 11) {
                        this.purchaseToken = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case 10:
                    if (field.type == 2) {
                        this.autoRenew = protocol.readBool();
                        // Only the auto-renew field marks the set flag; the string fields count as
                        // present by being non-null.
                        this.markFieldSet(true);
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                default:
                    ProtocolUtil.skip(protocol, field.type);
            }

            // readFieldEnd runs after every non-stop field, whether it was stored or skipped.
            protocol.readFieldEnd();
        }
    }

    @Override
    public void readJson(JSONObject json) throws SerializationException {
        // Only keys present in the object overwrite fields, so absent keys leave the current
        // values. Any exception from the JSON calls is rethrown as SerializationException.
        this.validate();

        try {
            if (json.has(PRODUCT_ID_FIELD.resolve())) {
                // optString takes a present non-string value in its string form rather than
                // failing.
                this.productId = json.optString(PRODUCT_ID_FIELD.resolve());
            }

            if (json.has(PURCHASE_TOKEN_FIELD.resolve())) {
                this.purchaseToken = json.optString(PURCHASE_TOKEN_FIELD.resolve());
            }

            if (json.has(AUTO_RENEW_FIELD.resolve())) {
                // optBoolean yields false for a value that is neither a boolean nor the text true
                // or false, and the set flag is still marked in that case.
                this.autoRenew = json.optBoolean(AUTO_RENEW_FIELD.resolve());
                this.markFieldSet(true);
            }

        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    public void validate() {
    }

    public void markFieldSet(boolean isSet) {
        // Writes slot 0, the only slot, of the set-flag array.
        this.setFieldBits[0] = isSet;
    }

    public boolean hasProductId() {
        return this.productId != null;
    }

    /**
     * Two null strings count as equal; a null on only one side, or differing text, makes the
     * result false. autoRenew is always compared, and the set flag never is. Example: ids both
     * null, tokens both "a", autoRenew true on both gives true; changing one autoRenew to false
     * gives false.
     */
    public boolean isSameAs(PurchaseInfo other) {
        if (other == null) {
            return false;
        } else {
            boolean thisHas = this.hasProductId();
            boolean otherHas = other.hasProductId();
            if (thisHas || otherHas) {
                if (thisHas != otherHas) {
                    return false;
                }

                // Reached only when both sides have an id, so equals is never called on a null
                // productId.
                if (!this.productId.equals(other.productId)) {
                    return false;
                }
            }

            thisHas = this.hasPurchaseToken();
            otherHas = other.hasPurchaseToken();
            if (thisHas || otherHas) {
                if (thisHas != otherHas) {
                    return false;
                }

                if (!this.purchaseToken.equals(other.purchaseToken)) {
                    return false;
                }
            }

            thisHas = this.getAutoRenew();
            otherHas = other.getAutoRenew();
            if (thisHas != otherHas) {
                return false;
            } else {
                return true;
            }
        }
    }

    public boolean getAutoRenew() {
        return this.autoRenew;
    }

    @Override
    public void writeTo(Protocol protocol) throws SerializationException {
        // Null strings are omitted entirely. autoRenew is always written, followed by the stop
        // marker and the struct end that readFrom expects.
        this.validate();
        protocol.writeStructBegin(STRUCT_DESC);
        if (this.productId != null) {
            protocol.writeFieldBegin(PRODUCT_ID_FIELD);
            protocol.writeString(this.productId);
            protocol.writeFieldEnd();
        }

        if (this.purchaseToken != null) {
            protocol.writeFieldBegin(PURCHASE_TOKEN_FIELD);
            protocol.writeString(this.purchaseToken);
            protocol.writeFieldEnd();
        }

        protocol.writeFieldBegin(AUTO_RENEW_FIELD);
        protocol.writeBool(this.autoRenew);
        protocol.writeFieldEnd();
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    @Override
    public void writeJson(JSONObject json) throws SerializationException {
        this.validate();

        try {
            String value;
            if (this.productId != null) {
                value = this.productId;
                json.put(PRODUCT_ID_FIELD.resolve(), value);
            }

            if (this.purchaseToken != null) {
                value = this.purchaseToken;
                json.put(PURCHASE_TOKEN_FIELD.resolve(), value);
            }

            Boolean autoRenewValue = this.autoRenew;
            json.put(AUTO_RENEW_FIELD.resolve(), autoRenewValue);
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    public boolean hasPurchaseToken() {
        return this.purchaseToken != null;
    }

    @Override
    public boolean equals(Object other) {
        // Accepts only PurchaseInfo instances and delegates the field comparison to isSameAs.
        if (other == null) {
            return false;
        } else {
            return !(other instanceof PurchaseInfo) ? false : this.isSameAs((PurchaseInfo) other);
        }
    }

    @Override
    public int hashCode() {
        return 0;
    }
}
