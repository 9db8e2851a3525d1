/*
 * Marker identifier type extending OID; it adds no methods, only a constant.
 */
package com.ibm.task.api;

import com.ibm.bpe.api.OID;

/**
 * Business Calendar ID.
 */
public interface BCID extends OID
{
    public static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009.\n\n";
}
