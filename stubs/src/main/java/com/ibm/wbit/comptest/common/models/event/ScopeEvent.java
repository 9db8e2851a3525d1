// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.event): an event of a test scope.
package com.ibm.wbit.comptest.common.models.event;

public interface ScopeEvent extends EventElement {
}
