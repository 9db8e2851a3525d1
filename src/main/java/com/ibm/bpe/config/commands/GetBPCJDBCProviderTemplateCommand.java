/*
 * Looks up the configuration template for a JDBC provider. initParameters stores the required
 * providerName parameter. performCommandLogic then asks BPCConfigServiceUtils for a JDBCProvider
 * template whose name and providerType attributes both equal that value. It returns the resulting
 * ObjectName unchanged, with trace entry and exit around the lookup.
 */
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
 * Get template for a JDBC provider of provided type.
 * <p>
 * Parameters:<br>
 * <li><code>"providerName"</code> (required): Name of requested JDBC provider</li>
 * <p>
 * Return: Template object
 */
public class GetBPCJDBCProviderTemplateCommand extends AbstractBPCAdminCommand {

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2006, 2009\n\n";

  /**
   * Set only in initParameters; performCommandLogic reads it, so initParameters must run first.
   */
  private String providerName;
  
  /**
   * Constructor
   * 
   * @param inCommandData
   * @throws CommandNotFoundException
   */
  public GetBPCJDBCProviderTemplateCommand(CommandData inCommandData) throws CommandNotFoundException {
    super(inCommandData);
  }

  /**
   * Constructor
   * 
   * @param metadata
   */
  public GetBPCJDBCProviderTemplateCommand(CommandMetadata metadata) {
    super(metadata);
  }

  /**
   * Extract command parameters to local members
   */
  @Override
  protected void initParameters(BPCConfigHelper configHelper, Session configSession) throws InvalidParameterNameException,
      InvalidParameterException {
    
    providerName = (String) this.getParameter("providerName");
  }

  @Override
  protected Object performCommandLogic(BPCConfigHelper configHelper, Session configSession) throws BPCConfigException {

    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] { configHelper, configSession });
    }

    ObjectName result = null;

    // get template
    AttributeList templateAttrs = new AttributeList(2);
    // The same value goes into both attributes, e.g. providerName P asks for a template with name
    // P and providerType P.
    ConfigServiceHelper.setAttributeValue(templateAttrs, "name", providerName);
    ConfigServiceHelper.setAttributeValue(templateAttrs, "providerType", providerName);
    // Whatever getTemplate returns, including any exception it raises, is passed straight to the
    // caller.
    result = BPCConfigServiceUtils.getTemplate(configHelper, configSession, "JDBCProvider", templateAttrs);

    if (TraceLog.isTracing) {
      TraceLog.exit(result);
    }
    
    return result;
  }

  @Override
  protected void validateParameters(BPCConfigHelper configHelper, Session configSession) throws CommandValidationException, BPCConfigException {
    // no validation needed     
  }

}
