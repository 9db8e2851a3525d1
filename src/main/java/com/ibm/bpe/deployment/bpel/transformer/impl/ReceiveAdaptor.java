package com.ibm.bpe.deployment.bpel.transformer.impl;

import com.ibm.bpe.deployment.bpel.transformer.Transformer;
import com.ibm.bpe.util.TraceLog;
import com.ibm.wbit.bpel.Receive;
import com.ibm.wbit.bpelpp.TransactionalBehavior;
import com.ibm.wbit.wpc.TransactionalBehaviorEnum;

import javax.wsdl.extensions.ExtensibilityElement;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A class to adapt a BPEL Process Object to its corresponding WPC runtime Object using the Adaptor Pattern.
 * 
 */
public final class ReceiveAdaptor extends AbstractAdaptorImpl {

	/**
	 * String containing Copyright Notice.
	 */
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2008, 2009.\n\n";

	/**
	 * Constructor.
	 * 
	 * @param transformer
	 *            A WPC Transformer
	 *  
	 */
	public ReceiveAdaptor(Transformer transformer) {
		super(transformer);
	}

	/**
	 * Constructor.
	 * 
	 * @param object
	 *            A BPEL process model object.
	 * @param transformer
	 *            A WPC Transformer.
	 */
	public ReceiveAdaptor(EObject object, Transformer transformer) {
		super(object, transformer);
	}

	/**
	 * Supplies implementation for abstract method in super class.
	 */
	@Override
	public void transform() {
		
		try {
			if (TraceLog.isTracing) {
				TraceLog.entry();
			}
			
			//
			// Change the transactional behavior of a receive that has create instance
			// 
			final Receive receive = (Receive)_object;
			
			// This applies only when createInstance is explicitly set and true. An unset attribute
			// leaves the transactional behavior untouched.
			if (receive.isSetCreateInstance() && receive.getCreateInstance()) {
				
				final EList el = receive.getEExtensibilityElements();
				
				// Every TransactionalBehavior element is remapped, not just the first one.
				for (int i = 0; i < el.size(); ++i) {
					
					ExtensibilityElement ee = (ExtensibilityElement)el.get(i);
					
					if (ee instanceof TransactionalBehavior) {
						
						TransactionalBehavior tb = (TransactionalBehavior)ee;
						
						// COMMIT_BEFORE becomes PARTICIPATES and REQUIRES_OWN becomes
						// COMMIT_AFTER. Other values are kept, which is the same mapping
						// PickAdaptor uses for an instance-creating pick.
						if (tb.getTransactionalBehavior() == TransactionalBehaviorEnum.COMMIT_BEFORE_LITERAL) {
							
							tb.setTransactionalBehavior(TransactionalBehaviorEnum.PARTICIPATES_LITERAL);
							
						} else if (tb.getTransactionalBehavior() == TransactionalBehaviorEnum.REQUIRES_OWN_LITERAL) {
							
							tb.setTransactionalBehavior(TransactionalBehaviorEnum.COMMIT_AFTER_LITERAL);							
						}
					}
				}
			}

		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}

		}
	}
}
