/*
 * Maps a BPEL sequence to a pair of activity templates that open and close it, and returns its
 * nested activities as new mapping objects. Model activities and extension activities are gathered
 * into one list, and links found among the extension elements are registered with the importer.
 * Each returned child carries the parent mapping's templates, handler context and flags.
 * SequenceBegin and SequenceEnd children are not returned; their attributes go onto the two
 * templates instead. At the end the begin template is linked to its end template, and it may
 * become the implementation of an enclosing fault, compensation or event handler.
 */
package com.ibm.bpe.deployment.bpel.importer.impl;

import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.EventHandlerTemplateB;
import com.ibm.bpe.database.FaultHandlerTemplateB;
import com.ibm.bpe.database.ScopeTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.deployment.bpel.importer.Importer;
import com.ibm.bpe.deployment.bpel.importer.util.AffiliationEnum;
import com.ibm.bpe.deployment.bpel.importer.util.MappingObject;
import com.ibm.bpe.idgenerator.ProcessIDGenerator;
import com.ibm.bpe.plugins.ProcessDeploymentException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.wbit.bpel.Activity;
import com.ibm.wbit.bpel.Link;
import com.ibm.wbit.bpel.Sequence;
import com.ibm.wbit.bpelpp.Flow;
import com.ibm.wbit.wpcr.SequenceBegin;
import com.ibm.wbit.wpcr.SequenceEnd;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.wst.wsdl.ExtensibilityElement;

public class SequenceMapper extends AbstractMapperImpl {

    /** Copyright statement */
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2009.\n\n";

	public SequenceMapper(Tom tom, Importer importer, ProcessIDGenerator idGenerator) {
		super( tom, importer, idGenerator );
	}


    /**
     * Returns only the children that still need mapping, in the order they were collected. Any
     * exception, including a failed precondition, is rethrown wrapped in
     * ProcessDeploymentException, and the trace exit in finally runs on both the normal and the
     * failing path.
     */
    public List<MappingObject> install(MappingObject map) throws ProcessDeploymentException {

        try {
            if (TraceLog.isTracing) {
                TraceLog.entry(map);
            }
            Assert.precondition(map.getObject() instanceof Sequence, "'" + map.getObject() + "' instanceof Sequence");

            List<MappingObject> children = new ArrayList<MappingObject>();
            Sequence sequenceNode = (Sequence) map.getObject();

            EventHandlerTemplateB ehtb = map.getEventHandlerTemplate();

            // A new list lets extension activities be appended without changing the model's own
            // activity list; model activities come first and extension activities follow in their
            // element order.
            EList listOfActivitiesInSequence = new BasicEList();
            listOfActivitiesInSequence.addAll(sequenceNode.getActivities());
            EList eext = sequenceNode.getEExtensibilityElements();
            for (int i = 0; i < eext.size(); i++) {
                ExtensibilityElement extElem = (ExtensibilityElement)eext.get(i);
                if (extElem instanceof Activity) {
                    listOfActivitiesInSequence.add(extElem);
                } else if (extElem instanceof Link) {
                    // Links are handed to the importer here and are never added as children.
                    importer.addLink((Link) extElem, null, map.getForEachBeginActivityTemplateATID());
                }
            }

            // sequence begin activity kind
            ActivityTemplateB beginSequence = tom.newActivityTemplateB(map.getProcessTemplate());
            beginSequence.setKind(30);

            // sequence end activity kind
            ActivityTemplateB endSequence = tom.newActivityTemplateB(map.getProcessTemplate());
            endSequence.setKind(31);
            // Both templates are recorded on the incoming mapping, so code that holds this mapping
            // can find the templates that delimit the sequence.
            map.setKindEndActivityTemplate(endSequence);
            map.setKindBeginActivityTemplate(beginSequence);

            // default value
            boolean supressJoinFailure = map.getSuppressJoinFailure();
            // The sequence's own value overrides the inherited one only when the attribute is
            // explicitly set.
            if(sequenceNode.isSetSuppressJoinFailure()) {
                supressJoinFailure = sequenceNode.getSuppressJoinFailure();
            }
            
            for (int i = 0; i < listOfActivitiesInSequence.size(); ++i) {
                Activity child = (Activity) listOfActivitiesInSequence.get(i);

                // Each child gets its own copy, so adding the begin template cannot change the
                // parent's list or a sibling's list. For example, with a parent list [A] and a
                // Sequence parent, each child gets [A, beginSequence] while the parent keeps [A].
                // The cast requires the stored list to be an ArrayList.
                List<ActivityTemplateB> resetlist = (List<ActivityTemplateB>) ((ArrayList<ActivityTemplateB>) map.getResetTemplateList_StandardPath()).clone();
                // The begin template is appended in four cases: in a GFlow with an empty list, in
                // a GFlow under a bpelpp Flow, under a Sequence parent, or under either Flow type.
                // For any other parent outside a GFlow, the child receives an unchanged copy.
                if( map.isInGFlow() && resetlist.isEmpty() ){
                    resetlist.add(beginSequence);
                } else if ( map.isInGFlow() && map.getParent().getObject() instanceof Flow) {
                    resetlist.add(beginSequence);
                } else if (map.getParent().getObject() instanceof Sequence) {
                    resetlist.add(beginSequence);
                } else if (map.getParent().getObject() instanceof Flow || map.getParent().getObject() instanceof com.ibm.wbit.bpel.Flow) {
                    resetlist.add(beginSequence);
                }

                MappingObject mofObject = new MappingObject(child, map);
                mofObject.setProcessTemplate(map.getProcessTemplate());
                mofObject.setScopeTemplate(map.getScopeTemplate());
                mofObject.setEventHandlerTemplate(ehtb);
                mofObject.setFaultHandlerTemplate(map.getFaultHandlerTemplate());
                mofObject.setCompensationHandlerScopeTemplate(map.getCompensationHandlerScopeTemplate());
                mofObject.setSuppressJoinFailure(supressJoinFailure);
                mofObject.setAffiliation(map.getAffiliation());
                mofObject.setInGFlow(map.isInGFlow());
                mofObject.setResetTemplateList_StandardPath(resetlist);
                mofObject.setResetTemplateList_CompensationPath(map.getResetTemplateList_CompensationPath());
                // A SequenceBegin child keeps the enclosing complex begin template, and every
                // other child points at this sequence's begin template.
                mofObject.setComplexBeginActivityTemplate(child instanceof SequenceBegin ? map.getComplexBeginActivityTemplate() : beginSequence);
                mofObject.setForEachBeginActivityTemplate(map.getForEachBeginActivityTemplate());

                // The begin and end markers only feed their attributes into the pre-built
                // templates and take the event handler id.
                if (child instanceof SequenceBegin) {
                    SequenceBegin sb = (SequenceBegin) child;
                    handleActivityAttributes(mofObject, beginSequence, null);
                    if (ehtb != null) {
                        beginSequence.setImplementsEHTID(ehtb.getEHTID());
                    }
                } else if (child instanceof SequenceEnd) {
                    SequenceEnd se = (SequenceEnd) child;
                    handleActivityAttributes(mofObject, endSequence, null);
                    if (ehtb != null) {
                        endSequence.setImplementsEHTID(ehtb.getEHTID());
                    }
                } else {
                    children.add(mofObject);
                }
            }

            // This runs after the loop, once both templates exist and the marker attributes have
            // been applied.
            beginSequence.setCorrespondingEndATID(endSequence.getATID());

            if (map.getAffiliation() == AffiliationEnum.PATH_FAULT) {
                FaultHandlerTemplateB faultHandlerTemplate = map.getFaultHandlerTemplate();
                // The handler slot is filled only while empty. The returned children have not been
                // mapped yet, so the sequence's begin template claims the slot before any of its
                // children can.
                if (faultHandlerTemplate != null && faultHandlerTemplate.getImplementationATID() == null) {
                    faultHandlerTemplate.setImplementationATID(beginSequence.getATID());
                }
            }

            if (map.getAffiliation() == AffiliationEnum.PATH_COMPENSATION) {
                ScopeTemplateB scopeTemplate = map.getCompensationHandlerScopeTemplate();
                if (scopeTemplate != null && scopeTemplate.getCompHandlerATID() == null) {
                    scopeTemplate.setCompHandlerATID(beginSequence.getATID());
                }
            }

            //if this is part of an event handler, set the appropriate
            //implementation activity for the event handler
            if (ehtb != null && map.isFirstActivityInEventHandler()) {
                // The end template is flagged and the begin template becomes the handler's
                // implementation, so the whole sequence serves as the handler body.
                endSequence.setIsEventHandlerEndActivity(true);
                ehtb.setImplATID(beginSequence.getATID());
            }

            return children;
        } catch (Exception e) {
            throw new ProcessDeploymentException(e);
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }

    }

  
}
