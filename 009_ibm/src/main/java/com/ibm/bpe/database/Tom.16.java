package com.ibm.bpe.database;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.IdWrongFormatException;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.QIID;
import com.ibm.bpe.api.QTID;
import com.ibm.bpe.api.QueryCannotJoinException;
import com.ibm.bpe.api.QueryHintException;
import com.ibm.bpe.api.QueryInvalidOperandException;
import com.ibm.bpe.api.QueryInvalidTimestampException;
import com.ibm.bpe.api.QueryResultSet;
import com.ibm.bpe.api.QueryUndefinedParameterException;
import com.ibm.bpe.api.QueryUnknownColumnException;
import com.ibm.bpe.api.QueryUnknownTableException;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.util.StaffQueryUtils;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

public abstract class Tom implements DatabaseContext
{

	
	/**
     * some platforms require using old RSA tables
     */
    private static boolean _queryUse602Joins = false;

    /**
     *  local caches for objects read directly
     */
	final TomCaches _instanceCaches = new TomCaches();


    /**
     * Method queryAll
     * 
     * Returns a QueryResultSet resulting from a query built on the given
     * parameters.
     * 
     * @param strSelectClause String with Select clause using one or more column
     *        names on the WORK_ITEM table. May not (except as described below)
     *        name columns on other tables. This parameter is mandatory.
     * 
     * @param strWhereClause String with where clause on the WORK_ITEM table and
     *        possibly other tables Columns on other tables can be specified in
     *        the select clause on qualification the table name and column name.
     *        This parameter is optional. Specifying null may reduce performance.
     * 
     * @param strOrderByClause String with order by clause on the WORK_ITEM table.
     *        May not order by columns on other tables. Specifying null may
     *        reduce performance.
     * 
     * @param skipRows number of rows to skip
     *   
     * @param threshold maximum number of rows
     * 
     * @param timezone 
     * 
     * @return QueryResultSet
     * 
     * @throws Exception if query failed
     */
    public final QueryResultSet queryAll (String strSelectClause, String strWhereClause, String strOrderByClause, Integer skipRows, Integer threshold, TimeZone timezone) 
    throws QueryUnknownTableException, QueryUnknownColumnException, QueryInvalidTimestampException, QueryInvalidOperandException, QueryUndefinedParameterException, QueryCannotJoinException, QueryHintException, IdWrongFormatException, SQLException
    {
    	if (TraceLog.isTracing)
        {
            TraceLog.entry();
            
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "select = " + strSelectClause);
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "where = " + strWhereClause);
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "orderBy = " + strOrderByClause);
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "skipRows = " + skipRows);
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "threshold = " + threshold);
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "timezone = " + timezone);
        }
        
        QueryParameters qp = new QueryParameters();
        qp.setTom(this);
        qp.setPrimaryTable(QueryInfoManager.WORK_ITEM);
        qp.setSelectClause(strSelectClause);
        qp.setWhereClause(strWhereClause);
        qp.setOrderClause(strOrderByClause);
        qp.setSkipRows(skipRows);
        qp.setThreshold(threshold);
        qp.setTimezone(timezone);
        qp.setPrimaryTableJoin(false);
        qp.setCreateMatView(false);
        // The join style comes from a static flag that is shared by every Tom object.
        qp.setQueryUse602Joins(_queryUse602Joins);
        Query query = new Query(qp);
        
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Query string = " + query.getQueryString() );    
        }
        
        // The result set is produced when execute runs; the trace output only shows the generated
        // SQL text.
        QueryResultSet resultSet = query.execute(null);
        
        if (TraceLog.isTracing)
        {
            TraceLog.exit(String.valueOf(resultSet.size()));    
        }
        
        return resultSet;
    }

    /**
     * Returns a new persistent staff query instance.
     *
     * @return StaffQueryInstance new Staff Query Instance object
     */
    public final StaffQueryInstance newStaffQueryInstance()
    {
		if (TraceLog.isTracing)
		{
			TraceLog.entry();
		}
		
        // only the QIID depends on persistence
		// all other values may be the same
		boolean isPersistent = true;
        // The new QIID is always persistent, so the instance is backed by the database even though
        // it is created only in the cache here.
        StaffQueryInstancePrimKey pk =
            new StaffQueryInstancePrimKey(new QIIDimpl(isPersistent, (byte) 0));
        StaffQueryInstance staffQueryInstance =
            new StaffQueryInstance(pk, true, isPersistent);

        // The new object lives only in the cache until the caches are written out; lookups must go
        // through the same Tom object to see it.
        _instanceCaches._staffQueryInstanceCache.addOrReplace(staffQueryInstance, 1);
        
		if (TraceLog.isTracing)
		{
			TraceLog.exit(staffQueryInstance.getQIID());
		}
        return staffQueryInstance;
    }

    /**
     * Returns a persistent Staff Query Instance for this QIID
     *
     * @param qiid the staff query instance ID.
     * @param bForUpdate define that the SELECT should have a FOR UPDATE clause
     *        defining that the content of this object may be updated during
     *         this transaction. If another transaction tries to change this 
     *         table too, then the requesting transaction will fail with an 
     *         SQL Error and has to rollback the transaction. Only possible for
     *         persistent objects!
     * @return StaffQueryInstance the StaffQueryInstance object
     */
    public final StaffQueryInstance getStaffQueryInstance(final QIID qiid, boolean bForUpdate)
    {
        final boolean isPersistent = qiid.isPersistent();
        return StaffQueryInstance.get(this, qiid, isPersistent, 
                _instanceCaches._staffQueryInstanceCache, bForUpdate);
    }

    /**
     * Get all staff query instances.
     *
     * @return A List object containing StaffQueryInstance objects.
     */
    public final List<StaffQueryInstance> getStaffQueryInstances()
    {
		// The database rows are loaded into the cache first and the cache is then read, so the
		// list also holds instances created in this transaction that have not been written yet.
		StaffQueryInstance.selectDbByAll(this, _instanceCaches._staffQueryInstanceCache, false);
		return StaffQueryInstance.selectCacheByAll(_instanceCaches._staffQueryInstanceCache, false);
    }

    /**
     * Select all staff query instances associated with a staff query template.
     *
     * @param qtid The ID for the query template.
     *
     * @return A List object containing all the StaffQueryInstance objects.
     */
    public final List<StaffQueryInstance> getStaffQueryInstances(QTID qtid)
    {
		StaffQueryInstance.selectDbByQTID(this, qtid, _instanceCaches._staffQueryInstanceCache, false);
		return StaffQueryInstance.selectCacheByQTID(_instanceCaches._staffQueryInstanceCache, qtid, false);
    }

    /** Retrieve staff query instance with index values:
     * QTID, hashCode of the context value, contextValue. If no staff query instance can be found a null object is returned.
     *
     * @param qtid ID of the staff query template;
     * @param contextValue The context values string.
     * @param bForUpdate define that the SELECT should have a FOR UPDATE clause
     *        defining that the content of this object may be updated during
     *         this transaction. If another transaction tries to change this 
     *         table too, then the requesting transaction will fail with an 
     *         SQL Error and has to rollback the transaction. Only possible for
     *         persistent objects!
     * @return StaffQueryInstance The StaffQueryInstance object 
     * or null if no staff query instance is found.
     */
    public final StaffQueryInstance getStaffQueryInstance(QTID qtid, String contextValue,
            boolean bForUpdate)
    {
		if (TraceLog.isTracing)
		{
			TraceLog.entry(String.valueOf(qtid) + ", " + contextValue);
		}

		// To efficiently get the result we first check the cache for cached StaffQueryInstance objects.
		// Only if we do not find an appropriate values we query the database.
		StaffQueryInstance staffQueryInstance = null;
		List<StaffQueryInstance> potentialDupStqi = Collections.<StaffQueryInstance>emptyList();
		
		// The hash is computed only for a non-null context, so the null-context branch never uses
		// it. Equal hashes do not prove equal strings, which is why cases 2.b and 2.c compare the
		// full context text before accepting a row.
		Integer hashCode = (contextValue == null) ? null : Integer.valueOf(contextValue.hashCode());

        // CASE 1: no context value available
		if (contextValue == null)
		{
			// CASE 1.a - 1st try to find a cached StaffQueryInstance object:
			staffQueryInstance = StaffQueryInstance.selectCacheByQTIDHashCodeNullCacheOnly(this,
					_instanceCaches._staffQueryInstanceCache, qtid, true, bForUpdate);
			
			// CASE 1.b - no cached StaffQueryInstance found: retry to find the persistent StaffQueryInstance:
			if (staffQueryInstance == null)
			{
				potentialDupStqi = StaffQueryInstance.selectDbByQTIDHashCodeNull(this, 
				        qtid, true, _instanceCaches._staffQueryInstanceCache, bForUpdate);
			}
        }
		
		// CASE 2:
		else
		{
			// Short contexts are looked up by hash and the short context column, and long contexts
			// by hash and the long column. On Informix the short path reads every row with the
			// matching hash and compares the text in Java instead of in the query.
			boolean shortCtx = StaffQueryUtils.isShortContext(contextValue);
			// CASE 2.a: short context values:
			if (shortCtx && !getDbSystem().isInformix())
			{
				// 1st try to find a cached StaffQueryInstance object:
				staffQueryInstance = StaffQueryInstance.selectCacheByQTIDHashCode1CacheOnly(this,
						_instanceCaches._staffQueryInstanceCache, qtid, hashCode, true, contextValue, bForUpdate);
				
				// no cached StaffQueryInstance found: retry to find the persistent StaffQueryInstance:
				if (staffQueryInstance == null)
				{
					potentialDupStqi = StaffQueryInstance.selectDbByQTIDHashCode1(this, qtid, hashCode, true, 
					        contextValue, _instanceCaches._staffQueryInstanceCache, bForUpdate);
				}
			}
            // CASE 2.b: short context values on Informix:
            else if (shortCtx) 
            {
                // Reaching here means shortCtx is true and the first branch was skipped, so the
                // database can only be Informix.
                Assert.precondition(getDbSystem().isInformix(), "getDbSystem().isInformix()");
                
                // 1st try to find a cached StaffQueryInstance object:
                staffQueryInstance = StaffQueryInstance.selectCacheByQTIDHashCode1CacheOnly(this,
                        _instanceCaches._staffQueryInstanceCache, qtid, hashCode, true, contextValue, bForUpdate);
                
                // no cached StaffQueryInstance found: read the candidates from the database
                // and pick the one with matching context values
                if (staffQueryInstance == null)
                {
                     List<StaffQueryInstance> potentialStaffQIs = StaffQueryInstance.selectDbByQTIDHashCode1Informix(this, qtid, hashCode, true, 
                                                                 _instanceCaches._staffQueryInstanceCache, bForUpdate);
                     
                     // Several stored instances may share the hash code; only the one whose stored
                     // context string is exactly equal is accepted, and if none matches the result
                     // stays null.
                     for (final StaffQueryInstance staffQueryInstance2 : potentialStaffQIs)
                     {
                         final String potentialContextData = staffQueryInstance2.getContextValues();
                         if (contextValue.equals(potentialContextData))
                         {
                             staffQueryInstance = staffQueryInstance2;
                             break;
                         }
                     }
                }
            }

			// CASE 2.c: long context values:
			else
			{
				// 1st try to find a cached StaffQueryInstance object:
				staffQueryInstance = StaffQueryInstance.selectCacheByQTIDHashCode2CacheOnly(this,
						_instanceCaches._staffQueryInstanceCache, qtid, hashCode, true, contextValue, bForUpdate);
				// no cached StaffQueryInstance found: retry to find the persistent StaffQueryInstance:
				if (staffQueryInstance == null)
				{
				    List<StaffQueryInstance> staffQIs = StaffQueryInstance.selectDbByQTIDHashCode2(this, qtid, hashCode, true, 
				                _instanceCaches._staffQueryInstanceCache, bForUpdate);
					
					// check to be sure that the correct StaffQueryInstance was found
					for (final StaffQueryInstance staffQueryInstance2 : staffQIs)
					{
					    String potentialContextData = staffQueryInstance2.getContextValuesLong();
					    if (contextValue.equals(potentialContextData))
					    {
					        staffQueryInstance = staffQueryInstance2;
					        break;
					    }
					}
				}
			}
		}
		
		// The database selects in CASE 1.b and CASE 2.a return a list, and more than one row can
		// match the same template and context; the first entry is taken, so which duplicate wins
		// depends on the order those selects return.
		if (staffQueryInstance == null && !potentialDupStqi.isEmpty())
		{
		    staffQueryInstance = potentialDupStqi.get(0);
		}

		if (TraceLog.isTracing)
		{
		    String strStqi = null;
		    
		    if ( staffQueryInstance != null )
		    {
		        strStqi = String.valueOf(staffQueryInstance.getQIID());
		    }
			TraceLog.exit(String.valueOf(strStqi));
		}
		
		return staffQueryInstance;
    }

    /**
     * Locks on the staff query index
     * 
     * @param qtid 
     * @param hashCode the direct hashCode or the hashCode calculated by the context value
     * @throws SQLException if locking fails (timeout or similar things)
     */
    public final void lockStaffQueryInstance(QTID qtid, int hashCode) throws SQLException
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry(qtid + ", " + hashCode);
        }
        
        StaffLockPrimKey pk = null;
        // The lock is taken by inserting a lock row and then deleting it again in the same
        // transaction. The insert holds the row lock until the transaction ends, so concurrent
        // callers with the same template and hash are serialized, and the table does not keep the
        // rows.
        try
        {
            pk = new StaffLockPrimKey(qtid, hashCode);
            StaffLock staffLock = new StaffLock(pk, true, true);
            staffLock.insertDb(this);
        }
        finally
        {
            // pk is null only if the key constructor threw; in that case nothing was inserted and
            // there is nothing to delete.
            if (pk != null)
            {
                try 
                {
                    DbAccStaffLock.delete(this, pk);
                } 
                catch (SQLException e) 
                {
                    if (TraceLog.isTracing)
                    {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                    }
                }
            }
        }
        
        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }
    }
    
    /**
	 * Deletes the given staff query instance object and its members like the staff query results
	 */
    public final void deleteStaffQueryInstance(StaffQueryInstance staffQueryInstance)
    {
        // An instance that was already deleted is skipped, so calling this twice has no effect.
        if ( staffQueryInstance.isDeleted() )
        {
            return;
        }        

        // The delete uses the instance's own persistence flag, so transient instances are removed
        // only from the cache.
        StaffQueryInstance.delete(this, staffQueryInstance.getQIID(), _instanceCaches._staffQueryInstanceCache, staffQueryInstance.isPersistent());
    }

    public final RetrievedUser newRetrievedUser(QIID qiid, String strUserId)
		throws InvalidLengthException
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry(strUserId);
        }
        
        // Names longer than 128 characters are rejected before any object is built. The exception
        // carries the value, the limit and the actual length, for example 130 characters gives
        // {id, 128, 130}.
        if (strUserId.length() > 128)
        {
            throw new InvalidLengthException(new Object[]
                {strUserId, new Integer(128),
                new Integer (strUserId.length())});
        }
        
        RetrievedUserPrimKey pk = new RetrievedUserPrimKey(qiid, strUserId);
        RetrievedUser retrievedUser = new RetrievedUser(pk, true, qiid.isPersistent());

        _instanceCaches._retrievedUserCache.addOrReplace(retrievedUser, 1);

        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }
        return retrievedUser;
    }

    public final RetrievedUser getRetrievedUser(QIID qiid, String userId)
    {
        return RetrievedUser.get(this, qiid, userId, qiid.isPersistent(), 
                _instanceCaches._retrievedUserCache, false);
    }

    public final List<RetrievedUser> getRetrievedUser(QIID qiid)
    {
    	// Transient QIIDs have no rows in the database, so only the cache is read for them.
    	if (qiid.isPersistent()) 
    	{
    		RetrievedUser.selectDbByQIID(this, qiid, _instanceCaches._retrievedUserCache, false);
    	}
		return RetrievedUser.selectCacheByQIID(_instanceCaches._retrievedUserCache, qiid, false);
    }

    final List<RetrievedUser> getRetrievedUser(QIID qiid, boolean isForUpdate)
    {
       	if (qiid.isPersistent()) 
       	{
       		RetrievedUser.selectDbByQIID(this, qiid, _instanceCaches._retrievedUserCache, isForUpdate);
       	}
   		return RetrievedUser.selectCacheByQIID(_instanceCaches._retrievedUserCache, qiid, isForUpdate);
    }

    public final boolean existRetrievedUser(QIID qiid, String strUserId)
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry(String.valueOf(strUserId) + ", "  + String.valueOf(qiid));
        }
        
        boolean bExist = RetrievedUser.existCacheByQIIDOwner(_instanceCaches._retrievedUserCache, qiid, strUserId);
        // The database is read only when the cache has no match. Unlike existRetrievedGroup, this
        // happens for transient QIIDs too.
        if (!bExist)
        {
	        try
	        {
	            bExist = DbAccRetrievedUser.existByQIIDOwner(this, qiid, strUserId);
	        }
	        catch (SQLException exc)
	        {
	            // Checked SQL errors are wrapped in the unchecked TomSQLException, so callers do
	            // not have to declare SQLException.
	            throw new TomSQLException(exc);
	        }
        }

        if (TraceLog.isTracing)
        {
            TraceLog.exit(String.valueOf(bExist));
        }
        return bExist;
    }

    public final void deleteRetrievedUsers(QIID qiid) 
    {
        RetrievedUser.deleteByQIID(this, qiid, _instanceCaches._retrievedUserCache, qiid.isPersistent());
    }

    public final RetrievedGroup newRetrievedGroup(QIID qiid, String strGroupName)
        throws InvalidLengthException
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry(qiid, strGroupName);
        }
        
        if (strGroupName.length() > 128)
        {
            throw new InvalidLengthException(new Object[]
                {strGroupName, Integer.valueOf(128),
                Integer.valueOf (strGroupName.length())});
        }
        
        RetrievedGroupPrimKey pk = new RetrievedGroupPrimKey(qiid, strGroupName);
        RetrievedGroup rg = new RetrievedGroup(pk, true, qiid.isPersistent());

        _instanceCaches._retrievedGroupCache.addOrReplace(rg, 1);

        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }
        return rg;
    }

    public final List<RetrievedGroup> getRetrievedGroup(QIID qiid)
    {
    	if (qiid.isPersistent()) 
    	{
    		RetrievedGroup.selectDbByQIID(this, qiid, _instanceCaches._retrievedGroupCache, false);
    	}
		return RetrievedGroup.selectCacheByQIID(_instanceCaches._retrievedGroupCache, qiid, false);
    }

    public final boolean existRetrievedGroup(QIID qiid, String strGroupName)
    {
        boolean bExist = RetrievedGroup.existCacheByQIIDGrName(_instanceCaches._retrievedGroupCache, qiid, strGroupName);
        // Transient QIIDs are answered from the cache alone.
        if (!bExist && qiid.isPersistent())
        {
	        try
	        {
	            bExist =
                DbAccRetrievedGroup.existByQIIDGrName(this, qiid, strGroupName);
	        }
	        catch (SQLException exc)
	        {
	            throw new TomSQLException(exc);
	        }
        }
        
        return bExist;
    }

	/**
	 * Queries the persistent retrieved groups, returning all distinct group names found there.
	 */
    final Set<String> getDistinctGroupNames()
    {
        if (TraceLog.isTracing)
        {
        	TraceLog.entry();
        }

    	// select all group names from persistent table
        final Set<String> groupNames = new HashSet<String>();
        
        TomPreparedStatement pstmt = null;
        ResultSet result = null;
        try
        {
        	pstmt = StmtHelper.prepareStmtSelectDistinctGroupNames(this);
        	result = pstmt.executeQuery();
            // The HashSet drops duplicates, although the select is already expected to return
            // distinct names.
            while (result.next()) 
            {
            	groupNames.add(result.getString(1));
            }
        }
        catch (SQLException e)
        {
        	if (TraceLog.isTracing)
        	{
        		TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        	}
        	throw new TomSQLException(e);
        }
        finally
        {
        	// Statement and result set are closed on success and on failure.
        	JdbcResource.close(pstmt, result);
        }

        if ( TraceLog.isTracing )
        {
            TraceLog.exit();
        }
        return groupNames;
    }
    
    public final void deleteRetrievedGroups(QIID qiid) 
    {
        RetrievedGroup.deleteByQIID(this, qiid, _instanceCaches._retrievedGroupCache, qiid.isPersistent());
    }

    final StoredQuery newStoredQuery(String strName, String strOwnerId, int kind)
        throws InvalidLengthException
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry(strName + ',' + strOwnerId + ',' + kind);
        }
        
        // Name and owner together with kind form the lookup key used by getStoredQuery, so neither
        // may be null.
        Assert.precondition((strName != null) && (strOwnerId != null), "(name != null) && (ownerId != null)");        

        // Stored queries always get a persistent ID of meta type 16.
        StoredQueryPrimKey pk = new StoredQueryPrimKey(new SQIDimpl(true, (byte) 16));
        StoredQuery storedQuery =
            new StoredQuery(pk, true, true);
        // set attributes in cache
        storedQuery.setName(strName);
        storedQuery.setOwnerId(strOwnerId);
        storedQuery.setKind(kind);

        _instanceCaches._storedQueryCache.addOrReplace(storedQuery, 1);

        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }
        return storedQuery;
    }

    final StoredQuery getStoredQuery(String strName, String strOwnerId, int kind)
    {
        // A hit in the cache avoids the database read and also sees stored queries created in this
        // transaction that are not yet written.
        StoredQuery sq = StoredQuery.selectCacheByKindOwnerName(_instanceCaches._storedQueryCache, kind, strOwnerId, strName, false);
        if (sq == null)
        {
        	sq = StoredQuery.selectDbByKindOwnerName(this, kind, strOwnerId, strName, _instanceCaches._storedQueryCache, false);
        }
        return sq;
    }

    final List<StoredQuery> getStoredQueries(String ownerId, int kind)
    {
		StoredQuery.selectDbByKindOwner(this, kind, ownerId, _instanceCaches._storedQueryCache, false);
		return StoredQuery.selectCacheByKindOwner(_instanceCaches._storedQueryCache, kind, ownerId, false);
    }

    final void deleteStoredQuery(String strName, String strOwnerId,
        int kind) 
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry(strName + ',' + strOwnerId + ',' + kind);
        }

        // If no stored query matches name, owner and kind, nothing is deleted and no error is
        // raised.
        StoredQuery query = getStoredQuery(strName, strOwnerId, kind);
        if ( query != null )
        {
            StoredQuery.delete(this, query.getSQID(), _instanceCaches._storedQueryCache, true);
        }
        
        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }
    }

    /**
     * Returns a new transient or persistent process instance.
     *
     * @param strProcessTemplateName name of process template
     * @param isPersistent flag to create a persistent PIID
     * @throws TomTemplateNotFoundException if no process template with this name exists
     * @return ProcessInstanceB the new process instance
     */
 	public final ProcessInstanceB newProcessInstanceB(String strProcessTemplateName, boolean isPersistent)
		throws TomTemplateNotFoundException
	{
		if (TraceLog.isTracing)
		{
			TraceLog.entry(strProcessTemplateName);
		}
		
		ProcessTemplateB processTemplate = getProcessTemplateB(strProcessTemplateName);
		// A missing template is reported with a checked exception instead of returning null.
		if (processTemplate == null)
		{
			throw new TomTemplateNotFoundException(strProcessTemplateName);
		}
		// a persistent process instance must not be based on a transient template
		Assert.assertion(!isPersistent || processTemplate.isPersistent(),"Unable to create new persistent process instance based" +
				"on a transient template");
		
		ProcessInstanceB processInst = newProcessInstanceB(processTemplate, isPersistent);
		 
		if (TraceLog.isTracing)
		{
			TraceLog.exit(processInst.getPIID());
		}
		return processInst;
	}

    /**
     * Returns a new transient or persistent process instance.
     * 
     * @param processTemplate template object
     * @param isPersistent flag to create a persistent PIID
     * @return ProcessInstanceB the new process instance
     */

  	public final ProcessInstanceB newProcessInstanceB(ProcessTemplateB processTemplate, boolean isPersistent)
	{
		if (TraceLog.isTracing)
		{
			TraceLog.entry(isPersistent ? "persistent" : "transient");
		}
		PIID piid = new PIIDimpl(isPersistent, (byte) 16);
		ProcessInstanceB processInst = newProcessInstanceB(processTemplate, piid);
		if (TraceLog.isTracing)
		{
			TraceLog.exit(processInst.getPIID());
		}
		return processInst;
	}

	/**
	* Creates a new transient or persistent process instance. Avoids creating PIID 
	* if the PIID is already known.
	*
	* @param processTemplate process template
	* @param piidOfPIToBeCreated PIID to use for the new PI
	*
	* @return the freshly created process instance
	*/
	public final ProcessInstanceB newProcessInstanceB(ProcessTemplateB processTemplate, PIID piidOfPIToBeCreated)
	{
		if (TraceLog.isTracing)
		{
			TraceLog.entry(processTemplate.getPTID().toString());
		}
		if (TraceLog.isTracing)
		{
			TraceLog.trace(TraceLogger.TYPE_DEBUG, piidOfPIToBeCreated.toString());
		}

		// Only IDs of meta type 16 are accepted here, the same type that
		// newProcessInstanceB(ProcessTemplateB, boolean) creates.
		Assert.assertion(piidOfPIToBeCreated.getObjectMetaType() == 16, 
		        "piid.getObjectMetaType() == BaseId.OBJECT_META_TYPE_B");
	
		ProcessInstanceBPrimKey pk = new ProcessInstanceBPrimKey(piidOfPIToBeCreated);
		
		ProcessInstanceB processInst = new ProcessInstanceB(pk, true, piidOfPIToBeCreated.isPersistent());
		
		try
		{
			// The initial name is the PIID text, so every new instance has a unique name until the
			// caller renames it.
			processInst.setName(processInst.getPIID().toString());
		}
		catch(InvalidLengthException exc)
		{
			// A PIID that does not fit the name column is reported to FFDC and then fails the
			// assertion; it is not truncated.
			FFDCFilter.processException(exc, "com.ibm.bpe.database.Tom.newProcessInstance", "9898", this, new Object[] { String.valueOf(piidOfPIToBeCreated)});
			// IDs have to fit into columns
			Assert.assertion(false, "ID does not fit in name field");
		}
	
		
		processInst.setPTID(processTemplate.getPTID());
		// The instance exists only in the cache until it is flushed; later lookups by PIID or name
		// find it there.
		_instanceCaches._processInstanceBCache.addOrReplace(processInst, 1);
		if (TraceLog.isTracing)
		{
			TraceLog.exit(processInst.getPIID());
		}
		return processInst;
	}
	
	/**
	 * Single-entry memo for getProcessInstanceB(PIID, boolean); it is held per Tom object and is
	 * not cleared when instances are deleted through this class.
	 */
	ProcessInstanceB _lastUsedProcessInstance = null;
	/**
	 * Returns process instance B in case the PIID is actually existing else null.
	 * 
	 * @param piid process instance ID as PIID object
	 * @param bForUpdate if write locks are needed (irrelevant for transient objects)
	 * @return ProcessInstanceB 
	 */
	public final ProcessInstanceB getProcessInstanceB(final PIID piid, boolean bForUpdate)
	{
		if (piid == null)
		{
			return null;
		}
		
		// The cached instance is reused only if it was loaded with a write lock whenever one is
		// requested now; an instance read without FOR UPDATE cannot answer a FOR UPDATE request,
		// so that case falls through to a fresh get.
		if (   (_lastUsedProcessInstance != null)
		    && (piid.equals(_lastUsedProcessInstance._pk._idPIID)
		       )
		    && (!bForUpdate || _lastUsedProcessInstance.isForUpdate()))
		{
			return _lastUsedProcessInstance;
		}
			
		
		final boolean bPersistent = piid.isPersistent();
		// Every lookup that passes the shortcut replaces the single-entry memo, so it always holds
		// the most recently returned instance, including null when the PIID does not exist.
		_lastUsedProcessInstance = ProcessInstanceB.get(this, piid, bPersistent, _instanceCaches._processInstanceBCache, bForUpdate);
        return _lastUsedProcessInstance;
	}

    /**
     * Returns the process instance B with the given name, else null.
     *
     * @param strProcessInstanceBName process instance name
     * @return ProcessInstanceB
     */
    public final ProcessInstanceB getProcessInstanceB(String strProcessInstanceBName)
    {
    	return getProcessInstanceB(strProcessInstanceBName, false);
    }
   
    /**
     * Returns the process instance B with the given name, else null.
     *
     * @param strProcessInstanceBName process instance name
     * @return ProcessInstanceB
     */
    public final ProcessInstanceB getProcessInstanceB(String strProcessInstanceBName, boolean bIsForUpdate)
    {
    	// The cache is checked before the database, so an instance created or renamed in this
    	// transaction is found by its current name.
    	ProcessInstanceB processInstance = ProcessInstanceB.selectCacheByName(this, _instanceCaches._processInstanceBCache, strProcessInstanceBName, bIsForUpdate);
    	if (processInstance == null)
    	{
    		processInstance = ProcessInstanceB.selectDbByName(this, strProcessInstanceBName, _instanceCaches._processInstanceBCache, bIsForUpdate);
    	}
        return processInstance;
    }

    /**
     * Select the process instances belonging to the given top-level process instance.
     *
     * @param piid PIID of the top-level process instance
     * @return list of ProcessInstanceB objects
     */
    public final List<ProcessInstanceB> getSubProcessInstancesB(final PIID piid, boolean bForUpdate)
    {
    	// Persistent children are read into the cache first, so the returned list merges database
    	// rows with instances still only in the cache.
    	if (piid.isPersistent())
    	{
    		ProcessInstanceB.selectDbByTopLevelPIID(this, piid, _instanceCaches._processInstanceBCache, bForUpdate);
    	}
		return ProcessInstanceB.selectCacheByTopLevelPIID(_instanceCaches._processInstanceBCache, piid, bForUpdate);
    }
   /**
     * Select the process instances belonging to the given top-level process instance,
     * reading persistent ones with uncommitted read.
     *
     * @param piid PIID of the top-level process instance
     * @return list of ProcessInstanceB objects
     */
    public final List<ProcessInstanceB> getSubProcessInstancesBFromDBWithUR(PIID piid)
    {
    	// For persistent PIIDs the uncommitted-read result is returned directly, without merging
    	// the cache, so instances created in this transaction and not yet written may be missing.
    	if (piid.isPersistent())
    	{
    		return ProcessInstanceB.selectDbByTopLevelPIIDUncommitted(this, piid, _instanceCaches._processInstanceBCache, false);
    	}
		return ProcessInstanceB.selectCacheByTopLevelPIID(_instanceCaches._processInstanceBCache, piid, false);
    }

    /**
     * Get process instance B whose parent is the activity instance "aiid".
     * If there's no such instance the method returns null.
     *
     * @param  aiid
     * @param  bForUpdate
     *
     * @return the process instance whose parent is activity instance "aiid", null otherwise.
     */
    public final ProcessInstanceB getSubProcessInstanceB(final AIID aiid, boolean bForUpdate)
    {
		// Cache first, then the database; null when neither has a child process for this activity
		// instance.
		ProcessInstanceB processInstance  = ProcessInstanceB.selectCacheByParentAIID(this, _instanceCaches._processInstanceBCache, aiid, bForUpdate);
		if (processInstance == null)
		{
			processInstance = ProcessInstanceB.selectDbByParentAIID(this, aiid, _instanceCaches._processInstanceBCache, bForUpdate);
		}
		
		return processInstance;
    }


    /**
     * Duration constants in milliseconds. A month is taken as 30 days, 2,592,000,000 ms, and a
     * year as 365 days, 31,536,000,000 ms; MILLIS_HOUR is 3,600,000 ms.
     */
    private static final long MILLIS_HOUR = 60*60 *1000;
    private static final long MILLIS_DAY = 60*60 * 24 * 1000;
    private static final long MILLIS_MONTH = 30*MILLIS_DAY;
    private static final long MILLIS_YEAR = 365*MILLIS_DAY;

    /**
     * static object representing the JDBC Driver used to connect to the database 
     */
    static DbSystem _dbSystem;

}
