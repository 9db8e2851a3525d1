/*
 * Lists the names of container applications installed on the command's node, server or cluster,
 * grouped by operation mode. initParameters stores the optional operationMode regular expression.
 * performCommandLogic then loops over every Environment.OperationMode, keeps the modes whose name
 * matches that expression, and collects the applications whose names match prefix(mode) followed
 * by an underscore. Because prefix is overridable, a subclass can list another container family
 * with the same loop.
 */
package com.ibm.bpe.config.commands;

import com.ibm.bpe.config.exception.BPCConfigException;
import com.ibm.bpe.config.exception.InvalidParameterException;
import com.ibm.bpe.config.util.BPCConfigHelper;
import com.ibm.bpe.config.util.appmgmt.BPCAppManagementUtils;
import com.ibm.bpe.util.Environment;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.CommandValidationException;
import com.ibm.websphere.management.cmdframework.InvalidParameterNameException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the flow manager container applications installed on the command's server or cluster
 * whose operation mode matches the operationMode pattern (RUNTIME: BPEContainer_..., ARCHIVE:
 * BPArchiveMgr_...; all when not given).
 */
public class ListInstalledBFMContainersCommand extends AbstractScopedCommand {

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2008, 2012.\n\n";

  private String _operationMode;

  public ListInstalledBFMContainersCommand(CommandData inCommandData) throws CommandNotFoundException {
    super(inCommandData);
  }

  public ListInstalledBFMContainersCommand(CommandMetadata metadata) {
    super(metadata);
  }

  /** The application name prefixes of the container in each operation mode. */
  protected String prefix(Environment.OperationMode mode) {
    // Every mode other than ARCHIVE maps to the runtime prefix.
    return mode == Environment.OperationMode.ARCHIVE ? "BPArchiveMgr" : "BPEContainer";
  }

  protected void initParameters(BPCConfigHelper helper, Session session)
      throws InvalidParameterNameException, InvalidParameterException {
    // Kept as a regular expression for performCommandLogic, where null selects every mode.
    _operationMode = (String) getParameter("operationMode");
  }

  protected void validateParameters(BPCConfigHelper helper, Session session)
      throws CommandValidationException, BPCConfigException {
    // the scope parameters are checked by AbstractScopedCommand
  }

  protected Object performCommandLogic(BPCConfigHelper helper, Session session) throws Exception {
    List<String> result = new ArrayList<String>();
    for (Environment.OperationMode mode : Environment.OperationMode.values()) {
      // String.matches needs the whole name to match, so "ARCH" selects nothing but "ARCH.*"
      // selects ARCHIVE. A malformed pattern throws PatternSyntaxException here.
      if (_operationMode == null || mode.toString().matches(_operationMode)) {
        // For ARCHIVE the name pattern becomes "BPArchiveMgr_.*". Names are appended in enum order
        // of the modes.
        result.addAll(BPCAppManagementUtils.listApplicationsForTarget(helper, session, nodeName,
            serverName, clusterName, prefix(mode) + "_.*"));
      }
    }
    // An empty list, never null, when no mode or application matches.
    return result;
  }
}
