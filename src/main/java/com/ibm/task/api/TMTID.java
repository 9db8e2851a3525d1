package com.ibm.task.api;

import com.ibm.bpe.api.OID;

/**
 * Identifier of a task message template. The equals() method of two TMTID instances is true if and only if
 * they identify the same object.
 */
public interface TMTID extends OID
{
}
