/*
 * Maps a BPEL switch to a begin and end activity template and returns one new mapping object for
 * each branch activity. The activities of all cases, then of the otherwise branch, then the
 * extension activities are collected into one list; case conditions play no part here. The
 * extension elements also supply links, which go to the importer, and an optional business
 * relevance flag, which is copied to both templates. SwitchBegin and SwitchEnd children only
 * contribute attributes to the templates. The rest follows the same handler wiring as the other
 * structured mappers: the begin template can become the fault handler implementation, the
 * compensation handler activity or the event handler implementation.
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
import com.ibm.wbit.bpel.Case;
import com.ibm.wbit.bpel.Link;
import com.ibm.wbit.bpel.Sequence;
import com.ibm.wbit.bpel.Switch;
import com.ibm.wbit.bpelpp.BusinessRelevant;
import com.ibm.wbit.bpelpp.Flow;
import com.ibm.wbit.wpcr.SwitchBegin;
import com.ibm.wbit.wpcr.SwitchEnd;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.wst.wsdl.ExtensibilityElement;

public class SwitchMapper extends AbstractMapperImpl {

    /** Copyright statement */
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2009.\n\n";

	public SwitchMapper(Tom tom, Importer importer, ProcessIDGenerator idGenerator) {
		super( tom, importer, idGenerator );
	}


    /**
     * For example, a switch with two cases, an otherwise branch and SwitchBegin and SwitchEnd
     * extension elements collects five activities and returns three children. Exceptions are
     * wrapped in ProcessDeploymentException, and the trace exit runs on every path.
     */
    public List<MappingObject> install(MappingObject map) throws ProcessDeploymentException {

        try {
            if (TraceLog.isTracing) {
                TraceLog.entry(map);
            }
            Assert.precondition(map.getObject() instanceof Switch, "'" + map.getObject() + "' instanceof Switch");

            List<MappingObject> children = new ArrayList<MappingObject>();
            // Stays null unless a BusinessRelevant extension element is present, and the templates
            // keep their default in that case. If several are present, the last one in element
            // order wins.
            Boolean businessRelevance = null;
            Switch switchNode = (Switch) map.getObject();
            //get the case and otherwise activities. We don't have to
            //care about the conditions here
            EventHandlerTemplateB ehtb = map.getEventHandlerTemplate();
            // Built as a new list so the model's collections stay untouched. Each case contributes
            // exactly one activity, in case order.
            EList listOfActivitiesInSwitch = new BasicEList();
            EList cases = switchNode.getCases();
            for (int j = 0; j < cases.size(); j++) {
                Case currentCase = (Case) cases.get(j);
                listOfActivitiesInSwitch.add(currentCase.getActivity());
            }
            // The otherwise branch is optional; without it the list holds only case activities
            // plus extension activities.
            if (switchNode.getOtherwise() != null) {
                listOfActivitiesInSwitch.add(switchNode.getOtherwise().getActivity());
            }
            
            EList eext = switchNode.getEExtensibilityElements();
            for (int i = 0; i < eext.size(); i++) {
                ExtensibilityElement extElem = (ExtensibilityElement)eext.get(i);
                if (extElem instanceof Activity) {
                    listOfActivitiesInSwitch.add(extElem);
                } else if (extElem instanceof Link) {
                    importer.addLink((Link) extElem, null, map.getForEachBeginActivityTemplateATID());                 
                } else if (extElem instanceof BusinessRelevant) {
                    // Only the flag is taken from this element; it is not mapped as an activity.
                    businessRelevance = ((BusinessRelevant) extElem).getBusinessRelevant();
                }
            }

            // switch begin activity kind
            ActivityTemplateB beginSwitch = tom.newActivityTemplateB(map.getProcessTemplate());
            beginSwitch.setKind(32);
            // Begin and end receive the same value, so both ends of the switch report the same
            // relevance.
            if(businessRelevance != null){
                beginSwitch.setBusinessRelevance(businessRelevance.booleanValue());
            }

            // switch end activity kind
            ActivityTemplateB endSwitch = tom.newActivityTemplateB(map.getProcessTemplate());
            endSwitch.setKind(33);
            if(businessRelevance != null){
                endSwitch.setBusinessRelevance(businessRelevance.booleanValue());
            }
            
            // Both templates are stored on the incoming mapping before the branches are built,
            // making them reachable from it.
            map.setKindEndActivityTemplate(endSwitch);
            map.setKindBeginActivityTemplate(beginSwitch);

            // default value
            boolean supressJoinFailure  = map.getSuppressJoinFailure();
            
            // An explicitly set value on the switch replaces the inherited one; otherwise the
            // parent mapping's value passes down unchanged.
            if(switchNode.isSetSuppressJoinFailure()){
                supressJoinFailure = switchNode.getSuppressJoinFailure();
            }
            
            for (int i = 0; i < listOfActivitiesInSwitch.size(); ++i) {
                Activity child = (Activity) listOfActivitiesInSwitch.get(i);

            	// Cloning keeps the parent's list and every sibling's list independent, so each
            	// branch sees only its own reset chain. The cast assumes the stored list is an
            	// ArrayList; if it is not, the exception is wrapped by the catch below.
            	List<ActivityTemplateB> resetlist = (List<ActivityTemplateB>) ((ArrayList<ActivityTemplateB>) map.getResetTemplateList_StandardPath()).clone();
            	
            	// beginSwitch is appended when in a GFlow with an empty list, in a GFlow under a
            	// bpelpp Flow, under a Sequence parent, or under either Flow type. Otherwise the
            	// branch inherits the parent's chain as is.
            	if( map.isInGFlow() && resetlist.isEmpty() ){
                    resetlist.add(beginSwitch);
                } else if ( map.isInGFlow() && map.getParent().getObject() instanceof Flow) {
                	resetlist.add(beginSwitch);
                } else if ( map.getParent().getObject() instanceof Sequence) {
                    resetlist.add(beginSwitch);
                } else if ( map.getParent().getObject() instanceof Flow || map.getParent().getObject() instanceof com.ibm.wbit.bpel.Flow) {
                    resetlist.add(beginSwitch);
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
                mofObject.setResetTemplateList_CompensationPath( map.getResetTemplateList_CompensationPath() );
                // Only the SwitchBegin marker keeps the enclosing complex begin template; each
                // branch and the SwitchEnd marker refer to beginSwitch.
                mofObject.setComplexBeginActivityTemplate(child instanceof SwitchBegin ? map.getComplexBeginActivityTemplate() : beginSwitch);
                mofObject.setForEachBeginActivityTemplate(map.getForEachBeginActivityTemplate());

                // The markers are consumed here: their attributes land on the pre-built templates,
                // so they never reach the returned list.
                if (child instanceof SwitchBegin) {
                    handleActivityAttributes(mofObject, beginSwitch, null);
                    if (ehtb != null) {
                        beginSwitch.setImplementsEHTID(ehtb.getEHTID());
                    }
                } else if (child instanceof SwitchEnd) {
                    handleActivityAttributes(mofObject, endSwitch, null);
                    if (ehtb != null) {
                        endSwitch.setImplementsEHTID(ehtb.getEHTID());
                    }
                } else {
                    children.add(mofObject);
                }
            }


            // This is set after the loop, when both templates have been created and the marker
            // attributes applied.
            beginSwitch.setCorrespondingEndATID(endSwitch.getATID());

            if (map.getAffiliation() == AffiliationEnum.PATH_FAULT) {
                FaultHandlerTemplateB faultHandlerTemplate = map.getFaultHandlerTemplate();
                // The slot is written only when empty. Because the branches are returned unmapped,
                // beginSwitch takes it before any activity nested in the switch can.
                if (faultHandlerTemplate != null && faultHandlerTemplate.getImplementationATID() == null) {
                    faultHandlerTemplate.setImplementationATID(beginSwitch.getATID());
                }
            }

            if (map.getAffiliation() == AffiliationEnum.PATH_COMPENSATION) {
                ScopeTemplateB scopeTemplate = map.getCompensationHandlerScopeTemplate();
                // The same first-writer rule applies: the compensation activity is set only when
                // the scope has none yet.
                if (scopeTemplate != null && scopeTemplate.getCompHandlerATID() == null) {
                    scopeTemplate.setCompHandlerATID(beginSwitch.getATID());
                }
            }

            //if this is part of an event handler, set the appropriate
            //implementation activity for the event handler
            if (ehtb != null && map.isFirstActivityInEventHandler()) {
                // The switch as a whole becomes the handler body: its end template is marked as
                // the handler's end and its begin template is the implementation.
                endSwitch.setIsEventHandlerEndActivity(true);
                ehtb.setImplATID(beginSwitch.getATID());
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
