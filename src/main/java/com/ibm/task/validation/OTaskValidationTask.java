package com.ibm.task.validation;

import com.ibm.task.util.TELUtilities;
import com.ibm.task.util.TraceLog;
import com.ibm.wbit.tel.ParameterType;
import com.ibm.wbit.tel.TInterface;
import com.ibm.wbit.tel.TInterfaceKinds;
import com.ibm.wbit.tel.TStaffSettings;
import com.ibm.wbit.tel.TTask;

import org.eclipse.emf.common.util.EList;

import java.util.Objects;

/**
 * Contains all O-Task validation to be performed on the TEL document.<p>
 */
public final class OTaskValidationTask extends TaskValidationTask {

    public final static String COPYRIGHT = "\n\n" + //$NON-NLS-1$
            "(C) Copyright Example Vendor 2004, 2008.\n\n"; //$NON-NLS-1$

    /**
     * Contains all O-Task validation to be performed on the TEL document.
     * 
     * @param problemFactory is of type TELValidationProblemFactory
     */
    public static void validateTEL(TELValidationProblemFactory problemFactory) {
        try {
            if (TraceLog.isTracing) {
                TraceLog.entry();
            }
            TTask task = problemFactory.getTask();

            validateInterface(problemFactory, task);
            validateCommonFeatures(problemFactory, task);
            validateSupportsSubTasksAttribute(problemFactory, task);
            validateSupportsFollowOnTaskAttribute(problemFactory, task);
            validateStaffQueryRoles(problemFactory, task);
            validateAllowClaimWhenSuspendedAttribute(problemFactory, task);
            validateAutoClaimAttribute(problemFactory, task);

            // Inline-only attribute checks run last and only for inline tasks.
            if (task.isInline()) {
                validateInlineOTaskAttributes(problemFactory, task);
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

        // the interface must be outbound
        if (task.getInterface() != null) {
            TInterface ti = task.getInterface();
            TInterfaceKinds kind = ti.getKind();
            // A null kind is skipped; only a kind set to something other than outbound is
            // reported.
            if (kind != null && kind != TInterfaceKinds.OUTBOUND_LITERAL) {
                problemFactory.createProblem(
                        "Validation.TELOTaskInterfaceNotOutbound", //$NON-NLS-1$
                        new Object[] { task.getName()}, ti,
                        TELUtilities.getEStructuralFeature(ti, "kind")); //$NON-NLS-1$
            }
            validatePortTypeAndOperationOnInterface(problemFactory, task);
        }
    }

    /**
     * check that the supportsSubTasks attribute is always set to "no"
     * 
     * @param problemFactory
     * @param task
     */
    private static void validateSupportsSubTasksAttribute(TELValidationProblemFactory problemFactory, TTask task) {
        // The value 0 raises the problem, as in the other attribute checks.
        if (task.getSupportsSubTask().getValue() == 0) {
            problemFactory.createProblem(
                    "Validation.TELOTaskSupportsSubTaskMustBeNo", //$NON-NLS-1$
                    new Object[] { task.getName()}, task,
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
                    "Validation.TELOTaskSupportsFollowOnTaskMustBeNo", //$NON-NLS-1$
                    new Object[] { task.getName()}, task,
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
        if (task.getAllowClaimWhenSuspended().getValue() == 0) {
            problemFactory.createProblem(
                    "Validation.TELOTaskAllowClaimWhenSuspendedMustBeNo", //$NON-NLS-1$
                    new Object[] { task.getName()}, task,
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
        if (task.getAutoClaim().getValue() == 0) {
            problemFactory.createProblem(
                    "Validation.TELOTaskAutoClaimMustBeNo", //$NON-NLS-1$
                    new Object[] { task.getName()}, task,
                    TELUtilities.getEStructuralFeature(task, "autoClaim")); //$NON-NLS-1$
        }
    }

    /**
     * check that the only staff query roles available are potentialInstanceCreator and potentialStarter
     * 
     * @param problemFactory
     * @param task
     */
    private static void validateStaffQueryRoles(TELValidationProblemFactory problemFactory, TTask task) {
        if (TraceLog.isTracing) {
            TraceLog.entry(task.getName());
        }
        TStaffSettings ss = task.getStaffSettings();
        if (ss != null) {
            // An inline O-Task needs a potential starter; a non-inline one does not.
            if (ss.getPotentialStarter() == null && task.isInline()) {
                problemFactory.createProblem(
                        "Validation.TELOTaskPotentialStarterMissing", //$NON-NLS-1$
                        new Object[] { task.getName() }, ss, null);
            }
            // The instance creator is required for non-inline tasks, and for inline tasks only
            // when a starter is present; an inline task with neither role gets only the starter
            // problem.
            if (ss.getPotentialInstanceCreator() == null
                    && (!task.isInline() || ss.getPotentialStarter() != null)) {
                problemFactory.createProblem(
                        "Validation.TELOTaskPotentialInstanceCreatorMissing", //$NON-NLS-1$
                        new Object[] { task.getName() }, ss, null);
            }
            // For inline tasks the starter must use the same verb as the instance creator: equal
            // verb name, equal parameter count, and each starter parameter matched by id and
            // value.
            if (ss.getPotentialStarter() != null && task.isInline()) {
                // may only occur with the same definition
                boolean areEqual = true;
                // A missing creator counts as unequal, so both the creator-missing and the
                // not-equal problem are raised for that case.
                if (ss.getPotentialInstanceCreator() == null
                        || !ss.getPotentialStarter().getVerb().getName().equals(
                                ss.getPotentialInstanceCreator().getVerb().getName())
                        || ss.getPotentialStarter().getVerb().getParameter().size()
                                != ss.getPotentialInstanceCreator().getVerb().getParameter().size()) {
                    areEqual = false;
                } else {
                    EList paramsStarter = ss.getPotentialStarter().getVerb().getParameter();
                    EList paramsCreator = ss.getPotentialInstanceCreator().getVerb().getParameter();
                    // Every starter parameter must find a creator parameter with the same id and
                    // value; because the counts are equal, a duplicate id in one list can still
                    // match differently than a one-to-one comparison would.
                    for (int i = 0; i < paramsStarter.size(); i++) {
                        boolean findParam = false;
                        for (int y = 0; y < paramsCreator.size(); y++) {
                            if (((ParameterType) paramsStarter.get(i)).getId().equals(
                                    ((ParameterType) paramsCreator.get(y)).getId())) {
                                // A parameter without a value matches only one without a value.
                                if (Objects.equals(((ParameterType) paramsStarter.get(i)).getValue(),
                                        ((ParameterType) paramsCreator.get(y)).getValue())) {
                                    findParam = true;
                                    break;
                                }
                            }
                        }
                        if (!findParam) {
                            // there was at least one different parameter input
                            areEqual = false;
                            break;
                        }
                    }
                }
                if (!areEqual) {
                    problemFactory.createProblem(
                            "Validation.TELInlineOTaskPotentialStarterNotEqualPotentialInstanceCreator", //$NON-NLS-1$
                            new Object[] { task.getName(),
                                           ss.getPotentialStarter().getVerb().getName() }, ss, null);
                }
            }

            // Owner and editor are never allowed on an O-Task, inline or not.
            if (ss.getPotentialOwner() != null) {
                problemFactory.createProblem(
                        "Validation.TELNotSupportedStaffResolutionRole", //$NON-NLS-1$
                        new Object[] { task.getName(), "potentialOwner" }, ss, null); //$NON-NLS-1$
            }
            if (ss.getEditor() != null) {
                problemFactory.createProblem(
                        "Validation.TELNotSupportedStaffResolutionRole", //$NON-NLS-1$
                        new Object[] { task.getName(), "editor" }, ss, null); //$NON-NLS-1$
            }
        }
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }

    }


    /**
     * Checks that documentation, display name and description are not defined in inline O-task.
     * 
     * @param problemFactory
     * @param task is of type TTask
     */
    private static void validateInlineOTaskAttributes(TELValidationProblemFactory problemFactory,
            TTask task) {

        // there must be no description defined within the inline O-task
        if (task.getDescription().size() > 0) {
            problemFactory.createProblem(
                    "Validation.TELInlineOTaskDescriptionMustNotBeSet", //$NON-NLS-1$
                    new Object[] { task.getName()}, task,
                    TELUtilities.getEStructuralFeature(task, "description")); //$NON-NLS-1$
        }

        // there must be no documentation defined within the inline O-task
        if (task.getDocumentation().size() > 0) {
            problemFactory.createProblem(
                    "Validation.TELInlineOTaskDocumentationMustNotBeSet", //$NON-NLS-1$
                    new Object[] { task.getName()}, task,
                    TELUtilities.getEStructuralFeature(task, "documentation")); //$NON-NLS-1$
        }

        // there must be no display name defined within the inline O-task
        if (task.getDisplayName().size() > 0) {
            problemFactory.createProblem(
                    "Validation.TELInlineOTaskDisplayNameMustNotBeSet", //$NON-NLS-1$
                    new Object[] { task.getName()}, task,
                    TELUtilities.getEStructuralFeature(task, "displayName")); //$NON-NLS-1$
        }
    }    
}
