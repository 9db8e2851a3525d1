// Stand-in for the IDE's visual snippet model (com.ibm.wbit.activity): the object of ElementType.
package com.ibm.wbit.activity.impl;

import com.ibm.wbit.activity.*;

public abstract class ElementTypeImpl extends ModelObjectImpl implements ElementType {
	public String getName() {
		return string("name");
	}

	public void setName(String value) {
		set("name", value);
	}
}
