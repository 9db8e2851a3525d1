// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.command): the code of a command's status.
package com.ibm.wbit.comptest.common.models.command;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class CommandStatusCode extends AbstractEnumerator {
	public static final int ERROR = 1;

	/** The command failed; the status's message tells why. */
	public static final CommandStatusCode ERROR_LITERAL = new CommandStatusCode(ERROR, "ERROR");

	private CommandStatusCode(int value, String name) {
		super(value, name);
	}
}
