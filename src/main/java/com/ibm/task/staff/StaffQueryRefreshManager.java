package com.ibm.task.staff;

import com.ibm.bpe.api.IdWrongFormatException;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.QIID;
import com.ibm.bpe.api.QTID;
import com.ibm.bpe.api.QueryResultSet;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.bpe.database.RetrievedGroup;
import com.ibm.bpe.database.RetrievedUser;
import com.ibm.bpe.database.StaffQueryInstance;
import com.ibm.bpe.database.StaffQueryTemplate;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.TomSQLException;
import com.ibm.bpe.database.WorkItem;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.staff.StaffQueryResultImpl;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.wim.UserInformation;
import com.ibm.bpe.wim.WorkItemManager;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.spi.StaffQueryResult;
import com.ibm.task.spi.UserData;
import com.ibm.task.util.CaseConversionUtils;
import com.ibm.task.util.StaffQueryUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Manager for staff query refresh operations.
 */
public class StaffQueryRefreshManager {
    
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n";
    
    /**
     * Refresh of all staff queries.
     * 
     * @param tom
     *            The Tom persistence object.
     * @param wim
     *            Workitem manager.
     * @throws WorkItemManagerException
     */
    public static void refreshStaffQueryAll(Tom tom, WorkItemManager wim) throws WorkItemManagerException {
      
      if (TraceLog.isTracing) {
          TraceLog.entry();
      }

      // Refresh the staff queries
      List<StaffQueryInstance> staffQueryInstances = tom.getStaffQueryInstances();

      // Every instance is refreshed without the hash shortcut, because checkHashCode is false.
      for (StaffQueryInstance staffQueryInstance : staffQueryInstances) {

          // Refresh the staff instance
          StaffQueryTemplate staffQueryTemplate = staffQueryInstance.getStaffQueryTemplate(tom);
          // Instances with a null expires value are skipped inside refreshStaffQuery.
          refreshStaffQuery(staffQueryTemplate, staffQueryInstance, false, tom, wim);
      }

      if (TraceLog.isTracing) {
          TraceLog.exit();
      }

    }

    /**
     * Refresh of staff queries by template.
     * 
     * @param associatedObjectType
     *            The type of activity or process
     * @param associatedOid
     *            The associated activity or process OID
     * @param tom
     *            The Tom persistence object.
     * @param wim
     *            Workitem manager.
     * @throws WorkItemManagerException
     */
    public static void refreshStaffQueryTemplate(int associatedObjectType, OID associatedOid, Tom tom, WorkItemManager wim) throws WorkItemManagerException {

        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[]{new Integer(associatedObjectType), associatedOid});
        }

        // get all staff query templates associated with the object
        List<StaffQueryTemplate> staffQueryTemplates = null;
        try {
            // A malformed OID is logged and rethrown as WorkItemManagerException.
            staffQueryTemplates = tom.getStaffQueryTemplates(associatedObjectType, associatedOid);
        } catch (IdWrongFormatException exc) {
            FFDCFilter.processException(exc, StaffQueryRefreshManager.class.getName() + ".refreshStaffQueryTemplate()", "90", StaffQueryRefreshManager.class);
            throw new WorkItemManagerException(exc);
        }

        for (StaffQueryTemplate staffQueryTemplate : staffQueryTemplates) {

            // All instances of each template are refreshed, and none use the hash shortcut.
            List<StaffQueryInstance> staffQueryInstances = tom.getStaffQueryInstances(staffQueryTemplate.getQTID());

            for (StaffQueryInstance staffQueryInstance : staffQueryInstances) {

                // Refresh the staff instance
                refreshStaffQuery(staffQueryTemplate, staffQueryInstance, false, tom, wim);

            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }

    }

    /**
     * Refresh of staff queries by associated object.
     * 
     * @param associatedObjectType
     *            The type of the associated activity or process.
     * @param associatedOid
     *            The associated activity or process OID
     * @param tom
     *            The Tom persistence object.
     * @param wim
     *            Workitem manager.
     * @throws WorkItemManagerException
     */
    public static void refreshStaffQueryAssociatedInstance(int associatedObjectType, OID associatedOid, Tom tom, WorkItemManager wim) throws WorkItemManagerException {

        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[]{new Integer(associatedObjectType), associatedOid});
        }

        // Selects the shared instances, those with a non-null QIID, of save-representation work
        // items (kind 0) for the associated object. DISTINCT makes each QIID refresh once.
        StringBuffer strWhereClause = new StringBuffer(128);
        strWhereClause.append("ASSOC_OBJECT_TYPE = ");
        strWhereClause.append(associatedObjectType);
        // only collect for shared instances (QIID != null)
        strWhereClause.append(" AND ASSOC_OID = ID('");
        strWhereClause.append(associatedOid.toString());
        strWhereClause.append("') AND QIID IS NOT NULL");
        // only collect for work items save representation
        strWhereClause.append(" AND KIND = 0");

        try {
            // Runs as SYSADMIN, so the result is not limited to the caller's work items.
            QueryResultSet resultSet = tom.queryWorkItem("DISTINCT(WORK_ITEM.QIID)", strWhereClause.toString(), null, null, null, null, UserInformation.SYSADMIN, false);

            // Step through QIIDs
            while (resultSet.next()) {
                QIID qiid = (QIID) resultSet.getOID(1);

                // Get staff query instance associated with the QIID
                StaffQueryInstance staffQueryInstance = tom.getStaffQueryInstance(qiid, true);
                // The template is read through the instance here. The QIID-based methods look it
                // up by QTID instead.
                StaffQueryTemplate staffQueryTemplate = staffQueryInstance.getStaffQueryTemplate(tom);

                // Refresh the staff instance
                refreshStaffQuery(staffQueryTemplate, staffQueryInstance, false, tom, wim);
            }

        } catch (SQLException exc) {
            // SQL errors are rethrown as TomSQLException, and everything else is wrapped in
            // WorkItemManagerException.
            throw new TomSQLException(exc);
        } catch (Throwable exc) {
            throw new WorkItemManagerException(exc);
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Refresh of staff queries by associated object.
     * 
     * @param objectType
     *            The type of the object.
     * @param oid
     *            The associated object OID
     * @param tom
     *            The Tom persistence object.
     * @param wim
     *            Workitem manager.
     * @throws WorkItemManagerException
     */
    public static void refreshStaffQueryInstance(int objectType, OID oid, Tom tom, WorkItemManager wim) throws WorkItemManagerException {

        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[]{new Integer(objectType), oid});
        }

        // Same filter as the associated-object variant, but on the work item's own object type and
        // id.
        StringBuffer strWhereClause = new StringBuffer(128);
        strWhereClause.append("OBJECT_TYPE = ");
        strWhereClause.append(objectType);
        // only collect for shared instances (QIID != null)
        strWhereClause.append(" AND OBJECT_ID = ID('");
        strWhereClause.append(oid.toString());
        strWhereClause.append("') AND QIID IS NOT NULL");
        // only collect for work items save representation
        strWhereClause.append(" AND KIND = 0");

        try {
            QueryResultSet resultSet =  tom.queryWorkItem("DISTINCT(WORK_ITEM.QIID)", strWhereClause.toString(), null, null, null, null, UserInformation.SYSADMIN, false);

            // Step through QIIDs
            while (resultSet.next()) {
                QIID qiid = (QIID) resultSet.getOID(1);

                // Get staff query instance associated with the QIID
                StaffQueryInstance staffQueryInstance = tom.getStaffQueryInstance(qiid, true);
                StaffQueryTemplate staffQueryTemplate = staffQueryInstance.getStaffQueryTemplate(tom);

                // Refresh the staff instance
                refreshStaffQuery(staffQueryTemplate, staffQueryInstance, false, tom, wim);
            }

        } catch (SQLException exc) {
            throw new TomSQLException(exc);
        } catch (Throwable exc) {
            throw new WorkItemManagerException(exc);
        } finally {
            // The exit trace is written in finally, so it also appears when the refresh fails.
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }        }
    }

    /**
     * Refresh of staff queries by user name.
     * 
     * @param users
     *            The array of users
     * @param tom
     *            The Tom persistence object.
     * @param wim
     *            Workitem manager.
     * @throws WorkItemManagerException
     */
    public static void refreshStaffQuery(String[] users, Tom tom, WorkItemManager wim) throws WorkItemManagerException {

        if (TraceLog.isTracing) {
            TraceLog.entry(users);
        }

        // A null or empty array does nothing and runs no query.
        if (users != null && users.length > 0) {

            // Builds OWNER_ID IN ('u1','u2',...) from the given names.
            StringBuffer strWhereClause = new StringBuffer(256);

            strWhereClause.append(" OWNER_ID IN (");

            for (int i = 0; i < users.length; i++) {
                strWhereClause.append('\'');
                // escape quotes inside the user name literal
                String user = users[i];
                // Single quotes are doubled for the SQL literal, so O'Neil becomes 'O''Neil'.
                strWhereClause.append(user == null ? null : user.replace("'", "''"));
                strWhereClause.append('\'');

                // A comma separates entries but does not follow the last one.
                if ((i + 1) < users.length) {
                    strWhereClause.append(',');
                }
            }

            strWhereClause.append(") AND QIID IS NOT NULL");
            // only collect for work items save representation
            strWhereClause.append(" AND KIND = 0");

            try {
                QueryResultSet resultSet = tom.queryWorkItem("DISTINCT(WORK_ITEM.QIID)", strWhereClause.toString(), null, null, null, null, UserInformation.SYSADMIN, false);

                // Step through QIIDs
                while (resultSet.next()) {
                    // Each distinct QIID is reloaded and refreshed by id, and a missing instance
                    // is skipped.
                    QIID qiid = (QIID) resultSet.getOID(1);
                    
                    // Refresh the staff query instance
                    refreshStaffQuery(qiid, tom, wim);
                }

            } catch (SQLException exc) {
                throw new TomSQLException(exc);
            } catch (Throwable exc) {
                throw new WorkItemManagerException(exc);
            } finally {
                if (TraceLog.isTracing) {
                    TraceLog.exit();
                }
            }

        }

    }
    
    /**
     * Refresh of staff queries by query ID.
     * 
     * @param qiid
     *            The queryID of the staff instance to refresh.
     * @param tom
     *            The Tom persistence object.
     * @param wim
     *            Workitem manager.
     * @throws WorkItemManagerException
     */
    public static void refreshStaffQuery(QIID qiid, Tom tom, WorkItemManager wim) throws WorkItemManagerException {
    
        if (TraceLog.isTracing) {
            TraceLog.entry(qiid);
        }
    
        // Get staff query instance associated with the QIID
        StaffQueryInstance staffQueryInstance = tom.getStaffQueryInstance(qiid, true);
    
        // A QIID with no stored instance is skipped silently.
        if (staffQueryInstance != null) {
    
            StaffQueryTemplate staffQueryTemplate = tom.getStaffQueryTemplate(staffQueryInstance.getQTID());
    
            // Refresh the staff instance
            refreshStaffQuery(staffQueryTemplate, staffQueryInstance, false, tom, wim);
        }
    
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    
    }
    
    /**
     * Refresh of staff queries by query ID, skipped if the staff query result hash code is unchanged.
     * 
     * @param qiid
     *            The queryID of the staff instance to refresh.
     * @param tom
     *            The Tom persistence object.
     * @param wim
     *            Workitem manager.
     * @throws WorkItemManagerException
     */
    public static void refreshStaffQueryChecked(QIID qiid, Tom tom, WorkItemManager wim) throws WorkItemManagerException {
    
        if (TraceLog.isTracing) {
            TraceLog.entry(qiid);
        }
    
        // Get staff query instance associated with the QIID
        StaffQueryInstance staffQueryInstance = tom.getStaffQueryInstance(qiid, true);
    
        // Same as refreshStaffQuery by QIID, but new results with an unchanged hash are not
        // written.
        if (staffQueryInstance != null) {
    
            // Get the staff query template
            StaffQueryTemplate staffQueryTemplate = tom.getStaffQueryTemplate(staffQueryInstance.getQTID());
    
            // Refresh the staff instance
            refreshStaffQuery(staffQueryTemplate, staffQueryInstance, true, tom, wim);
        }
    
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    
    }
    
    /**
     * Refresh of staff queries with transfer.
     * 
     * @param staffQueryTemplate
     *            The staff query template.
     * @param staffQueryInstance
     *            The staff query instance used to get the associated context values.
     * @param checkHashCode
     *            True means the new staff query results are not written to the database if their hash code
     *            matches the one saved in the SQI row.
     * @param tom
     *            The Tom persistence object.
     * @param wim
     *            Workitem manager.
     * @throws WorkItemManagerException
     */
    private static void refreshStaffQuery(final StaffQueryTemplate staffQueryTemplate, StaffQueryInstance staffQueryInstance, boolean checkHashCode, final Tom tom, WorkItemManager wim) throws WorkItemManagerException {
    
        // Declared final so the anonymous callback below can read it. It is assigned once, only on
        // the path that notifies the work item manager.
        final StaffQueryInstance finalSQI;
        
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[]{staffQueryTemplate, staffQueryInstance, new Boolean(checkHashCode)});
        }
    
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINER, "staff query instance has associated object ID type: " + staffQueryInstance.getAssociatedObjectType() );
        }

        // For everybody or nobody, do nothing
        if (staffQueryInstance.getExpires() != null) {

            // lock the SQI for update
            if (!staffQueryInstance.isForUpdate()) {
                // Re-read with the for-update flag so the row is locked before any of the writes
                // below change it.
                staffQueryInstance = tom.getStaffQueryInstance(staffQueryInstance.getQIID(), true);
            }

            try {
    
                // get staff query template
                QTID qtid = staffQueryInstance.getQTID();
    
                // Without a template the query cannot be re-run. The instance is left alone, or
                // removed when it is unused.
                if (qtid == null || tom.getStaffQueryTemplate(qtid) == null) {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.LEVEL_FINER, "Found staff query instance with a QTID '" + qtid + "', but without a staff query template to the QTID - cannot refresh");
                    }
    
                    // If there are no workitems associated with this QIID then delete it
                    QIID qiid = staffQueryInstance.getQIID();
                    
                    // The instance is deleted only when no work item refers to the QIID, neither
                    // directly nor as a shared work item.
                    if (!WorkItem.existsByQIID(tom, qiid) && !tom.existsSharedWorkItems(qiid)) {
                        
                        // Remove retrieved users and groups associated with the SQI
                        tom.deleteRetrievedUsers(staffQueryInstance.getQIID());
                        // Retrieved users and groups are removed before the instance row they
                        // belong to.
                        tom.deleteRetrievedGroups(staffQueryInstance.getQIID());
                        
                        // Delete the staff query instance
                        tom.deleteStaffQueryInstance(staffQueryInstance);
                    }
                    return;
                    
                } else {
    
                    // Reconstruct context
                    String strContextValues = staffQueryInstance.getContextValues();
    
                    // The context is kept in the short column, or in the long column when the
                    // short one is null.
                    if (strContextValues == null) {
                        strContextValues = staffQueryInstance.getContextValuesLong();
                    }
    
                    StaffQueryUtils.ContextWrapper cw = StaffQueryUtils.deserializeContext(strContextValues);
    
                    // Invoke the new staff query results from the resolver
                    StaffQueryResult staffQueryResult = null;
                    StaffQueryManager.StaffCallResult curStaffCallResult = StaffQueryManager.getInstance().refreshStaffQueryResult(staffQueryInstance, cw.getContextValues(), cw.getSharingContext(), tom, wim);
                    
                    if (curStaffCallResult != null) {
                        staffQueryResult = curStaffCallResult.getStaffResult();
                    }
    
                    if (staffQueryResult == null) {
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.LEVEL_FINE, "No staff query result returned, staff query instance was not refreshed");
                            TraceLog.exit();
                        }
                        return;
                    }
    
                    // result type 1: everybody
                    if (staffQueryResult.getResultType() == 1) {
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.LEVEL_FINE, "Warning: while refreshing staff query, encountered refreshed staff query result type EVERYBODY with EXPIRES field value prior to refresh: " + staffQueryInstance.getExpires());
                            TraceLog.trace(TraceLogger.LEVEL_FINE, "Staff query instance was not refreshed");
                        }
                        // An EVERYBODY result leaves the instance unchanged, including its expires
                        // value.
                        TraceLog.exit();
                        return;
                    }
    
                    // This hash is compared with the stored SrHashCode when checkHashCode is true.
                    int staffResultHashCode = staffQueryResult.hashCode();
    
                    UTCDate staffResultValidUntilDate = staffQueryResult.getValidUntilDate();
    
                    Iterator<?> iter = ((StaffQueryResultImpl) staffQueryResult).getUserDataCollection().iterator();
    
                    List<String> staffResultUserIDList = new ArrayList<String>();
                    while (iter.hasNext()) {
                        UserData userEntry = (UserData) iter.next();
                        staffResultUserIDList.add(userEntry.getUserName());
                    }
    
                    String[] staffResultGroupNames = staffQueryResult.getGroupIDs();
    
                    // A modifiable copy of the group names, so transfers can add or remove groups.
                    List<String> staffResultGroupNameList = new ArrayList<String>(Arrays.asList(staffResultGroupNames));
    
                    // Check if we can shortcut this flow of logic due to a hash match.
                    if ((!checkHashCode) || (staffQueryInstance.getSrHashCode() == null) || (!(staffQueryInstance.getSrHashCode().intValue() == staffResultHashCode))) {
    
                        // Snapshot of the stored users and groups, taken before they are
                        // rewritten. These are the "before" lists passed to the work item manager.
                        List<String> usersBefore = StaffQueryUtils.getUsersForSQI(staffQueryInstance, tom);
                        List<String> groupsBefore = StaffQueryUtils.getGroupsForSQI(staffQueryInstance, tom);
    
                        // transfer history stored with the context
                        StaffQueryUtils.TransferHistory his = cw.getTransferHistory();
    
                        if (his == null) {
                            // The hash is stored only when no transfer history exists. With
                            // transfers, the stored lists differ from the raw resolver result, so
                            // the hash is left unchanged.
                            staffQueryInstance.setSrHashCode(new Integer(staffResultHashCode));
                        } else {
                            // apply the recorded transfers to the new result
                            if (TraceLog.isTracing) {
                                TraceLog.trace(TraceLogger.TYPE_DEBUG, "staff query result users:  " + staffResultUserIDList);
                                TraceLog.trace(TraceLogger.TYPE_DEBUG, "staff query result groups: " + staffResultGroupNames);
                                TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(his));
    
                            }                            
                            
                            // Recorded transfers are replayed in history order onto the fresh
                            // result lists.
                            Iterator<?> it = his.iterator();
                            while(it.hasNext()) {
                                StaffQueryUtils.Transfer t = (StaffQueryUtils.Transfer)it.next();
                                StaffQueryManager.getInstance().applyTransferOperation(staffResultUserIDList, staffResultGroupNameList, t, null);
                            }
                            
                            if (TraceLog.isTracing) {
                                TraceLog.trace(TraceLogger.TYPE_DEBUG, "transferred users:  " + staffResultUserIDList);
                                TraceLog.trace(TraceLogger.TYPE_DEBUG, "transferred groups: " + staffResultGroupNameList);
                            }
                            
                            // Marks the instance as holding a result modified by transfers.
                            staffQueryInstance.setIsTransferred(true);
                        }
    
                        // Apply UPPERCASE or lowercase to user names after the new user list is applied.
                        staffResultUserIDList = CaseConversionUtils.convertUsersIfNeeded(staffResultUserIDList);
    
                        // Only rewrite the retrieved users if the user list changed.
                        Collections.sort(usersBefore);
                        // Both lists are sorted so the comparison ignores order. For example, [b,
                        // a] before and [a, b] now count as identical and cause no writes.
                        Collections.sort(staffResultUserIDList);
                        boolean oldAndNewUserListIsIdentical = staffResultUserIDList.equals(usersBefore);
                        if (!oldAndNewUserListIsIdentical) {
                            // All retrieved user rows for the QIID are replaced at once with the
                            // new list, each with kind 0.
                            tom.deleteRetrievedUsers(staffQueryInstance.getQIID());
                            Iterator<String> users = staffResultUserIDList.iterator();
                            while (users.hasNext()) {
                                String user = users.next();
                                RetrievedUser ru = tom.newRetrievedUser(staffQueryInstance.getQIID(), user);
                                ru.setKind(0);
                            }
                        }
    
                        // Apply appropriate case to the groups
                        staffResultGroupNameList = CaseConversionUtils.convertGroupsIfNeeded(staffResultGroupNameList);
    
                        Collections.sort(groupsBefore);
                        Collections.sort(staffResultGroupNameList);
                        boolean oldAndNewGroupListIsIdentical = staffResultGroupNameList.equals(groupsBefore);
                        // When the group list is unchanged, neither the group rows nor the group
                        // name column are touched.
                        if (!oldAndNewGroupListIsIdentical) {
                            tom.deleteRetrievedGroups(staffQueryInstance.getQIID());
                            // More than one group is stored as retrieved group rows with the
                            // inline group name cleared. Exactly one group goes into the group
                            // name column without rows. No groups clears the column.
                            if (staffResultGroupNameList.size() > 1) {
                                Iterator<String> groups = staffResultGroupNameList.iterator();
                                while (groups.hasNext()) {
                                    String group = groups.next();
                                    RetrievedGroup rg = tom.newRetrievedGroup(staffQueryInstance.getQIID(), group);
                                    rg.setKind(0);
                                }
                                staffQueryInstance.setGroupName(null);
                            } else if (staffResultGroupNameList.size() == 1) {
                            	staffQueryInstance.setGroupName(staffResultGroupNameList.get(0));
                            } else {
                                staffQueryInstance.setGroupName(null);
                            }
                        }
    
                        // The nobody flag is set when both lists are empty. This code never resets
                        // it to false.
                        if (staffResultGroupNameList.size() == 0 && staffResultUserIDList.size() == 0) {
                            staffQueryInstance.setNobody(true);
                        }
    
                        // update expires date value;
                        staffQueryInstance.setExpires(staffResultValidUntilDate);

                        // Captured for the callback, which may run while the work item manager
                        // processes the change.
                        finalSQI = staffQueryInstance;
                        
                        // The work item manager gets both the old and new users and groups. It can
                        // ask for a new QIID through the callback when work items must be moved
                        // off this instance.
                        wim.peopleAssignmentResultChanged(staffQueryInstance.getQIID(), 
                                                          usersBefore, groupsBefore, false, 
                                                          staffResultUserIDList, staffResultGroupNameList, false, 
                                                          new WorkItemManager.PeopleAssignmentResultChangedSupport() {
                            public QIID createQIID4Move(QIID sourceQIID) throws InvalidLengthException {
                                if (TraceLog.isTracing) {
                                    TraceLog.entry(sourceQIID);
                                }
    
                                // The callback takes its Tom from the factory, not from the
                                // enclosing method.
                                Tom tom = TomFactory.getInstance().getTom();
    
                                // The instance is locked by template id and hash code before it is
                                // cloned, so the clone is taken from a locked row.
                                try {
                                    // Lock the staff query instance before cloning it.
                                    tom.lockStaffQueryInstance(finalSQI.getQTID(), finalSQI.getHashCode());
                                } catch (SQLException sqle) {
                                    FFDCFilter.processException(sqle, getClass().getName(), "1", this);
                                    throw new RuntimeException(sqle);                        
                                }
                                
                                StaffQueryInstance newSQI = StaffUtils.cloneStaffQueryInstance(finalSQI, tom);
                                // TODO: transfer shared work items from finalSQI to newSQI ... 
                                
                                finalSQI.setIsShareable(false);
    
                                // The QIID of the clone is returned to the work item manager as
                                // the target for the move.
                                QIID newQIID = newSQI.getQIID();
    
                                if (TraceLog.isTracing) {
                                    TraceLog.exit(newQIID);
                                }
    
                                return newQIID;
                            }
                        });
                    }
    
                }
    
            } catch (Throwable exc) {
                // Any failure during the refresh, including runtime errors, reaches the caller as
                // WorkItemManagerException.
                throw new WorkItemManagerException(exc);
            }

        } else {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINER, "static everybody or nobody: no action");
            }
        }
    
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }


}
