/*
 * Maps a flow element, either the standard BPEL flow or the bpelpp flow variant, onto a begin and
 * an end activity template and returns one mapping object per nested activity for the caller to
 * map next. install collects child activities, links and regions from the element and its
 * extensibility elements, creates both templates, and registers the links with the importer before
 * any child is mapped. It then copies the parent mapping object's context (templates, handlers,
 * join-failure setting, affiliation, reset lists) into each child. Begin and end marker children
 * are folded into the two templates instead of being returned. setRegionAttributes is called from
 * install to create region templates and link each dotted region id to its parent.
 */
package com.ibm.bpe.deployment.bpel.importer.impl;

import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.EventHandlerTemplateB;
import com.ibm.bpe.database.FaultHandlerTemplateB;
import com.ibm.bpe.database.RegionTemplate;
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
import com.ibm.wbit.bpel.CompensationHandler;
import com.ibm.wbit.bpel.EventHandler;
import com.ibm.wbit.bpel.FaultHandler;
import com.ibm.wbit.bpel.Flow;
import com.ibm.wbit.bpel.ForEach;
import com.ibm.wbit.bpel.Link;
import com.ibm.wbit.bpel.Pick;
import com.ibm.wbit.bpel.RepeatUntil;
import com.ibm.wbit.bpel.Scope;
import com.ibm.wbit.bpel.Sequence;
import com.ibm.wbit.bpel.Switch;
import com.ibm.wbit.bpel.While;
import com.ibm.wbit.bpelpp.Id;
import com.ibm.wbit.bpelpp.Region;
import com.ibm.wbit.bpelpp.Regions;
import com.ibm.wbit.bpelpp.util.IdHelper;
import com.ibm.wbit.wpc.RegionTypeEnum;
import com.ibm.wbit.wpcr.FlowBegin;
import com.ibm.wbit.wpcr.FlowEnd;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.wst.wsdl.ExtensibilityElement;

/**
 * Create the bpm Flow activity from the bpel dom 
 * tree structure
 */
public class FlowMapper extends AbstractMapperImpl {

  static public final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2001, 2009.\n\n";

  public FlowMapper(Tom aTom, Importer aImporter, ProcessIDGenerator generator) {
    super(aTom, aImporter, generator);
  }

  /**
   * Returns only the children that still need mapping; begin/end marker children are consumed
   * here, so the list can be shorter than the number of collected activities.
   */
  public List<MappingObject> install(MappingObject aMappingObject) throws ProcessDeploymentException {
    List/*<MappingObject>*/ children;
    try {
      if (TraceLog.isTracing) {
        TraceLog.entry(aMappingObject);
      }
   
      // Either flow class is accepted; a failed assertion is caught below and rethrown as a
      // ProcessDeploymentException.
      Assert.precondition(aMappingObject.getObject() instanceof Flow || aMappingObject.getObject() instanceof com.ibm.wbit.bpelpp.Flow, "'" + aMappingObject.getObject() + "' instanceof Flow");
      children = new ArrayList();
      //Add hand edited activities modeled activities and links
      
      EList<Activity> initialActivities = new BasicEList();
      // Links and regions are gathered into local lists so that extensibility elements can add to
      // them below without changing the model's own lists.
      EList<Link> initialLinks = new BasicEList();
      EList<Region> initialRegions = new BasicEList();
      // The two flow classes are unrelated types with matching accessors, so each needs its own
      // cast; in both cases a missing links container leaves the link list empty.
      if (aMappingObject.getObject() instanceof Flow) { //SnF flow
	      Flow flow = (Flow) aMappingObject.getObject();
	
	      initialActivities.addAll(flow.getActivities());
	
	      if (flow.getLinks() != null) {
	        initialLinks.addAll(flow.getLinks().getChildren());
	      }
      }
      else { // This is a GFlow
    	  com.ibm.wbit.bpelpp.Flow flow = (com.ibm.wbit.bpelpp.Flow) aMappingObject.getObject();
    	  initialActivities.addAll(flow.getActivities());
    	  if(flow.getLinks() != null)
    		  initialLinks.addAll(flow.getLinks().getChildren());
      }
      
      // get the adjuncts
      Activity flow = (Activity) aMappingObject.getObject();
      // Read once and handed to every child, so all activities in this flow implement the same
      // event handler as the flow itself.
      EventHandlerTemplateB ehTemplate = aMappingObject.getEventHandlerTemplate();

      // Modeled activities and links sit among the extensibility elements next to the hand-edited
      // ones; a Regions element replaces the region list outright, so with several Regions
      // elements only the last one counts.
      EList eeList = flow.getEExtensibilityElements();
      for (int i = 0; i < eeList.size(); i++) {
        ExtensibilityElement ee = (ExtensibilityElement) eeList.get(i);
        if (ee instanceof Activity) {
          initialActivities.add((Activity) ee);
        } else if (ee instanceof Link) {
          //We have to add this link, and complete it later when the activities exist
          initialLinks.add((Link) ee);
        } else if (ee instanceof Regions) {
          initialRegions = ((Regions) ee).getRegion();
        }
      }      
      
      // create flow begin
      ActivityTemplateB atFlowBegin = tom.newActivityTemplateB(aMappingObject.getProcessTemplate());
      // Both templates must exist before the link loop, because a link with a modeled id is
      // registered against the begin template's ATID.
      atFlowBegin.setKind(38);

      // create flow end
      ActivityTemplateB atFlowEnd = tom.newActivityTemplateB(aMappingObject.getProcessTemplate());
      atFlowEnd.setKind(39);

      // Only the bpelpp variant marks its begin and end templates as GFlow; the standard flow
      // leaves the flag at its default.
      if (aMappingObject.getObject() instanceof com.ibm.wbit.bpelpp.Flow) {
    	  atFlowBegin.setIsGFLow(true);
    	  atFlowEnd.setIsGFLow(true);
      }

      
      //Complete the links
      for (int i=0; i < initialLinks.size(); i++) {
    	  // Stays null when the link has no Id extension; with several Id extensions the last one
    	  // wins.
    	  String targetId = null;
    	  Link link = initialLinks.get(i);
          EList eeLinkList = link.getEExtensibilityElements();
          for (Iterator it = eeLinkList.iterator(); it.hasNext(); ) {
              ExtensibilityElement eel = (ExtensibilityElement) it.next();
              if (eel instanceof Id) {
            	  targetId = ((Id)eel).getId();
              }
          }

          // A link whose Id is a modeled id is tied to this flow's begin ATID, any other link gets
          // null; the enclosing forEach begin ATID is passed for every link.
          importer.addLink(initialLinks.get(i), ((targetId != null) && (IdHelper.isModeledId(targetId))) ? atFlowBegin.getATID() : null, aMappingObject.getForEachBeginActivityTemplateATID());
      }

      

      // Both templates are published on the mapping object before the children are created, so
      // later mapping of the children can attach their edges to them.
      aMappingObject.setKindEndActivityTemplate(atFlowEnd);
      // forward the activity template to the children to attach the edges
      aMappingObject.setKindBeginActivityTemplate(atFlowBegin);

      // The inherited join-failure setting applies unless the flow sets its own, in which case the
      // local value overrides it for all children.
      boolean mySuppressJF = aMappingObject.getSuppressJoinFailure();
      // check for local value here, too
      if(((Activity) aMappingObject.getObject()).isSetSuppressJoinFailure()) {
    	  mySuppressJF = ((Activity) aMappingObject.getObject()).getSuppressJoinFailure();
      }

      // Region templates are built only when a Regions extensibility element supplied at least one
      // region.
      if(initialRegions.size() > 0) {
        setRegionAttributes(aMappingObject, initialRegions);
      }
      
      // loop over all children and map them
      for (int index = 0; index < initialActivities.size(); index++) {
        List /*<ActivityTemplateB>*/ resetTemplateList1;

    	  Activity childActivity = initialActivities.get(index);

        // Each child gets its own copy of the parent's reset list, so adding the flow begin for
        // one child never leaks into the parent or a sibling; a list that is not an ArrayList
        // fails the cast.
        resetTemplateList1 = (ArrayList)(((ArrayList)aMappingObject.getResetTemplateList_StandardPath())).clone();

        // the flow begin must be included in reset for all activities embedded in the flow
        if (aMappingObject.isInGFlow() && resetTemplateList1.isEmpty()) {
          resetTemplateList1.add(atFlowBegin);
        } else if(aMappingObject.isInGFlow() && aMappingObject.getParent().getObject() instanceof com.ibm.wbit.bpelpp.Flow) {
          resetTemplateList1.add(atFlowBegin);
        } else if (aMappingObject.getParent().getObject() instanceof Sequence) {
          resetTemplateList1.add(atFlowBegin);
        } else if (aMappingObject.getParent().getObject() instanceof com.ibm.wbit.bpelpp.Flow || aMappingObject.getParent().getObject() instanceof Flow) {
          resetTemplateList1.add(atFlowBegin);
        }

        MappingObject moChild = new MappingObject(childActivity, aMappingObject);
        moChild.setProcessTemplate(aMappingObject.getProcessTemplate());
        moChild.setScopeTemplate(aMappingObject.getScopeTemplate());

        // Everything except the GFlow flag, the reset list and the complex begin is passed from
        // the parent unchanged.
        moChild.setEventHandlerTemplate(ehTemplate);
        moChild.setFaultHandlerTemplate(aMappingObject.getFaultHandlerTemplate());
        moChild.setCompensationHandlerScopeTemplate(aMappingObject.getCompensationHandlerScopeTemplate());
        moChild.setSuppressJoinFailure(mySuppressJF);
        moChild.setAffiliation(aMappingObject.getAffiliation());
        // Inside a bpelpp flow, a structured child (handler, forEach, flow, pick, scope, sequence,
        // switch, while, repeatUntil) starts a GFlow context of its own, while a basic activity
        // and the begin/end markers inherit the parent's flag.
        if (((Activity) aMappingObject.getObject() instanceof com.ibm.wbit.bpelpp.Flow) && !(childActivity instanceof FlowBegin) && !(childActivity instanceof FlowEnd)) {
            if (childActivity instanceof CompensationHandler ||
                    childActivity instanceof EventHandler || 
                    childActivity instanceof FaultHandler ||
                    childActivity instanceof ForEach ||
                    childActivity instanceof Flow ||
                    childActivity instanceof com.ibm.wbit.bpelpp.Flow ||
                    childActivity instanceof Pick ||
                    childActivity instanceof Scope ||
                    childActivity instanceof Sequence ||
                    childActivity instanceof Switch || 
                    childActivity instanceof While ||
                    childActivity instanceof RepeatUntil) {
                moChild.setInGFlow(true);
            }
            else {
                moChild.setInGFlow(aMappingObject.isInGFlow());
            }
        }
        else {
            moChild.setInGFlow(aMappingObject.isInGFlow());
        }
        // The compensation-path reset list is shared with the parent as is, unlike the
        // standard-path list, which was copied and possibly extended.
        moChild.setResetTemplateList_StandardPath(resetTemplateList1);
        moChild.setResetTemplateList_CompensationPath(
          aMappingObject.getResetTemplateList_CompensationPath());

        // complex activity attributes
        moChild.setComplexBeginActivityTemplate(childActivity instanceof FlowBegin ? aMappingObject.getComplexBeginActivityTemplate() : atFlowBegin);
        moChild.setForEachBeginActivityTemplate(aMappingObject.getForEachBeginActivityTemplate());
        // Marker children carry attributes for the flow's own begin/end templates;
        // handleActivityAttributes applies them there, and the markers are not returned for
        // separate mapping.
        if (childActivity instanceof FlowBegin)
        {
            handleActivityAttributes(moChild, atFlowBegin, null);
            if (ehTemplate != null) {
                atFlowBegin.setImplementsEHTID(ehTemplate.getEHTID());
            }            
        }
        else if (childActivity instanceof FlowEnd)
        {
            handleActivityAttributes(moChild, atFlowEnd, null);
            if (ehTemplate != null) {
                atFlowEnd.setImplementsEHTID(ehTemplate.getEHTID());
            }            
        }
        else
            children.add(moChild);
      }

      // Pairs the begin with its end so the two templates can be matched once the flow is stored.
      atFlowBegin.setCorrespondingEndATID(atFlowEnd.getATID());

      // On a fault-handler path the flow becomes the handler's implementation only if none is
      // recorded yet, so the first activity mapped on that path keeps the slot.
      if (aMappingObject.getAffiliation() == AffiliationEnum.PATH_FAULT) {
        FaultHandlerTemplateB fhTemplate = aMappingObject.getFaultHandlerTemplate();
        if (fhTemplate != null)
        {
          if (fhTemplate.getImplementationATID() == null) {
            fhTemplate.setImplementationATID(atFlowBegin.getATID());
          }
        }
      }

      // The same first-one-wins rule applies to the compensation handler of the enclosing scope.
      if (aMappingObject.getAffiliation() == AffiliationEnum.PATH_COMPENSATION) {
        ScopeTemplateB stTemplate = aMappingObject.getCompensationHandlerScopeTemplate();
        if (stTemplate != null)
        {
          if (stTemplate.getCompHandlerATID() == null) {
            stTemplate.setCompHandlerATID(atFlowBegin.getATID());
          }
        }
      }

      // When this flow is the first activity of an event handler, its end marks where the handler
      // finishes and its begin becomes the handler's implementation.
      if (ehTemplate != null && aMappingObject.isFirstActivityInEventHandler()) {
        atFlowEnd.setIsEventHandlerEndActivity(true);
        ehTemplate.setImplATID(atFlowBegin.getATID());
      }

      return children;

    } catch (Exception ex) {
      // Every exception, including assertion failures and ProcessDeploymentException itself, is
      // wrapped in a new ProcessDeploymentException.
      throw new ProcessDeploymentException(ex);
    } finally {
      // Closes the trace entry opened at the start of the try block, on both the normal and the
      // failing path.
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
  }
  
  /** Creates the regions and sets the attributes.
   * 
   * @param aMappingObject the mapping object of the activity
   * @param aRegions regions in the current on process scope
   */
  private void setRegionAttributes(MappingObject aMappingObject, EList aRegions) {
      // Regions are only expected on a bpelpp flow; the assertion inside the loop rejects a
      // standard BPEL flow carrying region elements.
      Activity currentActivity = (Activity)aMappingObject.getObject();
      
      for (int i=0; i < aRegions.size(); i++){
          Region region = (Region)aRegions.get(i);
          Assert.assertion(!(currentActivity instanceof Flow),"An activity unequal a bpelpp.flow contains the region element. Activity name :" + currentActivity.getName());            
          // One region template is created per region in the current process template.
          RegionTemplate regionTemplate = tom.newRegionTemplate(aMappingObject.getProcessTemplate().getPTID());
          
          // Region type codes are set only for the cyclic, parallel and single-threaded literals;
          // any other type leaves the template's region type at its default.
          if (RegionTypeEnum.CYCLIC_LITERAL == region.getRegionType()) {
              regionTemplate.setRegionType(1);
          }
          else if (RegionTypeEnum.PARALLEL_LITERAL == region.getRegionType()) {
              regionTemplate.setRegionType(0);
          }
          
          // single threaded regions
          if (RegionTypeEnum.SINGLE_THREADED_LITERAL == region.getRegionType()) {
              regionTemplate.setRegionType(2);
          }
          
          String regionId = region.getRegionID();
          
          // the nesting depth of the region id is its begin order number
          StringTokenizer st = new StringTokenizer(regionId, ".");
          // For example, a region id "1.2" has two tokens and so gets begin order number 2, while
          // a top-level id "1" gets 1.
          int tokenCount = st.countTokens();
          regionTemplate.setBeginOrderNumber(tokenCount);
          
          // The importer keeps the template under its region id together with the region's start
          // and end activities, cast to Activity, so the parent pass below can find it.
          importer.addRegionData(regionTemplate, regionId, (Activity)region.getRegionStartActivityID(), (Activity)region.getRegionEndActivityID());
      }
      
      // Walks every region id the importer holds, not only those added in this call, so parent
      // links are reset for regions registered earlier as well.
      Iterator regionIdCursor = importer.getRegionIds().iterator();
      
      while (regionIdCursor.hasNext()) {
          String regionID = (String)regionIdCursor.next();
          // An id without a dot is top-level and gets no parent region.
          if (regionID.contains(".")) {
              /* The parent region id is everything before the last '.'.
               * So, for example, if regionID is "0.0.1", the parent id is "0.0".
               */
              String parentRegionID = regionID.subSequence(0, regionID.lastIndexOf('.')).toString();
              RegionTemplate regionTemplate = importer.getRegionTemplate(regionID);
              RegionTemplate regionTemplateParent = importer.getRegionTemplate(parentRegionID);
              // The parent template must already be registered under its id for this lookup to
              // succeed.
              regionTemplate.setParentRTID(regionTemplateParent.getRTID());
          }
      }
  }
}
