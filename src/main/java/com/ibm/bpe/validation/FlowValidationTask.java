package com.ibm.bpe.validation;

import com.ibm.bpe.util.TraceLog;
import com.ibm.etools.wsdl.ExtensibilityElement;
import com.ibm.wbit.bpel.Activity;
import com.ibm.wbit.bpel.Case;
import com.ibm.wbit.bpel.Catch;
import com.ibm.wbit.bpel.CatchAll;
import com.ibm.wbit.bpel.CompensationHandler;
import com.ibm.wbit.bpel.EventHandler;
import com.ibm.wbit.bpel.ExtensionActivity;
import com.ibm.wbit.bpel.FaultHandler;
import com.ibm.wbit.bpel.Flow;
import com.ibm.wbit.bpel.ForEach;
import com.ibm.wbit.bpel.Invoke;
import com.ibm.wbit.bpel.Link;
import com.ibm.wbit.bpel.Links;
import com.ibm.wbit.bpel.OnAlarm;
import com.ibm.wbit.bpel.OnEvent;
import com.ibm.wbit.bpel.OnMessage;
import com.ibm.wbit.bpel.Otherwise;
import com.ibm.wbit.bpel.Pick;
import com.ibm.wbit.bpel.Scope;
import com.ibm.wbit.bpel.Sequence;
import com.ibm.wbit.bpel.Source;
import com.ibm.wbit.bpel.Sources;
import com.ibm.wbit.bpel.Switch;
import com.ibm.wbit.bpel.Target;
import com.ibm.wbit.bpel.Targets;
import com.ibm.wbit.bpel.While;
import com.ibm.wbit.bpel.proxy.LinkProxy;
import com.ibm.wbit.bpelpp.Type;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.Text;

/**
 * Validates the flows, extended flows and links of a BPEL process.
 */
public final class FlowValidationTask {

    /** Defines the copyright notice. */
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2004, 2006.\n\n";

    // Which end of a link is checked: the target (inbound) or the source (outbound)
    private static final int INBOUND = 1;
    /**
     * Compared against the kind argument of the crossing-link checks. Some of those checks test
     * against the literal 2, which has the same meaning as OUTBOUND.
     */
    private static final int OUTBOUND = 2;
    
    // Keyword for the fork type.
    private static final String FORK = "fork";
    // Keyword for the split type.
    private static final String SPLIT = "split";
    // Keyword for the join type.
    private static final String JOIN = "join";
    // Keyword for the merge type.
    private static final String MERGE = "merge";
    
    // Used to collect the problems found during validation.
    private BPELValidationProblemFactory _vpFactory;
    // Describes which kind of BPEL should be validated.
    private int _kind;
    
    // stores the links which passed the crossing link checks
    private ArrayList _validLinks;
    
    /**
     * Constructor which should be used for the BPEL Validation framework.
     */
    private FlowValidationTask(BPELValidationProblemFactory vpFactory, int kind) {
        
        _vpFactory = vpFactory;
        _kind = kind;
        // Links that pass the crossing-link checks are collected here and read later by the cycle
        // search. A new task is built for each validateBPEL call, so results never carry over
        // between runs.
        _validLinks = new ArrayList();
    }
    
    /**
     * Validates the flows and extension activities collected by the given factory
     * according to the given kind of validation.
     */
    public static void validateBPEL(BPELValidationProblemFactory vpFactory, int kind) {
    
        try {
            if (TraceLog.isTracing)
                TraceLog.entry(new Integer(kind));
            
            // The task keeps state in _validLinks, so every call gets a fresh instance.
            FlowValidationTask task = new FlowValidationTask(vpFactory, kind);
            task.validate();
        } finally {
            if (TraceLog.isTracing)
                TraceLog.exit();
        }
    } 
    
    /**
     * The <code>validate()</code> method is called once during the execution of this class.
     * This method actually does the real validation.
     */
    private void validate() {
                
        // Kind 0 runs the syntactical and semantical checks on plain flows and then on extension
        // activities. The crossing-link checks inside the semantical pass are the only place that
        // fills _validLinks, so checkForCycles must run after the flow loop in every branch or it
        // would find no links to follow.
        if (_kind == 0) {
            
            // validate Flow
            for (int j=0; j<_vpFactory.getAllFlowActivities().size(); j++) {            
                Flow flow = (Flow)_vpFactory.getAllFlowActivities().get(j);
                // EXECUTABLE_BPEL_EXTENSIONS_SYNTACTICAL_VALIDATION
                validateExecutableBPELExtensionsSyntactical(flow);
                // EXECUTABLE_BPEL_EXTENSIONS_SEMANTICAL_VALIDATION
                validateExecutableBPELExtensionsSemantical(flow);
            }
            
            // check all BPEL Flow instances for cycles
            checkForCycles();
            
            // validate extended flows (XMLExtensionActivity)
            for (int j=0; j<_vpFactory.getAllExtensionActivities().size(); j++) {
                ExtensionActivity extensionActivity = (ExtensionActivity)_vpFactory.getAllExtensionActivities().get(j);
                
                // VALIDATE_EXTENSION_ACTIVITY_EXECUTABLE_BPEL_EXTENSIONS_SYNTACTICAL
                validateExtensionActivityExecutableBPELExtensionsSyntactical(extensionActivity);                    
                // VALIDATE_EXTENSION_ACTIVITY_EXECUTABLE_BPEL_EXTENSIONS_SEMANTICAL
                validateExtensionActivityExecutableBPELExtensionsSemantical(extensionActivity);
            }
            
            return;
        }

        // Kind 1 skips all syntactical checks, such as empty flows. It still runs the semantical
        // flow checks before checkForCycles, because the cycle search depends on the links they
        // accept.
        if (_kind == 1) {
            
            // validate Flow
            for (int j=0; j<_vpFactory.getAllFlowActivities().size(); j++) {            
                Flow flow = (Flow)_vpFactory.getAllFlowActivities().get(j);                
                // EXECUTABLE_BPEL_EXTENSIONS_SEMANTICAL_VALIDATION
                validateExecutableBPELExtensionsSemantical(flow);
            }
            
            // check all BPEL Flow instances for cycles
            checkForCycles();
            
            // validate extended flows (XMLExtensionActivity)
            for (int j=0; j<_vpFactory.getAllExtensionActivities().size(); j++) {
                ExtensionActivity extensionActivity = (ExtensionActivity)_vpFactory.getAllExtensionActivities().get(j);
                
                // VALIDATE_EXTENSION_ACTIVITY_EXECUTABLE_BPEL_EXTENSIONS_SEMANTICAL
                validateExtensionActivityExecutableBPELExtensionsSemantical(extensionActivity);
            }
            
            return;
        }
        
        // Kind 2 covers pure executable BPEL only. Extension activities are never visited here, so
        // an extended flow raises no problems under this kind.
        if (_kind == 2) {
            
            // validate Flow
            for (int j=0; j<_vpFactory.getAllFlowActivities().size(); j++) {            
                Flow flow = (Flow)_vpFactory.getAllFlowActivities().get(j);
                // EXECUTABLE_BPEL_PURE_SYNTACTICAL_VALIDATION
                validateExecutableBPELPureSyntactical(flow);
                // EXECUTABLE_BPEL_PURE_SEMANTICAL_VALIDATION
                validateExecutableBPELPureSemantical(flow);
            }
            
            // check all BPEL Flow instances for cycles
            checkForCycles();
            
            return;
        }
    }
    
    // validates Flow alone:
    // performs the pure syntactical checks
    private void validateExecutableBPELExtensionsSyntactical(Flow flow) {

        validateExecutableBPELPureSyntactical(flow);
    }
    
    // validates Flow alone:
    private void validateExecutableBPELExtensionsSemantical(Flow flow) {

    		// check all pure Executable BPEL things
        validateExecutableBPELPureSemantical(flow);
        
        // check for XML Extension specific things

        Links flowLinks = flow.getLinks();
        // Only links with exactly one source and one target get the fork and join checks. Links
        // with other counts are reported by the standard link checks.
        if (flowLinks != null){
            for (int i=0; i<flowLinks.getChildren().size(); i++){
                Link flowLink = (Link)flowLinks.getChildren().get(i);
                
                if (flowLink.getSources() == null || flowLink.getSources().size() != 1)
                    continue;
                
                if (flowLink.getTargets() == null || flowLink.getTargets().size() != 1)
                    continue;

                // check if there is a fork type wbit Extension on the sources element of the link

                // 1.) get source activity
                Source source = (Source)flowLink.getSources().get(0);
                Activity sourceActivity = source.getActivity();

                // 2.) Activity's parent must not be an extended flow
                if(!(sourceActivity.eContainer() instanceof com.ibm.wbit.bpelpp.Flow)) {
               
                    Sources sources = (Sources)source.eContainer();
                    // 3.) check if Type does not contain "fork"
                    Iterator extElementsIterator = sources.getEExtensibilityElements().iterator();
                    while (extElementsIterator.hasNext()) {
                        
                        ExtensibilityElement extElement = (ExtensibilityElement)extElementsIterator.next();
                        // Every Type element on the sources element is tested, so each non-fork
                        // Type raises its own problem. A sources element with no Type element
                        // raises none here.
                        if (extElement instanceof Type) {
                            
                            if (!FORK.equals(((Type)extElement).getType())) {
                                String sourceActivityName = sourceActivity.getName() != null ? sourceActivity.getName() : "";
                                String linkName = flowLink.getName() != null ? flowLink.getName() : "";
                                _vpFactory.createProblem("Validation.BPEL2FlowSourceTypeNotFork", 
                                                        new Object[] {sourceActivityName, linkName}, 
                                                        sources, "type", sourceActivityName);
                            }
                        }
                    }                   
                }
                
                // check if there is a join type wbit Extension on the targets element of the link

                // 1.) get target activity
                Target target = (Target)flowLink.getTargets().get(0);
                Activity targetActivity = target.getActivity();

                // 2.) Activity's parent must not be an extended flow
                if(!(targetActivity.eContainer() instanceof com.ibm.wbit.bpelpp.Flow)) {
               
                    Targets targets = (Targets)target.eContainer();

                    // 3.) check if Type does not contain "join"
                    Iterator extElementsIterator = targets.getEExtensibilityElements().iterator();
                    while (extElementsIterator.hasNext()) {
                        
                        ExtensibilityElement extElement = (ExtensibilityElement)extElementsIterator.next();
                        if (extElement instanceof Type) {
                            
                            if (!JOIN.equals(((Type)extElement).getType())) {
                                String targetActivityName = targetActivity.getName() != null ? targetActivity.getName() : "";
                                String linkName = flowLink.getName() != null ? flowLink.getName() : "";
                                _vpFactory.createProblem("Validation.BPEL2FlowTargetTypeNotJoin", 
                                                        new Object[] {targetActivityName, linkName}, 
                                                        targets, "type", targetActivityName);
                            }
                        }
                    }                   
                }
            }
        }

    }
    
    // validates Extended Flow (ExtensionActivity) alone:
    private void validateExtensionActivityExecutableBPELExtensionsSyntactical(ExtensionActivity extensionActivity) {
        
    		// Only an empty extended flow is reported here. Other extension activities have no
    		// syntactical check.
    		if (extensionActivity instanceof com.ibm.wbit.bpelpp.Flow) {
    			
    	    	// get extended flow activity
    			com.ibm.wbit.bpelpp.Flow extendedFlow = (com.ibm.wbit.bpelpp.Flow)extensionActivity;
    	    	
    			// EmptyExtendedFlow
    			if (extendedFlow.getActivities() == null || extendedFlow.getActivities().size() == 0) {
                _vpFactory.createProblem("Validation.BPEL2EmptyExtendedFlow", 
    													new Object[] {(extendedFlow.getName() != null ? extendedFlow.getName() : "")},
    													extendedFlow, null, (extendedFlow.getName() != null ? extendedFlow.getName() : ""));
    			}
    			return;
    		}
    }
    
    // validates Extended Flow (ExtensionActivity) alone:
    private void validateExtensionActivityExecutableBPELExtensionsSemantical(ExtensionActivity extensionActivity) {

    	
    		if (extensionActivity instanceof com.ibm.wbit.bpelpp.Flow) {
    			com.ibm.wbit.bpelpp.Flow extendedFlow = (com.ibm.wbit.bpelpp.Flow)extensionActivity;
    			
    			// Becomes false as soon as one link fails the extended-flow checks. The
    			// reachability walks below then are skipped, so a single broken link does not also
    			// produce a flood of unreachable-activity problems.
    			boolean checkGraph = true;
    			
	        // check links
	        Links extendedFlowLinks = extendedFlow.getLinks();
	        if (extendedFlowLinks != null) {
	        		for (int i=0; i<extendedFlowLinks.getChildren().size(); i++) {
	        			
	        			Link extendedFlowLink = (Link)extendedFlowLinks.getChildren().get(i);
	        			boolean isLinkValid = false;
	        			
	        			// perform standard link checks
	        			performStandardLinkChecks(extendedFlowLink, extendedFlow.getName());
	        			
	        			// perform extended flow links specific checks
	        			if (extendedFlowLink.getSources() != null && extendedFlowLink.getSources().size() == 1 &&
	        				extendedFlowLink.getTargets() != null && extendedFlowLink.getTargets().size() == 1) {
	        			
	        				isLinkValid = performExtendedFlowLinkChecks(extendedFlowLink, extendedFlow);
	        			}

	        			if (!isLinkValid) {
	        				checkGraph = false;
	        			}
	        		}
	        }
      	
	    	// check activities
	    	EList allExtendedFlowActivities = extendedFlow.getActivities();
	    	// An empty extended flow was already reported by the syntactical check, so the graph
	    	// checks are skipped for it.
	    	if (allExtendedFlowActivities != null && !allExtendedFlowActivities.isEmpty()) {
		    	
	    		// start activities have no incoming links, end activities have no outgoing links
	    		ArrayList startActivities = new ArrayList();
	    		ArrayList endActivities = new ArrayList();
	    		
		    	Iterator allExtendedFlowActivitiesIterator = allExtendedFlowActivities.iterator();
	        while (allExtendedFlowActivitiesIterator.hasNext()) {
	        	
	        	Activity activity = (Activity)allExtendedFlowActivitiesIterator.next();
	        	
	        	// check for incoming links or incoming fixed control links
	        	if (activity.getTargets() == null || activity.getTargets().getChildren() == null || activity.getTargets().getChildren().isEmpty()) {
	        		startActivities.add(activity);
	        	}
	        	
	        	// check for outgoing links or outgoing fixed control links
	        	if (activity.getSources() == null || activity.getSources().getChildren() == null || activity.getSources().getChildren().isEmpty()) {
	        		endActivities.add(activity);
	        	}
	        }
	        
	        // check for exactly one activity without incoming links within this extended flow
	        if (startActivities.size() == 1) {

	        	
	        	// navigate down from the one START activity
		    	if (checkGraph) {

		        	// The walk removes every activity it reaches from this copy. Whatever is left
		        	// cannot be reached from the start activity, and each leftover activity is
		        	// reported separately.
		        	ArrayList allExtendedFlowActivitiesCopy = new ArrayList(allExtendedFlowActivities);
			        Activity startActivity = (Activity)startActivities.get(0);
			        navigateExtendedFlowActivitiesFromStartActivity(startActivity, allExtendedFlowActivitiesCopy, extendedFlow);
			        
		          // check for activities which are not reachable from start activity
			        String startActivityName = startActivity.getName() != null ? startActivity.getName() : "";
	            String extendedFlowName = extendedFlow.getName() != null ? extendedFlow.getName() : "";			    
	            for (int i=0; i<allExtendedFlowActivitiesCopy.size(); i++) {
		            Activity notReachableActivity = (Activity)allExtendedFlowActivitiesCopy.get(i);
			          String notReachableActivityName = notReachableActivity.getName() != null ? notReachableActivity.getName() : "";
	            	_vpFactory.createProblem("Validation.BPEL2ExtendedFlowActivityNotReachableFromStartActivity", 
	        															new Object[] {notReachableActivityName, startActivityName, extendedFlowName}, 
	        															notReachableActivity, null, notReachableActivityName);
			        }
	        }
	        	
	        } else {
	        	
	    			// NoStartActivity
	    			String extendedFlowName = extendedFlow.getName() != null ? extendedFlow.getName() : "";
	        	String startActivitiesNames; 
	        	// build string with all START activities
	        	if (startActivities.size() != 0) {

	        		// Each name is preceded by the four-character separator "', '". substring(4)
	        		// then strips the first separator, so names A and B give "', 'A', 'B", which
	        		// becomes "A', 'B".
	        		StringBuffer sb = new StringBuffer();
            	Iterator startActivitiesIterator = startActivities.iterator();
          		while (startActivitiesIterator.hasNext()) {
          			Activity activity = (Activity)startActivitiesIterator.next();
          			sb.append("', '");
          			sb.append(activity.getName() != null ? activity.getName() : "");
          		}
          		startActivitiesNames = sb.substring(4);

	        	} else {
	        		startActivitiesNames = "-";
	        	}
	        	_vpFactory.createProblem("Validation.BPEL2ExtendedFlowNoStartActivity", 
															new Object[] {extendedFlowName, startActivitiesNames},
															extendedFlow, null, extendedFlowName);
	        }
	        
	        // Unlike the start rule, any number of end activities is allowed, as long as there is
	        // at least one.
	        if (endActivities.size() > 0) {
	        	
		    	if (checkGraph) {
		        
		        // One shared copy is used for every backward walk, so an activity reached from any
		        // end activity counts as reaching an end. The activities left over cannot reach
		        // any end.
		        ArrayList allExtendedFlowActivitiesCopy = new ArrayList(allExtendedFlowActivities);	        	
	        	for (int x=0; x<endActivities.size(); x++) {
	                Activity endActivity = (Activity)endActivities.get(x);
	                navigateExtendedFlowActivitiesFromEndActivity(endActivity, allExtendedFlowActivitiesCopy, extendedFlow);
	        	}
		        // check for activities which can not reach the end activity
	        	String extendedFlowName = extendedFlow.getName() != null ? extendedFlow.getName() : "";
	            for (int i=0; i<allExtendedFlowActivitiesCopy.size(); i++) {
	            		Activity notReachableActivity = (Activity)allExtendedFlowActivitiesCopy.get(i);
	            		String notReachableActivityName = notReachableActivity.getName() != null ? notReachableActivity.getName() : "";
	            		_vpFactory.createProblem("Validation.BPEL2ExtendedFlowActivityCanNotReachEndActivity", 
	        															new Object[] {notReachableActivityName, extendedFlowName}, 
	        															notReachableActivity, null, notReachableActivityName);
		            
		        }		        	
	          }
	        
	        } else {

    			// NoEndActivity
	        String extendedFlowName = extendedFlow.getName() != null ? extendedFlow.getName() : "";
	        _vpFactory.createProblem("Validation.BPEL2ExtendedFlowNoEndActivity", 
												new Object[] {extendedFlowName},
												extendedFlow, null, extendedFlowName);
	        }
	    }
      } else {

    			// unknown extension activity: determine the name of its first child element
    			String extensionActivityName = "";
    			String extensionActivityLN = null;
    			String extensionActivityNS = null;
    			Node node = null;
    			// The DOM element of an unknown extension activity usually begins with a
    			// whitespace text node. Only one such text node is skipped to find the first
    			// element.
    			Node firstChild = extensionActivity.getDomNode() != null ? extensionActivity.getDomNode().getFirstChild() : null;
    			if (firstChild != null) {

    				if (firstChild instanceof Text && firstChild.getNextSibling() instanceof Element) {
    					node = firstChild.getNextSibling();
    				} else if (firstChild instanceof Element) {
    					node = firstChild;
    				}

    				if (node != null) {
    					if (node.getLocalName() != null && node.getNamespaceURI() != null) {
    						// The name is qualified as namespace:localName when the node has a
    						// namespace. Otherwise only the local name is used, and it stays empty
    						// if there is no element at all.
    						extensionActivityName = node.getNamespaceURI() + ":" + node.getLocalName();
    						extensionActivityLN = node.getLocalName();
    						extensionActivityNS = node.getNamespaceURI();
    					} else if (node.getLocalName() != null) {
    						extensionActivityName = node.getLocalName();
    					}
    				}
    			}

    			// The wrapper element in this namespace is the one recognised as a flow. Here the
    			// element after it names the unknown activity, so that is the one reported.
    			if ("flow".equals(extensionActivityLN)
    					&& "http://www.ibm.com/xmlns/prod/websphere/business-process/6.0.0/".equals(extensionActivityNS)) {

    				// report the element following the flow element
    				Node secondNode = node.getNextSibling();
    				String secondExtensionActivityName = "";
    				// Skips at most one text node between the two elements. If nothing follows,
    				// the reported name stays empty.
    				if (secondNode instanceof Text) {
    					secondNode = secondNode.getNextSibling();
    				}
    				if (secondNode != null) {
    					if (secondNode.getLocalName() != null && secondNode.getNamespaceURI() != null) {
    						secondExtensionActivityName = secondNode.getNamespaceURI() + ":" + secondNode.getLocalName();
    					} else if (secondNode.getLocalName() != null) {
    						secondExtensionActivityName = secondNode.getLocalName();
    					}
    				}
    				_vpFactory.createProblem("Validation.BPEL2ExtensionActivityUnknown", 
    												new Object[] {secondExtensionActivityName},
    												extensionActivity, null, secondExtensionActivityName);
    			} else {
    				_vpFactory.createProblem("Validation.BPEL2ExtensionActivityUnknown", 
    												new Object[] {extensionActivityName},
    												extensionActivity, null, extensionActivityName);
    			}
      }
    }

    // validates Flow alone:
    // checks if the Flow contains at least one activity
    private void validateExecutableBPELPureSyntactical(Flow flow) {
        
        // Executable BPEL adds nothing beyond the basic syntactical check for plain flows.
        validateBPELBasicSyntactical(flow);
    }     
    
    // validates Flow alone:
    // performs the standard link checks and the crossing link checks
    private void validateExecutableBPELPureSemantical(Flow flow) {
        
        validateBPELBasicSemantical(flow);
    }    
    
    // validates Flow alone:
    // checks if the Flow contains at least one activity
    private void validateBPELBasicSyntactical(Flow flow) {
        
        // EmptyFlow
        if (flow.getActivities() == null || flow.getActivities().size() == 0) {
            _vpFactory.createProblem("Validation.BPEL2EmptyFlow", 
                                    new Object[] {(flow.getName() != null ? flow.getName() : "")},
                                    flow, null, (flow.getName() != null ? flow.getName() : ""));
        }
    }   
    
    // validates Flow alone:
    // performs the standard link checks for all links of the flow and
    // checks links with exactly one source and one target for not allowed crossings
    private void validateBPELBasicSemantical(Flow flow) {
        
        Links links = flow.getLinks();
        if (links != null){
            for (int i=0; i<links.getChildren().size(); i++){
                Link link = (Link)links.getChildren().get(i);
                
                // perform standard link checks
    			performStandardLinkChecks(link, flow.getName());

                // perform BPEL Flow link specific checks
    			if (link.getSources() != null && link.getSources().size() == 1 &&
        				link.getTargets() != null && link.getTargets().size() == 1) {

                // CrossingLinksCanNotConverted
    				checkForNotAllowedCrossingLinks(link);
    			}
             }
        }
    } 
    
    // perform standard link checks valid for any BPEL
    private void performStandardLinkChecks(Link link, String flowName) {
    	
   	 // evaluate the flow name
		flowName = flowName != null ? flowName : "";

		// check if there is at least one source
	    if (link.getSources() == null || link.getSources().size() == 0) {
	    	
	        // check if there are one or more targets
		    if (link.getTargets() != null && link.getTargets().size() > 0) {

		        // LinkWOSource
		    	// get first target activity
		        String targetActName = ((Target)link.getTargets().get(0)).getActivity().getName();
		    	targetActName = targetActName != null ? targetActName : "";
		        _vpFactory.createProblem("Validation.BPEL2LinkWOSource", 
																	new Object[] {(link.getName() != null ? link.getName() : ""), flowName, targetActName},
																	link, null, link.getName() != null ? link.getName() : "");
		
		    } else {
		        // LinkWOSourceAndTarget
		        _vpFactory.createProblem("Validation.BPEL2LinkWOSourceAndTarget", 
																	new Object[] {(link.getName() != null ? link.getName() : ""), flowName},
																	link, null, link.getName() != null ? link.getName() : "");
		    }
		    // do return in this case since the next checks require a source(s)
		    return;
	    }
	    
	    // check if there is at least one target
		if (link.getTargets() == null || link.getTargets().size() == 0) {

	        // LinkWOTarget
			// get first source activity
			String sourceActName = ((Source)link.getSources().get(0)).getActivity().getName();
		    sourceActName = sourceActName != null ? sourceActName : "";		    
			_vpFactory.createProblem("Validation.BPEL2LinkWOTarget", 
																new Object[] {(link.getName() != null ? link.getName() : ""), flowName, sourceActName},
																link, null, link.getName() != null ? link.getName() : "");
			// do return in this case since the next checks require a target(s)
			return;
	    }
                
        // more than one Source / Target for the link
        if (link.getSources().size() > 1 || link.getTargets().size() > 1) {
            
        	// One buffer holds both lists of activity names. It is emptied before the target list
        	// is built, so the target message never carries source names.
        	StringBuffer sb = new StringBuffer();
            if (link.getSources().size() > 1) {
               
    	    	// MultipleSourcesFromOneActivity(graph)
            	
    	    	String activityName = ((Source)link.getSources().get(0)).getActivity().getName();
			    activityName = activityName != null ? activityName : "";
            	sb.append(activityName);
    	        
            	// Names are joined with ", " and no trailing separator. Unnamed activities add an
            	// empty entry.
            	for (int x=1; x<link.getSources().size(); x++) {
                
            		sb.append(", ");
        	    	activityName = ((Source)link.getSources().get(x)).getActivity().getName();
    			    activityName = activityName != null ? activityName : "";
    			    sb.append(activityName);
                }
            	
                _vpFactory.createProblem("Validation.BPEL2LinkMultipleSource", 
			        	new Object[] {link.getName() != null ? link.getName() : "", sb.toString(), flowName}, 
			        	link, null, link.getName() != null ? link.getName() : "");
            }
            
            if (link.getTargets().size() > 1) {
               
            	if (sb.length() > 0)
            		sb.delete(0, sb.length());
            	
            	// MultipleTargetsToOneActivity(graph)
            	
    	    	String activityName = ((Target)link.getTargets().get(0)).getActivity().getName();
			    activityName = activityName != null ? activityName : "";
                sb.append(activityName);
    	        
                for (int x=1; x<link.getTargets().size(); x++) {
                    
            		sb.append(", ");
        	    	activityName = ((Target)link.getTargets().get(x)).getActivity().getName();
    			    activityName = activityName != null ? activityName : "";
    			    sb.append(activityName);
                }
                
                _vpFactory.createProblem("Validation.BPEL2LinkMultipleTarget", 
			        	new Object[] {link.getName() != null ? link.getName() : "", sb.toString(), flowName}, 
			        	link, null, link.getName() != null ? link.getName() : "");
            }
        }
    }
    
    // perform BPEL extended flow specific checks
    private boolean performExtendedFlowLinkChecks(Link extendedFlowLink, com.ibm.wbit.bpelpp.Flow extendedFlow) {
    	
    	// Returns false only when a source or target activity is not a direct child of this
    	// extended flow. A wrong or missing split or merge type is still reported, but the link
    	// stays usable for the graph walk.
    	boolean result = true;
    	
        // check if Source is a wbit:type split
        // check if Source parent is extendedFlow
        
        // 1.) get source activity
        Source source = (Source)extendedFlowLink.getSources().get(0);
        Activity sourceActivity = source.getActivity();
        
        // 2.) Activity's parent must be extendedFlow activity
        if (sourceActivity.eContainer().equals(extendedFlow)) {
        	
            Sources sources = (Sources)source.eContainer();
            // 3.) check if Type does not contain "split"
            boolean sourceTypeFound = false;
            Iterator extElementsIterator = sources.getEExtensibilityElements().iterator();
            while (extElementsIterator.hasNext()) {
                
            	ExtensibilityElement extElement = (ExtensibilityElement)extElementsIterator.next();
                if (extElement instanceof Type) {
                    
                    sourceTypeFound = true;
                    if (!SPLIT.equals(((Type)extElement).getType())) {
                        String sourceActivityName = sourceActivity.getName() != null ? sourceActivity.getName() : "";
                        String linkName = extendedFlowLink.getName() != null ? extendedFlowLink.getName() : "";
                        _vpFactory.createProblem("Validation.BPEL2ExtendedFlowSourceTypeNotSplit", 
                                                new Object[] {sourceActivityName, linkName},
                                                sources, "type", sourceActivityName);
                    }
                }
            }
            // A missing Type on an extended-flow source raises the same problem as a wrong type.
            // The plain flow fork check raises nothing in that case.
            if (!sourceTypeFound) {
                String sourceActivityName = sourceActivity.getName() != null ? sourceActivity.getName() : "";
                String linkName = extendedFlowLink.getName() != null ? extendedFlowLink.getName() : "";
                _vpFactory.createProblem("Validation.BPEL2ExtendedFlowSourceTypeNotSplit", 
                                        new Object[] {sourceActivityName, linkName},
                                        sources, "type", sourceActivityName);
            }

        } else {
        	result = false;
        	String sourceActivityName = sourceActivity.getName() != null ? sourceActivity.getName() : "";
            String linkName = extendedFlowLink.getName() != null ? extendedFlowLink.getName() : "";
            String extendedFlowActivityName = extendedFlow.getName() != null ? extendedFlow.getName() : "";
        	_vpFactory.createProblem("Validation.BPEL2ExtendedFlowSourceNotDirectlyInExtendedFlow", 
					 												new Object[] {sourceActivityName, linkName, extendedFlowActivityName},
					 												sourceActivity, null, sourceActivityName);        	
        }
            
        // check if Target is a merge wbit:type
        // check if Target parent is extendedFlow
            
        Target target = (Target)extendedFlowLink.getTargets().get(0);
        Activity targetActivity = target.getActivity();
            
        // 2.) Activity's parent must be extendedFlow activity
        if (targetActivity.eContainer().equals(extendedFlow)) {
        	 
	        Targets targets = (Targets)target.eContainer();
	            
	        // 3.) check if Type does not contain "merge"
            boolean targetTypeFound = false;
            Iterator extElementsIterator = targets.getEExtensibilityElements().iterator();
            while (extElementsIterator.hasNext()) {
                
            	ExtensibilityElement extElement = (ExtensibilityElement)extElementsIterator.next();
                if (extElement instanceof Type) {
                    
                	targetTypeFound = true;
                    if (!MERGE.equals(((Type)extElement).getType())) {
                        String targetActivityName = targetActivity.getName() != null ? targetActivity.getName() : "";
                        String linkName = extendedFlowLink.getName() != null ? extendedFlowLink.getName() : "";
                        _vpFactory.createProblem("Validation.BPEL2ExtendedFlowTargetTypeNotMerge", 
                                                new Object[] {targetActivityName, linkName},
                                                targets, "type", targetActivityName);
                    }
                }
            }
            // As with sources, a missing merge Type on the target is reported the same way as a
            // wrong one.
            if (!targetTypeFound) {
                String targetActivityName = targetActivity.getName() != null ? targetActivity.getName() : "";
                String linkName = extendedFlowLink.getName() != null ? extendedFlowLink.getName() : "";
                _vpFactory.createProblem("Validation.BPEL2ExtendedFlowTargetTypeNotMerge", 
                                        new Object[] {targetActivityName, linkName},
                                        targets, "type", targetActivityName);
            }
        } else {
        	result = false;
        	String targetActivityName = targetActivity.getName() != null ? targetActivity.getName() : "";
        	String linkName = extendedFlowLink.getName() != null ? extendedFlowLink.getName() : "";
            String extendedFlowActivityName = extendedFlow.getName() != null ? extendedFlow.getName() : "";
        	_vpFactory.createProblem("Validation.BPEL2ExtendedFlowTargetNotDirectlyInExtendedFlow", 
					 												new Object[] {targetActivityName, linkName, extendedFlowActivityName},
					 												targetActivity, null, targetActivityName);        	
        }
            
        return result;
    }

    /** 
     * Checks all links defined within flows for cycles.
     */
    private void checkForCycles() {

        // create new set to store all already navigated links or activities from
        // previous navigation runs
        HashSet previousRunsNavigatedLinks = new HashSet();
        // The previousRuns sets collect everything already explored by earlier searches. Nothing
        // in them is walked again, so each link and activity is searched from only once across all
        // runs.
        HashSet previousRunsNavigatedActivities = new HashSet();
        // create new set to store all already navigated parent activities to avoid endless navigation runs
        HashSet navigatedParents = new HashSet();
        // create a set to store all links or activities which are navigated in this particular navigation run.
        // this set is needed in order to identify cycles. If another link or activity is navigated, which
        // exist within this set then a cycle has been found.
        HashSet thisRunNavigatedLinks = new HashSet();
        // The thisRun sets hold only the current search. An activity met again inside them closes
        // a cycle. They are merged into the previousRuns sets and cleared after each run.
        HashSet thisRunNavigatedActivities = new HashSet();
             
        // create a list to store the cycle participants
        ArrayList cycleParticipants = new ArrayList();
        // create a list of links which are navigated during one complete navigation run
        // this is needed to store all elements which participate in a cycle
        ArrayList linkList = new ArrayList();

        // Every run starts from an accepted link not yet explored. Links that failed the crossing
        // checks are never followed, so cycles through them are not reported.
        Iterator iterator = _validLinks.iterator();
        while (iterator.hasNext()) {
            
            Link link = (Link)iterator.next();
            if (!previousRunsNavigatedLinks.contains(link)) {
            
                navigateLink(link,
                			 previousRunsNavigatedLinks,
                             previousRunsNavigatedActivities,
                			 navigatedParents,
                             thisRunNavigatedLinks,
                             thisRunNavigatedActivities,
                             cycleParticipants,
                             linkList);
                previousRunsNavigatedLinks.addAll(thisRunNavigatedLinks);
                thisRunNavigatedLinks.clear();
                previousRunsNavigatedActivities.addAll(thisRunNavigatedActivities);
                thisRunNavigatedActivities.clear();
            }
        }
        
        // A participant is stored only once, even when it is part of several cycles, so each link
        // or activity is reported at most once.
        Iterator iter = cycleParticipants.iterator();
        while (iter.hasNext()) {
          
           Object object = iter.next();   
           if (object instanceof Link) {
           
           	String linkName = ((Link)object).getName() != null ? ((Link)object).getName() : "";
        	   
        	   _vpFactory.createProblem("Validation.BPEL2LinkFoundInCycle", 
																new Object[] {linkName},
																(Link)object, null, linkName);
           } else if (object instanceof Activity) {
           	
          	String activityName = ((Activity)object).getName() != null ? ((Activity)object).getName() : "";
          	_vpFactory.createProblem("Validation.BPEL2ActivityFoundInCycle", 
												new Object[] {activityName},
												(Activity)object, null, activityName);
           }
        }
    }
    
    // navigates the given link. Only valid links are navigated, which have exactly one source
    // and one target, so we do not have to check for other sources and targets.
    // The complete call need to be guarded by a check whether the link has been navigated
    // in a previous run (previousRunsNavigatedLinks) in order to avoid redundant checks.
    private void navigateLink(Link link, 
    						                 HashSet previousRunsNavigatedLinks,
                             HashSet previousRunsNavigatedActivities,
    						                 HashSet navigatedParents,
    						                 HashSet thisRunNavigatedLinks,
    						                 HashSet thisRunNavigatedActivities,
    						                 ArrayList cycleParticipants,
    						                 ArrayList linkList) {
    
			// store link within set in order to prevent navigation within cycles
			thisRunNavigatedLinks.add(link);
			// linkList is the current path, kept as a stack of links and activities. Every method
			// that pushes onto it pops the same element before it returns, so recordCycle sees
			// exactly the path from the run's root.
			linkList.add(link);
			
			// navigate to target of the current link
			Activity targetActivity = ((Target)link.getTargets().get(0)).getActivity();
			
			// check if activity has been navigated in a previous run
			if (!previousRunsNavigatedActivities.contains(targetActivity)) {            
				// Reaching an activity already on this run's path closes a cycle. Activities
				// explored in earlier runs are not entered again, because any cycle through them
				// would already have been found.
				if(thisRunNavigatedActivities.contains(targetActivity)) {
			
					recordCycle(targetActivity, cycleParticipants, linkList); 
	                  
				} else {

					// try to navigate from the target activity
	                navigateActivity(targetActivity,
							                 previousRunsNavigatedLinks,
                                   previousRunsNavigatedActivities,
							                 navigatedParents,
							                 thisRunNavigatedLinks,
							                 thisRunNavigatedActivities,
							                 cycleParticipants,
							                 linkList);
				}
			}             
			// remove last added link
			linkList.remove((linkList.size() - 1));
    }  
    
    // navigates the implicit link from the given activity to its successor within the sequence
    private void navigateImplicitLink(Activity sourceActivity,
                                      HashSet previousRunsNavigatedLinks,
                                      HashSet previousRunsNavigatedActivities,
                                      HashSet navigatedParents,
                                      HashSet thisRunNavigatedLinks,
                                      HashSet thisRunNavigatedActivities,
                                      ArrayList cycleParticipants,
                                      ArrayList linkList) {
    
			Sequence sequence = (Sequence)sourceActivity.eContainer();
			
			// The loop goes on after the match. The activity is expected to appear only once in
			// its sequence.
			for (int i=0; i<sequence.getActivities().size(); i++){
				
				if (sequence.getActivities().get(i).equals(sourceActivity)) {
					
					// check if this is last activity within the sequence 
					if( (i + 1) == sequence.getActivities().size()) {

						// check if a sequence is the last activity of another sequence, a pick case, an event handler...
						navigateParent(sourceActivity,
						 		           previousRunsNavigatedLinks,
                               previousRunsNavigatedActivities,
							                 navigatedParents,
							                 thisRunNavigatedLinks,
							                 thisRunNavigatedActivities,
							                 cycleParticipants,
							                 linkList); 
					} else {

						// get the next activity from the sequence
						Activity targetActivity = (Activity)sequence.getActivities().get((i+1));
						
						// check if activity has been navigated in a previous run
						if (!previousRunsNavigatedActivities.contains(targetActivity)) {            

							if(thisRunNavigatedActivities.contains(targetActivity)) {

								recordCycle(targetActivity, cycleParticipants, linkList); 					                              
              
							} else {

								// try to navigate from the target activity
								navigateActivity(targetActivity,
								                 previousRunsNavigatedLinks,
                                 previousRunsNavigatedActivities,
								                 navigatedParents,
								                 thisRunNavigatedLinks,
								                 thisRunNavigatedActivities,
								                 cycleParticipants,
								                 linkList);
							}   
						}   
					}
				}
			}
    }
    
    // navigates the given activity
    private void navigateActivity(Activity activity,
								                  HashSet previousRunsNavigatedLinks,
                                  HashSet previousRunsNavigatedActivities,
								                  HashSet navigatedParents,
								                  HashSet thisRunNavigatedLinks,
								                  HashSet thisRunNavigatedActivities,
								                  ArrayList cycleParticipants,
								                  ArrayList linkList) {
        
		// The activity is marked before its children are visited. A path that leads back into it
		// from inside, or through its links, is then detected as a cycle.
		thisRunNavigatedActivities.add(activity);
		linkList.add(activity);
		
		ArrayList firstActivities = new ArrayList();

		// navigates into the activity, e.g. if a Scope is reached
		if (activity instanceof Scope) {
			
			Scope scope = (Scope)activity;
			
			// add the scope's activity
			firstActivities.add(scope.getActivity());

			// add the scope's fault handlers 
			FaultHandler fh = scope.getFaultHandlers();
			if (fh != null) {				

				// add the fh's catches
				if (fh.getCatch() != null) {	

					for (int i=0; i<fh.getCatch().size(); i++) {
						
						Catch catchElement = (Catch)fh.getCatch().get(i);
						firstActivities.add(catchElement.getActivity());
					}
				}
						
				// add the fh's catch all
				if (fh.getCatchAll() != null) {					
					firstActivities.add(fh.getCatchAll().getActivity());
				}
			}
			
		} else if (activity instanceof Invoke) {
			
			Invoke invoke = (Invoke)activity;

			// add the invoke's fault handlers 
			FaultHandler fh = invoke.getFaultHandler();
			if (fh != null) {		

				// add the fh's catches
				if (fh.getCatch() != null) {	

					for (int i=0; i<fh.getCatch().size(); i++) {
						
						Catch catchElement = (Catch)fh.getCatch().get(i);
						firstActivities.add(catchElement.getActivity());
					}
				}
								
				// add the fh's catch all
				if (fh.getCatchAll() != null) {					
					firstActivities.add(fh.getCatchAll().getActivity());
				}
			}
			
		} else if (activity instanceof Flow) {
			
			Flow flow = (Flow)activity;
			// navigate to all start activities of the flow
		    for(int i=0; i<flow.getActivities().size(); i++) {
		    
		    	// we consider all activities which do not have any valid incoming links from within the flow
		    	// or no incoming links at all.
				Activity child = (Activity)flow.getActivities().get(i);
		    	
		    	// get child activity's source activities
				if (child.getTargets() == null || child.getTargets().getChildren() == null || child.getTargets().getChildren().size() == 0) {
		    			
		    		// child has no incoming links
		    		firstActivities.add(child);
					    			
		    	} else {					    		
					    		
		    		// the child is only added if none of its valid incoming links
		    		// has its source within the flow
                    boolean areAllIncomingLinksFromOutside = true;
                		for (int j=0; j<child.getTargets().getChildren().size(); j++) {
                
	                    	Target target = (Target)child.getTargets().getChildren().get(j);
	            			
	            			// test if the target has a link
	            			if (target != null && target.getLink() != null) {
	            				
	            				Link link = target.getLink();
	            				// test if the link is a valid link ...
	            				if (_validLinks.contains(link)) {
		    			
	            					// test if the sources of this link are contained within this flow 
	            					Activity sourceActivity = ((Source)link.getSources().get(0)).getActivity();
        				    
	            					// check if sourceActivity is within the Flow
	            					if (isFirstEObjectInSecondEObject(sourceActivity, flow)) {
	            				    
	            						areAllIncomingLinksFromOutside = false;
	            						break;
	            					}
	            				}
	            			}

                		}
                		if (areAllIncomingLinksFromOutside)    
                			firstActivities.add(child);
		    	}
		    }

		} else if (activity instanceof Switch) {
			
			Switch switchElement = (Switch)activity;
			// add all case's activities
			for (int i=0; i<switchElement.getCases().size(); i++) {
				
				Case caseElement = (Case)switchElement.getCases().get(i);
				firstActivities.add(caseElement.getActivity());
			}
			
			// add the otherwise activity if there is one
			if (switchElement.getOtherwise() != null)
				firstActivities.add(switchElement.getOtherwise().getActivity());
			
		} else if (activity instanceof Sequence) {
			
			Sequence sequence = (Sequence)activity;
		    // add the first activity of the sequence
		    if (sequence.getActivities() != null && sequence.getActivities().size() > 0)
		    	// get the first activity from the sequence
		    	firstActivities.add(sequence.getActivities().get(0));

		} else if (activity instanceof Pick) {

			Pick pick = (Pick)activity;
			// add all onMessage activities
			for (int i=0; i<pick.getMessages().size(); i++) {

				OnMessage message = (OnMessage)pick.getMessages().get(i);
				firstActivities.add(message.getActivity());
			}

			// add all onAlarm activities
			for (int i=0; i<pick.getAlarm().size(); i++) {

				OnAlarm alarm = (OnAlarm)pick.getAlarm().get(i);
				firstActivities.add(alarm.getActivity());
			}

		}
		
		// now iterate to all those possible first activities. In case of a sequence we trust in the 
		// semantics of BPEL and navigate only into the first activity within this sequence.
		for (int i=0; i<firstActivities.size(); i++) {
			
			Activity child = (Activity)firstActivities.get(i);
			
			// A handler or case without an activity adds null, which is skipped here.
			if (child != null) {
			
				// check if activity has been navigated in a previous run
				if (!previousRunsNavigatedActivities.contains(child)) {            
					
					if(thisRunNavigatedActivities.contains(child)) {
						
						recordCycle(child, cycleParticipants, linkList); 
		                  
					} else {
		
						// navigate from the found activity
						navigateActivity(child,
										 previousRunsNavigatedLinks,
			                             previousRunsNavigatedActivities,
										 navigatedParents,
										 thisRunNavigatedLinks,
										 thisRunNavigatedActivities,
										 cycleParticipants,
										 linkList);
					}
				} 
			}
		}        

		// determine to navigate further from the given activity
		// 1. we follow the outgoing links which have the given activity as source
		// 2. in case of a sequence our link is implicit and is navigated to the next activity
		// within the sequence. We do only check the parent if the activity does
		// not have any outgoing links and is not contained in a sequence.
		boolean checkParent = true;
		
		// Outgoing accepted links are followed first. Then an activity inside a sequence also
		// follows its implicit link to the next sibling. Control goes up to the parent only when
		// neither applies.
		if(activity.getSources() != null && activity.getSources().getChildren() != null && activity.getSources().getChildren().size() > 0) {
			
            // we have at least one outgoing link
			checkParent = false;
			
			for (int i=0; i<activity.getSources().getChildren().size(); i++) {
			
				Source source = (Source)activity.getSources().getChildren().get(i);        
				Link link = source.getLink();
				
		        // proceed only if there is a valid link
		        if (_validLinks.contains(link)) {
		        	
			    	// check if link has been navigated in a previous run
			        if (!previousRunsNavigatedLinks.contains(link)) {            
			            
					    navigateLink(link,
							         previousRunsNavigatedLinks,
                                     previousRunsNavigatedActivities,
							         navigatedParents,
							         thisRunNavigatedLinks,
							         thisRunNavigatedActivities,
							         cycleParticipants,
							         linkList); 
					}
		        }
			}
		}
		
	    // now check if we need to navigate up the sequence
		if (activity.eContainer() instanceof Sequence) {
			
			checkParent = false;
			
			navigateImplicitLink(activity,
							     previousRunsNavigatedLinks,
                                 previousRunsNavigatedActivities,
							     navigatedParents,
							     thisRunNavigatedLinks,
							     thisRunNavigatedActivities,
							     cycleParticipants,
							     linkList);
		}
		
		if (checkParent) {
			
			navigateParent(activity,
			               previousRunsNavigatedLinks,
                           previousRunsNavigatedActivities,
                           navigatedParents,
                           thisRunNavigatedLinks,
                           thisRunNavigatedActivities,
                           cycleParticipants,
                           linkList); 
		}
		
		// remove last added link
		linkList.remove((linkList.size() - 1));
    }    
    
    // navigates the parent
    private void navigateParent(Activity activity,
                                HashSet previousRunsNavigatedLinks,
                                HashSet previousRunsNavigatedActivities,
                                HashSet navigatedParents,
                                HashSet thisRunNavigatedLinks,
                                HashSet thisRunNavigatedActivities,
                                ArrayList cycleParticipants,
                                ArrayList linkList) {

		// navigate to parent
		Activity parent = null;
		
		// Stops at the process. The walk also does not go up out of a forEach, a while, or an
		// extension activity.
		if (activity.eContainer() instanceof com.ibm.wbit.bpel.Process) {
			
			// do nothing since no parent to navigate
			
		} else if((activity.eContainer() instanceof Activity) && 
				 !(activity.eContainer() instanceof ExtensionActivity) &&
				 !(activity.eContainer() instanceof ForEach) &&
				 !(activity.eContainer() instanceof While)) {
            
			parent = (Activity)activity.eContainer();
		
		} else if ((activity.eContainer() instanceof OnMessage) ||
				   ((activity.eContainer() instanceof OnAlarm) && (activity.eContainer().eContainer() instanceof Pick))) {
		
			parent = (Activity)activity.eContainer().eContainer();
		
		} else if (activity.eContainer() instanceof Case) {
			    	
			parent = (Activity)activity.eContainer().eContainer();
		
		} else if (activity.eContainer() instanceof Otherwise) {
			
			parent = (Activity)activity.eContainer().eContainer();
			       
		} else if (activity.eContainer() instanceof Catch || activity.eContainer() instanceof CatchAll) {

			// Catch, then fault handler, then the scope or invoke that owns it. Fault handlers at
			// process level have no activity parent, so the walk stops there.
			if (!(activity.eContainer().eContainer().eContainer() instanceof com.ibm.wbit.bpel.Process))
				parent = (Activity)activity.eContainer().eContainer().eContainer();

		}
		
    	// proceed only if the parent has not been navigated before
		if (parent != null && !previousRunsNavigatedActivities.contains(parent) && !navigatedParents.contains(parent)) {            
		
	    	navigatedParents.add(parent);
	    	
	    	boolean checkParent = true;
	    	
	    	
	    	// check if there is at least one outgoing link
	    	if (parent.getSources() != null && parent.getSources().getChildren() != null && parent.getSources().getChildren().size() > 0) {
	    	
	    		// we have at least one outgoing link
	    		checkParent = false;
	    		
	    		for (int i=0; i<parent.getSources().getChildren().size(); i++) {
	    	    	
					Source source = (Source)parent.getSources().getChildren().get(i);
	    			Link link = source.getLink();

			        // proceed only if there is a valid link
			        if (_validLinks.contains(link)) {
			            
				    	// check if link has been navigated in a previous run
				        if (!previousRunsNavigatedLinks.contains(link)) {            
				            
						    navigateLink(link,
								         previousRunsNavigatedLinks,
                                         previousRunsNavigatedActivities,
								         navigatedParents,
								         thisRunNavigatedLinks,
								         thisRunNavigatedActivities,
								         cycleParticipants,
								         linkList); 
						}
			        }
	    		}
	    	}
	    	
	    	// now check if we need to navigate up the sequence
			if (parent.eContainer() instanceof Sequence) {
				
				checkParent = false;
				
				navigateImplicitLink(parent,
								     previousRunsNavigatedLinks,
                                     previousRunsNavigatedActivities,
								     navigatedParents,
								     thisRunNavigatedLinks,
								     thisRunNavigatedActivities,
								     cycleParticipants,
								     linkList);
			}
			
	    	if (checkParent) {

				// navigate up from the parent
				navigateParent(parent,
	                           previousRunsNavigatedLinks,
                               previousRunsNavigatedActivities,
	                           navigatedParents,
	                           thisRunNavigatedLinks,
	                           thisRunNavigatedActivities,
	                           cycleParticipants,
	                           linkList); 
	    	}
        } 
    }

    /**
     * Walks forward along links defined in this extended flow only, and removes each activity it
     * reaches from the remaining list. Checking the list before recursing keeps the walk finite
     * even when the links form a cycle.
     */
    private void navigateExtendedFlowActivitiesFromStartActivity(Activity currentActivity, 
    															 ArrayList remainingExtendedFlowActivities,
    															 com.ibm.wbit.bpelpp.Flow extendedFlow) {
    	
    	// remove current activity from "not-been-discovered list"
    	remainingExtendedFlowActivities.remove(currentActivity);
    	// navigate from the current activity into the extendedFlow
    	if (currentActivity.getSources() != null && currentActivity.getSources().getChildren() != null) {
    	
    		for (int i=0; i<currentActivity.getSources().getChildren().size(); i++) {   			
        	
    			Source source = (Source)currentActivity.getSources().getChildren().get(i);
        			
    			Link link = source.getLink();
    			// proceed only if there is a valid link
    			if (link != null && !(link instanceof LinkProxy)) {
	            
    				// only links defined within this extended flow are followed
    				if (extendedFlow.equals(link.eContainer().eContainer())) {
	    				
				    	if (link.getTargets() != null && link.getTargets().size() == 1) {

				    		// get target of current source
				        	Target target = (Target)link.getTargets().get(0);
				        	Activity nextActivity = target.getActivity();
				        	
				        	// check if activity has not been navigated already
				        	if (remainingExtendedFlowActivities.contains(nextActivity)) {
				        	
				        		navigateExtendedFlowActivitiesFromStartActivity(nextActivity, remainingExtendedFlowActivities, extendedFlow);
				        	}
				        }
	        		}
    			}
			}
    	}
    }
    
    /**
     * Same as the forward walk, but follows incoming links back to their source activity.
     */
    private void navigateExtendedFlowActivitiesFromEndActivity(Activity currentActivity, 
														    							 ArrayList remainingExtendedFlowActivities,
														    							 com.ibm.wbit.bpelpp.Flow extendedFlow) {
    	
    		// remove current activity from "not-been-discovered list"
    		remainingExtendedFlowActivities.remove(currentActivity);
    		// navigate backwards from the current activity within the extendedFlow
    	
   		if (currentActivity.getTargets() != null && currentActivity.getTargets().getChildren() != null) {
   	   	
   			for (int i=0; i<currentActivity.getTargets().getChildren().size(); i++) {
   	    		
   				Target target = (Target)currentActivity.getTargets().getChildren().get(i);
   				
   				Link link = target.getLink();
   				
   				// proceed only if there is a valid link
   				if (link != null && !(link instanceof LinkProxy)) {
   		            
   					// only links defined within this extended flow are followed
   					if (extendedFlow.equals(link.eContainer().eContainer())) {
   						
				    	if (link.getSources() != null && link.getSources().size() == 1) {

				    		// get source of current target
				    		Source source = (Source)link.getSources().get(0);
				    		Activity previousActivity = source.getActivity();
				        	
				        	// check if activity has not been navigated already from another end activity
				    		if (remainingExtendedFlowActivities.contains(previousActivity)) {
				        	
				    			navigateExtendedFlowActivitiesFromEndActivity(previousActivity, remainingExtendedFlowActivities, extendedFlow);
				        	}
				        }
	        		}
    			}
   			}
    	}
    }
        
//  AddActivityToCycle
    private void recordCycle(Activity activity, ArrayList cycleParticipants, ArrayList linkList) {
    	
    	boolean record = false;
        // Records the path from the first occurrence of the activity closing the cycle up to the
        // current end. For example, the path A, L1, B, L2 closed back at B records B and L2.
        for (int i=0; i<linkList.size(); i++) {
            
        	if (!record && activity.equals(linkList.get(i))) {
      		
              	// start recording at the activity which closes the cycle
                record = true;
            }
            if (record && !cycleParticipants.contains(linkList.get(i))){
                
            	cycleParticipants.add(linkList.get(i));
            }
        }
    }  
    
   
    // CrossingLinksCanNotConverted
    private void checkForNotAllowedCrossingLinks(Link link) {
    
    	// since this method is called for links having exactly one source and exactly one target
    	// it is safe to access them using the index 0. The source is checked first; only if
    	// no problem is found the target is checked.
   
    	Activity sourceActivity = ((Source)link.getSources().get(0)).getActivity();
        
        // check source which belongs to the outside of the flow
        if (checkForNotAllowedCrossingLinks(link,sourceActivity, OUTBOUND)) {
        
        	// check the target activity if no source link constraint has been violated
        	Activity targetActivity = ((Target)link.getTargets().get(0)).getActivity();
        	
        	if (checkForNotAllowedCrossingLinks(link, targetActivity, INBOUND)) {
        	    // if still no problem is found the link is valid
        		_validLinks.add(link);
        	}
        }
    } 
    
    // CrossingLinksCanNotConverted
    private boolean checkForNotAllowedCrossingLinks(Link link, EObject object, int kind){

        boolean result = true;
        
        // The climb ends successfully at the flow that declares the link. An inner flow is passed
        // through by checking from that flow upward.
        if (object.eContainer() instanceof Flow) {
        	
            if (object.eContainer().equals(link.eContainer().eContainer())) {

            	// OK, no further processing violating link restriction
                result = true;
            } else {
                // we must check the parent
                result = checkForNotAllowedCrossingLinks(link, object.eContainer(), kind);
            }

        } else if (object.eContainer() instanceof While) {
        	
        	String linkName = link.getName() != null ? link.getName() : "";
			String whileName = ((While)object.eContainer()).getName();
			whileName = whileName != null ? whileName : "";
			String flowName = ((Flow)link.eContainer().eContainer()).getName();
			flowName = flowName != null ? flowName : "";
			
			// kind 2 equals OUTBOUND. An outbound link whose target is inside the same while gets
			// the Inside variant of the message.
			if (kind == 2 && isFirstEObjectInSecondEObject((EObject)link.getTargets().get(0), object.eContainer())) {
				
				_vpFactory.createProblem("Validation.BPEL2CrossingLinkWhileInside", 
						new Object[] {linkName, whileName, flowName}, 
						link, null, linkName);
			} else {
				
				_vpFactory.createProblem("Validation.BPEL2CrossingLinkWhile", 
						new Object[] {linkName, whileName, flowName}, 
						link, null, linkName);
			}
            result = false;
            
        } else if (object.eContainer() instanceof CompensationHandler) {
        	
        	String linkName = link.getName() != null ? link.getName() : "";
			String flowName = ((Flow)link.eContainer().eContainer()).getName();
			flowName = flowName != null ? flowName : "";
			
			// A compensation handler under anything other than an invoke or a scope raises no
			// message, but the link is still rejected.
			if (object.eContainer().eContainer() instanceof Invoke) {
				
				String invokeName = ((Invoke)object.eContainer().eContainer()).getName();
				invokeName = invokeName != null ? invokeName : "";
				if (kind == 2 && isFirstEObjectInSecondEObject((EObject)link.getTargets().get(0), object.eContainer())) {
					_vpFactory.createProblem("Validation.BPEL2CrossingLinkCompensationHInvokeInside", 
							new Object[] {linkName, invokeName, flowName}, 
							link, null, linkName);
				} else {			
					_vpFactory.createProblem("Validation.BPEL2CrossingLinkCompensationHInvoke", 
							new Object[] {linkName, invokeName, flowName}, 
							link, null, linkName);
				}
			} else if (object.eContainer().eContainer() instanceof Scope) {
				String scopeName = ((Scope)object.eContainer().eContainer()).getName();
				scopeName = scopeName != null ? scopeName : "";
				if (kind == 2 && isFirstEObjectInSecondEObject((EObject)link.getTargets().get(0), object.eContainer())) {
					_vpFactory.createProblem("Validation.BPELCrossingLinkCompensationHScopeInside", 
							new Object[] {linkName, scopeName, flowName}, 
							link, null, linkName);
				} else {		
					_vpFactory.createProblem("Validation.BPEL2CrossingLinkCompensationHScope", 
							new Object[] {linkName, scopeName, flowName}, 
							link, null, linkName);
				}
			}
            result = false;
			
        } else if (object.eContainer() instanceof OnEvent ||
        		   (object.eContainer() instanceof OnAlarm && object.eContainer().eContainer() instanceof EventHandler)) {

	        // The event handler's container is expected to be a scope. If it is not, the link is
	        // rejected without a message.
	        if (object.eContainer().eContainer().eContainer() instanceof Scope) {
				
	        	String linkName = link.getName() != null ? link.getName() : "";
				String flowName = ((Flow)link.eContainer().eContainer()).getName();
				flowName = flowName != null ? flowName : "";
				String scopeName = ((Scope)object.eContainer().eContainer().eContainer()).getName();
				scopeName = scopeName != null ? scopeName : "";
				if (kind == 2 && isFirstEObjectInSecondEObject((EObject)link.getTargets().get(0), object.eContainer().eContainer())) {

					_vpFactory.createProblem("Validation.BPELCrossingLinkEventHScopeInside", 
							new Object[] {linkName, scopeName, flowName}, 
							link, null, linkName);
				} else {			
					_vpFactory.createProblem("Validation.BPEL2CrossingLinkEventHScope", 
							new Object[] {linkName, scopeName, flowName}, 
							link, null, linkName);
				}
	        }
			  result = false;
				
	    } else if (object.eContainer() instanceof Catch || object.eContainer() instanceof CatchAll) {

        	String linkName = link.getName() != null ? link.getName() : "";
			String flowName = ((Flow)link.eContainer().eContainer()).getName();
			flowName = flowName != null ? flowName : "";

			// Any link that enters a fault handler from outside is rejected.
			if (kind == INBOUND) {
				 
		    	if (object.eContainer().eContainer().eContainer() instanceof Invoke) {
					
					String invokeName = ((Invoke)object.eContainer().eContainer().eContainer()).getName();
					invokeName = invokeName != null ? invokeName : "";
			    	_vpFactory.createProblem("Validation.BPEL2CrossingLinkFaultHInvoke", 
					    									new Object[] {linkName, invokeName, flowName}, 
															link, null, linkName);
		    	} else if (object.eContainer().eContainer().eContainer() instanceof Scope) {
					
	            	String scopeName = ((Scope)object.eContainer().eContainer().eContainer()).getName();
	            	scopeName = scopeName != null ? scopeName : "";
	            	_vpFactory.createProblem("Validation.BPEL2CrossingLinkFaultHScope", 
					    									new Object[] {linkName, scopeName, flowName}, 
							    							link, null, linkName);
		    	}
        		result = false;        		
			
        	} else {
        		
        		// we have OUTBOUND
        		if (isFirstEObjectInSecondEObject((EObject)link.getTargets().get(0), object.eContainer())) {
        		
			    	if (object.eContainer().eContainer().eContainer() instanceof Invoke) {
						
						String invokeName = ((Invoke)object.eContainer().eContainer().eContainer()).getName();
						invokeName = invokeName != null ? invokeName : "";
				    	_vpFactory.createProblem("Validation.BPEL2CrossingLinkFaultHInvokeInside", 
						    									new Object[] {linkName, invokeName, flowName}, 
																link, null, linkName);
			    	} else if (object.eContainer().eContainer().eContainer() instanceof Scope) {
						
		            	String scopeName = ((Scope)object.eContainer().eContainer().eContainer()).getName();
		            	scopeName = scopeName != null ? scopeName : "";
		            	_vpFactory.createProblem("Validation.BPEL2CrossingLinkFaultHScopeInside", 
						    									new Object[] {linkName, scopeName, flowName}, 
								    							link, null, linkName);
			    	}
	            	result = false;
			    	
			    // check if this is part of its parent scope
			    } else if (object.eContainer().eContainer().eContainer() instanceof Scope) {
			
			    	if (isFirstEObjectInSecondEObject((EObject)link.getTargets().get(0), object.eContainer().eContainer().eContainer())) {
			    		
		            	String scopeName = ((Scope)object.eContainer().eContainer().eContainer()).getName();
		            	scopeName = scopeName != null ? scopeName : "";
		            	_vpFactory.createProblem("Validation.BPEL2CrossingLinkFaultHPointsToThisScope", 
						    									new Object[] {linkName, scopeName, flowName}, 
								    							link, null, linkName);
			    		result = false;
			    		
			    	} else {
			    		    		
		                result = checkForNotAllowedCrossingLinks(link, object.eContainer().eContainer(), kind);   	
			    	}
		    	} else {
		    		
	                result = checkForNotAllowedCrossingLinks(link, object.eContainer().eContainer(), kind);   	    		
		    	}
        	}				    
				    
		} else if (object.eContainer() instanceof Scope) {
			
        	// Only an outbound link leaving an isolated scope is tested against isolated scopes
        	// around the target. It is rejected if the target sits in any isolated scope, searched
        	// from the target upward.
        	if (kind == OUTBOUND && !isFirstEObjectInSecondEObject((EObject)link.getTargets().get(0), object.eContainer()) && 
        	    ((Scope)object.eContainer()).getIsolated()) {
        		
		        // check serializable scopes
	            Scope targetScope = getSerializableTargetScope((EObject)link.getTargets().get(0));

        		if (targetScope != null) {

                String linkName = link.getName() != null ? link.getName() : "";
    			String flowName = ((Flow)link.eContainer().eContainer()).getName();
    			flowName = flowName != null ? flowName : "";
    			String sourceScopeName = ((Scope)object.eContainer()).getName();
    			sourceScopeName = sourceScopeName != null ? sourceScopeName : "";
    			String targetScopeName = targetScope.getName() != null ? targetScope.getName() : "";
    			_vpFactory.createProblem("Validation.BPEL2CrossingLinkBetwSerializableScopes", 
						 								new Object[] {linkName, sourceScopeName, targetScopeName, flowName},
						 								link, null, linkName);        	
        			result = false;

        		} else {
                    result = checkForNotAllowedCrossingLinks(link, object.eContainer(), kind);                		
                }
        		
        	} else {
                result = checkForNotAllowedCrossingLinks(link, object.eContainer(), kind);                			
        	}
            
        } else if (object.eContainer() instanceof Sequence) {
        	// unproblematic
        	result = checkForNotAllowedCrossingLinks(link, object.eContainer(), kind);   	    		
        	
		} else if (object.eContainer() instanceof OnMessage ||
		           object.eContainer() instanceof OnAlarm ||
		           object.eContainer() instanceof Case ||
		           object.eContainer() instanceof Otherwise) {        	
            
		    // Branch elements are skipped, so the climb continues at the pick or switch that owns
		    // them.
		    result = checkForNotAllowedCrossingLinks(link, object.eContainer().eContainer(), kind);   	        	
			
		} else if (object.eContainer() instanceof ExtensionActivity) {

	        // Among extension activities only an extended flow rejects a crossing link. Any other
	        // extension activity accepts it and the climb stops there.
	        result = checkExtensionActivityForNotAllowedCrossingLinks(link, object.eContainer(), kind);   	        	
			
		} else if (object.eContainer() instanceof ForEach) {

        	String linkName = link.getName() != null ? link.getName() : "";
			String forEachName = ((ForEach)object.eContainer()).getName();
			forEachName = forEachName != null ? forEachName : "";
			String flowName = ((Flow)link.eContainer().eContainer()).getName();
			flowName = flowName != null ? flowName : "";

			// Any link crossing a forEach boundary is rejected. The Inside message is used when
			// both ends lie in the same forEach.
			if (kind == OUTBOUND && isFirstEObjectInSecondEObject((EObject)link.getTargets().get(0), object.eContainer())) {
				_vpFactory.createProblem("Validation.BPEL2CrossingLinkForEachInside", 
						new Object[] {linkName, forEachName, flowName}, 
						link, null, linkName);
			} else {
			
				_vpFactory.createProblem("Validation.BPEL2CrossingLinkForEach", 
						new Object[] {linkName, forEachName, flowName}, 
						link, null, linkName);
			}
            result = false;
	    }
       
	    // Containers not handled above, such as the process itself, end the climb and the link is
	    // accepted.
	    return result;
    }
    
    // CrossingLinksCanNotConverted
    private boolean checkExtensionActivityForNotAllowedCrossingLinks(Link link, EObject object, int kind){
                
        boolean result = true;
        
        if (object instanceof com.ibm.wbit.bpelpp.Flow) {

        	//	Create New Problem - not allowed crossing link detected
        	String linkName = link.getName() != null ? link.getName() : "";
			String extendedFlowName = ((Activity)object).getName();
			extendedFlowName = extendedFlowName != null ? extendedFlowName : "";
			String flowName = ((Flow)link.eContainer().eContainer()).getName();
			flowName = flowName != null ? flowName : "";
			
			if (kind == 2 && isFirstEObjectInSecondEObject((EObject)link.getTargets().get(0), object)) {
	        	_vpFactory.createProblem("Validation.BPEL2ExtendedFlowCrossingLinkInside", 
					                   new Object[] {linkName, extendedFlowName, flowName}, 
					                   link, null, linkName);	    		
			} else {
	        	_vpFactory.createProblem("Validation.BPEL2ExtendedFlowCrossingLink", 
		                   new Object[] {linkName, extendedFlowName, flowName}, 
		                   link, null, linkName);	    	    	
			}
        	result = false;
        }
       
        return result;
    }
    
    // simple check if the given element (object) can be found starting from the second given EObject (container)
    private boolean isFirstEObjectInSecondEObject(EObject firstEObject, EObject secondEObject){
        
    	// Walks up from the first object until it reaches the second object or the process.
    	// Reaching the process returns false, which also covers objects that are not inside the
    	// second one.
    	if (firstEObject instanceof com.ibm.wbit.bpel.Process)
            return false;
        
        if (secondEObject.equals(firstEObject)) {
            return true;
        } else {
            return isFirstEObjectInSecondEObject(firstEObject.eContainer(), secondEObject);
        }
    }
    
    // simple check to navigate up the given element (EObject object) to find a serializable scope
    private Scope getSerializableTargetScope(EObject eObject){
        
    	if (eObject instanceof com.ibm.wbit.bpel.Process)
            return null;
        
       	// Returns the nearest enclosing isolated scope, starting with the object itself, or null
       	// when the process is reached first.
       	if ((eObject instanceof Scope) && ((Scope)eObject).getIsolated()) {

           return (Scope)eObject;
       	} else {
   	   
	        return getSerializableTargetScope(eObject.eContainer());
       	}
    }
}
