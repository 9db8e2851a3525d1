/*
 * Updates selected settings of the cleanup service under the BPEL flow container at the current
 * scope. initParameters copies only the parameters the caller set into fields, and the others stay
 * null. performCommandLogic descends from currentScope to the single configuration extension, its
 * single BPELFlowManager and that container's CleanupService. It collects the non-null values into
 * one attribute list and writes them in a single setAttributes call, only when at least one is
 * present.
 */
package com.ibm.bpe.config.commands.cleanupservice;

import com.ibm.bpe.config.commands.AbstractScopedCommand;
import com.ibm.bpe.config.exception.BPCConfigException;
import com.ibm.bpe.config.exception.InvalidParameterException;
import com.ibm.bpe.config.exception.NotBPCEnabledException;
import com.ibm.bpe.config.util.BPCConfigHelper;
import com.ibm.bpe.config.util.wccm.BPCConfigServiceUtils;
import com.ibm.bpe.util.Assert;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.CommandValidationException;
import com.ibm.websphere.management.cmdframework.InvalidParameterNameException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;

import java.util.Collection;

import javax.management.AttributeList;
import javax.management.ObjectName;

public class SetBFMCleanupServiceSettingsCommand extends AbstractScopedCommand {

  public final static String COPYRIGHT =
          "\n\n(C) Copyright IBM Corporation 2008, 2009.\n\n";

  public SetBFMCleanupServiceSettingsCommand(CommandMetadata metadata) {
    super(metadata);
  }
  
  public SetBFMCleanupServiceSettingsCommand(CommandData inCommandData)
  throws CommandNotFoundException
  {
      super(inCommandData);
  }


  /**
   * Null means the parameter was not given, and such a setting is left out of the write.
   */
  private Boolean _enabled;
  private String _frequency;
  private Integer _maxDuration;
  private Integer _slicePerTransaction;

  protected void initParameters(BPCConfigHelper helper, Session session)
  throws InvalidParameterNameException, InvalidParameterException {
    // Reading only the set parameters keeps omitted ones null, which is how they are excluded
    // later.
    Collection setParams = listSetParams();
    
    if (setParams.contains("enabled"))
      _enabled = (Boolean) getParameter("enabled");

    if (setParams.contains("frequency"))
      _frequency = (String) getParameter("frequency");

    if (setParams.contains("maxDuration"))
      _maxDuration = (Integer) getParameter("maxDuration");

    if (setParams.contains("slicePerTransaction"))
      _slicePerTransaction = (Integer) getParameter("slicePerTransaction");
  }
  
  @Override
  protected void validateParameters(BPCConfigHelper helper, Session session)
  throws CommandValidationException, BPCConfigException {}

  @Override
  protected Object performCommandLogic(BPCConfigHelper helper, Session session) throws Exception {
    
    ObjectName[] extensions = BPCConfigServiceUtils.getObjects(helper, session, "BPCConfigExtension", currentScope, true);
    // Zero or several extensions both report the scope as not enabled.
    if (extensions.length != 1)
      throw new NotBPCEnabledException(new Object[]{currentScope});
    
    ObjectName[] bpcContainers = BPCConfigServiceUtils.getObjects(helper, session, "BPELFlowManager", extensions[0], true);
    Assert.assertion(bpcContainers.length == 1, "not exactly one BPELFlowManager found");
    
    ObjectName[] cleanupServices = BPCConfigServiceUtils.getObjects(helper, session, "CleanupService", bpcContainers[0], true);
    Assert.assertion(cleanupServices.length == 1, "not exactly one CleanupService found");
    
    // The size is only an initial capacity taken from how many parameters were set.
    AttributeList serviceAttrs = new AttributeList(listSetParams().size());
    
    // Each check skips a parameter that was not set or whose value is null.
    if (this._enabled != null)
      ConfigServiceHelper.setAttributeValue(serviceAttrs, "enabled", this._enabled);

    if (this._frequency != null)
      ConfigServiceHelper.setAttributeValue(serviceAttrs, "frequency", this._frequency);

    if (this._maxDuration != null)
      ConfigServiceHelper.setAttributeValue(serviceAttrs, "maxDuration", this._maxDuration);

    if (this._slicePerTransaction != null)
      ConfigServiceHelper.setAttributeValue(serviceAttrs, "slicePerTransaction", this._slicePerTransaction);
    
    // With no parameters set no write happens. If only frequency is given, the list holds one
    // entry and only that attribute is sent.
    if (serviceAttrs.size() > 0)
      BPCConfigServiceUtils.setAttributes(helper, session, cleanupServices[0], serviceAttrs);

    // The command has no result; its effect is only the attribute update.
    return null;
  }
}
