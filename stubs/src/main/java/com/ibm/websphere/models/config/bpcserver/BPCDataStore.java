// Stand-in for the application server's configuration model: com.ibm.websphere.models.config.bpcserver.BPCDataStore (the process container's database settings).
package com.ibm.websphere.models.config.bpcserver;

import org.eclipse.emf.ecore.EObject;

public interface BPCDataStore extends EObject {
	String getSchemaName();

	boolean isCreateTables();
}
