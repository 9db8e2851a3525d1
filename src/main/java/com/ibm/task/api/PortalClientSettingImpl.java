/*
 * Holds a portal client type and a map of named custom string settings, both fixed at
 * construction, and reads them back by name, as a list of names, or as text. The constructor keeps
 * the caller's map by reference, so later changes to that map show through the getters. Clone
 * instead wraps a new HashMap copy.
 */
package com.ibm.task.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Implementation of the portal client setting interface.
 */
 public final class PortalClientSettingImpl implements PortalClientSetting
{
  //----------------------------------------------------------------------------------------------
  //The Copyright
  //----------------------------------------------------------------------------------------------

  /*
   * COPYRIGHT statement.
   */
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2009.\n\n";

  //----------------------------------------------------------------------------------------------
  //The Instance Variables
  //----------------------------------------------------------------------------------------------

  /*
   * the portal client type
   */
  private final String clientType;

  /*
   * map of custom parameter names (key) and values (value)
   */
  private final Map<String,String> customSettings;

  //----------------------------------------------------------------------------------------------
  //Constructor
  //----------------------------------------------------------------------------------------------

  private static final long serialVersionUID = 1L;

  public PortalClientSettingImpl (String clientTypeA, Map<String,String> customSettingsA)
  {
    clientType = clientTypeA;
    // A null map becomes an empty HashMap so the getters never dereference null; the client type
    // is stored as given, null included.
    customSettings = (customSettingsA != null) ? customSettingsA : new HashMap<String, String>(); 
  }

  //----------------------------------------------------------------------------------------------
  // Methods
  //----------------------------------------------------------------------------------------------

  public String getClientType()
  {
    return clientType;
  }

  public String getCustomSetting (String name)
  {
    // An absent name and a name mapped to null both yield null.
    if (customSettings.containsKey(name))
    {
      return customSettings.get(name);
    }
    return null;
  }

  public List<String> getCustomSettingNames ()
  {
    // A new list is built on each call, so callers may change it freely; its order is the map's
    // key iteration order.
    List<String> names = new ArrayList<String>();
    for(Iterator<String> iter = this.customSettings.keySet().iterator();iter.hasNext();)
    {
      names.add(iter.next());
    }
    return names;
  }

  /**
   * The map is copied into a new HashMap, whatever Map type was given to the constructor.
   */
  public Object clone() throws CloneNotSupportedException
  {
    // perform clone
    return new PortalClientSettingImpl(clientType, new HashMap<String,String>(customSettings));
  }

  public String toString()
  {
    StringBuffer buffer = new StringBuffer();
    buffer.append("PortalClientSetting: \n");
    buffer.append("  type: "+clientType+"\n");
    // One line is written per entry: type t with {a=1} yields the header, '  type: t' and '  name:
    // a, value: 1', each ending in a newline.
    for(Iterator<String> iter=this.customSettings.keySet().iterator(); iter.hasNext();)
    {
      String name = iter.next();
      String value = customSettings.get(name);
      buffer.append("  name: "+name+", value: "+value+"\n");
    }
    return buffer.toString();
  }

}
