package com.ibm.bpe.engine.migration;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.COID;
import com.ibm.bpe.api.CTID;
import com.ibm.bpe.api.EHTID;
import com.ibm.bpe.api.EIID;
import com.ibm.bpe.api.EngineScopeInitializationFailureException;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.MPTID;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.SIID;
import com.ibm.bpe.api.STID;
import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.api.VTID;
import com.ibm.bpe.api.XTID;
import com.ibm.bpe.database.ActivityInstanceAttrB;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityServiceTemplateB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.CorrelationSetInstanceB;
import com.ibm.bpe.database.CorrelationSetPropertiesB;
import com.ibm.bpe.database.CrossingLinkInstanceB;
import com.ibm.bpe.database.CustomStmtInstanceB;
import com.ibm.bpe.database.EventHandlerInstanceB;
import com.ibm.bpe.database.EventInstanceB;
import com.ibm.bpe.database.IdHelper;
import com.ibm.bpe.database.InvokeResult2B;
import com.ibm.bpe.database.LinkTemplateB;
import com.ibm.bpe.database.MigrationPlanTemplate;
import com.ibm.bpe.database.MigrationPlanVarTemplate;
import com.ibm.bpe.database.NavigationException;
import com.ibm.bpe.database.PartnerLinkInstanceB;
import com.ibm.bpe.database.PartnerLinkTemplateB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.RegionTemplate;
import com.ibm.bpe.database.RequestInstanceB;
import com.ibm.bpe.database.ScopeInstanceB;
import com.ibm.bpe.database.ScopeTemplateB;
import com.ibm.bpe.database.ScopedVariableInstanceB;
import com.ibm.bpe.database.ServiceTemplateB;
import com.ibm.bpe.database.SuspendedMessageInstanceB;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.TriStateArray;
import com.ibm.bpe.database.VariableSnapshotB;
import com.ibm.bpe.database.VariableTemplateB;
import com.ibm.bpe.deployment.migration.DeltaChangeGroupCalculator;
import com.ibm.bpe.deployment.migration.ProcessStructureGraph;
import com.ibm.bpe.engine.BpelActivateActivityEngineMessage3;
import com.ibm.bpe.engine.BpelActivityKind;
import com.ibm.bpe.engine.BpelActivitySkipEngineMessage;
import com.ibm.bpe.engine.BpelActivityState;
import com.ibm.bpe.engine.BpelContinueLinkMessage3;
import com.ibm.bpe.engine.BpelContinueSplitLinkEngineMessage;
import com.ibm.bpe.engine.BpelEngineMessage;
import com.ibm.bpe.engine.BpelMessageContainerEngineMessage;
import com.ibm.bpe.engine.BpelMicroflowCompensationCompletedEngineMessage2;
import com.ibm.bpe.engine.BpelVariableHandler;
import com.ibm.bpe.engine.EngineMessage;
import com.ibm.bpe.engine.EngineNavigationContext;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.plugins.HumanTaskManagerPlugin;
import com.ibm.bpe.plugins.HumanTaskManagerPluginContext;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Migrates all database data of a process instance from a former version of a process template to
 * another.
 */

public final class ProcessRebaser
{
  public static final String COPYRIGHT = "\n\n" + "(C) Copyright Example Holdings 2009, 2010.\n\n";

  /**
   * Migrates one engine message. A container is migrated entry by entry, and its ignored entries
   * are dropped.
   */
  public static void migrateEngineMessage( EngineMessage message,
                                           Tom tom )
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    } // if tracing
    if (message instanceof BpelMessageContainerEngineMessage)
    {
      migrateBpelContainerMessage((BpelMessageContainerEngineMessage)message,
                                  tom);
    } // if message is a container
    else
    {
      migrateEngineMessageInternal(message,
                                   null,
                                   tom);
    } // message not a container
    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    } // if tracing
  } // migrateEngineMessage()

  /**
   * Migrates the suspended messages of an instance. Containers are flattened first, and continue
   * link messages that are ignored are dropped. All stored suspended messages are replaced with
   * new containers of the messages left.
   */
  private static void migrateAllSuspendedMessages( PIID pPIID,
                                                   PTID targetPTID,
                                                   MPTID pMPTID,
                                                   Tom tom )
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(pPIID + " " + targetPTID);
    } // if tracing

    List<SuspendedMessageInstanceB> suspendedMessages = tom.getProcessInstanceB(pPIID,
                                                                                false).getSuspendedMessageInstancesB(tom);

    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,
                     "Instance Migration: Migrate suspended messages: " + pPIID
                             + " number of messages "
                             + suspendedMessages.size());
    } // if tracing
    // Retrieve engine messages from saved suspended messages and create new list of messages
    // without containers. The remaining messages are put into new containers at the end of this
    // method.
    ArrayList<EngineMessage> engineMessages = new ArrayList<EngineMessage>();
    for (SuspendedMessageInstanceB suspendedMessage: suspendedMessages)
    {
      EngineMessage message = (EngineMessage)suspendedMessage.getEngineMessage();
      if (message instanceof BpelMessageContainerEngineMessage)
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                         "Instance Migration: Migrate events: Found container message.");
        } // if tracing

        BpelMessageContainerEngineMessage container =
                                                      (BpelMessageContainerEngineMessage)message;
        // Flattening lets each entry be migrated and dropped on its own. The survivors are
        // regrouped by createContainerMessage.
        engineMessages.add(container.getFirstMessage());
        engineMessages.addAll(container.getRemainingMessages());
      } // if message is a container
      else
      {
        engineMessages.add(message);
      } // message not a container
    } // for suspended messages

    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,
                     "Instance Migration: Migrate suspended messages: " + pPIID
                             + " number of messages to be migrated "
                             + engineMessages.size());
    } // if tracing
    // Attempt to migrate continue link messages; messages that are to be ignored are removed
    // from the list
    for (Iterator iterator = engineMessages.iterator(); iterator.hasNext();)
    {
      EngineMessage message = (EngineMessage)iterator.next();
      // Only continue link messages are passed to migration here. Every other kind is kept in the
      // list unchanged.
      if (message instanceof BpelContinueLinkMessage3)
      {
        // A true result means the message is to be ignored, not that it was migrated. Such a
        // message is removed, and the others stay in the list, rebased in place.
        boolean migrated = migrateEngineMessageInternal(message,
                                                        pMPTID,
                                                        tom);
        if (migrated)
          iterator.remove();
      } // if message is continue link
      else
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                         "Instance Migration: Migrate suspended messages: Could not migrate message of class "
                                 + message.getClass());
        } // if tracing
      } // message is not continue link
    } // for engineMessages

    // Delete all suspended messages and recreate the remaining ones in new containers
    if (suspendedMessages.size() > 0)
    {
      tom.deleteSuspendedMessageInstancesB(tom.getProcessInstanceB(pPIID,
                                                                   false));
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                       "Instance Migration: Migrate suspended messages: Deleted all suspended messages for "
                               + pPIID);
      } // if tracing
    } // if suspendedMessages.size() > 0
    if (engineMessages.size() > 0)
    {
      ArrayList<BpelMessageContainerEngineMessage> containers =
                                                                BpelMessageContainerEngineMessage.createContainerMessage(engineMessages);

      for (BpelMessageContainerEngineMessage container: containers)
      {
        SuspendedMessageInstanceB newInstance = tom.newSuspendedMessageInstanceB(pPIID);
        newInstance.setEngineMessage(container);
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                         "Instance Migration: Migrate suspended messages: " + pPIID
                                 + "Created new suspended message "
                                 + newInstance.getPKID());
        } // if tracing
      } // for containers
    } // if engineMessages.size() > 0
    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    } // if tracing
  } // migrateAllSuspendedMessages()

  /**
   * Migrates an engine message.
   * 
   * @param message the message to be migrated
   * @param targetProcessMPTID the migration plan template id, or null to look it up from the
   *            source and target process templates
   * @param tom the transaction object model
   * @return true if the message is to be ignored, false otherwise
   */
  private static boolean migrateEngineMessageInternal( EngineMessage message,
                                                       MPTID targetProcessMPTID,
                                                       Tom tom )
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(message.getPIID() + " " + message.getClass());
    } // if tracing

    // check whether the message must be ignored and not rebased
    boolean ignoreMessage = isMessageToBeIgnored(message,
                                                 tom);

    // Ignored messages are reported back so that the caller removes them, and they are not
    // rebased.
    if (ignoreMessage)
    {
      return true;
    }

    // only navigation messages carrying a target ATID are migrated
    if (!(message instanceof BpelContinueLinkMessage3)
        && !(message instanceof BpelContinueSplitLinkEngineMessage)
        && !(message instanceof BpelMicroflowCompensationCompletedEngineMessage2)
        && !(message instanceof BpelActivitySkipEngineMessage)
        && !(message instanceof BpelActivateActivityEngineMessage3))
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                       "Runtime Migration: Skipping migration for: " + message.getPIID() + " "
                               + message.getClass());
        TraceLog.exit(Boolean.valueOf(ignoreMessage));
      } // if tracing
      return ignoreMessage;
    } // message not a navigation message

    // get the process instance
    PIID processInstanceId = message.getPIID();

    if (processInstanceId != null)
    {
      ProcessInstanceB processInstanceB = tom.getProcessInstanceB(processInstanceId,
                                                                  false);

      // Unknown or not yet migrated process instances leave the message unchanged.
      if (processInstanceB == null)
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                         "Runtime Migration: No instance found for : " + processInstanceId);
          TraceLog.exit(Boolean.valueOf(ignoreMessage));
        } // if tracing
        return ignoreMessage;
      } // if not found
      if (!processInstanceB.getIsMigrated())
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                         "Runtime Migration: Instance was not migrated: " + processInstanceId);
          TraceLog.exit(Boolean.valueOf(ignoreMessage));
        } // if tracing
        return ignoreMessage;
      } // if not migrated

      BpelContinueLinkMessage3 continueLinkMessage = null;
      BpelContinueSplitLinkEngineMessage splitLinkMessage = null;
      BpelMicroflowCompensationCompletedEngineMessage2 compensationCompleteMessage = null;
      BpelActivitySkipEngineMessage skipMessage = null;
      BpelActivateActivityEngineMessage3 activateMessage = null;

      // retrieve target ATID
      ATID atid = null;
      if (message instanceof BpelContinueLinkMessage3)
      {
        continueLinkMessage = (BpelContinueLinkMessage3)message;
        atid = continueLinkMessage.getTargetATID();
      } // if message is instance of continue link message
      else if (message instanceof BpelContinueSplitLinkEngineMessage)
      {
        splitLinkMessage = (BpelContinueSplitLinkEngineMessage)message;
        atid = splitLinkMessage.getTargetATID();
      } // if message is instance of split link message
      else if (message instanceof BpelMicroflowCompensationCompletedEngineMessage2)
      {
        compensationCompleteMessage = (BpelMicroflowCompensationCompletedEngineMessage2)message;
        atid = compensationCompleteMessage.getATID();
      } // if message is instance of compensation complete message
      else if (message instanceof BpelActivitySkipEngineMessage)
      {
        skipMessage = (BpelActivitySkipEngineMessage)message;
        atid = skipMessage.getATID();
      } // if message is instance of skip message
      else if (message instanceof BpelActivateActivityEngineMessage3)
      {
        activateMessage = (BpelActivateActivityEngineMessage3)message;
        atid = activateMessage.getATID();
      } // if message is instance of activate message

      // A message without a target ATID is kept unchanged. This covers skip and activate messages
      // that were created without one.
      if (atid == null)
      {
        boolean ret = false;
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                         "Runtime Migration: Skipping migration since target ATID is not set.");
          TraceLog.exit(Boolean.valueOf(ret));
        } // if tracing
        return ret;
      } // if target ATID is null
      ActivityTemplateB atAtid = tom.getActivityTemplateB(atid);
      // check whether this message is already rebased
      if (atAtid.getPTID().equals(processInstanceB.getPTID()))
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                         "Runtime Migration: Message is already migrated " + processInstanceId
                                 + " : " + atid);
          TraceLog.exit();
        } // if tracing
        return false;
      }
      // look up the migration plan template if none was given
      if (targetProcessMPTID == null)
      {
        // The plan is looked up from the message's template to the instance's current template.
        targetProcessMPTID = tom.getMigrationPlanTemplate(atAtid.getPTID(),
                                                          processInstanceB.getPTID()).getMPTID();
      } // if no migration plan template id given

      ATID newAtid = tom.getTargetProcessATID(atid,
                                              targetProcessMPTID);

      // Without a mapping, the message keeps its old ATID and is still kept, not dropped.
      if (null == newAtid)
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                         "Runtime Migration: No mapping found for : " + processInstanceId + " : "
                                 + atid);
          TraceLog.exit(Boolean.valueOf(ignoreMessage));
        } // if tracing
        return ignoreMessage;

      } // if no mapping

      // re-set target ATID
      if (continueLinkMessage != null)
        continueLinkMessage.setTargetATID(newAtid);
      else if (splitLinkMessage != null)
        splitLinkMessage.setTargetATID(newAtid);
      else if (compensationCompleteMessage != null)
        compensationCompleteMessage.setATID(newAtid);
      else if (skipMessage != null)
        skipMessage.setATID(newAtid);
      else if (activateMessage != null)
        activateMessage.setATID(newAtid);

      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                       "Runtime Migration: Migrated message: " + processInstanceId + " : " + atid
                               + "->" + newAtid);
      } // if tracing
      if (TraceLog.isTracing)
      {
        TraceLog.exit(Boolean.valueOf(ignoreMessage));
      } // if tracing
      return ignoreMessage;
    } // if process instance not null
    else
    {
      // messages without process instance id context are not migrated
      if (TraceLog.isTracing)
      {
        TraceLog.exit(Boolean.valueOf(ignoreMessage));
      } // if tracing
      return ignoreMessage;
    } // else process instance null

  } // migrateEngineMessageInternal

  /**
   * Reports whether a navigation message touches an IOR in gateway and should be dropped during
   * migration. The source is taken from the source instance, or, for continue link messages
   * without one, recovered from the link into the target with the message's sequence number.
   */
  public static boolean isMessageToBeIgnored( EngineMessage pMessage,
                                              Tom tom )
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(pMessage.getClass());
    } // if tracing

    boolean ignoreMessage = false;

    // extract relevant navigation context parameter from message

    // source activity template and target activity template
    ActivityTemplateB activityTemplateB = null;
    ActivityTemplateB targetActivityTemplateB = null;

    // source activity instance
    ActivityInstanceB activityInstanceB = null;
    boolean recoverLinkNumberFromMessageants = false;
    int linkNum = -1;
    // retrieve target ATID from messages
    if (pMessage instanceof BpelContinueLinkMessage3)
    {
      BpelContinueLinkMessage3 bpelContinueLinkMessage = (BpelContinueLinkMessage3)pMessage;
      // we know the source activity instance
      activityInstanceB = tom.getActivityInstanceB(bpelContinueLinkMessage.getSourceAIID(),
                                                   false);

      // Only continue link messages supply a sequence number. Split link messages set the flag but
      // leave linkNum at -1, so their source cannot be recovered from links.
      recoverLinkNumberFromMessageants = true;
      linkNum = bpelContinueLinkMessage.getSequenceNumber();

      targetActivityTemplateB = tom.getActivityTemplateB(bpelContinueLinkMessage.getTargetATID());
    }
    else if (pMessage instanceof BpelContinueSplitLinkEngineMessage)
    {
      BpelContinueSplitLinkEngineMessage bpelContinueSplitLinkMessage = (BpelContinueSplitLinkEngineMessage)pMessage;
      // we know the source activity instance
      activityInstanceB = tom.getActivityInstanceB(bpelContinueSplitLinkMessage.getSourceAIID(),
                                                   false);

      recoverLinkNumberFromMessageants = true;

      targetActivityTemplateB = tom.getActivityTemplateB(bpelContinueSplitLinkMessage.getTargetATID());
    }
    else if (pMessage instanceof BpelActivitySkipEngineMessage)
    {
      BpelActivitySkipEngineMessage bpelActivitySkipMessage = (BpelActivitySkipEngineMessage)pMessage;
      ATID targetATID = bpelActivitySkipMessage.getATID();

      if (null != targetATID)
      {
        targetActivityTemplateB = tom.getActivityTemplateB(targetATID);
      } // if
    }
    else if (pMessage instanceof BpelActivateActivityEngineMessage3)
    {
      BpelActivateActivityEngineMessage3 bpelActivateActivityMessage = (BpelActivateActivityEngineMessage3)pMessage;
      ATID targetATID = bpelActivateActivityMessage.getATID();

      if (null != targetATID)
      {
        targetActivityTemplateB = tom.getActivityTemplateB(targetATID);
      } // if
    }
    if (activityInstanceB != null)
    {
      activityTemplateB = activityInstanceB.getActivityTemplate(tom);
    }
    else if (recoverLinkNumberFromMessageants && linkNum != -1
             && targetActivityTemplateB != null)
    {

      // find the source via the link into the target with this sequence number
      ProcessTemplateB processTemplate = tom.getProcessTemplateB(targetActivityTemplateB.getPTID());
      // The link templates are copied before iterating over them.
      List<LinkTemplateB> incomingLinks = new ArrayList(processTemplate.getLinkTemplatesB(tom));

      for (LinkTemplateB link: incomingLinks)
      {
        // There is no break, so if several links match the target and sequence number, the last
        // one sets the source.
        if (link.getTargetATID().equals(targetActivityTemplateB.getATID())
            && link.getSequenceNumber() == linkNum)
        {
          activityTemplateB = tom.getActivityTemplateB(link.getSourceATID());
        }
      } // iterate over links
    } // calculate source activity template on the fly

    // messages whose target or source is an IOR in gateway are candidates to be ignored
    if (targetActivityTemplateB != null
        && targetActivityTemplateB.getKind() == ActivityTemplateB.KIND_IOR_IN_GATEWAY)
    {
      ignoreMessage = true;
    } // if target is an IOR in gateway
    else if (activityTemplateB != null
             && activityTemplateB.getKind() == ActivityTemplateB.KIND_IOR_IN_GATEWAY)
    {
      ignoreMessage = true;
    } // if source is an IOR in gateway

    if (ignoreMessage)
    {
      // further check: the case that the source or target belong to a process which already has been
      // migrated
      // the source or target define the current template of the message
      ProcessInstanceB processInstanceB = tom.getProcessInstanceB(pMessage.getPIID(),
                                                                  false);

      PTID ptid = null;
      // The target's template is preferred over the source's to decide which template the message
      // currently belongs to.
      if (targetActivityTemplateB != null)
      {
        ptid = targetActivityTemplateB.getPTID();
      } // if
      else if (activityTemplateB != null)
      {
        ptid = activityTemplateB.getPTID();
      } // else if

      if (processInstanceB.getIsMigrated() && (null != ptid)
          && processInstanceB.getPTID().equals(ptid))
      {
        ignoreMessage = false;
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                         "Message must not be ignored since it belongs to the new template.");
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                         "Not ignoring message with target: "
                                 + DeltaChangeGroupCalculator.criticalToString(targetActivityTemplateB,
                                                                               tom) + " and source "
                                 + DeltaChangeGroupCalculator.criticalToString(activityTemplateB,
                                                                               tom));
        }
      }
      else if (null == ptid)
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                         "No decision possible since current template id of message could not be retrieved");
        }
        ignoreMessage = false;
      } // else
    } // if is contained in ior

    if (ignoreMessage)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                       "Ignoring message with target: "
                               + DeltaChangeGroupCalculator.criticalToString(targetActivityTemplateB,
                                                                             tom) + " and source "
                               + DeltaChangeGroupCalculator.criticalToString(activityTemplateB,
                                                                             tom));
      } // if
    } // if

    if (TraceLog.isTracing)
    {
      TraceLog.exit(Boolean.valueOf(ignoreMessage));
    } // if tracing
    return ignoreMessage;
  } // end of method : isMessageToBeIgnored

  /**
   * Rebases every database row of a process instance onto the target template of the migration
   * plan. The order of the steps matters; see the notes on each call.
   */
  public static void rebase( ProcessInstanceB processInstance,
                             MigrationPlanTemplate migrationPlanTemplate,
                             Collection<ActivityInstanceB> pNavigationFront,
                             EngineNavigationContext context )
    throws EngineScopeInitializationFailureException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(processInstance.getParentPIID() + " "
                     + migrationPlanTemplate.getMPTID());
    } // if tracing
    PIID pPIID = processInstance.getPIID();
    PTID targetPTID = migrationPlanTemplate.getTargetPTID();
    MPTID mptid = migrationPlanTemplate.getMPTID();
    Tom tom = context.getTom();

    // the ATIDs of the navigation front are used to find the flows whose end activities are
    // missing
    List<ATID> complexEndActivityCandidates = copyNavigationFront(pNavigationFront);

    // Partner links are created before the existing ones are touched, so the new instances also
    // exist before the activity data is rebased.
    createNewPartnerLinks(pPIID,
                          migrationPlanTemplate,
                          tom);

    // touch all partner link instances
    touchPartnerLinks(pPIID,
                      tom);

    migrateRequiredActivityInstances(pPIID,
                                     targetPTID,
                                     mptid,
                                     context,
                                     pNavigationFront,
                                     tom);

    migrateActivityAttributes(pPIID,
                              targetPTID,
                              mptid,
                              tom);

    migrateCustomStatementInstances(pPIID,
                                    targetPTID,
                                    mptid,
                                    tom);

    migrateInvokeResults(pPIID,
                         targetPTID,
                         mptid,
                         tom);

    migrateVariableSnapshots(pPIID,
                             targetPTID,
                             mptid,
                             tom);

    migrateScopes(pPIID,
                  targetPTID,
                  mptid,
                  tom);

    migrateVariableInstances(pPIID,
                             targetPTID,
                             mptid,
                             tom);

    migrateEvents(pPIID,
                  targetPTID,
                  mptid,
                  context);

    migrateEventHandlers(pPIID,
                         targetPTID,
                         mptid,
                         tom);

    migratePendingRequests(pPIID,
                           targetPTID,
                           mptid,
                           context);

    migrateCrossingLinks(pPIID,
                         targetPTID,
                         mptid,
                         tom);

    migrateCorrelationSetInstanceAndProperties(pPIID,
                                               targetPTID,
                                               mptid,
                                               tom);

    migrateNavigationExceptions(pPIID,
                                mptid,
                                tom);

    // migrate running task instances
    migrateTaskInstances(pPIID,
                         targetPTID,
                         mptid,
                         context);

    // The process instance receives the target PTID only after all dependent rows are rebased. The
    // steps that follow look up templates through the migrated instance.
    migrateProcessInstance(processInstance,
                           migrationPlanTemplate,
                           tom);

    // Outgoing messages must be created after the activity instances and the process instance were
    // rebased, because they read the target template links.
    createOutgoingNavigationMessages(pPIID,
                                     migrationPlanTemplate,
                                     context,
                                     tom);

    // create missing end activity instances of crossed flows
    createComplexEndActivities(processInstance,
                               migrationPlanTemplate,
                               complexEndActivityCandidates,
                               pNavigationFront,
                               tom);

    // Suspended messages are migrated last among the navigation data, so that every continue link
    // message checked against the process PTID sees the target template.
    migrateAllSuspendedMessages(pPIID,
                                targetPTID,
                                mptid,
                                tom);

    // create the variables added by the migration plan
    createAddedVariables(processInstance,
                         mptid,
                         context);

    migrateTaskInstanceTxCaches(pPIID,
                                context);

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    } // if tracing

  }

  /**
   * Collects the ATIDs of the activity instances of the navigation front.
   */
  private static List<ATID> copyNavigationFront( Collection<ActivityInstanceB> pNavigationFront )
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(pNavigationFront.size());
    } // tracing on

    // The ATIDs are taken before the instances are rebased, so they still name old template
    // activities.
    List<ATID> atidList = new ArrayList<ATID>();

    for (ActivityInstanceB instance: pNavigationFront)
    {
      atidList.add(instance.getATID());
    } // for all activity instances in the navigation front

    if (TraceLog.isTracing)
    {
      TraceLog.exit(atidList.size());
    } // tracing on

    return atidList;
  } // end method : copyNavigationFront

  /**
   * Creates instances for join activities that exist inside a crossed flow of the target template
   * but have no mapped counterpart in the old flow. Crossed flows are taken from the navigation
   * front ATIDs recorded before any rebasing.
   */
  private static void createComplexEndActivities( ProcessInstanceB processInstance,
                                                  MigrationPlanTemplate migrationPlan,
                                                  List<ATID> pComplexEndActivityCandidates,
                                                  Collection<ActivityInstanceB> pNavigationFront,
                                                  Tom tom )
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }
    // For each flow crossed by the navigation front, create the join activity instances of the
    // new flow that have no counterpart in the old flow.

    List<ActivityInstanceB> activityInstances = tom.getActivityInstancesB(processInstance.getPIID());

    // build map of activity instances keyed by atid
    HashMap<ATID, ActivityInstanceB> atid2ActivityInstance =
                                                             new HashMap<ATID, ActivityInstanceB>();

    for (ActivityInstanceB instance: activityInstances)
    {
      atid2ActivityInstance.put(instance.getATID(),
                                instance);
    } // for activity instances of the process instance

    // retrieve flow activities (kind 38) from candidate list and their ancestors

    List<ActivityTemplateB> complexActivityCandidate = new ArrayList<ActivityTemplateB>();

    List<ATID> complexCandidates = new ArrayList<ATID>();

    // Each front ATID adds itself and all of its ancestors of kind 38 as crossed flows. The
    // contains check keeps each flow once.
    for (ATID candidate: pComplexEndActivityCandidates)
    {
      ActivityTemplateB current = tom.getActivityTemplateB(candidate);

      if (current.getKind() == 38
          && (!complexActivityCandidate.contains(current)))
      {
        complexActivityCandidate.add(current);
        complexCandidates.add(current.getATID());
      } // if begin flow activity
      ActivityTemplateB containing = null;
      // A top-level front activity has no ancestors to walk.
      if (current.getParentATID() == null)
      {
        containing = null;
        continue;
      } // if no parent activity
      containing = tom.getActivityTemplateB(current.getParentATID());
      // The walk stops before the outermost ancestor, the one without a parent, so that ancestor
      // is never examined as a flow.
      while (containing.getParentATID() != null)
      {
        if (containing.getKind() == 38
            && (!complexActivityCandidate.contains(containing)))
        {
          complexActivityCandidate.add(containing);
          complexCandidates.add(containing.getATID());
        } // if begin flow activity
        containing = tom.getActivityTemplateB(containing.getParentATID());
      } // while
    } // for candidates

    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,
                     "Found crossed flows: "
                             + DeltaChangeGroupCalculator.criticalsToString(complexCandidates,
                                                                            tom));
    } // if tracing

    // check each crossed flow for missing join activity instances
    for (ActivityTemplateB complexBeginActivityTemplate: complexActivityCandidate)
    {
      ATID newAtid = tom.getTargetProcessATID(complexBeginActivityTemplate.getATID(),
                                              migrationPlan.getMPTID());
      if (null == newAtid)
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                         "No mapping found for " + DeltaChangeGroupCalculator.criticalToString(complexBeginActivityTemplate,
                                                                                               tom));
        } // if
        continue;
      } // if

      ActivityTemplateB newBeginActivity = tom.getActivityTemplateB(newAtid);

      // The new end activity is looked up but not used below.
      ActivityTemplateB newEndActivity = newBeginActivity.getCorrespondingEndActivityTemplateB(tom);

      // determine JOIN activities from the old side ...
      List<ActivityTemplateB> containedInComplexOldOnes =
                                                          complexBeginActivityTemplate.getEnclosedJoinActivityTemplatesB(tom);

      // ... and the new side, copied since entries are removed below
      List<ActivityTemplateB> containedInComplexNewOnes =
                                                          new ArrayList<ActivityTemplateB>();
      containedInComplexNewOnes.addAll(newBeginActivity.getEnclosedJoinActivityTemplatesB(tom));

      List<ATID> containedInComplexOldOnesIDS = new ArrayList<ATID>();

      for (ActivityTemplateB containedInComplexOldOne: containedInComplexOldOnes)
      {
        containedInComplexOldOnesIDS.add(containedInComplexOldOne.getATID());
      } // list

      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                       "Found old join activities "
                               + DeltaChangeGroupCalculator.criticalsToString(containedInComplexOldOnesIDS,
                                                                              tom));
      } // if tracing

      List<ATID> containedInComplexNewOnesIDS = new ArrayList<ATID>();

      for (ActivityTemplateB containedInComplexNewOne: containedInComplexNewOnes)
      {
        containedInComplexNewOnesIDS.add(containedInComplexNewOne.getATID());
      } // list

      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                       "Found new join activities "
                               + DeltaChangeGroupCalculator.criticalsToString(containedInComplexNewOnesIDS,
                                                                              tom));
      } // if tracing
      // remove the new join activities that are mapped from old ones
      for (ActivityTemplateB activityTemplate: containedInComplexOldOnes)
      {
        ATID newATID = tom.getTargetProcessATID(activityTemplate.getATID(),
                                                migrationPlan.getMPTID());
        if (null != newATID)
        {
          ActivityTemplateB newMappedActivityTemplate = tom.getActivityTemplateB(newATID);

          if (containedInComplexNewOnes.contains(newMappedActivityTemplate))
          {
            if (TraceLog.isTracing)
            {
              TraceLog.trace(TraceLogger.TYPE_DEBUG,
                             "Assuming activity instance already exists "
                                     + DeltaChangeGroupCalculator.criticalToString(newMappedActivityTemplate,
                                                                                   tom));
            } // if tracing
            containedInComplexNewOnes.remove(newMappedActivityTemplate);
          } // if contained
        } // if we found a mapping
        else
        {
          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                           "No mapping found for "
                                   + DeltaChangeGroupCalculator.criticalToString(activityTemplate,
                                                                                 tom));
          } // if tracing

        } // else

      } // for old join activities

      // create instances for the remaining new join activities
      for (ActivityTemplateB missingEndActivity: containedInComplexNewOnes)
      {
        ATID parentID = missingEndActivity.getParentATID();
        if (parentID == null)
        {
          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                           "No parent found for " + DeltaChangeGroupCalculator.criticalToString(missingEndActivity,
                                                                                                tom));
          } // if tracing
          continue;
        } // if parentID of this end activity is null

        // Instances for kind 39 templates take their EHIID and FEIID from the begin instance of
        // their complex. Instances for other kinds take them from their parent's instance.
        if (missingEndActivity.getKind() == 39)
        {
          // all links not evaluated
          TriStateArray triArray = new TriStateArray(missingEndActivity.getNumberOfLinks());

          for (int i = 0; i < triArray.length(); i++)
            triArray.set(i,
                         0);
          // The instance is created before the begin instance is looked up. If no begin instance
          // is found, the loop continues and leaves the new instance without an EHIID or FEIID.
          ActivityInstanceB missingEndActivityInstance = tom.newActivityInstanceB(true,
                                                                                  missingEndActivity,
                                                                                  processInstance.getPIID());
          // add condition map
          try
          {
            missingEndActivityInstance.setTransCondValues(triArray);
          } // try
          catch (InvalidLengthException ile)
          {
            Assert.assertion(false,
                             "Invalid Branch");
          } // catch

          // take the context from the corresponding complex begin activity instance

          ATID correspondingActivityStartID = missingEndActivity.getComplexBeginATID();
          ActivityInstanceB beginActivityInstance =
                                                    atid2ActivityInstance.get(correspondingActivityStartID);
          if (null == beginActivityInstance)
          {
            ActivityTemplateB activityTemplate = tom.getActivityTemplateB(correspondingActivityStartID);
            if (TraceLog.isTracing)
            {
              TraceLog.trace(TraceLogger.TYPE_DEBUG,
                             "No instance found for flow begin activity: "
                                     + DeltaChangeGroupCalculator.criticalToString(activityTemplate,
                                                                                   tom));
            } // if tracing
            continue;
          } // if not found
          missingEndActivityInstance.setEHIID(beginActivityInstance.getEHIID());
          missingEndActivityInstance.setEnclosingFEIID(beginActivityInstance.getEnclosingFEIID());
          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                           "Create activity instance " + missingEndActivityInstance.getAIID()
                                   + " for template "
                                   + DeltaChangeGroupCalculator.criticalToString(missingEndActivity,
                                                                                 tom));
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                           "Set EHIID: " + beginActivityInstance.getEHIID() + " FEIID: "
                                   + beginActivityInstance.getEnclosingFEIID());
          } // if tracing
        } // if missing activity is of kind 39
        else
        {
          // take the context from the parent activity instance

          ActivityInstanceB parentActivity = atid2ActivityInstance.get(parentID);

          if (null == parentActivity)
          {
            ActivityTemplateB activityTemplate = tom.getActivityTemplateB(parentID);
            if (TraceLog.isTracing)
            {
              TraceLog.trace(TraceLogger.TYPE_DEBUG,
                             "No instance found for parent: "
                                     + DeltaChangeGroupCalculator.criticalToString(activityTemplate,
                                                                                   tom));
            } // if tracing
            continue;
          } // if
          // all links not evaluated
          TriStateArray triArray = new TriStateArray(missingEndActivity.getNumberOfLinks());

          for (int i = 0; i < triArray.length(); i++)
            triArray.set(i,
                         0);
          ActivityInstanceB missingEndActivityInstance = tom.newActivityInstanceB(false,
                                                                                  missingEndActivity,
                                                                                  processInstance.getPIID());
          // add condition map
          try
          {
            missingEndActivityInstance.setTransCondValues(triArray);
          } // try
          catch (InvalidLengthException ile)
          {
            Assert.assertion(false,
                             "Invalid Branch");
          } // catch

          missingEndActivityInstance.setEHIID(parentActivity.getEHIID());
          missingEndActivityInstance.setEnclosingFEIID(parentActivity.getEnclosingFEIID());
          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                           "Create activity instance " + missingEndActivityInstance.getAIID()
                                   + " for template "
                                   + DeltaChangeGroupCalculator.criticalToString(missingEndActivity,
                                                                                 tom));
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                           "Set EHIID: " + parentActivity.getEHIID() + " FEIID: "
                                   + parentActivity.getEnclosingFEIID());
          } // if tracing
        } // else
      } // for missing end activities
    } // for crossed flows in old process

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  } // end of method : createComplexEndActivities

  /**
   * Creates partner link instances for partner links of the target template that have no template
   * with the same display id in the source template. Only links with a partner role get one.
   */
  private static void createNewPartnerLinks( PIID pPIID,
                                             MigrationPlanTemplate migrationPlanTemplate,
                                             Tom tom )
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }// if tracing

    ProcessTemplateB targetTemplate = tom.getProcessTemplateB(migrationPlanTemplate.getTargetPTID());
    List<PartnerLinkTemplateB> partnerLinkTemplates = targetTemplate.getPartnerLinkTemplatesB(tom);

    // create instances for partner links that are new in the target template and have a
    // partner role
    for (PartnerLinkTemplateB pLinkTemplate: partnerLinkTemplates)
    {
      List<PartnerLinkTemplateB> plList = tom.getPartnerLinkTemplatesBById(migrationPlanTemplate.getSourcePTID(),
                                                                            pLinkTemplate.getDisplayIdExt());
      // A source-side match by display id means an instance already exists, so none is created.
      if (plList.size() == 0 && pLinkTemplate.getTheirRole())
      {
        PartnerLinkInstanceB plink;
        try
        {
          plink = tom.newPartnerLinkInstanceB(pPIID,
                                              pLinkTemplate.getPartnerLinkName());
          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                           "Instance Migration: Created new partner link: " + plink.traceString());
          } // if tracing
        } // try
        catch (InvalidLengthException ile)
        {
          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                           ile);
          } // if
          Assert.assertion(false,
                           "Invalid Branch");
        } // catch exception
      } // create a new one
    } // create all new partner links

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }// if tracing
  } // end method : createNewPartnerLinks

  /**
   * Reads each partner link instance for update and writes back its own service definition, so
   * that every instance is marked as changed without changing its value.
   */
  private static void touchPartnerLinks( PIID pPIID,
                                         Tom tom )
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }// if tracing

    List<PartnerLinkInstanceB> partnerLinkInstances = tom.getPartnerLinkInstancesB(pPIID);
    for (PartnerLinkInstanceB instance: partnerLinkInstances)
    {
      PartnerLinkInstanceB touchedInstance = tom.getPartnerLinkInstanceB(pPIID,
                                                                         instance.getName(),
                                                                         true);
      touchedInstance.setServiceDefinition(touchedInstance.getServiceDefinition());
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                       "Touched " + touchedInstance.getName());
      } // if tracing
    } // for instances

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }// if tracing
  } // end method : touchPartnerLinks

  /*
   * Rebases the transaction caches of the ended inline tasks.
   */
  private static void migrateTaskInstanceTxCaches( PIID pPIID,
                                                   EngineNavigationContext context )
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(pPIID);
    }// if tracing

    HumanTaskManagerPlugin htm = context.getHumanTaskManagerPlugin();

    // Both task steps need the human task manager plugin, and the assertion requires one to be
    // configured.
    Assert.assertion(htm != null,
                     "htm != null");

    HumanTaskManagerPluginContext htmContext = new HumanTaskManagerPluginContext(context);

    List<TaskInstance> tasks = htm.getEndedInlineTaskForProcessInstance(pPIID,
                                                                        htmContext);

    for (TaskInstance taskInstance: tasks)
      htm.rebaseTxCache(taskInstance.getTKIID(),
                        htmContext);

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }// if tracing
  } // end of method : migrateTaskInstanceTxCaches

  private static void migrateProcessInstance( ProcessInstanceB processInstanceB,
                                              MigrationPlanTemplate migrationPlanTemplate,
                                              Tom tom )
    throws EngineScopeInitializationFailureException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(processInstanceB.getPIID());
    }// if tracing

    // The migrated flag is set here. The message migration checks it and leaves messages of
    // unmigrated instances alone.
    processInstanceB.setIsMigrated(true);
    // update the ptid of the process instance
    processInstanceB.setPTID(migrationPlanTemplate.getTargetPTID());

    // update the input vtid of the process instance
    VTID oldVTID = processInstanceB.getInputVTID();
    // The input VTID and ATID are mapped without a null check. A missing mapping stores null.
    VTID newVTID = tom.getTargetProcessVTID(oldVTID,
                                            migrationPlanTemplate.getMPTID());
    processInstanceB.setInputVTID(newVTID);
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,
                     "Instance Migration: Migrate process input VTID: " + oldVTID + "->"
                             + newVTID);
    } // if tracing

    // update the input atid of the process instance
    ATID oldInputATID = processInstanceB.getInputATID();
    ATID newInputATID = tom.getTargetProcessATID(oldInputATID,
                                                 migrationPlanTemplate.getMPTID());
    processInstanceB.setInputATID(newInputATID);
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,
                     "Instance Migration: Migrate process input ATID: " + oldInputATID + "->"
                             + newInputATID);
    } // if tracing

    // update the output vtids and atids if they exist
    VTID oldOutputVTID = processInstanceB.getOutputVTID();
    // The output VTID and ATID are mapped only when an output VTID exists. The output ATID is not
    // checked on its own.
    if (oldOutputVTID != null)
    {
      VTID newOutputVTID = tom.getTargetProcessVTID(oldOutputVTID,
                                                    migrationPlanTemplate.getMPTID());
      processInstanceB.setOutputVTID(newOutputVTID);
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                       "Instance Migration: Migrate process output VTID: " + oldOutputVTID + "->"
                               + newOutputVTID);
      } // if tracing

      ATID oldOutputATID = processInstanceB.getOutputATID();
      ATID newOutputATID = tom.getTargetProcessATID(oldOutputATID,
                                                    migrationPlanTemplate.getMPTID());
      processInstanceB.setOutputATID(newOutputATID);
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                       "Instance Migration: Migrate process output ATID: " + oldOutputATID + "->"
                               + newOutputATID);
      } // if tracing
    } // if not null

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }// if tracing
  } // migrateProcessInstance()

  /**
   * Migrates the CTIDs of all variable snapshots of the current process instance.
   * 
   * @param pPIID The process instance id
   * @param targetPTID The id of the process template
   * @param pMPTID The id of the migration plan template
   * @param tom the transaction object model
   */
  private static void migrateVariableSnapshots( PIID pPIID,
                                                PTID targetPTID,
                                                MPTID pMPTID,
                                                Tom tom )
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(pPIID + " " + targetPTID);
    }// if tracing

    List<VariableSnapshotB> variableSnapshotList = tom.getVariableSnapshotsB(pPIID);
    for (VariableSnapshotB variableSnapshot: variableSnapshotList)
    {
      // Each snapshot is reloaded for update before its CTID is changed. Snapshots without a
      // mapping keep their old CTID.
      VariableSnapshotB variableSnapshotB = tom.getVariableSnapshotB(variableSnapshot.getSNID(),
                                                                     true);
      CTID originalCTID = variableSnapshotB.getCTID();
      CTID newCTID = tom.getTargetProcessCTID(originalCTID,
                                              pMPTID);
      if (newCTID != null)
      {
        variableSnapshotB.setCTID(newCTID);
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                         "Instance Migration: Migrated variable snapshot: " + pPIID + " : "
                                 + variableSnapshotB.getSNID() + " " + originalCTID + " -> "
                                 + variableSnapshotB.getCTID());
        } // if tracing
      } // if mapping found
      else
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                         "Instance Migration:No mapping found for variable snapshot: " + pPIID
                                 + " : " + variableSnapshotB.getSNID() + " " + originalCTID);
        } // if tracing
      } // else
    } // for snapshots
    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }// if tracing
  } // migrateVariableSnapshots()

  /**
   * Migrates the ATIDs of all invoke results of the current process instance.
   * 
   * @param pPIID The process instance id
   * @param targetPTID The id of the process template
   * @param mptid The id of the migration plan template
   * @param tom the transaction object model
   */
  private static void migrateInvokeResults( PIID pPIID,
                                            PTID targetPTID,
                                            MPTID mptid,
                                            Tom tom )
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(pPIID + " " + targetPTID);
    }// if tracing
    List<InvokeResult2B> invokeResultList = tom.getInvokeResults2B(pPIID,
                                                                   true);
    for (InvokeResult2B invokeResult: invokeResultList)
    {
      ATID originalATID = invokeResult.getATID();
      ATID newATID = tom.getTargetProcessATID(originalATID,
                                              mptid);
      if (newATID != null)
      {
        // Invoke results come locked from the query and are changed in place. Results without a
        // mapping keep their old ATID.
        invokeResult.setATID(newATID);
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                         "Instance Migration: Migrated invoke result: " + pPIID + " : "
                                 + invokeResult.getIRID() + " " + originalATID + " -> "
                                 + invokeResult.getATID());
        } // if trace
      } // if mapping found
      else
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                         "Instance Migration: No mapping found for invoke result: " + pPIID + " : "
                                 + invokeResult.getIRID() + " " + originalATID);
        } // if trace
      } // else
    } // for invoke results

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }// if tracing
  } // migrateInvokeResults()

  /**
   * Sets the target PTID on all custom statement instances of the current process instance.
   * 
   * @param pPIID The process instance id
   * @param targetPTID The id of the process template
   * @param mptid The id of the migration plan template
   * @param tom the transaction object model
   */
  private static void migrateCustomStatementInstances( PIID pPIID,
                                                       PTID targetPTID,
                                                       MPTID mptid,
                                                       Tom tom )
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(pPIID + " " + targetPTID);
    }// if tracing
    List<CustomStmtInstanceB> customStmtList = tom.getCustomStmtInstancesB(pPIID,
                                                                           true);
    for (CustomStmtInstanceB customStmtInstance: customStmtList)
    {
      PTID originalETID = customStmtInstance.getPTID();
      // Custom statement instances need no mapping. Each one simply receives the target PTID.
      customStmtInstance.setPTID(targetPTID);
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                       "Instance Migration: Migrated custom statement instance: " + pPIID + " : "
                               + customStmtInstance.getPKID() + " " + originalETID + " -> "
                               + customStmtInstance.getPTID());
      } // if trace
    } // for custom statement instances

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }// if tracing
  } // migrateCustomStatementInstances()

  /**
   * Migrates the ATIDs of all activity instance attributes of the current process instance.
   * 
   * @param pPIID The process instance id
   * @param targetPTID The id of the process template
   * @param mptid The id of the migration plan template
   * @param tom the transaction object model
   */
  private static void migrateActivityAttributes( PIID pPIID,
                                                 PTID targetPTID,
                                                 MPTID mptid,
                                                 Tom tom )
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(pPIID + " " + targetPTID);
    } // if tracing
    List<ActivityInstanceAttrB> activityInstanceAttributes = tom.getActivityInstanceAttrsB(pPIID,
                                                                                           true);
    for (ActivityInstanceAttrB activityAttribute: activityInstanceAttributes)
    {
      ATID originalATID = activityAttribute.getATID();
      ATID newATID = tom.getTargetProcessATID(originalATID,
                                              mptid);
      if (newATID != null)
      {
        // Attributes without a mapping keep their old ATID.
        activityAttribute.setATID(newATID);
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                         "Instance Migration: Migrated activity instance attribute: " + pPIID
                                 + " : " + activityAttribute.getAIID() + " "
                                 + activityAttribute.getAttrKey() + " " + originalATID + " -> "
                                 + activityAttribute.getATID());
        } // if trace
      } // if mapping found
      else
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                         "Instance Migration: No maping found for activity instance attribute: "
                                 + pPIID + " : " + activityAttribute.getAIID() + " "
                                 + originalATID);
        } // if trace
      } // else
    } // for activity attributes
    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }// if tracing
  } // migrateActivityAttributes()

  /**
   * Migrates the activity instances of the current process instance that have a mapping in the
   * migration plan.
   * 
   * @param pPIID The process instance id
   * @param targetPTID the id of the target process template
   * @param mptid the id of the used migration plan template
   * @param context the navigation context
   * @param pNavigationFront the navigation front
   * @param tom the transaction object model
   */
  private static void migrateRequiredActivityInstances( PIID pPIID,
                                                        PTID targetPTID,
                                                        MPTID mptid,
                                                        EngineNavigationContext context,
                                                        Collection<ActivityInstanceB> pNavigationFront,
                                                        Tom tom )
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(pPIID + " " + targetPTID);
    }// if tracing

    // activity instances still to be migrated
    List<ActivityInstanceB> activityInstanceList =
                                                   tom.getActivityInstancesB(pPIID);

    // Instances in active states are fetched with a lock and rebased first. The complex begin
    // instances are migrated together with their end instances.
    List<ActivityInstanceB> navigationFrontFlush =
                                                   tom.getActivityInstancesBInActiveStates(pPIID,
                                                                                           true);
    // migrate the activity instances in active states
    for (ActivityInstanceB instance: navigationFrontFlush)
    {
      ATID originalATID = instance.getATID();
      ATID newATID = tom.getTargetProcessATID(originalATID,
                                              mptid);
      if (newATID != null)
      {
        instance.setATID(newATID);
        instance.setPTID(targetPTID);
        // Rebased instances are removed from the pending list. Whatever is left at the end counts
        // as not migrated, and only the entries with an unhandled exception are touched.
        activityInstanceList.remove(instance);
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                         "Instance Migration: Migrate activity instance: " + pPIID + " : "
                                 + instance.getAIID() + " new PTID: " + targetPTID + " ATID: "
                                 + originalATID + " -> " + instance.getATID());
        } // if trace enabled

        migrateXTID(instance,
                    mptid,
                    tom);

        // for complex end activities also migrate the corresponding begin activity instance
        ActivityTemplateB oldAtEnd = tom.getActivityTemplateB(instance.getATID());
        if (BpelActivityKind.isComplexKindEnd(oldAtEnd.getKind()))
        {
          ActivityTemplateB oldAtBeg = null;
          for (ActivityTemplateB oldAt: (List<ActivityTemplateB>)tom.getActivityTemplatesBById(targetPTID,
                                                                                               oldAtEnd.getDisplayIdExt()))
          {
            if (BpelActivityKind.isComplexKindBegin(oldAt.getKind()))
            {
              oldAtBeg = oldAt;
              break;
            }
          }
          // If there is a corresponding complex begin activity template
          if (oldAtBeg != null)
          {
            // The begin template comes from the target template, and it is mapped again through
            // the plan. Its instance is then searched for under that target ATID, with the same
            // EHIID and FEIID as the end instance.
            ATID newATIDBeg = tom.getTargetProcessATID(oldAtBeg.getATID(),
                                                       mptid);
            if (newATIDBeg != null)
            {
              ActivityInstanceB ai = tom.getActivityInstanceB(pPIID,
                                                              oldAtBeg.getATID(),
                                                              instance.getEHIID(),
                                                              instance.getEnclosingFEIID(),
                                                              true);
              if (null != ai)
              {
                ai.setATID(newATIDBeg);
                ai.setPTID(targetPTID);
                migrateXTID(ai,
                            mptid,
                            tom);
                activityInstanceList.remove(ai);
                if (TraceLog.isTracing)
                {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                 "Instance Migration: Migrate complex begin activity instance: "
                                         + pPIID + " : " + ai.getAIID() + " new PTID: "
                                         + targetPTID + " ATID: " + oldAtBeg.getATID() + " -> "
                                         + ai.getATID());
                } // if trace enabled
              } // if the instance exists
            } // if mapping found
            else
            {
              if (TraceLog.isTracing)
              {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                               "Instance Migration: Migrate complex begin activity instance: No mapping found for ATID "
                                       + oldAtBeg.getATID());
              } // if trace enabled
            } // else
          } // if there is a corresponding complex begin activity template
          else
          {
            if (TraceLog.isTracing)
            {
              TraceLog.trace(TraceLogger.TYPE_DEBUG,
                             "Instance Migration: Migrate complex begin activity instance: No corresponding complex begin found for "
                                     + originalATID + " ID "
                                     + oldAtEnd.getDisplayIdExt());
            } // if trace
          } // else

        } // if the activity template is complex end
      } // if mapping found
      else
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                         "Instance Migration: Migrate activity instance: No mapping found for ATID "
                                 + originalATID);
        } // if trace
      } // else
    } // for all activity instances in active states

    // migrate the inactive activity instances, and the complex begin activity instances in
    // state 5 whose end activity instance is missing or inactive
    List<ActivityInstanceB> allInstances = tom.getActivityInstancesB(pPIID);
    for (ActivityInstanceB instance: allInstances)
    {
      // Instances in state 1 are reloaded for update, and the local variable is replaced with that
      // locked copy. The state 5 check below therefore reads the reloaded instance.
      if (instance.getState() == 1)
      {
        ATID originalATID = instance.getATID();
        ATID newATID = tom.getTargetProcessATID(originalATID,
                                                mptid);
        if (newATID != null)
        {
          instance = tom.getActivityInstanceB(instance.getAIID(),
                                              true);

          // transfer the evaluated transition conditions of the incoming links
          migrateActivityTransitionConditionValues(instance,
                                                   newATID,
                                                   mptid,
                                                   context,
                                                   tom);
          instance.setATID(newATID);
          instance.setPTID(targetPTID);
          migrateXTID(instance,
                      mptid,
                      tom);
          activityInstanceList.remove(instance);

          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                           "Instance Migration: Migrate inactive activity instance: " + pPIID + " : "
                                   + instance.getAIID() + " new PTID: " + targetPTID + " ATID: "
                                   + originalATID + " -> " + newATID);
          } // if trace enabled
        } // if mapping found
        else
        {
          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                           "No mapping found for inactive activity, assuming that is was deleted :"
                                   + pPIID + " : " + instance.getAIID() + "  ATID: " + originalATID);
          } // if tracing
        } // else
      } // if inactive

      // A complex begin instance in state 5 is rebased only if its end instance is missing or
      // still in state 1. Otherwise the end instance was handled in the active-state pass above,
      // along with its begin instance.
      if (instance.getState() == 5)
      {
        ActivityTemplateB oldAt = instance.getActivityTemplate(tom);
        if (BpelActivityKind.isComplexKindBegin(oldAt.getKind()))
        {
          ActivityInstanceB endInstance = tom.getActivityInstanceB(pPIID,
                                                                   oldAt.getCorrespondingEndActivityTemplateB(tom).getATID(),
                                                                   instance.getEHIID(),
                                                                   instance.getEnclosingFEIID(),
                                                                   false);
          if (endInstance != null && endInstance.getState() != 1)
          {
            continue;
          } // if end activity instance exists and is not inactive

          ATID originalATID = instance.getATID();
          // No null check is made here. The begin template of such an instance is expected to have
          // a mapping.
          ATID newATID = tom.getTargetProcessATID(originalATID,
                                                  mptid);
          ActivityInstanceB beginInstance = tom.getActivityInstanceB(instance.getAIID(),
                                                                     true);
          beginInstance.setATID(newATID);
          beginInstance.setPTID(targetPTID);
          migrateXTID(beginInstance,
                      mptid,
                      tom);
          activityInstanceList.remove(beginInstance);

          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                           "Instance Migration: Migrate complex begin activity instance: " + pPIID
                                   + " : " + beginInstance.getAIID() + " new PTID: " + targetPTID
                                   + " ATID: " + originalATID + " -> " + newATID);
          } // if trace enabled
        } // if complex begin
      } // if state 5
    } // for all activity instances

    // migrate the remaining inactive G-flow activity instances of the navigation front
    for (ActivityInstanceB instance: pNavigationFront)
    {
      // The contains check skips instances already rebased by the two passes above. Without it,
      // their transition conditions would be moved a second time, and the precondition on
      // differing ATIDs would fail.
      if (activityInstanceList.contains(instance)
          && (instance.getActivityTemplate(tom).getIsInGFlow() && instance.getState() == 1))
      {
        ATID originalATID = instance.getATID();
        ATID newATID = tom.getTargetProcessATID(originalATID,
                                                mptid);
        if (newATID != null)
        {
          ActivityInstanceB lockedInstance = tom.getActivityInstanceB(instance.getAIID(),
                                                                      true);
          // transfer the evaluated transition conditions of the incoming links
          migrateActivityTransitionConditionValues(lockedInstance,
                                                   newATID,
                                                   mptid,
                                                   context,
                                                   tom);

          lockedInstance.setATID(newATID);
          lockedInstance.setPTID(targetPTID);
          migrateXTID(lockedInstance,
                      mptid,
                      tom);
          activityInstanceList.remove(lockedInstance);

          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                           "Instance Migration: Migrate activity instance belonging to concrete waveFront: "
                                   + pPIID + " : " + lockedInstance.getAIID() + " new PTID: "
                                   + targetPTID + " ATID: " + originalATID + " -> " + newATID);
          } // if trace enabled
        } // if mapping found
        else
        {
          // assuming that these activity instances were removed and thus no operation is necessary
          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                           "No mapping found for inactive concrete activity, assuming that is was deleted :"
                                   + pPIID + " : " + instance.getAIID() + "  ATID: " + originalATID);
          } // if tracing
        } // if no mapping found
      } // if not yet migrated, in a G-flow and inactive
    } // for navigation front

    // touch the not migrated activity instances with an unhandled exception
    for (ActivityInstanceB instance: activityInstanceList)
    {
      if (instance.getUnhandledException() != null)
      {
        ActivityInstanceB foundInstance = tom.getActivityInstanceB(instance.getAIID(),
                                                                   true);
        // Setting the ATID to its own value only marks the locked row as changed, and its template
        // id stays the same.
        foundInstance.setATID(foundInstance.getATID());
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                         "Touched activity instace " + foundInstance.getAIID() + " "
                                 + foundInstance.getATID());
        } // if tracing
      } // if
    }

    if (TraceLog.isTracing)
    {
      String trace = "Instance Migration: Activities not migrated: ";
      for (ActivityInstanceB instance: activityInstanceList)
      {
        trace = trace + instance.getAIID() + " " + instance.getStateAsString();
        ActivityTemplateB tmpAt = tom.getActivityTemplateB(instance.getATID());
        trace = trace + " " + tmpAt.getKindAsString() + " " + tmpAt.getName() + ",";
      } // for remaining not migrated
      TraceLog.trace(TraceLogger.TYPE_DEBUG,
                     trace);
      TraceLog.exit();
    } // if tracing

  } // migrateRequiredActivityInstances()

  /**
   * For all inactive G-flow activity instances of this process instance, creates navigation
   * messages for the outgoing links of their concrete activity instances in the target process
   * template.
   * 
   * @param pPIID the process instance id
   * @param migrationPlan the migration plan template
   * @param context the navigation context
   * @param tom the transaction object model
   */
  private static void createOutgoingNavigationMessages( PIID pPIID,
                                                        MigrationPlanTemplate migrationPlan,
                                                        EngineNavigationContext context,
                                                        Tom tom )
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }// if tracing

    // get all ATIDs of the new deployed process
    List<ActivityTemplateB> concreteTemplateList = tom.getProcessTemplateB(migrationPlan.getTargetPTID()).getActivityTemplatesB(tom);
    List<ATID> targetProcessAtids = new ArrayList<ATID>();

    for (ActivityTemplateB template: concreteTemplateList)
    {
      targetProcessAtids.add(template.getATID());
    } // for

    // get all inactive activities
    short[] states = {1};
    // Only instances in state 1 are collected; the false flag reads them without a lock.
    List<ActivityInstanceB> inactiveAbstractActivities = tom.getActivityInstanceBInState(pPIID,
                                                                                         states,
                                                                                         false);

    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,
                     "Found inactive activities " + inactiveAbstractActivities.size());
    } // if

    List<LinkTemplateB> outgoingLinks = new ArrayList<LinkTemplateB>();
    List<ATID> oldAtids = new ArrayList<ATID>();
    for (ActivityInstanceB inactiveInstance: inactiveAbstractActivities)
    {
      ActivityTemplateB oldAt = inactiveInstance.getActivityTemplate(tom);
      // ignore activities that are not in a G-flow
      if (oldAt.getIsInGFlow() == false)
      {
        continue;
      }
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                       "Analyzing: " + inactiveInstance.getAIID() + " "
                               + DeltaChangeGroupCalculator.criticalToString(oldAt,
                                                                             tom));
      } // if

      // get all concrete activity instances of this process instance which have the same
      // abstractActivity
      List<ActivityInstanceB> concreteActivityInstances = tom.getActivityInstancesB(pPIID,
                                                                                    inactiveInstance.getAIID(),
                                                                                    false);
      if (TraceLog.isTracing)
      {
        // The traced list oldAtids is never filled, so this line always prints an empty list.
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                       "Found concrete activities: "
                               + DeltaChangeGroupCalculator.criticalsToString(oldAtids,
                                                                              tom));
      } // if

      // create navigation messages for the outgoing links of the concrete activity instances
      for (ActivityInstanceB concreteAI: concreteActivityInstances)
      {
        createOutgoingNavigationMessage(concreteAI,
                                        migrationPlan.getTargetPTID(),
                                        migrationPlan.getMPTID(),
                                        context,
                                        tom);
      } // for concreteActivityInstances
      concreteActivityInstances.clear();
    } // for inactive activities in this process instance

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }// if tracing

  } // end of method : createOutgoingNavigationMessages

  /**
   * Creates the navigation messages for the outgoing links of one concrete activity instance as
   * they exist in the target template. Special handling covers IOR in gateways and jumps to the
   * end of an outermost region.
   */
  private static void createOutgoingNavigationMessage( ActivityInstanceB activityInstance,
                                                       PTID targetPTID,
                                                       MPTID pMPTID,
                                                       EngineNavigationContext context,
                                                       Tom tom )
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(activityInstance.getAIID());
    } // if tracing

    ProcessStructureGraph graph = null;
    // get the corresponding ATID and Template of activity instance
    ActivityTemplateB activityTemplate = tom.getActivityTemplateB(activityInstance.getATID());
    // The instance may still point at an old template. In that case its outgoing links are read
    // from the mapped template. Without a mapping, no messages are created for it.
    if (!activityTemplate.getPTID().equals(targetPTID))
    {
      ATID targetAtid = tom.getTargetProcessATID(activityTemplate.getATID(),
                                                 pMPTID);
      if (targetAtid == null)
      {
        if (TraceLog.isTracing)
        {
          TraceLog.exit("Instance Migration: No mapping found for source activity "
                        + DeltaChangeGroupCalculator.criticalToString(activityTemplate,
                                                                      tom));
        }
        return;
      }
      activityTemplate = tom.getActivityTemplateB(targetAtid);
    } // if activity instance not of new process

    List<LinkTemplateB> allLinks = new ArrayList<LinkTemplateB>(activityTemplate.getOutgoingLinkTemplatesB(tom));
    boolean addMessage = true;
    int counterSplitOut = 0;
    // One outgoing link to an IOR in gateway stops messages for all non-gateway targets of this
    // source. Split and stop links into gateways are counted to see whether one of several must be
    // chosen.
    for (LinkTemplateB linkTemplate: allLinks)
    {
      ActivityTemplateB activityTemplateB = linkTemplate.getTargetActivityTemplateB(tom);
      // no messages for other targets if any link leads to an IOR in gateway
      if (activityTemplateB.getKind() == ActivityTemplateB.KIND_IOR_IN_GATEWAY)
        addMessage = false;

      // count split and stop links (kinds 4 and 5) leading to an IOR in gateway
      if (linkTemplate.getKind() == 5
          || linkTemplate.getKind() == 4)
      {
        if (activityTemplateB.getKind() == ActivityTemplateB.KIND_IOR_IN_GATEWAY)
          ++counterSplitOut;
      } // if split
    } // for outgoing links

    List<LinkTemplateB> linkTemplates = new ArrayList<LinkTemplateB>();

    // if there are several such links, select those from which the target IOR activity is
    // reachable
    if (counterSplitOut > 1)
    {
      for (LinkTemplateB linkTemplate: allLinks)
      {
        if ((linkTemplate.getKind() == 5)
            || (linkTemplate.getKind() == 4))
        {
          ActivityTemplateB targetActivityTemplate = linkTemplate.getTargetActivityTemplateB(tom);
          if (targetActivityTemplate.getKind() == ActivityTemplateB.KIND_IOR_IN_GATEWAY)
          {
            // The structure graph is built once, on first need, from the links of the target
            // template.
            if (graph == null)
            {
              List<LinkTemplateB> allDefinedVortices = tom.getProcessTemplateB(targetPTID).getLinkTemplatesB(tom);
              graph = new ProcessStructureGraph(allDefinedVortices,
                                                tom);
            }
            // The target IOR instance is looked up once for every candidate link. It must exist,
            // or the next line fails.
            ActivityInstanceB targetActivityInstance = tom.getActivityInstanceB(activityInstance.getTargetIORAIID(),
                                                                                false);
            ActivityTemplateB targetInorGatewayTemplate = tom.getActivityTemplateB(targetActivityInstance.getATID());

            // migrate if necessary the target atid
            if (!targetInorGatewayTemplate.getPTID().equals(targetPTID))
            {
              ATID mappedAtid = tom.getTargetProcessATID(targetInorGatewayTemplate.getATID(),
                                                         pMPTID);
              if (mappedAtid == null)
              {
                if (TraceLog.isTracing)
                {
                  TraceLog.exit("Instance Migration: No mapping found for source activity "
                                + DeltaChangeGroupCalculator.criticalToString(targetInorGatewayTemplate,
                                                                              tom));
                }
                // Without a mapping for the target IOR template, the whole method returns and
                // creates no messages for any link of this instance.
                return;
              }
              targetInorGatewayTemplate = tom.getActivityTemplateB(mappedAtid);
            } // if mapping necessary

            // A link is kept only if a path over an IOR gateway leads from its target to the
            // mapped target IOR template.
            if (graph.pathExistsOverIORGateway(linkTemplate.getTargetATID(),
                                               targetInorGatewayTemplate.getATID(),
                                               tom))
            {
              if (TraceLog.isTracing)
              {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                               "Found a path from source "
                                       + DeltaChangeGroupCalculator.criticalToString(activityTemplate,
                                                                                     tom)
                                       + " to target "
                                       + DeltaChangeGroupCalculator.criticalToString(targetInorGatewayTemplate,
                                                                                     tom)
                                       + " for link with target "
                                       + DeltaChangeGroupCalculator.criticalToString(linkTemplate.getTargetActivityTemplateB(tom),
                                                                                     tom));
              } // if tracing
              linkTemplates.add(linkTemplate);
            } // if found, in this case we have the right link
            else
            {
              if (TraceLog.isTracing)
              {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                               "Found no path to target therefore link is ignored from"
                                       + DeltaChangeGroupCalculator.criticalToString(activityTemplate,
                                                                                     tom)
                                       + " to target "
                                       + DeltaChangeGroupCalculator.criticalToString(targetInorGatewayTemplate,
                                                                                     tom)
                                       + " for link with target "
                                       + DeltaChangeGroupCalculator.criticalToString(linkTemplate.getTargetActivityTemplateB(tom),
                                                                                     tom));
              } // if tracing
            } // else
          } // if target activity template is an IOR in gateway
        } // if split or stop link
        else
        {
          linkTemplates.add(linkTemplate);
        } // other links are always kept
      } // for all links
    } // if more than one IOR outgoing
    else
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                       "Number of outoing split links 1 or less.");
      } // if tracing
      linkTemplates.addAll(allLinks);
    } // else more than one

    // These are the AIIDs of region end instances already navigated in this call. A second link of
    // the same source must not activate the same region end twice.
    List<AIID> alreadyNavigatedOnIORs = new ArrayList<AIID>();

    // iterate over the relevant outgoing links
    for (LinkTemplateB linkTemplate: linkTemplates)
    {
      // get the target atid
      ActivityTemplateB targetAt = linkTemplate.getTargetActivityTemplateB(tom);
      // Links into IOR in gateways always produce a message, even if addMessage is false.
      if (targetAt.getKind() == ActivityTemplateB.KIND_IOR_IN_GATEWAY)
      {
        createMessageForLink(linkTemplate,
                             activityInstance,
                             tom,
                             context);
      } // if target activity is an IOR gateway
      else if (addMessage)
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                         "Instance Migration: No new link message created for target: "
                                 + DeltaChangeGroupCalculator.criticalToString(targetAt,
                                                                               tom));
        } // if tracing

        // check if the activity is the begin activity of an outmost region
        RegionTemplate outmostRegion = tom.getOutMostRegionTemplateBeginActivity(activityTemplate.getATID(),
                                                                                 activityTemplate.getPTID());
        // if so, jump to the region's end activity

        if (outmostRegion != null
            && (outmostRegion.getRegionType() == 1 || outmostRegion.getRegionType() == 2)
            && !(outmostRegion.getBeginATID().equals(outmostRegion.getEndATID()))
            && !activityInstance.getSkipRequested()

            && activityInstance.getState() == 4)
        {
          // retrieve the regions end activity template
          Assert.assertion(outmostRegion.getEndATID() != null,
                           "outmostRegion.getEndATID() != null");
          ActivityTemplateB regionEndActivityTemplate = tom.getActivityTemplateB(outmostRegion.getEndATID());

          Assert.assertion(regionEndActivityTemplate.getKind() == ActivityTemplateB.KIND_IOR_IN_GATEWAY,
                           "regionEnd.getKind() == ActivityTemplateB.KIND_IOR_IN_GATEWAY"
                                   + ", actually: "
                                   + regionEndActivityTemplate.getKindAsString());
          // check if there exists already an end region activity instance
          ActivityInstanceB endRegionActivityInstance = tom.getActivityInstanceB(activityInstance.getPIID(),
                                                                                 regionEndActivityTemplate.getATID(),
                                                                                 activityInstance.getEHIID(),
                                                                                 activityInstance.getEnclosingFEIID(),
                                                                                 true);
          // A region end instance is created only if none exists for this EHIID and FEIID. An
          // existing one is reused, unless this call already navigated through it.
          if (endRegionActivityInstance == null)
          {
            endRegionActivityInstance = BpelActivityState.createActivityInstance(activityInstance.getPIID(),
                                                                                 regionEndActivityTemplate,
                                                                                 activityInstance.getEHIID(),
                                                                                 activityInstance.getEnclosingFEIID(),
                                                                                 false,
                                                                                 context);
          } // if no active one exists yet
          else
          {
            // prevent double activation of the same activity
            if (alreadyNavigatedOnIORs.contains(endRegionActivityInstance.getAIID()))
            {
              if (TraceLog.isTracing)
              {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                               "Assuming DPE for end of region is already triggered: "
                                       + endRegionActivityInstance.traceString());
              } // if tracing
              continue;
            } // if this IOR-Node is already known
          }

          // The corresponding IOR instance must already exist. Its AIID becomes the target IOR of
          // the source instance.
          ActivityInstanceB savedInstance = tom.getActivityInstanceB(activityInstance.getPIID(),
                                                                     regionEndActivityTemplate.getCorrespondingIORATID(),
                                                                     activityInstance.getEHIID(),
                                                                     activityInstance.getEnclosingFEIID(),
                                                                     false);

          Assert.assertion(savedInstance != null,
                           "correspondingIORActivity != null");

          // point the locked activity instance to the corresponding IOR activity instance
          activityInstance = tom.getActivityInstanceB(activityInstance.getAIID(),
                                                      true);
          activityInstance.setTargetIORAIID(savedInstance.getAIID());

          // The source instance is now referenced as the target's IOR partner and is taken off the
          // list of activities that could stay transient.
          context.removePersistentActivityFromPotentialTransientActivityList(activityInstance.getAIID());

          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                           "Jump to the end of region and continue DPE there."
                                   + endRegionActivityInstance.traceString());
          } // if tracing

          BpelActivityState.setActivityState(endRegionActivityInstance,
                                             4,
                                             null,
                                             false,
                                             context.getStateObserverContext(),
                                             context);

          // create message for outgoing link of endRegionActivityInstance
          List<LinkTemplateB> outgoingLinksRegionEnd =
                                                       regionEndActivityTemplate.getOutgoingLinkTemplatesB(tom);
          Assert.assertion(outgoingLinksRegionEnd.size() == 1,
                           "outgoingLinksRegionEnd.size()==1" + ", actually: "
                                   + outgoingLinksRegionEnd.size());

          // The message for the region end's single outgoing link is sent with the source activity
          // instance as its source, not the region end instance.
          createMessageForLink(outgoingLinksRegionEnd.get(0),
                               activityInstance,
                               tom,
                               context);

          alreadyNavigatedOnIORs.add(endRegionActivityInstance.getAIID());

        } // if outmost region with distinct begin and end
      } // if not target is an IOR
    } // for relevant links

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }// if tracing
  } // end of method : createOutgoingNavigationMessage

  /**
   * Queues one navigation message for the given outgoing link, with the given activity instance as
   * its source.
   */
  private static void createMessageForLink( LinkTemplateB linkTemplateB,
                                            ActivityInstanceB activityInstance,
                                            Tom tom,
                                            EngineNavigationContext context )
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }// if tracing

    BpelEngineMessage navigationMessage = null;

    ActivityTemplateB activityTemplateB = tom.getActivityTemplateB(linkTemplateB.getTargetATID());
    // Links of kinds 4 and 5 get a split link message. All other links get a continue link message
    // that carries a condition value and the link's sequence number.
    if (linkTemplateB.getKind() == 4
        || linkTemplateB.getKind() == 5)
    {

      navigationMessage =
                          new BpelContinueSplitLinkEngineMessage(activityInstance.getPIID(),
                                                                 activityInstance.getSIID(),
                                                                 linkTemplateB.getTargetATID(),
                                                                 activityInstance.getEHIID(),
                                                                 activityInstance.getEnclosingFEIID());

      ((BpelContinueSplitLinkEngineMessage)navigationMessage).setSourceAIID(activityInstance.getAIID());

      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                       "Instance Migration: Created new split link message for concrete activity "
                               + DeltaChangeGroupCalculator.criticalToString(activityTemplateB,
                                                                             tom) + " source: "
                               + activityInstance.getAIID() + " persistence "
                               + -1);
      } // if tracing
      // Messages are added with persistence -1, the same value used for every message this class
      // queues.
      context.addMessage(navigationMessage,
                         -1);

    } // if split or stop link template
    else
    {
      // condition value depends on the state of the source activity instance
      int conditionValue = 2;
      // The condition value is taken only from the source instance's state: 1 for state 4, and 2
      // otherwise.
      if (activityInstance.getState() == 4)
        conditionValue = 1;
      else
        conditionValue = 2;

      navigationMessage =
                          new BpelContinueLinkMessage3(activityInstance.getPIID(),
                                                       activityInstance.getEHIID(),
                                                       activityInstance.getEnclosingFEIID(),
                                                       activityInstance.getSIID(),
                                                       linkTemplateB.getTargetATID(),
                                                       conditionValue,
                                                       linkTemplateB.getSequenceNumber());

      ((BpelContinueLinkMessage3)navigationMessage).setSourceAIID(activityInstance.getAIID());
      ((BpelContinueLinkMessage3)navigationMessage).setIsLoopBackLink(false);

      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                       "Instance Migration: Created new continue link message for concrete activity "
                               + DeltaChangeGroupCalculator.criticalToString(activityTemplateB,
                                                                             tom) + " source: "
                               + activityInstance.getAIID() + " persistence "
                               + -1 + " condition "
                               + conditionValue + " sequence number "
                               + linkTemplateB.getSequenceNumber());
      } // if tracing

      context.addMessage(navigationMessage,
                         -1);
    } // else

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }// if tracing
  } // end of method : createMessageForLink

  /**
   * Migrates the XTID of the given activity instance
   */
  private static void migrateXTID( ActivityInstanceB pActivityInstanceB,
                                   MPTID pMPTID,
                                   Tom tom )
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(pActivityInstanceB.getAIID() + " " + pMPTID);
    } // if tracing

    // An instance without an XTID, or with one that has no mapping, keeps its value.
    XTID xtid = pActivityInstanceB.getXTID();
    if (xtid != null)
    {
      XTID newXTID = tom.getTargetProcessXTID(xtid,
                                              pMPTID);
      if (newXTID == null)
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                         "Instance Migration: Migrate XTID : No mapping found for XTID " + xtid);
        } // if trace
      } // if no mapping found
      else
      {
        pActivityInstanceB.setXTID(newXTID);
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                         "Instance Migration: Migrate XTID : " + xtid + " -> " + newXTID);
        } // if trace
      } // else mapping found
    } // if xtid is not null

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    } // if tracing

  } // migrateXTID()

  /**
   * Migrates the EHTIDs of all event handler instances of the process instance.
   * 
   * @param pPIID the process instance id of the old process instance
   * @param targetPTID the process template id of the new process template
   * @param pMPTID the migration plan template id
   * @param tom the transaction object model
   */
  private static void migrateEventHandlers( PIID pPIID,
                                            PTID targetPTID,
                                            MPTID pMPTID,
                                            Tom tom )
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(pPIID + " " + targetPTID);
    } // if tracing

    List<EventHandlerInstanceB> eventHandlerInstances = tom.getEventHandlerInstancesB(pPIID);
    for (EventHandlerInstanceB eventHandlerInstance: eventHandlerInstances)
    {
      EventHandlerInstanceB eventHandlerInstanceUpdate =
                                                         tom.getEventHandlerInstanceB(eventHandlerInstance.getEHIID(),
                                                                                      true);
      // Each handler instance is reloaded for update. One without a mapping keeps its old EHTID.
      EHTID ehtid = eventHandlerInstanceUpdate.getEHTID();
      EHTID newEHTID = tom.getTargetProcessEHTID(ehtid,
                                                 pMPTID);
      if (newEHTID != null)
      {
        eventHandlerInstanceUpdate.setEHTID(newEHTID);
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                         "Runtime Migration: Migrate event handler instance : "
                                 + eventHandlerInstanceUpdate.getEHIID() + " EHTID: " + ehtid
                                 + " -> " + newEHTID);
        } // if trace
      } // if mapping found
      else
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                         "Runtime Migration: Migrate event handler instance : no mapping found for EHTID "
                                 + ehtid);
        } // if trace
      } // else

    } // for event handler instances of the outdated process
    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    } // if tracing
  } // migrateEventHandlers()

  /**
   * Migrates the messages in a message container; messages to be ignored are removed from it.
   * 
   * @param pMessage the message container to be migrated
   * @param tom the transaction object model
   */
  private static void migrateBpelContainerMessage( BpelMessageContainerEngineMessage pMessage,
                                                   Tom tom )
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(pMessage.getId() + " " + pMessage.getPIID());
    } // if tracing
    ArrayList<EngineMessage> engineMessages = new ArrayList<EngineMessage>();

    engineMessages.add(pMessage.getFirstMessage());
    engineMessages.addAll(pMessage.getRemainingMessages());

    // A true result means the entry is to be ignored, and it is removed. The survivors replace the
    // container's content, even if none is left.
    for (Iterator iterator = engineMessages.iterator(); iterator.hasNext();)
    {
      BpelEngineMessage engineMessage = (BpelEngineMessage)iterator.next();

      boolean migrated = migrateEngineMessageInternal(engineMessage,
                                                      null,
                                                      tom);
      if (migrated)
        iterator.remove();
    } // for messages

    pMessage.setNewMessages(engineMessages);
    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    } // if tracing
  } // migrateBpelContainerMessage()

  /**
   * Migrates CorrelationSetInstanceB and CorrelationSetPropertiesB.
   * 
   * @param pPIID The process instance id
   * @param targetPTID The id of the process template
   * @param mptid The id of the migration plan template
   * @param tom the transaction object model
   */
  private static void migrateCorrelationSetInstanceAndProperties( PIID pPIID,
                                                                  PTID targetPTID,
                                                                  MPTID mptid,
                                                                  Tom tom )
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(pPIID + " " + targetPTID + " " + mptid);
    } // if tracing

    List<CorrelationSetInstanceB> correlationSetInstances =
                                                            tom.getCorrelationSetInstancesB(pPIID,
                                                                                            true);

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG,
                     "Instance Migration: Migrate correlation set instances: "
                             + correlationSetInstances.size());

    // Correlation set instances are looked up under the top-level scope, so the process must have
    // one.
    ScopeInstanceB topLevelScope = tom.getScopeInstanceBTopLevel(pPIID,
                                                                 false);

    for (CorrelationSetInstanceB correlationSetInstanceB: correlationSetInstances)
    {
      COID coidOld = correlationSetInstanceB.getCOID();
      CorrelationSetInstanceB correlationSetInstanceBNew =
                                                           tom.getCorrelationSetInstanceB(pPIID,
                                                                                          coidOld,
                                                                                          topLevelScope.getSIID());
      // The old correlation set is copied under the target PTID and the mapped COID, and then it
      // is deleted. The new COID is not checked for null.
      if (correlationSetInstanceBNew != null)
      {
        PTID oldPTID = correlationSetInstanceBNew.getPTID();
        // create a copy of the correlation set instance for the target template
        COID newCOID = tom.getTargetProcessCOID(coidOld,
                                                mptid);
        try
        {
          CorrelationSetInstanceB newCorrSet =
                                               tom.newCorrelationSetInstanceB(targetPTID,
                                                                              correlationSetInstanceBNew.getPIID(),
                                                                              newCOID,
                                                                              correlationSetInstanceBNew.getSIID());
          newCorrSet.setProcessName(correlationSetInstanceBNew.getProcessName());
          newCorrSet.setStatus(correlationSetInstanceBNew.getStatus());
          newCorrSet.setHashCode(correlationSetInstanceBNew.getHashCode());
          newCorrSet.setData(correlationSetInstanceBNew.getData());
          newCorrSet.setDataLong(correlationSetInstanceBNew.getDataLong());
        }
        catch (InvalidLengthException ile)
        {
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                           ile);
          Assert.assertion(false,
                           "invalid branch");
        }
        // delete the old instance
        tom.deleteCorrelationSetInstanceB(correlationSetInstanceBNew);
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                         "Instance Migration: Migrate correlation set instance: " + coidOld + " -> "
                                 + newCOID + " " + oldPTID + " -> "
                                 + correlationSetInstanceBNew.getPTID());
        } // if trace
      } // if a correlation set instance exists
      else
      {

        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                         "Instance Migration: Migrate correlation set instance: No correlation set found "
                                 + pPIID + "  " + topLevelScope.getSIID());
        } // if trace
      } // else
    } // for correlation sets of the outdated process

    List<CorrelationSetPropertiesB> correlationSetProperties =
                                                               tom.getCorrelationSetPropertiesB(pPIID,
                                                                                                true);
    for (CorrelationSetPropertiesB correlationSetPropertiesB: correlationSetProperties)
    {

      // Properties are handled like the correlation sets: they are recreated under the target PTID
      // and mapped COID, and the old row is deleted.
      if (correlationSetPropertiesB != null)
      {
        COID coidPropertiesOld = correlationSetPropertiesB.getCOID();
        COID newCOID = tom.getTargetProcessCOID(coidPropertiesOld,
                                                mptid);
        PTID oldPTIDProperties = correlationSetPropertiesB.getPTID();
        CorrelationSetPropertiesB correlationSetPropertiesBNew =
                                                                 tom.newCorrelationSetPropertiesB(targetPTID,
                                                                                                  correlationSetPropertiesB.getPIID(),
                                                                                                  newCOID,
                                                                                                  correlationSetPropertiesB.getSIID());
        correlationSetPropertiesBNew.setData(correlationSetPropertiesB.getData());

        // delete the old properties
        tom.deleteCorrelationSetPropertiesB(correlationSetPropertiesB);
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                         "Instance Migration: Migrate correlation set properties: " + coidPropertiesOld
                                 + " -> " + " " + pPIID + "  " + topLevelScope.getSIID() + " : "
                                 + oldPTIDProperties + " -> " + correlationSetPropertiesB.getPTID());
        } // if trace
      } // if the correlation set properties exist
      else
      {

        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                         "Instance Migration: Migrate correlation set properties: No correlation set property found "
                                 + pPIID + "  " + topLevelScope.getSIID());
        } // if trace
      } // else

    } // for correlation set properties

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    } // if tracing
  } // migrateCorrelationSetInstanceAndProperties()

  /**
   * Migrates the source and target ATIDs of all crossing link instances of the current process
   * instance.
   * 
   * @param pPIID The process instance id
   * @param targetPTID The new PTID of the process template
   * @param mptid The id of the migration plan template
   * @param tom the transaction object model
   */
  private static void migrateCrossingLinks( PIID pPIID,
                                            PTID targetPTID,
                                            MPTID mptid,
                                            Tom tom )
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(pPIID + " " + targetPTID);
    } // if tracing

    List<CrossingLinkInstanceB> crossingLinkInstances = new ArrayList<CrossingLinkInstanceB>();

    // Crossing link instances are searched for by the ATIDs of the instance's current template.
    List<ActivityTemplateB> actTempB =
                                       tom.getProcessTemplateB(tom.getProcessInstanceB(pPIID,
                                                                                       false).getPTID()).getActivityTemplatesB(tom);

    // get all crossing link instances for all activity templates
    for (ActivityTemplateB a: actTempB)
    {
      List<CrossingLinkInstanceB> actInst =
                                            tom.getCrossingLinkInstancesB(pPIID,
                                                                          a.getATID(),
                                                                          null,
                                                                          null,
                                                                          true);
      crossingLinkInstances.addAll(actInst);
    }

    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,
                     "Instance Migration: Migrate crossing links: Found links for  " + pPIID
                             + " : " + crossingLinkInstances.size());
    } // if tracing

    for (CrossingLinkInstanceB crossingLinkInstance: crossingLinkInstances)
    {
      ATID targetATIDOld = crossingLinkInstance.getTargetATID();
      ATID sourceATIDOld = crossingLinkInstance.getSourceATID();

      ATID targetATIDNew = tom.getTargetProcessATID(targetATIDOld,
                                                    mptid);
      ATID sourceATIDNew = tom.getTargetProcessATID(sourceATIDOld,
                                                    mptid);

      // Both ends must have a mapping. Otherwise the crossing link keeps both old ATIDs.
      if (targetATIDNew == null || sourceATIDNew == null)
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                         "Instance Migration: Migrate crossing links: " + pPIID
                                 + " no mapping found for: " + sourceATIDOld + " target:  "
                                 + targetATIDOld);
        } // if trace
        continue; // for
      } // if no mapping found for one of the ATIDs

      crossingLinkInstance.setTargetATID(targetATIDNew);
      crossingLinkInstance.setSourceATID(sourceATIDNew);
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                       "Instance Migration: Migrate crossing links: " + pPIID + " source: "
                               + sourceATIDOld + " -> " + sourceATIDNew + " target: "
                               + targetATIDOld + " -> " + targetATIDNew);
      } // if trace enabled

    } // for crossing links
    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    } // if tracing
  } // migrateCrossingLinks()

  /**
   * Migrates only the flow activities of the current process instance if the current atid is used
   * in the process instance.
   * 
   * @param pPIID The process instance id
   * @param targetPTID The id of the process template
   * @param mptid The id of the migration plan template
   * @param tom the transaction object model
   */
  private static void migrateFlowActivities( PIID pPIID,
                                             PTID targetPTID,
                                             MPTID mptid,
                                             Tom tom )
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(pPIID + " " + targetPTID);
    } // if tracing

    List<ActivityInstanceB> activityInstanceList =
                                                   tom.getActivityInstancesB(pPIID);
    for (ActivityInstanceB activityInstance: activityInstanceList)
    {
      ActivityTemplateB acTempB = tom.getActivityTemplateB(activityInstance.getATID());
      // Flow activities are found by the text of their kind name, not by a kind number.
      if (acTempB.getKindAsString().indexOf("FLOW") != -1)
      {
        ATID originalATID = acTempB.getATID();
        ATID newATID = tom.getTargetProcessATID(originalATID,
                                                mptid);
        if (newATID != null)
        {
          activityInstance.setATID(newATID);

          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                           "Instance Migration: Migrate activity instance: "
                                   + activityInstance.getAIID() + " : " + originalATID + " -> "
                                   + newATID);
          } // if trace

        } // if mapping found
        else
        {
          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                           "Instance Migration: Migrate activity instance: " +
                                   activityInstance.getAIID() + " no mapping found for "
                                   + originalATID + " -> " + originalATID);
          } // if trace
        } // else
      } // if node type is a flow activity

    } // for activity instances
    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    } // if tracing
  } // migrateFlowActivities()

  /**
   * Migrates the ATIDs of all activity instances of the process instance that are not in state 5.
   * 
   * @param pPIID the process instance id of the old process instance
   * @param targetPTID the process template id of the new process template
   * @param pMPTID the migration plan template id
   * @param tom the transaction object model
   */
  private static void migrateInactiveActivities( PIID pPIID,
                                                 PTID targetPTID,
                                                 MPTID pMPTID,
                                                 Tom tom )
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(pPIID + " " + targetPTID);
    } // if tracing

    List<ActivityInstanceB> activityInstanceList =
                                                   tom.getActivityInstancesB(pPIID);
    for (ActivityInstanceB activityInstance: activityInstanceList)
    {
      ActivityInstanceB activityInstanceUpdate =
                                                 tom.getActivityInstanceB(activityInstance.getAIID(),
                                                                          true);
      ActivityTemplateB acTempB =
                                  tom.getActivityTemplateB(activityInstanceUpdate.getATID());

      // Instances in state 5 are skipped. All others are re-read for update and get a mapped ATID
      // when one exists.
      if (activityInstanceUpdate.getState() == 5)
      {
        // skip instances in state 5
        continue;
      } // if state 5

      ATID originalATID = acTempB.getATID();
      ATID newATID = tom.getTargetProcessATID(originalATID,
                                              pMPTID);
      if (newATID != null)
      {
        activityInstanceUpdate.setATID(newATID);

        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                         "Instance Migration: Migrate activity instance: "
                                 + activityInstanceUpdate.getAIID() + " "
                                 + acTempB.getKindAsString() + "  " + acTempB.getDisplayIdExt()
                                 + " : " + originalATID + " -> " + newATID);
        } // if trace

      } // if mapping found
      else
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                         "Instance Migration: Migrate activity instance: no mapping found for : "
                                 + originalATID);
        } // if trace
      } // else

    } // for activity instances
    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    } // if tracing
  } // migrateInactiveActivities()

  /**
   * Migrates all activity instances of the current process instance.
   * 
   * @param pPIID The process instance id
   * @param targetPTID The id of the process template
   * @param mptid The id of the migration plan template
   * @param tom the transaction object model
   */
  private static void migrateActivityInstances( PIID pPIID,
                                                PTID targetPTID,
                                                MPTID mptid,
                                                Tom tom )
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(pPIID + " " + targetPTID);
    } // if tracing

    // The activity instances to update are looked up under the instance's current template,
    // through each of its activity templates.
    ProcessInstanceB processInstanceB = tom.getProcessInstanceB(pPIID,
                                                                false);

    List<ActivityTemplateB> activityTemplateList =
                                                   tom.getProcessTemplateB(processInstanceB.getPTID()).getActivityTemplatesB(tom);

    // set the target PTID on the activity instances of all activity templates
    if (null != activityTemplateList)
    {
      for (ActivityTemplateB current: activityTemplateList)
      {
        ActivityInstanceB actInstance =
                                        tom.getActivityInstanceB(processInstanceB.getPIID(),
                                                                 current.getATID(),
                                                                 null,
                                                                 null,
                                                                 true);

        if (null != actInstance)
        {
          actInstance.setPTID(targetPTID);
          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                           "Instance Migration: Migrate activity instance: " + pPIID + " : "
                                   + actInstance.getAIID() + " new PTID: " + targetPTID);
          }
        } // if not null
      } // for all activity templates
    } // if not null

    // migrate the activity instance of the first activity service template that has one

    List<ActivityServiceTemplateB> activityServiceTemplateList =
                                                                 getActivityServiceTemplates(processInstanceB.getPTID(),
                                                                                             tom);

    // Only the first service template that has an activity instance is rebased. The break ends the
    // loop after it, whether or not a mapping was found.
    for (ActivityServiceTemplateB activityServiceTemplate: activityServiceTemplateList)
    {
      ActivityInstanceB activityInstanceB = null;

      activityInstanceB =
                          tom.getActivityInstanceB(pPIID,
                                                   activityServiceTemplate.getATID(),
                                                   null,
                                                   null,
                                                   true);

      if (null == activityInstanceB)
      {
        continue;
      } // if null for requesting an instance

      ATID originalATID = activityInstanceB.getATID();

      ATID newATID = tom.getTargetProcessATID(originalATID,
                                              mptid);
      if (newATID == null)
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                         "Instance Migration: Migrate activity instance: No mapping found for ATID "
                                 + originalATID);
        } // if trace
      } // if newATID is null
      else
      {
        activityInstanceB.setATID(newATID);
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                         "Instance Migration: Migrate activity instance: " + activityInstanceB.getAIID()
                                 + " : " + originalATID + " -> " + activityInstanceB.getATID());
        } // if trace
      } // else
      break;
    } // for each activity service template

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    } // if tracing
  } // migrateActivityInstances()

  /**
   * Migrates all scope instances of the current process instance.
   * 
   * @param pPIID The process instance id
   * @param targetPTID The id of the process template
   * @param mptid The id of the migration plan template
   * @param tom the transaction object model
   */
  private static void migrateScopes( PIID pPIID,
                                     PTID targetPTID,
                                     MPTID mptid,
                                     Tom tom )
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(pPIID + " " + targetPTID);
    } // if tracing

    List<ScopeInstanceB> scopeInstanceList = tom.getScopeInstancesB(pPIID,
                                                                    true);
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,
                     "Instance Migration: Migrate scopes: " + pPIID
                             + " Number of scopes to be migrated  "
                             + scopeInstanceList.size());
    } // if tracing

    for (Iterator scopeIt = scopeInstanceList.iterator(); scopeIt.hasNext();)
    {
      ScopeInstanceB scopeInstanceB = (ScopeInstanceB)scopeIt.next();

      // migrate the begin and end activity of scopes in state 13
      if (scopeInstanceB.getState() == 13)
      {
        ActivityTemplateB scopeBeginActivityTemplate =
                                                       scopeInstanceB.getScopeTemplateB(tom).getScopeBeginActivityTemplateB(tom);

        // migrate SCOPE BEGIN
        ActivityInstanceB scopeBeginActivity =
                                               tom.getActivityInstanceB(pPIID,
                                                                        scopeBeginActivityTemplate.getATID(),
                                                                        scopeInstanceB.getEHIID(),
                                                                        scopeInstanceB.getEnclosingFEIID(),
                                                                        true);
        Assert.assertion(scopeBeginActivity != null,
                         "scopeBeginActivity!=null");
        ATID scopeBeginATIDOld = scopeBeginActivityTemplate.getATID();

        ATID newATID = tom.getTargetProcessATID(scopeBeginATIDOld,
                                                mptid);

        // The mapping is not checked here. A begin or end template without a mapping stores null.
        scopeBeginActivity.setATID(newATID);

        scopeBeginActivity.setPTID(targetPTID);

        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                         "Instance Migration: Migrate scope begin activity instance: " + pPIID + " : "
                                 + scopeBeginActivity.getAIID() + " new PTID: " + targetPTID
                                 + " ATID: " + scopeBeginATIDOld + " -> " + newATID);
        } // if trace

        // migrate END

        ActivityTemplateB scopeEndActivityTemplate =
                                                     scopeBeginActivityTemplate.getCorrespondingEndActivityTemplateB(tom);

        ActivityInstanceB scopeEndActivity =
                                             tom.getActivityInstanceB(pPIID,
                                                                      scopeEndActivityTemplate.getATID(),
                                                                      scopeInstanceB.getEHIID(),
                                                                      scopeInstanceB.getEnclosingFEIID(),
                                                                      true);
        Assert.assertion(scopeEndActivity != null,
                         "scopeEndActivity!=null");
        ATID scopeEndATIDOld = scopeEndActivityTemplate.getATID();

        newATID = tom.getTargetProcessATID(scopeEndATIDOld,
                                           mptid);
        scopeEndActivity.setATID(newATID);

        scopeEndActivity.setPTID(targetPTID);

        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                         "Instance Migration: Migrate scope end activity instance: " + pPIID + " : "
                                 + scopeEndActivity.getAIID() + " new PTID: " + targetPTID
                                 + " ATID: " + scopeEndATIDOld + " -> " + newATID);
        } // if trace
      } // if scope is in state 13

      STID stidOld = scopeInstanceB.getSTID();
      STID newSTID = tom.getTargetProcessSTID(stidOld,
                                              mptid);

      if (newSTID == null)
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                         "Instance Migration: Migrate scopes: " + pPIID
                                 + " No mapping found for  " + scopeInstanceB.getSIID() + " "
                                 + scopeInstanceB.getSTID());
        } // if trace

        // touch the scope instance
        scopeInstanceB.setSTID(stidOld);
        continue;
      } // if no mapping found
      else
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                         "Instance Migration: Migrate scopes: " + pPIID
                                 + " Migrated instance  " + scopeInstanceB.getSIID() + " : "
                                 + scopeInstanceB.getSTID() + " -> " + newSTID);
        } // if trace
      } // else mapping found
      scopeInstanceB.setSTID(newSTID);
    } // for scope instances
    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    } // if tracing
  } // migrateScopes()

  /**
   * Migrates the CTIDs of the variable instances of all scope instances of the current process
   * instance.
   * 
   * @param pPIID The process instance id
   * @param targetPTID The id of the process template
   * @param mptid The id of the migration plan template
   * @param tom the transaction object model
   */
  private static void migrateVariableInstances( PIID pPIID,
                                                PTID targetPTID,
                                                MPTID mptid,
                                                Tom tom )
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(pPIID + " " + targetPTID);
    } // if tracing

    // Scope templates come from the instance's current template, so this step must run before
    // migrateProcessInstance changes the PTID.
    List<ScopeTemplateB> scopeTemplates =
                                          tom.getProcessTemplateB(tom.getProcessInstanceB(pPIID,
                                                                                          false).getPTID()).getScopeTemplatesB(tom);
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,
                     "Instance Migration: Migrate variables: Found scope templates for  " + pPIID
                             + " : " + scopeTemplates.size());
    } // if tracing

    for (ScopeTemplateB scopeTemplate: scopeTemplates)
    {
      // Only the scope instance found with no EHIID and no FEIID is handled for each scope
      // template.
      ScopeInstanceB scopeInstance = tom.getScopeInstanceB(pPIID,
                                                           scopeTemplate.getSTID(),
                                                           null,
                                                           null,
                                                           true);
      if (scopeInstance == null)
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                         "Instance Migration: Migrate variables: No scope instance found for  "
                                 + pPIID + " : " + scopeTemplate.getSTID());
        } // if trace
        continue;
      } // if no scope instance

      List<ScopedVariableInstanceB> variableInstances =
                                                        tom.getScopedVariableInstancesB(scopeInstance.getSIID());
      if (variableInstances != null)
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                         "Instance Migration: Migrate variables: Found variables for  "
                                 + scopeInstance.getSIID() + " : " + variableInstances.size());
        } // if trace

        for (ScopedVariableInstanceB variableInstance: variableInstances)
        {
          CTID originalCTID = variableInstance.getCTID();
          CTID newCTID = tom.getTargetProcessCTID(originalCTID,
                                                  mptid);
          // A variable without a mapping keeps its old CTID.
          if (newCTID == null)
          {
            VariableTemplateB variableTemplate = tom.getVariableTemplateB(originalCTID);
            if (TraceLog.isTracing)
            {
              TraceLog.trace(TraceLogger.TYPE_DEBUG,
                             "Instance Migration: Migrate variables: No match found for :"
                                     + variableTemplate.getName() + " "
                                     + variableTemplate.getDisplayIdExt() + " " + originalCTID);
            } // if trace
            continue;
          } // if no mapping found

          ScopedVariableInstanceB variableInstanceUpdate =
                                                           tom.getScopedVariableInstanceB(variableInstance.getSVIID(),
                                                                                          true);
          variableInstanceUpdate.setCTID(newCTID);
          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                           "Instance Migration: Migrate variables: Migrated variable :"
                                   + tom.getVariableTemplateB(originalCTID).getName() + " : "
                                   + originalCTID + " -> " + variableInstanceUpdate.getCTID());
          } // if trace
        } // for variable instances
      } // if variables found
    } // for scope templates

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    } // if tracing
  } // migrateVariableInstances()

  /**
   * Migrates the ATIDs and VTIDs of all request instances of the current process instance.
   * 
   * @param pPIID The process instance id
   * @param targetPTID The id of the process template
   * @param mptid The id of the migration plan template
   * @param context the navigation context
   */
  private static void migratePendingRequests( PIID pPIID,
                                              PTID targetPTID,
                                              MPTID mptid,
                                              EngineNavigationContext context )
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(pPIID + " " + targetPTID);
    } // if tracing

    Tom tom = context.getTom();

    List<RequestInstanceB> requestInstances = tom.getRequestInstancesB(pPIID);
    for (RequestInstanceB request: requestInstances)
    {
      // Each request is re-read for update by its PIID and its old VTID.
      RequestInstanceB requestInstance = tom.getRequestInstanceB(request.getPIID(),
                                                                 request.getVTID(),
                                                                 true);
      // The task started for a request is rebased before the request's own ids.
      if (requestInstance.getTKIID() != null)
      {
        migrateOTaskInstanceStartedByHTM(requestInstance.getTKIID(),
                                         targetPTID,
                                         mptid,
                                         context);
      } // if task instance exists

      ATID originalATID = requestInstance.getATID();
      VTID originalVTID = requestInstance.getVTID();

      ATID newATID = tom.getTargetProcessATID(originalATID,
                                              mptid);
      if (newATID == null)
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                         "Instance Migration: Migrate pending requests: No mapping found for "
                                 + requestInstance.getEHIID() + " ATID: " + originalATID);
        } // if trace
      } // if no ATID mapping
      else
      {
        requestInstance.setATID(newATID);
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                         "Instance Migration: Migrate pending requests: " + requestInstance.getRIID()
                                 + " ATID " + originalATID + " -> " + requestInstance.getATID());
        } // if trace
      } // else

      VTID newVTID = tom.getTargetProcessVTID(originalVTID,
                                              mptid);
      if (newVTID == null)
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                         "Instance Migration: Migrate pending requests: No mapping found for "
                                 + requestInstance.getEHIID() + " VTID: " + originalVTID);
        } // if trace
      } // if no VTID mapping
      else
      {
        requestInstance.setVTID(newVTID);
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                         "Instance Migration: Migrate pending requests: " + requestInstance.getRIID()
                                 + " VTID " + originalVTID + " -> " + requestInstance.getVTID());
        } // if trace
      } // else
    } // for request instances

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    } // if tracing
  } // migratePendingRequests()

  /**
   * Migrates all waiting event instances of the current process instance.
   * 
   * @param pPIID The process instance id
   * @param targetPTID The id of the process template
   * @param mptid The id of the migration plan template
   * @param context the navigation context
   */
  private static void migrateEvents( PIID pPIID,
                                     PTID targetPTID,
                                     MPTID mptid,
                                     EngineNavigationContext context )
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(pPIID + " " + targetPTID);
    } // if tracing

    Tom tom = context.getTom();

    List<EventInstanceB> eventInstances = tom.getProcessInstanceB(pPIID,
                                                                  true).getEventInstancesB(tom);
    if (eventInstances != null)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                       "Instance Migration: Migrate events: Found events for  " + pPIID + " : "
                               + eventInstances.size());
      } // if tracing

      for (EventInstanceB event: eventInstances)
      {
        // The task started for this event is rebased before the event itself is touched, whether
        // or not the event's VTID has a mapping.
        if (event.getTKIID() != null)
        {
          migrateOTaskInstanceStartedByHTM(event.getTKIID(),
                                           targetPTID,
                                           mptid,
                                           context);
        } // if task instance exists

        EventInstanceB eventInstance = tom.getEventInstanceB(event.getEIID(),
                                                             true);
        VTID newVTID = tom.getTargetProcessVTID(eventInstance.getVTID(),
                                                mptid);
        if (newVTID == null)
        {
          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                           "Instance Migration: Migrate events: No mapping found for "
                                   + eventInstance.getVTID());
          } // if trace
          // An event whose VTID has no mapping keeps its old VTID, EHTID and post counter.
          continue;
        } // if no mapping found

        VTID originalVTID = eventInstance.getVTID();
        eventInstance.setVTID(newVTID);
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                         "Instance Migration: Migrate events: " + eventInstance.getEIID() + " : "
                                 + originalVTID + "->" + newVTID);
        } // if trace

        // adjust the number of remaining posts to the receive activities of the new template
        ServiceTemplateB oldServiceTemplate = tom.getServiceTemplateB(originalVTID);
        ServiceTemplateB newServiceTemplate = tom.getServiceTemplateB(newVTID);
        // Posts are recomputed only when the two templates declare different receive counts. When
        // the counts are equal, the remaining-post counter of the event stays valid as is.
        if (oldServiceTemplate.getNumberOfReceiveActs() != newServiceTemplate.getNumberOfReceiveActs())
        {
          int maxNumberOfPosts;
          // A value of -1 on the new side is copied unchanged and no arithmetic is done with it. A
          // value of -1 on the old side means nothing can be subtracted, so the new template's
          // count is used as it stands.
          if (newServiceTemplate.getNumberOfReceiveActs() == -1)
          {
            maxNumberOfPosts = -1;
          }
          else if (oldServiceTemplate.getNumberOfReceiveActs() == -1)
          {
            maxNumberOfPosts = newServiceTemplate.getNumberOfReceiveActs();
          }
          else
          {
            // Worked example: the old template allows 5 receives and the event has 2 posts left,
            // so 3 were consumed. If the new template allows 4, then 4 - 3 leaves 1 post. If it
            // allows only 2, the result of -1 is clamped to 0.
            int consumedPosts = oldServiceTemplate.getNumberOfReceiveActs()
                                - eventInstance.getMaxNumberOfPosts();
            maxNumberOfPosts = newServiceTemplate.getNumberOfReceiveActs() - consumedPosts;
            if (maxNumberOfPosts < 0)
            {
              maxNumberOfPosts = 0;
            }
          }
          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                           "Instance Migration: Migrate events: " + eventInstance.getEIID()
                                   + " : maxNumberOfPosts " + eventInstance.getMaxNumberOfPosts()
                                   + "->" + maxNumberOfPosts);
          } // if trace
          eventInstance.setMaxNumberOfPosts(maxNumberOfPosts);
        } // if number of receive activities differs

        // Events that belong to an event handler also get their EHTID rebased. The mapping result
        // is stored even if it is null.
        if (eventInstance.getEHTID() != null)
        {
          EHTID newEHTID = tom.getTargetProcessEHTID(eventInstance.getEHTID(),
                                                     mptid);
          EHTID originalEHTID = eventInstance.getEHTID();
          eventInstance.setEHTID(newEHTID);
          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                           "Instance Migration: Migrate events: " + eventInstance.getEIID() + " : "
                                   + originalEHTID + "->" + newEHTID);
          } // if trace
          continue;
        } // if EHTID set

        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                         "Instance Migration: Migrate events: EHTID is null for "
                                 + eventInstance.getEIID() + " no rebasing necessary");
        } // if trace
      } // for event instances
    } // if events found
    else
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,
                     "Instance Migration: Migrate events: No wating events found for " + pPIID);
    } // else

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    } // if tracing
  } // migrateEvents()

  /**
   * Migrates the ATIDs contained in the correlation ids of the navigation exceptions of type 5.
   * 
   * @param pPIID The process instance id
   * @param mptid The id of the migration plan template
   * @param tom the transaction object model
   */
  private static void migrateNavigationExceptions( PIID pPIID,
                                                   MPTID mptid,
                                                   Tom tom )
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(pPIID);
    } // if tracing

    List<NavigationException> navigationExceptions = tom.getNavigationException(pPIID);
    for (NavigationException navigationException: navigationExceptions)
    {
      // Only exceptions of type 5 carry an ATID in their correlation id. Exceptions of all other
      // types are left untouched.
      if (navigationException.getExceptionType() == 5)
      {
        try
        {
          // the first 16 bytes of the correlation id hold the ATID
          byte[] atidBytes = new byte[16];
          // The correlation id is copied, so the old row can still be deleted below using its
          // original key.
          byte[] correlationId = new byte[navigationException.getCorrelationId().length];
          System.arraycopy(navigationException.getCorrelationId(),
                           0,
                           correlationId,
                           0,
                           navigationException.getCorrelationId().length);
          System.arraycopy(correlationId,
                           0,
                           atidBytes,
                           0,
                           16);
          // The cast assumes that the leading 16 bytes decode to an ATID.
          ATID originalATID = (ATID)IdHelper.newOID(atidBytes);
          ATID newATID = tom.getTargetProcessATID(originalATID,
                                                  mptid);
          // This throws if the ATID has no mapping. The catch block below then records the failure
          // and the loop moves on, so the exception keeps its old correlation id.
          byte[] newAtidBytes = newATID.toByteArray();
          Assert.assertion(newAtidBytes.length == 16,
                           "newAtidAsByteArray.length == 16");
          System.arraycopy(newAtidBytes,
                           0,
                           correlationId,
                           0,
                           16);
          // The new row is inserted before the old one is deleted. The delete uses the untouched
          // original correlation id, so it hits only the old row.
          tom.insertNavigationException(correlationId,
                                        navigationException.getExceptionType(),
                                        navigationException.getOutputMessage(),
                                        navigationException.getTypeSystem(),
                                        navigationException.getProcessException());
          tom.deleteNavigationException(navigationException.getCorrelationId(),
                                        navigationException.getExceptionType());
          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                           "Instance Migration: Migrate navigation exception: ATID " + originalATID
                                   + " -> " + newATID);
          } // if trace
        } // try
        catch (Exception ex)
        {
          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                           ex);
          } // if trace
          FFDCFilter.processException(ex,
                                      "com.ibm.bpe.engine.migration.ProcessRebaser.migrateNavigationExceptions()",
                                      "810",
                                      new Object[]{mptid, navigationException});
        } // catch
      } // if exception type 5
    } // for navigation exceptions

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    } // if tracing
  } // migrateNavigationExceptions()

  /**
   * Creates instances of the variables added by the migration plan in the first active scope
   * instance of the variable's scope template. Derived variables are not created; variables with
   * a from-spec are initialized.
   * 
   * @param processInstance the process instance
   * @param pMPTID the migration plan template id
   * @param context the navigation context
   * @throws EngineScopeInitializationFailureException if the initialization of a variable fails
   */
  private static void createAddedVariables( ProcessInstanceB processInstance,
                                            MPTID pMPTID,
                                            EngineNavigationContext context )
    throws EngineScopeInitializationFailureException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    } // if tracing
    Tom tom = context.getTom();

    // Added variables are created only in scope instances in one of these states.
    short[] states = {2, 9, 11, 12, 4, 14};

    List<ScopeInstanceB> scopesInActiveState =
                                               tom.getScopeInstancesBInState(processInstance.getPIID(),
                                                                             states,
                                                                             false);
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,
                     "found " + scopesInActiveState.size() + " active scopes");
    } // if tracing

    List<MigrationPlanVarTemplate> addedVariables =
                                                    tom.getMigrationPlanVariableTemplates(pMPTID);

    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,
                     addedVariables.size() + " variables added");
    } // if tracing

    int iAddedVariablesSize = addedVariables.size();
    for (int i = 0; i < iAddedVariablesSize; ++i)
    {
      MigrationPlanVarTemplate curAddedVar = addedVariables.get(i);
      VariableTemplateB variableTemplate = tom.getVariableTemplateB(curAddedVar.getTargetCTID());

      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                       "Added variable: " + variableTemplate.traceString());
      } // if tracing

      // find the first active scope instance of the variable's scope template
      for (int j = 0, jmax = scopesInActiveState.size(); j < jmax; ++j)
      {
        ScopeInstanceB parentScopeInstance = scopesInActiveState.get(j);

        // Only scope instances of the variable's target scope template qualify. The break below
        // stops after the first of them.
        if (!curAddedVar.getTargetSTID().equals(parentScopeInstance.getSTID()))
        {
          continue;
        } // if

        // Derived variables get no instance. The break still applies, so later scopes are not
        // searched.
        if (variableTemplate.getDerived())
        {
          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                           "Do not create derived variable " + variableTemplate.getName());
          } // if tracing
        } // if derived
        else
        {
          // create the variable instance
          ScopedVariableInstanceB currentInstance =
                                                    tom.newScopedVariableInstanceB(variableTemplate.getCTID(),
                                                                                   processInstance.getPIID());
          currentInstance.setSIID(parentScopeInstance.getSIID());
          currentInstance.setEHIID(parentScopeInstance.getEHIID());
          currentInstance.setFEIID(parentScopeInstance.getEnclosingFEIID());
          currentInstance.setIsQueryable(variableTemplate.getIsQueryable());

          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                           "Created variable " + variableTemplate.getName() + " for "
                                   + parentScopeInstance.getSIID()
                                   + variableTemplate.getMessageTemplate().toString());
          } // if tracing

          // A variable with a from-spec is initialized right away. A scope initialization fault is
          // passed on as EngineScopeInitializationFailureException, and any other fault fails the
          // assertion.
          if (variableTemplate.getFromSpec() != 0)
          {
            try
            {
              BpelVariableHandler.initializeVariable(currentInstance,
                                                     variableTemplate,
                                                     context,
                                                     true);
            } // try
            catch (StandardFaultException sfe)
            {
              if (TraceLog.isTracing)
              {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                               sfe);
              } // if
              if ("scopeInitializationFailure".equals(sfe.getFaultName()))
              {
                throw new EngineScopeInitializationFailureException(sfe.getMessageVariables());
              } // if scope initialization failure
              else
              {
                Assert.assertion(false,
                                 "Invalid branch");
              } // else false assertion
            } // catch
          } // if non empty from spec
        } // else not derived

        // only the first matching scope instance is handled
        break;
      } // for all active scope instances
    } // for all added variables

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  } // end of method : createAddedVariables

  /**
   * Translates the transition condition values of an instance's incoming links from the old target
   * template to the new one. It may queue one extra continue link message when removed links leave
   * every remaining link evaluated.
   */
  private static void migrateActivityTransitionConditionValues( ActivityInstanceB pActivityInstance,
                                                                ATID newTargetATID,
                                                                MPTID mptid,
                                                                EngineNavigationContext context,
                                                                Tom tom )
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(pActivityInstance.getATID().toString());
    } // if tracing
    // preconditions

    Assert.precondition(pActivityInstance.getState() == 1,
                        "activity.getState()==ActivityTemplateB.STATE_INACTIVE");

    Assert.precondition(!pActivityInstance.getATID().equals(newTargetATID),
                        "!activity.getATID().equals( newATID)");

    // retrieve old and new template reference
    ActivityTemplateB oldSourceTemplate = pActivityInstance.getActivityTemplate(tom);

    ActivityTemplateB newTargetTemplate = tom.getActivityTemplateB(newTargetATID);

    // retrieve current condition array
    TriStateArray oldTriStateArray = pActivityInstance.getTransCondValues();

    // create new condition array for instance
    TriStateArray newTriStateArray = new TriStateArray(newTargetTemplate.getNumberOfLinks());

    // transfer the values only if links have been evaluated
    if (pActivityInstance.getNumberLinksEvaluated() > 0)
    {
      List<LinkTemplateB> linkTemplates = oldSourceTemplate.getIncomingLinkTemplatesBOrdered(tom);
      List<LinkTemplateB> newLinkTemplates =
                                             newTargetTemplate.getIncomingLinkTemplatesBOrdered(tom);
      int conditionNum = -1;
      int sequenceNum = -1;

      // walk along condition values

      int triStateArrayLength = oldTriStateArray.length();
      // The old array is indexed by the position of each incoming link in the old template's
      // ordered incoming list. This position is then translated to the new link's sequence number.
      for (int condPos = 0; condPos < triStateArrayLength; ++condPos)
      {
        int triStateValue = oldTriStateArray.get(condPos);

        // skip not evaluated values
        if (triStateValue == 0)
        {
          continue;
        } // if not evaluated

        // get source of link
        ATID oldATID = linkTemplates.get(condPos).getSourceATID();

        // check if the link comes from an IOR in gateway
        if (tom.getActivityTemplateB(oldATID).getKind() == ActivityTemplateB.KIND_IOR_IN_GATEWAY)
        {
          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                           "source of link " + condPos + " is an IOR in gateway activity");
          } // if tracing

          // keep not evaluated value but reduce number of links evaluated
          pActivityInstance.setNumberLinksEvaluated(pActivityInstance.getNumberLinksEvaluated()
                                                    - 1);
        } // if source activity is an IOR in gateway
        else
        {
          ATID newATID = tom.getTargetProcessATID(oldATID,
                                                  mptid);

          // Every evaluated non-gateway source must have a mapping, and the new source and target
          // must be joined by a link in the new template. Otherwise the assertion fails.
          Assert.assertion(newATID != null,
                           "newSourceATID!=null");

          ActivityTemplateB newSourceTemplate = tom.getActivityTemplateB(newATID);

          // the link must exist in the new template
          LinkTemplateB newLink = tom.getLinkTemplateB(newSourceTemplate,
                                                       newTargetTemplate);

          if (TraceLog.isTracing && (null == newLink))
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                           "no link found between " + newSourceTemplate.traceString() + " and "
                                   + newTargetTemplate.traceString());
          } // if

          Assert.assertion(newLink != null,
                           "newLink!=null");

          // The value goes to the new link's sequence number, not to its old position. Example: a
          // link at position 2 that now has sequence number 0 moves its value to slot 0.
          newTriStateArray.set(newLink.getSequenceNumber(),
                               triStateValue);

          if (TraceLog.isTracing)
          {
            if (newLink.getSequenceNumber() != condPos)
            {
              TraceLog.trace(TraceLogger.TYPE_DEBUG,
                             "order number for " + newLink.getName() + " changed from " + condPos
                                     + " to " + newLink.getSequenceNumber());
            } // if
          } // if
        } // else source is not an IOR in gateway

      } // for each transition condition of the incoming links of the current template

      // if links were removed, navigate on when all remaining links are evaluated
      if ((linkTemplates.size() > newLinkTemplates.size()) == true)
      {

        boolean allSet = true;
        // A single 0 slot means some remaining link is still open, and no extra message is sent.
        for (int i = 0; i < newTriStateArray.length(); ++i)
        {
          int triStateValue = newTriStateArray.get(i);
          if (triStateValue == 0)
          {
            if (TraceLog.isTracing)
            {
              TraceLog.trace(TraceLogger.TYPE_DEBUG,
                             "Found not set value for " + newTargetTemplate.getATID() + " at index "
                                     + i);
            }
            allSet = false;
            break;
          }
        }
        if (allSet)
        {
          // The extra message carries the value of slot 0 with sequence number 0. The evaluated
          // counter is lowered by one before it is queued, so that processing the message counts
          // slot 0 again.
          BpelContinueLinkMessage3 navigationMessage =
                                                       new BpelContinueLinkMessage3(pActivityInstance.getPIID(),
                                                                                    pActivityInstance.getEHIID(),
                                                                                    pActivityInstance.getEnclosingFEIID(),
                                                                                    pActivityInstance.getSIID(),
                                                                                    newTargetATID,
                                                                                    newTriStateArray.get(0),
                                                                                    0);

          navigationMessage.setSourceAIID(pActivityInstance.getAIID());
          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                           "Added additional navigation message on external queue for "
                                   + pActivityInstance.getATID() + ", " + conditionNum + ", "
                                   + sequenceNum);
          } // if tracing
          // Without this decrement, the message would push the evaluated count past the number of
          // links.
          pActivityInstance.setNumberLinksEvaluated(pActivityInstance.getNumberLinksEvaluated() - 1);

          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                           "Reduced number of links evaluated to "
                                   + pActivityInstance.getNumberLinksEvaluated());
          } // if tracing
          context.addMessage(navigationMessage,
                             -1);

        } // if every link is set so far now we can send an additional message
      }

    } // if activityInstance.getNumberLinksEvaluated() > 0

    // set new value map
    try
    {
      // The array is replaced even when no link had been evaluated. The instance then always
      // carries an array sized for the new template's link count.
      pActivityInstance.setTransCondValues(newTriStateArray);
    } // try
    catch (InvalidLengthException ile)
    {
      Assert.assertion(false,
                       "Invalid Branch");
    } // catch

    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,
                     "old array: " + oldTriStateArray.toString());
      TraceLog.trace(TraceLogger.TYPE_DEBUG,
                     "new array: " + newTriStateArray.toString());
    } // if

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    } // if tracing
  } // end of method : migrateActivityTransitionConditionValues

  /**
   * Migrates all active inline task instances for the given process instance.
   * 
   * @param pPIID The process instance id
   * @param pPTID The id of the target process template
   * @param mptid The id of the migration plan template
   * @param context the navigation context
   */
  private static void migrateTaskInstances( PIID pPIID,
                                            PTID pPTID,
                                            MPTID mptid,
                                            EngineNavigationContext context )
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(pPIID + " " + pPTID + " " + mptid);
    } // if tracing

    Tom tom = context.getTom();

    // retrieve htm plugin
    HumanTaskManagerPlugin htm = context.getHumanTaskManagerPlugin();
    Assert.assertion(htm != null,
                     "htm != null");

    // create plugins context
    HumanTaskManagerPluginContext htmContext = new HumanTaskManagerPluginContext(context);

    ProcessTemplateB newProcessTemplate = tom.getProcessTemplateB(pPTID);

    // get list of running task instances
    List<TaskInstance> tasks = htm.getActiveInlineTaskForProcessInstance(pPIID,
                                                                         htmContext);

    // A task without a template is rebased with a null template and description. It still moves to
    // the target template's application and PTID.
    for (TaskInstance taskInstance: tasks)
    {
      // get task template id that belongs to the task
      TKTID tktid = taskInstance.getTKTID();

      if (tktid != null)
      {
        // get new TKTID that replaces the old tktid
        TKTID newTKTID = (TKTID)tom.getMigrationTargetID(tktid,
                                                         mptid);

        // rebase the task instance to the new tktid
        if (newTKTID != null)
        {
          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                           "Instance Migration: Migrate task instance: " + taskInstance.getTKIID()
                                   + " : " + tktid + "->" + newTKTID);
          } // if trace enabled

          String activityDescription = getDescriptionForTask(taskInstance,
                                                             tom);

          htm.rebase(taskInstance.getTKIID(),
                     newTKTID,
                     activityDescription,
                     newProcessTemplate.getApplicationName(),
                     pPTID,
                     htmContext);
        }
        else
        {
          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                           "Instance Migration: Do not migrate task instance: "
                                   + taskInstance.getTKIID() + " : " + tktid + "-> Not found");
          } // if tracing
        } // if new tktid
      } // if tktid is not null
      else
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                         "Instance Migration: Migrate task instance: " + taskInstance.getTKIID()
                                 + " no new template this is an adHocTask");
        }

        // migrate adhoc tasks as well
        htm.rebase(taskInstance.getTKIID(),
                   null,
                   null,
                   newProcessTemplate.getApplicationName(),
                   pPTID,
                   htmContext);

      } // else
    } // for task instances of the process instance

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    } // if tracing
  } // migrateTaskInstances()

  /**
   * Rebases a task instance only if the human task manager reports it as started by itself. Other
   * tasks are left unchanged.
   */
  private static void migrateOTaskInstanceStartedByHTM( TKIID taskID,
                                                        PTID pPTID,
                                                        MPTID mptid,
                                                        EngineNavigationContext context )
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(taskID);
    } // if tracing

    Tom tom = context.getTom();

    // retrieve htm plugin
    HumanTaskManagerPlugin htm = context.getHumanTaskManagerPlugin();
    Assert.assertion(htm != null,
                     "htm != null");

    // create plugins context
    HumanTaskManagerPluginContext htmContext = new HumanTaskManagerPluginContext(context);

    ProcessTemplateB newProcessTemplate = tom.getProcessTemplateB(pPTID);

    if (htm.isInvocationTaskStartedByHTM(taskID,
                                         htmContext))
    {
      TaskInstance taskInstance = tom.getTaskInstance(taskID,
                                                      true);
      // get task template id that belongs to the task
      TKTID tktid = taskInstance.getTKTID();

      // get new TKTID that replaces the old tktid
      TKTID newTKTID = (TKTID)tom.getMigrationTargetID(tktid,
                                                       mptid);

      // rebase the task instance to the new tktid
      if (newTKTID != null)
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                         "Instance Migration: Migrate task instance: " + taskInstance.getTKIID()
                                 + " : " + tktid + "->" + newTKTID);
        } // if trace enabled

        String activityDescription = getDescriptionForTask(taskInstance,
                                                           tom);

        htm.rebase(taskID,
                   newTKTID,
                   activityDescription,
                   newProcessTemplate.getApplicationName(),
                   pPTID,
                   htmContext);
      }
      else
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                         "Instance Migration: No Migration for task instance: "
                                 + taskInstance.getTKIID() + " : " + tktid + "-> not found");
        } // if tracing
      } // else
    } // if original task is started by HTM

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    } // if tracing
  } // migrateOTaskInstanceStartedByHTM()

  /**
   * Creates the variable instances of a scope instance that are missing for the variable
   * templates of its scope template.
   * 
   * @param pSIID The scope instance id
   * @param tom the transaction object model
   */
  private static void instantiateVariables( SIID pSIID,
                                            Tom tom )
  {
    // Creates the missing variable instances of a scope. Templates whose CTID already has an
    // instance are removed from the working list, and the rest are instantiated.
    if (TraceLog.isTracing)
    {
      TraceLog.entry(pSIID);
    } // if tracing
    ScopeInstanceB instance = tom.getScopeInstanceB(pSIID,
                                                    false);
    PIID pPIID = instance.getPIID();

    STID stid = instance.getSTID();

    ProcessInstanceB instanceP = tom.getProcessInstanceB(pPIID,
                                                         false);

    List<VariableTemplateB> variableTemplates = tom.getVariableTemplatesB(instanceP.getPTID(),
                                                                          stid);

    List<ScopedVariableInstanceB> usedVariableInstances =
                                                          tom.getScopedVariableInstancesB(pSIID);

    for (ScopedVariableInstanceB var: usedVariableInstances)
    {
      // remove all already instantiated
      CTID ctid = var.getCTID();

      for (Iterator templateIt = variableTemplates.iterator(); templateIt.hasNext();)
      {
        VariableTemplateB template = (VariableTemplateB)templateIt.next();
        if (ctid.equals(template.getCTID()))
        {
          // Only one template is removed for each existing instance, so every CTID match uses up
          // exactly one template.
          templateIt.remove();
          break;
        } // if found the template
      } // for all templates left
    } // for all variables

    // create instances for the remaining variable templates
    for (VariableTemplateB curr: variableTemplates)
    {
      ScopedVariableInstanceB newVar = tom.newScopedVariableInstanceB(curr.getCTID(),
                                                                      pPIID);
      newVar.setSIID(pSIID);

      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                       "Instance Migration: Instantiate variables: Created new instance for: "
                               + curr.getName() + " " + curr.getCTID());
      } // if tracing
    } // for all left variable templates

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    } // if tracing
  } // instantiateVariables()

  /**
   * Returns a list of the activity service templates of the given process template.
   * 
   * @param targetPTID the process template id
   * @param tom the transaction object model
   * @return list of activity service templates
   */
  private static List getActivityServiceTemplates( PTID targetPTID,
                                                   Tom tom )
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(targetPTID);
    } // if tracing
    // Collects the service templates of every activity of the given template into one list.
    ArrayList afterReducing = new ArrayList(); // list of activity service templates
    List activityList = tom.getProcessTemplateB(targetPTID).getActivityTemplatesB(tom);
    Iterator processItr = activityList.iterator();
    while (processItr.hasNext())
    {
      ActivityTemplateB activityTemplateB = (ActivityTemplateB)processItr.next();
      List activityServiceList = tom.getActivityServiceTemplatesB(activityTemplateB.getATID(),
                                                                  targetPTID);
      Iterator activityItr = activityServiceList.iterator();
      while (activityItr.hasNext())
        afterReducing.add(activityItr.next());
    }
    if (TraceLog.isTracing)
    {
      TraceLog.exit(new Integer(afterReducing.size()));
    } // if tracing
    return afterReducing;
  } // getActivityServiceTemplates()

  private static String getDescriptionForTask( TaskInstance pTask,
                                               Tom pTom )
  {
    // Both arguments are required. The result is null when no description can be found.
    Assert.precondition(pTask != null,
                        "task != null");
    Assert.precondition(pTom != null,
                        "Tom != null");

    if (TraceLog.isTracing)
    {
      TraceLog.entry(pTask);
    } // if tracing

    String description = null;
    ActivityInstanceB act = null;
    OID parentContextID = pTask.getParentContextID();
    // The task's parent is either an activity instance or an event instance. For an event, the
    // description is taken from the event's activity instance, or, when the event has neither an
    // activity nor a handler, from the activity of its pending request.
    if (parentContextID instanceof AIID)
    {
      act = pTom.getActivityInstanceB((AIID)parentContextID,
                                      false);

      if (null != act)
      {
        // An instance's own description wins. The template's description is used only when the
        // instance has none.
        description = act.getDescription();

        if (description == null && act.getATID() != null)
        {
          ActivityTemplateB tempB = pTom.getActivityTemplateB(act.getATID());

          if (null != tempB)
          {
            description = tempB.getDescription();
          } // if
        } // if we have no description, but an ATID
      } // if we found an activity instance
    } // if
    else if (pTask.getParentContextID() instanceof EIID)
    { // called by an event instance
      EventInstanceB eventInstanceB = pTom.getEventInstanceB((EIID)pTask.getParentContextID(),
                                                             false);

      if (null != eventInstanceB && eventInstanceB.getAIID() != null)
      {
        act = pTom.getActivityInstanceB(eventInstanceB.getAIID(),
                                        false);
        if (null != act)
        {
          description = act.getDescription();

          if (description == null && act.getATID() != null)
          {
            ActivityTemplateB tempB = pTom.getActivityTemplateB(act.getATID());

            if (null != tempB)
            {
              description = tempB.getDescription();
            } // if
          } // if we have no description, but an ATID
        } // if
      } // if
      else if (null != eventInstanceB && (eventInstanceB.getPIID() != null))
      {
        if (eventInstanceB.getEHTID() == null && eventInstanceB.getAIID() == null && pTom.getProcessInstanceB(eventInstanceB.getPIID(),
                                                                                                              false) != null)
        { // event without event handler and activity instance
          RequestInstanceB ri = pTom.getRequestInstanceB(eventInstanceB.getPIID(),
                                                         eventInstanceB.getVTID(),
                                                         false);
          if (null != ri && ri.getATID() != null)
          {
            act = pTom.getActivityInstanceB(ri.getPIID(),
                                            ri.getATID(),
                                            ri.getEHIID(),
                                            ri.getFEIID(),
                                            false);

            if (null != act)
            {
              description = act.getDescription();
            } // if found a description

            // if there is still no description, extract it from AT
            if (description == null)
            {
              // Here the template is read without a null check, so the request's ATID must point
              // to an existing template.
              description = pTom.getActivityTemplateB(ri.getATID()).getDescription();
            } // if no description from the activity instance
          } // if we have found a request instance with an ATID
        } // if no event handler and no activity instance
      } // if eventInstanceB null
    } // else

    if (TraceLog.isTracing)
    {
      TraceLog.exit(description);
    } // if tracing

    return description;
  } // end of method : getDescriptionForTask
} // end of class : ProcessRebaser
