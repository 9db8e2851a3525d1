/*
 * Adjusts a pick's transactional behavior when the pick creates an instance, then wraps the pick
 * with PickBegin and PickEnd markers. It collects the child activity of every onAlarm branch and
 * then of every onMessage branch, and computes each one's boundary. Each child end that
 * isSourceActivity rejects is linked to PickEnd, and each child begin that isTargetActivity
 * rejects is linked from PickBegin. The markers are adapted, given the activity's attributes and
 * added to the pick before any link is created.
 */
package com.ibm.bpe.deployment.bpel.transformer.impl;

import com.ibm.bpe.deployment.bpel.transformer.Transformer;
import com.ibm.bpe.util.BPELPlusUtilities;
import com.ibm.bpe.util.TraceLog;
import com.ibm.wbit.bpel.Activity;
import com.ibm.wbit.bpel.OnAlarm;
import com.ibm.wbit.bpel.OnMessage;
import com.ibm.wbit.bpel.Pick;
import com.ibm.wbit.bpelpp.TransactionalBehavior;
import com.ibm.wbit.wpc.TransactionalBehaviorEnum;
import com.ibm.wbit.wpcr.PickBegin;
import com.ibm.wbit.wpcr.PickEnd;

import java.util.ArrayList;
import java.util.List;

import javax.wsdl.extensions.ExtensibilityElement;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A class to adapt a BPEL Process Object to its corresponding WPC runtime Object using the Adaptor Pattern.
 * 
 */
public final class PickAdaptor extends AbstractAdaptorImpl {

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
	public PickAdaptor(Transformer transformer) {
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
	public PickAdaptor(EObject object, Transformer transformer) {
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
			
			final Pick pick = (Pick)_object;
			
			// Both conditions must hold: the createInstance attribute has to be explicitly set and
			// also true.
			if (pick.isSetCreateInstance() && pick.getCreateInstance()) {
				
				final EList el = pick.getEExtensibilityElements();
				
				for (int i = 0; i < el.size(); ++i) {
					
					ExtensibilityElement ee = (ExtensibilityElement)el.get(i);
					
					if (ee instanceof TransactionalBehavior) {
						
						TransactionalBehavior tb = (TransactionalBehavior)ee;
						
						// Only two values change: COMMIT_BEFORE becomes PARTICIPATES and
						// REQUIRES_OWN becomes COMMIT_AFTER. For example, a pick already at
						// PARTICIPATES or COMMIT_AFTER keeps its value.
						if (tb.getTransactionalBehavior() == TransactionalBehaviorEnum.COMMIT_BEFORE_LITERAL) {
							
							tb.setTransactionalBehavior(TransactionalBehaviorEnum.PARTICIPATES_LITERAL);
							
						} else if (tb.getTransactionalBehavior() == TransactionalBehaviorEnum.REQUIRES_OWN_LITERAL) {
							
							tb.setTransactionalBehavior(TransactionalBehaviorEnum.COMMIT_AFTER_LITERAL);							
						}
					}
				}
			}
			
			final PickBegin pickBegin = (PickBegin)BPELPlusUtilities.createObject("PickBegin");
			final PickEnd pickEnd = (PickEnd)BPELPlusUtilities.createObject("PickEnd");

			adaptComplexActivityLinks(pickBegin, pickEnd);

			copyActivityAttributes(pickBegin, pickEnd);

			pick.addExtensibilityElement(pickBegin);				
			pick.addExtensibilityElement(pickEnd);				

			// Alarm activities are added first and message activities after them, and this order
			// sets the order in which links are generated.
			final EList srcActivities = new BasicEList();
			
			final EList onAlarms = pick.getAlarm();

			for (int ii=0; ii<onAlarms.size(); ii++) {
				
				srcActivities.add(((OnAlarm)onAlarms.get(ii)).getActivity());
				
			}
			
			final EList onMessages = pick.getMessages();
			
			for (int ii=0; ii<onMessages.size(); ii++) {
				
				srcActivities.add(((OnMessage)onMessages.get(ii)).getActivity());
				
			}

			// The full boundary list is built before linking, so each branch is checked against
			// every other branch.
			final List activities = new ArrayList(srcActivities.size());
			
			final int srcActivitiesSize = srcActivities.size();
			for (int ii = 0; ii < srcActivitiesSize; ii++) {
				
				final Activity src = (Activity) srcActivities.get(ii);
				
				activities.add(getActivityBoundary(src));
				
			}
			
			// Both checks are made for each branch separately, so a branch that fails both gets a
			// link from pickBegin and a link to pickEnd.
			for (int ii=0; ii<activities.size(); ii++) {
				
				final Activity srcActivity = ((BeginEndActivity)activities.get(ii)).getEndActivity(); 
				
				if (!isSourceActivity(srcActivity, activities)) {
					
					createGeneratedLink(pick, srcActivity, pickEnd);
					
				}
				
				final Activity targetActivity = ((BeginEndActivity)activities.get(ii)).getBeginActivity(); 
				
				if (!isTargetActivity(targetActivity, activities)) {
					
					createGeneratedLink(pick, pickBegin, targetActivity);
					
				}
			}
			
			
		} finally {
			
			// Runs on every exit from transform, pairing with the entry trace.
			if (TraceLog.isTracing) {
				
				TraceLog.exit();
			}

		}
	}
}
