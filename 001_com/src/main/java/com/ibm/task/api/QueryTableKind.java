package com.ibm.task.api;

import java.io.ObjectStreamException;
import java.io.Serializable;

/**
 * A <code>QueryTableKind</code> instance represents query table kinds like
 * PREDEFINED, SUPPLEMENTAL and COMPOSITE. Static instances of this data type are defined as PREDEFINED, 
 * SUPPLEMENTAL and COMPOSITE. This type is passed back by query table meta data objects
 * as the return value of the <code>getKind()</code> method.
 * 
 * @see com.ibm.task.api.QueryTableMetaData#getKind()
 * 
 * @ibm-private-in-use
 */
public final class QueryTableKind implements Serializable {
    /**
     * This constant is intended for internal use only.
     * It holds the copyright statement.
     */
    static public final String COPYRIGHT = 
    "\n\n(C) Copyright IBM Corporation 2009.\n\n";

    private QueryTableKind( String kindString) 
    {
        // Ordinals are handed out in construction order, so the constants must be declared in the
        // same order as PRIVATE_VALUES: PREDEFINED=0, SUPPLEMENTAL=1, COMPOSITE=2.
        _kind = _nextKind++;
        _kindString = kindString;
    }
    
    public static QueryTableKind newQueryTableKind( String type ) 
    {
        QueryTableKind qtKind = null;
        
        // An unknown or null type string gives null rather than an exception.
        if ( PREDEFINED.toString().equals( type ) ) {
            qtKind = PREDEFINED;
        } else if ( SUPPLEMENTAL.toString().equals( type ) ) {
            qtKind = SUPPLEMENTAL;
        } else if ( COMPOSITE.toString().equals( type ) ) {
            qtKind = COMPOSITE;
        } 
        return qtKind;
    }
    
    public String toString() 
    {
        return (_kindString);
    }

    // serialization: map back to the shared constant
    private Object readResolve() throws ObjectStreamException {
        // Maps a deserialized copy back to the shared constant, so kinds can be compared with ==.
        // This is needed because _kindString is transient.
        return PRIVATE_VALUES[_kind];
    }
    
    /** 
     * An instance represents the kind PREDEFINED.
     */
    public static final QueryTableKind PREDEFINED = new QueryTableKind("PREDEFINED");
    
    /** 
     * An instance represents the kind SUPPLEMENTAL.
     */
    public static final QueryTableKind SUPPLEMENTAL = new QueryTableKind("SUPPLEMENTAL");
    
    /** 
     * An instance represents the kind COMPOSITE.
     */
    public static final QueryTableKind COMPOSITE = new QueryTableKind("COMPOSITE");
    
    /**
     * This must be declared after the three constants; otherwise static initialization would fill
     * it with nulls.
     */
    private static final QueryTableKind[] PRIVATE_VALUES = { 
        	PREDEFINED, SUPPLEMENTAL, COMPOSITE };
    
    /**
     * Must stay at 0 when the constructors run.
     */
    private static int _nextKind = 0;
    
    private final int _kind;
    
    // string identifiers for the data type instances
    private transient final String _kindString;
    
    private static final long serialVersionUID = 1L;
}
