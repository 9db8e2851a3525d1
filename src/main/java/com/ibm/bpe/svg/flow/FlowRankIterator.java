/*
 * Splits a flow's activities into ranks by walking the links between them breadth first, then
 * returns one rank per next() call as a list of activities. The constructor does all the work: it
 * indexes activities by unique id, separates links internal to the flow from crossing ones, builds
 * outgoing-target and incoming-source lists per activity, records each activity's rank in
 * alreadyHandledActivities and primes the cursor. That list only grows at its end, with the rank
 * of the current pass, so entries of one rank sit together and next() can cut it into the rows
 * Grid lays out.
 */
package com.ibm.bpe.svg.flow;

import com.ibm.bpe.svg.SVGProducerCallback;
import com.ibm.bpe.svg.util.EMFUtils;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.wbit.bpel.Activity;
import com.ibm.wbit.bpel.Link;
import com.ibm.wbit.bpel.Links;
import com.ibm.wbit.bpel.Source;
import com.ibm.wbit.bpel.Target;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * This object provides an iteration pattern that adheres
 * to the topology of a BPEL process. Each call to next() returns
 * the list of activities on one rank.
 */
public class FlowRankIterator implements Iterator {
    // Ranks are assigned breadth-first along the links: activities
    // without incoming links get rank 0, their link targets the next
    // rank, and so on. With SMALLEST_NUMBER_RANK an activity reached
    // again keeps its first rank; with MODIFIED_SMALLEST_NUMBER_RANK
    // it is moved to the later rank.
    private static final int SMALLEST_NUMBER_RANK = 1;
    private static final int MODIFIED_SMALLEST_NUMBER_RANK = 2;

    /**
     * Fixed to the modified strategy; nothing in this class changes it.
     */
    private int strategy = MODIFIED_SMALLEST_NUMBER_RANK;
    /**
     * ActivityRank entries in non-decreasing rank order; equality is by id only, so contains and
     * remove find an activity whatever rank it carries.
     */
    private List alreadyHandledActivities = new ArrayList();
    private List links = new ArrayList();
    private List crossingLinks = new ArrayList();
    /**
     * Cleared when a link reaches an activity that was ranked in an earlier pass; two links
     * reaching it in the same pass keep it true.
     */
    private boolean trivialFlow = true;
    private SVGProducerCallback callback = null;
    private Iterator iter = null;
    private ActivityRank currentElement = null;
    private int currentRank = -1;

    public FlowRankIterator(FlowDecorator flow, SVGProducerCallback callback) {
        //
        // Links whose source or target is not an activity of the flow
        // are collected as crossing links.
        //
        // map <String, Activity>
        //
        Map targetsByActivityId = new HashMap();
        Map sourcesByActivityId = new HashMap();
        Map activitiesById = new HashMap();
        String sourceId;
        String targetId;
        List value;

        this.callback = callback;
        List activities = flow.getActivities();
        Iterator iterActivities = activities.iterator();

        Activity activity;
        Link link;
        while (iterActivities.hasNext()) {
            activity = (Activity) iterActivities.next();
            activitiesById.put(getId(activity), activity);
        }

        Links flowLinks = flow.getLinks();

        if (flowLinks != null) {
            for (Iterator iterLinks = flowLinks.getChildren().iterator(); iterLinks.hasNext();) {
                link = (Link) iterLinks.next();

                // Only the first source and the first target of a link are read.
                Source source = (Source) link.getSources().get(0);
                Target target = (Target) link.getTargets().get(0);

                sourceId = getId(source.getActivity());
                targetId = getId(target.getActivity());
                if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Link " + link.getName() + " Source: " + sourceId
                            + "  Target: " + targetId);
                // A link with either end outside this flow is kept apart as crossing and plays no
                // part in the ranking.
                if (activitiesById.get(sourceId) == null || activitiesById.get(targetId) == null) {
                    crossingLinks.add(link);
                } else {
                    this.links.add(link);
                    // targetsByActivityId holds a source's outgoing targets, sourcesByActivityId a
                    // target's incoming sources.
                    add2ListMap(targetsByActivityId, sourceId, target);
                    add2ListMap(sourcesByActivityId, targetId, source);
                }
            }
        }

        //
        // Let's do the manual ranking
        //
        int rank = 0;
        List oldCurrentList;
        List newCurrentList;

        iterActivities = activities.iterator();
        newCurrentList = new ArrayList();

        while (iterActivities.hasNext()) { // forNewCurrent
            activity = (Activity) iterActivities.next();
            String id = getId(activity);
            value = (List) sourcesByActivityId.get(id);
            // no incoming links
            if (value == null) {
                newCurrentList.add(activity);
                // Activities with no incoming link get rank 0 and form the first frontier.
                alreadyHandledActivities.add(new ActivityRank(id, rank, activity));
            }
        } // forNewCurrent
        // Each pass ranks the link targets of the last frontier one higher; only newly ranked
        // activities join the next frontier, so each activity is expanded at most once and the
        // loop ends even on cycles, while activities not reachable from a rank 0 activity get no
        // rank and are never returned.
        while (newCurrentList.isEmpty() == false) {
            rank++;
            oldCurrentList = newCurrentList;
            newCurrentList = new ArrayList();
            iterActivities = oldCurrentList.iterator();
            while (iterActivities.hasNext()) {
                activity = (Activity) iterActivities.next();
                List targets = (List) targetsByActivityId.get(getId(activity));
                // The activity has no outgoing link
                if (targets == null) {
                    continue;
                }
                Iterator iterTargets = targets.iterator();
                while (iterTargets.hasNext()) {
                    Target target = (Target) iterTargets.next();
                    String targetActivityId = getId(target.getActivity());

                    activity = (Activity) activitiesById.get(targetActivityId);
                    ActivityRank al = new ActivityRank(targetActivityId, rank, activity);
                    if (SMALLEST_NUMBER_RANK == strategy) {
                        if (alreadyHandledActivities.contains(al)) {
                            if (newCurrentList.contains(activity) == false)
                                trivialFlow = false;
                            continue;
                        }
                        newCurrentList.add(activity);
                        alreadyHandledActivities.add(al);
                    } else {
                        // Example: links A to B, A to C and B to C. Pass 1 ranks B and C at 1;
                        // pass 2 reaches C again from B, moves it to the end with rank 2 and
                        // clears trivialFlow, giving rows [A], [B], [C]. Under
                        // SMALLEST_NUMBER_RANK C would stay at rank 1.
                        if (alreadyHandledActivities.remove(al)) {
                            alreadyHandledActivities.add(al);
                            if (newCurrentList.contains(activity) == false)
                                trivialFlow = false;
                            continue;
                        }
                        newCurrentList.add(activity);
                        alreadyHandledActivities.add(al);
                    }
                }
            }
        }

        // With no ranked activity currentElement stays null and hasNext is false at once.
        iter = alreadyHandledActivities.iterator();
        if (iter.hasNext()) {
            currentElement = (ActivityRank) iter.next();
            currentRank = currentElement.getRank();
        }
    }

    /**
     * Appends value to the list under key, creating the list on first use.
     */
    private void add2ListMap(Map map, String key, Object value) {
        List list = (List) map.get(key);
        if (list == null) {
            list = new ArrayList();
        }
        list.add(value);
        map.put(key, list);
    }

    /**
     * Ids from EMFUtils are the keys of all maps here and the basis of ActivityRank equality.
     */
    private String getId(Activity activity) {
        return EMFUtils.getUniqueId(callback, activity);
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.util.Iterator#hasNext()
     */
    public boolean hasNext() {
        return currentElement != null;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.util.Iterator#next()
     */
    public Object next() {
        // Takes entries while their rank equals currentRank, then moves currentRank to the next
        // entry's rank; once exhausted it returns an empty list instead of throwing.
        List listRank = new ArrayList();
        while (currentElement != null && currentElement.getRank() == currentRank) {
            listRank.add(currentElement.getActivity());
            if (iter.hasNext())
                currentElement = (ActivityRank) iter.next();
            else
                currentElement = null;
        }
        if (currentElement != null)
            currentRank = currentElement.getRank();
        
        return listRank;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.util.Iterator#remove()
     */
    public void remove() {
        throw new IllegalStateException("Remove is not supported");
    }

    public List getCrossingLinks() {
        return crossingLinks;
    }

    public boolean isTrivialFlow() {

        return trivialFlow;
    }

    public List getLinks() {
        return links;
    }

    /**
     * Pairs an activity with its rank; equals compares ids only, so one activity counts as one
     * entry whatever its rank.
     */
    static class ActivityRank {
        private String id = null;
        private int rank = 0;
        private Activity activity = null;

        public ActivityRank(String id, int rank, Activity activity) {
            this.id = id;
            this.rank = rank;
            this.activity = activity;
        }

        public String getId() {
            return id;
        }

        public int getRank() {
            return rank;
        }

        public Activity getActivity() {
            return activity;
        }

        public boolean equals(Object obj) {
            if (obj instanceof ActivityRank) {
                ActivityRank other = (ActivityRank) obj;
                return this.id.equals(other.id);
            }
            // Any other object is compared by identity.
            return super.equals(obj);

        }
    }
}
