/*
 * Moves a running process instance and its persisted runtime rows from one process template to
 * another according to a migration plan, and retargets navigation messages that still point into
 * the old template. rebase drives the work: it snapshots the navigation front, remaps activity
 * instances and their attributes, statements, invoke results, snapshots, scopes, variables,
 * events, handlers, requests, crossing links, correlation sets, navigation exceptions and tasks
 * through the Tom mapping lookups, then switches the process instance itself. Only after that
 * switch does it queue fresh link messages, migrate suspended messages and add new variables.
 * Helpers that read the instance's PTID expect it to still name the old template until
 * migrateProcessInstance runs, while message migration expects it to name the new one.
 * migrateEngineMessage and isMessageToBeIgnored serve messages that arrive later, rewriting their
 * target ATID or dropping them.
 */
package com.ibm.bpe.engine.migration;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.COID;
import com.ibm.bpe.api.CTID;
import com.ibm.bpe.api.EHTID;
import com.ibm.bpe.api.EIID;
import com.ibm.bpe.api.EngineDuplicateCorrelationSetValueException;
import com.ibm.bpe.api.EngineScopeInitializationFailureException;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.MPTID;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PAID;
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
import com.ibm.bpe.database.PcVersionTemplate;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.QueryableVariableInstance;
import com.ibm.bpe.database.QueryableVariableTemplate;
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
import com.ibm.bpe.deployment.migration.ProcessStructureGraphPathBased;
import com.ibm.bpe.deployment.migration.ProcessStructureGraphWithoutPath;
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
import com.ibm.bpe.ilm.CorrelationSetHandler;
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
import java.util.StringTokenizer;

/**
 * This class is a static utility class for rebasing an active process instance
 * from an old ProcessTemplate(PTID) to a new ProcessTemplate(PTID).
 */
public final class ProcessRebaser {
 
  public static final String COPYRIGHT = "\n\n" + //$NON-NLS-1$
      "(C) Copyright Example Ltd 2009, 2011.\n\n"; //$NON-NLS-1$
     

  /**
   * Migrate an incoming EngineMessage of a migrated process instance to the
   * new process template.
   */
  public static void migrateEngineMessage(final EngineMessage engineMessage, Tom tom) {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    // A container message is unpacked and its inner messages are rewritten one by one, dropping
    // the ones judged ignorable. Any other message is rewritten in place and its ignore verdict is
    // discarded, so this entry point never drops a plain message. Passing null as the plan ID
    // makes the internal method derive the plan from the old activity's template and the
    // instance's current template.
    if (engineMessage instanceof BpelMessageContainerEngineMessage) {
      migrateBpelContainerMessage((BpelMessageContainerEngineMessage) engineMessage, tom);
    } else {
      migrateEngineMessageInternal(engineMessage, null, tom);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Rewrites the suspended messages of a migrated instance and replaces the stored rows wholesale.
   * It needs the instance to be switched already, because the rewrite compares each message's
   * template with the instance's PTID. Afterwards the stored container messages hold only the
   * messages that survived the ignore check, rewritten where a mapping existed and unchanged
   * otherwise.
   */
  private static void migrateAllSuspendedMessages(final PIID piid,
      final PTID newPTID, MPTID mptid, final Tom tom) {
    if (TraceLog.isTracing) {
      TraceLog.entry(piid + " " + newPTID);
    }
    final ProcessInstanceB pi = tom.getProcessInstanceB(piid, false);
    List suspendedMessages = pi.getSuspendedMessageInstancesB(tom);
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Instance Migration: Migrate suspended messages: " //$NON-NLS-1$
          + piid + " number of messages " + suspendedMessages.size()); //$NON-NLS-1$
    }

    // messagesToMigrate holds every inner message in the original order: for a container, first
    // its first message and then its remaining ones, so the repacked containers below keep the
    // same sequence.
    ArrayList<EngineMessage> messagesToMigrate = new ArrayList<EngineMessage>();
    Iterator iter = suspendedMessages.iterator();
    while (iter.hasNext()) {
      final SuspendedMessageInstanceB suspendedMessage = (SuspendedMessageInstanceB) iter
          .next();
      EngineMessage message = (EngineMessage) suspendedMessage.getEngineMessage();
      // Container messages are unpacked so that each inner message can be judged on its own; the
      // surviving ones are repacked further below.
      if (message instanceof BpelMessageContainerEngineMessage) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Instance Migration: Migrate events: Found container message.");
        }
        BpelMessageContainerEngineMessage bmcm = (BpelMessageContainerEngineMessage) message;
        messagesToMigrate.add(bmcm.getFirstMessage());
        messagesToMigrate.addAll(bmcm.getRemainingMessages());
      } else {
        messagesToMigrate.add(message);
      }
    }
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,
          "Instance Migration: Migrate suspended messages: " + piid + " number of messages to be migrated " + messagesToMigrate.size()); //$NON-NLS-1$
    }
    
    //migrate the messages
    iter = messagesToMigrate.iterator();
    while (iter.hasNext()) {
      final EngineMessage em = (EngineMessage) iter.next();
      // Only continue-link messages are rewritten here, with the plan ID supplied by rebase. Every
      // other kind stays in the list unchanged and is written back as is. A continue-link message
      // is taken out of the list when migrateEngineMessageInternal reports it as ignorable, so it
      // is not persisted again.
      if (em instanceof BpelContinueLinkMessage3) {
        if (migrateEngineMessageInternal(em, mptid, tom)) {
          iter.remove();
        }
      } else {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
              "Instance Migration: Migrate suspended messages: Could not migrate message of class " + em.getClass()); //$NON-NLS-1$
        }
      }
    }

    // All old rows are deleted before the new ones are written, whether or not any message
    // survived; when every message was dropped, the instance ends up with no suspended messages at
    // all.
    if (suspendedMessages.size() > 0) {
      //delete all old suspended messages
      tom.deleteSuspendedMessageInstancesB(tom.getProcessInstanceB(piid, false));
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
            "Instance Migration: Migrate suspended messages: Deleted all suspended messages for " + piid);  //$NON-NLS-1$
      }
    }
    // createContainerMessage may spread the list over several containers; each container becomes
    // its own new suspended message row for the instance.
    if (messagesToMigrate.size() > 0) {
      //write the migrated list of messages back
      ArrayList containerMessages = BpelMessageContainerEngineMessage
          .createContainerMessage(messagesToMigrate);
      iter = containerMessages.iterator();
      while (iter.hasNext()) {
        final BpelMessageContainerEngineMessage bmcm = (BpelMessageContainerEngineMessage) iter
            .next();
        SuspendedMessageInstanceB suspendedMessage = tom
            .newSuspendedMessageInstanceB(piid);
        suspendedMessage.setEngineMessage(bmcm);
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
              "Instance Migration: Migrate suspended messages: " + piid + //$NON-NLS-1$
                  "Created new suspended message " + suspendedMessage.getPKID()); //$NON-NLS-1$
        }
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Rewrites the activity ID carried by one navigation message so that it points into the
   * instance's current template. The result is true only when isMessageToBeIgnored says so. Every
   * other path returns false and leaves the message's target as it was: unsupported message kinds,
   * unknown or unmigrated instances, a missing ATID, an already current template and a missing
   * mapping. Callers drop a message on true.
   */
  private static boolean migrateEngineMessageInternal(final EngineMessage engineMessage,
      MPTID mptid, final Tom tom){
    if (TraceLog.isTracing) {
      TraceLog.entry(engineMessage.getPIID() + " " +engineMessage.getClass() );
    }
    boolean ignoreMessage = isMessageToBeIgnored(engineMessage, tom);
    if (ignoreMessage) {
      return true;
    }
    // Five message kinds carry an activity template ID that can be remapped; all others pass
    // through untouched.
    if (!(engineMessage instanceof BpelContinueLinkMessage3) 
        && !(engineMessage instanceof BpelContinueSplitLinkEngineMessage)
        && !(engineMessage instanceof BpelMicroflowCompensationCompletedEngineMessage2)
        && !(engineMessage instanceof BpelActivitySkipEngineMessage)
        && !(engineMessage instanceof BpelActivateActivityEngineMessage3)) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Runtime Migration: Skipping migration for: "+engineMessage.getPIID() + " " +engineMessage.getClass() );
        TraceLog.exit(ignoreMessage);
      }
      return ignoreMessage;
    }
    final PIID piid = engineMessage.getPIID();
    if (piid != null) {
      /*
       * check if the instance that belongs to this engine message was migrated.
       */
      final ProcessInstanceB pi = tom.getProcessInstanceB(piid, false);
      // A message for an instance that no longer exists, or for one that was never migrated, needs
      // no rewriting.
      if (pi == null){
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Runtime Migration: No instance found for : "+piid );
          TraceLog.exit(ignoreMessage);
        }
        return ignoreMessage;
      }
      if (!pi.getIsMigrated()) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,"Runtime Migration: Instance was not migrated: "+piid );
          TraceLog.exit(ignoreMessage);
        }
        return ignoreMessage;
      }

      /*
       * now we know that the instance was migrated
       */
      BpelContinueLinkMessage3 bclm3 = null;
      BpelContinueSplitLinkEngineMessage bcslm = null;
      BpelMicroflowCompensationCompletedEngineMessage2 bmccem = null;
      BpelActivitySkipEngineMessage basem = null;
      BpelActivateActivityEngineMessage3 baaem = null;
      
      ATID oldAtid = null;
      // Each kind keeps its activity ID under a different accessor. The typed reference saved here
      // is reused further below to write the new ID back through the matching setter.
      if (engineMessage instanceof BpelContinueLinkMessage3) {
        bclm3 = (BpelContinueLinkMessage3) engineMessage;
        oldAtid = bclm3.getTargetATID();
      }else 
        if (engineMessage instanceof BpelContinueSplitLinkEngineMessage) {
        bcslm = (BpelContinueSplitLinkEngineMessage) engineMessage;
        oldAtid = bcslm.getTargetATID();
      }else 
      if (engineMessage instanceof BpelMicroflowCompensationCompletedEngineMessage2){
        bmccem = (BpelMicroflowCompensationCompletedEngineMessage2) engineMessage;
        oldAtid = bmccem.getATID();
      }else
      if (engineMessage instanceof BpelActivitySkipEngineMessage){
        basem = (BpelActivitySkipEngineMessage) engineMessage;
        oldAtid = basem.getATID();
      }else
      if (engineMessage instanceof BpelActivateActivityEngineMessage3){
        baaem = (BpelActivateActivityEngineMessage3) engineMessage;
        oldAtid = baaem.getATID();
      }
      
      // Without an ATID there is nothing to map, and the message is kept unchanged.
      if (oldAtid==null){
        ignoreMessage = false;
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Runtime Migration: Skipping migration since target ATID is not set." );
            TraceLog.exit(ignoreMessage);
          }
        return ignoreMessage;
      }

      /*
       * get the activity template.
       */
      final ActivityTemplateB at = tom.getActivityTemplateB(oldAtid);
      // When the activity's template already is the instance's current template, the message was
      // created for the new template or already rewritten, and it is returned unchanged.
      if (at.getPTID().equals(pi.getPTID())){
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Runtime Migration: Message is already migrated " + piid + " : " + oldAtid);
          TraceLog.exit();
        }
        return false;
      }
      
      // When no plan ID is given, as on the path from migrateEngineMessage, the plan is found with
      // the activity's template as source and the instance's template as target. This lookup only
      // gives the right plan after migrateProcessInstance has switched the instance.
      if (mptid == null) {
        final MigrationPlanTemplate mp = tom.getMigrationPlanTemplate(at.getPTID(), pi.getPTID());
        mptid = mp.getMPTID();
      }

      // A missing mapping means the old activity has no counterpart; the message is left pointing
      // at the old template.
      ATID newATID = tom.getTargetProcessATID(oldAtid, mptid);
      if (newATID == null) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Runtime Migration: No mapping found for : " + piid + " : " + oldAtid);
          TraceLog.exit(ignoreMessage);
        }
        return ignoreMessage;
      }
      // Example: an invoke that had no generated scope in the old template, but whose mapped
      // counterpart sits inside one in the new template. The message is redirected to the begin
      // activity of that generated scope, so navigation enters the scope at its begin activity
      // rather than at the invoke inside it.
      if (at.getKind()==ActivityTemplateB.KIND_INVOKE && !hasGeneratedScope(at, tom)){
        /*
         * We might migrated an activity after a generated scope.
         */
        final ActivityTemplateB targetAt = tom.getActivityTemplateB(newATID);
        if (hasGeneratedScope(targetAt, tom)){
          final ScopeTemplateB generatedScope = targetAt.getParentScopeTemplateB(tom);
          final ActivityTemplateB overrideTargetActivity = generatedScope.getScopeBeginActivityTemplateB(tom);
          newATID =overrideTargetActivity.getATID();
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Runtime Migration: Override target activity for : " + piid + " : " + newATID);
          }
        }
      }
      
      /*
       * Finally now set the new target activity in the message
       */
      if (bclm3 != null) {
       // Exactly one typed reference is non-null, the one set for the message's kind above, so
       // only that message's ID is changed.
       bclm3.setTargetATID(newATID);
      }else
      if (bcslm != null){
        bcslm.setTargetATID(newATID);
      }else
      if (bmccem != null){
        bmccem.setATID(newATID);
      }else 
        if (basem != null){
        basem.setATID(newATID);
      }else
        if (baaem != null){
          baaem.setATID(newATID);
      }
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Runtime Migration: Migrated message: " + piid + " : " + oldAtid + "->" + newATID);
  
      }
      if (TraceLog.isTracing) {
        TraceLog.exit(ignoreMessage);
      }
      return ignoreMessage;
    } 
    if (TraceLog.isTracing) {
      TraceLog.exit(ignoreMessage);
    }
    return ignoreMessage;
  }
  
  /**
   * Decides whether an activity is the modeled activity wrapped by a generated scope. The begin
   * activity of its parent scope carries a display ID of the form prefix:modeledID, and the second
   * colon-separated token is compared with the activity's own display ID. Example: a scope begin
   * "x:Invoke1" and an activity "Invoke1" give true. A begin ID without a colon leaves modeledID
   * null, so the comparison gives false.
   */
  private static boolean hasGeneratedScope(final ActivityTemplateB targetAt, final Tom tom){
    if (TraceLog.isTracing) {
      TraceLog.entry(DeltaChangeGroupCalculator.criticalToString( targetAt, tom ));      
    }  
    boolean result =false;
    
    final ScopeTemplateB scope = targetAt.getParentScopeTemplateB(tom);
    final ActivityTemplateB scopeBegin = scope.getScopeBeginActivityTemplateB(tom);
    final String displayID = scopeBegin.getDisplayIdExt();
    String modeledID = null;
    if (displayID.indexOf(":")>-1){
      final StringTokenizer st = new StringTokenizer(displayID, ":");
      st.nextToken();
      modeledID= st.nextToken();
    }
    
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Display ID "  + targetAt.getDisplayIdExt() + " extracted from generated ID " + modeledID);
    }
    
    if (targetAt.getDisplayIdExt().equals(modeledID)){
      result = true;
    }
    if (TraceLog.isTracing) {
      TraceLog.exit(Boolean.toString(result));
    }
    return result;
  }
  
  /**
   * In a target process a generated activity may be added. This activity would
   * be triggered by an outgoing link of the corresponding activity in the old
   * process template. If all currently persisted navigation messages are
   * migrated each of the messages at runtime, we would create a generated
   * activity. Later another message, that is persisted itself,  would also 
   * create this generated activity.
   * For cases like this we have to ignore this outdated messages.
   * 
   * To distinguish the validity we check
   * the source and the target whether they belong to the new template.
   */
  public static boolean isMessageToBeIgnored(EngineMessage engineMessage, Tom tom) {
    if (TraceLog.isTracing) {
      TraceLog.entry(engineMessage.getClass());
    }
    boolean result = false;

    BpelContinueLinkMessage3 bclm3 = null;
    BpelContinueSplitLinkEngineMessage bcslm = null;
    BpelActivitySkipEngineMessage basem = null;
    BpelActivateActivityEngineMessage3 baaem = null;
    
    ActivityTemplateB sourceAt = null, targetAt = null;
    ActivityInstanceB sourceAi = null;
    int sequenceNo = -1;

    // Continue-link and split-link messages name a source activity instance, and its template is
    // found through the AIID. Skip and activate messages name only a target.
    // Compensation-completed messages match none of these branches, so both templates stay null
    // and the result is false.
    if (engineMessage instanceof BpelContinueLinkMessage3) {
      bclm3 = (BpelContinueLinkMessage3) engineMessage;

      ATID sourceATID = tom.getATIDForAIIDWithUncommittedRead(bclm3.getSourceAIID());
      if (sourceATID!=null){
        sourceAt = tom.getActivityTemplateB(sourceATID);
      }
      sequenceNo = bclm3.getSequenceNumber();
      targetAt = tom.getActivityTemplateB(bclm3.getTargetATID());
    } else
      if (engineMessage instanceof BpelContinueSplitLinkEngineMessage) {
      bcslm = (BpelContinueSplitLinkEngineMessage) engineMessage;
      ATID sourceATID = tom.getATIDForAIIDWithUncommittedRead(bcslm.getSourceAIID());
      if (sourceATID!=null){
        sourceAt = tom.getActivityTemplateB(sourceATID);
      }
      targetAt = tom.getActivityTemplateB(bcslm.getTargetATID());
    } else
      if (engineMessage instanceof BpelActivitySkipEngineMessage) {
      basem = (BpelActivitySkipEngineMessage) engineMessage;
      /*
       * We do not have a source activity instance to work with
       */
      ATID targetATID = basem.getATID();
      if (targetATID!=null){
        targetAt = tom.getActivityTemplateB(targetATID);
      }
    } else
      if (engineMessage instanceof BpelActivateActivityEngineMessage3) {
      baaem = (BpelActivateActivityEngineMessage3) engineMessage;
      /*
       * We do not have a source activity instance to work with
       */
      ATID targetATID = baaem.getATID();
      if (targetATID!=null){
        targetAt = tom.getActivityTemplateB(targetATID);
      }
    } 
    
    /*
     * Without a source activity but with a target and a sequence number,
     * try to find the source activity through the link template.
     */
    if (sourceAt==null
        && sequenceNo!=-1
        && targetAt!=null
        ){
      // When a continue-link message's source instance cannot be resolved, the link template gives
      // the source: the link in the target's process that ends at the target and has the message's
      // sequence number. The loop does not stop at the first match, so if several links match, the
      // last one found wins.
      final ProcessTemplateB pt = tom.getProcessTemplateB(targetAt.getPTID());
      final List<LinkTemplateB> links = new ArrayList<LinkTemplateB>(pt.getLinkTemplatesB(tom));
      Iterator<LinkTemplateB> iter = links.iterator();
      while (iter.hasNext()) {
        final LinkTemplateB lt = iter.next();
        if (lt.getTargetATID().equals(targetAt.getATID()) && lt.getSequenceNumber()==sequenceNo){
          sourceAt = tom.getActivityTemplateB(lt.getSourceATID());
        }    
      }      
    }
    
    // Messages whose target or, failing that, source is an activity of kind 54 (an IOR in-gateway,
    // as the assertion text further below calls it) are the candidates for dropping.
    if (targetAt!=null && targetAt.getKind()==54){
      /*
       *  Ignore the message
       */
      result = true;
    }else
      if (sourceAt!=null && sourceAt.getKind()==54){
      result = true;
    }

    // A candidate is kept after all when its template is the migrated instance's current template;
    // the target's template is checked first. That match means the message was created for the new
    // template. A candidate is also kept when neither template could be resolved, since no
    // decision is possible. Only candidates pointing into another template are dropped.
    if (result){
      /*
       * Check if the target is from the new process
       */
      final ProcessInstanceB pi = tom.getProcessInstanceB(engineMessage.getPIID(), false);
      PTID ptid = null;
      if (targetAt!=null){
        ptid = targetAt.getPTID();
      }else 
        if (sourceAt!=null){
        ptid = sourceAt.getPTID();
      }
      if (pi.getIsMigrated() && ptid!=null && pi.getPTID().equals(ptid)){
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Message must not be ignored since it belongs to the new template.");
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Not ignoring message with target: " 
                + DeltaChangeGroupCalculator.criticalToString(targetAt, tom) 
                + " and source " +  DeltaChangeGroupCalculator.criticalToString(sourceAt, tom));
          }
        }
        result = false;
      }else 
        if (ptid==null){
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "No decision possible since current template id of message could not be retrieved" );
        }
        result = false;
      }
    }
    
    
    if (result) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Ignoring message with target: " 
            + DeltaChangeGroupCalculator.criticalToString(targetAt, tom) 
            + " and source " +  DeltaChangeGroupCalculator.criticalToString(sourceAt, tom));
      }
    }
    if (TraceLog.isTracing) {
      TraceLog.exit(result);
    }
    return result;
  }
  
  /**
   * This method is the main process rebasing method.
   * 
   * @param pi
   * @param mp
   * @param navigationFront
   * @param context
   * @throws EngineScopeInitializationFailureException
   * @throws EngineDuplicateCorrelationSetValueException
   */
  public static void rebase(final ProcessInstanceB pi, final MigrationPlanTemplate mp,  Collection<ActivityInstanceB> navigationFront, 
      final EngineNavigationContext context) throws EngineScopeInitializationFailureException, EngineDuplicateCorrelationSetValueException {
    if (TraceLog.isTracing) {
      TraceLog.entry(pi.getParentPIID() + " " + mp.getMPTID());
    }
    final PIID piid = pi.getPIID();
    final PTID ptid = mp.getTargetPTID();
    final MPTID mptid = mp.getMPTID();
    final Tom tom = context.getTom();

    /*
     * 1. Create the new partner links
     */
    final List<ATID> oldNavigationFront = copyNavigationFront( navigationFront);
    // Partner links are handled first: new ones are created for target-template links that have no
    // source counterpart, then every link row is rewritten. The ATID copy taken just before is
    // needed because migrateRequiredActivityInstances switches the ATIDs on these same instance
    // objects. createComplexEndActivities later uses the old ATIDs to find the flows that the
    // front crossed in the old template.
    createNewPartnerLinks(piid, mp, tom);
    touchPartnerLinks(piid, tom);
    
    /*
     * 2. Migrate the activity instances and switch the ATIDs
     */
    migrateRequiredActivityInstances(piid, ptid, mptid, context, navigationFront, tom);
    /*
     * 3. Migrate the activity instance attributes from the old PTID to the new PTID
     */
    migrateActivityAttributes(piid, ptid, mptid, tom);
    /*
     * 4. Migrate the custom statement instances
     */
    migrateCustomStatementInstances(piid, ptid, mptid, tom) ;
    /*
     * 5. Migrate the invoke results 
     */
    migrateInvokeResults(piid, ptid, mptid, tom);
    /*
     * 6. Migrate the variable snapshots 
     */
    migrateVariableSnapshots(piid, ptid, mptid, tom);
    /*
     * 7. Migrate scopes
     */
    migrateScopes(piid, ptid, mptid, tom);
    /*
     * 8. Migrate the variables in the current scopes.
     */
    migrateVariableInstances(piid, ptid, mptid, tom);
    /*
     * 9. Migrate the active events to new event templates
     */
    migrateEvents( piid, ptid,  mptid, context);
    /*
     * 10. Migrate the event handlers instances 
     */
    migrateEventHandlers(piid, ptid, mptid, tom);
     /*
     * 11. Migrate the pending requests 
     */
    migratePendingRequests(piid, ptid, mptid, context);
    /*
     * 12. Migrate the crossing link instances 
     */
     migrateCrossingLinks(piid, ptid, mptid, tom);
    /*
     * 14. Migrate the correlation set instances
     */
    migrateCorrelationSetInstanceAndProperties(piid, ptid, mptid, tom) ;
    /*
     * 15. Migrate the navigation exceptions
     */
    migrateNavigationExceptions(piid, mptid, tom);
    /*
     * 16. Migrate active inline tasks (Task in a human task of the process)
     */
    migrateTaskInstances(piid, ptid, mptid, context);

    /*
     * 17. Switch the ProcessInstance
     */
    migrateProcessInstance(pi, mp, context, tom);

    /*
     * Create appropriate link continuation messages
     */
    createOutgoingNavigationMessages(piid, mp, context, tom);
    // Join instances are added after the process switch and after the outgoing link messages are
    // queued. The order of all steps matters. migrateVariableInstances and migrateCrossingLinks
    // read the instance's PTID and expect the old template. migrateAllSuspendedMessages and
    // createAddedVariables below need the switched one. migrateEngineMessageInternal only rewrites
    // messages once isMigrated has been set by migrateProcessInstance.
    createComplexEndActivities( pi,  mp, oldNavigationFront, navigationFront,  context,  tom) ; 
    
    /*
     * Migrate all suspended messages for reasonable links
     */
    migrateAllSuspendedMessages(piid, ptid, mptid, tom);

    /*
     * Add the additional variables if any
     */
    createAddedVariables(pi, mptid, context);
    
   /*
     * Switch the task instances that were started by the HumanTaskManager and 
     * are still in the transaction cache
     */
    migrateTaskInstanceTxCaches( piid, context);
    // Queryable variable rows are remapped last, through the CTIDs collected from the source
    // template's queryable variable templates.
    migrateQueryVariableInstance(piid,mptid,mp.getSourcePTID(),mp.getTargetPTID(),tom);
     
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
  
  /**
   * For every queryable variable template of the source template, loads the instance rows with
   * that CTID for update and rewrites them to the mapped CTID and PAID. A CTID without a mapping
   * leaves all its rows untouched. A PAID without a mapping leaves that row's PAID unchanged,
   * although its CTID has already been switched.
   */
  private static void migrateQueryVariableInstance(PIID piid, MPTID mptid,
	              PTID sourcePTID, PTID targetPTID, Tom tom){
    if (TraceLog.isTracing) {
        TraceLog.entry(piid + " " + tom);
      }
    /*
     * get the query variable templates of the source process
     */
      List sourceQueryVarTemplates =tom.getQueryableVariableTemplates(sourcePTID);
      List<CTID> ctidsForQueryTemplates = new ArrayList<CTID>();
      /*
       * iterate each template and get the ctids
       */
      for(Object queryVarTempElement:sourceQueryVarTemplates){
        QueryableVariableTemplate queryVarTemp = (QueryableVariableTemplate)queryVarTempElement;
        ctidsForQueryTemplates.add(queryVarTemp.getCTID());
      }
      
      for(final CTID ctid:ctidsForQueryTemplates){
        List<QueryableVariableInstance> queryVarInstance =  tom.getQueryableVariableInstances(piid, ctid, true);
        /*
         * switch the value of CTID and PAID for each queryableVariableInstance
         */
        CTID targetCTID=tom.getTargetProcessCTID(ctid, mptid);
        if(targetCTID!=null){
          for(final QueryableVariableInstance queryableVariableInstance:queryVarInstance){
            queryableVariableInstance.setCTID(targetCTID);
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "Instance Migration: Migrate query variable instance: " + piid + " : " + queryableVariableInstance.getPKID() + " CTID: " + ctid + " -> " + targetCTID);
            }
            final PAID sourcePAID = queryableVariableInstance.getPAID();
            final PAID targetPAID = tom.getTargetProcessPAID(sourcePAID, mptid);
            if (targetPAID != null) {
              queryableVariableInstance.setPAID(targetPAID);
              if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Instance Migration: Migrate query variable instance: " + piid + " : " + queryableVariableInstance.getPKID() + " PAID: " + sourcePAID + " -> " + targetPAID);
              }
            }else {
              if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "No mapping found for PAID"+ sourcePAID);
              }
            }
          }
        }else{
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "No mapping found for CTID"+ ctid);
          }
        }
      }

      if (TraceLog.isTracing) {
        TraceLog.exit();
      }

  
  }

    /**
     * Returns the ATIDs of the given front in iteration order, one per instance and including
     * duplicates. The caller keeps this snapshot because the instances' ATIDs are overwritten
     * later in rebase.
     */
    private static List<ATID> copyNavigationFront(Collection<ActivityInstanceB> navigationFront) {
    if (TraceLog.isTracing) {
      TraceLog.entry(Integer.valueOf(navigationFront.size()));      
    }  
    final List<ATID> result = new ArrayList<ATID>();
    final Iterator<ActivityInstanceB> iter = navigationFront.iterator();
    while (iter.hasNext()) {
      final ActivityInstanceB ai = iter.next();
      result.add(ai.getATID());
    }
    if (TraceLog.isTracing) {
      TraceLog.exit(Integer.valueOf(result.size()));      
    }  
    return result;
  }

  /**
   * Adds activity instances for join activities that the new template places inside flows the old
   * navigation front was in, where no existing instance could have been mapped. It runs after the
   * activity instances were migrated. The ATID map built first is therefore keyed by new ATIDs for
   * migrated instances and by old ATIDs for the rest.
   */
  private static void createComplexEndActivities(final ProcessInstanceB pi, final MigrationPlanTemplate mp, 
      final List<ATID> oldNavigationFront, Collection<ActivityInstanceB> navigationFront, final EngineNavigationContext engine, 
      final Tom tom){
   /*
    * Create the instances of join activities that were added within
    * the flows crossed by the old navigation front
    */
      if (TraceLog.isTracing) {
        TraceLog.entry();
      }
      
      // Later entries overwrite earlier ones in the map, so when several instances share one
      // template, only the last one read is kept for the context lookups below.
      final List<ActivityInstanceB> activities = tom.getActivityInstancesB(pi.getPIID());
      final HashMap<ATID,ActivityInstanceB> newATIDoldAiMAP = new HashMap<ATID,ActivityInstanceB>();
      for (ActivityInstanceB ai:activities){
        newATIDoldAiMAP.put(ai.getATID(),ai);
      }
      
      //Begin :Calculate complex activities to add  
      final List<ActivityTemplateB> flowBegins = new ArrayList<ActivityTemplateB>();
      List<ATID> flowBeginATIDs = new ArrayList<ATID>(); 
      // Collects every kind-38 template, the kind this method treats as a flow begin, that is on
      // the old front or among its ancestors, each only once. A front activity without a parent
      // contributes only itself.
      for (ATID atid:oldNavigationFront){
        final ActivityTemplateB at = tom.getActivityTemplateB(atid);
        if (at.getKind() == 38 && !flowBegins.contains(at)) {
          flowBegins.add(at);
          flowBeginATIDs.add(at.getATID());
        }
        ActivityTemplateB parentAt = null;
        if (at.getParentATID() == null) {
          /*
           * top of the process
           */
          continue;
        }
        parentAt = tom.getActivityTemplateB(at.getParentATID());
        while (parentAt.getParentATID() != null) {
            if (parentAt.getKind() == 38
                && !flowBegins.contains(parentAt)) {
              flowBegins.add(parentAt);
              flowBeginATIDs.add(parentAt.getATID());
          }
          parentAt = tom.getActivityTemplateB(parentAt.getParentATID());
        }
      }
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found crossed flows: " + DeltaChangeGroupCalculator.criticalsToString(flowBeginATIDs,tom)); 
      }
      
      //End: Calculate complex activities          
      ATID newATID = null;
      // Each crossed flow is handled in the new template; flows without a mapping are skipped.
      for (ActivityTemplateB flowBegin:flowBegins){

        newATID = tom.getTargetProcessATID(flowBegin.getATID(), mp.getMPTID()); 
        if (newATID == null){
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "No mapping found for " + DeltaChangeGroupCalculator.criticalToString(flowBegin,tom));
            }
            continue;
        }
        
        final ActivityTemplateB newFlowBegin = tom.getActivityTemplateB(newATID);
        newFlowBegin.getCorrespondingEndActivityTemplateB(tom);
        
        // The join lists come from the old and the new flow begin. The new list is copied because
        // matched joins are removed from it.
        final List<ActivityTemplateB> oldJoinActivities = flowBegin.getEnclosedJoinActivityTemplatesB(tom);
        final List<ActivityTemplateB> newJoinActivities = new ArrayList<ActivityTemplateB>();
        newJoinActivities.addAll(newFlowBegin.getEnclosedJoinActivityTemplatesB(tom));

        /*
         * Log some debug stuff
         */
        final List<ATID> oldJoinActivitiesATID =new ArrayList<ATID>();
        for (ActivityTemplateB at:oldJoinActivities){
          oldJoinActivitiesATID.add(at.getATID());
        }
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found old join activities " + DeltaChangeGroupCalculator.criticalsToString(oldJoinActivitiesATID,tom)); 
        }
        
        List<ATID> newJoinActivitiesATID =new ArrayList<ATID>();
        for (ActivityTemplateB at:newJoinActivities){
          newJoinActivitiesATID.add(at.getATID());
        }
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found new join activities " + DeltaChangeGroupCalculator.criticalsToString(newJoinActivitiesATID,tom)); 
        }
        
        /*
         * Calculate join activities to be added
         */
        for (ActivityTemplateB oldJoin:oldJoinActivities){
          // A new join that is the mapping target of an old join is taken off the list, since its
          // instance is expected to come from the old one. Whatever remains is new in the target
          // template. Example: old joins J1 and J2 mapping to N1 and N2, with new joins N1, N2 and
          // N3, leave only N3 to be created.
          newATID = tom.getTargetProcessATID(oldJoin.getATID(), mp.getMPTID());
          if (newATID!=null){
            final ActivityTemplateB newJoin = tom.getActivityTemplateB(newATID);
            if (newJoinActivities.contains(newJoin)){
              /*
               * It is assumed that a join activity template is matched exactly one
               * time with a join in the old procesess. This also already covers
               * the normal update synchronization. If there is only an old join, 
               * there will be no activity instance at all.
               */
              if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Assuming activity instance already exists " + DeltaChangeGroupCalculator.criticalToString(newJoin,tom)); 
              }
              newJoinActivities.remove(newJoin);
            }
          }else{
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "No mapping found for " + DeltaChangeGroupCalculator.criticalToString(oldJoin,tom)); 
            }
          }
        }
 
        /*
         * Materialize the additional join activities at runtime
         */
        for (ActivityTemplateB newJoin:newJoinActivities){
          
          // Joins without a parent template are skipped.
          final ATID parentATID = newJoin.getParentATID();
          if (parentATID==null){
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "No parent found for " + DeltaChangeGroupCalculator.criticalToString(newJoin,tom)); 
            }
            continue;
          }
          
          // For kind-39 joins, the EHIID and enclosing FEIID are taken from the instance of the
          // join's complex begin. Such an instance is created even if that begin instance is
          // missing, and it then lacks only those two values. Other joins copy both values from
          // their parent's instance and are not created at all when that instance is missing.
          if (newJoin.getKind() == 39){
            /*
             * sufficient to attach the join to the flow begin. The 
             * enclosing activity instance has the correct EHIID FEIID
             * of a flow activity.
             */
            TriStateArray transCondValues = new TriStateArray(newJoin.getNumberOfLinks());
            // Every incoming link of the new join starts with value 0, one slot per link. The
            // array is built from the template's link count, so setTransCondValues is expected to
            // accept it, and the catch only asserts.
            for(int i=0;i<transCondValues.length();i++) {
              transCondValues.set(i, 0);
            }
            final ActivityInstanceB ai = tom.newActivityInstanceB(true, newJoin, pi.getPIID() );
            // The new instance is taken off the context's potential transient activity list right
            // after creation, so the engine handles it as a persistent activity like the migrated
            // ones.
            engine.removePersistentActivityFromPotentialTransientActivityList(ai.getAIID());
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "Instance Migration: removed newly created activity instance from transient activities " + ai.getAIID() + " " + DeltaChangeGroupCalculator.criticalToString(newJoin,tom));
            }
            try {
              ai.setTransCondValues(transCondValues);
            } catch (InvalidLengthException e) {
              Assert.assertion(false,"Invalid Branch"); //$NON-NLS-1$
            }
            final ActivityInstanceB flowBeginAi = newATIDoldAiMAP.get(newJoin.getComplexBeginATID());
            if (flowBeginAi==null){
              final ActivityTemplateB flowBeginAt =  tom.getActivityTemplateB(newJoin.getComplexBeginATID());
              if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "No instance found for flow begin activity: "+ DeltaChangeGroupCalculator.criticalToString(flowBeginAt,tom));
              }              
            }else{
              ai.setEHIID(flowBeginAi.getEHIID());
              ai.setEnclosingFEIID(flowBeginAi.getEnclosingFEIID());
              if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Create activity instance " + ai.getAIID() + " for template " + DeltaChangeGroupCalculator.criticalToString(newJoin,tom));
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Set EHIID: "+ flowBeginAi.getEHIID() + " FEIID: " +flowBeginAi.getEnclosingFEIID());
              }
            }

          }else{
            
            /*
             * Look up the parent activity instance
             */
            final ActivityInstanceB parentAi = newATIDoldAiMAP.get(parentATID);
            if (parentAi==null){
              final ActivityTemplateB parentAt =  tom.getActivityTemplateB(parentATID);
              if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "No instance found for parent: "+ DeltaChangeGroupCalculator.criticalToString(parentAt,tom));
              }              
            }else{
            
              TriStateArray transCondValues = new TriStateArray(newJoin.getNumberOfLinks());
              for(int i=0;i<transCondValues.length();i++) {
                transCondValues.set(i, 0);
              }
              final ActivityInstanceB ai = tom.newActivityInstanceB(true, newJoin, pi.getPIID() );
              engine.removePersistentActivityFromPotentialTransientActivityList(ai.getAIID());
              if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Instance Migration: removed newly created activity instance from transient activities " + ai.getAIID() + " " + DeltaChangeGroupCalculator.criticalToString(newJoin,tom));
              }
              try {
                ai.setTransCondValues(transCondValues);
              } catch (InvalidLengthException e) {
                Assert.assertion(false,"Invalid Branch"); //$NON-NLS-1$
              }
              ai.setEHIID(parentAi.getEHIID());
              ai.setEnclosingFEIID(parentAi.getEnclosingFEIID());
              if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Create activity instance " + ai.getAIID() + " for template " + DeltaChangeGroupCalculator.criticalToString(newJoin,tom));
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Set EHIID: "+ parentAi.getEHIID() + " FEIID: " +parentAi.getEnclosingFEIID());
              }
            }           
          }
        }
      }
      
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
  }
  
 
  /**
   * Creates a partner link instance for each target-template partner link whose display ID matches
   * no partner link in the source template and whose getTheirRole flag is set. Existing links are
   * left to touchPartnerLinks. The display ID is the matching key, so a link renamed with an
   * unchanged display ID counts as existing.
   */
  private static void createNewPartnerLinks(final PIID piid, final MigrationPlanTemplate mp, Tom tom) {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    final ProcessTemplateB targetTemplate = tom.getProcessTemplateB(mp.getTargetPTID());
    final List<PartnerLinkTemplateB> targetPartnerLinks = targetTemplate.getPartnerLinkTemplatesB(tom);
    final Iterator<PartnerLinkTemplateB> partnerLinksTargetIter = targetPartnerLinks.iterator();
    while (partnerLinksTargetIter.hasNext()) {
      final PartnerLinkTemplateB pltTarget = partnerLinksTargetIter.next();
      final List<PartnerLinkTemplateB> sourcePlts = tom.getPartnerLinkTemplatesBById(mp.getSourcePTID(),pltTarget.getDisplayIdExt());
      if (sourcePlts.size()==0 && pltTarget.getTheirRole()){
        try {
           // An InvalidLengthException for the link name is not expected here and ends in an
           // assertion failure.
           PartnerLinkInstanceB newPartnerLink = tom.newPartnerLinkInstanceB(piid, pltTarget.getPartnerLinkName());
           if (TraceLog.isTracing) {
             TraceLog.trace(TraceLogger.TYPE_DEBUG, "Instance Migration: Created new partner link: " + newPartnerLink.traceString());
           }
        } catch (InvalidLengthException ignoreIt) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, ignoreIt);
          }
          Assert.assertion(false,"Invalid Branch"); //$NON-NLS-1$
        } 
      }
    }
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }

  }

  /**
   * Reads each partner link instance of the process again for update and sets its service
   * definition to its own value. Every row is thereby marked changed and written back without
   * altering its content.
   */
  private static void touchPartnerLinks(final PIID piid, final Tom tom){
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    final List<PartnerLinkInstanceB> partnerLinks = tom.getPartnerLinkInstancesB(piid);
    final Iterator<PartnerLinkInstanceB> iter = partnerLinks.iterator();
    while (iter.hasNext()) {
      PartnerLinkInstanceB pl = iter.next();
      pl = tom.getPartnerLinkInstanceB(piid, pl.getName(), true);
      pl.setServiceDefinition(pl.getServiceDefinition());
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Touched " + pl.getName() );
      }
    }
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Runs after migrateProcessInstance. The human task manager must be present, which is asserted,
   * and the transaction cache of each ended inline task of the instance is rebased by its task ID.
   */
  private static void migrateTaskInstanceTxCaches(PIID piid,
      EngineNavigationContext engine) {
    if (TraceLog.isTracing) {
      TraceLog.entry(piid);
    }
    final HumanTaskManagerPlugin htm = engine.getHumanTaskManagerPlugin();
    Assert.assertion(htm!=null, "htm != null");
    final HumanTaskManagerPluginContext taskContext = new HumanTaskManagerPluginContext(engine);
    
    /*
     * Rebase the transaction caches of the ended inline task instances
     * of the process instance
     */
    final List<TaskInstance> tasksToBeMigrated = htm.getEndedInlineTaskForProcessInstance(piid, taskContext);
    for (final TaskInstance task:tasksToBeMigrated){
      htm.rebaseTxCache(task.getTKIID(), taskContext);
    }
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }    
  }
  
  /**
   * Switches the process instance row itself: it marks the row migrated, sets the target PTID,
   * remaps the input and output VTID and ATID, and moves process-level work items. From here on,
   * helpers that read the instance's PTID see the target template.
   */
  private static void migrateProcessInstance(final ProcessInstanceB pi, final MigrationPlanTemplate mp, 
      final EngineNavigationContext engine, final Tom tom) throws EngineScopeInitializationFailureException{
    
    if (TraceLog.isTracing) {
      TraceLog.entry(pi.getPIID());
    }
    
    pi.setIsMigrated(true);
    
    // The old template is read before setPTID so that it still refers to the source template,
    // whose task template ID is needed below.
    final ProcessTemplateB oldProcess = pi.getProcessTemplate(tom);
    pi.setPTID(mp.getTargetPTID());
    
    // Input VTID and ATID are replaced by their mappings without a null check, so a missing
    // mapping stores null. Output IDs are only remapped when the instance has an output VTID.
    VTID oldInputVTID = pi.getInputVTID();
    VTID newInputVTID = tom.getTargetProcessVTID(oldInputVTID, mp.getMPTID());
    pi.setInputVTID(newInputVTID);
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Instance Migration: Migrate process input VTID: " + oldInputVTID + "->" + newInputVTID);
    }
    ATID oldInputATID = pi.getInputATID();
    ATID newInputATID = tom.getTargetProcessATID(oldInputATID, mp.getMPTID());
    pi.setInputATID(newInputATID);
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Instance Migration: Migrate process input ATID: " + oldInputATID + "->" + newInputATID);
    }
    VTID oldOutputVTID = pi.getOutputVTID();
    if (oldOutputVTID != null){
      VTID newOutputVTID = tom.getTargetProcessVTID(oldOutputVTID, mp.getMPTID()); 
      pi.setOutputVTID(newOutputVTID);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Instance Migration: Migrate process output VTID: " + oldOutputVTID + "->" + newOutputVTID);
      }
      ATID oldOutputATID = pi.getOutputATID();
      ATID newOutputATID = tom.getTargetProcessATID(oldOutputATID, mp.getMPTID()); 
      pi.setOutputATID(newOutputATID);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Instance Migration: Migrate process output ATID: " + oldOutputATID + "->" + newOutputATID);
      }
    }
    
    //Deal with process worktiems
    final TKTID tktidOld = oldProcess.getATKTID();
    // Process work items are rebased only when both the old and the new template define a task
    // template ID; otherwise they are left alone and only traced.
    if (tktidOld!=null){
      final ProcessTemplateB newProcess = tom.getProcessTemplateB(mp.getTargetPTID());
      TKTID tktidNew = newProcess.getATKTID();
      if (tktidNew!=null){
        final HumanTaskManagerPlugin htm = engine.getHumanTaskManagerPlugin();
        Assert.assertion(htm!=null, "htm != null");
        final HumanTaskManagerPluginContext taskContext = new HumanTaskManagerPluginContext(engine);
        htm.rebaseProcessWorkItems(tktidOld, tktidNew, pi.getPIID(), taskContext);
      }else{
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Instance Migration: Migrate process: No TKTID found in new process: " + newProcess.getPTID());
        }      
      }
    }else{
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Instance Migration: Migrate process: No TKTID found in old process: " + oldProcess.getPTID());
      }
    }
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }    
  }
  
  /**
   * Each variable snapshot is re-read for update and its CTID is replaced by the mapped one;
   * snapshots without a mapping keep their old CTID. The ptid argument is only traced.
   */
  private static void migrateVariableSnapshots(final PIID piid, final PTID ptid, 
      final MPTID mptid, Tom tom){
    if (TraceLog.isTracing) {
      TraceLog.entry(piid + " " + ptid);
    }
    final List<VariableSnapshotB> variables = tom.getVariableSnapshotsB(piid);
    Iterator<VariableSnapshotB> iter = variables.iterator();
    while (iter.hasNext()) {
      VariableSnapshotB vs =  iter.next();
      vs = tom.getVariableSnapshotB(vs.getSNID(), true);
      final CTID oldCTID = vs.getCTID();
      final CTID newCTID = tom.getTargetProcessCTID(oldCTID, mptid);
      if (newCTID != null) {
        vs.setCTID(newCTID);
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Instance Migration: Migrated variable snapshot: " + piid + " : " + vs.getSNID() + " " + oldCTID + " -> " + vs.getCTID());
        }
      }else{
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Instance Migration:No mapping found for variable snapshot: " + piid + " : " + vs.getSNID() + " " + oldCTID);
        }
      }
    }
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
  
  /**
   * Invoke results are loaded for update and their ATIDs remapped; results of activities without a
   * mapping keep the old ATID.
   */
  private static void migrateInvokeResults(final PIID piid, final PTID ptid, 
      final MPTID mptid, final Tom tom){
    if (TraceLog.isTracing) {
      TraceLog.entry(piid + " " + ptid);
    }
    final List<InvokeResult2B> invokeResults = tom.getInvokeResults2B(piid, true);
    Iterator<InvokeResult2B> iter = invokeResults.iterator();
    while (iter.hasNext()) {
      final InvokeResult2B ir =  iter.next();
      final ATID oldATID = ir.getATID();
      final ATID newATID = tom.getTargetProcessATID(oldATID, mptid);
      if (newATID != null) {
        ir.setATID(newATID);
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Instance Migration: Migrated invoke result: " + piid + " : " + ir.getIRID() + " " + oldATID + " -> " + ir.getATID());
        }
      }else{
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Instance Migration: No mapping found for invoke result: " + piid + " : " + ir.getIRID() + " " + oldATID);
        }
      }
    }
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
  
  /**
   * Custom statement instances get the target PTID directly, without any ID mapping; mptid is not
   * read.
   */
  private static void migrateCustomStatementInstances( final PIID piid, final PTID ptid , final MPTID mptid, final Tom tom) {
    if (TraceLog.isTracing) {
      TraceLog.entry(piid + " " + ptid);
    }
    final List<CustomStmtInstanceB> customStatments = tom.getCustomStmtInstancesB(piid, true);
    Iterator<CustomStmtInstanceB> iter = customStatments.iterator();
    while (iter.hasNext()) {
      final CustomStmtInstanceB csi =  iter.next();
      final PTID ptidOld = csi.getPTID();
      csi.setPTID(ptid);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Instance Migration: Migrated custom statement instance: " + piid + " : " + csi.getPKID() + " " + ptidOld + " -> " + csi.getPTID());
      }
    }
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
  
  /**
   * Activity instance attributes are loaded for update and their ATIDs remapped; attributes of
   * activities without a mapping keep the old ATID.
   */
  private static void migrateActivityAttributes(final PIID piid, final PTID ptid, final MPTID mptid, final Tom tom){
    if (TraceLog.isTracing) {
      TraceLog.entry(piid + " " + ptid);
    }
    final List<ActivityInstanceAttrB> activityAttributes = tom.getActivityInstanceAttrsB(piid, true);
    Iterator<ActivityInstanceAttrB> iter = activityAttributes.iterator();
    while (iter.hasNext()) {
      final ActivityInstanceAttrB aia =  iter.next();
      final ATID  oldATID = aia.getATID();
      final ATID newATID = tom.getTargetProcessATID(oldATID, mptid);
      if (newATID != null) {
        aia.setATID(newATID);
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Instance Migration: Migrated activity instance attribute: " + piid + " : " + aia.getAIID() + " " + aia.getAttrKey() + " " +  oldATID + " -> " + aia.getATID());
        }
      }else{
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Instance Migration: No maping found for activity instance attribute: " + piid + " : " + aia.getAIID() + " " +  oldATID);
        }
      }
    }
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
  
  /**
   * Switches activity instances to the target template in four passes and tracks in
   * allActivityInstances the ones that are still unswitched. In each pass, work items, and for
   * inactive instances also transition condition values, are migrated before setATID, because both
   * helpers read the old template through the instance.
   */
  private static void migrateRequiredActivityInstances(final PIID piid, final PTID ptid, 
      final MPTID mptid, final EngineNavigationContext context, 
      final Collection<ActivityInstanceB> navigationFront, final Tom tom ){
    if (TraceLog.isTracing) {
      TraceLog.entry(piid + " " + ptid);
    }
    /*
     *  1. Migrate all activity instances that are actually active. Their state must not be changed. 
     *  The ATID is switched. 
     */
    final List<ActivityInstanceB> allActivityInstances = tom.getActivityInstancesB(piid);
    // Pass 1 covers instances in the active states and changes only ATID, PTID and XTID, never the
    // state.
    final List<ActivityInstanceB> activeActivities = tom.getActivityInstancesBInActiveStates(piid, true);
    Iterator<ActivityInstanceB> iter = activeActivities.iterator();
    while (iter.hasNext()) {
      final ActivityInstanceB ai =  iter.next();
      ATID oldATID = ai.getATID();
      ATID  newATID = tom.getTargetProcessATID(oldATID, mptid);
      if (newATID != null) {
        migrateWorkItems(ai, newATID, context, tom);
      
        ai.setATID(newATID);
        
        ai.setPTID(ptid);
        allActivityInstances.remove(ai);
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Instance Migration: Migrate activity instance: " + piid + " : " + ai.getAIID() + " new PTID: " + ptid + " ATID: " + oldATID + " -> " + newATID);
        }
        
        migrateXTID(ai, mptid, tom);
        
        ActivityTemplateB at = tom.getActivityTemplateB(ai.getATID());
        // When the switched instance ends a complex activity, the begin template of the same
        // construct is looked up in the target template by display ID. The begin's instance in the
        // same EHIID and FEIID context is then switched along with the end.
        if (BpelActivityKind.isComplexKindEnd(at.getKind())){
          // get the corresponding complex begin
          ActivityTemplateB complexBeginAt = null;
          
          List<ActivityTemplateB> tempAcitivityTemps=tom.getActivityTemplatesBById(ptid, at.getDisplayIdExt());
          Iterator<ActivityTemplateB> tempIterator = tempAcitivityTemps.iterator();
          while(tempIterator.hasNext()){
            ActivityTemplateB atTemp = tempIterator.next();
            if (BpelActivityKind.isComplexKindBegin(atTemp.getKind())){
              complexBeginAt = atTemp;
              break;
            }
          }
          
          if (complexBeginAt!=null){
            oldATID = complexBeginAt.getATID();
            newATID = tom.getTargetProcessATID(oldATID, mptid);
            if (newATID!=null){
              // The lookup is for update and uses the end instance's EHIID and FEIID, so only the
              // begin of the same occurrence is switched; when no such instance exists, nothing
              // happens.
              final ActivityInstanceB complexBeginAi = tom.getActivityInstanceB(piid, oldATID, ai.getEHIID(), ai.getEnclosingFEIID(), true);
              if (complexBeginAi!=null){
                migrateWorkItems(complexBeginAi, newATID, context, tom);
                
                complexBeginAi.setATID(newATID);
                
                complexBeginAi.setPTID(ptid);
                migrateXTID(complexBeginAi, mptid, tom);
                allActivityInstances.remove(complexBeginAi);
                if (TraceLog.isTracing) {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "Instance Migration: Migrate complex begin activity instance: " + piid + " : " + complexBeginAi.getAIID() + " new PTID: " + ptid + " ATID: " + oldATID + " -> " + newATID);
                }
              }
            }else{
              if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Instance Migration: Migrate complex begin activity instance: No mapping found for ATID " + oldATID);
              }
            }
          }else{
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "Instance Migration: Migrate complex begin activity instance: No corresponding complex begin found for " + oldATID + " ID " + at.getDisplayIdExt());
            }
          }
        }
      }else{
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Instance Migration: Migrate activity instance: No mapping found for ATID " + oldATID);
        }
      }
    }
    
    /*
     * 2. Migrate the inactive activities and the finished complex begin
     * activities whose end is missing or inactive.
     */
    final List<ActivityInstanceB> inactiveActivities = tom.getActivityInstancesB(piid);
    // Pass 2 walks all instances again. Those in state 1, which the precondition in
    // migrateActivityTransitionConditionValues names inactive, are re-read for update and
    // switched, including their transition condition values. Instances without a mapping stay on
    // the old template.
    iter = inactiveActivities.iterator();
    while (iter.hasNext()) {
      ActivityInstanceB ai =  iter.next();
      if (ai.getState()==1){
        /*
         * Migrate the inactive activity including its transition condition values.
         */
        ATID oldATID = ai.getATID();
        ATID  newATID = tom.getTargetProcessATID(oldATID, mptid);
        if (newATID != null) {
          ai = tom.getActivityInstanceB(ai.getAIID(), true);
          migrateActivityTransitionConditionValues(ai, newATID, mptid, context, tom);
          migrateWorkItems(ai, newATID, context, tom);
            
          ai.setATID(newATID);
            
          ai.setPTID(ptid);
          migrateXTID(ai, mptid, tom);
          allActivityInstances.remove(ai);
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Instance Migration: Migrate inactive activity instance: " + piid + " : " + ai.getAIID() + " new PTID: " + ptid + " ATID: " + oldATID + " -> " + newATID);
          }
        }else{
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "No mapping found for inactive activity, assuming that is was deleted :" + piid + " : " + ai.getAIID() + "  ATID: " + oldATID);
          }
        }
      }
      // State-5 instances of a complex begin are also switched when their end instance is missing
      // or still in state 1. A state-5 begin whose end is in another state stays as it is.
      if (ai.getState()==5){
        final ActivityTemplateB at = ai.getActivityTemplate(tom);
        if (BpelActivityKind.isComplexKindBegin(at.getKind())){
          final ActivityTemplateB endAt = at.getCorrespondingEndActivityTemplateB(tom);
          final ActivityInstanceB endAi = tom.getActivityInstanceB(piid, endAt.getATID(), ai.getEHIID(), ai.getEnclosingFEIID(), false);
          if (endAi==null || endAi.getState()==1){
            final ATID oldATID = ai.getATID();
            // The mapped ATID is set only when a mapping exists.
            final ATID newATID = tom.getTargetProcessATID(oldATID, mptid);
            if (newATID != null) {
              ai = tom.getActivityInstanceB(ai.getAIID(), true);
              migrateWorkItems(ai, newATID, context, tom);
              
              ai.setATID(newATID);
              ai.setPTID(ptid);
              migrateXTID(ai, mptid, tom);
              allActivityInstances.remove(ai);
              if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Instance Migration: Migrate complex begin activity instance: " + piid + " : " + ai.getAIID() + " new PTID: " + ptid + " ATID: " + oldATID + " -> " + newATID);
              }
            }
          }
        }
      }
    }
    
    /*
     * 3.
     * Migrate the inactive activities of the navigation front that are
     * in a generalized flow and were not migrated yet.
     */
    for (ActivityInstanceB ai:navigationFront){
      if (allActivityInstances.contains(ai)){
        ActivityTemplateB at = ai.getActivityTemplate(tom);
        if (at.getIsInGFlow() && ai.getState()==1){
          final ATID oldATID = ai.getATID();
          final ATID  newATID = tom.getTargetProcessATID(oldATID, mptid);
          if (newATID != null){
            
            ai = tom.getActivityInstanceB(ai.getAIID(), true);
            migrateActivityTransitionConditionValues(ai, newATID, mptid, context, tom);
            migrateWorkItems(ai, newATID, context, tom);
        
            ai.setATID(newATID);
              
            ai.setPTID(ptid);
            migrateXTID(ai, mptid, tom);
            allActivityInstances.remove(ai);
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "Instance Migration: Migrate activity instance belonging to concrete waveFront: " + piid + " : " + ai.getAIID() + " new PTID: " + ptid + " ATID: " + oldATID + " -> " + newATID);
            }
          } else {
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "No mapping found for inactive concrete activity, assuming that is was deleted :" + piid + " : " + ai.getAIID() + "  ATID: " + oldATID);
            }
          }
        }
      }
    }
    
    /*
     * 4.
     * Touch the remaining activity instances that have an unhandled exception.
     */
    iter = allActivityInstances.iterator();
    // Pass 4 leaves the remaining instances on their old ATIDs. Any of them with an unhandled
    // exception gets its ATID rewritten to its own value, which forces that row to be written.
    while (iter.hasNext()) {
      ActivityInstanceB ai =  iter.next();
      if (ai.getUnhandledException()!=null){
        ai = tom.getActivityInstanceB(ai.getAIID(), true);
        ai.setATID(ai.getATID());
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Touched activity instace " +ai.getAIID() + " " + ai.getATID());
        }  
      }   
    }
    if (TraceLog.isTracing) {
      // The trace lists every instance left unswitched, with its state, kind and name.
      StringBuffer sb = new StringBuffer();
      sb.append("Instance Migration: Activities not migrated: ");
      for(Iterator<ActivityInstanceB> iter2 = allActivityInstances.iterator();iter2.hasNext();){
        ActivityInstanceB ai=iter2.next();
        sb.append(ai.getAIID());
        sb.append(" ");
        sb.append(ai.getStateAsString());
        ActivityTemplateB at = tom.getActivityTemplateB(ai.getATID());
        sb.append(" ");
        sb.append(at.getKindAsString());
        sb.append(" ");
        sb.append(at.getName());
        sb.append(",");
      }
      TraceLog.trace(TraceLogger.TYPE_DEBUG, sb.toString());
      TraceLog.exit();
    }
    
  }
    
  /**
   * Rebases the human task work items of one activity instance from the old to the new task
   * template. The task template ID comes from the activity template, falling back to the process
   * template's ID for activities. The rebase happens only when the instance has no ATKIID and both
   * an old and a new task template ID are found.
   */
  private static void migrateWorkItems(final ActivityInstanceB ai, final ATID newATID, 
      final EngineNavigationContext engine, final Tom tom){
    if (TraceLog.isTracing) {
      TraceLog.entry(ai.getAIID());
    }
    // The old template is read through ai, so callers must call this before setATID.
    if (ai.getATKIID()==null){
      /*
       * Try to find a TKTID directly from the activity template, if none is found it is 
       * looked for a work template on process level.
       */
      TKTID tktidOld = null;
      final ActivityTemplateB atOld = ai.getActivityTemplate(tom);
      final ProcessTemplateB processOld = atOld.getProcessTemplateB(tom);
      if (atOld.getATKTID()!=null){
        tktidOld = atOld.getATKTID();
      }else if (processOld.getATKTIDForActs()!=null){
        tktidOld = processOld.getATKTIDForActs();
      }
      if (tktidOld!=null){
        final ActivityTemplateB atNew = tom.getActivityTemplateB(newATID);
        TKTID tktidNew = null;
        final ProcessTemplateB processNew = atNew.getProcessTemplateB(tom);
        if (atNew.getATKTID()!=null){
          tktidNew = atNew.getATKTID();
        }else if (processNew.getATKTIDForActs()!=null){
          tktidNew = processNew.getATKTIDForActs();
        }
        if (tktidNew!=null){
          final HumanTaskManagerPlugin htm = engine.getHumanTaskManagerPlugin();
          Assert.assertion(htm!=null, "htm != null");
          final HumanTaskManagerPluginContext taskContext = new HumanTaskManagerPluginContext(engine);
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Instance Migration: Migrate work items: " +  tktidOld + " -> " + tktidNew);
          }
          htm.rebaseActivityWorkItems(tktidOld, tktidNew, ai.getAIID(), taskContext);          
        }else{
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Instance Migration: Migrate work items: No new TKTID found for " +  DeltaChangeGroupCalculator.criticalToString(atNew,tom));
          }
        }
      }
    }else{
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Instance Migration: Migrate work items: No old TKTID found for " +  ai.getAIID());
      }
    }
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
  
    /**
     * For every inactive instance of an activity in a generalized flow, fetches the related
     * instances through getActivityInstancesB with its AIID. For each of them it queues outgoing
     * link messages against the target template. It runs after the switch, so the templates read
     * here are mostly target ones already.
     */
    private static void createOutgoingNavigationMessages(final PIID piid, final MigrationPlanTemplate mp, 
                                                          final EngineNavigationContext context, final Tom tom){
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    final ProcessTemplateB targetProcess = tom.getProcessTemplateB(mp.getTargetPTID());
    final List<ActivityTemplateB> activityTemplates = targetProcess.getActivityTemplatesB(tom);
    final List<ATID> targetATIDs = new ArrayList<ATID>();
    for (ActivityTemplateB at:activityTemplates){
      targetATIDs.add(at.getATID());
    }
    // Only state 1 is queried.
    short[] states = new short[1];
    states[0] = 1;
    final List<ActivityInstanceB> inactiveActivities = tom.getActivityInstanceBInState(piid, states, false);
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found inactive activities "+  inactiveActivities.size() ); 
    }
    List<ActivityInstanceB> correspondingActivities = new ArrayList<ActivityInstanceB>();
    List<ATID> correspondingATID = new ArrayList<ATID>();
    
    for (ActivityInstanceB ai:inactiveActivities){
      final ActivityTemplateB at = ai.getActivityTemplate(tom);
      if (!at.getIsInGFlow()){
        continue;
      }
      if(TraceLog.isTracing){
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Analyzing: " + ai.getAIID() + " " +DeltaChangeGroupCalculator.criticalToString(at,tom));
      }
      correspondingActivities = tom.getActivityInstancesB(piid, ai.getAIID(), false);

      if(TraceLog.isTracing){
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found concrete activities: " +DeltaChangeGroupCalculator.criticalsToString(correspondingATID,tom) );
      }
      
      for (ActivityInstanceB concreteAi:correspondingActivities){      
        createOutgoingNavigationMessage(concreteAi, mp.getTargetPTID() , mp.getMPTID(), context, tom);
      }
      correspondingActivities.clear();
    }
    
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
    
  }
  
  /**
   * Queues link continuation messages for one instance along its outgoing links in the target
   * template. The links are first filtered when more than one of them is a split link into a
   * kind-54 activity. Each kept link then either yields a message directly, when it leads to kind
   * 54, or may trigger a jump to the end of the outermost region.
   */
  private static void createOutgoingNavigationMessage(ActivityInstanceB ai, final PTID targetPTID, MPTID mptid,
                                                      final EngineNavigationContext context, final Tom tom){
    if (TraceLog.isTracing) {
      TraceLog.entry(ai.getAIID());
    }
    ProcessStructureGraphWithoutPath path = null;

    ActivityTemplateB at = tom.getActivityTemplateB(ai.getATID());
    /*
     * If the PTIDs do not match, map the activity to the target process.
     */
    if (!at.getPTID().equals(targetPTID)){
      // An instance still on an old template is mapped first; without a mapping no message is
      // created.
      final ATID targetATID = tom.getTargetProcessATID(at.getATID(), mptid);
      if (targetATID==null){
        if (TraceLog.isTracing) {
          TraceLog.exit("Instance Migration: No mapping found for source activity "+DeltaChangeGroupCalculator.criticalToString(at, tom));
        }
        return;
      }
      at = tom.getActivityTemplateB(targetATID);
    }    
    
    final List<LinkTemplateB> outgoingLinks = new ArrayList<LinkTemplateB>(at.getOutgoingLinkTemplatesB(tom));
    boolean notIORMode = true;
    int numberOfSplitLinks = 0;
    Iterator<LinkTemplateB> iter = outgoingLinks.iterator();
    // notIORMode stays true only when no outgoing link leads to a kind-54 activity;
    // numberOfSplitLinks counts the split and generated split links that do.
    while(iter.hasNext()){
      final LinkTemplateB lt = iter.next();
      final ActivityTemplateB targetAt = lt.getTargetActivityTemplateB(tom);
      if (targetAt.getKind()==54) {
        notIORMode=false;
      }
      if ((lt.getKind()==LinkTemplateB.KIND_GENERATED_SPLIT_LINK || lt.getKind()==LinkTemplateB.KIND_SPLIT_LINK)
        && targetAt.getKind()==54 ){
        numberOfSplitLinks++;
      }
    }
  
    final List<LinkTemplateB> linksToProcess = new ArrayList<LinkTemplateB>() ;
    // With two or more such split links, only those are kept whose gateway has a path in the
    // target template's link graph to the template of the instance's target IOR instance.
    // Non-split links are kept, and split links into other kinds are dropped. Example: three split
    // links to gateways G1, G2 and G3 with a path only from G2 keep just the G2 link.
    if (numberOfSplitLinks>1){
      
      for (Iterator<LinkTemplateB> iter2 = outgoingLinks.iterator();iter2.hasNext();){
        final LinkTemplateB lt = iter2.next();
        if (lt.getKind()!=LinkTemplateB.KIND_GENERATED_SPLIT_LINK && lt.getKind()!=LinkTemplateB.KIND_SPLIT_LINK){
          linksToProcess.add(lt);
          continue;
        }
        final ActivityTemplateB targetAt = lt.getTargetActivityTemplateB(tom);
        if (targetAt.getKind()==54) {
          // The graph of the target template's links is built once, for the first split link that
          // needs it.
          if (path==null){
            final ProcessTemplateB targetProcess = tom.getProcessTemplateB(targetPTID);
            final List<LinkTemplateB> links = targetProcess.getLinkTemplatesB(tom);
            path = new ProcessStructureGraphWithoutPath(links, tom);
          }
          // The target IOR instance is read through the AIID stored on the source instance; its
          // template is mapped to the target template if needed.
          final ActivityInstanceB targetIORai = tom.getActivityInstanceB(ai.getTargetIORAIID(), false);
          ActivityTemplateB targetIORat = tom.getActivityTemplateB(targetIORai.getATID());
          
          /*
           * If the PTIDs do not match
           */
          if (!targetIORat.getPTID().equals(targetPTID)){
            final ATID targetATID = tom.getTargetProcessATID(targetIORat.getATID(), mptid);
            // If the target IOR activity has no mapping, the whole method returns and no message
            // is created for any link of this instance.
            if (targetATID==null){
              if (TraceLog.isTracing) {
                TraceLog.exit("Instance Migration: No mapping found for source activity "+DeltaChangeGroupCalculator.criticalToString(targetIORat, tom));
              }
              return;
            }
            targetIORat = tom.getActivityTemplateB(targetATID);
          }
          
          boolean pathExistsOverIOR = false;
          if (path instanceof ProcessStructureGraphWithoutPath) {
            pathExistsOverIOR = path.pathExistsOverIORGateway_fromGraph(targetAt.getATID(), targetIORat.getATID(), tom);
          } else
          if ((Object) path instanceof ProcessStructureGraphPathBased){
            pathExistsOverIOR = ((ProcessStructureGraphPathBased) (Object) path).pathExistsOverIORGateway(targetAt.getATID(), targetIORat.getATID(), tom);
          }
          if (pathExistsOverIOR){
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found a path from source "+DeltaChangeGroupCalculator.criticalToString(at, tom)
                  +" to target "+ DeltaChangeGroupCalculator.criticalToString(targetIORat, tom)+
                  " for link with target "+ DeltaChangeGroupCalculator.criticalToString(targetAt, tom));
            }
            linksToProcess.add(lt);
          }else{
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found no path to target therefore link is ignored from"+DeltaChangeGroupCalculator.criticalToString(at, tom)
                  +" to target "+ DeltaChangeGroupCalculator.criticalToString(targetIORat, tom)+
                  " for link with target "+ DeltaChangeGroupCalculator.criticalToString(targetAt, tom));
            }
          }
        }
      }

    }else{
      
      if (TraceLog.isTracing) {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, "Number of outoing split links 1 or less.");        
      }
  
      /*
       * With at most one split link into an IOR gateway all outgoing
       * links are processed.
       */
      linksToProcess.addAll(outgoingLinks);
    }

    List<AIID> regionEndsAlreadySkipped = new ArrayList<AIID>();
    // A link into a kind-54 activity gets one message. A link into another kind gets none. If no
    // outgoing link at all leads to kind 54, such a link may instead advance the region end as
    // described below; if another link does, the link is simply passed over.
    for (LinkTemplateB lt:linksToProcess){
      final ActivityTemplateB targetAt = lt.getTargetActivityTemplateB(tom);
      if (targetAt.getKind()!=54){
        if (notIORMode) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Instance Migration: No new link message created for target: " + DeltaChangeGroupCalculator.criticalToString(targetAt,tom));
          }
          /*
           * But DPE might be still needed if we have an outmost region
           */
          final RegionTemplate outmostRegion = tom.getOutMostRegionTemplateBeginActivity(at.getATID(), at.getPTID());
          // The jump is taken only for an outermost region of type 1 or 2 whose begin and end
          // differ, and only when the instance is in state 4 and no skip was requested.
          if (outmostRegion!=null
              && (
                  (outmostRegion.getRegionType()==1)
                  || (outmostRegion.getRegionType()==2)
                  )
                  &&  !outmostRegion.getBeginATID().equals(outmostRegion.getEndATID())
                  && !ai.getSkipRequested()
                  && ai.getState()==4){
            
            /*
             * Jump to the end of region activity and run DPE at it
             * generate link messages for outgoing links from the region
             */
            Assert.assertion(outmostRegion.getEndATID()!=null, "outmostRegion.getEndATID() != null");
            final ActivityTemplateB regionEnd = tom.getActivityTemplateB(outmostRegion.getEndATID());
            Assert.assertion(regionEnd.getKind()==54, "regionEnd.getKind() == ActivityTemplateB.KIND_IOR_IN_GATEWAY, actually: "+regionEnd.getKindAsString());
            ActivityInstanceB regionEndActivity = tom.getActivityInstanceB(ai.getPIID(), regionEnd.getATID(), ai.getEHIID(), ai.getEnclosingFEIID(), true);
            // An existing region-end instance is reused unless this call already advanced it, in
            // which case the link is skipped. Otherwise a new instance is created in the
            // instance's EHIID and FEIID context.
            if (regionEndActivity==null){
              regionEndActivity = BpelActivityState.createActivityInstance(ai.getPIID(), regionEnd, ai.getEHIID(), ai.getEnclosingFEIID(), false, context);              
            }else if (regionEndsAlreadySkipped.contains(regionEndActivity.getAIID())){
              if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Assuming DPE for end of region is already triggered: " + regionEndActivity.traceString());
              }
              /*
               * Already skipped and skip reentrance would skip the target IOR not intended to be skipped because of another
               * link leaving the from END_IOR activity
               */
              continue;
            }
            final ActivityInstanceB correspondingIORActivity = tom.getActivityInstanceB(ai.getPIID(), regionEnd.getCorrespondingIORATID(),
                                                                                         ai.getEHIID(), ai.getEnclosingFEIID(), false);
            Assert.assertion(correspondingIORActivity!=null, "correspondingIORActivity != null"); 
            
            // The instance is re-read for update so that its target IOR instance can be set to the
            // gateway matching the region end. It is also taken off the potential transient list
            // before the message is built.
            ai = tom.getActivityInstanceB(ai.getAIID(), true);
            ai.setTargetIORAIID(correspondingIORActivity.getAIID());
            context.removePersistentActivityFromPotentialTransientActivityList(ai.getAIID());
            
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "Jump to the end of region and continue DPE there." + regionEndActivity.traceString());
            }
            
            // The region end is put into state 4, and its single outgoing link, asserted to be
            // exactly one, gets a message with the original instance as source.
            BpelActivityState.setActivityState(regionEndActivity, 4, null, false, context.getStateObserverContext(), context);
            final List<LinkTemplateB> outgoingLinksRegionEnd = regionEnd.getOutgoingLinkTemplatesB(tom);
            Assert.assertion(outgoingLinksRegionEnd.size()==1, "outgoingLinksRegionEnd.size()==1, actually: " + outgoingLinksRegionEnd.size());
            final LinkTemplateB outgoingLink = outgoingLinksRegionEnd.get(0);
            
            createMessageForLink(outgoingLink, ai, tom, context);

            /*
             * Since the navigation messages are not yet sent at this point, we need
             * to rememember not to skip the end of region activity twice.
             */
            regionEndsAlreadySkipped.add(regionEndActivity.getAIID());
          }
        }
      } else {
        createMessageForLink(lt, ai, tom, context);
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
  
  /**
   * Builds and queues one navigation message for a link, with the given instance as its source.
   * Split and generated split links get a split-link message. All others get a continue-link
   * message with the link's sequence number, no loop-back flag, and a condition of 1 when the
   * source is in state 4 and 2 otherwise. Both are added to the context with the same -1 argument
   * used elsewhere in this class.
   */
  private static void createMessageForLink(final LinkTemplateB lt, final ActivityInstanceB ai, final Tom tom, final EngineNavigationContext context){
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    
    final ActivityTemplateB targetAt = tom.getActivityTemplateB(lt.getTargetATID());
    
    if ((lt.getKind()==LinkTemplateB.KIND_GENERATED_SPLIT_LINK) ||(lt.getKind()==LinkTemplateB.KIND_SPLIT_LINK)
      ) { 
      final BpelContinueSplitLinkEngineMessage bcslem = new BpelContinueSplitLinkEngineMessage(ai.getPIID(), ai.getSIID(), lt.getTargetATID(), ai.getEHIID(), ai.getEnclosingFEIID());
      bcslem.setSourceAIID(ai.getAIID());
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Instance Migration: Created new split link message for concrete activity "+ DeltaChangeGroupCalculator.criticalToString(targetAt, tom) +
            " source: " + ai.getAIID() + " persistence " + -1);
      }
      context.addMessage(bcslem, -1);
    }else{
      int condition;
      if (ai.getState()==4){
        condition=1;
      }else{
        condition=2;
      }
      final BpelContinueLinkMessage3 bclm3 = new BpelContinueLinkMessage3(ai.getPIID(), ai.getEHIID(), ai.getEnclosingFEIID(), ai.getSIID(), lt.getTargetATID(), condition, lt.getSequenceNumber());
      bclm3.setSourceAIID(ai.getAIID());
      bclm3.setIsLoopBackLink(false);

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Instance Migration: Created new continue link message for concrete activity " + DeltaChangeGroupCalculator.criticalToString(targetAt, tom)+
                                               " source: " + ai.getAIID()+ " persistence " + -1 + " condition " + condition + 
                                               " sequence number " + lt.getSequenceNumber());
      }
      context.addMessage(bclm3, -1);       
        
    }
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
  
  /**
   * Replaces the instance's XTID with its mapped counterpart when the instance has one and a
   * mapping exists; otherwise the XTID stays.
   */
  private static void migrateXTID(ActivityInstanceB ai, MPTID mptid, Tom tom){
    if (TraceLog.isTracing) {
      TraceLog.entry(ai.getAIID() + " " + mptid);
    }
    final XTID xtidOld = ai.getXTID();
    if (xtidOld!=null){
      final XTID xtidNew = tom.getTargetProcessXTID(xtidOld, mptid);
      if (xtidNew==null){
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Instance Migration: Migrate XTID : No mapping found for XTID " + xtidOld);
        }  
      }else{
        ai.setXTID(xtidNew);
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Instance Migration: Migrate XTID : " + xtidOld + " -> " + xtidNew);
        }  
      } 
    }
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
  
  /**
   * Each event handler instance is re-read for update and its EHTID remapped; handlers without a
   * mapping keep the old EHTID.
   */
  private static void migrateEventHandlers(final PIID piid, final PTID ptid, final MPTID mptid, 
      final Tom tom) {
    if (TraceLog.isTracing) {
      TraceLog.entry(piid + " " + ptid);
    }
    final List<EventHandlerInstanceB> eventHandlers  = tom.getEventHandlerInstancesB(piid);
    Iterator<EventHandlerInstanceB> eventIter = eventHandlers.iterator();
    while (eventIter.hasNext()){
      EventHandlerInstanceB eventHandler = eventIter.next();
      eventHandler = tom.getEventHandlerInstanceB(eventHandler.getEHIID(), true);
      final EHTID oldEhtid = eventHandler.getEHTID();
      final EHTID newEhitid = tom.getTargetProcessEHTID(oldEhtid, mptid);
      if (newEhitid!=null){
        eventHandler.setEHTID(newEhitid);
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Runtime Migration: Migrate event handler instance : " + eventHandler.getEHIID() + " EHTID: " + oldEhtid + " -> " + newEhitid);
        }  
      }else{
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Runtime Migration: Migrate event handler instance : no mapping found for EHTID " + oldEhtid);
        }  
      }
    }
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
  
  /**
   * Unpacks the container into a single list and rewrites each message, removing those judged
   * ignorable. The survivors are stored back into the same container in their original order.
   */
  private static void migrateBpelContainerMessage(BpelMessageContainerEngineMessage bmcem, Tom tom){
    if (TraceLog.isTracing) {
      TraceLog.entry(bmcem.getId() + " " + bmcem.getPIID());
    }
    final ArrayList<BpelEngineMessage> resultTemp =new ArrayList<BpelEngineMessage>();
    resultTemp.add(bmcem.getFirstMessage());
    resultTemp.addAll(bmcem.getRemainingMessages());
    Iterator<BpelEngineMessage> iter = resultTemp.iterator();
    while (iter.hasNext()) {
      final BpelEngineMessage message = iter.next();
      // Passing null as the plan ID lets the plan be derived per message from its activity's
      // template and the instance's current template.
      if (migrateEngineMessageInternal(message, null, tom)){
        iter.remove();
      }
    } 
    bmcem.setNewMessages(resultTemp); 
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
  
  /**
   * Recreates each correlation set instance and each correlation set property row under the target
   * PTID and the mapped COID. The stored values are copied and the old row is deleted. Correlation
   * sets are re-read in the top-level scope only.
   */
  private static void migrateCorrelationSetInstanceAndProperties(final PIID piid, final PTID ptid , final MPTID mptid, final Tom tom) throws EngineDuplicateCorrelationSetValueException {
    if (TraceLog.isTracing) {
      TraceLog.entry(piid + " " + ptid + " " + mptid);
    }
    
    List correlationSets = tom.getCorrelationSetInstancesB(piid, true);
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Instance Migration: Migrate correlation set instances: " + correlationSets.size());
    }
    
    ScopeInstanceB scopeInstance = tom.getScopeInstanceBTopLevel(piid, false);
    
    Iterator iter = correlationSets.iterator();
    while (iter.hasNext()) {
      CorrelationSetInstanceB cs =  (CorrelationSetInstanceB) iter.next();
      final COID oldCoid = cs.getCOID();
      // The instance is looked up again by COID in the top-level scope; a set that is not found
      // there yields null and is only traced.
      cs = tom.getCorrelationSetInstanceB(piid, oldCoid, scopeInstance.getSIID());
      if (cs!=null){
        PTID ptidOld = cs.getPTID();
        final COID newCoid = tom.getTargetProcessCOID(oldCoid, mptid);
        try {
          // The new row keeps the old PIID and SIID and uses a scoped name derived from the target
          // template.
          final String scopedName = CorrelationSetHandler.createScopedProcessName(ptid, tom);
          final CorrelationSetInstanceB newCs = tom.newCorrelationSetInstanceB(ptid ,cs.getPIID() ,  newCoid, cs.getSIID(), scopedName);
          newCs.setStatus(cs.getStatus());
          newCs.setHashCode(cs.getHashCode());
          newCs.setData(cs.getData());
          newCs.setDataLong(cs.getDataLong());
          tom.deleteCorrelationSetInstanceB(cs);
          // Flushing inside the try makes a failure writing the new row surface here. Every
          // exception other than InvalidLengthException is reported as a duplicate correlation set
          // value, naming the process instance, the target template, and its process application
          // or, failing that, its toolkit.
          tom.flush();
        } catch(InvalidLengthException e) {
          if ( TraceLog.isTracing ) {
            TraceLog.trace( TraceLogger.TYPE_DEBUG, e );
          }
          Assert.assertion(false,"invalid branch"); //$NON-NLS-1$
        } catch (Exception e) {
          final ProcessInstanceB pi = tom.getProcessInstanceB(piid, false);
          final ProcessTemplateB pt = tom.getProcessTemplateB(ptid);
          final PcVersionTemplate pcVersionTemplate = pt.getPcVersionTemplate( tom );
          String contextName =null;
          if(pcVersionTemplate!=null){
         contextName = pcVersionTemplate.getProcessAppName();
          if(contextName==null){
            contextName = pcVersionTemplate.getTopLevelToolkitName();
          }
           }
          final EngineDuplicateCorrelationSetValueException edcsve  =  new EngineDuplicateCorrelationSetValueException(new Object[]{pi.getName(), pt.getName(), contextName}, e);
          throw edcsve;
        }
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Instance Migration: Migrate correlation set instance: " + oldCoid + " -> " + newCoid + " " + ptidOld + " -> " + cs.getPTID());
        }
      }else{
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Instance Migration: Migrate correlation set instance: No correlation set found " + piid + "  " + scopeInstance.getSIID());
        }  
      }
    }
    
    // Correlation set properties are recreated the same way, keeping PIID and SIID and copying
    // only their data, but without a flush or exception conversion.
    List correlationSetProperties = tom.getCorrelationSetPropertiesB(piid, true);
    iter = correlationSetProperties.iterator();
    while (iter.hasNext()) {
      CorrelationSetPropertiesB csp =  (CorrelationSetPropertiesB) iter.next();
      if (csp!=null){
        final COID oldCoid = csp.getCOID();
        final COID newCoid = tom.getTargetProcessCOID(oldCoid, mptid);
        PTID ptidOld = csp.getPTID();
        final CorrelationSetPropertiesB newCsp = tom.newCorrelationSetPropertiesB(ptid ,csp.getPIID() ,  newCoid, csp.getSIID());
        newCsp.setData(csp.getData());
        tom.deleteCorrelationSetPropertiesB(csp);
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Instance Migration: Migrate correlation set properties: " + oldCoid + " -> " + " " + piid + "  " + scopeInstance.getSIID() + " : " + ptidOld + " -> " + csp.getPTID());
        }
      }else{
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Instance Migration: Migrate correlation set properties: No correlation set property found " + piid + "  " + scopeInstance.getSIID());
        }  
      }
    }
    
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }    
  }
 
  
  /**
   * Crossing links are collected by asking for each activity of the instance's current template. Both
   * ends must map, or the link is left as it is.
   */
  private static void migrateCrossingLinks(final PIID piid, final PTID ptid, final MPTID mptid, final Tom tom){
    if (TraceLog.isTracing) {
      TraceLog.entry(piid + " " +ptid);
    }
    final ArrayList crossingLinks= new ArrayList();
    // The template is read through the instance's PTID, so this step must run while the instance
    // still points to the old template, before migrateProcessInstance. Crossing links are gathered
    // per activity template of that template, with null passed for the two context arguments.
    final ProcessTemplateB processTempalte =tom.getProcessTemplateB(tom.getProcessInstanceB(piid, false).getPTID());
    final List ats =processTempalte.getActivityTemplatesB(tom);
    final Iterator atIter = ats.iterator();
    while(atIter.hasNext()) {
     final ActivityTemplateB at =(ActivityTemplateB) atIter.next();
     final List crossingLinkList =tom.getCrossingLinkInstancesB( piid,at.getATID(),null,null, true);
     crossingLinks.addAll(crossingLinkList);
    }
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Instance Migration: Migrate crossing links: Found links for  " + piid + " : " + crossingLinks.size());
    }
    
    Iterator crossIter = crossingLinks.iterator();
    while (crossIter.hasNext()){
      CrossingLinkInstanceB cli = (CrossingLinkInstanceB) crossIter.next();
      final ATID oldTarget = cli.getTargetATID();
      final ATID oldSource = cli.getSourceATID();
      final ATID newTarget = tom.getTargetProcessATID(oldTarget, mptid);
      final ATID newSource = tom.getTargetProcessATID(oldSource, mptid);
      if (newTarget!=null && newSource!=null){
         cli.setTargetATID(newTarget);
         cli.setSourceATID(newSource);
         if (TraceLog.isTracing) {
           TraceLog.trace(TraceLogger.TYPE_DEBUG, "Instance Migration: Migrate crossing links: " + piid + " source: " + oldSource + " -> " + newSource + " target: " + oldTarget+ " -> " + newTarget);
         }
      }else{
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Instance Migration: Migrate crossing links: " + piid + " no mapping found for: " + oldSource + " target:  " + oldTarget);
        }
      }
    }
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
  
  /**
   * Remaps the ATID of every instance whose template's kind name contains FLOW. The PTID is not
   * changed, and unmapped instances keep the old ATID.
   */
  private static void migrateFlowActivities(final PIID piid, final PTID newPTID, MPTID mptid, final Tom tom){
    if (TraceLog.isTracing) {
      TraceLog.entry(piid + " " + newPTID);
    }
    final List activityInstances = tom.getActivityInstancesB(piid);
    Iterator iter = activityInstances.iterator();
    while(iter.hasNext()) {
      ActivityInstanceB ai = (ActivityInstanceB) iter.next();
      final ActivityTemplateB at = tom.getActivityTemplateB(ai.getATID());
      if (at.getKindAsString().indexOf("FLOW")!=-1) {
        final ATID oldATID = at.getATID();
        final ATID newATID = tom.getTargetProcessATID(oldATID, mptid);
        if (newATID!=null){
          ai.setATID(newATID);
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Instance Migration: Migrate activity instance: " + ai.getAIID() + " : " + oldATID + " -> " + newATID);
          }
        }else{
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Instance Migration: Migrate activity instance: " + ai.getAIID() + " no mapping found for " + oldATID + " -> " + oldATID);
          }
        }
      }
    }  
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
  
  /**
   * Re-reads every instance for update and remaps the ATID of all those not in state 5. Neither
   * the PTID nor the transition condition values are touched.
   */
  private static void migrateInactiveActivities(final PIID piid, final PTID newPtid, MPTID mptid, 
      final Tom tom){
    if (TraceLog.isTracing) {
      TraceLog.entry(piid + " " + newPtid);
    }
    final List activityInstances = tom.getActivityInstancesB(piid);
    Iterator iter = activityInstances.iterator();
    while (iter.hasNext()) {
      ActivityInstanceB ai = (ActivityInstanceB) iter.next();
      ai = tom.getActivityInstanceB(ai.getAIID(), true);
      final ActivityTemplateB at = tom.getActivityTemplateB(ai.getATID());
      if (ai.getState() != 5){
        final ATID oldATID = at.getATID();
        final ATID newATID = tom.getTargetProcessATID(oldATID, mptid);
        if (newATID!=null){
          ai.setATID(newATID);
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Instance Migration: Migrate activity instance: " + ai.getAIID() + " " + at.getKindAsString() + "  " + at.getDisplayIdExt() + " : " + oldATID + " -> " + newATID);
          }
        }else{
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Instance Migration: Migrate activity instance: no mapping found for : " + oldATID);
          }
        }
      }
    }         
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
  
  
  /**
   * Sets the target PTID on the instance found, with null context arguments, for each activity
   * template of the instance's current template. It then remaps the ATIDs of instances found
   * through the activity service templates of that template.
   */
  private static void migrateActivityInstances(final PIID piid, final PTID newPTID,  final MPTID mptid,
      final Tom tom){
    if (TraceLog.isTracing) {
      TraceLog.entry(piid + " " + newPTID);
    }
   
    final ProcessInstanceB pi = tom.getProcessInstanceB(piid, false);

    // Get all activity instances for process instance      
    final ProcessTemplateB oldProcessTemplate = tom.getProcessTemplateB(pi.getPTID());
    
    

    List activities = oldProcessTemplate.getActivityTemplatesB(tom);
    if (activities != null) {
      Iterator iter = activities.iterator();
      while (iter.hasNext()) {
        ActivityTemplateB activityTemplate = (ActivityTemplateB) iter.next();
        ActivityInstanceB activityInstance = tom.getActivityInstanceB(pi.getPIID(), activityTemplate.getATID(), null, null, true) ;
        if (activityInstance != null){            
          activityInstance.setPTID(newPTID);
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Instance Migration: Migrate activity instance: " + piid + " : " + activityInstance.getAIID() + " new PTID: " + newPTID);
          }
        }
      }
    }
   
    // Do for ActivityService Templates
    List oldServiceTemplates = getActivityServiceTemplates(pi.getPTID(), tom);
    
    Iterator stlIter = oldServiceTemplates.iterator();
    while ( stlIter.hasNext() )
    {
      ActivityServiceTemplateB ats = (ActivityServiceTemplateB) stlIter.next();
      ActivityInstanceB activityInstance = tom.getActivityInstanceB(piid, ats.getATID(), null, null, true);
      if (activityInstance == null) {
        // no instance for this service template
        continue;
      }
      final ATID oldAtid = activityInstance.getATID();
      final ATID newAtid = tom.getTargetProcessATID(oldAtid, mptid);            
      if (newAtid==null){
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Instance Migration: Migrate activity instance: No mapping found for ATID " + oldAtid);
        }
      }else{
        activityInstance.setATID(newAtid);
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Instance Migration: Migrate activity instance: " + activityInstance.getAIID() + " : " + oldAtid + " -> " + activityInstance.getATID());
        }
      }   
      break;
    }
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }    
  }
  
  /**
   * Remaps the STID of every scope instance. Scopes in state 13 also have their begin and end
   * activity instances switched to the mapped ATID and the target PTID. Scopes without an STID
   * mapping are rewritten with their own STID.
   */
  private static void migrateScopes(final PIID piid, final PTID newPTID, MPTID mptid, final Tom tom){
    if (TraceLog.isTracing) {
      TraceLog.entry(piid + " " + newPTID);
    }
    final List<ScopeInstanceB> scopeInstances = tom.getScopeInstancesB(piid, true);
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Instance Migration: Migrate scopes: " + piid + " Number of scopes to be migrated  " + scopeInstances.size());
    }
    Iterator<ScopeInstanceB> iter = scopeInstances.iterator();
    while (iter.hasNext()) {
      ScopeInstanceB si =  iter.next();
      // Both activity instances are asserted to exist in the scope's EHIID and FEIID context.
      // Their new ATIDs are set without a null check, so a missing mapping stores null.
      if (si.getState() == 13){
        final ActivityTemplateB scopeBeginTempl = si.getScopeTemplateB(tom).getScopeBeginActivityTemplateB( tom);
        final ActivityInstanceB scopeBeginActivity = tom.getActivityInstanceB( piid, scopeBeginTempl.getATID(), si.getEHIID(), si.getEnclosingFEIID(), true);
        Assert.assertion(scopeBeginActivity!=null, "scopeBeginActivity!=null");
        ATID oldATID = scopeBeginTempl.getATID();
        ATID newATID = tom.getTargetProcessATID(oldATID, mptid); 
        scopeBeginActivity.setATID(newATID);
        scopeBeginActivity.setPTID(newPTID);
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Instance Migration: Migrate scope begin activity instance: " + piid + " : " + scopeBeginActivity.getAIID() + " new PTID: " + newPTID 
              + " ATID: " + oldATID + " -> " + newATID);
        }
      
        final ActivityTemplateB scopeEndTempl = scopeBeginTempl.getCorrespondingEndActivityTemplateB(tom);
        final ActivityInstanceB scopeEndActivity = tom.getActivityInstanceB(piid, scopeEndTempl.getATID(), si.getEHIID(), si.getEnclosingFEIID(), true);
        Assert.assertion(scopeEndActivity!=null, "scopeEndActivity!=null");
        oldATID = scopeEndTempl.getATID();
        newATID = tom.getTargetProcessATID(oldATID, mptid); 
        scopeEndActivity.setATID(newATID);
        scopeEndActivity.setPTID(newPTID);
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Instance Migration: Migrate scope end activity instance: " + piid + " : " + scopeEndActivity.getAIID() + " new PTID: " + newPTID
              + " ATID: " + oldATID + " -> " + newATID);
        }
      }
      STID stidNew = tom.getTargetProcessSTID(si.getSTID(), mptid);
      if (stidNew==null){    
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Instance Migration: Migrate scopes: " + piid + " No mapping found for  " + si.getSIID() + " " + si.getSTID());
        }
        /*
         * Touch the scope instance with its unchanged STID
         */
        si.setSTID(si.getSTID());
      }else{
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Instance Migration: Migrate scopes: " + piid + " Migrated instance  " + si.getSIID() + " : " + si.getSTID() + " -> "+ stidNew);
        }
        si.setSTID(stidNew);
      }
    }
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }    
  }
  
  /**
   * Switches the CTIDs of scoped variable instances. It reads the scope templates of the
   * instance's current PTID, which at this step is still the old template, so it has to run before
   * migrateProcessInstance. Per scope template, only the instance found with null context
   * arguments is handled, and variables without a CTID mapping are left as they are.
   */
  private static void migrateVariableInstances(final PIID piid, final PTID ptid, MPTID mptid, final Tom tom){
    if (TraceLog.isTracing) {
      TraceLog.entry(piid + " " + ptid);
    }
    final ProcessInstanceB pi = tom.getProcessInstanceB(piid, false);

    final ProcessTemplateB oldProcess  = tom.getProcessTemplateB(pi.getPTID()); 
    final List scopeTemplates = oldProcess.getScopeTemplatesB(tom);
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Instance Migration: Migrate variables: Found scope templates for  " + piid + " : " + scopeTemplates.size());
    }
    Iterator iter = scopeTemplates.iterator();
    while (iter.hasNext()) {
      ScopeTemplateB st =  (ScopeTemplateB) iter.next();
      ScopeInstanceB si = tom.getScopeInstanceB(piid, st.getSTID(), null, null, true);
      if (si==null) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Instance Migration: Migrate variables: No scope instance found for  " + piid + " : "+ st.getSTID() );
        }
        continue;
      }
      final List<ScopedVariableInstanceB> scopedVariables = tom.getScopedVariableInstancesB(si.getSIID());
      if (scopedVariables!=null){
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Instance Migration: Migrate variables: Found variables for  " + si.getSIID() + " : " + scopedVariables.size());
        }
        final Iterator<ScopedVariableInstanceB> scopeVarIter = scopedVariables.iterator();
        while (scopeVarIter.hasNext()){
          final ScopedVariableInstanceB svi = scopeVarIter.next();
          final CTID ctidOld = svi.getCTID();
          final CTID ctidNew = tom.getTargetProcessCTID(ctidOld, mptid);
          if (ctidNew==null){
            final VariableTemplateB vt = tom.getVariableTemplateB(ctidOld);
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "Instance Migration: Migrate variables: No match found for :" + vt.getName()
                  + " " + vt.getDisplayIdExt() + " " + ctidOld);
            }
          }else{
            // Only mapped variables are re-read for update and written.
            ScopedVariableInstanceB scopedVariableForWrite = tom.getScopedVariableInstanceB(svi.getSVIID(), true);
            scopedVariableForWrite.setCTID(ctidNew);
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "Instance Migration: Migrate variables: Migrated variable :"+ tom.getVariableTemplateB(ctidOld).getName()+" : " + ctidOld + " -> "+ scopedVariableForWrite.getCTID());
            }
          }
        }
      }
    }          
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * For each pending request, first rebases any task the human task manager started for it. It
   * then remaps the request's ATID and VTID independently, so one can change while the other stays
   * when only one mapping exists.
   */
  private static void migratePendingRequests(final PIID piid, final PTID newPTID, 
      MPTID mptid, final EngineNavigationContext engine){
    if (TraceLog.isTracing) {
      TraceLog.entry(piid + " " + newPTID);
    }
    final Tom tom = engine.getTom();
    /*
     * migrate all request instances that exist
     */
    List requestInstances = null;
    requestInstances = tom.getRequestInstancesB(piid);
    Iterator iter = requestInstances.iterator();
    while (iter.hasNext()) {
      RequestInstanceB ri = (RequestInstanceB) iter.next();
      // The request is re-read for update by its PIID and its still unmapped VTID.
      ri = tom.getRequestInstanceB(ri.getPIID(), ri.getVTID(), true);
      
      /*
       * if the request is for an external task we have to switch the task instance data, too.
       */
      if (ri.getTKIID()!=null){
        migrateOTaskInstanceStartedByHTM(ri.getTKIID(), newPTID, mptid, engine);
      }
      
      final ATID oldATID = ri.getATID();
      final VTID oldVTID = ri.getVTID()  ;
      final ATID newATID = tom.getTargetProcessATID(oldATID, mptid);  
      if (newATID == null){
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,"Instance Migration: Migrate pending requests: No mapping found for " + ri.getEHIID() + " ATID: " + oldATID ); 
        }
      }else{
        ri.setATID(newATID);
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Instance Migration: Migrate pending requests: " + ri.getRIID() + " ATID " + oldATID + " -> " + ri.getATID());
        }
      }
      
      final VTID newVTID = tom.getTargetProcessVTID(oldVTID, mptid);
      if (newVTID == null){
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,"Instance Migration: Migrate pending requests: No mapping found for " + ri.getEHIID() + " VTID: " + oldVTID ); 
        }
      }else{
        ri.setVTID(newVTID);
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Instance Migration: Migrate pending requests: " + ri.getRIID() + " VTID " + oldVTID + " -> " + ri.getVTID());
        }
      }
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
  }
  
  /**
   * Remaps the VTID of each waiting event of the instance and adjusts its remaining number of
   * posts when the new service template allows a different number of receives. It also remaps the
   * EHTID when one is set. Events without a VTID mapping are left entirely unchanged, including
   * their EHTID and post count.
   */
  private static void migrateEvents(final PIID piid, final PTID ptid, MPTID mptid, final EngineNavigationContext engine){
    if (TraceLog.isTracing) {
      TraceLog.entry(piid + " " + ptid);
    }
    final Tom tom = engine.getTom();
    final ProcessInstanceB pi = tom.getProcessInstanceB(piid, true);
    final List events = pi.getEventInstancesB(tom);
    if (events != null) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Instance Migration: Migrate events: Found events for  " + piid + " : "+ events.size());
      }
      final Iterator eventsIterator = events.iterator();
      while (eventsIterator.hasNext()) {
        EventInstanceB eventInstance= (EventInstanceB)eventsIterator.next();
        // A task started for the event is rebased before the event row is re-read for update.
        if (eventInstance.getTKIID()!=null){
          migrateOTaskInstanceStartedByHTM(eventInstance.getTKIID(), ptid, mptid, engine);
        }
        eventInstance = tom.getEventInstanceB(eventInstance.getEIID(), true);
        final VTID vtidNew = tom.getTargetProcessVTID(eventInstance.getVTID(), mptid);
        if (vtidNew==null){
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"Instance Migration: Migrate events: No mapping found for " + eventInstance.getVTID()); 
          }
        }else{
          final VTID vtidOld = eventInstance.getVTID();
          eventInstance.setVTID(vtidNew);
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Instance Migration: Migrate events: " + 
                eventInstance.getEIID() + " : " + vtidOld + "->" + vtidNew);
          }
          /*
           * Change the max number of posts.
           * The important number is the number of received events we have received
           * until now. Determine that by calculating maxPostsAtStart - restMaxPosts.
           * For the new template we just change this number.
           * -1 stands for an unbound number of posts.
           */
          ServiceTemplateB oldServiceTemplate= tom.getServiceTemplateB(vtidOld);
          ServiceTemplateB  newServiceTemplate = tom.getServiceTemplateB(vtidNew);
          // Worked example: the old template allows 5 receives and 2 posts remain, so 3 were
          // posted. A new limit of 4 leaves 1; a new limit of 2 gives -1, which is clamped to 0.
          // If the new template is unbounded the result is -1. If only the old one was unbounded,
          // the new limit is used as is, since no count of earlier posts can be derived.
          if (oldServiceTemplate.getNumberOfReceiveActs()!= newServiceTemplate.getNumberOfReceiveActs()){
            int newMaxNumberOfPosts = 0;
            if (newServiceTemplate.getNumberOfReceiveActs()==-1){
              newMaxNumberOfPosts = -1;
            }else
            if (oldServiceTemplate.getNumberOfReceiveActs()==-1){
              newMaxNumberOfPosts = newServiceTemplate.getNumberOfReceiveActs();
            }else{
              final int alreadyPosted = oldServiceTemplate.getNumberOfReceiveActs() - eventInstance.getMaxNumberOfPosts();
              newMaxNumberOfPosts = newServiceTemplate.getNumberOfReceiveActs() - alreadyPosted;
              if (newMaxNumberOfPosts<0){
                newMaxNumberOfPosts = 0;
              }   
            }
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "Instance Migration: Migrate events: " + 
                  eventInstance.getEIID() + " : maxNumberOfPosts " + eventInstance.getMaxNumberOfPosts() + "->" + newMaxNumberOfPosts);
            }
            eventInstance.setMaxNumberOfPosts(newMaxNumberOfPosts);
          }
          
          /*
           * Only migrate the EHTID if it is set
           */
          if (eventInstance.getEHTID()!=null) {
            // When the event handler template has no mapping, the EHTID is set to null.
            final EHTID newEhtid = tom.getTargetProcessEHTID(eventInstance.getEHTID(), mptid);
        
            final EHTID oldEhtid = eventInstance.getEHTID();
            eventInstance.setEHTID(newEhtid);
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "Instance Migration: Migrate events: " + eventInstance.getEIID() + " : " + oldEhtid + "->" + newEhtid);
            }
          }else{
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "Instance Migration: Migrate events: EHTID is null for " + eventInstance.getEIID() + " no rebasing necessary");
            }   
          }
        }
      }
    }else{
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Instance Migration: Migrate events: No wating events found for " + piid );
    }
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
  
  /**
   * Migrate the navigation exception.
   * 
   */
  private static void migrateNavigationExceptions(final PIID piid, final MPTID mptid, final Tom tom) {
    if (TraceLog.isTracing) {
      TraceLog.entry(piid);
    }

    final List navigationExceptions = tom.getNavigationException(piid);
    final Iterator iter = navigationExceptions.iterator();
    
    while (iter.hasNext()) {
      final NavigationException navigationException = (NavigationException) iter.next();
      
      // Only exceptions of type 5 are rewritten. Their correlation ID starts with the 16-byte ATID
      // of the failed activity, which is replaced by the mapped ATID in a copy; the copy is stored
      // as a new entry and the old entry is deleted. Any exception in these steps, including a
      // missing mapping that leaves newAtid null, goes to FFDCFilter and the loop continues. If
      // this happens before the insert, the entry stays as it was.
      if (navigationException.getExceptionType() == 5) {
        try {
          /*
           * get a binary copy of the correlationId and extract the ATID for which the
           * failure occurred. Store it in oldAtidAsByteArray.
           */
          final byte[] oldAtidAsByteArray = new byte[16];
          // The copy keeps the original correlation ID intact for deleting the old entry
          // afterwards.
          final byte[] correlId = new byte[navigationException.getCorrelationId().length];
          System.arraycopy(navigationException.getCorrelationId(), 0, correlId, 0, navigationException.getCorrelationId().length);
          System.arraycopy(correlId,0,oldAtidAsByteArray,0,16);
          /*
           * get the OID with the old ATID 
           */
          final ATID oldAtid = (ATID) IdHelper.newOID(oldAtidAsByteArray);             

          /*
           * now we need to switch the ATIDs
           */
          final ATID newAtid = tom.getTargetProcessATID(oldAtid, mptid);
          /*
           * get the binary representation of the new ATID
           */
          final byte[] newAtidAsByteArray = newAtid.toByteArray();
          // The new ATID must be exactly 16 bytes so that it overwrites the old one in place
          // without shifting the rest of the correlation ID.
          Assert.assertion(newAtidAsByteArray.length == 16, "newAtidAsByteArray.length == 16");
          /*
           * now switch the ATIDs in the correlID
           */
          System.arraycopy(newAtidAsByteArray,0,correlId,0,16);
          
          /*
           * Insert the new NavigationException
           */
          tom.insertNavigationException(
              correlId,
              navigationException.getExceptionType(),
              navigationException.getOutputMessage(),
              navigationException.getTypeSystem(),
              navigationException.getProcessException());
          
          /*
           * delete old entry
           */
          tom.deleteNavigationException(
              navigationException.getCorrelationId(),
              navigationException.getExceptionType());
        
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Instance Migration: Migrate navigation exception: ATID " + oldAtid + " -> " + newAtid);
          }
        }
        catch (Exception e) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
          }
          FFDCFilter.processException(e, "com.ibm.bpe.engine.migration.ProcessRebaser.migrateNavigationExceptions()", "810", new Object[] { mptid, navigationException });
        }
      }
    }
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }  

  /**
   * Rebases every active inline task of the instance to the target template through the human task
   * manager, which must be present. A task with a task template ID is rebased only if the plan
   * maps that ID, and it gets a description from its activity. A task without a template ID is
   * rebased with a null template and description, changing only its application name and PTID.
   */
  private static void migrateTaskInstances(final PIID piid, final PTID ptid,final  MPTID mptid, 
      final EngineNavigationContext engine){
    if (TraceLog.isTracing) {
      TraceLog.entry(piid + " " + ptid + " " + mptid);
    }
    final Tom tom = engine.getTom();
    final HumanTaskManagerPlugin htm = engine.getHumanTaskManagerPlugin();
    Assert.assertion(htm!=null, "htm != null");
    final HumanTaskManagerPluginContext taskContext = new HumanTaskManagerPluginContext(engine);
    
    /*
     * Rebase the active inline tasks
     */
    final ProcessTemplateB targetProcess = tom.getProcessTemplateB(ptid);
    final List<TaskInstance> tasksToBeMigrated = htm.getActiveInlineTaskForProcessInstance(piid, taskContext);
    for (final TaskInstance task:tasksToBeMigrated){
      final TKTID oldTKTID = task.getTKTID();
      if (oldTKTID!=null){
        // The task template mapping comes from the generic getMigrationTargetID lookup and is cast
        // to TKTID.
        final TKTID newTKTID = (TKTID) tom.getMigrationTargetID(oldTKTID, mptid);
        if (newTKTID!=null){
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Instance Migration: Migrate task instance: " + task.getTKIID() + " : " + oldTKTID + "->" + newTKTID);
          }
          final String newDescription = getDescriptionForTask(task, tom);
          htm.rebase(task.getTKIID(), newTKTID, newDescription, targetProcess.getApplicationName(), ptid, taskContext);
        }else{
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Instance Migration: Do not migrate task instance: " + task.getTKIID() + " : " + oldTKTID + "-> Not found");
          }
        }
      }else{   
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Instance Migration: Migrate task instance: " + task.getTKIID() + " no new template this is an adHocTask");
        }
        htm.rebase(task.getTKIID(), null, null, targetProcess.getApplicationName(), ptid, taskContext);
      }
    }
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
  
  
 
  /**
   * Rebases a task named by a request or event only when the human task manager reports it as an
   * invocation task it started itself. Other tasks, and tasks whose template has no mapping, are
   * left alone.
   */
  private static void migrateOTaskInstanceStartedByHTM(final TKIID tkiid, final PTID newPTID,  
      final MPTID mptid, final EngineNavigationContext engine){
    if (TraceLog.isTracing) {
      TraceLog.entry(tkiid);
    }
    final Tom tom = engine.getTom();
    final HumanTaskManagerPlugin htm = engine.getHumanTaskManagerPlugin();
    Assert.assertion(htm!=null, "htm != null");
    final HumanTaskManagerPluginContext taskContext = new HumanTaskManagerPluginContext(engine);
    final ProcessTemplateB targetProcess = tom.getProcessTemplateB(newPTID);
    /*
     * Only invocation tasks started by the human task manager are rebased.
     */
    if (htm.isInvocationTaskStartedByHTM(tkiid, taskContext)){
      final TaskInstance task = tom.getTaskInstance(tkiid, true);
      final TKTID oldTKTID = task.getTKTID();
      final TKTID newTKTID = (TKTID) tom.getMigrationTargetID(oldTKTID, mptid);
      if (newTKTID!=null){
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Instance Migration: Migrate task instance: " + task.getTKIID() + " : " + oldTKTID + "->" + newTKTID);
        }
        final String newDescription = getDescriptionForTask(task, tom);
        htm.rebase(tkiid, newTKTID, newDescription, targetProcess.getApplicationName(), newPTID, taskContext);
      }else{
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Instance Migration: No Migration for task instance: " + task.getTKIID() + " : " + oldTKTID + "-> not found");
        }  
      }
    }
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
  
 
  /**
   * Creates scoped variable instances for those variable templates of a scope instance's STID,
   * under the process instance's current PTID, that have no instance in that scope yet. Example:
   * templates with CTIDs A, B and C, and existing instances for A and C, produce one new instance,
   * for B.
   */
  private static void instantiateVariables(final SIID siid, Tom tom){
    if (TraceLog.isTracing) {
      TraceLog.entry(siid);
    }
    final ScopeInstanceB scopeInstance = tom.getScopeInstanceB(siid, false);
    final PIID piid = scopeInstance.getPIID();
    final STID stid = scopeInstance.getSTID();
    final PTID ptid = tom.getProcessInstanceB(piid, false).getPTID();
    final List variableTemplatesNewTemplate = tom.getVariableTemplatesB(ptid, stid);
    final List variableInstancesNewTemplate = tom.getScopedVariableInstancesB(siid);
    
    Iterator iter = variableInstancesNewTemplate.iterator();
    while (iter.hasNext()) {
      ScopedVariableInstanceB temp =  (ScopedVariableInstanceB) iter.next();
      CTID tempCTID = temp.getCTID();
      Iterator iter2 = variableTemplatesNewTemplate.iterator();
      while(iter2.hasNext()){
        VariableTemplateB tempVarTemp = (VariableTemplateB) iter2.next();
        // Each existing instance removes at most one matching template, and the removal happens on
        // the list returned by getVariableTemplatesB itself.
        if (tempCTID.equals(tempVarTemp.getCTID())){
          iter2.remove();
          break;
        }
      }
    }
    
    iter = variableTemplatesNewTemplate.iterator();
    while (iter.hasNext()) {
      VariableTemplateB temp =  (VariableTemplateB) iter.next();
      // New instances get the scope's SIID; no EHIID or FEIID is set here.
      ScopedVariableInstanceB svi = tom.newScopedVariableInstanceB(temp.getCTID(), piid);
      svi.setSIID(siid);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,  "Instance Migration: Instantiate variables: Created new instance for: " + temp.getName() + " " + temp.getCTID());
      }
    }
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
  
  /**
   * Returns the whole set of OldActivityServiceTemplates for a giver process old version.
   * 
   * @param ptid
   * @param tom
   * @return The List of OldActiviy Service templates, in case they are no service templates
   * an empty list is returned.
   */
  private static List getActivityServiceTemplates(final PTID ptid, final Tom tom) {
      if (TraceLog.isTracing) {
          TraceLog.entry(ptid);
      }
      final ArrayList oldServiceTemplates = new ArrayList();
      final ProcessTemplateB processTemplate = tom.getProcessTemplateB(ptid);
      final List activityTemplates = processTemplate.getActivityTemplatesB(tom);
      
      // Get the old activity service templates for this process
      final Iterator oldActivityTemplatesIterator = activityTemplates.iterator();
      // Service templates are collected activity by activity in template order; each activity may
      // contribute several or none.
      while (oldActivityTemplatesIterator.hasNext()) {
        ActivityTemplateB at = (ActivityTemplateB) oldActivityTemplatesIterator.next();
        
        final List oldSTs = tom.getActivityServiceTemplatesB(at.getATID(), ptid);
        final Iterator oldSTiterator = oldSTs.iterator();
        while (oldSTiterator.hasNext()) { 
          oldServiceTemplates.add(oldSTiterator.next());
        }
      }
      if (TraceLog.isTracing) {
          TraceLog.exit(Integer.valueOf(oldServiceTemplates.size()));
      }

      return oldServiceTemplates;
  }

  /**
   * Create variables added to the new process. This function handles only variables of active scopes.
   * @param process This process should already be migrated to the new template
   * @param mptid
   * @param context
   * @throws EngineScopeInitializationFailureException
   */
  private static void createAddedVariables(final ProcessInstanceB process, final MPTID mptid,
      final EngineNavigationContext context) throws EngineScopeInitializationFailureException {
    if (TraceLog.isTracing) {
        TraceLog.entry();      
    }
    
    final Tom tom = context.getTom();
    // Scope instances in these six states count as active here, and only they can receive added
    // variables.
    final short[] activeStates = { 2, 9, 11, 12, 4, 14 };
    List activeScopes =tom.getScopeInstancesBInState(process.getPIID(), activeStates, false);
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "found " + activeScopes.size() + " active scopes");
    }
  
    // find the list of added variables of the migration plan
    List<MigrationPlanVarTemplate> migrationPlanVarTemplates = tom.getMigrationPlanVariableTemplates(mptid);
    if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, migrationPlanVarTemplates.size() + " variables added");
    }
    
    // Each added variable is created at most once, in the first active scope whose STID equals the
    // variable's target STID. The inner loop also breaks when it decides not to create the
    // variable because its template is derived. A variable whose scope has no active instance is
    // not created.
    for (int i=0, size=migrationPlanVarTemplates.size(); i<size; i++) {
        final MigrationPlanVarTemplate migPlanVarTemplate = migrationPlanVarTemplates.get(i);
        final VariableTemplateB variableTemplate = tom.getVariableTemplateB(migPlanVarTemplate.getTargetCTID());
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Added variable: " + variableTemplate.traceString());
        }
          
        // create the variable in the first active scope instance of its scope template
        for (int j=0, size2=activeScopes.size(); j<size2; j++) {
            ScopeInstanceB scope = (ScopeInstanceB)(activeScopes.get(j));
            if (migPlanVarTemplate.getTargetSTID().equals(scope.getSTID())) { 
                
                if (variableTemplate.getDerived()) {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Do not create derived variable "+variableTemplate.getName());                          
                    }
                    break;
                } 
                // create variable instance
                ScopedVariableInstanceB variable = tom.newScopedVariableInstanceB(variableTemplate.getCTID(), process.getPIID());
                // The new variable takes its SIID, EHIID and FEIID from the scope instance and its
                // queryable flag from the template.
                variable.setSIID(scope.getSIID());
                variable.setEHIID(scope.getEHIID());
                variable.setFEIID(scope.getEnclosingFEIID());
                
                variable.setIsQueryable(variableTemplate.getIsQueryable());
                
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Created variable "+variableTemplate.getName()+" for "+scope.getSIID()+variableTemplate.getMessageTemplate().toString());
                }
                
                // initialize new variable if needed
                if (variableTemplate.getFromSpec() != 0) {
                    // Variables whose template has a nonzero from-spec are initialized right away.
                    // A scopeInitializationFailure fault becomes an
                    // EngineScopeInitializationFailureException that propagates out of rebase; any
                    // other fault ends in an assertion failure.
                    try {
                        BpelVariableHandler.initializeVariable(variable, variableTemplate, context, true);
                    } catch(StandardFaultException e) {
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                        }
                        if ( "scopeInitializationFailure".equals(e.getFaultName())){ //$NON-NLS-1$
                            throw new EngineScopeInitializationFailureException(e.getMessageVariables());
                        } else {
                            Assert.assertion(false, "Invalid branch"); //$NON-NLS-1$
                        }
                    }
                }
                //variable initialization done
                break;  
            }
        }  
    }
    if (TraceLog.isTracing) {
        TraceLog.exit();      
    }
  }
  

  /**
   * Migrates the transition condition values of an inactive activity
   * from an old to a new set of links going into the activity.
   * The new list is determined by comparing the old and new
   * list of link templates.
   * 
   * @param activity
   * @param newATID
   * @param mptid
   * @param context
   * @param tom
   */
  private static void migrateActivityTransitionConditionValues(ActivityInstanceB activity,ATID newATID, MPTID mptid,
      final EngineNavigationContext context, Tom tom) {
    if (TraceLog.isTracing) {
      TraceLog.entry(activity.getATID().toString());      
    }
    // Together the preconditions require an inactive instance that is still on its old ATID, so
    // callers must run this before setATID.
    Assert.precondition(activity.getState() == 1, "activity.getState()==ActivityTemplateB.STATE_INACTIVE");
    Assert.precondition(!activity.getATID().equals(newATID),"!activity.getATID().equals( newATID)");
    
    ActivityTemplateB oldActivityTemplate = activity.getActivityTemplate(tom);
    ActivityTemplateB newActivityTemplate = tom.getActivityTemplateB(newATID);

    TriStateArray oldTransitionConditionValues = activity.getTransCondValues();
    // The new array is sized by the new template's link count. If no link has been evaluated yet,
    // it is stored as constructed and replaces all earlier values.
    TriStateArray newTransitionConditionValues = new TriStateArray(newActivityTemplate.getNumberOfLinks());

    boolean doNotCreateNavigationMessages = false;
    if (activity.getNumberLinksEvaluated() > 0) {   
      List oldIncomingLinkTemplates = oldActivityTemplate.getIncomingLinkTemplatesBOrdered(tom);
      List newIncomingLinkTemplates = newActivityTemplate.getIncomingLinkTemplatesBOrdered(tom);
      
      int dummySequence = -1;
      int tristateConstant = -1;      
      
      boolean triStateSet = false;
      int length = oldTransitionConditionValues.length();

      // Each set value at old index j belongs to the j-th link of the old ordered incoming list.
      // It is moved to the sequence number of the link between the mapped source and the new
      // activity. Example: a value at old index 1 whose new link has sequence number 3 ends up at
      // new index 3.
      for (int j = 0; j < length; j++) {
        if (oldTransitionConditionValues.get(j) != TriStateArray.NOTSET) {
          LinkTemplateB oldLink =  (LinkTemplateB) oldIncomingLinkTemplates.get(j);
          final ATID oldSourceATID = oldLink.getSourceATID(); 
          ActivityTemplateB oldSourceActivityTemplate = tom.getActivityTemplateB(oldSourceATID);
          // Values from kind-54 sources are dropped, and the evaluated count is lowered by one for
          // each dropped value.
          if (oldSourceActivityTemplate.getKind() == 54) {
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "source of link "+j+" is an IOR in gateway activity");          
            }      
            // links from an IOR in gateway are no longer counted as evaluated
            activity.setNumberLinksEvaluated(activity.getNumberLinksEvaluated()-1);
            continue;
          }
          final ATID newSourceATID = tom.getTargetProcessATID(oldSourceATID, mptid);       
          // Every other source must have a mapping, and the new template must link the mapped
          // source to the new activity; both are asserted.
          Assert.assertion(newSourceATID!=null,"newSourceATID!=null");
          ActivityTemplateB newSourceActivityTemplate = tom.getActivityTemplateB(newSourceATID);
          LinkTemplateB newLink = tom.getLinkTemplateB(newSourceActivityTemplate, newActivityTemplate);       
          if (TraceLog.isTracing && newLink==null) {
            TraceLog.trace( TraceLogger.TYPE_DEBUG, "no link found between " + newSourceActivityTemplate.traceString() + " and " + newActivityTemplate.traceString());
          }  
          Assert.assertion(newLink!=null,"newLink!=null");
          newTransitionConditionValues.set(newLink.getSequenceNumber(), oldTransitionConditionValues.get(j));
          if (TraceLog.isTracing) {
            if(newLink.getSequenceNumber()!=j){
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "order number for "+newLink.getName()+" changed from "+j+" to "+newLink.getSequenceNumber());
            }
          }
        }
      }
      // When the new activity has fewer incoming links than the old one and every new slot is
      // filled, an extra continue-link message for the new ATID is queued. It carries the value at
      // index 0 and sequence number 0, and the evaluated count is lowered by one to match it. If
      // any slot is still unset, no message is created.
      if (oldIncomingLinkTemplates.size() > newIncomingLinkTemplates.size()) {
        /*
         * Check if all values of the new array are set otherwise immediate migration
         * of navigation just would replace the BpelContinueLinkMessage3
         * which we might create here with the instance truth. 
         */
        boolean createAdditionalMessage = true;
        for (int i = 0; i < newTransitionConditionValues.length(); i++) {
          if (newTransitionConditionValues.get(i) == TriStateArray.NOTSET) {
            if (TraceLog.isTracing) {
              TraceLog.trace( TraceLogger.TYPE_DEBUG, "Found not set value for " + newActivityTemplate.getATID() + " at index " + i);
            }
            createAdditionalMessage = false;
            break;
          }
        }
        if (createAdditionalMessage) {
          BpelContinueLinkMessage3 bclm = new BpelContinueLinkMessage3(
              activity.getPIID(),
              activity.getEHIID(),
              activity.getEnclosingFEIID(),
              activity.getSIID(),
              newATID,
              newTransitionConditionValues.get(0),
              0);

          bclm.setSourceAIID(activity.getAIID());
          if (TraceLog.isTracing) {
            TraceLog.trace( TraceLogger.TYPE_DEBUG, "Added additional navigation message on external queue for " + activity.getATID()
                + ", " + tristateConstant + ", " + dummySequence);
          }          
          activity.setNumberLinksEvaluated(activity.getNumberLinksEvaluated()-1);
          if (TraceLog.isTracing) {
            TraceLog.trace( TraceLogger.TYPE_DEBUG, "Reduced number of links evaluated to " + activity.getNumberLinksEvaluated() );
          }
          context.addMessage(bclm, -1);
        }
      } 
    }
    try {
      // setTransCondValues is not expected to reject an array built from the new template's link
      // count, so the catch only asserts.
      activity.setTransCondValues(newTransitionConditionValues);
    } catch (InvalidLengthException e) {
      Assert.assertion(false,"Invalid Branch"); //$NON-NLS-1$
    }
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "old array: " + oldTransitionConditionValues.toString() );    
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "new array: " + newTransitionConditionValues.toString() );  
     }  
    if (TraceLog.isTracing) {
      TraceLog.exit();      
    }
  }

    
    /**
     * Finds the description for a rebased task from its parent context: the activity instance's
     * own description, or else its template's. For an event parent, the activity is taken from the
     * event's AIID. An event with a PIID but neither EHTID nor AIID is traced through the request
     * with the same PIID and VTID to its activity. Returns null when no step finds a description.
     */
    private static String getDescriptionForTask(TaskInstance task, final Tom tom) {
    Assert.precondition(task != null, "task != null"); //$NON-NLS-1$ 
    Assert.precondition(tom != null, "Tom != null"); //$NON-NLS-1$
    if (TraceLog.isTracing) {
      TraceLog.entry(task);      
    }
    String answer = null;
    OID parentId = task.getParentContextID();
    if (parentId instanceof AIID) {
      ActivityInstanceB activity = tom.getActivityInstanceB((AIID) parentId, false);
      if (activity != null) {
        answer = activity.getDescription();
        if (answer == null && activity.getATID() != null) {
          ActivityTemplateB activityTemplate = tom.getActivityTemplateB(activity.getATID());
          if (activityTemplate != null) {
            answer = activityTemplate.getDescription();
          }
        }
      }
    } else if (task.getParentContextID() instanceof EIID) {
      EventInstanceB event = tom.getEventInstanceB((EIID) task.getParentContextID(), false);
      if (event != null && event.getAIID() != null) {
        ActivityInstanceB activity = tom.getActivityInstanceB(event.getAIID(), false);
        if (activity != null) {
          answer = activity.getDescription();
          if (answer == null && activity.getATID() != null) {
            ActivityTemplateB activityTemplate = tom.getActivityTemplateB(activity.getATID());
            if (activityTemplate != null) {
              answer = activityTemplate.getDescription();
            }
          }
        }
      } else if (event != null && event.getPIID() != null && event.getEHTID() == null && event.getAIID() == null) {
        ProcessInstanceB processInstance = tom.getProcessInstanceB(event.getPIID(), false);
        if (processInstance != null) {
          // The request's activity instance is looked up in the request's EHIID and FEIID context.
          // If it is missing or has no description, the request's activity template supplies the
          // description.
          RequestInstanceB request = tom.getRequestInstanceB(event.getPIID(), event.getVTID(), false);
          if (request != null && request.getATID() != null) {
            ActivityInstanceB activity = tom.getActivityInstanceB(request.getPIID(), request.getATID(), request.getEHIID(), request.getFEIID(), false);
            if (activity != null) {
              answer = activity.getDescription();
            }
            if (answer == null) {
              answer = tom.getActivityTemplateB(request.getATID()).getDescription();
            }
          }
        }
      }
    }
    if (TraceLog.isTracing) {
      TraceLog.exit(answer);
    }
    return answer;
  }
}
