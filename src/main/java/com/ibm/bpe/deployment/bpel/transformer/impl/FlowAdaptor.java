/*
 * Surrounds a flow, either a plain BPEL Flow or a BPEL-plus Flow, with a generated FlowBegin and
 * FlowEnd, and links the flow's child activities to them. Both markers are created, passed through
 * adaptComplexActivityLinks and copyActivityAttributes, then added to the flow before any child is
 * linked. getActivityBoundary gives each child a begin and an end activity. A child end that
 * isSourceActivity rejects is linked to FlowEnd, and a child begin that isTargetActivity rejects
 * is linked from FlowBegin. The plus variant first replaces Otherwise conditions on split sources
 * with True, then picks link kinds and source/target Type elements from the region type.
 */
package com.ibm.bpe.deployment.bpel.transformer.impl;

import com.ibm.bpe.deployment.bpel.transformer.Transformer;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.BPELPlusUtilities;
import com.ibm.bpe.util.BPELUtilities;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.wbit.bpel.Activity;
import com.ibm.wbit.bpel.Condition;
import com.ibm.wbit.bpel.Flow;
import com.ibm.wbit.bpel.Link;
import com.ibm.wbit.bpel.Links;
import com.ibm.wbit.bpel.Source;
import com.ibm.wbit.bpel.Sources;
import com.ibm.wbit.bpelpp.Otherwise;
import com.ibm.wbit.bpelpp.Region;
import com.ibm.wbit.bpelpp.Regions;
import com.ibm.wbit.bpelpp.True;
import com.ibm.wbit.bpelpp.Type;
import com.ibm.wbit.bpelpp.util.BPELPlusUtil;
import com.ibm.wbit.wpc.RegionTypeEnum;
import com.ibm.wbit.wpc.TypeEnum;
import com.ibm.wbit.wpcr.FlowBegin;
import com.ibm.wbit.wpcr.FlowEnd;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A class to convert a BPEL Process Object or BPEL Plus Process Object to its corresponding Adaptor according to the specific rules defined in the class definition.
 * 
 */
public final class FlowAdaptor extends AbstractAdaptorImpl {

	/**
	 * String containing Copyright Notice.
	 */
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2010.\n\n";

	/**
	 * Constructor.
	 * 
	 * @param transformer - A WPC Transformer
	 *  
	 */
	public FlowAdaptor(Transformer transformer) {
		super(transformer);
	}

	/**
	 * Constructor.
	 * 
	 * @param object - A BPEL/BPEL Plus Flow process model object.
	 * @param transformer - A WPC Transformer.
	 */
	public FlowAdaptor(final EObject object, Transformer transformer) {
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

			// Only the two flow classes are accepted, and the failure message carries the actual
			// class name.
			Assert.precondition(_object instanceof Flow || _object instanceof com.ibm.wbit.bpelpp.Flow, "object instance of " + _object.getClass().getName());

			final FlowBegin flowBegin = (FlowBegin)BPELPlusUtilities.createObject("FlowBegin");
			final FlowEnd flowEnd = (FlowEnd)BPELPlusUtilities.createObject("FlowEnd");

			// Runs for both flow variants before the markers are added to the flow, so the markers
			// already carry the flow's adapted links and attributes.
			adaptComplexActivityLinks(flowBegin, flowEnd);

			copyActivityAttributes(flowBegin, flowEnd);

			if (_object instanceof Flow) {

				final Flow flow = (Flow) _object;

				flow.addExtensibilityElement(flowBegin);
				flow.addExtensibilityElement(flowEnd);

				final EList activities = flow.getActivities();

				// All boundaries are collected before any linking, so each sibling check in the
				// next loop sees the whole set of children.
				final List boundaries = new ArrayList(activities.size());

				final int activitiesSize = activities.size();
				for (int ii = 0; ii < activitiesSize; ii++) {

					final Activity src = (Activity) activities.get(ii);

					boundaries.add(getActivityBoundary(src));
				}

				final int boundariesSize = boundaries.size();
				// Both checks are made separately for each child, so a child that fails both gets
				// two generated links: one from flowBegin into its begin activity and one from its
				// end activity to flowEnd.
				for (int ii = 0; ii < boundariesSize; ii++) {

					final Activity srcActivity = ((BeginEndActivity) boundaries.get(ii)).getEndActivity();

					if (!isSourceActivity(srcActivity, boundaries)) {

						createGeneratedLink(flow, srcActivity, flowEnd);
					}

					final Activity targetActivity = ((BeginEndActivity) boundaries.get(ii)).getBeginActivity();

					if (!isTargetActivity(targetActivity, boundaries)) {

						createGeneratedLink(flow, flowBegin, targetActivity);
					}
				}

			} else if (_object instanceof com.ibm.wbit.bpelpp.Flow) {

				final com.ibm.wbit.bpelpp.Flow plusFlow = (com.ibm.wbit.bpelpp.Flow) _object;

				plusFlow.addExtensibilityElement(flowBegin);
				plusFlow.addExtensibilityElement(flowEnd);
				
				final Links links = plusFlow.getLinks();

				// A flow with no Links element skips the Otherwise rewrite entirely.
				if (links != null) {

					final Iterator iter = links.getChildren().iterator();

					while (iter.hasNext()) {
						
						final Link link = (Link) iter.next();
						
						final Iterator iterSources = link.getSources().iterator();
						
						while (iterSources.hasNext()) {
							
							Source src = (Source) iterSources.next();
							
							Condition cond = src.getTransitionCondition();

							// An Otherwise body is replaced by True only when its Sources
							// container's Type is SPLIT, and all other conditions stay as they
							// are.
							if (cond != null && cond.getBody() instanceof Otherwise) {
								
								Type type = BPELPlusUtil.getSourceType((Sources) src.getContainer());

								if (type != null && TypeEnum.SPLIT_LITERAL.equals(type.getType())) {

									cond.setBody((True) BPELUtilities.createObject("http://www.ibm.com/xmlns/prod/websphere/business-process/6.0.0/", "True"));
								}
							}
						}
					}

				}

				// Empty default: with no Regions element the region loop runs zero times and
				// regionType stays null.
				EList regions = new BasicEList();

				final EList plusFlowExtensibilityElements = plusFlow.getEExtensibilityElements();

				for (int ii = 0; ii < plusFlowExtensibilityElements.size(); ii++) {

					final EObject element = (EObject) plusFlowExtensibilityElements.get(ii);

					// If several Regions elements are present, the last one decides the region
					// list.
					if (element instanceof Regions) {

						regions = ((Regions) element).getRegion();

					}
				}

				RegionTypeEnum regionType = null;

				for (int ii = 0; ii < regions.size(); ii++) {

					final Region region = (Region) regions.get(ii);

					// The first region whose ID contains no '.' sets regionType, and regions whose
					// IDs contain a dot are skipped.
					if (!region.getRegionID().contains(".")) {

						regionType = region.getRegionType();
						break;

					}

				}

				final EList flowActivities = plusFlow.getActivities();

				final List activityBoundaries = new ArrayList(flowActivities.size());

				final int flowActivitiesSize = flowActivities.size();
				for (int ii = 0; ii < flowActivitiesSize; ii++) {

					final Activity activity = (Activity) flowActivities.get(ii);

					activityBoundaries.add(getActivityBoundary(activity));

				}

				final int activityBoundariesSize = activityBoundaries.size();
				for (int ii = 0; ii < activityBoundariesSize; ii++) {

					final BeginEndActivity activity = (BeginEndActivity) activityBoundaries.get(ii);

					if (TraceLog.isTracing) {

						TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(activity));

					}

					final Activity srcActivity = activity.getEndActivity();
					final Activity targetActivity = activity.getBeginActivity();

					////////////////////////// SRC /////////////////////

					if (!isSourceActivity(srcActivity, activityBoundaries, true)) {

						final Type source = (Type)BPELUtilities.createObject("http://www.ibm.com/xmlns/prod/websphere/business-process/6.0.0/", "Type");
						final Type target = (Type)BPELUtilities.createObject("http://www.ibm.com/xmlns/prod/websphere/business-process/6.0.0/", "Type");

						if ((RegionTypeEnum.CYCLIC_LITERAL == regionType) || (RegionTypeEnum.SINGLE_THREADED_LITERAL == regionType)) {

							createGeneratedSplitLink(plusFlow, srcActivity, flowEnd);

							source.setType(TypeEnum.SPLIT_LITERAL);
							target.setType(TypeEnum.MERGE_LITERAL);

						} else if (RegionTypeEnum.PARALLEL_LITERAL == regionType) {

							createGeneratedLink(plusFlow, srcActivity, flowEnd);

							source.setType(TypeEnum.FORK_LITERAL);
							target.setType(TypeEnum.IOR_LITERAL);
						}

						// Each end of the generated link gets its own Type: the activity's Sources
						// and flowEnd's Targets.
						srcActivity.getSources().addExtensibilityElement(source);
						flowEnd.getTargets().addExtensibilityElement(target);

					}

					///////////////////////// TARGET //////////////////////

					if (!isTargetActivity(targetActivity, activityBoundaries)) {

						final Type source = (Type)BPELUtilities.createObject("http://www.ibm.com/xmlns/prod/websphere/business-process/6.0.0/", "Type");
						final Type target = (Type)BPELUtilities.createObject("http://www.ibm.com/xmlns/prod/websphere/business-process/6.0.0/", "Type");

						// Mirrors the source side for links from flowBegin: MERGE/SPLIT for cyclic
						// or single-threaded regions and JOIN/FORK for parallel ones.
						if ((RegionTypeEnum.CYCLIC_LITERAL == regionType) || (RegionTypeEnum.SINGLE_THREADED_LITERAL == regionType)) {

							createGeneratedSplitLink(plusFlow, flowBegin, targetActivity);

							source.setType(TypeEnum.MERGE_LITERAL);
							target.setType(TypeEnum.SPLIT_LITERAL);

						} else if (RegionTypeEnum.PARALLEL_LITERAL == regionType) {

							createGeneratedLink(plusFlow, flowBegin, targetActivity);

							source.setType(TypeEnum.JOIN_LITERAL);
							target.setType(TypeEnum.FORK_LITERAL);
						}

						// The assignment is crossed: the Type held in target (SPLIT or FORK) goes
						// on flowBegin's sources, and the one held in source (MERGE or JOIN) goes
						// on the child's targets.
						flowBegin.getSources().addExtensibilityElement(target);
						targetActivity.getTargets().addExtensibilityElement(source);
					}
				}
			}

		} finally {

			// Kept in finally so it pairs with the entry trace even when the precondition or a
			// cast throws.
			if (TraceLog.isTracing) {

				TraceLog.exit();

			}
		}
	}
}
