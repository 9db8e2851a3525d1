/*
 * Refreshes the owning parameter-binding connection when a ToLocation or FromLocation it is
 * attached to reports a change whose new value is a String; all other notifiers and values are
 * ignored.
 */
package com.ibm.wbit.mediation.ui.editor.editparts;

import com.ibm.wbit.mediation.model.FromLocation;
import com.ibm.wbit.mediation.model.ToLocation;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.util.EContentAdapter;

final class LocationChangeAdapter extends EContentAdapter {

	final ParameterBindingConnectionEditPart owner;
	
	LocationChangeAdapter(ParameterBindingConnectionEditPart owner) {
		this.owner = owner;
	}
	
	/**
	 * Does not call super.notifyChanged, so the adapter is not spread to contained objects and
	 * stays only on the location that addModelListeners attached it to.
	 */
	public void notifyChanged(Notification notification) {
		Object obj = notification.getNotifier();
		if (obj instanceof ToLocation) {
			if (notification.getNewValue() instanceof String) {
				owner.refreshVisuals();
			}
		} else
		if (obj instanceof FromLocation) {
			if (notification.getNewValue() instanceof String) {
				owner.refreshVisuals();
			}
		}
	}

}
