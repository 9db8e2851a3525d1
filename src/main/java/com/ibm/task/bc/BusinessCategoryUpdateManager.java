package com.ibm.task.bc;

import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.bpe.database.BusinessCategory;
import com.ibm.bpe.database.BusinessCategoryLDesc;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.CannotCreateWorkItemException;
import com.ibm.task.api.InvalidAssignmentReasonException;
import com.ibm.task.api.InvalidLengthException;
import com.ibm.task.api.InvalidPropertyValueException;
import com.ibm.task.api.PeopleAssignment;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.auth.BusinessCategoryAuthChecker;
import com.ibm.task.auth.BusinessCategoryAuthorizationRules;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.PeopleAssignmentHelper;
import com.ibm.task.core.PeopleAssignments;
import com.ibm.task.core.UpdateManager;
import com.ibm.task.database.BusinessCategoryDefinitionImpl;
import com.ibm.task.enums.EAssignmentReason;
import com.ibm.task.enums.EBusinessCategoryAction;
import com.ibm.task.enums.EBusinessCategoryProperty;
import com.ibm.task.enums.EBusinessCategoryUserRole;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.TraceLog;

import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The update manager for business category relevant to updating an existing business category.<br>
 */
public class BusinessCategoryUpdateManager extends
        UpdateManager<EBusinessCategoryAction, EBusinessCategoryUserRole, EBusinessCategoryProperty> {

    public final static String COPYRIGHT = "\n\n(C) Copyright Example Corp 2009, 2010.\n\n";

    /** the business category private instance*/
    private BusinessCategory _businessCategory;

    /**
     * Constructor
     * @param businessCategory the business category to be updated;
     * @param callContext the callContext
     */
    public BusinessCategoryUpdateManager(final BusinessCategory businessCategory, final CallContext callContext) {
        // The superclass holds the call context as _callContext, which the update methods below
        // read.
        super(callContext);
        // The category is stored as given; every update method writes to this same instance.
        _businessCategory = businessCategory;
    }

    /**
     * Updates the attributes of this business category with data stored in businessCategoryDefinitionImpl.
     * @param businessCategoryDefinitionImpl the business category definition to be used for updating the business category
     * @throws InvalidLengthException If a length related constraint has been violated for some of the processed
     * 										attributes.
     * @throws CannotCreateWorkItemException if this an error occurred while creating a new work item.
     * @throws UnexpectedFailureException if an unexpected situation occurred.
     * @throws WorkItemManagerException if it is thrown while updating the people assignments.
     * @throws InvalidPropertyValueException  if one of the new property values is invalid.
     * @throws InvalidAssignmentReasonException  if a new assignment reason is detected that is invalid.
     */
    public void update(final BusinessCategoryDefinitionImpl businessCategoryDefinitionImpl)
            throws InvalidLengthException, CannotCreateWorkItemException, UnexpectedFailureException,
            WorkItemManagerException, InvalidPropertyValueException, InvalidAssignmentReasonException
    {
        if (businessCategoryDefinitionImpl == null)
        {
            Assert.precondition(false, "businessCategoryDefinitionImpl is null");
        }
        if (TraceLog.isTracing)
        {
            TraceLog.entry(businessCategoryDefinitionImpl);
        }

        // validator with the new data
        BusinessCategoryValidation validation = new BusinessCategoryValidation(businessCategoryDefinitionImpl);

        try
        {
            // Custom texts are always processed, and each field is written only if its own changed
            // flag is set.
            updateCustomTexts(businessCategoryDefinitionImpl);

            // Each attribute below is written only when its changed flag is set, so a definition
            // with no changes touches only the modification time.
            if (businessCategoryDefinitionImpl.isDefaultQueryTableChanged())
            {
                try
                {
                    _businessCategory.setDefaultQueryTable(businessCategoryDefinitionImpl.getDefaultQueryTable());
                }
                catch (com.ibm.bpe.api.InvalidLengthException e)
                {
                	// The persistence-layer length exception is wrapped in the API exception of
                	// the same name, keeping its message variables.
                	throw new InvalidLengthException(e.getMessageVariables(), e);
                }
            }

            if (businessCategoryDefinitionImpl.isDescriptionChanged())
            {
                updateDescriptions(businessCategoryDefinitionImpl);
            }

            if (businessCategoryDefinitionImpl.isDisplayNameChanged())
            {
                updateDisplayNames(businessCategoryDefinitionImpl);
            }

            if (businessCategoryDefinitionImpl.isJNDINameOfStaffPluginProviderChanged())
            {
                // validate and update
                validation.validateJNDIName(businessCategoryDefinitionImpl.getJNDINameOfStaffPluginProvider());
                updateJndiNameOfStaffPluginProvider(businessCategoryDefinitionImpl.getJNDINameOfStaffPluginProvider());
            }

            if (businessCategoryDefinitionImpl.isSubstitutionPolicyChanged())
            {
                // validate and update
                validation.validateSubstitutionPolicy(businessCategoryDefinitionImpl.getSubstitutionPolicy());
                updateSubstitutionPolicy(businessCategoryDefinitionImpl.getSubstitutionPolicy());
            }

            if (businessCategoryDefinitionImpl.isPeopleAssignmentChanged())
            {
                // change people assignments
                PeopleAssignments amendedPeopleAssignments = new PeopleAssignments();
                // fill the assignments
                List<Integer> changedReasons = businessCategoryDefinitionImpl.getReasonsOfChangedPeopleAssignments();
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.LEVEL_FINE, "changed people assignment reasons: " + changedReasons);
                }

                for (Integer reason : changedReasons)
                {
                    PeopleAssignment peopleAssignment = businessCategoryDefinitionImpl.getPeopleAssignment(reason);
                    amendedPeopleAssignments.addPeopleAssignment(reason, peopleAssignment);
                }

                // validate
                validation.validatePeopleAssignments(amendedPeopleAssignments);

                // and update
                updatePeopleAssignments(amendedPeopleAssignments);
            }

            if (businessCategoryDefinitionImpl.isPriorityChanged())
            {
                // validate and update
                BusinessCategoryValidation.validatePriority(businessCategoryDefinitionImpl.getPriority());
                updatePriority(businessCategoryDefinitionImpl.getPriority());
            }

            // finally update last modification time
            _businessCategory.setLastModificationTime(new UTCDate());
        }
        finally
        {
            if (TraceLog.isTracing)
            {
                TraceLog.exit();
            }
        }
    }

    /**
     * Updates the custom texts of the business category.
     * @param businessCategoryDefinitionImpl the business category definition to be used for updating the business category
     * @throws InvalidLengthException If a length related constraint has been violated for some of the processed
     * 										attributes.
     */
    void updateCustomTexts(final BusinessCategoryDefinitionImpl businessCategoryDefinitionImpl)
        throws InvalidLengthException
    {
        if (businessCategoryDefinitionImpl == null)
        {
            Assert.precondition(false, "businessCategoryDefinitionImpl is null");
        }

        if (TraceLog.isTracing)
        {
            TraceLog.entry();
        }

        try
        {
            try
            {
                if (businessCategoryDefinitionImpl.isCustomText1Changed())
                {
                    _businessCategory.setCustomText1(businessCategoryDefinitionImpl.getCustomText1());
                }
                if (businessCategoryDefinitionImpl.isCustomText2Changed())
                {
                    _businessCategory.setCustomText2(businessCategoryDefinitionImpl.getCustomText2());
                }
                if (businessCategoryDefinitionImpl.isCustomText3Changed())
                {
                    _businessCategory.setCustomText3(businessCategoryDefinitionImpl.getCustomText3());
                }
                if (businessCategoryDefinitionImpl.isCustomText4Changed())
                {
                    _businessCategory.setCustomText4(businessCategoryDefinitionImpl.getCustomText4());
                }
                if (businessCategoryDefinitionImpl.isCustomText5Changed())
                {
                    _businessCategory.setCustomText5(businessCategoryDefinitionImpl.getCustomText5());
                }
                if (businessCategoryDefinitionImpl.isCustomText6Changed())
                {
                    _businessCategory.setCustomText6(businessCategoryDefinitionImpl.getCustomText6());
                }
                if (businessCategoryDefinitionImpl.isCustomText7Changed())
                {
                    _businessCategory.setCustomText7(businessCategoryDefinitionImpl.getCustomText7());
                }
                if (businessCategoryDefinitionImpl.isCustomText8Changed())
                {
                    _businessCategory.setCustomText8(businessCategoryDefinitionImpl.getCustomText8());
                }
            }
            catch (com.ibm.bpe.api.InvalidLengthException e)
            {
                // Only the first text that is too long is reported; later texts are not tried.
                FFDCFilter.processException(e, BusinessCategoryUpdateManager.class.getName()
                        + ".updateCustomText()", "197", _businessCategory, new Object[] { businessCategoryDefinitionImpl });
                throw new InvalidLengthException(e.getMessageVariables(), e);
            }
        }
        finally
        {
            if (TraceLog.isTracing)
            {
                TraceLog.exit();
            }
        }
    }

    /**
     * Updates the descriptions for the business category.
     * @param businessCategoryDefinitionImpl the business category definition to be used for updating the business category
     * @throws InvalidLengthException If a length related constraint has been violated for some of the processed
     * 										attributes.
     */
    void updateDescriptions(final BusinessCategoryDefinitionImpl businessCategoryDefinitionImpl)
        throws InvalidLengthException
    {
        if (businessCategoryDefinitionImpl == null)
        {
            Assert.precondition(false, "businessCategoryDefinitionImpl is null");
        }
        if (TraceLog.isTracing)
        {
            TraceLog.entry(businessCategoryDefinitionImpl.getName());
        }

        try
        {
            // Each changed locale gets its own localized row, which is fetched or created; the
            // boolean true is passed on to the helper.
            List<Locale> changedDescriptions = businessCategoryDefinitionImpl.getLocalesOfChangedDescriptions();
            for (Locale locale : changedDescriptions)
            {
                String newDescription = businessCategoryDefinitionImpl.getDescription(locale);

                BusinessCategoryLDesc dbInstDesc = BusinessCategoryHelper.getOrCreateBusinessCategoryLDesc(
                        _businessCategory.getBCID(), locale.toString(), true, _callContext);
                try
                {
                    // The loop stops at the first locale whose description is too long, and
                    // earlier locales stay written.
                    dbInstDesc.setDescription(newDescription);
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
            {
                TraceLog.exit();
            }
        }
    }

    /**
     * Updates the localizable display name for this business category.
     * @param businessCategoryDefinitionImpl the business category definition to be used for updating the business category
     * @throws InvalidLengthException If a length related constraint has been violated for some of the processed
     * 										attributes.
     */
    void updateDisplayNames(final BusinessCategoryDefinitionImpl businessCategoryDefinitionImpl)
        throws InvalidLengthException
    {
        if (businessCategoryDefinitionImpl == null)
        {
            Assert.precondition(false, "businessCategoryDefinitionImpl is null");
        }
        if (TraceLog.isTracing)
        {
            TraceLog.entry(businessCategoryDefinitionImpl.getName());
        }

        try
        {
            List<Locale> changedDisplayNames = businessCategoryDefinitionImpl.getLocalesOfChangedDisplayNames();
            for (Locale locale : changedDisplayNames)
            {
                String newDisplayName = businessCategoryDefinitionImpl.getDisplayName(locale);

                // Display names share the localized row with descriptions, so both update paths
                // can create the same row for a locale.
                BusinessCategoryLDesc dbInstDesc = BusinessCategoryHelper.getOrCreateBusinessCategoryLDesc(
                        _businessCategory.getBCID(), locale.toString(), true, _callContext);
                try
                {
                    dbInstDesc.setDisplayName(newDisplayName);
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
            {
                TraceLog.exit();
            }
        }
    }

    /**
     * Updates the JNDI name of the staff plugin provider for this business category.
     * @param newValue the new JNDI name of the staff plugin provider
     * @throws InvalidLengthException If a length related constraint has been violated for some of the processed
     */
    void updateJndiNameOfStaffPluginProvider(final String newValue) throws InvalidLengthException
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry(newValue);
        }

        try
        {
            // Length is the only failure handled here; it is reported and rethrown as the API
            // length exception.
            _businessCategory.setJndiNameStaffProvider(newValue);
        }
        catch (com.ibm.bpe.api.InvalidLengthException e)
        {
            FFDCFilter.processException(e, BusinessCategoryUpdateManager.class.getName()
                    + ".updateJndiNameOfStaffPluginProvider", "356", newValue);
            throw new InvalidLengthException(e.getMessageVariables(), e);
        }

        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }
    }

    /**
     * Method that makes the people assignments consistent with the people assignments retrieved from the amendedPeopleAssignments parameter.<br>
     * It removes all assignments with reasons that are not anymore in the   amendedPeopleAssignments parameter.<br>
     * It creates new assignments for new reasons and updates changed ones.<br>
     *
     * @param amendedPeopleAssignments The target people assignments
     * @throws CannotCreateWorkItemException if a work item cannot be created
     * @throws InvalidLengthException if the length of a specified user ID exceeds the maximum allowed length.
     * @throws WorkItemManagerException an unexpected error occured
     */
    void updatePeopleAssignments(final PeopleAssignments amendedPeopleAssignments)
        throws CannotCreateWorkItemException, UnexpectedFailureException, InvalidLengthException,
        WorkItemManagerException
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry(amendedPeopleAssignments);
        }

        PeopleAssignments peopleAssignments = null;

        try
        {
            // get all existing people assignments
            PeopleAssignments existingPeopleAssignments = BusinessCategoryHelper.getPeopleAssignments(_businessCategory);

            // A working copy that is reshaped step by step to match the final state and then
            // stored on the entity.
            peopleAssignments = new PeopleAssignments(existingPeopleAssignments);

            // remove obsolete people assignments
            Set<EAssignmentReason> obsoleteAssignmentReasons = PeopleAssignmentHelper.calculateObsoletePeopleAssignments(amendedPeopleAssignments);

            if (obsoleteAssignmentReasons.size() > 0)
            {
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG,
                            "The following reasons are obsolete and will be deleted: " + obsoleteAssignmentReasons);
                }

                // Database deletes run only when reasons exist, but the removal from both sets
                // below runs in every case; removing an empty set changes nothing.
                BusinessCategoryPeopleAssignment.deleteAssignments(_businessCategory, obsoleteAssignmentReasons, _callContext);
            }

            peopleAssignments.removePeopleAssignments(obsoleteAssignmentReasons);
            // Obsolete reasons are dropped from the amended set so they are not later treated as
            // new or updated.
            amendedPeopleAssignments.removePeopleAssignments(obsoleteAssignmentReasons);

            // create new people assignments
            PeopleAssignments newPeopleAssignments = PeopleAssignmentHelper.calculateNewPeopleAssignments(
                existingPeopleAssignments, amendedPeopleAssignments);

            if (newPeopleAssignments.size() > 0)
            {
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG,
                            "The following reasons are new: " + newPeopleAssignments.getReasonsAsEnums());
                }

                // New assignments are created before the created reasons are removed from the
                // amended set below.
                BusinessCategoryPeopleAssignment.createAssignments(_businessCategory, newPeopleAssignments, _callContext);
            }

            peopleAssignments.addPeopleAssignments(newPeopleAssignments);
            // The created reasons are removed so the update step sees only reasons that already
            // existed. Without this they would count as updates too.
            amendedPeopleAssignments.removePeopleAssignments(newPeopleAssignments.getReasonsAsEnums());

            // calculate updated people assignments
            PeopleAssignments updatedPeopleAssignments = PeopleAssignmentHelper.calculateUpdatedPeopleAssignments(
                existingPeopleAssignments, amendedPeopleAssignments);

            if (updatedPeopleAssignments.size() > 0)
            {
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "The following reasons have been updated: "
                            + updatedPeopleAssignments.getReasonsAsEnums());
                }

                // and update people assignments
                BusinessCategoryPeopleAssignment.updateAssignments(_businessCategory,
                        updatedPeopleAssignments, _callContext);
            }
            // Runs even when nothing changed, so the working copy always reflects all three steps
            // before it is saved.
            peopleAssignments.updatePeopleAssignments(updatedPeopleAssignments);

            // finally save people assignments in the database entity
            BusinessCategoryHelper.setPeopleAssignments(_businessCategory, peopleAssignments);
        }
        finally
        {
            if (TraceLog.isTracing)
            {
                // Logs null if the snapshot could not be read, because the working copy was never
                // built.
                TraceLog.exit(peopleAssignments);
            }
        }
    }

    /**
     * Sets the priority for this business category.
     * @param newValue The new priority
     */
    void updatePriority(final Integer newValue)
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry(newValue);
        }

        // No validation is done here; update() validates the priority before calling this.
        _businessCategory.setPriority(newValue);

        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }
    }

    /**
     * Updates the new substitution policy for this business category
     * @param newSubstitutionPolicy The new substitution policy
     */
    void updateSubstitutionPolicy(final int newSubstitutionPolicy)
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry(Integer.toString(newSubstitutionPolicy));
        }

        // Writes the value as given; the substitution policy is validated in update() first.
        _businessCategory.setSubstitutionPolicy(newSubstitutionPolicy);

        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }
    }

    /**
     * Returns the authorization rules for the component
     * @return the authorization rules for the component
     */
    @Override
    protected BusinessCategoryAuthorizationRules getAuthorizationRules()
    {
        return BusinessCategoryAuthChecker.getAuthorizationRules();
    }

    /**
     * Retrieves the user roles in the business category for the current caller
     */
    @Override
    protected void retrieveUserRoles()
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry();
        }

        // Roles are looked up for this category's ID and the current caller; the superclass uses
        // _userRoles in its authorization checks.
        _userRoles = BusinessCategoryAuthChecker.getRolesForUser(_businessCategory.getBCID(), _callContext);

        if (TraceLog.isTracing)
        {
            TraceLog.exit(_userRoles);
        }
    }
}
