// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.value): the object of ValueArray.
package com.ibm.wbit.comptest.common.models.value.impl;

import com.ibm.wbit.comptest.common.models.value.ValueArray;
import com.ibm.wbit.comptest.common.models.value.ValueElement;

import org.eclipse.emf.common.util.EList;

public class ValueArrayImpl extends ValueElementImpl implements ValueArray {
	public ValueArrayImpl() {
	}

	public EList getElements() {
		return list("elements");
	}

	public int getDimension() {
		return ((Integer) get("dimension")).intValue();
	}

	public void setDimension(int value) {
		set("dimension", Integer.valueOf(value));
	}

	/** The number of elements. */
	public int getSize() {
		return getElements().size();
	}

	public ValueElement getElementAt(int index) {
		return (ValueElement) getElements().get(index);
	}

	public void removeElementAt(int index) {
		getElements().remove(index);
	}
}
