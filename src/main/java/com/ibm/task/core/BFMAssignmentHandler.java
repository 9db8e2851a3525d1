package com.ibm.task.core;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.EIID;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.QTID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.bpe.database.StaffQueryTemplate;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.WorkItem;
import com.ibm.bpe.database.WorkItemManagerImpl;
import com.ibm.bpe.plugins.DeployedStaffQuery;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.wim.WorkItemManager;
import com.ibm.task.api.AdministratorCannotBeResolvedException;
import com.ibm.task.api.CannotCreateWorkItemException;
import com.ibm.task.api.EverybodyWorkItemException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.PRRTID;
import com.ibm.task.api.TKIID;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.spi.PeopleAssignmentService;
import com.ibm.task.util.CommonHTMEnvironment;
import com.ibm.task.util.TraceLog;
import com.ibm.task.wb.WorkBasketHelper;

import java.util.List;
import java.util.Map;

/**
 * The assignment handler for people assignment during BFM runtime. Work items are created by this
 * class.
 */
public abstract class BFMAssignmentHandler
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2011.\n\n";

  //------------------------------------------------------------------------------
  // METHODS TO CREATE INITIAL AND ASSOCIATED WORK ITEMS
  //------------------------------------------------------------------------------
  
  /**
   * Create the initial work items for an activity instance based on the taskTemplate for the associated activity.
   * 
   * @param taskTemplate The task template that represents the task for the activity instance
   * @param pAIID The id of the activity instance
   * @param pPIID The id of the enclosing process instance
   * @param pCallContext the call context
   *           
   * @throws AdministratorCannotBeResolvedException
   */
  protected static void createInitialActivityWIs(final TaskTemplate taskTemplate, final AIID pAIID, final PIID pPIID,
      final CallContext pCallContext) throws CannotCreateWorkItemException, AdministratorCannotBeResolvedException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(new Object[] { taskTemplate.getTKTID(), taskTemplate.getName(), pAIID, pPIID, pCallContext});
    }
  
    Assert.precondition(taskTemplate != null, "taskTemplate != null");
    Assert.precondition(pAIID != null, "AIID != null");
    Assert.precondition(pPIID != null, "PIID != null");
    Assert.precondition(pCallContext != null, "Call context != null");
    Assert.precondition(pCallContext.getTom() != null, "Tom != null");
  
    // A single timestamp is taken so that the admin and reader work items share the same creation
    // time.
    final UTCDate now = new UTCDate();
  
    // administrator
    createAdminWorkitem(taskTemplate, pAIID, pPIID, now, pCallContext);
  
    // reader
    createReaderWorkitem(taskTemplate, pAIID, pPIID, now, pCallContext);
  
    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }

  /**
   * Creates the initial work items for an activity instance without a task template.
   * Only a reader work item without users is created.
   * @param pAIID
   * @param pPIID
   * @param pCallContext
   * @throws CannotCreateWorkItemException
   * @throws AdministratorCannotBeResolvedException
   */
  protected static void createInitialActivityWIs(final AIID pAIID, final PIID pPIID,
      final CallContext pCallContext) throws CannotCreateWorkItemException, AdministratorCannotBeResolvedException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(new Object[] { pAIID, pPIID, pCallContext});
    }
  
    Assert.precondition(pAIID != null, "AIID != null");
    Assert.precondition(pPIID != null, "PIID != null");
    Assert.precondition(pCallContext != null, "Call context != null");
    Assert.precondition(pCallContext.getTom() != null, "Tom != null");
  
    final UTCDate now = new UTCDate();
  
    // reader
    assignReaderWithoutUsers(pAIID, pPIID, now, pCallContext);
  
    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }
  
  /**
   * Create the initial work items for a process instance based on the task template for this process.
   * 
   * @param pTaskTemplate
   * @param pPIID
   * @throws CannotCreateWorkItemException 
   */
  protected static void createInitialProcessWIs(final TaskTemplate pTaskTemplate, final PIID pPIID,
      final CallContext pCallContext) throws CannotCreateWorkItemException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(new Object[] { pTaskTemplate, pPIID, pCallContext});
    }
  
    
    Assert.precondition(pTaskTemplate != null, "TKTID != null");
    Assert.precondition(pPIID != null, "PIID != null");
    Assert.precondition(pCallContext != null, "Call context != null");
    Assert.precondition(pCallContext.getTom() != null, "Tom != null");
  
    final UTCDate now = new UTCDate();
  
    // administrator
    createAdminWorkitem(pTaskTemplate, pPIID, now, pCallContext);
  
    // reader
    createReaderWorkitem(pTaskTemplate, pPIID, now, pCallContext);
  
    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }

  /**
   * Creates the initial work items for a process instance without a task template:
   * the principal becomes administrator and a reader work item without users is created.
   * @param pPIID
   * @param pCallContext
   * @throws CannotCreateWorkItemException 
   */
  protected static void createInitialProcessWIs(final PIID pPIID,
      final CallContext pCallContext) throws CannotCreateWorkItemException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(new Object[] { pPIID, pCallContext});
    }
  
    Assert.precondition(pPIID != null, "PIID != null");
    Assert.precondition(pCallContext != null, "Call context != null");
    Assert.precondition(pCallContext.getTom() != null, "Tom != null");
  
    final UTCDate now = new UTCDate();
  
    // administrator
    createAdminWorkitem(pPIID, now, pCallContext);
  
    // reader
    createReaderWorkitem(pPIID, now, pCallContext);
  
    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }
  
  /**
   * Creates the associated work items for an activity instance from the ones associated to 
   * a process instance.  
   * @param parPIID  -  process instance id
   * @param pAIID  -  activity instance id 
   * @param parContext  -  call context
   */
  public static void createAssocWIs (final PIID parPIID, final AIID pAIID, final CallContext parContext)
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(new Object[] { pAIID, parPIID, parContext});
    }    
    
    Assert.precondition(pAIID != null, "AIID != null");
    Assert.precondition(parPIID != null, "PIID != null");
    Assert.precondition(parContext != null, "Call context != null");        
    final Tom tom = parContext.getTom();
    Assert.precondition(tom != null, "tom is null");
    final WorkItemManager wim = parContext.getWIM();
    Assert.precondition(wim != null, "wim is null");        
        
    // admin WIs
    List<WorkItem> parentList = wim.getParentWorkItems(WorkItemManagerImpl.getObjectTypeForOID(parPIID), parPIID, 
                                             7 /* administrator */, false);
    // Work items still being updated are dropped before copying, so associations are built only
    // from settled parents.
    parentList = wim.removeInProgressWorkItemsIfNeeded(parentList);
            
    for (WorkItem primaryWI : parentList)
    {
      // This check uses the uncommitted view, so associations created earlier in the same
      // transaction are also detected.
      if (wim.getAssociatedWorkItemUncommitted (primaryWI.getWIID(), pAIID, 7 /* administrator */) == null)
      {
        wim.newAssociatedWorkItem(primaryWI, pAIID, WorkItemManagerImpl.getObjectTypeForOID(pAIID),
                                  7 /* administrator */);
      }
    }
    
    // reader WIs
    parentList = wim.getParentWorkItems(WorkItemManagerImpl.getObjectTypeForOID(parPIID), parPIID, 
                                        3 /* reader */, false);
    parentList = wim.removeInProgressWorkItemsIfNeeded(parentList);
            
    for (WorkItem primaryWI : parentList)
    {
      if (wim.getAssociatedWorkItemUncommitted (primaryWI.getWIID(), pAIID, 3 /* reader */) == null)
      {
        wim.newAssociatedWorkItem(primaryWI, pAIID, WorkItemManagerImpl.getObjectTypeForOID(pAIID),
                                  3 /* reader */);
      }
    }
    
    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }    
  }
  
  /**
   * Creates the associated work items for a task instance from the ones associated to 
   * a process instance.
   * @param parPIID  -  process instance id
   * @param pTKIID  -  task instance id 
   * @param parContext  -  call context
   */
  public static void createAssocWIs (final PIID parPIID, final TKIID pTKIID, final CallContext parContext)
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(new Object[] { pTKIID, parPIID, parContext});
    }    
    
    Assert.precondition(pTKIID != null, "TKIID is null");
    Assert.precondition(parPIID != null, "PIID is null");
    Assert.precondition(parContext != null, "callContext is null");        
    final Tom tom = parContext.getTom();
    Assert.precondition(tom != null, "tom is null");
    final WorkItemManager wim = parContext.getWIM();
    Assert.precondition(wim != null, "wim is null");        
        
    // admin WIs
    List<WorkItem> parentList = wim.getParentWorkItems(WorkItemManagerImpl.getObjectTypeForOID(parPIID), parPIID, 
                                             7 /* administrator */, false);
    parentList = wim.removeInProgressWorkItemsIfNeeded(parentList);
            
    for (WorkItem primaryWI : parentList)
    {
      if (wim.getAssociatedWorkItemUncommitted (primaryWI.getWIID(), pTKIID, 7 /* administrator */) == null)
      {
        wim.newAssociatedWorkItem(primaryWI, pTKIID, WorkItemManagerImpl.getObjectTypeForOID(pTKIID),
                                  7 /* administrator */); 
      }
    }
    
    // reader WIs
    parentList = wim.getParentWorkItems(WorkItemManagerImpl.getObjectTypeForOID(parPIID), parPIID, 
                                             3 /* reader */, false);
    parentList = wim.removeInProgressWorkItemsIfNeeded(parentList);
            
    for (WorkItem primaryWI : parentList)
    {
      if (wim.getAssociatedWorkItemUncommitted (primaryWI.getWIID(), pTKIID, 3 /* reader */) == null)
      {
          wim.newAssociatedWorkItem(primaryWI, pTKIID, WorkItemManagerImpl.getObjectTypeForOID(pTKIID),
                                  3 /* reader */);
      }
    }
        
    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }    
  }  
  
  /**
   * Creates the associated work items for a task from the ones associated to 
   * an activity instance: 
   * @param parAIID  -  activity instance id
   * @param pTKIID  -  task instance id 
   * @param parContext  -  call context
   */
  public static void createAssocWIs (final AIID parAIID, final TKIID pTKIID, final CallContext parContext)
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(new Object[] { pTKIID, parAIID, parContext});
    }    
    
    Assert.precondition(pTKIID != null, "TKIID is null");
    Assert.precondition(parAIID != null, "AIID is null");
    Assert.precondition(parContext != null, "callContext is null");        
    final Tom tom = parContext.getTom();
    Assert.precondition(tom != null, "tom is null");
    final WorkItemManager wim = parContext.getWIM();
    Assert.precondition(wim != null, "wim is null");        
    
    // admin WIs
    List<WorkItem> parentList = wim.getParentWorkItems(WorkItemManagerImpl.getObjectTypeForOID(parAIID), parAIID, 
                                             7 /* administrator */, false);
    parentList = wim.removeInProgressWorkItemsIfNeeded(parentList);
            
    for (WorkItem primaryWI : parentList)
    {
      if (wim.getAssociatedWorkItemUncommitted (primaryWI.getWIID(), pTKIID, 7 /* administrator */) == null)
      {
        wim.newAssociatedWorkItem(primaryWI, pTKIID, WorkItemManagerImpl.getObjectTypeForOID(pTKIID),
                                  7 /* administrator */);
      }
    }
    
    // reader WIs
    parentList = wim.getParentWorkItems(WorkItemManagerImpl.getObjectTypeForOID(parAIID), parAIID, 
                                        3 /* reader */, false);
    parentList = wim.removeInProgressWorkItemsIfNeeded(parentList);
            
    for (WorkItem primaryWI : parentList)
    {
      if (wim.getAssociatedWorkItemUncommitted (primaryWI.getWIID(), pTKIID,
        3 /* reader */) == null)
      {
        wim.newAssociatedWorkItem(primaryWI, pTKIID, WorkItemManagerImpl.getObjectTypeForOID(pTKIID),
          3 /* reader */);
      }
    }
            
    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }    
  }
     
  /**
   * Create the associated work items for an escalation instance from the ones 
   * assigned to a process instance.
   *  
   * @param parPIID  -  process instance id
   * @param pEIID  -  escalation instance id
   * @param parContext  -  call context
   */
  public static void createAssocWIs (final PIID parPIID, final EIID pEIID, final CallContext parContext)
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(new Object[] { pEIID, parPIID, parContext});
    }    
    
    Assert.precondition(pEIID != null, "EIID != null");
    Assert.precondition(parPIID != null, "PIID != null");
    Assert.precondition(parContext != null, "Call context != null");        
    final Tom tom = parContext.getTom();
    Assert.precondition(tom != null, "tom is null");
    final WorkItemManager wim = parContext.getWIM();
    Assert.precondition(wim != null, "wim is null");        
        
    // admin WIs
    List<WorkItem> parentList = wim.getParentWorkItems(WorkItemManagerImpl.getObjectTypeForOID(parPIID), parPIID, 
                                             7 /* administrator */, false);
    
    parentList = wim.removeInProgressWorkItemsIfNeeded(parentList);
            
    for (WorkItem primaryWI : parentList)
    {
      if (wim.getAssociatedWorkItemUncommitted (primaryWI.getWIID(), pEIID, 7 /* administrator */) == null)
      {
        wim.newAssociatedWorkItem(primaryWI, pEIID, WorkItemManagerImpl.getObjectTypeForOID(pEIID),
                                  7 /* administrator */);
      }
    }
    
    // reader WIs
    parentList = wim.getParentWorkItems(WorkItemManagerImpl.getObjectTypeForOID(parPIID), parPIID, 
                                        3 /* reader */, false);
    parentList = wim.removeInProgressWorkItemsIfNeeded(parentList);
            
    for (final WorkItem primaryWI : parentList)
    {
      if (wim.getAssociatedWorkItemUncommitted (primaryWI.getWIID(), pEIID, 3 /* reader */) == null)
      {
        wim.newAssociatedWorkItem(primaryWI, pEIID, WorkItemManagerImpl.getObjectTypeForOID(pEIID),
                                  3 /* reader */);
      }
    }
        
    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }    
  }

  // -------------------------------------------------------------------------------------------------
  //  Create work items which are associated with a Process Instance 
  // -------------------------------------------------------------------------------------------------
  
  /**
   * Create an administrator/starter work item. The new work item gets associated 
   * with a process instance. Defaulting means that the originator (aka starter, aka principal) gets the work item.
   */
  protected static WorkItem createAdminWorkitem(PIID pParPIID, UTCDate parDateAndTime, CallContext parCallContext)
    throws CannotCreateWorkItemException
  {
    if (TraceLog.isTracing)
      TraceLog.entry(pParPIID); 

    WorkItem newWI = assignPrincipalAsAdministrator(pParPIID, parDateAndTime, parCallContext);
    
    if (TraceLog.isTracing)
      TraceLog.exit(newWI);

    return newWI;
  }
    
  /**
   * Create a work item with a particular assignment (administrator/starter). The new work item gets associated 
   * with a process instance. 
   * This method provides defaulting. In case no staff query template is associated with the given 
   * task template and default assignments are to be created, the principal becomes administrator.
   */
  protected static WorkItem createAdminWorkitem(
    TaskTemplate pTKTMPL, 
    PIID pParPIID, 
    UTCDate parDateAndTime, 
    CallContext parCallContext)
      throws CannotCreateWorkItemException
  {
    if (TraceLog.isTracing)
      TraceLog.entry(pTKTMPL, pParPIID); 
        
    WorkItem newWI = null;
    
    OID tmpQTID = pTKTMPL.getAdminQTID();
    // Process instances fall back to the principal as administrator, but only when default
    // assignments are allowed for the template's work basket setting.
    if (tmpQTID == null)
    {
      if (shouldCreateDefaultAssignments(pTKTMPL,parCallContext))
      {
        newWI = assignPrincipalAsAdministrator(pParPIID, parDateAndTime, parCallContext);
      }
    }
    else
    {
      // A PRRTID yields no work item and null is returned. Any other OID type fails the assertion.
      if (tmpQTID instanceof QTID)
      {
        newWI = assignAdministrator(pParPIID, (QTID) tmpQTID, parDateAndTime, parCallContext);
      }
      else if (tmpQTID instanceof PRRTID)
      {
        // no work item is created for a PRRTID
      }
      else
      {
        Assert.assertion(false, "adminOID '" + tmpQTID + "' of unexpected type");
      }
    }
      
    if (TraceLog.isTracing)
      TraceLog.exit(newWI);
      
    return newWI;
  }
    
  
  // -------------------------------------------------------------------------------------------------
  //  Create work items which are associated with an Activity Instance 
  // -------------------------------------------------------------------------------------------------
  
  /**
   * Create a work item with a particular assignment (administrator/starter). The new work item gets associated 
   * with an activity instance. 
   */
  protected static WorkItem createAdminWorkitem(TaskTemplate pTKTMPL, AIID pAIID, PIID pParPIID, UTCDate parDateAndTime, CallContext parCallContext)
    throws CannotCreateWorkItemException
  {
    if (TraceLog.isTracing)
      TraceLog.entry(new Object[] {pTKTMPL, pAIID, pParPIID}); 
    
    WorkItem newWI = null;
    
    OID tmpQTID = pTKTMPL.getAdminQTID();
    // Activity instances get no default administrator. Without an admin query template, no admin
    // work item is created and null is returned.
    if (tmpQTID != null)
    {
      if (tmpQTID instanceof QTID)
      {
        newWI = assignAdministrator(pAIID, pParPIID, (QTID) tmpQTID, parDateAndTime, parCallContext);
      }
      else if (tmpQTID instanceof PRRTID)
      {
        // no work item is created for a PRRTID
      }
      else
      {
        Assert.assertion(false, "adminOID '" + tmpQTID + "' of unexpected type");
      }
    }      
    
    if (TraceLog.isTracing)
      TraceLog.exit(newWI);   
      
    return newWI;
  }  
    
    
  // -------------------------------------------------------------------------------------------------
  //  Work Item assignment section. 
  //  Possible assignment types when work items are newly created are: 
  //    administrator, reader 
  // -------------------------------------------------------------------------------------------------
  
  /**
   * Creates a work item for a process instance with reason 'administrator'/'starter'. 
   * The given QTID references the staff query template which is used to resolve the users for 
   * the newly created work item(s). 
   * 
   * @param piid
   * @param qtid
   * @param dateAndTime
   * @param callContext
   */
  private static WorkItem assignAdministrator (PIID piid, QTID qtid, UTCDate dateAndTime, CallContext callContext)
    throws CannotCreateWorkItemException
  {
      
      
    // The assertions run only when an argument is null, which avoids evaluating them on the normal
    // path.
    if (piid == null || dateAndTime == null)
    {
      Assert.precondition(piid != null, "piid is null ");
      Assert.precondition(dateAndTime != null, "dateAndTime is null ");
    }
    
    if (TraceLog.isTracing)
    {
      TraceLog.entry(piid, qtid);
    }

    WorkItem resultWI = null;
    Tom tom = callContext.getTom();
    Assert.precondition(tom != null, "tom is null");

    StaffQueryTemplate sqt = tom.getStaffQueryTemplate(qtid);
    // The staff query's context signature lists the process variables that must be resolved before
    // the query can run.
    final DeployedStaffQuery staffQuery = (DeployedStaffQuery) sqt.getQuery();            
    final String[] contextKeys = staffQuery.getContextSignature();
    Map<String, Object> contextValueMap = null;
    
    try
    {
      // A failure while reading the context data is rethrown as CannotCreateWorkItemException,
      // without an FFDC record.
      contextValueMap = VariableHandler.getProcessContextData(piid, contextKeys, callContext);
    }
    catch (WorkItemManagerException isoe)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.LEVEL_FINE, "An error occurred when attempting to"
          +" resolve the replacement vars: " +contextKeys +" for piid: "+piid);
        TraceLog.trace(TraceLogger.LEVEL_FINE, isoe);
      }
      throw new CannotCreateWorkItemException (null,isoe);
    }
    
    try
    {
      resultWI = PeopleAssignmentService.getInstance().createWorkItem4SQT(
        piid,
        piid,
        7 /* administrator */,
        qtid,
        contextValueMap,
        dateAndTime,
        tom);
    } 
    catch (ObjectDoesNotExistException eodne)
    {
      com.ibm.task.ffdc.FFDCFilter.processException(
        eodne,
        BFMAssignmentHandler.class.getName() + ".assignAdministrator",
        "645",
        BFMAssignmentHandler.class,
        new Object[] { piid, qtid, contextValueMap, dateAndTime, callContext });          
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.LEVEL_FINE, "An error occurred when attempting to"
          + " create admin work item for oid: " + piid + " using QTID: " + qtid);
        TraceLog.trace(TraceLogger.LEVEL_FINE, eodne);
      }
      throw new CannotCreateWorkItemException(null, eodne);
    } 
    catch (StaffResolutionException sre)
    {
      com.ibm.task.ffdc.FFDCFilter.processException(
          sre,
          BFMAssignmentHandler.class.getName() + ".assignAdministrator",
          "652",
          BFMAssignmentHandler.class,
          new Object[] { piid, qtid, contextValueMap, dateAndTime, callContext });
      if (TraceLog.isTracing)
      {
          TraceLog.trace(TraceLogger.LEVEL_FINE, "An error occurred when attempting to"
            + " create admin work item for oid: " + piid + " using QTID: " + qtid);
          TraceLog.trace(TraceLogger.LEVEL_FINE, sre);
      }
      throw new CannotCreateWorkItemException(null, sre);
    }
    catch (WorkItemManagerException wime)
    {
      com.ibm.task.ffdc.FFDCFilter.processException(
          wime,
          BFMAssignmentHandler.class.getName() + ".assignAdministrator",
          "659",
          BFMAssignmentHandler.class,
          new Object[] { piid, qtid, contextValueMap, dateAndTime, callContext });
      if (TraceLog.isTracing)
      {
          TraceLog.trace(TraceLogger.LEVEL_FINE, "An error occurred when attempting to"
            + " create admin work item for oid: " + piid + " using QTID: " + qtid);
          TraceLog.trace(TraceLogger.LEVEL_FINE, wime);
      }
      throw new CannotCreateWorkItemException(null, wime);
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit(resultWI);
    }
    return resultWI;

  }

  /**
   * Creates a work item for an activity instance with reason 'administrator'. 
   * The given QTID references the staff query template which is used to resolve the users for 
   * the newly created work item(s). 
   */
  private static WorkItem assignAdministrator(AIID aiid, PIID piid, QTID qtid, UTCDate dateAndTime, CallContext callContext)
    throws CannotCreateWorkItemException
  {
    if (aiid == null || piid == null || dateAndTime == null)
    {
      Assert.precondition(aiid != null, "aiid is null ");
      Assert.precondition(piid != null, "piid is null ");
      Assert.precondition(dateAndTime != null, "dateAndTime is null ");
    }

    if (TraceLog.isTracing)
    {
      TraceLog.entry(new Object[] { aiid, piid, qtid });
    }

    WorkItem resultWI = null;
    Tom tom = callContext.getTom();
    Assert.precondition(tom != null, "tom != null");

    StaffQueryTemplate sqt = tom.getStaffQueryTemplate(qtid);
    final DeployedStaffQuery staffQuery = (DeployedStaffQuery) sqt.getQuery();            
    final String[] contextKeys = staffQuery.getContextSignature();    
    Map<String, Object> contextValueMap = null;
    
    try
    {
      // Context values for an activity are read through the activity instance, not the process
      // instance.
      contextValueMap = VariableHandler.getActivityContextData(aiid, contextKeys, callContext);
    }
    catch (WorkItemManagerException isoe)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.LEVEL_FINE, "An error occurred when attempting to"
          +" resolve the replacement vars: " +contextKeys +" for piid: "+piid);
        TraceLog.trace(TraceLogger.LEVEL_FINE, isoe);
      }
      throw new CannotCreateWorkItemException (null,isoe);
    }
    
    try
    {
      resultWI = PeopleAssignmentService.getInstance().createWorkItem4SQT(
        aiid,
        piid,
        7 /* administrator */,
        qtid,
        contextValueMap,
        dateAndTime,
        tom);
    }
    catch (ObjectDoesNotExistException eodne)
    {
      FFDCFilter.processException(
          eodne,
          BFMAssignmentHandler.class.getName() + ".assignAdministrator",
          "736",
          BFMAssignmentHandler.class,
          new Object[] { aiid, piid, qtid,  contextValueMap, dateAndTime, callContext });          
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.LEVEL_FINE, "An error occurred when attempting to"
          + " create admin work item for oid: " + aiid + " using QTID: " + qtid);
        TraceLog.trace(TraceLogger.LEVEL_FINE, eodne);
      }
      throw new CannotCreateWorkItemException(null, eodne);
    }
    catch (StaffResolutionException sre)
    {
        com.ibm.task.ffdc.FFDCFilter.processException(
            sre,
            BFMAssignmentHandler.class.getName() + ".assignAdministrator",
            "652",
            BFMAssignmentHandler.class,
            new Object[] { piid, qtid, contextValueMap, dateAndTime, callContext });
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.LEVEL_FINE, "An error occurred when attempting to"
              + " create admin work item for oid: " + piid + " using QTID: " + qtid);
            TraceLog.trace(TraceLogger.LEVEL_FINE, sre);
        }
        throw new CannotCreateWorkItemException(null, sre);
    }
    catch (WorkItemManagerException wime)
    {
      FFDCFilter.processException(
          wime,
          BFMAssignmentHandler.class.getName() + ".assignAdministrator",
          "743",
          BFMAssignmentHandler.class,
          new Object[] { aiid, piid, qtid, contextValueMap, dateAndTime, callContext });
      if (TraceLog.isTracing)
      {
          TraceLog.trace(TraceLogger.LEVEL_FINE, "An error occurred when attempting to"
            + " create admin work item for oid: " + aiid + " using QTID: " + qtid);
          TraceLog.trace(TraceLogger.LEVEL_FINE, wime);
      }
      throw new CannotCreateWorkItemException(null, wime);
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit(resultWI);
    }
    return resultWI;

  }

  protected static WorkItem createReaderWorkitem(
    PIID pParPIID, 
    UTCDate parDateAndTime, 
    CallContext parCallContext) throws CannotCreateWorkItemException
  {
    if (TraceLog.isTracing)
      TraceLog.entry(pParPIID); 
    
    final WorkItem newWI = assignReaderWithoutUsers(pParPIID, parDateAndTime, parCallContext);
    
    if (TraceLog.isTracing)
      TraceLog.exit(newWI);
    
    return newWI;
  }
  
  protected static WorkItem createReaderWorkitem(
    TaskTemplate pTaskTemplate, 
    PIID pParPIID, 
    UTCDate parDateAndTime, 
    CallContext parCallContext) throws CannotCreateWorkItemException
  {
    if (TraceLog.isTracing)
      TraceLog.entry(pTaskTemplate); 
    
    WorkItem newWI = null;
        
    final OID tmpQTID = pTaskTemplate.getReaderQTID();    
    // With no reader query template, a reader work item without users is created, but only if
    // default assignments are allowed.
    if (tmpQTID == null)
    {
      if (shouldCreateDefaultAssignments(pTaskTemplate,parCallContext))
      {
        newWI = assignReaderWithoutUsers(pParPIID, parDateAndTime, parCallContext);
      }
    }
    else
    {
      if (tmpQTID instanceof QTID)
      {
        newWI = assignReader(pParPIID, (QTID) tmpQTID, parDateAndTime, parCallContext);
      }
      else if (tmpQTID instanceof PRRTID)
      {
        // no work item is created for a PRRTID
      }
      else
      {
        Assert.assertion(false, "readerOID '" + tmpQTID + "' of unexpected type");
      }
    }
    
    if (TraceLog.isTracing)
      TraceLog.exit(newWI);
    
    return newWI;
  }
  
  protected static WorkItem createReaderWorkitem(TaskTemplate pTaskTemplate, AIID pAIID, PIID pParPIID, UTCDate parDateAndTime, CallContext parCallContext)
    throws CannotCreateWorkItemException
  {
    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] {pTaskTemplate, pAIID, pParPIID});
    }    
    
    WorkItem newWI = null;
    // reader  
    final OID tmpQTID = pTaskTemplate.getReaderQTID();    
    // Activity instances follow the same reader defaulting rule as process instances.
    if (tmpQTID == null)
    {
      if (shouldCreateDefaultAssignments(pTaskTemplate,parCallContext))
      {
          newWI = assignReaderWithoutUsers(pAIID, pParPIID, parDateAndTime, parCallContext);
      }
    }
    else
    {
      if (tmpQTID instanceof QTID)
      {
        newWI = assignReader(pAIID, pParPIID, (QTID) tmpQTID, parDateAndTime, parCallContext);
      }
      else if (tmpQTID instanceof PRRTID)
      {
        // no work item is created for a PRRTID
      }
      else
      {
        Assert.assertion(false, "readerOID '" + tmpQTID + "' of unexpected type");
      }
    }  
    
    if (TraceLog.isTracing) TraceLog.exit(newWI);
    
    return newWI;
  }
  
  //-----------------------------------------------------------------------------------------------------------
  // Low-level assignment section. 
  //-----------------------------------------------------------------------------------------------------------
  
  
  /**
   * Creates a work item for a process instance with reason 'administrator'. The principal becomes administrator. 
   */
  private static WorkItem assignPrincipalAsAdministrator(PIID piid, UTCDate dateAndTime, CallContext callContext)
    throws CannotCreateWorkItemException
  {
    Assert.assertion(piid != null, "piid is null ");
    Assert.assertion(dateAndTime != null, "dateAndTime is null ");

    if (TraceLog.isTracing) TraceLog.entry(TraceLogger.LEVEL_FINEST, "principal (earlier: originator) becomes administrator");    
    
    // The informational message is logged only when staff diagnosis messages are switched on.
    if (com.ibm.task.util.CommonHTMEnvironment.showStaffDiagnosisMsg()) 
    {
      CoreHelper.logNLSMessage(MessageLogger.TYPE_INFO, "Core.OriginatorBecomesAdministrator", new Object[]{piid}, null);
    }
    
  
    WorkItemManager wim = callContext.getWIM();
    Assert.precondition(wim != null, "wim != null");
    
    // association type 3: process instance; reason 7: administrator
    WorkItem resultWI =
      wim.newAdHocWorkItem(
        3,
        piid,
        3,
        piid,
        7,
        new String[] { callContext.getPrincipal()},
        dateAndTime);    

    if (TraceLog.isTracing)
    {
      TraceLog.exit(resultWI.traceString());
    }
    return resultWI;
  }
  
  

  /**
   * This method assigns a reader to a work item. The reader is 'nobody' 
   * which means the default behaviour of WIM API has to be used to handle 
   * reader work items.
   * 
   * This method provides defaulting. 
   */
  private static WorkItem assignReaderWithoutUsers(PIID piid, UTCDate dateAndTime, CallContext callContext) throws CannotCreateWorkItemException
  {
    Assert.assertion(piid != null, "aiid is null ");
    Assert.assertion(dateAndTime != null, "dateAndTime is null ");

    if (TraceLog.isTracing) TraceLog.entry(TraceLogger.LEVEL_FINEST, "create Reader WI without users for oid: " + piid);        
    
    WorkItemManager wim = callContext.getWIM();
    Assert.precondition(wim != null, "wim != null");
    // association type 3: process instance; reason 3: reader
    WorkItem resultWI =
      wim.newAdHocWorkItem(
        3,
        piid,
        3,
        piid,
        3,
        new String[0],
        dateAndTime);    
    
    if (TraceLog.isTracing)
    {
      TraceLog.exit(resultWI.traceString());
    }
    return resultWI;
  } 
  
  
  /**
   * This method assigns a reader to a work item. The reader is 'nobody' 
   * which means the default behaviour of WIM API has to be used to handle 
   * reader work items. 
   */
  private static WorkItem assignReaderWithoutUsers(AIID aiid, PIID piid, UTCDate dateAndTime, CallContext callContext) throws CannotCreateWorkItemException
  {
    Assert.assertion(aiid != null, "aiid is null ");
    Assert.assertion(piid != null, "piid is null ");
    Assert.assertion(dateAndTime != null, "dateAndTime is null ");
    
    if (TraceLog.isTracing) TraceLog.entry(TraceLogger.LEVEL_FINEST, "create Reader WI without users for oid: " + aiid);        
    WorkItemManager wim = callContext.getWIM();
    Assert.precondition(wim != null, "wim != null");
    // association type 1: activity instance, 3: process instance; reason 3: reader
    WorkItem resultWI =
      wim.newAdHocWorkItem(
        1,
        aiid,
        3,
        piid,
        3,
        new String[0],
        dateAndTime);    
    
    if (TraceLog.isTracing)
    {
      TraceLog.exit(resultWI.traceString());
    }
    return resultWI;
  } 
  
  
  /**
   * Creates a work item for a process instance with reason 'reader'. 
   * The given QTID references the staff query template which is used to resolve the users for 
   * the newly created work item(s). 
   */
  private static WorkItem assignReader (PIID piid, QTID qtid, UTCDate dateAndTime, CallContext callContext)
    throws CannotCreateWorkItemException
  {
    Assert.assertion(piid != null, "piid is null ");
    Assert.assertion(dateAndTime != null, "dateAndTime is null ");
        
    if (TraceLog.isTracing) TraceLog.entry(TraceLogger.LEVEL_FINEST, "create Reader WI without users for oid: " + piid);
    WorkItem resultWI = null;
        
    // Reader queries receive the context values named in the query's context signature.
    final String[] contextKeys = ((DeployedStaffQuery) callContext.getTom().getStaffQueryTemplate(qtid).getQuery()).getContextSignature();
    Map<String, Object> contextValueMap = null;
    
    try
    {
      contextValueMap = VariableHandler.getProcessContextData(piid, contextKeys, callContext);
      resultWI = PeopleAssignmentService.getInstance().createWorkItem4SQT(
        piid,
        piid,
        3 /* reader */,
        qtid,
        contextValueMap,
        dateAndTime,
        callContext.getTom());
    } 
    catch (ObjectDoesNotExistException eodne)
    {
      FFDCFilter.processException(
       eodne,
       BFMAssignmentHandler.class.getName() + ".assignReader",
       "1043",
       BFMAssignmentHandler.class,
       new Object[] { piid, qtid, dateAndTime, contextValueMap, callContext });          
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.LEVEL_FINE, "An error occurred when attempting to"
          + " create reader work item for oid: " + piid + " using QTID: " + qtid);
        TraceLog.trace(TraceLogger.LEVEL_FINE, eodne);
      }
      throw new CannotCreateWorkItemException(null, eodne);
    } 
    catch (StaffResolutionException sre)
    {
        com.ibm.task.ffdc.FFDCFilter.processException(
            sre,
            BFMAssignmentHandler.class.getName() + ".assignAdministrator",
            "652",
            BFMAssignmentHandler.class,
            new Object[] { piid, qtid, contextValueMap, dateAndTime, callContext });
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.LEVEL_FINE, "An error occurred when attempting to"
              + " create reader work item for oid: " + piid + " using QTID: " + qtid);
            TraceLog.trace(TraceLogger.LEVEL_FINE, sre);
        }
        throw new CannotCreateWorkItemException(null, sre);
    }
    catch (WorkItemManagerException wime)
    {
      FFDCFilter.processException(
          wime,
          BFMAssignmentHandler.class.getName() + ".assignReader",
          "1044",
          BFMAssignmentHandler.class,
          new Object[] { piid, qtid, dateAndTime, contextValueMap, callContext });
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.LEVEL_FINE, "An error occurred when attempting to"
          + " create reader work item for oid: " + piid + " using QTID: " + qtid);
        TraceLog.trace(TraceLogger.LEVEL_FINE, wime);
      }
      throw new CannotCreateWorkItemException(null, wime);
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit(resultWI.traceString());
    }
    return resultWI;
  }
  
  
  /**
   * Creates a work item for an activity instance with reason 'reader'. 
   * The given QTID references the staff query template which is used to resolve the users for 
   * the newly created work item(s). 
   */
  private static WorkItem assignReader (AIID aiid, PIID piid, QTID qtid, UTCDate dateAndTime, CallContext callContext)
    throws CannotCreateWorkItemException
  {
    Assert.assertion(aiid != null, "aiid is null ");
    Assert.assertion(piid != null, "piid is null ");
    Assert.assertion(dateAndTime != null, "dateAndTime is null ");
    
    
        
    if (TraceLog.isTracing) TraceLog.entry(TraceLogger.LEVEL_FINEST, "create Reader WI without users for oid: " + aiid);
    WorkItem resultWI = null;
        
    // The same holds for activity readers; their context values are read through the activity instance.
    final String[] contextKeys = ((DeployedStaffQuery) callContext.getTom().getStaffQueryTemplate(qtid).getQuery()).getContextSignature();
    Map<String, Object> contextValueMap = null;
    
    try
    {      
      contextValueMap = VariableHandler.getActivityContextData(aiid, contextKeys, callContext);
      resultWI = PeopleAssignmentService.getInstance().createWorkItem4SQT(
        aiid,
        piid,
        3 /* reader */,
        qtid,
        contextValueMap,
        dateAndTime,
        callContext.getTom());      

    } 
    catch (ObjectDoesNotExistException eodne)
    {
      FFDCFilter.processException(
       eodne,
       BFMAssignmentHandler.class.getName() + ".assignReader",
       "1115",
       BFMAssignmentHandler.class,
       new Object[] { aiid, piid, qtid, dateAndTime, contextValueMap, callContext });          
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.LEVEL_FINE, "An error occurred when attempting to"
          + " create reader work item for oid: " + aiid + " using QTID: " + qtid);
        TraceLog.trace(TraceLogger.LEVEL_FINE, eodne);
      }
      throw new CannotCreateWorkItemException(null, eodne);
    } 
    catch (StaffResolutionException sre)
    {
        com.ibm.task.ffdc.FFDCFilter.processException(
            sre,
            BFMAssignmentHandler.class.getName() + ".assignAdministrator",
            "652",
            BFMAssignmentHandler.class,
            new Object[] { piid, qtid, contextValueMap, dateAndTime, callContext });
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.LEVEL_FINE, "An error occurred when attempting to"
              + " create reader work item for oid: " + piid + " using QTID: " + qtid);
            TraceLog.trace(TraceLogger.LEVEL_FINE, sre);
        }
        throw new CannotCreateWorkItemException(null, sre);
    }
    catch (WorkItemManagerException wime)
    {
      FFDCFilter.processException(
          wime,
          BFMAssignmentHandler.class.getName() + ".assignReader",
          "1122",
          BFMAssignmentHandler.class,
          new Object[] { aiid, piid, qtid, dateAndTime, contextValueMap, callContext });
      if (TraceLog.isTracing)
      {
          TraceLog.trace(TraceLogger.LEVEL_FINE, "An error occurred when attempting to"
            + " create reader work item for oid: " + aiid + " using QTID: " + qtid);
          TraceLog.trace(TraceLogger.LEVEL_FINE, wime);
      }
      throw new CannotCreateWorkItemException(null, wime);
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit(resultWI.traceString());
    }
    return resultWI;
  }
  
  //-----------------------------------------------------------------------------------------------------------
  // End of low-level assignment section 
  //-----------------------------------------------------------------------------------------------------------

  /**
   * Creates a work item for an activity instance without considering 
   * the existence of the corresponding task definition. If a work item already 
   * exists for the given reason, the user is added to it.
   * 
   * @param aiid
   * @param piid
   * @param pAssocObjectType
   * @param pReason
   * @param pUserId
   * @param pContext
   * 
   * @return WorkItem
   * @throws CannotCreateWorkItemException
   * @throws EverybodyWorkItemException
   */
  protected static WorkItem createWorkItem(AIID aiid, PIID piid, int pAssocObjectType, int pReason, String pUserId, 
      CallContext pContext)
    throws CannotCreateWorkItemException, EverybodyWorkItemException
  {
    Assert.precondition(aiid != null, "aiid is null");
    Assert.precondition(piid != null, "piid is null");    
    Assert.precondition(pUserId != null, "userID is null");
    Assert.precondition(pContext != null, "context is null");
        
    if (TraceLog.isTracing)
      TraceLog.entry(new Object[] { aiid, piid, Integer.valueOf(pAssocObjectType), WorkItem.getReasonAsString(pReason), pUserId});

    WorkItemManager wim  = pContext.getWIM();
    UTCDate curDateAndTime = new UTCDate();
    WorkItem result = null;
    
    try
    {
      List<WorkItem> tmpWIList = 
        wim.getParentWorkItems(WorkItemManagerImpl.getObjectTypeForOID(aiid), aiid, pReason, true);
      // A null or empty list means no work item exists yet for this reason, so a new ad-hoc work
      // item is created for just this user.
      if (tmpWIList != null && tmpWIList.size() > 0)
      {
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.LEVEL_FINEST, 
          "The work item already exists ==> 'transfer' the user to this WI.");
        
        // An existing work item is extended only when none of the found items is being updated
        // asynchronously and no asynchronous update is running. Otherwise the call fails rather
        // than add the user to an item whose user set may still change.
        if (wim.removeInProgressWorkItemsIfNeeded(tmpWIList).size() != tmpWIList.size() ||
            wim.isAsyncWorkItemUpdateRunning() == true)
        {                        
          throw new CannotCreateWorkItemException (new Object[]{}, 
            new RuntimeException("WorkItem update in progress"));
        }
        else
        {                    
          // When several work items exist for this reason, only the first one in the list receives
          // the user.
          result = tmpWIList.get(0);
          PeopleAssignmentService.getInstance().addUserToWorkItem(result, pUserId, pContext.getTom());
        }
      }
      else
      {
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.LEVEL_FINEST, 
          "Create the work item for user '" + pUserId + "'.");
        // The work item is associated with the activity instance and parented by the process
        // instance. Both object types are derived from the ids, and pAssocObjectType is not used
        // to create it.
        result =
          wim.newAdHocWorkItem(
            WorkItemManagerImpl.getObjectTypeForOID(aiid),
            aiid,
            WorkItemManagerImpl.getObjectTypeForOID(piid),
            piid,
            pReason,
            new String[] { pUserId },
            curDateAndTime);
      }
    }
    catch (InvalidLengthException parInvalidLengthExcpt)
    {
      com.ibm.task.ffdc.FFDCFilter.processException(
        parInvalidLengthExcpt,
        BFMAssignmentHandler.class.getName() + ".createWorkItem",
        "1197",
        BFMAssignmentHandler.class,
        new Object[] { aiid, piid, Integer.valueOf(pAssocObjectType), WorkItem.getReasonAsString(pReason), pUserId, pContext});
      
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.LEVEL_FINE, parInvalidLengthExcpt);  
      
      throw new CannotCreateWorkItemException (null,parInvalidLengthExcpt);      
    }
    catch (WorkItemManagerException parWIMExcpt)
    {
      com.ibm.task.ffdc.FFDCFilter.processException(
        parWIMExcpt,
        BFMAssignmentHandler.class.getName() + ".createWorkItem",
        "1206",
        BFMAssignmentHandler.class,
        new Object[] { aiid, piid, Integer.valueOf(pAssocObjectType), WorkItem.getReasonAsString(pReason), pUserId, pContext});
      
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.LEVEL_FINE, parWIMExcpt);  
      
      throw new CannotCreateWorkItemException (null,parWIMExcpt);      
    }

    
    if (TraceLog.isTracing)
      TraceLog.exit(result);
    
    return result;
  }

  /**
   *  Creates a work item for a process instance without considering 
   *  the existence of the corresponding task definition. If a work item already 
   *  exists for the given reason, the user is added to it.
   */
  protected static WorkItem createWorkItem (final PIID piid, final int pReason, final String pUserId,
    final CallContext pContext) throws CannotCreateWorkItemException, EverybodyWorkItemException
  {
    Assert.precondition(piid != null, "piid is null");
    Assert.precondition(pUserId != null, "userID is null");
    Assert.precondition(pContext != null, "context is null");
        
    if (TraceLog.isTracing)
      TraceLog.entry(new Object[] { piid, WorkItem.getReasonAsString(pReason), pUserId});
    
    WorkItemManager wim  = pContext.getWIM();
    UTCDate curDateAndTime = new UTCDate();
    WorkItem result = null;
    
    try
    {
      List<WorkItem> tmpWIList = 
        wim.getParentWorkItems(WorkItemManagerImpl.getObjectTypeForOID(piid), piid, pReason, true);
      if (tmpWIList != null && tmpWIList.size() > 0)
      {
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.LEVEL_FINEST, 
          "The work item already exists ==> 'transfer' the user to this WI.");
        
        // The process-instance variant applies the same rule: an in-progress or asynchronous
        // update blocks adding the user and the call throws instead.
        if (wim.removeInProgressWorkItemsIfNeeded(tmpWIList).size() != tmpWIList.size() || 
            wim.isAsyncWorkItemUpdateRunning() == true)
        {                        
          throw new CannotCreateWorkItemException (new Object[]{}, 
            new RuntimeException("WorkItem update in progress"));
        }
        else
        {               
          // Only the first existing work item for the reason receives the user; any others are
          // left unchanged.
          result = tmpWIList.get(0);
          PeopleAssignmentService.getInstance().addUserToWorkItem(result, pUserId, pContext.getTom());
        }
      }
      else
      {
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.LEVEL_FINEST, 
          "Create the work item for user '" + pUserId + "'.");
        // The process instance is passed as both the associated object and the parent, so the
        // object type is derived twice from the same id.
        result =
          wim.newAdHocWorkItem(
            WorkItemManagerImpl.getObjectTypeForOID(piid),
            piid,
            WorkItemManagerImpl.getObjectTypeForOID(piid),
            piid,
            pReason,
            new String[] { pUserId },
            curDateAndTime);
      }
    }
    catch (InvalidLengthException parInvalidLengthExcpt)
    {
      com.ibm.task.ffdc.FFDCFilter.processException(
        parInvalidLengthExcpt,
        BFMAssignmentHandler.class.getName() + ".createWorkItem",
        "1298",
        BFMAssignmentHandler.class,
        new Object[] { piid, WorkItem.getReasonAsString(pReason), pUserId, pContext});
      
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.LEVEL_FINE, parInvalidLengthExcpt);  
      
      throw new CannotCreateWorkItemException (null,parInvalidLengthExcpt);      
    }
    catch (WorkItemManagerException parWIMExcpt)
    {
      com.ibm.task.ffdc.FFDCFilter.processException(
        parWIMExcpt,
        BFMAssignmentHandler.class.getName() + ".createWorkItem",
        "1307",
        BFMAssignmentHandler.class,
        new Object[] { piid, WorkItem.getReasonAsString(pReason), pUserId, pContext});
      
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.LEVEL_FINE, parWIMExcpt);  
      
      throw new CannotCreateWorkItemException (null,parWIMExcpt);      
    }
    
    if (TraceLog.isTracing)
      TraceLog.exit(result);
    
    return result;
  }
  
  /**
   * Check if default assignments should be created or not
   * @param taskTemplate
   * @return true if work baskets are not enabled or the task template uses no work basket
   */
  private static boolean shouldCreateDefaultAssignments(TaskTemplate taskTemplate, CallContext pCallContext){
    // With work baskets enabled, a template bound to a real work basket suppresses defaulting, so
    // no admin or reader fallback work item is created.
    if(CommonHTMEnvironment.isWorkBasketEnabled()){
      String wb = taskTemplate.getWorkBasket();
      if(!WorkBasketHelper.isNonWorkBasket(wb))
          return false;
    }
    return true;
  }
}
