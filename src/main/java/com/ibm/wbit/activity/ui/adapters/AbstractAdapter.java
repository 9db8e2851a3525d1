/*
 * Base EMF adapter that ignores notifications and keeps no target; subclasses fill classHash with
 * the types it answers for.
 */
package com.ibm.wbit.activity.ui.adapters;

import java.util.HashSet;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.Notifier;

public class AbstractAdapter implements Adapter {
	public static final Object[] EMPTY_ARRAY = new Object[0];

	protected HashSet classHash = new HashSet();

	public void notifyChanged(Notification notification) {
	}

	/**
	 * Always null, since setTarget discards its argument.
	 */
	public final Notifier getTarget() {
		return null;
	}

	public final void setTarget(Notifier newTarget) {
	}

	public boolean isAdapterForType(Object type) {
		return classHash.contains(type);
	}
}
