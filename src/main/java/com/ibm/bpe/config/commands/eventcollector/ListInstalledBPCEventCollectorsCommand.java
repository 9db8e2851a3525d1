package com.ibm.bpe.config.commands.eventcollector;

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
 * Command action that lists all Installed event collectors for a specific
 * deployment target or for the whole cell.
 */
//
// -clusterName (String) or -nodeName (String) & -serverName (String) 
//
public class ListInstalledBPCEventCollectorsCommand extends AbstractScopedCommand{
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2007, 2009.\n\n";  
    
	/**
	 * Cell scope is allowed, so the command may run without a cluster, node or server and then
	 * covers the whole cell.
	 */
	public ListInstalledBPCEventCollectorsCommand(CommandMetadata commandmetadata)
	{
		super(commandmetadata);
		// This must be set in both constructors, otherwise one creation path would reject a call
		// without a target.
		setCellScopeAllowed(true);
	}
	
	/**
	 * Mirrors the metadata constructor, including the cell scope setting.
	 */
	public ListInstalledBPCEventCollectorsCommand(CommandData commanddata)
				throws CommandNotFoundException 
			{
				super(commanddata);
				setCellScopeAllowed(true);
			}
    
    /*
     * No parameter defined.
     */
    protected void initParameters(BPCConfigHelper configHelper, Session session) 
            throws InvalidParameterNameException, InvalidParameterException {
    }
    
    /*
     * No parameter validation required.
     */
    protected void validateParameters(BPCConfigHelper configHelper, Session session) 
            throws CommandValidationException, BPCConfigException {
    }
	
	/*
	 * Performs the command action.
	 * 
	 * @see com.ibm.bpe.config.commands.AbstractScopedCommand#performCommandLogic
	 */
	@Override
	protected Object performCommandLogic(BPCConfigHelper configHelper, Session session) throws Exception {
		if(TraceLog.isTracing) {
			TraceLog.entry(new Object[]{configHelper, session});
		}		
		
		// Declared as a raw List because listApplicationsForTarget is used without an element
		// type.
		List result = null;  // the result to be returned
		
		// clusterName, nodeName and serverName are fields in the base class
		// The base class parses the parameters 
		result = BPCAppManagementUtils
			.listApplicationsForTarget(configHelper, session, nodeName, serverName, clusterName, "BPCECollector.*");
		
		if(TraceLog.isTracing) {
			TraceLog.exit(result);
		}
		return result;
	}
}
