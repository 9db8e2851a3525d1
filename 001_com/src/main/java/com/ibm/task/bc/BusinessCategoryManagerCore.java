package com.ibm.task.bc;

import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.BusinessCategory;
import com.ibm.bpe.database.WorkItem;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.util.VersionHelper;
import com.ibm.task.api.ApplicationVetoException;
import com.ibm.task.api.BCID;
import com.ibm.task.api.BusinessCategoryAlreadyExistsException;
import com.ibm.task.api.BusinessCategoryDefinition;
import com.ibm.task.api.BusinessCategoryDoesNotExistException;
import com.ibm.task.api.BusinessCategoryHasChildrenException;
import com.ibm.task.api.BusinessCategoryInUseException;
import com.ibm.task.api.BusinessCategoryNotAuthorizedException;
import com.ibm.task.api.BusinessCategoryParentCircularException;
import com.ibm.task.api.BusinessCategoryResult;
import com.ibm.task.api.CannotCreateWorkItemException;
import com.ibm.task.api.CreateBusinessCategoryNotAuthorizedException;
import com.ibm.task.api.InvalidAssignmentReasonException;
import com.ibm.task.api.InvalidLengthException;
import com.ibm.task.api.InvalidPropertyValueException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.PeopleAssignment;
import com.ibm.task.api.PropertyVetoException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.Task;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.WorkItemManagerException;
import com.ibm.task.api.WrongKindException;
import com.ibm.task.api.WrongStateException;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.CallContextImpl;
import com.ibm.task.core.CoreHelper;
import com.ibm.task.core.EAssignmentReason;
import com.ibm.task.core.TaskManagerCore;
import com.ibm.task.database.BusinessCategoryDefinitionImpl;
import com.ibm.task.database.BusinessCategoryImpl;
import com.ibm.task.enums.EBusinessCategoryAction;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.framework.BusinessCategoryResultImpl;
import com.ibm.task.util.ObjectFactory;
import com.ibm.task.util.TraceLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Static entry points for business categories. Each public method follows the same pattern: check
 * preconditions, record the action on the call context, load the category, authorize, then act.
 * Every overload keyed by BCID has a twin keyed by name.
 */
public class BusinessCategoryManagerCore {

  /**
   * Create a new business category object.
   * 
   * @param businessCategoryDefinition
   *          The business category definition
   * @param callContext
   *          The call context containing relevant settings encapsulated in a
   *          PlatformContext
   * @return BCID The business category's ID
   * @throws CreateBusinessCategoryNotAuthorizedException
   *           Thrown if the caller is not authorized to create a business
   *           category
   * @throws InvalidLengthException
   *           Thrown if one of the custom texts is longer that the allowed
   *           maximum
   * @throws UnexpectedFailureException
   *           Thrown if an unexpected failure occurs
   * @throws BusinessCategoryAlreadyExistsException
   *           Thrown if a business category with the same name already exists
   * @throws CannotCreateWorkItemException
   *           Thrown if the tasks for the roles cannot be created
   * @throws InvalidAssignmentReasonException
   *           Thrown if the specified people assignments are invalid
   */
  public static BCID createBusinessCategory(BusinessCategoryDefinition businessCategoryDefinition, CallContext callContext) throws CreateBusinessCategoryNotAuthorizedException,
      InvalidLengthException, BusinessCategoryAlreadyExistsException, CannotCreateWorkItemException, UnexpectedFailureException, InvalidAssignmentReasonException, InvalidPropertyValueException {

    if (TraceLog.isTracing) {
      TraceLog.entry(businessCategoryDefinition, callContext);
    }

    BCID bcid = null;
    try {
      // Both parent arguments are null, so no parent is looked up. The parent-missing exception
      // therefore cannot arise here and is handled as an impossible branch.
      bcid = internalCreateBusinessCategory(businessCategoryDefinition, null, null, callContext);
    } catch (BusinessCategoryDoesNotExistException e) {
      // the exception should never occur as we are not using a parent category at all
      Assert.assertion(false, "Invalid branch!");
    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit(bcid);
      }
    }

    return bcid;
  }

  /**
   * Create a new business category object.
   * 
   * @param businessCategoryDefinition
   *          The business category definition
   * @param parentBCID
   *          The ID of the business category that you want to specify as the
   *          parent category
   * @param callContext
   *          The call context containing relevant settings encapsulated in a
   *          PlatformContext
   * @return BCID The business category's ID
   * @throws CreateBusinessCategoryNotAuthorizedException
   *           Thrown if the caller is not authorized to create a business
   *           category
   * @throws BusinessCategoryDoesNotExistException
   *           Thrown if <code>parentBCID</code> does not denote an existing
   *           business category
   * @throws InvalidLengthException
   *           Thrown if one of the custom texts is longer that the allowed
   *           maximum
   * @throws UnexpectedFailureException
   *           Thrown if an unexpected failure occurs
   * @throws BusinessCategoryAlreadyExistsException
   *           Thrown if a business category with the same name already exists
   * @throws CannotCreateWorkItemException
   *           Thrown if the tasks for the roles cannot be created
   * @throws InvalidAssignmentReasonException
   *           Thrown if the specified people assignments are invalid
   */
  public static BCID createBusinessCategory(BusinessCategoryDefinition businessCategoryDefinition, BCID parentBCID, CallContext callContext) throws CreateBusinessCategoryNotAuthorizedException,
      BusinessCategoryDoesNotExistException, InvalidLengthException, BusinessCategoryAlreadyExistsException, CannotCreateWorkItemException, UnexpectedFailureException,
      InvalidAssignmentReasonException, InvalidPropertyValueException {
    Assert.precondition(parentBCID != null, "parentBCID is null");
    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] { businessCategoryDefinition, parentBCID, callContext });
    }

    BCID bcid = internalCreateBusinessCategory(businessCategoryDefinition, parentBCID, null, callContext);

    if (TraceLog.isTracing) {
      TraceLog.exit(bcid);
    }

    return bcid;
  }

  /**
   * Create a new business category object.
   * 
   * @param businessCategoryDefinition
   *          The business category definition
   * @param parentName
   *          The identifier of the business category that you want to specify
   *          as the parent category
   * @param callContext
   *          The call context containing relevant settings encapsulated in a
   *          PlatformContext
   * @return BCID The business category's ID
   * @throws CreateBusinessCategoryNotAuthorizedException
   *           Thrown if the caller is not authorized to create a business
   *           category
   * @throws BusinessCategoryDoesNotExistException
   *           Thrown if <code>parentName</code> does not denote an existing
   *           business category
   * @throws InvalidLengthException
   *           Thrown if one of the custom texts is longer that the allowed
   *           maximum
   * @throws UnexpectedFailureException
   *           Thrown if an unexpected failure occurs
   * @throws BusinessCategoryAlreadyExistsException
   *           Thrown if a business category with the same name already exists
   * @throws CannotCreateWorkItemException
   *           Thrown if the tasks for the roles cannot be created
   * @throws InvalidAssignmentReasonException
   *           Thrown if the specified people assignments are invalid
   */
  public static BCID createBusinessCategory(BusinessCategoryDefinition businessCategoryDefinition, String parentName, CallContext callContext) throws CreateBusinessCategoryNotAuthorizedException,
      InvalidLengthException, BusinessCategoryAlreadyExistsException, BusinessCategoryDoesNotExistException, CannotCreateWorkItemException, UnexpectedFailureException,
      InvalidAssignmentReasonException, InvalidPropertyValueException {
    Assert.precondition(parentName != null, "parentName is null");
    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] { businessCategoryDefinition, parentName, callContext });
    }

    BCID bcid = internalCreateBusinessCategory(businessCategoryDefinition, null, parentName, callContext);

    if (TraceLog.isTracing) {
      TraceLog.exit(bcid);
    }

    return bcid;
  }

  /**
   * Create a new business category object.
   * 
   * @param businessCategoryDefinition
   *          The business category definition
   * @param parentBCID
   *          The BCID of the business category that you want to specify as the
   *          parent category
   * @param parentName
   *          The identifier of the business category that you want to specify
   *          as the parent category
   * @param callContext
   *          The call context containing relevant settings encapsulated in a
   *          PlatformContext
   * @return BCID The business category's ID
   * @throws InvalidLengthException
   *           Thrown if one of the custom texts is longer that the allowed
   *           maximum
   * @throws CreateBusinessCategoryNotAuthorizedException
   *           Thrown if the caller is not authorized to create a business
   *           category
   * @throws BusinessCategoryAlreadyExistsException
   *           Thrown if a business category with the same name already exists
   * @throws UnexpectedFailureException
   *           Thrown if an unexpected failure occurs
   * @throws InvalidAssignmentReasonException
   *           Thrown if the specified people assignments are invalid
   */
  private static BCID internalCreateBusinessCategory(BusinessCategoryDefinition businessCategoryDefinition, BCID parentBCID, String parentName, CallContext callContext)
      throws InvalidLengthException, CreateBusinessCategoryNotAuthorizedException, BusinessCategoryAlreadyExistsException, BusinessCategoryDoesNotExistException,
      CannotCreateWorkItemException, UnexpectedFailureException, InvalidAssignmentReasonException, InvalidPropertyValueException {

    Assert.precondition(businessCategoryDefinition != null, "businessCategoryDefinition is null");
    Assert.precondition(callContext != null, "callContext is null");

    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] { businessCategoryDefinition, parentBCID, parentName, callContext });
    }

    BCID bcid = null;
    try {
      // Setup runs first so the action is recorded on the call context before the authorization
      // check reads it.
      performInitialSetup(EBusinessCategoryAction.CREATEBUSINESSCATEGORY, callContext);

      BusinessCategoryRequestChecker.authorizeRequestForCreate(callContext);

      // verify that the name is not yet in use:
      if (callContext.getTom().existsBusinessCategory(businessCategoryDefinition.getName())) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINE, "Cannot create business category with a duplicate name of '" + businessCategoryDefinition.getName());
        }
        throw new BusinessCategoryAlreadyExistsException(new Object[] { businessCategoryDefinition.getName() });
      }

      BCID parentBCIDtoSet = null;
      // When both parent arguments are given, the BCID wins and parentName is ignored. The public
      // overloads always pass at most one of them.
      if (parentBCID != null) {

        if (!callContext.getTom().existsBusinessCategory(parentBCID)) {

          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINE, "Cannot find business category with BCID '" + parentBCID + "'");
          }

          throw new BusinessCategoryDoesNotExistException(new Object[] { parentBCID });
        }

        parentBCIDtoSet = parentBCID;
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINE, "Taking '" + parentBCIDtoSet + "' as parentBCIDtoSet");
        }

      } else if (parentName != null) {

        // The helper is expected to throw BusinessCategoryDoesNotExistException for an unknown
        // name, so parentBC is used without a null check.
        BusinessCategory parentBC = BusinessCategoryHelper.getBusinessCategoryByName(parentName, false, callContext);
        parentBCIDtoSet = parentBC.getBCID();
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINE, "Taking '" + parentBCIDtoSet + "' as parentBCIDtoSet");
        }

      } // else -> null

      // The definition must be the internal implementation type, otherwise this cast throws
      // ClassCastException.
      BusinessCategoryDefinitionImpl bcDefImpl = (BusinessCategoryDefinitionImpl) businessCategoryDefinition;

      // the following method throws an InvalidPropertyValueException when the validation is not successful:
      BusinessCategoryValidation bcValidation = new BusinessCategoryValidation(bcDefImpl);
      // Validation runs before newBusinessCategory, so an invalid definition fails before a new
      // row is requested.
      bcValidation.validateDefinitionForCreate();

      BusinessCategory businessCategory = callContext.getTom().newBusinessCategory(true);

      businessCategory.setParentBCID(parentBCIDtoSet);
      businessCategory.setCreatedWithVersion(VersionHelper.getBusinessCategoryCreatedWithVersion());

      try {
        // time settings:
        UTCDate current = new UTCDate();
        // One UTCDate instance is used for both fields, so creation time and last modification
        // time are identical on a new category.
        businessCategory.setCreationTime(current);
        businessCategory.setLastModificationTime(current);

        businessCategory.setName(bcDefImpl.getName());
        businessCategory.setJndiNameStaffProvider(bcDefImpl.getJNDINameOfStaffPluginProvider());
        businessCategory.setCustomText1(bcDefImpl.getCustomText1());
        businessCategory.setCustomText2(bcDefImpl.getCustomText2());
        businessCategory.setCustomText3(bcDefImpl.getCustomText3());
        businessCategory.setCustomText4(bcDefImpl.getCustomText4());
        businessCategory.setCustomText5(bcDefImpl.getCustomText5());
        businessCategory.setCustomText6(bcDefImpl.getCustomText6());
        businessCategory.setCustomText7(bcDefImpl.getCustomText7());
        businessCategory.setCustomText8(bcDefImpl.getCustomText8());
        businessCategory.setDefaultQueryTable(bcDefImpl.getDefaultQueryTable());
        businessCategory.setPriority(bcDefImpl.getPriority());
        businessCategory.setSubstitutionPolicy(bcDefImpl.getSubstitutionPolicy());
      } catch (com.ibm.bpe.api.InvalidLengthException e) {

        FFDCFilter
            .processException(e, BusinessCategoryManagerCore.class.getName() + ".createBusinessCategory", "141", bcDefImpl);
        // The length failure from the database layer is rethrown as the task API's
        // InvalidLengthException, keeping the message variables.
        throw new InvalidLengthException(e.getMessageVariables());
      }

      // copy the displayName from the definition to the businessCategory:
      copyDisplayNames(bcDefImpl, businessCategory.getBCID(), callContext);

      // copy the descriptions from the definition to the businessCategory:
      copyDescriptions(bcDefImpl, businessCategory.getBCID(), callContext);

      // people assignment for roles
      Map<Integer, PeopleAssignment> peopleAssignments = bcDefImpl.getPeopleAssignments();
      // Assignments are created before the map is stored in the extended data. If one reason
      // fails, the exception propagates and the extended data is never set.
      internalCreatePeopleAssignments(businessCategory, peopleAssignments, callContext);

      // save it in business category:
      BusinessCategoryExtendedData data = new BusinessCategoryExtendedData();
      data.setPeopleAssignments(peopleAssignments);
      businessCategory.setExtendedData(data);

      // assign new BCID only if no error occurs
      bcid = businessCategory.getBCID();

    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit(bcid);
      }
    }

    return bcid;
  }

  /**
   * Creates the role assignments for each reason key in the map. An empty map creates nothing. The
   * first CannotCreateWorkItemException or UnexpectedFailureException is logged to FFDC and
   * rethrown, which stops the remaining reasons.
   */
  static void internalCreatePeopleAssignments(BusinessCategory bc, Map<Integer, PeopleAssignment> peopleAssignments, CallContext callContext) throws CannotCreateWorkItemException,
      UnexpectedFailureException {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    // now create people assignments:
    Set reasons = peopleAssignments.keySet();
    for (Iterator it = reasons.iterator(); it.hasNext();) {
      Integer reasonInteger = (Integer) it.next();
      try {
        PeopleAssignment peopleAssignment = peopleAssignments.get(reasonInteger);

        // it is possible for a people assignment to be null:
        if (peopleAssignment == null) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINE, "The people assignment for reason '" + WorkItem.getReasonAsString(reasonInteger.intValue()) + "' is null. Ignoring.");
          }
          continue;
        }

        // The Integer key is converted through EAssignmentReason.valueOf, so keys must be valid
        // assignment reason values.
        BusinessCategoryPeopleAssignment.createAssignment(bc, EAssignmentReason.valueOf(reasonInteger.intValue()), peopleAssignment, callContext);
        // cache the assignments
        peopleAssignments.put(reasonInteger, peopleAssignment);
      } catch (CannotCreateWorkItemException e) {
        FFDCFilter.processException(e, BusinessCategoryManagerCore.class.getName() + ".internalCreatePeopleAssignments()", "226", bc);
        throw e;
      } catch (UnexpectedFailureException e) {
        FFDCFilter.processException(e, BusinessCategoryManagerCore.class.getName() + ".internalCreatePeopleAssignments()", "229", bc);
        throw e;
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Deletes the business category for the given BCID. If deleteSubBusinessCategory
   * is set, its sub business categories are deleted as well (transitive
   * closure).
   * 
   * @param businessCategoryID
   *          id of the business category to be deleted
   * @param callContext
   *          The call context containing relevant settings encapsulated in a
   *          PlatformContext
   * @return List of BusinessCategoryResult objects
   * @throws BusinessCategoryNotAuthorizedException
   *           Thrown if the caller is neither a business
   *           administrator nor a business user.
   * @throws BusinessCategoryInUseException
   *           Is thrown if the given business category has work items
   * @throws BusinessCategoryDoesNotExistException
   *           Thrown if no business category exists with
   *           the given BCID.
   * 
   */
  public static List deleteBusinessCategory(BCID businessCategoryID, boolean deleteSubBusinessCategory, CallContext callContext) throws BusinessCategoryNotAuthorizedException,
      BusinessCategoryInUseException, BusinessCategoryDoesNotExistException, BusinessCategoryHasChildrenException {

    Assert.precondition(businessCategoryID != null, "bcid is null");
    Assert.precondition(callContext != null, "callContext is null");

    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] { businessCategoryID, Boolean.valueOf(deleteSubBusinessCategory), callContext });
    }

    List resultList = null;
    try {

      performInitialSetup(EBusinessCategoryAction.DELETEBUSINESSCATEGORY, callContext);

      BusinessCategory businessCategory = BusinessCategoryHelper.getBusinessCategoryByBCID(businessCategoryID, true, callContext);
      // For a tree delete, children are removed before their parent, so no category still has
      // children at the moment it is deleted.
      if (deleteSubBusinessCategory) {
        // set up initial result list:
        resultList = new ArrayList();
        // we start with the children:
        internalDeleteBusinessCategory_deleteChildrenFirstThenItself(businessCategory, resultList, callContext);
      } else {
        // set up initial result list:
        resultList = new ArrayList(1);
        // true requests the additional checks that the tree path skips, because within a tree they
        // are done there.
        internalDeleteBusinessCategory_deleteItself(businessCategory, resultList, true, callContext);
      }

    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit(resultList);
      }
    }

    return resultList;
  }

  /**
   * Deletes the business category for the given name. If deleteSubBusinessCategory
   * is set, its sub business categories are deleted as well (transitive
   * closure).
   * 
   * @param businessCategoryName
   *          name of the business category to be deleted (must not be null, must
   *          be valid and longer than zero
   * @param callContext
   *          The call context containing relevant settings encapsulated in a
   *          PlatformContext
   * @return List of BusinessCategoryResult objects
   * @throws BusinessCategoryNotAuthorizedException
   *           Thrown if the caller is neither a business
   *           administrator nor a business user.
   * @throws BusinessCategoryInUseException
   *           Is thrown if the given business category has work items
   * @throws BusinessCategoryDoesNotExistException
   *           Thrown if no business category exists with
   *           the given name.
   */
  public static List deleteBusinessCategory(String businessCategoryName, boolean deleteSubBusinessCategory, CallContext callContext) throws BusinessCategoryNotAuthorizedException,
      BusinessCategoryInUseException, BusinessCategoryDoesNotExistException, BusinessCategoryHasChildrenException {

    Assert.precondition(businessCategoryName != null, "businessCategoryName is null");
    Assert.precondition(callContext != null, "callContext is null");

    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] { businessCategoryName, Boolean.valueOf(deleteSubBusinessCategory), callContext });
    }

    List resultList = null;
    try {
      performInitialSetup(EBusinessCategoryAction.DELETEBUSINESSCATEGORY, callContext);

      BusinessCategory businessCategory = BusinessCategoryHelper.getBusinessCategoryByName(businessCategoryName, true, callContext);
      if (deleteSubBusinessCategory) {
        // set up initial result list:
        resultList = new ArrayList();
        // we start with the children:
        internalDeleteBusinessCategory_deleteChildrenFirstThenItself(businessCategory, resultList, callContext);
      } else {
        // set up initial result list:
        resultList = new ArrayList(1);
        internalDeleteBusinessCategory_deleteItself(businessCategory, resultList, true, callContext);
      }

    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit(resultList);
      }
    }

    return resultList;
  }

  /**
   * Deletes the actual object itself.
   * 
   * @param businessCategory
   *          The actual BusinessCategory object
   * @param resultList
   *          The list of the BusinessCategoryResult object
   * @param checkNecessary
   *          Additional check (when deleting the BC itself as part of a
   *          tree, the check is
   *          performed within in the delete-tree method)
   * @param callContext
   *          The call context containing relevant settings encapsulated in a
   *          PlatformContext
   * @throws BusinessCategoryNotAuthorizedException
   *           Thrown if the caller is neither a business
   *           administrator nor a business user.
   * @throws BusinessCategoryInUseException
   *           Is thrown if the given business category has work items
   */
  private static void internalDeleteBusinessCategory_deleteItself(BusinessCategory businessCategory, List<BusinessCategoryResult> resultList, boolean checkNecessary, CallContext callContext)
      throws BusinessCategoryInUseException, BusinessCategoryHasChildrenException, BusinessCategoryNotAuthorizedException {

    if (TraceLog.isTracing) {
      TraceLog.entry(businessCategory.traceString(), callContext);
    }

    try {
      // Authorization and the deletion check run per category. In a tree delete, the first
      // category that fails stops the walk and throws. Categories already deleted in this call
      // stay in resultList.
      BusinessCategoryRequestChecker.authorizeRequest(businessCategory, EBusinessCategoryAction.DELETEBUSINESSCATEGORY, callContext);

      BusinessCategoryRequestChecker.verifyBusinessCategoryForDeletion(businessCategory, true, checkNecessary, callContext);

      BCID bcid = businessCategory.getBCID();
      String name = businessCategory.getName();

      // create result object (no message key when successful):
      BusinessCategoryResultImpl businessCategoryResult = new BusinessCategoryResultImpl(bcid, name, null);
      
      // delete:
      callContext.getTom().deleteBusinessCategory(businessCategory);
      
      // put the result into the list:
      resultList.add(businessCategoryResult);
    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
  }

  /**
   * Deletes all children of the given BusinessCategory object, then the
   * object itself.
   * 
   * @param businessCategory
   *          The actual BusinessCategory object
   * @param resultList
   *          The list of the BusinessCategoryResult objects
   * @param callContext
   *          The call context containing relevant settings encapsulated in a
   *          PlatformContext
   * @throws BusinessCategoryNotAuthorizedException
   *           Thrown if the caller is neither a business
   *           administrator nor a business user.
   * @throws BusinessCategoryHasChildrenException
   *           Thrown if the business category has children
   * @throws BusinessCategoryInUseException
   *           Thrown if the business category is in use (has work items)
   */
  private static void internalDeleteBusinessCategory_deleteChildrenFirstThenItself(BusinessCategory businessCategory, List<BusinessCategoryResult> resultList, CallContext callContext)
      throws BusinessCategoryNotAuthorizedException, BusinessCategoryInUseException, BusinessCategoryHasChildrenException {

    // retrieve all children
    List searchResult = callContext.getTom().getBusinessCategoriesByParentBCID(businessCategory.getBCID());

    // null means no children => delete itself immediately
    if (searchResult != null) {

      int count = searchResult.size();

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "deleting " + count + " children first");
      }

      // delete children:
      for (int i = 0; i < count; i++) {
        BusinessCategory subBC = (BusinessCategory) searchResult.get(i);

        // we have to perform a recursion:
        internalDeleteBusinessCategory_deleteChildrenFirstThenItself(subBC, resultList, callContext);
      }
    }

    // finally delete the object itself:
    internalDeleteBusinessCategory_deleteItself(businessCategory, resultList, false, callContext);
  }

  /**
   * Gets all work items for the given business category.
   * 
   * @param bcid
   *          - id of the business category (it must not be null, must be valid)
   * @param callContext
   *          The call context containing relevant settings encapsulated in a PlatformContext
   * @return the array of work items
   * @throws BusinessCategoryNotAuthorizedException
   * @throws BusinessCategoryDoesNotExistException
   * @throws WorkItemManagerException
   */
  public static com.ibm.task.api.WorkItem[] getAllWorkItems(BCID bcid, CallContext callContext) throws WorkItemManagerException, BusinessCategoryNotAuthorizedException,
      BusinessCategoryDoesNotExistException {

    Assert.precondition(bcid != null, "bcid is null");
    Assert.precondition(callContext != null, "callContext is null");

    if (TraceLog.isTracing) {
      TraceLog.entry(bcid, callContext);
    }

    com.ibm.task.api.WorkItem[] workItems = null;
    try {
      performInitialSetup(EBusinessCategoryAction.GETROLEINFO, callContext);

      // query the database:
      BusinessCategory businessCategory = BusinessCategoryHelper.getBusinessCategoryByBCID(bcid, false, callContext);

      // check if request is allowed:
      BusinessCategoryRequestChecker.authorizeRequest(businessCategory, EBusinessCategoryAction.GETROLEINFO, callContext);

      workItems = internalGetAllWorkItems(businessCategory, callContext);

    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit(workItems);
      }
    }

    // all is well...
    return workItems;
  }

  /**
   * Get all work items for the given business category.
   * 
   * @param businessCategoryName
   *          - the name of the business category
   * @param callContext
   *          The call context containing relevant settings encapsulated in a PlatformContext
   * @return the array of work items
   * @throws BusinessCategoryNotAuthorizedException
   * @throws BusinessCategoryDoesNotExistException
   * @throws WorkItemManagerException
   */
  public static com.ibm.task.api.WorkItem[] getAllWorkItems(String businessCategoryName, CallContext callContext) throws WorkItemManagerException, BusinessCategoryNotAuthorizedException,
      BusinessCategoryDoesNotExistException {

    Assert.precondition(businessCategoryName != null, "businessCategoryName is null");
    Assert.precondition(callContext != null, "callContext is null");

    if (TraceLog.isTracing) {
      TraceLog.entry(businessCategoryName, callContext);
    }

    com.ibm.task.api.WorkItem[] workItems = null;
    try {
      performInitialSetup(EBusinessCategoryAction.GETROLEINFO, callContext);

      // query the database:
      BusinessCategory businessCategory = BusinessCategoryHelper.getBusinessCategoryByName(businessCategoryName, false, callContext);

      // check if request is allowed:
      BusinessCategoryRequestChecker.authorizeRequest(businessCategory, EBusinessCategoryAction.GETROLEINFO, callContext);

      workItems = internalGetAllWorkItems(businessCategory, callContext);
    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit(workItems);
      }
    }

    // all is well...
    return workItems;
  }

  private static com.ibm.task.api.WorkItem[] internalGetAllWorkItems(BusinessCategory businessCategory, CallContext callContext) throws WorkItemManagerException {
    if (TraceLog.isTracing) {
      TraceLog.entry(businessCategory.traceString(), callContext);
    }

    com.ibm.task.api.WorkItem[] workItems = null;
    try {
      // The same query as in internalGetWorkItems, but with null instead of the caller's user
      // information.
      workItems = CoreHelper.getWorkItems(businessCategory.getBCID(), 11, null, callContext.getWIM());

      // An empty array, never null, is expected from CoreHelper.
      Assert.assertion(workItems != null, "workItems is null => use empty instead");
    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit(Arrays.toString(workItems));
      }
    }

    return workItems;
  }

  /**
   * Generates an array consisting of boolean values with two dimensions. A
   * row is <code>null</code> if the corresponding BCID is <code>null</code>.
   * Otherwise the row contains the flags of the available actions of the
   * associated BusinessCategory.
   * 
   * @param bcids
   *          - the bcids
   * @param callContext
   *          The call context containing relevant settings encapsulated in a PlatformContext
   * @return the results as an array containing arrays. The outer row's
   *         dimension depend on the number of given bcids.
   * @throws BusinessCategoryDoesNotExistException
   */
  public static boolean[][] getAvailableActionFlags(BCID[] bcids, CallContext callContext) throws BusinessCategoryDoesNotExistException {

    Assert.precondition(bcids != null, "bcids is null");
    Assert.precondition(callContext != null, "callContext is null");

    if (TraceLog.isTracing) {
      TraceLog.entry(Arrays.toString(bcids), callContext);
    }

    // derive the result
    boolean[][] availableActionFlagResultArray = new boolean[bcids.length][];
    try {
      for (int i = 0; i < bcids.length; ++i) {
        boolean[] availableActionFlagResult = null;

        BCID bcid = bcids[i];
        if (bcid == null) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINE, "Business category name at array position '" + i + "' is null");
          }
        } else {
          BusinessCategory businessCategory = BusinessCategoryHelper.getBusinessCategoryByBCID(bcid, false, callContext);

          availableActionFlagResult = BusinessCategoryRequestChecker.getAvailableActionFlags(businessCategory, callContext);
        }

        availableActionFlagResultArray[i] = availableActionFlagResult;
      }

    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit(Arrays.toString(availableActionFlagResultArray));
      }
    }

    return availableActionFlagResultArray;
  }

  /**
   * Generates an array consisting of boolean values with two dimensions. A
   * row is <code>null</code> if the corresponding name is <code>null</code>.
   * Otherwise the row contains the flags of the available actions of the
   * associated BusinessCategory.
   * 
   * @param businessCategoryNames
   *          - the businesscategory names
   * @param callContext
   *          The call context containing relevant settings encapsulated in a PlatformContext
   * @return the results as an array containing arrays. The outer row's
   *         dimension depend on the number of given names.
   * @throws BusinessCategoryDoesNotExistException
   */
  public static boolean[][] getAvailableActionFlags(String[] businessCategoryNames, CallContext callContext) throws BusinessCategoryDoesNotExistException {

    Assert.precondition(businessCategoryNames != null, "businessCategoryNames is null");
    Assert.precondition(callContext != null, "callContext is null");

    if (TraceLog.isTracing) {
      TraceLog.entry(Arrays.toString(businessCategoryNames), callContext);
    }

    // derive the result
    boolean[][] availableActionFlagResultArray = new boolean[businessCategoryNames.length][];
    try {
      for (int i = 0; i < businessCategoryNames.length; ++i) {
        boolean[] availableActionFlagResult = null;

        String bcName = businessCategoryNames[i];
        if (bcName == null) {

          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINE, "Business category name at array position '" + i + "' is null");
          }

        } else {
          BusinessCategory businessCategory = BusinessCategoryHelper.getBusinessCategoryByName(bcName, false, callContext);

          availableActionFlagResult = BusinessCategoryRequestChecker.getAvailableActionFlags(businessCategory, callContext);
        }

        availableActionFlagResultArray[i] = availableActionFlagResult;
      }

    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit(Arrays.toString(availableActionFlagResultArray));
      }
    }

    return availableActionFlagResultArray;
  }

  /**
   * Returns those actions that are allowed on the given BusinessCategory in the
   * context of the given call.
   * 
   * @param businessCategoryID
   *          - the id of the given business category
   * @param callContext
   *          The call context containing relevant settings encapsulated in a PlatformContext
   * @return all actions that are allowed
   * @throws BusinessCategoryDoesNotExistException
   */
  public static int[] getAvailableActions(BCID businessCategoryID, CallContext callContext) throws BusinessCategoryDoesNotExistException {

    Assert.precondition(businessCategoryID != null, "bcid is null");
    Assert.precondition(callContext != null, "callContext is null");

    if (TraceLog.isTracing) {
      TraceLog.entry(businessCategoryID, callContext);
    }

    int[] availableActions = null;
    try {

      performInitialSetup(EBusinessCategoryAction.GETBUSINESSCATEGORY, callContext);

      BusinessCategory businessCategory = BusinessCategoryHelper.getBusinessCategoryByBCID(businessCategoryID, false, callContext);
      // The flags from the checker are converted into the int action values returned to the API.
      availableActions = EBusinessCategoryAction.convertToActions(BusinessCategoryRequestChecker.getAvailableActions(businessCategory, callContext));

    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit(Arrays.toString(availableActions));
      }
    }

    return availableActions;
  }

  /**
   * Returns those actions that are allowed on the given BusinessCategory in the
   * context of the given call.
   * 
   * @param businessCategoryName
   *          - the name of the given business category
   * @param callContext
   *          The call context containing relevant settings encapsulated in a PlatformContext
   * @return all actions that are allowed
   * @throws BusinessCategoryDoesNotExistException
   */
  public static int[] getAvailableActions(String businessCategoryName, CallContext callContext) throws BusinessCategoryDoesNotExistException {

    Assert.precondition(businessCategoryName != null, "businessCategoryName is null");
    Assert.precondition(callContext != null, "callContext is null");

    if (TraceLog.isTracing) {
      TraceLog.entry(businessCategoryName, callContext);
    }

    int[] availableActions = null;

    try {

      performInitialSetup(EBusinessCategoryAction.GETBUSINESSCATEGORY, callContext);

      BusinessCategory businessCategory = BusinessCategoryHelper.getBusinessCategoryByName(businessCategoryName, false, callContext);
      availableActions = EBusinessCategoryAction.convertToActions(BusinessCategoryRequestChecker.getAvailableActions(businessCategory, callContext));

    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit(Arrays.toString(availableActions));
      }
    }

    return availableActions;
  }

  /**
   * Gets the business category for the given BCID.
   * If no business category can be found with the
   * given BCID a BusinessCategoryDoesNotExistException is thrown.
   * 
   * @param businessCategoryID
   *          - the id of the business category
   * @param callContext
   *          The call context containing relevant settings encapsulated in a PlatformContext
   * @return the desired BusinessCategory object
   * @throws BusinessCategoryDoesNotExistException
   * @throws BusinessCategoryNotAuthorizedException
   */
  public static com.ibm.task.api.BusinessCategory getBusinessCategory(BCID businessCategoryID, CallContext callContext) throws BusinessCategoryDoesNotExistException, BusinessCategoryNotAuthorizedException {

    Assert.precondition(businessCategoryID != null, "bcid is null");
    Assert.precondition(callContext != null, "callContext is null");

    if (TraceLog.isTracing) {
      TraceLog.entry(businessCategoryID, callContext);
    }

    BusinessCategoryImpl businessCategory = null;
    try {

      performInitialSetup(EBusinessCategoryAction.GETBUSINESSCATEGORY, callContext);

      // query the database:
      BusinessCategory businessCategoryFromDatabase = BusinessCategoryHelper.getBusinessCategoryByBCID(businessCategoryID, false, callContext);

      // check if request is allowed:
      BusinessCategoryRequestChecker.authorizeRequest(businessCategoryFromDatabase, EBusinessCategoryAction.GETBUSINESSCATEGORY, callContext);

      // convert to api object:
      businessCategory = ObjectFactory.convertBusinessCategory(businessCategoryFromDatabase, callContext);

    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit(businessCategory);
      }
    }

    return businessCategory;
  }

  /**
   * Gets the business category for the given businessCategoryName. Refer to
   * getBusinessCategory(BCID businessCategoryID) for further details
   * 
   * @param businessCategoryName
   *          - the name of the business category
   * @param callContext
   *          The call context containing relevant settings encapsulated in a PlatformContext
   * @return the desired BusinessCategory object
   * @throws BusinessCategoryDoesNotExistException
   * @throws BusinessCategoryNotAuthorizedException
   */
  public static com.ibm.task.api.BusinessCategory getBusinessCategory(String businessCategoryName, CallContext callContext) throws BusinessCategoryDoesNotExistException, BusinessCategoryNotAuthorizedException {

    Assert.precondition(businessCategoryName != null, "businessCategoryName is null");
    Assert.precondition(callContext != null, "callContext is null");

    if (TraceLog.isTracing) {
      TraceLog.entry(businessCategoryName, callContext);
    }

    BusinessCategoryImpl businessCategory = null;
    try {

      performInitialSetup(EBusinessCategoryAction.GETBUSINESSCATEGORY, callContext);

      // query the database:
      BusinessCategory businessCategoryFromDatabase = BusinessCategoryHelper.getBusinessCategoryByName(businessCategoryName, false, callContext);

      // check if request is allowed:
      BusinessCategoryRequestChecker.authorizeRequest(businessCategoryFromDatabase, EBusinessCategoryAction.GETBUSINESSCATEGORY, callContext);

      // convert to api object:
      businessCategory = ObjectFactory.convertBusinessCategory(businessCategoryFromDatabase, callContext);

    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit(businessCategory);
      }
    }

    return businessCategory;
  }

  /**
   * Returns the BusinessCategoryDefinition, including the people assignments
   * for all reasons.
   * 
   * @param bcid
   *          - the id of the business category
   * @param callContext
   *          The call context containing relevant settings encapsulated in a PlatformContext
   * @return the desired BusinessCategoryDefinition object
   * @throws BusinessCategoryDoesNotExistException
   * @throws UnexpectedFailureException
   * @throws BusinessCategoryNotAuthorizedException
   */
  public static BusinessCategoryDefinition getBusinessCategoryDefinition(BCID bcid, CallContext callContext) throws BusinessCategoryDoesNotExistException, BusinessCategoryNotAuthorizedException,
      UnexpectedFailureException {

    Assert.precondition(bcid != null, "bcid is null");
    Assert.precondition(callContext != null, "callContext is null");

    if (TraceLog.isTracing) {
      TraceLog.entry(bcid, callContext);
    }

    BusinessCategoryDefinition businessCategoryDefinition = null;
    try {

      performInitialSetup(EBusinessCategoryAction.GETBUSINESSCATEGORYDEFINITION, callContext);

      // query the database:
      BusinessCategory bcFromDatabase = BusinessCategoryHelper.getBusinessCategoryByBCID(bcid, false, callContext);

      // check if request is allowed:
      BusinessCategoryRequestChecker.authorizeRequest(bcFromDatabase, EBusinessCategoryAction.GETBUSINESSCATEGORYDEFINITION, callContext);

      businessCategoryDefinition = internalGetBusinessCategoryDefinition(bcFromDatabase, callContext);

    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit(businessCategoryDefinition);
      }
    }

    // all is well...
    return businessCategoryDefinition;
  }

  /**
   * Returns the BusinessCategoryDefinition, including the people assignments
   * for all reasons.
   * 
   * @param businessCategoryName
   *          - the name of the business category
   * @param callContext
   *          The call context containing relevant settings encapsulated in a PlatformContext
   * @return the desired BusinessCategoryDefinition object
   * @throws BusinessCategoryDoesNotExistException
   * @throws UnexpectedFailureException
   * @throws BusinessCategoryNotAuthorizedException
   */
  public static BusinessCategoryDefinition getBusinessCategoryDefinition(String businessCategoryName, CallContext callContext) throws BusinessCategoryDoesNotExistException,
      BusinessCategoryNotAuthorizedException, UnexpectedFailureException {

    Assert.precondition(businessCategoryName != null, "businessCategoryName is null");
    Assert.precondition(callContext != null, "callContext is null");

    if (TraceLog.isTracing) {
      TraceLog.entry(businessCategoryName, callContext);
    }

    BusinessCategoryDefinition businessCategoryDefinition = null;
    try {
      performInitialSetup(EBusinessCategoryAction.GETBUSINESSCATEGORYDEFINITION, callContext);

      // query the database:
      BusinessCategory bcFromDatabase = BusinessCategoryHelper.getBusinessCategoryByName(businessCategoryName, false, callContext);

      // check if request is allowed:
      BusinessCategoryRequestChecker.authorizeRequest(bcFromDatabase, EBusinessCategoryAction.GETBUSINESSCATEGORYDEFINITION, callContext);

      businessCategoryDefinition = internalGetBusinessCategoryDefinition(bcFromDatabase, callContext);

    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit(businessCategoryDefinition);
      }
    }

    // all is well...
    return businessCategoryDefinition;
  }

  private static BusinessCategoryDefinition internalGetBusinessCategoryDefinition(BusinessCategory bcFromDatabase, CallContext callContext) throws UnexpectedFailureException {
    if (TraceLog.isTracing) {
      TraceLog.entry(bcFromDatabase.traceString(), callContext);
    }

    BusinessCategoryDefinition businessCategoryDefinition = null;
    try {
      // The stored people assignments are read as a map keyed by reason before the API object is
      // built.
      Map peopleAssignments = BusinessCategoryHelper.getPeopleAssignments(bcFromDatabase).map();

      // convert to api object:
      businessCategoryDefinition = ObjectFactory.createBusinessCategoryDefinition(bcFromDatabase, peopleAssignments, callContext);

    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit(businessCategoryDefinition);
      }
    }

    return businessCategoryDefinition;
  }

  /**
   * Gets the business category objects that are direct subs from the given
   * business category. Refer to getBusinessCategory(BCID businessCategoryID)
   * for further details.
   * 
   * @param businessCategoryID
   *          - the id of the business category
   * @param callContext
   *          The call context containing relevant settings encapsulated in a PlatformContext
   * @return a [possibly empty] list of BusinessCategory objects
   * @throws BusinessCategoryDoesNotExistException
   * @throws BusinessCategoryNotAuthorizedException
   */
  public static List getSubBusinessCategories(BCID businessCategoryID, CallContext callContext) throws BusinessCategoryDoesNotExistException,
      BusinessCategoryNotAuthorizedException {

    Assert.precondition(businessCategoryID != null, "bcid is null");
    Assert.precondition(callContext != null, "callContext is null");

    if (TraceLog.isTracing) {
      TraceLog.entry(businessCategoryID, callContext);
    }

    List result = null;
    try {
      performInitialSetup(EBusinessCategoryAction.GETBUSINESSCATEGORY, callContext);

      // query the database:
      BusinessCategory businessCategory = BusinessCategoryHelper.getBusinessCategoryByBCID(businessCategoryID, false, callContext);

      // check if request is allowed:
      BusinessCategoryRequestChecker.authorizeRequest(businessCategory, EBusinessCategoryAction.GETBUSINESSCATEGORY, callContext);

      result = internalGetSubBusinessCategories(businessCategory, callContext);

    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit(result);
      }
    }

    return result;
  }

  /**
   * Gets the business category objects that are direct subs from the given
   * business category. Refer to getBusinessCategory(BCID businessCategoryID)
   * for further details.
   * 
   * @param businessCategoryName
   *          - the name of the business category
   * @param callContext
   *          The call context containing relevant settings encapsulated in a PlatformContext
   * @return a [possibly empty] list of BusinessCategory objects
   * @throws BusinessCategoryDoesNotExistException
   * @throws BusinessCategoryNotAuthorizedException
   */
  public static List getSubBusinessCategories(String businessCategoryName, CallContext callContext) throws BusinessCategoryDoesNotExistException,
      BusinessCategoryNotAuthorizedException {

    Assert.precondition(businessCategoryName != null, "businessCategoryName is null");
    Assert.precondition(callContext != null, "callContext is null");

    if (TraceLog.isTracing) {
      TraceLog.entry(businessCategoryName, callContext);
    }

    List result = null;
    try {
      performInitialSetup(EBusinessCategoryAction.GETBUSINESSCATEGORY, callContext);

      // query the database:
      BusinessCategory businessCategory = BusinessCategoryHelper.getBusinessCategoryByName(businessCategoryName, false, callContext);

      // check if request is allowed:
      BusinessCategoryRequestChecker.authorizeRequest(businessCategory, EBusinessCategoryAction.GETBUSINESSCATEGORY, callContext);

      result = internalGetSubBusinessCategories(businessCategory, callContext);
    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit(result);
      }
    }

    return result;
  }

  private static List internalGetSubBusinessCategories(BusinessCategory businessCategory, CallContext callContext) {

    if (TraceLog.isTracing) {
      TraceLog.entry(businessCategory.traceString(), callContext);
    }

    List businessCategories = null;
    try {

      // retrieve all children
      List list = callContext.getTom().getBusinessCategoriesByParentBCID(businessCategory.getBCID());

      // Here the child list is used without a null check, unlike in the tree delete.
      businessCategories = new ArrayList(list.size());
      for (Iterator it = list.iterator(); it.hasNext();) {
        BusinessCategory subBC = (BusinessCategory) it.next();

        // convert to api object:
        com.ibm.task.api.BusinessCategory businessCategorySub = ObjectFactory.convertBusinessCategory(subBC, callContext);

        businessCategories.add(businessCategorySub);
      }

    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit(businessCategories);
      }
    }

    return businessCategories;
  }

  /**
   * Get all work items for the given business category. Refer to
   * getAllWorkItems(BCID ..) for further details.
   * 
   * @param businessCategoryID
   *          - id of the business category
   * @param callContext
   *          The call context containing relevant settings encapsulated in a PlatformContext
   * @return the array of work items
   * @throws WorkItemManagerException
   * @throws BusinessCategoryNotAuthorizedException
   * @throws BusinessCategoryDoesNotExistException
   */
  public static com.ibm.task.api.WorkItem[] getWorkItems(BCID businessCategoryID, CallContext callContext) throws BusinessCategoryDoesNotExistException, BusinessCategoryNotAuthorizedException,
      WorkItemManagerException {

    Assert.precondition(businessCategoryID != null, "bcid is null");
    Assert.precondition(callContext != null, "callContext is null");

    if (TraceLog.isTracing) {
      TraceLog.entry(businessCategoryID, callContext);
    }

    com.ibm.task.api.WorkItem[] workItems = null;
    try {

      performInitialSetup(EBusinessCategoryAction.GETROLEINFO, callContext);

      // query the database:
      BusinessCategory businessCategory = BusinessCategoryHelper.getBusinessCategoryByBCID(businessCategoryID, false, callContext);

      // check if request is allowed:
      BusinessCategoryRequestChecker.authorizeRequest(businessCategory, EBusinessCategoryAction.GETROLEINFO, callContext);

      workItems = internalGetWorkItems(businessCategory.getBCID(), callContext);

    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit(workItems);
      }
    }

    // all is well...
    return workItems;
  }

  /**
   * Get all work items for the given business category. Refer to
   * getWorkItems(BCID ..) for further details
   * 
   * @param businessCategoryName
   *          - name of business category
   * @param callContext
   *          The call context containing relevant settings encapsulated in a PlatformContext
   * @return the array of work items
   * @throws WorkItemManagerException
   * @throws BusinessCategoryNotAuthorizedException
   * @throws BusinessCategoryDoesNotExistException
   */
  public static com.ibm.task.api.WorkItem[] getWorkItems(String businessCategoryName, CallContext callContext) throws BusinessCategoryDoesNotExistException, BusinessCategoryNotAuthorizedException,
      WorkItemManagerException {

    Assert.precondition(businessCategoryName != null, "businessCategoryName is null");
    Assert.precondition(callContext != null, "callContext is null");

    if (TraceLog.isTracing) {
      TraceLog.entry(businessCategoryName, callContext);
    }

    com.ibm.task.api.WorkItem[] workItems = null;
    try {

      performInitialSetup(EBusinessCategoryAction.GETROLEINFO, callContext);

      // query the database:
      BusinessCategory businessCategory = BusinessCategoryHelper.getBusinessCategoryByName(businessCategoryName, false, callContext);

      // check if request is allowed:
      BusinessCategoryRequestChecker.authorizeRequest(businessCategory, EBusinessCategoryAction.GETROLEINFO, callContext);

      workItems = internalGetWorkItems(businessCategory.getBCID(), callContext);

    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit(workItems);
      }
    }

    // all is well...
    return workItems;
  }

  private static com.ibm.task.api.WorkItem[] internalGetWorkItems(BCID businessCategoryID, CallContext callContext) throws WorkItemManagerException {

    if (TraceLog.isTracing) {
      TraceLog.entry(businessCategoryID);
    }

    com.ibm.task.api.WorkItem[] workItems = null;
    try {

      // query the WIM:
      workItems = CoreHelper.getWorkItems(businessCategoryID, 11, callContext.getUserInformation(), callContext.getWIM());

      if (workItems == null) {
        Assert.assertion(false, "workItems should never be null => empty array is expected");
      }

    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit(Arrays.toString(workItems));
      }
    }

    // all is well...
    return workItems;
  }

  /**
   * Sets the business category on a task.
   * 
   * @param taskID
   *          The ID of the task
   * @param businessCategoryID
   *          The ID of the business category to be set on the task
   * @param callContext
   *          The call context containing relevant settings encapsulated in a PlatformContext
   * @throws NotAuthorizedException
   * @throws BusinessCategoryDoesNotExistException
   * @throws UnexpectedFailureException
   * @throws ObjectDoesNotExistException
   * @throws PropertyVetoException
   * @throws ApplicationVetoException
   * @throws WrongStateException
   * @throws WrongKindException
   */
  public static void setBusinessCategoryOnTask(TKIID taskID, BCID businessCategoryID, CallContext callContext) throws ApplicationVetoException, BusinessCategoryDoesNotExistException,
      NotAuthorizedException, ObjectDoesNotExistException, PropertyVetoException, UnexpectedFailureException, WrongKindException, WrongStateException {

    Assert.precondition(taskID != null, "tkiid is null");
    Assert.precondition(businessCategoryID != null, "bcid is null");
    Assert.precondition(callContext != null, "callContext is null");

    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] { taskID, businessCategoryID, callContext });
    }

    try {

      BusinessCategory businessCategory = BusinessCategoryHelper.getBusinessCategoryByBCID(businessCategoryID, false, callContext);

      internalSetBusinessCategoryOnTask(taskID, businessCategory, callContext);

    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
  }

  /**
   * Refer to setBusinessCategoryOnTask(TKIID taskID, BCID businessCategoryID,
   * CallContext callContext)
   * 
   * @param taskID
   *          The ID of the task
   * @param businessCategoryName
   *          The name of the business category to be set on the task
   * @param callContext
   *          The call context containing relevant settings encapsulated in a PlatformContext
   * @throws BusinessCategoryDoesNotExistException
   * @throws WrongStateException
   * @throws WrongKindException
   * @throws PropertyVetoException
   * @throws ObjectDoesNotExistException
   * @throws UnexpectedFailureException
   * @throws NotAuthorizedException
   * @throws ApplicationVetoException
   */
  public static void setBusinessCategoryOnTask(TKIID taskID, String businessCategoryName, CallContext callContext) throws ApplicationVetoException, BusinessCategoryDoesNotExistException,
      NotAuthorizedException, ObjectDoesNotExistException, PropertyVetoException, UnexpectedFailureException, WrongKindException, WrongStateException {

    Assert.precondition(taskID != null, "tkiid is null");
    Assert.precondition(businessCategoryName != null, "businessCategoryName is null");
    Assert.precondition(callContext != null, "callContext is null");

    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] { taskID, businessCategoryName, callContext });
    }

    try {

      BusinessCategory businessCategory = BusinessCategoryHelper.getBusinessCategoryByName(businessCategoryName, false, callContext);

      internalSetBusinessCategoryOnTask(taskID, businessCategory, callContext);

    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
  }

  private static void internalSetBusinessCategoryOnTask(TKIID taskID, BusinessCategory businessCategory, CallContext callContext) throws NotAuthorizedException, ObjectDoesNotExistException,
      UnexpectedFailureException, ApplicationVetoException, PropertyVetoException, WrongKindException, WrongStateException {

    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] { taskID, businessCategory.traceString(), callContext });
    }

    try {

      // the core operation:
      String category = businessCategory.getName();

      // The task refers to the category by name: the category name is copied into the task's type
      // field and the task is saved again.
      Task taskForSettingType = TaskManagerCore.getTask(taskID, callContext);
      taskForSettingType.setType(category);
      TaskManagerCore.update(taskForSettingType, callContext);

    } catch (InvalidLengthException e) {
      FFDCFilter.processException(e, BusinessCategoryManagerCore.class.getName() + ".internalSetBusinessCategoryOnTask", "1146", businessCategory);
      // A name already stored as a category name is assumed to fit the task type, so a length
      // failure is treated as impossible after logging.
      Assert.assertion(false, "InvalidLengthException should not occur when copying businesscategory.name to taskInstance.type");
    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
  }

  /**
   * Sets the parent business category for a given business category.
   * 
   * @param bcid
   *          - the id of the business category
   * @param parentBCID
   *          - the id of the business category to be used as the parent
   * @param callContext
   *          The call context containing relevant settings encapsulated in a PlatformContext
   * @throws BusinessCategoryDoesNotExistException
   * @throws BusinessCategoryNotAuthorizedException
   */
  public static void setParentBusinessCategory(BCID bcid, BCID parentBCID, CallContext callContext) throws BusinessCategoryDoesNotExistException, BusinessCategoryParentCircularException,
      BusinessCategoryNotAuthorizedException {

    Assert.precondition(bcid != null, "subBCID is null");
    Assert.precondition(callContext != null, "callContext is null");

    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] { bcid, parentBCID, callContext });
    }

    try {

      performInitialSetup(EBusinessCategoryAction.UPDATE, callContext);

      // The category is read for update because its parent is changed. The parent is only read.
      BusinessCategory subBusinessCategory = BusinessCategoryHelper.getBusinessCategoryByBCID(bcid, true, callContext);

      // check if request is allowed:
      BusinessCategoryRequestChecker.authorizeRequest(subBusinessCategory, EBusinessCategoryAction.UPDATE, callContext);

      // A null parent makes the category a root. No circularity check is needed for that case.
      if (parentBCID == null) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINE, "No parent category requested => setting to null");
        }
        subBusinessCategory.setParentBCID(null);
      } else {
        BusinessCategory parentBusinessCategory = BusinessCategoryHelper.getBusinessCategoryByBCID(parentBCID, false, callContext);

        // the core operation:
        internalSetParentBusinessCategory(subBusinessCategory, parentBusinessCategory, callContext);
      }

    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
  }

  /**
   * Refer to setParentBusinessCategory(BCID bcid, BCID parentBCID,
   * CallContext callContext) .
   * 
   * @param subBCName
   *          - The name of the subordinate business category
   * @param parentBCName
   *          - the name of the business category to be used as the parent
   * @param callContext
   *          The call context containing relevant settings encapsulated in a PlatformContext
   * @throws BusinessCategoryDoesNotExistException
   * @throws BusinessCategoryParentCircularException
   * @throws BusinessCategoryNotAuthorizedException
   */
  public static void setParentBusinessCategory(String subBCName, String parentBCName, CallContext callContext) throws BusinessCategoryDoesNotExistException, BusinessCategoryParentCircularException,
      BusinessCategoryNotAuthorizedException {

    Assert.precondition(subBCName != null, "subBCName is null");
    Assert.precondition(callContext != null, "callContext is null");

    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] { subBCName, parentBCName, callContext });
    }

    try {

      performInitialSetup(EBusinessCategoryAction.UPDATE, callContext);

      BusinessCategory subBusinessCategory = BusinessCategoryHelper.getBusinessCategoryByName(subBCName, true, callContext);

      // check if request is allowed:
      BusinessCategoryRequestChecker.authorizeRequest(subBusinessCategory, EBusinessCategoryAction.UPDATE, callContext);

      if (parentBCName == null) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINE, "No parent category requested => setting to null");
        }
        subBusinessCategory.setParentBCID(null);
      } else {
        BusinessCategory parentBusinessCategory = BusinessCategoryHelper.getBusinessCategoryByName(parentBCName, false, callContext);

        // the core operation:
        internalSetParentBusinessCategory(subBusinessCategory, parentBusinessCategory, callContext);
      }

    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
  }

  private static void internalSetParentBusinessCategory(BusinessCategory subBusinessCategory, BusinessCategory parentBusinessCategory, CallContext callContext)
      throws BusinessCategoryDoesNotExistException, BusinessCategoryParentCircularException {

    // The parent is rejected if it would create a cycle, for example making A the parent of B
    // while B is already an ancestor of A. This keeps the recursive tree delete finite.
    if (BusinessCategoryHelper.isParentBusinessCategoryCircular(subBusinessCategory, parentBusinessCategory, callContext)) {
      // setting the parent would yield to a circular hierarchy
      throw new BusinessCategoryParentCircularException(new Object[] { parentBusinessCategory.getBCID(), subBusinessCategory.getBCID() });
    }

    subBusinessCategory.setParentBCID(parentBusinessCategory.getBCID());
  }

  /**
   * Sets the priorties for all businesscategories referenced by the given BCIDs
   * on the given priority.
   * 
   * @param bcids
   *          - the ids
   * @param priority
   *          - the priority
   * @param callContext
   *          The call context containing relevant settings encapsulated in a
   *          PlatformContext
   * @throws InvalidPropertyValueException
   */
  public static List setPriorityOfBusinessCategories(BCID[] bcids, Integer priority, CallContext callContext) throws InvalidPropertyValueException {

    Assert.precondition(bcids != null, "bcids is null");
    Assert.precondition(callContext != null, "callContext is null");

    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] { Arrays.toString(bcids), priority, callContext });
    }

    List results = new ArrayList(bcids.length);
    try {

      performInitialSetup(EBusinessCategoryAction.UPDATE, callContext);

      // Priority is validated once before the loop, so an invalid value throws before any category
      // is changed.
      BusinessCategoryValidation.validatePriority(priority);

      // Null entries are skipped and produce no result, so the list can be shorter than the input.
      // For example, [a, null, b] gives 2 results. Missing or unauthorized categories do not stop
      // the loop; each is reported in its result.
      for (int i = 0; i < bcids.length; ++i) {
        if (bcids[i] != null) {
          // we want to set a new value on the database - therefore we need
          // 'for update'
          BusinessCategory businessCategory;
          TaskException taskException = null;
          try {
            businessCategory = BusinessCategoryHelper.getBusinessCategoryByBCID(bcids[i], true, callContext);
            BusinessCategoryRequestChecker.authorizeRequest(businessCategory, EBusinessCategoryAction.UPDATE, callContext);
            businessCategory.setPriority(priority);
          } catch (BusinessCategoryDoesNotExistException e) {
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "Exception when processing " + bcids[i]);
              TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
            taskException = e;
          } catch (BusinessCategoryNotAuthorizedException e) {
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "Exception when processing " + bcids[i]);
              TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
            taskException = e;
          }

          // prepare the results:
          BusinessCategoryResultImpl result = new BusinessCategoryResultImpl(bcids[i], taskException);

          results.add(result);
        }
      }

    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit(results);
      }
    }

    return results;
  }

  /**
   * Refer to setPriorityOfBusinessCategories(BCID[] bcids, Integer priority,
   * CallContext callContext)
   * 
   * @param businessCategoryNames
   * @param priority
   * @param callContext
   *          The call context containing relevant settings encapsulated in a PlatformContext
   * @throws InvalidPropertyValueException
   */
  public static List setPriorityOfBusinessCategories(String[] businessCategoryNames, Integer priority, CallContext callContext) throws InvalidPropertyValueException {

    Assert.precondition(businessCategoryNames != null, "businessCategoryNames is null");
    Assert.precondition(callContext != null, "callContext is null");

    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] { Arrays.toString(businessCategoryNames), priority, callContext });
    }

    List results = new ArrayList(businessCategoryNames.length);
    try {
      performInitialSetup(EBusinessCategoryAction.UPDATE, callContext);

      BusinessCategoryValidation.validatePriority(priority);

      // Same rules as the BCID variant: null names are skipped, and per-name failures are
      // collected rather than thrown.
      for (int i = 0; i < businessCategoryNames.length; ++i) {
        if (businessCategoryNames[i] != null) {
          // we want to set a new value on the database - therefore we need
          // 'for update'
          BusinessCategory businessCategory;
          TaskException taskException = null;
          try {
            businessCategory = BusinessCategoryHelper.getBusinessCategoryByName(businessCategoryNames[i], true, callContext);
            BusinessCategoryRequestChecker.authorizeRequest(businessCategory, EBusinessCategoryAction.UPDATE, callContext);

            businessCategory.setPriority(priority);
          } catch (BusinessCategoryDoesNotExistException e) {
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "Exception when processing " + businessCategoryNames[i]);
              TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
            taskException = e;
          } catch (BusinessCategoryNotAuthorizedException e) {
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "Exception when processing " + businessCategoryNames[i]);
              TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
            taskException = e;
          }

          // result:
          BusinessCategoryResultImpl result = new BusinessCategoryResultImpl(businessCategoryNames[i], taskException);

          results.add(result);
        }
      }
    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit(results);
      }
    }

    return results;
  }

  /**
   * Updates an existing category from a changed definition. The target row is found by the
   * definition's name, so the name identifies the category and cannot be changed through this
   * method.
   */
  public static void update(BusinessCategoryDefinition changedDefinition, CallContext callContext) throws BusinessCategoryDoesNotExistException, BusinessCategoryNotAuthorizedException,
      InvalidLengthException, CannotCreateWorkItemException, UnexpectedFailureException, WorkItemManagerException, InvalidPropertyValueException, InvalidAssignmentReasonException {

    Assert.precondition(changedDefinition != null, "businessCategoryDefinition is null");
    Assert.precondition(callContext != null, "callContext is null");

    if (TraceLog.isTracing) {
      TraceLog.entry(changedDefinition, callContext);
    }

    try {
      performInitialSetup(EBusinessCategoryAction.UPDATE, callContext);

      // query the database:
      BusinessCategory originalBCfromDatabase = BusinessCategoryHelper.getBusinessCategoryByName(changedDefinition.getName(), true, callContext);

      // check if request is allowed:
      BusinessCategoryRequestChecker.authorizeRequest(originalBCfromDatabase, EBusinessCategoryAction.UPDATE, callContext);

      // the manager which performs the update:
      BusinessCategoryUpdateManager bcUpdateManager = new BusinessCategoryUpdateManager(originalBCfromDatabase, callContext);

      // update:
      bcUpdateManager.update((BusinessCategoryDefinitionImpl) changedDefinition);

    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
  }

  /**
   * Copies all display names from the given BusinessCategoryDefinition object
   * to the target in the database.
   * 
   * @param businessCategoryDefinition
   *          The BusinessCategoryDefinition object containing the language
   *          dependent display names
   * @param businessCategoryID
   *          The target in the database
   * @param callContext
   *          The call context containing relevant settings encapsulated in a PlatformContext
   * @throws InvalidLengthException
   *           Thrown if the maximum allowed length of the display name is
   *           exceeded
   */
  private static void copyDisplayNames(BusinessCategoryDefinition businessCategoryDefinition, BCID businessCategoryID, CallContext callContext) throws InvalidLengthException {
    // There is one localized row per locale, keyed by Locale.toString(), for example "de_DE".
    // Display names and descriptions for the same locale go to the same row.
    List displayNameLocales = businessCategoryDefinition.getLocalesOfDisplayNames();
    Iterator itDisplayName = displayNameLocales.iterator();
    while (itDisplayName.hasNext()) {
      Locale locale = (Locale) itDisplayName.next();
      try {
        BusinessCategoryHelper.getOrCreateBusinessCategoryLDesc(businessCategoryID, locale.toString(), true, callContext)
            .setDisplayName(businessCategoryDefinition.getDisplayName(locale));

      } catch (com.ibm.bpe.api.InvalidLengthException e) {

        FFDCFilter.processException(e, BusinessCategoryManagerCore.class.getName() + ".copyDisplayNames", "358", businessCategoryDefinition.getDisplayName(locale));
        // The first over-long display name stops the copy. Earlier locales may already have been
        // written.
        throw new InvalidLengthException(e.getMessageVariables(), null);
      }
    }
  }

  /**
   * Copies all descriptions from the given BusinessCategoryDefinition object to
   * the target in the database.
   * 
   * @param businessCategoryDefinition
   *          The BusinessCategoryDefinition object containing the language
   *          dependent descriptions
   * @param businessCategoryID
   *          The target in the database
   * @param callContext
   *          The call context containing relevant settings encapsulated in a PlatformContext
   * @throws InvalidLengthException
   *           Thrown if the maximum allowed length of the description is
   *           exceeded
   */
  private static void copyDescriptions(BusinessCategoryDefinition businessCategoryDefinition, BCID businessCategoryID, CallContext callContext) throws InvalidLengthException {
    List descriptionLocales = businessCategoryDefinition.getLocalesOfDescriptions();
    Iterator itDescription = descriptionLocales.iterator();
    while (itDescription.hasNext()) {
      Locale locale = (Locale) itDescription.next();
      try {
        BusinessCategoryHelper.getOrCreateBusinessCategoryLDesc(businessCategoryID, locale.toString(), true, callContext)
            .setDescription(businessCategoryDefinition.getDescription(locale));

      } catch (com.ibm.bpe.api.InvalidLengthException e) {

        FFDCFilter.processException(e, BusinessCategoryManagerCore.class.getName() + ".copyDescriptions", "374", businessCategoryDefinition.getDescription(locale));
        // The first over-long description stops the copy, as with display names.
        throw new InvalidLengthException(e.getMessageVariables(), null);
      }
    }
  }

  /**
   * Sets up initial values such as action and initialization of TraceLog
   * 
   * @param action
   * @param callContext
   *          The call context containing relevant settings encapsulated in a
   *          PlatformContext
   */
  private static void performInitialSetup(EBusinessCategoryAction action, CallContext callContext) {

    Assert.precondition(action != null, "action is null");
    Assert.precondition(callContext != null, "callContext is null");

    // Settings are refreshed here. The public callers check isTracing for their own entry trace
    // before this point, so that trace uses the previous setting.
    TraceLog.refreshCachedSettings();

    if (TraceLog.isTracing) {
      TraceLog.entry(action, callContext);
    }

    ((CallContextImpl) callContext).setAction(action.getValue());

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009, 2010.\n\n";
}
