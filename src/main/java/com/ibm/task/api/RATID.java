package com.ibm.task.api;

import com.ibm.bpe.api.OID;

/**
 * Identifier of a resource assignment template. The equals() method of two RATID instances is true if and only if
 * they identify the same object.
 */
public interface RATID extends OID
{
}
