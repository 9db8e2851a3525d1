// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.value): the object of ValueField.
package com.ibm.wbit.comptest.common.models.value.impl;

import com.ibm.wbit.comptest.common.models.value.ValueField;

import org.eclipse.emf.common.util.EList;

public class ValueFieldImpl extends ValueElementImpl implements ValueField {
	public ValueFieldImpl() {
	}

	public String getValue() {
		return (String) get("value");
	}

	public void setValue(String value) {
		set("value", value);
	}

	public EList getEnumerations() {
		return list("enumerations");
	}

	public void setTypeNullable(boolean value) {
		set("typeNullable", Boolean.valueOf(value));
	}
}
