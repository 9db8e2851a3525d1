package com.ibm.bpm.repository.common;

/**
 * Finds the process application repository: the local one, the one of a cluster or of a server.
 * The runtime registers its locator as a service (WsServiceRegistry).
 */
public interface RepositoryLocator {

    /**
     * This is the only lookup here that declares no RepositoryException.
     */
    Repository getLocalRepository();

    Repository getRepositoryInCluster(String clusterName) throws RepositoryException;

    Repository getRepositoryOnServer(String nodeName, String serverName) throws RepositoryException;
}
