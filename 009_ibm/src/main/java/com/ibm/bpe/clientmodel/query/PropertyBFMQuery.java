/*
 * Runs a BFM query whose select and where clauses take in custom property columns, then turns the
 * result rows into beans. The constructors register a custom property helper for the given table,
 * and optionally a query property helper under an alias, before executeBFMQuery builds its
 * clauses.
 */
package com.ibm.bpe.clientmodel.query;

import com.ibm.bpc.clientcore.BPCQueryAttributes;
import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpe.client.BPCClientTrace;

import java.util.List;

/**
 * Base class for BFM queries that support custom properties.
 */
public abstract class PropertyBFMQuery extends BFMQuery {
  public final static String COPYRIGHT = "\n\n(C) Copyright Example Vendor Inc. 2007.\n\n";

  /**
   * Value column name handed to the custom property helper for every subclass table.
   */
  private static final String CUSTOM_PROPERTY_VALUE_COLUMN_NAME = "VALUE";

  public PropertyBFMQuery(BPCQueryAttributes queryAttributesObject, String cpTableName) {
    super(queryAttributesObject);
    setCustomPropertyHelper(cpTableName, CUSTOM_PROPERTY_VALUE_COLUMN_NAME);
  }

  public PropertyBFMQuery(BPCQueryAttributes queryAttributesObject
                         ,String cpTableName
                         ,String propertyQueryAlias) {
    // Delegating first sets the custom property helper before the alias-based query property
    // helper is added.
    this(queryAttributesObject, cpTableName);
    setQueryPropertyHelper(propertyQueryAlias);
  }

  protected List executeBFMQuery() throws ClientException {
    if(BPCClientTrace.isTracing) { BPCClientTrace.entry(); }

    // The property-aware select and where variants pull in the columns registered by the
    // constructors.
    BFMQueryData queryData = executeGenericBFMQuery(getSelectClauseWithProperties()
                                                   ,getWhereClauseWithProperties()
                                                   ,getOrderClause()
                                                   ,getThreshold());

    List resultList = transformToBeans(queryData);

    // The exit trace reports how many beans were produced.
    if(BPCClientTrace.isTracing) { BPCClientTrace.exit("returning " + resultList.size() + " instances"); }
    return resultList;
  }


}
