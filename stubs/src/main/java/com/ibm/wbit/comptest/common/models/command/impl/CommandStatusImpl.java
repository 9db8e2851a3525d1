// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.command): the object of CommandStatus.
package com.ibm.wbit.comptest.common.models.command.impl;

import com.ibm.wbit.comptest.common.models.command.CommandStatus;
import com.ibm.wbit.comptest.common.models.command.CommandStatusCode;
import com.ibm.wbit.comptest.common.models.impl.ModelObjectImpl;

public class CommandStatusImpl extends ModelObjectImpl implements CommandStatus {
	public CommandStatusImpl() {
	}

	public void setStatusCode(CommandStatusCode value) {
		set("statusCode", value);
	}

	public String getMessage() {
		return (String) get("message");
	}

	public void setMessage(String value) {
		set("message", value);
	}

	public String getExceptionClass() {
		return (String) get("exceptionClass");
	}

	public void setExceptionClass(String value) {
		set("exceptionClass", value);
	}

	public void setExceptionTrace(String value) {
		set("exceptionTrace", value);
	}
}
