/*
 * Lists the two client kinds and looks one up either by constant name or by its type string. Each
 * constant's constructor registers itself in two maps held by a nested class, which an enum
 * constructor may touch, unlike the enum's own non-constant static fields.
 */
package org.zenritec.elasticstack.client;

import java.util.HashMap;
import java.util.Map;

import org.zenritec.sdk.toolkit.util.lang.StrUtil;

public enum  ElasticClientType {
    REST("rest"),
    TRANSPORT("transport"),
    ;
    private String type;
    ElasticClientType(String type){
        this.type = type ;
        ElasticClientTypeTypeHolder.NAME_MAPPING.put(this.name(),this);
        ElasticClientTypeTypeHolder.TYPE_MAPPING.put(this.type,this);
    }

    public String getType() {
        return type;
    }

    /**
     * Lookup is exact and case-sensitive after trimming, so " REST " finds REST but "Rest" does
     * not.
     */
    public static ElasticClientType getClientTypeByName(String name) {
        String _name = StrUtil.trimToNull(name);
        return null == _name ? null : ElasticClientTypeTypeHolder.NAME_MAPPING.get(_name);
    }

    public static ElasticClientType getClientTypeByType(String type) {
        String _type = StrUtil.trimToNull(type);
        return null == _type ? null : ElasticClientTypeTypeHolder.TYPE_MAPPING.get(_type);
    }

    private static class ElasticClientTypeTypeHolder {
        private static final Map<String, ElasticClientType> NAME_MAPPING = new HashMap<>();
        private static final Map<String, ElasticClientType> TYPE_MAPPING = new HashMap<>();
    }

}
