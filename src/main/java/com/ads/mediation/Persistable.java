package com.ads.mediation;

import org.json.JSONObject;

/**
 * A record that reads and writes its fields on a Protocol and as JSON keyed by its field names.
 */
public interface Persistable {
    void readFrom(Protocol iprot) throws SerializationException;

    void writeTo(Protocol oprot) throws SerializationException;

    void readJson(JSONObject json) throws SerializationException;

    void writeJson(JSONObject json) throws SerializationException;
}
