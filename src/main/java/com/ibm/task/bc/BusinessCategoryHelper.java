package com.ibm.task.bc;

import com.ibm.bpe.database.BusinessCategory;
import com.ibm.bpe.database.BusinessCategoryLDesc;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.BCID;
import com.ibm.task.api.BusinessCategoryDoesNotExistException;
import com.ibm.task.api.PeopleAssignment;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.PeopleAssignments;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.DisplayNamesAndDescriptions;
import com.ibm.task.util.HTMUtils;
import com.ibm.task.util.TraceLog;

import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/*
Helper class for getting the LDesc class, validating the in-use state, getting data for display, and managing
people assignments.
*/

public class BusinessCategoryHelper {
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009, 2010.\n\n";

  /**
   * Returns all display names and description data associated with a Business Category.
   * 
   * @param businessCategory Business Category to get data for
   * @param callContext Call context to use
   * @return display names and descriptions in all locales stored for the BC
   */
  public static DisplayNamesAndDescriptions getDisplayNamesAndDescriptions(BusinessCategory businessCategory,
                                                                           CallContext callContext) {
    // The asserts run only after the combined null test fails, so the common non-null path costs a
    // single comparison.
    if (businessCategory == null || callContext == null) {
      Assert.precondition(businessCategory != null, "businessCategory is null");
      Assert.precondition(callContext != null, "callContext is null");
    }
    if (TraceLog.isTracing)
      TraceLog.entry(businessCategory.traceString(), callContext);

    DisplayNamesAndDescriptions displayNamesAndDescriptions = new DisplayNamesAndDescriptions();

    try {
      // Every stored locale is visited, and each one can add a display name, a description, or
      // both.
      List<BusinessCategoryLDesc> businessCategoryLDescs = businessCategory.getLDescriptions(callContext.getTom());
      for (BusinessCategoryLDesc businessCategoryLDesc : businessCategoryLDescs) {
        Locale locale = HTMUtils.getLocale(businessCategoryLDesc.getLocale());

        // A null display name or description is skipped, so a locale with only one of them adds
        // only that one.
        if (businessCategoryLDesc.getDisplayName() != null) {
          displayNamesAndDescriptions.addDisplayName(locale, businessCategoryLDesc.getDisplayName());
        }
        if (businessCategoryLDesc.getDescription() != null) {
          displayNamesAndDescriptions.addDescription(locale, businessCategoryLDesc.getDescription());
        }
      }
    }
    finally {
      if (TraceLog.isTracing)
        TraceLog.exit(displayNamesAndDescriptions.traceString());
    }

    return displayNamesAndDescriptions;
  }

  /**
   * Accesses or creates an LDesc Entity class.
   * 
   * @param bcid the Business Category ID to use
   * @param locale the locale we are looking for
   * @param isForUpdate true if the existing entity is retrieved for update
   * @param callContext call context to use
   * @return the existing LDesc entity, or a newly created one if none exists
   */
  static BusinessCategoryLDesc getOrCreateBusinessCategoryLDesc(BCID bcid, String locale, boolean isForUpdate,
                                                                                    CallContext callContext) {
    if (bcid == null || locale == null || callContext == null) {
      Assert.precondition(bcid != null, "wbid is null");
      Assert.precondition(locale != null, "locale is null");
      Assert.precondition(callContext != null, "callContext is null");
    }
    if (TraceLog.isTracing)
      TraceLog.entry(new Object[] {
          bcid, locale, Boolean.toString(isForUpdate)
      });

    // The lookup comes first, so a new entity is created only when none exists for this bcid and
    // locale.
    BusinessCategoryLDesc businessCategoryLDesc = BusinessCategoryLDesc.get(callContext.getTom(), bcid, locale, isForUpdate);

    // A newly created entity is returned without the isForUpdate flag, because that flag applies
    // only to an existing entity that was read.
    if (businessCategoryLDesc == null)
      businessCategoryLDesc = callContext.getTom().newBusinessCategoryLDesc(bcid, locale);

    if (TraceLog.isTracing)
      TraceLog.exit();

    return businessCategoryLDesc;
  }

  /**
   * Checks if business category is currently in use, i.e. if a task of its type exists
   * CALLER SHOULD LOCK THE BUSINESS CATEGORY FOR UPDATE
   * 
   * @param businessCategory business category to check for in-use condition
   * @param callContext call context to use
   * @return true if the business category is in use
   */
  static boolean isBusinessCategoryInUse(BusinessCategory businessCategory, CallContext callContext) {
    if (businessCategory == null || callContext == null) {
      Assert.precondition(businessCategory != null, "businessCategory is null");
      Assert.precondition(callContext != null, "callContext is null");
    }
    if (TraceLog.isTracing)
      TraceLog.entry(businessCategory.traceString(), callContext);

    // A category is in use when any task exists whose type equals the category name.
    boolean inUse = callContext.getTom().existsTaskByType(businessCategory.getName());

    if (TraceLog.isTracing)
      TraceLog.exit(Boolean.toString(inUse));

    return inUse;
  }

  /**
   * Checks if desired update would cause parent system business category circular reference
   * 
   * @param businessCategory
   * @param parentBusinessCategory whose BCID would be new parent BCID
   * @param callContext call context to use
   * @return true if the new parent would cause a circular reference
   */
  static boolean isParentBusinessCategoryCircular(BusinessCategory businessCategory,
                                                  BusinessCategory parentBusinessCategory, CallContext callContext)
                                                                                                                   throws BusinessCategoryDoesNotExistException {
    // This method has no null precondition, so a null category or parent fails here with a
    // NullPointerException.
    if (TraceLog.isTracing)
      TraceLog.entry(businessCategory.getBCID(), parentBusinessCategory.getBCID());

    boolean isCircular = false; // Circular flag

    // Circular if parent is the same as this category
    if (businessCategory.getBCID().equals(parentBusinessCategory.getBCID()))
      isCircular = true;

    // Parent chain to root must not loop back into this category.
    else {
      BCID startingBCID = businessCategory.getBCID();

      BusinessCategory currentBusinessCategory = parentBusinessCategory;

      // The loop climbs from the proposed parent to the root, one parent per step. For example,
      // with a parent chain A to B to C, making C the parent of A finds A as the parent of B and
      // stops.
      while (currentBusinessCategory.getParentBCID() != null) {
        // The loop checks only whether some ancestor points back to the starting category. A loop
        // that already exists higher up and does not include it would make this walk run forever.
        if (currentBusinessCategory.getParentBCID().equals(startingBCID)) {
          isCircular = true;
          break;
        }

        // Move to next higher business category
        currentBusinessCategory = getBusinessCategoryByBCID(currentBusinessCategory.getParentBCID(), false, callContext);
      }
    }

    if (TraceLog.isTracing)
      TraceLog.exit(Boolean.toString(isCircular));

    return isCircular;
  }

  /**
   * Finds a business category by its name
   * 
   * @param businessCategoryName Name of Business Category to find
   * @param callContext Call context to use
   * @return Business Category
   * @throws BusinessCategoryDoesNotExistException thrown if business category does not exist in database
   */
  public static BusinessCategory getBusinessCategoryByName(String businessCategoryName, boolean isForUpdate,
                                                           CallContext callContext)
                                                                                  throws BusinessCategoryDoesNotExistException {
    if (TraceLog.isTracing)
      TraceLog.entry(businessCategoryName, Boolean.toString(isForUpdate));

    // A missing category is turned into an exception, so this method never returns null.
    BusinessCategory businessCategory = BusinessCategory.getByName(callContext.getTom(), businessCategoryName, isForUpdate);

    if (businessCategory == null) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.LEVEL_FINER, "BusinessCategory with name '" + businessCategoryName + "' does not exist.");
      throw new BusinessCategoryDoesNotExistException(new Object[] {
        businessCategoryName
      });
    }

    if (TraceLog.isTracing)
      TraceLog.exit(businessCategory.traceString());

    return businessCategory;
  }

  /**
   * Finds a business category by its id
   * 
   * @param bcid BCID of Business Category to find
   * @param isForUpdate true if going to update object after retrieval
   * @param callContext Call context to use
   * @return Business Category
   * @throws BusinessCategoryDoesNotExistException thrown if business category does not exist in database
   */
  public static BusinessCategory getBusinessCategoryByBCID(BCID bcid, boolean isForUpdate, CallContext callContext)
                                                                                                                  throws BusinessCategoryDoesNotExistException {
    if (TraceLog.isTracing)
      TraceLog.entry(bcid, Boolean.toString(isForUpdate));

    // A missing category is turned into an exception, so this method never returns null.
    BusinessCategory businessCategory = BusinessCategory.get(callContext.getTom(), bcid, isForUpdate);

    if (businessCategory == null) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.LEVEL_FINER, "BusinessCategory with id: " + bcid + " does not exist.");
      throw new BusinessCategoryDoesNotExistException(new Object[] {
        bcid
      });
    }

    if (TraceLog.isTracing)
      TraceLog.exit(businessCategory.traceString());

    return businessCategory;
  }

  /**
   * Checks if business category has any children
   * 
   * @param callContext call context to use
   * @return true if business category has at least one child category
   */
  static boolean hasChildren(BusinessCategory businessCategory, CallContext callContext) {
    if (TraceLog.isTracing)
      TraceLog.entry(businessCategory.getName());

    // This asks whether any row names this category as its parent; the children themselves are not
    // loaded.
    boolean hasChildren = BusinessCategory.existsByParentBCID(callContext.getTom(), businessCategory.getBCID());

    if (TraceLog.isTracing)
      TraceLog.exit(Boolean.toString(hasChildren));

    return hasChildren;
  }

  /**
   * Set people assignment data stored for a BC. The people assignment information is stored in the business category extended data. Any data
   * stored for BCs is <i>always</i> people assignment data for the BC. Replaces the people assignment information currently stored for the BC
   * with <i>peopleAssignments</i>.
   * CALLER SHOULD LOCK THE BUSINESS CATEGORY FOR UPDATE
   * 
   * @param businessCategory BC to set people assignment data for
   * @param peopleAssignments people assignment data to store
   * @throws UnexpectedFailureException
   */
  public static void setPeopleAssignments(BusinessCategory businessCategory, PeopleAssignments peopleAssignments)
                                                                                                                 throws UnexpectedFailureException {
    if (businessCategory == null || peopleAssignments == null) {
      Assert.precondition(businessCategory != null, "businessCategory is null");
      Assert.precondition(peopleAssignments != null, "peopleAssignments is null");
    }
    if (TraceLog.isTracing)
      TraceLog.entry(businessCategory.traceString(), peopleAssignments);

    try {
      // Existing extended data is reused, so anything else stored in it is kept while only the
      // assignments are replaced.
      BusinessCategoryExtendedData extendedData = getExtendedData(businessCategory);

      // If no extended data exists on this object, create the
      // extended data object, and then set the people assignment data.
      if (extendedData == null)
        extendedData = new BusinessCategoryExtendedData();

      // Set the people assignments in the extended data.
      extendedData.setPeopleAssignments(peopleAssignments.map());

      // Set the extended data object on this object instance.
      businessCategory.setExtendedData(extendedData);
    }
    finally {
      if (TraceLog.isTracing)
        TraceLog.exit();
    }
  }

  /**
   * Checks to see if the business category is meant to be non-business category. If the
   * business category is null or a zero length string, then the non-business category semantics will apply.
   * 
   * @param businessCategoryName
   * @return true if non-business category was passed
   */
  public static boolean isNonBusinesCategory(String businessCategoryName) {
    if (TraceLog.isTracing)
      TraceLog.entry(businessCategoryName);

    boolean ret = false;

    // Both null and the empty string mean that no business category is meant.
    if (businessCategoryName == null)
      ret = true;
    else
      if (businessCategoryName.length() == 0)
        ret = true;

    if (TraceLog.isTracing)
      TraceLog.exit(Boolean.toString(ret));

    return ret;
  }

  /**
   * Get people assignment data stored for a BC. The people assignment information is stored in the business category extended data. Any data
   * stored for BCs is <i>always</i> people assignment data for the BC.
   * 
   * @param businessCategory BC to get people assignment data for
   * @return people assignment data found on businessCategory. If no extended data is found, then empty people assignments will be returned.
   * @throws UnexpectedFailureException
   */
  public static PeopleAssignments getPeopleAssignments(BusinessCategory businessCategory)
                                                                                        throws UnexpectedFailureException {
    if (businessCategory == null)
      Assert.precondition(false, "businessCategory is null");

    if (TraceLog.isTracing)
      TraceLog.entry(businessCategory.traceString());

    PeopleAssignments peopleAssignments = null;
    try {
      BusinessCategoryExtendedData extendedData = getExtendedData(businessCategory);

      if (extendedData == null) {
        peopleAssignments = new PeopleAssignments();
      }
      else {
        Map<Integer, PeopleAssignment> peopleAssignmentMap = extendedData.getPeopleAssignments();
        // A stored map can itself be null, and it is passed on to PeopleAssignments unchanged.
        peopleAssignments = new PeopleAssignments(peopleAssignmentMap);
      }
    }
    finally {
      if (TraceLog.isTracing)
        TraceLog.exit(peopleAssignments);
    }
    return peopleAssignments;
  }

  /**
   * Get the extended data associated with the BC in the database.
   * 
   * @param businessCategory BC to search for extended data for
   * @return Extended data found for BC
   * @throws UnexpectedFailureException
   */
  private static BusinessCategoryExtendedData getExtendedData(final BusinessCategory businessCategory)
                                                                                                     throws UnexpectedFailureException {
    if (TraceLog.isTracing)
      TraceLog.entry(businessCategory.getName());

    BusinessCategoryExtendedData extendedData = null;

    try {
      // The read runs inside doPrivileged so that reading and deserializing the stored data does
      // not depend on the caller's permissions.
      extendedData =
        AccessController.doPrivileged(new PrivilegedExceptionAction<BusinessCategoryExtendedData>() {
          public BusinessCategoryExtendedData run() {
            // The cast throws ClassCastException if the stored object has another type. That is a
            // runtime exception, so it is not wrapped as a PrivilegedActionException.
            return (BusinessCategoryExtendedData) businessCategory.getExtendedData();
          }
        });
    }
    catch (PrivilegedActionException e) {
      // Only checked exceptions arrive here. Their cause is recorded and passed on as an
      // UnexpectedFailureException.
      FFDCFilter.processException(e.getCause(),
                                  BusinessCategoryHelper.class.getName() + ".getExtendedData",
                                  "391",
                                  businessCategory);
      throw new UnexpectedFailureException(new Object[] {}, e.getCause());

    }

    if (TraceLog.isTracing)
      TraceLog.exit(extendedData);

    return extendedData;
  }
}
