// Stand-in for the application server's configuration model: com.ibm.websphere.models.config.topology.cluster.ServerCluster.
package com.ibm.websphere.models.config.topology.cluster;

public interface ServerCluster {
}
