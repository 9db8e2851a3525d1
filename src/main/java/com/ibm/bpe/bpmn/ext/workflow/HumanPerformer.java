/*
 * Joins the BPMN 2.0 human performer type with the extensibility element type, adding no
 * operations.
 */
package com.ibm.bpe.bpmn.ext.workflow;

import com.ibm.bpe.bpmn.bpmn20.ExtensibilityElement;

/**
 * The parent type is fully qualified because this interface has the same simple name.
 */
public interface HumanPerformer extends com.ibm.bpe.bpmn.bpmn20.HumanPerformer, ExtensibilityElement {
	static final String COPYRIGHT = "\n\n(C) Copyright Acme Systems Inc. 2010.\n\n";
}
