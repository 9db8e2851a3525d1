/*
 * Relays each notification it receives, from the split or its contents, to the section's
 * modelChanged.
 */
package com.ibm.wbit.bomap.ui.internal.properties;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.util.EContentAdapter;

final class SplitContentAdapter extends EContentAdapter {
	final DelimiterTextFieldSection section;
	
	SplitContentAdapter(DelimiterTextFieldSection section) {
		this.section = section;
	}
	
	public void notifyChanged(Notification notification) 
	{
		// Superclass keeps the adapter attached to contained objects.
		super.notifyChanged(notification);
		section.modelChanged(notification);
	}
}
