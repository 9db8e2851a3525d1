package com.ibm.bpe.api;

/**
 * MPTID extends OID by adding no methods.  It identifies a migration plan template.
 */
public interface MPTID extends OID
{
}
