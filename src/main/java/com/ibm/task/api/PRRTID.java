package com.ibm.task.api;

import com.ibm.bpe.api.OID;

/**
 * Identifier of a people resource reference template. The equals() method of two PRRTID instances is true if and only if
 * they identify the same object.
 */
public interface PRRTID extends OID
{
}
