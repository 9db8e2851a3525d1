package com.ibm.task.validation;

import com.ibm.task.util.TELUtilities;
import com.ibm.task.util.TraceLog;
import com.ibm.wbit.tel.TInterface;
import com.ibm.wbit.tel.TInterfaceKinds;
import com.ibm.wbit.tel.TStaffSettings;
import com.ibm.wbit.tel.TTask;

/**
 * Contains all P-Task validation to be performed on the TEL document.<p>
 */
 public final class PTaskValidationTask extends TaskValidationTask {  

    public final static String COPYRIGHT = "\n\n" + //$NON-NLS-1$
      "(C) Copyright Example Vendor 2004, 2006.\n\n";  //$NON-NLS-1$

    /**
     * Contains all P-Task validation to be performed on the TEL document.
     * 
     * @param problemFactory
     *            is of type TELValidationProblemFactory
     */
    public static void validateTEL(TELValidationProblemFactory problemFactory) {
        try {
            if (TraceLog.isTracing) {
                TraceLog.entry();
            }
            TTask task = problemFactory.getTask();
            // Unlike the other task kinds, a P-Task checks common features before the interface,
            // so problems are reported in that order.
            validateCommonFeatures(problemFactory, task);
            validateInterface(problemFactory, task);
            validateStaffQueryRoles(problemFactory, task);
            if (task.isInline()) {
                validateInlinePTaskAttributes(problemFactory, task);
            }
            
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
    }

    /**
     * Contains all validation to be performed on the interface defined in the TEL file.
     * 
     * @param problemFactory
     * @param task
     */
    private static void validateInterface(TELValidationProblemFactory problemFactory, TTask task) {
        validateImportAndInterface(problemFactory, task);

		// the interface must be inbound
		if (task.getInterface() != null) {
			TInterface ti = task.getInterface();
			TInterfaceKinds kind = ti.getKind();		
			// A null kind is skipped; only a kind set to something other than inbound is reported.
			if (kind != null && kind != TInterfaceKinds.INBOUND_LITERAL) {
				problemFactory.createProblem(
					"Validation.TELPTaskInterfaceNotInbound", //$NON-NLS-1$
					new Object[] { task.getName()},
					ti,
					TELUtilities.getEStructuralFeature(ti, "kind")); //$NON-NLS-1$
			}
            validatePortTypeAndOperationOnInterface(problemFactory, task);
            // Only P-Tasks limit the number of operations on the interface, and only when an
            // interface exists.
            validateNumberOfOperationsOnInterface(problemFactory, task);
		}
    }

    /**
     * Check that on all staff queries the potentialOwner is defined.
     * Check that no potentialInstanceCreator is definied for an inline P-Task
     * and that no potentialStarter is definied.
     * 
     * @param problemFactory
     * @param task
     */
    private static void validateStaffQueryRoles(TELValidationProblemFactory problemFactory, TTask task) {
        if (TraceLog.isTracing) {
            TraceLog.entry(task.getName());
        }
        TStaffSettings ss = task.getStaffSettings();
        // With no staff settings, the owner is not reported as missing.
        if (ss != null) {
            // validate that the potential owner is set
            if (ss.getPotentialOwner() == null) {
                problemFactory.createProblem(
                        "Validation.TELPTaskPotentialOwnerMissing", //$NON-NLS-1$
                        new Object[] {task.getName()},
                        ss,
                        null);
            }

            // validate that the potential instance creator is not set for an inline P-Task
            if (ss.getPotentialInstanceCreator() != null && task.isInline()) {
                problemFactory.createProblem(
                        "Validation.TELNotSupportedStaffResolutionRole", //$NON-NLS-1$
                        new Object[] {task.getName(), "potentialInstanceCreator" }, //$NON-NLS-1$
                        ss, null);
            }
            // validate that the potential starter is not set
            if (ss.getPotentialStarter() != null) {
                problemFactory.createProblem(
                        "Validation.TELNotSupportedStaffResolutionRole", //$NON-NLS-1$
                        new Object[] {task.getName(),  "potentialStarter" }, //$NON-NLS-1$
                        ss, null);
            }
        }
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }

    /**
     * Checks that documentation, display name and description are not defined in inline P-task.
     * 
     * @param problemFactory
     * @param task is of type TTask
     */
    private static void validateInlinePTaskAttributes(TELValidationProblemFactory problemFactory,
                                                      TTask task) {

        // there must be no description defined within the inline P-task
        if (task.getDescription().size() > 0) {
            problemFactory.createProblem(
                    "Validation.TELInlinePTaskDescriptionMustNotBeSet", //$NON-NLS-1$
                    new Object[] {task.getName()}, task,
                    TELUtilities.getEStructuralFeature(task, "description")); //$NON-NLS-1$
        }

        // there must be no documentation defined within the inline P-task
        if (task.getDocumentation().size() > 0) {
            problemFactory.createProblem(
                    "Validation.TELInlinePTaskDocumentationMustNotBeSet", //$NON-NLS-1$
                    new Object[] {task.getName()}, task,
                    TELUtilities.getEStructuralFeature(task, "documentation")); //$NON-NLS-1$
        }

        // there must be no display name defined within the inline P-task
        if (task.getDisplayName().size() > 0) {
            problemFactory.createProblem(
                    "Validation.TELInlinePTaskDisplayNameMustNotBeSet", //$NON-NLS-1$
                    new Object[] {task.getName()}, task,
                    TELUtilities.getEStructuralFeature(task, "displayName")); //$NON-NLS-1$
        }
    }    
}
