package com.ibm.task.api;

import com.ibm.bpe.api.OID;

/**
 * Identifier of a completion template. The equals() method of two CMTID instances is true if and only if
 * they identify the same object.
 */
public interface CMTID extends OID
{
}
