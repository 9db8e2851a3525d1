package com.ibm.bpe.database;

import com.ibm.bpe.api.IdWrongFormatException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.QIID;
import com.ibm.bpe.api.QTID;
import com.ibm.bpe.api.QueryCannotJoinException;
import com.ibm.bpe.api.QueryInvalidOperandException;
import com.ibm.bpe.api.QueryInvalidTimestampException;
import com.ibm.bpe.api.QueryResultSet;
import com.ibm.bpe.api.QueryUndefinedParameterException;
import com.ibm.bpe.api.QueryUnknownColumnException;
import com.ibm.bpe.api.QueryUnknownOperatorException;
import com.ibm.bpe.api.QueryUnknownTableException;
import com.ibm.bpe.api.WIID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.wim.UserInformation;
import com.ibm.task.util.CommonHTMEnvironment;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

import javax.sql.DataSource;

/**
 * Database access for work items, their OID associations and staff query instances. Each type has
 * its own instance cache; a read first loads matching database rows into that cache and then takes
 * the result from the cache, so entries created through this instance are part of the result.
 */
public class Tom implements DbAccessInterface, DatabaseContext {

    /**
     * Either this or _con must be set before any database access; the assertions in this class
     * check that at least one is non-null.
     */
    private DataSource _dataSource = null;

    private Connection _con = null;

    // Toggle for the 6.0.2 SQL join features in queries
    private static boolean _queryUse602Joins = false;

    /**
     * One cache per entity type; the select and delete helpers below are always given the matching
     * cache.
     */
    private final TomInstanceCache _wiAssocOidCache = new TomInstanceCache("WiAssocOidInstance", null);
    private final TomInstanceCache _workItemCache = new TomInstanceCache("WorkItem", null);
    private final TomInstanceCache _staffQueryInstanceCache = new TomInstanceCache("StaffQueryInstance", null);

    //***** WORKITEM methods

    /**
     * Returns new workItem instance to be created.
     * 
     * @return created workItem instance.
     */
    final WorkItem newWorkItem(final int objectType, final OID oid, final int associatedObjectType, final OID oidAO) {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        // Only checks that a database source exists; the new item is put into the cache, not
        // written here.
        Assert.assertion(_con != null || _dataSource != null, "DB connection exists");

        WorkItemPrimKey pk = new WorkItemPrimKey(new WIIDimpl(true, (byte) 0));
        WorkItem workItem = new WorkItem(pk, true, true);

        workItem.setObjectType(objectType);
        workItem.setObjectId(oid);
        workItem.setAssociatedObjectType(associatedObjectType);
        workItem.setAssociatedOid(oidAO);

        // Registering the new item lets the cache-based lookups in this class return it.
        _workItemCache.addOrReplace(workItem, 1);

        if (TraceLog.isTracing) {
            TraceLog.exit(workItem.getWIID());
        }

        return workItem;
    }

    /**
     * Get workItem by WIID. The parameter bForUpdate specifies to set an
     * exclusive lock on the database record ("SELECT ... FOR UPDATE").
     * 
     * @param wiid
     *        the wiid.
     * @param bForUpdate
     *        specifies to set an exclusive lock on the DB.
     * @return workItem.
     */
    public final WorkItem getWorkItem(WIID wiid, boolean bForUpdate) {
        return WorkItem.get(this, wiid, wiid.isPersistent(), _workItemCache, bForUpdate);
    }

    /**
     * Get WorkItems by QIID.
     * 
     * @param qiid
     *        The qiid used for the search.
     * @return A List of WorkItem objects.
     */
    public final List getWorkItems(QIID qiid) {
        // For a non-persistent QIID the database read is skipped and the result comes from the
        // cache alone.
        if (qiid.isPersistent()) {
            WorkItem.selectDbByQIID(this, qiid, _workItemCache, false);
        }
        return WorkItem.selectCacheByQIID(_workItemCache, qiid, false);
    }

    /**
     * Get WorkItems list by object id. The criteria to fetch this list speaks
     * for itself.
     * 
     * @param oid
     *        the oid the work item is associated to.
     * @return the list with work items.
     */
    public final List getWorkItemsObjectId(OID oid) {
        Assert.assertion(_con != null || _dataSource != null, "_con != null || _dataSource !=  null");

        // The database select fills the cache and the cache select builds the result, so the two
        // calls must stay in this order.
        WorkItem.selectDbByObjectId(this, oid, _workItemCache, false);
        return WorkItem.selectCacheByObjectId(_workItemCache, oid, false);
    }

    /**
     * Get WorkItems list by object id. The criteria to fetch this list speaks
     * for itself.
     * 
     * @param oid
     *        the oid the work item is associated to.
     * @param objectType
     *        the object type for example qiid.
     * @return the list with work items.
     */
    public final List getWorkItemsObjectId(int objectType, OID oid) {
        Assert.assertion(_con != null || _dataSource != null, "_con != null || _dataSource !=  null");

        WorkItem.selectDbByObjectIdQIID(this, objectType, oid, _workItemCache, false);
        return WorkItem.selectCacheByObjectIdQIID(_workItemCache, objectType, oid, false);
    }

    /**
     * Get workItem list by associated object id. The criteria to fetch this
     * list speaks for itself.
     * 
     * @param associatedObjectType
     *        the type of the associated object.
     * @param associatedOid
     *        the associated oid the work item is associated to.
     * @param reason
     *        the reason to fetch is for.
     * @param bForUpdate
     *        whether to lock the records on the database.
     * @return the list with work items.
     */
    public final List getWorkItemsAssociatedObjectId(int associatedObjectType, OID associatedOid, int reason,
            boolean bForUpdate) {
        Assert.assertion(_con != null || _dataSource != null, "_con != null || _dataSource !=  null");

        WorkItem.selectDbByAssociatedOidReason(this, associatedObjectType, associatedOid, reason, _workItemCache,
                bForUpdate);
        return WorkItem.selectCacheByAssociatedOidReason(_workItemCache, associatedObjectType, associatedOid, reason,
                bForUpdate);

    }

    /**
     * Get WorkItems by object.ID, object.type and the reason for fetching.
     * 
     * @param objectType
     *        The id type for the object the work item is associated to.
     * @param oid
     *        The object id the work item is associated to.
     * @param reason
     *        Userd to indicate which workitems to be fetched.
     * @param bForUpdate
     *        speaks for itself.
     * @return the list with the fetched workitems.
     */
    public final List getWorkItems(int objectType, OID oid, int reason, boolean bForUpdate) {
        Assert.assertion(_con != null || _dataSource != null, "_con != null || _dataSource !=  null");

        WorkItem.selectDbByObjectReason(this, objectType, oid, reason, _workItemCache, bForUpdate);
        return WorkItem.selectCacheByObjectReason(_workItemCache, objectType, oid, reason, bForUpdate);
    }

    /**
     * Get WorkItems by object.ID and object.type.
     * 
     * @param oid
     *        The Object for which the work items were created for.
     * @param objectType
     *        The object type.
     * @param reason
     * @param cacheOnly
     * @return List with the fetched workitems
     */
    final List getWorkItems(OID oid, int objectType, int[] reason, boolean cacheOnly) {
        List workItems = null;
        // A null or empty reason array means no reason filter; matching goes by object id and type
        // only.
        if (reason != null && reason.length > 0) {
            if (!cacheOnly) {
                WorkItem.selectDbByOidReasons(this, oid, objectType, reason, _workItemCache, false);
            }
            workItems = WorkItem.selectCacheByOidReasons(_workItemCache, oid, objectType, reason, false);
        } else {
            if (!cacheOnly) {
                // The last argument is false here, since this branch runs only when cacheOnly is
                // false.
                WorkItem.selectDbByObjectIdType(this, oid, objectType, _workItemCache, cacheOnly);
            }
            workItems = WorkItem.selectCacheByObjectIdType(_workItemCache, oid, objectType, false);
        }
        return workItems;
    }

    /**
     * Checks if WorkItems for the given object.ID and object.type exists.
     * 
     * @param oid
     *        The Object for which the work items were created.
     * @param objectType
     *        The object type.
     * @param reason
     * @param cacheOnly
     * @return boolean true if exists.
     */
    final boolean existWorkItems(OID oid, int objectType, int[] reason, boolean cacheOnly) {
        boolean exists = false;
        if (reason != null && reason.length > 0) {
            if (cacheOnly) {
                exists = !WorkItem.selectCacheByOidReasons(_workItemCache, oid, objectType, reason, false).isEmpty();
            } else {
                // Without cacheOnly the answer comes from the database select itself; the cache is
                // not read afterwards.
                exists = !WorkItem.selectDbByOidReasons(this, oid, objectType, reason, _workItemCache, false)
                        .isEmpty();
            }
        } else {
            if (cacheOnly) {
                exists = !WorkItem.selectCacheByObjectIdType(_workItemCache, oid, objectType, false).isEmpty();
            } else {
                exists = !WorkItem.selectDbByObjectIdType(this, oid, objectType, _workItemCache, cacheOnly).isEmpty();
            }
        }
        return exists;
    }

    /**
     * Checks if there are group workitems tnot yet deleted and therefore not
     * cleaned by autoclean.
     * 
     * @return boolean true if exists.
     */
    final boolean existGroupWorkItem() {
        // The cache is checked first; the database is asked only when the cache has no match and a
        // connection or data source is set.
        boolean exist = WorkItem.existCacheByGroupNameNotNull(_workItemCache);
        if (!exist && (_con != null || _dataSource != null)) {
            try {
                exist = DbAccWorkItem.existByGroupNameNotNull(this);
            } catch (SQLException sqle) {
                // Rewrapped as an unchecked exception because this method declares no checked
                // exceptions.
                throw new TomSQLException(sqle);
            }
        }
        return exist;
    }

    /**
     * Delete workItem and according refs.
     * 
     * @param wiid
     *        to identify the object.
     */
    final void deleteWorkItem(WIID wiid) {
        // The associations are removed before the work item they refer to.
        WiAssocOid.deleteByWIID(this, wiid, _wiAssocOidCache, true);
        WorkItem.delete(this, wiid, _workItemCache, true);
    }

    final void deleteWorkItem(int objectType, OID oid, String ownerId, int reason) {
        // Loads the matching work items into the cache so their WIIDs are known; each item's
        // associations are then deleted before the items themselves.
        WorkItem.selectDbByOwner(this, objectType, oid, ownerId, reason, _workItemCache, false);
        List wiList = WorkItem.selectCacheByOwner(_workItemCache, objectType, oid, ownerId, reason, false);
        Iterator it = wiList.iterator();
        WorkItem wi;
        while (it.hasNext()) {
            wi = (WorkItem) it.next();
            WiAssocOid.deleteByWIID(this, wi.getWIID(), _wiAssocOidCache, true);
        }

        WorkItem.deleteByOwner(this, objectType, oid, ownerId, reason, _workItemCache, true);
    }

    //***** WIASSOCOID methods

    /**
     * Returns new wiAssocOid instance to be created.
     * 
     * @param wiid
     *        the work item to use.
     * @param oid
     *        the object id to use.
     * @return created instance.
     */
    final WiAssocOid newWiAssocOid(WIID wiid, OID oid, int reason) {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        // Both ids are part of the primary key, so neither may be null.
        Assert.precondition(wiid != null && oid != null, " (wiid != null) && (oid != null)");

        WiAssocOidPrimKey pk = new WiAssocOidPrimKey(wiid, oid, reason);
        WiAssocOid wiAssoc = new WiAssocOid(pk, true, true);

        _wiAssocOidCache.addOrReplace(wiAssoc, 1);

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }

        return wiAssoc;
    }

    /**
     * Get wiAssocOid object..
     * 
     * @Return WiAssocOid
     */
    public final WiAssocOid getWiAssocOid(WIID wiid, OID oid, int reason) {
        return WiAssocOid.get(this, wiid, oid, reason, true, _wiAssocOidCache, false);
    }

    public final WiAssocOid getWiAssocOidUncommitted(WIID wiid, OID oid, int reason) {
        // The cache is tried first; the database is read only when the cache has no entry.
        WiAssocOid wiAssocOid = WiAssocOid.selectCacheByWIIDOidReason_UR(this, _wiAssocOidCache, wiid, oid, reason,
                false);
        if (wiAssocOid == null) {
            wiAssocOid = WiAssocOid.selectDbByWIIDOidReason_UR(this, wiid, oid, reason, _wiAssocOidCache, false);
        }

        return wiAssocOid;
    }

    final List getWiAssocOids(WIID wiid, boolean bForUpdate) {
        WiAssocOid.selectDbByWIID(this, wiid, _wiAssocOidCache, bForUpdate);
        return WiAssocOid.selectCacheByWIID(_wiAssocOidCache, wiid, bForUpdate);
    }

    /**
     * Fetch the associations (responsibilities) for the given oid.
     * 
     * @param oid
     *        The object whose associations are to be fetched.
     * @return A list with associations of type WiAssocOid
     */
    public final List getWiAssocOids(OID oid) {
        WiAssocOid.selectDbByOid(this, oid, _wiAssocOidCache, false);
        return WiAssocOid.selectCacheByOid(_wiAssocOidCache, oid, false);
    }

    /**
     * Fetch the associations (responsibilities) for the given oid.
     * 
     * @param oid
     *        The object whose associations are to be fetched.
     * @return A list with associations of type WiAssocOid
     */
    public final List getWiAssocOids(OID oid, int reason) {
        WiAssocOid.selectDbByOidReason(this, oid, reason, _wiAssocOidCache, false);
        return WiAssocOid.selectCacheByOidReason(_wiAssocOidCache, oid, reason, false);
    }

    /**
     * Get WiAssocOids by object.ID and object.type.
     * 
     * @param oid
     *        The Object to get the wiAssocOids for.
     * @param objectType
     *        The object type.
     * @param reason
     * @param cacheOnly
     * @return List with the fetched wiAssocOids
     */
    final List getWiAssocOids(OID oid, int objectType, int[] reason, boolean cacheOnly) {
        List workItems = null;
        // As in getWorkItems, a null or empty reason array means no reason filter.
        if (reason != null && reason.length > 0) {
            if (!cacheOnly) {
                WiAssocOid.selectDbByOidReasons(this, oid, objectType, reason, _wiAssocOidCache, false);
            }
            workItems = WiAssocOid.selectCacheByOidReasons(_wiAssocOidCache, oid, objectType, reason, false);
        } else {
            if (!cacheOnly) {
                WiAssocOid.selectDbByObjectIdType(this, oid, objectType, _wiAssocOidCache, cacheOnly);
            }
            workItems = WiAssocOid.selectCacheByObjectIdType(_wiAssocOidCache, oid, objectType, false);
        }
        return workItems;
    }

    /**
     * Checks if wiAssocOids for the given object.ID and object.type exists.
     * 
     * @param oid
     *        The Object to get the wiAssocOids for.
     * @param objectType
     *        The object type.
     * @param reason
     * @param cacheOnly
     * @return boolean true if exists.
     */
    final boolean existWiAssocOids(OID oid, int objectType, int[] reason, boolean cacheOnly) {
        boolean exists = false;
        if (reason != null && reason.length > 0) {
            if (cacheOnly) {
                exists = !WiAssocOid.selectCacheByOidReasons(_wiAssocOidCache, oid, objectType, reason, false)
                        .isEmpty();
            } else {
                // Without cacheOnly the answer comes from the database select itself; the cache is
                // not read afterwards.
                exists = !WiAssocOid.selectDbByOidReasons(this, oid, objectType, reason, _wiAssocOidCache, false)
                        .isEmpty();
            }
        } else {
            if (cacheOnly) {
                exists = !WiAssocOid.selectCacheByObjectIdType(_wiAssocOidCache, oid, objectType, false).isEmpty();
            } else {
                exists = !WiAssocOid.selectDbByObjectIdType(this, oid, objectType, _wiAssocOidCache, cacheOnly)
                        .isEmpty();
            }
        }
        return exists;
    }

    final List getWiAssocOids(OID oid, int objectType, int reason) {
        WiAssocOid.selectDbByObjectReason(this, objectType, oid, reason, _wiAssocOidCache, false);
        return WiAssocOid.selectCacheByObjectReason(_wiAssocOidCache, objectType, oid, reason, false);
    }

    final void deleteAssociatedWorkItems(int associatedObjectType, OID associatedOid) {
        // The associations of the associated object go first, then its work items.
        WiAssocOid.deleteByAssociatedOid(this, associatedOid, _wiAssocOidCache, true);
        WorkItem.deleteByAssociatedOid(this, associatedObjectType, associatedOid, _workItemCache, true);
    }

    final void deleteWorkItems(int objectType, OID objectId, int reason) {
        // The associations are deleted before the work items they refer to.
        WiAssocOid.deleteByObjectIdReason(this, objectType, objectId, reason, _wiAssocOidCache, true);
        WorkItem.deleteByObjectIdReason(this, objectType, objectId, reason, _workItemCache, true);
    }

    final void deleteWiAssocOid(WIID wiid) {
        WiAssocOid.deleteByWIID(this, wiid, _wiAssocOidCache, true);
    }

    final void deleteWiAssocOid(WIID wiid, OID oid, int reason) {
        WiAssocOid.deleteByWIIDOidReason(this, wiid, oid, reason, _wiAssocOidCache, true);
    }

    /*
     * This method constructs a query from the parameters and gets the query
     * result set.
     * 
     * @param strSelectClause
     * @param strWhereClause
     * @param strOrderByClause
     * @param skipRows
     * @param threshold
     * @param timezone
     * @param userInfo
     * @param allowMatQueries
     * @return QueryResultSet with the query result.
     */
    final QueryResultSet queryWorkItem(String strSelectClause, String strWhereClause, String strOrderByClause,
            Integer skipRows, Integer threshold, TimeZone timezone, UserInformation userInfo, boolean allowMatQueries)
            throws QueryUnknownTableException, QueryUnknownColumnException, QueryUnknownOperatorException,
            QueryInvalidTimestampException, QueryInvalidOperandException, QueryUndefinedParameterException,
            QueryCannotJoinException, IdWrongFormatException, SQLException {
        if (TraceLog.isTracing) {
            TraceLog.entry();
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strSelectClause);
            TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(strWhereClause));
            TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(strOrderByClause));
            TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(skipRows));
            TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(threshold));
            TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(timezone));
            TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(userInfo));
            TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(allowMatQueries));
        }

        // Required because appendAuthorizationConditions reads the user's admin flag, name and
        // groups.
        Assert.precondition(userInfo != null, "userInfo != null");

        // Try to use materialized query table

        MaterializedViewInfo viewInfo = null;
        if (allowMatQueries) {
            // The key is built from the caller's clauses before the authorization terms are
            // appended, so every user with the same query finds the same view.
            MaterializedViewMapKey key = new MaterializedViewMapKey(strSelectClause, strWhereClause, strOrderByClause);
            viewInfo = QueryInfoManager.getInstance().getMaterializedViewInfo(key);
            if (viewInfo != null) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(viewInfo));
                }
                // If the materialized query has not been used previously, then
                // report its
                // usage
                if (!_executedMaterializedQueries.contains(key)) {
                    synchronized (_executedMaterializedQueries) {
                        _executedMaterializedQueries.add(key);
                    }
                    MessageLogger messageLogger = MessageLogger.newMessageLogger("Tom");
                    messageLogger.message(MessageLogger.TYPE_INFO, "Database.QueryMaterializedView",
                            new Object[] { viewInfo.getId() });
                }
            }
        }

        // ***** Authorization: Append the the WhereClause with
        // InterpretedQueryParameter !!!
        strWhereClause = appendAuthorizationConditions(strWhereClause, userInfo);
        // From here on the where clause holds the authorization terms; the materialized view
        // lookup above used the clause without them.
        QueryParameters qp = new QueryParameters();

        qp.setTom(this);
        qp.setPrimaryTableName("WORK_ITEM");
        qp.setSelectClause(strSelectClause);
        qp.setWhereClause(strWhereClause);
        qp.setOrderClause(strOrderByClause);
        qp.setSkipRows(skipRows);
        qp.setThreshold(threshold);
        qp.setTimezone(timezone);
        // Unlike queryAll, this query keeps the join to the primary table.
        qp.setNoPrimaryTableJoin(false);
        qp.setMatInfo(viewInfo);
        qp.setCreateMatView(false); // this is not create views query
        qp.setQueryUse602Joins(_queryUse602Joins);

        Query query = new Query(qp);

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Query string = " + query.getQueryString());
        }

        QueryResultSet resultSet = query.execute(null);

        if (TraceLog.isTracing) {
            TraceLog.exit(String.valueOf(resultSet.size()));
        }
        return resultSet;
    }

    /**
     * reviewed authorization mechanism:() AND (WORK_ITEM.OWNER_ID =
     * <loggedInUser> OR (WORK_ITEM.OWNER_ID IS NULL AND (WORK_ITEM.EVERYBODY =
     * 1 OR WORK_ITEM.GROUP_NAME IN (<loggedInUsersGroups>))))
     * 
     * @param strWhereClause
     *        - the original where clause
     * @param userInfo
     * @return the where clause filled with authorisation conditions
     */
    String appendAuthorizationConditions(String strWhereClause, UserInformation userInfo) {
        // In case of SysAdmins don't append anything to the where clause
        String result = strWhereClause;
        // System administrators get the clause back unchanged, including a null one, so no owner,
        // everybody or group terms restrict their query.
        if (userInfo.isSysAdmin()) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "SysAdmin");
            }
        } else {
            // A null where clause counts as empty, so it gets no wrapping and the authorization
            // terms stand alone at the top level of the result.
            int whereClauseLength = (strWhereClause == null) ? 0 : strWhereClause.length();
            // The extra 200 characters are a capacity hint for the authorization text; the buffer
            // grows if it is exceeded.
            StringBuffer strNewWhereClause = new StringBuffer(whereClauseLength + 200);

            // The caller's clause is wrapped in its own parentheses so an OR inside it cannot bind
            // with the authorization terms. Example: "STATE = 2" for user bob with groups g1 and
            // g2 becomes "(STATE = 2) AND ( WORK_ITEM.OWNER_ID  = 'bob' OR (WORK_ITEM.OWNER_ID IS
            // NULL AND (WORK_ITEM.EVERYBODY = 1  OR WORK_ITEM.GROUP_NAME IN ('g1','g2'))))".
            if (whereClauseLength > 0) {
                strNewWhereClause.append('(');
                strNewWhereClause.append(strWhereClause);
                strNewWhereClause.append(") AND (");
            }

            // build WhereClause for authorization
            String userId = userInfo.getUserName();

            // replace user/group name if contains '
            if (userId.indexOf('\'') > -1) {
                // Each quote is doubled so the name stays inside the SQL string literal: O'Neil is
                // written as 'O''Neil'.
                userId = userId.replaceAll("'", "''");
            }

            strNewWhereClause.append(" WORK_ITEM.OWNER_ID  = '").append(userId).append('\'');
            strNewWhereClause.append(" OR (WORK_ITEM.OWNER_ID IS NULL AND (WORK_ITEM.EVERYBODY = 1 ");
            String[] groups = userInfo.getGroupNames();

            // If feature to use group is enabled
            if (CommonHTMEnvironment.isGroupWorkItemsEnabled() && groups.length > 0) {
                strNewWhereClause.append(" OR WORK_ITEM.GROUP_NAME IN (");
                for (int i = 0; i < groups.length; i++) {
                    if (i > 0)
                        strNewWhereClause.append(',');

                    String groupName = groups[i];
                    if (groupName.indexOf('\'') > -1) {
                        groupName = groupName.replaceAll("'", "''");
                    }
                    strNewWhereClause.append('\'').append(groupName).append('\'');
                }
                strNewWhereClause.append(')');
            }
            // Closes the EVERYBODY group and the OWNER_ID IS NULL group opened above.
            strNewWhereClause.append("))");

            // Matches the "AND (" that was opened only when a caller clause was present.
            if (whereClauseLength > 0) {
                strNewWhereClause.append(')');
            }

            // return the new WhereClause
            result = strNewWhereClause.toString();
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(result));
            }
        }

        return result;
    }

    /**
     * Static, so the keys of already reported materialized views are shared by all instances of
     * this class.
     */
    private static final List _executedMaterializedQueries = new ArrayList();

    /**
     * 
     * @param strSelectClause
     * @param strWhereClause
     * @param strOrderByClause
     * @param skipRows
     * @param threshold
     * @param timezone
     * @return QueryResultSet with the query result.
     */
    public final QueryResultSet queryAll(String strSelectClause, String strWhereClause, String strOrderByClause,
            Integer skipRows, Integer threshold, TimeZone timezone) throws QueryUnknownTableException,
            QueryUnknownColumnException, QueryUnknownOperatorException, QueryInvalidTimestampException,
            QueryInvalidOperandException, QueryUndefinedParameterException, QueryCannotJoinException,
            IdWrongFormatException, SQLException {
        if (TraceLog.isTracing) {
            TraceLog.entry();
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "select = " + strSelectClause);
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "where = " + String.valueOf(strWhereClause));
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "orderBy = " + String.valueOf(strOrderByClause));
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "skipRows = " + String.valueOf(skipRows));
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "threshold = " + String.valueOf(threshold));
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "timezone = " + String.valueOf(timezone));
        }

        QueryParameters qp = new QueryParameters();

        qp.setTom(this);
        qp.setPrimaryTableName("WORK_ITEM");
        qp.setSelectClause(strSelectClause);
        qp.setWhereClause(strWhereClause);
        qp.setOrderClause(strOrderByClause);
        qp.setSkipRows(skipRows);
        qp.setThreshold(threshold);
        qp.setTimezone(timezone);
        qp.setNoPrimaryTableJoin(true);
        qp.setCreateMatView(false); // this is not create views query,
        qp.setQueryUse602Joins(_queryUse602Joins);

        // queryAll appends no authorization conditions and passes no materialized view info, so no
        // owner, everybody or group terms restrict the result.
        qp.setQueryAll(true);

        Query query = new Query(qp);

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Query string = " + query.getQueryString());
        }

        QueryResultSet resultSet = query.execute(null);

        if (TraceLog.isTracing) {
            TraceLog.exit(String.valueOf(resultSet.size()));
        }
        return resultSet;
    }

    //*****STAFFQUERYINSTANCE methods

    /**
     * Returns new staffQueryInstance to be created.
     * 
     * @return created staffQueryInstance.
     */
    final StaffQueryInstance newStaffQueryInstance() {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        // Staff query instances created here are always persistent.
        final boolean isPersistent = true;

        Assert.assertion(_con != null || _dataSource != null, "_con != null || _dataSource !=  null");

        StaffQueryInstancePrimKey pk = new StaffQueryInstancePrimKey(new QIIDimpl(isPersistent, (byte) 0));
        StaffQueryInstance staffQueryInstance = new StaffQueryInstance(pk, true, isPersistent);

        _staffQueryInstanceCache.addOrReplace(staffQueryInstance, 1);

        if (TraceLog.isTracing) {
            TraceLog.exit(staffQueryInstance.getQIID());
        }

        return staffQueryInstance;
    }

    /**
     * Get staffQueryInstance by QIID. The parameter bForUpdate idndicated
     * whether to lock records on database.
     * 
     * @param qiid
     *        the qiid.
     * @param bForUpdate
     *        whether to lock record on database.
     * @return staffQueryInstance.
     */
    public final StaffQueryInstance getStaffQueryInstance(QIID qiid, boolean bForUpdate) {
        return StaffQueryInstance.get(this, qiid, qiid.isPersistent(), _staffQueryInstanceCache, bForUpdate);
    }

    /**
     * Get all StaffQueryInstance objects.
     * 
     * @return the List with all StaffQueryInstance objects.
     */
    final List getStaffQueryInstances() {
        // Without a connection or data source only instances already in the cache are returned.
        if (_con != null || _dataSource != null) {
            StaffQueryInstance.selectDbByAll(this, _staffQueryInstanceCache, false);
        }

        return StaffQueryInstance.selectCacheByAll(_staffQueryInstanceCache, false);
    }

    /**
     * Get StaffQueryInstance List by QTID. The criteria to fetch this list
     * speaks for itself.
     * 
     * @param qtid
     *        the qtid the staff query instances belong to.
     * @return the list with staff query instances.
     */
    final List getStaffQueryInstances(QTID qtid) {
        // Without a connection or data source only cached instances for this QTID are returned.
        if (_con != null || _dataSource != null) {
            StaffQueryInstance.selectDbByQTID(this, qtid, _staffQueryInstanceCache, false);
        }

        return StaffQueryInstance.selectCacheByQTID(_staffQueryInstanceCache, qtid, false);
    }
}
