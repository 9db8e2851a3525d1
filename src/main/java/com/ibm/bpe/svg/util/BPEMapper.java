/*
 * Finds the transition condition for a case branch by following its activity's first incoming link
 * back to that link's first source. When the activity carries a begin-activity extensibility
 * element, that element's targets are used instead of the activity's own. Returns null, with a
 * debug trace, when there are no targets or the target list is empty.
 */
package com.ibm.bpe.svg.util;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.wbit.bpel.Activity;
import com.ibm.wbit.bpel.Case;
import com.ibm.wbit.bpel.Condition;
import com.ibm.wbit.bpel.Link;
import com.ibm.wbit.bpel.Source;
import com.ibm.wbit.bpel.Target;
import com.ibm.wbit.bpel.Targets;
import com.ibm.wbit.wpcr.ExtensibilityBeginActivity;

import java.util.List;

/**
 * Some mapping methods that convert an element into another element
 *
 */
public class BPEMapper {
    public static Condition getCondition(Case when) {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        // the condition is the transition condition of the first incoming link
        Condition c = null;
        Activity activity = when.getActivity();
        // If several such extensions exist, the last one on the activity wins, as
        // EMFUtils.getExtensibilityElement keeps the last match.
        ExtensibilityBeginActivity ae = (ExtensibilityBeginActivity) EMFUtils.getExtensibilityElement(activity, ExtensibilityBeginActivity.class);
        if (ae != null) {
            // get transition from the extensibilityActivity and 
            // set the activity to the extensibilityActivity
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Extensibility Element " + ae.getClass().getName() + " found");
            }
            activity = ae;
        }
        Targets targets = activity.getTargets();
        if (targets != null) {
            List targetList = targets.getChildren();
            if (targetList != null && targetList.size() != 0) {
                // Only the first target counts; any further incoming links are ignored.
                Target target = (Target) targetList.get(0);
                Link link = target.getLink();
                List sourceList = link.getSources();
                // Assumes the link has at least one source: an empty source list throws
                // IndexOutOfBoundsException, and a null link or source list throws
                // NullPointerException.
                Source s = (Source) sourceList.get(0);
                c = s.getTransitionCondition();
            } else {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "No targets available");
                }
            }
        } else {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "targets is null");
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(c);
        }
        return c;
    }
}
