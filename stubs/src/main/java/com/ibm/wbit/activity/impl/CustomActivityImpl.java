// Stand-in for the IDE's visual snippet model (com.ibm.wbit.activity): the object of CustomActivity.
package com.ibm.wbit.activity.impl;

import com.ibm.wbit.activity.*;

public class CustomActivityImpl extends CompositeActivityImpl implements CustomActivity {
	public String getTargetNamespace() {
		return string("targetNamespace");
	}

	public void setTargetNamespace(String value) {
		set("targetNamespace", value);
	}
}
