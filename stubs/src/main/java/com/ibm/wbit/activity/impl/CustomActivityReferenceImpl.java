// Stand-in for the IDE's visual snippet model (com.ibm.wbit.activity): the object of CustomActivityReference.
package com.ibm.wbit.activity.impl;

import com.ibm.wbit.activity.*;

public class CustomActivityReferenceImpl extends ActivityImpl implements CustomActivityReference {
	public String getTargetNamespace() {
		return string("targetNamespace");
	}

	public void setTargetNamespace(String value) {
		set("targetNamespace", value);
	}
}
