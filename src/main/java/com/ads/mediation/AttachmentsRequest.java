/*
 * Wraps an optional Payload (userInfo) and an optional list of Attachment records into one request
 * that can be read from or written to a Protocol stream and a JSONObject. Each direction delegates
 * to the nested types. userInfo goes through Payload's own readFrom, writeTo, readJson and
 * writeJson, and every list element goes through the matching Attachment method, so one call here
 * serializes the whole tree. A null list and an empty list are distinct states: null omits the
 * field, while empty writes a zero-length list.
 */
package com.ads.mediation;

import java.util.Enumeration;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

public class AttachmentsRequest implements Persistable {

    private static final StructDesc STRUCT_DESC = new StructDesc("");

    public static final CipherString USER_INFO_FIELD = new CipherString("0F947AFF14717972B6C5E87CBEBB6B1E", (byte) 12, (short) 1, SharedCipher.getInstance());

    public static final CipherString ATTACHMENTS_FIELD = new CipherString("B470D6275EF0FCEC49F04CA17933A10F", (byte) 15, (short) 10, SharedCipher.getInstance());

    /**
     * Null means the field is omitted on write and reported absent by hasUserInfo.
     */
    private Payload userInfo;

    /**
     * Raw Vector that must hold only Attachment objects, since writeTo and writeJson cast each
     * element to Attachment and throw ClassCastException on anything else.
     */
    private Vector attachments;

    @Override
    public void readFrom(Protocol tProtocol) throws SerializationException {
        CipherString tField;

        tProtocol.readStructBegin();
        // field type 0 ends the struct; 12 is a nested struct, 15 a list
        while (true) {
            tField = tProtocol.readFieldBegin();
            if (tField.type == 0) {
                break;
            }
            switch (tField.code) {
                case 1: //userInfo
                    if (tField.type == 12) {
                        // A fresh Payload replaces any earlier one and is handed the same stream
                        // to read the nested struct from.
                        this.userInfo = new Payload();
                        this.userInfo.readFrom(tProtocol);
                    } else {
                        ProtocolUtil.skip(tProtocol, tField.type);
                    }
                    break;
                case 10: //attachments
                    if (tField.type == 15) {
                        {
                            // The header's size fixes how many elements are read; for example,
                            // size 3 runs Attachment.readFrom three times in a row. The Vector is
                            // sized to match, and a negative size makes the Vector constructor
                            // throw IllegalArgumentException.
                            CollectionHeader listHeader = tProtocol.readListBegin();
                            this.attachments = new Vector(listHeader.size);
                            for (int i = 0; i < listHeader.size; ++i) {
                                Attachment element;
                                element = new Attachment();
                                element.readFrom(tProtocol);
                                this.attachments.addElement(element);
                            }
                            tProtocol.readListEnd();
                        }
                    } else {
                        ProtocolUtil.skip(tProtocol, tField.type);
                    }
                    break;
                default:
                    // Every code other than 1 and 10 is skipped whole, which keeps the stream
                    // aligned for the next field header.
                    ProtocolUtil.skip(tProtocol, tField.type);
            }
            tProtocol.readFieldEnd();
        }
        tProtocol.readStructEnd();

        validate();
    }



    @Override
    public void readJson(JSONObject jsonObject) throws SerializationException {
        validate();

        try {
            if (jsonObject.has(USER_INFO_FIELD.resolve())) {
                this.userInfo = new Payload();
                // optJSONObject yields null when the value is not a JSON object, and that null is
                // what Payload.readJson then receives.
                this.userInfo.readJson(jsonObject.optJSONObject(USER_INFO_FIELD.resolve()));
            }

            if (jsonObject.has(ATTACHMENTS_FIELD.resolve())) {
                // If the key holds something other than an array, list is null and list.length()
                // throws NullPointerException, which the catch below wraps in
                // SerializationException.
                JSONArray list = jsonObject.optJSONArray(ATTACHMENTS_FIELD.resolve());
                this.attachments = new Vector(list.length());
                for (int i = 0; i < list.length(); ++i) {
                    Attachment element;
                    element = new Attachment();
                    // A non-object element reaches Attachment.readJson as null and fails there
                    // with its own SerializationException, which the catch here wraps a second
                    // time.
                    element.readJson(list.optJSONObject(i));
                    this.attachments.addElement(element);
                }
            }
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    public boolean hasUserInfo() {
        return this.userInfo != null;
    }

    public boolean matches(AttachmentsRequest match) {
        if (match == null) {
            return false;
        }

        boolean this_present_userInfo = hasUserInfo();
        boolean match_present_userInfo = match.hasUserInfo();
        if (this_present_userInfo || match_present_userInfo) {
            if (!this_present_userInfo || !match_present_userInfo) {
                return false;
            }
            // Reached only after both payloads are known to be non-null; Payload.isEqualTo makes
            // the comparison.
            if (!this.userInfo.isEqualTo(match.userInfo)) {
                return false;
            }
        }

        boolean this_present_attachments = hasAttachments();
        boolean match_present_attachments = match.hasAttachments();
        if (this_present_attachments || match_present_attachments) {
            if (!this_present_attachments || !match_present_attachments) {
                return false;
            }
            // Vector.equals compares size and then each pair of elements in order through
            // Attachment.equals, so the same attachments in a different order do not match.
            if (!this.attachments.equals(match.attachments)) {
                return false;
            }
        }

        // Passing both checks means equal, so two requests with both fields null also match.
        return true;
    }

    public void validate() {
    }

    @Override
    public void writeTo(Protocol tProtocol) throws SerializationException {
        validate();

        tProtocol.writeStructBegin(STRUCT_DESC);
        if (this.userInfo != null) {
            tProtocol.writeFieldBegin(USER_INFO_FIELD);
            // The nested Payload writes its own struct between this field's begin and end markers.
            this.userInfo.writeTo(tProtocol);
            tProtocol.writeFieldEnd();
        }
        if (this.attachments != null) {
            tProtocol.writeFieldBegin(ATTACHMENTS_FIELD);
            // list of structs (element type 12)
            tProtocol.writeListBegin(new CollectionHeader((byte) 12, this.attachments.size()));
            // The list header already carries size(), so exactly that many elements must be
            // written here for a reader to stay aligned.
            for (Enumeration elements = this.attachments.elements(); elements.hasMoreElements(); ) {
                Attachment element = (Attachment) elements.nextElement();
                element.writeTo(tProtocol);
            }
            tProtocol.writeListEnd();
            tProtocol.writeFieldEnd();
        }
        tProtocol.writeFieldStop();
        tProtocol.writeStructEnd();
    }

    @Override
    public void writeJson(JSONObject jsonObject) throws SerializationException {
        validate();

        try {
            if (this.userInfo != null) {
                JSONObject subJsonObject = new JSONObject();
                this.userInfo.writeJson(subJsonObject);
                jsonObject.put(USER_INFO_FIELD.resolve(), subJsonObject);
            }

            if (this.attachments != null) {
                JSONArray subArray = new JSONArray();
                for (Enumeration elements = this.attachments.elements(); elements.hasMoreElements(); ) {
                    Attachment element = (Attachment) elements.nextElement();
                    JSONObject subJsonObject = new JSONObject();
                    element.writeJson(subJsonObject);
                    // Elements are appended in vector order, so the JSON array keeps the list
                    // order that readJson restores.
                    subArray.put(subJsonObject);
                }
                jsonObject.put(ATTACHMENTS_FIELD.resolve(), subArray);
            }
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    public boolean hasAttachments() {
        return this.attachments != null;
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof AttachmentsRequest)
            return this.matches((AttachmentsRequest) that);
        return false;
    }

    @Override
    public int hashCode() {
        // Every instance hashes to 0, which keeps hashCode consistent with equals, since equals
        // depends on all field contents.
        return 0;
    }

    public void setAttachments(Vector attachments) {
        // Stores the caller's vector itself, so later changes the caller makes to it show up in
        // what this request writes; passing null removes the field.
        this.attachments = attachments;
    }

    public void setUserInfo(Payload userInfo) {
        // Passing null removes the userInfo field from both output forms.
        this.userInfo = userInfo;
    }
}
