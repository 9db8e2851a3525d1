/*
 * Administrative command that returns the installed applications on the chosen node, server or
 * cluster target whose names match either of two patterns. Both constructors allow cell scope. The
 * command takes no parameters, so initParameters and validateParameters do nothing.
 * performCommandLogic queries once per pattern and merges the two results into one list.
 */
package com.ibm.bpe.config.commands.explorer;

import com.ibm.bpe.config.commands.AbstractScopedCommand;
import com.ibm.bpe.config.exception.BPCConfigException;
import com.ibm.bpe.config.exception.InvalidParameterException;
import com.ibm.bpe.config.util.BPCConfigHelper;
import com.ibm.bpe.config.util.appmgmt.BPCAppManagementUtils;
import com.ibm.bpe.util.TraceLog;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.CommandValidationException;
import com.ibm.websphere.management.cmdframework.InvalidParameterNameException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;

import java.util.List;

/**
 * Lists all installed explorers.
 */
public class ListInstalledExplorersCommand extends AbstractScopedCommand {

	/** IBM copyright */
	public static final String COPYRIGHT =
		"\n\n"
		+ "(C) Copyright IBM Corporation 2007, 2009.\n\n";
	
	/**
	 * Creates a new instance to list installed explorers.
	 * 
	 * @param commandMetaData The command meta data.
	 */
	public ListInstalledExplorersCommand(CommandMetadata commandMetaData) {
		super(commandMetaData);
		// Both constructors make this call, so the command accepts cell scope whichever way it is
		// built.
		setCellScopeAllowed(true);
	}

	/**
	 * Creates a new instance to list installed explorers.
	 * 
	 * @param commandData The command data.
	 * @throws CommandNotFoundException
	 */
	public ListInstalledExplorersCommand(CommandData commandData)
			throws CommandNotFoundException {
		super(commandData);
		setCellScopeAllowed(true);
	}


	/**
	 * {@inheritDoc}
	 */
	protected void initParameters(BPCConfigHelper bpcConfigHelper,
			Session session) throws InvalidParameterNameException,
			InvalidParameterException {
		// no parameters to init
	}

	/**
	 * {@inheritDoc}
	 */
	protected Object performCommandLogic(BPCConfigHelper bpcConfigHelper,
			Session session) throws Exception {
		
		if (TraceLog.isTracing) {
			TraceLog.entry(new Object[]{bpcConfigHelper, session});
		}
		
		// nodeName, serverName and clusterName are inherited from the scoped base class. The last
		// argument is the name pattern handed to the lookup helper.
		List installedExplorers = BPCAppManagementUtils.listApplicationsForTarget(bpcConfigHelper, session, nodeName, serverName, clusterName,
				"BPCExplorer.*");
		
		// addAll appends to the list returned by the first query, so that list must be modifiable.
		// Matches for the first pattern come before matches for the second.
		installedExplorers.addAll(BPCAppManagementUtils.listApplicationsForTarget(bpcConfigHelper, session, nodeName, serverName, clusterName,
				"BPEWebClient.*"));
		
		if (TraceLog.isTracing) {
			TraceLog.exit(installedExplorers);
		}
		
		// This merged list is the command's result. It is empty when neither query finds an
		// application.
		return installedExplorers;
	}

	/**
	 * {@inheritDoc}
	 */
	protected void validateParameters(BPCConfigHelper bpcConfigHelper,
			Session session) throws CommandValidationException,
			BPCConfigException {
		// no parameters to validate
	}   
   
}
