package com.ibm.bpe.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Client Setting implementation
 */
public final class PortalClientSettingImpl implements PortalClientSetting
{

  public static final String COPYRIGHT =
    "\n\n(C) Copyright Sample Vendor 2005, 2009.\n\n";

  /**
   * Constructor
   * 
   * @param type
   *        of client setting
   * @param setting
   *        custom settings, an empty map is used if null
   */
  public PortalClientSettingImpl(final String type, final Map<String, String> setting)
  {
    this.clientType = type;

    // The map is kept by reference, not copied, so later changes by the caller show through here.
    // A null map becomes an empty HashMap.
    this.customSettings = (setting != null) ? setting : new HashMap<String, String>();
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.bpe.api.PortalClientSetting#getClientType()
   */
  public String getClientType()
  {
    return this.clientType;
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * com.ibm.bpe.api.PortalClientSetting#getCustomSetting(java.lang.String)
   */
  public String getCustomSetting(final String name)
  {
    // A key that is absent and a key mapped to null both give null.
    if (this.customSettings.containsKey(name))
    {
      return this.customSettings.get(name);
    }
    return null;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.bpe.api.PortalClientSetting#getCustomSettingNames()
   */
  public List<String> getCustomSettingNames()
  {
    // A new list is returned each time, so changing it never alters the settings.
    final List<String> result = new ArrayList<String>();

    for (Iterator<String> it = this.customSettings.keySet().iterator(); it.hasNext();)
    {
      result.add(it.next());
    }

    return result;
  }

  /**
   * Creates a copy of this client setting.
   */
  public Object clone() throws CloneNotSupportedException
  {
    // The settings are copied into a new HashMap, whatever map the instance was built with.
    // The copy is shallow.
    final PortalClientSetting clonedSetting =
      new PortalClientSettingImpl(this.clientType, new HashMap<String, String>(this.customSettings));

    return clonedSetting;
  }

  public String toString()
  {
    final StringBuffer strBuff = new StringBuffer();

    strBuff.append("PortalClientSetting: \n");
    strBuff.append("  type: " + this.clientType + "\n");

    for (Iterator<String> it = this.customSettings.keySet().iterator(); it.hasNext();)
    {
      final String name = it.next();
      final String value = this.customSettings.get(name);

      strBuff.append("  name: " + name + ", value: " + value + "\n");
    }
    return strBuff.toString();
  }

  private final String clientType;

  private final Map<String, String> customSettings;

  /**
	 * Serial UID.
	 */
	private static final long serialVersionUID = 1L;
}
