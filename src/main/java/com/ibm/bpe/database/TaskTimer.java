package com.ibm.bpe.database;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
  * This class maintains persistent information for the task timers. A task timer is
  * identified by its task OID and its kind. The task OID references the OID
  * of the task the timer belongs to. The kind distinguishes different timers
  * for the same task.
  */
public class TaskTimer
    extends TomInstanceBase
implements Serializable
{
    public  static final String COPYRIGHT =
"\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

    /** Task resumption timer. */
    public static final int KIND_TASK_RESUMPTION_TIMER       = 1;

    /** Task deletion timer. */
    public static final int KIND_TASK_DELETION_TIMER         = 2;

    /** Task expiration timer. */
    public static final int KIND_TASK_EXPIRATION_TIMER       = 3;

    /** Escalation timer. */
    public static final int KIND_ESCALATION_TIMER            = 4;
    
    /** Timer for a staff query refresh. */
    public static final int KIND_STAFF_QUERY_REFRESH_TIMER   = 5;
    
    /** Timer for the mail cleanup. */
    public static final int KIND_CLEANUP_MAIL_TIMER          = 6;

    /** Timer for the cleanup of shared work items. */
    public static final int KIND_CLEANUP_SHARED_WORK_ITEM    = 7;

    /**
     * Constructs an instance.
     *
     * @param pPk primary key
     * @param bNewCreated determines if task timer has been new created
     * @param bPersistent determines if task timer instance is persistent
     */
    TaskTimer(
        TaskTimerPrimKey pPk, boolean bNewCreated, boolean bPersistent
    )
    {
        // Both flags are passed through unchanged; callers use (false, true) for rows read from
        // the database, so only instances made for new records report isNewCreated.
        super(bNewCreated, bPersistent);
        _pk = pPk;
    }

    /**
     * Constructs a copy of the specified task timer.
     *
     * @param o object to create copy from
     */
    public TaskTimer(TaskTimer o)
    {
        super(o);
        // The key gets its own copy, so later changes to this copy's key fields cannot reach the
        // original's key.
        _pk = new TaskTimerPrimKey(o._pk);
        copyDataMember(o);
    }

    /**
     * Returns whether the class is referenced by a predefined catalog query
     * table for listing or searching.
     *
     * @return boolean whether the class is referenced by a predefined
     * catalog query table for listing or searching.
     */
    public boolean isReferencedByPredefinedQueryTable()
    {
        return false;
    }

    /**
     * Gets an X-lock on a database record with the specified primary key.
     *
     * @param tom Tom wrapper
     * @param OID task OID
     * @param kind kind of timer
     * @return number of updated rows
     * @throws TomException if an error occurred
     */
    public static final int getXLockOnDb(Tom tom,
            OID OID,
            int kind)
    {
        int iUpdatedRows=0;

        // A volatile OID has no database row, so nothing is locked and 0 is returned.
        if (OID.isPersistent())
        {
            // lock the database record
            TaskTimerPrimKey pkTombstone = new TaskTimerPrimKey(OID, kind);

            try
            {
                // The lock is taken by a no-op update on the row for (OID, kind); the return value
                // is the number of rows it touched, so 0 means no such timer row exists.
                iUpdatedRows = DbAccTaskTimer.doDummyUpdate(tom, pkTombstone);
            }
            catch (SQLException ex)
            {
                throw new TomSQLException(ex.toString());
            }
        }

        return iUpdatedRows;
    }

    /**
     * Gets task timer for specified parameters.
     *
     * @param oOID task OID
     * @param iKind kind of timer
     * @param bForUpdate determines if task timer has to be modified afterwards
     * @return persistent or volatile tom object,
     * or null if it does not exist
     * @throws TomException if an error occurred
     */
    public static TaskTimer get(
        Tom tom,
        OID oOID,
        int iKind,
        boolean bForUpdate
    )
    {
        Assert.precondition(oOID != null, "(OID != null)");
        TaskTimer taskTimer = null;

        // this is a single object get, the result value should not be list
        taskTimer = get(tom, oOID, iKind, oOID.isPersistent(), tom._instanceCaches._taskTimerCache, bForUpdate);

        return taskTimer;
    }

    /**
     * Gets task timer from the cache or, if persistent, from the database.
     *
     * @param tom Tom wrapper
     * @param oOID task OID
     * @param iKind kind of timer
     * @param bPersistent determines if object has to be retrieved from database
     * @param phtInst cache of task timer tom instances
     * @param bForUpdate determines if task timer is modified afterwards
     * @return object
     * @throws TomException if an error occurred
     */
    static final TaskTimer get(
        Tom tom,
        OID oOID,
        int iKind,
        boolean bPersistent,
        TomInstanceCache<TaskTimer> phtInst,
        boolean bForUpdate
    )
    {
        TaskTimerPrimKey pkAbstractActivity = new TaskTimerPrimKey(
            oOID, iKind
        );
        TaskTimer taskTimer = phtInst.get(tom, pkAbstractActivity, bForUpdate);

        // A cache hit is only reused if it is already locked when a lock is asked for; a
        // persistent instance cached without the update flag is read again so the row lock is
        // taken.
        if (taskTimer == null || 
            (bPersistent && bForUpdate && !taskTimer.isForUpdate()))
        {
            // For a volatile OID a cache miss stays null; there is no database to fall back to.
            if (bPersistent)
            {
                // create volatile tom object
                taskTimer = new TaskTimer(pkAbstractActivity, false, true);

                try
                {
                    if (!DbAccTaskTimer.select(
                            tom,
                            pkAbstractActivity,
                            taskTimer, bForUpdate))
                    {
                        // No row exists, so null is returned and the cache is left unchanged.
                        return null;
                    }

                    // The flag is set before the cache merge because, in MODE_ADD, a cached
                    // instance with the same key is returned in place of this one and only its
                    // base data is taken over.
                    if (bForUpdate)
                        taskTimer.setForUpdate(true);

                    // add the tom object instance or use its cached counterpart
                    taskTimer =
                        phtInst.addOrReplace(
                            taskTimer, TomCacheBase.MODE_ADD
                        );
                }
                catch (SQLException ex)
                {
                    throw new TomSQLException(ex.toString());
                }
            }
        }

        return taskTimer;
    }


    /**
     * Deletes task timer.
     *
     * @param oId task OID
     * @param iKind kind of timer
     * @param phtInstances cache of task timer tom instances
     * @return number of deleted objects
     */
    static final int delete(
        Tom tom,
        OID oId,
        int iKind,
        TomInstanceCache<TaskTimer> phtInstances,
        boolean bPersistent
    )
    {
        Assert.precondition(
            oId != null,
            "parameter(s) must not be null!");

        if (TraceLog.isTracing)
        {
            //BEGIN TRACE

            TraceLog.entry(
                oId + ", " + iKind);

            //END TRACE
        }

        TaskTimerPrimKey pkTaskTimer = new TaskTimerPrimKey(oId, iKind);
        TaskTimer taskTimer = phtInstances.get (tom, pkTaskTimer, false);
        int iCount = 0;
        boolean bDeleteInDb = true;
        // Only a cached instance can block the database delete; without one the row is deleted by
        // key.
        if (taskTimer != null)
        {
            // The cache's delete also marks the instance as deleted; finding it counts as one
            // deletion even if no database row follows.
            if (phtInstances.delete(pkTaskTimer) != null)
                iCount = 1;
            // A timer created in this transaction has no row yet, so a database delete would find
            // nothing.
            if (taskTimer.isNewCreated())
                bDeleteInDb = false;
        }

        if (bDeleteInDb)
        {
            if (bPersistent)
            {
                try
                {
                    // The database count replaces the cache count, so a cached timer whose row is
                    // already gone gives 0.
                    iCount = DbAccTaskTimer.delete(tom, pkTaskTimer);
                    if (iCount > 0)
                        tom.notifyUncommittedUpdates();
                }
                catch (SQLException ex)
                {
                    throw new TomSQLException(ex);
                }
            }
        }

        if (TraceLog.isTracing)
        {
            //BEGIN TRACE
            TraceLog.exit(String.valueOf(iCount));
            //END TRACE
        }

        return iCount;
    }


    /////////////////////////////////////////////////////////////
    // methods for Cache Access
    //
    /**
     * Returns a list of tom objects cached under the specified task OID.
     *
     * @param tomCache task timer cache to be searched in
     * @param OID task OID
     * @param forUpdate determines if the task timers are modified afterwards
     * @return list of cached tom objects
     */
    static final List<TaskTimer> selectCacheByOID(
        TomInstanceCache<TaskTimer> tomCache, OID OID, boolean forUpdate)
    {
        List<TaskTimer> resultList = Collections.emptyList();

        int size = tomCache.size();
        for (int i=0; i<size; i++)
        {
            TaskTimer tomObj = tomCache.get(i);

            // Persistent entries not yet locked are skipped when a lock is asked for; the database
            // read must lock them first. Volatile entries need no lock and are kept.
            if (tomObj.isPersistent() && forUpdate && !tomObj.isForUpdate())
                continue;

            if (tomObj.getOID().equals(OID))
            {
                if (forUpdate)
                    tomObj.setForUpdate(true);

                // The shared empty list is returned when nothing matches; a new list is made only
                // on the first match, so callers must not add to a result that may be empty.
                if (resultList.isEmpty())
                    resultList = new ArrayList<TaskTimer>();
                resultList.add(tomObj);
            }
        }

        return resultList;
    }

    /**
     * Returns a list of tom objects which match the specified task OID.
     * The list contains all matching tom objects of the database and preserves
     * changes of tom instances that are already cached.
     *
     * @param tom Tom wrapper
     * @param oOID task OID
     * @param phtTomInstances tom instance cache
     * @param bForUpdate determines if the task timers are modified afterwards
     * @return list of tom instances, which match the query,
     * or an empty list, if no tom instances could be found
     */
    static final List<TaskTimer> selectDbByOID(
        Tom tom,
        OID oOID,
        TomInstanceCache<TaskTimer> phtTomInstances,
        boolean bForUpdate
    )
    {
        List<TaskTimer> result = Collections.<TaskTimer>emptyList();
        TaskTimerPrimKey pk = new TaskTimerPrimKey();
        // One holder is reused for every fetched row; each row is copied before it is cached, so
        // no cached instance shares this object.
        TaskTimer tomObj = new TaskTimer(pk, /*isNewCreated=*/false, /*isPersistent=*/true);
        JdbcResource jr = null;

        try
        {
            jr = DbAccTaskTimer.openFetchByOID(tom, oOID, bForUpdate);
            while( DbAccTaskTimer.fetch(tom.getDbSystem(), jr, tomObj) )
            {
                TaskTimer originalObj = phtTomInstances.get(tom, tomObj.getPrimKey(), bForUpdate);
                // A cached copy without the lock flag is not reused when a lock is asked for; a
                // new instance is built from the fetched row instead.
                if (originalObj!=null && bForUpdate && !originalObj.isForUpdate())
                    originalObj=null;
                if (originalObj==null)
                {
                    // The copy constructor also copies the key, so the next fetch into the holder
                    // cannot change this instance's key.
                    originalObj = new TaskTimer(tomObj);
                    if (bForUpdate)
                        originalObj.setForUpdate(true);

                    // add or replace the tom object instance by its persistent counterpart
                    originalObj = phtTomInstances.addOrReplace(originalObj, TomCacheBase.MODE_ADD);
                }

                Assert.assertion(originalObj != null, "cacheObject != null");

                if (result.isEmpty())
                    result = new ArrayList<TaskTimer>();
                result.add(originalObj);
            }
        }
        catch (SQLException ex)
        {
            throw new TomSQLException(ex.toString());
        }
        finally
        {
            if (jr != null)
            {
                // The fetch resource is closed on every path, including when a row fails to map or
                // the cache throws.
                jr.close();
            }
        }

        return result;
    }


    /////////////////////////////////////////////////////////////
    // methods for DB-Access
    //
    /**
     * Creates prepared insert statement.
     * @param dbCtx database context
     * @return prepared statement
     * @throws SQLException Exception occurred while creating statement
     */
    final TomPreparedStatement newInsertStatement(
        DatabaseContext dbCtx) throws SQLException
    {
        TomPreparedStatement pstmtInsert =
            DbAccTaskTimer.newInsertStatement(dbCtx);

        return pstmtInsert;
    }

    /**
     * Sets parameters for insert-statement.
     * @param tom Tom wrapper
     * @param pstmt prepared statement for insert
     * @exception SQLException exceptions thrown by SQL call
     */
    final void setParametersForInsertStmt(
        Tom tom,
        TomPreparedStatement pstmt)
    throws SQLException
    {
        Assert.assertion(
            tom != null && pstmt != null,
            "tom != null && pstmt != null");

        DbAccTaskTimer.setParametersForInsertStmt(
            tom,
            this,
            pstmt);
    }

    /**
     * Inserts this tom object into the database.
     * @param dbCtx database context
     * @throws SQLException Exception occurred while inserting to database
     */
    final void insertDb(DatabaseContext dbCtx) throws SQLException
    {
        TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);

        // set parameters
        DbAccTaskTimer.setParametersForInsertStmt(
            dbCtx,
            this,
            pstmtInsert);

        // execute call
        pstmtInsert.executeUpdate(true);

        dbCtx.notifyUncommittedUpdates();
    }

    /**
     * Creates prepared update statement.
     * @param tom Tom wrapper
     * @return prepared statement
     * @throws SQLException Exception occurred while creating statement
     */
    final TomPreparedStatement newUpdateStatement(Tom tom) throws SQLException
    {
        return DbAccTaskTimer.newUpdateStatement(tom);
    }

    /**
     * Sets parameters for update-statement.
     * @param tom Tom wrapper
     * @param pstmtUpdate prepared statement for update
     * @exception SQLException exceptions thrown by SQL call
     */
    final void setParametersForUpdateStmt(
        Tom tom,
        TomPreparedStatement pstmtUpdate)
    throws SQLException
    {
        DbAccTaskTimer.setParametersForUpdateStmt(
            tom,
            this,
            pstmtUpdate);
    }

    /**
     * Verifies version id and object identity against the database and locks
     * the record.
     *
     * @param dbCtx database context
     * @param bForUpdate determines if the task timer is modified afterwards
     * @return true, if update necessary, i.e. no concurrent update
     * @exception SQLException by executing the statement
     */
    final boolean verifyVersionAndLock(DatabaseContext dbCtx, boolean bForUpdate)
    throws SQLException
    {
        return
            DbAccTaskTimer.verifyVersionAndLock(
                dbCtx, _pk, getVersionId(), bForUpdate);
    }

    /**
     * Necessary only for Oracle: updates all LOB columns in database.
     *
     * @param dbCtx database context
     */
    final void updateLobs4Oracle(DatabaseContext dbCtx)
    {
        // currently there are no LOB columns
    }


    /////////////////////////////////////////////////////////////
    // read only query methods for persistent attributes
    //
    /**
     * Returns OID.
     *
     * @return OID
     *
     */
    public OID getOID()
    {
        return _pk._idOID;
    }
    
    /**
     * Returns the kind of the task timer entry.
     *
     * @return int kind
     *
     */
    public int getKind()
    {
        return _pk._enKind;
    }

    /**
     * Returns the default value of kind.
     *
     * @return int default value of kind
     */
    public static int getKindDefault()
    {
        // The default kind is 1, the same as KIND_TASK_RESUMPTION_TIMER and the initial value of
        // the key's kind field.
        return 1;
    }

    /**
     * Returns the enumeration value kind as a string.
     * @return kind as a string.
     */
    public final String getKindAsString()
    {
        return getKindAsString(_pk._enKind);
    }

    /**
     * Static method returns the enumeration value kind as a string.
     * @param kind enumeration value kind.
     * @return kind as a string, or an empty string for an unknown value.
     */
    public static final String getKindAsString(
        int kind)
    {
        switch (kind)
        {
            case 1:  return "KIND_TASK_RESUMPTION_TIMER";
            case 2:  return "KIND_TASK_DELETION_TIMER";
            case 3:  return "KIND_TASK_EXPIRATION_TIMER";
            case 4:  return "KIND_ESCALATION_TIMER";
            case 5:  return "KIND_STAFF_QUERY_REFRESH_TIMER";
            case 6:  return "KIND_CLEANUP_MAIL_TIMER";
            case 7:  return "KIND_CLEANUP_SHARED_WORK_ITEM";
            // Values outside 1 to 7 map to an empty string, not an exception.
            default: return "";
        }
    }

    /**
     * Returns the Scheduler Id.
     *
     * @return String Scheduler Id
     *
     */
    public String getSchedulerId()
    {
        return _strSchedulerId;
    }

    /**
     * Returns version id.
     *
     * @return short version id
     *
     */
    short getVersionId()
    {
        return _sVersionId;
    }


    /////////////////////////////////////////////////////////////
    // write methods for persistent attributes
    //
    /**
     * Sets Scheduler Id.
     *
     * @param s Scheduler Id
     * @throws InvalidLengthException in case the string length
     *   is not within range.
     * @throws TomException if an error occurred
     *
     */
    public final void setSchedulerId(
        java.lang.String s)
            throws InvalidLengthException
    {
        // The null check comes first, so a null value is always refused even though the field is
        // mandatory.
        if (s == null)
        {
            throw new TomFieldNullException(
                getClassName()+
                ".schedulerId");
        }
        // Field 0 is the bit set in the mandatory-field mask; this access is recorded before the
        // length check, so a too-long value still throws after the access is registered.
        writeAccessMandatoryField(0);
        // The limit is in characters as counted by String.length; a value of exactly 254 is
        // accepted, 255 throws.
        if (s.length() > TaskTimer.STRSCHEDULERID_LENGTH)
        {
            throw new InvalidLengthException(
                new Object[]{s,
                    new Integer(TaskTimer.STRSCHEDULERID_LENGTH),
                    new Integer(s.length())});
        }
        _strSchedulerId = s;
    }

    /**
     * Sets version id.
     *
     * @param s version id
     *
     */
    final void setVersionId(short s)
    {
        writeAccess();
        _sVersionId = s;
    }


    ///////////////////////////////////////////////////////////////
    // methods called by framework-related base-classes
    //
    /**
     * Gets the primary key.
     * @return the primary key
     */
    final com.ibm.bpe.database.TomObjectPkBase  getPrimKey()
    {
        return _pk;
    }

    /**
     * Returns an array which contains objects representing secondary keys
     * which contain a unique index to be verified during SELECT statements.
     * If there is no unique index, this method returns an array with length zero.
     *
     * @return array of objects which represent secondary keys with unique index
     */
    final  com.ibm.bpe.database.SecondaryKey[]  getSelectUniqueSecondaryKeys()
    {
        return new com.ibm.bpe.database.SecondaryKey[0];
    }

    /**
     * Polymorphic method which enables pre-processing before this object instance will
     * be inserted into inter transaction cache. It resets the byte[]s, Serializables
     * and cached relations.
     *
     * @param bReset6ByteArray reset the variables that contain the serialized objects
     * @param bResetSerializables reset the objects that have a serialized value
     */
    final void beforeAddToInterTransactionCache(
        boolean bReset6ByteArray,
        boolean bResetSerializables)
    {
        if (bReset6ByteArray)
            resetByteArray();

        if (bResetSerializables)
            resetSerializable();

        resetCachedRelations();
    }

    /**
     * Framework method resets the byte array variables that contain the serialized objects.
     */
    private final void resetByteArray()
    {
        // currently nothing done
    }

    /**
     * Framework method resets the objects that have a serialized value.
     */
    private final void resetSerializable()
    {
        // currently nothing done
    }

    /**
     * Checks for all Serializable instances if they are equal to their LOB counterpart.
     * This class has no Serializable members, so it always returns true.
     *
     * @return is Serializable equal to LOB counterpart
     */
    final boolean compareSerializable()
    {
        return true;
    }

    /**
     * Framework method resets the cached relations.
     */
    private final void resetCachedRelations()
    {
        // currently nothing done
    }

    /**
     * Template method queries if this object is a template for other objects.
     *
     * @return boolean is this object a template
     */
    final boolean isTemplate()
    {
        return false;
    }

    /**
     * Copies all data members.
     * This method is neccessary if the object instance has to be exchanged by another
     * instance while own members such as the OID have to be preserved.
     *
     * @param o object to copy data members from
     */
    final void copyDataMember(TomObjectBase o)
    {
        super.copyDataMember(o);
        // This cast throws ClassCastException if any other TomObjectBase type is passed.
        TaskTimer orig = (TaskTimer) o;
        _strSchedulerId = orig._strSchedulerId;
        _sVersionId = orig._sVersionId;
    }


    /**
     * The order here must match the value order of getColumnValues: index 0 scheduler id, index 1
     * version id.
     */
    static final String[] aStrColumnNames = {
    "schedulerId",             //  0
    "versionId"                //  1
    };


    /**
     *  Framework-member, set at creation time (has to be package for Cloning)
     */
    TaskTimerPrimKey _pk;

    /**
     * Framework member, required for cloning and serialization.
     */
    private static final long serialVersionUID = 1L;

    //////////////////////////////////////////////////////////////////////////
    // application data members
    /** Java member storing "Scheduler Id" */
    String _strSchedulerId ;

    /** Java constant storing length of "Scheduler Id" */
    public static final int STRSCHEDULERID_LENGTH = 254;

    //////////////////////////////////////////////////////////////////////////
    // methods called by framework-related base-classes
    //
    /*
     * for abstract methods in BPESerializeObject
     */
    public final String[] getColumnNames()
    {
        return aStrColumnNames;
    }
    public final String[] getColumnValues()
    {

        String[] astr =new String[2];
        astr[0] =
            String.valueOf(_strSchedulerId);
        astr[1] =
        _sVersionId + "";
        return astr;
    }

    public final String[] getPkColumnNames()
    {
        return _pk.getColumnNames();
    }

    public final String[] getPkColumnValues()
    {
        return _pk.getColumnValues();
    }

    //////////////////////////////////////////////////////////////////////////
    // base class management fields
    //
    /**
     * Framework method checks if all mandatory fields have been set.
     *
     * @return long mask with all mandatory fields set
     */
    protected final long getAllMandatoryFieldsSetMask()
    {
        // Only bit 0, the scheduler id, is mandatory; the version id has no bit.
        return 0x01L;
    }

    /////////////////////////////////////////////////////////////
    // framework methods
    //
    /** Version id. */
    short _sVersionId = 0;


}
