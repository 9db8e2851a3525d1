package com.ibm.bpe.engine;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.Serializable;

/**
 * Contains the relevant data to describe the position of a (sub)process
 * instance in a process hierarchy.
 */
public class FamilyProcessContext implements Serializable {

    public final static String COPYRIGHT
        = "\n\n(C) Copyright IBM Corporation 2003, 2009.\n\n";


    /**
     * Creates a family context without target process template information.
     * 
     * @param parentPIID the instance ID of the parent process. If the given process instance is
     *                   a top-level process parentPIID is null.
     * @param topLevelPIID the instance ID of the root process in the process hierarchy. If the
     *                   given process instance is already a top-level process topLevelPIID is
     *                   null.
     * @param parentAIID holds the activity instance ID of the activity that is running this
     *                   subprocess.
     * @param parentATID The ID of the activity template of the invoking call activity that
     *                   has created the process instance described by this FamilyProcessContext object.
     *                   might be null if the process is started by inbound call or similar.
     * @param parentEHIID The ID of the event handler instance.
     *                   This is relevant for event handler based subprocess calls only. 
     *                   For other subprocess calls the parameter is null.                 
     * @param parentFEIID The ID of a fault enclosing scope.
     *                    This is relevant for fault enclosing scope based subprocess calls only. 
     *                    For other subprocess calls the parameter is null.
     * @param topLevelPTID specifies the ID of the root process of the process hierarchy. If the
     *                   given process is already a top-level process topLevelPTID is null.
     * @param invocationCounter the invocation counter of the process hierarchy.
     */
    public FamilyProcessContext( PIID parentPIID, PIID topLevelPIID, AIID parentAIID,
                                                                        ATID parentATID, EHIID parentEHIID, FEIID parentFEIID,
                                                                        PTID topLevelPTID, int invocationCounter ) {

        // Either every hierarchy ID is null (a top-level process) or parent PIID, top-level PIID
        // and top-level PTID are all set; a mix such as a parent PIID without a top-level PIID
        // fails the precondition.
        Assert.precondition( (parentPIID == null && topLevelPIID == null &&
                              parentAIID == null && topLevelPTID == null) ||
                             (parentPIID != null && topLevelPIID != null &&
                              /* parentAIID may be null */ topLevelPTID != null), "(parentPIID == null && topLevelPIID == null && "+
                                                                               "parentAIID == null && topLevelPTID == null) || "+
                                                                               "(parentPIID != null && topLevelPIID != null && "+
                                                                               "topLevelPTID != null)");

        // The IDs are stored as given, with no copy, so the context shares them with the caller.
        _parentPIID    = parentPIID;
        _topLevelPIID  = topLevelPIID;
        _parentAIID    = parentAIID;
        _parentATID    = parentATID;
        _parentEHIID   = parentEHIID;
        _parentFEIID   = parentFEIID;
        _topLevelPTID  = topLevelPTID;
        _invocationCounter = invocationCounter;

    }
    
    /**
     * Creates a family context that also names the target process template.
     * 
     * @param parentPIID the instance ID of the parent process. If the given process instance is
     *                   a top-level process parentPIID is null.
     * @param topLevelPIID the instance ID of the root process in the process hierarchy. If the
     *                   given process instance is already a top-level process topLevelPIID is
     *                   null.
     * @param parentAIID holds the activity instance ID of the activity that is running this
     *                   subprocess.
     * @param parentATID The ID of the activity template of the invoking call activity that
     *                   has created the process instance described by this FamilyProcessContext object.
     *                   might be null if the process is started by inbound call or similar.
     * @param parentEHIID The ID of the event handler instance.
     *                   This is relevant for event handler based subprocess calls only. 
     *                   For other subprocess calls the parameter is null.                 
     * @param parentFEIID The ID of a fault enclosing scope.
     *                    This is relevant for fault enclosing scope based subprocess calls only. 
     *                    For other subprocess calls the parameter is null.
     * @param topLevelPTID specifies the ID of the root process of the process hierarchy. If the
     *                   given process is already a top-level process topLevelPTID is null.
     * @param invocationCounter the invocation counter of the process hierarchy.
     * @param targetProcessTemplateName specifies the name of the target process template
     * @param targetProcessTemplateValidFrom specifies the validFrom date of the target process template
     */
    public FamilyProcessContext(PIID parentPIID, PIID topLevelPIID,
                            AIID parentAIID, ATID parentATID,
                            EHIID parentEHIID, FEIID parentFEIID,
                            PTID topLevelPTID, int invocationCounter,
                            String targetProcessTemplateName, UTCDate targetProcessTemplateValidFrom)
    {
        // Same rule as the other constructor: parentAIID must be null for a top-level process, but
        // it may stay null for a subprocess and be set later through setParentAIID.
        Assert.precondition(   (parentPIID == null && topLevelPIID == null && parentAIID == null && topLevelPTID == null)
                            || (parentPIID != null && topLevelPIID != null && topLevelPTID != null),
                            "(parentPIID == null && topLevelPIID == null && parentAIID == null && topLevelPTID == null) || (parentPIID != null && topLevelPIID != null && topLevelPTID != null)");
        _parentPIID = parentPIID;
        _topLevelPIID = topLevelPIID;
        _parentAIID = parentAIID;
        _parentATID = parentATID;
        _parentEHIID = parentEHIID;
        _parentFEIID = parentFEIID;
        _topLevelPTID = topLevelPTID;
        _invocationCounter = invocationCounter;
        
        // The target template name and validFrom date may be null; in that case they stay unset
        // and toString leaves them out.
        this._targetProcessTemplateName = targetProcessTemplateName;
        this._targetProcessTemplateValidFrom = targetProcessTemplateValidFrom;
        
    }

    /**
     * Returns null for a top-level process.
     */
    public PIID getTopLevelPIID() { return _topLevelPIID; }


    /**
     * Returns null for a top-level process.
     */
    public PIID getParentPIID() { return _parentPIID; }

     /**
      * May be null even in a subprocess context until setParentAIID is called; isComplete checks
      * for this.
      */
     public AIID getParentAIID() {
        return _parentAIID;
    }


    public PTID getTopLevelPTID() { return _topLevelPTID; }


    /**
     * Passed through unchanged; this class never checks or changes its value.
     */
    public int getInvocationCounter() { return _invocationCounter; }


    /**
     * might be null if the process is started by inbound web service call or similar.
     */
    public ATID getParentATID() {
        return _parentATID;
    }


    /**
     * might be null if the subprocess is not called from an EventHandler
     */
    public EHIID getParentEHIID() {
        return _parentEHIID;
    }

    /**
     * might be null if the subprocess is not called from an fault enclosing scope
     */
    public FEIID getParentFEIID() {
        return _parentFEIID;
    }


    public String getTargetProcessTemplateName() {
        return _targetProcessTemplateName;
    }


    public UTCDate getTargetProcessTemplateValidFrom() {
        return _targetProcessTemplateValidFrom;
    }

    
    /**
     * Setting null clears the target template name.
     */
    public void setTargetProcessTemplateName(String targetProcessTemplateName) {
        _targetProcessTemplateName = targetProcessTemplateName;
    }


    public void setTargetProcessTemplateValidFrom(UTCDate targetProcessTemplateValidFrom) {
        _targetProcessTemplateValidFrom = targetProcessTemplateValidFrom;
    }

    
    /**
     * Set the new parent AIID.
     * 
     * @param parentAIID ID of the parent activity instance. 
     */
    public void setParentAIID(AIID parentAIID){
    	// The constructors let this be null for a subprocess, so it can be filled in after
    	// construction; setting null again makes isComplete return false.
    	this._parentAIID = parentAIID;
    }
    
    /**
     * Indicates if all necessary members have been set.
     * 
     * @return true if all member variables represent valid values; otherwise false.
     */
    public boolean isComplete() {
        // ATID, EHIID and FEIID are not checked because they may legitimately be null. A top-level
        // context always returns false.
        return _parentPIID != null && _parentAIID != null &&
                _topLevelPIID != null && _topLevelPTID != null;
    }
    
    
    /**
     * Checks whether the process with the given template can run as a subprocess
     * within this family context.
     *
     * A long-running process must not be invoked as a subprocess from a microflow.
     *
     * @param tom TransientObjectManager used to load the templates and instances
     * @param targetPTID ID of the process template of the called process
     * @param oneWayOperation true if the called operation is a one-way operation
     * @return true if the process can run as a subprocess; otherwise false
     */
    public boolean canRunAsSubProcess(Tom tom, PTID targetPTID, boolean oneWayOperation) {
      	// The checks run in order and the first failing one returns false, so the cheap in-memory
      	// checks come before the database lookups.
      	if(TraceLog.isTracing)
      	    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Checking sub-processness of " + targetPTID);

    	// Only tom is checked here; targetPTID goes straight to the template lookup.
    	Assert.precondition(tom != null, "tom != null");
        
        // The test below dereferences _parentPIID and _topLevelPIID, so this check must run first;
        // isComplete also guarantees _topLevelPTID for the template lookup.
        if(!isComplete()) {
            // without the parent AIID the context cannot be checked
            return false;
        }
                
        // A null template means the target cannot run as a subprocess.
        ProcessTemplateB targetPTB = tom.getProcessTemplateB(targetPTID); // the given PTB could be null
                
        // only templates with autonomy 2 or microflows can run as subprocess
        if(targetPTB == null || targetPTB.getAutonomy() != 2
            && targetPTB.getExecutionMode() != 1) {
            // In the condition above, && binds tighter than ||. It fails for a missing template,
            // or when autonomy is not 2 and execution mode is not 1.
            if(TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Autonomy of called process of process is peer.");
            return false;
        }

        // Always true here, because a null template has already returned false.
        if( targetPTB != null ) {
            // a long-running process must not be invoked as subprocess of a microflow
            if(( (!_parentPIID.isPersistent()) || (!_topLevelPIID.isPersistent()) ) &&
                                                                        targetPTB.getExecutionMode() == 2 ) {
                if(TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Long-runner called from a microflow ==> long-runner must be a peer process!");
                }
                return false;
            }
            
        	// the top-level template must be found in the current database
        	if(tom.getProcessTemplateB(_topLevelPTID) == null) {
                   if(TraceLog.isTracing)
                   	TraceLog.trace(TraceLogger.TYPE_DEBUG, "Top level process template not found in current WPCDB.");
                   return false;
            }

            // A one-way operation is refused if the target uses execution mode 2 or the parent
            // instance is persistent.
            if(oneWayOperation &&
                   ( targetPTB.getExecutionMode() == 2 ||
                                                                    _parentPIID.isPersistent()) ) {
                // a one-way operation cannot be a subprocess if parent or subprocess is long-running
                if(TraceLog.isTracing) {
                   TraceLog.trace(TraceLogger.TYPE_DEBUG, "Subprocess implements one-way operation " +
                   "and parent or subprocess is long-running.");
                }
                return false;
            }
            
            // For a persistent parent, the parent instance must be loadable. The second argument
            // is true unless the target execution mode is 1.
            if(_parentPIID.isPersistent() && tom.getProcessInstanceB(_parentPIID, targetPTB.getExecutionMode() != 1) == null) {
                if(TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Parent process is long-running and parent process " +
	                       "instance is not found in the current BPEDB");
                }
                return false;
            }
        }
        
        // Every check passed.
        return true;
    }

    
    @Override
    public String toString() {

        // Uses the platform line separator, so the output differs between operating systems.
        String newline = System.getProperty("line.separator");

        StringBuffer theString = new StringBuffer();

        theString.append(newline);
        theString.append("===== FamilyContext =====" + newline);
        theString.append("  parentPIID        " + _parentPIID + newline);
        theString.append("  topLevelPIID      " + _topLevelPIID + newline);
        theString.append("  parentAIID        " + _parentAIID + newline);
        theString.append("  parentATID        " + _parentATID + newline);
        theString.append("  parentEHIID       " + _parentEHIID + newline);
        theString.append("  parentFEIID       " + _parentFEIID + newline);
        theString.append("  topLevelPTID      " + _topLevelPTID + newline);
        theString.append("  invocationCounter " + Integer.toString(_invocationCounter) + newline);
        if( _targetProcessTemplateName != null ) {
            // The two template lines have no trailing newline, so they run on into the next line
            // of the output.
            theString.append("  targetProcessTemplateName      " + _targetProcessTemplateName);
        }
        if( _targetProcessTemplateValidFrom != null ) {
            theString.append("  targetProcessTemplateValidFrom " + _targetProcessTemplateValidFrom);
        }
        theString.append("=========================" + newline);

        return theString.toString();

    }


    private static final long serialVersionUID               = 1L;

    ///////////////////////////////////////////////////////////////////////////
    // SCA header constants
    ///////////////////////////////////////////////////////////////////////////

    // The keys to store all members as headers 
    public static final String PARENT_PIID            = "wf$com_ibm_bpe_engine_parentPIID";
    public static final String TOPLEVEL_PIID          = "wf$com_ibm_bpe_engine_topLevelPIID";
    public static final String PARENT_ATID            = "wf$com_ibm_bpe_engine_parentATID";
    public static final String PARENT_EHIID           = "wf$com_ibm_bpe_engine_parentEHIID";
    public static final String PARENT_FEIID           = "wf$com_ibm_bpe_engine_parentFEIID";
    public static final String PARENT_AIID            = "wf$com_ibm_bpe_engine_parentAIID";
    public static final String TOPLEVEL_PTID          = "wf$com_ibm_bpe_engine_topLevelPTID";
    public static final String INVOCATION_COUNTER     = "wf$com_ibm_bpe_engine_invocationCounter";
    
    ///////////////////////////////////////////////////////////////////////////
    // Implementation members
    ///////////////////////////////////////////////////////////////////////////

    private PIID _topLevelPIID;
    private PIID _parentPIID;
    private AIID _parentAIID;
    private EHIID _parentEHIID;
    private FEIID _parentFEIID;
    private ATID _parentATID;
    private PTID _topLevelPTID;
    private int _invocationCounter;


    /**
     * The target process template name; if set, it overrides the default
     * version selection.
     */
    private String _targetProcessTemplateName = null;
    
    
    /**
     * The target process template validFrom date; if set, it overrides the default
     * version selection.
     */
    private UTCDate _targetProcessTemplateValidFrom = null;
    
}
