// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.command): the object of RegisterCommand.
package com.ibm.wbit.comptest.common.models.command.impl;

import com.ibm.wbit.comptest.common.models.command.RegisterCommand;

import org.eclipse.emf.common.util.EList;

public class RegisterCommandImpl extends CommandImpl implements RegisterCommand {
	public RegisterCommandImpl() {
	}

	public EList getRegistryDefinitionEntries() {
		return list("registryDefinitionEntries");
	}
}
