// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.event): the user gives the request of an invocation.
package com.ibm.wbit.comptest.common.models.event;

public interface InteractiveComponentInvocationEvent extends ComponentInvocationEvent, InteractiveEvent {
}
