/*
 * Reads the cleanup service settings of the human task container at the current scope and returns
 * them as a map. performCommandLogic walks down the configuration tree from the inherited
 * currentScope. It goes to the single configuration extension, then its single HumanTaskManager,
 * then that container's single CleanupService. It then reads four attributes of that service. The
 * command takes no parameters of its own, so initParameters and validateParameters do nothing.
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

import java.util.HashMap;

import javax.management.ObjectName;

public class GetHTMCleanupServiceSettingsCommand extends AbstractScopedCommand {

  public final static String COPYRIGHT =
          "\n\n(C) Copyright IBM Corporation 2008, 2009.\n\n";

  public GetHTMCleanupServiceSettingsCommand(CommandMetadata metadata) {
    super(metadata);
  }
  
  public GetHTMCleanupServiceSettingsCommand(CommandData inCommandData)
  throws CommandNotFoundException
  {
      super(inCommandData);
  }


  /**
   * Empty because the command reads no parameters; the only input performCommandLogic uses is the
   * inherited currentScope.
   */
  protected void initParameters(BPCConfigHelper helper, Session session)
  throws InvalidParameterNameException, InvalidParameterException {}
  
  @Override
  protected void validateParameters(BPCConfigHelper helper, Session session)
  throws CommandValidationException, BPCConfigException {}

  @Override
  protected Object performCommandLogic(BPCConfigHelper helper, Session session) throws Exception {
    
    // Keys are the attribute names read below. Each put runs unconditionally, so if getAttribute
    // yields null the key is still present with a null value.
    HashMap result = new HashMap();
    
    ObjectName[] extensions = BPCConfigServiceUtils.getObjects(helper, session, "BPCConfigExtension", currentScope, true);
    // Zero or several extensions are both reported as the scope not being enabled, with the scope
    // passed as the message argument.
    if (extensions.length != 1)
      throw new NotBPCEnabledException(new Object[]{currentScope});
    
    ObjectName[] bpcContainers = BPCConfigServiceUtils.getObjects(helper, session, "HumanTaskManager", extensions[0], true);
    // Each lookup uses element 0 of the previous result as its parent, so every level of the
    // descent is expected to hold exactly one match.
    Assert.assertion(bpcContainers.length == 1, "not exactly one HumanTaskManager found");
    
    ObjectName[] cleanupServices = BPCConfigServiceUtils.getObjects(helper, session, "CleanupService", bpcContainers[0], true);
    Assert.assertion(cleanupServices.length == 1, "not exactly one CleanupService found");
    ObjectName cleanupService = cleanupServices[0];
    
    // Each cast fixes the attribute's expected type; a value of another type raises
    // ClassCastException here rather than later in a caller.
    Boolean enabled = (Boolean) BPCConfigServiceUtils.getAttribute(helper, session, cleanupService, "enabled");
    result.put("enabled", enabled);

    String frequency = (String) BPCConfigServiceUtils.getAttribute(helper, session, cleanupService, "frequency");
    result.put("frequency", frequency);

    Integer maxDuration = (Integer) BPCConfigServiceUtils.getAttribute(helper, session, cleanupService, "maxDuration");
    result.put("maxDuration", maxDuration);

    Integer slicePerTransaction = (Integer) BPCConfigServiceUtils.getAttribute(helper, session, cleanupService, "slicePerTransaction");
    result.put("slicePerTransaction", slicePerTransaction);
    
    // The map holds the four keys enabled, frequency, maxDuration and slicePerTransaction.
    return result;
  }
}
