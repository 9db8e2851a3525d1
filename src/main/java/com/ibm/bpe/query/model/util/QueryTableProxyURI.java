package com.ibm.bpe.query.model.util;

/**
 * The parts of a URI fragment that names an object of a query table:
 * <code>queryTableName/TypeName/localPart</code>, or just <code>queryTableName</code>.
 * A fragment that starts with '/' or '@' is an EMF path, not such a name; all parts are null then.
 */
public class QueryTableProxyURI
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2009, 2012.\n\n";

  public static final char SEPARATOR = '/';

  private String queryTableName = null;
  private String typeName = null;
  private String localPart = null;

  /**
   * "T1/Column/c1" gives T1, Column and c1. "T1/Column" leaves localPart null, and "T1" sets only
   * the table name. Everything after the second '/' is the local part, slashes included. A
   * trailing '/' yields an empty part, not null.
   */
  public QueryTableProxyURI(String uriFragment)
  {
    if (uriFragment == null || uriFragment.length() == 0
        || uriFragment.charAt(0) == SEPARATOR || uriFragment.charAt(0) == '@')
    {
      return;
    }
    int first = uriFragment.indexOf(SEPARATOR);
    if (first < 0)
    {
      queryTableName = uriFragment;
      return;
    }
    queryTableName = uriFragment.substring(0, first);
    int second = uriFragment.indexOf(SEPARATOR, first + 1);
    if (second < 0)
    {
      typeName = uriFragment.substring(first + 1);
    }
    else
    {
      typeName = uriFragment.substring(first + 1, second);
      localPart = uriFragment.substring(second + 1);
    }
  }

  /** Builds the fragment for an object of the given type and local name in the given query table. */
  public static String toFragment(String queryTableName, String typeName, String localPart)
  {
    // This is the inverse of the constructor for three parts. A '/' inside localPart survives the
    // round trip, because parsing keeps everything after the second separator.
    return queryTableName + SEPARATOR + typeName + SEPARATOR + localPart;
  }

  public String getQueryTableName()
  {
    return queryTableName;
  }

  public String getTypeName()
  {
    return typeName;
  }

  public String getLocalPart()
  {
    return localPart;
  }
}
