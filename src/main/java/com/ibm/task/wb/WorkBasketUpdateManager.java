package com.ibm.task.wb;

import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.bpe.database.WorkBasket;
import com.ibm.bpe.database.WorkBasketLDesc;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.CannotCreateWorkItemException;
import com.ibm.task.api.InvalidAssignmentReasonException;
import com.ibm.task.api.InvalidLengthException;
import com.ibm.task.api.InvalidPropertyValueException;
import com.ibm.task.api.PeopleAssignment;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.WBID;
import com.ibm.task.auth.WorkBasketAuthChecker;
import com.ibm.task.auth.WorkBasketAuthorizationRules;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.PeopleAssignmentHelper;
import com.ibm.task.core.PeopleAssignments;
import com.ibm.task.core.UpdateManager;
import com.ibm.task.database.WorkBasketDefinitionImpl;
import com.ibm.task.enums.EAssignmentReason;
import com.ibm.task.enums.EWorkBasketAction;
import com.ibm.task.enums.EWorkBasketProperty;
import com.ibm.task.enums.EWorkBasketUserRole;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.TraceLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 *
 * This class is the entry point to updating work baskets.
 *
 */
public class WorkBasketUpdateManager
  extends UpdateManager<EWorkBasketAction,EWorkBasketUserRole,EWorkBasketProperty>
{
  public static final String COPYRIGHT = 
    "\n\n(C) Copyright IBM Corporation 2010.\n\n";
  
  /**
   * The persistent work basket row this manager writes to; every update method below changes this
   * object or rows keyed by its WBID.
   */
  private WorkBasket _workBasket;
  
  /**
   * Constructor
   * 
   * @param workBasket  work basket that will be updated
   * @param callContext call information 
   */
  public WorkBasketUpdateManager(
    WorkBasket workBasket,
    CallContext callContext)
  {
    super(callContext);
    _workBasket = workBasket;
  }  
  
  /**
   * Applies only the properties the definition marks as changed; unchanged properties are left as
   * they are. Validation for each property runs right before its own update, so a failing check
   * can leave earlier properties already written in this call. Custom texts, default query table,
   * descriptions, display names and owner get no up-front check and fail only with
   * InvalidLengthException when the setter rejects the length.
   */
  public void update(WorkBasketDefinitionImpl workBasketDefinitionImpl)
    throws CannotCreateWorkItemException,
           InvalidAssignmentReasonException,
           InvalidLengthException,
           InvalidPropertyValueException,
           UnexpectedFailureException,
           WorkItemManagerException
  {
    // Assert.precondition is handed a constant false here, so the null case is reported through
    // the assertion facility rather than reaching the getName call below.
    if (workBasketDefinitionImpl == null)
    {
      Assert.precondition(false, "workBasketDefinitionImpl is null");
    }

    if (TraceLog.isTracing)
      TraceLog.entry(workBasketDefinitionImpl.getName());
    
    // create object to check for valid input from application
    WorkBasketValidation workBasketValidation = new WorkBasketValidation(workBasketDefinitionImpl, _callContext);
    
    try
    {
      updateCustomTexts(workBasketDefinitionImpl);
      
      // set default query table
      if (workBasketDefinitionImpl.isDefaultQueryTableChanged())
      {
        updateDefaultQueryTable(workBasketDefinitionImpl.getDefaultQueryTable());
      }
      
      // set description in all changed languages
      if (workBasketDefinitionImpl.isDescriptionChanged())
      {
        updateDescriptions(workBasketDefinitionImpl);
      }
      
      // set display name in all changed languages
      if (workBasketDefinitionImpl.isDisplayNameChanged())
      {
        updateDisplayNames(workBasketDefinitionImpl);
      }
      
      if (workBasketDefinitionImpl.isDistributionTargetsChanged())
      {
        // The current WBID is passed so that a basket naming itself as a distribution target is
        // rejected; on create, null is passed because no WBID exists yet.
        workBasketValidation.validateDistributionTargets(workBasketDefinitionImpl.getDistributionTargets(), _workBasket.getWBID());
        updateDistributionTargets(workBasketDefinitionImpl.getDistributionTargets());
      }

      // set JNDI name of staff plug-in provider
      if (workBasketDefinitionImpl.isJNDINameOfStaffPluginProviderChanged())
      {
        workBasketValidation.validateJNDIName(workBasketDefinitionImpl.getJNDINameOfStaffPluginProvider());
        updateJndiNameOfStaffPluginProvider(workBasketDefinitionImpl.getJNDINameOfStaffPluginProvider());
      }
      
      if (workBasketDefinitionImpl.isOwnerChanged())
      {
        updateOwner(workBasketDefinitionImpl.getOwner());
      }
      
      // set substitution policy
      if (workBasketDefinitionImpl.isSubstitutionPolicyChanged())
      {
        workBasketValidation.validateSubstitutionPolicy(workBasketDefinitionImpl.getSubstitutionPolicy());
        updateSubstitutionPolicy(workBasketDefinitionImpl.getSubstitutionPolicy());
      }
      
      // set people assignments
      if (workBasketDefinitionImpl.isPeopleAssignmentChanged())
      {
        // Only the reasons listed as changed are copied into this set, so updatePeopleAssignments
        // sees just the amended reasons, not every assignment the definition holds.
        PeopleAssignments amendedPeopleAssignments = new PeopleAssignments();
        List<Integer> changedReasons = workBasketDefinitionImpl.getReasonsOfChangedPeopleAssignments();
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.LEVEL_FINE, "requested people assignment reasons to change: " + changedReasons);
        for (Integer reason : changedReasons)
        {
          PeopleAssignment peopleAssignment = workBasketDefinitionImpl.getPeopleAssignment(reason);
          amendedPeopleAssignments.addPeopleAssignment(reason, peopleAssignment);
        }
        workBasketValidation.validatePeopleAssignments(amendedPeopleAssignments);
        updatePeopleAssignments(amendedPeopleAssignments);
      }
      
      // set type of work basket
      if (workBasketDefinitionImpl.isTypeChanged())
      {
        workBasketValidation.validateType(workBasketDefinitionImpl.getType());
        updateType(workBasketDefinitionImpl.getType());
      }

      // Update last modification date
      _workBasket.setLastModificationTime(new UTCDate());
    }
    finally
    {
      // Traced from the work basket rather than the definition, so the exit record is written even
      // when an update step throws.
      if (TraceLog.isTracing)
        TraceLog.exit(_workBasket.getName());
    }
  }
  
  
  /**
   * update custom text fields 
   * 
   * @param workBasketDefinitionImpl work basket definition to be updated
   * 
   * @throws InvalidLengthException One of the object members is too large to be
   *                                persisted in the database
   */
  void updateCustomTexts(
    WorkBasketDefinitionImpl workBasketDefinitionImpl)
    throws InvalidLengthException
  {
    if (workBasketDefinitionImpl == null)
    {
      Assert.precondition(false, "workBasketDefinitionImpl is null");
    }

    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }
    
    try
    {
      // set custom texts  
      if (workBasketDefinitionImpl.isCustomText1Changed())
      {
        _workBasket.setCustomText1(workBasketDefinitionImpl.getCustomText1());
      }
      if (workBasketDefinitionImpl.isCustomText2Changed())
      {
        _workBasket.setCustomText2(workBasketDefinitionImpl.getCustomText2());
      }
      if (workBasketDefinitionImpl.isCustomText3Changed())
      {
        _workBasket.setCustomText3(workBasketDefinitionImpl.getCustomText3());
      }
      if (workBasketDefinitionImpl.isCustomText4Changed())
      {
        _workBasket.setCustomText4(workBasketDefinitionImpl.getCustomText4());
      }
      if (workBasketDefinitionImpl.isCustomText5Changed())
      {
        _workBasket.setCustomText5(workBasketDefinitionImpl.getCustomText5());
      }
      if (workBasketDefinitionImpl.isCustomText6Changed())
      {
        _workBasket.setCustomText6(workBasketDefinitionImpl.getCustomText6());
      }
      if (workBasketDefinitionImpl.isCustomText7Changed())
      {
        _workBasket.setCustomText7(workBasketDefinitionImpl.getCustomText7());
      }
      if (workBasketDefinitionImpl.isCustomText8Changed())
      {
        _workBasket.setCustomText8(workBasketDefinitionImpl.getCustomText8());
      }
    }
    catch (com.ibm.bpe.api.InvalidLengthException e)
    {
      FFDCFilter.processException(
        e,
        WorkBasketUpdateManager.class.getName() + ".updateCustomText",
        "125",
        _workBasket,
        new Object[] {workBasketDefinitionImpl});
      // The database-layer length exception is rethrown as the task API type, keeping its message
      // variables and the original as the cause.
      throw new InvalidLengthException(e.getMessageVariables(), e);
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }

  
  /**
   * Updates the default query table.
   * 
   * @param newValue new default query table
   * 
   * @throws InvalidLengthException if the specified value exceeds the maximum
   *                                length
   */
  void updateDefaultQueryTable(String newValue)
    throws InvalidLengthException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(newValue);
    }
    
    try
    {
      // Length is checked by the setter, not beforehand; see validateDefinitionForCreate.
      _workBasket.setDefaultQueryTable(newValue);
    }
    catch (com.ibm.bpe.api.InvalidLengthException e)
    {
      FFDCFilter.processException(
        e,
        WorkBasketUpdateManager.class.getName() + ".updateDefaultQueryTable",
        "244", 
        newValue);
      throw new InvalidLengthException(e.getMessageVariables(), e);
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }

  /**
   * Update all changed descriptions for this work basket.
   * 
   * @param workBasketDefinitionImpl work basket definition to be updated
   * 
   * @throws InvalidLengthException if the specified description exceeds the
   *                                maximum length
   */
  void updateDescriptions(
    WorkBasketDefinitionImpl workBasketDefinitionImpl)
    throws InvalidLengthException
  {
    if (workBasketDefinitionImpl == null)
    {
      Assert.precondition(false, "workBasketDefinitionImpl is null");
    }

    if (TraceLog.isTracing)
    {
      TraceLog.entry(workBasketDefinitionImpl.getName());
    }

    // set description in all changed languages
    List<Locale> changedDescriptions = workBasketDefinitionImpl.getLocalesOfChangedDescriptions();
    for (Locale locale : changedDescriptions)
    {
      String newDescription = workBasketDefinitionImpl.getDescription(locale);
    
      // Display name and description share one WorkBasketLDesc row per locale, keyed by
      // Locale.toString(), for example "en_US".
      WorkBasketLDesc dbInstDesc =
        WorkBasketHelper.getOrCreateWorkBasketLDesc(
          _workBasket.getWBID(),
          locale.toString(),
          true,
          _tom);
      try
      {
        dbInstDesc.setDescription(newDescription);
      }
      catch (com.ibm.bpe.api.InvalidLengthException e)
      {
        throw new InvalidLengthException(e.getMessageVariables(), e);
      }
    }
    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }

  /**
   * Update all changed display names for this work basket.
   * 
   * @param workBasketDefinitionImpl work basket definition to be updated
   * 
   * @throws InvalidLengthException if the specified display name exceeds the
   *                                maximum length
   */
  void updateDisplayNames(
    WorkBasketDefinitionImpl workBasketDefinitionImpl)
    throws InvalidLengthException
  {
    if (workBasketDefinitionImpl == null)
    {
      Assert.precondition(false, "workBasketDefinitionImpl is null");
    }

    if (TraceLog.isTracing)
    {
      TraceLog.entry(workBasketDefinitionImpl.getName());
    }

    // set display name in all changed languages
    List<Locale> changedDisplayNames = workBasketDefinitionImpl.getLocalesOfChangedDisplayNames();
    for (Locale locale : changedDisplayNames)
    {
      String newDisplayName = workBasketDefinitionImpl.getDisplayName(locale);
    
      WorkBasketLDesc dbInstDesc =
        WorkBasketHelper.getOrCreateWorkBasketLDesc(
          _workBasket.getWBID(),
          locale.toString(),
          true,
          _tom);
      try
      {
        dbInstDesc.setDisplayName(newDisplayName);
      }
      catch (com.ibm.bpe.api.InvalidLengthException e)
      {
        throw new InvalidLengthException(e.getMessageVariables(), e);
      }
    }
    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }


  /**
   * Update the list of distribution targets.
   * 
   * @param updatedListOfDistributionTargets  updated list of work basket ids that are distribution targets of this work basket
   */
  void updateDistributionTargets(
    List<WBID> updatedListOfDistributionTargets)
  {
    if (updatedListOfDistributionTargets == null)
    {
      Assert.precondition(false, "updatedListOfDistributionTargets is null");
    }

    if (TraceLog.isTracing)
    {
      TraceLog.entry(_workBasket.getName(), updatedListOfDistributionTargets);
    }
    
    List<WBID> existingDistributionTargets =
      WorkBasketHelper.getDistributionTargetIDs(_workBasket, _callContext);
    
    // List.equals is order-sensitive, so the same targets in another order still fall through to
    // the diff below; the diff itself ignores order and finds nothing to change.
    if (existingDistributionTargets.equals(updatedListOfDistributionTargets))
    {
      // the lists of distribution targets are the same => no update required.
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.LEVEL_FINE, "the new and existing lists of distribution targets are the same => no update required");
    }
    else
    {
      // something has changed
      if (updatedListOfDistributionTargets.isEmpty())
      {
        // if the new list is empty then delete all distribution targets for this work basket
        _tom.deleteWorkBasketDistTargetsBySource(_workBasket.getWBID());
      }
      else
      {
        // check if we need to insert or delete
        if (existingDistributionTargets == null)
        {
          // if there is no existing list then insert all distribution targets for this work basket
          WorkBasketHelper.addDistributionTargets(_workBasket, updatedListOfDistributionTargets, _callContext);
        }
        else
        {
          // Copies are made because removeAll changes the list it is called on, and neither input
          // list may be altered.
          List<WBID> listForDeletion = new ArrayList<WBID>(existingDistributionTargets);
          listForDeletion.removeAll(updatedListOfDistributionTargets);
          for (WBID targetWBID : listForDeletion)
            _tom.deleteWorkBasketDistTarget(_workBasket.getWBID(), targetWBID);
          
          List<WBID> listForInsertion = new ArrayList<WBID>(updatedListOfDistributionTargets);
          listForInsertion.removeAll(existingDistributionTargets);
          WorkBasketHelper.addDistributionTargets(_workBasket, listForInsertion, _callContext);
        }
      }
    }
    
    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }
  

  /**
   * Update the JNDI name of the staff plug-in provider.
   * 
   * @param newValue the JNDI name of the staff plug-in provider.
   *
   * @throws InvalidLengthException Thrown if the specified JNDI name exceeds the maximum length
   */
  void updateJndiNameOfStaffPluginProvider(String newValue)
    throws InvalidLengthException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(newValue);
    }
    
    try
    {
      _workBasket.setJndiNameStaffProvider(newValue);
    }
    catch (com.ibm.bpe.api.InvalidLengthException e)
    {
      FFDCFilter.processException(
        e,
        WorkBasketUpdateManager.class.getName() + ".updateJndiNameOfStaffPluginProvider",
        "356", 
        newValue);
      throw new InvalidLengthException(e.getMessageVariables(), e);
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }

  /**
   * Update the work basket owner
   * 
   * @param newValue the new owner
   *
   * @throws InvalidLengthException Thrown if the specified owner exceeds the maximum length
   */
  void updateOwner(String newValue)
    throws InvalidLengthException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(newValue);
    }
    
    try
    {
      _workBasket.setOwner(newValue);
    }
    catch (com.ibm.bpe.api.InvalidLengthException e)
    {
      throw new InvalidLengthException(e.getMessageVariables(), e);
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }
  
  
  /**
   * Update people assignments for work basket
   * 
   * @param amendedPeopleAssignments people assignments to be updated
   * 
   * @throws WorkItemManagerException
   * @throws CannotCreateWorkItemException
   * @throws InvalidLengthException
   * @throws UnexpectedFailureException
   */
  void updatePeopleAssignments(PeopleAssignments amendedPeopleAssignments)
    throws CannotCreateWorkItemException,
           InvalidLengthException,
           UnexpectedFailureException,
           WorkItemManagerException
  {
    if (TraceLog.isTracing)
      TraceLog.entry(amendedPeopleAssignments);

    // create reference list (before update) for new work items
    PeopleAssignments existingPeopleAssignments = WorkBasketHelper.getPeopleAssignments(_workBasket);
    PeopleAssignments peopleAssignments = new PeopleAssignments(existingPeopleAssignments);
    
    // remove existing people assignments that are not needed any longer
    Set<EAssignmentReason> obsoleteAssignmentReasons = PeopleAssignmentHelper.calculateObsoletePeopleAssignments(amendedPeopleAssignments);
    if (obsoleteAssignmentReasons.size() > 0)
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.LEVEL_FINE, "The following reasons are obsolete and will be deleted (if needed): " + obsoleteAssignmentReasons);
      WorkBasketPeopleAssignment.deleteAssignments(_workBasket, obsoleteAssignmentReasons, _callContext);
    }
    peopleAssignments.removePeopleAssignments(obsoleteAssignmentReasons);
    // Obsolete reasons are taken out of the amended set so they are not created again as new in
    // the next stage.
    amendedPeopleAssignments.removePeopleAssignments(obsoleteAssignmentReasons);
    
    // create new people assignments
    PeopleAssignments newPeopleAssignments = PeopleAssignmentHelper.calculateNewPeopleAssignments(existingPeopleAssignments, amendedPeopleAssignments);
    if (newPeopleAssignments.size() > 0)
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.LEVEL_FINE, "The following reasons are new: " + newPeopleAssignments.getReasonsAsEnums());
      WorkBasketPeopleAssignment.createAssignments(_workBasket, newPeopleAssignments, _callContext);
    }
    peopleAssignments.addPeopleAssignments(newPeopleAssignments);
    // Reasons just created are removed from the amended set so the update stage does not process
    // them a second time.
    amendedPeopleAssignments.removePeopleAssignments(newPeopleAssignments.getReasonsAsEnums());
    
    // update existing people assignments
    PeopleAssignments updatedPeopleAssignments = PeopleAssignmentHelper.calculateUpdatedPeopleAssignments(existingPeopleAssignments, amendedPeopleAssignments);
    if (updatedPeopleAssignments.size() > 0)
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.LEVEL_FINE, "The following reasons have been updated: " + updatedPeopleAssignments.getReasonsAsEnums());
      WorkBasketPeopleAssignment.updateAssignments(_workBasket, updatedPeopleAssignments, _callContext);
    }
    peopleAssignments.updatePeopleAssignments(updatedPeopleAssignments);
    
    // store new people assignments
    WorkBasketHelper.setPeopleAssignments(_workBasket, peopleAssignments);

    if (TraceLog.isTracing)
      TraceLog.exit(peopleAssignments);
  }

  
  /**
   * Update the substitution policy of the work basket.
   * 
   * @param newValue the new substitution policy.
   */
  void updateSubstitutionPolicy(int newValue)
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(Integer.toString(newValue));
    }
    _workBasket.setSubstitutionPolicy(newValue);
    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }

  
  /**
   * Update the type of the work basket.
   * 
   * @param newValue the new type.
   */
  void updateType(int newValue)
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(Integer.toString(newValue));
    }
    _workBasket.setType(newValue);
    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }

  /**
   * Authorization for work basket actions uses the work basket rule set.
   */
  @Override
  protected WorkBasketAuthorizationRules getAuthorizationRules()
  {
    return WorkBasketAuthChecker.getAuthorizationRules();
  }

  /**
   * The caller's roles are worked out for this specific work basket, so permission checks depend
   * on the basket being updated.
   */
  @Override
  protected void retrieveUserRoles()
  {
    if (TraceLog.isTracing)
      TraceLog.entry();
    
    _userRoles = WorkBasketAuthChecker.getRolesForUser(_workBasket, _callContext);
    
    if (TraceLog.isTracing)
      TraceLog.exit(_userRoles);
  }

}//WorkBasketUpdateManager
