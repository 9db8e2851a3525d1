/*
 * Gathers what belongs to one scenario: its name, code text, several variable maps, the diagrams
 * inside it keyed by diagram name, a map of variables and a list of variables without a parent
 * step. Callers fill it through add and set methods. The getters return the live collections, so
 * changes made through them alter the scenario itself. clone copies each diagram and copies the
 * variables map and list, but shares the scenarioVars, scenarioWhileVars and scenarioBreakVars
 * maps with the original.
 */
package com.ibm.wbiserver.migration.ics.cwt.models;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Scenario Java Bean
 * 
 */
public class Scenario {

    public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2004, 2006.";

    /** This is the name of the specific scenario **/
    private String name = null;

    /** This is the code from the code section under the scenario diagram **/
    private String scenarioCode = null;

    private HashMap scenarioVars = null;

    private HashMap scenarioWhileVars = null;

    private HashMap scenarioBreakVars = null;

    private HashMap scenarioExceptionVars = null;

    /** holds a reference to each diagram found within this scenario **/
    private HashMap diagrams = new HashMap();

    // Variables and their properties found within this scenario
    private HashMap variables = new HashMap();

    // variable that do not have a parent step
    private ArrayList unusedVariables = new ArrayList();

    public static final String BREAK_VAR_STR = "break";

    public static final String WHILE_NODE = "whileNode";

    public static final Object EXCEPTION_VAR_STR = "exception";

    public static final String BREAK = "Break";

    public static final String WHILE = "While";

    public static final String EXCEPTION = "Exception";

    public Scenario(String newName) {
        this.name = newName;
        this.scenarioCode = null;
        this.scenarioVars = new HashMap();
        this.scenarioBreakVars = new HashMap();
        this.scenarioWhileVars = new HashMap();
        this.scenarioExceptionVars = new HashMap();
        this.diagrams = new HashMap();
    }

    public String getName() {
        return name;
    }

    public String getScenarioCode() {
        return scenarioCode;
    }

    public void setScenarioCode(String scenarioCode) {
        // Null, empty or whitespace-only input is ignored and the previous code is kept, so
        // setScenarioCode("  ") after setScenarioCode("x=1;") still leaves x=1;.
        if (scenarioCode != null && scenarioCode.trim().length() > 0) {
            this.scenarioCode = scenarioCode;
        }
    }

    /**
     * Merges rather than replaces: keys that already exist get the new values, and all other
     * entries are kept.
     */
    public void addScenarioVars(HashMap scenarioVar) {
        scenarioVars.putAll(scenarioVar);
    }

    public HashMap getScenarioVars() {
        return scenarioVars;
    }

    public void setScenarioVars(HashMap scenarioVars) {
        this.scenarioVars = scenarioVars;
    }

    public HashMap getScenarioBreakVars() {
        return scenarioBreakVars;
    }

    public void setScenarioBreakVars(HashMap scenarioBreakVars) {
        this.scenarioBreakVars = scenarioBreakVars;
    }

    public HashMap getScenarioWhileVars() {
        return scenarioWhileVars;
    }

    public void setScenarioWhileVars(HashMap scenarioWhileVars) {
        this.scenarioWhileVars = scenarioWhileVars;
    }

    public HashMap getScenarioExceptionVars() {
        return scenarioExceptionVars;
    }

    public void setScenarioExceptionVars(HashMap scenarioExceptionVars) {
        this.scenarioExceptionVars = scenarioExceptionVars;
    }

    public HashMap getDiagrams() {
        return diagrams;
    }

    /**
     * A diagram whose name matches an existing key replaces that entry.
     */
    public void addDiagram(Diagram diagram) {
        this.diagrams.put(diagram.getName(), diagram);
    }

    public HashMap getVariables() {
        return variables;
    }

    public void setVariables(HashMap variables) {
        this.variables = variables;
    }

    public ArrayList getUnusedVariables() {
        return unusedVariables;
    }

    public void setUnusedVariables(ArrayList unusedVariables) {
        this.unusedVariables = unusedVariables;
    }

    protected Object clone() {

        Scenario cloneScenario = new Scenario(this.name);
        cloneScenario.name = this.name;
        cloneScenario.scenarioCode = this.scenarioCode;
        // These three maps are shared, not copied, so a change made through either scenario shows
        // in both.
        cloneScenario.scenarioVars = this.scenarioVars;
        cloneScenario.scenarioWhileVars = this.scenarioWhileVars;
        cloneScenario.scenarioBreakVars = this.scenarioBreakVars;

        HashMap cloneDiagramHashMap = new HashMap();
        // Keys and values are read with two iterators advanced together, so the map must not be
        // modified during the loop; HashMap iterators then fail with
        // ConcurrentModificationException.
        Iterator diagramKeys = this.diagrams.keySet().iterator();
        Iterator diagramValues = this.diagrams.values().iterator();
        while (diagramKeys.hasNext()) {
            String key = (String) diagramKeys.next();
            Diagram sourceDiagram = (Diagram) diagramValues.next();
            // Each Diagram is copied through its own clone method, so the new scenario holds
            // separate diagram objects under the same names.
            Object targetDiagram = sourceDiagram.clone();

            cloneDiagramHashMap.put(key, targetDiagram);
        }
        cloneScenario.diagrams = cloneDiagramHashMap;
        // Shallow copies: the map and list are new, but their entries are the same objects.
        cloneScenario.variables = (HashMap) this.variables.clone();
        cloneScenario.unusedVariables = (ArrayList) this.unusedVariables.clone();

        return cloneScenario;
    }

    public void removeDiagram(Diagram diagram) {
        // Removes by name, so whatever diagram is stored under that name goes, even if it is a
        // different object from the argument.
        this.diagrams.remove(diagram.getName());
    }
}
