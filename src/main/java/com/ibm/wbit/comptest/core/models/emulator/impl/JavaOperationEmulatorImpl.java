package com.ibm.wbit.comptest.core.models.emulator.impl;

import com.ibm.wbit.comptest.common.models.emulator.InterfaceEmulator;
import com.ibm.wbit.comptest.common.models.emulator.impl.OperationEmulatorImpl;
import com.ibm.wbit.comptest.common.utils.Log;
import com.ibm.wbit.comptest.core.models.emulator.EmulatorPackage;
import com.ibm.wbit.comptest.core.models.emulator.JavaOperationEmulator;

import java.util.Collection;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;
import org.eclipse.emf.ecore.util.InternalEList;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IMethod;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaCore;

/** 
 * The implementation class
 */
public class JavaOperationEmulatorImpl
  extends OperationEmulatorImpl
  implements JavaOperationEmulator
{
  public final static String copyright = "Licensed Material - Property of IBM " +//$NON-NLS-1$
  	" 5724-I66 (C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved. " + //$NON-NLS-1$
  	"Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
  	"restricted by GSA ADP Schedule Contract with IBM Corp.".intern();  //$NON-NLS-1$;

  /**
   * The default value of the '{@link #getProject() <em>Project</em>}' attribute.
   * @see #getProject()
   * @generated
   * @ordered
   */
  protected static final String PROJECT_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getProject() <em>Project</em>}' attribute.
   * @see #getProject()
   * @generated
   * @ordered
   */
  protected String project = PROJECT_EDEFAULT;

  /**
   * The cached value of the '{@link #getParameterTypes() <em>Parameter Types</em>}' attribute list.
   * @see #getParameterTypes()
   * @generated
   * @ordered
   */
  protected EList parameterTypes = null;

  /**
   * <p>
   * Do not use this directly. Instead use getMethod()
  */
  protected IMethod method = null;

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  protected JavaOperationEmulatorImpl() {
    super();
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  protected EClass eStaticClass() {
    return EmulatorPackage.eINSTANCE.getJavaOperationEmulator();
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public String getProject() {
    return project;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public void setProject(String newProject) {
    String oldProject = project;
    project = newProject;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, EmulatorPackage.JAVA_OPERATION_EMULATOR__PROJECT, oldProject, project));
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public EList getParameterTypes() {
    if (parameterTypes == null) {
      parameterTypes = new EDataTypeUniqueEList(String.class, this, EmulatorPackage.JAVA_OPERATION_EMULATOR__PARAMETER_TYPES);
    }
    return parameterTypes;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
    if (featureID >= 0) {
      switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
        case EmulatorPackage.JAVA_OPERATION_EMULATOR__PROPERTIES:
          return ((InternalEList)getProperties()).basicRemove(otherEnd, msgs);
        default:
          return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
      }
    }
    return eBasicSetContainer(null, featureID, msgs);
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public Object eGet(EStructuralFeature eFeature, boolean resolve) {
    switch (eDerivedStructuralFeatureID(eFeature)) {
      case EmulatorPackage.JAVA_OPERATION_EMULATOR__NAME:
        return getName();
      case EmulatorPackage.JAVA_OPERATION_EMULATOR__DESCRIPTION:
        return getDescription();
      case EmulatorPackage.JAVA_OPERATION_EMULATOR__ID:
        return getID();
      case EmulatorPackage.JAVA_OPERATION_EMULATOR__PROPERTIES:
        return getProperties();
      case EmulatorPackage.JAVA_OPERATION_EMULATOR__EDITOR:
        return getEditor();
      case EmulatorPackage.JAVA_OPERATION_EMULATOR__PROJECT:
        return getProject();
      case EmulatorPackage.JAVA_OPERATION_EMULATOR__PARAMETER_TYPES:
        return getParameterTypes();
    }
    return eDynamicGet(eFeature, resolve);
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public void eSet(EStructuralFeature eFeature, Object newValue) {
    switch (eDerivedStructuralFeatureID(eFeature)) {
      case EmulatorPackage.JAVA_OPERATION_EMULATOR__NAME:
        setName((String)newValue);
        return;
      case EmulatorPackage.JAVA_OPERATION_EMULATOR__DESCRIPTION:
        setDescription((String)newValue);
        return;
      case EmulatorPackage.JAVA_OPERATION_EMULATOR__ID:
        setID((String)newValue);
        return;
      case EmulatorPackage.JAVA_OPERATION_EMULATOR__PROPERTIES:
        getProperties().clear();
        getProperties().addAll((Collection)newValue);
        return;
      case EmulatorPackage.JAVA_OPERATION_EMULATOR__EDITOR:
        setEditor((String)newValue);
        return;
      case EmulatorPackage.JAVA_OPERATION_EMULATOR__PROJECT:
        setProject((String)newValue);
        return;
      case EmulatorPackage.JAVA_OPERATION_EMULATOR__PARAMETER_TYPES:
        getParameterTypes().clear();
        getParameterTypes().addAll((Collection)newValue);
        return;
    }
    eDynamicSet(eFeature, newValue);
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public void eUnset(EStructuralFeature eFeature) {
    switch (eDerivedStructuralFeatureID(eFeature)) {
      case EmulatorPackage.JAVA_OPERATION_EMULATOR__NAME:
        setName(NAME_EDEFAULT);
        return;
      case EmulatorPackage.JAVA_OPERATION_EMULATOR__DESCRIPTION:
        setDescription(DESCRIPTION_EDEFAULT);
        return;
      case EmulatorPackage.JAVA_OPERATION_EMULATOR__ID:
        setID(ID_EDEFAULT);
        return;
      case EmulatorPackage.JAVA_OPERATION_EMULATOR__PROPERTIES:
        getProperties().clear();
        return;
      case EmulatorPackage.JAVA_OPERATION_EMULATOR__EDITOR:
        setEditor(EDITOR_EDEFAULT);
        return;
      case EmulatorPackage.JAVA_OPERATION_EMULATOR__PROJECT:
        setProject(PROJECT_EDEFAULT);
        return;
      case EmulatorPackage.JAVA_OPERATION_EMULATOR__PARAMETER_TYPES:
        getParameterTypes().clear();
        return;
    }
    eDynamicUnset(eFeature);
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public boolean eIsSet(EStructuralFeature eFeature) {
    switch (eDerivedStructuralFeatureID(eFeature)) {
      case EmulatorPackage.JAVA_OPERATION_EMULATOR__NAME:
        return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
      case EmulatorPackage.JAVA_OPERATION_EMULATOR__DESCRIPTION:
        return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
      case EmulatorPackage.JAVA_OPERATION_EMULATOR__ID:
        return ID_EDEFAULT == null ? iD != null : !ID_EDEFAULT.equals(iD);
      case EmulatorPackage.JAVA_OPERATION_EMULATOR__PROPERTIES:
        return properties != null && !properties.isEmpty();
      case EmulatorPackage.JAVA_OPERATION_EMULATOR__EDITOR:
        return EDITOR_EDEFAULT == null ? editor != null : !EDITOR_EDEFAULT.equals(editor);
      case EmulatorPackage.JAVA_OPERATION_EMULATOR__PROJECT:
        return PROJECT_EDEFAULT == null ? project != null : !PROJECT_EDEFAULT.equals(project);
      case EmulatorPackage.JAVA_OPERATION_EMULATOR__PARAMETER_TYPES:
        return parameterTypes != null && !parameterTypes.isEmpty();
    }
    return eDynamicIsSet(eFeature);
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public String toString() {
    if (eIsProxy()) return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (project: "); //$NON-NLS-1$
    result.append(project);
    result.append(", parameterTypes: "); //$NON-NLS-1$
    result.append(parameterTypes);
    result.append(')');
    return result.toString();
  }

  /* (non-Javadoc)
   * @see com.ibm.wbit.comptest.core.models.emulator.JavaOperationEmulator#getMethod()
   */
  public IMethod getMethod() {
    if (method == null) {
      try {
        InterfaceEmulator ie = (InterfaceEmulator) eContainer();
        IProject ip = ResourcesPlugin.getWorkspace().getRoot().getProject(project);
        String fullClassName = ie.getName();
        
        EList parms = this.getParameterTypes();
        String [] parmsArray = (String[]) parms.toArray(new String[parms.size()]);
        IJavaProject javaProject = JavaCore.create(ip);
        IType type = javaProject.findType(fullClassName);
        method = type.getMethod(this.getName(), parmsArray);
      } catch (Exception e) {
        Log.logException(e);
      }
    }
    
    return method; 
  }

} //JavaOperationEmulatorImpl
