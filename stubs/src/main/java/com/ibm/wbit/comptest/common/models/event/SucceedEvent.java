// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.event): an emit succeeded.
package com.ibm.wbit.comptest.common.models.event;

public interface SucceedEvent extends EmitEvent {
}
