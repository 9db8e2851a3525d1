package com.ibm.wsspi.sca.scdl.bpmn.process;

import com.ibm.wsspi.sca.scdl.Describable;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>TBPMN Definition</b></em>'. <!-- end-user-doc -->
 * 
 * <p>
 * The following features are supported:
 * <ul>
 * <li>{@link com.ibm.wsspi.sca.scdl.bpmn.process.TBPMNDefinition#getBpmn
 * <em>Bpmn</em>}</li>
 * <li>{@link com.ibm.wsspi.sca.scdl.bpmn.process.TBPMNDefinition#getProcess
 * <em>Process</em>}</li>
 * </ul>
 * </p>
 * 
 * @see com.ibm.wsspi.sca.scdl.bpmn.process.ProcessPackage#getTBPMNDefinition()
 * @model extendedMetaData="name='tBPMNDefinition' kind='elementOnly'"
 * @generated
 */
public interface TBPMNDefinition extends Describable {
    /**
     * @generated
     */
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n"; //$NON-NLS-1$

    /**
     * Returns the value of the '
     * <em><b>Bpmn</b></em>' attribute. <!--
     * begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Bpmn</em>' attribute isn't
     * clear, there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * 
     * @return the value of the '<em>Bpmn</em>' attribute.
     * @see #setBpmn(String)
     * @see com.ibm.wsspi.sca.scdl.bpmn.process.ProcessPackage#getTBPMNDefinition_Bpmn()
     * @model required="true"
     *        extendedMetaData="kind='attribute' name='bpmn'"
     * @generated
     */
    String getBpmn();

    /**
     * Sets the value of the '{@link com.ibm.wsspi.sca.scdl.bpmn.process.TBPMNDefinition#getBpmn <em>Bpmn</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @param value
     *            the new value of the '<em>Bpmn</em>' attribute.
     * @see #getBpmn()
     * @generated
     */
    void setBpmn(String value);

    /**
     * Returns the value of the '
     * <em><b>Process</b></em>' attribute. <!--
     * begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Process</em>' attribute isn't
     * clear, there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * 
     * @return the value of the '<em>Process</em>' attribute.
     * @see #setProcess(Object)
     * @see com.ibm.wsspi.sca.scdl.bpmn.process.ProcessPackage#getTBPMNDefinition_Process()
     * @model dataType="org.eclipse.emf.ecore.xml.type.QName" required="true"
     *        extendedMetaData="kind='attribute' name='process'"
     * @generated
     */
    Object getProcess();

    /**
     * Sets the value of the '{@link com.ibm.wsspi.sca.scdl.bpmn.process.TBPMNDefinition#getProcess <em>Process</em>}'
     * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @param value
     *            the new value of the '<em>Process</em>' attribute.
     * @see #getProcess()
     * @generated
     */
    void setProcess(Object value);

} // TBPMNDefinition
