/*
 * A plain holder that the translation fills through package-private setters. Until set, the text
 * is "" and each list is the shared immutable Collections.EMPTY_LIST, so adding to an unset list
 * throws UnsupportedOperationException. The setters store the given list itself, not a copy.
 */
package com.ibm.bpe.query.core;

import java.util.Collections;
import java.util.List;

/**
 * A condition translated to SQL; its lists are empty until set.
 */
class ConditionImpl implements Condition
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2008.\n\n";

  private String _string = "";
  private List _literalValues = Collections.EMPTY_LIST;
  private List _referencedColumnNames = Collections.EMPTY_LIST;
  private List _referencedQueryTableColumns = Collections.EMPTY_LIST;
  private List _referencedWorkItemColumns = Collections.EMPTY_LIST;
  private boolean _localeBestMatch = false;

  public String getString()
  {
    return _string;
  }

  void setString(final String string)
  {
    _string = string;
  }

  public List getLiteralValues()
  {
    return _literalValues;
  }

  void setLiteralValues(final List literalValues)
  {
    _literalValues = literalValues;
  }

  public List getReferencedColumnNames()
  {
    return _referencedColumnNames;
  }

  void setReferencedColumnNames(final List names)
  {
    _referencedColumnNames = names;
  }

  public List getReferencedQueryTableColumns()
  {
    return _referencedQueryTableColumns;
  }

  void setReferencedQueryTableColumns(final List columns)
  {
    _referencedQueryTableColumns = columns;
  }

  public List getReferencedWorkItemColumns()
  {
    return _referencedWorkItemColumns;
  }

  void setReferencedWorkItemColumns(final List columns)
  {
    _referencedWorkItemColumns = columns;
  }

  public boolean isLocaleBestMatch()
  {
    return _localeBestMatch;
  }

  void setLocaleBestMatch(final boolean localeBestMatch)
  {
    _localeBestMatch = localeBestMatch;
  }

  public String toString()
  {
    // Gives the SQL text, a blank, then the list's own rendering of the values.
    return _string + " " + _literalValues;
  }
}
