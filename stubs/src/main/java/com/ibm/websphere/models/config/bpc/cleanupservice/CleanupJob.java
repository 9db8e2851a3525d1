// Stand-in for the application server's configuration model: com.ibm.websphere.models.config.bpc.cleanupservice.CleanupJob.
package com.ibm.websphere.models.config.bpc.cleanupservice;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface CleanupJob extends EObject {
	String getDisplayName();

	/** The age (duration text) an instance must reach to be deleted. */
	String getDeleteOlderThan();

	int getOrderNumber();

	/** The states whose instances are deleted (State). */
	EList getStatesForDeletion();

	/** The templates whose instances are deleted (Template); empty for all. */
	EList getTemplatesForDeletion();
}
