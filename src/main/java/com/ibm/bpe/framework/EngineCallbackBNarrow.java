package com.ibm.bpe.framework;

import com.ibm.bpe.api.ApplicationFaultException;
import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.RuntimeFaultException;
import com.ibm.bpe.api.StandardFaultException;

import commonj.sdo.DataObject;
import commonj.sdo.Type;

import java.io.Serializable;

import javax.xml.namespace.QName;

/**
 * 
 * This interface keeps all methods which are not provided by the 
 * <code>EngineCallback</code> API class.
 *
 */
public interface EngineCallbackBNarrow 
{


  /**
   * Constant holding copyright statement.
   */
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2004, 2008.\n\n";

  //
  // Methods
  //

  /**
   * Get link status of the specified link.
   *
   * @param linkName is the name of the link.
   * @return link status. <code>null</code> is false.
   * @throws StandardFaultException if specified link is not found.
   */
  boolean getLinkStatus(String linkName)
  throws StandardFaultException;

  /**
   * Check if a variable is message-typed.
   * Returns true if variable is message-typed else false but never null.
   */
  boolean isMessageTyped(String variableName) throws RuntimeFaultException;

  /**
   * Get variable which can be read and updated by the script. 
   * A snapshot copy is made of the returned variable instance. Only data is returned, no service 
   * references.
   * Variables must be operated within snippet-scope
   * @param variableName name of the variable to be retrieved.
   * @param deleteModifiable true if script is allowed to modify variable.
   * @return read or read/update snapshot of variable data object as <code>Serializable</code> object.
   * The returned object can be <code>DataObject</code> or java primitives depending on the
   * variables type or <code>null</code>.
   * @throws StandardFaultException if variable name can not be resolved.
   */
  Serializable getVariable(String variableName, boolean deleteModifiable)
  throws StandardFaultException;
  
   /**
   * Get variable which can be read only by the prolog script. 
   * A snapshot copy is made of the returned variable instance. 
   * Only data is returned, no service references.
   * @param variableName name of the variable to be retrieved.
   * @return read-only snapshot of variable data object as <code>Serializable</code> 
   * object. The returned object can be <code>DataObject</code> or java primitives depending on the
   * variables type or <code>null</code>.
   * @throws StandardFaultException if variable name can not be resolved.
   */
  Serializable getVariableForSnippetPrologReadOnly(String variableName)
  throws StandardFaultException;
  
  /**
   * Get variable which can be read and updated by the prolog script. 
   * A snapshot copy is made of the returned variable instance. 
   * Only data is returned, no service references.
   * @param variableName name of the variable to be retrieved.
   * @return read/update snapshot of variable data object as <code>Serializable</code> 
   * object. The returned object can be <code>DataObject</code> or java primitives depending on the
   * variables type or <code>null</code>.
   * @throws StandardFaultException if variable name can not be resolved.
   */
  Serializable getVariableForSnippetProlog(String variableName)
  throws StandardFaultException;
  
  /**
   * Create a new message of the specified type. The created message is not assigned to any
   * variable.
   *
   * @param messageTypeName name of the message to be created New from.
   * can only be navigated, but allows updates.
   * @return A new data object of the specified message type.
   * @throws StandardFaultException if message name can not be resolved
   *      or if an error occurs on creating the new message.
   */
  Serializable createMessage(String messageTypeName)
  throws StandardFaultException;

  /**
   * Replace an entire variable with the new object. Used to update a variable after
   * navigation of a data object returned from getVariable(...).
   *
   * @param variableName name of the variable to be modified.
   * @param dataObject data to modify the existing variable data object.
   * @throws StandardFaultException if variable can not be resolved, or if varaible type is a service
   * reference up to set a service reference directly.
   */
  void setVariable(String variableName, Serializable dataObject)
  throws StandardFaultException;

  /**
   * Get specified part of the variable. Used to update entire variable when passed object has
   * been modified by the script.
   * Parts of simple type variables will be retrieved as is, parts of complex type variables
   * are retrieved as Objects.
   *
   * @param variableName name of the variable where 'part' can be retrieved.
   * @param abstractLocation String representation of the abstract location of the 'part'
   * to be retrieved. In the case of an element-fault, this is the XML string representation
   * of the element. In the case of an message-fault, this is the name of a part contained in the
   * message.
   * @return snapshot of variable data object as <code>Serializable</code> object.
   * @throws StandardFaultException if variable can not be resolved.
   */
  Serializable getVariablePart(String variableName, String abstractLocation)
  throws StandardFaultException;

  /**
    * Set the service reference to the partner link name.
    * 
    * @param partnerLinkName the name of the partner link
    * @param serviceReference data object containing the service reference
    * @throws RuntimeFaultException if the partner link can not
    *         resolved or data type for service reference returned after eval is
    *         not compatible to the one defined with the partner link.
    */
  void setServiceRefToPartnerLink(String partnerLinkName,
    DataObject serviceReference)
    throws RuntimeFaultException;


  /**
    * <p>Get the service reference to the partner link by partner link name.
    * Returns a reference to the data object containing the service reference.</p>
    * <p>Use setServiceRefToPartnerLink(String partnerLinkName, DataObject data) to set new
    * service reference.</p>
    * 
    * @param partnerLinkName the name of the partner link
    * @param isMyRole flag if the service reference is requested for partner or myrole service reference.
    *         If is myRole is true, the service reference for myRole is returned, in other cases the service reference for partner.
    * @return the data object containing the service reference
    * @throws RuntimeFaultException if the partner link can not resolved
    */
  DataObject getServiceRefFromPartnerLink(String partnerLinkName,
    int isMyRole) 
    throws RuntimeFaultException;

  /**
   * This method is used to throw catchable fault from script. The processing of the 
   * snippet or activity is stopped and fault handler is searched in underlying scopes.
   * Therefore the copy operation of the faultMessageName is not processed and therefore
   * the variable is not updated. The scopes variable contains the variable defined for the
   * fault and its data is filled by the message type for the specified faultMessageName.
   * Structured faults are handled as SDIs with expected type but unfilled.
   * @parameter faultMessageName Messagename for the fault e.g. {namespace}messagename.
   * @parameter data that forms the fault data.
   * @throws RuntimeFaultException if the given faultName is not defined for the
   * BPEL process, or if data to faultName is of wrong type.  
   */
  @SuppressWarnings("javadoc")
  void raiseFault(QName faultMessageName, 
                             Serializable data) 
    throws RuntimeFaultException, ApplicationFaultException;

  /**
   * This method is used to throw catchable fault from script. The processing of the 
   * snippet or activity is stopped and fault handler is searched in underlying scopes.
   * Therefore the copy operation of the faultMessageName is not processed and therefore
   * the variable is not updated. The scopes variable contains the variable defined for the
   * fault and its data is filled by the message type for the specified faultMessageName.
   * Structured faults are handled as SDIs with expected type but unfilled.
   * @parameter faultMessageName Message name for the fault e.g. {namespace}message name.
   * @throws RuntimeFaultException if the given faultName is not defined for the
   * BPEL process.  
   */
  @SuppressWarnings("javadoc")
  void raiseFault(QName faultMessageName) 
    throws RuntimeFaultException, ApplicationFaultException;

  /**
   * This method is used to throw catchable fault from script. The processing of the
   * snippet or activity is stopped and fault handler is searched in underlying scopes.
   * Therefore the copy operation of the faultMessageName is not processed and therefore
   * the variable is not updated. The scopes variable contains the variable defined for the
   * fault and its data is filled by the message type for the specified faultMessageName.
   * Structured faults are handled as SDIs with expected type but unfilled.
   * @parameter faultMessageName Message name for the fault e.g. {namespace}message name.
   * @parameter faultText Text that is set to the <faultText> tag in finished activity log
   * entry. This text is used by plug-in implementations to store additional text information
   * for the process instance.
   * @throws RuntimeFaultException if the given faultName is not defined for the
   * BPEL process.  
   * @throws StandardFaultException if current activity selection fails
   */
  @SuppressWarnings("javadoc")
  void raiseFault(QName faultMessageName, 
      String faultText)
    throws RuntimeFaultException, StandardFaultException, ApplicationFaultException;

  /**
   * If the actual activity instance had a catchable fault as result, method returns 
   * the corresponding BpelException
   * @return the corresponding BpelException.
   */
  BpelException getCurrentFaultAsException();

  /**
   * Get value of the custom property of current activity.
   * 
   * @param name of custom property to be read.
   * @return the value of the property.
   */
  String getActivityCustomProperty(String name);
  /**
   * Get the value of the custom property of activity specified by the name.
   * 
   * @param activityName name of the activity.
   * @param name of the custom property to be read.
   * @return the value of the property.
   * @throws StandardFaultException if activity name was not found.
   */
  String getActivityCustomProperty(String activityName, String name)
  throws StandardFaultException;

  /**
   * Get value of the custom property of the current process instance.
   * 
   * @param name of custom property to be read.
   * @return the value of the property.
   */
  String getProcessCustomProperty(String name);

  /**
   * Set value of the custom property of current activity.
   * 
   * @param name of the custom property to be set.
   * @param value the new value  to be set or null.
   */
  void setActivityCustomProperty(String name, String value)
  throws InvalidLengthException;

  /**
   * Set the value of the custom property of activity specified by the name.
   * 
   * @param activityName name of the activity.
   * @param name of the custom property to be set.
   * @param value the new value to be set or null.
   * @throws StandardFaultException if activity name was not found.
   */
  void setActivityCustomProperty(String activityName, String name, String value)
  throws InvalidLengthException, StandardFaultException;

  /**
   * Set value of the custom property of current process instance.
   * 
   * @param name of custom property to be set.
   * @param value the new value to be set or null.
   * @throws InvalidLengthException if
   *          the length of the value string exceeds the allowed limit.
   */
  void setProcessCustomProperty(String name, String value)
    throws InvalidLengthException;

  /**
   * Get Variable Property
   * @param variableName this will be the simple variable name that is defined in the process 
   * @param variableProperty the variable property name as qualified Name
   * @return the variable property object
   * Returns the objects that are defined by the simple type variable property.
   * @throws StandardFaultException if the property is not valid
   * (property not a message-typed variable, or property does not exist)
   */
  Serializable getVariableProperty(
    String variableName, QName variableProperty)
    throws StandardFaultException;

  /**
   * Set Variable property
   * @param variableName this will be the simple variable name that is defined in the process
   * @param variableProperty the variable property name as qualified Name
   * @param value the serializable that will be processed by using the info supplied with such
   * a simple variable. Cannot be null as there is no support
   * for message properties in scripts for modeling of roles.
   *  @throws StandardFaultException if the property is not valid
   * (property not a message-typed variable, or property does not exist).
   */
  void setVariableProperty(
    String variableName, QName variableProperty, Serializable value)
    throws StandardFaultException;


  /**
   * Get a correlation set property from the process instance.
   * This method is intended to be used in the prolog and not in a snippet.
   * 
   * @param correlationSetName Name of the correlation set.
   * @param correlationSetProperty Correlation property name as a fully qualified name.
   * @return String value of the property.
   * @throws StandardFaultException if the given correlation set property name is not
   * known in the context of the current running process template or is null.
   */
  Serializable getCorrelationSetProperty(
    String correlationSetName, QName correlationSetProperty)
  throws StandardFaultException;
  
  /**
   * Forces a process to rollback i.e. to end on the server with a transactional rollback state.
   * This method can be used to prevent the completion of an activity assign script e.g. if a
   * business error or a set of business errors which were logged, prevent the normal continuation
   * of the process instance.
   * The process instance is stopped in an error state and can be restarted using 
   * Client/Integration API.
   */
  void forceRollback();

  /**
   * Used for business logic to determine equality of two complex serializable objects.
   * This is useful to determine if an edit of an object has taken place and calling 
   * "setVariable" is required.
   * @param dataObject1 object to be compared.
   * @param dataObject2 object to be compared.
   * @return true if objects are identical up to the first level of recursion.
   * (Note: Objects of simple types will be compared with equals() and as such two objects of
   * simple type containing a null value will be considered as identical)
   */
  boolean equals(String dataObject1, String dataObject2) 
    throws RuntimeFaultException;

  /**
   * Get the VariableType for the specified variableName.
   * The method has to be used, to get informations about the underlying target type
   * of the given variable. Only from the this type object, the location of elements and
   * information about the model is known and therefore the Type structure can be navigated.
   * If target type is a near inner-model type e.g. Account then the model is 
   * commonj.sdo.AccountType and can therefore be used in the DataFactory create method
   * @param variableName which is the name of the variable.
   * @return Type object for the specified variable.
   * @throws RuntimeFaultException if the variableName could not be resolved
   */
  Type getVariableType(String variableName)
    throws RuntimeFaultException;

  /**
   * <p>Get a service reference to a partner link definition in the process model 
   * that corresponds to a given port element. </p>
   * <p>This method first checks if a partner link with the given name exists in the process model, and
   *    secondly retrieves from the process model the service reference information for 
   *    the partner link that is related to the given port.</p>
   * <p>The role of this method is to retrieve a service reference object supporting WSDL properties 
   *    as specified in the current process template (so that the same port in another template would yield another SR)</p>
   * 
   * @param processTemplateName Process template name e.g. "server/process".
   * @param partnerLinkName The partner link name as described in the process definition in designer.
   * @param portName the port name of the port to search for in the partner link.
   * @return The service reference that matches the service port
   * @throws StandardFaultException if port or partner link could not be found
   */
  DataObject getServiceRefForProcessTemplate(
    String processTemplateName, String partnerLinkName, String portName)
  throws StandardFaultException;

  //
  // methods that shall only be used from the
  // compensation snippet or compensation prolog
  //

  /**
   * Tests if the specified link is defined in the BPEL process model.
   * 
   * @param linkName is the name of the link.
   * @return true if link is found in the process model else false but never null.
   * @throws IllegalStateException if the method is called out of compensation scope
   */
  boolean isLinkDefined(String linkName);

  
  /**
   * Tests if the specified variable part is defined in the BPEL process model.
   * 
   * @param variableName name of the variable where 'part' can be retrieved. Cannot be null.
   * @param partName Name of the part within the message.
   * The method deliveres <code>true</code> for <i>every</i> input if the variable 
   * is unknown in the BPEL process model.
   * 
   * @return true if variable part is found in the process model else false but never null.
   * @throws IllegalStateException if the method is called out of compensation scope
   */
  boolean isVariablePartDefined(String variableName, String partName);
}
