/*
 * Expands the variable references in a string that the caller supplies, using the WebSphere
 * variable map for the command's cell, node, server and cluster. performCommandLogic reads the
 * string that initParameters stored in _variableString. It builds a variable map from the
 * repository root system property and the resolved scope names, refreshes it and expands the
 * string. If a variable is undefined, the input string is returned unchanged instead of failing
 * the command. Validation accepts any input.
 */
package com.ibm.bpe.config.commands;

import com.ibm.bpe.config.exception.BPCConfigException;
import com.ibm.bpe.config.exception.InvalidParameterException;
import com.ibm.bpe.config.util.BPCConfigHelper;
import com.ibm.bpe.config.util.topology.BPCTopologyUtils;
import com.ibm.bpe.ffdc.FFDCFilter;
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
import com.ibm.wsspi.runtime.config.ConfigServiceFactory;
import com.ibm.wsspi.runtime.variable.UndefinedVariableException;

public class ExpandVariablesCommand extends AbstractScopedCommand {

  /**
   * Constructor
   * 
   * @param md
   *          CommandData Object
   * 
   * @throws CommandNotFoundException
   *           thrown when command name isn't in the list of commands
   */
  public ExpandVariablesCommand(CommandData md) throws CommandNotFoundException,
      CommandLoadException {

    super(md);
    // Cell, cluster-node and node scopes are enabled. The metadata constructor sets the same
    // flags, so the command accepts the same scopes however it is built.
    setCellScopeAllowed(true);
    setClusterNodeAllowed(true);
    setNodeScopeAllowed(true);

  }

  /**
   * 
   * Constructor
   * 
   * @param md
   *          CommandMetadata Object
   */
  public ExpandVariablesCommand(CommandMetadata md)
      throws CommandNotFoundException {
    super(md);
    setCellScopeAllowed(true);
    setClusterNodeAllowed(true);
    setNodeScopeAllowed(true);
  }

  /**
   * Copyright statement
   */
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009.\n\n";

  /**
   * @see com.ibm.bpe.config.commands.AbstractScopedCommand#validateParameters(com.ibm.bpe.config.util.BPCConfigHelper,
   *      com.ibm.websphere.management.Session)
   */
  @SuppressWarnings("unused")
  protected void validateParameters(BPCConfigHelper theHelper, Session theSess)
      throws CommandValidationException, BPCConfigException {

  }

  /**
   * @see com.ibm.bpe.config.commands.AbstractScopedCommand#initParameters(com.ibm.bpe.config.util.BPCConfigHelper,
   *      com.ibm.websphere.management.Session)
   */
  @SuppressWarnings("unused")
  protected void initParameters(BPCConfigHelper theHelper, Session theSess)
      throws InvalidParameterNameException, InvalidParameterException {

    _variableString = (String) getParameter("variableString");

  }

  /**
   * @see com.ibm.bpe.config.commands.AbstractScopedCommand#performCommandLogic(com.ibm.bpe.config.util.BPCConfigHelper,
   *      com.ibm.websphere.management.Session)
   */
  @Override
  protected Object performCommandLogic(BPCConfigHelper theHelper,
      Session theSess) throws Exception {

    if (TraceLog.isTracing)
      TraceLog.entry(new Object[] { nodeName, serverName, clusterName,
          _variableString });

    // The cell name is resolved from the inherited cellScope, not taken from a command parameter.
    String cellName = BPCTopologyUtils.getCellName(theHelper, theSess,
        cellScope);
    // System.getProperty returns null when the property is unset, and that null is passed straight
    // to the config service.
    String wasRepositoryRoot = System.getProperty("was.repository.root");
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.LEVEL_FINEST, "was.repository.root="
          + wasRepositoryRoot + ".");
    }

    // Utility method to get cell and node variables
    VariableMap _varMap = VariableMapFactory
        .createVariableMap(ConfigServiceFactory.createConfigService(
            wasRepositoryRoot, cellName, ensureNotNull(nodeName),
            ensureNotNull(serverName), clusterName));
    _varMap.refresh();
    String _expandedValue = null;

    try {
      // With a variable LOG_ROOT defined as /opt/logs, "${LOG_ROOT}/bpc" expands to
      // "/opt/logs/bpc".
      _expandedValue = _varMap.expand(_variableString);
    } catch (UndefinedVariableException e) {
      // An undefined variable is reported to FFDC and not rethrown, so the command still completes
      // normally.
      FFDCFilter.processException(e,
          "ExpandVariablesCommand.performCommandLogic()", "89", this);
      // The whole input is returned unexpanded, even if other variables in it could be resolved.
      // The caller cannot tell from the result alone that expansion failed.
      _expandedValue = _variableString;
    }

    Object result = _expandedValue;
    if (TraceLog.isTracing)
      TraceLog.exit(result);

    return result;
  }

  /**
   * Node and server names may be null when the command runs at cell or cluster scope. They become
   * empty strings before reaching the config service, while clusterName is passed through
   * unchanged.
   */
  private String ensureNotNull(String s) {

    return s == null ? "" : s;
  }

  private String _variableString;

}
