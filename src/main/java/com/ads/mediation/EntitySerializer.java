package com.ads.mediation;

import org.json.JSONObject;

/**
 * Maps records to and from JSON through their own readJson and writeJson. A record that cannot be
 * read comes back as null, and the failure is logged.
 */
public class EntitySerializer {
    private static final Logger LOG = LoggerFactory.getLogger(EntitySerializer.class);

    public static <T> T fromJsonObject(JSONObject json, Class<T> type) {
        if (json == null) {
            return null;
        }
        try {
            T entity = type.newInstance();
            ((Persistable) entity).readJson(json);
            return entity;
        } catch (Exception e) {
            LOG.error("fromJson " + type.getSimpleName() + ": ", e);
            return null;
        }
    }

    public static <T> T fromJsonString(String json, Class<T> type) {
        try {
            return fromJsonObject(new JSONObject(json), type);
        } catch (Exception e) {
            LOG.error("fromJson " + type.getSimpleName() + ": ", e);
            return null;
        }
    }

    /**
     * A null object gives "null"; an object that is not a record gives its string form.
     */
    public static String toJsonString(Object entity) {
        if (!(entity instanceof Persistable)) {
            return String.valueOf(entity);
        }
        try {
            JSONObject json = new JSONObject();
            ((Persistable) entity).writeJson(json);
            return json.toString();
        } catch (Exception e) {
            LOG.error("toJson " + entity.getClass().getSimpleName() + ": ", e);
            return null;
        }
    }
}
