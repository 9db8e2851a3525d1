package com.ibm.task.bc;

import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.BusinessCategory;
import com.ibm.bpe.database.BusinessCategoryLDesc;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.CannotCreateWorkItemException;
import com.ibm.task.api.InvalidAssignmentReasonException;
import com.ibm.task.api.InvalidLengthException;
import com.ibm.task.api.InvalidPropertyValueException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.WorkItemManagerException;
import com.ibm.task.auth.BusinessCategoryAuthChecker;
import com.ibm.task.auth.BusinessCategoryAuthorizationRules;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.PeopleAssignmentHelper;
import com.ibm.task.core.PeopleAssignments;
import com.ibm.task.core.UpdateManager;
import com.ibm.task.database.BusinessCategoryDefinitionImpl;
import com.ibm.task.enums.EBusinessCategoryAction;
import com.ibm.task.enums.EBusinessCategoryProperty;
import com.ibm.task.enums.EBusinessCategoryUserRole;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.TraceLog;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * <p>Description: Provides functionality needed to update the properties of a business category.</p>
 * 
 * 
 */
public class BusinessCategoryUpdateManager extends UpdateManager<EBusinessCategoryAction, EBusinessCategoryUserRole, EBusinessCategoryProperty>
{
  /** Copyright statement. */
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009, 2010.\n\n";

  /**
   * Business category to update.
   */
  private BusinessCategory _businessCategory;

  /**
   * Constructor.
   * 
   * @param businessCategory
   *          the business category to update
   * @param callContext
   *          the call context
   */
  public BusinessCategoryUpdateManager(final BusinessCategory businessCategory, final CallContext callContext)
  {
    // The superclass keeps the call context, read later as _callContext.
    super(callContext);
    _businessCategory = businessCategory;
  }

  /**
   * Update the business category according to the changes in the supplied business category definition implementation.
   * 
   * @param definitionImpl
   *          the business category definition to be updated
   * @throws InvalidLengthException
   *           if the specified text strings are too long for the data base
   * @throws CannotCreateWorkItemException
   *           if the work items created for the people assignments could not be created.
   * @throws UnexpectedFailureException
   *           if unexpected failure occurred.
   * @throws WorkItemManagerException
   *           if the work items created for the people assignments could not be properly handled.
   * @throws InvalidPropertyValueException
   *           if a changed property has an invalid value.
   * @throws InvalidAssignmentReasonException
   *           if a people assignment has an invalid reason.
   */
  public void update(final BusinessCategoryDefinitionImpl definitionImpl) throws InvalidLengthException,
                                                                                 CannotCreateWorkItemException,
                                                                                 UnexpectedFailureException,
                                                                                 WorkItemManagerException,
                                                                                 InvalidPropertyValueException,
                                                                                 InvalidAssignmentReasonException
  {
    if (definitionImpl == null)
      Assert.precondition(false, "businessCategoryDefinitionImpl is null");

    if (TraceLog.isTracing)
      TraceLog.entry(definitionImpl);

    try
    {
      // Built before any change is applied so each changed property can be validated just before
      // it is written.
      BusinessCategoryValidation validation = new BusinessCategoryValidation(definitionImpl);

      // Custom texts are written without a changed-property guard here because the method checks
      // each text's own flag.
      updateCustomTexts(definitionImpl);

      if (definitionImpl.isDefaultQueryTableChanged())
      {
        try
        {
          // The data-layer length exception is rethrown as the API exception with the same message
          // variables.
          _businessCategory.setDefaultQueryTable(definitionImpl.getDefaultQueryTable());
        }
        catch (com.ibm.bpe.api.InvalidLengthException e)
        {
          throw new InvalidLengthException(e.getMessageVariables(), e);
        }
      }

      if (definitionImpl.isDescriptionChanged())
      {
        updateDescriptions(definitionImpl);
      }

      if (definitionImpl.isDisplayNameChanged())
      {
        updateDisplayNames(definitionImpl);
      }

      if (definitionImpl.isJNDINameOfStaffPluginProviderChanged())
      {
        // Validate before write: an invalid value throws before the setter, though earlier changes
        // in this call are already on the category.
        validation.validateJNDIName(definitionImpl.getJNDINameOfStaffPluginProvider());
        updateJndiNameOfStaffPluginProvider(definitionImpl.getJNDINameOfStaffPluginProvider());
      }

      if (definitionImpl.isSubstitutionPolicyChanged())
      {
        validation.validateSubstitutionPolicy(definitionImpl.getSubstitutionPolicy());
        updateSubstitutionPolicy(definitionImpl.getSubstitutionPolicy());
      }

      if (definitionImpl.isPeopleAssignmentChanged())
      {
        // Only reasons flagged as changed are collected, so unchanged assignments are left out of
        // the new set.
        PeopleAssignments newPeopleAssignments = new PeopleAssignments();
        List reasonsOfChangedPeopleAssignments =
          definitionImpl.getReasonsOfChangedPeopleAssignments();
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.LEVEL_FINE, "changed people assignment reasons: " +
            reasonsOfChangedPeopleAssignments);
        for (Integer reason : (List<Integer>) reasonsOfChangedPeopleAssignments)
        {
          newPeopleAssignments.addPeopleAssignment(reason, definitionImpl.getPeopleAssignment(reason.intValue()));
        }
        // All reasons are validated before any assignment is deleted, created or updated.
        validation.validatePeopleAssignments(newPeopleAssignments);
        updatePeopleAssignments(newPeopleAssignments);
      }

      if (definitionImpl.isPriorityChanged())
      {
        // Static check: null passes, any negative value throws.
        BusinessCategoryValidation.validatePriority(definitionImpl.getPriority());
        updatePriority(definitionImpl.getPriority());
      }

      // Stamped only after every change succeeds; an exception leaves the modification time as it
      // was.
      _businessCategory.setLastModificationTime(new UTCDate());
    }
    finally
    {
      if (TraceLog.isTracing)
        TraceLog.exit();
    }
  }

  /**
   * Updates the custom texts.
   * 
   * @param definitionImpl
   *          the business category definition
   * @throws InvalidLengthException
   *           if at least one of the strings is too long
   */
  void updateCustomTexts(final BusinessCategoryDefinitionImpl definitionImpl)
    throws InvalidLengthException
  {
    if (definitionImpl == null)
      Assert.precondition(false, "businessCategoryDefinitionImpl is null");

    if (TraceLog.isTracing)
      TraceLog.entry();

    try
    {
      if (definitionImpl.isCustomText1Changed())
        _businessCategory.setCustomText1(definitionImpl.getCustomText1());

      if (definitionImpl.isCustomText2Changed())
        _businessCategory.setCustomText2(definitionImpl.getCustomText2());

      if (definitionImpl.isCustomText3Changed())
        _businessCategory.setCustomText3(definitionImpl.getCustomText3());

      if (definitionImpl.isCustomText4Changed())
        _businessCategory.setCustomText4(definitionImpl.getCustomText4());

      if (definitionImpl.isCustomText5Changed())
        _businessCategory.setCustomText5(definitionImpl.getCustomText5());

      if (definitionImpl.isCustomText6Changed())
        _businessCategory.setCustomText6(definitionImpl.getCustomText6());

      if (definitionImpl.isCustomText7Changed())
        _businessCategory.setCustomText7(definitionImpl.getCustomText7());

      if (definitionImpl.isCustomText8Changed())
        _businessCategory.setCustomText8(definitionImpl.getCustomText8());
    }
    catch (com.ibm.bpe.api.InvalidLengthException e)
    {
      FFDCFilter.processException(e, BusinessCategoryUpdateManager.class.getName() + ".updateCustomText()",
                                  "197", _businessCategory, new Object[] { definitionImpl });
      throw new InvalidLengthException(e.getMessageVariables(), e);
    }
    finally
    {
      if (TraceLog.isTracing)
        TraceLog.exit();
    }
  }

  /**
   * Updates the description strings.
   * 
   * @param definitionImpl
   *          business category definition implementation
   * @throws InvalidLengthException
   *           if the description string is too long
   */
  void updateDescriptions(final BusinessCategoryDefinitionImpl definitionImpl) throws InvalidLengthException
  {
    if (definitionImpl == null)
      Assert.precondition(false, "businessCategoryDefinitionImpl is null");

    if (TraceLog.isTracing)
      TraceLog.entry(definitionImpl.getName());

    try
    {
      Iterator locales = definitionImpl.getLocalesOfChangedDescriptions().iterator();
      while (locales.hasNext())
      {
        Locale locale = (Locale) locales.next();
        String description = definitionImpl.getDescription(locale);

        // The true argument asks for the localized row to be created when the locale has none yet.
        BusinessCategoryLDesc businessCategoryLDesc = BusinessCategoryHelper.getOrCreateBusinessCategoryLDesc(_businessCategory.getBCID(),
                                                                                             locale.toString(), true,
                                                                                             _callContext);
        try
        {
          businessCategoryLDesc.setDescription(description);
        }
        catch (com.ibm.bpe.api.InvalidLengthException e)
        {
          // Locales processed before a too-long value keep their new description.
          throw new InvalidLengthException(e.getMessageVariables(), e);
        }
      }
    }
    finally
    {
      if (TraceLog.isTracing)
        TraceLog.exit();
    }
  }

  /**
   * Updates the display name strings.
   * 
   * @param definitionImpl
   *          business category definition
   * @throws InvalidLengthException
   *           if the display name string is too long
   */
  void updateDisplayNames(final BusinessCategoryDefinitionImpl definitionImpl) throws InvalidLengthException
  {
    if (definitionImpl == null)
      Assert.precondition(false, "businessCategoryDefinitionImpl is null");

    if (TraceLog.isTracing)
      TraceLog.entry(definitionImpl.getName());

    try
    {
      Iterator locales = definitionImpl.getLocalesOfChangedDisplayNames().iterator();
      while (locales.hasNext())
      {
        Locale locale = (Locale) locales.next();
        String displayName = definitionImpl.getDisplayName(locale);

        BusinessCategoryLDesc businessCategoryLDesc = BusinessCategoryHelper.getOrCreateBusinessCategoryLDesc(_businessCategory.getBCID(),
                                                                                             locale.toString(), true,
                                                                                             _callContext);
        try
        {
          businessCategoryLDesc.setDisplayName(displayName);
        }
        catch (com.ibm.bpe.api.InvalidLengthException e)
        {
          throw new InvalidLengthException(e.getMessageVariables(), e);
        }
      }
    }
    finally
    {
      if (TraceLog.isTracing)
        TraceLog.exit();
    }
  }

  /**
   * Updates the JNDI name of the staff plugin provider.
   * 
   * @param jndiNameOfStaffPluginProvider
   *          the JNDI name to be set
   * @throws InvalidLengthException
   *           if the JNDI name is too long
   */
  void updateJndiNameOfStaffPluginProvider(final String jndiNameOfStaffPluginProvider)
    throws InvalidLengthException
  {
    if (TraceLog.isTracing)
      TraceLog.entry(jndiNameOfStaffPluginProvider);

    try
    {
      _businessCategory.setJndiNameStaffProvider(jndiNameOfStaffPluginProvider);
    }
    catch (com.ibm.bpe.api.InvalidLengthException e)
    {
      FFDCFilter.processException(e,
                                  BusinessCategoryUpdateManager.class.getName() +
                                    ".updateJndiNameOfStaffPluginProvider", "356",
                                  jndiNameOfStaffPluginProvider);
      throw new InvalidLengthException(e.getMessageVariables(), e);
    }
    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Update the people assignments. Deletes outdated, creates new and updates existing people
   * assignments. At the end of the method all given people assignments exist.
   * 
   * @param peopleAssignments
   *          the new people assignments
   * @throws CannotCreateWorkItemException
   *           if the work items created for the people assignments could not be created.
   * @throws UnexpectedFailureException
   *           if unexpected failure occurred.
   * @throws InvalidLengthException
   *           the people assignments cannot be updated, due to the length limitations of the group or user name.
   * @throws WorkItemManagerException if the work items for the changed people assignments could not be properly handled. 
   */
  void updatePeopleAssignments(final PeopleAssignments peopleAssignments)
    throws CannotCreateWorkItemException, UnexpectedFailureException, InvalidLengthException,
    WorkItemManagerException
  {
    if (TraceLog.isTracing)
      TraceLog.entry(peopleAssignments);

    PeopleAssignments resultingPeopleAssignments =
      null;

    try
    {
      // The result starts as a copy of the stored assignments so deletes, creates and updates can
      // be applied step by step.
      PeopleAssignments oldPeopleAssignments = BusinessCategoryHelper.getPeopleAssignments(_businessCategory);
      resultingPeopleAssignments =
        new PeopleAssignments(oldPeopleAssignments);
      // calculate obsolete people assignments
      Set obsoleteAssignments =
        PeopleAssignmentHelper.calculateObsoletePeopleAssignments(peopleAssignments);

      if (obsoleteAssignments.size() > 0)
      {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                         "The following reasons are obsolete and will be deleted: " +
                           obsoleteAssignments);
        BusinessCategoryPeopleAssignment.deleteAssignments(_businessCategory, obsoleteAssignments,
                                                     _callContext);
      }
      // The input set is reduced after each phase so later phases only see what remains; an
      // obsolete reason must not be counted as new or updated.
      resultingPeopleAssignments.removePeopleAssignments(obsoleteAssignments);
      peopleAssignments.removePeopleAssignments(obsoleteAssignments);

      // Calculate new people assignments
      PeopleAssignments assignmentsToCreate =
        PeopleAssignmentHelper.calculateNewPeopleAssignments(oldPeopleAssignments, peopleAssignments);

      if (assignmentsToCreate.size() > 0)
      {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "The following reasons are new: " +
            assignmentsToCreate.getReasonsAsEnums());
        BusinessCategoryPeopleAssignment.createAssignments(_businessCategory, assignmentsToCreate,
                                                     _callContext);
      }
      resultingPeopleAssignments.addPeopleAssignments(assignmentsToCreate);
      // Reasons just created are removed so they are not also treated as updates against the old
      // set.
      peopleAssignments.removePeopleAssignments(assignmentsToCreate.getReasonsAsEnums());

      // Calculate updated people assignments
      PeopleAssignments assignmentsToUpdate =
        PeopleAssignmentHelper.calculateUpdatedPeopleAssignments(oldPeopleAssignments, peopleAssignments);

      if (assignmentsToUpdate.size() > 0)
      {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "The following reasons have been updated: " +
            assignmentsToUpdate.getReasonsAsEnums());
        BusinessCategoryPeopleAssignment.updateAssignments(_businessCategory, assignmentsToUpdate,
                                                     _callContext);
      }
      resultingPeopleAssignments.updatePeopleAssignments(assignmentsToUpdate);

      // The merged set is stored back only after all three database phases succeed.
      BusinessCategoryHelper.setPeopleAssignments(_businessCategory, resultingPeopleAssignments);
    }
    finally
    {
      // A null here on exit means the stored assignments could not be read.
      if (TraceLog.isTracing)
        TraceLog.exit(resultingPeopleAssignments);
    }
  }

  /**
   * Updates the priority.
   * 
   * @param priority
   *          the priority to set
   */
  void updatePriority(final Integer priority)
  {
    if (TraceLog.isTracing)
      TraceLog.entry(priority);

    _businessCategory.setPriority(priority);

    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Updates the substitution policy.
   * 
   * @param substitutionPolicy
   *          the substitution policy value to be set.
   */
  void updateSubstitutionPolicy(final int substitutionPolicy)
  {
    if (TraceLog.isTracing)
      TraceLog.entry(Integer.toString(substitutionPolicy));

    _businessCategory.setSubstitutionPolicy(substitutionPolicy);

    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  @Override
  protected BusinessCategoryAuthorizationRules getAuthorizationRules()
  {
    return BusinessCategoryAuthChecker.getAuthorizationRules();
  }

  @Override
  protected void retrieveUserRoles()
  {
    if (TraceLog.isTracing)
      TraceLog.entry();

    // Roles are read for this category and the current caller, for use by the superclass
    // authorization rules.
    _userRoles = BusinessCategoryAuthChecker.getRolesForUser(_businessCategory.getBCID(), _callContext);

    if (TraceLog.isTracing)
      TraceLog.exit(_userRoles);
  }
}
