// Stand-in for the server's deployment-environment topology model: com.ibm.websphere.models.config.wbi.nd.topology.instance.WBICluster.
package com.ibm.websphere.models.config.wbi.nd.topology.instance;

public interface WBICluster extends WBIBaseElement {
}
