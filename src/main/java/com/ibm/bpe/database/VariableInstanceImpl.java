package com.ibm.bpe.database;

import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.VariableInstanceData;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.Assert;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * For more details, see the VariableInstanceData interface.
 */
public class VariableInstanceImpl implements VariableInstanceData {

    public final static String COPYRIGHT =
                                "\n\n" +
                                "(C) Copyright Northwind Software 2001, 2011.\n\n";
    /** Create a new instance of the client object.
     *  @param tomParm Reference to the Tom. Any null value is forbidden.
     *  @param tomObjectParm Reference to the ScopedVariableInstanceB object. Any null value is forbidden.
     */
    public VariableInstanceImpl(Object tomParm,
                                Object tomObjectParm ){
        // The arguments are typed Object, so the casts below throw if the wrong types are passed.
        Assert.precondition(tomParm != null,"TOM is missing!" );
        Assert.precondition(tomObjectParm != null,"TOM Object is missing!" );

        Tom tom = (Tom)tomParm;
        ScopedVariableInstanceB tomObject = (ScopedVariableInstanceB)tomObjectParm;

        this._objectMetaType = META_TYPE_B;

        // primary key
        this._pkValues = tomObject.getPkColumnValues();
        // data
        {
            // The data is copied into bytes here, so the snapshot does not change if the instance
            // data changes later.
            final Serializable data = tomObject.getData();
            final ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
            try {
                final ObjectOutputStream oos = new java.io.ObjectOutputStream(baos);
                oos.writeObject(data);
                // flush output stream
                oos.flush();
                // write ByteArray into internal attribute
                this._data = (baos != null) ? baos.toByteArray() : null;
                // close filter
                oos.close();
            } catch (final IOException xcpt) {
                // The serialization failure is only reported; construction carries on with null
                // data.
                FFDCFilter.processException(
                    xcpt,
                    "com.ibm.bpe.database.VariableInstanceImpl", "1", this);
            } finally {
                try {
                    // close the output stream
                    if (baos != null) {
                        baos.close();
                    }
                } catch (final IOException xcpt) {
                    FFDCFilter.processException(
                        xcpt,
                        "com.ibm.bpe.database.VariableInstanceImpl", "2", this);
                }
            }
        }
        // processInstanceID
        this._processInstanceID = tomObject.getPIID();
        // businessRelevant
        {
            // Throws if the instance has no variable template.
            this._businessRelevant = tomObject.getVariableTemplateB( tom ).getBusinessRelevance();
        }
    } // end VariableInstanceImpl

    /** Return the value of the data field.
     */
    public Serializable getData(){
        // Returns the serialized bytes as a Serializable, not the deserialized object.
        return this._data;
    } // end getData

    /** Return the value of the processInstanceID field.
     */
    public PIID getProcessInstanceID(){
        return this._processInstanceID;
    } // end getProcessInstanceID

    /** Return the value of the businessRelevant field.
     */
    public boolean isBusinessRelevant(){
        return this._businessRelevant;
    } // end isBusinessRelevant

    /**
     * Compares this variable instance data object with any other object.
     * @param obj The object to compare with.
     * @return true if both variable instances are equal else false.
     */
    public boolean equals ( Object obj ) {
        if ( ! ( obj instanceof VariableInstanceData ) ) {
            return false;
        }
        // Any other VariableInstanceData implementation fails this cast with ClassCastException.
        VariableInstanceImpl object = ( VariableInstanceImpl ) obj;

        String[] pkValues = object.getPkValues ();
        int i;
        // Equal only when both key arrays are null or both are present.
        if ( ( pkValues != null && this._pkValues == null ) || ( pkValues == null && this._pkValues != null ) ) {
            return false;
        }

        if ( pkValues != null && this._pkValues != null ) {
            // The length of the other array drives the loop; a shorter local array throws, a
            // longer one compares only the prefix.
            for ( i = 0;i < pkValues.length;i++ ) {
                if ( !pkValues[i].equals ( this._pkValues[i] ) ) {
                    return false;
                }
            }
        }

        return true;
    } // end equals

    /**
     * Returns a hash code for this variable instance.
     * @return a hash code for this variable instance.
     */
    public int hashCode ( ) {
        // Combines the key values with 17 and 37 so it stays consistent with equals, which also
        // compares only the key values.
        int result = 17;
        if ( this._pkValues != null ) {
            for ( int i = 0;i < this._pkValues.length;i++ ) {
                result = 37 * result + this._pkValues[i].hashCode ();
            }
        }
        return result;
    } // end hashCode

    /**
     * Returns the primary key values in an array of Strings.
     * @return the primary key values in a String array.
     */
    String[] getPkValues () {
        return this._pkValues;
    } // end getPkValues ()

    private byte[]                     _data                 = null;
    private PIID                       _processInstanceID    = null;
    private boolean                    _businessRelevant     = false;
    private final String[] _pkValues;
    private final static short         META_TYPE_A           = 0;
    private final static short         META_TYPE_B           = 1;
    /**
     * Only META_TYPE_B is assigned in this class.
     */
    private final static short         META_TYPE_C           = 2;
    private short                      _objectMetaType ;
    private static final long serialVersionUID = 1L;
}
