/*
 * Holds one process definition as an in-memory model: its process elements, connectors, phis,
 * variables, typed data structures and six process-level triggers, plus a lazily created
 * performance model of business measures and locations. Elements added through addProcessElement
 * are also indexed as automated activities by key, and those activities' own triggers feed the
 * type, command and performance-model scans. With doGetBMmodelFromTriggers on, each trigger setter
 * and each added activity also records its assignment commands into the performance model as
 * measures, locations, expressions and notifications. updateRuntimeModel runs the other way: it
 * clears variables and triggers, then rebuilds them from the performance model's measures.
 */
package com.ibm.wbimonitor.migration.modelmerge.metamodel;

import com.ibm.wbimonitor.migration.modelmerge.metamodel.performance.ActivityLocation;
import com.ibm.wbimonitor.migration.modelmerge.metamodel.performance.BusinessMeasure;
import com.ibm.wbimonitor.migration.modelmerge.metamodel.performance.Location;
import com.ibm.wbimonitor.migration.modelmerge.metamodel.performance.PerformanceModel;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class ProcessTemplate extends ModelElement {
	public static final String COPYRIGHT =
			"Licensed Material - Property of ExampleSoft 5724-D40,5724-M24 (c) Copyright ExampleSoft Corp. 1998, 2007.  All rights reserved.  US " +
			"Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with ExampleSoft Corp.";

	/**
	 * Process-type codes; setProcessType accepts only these three values, and the field defaults
	 * to WORKFLOW_PROCESS.
	 */
	public static final int WORKFLOW_PROCESS = 0;
	public static final int COLLAB_PROCESS = 1;
	public static final int WMQI_PROCESS = 2;
	public static final String WORKFLOW_PROCESS_NAME = "MQWF";
	public static final String COLLAB_PROCESS_NAME = "COLLAB";
	public static final String WMQI_PROCESS_NAME = "WMQI";

    /**
     * Trigger names passed as the_trigger_name to createPerformanceModelFromTrigger;
     * constructLocation compares against them with equals to pick which location flag to set.
     */
    public static final String START_TRIGGER = "StartTrigger";
    public static final String END_TRIGGER = "EndTrigger";
    public static final String BEFORE_OUT_TRIGGER = "BeforeOutsideTrigger";
    public static final String BEFORE_IN_TRIGGER = "BeforeInsideTrigger";
    public static final String AFTER_OUT_TRIGGER = "AfterOutsideTrigger";
    public static final String AFTER_IN_TRIGGER = "AfterInsideTrigger";

    private String fFMKey;

	private boolean				fIsBlock;
	private boolean fIsAuditable = true;
	/**
	 * Stays WORKFLOW_PROCESS unless the eleven-argument constructor or a setter changes it.
	 */
	private int fProcessType = WORKFLOW_PROCESS;  // 0 means WorkFlow process, 1 means Collab Group, 2 means WMQI Process
	private long				fValidFrom;

	private ProcessModelView	fProcessModelView;

	/**
	 * Null after the three-argument constructor; getMaximumDuration and getEstimatedDuration need
	 * it set first, through setNotifyDuration or a longer constructor.
	 */
	private Duration			fNotifyDuration;


	private Type fInputDataStruct;
	private Type fOutputDataStruct;
	private Type fGDCDataStruct;


	/**
	 * Holds only the AutomatedActivity instances from fProcElementsList, in insertion order;
	 * addProcessElement and removeProcessElement keep it in step with fActivitiesMapByKey.
	 */
	private Vector fAutomatedActivities = new Vector();
	/**
	 * Maps activity key to activity; a second activity with the same key replaces the first here
	 * but both stay in the vectors.
	 */
	private Hashtable fActivitiesMapByKey = new Hashtable();
	/**
	 * Every element passed to addProcessElement, activities included, in insertion order.
	 */
	private Vector fProcElementsList = new Vector();
	private Vector fConnectorsList = new Vector();
	private Vector fPhisList = new Vector();

	private Vector fVariables = new Vector();
	private Vector fTimeBasedCommands = new Vector();

	private Trigger fBeforeOutsideTrigger;
	private Trigger fAfterOutsideTrigger;
	private Trigger fBeforeInsideTrigger;
	private Trigger fAfterInsideTrigger;
	private Trigger fStartTrigger;
	private Trigger fEndTrigger;

	private PerformanceModel fPerformanceModel;

	/**
	 * When true, trigger setters and addProcessElement also copy assignment commands into the
	 * performance model; updateRuntimeModel turns it off.
	 */
	private boolean doGetBMmodelFromTriggers = false;



    /**
     * Leaves the notify duration and data structures null, auditable true and the type
     * WORKFLOW_PROCESS.
     */
    public ProcessTemplate(String aKey, String aId, String aName) {
        super(aId, aName);
        fFMKey = aKey;
    }

    public ProcessTemplate(String aKey, String aId, String aName,
            boolean aIsBlock, double aNotificationDuration, int aDurationUnits,
            Type aInputDataStruct, Type aOutputDataStruct, Type aGDCDataStruct,
            boolean aIsAuditable) {
        super(aId, aName);

        fFMKey = aKey;
        setBlock(aIsBlock);
        setNotifyDuration(aNotificationDuration, aDurationUnits);
        setInputDataStructure(aInputDataStruct);
        setOutputDataStructure(aOutputDataStruct);
        setGDCDataStructure(aGDCDataStruct);
        setAuditable(aIsAuditable);
    }

    /**
     * Same as the ten-argument form, but also validates and sets the process type, so an unknown
     * code throws IllegalArgumentException.
     */
    public ProcessTemplate(String aKey, String aId, String aName,
            boolean aIsBlock, double aNotificationDuration, int aDurationUnits,
            Type aInputDataStruct, Type aOutputDataStruct, Type aGDCDataStruct,
            boolean aIsAuditable, int aProcessType) {
        super(aId, aName);

        fFMKey = aKey;
        setBlock(aIsBlock);
        setNotifyDuration(aNotificationDuration, aDurationUnits);
        setInputDataStructure(aInputDataStruct);
        setOutputDataStructure(aOutputDataStruct);
        setGDCDataStructure(aGDCDataStruct);
        setAuditable(aIsAuditable);
        setProcessType(aProcessType);
    }
    
    
    public int getAutomatedActivitiesCount() {
        return (fAutomatedActivities.size());
    }

    public AutomatedActivity getAutomatedActivity(int aIndex) {
        return (AutomatedActivity) fAutomatedActivities.elementAt(aIndex);
    }

    /**
     * Returns a new array each call; the activity objects themselves are shared with this
     * template.
     */
    public AutomatedActivity[] getAutomatedActivities() {
        AutomatedActivity[] aActivities =
                new AutomatedActivity[fAutomatedActivities.size()];
        fAutomatedActivities.copyInto(aActivities);
        return aActivities;
    }
    
    public int getActivityIndex(AutomatedActivity activity) {
        return (fAutomatedActivities.indexOf(activity));
    }


    public AutomatedActivity getActivityByKey(String aActivityKey) {
        return (AutomatedActivity) fActivitiesMapByKey.get(aActivityKey);
    }

	public String getFMKey() {
		return fFMKey;
	}

    public void setBlock(boolean aIsBlock) {
        fIsBlock = aIsBlock;
    }

    public boolean isBlock() {
        return fIsBlock;
    }

    public void setProcessType(int aProcessType) {
    	
    	// Rejects any code other than 0, 1 or 2, so e.g. 3 throws before the field is changed.
    	if ((aProcessType != COLLAB_PROCESS) && (aProcessType != WMQI_PROCESS) && (aProcessType != WORKFLOW_PROCESS))
			throw new IllegalArgumentException("Unknown process type : "+aProcessType);
    	
        fProcessType = aProcessType;
    }

	/**
	 * These three setters bypass the validation in setProcessType because they only assign known
	 * constants.
	 */
	public void setIsCollabGrp() {
	    fProcessType = COLLAB_PROCESS;
    }


    public void setIsWMQIProcess(){
        fProcessType = WMQI_PROCESS;
    }


    public void setIsWorkFlowProcess(){
        fProcessType = WORKFLOW_PROCESS;
    }

    public boolean isCollabGrp() {
        return (fProcessType == COLLAB_PROCESS);
    }

    public boolean isWMQIProcess(){
        return (fProcessType == WMQI_PROCESS);
    }



    public boolean isWorkFlowProcess(){
        return (fProcessType == WORKFLOW_PROCESS);
    }

    public int getProcessType() {
	    return fProcessType;
	}

    public void setNotifyDuration(double aDuration, int aDurationUnit) {
          fNotifyDuration = new Duration(aDuration, aDurationUnit);
    }

    public Duration getNotifyDuration() {
        return fNotifyDuration;
    }

    public Trigger getBeforeOutsideTrigger() {

        return fBeforeOutsideTrigger;
    }

    /**
     * The stored trigger may be an earlier one with this one merged in, but the performance model
     * is fed only from the newly passed trigger.
     */
    public void setBeforeOutsideTrigger(Trigger aTrigger) {

        fBeforeOutsideTrigger = addTrigger(fBeforeOutsideTrigger, aTrigger);
        if(doGetBMmodelFromTriggers) createPerformanceModelFromTrigger(aTrigger,BEFORE_OUT_TRIGGER,null);
    }

    public Trigger getAfterOutsideTrigger() {
        return fAfterOutsideTrigger;
    }

    public void setAfterOutsideTrigger(Trigger aTrigger) {
        fAfterOutsideTrigger = addTrigger(fAfterOutsideTrigger, aTrigger);
        if(doGetBMmodelFromTriggers) createPerformanceModelFromTrigger(aTrigger,AFTER_OUT_TRIGGER,null);
    }

    public Trigger getBeforeInsideTrigger() {
        return fBeforeInsideTrigger;
    }

    public void setBeforeInsideTrigger(Trigger aTrigger) {
        fBeforeInsideTrigger = addTrigger(fBeforeInsideTrigger, aTrigger);
        if(doGetBMmodelFromTriggers) createPerformanceModelFromTrigger(aTrigger,BEFORE_IN_TRIGGER,null);
    }

    public Trigger getAfterInsideTrigger() {
        return fAfterInsideTrigger;
    }

    public void setAfterInsideTrigger(Trigger aTrigger) {
        fAfterInsideTrigger = addTrigger(fAfterInsideTrigger, aTrigger);
        if(doGetBMmodelFromTriggers) createPerformanceModelFromTrigger(aTrigger,AFTER_IN_TRIGGER,null);
    }

    public Trigger getStartTrigger() {
        return fStartTrigger;
    }

    public void setStartTrigger(Trigger aTrigger) {
        fStartTrigger = addTrigger(fStartTrigger, aTrigger);
        if(doGetBMmodelFromTriggers) createPerformanceModelFromTrigger(aTrigger,START_TRIGGER,null);
    }

    public Trigger getEndTrigger() {
        return fEndTrigger;
    }

    public void setEndTrigger(Trigger aTrigger) {
        fEndTrigger = addTrigger(fEndTrigger, aTrigger);
        if(doGetBMmodelFromTriggers) createPerformanceModelFromTrigger(aTrigger,END_TRIGGER,null);
    }

    /**
     * Keeps the first trigger set for a slot and asks it to merge each later one, so the slot's
     * object identity never changes once set; with no earlier trigger the new one is stored as is,
     * null included.
     */
    private Trigger addTrigger(Trigger aTg1, Trigger aTg2) {
        if (aTg1 != null) {
            aTg1.mergeTrigger(aTg2);
            return aTg1;
        }
        else
            return aTg2;

    }

    /**
     * Three quarters of the maximum, rounded to the nearest millisecond: 10000 ms gives 7500, 1001
     * ms gives 750.75 and so 751.
     */
    public long getEstimatedDuration() {
        return Math.round(getMaximumDuration() * 0.75);
    }

    public long getMaximumDuration() {
        return (fNotifyDuration.getMillis());
    }

	public void setInputDataStructure(Type aInputDataStruct) {
		fInputDataStruct = aInputDataStruct;
	}

	public Type getInputDataStructure() {
		return fInputDataStruct;
	}

	public void setOutputDataStructure(Type aOutputDataStruct) {
		fOutputDataStruct = aOutputDataStruct;
	}

    public Type getOutputDataStructure() {
        return fOutputDataStruct;
    }

    public void setGDCDataStructure(Type aGDCDataStruct) {
    	fGDCDataStruct = aGDCDataStruct;
    }

    public Type getGDCDataStructure() {
        return fGDCDataStruct;
    }

    public void setAuditable(boolean aIsAuditable) {
        fIsAuditable = aIsAuditable;
    }

    public boolean isAuditable() {
        return fIsAuditable;
    }

    /**
     * Adding order matters: the element goes into the general list first, activities are then
     * indexed by key (Hashtable rejects a null key or value), and ownership is set last.
     */
    public void addProcessElement(ProcessElement aProcElement) {
        fProcElementsList.addElement(aProcElement);
        if (aProcElement instanceof AutomatedActivity) {
            AutomatedActivity act = (AutomatedActivity) aProcElement;
            fAutomatedActivities.addElement(act);
            fActivitiesMapByKey.put(act.getKey(), act);

            // Activities contribute only their four inside and outside triggers here, each located
            // against the activity.
            if(doGetBMmodelFromTriggers){
            	AutomatedActivity enclosingActivity = act;
            	createPerformanceModelFromTrigger(enclosingActivity.getBeforeInsideTrigger(),
            			BEFORE_IN_TRIGGER,enclosingActivity);
            	createPerformanceModelFromTrigger(enclosingActivity.getAfterInsideTrigger(),
            			AFTER_IN_TRIGGER,enclosingActivity);
            	createPerformanceModelFromTrigger(enclosingActivity.getBeforeOutsideTrigger(),
            			BEFORE_OUT_TRIGGER,enclosingActivity);
                createPerformanceModelFromTrigger(enclosingActivity.getAfterOutsideTrigger(),
                		AFTER_OUT_TRIGGER,enclosingActivity);
            }

        }
        aProcElement.setOwner(this);
    }

    /**
     * Removes the first equal occurrence from each vector, and removes whatever activity the map
     * holds for that key, which may be another activity sharing the key; the owner is cleared even
     * if the element was not present.
     */
    public void removeProcessElement(ProcessElement aProcElement) {
        fProcElementsList.removeElement(aProcElement);
        if (aProcElement instanceof AutomatedActivity)  {
            AutomatedActivity act = (AutomatedActivity) aProcElement;
            fAutomatedActivities.removeElement(act);
            fActivitiesMapByKey.remove(act.getKey());
        }
        aProcElement.setOwner(null);
    }

    public int getProcessElementsCount() {
        return (fProcElementsList.size());
    }

    public ProcessElement getProcessElement(int aIndex) {
        return (ProcessElement) fProcElementsList.elementAt(aIndex);
    }

    public ProcessElement[] getProcessElements() {
        ProcessElement[] aProcElements =
                new ProcessElement[fProcElementsList.size()];
        fProcElementsList.copyInto(aProcElements);
        return aProcElements;
    }

    public int getIndexOfProcessElement(ProcessElement aProcElement) {
        return (fProcElementsList.indexOf(aProcElement));
    }


    public void addConnector(Connector aConnector) {
        fConnectorsList.addElement(aConnector);
    }

    public void removeConnector(Connector aConnector) {
        fConnectorsList.removeElement(aConnector);
    }

    public int getConnectorsCount() {
        return (fConnectorsList.size());
    }

    public Connector getConnectorAt(int aIndex) {
        return (Connector) fConnectorsList.elementAt(aIndex);
    }

    public Connector[] getConnectors() {
        Connector[] aConnectors = new Connector[fConnectorsList.size()];
        fConnectorsList.copyInto(aConnectors);
        return aConnectors;
    }

    public int getIndexOfConnector(Connector aConnector) {
        return (fConnectorsList.indexOf(aConnector));
    }

    public void addPhi(Phi aPhi) {
        fPhisList.addElement(aPhi);
    }

    public void removePhi(Phi aPhi) {
        fPhisList.removeElement(aPhi);
    }

    public int getPhisCount() {
        return (fPhisList.size());
    }

    public Phi getPhi(int aIndex) {
        return (Phi) fPhisList.elementAt(aIndex);
    }

    public Phi[] getPhis() {
        Phi[] aPhis = new Phi[fPhisList.size()];
        fPhisList.copyInto(aPhis);
        return aPhis;
    }

    public int getIndexOfPhi(Phi aPhi) {
        return (fPhisList.indexOf(aPhi));
    }


    public final ProcessModelView getProcessModelView() {
        return fProcessModelView;
    }


    public void setProcessModelView(ProcessModelView pmv) {
        fProcessModelView = pmv;
    }



    public void addVariable(Variable aVariable) {
        fVariables.addElement(aVariable);
    }

    public int getVariablesCount() {
        return (fVariables.size());
    }

    public Variable getVariable(int aIndex) {
        return (Variable) fVariables.elementAt(aIndex);
    }

    /**
     * Linear scan returning the first variable whose name equals aVarName, or null when none
     * match; a null aVarName throws NullPointerException.
     */
    public Variable getVariable(String aVarName) {
        Variable lVariable;
        for (int i = 0; i < fVariables.size(); ++i) {
            lVariable = (Variable) fVariables.elementAt(i);
            if ( aVarName.equals(lVariable.getName()) )
                return lVariable;
        }
        return null;
    }

    public Variable[] getVariables() {
        Variable[] lVariables = new Variable[fVariables.size()];
        fVariables.copyInto(lVariables);
        return lVariables;
    }

    public void addTimeBasedNotificationCmd(Command aNotifCommand) {
        fTimeBasedCommands.addElement(aNotifCommand);
    }

    public int getTimeBasedNotificationsCount() {
        return (fTimeBasedCommands.size());
    }

    public Command getTimeBasedNotificationCmd(int aIndex) {
        return (Command) fTimeBasedCommands.elementAt(aIndex);
    }

    public Command[] getAllTimeBasedNotificationCmds() {
        Command[] lTGCmds = new Command[fTimeBasedCommands.size()];
        fTimeBasedCommands.copyInto(lTGCmds);
        return lTGCmds;
    }

    /**
     * Clears only the list of time-based notification commands; the commands stay in their
     * triggers.
     */
    public void clearAllTimeBasedCmd() {
        fTimeBasedCommands.removeAllElements();
    }

    public void setValidFrom(long aDate) {
    	fValidFrom = aDate;
    }

    public long getValidFrom() {
        return (fValidFrom);
    }

    /**
     * Collects types in a fixed order with duplicates and possibly null entries: process input and
     * output (added even if null), the GDC struct only if set, each activity's input and output
     * plus types from its four triggers, each variable's type, then the six process triggers.
     */
    public Vector getAllTypes() {
        Vector lTypes = new Vector();
        lTypes.addElement(fInputDataStruct);
        lTypes.addElement(fOutputDataStruct);
        if (fGDCDataStruct != null)
            lTypes.addElement(fGDCDataStruct);

        // Add input and output structs of all activities
        for (int i=0; i<fAutomatedActivities.size(); i++) {
            AutomatedActivity lAct = (AutomatedActivity) fAutomatedActivities.elementAt(i);
            lTypes.addElement(lAct.getInputDataStructure());
            lTypes.addElement(lAct.getOutputDataStructure());

            // include structures used in activity subprocess triggers
            getAllTypes(lAct.getBeforeOutsideTrigger(),lTypes);
            getAllTypes(lAct.getAfterOutsideTrigger(), lTypes);
            getAllTypes(lAct.getBeforeInsideTrigger(), lTypes);
            getAllTypes(lAct.getAfterInsideTrigger(),  lTypes);
        }

        for (int i=0; i<fVariables.size(); i++)
            lTypes.addElement((((Variable)fVariables.elementAt(i)).getType()));

        // include structures used in process triggers
        getAllTypes(fBeforeOutsideTrigger, lTypes);
        getAllTypes(fAfterOutsideTrigger,  lTypes);
        getAllTypes(fBeforeInsideTrigger,  lTypes);
        getAllTypes(fAfterInsideTrigger,   lTypes);
        getAllTypes(fStartTrigger,         lTypes);
        getAllTypes(fEndTrigger,           lTypes);
        return lTypes;
    }

    /**
     * For every command, walks the condition's main operand and, for Assignment actions only, the
     * equation's main operand; other action kinds add nothing.
     */
    public void getAllTypes(Trigger aTrigger,Vector lTypes) {
        if (aTrigger == null || lTypes == null)
            return;
        Command[] lCmds = aTrigger.getCommands();
        if (lCmds == null)
            return;
        for (int i=0; i<lCmds.length; i++) {
            Equation lCondition = lCmds[i].getCondition();
            if (lCondition != null)
                getAllTypes(lCondition.getMainOperand(), lTypes);
            Action lAction = lCmds[i].getAction();
            if (lAction instanceof Assignment)
                getAllTypes( (((Assignment)lAction).getEquation()).getMainOperand(),
                             lTypes);
        }
    }

    /**
     * Adds the operand's own type, then recurses into function arguments or the single
     * IsValidFunction operand; a DataField also adds the struct it belongs to, so a field
     * contributes two entries.
     */
    public void getAllTypes(Operand aOperand, Vector lTypes) {
        if (aOperand == null || lTypes == null)
            return;
        lTypes.addElement(aOperand.getType());
        if (aOperand instanceof FunctionOperand) {
            Operand[] lOperands = ((FunctionOperand)aOperand).getOperands();
            for (int i=0; i<lOperands.length; i++)
                getAllTypes(lOperands[i], lTypes);
        } else
            if (aOperand instanceof IsValidFunction) {
                getAllTypes( ((IsValidFunction)aOperand).getOperand(), lTypes);
            } else
                if (aOperand instanceof DataField) {
                    lTypes.addElement(((DataField)aOperand).getStruct());
                }
    }

    /**
     * Filters getAllTypes down to types whose getSize is above 1, each kept once in first-seen
     * order; because getAllTypes always returns a vector, the result is never null.
     */
    public Vector getAllDataStructures() {
        Vector lDataStructs = null;
        Vector lTypes = getAllTypes();
        if (lTypes != null) {
            lDataStructs = new Vector();
            for (int i=0; i<lTypes.size(); i++) {
                Type lType = (Type) lTypes.elementAt(i);
                if (lType.getSize() > 1 && !lDataStructs.contains(lType))
                    lDataStructs.addElement(lType);
            }
        }
        return lDataStructs;
    }

    /**
     * Appends without clearing first, so a second call adds every matching command again; only
     * time-based commands that carry a notification are kept.
     */
    void updateTimeBasedCommands() {
    	Vector lTimeBasedCmds = getTimeBasedCommands();


    	for (int i=0; i < lTimeBasedCmds.size(); i++) {
    		Command lCommand = (Command) lTimeBasedCmds.elementAt(i);
    		if (lCommand.getNotification() != null) {
    			addTimeBasedNotificationCmd(lCommand);
    		}
    	}
    }

    /**
     * @return All the <code>Command</code>'s for this process insance
     */
    public Vector getAllCommands() {
    	// Order is process start, end, after-inside, after-outside, before-inside, before-outside,
    	// then each activity's after-inside, after-outside, before-inside and before-outside;
    	// activities have no start or end slot here.
    	Vector ret = new Vector();

		// Add all commands from the process template
		addCommands(getStartTrigger(), ret);
		addCommands(getEndTrigger(), ret);
		addCommands(getAfterInsideTrigger(), ret);
		addCommands(getAfterOutsideTrigger(), ret);
		addCommands(getBeforeInsideTrigger(), ret);
		addCommands(getBeforeOutsideTrigger(), ret);

		// Add all commands from the activity templates
		AutomatedActivity[] activities = getAutomatedActivities();
		for (int i = 0; i < activities.length; ++i) {
			addCommands(activities[i].getAfterInsideTrigger(), ret);
			addCommands(activities[i].getAfterOutsideTrigger(), ret);
			addCommands(activities[i].getBeforeInsideTrigger(), ret);
			addCommands(activities[i].getBeforeOutsideTrigger(), ret);
		}

		return ret;
    }

    private static void addCommands(final Trigger t, final Vector commands) {
    	// A missing trigger slot adds nothing.
    	if (t == null) return;

    	Command[] tempCommands = t.getCommands();
    	for (int i = 0; i < tempCommands.length; ++i)
    		commands.add(tempCommands[i]);
    }


    /**
	 * @return All the <code>Command</code>'s that contain a RIII Equation containing
	 * the &ltTime&gt environment variable
	 */
	private Vector getTimeBasedCommands() {
		Vector ret = new Vector();

		// Get All Vendor Commands and See if they contain a &ltTime&gt environment variable
		Vector allCommands = getAllCommands();
		for (int i = 0; i < allCommands.size(); ++i) {
			Command command = (Command) allCommands.elementAt(i);
			if (isTimeBased(command))
				ret.addElement(command);
		}

		return ret;
    }

    /**
	 * @param c the command to check if this is time based
	 * @return <code>true</code> if this <code>Command</code>'s Action contains an
	 * <code>Assignment</code> and the action of that <code>Command</code>'s
	 * <code>Equation</code> contains time is the above case
	 */
	private boolean isTimeBased(Command c) {
		// Only the assignment's equation is searched; the command's condition is never checked, so
		// a time reference only in a condition does not count.
		Action a = c.getAction();

		// Check if the commands action is an assignment
		if (!(a instanceof Assignment)) return false;

		// If it is, then look through the equation for time
		Equation eq = ((Assignment) a).getEquation();
		Operand[] operands = getAllOperands(eq);
		for (int i = 0; i < operands.length; ++i)
			if (isTimeBased(operands[i])) return true;

		// Otherwise if there was no assignment or the equation was not time-based, report false
		return false;
	}

    /**
	 * Checks whether the operand is a &lttime&gt environment variable
	 * @param op The operand to check
	 * @return <code>true</code> if the leaf operand is an environment variable with
	 * index 8 (&lttime&gt), otherwise <code>false</code>
	 */
	private static boolean isTimeBased(Operand op) {
		if (op instanceof EnvironmentVariable)
			if (((EnvironmentVariable) op).getIndex() == 8)
				return true;

		return false;
	}

    /**
	 * @param equation The <code>Equation</code> containing the sub
	 * <code>Expressioin</code>s to check
	 * @return This function gets all the leaves of all the <code>Expression</code>s
	 * contained within <code>equation</code>
	 */
	private static Operand[] getAllOperands(Equation equation) {
		return PerformanceModel.getAllOperands(equation);
	}

    /**
	 * @return Returns the performanceModel.
	 */
	public PerformanceModel getPerformanceModel() {
		// Created on first access, so callers never see null unless setPerformanceModel stored
		// null, which is then replaced on the next get.
		if (fPerformanceModel == null)
			fPerformanceModel = new PerformanceModel();
		
		return fPerformanceModel;
	}

	/**
	 * @param performanceModel The performanceModel to set.
	 */
	public void setPerformanceModel(PerformanceModel performanceModel) {
		fPerformanceModel = performanceModel;
	}

	/**
	 * Scans a trigger to reconstruct the performance model (BM elements)
	 * @param tg
	 */
	public void createPerformanceModelFromTrigger(Trigger tg, String the_trigger_name, Activity enclosingActivity){
		if(tg == null)
			return;
		Command[] cmds = tg.getCommands();
		if(cmds == null)
			return;
		
		// Each Assignment command yields one business measure; saves go through
		// getPerformanceModel so a model is created if none exists yet.
		for(int i=0; i < cmds.length; i++){
			Action a = cmds[i].getAction();
			// Only Assignment actions carry a measure. Commands with any other action, or with a
			// null action, are skipped.
			if (!(a instanceof Assignment))
				continue;
			Assignment assignment = (Assignment)a;
			Equation eq = assignment.getEquation();
			// The whole equation is saved, then each leaf operand that is a DataField or DBMetric
			// is saved on its own.
			getPerformanceModel().saveExpression(eq);			
			Operand[] operands = getAllOperands(eq);
			for(int j=0; j< operands.length; j++){
				if(operands[j] instanceof DataField)
					getPerformanceModel().saveDataField((DataField)operands[j]);
				if(operands[j] instanceof DBMetric)
					getPerformanceModel().saveDBMetric((DBMetric)operands[j]);
			}
			
			Notification notf = cmds[i].getNotification();
			if(notf != null){
				if(notf.getTemplate() != null)
					getPerformanceModel().saveBMNotificationTemplate(notf.getTemplate());
				if(notf.getCriteria() != null)
					getPerformanceModel().saveCriteria(notf.getCriteria());
			}
			
			// A location on the trigger is shared by every measure from that trigger; otherwise
			// one is built per assigned variable.
			Location loc = tg.getLocation();
			if(loc == null)
				loc = constructLocation(assignment.getVariable(), the_trigger_name, enclosingActivity);
			getPerformanceModel().saveLocation(loc);
				
			// The measure is named and typed after the assigned variable and keeps the same
			// equation, the command's condition and its notification.
			BusinessMeasure measure = new BusinessMeasure(assignment.getVariable().getName(), assignment.getVariable().getType());
			measure.setLocation(loc);
			measure.setExpression(assignment.getEquation());
			measure.setCondition(cmds[i].getCondition());
			measure.setNotification(cmds[i].getNotification());
			getPerformanceModel().saveBusinessMeasure(measure);
		}

	}

	/**
	 * Construct a Location based on a Trigger of a given varaible
	 * @param variable
	 * @param the_trigger_name
	 * @return Location
	 */
	private Location constructLocation(Variable variable, String the_trigger_name, Activity enclosingActivity){
		Location theLocation = null;		
		
		// Locations are looked up by the variable name plus "-LOC", e.g. variable Cost maps to
		// Cost-LOC, and an existing one is reused so flags from earlier triggers accumulate on it.
		if(getPerformanceModel().getLocation(variable.getName()+"-LOC") == null){
				theLocation = new Location();
				theLocation.setName(variable.getName()+"-LOC");
		}			
		else
				theLocation = getPerformanceModel().getLocation(variable.getName()+"-LOC");
		
		// Process-level mapping: before-inside sets AfterAllStart, after-inside BeforeAllFinish,
		// before-outside BeforeAllStart, after-outside AfterAllFinish; addTriggers in
		// updateRuntimeModel maps these flags back to the same slots.
		if(enclosingActivity == null){
			if(the_trigger_name.equals(START_TRIGGER))
					theLocation.setOnProcessStart(true);
			
			else if(the_trigger_name.equals(END_TRIGGER))
					theLocation.setOnProcessEnd(true);
			
			else if(the_trigger_name.equals(BEFORE_IN_TRIGGER))
					theLocation.setAfterAllStart(true);
			
			else if(the_trigger_name.equals(AFTER_IN_TRIGGER))
					theLocation.setBeforeAllFinish(true);
			
			else if(the_trigger_name.equals(BEFORE_OUT_TRIGGER))
					theLocation.setBeforeAllStart(true);
			
			else if(the_trigger_name.equals(AFTER_OUT_TRIGGER))
					theLocation.setAfterAllFinish(true);
		}
		else{
			ActivityLocation activityLocation = null;
			// Activity entries are looked up by the activity's name; a new one requires the
			// activity to be an AutomatedActivity or the cast throws ClassCastException.
			if ( (theLocation.getActivitiesLocations() != null) && (theLocation.getActivitiesLocations().containsKey(enclosingActivity.getName())))
					activityLocation = (ActivityLocation)theLocation.getActivitiesLocations().get(enclosingActivity.getName());
			else{
					activityLocation = new ActivityLocation();
					activityLocation.setActivity((AutomatedActivity)enclosingActivity);
					}
			
			// Start and end names match none of these branches, so the activity location is still
			// added but with no flag set.
			if(the_trigger_name.equals(BEFORE_IN_TRIGGER))
				activityLocation.setAfterStart(true);
			
			else if(the_trigger_name.equals(AFTER_IN_TRIGGER))
				activityLocation.setBeforeFinish(true);
			
			else if(the_trigger_name.equals(BEFORE_OUT_TRIGGER))
				activityLocation.setBeforeStart(true);
			
			else if(the_trigger_name.equals(AFTER_OUT_TRIGGER))
				activityLocation.setAfterFinish(true);
			
			theLocation.addActivityLocation(activityLocation);
		}
		
		return theLocation;
	}

	/**
	 * Delete the runtime model measures, locations and triggers
	 */
	private void deleteRuntimeModel(){
		// Resets variables, the time-based command list and all six process triggers, then each
		// activity's own runtime model; the performance model, process elements, connectors and
		// phis are kept.
		this.fVariables = new Vector();
		clearAllTimeBasedCmd();

		this.fBeforeOutsideTrigger = null;
		this.fAfterOutsideTrigger = null;
		this.fBeforeInsideTrigger = null;
		this.fAfterInsideTrigger = null;
		this.fStartTrigger = null;
		this.fEndTrigger = null;
		
		 AutomatedActivity[] activities = getAutomatedActivities();
		 AutomatedActivity tmp = null;
		 
		 // getAutomatedActivities always returns an array, so this branch never returns early.
		 if(activities == null)
			 return;
		 else
		 {	for(int i=0; i< activities.length; i++){
			 tmp = activities[i];
			 tmp.deleteRuntimeModel();
		 }
	 }
		 
	 return;
	}
	
	
	/**
	 * Fill this process template with the information from performance model
	 */
	public void updateRuntimeModel(){
		// Clearing first stops rebuilt triggers from merging into the old ones; turning the flag
		// off stops the trigger setters below from writing back into the performance model while
		// its measures are being enumerated. The flag stays off afterwards.
		deleteRuntimeModel();
		setDoGetBMmodelFromTriggers(false);
		
		BusinessMeasure mTmp = null;
		
		Enumeration e1 = getPerformanceModel().getMeasuresList();
		
		while(e1.hasMoreElements()){
			mTmp = (BusinessMeasure)e1.nextElement();
			// Each measure is added as a process variable and then turned into triggers at each
			// place its location marks.
			addVariable(mTmp);
			addTriggers(mTmp);
		}
		
		
		return;
	}

	private void addTriggers(BusinessMeasure bm){
		if(bm == null)
			return;
		
		// The measure must carry a location, or this throws NullPointerException; each set flag
		// gets its own new trigger, which merges into any trigger already in that slot.
		Location loc = bm.getLocation();
		if(loc.isOnProcessStart())
			setStartTrigger(createTrigger(bm));
		if(loc.isOnProcessEnd())
			setEndTrigger(createTrigger(bm));
		if(loc.isAfterAllStart())
			setBeforeInsideTrigger(createTrigger(bm));
		if(loc.isAfterAllFinish())
			setAfterOutsideTrigger(createTrigger(bm));
		if(loc.isBeforeAllStart())
			setBeforeOutsideTrigger(createTrigger(bm));
		if(loc.isBeforeAllFinish())
			setAfterInsideTrigger(createTrigger(bm));
		
		// Activity-level placements come after the process-level ones; a location without activity
		// entries stops here.
		Hashtable actMes = loc.getActivitiesLocations();
		if(actMes == null)
			return;
		
		ActivityLocation aTmp = null;		
		Enumeration e2 = actMes.elements();

		while(e2.hasMoreElements()){
			aTmp = (ActivityLocation)e2.nextElement();
			addTriggers(bm,aTmp);
		}
	}

	/**
	 * Activity mapping mirrors constructLocation: AfterStart goes to before-inside, BeforeFinish
	 * to after-inside, BeforeStart to before-outside and AfterFinish to after-outside.
	 */
	private void addTriggers(BusinessMeasure bm, ActivityLocation aL){
	
		if(aL == null)
			return;
		
		AutomatedActivity enclosingActivity = aL.getActivity();
		
		if(aL.isAfterStart())
			enclosingActivity.setBeforeInsideTrigger(createTrigger(bm));
		if(aL.isAfterFinish())
			enclosingActivity.setAfterOutsideTrigger(createTrigger(bm));
		if(aL.isBeforeStart())
			enclosingActivity.setBeforeOutsideTrigger(createTrigger(bm));
		if(aL.isBeforeFinish())
			enclosingActivity.setAfterInsideTrigger(createTrigger(bm));
	}
	
	
	/**
	 * Builds a one-command trigger carrying the measure's location and its command; a null measure
	 * throws IllegalArgumentException.
	 */
	private Trigger createTrigger(BusinessMeasure bm){
		if(bm == null)
			throw new IllegalArgumentException("Couldn't create trigger. Business Measuer must not be null");
		
		Trigger tg = new Trigger();
		tg.setLocation(bm.getLocation());
		tg.addCommand(bm.getCommand());
		
		return tg;
	}



	
	/**
	 * @return Returns the doGetBMmodelFromTriggers.
	 */
	public boolean isDoGetBMmodelFromTriggers() {
		return doGetBMmodelFromTriggers;
	}

	/**
	 * @param doGetBMmodelFromTriggers The doGetBMmodelFromTriggers to set.
	 */
	public void setDoGetBMmodelFromTriggers(boolean doGetBMmodelFromTriggers) {
		this.doGetBMmodelFromTriggers = doGetBMmodelFromTriggers;
	}





}
