/*
 * Expands a forEach into a begin/end marker pair chosen by its parallel flag, and wires its single
 * child activity between them. The child's boundary is computed once, before either branch. In
 * parallel mode, a generated link named after the forEach runs from ForEachParallelBegin to the
 * child's begin, and another runs from the child's end to ForEachParallelEnd. In serial mode, the
 * named link runs from ForEachSerialBegin to the child, a loop-back link returns from the child's
 * end to the serial begin, and a generated link joins the serial begin to the serial end.
 */
package com.ibm.bpe.deployment.bpel.transformer.impl;

import com.ibm.bpe.deployment.bpel.transformer.Transformer;
import com.ibm.bpe.util.BPELPlusUtilities;
import com.ibm.bpe.util.TraceLog;
import com.ibm.wbit.bpel.ForEach;
import com.ibm.wbit.wpcr.ExtensibilityLink;
import com.ibm.wbit.wpcr.ForEachParallelBegin;
import com.ibm.wbit.wpcr.ForEachParallelEnd;
import com.ibm.wbit.wpcr.ForEachSerialBegin;
import com.ibm.wbit.wpcr.ForEachSerialEnd;

import org.eclipse.emf.ecore.EObject;

/**
 * A class to adapt a BPEL Process Object to its corresponding WPC runtime Object using the Adaptor Pattern.
 * 
 */
public final class ForEachAdaptor extends AbstractAdaptorImpl {

	/**
	 * String containing Copyright Notice.
	 */
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2007, 2009.\n\n";

	/**
	 * Constructor.
	 * 
	 * @param transformer
	 *            A WPC Transformer
	 *  
	 */
	public ForEachAdaptor(Transformer transformer) {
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
	public ForEachAdaptor(EObject object, Transformer transformer) {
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
			
			final ForEach forEach = (ForEach)_object;

			// The child's boundary gives separate begin and end activities, which are the points
			// the generated links attach to.
			final BeginEndActivity activity = getActivityBoundary(forEach.getActivity());
			
			if (forEach.getParallel().equals(Boolean.TRUE)) {

				ForEachParallelBegin parallelBegin = (ForEachParallelBegin)BPELPlusUtilities.createObject("ForEachParallelBegin");
				ForEachParallelEnd parallelEnd = (ForEachParallelEnd)BPELPlusUtilities.createObject("ForEachParallelEnd");

				// As in the other adaptors, the marker pair is adapted and given the activity's
				// attributes before it is added to the forEach.
				adaptComplexActivityLinks(parallelBegin, parallelEnd);
								
				copyActivityAttributes(parallelBegin, parallelEnd);
				
				forEach.addExtensibilityElement(parallelBegin);				
				forEach.addExtensibilityElement(parallelEnd);				
				
				// The cast exposes setName, so the entry link can take the forEach's name.
				ExtensibilityLink link = (ExtensibilityLink)createGeneratedLink(forEach, parallelBegin , activity.getBeginActivity());
				
				link.setName(forEach.getName());
				
				createGeneratedLink(forEach, activity.getEndActivity(), parallelEnd);
				
			} else if (forEach.getParallel().equals(Boolean.FALSE)) {
				
				ForEachSerialBegin serialBegin = (ForEachSerialBegin)BPELPlusUtilities.createObject("ForEachSerialBegin");
				ForEachSerialEnd serialEnd = (ForEachSerialEnd)BPELPlusUtilities.createObject("ForEachSerialEnd");
				
				adaptComplexActivityLinks(serialBegin, serialEnd);
				
				copyActivityAttributes(serialBegin, serialEnd);
				
				forEach.addExtensibilityElement(serialBegin);				
				forEach.addExtensibilityElement(serialEnd);				
				
				ExtensibilityLink link = (ExtensibilityLink)createGeneratedLink(forEach, serialBegin, activity.getBeginActivity() );
				
				link.setName(forEach.getName());
				
				// In serial mode the child's end links only back to serialBegin, never directly to
				// serialEnd; serialEnd is reached only through the link created on the next line.
				link = (ExtensibilityLink)createLoopBackLink(forEach, activity.getEndActivity(), serialBegin);
						
				createGeneratedLink(forEach, serialBegin, serialEnd);
				
				
			}
			
		} finally {
			// Runs whether or not a cast or getParallel call throws, keeping the entry and exit
			// traces paired.
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}

		}
	}
}
