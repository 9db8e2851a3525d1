package com.ibm.task.wb;

import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.WorkBasket;
import com.ibm.bpe.database.WorkBasketDistTarget;
import com.ibm.bpe.database.WorkItem;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.util.VersionHelper;
import com.ibm.task.api.ApplicationVetoException;
import com.ibm.task.api.CannotCreateWorkItemException;
import com.ibm.task.api.InvalidAssignmentReasonException;
import com.ibm.task.api.InvalidLengthException;
import com.ibm.task.api.InvalidPropertyValueException;
import com.ibm.task.api.IsDistributionTargetException;
import com.ibm.task.api.IsNotDistributionTargetException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.PeopleAssignment;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TaskDoesNotExistException;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.TaskNotInWorkBasketException;
import com.ibm.task.api.TaskResult;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.WBID;
import com.ibm.task.api.WorkBasketAlreadyExistsException;
import com.ibm.task.api.WorkBasketDefinition;
import com.ibm.task.api.WorkBasketDoesNotExistException;
import com.ibm.task.api.WorkBasketNotAuthorizedException;
import com.ibm.task.api.WorkBasketNotEmptyException;
import com.ibm.task.api.WorkBasketResult;
import com.ibm.task.api.WorkItemManagerException;
import com.ibm.task.api.WrongKindException;
import com.ibm.task.api.WrongStateException;
import com.ibm.task.api.WrongTaskStateException;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.CallContextImpl;
import com.ibm.task.core.CoreHelper;
import com.ibm.task.core.EAssignmentReason;
import com.ibm.task.core.HtmTaskManager;
import com.ibm.task.core.TaskStateManager;
import com.ibm.task.database.WorkBasketDefinitionImpl;
import com.ibm.task.database.WorkBasketImpl;
import com.ibm.task.enums.EWorkBasketAction;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.framework.TaskResultImpl;
import com.ibm.task.framework.WorkBasketResultImpl;
import com.ibm.task.util.ExceptionSupportUtil;
import com.ibm.task.util.ObjectFactory;
import com.ibm.task.util.TraceLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class WorkBasketManagerCore
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Software 2009, 2010." + "\n\n";
  
 
  /* ======================= Higher API Functions ========================= */

  /**
   * Creates a WB with the specified name in the TK. This method also creates people assigment
   * objects in the database if they are not null. 
   * 
   * @param workBasketDefinition
   *            Information of the work basket to be created.
   * @param callContext
   *            The context of this call.
   * 
   * @return The ID of the created work basket.
   * 
   * @exception UnexpectedFailureException 
   * The method failed for an unknown reason.
   * @exception WorkBasketAlreadyExistsException 
   * The exception is thrown if a work basket with the specified name already exists. 
   * @exception WorkBasketNotAuthorizedException 
   * The exception is thrown if the user is not authorized to create work baskets.
   * @exception InvalidAssignmentReasonException 
   * The exception is thrown if no matching assignment reason could be found.
   * @exception CannotCreateWorkItemException 
   * The exception is thrown if a work item could not be created for the assignment specified.
   * @exception InvalidLengthException 
   * At least one value of a work basket attribute violates the length restriction in the database.
   * @exception InvalidPropertyValueException 
   * At least one value of a work basket attribute violates its predefined value range.
   * 
   */
  public static WBID createWorkBasket(WorkBasketDefinition workBasketDefinition, CallContext callContext)
    throws CannotCreateWorkItemException, InvalidAssignmentReasonException, InvalidLengthException,
    InvalidPropertyValueException, UnexpectedFailureException, WorkBasketAlreadyExistsException,
    WorkBasketNotAuthorizedException
  {
    if (workBasketDefinition == null || callContext == null)
    {
      Assert.precondition(workBasketDefinition != null, "workBasketDefinition is null"); //$NON-NLS-1$
      Assert.precondition(callContext != null, "callContext is null"); //$NON-NLS-1$
    }
    if (TraceLog.isTracing)
    {
      TraceLog.entry(workBasketDefinition);
    }
    
    // the initial setup must be done first in the method. This also logs the entry
    performInitialSetup(EWorkBasketAction.CREATEWORKBASKET, callContext);
    
    // aut check before anything else is done
    WorkBasketRequestChecker.authorizeRequestForCreate(callContext);      
    
    // check for name collision
    if (WorkBasketHelper.existsWorkBasket(workBasketDefinition.getName(), callContext.getTom()))
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.LEVEL_FINE, "Cannot create work basket with a duplicate name of '" //$NON-NLS-1$ 
            + workBasketDefinition.getName()); 
      }
      throw new WorkBasketAlreadyExistsException(new Object[] { workBasketDefinition.getName()});
    }
    
    // validate the definition
    final WorkBasketDefinitionImpl wbdImpl = (WorkBasketDefinitionImpl)workBasketDefinition;
    final WorkBasketValidation validator = new WorkBasketValidation(wbdImpl, callContext);
    validator.validateDefinitionForCreate();    
      
    // initialize the work basket object 
    final WorkBasket workBasket = callContext.getTom().newWorkBasket(true);
    workBasket.setCreatedWithVersion(VersionHelper.getWorkBasketCreatedWithVersion());   
    
    try
    {
      // the database setters may reject values that are too long
      final UTCDate now = new UTCDate();
      workBasket.setCreationTime(now);
      workBasket.setLastModificationTime(now);
      workBasket.setName(wbdImpl.getName());
      workBasket.setJndiNameStaffProvider(wbdImpl.getJNDINameOfStaffPluginProvider());
      workBasket.setCustomText1(wbdImpl.getCustomText1());
      workBasket.setCustomText2(wbdImpl.getCustomText2());
      workBasket.setCustomText3(wbdImpl.getCustomText3());
      workBasket.setCustomText4(wbdImpl.getCustomText4());
      workBasket.setCustomText5(wbdImpl.getCustomText5());
      workBasket.setCustomText6(wbdImpl.getCustomText6());
      workBasket.setCustomText7(wbdImpl.getCustomText7());
      workBasket.setCustomText8(wbdImpl.getCustomText8());
      workBasket.setDefaultQueryTable(wbdImpl.getDefaultQueryTable());
      workBasket.setOwner(wbdImpl.getOwner());
      workBasket.setSubstitutionPolicy(wbdImpl.getSubstitutionPolicy());
      workBasket.setType(wbdImpl.getType());
    }
    catch (com.ibm.bpe.api.InvalidLengthException e)
    {
      FFDCFilter.processException(e, WorkBasketManagerCore.class.getName() + ".createWorkBasket", 
          "174", wbdImpl /*$NON-NLS-1$*/);
      throw new InvalidLengthException(e.getMessageVariables());
    }  

    
    // localized texts for WB
    copyDisplayNames(wbdImpl, workBasket.getWBID(), callContext.getTom());
    copyDescriptions(wbdImpl, workBasket.getWBID(), callContext.getTom());    

    // setup the distribution targets
    WorkBasketHelper.addDistributionTargets(workBasket, workBasketDefinition.getDistributionTargets(), callContext);
    
    // setup all people assignments, can throw CannotCreateWorkItemException
    final Map peopleAssignments = wbdImpl.getPeopleAssignments();
    // The people assignments are created before the extended data is set, because createAssignment
    // can throw and the map entries are written back during creation.
    internalCreatePeopleAssignments(workBasket, peopleAssignments, callContext);
    
    // store the extended data
    final WorkBasketExtendedData extendedData = new WorkBasketExtendedData();
    extendedData.setPeopleAssignments(peopleAssignments);
    workBasket.setExtendedData(extendedData);
    
    if (TraceLog.isTracing)
    {
      TraceLog.exit(workBasket.getWBID());
    }

    // now return the work basket id
    return workBasket.getWBID();
    
  }



  // lower layer for distribution targets and peopleAssignments
  /**
   * Iterate over the keys inside the Map and create the people assignments. 
   * 
   * @param workBasket
   *            DB object, must not be null.
   * @param peopleAssignments
   *            All People assignments for this work basket. The key type is {@link Integer},
   *            the value is the people assignment object or null 
   * @param callContext
   *            The context of this call
   * 
   * @throws CannotCreateWorkItemException 
   *            The exception is thrown if a work item could not be created for the assignment specified.
   * @throws UnexpectedFailureException 
   *            The method failed for an unknown reason.
   */
  static void internalCreatePeopleAssignments(WorkBasket workBasket,
      Map<Integer, PeopleAssignment> peopleAssignments, CallContext callContext) throws CannotCreateWorkItemException,
      UnexpectedFailureException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }

    // The map's values are written back while its keys are iterated; this does not change the set
    // of keys, so the iteration stays valid.
    for (Integer assignReasonKey : peopleAssignments.keySet())
    {
      try
      {        
        final PeopleAssignment pa = peopleAssignments.get(assignReasonKey);
        // A null value means no assignment for this reason; no people assignment is created and
        // the null entry stays in the map that is later stored as extended data.
        if (pa == null)
        {
          // null entries are skipped
          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.LEVEL_FINE, "The people assignment for reason '" + //$NON-NLS-1$
                WorkItem.getReasonAsString(assignReasonKey.intValue()) + "' is null. Ignoring."); //$NON-NLS-1$
          }
          continue;
        }

        // The integer key is turned into an assignment reason; an unknown key is rejected by that
        // conversion.
        WorkBasketPeopleAssignment.createAssignment(workBasket, EAssignmentReason
            .valueOf(assignReasonKey.intValue()), pa, callContext);
        // The assignment is put back under the same key after creation, so the map stored as
        // extended data holds the same objects that were used to create the work items.
        peopleAssignments.put(assignReasonKey, pa);        
      }
      catch (CannotCreateWorkItemException e)
      {
        FFDCFilter.processException(e, WorkBasketManagerCore.class.getName()
            + ".internalCreatePeopleAssignments()", "226" , workBasket); //$NON-NLS-1$ //$NON-NLS-2$
        throw e;
      }
      catch (UnexpectedFailureException e)
      {        
        FFDCFilter.processException(e, WorkBasketManagerCore.class.getName()
            + ".internalCreatePeopleAssignments()", "229" , workBasket); //$NON-NLS-1$ //$NON-NLS-2$
        throw e;
      }
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }

  /**
   * Copy all displayName entries from the wbdImpl object to the localized work basket
   * descriptions in the database, which are created if missing.
   * 
   * @param wbdImpl
   *            Must not be null.
   * @param workBasketID
   *            Must not be null.
   * @param tom
   *            Must not be null.
   * 
   * @exception InvalidLengthException
   *            At least one value of a work basket display name violates the length restriction in the
   *            database.
   */
  private static void copyDisplayNames(WorkBasketDefinition wbdImpl, WBID workBasketID, Tom tom)
    throws InvalidLengthException
  {
    // Each locale creates or reuses one localized row; display names and descriptions can share
    // the same row for a locale.
    final List localesOfDisplayNames = wbdImpl.getLocalesOfDisplayNames();

    for (Iterator i = localesOfDisplayNames.iterator(); i.hasNext();)
    {
      final Locale locale = (Locale) i.next();
      try
      {
        WorkBasketHelper.getOrCreateWorkBasketLDesc(workBasketID, locale
            .toString(), true, tom).setDisplayName(wbdImpl.getDisplayName(locale));
      }
      catch (com.ibm.bpe.api.InvalidLengthException ple)
      {
        FFDCFilter.processException(ple, WorkBasketManagerCore.class.getName() + 
            ".copyDisplayNames", "236", wbdImpl.getDisplayName(locale) ); //$NON-NLS-1$ //$NON-NLS-2$
        // The first display name that is too long stops the copy; rows already written for earlier
        // locales are not removed here.
        throw new InvalidLengthException(ple.getMessageVariables(), null);
      }
    }
  }
  
  /**
   * Copy all description entries from the wbdImpl object to the localized work basket
   * descriptions in the database, which are created if missing.
   * 
   * @param wbdImpl
   *            Must not be null.
   * @param workBasketID
   *            Must not be null.
   * @param tom
   *            Must not be null.
   * 
   * @exception InvalidLengthException
   *            At least one value of a work basket description violates the length restriction in the
   *            database.
   */
  private static void copyDescriptions(WorkBasketDefinition wbdImpl, WBID workBasketID, Tom tom)
    throws InvalidLengthException
  {
    final List localesOfDescriptions = wbdImpl.getLocalesOfDescriptions();

    for (Iterator i = localesOfDescriptions.iterator(); i.hasNext();)
    {
      final Locale locale = (Locale) i.next();
      try
      {
        WorkBasketHelper.getOrCreateWorkBasketLDesc(workBasketID, locale
            .toString(), true, tom).setDescription(wbdImpl.getDescription(locale));
      }
      catch (com.ibm.bpe.api.InvalidLengthException ple)
      {
        FFDCFilter.processException(ple, WorkBasketManagerCore.class.getName() + 
            ".copyDescriptions", "253", wbdImpl.getDescription(locale) ); //$NON-NLS-1$ //$NON-NLS-2$
        // The first description that is too long stops the copy; rows already written for earlier
        // locales are not removed here.
        throw new InvalidLengthException(ple.getMessageVariables(), null);
      }
    }
  }     
  
  
  /**
   * Deletes the work basket with the specified name, if the current user is authorized, if the work
   * basket is empty and if it is no distribution target.
   * 
   * @param workBasketName
   *            Name of the work basket to delete.
   * @param callContext
   *            The context of this call.
   * 
   * 
   * @exception IsDistributionTargetException
   *            The work basket is a distribution target.
   * @exception WorkBasketDoesNotExistException
   *            There is no work basket with the specified name.
   * @exception WorkBasketNotAuthorizedException
   *            The user is not authorized for the operation.
   * @exception WorkBasketNotEmptyException
   *            The work basket is not empty.
   * 
   */
  public static void deleteWorkBasket(String workBasketName, CallContext callContext)
    throws IsDistributionTargetException, WorkBasketDoesNotExistException, WorkBasketNotAuthorizedException,
    WorkBasketNotEmptyException
  {
    if (workBasketName == null || callContext == null)
    {
      Assert.precondition(workBasketName != null, "workBasketName is null"); //$NON-NLS-1$
      Assert.precondition(callContext != null, "callContext is null"); //$NON-NLS-1$
    }
    if (TraceLog.isTracing)
    {
      TraceLog.entry(workBasketName);
    }
    
    // the initial setup must be done first in the method. This also logs the entry
    performInitialSetup(EWorkBasketAction.DELETEWORKBASKET, callContext);
    
    // The work basket is read with the flag set to true, as for update, because it is deleted
    // afterwards.
    final WorkBasket workBasket = WorkBasketHelper.getWorkBasketByName(workBasketName, true, callContext);
    
    internalDeleteWorkBasket(workBasket, callContext);    

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }
  
  
  /**
   * Deletes the work basket with the specified ID, if the current user is authorized, if the work
   * basket is empty and if it is no distribution target.
   * 
   * @param wbid
   *            {@link WBID}
   * @param callContext
   *            The context of this call.
   * 
   * 
   * @exception IsDistributionTargetException
   *            The work basket is a distribution target.
   * @exception WorkBasketDoesNotExistException
   *            There is no work basket with the specified ID.
   * @exception WorkBasketNotAuthorizedException
   *            The user is not authorized for the operation.
   * @exception WorkBasketNotEmptyException
   *            The work basket is not empty.
   * 
   */
  public static void deleteWorkBasket(WBID wbid, CallContext callContext) throws IsDistributionTargetException,
      WorkBasketDoesNotExistException, WorkBasketNotAuthorizedException, WorkBasketNotEmptyException
  {
    if (wbid == null || callContext == null)
    {
      Assert.precondition(wbid != null, "wbid is null"); //$NON-NLS-1$
      Assert.precondition(callContext != null, "callContext is null"); //$NON-NLS-1$
    }
    if (TraceLog.isTracing)
    {
      TraceLog.entry(wbid);
    }

    // the initial setup must be done first in the method. This also logs the entry
    performInitialSetup(EWorkBasketAction.DELETEWORKBASKET, callContext);

    // The work basket is read with the flag set to true, as for update, because it is deleted
    // afterwards.
    final WorkBasket workBasket = WorkBasketHelper.getWorkBasketByWBID(wbid, true, callContext);

    internalDeleteWorkBasket(workBasket, callContext);
    
    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }  
  

  /**
   * Internally delete the input work basket, performs any validity checks on the work basket.
   * 
   * @param workBasket
   *          The {@link WorkBasket} to be deleted, must not be null.
   * @param callContext
   *          The context of this call.
   * 
   * @exception IsDistributionTargetException
   *            The work basket is a distribution target.
   * @exception WorkBasketNotAuthorizedException
   *            the user is not authorized for the operation on this work basket.
   * @exception WorkBasketNotEmptyException
   *            The work basket is not empty.
   */
  private static void internalDeleteWorkBasket(WorkBasket workBasket, CallContext callContext) throws IsDistributionTargetException,
      WorkBasketNotAuthorizedException, WorkBasketNotEmptyException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(workBasket.getName());
    }

    // Authorization is checked before emptiness and the distribution-target check, so an
    // unauthorized caller gets no information about the basket's contents.
    WorkBasketRequestChecker.authorizeRequest(workBasket, EWorkBasketAction.DELETEWORKBASKET, callContext);

    // check for is distribution target and for is not empty
    WorkBasketRequestChecker.verifyWorkBasketForDeletion(workBasket, callContext);

    // perform the actual delete
    callContext.getTom().deleteWorkBasket(workBasket);

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }

  /**
   * Adds the specified task, identified by its TKIID, to the specified target work basket specified by name.
   * 
   * @param callContext
   *          the context of this call.
   * @param targetWorkBasketName
   *          Name of the target WB.
   * @param tkiid
   *          ID of the task to be distributed. Must not be null.
   * 
   * 
   * @exception IsNotDistributionTargetException
   *            The target work basket is not a distribution target of the work basket of the task.
   * @exception TaskDoesNotExistException
   *            A task with the specified TKIID does not exist.
   * @exception TaskNotInWorkBasketException
   *            The task is not in a work basket.
   * @exception WorkBasketDoesNotExistException
   *            There is no WB with the specified name.
   * @exception WorkBasketNotAuthorizedException
   *            The user is not authorized for the operation on work basket.
   * @exception WrongTaskStateException
   *            The task is in the wrong state for the distribution.
   * 
   */ 
  public static void distributeToWorkBasket(TKIID tkiid, String targetWorkBasketName, CallContext callContext)
    throws IsNotDistributionTargetException, TaskDoesNotExistException, TaskNotInWorkBasketException,
    UnexpectedFailureException, WorkBasketDoesNotExistException, WorkBasketNotAuthorizedException,
    WrongTaskStateException
  {
    if (tkiid == null || targetWorkBasketName == null || callContext == null)
    {
      Assert.precondition(tkiid != null, "tkiid is null"); //$NON-NLS-1$
      Assert.precondition(targetWorkBasketName != null, "targetWorkBasketName is null"); //$NON-NLS-1$
      Assert.precondition(callContext != null, "callContext is null"); //$NON-NLS-1$
    }
    if (TraceLog.isTracing)
    {
      TraceLog.entry(tkiid, targetWorkBasketName);
    }

    // the initial setup must be done first in the method. This also logs the entry
    performInitialSetup(EWorkBasketAction.DISTRIBUTE, callContext);

    // get the name of the source work basket of the task
    final String workBasketName = WorkBasketHelper.getWorkBasketNameFromTKIID(tkiid, callContext);

    // Tasks whose work basket name marks them as not being in a work basket cannot be distributed.
    if (WorkBasketHelper.isNonWorkBasket(workBasketName))
    {
      Object[] exParms = ExceptionSupportUtil.getTaskNotInWBExParms(tkiid, callContext);
      throw new TaskNotInWorkBasketException(exParms);
    }
    
    // Source and target baskets are loaded before authorization, so a missing basket is reported
    // before an authorization failure.
    WorkBasket sourceWorkBasket = WorkBasketHelper.getWorkBasketByName(workBasketName, false, callContext);
    WorkBasket targetWorkBasket = WorkBasketHelper.getWorkBasketByName(targetWorkBasketName, false, callContext);

    internalDistributeToWorkBasket(tkiid, sourceWorkBasket, targetWorkBasket, callContext);
      
    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }

  
  
  /**
   * Adds the specified task, identified by its TKIID, to the work basket with the specified WBID.
   * 
   * @param callContext
   *          the context of this call.
   * @param wbid
   *          WBID of the target WB.
   * @param tkiid
   *          ID of the task to be distributed. Must not be null.
   * 
   * 
   * @exception IsNotDistributionTargetException
   *            The target work basket is not a distribution target of the work basket of the task.
   * @exception TaskDoesNotExistException
   *            A task with the specified TKIID does not exist.
   * @exception TaskNotInWorkBasketException
   *            The task is not in a work basket.
   * @exception WorkBasketDoesNotExistException
   *            There is no WB with the specified ID.
   * @exception WorkBasketNotAuthorizedException
   *            The user is not authorized for the operation on work basket.
   * @exception WrongTaskStateException
   *            The task is in the wrong state for the distribution.
   * 
   */
  public static void distributeToWorkBasket(TKIID tkiid, WBID wbid, CallContext callContext)
    throws IsNotDistributionTargetException, TaskDoesNotExistException, TaskNotInWorkBasketException,
    UnexpectedFailureException, WorkBasketDoesNotExistException, WorkBasketNotAuthorizedException,
    WrongTaskStateException
  {
    if (tkiid == null || wbid == null || callContext == null)
    {
      Assert.precondition(tkiid != null, "tkiid is null"); //$NON-NLS-1$
      Assert.precondition(wbid != null, "wbid is null"); //$NON-NLS-1$
      Assert.precondition(callContext != null, "callContext is null"); //$NON-NLS-1$
    }
    if (TraceLog.isTracing)
    {
      TraceLog.entry(tkiid, wbid);
    }

    // the initial setup must be done first in the method. This also logs the entry
    performInitialSetup(EWorkBasketAction.DISTRIBUTE, callContext);

    // get the name of the source work basket of the task
    final String workBasketName = WorkBasketHelper.getWorkBasketNameFromTKIID(tkiid, callContext);

    // Tasks whose work basket name marks them as not being in a work basket cannot be distributed.
    if (WorkBasketHelper.isNonWorkBasket(workBasketName))
    {
      Object[] exParms = ExceptionSupportUtil.getTaskNotInWBExParms(tkiid, callContext);
      throw new TaskNotInWorkBasketException(exParms);
    }
    
    // Source and target baskets are loaded before authorization, so a missing basket is reported
    // before an authorization failure.
    WorkBasket sourceWorkBasket = WorkBasketHelper.getWorkBasketByName(workBasketName, false, callContext);
    WorkBasket targetWorkBasket = WorkBasketHelper.getWorkBasketByWBID(wbid, false, callContext);

    internalDistributeToWorkBasket(tkiid, sourceWorkBasket, targetWorkBasket, callContext);   
    
    
    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }


  /**
   * Moves the specified task, identified by its TKIID, from the source to the target work basket.
   * 
   * 
   * @param callContext
   *          the context of this call.
   * @param tkiid
   *          ID of the task to be distributed. Must not be null.
   * @param sourceWorkBasket 
   *          The valid not null work basket from which the task will be removed.
   * @param targetWorkBasket 
   *          The valid not null WB where the task is distributed.
   * 
   * 
   * @exception IsNotDistributionTargetException
   *            The target work basket is not a distribution target of the source work basket.
   * @exception TaskDoesNotExistException
   *            A task with the specified TKIID does not exist.
   * @exception UnexpectedFailureException 
   *           The TK failed for an unknown reason.
   * @exception WorkBasketNotAuthorizedException
   *            The user is not authorized for the operation on work basket.
   * @exception WrongTaskStateException
   *            The task is in the wrong state for the distribution.
   * 
   * 
   */ 
  private static void internalDistributeToWorkBasket(TKIID tkiid, WorkBasket sourceWorkBasket,
    WorkBasket targetWorkBasket, CallContext callContext) throws IsNotDistributionTargetException, TaskDoesNotExistException,
    UnexpectedFailureException, WorkBasketNotAuthorizedException, WrongTaskStateException
  {

    if (TraceLog.isTracing)
    {
      TraceLog.entry(new Object[] { tkiid, sourceWorkBasket.getName(), targetWorkBasket.getName()});
    }
    
    // CHECK IF THE ACTION IS AUTHORIZED FOR THIS USER
    WorkBasketRequestChecker.authorizeRequest(sourceWorkBasket, EWorkBasketAction.DISTRIBUTE, callContext);
 
    if (!WorkBasketHelper.isValidDistributionTarget(sourceWorkBasket, targetWorkBasket, callContext.getTom()))
    {
      Object[] exParms = ExceptionSupportUtil.getIsNotDistTargetExParms(sourceWorkBasket, targetWorkBasket);
      throw new IsNotDistributionTargetException(exParms);
    }
    else
    {
      // load the task and check its state and kind
      TaskInstance t = CoreHelper.taskMethodBegin(tkiid, true, EWorkBasketAction.DISTRIBUTE,
          CoreHelper.ECheckRequestType.STATE_AND_KIND, callContext);
      HtmTaskManager.distributeToWorkBasket(t, sourceWorkBasket, targetWorkBasket, callContext);
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }      
  }
  
  
  
  /**
   * Gets all work items associated with the work basket with the specified ID.
   * 
   * @param workBasketID
   *          The ID of the requested work basket.
   * @param callContext
   *          The context of this call.
   * 
   * @return All work items associated with the specified work basket.
   * 
   * @exception WorkBasketDoesNotExistException 
   *          There is no work basket with the specified ID.
   * @exception WorkBasketNotAuthorizedException 
   *          The user is not authorized for the operation.
   * @exception WorkItemManagerException
   *          The WIM failed while retrieving the work items.
   * 
   */
  public static com.ibm.task.api.WorkItem[] getAllWorkItems(WBID workBasketID, CallContext callContext)
    throws WorkBasketDoesNotExistException, WorkBasketNotAuthorizedException, WorkItemManagerException
  {
    if (workBasketID == null || callContext == null)
    {
      Assert.precondition(workBasketID != null, "wbid is null"); //$NON-NLS-1$
      Assert.precondition(callContext != null, "callContext is null"); //$NON-NLS-1$
    }
    if (TraceLog.isTracing)
    {
      TraceLog.entry(workBasketID);
    }

    // the initial setup must be done first in the method. This also logs the entry
    performInitialSetup(EWorkBasketAction.GETROLEINFO, callContext);    

    WorkBasket workBasket = WorkBasketHelper.getWorkBasketByWBID(workBasketID, false, callContext);

    com.ibm.task.api.WorkItem[] result = internalGetAllWorkItems(workBasket, callContext);

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }    
    
    return result;
  }

  /**
   * Gets all work items associated with the work basket with the specified name.
   * 
   * @param workBasketName
   *          The name of the requested work basket.
   * @param callContext
   *          The context of this call.
   * 
   * @return All work items associated with the specified work basket.
   * 
   * @exception WorkBasketDoesNotExistException 
   *          There is no work basket with the specified name.
   * @exception WorkBasketNotAuthorizedException 
   *          The user is not authorized for the operation.
   * @exception WorkItemManagerException 
   *          The method failed while retrieving the work item objects.
   * 
   */
  public static com.ibm.task.api.WorkItem[] getAllWorkItems(String workBasketName, CallContext callContext)
    throws WorkBasketDoesNotExistException, WorkBasketNotAuthorizedException, WorkItemManagerException
  {
    if (workBasketName == null || callContext == null)
    {
      Assert.precondition(workBasketName != null, "workBasketName is null"); //$NON-NLS-1$
      Assert.precondition(callContext != null, "callContext is null"); //$NON-NLS-1$
    }
    if (TraceLog.isTracing)
    {
      TraceLog.entry(workBasketName);
    }

    // the initial setup must be done first in the method. This also logs the entry
    performInitialSetup(EWorkBasketAction.GETROLEINFO, callContext);        

    WorkBasket workBasket = WorkBasketHelper.getWorkBasketByName(workBasketName, false, callContext);
    
    com.ibm.task.api.WorkItem[] result = internalGetAllWorkItems(workBasket, callContext);

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }    
    
    return result;
  }
  
  
  
  /**             
   * Internally gets all work items associated with the specified work basket.
   * 
   * @param workBasket 
   *          Must not be null.
   * @param callContext
   *          The context of this call.
   * 
   * @return All work items associated with the specified work basket.
   * 
   * @exception WorkBasketNotAuthorizedException 
   *          The user is not authorized for the operation.
   * @exception WorkItemManagerException
   *          The WIM failed while retrieving the work items.
   * 
   */            
  private static com.ibm.task.api.WorkItem[] internalGetAllWorkItems(WorkBasket workBasket, CallContext callContext)
    throws WorkBasketNotAuthorizedException, WorkItemManagerException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(workBasket.getName());
    }
        
    // CHECK IF THE ACTION IS AUTHORIZED FOR THIS USER
    WorkBasketRequestChecker.authorizeRequest(workBasket, EWorkBasketAction.GETROLEINFO, callContext);

    // get the work items of the work basket without restricting them to a user
    com.ibm.task.api.WorkItem[] workItems = CoreHelper.getWorkItems(workBasket.getWBID(),
        10,
        null, callContext.getWIM());

    // An empty array, not null, is expected when there are no work items.
    Assert.assertion(workItems != null, "workItems is null => use empty instead"); //$NON-NLS-1$
    
    if (TraceLog.isTracing)
    {
      TraceLog.exit(Arrays.toString(workItems));
    }    
    
    return workItems;
  }  

  
  
  /**
   * Gets the available action flags for the work baskets with the specified names.
   * 
   * @param callContext
   *          The context of this call.
   * @param workBasketNames
   *          Names of the work baskets to get available actions. Must not be {@code null} (but may
   *          contain {@code null} entries).
   * 
   * @return For each work basket in the input array one array of available action flags. The entry
   *         is null for a null entry of the input array.
   * 
   * @exception WorkBasketDoesNotExistException 
   *          There is no WB with one of the specified names.
   * 
   */

  public static boolean[][] getAvailableActionFlags(String[] workBasketNames, CallContext callContext)
    throws WorkBasketDoesNotExistException
  {
    if (workBasketNames == null || callContext == null)
    {
      Assert.precondition(workBasketNames != null, "workBasketNames is null"); //$NON-NLS-1$
      Assert.precondition(callContext != null, "callContext is null"); //$NON-NLS-1$
    }
    if (TraceLog.isTracing)
    {
      TraceLog.entry(Integer.toString(workBasketNames.length));
    }

    // The rows start as null and are filled by position, so a null name leaves a null row at the
    // same index; an unknown name throws and no partial result is returned.
    boolean[][] result = new boolean[workBasketNames.length][];

    for (int i = 0; i < workBasketNames.length; i++)
    {
      boolean[] availableActionFlags = null;
      String workBasketName = workBasketNames[i];

      if (workBasketName == null)
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.LEVEL_FINE, "Work basket name at array position '" + i //$NON-NLS-1$
              + "' is null"); //$NON-NLS-1$
        }
      }
      else
      {
        // DB ACCESS
        WorkBasket workBasket = WorkBasketHelper.getWorkBasketByName(workBasketName, false, callContext);
        availableActionFlags = internalGetAvailableActionFlags(workBasket, callContext);        
      }
      
      result[i] = availableActionFlags;
    }

    return result;
  }
  
  
  /**
   * Gets the available action flags for the work baskets with the specified IDs.
   * 
   * @param callContext
   *          The context of this call.
   * @param wbids
   *          identifier of work baskets to get available actions. Must not be {@code null} (but may
   *          contain {@code null} entries).
   * 
   * @return For each work basket in the input array one array of available action flags. The entry
   *         is null for a null entry of the input array.
   * 
   * @exception TaskException
   *          The work basket was not found.
   * 
   */

  public static boolean[][] getAvailableActionFlags(WBID[] wbids, CallContext callContext)
    throws TaskException
  {
    if (wbids == null || callContext == null)
    {
      Assert.precondition(wbids != null, "wbids is null"); //$NON-NLS-1$
      Assert.precondition(callContext != null, "callContext is null"); //$NON-NLS-1$
    }
    if (TraceLog.isTracing)
    {
      TraceLog.entry(Integer.toString(wbids.length));
    }

    // The rows start as null and are filled by position, so a null ID leaves a null row at the
    // same index; an unknown ID throws and no partial result is returned.
    boolean[][] result = new boolean[wbids.length][];

    for (int i = 0; i < wbids.length; i++)
    {
      boolean[] availableActionFlags = null;
      WBID wbid = wbids[i];

      if (wbid == null)
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.LEVEL_FINE, "Work basket id at array position '" + i //$NON-NLS-1$
              + "' is null"); //$NON-NLS-1$
        }
      }
      else
      {
        // DB ACCESS
        WorkBasket workBasket = WorkBasketHelper.getWorkBasketByWBID(wbid, false, callContext);
        availableActionFlags = internalGetAvailableActionFlags(workBasket, callContext);
      }

      result[i] = availableActionFlags;
    }

    return result;
  }

  /**
   * Gets the available Actions for a work basket, identified by its name.
   * 
   * @param callContext
   *          The context of this call.
   * @param workBasketName
   *          Name of the work basket to get available actions of. Must not be {@code null}
   * 
   * @return Array of integers of all available actions, see also EWorkBasketAction.
   * 
   * @exception WorkBasketDoesNotExistException 
   *          There is no WB with a name of {@code workBasketName}.
   * 
   */
  public static int[] getAvailableActions(String workBasketName, CallContext callContext)
    throws WorkBasketDoesNotExistException
  {
    if (workBasketName == null || callContext == null)
    {
      Assert.precondition(workBasketName != null, "workBasketName is null"); //$NON-NLS-1$
      Assert.precondition(callContext != null, "callContext is null"); //$NON-NLS-1$
    }
    if (TraceLog.isTracing)
    {
      TraceLog.entry(workBasketName);
    }
    
    // DB ACCESS
    WorkBasket workBasket = WorkBasketHelper.getWorkBasketByName(workBasketName, false, callContext);
    
    int[] result = internalGetAvailableActions(workBasket, callContext);
    
    if (TraceLog.isTracing)
    {
      TraceLog.exit(Arrays.toString(result));
    }      
    
    return result;
  }
  
  /**
   * Gets the available Actions for a work basket, identified by its WBID.
   * 
   * @param callContext
   *          The context of this call.
   * @param wbid
   *          Identifier of work basket to get available actions. Must not be {@code null}
   * 
   * @return Array of integers of all available actions, see also EWorkBasketAction.
   * 
   * @exception WorkBasketDoesNotExistException 
   *          There is no WB with the ID {@code wbid}.
   * 
   */
  public static int[] getAvailableActions(WBID wbid, CallContext callContext)
    throws WorkBasketDoesNotExistException
  {
    if (wbid == null || callContext == null)
    {
      Assert.precondition(wbid != null, "wbid is null"); //$NON-NLS-1$
      Assert.precondition(callContext != null, "callContext is null"); //$NON-NLS-1$
    }
    if (TraceLog.isTracing)
    {
      TraceLog.entry(wbid);
    }
    
    // DB ACCESS
    WorkBasket workBasket = WorkBasketHelper.getWorkBasketByWBID(wbid, false, callContext);
    
    int[] result = internalGetAvailableActions(workBasket, callContext);
    
    if (TraceLog.isTracing)
    {
      TraceLog.exit(Arrays.toString(result));
    }      
    
    return result;
  }

  /**
   * Gets the available action flags for the specified work basket.
   * 
   * @param callContext
   *          The context of this call.
   * @param workBasket
   *          The work basket to get available actions. Must not be {@code null}.
   * 
   * @return The available action flags.
   * 
   */
  private static boolean[] internalGetAvailableActionFlags(WorkBasket workBasket, CallContext callContext)
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(workBasket.getName());
    }
    
    boolean[] availableActionFlags = WorkBasketRequestChecker.getAvailableActionFlags(workBasket, callContext);      
    
    if (TraceLog.isTracing)
    {
      TraceLog.exit(Arrays.toString(availableActionFlags));
    }
    
    return availableActionFlags;
  }
  
  /**
   * Gets the available Actions for the specified work basket, converted with
   * EWorkBasketAction.convertToActions.
   * 
   * @param workBasket
   *          Work basket to get available actions. Must not be {@code null}.
   * @param callContext
   *          The context of this call.      
   * 
   * @return Array of integers of all available actions.
   * 
   */
  private static int[] internalGetAvailableActions(WorkBasket workBasket, CallContext callContext)
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(workBasket.getName());
    }
    
    // The checker's result is converted by EWorkBasketAction.convertToActions into the integer
    // action codes returned to callers.
    int[] convertToActions = EWorkBasketAction.convertToActions(
        WorkBasketRequestChecker.getAvailableActions(workBasket, callContext));
    if (TraceLog.isTracing)
    {
      TraceLog.exit(Arrays.toString(convertToActions));
    }
       
    return convertToActions;
  }  
  
  /**
   * Gets distribution targets of a work basket, identified by its name.
   * 
   * @param workBasketName
   *          Name of the work basket.
   * @param callContext
   *          The context of this call.
   * 
   * @return All work baskets which are part of the distribution target list of the work basket with
   *         the specified name.
   * 
   * @exception WorkBasketDoesNotExistException 
   *          There is no WB with a name of {@code workBasketName}.
   * @exception WorkBasketNotAuthorizedException 
   *          The user is not authorized for the operation.
   * 
   */
  public static List getDistributionTargets(String workBasketName, CallContext callContext)
    throws WorkBasketDoesNotExistException, WorkBasketNotAuthorizedException
  {

    if (workBasketName == null || callContext == null)
    {
      Assert.precondition(workBasketName != null, "workBasketName is null"); //$NON-NLS-1$
      Assert.precondition(callContext != null, "callContext is null"); //$NON-NLS-1$
    }
    if (TraceLog.isTracing)
    {
      TraceLog.entry(workBasketName);
    }

    // the initial setup must be done first in the method. This also logs the entry
    performInitialSetup(EWorkBasketAction.GETDISTRIBUTIONTARGETS, callContext);
    
    WorkBasket workBasket = WorkBasketHelper.getWorkBasketByName(workBasketName, false, callContext);
    
    List result = internalGetDistributionTargets(workBasket, callContext);      
      
    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
      
    return result;
  }

  /**
   * Gets distribution targets of a work basket, identified by its WBID.
   * 
   * @param wbid 
   *          ID of the work basket.
   * @param callContext
   *          The context of this call.
   * 
   * @return All work baskets which are part of the distribution target list of the work basket with
   *         the specified ID.
   * 
   * @exception WorkBasketDoesNotExistException 
   *          There is no WB with the ID {@code wbid}.
   * @exception WorkBasketNotAuthorizedException 
   *          The user is not authorized for the operation.
   * 
   */
  public static List getDistributionTargets(WBID wbid, CallContext callContext)
    throws WorkBasketDoesNotExistException, WorkBasketNotAuthorizedException
  {

    if (wbid == null || callContext == null)
    {
      Assert.precondition(wbid != null, "wbid is null"); //$NON-NLS-1$
      Assert.precondition(callContext != null, "callContext is null"); //$NON-NLS-1$
    }
    if (TraceLog.isTracing)
    {
      TraceLog.entry(wbid);
    }

    // the initial setup must be done first in the method. This also logs the entry
    performInitialSetup(EWorkBasketAction.GETDISTRIBUTIONTARGETS, callContext);
    
    WorkBasket workBasket = WorkBasketHelper.getWorkBasketByWBID(wbid, false, callContext);
    
    List result = internalGetDistributionTargets(workBasket, callContext);      
      
    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
      
    return result;
  }  
  
  
  
  /**
   * Internally gets the distribution targets of the specified work basket.
   * 
   * @param workBasket
   *          Must not be null.
   * @param callContext   
   *          The context of this call.
   *          
   * @return All work baskets which are part of the distribution target list of the work basket.
   * 
   * @exception WorkBasketNotAuthorizedException
   *              The user is not authorized for the operation.
   * 
   */
  private static List<com.ibm.task.api.WorkBasket> internalGetDistributionTargets(WorkBasket workBasket, CallContext callContext)
    throws WorkBasketNotAuthorizedException
  {      
    if (TraceLog.isTracing)
    {
      TraceLog.entry(workBasket.getName());
    }

    // CHECK IF THE ACTION IS AUTHORIZED FOR THIS USER
    WorkBasketRequestChecker.authorizeRequest(workBasket, EWorkBasketAction.GETDISTRIBUTIONTARGETS, callContext);
    
    List<com.ibm.task.api.WorkBasket> result = new ArrayList<com.ibm.task.api.WorkBasket>();
    
    // get the distribution targets as IDs and convert them to APIs
    for (WBID wbid : WorkBasketHelper.getDistributionTargetIDs(workBasket, callContext))
    {
      // Each target ID is read individually and converted to an API object; the order follows the
      // ID list returned by the helper.
      WorkBasket distTargetWB = callContext.getTom().getWorkBasket(wbid, false);
      result.add(ObjectFactory.convertWorkBasket(distTargetWB, callContext));
    }
  
    if (TraceLog.isTracing)
    {
      TraceLog.exit(Integer.toString(result.size()));
    }      
      
    return result;
  }
    
  
  /**
   * Gets the work basket with the specified name.
   * 
   * @param workBasketName
   *          The name of the work requested work basket.
   * @param callContext
   *          The context of this call.
   * 
   * @return The work basket with the specified name.
   * 
   * @exception WorkBasketDoesNotExistException 
   *          The work basket does not exist.
   * @exception WorkBasketNotAuthorizedException 
   *          The user is not authorized for the operation on this work basket.
   * 
   */
  public static com.ibm.task.api.WorkBasket getWorkBasket(String workBasketName, CallContext callContext)
    throws WorkBasketDoesNotExistException, WorkBasketNotAuthorizedException
  {
    if (workBasketName == null || callContext == null)
    {
      Assert.precondition(workBasketName != null, "workBasketName is null"); //$NON-NLS-1$
      Assert.precondition(callContext != null, "callContext is null"); //$NON-NLS-1$
    }
    if (TraceLog.isTracing)
    {
      TraceLog.entry(workBasketName);
    }

    // the initial setup must be done first in the method. This also logs the entry
    performInitialSetup(EWorkBasketAction.GETWORKBASKET, callContext);
    
    
    WorkBasket workBasket = WorkBasketHelper.getWorkBasketByName(workBasketName, false, callContext);
    
    com.ibm.task.api.WorkBasket result = internalGetWorkBasket(workBasket, callContext);
   
    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
      
    return result;

  }

  /**
   * Gets the work basket with the specified WBID.
   * 
   * @param wbid
   *          Identifier of the requested work basket.
   * @param callContext
   *          The context of this call.
   * 
   * @return The work basket with the specified wbid.
   * 
   * @exception WorkBasketDoesNotExistException 
   *          The work basket does not exist.
   * @exception WorkBasketNotAuthorizedException 
   *          The user is not authorized for the operation on this work basket.
   * 
   */
  public static com.ibm.task.api.WorkBasket getWorkBasket(WBID wbid, CallContext callContext)
    throws WorkBasketDoesNotExistException, WorkBasketNotAuthorizedException
  {
    if (wbid == null || callContext == null)
    {
      Assert.precondition(wbid != null, "wbid is null"); //$NON-NLS-1$
      Assert.precondition(callContext != null, "callContext is null"); //$NON-NLS-1$
    }
    if (TraceLog.isTracing)
    {
      TraceLog.entry(wbid);
    }

    // the initial setup must be done first in the method. This also logs the entry
    performInitialSetup(EWorkBasketAction.GETWORKBASKET, callContext);    
    
    WorkBasket workBasket = WorkBasketHelper.getWorkBasketByWBID(wbid, false, callContext);
    
    com.ibm.task.api.WorkBasket result = internalGetWorkBasket(workBasket, callContext);
   
    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
      
    return result;

  }  
    
  
  /**
   * Converts the specified work basket to its API object after checking the authorization.
   * 
   * @param workBasket
   *          Must not be null.
   * @param callContext
   *          The context of this call.
   * 
   * @return The API work basket.
   * 
   * @exception WorkBasketNotAuthorizedException
   *              The user is not authorized for the operation on this work basket.
   * 
   */  
  private static com.ibm.task.api.WorkBasket internalGetWorkBasket(WorkBasket workBasket, CallContext callContext)
    throws WorkBasketNotAuthorizedException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(workBasket.getName(), callContext);
    }

    
    // CHECK IF THE ACTION IS AUTHORIZED FOR THIS USER
    WorkBasketRequestChecker.authorizeRequest(workBasket, EWorkBasketAction.GETWORKBASKET, callContext);
    
    WorkBasketImpl result = ObjectFactory.convertWorkBasket(workBasket, callContext);
    
    if (TraceLog.isTracing)
    {
      TraceLog.exit(result);
    }      
    
    return result;  
  }
  
  /**
   * Gets a {@link WorkBasketDefinition} which describes the work basket with the specified name.
   * 
   * @param workBasketName
   *          The name of the requested workBasket.
   * @param callContext
   *          The context of this call.
   * 
   * @return the {@link WorkBasketDefinition}.
   * 
   * @exception WorkBasketDoesNotExistException 
   *          There is no work basket with the specified name.
   * @exception WorkBasketNotAuthorizedException 
   *          The user is not authorized for the operation on the work basket.
   * 
   */
  public static WorkBasketDefinition getWorkBasketDefinition(String workBasketName, CallContext callContext)
    throws  UnexpectedFailureException, WorkBasketDoesNotExistException, WorkBasketNotAuthorizedException
  {

    if (workBasketName == null || callContext == null)
    {
      Assert.precondition(workBasketName != null, "workBasketName is null"); //$NON-NLS-1$
      Assert.precondition(callContext != null, "callContext is null"); //$NON-NLS-1$
    }
    if (TraceLog.isTracing)
    {
      TraceLog.entry(workBasketName);
    }

    // the initial setup must be done first in the method. This also logs the entry
    performInitialSetup(EWorkBasketAction.GETWORKBASKETDEFINITION, callContext);    

    WorkBasket workBasket = WorkBasketHelper.getWorkBasketByName(workBasketName, false, callContext);
    
    WorkBasketDefinition result = internalGetWorkBasketDefinition(workBasket, callContext);      

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
    
    return result;

  }
  
  /**
   * Gets the WorkBasketDefinition for the work basket with the specified WBID.
   * 
   * @param wbid
   *          The workBasket ID 
   * @param callContext
   *          The context of this call.
   * 
   * @return the {@link WorkBasketDefinition}.
   * 
   * @exception WorkBasketDoesNotExistException
   *          The work basket with the specified WBID doesn't exist.
   * @exception WorkBasketNotAuthorizedException 
   *          The user is not authorized for the operation on the work basket.
   * 
   */
  public static WorkBasketDefinition getWorkBasketDefinition(WBID wbid, CallContext callContext)
    throws  UnexpectedFailureException, WorkBasketDoesNotExistException, WorkBasketNotAuthorizedException
  {

    if (wbid == null || callContext == null)
    {
      Assert.precondition(wbid != null, "wbid is null"); //$NON-NLS-1$
      Assert.precondition(callContext != null, "callContext is null"); //$NON-NLS-1$
    }
    if (TraceLog.isTracing)
    {
      TraceLog.entry(wbid);
    }

    // the initial setup must be done first in the method. This also logs the entry
    performInitialSetup(EWorkBasketAction.GETWORKBASKETDEFINITION, callContext);    

    WorkBasket workBasket = WorkBasketHelper.getWorkBasketByWBID(wbid, false, callContext);    
    
    WorkBasketDefinition result = internalGetWorkBasketDefinition(workBasket, callContext);      

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
    
    return result;

  }  
    
  
  /**
   * Gets a {@link WorkBasketDefinition} which describes the specified work basket.
   * 
   * @param workBasket 
   *          Must not be null.
   * @param callContext
   *          The context of this call.
   * 
   * @return The {@link WorkBasketDefinition}.
   * 
   * @exception WorkBasketNotAuthorizedException 
   *          The user is not authorized for the operation on the work basket.
   * 
   */
  private static WorkBasketDefinition internalGetWorkBasketDefinition(WorkBasket workBasket, CallContext callContext)
    throws  UnexpectedFailureException, WorkBasketNotAuthorizedException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(workBasket.getName());
    }
    
    // CHECK IF THE ACTION IS AUTHORIZED FOR THIS USER
    WorkBasketRequestChecker.authorizeRequest(workBasket, EWorkBasketAction.GETWORKBASKETDEFINITION, callContext);
    
    // The stored people assignments are read back from the basket and converted to a map to build
    // the definition.
    Map peopleAssignments = WorkBasketHelper.getPeopleAssignments(workBasket).map();
    
    WorkBasketDefinition result = ObjectFactory.createWorkBasketDefinition(workBasket, peopleAssignments, callContext);
    
    if (TraceLog.isTracing)
    {
      TraceLog.exit(result);
    }
    
    return result;
  }
  
  /**
   * Gets the work items of the current user associated with the work basket with the specified name.
   * 
   * @param workBasketName
   *          The name of the requested work basket.
   * @param callContext
   *          The context of this call.
   * 
   * @return The work items associated with the specified work basket.
   * 
   * @exception WorkBasketDoesNotExistException 
   *          There is no work basket with the specified name.
   * @exception WorkBasketNotAuthorizedException 
   *          The user is not authorized for the operation.
   * @exception WorkItemManagerException 
   *          The method failed while retrieving the work item objects.
   * 
   */
  public static com.ibm.task.api.WorkItem[] getWorkItems(String workBasketName, CallContext callContext)
    throws WorkBasketDoesNotExistException, WorkBasketNotAuthorizedException, WorkItemManagerException
  {
    if (workBasketName == null || callContext == null)
    {
      Assert.precondition(workBasketName != null, "workBasketName is null"); //$NON-NLS-1$
      Assert.precondition(callContext != null, "callContext is null"); //$NON-NLS-1$
    }
    if (TraceLog.isTracing)
    {
      TraceLog.entry(workBasketName);
    }

    // the initial setup must be done first in the method. This also logs the entry
    performInitialSetup(EWorkBasketAction.GETROLEINFO, callContext);    
    
    WorkBasket workBasket = WorkBasketHelper.getWorkBasketByName(workBasketName, false, callContext);

    // CHECK IF THE ACTION IS AUTHORIZED FOR THIS USER
    WorkBasketRequestChecker.authorizeRequest(workBasket, EWorkBasketAction.GETROLEINFO, callContext);
    
    com.ibm.task.api.WorkItem[] result = internalGetWorkItems(workBasket, callContext);
    
    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
      
    return result;
    
  }
  
  /**
   * Gets the work items of the current user associated with the work basket with the specified
   * workBasketID.
   * 
   * @param wbid
   *          The workBasketID of the requested work basket.
   * @param callContext
   *          The context of this call.
   * 
   * @return The work items associated with the specified work basket.
   * 
   * @exception WorkBasketDoesNotExistException 
   *          There is no work basket with the specified ID.
   * @exception WorkBasketNotAuthorizedException 
   *          The user is not authorized for the operation.
   * @exception WorkItemManagerException 
   *          The method failed while retrieving the work item objects.
   * 
   */
  public static com.ibm.task.api.WorkItem[] getWorkItems(WBID wbid, CallContext callContext)
    throws WorkBasketDoesNotExistException, WorkBasketNotAuthorizedException, WorkItemManagerException
  {
    if (wbid == null || callContext == null)
    {
      Assert.precondition(wbid != null, "wbid is null"); //$NON-NLS-1$
      Assert.precondition(callContext != null, "callContext is null"); //$NON-NLS-1$
    }
    if (TraceLog.isTracing)
    {
      TraceLog.entry(wbid);
    }

    // the initial setup must be done first in the method. This also logs the entry
    performInitialSetup(EWorkBasketAction.GETROLEINFO, callContext);    
    
    WorkBasket workBasket = WorkBasketHelper.getWorkBasketByWBID(wbid, false, callContext);

    // CHECK IF THE ACTION IS AUTHORIZED FOR THIS USER
    WorkBasketRequestChecker.authorizeRequest(workBasket, EWorkBasketAction.GETROLEINFO, callContext);
    
    com.ibm.task.api.WorkItem[] result = internalGetWorkItems(workBasket, callContext);
    
    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
      
    return result;
    
  }  
  
  /**
   * Returns the work items of the calling user for the basket; the callers authorize before
   * calling, because no authorization is done here.
   */
  private static com.ibm.task.api.WorkItem[] internalGetWorkItems(WorkBasket workBasket, CallContext callContext)
    throws WorkItemManagerException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(workBasket.getName());
    }

    // get the work items of the work basket for the calling user
    final com.ibm.task.api.WorkItem[] workItems = CoreHelper.getWorkItems(workBasket.getWBID(), 10,
        callContext.getUserInformation(), callContext.getWIM());
    // An empty array, not null, is expected when there are no work items.
    Assert.assertion(workItems != null, "workItems is null => empty array is expected"); //$NON-NLS-1$
    
    if (TraceLog.isTracing)
    {
      TraceLog.exit(Arrays.toString(workItems));
    }       
    
    return workItems;
    
  }
  
  
  /**
   * Removes the work basket with the specified name from all distribution target lists of the
   * other work baskets.
   * 
   * @param workBasketName
   *          Name of the work basket.
   * @param callContext
   *          The context of this call.
   * 
   * @return One result per source work basket, carrying the authorization exception if the
   *         source work basket could not be updated.
   * 
   * @exception WorkBasketDoesNotExistException 
   * There is no WB with a name of {@code workBasketName}.
   * 
   */
  public static List removeAsDistributionTarget(String workBasketName, CallContext callContext) 
    throws WorkBasketDoesNotExistException
  {
    if (workBasketName == null || callContext == null)
    {
      Assert.precondition(workBasketName != null, "workBasketName is null"); //$NON-NLS-1$
      Assert.precondition(callContext != null, "callContext is null"); //$NON-NLS-1$
    }
    if (TraceLog.isTracing)
    {
      TraceLog.entry(workBasketName);
    }

    // the initial setup must be done first in the method. This also logs the entry
    performInitialSetup(EWorkBasketAction.UPDATE, callContext);    
    
    WorkBasket workBasket = WorkBasketHelper.getWorkBasketByName(workBasketName, false, callContext);
    
    List result = internalRemoveAsDistributionTarget(workBasket, callContext);
    
    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }        
    
    return result;
  }

  /**
   * Removes the work basket with the specified wbid from all distribution target lists of the
   * other work baskets.
   * 
   * @param wbid
   *          ID of the work basket.
   * @param callContext
   *          The context of this call.
   * 
   * @return One result per source work basket, carrying the authorization exception if the
   *         source work basket could not be updated.
   * 
   * @exception WorkBasketDoesNotExistException 
   *          There is no WB with the ID {@code wbid}.
   * 
   */
  public static List removeAsDistributionTarget(WBID wbid, CallContext callContext) 
    throws WorkBasketDoesNotExistException
  {
    if (wbid == null || callContext == null)
    {
      Assert.precondition(wbid != null, "wbid is null"); //$NON-NLS-1$
      Assert.precondition(callContext != null, "callContext is null"); //$NON-NLS-1$
    }
    if (TraceLog.isTracing)
    {
      TraceLog.entry(wbid);
    }

    // the initial setup must be done first in the method. This also logs the entry
    performInitialSetup(EWorkBasketAction.UPDATE, callContext);    
    
    WorkBasket workBasket = WorkBasketHelper.getWorkBasketByWBID(wbid, false, callContext);
    
    List result = internalRemoveAsDistributionTarget(workBasket, callContext);
    
    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }        
    
    return result;
  }  

  
  
  /**          
   * Removes the specified work basket from all distribution target lists of the other work baskets.
   * 
   * 
   * @param workBasket
   *          The target work basket.
   * @param callContext
   *          The context of this call.
   * 
   * @return One result per source work basket, carrying the authorization exception if the
   *         source work basket could not be updated.
   * 
   * 
   */
  private static List<WorkBasketResult> internalRemoveAsDistributionTarget(WorkBasket workBasket, CallContext callContext)
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(workBasket.getName());
    }    
    
    final List<WorkBasketResult> result = new ArrayList<WorkBasketResult>();

    // find_by_targetWBID
    final List targetResult = callContext.getTom().getWorkBasketDistTargetsByTarget(workBasket.getWBID());

    // An empty target list is only traced; the loop below then returns an empty result.
    if (targetResult.isEmpty())
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.LEVEL_FINE, "The work basket is not used as a distribution target"); //$NON-NLS-1$
      }
    }
    
    for (Iterator iter = targetResult.iterator(); iter.hasNext();)
    {
      WorkBasketDistTarget elem = (WorkBasketDistTarget) iter.next();
      // The query is keyed by target ID, so every row must point back at this work basket.
      Assert.assertion(elem.getTargetWBID().equals(workBasket.getWBID()), "The target IDs don't match"); //$NON-NLS-1$
      WBID sourceWBID = elem.getSourceWBID();

      try
      {
        WorkBasket sourceWorkBasket = WorkBasketHelper.getWorkBasketByWBID(sourceWBID, true, callContext);
        WorkBasketNotAuthorizedException wbna = null; 

        // An authorization failure on one source basket does not stop the loop; that source's link
        // is kept and the exception is returned in its result entry.
        try
        {
          WorkBasketRequestChecker.authorizeRequest(sourceWorkBasket, EWorkBasketAction.UPDATE, callContext);
          callContext.getTom().deleteWorkBasketDistTarget(sourceWBID, workBasket.getWBID());
        }
        catch (WorkBasketNotAuthorizedException e)
        {
          wbna = e;
        }    
                
        // Every source basket found gets one result entry; a null exception means its distribution
        // target row was removed.
        result.add(new WorkBasketResultImpl(sourceWorkBasket.getWBID(), sourceWorkBasket.getName(), wbna));
      }
      catch (WorkBasketDoesNotExistException wdnee)
      {
        FFDCFilter.processException(wdnee, WorkBasketManagerCore.class.getName() + 
            ".internalRemoveAsDistributionTarget", "1330", elem); //$NON-NLS-1$ //$NON-NLS-2$
        // A dangling distribution target row whose source basket no longer exists is reported
        // through FFDC and an assertion and gets no result entry.
        Assert.assertion(false, "distribution target found for source, even though source work basket does not exist"); //$NON-NLS-1$
      }
      
    }  
    
      
    if (TraceLog.isTracing)
    {
      TraceLog.exit(result);
    }

    return result;
  }
    
  
  
  /* ------------------------ transferToWorkBasket(String...) ----------------------------------------- */
  
  
  /**
   * Transfers tasks, identified by their TKIIDs, to the work basket with the specified name. If one
   * task transfer results in an exception, the processing of the tasks is continued and the
   * exceptions are returned in the result objects.
   * 
   * @param tkiids
   *          TKIIDs of the task to be transferred. Should not be null.
   * @param targetWorkBasketName 
   *          The name of the target WorkBasket.
   * @param claim
   *          Flag to indicate whether a claimed task shall be canceled before transfer or not. If the
   *          flag is set to true then for claimed tasks the claim will be canceled before the task
   *          transfer. If the flag is set to false and a task is claimed a WrongTaskStateException
   *          will be created and returned in the TaskResult. The task will not be transferred to the
   *          target work basket.
   * @param callContext
   *          The context of this call.
   * 
   * @return The result list containing the information what exceptions occured per affected task.
   * 
   */
  public static List<TaskResult> transferToWorkBasket(TKIID[] tkiids, String targetWorkBasketName, boolean claim, CallContext callContext)
      throws WorkBasketNotAuthorizedException, WorkBasketDoesNotExistException, UnexpectedFailureException
  {
    if (tkiids == null || targetWorkBasketName == null || callContext == null)
    {
      Assert.precondition(tkiids != null, "tkiids is null"); //$NON-NLS-1$
      Assert.precondition(targetWorkBasketName != null, "targetWorkBasketName is null"); //$NON-NLS-1$
      Assert.precondition(callContext != null, "callContext is null"); //$NON-NLS-1$
    }
    if (TraceLog.isTracing)
    {
      TraceLog.entry(new Object[] { tkiids, targetWorkBasketName, Boolean.valueOf(claim) });
    }

    List<TaskResult> result;

    // The target basket is looked up before the initial setup, which runs inside the internal
    // method, so a missing target fails before the call context action is set.
    WorkBasket targetWB = WorkBasketHelper.getWorkBasketByName(targetWorkBasketName, false, callContext);
    result = internalTransferToWorkBasket(tkiids, targetWB, claim, callContext);
    
    if (TraceLog.isTracing)
    {
      TraceLog.exit(result);
    }

    return result;
  }

  /**
   * Transfers task, identified by its ID, to the work basket with the specified name.
   * 
   * This method is only a shortcut for the transferToWorkBasket(TKIID[], String, boolean, ...) method.
   * It throws the exception contained in the task result, if any.
   * 
   * @param tkiid
   *          TKIID of the task to be transferred. Must not be null.
   * @param targetWorkBasketName 
   *          The name of the target WorkBasket.
   * @param claim
   *          Flag to indicate whether a claimed task shall be canceled before transfer or not.
   * @param callContext
   *          The context of this call.
   * 
   * @throws ApplicationVetoException
   *             The application vetoed the transfer.
   * @throws WorkBasketNotAuthorizedException
   *             The user is not authorized for the operation on the source or target work basket. 
   * @throws ObjectDoesNotExistException
   *             An object needed for the transfer does not exist.
   * @throws TaskNotInWorkBasketException
   *              The task is not in a work basket.
   * @throws WrongTaskStateException
   *              The task is claimed and claim is false.         
   * @throws UnexpectedFailureException
   *              Any other exception of the transfer.
   * 
   */
  public static void transferToWorkBasket(TKIID tkiid, String targetWorkBasketName, boolean claim, CallContext callContext)
          throws ApplicationVetoException, WorkBasketNotAuthorizedException, 
          ObjectDoesNotExistException, TaskNotInWorkBasketException,  
          WrongTaskStateException,  UnexpectedFailureException
  {
    TaskException exception = null;
    TaskResult tempTaskResult = null;

    if (tkiid == null) Assert.precondition(false, "tkiid is null");  //$NON-NLS-1$

    //Trace the entry point
    if (TraceLog.isTracing)
    {
      TraceLog.entry(new Object[]{tkiid, targetWorkBasketName, Boolean.valueOf(claim)});
    }
    
    // The single-task variant delegates to the batch variant with a one-element array, so the
    // batch's exception-collecting behaviour is turned back into a thrown exception below.
    List<TaskResult> result = transferToWorkBasket(new TKIID[]{tkiid}, targetWorkBasketName, claim, callContext);

    // A non-null TKIID always yields exactly one result, so a different size means the batch logic
    // changed its contract.
    Assert.assertion(result.size() == 1, "Result list contains wrong number of entries" + result);     //$NON-NLS-1$

    tempTaskResult = (TaskResult) result.get(0);
    exception = tempTaskResult.getTaskException();
    // The checks run from the most specific type down; any exception type not listed is wrapped in
    // an UnexpectedFailureException so the caller only sees the declared exception types.
    if (exception != null)
    {
      if (exception instanceof ApplicationVetoException)
      {
        throw (ApplicationVetoException) exception;
      }
      else if (exception instanceof WorkBasketNotAuthorizedException)
      {
        throw (WorkBasketNotAuthorizedException) exception;
      }
      else if (exception instanceof ObjectDoesNotExistException)
      {
        throw (ObjectDoesNotExistException) exception;
      }
      else if (exception instanceof TaskNotInWorkBasketException)
      {
        throw (TaskNotInWorkBasketException) exception;
      }
      else if (exception instanceof WrongTaskStateException)
      {
        throw (WrongTaskStateException) exception;
      }
      else  
      {
       throw new UnexpectedFailureException(null, exception);
      }    
    }
    
    //Trace the exit point
    if (TraceLog.isTracing)
    {
      TraceLog.exit(result);
    }
  }
  
  
  /* ------------------------ transferToWorkBasket(WBID...) ------------------------------------------- */
  
  
  /**
   * Transfers tasks, identified by their TKIIDs, to the work basket identified by the target work basket ID. If one task transfer results in
   * an exception, the processing of the tasks is continued and all exceptions are returned in the
   * result objects.
   * 
   * @param tkiids
   *          TKIIDs of the task to be transferred. Should not be null.
   * @param targetWBID 
   *          The valid Work Basket ID of the target WorkBasket.
   * @param claim
   *          Flag to indicate whether a claimed task shall be canceled before transfer or not. If the
   *          flag is set to true then for claimed tasks the claim will be canceled before the task
   *          transfer. If the flag is set to false and a task is claimed a WrongTaskStateException
   *          will be created and returned in the TaskResult. The task will not be transferred to the
   *          target work basket.
   * @param callContext
   *          The context of this call.
   * 
   * @return The result list containing the information what exceptions occured per affected task.
   * 
   */
  public static List<TaskResult> transferToWorkBasket(TKIID[] tkiids, WBID targetWBID, boolean claim, CallContext callContext)
      throws WorkBasketNotAuthorizedException, WorkBasketDoesNotExistException, UnexpectedFailureException
  {
    if (tkiids == null || targetWBID == null || callContext == null)
    {
      Assert.precondition(tkiids != null, "tkiids is null"); //$NON-NLS-1$
      Assert.precondition(targetWBID != null, "targetWBID is null"); //$NON-NLS-1$
      Assert.precondition(callContext != null, "callContext is null"); //$NON-NLS-1$
    }
    if (TraceLog.isTracing)
    {
      TraceLog.entry(new Object[] { tkiids, targetWBID, Boolean.toString(claim) });
    }

    List<TaskResult> result;

    // The target basket is looked up before the initial setup, which runs inside the internal
    // method, so a missing target fails before the call context action is set.
    WorkBasket targetWB = WorkBasketHelper.getWorkBasketByWBID(targetWBID, false, callContext);
    result = internalTransferToWorkBasket(tkiids, targetWB, claim, callContext);
    
    if (TraceLog.isTracing)
    {
      TraceLog.exit(result);
    }

    return result;
  }

  /**
   * Transfers task, identified by its ID, to the work basket identified by the target work basket
   * ID.
   * 
   * This method is only a shortcut for the transferToWorkBasket(TKIID[], WBID, boolean, ...) method.
   * It throws the exception contained in the task result, if any.
   * 
   * @param tkiid
   *          TKIID of the task to be transferred. Must not be null.
   * @param targetWBID 
   *          The target WBID the valid Work Basket ID of the target WorkBasket.
   * @param claim
   *          Flag to indicate whether a claimed task shall be canceled before transfer or not.
   * @param callContext
   *          The context of this call.
   * 
   * @throws ApplicationVetoException
   *             The application vetoed the transfer.
   * @throws WorkBasketNotAuthorizedException
   *             The user is not authorized for the operation on the source or target work basket. 
   * @throws ObjectDoesNotExistException
   *             An object needed for the transfer does not exist.
   * @throws TaskNotInWorkBasketException
   *              The task is not in a work basket.
   * @throws WrongTaskStateException
   *              The task is claimed and claim is false.         
   * @throws UnexpectedFailureException
   *              Any other exception of the transfer.
   * 
   */
  public static void transferToWorkBasket(TKIID tkiid, WBID targetWBID, boolean claim, CallContext callContext)
          throws ApplicationVetoException, WorkBasketNotAuthorizedException, 
          ObjectDoesNotExistException, TaskNotInWorkBasketException,  
          WrongTaskStateException,  UnexpectedFailureException
  {
    TaskException exception = null;
    TaskResult tempTaskResult = null;

    // A null TKIID is reported through an assertion here, where the name-based variant uses a
    // precondition.
    if (tkiid == null) Assert.assertion(false, "tkiid is null");  //$NON-NLS-1$

    //Trace the entry point
    if (TraceLog.isTracing)
    {
      TraceLog.entry(new Object[]{tkiid, targetWBID, Boolean.valueOf(claim)});
    }
    
    // Same shortcut as the name-based variant: one task in, one result out, and the recorded
    // exception is rethrown.
    List<TaskResult> result = transferToWorkBasket(new TKIID[]{tkiid}, targetWBID, claim, callContext);

    Assert.assertion(result.size() == 1, "Result list contains wrong number of entries" + result);     //$NON-NLS-1$

    tempTaskResult = (TaskResult) result.get(0);
    exception = tempTaskResult.getTaskException();
    if (exception != null)
    {
      if (exception instanceof ApplicationVetoException)
      {
        throw (ApplicationVetoException) exception;
      }
      else if (exception instanceof WorkBasketNotAuthorizedException)
      {
        throw (WorkBasketNotAuthorizedException) exception;
      }
      else if (exception instanceof ObjectDoesNotExistException)
      {
        throw (ObjectDoesNotExistException) exception;
      }
      else if (exception instanceof TaskNotInWorkBasketException)
      {
        throw (TaskNotInWorkBasketException) exception;
      }
      else if (exception instanceof WrongTaskStateException)
      {
        throw (WrongTaskStateException) exception;
      }
      else  
      {
       throw new UnexpectedFailureException(null, exception);
      }    
    }
    
    //Trace the exit point
    if (TraceLog.isTracing)
    {
      TraceLog.exit(result);
    }
  }
  

  /* ---------------------------------------------------------- */
  
  /**
   * Transfers tasks, identified by their TKIID, to the target work basket. If one task transfer
   * results in an exception, the processing of the tasks is continued and the exceptions are
   * returned in the result objects.
   * 
   * @param tkiids
   *          TKIIDs of the task to be transferred. Should not be null.
   * @param targetWorkBasket
   *          The target WorkBasket.
   * @param claim
   *          Flag to indicate whether a claimed task shall be canceled before transfer or not. If the
   *          flag is set to true then for claimed tasks the claim will be canceled before the task
   *          transfer. If the flag is set to false and a task is claimed a WrongTaskStateException
   *          will be created and returned in the TaskResult. The task will not be transferred to the
   *          target work basket.
   * @param callContext
   *          The context of this call.
   * 
   * @return The result list containing the information what exceptions occured per affected task.
   * 
   */
  private static List<TaskResult> internalTransferToWorkBasket(TKIID[] tkiids, WorkBasket targetWorkBasket, boolean claim, CallContext callContext)
    throws WorkBasketNotAuthorizedException, 
           UnexpectedFailureException  
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(new Object[] { tkiids, targetWorkBasket.getName(), Boolean.valueOf(claim) });
    }

    // The target is authorized once for the whole batch; a failure here is thrown to the caller
    // and no task is transferred.
    performInitialSetup(EWorkBasketAction.TRANSFERTOWORKBASKET, callContext);    
    
    // check the target
    WorkBasketRequestChecker.authorizeRequest(targetWorkBasket, EWorkBasketAction.TRANSFERTOWORKBASKET, callContext);

    List<TaskResult> result = new ArrayList<TaskResult>(tkiids.length);  
    // The cast assumes every CallContext passed here is a CallContextImpl; any other
    // implementation fails with a ClassCastException before any task is processed.
    CallContextImpl callContextImpl = (CallContextImpl) callContext;
    
    // iterating over the tkiids
    for (int i = 0; i < tkiids.length; i++)
    {
      // reset the call context for each task
      callContextImpl.setAction(EWorkBasketAction.TRANSFERTOWORKBASKET.getValue());
      // Application name, containment context and event count are cleared on every iteration so
      // that values set while transferring one task do not carry over into the next task of the
      // batch.
      callContextImpl.setApplicationName(null); 
      callContextImpl.setContainmentCtxId(null);
      callContextImpl.setEventLocalCount(0L);
      
      TKIID currentTask = tkiids[i];
      
      // A null entry in the array is skipped without adding a TaskResult, so the result list can
      // be shorter than the input array and its positions do not always match the input indexes.
      if (currentTask != null)
      {
        TaskException iex = null;

        // Only the five checked exceptions caught below are recorded per task; any other failure,
        // such as an unexpected failure from the transfer itself, leaves the loop and aborts the
        // remaining tasks.
        try
        {
          // get the source work basket, the task must be in a work basket
          String workBasketName = WorkBasketHelper.getWorkBasketNameFromTKIID(currentTask, callContext);

          if (WorkBasketHelper.isNonWorkBasket(workBasketName))
          {
            Object[] exParms = ExceptionSupportUtil.getTaskNotInWBExParms(currentTask, callContext);
            throw new TaskNotInWorkBasketException(exParms);
          }
        
          // CHECK IF THE ACTION IS AUTHORIZED FOR THIS USER
          WorkBasket sourceWorkBasket = WorkBasketHelper.getWorkBasketByName(workBasketName, false, callContext);
          // Each task is also authorized against its own source work basket, so tasks from
          // different source baskets can succeed or fail independently within one batch.
          WorkBasketRequestChecker.authorizeRequest(sourceWorkBasket, EWorkBasketAction.TRANSFERFROMWORKBASKET, callContext);
                  
          // load the task and check its state and kind
          TaskInstance taskInstance = CoreHelper.taskMethodBegin(
              currentTask, true, EWorkBasketAction.TRANSFERTOWORKBASKET, 
              CoreHelper.ECheckRequestType.STATE_AND_KIND, callContext);
          
          // state 8: the task is claimed
          if (taskInstance.getState() == 8)
          {
            // WrongTaskStateException if task is claimed and claim is not 
            // accepted 
            if (!claim) 
            {
              // A claimed task with claim set to false is reported as a wrong-state failure for
              // this task only; the task stays claimed and in its source work basket.
              WrongTaskStateException wtse = ExceptionSupportUtil.createWrongTaskStateException(
                  taskInstance, TaskStateManager.EStateValidCode.INVALID, callContext, null);
              throw wtse;
            }

            // in case claim is accepted cancel the claim
            try 
            { 
            // The claim is cancelled before the transfer so the task is no longer claimed when it
            // moves; the other exceptions of cancelClaim are treated as impossible here because
            // state, kind and authorization were already checked.
            HtmTaskManager.cancelClaim(taskInstance.getTKIID(), true, false, callContext);
            }
            catch (UnexpectedFailureException ufe)
            {
              FFDCFilter.processException(ufe, WorkBasketManagerCore.class.getName() + 
              ".internalTransferToWorkBasket", "1535"); //$NON-NLS-1$ 
              Assert.assertion(false, "Invalid exception 'UnexpectedFailureException' => not possible for transfer"); //$NON-NLS-1$
            }  
            catch (WrongKindException wke)
            {
              FFDCFilter.processException(wke, WorkBasketManagerCore.class.getName() + 
              ".internalTransferToWorkBasket", "1538"); //$NON-NLS-1$ 
              Assert.assertion(false, "Invalid exception 'WrongKindException' => not possible for transfer"); //$NON-NLS-1$
            }
            catch (WrongStateException wse)
            {
              FFDCFilter.processException(wse, WorkBasketManagerCore.class.getName() + 
              ".internalTransferToWorkBasket", "1541"); //$NON-NLS-1$ 
              Assert.assertion(false, "Invalid exception 'WrongStateException' => should have been checked above"); //$NON-NLS-1$
            }
            catch (ObjectDoesNotExistException odnee)
            {
              FFDCFilter.processException(odnee, WorkBasketManagerCore.class.getName() + 
              ".internalTransferToWorkBasket", "1544"); //$NON-NLS-1$ 
              Assert.assertion(false, "Invalid exception 'ObjectDoesNotExistException' => should have been checked above"); //$NON-NLS-1$
            }
            catch (NotAuthorizedException nae)
            {
              FFDCFilter.processException(nae, WorkBasketManagerCore.class.getName() + 
              ".internalTransferToWorkBasket", "1548"); //$NON-NLS-1$ 
              Assert.assertion(false, "Invalid exception 'NotAuthorizedException' => no auth checks done"); //$NON-NLS-1$
            }
          } // end of claimed     
          
          HtmTaskManager.transferToWorkBasket(taskInstance, sourceWorkBasket, targetWorkBasket, callContext);
        }
        catch (ApplicationVetoException ave)
        {
          iex = ave;
        } 
        catch (WorkBasketNotAuthorizedException wbnaex)
        {
          iex = wbnaex;
        }  
        catch (ObjectDoesNotExistException odnex)
        {
          iex = odnex;
        }  
        catch (TaskNotInWorkBasketException tiwbex)
        {
          iex = tiwbex;
        }  
        catch (WrongTaskStateException wtsex)
        {
          iex = wtsex;
        }  

        // Exactly one result is added per non-null task, holding either null on success or the one
        // caught task exception; the single-task transfer overloads rely on this one-to-one count.
        result.add(new TaskResultImpl(currentTask, iex));
      }
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit(result);
    }
    
    return result;  
  }
  
  /**
   * Updates the work basket with the name from the specified work basket definition.
   * 
   * @param workBasketDefinition
   *          Contains the information of the work basket to be updated.
   * @param callContext
   *          The context of this call.
   * 
   * @exception UnexpectedFailureException 
   * The method failed for an unknown reason.
   * @exception WorkBasketDoesNotExistException 
   * There is no work basket with the name of {@code workBasketDefinition}.
   * @exception WorkBasketNotAuthorizedException 
   * The user is not authorized for the operation.
   * @exception InvalidAssignmentReasonException 
   * A people assignment belongs to an unsupported reason. 
   * @exception CannotCreateWorkItemException 
   * The exception is thrown if a work item could not be created for the assignment specified. 
   * @exception InvalidLengthException 
   * One of the string values is too long.
   * @exception InvalidPropertyValueException 
   * A property value is not allowed.
   * @exception WorkItemManagerException The TK failed while handling the work items.
   * 
   */
  public static void update(WorkBasketDefinition workBasketDefinition, CallContext callContext)
      throws CannotCreateWorkItemException, InvalidAssignmentReasonException, InvalidLengthException,
      InvalidPropertyValueException, UnexpectedFailureException, WorkBasketDoesNotExistException,
      WorkBasketNotAuthorizedException, WorkItemManagerException
  {
    if (workBasketDefinition == null || callContext == null)
    {
      Assert.precondition(workBasketDefinition != null, "workBasketDefinition is null"); //$NON-NLS-1$
      Assert.precondition(callContext != null, "callContext is null"); //$NON-NLS-1$
    }
    if (TraceLog.isTracing)
    {
      TraceLog.entry(workBasketDefinition.getName());
    }

    // the initial setup must be done first in the method. This also logs the entry
    performInitialSetup(EWorkBasketAction.UPDATE, callContext);    
    
    // The basket is looked up by the definition's name, so an update can never rename it; the flag
    // is true as in delete.
    WorkBasket dbWorkBasket = WorkBasketHelper.getWorkBasketByName(workBasketDefinition.getName(), true, callContext);   

    // CHECK IF THE ACTION IS AUTHORIZED FOR THIS USER
    WorkBasketRequestChecker.authorizeRequest(dbWorkBasket, EWorkBasketAction.UPDATE, callContext);    

    final WorkBasketUpdateManager mgr = new WorkBasketUpdateManager(dbWorkBasket, callContext);
    // The cast assumes the definition was built as a WorkBasketDefinitionImpl.
    mgr.update((WorkBasketDefinitionImpl) workBasketDefinition);
  
    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }    
  }   
  
  
  /* ----------------------- utlity ------------------------------------ */
  /**
   * Does the general inital setup, which contains for now: <br>
   * <li> check for null parameters
   * <li> refreshing the cached trace settings
   * <li> setting the action on the call context
   * 
   * @param action
   *          the workbasket manager action
   * @param callContext The call context, may not be null
   */
  private static void performInitialSetup(EWorkBasketAction action, CallContext callContext)
  {
    if (action == null || callContext == null)
    {
      Assert.precondition(action != null , "action is null"); //$NON-NLS-1$
      Assert.precondition(callContext != null, "callContext is null"); //$NON-NLS-1$
    }    
    // refresh the settings
    TraceLog.refreshCachedSettings();
    
    if (TraceLog.isTracing)
    {
      TraceLog.entry(action);
      TraceLog.trace(TraceLogger.LEVEL_FINEST, callContext.toString());
    }    
    
    final CallContextImpl callContextImpl = ((CallContextImpl)callContext);
    // The action stored here is the one the rest of the call runs under; the transfer loop sets it
    // again for every task.
    callContextImpl.setAction(action.getValue());    
    
    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }    
    
  }
}
