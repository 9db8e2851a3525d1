package com.ibm.bpe.bpmn.bpmn20;

/**
 * Marker type for an event definition that carries no data. It adds no members beyond
 * EventDefinition.
 */
public interface TerminateEventDefinition extends EventDefinition
{
    static final String COPYRIGHT = "\n\n(C) Copyright Example Software Group 2010.\n\n";

} // TerminateEventDefinition
