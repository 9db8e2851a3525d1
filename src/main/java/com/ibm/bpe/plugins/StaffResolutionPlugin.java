package com.ibm.bpe.plugins;

import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.StaffQueryResult;

import java.util.Map;

import org.w3c.dom.Node;

/**
 * A <code>StaffResolutionPlugin</code> specifies an interface which must 
 * be implemented by all plugins for external staff resolution.
 */

public interface StaffResolutionPlugin {

  /**
   * Implementations deploy a query once and then resolve the deployed form at runtime, so
   * deployment errors surface before any process runs.
   */
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2001, 2004.\n\n";

  /**
   * Accepts a deployment descriptor and a XML based representation of a staff query
   * and creates a deployed staff query.
   * <p>
   * @param deploymentDescriptor a <code>DeploymentDescriptor</code> object that contains deployment information.
   * @param staffQueryDefinition a <code>Node</code> that contains the staff query definition.
   * @return representation of the deployed staff query.
   * @throws ProcessDeploymentException if the staff query can not be deployed.
   */

  public DeployedStaffQuery deployStaffQuery(
    DeploymentDescriptor deploymentDescriptor,
    Node staffQueryDefinition)
    throws ProcessDeploymentException;

  /**
   * Resolves a staff query and returns the result.  
   * <p>
   * @param staffQuery the deployed staff query to be resolved at runtime.  
   * @param variableValues name value pairs that can be used as parameters for the query.
   * <p>
   * @return a <code>StaffQueryResult</code> object that contains the result.
   * @throws ProcessException if the query cannot be resolved at runtime.
   */
  public StaffQueryResult resolveStaff(
    DeployedStaffQuery staffQuery,
    Map variableValues)
    throws ProcessException;

}
