package com.ibm.bpe.config.commands;

import com.ibm.bpe.config.exception.BPCConfigException;
import com.ibm.bpe.config.exception.InvalidParameterException;
import com.ibm.bpe.config.util.BPCConfigHelper;
import com.ibm.bpe.config.util.appmgmt.BPCAppManagementUtils;
import com.ibm.bpe.config.util.topology.BPCTopologyUtils;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.CommandValidationException;
import com.ibm.websphere.management.cmdframework.InvalidParameterNameException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;

import java.util.Hashtable;

/**
 * Installs the scheduler calendars system application on the command's target unless it is already
 * installed there, so a repeated call does nothing.
 */
public class InstallBPCSchedulerCalendarsApplication extends AbstractScopedCommand {

    /**
     * Copyright notice.
     */
    public final static String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2008, 2010.\n\n";
    
    private static final String EAR_NAME = "SchedulerCalendars.ear";
    /**
     * The name checked for an existing install and given to the new one; both must agree or a
     * repeated call installs again.
     */
    private static final String APP_NAME = "SchedulerCalendars";

    /**
     * Constructor used for creating command instance from an 
     * other command instance.
     * 
     * @param  metadata the command metadata.
     */
    
    public InstallBPCSchedulerCalendarsApplication(CommandMetadata metadata) {
        super(metadata);
    }
    
    /**
     * Constructor used by the command framework.
     * 
     * @param inCommandData the CommandData object created for this command.
     * 
     * @throws CommandNotFoundException if the CommandData object does not refer 
     *         to a valid BPC command. 
     */

    public InstallBPCSchedulerCalendarsApplication(CommandData inCommandData) throws CommandNotFoundException {
        super(inCommandData);
    }

    /**
     * No parameters; the target comes from the scope fields of the base class.
     */
    @Override
    protected void initParameters(BPCConfigHelper helper, Session session) 
        throws InvalidParameterNameException,
               InvalidParameterException {

        // no parameter defined
    }

    /**
     * Returns null both when the application was already there and after installing it.
     */
    @Override
    protected Object performCommandLogic(BPCConfigHelper helper,
                                         Session session) throws Exception {

        // check if already installed
        if (BPCAppManagementUtils.isSystemApplicationInstalledOnTarget(helper, session, nodeName, serverName, clusterName, APP_NAME)) {
            if ( TraceLog.isTracing ) {
                TraceLog.trace(TraceLogger.LEVEL_FINEST, "SchedulerCalendars application already installed on scope {0}", new Object[] { currentScope } );
            }
        } else { // install
          if ( TraceLog.isTracing ) {
              TraceLog.trace(TraceLogger.LEVEL_FINEST, "SchedulerCalendars application not installed on scope {0}, installing", new Object[] { currentScope } );
          }

          // The path keeps the WAS_INSTALL_ROOT variable, so it is resolved where the install runs
          // rather than here.
          String earName = "${WAS_INSTALL_ROOT}/systemApps/" + EAR_NAME;
          Hashtable props = new Hashtable();
          // Marks the application as a system application.
          props.put("systemApp", Boolean.TRUE);
          // The cell is derived from the current scope for both server and cluster targets.
          String cellName = BPCTopologyUtils.getCellNameForDeploymentTarget(helper, session, currentScope);
          props.put("cell.name", cellName);
          // A cluster target is identified by cluster name alone; otherwise node and server name
          // the single server.
          if ( clusterName == null ) {
              props.put("node.name", nodeName);
              props.put("server.name", serverName);
          } else
              props.put("cluster.name", clusterName);

          BPCAppManagementUtils.installApplication(helper, session, earName, APP_NAME, props, currentScope, null, false);

        }
        return null;
    }

    /**
     * Nothing to check, as the command defines no parameters.
     */
    @Override
    protected void validateParameters(BPCConfigHelper helper, Session session) 
        throws CommandValidationException, BPCConfigException {
    }
        
}
