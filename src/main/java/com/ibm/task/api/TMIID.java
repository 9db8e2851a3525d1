package com.ibm.task.api;

import com.ibm.bpe.api.OID;

/**
 * Identifier of a task message instance. The equals() method of two TMIID instances is true if and only if
 * they identify the same object.
 */
public interface TMIID extends OID
{
}
