package com.ibm.wbit.activity.ui.properties;

import com.ibm.wbit.activity.ui.Messages;
import com.ibm.wbit.visual.utils.command.ICommandFramework;
import com.ibm.wbit.visual.utils.details.ChangeHelper;

import org.eclipse.gef.commands.Command;

final class NameChangeListener extends ChangeHelper {
	final NameSection section;
	NameChangeListener(NameSection section, ICommandFramework commandFramework) {
		super(commandFramework);
		this.section = section;
	}
	/**
	 * Get a human readable name for the command that is created for this change.  This 
	 * name should be localized to the user's language.
	 * @return the command label
	 */
	public String getLabel(){
		return Messages.getString("NameSection.editCmdLabel"); //$NON-NLS-1$
	}

	/**
	 * Create the command that will apply the user's change.
	 */
	public Command createApplyCommand(){
		return section.createUpdateModelCommand();
	}


	/**
	 * Restore the old state.  This method is called when the command cannot be
	 * created, for example if the user entered illegal text.
	 */
	public void restoreOldState(){
		// A rejected name is undone by reloading the text from the model.
		section.initialize();
	}

}
