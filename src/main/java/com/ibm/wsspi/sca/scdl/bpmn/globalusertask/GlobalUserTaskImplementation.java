package com.ibm.wsspi.sca.scdl.bpmn.globalusertask;

import com.ibm.wsspi.sca.scdl.Implementation;

/**
 * Represents a BPMN implementation of the component
 * 
 */
public interface GlobalUserTaskImplementation extends Implementation {
   String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n";

   /**
    * Returns the value of the '<em><b>Definition</b></em>' reference.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @return the value of the '<em>Definition</em>' reference.
    * @see #setDefinition(TBPMNDefinition)
    * @see com.ibm.wsspi.sca.scdl.bpmn.globalusertask.GlobalUserTaskPackage#getGlobalUserTaskImplementation_Definition()
    * @generated
    */
   TBPMNDefinition getDefinition();

   /**
    * Sets the value of the '{@link com.ibm.wsspi.sca.scdl.bpmn.globalusertask.GlobalUserTaskImplementation#getDefinition <em>Definition</em>}' reference.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @param value the new value of the '<em>Definition</em>' reference.
    * @see #getDefinition()
    * @generated
    */
   void setDefinition(TBPMNDefinition value);

} // end GlobalUserTaskImplementation
