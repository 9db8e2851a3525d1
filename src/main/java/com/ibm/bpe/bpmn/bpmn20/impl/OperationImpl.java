package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.ElementWithName;
import com.ibm.bpe.bpmn.bpmn20.Message;
import com.ibm.bpe.bpmn.bpmn20.Operation;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;
import org.w3c.dom.Element;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Operation</b></em>'. <!--
 * end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.OperationImpl#getName <em>Name</em>}</li>
 * <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.OperationImpl#getInMessageRef <em>In Message Ref</em>}</li>
 * <li>
 * {@link com.ibm.bpe.bpmn.bpmn20.impl.OperationImpl#getOutMessageRef <em>Out Message Ref</em>}</li>
 * <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.OperationImpl#getErrorRef <em>Error Ref</em>}</li>
 * <li>
 * {@link com.ibm.bpe.bpmn.bpmn20.impl.OperationImpl#getImplementationRef <em>Implementation Ref</em>} </li>
 * </ul>
 * </p>
 */
public class OperationImpl extends BaseElementImpl implements Operation {

  public static final String COPYRIGHT = "\n" + //$NON-NLS-1$
      "\n" + //$NON-NLS-1$
      "(C) Copyright IBM Corporation 2010.\n" + //$NON-NLS-1$
      "\n"; //$NON-NLS-1$
  /**
   * The default value of the '{@link #getName() <em>Name</em>}' attribute. <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getName()
   * @generated
   * @ordered
   */
  protected static final String NAME_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getName() <em>Name</em>}' attribute. <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getName()
   * @generated
   * @ordered
   */
  protected String name = NAME_EDEFAULT;

  /**
   * The cached value of the '{@link #getInMessageRef() <em>In Message Ref</em>}' reference. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * @see #getInMessageRef()
   * @generated
   * @ordered
   */
  protected Message inMessageRef = null;

  /**
   * The cached value of the '{@link #getOutMessageRef() <em>Out Message Ref</em>}' reference. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * @see #getOutMessageRef()
   * @generated
   * @ordered
   */
  protected Message outMessageRef = null;

  /**
   * The cached value of the '{@link #getErrorRef() <em>Error Ref</em>}' reference list. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * @see #getErrorRef()
   * @generated
   * @ordered
   */
  protected EList errorRef = null;

  /**
   * The cached value of the '{@link #getImplementationRef() <em>Implementation Ref</em>}'
   * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
   * @see #getImplementationRef()
   * @generated
   * @ordered
   */
  protected org.eclipse.wst.wsdl.Operation implementationRef = null;

  protected OperationImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return Bpmn20Package.eINSTANCE.getOperation();
  }

  @Override
  public String getName() {
    return this.name;
  }

  @Override
  public void setName(String newName) {
    String oldName = this.name;
    this.name = newName;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET,
          5, oldName, this.name));
    }
  }

  @Override
  public Message getInMessageRef() {
    if (this.inMessageRef != null && this.inMessageRef.eIsProxy()) {
      Message oldInMessageRef = this.inMessageRef;
      this.inMessageRef = (Message)eResolveProxy((InternalEObject)this.inMessageRef);
      if (this.inMessageRef != oldInMessageRef) {
        if (eNotificationRequired()) {
          eNotify(new ENotificationImpl(this, Notification.RESOLVE,
              6, oldInMessageRef, this.inMessageRef));
        }
      }
    }
    return this.inMessageRef;
  }

  public Message basicGetInMessageRef() {
    return this.inMessageRef;
  }

  @Override
  public void setInMessageRef(Message newInMessageRef) {
    Message oldInMessageRef = this.inMessageRef;
    this.inMessageRef = newInMessageRef;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET,
          6, oldInMessageRef, this.inMessageRef));
    }
  }

  @Override
  public Message getOutMessageRef() {
    if (this.outMessageRef != null && this.outMessageRef.eIsProxy()) {
      Message oldOutMessageRef = this.outMessageRef;
      this.outMessageRef = (Message)eResolveProxy((InternalEObject)this.outMessageRef);
      if (this.outMessageRef != oldOutMessageRef) {
        if (eNotificationRequired()) {
          eNotify(new ENotificationImpl(this, Notification.RESOLVE,
              7, oldOutMessageRef, this.outMessageRef));
        }
      }
    }
    return this.outMessageRef;
  }

  public Message basicGetOutMessageRef() {
    return this.outMessageRef;
  }

  @Override
  public void setOutMessageRef(Message newOutMessageRef) {
    Message oldOutMessageRef = this.outMessageRef;
    this.outMessageRef = newOutMessageRef;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET,
          7, oldOutMessageRef, this.outMessageRef));
    }
  }

  @Override
  public EList getErrorRef() {
    if (this.errorRef == null) {
      this.errorRef = new EObjectResolvingEList(com.ibm.bpe.bpmn.bpmn20.Error.class, this,
          8);
    }
    return this.errorRef;
  }

  @Override
  public org.eclipse.wst.wsdl.Operation getImplementationRef() {
    if (this.implementationRef != null && this.implementationRef.eIsProxy()) {
      org.eclipse.wst.wsdl.Operation oldImplementationRef = this.implementationRef;
      this.implementationRef = (org.eclipse.wst.wsdl.Operation)eResolveProxy((InternalEObject)this.implementationRef);
      if (this.implementationRef != oldImplementationRef) {
        if (eNotificationRequired()) {
          eNotify(new ENotificationImpl(this, Notification.RESOLVE,
              9, oldImplementationRef,
              this.implementationRef));
        }
      }
    }
    return this.implementationRef;
  }

  public org.eclipse.wst.wsdl.Operation basicGetImplementationRef() {
    return this.implementationRef;
  }

  @Override
  public void setImplementationRef(org.eclipse.wst.wsdl.Operation newImplementationRef) {
    org.eclipse.wst.wsdl.Operation oldImplementationRef = this.implementationRef;
    this.implementationRef = newImplementationRef;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET,
          9, oldImplementationRef,
          this.implementationRef));
    }
  }

  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass,
      NotificationChain msgs) {
    if (featureID >= 0) {
      switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
      case 2:
        return ((InternalEList)getExtensibilityElements()).basicRemove(otherEnd, msgs);
      case 4:
        return ((InternalEList)getDocumentation()).basicRemove(otherEnd, msgs);
      default:
        return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
      }
    }
    return eBasicSetContainer(null, featureID, msgs);
  }

  @Override
  public Object eGet(EStructuralFeature eFeature, boolean resolve) {
    switch (eDerivedStructuralFeatureID(eFeature)) {
    case 0:
      return getDocumentationElement();
    case 1:
      if (resolve) {
        return getEnclosingDefinitions();
      }
      return basicGetEnclosingDefinitions();
    case 2:
      return getExtensibilityElements();
    case 3:
      return getId();
    case 4:
      return getDocumentation();
    case 5:
      return getName();
    case 6:
      if (resolve) {
        return getInMessageRef();
      }
      return basicGetInMessageRef();
    case 7:
      if (resolve) {
        return getOutMessageRef();
      }
      return basicGetOutMessageRef();
    case 8:
      return getErrorRef();
    case 9:
      if (resolve) {
        return getImplementationRef();
      }
      return basicGetImplementationRef();
    default:
      return eDynamicGet(eFeature, resolve);
    }
  }

  @Override
  public void eSet(EStructuralFeature eFeature, Object newValue) {
    switch (eDerivedStructuralFeatureID(eFeature)) {
    case 0:
      setDocumentationElement((Element)newValue);
      return;
    case 1:
      setEnclosingDefinitions((Definitions)newValue);
      return;
    case 2:
      getExtensibilityElements().clear();
      getExtensibilityElements().addAll((Collection)newValue);
      return;
    case 3:
      setId((String)newValue);
      return;
    case 4:
      getDocumentation().clear();
      getDocumentation().addAll((Collection)newValue);
      return;
    case 5:
      setName((String)newValue);
      return;
    case 6:
      setInMessageRef((Message)newValue);
      return;
    case 7:
      setOutMessageRef((Message)newValue);
      return;
    case 8:
      getErrorRef().clear();
      getErrorRef().addAll((Collection)newValue);
      return;
    case 9:
      setImplementationRef((org.eclipse.wst.wsdl.Operation)newValue);
      return;
    default:
      eDynamicSet(eFeature, newValue);
      return;
    }
  }

  @Override
  public void eUnset(EStructuralFeature eFeature) {
    switch (eDerivedStructuralFeatureID(eFeature)) {
    case 0:
      setDocumentationElement(DOCUMENTATION_ELEMENT_EDEFAULT);
      return;
    case 1:
      setEnclosingDefinitions((Definitions)null);
      return;
    case 2:
      getExtensibilityElements().clear();
      return;
    case 3:
      setId(ID_EDEFAULT);
      return;
    case 4:
      getDocumentation().clear();
      return;
    case 5:
      setName(NAME_EDEFAULT);
      return;
    case 6:
      setInMessageRef((Message)null);
      return;
    case 7:
      setOutMessageRef((Message)null);
      return;
    case 8:
      getErrorRef().clear();
      return;
    case 9:
      setImplementationRef((org.eclipse.wst.wsdl.Operation)null);
      return;
    default:
      eDynamicUnset(eFeature);
      return;
    }
  }

  @Override
  public boolean eIsSet(EStructuralFeature eFeature) {
    switch (eDerivedStructuralFeatureID(eFeature)) {
    case 0:
      return DOCUMENTATION_ELEMENT_EDEFAULT == null
          ? this.documentationElement != null
          : !DOCUMENTATION_ELEMENT_EDEFAULT.equals(this.documentationElement);
    case 1:
      return this.enclosingDefinitions != null;
    case 2:
      return this.extensibilityElements != null && !this.extensibilityElements.isEmpty();
    case 3:
      return ID_EDEFAULT == null ? this.id != null : !ID_EDEFAULT.equals(this.id);
    case 4:
      return this.documentation != null && !this.documentation.isEmpty();
    case 5:
      return NAME_EDEFAULT == null ? this.name != null : !NAME_EDEFAULT.equals(this.name);
    case 6:
      return this.inMessageRef != null;
    case 7:
      return this.outMessageRef != null;
    case 8:
      return this.errorRef != null && !this.errorRef.isEmpty();
    case 9:
      return this.implementationRef != null;
    default:
      return eDynamicIsSet(eFeature);
    }
  }

  @Override
  public int eBaseStructuralFeatureID(int derivedFeatureID, Class baseClass) {
    if (baseClass == ElementWithName.class) {
      switch (derivedFeatureID) {
      case 5:
        return 0;
      default:
        return -1;
      }
    }
    return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
  }

  @Override
  public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
    if (baseClass == ElementWithName.class) {
      switch (baseFeatureID) {
      case 0:
        return 5;
      default:
        return -1;
      }
    }
    return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
  }

  @Override
  public String toString() {
    if (eIsProxy()) {
      return super.toString();
    }

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (name: "); //$NON-NLS-1$
    result.append(name);
    result.append(')');
    return result.toString();
  }

}
