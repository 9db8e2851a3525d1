package com.ibm.bpe.config.commands.eventcollector;

import com.ibm.bpe.config.commands.AbstractBPCAdminCommand;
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

import javax.management.ObjectName;

/**
 * Command that lists all deployment targets for event collectors in the Cell.
 */
public class ListBPCEventCollectorDeploymentTargetsCommand extends AbstractBPCAdminCommand{
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2007, 2009.\n\n";  
    
	/**
	 * Constructor
	 * @param commanddata	CommandData object for which this command handles the execution
	 * @throws CommandNotFoundException 
	 */
	public ListBPCEventCollectorDeploymentTargetsCommand(CommandData commanddata) throws CommandNotFoundException {
		// The command data is passed to the base class unchanged.
		super(commanddata);
	}

	/**
	 * Constructor
	 * @param commandmetadata	CommandMetaData object for which this command handles the execution
	 */
	public ListBPCEventCollectorDeploymentTargetsCommand(CommandMetadata commandmetadata) {
		// The metadata is passed to the base class unchanged.
		super(commandmetadata);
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
	
	
	/**
	 * Performs the command action.
	 * 
	 * @see com.ibm.bpe.config.commands.AbstractBPCAdminCommand#performCommandLogic
	 */
	@Override
	protected Object performCommandLogic(BPCConfigHelper configHelper, Session session) throws Exception {
		// The trace checks wrap entry and exit so the argument array is only built when tracing is
		// on.
		if(TraceLog.isTracing) {
			TraceLog.entry(new Object[]{configHelper, session});
		}		
		
		Object result = null;  // the result to be returned
		
		// The pattern limits the result to applications whose names begin with BPCECollector, so
		// only event collector targets are listed.
		result = BPCAppManagementUtils.getDeploymentTargets(configHelper, session, "BPCECollector.*");
		
		if(TraceLog.isTracing) {
			TraceLog.exit(result);
		}
		// The result is whatever getDeploymentTargets returns, passed back without conversion.
		return result;
	}
}
