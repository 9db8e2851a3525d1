package com.ibm.bpe.config.commands;

import com.ibm.bpe.config.exception.BPCConfigException;
import com.ibm.bpe.config.exception.InvalidParameterException;
import com.ibm.bpe.config.util.BPCConfigHelper;
import com.ibm.bpe.config.util.wccm.BPCConfigServiceUtils;
import com.ibm.bpe.util.TraceLog;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.CommandValidationException;
import com.ibm.websphere.management.cmdframework.InvalidParameterNameException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;

import javax.management.AttributeList;
import javax.management.ObjectName;

/**
 * Looks up the JDBC provider with the given name in the current scope.
 */

public class GetBPCJDBCProviderCommand extends AbstractScopedCommand {

  /**
   * Constructor
   *
   * @param md CommandData Object
   *
   * @throws CommandNotFoundException thrown when command name isn't in the list of commands
   */
  public GetBPCJDBCProviderCommand( CommandData md )
      throws CommandNotFoundException {

    // Node scope is also allowed, so providers defined at node level can be found as well.
    super( md );

    setNodeScopeAllowed(true);
  }

  /**
   * Constructor
   *
   * @param md CommandMetadata Object
   */
  public GetBPCJDBCProviderCommand( CommandMetadata md ) {
    super( md );

    setNodeScopeAllowed(true);
  }

  /**
   * Copyright statement
   */
  public static final String COPYRIGHT =
      "\n\n(C) Copyright IBM Corporation 2006, 2009\n\n";

  /**
   * @see com.ibm.bpe.config.commands.AbstractScopedCommand#initParameters(
   *  com.ibm.bpe.config.util.BPCConfigHelper, com.ibm.websphere.management.Session)
   */
  @SuppressWarnings("unused")
  protected void initParameters( BPCConfigHelper theHelper, Session theSess )
    throws InvalidParameterNameException, InvalidParameterException {

    providerName = (String) getParameter("providerName");

  }

  /**
   * @see com.ibm.bpe.config.commands.AbstractScopedCommand#validateParameters(
   *  com.ibm.bpe.config.util.BPCConfigHelper, com.ibm.websphere.management.Session)
   */
  @SuppressWarnings("unused")
  protected void validateParameters( BPCConfigHelper theHelper, Session theSess )
    throws CommandValidationException, BPCConfigException {
  }

  /**
   * @see com.ibm.bpe.config.commands.AbstractScopedCommand#performCommandLogic(
   *  com.ibm.bpe.config.util.BPCConfigHelper, com.ibm.websphere.management.Session)
   */
  protected Object performCommandLogic(
                BPCConfigHelper theHelper, Session theSess )
    throws BPCConfigException {

    if (TraceLog.isTracing)
      TraceLog.entry(new Object[] { theHelper, theSess });

    // The result is the ObjectName of the matching provider, passed back as the command result.
    ObjectName jdbcProv = getJDBCProvider( theHelper, theSess);
    Object result = jdbcProv;

    if (TraceLog.isTracing)
      TraceLog.exit(result);

    return result;
  }

  /**
   * Method to  retrieve existing JDBC provider
   *
   * @param theHelper Helper Object
   * @param theSess  Session object
   *
   *
   * @return JDBCProvider
   *
   * @throws BPCConfigException if the call to the config service fails
   */
  private ObjectName getJDBCProvider( BPCConfigHelper theHelper, Session theSess)
      throws BPCConfigException {

    if (TraceLog.isTracing)
      TraceLog.entry(new Object[0]);

    ObjectName tmpObj;

    //
    // look up the JDBC provider by name
    //
    AttributeList attrs = new AttributeList();
    // Only the name attribute is matched, so the lookup is restricted to providers with that name
    // in the current scope.
    ConfigServiceHelper.setAttributeValue(attrs, "name", providerName );

    // The final true argument is passed to getObject; the outcome when no provider or several
    // providers match depends on that helper.
    tmpObj =
             BPCConfigServiceUtils.getObject(
             theHelper,
             theSess,
             "JDBCProvider",
             attrs,
             currentScope,
             true);

    if (TraceLog.isTracing)
      TraceLog.exit(tmpObj);

    return tmpObj;

  }

  /**
   * Provider name read from the "providerName" command parameter in initParameters.
   */
  private String providerName;

}
