package com.ibm.bpe.config.commands.task;

import com.ibm.bpe.config.commands.AbstractScopedCommand;
import com.ibm.bpe.config.exception.BPCConfigException;
import com.ibm.bpe.config.exception.InvalidParameterException;
import com.ibm.bpe.config.exception.NotBPCEnabledException;
import com.ibm.bpe.config.util.BPCConfigHelper;
import com.ibm.bpe.config.util.commands.BPCCommandUtils;
import com.ibm.bpe.config.util.wccm.BPCConfigServiceUtils;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.CommandValidationException;
import com.ibm.websphere.management.cmdframework.InvalidParameterNameException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;

import java.util.HashMap;

import javax.management.AttributeList;
import javax.management.ObjectName;

/**
 * Gets the configuration of the {@code HumanTaskManager} within a {@code Scope}. Returns a
 * {@code HashMap} containing the core task configuration parameters (time before deletion of shared
 * work items, shared work item cleanup interval, shared work items cache size, work basket enabled,
 * business category enabled).
 * 
 * @see {@link SetHumanTaskManagerConfiguration}
 */
public class GetHumanTaskManagerConfiguration extends AbstractScopedCommand {
  public static final String COPYRIGHT = "\n\n Copyright Acme Software 2010.\n\n";

  public GetHumanTaskManagerConfiguration(CommandMetadata mdata) {
    super(mdata);
  }

  public GetHumanTaskManagerConfiguration(CommandData conf) throws CommandNotFoundException {
    super(conf);
  }

  /**
   * nothing to do, this command has no parameters
   */
  @Override
  protected void initParameters(BPCConfigHelper configHelper, Session session)
      throws InvalidParameterNameException, InvalidParameterException {

  }

  /**
   * Gets the task properties and returns them in a HashMap.
   * 
   * @param configHelper
   * @param session
   * @return {@code HashMap} containing values of current task properties
   * @throws com.ibm.bpe.config.exception.NotBPCEnabledException
   *           Thrown, if the scope does not contain exactly one BPCConfigExtension.
   */
  @Override
  protected Object performCommandLogic(BPCConfigHelper configHelper, Session session)
      throws Exception {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    HashMap result = new HashMap();
    // get BPCConfigExtension for BPC detection
    ObjectName[] bpcConfigTemplates = BPCConfigServiceUtils.getObjects(configHelper, session,
        "BPCConfigExtension", currentScope, true);
    // The scope must hold exactly one BPCConfigExtension; none or several both count as not
    // BPC-enabled, so the HumanTaskManager lookup below never runs against an ambiguous parent.
    if (bpcConfigTemplates.length != 1) {
      throw new NotBPCEnabledException(new Object[] { currentScope });
    }
    // The HumanTaskManager is looked up under the single BPCConfigExtension rather than the scope,
    // so its custom properties are read from that configuration tree.
    ObjectName[] humanTaskManagers = BPCConfigServiceUtils.getObjects(configHelper, session,
        "HumanTaskManager", bpcConfigTemplates[0], true);
    Assert.assertion(humanTaskManagers.length == 1, "not exactly one HumanTaskManager found");

    String timeBeforeDeletion = getCustomProperty(configHelper, session, humanTaskManagers[0],
        "SharedWorkItemCleanup.TimeBeforeDeletion");
    // Integer.valueOf throws NumberFormatException if the stored property is missing (null) or not
    // a decimal number, so one bad value fails the whole command instead of leaving the key out.
    result.put("sharedWorkItemTimeBeforeDeletion", Integer
        .valueOf(timeBeforeDeletion));

    String timerInterval = getCustomProperty(configHelper, session, humanTaskManagers[0],
        "SharedWorkItemCleanup.Interval");
    // The interval is returned as the raw string because it may be a fixed interval or a
    // semicolon-separated cron set, and these cannot be parsed into one numeric type.
    result.put("sharedWorkItemCleanupInterval", timerInterval);

    String cacheSize = getCustomProperty(configHelper, session, humanTaskManagers[0],
        "SharedWorkItemCache.Size");
    // Like the deletion time, a null or non-numeric cache size aborts the command with
    // NumberFormatException.
    result.put("sharedWorkItemCacheSize", Integer.valueOf(cacheSize));

    String wbEnabled = getCustomProperty(configHelper, session, humanTaskManagers[0],
        "WorkBasketEnabled");
    // Boolean.valueOf yields false for null or any text other than "true" (ignoring case), so a
    // missing flag reads as disabled rather than failing.
    result.put("workBasketEnabled", Boolean.valueOf(wbEnabled));

    String bcEnabled = getCustomProperty(configHelper, session, humanTaskManagers[0],
        "BusinessCategoryEnabled");
    result.put("businessCategoryEnabled", Boolean.valueOf(bcEnabled));

    if (TraceLog.isTracing) {
      TraceLog.exit(result.toString());
    }
    return result;
  }

  /**
   * Reads one custom property of the given parent via the getBPCCustomPropertyValue admin command;
   * the result is cast to String, so the caller gets whatever that command stores, including null.
   */
  private String getCustomProperty(BPCConfigHelper configHelper, Session session,
      ObjectName parent, String propertyName) throws BPCConfigException {
    String value;
    if (TraceLog.isTracing) {
      TraceLog.entry(propertyName + ". Parent = " + parent.toString());
    }
    AttributeList attrList = new AttributeList();
    // The property is selected by its name attribute only; no value is passed for a read.
    ConfigServiceHelper.setAttributeValue(attrList, "name", propertyName);
    value = (String) BPCCommandUtils.executeCommand(configHelper, session,
        "getBPCCustomPropertyValue", parent, attrList);
    if (TraceLog.isTracing) {
      TraceLog.exit(value);
    }
    return value;
  }

  /**
   * nothing to do
   * 
   * @param session
   * @param configHelper
   * @throws com.ibm.bpe.config.exception.BPCConfigException
   * @throws com.ibm.websphere.management.cmdframework.CommandValidationException
   */
  @Override
  protected void validateParameters(BPCConfigHelper configHelper, Session session)
      throws CommandValidationException, BPCConfigException {

  }
}
