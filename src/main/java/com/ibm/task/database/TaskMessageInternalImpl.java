package com.ibm.task.database;

import com.ibm.bpe.database.TaskMessageInstance;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.util.Assert;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TMIID;
import com.ibm.task.api.TMTID;
import com.ibm.task.api.TaskMessageServerData;

import java.io.Serializable;

/**
 * <p>
 * TaskMessageInternalImpl.
 * This class represents an internal task message.
 *
 * A task message can be either an input message for a task, an output
 * message of a task, or a fault message of a task.
 * All values are read from the underlying TOM task message object.
 * </p>
 */
public class TaskMessageInternalImpl 
       implements TaskMessageServerData
{   
    public static final String COPYRIGHT = 
        "\n\n(C) Copyright Example Software 2004, 2011.\n\n"; 
   
    /**
     * Constructor.
     * 
     * @param tomObject the TOM specific task message object
     * @param forUpdate  flag specifying if this object is supposed to be updated or not
     */
    public TaskMessageInternalImpl(TaskMessageInstance tomObject, boolean forUpdate) 
    {
        // Unlike the snapshot class, this keeps a reference to the TOM object and reads every
        // value from it on each call. Later changes to that object are therefore visible through
        // the getters.
        Assert.precondition( tomObject != null, "TOM Object is missing!" );
        
        // The factory handle is fetched once per instance and held for its lifetime.
        _tomFactory = TomFactory.getInstance();
        _tomObjectC = tomObject;
        // Only recorded here. Nothing in this class reads the flag.
        _isForUpdate = forUpdate;

    }

    /**
     * Returns the ID of this task message.
     *
     * @return The {@link com.ibm.task.api.TMIID TMIID} that uniquely identifies
     * this object in the server
     */
    public TMIID getID()
    {
        // Each getter falls back to null, or 0 for the kind, when no TOM object is held.
        TMIID tmiid = null;

        if (_tomObjectC != null)
        {
            tmiid = _tomObjectC.getTMIID();
        }

        return tmiid;
    }

    /**
     * Returns the kind of this task message.
     * 
     * @return this task message's <code>kind</code> which can be either KIND_INPUT,
     * KIND_OUTPUT, or KIND_FAULT.
     */
    public int getKind()
    {
        // 0 is outside the three documented kinds and marks "no TOM object".
        int kind = 0;

        if (_tomObjectC != null)
        {
            kind = _tomObjectC.getKind();
        }

        return kind;
    }

    /**
     * Returns the type name of this task message.
     * 
     * @return the <code>name of type</code> this task message supports
     */
    public String getTypeName()
    {
        String typeName = null;

        if (_tomObjectC != null)
        {
            typeName = _tomObjectC.getMessageTypeName();
        }

        return typeName;
    }

    /**
     * Returns the type namespace this task message.
     * 
     * @return the <code>namespace of type</code> this task message supports
     */    
    public String getTypeNamespace()
    {
        String typeNamespace = null;

        if (_tomObjectC != null)
        {
            typeNamespace = _tomObjectC.getMessageTypeNS();
        }

        return typeNamespace;
    }

    /**
     * Returns the fault name of this task message.
     * 
     * @return the <code>fault name</code> of this task message
     */
    public String getFaultName()
    {
        String faultName = null;

        if (_tomObjectC != null)
        {
            faultName = _tomObjectC.getFaultName();
        }

        return faultName;
    }

    /**
     * Returns the ID of the parent task of which this is a message.
     *
     * @return the <code>ID</code> of the parent task
     */
    public TKIID getTaskInstanceID()
    {
        TKIID taskInstanceID = null;

        if (_tomObjectC != null)
        {
            taskInstanceID = _tomObjectC.getTKIID();
        }

        return taskInstanceID;
    }

    /**
     * Returns the ID of the type (TMT) of this task message.
     *
     * @return the <code>ID</code> of the type (TMT) of this task message
     */
    public TMTID getTaskMessageTemplateID()
    {
        TMTID taskMessageTemplateID = null;

        if (_tomObjectC != null)
        {
            taskMessageTemplateID = _tomObjectC.getTMTID();
        }

        return taskMessageTemplateID;
    }

    /**
     * Returns the data of this task message.
     *
     * @return the <code>data</code> of this task message or <code>null</code>
     * if the data have not yet been set.
     */
    public Serializable getData()
    {
        Serializable data = null;

        if (_tomObjectC != null)
        {
            // The payload object is returned as held by the TOM object and is not serialized,
            // unlike the byte form kept by TaskMessageImpl.
            data = _tomObjectC.getData();
        }

        return data;
    }

    /**
     * Returns <code>true</code> if and only if the specified object is a TaskMessageInternalImpl
     * and has the same primary key values as this TaskMessageInternalImpl.
     * 
     * @param obj the object to be compared with this object for equality.
     * @return <code>true</code> if and only if the specified object is a TaskMessageInternalImpl
     * and has the same primary key values as this TaskMessageInternalImpl.
     */
    public boolean equals(Object obj)
    {
        // Equality depends only on the primary key values of the two underlying TOM objects.
        if (!(obj instanceof TaskMessageInternalImpl)) return false;
        TaskMessageInternalImpl object = (TaskMessageInternalImpl)obj;

        String[] pkValues = null;
        String[] pkValuesObj = null;
        if (_tomObjectC != null)
        {
            pkValues    = _tomObjectC.getPkColumnValues();
            // The other instance's keys are read through its package-private accessor to its TOM
            // object.
            pkValuesObj = object.getTomObjectC().getPkColumnValues();
        }
        // Keys are compared position by position over this object's key array, so key order
        // matters.
        for (int i=0; i<pkValues.length; i++)
        {
            if (!pkValues[i].equals(pkValuesObj[i])) return false;
        }

        return true;
    }

    /**
     * Returns a hash code value for this TaskMessageInternalImpl. 
     * 
     * @return the hash code value
     */
    public int hashCode()
    {
        // Uses the same 17 and 37 scheme as TaskMessageImpl. Two keys with hashes a and b give
        // (629 + a) * 37 + b.
        int result = 17;

        String[] pkValues = null;
        if (_tomObjectC != null)
        {
            pkValues = _tomObjectC.getPkColumnValues();
        }
        
        for (int i=0; i<pkValues.length; i++)
        {
            result = 37*result + pkValues[i].hashCode();
        }

        return result;
    }

    // ---------------------------------------------------------------------
    // Package private methods
    // ---------------------------------------------------------------------

    /**
     * Returns the tom object.
     * 
     * @return the tom object.
     */
    TaskMessageInstance getTomObjectC()
    {
        // Package-private so that equals can reach another instance's TOM object.
        return _tomObjectC;
    }

    // ---------------------------------------------------------------------
    // All private data
    // ---------------------------------------------------------------------

    /** Local handle to TOMFactory interface */
    private final TomFactory _tomFactory;

    /** Underlying TOM task message object */
    private TaskMessageInstance _tomObjectC = null;

    /** Flag that specifies if this object is supposed to be updated or not */
    private final boolean _isForUpdate;

    /**
     * Serial version UID
     */
    private static final long serialVersionUID = 1L;
}
