package com.ibm.bpe.database;

/**
 * MappedMaterializedViewInfo Information about a mapped materialized view.
 */
final class MappedMaterializedViewInfo extends MaterializedViewInfo
{
  public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2008,2010.\n\n"; //$NON-NLS-1$

  /**
   * Constructor
   * 
   * @param matViewId
   * @param selectClause
   */
  MappedMaterializedViewInfo(final Integer matViewId, final String selectClause)
  {
    super(matViewId, selectClause);
  }
}
