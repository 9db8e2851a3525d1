/*
 * Wraps either a bpel Flow or a bpelpp single-threaded graph and forwards activity and link
 * queries to whichever was given, so FlowRankIterator can rank both kinds the same way. Each
 * constructor sets one field and leaves the other null, and every accessor tests the bpel flow
 * first.
 */
package com.ibm.bpe.svg.flow;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.wbit.bpel.Activity;
import com.ibm.wbit.bpel.Flow;
import com.ibm.wbit.bpel.Links;

import java.util.List;

/** 
 * Gives uniform access to the activities and links of either a
 * Flow or a SingleThreaded Graph.
 */
public class FlowDecorator {
    private Flow flow = null;
    private com.ibm.wbit.bpelpp.Flow singleThreadedGraph = null;

    /**
     * Store reference to a flow activity
     */
    public FlowDecorator(Flow flow) {
        this.flow = flow;
    }

    /**
     * Store reference to a single threaded flow activity
     */
    public FlowDecorator(com.ibm.wbit.bpelpp.Flow singleThreadedGraph) {
        this.singleThreadedGraph = singleThreadedGraph;
    }

    public boolean isFlow() {
        return flow != null;
    }

    public boolean isSingleThreadedGraph() {
        return singleThreadedGraph != null;
    }

    public Activity getImplementingActivity() {
        // The bpelpp graph is itself an Activity, so either wrapped object can be returned.
        if (flow != null)
            return flow;
        else 
            return singleThreadedGraph;
    }

    public List getActivities() {
        List activities = null;
        if (flow != null) {
            activities = flow.getActivities();
        } else {
            activities = singleThreadedGraph.getActivities();
        }
        // The trace records the activity count, or null when the returned list is null.
        if (TraceLog.isTracing) {
            if (activities != null)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "" + activities.size());
            else
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "" + "null");
        }
        return activities;
    }

    public Links getLinks() {
        if (flow != null)
            return flow.getLinks();
        else 
            return singleThreadedGraph.getLinks();
    }
}
