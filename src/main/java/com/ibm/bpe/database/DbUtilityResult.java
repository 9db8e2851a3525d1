package com.ibm.bpe.database;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Serializable only if every stored key and value is serializable, since the HashMap is written as
 * part of this object.
 */
public class DbUtilityResult implements Serializable {
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2011.\n\n";

    private static final long serialVersionUID = 1L;

    private final Map<DbUtilityResource, Object> _result;

    /**
     * Instantiates a new db utility result.
     */
    public DbUtilityResult() {
        _result = new HashMap<DbUtilityResource, Object>();
    } // Constructor

    /**
     * Stores a value for a resource.
     * 
     * @param r
     *            the resource
     * @param o
     *            the value
     */
    public final void add(final DbUtilityResource r, final Object o) {
        // Adding the same resource again replaces the earlier value; a null value makes get
        // indistinguishable from an absent entry.
        _result.put(r, o);
    } // add

    /**
     * Returns the value stored for a resource.
     * 
     * @param r
     *            the resource
     * @return the value, or null if none is stored
     */
    public final Object get(final DbUtilityResource r) {
        return _result.get(r);
    } // get

    @Override
    public String toString() {
        return "DbUtilityResult [" + _result + "]";
    } // toString
}
