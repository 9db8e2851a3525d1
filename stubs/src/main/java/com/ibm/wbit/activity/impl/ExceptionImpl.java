// Stand-in for the IDE's visual snippet model (com.ibm.wbit.activity): the object of Exception.
package com.ibm.wbit.activity.impl;

import com.ibm.wbit.activity.*;
import com.ibm.wbit.activity.Exception;

public class ExceptionImpl extends TerminalElementImpl implements Exception {
	public boolean isCollapsed() {
		return bool("collapsed");
	}

	public void setCollapsed(boolean value) {
		set("collapsed", Boolean.valueOf(value));
	}
}
