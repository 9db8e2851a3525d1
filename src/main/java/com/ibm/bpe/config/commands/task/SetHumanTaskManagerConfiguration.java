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

import java.util.Collection;

import javax.management.AttributeList;
import javax.management.ObjectName;

/**
 * Sets the configuration properties of the {@code HumanTaskManager} within a {@code Scope}.
 * <p>
 * This command is able to modify the following properties of {@code HumanTaskManager} (core
 * components):
 * <ul>
 * <li>The time before delete {@code Integer}parameter defines the time period after which shared
 * work items belonging to a deleted task will be removed</li>
 * <li>The cleanup interval {@code FixValueInterval} or semicolon separated {@code CronSet}
 * parameter defines the shared work item cleanup interval to remove orphaned shared work items.</li>
 * <li>The shared work cache size {@code Integer}parameter defines the number of shared work items
 * that can be hold in the cache.</li>
 * <li>The "work basket enabled" flag that indicates if the manual work (in particular the tasks
 * without assigned human roles, work assignment through work baskets) is enabled.</li>
 * <li>The "business category enabled" flag that indicates if the use of business categories in the
 * client ui is enabled.</li>
 * </ul>
 * All parameters are optional.
 * 
 * @see {@link GetHumanTaskManagerConfiguration}
 */
public class SetHumanTaskManagerConfiguration extends AbstractScopedCommand {
  public static final String COPYRIGHT = "\n\n Copyright Acme Software 2010.\n\n";

  // parameter
  private Integer cache;

  private String _cleanupInterval;

  private Integer _timeBeforeDeletion;

  private Boolean _wbEnabled;

  private Boolean _bcEnabled;

  public SetHumanTaskManagerConfiguration(CommandMetadata mdata) {
    super(mdata);
  }

  public SetHumanTaskManagerConfiguration(CommandData conf) throws CommandNotFoundException {
    super(conf);
  }

  /**
   * Initializes the global fields with the task properties that were set. All parameters are
   * optional, indicated by a {@code null} value.
   * 
   * @param configHelper
   *          An instance of the {@link BPCConfigHelper} class.
   * @param session
   *          A {@code Session} for the WccmService
   */
  @Override
  protected void initParameters(BPCConfigHelper configHelper, Session session)
      throws InvalidParameterNameException, InvalidParameterException {
    Collection parms = listSetParams();
    if (TraceLog.isTracing) {
      TraceLog.entry(Integer.valueOf(parms.size()));
    }
    // Only parameters the caller actually supplied are copied, so each field stays null when its
    // parameter is absent, and null later means "leave this property unchanged".
    if (parms.contains("sharedWorkItemCacheSize")) {
      // The casts rely on the command metadata declaring these parameter types; a mismatch
      // surfaces here as ClassCastException.
      cache = (Integer) getParameter("sharedWorkItemCacheSize");
    }
    if (parms.contains("sharedWorkItemCleanupInterval")) {
      _cleanupInterval = (String) getParameter("sharedWorkItemCleanupInterval");
    }
    if (parms.contains("sharedWorkItemTimeBeforeDeletion")) {
      _timeBeforeDeletion = (Integer) getParameter("sharedWorkItemTimeBeforeDeletion");
    }
    if (parms.contains("workBasketEnabled")) {
      _wbEnabled = (Boolean) getParameter("workBasketEnabled");
    }
    if (parms.contains("businessCategoryEnabled")) {
      _bcEnabled = (Boolean) getParameter("businessCategoryEnabled");
    }
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Logic implementation: Gets the HumanTaskManager object within the BPCConfigExtension of the
   * current scope and sets each given parameter as a custom property on it.
   * 
   * @throws com.ibm.bpe.config.exception.NotBPCEnabledException
   *           Thrown, if the scope does not contain exactly one BPCConfigExtension.
   */
  @Override
  protected Object performCommandLogic(BPCConfigHelper configHelper, Session session)
      throws Exception {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    ObjectName[] bpcConfigTemplates = BPCConfigServiceUtils.getObjects(configHelper, session,
        "BPCConfigExtension", currentScope, true);
    // The scope must hold exactly one BPCConfigExtension; none or several both raise
    // NotBPCEnabledException before anything is written.
    if (bpcConfigTemplates.length != 1) {
      throw new NotBPCEnabledException(new Object[] { currentScope });
    }
    ObjectName[] humanTaskManagers = BPCConfigServiceUtils.getObjects(configHelper, session,
        "HumanTaskManager", bpcConfigTemplates[0], true);
    // Writes go to the single HumanTaskManager under the extension; the assertion fails before any
    // property is changed, so a second manager is never partly updated.
    Assert.assertion(humanTaskManagers.length == 1, "not exactly one HumanTaskManager found");

    // Each property is written by its own admin command, so a failure partway leaves the earlier
    // properties already changed; later ones are not attempted.
    if (null != _timeBeforeDeletion) {
      // Integers are stored in decimal string form, for example 3600 becomes "3600", which matches
      // the Integer.valueOf parsing in the getter.
      setCustomProperty(configHelper, session, humanTaskManagers[0],
          "SharedWorkItemCleanup.TimeBeforeDeletion", _timeBeforeDeletion.toString());
    }
    if (null != _cleanupInterval) {
      // The interval string is stored unchanged. Because validateParameters does nothing, a
      // malformed interval is not rejected here.
      setCustomProperty(configHelper, session, humanTaskManagers[0],
          "SharedWorkItemCleanup.Interval", _cleanupInterval);
    }
    if (null != cache) {
      setCustomProperty(configHelper, session, humanTaskManagers[0],
          "SharedWorkItemCache.Size", cache.toString());
    }
    if (null != _wbEnabled) {
      // Boolean.toString stores "true" or "false", which the getter maps back with
      // Boolean.valueOf.
      setCustomProperty(configHelper, session, humanTaskManagers[0],
          "WorkBasketEnabled", _wbEnabled.toString());
    }
    if (null != _bcEnabled) {
      setCustomProperty(configHelper, session, humanTaskManagers[0],
          "BusinessCategoryEnabled", _bcEnabled.toString());
    }
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
    // Nothing is returned; the effect is the changed custom properties.
    return null;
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

  /**
   * Sets a custom property on the given parent configId and the given name to the given propertyValue.
   * 
   * @param configHelper
   *          An instance of the {@link BPCConfigHelper} class.
   * @param session
   *          A {@code Session} for the WccmService
   * @param parent
   *          An {@code ObjectName} representing an mbean configId
   * @param valueName
   *          The name of the custom property
   * @param value
   *          The new value of the custom property as a {@code String}
   * @throws com.ibm.bpe.config.exception.BPCConfigException
   *           Thrown, if the custom property could not be set.
   */
  private void setCustomProperty(BPCConfigHelper configHelper, Session session, ObjectName parent,
      String valueName, String value) throws BPCConfigException {
    if (TraceLog.isTracing) {
      TraceLog.entry(valueName + ". Value = " + value + ". Parent = " + parent.toString());
    }
    AttributeList attrList = new AttributeList();
    ConfigServiceHelper.setAttributeValue(attrList, "name", valueName);
    ConfigServiceHelper.setAttributeValue(attrList, "value", value);
    BPCCommandUtils.executeCommand(configHelper, session,
        "setBPCCustomProperty", parent, attrList);
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
}
