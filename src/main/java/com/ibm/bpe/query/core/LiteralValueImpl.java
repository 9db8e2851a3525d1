package com.ibm.bpe.query.core;

import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.query.api.ColumnType;

/**
 * A value of a column type (a Short for a boolean, a Long, Double, String, byte[] or UTCDate), or
 * a named parameter compared with a column.
 */
class LiteralValueImpl implements LiteralValue
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2008.\n\n";

  private final ColumnType _type;
  /**
   * Null until setObject is called. A parameter's value is normally left null, since it is given
   * when the query runs.
   */
  private Object _object = null;
  private final String _parameterName;
  private final QueryColumnInfo _column;

  LiteralValueImpl(final ColumnType type)
  {
    // A plain value with no name and no column; its value is set afterwards with setObject.
    this(type, null, null);
  }

  /** A named parameter of the column's type. */
  LiteralValueImpl(final ColumnType type, final String parameterName, final QueryColumnInfo column)
  {
    _type = type;
    _parameterName = parameterName;
    _column = column;
  }

  public ColumnType getType()
  {
    return _type;
  }

  public Object getObject()
  {
    return _object;
  }

  void setObject(final Object object)
  {
    _object = object;
  }

  public byte[] getBytes()
  {
    // The typed getters cast without checking. A value of another type throws a
    // ClassCastException, and a null value makes the numeric getters throw a NullPointerException.
    return (byte[]) _object;
  }

  public short getShort()
  {
    // Any Number is narrowed to a short, so a Long of 70000 gives 4464.
    return ((Number) _object).shortValue();
  }

  public long getLong()
  {
    return ((Number) _object).longValue();
  }

  public double getDouble()
  {
    return ((Number) _object).doubleValue();
  }

  public String getString()
  {
    return (String) _object;
  }

  public UTCDate getDate()
  {
    return (UTCDate) _object;
  }

  public boolean isParameter()
  {
    // Only the name decides, so a parameter with a value set still counts as a parameter.
    return _parameterName != null;
  }

  public String getParameterName()
  {
    return _parameterName;
  }

  public QueryColumnInfo getColumn()
  {
    return _column;
  }

  public String toString()
  {
    return _type + (_parameterName != null ? " PARAM(" + _parameterName + ")" : " " + _object);
  }
}
