// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.value): the object of CopyOperation.
package com.ibm.wbit.comptest.common.models.value.impl;

import com.ibm.wbit.comptest.common.models.impl.ModelObjectImpl;
import com.ibm.wbit.comptest.common.models.value.CopyOperation;

public class CopyOperationImpl extends ModelObjectImpl implements CopyOperation {
	public CopyOperationImpl() {
	}

	public String getClassName() {
		return (String) get("className");
	}

	public void setClassName(String value) {
		set("className", value);
	}
}
