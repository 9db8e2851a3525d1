package com.ibm.bpe.validation;

import com.ibm.bpe.util.TraceLog;
import com.ibm.wbit.bpel.Sequence;

public final class SequenceValidationTask {
    public static final String COPYRIGHT =
            "\n\n(C) Copyright Example Vendor 2004, 2007.\n\n"; //$NON-NLS-1$

    private BPELValidationProblemFactory _vpFactory;
    private int _kind;

    /**
     * Constructor.
     * 
     * @param vpFactory holds the com.ibm.bpe.validation.BPELValidationProblemFactory to use.
     * @param kind the current validation type
     */
    private SequenceValidationTask(BPELValidationProblemFactory vpFactory, int kind) {
        _vpFactory = vpFactory;
        _kind = kind;
    }


    /**
     * Validates a whole com.ibm.wbit.bpel.Process BPEL process.
     * The problems while validating will be reported to the
     * com.ibm.bpe.validation.BPELValidationProblemFactory.
     * 
     * @param vpFactory where problems will be reported to
     * @param type the current validation type
     */
    public static void validateBPEL(BPELValidationProblemFactory vpFactory, int type) {
        try {
            if (TraceLog.isTracing) {
                TraceLog.entry(new Integer(type));
            }

            SequenceValidationTask task = new SequenceValidationTask(vpFactory, type);
            task.validate();
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
    }


    /**
     * Validate different WS-BPEL object 
     * of the complete BPEL process model.
     */
    private void validate() {
        // For kind 1 the loop body takes no sequence argument, so it calls the semantic check once
        // per sequence. That check is empty.
        if (_kind == 0) {
            // validate every sequence
            for (int i = 0; i < _vpFactory.getAllSequenceActivities().size(); i++) {
                Sequence sequence = (Sequence) _vpFactory.getAllSequenceActivities().get(i);

                // do WS-BPEL extensions syntactical checks
                validateExecutableBPELExtensionsSyntactical(sequence);
                // do WS-BPEL extensions semantical checks
                validateExecutableBPELExtensionsSemantical();
            }
        } else if (_kind == 1) {
            // do WS-BPEL extensions semantical checks
            for (int i = 0; i < _vpFactory.getAllSequenceActivities().size(); i++) {
                validateExecutableBPELExtensionsSemantical();
            }
        } else if (_kind == 2) {
            // Check all sequences in the BPEL process.
            for (int i = 0; i < _vpFactory.getAllSequenceActivities().size(); i++) {
                Sequence sequence = (Sequence) _vpFactory.getAllSequenceActivities().get(i);

                // do BPEL computer readable syntactical checks
                validateExecutableBPELPureSyntactical(sequence);
                // do BPEL computer readable semantical checks
                validateExecutableBPELPureSemantical();
            }
        }
    }


    /**
     * Validate WS-BPEL extensions syntax of <code>Sequence</code> elements
     */
    private void validateExecutableBPELExtensionsSyntactical(Sequence sequence) {
        validateExecutableBPELPureSyntactical(sequence);
    }


    /**
     * Validate WS-BPEL extensions semantics of <code>Sequence</code> elements
     */
    private void validateExecutableBPELExtensionsSemantical() {
        validateExecutableBPELPureSemantical();
    }


    /**
     * Validate standart BPEL syntax of <code>Sequence</code> elements
     */
    private void validateExecutableBPELPureSyntactical(Sequence sequence) {
        validateBPELBasicSyntactical(sequence);
    }


    /**
     * Validate standart BPEL semantics of <code>Sequence</code> elements
     * 
     * 
     */
    private void validateExecutableBPELPureSemantical() {
        validateBPELBasicSemantical();
    }


    /**
     * Validate basic BPEL syntax of <code>Sequence</code> elements
     * 
     * 
     */
    private void validateBPELBasicSyntactical(Sequence sequence) {
        // Both a null and an empty activity list count as an empty sequence. The problem is
        // attached to the sequence itself.
        if (sequence.getActivities() == null || sequence.getActivities().size() == 0) {
            _vpFactory.createProblem("Validation.BPEL2EmptySequence",
                                     new Object[] { (null != sequence.getName() ? sequence.getName() : "") },
                                     sequence,
                                     null,
                                     (null != sequence.getName() ? sequence.getName() : ""));
        }
    }


    /**
     * Validate basic BPEL semantics of <code>Sequence</code> elements
     * 
     * 
     */
    private void validateBPELBasicSemantical() {

    }
}
