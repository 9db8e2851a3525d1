/*
 * Runs queries for process instances over ProcessInstanceQueryAttributes and builds a
 * ProcessInstanceBeanPropertyExt from each result-set row or entity. The property, custom-property
 * and ID overrides cast the bean back to that type, so they accept only beans made by the
 * createBean methods.
 */
package com.ibm.bpe.clientmodel.query;

import com.ibm.bpc.clientcore.util.EntityWrapper;
import com.ibm.bpc.clientcore.util.QueryResultSetWrapper;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.clientmodel.bean.ProcessInstanceBeanExt;
import com.ibm.bpe.clientmodel.bean.ProcessInstanceBeanPropertyExt;

import java.util.Map;

public class ProcessInstanceQuery extends BFMQuery {

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2010.\n\n";

  public static final String TYPE = BFMQueryConstants.PROCESSINSTANCEQUERYTYPE;
  
  //--------------------------- Constructors ---------------------------

  /**
   * Constructor of Query to get ProcessInstance objects
   */
  public ProcessInstanceQuery(){
    super(new ProcessInstanceQueryAttributes());
    setType(TYPE);
  }
  
  @Override
  protected Object createBean(QueryResultSetWrapper resultSet) {
    return new ProcessInstanceBeanPropertyExt(resultSet.getBFMQueryResultSet(), getConnection());
  }

  @Override
  protected Object createBean(EntityWrapper entity) {
    // The key column is looked up through the bean's property map under "ID", and its value is
    // cast to PIID.
    PIID id = (PIID) getBFMQueryTableKeyAttribute(entity, ProcessInstanceBeanExt.propertyNameToDBMap.get("ID"));
    return new ProcessInstanceBeanPropertyExt(entity.getBFMEntity(), id, getConnection());
  }
  
  @Override
  protected void updateCustomProperties(Object bean, Map customPropertyValues){
    ((ProcessInstanceBeanPropertyExt)bean).addCustomProperties(customPropertyValues);
  }
  
  @Override
  protected void updateQueryProperties(Object bean, Map queryPropertyValues){
    ((ProcessInstanceBeanPropertyExt)bean).addQueryProperties(queryPropertyValues);
  }
  
  @Override
  protected OID getID(Object bean) {
    return ((ProcessInstanceBeanPropertyExt) bean).getID();
  }
}
