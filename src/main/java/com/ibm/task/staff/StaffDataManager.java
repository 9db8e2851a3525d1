package com.ibm.task.staff;

import com.ibm.bpe.util.Catalog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.GroupDetail;
import com.ibm.task.api.StaffServiceCannotAccessVMMException;
import com.ibm.task.api.StaffServiceRuntimeException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.UserDetail;
import com.ibm.task.core.GroupDetailImpl;
import com.ibm.task.core.UserDetailImpl;
import com.ibm.task.core.VMMAccessGenericRuntimeException;
import com.ibm.task.core.VMMEntityAttributeIsNotInSchemaException;
import com.ibm.task.core.VMMEntityNotAvailableException;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.HTMEnvironment;
import com.ibm.task.util.TraceLog;

import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Class for managing the information retrieval from VMM with respect to the htm related application users and application groups.
 * 
 */

public final class StaffDataManager
{
  public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2008, 2011.";

  public static final String NL = System.getProperty("line.separator");
  public static final String LOGPREFIX = "HTM_PA_DATAMANAGER" + NL;

  /**
   * Package-private constructor.
   */
  StaffDataManager() {};

  /**
   * Retrieves the requested attributes for the users, which are known with the given user ids. The requested attributes should be virtual member
   * manager (VMM) attributes defined in the VMM schema.
   * 
   * @param userIDs list with user ids for which to retrieve data from VMM
   * @param userProperties VMM property names (e.g. 'eMailAddress') to be retrieved when getting the user details, (must not be null, but may be empty)
   * @return a list of UserDetail objects (one per user); attribute isInDirectory is set according to whether the user could be retrieved from VMM
   * @throws StaffServiceCannotAccessVMMException VMM is not configured or not available
   * @throws StaffServiceRuntimeException an attribute from userProperties does not exist in the VMM schema; any other VMM related runtime exception
   */
  public static List<UserDetail> getUserDetails(final List<String> userIDs,
      final List<String> userProperties) throws
      StaffServiceCannotAccessVMMException, StaffServiceRuntimeException
  {

    try
    {
      // The caller's protection domain is left out of the permission check, so VMM access is
      // granted to this code rather than to whoever calls it.
      return AccessController.doPrivileged(
          new PrivilegedExceptionAction<List<UserDetail>>() {
            public List<UserDetail> run()
                throws StaffServiceRuntimeException,
                       UnexpectedFailureException
            {
              return getUserDetails1(userIDs, userProperties);
            }
          });
    }
    catch (PrivilegedActionException e)
    {
      // The action can only throw checked exceptions, so the wrapped one is either a
      // StaffServiceRuntimeException or something unexpected such as UnexpectedFailureException.
      Exception we = e.getException();

      // StaffServiceRuntimeExceptions are passed on without wrapping.
      if (we instanceof StaffServiceRuntimeException)
      {
        throw (StaffServiceRuntimeException) we;
      }
      // Anything other than StaffServiceRuntimeException is logged for first-failure data capture
      // and then reported as VMM being unreachable, with the cause kept.
      FFDCFilter.processException(e, "com.ibm.task.staff.StaffDataManager", "1",
          StaffDataManager.class);
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX + "encountered unexpected exception");
        TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX + StaffUtils.getExceptionInfo_msg_causemsg_trace(we));
      }
      // The message argument is a single element: the exception's own message or, failing that,
      // its cause's message.
      throw new StaffServiceCannotAccessVMMException(new Object[]{StaffUtils.getExceptionInfo_msgORcausemsg(we)}, we);
    }
  }

  /**
   * Method which performs all the operations covered by method <code>getUserDetails</code> inside an <code>AccessController.doPrivileged</code> call
   * 
   * @param userIDs list with user ids for which to retrieve data from VMM
   * @param userProperties VMM property names (e.g. 'eMailAddress') to be retrieved when getting the user details, (must not be null, but may be empty)
   * @return a list of UserDetail objects (one per user)
   * @throws StaffServiceCannotAccessVMMException VMM is not configured or not available
   * @throws StaffServiceRuntimeException an attribute from userProperties does not exist in the VMM schema; any other VMM related runtime exception
   * @throws UnexpectedFailureException 
   */
  static List<UserDetail> getUserDetails1(List<String> userIDs,
      List<String> userProperties) throws
      StaffServiceCannotAccessVMMException, StaffServiceRuntimeException, UnexpectedFailureException
  {
    // Tracing is checked first so the concatenated entry string is never built when tracing is
    // off.
    if (TraceLog.isTracing)
      TraceLog.entry(LOGPREFIX + NL + " userIDs: " + userIDs + NL + " userProperties: " + userProperties);

    /*
     * Check if VMM is not configured.
     */
    try
    {
      // The not-configured text is looked up before the check so the thrown exception carries a
      // localized message.
      Catalog catalog = new Catalog("com.ibm.task.catalog.Messages");
      String nlsMsg = catalog.get("Core.VMMIsNotConfigured");
      StaffUtils.validateVMMIsConfigured(nlsMsg);
    }
    catch (StaffServiceCannotAccessVMMException e)
    {
      // This rethrow keeps the configuration failure unwrapped, so callers see it as
      // StaffServiceCannotAccessVMMException.
      throw e;
    }

    try
    {
      // All requested properties are validated once, before the loop, so a bad name fails the
      // whole call before any user is fetched.
      VMMAccessControl.validateAttributesAreAvailableInEntityType(
          StaffObject.DEFAULT_USER_ENTITY_TYPE, userProperties,
          null,
          null);
    }
    catch (VMMEntityAttributeIsNotInSchemaException e)
    {
      FFDCFilter.processException(e, "com.ibm.task.staff.StaffDataManager", "2",
          StaffDataManager.class);
      throw new StaffServiceRuntimeException(new Object[]{StaffUtils.getExceptionInfo_msgORcausemsg(e)}, e);
    }
    catch (VMMAccessGenericRuntimeException e)
    {
      FFDCFilter.processException(e, "com.ibm.task.staff.StaffDataManager", "3",
          StaffDataManager.class);
      throw new StaffServiceRuntimeException(new Object[]{StaffUtils.getExceptionInfo_msgORcausemsg(e)}, e);
    }

    // now get the individual user details
    List<UserDetail> retrievedUserDetails = new ArrayList<UserDetail>();
    UserDetailImpl userDetail;
    String userID;
    // An empty userIDs list gives an empty result; a null list throws NullPointerException here.
    int size = userIDs.size();
    for (int i = 0; i < size; i++)
    {
      // Reset
      userDetail = null;

      userID = userIDs.get(i); // shorthand

      try
      {
        // The result list stays in the same order as userIDs, with one entry per id, duplicates
        // included.
        userDetail = VMMAccessControl.getUserDetail(userID, userProperties);
      }
      // Pass on
      catch (StaffServiceCannotAccessVMMException e)
      {
        throw e;
      }
      // user could not be found in VMM
      catch (VMMEntityNotAvailableException e)
      {
        // if support for virtual users is enabled:
        // create the dummy UserDetailObject with not found prop and virtualUser prop set to
        // true and add it to the retrievedUsers
        if (HTMEnvironment.isSupportVirtualUserIDsEnabled())
        {
          // A user missing from VMM still gets an entry, marked as not in the directory, so the
          // result size always matches the input size.
          userDetail = new UserDetailImpl(userID, userProperties);
          userDetail.setIsInDirectory(false);
          // Only the virtual-user flag depends on the environment setting; both branches mark the
          // user as absent from the directory.
          userDetail.setIsVirtualUser(true);
        }
        // if support for virtual users is disabled:
        // create the dummy UserDetailObject with not found prop and virtualUser prop set to
        // false and add it to the retrievedUsers
        else
        {
          userDetail = new UserDetailImpl(userID, userProperties);
          userDetail.setIsInDirectory(false);
          userDetail.setIsVirtualUser(false);
        }
      }
      // wrap any other VMM generic runtime exceptions
      catch (VMMAccessGenericRuntimeException e)
      {
        // Any other VMM failure aborts the whole call, and details gathered so far are discarded.
        FFDCFilter.processException(e, "com.ibm.task.staff.StaffDataManager", "4",
            StaffDataManager.class);
        throw new StaffServiceRuntimeException(new Object[]{StaffUtils.getExceptionInfo_msgORcausemsg(e)}, e);
      }
      retrievedUserDetails.add(userDetail);
    }

    if (TraceLog.isTracing)
      TraceLog.exit(LOGPREFIX + "User details have been successfully retrieved: " + retrievedUserDetails);

    return retrievedUserDetails;
  }

  /**
   * Searches the users in VMM matching the given search filter returning the requested properties.
   * 
   * @param searchCondition search criteria, e.g. UID LIKE '%J%'
   * @param userProperties array with VMM property names (e.g. 'eMailAddress') to be retrieved when getting the user details (must not be null, but may be empty)
   * @param threshold maximum number of results to be returned; null = no limitation
   * @return a list of UserDetail objects (one per user)
   * @throws StaffServiceCannotAccessVMMException, StaffServiceRuntimeException
   */
  public static List<UserDetail> searchUserDetails(final String searchCondition,
      final List<String> userProperties, final Integer threshold) throws
      StaffServiceCannotAccessVMMException, StaffServiceRuntimeException
  {
    try
    {
      return AccessController.doPrivileged(
          new PrivilegedExceptionAction<List<UserDetail>>() {
            public List<UserDetail> run()
                throws StaffServiceRuntimeException,
                       UnexpectedFailureException
            {
              // The parameters are final so the anonymous action can capture them.
              return searchUserDetails1(searchCondition, userProperties, threshold);
            }
          });
    }
    catch (PrivilegedActionException e)
    {
      Exception we = e.getException();

      // StaffServiceRuntimeExceptions are passed on without wrapping.
      if (we instanceof StaffServiceRuntimeException)
      {
        throw (StaffServiceRuntimeException) we;
      }
      FFDCFilter.processException(e, "com.ibm.task.staff.StaffDataManager", "5",
          StaffDataManager.class);
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX + "encountered unexpected exception");
        TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX + StaffUtils.getExceptionInfo_msg_causemsg_trace(we));
      }
      throw new StaffServiceCannotAccessVMMException(new Object[]{StaffUtils.getExceptionInfo_msgORcausemsg(we)}, we);
    }
  }

  /**
   * Method which performs all the operations covered by method <code>searchUserDetails</code> inside an <code>AccessController.doPrivileged</code> call
   * 
   * @param searchCondition search criteria, e.g. UID LIKE '%J%'
   * @param userProperties array with VMM property names (e.g. 'eMailAddress') to be retrieved when getting the user details, (must not be null, but may be empty)
   * @param threshold maximum number of results to be returned; null = no limitation
   * @return a list of UserDetail objects (one per user)
   * @throws StaffServiceCannotAccessVMMException, StaffServiceRuntimeException, UnexpectedFailureException
   */
  private static List<UserDetail> searchUserDetails1(String searchCondition,
      List<String> userProperties, Integer threshold) throws
      StaffServiceCannotAccessVMMException, StaffServiceRuntimeException, UnexpectedFailureException
  {
    if (TraceLog.isTracing)
      TraceLog.entry(LOGPREFIX + NL + " searchCondition: " + searchCondition + NL + " userProperties: " + userProperties + NL + " threshold: " + threshold);

    /*
     * Check if VMM is not configured.
     */
    try
    {
      Catalog catalog = new Catalog("com.ibm.task.catalog.Messages");
      String nlsMsg = catalog.get("Core.VMMIsNotConfigured");
      StaffUtils.validateVMMIsConfigured(nlsMsg);
    }
    catch (StaffServiceCannotAccessVMMException e)
    {
      throw e;
    }

    // Stays null only until the search below either returns a value or leaves through an exception
    // path.
    List<UserDetail> retrievedUserDetailsList = null;
    // Validate the userProperties; the search condition is not validated.
    try
    {
      VMMAccessControl.validateAttributesAreAvailableInEntityType(StaffObject.DEFAULT_USER_ENTITY_TYPE,
          userProperties, null, null);
    }
    catch (VMMEntityAttributeIsNotInSchemaException e)
    {
      FFDCFilter.processException(e, "com.ibm.task.staff.StaffDataManager", "6",
          StaffDataManager.class);
      throw new StaffServiceRuntimeException(new Object[]{StaffUtils.getExceptionInfo_msgORcausemsg(e)}, e);
    }
    catch (VMMAccessGenericRuntimeException e)
    {
      FFDCFilter.processException(e, "com.ibm.task.staff.StaffDataManager", "7",
          StaffDataManager.class);
      throw new StaffServiceRuntimeException(new Object[]{StaffUtils.getExceptionInfo_msgORcausemsg(e)}, e);
    }

    try
    {
      retrievedUserDetailsList = VMMAccessControl.searchUserDetails(searchCondition, userProperties, threshold);
    }
    // no user could be found -> return an empty list
    catch (VMMEntityNotAvailableException e)
    {
      // No match is not treated as an error; callers get a new empty list, never null from this
      // branch.
      return new ArrayList<UserDetail>();
    }
    // pass on
    catch (StaffServiceCannotAccessVMMException e)
    {
      throw e;
    }
    // wrap any other VMM generic runtime exceptions
    catch (VMMAccessGenericRuntimeException e)
    {
      FFDCFilter.processException(e, "com.ibm.task.staff.StaffDataManager", "8",
          StaffDataManager.class);
      throw new StaffServiceRuntimeException(new Object[]{StaffUtils.getExceptionInfo_msgORcausemsg(e)}, e);
    }

    if (TraceLog.isTracing)
      TraceLog.exit(LOGPREFIX + "Retrieved user details: " + retrievedUserDetailsList);

    // Whatever list VMM returns is passed back as is; threshold enforcement is left to the VMM
    // search.
    return retrievedUserDetailsList;
  }

  /**
   * Retrieves the requested attributes for those groups which are known in VMM with the given group names.
   * 
   * Retrieval of further groups stops as soon as the number of included details reaches <code>detailThreshold</code>. A null
   * value for the detailThreshold leads to no limitation.
   * 
   * @param groupNames list with group names for which to retrieve data from VMM
   * @param groupProperties array with VMM property names (e.g. 'displayName') to be retrieved when getting the group details
   * @param subgroupProperties array with VMM property names (e.g. 'groupDN') to be retrieved for subgroups (may be empty, but not null)
   * @param userProperties array with VMM property names (e.g. 'eMailAddress') to be retrieved for member users (may be empty, but not null)
   * @param detailThreshold max amount of details to be retrieved; null = no limitation
   * @return a list of GroupDetail objects (one per group); attribute isInDirectory is set according to whether the group could be retrieved from VMM
   * @throws StaffServiceRuntimeException
   * @throws StaffServiceCannotAccessVMMException
   */
  public static List<GroupDetail> getGroupDetails(final List<String> groupNames,
      final List<String> groupProperties, final List<String> userProperties,
      final List<String> subgroupProperties, final Integer detailThreshold) throws
      StaffServiceCannotAccessVMMException, StaffServiceRuntimeException
  {
    // Entry and exit are traced here as well because the detailed trace happens inside the
    // privileged action.
    if (TraceLog.isTracing)
      TraceLog.entry();

    List<GroupDetail> groupDetails;
    try
    {
      groupDetails = AccessController.doPrivileged(
          new PrivilegedExceptionAction<List<GroupDetail>>() {
            public List<GroupDetail> run()
                throws StaffServiceRuntimeException,
                       UnexpectedFailureException
            {
              return getGroupDetails1(groupNames, groupProperties,
                  userProperties, subgroupProperties, detailThreshold);
            }
          });
    }
    catch (PrivilegedActionException e)
    {
      Exception we = e.getException();

      // StaffServiceRuntimeExceptions are passed on without wrapping.
      if (we instanceof StaffServiceRuntimeException)
      {
        throw (StaffServiceRuntimeException) we;
      }
      FFDCFilter.processException(e, "com.ibm.task.staff.StaffDataManager", "9",
          StaffDataManager.class);
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX + "encountered unexpected exception");
        TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX + StaffUtils.getExceptionInfo_msg_causemsg_trace(we));
      }
      throw new StaffServiceCannotAccessVMMException(new Object[]{StaffUtils.getExceptionInfo_msgORcausemsg(we)}, we);
    }

    if (TraceLog.isTracing)
      TraceLog.exit();

    return groupDetails;
  }

  /**
   * Method which performs all the operations covered by method <code>getGroupDetails</code> inside an <code>AccessController.doPrivileged</code> call
   * 
   * @param groupNames list with group names for which to retrieve data from VMM
   * @param groupProperties array with VMM property names (e.g. 'displayName') to be retrieved when getting the group details
   * @param subgroupProperties array with VMM property names (e.g. 'groupDN') to be retrieved for subgroups (may be empty, but not null)
   * @param userProperties array with VMM property names (e.g. 'eMailAddress') to be retrieved for member users (may be empty, but not null)
   * @param detailThreshold max number of details to be retrieved; null = no limitation
   * @return a list of GroupDetail objects (one per group)
   * @throws StaffServiceCannotAccessVMMException , StaffServiceRuntimeException, UnexpectedFailureException
   */
  private static List<GroupDetail> getGroupDetails1(List<String> groupNames,
      List<String> groupProperties, List<String> userProperties,
      List<String> subgroupProperties, Integer detailThreshold) throws
      StaffServiceCannotAccessVMMException, StaffServiceRuntimeException, UnexpectedFailureException
  {
    if (TraceLog.isTracing)
      TraceLog.entry(LOGPREFIX + NL + " groupNames: " + groupNames + NL + " groupProperties: " + groupProperties + NL + " userProperties: "
          + userProperties + NL + " subgroupProperties: " + subgroupProperties + NL + " threshold: " + detailThreshold);

    /*
     * Check if VMM is not configured.
     */
    try
    {
      Catalog catalog = new Catalog("com.ibm.task.catalog.Messages");
      String nlsMsg = catalog.get("Core.VMMIsNotConfigured");
      StaffUtils.validateVMMIsConfigured(nlsMsg);
    }
    catch (StaffServiceCannotAccessVMMException e)
    {
      throw e;
    }

    // Validate the group and user properties
    try
    {
      // Group and subgroup properties are merged because both are checked against the same Group
      // entity type in a single call.
      ArrayList<String> allGroupProps = new ArrayList<String>();
      // Null groupProperties or subgroupProperties throw NullPointerException here.
      allGroupProps.addAll(groupProperties);
      allGroupProps.addAll(subgroupProperties);
      // allGroupProps contains the group properties and the subgroup properties

      VMMAccessControl.validateAttributesAreAvailableInEntityType("Group",
          allGroupProps,
          null,
          null);

      VMMAccessControl.validateAttributesAreAvailableInEntityType(StaffObject.DEFAULT_USER_ENTITY_TYPE, userProperties,
          null,
          null);
    }
    catch (VMMEntityAttributeIsNotInSchemaException e)
    {
      FFDCFilter.processException(e, "com.ibm.task.staff.StaffDataManager", "10",
          StaffDataManager.class);
      throw new StaffServiceRuntimeException(new Object[]{StaffUtils.getExceptionInfo_msgORcausemsg(e)}, e);
    }
    catch (VMMAccessGenericRuntimeException e)
    {
      FFDCFilter.processException(e, "com.ibm.task.staff.StaffDataManager", "11",
          StaffDataManager.class);
      throw new StaffServiceRuntimeException(new Object[]{StaffUtils.getExceptionInfo_msgORcausemsg(e)}, e);
    }

    int includedDetails = 0;
    List<GroupDetail> retrievedGroupDetailsList = new ArrayList<GroupDetail>();
    String groupName;
    GroupDetailImpl retrievedGroupDetail;

    // Groups are processed in the order given; the threshold can cut off trailing groups.
    Iterator<String> groupNamesIter = groupNames.iterator();
    while (groupNamesIter.hasNext())
    {
      retrievedGroupDetail = null;

      groupName = groupNamesIter.next(); // shorthand

      try
      {
        // The threshold is also passed down, so a single group's members may already be limited by
        // VMM.
        retrievedGroupDetail = VMMAccessControl.getGroupDetail(groupName, groupProperties, userProperties, subgroupProperties, detailThreshold);
      }
      // Pass on
      catch (StaffServiceCannotAccessVMMException e)
      {
        throw e;
      }
      // group could not be found in VMM
      catch (VMMEntityNotAvailableException e)
      {
        // create the dummy GroupDetailObject with not found and add it to the retrievedGroupDetailsList
        retrievedGroupDetail = new GroupDetailImpl(groupName, groupProperties);
        // A missing group is still returned, marked as not in the directory, so it counts toward
        // the list but not toward the threshold.
        retrievedGroupDetail.setIsInDirectory(false);
      }
      // wrap any other VMM generic runtime exceptions
      catch (VMMAccessGenericRuntimeException e)
      {
        FFDCFilter.processException(e, "com.ibm.task.staff.StaffDataManager", "13",
            StaffDataManager.class);
        throw new StaffServiceRuntimeException(new Object[]{StaffUtils.getExceptionInfo_msgORcausemsg(e)}, e);
      }
      retrievedGroupDetailsList.add(retrievedGroupDetail);

      // if detailThreshold has been set then we can try to determine, how much details have been retrieved;
      // after we have added the new group check if the threshold is reached
      if (null == detailThreshold)
        continue; // no threshold, continue infinitely
      // count the details included in the retrieved group
      includedDetails += retrievedGroupDetail.getIncludedDetailsNumber();

      // threshold reached, break off groupDetailRequest and return
      if (includedDetails >= detailThreshold)
      {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX + " threshold reached, stopping further group detail retrieval");
        // Later group names are skipped entirely; they get no not-in-directory entry either.
        break;
      }
    }
    if (TraceLog.isTracing)
      TraceLog.exit(LOGPREFIX + "Group details have been successfully retrieved: " + retrievedGroupDetailsList);

    return retrievedGroupDetailsList;
  }

  /**
   * Searches the groups in VMM matching the given search filter returning the requested properties.
   * 
   * @param searchCondition search criteria, e.g. GN LIKE '%J%'
   * @param groupProperties array with VMM property names (e.g. 'displayName') to be retrieved when getting the group details
   * @param subgroupProperties array with VMM property names (e.g. 'groupDN') to be retrieved for subgroups (may be empty, but not null)
   * @param userProperties array with VMM property names (e.g. 'eMailAddress') to be retrieved for member users (may be empty, but not null)
   * @param detailThreshold max number of details to be retrieved; null = no limitation
   * @return a list of GroupDetail objects (one per group)
   * @throws StaffServiceCannotAccessVMMException, StaffServiceRuntimeException
   */
  public static List<GroupDetail> searchGroupDetails(final String searchCondition,
      final List<String> groupProperties, final List<String> userProperties,
      final List<String> subgroupProperties, final Integer detailThreshold) throws
      StaffServiceCannotAccessVMMException, StaffServiceRuntimeException
  {
    try
    {
      return AccessController.doPrivileged(
          new PrivilegedExceptionAction<List<GroupDetail>>() {
            public List<GroupDetail> run()
                throws StaffServiceRuntimeException,
                       UnexpectedFailureException
            {
              return searchGroupDetails1(searchCondition, groupProperties, userProperties,
                  subgroupProperties, detailThreshold);
            }
          });
    }
    catch (PrivilegedActionException e)
    {
      Exception we = e.getException();

      // StaffServiceRuntimeExceptions are passed on without wrapping.
      if (we instanceof StaffServiceRuntimeException)
      {
        throw (StaffServiceRuntimeException) we;
      }
      FFDCFilter.processException(e, "com.ibm.task.staff.StaffDataManager", "14",
          StaffDataManager.class);
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX + "encountered unexpected exception");
        TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX + StaffUtils.getExceptionInfo_msg_causemsg_trace(we));
      }
      throw new StaffServiceCannotAccessVMMException(new Object[]{StaffUtils.getExceptionInfo_msgORcausemsg(we)}, we);
    }
  }

  /**
   * Method which performs all the operations covered by method <code>searchGroupDetails</code> inside an
   * <code>AccessController.doPrivileged</code> call
   * 
   * @param searchCondition search criteria, e.g. GN LIKE '%J%'
   * @param groupProperties array with VMM property names (e.g. 'displayName') to be retrieved when getting the group details
   * @param subgroupProperties array with VMM property names (e.g. 'groupDN') to be retrieved for subgroups (may be empty, but not null)
   * @param userProperties array with VMM property names (e.g. 'eMailAddress') to be retrieved for member users (may be empty, but not null)
   * @param detailThreshold max number of details to be retrieved; null = no limitation
   * @return a list of GroupDetail objects (one per group)
   * @throws StaffServiceCannotAccessVMMException, StaffServiceRuntimeException, UnexpectedFailureException
   */
  private static List<GroupDetail> searchGroupDetails1(String searchCondition,
      List<String> groupProperties, List<String> userProperties,
      List<String> subgroupProperties, Integer detailThreshold) throws
      StaffServiceCannotAccessVMMException, StaffServiceRuntimeException, UnexpectedFailureException
  {
    if (TraceLog.isTracing)
      TraceLog.entry(LOGPREFIX + NL + " searchCondition: " + searchCondition + NL + " groupProperties: " + groupProperties + NL + " userProperties: "
          + userProperties + NL + " subgroupProperties: " + subgroupProperties + NL + " threshold: "
          + detailThreshold);

    /*
     * Check if VMM is not configured.
     */
    try
    {
      Catalog catalog = new Catalog("com.ibm.task.catalog.Messages");
      String nlsMsg = catalog.get("Core.VMMIsNotConfigured");
      StaffUtils.validateVMMIsConfigured(nlsMsg);
    }
    catch (StaffServiceCannotAccessVMMException e)
    {
      throw e;
    }

    // Stays null only until the search below returns or an exception leaves the method.
    List<GroupDetail> retrievedGroupDetailsList = null;

    // Validate the group and user properties; the search condition is not validated.
    try
    {
      ArrayList<String> allGroupProps = new ArrayList<String>();
      allGroupProps.addAll(groupProperties);
      allGroupProps.addAll(subgroupProperties);
      // allGroupProps contains the group properties and the subgroup properties

      VMMAccessControl.validateAttributesAreAvailableInEntityType("Group",
          allGroupProps,
          null,
          null);

      VMMAccessControl.validateAttributesAreAvailableInEntityType(StaffObject.DEFAULT_USER_ENTITY_TYPE, userProperties,
          null,
          null);
    }
    catch (VMMEntityAttributeIsNotInSchemaException e)
    {
      FFDCFilter.processException(e, "com.ibm.task.staff.StaffDataManager", "15",
          StaffDataManager.class);
      throw new StaffServiceRuntimeException(new Object[]{StaffUtils.getExceptionInfo_msgORcausemsg(e)}, e);
    }
    catch (VMMAccessGenericRuntimeException e)
    {
      FFDCFilter.processException(e, "com.ibm.task.staff.StaffDataManager", "16",
          StaffDataManager.class);
      throw new StaffServiceRuntimeException(new Object[]{StaffUtils.getExceptionInfo_msgORcausemsg(e)}, e);
    }

    try
    {
      retrievedGroupDetailsList = VMMAccessControl.searchGroupDetails(searchCondition, groupProperties,
          userProperties, subgroupProperties, detailThreshold);
    }
    catch (StaffServiceCannotAccessVMMException e)
    {
      throw e;
    }
    // no group could be found -> return an empty list
    catch (VMMEntityNotAvailableException e)
    {
      // No matching group yields a new empty list rather than an error.
      return new ArrayList<GroupDetail>();
    }
    // wrap any other VMM generic runtime exceptions
    catch (VMMAccessGenericRuntimeException e)
    {
      FFDCFilter.processException(e, "com.ibm.task.staff.StaffDataManager", "18",
          StaffDataManager.class);
      throw new StaffServiceRuntimeException(new Object[]{StaffUtils.getExceptionInfo_msgORcausemsg(e)}, e);
    }
    if (TraceLog.isTracing)
      TraceLog.exit(LOGPREFIX + "Rretrived group details: " + retrievedGroupDetailsList);

    return retrievedGroupDetailsList;
  }
}
