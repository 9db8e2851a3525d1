package com.ibm.bpe.api;

/**
 * RTID extends OID by adding no methods.  It identifies a region template.
 */
public interface RTID extends OID
{
}
