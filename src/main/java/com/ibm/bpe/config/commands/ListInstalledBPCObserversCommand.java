/*
 * Lists the BPC observer applications installed on the command's target. Both constructors allow
 * cell scope in addition to the inherited node, server and cluster scope. performCommandLogic
 * takes no parameters and returns the list that BPCAppManagementUtils gives for that target and
 * the name pattern BPCObserver.*.
 */
package com.ibm.bpe.config.commands;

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

public class ListInstalledBPCObserversCommand extends AbstractScopedCommand
{

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2007, 2010.\n\n";

  public ListInstalledBPCObserversCommand( CommandData cmdData )
      throws CommandNotFoundException
  {
    super( cmdData );
    // Set in both constructors so the command accepts cell scope whichever way it is built.
    setCellScopeAllowed(true);
  }

  public ListInstalledBPCObserversCommand( CommandMetadata cmdMeta )
  {
    super( cmdMeta );
    // Same setting as the CommandData constructor, for commands built from metadata.
    setCellScopeAllowed(true);
  }

  protected void initParameters( BPCConfigHelper configHelper, Session session ) throws InvalidParameterNameException, InvalidParameterException
  {
  }

  /**
   * Command logic performs all actions behind this command
   * {@inheritDoc}
   */
  protected Object performCommandLogic( BPCConfigHelper configHelper, Session session ) throws Exception
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(new Object[]{configHelper, session});
    }

    // The inherited scope fields select the target and BPCObserver.* filters names; the list is
    // returned unchanged as the command result.
    List activeBPCObserverList = BPCAppManagementUtils.listApplicationsForTarget(configHelper, session, nodeName, serverName, clusterName, "BPCObserver.*");
    if (TraceLog.isTracing)
    {
      TraceLog.exit(activeBPCObserverList);
    }
    return activeBPCObserverList;

  }

  /**
   * No actual parameter will really be set {@inheritDoc}
   * 
   * @see com.ibm.bpe.config.commands.AbstractBPCAdminCommand#validateParameters(com.ibm.bpe.config.util.BPCConfigHelper,
   *      com.ibm.websphere.management.Session)
   */
  protected void validateParameters( BPCConfigHelper configHelper, Session session ) throws CommandValidationException, BPCConfigException
  {
  }

}
