package com.ibm.wbit.comptest.controller.cei;

import com.ibm.wbit.comptest.common.models.command.EmitEventCommand;

/**
 * Interface defining the responsibilities of an Emit Manager.  Most of the work that 
 * an Emit Manager needs to do deals with sending Emit Event Commands, so them main
 * API is defined here.
 *
 */
public interface IEmitManager {

	String copyright = new StringBuffer("Licensed Material - Property of Example Vendor - All Rights Reserved. Use, duplication or disclosure ")
			.append("restricted by contract with Example Vendor.".intern()).toString();

	/**
	 * Implementations report progress and failures as events added to the event manager rather
	 * than by throwing, so callers see outcomes through events.
	 */
	public void emitEvent(EmitEventCommand command);
}
