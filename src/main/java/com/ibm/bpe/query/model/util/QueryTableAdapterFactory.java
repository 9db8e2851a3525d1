package com.ibm.bpe.query.model.util;

import com.ibm.bpe.query.model.Authorization;
import com.ibm.bpe.query.model.BpcBuiltIn;
import com.ibm.bpe.query.model.BpcManaged;
import com.ibm.bpe.query.model.Column;
import com.ibm.bpe.query.model.Columns;
import com.ibm.bpe.query.model.Constant;
import com.ibm.bpe.query.model.Constants;
import com.ibm.bpe.query.model.CustomTable;
import com.ibm.bpe.query.model.EntityKey;
import com.ibm.bpe.query.model.EntityKeys;
import com.ibm.bpe.query.model.Join;
import com.ibm.bpe.query.model.Joins;
import com.ibm.bpe.query.model.KeyColumn;
import com.ibm.bpe.query.model.QueryTable;
import com.ibm.bpe.query.model.QueryTablePackage;
import com.ibm.bpe.query.model.QueryTableRef;
import com.ibm.bpe.query.model.QueryTableRefs;
import com.ibm.bpe.query.model.QueryTableRoot;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * The Adapter Factory for the model.
 * It provides an adapter createXXX method for each class of the model. <!--
 * begin-user-doc --> <!-- end-user-doc -->
 * @see com.ibm.bpe.query.model.QueryTablePackage
 */
public class QueryTableAdapterFactory extends AdapterFactoryImpl {

	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2008, 2012.\n\n"; //$NON-NLS-1$
	/**
	 * The cached model package.
	 * <!--  begin-user-doc --> <!--  end-user-doc -->
	 * @generated
	 */
	protected static QueryTablePackage modelPackage;

	/**
	 * Creates an instance of the adapter factory.
	 * <!--  begin-user-doc --> <!--  end-user-doc -->
	 * @generated
	 */
	public QueryTableAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = QueryTablePackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 * <!--  begin-user-doc --> This implementation returns <code>true</code> if
	 * the object is either the model's package or is an instance object of the
	 * model. <!--  end-user-doc -->
	 * 
	 * @return whether this factory is applicable for the type of the object.
	 * @generated
	 */
	@Override
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			if (((EObject) object).eClass().getEPackage() == modelPackage) {
				return true;
			}
			return false;
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods.
	 * <!--  begin-user-doc --> <!--  end-user-doc -->
	 * 
	 * @generated
	 */
	protected QueryTableSwitch modelSwitch = new QueryTableSwitch() {
		/**
		 * Returns the Adapter for a Authorization.
		 * 
		 * @param object
		 *            the target of the switch.
		 * @return the Adapter for a Authorization.
		 * @see #caseAuthorization(com.ibm.bpe.query.model.Authorization)
		 * @generated
		 */
		@Override
		public Object caseAuthorization(Authorization object) {
			return createAuthorizationAdapter();
		}

		/**
		 * Returns the Adapter for a BpcBuiltIn.
		 * 
		 * @param object
		 *            the target of the switch.
		 * @return the Adapter for a BpcBuiltIn.
		 * @see #caseBpcBuiltIn(com.ibm.bpe.query.model.BpcBuiltIn)
		 * @generated
		 */
		@Override
		public Object caseBpcBuiltIn(BpcBuiltIn object) {
			return createBpcBuiltInAdapter();
		}

		/**
		 * Returns the Adapter for a BpcManaged.
		 * @param object the target of the switch.
		 * @return the Adapter for a BpcManaged.
		 * @see #caseBpcManaged(com.ibm.bpe.query.model.BpcManaged)
		 * @generated
		 */
		@Override
		public Object caseBpcManaged(BpcManaged object) {
			return createBpcManagedAdapter();
		}

		/**
		 * Returns the Adapter for a Column.
		 * @param object the target of the switch.
		 * @return the Adapter for a Column.
		 * @see #caseColumn(com.ibm.bpe.query.model.Column)
		 * @generated
		 */
		@Override
		public Object caseColumn(Column object) {
			return createColumnAdapter();
		}

		/**
		 * Returns the Adapter for a Columns.
		 * @param object the target of the switch.
		 * @return the Adapter for a Columns.
		 * @see #caseColumns(com.ibm.bpe.query.model.Columns)
		 * @generated
		 */
		@Override
		public Object caseColumns(Columns object) {
			return createColumnsAdapter();
		}

		/**
		 * Returns the Adapter for a Constant.
		 * @param object the target of the switch.
		 * @return the Adapter for a Constant.
		 * @see #caseConstant(com.ibm.bpe.query.model.Constant)
		 * @generated
		 */
		@Override
		public Object caseConstant(Constant object) {
			return createConstantAdapter();
		}

		/**
		 * Returns the Adapter for a Constants.
		 * @param object the target of the switch.
		 * @return the Adapter for a Constants.
		 * @see #caseConstants(com.ibm.bpe.query.model.Constants)
		 * @generated
		 */
		@Override
		public Object caseConstants(Constants object) {
			return createConstantsAdapter();
		}

		/**
		 * Returns the Adapter for a CustomTable.
		 * @param object the target of the switch.
		 * @return the Adapter for a CustomTable.
		 * @see #caseCustomTable(com.ibm.bpe.query.model.CustomTable)
		 * @generated
		 */
		@Override
		public Object caseCustomTable(CustomTable object) {
			return createCustomTableAdapter();
		}

		/**
		 * Returns the Adapter for a EntityKey.
		 * @param object the target of the switch.
		 * @return the Adapter for a EntityKey.
		 * @see #caseEntityKey(com.ibm.bpe.query.model.EntityKey)
		 * @generated
		 */
		@Override
		public Object caseEntityKey(EntityKey object) {
			return createEntityKeyAdapter();
		}

		/**
		 * Returns the Adapter for a EntityKeys.
		 * @param object the target of the switch.
		 * @return the Adapter for a EntityKeys.
		 * @see #caseEntityKeys(com.ibm.bpe.query.model.EntityKeys)
		 * @generated
		 */
		@Override
		public Object caseEntityKeys(EntityKeys object) {
			return createEntityKeysAdapter();
		}

		/**
		 * Returns the Adapter for a Join.
		 * @param object the target of the switch.
		 * @return the Adapter for a Join.
		 * @see #caseJoin(com.ibm.bpe.query.model.Join)
		 * @generated
		 */
		@Override
		public Object caseJoin(Join object) {
			return createJoinAdapter();
		}

		/**
		 * Returns the Adapter for a Joins.
		 * @param object the target of the switch.
		 * @return the Adapter for a Joins.
		 * @see #caseJoins(com.ibm.bpe.query.model.Joins)
		 * @generated
		 */
		@Override
		public Object caseJoins(Joins object) {
			return createJoinsAdapter();
		}

		/**
		 * Returns the Adapter for a KeyColumn.
		 * @param object the target of the switch.
		 * @return the Adapter for a KeyColumn.
		 * @see #caseKeyColumn(com.ibm.bpe.query.model.KeyColumn)
		 * @generated
		 */
		@Override
		public Object caseKeyColumn(KeyColumn object) {
			return createKeyColumnAdapter();
		}

		/**
		 * Returns the Adapter for a QueryTable.
		 * @param object the target of the switch.
		 * @return the Adapter for a QueryTable.
		 * @see #caseQueryTable(com.ibm.bpe.query.model.QueryTable)
		 * @generated
		 */
		@Override
		public Object caseQueryTable(QueryTable object) {
			return createQueryTableAdapter();
		}

		/**
		 * Returns the Adapter for a QueryTableRef.
		 * @param object the target of the switch.
		 * @return the Adapter for a QueryTableRef.
		 * @see #caseQueryTableRef(com.ibm.bpe.query.model.QueryTableRef)
		 * @generated
		 */
		@Override
		public Object caseQueryTableRef(QueryTableRef object) {
			return createQueryTableRefAdapter();
		}

		/**
		 * Returns the Adapter for a QueryTableRefs.
		 * @param object the target of the switch.
		 * @return the Adapter for a QueryTableRefs.
		 * @see #caseQueryTableRefs(com.ibm.bpe.query.model.QueryTableRefs)
		 * @generated
		 */
		@Override
		public Object caseQueryTableRefs(QueryTableRefs object) {
			return createQueryTableRefsAdapter();
		}

		/**
		 * Returns the Adapter for a QueryTableRoot.
		 * @param object the target of the switch.
		 * @return the Adapter for a QueryTableRoot.
		 * @see #caseQueryTableRoot(com.ibm.bpe.query.model.QueryTableRoot)
		 * @generated
		 */
		@Override
		public Object caseQueryTableRoot(QueryTableRoot object) {
			return createQueryTableRootAdapter();
		}

		/**
		 * Returns the Adapter for a EObject.
		 * 
		 * @param object
		 *            the target of the switch.
		 * @return the Adapter for a EObject.
		 * @generated
		 */
		@Override
		public Object defaultCase(EObject object) {
			return createEObjectAdapter();
		}

	};

	/**
	 * Creates an adapter for the <code>target</code>.
	 * <!--  begin-user-doc --> <!--  end-user-doc -->
	 * @param target
	 *            the object to adapt.
	 * @return the adapter for the <code>target</code>. <!-- begin-user-doc
	 *         --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Adapter createAdapter(Notifier target) {
		return (Adapter) modelSwitch.doSwitch((EObject) target);
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.bpe.query.model.Authorization <em>Authorization</em>}'.
	 * <!--  begin-user-doc --> This default implementation returns null. <!--  end-user-doc -->
	 * @return the new adapter. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.ibm.bpe.query.model.Authorization
	 * @generated
	 */
	public Adapter createAuthorizationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.bpe.query.model.BpcBuiltIn <em>Bpc Built In</em>}'.
	 * <!--  begin-user-doc --> This default implementation returns null. <!--  end-user-doc -->
	 * @return the new adapter. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.ibm.bpe.query.model.BpcBuiltIn
	 * @generated
	 */
	public Adapter createBpcBuiltInAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.bpe.query.model.BpcManaged <em>Bpc Managed</em>}'.
	 * <!--  begin-user-doc --> This default implementation returns null. <!--  end-user-doc -->
	 * @return the new adapter. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.ibm.bpe.query.model.BpcManaged
	 * @generated
	 */
	public Adapter createBpcManagedAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.bpe.query.model.Column <em>Column</em>}'.
	 * <!--  begin-user-doc --> This default implementation returns null. <!--  end-user-doc -->
	 * @return the new adapter. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.ibm.bpe.query.model.Column
	 * @generated
	 */
	public Adapter createColumnAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.bpe.query.model.Columns <em>Columns</em>}'.
	 * <!--  begin-user-doc --> This default implementation returns null. <!--  end-user-doc -->
	 * @return the new adapter. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.ibm.bpe.query.model.Columns
	 * @generated
	 */
	public Adapter createColumnsAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.bpe.query.model.Constant <em>Constant</em>}'.
	 * <!--  begin-user-doc --> This default implementation returns null. <!--  end-user-doc -->
	 * @return the new adapter. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.ibm.bpe.query.model.Constant
	 * @generated
	 */
	public Adapter createConstantAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.bpe.query.model.Constants <em>Constants</em>}'.
	 * <!--  begin-user-doc --> This default implementation returns null. <!--  end-user-doc -->
	 * @return the new adapter. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.ibm.bpe.query.model.Constants
	 * @generated
	 */
	public Adapter createConstantsAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.bpe.query.model.CustomTable <em>Custom Table</em>}'.
	 * <!--  begin-user-doc --> This default implementation returns null. <!--  end-user-doc -->
	 * @return the new adapter. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.ibm.bpe.query.model.CustomTable
	 * @generated
	 */
	public Adapter createCustomTableAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.bpe.query.model.EntityKey <em>Entity Key</em>}'.
	 * <!--  begin-user-doc --> This default implementation returns null. <!--  end-user-doc -->
	 * @return the new adapter. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.ibm.bpe.query.model.EntityKey
	 * @generated
	 */
	public Adapter createEntityKeyAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.bpe.query.model.EntityKeys <em>Entity Keys</em>}'.
	 * <!--  begin-user-doc --> This default implementation returns null. <!--  end-user-doc -->
	 * @return the new adapter. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.ibm.bpe.query.model.EntityKeys
	 * @generated
	 */
	public Adapter createEntityKeysAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.bpe.query.model.Join <em>Join</em>}'.
	 * <!--  begin-user-doc --> This default implementation returns null. <!--  end-user-doc -->
	 * @return the new adapter. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.ibm.bpe.query.model.Join
	 * @generated
	 */
	public Adapter createJoinAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.bpe.query.model.Joins <em>Joins</em>}'.
	 * <!--  begin-user-doc --> This default implementation returns null. <!--  end-user-doc -->
	 * @return the new adapter. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.ibm.bpe.query.model.Joins
	 * @generated
	 */
	public Adapter createJoinsAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.bpe.query.model.KeyColumn <em>Key Column</em>}'.
	 * <!--  begin-user-doc --> This default implementation returns null. <!--  end-user-doc -->
	 * @return the new adapter. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.ibm.bpe.query.model.KeyColumn
	 * @generated
	 */
	public Adapter createKeyColumnAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.bpe.query.model.QueryTable <em>Query Table</em>}'.
	 * <!--  begin-user-doc --> This default implementation returns null. <!--  end-user-doc -->
	 * @return the new adapter. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.ibm.bpe.query.model.QueryTable
	 * @generated
	 */
	public Adapter createQueryTableAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.bpe.query.model.QueryTableRef <em>Query Table Ref</em>}'.
	 * <!--  begin-user-doc --> This default implementation returns null. <!--  end-user-doc -->
	 * @return the new adapter. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.ibm.bpe.query.model.QueryTableRef
	 * @generated
	 */
	public Adapter createQueryTableRefAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.bpe.query.model.QueryTableRefs <em>Query Table Refs</em>}'.
	 * <!--  begin-user-doc --> This default implementation returns null. <!--  end-user-doc -->
	 * @return the new adapter. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.ibm.bpe.query.model.QueryTableRefs
	 * @generated
	 */
	public Adapter createQueryTableRefsAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.bpe.query.model.QueryTableRoot <em>Query Table Root</em>}'.
	 * <!--  begin-user-doc --> This default implementation returns null. <!--  end-user-doc -->
	 * @return the new adapter. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.ibm.bpe.query.model.QueryTableRoot
	 * @generated
	 */
	public Adapter createQueryTableRootAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case.
	 * <!--  begin-user-doc --> This default implementation returns null. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @generated
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

} // QueryTableAdapterFactory
