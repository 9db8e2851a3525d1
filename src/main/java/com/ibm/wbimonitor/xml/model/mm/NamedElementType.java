package com.ibm.wbimonitor.xml.model.mm;

import org.eclipse.emf.ecore.EObject;

/**
 * An element of the monitor model with an id (unique among its siblings), a display name and a description.
 */
public interface NamedElementType extends EObject {
    String getDescription();

    void setDescription(String value);

    String getDisplayName();

    void setDisplayName(String value);

    /**
     * The id is feature 2 in every subclass, after description and displayName.
     */
    String getId();

    void setId(String value);
}
