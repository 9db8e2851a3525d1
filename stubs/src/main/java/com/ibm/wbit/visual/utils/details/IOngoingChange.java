// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.utils.details): a change the user is making in a details widget, applied as a command when done.
package com.ibm.wbit.visual.utils.details;

import org.eclipse.gef.commands.Command;

public interface IOngoingChange {

	String getLabel();

	Command createApplyCommand();

	void restoreOldState();
}
