package com.ibm.task.api;

import com.ibm.bpe.api.OID;

/**
 * Identifier of a stored task message. The equals() method of two STMID instances is true if and only if
 * they identify the same object.
 */
public interface STMID extends OID
{
}
