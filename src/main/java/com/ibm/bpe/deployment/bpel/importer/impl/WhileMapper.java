/*
 * Turns a BPEL while into a pair of loop begin and loop end activity templates and passes the loop
 * body on for further mapping. install gathers the body activity and any activities among the
 * while's extensibility elements, and registers any links found there with the importer. It then
 * builds one child mapping object per gathered activity, inheriting the parent's templates,
 * affiliation and join-failure setting. WhileBegin and WhileEnd elements only supply attributes to
 * the begin and end templates and are not returned, whereas the other children are returned for
 * the caller to map next. Finally the two templates are linked to each other and to an enclosing
 * fault, compensation or event handler.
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
import com.ibm.wbit.bpel.While;
import com.ibm.wbit.bpelpp.Flow;
import com.ibm.wbit.wpcr.WhileBegin;
import com.ibm.wbit.wpcr.WhileEnd;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.wst.wsdl.ExtensibilityElement;

/**
 * Maps While to loop begin and loop end activities.
 */
public class WhileMapper extends AbstractMapperImpl {

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2001, 2009.\n\n";

  public WhileMapper(Tom tom_p,
  		Importer importer_p,
  		ProcessIDGenerator processIDGenerator_p) {
    
  	super(tom_p, importer_p, processIDGenerator_p);
  }

  /**
   * Requires a mapping object that wraps a While. Returns the child mapping objects still to be
   * mapped; on success the list may be empty but is never null.
   */
  @Override
  public List<MappingObject> install(MappingObject abstractMapperObject_p) throws ProcessDeploymentException {
    
    try {
      
      if (TraceLog.isTracing) TraceLog.entry(abstractMapperObject_p);
      
      Assert.precondition(abstractMapperObject_p.getObject() instanceof While,
          "'" + abstractMapperObject_p.getObject() + "' instanceof While");
      
      
      List<MappingObject> resultMappingObjectList = new ArrayList<MappingObject>();
      
      While whileActivity = (While)abstractMapperObject_p.getObject();
      EventHandlerTemplateB eventHandlerTemplate = abstractMapperObject_p.getEventHandlerTemplate();
      
      // collect the contained activity together with the activities
      // found among its extensibility elements; links are registered
      List<Object> newProcessObjects = new BasicEList<Object>();
      // The body comes first. Example: body B and extensibility elements [WhileBegin, L, WhileEnd]
      // with L a Link give the list [B, WhileBegin, WhileEnd], and L is only registered.
      newProcessObjects.add(whileActivity.getActivity());
      
      EList extensibilityElements = whileActivity.getEExtensibilityElements();
      // Extensibility elements that are neither activities nor links are skipped.
      for (int i=0; i<extensibilityElements.size(); i++) {
        
        ExtensibilityElement extensibilityElement = (ExtensibilityElement)extensibilityElements.get(i);
        if (extensibilityElement instanceof Activity) {  // is activity
          newProcessObjects.add(extensibilityElement);
        }
        else if (extensibilityElement instanceof Link) { // is relationship
          // register the link with the forEach begin activity template ATID
          importer.addLink((Link)extensibilityElement, null, abstractMapperObject_p.getForEachBeginActivityTemplateATID());
        }
      }
      
      // create loop begin and end activity to be able to model the cycle
      
      ActivityTemplateB activityTemplateBLoopBegin = tom.newActivityTemplateB(
          abstractMapperObject_p.getProcessTemplate());
      activityTemplateBLoopBegin.setKind(34);
      ActivityTemplateB activityTemplateBLoopEnd = tom.newActivityTemplateB(
          abstractMapperObject_p.getProcessTemplate());
      activityTemplateBLoopEnd.setKind(35);
      
      // remember the loop begin and end templates on the mapping object
      abstractMapperObject_p.setKindEndActivityTemplate(activityTemplateBLoopEnd);
      abstractMapperObject_p.setKindBeginActivityTemplate(activityTemplateBLoopBegin);
      
      // An explicit suppressJoinFailure on the while overrides the inherited value. isSet tells an
      // explicit false apart from an unset attribute.
      boolean localSuppressJoinFailure;
      
      // inherit the setting of the enclosing activity
      localSuppressJoinFailure = abstractMapperObject_p.getSuppressJoinFailure();
      
      // does loop specify suppressJoinFailure on its own ?
      if (whileActivity.isSetSuppressJoinFailure()) {
        
        localSuppressJoinFailure = whileActivity.getSuppressJoinFailure();
      }
      
      // iterate over all contained activities
      int iSize = newProcessObjects.size();
      for (int i=0; i<iSize; i++) {
        
        // The cast holds because only the body and Activity instances were gathered above.
        Activity activity = (Activity)newProcessObjects.get(i);
        
        // copy all properties which are needed deeper in the model
        
        List localResetTemplateList_StandardPath = (List)((ArrayList)abstractMapperObject_p.getResetTemplateList_StandardPath()).clone();
        // Each child gets its own copy of the parent's standard-path reset list, so appending the
        // loop begin for one child leaves the parent's list and the siblings' lists unchanged. The
        // cast requires the parent's list to be an ArrayList. Body activities always get the loop
        // begin appended.
        if (!(activity instanceof WhileBegin) && !(activity instanceof WhileEnd)) {
            localResetTemplateList_StandardPath.add(activityTemplateBLoopBegin);
        }
        else {
        	// WhileBegin and WhileEnd get the loop begin appended only in these cases: inside a
        	// GFlow with an empty inherited list, inside a GFlow under a bpelpp Flow parent, under
        	// a Sequence parent, or under either Flow type as parent. Example: a WhileEnd outside
        	// a GFlow, under a parent of another kind, keeps only the inherited list.
        	if (abstractMapperObject_p.isInGFlow() && localResetTemplateList_StandardPath.isEmpty())
        		localResetTemplateList_StandardPath.add(activityTemplateBLoopBegin); 
        	else if (abstractMapperObject_p.isInGFlow()
        			&& abstractMapperObject_p.getParent().getObject() instanceof Flow)
        	    localResetTemplateList_StandardPath.add(activityTemplateBLoopBegin);
        	else if (abstractMapperObject_p.getParent().getObject() instanceof Sequence)
        		localResetTemplateList_StandardPath.add(activityTemplateBLoopBegin); 
        	else if (abstractMapperObject_p.getParent().getObject() instanceof Flow
        			 || abstractMapperObject_p.getParent().getObject() instanceof com.ibm.wbit.bpel.Flow) {
        		localResetTemplateList_StandardPath.add(activityTemplateBLoopBegin); 
        	}
        }
        
        // Process, scope and handler templates, affiliation, GFlow flag and the compensation-path
        // list pass through unchanged; only the join-failure setting and the standard-path list
        // are computed here.
        MappingObject mappingObject = new MappingObject(activity, abstractMapperObject_p);
        mappingObject.setProcessTemplate(abstractMapperObject_p.getProcessTemplate());
        mappingObject.setScopeTemplate(abstractMapperObject_p.getScopeTemplate());
        mappingObject.setEventHandlerTemplate(eventHandlerTemplate);
        mappingObject.setFaultHandlerTemplate(abstractMapperObject_p.getFaultHandlerTemplate());
        mappingObject.setCompensationHandlerScopeTemplate(abstractMapperObject_p.getCompensationHandlerScopeTemplate());
        mappingObject.setSuppressJoinFailure(localSuppressJoinFailure);
        mappingObject.setAffiliation(abstractMapperObject_p.getAffiliation());
        mappingObject.setInGFlow(abstractMapperObject_p.isInGFlow());
        mappingObject.setResetTemplateList_StandardPath(localResetTemplateList_StandardPath);
        mappingObject.setResetTemplateList_CompensationPath(abstractMapperObject_p.getResetTemplateList_CompensationPath());
        
        // A WhileBegin keeps the enclosing complex begin template, while every other child,
        // WhileEnd included, gets this loop's begin template as its complex begin.
        mappingObject.setComplexBeginActivityTemplate(
            activity instanceof WhileBegin ? abstractMapperObject_p.getComplexBeginActivityTemplate() : activityTemplateBLoopBegin);
        mappingObject.setForEachBeginActivityTemplate(abstractMapperObject_p.getForEachBeginActivityTemplate());
       
        // The loop begin template takes its attributes from the WhileBegin element through the
        // child mapping object. If no such element was gathered, this call never happens for the
        // begin template, and the same holds for WhileEnd and the end template.
        if (activity instanceof WhileBegin) {
        	
	        // set some attributes on the activity template
	        handleActivityAttributes(mappingObject, activityTemplateBLoopBegin, null);
	        
	        // special handling of an event handler
	        
	        if (eventHandlerTemplate != null) {
	
	          activityTemplateBLoopBegin.setImplementsEHTID(eventHandlerTemplate.getEHTID());
	        }
        }
        else if (activity instanceof WhileEnd) {
        	
	        // set some attributes on the activity template
	        handleActivityAttributes(mappingObject, activityTemplateBLoopEnd, null);
	        
	        // special handling of an event handler
	        
	        if (eventHandlerTemplate != null) {
	
	          activityTemplateBLoopEnd.setImplementsEHTID(eventHandlerTemplate.getEHTID());
        	}
        }
        else {
        	
		    // add to result list
        	resultMappingObjectList.add(mappingObject);
        }
      }
      // the loop activities need to know each others
      activityTemplateBLoopBegin.setCorrespondingEndATID(activityTemplateBLoopEnd.getATID());
      
      // special handling in case while activity is implementation activity of fault handler
      
      if (abstractMapperObject_p.getAffiliation() == AffiliationEnum.PATH_FAULT) {
        // The loop begin, not the end, is recorded as the fault handler's implementation, and only
        // while the handler has none yet.
        FaultHandlerTemplateB faultHandlerTemplate = abstractMapperObject_p.getFaultHandlerTemplate();
        if (faultHandlerTemplate!=null && faultHandlerTemplate.getImplementationATID()==null) {
          faultHandlerTemplate.setImplementationATID(activityTemplateBLoopBegin.getATID());
        }
      }
      
      // special handling in case while activity is implementation activity of compensation handler
      
      if (abstractMapperObject_p.getAffiliation() == AffiliationEnum.PATH_COMPENSATION) {
        ScopeTemplateB scopeTemplateB = abstractMapperObject_p.getCompensationHandlerScopeTemplate();
        if (scopeTemplateB!=null && scopeTemplateB.getCompHandlerATID()==null) {
          // Same first-one-wins rule, again using the loop begin, for the compensation handler of
          // the scope.
          scopeTemplateB.setCompHandlerATID(activityTemplateBLoopBegin.getATID());
        }
      }
      
      // special handling of an event handler
      
      if (eventHandlerTemplate != null) {

        // For a handler's first activity the work is split: the begin ATID becomes the handler's
        // implementation, while the end template carries the end-activity flag.
        if (abstractMapperObject_p.isFirstActivityInEventHandler()) {
          activityTemplateBLoopEnd.setIsEventHandlerEndActivity(true);
          eventHandlerTemplate.setImplATID(activityTemplateBLoopBegin.getATID());
        }
      }

      // Holds only the children other than WhileBegin and WhileEnd, in the order they were
      // gathered.
      return resultMappingObjectList;
    }
    catch (Exception exception) {
    	// Any exception from the body, such as a ClassCastException from the casts above, reaches
    	// callers only as a ProcessDeploymentException.
    	throw new ProcessDeploymentException(exception);
    }
    finally {
    	// Runs on both return and throw, matching the entry trace at the top.
    	if (TraceLog.isTracing) {
    		TraceLog.exit();
    	}
    }
  }
}
