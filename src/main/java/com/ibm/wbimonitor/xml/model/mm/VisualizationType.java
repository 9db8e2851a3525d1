package com.ibm.wbimonitor.xml.model.mm;


/**
 * An element of a visual model, shown for a context of the model (its context object).
 */
public interface VisualizationType extends NamedElementType {
    /**
     * The type is the abstract ContextType, so any value belongs to one of its subclasses.
     */
    ContextType getContextObject();

    void setContextObject(ContextType value);
}
