package com.ibm.wbit.wiring.ui.contributions;

import com.ibm.wbit.wiring.ui.utils.SmartOperation;

import org.eclipse.gef.commands.Command;

/**
 * A contribution that keeps content of an operation, which it moves when the operation is
 * replaced.
 */
public interface ISCAUIContribution3 extends ISCAUIContribution {

	/**
	 * Builds the command that moves this contribution's content from the replaced operation to the
	 * one replacing it.
	 */
	Command createMoveContentCommand(SmartOperation from, SmartOperation to);
}
