package com.ibm.bpe.api;

import java.io.Serializable;
import java.util.List;

/**
 * <code>ClientSetting</code> provides access to the configuration
 * information of a single specific client.
 * <p>
 * The client configuration information consists of a client type along with a list of custom settings.
 * The client type indicates the type of client.
 * <p>
 * The custom settings are a list of key-value pairs whose contents depend on the client type.
 */
public interface ClientSetting extends Serializable, Cloneable {

  /**
   * Get the client type.
   * @return  client type as String
   */
  public String getClientType();

  /**
   * Get the custom setting specified by the given
   * <code>keyName</code>.
   *
   * @param keyName name of custom setting
   * @return setting value as String or <code>null</code>
   */
  public String getCustomSetting(String keyName);

  /**
   * All custom setting names for the
   * configured client.
   *
   * @return  list of custom setting names as String or empty List
   */
  public List getCustomSettingNames();


  /**
   * Copyright
   */
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2004, 2005.\n\n";

}
