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

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 * <!-- end-user-doc -->
 * @see com.ibm.bpe.query.model.QueryTablePackage
 * @generated
 */
public class QueryTableSwitch 
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2008, 2012.\n\n"; //$NON-NLS-1$
  /**
   * The cached model package
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
	protected static QueryTablePackage modelPackage;

	/**
   * Creates an instance of the switch.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
	public QueryTableSwitch() 
	{
		if (modelPackage == null) 
		{
			modelPackage = QueryTablePackage.eINSTANCE;
		}
	}

	/**
   * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the first non-null result returned by a <code>caseXXX</code> call.
   * @generated
   */
	public Object doSwitch(EObject theEObject) 
	{
		return doSwitch(theEObject.eClass(), theEObject);
	}

	/**
   * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the first non-null result returned by a <code>caseXXX</code> call.
   * @generated
   */
	protected Object doSwitch(EClass theEClass, EObject theEObject) 
	{
		if (theEClass.eContainer() == modelPackage) 
		{
			return doSwitch(theEClass.getClassifierID(), theEObject);
    }
    else 
    {
      List eSuperTypes = theEClass.getESuperTypes();
      return eSuperTypes.isEmpty() ? defaultCase(theEObject) : doSwitch((EClass) eSuperTypes.get(0), theEObject);
    }
  }

	/**
   * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the first non-null result returned by a <code>caseXXX</code> call.
   * @generated
   */
	protected Object doSwitch(int classifierID, EObject theEObject) 
	{
		// classifier IDs of the model's classes
		switch (classifierID) 
		{
			case 0: 
			{
				Authorization authorization = (Authorization) theEObject;
				Object result = caseAuthorization(authorization);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			case 1: 
			{
				BpcBuiltIn bpcBuiltIn = (BpcBuiltIn) theEObject;
				Object result = caseBpcBuiltIn(bpcBuiltIn);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			case 2: 
			{
				BpcManaged bpcManaged = (BpcManaged) theEObject;
				Object result = caseBpcManaged(bpcManaged);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			case 3: 
			{
				Column column = (Column) theEObject;
				Object result = caseColumn(column);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			case 4: 
			{
				Columns columns = (Columns) theEObject;
				Object result = caseColumns(columns);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			case 5: 
			{
				Constant constant = (Constant) theEObject;
				Object result = caseConstant(constant);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			case 6: 
			{
				Constants constants = (Constants) theEObject;
				Object result = caseConstants(constants);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			case 7: 
			{
				CustomTable customTable = (CustomTable) theEObject;
				Object result = caseCustomTable(customTable);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			case 8: 
			{
				EntityKey entityKey = (EntityKey) theEObject;
				Object result = caseEntityKey(entityKey);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			case 9: 
			{
				EntityKeys entityKeys = (EntityKeys) theEObject;
				Object result = caseEntityKeys(entityKeys);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			case 10: 
			{
				Join join = (Join) theEObject;
				Object result = caseJoin(join);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			case 11: 
			{
				Joins joins = (Joins) theEObject;
				Object result = caseJoins(joins);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			case 12: 
			{
				KeyColumn keyColumn = (KeyColumn) theEObject;
				Object result = caseKeyColumn(keyColumn);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			case 13: 
			{
				QueryTable queryTable = (QueryTable) theEObject;
				Object result = caseQueryTable(queryTable);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			case 14: 
			{
				QueryTableRef queryTableRef = (QueryTableRef) theEObject;
				Object result = caseQueryTableRef(queryTableRef);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			case 15: 
			{
				QueryTableRefs queryTableRefs = (QueryTableRefs) theEObject;
				Object result = caseQueryTableRefs(queryTableRefs);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			case 16: 
			{
				QueryTableRoot queryTableRoot = (QueryTableRoot) theEObject;
				Object result = caseQueryTableRoot(queryTableRoot);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			default:
				return defaultCase(theEObject);
		}
	}

	/**
   * Returns the result of interpreting the object as an instance of '<em>Authorization</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Authorization</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
	public Object caseAuthorization(Authorization object) 
	{
		return null;
	}

	/**
   * Returns the result of interpreting the object as an instance of '<em>Bpc Built In</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Bpc Built In</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
	public Object caseBpcBuiltIn(BpcBuiltIn object) 
	{
		return null;
	}

	/**
   * Returns the result of interpreting the object as an instance of '<em>Bpc Managed</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Bpc Managed</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
	public Object caseBpcManaged(BpcManaged object) 
	{
		return null;
	}

	/**
   * Returns the result of interpreting the object as an instance of '<em>Column</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Column</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
	public Object caseColumn(Column object) 
	{
		return null;
	}

	/**
   * Returns the result of interpreting the object as an instance of '<em>Columns</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Columns</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
	public Object caseColumns(Columns object) 
	{
		return null;
	}

	/**
   * Returns the result of interpreting the object as an instance of '<em>Constant</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Constant</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
	public Object caseConstant(Constant object) 
	{
		return null;
	}

	/**
   * Returns the result of interpreting the object as an instance of '<em>Constants</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Constants</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
	public Object caseConstants(Constants object) 
	{
		return null;
	}

	/**
   * Returns the result of interpreting the object as an instance of '<em>Custom Table</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Custom Table</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
	public Object caseCustomTable(CustomTable object) 
	{
		return null;
	}

	/**
   * Returns the result of interpreting the object as an instance of '<em>Entity Key</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Entity Key</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
	public Object caseEntityKey(EntityKey object) 
	{
		return null;
	}

	/**
   * Returns the result of interpreting the object as an instance of '<em>Entity Keys</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Entity Keys</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
	public Object caseEntityKeys(EntityKeys object) 
	{
		return null;
	}

	/**
   * Returns the result of interpreting the object as an instance of '<em>Join</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Join</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
	public Object caseJoin(Join object) 
	{
		return null;
	}

	/**
   * Returns the result of interpreting the object as an instance of '<em>Joins</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Joins</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
	public Object caseJoins(Joins object) 
	{
		return null;
	}

	/**
   * Returns the result of interpreting the object as an instance of '<em>Key Column</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Key Column</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
	public Object caseKeyColumn(KeyColumn object) 
	{
		return null;
	}

	/**
   * Returns the result of interpreting the object as an instance of '<em>Query Table</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Query Table</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
	public Object caseQueryTable(QueryTable object) 
	{
		return null;
	}

	/**
   * Returns the result of interpreting the object as an instance of '<em>Query Table Ref</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Query Table Ref</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
	public Object caseQueryTableRef(QueryTableRef object) 
	{
		return null;
	}

	/**
   * Returns the result of interpreting the object as an instance of '<em>Query Table Refs</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Query Table Refs</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
	public Object caseQueryTableRefs(QueryTableRefs object) 
	{
		return null;
	}

	/**
   * Returns the result of interpreting the object as an instance of '<em>Query Table Root</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Query Table Root</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
	public Object caseQueryTableRoot(QueryTableRoot object) 
	{
		return null;
	}

	/**
   * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch, but this is the last case anyway.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
	public Object defaultCase(EObject object) 
	{
		return null;
	}

} // QueryTableSwitch
