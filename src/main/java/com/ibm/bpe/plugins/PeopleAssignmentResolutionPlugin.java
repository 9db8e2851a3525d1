package com.ibm.bpe.plugins;

import com.ibm.task.api.PeopleAssignment;

import org.w3c.dom.Node;

/**
 * A staff resolution plug-in that can also deploy people assignments (a people assignment
 * names a people query and its parameters instead of carrying the query itself). Plug-ins
 * that do not implement this interface are refused when a people assignment is deployed.
 */
public interface PeopleAssignmentResolutionPlugin
{
  /**
   * The intended call order is to ask isGroupMembersTemplateFromStylesheetNeeded, hand over both
   * templates through setGroupMembersTemplate when it returns true, and only then deploy people
   * assignments.
   */
  public static final String COPYRIGHT =
    "\n\n(C) Copyright Example Vendor 2005, 2007.\n\n";

  /**
   * Deploys a people assignment and returns the deployed staff query that the plug-in's
   * resolveStaff method accepts later.
   *
   * @param deploymentDescriptor deployment information.
   * @param peopleAssignment the people assignment to deploy.
   * @return representation of the deployed staff query.
   * @throws ProcessDeploymentException if the people assignment can not be deployed.
   */
  public DeployedStaffQuery deployPeopleAssignment(
    DeploymentDescriptor deploymentDescriptor,
    PeopleAssignment peopleAssignment)
    throws ProcessDeploymentException;

  /**
   * Tells whether the plug-in needs the group members templates (created from the staff
   * support stylesheet) before people assignments can be deployed.
   *
   * @return true if {@link #setGroupMembersTemplate(Node, Node)} must be called first.
   */
  public boolean isGroupMembersTemplateFromStylesheetNeeded();

  /**
   * Hands the group members templates to the plug-in.
   *
   * @param groupMembersTemplateIncludeSubGroupsTrue template used when sub groups are included.
   * @param groupMembersTemplateIncludeSubGroupsFalse template used when sub groups are not included.
   */
  public void setGroupMembersTemplate(
    Node groupMembersTemplateIncludeSubGroupsTrue,
    Node groupMembersTemplateIncludeSubGroupsFalse);
}
