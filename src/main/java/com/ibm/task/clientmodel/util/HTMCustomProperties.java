package com.ibm.task.clientmodel.util;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpc.clientcore.bean.CustomPropertyBean;
import com.ibm.bpc.clientcore.exception.CommunicationException;
import com.ibm.bpc.clientcore.util.CustomProperties;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.CustomProperty;
import com.ibm.task.api.HumanTaskManagerService;
import com.ibm.task.api.TaskException;
import com.ibm.task.clientmodel.HTMConnection;
import com.ibm.task.clientmodel.exception.HTMCommandException;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Custom properties of the task objects, extending
 * {@link com.ibm.bpc.clientcore.util.CustomProperties}.
 */
public class HTMCustomProperties extends CustomProperties {

  public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2008.\n\n";

  /** connection object to communicate with the Human Task Manager */
  private HTMConnection connection = null;
    
  /**
   * Constructor.
   * 
   * @param oid     OID of the business object
   * @param connection the connection to use
   */
  public HTMCustomProperties(OID oid, HTMConnection connection) {
    super(oid);
    this.connection = connection;
  }     

  /* Overriden methods for implementation details */
  
  /**
   * {@inheritDoc}
   */
  protected Map retrieveAllCustomProperties() throws ClientException {
    // Always fetches fresh from the Human Task Manager through the static helper; there is no
    // caching in this class.
    return HTMCustomProperties.getCustomPropertiesMap(getOid(),connection);
  }

  /**
   * Static method to get all custom properties for a certain entity given its OID.
   * Will always connect to the Human Task Manager.
   * 
   * @param oid         OID of the entity for which the custom properties should be returned
   * @param connection  the connection to use
   * 
   * @return  List of  CustomPropertyBeans
   * @throws ClientException
   */
  public static List getCustomPropertyBeans(OID oid, HTMConnection connection) 
    throws ClientException {
    if (BPCClientTrace.isTracing) BPCClientTrace.entry(oid);
  
    // Starts as an empty list so callers get an empty list, not null, when the entity has no
    // properties.
    List customProperties = new ArrayList();
    List properties = getCustomProperties(oid,connection);
    
    if (properties != null && properties.size() > 0) {
      // convert to CustomPropertyBeans
      customProperties = new ArrayList(properties.size());
      for (Iterator it = properties.iterator(); it.hasNext();) {
        CustomProperty property = (CustomProperty) it.next();
        customProperties.add(new CustomPropertyBean(
            HTMUtils.getEntityType(oid),
            property.getName(),
            property.getValue()));
      }
    }
    if (BPCClientTrace.isTracing) { 
      int size = 0;
      if (customProperties != null)
        size = customProperties.size(); 
      BPCClientTrace.exit("returning " + size + " properties"); 
    }
    return customProperties;
  }
  
  /**
   * Get the custom properties from the HTM runtime for an entity given its OID.
   * 
   * @param oid  object identifier of the entity
   * @param connection  the connection to use
   * @return List  <code>List</code> of {@link CustomProperty} elements
   * @throws ClientException
   */
  private static List getCustomProperties(OID oid, HTMConnection connection)
        throws ClientException {
    // Remote call errors are wrapped: TaskException becomes HTMCommandException, RemoteException
    // becomes CommunicationException, both naming the failing service method.
    List customProperties = null;
    // service to be used for connection
    HumanTaskManagerService service = HTMUtils.getHumanTaskManagerService(connection);
    try {
      // The result may be null; both callers check for null and for empty before iterating.
      customProperties =  service.getCustomProperties(oid.toString());
    } 
    catch (TaskException ex) {
      if (BPCClientTrace.isTracing) BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, ex);
      throw new HTMCommandException(new Object[] {"HumanTaskManagerService.getCustomProperties"}, ex);
    }
    catch (RemoteException ex) {
      if (BPCClientTrace.isTracing) BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, ex);
      throw new CommunicationException(new Object[] {"HumanTaskManagerService.getCustomProperties"}, ex);
    }
    return customProperties;
  }
  
  /**
   * @param oid
   * @param connection  the connection to use
   * @return  Map of custom property keys to their values
   * @throws ClientException
   */
  public static Map getCustomPropertiesMap(OID oid, HTMConnection connection)
    throws ClientException {
    if (BPCClientTrace.isTracing) BPCClientTrace.entry(oid);
    
    // Returns an empty map, never null, when there are no properties.
    Map customPropertiesMap = new HashMap();
    List properties = getCustomProperties(oid,connection);
    if (properties != null && properties.size() > 0) {
      // Entity type is computed once outside the loop, since it depends only on the OID.
      String entityType = HTMUtils.getEntityType(oid);
      for (Iterator it = properties.iterator(); it.hasNext();) {
        CustomProperty property = (CustomProperty) it.next();
        String value = property.getValue();
        // The bean is built only to derive the map key, so keys match the ones CustomPropertyBean
        // uses elsewhere. Properties with the same key overwrite earlier ones, keeping the last.
        CustomPropertyBean helper = new CustomPropertyBean(entityType, property.getName(), value);
        customPropertiesMap.put(helper.getKey(), value);
        if (BPCClientTrace.isTracing) BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Added custom property " + helper.toString());
      }
    }
    if (BPCClientTrace.isTracing) BPCClientTrace.exit("returning " + customPropertiesMap.size() + " properties");   
    return customPropertiesMap;
  }
  
}
