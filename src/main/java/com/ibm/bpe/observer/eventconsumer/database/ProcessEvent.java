/*
 * Holds one process event row as a serializable bean: callers fill it through the setters, read it
 * back through the getters, and toString gives a one-line dump for tracing. Every field starts as
 * null, so a value that was never set shows up as null in the getters and in toString. No field is
 * checked or derived; the object only carries values between the code that builds it and the code
 * that writes it.
 */
package com.ibm.bpe.observer.eventconsumer.database;

import com.ibm.bpe.observer.model.util.DBUtils;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * class representing a process event entry
 */
public class ProcessEvent implements Serializable
{
    /** Copyright Info string */
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2006.\n\n"; //$NON-NLS-1$

    private static final long serialVersionUID = 1L;

    // instance variables for the database columns
    private Timestamp _eventTime = null;

    /**
     * Boxed Integer rather than int, so a missing event code or state can stay null instead of
     * reading as zero.
     */
    private Integer _prcEvent = null;

    private byte[] _piid = null;

    private String _exceptionText = null;

    private String _userName = null;

    private Integer _prcState = null;

    //==================================================== getter and setter for instance variables

    public Timestamp getEventTime()
    {
        return _eventTime;
    }

    public void setEventTime(Timestamp eventTime)
    {
        this._eventTime = eventTime;
    }

    public String getExceptionText()
    {
        return _exceptionText;
    }

    public void setExceptionText(String exceptionText)
    {
        this._exceptionText = exceptionText;
    }

    public byte[] getPiid()
    {
        return _piid;
    }

    /**
     * The caller's array is stored as is, not copied, so changing that array later also changes
     * this event's PIID.
     */
    public void setPiid(byte[] piid)
    {
        this._piid = piid;
    }

    public Integer getPrcEvent()
    {
        return _prcEvent;
    }

    public void setPrcEvent(Integer prcEvent)
    {
        this._prcEvent = prcEvent;
    }

    public Integer getPrcState()
    {
        return _prcState;
    }

    public void setPrcState(Integer prcState)
    {
        this._prcState = prcState;
    }

    public String getUserName()
    {
        return _userName;
    }

    public void setUserName(String userName)
    {
        this._userName = userName;
    }

    /**
     * method toString - just dump the fields of the instance.
     */
    public String toString()
    {
        StringBuffer sbuf = new StringBuffer();

        sbuf.append("Process Event["); //$NON-NLS-1$
        sbuf.append("Event Time: ").append(_eventTime); //$NON-NLS-1$
        sbuf.append(",PRC Event: ").append(_prcEvent); //$NON-NLS-1$
        // The PIID is turned into readable text with DBUtils.convertIDtoString; appending the byte
        // array directly would print only its type and identity hash.
        sbuf.append(", PIID: ").append(DBUtils.convertIDtoString(_piid)); //$NON-NLS-1$
        sbuf.append(", Exception Text: ").append(_exceptionText); //$NON-NLS-1$
        sbuf.append(", User Name: ").append(_userName); //$NON-NLS-1$
        sbuf.append(", PRC State: ").append(_prcState); //$NON-NLS-1$
        sbuf.append("]"); //$NON-NLS-1$

        return sbuf.toString();
    }

} // class ProcessEvent
