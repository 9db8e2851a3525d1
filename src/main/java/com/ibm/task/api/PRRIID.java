package com.ibm.task.api;

import com.ibm.bpe.api.OID;

/**
 * Identifier of a people resource reference instance. The equals() method of two PRRIID instances is true if and only if
 * they identify the same object.
 */
public interface PRRIID extends OID
{
}
