package com.ibm.wbiserver.migration.ics.rel.models;

import java.util.LinkedHashMap;

/**
 * A role of a relationship: the business object it holds, its runtime table and stored procedure
 * (with their owners) and its key attributes, each a path in the business object with the table
 * column that holds it (null for the data of a simple-type role).
 */
public class Role {

    private String name = null;
    private String qName = null;
    /**
     * managed starts as false and the names as null until they are set.
     */
    private Boolean managed = Boolean.FALSE;
    private String boName = null;
    private String runTimeTableName = null;
    private String runTimeTableOwnerName = null;
    private String runTimeSProcName = null;
    private String runTimeSProcOwnerName = null;
    /**
     * Paths map to columns in insertion order. A path added again keeps its place and takes the
     * new column, and a null column marks the data of a simple-type role.
     */
    private final LinkedHashMap keyAttrs = new LinkedHashMap();

    public Role(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * The name of the relationship the role belongs to.
     */
    public String getQName() {
        return qName;
    }

    public void setQName(String qName) {
        this.qName = qName;
    }

    public Boolean isManaged() {
        return managed;
    }

    public void setManaged(Boolean managed) {
        this.managed = managed;
    }

    public String getBoName() {
        return boName;
    }

    public void setBoName(String boName) {
        this.boName = boName;
    }

    public String getRunTimeTableName() {
        return runTimeTableName;
    }

    public void setRunTimeTableName(String runTimeTableName) {
        this.runTimeTableName = runTimeTableName;
    }

    public String getRunTimeTableOwnerName() {
        return runTimeTableOwnerName;
    }

    public void setRunTimeTableOwnerName(String runTimeTableOwnerName) {
        this.runTimeTableOwnerName = runTimeTableOwnerName;
    }

    public String getRunTimeSProcName() {
        return runTimeSProcName;
    }

    public void setRunTimeSProcName(String runTimeSProcName) {
        this.runTimeSProcName = runTimeSProcName;
    }

    public String getRunTimeSProcOwnerName() {
        return runTimeSProcOwnerName;
    }

    public void setRunTimeSProcOwnerName(String runTimeSProcOwnerName) {
        this.runTimeSProcOwnerName = runTimeSProcOwnerName;
    }

    public void addKeyAttr(String path, String column) {
        keyAttrs.put(path, column);
    }

    /**
     * The key attributes: path to column, in the order they were added.
     */
    public LinkedHashMap getKeyAttrs() {
        // The map itself is returned, not a copy.
        return keyAttrs;
    }
}
