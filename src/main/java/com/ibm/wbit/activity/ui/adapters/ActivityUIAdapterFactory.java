package com.ibm.wbit.activity.ui.adapters;

import com.ibm.wbit.activity.util.ActivityAdapterFactory;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;

public class ActivityUIAdapterFactory extends ActivityAdapterFactory {

	/**
	 * static instance of adapter factory
	 */
	static ActivityUIAdapterFactory instance;

	/**
	 * @return static instance of this factory.
	 */
	public static ActivityUIAdapterFactory getInstance() {
		// Lazy singleton with no synchronization, so it assumes all callers run on one thread.
		if (instance == null) {
			instance = new ActivityUIAdapterFactory();
		}
		return instance;
	}

	/**
	 * Always creates a fresh adapter instead of reusing one already attached, and attaches it only
	 * if it claims the requested type.
	 */
	public Adapter adaptNew(Notifier target, Object type) {
		Adapter adapter = createAdapter(target, type);
		if ((adapter != null) && adapter.isAdapterForType(type)) {
			associate(adapter, target);
			return adapter;
		}
		return null;
	}
	
	/**
	 * @return always null; no resolution is performed
	 */
	protected Object resolve(Object target, Object type) {
		return null;
	}	
}
