package com.ibm.task.database;

import com.ibm.bpe.database.TaskMessageInstance;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TMIID;
import com.ibm.task.api.TMTID;
import com.ibm.task.api.TaskMessage;
import com.ibm.task.ffdc.FFDCFilter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * <p>
 * TaskMessage.
 * This class represents a single task message.
 * A task message can be either an input message for a task, an output
 * message of a task, or a fault message of a task.
 * The message data is kept in serialized form.
 * </p>
 */
public class TaskMessageImpl implements TaskMessage
{   
    public static final String COPYRIGHT = 
        "\n\n(C) Copyright Example Software 2004, 2011.\n\n"; 
    
    /** ID of TM instance */
    private final TMIID _id;
    
    /** primary key values for comparison */
    private final String[] _pkValues;

    /**
     * Constructor.
     * 
     * @param tomParm the TOM
     * @param tomObjectParm the TOM specific object of the TaskMessageInstance
     */
    public TaskMessageImpl(Object tomParm, Object tomObjectParm)
    {
        // Both arguments are typed as Object and cast below, so a caller passing any other type
        // gets a ClassCastException at the cast.
        Assert.precondition( tomParm != null, "TOM is missing!" );
        Assert.precondition( tomObjectParm != null, "TOM Object is missing!" );

        Tom tom = (Tom)tomParm;
        TaskMessageInstance tomObject = (TaskMessageInstance)tomObjectParm;

        // Marks this instance as the detached snapshot kind, as opposed to the other meta types
        // declared below.
        _objectMetaType = META_TYPE_C;

        // Every value is copied out of the TOM object now, so later changes to that object are not
        // seen by this instance.
        _id = tomObject.getTMIID();

        // The primary key values are the only input to equals and hashCode, so two snapshots of
        // the same stored message compare equal.
        _pkValues = tomObject.getPkColumnValues();

        _kind = tomObject.getKind();

        _typeName = tomObject.getMessageTypeName();
        _typeNamespace = tomObject.getMessageTypeNS();
        _faultName = tomObject.getFaultName();

        _taskInstanceID = tomObject.getTKIID();

        _taskMessageTemplateID = tomObject.getTMTID();

        // The payload is turned into bytes with standard Java serialization, and only those bytes
        // are kept. A payload that cannot be serialized ends in the IOException branch.
        Serializable data = tomObject.getData();

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try
        {
            ObjectOutputStream oos = new ObjectOutputStream( baos );
            oos.writeObject( data );
            oos.flush();

            // This is read after flush so the buffer holds the whole object stream. If
            // serialization fails before this line, _data stays null, which getData documents as
            // "could not be serialized".
            _data = (baos != null) ? baos.toByteArray() : null;

            oos.close();
        }
        catch (IOException xcpt) 
        {
            // A serialization failure is reported through FFDC and not rethrown, so construction
            // still succeeds with null data.
            FFDCFilter.processException( xcpt, "com.ibm.task.database.TaskMessageImpl", "1", this );    
        }
        finally
        {
            // Closing runs on both the success and the failure path. A failure while closing is
            // reported under a separate probe id so it can be told apart from a serialization
            // failure.
            try { if (baos != null) baos.close(); } catch (IOException xcpt) 
            {
                FFDCFilter.processException( xcpt, "com.ibm.task.database.TaskMessageImpl", "2", this );
            }
        }        
    }

    // ---------------------------------------------------------------------
    // Implementation of API interface: TaskMessage
    // ---------------------------------------------------------------------

    /**
     * Returns the ID of this task message.
     *
     * @return The {@link com.ibm.task.api.TMIID TMIID} that uniquely identifies
     * this object in the server
     */
    public TMIID getID()
    {
        // Fixed at construction and never reassigned.
        return _id;
    }

    /**
     * Returns the kind of this task message.
     * 
     * @return this task message's <code>kind</code> which can be either KIND_INPUT,
     * KIND_OUTPUT, or KIND_FAULT.
     */
    public int getKind() 
    {
        return _kind;
    }

    /**
     * Returns the kind of this task message as human-readable String.
     * 
     * @return this task message's <code>kind</code> which can be either 
     * "KIND_INPUT", "KIND_OUTPUT", or "KIND_FAULT"
     */
    public String getKindAsString()
    {
        String result = null;

        // Maps the numeric kinds 1, 2 and 3 to their names. Any other value, including the initial
        // 0, yields null.
        switch( _kind )
        { 
            case 1: result = "KIND_INPUT";  break;
            case 2: result = "KIND_OUTPUT"; break;
            case 3: result = "KIND_FAULT";  break;
        }

        return result;
    }
    
    /**
     * Sets the kind of this task message starting from a human-readable String.
     * 
     * @param value this task message's <code>kind</code> which can be either 
     *        "KIND_INPUT", "KIND_OUTPUT", or "KIND_FAULT"
     */
    public void setKindAsString(String value)
    {
        // The constant is compared against the argument, so a null value matches nothing. An
        // unrecognized string leaves the kind unchanged.
        if ("KIND_INPUT".equals(value))
            _kind = 1;
        else if ("KIND_OUTPUT".equals(value))
            _kind = 2;
        else if ("KIND_FAULT".equals(value))
            _kind = 3;
    }
    
    /**
     * Returns the type name of this task message.
     * 
     * @return the <code>name of type</code> this task message supports
     */
    public String getTypeName()
    {
        return _typeName;
    }

    /**
     * Returns the type namespace this task message.
     * 
     * @return the <code>namespace of type</code> this task message supports
     */    
    public String getTypeNamespace()
    {
        return _typeNamespace;
    }
    
    /**
     * Returns the fault name of this task message.
     * 
     * @return the <code>fault name</code> of this task message
     */
    public String getFaultName()
    {
        return _faultName;
    }

    /**
     * Returns the ID of the parent task of which this is a message.
     *
     * @return the <code>ID</code> of the parent task
     */
    public TKIID getTaskInstanceID() 
    {
        return _taskInstanceID;
    }

    
    /**
     * Returns the ID of the type (TMT) of this task message.
     *
     * @return the <code>ID</code> of the type (TMT) of this task message
     */
    public TMTID getTaskMessageTemplateID() 
    {
        return _taskMessageTemplateID;
    }
    
    /**
     * Returns the serialized data of this task message.
     *
     * @return the serialized <code>data</code> of this task message or <code>null</code>
     * if the data could not be serialized.
     */
    public Serializable getData()
    {
        // Returns the byte array produced in the constructor, not the original payload object, so
        // callers must deserialize it themselves.
        return _data;
    }

    /**
     * Returns <code>true</code> if and only if the specified object is a TaskMessage
     * and has the same primary key values as this TaskMessage.
     * 
     * @param obj the object to be compared with this object for equality.
     * @return <code>true</code> if and only if the specified object is a TaskMessage
     * and has the same primary key values as this TaskMessage.
     */
    public boolean equals(Object obj)
    {
        // Equality depends only on the primary key values. Kind, type, fault name and data are
        // ignored.
        if (!(obj instanceof TaskMessageImpl)) return false;
        TaskMessageImpl object = (TaskMessageImpl)obj;

        String[] pkValues = object.getPkValues();

        // Exactly one side having no keys means not equal. Both sides having none means equal.
        if ((pkValues != null)&&(_pkValues == null)) return false;
        else if ((pkValues == null)&&(_pkValues != null)) return false;
        else if ((pkValues != null) && (_pkValues != null))
        {
            // Keys are compared position by position, so order matters.
            for (int i=0; i<pkValues.length; i++)
            {
                if (!pkValues[i].equals(_pkValues[i]))
                {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Returns a hash code value for this TaskMessage. 
     * 
     * @return the hash code value
     */
    public int hashCode()
    {
        // Folds the keys in order with the multiplier 37, consistent with equals. For one key with
        // hash h the result is 37*17 + h = 629 + h. With no keys the result is 17.
        int result = 17;
        
        if (_pkValues != null)
        {
            for (int i=0; i<_pkValues.length; i++)
            {
                result = 37*result + _pkValues[i].hashCode();
            }
        }
        
        return result;
    }

    /**
     * Returns the primary key values for this persistent class.
     *
     * @return the primary key values of this task message.
     */
    String[] getPkValues()
    {
        // Package-private so that equals can read another instance's keys.
        return _pkValues;
    }

    // ---------------------------------------------------------------------
    // All private data
    // ---------------------------------------------------------------------

    /** Kind of message (if any) */
    private int _kind = 0;

    /** Type name of message (if any) */
    private String _typeName = null;

    /** Type namespace of message (if any) */
    private String _typeNamespace = null;

    /** fault name of task message (if any) */
    private String _faultName = null;

    /** ID of the TKI of TM instance (if any) */
    private TKIID _taskInstanceID = null;

    /** ID of the TMT (if any) */
    private TMTID _taskMessageTemplateID = null;

    /** Serialized data of message (if any) */
    private byte[] _data = null;

    /** Meta types */
    private static final short META_TYPE_A = 0;
    /**
     * Only META_TYPE_C is assigned in the code shown.
     */
    private static final short META_TYPE_B = 1;
    private static final short META_TYPE_C = 2;

    /** Meta type of object */
    private short _objectMetaType;
    
    /**
     * Serial version UID
     */
    private static final long serialVersionUID = 1L;
    
} // TaskMessageImpl
