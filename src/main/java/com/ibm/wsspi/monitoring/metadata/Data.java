package com.ibm.wsspi.monitoring.metadata;

/**
 * An abstract definition of a field in an event.  This
 * definition encapsulates both the field's type and in what role that
 * type is used.
 */
public interface Data {
    static final java.lang.String COPYRIGHT = "(C) Copyright IBM Corporation 2005, 2006.";

    /**
     * Each field may hold nested fields of its own, so a Data forms a tree.
     */
    Data[] getChildren ();
    String getRole ();
    String getName ();
    /**
     * A field may accept more than one type, which is why this returns an array.
     */
    DataType[] getType ();
    int getMinOccurs ();
    int getMaxOccurs ();
}
