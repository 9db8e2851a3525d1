// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.value): an array of values.
package com.ibm.wbit.comptest.common.models.value;

import org.eclipse.emf.common.util.EList;

public interface ValueArray extends ValueElement {
	EList getElements();
	int getDimension();
	void setDimension(int value);
	int getSize();
	ValueElement getElementAt(int index);
	void removeElementAt(int index);
}
