/*
 * Reads the performance optimization settings of the BPC configuration in the current scope and
 * returns them as a HashMap. It walks the configuration tree from the BPCConfigExtension in the
 * scope to BPELFlowManager, then PerformanceOptimizations, then its WorkManagerNavigation and
 * InterTransactionCache children. Each step reads the first object found. The command has no
 * parameters, and validateParameters does nothing. On success the map holds eight entries with
 * fixed key names.
 */
package com.ibm.bpe.config.commands;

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

import java.util.HashMap;

import javax.management.ObjectName;

/**
 * Command to get the current performance optimization settings.
 */
public class GetBPCPerformanceOptimizationSettingsCommand extends AbstractScopedCommand {
  
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2008, 2009.\n\n";
  
  /**
   * Create the command with given meta data.
   * @param metadata the meta data
   */
  public GetBPCPerformanceOptimizationSettingsCommand(CommandMetadata metadata) {
    super(metadata);
  }
  
  /**
   * Create the AdminCommand instance.
   * @param commandData the command
   * @throws CommandNotFoundException
   */
  public GetBPCPerformanceOptimizationSettingsCommand(CommandData commandData) throws CommandNotFoundException {
    super(commandData);
  }


  /**
   * Nothing to read: the only input is currentScope, which the superclass manages.
   */
  @Override
  protected void initParameters(BPCConfigHelper configHelper, Session configSession) throws InvalidParameterNameException, InvalidParameterException {
    
  }

  @Override
  protected Object performCommandLogic(BPCConfigHelper configHelper, Session configSession) throws Exception {
    // A raw map, because values mix Boolean, String and Integer; callers must cast by key.
    HashMap result = new HashMap();
    
    // get BPC Container for cluster, node or server
    ObjectName[] extensions = BPCConfigServiceUtils.getObjects(configHelper, configSession, "BPCConfigExtension", currentScope, true);
    // only one instance of BPC can be installed in cluster, node or server
    if (extensions.length != 1)
      throw new NotBPCEnabledException(new Object[] {currentScope});
    
    // get Performance Optimization Settings 
    ObjectName[] bpcContainers = BPCConfigServiceUtils.getObjects(configHelper, configSession, "BPELFlowManager", extensions[0], true);
    // A missing extension, or more than one, raises NotBPCEnabledException with the scope. The
    // levels below are checked with Assert.assertion instead, and the code always goes on to use
    // element 0.
    Assert.assertion(bpcContainers.length == 1, "not exactly one BPELFlowManager found");
    ObjectName[] performanceOptimizations = BPCConfigServiceUtils.getObjects(configHelper, configSession, "PerformanceOptimizations", bpcContainers[0], true);
    Assert.assertion(performanceOptimizations.length == 1, "not exactly one PerformanceOptimizations found");
    // set allow, boolean
    Boolean allow = (Boolean)BPCConfigServiceUtils.getAttribute(configHelper, configSession, performanceOptimizations[0], "allow");
    // The map key differs from the attribute name allow.
    result.put("allowPerformanceOptimizations", allow);
    // set navigationMode, String
    String navigationMode = (String)BPCConfigServiceUtils.getAttribute(configHelper, configSession, performanceOptimizations[0], "navigationMode");
    result.put("navigationMode", navigationMode);
    
    // get WorkManagerNavigation
    ObjectName[] workManagerNavigations = BPCConfigServiceUtils.getObjects(configHelper, configSession, "WorkManagerNavigation", performanceOptimizations[0], true);    
    Assert.assertion(workManagerNavigations.length == 1, "not exactly one WorkManagerNavigation found");
    // set jndiname, String
    String workManagerJNDIName = (String)BPCConfigServiceUtils.getAttribute(configHelper, configSession, workManagerNavigations[0], "workManagerJNDIName");
    result.put("workManagerJNDIName", workManagerJNDIName);
    // set messagePoolSize, String
    String messagePoolSize = (String)BPCConfigServiceUtils.getAttribute(configHelper, configSession, workManagerNavigations[0], "messagePoolSize");
    // messagePoolSize is cast to String, while maxAgeForStalledMessages and maxProcessTimeOnThread
    // below are cast to Integer. If an attribute holds a different type, the cast throws
    // ClassCastException.
    result.put("messagePoolSize", messagePoolSize);
    // set maxAgeForStalledMessages, Integer
    Integer maxAgeForStalledMessages = (Integer)BPCConfigServiceUtils.getAttribute(configHelper, configSession, workManagerNavigations[0], "maxAgeForStalledMessages");
    result.put("maxAgeForStalledMessages", maxAgeForStalledMessages);    
    // set recoveryIntervalForStalledMessages, String
    String recoveryIntervalForStalledMessages = (String)BPCConfigServiceUtils.getAttribute(configHelper, configSession, workManagerNavigations[0], "recoveryIntervalForStalledMessages");
    // recoveryIntervalForStalledMessages is also read as a String, not a number.
    result.put("recoveryIntervalForStalledMessages", recoveryIntervalForStalledMessages);    
    // set maxProcessTimeOnThread, Integer
    Integer maxProcessTimeOnThread = (Integer)BPCConfigServiceUtils.getAttribute(configHelper, configSession, workManagerNavigations[0], "maxProcessTimeOnThread");
    result.put("maxProcessTimeOnThread", maxProcessTimeOnThread);    
    
    // The cache is looked up under PerformanceOptimizations, beside WorkManagerNavigation, not
    // beneath it.
    ObjectName[] interTransactionCaches = BPCConfigServiceUtils.getObjects(configHelper, configSession, "InterTransactionCache", performanceOptimizations[0], true);    
    Assert.assertion(interTransactionCaches.length == 1, "not exactly one InterTransactionCache found");
    // set inter transaction cache size, String
    String size = (String)BPCConfigServiceUtils.getAttribute(configHelper, configSession, interTransactionCaches[0], "size");
    // Stored under interTransactionCacheSize, since the attribute name size alone would be
    // ambiguous in the flat map.
    result.put("interTransactionCacheSize", size);

    // Keys: allowPerformanceOptimizations, navigationMode, workManagerJNDIName, messagePoolSize,
    // maxAgeForStalledMessages, recoveryIntervalForStalledMessages, maxProcessTimeOnThread,
    // interTransactionCacheSize.
    return result;

  }

  @Override
  protected void validateParameters(BPCConfigHelper configHelper, Session configSession) throws CommandValidationException, BPCConfigException {
    // no validation
    
  }

}
