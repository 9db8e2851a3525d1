package com.ibm.bpe.query.core;

import com.ibm.bpe.query.api.ColumnType;

import java.util.List;

/**
 * An attribute (column) of a query table: its name and type, its constants, and for a column of
 * a composite query table the column of the referenced query table it stands for.
 */
interface QueryColumnInfo
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2008.\n\n";

  String getName();

  /** The own type, or the referenced column's type for a referencing column. */
  ColumnType getType();

  /** The query table this column belongs to. */
  QueryTableInfo getQueryTable();

  /** Names the referenced query table (by its reference id) and its column. */
  void setReference(String id, String name);

  ReferencedQueryTable getReferencedQueryTable();

  QueryColumnInfo getReferencedQueryColumn();

  /** Resolves the reference of this column within its table. */
  boolean complete(QueryTableInfo table);

  void addConstant(Constant constant);

  /** The constant of that name, or null. */
  Constant getConstant(String name);

  List getConstants();

  void setEntityKeyColumn(boolean isEntityKey);

  boolean isEntityKeyColumn();

  void setIsSystemGenerated(boolean isGenerated);

  boolean isSystemGenerated();

  boolean isWorkItemColumn();
}
