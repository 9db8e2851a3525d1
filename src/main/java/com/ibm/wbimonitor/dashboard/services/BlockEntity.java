/*
 * A mutable holder, seen only inside the package, that ties an ID to a parent ID, a process UID
 * and a list of children. Each setter and getter just stores or returns one field.
 */
package com.ibm.wbimonitor.dashboard.services;

class BlockEntity {
    static final String COPYRIGHT = "Licensed Material - Property of IBM 5724-M24 (c) Copyright IBM Corp. 2005. All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
    /**
     * Both IDs stay 0 until their setters are called; 0 is the only sign that a value is missing.
     */
    private long fMcId;
    private long fParentMCID;
    private String fProcessUID;
    /**
     * This is a raw list with no element type. The getter returns the stored list itself, so
     * callers share it and can change it.
     */
    private java.util.List fChildren;

    void setMcId(long mcId) {
        fMcId = mcId;
    }

    long getMcId() {
        return fMcId;
    }

    java.util.List getFChildren() {
        return fChildren;
    }

    void setFChildren(java.util.List children) {
        fChildren = children;
    }

    String getFProcessUID() {
        return fProcessUID;
    }

    void setFProcessUID(String processUID) {
        fProcessUID = processUID;
    }

    long getParentMCID() {
        return fParentMCID;
    }

    void setParentMCID(long parentMCID) {
        fParentMCID = parentMCID;
    }

}
