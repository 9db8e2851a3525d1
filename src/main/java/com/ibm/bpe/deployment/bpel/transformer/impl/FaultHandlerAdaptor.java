/*
 * Adds a generated ExtensibilityVariable to each catch of a fault handler that names a fault
 * variable. For each such catch, the catch's own extensibility elements are scanned for a
 * VariableId, a business-relevance flag and a FaultType. The new variable takes the fault
 * variable's name, the catch's message type and, when a FaultType was found, its type, element,
 * element type and enclosing definition. It is given a BusinessRelevant element and the
 * VariableId, then added back to the same catch. Catches without a fault variable are left
 * untouched.
 */
package com.ibm.bpe.deployment.bpel.transformer.impl;

import com.ibm.bpe.deployment.bpel.transformer.Transformer;
import com.ibm.bpe.util.BPELPlusUtilities;
import com.ibm.bpe.util.BPELUtilities;
import com.ibm.bpe.util.TraceLog;
import com.ibm.wbit.bpel.Catch;
import com.ibm.wbit.bpel.FaultHandler;
import com.ibm.wbit.bpelpp.BusinessRelevant;
import com.ibm.wbit.bpelpp.FaultType;
import com.ibm.wbit.bpelpp.VariableId;
import com.ibm.wbit.bpelpp.VariableIsBusinessRelevant;
import com.ibm.wbit.wpcr.ExtensibilityVariable;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A class to adapt a BPEL Process Object to its corresponding WPC runtime Object using the Adaptor Pattern.
 * 
 */
public final class FaultHandlerAdaptor extends AbstractAdaptorImpl {

	/**
	 * String containing Copyright Notice.
	 */
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2009.\n\n";

	/**
	 * Constructor.
	 * 
	 * @param transformer
	 *            A WPC Transformer
	 *  
	 */
	public FaultHandlerAdaptor(Transformer transformer) {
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
	public FaultHandlerAdaptor(EObject object, Transformer transformer) {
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

			// Unchecked cast: any other model object makes transform throw ClassCastException, and
			// the finally block still records the trace exit.
			final FaultHandler fh = (FaultHandler) _object;

			for (int i = 0; i < fh.getCatch().size(); ++i) {

				final Catch c = (Catch)fh.getCatch().get(i);

				if (c.getFaultVariable() != null) {

					VariableId vid = null;
					FaultType ft = null;
					// Starts as FALSE, so a catch without a VariableIsBusinessRelevant element
					// still gets a BusinessRelevant element set to false.
					Boolean isBusinessRelevant = Boolean.FALSE;

					final EList el = c.getEExtensibilityElements();

					// The scan keeps the last match of each kind, so with two VariableId elements
					// only the later one is used.
					for (int j = 0; j < el.size(); ++j) {

						if (el.get(j) instanceof VariableId) {
							vid = (VariableId) el.get(j);
						} else
							if (el.get(j) instanceof VariableIsBusinessRelevant) {
								isBusinessRelevant = ((VariableIsBusinessRelevant) el.get(j)).getVariableIsBusinessRelevant();
							} else
								if (el.get(j) instanceof FaultType) {
									ft = (FaultType) el.get(j);
								}
					}

					final ExtensibilityVariable ev = (ExtensibilityVariable)BPELPlusUtilities.createObject("ExtensibilityVariable");

					ev.setName(c.getFaultVariable().getName());
					ev.setMessageType(c.getFaultMessageType());

					// Without a FaultType, only the name and message type are set on the new
					// variable.
					if (ft != null) {

						ev.setType(ft.getFaultType());
						ev.setElement(ft.getElement());
						ev.setElementType(ft.getElementType());
						ev.setEnclosingDefinition(ft.getEnclosingDefinition());

					}

					final BusinessRelevant br = (BusinessRelevant)BPELUtilities.createObject("http://www.ibm.com/xmlns/prod/websphere/business-process/6.0.0/", "BusinessRelevant");
					br.setBusinessRelevant(isBusinessRelevant);

					ev.addExtensibilityElement(br);
					ev.addExtensibilityElement(vid);
					// Added after the scan has finished, so the loop above never sees this new
					// variable.
					c.addExtensibilityElement(ev);
				}
			}

		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}
}
