// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.event): the user gives the response of an emulated call.
package com.ibm.wbit.comptest.common.models.event;

public interface InteractiveEmulatorEvent extends EmulatorEvent, InteractiveEvent {
}
