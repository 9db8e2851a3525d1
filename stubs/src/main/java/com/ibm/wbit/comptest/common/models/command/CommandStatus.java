// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.command): the outcome of a command.
package com.ibm.wbit.comptest.common.models.command;

import org.eclipse.emf.ecore.EObject;

public interface CommandStatus extends EObject {
	void setStatusCode(CommandStatusCode value);
	String getMessage();
	void setMessage(String value);
	String getExceptionClass();
	void setExceptionClass(String value);
	void setExceptionTrace(String value);
}
