package com.ibm.task.api;

import com.ibm.bpe.api.OID;

/**
 * Identifier of an escalation template. The equals() method of two ESTID instances is true if and only if
 * they identify the same object.
 */
public interface ESTID extends OID
{
}
