/*
 * Reads one human task manager cleanup job, chosen by display name, and reports its settings
 * together with the templates and states it targets. The main command resolves the scope's single
 * BPCConfigExtension, its HumanTaskManager and that manager's CleanupService. It then finds the
 * named CleanupJob beneath the service and returns a map holding displayName, deleteOlderThan and
 * orderNumber. The job is kept in a field that the two inner step classes read in order to list
 * its Template and State children. Each step adds its table to the same result map under the
 * step's name, so the steps rely on performCommandLogic having run first and found a job.
 */
package com.ibm.bpe.config.commands.cleanupservice;

import com.ibm.bpe.config.commands.AbstractBPCCommandStep;
import com.ibm.bpe.config.commands.AbstractScopedTaskCommand;
import com.ibm.bpe.config.exception.BPCConfigException;
import com.ibm.bpe.config.exception.CleanupJobNotFoundException;
import com.ibm.bpe.config.exception.InvalidParameterException;
import com.ibm.bpe.config.exception.NotBPCEnabledException;
import com.ibm.bpe.config.util.BPCConfigHelper;
import com.ibm.bpe.config.util.wccm.BPCConfigServiceUtils;
import com.ibm.bpe.util.Assert;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.CommandLoadException;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.CommandValidationException;
import com.ibm.websphere.management.cmdframework.InvalidParameterNameException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;
import com.ibm.websphere.management.cmdframework.commandmetadata.TaskCommandMetadata;
import com.ibm.websphere.management.cmdframework.provider.AbstractTaskCommand;
import com.ibm.websphere.management.cmdframework.provider.TaskCommandResultImpl;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;

import java.util.HashMap;
import java.util.Map;

import javax.management.AttributeList;
import javax.management.ObjectName;

public class GetHTMCleanupJobCommand extends AbstractScopedTaskCommand {


  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2008, 2009.\n\n";

  /**
   * Set by initParameters. It serves as the lookup criterion and is echoed into the result, rather
   * than being read back from the stored job.
   */
  private String _displayName;
  /**
   * State shared with the non-static inner steps. It is null until performCommandLogic assigns it,
   * and the steps use it as the parent for their searches.
   */
  private ObjectName _cleanupJob;

  public GetHTMCleanupJobCommand(TaskCommandMetadata metadata)
         throws CommandNotFoundException {
    super(metadata);
  }

  public GetHTMCleanupJobCommand(CommandData inCommandData)
         throws CommandNotFoundException,
                CommandLoadException {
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

    // Raw map keyed by attribute name. The inner steps later cast the command result back to a Map
    // and add their tables to it.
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

    ObjectName[] htm = BPCConfigServiceUtils.getObjects(
                                        bpcConfig,
                                        session,
                                        "HumanTaskManager",
                                        extensions[0],
                                        true);
    // A wrong count of human task managers or cleanup services trips an assertion rather than a
    // dedicated exception.
    Assert.assertion(htm.length == 1, "not exactly one HumanTaskManager found");

    ObjectName[] cleanupServices = BPCConfigServiceUtils.getObjects(bpcConfig,
                                                                    session,
                                                                    "CleanupService",
                                                                    htm[0],
                                                                    true);
    Assert.assertion(cleanupServices.length == 1, "not exactly one CleanupService found");

    // Only displayName is set, so the job search filters on that name alone.
    AttributeList jobAttrs = new AttributeList(2);
    ConfigServiceHelper.setAttributeValue(jobAttrs, "displayName", _displayName);

    // The job is searched beneath the CleanupService node. Storing it in the field is what lets
    // the inner steps reach it.
    _cleanupJob =  BPCConfigServiceUtils.getObject(bpcConfig,
                                                   session,
                                                   "CleanupJob",
                                                   jobAttrs,
                                                   cleanupServices[0],
                                                   true);
    if (_cleanupJob == null) {
      throw new CleanupJobNotFoundException(new Object[] { _displayName, currentScope });
    }

    // The reported name is the input parameter, not a value read from the job.
    result.put( "displayName", _displayName );

    // The cast fixes the expected type: a non-String value ends the command with
    // ClassCastException, while a null attribute is stored as null.
    String deleteOlderThan = (String) BPCConfigServiceUtils.getAttribute(bpcConfig,
                                                                         session,
                                                                         _cleanupJob,
                                                                         "deleteOlderThan");
    result.put( "deleteOlderThan", deleteOlderThan );

    // orderNumber must likewise be an Integer or null; any other type fails the cast.
    Integer orderNumber = (Integer) BPCConfigServiceUtils.getAttribute(bpcConfig,
                                                                       session,
                                                                       _cleanupJob,
                                                                       "orderNumber");
    result.put( "orderNumber", orderNumber );

    return result;
  }

  /**
   * Performs no checks. A wrong display name surfaces as CleanupJobNotFoundException during
   * performCommandLogic.
   */
  protected void validateParameters(BPCConfigHelper bpcConfig,
                                    Session session)
         throws CommandValidationException,
                BPCConfigException {
  }

  /**
   * Step that lists the current job's Template children as a two-column table.
   */
  public class TemplatesForDeletion extends AbstractBPCCommandStep {

      public TemplatesForDeletion(AbstractTaskCommand command,
                                  CommandData commandData)
             throws CommandNotFoundException {
        super(command, commandData);
      }

      public TemplatesForDeletion(AbstractTaskCommand command,
                                  CommandMetadata metadata) {
        super(command, metadata);
      }

      protected Object performCommandStepLogic(BPCConfigHelper bpcConfig,
                                               Session session)
                throws Exception {

        // The command result is cast to a Map, which matches the HashMap that performCommandLogic
        // returns. This step adds to that map instead of returning a value.
        TaskCommandResultImpl commandResult = (TaskCommandResultImpl) taskCmd.getCommandResult();
        Map resultMap = (Map) commandResult.getResult();

        // Starts from the outer command's _cleanupJob, so performCommandLogic must already have
        // found a job.
        ObjectName[] templates = BPCConfigServiceUtils.getObjects(bpcConfig,
                                                                  session,
                                                                  "Template",
                                                                  _cleanupJob,
                                                                  true);
        // each row holds the template name and its target namespace
        String[][] result = new String[templates.length][2];

        // For example, one template named A in namespace N fills row 0 as {A, N}. With no
        // templates the loop is skipped and an empty array is stored.
        for (int i = 0; i < templates.length; i++) {

           String templateName = (String) BPCConfigServiceUtils.getAttribute(bpcConfig,
                                                                             session,
                                                                             templates[i],
                                                                             "templateName");
           result[i][0] = templateName;

           // A null tns attribute leaves a null in the second column; a non-String value fails the
           // cast.
           String tns = (String) BPCConfigServiceUtils.getAttribute(bpcConfig,
                                                                    session,
                                                                    templates[i],
                                                                    "tns");
           result[i][1] = tns;
        }

        // The table is keyed by this step's name, next to the job attributes put there by
        // performCommandLogic.
        resultMap.put(getName(), result);

        return null;
      }
  }
  /**
   * Step that lists the stateName of each State child of the current job as a one-column table.
   */
  public class StatesForDeletion extends AbstractBPCCommandStep {

      public StatesForDeletion(AbstractTaskCommand command,
                               CommandData commandData)
             throws CommandNotFoundException {
        super(command, commandData);
      }

      public StatesForDeletion(AbstractTaskCommand command,
                               CommandMetadata metadata) {
        super(command, metadata);
      }

      protected Object performCommandStepLogic(BPCConfigHelper bpcConfig,
                                               Session session)
                throws Exception {

        // Uses the same result map as the main command and the template step.
        TaskCommandResultImpl commandResult = (TaskCommandResultImpl) taskCmd.getCommandResult();
        Map resultMap = (Map) commandResult.getResult();

        // The array is named templates but holds the job's State children, found beneath
        // _cleanupJob.
        ObjectName[] templates = BPCConfigServiceUtils.getObjects(bpcConfig,
                                                                  session,
                                                                  "State",
                                                                  _cleanupJob,
                                                                  true);
        // One row per state with a single column, unlike the two-column template table. For
        // example, states S and T give {{S},{T}}.
        String[][] result = new String[templates.length][1];

        for (int i = 0; i < templates.length; i++) {

           String stateName = (String) BPCConfigServiceUtils.getAttribute(bpcConfig,
                                                                          session,
                                                                          templates[i],
                                                                          "stateName");
           result[i][0] = stateName;
        }

        // Stored under this step's name, so the state table sits beside the template table in the
        // one result map.
        resultMap.put(getName(), result);

        return null;
      }
  }
}
