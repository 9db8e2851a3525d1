package com.ibm.bpe.validation;

import com.ibm.bpe.util.TraceLog;
import com.ibm.wbit.bpel.Sequence;

/**
 * Validation Task for checking that Sequence activities are not empty.
 */
public final class SequenceValidationTask {

    /**
     * Copyright notice.
     */
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2004, 2006.\n\n"; //$NON-NLS-1$

    /** Attribute used to access getAllSequenceActivities(). */
    private BPELValidationProblemFactory _vpFactory;

    /** Kind of validation to perform. */
    private int _kind;

    /**
     * Constructor
     */
    private SequenceValidationTask(BPELValidationProblemFactory vpFactory, int kind) {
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
    	    SequenceValidationTask task = new SequenceValidationTask(vpFactory, kind);
    	    task.validate();
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
    }
    
    /**
     * Validate BPEL
     */
    private void validate() {
        
        // For kind 0 and kind 2 each sequence is checked on its own. The semantical call takes no
        // sequence argument, so it simply runs once per sequence; it has no body at present.
        if (this._kind == 0) {
        	for(int i = 0; i < this._vpFactory.getAllSequenceActivities().size(); i++) {

        	    Sequence sequence = (Sequence) this._vpFactory.getAllSequenceActivities().get(i);
        
            	this.validateExecutableBPELExtensionsSyntactical(sequence);
            	this.validateExecutableBPELExtensionsSemantical();
        	}
        } else if (this._kind == 1) {
        	for (int i = 0; i < this._vpFactory.getAllSequenceActivities().size(); i++) {
        		// For kind 1 the loop only repeats the semantical call, which has no body, so kind
        		// 1 raises no sequence problems.
        		this.validateExecutableBPELExtensionsSemantical();
        	}
        } else if (this._kind == 2) {
        	for (int i = 0; i < this._vpFactory.getAllSequenceActivities().size(); i++) {

                // Every element of the list is cast to Sequence, so the list must hold only
                // Sequence objects.
                Sequence sequence = (Sequence) this._vpFactory.getAllSequenceActivities().get(i);
                
        	    this.validateExecutableBPELPureSyntactical(sequence);
                this.validateExecutableBPELPureSemantical();
        	}
        }
    }
    
    /**
     * Validate Executable BPEL models at syntactical level containing WBI related
     * extensions
     * 
     * @param sequence Sequence activity to validate
     */
    private void validateExecutableBPELExtensionsSyntactical(Sequence sequence) {
        
        //----- PURE BPEL validation -----
        this.validateExecutableBPELPureSyntactical(sequence);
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
     * 
     * @param sequence Sequence activity to validate
     */
    private void validateExecutableBPELPureSyntactical(Sequence sequence) {
        
        //----- BPEL WBI or BPEL2 Basic Conformance validation -----
        this.validateBPELBasicSyntactical(sequence);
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
     *  
     * @param sequence Sequence activity to validate
     */
    private void validateBPELBasicSyntactical(Sequence sequence) {
    	
    	// Sequnce without activities is not allowed
    	
    	if (sequence.getActivities() == null || sequence.getActivities().size() == 0) {
    		this._vpFactory.createProblem("Validation.BPEL2EmptySequence", //$NON-NLS-1$
                    					  new Object[] {(sequence.getName() != null) 
    										? sequence.getName() : ""}, //$NON-NLS-1$
    									  sequence, //$NON-NLS-1$ 
                    					  null,
                    					  (sequence.getName() != null) 
                    					  	? sequence.getName() : "");
    	}
    }
    
    /**
     * Validate BPEL2 model at semantical level for the WBI-separation
     */
    private void validateBPELBasicSemantical() {
    	
    }
}
