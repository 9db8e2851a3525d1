package com.ibm.wbit.wiring.ui.commands;

import org.eclipse.swt.widgets.Shell;

/**
 * A command that asks the user (in the shell) before it runs; false cancels it.
 */
public interface IShellCommand {

	/**
	 * The shell is the parent for any question put to the user.
	 */
	boolean validate(Shell shell);
}
