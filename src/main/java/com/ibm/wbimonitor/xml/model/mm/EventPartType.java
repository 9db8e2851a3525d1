package com.ibm.wbimonitor.xml.model.mm;


/**
 * A part of an inbound event: its path in the event and its type.
 */
public interface EventPartType extends NamedElementType {
    /**
     * Where the part is found in the inbound event.
     */
    String getPath();

    void setPath(String value);

    /**
     * The part's type, held as text.
     */
    String getType();

    void setType(String value);
}
