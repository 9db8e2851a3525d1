package com.ibm.bpe.clientmodel.util;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpc.clientcore.bean.QueryPropertyBean;
import com.ibm.bpc.clientcore.exception.CommunicationException;
import com.ibm.bpc.clientcore.util.QueryProperties;
import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.BusinessFlowManagerService;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.QueryProperty;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.clientmodel.BFMConnection;
import com.ibm.bpe.clientmodel.exception.BFMCommandException;
import com.ibm.bpe.clientmodel.query.QueryPropertyBFMQuery;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TKIID;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Query Properties for the BFM.
 */
public class BFMQueryProperties extends QueryProperties {
  
  public static final String COPYRIGHT = "\n\n(C) Copyright Acme Software 2008.\n\n";
  
  /** Connection to BFM */
  private BFMConnection connection = null;


  /**
   * Constructor for Query Properties.
   * 
   * @param key
   * @param connection
   */
  public BFMQueryProperties(OID key, BFMConnection connection) {
    super(key);
    this.connection = connection;
  }


  /**
   * Get the map with all query properties for this object.
   */  
  @Override
  protected Map retrieveBeanQueryProperties() throws ClientException {
     
    // Queries the server on each call for the OID passed to the constructor.
    return getQueryPropertiesMap(getOid(), connection);
  }


  /**
   * Get query properties for ProcessTemplate.
   * 
   * @param ptid Identifer for ProcessTemplate.
   * @param connection To communicate with BFM.
   * @return Query properties for this ProcessTemplate, if none available an empty list is returned.
   * 
   * @throws ClientException
   */
  public static List getProcessTemplateQueryProperties(PTID ptid, 
                                                       BFMConnection connection) throws ClientException 
  {     
    // Templates are read directly from the engine service, while instance OIDs go through a query
    // in getQueryPropertyBeans.
    if (BPCClientTrace.isTracing) {
      BPCClientTrace.entry(ptid);
    }
        
    List queryProperties = new ArrayList();
    List properties = null;

    BusinessFlowManagerService service = BFMUtils.getBusinessFlowManagerService(connection);
        
    try {
      properties = service.getQueryProperties(ptid);
    } catch (ProcessException e) {
      if (BPCClientTrace.isTracing) {
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, e);
      }
      throw new BFMCommandException(new Object[]{"BusinessFlowManager.getQueryProperties"}, e);
    } catch (RemoteException e) {
      if (BPCClientTrace.isTracing) {
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, e);
      }
      throw new CommunicationException(new Object[]{"BusinessFlowManagerService.getQueryProperties"}, e);
    }
    
    // A null or empty server result yields an empty list, never null.
    if ( properties != null && properties.size() > 0 ) {
      queryProperties = new ArrayList(properties.size());
      Iterator it = properties.iterator();
      while (it.hasNext()) {
        // Each engine QueryProperty is wrapped in a QueryPropertyBean so that callers see a single
        // type.
        QueryPropertyBean property = new QueryPropertyBean((QueryProperty) it.next());
        queryProperties.add(property);

        if (BPCClientTrace.isTracing) {
          BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Added query property for PTID " + ptid + ": " + property);
        }
      }
    }
    
    
    if (BPCClientTrace.isTracing) {
      int size = 0;
      if (queryProperties != null) size=queryProperties.size();
      BPCClientTrace.exit("returning " + size + " properties");
    }
    
    return queryProperties;
   }

  
  /**
   * Get query properties for entity. The entity type will be derived from the OID.
   * 
   * @param oid oid (PTID, PIID, AIID, TKIID).
   * @param connection to adapter
   * 
   * @return QueryProperties for an object as List of QueryPropertyBeans.
   *  
   * @throws ClientException  General Exception handling.
   */
  public static List getQueryPropertyBeans(OID oid, BFMConnection connection) throws ClientException {
     
    if (BPCClientTrace.isTracing) {
      BPCClientTrace.entry(oid);
    }

    // Accepts only these four OID types. A null OID fails this check, so the null test below only
    // matters when assertions do not throw.
    Assert.assertion(oid instanceof PTID || 
                     oid instanceof PIID ||
                     oid instanceof AIID || 
                     oid instanceof TKIID, "OID must be PTID, PIID, AIID or TKIID!");    
    
    List queryProperties = null;
    
    // With a null OID the method returns null rather than an empty list.
    if (oid != null) {   
      
      if (oid instanceof PTID) {
        queryProperties = getProcessTemplateQueryProperties((PTID) oid, connection);
      }
      else {
        QueryPropertyBFMQuery query = new QueryPropertyBFMQuery();
        query.setConnection(connection);
        query.getQueryPropertyFilterAttributes().setOid(oid);
        // PIID, AIID and TKIID go through the query path, whose result may be null.
        queryProperties = query.execute();
      }
      
    }
    
    if (BPCClientTrace.isTracing) {
      int size = 0;
      if (queryProperties != null) size=queryProperties.size();
      BPCClientTrace.exit("returning " + size + " properties");
    }
    
    return queryProperties;
  }
  
  
  /**
   * Get query properties for a given oid where the properties are 
   * composed as key value pairs.
   * 
   * @param oid oid for entity to retrieve query properties for.
   * @param connection to the BFM.
   * 
   * @return Map of query properties with the key and the value.
   * 
   * @throws ClientException  General Exception handling.
   */
  public static Map getQueryPropertiesMap(OID oid, BFMConnection connection) throws ClientException {
    
    if (BPCClientTrace.isTracing) {
      BPCClientTrace.entry(oid);
    }

    // May receive null for a null OID; the guard below then leaves the map empty.
    List properties = getQueryPropertyBeans(oid, connection);
    Map queryPropertiesMap = new HashMap();
    
    if (properties != null && properties.size() > 0) {
      Iterator it = properties.iterator();
      while (it.hasNext()) {
        QueryPropertyBean property = (QueryPropertyBean) it.next();
        // Properties with the same key overwrite one another, and the last one wins.
        queryPropertiesMap.put(property.getKey(), property.getValue());

        if (BPCClientTrace.isTracing) {
          BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Added query property " + property.toString());
        }
      }
    }
    
    
    if (BPCClientTrace.isTracing) {
      BPCClientTrace.exit("returning " + queryPropertiesMap.size() + " properties");
    }
    
    return queryPropertiesMap;
  }
}
