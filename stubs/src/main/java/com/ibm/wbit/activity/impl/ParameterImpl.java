// Stand-in for the IDE's visual snippet model (com.ibm.wbit.activity): the object of Parameter.
package com.ibm.wbit.activity.impl;

import com.ibm.wbit.activity.*;

public class ParameterImpl extends TerminalElementImpl implements Parameter {
	public boolean isObjectType() {
		return bool("objectType");
	}

	public void setObjectType(boolean value) {
		set("objectType", Boolean.valueOf(value));
	}
}
