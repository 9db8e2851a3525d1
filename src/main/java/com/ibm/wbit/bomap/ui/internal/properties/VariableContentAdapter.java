/*
 * Forwards to the section's modelChanged only those notifications whose new or old value is a
 * String, such as a name change, after the EContentAdapter base has handled them.
 */
package com.ibm.wbit.bomap.ui.internal.properties;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.util.EContentAdapter;

final class VariableContentAdapter extends EContentAdapter {
	
	final TempVariableNameSection section;
	
	VariableContentAdapter(TempVariableNameSection section) {
		this.section = section;
	}
	
	public void notifyChanged(Notification notification) {
		super.notifyChanged(notification);
		if (notification.getNewValue() instanceof String
				|| notification.getOldValue() instanceof String) {
			
			this.section.modelChanged(notification);
		} 
	}
}
