package com.ibm.task.api;

import com.ibm.bpe.api.OID;

/**
 * Identifier of a people query. The equals() method of two PQID instances is true if and only if
 * they identify the same object.
 */
public interface PQID extends OID
{
}
