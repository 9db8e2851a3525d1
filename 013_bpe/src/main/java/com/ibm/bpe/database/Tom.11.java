package com.ibm.bpe.database;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ALID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.IdWrongFormatException;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

/**
 * Data access object for one unit of work. It holds one in-memory cache per table and reads the
 * database only for persistent IDs. The connection in _con is swapped temporarily by
 * insertNavigationException and restored before that method returns.
 */
public class Tom implements DbAccessInterface, DatabaseContext {
	/** Base data source from which this TOM gets its connection. */
    private DataSource _dataSource = null;

    /** Connection of the actual transaction. */
    private Connection _con = null;
    /** Shared database system information. */
    private static DbSystem _dbSystem = new DbSystem();
    /** Helper for suspending the global and starting a local transaction. */
    private final DbTransactionHelper _helper;
    
	/**
	 * Each cache is per instance, so rows cached here are not seen by other Tom instances.
	 * Creating methods add entries with addOrReplace and lookups try the cache before the
	 * database.
	 */
	private final TomInstanceCache _activityInstanceAttrBCache = new TomInstanceCache("ActivityInstanceAttrB", null);
	private final TomInstanceCache _processInstanceAttributeCache = new TomInstanceCache("ProcessInstanceAttribute", null);
	private final TomInstanceCache _processContextCache = new TomInstanceCache("ProcessContext", Tom._processContextCacheI);
	private final TomInstanceCache _auditLogCache = new TomInstanceCache("AuditLog", null);
	private final TomInstanceCache _navigationExceptionCache = new TomInstanceCache("NavigationException", null);
	private final TomInstanceCache _awaitedInvocationCache = new TomInstanceCache("AwaitedInvocation", null);

	/**
	 * Upsert keyed by (piid, name). An existing attribute is modified in place and a missing one
	 * is created, so calling twice with the same name leaves one attribute.
	 */
	public final void setProcessInstanceAttribute(
		PIID piid,
		String name,
		String value)
		throws InvalidLengthException {
		Assert.assertion(piid != null && name != null, "piid != null && name != null");
		// it is possible for the same name to be stored for different piids, but
		// ultimately the name-value pair is stored within the context of a process instance
		ProcessInstanceAttribute pia =
			ProcessInstanceAttribute.get(
				this,
				piid,
				name,
				piid.isPersistent(),
				_processInstanceAttributeCache,
				true);
		// The lookup above asked for update, so the object returned is the one whose value is
		// changed here.
		if (pia != null) {
			// attribute exists already - simply set value to modify the content
			pia.setValue(value);
			return;
		}
		// create new attribute
		ProcessInstanceAttributePrimKey pk = new ProcessInstanceAttributePrimKey(piid, name);
		// The new attribute's persistence follows the piid, so a transient process keeps its
		// attributes in the cache only.
		pia = new ProcessInstanceAttribute(pk, true, piid.isPersistent());
		pia.setValue(value);
		// Registering in the cache is what makes the new attribute visible to later get and list
		// calls in this unit of work.
		_processInstanceAttributeCache.addOrReplace(pia, 1);
	}

	/**
	 * The piid's own persistence decides whether the database is touched as well as the cache.
	 */
	public final void deleteProcessInstanceAttributes(PIID piid) {
		ProcessInstanceAttribute.deleteByPIID(
			this,
			piid,
			_processInstanceAttributeCache,
			piid.isPersistent());
	}

	/**
	 * Returns attribute key to value. No attributes gives an empty map, never null. If two cached
	 * entries share a key, the later one in the list wins.
	 */
	public final Map listProcessInstanceAttributes(PIID piid) {
		if (piid.isPersistent()) {
			// The return value is ignored, because the result list below is read from the cache
			// that this select is given. For a transient piid only cached attributes are listed.
			ProcessInstanceAttribute.selectDbByPIID(
				this,
				piid,
				_processInstanceAttributeCache,
				false);
		}
		List attributes =
			ProcessInstanceAttribute.selectCacheByPIID(
				_processInstanceAttributeCache,
				piid,
				false);
		HashMap attributeMap = new HashMap();
		for (int i = 0; i < attributes.size(); i++) {
			ProcessInstanceAttribute fia = (ProcessInstanceAttribute) attributes.get(i);
			attributeMap.put(fia.getAttrKey(), fia.getValue());
		}
		return attributeMap;
	}
	/*
	 * ActivityInstanceAttrB methods
	 */

	/**
	 * create a new ActivityInstanceAttrB data type with a new identifier
	 * @return filled ActivityInstanceAttrB structure
	 */
	protected final ActivityInstanceAttrB newActivityInstanceAttrB(boolean isPersistent) {
		// obtain a new ID for key
		ActivityInstanceAttrBPrimKey pk =
			new ActivityInstanceAttrBPrimKey(new PKIDimpl(isPersistent, (byte) 16)); 
		ActivityInstanceAttrB attr = new ActivityInstanceAttrB(pk, true, isPersistent);
		_activityInstanceAttrBCache.addOrReplace(
			attr,
			1);
		return attr;
	}

	/**
	 * set the value of an activity instance attribute; the attribute is created if it does not exist yet.
	 * ehiid, feiid and aiid may be null.
	 * @param piid
	 * @param atid
	 * @param ehiid
	 * @param feiid
	 * @param aiid
	 * @param attrKey
	 * @param value
	 * @throws InvalidLengthException
	 */
	public void setActivityInstanceAttrB(
		PIID piid,
		ATID atid,
		EHIID ehiid,
		FEIID feiid,
		AIID aiid,
		String attrKey,
		String value)
		throws InvalidLengthException {
		// ehiid, feiid and aiid may be null, and a null ehiid or feiid selects a different
		// unique-key lookup below.
		Assert.precondition(
			(piid != null) && (atid != null) && (attrKey != null),
			"(piid != null) && (atid != null) && (attrKey != null)");

		if (TraceLog.isTracing)
			TraceLog.entry(piid + ", " + atid + ", " + attrKey + ", " + value + ", " + ehiid + ", " + feiid);

		ActivityInstanceAttrB attribute = null;

		//Does the attribute exist already?
		attribute = getActivityInstanceAttrB(piid, atid, ehiid, feiid, attrKey, true);

		if (attribute == null) {
			//Create a new attribute.
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Create new attribute");

			// A transient attribute is created through the cached factory. A persistent one is
			// built directly and written to the database below instead of being added to the cache
			// here.
			if (piid.isPersistent() == false) {
				attribute = newActivityInstanceAttrB(piid.isPersistent());
			} else {
				ActivityInstanceAttrBPrimKey pk = new ActivityInstanceAttrBPrimKey(new PKIDimpl(piid.isPersistent(), (byte) 16));
				attribute = new ActivityInstanceAttrB(pk, true, piid.isPersistent());
			}
			// All key fields must be set before the insert, because the insert reads them from the
			// attribute.
			attribute.setPIID(piid);
			attribute.setATID(atid);
			attribute.setEHIID(ehiid);
			attribute.setFEIID(feiid);
			attribute.setAIID(aiid);
			attribute.setAttrKey(attrKey);
			attribute.setAttrValue(value);

			// The statement is closed in finally, whether the insert succeeds or fails.
			if (piid.isPersistent()) {
				PreparedStatement pstmt = null;
				try {
					pstmt = DbAccActivityInstanceAttrB.newInsertStatement(getConnection(), getDbSystem(), getDatabaseSchemaPrefix());
					DbAccActivityInstanceAttrB.insert(this, attribute, pstmt);
					pstmt.executeUpdate();
					// on Oracle insert empty BLOB and update BLOB now in a second step
					if (DbHelper.isDbSystemOracle(_dbSystem.getDbSystem())) {
						attribute.updateLobs4Oracle(this);
					}
				} catch (SQLException e) {
					// Assume, that a other thread created a attribute for this
					// ActivityInstance meanwhile.
					if (TraceLog.isTracing) {
						TraceLog.trace(TraceLogger.TYPE_DEBUG, e.getMessage());
						if (TraceLog.isTracing)
							TraceLog.trace(TraceLogger.TYPE_DEBUG, "Assume that attribute was created by other thread meanwhile");
					}
					// A failed insert is treated as a concurrent creation. The attribute is
					// re-read for update, and only if it is still missing is the SQL error
					// rethrown. Otherwise the value is applied to the row that exists.
					if ((attribute = getActivityInstanceAttrB(piid, atid, ehiid, feiid, attrKey, true)) == null)
						throw new TomSQLException(e);
					//update the new attribute
					if (TraceLog.isTracing)
						TraceLog.trace(TraceLogger.TYPE_DEBUG, new StringBuilder("Update attribute").append(value).toString());
					attribute.setAttrValue(value);
				} finally {
					// A failure while closing is thrown as TomSQLException, which replaces any
					// exception already leaving the try block.
					if (pstmt != null) {
						try {
							pstmt.close();
						} catch (SQLException e) {
							throw new TomSQLException(e);
						}
					}
				}
			}
		} else {
			//update the existing attribute
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, new StringBuilder("Update attribute").append(value).toString());
			attribute.setAttrValue(value);
		}
		if (TraceLog.isTracing)
			TraceLog.exit();

	}
	
	/**
	 * search for instance attribute of an activity. Parameters ehiid and feiid could be null.
	 * @param piid
	 * @param atid
	 * @param ehiid
	 * @param feiid
	 * @param attrKey
	 * @param bForUpdate, select for update
	 * @return ActivityInstanceAttrB object in case of successfull operation, otherwise null 
	 */
	public final ActivityInstanceAttrB getActivityInstanceAttrB(	PIID piid, ATID atid, EHIID ehiid,
	FEIID feiid, String attrKey, boolean bForUpdate) {
		Assert.precondition(
			(piid != null) && (atid != null) && (attrKey != null),
			"(piid != null) && (atid != null) && (attrKey != null)");
		if (TraceLog.isTracing)
			TraceLog.entry(piid + ", " + atid + ", " + attrKey + ", " + String.valueOf(ehiid) + ", " + String.valueOf(feiid));

		ActivityInstanceAttrB attr = null;
		// Each null combination of ehiid and feiid has its own query, so a null never matches a
		// stored value. For example, ehiid set and feiid null finds only rows whose feiid is null.
		if (ehiid != null) {
			if (feiid != null) {
				attr = ActivityInstanceAttrB.selectCacheByUniqueKey(
					this,
					_activityInstanceAttrBCache,
					piid,
					atid,
					ehiid,	
					feiid,  
					attrKey,
					bForUpdate);
				// The cache is tried first, and the database only on a miss and only for a
				// persistent piid, so transient attributes are never read from the database.
				if (attr == null && piid.isPersistent()) {							 
					attr = ActivityInstanceAttrB.selectDbByUniqueKey(
						this,
						piid,
						atid,
						ehiid,	
						feiid,  
						attrKey,
						_activityInstanceAttrBCache,
						bForUpdate);
				}
			} else { //feiid == null
				// some candidates have feiid == null
				attr = ActivityInstanceAttrB.selectCacheByUniqueKeyFEIIDisNull(
					this,
					_activityInstanceAttrBCache,
					piid,
					atid,
					ehiid,	
					attrKey,
					bForUpdate);
				if (attr == null && piid.isPersistent()) {
					attr = ActivityInstanceAttrB.selectDbByUniqueKeyFEIIDisNull(
						this,
						piid,
						atid,
						ehiid,	
						attrKey, 
						_activityInstanceAttrBCache,
						bForUpdate);
				}
			}
		} else { //ehiid == null
			if (feiid != null) {
				// some candidates have ehiid == null
				attr = ActivityInstanceAttrB.selectCacheByUniqueKeyEHIIDisNull(
					this,
					_activityInstanceAttrBCache,
					piid,
					atid,
					feiid,	
					attrKey,
					bForUpdate);
				if (attr == null && piid.isPersistent()) {
					attr = ActivityInstanceAttrB.selectDbByUniqueKeyEHIIDisNull(
						this,
						piid,
						atid,
						feiid,	
						attrKey,
						_activityInstanceAttrBCache,
						bForUpdate);
				}
			} else {
				// some candidates have feiid == null and ehiid == null
				attr = ActivityInstanceAttrB.selectCacheByUniqueKeyFEIIDEHIIDareNull(
					this,
					_activityInstanceAttrBCache,
					piid,
					atid,
					attrKey,
					bForUpdate);
				if (attr == null && piid.isPersistent()) {
					attr = ActivityInstanceAttrB.selectDbByUniqueKeyFEIIDEHIIDareNull(
						this,
						piid,
						atid, 
						attrKey,
						_activityInstanceAttrBCache,
						bForUpdate);
				}
			}
		} 
		if (TraceLog.isTracing)
			TraceLog.exit(String.valueOf(attr));
		return attr;
	}

	/**
	 * search for instance attribute of an activity. Combination aiid, attrKey is sufficient.
	 * @param AIID aiid
	 * @param String attrKey
	 * @param boolean bForUpdate, select for update
	 * @return ActivityInstanceAttrB object in case of successful operation, otherwise null 
	 */
	public final ActivityInstanceAttrB getActivityInstanceAttrB(	AIID aiid, String attrKey, boolean bForUpdate) {
		Assert.precondition((aiid != null) && (attrKey != null), "(aiid != null) && ( attrKey != null)");
		if (TraceLog.isTracing) TraceLog.entry(aiid+ ", " + attrKey);

		ActivityInstanceAttrB attr = ActivityInstanceAttrB.selectCacheByAIIDKey(this,
		_activityInstanceAttrBCache,aiid,attrKey,bForUpdate);
		// aiid and attrKey alone identify the attribute. The database is read only on a cache miss
		// for a persistent aiid.
		if (attr == null && aiid.isPersistent()) {
			attr = ActivityInstanceAttrB.selectDbByAIIDKey(this,aiid, attrKey,
			_activityInstanceAttrBCache,bForUpdate);
		}

		if (TraceLog.isTracing) 
			TraceLog.exit(String.valueOf(attr));
		 
		return attr;
	}

	/**
	 * get all ActivityInstanceAttrB objects for an ActivityInstance. Parameters ehiid and feiid could be null.
	 * @param piid
	 * @param atid
	 * @param ehiid 
	 * @param feiid 
	 * @param boolean bForUpdate, select for update
	 * @return list of ActivityInstanceAttrB objects; an empty list is also possible
	 * 
	 */
	public final List getActivityInstanceAttrsB(PIID piid, ATID atid, EHIID ehiid, FEIID feiid, boolean bForUpdate) {
		Assert.precondition(
			(piid != null) && (atid != null),
			"(piid != null) && (atid != null)");

		if (TraceLog.isTracing)
			TraceLog.entry(piid + ", " + atid + ", " + String.valueOf(ehiid) + ", " + String.valueOf(feiid));
		List attrs = null;
		// Same null branching as the single lookup. In every branch the database rows are loaded
		// first and the list is then taken from the cache, so it also contains entries created in
		// this unit of work but not yet written.
		if (ehiid != null) {
			if (feiid != null) {
				if (piid.isPersistent()) {
					ActivityInstanceAttrB.selectDbByPIIDATIDEHIIDFEIID(
						this,
						piid,
						atid,
						ehiid,	
						feiid,  
						_activityInstanceAttrBCache, 
						bForUpdate); 
				}
				attrs = ActivityInstanceAttrB.selectCacheByPIIDATIDEHIIDFEIID(
					_activityInstanceAttrBCache,
					piid,
					atid,
					ehiid,	
					feiid, 
					bForUpdate); 
			} else {
				if (piid.isPersistent()) {
					ActivityInstanceAttrB.selectDbBYPIIDATIDEHIIDFEIIDisNull(
						this,
						piid,
						atid,
						ehiid,
						_activityInstanceAttrBCache, 
						bForUpdate); 
				}
				attrs = ActivityInstanceAttrB.selectCacheBYPIIDATIDEHIIDFEIIDisNull(
					_activityInstanceAttrBCache,
					piid,
					atid,
					ehiid,
					bForUpdate); 
			} 
		} else {
			if (feiid != null) {
				if (piid.isPersistent()) {
					ActivityInstanceAttrB.selectDbBYPIIDATIDEHIIDisNullFEIID(
						this,
						piid,
						atid,
						feiid,
						_activityInstanceAttrBCache, 
						bForUpdate); 
				}
				attrs = ActivityInstanceAttrB.selectCacheBYPIIDATIDEHIIDisNullFEIID(
					_activityInstanceAttrBCache,
					piid,
					atid,
					feiid, 
					bForUpdate); 
			} else {
				if (piid.isPersistent()) {
					ActivityInstanceAttrB.selectDbByPIIDATIDEHIIDFEIIDareNull(
						this,
						piid,
						atid,
						_activityInstanceAttrBCache, 
						bForUpdate); 
				}
				attrs = ActivityInstanceAttrB.selectCacheByPIIDATIDEHIIDFEIIDareNull(
					_activityInstanceAttrBCache,
					piid,
					atid, 
					bForUpdate); 
			}
		}
		if (TraceLog.isTracing)
			TraceLog.exit(String.valueOf(attrs));
		return attrs;
	}

	/**
	 * get all ActivityInstanceAttrB objects for an ActivityInstance.
	 * Combination aiid is sufficient.
	 * @param AIID aiid
	 * @return list of ActivityInstanceAttrB objects; an empty list is also possible
	 * 
	 */
	public final List getActivityInstanceAttrsB(AIID aiid) {
		Assert.precondition((aiid != null), "aiid != null");
		if (TraceLog.isTracing) TraceLog.entry(String.valueOf(aiid));
		List attrs = null;
		// Loads persistent rows into the cache. The returned list is always built from the cache,
		// without select for update.
		if (aiid.isPersistent()) {
			ActivityInstanceAttrB.selectDbByAIID(
				this,
				aiid,
				_activityInstanceAttrBCache, 
				false); 
		}
		attrs = ActivityInstanceAttrB.selectCacheByAIID(
			_activityInstanceAttrBCache,
			aiid, 
			false); 
		if (TraceLog.isTracing)
			TraceLog.exit(String.valueOf(attrs));
		return attrs;
	}


	/*
	 * ProcessContext methods
	 */

	/**
	 * create a new ProcessContext for a process instance
	 * @param piid
	 * @return ProcessContext structure for the given piid
	 */
	public final ProcessContext newProcessContext(PIID piid) {
		if (TraceLog.isTracing) TraceLog.entry(String.valueOf(piid));

		ProcessContextPrimKey pk = new ProcessContextPrimKey(piid);
		// The context's key is the piid, and its persistence follows the piid.
		ProcessContext processContext = new ProcessContext(pk, true, piid.isPersistent());
		_processContextCache.addOrReplace(
			processContext,
			1);
		if (TraceLog.isTracing) TraceLog.exit();
		return processContext;
	}

	/**
	 * get a process context by a given process instance id
	 * @param piid
	 * @param bForUpdate, select for update
	 * @return ProcessContext structure when successfull or null otherwise
	 */

	public final ProcessContext getProcessContext(PIID piid, boolean bForUpdate) {
		// select by primary key -- only one entry
		return ProcessContext.get(
			this,
			piid,
			piid.isPersistent(),
			_processContextCache,
			bForUpdate);
	}
	
	/**
	 * get a process context by a given process instance id with isolation level uncommitted read
	 * @param piid
	 * @return ProcessContext structure when successfull or null otherwise
	 */

	public final ProcessContext getProcessContextWithUR(PIID piid) {
		// select by primary key -- only one entry
		return ProcessContext.selectDbByPIIDWithUR(
			this,
			piid,
			_processContextCache,
			false); 
	}

	/*
	 * AuditLog methods
	 */

	/**
	 * create new persistent audit log in cache with a newly generated ALID
	 * @return AuditLog structure
	 */
	public final AuditLog newAuditLog() {
		if (TraceLog.isTracing) TraceLog.entry();
		Assert.assertion(hasConnection(),"hasConnection()");

		// Audit logs are always persistent, which is why a connection is asserted above.
		AuditLogPrimKey pk = new AuditLogPrimKey(new ALIDimpl(true, (byte) 0));
		AuditLog auditLog = new AuditLog(pk, true, true);
		_auditLogCache.addOrReplace(auditLog, 1);
		if (TraceLog.isTracing) TraceLog.exit();
		return auditLog;
	}

	/**
	 * get from cache (or db - if it is persistent) the AuditLog object by a given ALID
	 * @param alid
	 * @return AuditLog structure when successfull or null otherwise
	 */
	public final AuditLog getAuditLog(ALID alid) {
		return AuditLog.get(this, alid, alid.isPersistent(),
		_auditLogCache,	false); 
	}

	/**
	 * get list of AuditLogs associated to the given PTID
	 * @param ptid
	 * @return list of AuditLog structures; an empty list is also possible
	 */
	public final List getAuditLogs(PTID ptid) {
		Assert.precondition(hasConnection(),"hasConnection()");
		// Always reads the database, because audit logs are always persistent. The result is then
		// taken from the cache.
		AuditLog.selectDbByPTID(
			this,
			ptid,
			_auditLogCache, 
			false);
		return AuditLog.selectCacheByPTID(
			_auditLogCache,
			ptid, 
			false);
	}

	/**
	 * delete appropriate row from audit log table in cache and database
	 * @param AuditLog auditLog
	 */
	public final void deleteAuditLog(AuditLog auditLog) {
		// delete in case that not already deleted
		if (auditLog.isDeleted()) {
			return;
		}
		// Always deletes in the database as well, consistent with audit logs being always
		// persistent.
		AuditLog.delete(this, auditLog.getALID(), _auditLogCache, true);
	}

	/*
	 * NavigationException methods
	 */

	/**
	 * create new NavigationException in cache, key - correlation ID and exception type
	 * @param correlation ID
	 * @param int exception type
	 * @return NavigationException structure
	 */
	public final NavigationException newNavigationException(byte[] correlationId, int exceptionType) {
		if (TraceLog.isTracing) TraceLog.entry(Integer.toString(exceptionType));

		// Only types 1 to 5 are accepted.
		Assert.assertion((exceptionType == 1 ||
					   exceptionType == 4 ||
					   exceptionType == 5 ||
					   exceptionType == 2 ||
					   exceptionType == 3), "unknown exception type");
					   
		// Types 3 and 5 stay persistent. For types 1, 2 and 4 the correlation ID is parsed as an
		// AIID and its persistence is used.
		boolean isPersistent = true;
		// for these types the correlation ID is an AIID
		if (exceptionType == 1 ||
			  exceptionType == 4 ||
			  exceptionType == 2)
		{
			try {
				AIID aiid = (AIID) IdHelper.newOID(correlationId);
				isPersistent = aiid.isPersistent();
			} catch (IdWrongFormatException e) {
				Assert.assertion(false, "Wrong ID format for AIID");
			}
		}

		// The key is the pair (correlationId, exceptionType), so one correlation ID can carry one
		// exception of each type.
		NavigationExceptionPrimKey pk = new NavigationExceptionPrimKey(correlationId, exceptionType);
		NavigationException navigationException = new NavigationException(pk, true, isPersistent);
		_navigationExceptionCache.addOrReplace(navigationException, 1);
		if (TraceLog.isTracing) TraceLog.exit();
		return navigationException;
	}
	
	/**
	 * Writes a persistent NavigationException and commits it in its own local transaction,
	 * separate from the caller's global one. Any failure is thrown as TomSQLException, and true is
	 * returned only after a commit.
	 */
	public boolean insertNavigationException(byte[] correlationId, int exceptionType, Serializable outputMessage, 
		String typeSystem, Serializable processException) throws InvalidLengthException {
		Assert.assertion(_con != null || _dataSource != null, "_con != null || _dataSource !=  null");
		// Saved so that _con can be restored in finally, whatever path is taken.
		Connection originalConnection = getConnection();
		Object txHandle = null;
		boolean isCommitted = false;
		TomSQLException exception = null;
		try {
			txHandle = _helper.suspendGlobalStartLocalTx();
			// When no local transaction is started, the current connection is used and is itself
			// committed or rolled back here.
			if (txHandle != null) {
				// a local transaction was started, so a separate connection is used
				_con = DbHelper.getConnection1PC(false);
			}
			// create and insert NavigationException
			NavigationExceptionPrimKey pk = new NavigationExceptionPrimKey(correlationId,exceptionType);
			// Built directly and written with insertDb, without going through the cache.
			NavigationException t = new NavigationException(pk, true, true);
			t.setOutputMessage(outputMessage);
			t.setTypeSystem(typeSystem);
			t.setProcessException(processException);
			t.insertDb(this);
			_con.commit();
			isCommitted = true;
		} catch (Exception e) {
			if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, e.toString());
			// The first failure is kept and thrown only after cleanup, so the connection and the
			// transaction state are always restored first.
			exception = new TomSQLException(e);
		} finally {
			// rollback in case exception is thrown
			if (!isCommitted) {
				// Rollback failures are only traced, so they never hide the original exception.
				try {
					_con.rollback();
				} catch (SQLException e) {
					if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, e.toString());
				}
			}
			try {
				// close connection only if a new one was created
				if (_con != null && _con != originalConnection) {
					try {
						_con.close();
					} catch (SQLException e) {
						if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, e.toString());
					}
				}
			} finally {
				// end the local transaction started via suspendGlobalStartLocalTx() and resume the global one
				if (txHandle != null) {
					try {
						// Resumes the global transaction suspended above. Its failure is reported
						// only if nothing failed earlier.
						_helper.endLocalResumeGlobalTx(txHandle);
					} catch (Exception e) {
						if (exception == null) {
							exception = new TomSQLException(e);
						}				
					}
				}
				// Restored in the innermost finally so that this object never keeps the temporary
				// connection.
				_con = originalConnection;
			}
			if (exception != null) throw exception;
		}
		return true;
	}

	/**
	 * get a navigation exception by a given composit ID (correlationId,exception type) from the cache/database and return
	 * @param correlationId
	 * @param exceptionType
	 * @param bForUpdate, select for update
	 * @return NavigationException structure when successfull or null otherwise
	 */

	public final NavigationException getNavigationException(byte[] correlationId, int exceptionType, boolean bForUpdate) {
		// select by primary key -- only one entry (possible)
		Assert.assertion((exceptionType == 1 ||
					   exceptionType == 4 ||
					   exceptionType == 5 ||
					   exceptionType == 2 ||
					   exceptionType == 3), "unknown exception type");
					   

		boolean isPersistent = true;
		// Same persistence rule as newNavigationException.
		if (exceptionType == 1 ||
			  exceptionType == 4 ||
			  exceptionType == 2)
		{
			try {
				AIID aiid = (AIID) IdHelper.newOID(correlationId);
				isPersistent = aiid.isPersistent();
			} catch (IdWrongFormatException e) {
				Assert.assertion(false, "Wrong ID format for AIID");
			}
		}

		return NavigationException.get(
			this,
			correlationId,
			exceptionType,
			isPersistent,
			_navigationExceptionCache, 
			bForUpdate); 
	}
	
	/**
	 * delete appropriate row from navigation exception table in cache and database
	 * @param correlationId
	 * @param exceptionType
	 */
	public final void deleteNavigationException(byte[] correlationId, int exceptionType) {
		if (TraceLog.isTracing) TraceLog.entry(Integer.toString(exceptionType));

		Assert.assertion((exceptionType == 1 ||
		exceptionType == 4 ||
		exceptionType == 5 ||
		exceptionType == 2 ||
		exceptionType == 3), "unknown exception type");


		boolean isPersistent = true;
		if (exceptionType == 1 ||
			  exceptionType == 4 ||
			  exceptionType == 2)
		{
			try {
				AIID aiid = (AIID) IdHelper.newOID(correlationId);
				isPersistent = aiid.isPersistent();
			} catch (IdWrongFormatException e) {
				Assert.assertion(false, "Wrong ID format for AIID");
			}
		}

		NavigationExceptionPrimKey pk = new NavigationExceptionPrimKey(correlationId,exceptionType);
		// The cache entry is removed unconditionally, and the database row only for persistent
		// entries.
		_navigationExceptionCache.delete(pk);

		if( isPersistent )
		{
			try {
				Assert.assertion(_con != null || _dataSource != null, "_con != null || _dataSource !=  null");
				DbAccNavigationException.delete(this, pk);
			} catch (SQLException exc) {
				throw new TomSQLException(exc);
			}
		}
		if (TraceLog.isTracing) TraceLog.exit();
	}

	/*
	 * AwaitedInvocation methods
	 */

	/**
	 * create new persistent AwaitedInvocation in cache, key - correlation ID
	 * @param correlation ID
	 * @return AwaitedInvocation structure
	 */
	public final AwaitedInvocation newAwaitedInvocation(byte[] correlationId) {
		if (TraceLog.isTracing) TraceLog.entry();

		AwaitedInvocationPrimKey pk = new AwaitedInvocationPrimKey(correlationId);
		// Awaited invocations are always persistent, and the lookup below always passes true.
		AwaitedInvocation awaitedInvocation = new AwaitedInvocation(pk, true, true);
		_awaitedInvocationCache.addOrReplace(awaitedInvocation, 1);
		if (TraceLog.isTracing) TraceLog.exit();
		return awaitedInvocation;
	}

	/**
	 * get a awaitedInvocation by a given correlationId from the cache/database and return
	 * @param correlationId
	 * @param bForUpdate, select for update
	 * @return AwaitedInvocation structure when successfull or null otherwise
	 */

	public final AwaitedInvocation getAwaitedInvocation(byte[] correlationId, boolean bForUpdate) {
		// select by primary key -- only one entry (possible)
		return AwaitedInvocation.get(
			this,
			correlationId,
			true,
			_awaitedInvocationCache,
			bForUpdate); 
	}

	/**
	 * delete the given awaitedInvocation from cache and, if persistent, from the database
	 * @param awaitedInvocation
	 */
	public final void deleteAwaitedInvocation(AwaitedInvocation awaitedInvocation) {
		// delete in case that not already deleted
		if (awaitedInvocation.isDeleted()) {
			return;
		}
		// The object's own persistence decides whether the database row is deleted too.
		AwaitedInvocation.delete(this, awaitedInvocation.getCorrelationId(),
		_awaitedInvocationCache, awaitedInvocation.isPersistent());
	}			

	/**
	 * delete appropriate row from awaited invocation table (cache and database)
	 * @param correlationId
	 * @param aiid
	 */
	public final void deleteAwaitedInvocation(byte[] correlationId, AIID aiid) {
		// Here persistence is taken from the aiid, not from a cached object.
		AwaitedInvocation.delete(this, correlationId, _awaitedInvocationCache, aiid.isPersistent());
	}			

}
