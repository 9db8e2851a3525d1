// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.event): the object of ExecutionEventTrace.
package com.ibm.wbit.comptest.common.models.event.impl;

import com.ibm.wbit.comptest.common.models.event.ExecutionEventTrace;
import com.ibm.wbit.comptest.common.models.impl.CommonElementImpl;

import org.eclipse.emf.common.util.EList;

public class ExecutionEventTraceImpl extends CommonElementImpl implements ExecutionEventTrace {
	public ExecutionEventTraceImpl() {
	}

	public EList getEvents() {
		return list("events");
	}
}
