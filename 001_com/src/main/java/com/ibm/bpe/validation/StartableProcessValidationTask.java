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
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Implements validation checks on Process.
 * 
 */
public final class StartableProcessValidationTask {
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
    private StartableProcessValidationTask(BPELValidationProblemFactory vpFactory, int kind) {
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

            StartableProcessValidationTask task = new StartableProcessValidationTask(vpFactory, type);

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
        // Kind 0 runs the extension checks and kind 2 runs the pure checks. Both end in the same
        // semantic check, because the extension and pure layers only delegate.
        if (_kind == 0) {
            // do WS-BPEL extensions syntactical checks
            validateExecutableBPELExtensionsSyntactical();
            // do WS-BPEL extensions semantical checks
            validateExecutableBPELExtensionsSemantical();
        } else if (_kind == 1) {
            // do WS-BPEL extensions semantical checks
            validateExecutableBPELExtensionsSemantical();
        } else if (_kind == 2) {
            // do BPEL computer readable syntactical checks
            validateExecutableBPELPureSyntactical();
            // do BPEL computer readable semantical checks
            validateExecutableBPELPureSemantical();
        }
    }


    /**
     * Validate WS-BPEL extensions syntax of <code>Process</code> elements
     */
    private void validateExecutableBPELExtensionsSyntactical() {
        validateExecutableBPELPureSyntactical();
    }


    /**
     * Validate WS-BPEL extensions semantics of <code>Process</code> elements
     * 
     * 
     */
    private void validateExecutableBPELExtensionsSemantical() {
        validateExecutableBPELPureSemantical();
    }


    /**
     * Validate BPEL syntax of <code>Process</code> elements
     */
    private void validateExecutableBPELPureSyntactical() {
        validateBPELBasicSyntactical();
    }


    /**
     * Validate standard BPEL semantics of <code>Process</code> elements
     */
    private void validateExecutableBPELPureSemantical() {
        validateBPELBasicSemantical();
    }


    /**
     * Validate basic BPEL syntax of <code>Process</code> elements
     */
    private void validateBPELBasicSyntactical() {

    }


    /**
     * Validate basic BPEL semantics of <code>Process</code> elements
     */
    private void validateBPELBasicSemantical() {
        boolean isStartable;
        // Counts the createInstance activities that have nothing before them. The process is
        // startable when at least one remains after the flow correction.
        int numberRules = 0;
        // Filled by hasPrecedingBasicActivity. Each entry is a list whose element 0 is a Flow,
        // followed by the children of that flow reached from createInstance activities.
        List flowList = new ArrayList();

        // check pick
        for (int i = 0; i < _vpFactory.getAllPickActivities().size(); i++) {
            Pick pick = (Pick) _vpFactory.getAllPickActivities().get(i);

            if (pick.getCreateInstance()) {
                // The activity is passed twice: once as the node where the upward walk starts, and
                // once as the activity named in any problem message.
                isStartable = hasPrecedingBasicActivity(pick, pick, flowList);

                if (!isStartable) {
                    numberRules++;
                }
            }
        }

        // check receive
        for (int i = 0; i < _vpFactory.getAllReceiveActivities().size(); i++) {
            Receive receive = (Receive) _vpFactory.getAllReceiveActivities().get(i);

            if (receive.getCreateInstance()) {
                isStartable = hasPrecedingBasicActivity(receive, receive, flowList);

                if (!isStartable) {
                    numberRules++;
                }
            }
        }

        // check flows
        numberRules -= checkFlows(flowList);

        // is process startable
        if (numberRules < 1) {
            _vpFactory.createProblem("Validation.BPEL2ProcessNotStartable",
                                     new Object[] {},
                                     _vpFactory.getProcess(),
                                     null,
                                     _vpFactory.getProcessName());
        }
    }


    /**
     * This method checks if there exists a preceding activity in the
     * top level process for all according paths out of a specific basic activity.
     * 
     * @param activity activity which has to be checked
     * @param basicActivity referencing basic activity used for error text messages
     * @param flowList collects, per flow, the flow followed by its checked child activities
     */
    private boolean hasPrecedingBasicActivity(Activity activity, Activity basicActivity,
                                              List flowList) {
        boolean isBasicActivity;
        StringBuffer buffer;

        List l1 = null;
        boolean bool = false;

        // check if targets => nothing more todo
        if (activity.getTargets() != null && activity.getTargets().getChildren().size() > 0) {
            isBasicActivity = true;

            // generate error text
            buffer =
                    new StringBuffer(null != ((Target) activity.getTargets().getChildren().get(0)).getLink().getName() ? ((Target) activity.getTargets().getChildren().get(0)).getLink().getName() : "");

            for (int i = 1; i < activity.getTargets().getChildren().size(); i++) {
                buffer.append("', '");
                buffer.append(null != ((Target) activity.getTargets().getChildren().get(i)).getLink().getName() ? ((Target) activity.getTargets().getChildren().get(i)).getLink().getName() : "");
            }

            _vpFactory.createProblem("Validation.BPEL2ActivityWithCIisTarget",
                                     new Object[] { (null != activity.getName() ? activity.getName() : ""), buffer.toString() },
                                     activity,
                                     null,
                                     (null != activity.getName() ? activity.getName() : ""));
        } else {
            EObject activityContainer = activity.eContainer();

            if (activityContainer instanceof com.ibm.wbit.bpel.Process) {
                // reached the container top
                isBasicActivity = false;
            } else if (activityContainer instanceof Sequence) {
                // check if the activity is the first Activity of the sequence
                EList children1 = ((Sequence) activityContainer).getActivities();

                // Only the first child of a sequence can start it. Then the walk goes up to ask
                // whether the sequence itself is preceded.
                if (children1.get(0) == activity) {
                    // check the overlapping paths upstairs the tree
                    isBasicActivity = hasPrecedingBasicActivity((Activity) activityContainer,
                                                                basicActivity,
                                                                flowList);
                } else {
                    isBasicActivity = true;

                    // error text
                    buffer =
                            new StringBuffer(null != ((Activity) children1.get(0)).getName() ? ((Activity) children1.get(0)).getName() : "");

                    // Collects the names of the siblings before the activity. The loop stops when
                    // it reaches the activity itself.
                    for (int i = 1; i < children1.size(); i++) {
                        if (children1.get(i) == activity) {
                            break;
                        } else {
                            buffer.append("', '");
                            buffer.append(null != ((Activity) children1.get(i)).getName() ? ((Activity) children1.get(i)).getName() : "");
                        }
                    }

                    // activities precede the basic activity in the sequence -> error text
                    _vpFactory.createProblem("Validation.BPEL2ActivityWithCIAfterBasicActivity",
                                             new Object[] { (null != basicActivity.getName() ? basicActivity.getName() : ""), buffer.toString() },
                                             basicActivity,
                                             null,
                                             (null != basicActivity.getName() ? basicActivity.getName() : ""));
                }
            } else if (activityContainer instanceof Scope) {
                isBasicActivity = hasPrecedingBasicActivity((Activity) activityContainer,
                                                            basicActivity,
                                                            flowList);
            } else if (activityContainer instanceof Flow) {
                // save the flow activities and navigate upstairs the bpel tree
                for (int i = 0; i < flowList.size(); i++) {
                    if (((List) flowList.get(i)).get(0) == activityContainer) {
                        l1 = (List) flowList.get(i);
                        bool = true;
                        break;
                    }
                }

                if (!bool) {
                    l1 = new ArrayList();
                    l1.add(activityContainer);
                    flowList.add(l1);
                }

                // The list records the child of the flow, not the original activity, so checkFlows
                // can match it against flow.getActivities().
                l1.add(activity);

                isBasicActivity = hasPrecedingBasicActivity((Activity) activityContainer,
                                                            basicActivity,
                                                            flowList);
            } else if (activityContainer instanceof While) {
                // loop contain communication initiation activity -> error
                _vpFactory.createProblem("Validation.BPEL2ActivityWithCIContainedInWhile",
                                         new Object[] { (null != basicActivity.getName() ? basicActivity.getName() : ""), (null != ((While) activityContainer).getName() ? ((While) activityContainer).getName() : "") },
                                         basicActivity,
                                         null,
                                         (null != basicActivity.getName() ? basicActivity.getName() : ""));

                isBasicActivity = hasPrecedingBasicActivity((Activity) activityContainer,
                                                            basicActivity,
                                                            flowList);
            } else if (activityContainer instanceof ForEach) {
                // loop contain communication initiation activity -> error
                _vpFactory.createProblem("Validation.BPEL2ActivityWithCIContainedInForEach",
                                         new Object[] { (null != basicActivity.getName() ? basicActivity.getName() : ""), (null != ((ForEach) activityContainer).getName() ? ((ForEach) activityContainer).getName() : "") },
                                         basicActivity,
                                         null,
                                         (null != basicActivity.getName() ? basicActivity.getName() : ""));

                isBasicActivity = hasPrecedingBasicActivity((Activity) activityContainer,
                                                            basicActivity,
                                                            flowList);
            } else if (activityContainer instanceof ExtensionActivity) {
                isBasicActivity = hasPrecedingBasicActivity((Activity) activityContainer,
                                                            basicActivity,
                                                            flowList);
            } else {
                // Any other container, such as a catch or an event handler, makes the activity
                // unreachable as a start and counts as preceded.
                isBasicActivity = true;

                _vpFactory.createProblem("Validation.BPEL2ActivityWithCINotReachable",
                                         new Object[] { (null != basicActivity.getName() ? basicActivity.getName() : "") },
                                         basicActivity,
                                         null,
                                         (null != basicActivity.getName() ? basicActivity.getName() : ""));
            }
        }

        return isBasicActivity;
    }


    /**
     * Returns how many counted activities to take back. A flow is counted against only when it has
     * a child with no incoming links that was not reached from a createInstance activity.
     */
    private int checkFlows(List flowList) {
        int number = 0;
        List l1;
        boolean bool;

        for (int i = 0; i < flowList.size(); i++) {
            l1 = (List) flowList.get(i);
            Flow flow = (Flow) l1.get(0);
            bool = false;
            EList children = flow.getActivities();

            for (int j = 0; j < children.size(); j++) {
                Activity activity = (Activity) children.get(j);

                // check if there exists a valid activity
                if (activity.getTargets() == null || activity.getTargets().getChildren().size() == 0) {
                    // Children without targets that were recorded in the list are allowed.
                    // Children with incoming links are never reported.
                    if (!l1.contains(activity)) {
                        // this activity is invalid
                        bool = true;

                        _vpFactory.createProblem("Validation.BPEL2FlowWithActivityWithCI",
                                                 new Object[] { (null != flow.getName() ? flow.getName() : ""), (null != activity.getName() ? activity.getName() : "") },
                                                 flow,
                                                 null,
                                                 (null != flow.getName() ? flow.getName() : ""));
                    }
                }
            }

            if (bool) {
                // The list size minus one is the number of recorded children, leaving out the Flow
                // at element 0. Repeated recordings add to it. For example [flow, a, b] gives 2.
                number += l1.size() - 1;
            }
        }

        return number;
    }

}
