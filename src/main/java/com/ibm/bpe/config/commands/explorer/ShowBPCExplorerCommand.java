package com.ibm.bpe.config.commands.explorer;

import com.ibm.bpe.config.commands.AbstractBPCAdminCommand;
import com.ibm.bpe.config.exception.BPCConfigException;
import com.ibm.bpe.config.exception.InvalidParameterException;
import com.ibm.bpe.config.util.BPCConfigHelper;
import com.ibm.bpe.config.util.appmgmt.BPCAppManagementUtils;
import com.ibm.bpe.config.util.topology.BPCTopologyUtils;
import com.ibm.etools.commonarchive.EARFile;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.application.client.AppDeploymentTask;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.CommandValidationException;
import com.ibm.websphere.management.cmdframework.InvalidParameterNameException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.management.ObjectName;

/**
 * <p> This command shows the configuration of an installed Business Process
 * Choreographer Explorer.</p>
 * <p>The following parameters are used:
 * <ul>
 *   <li> <code>appName</code>: the application name of
 *   the installed explorer.</li>
 *   <li> <code>omitNull</code>: optional flag.</li>
 * </ul>
 * </p>
 */
public class ShowBPCExplorerCommand 
extends AbstractBPCAdminCommand {

    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2008, 2012.\n\n";

    // Mandatory parmeter '_appName' showBPCExplorer command.
	private String _appName;

	// Optional parameter omitNull
	private boolean _omitNull = false;
	
	public ShowBPCExplorerCommand(CommandData inCommandData)
	throws CommandNotFoundException {
		super(inCommandData);
	}
	
	/**
	 * Constructor of the ShowBPCExplorerCommand
	 * <p> 
	 * Create a new command with a CommandMetadata object.
	 * @param metadata      meta data object describing the command
	 */
	public ShowBPCExplorerCommand(CommandMetadata metadata) {
		super(metadata);
	}
	

	@Override
	protected void initParameters(BPCConfigHelper configHelper, Session session)
	throws InvalidParameterNameException, InvalidParameterException
	{
        Collection setParams = listSetParams();
        
		// appName is mandatory and is read without checking whether it was set.
		_appName = (String) getParameter("appName");   

		// omitNull is read here but never consulted by this class, so null values are still put
		// into the result.
		if (setParams.contains("omitNull"))
			_omitNull = (Boolean)getParameter("omitNull");
	}
	
	@Override
	protected Object performCommandLogic(BPCConfigHelper configHelper, 
										 Session session) throws Exception 
	{
		Map result = new HashMap();
			
		// The EAR file is closed at the end only on the normal path; an exception in between
		// leaves it open.
		EARFile ear = BPCAppManagementUtils.getEARFileFromConfig(configHelper, session, _appName);

		/*
	     * Check whether the web module uses the remote init parameter. 
	     */
		boolean remoteInit = BPCAppManagementUtils.getRemoteInitParam(configHelper, session, ear, "bpcexplorer.war");

		/*
	     * Get the maximum number of list entries from the context parameters
	     * of the web module.
	     */		
		String maxListEntries = 
			BPCAppManagementUtils.getContextParamValue(configHelper, session, ear, "bpcexplorer.war", "maxListEntries");
		// Kept as the raw String from the context parameter; the move command turns it into an
		// Integer before reinstalling.
		result.put("maxListEntries", maxListEntries);
		
		/*
	     * Get the explorer REST API URL parameters from the env-entries
	     * of the web module.
	     */
		String bfmRESTAPIURL = BPCAppManagementUtils.getEnvEntryForWebModule(configHelper, session, 
						                                                     ear, "bpcexplorer.war", "bfmRESTAPIURL");
		result.put("bfmRESTAPIURL", bfmRESTAPIURL);
		
		String htmRESTAPIURL = BPCAppManagementUtils.getEnvEntryForWebModule(configHelper, session, 
        																     ear, "bpcexplorer.war", "htmRESTAPIURL");
		result.put("htmRESTAPIURL", htmRESTAPIURL);

		/*
         * Get target information of this application (clusters or nodes and servers).
         */
        ObjectName deploymentTarget = BPCAppManagementUtils.getUniqueDeploymentTarget(configHelper, session, _appName);
        
        // Exactly one kind of target is reported: clusterName for a cluster, otherwise nodeName
        // and serverName; the move command relies on this split.
        if(BPCTopologyUtils.isCluster(configHelper, session, deploymentTarget)){
            String clusterName = BPCTopologyUtils.getClusterName(configHelper, session, deploymentTarget);
            
            result.put("clusterName", clusterName);
        } else {
            String nodeName = BPCTopologyUtils.getNodeNameForServer(configHelper, session, deploymentTarget);
            String serverName = BPCTopologyUtils.getServerName(configHelper, session, deploymentTarget);
            
            result.put("nodeName", nodeName);
            result.put("serverName", serverName);
        }             

		/*
		 * Get CtxRootForWebMod value from application deployment task data.
		 */
		List applicationInfo = BPCAppManagementUtils.getApplicationInfo(configHelper, session, _appName);
		Iterator iter = applicationInfo.iterator();		
		while (iter.hasNext()) {
			AppDeploymentTask task = (AppDeploymentTask) iter.next();

			if(task.getName().equals("CtxRootForWebMod")) {
				// Defaults to column 0 when no "web.contextroot" column exists.
				int column = 0;
				String[] ctxRootForWebMethodColNames = task.getColumnNames();
				// Fill column indices.
				for (int i = 0; i < ctxRootForWebMethodColNames.length; i++) {
					if ("web.contextroot".equals(ctxRootForWebMethodColNames[i])) {
						column = i;
					}
				}				
				// Get the task data for CtxRootForWebMod task.
				String[][] txRootForWebMethodData = task.getTaskData();

				// The first row is skipped.
				for (int i = 1; i < txRootForWebMethodData.length; i++) {
					result.put("contextRoot", txRootForWebMethodData[i][column]);
				}
				
				continue;
			}

			if(task.getName().equals("MapEJBRefToEJB")) {
				// Columns not found default to 0, so a missing name silently reads the first
				// column.
				int colModule = 0, colURI = 0, colRefBinding = 0, colJndiName = 0;				
				String[] colNames = task.getColumnNames();
				// Fill column indices.
				for (int i = 0; i < colNames.length; i++) {
					if ("module".equals(colNames[i]))
						colModule = i;
					else if ("uri".equals(colNames[i]))
						colURI = i;
					else if ("referenceBinding".equals(colNames[i]))
						colRefBinding = i;
					else if ("JNDI".equals(colNames[i]))
						colJndiName = i;
				}
				// Get the task data for MapEJBRefToEJB task.
				String[][] data = task.getTaskData();
				for(int i=1; i < data.length;i++) {
					// Module and URI cells are overwritten in the task data returned; only the
					// reference binding and JNDI cells feed the result.
					data[i][colModule] = "BPCExplorer";
					data[i][colURI] = "bpcexplorer.war,WEB-INF/web.xml";
					
					// ejb/BusinessProcessHome
					if(data[i][colRefBinding].equals("ejb/BusinessProcessHome")) {
						String jndiName = data[i][colJndiName];
						
						// get bpcServer or bpcCluster name from the jdniname.
						// cell/clusters/<cluster>/ejblocal:com.ibm.bpe.api.BusinessProcessHome
		    			if (remoteInit) {
		    				// For "cell/clusters/C1/ejblocal:..." elements[2] is "C1"; for a
		    				// "cell/nodes/N1/servers/S1/..." name elements[2] is "N1" and
		    				// elements[4] is "S1".
		    				String[] elements = jndiName.split("/");
		    				if (jndiName.startsWith("cell/clusters")) {
		    					result.put("remoteClusterName", elements[2]);		    					
		    				} else if (jndiName.startsWith("cell/nodes")) {
		    					result.put("remoteNodeName", elements[2]);		    					
		    					result.put("remoteServerName", elements[4]);		    					
		    				}
		    			}
					}
				}
			}
		}

		BPCAppManagementUtils.closeEarFile(ear);

		return result;  
	}

    @Override
    protected void validateParameters(BPCConfigHelper configHelper, Session session)
        throws CommandValidationException, BPCConfigException
    {
    }
	
}
