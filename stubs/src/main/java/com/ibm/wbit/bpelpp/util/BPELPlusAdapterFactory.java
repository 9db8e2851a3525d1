// Stand-in for the IDE's BPEL extension model (com.ibm.wbit.bpelpp.util): the model's adapter factory, which adapts none of its objects of itself.
package com.ibm.wbit.bpelpp.util;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;

public class BPELPlusAdapterFactory extends AdapterFactoryImpl {

	protected Adapter createAdapter(Notifier target, Object type) {
		return null;
	}
}
