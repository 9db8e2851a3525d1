/*
 * Holds one process instance row as a serializable bean, with identifying data (PIID, PTID,
 * template name, valid-from time), life-cycle timestamps, running counters and the last user. The
 * identifiers and timestamps start as null and are filled through the setters. The three counters
 * and the work time start at zero, and the increment methods add to them, so totals can be built
 * up one event at a time. The setters also allow a loaded value to be assigned directly before
 * further increments are applied. toString dumps every field on one line, with the byte-array
 * identifiers turned into text.
 */
package com.ibm.bpe.observer.eventconsumer.database;

import com.ibm.bpe.observer.model.util.DBUtils;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * class representing a process instance entry
 */
public class ProcessInstance implements Serializable
{
    /** Copyright Info string */
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2006.\n\n"; //$NON-NLS-1$

    private static final long serialVersionUID = 1L;

    // instance variables for the database columns
    private byte[] _piid = null;

    private String _prcTemplName = null;

    private Timestamp _validFrom = null;

    private byte[] _ptid = null;

    private Timestamp _prcStarted = null;

    private Timestamp _prcCompleted = null;

    private Timestamp _prcDeleted = null;

    /**
     * Counters start at 0 rather than null because the increment methods call intValue() or
     * longValue() on the current value without a null check. A null passed to one of the counter
     * setters would make the next increment throw a NullPointerException.
     */
    private Integer _prcEventCount = new Integer(0);

    /**
     * Accumulated work time as a long. The unit is whatever callers pass to incrementProcWorkTime;
     * nothing here converts it.
     */
    private Long _prcWorkTime = new Long(0L);

    private Integer _prcActCount = new Integer(0);

    private Integer _prcActEventCount = new Integer(0);

    private String _prcLastUser = null;

    /**
     * method toString - just dump the fields of the instance.
     */
    public String toString()
    {
        StringBuffer sbuf = new StringBuffer();

        sbuf.append("Process Instance["); //$NON-NLS-1$
        // Both IDs go through DBUtils.convertIDtoString so the dump shows readable text instead of
        // array identity hashes.
        sbuf.append("PIID: ").append(DBUtils.convertIDtoString(_piid)); //$NON-NLS-1$
        sbuf.append(", Process Template Name: ").append(_prcTemplName); //$NON-NLS-1$
        sbuf.append(", Valid From: ").append(_validFrom); //$NON-NLS-1$
        sbuf.append(", PTID: ").append(DBUtils.convertIDtoString(_ptid)); //$NON-NLS-1$
        sbuf.append(", Started: ").append(_prcStarted); //$NON-NLS-1$
        sbuf.append(", Completed: ").append(_prcCompleted); //$NON-NLS-1$
        sbuf.append(", Deleted: ").append(_prcDeleted); //$NON-NLS-1$
        sbuf.append(", Process Event Count: ").append(_prcEventCount); //$NON-NLS-1$
        sbuf.append(", Process Work Time: ").append(_prcWorkTime); //$NON-NLS-1$
        sbuf.append(", Process Activity Count: ").append(_prcActCount); //$NON-NLS-1$
        sbuf.append(", Process Activit Event Count: ").append(_prcActEventCount); //$NON-NLS-1$
        sbuf.append(", Process Last User: ").append(_prcLastUser); //$NON-NLS-1$
        sbuf.append("]"); //$NON-NLS-1$

        return sbuf.toString();
    }

    //============================================ some convenience and utility methods

    public void incrementProcEventCount(int i)
    {
        // Integer is immutable, so each increment replaces the field with a new object. Example:
        // count 3, incrementProcEventCount(2) gives 5. A negative argument lowers the count, and
        // plain int arithmetic wraps past Integer.MAX_VALUE.
        _prcEventCount = new Integer(_prcEventCount.intValue() + i);
    }

    public void incrementProcActCount(int i)
    {
        // Same pattern as above, applied to the activity count: the current value plus i, stored
        // as a new Integer.
        _prcActCount = new Integer(_prcActCount.intValue() + i);
    }

    public void incrementProcActEventCount(int i)
    {
        // Same pattern, applied to the activity event count. With the default start of 0, calling
        // this once per event makes the field equal the number of calls.
        _prcActEventCount = new Integer(_prcActEventCount.intValue() + i);
    }

    public void incrementProcWorkTime(long i)
    {
        // Adds in long arithmetic. Example: work time 1500, incrementProcWorkTime(250) gives 1750.
        _prcWorkTime = new Long(_prcWorkTime.longValue() + i);
    }

    //========================================================== getter and setter for instance variables

    public byte[] getPiid()
    {
        return _piid;
    }

    public void setPiid(byte[] piid)
    {
        this._piid = piid;
    }

    public Integer getPrcActCount()
    {
        return _prcActCount;
    }

    public void setPrcActCount(Integer prcActCount)
    {
        this._prcActCount = prcActCount;
    }

    public Integer getPrcActEventCount()
    {
        return _prcActEventCount;
    }

    public void setPrcActEventCount(Integer prcActEventCount)
    {
        this._prcActEventCount = prcActEventCount;
    }

    public Timestamp getPrcCompleted()
    {
        return _prcCompleted;
    }

    public void setPrcCompleted(Timestamp prcCompleted)
    {
        this._prcCompleted = prcCompleted;
    }

    public Integer getPrcEventCount()
    {
        return _prcEventCount;
    }

    public void setPrcEventCount(Integer prcEventCount)
    {
        this._prcEventCount = prcEventCount;
    }

    public Timestamp getPrcStarted()
    {
        return _prcStarted;
    }

    public void setPrcStarted(Timestamp prcStarted)
    {
        this._prcStarted = prcStarted;
    }

    public String getPrcTemplName()
    {
        return _prcTemplName;
    }

    public void setPrcTemplName(String prcTemplName)
    {
        this._prcTemplName = prcTemplName;
    }

    public Long getPrcWorkTime()
    {
        return _prcWorkTime;
    }

    public void setPrcWorkTime(Long prcWorkTime)
    {
        this._prcWorkTime = prcWorkTime;
    }

    public byte[] getPtid()
    {
        return _ptid;
    }

    public void setPtid(byte[] ptid)
    {
        this._ptid = ptid;
    }

    public Timestamp getValidFrom()
    {
        return _validFrom;
    }

    public void setValidFrom(Timestamp validFrom)
    {
        this._validFrom = validFrom;
    }

    public Timestamp getPrcDeleted()
    {
        return _prcDeleted;
    }

    /**
     * The argument becomes the deletion timestamp; the start timestamp is not touched here.
     */
    public void setPrcDeleted(Timestamp prcStarted)
    {
        this._prcDeleted = prcStarted;
    }

    public String getPrcLastUser()
    {
        return _prcLastUser;
    }

    public void setPrcLastUser(String prcLastUser)
    {
        this._prcLastUser = prcLastUser;
    }

} // class ProcessInstance
