package com.ibm.wbit.bomap.ui.internal.editparts;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.ecore.util.EContentAdapter;

/**
 * Content adapter for the model associated with the {@link BOMapConnectionCompositeEditPart}.
 * Whenever the model changes, the owning edit part is notified.
 *
 */
final class BOMapConnectionCompositeEditPartClosure2 extends EContentAdapter {
	final BOMapConnectionCompositeEditPart owner;

	BOMapConnectionCompositeEditPartClosure2(BOMapConnectionCompositeEditPart owner) {
		this.owner = owner;
	}

	/**
	 * The target is always read from the owner's current property map model, not from a stored
	 * field, so it follows the owner if its model changes.
	 */
	public Notifier getTarget() {
		return owner.getPropertyMapModel();
	}
	
	public void notifyChanged(Notification notification) {
		// The superclass call must run first so adapters are attached to newly added content
		// before the owner reacts to the change.
		super.notifyChanged(notification);
		owner.modelChanged(notification);
	}
	
	public boolean isAdapterForType(Object type) {
		// Returning false keeps this adapter from being found by type lookups, so it cannot be
		// mistaken for another registered adapter.
		return false;
	}
}
