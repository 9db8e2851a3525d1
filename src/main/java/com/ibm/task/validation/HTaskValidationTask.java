package com.ibm.task.validation;

import com.ibm.task.util.TELUtilities;
import com.ibm.task.util.TraceLog;
import com.ibm.wbit.tel.TInterface;
import com.ibm.wbit.tel.TInterfaceKinds;
import com.ibm.wbit.tel.TStaffSettings;
import com.ibm.wbit.tel.TTask;

/**
 * Contains all H-Task validation to be performed on the TEL document.<p>
 */
 public final class HTaskValidationTask extends TaskValidationTask {  
    public final static String COPYRIGHT = "\n\n" + //$NON-NLS-1$
      "(C) Copyright Example Vendor 2004, 2006.\n\n";  //$NON-NLS-1$

    /**
     * Contains all H-Task validation to be performed on the TEL document.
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

            // The interface is validated before the common features, so interface problems come
            // first for an H-Task.
            validateInterface(problemFactory, task);

            validateCommonFeatures(problemFactory, task);

            validateStaffQueryRoles(problemFactory, task);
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

        // the interface must be internal
        if (task.getInterface() != null) {
            TInterface ti = task.getInterface();
            TInterfaceKinds kind = ti.getKind();
            // A missing kind is not reported here; only an explicitly set kind other than internal
            // raises the problem.
            if (kind != null && kind != TInterfaceKinds.INTERNAL_LITERAL) {
                problemFactory.createProblem(
                        "Validation.TELHTaskInterfaceNotInternal", //$NON-NLS-1$
                        new Object[] { task.getName()}, ti,
                        TELUtilities.getEStructuralFeature(ti, "kind")); //$NON-NLS-1$
            }
            // Port type and operation are checked whenever an interface exists, even when its kind
            // was wrong.
            validatePortTypeAndOperationOnInterface(problemFactory, task);
        }
    }

    /**
     * Check that on all staff queries potentialOwner and potentialInstanceCreator are definied.
     * Check that no potentialStarter is definied.
     * 
     * @param problemFactory
     * @param task
     */
    private static void validateStaffQueryRoles(TELValidationProblemFactory problemFactory, TTask task) {
      if (TraceLog.isTracing) {
        TraceLog.entry(task.getName());
      }
        TStaffSettings ss = task.getStaffSettings();
        // With no staff settings neither missing role is reported.
        if (ss != null) {
            // validate mandantory roles
            if (ss.getPotentialInstanceCreator() == null) {
                problemFactory.createProblem(
                        "Validation.TELHTaskPotentialInstanceCreatorMissing", //$NON-NLS-1$
                        new Object[] {task.getName()},
                        ss,
                        null);
            }
            if (ss.getPotentialOwner() == null) {
                problemFactory.createProblem(
                        "Validation.TELHTaskPotentialOwnerMissing", //$NON-NLS-1$
                        new Object[] { task.getName()},
                        ss,
                        null);
            }
            // validate that the potential starter is not set
            if (ss.getPotentialStarter() != null) {
                problemFactory.createProblem(
                        "Validation.TELNotSupportedStaffResolutionRole", //$NON-NLS-1$
                        new Object[] {task.getName(),  "potentialStarter" }, //$NON-NLS-1$
                        ss,
                        null);
            }
        }
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
   
}
