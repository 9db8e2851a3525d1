package com.ibm.task.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Default implementation of the ClientSetting interface.
 * 
 */
public final class DefaultClientSettingImpl implements ClientSetting 
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2004, 2009.\n\n";
  private final String clientType;
  private final Map<String, String> customSettings;
  private static final long serialVersionUID = 1L;

  /**
   * Constructor
   * 
   * @param clientType The type of the client.
   * @param customClientSettings A map of custom client settings. Each custom client setting 
   *                             consists of a name and a value both of type String.
   *                             If null, an empty map is used.
   */
  public DefaultClientSettingImpl(String clientType, Map<String, String> customClientSettings)
  {
    this.clientType = clientType;
    // A null argument becomes an empty map, so later lookups never hit a null map. A non-null map
    // is kept as given, so later changes by the caller show through.
    if (customClientSettings == null)
    {
      this.customSettings = new HashMap<String, String>();
    }
    else
    {
      this.customSettings = customClientSettings;
    }
  }
    
  /**
   * Returns the client type. 
   * 
   * @return Type of the client.
   * 
   * @ibm-private in-progress
   */
  public String getClientType()
  {
    return this.clientType;
  }


  /**
   * Returns the value of a client specific setting. 
   * 
   * @param name Name of the client specific setting 
   * 
   * @return the value of this client specific setting. The return value is null,
   * if no setting with the given name is found.
   * 
   * @ibm-private in-progress
   */
  public String getCustomSetting(String name)
  {
    // Returns null both for an unknown name and for a name mapped to null.
    if (this.customSettings.containsKey(name))
    {
      return this.customSettings.get(name);
    }
    return null;
  }
  
  /**
   * Returns the names of supported client settings 
   * 
   * @return list of available custom settings
   * 
   * @ibm-private in-progress
   */  
  public List<String> getCustomSettingNames()
  {
    // Builds a fresh list, so changes to it do not reach the settings map.
    List<String> names = new ArrayList<String>();

    for (Iterator<String> i = this.customSettings.keySet().iterator(); i.hasNext();)
    {
      names.add(i.next());
    }
    return names;

  }
  
  /**
   * Creates a clone of this instance.
   * 
   * @return A clone of this instance.
   * 
   * @ibm-private in-progress
   */
  public Object clone() throws CloneNotSupportedException
  {
    // The map is copied into a new HashMap, whatever map was passed to the constructor. The clone
    // is shallow, which is enough for String values.
    DefaultClientSettingImpl clonedClientSetting = new DefaultClientSettingImpl(
        this.clientType, new HashMap<String, String>(customSettings));
    return clonedClientSetting;
  }

  
  /**
   * Creates a readable representation of the state in this object.  
   * 
   * @return A readable String representation of the state in this object.
   * 
   * @ibm-private in-progress
   */
  public String toString()
  {
    StringBuffer buffer = new StringBuffer();
    
    buffer.append("DefaultClientSetting: \n");
    buffer.append("  type: " + this.clientType + "\n");
    for (Iterator<String> i=this.customSettings.keySet().iterator(); i.hasNext();)
    {
      String name = i.next();
      String value = this.customSettings.get(name);
      
      buffer.append("  name: " + name + ", value: " + value + "\n");
    }

    return buffer.toString();
  }


}
