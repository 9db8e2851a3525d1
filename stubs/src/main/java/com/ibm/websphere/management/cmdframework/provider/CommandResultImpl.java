// Stand-in for the application server's admin command framework: a command's result; successful until an exception is set.
package com.ibm.websphere.management.cmdframework.provider;

import com.ibm.websphere.management.cmdframework.CommandResult;

public class CommandResultImpl implements CommandResult {
	private Throwable exception;
	private Object result;

	public boolean isSuccessful() {
		return exception == null;
	}

	public Throwable getException() {
		return exception;
	}

	public Object getResult() {
		return result;
	}

	public void setResult(Object result) {
		this.result = result;
	}

	public void setException(Throwable exception) {
		this.exception = exception;
	}
}
