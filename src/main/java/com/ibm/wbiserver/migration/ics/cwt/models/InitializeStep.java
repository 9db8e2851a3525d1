package com.ibm.wbiserver.migration.ics.cwt.models;

import com.ibm.wbiserver.migration.ics.cwt.JavaFactory;
import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;

import java.util.ArrayList;

/**
 * Contains information necessary to generate an assign 
 * from the "Initialize Variables" activity
 */
public class InitializeStep extends Step {
    
    /**
     * Copyright notice.
     */
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";
    
	private static final String VAR_INIT = "Initialize Variables";
	private ArrayList properties = new ArrayList();
	private Scenario scenario = null; //Scenario containing the activity
  
/**
 * InitializeStep constructor
 */
public InitializeStep(Scenario scenario) {
	super();
	this.setType(0);
	this.setName(VAR_INIT);
    this.setScenario(scenario);
}
	
	/**
	 * The instance string is both the id and a suffix on the name, so each instance has its own
	 * step key in a diagram.
	 */
	public InitializeStep(Scenario scenario, String instance) {
		super();
		this.setType(0);
		String sName = VAR_INIT;
		this.setName(sName + instance);
		this.setId(instance);
        this.setScenario(scenario);
	}
	/**
	 * addProperty method
	 * Add a property/assignment to the step
	 */
	public void addProperty(String value, String target, String targetType, int type) {
		this.addProperty(new Property(target, targetType, value, type));
	}
	/**
	 * addProperty method
	 * Add a property/assignment to the step
	 */
	private void addProperty(Property p) {
		this.getProperties().add(p);
	}
	/**
	 * getProperties method
	 * Get the properties in the step
	 */
	public ArrayList getProperties() {
		return properties;
	}
    
    /**
     * Set the scenario.
     * This will make sure any unused boolean variables are initialized.
     * The scenario will be updated to contain an empty list of unused 
     * variables.
     * 
     * @param scenario - The scenario to set
     */
    private void setScenario(Scenario scenario) {
        
        this.scenario = scenario;
        
        // Non-boolean unused variables are dropped here, since the list is replaced with an empty
        // one below.
        ArrayList unusedVars = scenario.getUnusedVariables();
        
        for (int i=0; i<unusedVars.size(); i++){
            Property p = (Property) unusedVars.get(i);
            if (p.getType().equals("boolean")){
                this.addProperty(p);
            }   
        }
        
        /* Assign an empty list */
        scenario.setUnusedVariables(new ArrayList());
    }

	/**
	 * getCode method
	 * Combine the assignments into a single variable
	 */
	public String getCode() {
		try {
	     	if(super.getCode() == null || super.getCode().equals("null"))
					this.setCode(JavaFactory.getAllInitializeCode(this, this.scenario));
			} catch (MigrationException e) {
				// the code stays unset if generation fails
			}
     	return super.getCode();
          
	}
    
    /**
     * Copies the property list but shares its Property objects, and clones the scenario.
     */
    public Object clone(){
        InitializeStep result = (InitializeStep) super.clone();
        result.properties = (ArrayList) this.properties.clone();
        result.scenario = (Scenario) this.scenario.clone();
        return result;
    }
}
