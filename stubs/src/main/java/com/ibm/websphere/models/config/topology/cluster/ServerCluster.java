// Stand-in for the application server's configuration model: com.ibm.websphere.models.config.topology.cluster.ServerCluster.
package com.ibm.websphere.models.config.topology.cluster;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface ServerCluster extends EObject {
	String getName();

	/** The cluster's members (ClusterMember). */
	EList getMembers();
}
