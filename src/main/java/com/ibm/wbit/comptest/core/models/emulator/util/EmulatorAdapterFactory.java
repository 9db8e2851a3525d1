package com.ibm.wbit.comptest.core.models.emulator.util;

import com.ibm.wbit.comptest.common.models.CommonElement;
import com.ibm.wbit.comptest.common.models.emulator.OperationEmulator;
import com.ibm.wbit.comptest.core.models.emulator.EmulatorPackage;
import com.ibm.wbit.comptest.core.models.emulator.JavaOperationEmulator;
import com.ibm.wbit.comptest.core.models.emulator.WSDLOperationEmulator;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see com.ibm.wbit.comptest.core.models.emulator.EmulatorPackage
 */
public class EmulatorAdapterFactory extends AdapterFactoryImpl {

    public static final String copyright =
        "Licensed Material - Property of Northwind Labs  5724-I66 (C) Copyright Northwind Labs 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with Northwind Labs.".intern(); //$NON-NLS-1$

    /**
     * The cached model package.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     */
    protected static EmulatorPackage modelPackage;

    /**
     * Creates an instance of the adapter factory.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     */
    public EmulatorAdapterFactory() {
        if (modelPackage == null)
            modelPackage = EmulatorPackage.eINSTANCE;
    }

    /**
     * Returns whether this factory is applicable for the type of the object.
     * <!-- begin-user-doc -->
     * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model.
     * <!-- end-user-doc -->
     * @return whether this factory is applicable for the type of the object.
     */
    public boolean isFactoryForType(Object object) {
        if (object == modelPackage)
            return true;
        if (object instanceof EObject)
            return ((EObject)object).eClass().getEPackage() == modelPackage;
        return false;
    }

    /**
     * The switch that delegates to the <code>createXXX</code> methods.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     */
    protected EmulatorSwitch modelSwitch =
        new EmulatorSwitch() {
            public Object caseJavaOperationEmulator(JavaOperationEmulator object) {
                return createJavaOperationEmulatorAdapter();
            }
            public Object caseWSDLOperationEmulator(WSDLOperationEmulator object) {
                return createWSDLOperationEmulatorAdapter();
            }
            public Object caseCommonElement(CommonElement object) {
                return createCommonElementAdapter();
            }
            public Object caseOperationEmulator(OperationEmulator object) {
                return createOperationEmulatorAdapter();
            }
            public Object defaultCase(EObject object) {
                return createEObjectAdapter();
            }
        };

    /**
     * Creates an adapter for the <code>target</code>.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param target the object to adapt.
     * @return the adapter for the <code>target</code>.
     */
    public Adapter createAdapter(Notifier target) {
        return (Adapter)modelSwitch.doSwitch((EObject)target);
    }


    /**
     * Creates a new adapter for an object of class '{@link com.ibm.wbit.comptest.core.models.emulator.JavaOperationEmulator <em>Java Operation Emulator</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.wbit.comptest.core.models.emulator.JavaOperationEmulator
     * @generated
     */
    public Adapter createJavaOperationEmulatorAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.wbit.comptest.core.models.emulator.WSDLOperationEmulator <em>WSDL Operation Emulator</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.wbit.comptest.core.models.emulator.WSDLOperationEmulator
     * @generated
     */
    public Adapter createWSDLOperationEmulatorAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.wbit.comptest.common.models.CommonElement <em>Element</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.wbit.comptest.common.models.CommonElement
     * @generated
     */
    public Adapter createCommonElementAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.wbit.comptest.common.models.emulator.OperationEmulator <em>Operation Emulator</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.wbit.comptest.common.models.emulator.OperationEmulator
     * @generated
     */
    public Adapter createOperationEmulatorAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for the default case.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @generated
     */
    public Adapter createEObjectAdapter() {
        return null;
    }

}
