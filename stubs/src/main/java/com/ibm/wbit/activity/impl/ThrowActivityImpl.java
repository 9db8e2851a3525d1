// Stand-in for the IDE's visual snippet model (com.ibm.wbit.activity): the object of ThrowActivity.
package com.ibm.wbit.activity.impl;

import com.ibm.wbit.activity.*;
import com.ibm.wbit.activity.Exception;

public class ThrowActivityImpl extends ActivityImpl implements ThrowActivity {
	public String getExceptionType() {
		return string("exceptionType");
	}

	public void setExceptionType(String value) {
		set("exceptionType", value);
	}
}
