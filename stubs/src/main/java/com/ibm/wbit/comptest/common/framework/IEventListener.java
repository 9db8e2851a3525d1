// Stand-in for the IDE's component test library (com.ibm.wbit.comptest.common.framework): told of each event the test controller reports.
package com.ibm.wbit.comptest.common.framework;

import com.ibm.wbit.comptest.common.models.event.EventElement;

public interface IEventListener {
	void eventOccurred(EventElement event);
}
