// Stand-in for the IDE's visual snippet model (com.ibm.wbit.activity): the object of LocalVariable.
package com.ibm.wbit.activity.impl;

import com.ibm.wbit.activity.*;

public class LocalVariableImpl extends ModelObjectImpl implements LocalVariable {
	public String getName() {
		return string("name");
	}

	public void setName(String value) {
		set("name", value);
	}

	public ElementType getType() {
		return (ElementType) get("type");
	}

	public void setType(ElementType value) {
		set("type", value);
	}
}
