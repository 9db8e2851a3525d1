package com.ibm.task.wb;

import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.WorkBasket;
import com.ibm.bpe.database.WorkBasketLDesc;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.CannotCreateWorkItemException;
import com.ibm.task.api.InvalidAssignmentReasonException;
import com.ibm.task.api.InvalidLengthException;
import com.ibm.task.api.InvalidPropertyValueException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.WBID;
import com.ibm.task.api.WorkItemManagerException;
import com.ibm.task.auth.WorkBasketAuthChecker;
import com.ibm.task.auth.WorkBasketAuthorizationRules;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.PeopleAssignmentHelper;
import com.ibm.task.core.PeopleAssignments;
import com.ibm.task.core.UpdateManager;
import com.ibm.task.database.WorkBasketDefinitionImpl;
import com.ibm.task.enums.EWorkBasketAction;
import com.ibm.task.enums.EWorkBasketProperty;
import com.ibm.task.enums.EWorkBasketUserRole;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.TraceLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Implementation of the update manager for work baskets.
 */
public class WorkBasketUpdateManager extends UpdateManager<EWorkBasketAction, EWorkBasketUserRole, EWorkBasketProperty>
{
  /**
   * Constant holding the copyright statement.
   */
  public static final String COPYRIGHT = "\n\n" +
                                             "(C) Copyright IBM Corporation 2010.\n\n";
  
  /**
   * Specifies the work basket to process actions for.
   */
  private WorkBasket _workBasket;              
  
 /**
   * Constructor.
   * 
   * @param workBasket the  work basket to process user actions for
   * @param callContext the call context object
   */
  public WorkBasketUpdateManager(WorkBasket workBasket, CallContext callContext)
  {
    super(callContext);
    this._workBasket = workBasket;
  }
  
  /**
   * Update a work basket.
   * 
   * @param workBasketDefinitionImpl changes to be applied
   * 
   * @throws CannotCreateWorkItemException if work items for a people assignment cannot be created
   * @throws InvalidAssignmentReasonException if a people assignment uses an invalid assignment reason
   * @throws InvalidLengthException if the supplied data is too long to fit into the available field size
   * @throws InvalidPropertyValueException if an invalid value is specified, e.g. a WBID for a non-existing work basket
   * @throws UnexpectedFailureException if error is encountered during database accesses
   * @throws WorkItemManagerException if data errors are encountered
   */
  public void update(WorkBasketDefinitionImpl workBasketDefinitionImpl) throws CannotCreateWorkItemException,
                                                                               InvalidAssignmentReasonException,
                                                                               InvalidLengthException,
                                                                               InvalidPropertyValueException,
                                                                               UnexpectedFailureException,
                                                                               WorkItemManagerException
  {
    if (workBasketDefinitionImpl == null)
    {
      Assert.precondition(false, "workBasketDefinitionImpl is null");
    } 
    
    if (TraceLog.isTracing)
    {
      TraceLog.entry(workBasketDefinitionImpl.getName());
    } 

    // One validator serves all groups below; each group is validated just before it is written, so
    // a rejected value stops the update, but groups handled earlier stay applied on the work
    // basket object.
    WorkBasketValidation wbValidation = new WorkBasketValidation(workBasketDefinitionImpl, _callContext);

    try
    {
      // Custom texts are applied on every call because each of the eight fields checks its own
      // changed flag inside updateCustomTexts.
      updateCustomTexts(workBasketDefinitionImpl);
      
      if (workBasketDefinitionImpl.isDefaultQueryTableChanged())
      {
        updateDefaultQueryTable(workBasketDefinitionImpl.getDefaultQueryTable());
      }
      
      if (workBasketDefinitionImpl.isDescriptionChanged())
      {
        updateDescriptions(workBasketDefinitionImpl);
      }
      
      if (workBasketDefinitionImpl.isDisplayNameChanged())
      {
        updateDisplayNames(workBasketDefinitionImpl);
      }
      
      if (workBasketDefinitionImpl.isDistributionTargetsChanged())
      {
        // The basket's own WBID is passed so a basket cannot list itself as a distribution target;
        // creation passes null because no WBID exists yet.
        wbValidation.validateDistributionTargets(workBasketDefinitionImpl.getDistributionTargets(),
                                                 _workBasket.getWBID());
        
        updateDistributionTargets(workBasketDefinitionImpl.getDistributionTargets());
      }
      
      if (workBasketDefinitionImpl.isJNDINameOfStaffPluginProviderChanged())
      {
        wbValidation.validateJNDIName(workBasketDefinitionImpl.getJNDINameOfStaffPluginProvider());

        updateJndiNameOfStaffPluginProvider(workBasketDefinitionImpl.getJNDINameOfStaffPluginProvider());
      }
      
      if (workBasketDefinitionImpl.isOwnerChanged())
      {
        updateOwner(workBasketDefinitionImpl.getOwner());
      }
      
      if (workBasketDefinitionImpl.isSubstitutionPolicyChanged())
      {
        wbValidation.validateSubstitutionPolicy(workBasketDefinitionImpl.getSubstitutionPolicy());
        
        updateSubstitutionPolicy(workBasketDefinitionImpl.getSubstitutionPolicy());
      }
      
      if (workBasketDefinitionImpl.isPeopleAssignmentChanged())
      {
        // Only the reasons reported as changed are collected here; updatePeopleAssignments treats
        // this set as the whole request, so unchanged reasons must not be added.
        PeopleAssignments pas = new PeopleAssignments();
        
        List reasonsOfChangedPeopleAssignments = workBasketDefinitionImpl.getReasonsOfChangedPeopleAssignments();
        
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.LEVEL_FINE, "requested people assignment reasons to change: " + reasonsOfChangedPeopleAssignments);  
        } 
        
        for (Iterator iReasonsOfChangedPeopleAssignments = reasonsOfChangedPeopleAssignments.iterator(); iReasonsOfChangedPeopleAssignments.hasNext(); )
        {
          // Reasons come back as an untyped list, so each element must be an Integer or this cast
          // throws ClassCastException.
          Integer newPARsn = (Integer)iReasonsOfChangedPeopleAssignments.next();
          
          pas.addPeopleAssignment(newPARsn, workBasketDefinitionImpl.getPeopleAssignment(newPARsn.intValue()));
        } 
        
        wbValidation.validatePeopleAssignments(pas);
        
        updatePeopleAssignments(pas);
      } 
      
      if (workBasketDefinitionImpl.isTypeChanged())
      {
        wbValidation.validateType(workBasketDefinitionImpl.getType());
        
        updateType(workBasketDefinitionImpl.getType());
      }     

      // The modification time is stamped only when every step above succeeded; any exception skips
      // it.
      _workBasket.setLastModificationTime(new UTCDate());
    } 
    finally
    {
      // Trace exit runs in finally so entry and exit stay paired even when validation or an update
      // throws.
      if (TraceLog.isTracing)
      {
        TraceLog.exit(_workBasket.getName());
      } 
    } 
  }

  /**
   * Update custom texts of the work basket with corresponding properties from the supplied work basket definition.
   * 
   * @param workBasketDefinitionImpl <code>WorkBasketDefinitionImpl</code> holding custom texts
   * 
   * @throws InvalidLengthException if a provided value exceeded the defined length for this field
   */
  void updateCustomTexts(WorkBasketDefinitionImpl workBasketDefinitionImpl) throws InvalidLengthException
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
      FFDCFilter.processException(e,
                                  WorkBasketUpdateManager.class.getName() + ".updateCustomText",
                                  "125",
                                  _workBasket,
                                  new Object[] { workBasketDefinitionImpl });
      
      // The lower-layer length exception is rewrapped as the task API exception, keeping its
      // message variables and cause, so callers see only the API type.
      throw new InvalidLengthException(e.getMessageVariables(), e);
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    } 
  }

  /**
   * Update default query table for the work basket.
   * 
   * @param defaultQueryTable default query table
   * 
   * @exception InvalidLengthException if a provided value exceeded the defined length for this field
   */
  void updateDefaultQueryTable(String defaultQueryTable) throws InvalidLengthException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(defaultQueryTable);
    } 

    try
    {
      _workBasket.setDefaultQueryTable(defaultQueryTable);
    }
    catch (com.ibm.bpe.api.InvalidLengthException e)
    {
      FFDCFilter.processException(e,
                                  WorkBasketUpdateManager.class.getName() + ".updateDefaultQueryTable",
                                  "244",
                                  defaultQueryTable);
      
      throw new InvalidLengthException(e.getMessageVariables(), e);
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    } 
  }

  /**
   * Update the work basket descriptions with corresponding properties from the supplied work basket definition.
   * 
   * @param workBasketDefinitionImpl definition of where updated descriptions are to be taken from
   * 
   * @throws InvalidLengthException if a provided value exceeded the defined length for this field
   */
  void updateDescriptions(WorkBasketDefinitionImpl workBasketDefinitionImpl) throws InvalidLengthException
  {
    if (workBasketDefinitionImpl == null)
    {
      Assert.precondition(false, "workBasketDefinitionImpl is null");
    } 
    
    if (TraceLog.isTracing)
    {
      TraceLog.entry(workBasketDefinitionImpl.getName());
    } 

    // Only locales whose description changed are visited; an empty set leaves all localized rows
    // untouched.
    for (Iterator iter = workBasketDefinitionImpl.getLocalesOfChangedDescriptions().iterator(); iter.hasNext();)
    {
      Locale locale = (Locale)iter.next();
      String description = workBasketDefinitionImpl.getDescription(locale);
      
      // The localized row is created when missing, so the first description for a new locale adds
      // a row rather than failing.
      WorkBasketLDesc workBasketLDesc = WorkBasketHelper.getOrCreateWorkBasketLDesc(_workBasket.getWBID(), locale.toString(), true, _tom);
      
      try
      {
        workBasketLDesc.setDescription(description);
      }
      catch (com.ibm.bpe.api.InvalidLengthException e)
      {
        // Unlike the other setters, this path rethrows without an FFDC record.
        throw new InvalidLengthException(e.getMessageVariables(),e );
      }
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    } 
  }
  
  /**
   * Update the work basket display names with corresponding properties from the supplied work basket definition.
   * 
   * @param workBasketDefinitionImpl definition of where updated display names are to be taken from
   * 
   * @throws InvalidLengthException if a provided value exceeded the defined length for this field
   */
  void updateDisplayNames(WorkBasketDefinitionImpl workBasketDefinitionImpl) throws InvalidLengthException
  {
    if (workBasketDefinitionImpl == null)
    {
      Assert.precondition(false, "workBasketDefinitionImpl is null");
    } 
    
    if (TraceLog.isTracing)
    {
      TraceLog.entry(workBasketDefinitionImpl.getName());
    } 

    for (Iterator iter = workBasketDefinitionImpl.getLocalesOfChangedDisplayNames().iterator(); iter.hasNext();)
    {
      Locale locale = (Locale)iter.next();
      String displayName = workBasketDefinitionImpl.getDisplayName(locale);      
      
      // Display names share the localized row with descriptions, so both updates for one locale
      // write the same row.
      WorkBasketLDesc workBasketLDesc = WorkBasketHelper.getOrCreateWorkBasketLDesc(_workBasket.getWBID(), locale.toString(), true, _tom);
      
      try
      {
        workBasketLDesc.setDisplayName(displayName);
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
   * @param updatedListOfDistributionTargets specifies the list of work basket IDs that are the new distribution targets for the work baskets
   */
  void updateDistributionTargets(List<WBID> updatedListOfDistributionTargets)
  {
    if (updatedListOfDistributionTargets == null)
    {
      Assert.precondition(false, "updatedListOfDistributionTargets is null");
    } 
    
    if (TraceLog.isTracing)
    {
      TraceLog.entry(_workBasket.getName(), updatedListOfDistributionTargets);
    } 

    // Target lists are compared in order with List.equals, so the same targets in another order do
    // not count as unchanged and go through the diff branch.
    java.util.List existingListOfDistributionTargets = WorkBasketHelper.getDistributionTargetIDs(_workBasket, _callContext);

    // With equal lists nothing is written; this branch must come first so an empty list that
    // matches an empty existing list triggers no delete.
    if (existingListOfDistributionTargets.equals(updatedListOfDistributionTargets))
    {
      // Nothing to do; distribution targets unchanged
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.LEVEL_FINE, "the new and existing lists of distribution targets are the same => no update required");
      } 
    }
    else if (updatedListOfDistributionTargets.isEmpty())
    {
      // All distribution targets removed
      _tom.deleteWorkBasketDistTargetsBySource(_workBasket.getWBID());
    }
    else if (existingListOfDistributionTargets == null)
    {
      // No existing distribution targets
      WorkBasketHelper.addDistributionTargets(_workBasket, updatedListOfDistributionTargets, _callContext);
    }
    else
    {
      // Deletes the targets present before but absent now; for existing [A,B,C] and updated [B,D],
      // A and C are removed.
      java.util.List removedDistributionTargets = new ArrayList(existingListOfDistributionTargets);
      removedDistributionTargets.removeAll(updatedListOfDistributionTargets);
      
      for (Iterator iter = removedDistributionTargets.iterator(); iter.hasNext();)
      {
        WBID wbidOfRemovedDistributionTarget = (WBID)iter.next();
        
        _tom.deleteWorkBasketDistTarget(_workBasket.getWBID(), wbidOfRemovedDistributionTarget);
      } 

      // Adds only targets not already stored; in the same example only D is added, and B is left
      // as it is.
      java.util.List distributionTargetsToBeAdded = new ArrayList(updatedListOfDistributionTargets);
      distributionTargetsToBeAdded.removeAll(existingListOfDistributionTargets);
      
      WorkBasketHelper.addDistributionTargets(_workBasket,distributionTargetsToBeAdded, _callContext);
    } 

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    } 
  }

/**
   * Update the name of the staff plugin provider with the value from the specified work basket definition.
   * 
   * @param jndiNameOfStaffPluginProvider to be used as new name of the staff plugin provider
   * 
   * @throws InvalidLengthException if a provided value exceeded the defined length for this field
   */
  void updateJndiNameOfStaffPluginProvider(String jndiNameOfStaffPluginProvider) throws InvalidLengthException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(jndiNameOfStaffPluginProvider);
    } 
    
    try
    {
      _workBasket.setJndiNameStaffProvider(jndiNameOfStaffPluginProvider);
    }
    catch (com.ibm.bpe.api.InvalidLengthException e)
    {
      FFDCFilter.processException(e,
                                  WorkBasketUpdateManager.class.getName() + ".updateJndiNameOfStaffPluginProvider",
                                  "356",
                                  jndiNameOfStaffPluginProvider);
      
      throw new InvalidLengthException(e.getMessageVariables(), e);
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    } 
  }

  
  /**
   * Update the owner of the work basket with the value from the work basket definition.
   * 
   * @param owner of this work basket
   * 
   * @throws InvalidLengthException if a provided value exceeded the defined length for this field  
   */
  void updateOwner(String owner) throws InvalidLengthException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(owner);
    } 
    
    try
    {
      _workBasket.setOwner(owner);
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
   * Update the work basket people assignments.
   * 
   * @param updatedPeopleAssignments specifies the people assignments to update (i.e. all people assignments)
   * 
   * @throws CannotCreateWorkItemException if work items for a people assignment cannot be created
   * @throws InvalidLengthException if a provided value for a people assignment exceeding the defined length for this field
   * @throws UnexpectedFailureException if an error occurs
   * @throws WorkItemManagerException if an error occurs
   */
  void updatePeopleAssignments(PeopleAssignments updatedPeopleAssignments) throws CannotCreateWorkItemException, 
                                                                                  InvalidLengthException,
                                                                                  UnexpectedFailureException,
                                                                                  WorkItemManagerException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(updatedPeopleAssignments);
    } 
    
    // The stored assignments serve as the baseline for every diff below; computedPeopleAssignments
    // starts as a copy and is kept in step with each database change.
    PeopleAssignments existingPeopleAssignments = WorkBasketHelper.getPeopleAssignments(_workBasket);
    
    PeopleAssignments computedPeopleAssignments = new PeopleAssignments(existingPeopleAssignments);
    // This is the caller's object, not a copy: removing reasons below also changes the caller's
    // PeopleAssignments.
    PeopleAssignments updateOperationPeopleAssignments = updatedPeopleAssignments;
    
    // Calculate/perform obsolete people assignments
    Set obsoletePeopleAssignments = PeopleAssignmentHelper.calculateObsoletePeopleAssignments(updateOperationPeopleAssignments);

    if (obsoletePeopleAssignments.size() > 0)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.LEVEL_FINE, "The following reasons are obsolete and will be deleted (if needed): " + obsoletePeopleAssignments);  
      } 
      
      WorkBasketPeopleAssignment.deleteAssignments(_workBasket, obsoletePeopleAssignments, _callContext);
    }
    
    computedPeopleAssignments.removePeopleAssignments(obsoletePeopleAssignments);
    // Each processed group is removed from the request so the later new and updated calculations
    // see only what is still unhandled.
    updateOperationPeopleAssignments.removePeopleAssignments(obsoletePeopleAssignments);
    
    // Calculate/perform new people assignments
    PeopleAssignments newPeopleAssignments = PeopleAssignmentHelper.calculateNewPeopleAssignments(existingPeopleAssignments, updateOperationPeopleAssignments);
    
    if (newPeopleAssignments.size() > 0)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.LEVEL_FINE, "The following reasons are new: " + newPeopleAssignments.getReasonsAsEnums());  
      } 
      
      WorkBasketPeopleAssignment.createAssignments(_workBasket, newPeopleAssignments, _callContext);
    }
    
    computedPeopleAssignments.addPeopleAssignments(newPeopleAssignments);
    // New reasons are removed so the update calculation covers only reasons that existed before.
    updateOperationPeopleAssignments.removePeopleAssignments(newPeopleAssignments.getReasonsAsEnums());
    
    PeopleAssignments updatedPeopleAssignmentsInUpdateOperation = 
        PeopleAssignmentHelper.calculateUpdatedPeopleAssignments(existingPeopleAssignments, updateOperationPeopleAssignments);
    
    if (updatedPeopleAssignmentsInUpdateOperation.size() > 0)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.LEVEL_FINE, "The following reasons have been updated: " + updatedPeopleAssignmentsInUpdateOperation.getReasonsAsEnums());  
      } 
            
      WorkBasketPeopleAssignment.updateAssignments(_workBasket, updatedPeopleAssignmentsInUpdateOperation, _callContext);        
    }
    
    computedPeopleAssignments.updatePeopleAssignments(updatedPeopleAssignmentsInUpdateOperation);
        
    // The computed set mirrors the rows written above and is stored on the basket so later reads
    // skip a reload.
    WorkBasketHelper.setPeopleAssignments(_workBasket, computedPeopleAssignments);
    
    if (TraceLog.isTracing)
    {
      TraceLog.exit(computedPeopleAssignments);
    } 
  }

   /**
   * Update substitute policy of the work basket with the given value.
   * 
   * @param policy work basket substitution policy
   */
  void updateSubstitutionPolicy(int policy)
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(Integer.toString(policy));
    } 
    
    _workBasket.setSubstitutionPolicy(policy);

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    } 
  }

  /**
   * Update the work basket type.
   * 
   * @param type to set for the work basket. 
   */
  void updateType(int type)
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(Integer.toString(type));
    } 
    
    _workBasket.setType(type);

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    } 
  }

  // -------------------------------------------------------------------------------------------------------------------------------------
  // Methods overridden from superclass
  // -------------------------------------------------------------------------------------------------------------------------------------

  /**
   * Retrieve the authorization rules for work basket.
   * 
   * @return authorization rules
   */
  @Override
  protected WorkBasketAuthorizationRules getAuthorizationRules()
  {
    return WorkBasketAuthChecker.getAuthorizationRules();
  }

  /**
   * Retrieve the roles for the user for work basket.
   */
  @Override
  protected void retrieveUserRoles() 
  {
   if (TraceLog.isTracing)
    {
      TraceLog.entry();
    } 
 
    // Roles are read from the current basket and caller, so the result is fixed to that pair and
    // must be refetched if either changes.
    _userRoles = WorkBasketAuthChecker.getRolesForUser(_workBasket, _callContext);
   
    if (TraceLog.isTracing)
    {
      TraceLog.exit(_userRoles);
    } 
  }
}
