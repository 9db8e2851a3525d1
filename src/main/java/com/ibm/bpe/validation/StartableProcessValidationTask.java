package com.ibm.bpe.validation;

import com.ibm.bpe.util.TraceLog;
import com.ibm.wbit.bpel.Activity;
import com.ibm.wbit.bpel.ExtensionActivity;
import com.ibm.wbit.bpel.Flow;
import com.ibm.wbit.bpel.ForEach;
import com.ibm.wbit.bpel.Pick;
import com.ibm.wbit.bpel.Receive;
import com.ibm.wbit.bpel.Scope;
import com.ibm.wbit.bpel.Sequence;
import com.ibm.wbit.bpel.Target;
import com.ibm.wbit.bpel.While;

import java.util.ArrayList;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Validation on process level: checks that at least one create-instance
 * receive or pick exists that is able to start the process.
 */
public final class StartableProcessValidationTask {

    /**
     * Copyright notice.
     */
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2004, 2006.\n\n"; //$NON-NLS-1$

    /** Attribute used to access process. */
    private BPELValidationProblemFactory _vpFactory;

    /** Attribute used to access kind. */
    private int _kind;

    /**
     * Constructor for semantical validation
     * 
     * @param vpFactory Problem factory
     * @param kind Kind of validation to perform
     */
    private StartableProcessValidationTask(BPELValidationProblemFactory vpFactory, int kind) {
        this._vpFactory = vpFactory;
        this._kind = kind;	        
    }

    /**
     * Validate BPEL process. Validation starts here: 
     * 
     * @param vpFactory Problem factory
     */
    public static void validateBPEL(BPELValidationProblemFactory vpFactory, int kind) {
        try {
    	    if (TraceLog.isTracing) {
    	        TraceLog.entry(new Integer(kind));
    	    }
    	    StartableProcessValidationTask task = new StartableProcessValidationTask(vpFactory, kind);
    	    task.validate();
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
    }

    /**
     * Validate BPEL model
     */
    private void validate() {
        
        // Kinds 0 and 2 end up in the same checks through the delegation chain. The syntactical
        // step has no body, so all three kinds run only the startability check. Any other kind
        // runs nothing.
        if (this._kind == 0) {
            //----- PURE BPEL validation -----
            this.validateExecutableBPELExtensionsSyntactical();
            this.validateExecutableBPELExtensionsSemantical();
        } else if (this._kind == 1) {
            this.validateExecutableBPELExtensionsSemantical();
        } else if (this._kind == 2) {
            this.validateExecutableBPELPureSyntactical();
            this.validateExecutableBPELPureSemantical();
        }
    }
    
    /**
     * Validate Executable BPEL models at syntactical level containing WBI related
     * extensions
     */
    private void validateExecutableBPELExtensionsSyntactical() {
        
        //----- PURE BPEL validation -----
        this.validateExecutableBPELPureSyntactical();
    }
    
    /**
     * Validate Executable BPEL models at semantical level containing WBI related
     * extensions
     */
    private void validateExecutableBPELExtensionsSemantical() {
        
        //----- PURE BPEL validation -----
        this.validateExecutableBPELPureSemantical();
    }
    
    /**
     * Validates Executable BPEL models at syntactical level not containing 
     * any WBI related extensions
     */
    private void validateExecutableBPELPureSyntactical() {
        
        //----- BPEL WBI or BPEL2 Basic Conformance validation -----
        this.validateBPELBasicSyntactical();
    }
    
    /**
     * Validates Executable BPEL models at semantical level not containing 
     * any WBI related extensions
     */
    private void validateExecutableBPELPureSemantical() {
        
        //----- BPEL WBI or BPEL2 Basic Conformance validation -----
        this.validateBPELBasicSemantical();
    }
    
    /**
     * Validate BPEL model at syntactical level for the WBI-separation
     */
    private void validateBPELBasicSyntactical() {
        
    }
        
    /**
     * Validate BPEL model at semantical level for the WBI-separation
     */
    private void validateBPELBasicSemantical() {
        
        // There must be minimum one create-instance pick or receive on the top 
        // level of the process at the same time being a start activity
        
        int processStartingActivities = 0;
        
        // Check picks on top level of process
        // ArrayList with pick/receive for easy iteration
        ArrayList flowsToCheck = new ArrayList();
        // A pick or receive counts as a starter only if createInstance is true and nothing
        // precedes it. Candidates found inside flows are collected into flowsToCheck during this
        // walk.
        for (int i = 0; i < this._vpFactory.getAllPickActivities().size(); i++) {
            
            Pick pick = (Pick)this._vpFactory.getAllPickActivities().get(i);
            
            if (pick.getCreateInstance()) { 
                if (!(this.hasPrecedingBasicActivity(pick, pick, flowsToCheck))) 
                    processStartingActivities++;    
            }
        }
        
        // Check receives on top level of process
        // ArrayList with pick/receive for easy iteration
        for (int i = 0; i < this._vpFactory.getAllReceiveActivities().size(); i++) {
            
            Receive receive = (Receive)this._vpFactory.getAllReceiveActivities().get(i);
            
            if (receive.getCreateInstance()) {
                // The receives share the same flowsToCheck list as the picks, so a flow holding
                // both a pick and a receive gets only one entry.
                if (!(this.hasPrecedingBasicActivity(receive, receive, flowsToCheck))) 
                    processStartingActivities++;
            }
        }
        
        // Check activity in flows
        processStartingActivities -= this.checkFlows(flowsToCheck);
        
        // At least one starter is required. Zero starters, for example when there is no
        // createInstance activity at all, raises one problem attached to the process.
        if (processStartingActivities < 1) {
            this._vpFactory.createProblem("Validation.BPEL2ProcessNotStartable", //$NON-NLS-1$
                                    	  new Object[] {},
                                    	  this._vpFactory.getProcess(),
                                    	  null,
                                    	  this._vpFactory.getProcessName());
        }        
    }  
    
    /**
     * Checks recursively whether the activity is preceded by another activity or
     * is otherwise unable to start the process.
     * 
     * @return true if the activity cannot start the process
     */
    private boolean hasPrecedingBasicActivity(Activity activity, Activity processStarter, ArrayList flowsToCheck) {
        
        // Initialize 
        boolean hasPrecedingBasicActivity = false;
        
        // Check if activity has incoming control links
        if ((activity.getTargets() != null)
            && (activity.getTargets().getChildren().size() > 0)) {
            
            // Activities should not have incoming control links as they are checked
            // expicitly if they are createInstances or not otherwise processStarter 
            // could not be automatically started.

            hasPrecedingBasicActivity = true;                          

            // The link names of every incoming target are joined with "', '" so that the message
            // can wrap them in quotes. Each target is assumed to have a non-null link, or a
            // NullPointerException follows.
            StringBuffer sb = new StringBuffer(
                    ((Target)activity.getTargets().getChildren().get(0)).getLink().getName() != null
                    ? ((Target)activity.getTargets().getChildren().get(0)).getLink().getName() : ""); //$NON-NLS-1$
            
            for (int j = 1; j < activity.getTargets().getChildren().size(); j++) {
                
                sb.append("', '"); //$NON-NLS-1$
                
                sb.append(((Target)activity.getTargets().getChildren().get(j)).getLink().getName() != null
                        ? ((Target)activity.getTargets().getChildren().get(j)).getLink().getName() : "");    //$NON-NLS-1$
            }
                                             
            // Activity not reachable as it has a control link predecessor
            this._vpFactory.createProblem("Validation.BPEL2ActivityWithCIisTarget", //$NON-NLS-1$
                                          new Object[] {
                    				      ((activity.getName() != null) ? activity.getName() : ""), //$NON-NLS-1$
                    					  sb.toString()},
                                          activity,
                                          null,
                                          ((activity.getName() != null) ? activity.getName() : "")); //$NON-NLS-1$                  
            
            // Having incoming links ends the upward walk, so none of the container checks run for
            // this activity.
            return hasPrecedingBasicActivity;
        } else {

            // Check if activity has activities
            EObject parent = activity.eContainer();
            
            // Reaching the process means no blocking container was found on the way up.
            if(parent instanceof com.ibm.wbit.bpel.Process) {
                
                // Activity is valid also if it a receive-pick has no basic activities before or is Process 
                
                hasPrecedingBasicActivity = false;                
            } else if(parent instanceof Sequence) {
                
                // The sequence is assumed to have at least one activity, or get(0) throws.
                EList sequenceActivities = ((Sequence)parent).getActivities();
                
                // Check if activity is first activity aligned as sequence

                if(!(sequenceActivities.get(0) == activity)) {
                
                    hasPrecedingBasicActivity = true;
                    
                    // The names of all siblings before the activity are collected for the message.
                    // For a sequence [A, B, R] the result is "A', 'B".
                    StringBuffer precedingActivities = new StringBuffer(
                            ((Activity)sequenceActivities.get(0)).getName() != null
                            ? ((Activity)sequenceActivities.get(0)).getName() : ""); //$NON-NLS-1$
                    
                    for (int i = 1;  i < sequenceActivities.size(); i++) {
                        
                        // Break if activity has been reached
                        if (sequenceActivities.get(i) == activity) {
                            break;
                        }
                        
                        precedingActivities.append("', '"); //$NON-NLS-1$
                        
                        precedingActivities.append(((Activity)sequenceActivities.get(i)).getName() != null
                                ? ((Activity)sequenceActivities.get(i)).getName() : ""); //$NON-NLS-1$
                    }
                    
                    // Activity not reachable as it has an preceding basic activity (first 
                    // activity of the sequence above)
                    this._vpFactory.createProblem("Validation.BPEL2ActivityWithCIAfterBasicActivity", //$NON-NLS-1$
                                                  new Object[] {
                            				      ((processStarter.getName() != null) ? processStarter.getName() : ""), //$NON-NLS-1$
                                                  precedingActivities.toString()},
                                                  processStarter,
                                                  null,
                                                  ((processStarter.getName() != null) ? processStarter.getName() : "")); //$NON-NLS-1$
                    // The problem names processStarter rather than the nested activity, so it
                    // points at the original receive or pick even when the walk is several levels
                    // up.
                    return hasPrecedingBasicActivity;
                }

                // Check if preceding activity has an issue either
                hasPrecedingBasicActivity = this.hasPrecedingBasicActivity((Activity)parent, 
                                                                           processStarter,
                                                                           flowsToCheck);
            } else if(parent instanceof Scope) {
                
                // A scope is transparent, so the walk goes on with the scope itself checked
                // against its own container.
                hasPrecedingBasicActivity = this.hasPrecedingBasicActivity((Activity)parent,
                                                                            processStarter,
                                                                            flowsToCheck);
            } else if(parent instanceof Flow) {
                
                // Append receive or pick so that they can be processed later on; this is done as picks or receives 
                // are not allowed to have incoming control links 
                ArrayList whereToAppend = null;
                // Each flowsToCheck entry is a list whose element 0 is the Flow and whose
                // remaining elements are the candidate starters directly inside it.
                for (int i = 0; i < flowsToCheck.size(); i++) {
                    if (((ArrayList)flowsToCheck.get(i)).get(0) == parent) {
                        whereToAppend = (ArrayList)flowsToCheck.get(i);
                        break;
                    }
                }
                // If flow does not exist create top level flow arraylist
                if (whereToAppend == null) {
                    whereToAppend = new ArrayList();
                    whereToAppend.add(parent);
                    flowsToCheck.add(whereToAppend);
                }
                // An activity is added once per starter whose walk passes through this flow. A
                // nested flow can add the enclosing activity rather than the starter itself.
                whereToAppend.add(activity);
                
                // The walk continues above the flow, so a flow inside a sequence is also checked
                // for preceding siblings.
                hasPrecedingBasicActivity = this.hasPrecedingBasicActivity((Activity)parent,
                                                                           processStarter,
                                                                           flowsToCheck);
            } else if(parent instanceof While) {
                
                // Check while activity and activities within this activity

                this._vpFactory.createProblem("Validation.BPEL2ActivityWithCIContainedInWhile", //$NON-NLS-1$
                                             new Object[] {
                        					 ((processStarter.getName() != null) ? processStarter.getName() : ""), //$NON-NLS-1$
                                             ((While)parent).getName() != null ? ((While)parent).getName() : ""},  //$NON-NLS-1$
                                             processStarter, 
                                             null,
                                             ((processStarter.getName() != null) ? processStarter.getName() : "")); //$NON-NLS-1$
                // A while or forEach raises a problem but does not by itself mark the starter as
                // unable to start. The result depends only on the walk further up.
                hasPrecedingBasicActivity = this.hasPrecedingBasicActivity((Activity)parent, 
                                                                           processStarter,
                                                                           flowsToCheck);                
            } else if(parent instanceof ForEach) {

                // Check foreach activity and activities within this activity

                this._vpFactory.createProblem("Validation.BPEL2ActivityWithCIContainedInForEach", //$NON-NLS-1$
                                             new Object[] {
                        					 ((processStarter.getName() != null) ? processStarter.getName() : ""), //$NON-NLS-1$
                        					 ((ForEach)parent).getName() != null ? ((ForEach)parent).getName() : ""},  //$NON-NLS-1$
                                             processStarter, 
                                             null,
                                             ((processStarter.getName() != null) ? processStarter.getName() : "")); //$NON-NLS-1$
                
                hasPrecedingBasicActivity = this.hasPrecedingBasicActivity((Activity)parent, 
                                                                           processStarter,
                                                                           flowsToCheck);                
            } else if(parent instanceof ExtensionActivity) {
                
                hasPrecedingBasicActivity = this.hasPrecedingBasicActivity((Activity)parent,
                                                                           processStarter,
                                                                           flowsToCheck);
            } else {
                
                // Any other container makes the activity unreachable as a starter, for example a
                // handler or a pick.
                hasPrecedingBasicActivity = true;       
            
                // Activity not reachable if it is 
                // - a basic activity in a flow activity (having a link 
                //   predecessor),
                // - an activity within a compensationHandler,
                // - an activity within a FaultHandler,
                // - an activity within an UndoHandler,
                // - an empty flow,
                // - an activity within a pick or receive.
                this._vpFactory.createProblem("Validation.BPEL2ActivityWithCINotReachable", //$NON-NLS-1$
                                                    		  new Object[] {
                                                    		  ((processStarter.getName() != null) ? processStarter.getName() : "")}, //$NON-NLS-1$
                                                    		  processStarter, //$NON-NLS-1$
                                                    		  null,
                                                    		  ((processStarter.getName() != null) ? processStarter.getName() : "")); //$NON-NLS-1$      
            }
        }
        
        return hasPrecedingBasicActivity;
    } 
    
    /**
     * Go through all flows and check if each basic activity is a target of another basic activity.
     */
    private int checkFlows(ArrayList flowsToCheck) {
        
        int count = 0;
        
        // The index is advanced at the end of the loop body. No entry is ever removed, so every
        // flow is visited exactly once.
        for (int i = 0; i < flowsToCheck.size();) {
            
            ArrayList flowsPickReceiveList = (ArrayList)flowsToCheck.get(i);
            
            Flow flow = (Flow)flowsPickReceiveList.get(0);
            
            boolean errorFound = false;
            
            EList flowsActivities = flow.getActivities();
            
            for (int x = 0; x < flowsActivities.size(); x++) {

                Activity activity = (Activity)flowsActivities.get(x);
                
                // An activity with no incoming links that is not one of the listed candidates
                // could run before the starters. Each such activity raises its own problem against
                // the flow.
                if (((activity.getTargets() == null)
                    || (activity.getTargets().getChildren().size() == 0)) 
                    && !flowsPickReceiveList.contains(activity)) {

                    errorFound = true;
                    
                    // Flow has activities having no incoming control links; CI in flow would be able
                    // to start without being the one starting process.
                    this._vpFactory.createProblem("Validation.BPEL2FlowWithActivityWithCI", //$NON-NLS-1$
                                                  new Object[] {
                            					  ((flow.getName() != null) ? flow.getName() : ""), //$NON-NLS-1$
                                                  ((activity.getName() != null) ? activity.getName() : "")}, //$NON-NLS-1$
                                                  flow, 
                                                  null,
                                                  ((flow.getName() != null) ? flow.getName() : "")); //$NON-NLS-1$
                }    
                
            }

            i++;
            
            if (errorFound) {
                // All listed entries except the Flow at element 0 are subtracted. For example, a
                // list [flow, R1, R2] with an error subtracts 2.
                count += (flowsPickReceiveList.size()-1);
            }
        }
        
        return count;
    }    
}
