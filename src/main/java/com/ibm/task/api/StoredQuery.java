package com.ibm.task.api;

import java.io.Serializable;
import java.util.List;

/**
 * This class represents a persistent query. It provides get-methods for the attributes of the stored query.
 */
public interface StoredQuery extends Serializable
{
  String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2004, 2011.\n\n";

  /** Type value for a private stored query */
  int KIND_PRIVATE = 1;

  /** Type value for a public stored query */
  int KIND_PUBLIC = 2;

  /**
   * The client type of the stored query.
   *
   * @return The client type
   */
  String getClientType();

  /**
   * The creator of a private stored query.
   *
   * @return The creator or null (in case of a public stored query)
   */
  String getCreator();

  /**
   * The StoredQuery kind (public or private).
   *
   * @return The StoredQuery kind
   */
  int getKind();

  /**
   * The StoredQuery's name.
   *
   * @return The StoredQuery's name
   */
  String getName();

  /**
   * Convenience method to get the orderBy clause defined for the StoredQuery.
   *
   * @return The OrderByClause
   */
  String getOrderByClause();

  /**
   * The owner of a public stored query.
   *
   * @return The owner or null (in case of a private stored query)
   */
  String getOwner();

  /**
   * Convenience method to get the select clause defined for the StoredQuery.
   *
   * @return The SelectClause
   */
  String getSelectClause();

  /**
   * Convenience method to get the StoredQueryProperties defined for the StoredQuery.
   *
   * @return The StoredQuery Properties
   * @throws com.ibm.bpe.api.WorkItemManagerException Thrown if a problem occurs while the StoredQueryProperties references are resolved
   */
  List getStoredQueryProperties()
    throws com.ibm.bpe.api.WorkItemManagerException;

  /**
   * Convenience method to get the threshold defined for the StoredQuery.
   *
   * @return The Threshold
   */
  Integer getThreshold();

  /**
   * Convenience method to get the where clause defined for the StoredQuery.
   *
   * @return The WhereClause
   */
  String getWhereClause();
}
