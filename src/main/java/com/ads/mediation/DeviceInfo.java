/*
 * Carries eleven optional strings describing a device: identifier, name, model, OS version,
 * locale, carrier, network, manufacturer, timezone, screen size and device id. It moves them
 * between a Protocol stream and a JSONObject. Each field has one CipherString descriptor, whose
 * numeric code drives the switch in readFrom and the write order in writeTo, and whose resolved
 * string is the JSON key in readJson and writeJson. Callers fill it through the setters. A null
 * field counts as absent throughout: it is not written, its has method reports false, and matches
 * treats it as equal only to another null.
 */
package com.ads.mediation;

import org.json.JSONObject;

public class DeviceInfo implements Persistable {
    private static final StructDesc STRUCT_DESC = new StructDesc("");

    /**
     * Every descriptor uses wire type 11; the codes run 1, 2, 3, 4, 10, 12, 13, 15, 17, 18 and 20.
     * A new field needs a code outside that list and a matching case in readFrom, or the reader
     * skips it.
     */
    public static final CipherString IDENTIFIER_FIELD = new CipherString("384455833783C49E6D991359305BD1F1", (byte) 11, (short) 1, SharedCipher.getInstance());

    public static final CipherString NAME_FIELD = new CipherString("D4207F7E55E3E96C5EE6A991D8BA015E", (byte) 11, (short) 2, SharedCipher.getInstance());

    public static final CipherString MODEL_FIELD = new CipherString("967CC8BA6E74F7DA8ADBA67715F1254D", (byte) 11, (short) 3, SharedCipher.getInstance());

    public static final CipherString OS_VERSION_FIELD = new CipherString("B396FC4469CA5F06981CF7608D18649C", (byte) 11, (short) 4, SharedCipher.getInstance());

    /**
     * Codes jump from 4 to 10 here, and readFrom sends codes 5 to 9 to its default branch, which
     * skips them.
     */
    public static final CipherString LOCALE_FIELD = new CipherString("76E5268D27EBB0A1C306D1FC87F6079C", (byte) 11, (short) 10, SharedCipher.getInstance());

    public static final CipherString CARRIER_FIELD = new CipherString("54967B3E0C9BFA768A799B6B300D8C55", (byte) 11, (short) 12, SharedCipher.getInstance());

    public static final CipherString NETWORK_FIELD = new CipherString("EF2086265815978D3704002B40D390DF", (byte) 11, (short) 13, SharedCipher.getInstance());

    public static final CipherString MANUFACTURER_FIELD = new CipherString("7F5AA3FD3A8EDB92108D91553672E86D", (byte) 11, (short) 15, SharedCipher.getInstance());

    /**
     * Codes 14, 16 and 19 sit between the ones used here and are likewise skipped by readFrom.
     */
    public static final CipherString TIMEZONE_FIELD = new CipherString("8DB4EC348885C86EB0A49780DE62F39F", (byte) 11, (short) 17, SharedCipher.getInstance());

    public static final CipherString SCREEN_SIZE_FIELD = new CipherString("16F353A4F06607F7E4248BA55642D1F8", (byte) 11, (short) 18, SharedCipher.getInstance());

    /**
     * Code 20 is the highest one read; any higher code in the stream is skipped.
     */
    public static final CipherString DEVICE_ID_FIELD = new CipherString("C2D389AF992626E33FFC68842D265AF5", (byte) 11, (short) 20, SharedCipher.getInstance());

    /**
     * All eleven fields start as null and stay null unless a reader or setter assigns them; every
     * method here uses null to mean the field is absent.
     */
    private String identifier;
    private String name;
    private String model;
    private String osVersion;
    private String locale;
    private String carrier;
    private String network;
    private String manufacturer;
    private String timezone;
    private String screenSize;
    private String deviceId;

    @Override
    public void readFrom(Protocol tProtocol) throws SerializationException {
        CipherString tField;

        // readStructBegin must come before the first readFieldBegin, and readStructEnd after the
        // stop field, mirroring writeStructBegin and writeStructEnd in writeTo.
        tProtocol.readStructBegin();
        // field type 0 ends the struct; 11 is a string
        while (true) {
            // Fields may come in any order, and a repeated code keeps only the last value; the
            // loop stops only at a field of type 0.
            tField = tProtocol.readFieldBegin();
            if (tField.type == 0) {
                break;
            }
            // Each case reads a string only when the field really has type 11. A known code sent
            // with another type, for example code 3 as a 64-bit integer, is skipped, and the field
            // keeps whatever value it had before this call.
            switch (tField.code) {
                case 1: //identifier
                    if (tField.type == 11) {
                        this.identifier = tProtocol.readString();
                    } else {
                        ProtocolUtil.skip(tProtocol, tField.type);
                    }
                    break;
                case 2: //name
                    if (tField.type == 11) {
                        this.name = tProtocol.readString();
                    } else {
                        ProtocolUtil.skip(tProtocol, tField.type);
                    }
                    break;
                case 3: //model
                    if (tField.type == 11) {
                        this.model = tProtocol.readString();
                    } else {
                        ProtocolUtil.skip(tProtocol, tField.type);
                    }
                    break;
                case 4: //osVersion
                    if (tField.type == 11) {
                        this.osVersion = tProtocol.readString();
                    } else {
                        ProtocolUtil.skip(tProtocol, tField.type);
                    }
                    break;
                case 10: //locale
                    if (tField.type == 11) {
                        this.locale = tProtocol.readString();
                    } else {
                        ProtocolUtil.skip(tProtocol, tField.type);
                    }
                    break;
                case 12: //carrier
                    if (tField.type == 11) {
                        this.carrier = tProtocol.readString();
                    } else {
                        ProtocolUtil.skip(tProtocol, tField.type);
                    }
                    break;
                case 13: //network
                    if (tField.type == 11) {
                        this.network = tProtocol.readString();
                    } else {
                        ProtocolUtil.skip(tProtocol, tField.type);
                    }
                    break;
                case 15: //manufacturer
                    if (tField.type == 11) {
                        this.manufacturer = tProtocol.readString();
                    } else {
                        ProtocolUtil.skip(tProtocol, tField.type);
                    }
                    break;
                case 17: //timezone
                    if (tField.type == 11) {
                        this.timezone = tProtocol.readString();
                    } else {
                        ProtocolUtil.skip(tProtocol, tField.type);
                    }
                    break;
                case 18: //screenSize
                    if (tField.type == 11) {
                        this.screenSize = tProtocol.readString();
                    } else {
                        ProtocolUtil.skip(tProtocol, tField.type);
                    }
                    break;
                case 20: //deviceId
                    // deviceId (code 20) is a separate field from identifier (code 1), and both
                    // can be present in one stream.
                    if (tField.type == 11) {
                        this.deviceId = tProtocol.readString();
                    } else {
                        ProtocolUtil.skip(tProtocol, tField.type);
                    }
                    break;
                default:
                    // Codes with no case, such as 5 or 14, are skipped whole, so the next field
                    // header is read from the right place.
                    ProtocolUtil.skip(tProtocol, tField.type);
            }
            // Runs after every field, read or skipped, so begin and end calls stay paired.
            tProtocol.readFieldEnd();
        }
        tProtocol.readStructEnd();

        // Fields absent from the stream are not reset, so reading into a filled object only
        // overwrites the fields that were present.
        validate();
    }

    /**
     * Setters store the value as given; null clears the field, so it is neither written nor
     * compared.
     */
    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    @Override
    public void readJson(JSONObject jsonObject) throws SerializationException {
        validate();

        try {
            // Each key is checked with has before reading, so a key missing from the JSON leaves
            // the field as it was rather than clearing it.
            if (jsonObject.has(IDENTIFIER_FIELD.resolve())) {
                // optString converts a non-string value to its text form, so a number such as 42
                // under this key is stored as "42".
                this.identifier = jsonObject.optString(IDENTIFIER_FIELD.resolve());
            }

            if (jsonObject.has(NAME_FIELD.resolve())) {
                this.name = jsonObject.optString(NAME_FIELD.resolve());
            }

            if (jsonObject.has(MODEL_FIELD.resolve())) {
                this.model = jsonObject.optString(MODEL_FIELD.resolve());
            }

            if (jsonObject.has(OS_VERSION_FIELD.resolve())) {
                this.osVersion = jsonObject.optString(OS_VERSION_FIELD.resolve());
            }

            if (jsonObject.has(LOCALE_FIELD.resolve())) {
                this.locale = jsonObject.optString(LOCALE_FIELD.resolve());
            }

            if (jsonObject.has(CARRIER_FIELD.resolve())) {
                this.carrier = jsonObject.optString(CARRIER_FIELD.resolve());
            }

            if (jsonObject.has(NETWORK_FIELD.resolve())) {
                this.network = jsonObject.optString(NETWORK_FIELD.resolve());
            }

            if (jsonObject.has(MANUFACTURER_FIELD.resolve())) {
                this.manufacturer = jsonObject.optString(MANUFACTURER_FIELD.resolve());
            }

            if (jsonObject.has(TIMEZONE_FIELD.resolve())) {
                this.timezone = jsonObject.optString(TIMEZONE_FIELD.resolve());
            }

            if (jsonObject.has(SCREEN_SIZE_FIELD.resolve())) {
                this.screenSize = jsonObject.optString(SCREEN_SIZE_FIELD.resolve());
            }

            if (jsonObject.has(DEVICE_ID_FIELD.resolve())) {
                this.deviceId = jsonObject.optString(DEVICE_ID_FIELD.resolve());
            }
        } catch (Exception e) {
            // A null jsonObject makes the first has call throw, and that exception comes out
            // wrapped in SerializationException.
            throw new SerializationException(e);
        }
    }

    public boolean hasIdentifier() {
        return this.identifier != null;
    }

    public boolean matches(DeviceInfo match) {
        if (match == null) {
            return false;
        }

        // The same three-step test repeats for every field: both null passes, one null fails, and
        // otherwise String.equals decides. For example, identifier "x" on both sides with name "a"
        // against null returns false at the name step without looking at later fields.
        boolean this_present_identifier = hasIdentifier();
        boolean match_present_identifier = match.hasIdentifier();
        if (this_present_identifier || match_present_identifier) {
            if (!this_present_identifier || !match_present_identifier)
                return false;
            // Reached only when both identifiers are non-null, so the equals call here cannot
            // throw.
            if (!this.identifier.equals(match.identifier))
                return false;
        }

        boolean this_present_name = hasName();
        boolean match_present_name = match.hasName();
        if (this_present_name || match_present_name) {
            if (!this_present_name || !match_present_name)
                return false;
            if (!this.name.equals(match.name))
                return false;
        }

        boolean this_present_model = hasModel();
        boolean match_present_model = match.hasModel();
        if (this_present_model || match_present_model) {
            if (!this_present_model || !match_present_model)
                return false;
            if (!this.model.equals(match.model))
                return false;
        }

        boolean this_present_osVersion = hasOsVersion();
        boolean match_present_osVersion = match.hasOsVersion();
        if (this_present_osVersion || match_present_osVersion) {
            if (!this_present_osVersion || !match_present_osVersion)
                return false;
            if (!this.osVersion.equals(match.osVersion))
                return false;
        }

        boolean this_present_locale = hasLocale();
        boolean match_present_locale = match.hasLocale();
        if (this_present_locale || match_present_locale) {
            if (!this_present_locale || !match_present_locale)
                return false;
            if (!this.locale.equals(match.locale))
                return false;
        }

        boolean this_present_carrier = hasCarrier();
        boolean match_present_carrier = match.hasCarrier();
        if (this_present_carrier || match_present_carrier) {
            if (!this_present_carrier || !match_present_carrier)
                return false;
            if (!this.carrier.equals(match.carrier))
                return false;
        }

        boolean this_present_network = hasNetwork();
        boolean match_present_network = match.hasNetwork();
        if (this_present_network || match_present_network) {
            if (!this_present_network || !match_present_network)
                return false;
            if (!this.network.equals(match.network))
                return false;
        }

        boolean this_present_manufacturer = hasManufacturer();
        boolean match_present_manufacturer = match.hasManufacturer();
        if (this_present_manufacturer || match_present_manufacturer) {
            if (!this_present_manufacturer || !match_present_manufacturer)
                return false;
            if (!this.manufacturer.equals(match.manufacturer))
                return false;
        }

        boolean this_present_timezone = hasTimezone();
        boolean match_present_timezone = match.hasTimezone();
        if (this_present_timezone || match_present_timezone) {
            if (!this_present_timezone || !match_present_timezone)
                return false;
            if (!this.timezone.equals(match.timezone))
                return false;
        }

        boolean this_present_screenSize = hasScreenSize();
        boolean match_present_screenSize = match.hasScreenSize();
        if (this_present_screenSize || match_present_screenSize) {
            if (!this_present_screenSize || !match_present_screenSize)
                return false;
            if (!this.screenSize.equals(match.screenSize))
                return false;
        }

        boolean this_present_deviceId = hasDeviceId();
        boolean match_present_deviceId = match.hasDeviceId();
        if (this_present_deviceId || match_present_deviceId) {
            if (!this_present_deviceId || !match_present_deviceId)
                return false;
            // deviceId is the last field checked; an earlier mismatch returns before reaching it.
            if (!this.deviceId.equals(match.deviceId))
                return false;
        }

        // Every field matched or was null on both sides.
        return true;
    }

    public void validate() {
    }

    @Override
    public void writeTo(Protocol tProtocol) throws SerializationException {
        validate();

        tProtocol.writeStructBegin(STRUCT_DESC);
        // Fields are written in ascending code order, and nulls are left out; an object with only
        // model set emits one field (code 3) followed by the stop marker.
        if (this.identifier != null) {
            tProtocol.writeFieldBegin(IDENTIFIER_FIELD);
            tProtocol.writeString(this.identifier);
            tProtocol.writeFieldEnd();
        }
        if (this.name != null) {
            tProtocol.writeFieldBegin(NAME_FIELD);
            tProtocol.writeString(this.name);
            tProtocol.writeFieldEnd();
        }
        if (this.model != null) {
            tProtocol.writeFieldBegin(MODEL_FIELD);
            tProtocol.writeString(this.model);
            tProtocol.writeFieldEnd();
        }
        if (this.osVersion != null) {
            tProtocol.writeFieldBegin(OS_VERSION_FIELD);
            tProtocol.writeString(this.osVersion);
            tProtocol.writeFieldEnd();
        }
        if (this.locale != null) {
            tProtocol.writeFieldBegin(LOCALE_FIELD);
            tProtocol.writeString(this.locale);
            tProtocol.writeFieldEnd();
        }
        if (this.carrier != null) {
            tProtocol.writeFieldBegin(CARRIER_FIELD);
            tProtocol.writeString(this.carrier);
            tProtocol.writeFieldEnd();
        }
        if (this.network != null) {
            tProtocol.writeFieldBegin(NETWORK_FIELD);
            tProtocol.writeString(this.network);
            tProtocol.writeFieldEnd();
        }
        if (this.manufacturer != null) {
            tProtocol.writeFieldBegin(MANUFACTURER_FIELD);
            tProtocol.writeString(this.manufacturer);
            tProtocol.writeFieldEnd();
        }
        if (this.timezone != null) {
            tProtocol.writeFieldBegin(TIMEZONE_FIELD);
            tProtocol.writeString(this.timezone);
            tProtocol.writeFieldEnd();
        }
        if (this.screenSize != null) {
            tProtocol.writeFieldBegin(SCREEN_SIZE_FIELD);
            tProtocol.writeString(this.screenSize);
            tProtocol.writeFieldEnd();
        }
        if (this.deviceId != null) {
            tProtocol.writeFieldBegin(DEVICE_ID_FIELD);
            tProtocol.writeString(this.deviceId);
            tProtocol.writeFieldEnd();
        }
        // Written even when every field is null, giving an empty struct that readFrom reads back
        // as all nulls.
        tProtocol.writeFieldStop();
        tProtocol.writeStructEnd();
    }

    @Override
    public void writeJson(JSONObject jsonObject) throws SerializationException {
        validate();

        try {
            // Null fields get no key at all rather than a JSON null, so readJson on the result
            // leaves those fields untouched.
            if (this.identifier != null) {
                jsonObject.put(IDENTIFIER_FIELD.resolve(), this.identifier);
            }
            if (this.name != null) {
                jsonObject.put(NAME_FIELD.resolve(), this.name);
            }
            if (this.model != null) {
                jsonObject.put(MODEL_FIELD.resolve(), this.model);
            }
            if (this.osVersion != null) {
                jsonObject.put(OS_VERSION_FIELD.resolve(), this.osVersion);
            }
            if (this.locale != null) {
                jsonObject.put(LOCALE_FIELD.resolve(), this.locale);
            }
            if (this.carrier != null) {
                jsonObject.put(CARRIER_FIELD.resolve(), this.carrier);
            }
            if (this.network != null) {
                jsonObject.put(NETWORK_FIELD.resolve(), this.network);
            }
            if (this.manufacturer != null) {
                jsonObject.put(MANUFACTURER_FIELD.resolve(), this.manufacturer);
            }
            if (this.timezone != null) {
                jsonObject.put(TIMEZONE_FIELD.resolve(), this.timezone);
            }
            if (this.screenSize != null) {
                jsonObject.put(SCREEN_SIZE_FIELD.resolve(), this.screenSize);
            }
            if (this.deviceId != null) {
                jsonObject.put(DEVICE_ID_FIELD.resolve(), this.deviceId);
            }
        } catch (Exception e) {
            // Any exception from put or resolve is rethrown wrapped in SerializationException.
            throw new SerializationException(e);
        }
    }

    public boolean hasName() {
        return this.name != null;
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        // A DeviceInfo is compared through matches; anything else is unequal.
        if (that instanceof DeviceInfo)
            return this.matches((DeviceInfo) that);
        return false;
    }

    @Override
    public int hashCode() {
        // A constant hash keeps hashCode consistent with equals for any field values.
        return 0;
    }


    /**
     * manufacturer goes out under code 15 in the stream.
     */
    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    /**
     * osVersion goes out under code 4.
     */
    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    /**
     * screenSize goes out under code 18.
     */
    public void setScreenSize(String screenSize) {
        this.screenSize = screenSize;
    }

    /**
     * locale goes out under code 10.
     */
    public void setLocale(String locale) {
        this.locale = locale;
    }

    /**
     * timezone goes out under code 17.
     */
    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public void setNetwork(String network) {
        this.network = network;
    }


    /**
     * deviceId goes out under code 20, the last field writeTo emits before the stop marker.
     */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Each has method is a null check on its field; matches uses these to decide whether a field
     * takes part in the comparison.
     */
    public boolean hasDeviceId() {
        return this.deviceId != null;
    }

    public boolean hasManufacturer() {
        return this.manufacturer != null;
    }

    public boolean hasScreenSize() {
        return this.screenSize != null;
    }

    public boolean hasLocale() {
        return this.locale != null;
    }

    public boolean hasOsVersion() {
        return this.osVersion != null;
    }

    public boolean hasNetwork() {
        return this.network != null;
    }

    public boolean hasCarrier() {
        return this.carrier != null;
    }

    public boolean hasModel() {
        return this.model != null;
    }

    public boolean hasTimezone() {
        return this.timezone != null;
    }
}
