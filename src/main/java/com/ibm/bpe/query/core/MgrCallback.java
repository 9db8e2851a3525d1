package com.ibm.bpe.query.core;

import com.ibm.bpe.query.api.QueryTableException;

/**
 * What a query table asks its manager while it completes its references: the query tables it
 * names.
 */
interface MgrCallback
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2008.\n\n";

  /** The query table of that name, loaded if need be. */
  QueryTableInfo getQueryTableInfo(String name) throws QueryTableException;
}
