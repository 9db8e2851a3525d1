// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.event): the events a client received.
package com.ibm.wbit.comptest.common.models.event;

import com.ibm.wbit.comptest.common.models.CommonElement;

import org.eclipse.emf.common.util.EList;

public interface ExecutionEventTrace extends CommonElement {
	EList getEvents();
}
