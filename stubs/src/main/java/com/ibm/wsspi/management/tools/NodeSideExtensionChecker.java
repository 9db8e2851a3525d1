// Stand-in for the application server's node federation tool: a product's check, on the node, that the node can join the deployment manager's cell.
package com.ibm.wsspi.management.tools;

import com.ibm.websphere.management.AdminClient;

import java.util.Properties;

public interface NodeSideExtensionChecker {
	/** Throws when the node (its metadata) does not fit the deployment manager (its metadata, its admin client). */
	void checkCompatibility(Properties localNodeMetadata, Properties dmgrMetadata, AdminClient toDmgr) throws Exception;
}
