// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.event): an invocation ends.
package com.ibm.wbit.comptest.common.models.event;

public interface EndEvent extends EventElement {
}
