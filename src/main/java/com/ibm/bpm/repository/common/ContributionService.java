package com.ibm.bpm.repository.common;

/**
 * Answers which process application (or toolkit) snapshot a deployed contribution belongs to.
 */
public interface ContributionService {

    /**
     * Takes four string keys, arg0 to arg3, and throws RepositoryException when the repository
     * cannot answer.
     */
    ContributionInfo getContributionInfo(String arg0, String arg1, String arg2, String arg3) throws RepositoryException;

    /** The contribution of the given name in the snapshot of the given id. */
    ContributionInfo getContributionInfo(String snapshotID, String contributionName) throws RepositoryException;
}
