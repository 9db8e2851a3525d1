package com.ibm.bpe.query.core;

import com.ibm.bpe.api.UTCDate;

import org.eclipse.emf.common.util.URI;

/**
 * What the manager needs to load a query table: the URI of its definition, its implementation type
 * and when it was last updated.
 */
public interface LoadInformation
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2008.\n\n";

  URI getURI();

  /** The implementation type of the query table (0 virtual view, 1 database view, 2 materialized view, 3 materialized table). */
  int getType();

  /**
   * For a built-in query table, this is the time its load information was created.
   */
  UTCDate getLastUpdated();
}
