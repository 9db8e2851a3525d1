/*
 * Maps a BPEL repeat-until loop into a pair of begin and end activity templates and prepares child
 * mapping objects for the activities it contains. install gathers the loop body plus any activity
 * extension elements, registers link extension elements with the importer, and creates both
 * templates, recording them on the incoming mapping object. Each gathered activity gets a child
 * mapping object that inherits the parent's context and its own copy of the reset-template list,
 * normally extended with the begin template. Begin and end marker activities are configured on the
 * spot against the two templates; all other children are returned for the caller to map next.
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
import com.ibm.wbit.bpel.RepeatUntil;
import com.ibm.wbit.bpel.Sequence;
import com.ibm.wbit.bpelpp.Flow;
import com.ibm.wbit.wpcr.RepeatUntilBegin;
import com.ibm.wbit.wpcr.RepeatUntilEnd;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.wst.wsdl.ExtensibilityElement;

/**
 * RepeatUntilMapper :
 *      
 */
public class RepeatUntilMapper extends AbstractMapperImpl
{
	 public static final String COPYRIGHT =
	  "\n\n(C) Copyright IBM Corporation 2008, 2009.\n\n";
  /**
   * Extension ctor.
   */
  public RepeatUntilMapper(
    final Tom                   tom, 
    final Importer              importer, 
    final ProcessIDGenerator    processIDGenerator)
  {
    super(
        tom,
        importer,
        processIDGenerator);
  }

  /**
   *  Install RepeatUntil activity.
   *  The RepeatUntil activity is mapped to a RepeatUntilBegin and a RepeatUntilEnd
   *  activity template with the contained activities in between.
   * @param mappingObject
   * @return list of mapping objects
   * @throws ProcessDeploymentException if a problem occurs
   */
  public List<MappingObject> install(MappingObject mappingObject) throws ProcessDeploymentException
  {
    // Returns the child mapping objects still to be installed, which leaves out the begin and end
    // markers; any Exception in the body is rethrown as a ProcessDeploymentException.
    try 
    {
      if (TraceLog.isTracing)
        TraceLog.entry(mappingObject);
  
      Assert.precondition(mappingObject.getObject() instanceof RepeatUntil,
                          "'" + mappingObject.getObject() + "' instanceof RepeatUntil");

      final List<MappingObject> entries = new ArrayList<MappingObject>();
  
      RepeatUntil repeatUntil = (RepeatUntil) mappingObject.getObject();    

      // Read once and reused for every child and for both templates, so all of them belong to the
      // same event handler.
      final EventHandlerTemplateB currentEventHandlerTemplate = mappingObject.getEventHandlerTemplate();
      
  	  // Include the main activity
	  final EList activities = new BasicEList();
	  // The loop body goes in first, so if it is not a marker it is the first entry of the
	  // returned list.
	  activities.add(repeatUntil.getActivity());
	 
      // add other extensibilityElements      
      EList extensibilityElements = repeatUntil.getEExtensibilityElements();
      for(int i=0; i<extensibilityElements.size(); i++) 
      {
        ExtensibilityElement obj = (ExtensibilityElement)extensibilityElements.get(i);
        // Extension elements that are neither activities nor links are ignored. Links are
        // registered against the enclosing for-each begin ATID, not against this loop's templates.
        if(obj instanceof Activity)
          activities.add(obj);
        else if(obj instanceof Link)
          importer.addLink((Link)obj,null,mappingObject.getForEachBeginActivityTemplateATID());  
      }
      
      // Both templates are created before the child loop because each child refers to the begin
      // template and the markers configure these two objects.
      ActivityTemplateB beginActivityTemplate = tom.newActivityTemplateB(mappingObject.getProcessTemplate());
      beginActivityTemplate.setKind(52);         
      ActivityTemplateB endActivityTemplate = tom.newActivityTemplateB(mappingObject.getProcessTemplate());
      endActivityTemplate.setKind(53);
      // Stored on the incoming mapping object so that code holding it can reach this loop's begin
      // and end templates.
      mappingObject.setKindEndActivityTemplate(endActivityTemplate);
      mappingObject.setKindBeginActivityTemplate(beginActivityTemplate);
      
      // A suppressJoinFailure set on the loop overrides the inherited value for every child;
      // otherwise the parent's value passes through unchanged.
      boolean currentSuppressJoinFailure = mappingObject.getSuppressJoinFailure();
      if (repeatUntil.isSetSuppressJoinFailure()){
      	currentSuppressJoinFailure = repeatUntil.getSuppressJoinFailure();   
      }
  	  //-----------------------------------------
  	  // Create a mapping object for each Activity
  	  // defined in this RepeatUntil Activity
  	  //-----------------------------------------
  	  for(int i=0; i<activities.size(); i++)
  	  {			
  	    // Each child gets its own clone of the parent's standard-path reset list, so additions
  	    // never reach the parent or a sibling: a parent list [X] becomes [X, begin] for each child
  	    // separately. The clone depends on that list being an ArrayList.
  	    Activity bpelActivity = (Activity)activities.get(i);
    	
  	    // Prepare the ResetTemplate list
  	    // this->target => it has to reset the Begin ...
  	    // ... unless target is the same RepeatUntil Activity
  	    List resetTemplates_StandardPath = (List) ((ArrayList)mappingObject.getResetTemplateList_StandardPath()).clone();
  	    // Ordinary children always get the begin template. A begin or end marker gets it only when
  	    // isInGFlow is true and the inherited list is empty, when isInGFlow is true under a bpelpp
  	    // Flow parent, when the parent is a Sequence, or when the parent is either kind of Flow;
  	    // otherwise its list stays as inherited.
  	    if ((bpelActivity instanceof RepeatUntilBegin)||(bpelActivity instanceof RepeatUntilEnd))
  	    {
  	    	 if ((mappingObject.isInGFlow())&&(resetTemplates_StandardPath.isEmpty()))
  	    	 {
  		    	 resetTemplates_StandardPath.add(beginActivityTemplate);
  	    	 }
  	    	 else
    	    	 if ((mappingObject.isInGFlow())&&((mappingObject.getParent().getObject()) instanceof Flow))
      	    	 {
      	    		 resetTemplates_StandardPath.add(beginActivityTemplate);
      	    	 }
  	    	 else
  	    	   if(mappingObject.getParent().getObject() instanceof Sequence)
  	    	   {
	    		   // add RepeatUntil activity into the reset template list.
  	    		   resetTemplates_StandardPath.add(beginActivityTemplate);
  	    	   }
  	    	 else
	    	   if(((mappingObject.getParent().getObject()) instanceof Flow) || 
	    			((mappingObject.getParent().getObject()) instanceof com.ibm.wbit.bpel.Flow))	    	   
	    	   {
	    		   // links are reset when in a Flow
	    		   resetTemplates_StandardPath.add(beginActivityTemplate);
	    	   }
  	    }
  	    else 
  	      resetTemplates_StandardPath.add(beginActivityTemplate);  	    
  	    			
  	    // The child takes the parent's process, scope, handler, affiliation and for-each context
  	    // unchanged; only the reset list and the complex begin template vary per child.
  	    MappingObject entry = new MappingObject(bpelActivity, mappingObject);
  	    entry.setProcessTemplate(mappingObject.getProcessTemplate());
  	    entry.setScopeTemplate(mappingObject.getScopeTemplate());
  	    entry.setEventHandlerTemplate(currentEventHandlerTemplate);
  	    entry.setFaultHandlerTemplate(mappingObject.getFaultHandlerTemplate());
  	    entry.setCompensationHandlerScopeTemplate(mappingObject.getCompensationHandlerScopeTemplate());
  	    entry.setSuppressJoinFailure(currentSuppressJoinFailure);
  	    entry.setAffiliation(mappingObject.getAffiliation());
  	    entry.setInGFlow(mappingObject.isInGFlow());   	    
  	    
  	    entry.setResetTemplateList_StandardPath(resetTemplates_StandardPath);
		// A RepeatUntilBegin child keeps the enclosing complex begin template, while every other
		// child, the end marker included, gets this loop's begin template.
		entry.setResetTemplateList_CompensationPath(mappingObject.getResetTemplateList_CompensationPath());
		// Retain the complex Begin activity template for RepeatUntilBegin
		entry.setComplexBeginActivityTemplate(bpelActivity instanceof RepeatUntilBegin? mappingObject.getComplexBeginActivityTemplate(): beginActivityTemplate);		
		// handle forEach 
		entry.setForEachBeginActivityTemplate(mappingObject.getForEachBeginActivityTemplate());
  	
  	    //-----------------------------------------
	    // do not use second pass for RepeatUntilBegin and RepeatUntilEnd
	    //-----------------------------------------
	    if ( bpelActivity instanceof RepeatUntilBegin)
	    {
          // Markers are configured directly on the begin or end template with no service template
          // and are not added to the returned list, so they are never mapped again.
          handleActivityAttributes(
              entry,
              beginActivityTemplate,
              null);
          // The templates record the event handler only when the matching marker element is
          // present among the extension elements.
          if(currentEventHandlerTemplate != null)
          	beginActivityTemplate.setImplementsEHTID(currentEventHandlerTemplate.getEHTID());
	    }
	    else 
	    	if (bpelActivity instanceof RepeatUntilEnd)
	    	{
	          handleActivityAttributes(
	              entry,
	              endActivityTemplate,
	              null);
	          if(currentEventHandlerTemplate != null)
	        	  endActivityTemplate.setImplementsEHTID(currentEventHandlerTemplate.getEHTID());
	        }
	    	else
	    		entries.add(entry);
  	  } // end-for 

  	  // Set a relation between the Begin template and its corresponding End activity.  
  	  beginActivityTemplate.setCorrespondingEndATID(endActivityTemplate.getATID());
	  
  	  // Fault and compensation handlers are claimed by the begin template's ATID with the same
  	  // first-wins null check used for single activities, so the handler starts at the loop's
  	  // begin.
  	  if( mappingObject.getAffiliation() == AffiliationEnum.PATH_FAULT )
      {
        final FaultHandlerTemplateB faultHandlerTemplate = mappingObject.getFaultHandlerTemplate();
        if( faultHandlerTemplate != null && faultHandlerTemplate.getImplementationATID() == null )
          faultHandlerTemplate.setImplementationATID( beginActivityTemplate.getATID() );
      }

      if( mappingObject.getAffiliation() == AffiliationEnum.PATH_COMPENSATION )
      {
        final ScopeTemplateB scopeTemplate = mappingObject.getCompensationHandlerScopeTemplate();
        if( scopeTemplate != null && scopeTemplate.getCompHandlerATID() == null )
          scopeTemplate.setCompHandlerATID( beginActivityTemplate.getATID() );
      }

      // Inside an event handler the roles are split: the begin template becomes the handler's
      // implementation entry, while the end template carries the end-activity flag.
      if(currentEventHandlerTemplate != null && mappingObject.isFirstActivityInEventHandler())
      {
        endActivityTemplate.setIsEventHandlerEndActivity(true);
    
        // Set the event handler implementation ATID to
        // the first activity in the event handler.
        currentEventHandlerTemplate.setImplATID(beginActivityTemplate.getATID());
     }
   
  	  return entries;
    }
    catch (final Exception exc)
    {
      // Failures, including a parent reset list that is not an ArrayList, leave wrapped in a
      // ProcessDeploymentException.
      throw new ProcessDeploymentException(exc);
    }
    finally
    {
      if (TraceLog.isTracing)
        TraceLog.exit();
    }
  } // install
  
  
}
