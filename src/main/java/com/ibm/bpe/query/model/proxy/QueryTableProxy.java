package com.ibm.bpe.query.model.proxy;

import com.ibm.bpe.query.model.QueryTable;

/**
 * Stands for a query table that a definition names but that cannot be found: the reference keeps its
 * name, and the validation reports it.
 */
public interface QueryTableProxy extends QueryTable
{
  /**
   * Declares no operations. The type alone sets such a placeholder apart from a resolved
   * QueryTable.
   */
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2009.\n\n";
}
