/*
 * Models one step of a diagram as a single mutable record that serves every kind of step. The kind
 * is an int code from EMPTY (-1) to RECEIVECHOICE (16). Besides plain attributes, it holds child
 * steps, the Link lists links, sources and targets, switch conditions and catch flows keyed by
 * string, an initialize step and a Swing tree node. Identity rests on id and type alone: equals
 * and hashCode use only these, and that also decides which children addStep treats as duplicates.
 * clone copies the scalar fields, builds new source and target lists of cloned links, and shares
 * the other collections with the original.
 */
package com.ibm.wbiserver.migration.ics.cwt.models;

import com.ibm.wbiserver.migration.ics.utils.NLSUtil;
import com.ibm.wbiserver.migration.ics.utils.NamingUtil;

import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.tree.DefaultMutableTreeNode;

/***
 * 
 * Step Java Bean and is used for each step type
 * 
 */
public class Step {

    /* Step Constants */

    public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2004, 2006.";

    /**
     * setRegBusObjName and setCmpBusObjName store TRIGGERING_PORT_BUSOBJ whenever they are given
     * exactly this name.
     */
    private static final String TRIGGERING_BUSOBJ = "triggeringBusObj";

    private static final String TRIGGERING_PORT_BUSOBJ = "TriggeringPortBusObj";

    public static final String CORRELATIONSET_VAR = "CorrelationSetA";

    /**
     * These three are fetched once, at class initialization, by NLSUtil.getString with the keys
     * shown.
     */
    public static final String SUCCESS_STR = NLSUtil.getString("cwt.step.success");

    public static final String INIT_STR = NLSUtil.getString("cwt.step.init");

    public static final String OTHERWISE_STR = NLSUtil.getString("cwt.step.otherwise");

    /**
     * Type codes stored in type; only these values are named, but setType accepts any int.
     */
    public static final int EMPTY = -1;

    public static final int JAVA = 0;

    public static final int INBOUND = 1;

    public static final int FAILURE = 2;

    public static final int OUTBOUND = 3;

    public static final int SUCCESS = 4;

    public static final int INITIAL = 5;

    public static final int ITERATOR = 6;

    public static final int BREAK = 7;

    public static final int SUBDIAGRAM = 8;

    public static final int FLOW = 9;

    public static final int RECEIVE = 10;

    public static final int REPLY = 11;

    public static final int SWITCH = 12;

    public static final int SEQUENCE = 13;

    public static final int SCOPE = 14;

    public static final int WHILE = 15;

    public static final int RECEIVECHOICE = 16;

    public static final String TIMEOUT_NOT_USED = "NotUsed";

    public static final String TIMEOUT_CONSTANT = "Constant";

    public static final String TIMEOUT_PARAMETER = "Parameter";

    public static final String TIMEOUT_VARIABLE = "Variable";

    public static final String ITERATOR_ATTRIBUTE = "Attribute";

    public static final String ITERATOR_BUSOBJ = "BusObj";

    public static final String ITERATOR_LOOP = "Loop";

    public static final String OTHERWISE = "OTHERWISE";

    public static final String ANY_EXCEPTION = "AnyException";

    private String id = null;

    /**
     * Starts at -1, the same value as EMPTY.
     */
    private int type = -1;

    // LABEL ON DIAGRAM
    private String name = null;

    private String code = null;

    private String diagramRef = null;

    /**
     * Created empty by the constructor, so it stays non-null unless setCorrelationSet is given
     * null.
     */
    private HashMap correlationSet = null;

    private boolean initCorrelation = false;

    private boolean isSync = false;

    private String regBusObjName = null;

    private String regBusObjVerb = null;

    private String regBusObjType = null;

    private String regBusObjRefName = null;

    private String cmpBusObjName = null;

    private String cmpBusObjVerb = null;

    private String cmpBusObjType = null;

    private String cmpBusObjRefName = null;

    private String timeoutType = null;

    private String timeoutValue = null;

    private String iteratorType = null;

    private String iteratorVariable = null;

    private String thruThisObject = null;

    private String start = null;

    private String condition = null;

    private String increment = null;

    private String exception = null;

    /**
     * Child steps; addStep keeps them free of entries that are equal by id and type.
     */
    private ArrayList steps = new ArrayList();

    private ArrayList links = new ArrayList();

    private ArrayList targets = new ArrayList();

    private ArrayList sources = new ArrayList();

    /**
     * Keyed by condition string, with the Step passed to addSwitchCondition as the value.
     */
    private HashMap switchConditions = new HashMap();

    /**
     * Keyed by exception name; a value may be null when added through the one-argument
     * addCatchFlow.
     */
    private HashMap catchFlows = new HashMap();

    /**
     * Stays null until setInitializeStep is called.
     */
    private InitializeStep initializeStep = null;

    /**
     * Only one tree node is held, and addSubTree overwrites it.
     */
    private DefaultMutableTreeNode subTree = null;

    private String description;

    /**
     * Read and written only through isJavaParsed and setJavaParsed.
     */
    private boolean javaParsed = false;

    /**
     * Sets the same defaults as the field initializers, giving every instance its own empty lists
     * and maps.
     */
    public Step() {
        this.id = null;
        this.type = EMPTY;
        this.name = null;
        this.code = null;
        this.diagramRef = null;

        this.correlationSet = new HashMap();
        this.initCorrelation = false;

        this.isSync = false;

        this.regBusObjName = null;
        this.regBusObjVerb = null;
        this.regBusObjType = null;
        this.regBusObjRefName = null;

        this.cmpBusObjName = null;
        this.cmpBusObjVerb = null;
        this.cmpBusObjType = null;
        this.cmpBusObjRefName = null;

        this.timeoutType = null;
        this.timeoutValue = null;

        this.iteratorType = null;
        this.iteratorVariable = null;
        this.thruThisObject = null;
        this.start = null;
        this.condition = null;
        this.increment = null;

        this.exception = null;

        this.steps = new ArrayList();
        this.links = new ArrayList();
        this.sources = new ArrayList();
        this.targets = new ArrayList();

        this.switchConditions = new HashMap();
        this.catchFlows = new HashMap();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        // No range check is made: any int is stored, and toString then prints an empty TYPE label
        // for values it does not name.
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        // Stores the result of NamingUtil.escapeXML rather than the raw label, so getName returns
        // that converted text, not what was passed in.
        this.name = NamingUtil.escapeXML(name);
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDiagramRef() {
        return diagramRef;
    }

    public void setDiagramRef(String diagramRef) {
        this.diagramRef = diagramRef;
    }

    public HashMap getCorrelationSet() {
        return correlationSet;
    }

    public void setCorrelationSet(HashMap correlationSet) {
        this.correlationSet = correlationSet;
    }

    public boolean isInitCorrelation() {
        return initCorrelation;
    }

    public void setInitCorrelation(boolean initCorrelation) {
        this.initCorrelation = initCorrelation;
    }

    public boolean isSync() {
        return isSync;
    }

    public void setSync(boolean isSync) {
        this.isSync = isSync;
    }

    public String getRegBusObjName() {
        return regBusObjName;
    }

    public void setRegBusObjName(String busObjName) {
        // This is an exact, case-sensitive match: triggeringBusObj becomes TriggeringPortBusObj,
        // while TriggeringBusObj or null is stored unchanged. Calling equals on the constant keeps
        // null input from throwing.
        if (TRIGGERING_BUSOBJ.equals(busObjName)) {
            this.regBusObjName = TRIGGERING_PORT_BUSOBJ;
        } else {
            this.regBusObjName = busObjName;
        }
    }

    public String getRegBusObjRefName() {
        return regBusObjRefName;
    }

    public void setRegBusObjRefName(String regBusObjRefName) {
        this.regBusObjRefName = regBusObjRefName;
    }

    public String getRegBusObjVerb() {
        return regBusObjVerb;
    }

    public void setRegBusObjVerb(String regBusObjVerb) {
        this.regBusObjVerb = regBusObjVerb;
    }

    public String getRegBusObjType() {
        return regBusObjType;
    }

    public void setRegBusObjType(String regBusObjType) {
        this.regBusObjType = regBusObjType;
    }

    public String getCmpBusObjName() {
        return cmpBusObjName;
    }

    public void setCmpBusObjName(String busObjName) {
        // Same mapping as setRegBusObjName, applied to cmpBusObjName.
        if (TRIGGERING_BUSOBJ.equals(busObjName)) {
            this.cmpBusObjName = TRIGGERING_PORT_BUSOBJ;
        } else {
            this.cmpBusObjName = busObjName;
        }
    }

    public String getCmpBusObjRefName() {
        return cmpBusObjRefName;
    }

    public void setCmpBusObjRefName(String cmpBusObjRefName) {
        this.cmpBusObjRefName = cmpBusObjRefName;
    }

    public String getCmpBusObjVerb() {
        return cmpBusObjVerb;
    }

    public void setCmpBusObjVerb(String cmpBusObjVerb) {
        this.cmpBusObjVerb = cmpBusObjVerb;
    }

    public String getCmpBusObjType() {
        return cmpBusObjType;
    }

    public void setCmpBusObjType(String cmpBusObjType) {
        this.cmpBusObjType = cmpBusObjType;
    }

    public String getTimeoutType() {
        return timeoutType;
    }

    public void setTimeoutType(String timeoutType) {
        this.timeoutType = timeoutType;
    }

    public String getTimeoutValue() {
        return timeoutValue;
    }

    public void setTimeoutValue(String timeoutValue) {
        this.timeoutValue = timeoutValue;
    }

    public String getIteratorType() {
        return iteratorType;
    }

    public void setIteratorType(String iteratorType) {
        this.iteratorType = iteratorType;
    }

    public String getIteratorVariable() {
        return iteratorVariable;
    }

    public void setIteratorVariable(String iteratorVariable) {
        this.iteratorVariable = iteratorVariable;
    }

    public String getThruThisObject() {
        return thruThisObject;
    }

    public void setThruThisObject(String thruThisObject) {
        this.thruThisObject = thruThisObject;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public String getIncrement() {
        return increment;
    }

    public void setIncrement(String increment) {
        this.increment = increment;
    }

    /**
     * Returns the live list, so callers who add to it directly skip addStep's duplicate check.
     */
    public ArrayList getSteps() {
        return steps;
    }

    public void setSteps(ArrayList steps) {
        this.steps = steps;
    }

    public void addStep(Step childStep) {
        // contains uses equals, which checks only id and type, so a second step with id s1 and
        // type JAVA is dropped even if its other fields differ.
        if (steps.contains(childStep) == false) {
            steps.add(childStep);
        }
    }

    public String getException() {
        return exception;
    }

    public void setException(String exception) {
        this.exception = exception;
    }

    public ArrayList getLinks() {
        return links;
    }

    public void setLinks(ArrayList links) {
        this.links = links;
    }

    public void addLink(Link link) {
        // Unlike addStep, no duplicate check is made, so the same link can be added more than
        // once.
        links.add(link);
    }

    public void removeLinks(ArrayList linkCol) {
        // Elements that are not Link objects are skipped; each Link goes through removeLink.
        for (int i = 0; i < linkCol.size(); i++) {
            Object link = linkCol.get(i);
            if (link instanceof Link) {
                this.removeLink((Link) link);
            }
        }
    }

    public void removeLink(Link link) {
        // ArrayList.remove deletes only the first element equal to the argument, so a link added
        // twice stays once.
        links.remove(link);
    }

    public ArrayList getSources() {
        return sources;
    }

    public void setSources(ArrayList sources) {
        this.sources = sources;
    }

    public void addSource(Link sourceLink) {
        // Appended without a duplicate check.
        sources.add(sourceLink);
    }

    public ArrayList getTargets() {
        return targets;
    }

    public void setTargets(ArrayList targets) {
        this.targets = targets;
    }

    public void addTarget(Link targetLink) {
        // Appended without a duplicate check.
        targets.add(targetLink);
    }

    public HashMap getSwitchConditions() {
        return switchConditions;
    }

    public void setSwitchConditions(HashMap switchConditions) {
        this.switchConditions = switchConditions;
    }

    public HashMap getCatchFlows() {
        return catchFlows;
    }

    public void setCatchFlows(HashMap catchFlows) {
        this.catchFlows = catchFlows;
    }

    public void addCatchFlow(String exceptionName, Step exceptionStep) {
        // A second catch flow for the same exception name replaces the first.
        catchFlows.put(exceptionName, exceptionStep);
    }

    public void addCatchFlow(String exceptionName) {
        // Registers the name with a null step. get then returns null just as it does for an absent
        // name, so only containsKey tells the two apart.
        catchFlows.put(exceptionName, null);
    }

    public void addSwitchCondition(String condition, Step foCondition) {
        // A repeated condition string replaces the earlier step.
        switchConditions.put(condition, foCondition);
    }

    public void setInitializeStep(InitializeStep initStep) {
        this.initializeStep = initStep;
    }

    public InitializeStep getInitializeStep() {
        return this.initializeStep;
    }

    public DefaultMutableTreeNode getSubTree() {
        return subTree;
    }

    public void addSubTree(DefaultMutableTreeNode subTree) {
        // Replaces any tree set earlier rather than appending to it.
        this.subTree = subTree;
    }

    public void removeStep(Step foStep) {
        // Removes the first child equal by id and type, which may be a different object from the
        // argument.
        steps.remove(foStep);
    }

    public Object clone() {

        Step stepClone = new Step();
        stepClone.id = this.id;
        stepClone.type = this.type;
        stepClone.name = this.name;
        stepClone.code = this.code;
        stepClone.diagramRef = this.diagramRef;
        // Shared by reference with the original, as are steps, links, switchConditions, catchFlows
        // and subTree below; changes to any of them show in both steps.
        stepClone.correlationSet = this.correlationSet;
        stepClone.initCorrelation = this.initCorrelation;
        stepClone.isSync = this.isSync;
        stepClone.regBusObjName = this.regBusObjName;
        stepClone.regBusObjVerb = this.regBusObjVerb;
        stepClone.regBusObjType = this.regBusObjType;
        stepClone.regBusObjRefName = this.regBusObjRefName;
        stepClone.cmpBusObjName = this.cmpBusObjName;
        stepClone.cmpBusObjVerb = this.cmpBusObjVerb;
        stepClone.cmpBusObjType = this.cmpBusObjType;
        stepClone.cmpBusObjRefName = this.cmpBusObjRefName;
        stepClone.timeoutType = this.timeoutType;
        stepClone.timeoutValue = this.timeoutValue;
        stepClone.iteratorType = this.iteratorType;
        stepClone.iteratorVariable = this.iteratorVariable;
        stepClone.thruThisObject = this.thruThisObject;
        stepClone.start = this.start;
        stepClone.condition = this.condition;
        stepClone.increment = this.increment;
        stepClone.exception = this.exception;
        stepClone.steps = this.steps;
        stepClone.links = this.links;
        // Unlike the other collections, targets and sources get new lists in which each Link entry
        // is replaced by that link's clone.
        ArrayList cloneTargets = (ArrayList) this.targets.clone();
        ArrayList newTargets = new ArrayList();
        // Iterates over a shallow copy of the list; each element must be a Link, or the cast
        // throws ClassCastException.
        for (int i = 0; i < cloneTargets.size(); i++) {
            newTargets.add(((Link) cloneTargets.get(i)).clone());
        }
        stepClone.targets = newTargets;
        ArrayList cloneSources = (ArrayList) this.sources.clone();
        ArrayList newSources = new ArrayList();
        for (int i = 0; i < cloneSources.size(); i++) {
            newSources.add(((Link) cloneSources.get(i)).clone());
        }
        stepClone.sources = newSources;
        stepClone.switchConditions = this.switchConditions;
        stepClone.catchFlows = this.catchFlows;
        stepClone.subTree = this.subTree;

        return stepClone;
    }

    public String toString() {
        StringBuffer result = new StringBuffer();

        // The output has the form [Step ID=..., TYPE#=..., TYPE=..., LABEL=..., HASHCODE=unknown,
        // ...]; a null id or label prints as null.
        result.append("[Step ID=" + id + ", ");
        result.append("TYPE#=" + this.type + ", ");
        result.append("TYPE=");

        // Only some codes have a label. REPLY, SWITCH, SCOPE and WHILE, and any unnamed value,
        // leave TYPE empty; for example, type 12 prints TYPE#=12, TYPE=, LABEL=...
        if (EMPTY == type) {
            result.append("Empty");
        } else if (JAVA == type) {
            result.append("Action");
        } else if (BREAK == type) {
            result.append("Break");
        } else if (FAILURE == type) {
            result.append("Failure");
        } else if (INBOUND == type) {
            result.append("Inbound");
        } else if (INITIAL == type) {
            result.append("Initial");
        } else if (ITERATOR == type) {
            result.append("Iterator");
        } else if (OUTBOUND == type) {
            result.append("Outbound");
        } else if (SUBDIAGRAM == type) {
            result.append("Subdiagram");
        } else if (SUCCESS == type) {
            result.append("Success");
        } else if (SEQUENCE == type) {
            result.append("Sequence");
        } else if (RECEIVE == type) {
            result.append("Receive");
        } else if (RECEIVECHOICE == type) {
            result.append("Receive Choice");
        } else if (FLOW == type) {
            result.append("Flow");
        }
        result.append(", ");

        result.append("LABEL=" + this.name + ", ");

        // The HASHCODE entry always shows the text unknown.
        String hashCode = "unknown";

        result.append("HASHCODE=" + hashCode + ", ");

        // Only SEQUENCE steps list their children, each printed by its own toString.
        if (SEQUENCE == type) {
            result.append("Steps: " + steps);
        }

        result.append("]");

        return result.toString();
    }

    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // EMPTY (-1) is mapped to 0, and the id's hash is added rather than multiplied in. For
        // example, type INBOUND (1) with a null id gives 31*1+1 = 32, while EMPTY and JAVA both
        // give 31 before the id is added.
        result = prime * result + ((getType() == -1) ? 0 : getType());
        result = result + ((getId() == null) ? 0 : getId().hashCode());

        return result;
    }

    public boolean equals(Object object) {

        // Null and non-Step arguments are never equal.
        if (object == null) {
            return false;
        }
        if (!(object instanceof Step)) {
            return false;
        }

        Step foStep = (Step) object;
        // Ids are compared null-safely: two null ids match, but a null against a non-null id does
        // not.
        if (foStep.getId() == null) {
            if (this.getId() != null)
                return false;
        } else if (foStep.getId().equals(this.getId()) == false) {
            return false;
        }

        // Type must match too; every other field, including name and code, is ignored, which
        // matches what hashCode uses.
        if (foStep.getType() != this.getType()) {
            return false;
        }

        return true;
    }

    public void setDescription(String stepDescription) {
        this.description = stepDescription;

    }

    public String getDescription() {
        return description;
    }

    public boolean isJavaParsed() {
        return javaParsed;
    }

    public void setJavaParsed(boolean javaParsed) {
        this.javaParsed = javaParsed;
    }
}
