// Stand-in for the IDE's web service environment (com.ibm.etools.environment.common): the outcome of a web service tool's run, with the outcomes of its steps.
package com.ibm.etools.environment.common;

public class Status {

	public static final int OK = 0;
	public static final int INFO = 1;
	public static final int WARNING = 2;
	public static final int ERROR = 4;

	private final int severity;
	private final String message;
	private final Throwable throwable;
	private final Status[] children;

	public Status(int severity, String message, Throwable throwable, Status[] children) {
		this.severity = severity;
		this.message = message;
		this.throwable = throwable;
		this.children = children == null ? new Status[0] : children;
	}

	public int getSeverity() {
		return severity;
	}

	public String getMessage() {
		return message;
	}

	public Throwable getThrowable() {
		return throwable;
	}

	public Status[] getChildren() {
		return children;
	}
}
