// Stand-in for the IDE's component test library (com.ibm.wbit.comptest.common.utils): creates the commands (each with a new id) and cuts their text into packets for the socket channel.
package com.ibm.wbit.comptest.common.utils;

import com.ibm.wbit.comptest.common.models.command.CommandStatus;
import com.ibm.wbit.comptest.common.models.command.GetEventsCommand;
import com.ibm.wbit.comptest.common.models.command.InvokeComponentCommand;
import com.ibm.wbit.comptest.common.models.command.RegisterTestScopeCommand;
import com.ibm.wbit.comptest.common.models.command.RegistryDefinitionEntry;
import com.ibm.wbit.comptest.common.models.command.StopClientCommand;
import com.ibm.wbit.comptest.common.models.command.UnregisterAttachCommand;
import com.ibm.wbit.comptest.common.models.command.impl.CommandPackageImpl;
import com.ibm.wbit.comptest.common.models.command.impl.CommandStatusImpl;
import com.ibm.wbit.comptest.common.models.command.impl.GetEventsCommandImpl;
import com.ibm.wbit.comptest.common.models.command.impl.InvokeComponentCommandImpl;
import com.ibm.wbit.comptest.common.models.command.impl.RegisterTestScopeCommandImpl;
import com.ibm.wbit.comptest.common.models.command.impl.RegistryDefinitionEntryImpl;
import com.ibm.wbit.comptest.common.models.command.impl.StopClientCommandImpl;
import com.ibm.wbit.comptest.common.models.command.impl.UnregisterAttachCommandImpl;

import org.eclipse.emf.ecore.util.EcoreUtil;

public class CommandUtils {
	/** Registers the command package (and the rest of the test model) for reading its text forms. */
	public static void initPackage() {
		CommandPackageImpl.init();
	}

	public static CommandStatus createCommandStatus() {
		return new CommandStatusImpl();
	}

	public static GetEventsCommand createGetEventsCommand() {
		GetEventsCommand created = new GetEventsCommandImpl();
		created.setID(EcoreUtil.generateUUID());
		return created;
	}

	public static InvokeComponentCommand createInvokeComponentCommand() {
		InvokeComponentCommand created = new InvokeComponentCommandImpl();
		created.setID(EcoreUtil.generateUUID());
		return created;
	}

	public static RegistryDefinitionEntry createRegistryDefinitionEntry() {
		RegistryDefinitionEntry created = new RegistryDefinitionEntryImpl();
		created.setID(EcoreUtil.generateUUID());
		return created;
	}

	public static StopClientCommand createStopClientCommand() {
		StopClientCommand created = new StopClientCommandImpl();
		created.setID(EcoreUtil.generateUUID());
		return created;
	}

	public static UnregisterAttachCommand createUnregisterAttachCommand() {
		UnregisterAttachCommand created = new UnregisterAttachCommandImpl();
		created.setID(EcoreUtil.generateUUID());
		return created;
	}

	public static RegisterTestScopeCommand createRegisterTestScopeCommand() {
		RegisterTestScopeCommand created = new RegisterTestScopeCommandImpl();
		created.setID(EcoreUtil.generateUUID());
		return created;
	}

	/** The command's text in packets that DataOutputStream.writeUTF takes (at most 65535 bytes each: 16000 characters). */
	public static String[] createTransmittableJ2SEMessagesFromCommand(String text) {
		int size = 16000;
		String[] packets = new String[(text.length() + size - 1) / size];
		for (int i = 0; i < packets.length; i++)
			packets[i] = text.substring(i * size, Math.min(text.length(), (i + 1) * size));
		return packets;
	}
}
