package com.ibm.task.api;

import com.ibm.bpe.api.OID;

/**
 * Identifier of a people resolution result. The equals() method of two PRRID instances is true if and only if
 * they identify the same object.
 */
public interface PRRID extends OID
{
}
