package com.ibm.wsspi.sca.scdl.util;

import com.ibm.wsspi.sca.scdl.ActivitySession;
import com.ibm.wsspi.sca.scdl.Aggregate;
import com.ibm.wsspi.sca.scdl.Binding;
import com.ibm.wsspi.sca.scdl.BindingQualifier;
import com.ibm.wsspi.sca.scdl.Bus;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.DeliverAsyncAt;
import com.ibm.wsspi.sca.scdl.Describable;
import com.ibm.wsspi.sca.scdl.Displayable;
import com.ibm.wsspi.sca.scdl.DocumentRoot;
import com.ibm.wsspi.sca.scdl.Expiration;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.ExportBinding;
import com.ibm.wsspi.sca.scdl.Icon;
import com.ibm.wsspi.sca.scdl.Implementation;
import com.ibm.wsspi.sca.scdl.ImplementationQualifier;
import com.ibm.wsspi.sca.scdl.Import;
import com.ibm.wsspi.sca.scdl.ImportBinding;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.InterfaceQualifier;
import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.InterfaceType;
import com.ibm.wsspi.sca.scdl.IsTargetSCA;
import com.ibm.wsspi.sca.scdl.JoinActivitySession;
import com.ibm.wsspi.sca.scdl.JoinTransaction;
import com.ibm.wsspi.sca.scdl.Module;
import com.ibm.wsspi.sca.scdl.Operation;
import com.ibm.wsspi.sca.scdl.OperationType;
import com.ibm.wsspi.sca.scdl.Part;
import com.ibm.wsspi.sca.scdl.Port;
import com.ibm.wsspi.sca.scdl.Qualifier;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.ReferenceQualifier;
import com.ibm.wsspi.sca.scdl.ReferenceSet;
import com.ibm.wsspi.sca.scdl.Reliability;
import com.ibm.wsspi.sca.scdl.RequestExpiration;
import com.ibm.wsspi.sca.scdl.ResponseExpiration;
import com.ibm.wsspi.sca.scdl.SCAImportBinding;
import com.ibm.wsspi.sca.scdl.SCDLPackage;
import com.ibm.wsspi.sca.scdl.SecurityIdentity;
import com.ibm.wsspi.sca.scdl.SecurityPermission;
import com.ibm.wsspi.sca.scdl.Service;
import com.ibm.wsspi.sca.scdl.ServiceSet;
import com.ibm.wsspi.sca.scdl.SuspendActivitySession;
import com.ibm.wsspi.sca.scdl.SuspendTransaction;
import com.ibm.wsspi.sca.scdl.Transaction;
import com.ibm.wsspi.sca.scdl.Wire;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> The <b>Adapter Factory</b> for the model. It provides
 * an adapter <code>createXXX</code> method for each class of the model. <!--
 * end-user-doc -->
 * 
 * @see com.ibm.wsspi.sca.scdl.SCDLPackage
 */
public class SCDLAdapterFactory extends AdapterFactoryImpl {
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006."; //$NON-NLS-1$
	/**
	 * The cached model package. <!-- begin-user-doc --> <!-- end-user-doc -->
	 */
    protected static SCDLPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
    public SCDLAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = SCDLPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 * <!-- begin-user-doc --> This implementation returns <code>true</code>
	 * if the object is either the model's package or is an instance object of
	 * the model. <!-- end-user-doc -->
	 * 
	 * @return whether this factory is applicable for the type of the object.
	 */
    public boolean isFactoryForType(Object object) {
		// The package object itself counts as a supported type, as well as any instance of the
		// model.
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			// Compares package identity, not name, so objects from a different package instance
			// with the same namespace are rejected.
			return ((EObject) object).eClass().getEPackage() == modelPackage;
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
    protected SCDLSwitch modelSwitch = new SCDLSwitch() {
		public Object caseComponent(Component object) {
			return createComponentAdapter();
		}

		public Object caseJoinActivitySession(JoinActivitySession object) {
			return createJoinActivitySessionAdapter();
		}

		public Object caseActivitySession(ActivitySession object) {
			return createActivitySessionAdapter();
		}

		public Object caseSuspendTransaction(SuspendTransaction object) {
			return createSuspendTransactionAdapter();
		}

		public Object caseJoinTransaction(JoinTransaction object) {
			return createJoinTransactionAdapter();
		}

		public Object caseSuspendActivitySession(SuspendActivitySession object) {
			return createSuspendActivitySessionAdapter();
		}

		// These four cases take types from the websphere scdl package, which share simple names
		// with the wsspi types used elsewhere. They are fully qualified to keep the two apart.
		public Object caseIInterfaceType(
				com.ibm.websphere.sca.scdl.InterfaceType object) {
			return createIInterfaceTypeAdapter();
		}

		public Object caseIOperationType(
				com.ibm.websphere.sca.scdl.OperationType object) {
			return createIOperationTypeAdapter();
		}

		public Object caseIReference(com.ibm.websphere.sca.scdl.Reference object) {
			return createIReferenceAdapter();
		}

		public Object caseIComponent(com.ibm.websphere.sca.scdl.Component object) {
			return createIComponentAdapter();
		}

        public Object caseDeliverAsyncAt(DeliverAsyncAt object) {
            return createDeliverAsyncAtAdapter();
        }

        public Object caseBindingQualifier(BindingQualifier object) {
            return createBindingQualifierAdapter();
        }

        public Object caseIsTargetSCA(IsTargetSCA object) {
            return createIsTargetSCAAdapter();
        }

		public Object caseReference(Reference object) {
			return createReferenceAdapter();
		}

		public Object caseWire(Wire object) {
			return createWireAdapter();
		}

		public Object caseImport(Import object) {
			return createImportAdapter();
		}

		public Object caseExport(Export object) {
			return createExportAdapter();
		}

		public Object caseImplementation(Implementation object) {
			return createImplementationAdapter();
		}

		public Object caseBinding(Binding object) {
			return createBindingAdapter();
		}

		public Object caseInterface(Interface object) {
			return createInterfaceAdapter();
		}

		public Object caseOperation(Operation object) {
			return createOperationAdapter();
		}

		public Object caseQualifier(Qualifier object) {
			return createQualifierAdapter();
		}

		public Object caseModule(Module object) {
			return createModuleAdapter();
		}

		public Object caseDisplayable(Displayable object) {
			return createDisplayableAdapter();
		}

		public Object caseDescribable(Describable object) {
			return createDescribableAdapter();
		}

		public Object caseDocumentRoot(DocumentRoot object) {
			return createDocumentRootAdapter();
		}

		public Object caseExportBinding(ExportBinding object) {
			return createExportBindingAdapter();
		}

		public Object caseIcon(Icon object) {
			return createIconAdapter();
		}

		public Object caseImplementationQualifier(
				ImplementationQualifier object) {
			return createImplementationQualifierAdapter();
		}

		public Object caseImportBinding(ImportBinding object) {
			return createImportBindingAdapter();
		}

		public Object caseInterfaceQualifier(InterfaceQualifier object) {
			return createInterfaceQualifierAdapter();
		}

		public Object caseInterfaceSet(InterfaceSet object) {
			return createInterfaceSetAdapter();
		}

		public Object caseReferenceQualifier(ReferenceQualifier object) {
			return createReferenceQualifierAdapter();
		}

		public Object caseSecurityIdentity(SecurityIdentity object) {
			return createSecurityIdentityAdapter();
		}

		public Object caseSecurityPermission(SecurityPermission object) {
			return createSecurityPermissionAdapter();
		}

		public Object caseTransaction(Transaction object) {
			return createTransactionAdapter();
		}

		public Object caseReferenceSet(ReferenceSet object) {
			return createReferenceSetAdapter();
		}

		public Object caseBus(Bus object) {
			return createBusAdapter();
		}

		public Object caseAggregate(Aggregate object) {
			return createAggregateAdapter();
		}

        public Object casePort(Port object) {
            return createPortAdapter();
        }

        public Object caseServiceSet(ServiceSet object) {
            return createServiceSetAdapter();
        }

        public Object caseExpiration(Expiration object) {
            return createExpirationAdapter();
        }

        public Object caseReliability(Reliability object) {
            return createReliabilityAdapter();
        }

        public Object caseRequestExpiration(RequestExpiration object) {
            return createRequestExpirationAdapter();
        }

        public Object caseResponseExpiration(ResponseExpiration object) {
            return createResponseExpirationAdapter();
        }

        public Object caseSCAImportBinding(SCAImportBinding object) {
            return createSCAImportBindingAdapter();
        }

		// This case and caseIInterfaceType may both apply to one object. Whichever one returns a
		// non-null adapter first stops the search.
		public Object caseInterfaceType(InterfaceType object) {
            return createInterfaceTypeAdapter();
        }

        public Object caseOperationType(OperationType object) {
            return createOperationTypeAdapter();
        }

        public Object caseService(Service object) {
            return createServiceAdapter();
        }
        
        public Object casePart(Part object) {
            return createPartAdapter();
        }

		// Reached only after every more specific case has returned null.
		public Object defaultCase(EObject object) {
			return createEObjectAdapter();
		}
	};

	/**
	 * Creates an adapter for the <code>target</code>. <!-- begin-user-doc
	 * --> This default implementation returns null. <!-- end-user-doc -->
	 * 
	 * @param target
	 *            the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 */
	public Adapter createAdapter(Notifier target) {
		// The target must be an EObject; any other notifier fails on this cast. A null return
		// means no adapter is attached.
		return (Adapter) modelSwitch.doSwitch((EObject) target);
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.ibm.wsspi.sca.scdl.Component <em>Component</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we
	 * can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.wsspi.sca.scdl.Component
	 */
	public Adapter createComponentAdapter() {
		// Returns null so the switch keeps looking in supertype cases. Override it to adapt
		// components.
		return null;
	}

    /**
     * Creates a new adapter for an object of class '
     * {@link com.ibm.wsspi.sca.scdl.JoinActivitySession <em>Join Activity Session</em>}
     * '. <!-- begin-user-doc --> This default implementation returns null so
     * that we can easily ignore cases; it's useful to ignore a case when
     * inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.wsspi.sca.scdl.JoinActivitySession
     */
	public Adapter createJoinActivitySessionAdapter() {
		// Returns null so supertype cases are tried next.
		return null;
	}

    /**
     * Creates a new adapter for an object of class '
     * {@link com.ibm.wsspi.sca.scdl.ActivitySession <em>Activity Session</em>}'. <!--
     * begin-user-doc --> This default implementation returns null so that we
     * can easily ignore cases; it's useful to ignore a case when inheritance
     * will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.wsspi.sca.scdl.ActivitySession
     */
	public Adapter createActivitySessionAdapter() {
		// Returns null so supertype cases are tried next.
		return null;
	}

    /**
     * Creates a new adapter for an object of class '
     * {@link com.ibm.wsspi.sca.scdl.SuspendTransaction <em>Suspend Transaction</em>}'.
     * <!-- begin-user-doc --> This default implementation returns null so that
     * we can easily ignore cases; it's useful to ignore a case when
     * inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.wsspi.sca.scdl.SuspendTransaction
     */
	public Adapter createSuspendTransactionAdapter() {
		// Returns null so supertype cases are tried next.
		return null;
	}

    /**
     * Creates a new adapter for an object of class '
     * {@link com.ibm.wsspi.sca.scdl.JoinTransaction <em>Join Transaction</em>}'. <!--
     * begin-user-doc --> This default implementation returns null so that we
     * can easily ignore cases; it's useful to ignore a case when inheritance
     * will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.wsspi.sca.scdl.JoinTransaction
     */
	public Adapter createJoinTransactionAdapter() {
		// Returns null so supertype cases are tried next.
		return null;
	}

    /**
     * Creates a new adapter for an object of class '
     * {@link com.ibm.wsspi.sca.scdl.SuspendActivitySession <em>Suspend Activity Session</em>}'.
     * <!-- begin-user-doc --> This default implementation returns null so that
     * we can easily ignore cases; it's useful to ignore a case when
     * inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.wsspi.sca.scdl.SuspendActivitySession
     */
	public Adapter createSuspendActivitySessionAdapter() {
		// Returns null so supertype cases are tried next.
		return null;
	}

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.websphere.sca.scdl.InterfaceType <em>IInterface Type</em>}'.
     * <!-- begin-user-doc --> This default implementation returns null so
     * that we can easily ignore cases; it's useful to ignore a case when
     * inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.websphere.sca.scdl.InterfaceType
     */
	public Adapter createIInterfaceTypeAdapter() {
		// Null lets the search continue. This adapts the websphere interface type, not the wsspi
		// one.
		return null;
	}

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.websphere.sca.scdl.OperationType <em>IOperation Type</em>}'.
     * <!-- begin-user-doc --> This default implementation returns null so
     * that we can easily ignore cases; it's useful to ignore a case when
     * inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.websphere.sca.scdl.OperationType
     */
	public Adapter createIOperationTypeAdapter() {
		// Null lets the search continue. This adapts the websphere operation type.
		return null;
	}

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.websphere.sca.scdl.Reference <em>IReference</em>}'.
     * <!-- begin-user-doc --> This default implementation returns null so
     * that we can easily ignore cases; it's useful to ignore a case when
     * inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.websphere.sca.scdl.Reference
     */
	public Adapter createIReferenceAdapter() {
		// Null lets the search continue. This adapts the websphere reference type.
		return null;
	}

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.websphere.sca.scdl.Component <em>IComponent</em>}'.
     * <!-- begin-user-doc --> This default implementation returns null so
     * that we can easily ignore cases; it's useful to ignore a case when
     * inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.websphere.sca.scdl.Component
     */
	public Adapter createIComponentAdapter() {
		// Null lets the search continue. This adapts the websphere component type.
		return null;
	}

	/**
     * Creates a new adapter for an object of class '{@link com.ibm.wsspi.sca.scdl.DeliverAsyncAt <em>DeliverAsyncAt</em>}'.
     * <!-- begin-user-doc --> This default implementation returns null so
     * that we can easily ignore cases; it's useful to ignore a case when
     * inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.wsspi.sca.scdl.DeliverAsyncAt
     */
    public Adapter createDeliverAsyncAtAdapter() {
        // Returns null so supertype cases are tried next.
        return null;
    }

	/**
     * Creates a new adapter for an object of class '{@link com.ibm.wsspi.sca.scdl.BindingQualifier <em>BindingQualifier</em>}'.
     * <!-- begin-user-doc --> This default implementation returns null so
     * that we can easily ignore cases; it's useful to ignore a case when
     * inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.wsspi.sca.scdl.BindingQualifier
     */
    public Adapter createBindingQualifierAdapter() {
        // Returns null so supertype cases are tried next.
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.wsspi.sca.scdl.IsTargetSCA <em>IsTargetSCA</em>}'.
     * <!-- begin-user-doc --> This default implementation returns null so
     * that we can easily ignore cases; it's useful to ignore a case when
     * inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.wsspi.sca.scdl.IsTargetSCA
     */
    public Adapter createIsTargetSCAAdapter() {
        // Returns null so supertype cases are tried next.
        return null;
    }

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.ibm.wsspi.sca.scdl.Reference <em>Reference</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we
	 * can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.wsspi.sca.scdl.Reference
	 */
	public Adapter createReferenceAdapter() {
		// Returns null so supertype cases are tried next.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.wsspi.sca.scdl.Wire <em>Wire</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we
	 * can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.wsspi.sca.scdl.Wire
	 */
	public Adapter createWireAdapter() {
		// Returns null so supertype cases are tried next. Override it to observe wires.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.wsspi.sca.scdl.Import <em>Import</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we
	 * can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.wsspi.sca.scdl.Import
	 */
	public Adapter createImportAdapter() {
		// Returns null so supertype cases are tried next.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.wsspi.sca.scdl.Export <em>Export</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we
	 * can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.wsspi.sca.scdl.Export
	 */
	public Adapter createExportAdapter() {
		// Returns null so supertype cases are tried next.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.ibm.wsspi.sca.scdl.Implementation <em>Implementation</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we
	 * can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.wsspi.sca.scdl.Implementation
	 */
	public Adapter createImplementationAdapter() {
		// Returns null so supertype cases are tried next.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.wsspi.sca.scdl.Binding <em>Binding</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we
	 * can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.wsspi.sca.scdl.Binding
	 */
	public Adapter createBindingAdapter() {
		// Returns null so supertype cases are tried next.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.ibm.wsspi.sca.scdl.Interface <em>Interface</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we
	 * can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.wsspi.sca.scdl.Interface
	 */
	public Adapter createInterfaceAdapter() {
		// Returns null so supertype cases are tried next.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.ibm.wsspi.sca.scdl.Operation <em>Operation</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we
	 * can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.wsspi.sca.scdl.Operation
	 */
	public Adapter createOperationAdapter() {
		// Returns null so supertype cases are tried next.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.ibm.wsspi.sca.scdl.Qualifier <em>Qualifier</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we
	 * can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.wsspi.sca.scdl.Qualifier
	 */
	public Adapter createQualifierAdapter() {
		// Returns null so supertype cases are tried next.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.wsspi.sca.scdl.Module <em>Module</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we
	 * can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.wsspi.sca.scdl.Module
	 */
	public Adapter createModuleAdapter() {
		// Returns null so supertype cases are tried next.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.ibm.wsspi.sca.scdl.Displayable <em>Displayable</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we
	 * can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.wsspi.sca.scdl.Displayable
	 */
	public Adapter createDisplayableAdapter() {
		// Returns null so supertype cases are tried next.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.ibm.wsspi.sca.scdl.Describable <em>Describable</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we
	 * can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.wsspi.sca.scdl.Describable
	 */
	public Adapter createDescribableAdapter() {
		// Returns null. Because many model classes extend Describable, overriding this one covers
		// all of them that do not match an earlier case.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.ibm.wsspi.sca.scdl.DocumentRoot <em>Document Root</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we
	 * can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.wsspi.sca.scdl.DocumentRoot
	 */
	public Adapter createDocumentRootAdapter() {
		// Returns null so supertype cases are tried next.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.ibm.wsspi.sca.scdl.ExportBinding <em>Export Binding</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we
	 * can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.wsspi.sca.scdl.ExportBinding
	 */
	public Adapter createExportBindingAdapter() {
		// Returns null so supertype cases are tried next.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.wsspi.sca.scdl.Icon <em>Icon</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we
	 * can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.wsspi.sca.scdl.Icon
	 */
	public Adapter createIconAdapter() {
		// Returns null so supertype cases are tried next.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.ibm.wsspi.sca.scdl.ImplementationQualifier <em>Implementation Qualifier</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so
	 * that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.wsspi.sca.scdl.ImplementationQualifier
	 */
	public Adapter createImplementationQualifierAdapter() {
		// Returns null so supertype cases are tried next.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.ibm.wsspi.sca.scdl.ImportBinding <em>Import Binding</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we
	 * can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.wsspi.sca.scdl.ImportBinding
	 */
	public Adapter createImportBindingAdapter() {
		// Returns null so supertype cases are tried next.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.ibm.wsspi.sca.scdl.InterfaceQualifier <em>Interface Qualifier</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so
	 * that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.wsspi.sca.scdl.InterfaceQualifier
	 */
	public Adapter createInterfaceQualifierAdapter() {
		// Returns null so supertype cases are tried next.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.ibm.wsspi.sca.scdl.InterfaceSet <em>Interface Set</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we
	 * can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.wsspi.sca.scdl.InterfaceSet
	 */
	public Adapter createInterfaceSetAdapter() {
		// Returns null so supertype cases are tried next.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.ibm.wsspi.sca.scdl.ReferenceQualifier <em>Reference Qualifier</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so
	 * that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.wsspi.sca.scdl.ReferenceQualifier
	 */
	public Adapter createReferenceQualifierAdapter() {
		// Returns null so supertype cases are tried next.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.ibm.wsspi.sca.scdl.SecurityIdentity <em>Security Identity</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we
	 * can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.wsspi.sca.scdl.SecurityIdentity
	 */
	public Adapter createSecurityIdentityAdapter() {
		// Returns null so supertype cases are tried next.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.ibm.wsspi.sca.scdl.SecurityPermission <em>Security Permission</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so
	 * that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.wsspi.sca.scdl.SecurityPermission
	 */
	public Adapter createSecurityPermissionAdapter() {
		// Returns null so supertype cases are tried next.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.ibm.wsspi.sca.scdl.Transaction <em>Transaction</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we
	 * can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.wsspi.sca.scdl.Transaction
	 */
	public Adapter createTransactionAdapter() {
		// Returns null so supertype cases are tried next.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.ibm.wsspi.sca.scdl.ReferenceSet <em>Reference Set</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we
	 * can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.wsspi.sca.scdl.ReferenceSet
	 */
	public Adapter createReferenceSetAdapter() {
		// Returns null so supertype cases are tried next.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.wsspi.sca.scdl.Bus <em>Bus</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we
	 * can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.wsspi.sca.scdl.Bus
	 */
	public Adapter createBusAdapter() {
		// Returns null so supertype cases are tried next.
		return null;
	}


	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.ibm.wsspi.sca.scdl.Aggregate <em>Aggregate</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we
	 * can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.wsspi.sca.scdl.Aggregate
	 */
	public Adapter createAggregateAdapter() {
        // Returns null so supertype cases are tried next.
        return null;
    }


    /**
     * Creates a new adapter for an object of class '
     * {@link com.ibm.wsspi.sca.scdl.Port <em>Port</em>}'. <!--
     * begin-user-doc --> This default implementation returns null so that we
     * can easily ignore cases; it's useful to ignore a case when inheritance
     * will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.wsspi.sca.scdl.Port
     */
	public Adapter createPortAdapter() {
        // Returns null so supertype cases are tried next.
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link com.ibm.wsspi.sca.scdl.ServiceSet <em>ServiceSet</em>}'. <!--
     * begin-user-doc --> This default implementation returns null so that we
     * can easily ignore cases; it's useful to ignore a case when inheritance
     * will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.wsspi.sca.scdl.ServiceSet
     */
	public Adapter createServiceSetAdapter() {
        // Returns null so supertype cases are tried next.
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link com.ibm.wsspi.sca.scdl.Expiration <em>Expiration</em>}'. <!--
     * begin-user-doc --> This default implementation returns null so that we
     * can easily ignore cases; it's useful to ignore a case when inheritance
     * will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.wsspi.sca.scdl.Expiration
     */
	public Adapter createExpirationAdapter() {
        // Returns null so supertype cases are tried next.
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link com.ibm.wsspi.sca.scdl.Reliability <em>Reliability</em>}'. <!--
     * begin-user-doc --> This default implementation returns null so that we
     * can easily ignore cases; it's useful to ignore a case when inheritance
     * will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.wsspi.sca.scdl.Reliability
     */
	public Adapter createReliabilityAdapter() {
        // Returns null so supertype cases are tried next.
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link com.ibm.wsspi.sca.scdl.RequestExpiration <em>RequestExpiration</em>}'. <!--
     * begin-user-doc --> This default implementation returns null so that we
     * can easily ignore cases; it's useful to ignore a case when inheritance
     * will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.wsspi.sca.scdl.RequestExpiration
     */
	public Adapter createRequestExpirationAdapter() {
        // Returns null so supertype cases are tried next.
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link com.ibm.wsspi.sca.scdl.ResponseExpiration <em>ResponseExpiration</em>}'. <!--
     * begin-user-doc --> This default implementation returns null so that we
     * can easily ignore cases; it's useful to ignore a case when inheritance
     * will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.wsspi.sca.scdl.ResponseExpiration
     */
	public Adapter createResponseExpirationAdapter() {
        // Returns null so supertype cases are tried next.
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link com.ibm.wsspi.sca.scdl.SCAImportBinding <em>SCAImportBinding</em>}'. <!--
     * begin-user-doc --> This default implementation returns null so that we
     * can easily ignore cases; it's useful to ignore a case when inheritance
     * will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.wsspi.sca.scdl.SCAImportBinding
     */
	public Adapter createSCAImportBindingAdapter() {
        // Returns null so supertype cases are tried next.
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link com.ibm.wsspi.sca.scdl.InterfaceType <em>InterfaceType</em>}'. <!--
     * begin-user-doc --> This default implementation returns null so that we
     * can easily ignore cases; it's useful to ignore a case when inheritance
     * will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.wsspi.sca.scdl.InterfaceType
     */
	public Adapter createInterfaceTypeAdapter() {
        // Returns null so supertype cases are tried next.
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link com.ibm.wsspi.sca.scdl.OperationType <em>OperationType</em>}'. <!--
     * begin-user-doc --> This default implementation returns null so that we
     * can easily ignore cases; it's useful to ignore a case when inheritance
     * will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.wsspi.sca.scdl.OperationType
     */
	public Adapter createOperationTypeAdapter() {
        // Returns null so supertype cases are tried next.
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link com.ibm.wsspi.sca.scdl.Service <em>Service</em>}'. <!--
     * begin-user-doc --> This default implementation returns null so that we
     * can easily ignore cases; it's useful to ignore a case when inheritance
     * will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.wsspi.sca.scdl.Service
     */
	public Adapter createServiceAdapter() {
        // Returns null so supertype cases are tried next.
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link com.ibm.wsspi.sca.scdl.Part <em>Part</em>}'. <!--
     * begin-user-doc --> This default implementation returns null so that we
     * can easily ignore cases; it's useful to ignore a case when inheritance
     * will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.wsspi.sca.scdl.Part
     */
    public Adapter createPartAdapter() {
        // Returns null so supertype cases are tried next.
        return null;
    }

	/**
	 * Creates a new adapter for the default case. <!-- begin-user-doc -->
	 * This default implementation returns null. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 */
	public Adapter createEObjectAdapter() {
		// The last fallback. Null here means the object gets no adapter from this factory.
		return null;
	}

} //SCDLAdapterFactory
