/*
 * Computes the set of activity instances at which a running process instance currently stands,
 * checks that set against a migration plan, records it, and then moves the instance to the plan's
 * target process template. migrate drives the sequence. First, determineNavigationFront collects
 * the front from active activities, saved and suspended engine messages, partially evaluated
 * inactive activities, and scopes in states 13 and 9. Next, isCompliant rejects the migration if
 * an active scope has no front activity or if a front activity lies behind a blocking change. Then
 * writeMigrationFront persists one MigrationFront row per activity and builds the items handed to
 * state observers, and ProcessRebaser performs the rebase. State observers are notified through
 * the engine's shared observer context before the rebase under the old application's class loader,
 * and after it under the new one. All reads and writes go through the Tom of the given
 * EngineNavigationContext.
 */
package com.ibm.bpe.engine.migration;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.EngineDuplicateCorrelationSetValueException;
import com.ibm.bpe.api.EngineProcessCannotBeMigratedException;
import com.ibm.bpe.api.EngineScopeInitializationFailureException;
import com.ibm.bpe.api.MPTID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessError;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.ChangeGroupImpactTemplate;
import com.ibm.bpe.database.ChangeGroupTemplate;
import com.ibm.bpe.database.LinkTemplateB;
import com.ibm.bpe.database.MigrationFront;
import com.ibm.bpe.database.MigrationPlanTemplate;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.SavedEngineMessageB;
import com.ibm.bpe.database.ScopeInstanceB;
import com.ibm.bpe.database.SuspendedMessageInstanceB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.TriStateArray;
import com.ibm.bpe.deployment.migration.DeltaChangeGroupCalculator;
import com.ibm.bpe.engine.BpelActivityKind;
import com.ibm.bpe.engine.BpelContinueLinkMessage3;
import com.ibm.bpe.engine.BpelContinueSplitLinkEngineMessage;
import com.ibm.bpe.engine.BpelEngineMessage;
import com.ibm.bpe.engine.BpelInvokeFaultHandlerEngineMessage2;
import com.ibm.bpe.engine.BpelMessageContainerEngineMessage;
import com.ibm.bpe.engine.EngineNavigationContext;
import com.ibm.bpe.engine.observer.BpelStateObserver;
import com.ibm.bpe.engine.observer.MigrationFrontItemImpl;
import com.ibm.bpe.engine.observer.StateObserverContextImpl;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.framework.ApplicationClassLoaders;
import com.ibm.bpe.plugins.MigrationFrontItem;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.ExtendedSerializerDeserializer;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * All members are static, and no method keeps state between calls; every call works only on the
 * objects passed in and on what Tom returns.
 */
public final class MigrationHandler
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2009, 2011.\n\n";

  /**
   * Determine ATID of activity instance
   * 
   * @param activity
   *          activity
   * @param engine
   *          engine navigation context
   * @return migate to ATID
   */
  public static ATID determineCurrentAtidIfActivityNotRebased(ActivityInstanceB activity,
                                                              EngineNavigationContext engine)
  {
    // Returns the activity's own ATID while its PTID matches the process instance's PTID.
    // Otherwise the activity still refers to a template other than the instance's current one, so
    // its ATID is resolved by display ID in the current template, giving null when no match of a
    // suitable kind is found.
    if (TraceLog.isTracing)
    {
      TraceLog.entry(activity.getAIID());
    }

    final Tom tom = engine.getTom();
    // This is the default result, returned unchanged when the PTIDs match.
    ATID atid = activity.getATID();

    // The old template supplies both the display ID extension and the kind used for matching
    // below.
    ActivityTemplateB oldActivityTemplate = activity.getActivityTemplate(tom);

    ActivityTemplateB newActivityTemplate = null;

    // The process instance is read for its current PTID; a missing instance fails the assertion
    // instead of producing a null result.
    ProcessInstanceB instance = tom.getProcessInstanceB(activity.getPIID(), false);
    Assert.assertion(instance != null, "process!=null");

    // Check if activity has been rebased
    if (!activity.getPTID().equals(instance.getPTID()))
    {
      // Look up the activity template by its display ID in the current process template.
      // The display ID is supposed to be unique in the template and in the migration front.
      String bpelIdExt = oldActivityTemplate.getDisplayIdExt();

      // The candidates are all templates of the instance's current PTID that have the same display
      // ID extension as the activity's old template; the size of this list selects the case below.
      List activityTemplates = tom.getActivityTemplatesBById(instance.getPTID(), bpelIdExt);

      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Number of activities with same display ID: " + activityTemplates.size());
      }

      // With no candidate the activity has no counterpart under this display ID, so null is
      // returned.
      if (activityTemplates.size() == 0)
      {
        // The bpelIdExt changed in the new template
        atid = null;
      }
      else if (activityTemplates.size() == 1)
      {
        // Exactly one candidate is taken without comparing kinds.
        newActivityTemplate = (ActivityTemplateB) activityTemplates.get(0);
        atid = newActivityTemplate.getATID();
      }
      else if (activityTemplates.size() == 2)
      {
        // With two candidates, the one whose kind equals the old template's kind is chosen, trying
        // index 0 first. Example: old kind K with candidates [kind J, kind K] gives the ATID at
        // index 1, while [J, J] gives null.
        newActivityTemplate = (ActivityTemplateB) activityTemplates.get(0);

        if (oldActivityTemplate.getKind() == newActivityTemplate.getKind())
        {
          atid = newActivityTemplate.getATID();
        }
        else
        {
          // use the other one
          newActivityTemplate = (ActivityTemplateB) activityTemplates.get(1);
          if (oldActivityTemplate.getKind() == newActivityTemplate.getKind())
          {
            atid = newActivityTemplate.getATID();
          }
          else
          {
            atid = null;
          }
        }
      }
      else
        Assert.assertion(true, "invalid branch");
    }
    if (TraceLog.isTracing)
    {
      TraceLog.exit(atid);
    }
    return atid;
  }

  /**
   * Migrate process to a new template
   * 
   * @param process
   *          process instance
   * @param migrationPlan
   *          migration plan template
   * @param engine
   *          engine navigation context
   */
  public static void migrate(ProcessInstanceB process,
                             MigrationPlanTemplate migrationPlan,
                             EngineNavigationContext engine) throws EngineProcessCannotBeMigratedException,
                                                            EngineScopeInitializationFailureException,
                                                            EngineDuplicateCorrelationSetValueException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(process.getPIID());
    }

    // This Tom is used for every lookup in the method and is also passed to both observer
    // notifications.
    Tom tom = engine.getTom();

    // With tracing on, the changes of every change group in the plan are logged before anything is
    // modified.
    if (TraceLog.isTracing)
    {
      List<ChangeGroupTemplate> cgts = tom.getChangeGroupTemplates(migrationPlan.getMPTID());
      Iterator<ChangeGroupTemplate> cgtsIter = cgts.iterator();
      while (cgtsIter.hasNext())
      {
        ChangeGroupTemplate changeGroupTemplate = cgtsIter.next();
        TraceLog.trace(TraceLogger.TYPE_DEBUG, changeGroupTemplate.getChanges());
      }
    }

    // set up various information for the observers
    ProcessTemplateB oldTemplate = process.getProcessTemplate(tom);
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Old template: " + oldTemplate.traceString());
    }
    // The old template's PTID, valid-from and application name are captured as strings ahead of
    // the rebase and are used in the post-rebase notification.
    String oldPtid = oldTemplate.getPTID().toString();
    String oldValidFrom = oldTemplate.getValidFrom().toString();
    String oldApplicationName = oldTemplate.getApplicationName();
    // The target template comes from the plan; its name and valid-from string also go into the
    // exception raised for a non-compliant instance.
    ProcessTemplateB newTemplate = tom.getProcessTemplateB(migrationPlan.getTargetPTID());
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "New template: " + newTemplate.traceString());
    }
    String newPtid = newTemplate.getPTID().toString();
    String newValidFrom = newTemplate.getValidFrom().toString();
    String newApplicationName = newTemplate.getApplicationName();

    // Determine navigation front
    Collection<ActivityInstanceB> navigationFront = determineNavigationFront(process,
                                                                             migrationPlan.getMPTID(),
                                                                             engine);

    // Compliance is checked on the front exactly as determineNavigationFront returned it; the
    // expansion of kind-54 activities happens only later, inside writeMigrationFront.
    boolean compliant = isCompliant(migrationPlan.getMPTID(), process, navigationFront, engine);
    if (!compliant)
    {
      // At this point nothing has been written for the migration. The exception carries the
      // process name, the target template name and the target valid-from string.
      throw new EngineProcessCannotBeMigratedException(new Object[]
      { process.getName(), newTemplate.getName(), newValidFrom});
    }

    // The source template passed here is read before the rebase, so it is the same template as
    // oldTemplate, and its links drive the kind-54 expansion.
    List<MigrationFrontItem> migrationFrontItems = writeMigrationFront(navigationFront,
                                                                       migrationPlan.getMPTID(),
                                                                       process.getProcessTemplate(tom),
                                                                       engine);

    // Notify observers that the migration has been triggered
    ClassLoader parentClassLoader = null;
    // The observer context is taken from the engine and shared by both notifications; the second
    // block reuses the reference set here, which is non-null whenever control reaches the rebase.
    StateObserverContextImpl sopCtx = null;
    try
    {
      // The loader returned here is what the finally block restores as the thread's context class
      // loader; the old application's name selects the loader for the triggered notification.
      parentClassLoader = ApplicationClassLoaders.setBFMApplicationClassLoader(oldApplicationName);
      sopCtx = (StateObserverContextImpl) engine.getStateObserverContext();
      // The target PTID, valid-from and front items are set before the triggered notification and
      // set back to null after it returns normally, so the context no longer carries them for the
      // rebase.
      sopCtx.setMigratedToPTID(newPtid);
      sopCtx.setMigratedToValidFrom(newValidFrom);
      sopCtx.setMigrationFront(migrationFrontItems);

      BpelStateObserver.processMigrationTriggered(process, tom, sopCtx);

      sopCtx.setMigratedToPTID(null);
      sopCtx.setMigratedToValidFrom(null);
      sopCtx.setMigrationFront(null);

    }
    finally
    {
      // A null loader means nothing needs restoring. Otherwise the loader is set back inside
      // doPrivileged, so the call runs with this code's own permissions when a security manager is
      // active.
      if (parentClassLoader != null)
      {
        final ClassLoader pCl = parentClassLoader;
        AccessController.doPrivileged(new PrivilegedAction()
        {
          @Override
          public Object run()
          {
            Thread.currentThread().setContextClassLoader(pCl);
            return null;
          }
        });
        parentClassLoader = null;
      }
    }

    // The rebase runs between the two notifications and only after the front rows exist. It
    // receives the unexpanded front, which is the same collection isCompliant checked.
    ProcessRebaser.rebase(process, migrationPlan, navigationFront, engine);

    try
    {
      // After the rebase, the new application's loader is active for the processMigrated
      // notification and is replaced again in the finally block.
      parentClassLoader = ApplicationClassLoaders.setBFMApplicationClassLoader(newApplicationName);

      // The post-migration notification carries the source PTID and valid-from captured before the
      // rebase, together with the same front items as the triggered notification.
      sopCtx.setMigratedFromPTID(oldPtid);
      sopCtx.setMigratedFromValidFrom(oldValidFrom);
      sopCtx.setMigrationFront(migrationFrontItems);

      BpelStateObserver.processMigrated(process, tom, sopCtx);

      sopCtx.setMigratedFromPTID(null);
      sopCtx.setMigratedFromValidFrom(null);
      sopCtx.setMigrationFront(null);

    }
    finally
    {
      if (parentClassLoader != null)
      {
        final ClassLoader pCl = parentClassLoader;
        AccessController.doPrivileged(new PrivilegedAction()
        {
          @Override
          public Object run()
          {
            Thread.currentThread().setContextClassLoader(pCl);
            return null;
          }
        });
        parentClassLoader = null;
      }
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }

  private static Collection<ActivityInstanceB> updateNavigationFrontForGFlow(Collection<ActivityInstanceB> navigationFront,
                                                                             ProcessTemplateB process,
                                                                             Tom tom)
  {
    // Replaces every front activity whose template is of kind 54 by the persisted instances of the
    // sources of its incoming links, following chains of such activities; other activities are
    // looked up again by their own ATID. Each lookup uses the front activity's PIID, EHIID and
    // enclosing FEIID, and an instance already in the result is not added again.
    if (TraceLog.isTracing)
    {
      TraceLog.entry(Integer.valueOf(navigationFront.size()));
    }
    ArrayList<ActivityInstanceB> result = new ArrayList<ActivityInstanceB>();
    // All link templates of the given process template are scanned for each kind-54 template, so
    // the work grows with the number of links times the number of replacements.
    List<LinkTemplateB> links = process.getLinkTemplatesB(tom);
    for (ActivityInstanceB ai : navigationFront)
    {
      // Null entries in the front are skipped.
      if (ai == null)
        continue;
      boolean iorFound = true;
      // This is the working list of templates for one front activity; it starts with the
      // activity's own template.
      List<ActivityTemplateB> resultTemp = new ArrayList<ActivityTemplateB>();
      resultTemp.add(tom.getActivityTemplateB(ai.getATID()));
      // Full passes repeat while a pass replaced something; the pass after the last replacement
      // finds no kind-54 template and ends the loop.
      while (iorFound)
      {
        iorFound = false;
        for (int i = 0; i < resultTemp.size(); i++)
        {
          ActivityTemplateB at = resultTemp.get(i);
          // replace activities of kind 54 by the sources of their incoming links
          if (at.getKind() == 54)
          {
            if (TraceLog.isTracing)
            {
              TraceLog.trace(TraceLogger.TYPE_DEBUG,
                             "Removed from navigation front: "
                                             + DeltaChangeGroupCalculator.criticalToString(at, tom));
            }
            // Every link whose target is this template contributes its source template, appended
            // to the end of the list. The current pass therefore also examines it, so a source
            // that is itself kind 54 is replaced later in the same pass.
            for (LinkTemplateB link : links)
            {
              if (link.getTargetATID().equals(at.getATID()))
              {
                ActivityTemplateB sourceAt = tom.getActivityTemplateB(link.getSourceATID());
                resultTemp.add(sourceAt);
                if (TraceLog.isTracing)
                {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                 "Added to navigation front: "
                                                 + DeltaChangeGroupCalculator.criticalToString(sourceAt, tom));
                }
              }
            }
            // Removing index i shifts the remaining entries left, and i-- makes the loop revisit
            // that index. Example: [G], with G of kind 54 fed by S1 and S2, becomes [G,S1,S2],
            // then [S1,S2], and S1 is examined next. A kind-54 template with no incoming links
            // simply disappears.
            resultTemp.remove(i);
            iorFound = true;
            i--;
          }
        }
        // Instances are looked up after every pass, including the final one. The contains check
        // keeps repeated lookups from adding an instance twice, and templates with no persisted
        // instance in this context are dropped.
        if (resultTemp.size() > 0)
        {
          for (ActivityTemplateB at : resultTemp)
          {
            ActivityInstanceB tempAi = tom.getActivityInstanceB(ai.getPIID(),
                                                                at.getATID(),
                                                                ai.getEHIID(),
                                                                ai.getEnclosingFEIID(),
                                                                false);
            if (tempAi != null && !result.contains(tempAi))
            {
              result.add(tempAi);
            }
          }
        }
      }
    }
    if (TraceLog.isTracing)
    {
      TraceLog.exit(Integer.valueOf(result.size()));
    }
    return result;
  }

  private static List<ActivityInstanceB> getActivitiesByTargetIORGateway(AIID targetIOR,
                                                                         PIID piid,
                                                                         Tom tom)
  {
    // Returns the activity instances of the process whose getTargetIORAIID equals targetIOR,
    // except those whose template has a generatedBy value. The list obtained from Tom is filtered
    // in place through its iterator.
    if (TraceLog.isTracing)
      TraceLog.entry(targetIOR);
    List<ActivityInstanceB> result = new ArrayList<ActivityInstanceB>();
    result = tom.getActivityInstancesB(piid);
    Iterator<ActivityInstanceB> iter = result.iterator();
    while (iter.hasNext())
    {
      ActivityInstanceB ai = iter.next();
      // targetIOR is the receiver of equals, so instances whose own value is null are removed.
      if (!targetIOR.equals(ai.getTargetIORAIID()))
      {
        iter.remove();
        continue;
      }
      ActivityTemplateB at = tom.getActivityTemplateB(ai.getATID());
      // Instances of templates with a generatedBy value are dropped even when their target
      // matches.
      if (at.getGeneratedBy() != null)
      {
        iter.remove();
      }
    }
    if (TraceLog.isTracing)
      TraceLog.exit(Integer.valueOf(result.size()));
    return result;
  }

  public static Collection<ActivityInstanceB> determineNavigationFront(ProcessInstanceB process,
                                                                       MPTID mptid,
                                                                       EngineNavigationContext engine)
  {
    // Builds the navigation front in six steps that all write into one map keyed by AIID. An
    // activity reached by several routes is therefore kept once, with the instance object that was
    // stored first.
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }
    Tom tom = engine.getTom();

    @SuppressWarnings("unused")
    UTCDate date = new UTCDate();
    Collection<ActivityInstanceB> result = null;

    // The first step fills an empty map, and each later step checks containsKey before putting, so
    // the first instance stored for an AIID is the one that stays.
    HashMap<AIID, ActivityInstanceB> navigationFrontMap = new HashMap<AIID, ActivityInstanceB>();

    ActivityInstanceB activity;

    // One deserializer serves all saved messages of the process.
    ExtendedSerializerDeserializer serializer = new ExtendedSerializerDeserializer();

    BpelEngineMessage engineMessage = null;

    // Step 1: every activity returned as active enters the front unconditionally.
    List activeActivities = tom.getActivityInstancesBInActiveStates(process.getPIID(), true);

    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "found " + activeActivities.size()
                                             + " activities in running state");
    }

    // 1st process running activities
    int size = activeActivities.size();
    for (int i = 0; i < size; i++)
    {
      activity = (ActivityInstanceB) activeActivities.get(i);

      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, " add " + activity.traceString());
      }

      navigationFrontMap.put(activity.getAIID(), activity);
    }

    // 2nd process saved engine messages
    List savedEngineMessages = tom.getSavedEngineMessages(process.getPIID(), false);

    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "found " + savedEngineMessages.size()
                                             + " saved engine messages");
    }
    for (int j = 0; j < savedEngineMessages.size(); j++)
    {
      SavedEngineMessageB savedEngineMessage = (SavedEngineMessageB) savedEngineMessages.get(j);

      // A saved message is stored either serialized in the byte field or as an object; the byte
      // form is used whenever it is present.
      byte[] ba = savedEngineMessage.getEngineMessageS();

      if (ba != null)
      {
        try
        {
          // A message that cannot be deserialized aborts the whole front calculation. The failure
          // is recorded through FFDC with the process and the message key, then rethrown as
          // ProcessError.
          engineMessage = (BpelEngineMessage) serializer.deserialize(ba);

        }
        catch (Throwable exc)
        {
          FFDCFilter.processException(exc,
                                      "com.ibm.bpe.engine.migration.MigrationHandler.determineMigrationFront",
                                      "123", new Object[]
                                      { process, savedEngineMessage.getPKID()});
          throw new ProcessError(exc);
        }
      }
      else
      {
        // If the object form is also null, engineMessage is null, matches neither type test below,
        // and addSingleMessage adds nothing.
        engineMessage = (BpelEngineMessage) savedEngineMessage.getEngineMessageL();
      }

      // Process message

      if (engineMessage instanceof BpelMessageContainerEngineMessage)
      {
        addContainerMessage((BpelMessageContainerEngineMessage) engineMessage,
                            navigationFrontMap,
                            engine);
      }
      else
      {
        // simple, non-container message
        addSingleMessage(engineMessage, navigationFrontMap, engine);
      }

    }

    // 3rd move on suspended messages
    List suspendedMessageInstances = process.getSuspendedMessageInstancesB(tom);

    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "found " + suspendedMessageInstances.size()
                                             + " suspended messages");
    }
    for (int j = 0; j < suspendedMessageInstances.size(); j++)
    {
      SuspendedMessageInstanceB suspendedMessage = (SuspendedMessageInstanceB) suspendedMessageInstances.get(j);

      // Step 3: suspended messages are handled like saved ones, but they are always read in object
      // form.
      engineMessage = (BpelEngineMessage) suspendedMessage.getEngineMessage();

      if (engineMessage instanceof BpelMessageContainerEngineMessage)
      {
        addContainerMessage((BpelMessageContainerEngineMessage) engineMessage,
                            navigationFrontMap,
                            engine);
      }
      else
      {
        // simple, non-container message
        addSingleMessage(engineMessage, navigationFrontMap, engine);
      }

    }

    // 4th process not yet evaluated activities within running scopes
    short[] inactiveState =
    { 1};

    // Step 4 considers only instances in state 1, and of those only the ones with at least one
    // evaluated incoming link.
    List inactiveActivities = tom.getActivityInstanceBInState(process.getPIID(),
                                                              inactiveState,
                                                              false);

    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "found " + inactiveActivities.size()
                                             + " inactive activities");
    }
    size = inactiveActivities.size();
    for (int i = 0; i < size; i++)
    {
      activity = (ActivityInstanceB) inactiveActivities.get(i);

      // An activity with no evaluated links contributes nothing, so a state-1 activity that no
      // link has reached yet stays out of the front.
      if (activity.getNumberLinksEvaluated() > 0)
      {
        ActivityTemplateB activityTemplate = activity.getActivityTemplate(tom);
        // Activities of kind 50 are never added by this step, even when they have evaluated links.
        if (activityTemplate.getKind() == 50)
        {
          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Inactive forEach not part of migration front");
          }
        }
        else
        {
          // check the state of the enclosing scope
          ScopeInstanceB scope = activity.getScopeInstanceB(tom, false);
          // The predecessors are used when the activity has no scope instance, when its scope is
          // in state 2 and its affiliation is 1, or when its scope is in state 9 and its
          // affiliation is 2. Example: scope state 9 with affiliation 1 skips the activity.
          if (scope == null
              || (scope.getState() == 2 && activityTemplate.getAffiliation() == 1)
              || (scope.getState() == 9 && activityTemplate.getAffiliation() == 2))
          {
            if (TraceLog.isTracing)
            {
              TraceLog.trace(TraceLogger.TYPE_DEBUG,
                             "Add finished predecessors of activity " + activity.traceString());
            }

            // set transCondValues can help us to figure out which links have been evaluated.
            List incommingLinks = activityTemplate.getIncomingLinkTemplatesBOrdered(tom);

            // transCondValues and the ordered incoming link list must be index-aligned: entry j
            // describes link j, so the link list needs at least as many entries as transCondValues
            // has.
            TriStateArray transCondValues = activity.getTransCondValues();
            int size2 = transCondValues.length();

            // a transCondValue of 0 means that the link has not been evaluated
            for (int j = 0; j < size2; j++)
            {
              int transCondValue = transCondValues.get(j);
              // Example: the values [0, v, 0] with v non-zero inspect only link 1, because links 0
              // and 2 are not yet evaluated.
              if (transCondValue != 0)
              {
                // evaluated, identify source
                LinkTemplateB linkTemplate = (LinkTemplateB) incommingLinks.get(j);

                // Inbound links and links with an outbound ATID are the ones the trace reports as
                // crossing links; they are skipped.
                if (!linkTemplate.getIsInboundLink() && linkTemplate.getOutboundATID() == null)
                {
                  // The source instance is searched with this activity's PIID, EHIID and enclosing
                  // FEIID, so only a source in that same context counts.
                  ActivityInstanceB sourceActivity = tom.getActivityInstanceB(activity.getPIID(),
                                                                              linkTemplate.getSourceATID(),
                                                                              activity.getEHIID(),
                                                                              activity.getEnclosingFEIID(),
                                                                              false);

                  if (sourceActivity != null)
                  {
                    // find activity instance of source
                    if (!navigationFrontMap.containsKey(sourceActivity.getAIID()))
                    {
                      if (TraceLog.isTracing)
                      {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, " add " + sourceActivity.traceString());
                      }
                      navigationFrontMap.put(sourceActivity.getAIID(), sourceActivity);
                    }
                  }
                  else
                  {
                    // Source activity is not persisted, add the inactive activity instead
                    if (TraceLog.isTracing)
                    {
                      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Activity "
                                                             + linkTemplate.getSourceATID()
                                                             + " is not persisted, add inactive activity");
                    }
                    // When the source has no persisted instance, the waiting activity itself is
                    // added in its place; with several unpersisted sources it is still added only
                    // once.
                    if (!navigationFrontMap.containsKey(activity.getAIID()))
                    {
                      if (TraceLog.isTracing)
                      {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, " add " + activity.traceString());
                      }
                      navigationFrontMap.put(activity.getAIID(), activity);
                    }
                  }
                }
                else if (TraceLog.isTracing)
                {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "Ignore incomming crossing link");
                }
              }
            }
          }
        }
      }
    } // end for further inactive activities

    short[] finishingStates =
    { 13};

    // Step 5: for each scope in state 13, the instance of its scope begin activity under the
    // scope's EHIID and enclosing FEIID is added, and that instance must exist.
    List finishingScopes = tom.getScopeInstancesBInState(process.getPIID(), finishingStates, false);

    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "found " + finishingScopes.size()
                                             + " scopes in finishing state");
    }

    // add begin activity of scope
    size = finishingScopes.size();
    for (int i = 0; i < size; i++)
    {
      ScopeInstanceB scope = (ScopeInstanceB) finishingScopes.get(i);

      ATID atid = scope.getScopeTemplateB(tom).getScopeBeginActivityTemplateB(tom).getATID();

      ActivityInstanceB scopeActivity = tom.getActivityInstanceB(process.getPIID(),
                                                                 atid,
                                                                 scope.getEHIID(),
                                                                 scope.getEnclosingFEIID(),
                                                                 false);
      Assert.assertion(scopeActivity != null, "scopeActivity!=null");
      if (!navigationFrontMap.containsKey(scopeActivity.getAIID()))
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, " add " + scopeActivity.traceString());
        }
        navigationFrontMap.put(scopeActivity.getAIID(), scopeActivity);
      }

    }

    short[] failingStates =
    { 9};

    // Step 6 reads the state-9 scopes once and uses the list twice: first to add begin activities,
    // then to prune the front.
    List failingScopes = tom.getScopeInstancesBInState(process.getPIID(), failingStates, false);

    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "found " + failingScopes.size()
                                             + " scopes in failing state");
    }

    // add begin activity of scope
    size = failingScopes.size();
    for (int i = 0; i < size; i++)
    {
      ScopeInstanceB scope = (ScopeInstanceB) failingScopes.get(i);

      // scope is waiting for enclosed scopes or subprocesses
      if (scope.getAwaitedScopes() > 0 || scope.getAwaitedSubProcesses() > 0)
      {

        // Only state-9 scopes still awaiting enclosed scopes or subprocesses get their begin
        // activity added, and that begin activity must be persisted.
        ATID atid = scope.getScopeTemplateB(tom).getScopeBeginActivityTemplateB(tom).getATID();
        ActivityInstanceB scopeActivity = tom.getActivityInstanceB(process.getPIID(),
                                                                   atid,
                                                                   scope.getEHIID(),
                                                                   scope.getEnclosingFEIID(),
                                                                   false);

        Assert.assertion(scopeActivity != null, "scopeActivity!=null");
        if (!navigationFrontMap.containsKey(scopeActivity.getAIID()))
        {
          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, " add " + scopeActivity.traceString());
          }
          navigationFrontMap.put(scopeActivity.getAIID(), scopeActivity);
        }

      }
    }

    // remove activities of scopes enclosed by failing scopes that wait for scopes or subprocesses

    result = navigationFrontMap.values();

    // result is the live values view of the map, so iter.remove() below also deletes the map
    // entry; the view is what gets returned, in HashMap iteration order.
    size = failingScopes.size();
    for (int i = 0; i < size; i++)
    {
      ScopeInstanceB scope = (ScopeInstanceB) failingScopes.get(i);

      // Pruning runs after every addition, so it removes front activities from all earlier steps
      // whose SIID equals that of any scope returned by getEnclosedScopeInstancesB for a waiting
      // state-9 scope.
      if (scope.getAwaitedScopes() > 0 || scope.getAwaitedSubProcesses() > 0)
      {
        List enclosedScopes = scope.getEnclosedScopeInstancesB(tom);

        int size2 = enclosedScopes.size();
        for (int j = 0; j < size2; j++)
        {
          ScopeInstanceB enclosedScope = (ScopeInstanceB) enclosedScopes.get(j);

          // Remove all activities the scope encloses.
          for (Iterator<ActivityInstanceB> iter = result.iterator(); iter.hasNext();)
          {
            ActivityInstanceB activityInMigFront = iter.next();

            if (activityInMigFront.getSIID().equals(enclosedScope.getSIID()))
            {
              if (TraceLog.isTracing)
              {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, " remove " + activityInMigFront.getAIID());
              }
              iter.remove();
            }
          }
        }
      }
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
    return result;
  }

  private static List<MigrationFrontItem> writeMigrationFront(Collection<ActivityInstanceB> navigationFrontActivities,
                                                              MPTID mptid,
                                                              ProcessTemplateB sourceProcess,
                                                              EngineNavigationContext engine)
  {
    // Expands the front for kind-54 activities, then derives for each activity the state recorded
    // for the migration. It writes one MigrationFront row keyed by PIID, plan and AIID, and builds
    // the matching item for observers; the returned list has one item per expanded activity, in
    // the expanded collection's order.
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }

    Tom tom = engine.getTom();

    Collection<ActivityInstanceB> navigationFrontNew = updateNavigationFrontForGFlow(navigationFrontActivities,
                                                                                     sourceProcess,
                                                                                     tom);

    // timestamp for activities of migration front
    UTCDate now = new UTCDate();

    // Items are appended in the same order the rows are written, and every row gets the single
    // timestamp taken before the loop.
    List<MigrationFrontItem> migrationFrontItems = new ArrayList<MigrationFrontItem>(10);

    for (Iterator<ActivityInstanceB> iter = navigationFrontNew.iterator(); iter.hasNext();)
    {
      ActivityInstanceB activity = iter.next();

      ActivityTemplateB activityTemplate = activity.getActivityTemplate(tom);
      ATID sourceATID = null;
      ATID targetATID = null;
      // state starts as the instance's own state and is overridden below for scope begin, complex
      // begin and scope end activities. This derived value, not the instance state, is written and
      // decides how the target ATID is found.
      int state = activity.getState();
      if (activityTemplate.getKind() == ActivityTemplateB.KIND_SCOPE)
      {
        ScopeInstanceB scope = tom.getScopeInstanceB(activity.getPIID(),
                                                     activityTemplate.getImplementsSTID(),
                                                     activity.getEHIID(),
                                                     activity.getEnclosingFEIID(),
                                                     false);
        // state of scope begin activity is derived from the scope state
        switch (scope.getState())
        {
          // STATE_FAILED must differ from 9 and 13, because duplicate case labels would not
          // compile. The mapping is STATE_FAILED to 6, 9 to 10 and 13 to 3; any other scope state
          // keeps the activity's own state.
          case ScopeInstanceB.STATE_FAILED:
          {
            state = 6;
            break;
          }
          case 9:
          {
            state = 10;
            break;
          }
          case 13:
          {
            state = 3;
            break;
          }
        }

        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Scope begin activity. Change state from "
                                                 + activity.getState() + " to " + state);
        }
      }
      else if (BpelActivityKind.isComplexKindBegin(activityTemplate.getKind())
               && state == 5)
      {
        // A complex begin activity in state 5 is written as state 3, so its target ATID comes from
        // the plan instead of staying the source ATID.
        state = 3;
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Complex begin activity. Change state from "
                                                 + activity.getState() + " to " + state);
        }
      }
      else if (BpelActivityKind.isComplexKindEnd(activityTemplate.getKind()))
      {
        // If activity is the end activity of a complex construct replace instance by instance if the
        // corresponding begin activity
        ActivityTemplateB beginTemplate = BpelActivityKind.getComplexKindBegin(activityTemplate, tom);
        // The row is written for the begin instance found under the same PIID, EHIID and enclosing
        // FEIID; if that instance is not persisted, the end activity is kept. activityTemplate
        // still holds the end template afterwards, while the AIID, source ATID, display ID and
        // name come from the replacement.
        ActivityInstanceB beginActivity = tom.getActivityInstanceB(activity.getPIID(),
                                                                   beginTemplate.getATID(),
                                                                   activity.getEHIID(),
                                                                   activity.getEnclosingFEIID(),
                                                                   false);
        if (beginActivity != null)
        {
          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Complex end activity. Replace be complex begin activity "
                                                   + activity.traceString());
          }
          activity = beginActivity;
        }
        else
        {
          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Activity " + beginTemplate.getATID()
                                                   + " is not persisted");
          }
        }
        // For a scope end activity whose scope is in STATE_FAILED, state becomes 6, which makes
        // the source ATID also the target ATID; the scope instance must exist.
        if (activityTemplate.getKind() == ActivityTemplateB.KIND_SCOPE_END)
        {
          ScopeInstanceB scope = tom.getScopeInstanceB(activity.getPIID(),
                                                       activityTemplate.getImplementsSTID(),
                                                       activity.getEHIID(),
                                                       activity.getEnclosingFEIID(),
                                                       false);
          Assert.assertion(scope != null, "scope!=null");
          if (scope.getState() == ScopeInstanceB.STATE_FAILED)
          {
            state = 6;

            if (TraceLog.isTracing)
            {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "Scope end activity. Change state from "
                                                     + activity.getState() + " to " + state);
            }
          }
        }
      }
      // The new row records the derived state together with the instance's own sub state and stop
      // reason.
      MigrationFront migrationFront = tom.newMigrationFront(activity.getPIID(),
                                                            mptid,
                                                            activity.getAIID());

      migrationFront.setState(state);
      migrationFront.setSubState(activity.getSubState());
      migrationFront.setStopReason(activity.getStopReason());

      sourceATID = activity.getATID();
      // States 5, 6 and 7 keep the source ATID as the target; any other state is mapped to the
      // target template through the plan, and the result must be non-null. Example: a scope begin
      // activity in scope state 13 gets state 3 and a plan-mapped target, while in STATE_FAILED it
      // gets 6 and targets its own ATID.
      if (state == 5 || state == 6 || state == 7)
        targetATID = sourceATID;
      else
        targetATID = tom.getTargetProcessATID(activity.getATID(), mptid);

      Assert.assertion(targetATID != null, "targetATID!=null");

      migrationFront.setSourceATID(sourceATID);
      migrationFront.setTargetATID(targetATID);
      migrationFront.setMigrationTime(now);

      // create an item to be handed to observers
      MigrationFrontItemImpl migrationFrontItem = new MigrationFrontItemImpl();
      // The item mirrors the row with string IDs, plus the display ID extension and name of the
      // template of the activity actually recorded; migrate hands these items to the observers in
      // both notifications.
      migrationFrontItem.setActivityInstanceID(activity.getAIID().toString());
      migrationFrontItem.setActivityState(state);
      migrationFrontItem.setActivitySubState(activity.getSubState());
      migrationFrontItem.setActivityStopReason(activity.getStopReason());
      migrationFrontItem.setBpelID(activity.getActivityTemplate(tom).getDisplayIdExt());
      migrationFrontItem.setActivityTemplateName(activity.getActivityTemplate(tom).getName());
      migrationFrontItem.setActivitySourceTemplateID(sourceATID.toString());
      migrationFrontItem.setActivityTargetTemplateID(targetATID.toString());
      migrationFrontItems.add(migrationFrontItem);

      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "aiid " + activity.getAIID() + " sourceATID "
                                               + activity.getATID() + " targetATID " + targetATID);
      }
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
    return migrationFrontItems;
  } // end writeMigrationFront

  /**
   * Adds a container message`s first message and all remaining messages to the navigation front.
   * 
   * @param containerMessage
   *          the message to be added
   * @param navigationFrontMap
   *          the navigation front
   * @param engine
   *          the engine navigation context
   */
  private static void addContainerMessage(BpelMessageContainerEngineMessage containerMessage,
                                          HashMap<AIID, ActivityInstanceB> navigationFrontMap,
                                          EngineNavigationContext engine)
  {
    // The first message is required. The remaining messages follow in list order, each going
    // through addSingleMessage, so all of them share its put-if-absent rule.
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }
    // process first message
    BpelEngineMessage engineMessage = containerMessage.getFirstMessage();
    Assert.assertion(engineMessage != null, "engineMessage!=null");
    addSingleMessage(engineMessage, navigationFrontMap, engine);

    // process all remaining messages
    List messages = containerMessage.getRemainingMessages();
    // An empty remaining list adds nothing beyond the first message.
    int size = messages.size();
    for (int i = 0; i < size; i++)
    {
      addSingleMessage(((BpelEngineMessage) messages.get(i)), navigationFrontMap, engine);
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }

  }

  /**
   * Adds a message to the navigation front.
   * 
   * @param engineMessage
   *          the message to be added
   * @param navigationFrontMap
   *          the navigation front
   * @param engine
   *          the engine navigation context
   */
  private static void addSingleMessage(BpelEngineMessage engineMessage,
                                       HashMap<AIID, ActivityInstanceB> navigationFrontMap,
                                       EngineNavigationContext engine)
  {
    // Only three message types contribute. BpelContinueLinkMessage3 and
    // BpelContinueSplitLinkEngineMessage must carry a source AIID, while
    // BpelInvokeFaultHandlerEngineMessage2 may lack one and is then only traced. Any other type,
    // or null, leaves the map unchanged.
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }

    if (engineMessage instanceof BpelContinueLinkMessage3)
    {
      AIID aiid = ((BpelContinueLinkMessage3) engineMessage).getSourceAIID();

      Assert.assertion(aiid != null, "aiid!=null");

      // The instance is read before the containsKey check, so it is loaded even when the AIID is
      // already present; in that case the earlier map entry is kept.
      ActivityInstanceB activity = engine.getTom().getActivityInstanceB(aiid, true);

      if (!navigationFrontMap.containsKey(aiid))
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "add " + activity.traceString());
        }
        navigationFrontMap.put(aiid, activity);
      }
    }

    else if (engineMessage instanceof BpelContinueSplitLinkEngineMessage)
    {
      AIID aiid = ((BpelContinueSplitLinkEngineMessage) engineMessage).getSourceAIID();
      Assert.assertion(aiid != null, "aiid!=null");

      ActivityInstanceB activity = engine.getTom().getActivityInstanceB(aiid, true);

      if (!navigationFrontMap.containsKey(aiid))
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "add " + activity.traceString());
        }
        navigationFrontMap.put(aiid, activity);
      }
    }
    else if (engineMessage instanceof BpelInvokeFaultHandlerEngineMessage2)
    {
      AIID aiid = ((BpelInvokeFaultHandlerEngineMessage2) engineMessage).getSourceAIID();
      // A null AIID is accepted for this message type and only traced.
      if (aiid != null)
      {
        ActivityInstanceB activity = engine.getTom().getActivityInstanceB(aiid, true);

        if (!navigationFrontMap.containsKey(aiid))
        {
          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "add " + activity.traceString());
          }
          navigationFrontMap.put(aiid, activity);
        }
      }
      else
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                         "BpelInvokeFaultHandlerEngineMessage2 without AIID " + engineMessage);
        }
      }
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }

  /**
   * Check compliance for migrating the process to a new template
   * 
   * @param mptid
   * @param process
   * @param navigationFrontActivities
   * @param engine
   * @return true if process is migratable
   */
  public static boolean isCompliant(MPTID mptid, ProcessInstanceB process,
                                    Collection<ActivityInstanceB> navigationFrontActivities,
                                    EngineNavigationContext engine)
  {
    // Returns false as soon as either of two checks fails, and true otherwise, including for an
    // empty front when no scope is in an active state.
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }
    Tom tom = engine.getTom();
    boolean isCompliant = true;

    // Check that each active scope encloses an active scope or an activity of the
    // migration front.

    short[] activeStates =
    {2, 9, 4};

    // Phase 1: every scope in state 2, 9 or 4 must either enclose a scope in one of these states
    // or have a front activity with its SIID. The first scope with neither ends the check with
    // false.
    List activeScopes = tom.getScopeInstancesBInState(process.getPIID(), activeStates, false);
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "found active " + activeScopes.size() + " scopes");
    }

    int size = activeScopes.size();

    for (int i = 0; i < size; i++)
    {
      ScopeInstanceB scope = (ScopeInstanceB) activeScopes.get(i);

      List enclosedScopes = scope.getEnclosedScopeInstancesB(tom);

      // Check whether an enclosed scope is active
      boolean scopeOK = false;
      int size2 = enclosedScopes.size();
      for (int j = 0; j < size2; j++)
      {
        ScopeInstanceB enclosedScope = (ScopeInstanceB) enclosedScopes.get(j);

        if (enclosedScope.getState() == 2
            || enclosedScope.getState() == 9
            || enclosedScope.getState() == 4)
        {
          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "scope " + scope.traceString());
            TraceLog.trace(TraceLogger.TYPE_DEBUG, " encloses " + enclosedScope.traceString());
          }
          scopeOK = true;
          break;
        }
      }

      // Check whether at least one activity enclosed by the scope is in migration front.
      if (!scopeOK)
      {
        // Front activities are matched to the scope only by equality of their SIID with the
        // scope's SIID.
        for (Iterator<ActivityInstanceB> iter = navigationFrontActivities.iterator(); iter.hasNext();)
        {
          ActivityInstanceB activityInMigFront = iter.next();
          if (activityInMigFront.getSIID().equals(scope.getSIID()))
          {
            if (TraceLog.isTracing)
            {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "scope " + scope.traceString());
              TraceLog.trace(TraceLogger.TYPE_DEBUG, " encloses " + activityInMigFront.traceString());
            }
            scopeOK = true;
            break;

          }
        }
        if (!scopeOK)
        {
          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "navigation front incomplete for scope "
                                                   + scope.traceString());
          }
          isCompliant = false;
          break;
        }
      }
    }

    // Phase 2 runs only when phase 1 passed, and it stops at the first front activity found
    // non-compliant.
    if (isCompliant)
    {
      // now check whether any activity in any state is behind the new sub graph
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Number of activities in navigation front: "
                                               + navigationFrontActivities.size());
      }

      for (Iterator iter = navigationFrontActivities.iterator(); iter.hasNext() && isCompliant;)
      {
        ActivityInstanceB activity = (ActivityInstanceB) iter.next();

        // get old activity template
        ActivityTemplateB activityTemplate = activity.getActivityTemplate(tom);

        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Check compliance for activity: "
                                                 + activity.traceString());
          TraceLog.trace(TraceLogger.TYPE_DEBUG, activityTemplate.traceString());
        }

        // atid and state start as the instance's values and are replaced for scope begin and
        // stopped complex begin activities. The replacement happens before the plan's impact
        // templates are looked up, so the check uses the ATID and state the activity is treated
        // as.
        ATID atid = activity.getATID();
        int state = activity.getState();

        if (activityTemplate.getKind() == ActivityTemplateB.KIND_SCOPE)
        {
          // scope begin activity is replaced depending on the scope state
          ScopeInstanceB scope = tom.getScopeInstanceB(activity.getPIID(),
                                                       activityTemplate.getImplementsSTID(),
                                                       activity.getEHIID(),
                                                       activity.getEnclosingFEIID(),
                                                       false);
          ActivityTemplateB endActivityTemplate = activityTemplate.getCorrespondingEndActivityTemplateB(tom);

          // STATE_FAILED checks the scope end activity in state 6. State 9 checks the source of
          // the first ordered incoming link of the end activity whose source has affiliation 1, in
          // state 6, keeping the begin ATID if none qualifies. State 13 checks the end activity in
          // state 3, and other states keep the begin activity and its own state.
          switch (scope.getState())
          {
            case ScopeInstanceB.STATE_FAILED:
            {
              atid = endActivityTemplate.getATID();
              state = 6;
              if (TraceLog.isTracing)
              {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                               "Replace scope begin activity by scope end activity in state 'failed'");
              }
              break;
            }
            case 9:
            {
              List incomingLinks = endActivityTemplate.getIncomingLinkTemplatesBOrdered(tom);
              Iterator iterator = incomingLinks.iterator();
              while (iterator.hasNext())
              {
                LinkTemplateB inLink = (LinkTemplateB) iterator.next();
                ActivityTemplateB act = inLink.getSourceActivityTemplateB(tom);
                if (act.getAffiliation() == 1)
                {
                  atid = act.getATID();
                  break;
                }
              }

              state = 6;
              if (TraceLog.isTracing)
              {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                               "Replace scope begin activity by last activity in scope in state 'failed'");
              }
              break;
            }
            case 13:

            {
              atid = endActivityTemplate.getATID();
              state = 3;
              if (TraceLog.isTracing)
              {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                               "Replace scope begin activity by scope end activity in state 'running'");
              }
              break;
            }
            default:
              break;
          }
        }
        else if (BpelActivityKind.isComplexKindBegin(activityTemplate.getKind())
                 && activity.getState() == ActivityInstanceB.STATE_STOPPED
                 && activity.getStopReason() == 4)
        {
          // A complex begin activity in STATE_STOPPED with stop reason 4 is checked as its end
          // activity in state 5.
          ActivityTemplateB endActivityTemplate = activityTemplate.getCorrespondingEndActivityTemplateB(tom);
          atid = endActivityTemplate.getATID();
          state = 5;
          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Complexe begin activity. Change state from "
                                                   + activity.getState() + " to " + state);
          }
        }
        // Impact templates are looked up per plan and effective ATID; an empty list leaves the
        // activity compliant.
        List changeGroupImpactTemplates = tom.getChangeGroupImpactTemplates(mptid, atid);

        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Check compliance for " + atid
                                                 + " number of ChangeGroupImpactTemplates: "
                                                 + changeGroupImpactTemplates.size());
        }
        int size1 = changeGroupImpactTemplates.size();
        // The loop condition stops at the first non-compliant template. Relationships 0 and 5 set
        // true, but they cannot undo a false, because the loop no longer runs once false is set.
        for (int i = 0; i < size1 && isCompliant; i++)
        {
          ChangeGroupImpactTemplate changeGroupImpactTemplate = (ChangeGroupImpactTemplate) changeGroupImpactTemplates.get(i);

          switch (changeGroupImpactTemplate.getRelationship())
          {
            case 0:
              // fall through
            case 5:
            {
              isCompliant = true;
              break;
            }

            // Relationship 1 allows only the states 1, 2, 3, 8, 11 and 13. Example: a scope begin
            // activity in a STATE_FAILED scope is checked with state 6 and fails here, while in a
            // state-13 scope it is checked with state 3 and passes.
            case 1:
            {
              switch (state)
              {
                case 1:
                  // fall through
                case 2:
                  // fall through
                case 3:
                  // fall through
                case 8:
                  // fall through
                case 11:
                  // fall through
                case 13:

                {
                  isCompliant = true;
                  break;
                }
                default:
                {
                  isCompliant = false;
                  if (TraceLog.isTracing)
                  {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "activity is behind a mandatory change"
                                                           + changeGroupImpactTemplate.traceString());
                  }
                  break;
                }
              }
              break;
            }

            // Relationships 2, 3 and 4 reject the activity whatever its state.
            case 2:
              // fall through
            case 3:
              // fall through
            case 4:
            {
              if (TraceLog.isTracing)
              {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "activity is behind a mandatory change"
                                                       + changeGroupImpactTemplate.traceString());
              }
              isCompliant = false;
              break;
            }
            default:
            {
              // Any other relationship value fails the assertion.
              Assert.assertion(false, "invalid branch");
              break;
            }
          }
        } // end for each change group impact template
      } // end for each activity in migration front
    }
    if (TraceLog.isTracing)
    {
      TraceLog.exit(Boolean.valueOf(isCompliant));
    }
    return isCompliant;

  } // end isCompliant

} // end of class
