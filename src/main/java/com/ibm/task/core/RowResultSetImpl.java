/*
 * Adapts a BPE row result set to the task API RowResultSet interface. Cursor movement, size,
 * locale and attribute values are forwarded unchanged to the wrapped object, so the cursor
 * position lives only there. Only the attribute metadata is converted: each call builds a new list
 * of task AttributeInfo wrappers.
 */
package com.ibm.task.core;

import com.ibm.task.api.AttributeInfo;
import com.ibm.task.api.RowResultSet;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RowResultSetImpl implements RowResultSet
{
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2009." + "\n\n";

  /**
   * The delegate; it is never null after construction, which is why no method below checks it.
   */
  private com.ibm.bpe.api.RowResultSet _result;

    private static final long serialVersionUID = 1L;
  public RowResultSetImpl(com.ibm.bpe.api.RowResultSet result)
  {
    // Rejects null at once, so a missing delegate fails here and not with a NullPointerException
    // at the first cursor call.
    if (result == null)
    {
      throw new IllegalArgumentException("result == null");
    }

    _result = result;
  }

  public String getQueryTableName()
  {
    return _result.getQueryTableName();
  }

  public String getPrimaryQueryTableName()
  {
    return _result.getPrimaryQueryTableName();
  }

  /**
   * Moves the delegate's cursor; attribute reads made afterwards refer to the new row.
   */
  public boolean next()
  {
    return _result.next();
  }

  public boolean first()
  {
    return _result.first();
  }

  public boolean last()
  {
    return _result.last();
  }

  public boolean previous()
  {
    return _result.previous();
  }

  public int size()
  {
    return _result.size();
  }

  public List getAttributeInfo()
  {
    // Wrap each BPE attribute info into a task attribute info.
    List bpeAttrInfo = _result.getAttributeInfo();
    // The list is presized to the source size, and the index loop keeps the source order of the
    // entries.
    List<AttributeInfo> taskAttrInfo = new ArrayList<AttributeInfo>(bpeAttrInfo.size());
    for (int i = 0; i < bpeAttrInfo.size(); i++)
    {
        // The raw list is cast element by element, so an element of another type raises a
        // ClassCastException.
        com.ibm.bpe.api.AttributeInfo attrInfo =
            (com.ibm.bpe.api.AttributeInfo)bpeAttrInfo.get(i);
        taskAttrInfo.add(new AttributeInfoImpl(attrInfo));
    }
    
    return taskAttrInfo;
  }

  public Serializable getAttributeValue(String attributeName)
  {
    return _result.getAttributeValue(attributeName);
  }

  public Serializable getAttributeValue(int columnIndex)
  {
    return _result.getAttributeValue(columnIndex);
  }

  public Locale getLocale()
  {
    return _result.getLocale();
  }
}
