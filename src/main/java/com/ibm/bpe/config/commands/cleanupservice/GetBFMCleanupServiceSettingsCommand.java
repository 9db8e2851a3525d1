/*
 * Reports the settings of the business flow manager's cleanup service at the current scope. The
 * command takes no parameters. performCommandLogic finds the scope's single BPCConfigExtension,
 * its single BPELFlowManager and that manager's CleanupService, then copies four attributes of
 * that service into a map keyed by attribute name. A scope without exactly one extension raises
 * NotBPCEnabledException, while an unexpected count of managers or services trips an assertion.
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

public class GetBFMCleanupServiceSettingsCommand extends AbstractScopedCommand {


  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2008, 2009.\n\n";


  public GetBFMCleanupServiceSettingsCommand(CommandMetadata metadata) {
    super(metadata);
  }

  public GetBFMCleanupServiceSettingsCommand(CommandData inCommandData)
         throws CommandNotFoundException {
    super(inCommandData);
  }

  /**
   * Nothing to read here: the only input the logic uses is the inherited currentScope.
   */
  protected void initParameters(BPCConfigHelper bpcConfig,
                                Session session)
         throws InvalidParameterNameException,
                InvalidParameterException {

  }

  protected Object performCommandLogic(BPCConfigHelper bpcConfig,
                                       Session session)
         throws Exception {
    // Filled with exactly four entries below: enabled, frequency, maxDuration and
    // slicePerTransaction.
    HashMap result = new HashMap();

    ObjectName[] extensions = BPCConfigServiceUtils.getObjects(
                                        bpcConfig,
                                        session,
                                        "BPCConfigExtension",
                                        currentScope,
                                        true);

    // Zero extensions and several extensions are both treated as a scope that is not set up, and
    // the scope is named in the exception.
    if(extensions.length != 1) {
      throw new NotBPCEnabledException(new Object[] { currentScope });
    }

    ObjectName[] bpcContainers = BPCConfigServiceUtils.getObjects(
                                        bpcConfig,
                                        session,
                                        "BPELFlowManager",
                                        extensions[0],
                                        true);
    // A wrong count of flow managers or cleanup services trips an assertion rather than a
    // dedicated exception.
    Assert.assertion(bpcContainers.length == 1, "not exactly one BPELFlowManager found");

    ObjectName[] cleanupServices = BPCConfigServiceUtils.getObjects(bpcConfig,
                                                                    session,
                                                                    "CleanupService",
                                                                    bpcContainers[0],
                                                                    true);
    Assert.assertion(cleanupServices.length == 1, "not exactly one CleanupService found");

    // All four attributes below are read from this one service node.
    ObjectName cleanupService = cleanupServices[0];

    // Each cast fixes the expected type: enabled must be a Boolean, frequency a String, and
    // maxDuration and slicePerTransaction Integers. Any other type ends the command with
    // ClassCastException, while a null attribute is stored in the map as null.
    Boolean enabled = (Boolean) BPCConfigServiceUtils.getAttribute(bpcConfig,
                                                                   session,
                                                                   cleanupService,
                                                                   "enabled");
    result.put("enabled", enabled);

    String frequency = (String) BPCConfigServiceUtils.getAttribute(bpcConfig,
                                                                   session,
                                                                   cleanupService,
                                                                   "frequency");
    result.put("frequency", frequency);

    Integer maxDuration = (Integer) BPCConfigServiceUtils.getAttribute(bpcConfig,
                                                                       session,
                                                                       cleanupService,
                                                                       "maxDuration");
    result.put("maxDuration", maxDuration);

    Integer slicePerTransaction = (Integer) BPCConfigServiceUtils.getAttribute(bpcConfig,
                                                                               session,
                                                                               cleanupService,
                                                                               "slicePerTransaction");
    result.put("slicePerTransaction", slicePerTransaction);

    // The caller receives the raw map. Because the four keys are distinct, it holds exactly four
    // entries, some of which may be null.
    return result;
  }

  /**
   * Performs no checks, since the command has no parameters to validate; failures come only from
   * the lookups in performCommandLogic.
   */
  protected void validateParameters(BPCConfigHelper bpcConfig,
                                    Session session)
         throws CommandValidationException,
                BPCConfigException {


  }
}
