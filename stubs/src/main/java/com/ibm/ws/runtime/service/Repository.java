// Stand-in for the application server's configuration repository service.
package com.ibm.ws.runtime.service;

public interface Repository {
    ConfigRoot getConfigRoot();

    /** The location of the configuration repository. */
    String getRootURI();

    /** The name of the server this process runs. */
    String getServerName();

    /** The node the server runs on. */
    default String getNodeName() {
        return null;
    }

    /** The cluster the server is a member of; null for a server outside a cluster. */
    default String getClusterName() {
        return null;
    }
}
