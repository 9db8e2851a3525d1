// Stand-in for the application server's configuration model: com.ibm.websphere.models.config.topology.cluster.ClusterMember.
package com.ibm.websphere.models.config.topology.cluster;

public interface ClusterMember {
}
