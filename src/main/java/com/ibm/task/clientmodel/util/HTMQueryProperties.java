package com.ibm.task.clientmodel.util;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpc.clientcore.bean.QueryPropertyBean;
import com.ibm.bpc.clientcore.util.QueryProperties;
import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TKIID;
import com.ibm.task.clientmodel.HTMConnection;
import com.ibm.task.clientmodel.query.QueryPropertyHTMQuery;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Query properties of the task objects, extending
 * {@link com.ibm.bpc.clientcore.util.QueryProperties}.
 */
public class HTMQueryProperties extends QueryProperties {

  public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2008.\n\n";

  /** connection object to communicate with the Human Task Manager */
  private HTMConnection connection = null;
    
  /**
   * Constructor.
   * 
   * @param oid     OID of the business object
   * @param connection the connection to use
   */
  public HTMQueryProperties(OID oid, HTMConnection connection) {
    super(oid);
    this.connection = connection;
  }     

  /* Overridden methods for implementation details */
  
  /**
   * {@inheritDoc}
   */
  protected Map retrieveBeanQueryProperties() throws ClientException {
    // Runs a new query on every call; the base class decides whether the result is reused.
    return getQueryPropertiesMap(getOid(), connection);
  }

  /**
   * Static method to get all query properties for a certain entity given its OID.
   * Will always run a query against the Human Task Manager.
   * 
   * @param oid         OID of entity for which to get the query properties.
   * @param connection  the connection to use
   * 
   * @return   List of  QueryPropertyBeans
   * @throws ClientException
   */
  public static List getQueryPropertyBeans(OID oid, HTMConnection connection) 
    throws ClientException {
    if (BPCClientTrace.isTracing) BPCClientTrace.entry(oid);
    
    // Only process instance, activity instance and task instance IDs pass; the message also names
    // PTID, but that type is not accepted by this check.
    Assert.assertion((oid instanceof PIID 
        || oid instanceof  AIID
        || oid instanceof TKIID), 
        "OID must be PTID, PIID, AIID or TKIID!");
    
    // use query argument object to get the beans
    QueryPropertyHTMQuery query = new QueryPropertyHTMQuery();
    query.setConnection(connection);
    query.getQueryPropertyFilterAttributes().setOid(oid);
    // The query may return null; callers must check for it, as getQueryPropertiesMap does.
    List queryProperties = query.execute();
    
    if (BPCClientTrace.isTracing) { 
      int size = 0;
      if (queryProperties != null)
        size = queryProperties.size(); 
        BPCClientTrace.exit("returning " + size + " properties");
    }
    return queryProperties;
  }
    
  /**
   * Static method to build a map from the query properties for a certain entity given its OID.
   * 
   * @param oid         OID of entity for which to get the query properties.
   * @param connection  the connection to use
   * 
   * @return   Map  with query property key as key and query property value as value
   * @throws ClientException
   */
  public static Map getQueryPropertiesMap(OID oid, HTMConnection connection) 
    throws ClientException {
    if (BPCClientTrace.isTracing) BPCClientTrace.entry(oid);
    List properties = getQueryPropertyBeans(oid,connection);
    // Empty map rather than null when nothing is found.
    Map queryPropertiesMap = new HashMap();
    if (properties != null && properties.size() > 0) {
      
      for (Iterator it = properties.iterator(); it.hasNext();) {
        QueryPropertyBean property = (QueryPropertyBean) it.next();
        // A duplicate key replaces the earlier value, so the last property in query order wins.
        queryPropertiesMap.put(property.getKey(), property.getValue());
        if (BPCClientTrace.isTracing) BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Added query property " + property.toString());
      }
    }
    if (BPCClientTrace.isTracing) BPCClientTrace.exit("returning " + queryPropertiesMap.size() + " properties");  
    return queryPropertiesMap;
  }
}
