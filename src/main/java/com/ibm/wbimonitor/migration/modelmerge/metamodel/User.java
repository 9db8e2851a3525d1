/*
 * Models a person as a named resource with a user id, name parts, contact details and a job title.
 * Every constructor ends in the five-argument one. It first attaches the user to its organization
 * unit, then stores the id, then sets the name parts, so the display name is always built from the
 * last and first names.
 */
package com.ibm.wbimonitor.migration.modelmerge.metamodel;

public class User extends Resource {

  public static final String COPYRIGHT = "Licensed Material - Property of IBM 5724-D40,5724-M24 (c) Copyright IBM Corp. 1998, 2007.  All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

  private String fUserId;

  private String fFirstName;
  private String fMiddleName;
  private String fLastName;

  private String fPhone1;
  private String fPhone2;
  private String fEMail;
  private String fJobTitle;

  /**
   * Never null once constructed, because every constructor calls setOrganizationUnit, which
   * rejects null.
   */
  private OrgUnit fOrgUnit; 

  public User(OrgUnit organizationUnit, String userId) {
    this(organizationUnit, userId, "", ""); // default values
  }

  public User(OrgUnit organizationUnit, String userId, String firstName, String lastName) {
    this(organizationUnit, userId, firstName, null, lastName); // middleName default to null
  }

  public User(OrgUnit organizationUnit, String userId, String firstName, String middleName, String lastName) {
    setOrganizationUnit(organizationUnit);
    fUserId = userId;
    setUserName(firstName, middleName, lastName);
  }

  public OrgUnit getOrganizationUnit() {
    return fOrgUnit;
  }

  /**
   * A null unit throws before anything changes. Otherwise the old unit, if there is one, gets
   * removeUser, then the new unit is stored and gets addUser. During construction the field is
   * still null, so only addUser runs.
   */
  protected void setOrganizationUnit(OrgUnit headOrganizationUnit) {
    if (headOrganizationUnit == null) {
      throw new IllegalArgumentException("Head OrganizationUnit can't be null");
    }
    if (fOrgUnit != null) {
      fOrgUnit.removeUser(this);
    }
    fOrgUnit = headOrganizationUnit; 

    fOrgUnit.addUser(this);
  }

  public String getUserId() {
    return fUserId;
  }

  public void setUserName(String firstName, String lastName) {
    this.setUserName(firstName, null, lastName);
  }

  /**
   * The middle name is stored but left out of the display name. For example, first "Ann" and last
   * "Lee" give "Lee, Ann", and the empty defaults of the two-argument constructor give ", ". A
   * null part is concatenated as the text "null".
   */
  public void setUserName(String firstName, String middleName, String lastName) {
    fFirstName = firstName;
    fMiddleName = middleName;
    fLastName = lastName;

    // display name is "last, first"
    setName(fLastName + ", " + fFirstName);
  }

  public String getFirstName() {
    return fFirstName;
  }

  public String getMiddleName() {
    return fMiddleName;
  }

  public String getLastName() {
    return fLastName;
  }

  public String getPhone1() {
    return fPhone1;
  }

  public void setPhone1(String phone1) {
    fPhone1 = phone1;
  }

  public String getPhone2() {
    return fPhone2;
  }

  public void setPhone2(String phone2) {
    fPhone2 = phone2;
  }

  public String getEMail() {
    return fEMail;
  }

  public void setEMail(String eMail) {
    fEMail = eMail;
  }

  public String getJobTitle() {
    return fJobTitle;
  }

  public void setJobTitle(String jobTitle) {
    fJobTitle = jobTitle;
  }

  /**
   * The key is the user id, so renaming through setUserName leaves the key unchanged.
   */
  public String getKey() {
    return fUserId;
  }
}
