package com.ibm.bpe.config.commands;

import com.ibm.bpe.config.exception.BPCConfigException;
import com.ibm.bpe.config.exception.InvalidParameterException;
import com.ibm.bpe.config.util.BPCConfigHelper;
import com.ibm.bpe.config.util.topology.BPCTopologyUtils;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.CommandLoadException;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.CommandValidationException;
import com.ibm.websphere.management.cmdframework.InvalidParameterNameException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;
import com.ibm.ws.runtime.service.VariableMap;
import com.ibm.ws.runtime.service.VariableMapFactory;
import com.ibm.wsspi.runtime.config.ConfigService;
import com.ibm.wsspi.runtime.config.ConfigServiceFactory;
import com.ibm.wsspi.runtime.variable.UndefinedVariableException;

/**
 * This WCCM command expands variables like ${...} to its defined String value.
 * 
 */
public class ExpandBPCVariablesCommand extends AbstractScopedCommand {
	
	public final static String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2009, 2010.\n\n";

	//////////////////////////////////////////////////////////////////////////////////////////
	// instance data
	//////////////////////////////////////////////////////////////////////////////////////////
	private String _variableString;
	
	/**
	 * This is constructor for wsadmin command.
	 * 
	 * @param inCommandData
	 */

	public ExpandBPCVariablesCommand(CommandData inCommandData)
			throws CommandNotFoundException, CommandLoadException {

		super(inCommandData);
		
        // Unlike most scoped commands this one also accepts cell, cluster-node and node scopes,
        // since variables can be defined at each level.
        setCellScopeAllowed(true);
        setClusterNodeAllowed(true);
        setNodeScopeAllowed(true);
	}

	/**
	 * Constructor taking the command metadata.
	 * 
	 * @param metadata
	 */
	public ExpandBPCVariablesCommand(CommandMetadata metadata) throws CommandNotFoundException
	{

		super(metadata);
        
        setCellScopeAllowed(true);
        setClusterNodeAllowed(true);
        setNodeScopeAllowed(true);	}
	
	/**
	 * Extracts the command parameter and store them.
	 */
	@Override
	protected void initParameters(BPCConfigHelper configHelper, Session session) throws InvalidParameterNameException, InvalidParameterException 
	{		
		_variableString = (String)getParameter("variableString");
	}


	/** 
	 * This method really does the work for the command.
	 * First - create a config service for the cell, node, server and cluster of the scope
	 * Second - create and refresh the variable map of that config service
	 * Third - use the variable map to expand the given variable string;
	 * an undefined variable leaves the string unchanged
	 */
	@Override
	protected Object performCommandLogic(BPCConfigHelper configHelper, Session session) throws Exception
	{
		if (TraceLog.isTracing) TraceLog.entry(new Object[]{nodeName, serverName, clusterName, _variableString});
		
		// first, get config service
		String cellName = BPCTopologyUtils.getCellName(configHelper,
					session,
					this.cellScope);
		// Reads the configuration repository directly from the location given by this system
		// property; if it is not set, null is passed to the factory.
		String root = System.getProperty("was.repository.root");
		if (TraceLog.isTracing) TraceLog.trace(TraceLogger.LEVEL_FINEST,
			"was.repository.root=" + root + ".");
		
		// Node and server must not be null here, so an absent value becomes an empty string; the
		// cluster name is passed through as it is.
		ConfigService configService = ConfigServiceFactory.createConfigService(root,
			cellName, ensureNotNull(nodeName), ensureNotNull(serverName), clusterName);
		
		// second, get variable map
		VariableMap vmap = VariableMapFactory.createVariableMap(configService);
		// Refreshing loads the current variable definitions before any expansion is done.
		vmap.refresh();

		// third, do the work
		String result;
		try
		{
			result = vmap.expand(_variableString);
		}
		catch (UndefinedVariableException xcpt)
        {
			if (TraceLog.isTracing) TraceLog.trace(TraceLogger.LEVEL_FINE, "WAS variable " + _variableString + " is not defined.");
			result = _variableString;
		}
		if (TraceLog.isTracing) TraceLog.exit(result);
		return result;

		
	}
	
	/**
	 * No parameters need to be validated for this command.
	 */
	@Override
	protected void validateParameters(BPCConfigHelper configHelper, Session session) throws CommandValidationException, BPCConfigException
	{
				
	}

	/**
	 * If string is null, return "", otherwise return string.
	 * 
	 * @param string
	 *            The string to be checked.
	 * @return String Either "" or string if it is not null.
	 */
	private String ensureNotNull(String string) {
		return string == null ? "" : string;
	}	
	
}
