package com.ibm.task.api;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * Provides encapsulation class to allow to read custom client settings.
 * This capability provides a convenient interface to read the custom client 
 * settings by name and type.
 * </p>
 */
public interface CustomClientSettings
extends Serializable, java.lang.Cloneable
{
	/**
	 * The interface extends Cloneable, so implementations are expected to provide a public clone.
	 */
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2004, 2010.\n\n";

	
	/**
	 * <p>
	 * Get the client settings for the given client type.
	 * </p>
	 * 
	 * @param clientType The type of the desired client setting.
	 * @return The client setting for the client type requested or null if no setting
	 * for the client type is available. 
	 * 
	 */
	ClientSetting getClientSetting(String clientType);

	/**
	 * <p>
	 * Get the client types as list of strings to identify the corresponding 
	 * client settings.
	 * </p>
	 * 
	 * @return The list of custom client settings as String.
	 */
	List getClientTypes();

	/**
	 * <p>
	 * Get the client settings for this object.
	 * </p>
	 * 
	 * @return The client settings for this object.
	 */
	List getClientSettings();

	/**
	 * <p>
	 * Get the web client settings for the default web client view.
	 * </p>
	 * 
	 * @return The web client setting for the default web client type.
	 */
	WebClientSetting getWebClientSetting();

	   /**
     * <p>
     * Get the web client settings for the given web client type.
     * </p>
     * 
     * @param clientType The desired client type
     * @return The web client setting for the client type or <b>null</b> if no setting for this client type is set.
     */
    WebClientSetting getWebClientSetting(String clientType);

    /**
	 * <p>
	 * Gets the list of the named web client types for which custom settings have been set,
	 * including the default web client type if settings exist for it.
	 * </p>
     * 
	 * @return The web client types as list.
	 */
	List getWebClientTypes();

	/**
	 * <p>
	 * Gets a list of all web client settings in this object, including the settings
	 * of the default web client if present.
	 * </p>
	 * 
	 * @return List of web client settings.
	 */
	List getWebClientSettings();

	/**
	 * <p>
	 * Get the portal client setting for the given portal client type.
	 * </p>
	 * 
	 * @param type the portal client type
	 * @return the portal client setting
	 */
	PortalClientSetting getPortalClientSetting(String type);

	/**
	 * <p>
	 * Get the portal client types as list of strings to identify the corresponding 
	 * portal client settings.
	 * </p>
	 * 
	 * @return The list of custom portal client settings as String.
	 */
	List getPortalClientTypes();

	/**
	 * <p>
	 * Get the portal client settings for this object.
	 * </p>
	 * 
	 * @return The portal client settings for this object.
	 */
	List getPortalClientSettings();

   /**
     * <p>
     * Get the pageflow client setting for the given client type.
     * </p>
     * 
     * @param type the client type
     * @return the pageflow client setting
     */
    PageflowClientSetting getPageflowClientSetting(String type);

    /**
     * <p>
     * Get the pageflow client types as list of strings to identify the corresponding 
     * pageflow client settings.
     * </p>
     * 
     * @return The list of custom pageflow client settings as String.
     */
    List getPageflowClientTypes();

    /**
     * <p>
     * Get the pageflow client settings for this object.
     * </p>
     * 
     * @return The pageflow client settings for this object.
     */
    List getPageflowClientSettings();
}
