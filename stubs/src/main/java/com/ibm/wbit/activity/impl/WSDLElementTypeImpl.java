// Stand-in for the IDE's visual snippet model (com.ibm.wbit.activity): the object of WSDLElementType.
package com.ibm.wbit.activity.impl;

import com.ibm.wbit.activity.*;

public class WSDLElementTypeImpl extends ElementTypeImpl implements WSDLElementType {
	public String getNamespace() {
		return string("namespace");
	}

	public void setNamespace(String value) {
		set("namespace", value);
	}
}
