/*
 * Relays EMF changes from a whole model tree to the owning table edit part, skipping adapter
 * attach and detach events.
 */
package com.ibm.wbit.bomap.ui.internal.table;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.util.EContentAdapter;

final class BOMapTableEditPartClosure extends EContentAdapter {

	final BOMapTableEditPart editPart;

	BOMapTableEditPartClosure(BOMapTableEditPart editpart) {
		editPart = editpart;
	}

	public void notifyChanged(Notification notification) {
		// Runs first so the adapter spreads onto newly contained objects and leaves removed ones.
		super.notifyChanged(notification);
		
		// ignore notifications about content adapters being added or removed
		if((notification.getOldValue() instanceof EContentAdapter)
		 || (notification.getNewValue()instanceof EContentAdapter)) {
			return;
		}
		editPart.modelChanged(notification);
	}
}
