/*
 * Pairs an integer symbol id with the string map that can resolve it, forming a value object whose
 * equality and hash combine the id with that map. Collections and maps can then hold symbols from
 * several string maps without ids from one map colliding with equal ids from another.
 */
package com.ibm.wbit.index.stringmap.internal;

import com.ibm.wbit.index.util.IndexUtils;

public class SymbolicString {
	
    private static final String copyright =
        "Licensed Material - Property of Examplesoft  5724-I66 (C) Copyright Examplesoft Inc. 2005, 2007 - All Rights Reserved. " +
        "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
        "restricted by GSA ADP Schedule Contract with Examplesoft Inc.".intern(); //$NON-NLS-1$

    // The symbolic identifier; a null identifier is stored as 0.
    private Integer fIdentifier = null;

	// The AbstractSymbolicStringsMap that will return the String that is represented by the symbolic identifier. 
    private AbstractSymbolicStringsMap fStringMap = null;

    public SymbolicString(int symbolicIdentifier, AbstractSymbolicStringsMap stringMap) {
        this(Integer.valueOf(symbolicIdentifier), stringMap);
    }
        
    /**
     * A null id is stored as 0, so getIdentifier, equals, hashCode and toString can use the
     * Integer without null checks.
     */
    public SymbolicString(Integer symbolicIdentifier, AbstractSymbolicStringsMap stringMap) {
        
        fIdentifier = symbolicIdentifier;
        if ( fIdentifier==null ) {
           fIdentifier = Integer.valueOf(0);
        }
        fStringMap = stringMap;
    }
    
    public Integer getIdentifier() {
        return fIdentifier;
    }
    
    public AbstractSymbolicStringsMap getStringMap() {
        return fStringMap;
    }

    @Override
    public boolean equals(Object obj) {
        
        boolean areEqual = false;
        if ( obj instanceof SymbolicString ) {
            SymbolicString other = (SymbolicString)obj;
            // Ids are compared by value, but maps by reference: id 5 from the namespaces map and
            // id 5 from the element names map are unequal.
            areEqual = (other.getIdentifier().equals(fIdentifier) && other.getStringMap()==fStringMap);
        }
        return areEqual;
    }

    @Override
    public int hashCode() {
        
        // The sum of the id hash and the map hash keeps equal objects with equal hashes; a null
        // map adds nothing.
        int hc = fIdentifier.hashCode();
        if ( fStringMap!=null) {
            hc += fStringMap.hashCode();
        }
        return hc;
    }

    @Override
    public String toString() {
        
        String name = fStringMap.getClass().getName();
        // Gives the map's fully qualified class name, then ":", then the decimal id, e.g. id 12
        // ends in ":12".
        return IndexUtils.appendStrings(new String[]{name, ":", fIdentifier.toString()});
    }

}
