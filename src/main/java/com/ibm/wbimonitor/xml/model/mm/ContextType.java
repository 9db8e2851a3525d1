package com.ibm.wbimonitor.xml.model.mm;


/**
 * A context whose instances hold values: a monitoring context or a KPI context.
 */
public interface ContextType extends NamedElementType {

}
