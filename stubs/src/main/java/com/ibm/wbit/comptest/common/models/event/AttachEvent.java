// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.event): an attached module was called.
package com.ibm.wbit.comptest.common.models.event;

public interface AttachEvent extends EventElement {
}
