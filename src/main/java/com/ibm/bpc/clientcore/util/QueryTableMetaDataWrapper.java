/*
 * Wraps query table metadata from either the bpe or the task API, forwarding descriptive calls and
 * building cached lookup maps on demand. On its first call, getAttributesByAttributeName wraps
 * each attribute metadata entry in an AttributeMetaDataWrapper keyed by name.
 * getAttributeNamesByPropertyName builds the reverse lookup from mapped property name to attribute
 * name on top of that map. Authorization info is also wrapped once and cached. Once a cache is
 * filled it is never rebuilt, so later changes in the wrapped metadata are not reflected.
 */
package com.ibm.bpc.clientcore.util;

import com.ibm.bpe.api.QueryTableMetaData;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.AttributeInfo;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class QueryTableMetaDataWrapper {
  public static final String COPYRIGHT =
    "\n\n(C) Copyright Example Vendor 2009, 2010.\n\n";

  /**
   * Passed into each AttributeMetaDataWrapper created in getAttributesByAttributeName.
   */
  String entityType = null;
  private boolean isHTM = false;
  private Object queryTableMetaData = null;
  /**
   * Stays null until first requested; LinkedHashMap keeps the order of the wrapped attribute list.
   */
  private Map<String, AttributeMetaDataWrapper> attributesByAttributeName = null;
  /**
   * Built from attributesByAttributeName, so computing it also fills that cache.
   */
  private Map<String, String> attributeNamesByPropertyName = null;
  private AuthorizationInfoWrapper authorizationInfo = null;
  
  public QueryTableMetaDataWrapper(Object queryTableMetaData, String entityType) {
    Assert.assertion(queryTableMetaData instanceof QueryTableMetaData || 
                     queryTableMetaData instanceof com.ibm.task.api.QueryTableMetaData, 
                     "queryTableMetaData must be a bpe or task API QueryTableMetaData!");
        
    if (BPCClientTrace.isTracing)
      BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, queryTableMetaData.getClass().getName());
    
    this.queryTableMetaData = queryTableMetaData;
    if (queryTableMetaData instanceof com.ibm.task.api.QueryTableMetaData)
      this.isHTM = true;
    this.entityType = entityType;
  }
  
  /**
   * Returns null for task API metadata; callers reach it only after checking isHTM.
   */
  private QueryTableMetaData getBFMQueryTableMetaData() {
    if (! isHTM) 
      return (QueryTableMetaData)queryTableMetaData;
    else
      return null;      
  }

  private com.ibm.task.api.QueryTableMetaData getHTMQueryTableMetaData() {
    if (isHTM)
      return (com.ibm.task.api.QueryTableMetaData)queryTableMetaData;
    else
      return null;
  }
  
  /**
   * The first call builds the whole attribute map; an unknown name yields null.
   */
  public AttributeMetaDataWrapper getAttributeMetaDataByAttributeName(String attributeName) {
    return getAttributesByAttributeName().get(attributeName);
  }
  
  /**
   * Resolves through the reverse map: an attribute named A whose mapped property is p makes
   * getAttributeName(p) return A. Returns null when no attribute maps to the property.
   */
  public String getAttributeName(String propertyName) {
    return getAttributeNamesByPropertyName().get(propertyName);
  }

  
  
  /**
   * The list holds elements of either API's type, which is why they are handed to
   * AttributeMetaDataWrapper as plain Object.
   */
  private List<Object> getAttributeMetaData() {
    if (isHTM) 
      return getHTMQueryTableMetaData().getAttributeMetaData();
    else
      return getBFMQueryTableMetaData().getAttributeMetaData();      
  }

  /**
   * Returns metadata for all query table attributes keyed by the attribute name. 
   */
  public Map<String, AttributeMetaDataWrapper> getAttributesByAttributeName() {
    
    if (attributesByAttributeName == null) {

      List<Object> attributeMetaData = getAttributeMetaData();
      
      // Checked before the list is used to size the map, which would otherwise fail on null.
      Assert.assertion(attributeMetaData != null, "No attributeMetaData!");
      
      // initialize the attributes map with the required size
      attributesByAttributeName = new LinkedHashMap<String, AttributeMetaDataWrapper>(attributeMetaData.size());

      // put the queryTable's attributes into the attributes map
      Iterator<Object> it = attributeMetaData.listIterator();
      AttributeMetaDataWrapper wrapper;
      while (it.hasNext())
      {
        wrapper = new AttributeMetaDataWrapper(it.next(), this.entityType);
          // If two entries share a name, the later wrapper replaces the earlier one, and the key
          // keeps its first insertion position.
          attributesByAttributeName.put(wrapper.getName(), wrapper);
      }
    }
    return attributesByAttributeName;
  }

  /**
   * Returns a map holding all contained attribute names keyed by their mapped property names.  
   */
  private Map<String, String> getAttributeNamesByPropertyName() {

    if (attributeNamesByPropertyName == null) {

      Map<String, AttributeMetaDataWrapper> attributes = getAttributesByAttributeName();

      attributeNamesByPropertyName = new LinkedHashMap<String, String>(attributes.size());
      AttributeMetaDataWrapper attributeMetaData;
      String propertyName;
      Iterator<String> it = attributes.keySet().iterator();
      String attributeName;
      while (it.hasNext()) {
        attributeName = it.next();
        attributeMetaData = attributes.get(attributeName);
        propertyName = attributeMetaData.getMappedPropertyName();
        // If two attributes map to the same property name, the one later in attribute order wins.
        // A null property name is stored as a single null key.
        attributeNamesByPropertyName.put(propertyName, attributeName);
      }
    }
    return attributeNamesByPropertyName;
  }

  public String getDescription(Locale locale) {
    if (isHTM)
      return getHTMQueryTableMetaData().getDescription(locale);
    else
      return getBFMQueryTableMetaData().getDescription(locale);
  }

  public String getDisplayName(Locale locale) {
    if (isHTM)
      return this.getHTMQueryTableMetaData().getDisplayName(locale);
    else
      return getBFMQueryTableMetaData().getDisplayName(locale);
  }

  public List<Object> getKeyAttributeInfo() {
    if (isHTM)
      return this.getHTMQueryTableMetaData().getKeyAttributeInfo();
    else
      return getBFMQueryTableMetaData().getKeyAttributeInfo();
  }

  public Locale getLocale() {
    if (isHTM)
      return getHTMQueryTableMetaData().getLocale();
    else
      return getBFMQueryTableMetaData().getLocale();
  }

  public Locale[] getLocales() {
    if (isHTM)
      return getHTMQueryTableMetaData().getLocales();
    else
      return  getBFMQueryTableMetaData().getLocales();
  }

  public String getName() {
    if (isHTM)
      return getHTMQueryTableMetaData().getName();
    else
      return getBFMQueryTableMetaData().getName();
  }

  public String getPrimaryQueryTableName() {
    if (isHTM)
      return getHTMQueryTableMetaData().getPrimaryQueryTableName();
    else
      return getBFMQueryTableMetaData().getPrimaryQueryTableName();
  }

  public AuthorizationInfoWrapper getAuthorizationInfo() {
    // Created on the first call from whichever API the metadata came from, then reused by later
    // calls.
    if (authorizationInfo == null) {
        if (isHTM)
          authorizationInfo = 
              new AuthorizationInfoWrapper(getHTMQueryTableMetaData().getAuthorizationInfo());
        else
          authorizationInfo =
              new AuthorizationInfoWrapper(getBFMQueryTableMetaData().getAuthorizationInfo());
    }
    
    return authorizationInfo;
  }
  
  /**
   * Returns null, not an empty set, when the wrapped metadata has no key attribute info. The
   * HashSet drops order and collapses duplicate names.
   */
  public Set<String>getKeyAttributeNames() {
    Set<String>keyAttributeNames = null;
    
    List<Object>keyAttributeInfoList = getKeyAttributeInfo();
    if (keyAttributeInfoList != null) {
      keyAttributeNames = new HashSet<String>(keyAttributeInfoList.size());
      for (int i=0; i < keyAttributeInfoList.size(); i++)  {
        // the AttributeInfo class depends on the API the metadata comes from
        if (isHTM)  {
          // The imported AttributeInfo is the task API type; the bpe branch must name its type in
          // full because the simple name is already taken.
          AttributeInfo attr = (AttributeInfo)keyAttributeInfoList.get(i);
          keyAttributeNames.add(attr.getName());
        }
        else {
          com.ibm.bpe.api.AttributeInfo attr = 
                (com.ibm.bpe.api.AttributeInfo)keyAttributeInfoList.get(i);
          keyAttributeNames.add(attr.getName());
        }
      }
    }
    
    return keyAttributeNames;
  }

  @Override
  public String toString() {
    // Forwards to the wrapped metadata's own toString, so the output matches the wrapped object.
    if (isHTM)
      return getHTMQueryTableMetaData().toString();
    else
      return getBFMQueryTableMetaData().toString();
  }

}
