// Stand-in for the application server's configuration model: com.ibm.websphere.models.config.bpelflowmanager.PerformanceOptimizations.
package com.ibm.websphere.models.config.bpelflowmanager;

import org.eclipse.emf.ecore.EObject;

public interface PerformanceOptimizations extends EObject {
	/** Whether navigation through the work manager is allowed. */
	boolean isAllow();

	String getNavigationMode();

	WorkManagerNavigation getWorkManagerNavigation();

	InterTransactionCache getInterTransactionCache();
}
