/*
 * Lists the explorer web applications installed on the target named by the inherited nodeName,
 * serverName and clusterName fields, and it also accepts cell scope. initParameters stores the
 * operationMode parameter, which defaults to ".*". performCommandLogic treats that value as a
 * regular expression and tests the RUNTIME and ARCHIVE operation mode names against it. For each
 * matching mode it adds application name patterns to an alternation, and it passes the result to
 * listApplicationsForTarget, whose list is returned.
 */
package com.ibm.bpe.config.commands.explorer;

import com.ibm.bpe.config.commands.AbstractScopedCommand;
import com.ibm.bpe.config.exception.BPCConfigException;
import com.ibm.bpe.config.exception.InvalidParameterException;
import com.ibm.bpe.config.util.BPCConfigHelper;
import com.ibm.bpe.config.util.appmgmt.BPCAppManagementUtils;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLog;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.CommandValidationException;
import com.ibm.websphere.management.cmdframework.InvalidParameterNameException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;

import java.util.Collection;
import java.util.List;

/**
 * ListInstalledBPCExplorersCommand lists the BPC Explorer applications
 * installed on the given target, filtered by operation mode.
 */
public class ListInstalledBPCExplorersCommand extends AbstractScopedCommand {

    public static final String COPYRIGHT =
        "\n" + "\n" + "(C) Copyright IBM Corporation 2007, 2010." + "\n" + "\n";

    private String _operationMode;

    public ListInstalledBPCExplorersCommand(CommandMetadata inCommandData)
    {
         super(inCommandData);
         // Both constructors enable cell scope, so the command behaves the same however it is
         // built.
         setCellScopeAllowed(true);
    }

    public ListInstalledBPCExplorersCommand(CommandData inCommandData) throws CommandNotFoundException
    {
         super(inCommandData);
         
		 setCellScopeAllowed(true);
    }

    @Override
    protected void initParameters(BPCConfigHelper helper, Session session) throws InvalidParameterNameException, InvalidParameterException {
        
    	// Initialize operationMode...
		Collection setParams = listSetParams();
		// The default ".*" matches any mode name, so both the runtime and the archive explorers
		// are listed when no mode is given.
		if ( setParams.contains("operationMode") )
			_operationMode = (String) getParameter( "operationMode" );
		else
			_operationMode = ".*";
		
    }
    


    /**
     * {@inheritDoc}
     */
    @Override
    protected Object performCommandLogic(BPCConfigHelper helper, Session session) throws Exception {
        if (TraceLog.isTracing)
            TraceLog.entry(new Object[] {helper, session});

        // Starting from null lets the first matching branch add its pattern without a leading "|"
        // separator.
        String appNameRegex=null;
    	
  		// String.matches needs the whole mode name to match the parameter; with the default ".*"
  		// both branches run and the pattern becomes
  		// "BPCExplorer.*|BPEWebClient.*|BPCArchiveExplorer.*".
  		if ( Environment.OperationMode.RUNTIME.toString().matches(_operationMode) ) {
			appNameRegex = appNameRegex == null ? "" : appNameRegex+"|";
			appNameRegex = appNameRegex+"BPCExplorer"+".*"+"|"+"BPEWebClient"+".*";
    	}
    	// When only this branch matches, appNameRegex is still null here, so the pattern is just
    	// "BPCArchiveExplorer.*".
    	if ( Environment.OperationMode.ARCHIVE.toString().matches(_operationMode) ) {
			appNameRegex = appNameRegex == null ? "" : appNameRegex+"|";
			appNameRegex = appNameRegex+"BPCArchiveExplorer"+".*";		    		
    	}

    	// If neither mode name matches the parameter, appNameRegex is still null when it is passed
    	// here.
    	List<String> result = BPCAppManagementUtils.listApplicationsForTarget(helper, session,
                                                               	  			   nodeName,
                                                               	  			   serverName,
                                                               	  			   clusterName,
                                                               	  			   appNameRegex);
         
        if (TraceLog.isTracing)
            TraceLog.exit(result);
            
        return result;
        	
    }
    

	@Override
	protected void validateParameters(BPCConfigHelper helper, Session session) throws CommandValidationException, BPCConfigException {
		// nothing to do
	}
	
}
