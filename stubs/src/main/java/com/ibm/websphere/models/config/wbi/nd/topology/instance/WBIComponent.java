// Stand-in for the server's deployment-environment topology model: com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIComponent.
package com.ibm.websphere.models.config.wbi.nd.topology.instance;

import org.eclipse.emf.common.util.EList;

/** A component of the environment (its id is the component type, e.g. WBI_BPC), placed on a role. */
public interface WBIComponent extends WBIBaseElement {
	String getTopologyRole();

	void setTopologyRole(String role);

	/** The data sources (WBIDataSrc). */
	EList getDataSrc();

	/** The authentication aliases (WBIAuthAlias). */
	EList getAuthAliases();

	/** The messaging buses (WBI_SIB). */
	EList getSiBuses();

	/** The settings (WBIProperty). */
	EList getProperties();

	/** The components it depends on (WBIProperty: the component id, the component name). */
	EList getDependencies();
}
