package com.ibm.wbit.activity.codegen;

import org.eclipse.jdt.core.compiler.IProblem;

/**
 * A problem found in the Java of a snippet (a business object or map it names that does not
 * exist): its message, whether it is an error, and where in the source it is.
 */
public class Problem implements IProblem {

	private final String message;

	private final boolean error;

	/**
	 * These stay 0 until their setters are called.
	 */
	private int sourceStart, sourceEnd, sourceLineNumber;

	/**
	 * Stays ExternalProblemNotFixable unless setID gives another id.
	 */
	private int id = IProblem.ExternalProblemNotFixable;

	public Problem(String message, boolean error) {
		this.message = message;
		this.error = error;
	}

	public String[] getArguments() {
		// Never null; a problem here has no message arguments.
		return new String[0];
	}

	public int getID() {
		return id;
	}

	public void setID(int id) {
		this.id = id;
	}

	public String getMessage() {
		return message;
	}

	public char[] getOriginatingFileName() {
		// No file is named; the problem belongs to a snippet's text.
		return null;
	}

	public int getSourceStart() {
		return sourceStart;
	}

	public int getSourceEnd() {
		return sourceEnd;
	}

	public int getSourceLineNumber() {
		return sourceLineNumber;
	}

	public boolean isError() {
		return error;
	}

	public boolean isWarning() {
		// Every problem is either an error or a warning, never info.
		return !error;
	}

	public boolean isInfo() {
		return false;
	}

	public void setSourceEnd(int sourceEnd) {
		this.sourceEnd = sourceEnd;
	}

	public void setSourceLineNumber(int lineNumber) {
		this.sourceLineNumber = lineNumber;
	}

	public void setSourceStart(int sourceStart) {
		this.sourceStart = sourceStart;
	}

	public String toString() {
		return (error ? "error: " : "warning: ") + message; //$NON-NLS-1$ //$NON-NLS-2$
	}
}
