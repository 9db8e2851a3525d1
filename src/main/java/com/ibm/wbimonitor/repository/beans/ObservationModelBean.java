/*
 * Immutable record of an observation model with its id, name, parent model id and project name,
 * each set once by the constructor.
 */
package com.ibm.wbimonitor.repository.beans;

/** An observation (monitor) model in the repository; parentId is 0 for a root model. */
public class ObservationModelBean {

    private final long fId;
    private final String fName;
    private final long fParentId;
    private final String fProjectName;

    public ObservationModelBean(long id, String name, long parentId, String projectName) {
        fId = id;
        fName = name;
        fParentId = parentId;
        fProjectName = projectName;
    }

    public long getId() {
        return fId;
    }

    public String getName() {
        return fName;
    }

    public long getParentId() {
        return fParentId;
    }

    public String getProjectName() {
        return fProjectName;
    }

    /**
     * Leaves out the parent and the project, e.g. ObservationModelBean[2, OrderMonitor].
     */
    public String toString() {
        return "ObservationModelBean[" + fId + ", " + fName + "]";
    }
}
