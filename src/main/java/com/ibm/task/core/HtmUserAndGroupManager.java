package com.ibm.task.core;

import com.ibm.bpe.api.QTID;
import com.ibm.bpe.database.EscalationTemplate;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.WorkItem;
import com.ibm.bpe.staff.StaffQueryResultImpl;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.wim.UserInformation;
import com.ibm.bpe.wim.WorkItemManager;
import com.ibm.task.api.ESIID;
import com.ibm.task.api.ESTID;
import com.ibm.task.api.GroupDetail;
import com.ibm.task.api.InvalidApplicationStateException;
import com.ibm.task.api.InvalidAssignmentReasonException;
import com.ibm.task.api.IsNotTopLevelTaskException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.StaffResultSet;
import com.ibm.task.api.StaffServiceCannotAccessVMMException;
import com.ibm.task.api.StaffServiceRuntimeException;
import com.ibm.task.api.StaffServiceSubstitutionNotEnabledException;
import com.ibm.task.api.SubstituteDoesNotExistException;
import com.ibm.task.api.SubstitutionEndDateConflictException;
import com.ibm.task.api.SubstitutionEndDateIsNotAfterStartDateException;
import com.ibm.task.api.SubstitutionInvalidParametersException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.UserDetail;
import com.ibm.task.api.UserDoesNotExistException;
import com.ibm.task.api.UserRegistryException;
import com.ibm.task.api.UserSubstitutionDetail;
import com.ibm.task.api.WorkItemManagerException;
import com.ibm.task.api.WrongEscalationStateException;
import com.ibm.task.api.WrongKindException;
import com.ibm.task.api.WrongStateException;
import com.ibm.task.enums.EAssignmentReason;
import com.ibm.task.enums.EEscalationInstanceAction;
import com.ibm.task.enums.ETaskInstanceAction;
import com.ibm.task.enums.ETaskTemplateAction;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.spi.StaffQueryResult;
import com.ibm.task.staff.StaffDataManager;
import com.ibm.task.staff.StaffQueryManager;
import com.ibm.task.staff.SubstitutionManager;
import com.ibm.task.util.CaseConversionUtils;
import com.ibm.task.util.HTMUtils;
import com.ibm.task.util.TraceLog;
import com.ibm.task.util.UserRegistryProxy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * This class lists methods for user and group management.
 */
public class HtmUserAndGroupManager
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2008, 2011.\n\n";
  
  /**
   * Return the roles for which a given user is eligible for the work item specified by a given TKIID.
   * If the caller is not authorized for the task a NotAuthorizedException is thrown
   *
   * @param   workItemKey : the key of the task
   * @param   userId : the user id
   * @param   wrapper : generic data structure
   *
   * @throws  NotAuthorizedException
   * @throws  ObjectDoesNotExistException
   * @throws  UnexpectedFailureException
   * @throws  UserDoesNotExistException
   * @throws  UserRegistryException
   * @throws  WorkItemManagerException
   * @throws  WrongStateException
   * @throws  WrongKindException
   *
   * @return  int[] : identifiers of the roles
   *
   */
  public static int[] getRolesForUser(TKIID workItemKey, String userId, CallContext wrapper)
    throws
      NotAuthorizedException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      UserDoesNotExistException,
      UserRegistryException,
      WorkItemManagerException,
      WrongKindException,
      WrongStateException
  {
    // The individual checks are evaluated only when at least one argument is null, so the passing
    // path costs one comparison.
    if (workItemKey == null || userId == null || wrapper == null)
    {
      Assert.precondition(workItemKey != null, "tkiid is null");
      // An empty userId is rejected only when some argument is also null. A non-null empty userId
      // passes this block.
      Assert.precondition((userId != null) && (userId.length() > 0), "userId is null or empty");
      Assert.precondition(wrapper != null, "context is null");
    }

    if (com.ibm.task.util.TraceLog.isTracing)
    {
      com.ibm.task.util.TraceLog.entry(workItemKey, userId);
    }

    // The child-task check is switched off, so IsNotTopLevelTaskException is treated as impossible
    // here and only recorded.
    try
    {
      CoreHelper.taskMethodBegin(
        workItemKey,
        false, // a check for child tasks is not required
        ETaskInstanceAction.GETROLEINFO,
        CoreHelper.ECheckRequestType.ALL,
        // set userid to context and set local classpath for direct WM/Tom access
        CoreHelper.SETUP_CLASSPATH,
        wrapper);
    }
    catch (IsNotTopLevelTaskException ex)
    {
      FFDCFilter.processException(
        ex,
        "com.ibm.task.core.HtmUserAndGroupManager.getRolesForUser",
        "285",
        HtmUserAndGroupManager.class,
        new Object[] { workItemKey });
      // This is reached only when the begin call throws an exception that its arguments should
      // rule out.
      Assert.assertion(false, "Invalid exception");
    }

    // check if UserID case conversion is needed and convert if necessary
    String caseConvertedUserId = CaseConversionUtils.convertUserIfNeeded(userId);

    // The lookup uses the converted ID, so role resolution sees the same case as the user
    // registry.
    UserInformation userInfo =
      CoreHelper.getUserInformation(caseConvertedUserId, wrapper);

    int[] rolesForUser =
      CoreHelper.getRolesForUser(
        workItemKey, userInfo, wrapper.getWIM());

    // Callers always receive an array, empty when the user has no role.
    if (rolesForUser == null)
    {
      rolesForUser = new int[0];
    }

    if (com.ibm.task.util.TraceLog.isTracing)
    {
      com.ibm.task.util.TraceLog.exit(Arrays.toString(rolesForUser));
    }

    return rolesForUser;
  }

  /**
   * Return a list of userids that are substitutes for the specified user.
   *
   * @param caseSensitiveUserid the User ID which substitutes are requested
   * @return Substitutes for the given caseSensitiveUserid
   * @exception NotAuthorizedException if the caller is not authorized
   */
  public static List<String> getSubstitutes(String caseSensitiveUserid, CallContext ctx)
    throws
      NotAuthorizedException,
      StaffServiceSubstitutionNotEnabledException,
      StaffServiceCannotAccessVMMException,
      UserDoesNotExistException,
      StaffServiceRuntimeException
  {
    if (caseSensitiveUserid == null || ctx == null)
    {
      Assert.precondition(caseSensitiveUserid != null, "caseSensitiveUserid != null");
      Assert.precondition(ctx != null, "context != null");
    }

    if (com.ibm.task.util.TraceLog.isTracing)
    {
      com.ibm.task.util.TraceLog.entry(caseSensitiveUserid);
    }

    List<String> substitutes = new ArrayList<String>();

    // check authorized to view substitute
    RequestChecker.validateRequest(caseSensitiveUserid, 1, ctx);

    // check that userid associated with request is valid
    if (!ctx.runsInJUnitEnvironment()) {
      // Registry validation is skipped when running under JUnit. A registry failure is reported as
      // UserDoesNotExistException, with the registry exception as its cause.
      try {
          if (!UserRegistryProxy.validateUser(caseSensitiveUserid, true)) {
              throw new UserDoesNotExistException(new Object[] { caseSensitiveUserid });
          }
      } catch (UserRegistryException ure) {
        FFDCFilter.processException(ure, HtmUserAndGroupManager.class.getName() + ".getSubstitutes", "208", HtmUserAndGroupManager.class, new Object[] {caseSensitiveUserid});
        throw new UserDoesNotExistException(new Object[] { caseSensitiveUserid }, ure);
      }
    }
    
    // The result is a new list filled from the substitution manager, so changing it does not
    // affect the list that the manager returned.
    substitutes.addAll(
      SubstitutionManager.getSubstitutes(caseSensitiveUserid));

    if (com.ibm.task.util.TraceLog.isTracing)
    {
      com.ibm.task.util.TraceLog.exit(substitutes);
    }
    return substitutes;
  }

  //
  // Get users in role,
  // for an escalation instance
  //

  /**
   * Get the Users which contain a given value for a given ESIID and a given assignment reason
   * Permitted assignment reasons:
   * 10 -> com.ibm.task.api.WorkItem.REASON_ESCALATION_RECEIVER
   *
   * @param   esiid : the escalation ID
   * @param   assignmentReason : The assignment reason for which the users should be returned
   * @param   wrapper : generic data structure
   *
   * @return StaffResultSet : the users that have the given role assignment for the given instance
   *
   * @exception  NotAuthorizedException
   * @exception  ObjectDoesNotExistException
   *
   */
  public static StaffResultSet getUsersInRole(
    ESIID esiid, EAssignmentReason assignmentReason, CallContext wrapper)
    throws
      NotAuthorizedException,
      ObjectDoesNotExistException
  {
    if ((esiid == null) || (assignmentReason == null) || (wrapper == null))
    {
      Assert.precondition(esiid != null, "esiid is null");
      Assert.precondition(assignmentReason != null, "assignmentReason is null");
      Assert.precondition(wrapper != null, "context is null");
    }

    // result stays null if the begin call throws, so the exit trace in the finally block then logs
    // null.
    StaffResultSet result = null;

    try
    {
      if (com.ibm.task.util.TraceLog.isTracing)
      {
        com.ibm.task.util.TraceLog.entry(esiid, assignmentReason);
      }

      try
      {
        // The child-escalation flag is off, so a WrongEscalationStateException is treated as
        // impossible and only recorded.
        CoreHelper.escalationMethodBegin(
          esiid,
          EEscalationInstanceAction.GETROLEINFO,
          false, // it's not necessary to set a child escalation
          CoreHelper.ECheckRequestType.ALL,
          // set userid to context and set local classpath
          CoreHelper.SETUP_CLASSPATH,
          wrapper);
      }
      catch (WrongEscalationStateException ex)
      {
        FFDCFilter.processException(
          ex,
          "com.ibm.task.core.HtmUserAndGroupManager.getUsersInRole",
          "285",
          HtmUserAndGroupManager.class,
          new Object[] {esiid, assignmentReason});
        Assert.assertion(false, "Invalid exception");
      }
      // 7: escalation work items
      result =
        wrapper.getWIM().getUsersInRole(
          esiid,
          7,
          assignmentReason.getWorkItemReasonCode());
    }
    finally
    {
      if (com.ibm.task.util.TraceLog.isTracing)
        com.ibm.task.util.TraceLog.exit(result);
    }
    return result;
  }

  //
  // Get users in role,
  // for an escalation template
  //

  /**
   * Get the Users which contain a given value for a given ESTID and a given assignment reason
   * Permitted assignment reasons:
   * 10 -> com.ibm.task.api.WorkItem.REASON_ESCALATION_RECEIVER
   *
   * @param   estid : the escalation template id
   * @param   assignmentReason : the assignment reason of the role
   * @param   wrapper : generic data structure
   *
   * @return StaffResultSet : the users that have the given role assignment for the given object id
   *
   * @exception  NotAuthorizedException
   * @exception  ObjectDoesNotExistException
   *
   */
  public static StaffResultSet getUsersInRole(
    ESTID estid, int assignmentReason, CallContext wrapper)
    throws
      NotAuthorizedException,
      ObjectDoesNotExistException,
      InvalidAssignmentReasonException,
      WorkItemManagerException
  {
    if ((estid == null)
      || (wrapper == null))
    {
      Assert.assertion(estid != null, "tkiid != null");
      Assert.assertion(wrapper != null, "context != null");
    }

    // result stays null until a branch of the switch assigns it, which is what the finally block
    // traces on failure.
    StaffResultSet result = null;

    try
    {
      if (com.ibm.task.util.TraceLog.isTracing)
        com.ibm.task.util.TraceLog.entry(estid + " - ",
            WorkItem.getReasonAsString(assignmentReason)
          + " ("
          + Integer.toString(assignmentReason)
          + ")");

      // perform the general checks; use the local classloader and bypass bpe api layer
      EscalationTemplate escalationTemplate =
        CoreHelper.escalationTemplateMethodBegin(
          estid,
          10208,
          CoreHelper.CHECK_REQUEST,
          CoreHelper.SETUP_CLASSPATH,
          wrapper);

      try {
        switch (assignmentReason)
        {
          case 10 : // escalation receiver
            QTID q = (QTID) escalationTemplate.getEscalationReceiverQTID();
            // When the template defines no receiver query, an empty user result of type 0 is
            // returned instead of querying staff.
            if (q!=null) {
              result =
                StaffQueryManager.getInstance().getUserInStaff(
                  q,
                  null,
                  escalationTemplate.getESTID(),
                  8,
                  assignmentReason,
                  wrapper.getTom());

            } else {
              result = new StaffQueryResultImpl (new String [0], null, 0);
            }
            break;
          // Only reason 10 is accepted for escalation templates. Any other reason throws, and the
          // finally block then traces a null result.
          default :
            if (com.ibm.task.util.TraceLog.isTracing)
              com.ibm.task.util.TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: " +
               "Escalation templates don't support assignment reason '" +
               assignmentReason + "'.");
            throw new com.ibm.task.api.InvalidAssignmentReasonException(null);
        }
      } catch (com.ibm.bpe.api.WorkItemManagerException ex) {
        FFDCFilter.processException(
          ex,
          "com.ibm.task.core.HtmUserAndGroupManager.getUsersInRole",
          "376",
          HtmUserAndGroupManager.class,
          new Object[] {estid, Integer.toString(assignmentReason)});
        throw new WorkItemManagerException(ex);
      }
    }
    finally
    {
      if (com.ibm.task.util.TraceLog.isTracing)
        com.ibm.task.util.TraceLog.exit(result);
    }

    return result;
  }

  //
  // Get users in role
  //

  /**
   * Get the Users which contain a given value for a given TKIID and
   * a given assignment reason
   *
   * @param   tkiid : the taskId
   * @param   assignmentReason : the assignment reason of the role
   * @param   wrapper : generic data structure
   *
   * @return StaffResultSet : the users that have the given role assignment for the given object id
   *
   * @exception  NotAuthorizedException
   * @exception  ObjectDoesNotExistException
   *
   */
  public static StaffResultSet getUsersInRole(TKIID tkiid, int assignmentReason, CallContext wrapper)
    throws
      NotAuthorizedException,
      ObjectDoesNotExistException
  {
    // The entry trace runs before the null check, so a null tkiid is traced as the string "null".
    if (com.ibm.task.util.TraceLog.isTracing)
      com.ibm.task.util.TraceLog.entry(tkiid + " - ",
          WorkItem.getReasonAsString(assignmentReason)
        + " ("
        + Integer.toString(assignmentReason)
        + ")");

    // The assertions run only when tkiid or wrapper is null.
    if ((tkiid == null) || (wrapper == null))
    {
      Assert.assertion(tkiid != null, "tkiid != null");
      Assert.assertion(wrapper != null, "context != null");
    }

    // With the child-task check off and GETROLEINFO as the action, wrong-kind, wrong-state and
    // not-top-level exceptions are all treated as impossible here.
    try
    {
      CoreHelper.taskMethodBegin(
        tkiid,
        false, // it's not necessary to set a child task
        ETaskInstanceAction.GETROLEINFO,
        CoreHelper.ECheckRequestType.ALL,
        // set userid to context and set local classpath for direct WM/Tom access
        CoreHelper.SETUP_CLASSPATH,
        wrapper);
    }
    catch (WrongKindException ex)
    {
      FFDCFilter.processException(
        ex,
        "com.ibm.task.core.HtmUserAndGroupManager.getUsersInRole",
        "464",
        HtmUserAndGroupManager.class,
        new Object[] {tkiid, Integer.toString(assignmentReason)});
      Assert.assertion(false, "Invalid exception");
    }
    catch (WrongStateException ex)
    {
      FFDCFilter.processException(
        ex,
        "com.ibm.task.core.HtmUserAndGroupManager.getUsersInRole",
        "470",
        HtmUserAndGroupManager.class,
        new Object[] {tkiid, Integer.toString(assignmentReason)});
      Assert.assertion(false, "Invalid exception");
    }
    catch (IsNotTopLevelTaskException ex)
    {
      FFDCFilter.processException(
        ex,
        "com.ibm.task.core.HtmUserAndGroupManager.getUsersInRole",
        "474",
        HtmUserAndGroupManager.class,
        new Object[] {tkiid, Integer.toString(assignmentReason)});
      Assert.assertion(false, "Invalid exception");
    }

    // 5: task instance work items
    StaffResultSet result = wrapper.getWIM().getUsersInRole(tkiid, 5, assignmentReason);

    if (com.ibm.task.util.TraceLog.isTracing)
      com.ibm.task.util.TraceLog.exit(result);

    return result;
  }

  //
  // Get users in role,
  // for multiple task instances
  //

  /**
   * Get the Users which contain a given value for an array of multiple given TKIIDs
   * and a given assignment reason.
   *
   * @param   tkiidArray : array of TKIIDs
   * @param   assignmentReason : The assignment reason for which the users should be returned
   * @param   wrapper : generic data structure
   *
   * @exception  NotAuthorizedException
   * @exception  ObjectDoesNotExistException
   *
   * @return StaffResultSet : the users that have the given role assignment for all of the given TKIIDs
   *
   */
  public static StaffResultSet getUsersInRoleForTaskSet(
    TKIID[] tkiidArray, int assignmentReason, CallContext wrapper)
    throws
      NotAuthorizedException,
      ObjectDoesNotExistException,
      WorkItemManagerException
  {
    // The entry trace formats assignmentReason with getKindAsString, not getReasonAsString.
    if (com.ibm.task.util.TraceLog.isTracing)
    {
      if (tkiidArray == null)
      {
        com.ibm.task.util.TraceLog.entry(
          new Object[] {
          "null",
            WorkItem.getKindAsString(assignmentReason)
          });
      }
      else
      {
        com.ibm.task.util.TraceLog.entry(
          new Object[] {
            Arrays.asList(tkiidArray),
            WorkItem.getKindAsString(assignmentReason)
          });
      }
    }

    // Every task in the array is checked and queried on its own. The first failing task aborts the
    // whole call, and no partial result is returned.
    if (tkiidArray == null)
    {
      Assert.assertion(tkiidArray != null, "tkiidArray != null");
    }

    // the results of the individual queries are returned in this array
    StaffResultSet[] individualResults = new StaffResultSet[tkiidArray.length];

    // call that method for each work item and put the result in the array
    for (int i = 0; i < tkiidArray.length; i++)
    {
      // Each call repeats the authorization check for its own task.
      individualResults[i] =
        getUsersInRole(tkiidArray[i], assignmentReason, wrapper);
    }

    // An empty array produces a type 1 result, because intersecting nothing leaves every entry
    // neutral.
    StaffResultSet finalResult =
      intersectUsersInRoleAcrossResultSets(individualResults);

    if (com.ibm.task.util.TraceLog.isTracing)
      com.ibm.task.util.TraceLog.exit(finalResult);

    return finalResult;
  }

  /**
   * Method that performs an intersection of the given StaffResultSets.
   * It is used to combine the results of multiple getUsersInRole invocations
   * in getUsersInRoleForTaskSet and getUsersInRoleForTaskTemplateSet.
   *
   * @param   resultsArray : array of staff resultsets
   *
   * @return StaffResultSet : the intersected result
   *
   */
  public static StaffResultSet intersectUsersInRoleAcrossResultSets(
    StaffResultSet[] resultsArray )
  {
    if (com.ibm.task.util.TraceLog.isTracing)
    {
      if (resultsArray == null)
      {
        com.ibm.task.util.TraceLog.entry("resultsArray: null");
      }
      else
      {
        com.ibm.task.util.TraceLog.entry("resultsArray: " +
          Arrays.asList(resultsArray));
      }
    }

    StaffResultSet finalResult = null;

    // collected group results
    ArrayList groupIDList = new ArrayList();
    // userID lists have to be intersected
    SortedMap sortedUserIDMap = new TreeMap();
    // track possibility of "EVERYBODY" results
    boolean allSetsAreOfTypeEverybody = true;

    // result types: 0 nobody, 1 everybody, 3 users, 4 groups, 5 users and groups
    for (int i = 0;i < resultsArray.length;i++)
    {
      // A null entry in the array is not checked here, so every element must be a non-null result
      // set.
      StaffResultSet nextResult = resultsArray[i];
      int nextResultType = nextResult.getResultType();

      // merged result is none, if at least one of the results is none
      if (nextResultType == 0)
      {
        // One empty result makes the whole intersection empty, so the remaining entries are not
        // examined.
        finalResult = new StaffQueryResultImpl((List) null, null, 0);
        allSetsAreOfTypeEverybody = false;

        // The break skips the remaining entries, so types seen after a type 0 never reach the
        // assertion below.
        break;
      }
      else if(nextResultType == 1)
      {
        // ignore everybody StaffResultSets
      }
      else if(nextResultType == 4)
      {
        // Collect group results
        groupIDList.addAll(Arrays.asList(nextResult.getGroupIDs()));
        allSetsAreOfTypeEverybody = false;
      }
      else if(nextResultType == 3 ||
              nextResultType == 5)
      {
        if (nextResultType == 5)
        {
          // Collect group results
          groupIDList.addAll(Arrays.asList(nextResult.getGroupIDs()));
        }
        // Collect user results
        String[] userIDs = nextResult.getUserIDs();
        ArrayList newUserIDList = new ArrayList();
        newUserIDList.addAll(Arrays.asList(userIDs));
        // using a SortedMap that is sorted by the size of the result
        // we generate intermediate products that are as
        // small as possible
        sortedUserIDMap.put(
          new Integer((userIDs.length * resultsArray.length) + i),
          newUserIDList);
        allSetsAreOfTypeEverybody = false;
      }
      else
      {
        Assert.assertion(false, "incorrect StaffResultSet type: " + nextResult.getResultType());
      }
    }// end for

    // This is true only when every entry was of type 1, or when the array was empty.
    if (allSetsAreOfTypeEverybody)
    {
      finalResult = new StaffQueryResultImpl((List) null, null, 1);
    }    

    // finalResult is still null here only when no entry was of type 0 and not all entries were of
    // type 1.
    if (finalResult == null)
    {
      ArrayList userIDList = null;

      // When only group or everybody results were collected, the map is empty and userIDList stays
      // null.
      if (sortedUserIDMap.size() > 0)
      {
        Collection userIDListCollection = sortedUserIDMap.values();
        Iterator userIDListIterator = userIDListCollection.iterator();
        // start with the smallest list
        userIDList = (ArrayList) userIDListIterator.next();

        // is there another list to intersect?
        while (userIDListIterator.hasNext())
        {
          // "inner-join" of the two user sets
          ArrayList nextUserIdList = (ArrayList) userIDListIterator.next();

          // The removals go into a copy, so the list being iterated is never changed during the
          // iteration.
          ArrayList adaptedUserList = new ArrayList(userIDList);

          Iterator userIdIterator = userIDList.iterator();
          while (userIdIterator.hasNext())
          {
            String userID = (String) userIdIterator.next();
            if (!nextUserIdList.contains(userID))
            {
              // remove(Object) drops only the first equal entry. A user ID that occurs twice in
              // one list loses only one copy per pass.
              adaptedUserList.remove(userID);
            }
          }
          // After each pass, userIDList holds only the IDs that occur in every list processed so
          // far.
          userIDList = adaptedUserList;
        }
      }

      // build resulting staff resultset
      if ((userIDList != null) && (userIDList.size() > 0))
      {
        if (groupIDList.size() == 0)
        {
          finalResult = new StaffQueryResultImpl(
            (String[]) userIDList.toArray(new String[userIDList.size()]),
            null,
            3);
        }
        else
        {
          finalResult = new StaffQueryResultImpl(
              (String[]) userIDList.toArray(new String[userIDList.size()]),
              null,
              5);
        }
      }
      else
      {
        // With no users and no groups, the combined result is of type 0.
        if (groupIDList.size() == 0)
        {
          finalResult = new StaffQueryResultImpl(
              (List) null,
              null,
              0);
        }
        else
        {
          // userIDList can be empty but non-null here, when the user lists had no common member.
          // Either way an empty user array is passed.
          finalResult = new StaffQueryResultImpl(
              (userIDList == null)
                ? new String[0]
                : (String[]) userIDList.toArray(new String[userIDList.size()]),
              (String[]) groupIDList.toArray(new String[groupIDList.size()]),
              4);
        }
      }
    }

    if (com.ibm.task.util.TraceLog.isTracing)
      com.ibm.task.util.TraceLog.exit(finalResult);

    return finalResult;
  }

  //
  // Get users in role,
  // for a task template
  //

  /**
   * Get the Users which contain a given value for a given TKTID and a given assignment reason
   *
   * @param   tktid : the task template id
   * @param   assignmentReason : the assignment reason of the role
   * @param   wrapper : generic data structure
   *
   * @return StaffResultSet : the users that have the given role assignment
   *
   * @exception  NotAuthorizedException
   * @exception  ObjectDoesNotExistException
   *
   */
  public static StaffResultSet getUsersInRole(
    TKTID tktid, int assignmentReason, CallContext wrapper)
    throws
      InvalidAssignmentReasonException,
      NotAuthorizedException,
      ObjectDoesNotExistException,
      WorkItemManagerException
      {

    if ((tktid == null)
      || (wrapper == null))
    {
      Assert.assertion(tktid != null, "tkiid != null");
      Assert.assertion(wrapper != null, "context != null");
    }

    StaffResultSet result = null;

    try
    {
      if (com.ibm.task.util.TraceLog.isTracing) {
        com.ibm.task.util.TraceLog.entry(tktid + " - ",
            WorkItem.getReasonAsString(assignmentReason)
          + " ("
          + Integer.toString(assignmentReason)
          + ")");
      }

      // taskTemplate stays null if a begin exception is only asserted and not rethrown. The
      // getUsersInRole call below then receives null.
      TaskTemplate taskTemplate = null;
      
      try
      {
        // set user and local classpath for direct TOM/WM access
        taskTemplate =
          CoreHelper.taskTemplateMethodBegin(
            tktid,
            ETaskTemplateAction.GETROLEINFO,
            CoreHelper.ECheckRequestType.ALL,
            CoreHelper.SETUP_CLASSPATH,
            wrapper);
      }
      catch (InvalidApplicationStateException ex)
      {
        FFDCFilter.processException(
          ex,
          "com.ibm.task.core.HtmUserAndGroupManager.getUsersInRole",
          "788",
          HtmUserAndGroupManager.class,
          new Object[] {tktid, Integer.toString(assignmentReason)});
        Assert.assertion(false, "Invalid exception");
      }
      catch (WrongKindException ex)
      {
        FFDCFilter.processException(
          ex,
          "com.ibm.task.core.HtmUserAndGroupManager.getUsersInRole",
          "800",
          HtmUserAndGroupManager.class,
          new Object[] {tktid, Integer.toString(assignmentReason)});
        Assert.assertion(false, "Invalid exception");
      }
      catch (WrongStateException ex)
      {
        FFDCFilter.processException(
          ex,
          "com.ibm.task.core.HtmUserAndGroupManager.getUsersInRole",
          "806",
          HtmUserAndGroupManager.class,
          new Object[] {tktid, Integer.toString(assignmentReason)});
        Assert.assertion(false, "Invalid exception");
      }

      // The lower-level WorkItemManagerException is rethrown as the API type. Unlike the
      // escalation-template variant, no FFDC record is written first.
      try {
        result =
          CoreHelper.getUsersInRole(taskTemplate, assignmentReason, wrapper);
      } catch (com.ibm.bpe.api.WorkItemManagerException ex) {
        throw new WorkItemManagerException(ex);
      }

    }
    finally
    {
      if (com.ibm.task.util.TraceLog.isTracing)
        com.ibm.task.util.TraceLog.exit(result);
    }
    return result;
  }

  //
  // Get users in role,
  // for set of task templates
  //

  /**
   * Get the Users which contain a given value for an array of multiple given TKTIDs
   * and a given assignment reason.
   *
   * @param   tktidArray : array of TKTIDs
   * @param   assignmentReason : The assignment reason for which the users should be returned
   * @param   wrapper : generic data structure
   *
   * @exception  NotAuthorizedException
   * @exception  ObjectDoesNotExistException
   *
   * @return StaffResultSet : the users that have the given role assignment for all of the given TKTIDs
   *
   */
  public static StaffResultSet getUsersInRoleForTaskTemplateSet(
    TKTID[] tktidArray,
    int assignmentReason,
    CallContext wrapper)
    throws
      InvalidAssignmentReasonException,
      NotAuthorizedException,
      ObjectDoesNotExistException,
      WorkItemManagerException
  {
    if (com.ibm.task.util.TraceLog.isTracing)
    {
      if (tktidArray == null)
      {
        com.ibm.task.util.TraceLog.entry(
          new Object[] {
            "null",
              WorkItem.getKindAsString(assignmentReason)
          });
      }
      else
      {
        com.ibm.task.util.TraceLog.entry(
          new Object[] {
            Arrays.asList(tktidArray),
              WorkItem.getKindAsString(assignmentReason)
          });
      }
    }

    // The same per-element loop and intersection are used as in getUsersInRoleForTaskSet, but for
    // templates.
    if (tktidArray == null)
    {
      Assert.assertion(tktidArray != null, "tktidArray != null");
    }

    // the results of the individual queries are returned in this array
    StaffResultSet[] individualResults = new StaffResultSet[tktidArray.length];

    // call that method for each work item and put the result in the array
    for (int i = 0; i < tktidArray.length; i++)
    {
      individualResults[i] =
        getUsersInRole(tktidArray[i], assignmentReason, wrapper);
    }

    StaffResultSet finalResult =
      intersectUsersInRoleAcrossResultSets(individualResults);

    if (com.ibm.task.util.TraceLog.isTracing)
      com.ibm.task.util.TraceLog.exit(finalResult);

    return finalResult;
  }

  /**
   * Check if the given user is absent
   *
   * @param   caseSensitiveUserid : the user Id to check
   * @param   wrapper : generic data structure
   *
   * @exception  StaffServiceSubstitutionNotEnabledException
   * @exception  UserDoesNotExistException
   *
   * @return boolean : returns true if the user is absent
   *
   */
  public static boolean isAbsent(String caseSensitiveUserid, CallContext wrapper)
  throws
    NotAuthorizedException,
    StaffServiceSubstitutionNotEnabledException,
    StaffServiceCannotAccessVMMException,
    UserDoesNotExistException,
    StaffServiceRuntimeException
    {
    if (caseSensitiveUserid == null || wrapper == null)
    {
      Assert.assertion(caseSensitiveUserid != null, "caseSensitiveUserid != null");
      Assert.assertion(wrapper != null, "context != null");
    }

    // isAbsent stays false on any failure path, so the exit trace then reports false.
    boolean isAbsent = false;

    try
    {
      if (com.ibm.task.util.TraceLog.isTracing)
      {
        com.ibm.task.util.TraceLog.entry(caseSensitiveUserid);
      }

      // check authorized to view group
      RequestChecker.validateRequest(caseSensitiveUserid, 1, wrapper);

      // check that userid associated with request is valid
      if (!wrapper.runsInJUnitEnvironment()) {
        try {
          // perform user case validation
          if (!UserRegistryProxy.validateUser(caseSensitiveUserid, true)) {
            throw new UserDoesNotExistException(new Object[] {caseSensitiveUserid});
          }
        } catch (UserRegistryException ure) {
          FFDCFilter.processException(ure, HtmUserAndGroupManager.class.getName() + ".isAbsent", "946", HtmUserAndGroupManager.class, new Object[] {caseSensitiveUserid});
          throw new UserDoesNotExistException(new Object[] {caseSensitiveUserid}, ure);
        }
      }

      isAbsent = SubstitutionManager.isAbsent(caseSensitiveUserid);
    }
    finally
    {
      if (com.ibm.task.util.TraceLog.isTracing)
      {
        com.ibm.task.util.TraceLog.exit(Boolean.toString(isAbsent));
      }
    }
    return isAbsent;
  }


  //
  // Check if user is in role(s) of an escalation instance
  //

  /**
   * Check if a given user fulfills one of a given roles
   * of an ESIID
   *
   * @param esiid : escalation instance id
   * @param caseSensitiveUserid : a user id
   * @param assignmentReasons : the assignment reasons for which the user should have any
   * @param wrapper : generic data structure
   *
   * @exception NotAuthorizedException : caller not authorized
   * @exception ObjectDoesNotExistException : the object does not exist
   * @exception UserDoesNotExistException : the user does not exist
   * @exception UserRegistryException : the user registry is not accessible
   *
   * @return boolean (true if user is in one of the roles)
   *
   */
  public static boolean isUserInRoles(
      ESIID esiid,
      String caseSensitiveUserid,
      int[] assignmentReasons,
      CallContext wrapper)
      throws
        NotAuthorizedException,
        ObjectDoesNotExistException,
        UserDoesNotExistException,
        UserRegistryException
  {
    if ((esiid == null) || (wrapper == null))
    {
      Assert.precondition(esiid != null, "esiid != null");
      Assert.precondition(wrapper != null, "context != null");
    }

    boolean isInRole = false;
    
    try {
      if (com.ibm.task.util.TraceLog.isTracing)
      {
        com.ibm.task.util.TraceLog.entry(
          new Object[] {
              esiid,
              caseSensitiveUserid,
              Arrays.toString(assignmentReasons)
            });
      }
  
      try
      {
        CoreHelper.escalationMethodBegin(
          esiid,
          EEscalationInstanceAction.GETROLEINFO,
          false, // it's not necessary to set a child escalation
          CoreHelper.ECheckRequestType.ALL,
          // set userid to context and set local classpath
          CoreHelper.SETUP_CLASSPATH,
          wrapper);
      }
      catch (WrongEscalationStateException ex)
      {
        FFDCFilter.processException(
          ex,
          "com.ibm.task.core.HtmUserAndGroupManager.isUserInRoles",
          "1024",
          HtmUserAndGroupManager.class,
          new Object[] {
              esiid,
              caseSensitiveUserid,
              Arrays.toString(assignmentReasons)} );
        Assert.assertion(false, "Invalid exception");
      }
  
      // Perform user case check if test is not running in a junit environment
      if (!wrapper.runsInJUnitEnvironment()) {
        // Do a name case validation before checking role assignments
        UserRegistryProxy.validateUser(caseSensitiveUserid, false);
      }
  
      // retrieve the user information
      UserInformation userInfo = CoreHelper.getUserInformation(caseSensitiveUserid, wrapper);
  
      // 7: escalation work items
      isInRole = wrapper.getWIM().existWorkItem(
          7,
          esiid,
          userInfo,
          assignmentReasons);
    }
    finally
    {
      if (com.ibm.task.util.TraceLog.isTracing)
      {
        com.ibm.task.util.TraceLog.exit(Boolean.toString(isInRole));
      }
    }
    return isInRole;
  }

  //
  // Check if user is in role(s) of an escalation template
  //

  /**
   * Check if a given user fulfills one of a given roles
   * of an ESTID
   * Permitted assignment reasons:
   * 10 -> com.ibm.task.api.WorkItem.REASON_ESCALATION_RECEIVER_CODE
   *
   * @param estid : escalation template id
   * @param caseSensitiveUserid : a user id
   * @param assignmentReasons : the assignment reasons for which the user should have any
   * @param wrapper : generic data structure
   *
   * @exception NotAuthorizedException : caller not authorized
   * @exception ObjectDoesNotExistException : the object does not exist
   * @exception UserDoesNotExistException : the user does not exist
   * @exception UserRegistryException : the user registry is not accessible
   *
   * @return boolean (true if user is in one of the roles)
   *
   */
  public static boolean isUserInRoles(
      ESTID estid,
      String caseSensitiveUserid,
      int[] assignmentReasons,
      CallContext wrapper)
    throws
      NotAuthorizedException,
      ObjectDoesNotExistException,
      UserDoesNotExistException,
      UserRegistryException,
      WorkItemManagerException
  {
    // Unlike the instance variants, the user ID and the reason array are checked for null here
    // too.
    if ((estid == null) || (caseSensitiveUserid == null) || (assignmentReasons == null)
      || (wrapper == null))
    {
      Assert.assertion(estid != null, "estid != null");
      Assert.assertion(caseSensitiveUserid != null, "caseSensitiveUserid != null");
      Assert.assertion(assignmentReasons != null, "assignment reasons != null");
      Assert.assertion(wrapper != null, "context != null");
    }

    boolean isInRole = false;
    
    try
    {
      if (com.ibm.task.util.TraceLog.isTracing)
      {
        com.ibm.task.util.TraceLog.entry(
          estid,
          caseSensitiveUserid);
      }
  
      // perform the general checks; use the local classloader and bypass bpe api layer
      EscalationTemplate escalationTemplate =
          CoreHelper.escalationTemplateMethodBegin(
            estid,
            10208,
            CoreHelper.CHECK_REQUEST,
            CoreHelper.SETUP_CLASSPATH,
            wrapper);
  
      // Perform user case check if test is not running in a junit environment
      if (!wrapper.runsInJUnitEnvironment()) {
        // Do a name case validation before checking role assignments
        UserRegistryProxy.validateUser(caseSensitiveUserid, false);
      }
      // q2check is declared outside the loop, so its value carries over from one iteration to the
      // next.
      QTID q2check = null;
      // The loop stops at the first reason the user holds. An empty reason array gives false
      // without any staff query.
      for(int i = 0; !isInRole && i < assignmentReasons.length; i++) {
        switch (assignmentReasons[i])
          {
            case 10 : // escalation receiver
              q2check = (QTID) escalationTemplate.getEscalationReceiverQTID();
              break;
  
            default :
              Assert.assertion(false,
                "Invalid Branch error: Invalid Assignment Reason = " + assignmentReasons[i]);
          }
          // A template without a receiver query skips the staff query, so isInRole stays false for
          // that reason.
          if (q2check != null)
          {
            // retrieve the user information
            UserInformation userInfo = CoreHelper.getUserInformation(caseSensitiveUserid, wrapper);
  
            try {
              isInRole =
                StaffQueryManager.getInstance().isUserInStaff(
                  q2check,
                  null,
                  userInfo,
                  estid,
                  8,
                  assignmentReasons[i],
                  wrapper.getTom());
            } catch (com.ibm.bpe.api.WorkItemManagerException ex) {
              throw new WorkItemManagerException(ex);
            }
          }
          if (com.ibm.task.util.TraceLog.isTracing) {
            if (!isInRole) {
              com.ibm.task.util.TraceLog.trace(TraceLogger.LEVEL_FINEST, "User is not in role = " + assignmentReasons[i]);
            }
          }
      }
    }
    finally
    {
      if (com.ibm.task.util.TraceLog.isTracing) {
        // Concatenating the int array prints its identity string, not its elements.
        if (!isInRole) {
          com.ibm.task.util.TraceLog
            .trace(TraceLogger.LEVEL_FINEST, "User '" + caseSensitiveUserid + "' is not in role '" + assignmentReasons + "'");
        }
        com.ibm.task.util.TraceLog.exit(new Boolean(isInRole));
      }
    }
    return isInRole;
  }

  //
  // Check if user is in role(s)
  //

  /**
   * Check if a given user fulfills one of a given roles
   * of a TKIID
   *
   * @param tkiid : task instance id
   * @param caseSensitiveUserid : A user id
   * @param assignmentReasons : the assignment reasons for which the user should have any
   * @param wrapper : generic data structure
   *
   * @exception NotAuthorizedException : caller not authorized
   * @exception ObjectDoesNotExistException : the object does not exist
   * @exception UserDoesNotExistException : the user does not exist
   * @exception UserRegistryException : the user registry is not accessible
   *
   * @return isInRole (true if user is in one of the roles)
   *
   */
  public static boolean isUserInRoles(TKIID tkiid, String caseSensitiveUserid, int[] assignmentReasons, CallContext wrapper)
    throws
      NotAuthorizedException,
      ObjectDoesNotExistException,
      UserDoesNotExistException,
      UserRegistryException
  {
    if ((tkiid == null)
        || (wrapper == null))
    {
      Assert.assertion(tkiid != null, "tkiid != null");
      Assert.assertion(wrapper != null, "context != null");
    }

    boolean isInRole = false;

    try
    {
      if (com.ibm.task.util.TraceLog.isTracing)
      {
        com.ibm.task.util.TraceLog.entry(tkiid, caseSensitiveUserid);
      }

      // The work item manager is fetched before the begin call, which then sets up the user and
      // classpath for the access below.
      WorkItemManager wim = wrapper.getWIM();

      try
      {
        CoreHelper.taskMethodBegin(
          tkiid,
          false, // a check for a child task is not required
          ETaskInstanceAction.GETROLEINFO,
          CoreHelper.ECheckRequestType.ALL,
          // set userid to context and set local classpath for direct WM/Tom access
          CoreHelper.SETUP_CLASSPATH,
          wrapper);
      }
      catch (WrongKindException ex)
      {
        FFDCFilter.processException(
          ex,
          "com.ibm.task.core.HtmUserAndGroupManager.isUserInRoles",
          "1273",
          HtmUserAndGroupManager.class,
          new Object[] {
            tkiid,
            caseSensitiveUserid,
            Arrays.toString(assignmentReasons)} );
        Assert.assertion(false, "Invalid exception");
      }
      catch (WrongStateException ex)
      {
        FFDCFilter.processException(
          ex,
          "com.ibm.task.core.HtmUserAndGroupManager.isUserInRoles",
          "1279",
          HtmUserAndGroupManager.class,
          new Object[] {
              tkiid,
              caseSensitiveUserid,
              Arrays.toString(assignmentReasons)} );
        Assert.assertion(false, "Invalid exception");
      }
      catch (IsNotTopLevelTaskException ex)
      {
        FFDCFilter.processException(
          ex,
          "com.ibm.task.core.HtmUserAndGroupManager.isUserInRoles",
          "1279",
          HtmUserAndGroupManager.class,
          new Object[] {
              tkiid,
              caseSensitiveUserid,
              Arrays.toString(assignmentReasons)} );
        Assert.assertion(false, "Invalid exception");
      }

      // Perform user case check if test is not running in a junit environment
      if (!wrapper.runsInJUnitEnvironment()) {
        // Do a name case validation before checking role assignments
        UserRegistryProxy.validateUser(caseSensitiveUserid, false);
      }

      // retrieve the user information
      UserInformation userInfo = CoreHelper.getUserInformation(caseSensitiveUserid, wrapper);

      // 5: task instance work items
      isInRole = wim.existWorkItem(
          5,
          tkiid,
          userInfo,
          assignmentReasons);
    }
    finally
    {
      if (com.ibm.task.util.TraceLog.isTracing)
      {
        // This loop reads assignmentReasons without a null check, so it depends on the caller
        // having passed an array.
        if (!isInRole) {
          StringBuffer trcBuf = new StringBuffer();
          for (int i = 0; i < assignmentReasons.length; i++) {
            if (i>0) {
              trcBuf.append(", ");
            }
            trcBuf.append(
              WorkItem.getReasonAsString(assignmentReasons[i])
              );
          }
          com.ibm.task.util.TraceLog
            .trace(TraceLogger.LEVEL_FINEST, "User '" + caseSensitiveUserid + "' is not in role(s) '" + trcBuf.toString() + "'");
        }
        com.ibm.task.util.TraceLog.exit(new Boolean(isInRole));
      }
    }
    return isInRole;
  }

  //
  // Check if user is in role(s),
  // for a task template
  //

  /**
   * Check if a given user fulfills one of a given roles
   * of a TKTID
   * Permitted assignment reasons:
   * 3 -> com.ibm.task.api.WorkItem.REASON_READER_CODE
   * 7 -> com.ibm.task.api.WorkItem.REASON_ADMINISTRATOR_CODE
   * 11 -> com.ibm.task.api.WorkItem.REASON_POTENTIALINSTANCECREATOR_CODE
   *
   * @param   tktid : the task template id
   * @param   caseSensitiveUserid : the user id for which assignment reason is to be queried.
   * @param   assignmentReasons : the assignment reason of the role
   * @param   wrapper : generic data structure
   *
   * @return boolean (true if user is in one of the roles)
   *
   * @exception NotAuthorizedException : caller not authorized
   * @exception ObjectDoesNotExistException : the object does not exist
   * @exception UserDoesNotExistException : the user does not exist
   * @exception UserRegistryException : the user registry is not accessible
   *
   */
  public static boolean isUserInRoles(
      TKTID tktid,
      String caseSensitiveUserid,
      int[] assignmentReasons,
      CallContext wrapper)
      throws
        NotAuthorizedException,
        ObjectDoesNotExistException,
        UserDoesNotExistException,
        UserRegistryException,
        WorkItemManagerException
  {
    if ((tktid == null)
      || (caseSensitiveUserid == null)
      || (assignmentReasons == null)
      || (wrapper == null))
    {
      Assert.assertion(tktid != null, "tktid != null");
      Assert.assertion(caseSensitiveUserid != null, "caseSensitiveUserid != null");
      Assert.assertion(assignmentReasons != null, "assignment reasons != null");
      Assert.assertion(wrapper != null, "context != null");
    }

    boolean isInRole = false;

    try
    {
      if (com.ibm.task.util.TraceLog.isTracing)
        com.ibm.task.util.TraceLog.entry(
          tktid,
          caseSensitiveUserid);

      TaskTemplate taskTemplate = null;
      // The Tom is read before the begin call and is used only for the potential-creator lookup.
      Tom tom  = wrapper.getTom();

      // set user and local classpath for direct TOM/WM access
      try {
        taskTemplate =
          CoreHelper.taskTemplateMethodBegin(
            tktid,
            ETaskTemplateAction.GETROLEINFO,
            CoreHelper.ECheckRequestType.ALL,
            CoreHelper.SETUP_CLASSPATH,
            wrapper);
      }
      catch (InvalidApplicationStateException ex)
      {
        FFDCFilter.processException(
          ex,
          "com.ibm.task.core.HtmUserAndGroupManager.isUserInRoles",
          "1394",
          HtmUserAndGroupManager.class,
          new Object[] {
              tktid,
              caseSensitiveUserid,
              Arrays.toString(assignmentReasons)} );
        Assert.assertion(false, "Invalid exception");
      }
      catch (WrongKindException ex)
      {
        FFDCFilter.processException(
          ex,
          "com.ibm.task.core.HtmUserAndGroupManager.isUserInRoles",
          "1406",
          HtmUserAndGroupManager.class,
          new Object[] {
              tktid,
              caseSensitiveUserid,
              Arrays.toString(assignmentReasons)} );
        Assert.assertion(false, "Invalid exception");
      }
      catch (WrongStateException ex)
      {
        FFDCFilter.processException(
          ex,
          "com.ibm.task.core.HtmUserAndGroupManager.isUserInRoles",
          "1412",
          HtmUserAndGroupManager.class,
          new Object[] {
              tktid,
              caseSensitiveUserid,
              Arrays.toString(assignmentReasons)} );
        Assert.assertion(false, "Invalid exception");
      }

      // Perform user case check if test is not running in a junit environment
      if (!wrapper.runsInJUnitEnvironment()) {
        // Do a name case validation before checking role assignments
        UserRegistryProxy.validateUser(caseSensitiveUserid, false);
      }

      // pCreatorResult is shared across the loop iterations. Each accepted case replaces it before
      // the query below.
      CoreHelper.PCreatorResult pCreatorResult = null;
      // retrieve the user information
      UserInformation userInfo = CoreHelper.getUserInformation(caseSensitiveUserid, wrapper);
      // The loop ends as soon as one reason matches, including reason 11 when that role has no
      // query.
      for(int i = 0; !isInRole && i < assignmentReasons.length; i++) {
        switch (assignmentReasons[i])
        {
          case 3 : // reader
            pCreatorResult = new CoreHelper.PCreatorResult(taskTemplate.getReaderQTID(), tktid);
        break;

        case 7 : // administrator
            pCreatorResult = new CoreHelper.PCreatorResult(taskTemplate.getAdminQTID(), tktid);
        break;

        case 11 : // potential instance creator

            pCreatorResult =
              CoreHelper.getPotentialInstanceCreatorOID(taskTemplate, tom);

            // no query defined for this role: the user is treated as being in role
            if (pCreatorResult.getQtidOrPrrtid() == null)
            {
              // isInRole becomes true, which stops the loop. The query below is skipped because
              // getQtidOrPrrtid is null.
              isInRole = true;
            }

        break;

        default :
                Assert.assertion(
                  false,
                  "Invalid Branch error: Invalid Assignment Reason = "
                    + assignmentReasons[i]);
          }
  
          //
          // check if we have a query / object or nothing
          //
          if (pCreatorResult.getQtidOrPrrtid()!= null)
          {
            // check if user is in role
            try {
              // The object ID comes from pCreatorResult. For reason 11 it can differ from tktid,
              // because the helper chooses it.
              isInRole =
                AssignmentHandler.isUserInAssignment(
                  pCreatorResult.getQtidOrPrrtid(),
                  null, // no sub staff
                  userInfo,
                  pCreatorResult.getObjectId(),
                  assignmentReasons[i],
                  wrapper);
            } catch (com.ibm.bpe.api.WorkItemManagerException ex) {
              throw new WorkItemManagerException(ex);
            }
          }
  
          if (com.ibm.task.util.TraceLog.isTracing) {
            if (!isInRole) {
              com.ibm.task.util.TraceLog
                .trace(TraceLogger.LEVEL_FINEST, "User is not in role = " + WorkItem.getReasonAsString(assignmentReasons[i]));
            }
          }
      }

    }
    finally
    {
      if (com.ibm.task.util.TraceLog.isTracing) {
        if (!isInRole) {
          com.ibm.task.util.TraceLog
            .trace(TraceLogger.LEVEL_FINEST, "User '" + caseSensitiveUserid + "' is not in role '" + assignmentReasons + "'");
        }
        com.ibm.task.util.TraceLog.exit(new Boolean(isInRole));
      }
    }

    return isInRole;
  }
  
  /**
   * Creates a StaffResult object for a given staff query
   *
   * @param staffQuery : staff query
   * @param staffPluginConfiguration : fully qualified class name of the staff plugin which should be used
   * @param substitutionPolicy : substitution policy
   * @param staffContext : staff context as Map of Properties
   * @return  The staff result set
   */
  public static StaffResultSet resolveStaffQuery(
    String staffQuery,
    String staffPluginConfiguration,
    int substitutionPolicy,
    Map<?, ?> staffContext)
    throws StaffServiceRuntimeException
  {
    // The plugin result is returned cast to the API interface, so the staff query manager has to
    // return an implementation of StaffResultSet.
    StaffQueryResult retStaffResult = null;
    try
    {
      if (com.ibm.task.util.TraceLog.isTracing)
        com.ibm.task.util.TraceLog.entry(staffQuery + " / " + staffPluginConfiguration);
  
      retStaffResult =
        StaffQueryManager.getInstance().getStaffResult(
          staffQuery,
          staffPluginConfiguration,
          substitutionPolicy,
          staffContext);
    }
    finally
    {
      if (com.ibm.task.util.TraceLog.isTracing)
        com.ibm.task.util.TraceLog.exit(retStaffResult);
    }
    return (StaffResultSet) retStaffResult;
  }

  /**
   * Set the absence state of the given user
   *
   * @param caseSensitiveUserid : the user Id for which the absence state is set
   * @param isAbsent : set to true, if user is absent; set to false otherwise
   * @param wrapper
   */
  public static void setAbsent(String caseSensitiveUserid, boolean isAbsent, CallContext wrapper)
    throws
    NotAuthorizedException,
    StaffServiceSubstitutionNotEnabledException,
    StaffServiceCannotAccessVMMException,
    UserDoesNotExistException,
    StaffServiceRuntimeException
  {
    if (caseSensitiveUserid == null || wrapper == null)
    {
      Assert.assertion(caseSensitiveUserid != null, "caseSensitiveUserid != null");
      Assert.assertion(wrapper != null, "context != null");
    }

    try
    {
      if (com.ibm.task.util.TraceLog.isTracing)
      {
        com.ibm.task.util.TraceLog.entry(new Object[] {caseSensitiveUserid, Boolean.valueOf(isAbsent)});
      }

      // check authorized to update group
      RequestChecker.validateRequest(caseSensitiveUserid, 2, wrapper);

      // check that userid associated with request is valid
      if (!wrapper.runsInJUnitEnvironment()) {
        try {
          // perform user case validation
          if (!UserRegistryProxy.validateUser(caseSensitiveUserid, true)) {
            throw new UserDoesNotExistException(new Object[] {caseSensitiveUserid});
          }
        } catch (UserRegistryException ure) {
          FFDCFilter.processException(ure,
              HtmUserAndGroupManager.class.getName() + ".setAbsent", "1636",
              HtmUserAndGroupManager.class,
              new Object[] { caseSensitiveUserid, Boolean.toString(isAbsent), wrapper });
          throw new UserDoesNotExistException(new Object[] {caseSensitiveUserid}, ure);
        }
      }

      // The absence state is written only after the authorization check and, outside JUnit, after
      // the user has been found in the registry.
      SubstitutionManager.setAbsent(caseSensitiveUserid, isAbsent);
    }
    finally
    {
      if (com.ibm.task.util.TraceLog.isTracing)
      {
        com.ibm.task.util.TraceLog.exit();
      }
    }
  }

  /**
   * Set the substitutes for the given user
   *
   * @param caseSensitiveUserid : the user Id for which the substitute is set
   * @param substitutes : the substitutes for the specified user
   *
   * @exception NotAuthorizedException : caller not authorized
   * @exception StaffServiceSubstitutionNotEnabledException
   * @exception StaffServiceCannotAccessVMMException : connection to user registry failed
   * @exception UserDoesNotExistException : given user is not available within the user registry
   * @exception SubstituteDoesNotExistException : one or more substitutes are not available within the user registry
   * @exception StaffServiceRuntimeException
   */
  public static void setSubstitutes(String caseSensitiveUserid, List<String> substitutes, CallContext wrapper)
    throws
    NotAuthorizedException,
    StaffServiceSubstitutionNotEnabledException,
    StaffServiceCannotAccessVMMException,
    UserDoesNotExistException,
    SubstituteDoesNotExistException,
    StaffServiceRuntimeException
  {
    if (caseSensitiveUserid == null || substitutes == null || wrapper == null)
    {
      Assert.assertion(caseSensitiveUserid != null, "caseSensitiveUserid != null");
      Assert.assertion(substitutes != null, "substitutes != null");
      Assert.assertion(wrapper != null, "context != null");
    }

    try
    {
      if (com.ibm.task.util.TraceLog.isTracing)
      {
        com.ibm.task.util.TraceLog.entry(new Object[] {caseSensitiveUserid, substitutes});
      }

      // check authorized to update group
      RequestChecker.validateRequest(caseSensitiveUserid, 2, wrapper); 
      
      // check that userid associated with request is valid
      if (!wrapper.runsInJUnitEnvironment()) {
        try {
          // perform user case validation
          if (!UserRegistryProxy.validateUser(caseSensitiveUserid, true)) {
            throw new UserDoesNotExistException(new Object[] { caseSensitiveUserid });
          }
        } catch (UserRegistryException ure) {
            FFDCFilter.processException(ure,
                                        HtmUserAndGroupManager.class.getName() + ".setSubstitutes",
                                        "1719",
                                        HtmUserAndGroupManager.class,
                                        new Object[] {caseSensitiveUserid, substitutes, wrapper});
          throw new UserDoesNotExistException(new Object[] { caseSensitiveUserid },
                                              ure);
        }

        // Substitutes are checked with case validation off, while the owner is checked with it on.
        // The first unknown substitute aborts the call before anything is stored.
        for (int u = 0; u < substitutes.size(); u++) {
          String aSubstitute = substitutes.get(u);
          try {
            // perform user case validation to check substitute user
            if (!UserRegistryProxy.validateUser(aSubstitute, false)) {
              throw new SubstituteDoesNotExistException(new Object[] { aSubstitute, caseSensitiveUserid});
            }
          } catch (UserRegistryException ure) {
            FFDCFilter.processException(ure, HtmUserAndGroupManager.class.getName() + ".setSubstitutes", "1735", HtmUserAndGroupManager.class, new Object[] {caseSensitiveUserid, aSubstitute, wrapper});
            throw new SubstituteDoesNotExistException(new Object[] {aSubstitute, caseSensitiveUserid}, ure);
          }
        }
      }

      // Nothing is stored unless every check above has passed.
      SubstitutionManager.setSubstitutes(caseSensitiveUserid, substitutes);
    }
    finally
    {
      if (com.ibm.task.util.TraceLog.isTracing)
      {
        com.ibm.task.util.TraceLog.exit();
      }
    }
  }
  
  /**
   * Returns detailed information about the given users. The userProperties
   * parameter can be used to define which optional user properties are to be
   * fetched.
   *
   * @param caseSensitiveUserIDs
   * @param userProperties
   * @return
   * @throws StaffServiceCannotAccessVMMException
   * @throws StaffServiceRuntimeException
   */
  public static List<UserDetail> getUserDetails(String[] caseSensitiveUserIDs, String[] userProperties)
    throws
      StaffServiceCannotAccessVMMException,
      StaffServiceRuntimeException
  {
    // caseSensitiveUserIDs must be non-null. The other array parameters are passed through
    // HTMUtils.asList unchecked.
    Assert.assertion(caseSensitiveUserIDs != null, "caseSensitiveUserIDs!=null");

    if (com.ibm.task.util.TraceLog.isTracing)
    {
      com.ibm.task.util.TraceLog.entry(
        new Object[] { Arrays.toString(caseSensitiveUserIDs),
          Arrays.toString(userProperties) });
    }

    try
    {
      List<String> userIDsAsList = HTMUtils.asList(caseSensitiveUserIDs);
      List<String> userPropertiesAsList = HTMUtils.asList(userProperties);
      return StaffDataManager.getUserDetails(userIDsAsList,
        userPropertiesAsList);
    }
    finally
    {
      if (com.ibm.task.util.TraceLog.isTracing)
      {
        com.ibm.task.util.TraceLog.exit();
      }
    }
  }

  /**
   * Returns detailed information about the given groups. The groupProperties,
   * userProperties, subGroupProperties and threshold parameters can be used to
   * define which optional information is to be fetched.
   *
   * @param groupNames
   * @param groupProperties
   * @param userProperties
   * @param subgroupProperties
   * @param threshold
   * @return
   * @throws StaffServiceCannotAccessVMMException
   * @throws StaffServiceRuntimeException
   */
  public static List<GroupDetail> getGroupDetails(String[] groupNames, String[] groupProperties, String[] userProperties, String[] subgroupProperties, Integer threshold)
    throws
      StaffServiceCannotAccessVMMException,
      StaffServiceRuntimeException
  {
    // Only groupNames is asserted. The property arrays and the threshold are passed through as
    // they are.
    Assert.assertion(groupNames != null, "groupNames!=null");

    if (com.ibm.task.util.TraceLog.isTracing)
    {
      com.ibm.task.util.TraceLog.entry(
        new Object[] {	Arrays.toString(groupNames),
          Arrays.toString(groupProperties),
          Arrays.toString(userProperties),
          Arrays.toString(subgroupProperties),
          threshold });
    }

    try
    {
      List<String> groupNamesAsList = HTMUtils.asList(groupNames);
      List<String> groupPropertiesAsList = HTMUtils.asList(groupProperties);
      List<String> userPropertiesAsList = HTMUtils.asList(userProperties);
      List<String> subgroupPropertiesAsList = HTMUtils.asList(subgroupProperties);

      return StaffDataManager.getGroupDetails(groupNamesAsList,
        groupPropertiesAsList, userPropertiesAsList,
        subgroupPropertiesAsList, threshold);
    }
    finally
    {
      if (com.ibm.task.util.TraceLog.isTracing)
      {
        com.ibm.task.util.TraceLog.exit();
      }
    }
  }

  /**
   * Search for users. The parameter searchCondition defines the search
   * condition. The parameter userProperties can be used to define the
   * information to be returned. The parameter threshold defines the maximum number of values to be returned.
   *
   * @param searchCondition
   * @param userProperties
   * @param threshold
   * @return
   * @throws StaffServiceCannotAccessVMMException
   * @throws StaffServiceRuntimeException
   */
  public static List<UserDetail> searchUserDetails(String searchCondition, String[] userProperties, Integer threshold)
    throws
      StaffServiceCannotAccessVMMException,
      StaffServiceRuntimeException
  {
    // Only searchCondition is asserted. The other parameters are forwarded unchanged.
    Assert.assertion(searchCondition != null, "searchCondition!=null");

    if (com.ibm.task.util.TraceLog.isTracing)
    {
      com.ibm.task.util.TraceLog.entry(
        new Object[] { searchCondition,
          Arrays.toString(userProperties),
          threshold });
    }

    try
    {
      List<String> userPropertiesAsString = HTMUtils.asList(userProperties);

      return StaffDataManager.searchUserDetails(searchCondition,
        userPropertiesAsString, threshold);
    }
    finally
    {
      if (com.ibm.task.util.TraceLog.isTracing)
      {
        com.ibm.task.util.TraceLog.exit();
      }
    }
  }

  /**
   * Search for groups. The parameter searchCondition defines the search
   * condition. The groupProperties, userProperties, subGroupProperties and
   * threshold parameters can be used to define the information to be returned
   * and the maximum number of values to be returned.
   *
   * @param searchCondition
   * @param groupProperties
   * @param userProperties
   * @param subgroupProperties
   * @param threshold
   * @return
   * @throws StaffServiceCannotAccessVMMException
   * @throws StaffServiceRuntimeException
   */
  public static List<GroupDetail> searchGroupDetails(
                                                      String searchCondition,
                                                      String[] groupProperties,
                                                      String[] userProperties,
                                                      String[] subgroupProperties,
                                                      Integer threshold)
      throws
        StaffServiceCannotAccessVMMException,
        StaffServiceRuntimeException
  {
    // Only searchCondition is asserted. The property arrays and the threshold are passed through
    // unchecked.
    Assert.assertion(searchCondition != null, "searchCondition!=null");

    if (com.ibm.task.util.TraceLog.isTracing)
    {
      com.ibm.task.util.TraceLog.entry(
        new Object[] {
            searchCondition,
            Arrays.toString(groupProperties),
            Arrays.toString(userProperties),
            Arrays.toString(subgroupProperties),
            threshold });
    }

    try
    {
      List<String> groupPropertiesAsList = HTMUtils.asList(groupProperties);
      List<String> userPropertiesAsList = HTMUtils.asList(userProperties);
      List<String> subgroupPropertiesAsList = HTMUtils.asList(subgroupProperties);

      return StaffDataManager.searchGroupDetails(searchCondition,
        groupPropertiesAsList, userPropertiesAsList,
        subgroupPropertiesAsList, threshold);
    }
    finally
    {
      if (com.ibm.task.util.TraceLog.isTracing)
      {
        com.ibm.task.util.TraceLog.exit();
      }
    }
  }

  /**
   * Return an object which contains substitution information for the specified user.
   *
   * @param userid the User ID which substitution information is requested
   * @param ctx transparent data structure for transport of additional request-specific context data.
   * @return substitution details for the given userid
   * @exception StaffServiceSubstitutionNotEnabledException if the substitution service is not enabled
   * @exception StaffServiceCannotAccessVMMException if the communication with the WIM user registry fails
   * @exception UserDoesNotExistException if the parameter userid does not exist
   * @exception StaffServiceRuntimeException if a staff-plugin specific exception occurs
   */
  public static UserSubstitutionDetail getUserSubstitutionDetail(String userid, CallContext ctx)
  throws
    NotAuthorizedException,
    StaffServiceSubstitutionNotEnabledException,
    StaffServiceCannotAccessVMMException,
    UserDoesNotExistException,
    StaffServiceRuntimeException
  {
    if (TraceLog.isTracing) {
      TraceLog.entry(userid);
    }
    
    // result is never assigned, so the exit trace always logs null, whatever the substitution
    // manager returns.
    UserSubstitutionDetail result = null;

    RequestChecker.validateRequest(userid, 1, ctx);
    
    // This uses the static JUnit check, because ctx is used only for the authorization call.
    if (!CallContextImpl.runsInJUnitEnvironment2()) {
      try {
        // perform user case validation
        if (!UserRegistryProxy.validateUser(userid, true)) {
          throw new UserDoesNotExistException(new Object[] { userid });
        }
      } catch (UserRegistryException ure) {
        FFDCFilter.processException(ure, HtmUserAndGroupManager.class.getName() + ".getUserSubstitutionDetail", "2140", HtmUserAndGroupManager.class, new Object[] {userid, ctx});
        throw new UserDoesNotExistException(new Object[] { userid }, ure);
      }
    }

    try {
      return SubstitutionManager.getUserSubstitutionDetail(userid);
    }
    finally {
      if (TraceLog.isTracing) {
        TraceLog.exit(result);
      }
    }
  }
  

  /**
   * Set substitution details for the given user ID.
   *
   * @param userid the User ID which substitution information is set
   * @param substDetail the substitution details for the specified user
   * @param ctx transparent data structure for transport of additional request-specific context data.
   * @exception NotAuthorizedException if the caller is not authorized to invoke the method
   * @exception StaffServiceSubstitutionNotEnabledException if the substitution service is not enabled
   * @exception StaffServiceCannotAccessVMMException if the communication with the WIM user registry fails
   * @exception UserDoesNotExistException if the parameter userid does not exist.
   * @exception SubstituteDoesNotExistException if at least one of the substitute user id's does not exist.
   * @exception SubstitutionInvalidParametersException if the start and end dates of the substitution are invalid.
   * @exception StaffServiceRuntimeException if a staff-plugin specific exception occurs
   */
  public static void setUserSubstitutionDetail(
      String userid,
      UserSubstitutionDetail substDetail,
      CallContext ctx)
  throws
    NotAuthorizedException,
    StaffServiceSubstitutionNotEnabledException,
    StaffServiceCannotAccessVMMException,
    UserDoesNotExistException,
    SubstituteDoesNotExistException,
    SubstitutionInvalidParametersException,
    StaffServiceRuntimeException
  {
    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] {userid, substDetail});
    }
    
    // Authorization is checked before the user and the substitutes are validated, and before the
    // dates are checked.
    RequestChecker.validateRequest(userid, 2, ctx);
    
    if (!CallContextImpl.runsInJUnitEnvironment2()) {
      try {
        // perform user case validation
        if (!UserRegistryProxy.validateUser(userid, true)) {
          throw new UserDoesNotExistException(new Object[] { userid });
        }
      } catch (UserRegistryException ure) {
        FFDCFilter.processException(ure, HtmUserAndGroupManager.class.getName() + ".setUserSubstitutionDetail", "2212", HtmUserAndGroupManager.class, new Object[] {userid, ctx});
        throw new UserDoesNotExistException(new Object[] { userid }, ure);
      }

      // Substitutes are validated only outside JUnit. The date rules below apply in both
      // environments.
      List<String> substitutes = substDetail.getSubstitutes();
      for (int u = 0; u < substitutes.size(); u++) {
        String aSubstitute = substitutes.get(u);
        try {
          // perform user case validation to check substitute user
          if (!UserRegistryProxy.validateUser(aSubstitute, false)) {
            throw new SubstituteDoesNotExistException(new Object[] { aSubstitute, userid});
          }
        } catch (UserRegistryException ure) {
          FFDCFilter.processException(ure, HtmUserAndGroupManager.class.getName() + ".setUserSubstitutionDetail", "2231", HtmUserAndGroupManager.class, new Object[] {userid, aSubstitute, ctx});
          throw new SubstituteDoesNotExistException(new Object[] {aSubstitute, userid}, ure);
        }
      }
    }

    // check for invalid end date
    Calendar startDate = substDetail.getStartDate();
    Calendar endDate = substDetail.getEndDate();

    // Equal instants are rejected as well. A start and an end both at 10:00 on the same day fail
    // with this exception.
    if(startDate != null && endDate != null && startDate.getTimeInMillis() >= endDate.getTimeInMillis()) {
      throw new SubstitutionEndDateIsNotAfterStartDateException(new Object[0]);
    }

    // An end without a start is rejected. A start without an end, or neither date, is accepted.
    if (endDate != null && startDate == null) {
      throw new SubstitutionEndDateConflictException(new Object[0]);
    }

    try {
      // The details are stored only after the authorization, registry and date checks have all
      // passed.
      SubstitutionManager.setUserSubstitutionDetail(userid, substDetail);
    }
    finally {
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
  }

}
