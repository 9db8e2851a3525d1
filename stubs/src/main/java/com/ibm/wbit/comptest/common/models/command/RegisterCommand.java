// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.command): register extensions with the controller.
package com.ibm.wbit.comptest.common.models.command;

import org.eclipse.emf.common.util.EList;

public interface RegisterCommand extends Command {
	EList getRegistryDefinitionEntries();
}
