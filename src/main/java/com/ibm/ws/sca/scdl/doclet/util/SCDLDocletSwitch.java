package com.ibm.ws.sca.scdl.doclet.util;

import com.ibm.ws.sca.scdl.doclet.EClassTags;
import com.ibm.ws.sca.scdl.doclet.EOperationTags;
import com.ibm.ws.sca.scdl.doclet.Export;
import com.ibm.ws.sca.scdl.doclet.Reference;
import com.ibm.ws.sca.scdl.doclet.SCDLDocletPackage;
import com.ibm.ws.sca.scdl.doclet.Wire;
import com.ibm.wsspi.sca.scdl.Describable;
import com.ibm.wsspi.sca.scdl.Port;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

public class SCDLDocletSwitch
{


    public static final String COPYRIGHT = "(C) Copyright Example Vendor 2004, 2006.";

  /**
   * The cached model package
   * <!-- begin-user-doc -->.
   * <!-- end-user-doc -->
   * @generated
   */
  protected static SCDLDocletPackage modelPackage;

  /**
   * Creates an instance of the switch
   * <!-- begin-user-doc -->.
   * <!-- end-user-doc -->
   * @generated
   */
  public SCDLDocletSwitch()
  {
    if (modelPackage == null)
    {
      modelPackage = SCDLDocletPackage.eINSTANCE;
    }
  }

  /**
   * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
   * <!-- begin-user-doc -->.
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
   * <!-- begin-user-doc -->.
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
      return
        eSuperTypes.isEmpty() ?
          defaultCase(theEObject) :
          doSwitch((EClass)eSuperTypes.get(0), theEObject);
    }
  }

  /**
   * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
   * <!-- begin-user-doc -->.
   * <!-- end-user-doc -->
   * @return the first non-null result returned by a <code>caseXXX</code> call.
   * @generated
   */
  protected Object doSwitch(int classifierID, EObject theEObject)
  {
    switch (classifierID)
    {
      case 0:
      {
        EClassTags eClassTags = (EClassTags)theEObject;
        Object result = caseEClassTags(eClassTags);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 1:
      {
        EOperationTags eOperationTags = (EOperationTags)theEObject;
        Object result = caseEOperationTags(eOperationTags);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 2:
      {
        Export export = (Export)theEObject;
        Object result = caseExport(export);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 3:
      {
        Reference reference = (Reference)theEObject;
        Object result = caseReference(reference);
        if (result == null) result = caseSCDL_Reference(reference);
        if (result == null) result = casePort(reference);
        if (result == null) result = caseDescribable(reference);
        if (result == null) result = caseIReference(reference);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 4:
      {
        Wire wire = (Wire)theEObject;
        Object result = caseWire(wire);
        if (result == null) result = caseSCDL_Wire(wire);
        if (result == null) result = caseDescribable(wire);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      default:
        return defaultCase(theEObject);
    }
  }


  /**
   * Returns the result of interpreting the object as an instance of '<em>EClass Tags</em>'.
   * <!-- begin-user-doc -->.
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>EClass Tags</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.eoject)
   * @generated
   */
  public Object caseEClassTags(EClassTags object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>EOperation Tags</em>'.
   * <!-- begin-user-doc -->.
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>EOperation Tags</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.eoject)
   * @generated
   */
  public Object caseEOperationTags(EOperationTags object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Export</em>'.
   * <!-- begin-user-doc -->.
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Export</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.eoject)
   * @generated
   */
  public Object caseExport(Export object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Reference</em>'.
   * <!-- begin-user-doc -->.
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Reference</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.eoject)
   * @generated
   */
  public Object caseReference(Reference object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Wire</em>'.
   * <!-- begin-user-doc -->.
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Wire</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.eoject)
   * @generated
   */
  public Object caseWire(Wire object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Port</em>'.
   * <!-- begin-user-doc -->.
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Port</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.eoject)
   * @generated
   */
  public Object casePort(Port object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Describable</em>'.
   * <!-- begin-user-doc -->.
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Describable</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.eoject)
   * @generated
   */
  public Object caseDescribable(Describable object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>IReference</em>'.
   * <!-- begin-user-doc -->.
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>IReference</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.eoject)
   * @generated
   */
  public Object caseIReference(com.ibm.websphere.sca.scdl.Reference object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>SCDL Reference</em>'.
   * <!-- begin-user-doc -->.
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>SCDL Reference</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.eoject)
   * @generated
   */
  public Object caseSCDL_Reference(com.ibm.wsspi.sca.scdl.Reference object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>SCDL Wire</em>'.
   * <!-- begin-user-doc -->.
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>SCDL Wire</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.eoject)
   * @generated
   */
  public Object caseSCDL_Wire(com.ibm.wsspi.sca.scdl.Wire object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
   * <!-- begin-user-doc -->.
   * This implementation returns null;
   * returning a non-null result will terminate the switch, but this is the last case anyway.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject)
   * @generated
   */
  public Object defaultCase(EObject object)
  {
    return null;
  }

} //SCDLDocletSwitch
