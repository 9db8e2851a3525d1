package com.ibm.bpe.debug;

import com.ibm.bpe.api.PTID;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.LinkTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.util.Iterator;
import java.util.List;

/**
 * Static helpers that map activity and link templates to the string IDs used by the debugger and
 * back again. An end activity shares its ID with its start activity, so it is told apart by a
 * trailing "_".
 */
abstract class IdHandler {

    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009.\n\n"; //$NON-NLS-1$

    /**
     * @param activity
     * @return the debugger ID for an ActivityTemplate; end activities get a trailing "_"
     */
    public static String getIdForDebugger(ActivityTemplateB activity) {
        String answer;
        if (activity != null) {
            String id = activity.getDisplayIdExt();
            if (id == null) {
                id = Integer.toString(activity.getDisplayId());
            }
            // The "_" suffix is what lets getActivityFromIdForDebugger pick the end activity out
            // of several templates that share one ID. Keep this test in step with the one there.
            if (activity.getKindAsString().endsWith("_END") || activity.getIsEventHandlerEndActivity()) //$NON-NLS-1$
                {
                id += "_";
            }
            answer = id;
        } else {
            answer = null;
            // Reached only when activity is null; after the assertion the method still returns
            // null.
            Assert.precondition(false, "activity != null"); //$NON-NLS-1$
        }
        return answer;
    }

    /**
     * @param activityId the debugger ID, with a trailing "_" for end activities
     * @param ptid
     * @param tom
     * @return the matching ActivityTemplate, or null
     */
    public static ActivityTemplateB getActivityFromIdForDebugger(String activityId, PTID ptid, Tom tom) {
        if (TraceLog.isTracing) {
            TraceLog.entry("wpcid = " + activityId); //$NON-NLS-1$
        }
        ActivityTemplateB answer = null;
        String wpcid = activityId;
        // For example, "12_" becomes "12" for the lookup, and only templates that are end
        // activities will match.
        boolean isEndActivity = wpcid.endsWith("_"); //$NON-NLS-1$
        if (isEndActivity) {
            wpcid = wpcid.substring(0, wpcid.length() - 1);
        }
        List<ActivityTemplateB> activityTemplateBList = tom.getActivityTemplatesBById(ptid, wpcid);
        if (activityTemplateBList == null || activityTemplateBList.size() == 0) {
            // no WPC-ID match; fall back to the display ID
            int displayId = Integer.parseInt(wpcid);
            activityTemplateBList = tom.getActivityTemplatesB(ptid, displayId);
        }
        if (activityTemplateBList != null) {
            for (Iterator i = activityTemplateBList.iterator(); i.hasNext();) {
                ActivityTemplateB activityTemplate = (ActivityTemplateB) i.next();
                // Skips templates whose end-activity state differs from the suffix, so the start
                // and end activity of one ID never resolve to each other.
                if (isEndActivity != (activityTemplate.getKindAsString().endsWith("_END") || activityTemplate.getIsEventHandlerEndActivity())) //$NON-NLS-1$
                    {
                    // not the right one; try the next
                    continue;
                } else {
                    answer = activityTemplate;
                    break;
                }
            }
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(answer);
        }
        return answer;
    }

    /**
     * @param linkId
     * @param ptid
     * @param tom
     * @return the matching LinkTemplate, or null
     */
    public static LinkTemplateB getLinkFromIdForDebugger(String linkId, PTID ptid, Tom tom) {
        if (TraceLog.isTracing) {
            TraceLog.entry("wpcid = " + linkId); //$NON-NLS-1$
        }
        LinkTemplateB answer = null;
        answer = tom.getLinkTemplateBById(ptid, linkId);
        if (answer == null) {
            // no WPC-ID match; fall back to the display ID
            int displayId = Integer.parseInt(linkId);
            answer = tom.getLinkTemplateB(ptid, displayId);
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(answer);
        }
        return answer;
    }

    /**
     * @param link
     * @return the WPC-ID for a LinkTemplate
     */
    public static String getIdForDebugger(LinkTemplateB link) {
        String answer;
        if (link != null) {
            // obtain the WPC-ID
            String id = link.getDisplayIdExt();
            // if no WPC-ID - get the display ID
            if (id == null && link.getKind() == 1) { // control link
                id = Integer.toString(link.getDisplayId());
            }
            answer = id;
        } else {
            answer = null;
            Assert.precondition(false, "link != null"); //$NON-NLS-1$
        }
        return answer;
    }

    /**
     * @param activity
     * @return the WPC-ID for an ActivityTemplate
     */
    public static String getIdForDebuggerInfo(ActivityTemplateB activity) {
        String answer;
        if (activity != null) {
            // obtain the WPC-ID
            String id = activity.getDisplayIdExt();
            // if no WPC-ID - get the display ID
            if (id == null) {
                id = Integer.toString(activity.getDisplayId());
            }
            answer = id;
        } else {
            answer = null;
            Assert.precondition(false, "activity != null"); //$NON-NLS-1$
        }
        return answer;
    }

}
