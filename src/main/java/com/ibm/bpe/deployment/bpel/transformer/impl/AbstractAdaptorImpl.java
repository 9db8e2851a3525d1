package com.ibm.bpe.deployment.bpel.transformer.impl;

import com.ibm.bpe.deployment.bpel.transformer.Adaptor;
import com.ibm.bpe.deployment.bpel.transformer.Transformer;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.BPELPlusUtilities;
import com.ibm.bpe.util.BPELUtilities;
import com.ibm.bpe.util.TraceLog;
import com.ibm.wbit.bpel.Activity;
import com.ibm.wbit.bpel.Link;
import com.ibm.wbit.bpel.RepeatUntil;
import com.ibm.wbit.bpel.Source;
import com.ibm.wbit.bpel.Sources;
import com.ibm.wbit.bpel.Target;
import com.ibm.wbit.bpel.Targets;
import com.ibm.wbit.bpelpp.BusinessRelevant;
import com.ibm.wbit.bpelpp.CustomProperty;
import com.ibm.wbit.bpelpp.Description;
import com.ibm.wbit.bpelpp.DisplayName;
import com.ibm.wbit.bpelpp.Documentation;
import com.ibm.wbit.bpelpp.FaultSource;
import com.ibm.wbit.bpelpp.Flow;
import com.ibm.wbit.bpelpp.Generated;
import com.ibm.wbit.bpelpp.Id;
import com.ibm.wbit.bpelpp.JoinCondition;
import com.ibm.wbit.bpelpp.PartOfRegion;
import com.ibm.wbit.bpelpp.Regions;
import com.ibm.wbit.bpelpp.Type;
import com.ibm.wbit.wpc.TypeEnum;
import com.ibm.wbit.wpcr.ExtensibilityBeginActivity;
import com.ibm.wbit.wpcr.ExtensibilityEndActivity;
import com.ibm.wbit.wpcr.ExtensibilityLink;
import com.ibm.wbit.wpcr.LoopBackLink;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Helper methods for BPEL to CEI-BPEL transformation.
 */
abstract class AbstractAdaptorImpl implements Adaptor {

   public static final String COPYRIGHT =
      "\n\n Copyright IBM Corporation 2001, 2009.\n\n"; //$NON-NLS-1$

   /** Object this _XXXAdaptor object operates on */
   protected EObject _object = null;

   /** Transformer core object */
   protected Transformer _transformer;

   /***********************/
   /*** Public methods ***/
   /***********************/

   /* Ctor */
   AbstractAdaptorImpl(Transformer transformer) {
      _transformer = transformer;
   }

   /**
    * Ctor.
    * 
    * @param object  the object to transform, etc
    * @param transformer  the _transformer
    */ 
   AbstractAdaptorImpl(EObject object, Transformer transformer) {
      
      this(transformer);
      
      _object = object;
   }
   
   /**
    * @see com.ibm.bpe.deployment.bpel.transformer.Adaptor#setObject(org.eclipse.emf.ecore.EObject)
    */
   public void setObject(EObject object) {
      _object = object;
   }
   
   /**
    * @see com.ibm.bpe.deployment.bpel.transformer.Adaptor#getObject()
    */
   public EObject getObject() {
      return _object;
   }
   
   /**
    * @see com.ibm.bpe.deployment.bpel.transformer.Adaptor#transform()
    */
   public abstract void transform();

   /*************************/
   /*** Protected methods ***/
   /*************************/

   /**
    * Adapt link for complex begin/end activities. Links in BPEL are on the one hand
    * attached to the activity like every activity itself, on the other hand
    * sources and targets must be attached to begin/end activities of complex activity.
    * This method replaces the references of links on complex activity (owned by bpel 
    * activity) with references from begin/end activities.
    * 
    * @param targetsActivity
    * @param sourcesActivity
    */
   void adaptComplexActivityLinks(Activity targetsActivity, Activity sourcesActivity) {
      
      // Tracing entry/exit are paired through try/finally, so exit is logged even when an
      // assertion or a cast throws.
      try {
       
         if (TraceLog.isTracing)
            TraceLog.entry(new Object [] {targetsActivity, sourcesActivity});
         
         // precondition(s)
         Assert.precondition(_object instanceof Activity, "object instanceof Activity");  //$NON-NLS-1$

         // get activity and sources from BPEL model
         final Activity complexActivity = (Activity) _object;
         // The complex activity keeps its own sources and targets objects; they are handed over as
         // they are, so links leaving the complex activity start at the sources activity and links
         // entering it end at the targets activity.
         Sources sources = complexActivity.getSources();
         
         // set sources on sources activity
         BPELUtilities.setFeatureValue(
            sourcesActivity, 
            BPELUtilities.getFeature(sourcesActivity, "sources"), //$NON-NLS-1$
            sources);
         
         // get targets from BPEL model
         Targets targets = complexActivity.getTargets();
         
         // set targets on targets activity
         BPELUtilities.setFeatureValue(
            targetsActivity, 
            BPELUtilities.getFeature(targetsActivity, "targets"), //$NON-NLS-1$
            targets);
      
         // Relink the sources of the repeat-until loop whose source is itself
         if (complexActivity instanceof RepeatUntil) {
      
            // A repeat-until with no outgoing links has nothing to relink; a null children list is
            // tolerated as well.
            if (sources != null && sources.getChildren() != null) {        
               // Only a link whose first source is the sources activity and whose first target is
               // the targets activity is treated as the loop; any further sources or targets of a
               // link are not checked.
               for (Iterator iterSource = ((List) sources.getChildren()).iterator(); iterSource.hasNext();) {
      
                   // get source activity from BPEL model
                   final Source source = (Source) iterSource.next();
                   // Each Source here is assumed to carry a link; a source without one fails on
                   // the next line.
                   final Link link = source.getLink();
                   
                   // Take the first source and target
                   final Activity sourceActivity = ((Source) link.getSources().get(0)).getActivity();
                   // After the sources and targets above are moved, a self-link of the
                   // repeat-until runs from its end activity back to its begin activity;
                   // retargeting it onto the sources activity keeps it from crossing back over the
                   // loop body.
                   final Target target = (Target) link.getTargets().get(0);
                   final Activity targetActivity = target.getActivity();
                   
                   // if this source/target loop...
                   if (sourceActivity == sourcesActivity && targetActivity == targetsActivity) {
             
                       // ...replace target's activity in BPEL with activity from old model 
                       target.setActivity(sourcesActivity);
                   }
               }            
            }
         }
         
         /*
          * For a Flow with just one child, set the split/merge type extension
          * elements on the begin/end activities of that child.
          */ 
         if (complexActivity instanceof Flow && ((Flow) complexActivity).getActivities().size()==1) {
      
            // New sources and targets containers are built here rather than reused, because the
            // single child may already own its own containers, which are replaced below.
            Sources sourcesElement = 
               (Sources) BPELUtilities.createObject("http://schemas.xmlsoap.org/ws/2004/03/business-process/","sources"); //$NON-NLS-1$ //$NON-NLS-2$
            
            Type splitType = 
               (Type) BPELUtilities.createObject("http://www.ibm.com/xmlns/prod/websphere/business-process/6.0.0/","Type"); //$NON-NLS-1$ //$NON-NLS-2$
            
            Targets targetsElement = 
               (Targets) BPELUtilities.createObject("http://schemas.xmlsoap.org/ws/2004/03/business-process/","targets"); //$NON-NLS-1$ //$NON-NLS-2$
            
            Type mergeType =
               (Type) BPELUtilities.createObject("http://www.ibm.com/xmlns/prod/websphere/business-process/6.0.0/","Type"); //$NON-NLS-1$ //$NON-NLS-2$
            
            // The merge type goes on the child's entry (targets) and the split type on its exit
            // (sources), mirroring how a flow joins and forks its branches.
            mergeType.setType(TypeEnum.MERGE_LITERAL);
            targetsElement.addExtensibilityElement(mergeType);
            splitType.setType(TypeEnum.SPLIT_LITERAL);
            sourcesElement.addExtensibilityElement(splitType);
           
            // get activity from BPEL model
            final Activity child = (Activity) ((Flow) complexActivity).getActivities().get(0);         
            // getActivityBoundary asserts that a structured child has both begin and end
            // activities, so the boundary used here is always complete.
            final BeginEndActivity boundary = getActivityBoundary(child);      
            // A structured child takes the split on its end activity and the merge on its begin
            // activity; a basic child carries both on itself.
            if (boundary.isStructuredActivity()) {
               Activity end = boundary.getEndActivity();
               Activity begin = boundary.getBeginActivity();
               end.setSources(sourcesElement);
               begin.setTargets(targetsElement);
            } else {
               // This replaces any existing sources and targets of a basic child, including its
               // links.
               child.setSources(sourcesElement);
               child.setTargets(targetsElement);
            }
         }
   
      } finally {
         // Always runs, so every traced entry has a matching exit.
         if (TraceLog.isTracing)
            TraceLog.exit();
      }
   }

   /**
    * Copy all extension elements from given activity and set
    * this extensions on its target- and copy activity.
    * 
    * @param targetActivity
    * @param copyActivity
    */  
   void copyActivityAttributes(Activity targetActivity, Activity copyActivity) {
      
      // Tracing entry/exit are paired through try/finally so exit is logged on every path.
      try {

         if (TraceLog.isTracing)
            TraceLog.entry(new Object [] {targetActivity, copyActivity});

         // If the adapted object is not an Activity, this method does nothing at all, unlike
         // adaptComplexActivityLinks, which asserts.
         if (_object instanceof Activity) {
                    
            Id id = null;
            DisplayName name = null;
            Description description = null;
            Documentation documentation = null;
            JoinCondition joinCondition = null;
            BusinessRelevant businessRelevant = null;
            Generated generated = null;
            List lcustProperties = new ArrayList();
            Regions regions = null;            
            
            // get activity/ies from BPEL model
            Activity complexActivity = (Activity) _object;
            
            // Get all extension elements of complex activity
            EList extensionElements = complexActivity.getEExtensibilityElements();
            // When an element kind occurs more than once, the last one wins for all kinds except
            // CustomProperty, which collects every occurrence in order.
            for (int j = 0; j < extensionElements.size(); j++) {

                if (extensionElements.get(j) instanceof Id) {
                  id = (Id) extensionElements.get(j);
                }        
                else if (extensionElements.get(j) instanceof DisplayName) {
                  name = (DisplayName) extensionElements.get(j);
                }
                else if (extensionElements.get(j) instanceof JoinCondition) {
                  joinCondition = (JoinCondition) extensionElements.get(j);
               }
               else if (extensionElements.get(j) instanceof BusinessRelevant) {
                  businessRelevant = (BusinessRelevant) extensionElements.get(j);
               }
               else if (extensionElements.get(j) instanceof Description) {
                  description = (Description) extensionElements.get(j);
               }
               else if (extensionElements.get(j) instanceof Documentation) {
                  documentation = (Documentation) extensionElements.get(j);
               }
               else if (extensionElements.get(j) instanceof Generated) {
                  generated = (Generated) extensionElements.get(j);
               }
               else if (extensionElements.get(j) instanceof CustomProperty) {
                  lcustProperties.add((CustomProperty) extensionElements.get(j));
               }
               else if (extensionElements.get(j) instanceof Regions) {
                  regions = (Regions) extensionElements.get(j);
               }            
            }

            // Id attribute must exist
            Assert.assertion(id != null, "id != null");  //$NON-NLS-1$                

            // add extension elements to begin activity
            Id iId =
               (Id) BPELUtilities.createObject("http://www.ibm.com/xmlns/prod/websphere/business-process/6.0.0/","Id"); //$NON-NLS-1$ //$NON-NLS-2$
            // Each of the two activities gets a fresh Id element holding the same id value,
            // because an EMF object can belong to only one container.
            iId.setId(id.getId());
            targetActivity.addExtensibilityElement(iId);
            
            // Activity name is mandatory
            targetActivity.setName(complexActivity.getName());
            if (name != null) {
               // DisplayName, Description, Documentation, JoinCondition, Generated and the custom
               // properties are added as the same objects rather than copies; adding them to the
               // target activity moves them out of the complex activity under EMF containment.
               targetActivity.addExtensibilityElement(name);
            }
            if (description != null) {
               targetActivity.addExtensibilityElement(description);
            }
            if (documentation != null) {
               targetActivity.addExtensibilityElement(documentation);
            }
            if (businessRelevant != null) {
               BusinessRelevant br = 
                  (BusinessRelevant) BPELUtilities.createObject("http://www.ibm.com/xmlns/prod/websphere/business-process/6.0.0/","BusinessRelevant"); //$NON-NLS-1$ //$NON-NLS-2$
               // BusinessRelevant is recreated rather than moved, because the copy activity needs
               // its own instance further down.
               br.setBusinessRelevant(businessRelevant.getBusinessRelevant());
               targetActivity.addExtensibilityElement(br);
            }
            if (joinCondition != null) {
               targetActivity.addExtensibilityElement(joinCondition);
            }
            if (generated != null) {
               targetActivity.addExtensibilityElement(generated);
            }
            if (!lcustProperties.isEmpty()) {
               for (Iterator iterCustProps = lcustProperties.iterator(); iterCustProps.hasNext(); ) {
                  CustomProperty property = (CustomProperty) iterCustProps.next();
                  targetActivity.addExtensibilityElement(property);
               }
            }
            
            // set join condition on target (must exist on complexActivity only)
            if (complexActivity.getTargets() != null 
               && complexActivity.getTargets().getJoinCondition() != null) {
               // Copying the join condition requires the target activity to already have a targets
               // container, normally the one handed over by adaptComplexActivityLinks; this method
               // never creates one.
               Assert.assertion(targetActivity.getTargets() != null, "complexBeginActivity.getTargets()");  //$NON-NLS-1$
               targetActivity.getTargets().setJoinCondition(complexActivity.getTargets().getJoinCondition());
            }
            // Stays null unless a new Regions with part-of-region entries is built; the copy
            // activity reuses it below.
            Regions targetRegions = null;
            if (regions != null) {
               // A Regions without a region is moved whole to the target activity; one with a
               // region contributes only its part-of-region entries.
               if(regions.getRegion() == null) {
                  targetActivity.addExtensibilityElement(regions);   
               }
               else {
                  if(regions.getPartOfRegion() != null) {
                     targetRegions =
                        (Regions) BPELUtilities.createObject(
                           "http://www.ibm.com/xmlns/prod/websphere/business-process/6.0.0/",
                           "Regions");  //$NON-NLS-1$ //$NON-NLS-2$
                     List listPartOfREgion = new ArrayList(regions.getPartOfRegion());
                     for (int u = 0; u < listPartOfREgion.size(); u++) {
                        // Adding these entries to the new Regions moves them out of the original
                        // list under EMF containment, so the index loop runs over a snapshot of
                        // that list taken before any entry is moved.
                        targetRegions.getPartOfRegion().add((PartOfRegion)listPartOfREgion.get(u));
                     }
                     targetActivity.addExtensibilityElement(targetRegions);
                  }
                  
               }
            }
            // add extension elements to end activity
            Id eId =
               (Id) BPELUtilities.createObject("http://www.ibm.com/xmlns/prod/websphere/business-process/6.0.0/","Id"); //$NON-NLS-1$ //$NON-NLS-2$
            // The copy activity receives only the Id, the business relevance and the regions,
            // never the display name, description, documentation, join condition, generated flag
            // or custom properties.
            eId.setId(id.getId());
            copyActivity.addExtensibilityElement(eId);            
            if (businessRelevant != null) {
               BusinessRelevant br2 = 
                  (BusinessRelevant) BPELUtilities.createObject("http://www.ibm.com/xmlns/prod/websphere/business-process/6.0.0/","BusinessRelevant"); //$NON-NLS-1$ //$NON-NLS-2$
               br2.setBusinessRelevant(businessRelevant.getBusinessRelevant());
               copyActivity.addExtensibilityElement(br2);
            }  
            if(regions != null) {
               if(regions.getRegion() == null) {
                  // Here a copy is required: the original regions object was already moved to the
                  // target activity.
                  copyActivity.addExtensibilityElement(
                     (Regions) BPELUtilities.copyEObject(regions));
               }
               else {
                  if(targetRegions != null) {
                     copyActivity.addExtensibilityElement(
                        (Regions) BPELUtilities.copyEObject(targetRegions));
                  }
                  
               }
            }
         }
      
      } finally {
         if (TraceLog.isTracing)
            TraceLog.exit();
      }         
   }

   /**
    * Create generated link of type generateLink from source activity
    * to link activity.
    * 
    * @param owner activity (link will be inserted in this activity)
    * @param sourceActivity (link will be inserted in sources of this activity)
    * @param targetActivity (link will be inserted in targets of this activity)
    * @param id id to attach to the link; if null, a generated id is used
    * 
    * @return Link generated link
    */
   protected Link createGeneratedLink(Activity owner, Activity sourceActivity, Activity targetActivity, Id id)  {
      // The id is attached to the link as it is, so under EMF containment it leaves any element
      // that held it before.
      return createLink(owner, sourceActivity, targetActivity, "GeneratedLink", id); //$NON-NLS-1$
   }

   /**
    * Create generated link of type generateLink from source activity
    * to link activity.
    * 
    * @param owner activity (link will be inserted in this activity)
    * @param sourceActivity (link will be inserted in sources of this activity)
    * @param targetActivity (link will be inserted in targets of this activity)
    * 
    * @return Link generated link
    */
   protected Link createGeneratedLink(Activity owner, Activity sourceActivity, Activity targetActivity)  {
      return createLink(owner, sourceActivity, targetActivity, "GeneratedLink", null); //$NON-NLS-1$
   }   
   
   /**
    * Create generated split link of type generatedSplitLink from source activity
    * to link activity.
    * 
    * @param owner activity (link will be inserted in this activity)
    * @param sourceActivity (link will be inserted in sources of this activity)
    * @param targetActivity (link will be inserted in targets of this activity)
    * 
    * @return Link generated link
    */
   protected Link createGeneratedSplitLink(Activity owner, Activity sourceActivity, Activity targetActivity)  {
      return createLink(owner, sourceActivity, targetActivity, "GeneratedSplitLink", null); //$NON-NLS-1$
   }      
   
   /**
    * Create loop back link of type loopBackLink from source activity
    * to link activity.
    * 
    * @param owner activity (link will be inserted in this activity)
    * @param sourceActivity (link will be inserted in sources of this activity)
    * @param targetActivity (link will be inserted in targets of this activity)
    * 
    * @return Link loop back link
    */
   protected Link createLoopBackLink(Activity owner, Activity sourceActivity, Activity targetActivity) {
      return createLink(owner, sourceActivity, targetActivity, "LoopBackLink", null); //$NON-NLS-1$
   }

   /**
    * Create link from source activity to link activity.
    * 
    * @param owner
    * @param sourceActivity
    * @param targetActivity
    * @param linkType
    * @param id
    * 
    * @return Link
    */
   private Link createLink(Activity owner, Activity sourceActivity, Activity targetActivity, String linkType, Id id) {
           
      // create BPEL source and target elements
      Source source =
         (Source) BPELUtilities.createObject("http://schemas.xmlsoap.org/ws/2004/03/business-process/","Source"); //$NON-NLS-1$ //$NON-NLS-2$
            
      Sources sources = sourceActivity.getSources();
      if (sources == null) {
         sources =
            (Sources) BPELUtilities.createObject("http://schemas.xmlsoap.org/ws/2004/03/business-process/","sources"); //$NON-NLS-1$ //$NON-NLS-2$
            sourceActivity.setSources(sources);      
      }
      
      // loop back links are added as first source
      if (!"LoopBackLink".equals(linkType)) { //$NON-NLS-1$
      	 // Sources with no link type check go at the end; only loop-back links are put first, as
      	 // the comment above states.
      	 sources.getChildren().add(source);
      }
      else {
      	 // Putting the loop-back source at position 0 means code that takes the first source of an
      	 // activity finds the loop-back link.
      	 sources.getChildren().add(0, source);
      }
  
      Target target =
         (Target) BPELUtilities.createObject("http://schemas.xmlsoap.org/ws/2004/03/business-process/","Target"); //$NON-NLS-1$ //$NON-NLS-2$
      Targets targets = targetActivity.getTargets();
      if (targets == null) {
         targets =
            (Targets) BPELUtilities.createObject("http://schemas.xmlsoap.org/ws/2004/03/business-process/","targets"); //$NON-NLS-1$ //$NON-NLS-2$
         targetActivity.setTargets(targets);
      }
      // The target is always appended; targets are not ordered by link type.
      targets.getChildren().add(target);
  
      // finally create BPEL-P link
      ExtensibilityLink link = 
         (ExtensibilityLink) BPELPlusUtilities.createObject(linkType); 
      
      // set the given id or a generated one on the link
      if (id != null) {
         link.addExtensibilityElement(id);
        
      }
      else {
         // Without an explicit id, the transformer generates one based on the owner activity.
         link.addExtensibilityElement(_transformer.getGeneratedId(owner));
         
      }
      // Connect the new link with the source and the target activity
      link.getSources().add(source);
      // The link is added to the owner's extensibility elements only after it is fully wired, so
      // the owner never holds a link without its source and target.
      link.getTargets().add(target);
      
      // set the new link on the owner activity
      owner.addExtensibilityElement(link);
      
      return link;
   }
   
   /**
    * Check if there exists a BPEL link from given activity to either begin activity 
    * or end activity of target complex activity.
    *  
    * @param activity
    * @param targetActivity begin or end activity of some complex activity
    * 
    * @return boolean true, if link to target activity exists; false otherwise
    */
   protected static boolean existsLink(Activity activity, Activity targetActivity) {
      // This overload takes fault sources into account.
      return existsLink(activity, targetActivity, false);
   }
   
   /**
    * Check if there exists a BPEL link from given activity to either begin activity 
    * or end activity of target complex activity.
    *  
    * @param activity
    * @param targetActivity begin or end activity of some complex activity
    * @param skipFaultSources if true, skip fault sources
    * 
    * @return boolean true, if link to target activity exists; false otherwise
    */   
   protected static boolean existsLink(Activity activity, Activity targetActivity, boolean skipFaultSources) {
      
      boolean found = false;
      Sources sources = activity.getSources();
      if (sources != null) {
               
         // Every source of the activity is checked; found only ends the inner loop, so the outer
         // loop keeps scanning after a match, which affects time but not the result.
         for (final Iterator iterSource = sources.getChildren().iterator(); iterSource.hasNext();) {
                        
            final Source source = (Source) iterSource.next();
            
            if (skipFaultSources &&
                (source instanceof FaultSource) ) {
               continue;
            }

            // Each source is assumed to carry a link; a source without one throws.
            for (final Iterator iterTarget = source.getLink().getTargets().iterator(); iterTarget.hasNext();) {
               
               final Target target = (Target) iterTarget.next();
               // equals is called on targetActivity, so targetActivity must not be null while a
               // target's activity may be.
               if (targetActivity.equals(target.getActivity())) {
                  found = true;
                  break;
               }
            }
         }
      }
   
      return found;
   }

   /**
    * Check whether there is a source activity for given activity (source activity is
    * a begin or end activity of complex activity that has one or more links to
    * given activity as top activity).
    * 
    * @param activity Activity in an input model, such as BPEL.
    * @param beginEndActivities
    * 
    * @return boolean if given activity is source activity
    */
   protected static boolean isSourceActivity(Activity activity, List<BeginEndActivity> beginEndActivities) {
      return isSourceActivity(activity, beginEndActivities, false);
   }
   
   /**
    * Check whether there is a source activity for given activity (source activity is
    * a begin or end activity of complex activity that has one or more links to
    * given activity as top activity).
    * 
    * @param activity Activity in an input model, such as BPEL.
    * @param beginEndActivities
    * @param skipFaultSources if true, skip fault sources
    * 
    * @return boolean if activity has complex begin/end activity as source activity
    */
   protected static boolean isSourceActivity(Activity activity, List<BeginEndActivity> beginEndActivities, boolean skipFaultSources) {
      
      boolean found = false;

      Sources sources = activity.getSources();
      EList list = sources != null ? sources.getChildren() : null;
      if (list != null && !list.isEmpty()) {
         
         // The loop stops at the first source whose link reaches a begin activity.
         for (final Iterator iterSource = list.iterator(); iterSource.hasNext() && ! found; ) {
            
            final Source source = (Source) iterSource.next();
            if (skipFaultSources &&
                (source instanceof FaultSource) ) {
               continue;
            }

            final Link link = source.getLink();
            // Loop-back links are ignored, so the link that closes a loop does not count as an
            // edge into a complex activity.
            if ( ! (link instanceof LoopBackLink) ) {
               for (final Iterator iterTarget = link.getTargets().iterator(); iterTarget.hasNext(); ) {
                  final Activity topActivity = ((Target) iterTarget.next()).getActivity();
                  if (containsBeginActivity(topActivity, beginEndActivities)) {
                     found = true;
                     break;
                  }
               }
            }
         }
      }
      
      return found;
   }

   /**
    * Check whether there is a target activity for given activity (target activity is
    * a begin or end activity of complex activity that acts as one of the target 
    * activities for given activity).
    * 
    * @param activity Activity in an input model, such as BPEL.
    * @param beginEndActivities
    * 
    * @return boolean if activity has complex begin/end activity as target activity
    */
   protected static boolean isTargetActivity(Activity activity, List<BeginEndActivity> beginEndActivities) {

      boolean found = false;

      Targets targets = activity.getTargets();
      EList list = targets != null ? targets.getChildren() : null;
      if (list != null && !list.isEmpty()) {
         
         for (final Iterator iterTarget = list.iterator(); iterTarget.hasNext() && ! found; ) {
         
            final Link link = ((Target) iterTarget.next()).getLink();
            // Loop-back links are ignored here for the same reason as in isSourceActivity.
            if ( ! (link instanceof LoopBackLink) ) {
               for (final Iterator iterSource = link.getSources().iterator(); iterSource.hasNext(); ) {
                  final Activity topActivity = ((Source) iterSource.next()).getActivity();
                  // Only end activities are matched: a link coming into the activity counts only
                  // when it starts at the end of a complex activity.
                  if (containsEndActivity(topActivity, beginEndActivities)) {
                     found = true;
                     break;
                  }
               }
            }
         }           
      }
      
      return found;
   }

   /**
    * Check given activity for existence in list of begin/end activities.    
    * 
    * @param activity
    * @param beginEndActivities
    * 
    * @return boolean true, if activity is contained in list; false otherwise
    */
   protected static boolean containsBeginActivity(Activity activity, List<BeginEndActivity> beginEndActivities) {

      boolean found = false;
      int limit = beginEndActivities.size();
      // An empty list gives false; the scan stops at the first match.
      for (int i = 0; i < limit && ! found; i++) {
       
         final BeginEndActivity bounds = beginEndActivities.get(i);
         // Each entry must have a non-null begin activity, or this throws.
         found = bounds.getBeginActivity().equals(activity);
      }
      
      return found;
   }

   /**
    * Check given activity for existence in list of begin/end activities.    
    * 
    * @param activity
    * @param beginEndActivities
    * 
    * @return boolean true, if activity is contained in list; false otherwise
    */
   protected static boolean containsEndActivity(Activity activity, List<BeginEndActivity> beginEndActivities) {

      boolean found = false;
      int limit = beginEndActivities.size();
      for (int i = 0; i < limit && ! found; i++) {
       
         final BeginEndActivity bounds = beginEndActivities.get(i);
         // Each entry must have a non-null end activity, or this throws.
         found = bounds.getEndActivity().equals(activity);
      }
      
      return found;
   }

   /**
    * Get begin/end activities from given activity (if not existing,
    * activity is begin/end of itself).
    * 
    * @param activity
    * 
    * @return BeginEndActivity
    */
   protected BeginEndActivity getActivityBoundary(Activity activity) {

      // Any feature on this list marks the activity as structured, even when that feature is
      // empty.
      final BeginEndActivity bounds = new BeginEndActivity();

      // structured activity
      if (BPELUtilities.getFeature(activity, "activities") != null                 //$NON-NLS-1$
          || BPELUtilities.getFeature(activity, "activity") != null                //$NON-NLS-1$
          || BPELUtilities.getFeature(activity, "messages") != null                //$NON-NLS-1$
          || BPELUtilities.getFeature(activity, "alarm") != null                   //$NON-NLS-1$
          || BPELUtilities.getFeature(activity, "cases") != null                   //$NON-NLS-1$
          || BPELUtilities.getFeature(activity, "otherwise") != null) {            //$NON-NLS-1$

         // get begin/end activities from extension element of bpel activities
         final Iterator extensions = activity.getEExtensibilityElements().iterator();
         // The scan stops as soon as both begin and end activities have been found; later
         // duplicates are ignored.
         while (extensions.hasNext()) {
            final Object extension = extensions.next();
            if (extension instanceof ExtensibilityBeginActivity) {
               bounds.setBeginActivity((ExtensibilityBeginActivity) extension);
               if (bounds.isComplete()) {
                  break;
               }
            }
            else if (extension instanceof ExtensibilityEndActivity) {
               bounds.setEndActivity((ExtensibilityEndActivity) extension);
               if (bounds.isComplete()) {
                  break;
               }
            }
         }
      }
      else {
         // For a basic activity, begin and end are the same object, so isStructuredActivity
         // reports false.
         bounds.setBeginActivity(activity);
         bounds.setEndActivity(activity);
      }
      
      // A structured activity without both begin and end extension elements fails here, so callers
      // never receive an incomplete boundary.
      Assert.assertion(bounds.isComplete(), " bounds.isComplete()"); //$NON-NLS-1$
      
      return bounds;
   }
      
   /*************************/
   /*** Protected classes ***/
   /*************************/

   protected final class BeginEndActivity {
      
      public static final String COPYRIGHT =
         "\n\n(C) Copyright IBM Corporation 2001, 2008.\n\n"; //$NON-NLS-1$
      
      private Activity beginActivity = null;
      private Activity endActivity = null;

      protected boolean isComplete() {
         return beginActivity != null && endActivity != null;
      }
      
      protected boolean isStructuredActivity() {
         // Only valid on a complete boundary; a null begin activity throws.
         return ! beginActivity.equals(endActivity);
      }
      
      protected final Activity getBeginActivity() {
         return beginActivity;
      }

      protected final Activity getEndActivity() {
         return endActivity;
      }

      protected final void setBeginActivity(Activity activity) {
         this.beginActivity = activity;
      }

      protected final void setEndActivity(Activity activity) {
         this.endActivity = activity;
      }
      
      public String toString() {         
         final StringBuffer buf = new StringBuffer();
         buf.append("\nbegin activity      : " + beginActivity ); //$NON-NLS-1$
         buf.append("\nend activity        : " + endActivity ); //$NON-NLS-1$
         // Throws if beginActivity is null, so this method only works on a boundary that has a
         // begin activity.
         buf.append("\nstructured activity : " + (! beginActivity.equals(endActivity)) ); //$NON-NLS-1$
         buf.append("\ncomplete            : " + (beginActivity != null && endActivity != null) ); //$NON-NLS-1$
         
         return buf.toString();
      }
   } 
}
