package com.ibm.task.core;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.EscInstCProp;
import com.ibm.bpe.database.EscInstLDesc;
import com.ibm.bpe.database.EscTemplCProp;
import com.ibm.bpe.database.EscTemplLDesc;
import com.ibm.bpe.database.EscalationInstance;
import com.ibm.bpe.database.EscalationTemplate;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.StringUtilities;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.CannotCreateWorkItemException;
import com.ibm.task.api.ESIID;
import com.ibm.task.api.ESTID;
import com.ibm.task.api.Escalation;
import com.ibm.task.api.EscalationChain;
import com.ibm.task.api.EscalationInfo;
import com.ibm.task.api.InvalidLengthException;
import com.ibm.task.api.SchedulingEscalationFailedException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.framework.EscalationChainImpl;
import com.ibm.task.framework.EscalationInfoImpl;
import com.ibm.task.util.ObjectFactory;
import com.ibm.task.util.TraceLog;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

/**
 * Helper Class for Escalation functions
 */
public final class EscalationManager 
{
  private static final String NEWLINE = System.getProperty("line.separator");

  public final static String COPYRIGHT =
    NEWLINE + NEWLINE +
    "(C) Copyright Acme Software 2005, 2009."  +
    NEWLINE + NEWLINE;
      
  /**
   * Helper method that cancels all escalations of a task instance whose
   * timer is running.
   */
  public static void cancelAllScheduledEscalations(TaskInstance taskInstance, 
                                            CallContext callContext)
  {
    if ((taskInstance == null) || (callContext == null))
    {
      Assert.precondition(taskInstance != null,"taskInstance is null");
      Assert.precondition(callContext != null,"callContext is null");
    }
 
    /*
     * Must do a query here cause otherwise I don't safely get all escalation 
     * instances. Since the task object associated with the callContext is cached
     * I might get only the escalations which this task object sees at this time 
     * because others might have been created, modified, deleted in the meantime.
     */
    TKIID taskiid = taskInstance.getTKIID();
 
    try
    {
      if ( TraceLog.isTracing )
        TraceLog.entry(taskInstance.getName() + " / " + taskInstance.getTKIID());
 
      TaskManager taskManager = new TaskManager(taskInstance, callContext);
      if (taskManager.checkAndUpdateHasEscalations() == true) 
      {
        // query the escalations with a running timer
        List escalationInstances 
          = callContext.getTom().getEscalationInstancesWithRunningTimer(taskiid);
 
        for (Iterator i = escalationInstances.iterator(); i.hasNext(); )
        { 
          // this method cancels only escalations whose timer is running
          cancelEscalationIfNeeded((EscalationInstance) i.next(), callContext);
        }
      }
      else 
      {
        if ( TraceLog.isTracing )
          TraceLog.trace(TraceLogger.LEVEL_FINEST, "no escalations to cancel");
      }
    }
    finally
    {
      if ( TraceLog.isTracing )
        TraceLog.exit();
    }
  }
 
  /**
   * cancels the escalation (timer) only if the escalation's timer is running
   */
  static void cancelEscalationIfNeeded(EscalationInstance escalationInstance, 
                                      CallContext callContext)
  {
    if ((escalationInstance == null) || (callContext == null))
    {
      Assert.precondition(escalationInstance != null,
                      "escalationInstance is null");
      Assert.precondition(callContext != null,
                      "callContext is null");
    }
 
    try
    {
      if ( TraceLog.isTracing )
        TraceLog.entry(escalationInstance.getName() + " / " +
                            escalationInstance.getESIID());
 
      // Only an escalation with a scheduler ID has a timer to cancel; others are left in their
      // current state.
      if ( escalationInstance.getSchedulerID() != null )
      {
        // The instance is fetched again with write access before its timer is cancelled and its
        // state is written.
        if ( ! escalationInstance.isForUpdate() )
          // re-get the escalation instance for write access
          escalationInstance = callContext.getTom()
                    .getEscalationInstance(escalationInstance.getESIID(), true); 
 
        // cancel the timer for this escalation in the BPE scheduler
        EscalationTimerManager cem 
          = new EscalationTimerManager(escalationInstance, callContext);
        cem.cancel();
        // set the escalation state
        EscalationStateManager.setState(escalationInstance, 
                                         4,
                                         callContext.getTom(), null);
      }
      else
      {
        if ( TraceLog.isTracing )
          TraceLog.trace(TraceLogger.LEVEL_FINE, "the escalation's timer is not running");
      }
    }
    finally
    {
      if ( TraceLog.isTracing )
        TraceLog.exit();
    }
  }
 
  /**
   * Helper method that cancels the escalations of a task instance whose
   * expected end state is the given state. 
   * Thereby we check all escalation instances, whether they expect this SPECIFIC
   * state to be set for the task, ie, if an escalation timer is running
   * and the task's expected state is reached, then the timer is canceled.
   */
  public static void cancelEscalationsIfNeeded(TaskInstance taskInstance,
                                        int expectedStateToBeReached, 
                                        CallContext callContext)
  {
    if ((taskInstance == null) || (callContext == null))
    {
      Assert.precondition(taskInstance != null,"taskInstance is null");
      Assert.precondition(callContext != null,"callContext is null");
    }
 
    /*
     * Must do a query here cause otherwise I don't safely get all escalation 
     * instances. Since the task object associated with the callContext is cached
     * I might get only the escalations which this task object sees at this time 
     * because others might have been created, modified, deleted in the meantime.
     */
    TKIID taskiid = taskInstance.getTKIID();
    
    try
    {
      if ( TraceLog.isTracing )
        TraceLog.entry(taskInstance.getName() + " / " + taskInstance.getTKIID()
                             + " - expectedEndState = " 
                             + EscalationInstance
                               .getAtLeastExpectedStateAsString(expectedStateToBeReached));
 
      // to improve performance we check whether the task has escalations at all
      TaskManager taskManager = new TaskManager(taskInstance, callContext);
      if (taskManager.checkAndUpdateHasEscalations() == true) 
      {
        // there might be escalations to cancel so query all relevant escalations
        List escalationInstances = callContext.getTom()
                    .getEscalationInstancesByExpectedEndState(taskiid, expectedStateToBeReached);
 
        for (Iterator i = escalationInstances.iterator(); i.hasNext(); )
        {
          // this method cancels only escalations whose timer is running
          cancelEscalationIfNeeded((EscalationInstance) i.next(), callContext);
        }
      }
      else 
      { 
        if ( TraceLog.isTracing )
          TraceLog.trace(TraceLogger.LEVEL_FINE, "no escalations to cancel");
      }
    }
    finally
    {
      if ( TraceLog.isTracing )
        TraceLog.exit();
    }
  }
 
  /** 
   * Helper method that checks whether there are already escalations for this task 
   * instance. If there aren't any, checkForAlreadyCreatedInstances returns <code>false</code> 
   * and escalations will be created.
   *
   * @param taskInstance a task instance
   * @param t the <code>Tom</code> to be used
   * @return boolean which indicates whether there are escalations or not
   */
  static boolean checkForAlreadyCreatedInstances(TaskInstance taskInstance, Tom t) 
  {
    boolean alreadyCreated;
    // Any non-null flag, including FALSE, counts as already created, so a task marked as having no
    // escalation templates is not checked again.
    if (taskInstance.getHasEscalations() != null)
    {
      alreadyCreated = true;
    }
    else 
    {
      // check if instances have already been created
      List  escInstlist = getAllEscalationInstances(taskInstance, t);
      // Only a non-empty result sets the flag to TRUE; an empty result leaves it null so creation
      // proceeds.
      if ( ( escInstlist != null ) && ( escInstlist.size() > 0 ) )
      {
        alreadyCreated = true;
        taskInstance.setHasEscalations(Boolean.TRUE);
      }
      else
      {
        alreadyCreated = false;
      }
    }
 
    if ( TraceLog.isTracing )
      TraceLog.trace(TraceLogger.LEVEL_FINER, "Escalation(s) already created: "
                     + Boolean.toString( alreadyCreated ));
 
    return alreadyCreated;
  }
 
  /**
   * Helper method that copies the custom properties of an escalation template
   * to a new escalation instance.
   * @throws InvalidLengthException - Thrown if the length of a custom property is invalid.
   */
  static void copyCustomPropsFromTemplate(EscalationTemplate escalationTemplate,
                                         EscalationInstance escalationInstance,
                                         CallContext callContext) throws InvalidLengthException
  {
    if ( (escalationTemplate == null) || (escalationInstance == null) ||
        (callContext == null))
    {
      Assert.precondition(escalationTemplate != null, 
                             "escalationTemplate is null");
      Assert.precondition(escalationInstance != null,
                             "escalationInstance is null");
      Assert.precondition(callContext != null, 
                              "callContext object is null");
    }
 
    try
    {
      if ( TraceLog.isTracing )
        TraceLog.entry(escalationTemplate.getName() + " / " + escalationTemplate.getESTID());
 
      if ( TraceLog.isTracing )
        TraceLog.trace(TraceLogger.LEVEL_FINE, 
                                "Copy custom properties to escalation: " +
                                escalationInstance.getESIID());
 
      Tom t = callContext.getTom();
      List<EscTemplCProp> customProperties = escalationTemplate.getCustomProperties( t );
      ESIID esiid = escalationInstance.getESIID();                     
      OID contextId = escalationInstance.getContainmentContextID ();
                          
      for (Iterator<EscTemplCProp> it = customProperties.iterator(); it.hasNext(); )
      {
        EscTemplCProp customProperty = it.next(); 
   
        // Only properties without a data type are copied; properties with a data type are skipped
        // without an instance copy.
        if (customProperty.getDataType()==null)
        //anything other than an extended custom property
        {
          try
          {
          EscInstCProp customInstanceProperty;
            customInstanceProperty = t.newEscInstCProp(esiid, customProperty
                                                                 .getName());
            customInstanceProperty.setContainmentContextID(contextId);
 
            customInstanceProperty.setStringValue(customProperty.getStringValue());
          }
          catch (com.ibm.bpe.api.InvalidLengthException e)
          {
            FFDCFilter.processException(e , 
                    "EscalationManager.copyCustomPropsFromTemplate", "318", customProperty);
 
          if ( TraceLog.isTracing )
          {
            TraceLog.trace(TraceLogger.LEVEL_FINE, "Failed copying the custom property " +
                                customProperty.getStringValue() );
            TraceLog.trace(TraceLogger.LEVEL_FINE,  e);
          }
    
          // The storage-layer length exception is rethrown as the API exception with the same
          // message variables, so callers see one exception type.
          throw new InvalidLengthException(e.getMessageVariables(), e);
          }
        }
        
      }
    }
    finally
    {
      if ( TraceLog.isTracing )
        TraceLog.exit();
    }
  }
 
  /**
   * Helper method that copies the description of an escalation template.
   * @throws InvalidLengthException - Thrown if the length of a description is invalid.
   */
  static void copyDescriptionFromTemplate(EscalationTemplate escalationTemplate,
                                         EscalationInstance escalationInstance,
                                         CallContext callContext)
          throws InvalidLengthException 
  {
    if ( (escalationTemplate == null) || (escalationInstance == null) || (callContext == null))
    {
      Assert.precondition(escalationTemplate != null,
                             "escalationTemplate is null");
      Assert.precondition(escalationInstance != null,
                              "escalationInstance is null");
      Assert.precondition(callContext != null,
                              "callContext object is null");
    }
 
    try
    {
      ESIID esiid = escalationInstance.getESIID();
      if ( TraceLog.isTracing ) 
      {
        TraceLog.entry(escalationTemplate.getName() + " / " + escalationTemplate.getESTID());
        TraceLog.trace(TraceLogger.LEVEL_FINE,
                                "Copy description to escalation" + esiid);
      }
 
      // get the list of locales for the template
      Tom tom = callContext.getTom();
      List<EscTemplLDesc> descriptions = escalationTemplate.getLDescriptions(tom);
 
      // If the template has no localized descriptions at all, a "default" locale entry is created
      // below so the instance never ends up without any description.
      boolean noDesc = true;
 
      // copy the descriptions for the different locales
      for (Iterator<EscTemplLDesc> it = descriptions.iterator(); it.hasNext(); ) 
      {
        noDesc = false;
        EscTemplLDesc templateDescription = it.next();
        EscInstLDesc descInst = null;
 
        try
        {
          descInst = tom.newEscInstLDesc(esiid, templateDescription.getLocale());
          descInst.setContainmentContextID(escalationInstance.getContainmentContextID ());                                
          descInst.setDisplayName(templateDescription.getDisplayName());
          descInst.setDescription(templateDescription.getDescription());
        } 
        catch (com.ibm.bpe.api.InvalidLengthException e)
        {          
          FFDCFilter.processException(e,
                    "EscalationManager.copyDescriptionFromTemplate", "390",
                     descInst,
                     new Object[] { templateDescription.getLocale(),
                          templateDescription.getDisplayName(), 
                          templateDescription.getDescription() });
                                   
          if (TraceLog.isTracing) 
          {
            TraceLog.trace(TraceLogger.LEVEL_FINE,
              "Copying either the escalation locale, display name or description caused InvalidLengthException");
            TraceLog.trace(TraceLogger.LEVEL_FINE, "locale = "
                           + templateDescription.getLocale() + "'" 
                           + "name = '" + templateDescription.getDisplayName() 
                           + "', description = '"
                           + templateDescription.getDescription() + "'");
            TraceLog.trace(TraceLogger.LEVEL_FINE, e);
          }
          throw new InvalidLengthException(e.getMessageVariables(), e);
        } 
      } // end of for 
 
      if ( noDesc ) 
      {
        // no description available
        // create "default" description
        createDummyEscalationDescription(escalationInstance, callContext);            
      }
    }
    finally 
    {
      if ( TraceLog.isTracing )
        TraceLog.exit();
    }
  }
 
  /**
   * Helper method that creates a dummy description for an escalation instance. This method 
   * creates a dummy description for the "default" locale thus preventing the issue with not
   * having a non-null description for an escalation instance. 
   */
  static void createDummyEscalationDescription(EscalationInstance escalationInstance,
                                              CallContext callContext) 
          throws InvalidLengthException 
  {
    EscInstLDesc defaultDescription;
 
    if ( (escalationInstance == null) || (callContext == null))
    {
      Assert.precondition(escalationInstance != null, 
                             "escalationInstance is null");
      Assert.precondition(callContext != null,
                             "callContext is null");
    }
 
    try
    {
      if ( TraceLog.isTracing )
        TraceLog.entry(escalationInstance.getName() + " / " +
                            escalationInstance.getESTID());
 
      Tom t = callContext.getTom();   
                                     
      // The entry is created for the locale key "default" with no display name or description set.
      defaultDescription = t.newEscInstLDesc(escalationInstance.getESIID(), 
                                                              "default");
      defaultDescription.setContainmentContextID(escalationInstance
                                                .getContainmentContextID ());   
    }
   
    catch (com.ibm.bpe.api.InvalidLengthException e)
    {
      FFDCFilter.processException(e, "EscalationManager.createDummyEscalationDescription", 
                                    "454", escalationInstance);
                                      
      if ( TraceLog.isTracing )
      {
        TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: creating dummy description for escalation");
        TraceLog.trace(TraceLogger.LEVEL_FINE, e);
      }
 
      throw new InvalidLengthException(e.getMessageVariables(), 
                                                     e);
      
    }
 
    // Exit is traced only on success; the exception path leaves the trace without a matching exit.
    if ( TraceLog.isTracing )
      TraceLog.exit();
  }
 
  /**
   * Helper method that creates all escalations 
   * when a task instance gets created and has no escalations yet.
   * @param taskInstance the current task instance
   * @throws InvalidLengthException - Thrown if the length of one of the escalation properties is invalid. 
   */
  static void createEscalations(TaskInstance taskInstance,
          CallContext callContext) 
   throws InvalidLengthException
  {
    if ((taskInstance == null) || (callContext == null))
    {
      Assert.precondition(taskInstance != null,
                              "taskInstance is null");
      Assert.precondition(callContext != null,
                              "callContext is null");
    }   
                                     
    try
    {
      if ( TraceLog.isTracing ) 
        TraceLog.entry(taskInstance.getName() + " / " + taskInstance.getTKIID());
 
      // Escalations are created only once per task; a second call finds the flag or existing
      // instances and does nothing.
      if ( ! checkForAlreadyCreatedInstances( taskInstance, callContext.getTom()) )
      {
        // No escalations yet for this task
        List escalationTemplates = getEscalationTemplates(taskInstance.getTKTID(), callContext.getTom());                                    
 
        if ( escalationTemplates.size() == 0 )
        {
          if ( TraceLog.isTracing ) 
            TraceLog.trace(TraceLogger.LEVEL_FINER,
                                 "No escalation templates available.");
          // Recording FALSE lets later calls skip the template lookup for a task that has no
          // escalation templates.
          taskInstance.setHasEscalations(Boolean.FALSE);
        } 
        else 
        {
          if ( TraceLog.isTracing ) 
            TraceLog.trace(TraceLogger.LEVEL_FINER,
                                  "Number of escalation templates = " + 
                                    escalationTemplates.size());
          taskInstance.setHasEscalations(Boolean.TRUE); 
 
          // The list of escalations templates might contain
          // one or more escalation chains. For each chain the 
          // instances must be created and connected.
          Hashtable templateChainHash =
            sortEscalationTemplates(escalationTemplates);
 
          // The hashtable contains a list of escalation templates for
          // each template chain.
 
          if ( TraceLog.isTracing ) 
            TraceLog.trace(TraceLogger.LEVEL_FINER,
                                  "Number of escalation chains = " 
                                  + templateChainHash.size());
 
          for ( Enumeration enumeration = templateChainHash.keys();
            enumeration.hasMoreElements(); )
          {
            ESTID templateChainKey = (ESTID) enumeration.nextElement();
            List templateList = (List) templateChainHash.get(templateChainKey);
                                     
            EscalationInstance previousEscalationInstance = null;
 
            // For each escalation template create an instance.
            // Create the instances in the order of the template list,
            // since the list is in the correct order, and set the previous
            // escalation tid in the escalation instance. 
            // The root escalation instances do not have any previous
            // escalation tid, in this case set the previous instance to null.
            for (Iterator j = templateList.iterator(); j.hasNext(); )
            {
              EscalationTemplate escalationTemplate =
                (EscalationTemplate) j.next();
              
              if ( TraceLog.isTracing ) 
                TraceLog.trace(TraceLogger.LEVEL_FINER, 
                                      "Processing escalation template. ESTID = " 
                                      + escalationTemplate.getESTID());
 
              EscalationInstance escalationInstance = null;
              try
              {
                escalationInstance = createEscalation(escalationTemplate, 
                                  previousEscalationInstance, taskInstance, callContext);
              }
              finally
              {
                // Assigning in finally keeps the previous instance up to date even when creation
                // throws; on failure it becomes null, but the exception leaves the loop anyway.
                previousEscalationInstance = escalationInstance;
              }
            }
          }
        }
      }
    } 
    finally 
    {
      if ( TraceLog.isTracing )
        TraceLog.exit();
    }
  }
 
  /**
   * Helper method that creates a single escalation instance 
   * when a task instance gets created and has no escalations yet.
   * @throws InvalidLengthException - Thrown if the length of one of the escalation properties is invalid. 
   */
  static EscalationInstance createEscalation(EscalationTemplate escalationTemplate, 
                       EscalationInstance previousEscalationInstance, TaskInstance taskInstance,
                       CallContext callContext) 
                 throws InvalidLengthException
  {
    EscalationInstance escalationInstance = null;
    String escalationName = null;
    ESTID estid = null;
 
    if ((escalationTemplate == null) || (taskInstance == null) 
        || (callContext == null))
    {
      Assert.precondition(escalationTemplate != null,
                              "escalationTemplate is null.");
      Assert.precondition(taskInstance != null,
                              "taskInstance is null.");
      Assert.precondition(callContext != null,
                              "callContext is null.");    
    }
                                     
    try
    {
      escalationName = escalationTemplate.getName();
      estid = escalationTemplate.getESTID();
 
      if ( TraceLog.isTracing )
      {
        TraceLog.entry(escalationName + " / " + estid);
      }
 
      escalationInstance = 
        callContext.getTom().newEscalationInstance(escalationTemplate.isPersistent());
      ESIID esiid = escalationInstance.getESIID();
      try
      {
        escalationInstance.setESTID(estid);
        escalationInstance.setName(escalationName);
        escalationInstance.setTKIID(taskInstance.getTKIID());
        escalationInstance.setActivationState(escalationTemplate.getActivationState());
        escalationInstance.setAtLeastExpectedState(escalationTemplate.getAtLeastExpectedState());
        escalationInstance.setDurationUntilEscalation(escalationTemplate.getDurationUntilEscalation());
        escalationInstance.setDurationUntilRepeats(escalationTemplate.getDurationUntilRepeats());
        escalationInstance.setAction(escalationTemplate.getAction());
        escalationInstance.setEscalationReceiverQTID
                                 (escalationTemplate.getEscalationReceiverQTID());
        escalationInstance.setReceiverEMailQTID
                                 (escalationTemplate.getReceiverEMailQTID());
        escalationInstance.setIncreasePriority
                                 (escalationTemplate.getIncreasePriority());
        escalationInstance.setMNTID(escalationTemplate.getMNTID());                        
        // A null scheduler ID marks the timer as not running, so cancelEscalationIfNeeded skips
        // this instance until it is scheduled.
        escalationInstance.setSchedulerID(null);
 
        if (previousEscalationInstance == null) 
        {
          // A chain root points to itself as first escalation and has no predecessor;
          // getEscalationInstanceChain and getEscalationChain rely on firstESIID equalling the
          // ESIID for the root.
          escalationInstance.setFirstESIID(esiid);
          escalationInstance.setPreviousESIID(null);
        } 
        else 
        {
          // Every later instance inherits the root's ESIID, so all members of one chain share the
          // same first ESIID and link back only to their direct predecessor.
          escalationInstance.setFirstESIID(previousEscalationInstance.getFirstESIID());
          escalationInstance.setPreviousESIID(previousEscalationInstance.getESIID());
        } // end if                                      
        escalationInstance.setContainmentContextID(CoreHelper
        .getContainmentCtxIdForTaskArtifacts(taskInstance, callContext));
        // Copy the description from the template to the new 
        // escalation instance
        copyDescriptionFromTemplate(escalationTemplate,
          escalationInstance, callContext);
 
        // Copy all custom properties from the template
        // to the escalation instance. 
        copyCustomPropsFromTemplate(escalationTemplate,
          escalationInstance, callContext);
      }
      catch (com.ibm.bpe.api.InvalidLengthException e)
      {
        FFDCFilter
           .processException(e,
                               "EscalationManager.createEscalation", "666",
                                 escalationTemplate, new Object[] { escalationInstance });
                                  
        if (TraceLog.isTracing) 
        {
          TraceLog.trace(TraceLogger.LEVEL_FINE, "failed copying properties from template");
          TraceLog.trace(TraceLogger.LEVEL_FINE, e);
        }
 
        throw new InvalidLengthException(e.getMessageVariables(), e);
        
      }
      try
      {
        // Creates TSKWorkItem infrastructure
        AssignmentHandler.createEscalationWorkItem4Create(escalationInstance, 
                                         taskInstance, callContext);
      }
      catch (CannotCreateWorkItemException e)
      {
        FFDCFilter.processException(e,
                                  "EscalationManager.createEscalation", "678",
                                  taskInstance, new Object[] { escalationInstance });
        if (TraceLog.isTracing) 
        {
          TraceLog.trace(TraceLogger.LEVEL_FINE, "Creating work items for escalation create failed.");
          TraceLog.trace(TraceLogger.LEVEL_FINE, e);
        }
        
        // A work item failure during creation is surfaced as a SchedulerError, not an
        // InvalidLengthException.
        throw new SchedulerError(new Object[] { }, e );
      }
      
      if (TraceLog.isTracing) 
      {
        TraceLog.trace(TraceLogger.LEVEL_FINER, "escalation created: ESIID = "
                                  + escalationInstance.getESIID());
      }
 
      return escalationInstance;
    } 
    finally 
    {
      if ( TraceLog.isTracing )
        TraceLog.exit();
    }
  }
 
  /**
   * Helper method that returns all escalation instances for a task instance.
   */
  static List<EscalationInstance> getAllEscalationInstances(TaskInstance taskInstance, 
                                                Tom t)
  {
    if ((taskInstance == null) || (t == null))
    {
      Assert.precondition(taskInstance != null, "taskInstance is null");
      Assert.precondition(t != null, "tom is null");
    }   
                                     
    List<EscalationInstance> escalationInstances = taskInstance.getEscalationInstances(t);
    if (escalationInstances == null)  
      escalationInstances = new ArrayList<EscalationInstance>();
    return escalationInstances;
  }
 
  /**
   * Helper method that returns all escalation instances of the chain
   * starting with the given first escalation.
   */
  static List<EscalationInstance> getEscalationInstanceChain(EscalationInstance firstEscalationInChain, Tom t)
  {
    // The first-in-chain check compares firstESIID with ESIID, which holds only for roots created
    // with previousEscalationInstance null.
    if ((firstEscalationInChain == null) ||
        (firstEscalationInChain.getFirstESIID().compareTo( firstEscalationInChain.getESIID())) != 0)
    {
      Assert.precondition(firstEscalationInChain != null,"firstEscalationInChain is null");
      Assert.precondition(false,"The given escalation was not the first escalation in chain.");
    }   
                                     
    if ( TraceLog.isTracing )
      TraceLog.entry(firstEscalationInChain.getName() + " / " + 
                    firstEscalationInChain.getESIID());
 
    List<EscalationInstance> chain = new ArrayList<EscalationInstance>();
    chain.add(firstEscalationInChain);
 
    // The successors are read without write access because the chain is only listed here.
    EscalationInstance subsequentEscalation 
      = firstEscalationInChain.getNextEscalationInstance(t, false);
 
    // The walk follows next links until none is left, so a chain of one returns a list containing
    // only the given root.
    while (subsequentEscalation != null)
    {
      chain.add(subsequentEscalation);
      subsequentEscalation = subsequentEscalation.getNextEscalationInstance(t, false);
    }
 
    return chain;
  }
 
  /**
   * Helper method that returns an Escalation for an EscalationInstance.
   */
  static Escalation getEscalation(EscalationInstance escalationInstance, CallContext callContext)
  {
    if ((escalationInstance == null) || (callContext == null))
    {
      Assert.precondition(escalationInstance != null,
                              "escalationInstance is null");
      Assert.precondition(callContext != null,
                              "callContext is null");
    }
 
    if ( TraceLog.isTracing )
      TraceLog.entry(escalationInstance.getName() + " / " + escalationInstance.getESIID());
 
    Escalation escalation = ObjectFactory.createEscalation(callContext.getTom(), 
                                                           escalationInstance);
    EscalationUpdateManager eum = new EscalationUpdateManager(escalationInstance, callContext);
    eum.fillUpdateableProperties(escalation);
    
    if ( TraceLog.isTracing )
      TraceLog.exit(escalation);
 
    return escalation;
  }
 
  /**
   * Helper method that returns an EscalationChain for a chain of EscalationInstances.
   */
  static EscalationChain getEscalationChain(EscalationInstance firstEscalationInChain, CallContext callContext)
  {
    if ((firstEscalationInChain == null) || (callContext == null) ||
        (firstEscalationInChain.getFirstESIID().compareTo( firstEscalationInChain.getESIID())) != 0)
    {
      Assert.precondition(firstEscalationInChain != null,"firstEscalationInChain is null");
      Assert.precondition(callContext != null,"callContext is null");
      Assert.precondition(false,"The given escalation was not the first escalation in chain.");
    }   
 
    if ( TraceLog.isTracing )
      TraceLog.entry(firstEscalationInChain.getName() + " / " +
                           firstEscalationInChain.getESIID());
 
    List escalations = new ArrayList();
    for (Iterator i = getEscalationInstanceChain(firstEscalationInChain, 
                                                  callContext.getTom()).iterator(); i.hasNext(); )
    {
      EscalationInstance escalationInstance = (EscalationInstance) i.next();
      escalations.add(getEscalation(escalationInstance, callContext));
    }
 
    // The whole chain reports the activation state of its root escalation.
    EscalationChain escalationChain = new EscalationChainImpl(firstEscalationInChain.getActivationState(),
                                                              escalations);
    return escalationChain;
  }
 
  /**
   * Helper method that returns an EscalationInfo for a task instance.
   */
  static EscalationInfo getEscalationInfo(TaskInstance taskInstance, CallContext callContext)
  {
    if ((taskInstance == null) || (callContext == null))
    {
      Assert.precondition(taskInstance != null,
                              "taskInstance is null");
      Assert.precondition(callContext != null,
                              "callContext is null");
    }
 
    EscalationInfoImpl escalationInfo = new EscalationInfoImpl();
 
    try
    {
      if ( TraceLog.isTracing )
      TraceLog.entry(taskInstance.getName() + " / " + taskInstance.getTKIID());
 
      TaskManager taskManager = new TaskManager(taskInstance, callContext);
      if (taskManager.checkAndUpdateHasEscalations() == true)
      {
        List firstEscalations = getFirstEscalationInstances(taskInstance, callContext);
        if ( TraceLog.isTracing )
          TraceLog.trace(TraceLogger.LEVEL_FINER, "Number of first escalation instances = " + 
                                   firstEscalations.size());
 
        for (Iterator i = firstEscalations.iterator(); i.hasNext(); )
        {
          EscalationInstance firstEscalation = (EscalationInstance) i.next();
          EscalationChain escalationChain = getEscalationChain(firstEscalation, callContext);
          escalationInfo.addChain(escalationChain);
        }
 
        if ( TraceLog.isTracing )
          TraceLog.trace(TraceLogger.LEVEL_FINER, "Number of escalation chains = " + 
                                   escalationInfo.getTotalNumberOfChains());
      }
      else
      {
        if ( TraceLog.isTracing )
          TraceLog.trace(TraceLogger.LEVEL_FINER, "task has no escalations");
      }
    }
    finally
    {
      if ( TraceLog.isTracing )
        TraceLog.exit();
    }
    return escalationInfo;
  }
 
  /**
   * Helper method that returns all escalation templates for a task template.
   */
  static List<EscalationTemplate> getEscalationTemplates(TKTID tktid, Tom t)
  {    
    List escalationTemplates = null;
    // A task instance without a task template ID has no escalation templates, and an empty list is
    // returned instead of null.
    if (tktid == null)
    {
      if ( TraceLog.isTracing )
        TraceLog.trace(TraceLogger.LEVEL_FINER, "tktid is null - no escalation templates");
    }
    else
    {
      // get the escalation templates of the task template
      escalationTemplates = t.getTaskTemplate(tktid).getEscalationTemplates(t);
    }
    if (escalationTemplates == null)
    {
      escalationTemplates = new ArrayList<EscalationTemplate>();
    }
 
    return escalationTemplates;
  }
 
  /**
   * Helper method that returns the first escalations for a task instance.
   */
  static List<EscalationInstance> getFirstEscalationInstances(TaskInstance taskInstance, 
          CallContext callContext)
  {
    if ((taskInstance == null) || (callContext == null))
    {
      Assert.precondition(taskInstance != null,"taskInstance is null");
      Assert.precondition(callContext != null,"callContext is null");
    }   
                                     
 
    if ( TraceLog.isTracing )
      TraceLog.entry(taskInstance.getName() + " / " + taskInstance.getTKIID());
 
    List<EscalationInstance> firstEscalationInstances = new ArrayList<EscalationInstance>();
 
    if (hasEscalations(taskInstance, callContext))
    {
      // Get all instances and take all instances without previous escalation
      List<EscalationInstance> allEscalationInstances = getAllEscalationInstances(taskInstance, callContext.getTom());
 
      for (Iterator<EscalationInstance> i = allEscalationInstances.iterator(); i.hasNext(); )
      {
        EscalationInstance escalationInstance = (EscalationInstance) i.next();
        // Roots are recognised by a null previous ESIID, which createEscalation sets only for the
        // first template of each chain.
        if (escalationInstance.getPreviousESIID() == null)
        {
          if ( TraceLog.isTracing )
            TraceLog.trace(TraceLogger.LEVEL_FINER, "found first escalation: " 
                                   + escalationInstance.getESIID());
 
          firstEscalationInstances.add(escalationInstance);
        }
      }
    }
 
    if ( TraceLog.isTracing )
      TraceLog.exit();
 
    return firstEscalationInstances;
  }
 
  /**
   * Helper method that checks whether a task has an escalation or not.
   */
  static boolean hasEscalations(TaskInstance taskInstance, 
                               CallContext callContext)
  {
    TaskManager tm = new TaskManager(taskInstance, callContext);
 
    boolean hasEscalations = tm.checkAndUpdateHasEscalations(); 
    if ( TraceLog.isTracing )
      TraceLog.trace(TraceLogger.LEVEL_FINER, "task has escalations: " 
                     + Boolean.toString(hasEscalations));
 
    return hasEscalations;
  }
 
  /**
   * Helper method that replaces custom property values with given values.
   * @throws InvalidLengthException - Thrown if the length of one of the escalation properties is invalid. 
   */
  static void replaceVariablesForCustomProperties( 
                        EscalationInstance escalationInstance,
                        TaskInstance taskInstance, 
                        CallContext callContext)
              throws InvalidLengthException
{
    ESIID esiid;                                            
    if ( (escalationInstance == null) || (callContext == null))
    {
      Assert.precondition(escalationInstance != null,
                              "escalation instance is null");
      Assert.precondition(callContext != null,
                              "CallContext object is null");
    }
                                      
    esiid = escalationInstance.getESIID();
 
    try
    {
      if ( TraceLog.isTracing )
        TraceLog.entry(escalationInstance.getName() + " / " + esiid);
 
      Tom t = callContext.getTom();
 
      List<EscInstCProp> customProperties = escalationInstance.getCustomProperties(t);
 
      for (Iterator<EscInstCProp> it = customProperties.iterator(); it.hasNext(); )
      {
        EscInstCProp customProperty =  it.next();
     
        String value = customProperty.getStringValue(); 
        
        // Only values containing '%' are passed to variable replacement; values without it are
        // left untouched.
        if ( value != null &&  value.indexOf('%') > -1 )
        { // There might be variables
     
          String newValue = VariableHandler.replaceVariables(value, 
              taskInstance, escalationInstance, callContext);
            // only set the value if it really has changed
            if ( ! value.equals(newValue) )
            {
              // the value is limited to 254 UTF-8 bytes
              if ( StringUtilities.getLengthUTF8(newValue) 
                                   > 254 )  
              {
                String userValue = StringUtilities.truncateUTF8( newValue,
                          254 );
                if ( TraceLog.isTracing )
                {
                  TraceLog.trace(TraceLogger.LEVEL_FINER, "Error: " +
                        "after replacing value(s) for CustomPropery '" +
                        customProperty.getName() + "' the result '" + newValue +
                        "'is too long, truncated to '" + userValue + "'.");
                }
                newValue = userValue;                                                                
              }
              // The property is re-read with write access before its value is changed.
              if ( ! customProperty.isForUpdate() )
              {
                customProperty = t.getCustomProperty(esiid, 
                                     customProperty.getName(), true);
              }
     
              try 
              {
                customProperty.setStringValue(newValue);
              } 
              catch (com.ibm.bpe.api.InvalidLengthException e)
              {
                FFDCFilter.processException(e, "EscalationManager.replaceVariablesForCustomProperties",
                  "1030", customProperty, new Object[] { newValue });
                if (TraceLog.isTracing) {
                  
                  TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: CP '" +
                            customProperty.getName() + "' cannot be set to '" +
                            newValue + "'.");
                  TraceLog.trace(TraceLogger.LEVEL_FINE,  e);
                }
                throw new InvalidLengthException(e.getMessageVariables(), e);
              } //try
            }
        }
      } // end of for
    }
    finally
    {
      if ( TraceLog.isTracing )
        TraceLog.exit(escalationInstance.getName() + " / " + esiid);
    }
  }
 
  /**
   * Helper method that replaces description values with given values.
   * @throws InvalidLengthException - Thrown if the length of one of the escalation properties is invalid. 
   */
  static void replaceVariablesForDescription( 
                        EscalationInstance escalationInstance,
                        TaskInstance taskInstance, 
                        CallContext callContext)
              throws InvalidLengthException
  {
    ESIID esiid;
    if ( (escalationInstance == null) || (callContext == null))
    {
      Assert.precondition(escalationInstance != null, "escalation instance is null");
      Assert.precondition(callContext != null, "CallContext object is null");
    }                            
    esiid = escalationInstance.getESIID();
 
    try
    {
      if ( TraceLog.isTracing )
        TraceLog.entry(escalationInstance.getName() + " / " + esiid);
 
      Tom t = callContext.getTom();
      List<EscInstLDesc> descriptions 
          = escalationInstance.getLDescriptions(t);
 
     
      for (Iterator<EscInstLDesc> it = descriptions.iterator(); it.hasNext(); )
      {
        EscInstLDesc description = (EscInstLDesc) it.next();
        String value = (String) description.getDescription();
 
        // there might be variables
        if ( value != null &&  value.indexOf('%') != -1 )
        {
          String newValue = VariableHandler.replaceVariables(value, 
                                     taskInstance, escalationInstance, callContext);
                                   
          // only set the value if it really has changed
          if ( ! value.equals(newValue) )
          {
            // the description is limited to 254 UTF-8 bytes
            if ( StringUtilities.getLengthUTF8(newValue) 
                                > 254 )  
            {
              String userValue = StringUtilities.truncateUTF8( newValue,
                        254 );
              if ( TraceLog.isTracing )
              {
                TraceLog.trace(TraceLogger.LEVEL_FINER, "Error: " +
                      "Description '" + newValue + "' " +
                      "after replacing value(s) is too long, truncating " +
                      "to: " + userValue);                   
              }
              newValue = userValue;                                                                
            }
           
            // The description is re-read by ESIID and locale with write access before it is
            // changed.
            if ( ! description.isForUpdate() )
            {
              description = t.getEscInstLDesc(esiid, 
                                   description.getLocale(), true);
            }
                          
            try 
            {
              description.setDescription(newValue);
              
            } 
            catch (com.ibm.bpe.api.InvalidLengthException e)
            {
              FFDCFilter
                .processException(
                   e,
                   "EscalationManager.replaceVariablesForDescription",
                   "1128",
                   description,
                   new Object[] { newValue });
                   
              if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: Description for " +
                            "locale '" + description.getLocale() + 
                            " cannot be set to '" + newValue);
                TraceLog.trace(TraceLogger.LEVEL_FINE,  e);
              }
              throw new InvalidLengthException(e.getMessageVariables(), e);
            }
          }
        }
      } //end of for loop
    } //end try
    finally
    {
      if ( TraceLog.isTracing )
        TraceLog.exit(escalationInstance.getName() + " / " + esiid);
    } 
  }
 
  /**
   * Resets all escalations of a task instance. 
   * The escalations are canceled and their work items are deleted. 
   * The escalation instances may then be activated and run again.
   * @throws UnexpectedFailureException - if the escalations cannot be reset.
   */  
  public static void resetEscalations(TaskInstance taskInstance, 
          CallContext callContext)
  throws UnexpectedFailureException
  {
    if ((taskInstance == null) || (callContext == null))
    {
      Assert.precondition(taskInstance != null, "task instance is null.");
      Assert.precondition(callContext != null, "call context is null.");
    }
      
    try
    {
      if ( TraceLog.isTracing )
        TraceLog.entry(taskInstance.getName() + "/ " + taskInstance.getTKIID());
 
      if ( hasEscalations(taskInstance, callContext) )
      {
        Tom t = callContext.getTom();
        List<EscalationInstance> escalationInstances = getAllEscalationInstances( taskInstance, t );
        for ( Iterator<EscalationInstance> i = escalationInstances.iterator(); i.hasNext(); )
        {
          EscalationInstance escInstance = (EscalationInstance) i.next();
          // The instance is taken with write access first, so the cancel, the work item deletion
          // and the state change below all act on the same writable object.
          if ( ! escInstance.isForUpdate() )
          {
            escInstance = t.getEscalationInstance( escInstance.getESIID(), true );
          }
          // cancel the escalation (and its timers) if needed
          cancelEscalationIfNeeded( escInstance, callContext );
          // delete the receiver work items
          AssignmentHandler.deleteEscalationReceiverWorkItems( 
                                  escInstance, callContext );
          // reset the escalation state
          EscalationStateManager.setState( escInstance,
                                  1,
                                  t, null );                        
        }
      }
      else
      {
        if ( TraceLog.isTracing )
          TraceLog.trace(TraceLogger.LEVEL_FINE, "no escalations to reset");
      }
    }
    finally
    {
      if ( TraceLog.isTracing )
        TraceLog.exit();
    }
  }
 
  /**
   * Helper method that schedules an escalation.
   */
  static void scheduleEscalation(EscalationInstance escalationInstance, 
                                  TaskInstance taskInstance,
                                  UTCDate fireTime, 
                                  CallContext callContext)
  throws SchedulerError, SchedulingEscalationFailedException
  {
    if ((escalationInstance == null) || (taskInstance == null) 
        || (callContext == null))
    {
      Assert.precondition(escalationInstance != null,
                              "escalationInstance is null.");
      Assert.precondition(taskInstance != null,
                              "taskInstance is null");
      Assert.precondition(callContext != null,
                              "callContext is null.");
    }
      
    if ( TraceLog.isTracing )
    {
      TraceLog.entry(escalationInstance.getName() + " / " + escalationInstance.getESIID());
    }
 
    if ( ! escalationInstance.isForUpdate() )
      escalationInstance = callContext.getTom()
                 .getEscalationInstance(escalationInstance.getESIID(), true);
 
    try
    {
      EscalationTimerManager etm 
        = new EscalationTimerManager(escalationInstance, taskInstance, 
                             callContext);
      // Any exception from scheduling the timer is turned into a SchedulerError, so callers see
      // one failure type for timer problems.
      etm.schedule();
    } 
    catch (Exception e) 
    {
        FFDCFilter.processException(e, "EscalationManager.scheduleEscalation", "1340", 
                                       escalationInstance, new Object[] { taskInstance });
      if ( TraceLog.isTracing )
      {
        TraceLog.trace(TraceLogger.LEVEL_FINE,"failed scheduling the escalation");
        TraceLog.trace(TraceLogger.LEVEL_FINE,e);
      }
      throw new SchedulerError(new Object[] {}, e);
    }
    try 
    {
      // Creates TSKWorkItem infrastructure
      AssignmentHandler.createEscalationWorkItem4Start(escalationInstance, taskInstance, 
                                     callContext);
    }
    catch (CannotCreateWorkItemException e)
    {
      FFDCFilter.processException(e, "EscalationManager.scheduleEscalation", 
                     "1355", escalationInstance, new Object[] { taskInstance });
      if ( TraceLog.isTracing )
      {
        TraceLog.trace(TraceLogger.LEVEL_FINE, "Creating work items for escalation start failed.");
        TraceLog.trace(TraceLogger.LEVEL_FINE, e);
      }
      
      throw new SchedulerError( new Object[] {}, e );
    }
 
    // The state and fire time are set only after the timer and the start work items exist.
    EscalationStateManager.setState(escalationInstance,
                2, callContext.getTom(), fireTime);
 
    try
    {
      // Variables are replaced after scheduling, so a length failure here leaves the escalation
      // already scheduled and reports it as SchedulingEscalationFailedException with its ESIID.
      replaceVariablesForCustomProperties(escalationInstance, taskInstance, callContext);
      replaceVariablesForDescription(escalationInstance, taskInstance, callContext);
    } 
    catch (InvalidLengthException e)
    {
      throw new SchedulingEscalationFailedException(
          new Object[] { escalationInstance.getESIID() }, e );
    }
 
  }
 
  /**
   * Activates (schedules) the first escalation instances for a task instance.
   * @throws SchedulerError - Thrown in case of a scheduling problem.
   * @throws SchedulingEscalationFailedException - Thrown if the variables cannot be replaced.
   */
  public static void scheduleFirstEscalations(TaskInstance taskInstance, 
                                              UTCDate fireTime, 
                                              CallContext callContext) 
      throws SchedulerError, SchedulingEscalationFailedException
  {
    if ((taskInstance == null) || (callContext == null))
    {
      Assert.precondition(taskInstance != null,"taskInstance is null.");
      Assert.precondition(callContext != null,"callContext is null.");
    }   
 
    try 
    {
      if ( TraceLog.isTracing )
        TraceLog.entry(taskInstance.getName() + " / " + taskInstance.getTKIID());
 
      List firstEscalations = getFirstEscalationInstances(taskInstance, callContext);
 
      for ( Iterator iter = firstEscalations.iterator(); iter.hasNext(); )
      {
        EscalationInstance escalationInstance = (EscalationInstance) iter.next();
 
        // Only inactive roots are scheduled; roots already in another state are skipped, which
        // makes repeated calls harmless for them.
        if (escalationInstance.getState() == 1)
        {
          if ( TraceLog.isTracing )
            TraceLog.trace(TraceLogger.LEVEL_FINER, "Schedule inactive escalation: " 
                                  + escalationInstance.getESIID());
 
          try 
          {
            // An inactive root is scheduled only once the task has reached the escalation's
            // activation state.
            if (EscalationStateManager.isActivationStateReached(escalationInstance,
                                                                taskInstance, 
                                                                true, 
                                                                callContext))
            {
              if ( TraceLog.isTracing )
                TraceLog.trace(TraceLogger.LEVEL_FINE, "Escalation will be scheduled" );
 
              scheduleEscalation(escalationInstance, taskInstance, fireTime, callContext);
            }
          } 
          catch (SchedulerError e) 
          {
            FFDCFilter.processException(e, "EscalationManager.scheduleFirstEscalations", 
                           "1375", escalationInstance, new Object[] { taskInstance });
 
            if ( TraceLog.isTracing )
            {
              TraceLog.trace(TraceLogger.LEVEL_FINE, "failed cheduling escalation : " + 
                                        escalationInstance.getESIID());
              TraceLog.trace(TraceLogger.LEVEL_FINE,e);
            }
            // The SchedulerError is rethrown after logging, so one failing chain stops scheduling
            // of the remaining roots.
            throw e;
          } 
        }
      }
    } 
    finally 
    {
      if ( TraceLog.isTracing )
        TraceLog.exit();
    }
  }
 
  /**
   * Schedules the next escalation in the chain (if one exists). 
   * @see scheduleEscalation
   */
  public static void scheduleNextEscalationInChain( 
                                    EscalationInstance previousEscalation, 
                                    TaskInstance taskInstance,
                                    CallContext callContext) 
    throws SchedulerError, SchedulingEscalationFailedException
  {
    if ((previousEscalation == null) || (taskInstance == null) 
        || (callContext == null))
    {
      Assert.precondition(previousEscalation != null,"previousEscalation is null.");
      Assert.precondition(taskInstance != null,"taskInstance is null");
      Assert.precondition(callContext != null,"callContext is null.");
    }
 
    if ( TraceLog.isTracing )
    {
      TraceLog.entry(previousEscalation.getName() + " / " + previousEscalation.getESIID());
 
      // The chain is read only when tracing, to log its size.
      List chain = previousEscalation.getChainEscalationInstances(callContext.getTom());
      TraceLog.trace(TraceLogger.LEVEL_FINER, "No. of escalations in chain = " + chain.size());
    }
 
    // The successor is read with write access because scheduleEscalation will update it.
    EscalationInstance nextEscalation = previousEscalation.getNextEscalationInstance(callContext.getTom(), true);
    if (nextEscalation != null)
    {
      if ( TraceLog.isTracing )
        TraceLog.trace(TraceLogger.LEVEL_FINER, "found next escalation: " +
                              nextEscalation.getESIID());
 
      // schedule next escalation in chain
      scheduleEscalation(nextEscalation, taskInstance, null, callContext);
    }
    else
    {
      if ( TraceLog.isTracing )
        TraceLog.trace(TraceLogger.LEVEL_FINER, "last escalation in chain");
    }   
 
    if ( TraceLog.isTracing )
      TraceLog.exit();
  }
 
  /**
   * Helper method that searches the template whose previous ESTID is the
   * given ESTID and removes it from the list. If it is found, it is returned. 
   * Otherwise, 'null' is returned.
   * @param templateList - List of templates
   * @param estid - Id of the previous template
   * @return the found template or null 
   */
  static EscalationTemplate searchAndDeleteTemplate(List templateList, ESTID estid)
  {
    EscalationTemplate foundEscTemplate = null;
    int i = 0;
 
    while ( i < templateList.size() && foundEscTemplate == null )
    {
      EscalationTemplate actualEscTemplate = (EscalationTemplate) 
                                                         templateList.get(i);
      // The first test matches the chain root when estid is null; for any later template both
      // sides must be non-null, because a template with a null previous ESTID reaching the second
      // test while estid is non-null would be dereferenced.
      if ( (actualEscTemplate.getPreviousESTID() == null && estid == null) || 
           actualEscTemplate.getPreviousESTID().equals(estid) )
      {
        foundEscTemplate = actualEscTemplate;
        // Removing at i and then incrementing i skips the element that slid into slot i, but the
        // loop ends as soon as a match is found, so that element is never missed.
        templateList.remove(i);
      }
      i++;
    }
 
    return foundEscTemplate;
  }
 
  /**
   * Helper method that sorts escalation templates and returns a list of chains.
   */
  static Hashtable sortEscalationTemplates(List escalationTemplates)
  {
    Hashtable templateChain = new Hashtable();
 
    if (escalationTemplates != null)
    {
      // The list might contain multiple template chains. Sort them per
      // template chain and put them in a separate list. Set all templates
      // in a separate list. In the next step we pickup all successive 
      // templates and put them as chain in a new list. 
      
      for ( Iterator iter = escalationTemplates.iterator(); iter.hasNext(); )
      {
        EscalationTemplate template = (EscalationTemplate) iter.next();
        // Templates are grouped by the ESTID of their chain root, so every template of one chain
        // lands in the same list regardless of input order.
        ESTID templateChainKey = template.getFirstESTID();
 
        // The hash table allows access to all template chains 
        // with the root esc template id as key. The value of the hash is
        // a list of sorted escalations (to be built).
 
        List lastTemplateList = (List) templateChain.get(templateChainKey);
        if (lastTemplateList == null)
        {
          lastTemplateList = new ArrayList();
          templateChain.put(templateChainKey, lastTemplateList);
        }
        lastTemplateList.add(template);
      }
 
      // for every template chain with all escalation templates
      // sort the escalation templates. Start with the root
      // escalation and find the successive escaltion by 
      // comparing ESTIDs.
      // Assumption:
      // ESC1(firstESTID=1, previousESTID=null, id=1)
      // ESC2(firstESTID=1, previousESTID=1, id=2)
      // ESC3(firstESTID=1, previousESTID=2, id=3)
      
      for (Enumeration enumeration = templateChain.keys(); 
                         enumeration.hasMoreElements();)
      {
        ESTID templateChainKey = (ESTID) enumeration.nextElement();
 
        List templateList = (List) templateChain.get(templateChainKey);
        // replace the original list
        List sortedTemplateList = new ArrayList();
        // Replacing the value for an existing key during enumeration over the keys does not add or
        // remove keys, so the enumeration still covers every chain once.
        templateChain.put(templateChainKey, sortedTemplateList);
 
        ESTID previousESTID = null;
 
        // search the next escalation template with a comparison of ESTIDs
        while (templateList.size() > 0)
        {
          EscalationTemplate subsequentEscalationTemplate 
              = searchAndDeleteTemplate(templateList, previousESTID);
 
          // A chain with a gap, a second root or a cycle leaves templates that no pass can find,
          // and this assertion stops the sort instead of looping forever.
          Assert.assertion(subsequentEscalationTemplate != null,
                               "Error: Escalation template chain is not valid.");
 
          sortedTemplateList.add(subsequentEscalationTemplate);
          previousESTID = subsequentEscalationTemplate.getESTID();
        }
      }
    } 
    return templateChain;
  }
 
}
