package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.DataOutput;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.ElementWithName;
import com.ibm.bpe.bpmn.bpmn20.InputSet;
import com.ibm.bpe.bpmn.bpmn20.OutputSet;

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
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Output Set</b></em>'. <!--
 * end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.OutputSetImpl#getName <em>Name</em>}</li>
 * <li>
 * {@link com.ibm.bpe.bpmn.bpmn20.impl.OutputSetImpl#getDataOutputRefs <em>Data Output Refs</em>}</li>
 * <li>
 * {@link com.ibm.bpe.bpmn.bpmn20.impl.OutputSetImpl#getOptionalOutputRefs <em>Optional Output Refs</em>}</li>
 * <li>
 * {@link com.ibm.bpe.bpmn.bpmn20.impl.OutputSetImpl#getWhileExecutingOutputRefs <em>While Executing Output Refs</em>}</li>
 * <li>
 * {@link com.ibm.bpe.bpmn.bpmn20.impl.OutputSetImpl#getInputSetRefs <em>Input Set Refs</em>}</li>
 * </ul>
 * </p>
 */
public class OutputSetImpl extends BaseElementImpl implements OutputSet {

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
   * The cached value of the '{@link #getDataOutputRefs() <em>Data Output Refs</em>}' reference
   * list. <!-- begin-user-doc --> <!-- end-user-doc -->
   * @see #getDataOutputRefs()
   * @generated
   * @ordered
   */
  protected EList dataOutputRefs = null;

  /**
   * The cached value of the '{@link #getOptionalOutputRefs() <em>Optional Output Refs</em>}'
   * reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
   * @see #getOptionalOutputRefs()
   * @generated
   * @ordered
   */
  protected EList optionalOutputRefs = null;

  /**
   * The cached value of the '{@link #getWhileExecutingOutputRefs() <em>While Executing Output
   * Refs</em>}' reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
   * @see #getWhileExecutingOutputRefs()
   * @generated
   * @ordered
   */
  protected EList whileExecutingOutputRefs = null;

  /**
   * The cached value of the '{@link #getInputSetRefs() <em>Input Set Refs</em>}' reference list.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @see #getInputSetRefs()
   * @generated
   * @ordered
   */
  protected EList inputSetRefs = null;

  protected OutputSetImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return Bpmn20Package.eINSTANCE.getOutputSet();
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
  public EList getDataOutputRefs() {
    if (this.dataOutputRefs == null) {
      this.dataOutputRefs = new EObjectResolvingEList(DataOutput.class, this,
          6);
    }
    return this.dataOutputRefs;
  }

  @Override
  public EList getOptionalOutputRefs() {
    if (this.optionalOutputRefs == null) {
      this.optionalOutputRefs = new EObjectResolvingEList(DataOutput.class, this,
          7);
    }
    return this.optionalOutputRefs;
  }

  @Override
  public EList getWhileExecutingOutputRefs() {
    if (this.whileExecutingOutputRefs == null) {
      this.whileExecutingOutputRefs = new EObjectResolvingEList(DataOutput.class, this,
          8);
    }
    return this.whileExecutingOutputRefs;
  }

  @Override
  public EList getInputSetRefs() {
    if (this.inputSetRefs == null) {
      this.inputSetRefs = new EObjectResolvingEList(InputSet.class, this,
          9);
    }
    return this.inputSetRefs;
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
      return getDataOutputRefs();
    case 7:
      return getOptionalOutputRefs();
    case 8:
      return getWhileExecutingOutputRefs();
    case 9:
      return getInputSetRefs();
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
      getDataOutputRefs().clear();
      getDataOutputRefs().addAll((Collection)newValue);
      return;
    case 7:
      getOptionalOutputRefs().clear();
      getOptionalOutputRefs().addAll((Collection)newValue);
      return;
    case 8:
      getWhileExecutingOutputRefs().clear();
      getWhileExecutingOutputRefs().addAll((Collection)newValue);
      return;
    case 9:
      getInputSetRefs().clear();
      getInputSetRefs().addAll((Collection)newValue);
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
      getDataOutputRefs().clear();
      return;
    case 7:
      getOptionalOutputRefs().clear();
      return;
    case 8:
      getWhileExecutingOutputRefs().clear();
      return;
    case 9:
      getInputSetRefs().clear();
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
      return this.dataOutputRefs != null && !this.dataOutputRefs.isEmpty();
    case 7:
      return this.optionalOutputRefs != null && !this.optionalOutputRefs.isEmpty();
    case 8:
      return this.whileExecutingOutputRefs != null && !this.whileExecutingOutputRefs.isEmpty();
    case 9:
      return this.inputSetRefs != null && !this.inputSetRefs.isEmpty();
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
