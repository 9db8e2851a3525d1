package com.ibm.task.api;

import com.ibm.bpe.api.OID;

/**
 * Identifier of a people resource. The equals() method of two PRID instances is true if and only if
 * they identify the same object.
 */
public interface PRID extends OID
{
}
