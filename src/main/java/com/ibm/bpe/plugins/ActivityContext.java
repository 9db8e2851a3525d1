package com.ibm.bpe.plugins;

import com.ibm.bpe.api.ActivityInstanceRWData;
import com.ibm.bpe.api.ApplicationFaultException;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.ProcessInstanceRWData;
import com.ibm.bpe.api.RuntimeFaultException;
import com.ibm.bpe.api.StandardFaultException;

import commonj.sdo.DataObject;
import commonj.sdo.Type;

import java.io.Serializable;

import javax.xml.namespace.QName;

/**
 * This interface exposes a subset of the public process engine API for use by BPEL extension activities.
 * <p>Each ActivityInstanceRWData is a <i>snapshot</i> of whatever state an activity is in.</p>
 */
public interface ActivityContext
{
  /**
   * Returns the process instance the activity belongs to; the activity itself is reached through
   * getActivityInstance.
   */
  ProcessInstanceRWData getProcessInstance();


  /**
   * Method to access the current state of the activity
   * <p> This should give read/write access to the activity instance</p>
   * @return Read/Write access to the activity instance
   */
  ActivityInstanceRWData getActivityInstance();

  /**
   * Returns the value of a specified variable. Do not use on Variables of type fault !!
   * <p>If a variable's value is modeled as being immutable, i.e. it is not overwritten
   * during lifetime of a process, but rather created new for each value, this variable can be
   * flagged as such in the database. In such a case it may be OK to return a reference
   * to the deserialized object. "setVariable" must not be used in conjunction with an immutable variable.
   * </p>
   * @param variableName -The name of the variable to return
   * @param forUpdate - Reading the variable for modification ?
   * @return - The Serializable (Immutable) reference to the variable to retrieve
   * @throws StandardFaultException - Thrown if variable does not exists.
   */
    Serializable getVariable(String variableName, boolean forUpdate) throws StandardFaultException;

  /**
   * Sets the value of a specified variable.
   * <p>If a variable's value is modeled as being immutable, i.e. it is not overwritten
   * during lifetime of a process, but rather created new for each value, this variable can be
   * flagged as such in the database. In such a case the setVariable method must not be used
   * in the implementation of the languageplugin in order to ensure the consistency of these
   * immutable variables.
   * </p>
   * @param variableName - The name of the variable to change the value for
   * @param serList - The Serializable (Immutable) reference to the variables new value
   * @throws StandardFaultException - Thrown if variable does not exists
   *
   */
    void setVariable(String variableName, Serializable serList) throws StandardFaultException;

    /**
     * Reads a custom property of the named activity; the declared fault covers the case where no
     * activity with that name can be resolved.
     */
    String getActivityCustomProperty(String property, String activityName) throws StandardFaultException;
    String getProcessCustomProperty(String property);
    
    /**
     * Writing a custom property may fail with InvalidLengthException, so callers must be prepared
     * for values that exceed the allowed length.
     */
    void setActivityCustomProperty(String property, String value, String activityName) throws StandardFaultException, InvalidLengthException;
    /**
     * Unlike the activity variant, no activity name is needed here, so only the length check can
     * fail.
     */
    void setProcessCustomProperty(String property, String value)throws InvalidLengthException;

    /**
     * Raises a fault identified only by its QName, without fault text or fault data.
     */
    void raiseFault(QName faultQName) throws RuntimeFaultException, ApplicationFaultException;

    /**
     * Variant that attaches a human-readable text to the fault; it can additionally throw
     * StandardFaultException.
     */
    void raiseFault(QName faultQName, String faultText) throws ApplicationFaultException,RuntimeFaultException,StandardFaultException;
    
    /**
     * Variant that attaches serializable fault data to the fault instead of a text.
     */
    void raiseFault(QName faultQName, Serializable faultData) throws RuntimeFaultException, ApplicationFaultException;

    /**
     * Marks the transaction rollback-only and ends the activity with a runtime failure caused by the exception.
     */
    void raiseRuntimeFailureWithRollback(Exception ex) throws RuntimeFaultException;

    /**
     * Sets the value of a specified property.
     * <p>If a property's value is modeled as being immutable, i.e. it is not overwritten
     * during lifetime of a process, but rather created new for each value, this property
     * can be flagged as such in the database. In such a case the setVariableProperty method
     * must not be used in the implementation of the languageplugin in order to ensure the
     * consistency of these immutable properties.
     * </p>
     */
    void setVariableProperty(String variableName, QName propName, Serializable serList) throws StandardFaultException; 

    /**
     * Returns the value of a specified property.
     * <p>If a property's value is modeled as being immutable, i.e. it is not overwritten
     * during lifetime of a process, but rather created new for each value, this property
     * can be flagged as such in the database. In such a case it may be OK to return a
     * reference to the deserialized object. "setVariableProperty" must not be used in
     * conjunction with an immutable property.
     * </p>
     */
    Serializable getVariableProperty(String variableName, QName propName) throws StandardFaultException;

    /**
     * Reads a property from a correlation set rather than from a variable; the two are looked up
     * by different names.
     */
    Serializable getCorrelationSetProperty(String correlationSetName, QName propName) throws StandardFaultException; 

    /**
     * Marks the surrounding transaction for rollback instead of raising a fault to the process.
     */
    void forceRollback();

    /**
     * This function puts a service reference to the specified partner link into the session.
     */
    void setServiceRefToPartnerLink (String partnerlinkname, DataObject serviceref) throws RuntimeFaultException;

    /**
     * This function retrieves a service reference from the specified partner link index of the session.
     */
    DataObject getServiceRefFromPartnerLink (String partnerlinkname, int index)  throws RuntimeFaultException;

    /**
     * This function returns the type of the specified variable
     */
    Type getVariableType( String variableName ) throws RuntimeFaultException;

  /**
   * Interface fields are implicitly public, static and final, so the modifiers here are redundant.
   */
  static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2004, " +
    "2005.\n\n";
}
