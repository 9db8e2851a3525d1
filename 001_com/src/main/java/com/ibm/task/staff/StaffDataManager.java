/*
 * Fetches user and group details from VMM for the staff service and turns directory failures into
 * the two staff service exceptions. Each of the four public operations wraps a matching worker
 * method in AccessController.doPrivileged and sorts what escapes. Every worker runs in the same
 * order: trace entry, check that VMM is configured, validate the requested attribute names against
 * the schema of the relevant entity types, fetch the details through VMMAccessControl, then trace
 * the exit. Lookups by name still return an entry for a name that is absent from the directory,
 * while searches answer an absent entity with an empty list.
 */
package com.ibm.task.staff;

import com.ibm.bpe.util.Catalog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.StaffServiceCannotAccessVMMException;
import com.ibm.task.api.StaffServiceRuntimeException;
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
 * Holds only static operations and constants, so concurrent callers share no mutable state in this
 * class.
 */
public final class StaffDataManager {

    public static final String COPYRIGHT = "(C) Copyright Example Vendor 2008, 2009.";

    ////////////////
    //prepare log
    ////////////////
    public final static String NL = System.getProperty("line.separator");
    /**
     * Every trace message starts with this tag followed by a line break, so the payload after it
     * begins on its own line.
     */
    public final static String LOGPREFIX = "HTM_PA_DATAMANAGER" + NL;
    
    /**
     * The constructor is package-private, so code outside this package cannot create an instance,
     * and no operation needs one because all are static.
     */
    StaffDataManager() {}
    
    /**
     * Runs getUserDetails1 under doPrivileged, so permission checks made during directory access
     * stop at this frame instead of also requiring the callers up the stack to hold the
     * permissions. A StaffServiceRuntimeException from the worker reaches the caller unchanged,
     * and any other failure wrapped by doPrivileged becomes a
     * StaffServiceCannotAccessVMMException.
     */
    public static List getUserDetails(final List userIDs, final List userProperties) throws 
        StaffServiceCannotAccessVMMException, StaffServiceRuntimeException {
        
            Object result = null;
            
            
            try { 
                // The parameters are final because the anonymous action captures them. Only
                // checked exceptions thrown by run arrive wrapped in PrivilegedActionException;
                // unchecked ones propagate out of doPrivileged directly and bypass the catch
                // below.
                result = (List)AccessController.doPrivileged(
                        new PrivilegedExceptionAction() {
                            public Object run()throws StaffServiceRuntimeException {
                                return getUserDetails1(userIDs, userProperties);
                            }
                        }
                );
                return (List)result;
            }  catch (PrivilegedActionException e) {
                
                // The worker's real exception is taken out of the wrapper; every decision below is
                // based on this inner exception.
                Exception innerException = e.getException();
                // if it's a StaffServiceRuntimeException - just rethrow
                if (innerException instanceof StaffServiceRuntimeException) {
                    // Rethrown as is, so a schema or access failure that the worker already
                    // converted is not wrapped a second time.
                    throw (StaffServiceRuntimeException)innerException;
                }
                
                // on all other issues we will throw a StaffServiceCannotAccessVMMException
                FFDCFilter.processException(e, StaffDataManager.class.getName(), "1");
                
                // The full message, cause and stack of the inner exception are written only when
                // tracing is on. The thrown exception carries just the short text.
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX + "encountered unexpected exception");
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX + 
                            StaffUtils.getExceptionInfo_msg_causemsg_trace(innerException));
                }
                
                // The inner exception becomes the cause, and the text from
                // StaffUtils.getExceptionInfo_msgORcausemsg fills the single message insert.
                throw new StaffServiceCannotAccessVMMException(
                        new Object[]{StaffUtils.getExceptionInfo_msgORcausemsg(innerException)},
                        innerException);
            }
            
    }
    
    /**
     * Worker for getUserDetails; being package-private, it can also be called within the package
     * without the privileged block. It returns one detail per requested ID, in input order. A null
     * ID list fails with NullPointerException at the loop, and an empty list yields an empty
     * result.
     */
    static List getUserDetails1(final List userIDs, final List userProperties) throws 
            StaffServiceCannotAccessVMMException, StaffServiceRuntimeException {
        
        if (TraceLog.isTracing) {
            TraceLog.entry(LOGPREFIX + NL
                           + " userIDs: " + userIDs + NL
                           + " userProperties: " + userProperties);
        }
        
        UserDetailImpl detail = null;
        
        
        /////////////////////////////
        // check initial conditions
        /////////////////////////////
        
        // check whether VMM is configured
        try {
            // The message text is looked up under Core.VMMIsNotConfigured and handed to the check.
            // The catch only passes the same exception on, so it adds no handling of its own.
            StaffUtils.validateVMMIsConfigured(new Catalog("com.ibm.task.catalog.Messages").get("Core.VMMIsNotConfigured"));
        } catch (StaffServiceCannotAccessVMMException e) {
            throw e;
        }
        
        
        /////////////////////////////////////////////////
        // check whether attributes are available in VMM
        /////////////////////////////////////////////////
        //check whether properties are defined and exist in virtual Member Manager
        try {
            // All requested attribute names are validated against the PersonAccount type once,
            // before any lookup, so one unknown attribute fails the whole call instead of failing
            // for each user.
            VMMAccessControl.validateAttributesAreAvailableInEntityType(
                    StaffObject.DEFAULT_USER_ENTITY_TYPE, 
                    userProperties, 
                    null, 
                    null);
        } catch (VMMEntityAttributeIsNotInSchemaException e) {
            // -- we know that this is a severe problem
            FFDCFilter.processException(e, StaffDataManager.class.getName(), "2");
            // Schema mismatches are treated as fatal: they are recorded in FFDC and rethrown as
            // StaffServiceRuntimeException with the original as cause, which the public wrapper
            // then passes through unchanged.
            throw new StaffServiceRuntimeException(new Object[]{StaffUtils.getExceptionInfo_msgORcausemsg(e)}, e);
        } catch (VMMAccessGenericRuntimeException e) {
            // -- we know that this is a severe problem
            FFDCFilter.processException(e, StaffDataManager.class.getName(), "3");
            // A generic access failure during validation gets the same treatment as a schema
            // mismatch.
            throw new StaffServiceRuntimeException(new Object[]{StaffUtils.getExceptionInfo_msgORcausemsg(e)}, e);
        }
        
        
        ////////////////////////////////////////
        // ok now we're prepared to retrieve details
        ////////////////////////////////////////
        
        // container that we'll return
        List returnedUserDetails = new ArrayList();
        
        
        // The size is read once into n. Each iteration appends exactly one entry or throws, so a
        // successful result has n elements aligned by index with userIDs; for example, IDs [a, b]
        // give [detail(a), detail(b)]. Elements are cast to String, so any other element type
        // fails with ClassCastException.
        for (int i=0, n=userIDs.size(); i<n; i++) {
            
            // get one user id
            String userID = (String)userIDs.get(i);
            
            Exception ex = null;
            
                    try {
                        // detail is declared outside the loop, but every path that reaches the add
                        // below assigns it, so an entry never carries the previous user's detail.
                        detail = VMMAccessControl.getUserDetail(userID, userProperties);
                       
                        
                    } catch (StaffServiceCannotAccessVMMException e) {
                        // -- rethrow
                        throw e; 
                    } catch (VMMEntityNotAvailableException e) {
                        // -- return new UserDetail object, set isInDirectory to false and isVirtual depending on configuration
                        
                        if (HTMEnvironment.isSupportVirtualUserIDsEnabled()) { 
                            // A user missing from the directory still yields an entry, built from
                            // the ID and the requested property names and marked as not in the
                            // directory. Whether it is flagged virtual depends only on the
                            // HTMEnvironment setting; the two branches are otherwise identical.
                            detail = new UserDetailImpl(userID, userProperties);
                            detail.setIsInDirectory(false);
                            detail.setIsVirtualUser(true);                           
                        } else {
                            detail = new UserDetailImpl(userID, userProperties);
                            detail.setIsInDirectory(false);
                            detail.setIsVirtualUser(false);
                        }
                    } catch (VMMAccessGenericRuntimeException e) {
                        // A generic access failure aborts the whole loop, and details already
                        // gathered for earlier IDs are dropped rather than returned in part.
                        FFDCFilter.processException(e, StaffDataManager.class.getName(), "4");
                        throw new StaffServiceRuntimeException(new Object[]{StaffUtils.getExceptionInfo_msgORcausemsg(e)}, e);
                    }
                    returnedUserDetails.add(detail);           
          
        }
        
        
        
        if (TraceLog.isTracing) {
            // The exit trace lists the collected details and runs only on the successful path.
            TraceLog.exit(LOGPREFIX + "User details have been successfully retrieved: " + returnedUserDetails);
        }
        return returnedUserDetails;
    }
    /**
     * Public entry for a user search, with the same privileged wrapping and exception mapping as
     * getUserDetails, delegating to searchUserDetails1.
     */
    public static List searchUserDetails(final String searchCondition,
            final List userNameFilterProperties, final Integer userSearchThreshold)
            throws StaffServiceCannotAccessVMMException,
            StaffServiceRuntimeException {
        
        Object result = null;
        
        
        try { 
            // All three parameters are final so the anonymous action can read them.
            result = (List)AccessController.doPrivileged(
                    new PrivilegedExceptionAction() {
                        public Object run()throws StaffServiceRuntimeException {
                            return searchUserDetails1(searchCondition, userNameFilterProperties, userSearchThreshold);
                        }
                    }
            );
            return (List)result;
        }  catch (PrivilegedActionException e) {
            
            // Only the worker's StaffServiceRuntimeException escapes unchanged; any other wrapped
            // exception is recorded and converted below.
            Exception innerException = e.getException();
            // if it's a StaffServiceRuntimeException - just rethrow
            if (innerException instanceof StaffServiceRuntimeException) {
                throw (StaffServiceRuntimeException)innerException;
            }
            
            // on all other issues we will throw a StaffServiceCannotAccessVMMException
            FFDCFilter.processException(e, StaffDataManager.class.getName(), "5");
            
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX + "encountered unexpected exception");
                TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX + 
                        StaffUtils.getExceptionInfo_msg_causemsg_trace(innerException));
            }
            
            throw new StaffServiceCannotAccessVMMException(
                    new Object[]{StaffUtils.getExceptionInfo_msgORcausemsg(innerException)},
                    innerException);
        }
    }
    /**
     * Worker for searchUserDetails. Unlike getUserDetails1, it issues one search for all matching
     * users and returns the list VMMAccessControl produces. The threshold is forwarded there and
     * not enforced here.
     */
    static List searchUserDetails1(String searchCondition,
            List userNameFilterProperties, Integer userSearchThreshold)
            throws StaffServiceCannotAccessVMMException,
            StaffServiceRuntimeException {
        
        if (TraceLog.isTracing) {
            TraceLog.entry(LOGPREFIX + NL
                           + " searchCondition: " + searchCondition + NL
                           + " userProperties: " + userNameFilterProperties + NL
                           + " threshold: " + userSearchThreshold);
        }
        
        /////////////////////////////
        // check initial conditions
        /////////////////////////////
        
        // check whether VMM is configured
        try {
            // Same configuration check as in the other workers; it fails before any attribute name
            // is checked.
            StaffUtils.validateVMMIsConfigured(new Catalog("com.ibm.task.catalog.Messages").get("Core.VMMIsNotConfigured"));
        } catch (StaffServiceCannotAccessVMMException e) {
            throw e;
        }
        
        
        /////////////////////////////////////////////////
        // check whether attributes are available in VMM
        /////////////////////////////////////////////////
        //check whether properties are defined and exist in virtual Member Manager
        try {
            // Only the filter property names are validated, against the PersonAccount type.
            VMMAccessControl.validateAttributesAreAvailableInEntityType(
                    StaffObject.DEFAULT_USER_ENTITY_TYPE, userNameFilterProperties, null, null);
        } catch (VMMEntityAttributeIsNotInSchemaException e) {
            // -- we know that this is a severe problem
            FFDCFilter.processException(e, StaffDataManager.class.getName(), "6");
            throw new StaffServiceRuntimeException(new Object[]{StaffUtils.getExceptionInfo_msgORcausemsg(e)}, e);
        } catch (VMMAccessGenericRuntimeException e) {
            // -- we know that this is a severe problem
            FFDCFilter.processException(e, StaffDataManager.class.getName(), "7");
            throw new StaffServiceRuntimeException(new Object[]{StaffUtils.getExceptionInfo_msgORcausemsg(e)}, e);
        }
        
        
        ////////////////////////////////////////
        // ok now we're prepared to retrieve details
        ////////////////////////////////////////
        
        // container that we'll return
        List returnedUserDetails;
        
        // A VMMEntityNotAvailableException is answered with a new empty list. That early return
        // skips the exit trace.
        try {
            // retrieve users according to query criteria
            returnedUserDetails = VMMAccessControl.searchUserDetails(searchCondition, userNameFilterProperties,
                    userSearchThreshold);
        } catch (VMMEntityNotAvailableException e) {
                // -- return an empty list
                return new ArrayList();
        } catch (StaffServiceCannotAccessVMMException e) {
            // Passed on unchanged, with no FFDC record.
            throw e;
        } catch (VMMAccessGenericRuntimeException e) {
            // Generic access failures are recorded and converted to StaffServiceRuntimeException,
            // with the original kept as cause.
            FFDCFilter.processException(e, StaffDataManager.class.getName(), "8");
            throw new StaffServiceRuntimeException(new Object[]{StaffUtils.getExceptionInfo_msgORcausemsg(e)}, e);
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(LOGPREFIX + "Retrieved user details: " + returnedUserDetails);
        }
        // The list from VMMAccessControl is returned as obtained, without copying or filtering
        // here.
        return returnedUserDetails;
    }
    
    
         /**
          * Public entry for group lookup by name. It wraps getGroupDetails1 in doPrivileged and
          * maps exceptions the same way as the user operations.
          */
         public static List getGroupDetails(final List groupNames,
                final List groupProperties, final List memberProperties,
                final List subgroupProperties, final Integer memberThreshold)
                throws StaffServiceCannotAccessVMMException,
                StaffServiceRuntimeException {
            
            Object result = null;
            
            
            try { 
                // All five parameters are final because the anonymous action captures them.
                result = (List)AccessController.doPrivileged(
                        new PrivilegedExceptionAction() {
                            public Object run()throws StaffServiceRuntimeException {
                                return getGroupDetails1(groupNames, groupProperties, memberProperties,
                                        subgroupProperties, memberThreshold);
                            }
                        }
                );
                return (List)result;
            }  catch (PrivilegedActionException e) {
                
                // As in the other wrappers, only a StaffServiceRuntimeException is rethrown
                // directly.
                Exception innerException = e.getException();
                // if it's a StaffServiceRuntimeException - just rethrow
                if (innerException instanceof StaffServiceRuntimeException) {
                    throw (StaffServiceRuntimeException)innerException;
                }
                
                // on all other issues we will throw a StaffServiceCannotAccessVMMException
                FFDCFilter.processException(e, StaffDataManager.class.getName(), "9");
                
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX + "encountered unexpected exception");
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX + 
                            StaffUtils.getExceptionInfo_msg_causemsg_trace(innerException));
                }
                
                throw new StaffServiceCannotAccessVMMException(
                        new Object[]{StaffUtils.getExceptionInfo_msgORcausemsg(innerException)},
                        innerException);
            }
    }
    /**
     * Worker for getGroupDetails. It looks up each named group in input order and stops early once
     * the summed count reported by the fetched details reaches memberThreshold. With a null
     * threshold, every named group is fetched.
     */
    public static List getGroupDetails1(List groupNames,
             List groupProperties, List memberProperties,
            List subgroupProperties, Integer memberThreshold)
            throws StaffServiceCannotAccessVMMException,
            StaffServiceRuntimeException {
        
        if (TraceLog.isTracing) {
            TraceLog.entry(LOGPREFIX + NL
                           + " groupNames: " + groupNames + NL
                           + " groupProperties: " + groupProperties + NL
                           + " userProperties: " + memberProperties + NL
                           + " subgroupProperties: " + subgroupProperties + NL
                           + " threshold: " + memberThreshold);
        }
        
        
        /////////////////////////////
        // check initial conditions
        /////////////////////////////
        
        // check whether VMM is configured
        try {
            StaffUtils.validateVMMIsConfigured(new Catalog("com.ibm.task.catalog.Messages").get("Core.VMMIsNotConfigured"));
        } catch (StaffServiceCannotAccessVMMException e) {
            throw e;
        }
        
        
        /////////////////////////////////////////////////
        // check whether attributes are available in VMM
        /////////////////////////////////////////////////
        //check whether properties are defined and exist in virtual Member Manager
        try {
            // -- check group properties
            List allGroupProperties = new ArrayList();
            // Group and subgroup property names are merged so that one validation against the
            // Group type covers both. Neither list may be null, because ArrayList.addAll throws
            // NullPointerException on null. Duplicates stay in the merged list.
            allGroupProperties.addAll(groupProperties);
            allGroupProperties.addAll(subgroupProperties);
            // The group check runs first and the member property check against PersonAccount
            // second. A failure in either ends the method before any group is read.
            VMMAccessControl.validateAttributesAreAvailableInEntityType(
                    "Group", //group entity name
                    allGroupProperties, 
                    null, 
                    null);
            
            // -- check user properties
            VMMAccessControl.validateAttributesAreAvailableInEntityType(
                    StaffObject.DEFAULT_USER_ENTITY_TYPE, 
                    memberProperties, 
                    null, 
                    null);
        } catch (VMMEntityAttributeIsNotInSchemaException e) {
            // -- we know that this is a severe problem
            FFDCFilter.processException(e, StaffDataManager.class.getName(), "10");
            throw new StaffServiceRuntimeException(new Object[]{StaffUtils.getExceptionInfo_msgORcausemsg(e)}, e);
        } catch (VMMAccessGenericRuntimeException e) {
            // -- we know that this is a severe problem
            FFDCFilter.processException(e, StaffDataManager.class.getName(), "11");
            throw new StaffServiceRuntimeException(new Object[]{StaffUtils.getExceptionInfo_msgORcausemsg(e)}, e);
        }
        
        
        ////////////////////////////////////////
        // ok now we're prepared to retrieve details
        ////////////////////////////////////////
        
        // used for threshold enforcement
        int memberCounter = 0;
        // Reassigned for every group before it is added, as in the user loop, so an entry never
        // repeats the previous group's detail.
        GroupDetailImpl detail = null;
        
        // container that we'll return
        List returnedGroupDetails = new ArrayList();
        
        // Results follow the order of groupNames, cut short at the threshold.
        for (Iterator i = groupNames.iterator();i.hasNext();) {
            
            // get one group name
            String groupName = (String)i.next();
            
            GroupDetailImpl gd = null;
            
            
                       try {
                            // The member threshold is passed into each single-group lookup as well
                            // as being used for the cross-group counting below.
                            detail = VMMAccessControl.getGroupDetail(
                                    groupName,
                                    groupProperties,
                                    memberProperties,
                                    subgroupProperties,
                                    memberThreshold);
                        } catch (StaffServiceCannotAccessVMMException e) {
                            // -- rethrow
                            throw e;
                        } catch (VMMEntityNotAvailableException e) {
                            // -- return new GroupDetail object anyway, and set isInDirectory to false
                            
                            detail = new GroupDetailImpl(groupName, groupProperties);
                            // A group missing from the directory yields an entry built from its
                            // name and the group property names only, marked as not in the
                            // directory. Unlike the user case, there is no virtual flag.
                            detail.setIsInDirectory(false);
                        } catch (VMMAccessGenericRuntimeException e) {
                            FFDCFilter.processException(e, StaffDataManager.class.getName(), "13");
                            throw new StaffServiceRuntimeException(new Object[]{StaffUtils.getExceptionInfo_msgORcausemsg(e)}, e);
                        }
                        
                       // The detail is added before the threshold test, so the group that crosses
                       // the threshold is still part of the result.
                       returnedGroupDetails.add(detail);
                   
                    
                    //////////////////////////
                    // handle threshold......
                    //////////////////////////
                    if (memberThreshold != null) {
                        // Counts are summed across groups from each detail's
                        // getIncludedDetailsNumber. For example, with threshold 10: the first
                        // group gives 6 (total 6, continue), the second gives 5 (total 11, stop);
                        // both groups are returned and any later names are skipped.
                        memberCounter += detail.getIncludedDetailsNumber();
                        
                        // if threshold has already been reached - just break the for-loop
                        if (memberCounter >= memberThreshold.intValue()) {
                            if (TraceLog.isTracing) {
                                TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX + 
                                        " threshold reached, stopping further group detail retrieval");
                            }
                            // Leaves only the loop, so the exit trace and return still run with
                            // the groups gathered so far.
                            break;
                        }
                    }
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(LOGPREFIX + "Group details have been successfully retrieved: " + returnedGroupDetails);
        }
        return returnedGroupDetails;
    }
    /**
     * Public entry for group search, with the same privileged wrapping and exception mapping as
     * getGroupDetails, delegating to searchGroupDetails1.
     */
    public static List searchGroupDetails(final String searchCondition,
            final List groupProperties, final List memberProperties,
            final List subgroupProperties, final Integer memberThreshold)
            throws StaffServiceCannotAccessVMMException,
            StaffServiceRuntimeException {
        
        Object result = null;
        
        
        try { 
            // The captured parameters are final for the same reason as in the other wrappers.
            result = (List)AccessController.doPrivileged(
                    new PrivilegedExceptionAction() {
                        public Object run()throws StaffServiceRuntimeException {
                            return searchGroupDetails1(searchCondition, groupProperties, memberProperties,
                                    subgroupProperties, memberThreshold);
                        }
                    }
            );
            return (List)result;
        }  catch (PrivilegedActionException e) {
            
            Exception innerException = e.getException();
            // if it's a StaffServiceRuntimeException - just rethrow
            if (innerException instanceof StaffServiceRuntimeException) {
                throw (StaffServiceRuntimeException)innerException;
            }
            
            // on all other issues we will throw a StaffServiceCannotAccessVMMException
            FFDCFilter.processException(e, StaffDataManager.class.getName(), "14");
            
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX + "encountered unexpected exception");
                TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX + 
                        StaffUtils.getExceptionInfo_msg_causemsg_trace(innerException));
            }
            
            throw new StaffServiceCannotAccessVMMException(
                    new Object[]{StaffUtils.getExceptionInfo_msgORcausemsg(innerException)},
                    innerException);
        }
    }
    /**
     * Worker for searchGroupDetails. It runs the same configuration and schema checks as
     * getGroupDetails1, then leaves both the search and the member threshold to
     * VMMAccessControl.searchGroupDetails.
     */
    public static List searchGroupDetails1(String searchCondition,
            List groupProperties, List memberProperties,
            List subgroupProperties, Integer memberThreshold)
            throws StaffServiceCannotAccessVMMException,
            StaffServiceRuntimeException {
        
        if (TraceLog.isTracing) {
            TraceLog.entry(LOGPREFIX + NL
                           + " searchCondition: " + searchCondition + NL
                           + " groupProperties: " + groupProperties + NL
                           + " userProperties: " + memberProperties + NL
                           + " subgroupProperties: " + subgroupProperties + NL
                           + " threshold: " + memberThreshold);
        }
        
        
        /////////////////////////////
        // check initial conditions
        /////////////////////////////
        
        // check whether VMM is configured
        try {
            StaffUtils.validateVMMIsConfigured(new Catalog("com.ibm.task.catalog.Messages").get("Core.VMMIsNotConfigured"));
        } catch (StaffServiceCannotAccessVMMException e) {
            throw e;
        }
        
        
        /////////////////////////////////////////////////
        // check whether attributes are available in VMM
        /////////////////////////////////////////////////
        //check whether properties are defined and exist in virtual Member Manager
        try {
            // -- check group properties
            List allGroupProperties = new ArrayList();
            // Same merge as in getGroupDetails1: group and subgroup property names are checked
            // together against the Group type, and a null list for either fails with
            // NullPointerException.
            allGroupProperties.addAll(groupProperties);
            allGroupProperties.addAll(subgroupProperties);
            VMMAccessControl.validateAttributesAreAvailableInEntityType(
                    "Group", allGroupProperties, null, null);
            
            // -- check user properties
            VMMAccessControl.validateAttributesAreAvailableInEntityType(
                    StaffObject.DEFAULT_USER_ENTITY_TYPE, 
                    memberProperties, 
                    null, 
                    null); 
        } catch (VMMEntityAttributeIsNotInSchemaException e) {
            // -- we know that this is a severe problem
            FFDCFilter.processException(e, StaffDataManager.class.getName(), "15");
            throw new StaffServiceRuntimeException(new Object[]{StaffUtils.getExceptionInfo_msgORcausemsg(e)}, e);
        } catch (VMMAccessGenericRuntimeException e) {
            // -- we know that this is a severe problem
            FFDCFilter.processException(e, StaffDataManager.class.getName(), "16");
            throw new StaffServiceRuntimeException(new Object[]{StaffUtils.getExceptionInfo_msgORcausemsg(e)}, e);
        }
        
        
        ////////////////////////////////////////
        // ok now we're prepared to retrieve details
        ////////////////////////////////////////
        List returnedGroupDetails;
        // A VMMEntityNotAvailableException from the search is answered with a new empty list and
        // skips the exit trace, as in searchUserDetails1.
        try {
            
            // One search call returns all matching groups; this method does no counting of its
            // own.
            returnedGroupDetails = VMMAccessControl.searchGroupDetails(
                    searchCondition, 
                    groupProperties, 
                    memberProperties, 
                    subgroupProperties, 
                    memberThreshold);
        } catch (StaffServiceCannotAccessVMMException e) {
            // -- rethrow
            throw e;
        } catch (VMMEntityNotAvailableException e) {
            // -- return empty list
            return new ArrayList();
        } catch (VMMAccessGenericRuntimeException e) {
            // Recorded in FFDC and converted to StaffServiceRuntimeException, with the original
            // kept as cause.
            FFDCFilter.processException(e, StaffDataManager.class.getName(), "18");
            throw new StaffServiceRuntimeException(new Object[]{StaffUtils.getExceptionInfo_msgORcausemsg(e)}, e);
        }
        
        if (TraceLog.isTracing) {
            TraceLog.exit(LOGPREFIX + "Rretrived group details: " + returnedGroupDetails);
        }
        // The search result list is returned as obtained.
        return returnedGroupDetails;
    }
}
