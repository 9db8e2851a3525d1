package com.ibm.wsspi.sca.scdl.bpmn.globalusertask;

import com.ibm.wsspi.sca.scdl.Describable;

/**
 * Specifies a BPMN 2.0 implementation element.
 * 
 */
public interface TBPMNDefinition extends Describable {
   String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n";

   /**
    * Returns the value of the '<em><b>Bpmn</b></em>' attribute.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @return the value of the '<em>Bpmn</em>' attribute.
    * @see #setBpmn(String)
    * @see com.ibm.wsspi.sca.scdl.bpmn.globalusertask.GlobalUserTaskPackage#getTBPMNDefinition_Bpmn()
    * @generated
    */
   String getBpmn();

   /**
    * Sets the value of the '{@link com.ibm.wsspi.sca.scdl.bpmn.globalusertask.TBPMNDefinition#getBpmn <em>Bpmn</em>}' attribute.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @param value the new value of the '<em>Bpmn</em>' attribute.
    * @see #getBpmn()
    * @generated
    */
   void setBpmn(String value);

   /**
    * Returns the value of the '<em><b>Global User Task</b></em>' attribute.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @return the value of the '<em>Global User Task</em>' attribute.
    * @see #setGlobalUserTask(Object)
    * @see com.ibm.wsspi.sca.scdl.bpmn.globalusertask.GlobalUserTaskPackage#getTBPMNDefinition_GlobalUserTask()
    * @generated
    */
   Object getGlobalUserTask();

   /**
    * Sets the value of the '{@link com.ibm.wsspi.sca.scdl.bpmn.globalusertask.TBPMNDefinition#getGlobalUserTask <em>Global User Task</em>}' attribute.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @param value the new value of the '<em>Global User Task</em>' attribute.
    * @see #getGlobalUserTask()
    * @generated
    */
   void setGlobalUserTask(Object value);

} // end TBPMNDefinition
