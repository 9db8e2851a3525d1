package com.ibm.task.api;

import java.io.Serializable;

/**
 * This class represents an instance of additional options and alternative user for authorization checks.
 *
 */
public class AuthorizationOptions implements Serializable {

    /**
     * Each flag is a three-state Boolean, where null means unspecified. Nothing here defaults null
     * to true or false.
     */
    public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2009.\n\n";

    /**
     * Creates a new instance of this class. 
     * The various authorization checks to be executed are initialised to null.
     * 
     */
    public AuthorizationOptions() {
        super();
    }

    /**
     * Creates a new instance of this class initialized with the various authorization checks
     * to be executed. 
     * 
     * @param everybodyUsed true, if user <i>EVERYBODY</i> is assigned  
     * @param individualsUsed true, if any individual user is assigned  
     * @param groupsUsed true, if any group is assigned  
     * @param inheritedUsed true, if inherited work items are to be used  
     * 
     */
    public AuthorizationOptions(Boolean everybodyUsed, 
                                Boolean individualsUsed, 
                                Boolean groupsUsed, 
                                Boolean inheritedUsed) {
        super();
        // The values are stored as given, so null arguments leave that check unspecified.
        this.everybodyUsed = everybodyUsed;
        this.individualsUsed = individualsUsed;
        this.groupsUsed = groupsUsed;
        this.inheritedUsed = inheritedUsed;
    }

    /** 
     * Gets the flag indicating whether user <i>EVERYBODY</i> is assigned to authorized tasks/activities 
     *
     * @return true, if user <i>EVERYBODY</i> is assigned to authorized tasks/activities 
     */
    public Boolean isEverybodyUsed() {
    	// This may return null. Callers must not unbox it without a check.
    	return everybodyUsed;
    }

    /** 
     * Gets the flag indicating whether individuals are assigned to authorized tasks/activities 
     *
     * @return true, if individuals are assigned to to authorized tasks/activities 
     */
    public Boolean areIndividualsUsed() {
    	return individualsUsed;
    }

    /** 
     * Gets the flag indicating whether groups are assigned to authorized tasks/activities 
     *
     * @return true, if groups are assigned to to authorized tasks/activities 
     */
    public Boolean areGroupsUsed() {
    	return groupsUsed;
    }

    /** 
     * Gets the flag indicating whether the results of authorization checks will include work items that are inherited.
     *
     * @return true, if inherited work items are nor excluded in authorized tasks/activities 
     */
    public Boolean areInheritedWorkItemsUsed() {
    	return inheritedUsed;
    }

    /** 
     * Specifies the flag indicating whether user <i>EVERYBODY</i> is assigned to authorized tasks/activities 
     *
     * @param everybodyUsed true, if user <i>EVERYBODY</i> is assigned to authorized tasks/activities 
     */
    public void setEverybodyUsed(Boolean everybodyUsed) {
    	this.everybodyUsed = everybodyUsed;
    }

    /** 
     * Specifies the flag indicating whether individuals are assigned to authorized tasks/activities 
     *
     * @param individualsUsed true, if individuals are assigned to to authorized tasks/activities 
     */
    public void setIndividualsUsed(Boolean individualsUsed) {
    	this.individualsUsed = individualsUsed;
    }

    /** 
     * Specifies the flag indicating whether groups are assigned to authorized tasks/activities 
     *
     * @param groupsUsed true, if groups are assigned to to authorized tasks/activities 
     */
    public void setGroupsUsed(Boolean groupsUsed) {
    	this.groupsUsed = groupsUsed;
    }

    /** 
     * Specifies the flag indicating whether the results of authorization checks will include work items that are inherited.
     *
     * @param inheritedUsed true, in order to include inherited work and exclude work that is not inherited 
     */
    public void setInheritedUsed(Boolean inheritedUsed) {
    	// The setter is named setInheritedUsed, but the matching getter is
    	// areInheritedWorkItemsUsed.
    	this.inheritedUsed = inheritedUsed;
    }

    // instance variables
    private Boolean everybodyUsed = null;
    private Boolean individualsUsed = null;
    private Boolean groupsUsed = null;
    private Boolean inheritedUsed = null;
    
    // serial version uid
    private static final long serialVersionUID = 1L;
    /**
     * Returns a String representation of this AuthorizationOptions instance.
     * 
     * @return a String representation
     */
    public String toString() {
        
        // getClass() names the runtime subclass, for example "[AdminAuthorizationOptions, ind:
        // true, grp: null, evr: null, inh: false]".
        return 
            new StringBuilder()
                .append('[')
                .append(getClass().getSimpleName())
                .append(',')
                .append(' ')
                .append("ind").append(':').append(' ').append(individualsUsed)
                .append(',')
                .append(' ') 
                .append("grp").append(':').append(' ').append(groupsUsed)
                .append(',')
                .append(' ') 
                .append("evr").append(':').append(' ').append(everybodyUsed)
                .append(',')
                .append(' ') 
                .append("inh").append(':').append(' ').append(inheritedUsed)
                .append(']').toString();
    }
    
}
