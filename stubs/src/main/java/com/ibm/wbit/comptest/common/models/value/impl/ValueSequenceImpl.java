// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.value): the object of ValueSequence.
package com.ibm.wbit.comptest.common.models.value.impl;

import com.ibm.wbit.comptest.common.models.value.ValueElement;
import com.ibm.wbit.comptest.common.models.value.ValueSequence;

import org.eclipse.emf.common.util.EList;

public class ValueSequenceImpl extends ValueElementImpl implements ValueSequence {
	public ValueSequenceImpl() {
	}

	public EList getElements() {
		return list("elements");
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

	/** Adds the element at the index (the end when the index is past it). */
	public void addElementAt(int index, ValueElement element) {
		getElements().add(Math.min(index, getElements().size()), element);
	}
}
