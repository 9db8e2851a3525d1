package com.ibm.bpe.bpmn2wfg.transformer.cfa;

import com.ibm.bpe.bpmn2wfg.provider.IBPMNActivity;
import com.ibm.bpe.bpmn2wfg.provider.IBPMNEdge;
import com.ibm.bpe.bpmn2wfg.provider.IBPMNElement;
import com.ibm.bpe.bpmn2wfg.provider.IBPMNEvent;
import com.ibm.bpe.bpmn2wfg.provider.IBPMNGateway;

/**
 * A factory for creating the transformer that matches the type of the original BPMN element.
 * 
 */
public class WFGTransformerFactory {
	
	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010.\n\n";
	
	/**
	 * Creates the transformer based on the type of the original BPMN element.
	 * 
	 * @param el The BPMN element for which a transformer will be created.
	 * @return The corresponding transformer, or <code>null</code> for an unknown element type.
	 */
	public static Transformer createTransformer(final IBPMNElement el){
		// The checks are tried in order, so an element implementing several interfaces gets the
		// first matching transformer.
		if(el instanceof IBPMNActivity)
			return new ActivityTransformer((IBPMNActivity)el);
		else if(el instanceof IBPMNGateway){
			return new GatewayTransformer((IBPMNGateway)el);
		} else if(el instanceof IBPMNEvent){
			return new EventTransformer((IBPMNEvent)el);
		} else if(el instanceof IBPMNEdge)
			return new EdgeTransformer((IBPMNEdge)el);		
		else
			assert false;
		
		// unknown element type
		return null;
	}
}
