package com.ibm.bpe.clientmodel.bean;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpc.clientcore.util.CustomProperties;
import com.ibm.bpc.clientcore.util.QueryProperties;
import com.ibm.bpe.api.Entity;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessInstanceData;
import com.ibm.bpe.api.QueryResultSet;
import com.ibm.bpe.clientmodel.BFMConnection;
import com.ibm.bpe.clientmodel.util.BFMCustomProperties;
import com.ibm.bpe.clientmodel.util.BFMQueryProperties;

import java.util.Map;

/**
 * Java bean that represents a process instance.
 */
public class ProcessInstanceBeanPropertyExt extends ProcessInstanceBeanExt {
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2004, 2010.\n\n"; //$NON-NLS-1$
  private static final long serialVersionUID = 1L;

  private CustomProperties customProperties = null;

  private QueryProperties queryProperties = null;


  /**
   * Creates a new process instance bean using the attributes of the given
   * process instance data object.
   * 
   * @param processInstance the process instance
   * @param bfmConnection the BFM connection
   */
  public ProcessInstanceBeanPropertyExt(ProcessInstanceData processInstance, BFMConnection bfmConnection) {
    super(processInstance, bfmConnection);

    // Both property helpers are bound to this instance's PIID and connection, so the ID must
    // already be set by the superclass constructor.
    customProperties = new BFMCustomProperties(getID(), bfmConnection);
    queryProperties = new BFMQueryProperties(getID(), bfmConnection);
  }

  /**
   * Creates a new process instance bean for a row in a query result set.
   * 
   * @param resultSet the query result set
   * @param bfmConnection the BFM connection
   */
  public ProcessInstanceBeanPropertyExt(QueryResultSet resultSet, BFMConnection bfmConnection) {
    super(resultSet, bfmConnection);
    customProperties = new BFMCustomProperties(getID(), bfmConnection);
    queryProperties = new BFMQueryProperties(getID(), bfmConnection);
  }

  /**
   * Creates a new process instance bean using the attributes of the given
   * process instance entity. The PIID is passed separately.
   * 
   * @param entity the entity
   * @param id processInstance's PIID
   * @param bfmConnection the BFM connection
   */
  public ProcessInstanceBeanPropertyExt(Entity entity, PIID id, BFMConnection bfmConnection) {
    // Like the other constructors, this one binds the property helpers to the PIID and connection.
    super(entity, id, bfmConnection);
    customProperties = new BFMCustomProperties(getID(), bfmConnection);
    queryProperties = new BFMQueryProperties(getID(), bfmConnection);
  }
  
  /**
   * Adds a map of custom properties.
   *
   * @param customPropertyValues the map of custom properties
   */
  public void addCustomProperties(Map customPropertyValues) {
    // Delegates to the per-instance helper, which every constructor creates.
    customProperties.addCustomProperties(customPropertyValues);
  }

  /**
   * Returns the custom properties.
   *
   * @return The custom properties that have been set previously (see
   *         {@link #addCustomProperties(Map)}).
   */
  public Map getCustomProperties() {
    return customProperties.getCustomProperties();
  }

  /**
   * Returns the custom properties as beans.
   *
   * @return The map of custom property beans
   * @throws ClientException if the custom property beans cannot be retrieved
   */
  public Map getCustomPropertiesMap() throws ClientException {
    // May contact the engine through the connection, which is why it declares ClientException.
    return customProperties.getCustomPropertyBeans();
  }

  /**
   * Adds a map of query properties.
   *
   * @param queryPropertyValues the map of query properties
   */
  public void addQueryProperties(Map queryPropertyValues) {
    queryProperties.addQueryProperties(queryPropertyValues);
  }

  /**
   * Returns the query properties.
   *
   * @return The query properties that have been set previously (see
   *         {@link #addQueryProperties(Map)}).
   */
  public Map getQueryProperties() {
    return queryProperties.getQueryProperties();
  }

  /**
   * Returns the query properties as beans.
   *
   * @return The map of query property beans
   * @throws ClientException if the query property beans cannot be retrieved
   */
  public Map getQueryPropertiesMap() throws ClientException {
    // Same reliance on the connection as getCustomPropertiesMap; this fails if queryProperties was
    // never created.
    return queryProperties.getBeanQueryProperties();
  }
}
