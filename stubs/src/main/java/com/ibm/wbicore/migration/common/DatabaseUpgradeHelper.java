// Stand-in for the server's database upgrade tool: what a component hands the tool, its databases per deployment target.
package com.ibm.wbicore.migration.common;

import com.ibm.wbicore.migration.MigrationException;

import java.util.List;

public interface DatabaseUpgradeHelper {
	/** The kinds of deployment target. */
	enum TYPE {
		Server, ServerCluster
	}

	String getComponentName();

	List<DeploymentTargetConfig> getComponentDatabaseConfig() throws MigrationException;
}
