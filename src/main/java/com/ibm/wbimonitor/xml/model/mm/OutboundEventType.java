package com.ibm.wbimonitor.xml.model.mm;


/**
 * An event a monitoring context sends: its root element and filter.
 */
public interface OutboundEventType extends NamedElementType {
    /**
     * Unlike an inbound event, an outbound event has no parts or correlation, only a filter and a
     * root element.
     */
    ExpressionSpecificationType getFilter();

    void setFilter(ExpressionSpecificationType value);

    String getRootElement();

    void setRootElement(String value);
}
