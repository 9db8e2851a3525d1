package com.ibm.bpe.api;

import java.io.Serializable;
import java.util.List;

/**
 * <code>CustomClientSettings</code> provides general access to the configuration
 * information of all clients.<br>
 *
 */
public interface CustomClientSettings extends Serializable, Cloneable {

  /**
   * Get the client settings for the given client type.
   * @param  clientType the client type as String
   * @return <code>ClientSetting</code>, the corresponding <code>ClientSetting</code>
   *         object
   */
  public ClientSetting getClientSetting(String clientType);

  /**
   * Get a list of all configured client types.
   * @return  List the client types as String
   */
  public List getClientTypes();

  /**
   * Get a list of all client configurations.
   * @return  List of <code>ClientSetting</code>
   */
  public List getClientSettings();

  /**
   * Get the web client settings for the default web client type.
   * @return <code>WebClientSetting</code>, the corresponding <code>WebClientSetting</code>
   *         object or <code>null</code>
   */
  public WebClientSetting getWebClientSetting();

  /**
   * Get the web client settings for the given web client type.
   * @param  clientType the client type as String
   * @return <code>WebClientSetting</code>, the corresponding <code>WebClientSetting</code>
   *         object or <code>null</code>
   */
  public WebClientSetting getWebClientSetting(String clientType);

  /**
   * Get a list of all configured web client types.
   * @return List the web client types as String or empty List
   */
  public List getWebClientTypes();

  /**
   * Get a list of all configured web client configurations.
   * @return List <code>WebClientSetting</code> or empty List
   */
  public List getWebClientSettings();

  /**
   * Get the portal client settings for the given client type.
   * @param  clientType the client type as String
   * @return <code>PortalClientSetting</code>, the corresponding <code>PortalClientSetting</code>
   *         object or <code>null</code>
   */
  public PortalClientSetting getPortalClientSetting(String clientType);

  /**
   * Get a list of all configured portal client types.
   * @return List the portal client types as String or empty List
   */
  public List getPortalClientTypes();

  /**
   * Get a list of all portal client configurations.
   * @return List <code>PortalClientSetting</code> or empty List
   */
  public List getPortalClientSettings();

  /**
   * Copyright
   */
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2004, 2005.\n\n";

}
