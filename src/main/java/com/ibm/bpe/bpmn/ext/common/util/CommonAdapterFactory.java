package com.ibm.bpe.bpmn.ext.common.util;

import com.ibm.bpe.bpmn.bpmn20.ExtensibilityAttribute;
import com.ibm.bpe.bpmn.bpmn20.ExtensibilityElement;
import com.ibm.bpe.bpmn.ext.common.CommonPackage;
import com.ibm.bpe.bpmn.ext.common.ValidFrom;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see com.ibm.bpe.bpmn.ext.common.CommonPackage
 * @generated
 */
public class CommonAdapterFactory extends AdapterFactoryImpl {
    /**
     * The copyright statement.
     * @generated NOT
     */
    public static final String COPYRIGHT = "\n\n(C) Copyright Northwind Labs 2010.\n\n";

	/**
	 * The cached model package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    protected static CommonPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public CommonAdapterFactory() {
		if (modelPackage == null) {
            modelPackage = CommonPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 * <!-- begin-user-doc -->
	 * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model.
	 * <!-- end-user-doc -->
	 * @return whether this factory is applicable for the type of the object.
	 * @generated
	 */
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
            return ((EObject)object).eClass().getEPackage() == modelPackage;
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    protected CommonSwitch modelSwitch =
		new CommonSwitch() {
            public Object caseValidFrom(ValidFrom object) {
                return createValidFromAdapter();
			}
            public Object caseExtensibilityElement(ExtensibilityElement object) {
                return createExtensibilityElementAdapter();
			}
            public Object caseExtensibilityAttribute(ExtensibilityAttribute object) {
                return createExtensibilityAttributeAdapter();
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
	 * @generated
	 */
	public Adapter createAdapter(Notifier target) {
        return (Adapter)modelSwitch.doSwitch((EObject)target);
	}


	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.bpe.bpmn.ext.common.ValidFrom
	 * <em>Valid From</em>}'.
	 * <!-- begin-user-doc -->
	 * There is usually no need to create an adapter for each class instance.
	 * The default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.bpe.bpmn.ext.common.ValidFrom
	 * @generated
	 */
    public Adapter createValidFromAdapter() {
        return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.bpe.bpmn.bpmn20.ExtensibilityElement
	 * <em>Extensibility Element</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * There is usually no need to create an adapter for each class instance.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.bpe.bpmn.bpmn20.ExtensibilityElement
	 * @generated
	 */
    public Adapter createExtensibilityElementAdapter() {
        return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.bpe.bpmn.bpmn20.ExtensibilityAttribute
	 * <em>Extensibility Attribute</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * There is usually no need to create an adapter for each class instance.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.bpe.bpmn.bpmn20.ExtensibilityAttribute
	 * @generated
	 */
    public Adapter createExtensibilityAttributeAdapter() {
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

} //CommonAdapterFactory
