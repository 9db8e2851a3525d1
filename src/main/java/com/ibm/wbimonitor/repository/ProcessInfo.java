/*
 * Immutable holder of three strings describing a monitored process.
 * RepositoryAccess.getProcessInfo fills it from the PROCESS_QNAME, PROCESS_ID and PROCESS_TYPE
 * columns of one monitoring-context row, in that constructor order, and toString prints all three.
 */
package com.ibm.wbimonitor.repository;

/** The process a monitoring context monitors: its qualified name, id and type. */
public class ProcessInfo {

    private final String fProcessQName;
    private final String fProcessId;
    private final String fType;

    public ProcessInfo(String processQName, String processId, String type) {
        fProcessQName = processQName;
        fProcessId = processId;
        fType = type;
    }

    public String getProcessQName() {
        return fProcessQName;
    }

    public String getProcessId() {
        return fProcessId;
    }

    public String getType() {
        return fType;
    }

    public String toString() {
        return "ProcessInfo[" + fProcessQName + ", " + fProcessId + ", " + fType + "]";
    }
}
