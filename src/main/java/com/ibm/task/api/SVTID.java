package com.ibm.task.api;

import com.ibm.bpe.api.OID;

/**
 * Identifier of a staff verb template. The equals() method of two SVTID instances is true if and only if
 * they identify the same object.
 */
public interface SVTID extends OID
{
}
