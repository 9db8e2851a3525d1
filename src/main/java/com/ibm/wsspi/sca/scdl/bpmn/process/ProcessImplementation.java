package com.ibm.wsspi.sca.scdl.bpmn.process;

import com.ibm.wsspi.sca.scdl.Implementation;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Process
 * Implementation</b></em>'. <!-- end-user-doc -->
 * 
 * <p>
 * The following features are supported:
 * <ul>
 * <li>{@link com.ibm.wsspi.sca.scdl.bpmn.process.ProcessImplementation#getDefinition
 * <em>Definition</em>}</li>
 * </ul>
 * </p>
 * 
 * @see com.ibm.wsspi.sca.scdl.bpmn.process.ProcessPackage#getProcessImplementation()
 * @model extendedMetaData="name='ProcessImplementation' kind='elementOnly'"
 * @generated
 */
public interface ProcessImplementation extends Implementation {
    /**
     * @generated
     */
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n"; //$NON-NLS-1$

    /**
     * Returns the value of the '<em><b>Definition</b></em>' containment reference. <!--
     * begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Definition</em>' containment reference isn't
     * clear, there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * 
     * @return the value of the '<em>Definition</em>' containment reference.
     * @see #setDefinition(TBPMNDefinition)
     * @see com.ibm.wsspi.sca.scdl.bpmn.process.ProcessPackage#getProcessImplementation_Definition()
     * @model containment="true"
     *        extendedMetaData="kind='element' name='definition'"
     * @generated
     */
    TBPMNDefinition getDefinition();

    /**
     * Sets the value of the '
     * {@link com.ibm.wsspi.sca.scdl.bpmn.process.ProcessImplementation#getDefinition
     * <em>Definition</em>}' containment reference. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @param value
     *            the new value of the '<em>Definition</em>' containment reference.
     * @see #getDefinition()
     * @generated
     */
    void setDefinition(TBPMNDefinition value);

} // ProcessImplementation
