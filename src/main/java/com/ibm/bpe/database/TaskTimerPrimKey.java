package com.ibm.bpe.database;

import com.ibm.bpe.api.OID;

import java.io.Serializable;

/**
  * Primary key of a task timer. A task timer is identified by its task OID
  * and its kind.
  */
class TaskTimerPrimKey
    extends TomObjectPkBase
implements Serializable
{
    public static final String COPYRIGHT =
"\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

    /**
     * Constructs uninitialized primary key.
     */
    TaskTimerPrimKey()
    {
    }

    /**
     * Constructs persistent primary key.
     *
     * @param OID OID of task
     * @param iKind enumeration value
     */
    TaskTimerPrimKey(OID OID, int iKind)
    {
        _idOID = OID;
        _enKind = iKind;
    }

    /**
     * Constructs a copy of the specified primary key.
     *
     * @param o object to create copy from
     */
    TaskTimerPrimKey(TaskTimerPrimKey o)
    {
        copyDataMember(o);
    }

    /**
     * Compares the object with specified object for equality.
     *
     * @param obj object
     */
    public final boolean equals(Object obj)
    {
        if (!(obj instanceof TaskTimerPrimKey))
        {
            return false;
        }

        TaskTimerPrimKey pk = (TaskTimerPrimKey) obj;

        // Both keys must hold a non-null OID; an uninitialized key throws a NullPointerException
        // here.
        return (_idOID.equals(pk._idOID)
                && _enKind == pk._enKind);
    }

    /**
     * Returns a hash value for this object.
     *
     * @return hash value
     */
    public final int hashCode()
    {
        // Consistent with equals: equal keys share OID and kind, so their hashes match. Different
        // kinds of one task usually differ only in the low bits.
        return _idOID.hashCode() ^ _enKind;
    }

    /**
     * Copies all data members.
     *
     * @param o object to copy data members from
     */
    final void copyDataMember(TaskTimerPrimKey o)
    {
        _idOID = o._idOID;
        _enKind = o._enKind;
    }


    /**
     * Must stay aligned with getAllMembers and aColumnTypes: index 0 OID, index 1 kind.
     */
    static final String[] aStrColumnNames =
    {
        "OID",             //  0
        "kind"             //  1
    };

    static final short[] aColumnTypes =
    {
        2,
        8
    };

    /**
     * Framework member, required for cloning and serialization.
     */
    private static final long serialVersionUID = 1L;

    //////////////////////////////////////////////////////////////////////////
    // select by primary-key related members
    //

    /** Java member storing "OID" */
    OID _idOID ;

    /** Enumeration value "kind" */
    int _enKind = 1;
    /*
     * for abstract methods in BPESerializeObject
     */
    final String[]  getColumnNames()
    {
        return aStrColumnNames;
    }
    final String[]  getColumnValues()
    {
        String[] astr = new String[2];
        astr[0] = _idOID + "";
        // A kind outside 1 to 7 leaves index 1 null in the returned array.
        switch (_enKind)
        {
            case 1:  astr[1] = "KIND_TASK_RESUMPTION_TIMER"; break;
            case 2:  astr[1] = "KIND_TASK_DELETION_TIMER"; break;
            case 3:  astr[1] = "KIND_TASK_EXPIRATION_TIMER"; break;
            case 4:  astr[1] = "KIND_ESCALATION_TIMER"; break;
            case 5:  astr[1] = "KIND_STAFF_QUERY_REFRESH_TIMER"; break;
            case 6:  astr[1] = "KIND_CLEANUP_MAIL_TIMER"; break;
            case 7:  astr[1] = "KIND_CLEANUP_SHARED_WORK_ITEM"; break;
        }
        return astr;
    }
    /**
     * Polymorphic access to all members of the primary key.
     *
     * @return all primary key members
     */
    final Object[] getAllMembers()
    {
        return new Object[]
        {
            _idOID,          // member 0
            _enKind          // member 1
        };
    }

    /**
     * Returns all column types of the primary key.
     *
     * @return all column types of the primary key
     */
    final short[] getAllTypes()
    {
        return aColumnTypes;
    }

}
