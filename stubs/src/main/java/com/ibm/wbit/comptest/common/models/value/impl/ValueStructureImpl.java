// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.value): the object of ValueStructure.
package com.ibm.wbit.comptest.common.models.value.impl;

import com.ibm.wbit.comptest.common.models.value.ValueElement;
import com.ibm.wbit.comptest.common.models.value.ValueStructure;

import java.util.Iterator;

import org.eclipse.emf.common.util.EList;

public class ValueStructureImpl extends ValueElementImpl implements ValueStructure {
	public ValueStructureImpl() {
	}

	public EList getElements() {
		return list("elements");
	}

	public boolean isSoapEncArray() {
		return bool("soapEncArray");
	}

	public void setSoapEncArray(boolean value) {
		set("soapEncArray", Boolean.valueOf(value));
	}

	/** Adds the element under the given name. */
	public void addNamedElement(String name, ValueElement element) {
		element.setName(name);
		getElements().add(element);
	}

	public void addNamedElement(ValueElement element) {
		getElements().add(element);
	}

	/** The first element of that name, or null. */
	public ValueElement getElementNamed(String name) {
		for (Iterator i = getElements().iterator(); i.hasNext();) {
			ValueElement element = (ValueElement) i.next();
			if (name == null ? element.getName() == null : name.equals(element.getName()))
				return element;
		}
		return null;
	}
}
