// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.event): an emit starts.
package com.ibm.wbit.comptest.common.models.event;

public interface StartEmitEvent extends EmitEvent {
}
