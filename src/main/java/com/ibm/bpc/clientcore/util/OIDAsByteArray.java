package com.ibm.bpc.clientcore.util;

import com.ibm.bpe.api.IdWrongFormatException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.database.IdHelper;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;

import java.io.Serializable;

/** Helper class implementing the functionality to map an OID to a byte array in order to
 * use it in hash tables as a key.
 */
class OIDAsByteArray implements Serializable {
    
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Org 2011.\n\n";

    /**
     * The OID is stored as a byte array, so serialization depends only on that array.
     */
    private static final long serialVersionUID=1L;
    
    /** Store oid as byte array to be able to use it as key in the hash table */
    private byte[] oid;
    
    /** Constructor storing the OID in a serializable format.
     * @param value must not be null.
     */
    public OIDAsByteArray (OID value) {
        Assert.precondition (value!=null,"The OID value must not be null!");
        if(BPCClientTrace.isTracing) { BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,"value="+value.toString()); }
        // The byte array is taken once here and kept as is.
        this.oid = value.toByteArray();
    }
    
    /** Implements the getter of the implicit property value, which converts byte[]->OID. If the
     * conversion failes, which would mean an internal error, null is returned. */
    public OID getValue() {
        OID value = null;
        // A malformed array gives null instead of an exception.
        try { value = IdHelper.newOID(this.oid); } catch(IdWrongFormatException ex) { }
        if(BPCClientTrace.isTracing) { BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,(value!=null)?value.toString():"null"); }
        return value;
    }
    
    /** It's crucial that the equals method is corretly implemented that only the same array instance can be equal. */
    @Override
    public boolean equals (Object o) {
        // Compares array references, not contents, so two wrappers of equal OIDs are equal only
        // when they share the same array; the OID branch compares a freshly returned array with
        // the same rule.
        if (o!=null) {
            if ((o instanceof OIDAsByteArray))
                return ((OIDAsByteArray)o).oid==this.oid;
            if ((o instanceof OID))
                return ((OID)o).toByteArray()==this.oid;
        }
        return false;
    }
    
    /** Not used for implementation. */
    @Override
    public String toString () { 
        // Decodes the raw bytes with the platform charset, so the text may not be readable.
        return new String(this.oid).toString();
    }
    
}
