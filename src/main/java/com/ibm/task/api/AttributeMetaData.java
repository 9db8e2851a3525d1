package com.ibm.task.api;

import java.util.Locale;

/**
 * The AttributeMetaData interface providing read-access on metadata of an attribute.
 *
 */
public interface AttributeMetaData extends AttributeInfo {

    /**
     * This adds localized text to AttributeInfo. Both getters return null rather than falling back
     * when the locale has no text.
     */
    static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2009.\n\n";

    /**
     * Gets the localized display name of the attribute
     * 
     * @return attribute's display name (for specified locale), 
     *         or null if corresponding display information is not available in the specified locale
     */
    public String getDisplayName(Locale locale);

    /**
     * Gets the localized description of the attribute
     * 
     * @return attribute's description (for specified locale), 
     *         or null if corresponding display information is not available in the specified locale
     */
    public String getDescription(Locale locale);

}
