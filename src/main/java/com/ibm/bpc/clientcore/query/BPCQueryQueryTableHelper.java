package com.ibm.bpc.clientcore.query;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpc.clientcore.OrderInfo;
import com.ibm.bpc.clientcore.exception.QueryTableAttributeMissingException;
import com.ibm.bpc.clientcore.exception.QueryTableAttributesMissingException;
import com.ibm.bpc.clientcore.exception.QueryTableMissingException;
import com.ibm.bpc.clientcore.util.QueryTableMetaDataWrapper;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.TraceLogger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Holds the query table a query reads from: its name, its meta data (retrieved once, on first use,
 * through the BFM or HTM subclass), the query table attributes the select clause must contain, and
 * the query parameter definitions of the view.
 */
public abstract class BPCQueryQueryTableHelper
{
  /** Copyright notice */
  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2009, 2010.\n\n";

  /** Name of the query table parameter that selects the locale of the description attributes. */
  public static final String DESC_LOCALE_PARAMETER = "LOCALE";

  /**
   * Final, because getCopy builds its copy from it through getNewInstance.
   */
  private final String entityType;
  private String queryTableName = null;
  private QueryTableMetaDataWrapper queryTableMetaData = null;
  private Set<String> requiredAttributes = null;
  private boolean addDescValues = false;
  private QueryParameterDefinitions queryParameterDefinitions = null;

  /**
   * @param entityType the entity type of the query table
   */
  public BPCQueryQueryTableHelper(String entityType)
  {
    this.entityType = entityType;
  }

  /** Creates an empty helper of the same kind for the given entity type. */
  protected abstract BPCQueryQueryTableHelper getNewInstance(String entityType);

  /** Retrieves the meta data of the query table named by {@link #getQueryTableName()}. */
  protected abstract QueryTableMetaDataWrapper retrieveQueryTableMetaData() throws QueryTableMissingException, ClientException;

  public String getEntityType()
  {
    return entityType;
  }

  public String getQueryTableName()
  {
    return queryTableName;
  }

  /**
   * Sets the query table and retrieves its meta data; a query table that cannot be found leaves no
   * query table set.
   */
  public void setQueryTableName(String queryTableName) throws QueryTableMissingException, ClientException
  {
    // The name must be set before retrieval, because retrieveQueryTableMetaData reads it through
    // getQueryTableName().
    setQueryTableNameOnly(queryTableName);
    // A null name only clears the table and its meta data. Required attributes and the description
    // flag stay.
    if (queryTableName != null) {
      try {
        getQueryTableMetaData();
      } catch (ClientException e) {
        // The whole helper is cleared, so a name without meta data never remains. Required
        // attributes and the description flag go too.
        resetQueryTableName();
        throw e;
      }
    }
  }

  /** Sets the query table without retrieving its meta data (it is retrieved on first use). */
  public void setQueryTableNameOnly(String queryTableName)
  {
    // Setting the same non-null name keeps the cached meta data. A null or different name drops
    // it.
    if (queryTableName == null || !queryTableName.equals(this.queryTableName)) {
      this.queryTableName = queryTableName;
      this.queryTableMetaData = null;
    }
  }

  /** No query table is used any longer. */
  public void resetQueryTableName()
  {
    // Unlike setQueryTableNameOnly(null), this also clears the required attributes and the
    // description flag. Parameter definitions are kept.
    this.queryTableName = null;
    this.queryTableMetaData = null;
    this.requiredAttributes = null;
    this.addDescValues = false;
  }

  /**
   * Uses the predefined query table for the given view, if it is available.
   *
   * @return true if the query table is set, false if it is missing (the view's own tables stay in use)
   */
  public boolean setQueryTablePredefined(String queryTableName, String viewName) throws ClientException
  {
    try {
      setQueryTableName(queryTableName);
      // A null name raises nothing and returns false.
      return queryTableName != null;
    } catch (QueryTableMissingException e) {
      // Only a missing table is turned into false. Other ClientExceptions reach the caller.
      if (BPCClientTrace.isTracing)
        BPCClientTrace.trace(TraceLogger.TYPE_EVENT, "Query table " + queryTableName + " not available for view " + viewName);
      return false;
    }
  }

  /** The meta data of the query table, retrieved on the first call. */
  public QueryTableMetaDataWrapper getQueryTableMetaData() throws QueryTableMissingException, ClientException
  {
    // If retrieveQueryTableMetaData returns null, the field stays null and every call retrieves
    // again.
    if (queryTableMetaData == null) {
      if (queryTableName == null)
        throw new QueryTableMissingException(new Object[] { null });
      queryTableMetaData = retrieveQueryTableMetaData();
    }
    return queryTableMetaData;
  }

  /** A copy of this helper: same query table (meta data shared), own required attributes and parameter definitions. */
  public BPCQueryQueryTableHelper getCopy()
  {
    BPCQueryQueryTableHelper copy = getNewInstance(entityType);
    copy.queryTableName = queryTableName;
    // Meta data is shared, not copied. The required attributes get a new set, so adding to one
    // helper leaves the other unchanged.
    copy.queryTableMetaData = queryTableMetaData;
    if (requiredAttributes != null)
      copy.requiredAttributes = new HashSet<String>(requiredAttributes);
    copy.addDescValues = addDescValues;
    if (queryParameterDefinitions != null)
      copy.queryParameterDefinitions = queryParameterDefinitions.getCopy();
    return copy;
  }

  /** The query table attributes the select clause must contain besides the shown columns. */
  public Set<String> getRequiredAttributes()
  {
    // This is the live set or null, so a caller changing it changes this helper.
    return requiredAttributes;
  }

  public void setRequiredAttributes(Set<String> requiredAttributes)
  {
    // Stored by reference, so a later addRequiredAttributes also adds into the caller's set.
    this.requiredAttributes = requiredAttributes;
  }

  public void addRequiredAttributes(Collection<String> attributes)
  {
    if (requiredAttributes == null)
      requiredAttributes = new HashSet<String>();
    // Duplicates collapse in the set. A null collection makes addAll throw NullPointerException.
    requiredAttributes.addAll(attributes);
  }

  /**
   * Maps the order elements from property names to the query table attributes.
   *
   * @throws QueryTableAttributeMissingException if a property has no attribute in the query table
   *         (QueryTableAttributesMissingException if several have none)
   */
  public List<OrderInfo> getQTOrderInfoList(List<OrderInfo> orderInfoList) throws QueryTableMissingException,
      QueryTableAttributeMissingException, QueryTableAttributesMissingException, ClientException
  {
    // Only a null list skips the meta data. An empty list still retrieves it and throws when no
    // table is set.
    if (orderInfoList == null)
      return null;
    QueryTableMetaDataWrapper metaData = getQueryTableMetaData();
    List<OrderInfo> result = new ArrayList<OrderInfo>(orderInfoList.size());
    // All unmapped names are collected before throwing. For example, missing "a" and "b" give the
    // parameter "[a, b]".
    List<String> missing = new ArrayList<String>();
    for (OrderInfo orderInfo : orderInfoList) {
      String attribute = metaData.getAttributeName(orderInfo.getPropertyName());
      if (attribute == null)
        missing.add(orderInfo.getPropertyName());
      else
        result.add(new OrderInfo(attribute, orderInfo.getDirection()));
    }
    // When anything is missing, no partial result is returned.
    if (missing.size() == 1)
      throw new QueryTableAttributeMissingException(new Object[] { missing.get(0), queryTableName });
    if (missing.size() > 1)
      throw new QueryTableAttributesMissingException(new Object[] { missing.toString(), queryTableName });
    return result;
  }

  /**
   * Actions of the query table columns, keyed by source table and attribute ("TASK.STATE"); none are
   * defined for query table columns, so their actions come from the column definitions.
   */
  public Map<String, String> getColumnInfoActions()
  {
    return null;
  }

  /** Whether the description attributes are read in the caller's locale (task instance lists). */
  public void setAddDescValues(boolean addDescValues)
  {
    this.addDescValues = addDescValues;
  }

  /**
   * Adds the parameters the description attributes need (their locale) to the query parameters.
   *
   * @return the parameters, a new map if none were given and some are added
   */
  public Map<String, String> addDescParameters(Map<String, String> parameters, Locale locale)
  {
    // This needs both the flag and a locale. A LOCALE entry already given by the caller wins.
    // Locale.GERMANY adds "de_DE", and the caller's map is changed in place.
    if (addDescValues && locale != null) {
      if (parameters == null)
        parameters = new HashMap<String, String>();
      if (!parameters.containsKey(DESC_LOCALE_PARAMETER))
        parameters.put(DESC_LOCALE_PARAMETER, locale.toString());
    }
    return parameters;
  }

  public QueryParameterDefinitions getQueryParameterDefinitions()
  {
    return queryParameterDefinitions;
  }

  public void setQueryParameterDefinitions(QueryParameterDefinitions queryParameterDefinitions)
  {
    this.queryParameterDefinitions = queryParameterDefinitions;
  }
}
