package com.ibm.wbiserver.map.plugin.model.util;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectMoveChangeSummary;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectMoveEventSummary;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectOptionalPropertyReference;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectPropertyReferenceJoinInput;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectPropertyReferenceSubmap;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectRequiredPropertyReference;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectSetChangeSummary;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectSetEventSummary;
import com.ibm.wbiserver.map.plugin.model.Custom;
import com.ibm.wbiserver.map.plugin.model.CustomAssignment;
import com.ibm.wbiserver.map.plugin.model.CustomCallout;
import com.ibm.wbiserver.map.plugin.model.DocumentRoot;
import com.ibm.wbiserver.map.plugin.model.ExternalBusinessObjectReference;
import com.ibm.wbiserver.map.plugin.model.Join;
import com.ibm.wbiserver.map.plugin.model.MapPackage;
import com.ibm.wbiserver.map.plugin.model.Move;
import com.ibm.wbiserver.map.plugin.model.PropertyMap;
import com.ibm.wbiserver.map.plugin.model.Relationship;
import com.ibm.wbiserver.map.plugin.model.Set;
import com.ibm.wbiserver.map.plugin.model.Split;
import com.ibm.wbiserver.map.plugin.model.Submap;
import com.ibm.wbiserver.map.plugin.model.TempSimpleDataTypeVariableReference;
import com.ibm.wbiserver.map.plugin.model.TempVariableReference;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see com.ibm.wbiserver.map.plugin.model.MapPackage
 * @generated
 */
public class MapAdapterFactory extends AdapterFactoryImpl {
	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public static final String COPYRIGHT = "(C) Copyright Sample Software Inc. 2005, 2006."; //$NON-NLS-1$

	/**
	 * The cached model package
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static MapPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public MapAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = MapPackage.eINSTANCE;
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
			if (( (EObject) object).eClass().getEPackage() == modelPackage) {
				return true;
			} else {
				return false;
			}
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected MapSwitch modelSwitch = new MapSwitch() {
		public Object caseBusinessObjectMap(BusinessObjectMap object) {
			return createBusinessObjectMapAdapter();
		}

		public Object caseBusinessObjectMoveChangeSummary(BusinessObjectMoveChangeSummary object) {
			return createBusinessObjectMoveChangeSummaryAdapter();
		}

		public Object caseBusinessObjectMoveEventSummary(BusinessObjectMoveEventSummary object) {
			return createBusinessObjectMoveEventSummaryAdapter();
		}

		public Object caseBusinessObjectOptionalPropertyReference(BusinessObjectOptionalPropertyReference object) {
			return createBusinessObjectOptionalPropertyReferenceAdapter();
		}

		public Object caseBusinessObjectPropertyReferenceJoinInput(BusinessObjectPropertyReferenceJoinInput object) {
			return createBusinessObjectPropertyReferenceJoinInputAdapter();
		}

		public Object caseBusinessObjectPropertyReferenceSubmap(BusinessObjectPropertyReferenceSubmap object) {
			return createBusinessObjectPropertyReferenceSubmapAdapter();
		}

		public Object caseBusinessObjectRequiredPropertyReference(BusinessObjectRequiredPropertyReference object) {
			return createBusinessObjectRequiredPropertyReferenceAdapter();
		}

		public Object caseBusinessObjectSetChangeSummary(BusinessObjectSetChangeSummary object) {
			return createBusinessObjectSetChangeSummaryAdapter();
		}

		public Object caseBusinessObjectSetEventSummary(BusinessObjectSetEventSummary object) {
			return createBusinessObjectSetEventSummaryAdapter();
		}

		public Object caseCustom(Custom object) {
			return createCustomAdapter();
		}

		public Object caseCustomAssignment(CustomAssignment object) {
			return createCustomAssignmentAdapter();
		}

		public Object caseCustomCallout(CustomCallout object) {
			return createCustomCalloutAdapter();
		}

		public Object caseDocumentRoot(DocumentRoot object) {
			return createDocumentRootAdapter();
		}

		public Object caseExternalBusinessObjectReference(ExternalBusinessObjectReference object) {
			return createExternalBusinessObjectReferenceAdapter();
		}

		public Object caseJoin(Join object) {
			return createJoinAdapter();
		}

		public Object caseMove(Move object) {
			return createMoveAdapter();
		}
		
		public Object casePropertyMap(PropertyMap object) {
			return createPropertyMapAdapter();
		}

		public Object caseRelationship(Relationship object) {
			return createRelationshipAdapter();
		}

		public Object caseSet(Set object) {
			return createSetAdapter();
		}

		public Object caseSplit(Split object) {
			return createSplitAdapter();
		}

		public Object caseSubmap(Submap object) {
			return createSubmapAdapter();
		}

		public Object caseTempSimpleDataTypeVariableReference(TempSimpleDataTypeVariableReference object) {
			return createTempSimpleDataTypeVariableReferenceAdapter();
		}

		public Object caseTempVariableReference(TempVariableReference object) {
			return createTempVariableReferenceAdapter();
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
		return (Adapter) modelSwitch.doSwitch((EObject) target);
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.wbiserver.map.plugin.model.BusinessObjectMap <em>Business Object Map</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.wbiserver.map.plugin.model.BusinessObjectMap
	 * @generated
	 */
	public Adapter createBusinessObjectMapAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.wbiserver.map.plugin.model.BusinessObjectMoveChangeSummary <em>Business Object Move Change Summary</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.wbiserver.map.plugin.model.BusinessObjectMoveChangeSummary
	 * @generated
	 */
	public Adapter createBusinessObjectMoveChangeSummaryAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.wbiserver.map.plugin.model.BusinessObjectMoveEventSummary <em>Business Object Move Event Summary</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.wbiserver.map.plugin.model.BusinessObjectMoveEventSummary
	 * @generated
	 */
	public Adapter createBusinessObjectMoveEventSummaryAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.wbiserver.map.plugin.model.BusinessObjectOptionalPropertyReference <em>Business Object Optional Property Reference</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.wbiserver.map.plugin.model.BusinessObjectOptionalPropertyReference
	 * @generated
	 */
	public Adapter createBusinessObjectOptionalPropertyReferenceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.wbiserver.map.plugin.model.BusinessObjectPropertyReferenceJoinInput <em>Business Object Property Reference Join Input</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.wbiserver.map.plugin.model.BusinessObjectPropertyReferenceJoinInput
	 * @generated
	 */
	public Adapter createBusinessObjectPropertyReferenceJoinInputAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.wbiserver.map.plugin.model.BusinessObjectPropertyReferenceSubmap <em>Business Object Property Reference Submap</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.wbiserver.map.plugin.model.BusinessObjectPropertyReferenceSubmap
	 * @generated
	 */
	public Adapter createBusinessObjectPropertyReferenceSubmapAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.wbiserver.map.plugin.model.BusinessObjectRequiredPropertyReference <em>Business Object Required Property Reference</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.wbiserver.map.plugin.model.BusinessObjectRequiredPropertyReference
	 * @generated
	 */
	public Adapter createBusinessObjectRequiredPropertyReferenceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.wbiserver.map.plugin.model.BusinessObjectSetChangeSummary <em>Business Object Set Change Summary</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.wbiserver.map.plugin.model.BusinessObjectSetChangeSummary
	 * @generated
	 */
	public Adapter createBusinessObjectSetChangeSummaryAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.wbiserver.map.plugin.model.BusinessObjectSetEventSummary <em>Business Object Set Event Summary</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.wbiserver.map.plugin.model.BusinessObjectSetEventSummary
	 * @generated
	 */
	public Adapter createBusinessObjectSetEventSummaryAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.wbiserver.map.plugin.model.Custom <em>Custom</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.wbiserver.map.plugin.model.Custom
	 * @generated
	 */
	public Adapter createCustomAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.wbiserver.map.plugin.model.CustomAssignment <em>Custom Assignment</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.wbiserver.map.plugin.model.CustomAssignment
	 * @generated
	 */
	public Adapter createCustomAssignmentAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.wbiserver.map.plugin.model.CustomCallout <em>Custom Callout</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.wbiserver.map.plugin.model.CustomCallout
	 * @generated
	 */
	public Adapter createCustomCalloutAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.wbiserver.map.plugin.model.DocumentRoot <em>Document Root</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.wbiserver.map.plugin.model.DocumentRoot
	 * @generated
	 */
	public Adapter createDocumentRootAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.wbiserver.map.plugin.model.ExternalBusinessObjectReference <em>External Business Object Reference</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.wbiserver.map.plugin.model.ExternalBusinessObjectReference
	 * @generated
	 */
	public Adapter createExternalBusinessObjectReferenceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.wbiserver.map.plugin.model.Join <em>Join</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.wbiserver.map.plugin.model.Join
	 * @generated
	 */
	public Adapter createJoinAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.wbiserver.map.plugin.model.Move <em>Move</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.wbiserver.map.plugin.model.Move
	 * @generated
	 */
	public Adapter createMoveAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.wbiserver.map.plugin.model.PropertyMap <em>PropertyMap</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.wbiserver.map.plugin.model.PropertyMap
	 * @generated
	 */
	public Adapter createPropertyMapAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.wbiserver.map.plugin.model.Relationship <em>Relationship</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.wbiserver.map.plugin.model.Relationship
	 * @generated
	 */
	public Adapter createRelationshipAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.wbiserver.map.plugin.model.Set <em>Set</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.wbiserver.map.plugin.model.Set
	 * @generated
	 */
	public Adapter createSetAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.wbiserver.map.plugin.model.Split <em>Split</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.wbiserver.map.plugin.model.Split
	 * @generated
	 */
	public Adapter createSplitAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.wbiserver.map.plugin.model.Submap <em>Submap</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.wbiserver.map.plugin.model.Submap
	 * @generated
	 */
	public Adapter createSubmapAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.wbiserver.map.plugin.model.TempSimpleDataTypeVariableReference <em>Temp Simple Data Type Variable Reference</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.wbiserver.map.plugin.model.TempSimpleDataTypeVariableReference
	 * @generated
	 */
	public Adapter createTempSimpleDataTypeVariableReferenceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.wbiserver.map.plugin.model.TempVariableReference <em>Temp Variable Reference</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.wbiserver.map.plugin.model.TempVariableReference
	 * @generated
	 */
	public Adapter createTempVariableReferenceAdapter() {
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

} //MapAdapterFactory
