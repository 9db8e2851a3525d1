package com.ibm.bpe.bpmn.bpmn20;

/**
 * Combines unknown-element handling with the attribute contract. It adds no members of its own.
 */
public interface UnknownExtensibilityAttribute extends UnknownExtensibilityElement, ExtensibilityAttribute
{
    static final String COPYRIGHT = "\n\n(C) Copyright Example Software Group 2010.\n\n";

} // UnknownExtensibilityAttribute
