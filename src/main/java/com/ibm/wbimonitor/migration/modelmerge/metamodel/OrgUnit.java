package com.ibm.wbimonitor.migration.modelmerge.metamodel;

import java.util.Vector;

/**
 * The <code>OrgUnit</code> class represents an organization unit which
 * contains other organization units and users.
 */

public class OrgUnit extends ModelElement {

    public final static String COPYRIGHT = 
"Licensed Material - Property of Example Corp 5724-D40,5724-M24 (c) Copyright Example Corp. 1998, 2007.  All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    /**
    * A references to the head unit.
    */
    protected OrgUnit fHeadUnit;

    /**
    * A references to the manager user.
    */
    private User fManager;

    /**
    * A list of pointers to child organization units.
    */
    private Vector fOrgUnitsList = new Vector();

    /**
    * A list of pointers to child users.
    */
    private Vector fUsersList = new Vector();

    /* Roles assigned to this org unit. */
    private Vector fRolesList = new Vector();

    /**
     * Creates an <code>OrgUnit</code> class.
     */
    public OrgUnit(OrgUnit headUnit, String name, String description) {
        // The manager is null with this constructor.
        this(headUnit, name, description, null);
    }

    /**
     * Creates an <code>OrgUnit</code> class.
     */
    public OrgUnit(OrgUnit headUnit, String name, String description,
            User manager) {
        super(name, description);
        // A null head unit throws, so a unit built through this path always has a parent.
        setHeadUnit(headUnit);
        setManager(manager);
    }

    /**
     * Creates an <code>OrgUnit</code> class.
     */
    protected OrgUnit(String name, String description) {
        // Leaves the head unit unset; used for the top-level unit, which has no parent.
        super(name, description);
    }

    /**
     * Returns the head org unit.
     */
    public final OrgUnit getHeadUnit() {
        return fHeadUnit;
    }

    protected void setHeadUnit(OrgUnit headUnit) {
        if (headUnit == null) {
            throw new IllegalArgumentException("Head unit can't be null");
        }

        // Remove from the list of the previous head unit
        if (fHeadUnit != null) {
            fHeadUnit.removeOrganizationUnit(this);
        }

        fHeadUnit = headUnit;

        // Add this unit to the new head unit's list
        fHeadUnit.addOrganizationUnit(this);
    }

    /**
     * Sets the manager of this organization unit.
     */
    public void setManager(User manager) {
        fManager = manager;
    }

    /**
     * Returns the manager of this organization unit.
     */
    public final User getManager() {
        return fManager;
    }

    /**
     * Adds a <code>OrgUnit</code> to this organization unit.
     */
    public void addOrganizationUnit(OrgUnit childUnit) {
        // Duplicates are not checked; adding the same child twice lists it twice.
        fOrgUnitsList.addElement(childUnit);
    }

    /**
     * Remove a <code>OrgUnit</code> from this organization unit.
     */
    protected void removeOrganizationUnit(OrgUnit childUnit) {
        fOrgUnitsList.removeElement(childUnit);
    }

    /**
     * Returns the number of <code>OrgUnit</code>s in this organization
     * unit.
     */
    public int getOrganizationUnitsCount() {
        return fOrgUnitsList.size();
    }

    /**
     * Returns the <code>OrgUnit</code> at a given index in this
     * organization unit.
     */
    public OrgUnit getOrganizationUnit(int index) {
        return (OrgUnit) fOrgUnitsList.elementAt(index);
    }

    /**
     * Returns an array of <code>OrgUnit</code>s assigned to this
     * organization unit.
     */
    public OrgUnit[] getOrganizationUnits() {
        // Returns a copy, so changing the array does not change the unit's children.
        OrgUnit[] semUnitsArray = new OrgUnit[fOrgUnitsList.size()];

        fOrgUnitsList.copyInto(semUnitsArray);
        return semUnitsArray;
    }

    /**
     * Returns index of a given <code>OrgUnit</code> in the organization
     * unit.
     */
    public int getIndexOfOrganizationUnit(OrgUnit childUnit) {
        return fOrgUnitsList.indexOf(childUnit);
    }

    /**
     * Adds a <code>User</code> to this <code>OrgUnit</code>.
     */
    public void addUser(User user) {
        fUsersList.addElement(user);
    }

    /**
     * Removes a <code>User</code> from this <code>OrgUnit</code>.
     */
    protected void removeUser(User user) {
        fUsersList.removeElement(user);
    }

    /**
     * Returns the number of <code>User</code>s assigned to this
     * <code>OrgUnit</code>.
     */
    public int getUsersCount() {
        return fUsersList.size();
    }

    /**
     * Returns the <code>User</code> at the specified index in the list of
     * users.
     */
    public User getUser(int index) {
        return (User) fUsersList.elementAt(index);
    }

    /**
     * Returns list of <code>User</code>s assigned to this
     * <code>OrgUnit</code>.
     */
    public User[] getUsers() {
        // Returns a copy, so changing the array does not change the unit's users.
        User[] users = new User[fUsersList.size()];

        fUsersList.copyInto(users);
        return users;
    }

    /**
     * Returns index of a given <code>User</code> in this
     * <code>OrgUnit</code>.
     */
    public int getIndexOfUser(User user) {
        return fUsersList.indexOf(user);
    }

    /**
     * Duplicates are not checked, and no method removes a role.
     */
    public void addRole(Resource role) {
        fRolesList.addElement(role);
    }

    public Resource[] getRoles() {
        Resource[] roles = new Resource[fRolesList.size()];

        fRolesList.copyInto(roles);
        return roles;
    }

}
