package com.ibm.bpe.clientmodel.util;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpc.clientcore.bean.CustomPropertyBean;
import com.ibm.bpc.clientcore.exception.CommunicationException;
import com.ibm.bpc.clientcore.util.CustomProperties;
import com.ibm.bpe.api.BusinessFlowManagerService;
import com.ibm.bpe.api.CustomProperty;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.clientmodel.BFMConnection;
import com.ibm.bpe.clientmodel.exception.BFMCommandException;
import com.ibm.bpe.util.TraceLogger;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * CustomProperties for BFM.
 */
public class BFMCustomProperties extends CustomProperties {

  public static final String COPYRIGHT = "\n\n(C) Copyright Acme Software 2008.\n\n";
  
  /** The connection (needed to load custom properties). */
  private BFMConnection connection = null;
    

	/**
	 * If a connection is availabe for loading Custom Properties.
	 * 
	 * @param key
	 * @param connection
	 */
	public BFMCustomProperties(OID key, BFMConnection connection) {
		super(key);
		this.connection = connection;
	}


	/**
     * Get the custom properties for the key handed over to the constructor. 
	 */
	@Override
  protected Map retrieveAllCustomProperties() throws ClientException {
	   // Loads a fresh map from the server for the OID passed to the constructor on every call.
	   return getCustomPropertiesMap(getOid(), connection);
  }
		
	
	/**
	 * Get custom properties for given object. The entity type will be derived from
   * the OID.
   *
   *
   * @param oid oid.
   * @param connection.
	 * 
   * @return List of CustomPropertyBean objects, if no custom properties are available
   *         an empty list is returned.
	 */
  public static List getCustomPropertyBeans(OID oid, BFMConnection connection) throws ClientException {
	  
    // Returns one bean per server property, tagged with the entity type derived from the OID.
    if (BPCClientTrace.isTracing) {
      BPCClientTrace.entry(oid);
    }
         
    List customProperties = new ArrayList();
    List properties = getCustomProperties(oid, connection);
    
    // A null or empty server result yields the empty list created above, never null.
    if ( properties != null && properties.size() > 0 ) {
      customProperties = new ArrayList(properties.size());
      Iterator it = properties.iterator();
      while (it.hasNext()) {
        CustomProperty property = (CustomProperty) it.next();
        // The entity type is looked up again for each property; for OIDs other than PTID, PIID or
        // AIID it is null.
        customProperties.add(new CustomPropertyBean(BFMUtils.getEntityType(oid), property.getName(), property.getValue()));
      }
    }
    
    
    if (BPCClientTrace.isTracing) {
      int size = 0;
      if (customProperties != null) size=customProperties.size();
      BPCClientTrace.exit("returning " + size + " properties");
    }

    return customProperties;
  }
		

  /**
   * Get the Custom Properties for a certain identity.
   * 
   * @param oid Identity.
   * @param connection to the BFM.
   * @return List of custom properties for this object.
   * @throws ClientException General handling of exceptions.
   * @throws BFMCommandException Dedicated exception for command handling.
   */
  private static List getCustomProperties(OID oid, BFMConnection connection) throws ClientException {
    
    // Fetches the raw CustomProperty list from the engine using the string form of the OID.
    List customProperties = null;
    
    BusinessFlowManagerService service = BFMUtils.getBusinessFlowManagerService(connection);
    
    try {
      customProperties = service.getCustomProperties(oid.toString());
    } catch (ProcessException e) {
      if (BPCClientTrace.isTracing) {
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, e);
      }
      // Engine failures and transport failures are wrapped in separate client exception types, so
      // callers can tell them apart.
      throw new BFMCommandException(new Object[]{"BusinessFlowManagerService.getCustomProperties"}, e);
    } catch (RemoteException e) {
      if (BPCClientTrace.isTracing) {
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, e);
      }
      throw new CommunicationException(new Object[]{"BusinessFlowManagerService.getCustomProperties"}, e);
    }
    
    return customProperties;
  }
  
  
		
	/**
	 * Get the cutom properties for the given object in a key based hashmap.
	 * 
   * @param oid ID of object to retrieve custom properties for (PIID, AIID, PTID).
   * @param connection to adapter
   * 
	 * @return Map containing the key of the CustomPropertyBean and the value of the CP.
	 * @throws ClientException  General Exception handling.
	 */
  public static Map getCustomPropertiesMap(OID oid, BFMConnection connection) throws ClientException {
    
    // Builds a map of bean key to value. Properties that give the same bean key overwrite one
    // another, and the last one wins.
    if (BPCClientTrace.isTracing) {
      BPCClientTrace.entry(oid);
    }

    Map customPropertiesMap = new HashMap();
    List properties = getCustomProperties(oid, connection);
    if ( properties != null && properties.size() > 0 ) {
      String entityType = BFMUtils.getEntityType(oid);
      Iterator it = properties.iterator();
      while (it.hasNext()) {
        CustomProperty property = (CustomProperty) it.next();
        String value = property.getValue();
        // The bean is built only to compute the key in the entity-specific format; the value
        // stored is the raw property value.
        CustomPropertyBean helper = new CustomPropertyBean(entityType, property.getName(), value);
        customPropertiesMap.put(helper.getKey(), value);

        if (BPCClientTrace.isTracing) {
          BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Added custom property " + helper.toString());
        }
      }
    }
    
    if (BPCClientTrace.isTracing) {
      BPCClientTrace.exit("returning " + customPropertiesMap.size() + " properties");
    }

    return customPropertiesMap;
  }
}
