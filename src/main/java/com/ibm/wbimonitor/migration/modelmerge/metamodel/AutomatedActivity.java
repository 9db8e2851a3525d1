package com.ibm.wbimonitor.migration.modelmerge.metamodel;

import java.util.Vector;

/**
 * Activity with durations, triggers, allocated resources and costs. Costs are kept per millisecond
 * so they can be multiplied by durations in milliseconds.
 */
public abstract class AutomatedActivity extends Activity {
    public final static String COPYRIGHT = "Licensed Material - Property of IBM 5724-D40,5724-M24 (c) Copyright IBM Corp. 1998, 2007.  All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * 3,600,000 milliseconds in an hour, which still fits in an int. Used to turn hourly costs
     * into per-millisecond costs.
     */
    public static final int MSEC_IN_HOUR = 60 * 60 * 1000;

    /**
     * Activity type codes. setActivityType accepts only these three values, and the default is
     * WORKFLOW_ACTIVITY.
     */
    public final static int WORKFLOW_ACTIVITY = 0;
    public final static int COLLAB_ACTIVITY = 1;
    public final static int WMQI_ACTIVITY = 2;

    public final static String WORKFLOW_ACTIVITY_NAME = "MQWF";
    public final static String COLLAB_ACTIVITY_NAME = "COLLAB";
    public final static String WMQI_ACTIVITY_NAME = "WMQI";

    // The generated activity key
    private String fKey;

    /**
     * Elapsed duration feeds getEstimatedDuration; working duration feeds getWorkingDurationInMSec
     * and getEstimatedCost.
     */
    private Duration fElapsedDuration;
    private Duration fWorkingDuration;

    // The vector of AllocatedResource objects representing the resources
    // allocated to this activity, and quantity used
    private Vector fAllocatedResources;

    // The triggers before and after the activity
    private Trigger fBeforeOutsideTrigger;
    private Trigger fAfterOutsideTrigger;
    private Trigger fBeforeInsideTrigger;
    private Trigger fAfterInsideTrigger;

    // Costs per millisecond.
    private double fStandardCostPerMSec;
    private double fOvertimeCostPerMSec;

    private double fFixedCost;
    // The activity input and output data structures
    private Type fInputDataStruct;
    private Type fOutputDataStruct;
    // The activity type
    private int fActivityType = WORKFLOW_ACTIVITY;
    private Duration fNotifyDuration;

    /**
     * Leaves every duration null. Until the duration setters are called, getEstimatedDuration,
     * getWorkingDurationInMSec, getMaximumDuration and getEstimatedCost throw
     * NullPointerException.
     */
    public AutomatedActivity(
    String key,
    String name,
    String developmentDescription)
    {
        super(name, developmentDescription);
        this.fKey = key;
    }

    public AutomatedActivity(
    String key,
    String name,
    String developmentDescription,
    double notifyDurationAmount,
    int notifyDurationUnit,
    double elapsedDurationAmount,
    int elapsedDurationUnit,
    double workingDurationAmount,
    int workingDurationUnit,
    Type inputDataStruct,
    Type outputDataStruct)
    {
        super(name, developmentDescription);
        this.fKey = key;

        setNotifyDuration(notifyDurationAmount, notifyDurationUnit);
        setElapsedDuration(elapsedDurationAmount, elapsedDurationUnit);
        setWorkingDuration(workingDurationAmount, workingDurationUnit);

        setInputDataStructure(inputDataStruct);
        setOutputDataStructure(outputDataStruct);

    }

    public AutomatedActivity(
    String key,
    String name,
    String developmentDescription,
    double notifyDurationAmount,
    int notifyDurationUnit,
    double elapsedDurationAmount,
    int elapsedDurationUnit,
    double workingDurationAmount,
    int workingDurationUnit,
    Type inputDataStruct,
    Type outputDataStruct,
    boolean isCollab)
    {
        super(name, developmentDescription);
        this.fKey = key;

        setNotifyDuration(notifyDurationAmount, notifyDurationUnit);
        setElapsedDuration(elapsedDurationAmount, elapsedDurationUnit);
        setWorkingDuration(workingDurationAmount, workingDurationUnit);

        setInputDataStructure(inputDataStruct);
        setOutputDataStructure(outputDataStruct);
        // Only a true flag changes the type; false keeps the WORKFLOW_ACTIVITY default.
        if (isCollab)
            setIsCollab();
    }

    /**
     * Overwrites the total, whereas the costed addResource adds to it. Calling this after
     * addResource discards the accumulated cost.
     */
    public void setTotalStandardCostPerMSec(double dollarStandardCostPerMsec) {
        fStandardCostPerMSec = dollarStandardCostPerMsec;
    }

    public void setTotalOvertimeCostPerMSec(double dollarOvertimeCostPerMsec) {
        fOvertimeCostPerMSec = dollarOvertimeCostPerMsec;
    }

    public void setTotalFixedCost(double dollarFixedCost) {
        fFixedCost = dollarFixedCost;
    }

    public String getKey() {
        return fKey;
    }

    /**
     * Each call replaces the duration with a new Duration object.
     */
    public void setNotifyDuration(
        double notifyDurationAmount,
        int notifyDurationUnit) {
        fNotifyDuration =
            new Duration(notifyDurationAmount, notifyDurationUnit);
    }

    public Duration getNotifyDuration() {
        return fNotifyDuration;
    }

    public void setElapsedDuration(double timeDuration, int unitName) {
        fElapsedDuration = new Duration(timeDuration, unitName);
    }

    public final Duration getElapsedDuration() {
        return fElapsedDuration;
    }

    public void setWorkingDuration(double timeDuration, int unitName) {
        fWorkingDuration = new Duration(timeDuration, unitName);
    }
    public final Duration getWorkingDuration() {
        return fWorkingDuration;
    }

    public Trigger getBeforeOutsideTrigger() {
        return fBeforeOutsideTrigger;
    }

    /**
     * A second call merges into the existing trigger instead of replacing it. See addTrigger.
     */
    public void setBeforeOutsideTrigger(Trigger trigger) {
        fBeforeOutsideTrigger = addTrigger(fBeforeOutsideTrigger, trigger);
    }

    public Trigger getAfterOutsideTrigger() {
        return fAfterOutsideTrigger;
    }

    public void setAfterOutsideTrigger(Trigger trigger) {
        fAfterOutsideTrigger = addTrigger(fAfterOutsideTrigger, trigger);
    }

    public Trigger getBeforeInsideTrigger() {
        return fBeforeInsideTrigger;
    }

    public void setBeforeInsideTrigger(Trigger trigger) {
        fBeforeInsideTrigger = addTrigger(fBeforeInsideTrigger, trigger);
    }

    public Trigger getAfterInsideTrigger() {
        return fAfterInsideTrigger;
    }

    public void setAfterInsideTrigger(Trigger trigger) {
        fAfterInsideTrigger = addTrigger(fAfterInsideTrigger, trigger);
    }
    /**
     * Merges the new trigger into the existing one, if any.
     */
    private Trigger addTrigger(Trigger oldTrigger, Trigger newTrigger) {
        // The first trigger set stays the owner, and later ones are merged into it. This means the
        // object passed first is changed by later calls.
        if (oldTrigger != null) {
            oldTrigger.mergeTrigger(newTrigger);
            return oldTrigger;
        } else
            return newTrigger;
    }
    /**
     * Returns the estimated duration of this activity in milliseconds.
     * @return long
     */
    public long getEstimatedDuration() {
        return fElapsedDuration.getMillis();
    }
    /**
     * Returns the estimated working duration of this activity in milliseconds.
     * @return long
     */
    public long getWorkingDurationInMSec() {
        return fWorkingDuration.getMillis();
    }
    /**
     * Returns the maximum duration allowed for this activity. If this duration
     * is exceeded, notification is to occur.
     * @return long
     */
    public long getMaximumDuration() {
        return fNotifyDuration.getMillis();
    }

    public void setInputDataStructure(Type dataStructure) {
        fInputDataStruct = dataStructure;
    }

    public Type getInputDataStructure() {
        return fInputDataStruct;
    }

    public void setOutputDataStructure(Type dataStructure) {
        fOutputDataStruct = dataStructure;
    }

    public Type getOutputDataStructure() {
        return fOutputDataStruct;
    }

    /**
     * Rejects any code other than the three constants, so fActivityType always holds one of them.
     */
    public void setActivityType(int activityType) {
        if ((activityType != COLLAB_ACTIVITY)
        && (activityType != WMQI_ACTIVITY)
        && (activityType != WORKFLOW_ACTIVITY))
            throw new IllegalArgumentException(
                "Unknown activity type : " + activityType);
        fActivityType = activityType;
    }

    public void setIsCollab() {
        fActivityType = COLLAB_ACTIVITY;
    }

    public void setIsWMQIActivity() {
        fActivityType = WMQI_ACTIVITY;
    }

    public void setIsWorkFlowActivity() {
        fActivityType = WORKFLOW_ACTIVITY;
    }

    public boolean isCollab() {
        return (fActivityType == COLLAB_ACTIVITY);
    }

    public boolean isWMQIActivity() {
        return (fActivityType == WMQI_ACTIVITY);
    }

    public boolean isWorkFlowActivity() {
        return (fActivityType == WORKFLOW_ACTIVITY);
    }

    public int getActivityType() {
        return fActivityType;
    }

    public void addResource(String resource, float allocateUnits) {
        // A null name is ignored. The list is created on the first add, so getResourcesCount
        // reports 0 until then.
        if (resource == null)
            return;

        if (fAllocatedResources == null)
            fAllocatedResources = new Vector();

        // Negative units are stored as zero.
        if (allocateUnits < 0)
            allocateUnits = 0;

        fAllocatedResources.addElement(
            new AllocatedResource(resource, allocateUnits));
    }
    /**
     * Allocates a resource and adds its hourly standard cost and its fixed
     * cost per unit to the activity costs.
     */
    public void addResource(
        String resource,
        float allocateUnits,
        double dollarStandardCostPerHour,
        double dollarFixedCostPerUnit) {
        addResource(resource, allocateUnits);

        // Hourly cost is scaled to milliseconds. For example, 2 units at 36 per hour add 2 * 36 /
        // 3,600,000 = 0.00002 per millisecond.
        fStandardCostPerMSec =
            fStandardCostPerMSec
                + allocateUnits * dollarStandardCostPerHour / MSEC_IN_HOUR;
        // For example, 2 units at 5 per unit add 10 to the fixed cost.
        fFixedCost = fFixedCost + dollarFixedCostPerUnit * allocateUnits;

        // Overtime cost is always reset to zero
        fOvertimeCostPerMSec = 0;
    }
    /**
     * Returns the number of individual resources allocated to this activity.
     * @return int
     */
    public int getResourcesCount() {
        if (fAllocatedResources == null)
            return 0;

        return fAllocatedResources.size();
    }
    /**
     * Returns the name of the resource allocated to this activity at the
     * given index.
     * @return java.lang.String
     * @param index int
     */
    public String getResource(int index) {
        // With nothing allocated yet, this throws the same exception type as an out-of-range
        // index.
        if (fAllocatedResources == null)
            throw new ArrayIndexOutOfBoundsException("fAllocatedResources == null");

        return ((AllocatedResource) fAllocatedResources.elementAt(
            index)).getResource();
    }
    /**
     * Returns the units used by the resource at the given index.
     * @return float
     * @param index int
     */
    public float getUsedUnits(int index) {
        if (fAllocatedResources == null)
            throw new ArrayIndexOutOfBoundsException("fAllocatedResources == null");

        return ((AllocatedResource) fAllocatedResources.elementAt(
            index)).getUsedUnits();
    }
    /**
     * The total cost or resource per millisecond.
     * @return double
     */
    public double getTotalStandardCostPerMSec() {
        return fStandardCostPerMSec;
    }
    /**
     * The overtime cost or resource per millisecond.
     * @return double
     */
    public double getTotalOvertimeCostPerMSec() {
        return fOvertimeCostPerMSec;
    }

    public double getTotalFixedCost() {
        return fFixedCost;
    }
    /**
     * The estimated cost: fixed cost plus standard cost over the working
     * duration.
     * @return double
     */
    public double getEstimatedCost() {
        // For example, a fixed cost of 10 plus 0.00002 per millisecond over one working hour
        // (3,600,000 ms) gives 10 + 72 = 82.
        return fFixedCost
            + fStandardCostPerMSec * fWorkingDuration.getMillis();
    }
    /**
     * Clears the before/after outside and inside triggers.
     */
    public void deleteRuntimeModel() {
        // Only the triggers are cleared; durations, costs, resources and activity type are kept.
        fBeforeOutsideTrigger = null;
        fAfterOutsideTrigger = null;
        fBeforeInsideTrigger = null;
        fAfterInsideTrigger = null;

    }
}
