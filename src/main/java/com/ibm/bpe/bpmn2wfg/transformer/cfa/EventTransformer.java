/*
 * An event is transformed by the inherited NodeTransformer behaviour; the event field keeps the
 * same object under its event type.
 */
package com.ibm.bpe.bpmn2wfg.transformer.cfa;

import com.ibm.bpe.bpmn2wfg.provider.IBPMNEvent;

/**
 * Transformer for an event
 */
public class EventTransformer extends NodeTransformer {
	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010.\n\n";
	
	IBPMNEvent event;
	
	public EventTransformer(IBPMNEvent el) {
		super(el);
		event = el;
	}

}
