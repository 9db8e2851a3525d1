// Stand-in for the IDE's visual snippet model (com.ibm.wbit.activity): the object of XSDElementType.
package com.ibm.wbit.activity.impl;

import com.ibm.wbit.activity.*;

public class XSDElementTypeImpl extends ElementTypeImpl implements XSDElementType {
	public String getNamespace() {
		return string("namespace");
	}

	public void setNamespace(String value) {
		set("namespace", value);
	}

	public boolean isList() {
		return bool("list");
	}

	public void setList(boolean value) {
		set("list", Boolean.valueOf(value));
	}

	public boolean isNillable() {
		return bool("nillable");
	}

	public void setNillable(boolean value) {
		set("nillable", Boolean.valueOf(value));
	}
}
