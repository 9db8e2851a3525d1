// Stand-in for the application server's configuration model: com.ibm.websphere.models.config.bpc.cleanupservice.CleanupService.
package com.ibm.websphere.models.config.bpc.cleanupservice;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface CleanupService extends EObject {
	boolean isEnabled();

	/** Minutes a cleanup run may last. */
	int getMaxDuration();

	/** The schedule (cron-like text) of the cleanup runs. */
	String getFrequency();

	int getSlicePerTransaction();

	/** The configured jobs (CleanupJob). */
	EList getCleanupJobs();
}
