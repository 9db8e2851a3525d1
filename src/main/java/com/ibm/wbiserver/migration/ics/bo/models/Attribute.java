package com.ibm.wbiserver.migration.ics.bo.models;

/**
 * An attribute of a business object: its name, whether it is a key, and for a business object
 * child its type and whether it holds many.
 */
public class Attribute {

    /**
     * A new attribute is a simple (null type), single, non-key attribute until its setters are
     * called.
     */
    private String name = null;
    private boolean key = false;
    private String type = null;
    private boolean many = false;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isKey() {
        return key;
    }

    public void setKey(boolean key) {
        this.key = key;
    }

    /**
     * The business object type of a child attribute; null for a simple attribute.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isMany() {
        return many;
    }

    public void setMany(boolean many) {
        this.many = many;
    }

    /**
     * For example "<name=id, key=true, type=null, many=false>".
     */
    public String toString() {
        return "<name=" + name + ", key=" + key + ", type=" + type + ", many=" + many + ">"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
    }
}
