/*
 * Adds a name and an alias, both fixed at construction, to the view id and select clause held by
 * MaterializedViewInfo. The name leads the text produced by toString, followed by the parent's
 * text.
 */
package com.ibm.bpe.database;

final class NamedMaterializedViewInfo extends MaterializedViewInfo
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2008,2010.\n\n";

  // first id used for named materialized views
  static final Integer START_NV_ID = new Integer(500);

  // --------------------------------------------------------------------------------
  //  Data member
  // --------------------------------------------------------------------------------
  private final String _name;
  private final String _alias;

  // --------------------------------------------------------------------------------
  //  Constructor
  // --------------------------------------------------------------------------------
  NamedMaterializedViewInfo(Integer matViewId, String selectClause, String name, String alias)
  {
    // The view id and select clause go to the parent; this class stores only the name and alias.
    super(matViewId, selectClause);
    _name  = name;
    _alias = alias;
  }

  // --------------------------------------------------
  //  getter
  // --------------------------------------------------
  final String getName()
  {
    return _name;
  }

  final String getAlias()
  {
    return _alias;
  }

  //------------------------------------------------------------------------------
  public String toString()
  //------------------------------------------------------------------------------
  {
    // With a null name the text begins with "null, " since string concatenation renders null that
    // way.
    return _name + ", " +
           super.toString();
  }

}
