/*
 * Carries the nested metadata that AdBundle stores as its field 10. Both read paths set a field
 * only when its field number or JSON key appears. Reading a timestamp also marks it as seen in
 * _set[0]. isSameAs compares the strings by presence and then equality, and the timestamp by plain
 * value, and equals delegates to it.
 */
package com.ads.mediation;

import org.json.JSONObject;

/**
 * Holds optional placement, markup and extra strings plus a timestamp, serialized as tagged fields
 * to a Protocol and to JSON. Null strings are left out on write. The timestamp is always written,
 * as 0 when never set.
 */
public class AdMetaInfo implements Persistable {

    /**
     * Passed to writeStructBegin on every binary write, and shared by all instances.
     */
    private static final StructDesc STRUCT_DESC = new StructDesc ( "" );

    private String placementId;
    private String markup;
    private String extra;
    /**
     * A primitive, so it is 0 until read and has no absent state of its own.
     */
    private long timestamp;
    /**
     * Slot 0 records whether a timestamp was read from input. It is changed only through
     * setTimestampSet.
     */
    private boolean[] _set = new boolean[1];
    /**
     * Field numbers 1 to 4 match the case labels in readFrom. Type 11 is read with readString and
     * type 10, the timestamp's, with readI64.
     */
    public static final LazyDecryptedString FIELD_PLACEMENT_ID = new LazyDecryptedString("DDD6276D17C4E25AE3C6533F02C00A56",(byte)11, (short)1, ConfigSchema.getDefault());
    public static final LazyDecryptedString FIELD_MARKUP = new LazyDecryptedString("F442F1A929E31AD376542F2DC608F3BA",(byte)11, (short)2, ConfigSchema.getDefault());
    public static final LazyDecryptedString FIELD_TIMESTAMP = new LazyDecryptedString("0FC60CEB36EDA8915C5A25641B9A6867",(byte)10, (short)3, ConfigSchema.getDefault());
    public static final LazyDecryptedString FIELD_EXTRA = new LazyDecryptedString("60278F1F723BB4A670DF5A1F2B36B2DB",(byte)11, (short)4, ConfigSchema.getDefault());

    public void validate () {

    }

    public String getPlacementId() {
        return placementId;
    }

    public String getMarkup() {
        return markup;
    }

    public String getExtra() {
        return extra;
    }

    public AdMetaInfo() {
    }

    public boolean isSameAs ( AdMetaInfo _bean ) {
        if ( _bean == null ) {
            return false;
        }
        if ( ! ( true && ( ( this.hasPlacementId()==false && _bean.hasPlacementId()==false ) || ( this.hasPlacementId()==true && _bean.hasPlacementId()==true && this.placementId.equals(_bean.placementId) ) ) ) ) {
            return false;
        }
        if ( ! ( true && ( ( this.hasMarkup()==false && _bean.hasMarkup()==false ) || ( this.hasMarkup()==true && _bean.hasMarkup()==true && this.markup.equals(_bean.markup) ) ) ) ) {
            return false;
        }
        // A timestamp never read (still 0) matches one read as 0, because _set takes no part in
        // the comparison.
        if ( !( timestamp==_bean.timestamp ) ) {
            return false;
        }
        if ( ! ( true && ( ( this.hasExtra()==false && _bean.hasExtra()==false ) || ( this.hasExtra()==true && _bean.hasExtra()==true && this.extra.equals(_bean.extra) ) ) ) ) {
            return false;
        }
        return true;
    }

    @Override
    public void readFrom ( Protocol _iprot ) throws SerializationException {
        _iprot.readStructBegin();
        // Nothing is reset first, so fields missing from the stream keep their earlier values.
        while ( true ) {
            LazyDecryptedString field = _iprot.readFieldBegin ();
            // type 0 marks the end of the struct
            if ( field.type == 0 ) { 
    break;
            }
            switch ( field.code ) {
                case 1:
                    if ( field.type == 11 ) { 
    this.placementId = _iprot.readString();
                    }
                    else {
    ProtocolUtil.skip(_iprot, field.type);
                    }
                    break;
                case 2:
                    if ( field.type == 11 ) { 
    this.markup = _iprot.readString();
                    }
                    else {
    ProtocolUtil.skip(_iprot, field.type);
                    }
                    break;
                case 3:
                    // The seen flag is set only on this path. If a field 3 arrives with another
                    // type, it is skipped and the flag is left as it was.
                    if ( field.type == 10 ) { 
    this.timestamp = _iprot.readI64();
                        setTimestampSet ( true );
                    }
                    else {
    ProtocolUtil.skip(_iprot, field.type);
                    }
                    break;
                case 4:
                    if ( field.type == 11 ) { 
    this.extra = _iprot.readString();
                    }
                    else {
    ProtocolUtil.skip(_iprot, field.type);
                    }
                    break;
                default:
                    // Unknown field numbers are skipped so that data with extra fields can still
                    // be read.
                    ProtocolUtil.skip(_iprot, field.type);
                    break;
            }
            _iprot.readFieldEnd();
        }
        _iprot.readStructEnd();
        validate();
    }

    @Override
    public void readJson ( JSONObject json ) throws SerializationException {
        validate();
        try {
            if ( json.has(FIELD_PLACEMENT_ID.resolve()) ) {
                this.placementId = json.optString(FIELD_PLACEMENT_ID.resolve());
            }
            if ( json.has(FIELD_MARKUP.resolve()) ) {
                this.markup = json.optString(FIELD_MARKUP.resolve());
            }
            if ( json.has(FIELD_TIMESTAMP.resolve()) ) {
                // A value that optLong cannot turn into a number gives 0, and the seen flag is set
                // anyway because the key exists.
                this.timestamp = json.optLong(FIELD_TIMESTAMP.resolve());
                setTimestampSet ( true );
            }
            if ( json.has(FIELD_EXTRA.resolve()) ) {
                this.extra = json.optString(FIELD_EXTRA.resolve());
            }
        } catch ( Exception e ) {
            throw new SerializationException(e);
        }
    }

    @Override
    public void writeTo ( Protocol _oprot ) throws SerializationException {
        validate();
        _oprot.writeStructBegin ( STRUCT_DESC );
        if ( this.placementId != null ) {
            _oprot.writeFieldBegin ( FIELD_PLACEMENT_ID );
            _oprot.writeString(this.placementId);
            _oprot.writeFieldEnd();
        }
        if ( this.markup != null ) {
            _oprot.writeFieldBegin ( FIELD_MARKUP );
            _oprot.writeString(this.markup);
            _oprot.writeFieldEnd();
        }
        // Since the timestamp is always written, a writeTo followed by readFrom always sets the
        // seen flag, even if the original never had it set.
        _oprot.writeFieldBegin ( FIELD_TIMESTAMP );
        _oprot.writeI64(this.timestamp);
        _oprot.writeFieldEnd();
        if ( this.extra != null ) {
            _oprot.writeFieldBegin ( FIELD_EXTRA );
            _oprot.writeString(this.extra);
            _oprot.writeFieldEnd();
        }
        _oprot.writeFieldStop();
        _oprot.writeStructEnd();
    }

    @Override
    public void writeJson ( JSONObject json ) throws SerializationException {
        validate();
        try {
            if ( null != this.placementId) {
                json.put(FIELD_PLACEMENT_ID.resolve(),this.placementId);
            }
            if ( null != this.markup) {
                json.put(FIELD_MARKUP.resolve(),this.markup);
            }
            // As with the binary path, readJson on this output always finds the key and sets the
            // seen flag.
            json.put(FIELD_TIMESTAMP.resolve(),this.timestamp);
            if ( null != this.extra) {
                json.put(FIELD_EXTRA.resolve(),this.extra);
            }
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    public boolean hasPlacementId () {
        return this.placementId!=null;
    }

    public boolean hasMarkup () {
        return this.markup!=null;
    }

    public boolean hasExtra () {
        return this.extra!=null;
    }

    /**
     * Passing false clears the flag again; index 0 is the only slot.
     */
    public void setTimestampSet ( boolean val ) {
        this._set[0] = val;
    }

    @Override
    public boolean equals(Object _other) {
        if (_other == null) {
            return false;
        }
        if (_other instanceof AdMetaInfo) {

            return isSameAs((AdMetaInfo) _other);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 0;
    }

}
