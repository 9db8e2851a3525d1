package com.ibm.bpe.plugins;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.ProcessInstanceData;
import com.ibm.bpe.api.RuntimeFaultException;
import com.ibm.bpe.api.StandardFaultException;

import commonj.sdo.Type;

import java.io.Serializable;

/**
 * Provides access to the process instance and its variables, and allows to store activity or process custom
 * properties.
 */
public interface WorkCompletionContractContext {

	/** The copyright statement */
	public static final String COPYRIGHT = "\n\n" +
		"(C) Copyright Sample Vendor 2004, 2005.\n\n";

  /**
   * Returns the unique identifier for the process instance.
   *
   * @return the unique identifier for the process instance
   */
  String getProcessInstanceId();

  /**
   * Returns the process instance object.
   * 
   * @return the process instance object
   */
  ProcessInstanceData getProcessInstance();

  /**
   * Retrieves the value of the desired variable.
   * @param variableName the name of the variable
   * @param caseSensitive whether the case of {@code variableName} is considered
   * @return the value of the desired variable
   * @throws StandardFaultException
   */
  Serializable getVariable(String variableName, boolean caseSensitive) throws StandardFaultException;

  /**
   * Sets the value of the desired variable.
   * @param variableName the name of the variable
   * @param value the value of the variable
   * @throws StandardFaultException
   */
  void setVariable(String variableName, Serializable value) throws StandardFaultException;

  /**
   * Retrieves the value of the desired custom property on the given activity.
   * @param activityName the name of the activity
   * @param propertyName the name of the custom property
   * @return the value of the desired custom property
   * @throws StandardFaultException
   */
  String getActivityCustomProperty(String activityName, String propertyName) throws StandardFaultException;

  /**
   * Retrieves the value of the desired custom propery on the process.
   * @param propertyName the name of the custom property
   * @return the value of the desired custom property
   */
  String getProcessCustomProperty(String propertyName);

  /**
   * Sets the value of the desired custom propery on the given activity.
   * @param activityName the name of the activity
   * @param propertyName the name of the custom property
   * @param propertyValue the value of the custom propery
   * @throws StandardFaultException
   * @throws InvalidLengthException
   */
  void setActivityCustomProperty(String activityName, String propertyName, String propertyValue) throws StandardFaultException, InvalidLengthException;

  /**
   * Sets the value of the desired custom propery on the process.
   * @param propertyName the name of the custom property
   * @param propertyValue the value of the custom propery
   * @throws InvalidLengthException
   */
  void setProcessCustomProperty(String propertyName, String propertyValue) throws InvalidLengthException;

  /**
   * Returns the type of the corresponding variable.
   * 
   * @param variableName the name of the variable
   * @return the type of the variable
   * @throws RuntimeFaultException
   */
  Type getVariableType(final String variableName) throws RuntimeFaultException;

}
