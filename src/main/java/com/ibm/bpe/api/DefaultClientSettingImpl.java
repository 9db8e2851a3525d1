package com.ibm.bpe.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The default implementation of ClientSetting.
 */
public final class DefaultClientSettingImpl implements ClientSetting {

  //a copyright statement
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2009.\n\n";

  private final String clientType;

  private final Map<String, String> customSettings;

  private static final long serialVersionUID = 1L;

  /**
   * Creates a DefaultClientSetting with the specified type.
   *
   * @param type the type of the client.
   * @param settings the custom client setting. Map &lt;String, String&gt;
   */
  public DefaultClientSettingImpl(String type, Map<String, String> settings) {
    clientType = type;
    // A null map is replaced with an empty one, so later lookups never hit null; a map that is
    // passed in is stored without being copied.
    customSettings = (settings != null ? settings : new HashMap<String, String>());
  }

  /* (non-Javadoc)
   * @see com.ibm.bpe.api.ClientSetting#getClientType()
   */
  public String getClientType() {
    return clientType;
  }

  /* (non-Javadoc)
   * @see com.ibm.bpe.api.ClientSetting#getCustomSetting(java.lang.String)
   */
  public String getCustomSetting(String name) {
    // containsKey keeps a stored null value and a missing key apart, yet both give back null here.
    if (customSettings.containsKey(name))
      return customSettings.get(name);
    else
      return null;
  }

  /* (non-Javadoc)
   * @see com.ibm.bpe.api.ClientSetting#getCustomSettingNames()
   */
  public List<String> getCustomSettingNames() {
    // This returns a new list, so changing it does not affect the stored settings; the order
    // follows the map's key order.
    List<String> list = new ArrayList<String>();
    Iterator<String> iter = customSettings.keySet().iterator();
    while (iter.hasNext()) 
      list.add(iter.next());
    return list;
  }

  /* (non-Javadoc)
   * @see com.ibm.bpe.api.ClientSetting#clone()
   */
  @Override
  public Object clone() throws CloneNotSupportedException {
    // The stored map is copied into a new HashMap, whatever Map type the caller supplied. The
    // clone is shallow, which is fine because keys and values
    // are immutable strings.
    return new DefaultClientSettingImpl(clientType, new HashMap<String, String>(customSettings));
  }

  /**
   * Returns a String representation of this object. 
   * @return String the string representation
   */
  @Override
  public String toString() {
    StringBuffer sb = new StringBuffer();
    sb.append("DefaultClientSetting: \n");
    sb.append("  type: " + clientType + "\n");
    // Each entry is written on its own line, for example "  name: a, value: b".
    Iterator<String> iter = customSettings.keySet().iterator();
    while (iter.hasNext()) {
      String key = iter.next();
      String value = customSettings.get(key);
      sb.append("  name: " + key + ", value: " + value + "\n");
    }
    return sb.toString();
  }
}
