// Stand-in for the IDE's component test library (com.ibm.wbit.comptest.common.models.value): a value element's copy operation (the class its copy operation names).
package com.ibm.wbit.comptest.common.models.value;

public interface ValueElementCopier {
	/** The value element to hand to the runtime in place of the given one, for the runtime object (null when none is made yet). */
	ValueElement copyElement(ValueElement element, Object runtimeObject);
}
