package com.ibm.bpe.query.core;

import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.query.api.ColumnType;

/**
 * The value of a parameter marker of a generated statement: a value of a column type, or a named
 * parameter whose value the caller gives when the query runs.
 */
interface LiteralValue
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2008.\n\n";

  ColumnType getType();

  /**
   * The raw value. Each typed getter fits only values of the matching type.
   */
  Object getObject();

  byte[] getBytes();

  short getShort();

  long getLong();

  double getDouble();

  String getString();

  UTCDate getDate();

  /** Whether the value is a named parameter, given when the query runs. */
  boolean isParameter();

  String getParameterName();

  /** The column the parameter is compared with (for its constants), or null. */
  QueryColumnInfo getColumn();
}
