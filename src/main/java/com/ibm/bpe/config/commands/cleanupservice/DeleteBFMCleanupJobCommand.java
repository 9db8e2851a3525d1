/*
 * Deletes one cleanup job, chosen by its display name, from the business flow manager's cleanup
 * configuration at the command's current scope. initParameters stores the displayName parameter in
 * a field. performCommandLogic then walks down from the scope: first the single
 * BPCConfigExtension, then its single BPELFlowManager and that manager's CleanupService, then the
 * matching CleanupJob, which it deletes through the session. A scope without exactly one extension
 * is reported as not enabled, and a missing job ends in CleanupJobNotFoundException; nothing is
 * deleted in either case.
 */
package com.ibm.bpe.config.commands.cleanupservice;

import com.ibm.bpe.config.commands.AbstractScopedCommand;
import com.ibm.bpe.config.exception.BPCConfigException;
import com.ibm.bpe.config.exception.CleanupJobNotFoundException;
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

import javax.management.AttributeList;
import javax.management.ObjectName;

public class DeleteBFMCleanupJobCommand extends AbstractScopedCommand {


  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2008, 2009.\n\n";

  /**
   * Name of the job to delete. initParameters writes it and performCommandLogic reads it, so it is
   * still null if the logic runs without that step.
   */
  private String _displayName;

  public DeleteBFMCleanupJobCommand(CommandMetadata metadata) {
    super(metadata);
  }

  public DeleteBFMCleanupJobCommand(CommandData inCommandData)
         throws CommandNotFoundException {
    super(inCommandData);
  }

  protected void initParameters(BPCConfigHelper bpcConfig,
                                Session session)
         throws InvalidParameterNameException,
                InvalidParameterException {
    _displayName = (String) this.getParameter("displayName");

  }

  protected Object performCommandLogic(BPCConfigHelper bpcConfig,
                                       Session session)
         throws Exception {

    ObjectName[] extensions = BPCConfigServiceUtils.getObjects(
                                        bpcConfig,
                                        session,
                                        "BPCConfigExtension",
                                        currentScope,
                                        true);

    // Zero extensions and several extensions both count as a scope that is not set up, and the
    // scope itself is passed to the exception for its message.
    if(extensions.length != 1) {
      throw new NotBPCEnabledException(new Object[] { currentScope });
    }

    ObjectName[] bpcContainers = BPCConfigServiceUtils.getObjects(
                                        bpcConfig,
                                        session,
                                        "BPELFlowManager",
                                        extensions[0],
                                        true);
    // Unlike the extension check, a wrong count of flow managers or cleanup services trips an
    // assertion rather than a dedicated exception.
    Assert.assertion(bpcContainers.length == 1, "not exactly one BPELFlowManager found");

    ObjectName[] cleanupServices = BPCConfigServiceUtils.getObjects(bpcConfig,
                                                                    session,
                                                                    "CleanupService",
                                                                    bpcContainers[0],
                                                                    true);
    Assert.assertion(cleanupServices.length == 1, "not exactly one CleanupService found");

    // Match criteria for the job lookup. Only the displayName attribute is set, so the search
    // filters on that name alone.
    AttributeList jobAttrs = new AttributeList(2);
    ConfigServiceHelper.setAttributeValue(jobAttrs, "displayName", _displayName);

    // The search starts from the flow manager node, not from the CleanupService found above; here
    // that service lookup only serves the count assertion.
    ObjectName cleanupJob =  BPCConfigServiceUtils.getObject(bpcConfig,
                                                             session,
                                                             "CleanupJob",
                                                             jobAttrs,
                                                             bpcContainers[0],
                                                             true);
    // The exception carries both the requested name and the scope, so the message can say which
    // job was missing where.
    if (cleanupJob == null) {
      throw new CleanupJobNotFoundException(new Object[] { _displayName, currentScope });
    }

    // The deletion runs within the given session, and only after every lookup above has succeeded.
    BPCConfigServiceUtils.deleteObject(bpcConfig,
                                       session,
                                       cleanupJob);

    return null;
  }

  /**
   * Performs no checks. An unknown display name is rejected only later, by the job lookup in
   * performCommandLogic.
   */
  protected void validateParameters(BPCConfigHelper bpcConfig,
                                    Session session)
         throws CommandValidationException,
                BPCConfigException {


  }
}
