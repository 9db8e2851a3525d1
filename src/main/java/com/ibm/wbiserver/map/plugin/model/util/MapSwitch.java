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
import com.ibm.wbiserver.map.plugin.model.TempAnyJavaClassVariableReference;
import com.ibm.wbiserver.map.plugin.model.TempSimpleDataTypeVariableReference;
import com.ibm.wbiserver.map.plugin.model.TempVariableReference;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> The <b>Switch</b> for the model's inheritance hierarchy. It supports the
 * call {@link #doSwitch(EObject) doSwitch(object)} to invoke the <code>caseXXX</code> method for
 * each class of the model, starting with the actual class of the object and proceeding up the
 * inheritance hierarchy until a non-null result is returned, which is the result of the switch.
 * <!-- end-user-doc -->
 *
 * @see com.ibm.wbiserver.map.plugin.model.MapPackage
 * @generated
 */
public class MapSwitch {

  public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2005, 2006.";

  /**
   * The cached model package <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated
   */
  protected static MapPackage modelPackage;

  /**
   * Creates an instance of the switch. <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated
   */
  public MapSwitch() {
    if (modelPackage == null) {
      modelPackage = MapPackage.eINSTANCE;
    }
  }

  /**
   * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it
   * yields that result. <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @return the first non-null result returned by a <code>caseXXX</code> call.
   * @generated
   */
  public Object doSwitch(EObject theEObject) {
    return doSwitch(theEObject.eClass(), theEObject);
  }

  /**
   * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it
   * yields that result. <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @return the first non-null result returned by a <code>caseXXX</code> call.
   * @generated
   */
  protected Object doSwitch(EClass theEClass, EObject theEObject) {
    if (theEClass.eContainer() == modelPackage) {
      return doSwitch(theEClass.getClassifierID(), theEObject);
    } else {
      List eSuperTypes = theEClass.getESuperTypes();
      return eSuperTypes.isEmpty()
          ? defaultCase(theEObject)
          : doSwitch((EClass) eSuperTypes.get(0), theEObject);
    }
  }

  /**
   * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it
   * yields that result. <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @return the first non-null result returned by a <code>caseXXX</code> call.
   * @generated
   */
  protected Object doSwitch(int classifierID, EObject theEObject) {
    switch (classifierID) {
      case 0:
        {
          BusinessObjectMap businessObjectMap = (BusinessObjectMap) theEObject;
          Object result = caseBusinessObjectMap(businessObjectMap);
          if (result == null) {
            result = defaultCase(theEObject);
          }
          return result;
        }
      case 1:
        {
          BusinessObjectMoveChangeSummary businessObjectMoveChangeSummary =
              (BusinessObjectMoveChangeSummary) theEObject;
          Object result = caseBusinessObjectMoveChangeSummary(businessObjectMoveChangeSummary);
          if (result == null) {
            result = defaultCase(theEObject);
          }
          return result;
        }
      case 2:
        {
          BusinessObjectMoveEventSummary businessObjectMoveEventSummary =
              (BusinessObjectMoveEventSummary) theEObject;
          Object result = caseBusinessObjectMoveEventSummary(businessObjectMoveEventSummary);
          if (result == null) {
            result = defaultCase(theEObject);
          }
          return result;
        }
      case 3:
        {
          BusinessObjectOptionalPropertyReference businessObjectOptionalPropertyReference =
              (BusinessObjectOptionalPropertyReference) theEObject;
          Object result =
              caseBusinessObjectOptionalPropertyReference(businessObjectOptionalPropertyReference);
          if (result == null) {
            result = defaultCase(theEObject);
          }
          return result;
        }
      case 4:
        {
          BusinessObjectPropertyReferenceJoinInput businessObjectPropertyReferenceJoinInput =
              (BusinessObjectPropertyReferenceJoinInput) theEObject;
          Object result =
              caseBusinessObjectPropertyReferenceJoinInput(
                  businessObjectPropertyReferenceJoinInput);
          if (result == null) {
            result = caseBusinessObjectRequiredPropertyReference(businessObjectPropertyReferenceJoinInput);
          }
          if (result == null) {
            result = defaultCase(theEObject);
          }
          return result;
        }
      case 5:
        {
          BusinessObjectPropertyReferenceSubmap businessObjectPropertyReferenceSubmap =
              (BusinessObjectPropertyReferenceSubmap) theEObject;
          Object result =
              caseBusinessObjectPropertyReferenceSubmap(businessObjectPropertyReferenceSubmap);
          if (result == null) {
            result = caseBusinessObjectOptionalPropertyReference(businessObjectPropertyReferenceSubmap);
          }
          if (result == null) {
            result = defaultCase(theEObject);
          }
          return result;
        }
      case 6:
        {
          BusinessObjectRequiredPropertyReference businessObjectRequiredPropertyReference =
              (BusinessObjectRequiredPropertyReference) theEObject;
          Object result =
              caseBusinessObjectRequiredPropertyReference(businessObjectRequiredPropertyReference);
          if (result == null) {
            result = defaultCase(theEObject);
          }
          return result;
        }
      case 7:
        {
          BusinessObjectSetChangeSummary businessObjectSetChangeSummary =
              (BusinessObjectSetChangeSummary) theEObject;
          Object result = caseBusinessObjectSetChangeSummary(businessObjectSetChangeSummary);
          if (result == null) {
            result = defaultCase(theEObject);
          }
          return result;
        }
      case 8:
        {
          BusinessObjectSetEventSummary businessObjectSetEventSummary =
              (BusinessObjectSetEventSummary) theEObject;
          Object result = caseBusinessObjectSetEventSummary(businessObjectSetEventSummary);
          if (result == null) {
            result = defaultCase(theEObject);
          }
          return result;
        }
      case 9:
        {
          Custom custom = (Custom) theEObject;
          Object result = caseCustom(custom);
          if (result == null) {
            result = defaultCase(theEObject);
          }
          return result;
        }
      case 10:
        {
          CustomAssignment customAssignment = (CustomAssignment) theEObject;
          Object result = caseCustomAssignment(customAssignment);
          if (result == null) {
            result = defaultCase(theEObject);
          }
          return result;
        }
      case 11:
        {
          CustomCallout customCallout = (CustomCallout) theEObject;
          Object result = caseCustomCallout(customCallout);
          if (result == null) {
            result = defaultCase(theEObject);
          }
          return result;
        }
      case 12:
        {
          DocumentRoot documentRoot = (DocumentRoot) theEObject;
          Object result = caseDocumentRoot(documentRoot);
          if (result == null) {
            result = defaultCase(theEObject);
          }
          return result;
        }
      case 13:
        {
          ExternalBusinessObjectReference externalBusinessObjectReference =
              (ExternalBusinessObjectReference) theEObject;
          Object result = caseExternalBusinessObjectReference(externalBusinessObjectReference);
          if (result == null) {
            result = defaultCase(theEObject);
          }
          return result;
        }
      case 14:
        {
          Join join = (Join) theEObject;
          Object result = caseJoin(join);
          if (result == null) {
            result = defaultCase(theEObject);
          }
          return result;
        }
      case 15:
        {
          Move move = (Move) theEObject;
          Object result = caseMove(move);
          if (result == null) {
            result = defaultCase(theEObject);
          }
          return result;
        }
      case 16:
        {
          PropertyMap propertyMap = (PropertyMap) theEObject;
          Object result = casePropertyMap(propertyMap);
          if (result == null) {
            result = defaultCase(theEObject);
          }
          return result;
        }
      case 17:
        {
          Relationship relationship = (Relationship) theEObject;
          Object result = caseRelationship(relationship);
          if (result == null) {
            result = defaultCase(theEObject);
          }
          return result;
        }
      case 18:
        {
          Set set = (Set) theEObject;
          Object result = caseSet(set);
          if (result == null) {
            result = defaultCase(theEObject);
          }
          return result;
        }
      case 19:
        {
          Split split = (Split) theEObject;
          Object result = caseSplit(split);
          if (result == null) {
            result = defaultCase(theEObject);
          }
          return result;
        }
      case 20:
        {
          Submap submap = (Submap) theEObject;
          Object result = caseSubmap(submap);
          if (result == null) {
            result = defaultCase(theEObject);
          }
          return result;
        }
      case 21:
        {
          TempAnyJavaClassVariableReference tempAnyJavaClassVariableReference =
              (TempAnyJavaClassVariableReference) theEObject;
          Object result =
              caseTempAnyJavaClassVariableReference(tempAnyJavaClassVariableReference);
          if (result == null) {
            result = defaultCase(theEObject);
          }
          return result;
        }
      case 22:
        {
          TempSimpleDataTypeVariableReference tempSimpleDataTypeVariableReference =
              (TempSimpleDataTypeVariableReference) theEObject;
          Object result =
              caseTempSimpleDataTypeVariableReference(tempSimpleDataTypeVariableReference);
          if (result == null) {
            result = defaultCase(theEObject);
          }
          return result;
        }
      case 23:
        {
          TempVariableReference tempVariableReference = (TempVariableReference) theEObject;
          Object result = caseTempVariableReference(tempVariableReference);
          if (result == null) {
            result = defaultCase(theEObject);
          }
          return result;
        }
      default:
        return defaultCase(theEObject);
    }
  }

  /**
   * Returns the result of interpreting the object as an instance of '
   * <em>Business Object Map</em>'. <!-- begin-user-doc --> This implementation returns null;
   * returning a non-null result will terminate the switch. <!-- end-user-doc -->
   *
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '
   * <em>Business Object Map</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseBusinessObjectMap(BusinessObjectMap object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '
   * <em>Business Object Move Change Summary</em>'. <!-- begin-user-doc --> This implementation
   * returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
   *
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '
   * <em>Business Object Move Change Summary</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseBusinessObjectMoveChangeSummary(BusinessObjectMoveChangeSummary object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '
   * <em>Business Object Move Event Summary</em>'. <!-- begin-user-doc --> This implementation
   * returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
   *
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '
   * <em>Business Object Move Event Summary</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseBusinessObjectMoveEventSummary(BusinessObjectMoveEventSummary object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '
   * <em>Business Object Optional Property Reference</em>'. <!-- begin-user-doc --> This
   * implementation returns null; returning a non-null result will terminate the switch. <!--
   * end-user-doc -->
   *
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '
   * <em>Business Object Optional Property Reference</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseBusinessObjectOptionalPropertyReference(BusinessObjectOptionalPropertyReference object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '
   * <em>Business Object Property Reference Join Input</em>'. <!-- begin-user-doc --> This
   * implementation returns null; returning a non-null result will terminate the switch. <!--
   * end-user-doc -->
   *
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '
   * <em>Business Object Property Reference Join Input</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseBusinessObjectPropertyReferenceJoinInput(BusinessObjectPropertyReferenceJoinInput object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '
   * <em>Business Object Property Reference Submap</em>'. <!-- begin-user-doc --> This
   * implementation returns null; returning a non-null result will terminate the switch. <!--
   * end-user-doc -->
   *
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '
   * <em>Business Object Property Reference Submap</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseBusinessObjectPropertyReferenceSubmap(BusinessObjectPropertyReferenceSubmap object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '
   * <em>Business Object Required Property Reference</em>'. <!-- begin-user-doc --> This
   * implementation returns null; returning a non-null result will terminate the switch. <!--
   * end-user-doc -->
   *
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '
   * <em>Business Object Required Property Reference</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseBusinessObjectRequiredPropertyReference(BusinessObjectRequiredPropertyReference object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '
   * <em>Business Object Set Change Summary</em>'. <!-- begin-user-doc --> This implementation
   * returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
   *
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '
   * <em>Business Object Set Change Summary</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseBusinessObjectSetChangeSummary(BusinessObjectSetChangeSummary object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '
   * <em>Business Object Set Event Summary</em>'. <!-- begin-user-doc --> This implementation
   * returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
   *
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '
   * <em>Business Object Set Event Summary</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseBusinessObjectSetEventSummary(BusinessObjectSetEventSummary object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '
   * <em>Custom</em>'. <!-- begin-user-doc --> This implementation returns null; returning a
   * non-null result will terminate the switch. <!-- end-user-doc -->
   *
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '
   * <em>Custom</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseCustom(Custom object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '
   * <em>Custom Assignment</em>'. <!-- begin-user-doc --> This implementation returns null;
   * returning a non-null result will terminate the switch. <!-- end-user-doc -->
   *
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '
   * <em>Custom Assignment</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseCustomAssignment(CustomAssignment object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '
   * <em>Custom Callout</em>'. <!-- begin-user-doc --> This implementation returns null; returning
   * a non-null result will terminate the switch. <!-- end-user-doc -->
   *
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '
   * <em>Custom Callout</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseCustomCallout(CustomCallout object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '
   * <em>Document Root</em>'. <!-- begin-user-doc --> This implementation returns null; returning a
   * non-null result will terminate the switch. <!-- end-user-doc -->
   *
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '
   * <em>Document Root</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseDocumentRoot(DocumentRoot object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '
   * <em>External Business Object Reference</em>'. <!-- begin-user-doc --> This implementation
   * returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
   *
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '
   * <em>External Business Object Reference</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseExternalBusinessObjectReference(ExternalBusinessObjectReference object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '
   * <em>Join</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null
   * result will terminate the switch. <!-- end-user-doc -->
   *
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '
   * <em>Join</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseJoin(Join object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '
   * <em>Move</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null
   * result will terminate the switch. <!-- end-user-doc -->
   *
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '
   * <em>Move</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseMove(Move object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '
   * <em>Property Map</em>'. <!-- begin-user-doc --> This implementation returns null; returning a
   * non-null result will terminate the switch. <!-- end-user-doc -->
   *
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '
   * <em>Property Map</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object casePropertyMap(PropertyMap object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '
   * <em>Relationship</em>'. <!-- begin-user-doc --> This implementation returns null; returning a
   * non-null result will terminate the switch. <!-- end-user-doc -->
   *
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '
   * <em>Relationship</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseRelationship(Relationship object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '
   * <em>Set</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null
   * result will terminate the switch. <!-- end-user-doc -->
   *
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '
   * <em>Set</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseSet(Set object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '
   * <em>Split</em>'. <!-- begin-user-doc --> This implementation returns null; returning a
   * non-null result will terminate the switch. <!-- end-user-doc -->
   *
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '
   * <em>Split</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseSplit(Split object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '
   * <em>Submap</em>'. <!-- begin-user-doc --> This implementation returns null; returning a
   * non-null result will terminate the switch. <!-- end-user-doc -->
   *
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '
   * <em>Submap</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseSubmap(Submap object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '
   * <em>Temp Any Java Class Variable Reference</em>'. <!-- begin-user-doc --> This implementation
   * returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
   *
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '
   * <em>Temp Any Java Class Variable Reference</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseTempAnyJavaClassVariableReference(TempAnyJavaClassVariableReference object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '
   * <em>Temp Simple Data Type Variable Reference</em>'. <!-- begin-user-doc --> This
   * implementation returns null; returning a non-null result will terminate the switch. <!--
   * end-user-doc -->
   *
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '
   * <em>Temp Simple Data Type Variable Reference</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseTempSimpleDataTypeVariableReference(TempSimpleDataTypeVariableReference object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '
   * <em>Temp Variable Reference</em>'. <!-- begin-user-doc --> This implementation returns null;
   * returning a non-null result will terminate the switch. <!-- end-user-doc -->
   *
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '
   * <em>Temp Variable Reference</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseTempVariableReference(TempVariableReference object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '
   * <em>EObject</em>'. <!-- begin-user-doc --> This implementation returns null; returning a
   * non-null result will terminate the switch, but this is the last case anyway. <!--
   * end-user-doc -->
   *
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '
   * <em>EObject</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object defaultCase(EObject object) {
    return null;
  }
} //MapSwitch
