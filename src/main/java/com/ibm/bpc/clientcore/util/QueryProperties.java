package com.ibm.bpc.clientcore.util;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.util.Assert;
import com.ibm.task.api.TKIID;

/**
 * Class holding the query properties to be used to query the properties of an instance.
 * The bean query properties are retrieved once and added to the query
 * properties; further properties can be added with addQueryProperties().
 */
public abstract class QueryProperties {

  public final static String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2008.\n\n";

  private OID oid = null;
  private java.util.Map beanQueryProperties = null;
  private java.util.Map queryProperties = null;

  public final static String QUERY_PROPERTIES_MAP = "queryPropertiesMap";
  public final static String QUERY_PROPERTIES = "queryProperties";
  
  
  /**
   * QueryProperties constructor.
   * Takes a task or process instance OID.
   * @param oid - the process, activity or task instance OID
   */
  public QueryProperties(OID oid) {
    // Only process, activity or task instance IDs are accepted; other OID kinds fail the
    // assertion.
    Assert.assertion(oid instanceof PIID || 
                     oid instanceof AIID ||
                     oid instanceof TKIID, "OID must be of type PIID, AIID or TKIID!");      
    this.oid = oid;
  }

  /**
   * Return the instance OID belonging to these QueryProperties.
   */
  public OID getOid() {
    return oid;
  }

  /**
   * Return the properties providing details of the bean instance.
   * They are retrieved on first access and added to the query properties.
   */
  public java.util.Map getBeanQueryProperties() throws ClientException {
    // The bean properties are fetched only once; later calls return the cached map without merging
    // it again.
    if (beanQueryProperties == null) {
      beanQueryProperties = retrieveBeanQueryProperties();
      // Bean values are merged into the query properties, so they overwrite any earlier entries
      // with the same keys.
      addQueryProperties(beanQueryProperties);
    }
    return beanQueryProperties;
  }

  /**
   * Call the bean's query property method to retrieve the specific query properties.
   * @return the bean query properties retrieved from the instance.
   */
  protected abstract java.util.Map retrieveBeanQueryProperties() throws ClientException;

  /**
   * Adds the given property names and values to the
   * map returned from getQueryProperties().
   */
  public void addQueryProperties(java.util.Map queryPropertyValues) {
    if (queryPropertyValues != null) {
      // The map is created lazily, sized to the first batch added.
      if (queryProperties == null) {
        queryProperties = new java.util.HashMap(queryPropertyValues.size());
      }
      queryProperties.putAll(queryPropertyValues);
    }
  }

  /**
   * Return (an empty) map holding the request properties for the instance represented
   */
  public java.util.Map getQueryProperties() {
    // Until something is added, each call returns a new empty map, so writes to it are lost.
    if (queryProperties == null) 
      return new java.util.HashMap();
    
    return queryProperties;
  }
  
}
