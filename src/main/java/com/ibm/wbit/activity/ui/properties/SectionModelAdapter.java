package com.ibm.wbit.activity.ui.properties;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;

/**
 * EMF Adapter which re-initializes the section when its model's attributes are set.
 */

final class SectionModelAdapter extends AdapterImpl {
	/**
	 * The adapter holds its section strongly, so the section stays reachable for as long as the
	 * adapter is attached to a model.
	 */
	final AbstractSection section;
	SectionModelAdapter(AbstractSection section) {
		this.section = section;
	}

	public void notifyChanged(Notification msg) {
		// Only attribute SET events refresh the section; adds, removes and unsets are ignored.
		if (msg.getEventType() == Notification.SET) {
			section.initialize();
		}
	}

}
