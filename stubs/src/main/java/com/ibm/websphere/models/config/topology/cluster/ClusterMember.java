// Stand-in for the application server's configuration model: com.ibm.websphere.models.config.topology.cluster.ClusterMember.
package com.ibm.websphere.models.config.topology.cluster;

import org.eclipse.emf.ecore.EObject;

public interface ClusterMember extends EObject {
	String getMemberName();

	String getNodeName();
}
