package com.ibm.bpm.repository.common;

/**
 * A version context: a snapshot of a process application or toolkit project in a workspace (track).
 */
public interface VersionContextInfo {

    /**
     * True for a toolkit snapshot, false for a process application snapshot.
     */
    boolean isToolkit();

    String getProjectName();

    String getProjectAcronym();

    String getSnapshotName();

    String getSnapshotId();

    String getSnapshotAcronym();

    String getWorkspaceName();

    String getWorkspaceAcronym();
}
