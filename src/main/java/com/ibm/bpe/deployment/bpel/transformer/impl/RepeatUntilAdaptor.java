package com.ibm.bpe.deployment.bpel.transformer.impl;

import com.ibm.bpe.deployment.bpel.transformer.Transformer;
import com.ibm.bpe.util.BPELPlusUtilities;
import com.ibm.bpe.util.TraceLog;
import com.ibm.wbit.bpel.RepeatUntil;
import com.ibm.wbit.bpel.Source;
import com.ibm.wbit.wpcr.ExtensibilityLink;
import com.ibm.wbit.wpcr.RepeatUntilBegin;
import com.ibm.wbit.wpcr.RepeatUntilEnd;

import org.eclipse.emf.ecore.EObject;

/**
 * A class to adapt a BPEL Process Object to its corresponding WPC runtime Object using the Adaptor Pattern.
 * 
 */
public final class RepeatUntilAdaptor extends AbstractAdaptorImpl {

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
	public RepeatUntilAdaptor(Transformer transformer) {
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
	public RepeatUntilAdaptor(EObject object, Transformer transformer) {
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
			
			final RepeatUntil repeatUntil = (RepeatUntil)_object;

			final RepeatUntilBegin begin = (RepeatUntilBegin)BPELPlusUtilities.createObject("RepeatUntilBegin");
			final RepeatUntilEnd end = (RepeatUntilEnd)BPELPlusUtilities.createObject("RepeatUntilEnd");

			adaptComplexActivityLinks(begin, end);

			copyActivityAttributes(begin, end);
			
			repeatUntil.addExtensibilityElement(begin);				
			repeatUntil.addExtensibilityElement(end);				
				
			final BeginEndActivity beginEndActivity = getActivityBoundary(repeatUntil.getActivity());
			
			// The body boundary gives the first and last inner activities. The begin marker links
			// to the body's start, and that link takes the repeatUntil's name.
			ExtensibilityLink link = (ExtensibilityLink)createGeneratedLink(repeatUntil, begin, beginEndActivity.getBeginActivity());
				
			link.setName(repeatUntil.getName());
				
			createGeneratedLink(repeatUntil, beginEndActivity.getEndActivity(), end);
				
			// A loop-back link runs from the end marker to the begin marker, and the returned link
			// replaces the named entry link in this variable.
			link = (ExtensibilityLink)createLoopBackLink(repeatUntil, end, begin);
							
			// Only the first source of the loop-back link gets the condition. This assumes
			// createLoopBackLink leaves at least one source.
			final Source source = (Source)link.getSources().get(0);
				
			// The repeatUntil condition guards the loop-back, so iteration repeats while that link
			// fires.
			source.setTransitionCondition(repeatUntil.getCondition());
				
			
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}

		}
	}
}
