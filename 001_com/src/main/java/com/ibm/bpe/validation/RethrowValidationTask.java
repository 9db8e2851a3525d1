package com.ibm.bpe.validation;

import com.ibm.bpe.util.TraceLog;
import com.ibm.wbit.bpel.Case;
import com.ibm.wbit.bpel.Catch;
import com.ibm.wbit.bpel.CatchAll;
import com.ibm.wbit.bpel.CompensationHandler;
import com.ibm.wbit.bpel.ExtensionActivity;
import com.ibm.wbit.bpel.Flow;
import com.ibm.wbit.bpel.ForEach;
import com.ibm.wbit.bpel.OnAlarm;
import com.ibm.wbit.bpel.OnEvent;
import com.ibm.wbit.bpel.OnMessage;
import com.ibm.wbit.bpel.Otherwise;
import com.ibm.wbit.bpel.Rethrow;
import com.ibm.wbit.bpel.Scope;
import com.ibm.wbit.bpel.Sequence;
import com.ibm.wbit.bpel.While;

import org.eclipse.emf.ecore.EObject;

/**
 * Implements validation checks on Rethrow.
 * 
 * BPEL validation problems are reported to the
 * <code>BPELValidationProblemFactory</code> that is passed as an argument.
 */
public final class RethrowValidationTask {
    /**
     * Carried as a public constant and never read inside this class.
     */
    public static final String COPYRIGHT =
            "\n\n(C) Copyright Example Vendor 2004, 2008.\n\n"; //$NON-NLS-1$

    /**
     * Problems are reported through this factory, which also supplies the lists of activities to
     * check.
     */
    private BPELValidationProblemFactory _vpFactory;
    private int _kind;

    /**
     * Constructor.
     * 
     * @param vpFactory holds the <code>BPELValidationProblemFactory</code> to use.
     * @param kind the current validation type
     */
    private RethrowValidationTask(BPELValidationProblemFactory vpFactory, int kind) {
        _vpFactory = vpFactory;
        _kind = kind;
    }

    /**
     * Validates a whole <code>com.ibm.wbit.bpel.Process</code> BPEL process.
     * The problems while validating will be reported to the
     * <code>BPELValidationProblemFactory</code>.
     * 
     * @param vpFactory where problems will be reported to
     * @param type the current validation type
     */
    public static void validateBPEL(BPELValidationProblemFactory vpFactory, int type) {
        try {
            if (TraceLog.isTracing) {
                TraceLog.entry(new Integer(type));
            }

            RethrowValidationTask task = new RethrowValidationTask(vpFactory, type);

            task.validate();
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
    }

    /**
     * Dispatches on the validation kind: 0 runs syntactic and semantic checks, 1 runs semantic
     * checks only, 2 runs the pure BPEL checks. Any other value reports nothing.
     */
    private void validate() {
        if (_kind == 0) {
            // validate every rethrow activity
            for (int i = 0; i < _vpFactory.getAllRethrowActivities().size(); i++) {
                // The list is fetched from the factory again on every pass rather than held once,
                // so the loop follows whatever the factory returns each time.
                Rethrow rethrow = (Rethrow) _vpFactory.getAllRethrowActivities().get(i);

                // syntactical check on the rethrow
                validateExecutableBPELExtensionsSyntactical();

                // semantical check on the rethrow
                validateExecutableBPELExtensionsSemantical(rethrow);
            }
        } else if (_kind == 1) {
            // do WS-BPEL extensions semantical checks
            for (int i = 0; i < _vpFactory.getAllRethrowActivities().size(); i++) {
                Rethrow rethrow = (Rethrow) _vpFactory.getAllRethrowActivities().get(i);

                // semantical check on the rethrow
                validateExecutableBPELExtensionsSemantical(rethrow);
            }
        } else if (_kind == 2) {
            for (int i = 0; i < _vpFactory.getAllRethrowActivities().size(); i++) {
                Rethrow rethrow = (Rethrow) _vpFactory.getAllRethrowActivities().get(i);

                // syntactical check on the rethrow
                validateExecutableBPELPureSyntactical();

                // semantical check on the rethrow
                validateExecutableBPELPureSemantical(rethrow);
            }
        }
    }

    /**
     * Validate WS-BPEL extensions syntax of <code>Rethrow</code> elements
     */
    private void validateExecutableBPELExtensionsSyntactical() {
        validateExecutableBPELPureSyntactical();
    }

    /**
     * Validate WS-BPEL extensions semantics of <code>Rethrow</code> elements
     */
    private void validateExecutableBPELExtensionsSemantical(Rethrow rethrow) {
        validateExecutableBPELPureSemantical(rethrow);
    }

    /**
     * Validate standart BPEL syntax of <code>Rethrow</code> elements
     */
    private void validateExecutableBPELPureSyntactical() {
        validateBPELBasicSyntactical();
    }

    /**
     * Validate standart BPEL semantics of <code>Rethrow</code> elements
     */
    private void validateExecutableBPELPureSemantical(Rethrow rethrow) {
        validateBPELBasicSemantical(rethrow);
    }

    /**
     * Validate basic BPEL syntax of <code>Rethrow</code> elements
     */
    private void validateBPELBasicSyntactical() {
        
    }

    /**
     * Validate basic BPEL semantics of <code>Rethrow</code> elements
     */
    private void validateBPELBasicSemantical(Rethrow rethrow) {
        // Check that this rethrow is contained within a FaultHandler (catch or catchAll);
        // defining it anywhere else in a Process is not allowed.
        checkRethrowContainer(rethrow, rethrow);
    }

    /**
     * This method checks if the given EObject is contained within a FaultHandler
     * (catch or catchAll); defining it anywhere else in a Process is not allowed. It
     * is called recursively from the current object to the top container.
     * 
     * @param rethrow Rethrow within the check should take place
     * @param pContainer EObject to be checked
     */
    private void checkRethrowContainer(Rethrow rethrow, EObject pContainer) {
        // <rethrow> has not been used within a <catch> or <catchAll> activity.
        if (pContainer.eContainer() instanceof com.ibm.wbit.bpel.Process) {
            // Reaching the process directly means no catch or catchAll was met on the way up from
            // the rethrow. A missing name is reported as an empty string.
            _vpFactory.createProblem("Validation.BPEL2RethrowInWrongContainer",
                                     new Object[] {(null != rethrow.getName() ? rethrow.getName() : "")},
                                     rethrow,
                                     null,
                                     null != rethrow.getName() ? rethrow.getName() : "");
            // Returning here and in the branches below stops the upward walk at the first
            // container that settles the case.
            return;
        } else if (pContainer.eContainer() instanceof Scope) {
            // a rethrow in within a scope
            _vpFactory.createProblem("Validation.BPEL2RethrowInScope",
                                     new Object[] {(null != rethrow.getName() ? rethrow.getName() : "")},
                                     rethrow,
                                     null,
                                     null != rethrow.getName() ? rethrow.getName() : "");
            // A scope met before any catch or catchAll is reported with its own message, so the
            // walk never looks past a scope for an enclosing handler.
            return;
        } else if (pContainer.eContainer() instanceof Catch || pContainer.eContainer() instanceof CatchAll) {
            // <rethrow> has been used within a <catch> or <catchAll> activity -> no
            // error!
            return;
        }

        // check if we have tests for different parents
        if (pContainer.eContainer() instanceof ExtensionActivity
            || pContainer.eContainer() instanceof Flow
            || pContainer.eContainer() instanceof ForEach
            || pContainer.eContainer() instanceof Sequence
            || pContainer.eContainer() instanceof While) {
            // These structured activities hold the activity directly, so the walk moves up one
            // level and checks again.
            checkRethrowContainer(rethrow, pContainer.eContainer());
        } else if (pContainer.eContainer() instanceof OnMessage
                   || pContainer.eContainer() instanceof OnAlarm
                   || pContainer.eContainer() instanceof OnEvent
                   || pContainer.eContainer() instanceof Case
                   || pContainer.eContainer() instanceof Otherwise) {
            // over some abstract layers
            checkRethrowContainer(rethrow, pContainer.eContainer().eContainer());
        } else if (pContainer.eContainer() instanceof CompensationHandler) {
            // over some abstract layers
            checkRethrowContainer(rethrow, pContainer.eContainer().eContainer());
        }
    }
}
