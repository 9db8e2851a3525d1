/*
 * Static entry points for staff questions about human tasks: who holds a role on a task instance,
 * task template, escalation instance or escalation template; whether one user holds any of a list
 * of roles; the intersection of role holders across several tasks or templates; a user's absence
 * and substitute settings; and lookups of user and group details. The object-based methods share
 * one flow: assert non-null arguments, trace entry, call a CoreHelper method-begin step with
 * CHECK_REQUEST and SETUP_CLASSPATH, then ask the WorkItemManager from the context or a CoreHelper
 * method, and trace the exit in a finally block. The substitution methods run
 * RequestChecker.validateRequest, then a user-registry check unless the code runs under JUnit, and
 * only then call SubstitutionManager. The detail lookups convert their arrays to lists and pass
 * them to StaffDataManager. No state is kept between calls; the only field is a string constant.
 */
package com.ibm.task.core;

import com.ibm.bpe.api.QTID;
import com.ibm.bpe.api.StaffQueryResult;
import com.ibm.bpe.database.EscalationTemplate;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.WorkItem;
import com.ibm.bpe.staff.StaffQueryResultImpl;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.wim.UserInformation;
import com.ibm.bpe.wim.WorkItemManager;
import com.ibm.task.api.ApplicationVetoException;
import com.ibm.task.api.ESIID;
import com.ibm.task.api.ESTID;
import com.ibm.task.api.InvalidApplicationStateException;
import com.ibm.task.api.InvalidAssignmentReasonException;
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
import com.ibm.task.api.UserDoesNotExistException;
import com.ibm.task.api.UserRegistryException;
import com.ibm.task.api.UserSubstitutionDetail;
import com.ibm.task.api.WorkItemManagerException;
import com.ibm.task.api.WrongKindException;
import com.ibm.task.api.WrongStateException;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.staff.StaffDataManager;
import com.ibm.task.staff.StaffQueryManager;
import com.ibm.task.staff.SubstitutionManager;
import com.ibm.task.util.CommonHTMEnvironment;
import com.ibm.task.util.TraceLog;
import com.ibm.task.util.UserRegistryProxy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Every member is static, so the class is never instantiated and concurrent callers share nothing
 * that is held here.
 */
public class HtmUserAndGroupManager
{
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2008, 2010.\n\n";
    
    /**
     * Returns the role codes the given user holds on one task instance. The task is checked first,
     * so a missing or unauthorized task ends the call before the user is looked up. Unlike the
     * other task-instance methods in this class, WrongKindException and WrongStateException from
     * the method-begin step reach the caller here.
     */
    public static int[] getRolesForUser(
            TKIID tkiid, 
            String userId, 
            CallContext context
            )
    throws NotAuthorizedException, 
           ObjectDoesNotExistException, 
           UnexpectedFailureException, 
           UserDoesNotExistException, 
           UserRegistryException, 
           WorkItemManagerException, 
           WrongKindException, 
           WrongStateException
    {
        // The assertions are evaluated only when at least one argument is null, which keeps them
        // off the normal path.
        if ((tkiid == null) || (userId == null) || (context == null))
        {
            // the tkiid is not allowed to be null
            Assert.assertion(tkiid != null, "tkiid is null");
            // the userid must be filled
            Assert.assertion((userId != null) && (userId.length() > 0), "userId is null or empty");
            // there must be a call context
            Assert.assertion(context != null, "context is null");
        }
        
        // Starts as null so that the exit trace in the finally block records null when any step
        // throws.
        int[] rolesFound = null;
        try
        {
            if (TraceLog.isTracing)
                TraceLog.entry(tkiid);
            
            // Runs before the user is loaded, so an invalid task ID or a refused request stops the
            // call before any user lookup.
            CoreHelper.taskMethodBegin(tkiid, 
                    3060, 
                    CoreHelper.CHECK_REQUEST, 
                    CoreHelper.SETUP_CLASSPATH,
                    context);
            
            // load the user information object
            UserInformation userInformation = CoreHelper.getUserInformation(userId, context);
            // get the WIM API
            WorkItemManager wim = context.getWIM();
            
            // CoreHelper derives the roles from the task ID, the user's information and the WIM;
            // the array it returns is passed back as is.
            rolesFound = CoreHelper.getRolesForUser(tkiid, userInformation, wim);
        }
        finally
        {
            if (TraceLog.isTracing)
                TraceLog.exit(rolesFound);
        }
        return rolesFound;
        
    } // getRolesForUser
    
    /**
     * Returns the substitutes recorded for a user. The order of steps matters: RequestChecker
     * first, then the user-registry check, and only then SubstitutionManager, so a refused request
     * or an unknown user never reaches the substitution store. The get and is methods in this
     * class pass 1 to validateRequest; the set methods pass 2.
     */
    public static List getSubstitutes(String userid, CallContext context)
    throws NotAuthorizedException, 
           StaffServiceSubstitutionNotEnabledException,
           StaffServiceCannotAccessVMMException,
           UserDoesNotExistException, 
           StaffServiceRuntimeException
    {
        if ((userid == null) || (context == null))
        {
            Assert.assertion(userid != null, "userid != null");
            Assert.assertion(context != null, "context != null");
        }
        
        // Stays null when an exception escapes, and the exit trace then prints "null" instead of a
        // count.
        List substitutes = null;
        
        try
        {
            if (TraceLog.isTracing)
                TraceLog.entry(userid);

            // Check if caller is allowed to perform operation and check if substitution is enabled. 
            RequestChecker
                .validateRequest(userid, 1, context);

            // validate the user against the user registry
            if (!context.runsInJUnitEnvironment())
            {
                // Skipped when the context reports a JUnit environment. A false answer from the
                // registry and a registry failure both end as UserDoesNotExistException; for a
                // failure, FFDCFilter records it first and it is passed into the new exception.
                try
                {
                    if (!UserRegistryProxy.validateUser(userid, true))
                    {
                        throw new UserDoesNotExistException(new Object[] { userid });
                    }
                }
                catch (UserRegistryException e)
                {
                    FFDCFilter.processException(
                            e,
                            HtmUserAndGroupManager.class.getName() + ".getSubstitutes",
                            "208",
                            userid);

                    throw new UserDoesNotExistException(new Object[] { userid }, e);
                }
            }

            // Reached only after the request check and, outside JUnit, the registry check have
            // both passed.
            substitutes = SubstitutionManager.getSubstitutes(userid);
        }
        finally
        {
            // Only the number of substitutes is traced, not the list itself.
            if (TraceLog.isTracing)
            {
                if (substitutes != null)
                    TraceLog.exit(Integer.toString(substitutes.size()));
                else
                    TraceLog.exit("null");
            }
        }

        return substitutes; 
    }

    /**
     * Resolves who holds a role on one escalation instance. escalationMethodBegin checks the
     * request first. A WrongStateException from it is outside this method's throws clause, so it
     * is recorded with FFDCFilter and flagged by an assertion rather than rethrown;
     * NotAuthorizedException and ObjectDoesNotExistException reach the caller.
     */
    public static StaffResultSet getUsersInRole(ESIID esiid, int assignmentReason, CallContext context)
    throws NotAuthorizedException, ObjectDoesNotExistException
    {    
        if ((esiid == null) || (context == null))
        {
            Assert.assertion(esiid != null, "esiid != null");
            Assert.assertion(context != null, "context != null");
        }
        
        // Null whenever a step throws, and the exit trace then reports null.
        StaffQueryResult result = null;
        
        try
        {
            if (TraceLog.isTracing)
                TraceLog.entry(esiid + " - ", WorkItem.getReasonAsString(assignmentReason) + " (" + Integer.toString(assignmentReason) + ")");
            
            // get the WIM API
            WorkItemManager wim = context.getWIM();
            try
            {
                CoreHelper.escalationMethodBegin(esiid, 10415, CoreHelper.CHECK_REQUEST, CoreHelper.SETUP_CLASSPATH, context);
            }
            catch (WrongStateException e)
            {
                // The FFDC data carries the escalation ID and the reason code, so the unexpected
                // state can be traced back to the request.
                FFDCFilter.processException(e, HtmUserAndGroupManager.class.getName() + ".getUsersInRole", "285",
                    new Object[]{esiid, Integer.valueOf(assignmentReason)});
                Assert.assertion(false, "Invalid exception");
            }
            // The WIM answers for the escalation instance, given the fixed type value 7 and the
            // caller's reason code; its StaffQueryResult is returned unchanged as the
            // StaffResultSet.
            result = wim.getUsersInRole(
                esiid, 7, assignmentReason);
        }
        finally
        {
            if (TraceLog.isTracing)
                TraceLog.exit(result);
        }
        
        // result is a StaffQueryResult here, which implements the StaffResultSet interface
        return result;
        
    } // getUsersInRole
    
    /**
     * Resolves who holds a role on an escalation template. escalationTemplateMethodBegin checks
     * the request and returns the template, and the template's receiver query token is then
     * resolved through the WIM. Reason 10 is the only one with a branch; every other reason ends
     * in InvalidAssignmentReasonException without calling the WIM.
     */
    public static StaffResultSet getUsersInRole(ESTID estid, int assignmentReason, CallContext context)
    throws NotAuthorizedException, ObjectDoesNotExistException, InvalidAssignmentReasonException, WorkItemManagerException
    {        
        if ((estid == null) || (context == null))
        {
            Assert.assertion(estid != null, "tkiid != null");
            Assert.assertion(context != null, "context != null");
        }
        
        
        // Null whenever a step throws, which the exit trace then reports.
        StaffResultSet staffresultSet = null;
        
        try
        {
            if (TraceLog.isTracing)
                TraceLog.entry(estid + " - ", WorkItem.getReasonAsString(assignmentReason) + " (" + Integer.toString(assignmentReason) + ")");
            
            // get the WIM API
            WorkItemManager wim = context.getWIM();
            
            // Filled by escalationTemplateMethodBegin; the switch below reads the receiver query
            // token from it.
            EscalationTemplate et = null;
            // None of the three exceptions caught below is in this method's throws clause; each is
            // recorded with FFDCFilter and flagged by an assertion.
            try
            {
                et = CoreHelper.escalationTemplateMethodBegin(estid, 10208, CoreHelper.CHECK_REQUEST, CoreHelper.SETUP_CLASSPATH, context);
            }
            catch (ApplicationVetoException e)
            {
                FFDCFilter.processException(e, HtmUserAndGroupManager.class.getName() + ".getUsersInRole", "376",
                    new Object[]{estid, Integer.valueOf(assignmentReason)});
                Assert.assertion(false, "Invalid exception");
            }
            catch (WrongKindException e)
            {
                FFDCFilter.processException(e, HtmUserAndGroupManager.class.getName() + ".getUsersInRole", "382",
                    new Object[]{estid, Integer.valueOf(assignmentReason)});
                Assert.assertion(false, "Invalid exception");
            }
            catch (WrongStateException e)
            {
                FFDCFilter.processException(e, HtmUserAndGroupManager.class.getName() + ".getUsersInRole", "388",
                    new Object[]{estid, Integer.valueOf(assignmentReason)});
                Assert.assertion(false, "Invalid exception");
            }
            
            try
            {
                // Reason 10 reads the template's escalation receiver query token; no other value
                // has a case.
                switch (assignmentReason)
                {
                    case 10: {
                        QTID qtid = et.getEscalationReceiverQTID();
                        // A template without a receiver token gives an empty result, type 0 with a
                        // zero-length user array, and the WIM is not asked at all.
                        if(qtid == null)
                        {
                            staffresultSet = new StaffQueryResultImpl(new String[0], null,
                                0);
                            break;
                        }
                        else
                        {
                            // With a token, the WIM resolves it against the template's own ESTID,
                            // with the fixed type value 8 and the reason code.
                            staffresultSet = wim.getUserInStaff(qtid, null, et.getESTID(), 8,
                                assignmentReason);
                            break;
                        }
                    }
                    default:
                        // Any other reason is traced at FINE level and rejected with
                        // InvalidAssignmentReasonException.
                        if (TraceLog.isTracing)
                            TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: Escalation templates don't support assignment reason '" + assignmentReason + "'.");
                        throw new InvalidAssignmentReasonException(null);
                }
            }
            catch (com.ibm.bpe.api.WorkItemManagerException e)
            {
                // The WIM throws com.ibm.bpe.api.WorkItemManagerException, a different class from
                // the com.ibm.task.api.WorkItemManagerException this method declares, so the
                // caught one is recorded and passed into a new instance of the declared type.
                FFDCFilter.processException(e, HtmUserAndGroupManager.class.getName() + ".getUsersInRole", "376",
                    new Object[]{estid, Integer.valueOf(assignmentReason)});
                throw new WorkItemManagerException(e);
            }
        }
        finally
        {
            if (TraceLog.isTracing)
                TraceLog.exit(staffresultSet);
        }
        
        return staffresultSet;
        
    } // getUsersInRole
    
    /**
     * gets all users that are authorized for the passed task instance
     * 
     * @param tkiid the tkiid for which users in any role is searched
     * @param assignmentReason any of RECEIVER, REDEEMER, REASSSIGNER, etc.
     * @param context current call context
     * @return StaffResultSet a result set containing 0, 1, or n user names, or: a domain qualified name,
     * a 'ALL' keyword, or 'public group' name
     * @throws NotAuthorizedException
     * @throws ObjectDoesNotExistException if the tkiid is not valid
     */
    public static StaffResultSet getUsersInRole(TKIID tkiid, int assignmentReason, CallContext context)
    throws NotAuthorizedException, ObjectDoesNotExistException
    {
        // Entry is traced before the null checks, so a null tkiid shows up in the trace as "null".
        if (TraceLog.isTracing)
        {
            TraceLog.entry(tkiid + " - ", WorkItem.getReasonAsString(assignmentReason) + " (" + Integer.toString(assignmentReason) + ")");
        }
        if ((tkiid == null) || (context == null))
        {
            Assert.assertion(tkiid != null, "tkiid != null");
            Assert.assertion(context != null, "context != null");
        }

        StaffQueryResult result = null;
        
        try
        {
            // get the WIM API
            WorkItemManager wim = context.getWIM();
           
            // WrongKindException and WrongStateException from taskMethodBegin are not declared by
            // this method; they are recorded and flagged by an assertion, while
            // NotAuthorizedException and ObjectDoesNotExistException from it reach the caller.
            try 
            {
                CoreHelper.taskMethodBegin(tkiid,
                                           3060,
                                           CoreHelper.CHECK_REQUEST, 
                                           CoreHelper.SETUP_CLASSPATH, 
                                           context);
            }
            catch (WrongKindException e)
            {
                FFDCFilter.processException(e, HtmUserAndGroupManager.class.getName() + ".getUsersInRole", "498",
                    new Object[]{tkiid, Integer.valueOf(assignmentReason)});
                Assert.assertion(false, "Invalid exception");
            }
            catch (WrongStateException e)
            {
                FFDCFilter.processException(e, HtmUserAndGroupManager.class.getName() + ".getUsersInRole", "504",
                    new Object[]{tkiid, Integer.valueOf(assignmentReason)});
                Assert.assertion(false, "Invalid exception");
            }
           
            // The WIM looks up the role holders with the task ID and the fixed type value 5; its
            // StaffQueryResult is returned as the StaffResultSet.
            result = wim.getUsersInRole(tkiid,
                                         5, 
                                         assignmentReason);
        }
        finally
        {
            if (TraceLog.isTracing)
                TraceLog.exit(result);
        }

        // result is a StaffQueryResult here, which implements the StaffResultSet interface
        return result;
    }

    /**
     * gets the users that are authorized for all of the passed task instances
     * 
     * @param tkiidArray tkiids for which users in the role are searched
     * @param assignmentReason the role to look up
     * @param context current call context
     * @return the intersection of the users in the role of all tasks
     * @throws NotAuthorizedException
     * @throws ObjectDoesNotExistException if a tkiid is not valid
     */
    public static StaffResultSet getUsersInRoleForTaskSet(TKIID[] tkiidArray, int assignmentReason, CallContext context)
    throws NotAuthorizedException, ObjectDoesNotExistException, WorkItemManagerException
    {
        if (TraceLog.isTracing)
        {
            if (tkiidArray == null)
                TraceLog.entry(new Object[]{"null", WorkItem.getKindAsString(assignmentReason)});
            else
                TraceLog.entry(new Object[]{Arrays.asList(tkiidArray), WorkItem.getKindAsString(assignmentReason)});
        }
        // A null array is flagged by the assertion; the code below reads tkiidArray.length.
        if (tkiidArray == null)
        {
            Assert.assertion(tkiidArray != null, "tkiidArray != null");
        }

        StaffResultSet result = null;
        
        // no need to set the classpath since this is done by getUsersInRole
        StaffResultSet[] resultsArray = new StaffResultSet[tkiidArray.length];
        // Each task goes through the single-task getUsersInRole, so every task gets its own
        // request check and class path setup. The first task that throws ends the whole call, and
        // no partial intersection is returned.
        for (int i = 0; i < tkiidArray.length; i++)
        {
            resultsArray[i] = getUsersInRole(tkiidArray[i], assignmentReason, context);
        }
        
        // An empty tkiidArray yields an empty resultsArray, which the intersection turns into the
        // all-users result, type 1.
        result = intersectUsersInRoleAcrossResultSets(resultsArray);

        if (TraceLog.isTracing)
            TraceLog.exit(result);

        return result;
    } // getUsersInRoleForTaskSet

    /**
     * Intersects the parameter result sets, i.e. returns only users that are in all of the
     * result sets. 
     * 
     * @param resultsArray the sets to intersect, may also be empty
     * @return the intersection of all parameter result sets
     */
    public static StaffResultSet intersectUsersInRoleAcrossResultSets(StaffResultSet[] resultsArray)
    {
        // The trace accepts a null array, but the loop below reads resultsArray.length and calls
        // getResultType on each element, so the array and its elements must be non-null.
        if (TraceLog.isTracing)
        {
            if (resultsArray == null)
                TraceLog.entry("resultsArray: null");
            else
                TraceLog.entry("resultsArray: " + Arrays.asList(resultsArray));
        }
        
        // Set inside the loop only by the type 0 case; if it is still null afterwards, the result
        // is built from allUsers, the user lists and the group names.
        StaffQueryResultImpl result = null;
        
        // Cleared by every case except type 1, so it stays true only when every set is type 1 or
        // the array is empty.
        boolean allUsers = true;
        // this holds the group names of all result sets
        ArrayList intGroupNames = new ArrayList();
        // for each result set with user IDs there will be an entry in this map,
        // containing the user IDs from this set; the key orders the sets by size
        SortedMap userMapCounters = new TreeMap();
        
        // The label lets the type 0 case leave the loop at once; sets after it are not examined.
        resultSetLoop:
        for (int i = 0, lim = resultsArray.length; i < lim; i++)
        {
            StaffResultSet resultSet = resultsArray[i];

            switch (resultSet.getResultType())
            {
                case 0:
                {
                    // one set without users makes the whole intersection empty
                    allUsers = false;
                    // An empty set with a null user list; since result is no longer null, the code
                    // after the loop keeps it unchanged.
                    result = new StaffQueryResultImpl((List) null, null, 0);
                    break resultSetLoop;
                }
                case 1: 
                {
                    // an all users set does not restrict the intersection
                    break;
                }
                // From type 4 and 5 sets only the group IDs are taken; user IDs such sets may hold
                // do not enter userMapCounters and take no part in the intersection.
                case 4:
                case 5:
                {
                    // Group names from every group-bearing set are collected, not intersected.
                    // Their presence decides the final result type; the names are copied into the
                    // result only when no single users are left.
                    intGroupNames.addAll(Arrays.asList(resultSet.getGroupIDs()));
                    allUsers = false;
                    break;
                }
                case 3:
                {
                    // The map key, size × number of sets + index, is unique because the index is
                    // below the number of sets, and it sorts first by size. With three sets, a
                    // 2-user set at index 0 gets key 6, a 1-user set at index 1 gets 4 and a
                    // 2-user set at index 2 gets 8, so the lists are taken in the order index 1,
                    // 0, 2.
                    String[] usersArray = resultSet.getUserIDs();
                    ArrayList usersList = new ArrayList();
                    // Copied into an ArrayList because the intersection below casts every map
                    // value to ArrayList.
                    usersList.addAll(Arrays.asList(usersArray));
                    // store an ArrayList of the resultset's names we are currently intersecting
                    // with the key being set size and index
                    userMapCounters.put(new Integer(usersArray.length * resultsArray.length + i), usersList);
                    allUsers = false;
                    break;
                }
                default:
                    // Any other result type is flagged by an assertion.
                    Assert.assertion(false, "incorrect StaffResultSet type: " + resultSet.getResultType());
            } // switch
        } // for
        
        // Every set was type 1, or there was none: the result is the all-users set, type 1, with
        // no names.
        if (allUsers == true)
        {
            result = new StaffQueryResultImpl((List) null, null, 1);
        }
        else if (result == null)
        {
            // Stays null when no set of type 3 was seen, for example when all sets carried groups.
            ArrayList currentList = null;
            if (userMapCounters.size() > 0)
            {
                // Values come out in key order, so currentList starts as the smallest list.
                Iterator iter = userMapCounters.values().iterator();
                // the map is not empty, so there is at least one list
                currentList = (ArrayList) iter.next();
                while (iter.hasNext())
                {
                    ArrayList nextList = (ArrayList) iter.next();
                    // Names are removed from a copy so the iterator over currentList is not
                    // disturbed; the copy becomes the base for the next list. Example: {a,b}
                    // followed by {b,c} leaves {b}, and a further {c} leaves an empty list.
                    ArrayList cpList = new ArrayList(currentList);
                    // Iterate over all names
                    for (Iterator nameIterator = currentList.iterator(); nameIterator.hasNext();)
                    {
                        // get the next name to check
                        String current = (String) nameIterator.next();
                        // if the user is not contained in nextlist, remove it
                        if (!nextList.contains(current))
                        {
                            cpList.remove(current);
                        }
                    }
                    currentList = cpList;
                } // while
            } // if
 
            // Users left over decide the type: 3 when no set carried groups, 5 when some did, and
            // in both cases only the user IDs go into the result. With no users left, the result
            // is type 4 with every collected group name, or the empty type 0 if there were none.
            // Example: type 3 {a,b}, type 4 groups {g}, type 3 {b} give type 5 with users {b}; had
            // the last set been {c}, the result would be type 4 with {g}.
            if (currentList != null && currentList.size() > 0)
            {
                // Both branches convert currentList to a String array; they differ only in the
                // type value.
                if (intGroupNames.size() == 0)
                    result = new StaffQueryResultImpl(
                        (String[]) currentList.toArray(new String[(currentList.size())]),
                        null, 3);
                else result = new StaffQueryResultImpl(
                        (String[]) currentList.toArray(new String[(currentList.size())]),
                        null, 5);
            }
            else
            {
                // no single users left
                if (intGroupNames.size() == 0)
                    result = new StaffQueryResultImpl((List) null, null, 0);
                else result = new StaffQueryResultImpl(null,
                        (String[]) intGroupNames.toArray(new String[(intGroupNames.size())]),
                        4);
            }
        } // else
        
        if (TraceLog.isTracing)
            TraceLog.exit(result);

        // result is a StaffQueryResult here, which implements the StaffResultSet interface
        return result;
    } // intersectUsersInRoleAcrossResultSets

    /**
     * gets all users that are authorized for the passed task template
     * 
     * @param tktid task template for which users are searched
     * @param assignmentReason the role to look up
     * @param context current call context
     * @return StaffResultSet a result set containing 0, 1, or n user names, or: a domain qualified name,
     * a 'ALL' keyword, or 'public group' name
     * @throws WorkItemManagerException 
     * @throws ObjectDoesNotExistException if the tktid is not valid
     */
    public static StaffResultSet getUsersInRole(TKTID tktid, int assignmentReason, CallContext context)
    throws InvalidAssignmentReasonException, NotAuthorizedException, ObjectDoesNotExistException, WorkItemManagerException
    {
        if ((tktid == null) || (context == null))
        {
            Assert.assertion(tktid != null, "tkiid != null");
            Assert.assertion(context != null, "context != null");
        }
        
        StaffResultSet staffResultSet = null;
        
        try
        {
            if (TraceLog.isTracing)
                TraceLog.entry(tktid + " - ", WorkItem.getReasonAsString(assignmentReason) + " (" + Integer.toString(assignmentReason) + ")");
            
            // Returned by taskTemplateMethodBegin once the request is accepted, and handed to
            // CoreHelper.getUsersInRole below.
            TaskTemplate tt = null;
            // The four exceptions caught below are outside this method's throws clause; each is
            // recorded with FFDCFilter and flagged by an assertion.
            try
            {
                tt = CoreHelper.taskTemplateMethodBegin(
                    tktid,
                    10007,
                    CoreHelper.CHECK_REQUEST,
                    CoreHelper.SETUP_CLASSPATH,
                    context);
            }
            catch (InvalidApplicationStateException e)
            {
                FFDCFilter.processException(e, HtmUserAndGroupManager.class.getName() + ".getUsersInRole", "788",
                    new Object[]{tktid, Integer.valueOf(assignmentReason)});
                Assert.assertion(false, "Invalid exception");
            }
            catch (ApplicationVetoException e)
            {
                FFDCFilter.processException(e, HtmUserAndGroupManager.class.getName() + ".getUsersInRole", "794",
                    new Object[]{tktid, Integer.valueOf(assignmentReason)});
                Assert.assertion(false, "Invalid exception");
            }
            catch (WrongKindException e)
            {
                FFDCFilter.processException(e, HtmUserAndGroupManager.class.getName() + ".getUsersInRole", "800",
                    new Object[]{tktid, Integer.valueOf(assignmentReason)});
                Assert.assertion(false, "Invalid exception");
            }
            catch (WrongStateException e)
            {
                FFDCFilter.processException(e, HtmUserAndGroupManager.class.getName() + ".getUsersInRole", "806",
                    new Object[]{tktid, Integer.valueOf(assignmentReason)});
                Assert.assertion(false, "Invalid exception");
            }
            
            // Unlike the task-instance variant, the lookup goes through CoreHelper with the
            // template object and the context instead of calling the WIM directly.
            staffResultSet = CoreHelper.getUsersInRole(tt, assignmentReason, context);
        }
        finally
        {
            if (TraceLog.isTracing)
                TraceLog.exit(staffResultSet);
        }

        return staffResultSet;
    } // getUsersInRole

    /**
     * gets the users that are authorized for all of the passed task templates
     * 
     * @param tktidArray tktids for which users in the role are searched
     * @param assignmentReason the role to look up
     * @param context current call context
     * @return the intersection of the users in the role of all task templates
     * @throws NotAuthorizedException
     * @throws ObjectDoesNotExistException if a tktid is not valid
     * @throws WorkItemManagerException 
     */
    public static StaffResultSet getUsersInRoleForTaskTemplateSet(TKTID[] tktidArray, int assignmentReason, CallContext context)
    throws InvalidAssignmentReasonException, NotAuthorizedException, ObjectDoesNotExistException, WorkItemManagerException
    {
        if (TraceLog.isTracing)
        {
            if (tktidArray == null)
                TraceLog.entry(new Object[]{"null", WorkItem.getKindAsString(assignmentReason)});
            else
                TraceLog.entry(new Object[]{Arrays.asList(tktidArray), WorkItem.getKindAsString(assignmentReason)});
        }
        // A null array is flagged by the assertion; the code below reads tktidArray.length.
        if (tktidArray == null)
        {
            Assert.assertion(tktidArray != null, "tktidArray != null");
        }

        StaffResultSet result = null;
        
        // no need to set the classpath since this is done by getUsersInRole
        StaffResultSet[] resultsArray = new StaffResultSet[tktidArray.length];
        // Same pattern as getUsersInRoleForTaskSet: one template lookup per ID, each with its own
        // request check, the first failure ends the call, and an empty array ends as the all-users
        // result.
        for (int i = 0; i < tktidArray.length; i++)
        {
            resultsArray[i] = getUsersInRole(tktidArray[i], assignmentReason, context);
        }
        
        result = intersectUsersInRoleAcrossResultSets(resultsArray);

        if (TraceLog.isTracing)
            TraceLog.exit(result);

        return result;
    } // getUsersInRoleForTaskTemplateSet

    /**
     * Reports whether a user is marked absent, after the same request check (with 1) and registry
     * check as getSubstitutes.
     */
    public static boolean isAbsent(String userid, CallContext context)
    throws NotAuthorizedException,
           StaffServiceSubstitutionNotEnabledException,
           StaffServiceCannotAccessVMMException,
           UserDoesNotExistException, 
           StaffServiceRuntimeException
    {
        if ((userid == null) || (context == null))
        {
            Assert.assertion(userid != null, "userid != null");
            Assert.assertion(context != null, "context != null");
        }
        // Stays false when an exception escapes, and the exit trace then shows false.
        boolean absent = false;

        try
        {
            if (TraceLog.isTracing)
                TraceLog.entry(userid);

            // Check if caller is allowed to perform operation and check if substitution is enabled. 
            RequestChecker.validateRequest(userid, 1, context);

            // validate the user against the user registry
            if (!context.runsInJUnitEnvironment())
            {
                // Same handling as in getSubstitutes: a negative answer and a registry failure
                // both become UserDoesNotExistException.
                try
                {
                    if (!UserRegistryProxy.validateUser(userid, true))
                    {
                        throw new UserDoesNotExistException(new Object[] { userid });
                    }
                }
                catch (UserRegistryException e)
                {
                    FFDCFilter.processException(
                            e,
                            HtmUserAndGroupManager.class.getName() + ".isAbsent",
                            "946",
                            new Object[] { userid });

                    throw new UserDoesNotExistException(new Object[] { userid }, e);
                }
            }

            // Read only after both checks passed.
            absent = SubstitutionManager.isAbsent(userid);
        }
        finally
        {
            if (TraceLog.isTracing)
                TraceLog.exit(Boolean.toString(absent));
        }

        return absent; 
    }

    /**
     * True when the WIM finds a work item that links the user to the escalation instance for any
     * of the listed reasons. The registry check and the user lookup run only after
     * escalationMethodBegin has accepted the request, and the whole reason list goes to the WIM in
     * one call.
     */
    public static boolean isUserInRoles(ESIID esiid, String userId, int[] assignmentReasonList, CallContext context)
    throws NotAuthorizedException, 
           ObjectDoesNotExistException, 
           UserDoesNotExistException, 
           UserRegistryException
    {      
        if ((esiid == null) || (context == null))
        {
            Assert.assertion(esiid != null, "esiid != null");
            Assert.assertion(context != null, "context != null");
        }
        
        boolean result = false;
        
        try
        {
            if (TraceLog.isTracing)
                TraceLog.entry(esiid, userId);
            
            // get the WIM API
            WorkItemManager wim = context.getWIM();
            try
            {
                CoreHelper.escalationMethodBegin(esiid, 10415, CoreHelper.CHECK_REQUEST, CoreHelper.SETUP_CLASSPATH, context);
            }
            catch (WrongStateException e)
            {
                FFDCFilter.processException(e, HtmUserAndGroupManager.class.getName() + ".isUserInRoles", "1024",
                    new Object[]{esiid, userId, Arrays.toString(assignmentReasonList)});
                Assert.assertion(false, "Invalid exception");
            }
            // Here a UserRegistryException from validateUser reaches the caller unchanged, as the
            // throws clause declares, instead of being turned into UserDoesNotExistException as in
            // the substitution methods.
            if (!context.runsInJUnitEnvironment())
            {
                UserRegistryProxy.validateUser(userId, false);
            }

            UserInformation userInfo = CoreHelper.getUserInformation(userId, context);

            // One WIM query with the fixed type value 7 covers every reason in the list at once.
            result = wim.existWorkItem(7, esiid, userInfo, assignmentReasonList);
        } 
        finally
        {
            if (TraceLog.isTracing)
            {
                if (!result)
                {
                    TraceLog.trace(TraceLogger.LEVEL_FINEST, "User '" + userId + "' is not in role '" + assignmentReasonList + "'");
                }
                TraceLog.exit(new Boolean(result));
            }
        }
        
        return result;
    } // isUserInRoles

    /**
     * Checks a user against roles of an escalation template by resolving, reason by reason, the
     * template's query token through the WIM. Reason 10, which reads the receiver token, is the
     * only one with a branch; any other value hits an assertion. All four arguments are asserted
     * non-null, the reason list included.
     */
    public static boolean isUserInRoles(ESTID estid, String userId, int[] assignmentReasonList, CallContext context)
    throws NotAuthorizedException,
           ObjectDoesNotExistException, 
           UserDoesNotExistException, 
           UserRegistryException, 
           WorkItemManagerException
    {
        if ((estid == null) || (userId == null) || (assignmentReasonList == null) || (context == null))
        {
                Assert.assertion(estid != null, "estid != null");
                Assert.assertion(userId != null, "User Id != null");
                Assert.assertion(assignmentReasonList != null, "assignment reasons != null");
                Assert.assertion(context != null, "context != null");
        }
       
        boolean result = false;
        try
        {
            if (TraceLog.isTracing)
                TraceLog.entry(estid, userId);
            
            // get the WIM API
            WorkItemManager wim = context.getWIM();
            // Filled by escalationTemplateMethodBegin; the loop reads the receiver token from it.
            EscalationTemplate et = null;
            try
            {
                et = CoreHelper.escalationTemplateMethodBegin(estid, 10208, CoreHelper.CHECK_REQUEST, CoreHelper.SETUP_CLASSPATH, context);
            }
            catch (ApplicationVetoException e)
            {
                FFDCFilter.processException(e, HtmUserAndGroupManager.class.getName() + ".isUserInRoles", "1127",
                    new Object[]{estid, userId, Arrays.toString(assignmentReasonList)});
                Assert.assertion(false, "Invalid exception");
            }
            catch (WrongKindException e)
            {
                FFDCFilter.processException(e, HtmUserAndGroupManager.class.getName() + ".isUserInRoles", "1133",
                    new Object[]{estid, userId, Arrays.toString(assignmentReasonList)});
                Assert.assertion(false, "Invalid exception");
            }
            catch (WrongStateException e)
            {
                FFDCFilter.processException(e, HtmUserAndGroupManager.class.getName() + ".isUserInRoles", "1139",
                    new Object[]{estid, userId, Arrays.toString(assignmentReasonList)});
                Assert.assertion(false, "Invalid exception");
            }
            
            // Declared outside the loop and set in the switch before each use below.
            QTID qtid = null;
            
            if (!context.runsInJUnitEnvironment())
            {
                UserRegistryProxy.validateUser(userId, false);
            }
            
            // The loop stops at the first reason for which the user is found; an empty reason list
            // leaves the result false.
            for (int i = 0; (result == false) && (i < assignmentReasonList.length); i++)
            {
                int assignmentReason = assignmentReasonList[i];
                switch (assignmentReason)
                {
                    case 10: {
                        qtid = et.getEscalationReceiverQTID();
                        break;
                    }
                    default:
                        Assert.assertion(false, "Invalid Branch error: Invalid Assignment Reason = " + assignmentReason);
                }
                if (qtid != null) // if no receiver exists, stays with default false
                {
                    // Loaded only when there is a token to check against, once for each such
                    // reason.
                    UserInformation userInfo = CoreHelper.getUserInformation(userId, context);
                    
                    try
                    {
                        // check once for every query token if the current user is contained
                        result = wim.isUserInStaff(qtid, null, userInfo, estid, 8, assignmentReason);
                    }
                    catch (com.ibm.bpe.api.WorkItemManagerException e)
                    {
                        // Recorded and passed into the com.ibm.task.api WorkItemManagerException
                        // that the method declares, so callers never see the com.ibm.bpe.api type.
                        FFDCFilter.processException(e, HtmUserAndGroupManager.class.getName() + ".isUserInRoles", "1181",
                            new Object[]{estid, userId, Arrays.toString(assignmentReasonList)});
                        throw new WorkItemManagerException(null, e);
                    }
                }
                // A FINEST trace entry is written for each reason that did not match.
                if (TraceLog.isTracing)
                    if (result == false)
                        TraceLog.trace(TraceLogger.LEVEL_FINEST, "User is not in role = " + assignmentReason);
            } // for
        } 
        finally
        {
            if (TraceLog.isTracing)
            {
                if (!result)
                {
                    TraceLog.trace(TraceLogger.LEVEL_FINEST, "User '" + userId + "' is not in role '" + assignmentReasonList + "'");
                }
                TraceLog.exit(new Boolean(result));
            }
        }
        
        return result;
    } // isUserInRoles

    /**
     * Checks whether the user is in one of the given roles for the task instance.
     * 
     * @param tkiid the task instance
     * @param userId the user to check
     * @param assignmentReasonList the roles to check
     * @param context current call context
     * @return true if the user is in one of the roles
     */
    public static boolean isUserInRoles(TKIID tkiid, String userId, int[] assignmentReasonList, CallContext context)
    throws NotAuthorizedException, 
           ObjectDoesNotExistException, 
           UserDoesNotExistException, 
           UserRegistryException
    {
        // Unlike the template variants, only tkiid and context are asserted here; userId and the
        // reason list are not.
        if ((tkiid == null) || (context == null))
        {
            Assert.assertion(tkiid != null, "tkiid != null");
            Assert.assertion(context != null, "context != null");
        }
        
        boolean result = false;
        
        try
        {
            if (TraceLog.isTracing)
                TraceLog.entry(tkiid, userId);
            
            // get the WIM API
            WorkItemManager wim = context.getWIM();

            // WrongKindException and WrongStateException from taskMethodBegin are recorded and
            // flagged by an assertion; NotAuthorizedException and ObjectDoesNotExistException
            // reach the caller.
            try
            {
                CoreHelper.taskMethodBegin(tkiid, 3060, CoreHelper.CHECK_REQUEST, CoreHelper.SETUP_CLASSPATH, context);
            }
            catch (WrongKindException e)
            {
                FFDCFilter.processException(e, HtmUserAndGroupManager.class.getName() + ".isUserInRoles", "1273",
                    new Object[]{tkiid, userId, Arrays.toString(assignmentReasonList)});
                Assert.assertion(false, "Invalid exception");
            }
            catch (WrongStateException e)
            {
                FFDCFilter.processException(e, HtmUserAndGroupManager.class.getName() + ".isUserInRoles", "1279",
                    new Object[]{tkiid, userId, Arrays.toString(assignmentReasonList)});
                Assert.assertion(false, "Invalid exception");
            }

            // A UserRegistryException from validateUser reaches the caller unchanged, as declared.
            if (!context.runsInJUnitEnvironment())
            {
                UserRegistryProxy.validateUser(userId, false);
            }

            UserInformation userInfo = CoreHelper.getUserInformation(userId, context);
            
            // One WIM query, with the fixed type value 5 and the task ID, answers for every listed
            // reason at once.
            result = wim.existWorkItem(
                    5, 
                    tkiid, 
                    userInfo,
                    assignmentReasonList);
        } 
        finally
        {
            if (TraceLog.isTracing)
            {
                if (!result)
                {
                    // Builds a readable list of the reasons for the trace. This loop reads
                    // assignmentReasonList.length, so the list must be non-null whenever tracing
                    // is on and the user is not in any role.
                    StringBuffer assignmentReasonString = new StringBuffer();
                    for (int i = 0; i < assignmentReasonList.length; i++)
                    {
                        if (i > 0) assignmentReasonString.append(", ");
                        assignmentReasonString.append(WorkItem.getReasonAsString(assignmentReasonList[i]));
                    }
                    TraceLog.trace(TraceLogger.LEVEL_FINEST, "User '" + userId + "' is not in role(s) '" + assignmentReasonString.toString() + "'");
                }
                TraceLog.exit(new Boolean(result));
            }
        }
        
        return result;
    } // isUserInRoles

    /**
     * @param tktid ONLY the task template id, no tktids for running task are allowed!
     * @throws NotAuthorizedException
     * @throws ObjectDoesNotExistException
     * @throws UserDoesNotExistException
     * @throws UserRegistryException
     * @throws WorkItemManagerException 
     */
    public static boolean isUserInRoles(TKTID tktid, String userId, int[] assignmentReasonList, CallContext context)
    throws NotAuthorizedException, 
           ObjectDoesNotExistException, 
           UserDoesNotExistException, 
           UserRegistryException, 
           WorkItemManagerException
    {
        if ((tktid == null) || (userId == null) || (assignmentReasonList == null) || (context == null))
        {
                Assert.assertion(tktid != null, "tktid != null");
                Assert.assertion(userId != null, "User Id != null");
                Assert.assertion(assignmentReasonList != null, "assignment reasons != null");
                Assert.assertion(context != null, "context != null");
        }
       
        boolean result = false;
        try
        {
            if (TraceLog.isTracing)
                TraceLog.entry(tktid, userId);
            
            // Needed only by reason 11, to find the potential-instance-creator token.
            Tom tom = context.getTom();
            // get the WIM API
            WorkItemManager wim = context.getWIM();

            TaskTemplate tt = null;
            
            try
            {
                tt = CoreHelper.taskTemplateMethodBegin(tktid, 10007, CoreHelper.CHECK_REQUEST, CoreHelper.SETUP_CLASSPATH, context);
            }
            catch (InvalidApplicationStateException e)
            {
                FFDCFilter.processException(e, HtmUserAndGroupManager.class.getName() + ".isUserInRoles", "1394",
                    new Object[]{tktid, userId, Arrays.toString(assignmentReasonList)});
                Assert.assertion(false, "Invalid exception");
            }
            catch (ApplicationVetoException e)
            {
                FFDCFilter.processException(e, HtmUserAndGroupManager.class.getName() + ".isUserInRoles", "1400",
                    new Object[]{tktid, userId, Arrays.toString(assignmentReasonList)});
                Assert.assertion(false, "Invalid exception");
            }
            catch (WrongKindException e)
            {
                FFDCFilter.processException(e, HtmUserAndGroupManager.class.getName() + ".isUserInRoles", "1406",
                    new Object[]{tktid, userId, Arrays.toString(assignmentReasonList)});
                Assert.assertion(false, "Invalid exception");
            }
            catch (WrongStateException e)
            {
                FFDCFilter.processException(e, HtmUserAndGroupManager.class.getName() + ".isUserInRoles", "1412",
                    new Object[]{tktid, userId, Arrays.toString(assignmentReasonList)});
                Assert.assertion(false, "Invalid exception");
            }
            
            // Holds the token, object ID and object ID type for the current reason; the switch
            // sets it before it is read.
            CoreHelper.PCreatorResult pCreatorResult = null;
            
            if (!context.runsInJUnitEnvironment())
            {
                UserRegistryProxy.validateUser(userId, false);
            }

            // Loaded once before the loop, unlike the escalation-template variant, which loads it
            // for each reason that has a token.
            UserInformation userInfo = CoreHelper.getUserInformation(userId, context);
            
            // The loop ends at the first true. Example: for reasons {3, 7} and a user who matches
            // the reader token, the first pass sets result to true and the admin token is never
            // checked.
            for (int i = 0; (result == false) && (i < assignmentReasonList.length); i++)
            {
                int assignmentReason = assignmentReasonList[i];
                switch (assignmentReason)
                {
                    // The admin and reader tokens are checked against the template ID itself, with
                    // the fixed object type value 6.
                    case 7:
                        pCreatorResult = new CoreHelper.PCreatorResult(tt.getAdminQTID(), tktid, 6);
                        break;
                    case 3:
                        pCreatorResult = new CoreHelper.PCreatorResult(tt.getReaderQTID(), tktid, 6);
                        break;
                    case 11: 
                        // For this reason CoreHelper supplies the token together with the object
                        // ID and type to check against, using the template and the Tom from the
                        // context.
                        pCreatorResult = CoreHelper.getPotentialInstanceCreatorQTID(tt, tom);
                        // Without a creator token the user counts as holding the role: result
                        // becomes true, the check below is skipped because the token is null, and
                        // the loop ends.
                        if (pCreatorResult.getQTId() == null)
                        {
                            result = true;
                        }
                        break;
                    default:
                        Assert.assertion(false, "Invalid Branch error: Invalid Assignment Reason = " + assignmentReason);
                }
                if (pCreatorResult.getQTId() != null) // if no query token exists, stay with the current result
                {
                    // When a token exists, CoreHelper.isUserInRole asks the WIM, and its answer
                    // replaces result for this reason.
                    result = CoreHelper.isUserInRole(
                            pCreatorResult.getQTId(),
                            userInfo,
                            pCreatorResult.getObjectId(),
                            pCreatorResult.getObjectIdType(),
                            assignmentReason, wim);
                }
                if (TraceLog.isTracing)
                    if (result == false)
                        TraceLog.trace(TraceLogger.LEVEL_FINEST, "User is not in role = " + WorkItem.getReasonAsString(assignmentReason));
            } // for
        } 
        finally
        {
            if (TraceLog.isTracing)
            {
                if (!result)
                {
                    TraceLog.trace(TraceLogger.LEVEL_FINEST, "User '" + userId + "' is not in role '" + assignmentReasonList + "'");
                }
                TraceLog.exit(new Boolean(result));
            }
        }
        
        return result;
    } // isUserInRoles

    /**
     * Reads the switch from CommonHTMEnvironment; no request check, user or call context is
     * involved.
     */
    public static boolean isSubstitutionEnabled()
    {
        boolean substitutionEnabled = false;
        
        try
        {
            if (TraceLog.isTracing)
                TraceLog.entry();

            substitutionEnabled = CommonHTMEnvironment.isSubstitutionEnabled();
        } 
        finally
        {
            if (TraceLog.isTracing)
                TraceLog.exit(new Boolean(substitutionEnabled));
        }

        return substitutionEnabled;  
    }

    /**
     * Runs the named staff query for an object through the StaffQueryManager instance. The result
     * is typed as com.ibm.task.spi.StaffQueryResult and cast to StaffResultSet, so a returned
     * object must implement both types; a null result passes the cast as null. No request or
     * registry check is done here.
     */
    public static StaffResultSet resolveStaffQuery(String queryName,
                                                   String objectId,
                                                   int objectIdType,
                                                   Map namespaces)
    throws StaffServiceRuntimeException
    {
        com.ibm.task.spi.StaffQueryResult sqr = null;

        try
        {
            if (TraceLog.isTracing)
                TraceLog.entry(queryName + " / " + objectId);
      
            sqr = StaffQueryManager.getInstance().getStaffResult(queryName, objectId, objectIdType, namespaces);
        }
        finally
        {
            if (TraceLog.isTracing)
                TraceLog.exit(sqr);
        }
        return (StaffResultSet) sqr; 
    }
    
    /**
     * Marks a user absent or present. Same sequence as getSubstitutes, but validateRequest
     * receives 2, as in the other set methods.
     */
    public static void setAbsent(String userid, boolean absent, CallContext context)
    throws NotAuthorizedException,
           StaffServiceSubstitutionNotEnabledException,
           StaffServiceCannotAccessVMMException,
           UserDoesNotExistException, 
           StaffServiceRuntimeException
    {
        if ((userid == null) || (context == null))
        {
            Assert.assertion(userid != null, "userid != null");
            Assert.assertion(context != null, "context != null");
        }

        try
        {
            if (TraceLog.isTracing)
                TraceLog.entry(new Object[] { userid, Boolean.valueOf(absent) });

            // Check if caller is allowed to perform operation and check if substitution is enabled. 
            RequestChecker.validateRequest(userid, 2, context);

            // validate the user against the user registry
            if (!context.runsInJUnitEnvironment())
            {
                try
                {
                    if (!UserRegistryProxy.validateUser(userid, true))
                    {
                        throw new UserDoesNotExistException(new Object[] { userid });
                    }
                }
                catch (UserRegistryException e)
                {
                    // The FFDC data includes the intended absence flag and the context along with
                    // the user ID.
                    FFDCFilter.processException(
                            e,
                            HtmUserAndGroupManager.class.getName() + ".setAbsent",
                            "1636",
                            new Object[] { userid, Boolean.valueOf(absent), context });

                    throw new UserDoesNotExistException(new Object[] { userid }, e);
                }
            }

            // Written only after both checks passed, so a failed check writes nothing.
            SubstitutionManager.setAbsent(userid, absent);
        }
        finally
        {
            if (TraceLog.isTracing)
                TraceLog.exit();
        }
    }

    /**
     * Replaces a user's substitute list after checking the request, the user and, outside JUnit,
     * every substitute. The store is written only after all checks pass, so one unknown substitute
     * means nothing is written. An empty list needs only the user check.
     */
    public static void setSubstitutes(String userid, List substitutes, CallContext context)
    throws NotAuthorizedException, 
           StaffServiceSubstitutionNotEnabledException,
           StaffServiceCannotAccessVMMException,
           UserDoesNotExistException, 
           SubstituteDoesNotExistException,
           StaffServiceRuntimeException
    {
        if ((userid == null) || (substitutes == null) || (context == null))
        {
            Assert.assertion(userid != null, "userid != null");
            Assert.assertion(substitutes != null, "substitutes != null");
            Assert.assertion(context != null, "context != null");
        }
        
        try
        {
            if (TraceLog.isTracing)
                TraceLog.entry(new Object[] { userid, substitutes });

            // Check if caller is allowed to perform operation and check if substitution is enabled. 
            RequestChecker.validateRequest(userid, 2, context);

            // validate the user against the user registry
            if (!context.runsInJUnitEnvironment())
            {
                // A negative answer or a registry failure for the user ends the call before any
                // substitute is checked.
                try
                {
                    if (!UserRegistryProxy.validateUser(userid, true))
                    {
                        throw new UserDoesNotExistException(new Object[] { userid });
                    }
                }
                catch (UserRegistryException e)
                {
                    FFDCFilter.processException(
                            e,
                            HtmUserAndGroupManager.class.getName() + ".setSubstitutes",
                            "1719",
                            new Object[] { userid, substitutes, context });

                    throw new UserDoesNotExistException(new Object[] { userid }, e);
                }

                // now we validate the substitutes
                for (int i = 0; i < substitutes.size(); i++)
                {
                    // additionally each user ID in the substitutes list must be valid too
                    String substituteId = (String) substitutes.get(i);
                    // Each entry is cast to String, so the list must hold user ID strings. The
                    // first substitute that is unknown, or that the registry cannot check, ends
                    // the call with SubstituteDoesNotExistException naming both the substitute and
                    // the user.
                    try
                    {
                        if (!UserRegistryProxy.validateUser(substituteId, false))
                        {
                            throw new SubstituteDoesNotExistException(new Object[] { substituteId, userid });
                        }
                    }
                    catch (UserRegistryException e)
                    {
                        FFDCFilter.processException(
                                e,
                                HtmUserAndGroupManager.class.getName() + ".setSubstitutes",
                                "1735",
                                new Object[] { userid, substituteId, context });

                        throw new SubstituteDoesNotExistException(new Object[] { substituteId, userid }, e);
                    }
                }
            }
            // Under JUnit the list is stored without any registry check of the user or the
            // substitutes.
            SubstitutionManager.setSubstitutes(userid, substitutes);
        }
        finally
        {
            if (TraceLog.isTracing)
                TraceLog.exit();
        }
    }
    
    /**
     * Fetches attributes for the given users from StaffDataManager. Both arrays are copied into
     * new ArrayLists; a null attribute array becomes an empty list, while userIDs is asserted
     * non-null.
     */
    public static List getUserDetails(String[] userIDs, String [] attributeNames) throws StaffServiceCannotAccessVMMException, StaffServiceRuntimeException
    {
    	if (TraceLog.isTracing)
            TraceLog.entry(new Object[]{userIDs==null?"null":Arrays.asList(userIDs).toString(),attributeNames==null?"null":Arrays.asList(attributeNames).toString()});
    	
    	Assert.assertion(userIDs!=null,"userIDs!=null");
    	
    	try
    	{
    		// Fresh lists are built here, so StaffDataManager never receives the caller's arrays.
    		List uids=new ArrayList();
    		uids.addAll(Arrays.asList(userIDs));
    		List pnames=new ArrayList();
            if (attributeNames!=null) pnames.addAll(Arrays.asList(attributeNames));
    		return StaffDataManager.getUserDetails(uids,pnames);
    	}
        finally
        {
            if (TraceLog.isTracing)
                TraceLog.exit();
        }
    }

    /**
     * Same shape as getUserDetails, plus member and parent name lists; each optional array that is
     * null becomes an empty list and countLimit is passed on as given, null included.
     */
    public static List getGroupDetails(String[] groupNames, String [] attributeNames, 
    		String [] memberNames, String[] parentNames, Integer countLimit) throws StaffServiceCannotAccessVMMException, StaffServiceRuntimeException
    {
    	if (TraceLog.isTracing)
            TraceLog.entry(new Object[]{groupNames==null?"null":Arrays.asList(groupNames).toString(),
    				attributeNames==null?"null":Arrays.asList(attributeNames).toString(),
    				memberNames==null?"null":Arrays.asList(memberNames).toString(),
    				parentNames==null?"null":Arrays.asList(parentNames).toString(),
    				countLimit});
    	
    	Assert.assertion(groupNames!=null,"groupNames!=null");
    	
    	try
    	{
    		// Arrays.asList gives a fixed-size list backed by the caller's array, not a copy,
    		// unlike the other lists built here.
    		List gnames=Arrays.asList(groupNames);
    		
    		List pnames=new ArrayList();
            if (attributeNames!=null) pnames.addAll(Arrays.asList(attributeNames));
            
            List mnames=new ArrayList();
            if (memberNames!=null) mnames.addAll(Arrays.asList(memberNames));
            
            List parnames=new ArrayList();
            if (parentNames!=null) parnames.addAll(Arrays.asList(parentNames));
            
    		return StaffDataManager.getGroupDetails(gnames,pnames,mnames,parnames,countLimit);
    	}
        finally
        {
            if (TraceLog.isTracing)
                TraceLog.exit();
        }
    }
    
    /**
     * Searches users with a condition string that is passed through unchanged; a null attribute
     * array becomes an empty list and countLimit is forwarded as given.
     */
    public static List searchUserDetails(String searchCondition, String [] attributeNames, Integer countLimit) throws StaffServiceCannotAccessVMMException, StaffServiceRuntimeException
    {
    	if (TraceLog.isTracing)
            TraceLog.entry(new Object[]{searchCondition,
    				attributeNames==null?"null":Arrays.asList(attributeNames).toString(),
    				countLimit});
    	
    	Assert.assertion(searchCondition!=null,"searchCondition!=null");
    	
    	try
    	{
    		List pnames=new ArrayList();
            if (attributeNames!=null) pnames.addAll(Arrays.asList(attributeNames));
    		return StaffDataManager.searchUserDetails(searchCondition,pnames,countLimit);
    	}
        finally
        {
            if (TraceLog.isTracing)
                TraceLog.exit();
        }
    }

    /**
     * Searches groups by a condition string; each null name array becomes an empty list before
     * StaffDataManager is called.
     */
    public static List searchGroupDetails(String searchCondition, String [] attributeNames, 
    		String [] memberNames, String[] parentNames, Integer countLimit) throws StaffServiceCannotAccessVMMException, StaffServiceRuntimeException
    {
    	if (TraceLog.isTracing)
            TraceLog.entry(new Object[]{searchCondition,
    				attributeNames==null?"null":Arrays.asList(attributeNames).toString(),
    				memberNames==null?"null":Arrays.asList(memberNames).toString(),
    				parentNames==null?"null":Arrays.asList(parentNames).toString(),
    				countLimit});
    	
    	Assert.assertion(searchCondition!=null,"searchCondition!=null");
    	
    	try
    	{
    		List pnames=new ArrayList();
            if (attributeNames!=null) pnames.addAll(Arrays.asList(attributeNames));
            
            List mnames=new ArrayList();
            if (memberNames!=null) mnames.addAll(Arrays.asList(memberNames));
            
            List parnames=new ArrayList();
            if (parentNames!=null) parnames.addAll(Arrays.asList(parentNames));
            
    		return StaffDataManager.searchGroupDetails(searchCondition,pnames,mnames,parnames,countLimit);
    	}
        finally
        {
            if (TraceLog.isTracing)
                TraceLog.exit();
        }
    }    
    
    /**
     * Returns a user's full substitution settings after the request check (with 1) and the
     * registry check. The JUnit test here is the static CallContextImpl.runsInJUnitEnvironment2
     * rather than the context, and no null assertions are made. Both checks run before the try
     * block, so when one of them throws, no exit trace is written.
     */
    public static UserSubstitutionDetail getUserSubstitutionDetail(String userid, CallContext context) throws NotAuthorizedException, 
    StaffServiceSubstitutionNotEnabledException, StaffServiceCannotAccessVMMException, UserDoesNotExistException, StaffServiceRuntimeException
    {
        if(TraceLog.isTracing)
            TraceLog.entry(userid);
        
        UserSubstitutionDetail userSubstitutionDetail = null;

        // Check if caller is allowed to perform operation and check if substitution is enabled. 
        RequestChecker.validateRequest(userid, 1, context);

        // validate the user against the user registry
        if (!CallContextImpl.runsInJUnitEnvironment2())
        {
            try
            {
                if (!UserRegistryProxy.validateUser(userid, true))
                {
                    throw new UserDoesNotExistException(new Object[] { userid });
                }
            }
            catch (UserRegistryException e)
            {
                FFDCFilter.processException(
                        e,
                        HtmUserAndGroupManager.class.getName() + ".getUserSubstitutionDetail",
                        "2140",
                        new Object[] { userid, context });

                throw new UserDoesNotExistException(new Object[] { userid }, e);
            }
        }

        try
        {
           // Only this lookup is covered by the finally block that traces the exit.
           userSubstitutionDetail = SubstitutionManager.getUserSubstitutionDetail(userid);
        } 
        finally
        {
            if (TraceLog.isTracing)
                TraceLog.exit(userSubstitutionDetail); 
        }
  
        return userSubstitutionDetail; 
        
    } // getUserSubstitutionDetail

    /**
     * Stores a user's substitution settings after the request check (with 2), the registry checks
     * of the user and every substitute, and two date rules. The date rules apply in every
     * environment, JUnit included, and run after the registry checks, so an unknown user is
     * reported before a date conflict.
     */
    public static void setUserSubstitutionDetail(String userid, UserSubstitutionDetail userSubstitutionDetail, CallContext context)
    throws NotAuthorizedException, StaffServiceSubstitutionNotEnabledException, StaffServiceCannotAccessVMMException, 
           UserDoesNotExistException, SubstituteDoesNotExistException, SubstitutionInvalidParametersException,
           StaffServiceRuntimeException
    {
        if (TraceLog.isTracing)
            TraceLog.entry(new Object[] { userid, userSubstitutionDetail });

        // Check if caller is allowed to perform operation and check if substitution is enabled. 
        RequestChecker.validateRequest(userid, 2, context);
        // validate the user against the user registry
        if (!CallContextImpl.runsInJUnitEnvironment2())
        {
            try
            {
                if (!UserRegistryProxy.validateUser(userid, true))
                {
                    throw new UserDoesNotExistException(new Object[] { userid });
                }
            }
            catch (UserRegistryException e)
            {
                FFDCFilter.processException(
                        e,
                        HtmUserAndGroupManager.class.getName() + ".setUserSubstitutionDetail",
                        "2212",
                        new Object[] { userid, context });

                throw new UserDoesNotExistException(new Object[] { userid }, e);
            }
            
            // now we validate the substitutes
            List substitutes = userSubstitutionDetail.getSubstitutes();
            
            for (int i = 0; i < substitutes.size(); i++)
            {
                // additionally each user ID in the substitutes list must be valid too
                String substituteId = (String) substitutes.get(i);
                try
                {
                    // The first unknown substitute, or one the registry cannot check, ends the
                    // call before any date is checked.
                    if (!UserRegistryProxy.validateUser(substituteId, false))
                    {
                        throw new SubstituteDoesNotExistException(new Object[] { substituteId, userid });
                    }
                }
                catch (UserRegistryException e)
                {
                    FFDCFilter.processException(
                            e,
                            HtmUserAndGroupManager.class.getName() + ".setUserSubstitutionDetail",
                            "2231",
                            new Object[] { userid, substituteId, context });

                    throw new SubstituteDoesNotExistException(new Object[] { substituteId, userid }, e);
                }
            }
        }
        
        Calendar startDate = userSubstitutionDetail.getStartDate();
        Calendar endDate = userSubstitutionDetail.getEndDate();
        long currentTimeInMillis = System.currentTimeMillis();

        // Example: a start equal to the end, or a start after it, is rejected with
        // SubstitutionEndDateIsNotAfterStartDateException.
        if ((startDate != null) && (endDate != null) && 
            (startDate.getTimeInMillis() >= endDate.getTimeInMillis()))
        {
            throw new SubstitutionEndDateIsNotAfterStartDateException(new Object[]{});
        }

        // An end date without a start date is rejected; a start date alone, or no dates at all,
        // passes both rules.
        if ((endDate != null) && (startDate == null))
        {
            throw new SubstitutionEndDateConflictException(new Object[]{});
        }

        try
        {
            // Reached only when every check above passed, so a rejected detail is never stored.
            SubstitutionManager.setUserSubstitutionDetail(userid, userSubstitutionDetail);
        }
        finally
        {
            if (TraceLog.isTracing)
                TraceLog.exit();
        }
    }

}
