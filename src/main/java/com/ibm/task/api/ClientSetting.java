package com.ibm.task.api;

import java.io.Serializable;
import java.util.List;

/**
 * The setting of a client.
 */
public interface ClientSetting extends Serializable, Cloneable
{
    /**
     * Implementations are expected to be serializable and cloneable.
     */
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor Inc. 2004.\n\n";

    /**
     * Get the client type.
     * 
     * @return The client type.
     */
    public abstract String getClientType();

    /**
     * Get the custom setting value with given name.
     * 
     * @param name
     *            the custom setting name
     * @return the custom setting value
     */
    public abstract String getCustomSetting(String name);

    /**
     * Get all the custom setting names.
     * 
     * @return the list of names for all custom settings in current client
     *         setting
     */
    public abstract List getCustomSettingNames();
}
