// Stand-in for the application server's configuration model: com.ibm.websphere.models.config.bpelflowmanager.BPELFlowManager.
package com.ibm.websphere.models.config.bpelflowmanager;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface BPELFlowManager extends EObject {
	/** The configured state observers (their names). */
	EList getStateObserver();

	/** The container's custom properties (Property: name/value). */
	EList getProperties();

	/** How often a failed navigation message is retried before it goes to the hold queue. */
	int getRetryLimit();

	/** The JNDI name of the retention queue. */
	String getRetentionQueue();

	int getMaxNumberOfMessagesInRetentionQueue();

	/** The JNDI name of the hold queue. */
	String getHoldQueue();

	PerformanceOptimizations getPerformanceOptimizations();

	com.ibm.websphere.models.config.bpc.cleanupservice.CleanupService getCleanupService();
}
