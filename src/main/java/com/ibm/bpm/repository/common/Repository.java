package com.ibm.bpm.repository.common;

/**
 * A process application repository and its services.
 */
public interface Repository {

    ContributionService getContributionService();

    ProjectService getProjectService();

    /**
     * This method and isProcessCenterRepository can throw RepositoryException, while the service
     * getters declare none.
     */
    String getRepositoryId() throws RepositoryException;

    VersionInfoService getVersionInfoService();

    /** True if this is the process center's repository (where applications are authored). */
    boolean isProcessCenterRepository() throws RepositoryException;
}
