/*
 * Turns one BPEL scope into runtime template rows. It creates a ScopeTemplateB and a pair of
 * synthetic begin and end activity templates. It also creates variable, variable stack,
 * correlation set and property alias templates. Contained activities and the fault, compensation
 * and event handlers are not mapped here: each gets a child MappingObject that carries this
 * scope's template, the synthetic begin template and copied or adjusted reset lists, and install
 * returns them for the caller to map next. The scope template and its STID must exist before any
 * child or handler is prepared, because each of them and the importer registrations refer to it.
 */
package com.ibm.bpe.deployment.bpel.importer.impl;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.STID;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.CorrelationSetTemplateB;
import com.ibm.bpe.database.EventHandlerTemplateB;
import com.ibm.bpe.database.FaultHandlerTemplateB;
import com.ibm.bpe.database.ForEachTemplateB;
import com.ibm.bpe.database.PropertyAliasTemplateB;
import com.ibm.bpe.database.ScopeTemplateB;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.TomObjectBase;
import com.ibm.bpe.database.VariableStackTemplateB;
import com.ibm.bpe.database.VariableTemplateB;
import com.ibm.bpe.deployment.bpel.importer.Importer;
import com.ibm.bpe.deployment.bpel.importer.util.AffiliationEnum;
import com.ibm.bpe.deployment.bpel.importer.util.MappingObject;
import com.ibm.bpe.idgenerator.ProcessIDGenerator;
import com.ibm.bpe.plugins.ProcessDeploymentException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.BPELUtilities;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.XSDJavaConverter;
import com.ibm.task.plugins.TaskContext;
import com.ibm.wbit.bpel.Activity;
import com.ibm.wbit.bpel.BPELVariable;
import com.ibm.wbit.bpel.CompensationHandler;
import com.ibm.wbit.bpel.CorrelationSet;
import com.ibm.wbit.bpel.CorrelationSets;
import com.ibm.wbit.bpel.EventHandler;
import com.ibm.wbit.bpel.FaultHandler;
import com.ibm.wbit.bpel.ForEach;
import com.ibm.wbit.bpel.Link;
import com.ibm.wbit.bpel.Scope;
import com.ibm.wbit.bpel.Sequence;
import com.ibm.wbit.bpel.Variables;
import com.ibm.wbit.bpel.proxy.BPELVariableProxy;
import com.ibm.wbit.bpel.services.messageproperties.Property;
import com.ibm.wbit.bpel.services.messageproperties.PropertyAlias;
import com.ibm.wbit.bpelpp.AdminTask;
import com.ibm.wbit.bpelpp.BusinessRelevant;
import com.ibm.wbit.bpelpp.Compensable;
import com.ibm.wbit.bpelpp.Flow;
import com.ibm.wbit.bpelpp.Id;
import com.ibm.wbit.bpelpp.util.IdHelper;
import com.ibm.wbit.wpcr.Generated;
import com.ibm.wbit.wpcr.ScopeBegin;
import com.ibm.wbit.wpcr.ScopeEnd;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.xml.namespace.QName;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.wst.wsdl.ExtensibilityElement;
import org.eclipse.xsd.XSDSimpleTypeDefinition;
import org.eclipse.xsd.XSDTypeDefinition;

/**
 * Mapper for Scope objects; all state it works on comes from the tom factory, the importer
 * registry and the id generator held by AbstractMapperImpl, so an instance keeps nothing between
 * install calls.
 */
public class ScopeMapper extends AbstractMapperImpl {

	public static final String COPYRIGHT =
	    "\n\n" +
	    "(C) Copyright Acme Software 2001, 2010.\n\n";

	/**
	 * Only forwards the shared factory, importer and id generator to the superclass; install and
	 * the helpers use those inherited fields.
	 */
	public ScopeMapper(Tom tom, Importer importer, ProcessIDGenerator idGenerator) {
		super(tom, importer, idGenerator);
	}
	/**
	 * @see com.ibm.bpe.deployment.bpel.importer.impl.AbstractMapperImpl#install(com.ibm.bpe.deployment.bpel.importer.util.MappingObject)
	 */
	@Override
	public List<MappingObject> install(MappingObject mappingObject) throws ProcessDeploymentException {
		// The whole mapping runs in one try block, so any Exception raised inside, including the
		// ProcessDeploymentException thrown for an over-long display id, is wrapped again in a
		// ProcessDeploymentException by the catch below.
		try {
			if (TraceLog.isTracing) {
				TraceLog.entry(mappingObject);
			}

			// The caller must pass a MappingObject whose model object is a Scope; the cast a few
			// lines below depends on this.
			Assert.precondition(mappingObject.getObject() instanceof Scope, "'" + mappingObject.getObject() + "' instanceof Scope");
			List<MappingObject> newChildren = new ArrayList<MappingObject>();
			ScopeTemplateB scopeTmpl = null;
			// Stays null unless a BusinessRelevant extension is found, which lets the code below
			// tell "not given" from an explicit false.
			Boolean businessRelevant = null;
			Scope scope = (Scope)mappingObject.getObject();

			// Inherited from the enclosing mapping; when non-null, the scope template and both
			// synthetic templates are tied to that event handler through its EHTID.
			EventHandlerTemplateB eventHandlerTmpl = mappingObject.getEventHandlerTemplate();
			
			// --- <tom.ScopeTemplateB> ---

			// first initialize (create) the corresponding tom.ScopeTemplateB object
			scopeTmpl = tom.newScopeTemplateB(mappingObject.getProcessTemplate());
			
			
			// attribute Scope.parentSTID: if != null
			scopeTmpl.setParentSTID(mappingObject.getScopeTemplateSTID());
			
			// set it in the MappingObject
			mappingObject.setTomObject(scopeTmpl);

			// --- attributes of <tom.ActivityTemplateB> ---
			if(scope.isSetIsolated()){
				// attribute ActivityTemplateB.isolated
				scopeTmpl.setIsolated(scope.getIsolated());	
			}

			// Marks the scope as the implementation of the enclosing event handler.
			if (eventHandlerTmpl != null) {
				scopeTmpl.setImplementsEHTID(eventHandlerTmpl.getEHTID());
			}

			// Registration happens only for a named scope that has an enclosing scope STID. The
			// key is the STID of the nearest compensable ancestor scope plus the name, so
			// compensate activities that named this scope before it was mapped can be finished
			// right away.
			if ((mappingObject.getScopeTemplateSTID() != null) && (scope.getName() != null)) {
				importer.addScopeActivity(getParentCompensationScopeSTID(mappingObject), scopeTmpl.getSTID(), scope.getName());
				// complete the compensate activities that refer to this scope by name
				importer.completeCompensateActivities(getParentCompensationScopeSTID(mappingObject), scopeTmpl.getSTID(), scope.getName());
			}

			// a scope directly inside a forEach (complex begin activity kinds 47 and 49) is linked to its ForEachTemplateB
			ForEachTemplateB forEachTmpl = null;
			// Both the complex begin template and its kind are checked; only for the serial and
			// parallel forEach kinds is the ForEachTemplateB fetched by that template's ATID and
			// the process PTID. The same forEachTmpl is used again below to mark the counter
			// variable.
			if (mappingObject.getComplexBeginActivityTemplate() != null && (mappingObject.getComplexBeginActivityTemplate().getKind() == ActivityTemplateB.KIND_FOR_EACH_SERIAL || mappingObject.getComplexBeginActivityTemplate().getKind() == ActivityTemplateB.KIND_FOR_EACH_PARALLEL)) {
				forEachTmpl = tom.getForEachTemplateB(mappingObject.getComplexBeginActivityTemplateATID(), mappingObject.getProcessTemplatePTID());
				scopeTmpl.setForEachATID(forEachTmpl.getATID());
			}

			// extract all relevant information we need from the activity extensions
			AdminTask adminTask = null;
			// Filled from the Id extension; stays null when the scope has none, and is still
			// passed to setDisplayIdExt and addOID2ID in that case.
			String displayExtId = null;			
			boolean isImplicit = false;
			// Child list with the contained activity at index 0, followed by any Activity found
			// among the extension elements, so all of them go through one loop later.
			EList children = new BasicEList();

			// the first child is the contained activity that is always present.
			// We make sure that it will be handled the same way as the others.
			children.add(scope.getActivity());
			EList eList = scope.getEExtensibilityElements();
			// Each extension element is sorted by its type. For Id, BusinessRelevant and AdminTask
			// a later element overwrites an earlier one. Compensable is written straight onto the
			// template, Link is registered with the importer at once, and Generated only flags the
			// scope as implicit.
			for (int i=0; i<eList.size(); i++) {
				ExtensibilityElement extensibilityElement = (ExtensibilityElement)eList.get(i);
		
				if (extensibilityElement instanceof Id) {
					displayExtId = ((Id)extensibilityElement).getId();
				}
				else if (extensibilityElement instanceof Activity) {
					children.add(extensibilityElement);
				}
				else if (extensibilityElement instanceof Link) {
				    // The link is registered with no source template and with the ATID of the
				    // enclosing forEach begin template, if there is one.
				    importer.addLink((Link)extensibilityElement, null, mappingObject.getForEachBeginActivityTemplateATID());
				}
				else if (extensibilityElement instanceof BusinessRelevant) {
					businessRelevant = ((BusinessRelevant)extensibilityElement).getBusinessRelevant();
				}
				else if (extensibilityElement instanceof Compensable) {
				    scopeTmpl.setIsCompensable(((Compensable)extensibilityElement).getCompensable());
				}
				else if (eList.get(i) instanceof AdminTask) {
					adminTask = (AdminTask)eList.get(i);
				}
				else if (eList.get(i) instanceof Generated) {
					isImplicit = true;
				}
			}
			
			// --- attributes of <tom.ActivityTemplateB> ---
			if (adminTask != null) {
				// The admin task is deployed through the inherited deployTask. The returned
				// context and its task template must both be non-null, and only task kind 106 is
				// accepted; any other kind fails the assertion.
				TaskContext taskCtx = deployTask(adminTask, mappingObject);
				Assert.assertion(taskCtx != null, "context != null");

				TaskTemplate atkTmpl = taskCtx.getTaskTemplate();
				Assert.assertion(atkTmpl != null, "taskTemplate != null");
			
				if (atkTmpl.getKind() == 106) {
					// attribute TaskActivityTemplateB.atktid
					scopeTmpl.setATKTID(taskCtx.getTaskTemplate().getTKTID());
				}
				else {
					Assert.assertion(false, "Invalid task kind");
				}
			}

			// attribute ActivityTemplateB.isImplicit
			scopeTmpl.setIsImplicit(isImplicit);
			
			// attribute ActivityDefinition.displayId
			if (IdHelper.isModeledId(displayExtId)) {
				// The short display id is set only when the extension id counts as modeled and
				// matches the old pattern, in which case only its first column is used.
				if (IdHelper.PATTERN_OLD.matcher(displayExtId).matches()) {
					scopeTmpl.setDisplayId(IdHelper.getFirstColumn(displayExtId));
				}
			}
			// attribute ActivityDefinition.displayIdExt
			try {
				// The extended display id is set whatever its form; a length rejected by the
				// template becomes a deployment failure.
				scopeTmpl.setDisplayIdExt(displayExtId);
			}
			catch(InvalidLengthException le) {
				throw new ProcessDeploymentException(le);
			}
			// Maps the extension id to this scope's STID in the importer, also when the id is
			// null.
			importer.addOID2ID(displayExtId, scopeTmpl.getSTID());

			// set the business relevance only if the extension element was present
			if(businessRelevant != null)
				scopeTmpl.setBusinessRelevance(businessRelevant);

			// based on overwrite logic, gather suppressJoinFailure information

			boolean suppressJoinFailure = mappingObject.getSuppressJoinFailure();
			// The inherited suppressJoinFailure value applies unless the scope sets its own. For
			// example, a parent value of true with the scope attribute set to false gives false
			// for all children and handlers of this scope.
			if (scope.isSetSuppressJoinFailure()) {
				suppressJoinFailure = scope.getSuppressJoinFailure();
			}

			// synthetic activity templates marking beginning (kind 40) and end (kind 41) of scope
			ActivityTemplateB syntheticBeginSourceActivityTemplate = tom.newActivityTemplateB(mappingObject.getProcessTemplate());
			// The begin template is created with a null parent STID; a parent is set below only
			// when a ScopeBegin child supplies attributes for it.
			syntheticBeginSourceActivityTemplate.setKind(40);
			syntheticBeginSourceActivityTemplate.setParentSTID(null);
			syntheticBeginSourceActivityTemplate.setImplementsSTID(scopeTmpl.getSTID());

			// The end template follows the same rule as the begin template, with a ScopeEnd child
			// in place of ScopeBegin. Both point back to this scope through implementsSTID.
			ActivityTemplateB syntheticEndSourceActivityTemplate = tom.newActivityTemplateB(mappingObject.getProcessTemplate());
			syntheticEndSourceActivityTemplate.setKind(41);
			syntheticEndSourceActivityTemplate.setParentSTID(null);
			syntheticEndSourceActivityTemplate.setImplementsSTID(scopeTmpl.getSTID());

	        // Stores the synthetic pair on the incoming mapping object, so later work on that
	        // object can reach them.
	        mappingObject.setKindEndActivityTemplate(syntheticEndSourceActivityTemplate);
			mappingObject.setKindBeginActivityTemplate(syntheticBeginSourceActivityTemplate);

			// Create a VariableTemplate for every BPELVariable defined in the bpel4ws-variables
			// block. If VariableTemplate is for counter variable then set FromSpec flag accordingly.
			Variables variables = scope.getVariables();

			// Variables are mapped before the child activities. Each one gets its own child
			// MappingObject holding this scope template and is installed at once by a fresh
			// BPELVariableMapper; the list that mapper returns is not used.
			if (variables != null) {
				EList varList = variables.getChildren();
				for (int k=0; k<varList.size(); k++) {
					BPELVariable bpelVariable = (BPELVariable)varList.get(k);
					// Variables must be resolved definitions; a proxy fails the assertion.
					Assert.assertion(!(bpelVariable instanceof BPELVariableProxy), "!(variable instanceof BPELVariableProxy)");
					// create a new local mapping object
					MappingObject childMappingObject = new MappingObject(bpelVariable,mappingObject);

					childMappingObject.setProcessTemplate(mappingObject.getProcessTemplate());
					childMappingObject.setScopeTemplate(scopeTmpl);
					childMappingObject.setEventHandlerTemplate(mappingObject.getEventHandlerTemplate());
					BPELVariableMapper myBPELVariableMapper = new BPELVariableMapper(tom, importer, idGenerator);
					myBPELVariableMapper.install(childMappingObject);

					// Inside a forEach, the variable whose name equals the forEach counter name
					// becomes the counter: its CTID is stored on the ForEachTemplateB and its
					// FromSpec flag is set to 1.
					if (forEachTmpl != null) {
						Assert.assertion(scope.eContainer() instanceof ForEach, "scope.eContainer() instanceof ForEach");
						if (((ForEach)scope.eContainer()).getCounterName().getName().equals(bpelVariable.getName())) {
							forEachTmpl.setCounterCTID(((VariableTemplateB)childMappingObject.getTomObject()).getCTID());
							// set FromSpec flag of the counter variable
							((VariableTemplateB)childMappingObject.getTomObject()).setFromSpec(1);
						}
					}
				}
			}

			// map the child activities; ScopeBegin and ScopeEnd only contribute attributes to the synthetic templates
			for (int i=0; i<children.size(); i++) {
				// Each child gets a fresh copy of the parent's standard-path reset list, so adding
				// the begin template never changes the parent's list or a sibling's. The cast
				// needs the parent's list to be an ArrayList. The begin template is added when in
				// a generated flow with an empty list, when in a generated flow under a Flow, or
				// when the parent is a Sequence or either Flow type; otherwise the copy is passed
				// on unchanged.
				List tmpResetStandard = (List)((ArrayList)mappingObject.getResetTemplateList_StandardPath()).clone();
				if (mappingObject.isInGFlow() && tmpResetStandard.isEmpty()) {
					tmpResetStandard.add(syntheticBeginSourceActivityTemplate);
				}
				else if (mappingObject.isInGFlow() && mappingObject.getParent().getObject() instanceof Flow) {
					tmpResetStandard.add(syntheticBeginSourceActivityTemplate);
				}
				else if(mappingObject.getParent().getObject() instanceof Sequence){
					tmpResetStandard.add(syntheticBeginSourceActivityTemplate);
				}
				else if(mappingObject.getParent().getObject() instanceof Flow || mappingObject.getParent().getObject() instanceof com.ibm.wbit.bpel.Flow){
					tmpResetStandard.add(syntheticBeginSourceActivityTemplate);
				}

				// The cast holds because the list contains only the scope's activity and extension
				// elements already checked to be Activity.
				Activity child = (Activity)children.get(i);

				// create a new local mapping object
				MappingObject activityMappingObject = new MappingObject(child, mappingObject);
				activityMappingObject.setProcessTemplate(mappingObject.getProcessTemplate());
				activityMappingObject.setScopeTemplate(scopeTmpl);
				activityMappingObject.setEventHandlerTemplate(eventHandlerTmpl);
				activityMappingObject.setSuppressJoinFailure(suppressJoinFailure);

				// Ordinary children always start on the standard path, while ScopeBegin and
				// ScopeEnd keep the parent's affiliation because they only describe this scope's
				// own synthetic templates.
				if (!((child instanceof ScopeBegin) || (child instanceof ScopeEnd))) {
					activityMappingObject.setAffiliation(AffiliationEnum.PATH_STANDARD);
				} else {
					activityMappingObject.setAffiliation(mappingObject.getAffiliation());
				}
			
				activityMappingObject.setInGFlow(mappingObject.isInGFlow());

				activityMappingObject.setResetTemplateList_StandardPath(tmpResetStandard);
				activityMappingObject.setResetTemplateList_CompensationPath(mappingObject.getResetTemplateList_CompensationPath());

				// A ScopeBegin child keeps the parent's complex begin template; every other child
				// gets this scope's synthetic begin template as its enclosing begin.
				activityMappingObject.setComplexBeginActivityTemplate(child instanceof ScopeBegin ? mappingObject.getComplexBeginActivityTemplate() : syntheticBeginSourceActivityTemplate);

                activityMappingObject.setForEachBeginActivityTemplate(mappingObject.getForEachBeginActivityTemplate());
				
				// ScopeBegin and ScopeEnd are used up here and never returned. Their attributes go
				// onto the matching synthetic template, which also gets the enclosing scope STID
				// as parent and, if present, the event handler EHTID.
				if (child instanceof ScopeBegin) {
					handleActivityAttributes(activityMappingObject, syntheticBeginSourceActivityTemplate, null);
					syntheticBeginSourceActivityTemplate.setParentSTID(mappingObject.getScopeTemplateSTID());
					if (eventHandlerTmpl != null) {
						syntheticBeginSourceActivityTemplate.setImplementsEHTID(eventHandlerTmpl.getEHTID());
					}
				}
				else if (child instanceof ScopeEnd) {
					handleActivityAttributes(activityMappingObject, syntheticEndSourceActivityTemplate, null);
					syntheticEndSourceActivityTemplate.setParentSTID(mappingObject.getScopeTemplateSTID());
					if (eventHandlerTmpl != null) {
						syntheticEndSourceActivityTemplate.setImplementsEHTID(eventHandlerTmpl.getEHTID());
					}
				}
				else {
					// Only real child activities are handed back for later mapping.
					newChildren.add(activityMappingObject);
				}
			}


			// The fault handler's reset list is a copy of the parent's and gets the begin template
			// only when the parent is a Sequence, a narrower rule than the one used for child
			// activities.
			if (scope.getFaultHandlers() != null) {
				FaultHandler bpelFaultHandlers = scope.getFaultHandlers();
				
				List tmpResetStandard = (List)((ArrayList)mappingObject.getResetTemplateList_StandardPath()).clone();
				if(mappingObject.getParent().getObject() instanceof Sequence){
					tmpResetStandard.add(syntheticBeginSourceActivityTemplate);
				}

				// create a new fault handler mapping object
				MappingObject faultHandlersMappingObject = new MappingObject(bpelFaultHandlers,mappingObject);
				faultHandlersMappingObject.setProcessTemplate(mappingObject.getProcessTemplate());
				faultHandlersMappingObject.setScopeTemplate(scopeTmpl);	
				faultHandlersMappingObject.setSuppressJoinFailure(suppressJoinFailure);
				faultHandlersMappingObject.setAffiliation(mappingObject.getAffiliation());
				faultHandlersMappingObject.setInGFlow(mappingObject.isInGFlow());

				faultHandlersMappingObject.setResetTemplateList_StandardPath(tmpResetStandard);
				faultHandlersMappingObject.setResetTemplateList_CompensationPath(mappingObject.getResetTemplateList_CompensationPath());

				// The fault handler sees this scope's begin template as its enclosing begin and
				// inherits the parent's compensation handler scope template.
				faultHandlersMappingObject.setComplexBeginActivityTemplate(syntheticBeginSourceActivityTemplate);

				faultHandlersMappingObject.setCompensationHandlerScopeTemplate(mappingObject.getCompensationHandlerScopeTemplate());

		        faultHandlersMappingObject.setForEachBeginActivityTemplate(mappingObject.getForEachBeginActivityTemplate());

				newChildren.add(faultHandlersMappingObject);
			}

			// The hasCompensationHandler flag is set on both branches, so it always reflects
			// whether the scope has a compensation handler.
			if (scope.getCompensationHandler() != null) {
				scopeTmpl.setHasCompensationHandler(true);

				CompensationHandler bpelCompensationHandler = scope.getCompensationHandler();
				// The compensation handler starts with an empty standard reset list and a
				// compensation reset list that holds only this scope's begin template, and it is
				// never treated as part of a generated flow.
				List tmpResetStandard = new ArrayList();
				List tmpResetCompensation = new ArrayList();
				tmpResetCompensation.add(syntheticBeginSourceActivityTemplate);

				// create a new compensation handler mapping object
				MappingObject compeHandlerMappingObject = new MappingObject(bpelCompensationHandler, mappingObject);
				compeHandlerMappingObject.setProcessTemplate(mappingObject.getProcessTemplate());
				compeHandlerMappingObject.setScopeTemplate(scopeTmpl);	
				compeHandlerMappingObject.setSuppressJoinFailure(suppressJoinFailure);
				compeHandlerMappingObject.setAffiliation(mappingObject.getAffiliation());
				compeHandlerMappingObject.setInGFlow(false);
				
				compeHandlerMappingObject.setResetTemplateList_StandardPath(tmpResetStandard);
				compeHandlerMappingObject.setResetTemplateList_CompensationPath(tmpResetCompensation);

				compeHandlerMappingObject.setComplexBeginActivityTemplate(syntheticBeginSourceActivityTemplate);

				// Names this scope as the owner of the handler, so the first scope mapped on the
				// compensation path below it can claim compHandlerATID, as done further down.
				compeHandlerMappingObject.setCompensationHandlerScopeTemplate(scopeTmpl);

		        compeHandlerMappingObject.setFaultHandlerTemplate(mappingObject.getFaultHandlerTemplate());

		        compeHandlerMappingObject.setForEachBeginActivityTemplate(mappingObject.getForEachBeginActivityTemplate());

				newChildren.add(compeHandlerMappingObject);
			}
			else {
				scopeTmpl.setHasCompensationHandler(false);
			}

			if (scope.getEventHandlers() != null) {
				EventHandler bpelEventHandler = scope.getEventHandlers();

				// Same reset-list rule as for the fault handler: a copy of the parent's list, with
				// the begin template added only under a Sequence.
				List tmpResetStandard = (List)((ArrayList)mappingObject.getResetTemplateList_StandardPath()).clone();
				if(mappingObject.getParent().getObject() instanceof Sequence){
					tmpResetStandard.add(syntheticBeginSourceActivityTemplate);
				}

				// create a new event handler mapping object
				MappingObject eventHandlerMappingObject = new MappingObject(bpelEventHandler, mappingObject);
				eventHandlerMappingObject.setProcessTemplate(mappingObject.getProcessTemplate());
				eventHandlerMappingObject.setScopeTemplate(scopeTmpl);	
				eventHandlerMappingObject.setSuppressJoinFailure(suppressJoinFailure);
				eventHandlerMappingObject.setAffiliation(mappingObject.getAffiliation());
				eventHandlerMappingObject.setInGFlow(mappingObject.isInGFlow());
				
				eventHandlerMappingObject.setResetTemplateList_StandardPath(tmpResetStandard);
				eventHandlerMappingObject.setResetTemplateList_CompensationPath(mappingObject.getResetTemplateList_CompensationPath());

				eventHandlerMappingObject.setComplexBeginActivityTemplate(syntheticBeginSourceActivityTemplate);

				// Unlike the fault handler, the event handler gets this scope as its compensation
				// handler scope template and not the inherited one.
				eventHandlerMappingObject.setCompensationHandlerScopeTemplate(scopeTmpl);

		        eventHandlerMappingObject.setFaultHandlerTemplate(mappingObject.getFaultHandlerTemplate());

		        eventHandlerMappingObject.setForEachBeginActivityTemplate(mappingObject.getForEachBeginActivityTemplate());

				newChildren.add(eventHandlerMappingObject);
			}

		    // Pairs the synthetic begin template with its end template by ATID.
		    syntheticBeginSourceActivityTemplate.setCorrespondingEndATID(syntheticEndSourceActivityTemplate.getATID());
			// On the fault path, only the first scope mapped for a fault handler becomes its
			// implementation. For example, if a fault handler's activity is this scope, its
			// implementationATID is still null and takes this begin ATID; scopes nested deeper
			// find it already set and leave it alone.
			if (mappingObject.getAffiliation() == AffiliationEnum.PATH_FAULT) {
				// we are currently mapping a fault handler, set current synthetic source activity as implementing activity of that fault handler
				FaultHandlerTemplateB faultTmpl = mappingObject.getFaultHandlerTemplate();
				if( (faultTmpl != null) && (faultTmpl.getImplementationATID() == null) )
					faultTmpl.setImplementationATID(syntheticBeginSourceActivityTemplate.getATID());
			}

			// Same first-one-wins rule for compensation: the owning scope's compHandlerATID is set
			// only while it is still null.
			if (mappingObject.getAffiliation() == AffiliationEnum.PATH_COMPENSATION) {
				// we are currently mapping a compensation handler, set current synthetic source activity as compensation activity of that scope
				ScopeTemplateB scopeTmpl2 = mappingObject.getCompensationHandlerScopeTemplate();
				if( (scopeTmpl2 != null) && (scopeTmpl2.getCompHandlerATID() == null) )
					scopeTmpl2.setCompHandlerATID(syntheticBeginSourceActivityTemplate.getATID());
			}

			// When this scope is the first activity of an event handler, its end template is
			// marked as the handler's end and the handler is implemented by its begin template.
			if (eventHandlerTmpl != null && mappingObject.isFirstActivityInEventHandler()) {
                syntheticEndSourceActivityTemplate.setIsEventHandlerEndActivity(true);
				eventHandlerTmpl.setImplATID(syntheticBeginSourceActivityTemplate.getATID());
			}

            // get all variables that are visible to scope children from the mapping object
            Map<String,VariableTemplateB> visibleVariables = mappingObject.getAllVisibalVariables();
            // One VariableStackTemplateB is created for each variable the mapping object reports
            // as visible, keyed by the map's name and tied to this scope's STID and the process
            // PTID.
            for (Iterator<String> variableNames = visibleVariables.keySet().iterator(); variableNames.hasNext(); ) {
                String name = variableNames.next();
                VariableTemplateB variableTmpl = visibleVariables.get(name);

                VariableStackTemplateB variableStackTmpl = tom.newVariableStackTemplateB(variableTmpl);
                variableStackTmpl.setPTID(mappingObject.getProcessTemplatePTID());
                variableStackTmpl.setSTID(scopeTmpl.getSTID());
                variableStackTmpl.setName(name);
            }
			
		    CorrelationSets correlationSets = scope.getCorrelationSets(); 
		    if (correlationSets != null) {
				// get process definition
				EObject eobj = scope;
				// Walks up the containers to the root, which must be the Process, because property
				// aliases are looked up across the whole process definition.
				while (eobj.eContainer() != null) {
					eobj = eobj.eContainer();
				}
				Assert.assertion(eobj instanceof com.ibm.wbit.bpel.Process, "eobj instanceof Process");
				com.ibm.wbit.bpel.Process process = (com.ibm.wbit.bpel.Process)eobj;

		    	for (Iterator<CorrelationSet> iter = correlationSets.getChildren().iterator(); iter.hasNext(); ) {
		    		com.ibm.wbit.bpel.CorrelationSet bpelCorrelationSet = iter.next();
		    		
		    		// One template per correlation set, owned by this scope's STID; if the set has
		    		// several Id extensions, the last one becomes its display id.
		    		CorrelationSetTemplateB correlationSetTmpl = tom.newCorrelationSetTemplateB(mappingObject.getProcessTemplate());
		    		correlationSetTmpl.setSTID(scopeTmpl.getSTID());
		    		correlationSetTmpl.setName(bpelCorrelationSet.getName());
		    		    		    		
			    	EList eList1 = bpelCorrelationSet.getEExtensibilityElements();
					for (int i=0; i<eList1.size(); i++) {
						if (eList1.get(i) instanceof Id) {
                       		correlationSetTmpl.setDisplayIdExt(((Id)eList1.get(i)).getId());
						}
					}
					
                    // register the correlation set template with the mapping object
                    mappingObject.addCorrelationSetTemplate(correlationSetTmpl);
                    // remember the PropertyAliases for each Property in this CorrelationSet
                    // (each Property of the CorrelationSet may have n PropertyAlias)
                    // Property (name) => List<PropertyAliasTemplate>, sorted by property name
                    Map<Object,List<PropertyAliasTemplateB>> sortedPropertyAliasTmpls = new TreeMap<Object,List<PropertyAliasTemplateB>>();
		    		
		    		for (Iterator<Property> iter2 = bpelCorrelationSet.getProperties().iterator(); iter2.hasNext(); ) {
		    			
		    			Property property = iter2.next();
		    			// All aliases for the property in the process are collected, and one
		    			// template is built per alias that has a message type.
		    			List<PropertyAlias> propertyAliases = BPELUtilities.getAllPropertyAliasDef(process, property);
                        
                        // The property type must be a simple type; its XML Schema base type
                        // decides the Java type stored on every alias template of this property.
                        XSDSimpleTypeDefinition xsdSimpleType = (XSDSimpleTypeDefinition)property.getType();
                        
                        Assert.assertion(xsdSimpleType != null,"type != null");
                        
                        XSDTypeDefinition xsdBaseType = getBaseType(xsdSimpleType); 

                        Assert.assertion(xsdBaseType != null,"baseType != null");
                        
                        // For example, a property typed by a custom type that restricts xsd:string
                        // yields the xsd:string QName here, which the converter maps to a Java
                        // type using the SDO11_8B_ISO8601 option.
                        QName qBaseTypeName = new QName(xsdBaseType.getTargetNamespace(), xsdBaseType.getName());

                        for (Iterator<PropertyAlias> iter3 = propertyAliases.iterator(); iter3.hasNext(); ) {
                            PropertyAlias propertyAlias = iter3.next();
                            
                            // skip PropertyAlias if it has no message type
                            if (propertyAlias.getMessageType() == null)
                                continue;
                                 
		    				PropertyAliasTemplateB propertyAliasTmpl = tom.newPropertyAliasTemplateB(mappingObject.getProcessTemplate());
		    				propertyAliasTmpl.setJavaType(XSDJavaConverter.getSimpleJavaType4XSDType(qBaseTypeName, XSDJavaConverter.SDO11_8B_ISO8601));
		    								    				
		    				propertyAliasTmpl.setCOID(correlationSetTmpl.getCOID());

		    				propertyAliasTmpl.setPropertyName(property.getName());
		    			    // Namespaces are stored as URI template references: one each for the
		    			    // property namespace, the property type namespace and the message type
		    			    // namespace.
		    			    propertyAliasTmpl.setPropertyUTID(createURITemplate(mappingObject.getProcessTemplate(), property.getQName().getNamespaceURI()).getUTID());
		    			    propertyAliasTmpl.setPropertyTypeUTID(createURITemplate(mappingObject.getProcessTemplate(), xsdSimpleType.getTargetNamespace()).getUTID());
		    			    propertyAliasTmpl.setPropertyTypeName(xsdSimpleType.getName());
		    			    
                            QName qName = propertyAlias.getMessageType().getQName();
                            propertyAliasTmpl.setMsgTypeName(qName.getLocalPart());
                            propertyAliasTmpl.setMsgTypeUTID(createURITemplate(mappingObject.getProcessTemplate(), qName.getNamespaceURI()).getUTID());
                            propertyAliasTmpl.setMsgTypeKind(1);

                            propertyAliasTmpl.setPart(propertyAlias.getPart());
                            
                            // The query text is stored only when present, and the query language
                            // flag is set only when a language is given and passes the XPath
                            // check.
                            if (propertyAlias.getQuery() != null) {
                                propertyAliasTmpl.setQuery(propertyAlias.getQuery().getValue());
                                if (propertyAlias.getQuery().getQueryLanguage() != null) {
                                    Assert.assertion(isValidExpressionLanguageXPath(propertyAlias.getQuery().getQueryLanguage()), "unsupported QueryLanguage");
                                    propertyAliasTmpl.setQueryLanguage(1);
                                }
                            }
                     
                            // remember the PropertyAliasTemplate under its property name
                            if(sortedPropertyAliasTmpls.containsKey(property.getName())){
                                sortedPropertyAliasTmpls.get(property.getName()).add(propertyAliasTmpl);
                            }
                            else {
                                List<PropertyAliasTemplateB> listPropertyAliases = new ArrayList<PropertyAliasTemplateB>(5);
                                listPropertyAliases.add(propertyAliasTmpl);
                                sortedPropertyAliasTmpls.put(property.getName(), listPropertyAliases);
                            }
		    			}
		    		}
                    // Every Property gets its own sequence number, in the order of the property names;
                    // all PropertyAliases of the same Property share that sequence number.
		    		
		    		int sequenceNumber;
                    sequenceNumber = 0;
                    // The counter goes up once per property, not per alias. For example, "orderId"
                    // with two aliases and "customer" with one give "customer" number 0 and both
                    // "orderId" aliases number 1.
                    for (Iterator<Map.Entry<Object,List<PropertyAliasTemplateB>>> iter2 = sortedPropertyAliasTmpls.entrySet().iterator(); iter2.hasNext(); ) {
                            List<PropertyAliasTemplateB> listProperyAliases = iter2.next().getValue();
                            for (Iterator<PropertyAliasTemplateB> iter3 = listProperyAliases.iterator(); iter3.hasNext(); ) {
                                iter3.next().setSequenceNumber(sequenceNumber);
                            }
                        sequenceNumber++; 
                    }
		    	}
		    }
		    // The order is the regular child activities, then the fault handler, compensation
		    // handler and event handler, each present only if the scope defines it.
		    return newChildren; // List<MappingObject>
		} 
		catch (Exception e) {
			throw new ProcessDeploymentException(e);
		} 
		finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}
	
    /*
     * This method is recursively calling itself with base types until
     * it reaches a type of the XML Schema namespace.
     */
    protected XSDTypeDefinition getBaseType(XSDTypeDefinition xsdSimpleType) { 

        // Kept in a local only so the exit trace can log the result.
        XSDTypeDefinition baseType = null;
        try {
            if (TraceLog.isTracing) {
                TraceLog.entry(xsdSimpleType);
            }
            // A null argument fails here, which includes the case where the base type chain ends
            // without reaching the XML Schema namespace.
            Assert.precondition(xsdSimpleType != null,"type != null");

            // Stops as soon as the type belongs to the XML Schema namespace. For example, a type
            // "code" restricting "myString", which restricts xsd:string, takes two recursive calls
            // and returns xsd:string.
            if ("http://www.w3.org/2001/XMLSchema".equals(xsdSimpleType.getTargetNamespace())) {
                return baseType = xsdSimpleType;
            }
            return baseType = getBaseType(xsdSimpleType.getBaseType());

        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit(baseType);
            }
        }

    }
	
    /**
     * The mapping object is for example "Sequence" . Its implementing activity template has
     * no compensation scope property. Thus the parent implementing scope is taken recursively.
     * @return STID of the nearest enclosing compensable scope, or null if the mapping object is null.
     */
    protected static STID getParentCompensationScopeSTID(MappingObject mappingObj) {
        // The search starts at the parent, so the scope being mapped is never its own result. It
        // returns null for a null argument and also when the root is reached without finding a
        // compensable Scope.
        if (mappingObj != null) {
            MappingObject parent = mappingObj.getParent();
            if (parent == null) {
                return null;
            }
            TomObjectBase tom = parent.getTomObject();
            // The cast is done only for Scope mappings, whose tom object install sets to a
            // ScopeTemplateB before any child is prepared, so each ancestor's template and
            // compensable flag already exist.
            if ((parent.getObject() instanceof Scope) && ((ScopeTemplateB)tom).getIsCompensable()) {
                return (((ScopeTemplateB)tom).getSTID());
            }
            else {
                // Non-scope ancestors such as a Sequence, and scopes that are not compensable, are
                // passed over by recursing one level further up.
                return getParentCompensationScopeSTID(parent); 
            }
        }
        return null;
    }
}
