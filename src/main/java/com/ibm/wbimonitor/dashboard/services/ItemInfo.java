/*
 * One item's record: a process qualified name, a process ID, a type string and two long durations.
 * It is filled through the constructor or through the package-private setters, and the public
 * getters return the values unchanged.
 */
package com.ibm.wbimonitor.dashboard.services;

public class ItemInfo {
    public static final String COPYRIGHT = "Licensed Material - Property of IBM 5724-M24 (c) Copyright IBM Corp. 2005. All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
    private java.lang.String fProcessQName;
    private java.lang.String fProcessId;
    private java.lang.String fType;
    /**
     * The unit of both durations is not fixed here. Callers must agree on one, and nothing stops a
     * negative value.
     */
    private long fElapsedDuration;
    private long fWorkingDuration;

    /**
     * Arguments go in the order name, ID, type, elapsed, working. The two durations are both long,
     * so swapping them still compiles. None of the strings is checked for null.
     */
    public ItemInfo(String pQName, String pId, String pType, long pEDuration,
        long pWDuration) {
        this.fProcessQName = pQName;
        this.fProcessId = pId;
        this.fType = pType;
        this.fElapsedDuration = pEDuration;
        this.fWorkingDuration = pWDuration;
    }

    void setProcessQName(String pQName) {
        this.fProcessQName = pQName;
    }

    public String getProcessQName() {
        return fProcessQName;
    }

    void setProcessId(String id) {
        this.fProcessId = id;
    }

    public String getProcessId() {
        return fProcessId;
    }

    void setElapsedDuration(long pEDuration) {
        this.fElapsedDuration = pEDuration;
    }

    public long getElapsedDuration() {
        return fElapsedDuration;
    }

    void setWorkingDuration(long pWDuration) {

        this.fWorkingDuration = pWDuration;
    }

    public long getWorkingDuration() {

        return fWorkingDuration;
    }

    void setType(String type) {

        this.fType = type;
    }

    public String getType() {

        return fType;
    }

}
