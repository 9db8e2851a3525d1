package com.ibm.task.api;

import com.ibm.bpe.api.OID;

/**
 * Identifier of a completion instance. The equals() method of two CMIID instances is true if and only if
 * they identify the same object.
 */
public interface CMIID extends OID
{
}
