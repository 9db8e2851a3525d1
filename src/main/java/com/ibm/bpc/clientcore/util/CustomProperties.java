package com.ibm.bpc.clientcore.util;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpe.api.OID;

import java.util.HashMap;
import java.util.Map;

/**
 * Abstract superclass for bean implementation that support custom properties.
 */
public abstract class CustomProperties  {
  /* ---------------------------------------------------------*/
  /* fields                                                   */
  /* ---------------------------------------------------------*/

	/**
	 *  copy right statement
	 */
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2008.\n\n";

  /**
   * Lazily filled by getCustomPropertyBeans(); null means not yet retrieved, so a retrieval that
   * returns null is repeated on the next call.
   */
  private Map allCustomProperties = null;
  /**
   * Stays null until addCustomProperties receives a non-null map; getCustomProperties hides this
   * by returning a fresh empty map.
   */
  private Map customProperties = null;
  private OID oid = null; // the object id of this custom property container
  
  /* ---------------------------------------------------------*/
  /* static constants                                         */
  /* ---------------------------------------------------------*/
  
  public static final String CUSTOM_PROPERTIES_MAP = "customPropertiesMap";
  public static final String CUSTOM_PROPERTIES = "customProperties";

  /* ---------------------------------------------------------*/
  /* constructor                                              */
  /* ---------------------------------------------------------*/
	public CustomProperties(OID oid) {
    this.oid = oid;
  }

  /* ---------------------------------------------------------*/
  /* methods                                                  */
  /* ---------------------------------------------------------*/
  
  /**
   * Return the object id of this custom property container.
   * 
   * @return OID
   */
  public OID getOid() {
    return oid;
  }


  /**
   * Returns a Map containing the custom property name as key and a custom property bean as value.
   * The Map is retrieved via <code>retrieveAllCustomProperties()</code> on the first call
   * and cached afterwards. The retrieved entries are also added to the locally held
   * custom properties.
   *
   * @return Map containing the custom property name as key and the corresponding bean as value.
   * @throws ClientException thrown in case the <em>runtime</em>
   *         returns an exception
   */
  public Map getCustomPropertyBeans() throws ClientException {
    // The retrieved map is cached and returned as is, so callers share and can change the same
    // instance.
    if (allCustomProperties == null) {
      allCustomProperties = retrieveAllCustomProperties();
      
      // merge the retrieved Map into the locally held custom properties
      addCustomProperties(allCustomProperties);
    }
    
    return allCustomProperties;
  }

  /**
   * This method is used by the method <code>getCustomPropertyBeans()</code> 
   * to retrieve a Map containing all custom property beans of an object that holds custom properties (i.e. a task, an activity or an activity instance itself).
   * 
   * @return a <code>Map</code> containing all custom property beans of an object that holds custom properties.
   * @throws ClientException
   */
  protected abstract Map retrieveAllCustomProperties() throws ClientException;

  /**
   * Method to add a <code>Map</code> of custom properties to the custom properties held by this object. 
   *  
   * <p>The map's key is the custom property name.</p>
   * <p>The maps's value is an object that represents a custom property of an object that holds custom properties (i.e. a task, an activity or an activity instance itself).</p>
   * 
   * @param customPropertyValues the custom properties to be added. The name of the custom property is the key of the map, the value is an object that represents a custom property.
   */
  public void addCustomProperties(Map customPropertyValues) {
    if (customPropertyValues != null) {
      if (customProperties == null) {
        // The first non-null map only sizes the initial capacity; later maps are still merged by
        // putAll.
        customProperties = new HashMap(customPropertyValues.size());
      }
      // Duplicate names overwrite earlier values, so retrieved beans replace any value added
      // before under the same name.
      customProperties.putAll(customPropertyValues);
    }
  }

  /**
   * Returns a Map containing the custom property name as key and a custom property 
   * value object as value that has been added previously via the <code>addCustomProperties</code> method - or an
   * empty Map if no custom properties have been set.
   *
   * Remark:
   * Calling {@link CustomProperties#getCustomPropertyBeans()} first adds the
   * retrieved custom properties to this map as well.
   * 
   * @return Map containing the custom property value beans
   */
  public Map getCustomProperties() {
    // The empty map returned here is not stored, so putting entries into it does not change this
    // object.
    if (customProperties == null) {
      return new HashMap();
    }
    
    return customProperties;
  }

}
