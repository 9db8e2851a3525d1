package com.ibm.task.validation;

import com.ibm.task.util.TELUtilities;
import com.ibm.task.util.TraceLog;
import com.ibm.wbit.tel.TStaffSettings;
import com.ibm.wbit.tel.TTask;

/**
 * Contains all A-Task validation to be performed on the TEL document.<p>
 */
 public final class ATaskValidationTask extends TaskValidationTask {  
  public final static String COPYRIGHT = "\n\n" + //$NON-NLS-1$
  	"(C) Copyright Example Vendor 2004, 2006.\n\n";  //$NON-NLS-1$

	/**
	 * Contains all A-Task validation to be performed on the TEL document.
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
			// Common checks run first so their problems are reported before the A-Task specific
			// ones.
			validateCommonFeatures(problemFactory, task);
			validateSupportsSubTaskAttribute(problemFactory, task);
			validateSupportsFollowOnTaskAttribute(problemFactory, task);

			// Staff role checks come after the attribute checks on sub-tasks and follow-on tasks
			// and before the claim checks, which only affects the order problems are reported in.
			validateStaffQueryRoles(problemFactory, task);
			validateAllowClaimWhenSuspendedAttribute(problemFactory, task);
			validateAutoClaimAttribute(problemFactory, task);

		} finally {
		  if (TraceLog.isTracing) {
		    TraceLog.exit();
		  }
		}
	}
		
  /**
   * check that none of the staff query roles potentialInstanceCreator, potentialStarter,
   * potentialOwner and editor is defined
   *  
   * @param problemFactory
   * @param task
   */
  private static void validateStaffQueryRoles(TELValidationProblemFactory problemFactory, TTask task) {
    if (TraceLog.isTracing) {
      TraceLog.entry(task.getName());
    }
    TStaffSettings ss = task.getStaffSettings();
    // Without staff settings there is nothing to check, and no problem is reported.
    if (ss != null) {
      // Each role is checked on its own, so a task defining all four roles gets four separate
      // problems.
      if (ss.getPotentialInstanceCreator() != null) {
        problemFactory.createProblem(
            "Validation.TELNotSupportedStaffResolutionRole", //$NON-NLS-1$
            new Object[] {task.getName(), "potentialInstanceCreator" }, //$NON-NLS-1$
            ss, null);
      }
      if (ss.getPotentialStarter() != null) {
        problemFactory.createProblem(
            "Validation.TELNotSupportedStaffResolutionRole", //$NON-NLS-1$
            new Object[] {task.getName(), "potentialStarter" }, //$NON-NLS-1$
            ss, null);
      }
      if (ss.getPotentialOwner() != null) {
        problemFactory.createProblem(
            "Validation.TELNotSupportedStaffResolutionRole", //$NON-NLS-1$
            new Object[] {task.getName(), "potentialOwner" }, //$NON-NLS-1$
            ss, null);
      }
      if (ss.getEditor() != null) {
        problemFactory.createProblem(
            "Validation.TELNotSupportedStaffResolutionRole", //$NON-NLS-1$
            new Object[] {task.getName(), "editor" }, //$NON-NLS-1$
            ss, null);
      }
    }
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
  
	/**
	 * check that the supportsSubTask attribute is always set to "no"
	 * 
	 * @param problemFactory
	 * @param task
	 */
	private static void validateSupportsSubTaskAttribute(TELValidationProblemFactory problemFactory, TTask task) {
		// A value of 0 is reported as a problem, so 0 is taken as the "yes" setting that an A-Task
		// may not carry; any other value passes.
		if (task.getSupportsSubTask().getValue() == 0) {
			problemFactory.createProblem(
				"Validation.TELATaskSupportsSubTaskMustBeNo", //$NON-NLS-1$
				new Object[] { task.getName()},
				task,
				TELUtilities.getEStructuralFeature(task, "supportsSubTask")); //$NON-NLS-1$
		}
	}

	/**
	 * check that the supportsFollowOnTask attribute is always set to "no"
	 * 
	 * @param problemFactory
	 * @param task
	 */
	private static void validateSupportsFollowOnTaskAttribute(TELValidationProblemFactory problemFactory, TTask task) {
		if (task.getSupportsFollowOnTask().getValue() == 0) {
			problemFactory.createProblem(
				"Validation.TELATaskSupportsFollowOnTaskMustBeNo", //$NON-NLS-1$
				new Object[] { task.getName()},
				task,
				TELUtilities.getEStructuralFeature(task, "supportsFollowOnTask")); //$NON-NLS-1$
		}
	}

	/**
	 * check that the allowClaimWhenSuspended attribute is always set to "no"
	 * 
	 * @param problemFactory
	 * @param task
	 */
	private static void validateAllowClaimWhenSuspendedAttribute(TELValidationProblemFactory problemFactory, TTask task) {
		// Same rule as the other attribute checks: the value 0 raises the problem.
		if (task.getAllowClaimWhenSuspended().getValue() == 0)	{
            problemFactory.createProblem(
				"Validation.TELATaskAllowClaimWhenSuspendedMustBeNo", //$NON-NLS-1$
				new Object[] { task.getName()},
				task,
				TELUtilities.getEStructuralFeature(task, "allowClaimWhenSuspended")); //$NON-NLS-1$
        }
	}

	/**
	 * check that the autoClaim attribute is always set to "no"
	 * 
	 * @param problemFactory
	 * @param task
	 */
	private static void validateAutoClaimAttribute(TELValidationProblemFactory problemFactory, TTask task) {
		// Same rule as the other attribute checks: the value 0 raises the problem.
		if (task.getAutoClaim().getValue() == 0) {
			problemFactory.createProblem(
				"Validation.TELATaskAutoClaimMustBeNo", //$NON-NLS-1$
				new Object[] { task.getName()},
				task,
				TELUtilities.getEStructuralFeature(task, "autoClaim")); //$NON-NLS-1$
		}
	}
		
}
