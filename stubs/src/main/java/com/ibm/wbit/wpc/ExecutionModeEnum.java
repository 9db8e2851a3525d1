// Stand-in for the IDE's process-choreographer extension model (com.ibm.wbit.wpc): an enumeration of the model.
package com.ibm.wbit.wpc;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class ExecutionModeEnum extends AbstractEnumerator {

	public static final int MICROFLOW = 0;

	public static final int LONG_RUNNING = 1;

	public static final ExecutionModeEnum MICROFLOW_LITERAL = new ExecutionModeEnum(MICROFLOW, "microflow");

	public static final ExecutionModeEnum LONG_RUNNING_LITERAL = new ExecutionModeEnum(LONG_RUNNING, "longRunning");

	private ExecutionModeEnum(int value, String name) {
		super(value, name);
	}

	/** The literal of that name, or null. */
	public static ExecutionModeEnum get(String name) {
		return MICROFLOW_LITERAL.getName().equals(name) ? MICROFLOW_LITERAL : LONG_RUNNING_LITERAL.getName().equals(name) ? LONG_RUNNING_LITERAL : null;
	}
}
