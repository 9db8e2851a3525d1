package com.ibm.task.api;

import com.ibm.bpe.api.OID;

/**
 * Identifier of a resource assignment instance. The equals() method of two RAIID instances is true if and only if
 * they identify the same object.
 */
public interface RAIID extends OID
{
}
