// Stand-in for the IDE's SCA model manager UI (com.ibm.wbit.sca.model.manager.ui.util): the GEF command stack of a module's edit model.
package com.ibm.wbit.sca.model.manager.ui.util;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;

public class GEFToEMFCommandStack extends CommandStack {

	/**
	 * Runs the command on the stack (the flags ask for the model's and the files' checks, which the
	 * stack here does not make); a check refused would end it with InterruptedException.
	 */
	public void execute(Command command, boolean notify, boolean validateEdit) throws InterruptedException {
		execute(command);
	}
}
