// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.value): a sequence (collection) of values.
package com.ibm.wbit.comptest.common.models.value;

import org.eclipse.emf.common.util.EList;

public interface ValueSequence extends ValueElement {
	EList getElements();
	int getSize();
	ValueElement getElementAt(int index);
	void addElementAt(int index, ValueElement element);
	void removeElementAt(int index);
}
