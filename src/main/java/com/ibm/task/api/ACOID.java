package com.ibm.task.api;

import com.ibm.bpe.api.OID;

/**
 * Identifier of an application component. The equals() method of two ACOID instances is true if and only if
 * they identify the same object.
 */
public interface ACOID extends OID
{
}
