/*
 * Deletes one cleanup job, chosen by its display name, from the human task manager's cleanup
 * configuration at the command's current scope. initParameters stores the displayName parameter in
 * a field. performCommandLogic then resolves the scope's single BPCConfigExtension, its single
 * HumanTaskManager and that manager's CleanupService, finds the matching CleanupJob, and deletes
 * it through the session. A scope without exactly one extension is reported as not enabled, and a
 * missing job raises CleanupJobNotFoundException; nothing is deleted in either case.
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

public class DeleteHTMCleanupJobCommand extends AbstractScopedCommand {


  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2008, 2009.\n\n";

  /**
   * Name of the job to delete. initParameters writes it and performCommandLogic reads it, so it is
   * still null if the logic runs without that step.
   */
  private String _displayName;

  public DeleteHTMCleanupJobCommand(CommandMetadata metadata) {
    super(metadata);
  }

  public DeleteHTMCleanupJobCommand(CommandData inCommandData)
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
    // scope is passed to the exception for its message.
    if(extensions.length != 1) {
      throw new NotBPCEnabledException(new Object[] { currentScope });
    }

    ObjectName[] htm = BPCConfigServiceUtils.getObjects(
                                        bpcConfig,
                                        session,
                                        "HumanTaskManager",
                                        extensions[0],
                                        true);
    // A wrong count of human task managers or cleanup services trips an assertion instead of a
    // dedicated exception.
    Assert.assertion(htm.length == 1, "not exactly one HumanTaskManager found");

    ObjectName[] cleanupServices = BPCConfigServiceUtils.getObjects(bpcConfig,
                                                                    session,
                                                                    "CleanupService",
                                                                    htm[0],
                                                                    true);
    Assert.assertion(cleanupServices.length == 1, "not exactly one CleanupService found");

    // Match criteria for the job lookup. Only displayName is set, so the search filters on that
    // name alone.
    AttributeList jobAttrs = new AttributeList(2);
    ConfigServiceHelper.setAttributeValue(jobAttrs, "displayName", _displayName);

    // The search starts from the human task manager node rather than the CleanupService found
    // above; that service lookup only feeds the count assertion here.
    ObjectName cleanupJob =  BPCConfigServiceUtils.getObject(bpcConfig,
                                                             session,
                                                             "CleanupJob",
                                                             jobAttrs,
                                                             htm[0],
                                                             true);
    // Both the requested name and the scope go into the exception, so the message can say which
    // job was missing where.
    if (cleanupJob == null) {
      throw new CleanupJobNotFoundException(new Object[] { _displayName, currentScope });
    }

    // Runs only after every lookup has succeeded, so a failed lookup leaves the configuration
    // untouched.
    BPCConfigServiceUtils.deleteObject(bpcConfig,
                                       session,
                                       cleanupJob);

    return null;
  }

  /**
   * Performs no checks. A wrong display name surfaces only as CleanupJobNotFoundException during
   * performCommandLogic.
   */
  protected void validateParameters(BPCConfigHelper bpcConfig,
                                    Session session)
         throws CommandValidationException,
                BPCConfigException {


  }
}
