/*
 * Reads and writes records as tagged fields. A reader calls readStructBegin, then repeats
 * readFieldBegin, the value's read and readFieldEnd until a field of type 0, then readStructEnd. A
 * writer mirrors this and ends each struct with writeFieldStop before writeStructEnd.
 */
package com.ads.mediation;

/**
 * A field-tagged wire format. Wire types: 0 stop, 2 bool, 4 double, 8 int, 10 long, 11 string,
 * 12 struct, 15 list.
 */
public interface Protocol {
    void readStructBegin() throws ProtocolException;

    void readStructEnd() throws ProtocolException;

    /**
     * Returns the next field's descriptor; type 0 marks the end of the struct.
     */
    LazyDecryptedString readFieldBegin() throws ProtocolException;

    void readFieldEnd() throws ProtocolException;

    /**
     * The header carries the element type and the count; a reader reads exactly that many values
     * before readListEnd, as ProtocolUtil.skip does.
     */
    CollectionHeader readListBegin() throws ProtocolException;

    void readListEnd() throws ProtocolException;

    boolean readBool() throws ProtocolException;

    int readI32() throws ProtocolException;

    long readI64() throws ProtocolException;

    double readDouble() throws ProtocolException;

    String readString() throws ProtocolException;

    void writeStructBegin(StructDesc struct) throws ProtocolException;

    void writeStructEnd() throws ProtocolException;

    void writeFieldBegin(CipherString field) throws ProtocolException;

    void writeFieldEnd() throws ProtocolException;

    void writeFieldStop() throws ProtocolException;

    void writeListBegin(CollectionHeader list) throws ProtocolException;

    void writeListEnd() throws ProtocolException;

    void writeBool(boolean value) throws ProtocolException;

    void writeI32(int value) throws ProtocolException;

    void writeI64(long value) throws ProtocolException;

    void writeDouble(double value) throws ProtocolException;

    void writeString(String value) throws ProtocolException;
}
