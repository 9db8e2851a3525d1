/*
 * Persistent record of a deleted work item, keyed by a WorkItemDeletedPrimKey whose OID is the
 * object id, with three mandatory int fields and a version id. SQL work is handed to static
 * methods of DbAccWorkItemDeleted, which receive this object: it builds the insert and update
 * statements, binds their parameters, and runs the version check with locking. The setters for
 * objectType, kind and authInfo report writes with indices 0, 1 and 2, which line up with the
 * three bits of the mask 7 (binary 111) that getAllMandatoryFieldsSetMask returns. The cache and
 * serialization hooks do nothing, since the record has no byte arrays, serializable fields or
 * related objects.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.util.Assert;

import java.io.Serializable;
import java.sql.SQLException;

public class WorkItemDeleted 
    extends WorkItemAbstract
    implements Serializable
{
    // Copyright message
    public static final String COPYRIGHT =
        "\n\n" +
        "(C) Copyright IBM Corporation 2001, 2011.\n\n";
    
    /***************************************
     * ctor area
     ***************************************/

    // ctor for new created objects
    WorkItemDeleted(WorkItemDeletedPrimKey  pk, boolean isNewCreated, boolean isPersistent)
    {
        super(isNewCreated, isPersistent);
        _pk = pk;
    }

    // ctor for copies
    public WorkItemDeleted(WorkItemDeleted o)
    {
        super(o);
        // Builds a new key object through the key's copy constructor, so the copy and the original
        // do not share one key instance.
        _pk = new WorkItemDeletedPrimKey(o._pk);
        // Dispatches to copyDataMember(TomObjectBase), which copies the base-class state first and
        // then the four data fields.
        copyDataMember(o);
    }

    public boolean isReferencedByPredefinedQueryTable() {
        return false;
    }

    /***************************************
     * DB methods
     ***************************************/
    final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx)
        throws SQLException
    {
        return DbAccWorkItemDeleted.newInsertStatement(dbCtx);
    }
    

    final void setParametersForInsertStmt(Tom tom, TomPreparedStatement pstmt)
        throws SQLException
    {
        // Both arguments are required before the parameters are bound.
        Assert.assertion((tom != null) && (pstmt != null),
                         "tom != null && pstmt != null");
        DbAccWorkItemDeleted.setParametersForInsertStmt(tom, this, pstmt);
    }

    
    final void insertDb(DatabaseContext dbCtx)
        throws SQLException
    {
        TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
        // Parameters are bound after the statement is created and before it runs.
        DbAccWorkItemDeleted.setParametersForInsertStmt(dbCtx, this, pstmtInsert);
        pstmtInsert.executeUpdate(true);
        // The context is told about the pending change only after executeUpdate has returned
        // without throwing.
        dbCtx.notifyUncommittedUpdates();
    }

    
    final TomPreparedStatement newUpdateStatement(Tom tom)
        throws SQLException
    {
        return DbAccWorkItemDeleted.newUpdateStatement(tom);
    }

    
    final void setParametersForUpdateStmt(Tom tom, TomPreparedStatement pstmt)
        throws SQLException
    {
        DbAccWorkItemDeleted.setParametersForUpdateStmt(tom, this, pstmt);
    }


    final boolean verifyVersionAndLock(DatabaseContext dbCtx, boolean forUpdate)
        throws SQLException
    {
        // Passes the key and the version id this object currently holds, so the check is made
        // against the version read into memory.
        return DbAccWorkItemDeleted.verifyVersionAndLock(dbCtx, _pk, getVersionId(), forUpdate);
    }


    // specially for Oracle to write clobs and blobs
    final void updateLobs4Oracle(DatabaseContext dbCtx)
    {
    }

    
    /***************************************
     * getter area
     ***************************************/
    public OID getObjectId()
    {
        return _pk._idObjectId;
    }

    public int getObjectType()
    {
        return _iObjectType;
    }

    public int getKind()
    {
        return _iKind;
    }

    public int getAuthInfo()
    {
        return _iAuthInfo;
    }

    short getVersionId()
    {
        return _sVersionId;
    }


    /***************************************
     * setter area
     ***************************************/
    public final void setObjectType(int objectType) 
    {
        // Index 0 pairs with the lowest bit of the mandatory mask, kind uses 1 and authInfo uses
        // 2.
        writeAccessMandatoryField(0);
        _iObjectType = objectType;
    }

    public final void setKind(int kind) 
    {
        writeAccessMandatoryField(1);
        _iKind = kind;
    }

    public final void setAuthInfo(int authInfo) 
    {
        writeAccessMandatoryField(2);
        _iAuthInfo = authInfo;
    }

    final void setVersionId(short versionId)
    {
        // Uses plain writeAccess because the version id is not one of the mandatory fields.
        writeAccess();
        _sVersionId = versionId;
    }

    /***************************************
     * abstract method area
     ***************************************/
    final TomObjectPkBase getPrimKey()
    {
        return _pk;
    }

    final SecondaryKey[] getSelectUniqueSecondaryKeys()
    {
        // An empty array, because there are no unique secondary keys to select by.
        return new SecondaryKey[] {};
    }

    final void beforeAddToInterTransactionCache(boolean resetByteArray, boolean resetSerializable)
    {
        // The two reset flags pick which resets run, while the cached-relation reset runs on every
        // call.
        if (resetByteArray) 
            resetByteArray();
        if (resetSerializable)
            resetSerializable();
        // Reset references on relationship related objects
        resetCachedRelations();
    }

    /**
     * This implementation does nothing, because no larger objects are available in this table.
     */
    private final void resetByteArray()
    {
    }

    /**
     * This implementation does nothing, because no serializable are available in this table.
     */
    private final void resetSerializable()
    {
    }

    /**
     * @return 'true', if serializable objects attached to this object are identical
     */
    final boolean compareSerializable()
    {
        // Always true, because there are no serializable members to compare.
        return (true);
    }

    /**
     * This implementation does nothing, because no attached objects are available in this table.
     */
    private final void resetCachedRelations()
    {
    }
    
    /**
     * @return The object is or is not the default template for the object type.
     */
    final boolean isTemplate()
    {
        return (false);
    }

    final void copyDataMember(TomObjectBase t)
    {
        super.copyDataMember(t);
        
        // The cast throws ClassCastException if t is not a WorkItemDeleted.
        WorkItemDeleted o = (WorkItemDeleted) t;
        _iObjectType = o._iObjectType;
        _iKind = o._iKind;
        _iAuthInfo = o._iAuthInfo;
        _sVersionId = o._sVersionId;
    }

    /***************************************
     * overloaded toString area
     ***************************************/
    static final String[] aStrColumnNames = new String[] {
        "objectType",
        "kind",
        "authInfo",
        "versionId"};

    public final String[] getColumnNames()
    {
        return aStrColumnNames;
    }

    public final String[] getColumnValues()
    {
        // Values are filled in the same order as aStrColumnNames, so entry i of each array
        // describes the same field.
        String[] values = new String[4];
        values[0] = String.valueOf(_iObjectType);
        values[1] = String.valueOf(_iKind);
        values[2] = String.valueOf(_iAuthInfo);
        values[3] = String.valueOf(_sVersionId);

        return values;
    }
    
    
    public final String[] getPkColumnNames()
    {
        // Key columns come from the key object and stay separate from the data columns above.
        return _pk.getColumnNames();
    }

    public final String[] getPkColumnValues()
    {
        return _pk.getColumnValues();
    }

    /******************************************
     * mandatory field area, do not change
     ******************************************/
    protected final long getAllMandatoryFieldsSetMask()
    {
        // objectType, kind and authInfo are mandatory
        return 7L;
    }

    /***************************************
     * data member area
     ***************************************/
    WorkItemDeletedPrimKey _pk;
    private static final long serialVersionUID = 1L;
    
    int _iObjectType;
    int _iKind;
    int _iAuthInfo;

    /**
     * New records start at version 0 until setVersionId is called.
     */
    short _sVersionId = 0;
}
