/*
 * Marker identifier type extending OID; it adds no methods, only a constant.
 */
package com.ibm.task.api;

import com.ibm.bpe.api.OID;

/**
 * Work basket ID.
 */
public interface WBID extends OID
{
    public static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009.\n\n";
}
