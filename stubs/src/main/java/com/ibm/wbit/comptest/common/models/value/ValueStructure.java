// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.value): a structured value: its named elements.
package com.ibm.wbit.comptest.common.models.value;

import org.eclipse.emf.common.util.EList;

public interface ValueStructure extends ValueElement {
	EList getElements();
	boolean isSoapEncArray();
	void setSoapEncArray(boolean value);
	void addNamedElement(String name, ValueElement element);
	void addNamedElement(ValueElement element);
	ValueElement getElementNamed(String name);
}
