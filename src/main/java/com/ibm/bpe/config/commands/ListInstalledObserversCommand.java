/*
 * Lists the applications on the command's target whose names match "BPCObserver.*" and returns
 * that list as the command result. The target comes from the inherited node, server and cluster
 * fields of the scoped command. The command takes no parameters, so initParameters and
 * validateParameters do nothing. All the work happens in performCommandLogic.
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

public class ListInstalledObserversCommand extends AbstractScopedCommand {

  /**
   * Constructor
   * 
   * @param md
   *          CommandData Object
   * 
   * @throws CommandNotFoundException
   *           thrown when command name isn't in the list of commands
   */
  public ListInstalledObserversCommand(CommandData md)
      throws CommandNotFoundException {

    super(md);
    // Only cell scope is enabled explicitly here. Any other scope keeps the base class's default.
    setCellScopeAllowed(true);
  }

  /**
   * 
   * Constructor
   * 
   * @param md
   *          CommandMetadata Object
   */
  public ListInstalledObserversCommand(CommandMetadata md) {
    super(md);
    setCellScopeAllowed(true);
  }

  /**
   * Copyright statement
   */
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2007, 2009.\n\n";

  /**
   * @see com.ibm.bpe.config.commands.AbstractScopedCommand#initParameters(com.ibm.bpe.config.util.BPCConfigHelper,
   *      com.ibm.websphere.management.Session)
   */
  @SuppressWarnings("unused")
  protected void initParameters(BPCConfigHelper theHelper, Session theSess)
      throws InvalidParameterNameException, InvalidParameterException {

    // no parameters
  }

  /**
   * @see com.ibm.bpe.config.commands.AbstractScopedCommand#validateParameters(com.ibm.bpe.config.util.BPCConfigHelper,
   *      com.ibm.websphere.management.Session)
   */
  @SuppressWarnings("unused")
  protected void validateParameters(BPCConfigHelper theHelper, Session theSess)
      throws CommandValidationException, BPCConfigException {

    // no parameters
  }

  /**
   * @see com.ibm.bpe.config.commands.AbstractScopedCommand#performCommandLogic(com.ibm.bpe.config.util.BPCConfigHelper,
   *      com.ibm.websphere.management.Session)
   */
  protected Object performCommandLogic(BPCConfigHelper theHelper,
      Session theSess)

  throws Exception {
    if (TraceLog.isTracing)
      TraceLog.entry(new Object[] { theHelper, theSess });

    // The null initial value is always replaced by the list before returning.
    Object result = null;

    // nodeName, serverName and clusterName are passed as they are, even when null. The pattern
    // argument restricts the result to observer applications by name.
    List observers = BPCAppManagementUtils.listApplicationsForTarget(
        theHelper, theSess, nodeName, serverName, clusterName,
        "BPCObserver.*");

    // The list from the utility is returned directly, without copying or filtering.
    result = observers;

    if (TraceLog.isTracing)
      TraceLog.exit(result);

    return result;
  }

}
