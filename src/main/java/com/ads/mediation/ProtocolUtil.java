package com.ads.mediation;

/**
 * Helpers for reading a Protocol.
 */
public class ProtocolUtil {

    /**
     * Reads past one value of the given wire type; a struct or list is skipped with all it holds.
     * A type the Protocol has no reader for is left as it stands.
     */
    public static void skip(Protocol prot, byte type) throws ProtocolException {
        switch (type) {
            case 2:
                prot.readBool();
                break;
            case 4:
                prot.readDouble();
                break;
            case 8:
                prot.readI32();
                break;
            case 10:
                prot.readI64();
                break;
            case 11:
                prot.readString();
                break;
            case 12:
                prot.readStructBegin();
                while (true) {
                    CipherString field = prot.readFieldBegin();
                    if (field.type == 0) {
                        break;
                    }
                    skip(prot, field.type);
                    prot.readFieldEnd();
                }
                prot.readStructEnd();
                break;
            case 15:
                CollectionHeader list = prot.readListBegin();
                for (int i = 0; i < list.size; i++) {
                    skip(prot, list.elemType);
                }
                prot.readListEnd();
                break;
            default:
                break;
        }
    }
}
