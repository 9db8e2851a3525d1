package com.ibm.wbit.activity.ui.properties;

import com.ibm.wbit.activity.ui.Messages;
import com.ibm.wbit.visual.utils.command.ICommandFramework;
import com.ibm.wbit.visual.utils.details.ChangeHelper;

import org.eclipse.gef.commands.Command;

/**
 * Turns edits of the namespace field into commands on the section's command framework.
 */
final class NamespaceChangeListener extends ChangeHelper {
	final ActivityGeneralSection section;
	NamespaceChangeListener(ActivityGeneralSection section, ICommandFramework commandFramework) {
		super(commandFramework);
		this.section = section;
	}

	/**
	 * Get a human readable name for the command that is created for this change.  This 
	 * name should be localized to the user's language.
	 * @return the command label
	 */
	public String getLabel(){
		return Messages.getString("ActivityGeneralSection.updateNamespaceCmdLabel");
	}

	/**
	 * Create the command that will apply the user's change.
	 */
	public Command createApplyCommand(){
		// A null result means no command is run for this change.
		return section.createUpdateNamespaceCommand();
	}


	/**
	 * Restore the old state.  This method is called when the command cannot be
	 * created, for example if the user entered illegal text.
	 */
	public void restoreOldState(){
		// No state is restored; this only calls validate, which always returns true.
		section.validate();
	}

}
