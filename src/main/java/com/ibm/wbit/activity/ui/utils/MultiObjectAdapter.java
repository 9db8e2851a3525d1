package com.ibm.wbit.activity.ui.utils;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.Notifier;

/**
 * One adapter on several model objects (an edit part watches its model object and the objects it
 * shows of it): it is added to each object once and can be taken off all of them at once; each
 * change of any of them is handed to notify.
 */
public abstract class MultiObjectAdapter implements Adapter {

	/**
	 * These are the objects the adapter was added to, each once, in the order added.
	 */
	private final List<Notifier> targets = new ArrayList<Notifier>();

	/** The object whose change was notified last. */
	private Notifier target;

	/** Adds the adapter to the object (once). */
	public void addToObject(Notifier object) {
		// A null object is ignored. The two checks are separate, so an object the adapter was
		// already on is still recorded once.
		if (object != null && !object.eAdapters().contains(this)) {
			object.eAdapters().add(this);
		}
		if (object != null && !targets.contains(object)) {
			targets.add(object);
		}
	}

	/** Takes the adapter off the object. */
	public void removeFromObject(Notifier object) {
		if (object != null) {
			// Removing the adapter sends it a REMOVING_ADAPTER notification, which notifyChanged
			// ignores.
			object.eAdapters().remove(this);
			targets.remove(object);
		}
	}

	/** Takes the adapter off all the objects it was added to. */
	public void removeFromAll() {
		for (Notifier object : new ArrayList<Notifier>(targets)) {
			object.eAdapters().remove(this);
		}
		targets.clear();
	}

	/** The objects the adapter is on. */
	public List<Notifier> getTargets() {
		// This is the live list. Changing it does not add or remove the adapter on the objects.
		return targets;
	}

	/** Hands on each change of an object; the adapter's own removal from one is none. */
	public void notifyChanged(Notification notification) {
		if (notification.getEventType() == Notification.REMOVING_ADAPTER) {
			return;
		}
		// Records which object changed, so that notify can read it through getTarget.
		target = (Notifier) notification.getNotifier();
		doNotify(notification);
	}

	/** Handles a change (the batched adapter defers its finishing). */
	protected void doNotify(Notification notification) {
		notify(notification);
	}

	/** A change of one of the objects. */
	public abstract void notify(Notification notification);

	public Notifier getTarget() {
		return target;
	}

	public void setTarget(Notifier newTarget) {
		// EMF calls this when the adapter is added to an object, so target names the last object
		// added to until the next change.
		target = newTarget;
	}

	public boolean isAdapterForType(Object type) {
		// Matches no type, so lookups by type never return this adapter.
		return false;
	}
}
