package com.ibm.bpm.repository.common;

/**
 * A contribution (a deployed module) and the version contexts it belongs to.
 */
public interface ContributionInfo {

    /**
     * The name of the contribution, which is the deployed module.
     */
    String getContributionName();

    /** The process application (or toolkit) snapshot that holds the contribution. */
    VersionContextInfo getRootVersionContextInfo();

    /** The toolkit snapshot the contribution comes from, or null. */
    VersionContextInfo getToolkitVersionContextInfo();
}
