package com.ibm.bpe.sca.headers.impl;

import com.ibm.bpe.sca.headers.GenericHeader;
import com.ibm.bpe.sca.headers.HeadersPackage;
import com.ibm.bpe.sca.headers.MessageKind;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Generic Header</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.bpe.sca.headers.impl.GenericHeaderImpl#getContent <em>Content</em>}</li>
 *   <li>{@link com.ibm.bpe.sca.headers.impl.GenericHeaderImpl#getKind <em>Kind</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class GenericHeaderImpl extends EDataObjectImpl implements GenericHeader {
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2010.\n\n"; //$NON-NLS-1$
    
	/**
     * The serial version UID for the class '{@link com.ibm.bpe.sca.headers.impl.GenericHeaderImpl <em>Generic Header</em>}'.
     */
    private static final long serialVersionUID = 1L;

	/**
	 * The default value of the '{@link #getContent() <em>Content</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getContent()
	 * @generated
	 * @ordered
	 */
  protected static final Object CONTENT_EDEFAULT = null;

  /**
	 * The cached value of the '{@link #getContent() <em>Content</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getContent()
	 * @generated
	 * @ordered
	 */
  protected Object content = CONTENT_EDEFAULT;

  /**
	 * The default value of the '{@link #getKind() <em>Kind</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getKind()
	 * @generated
	 * @ordered
	 */
  protected static final MessageKind KIND_EDEFAULT = MessageKind.INTERNAL_MESSAGE_LITERAL;

  /**
	 * The cached value of the '{@link #getKind() <em>Kind</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getKind()
	 * @generated
	 * @ordered
	 */
  protected MessageKind kind = KIND_EDEFAULT;

  /**
	 * This is true if the Kind attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
  protected boolean kindESet = false;

	protected GenericHeaderImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return HeadersPackage.eINSTANCE.getGenericHeader();
	}

	public Object getContent() {
		return content;
	}

	public void setContent(Object newContent) {
		Object oldContent = content;
		content = newContent;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldContent, content));
	}

  public MessageKind getKind() {
    return kind;
  }

  public MessageKind getMessageKind() {
    return kind;
  }

  public void setKind(MessageKind newKind) {
    MessageKind oldKind = kind;
    kind = newKind == null ? KIND_EDEFAULT : newKind;
    boolean oldKindESet = kindESet;
    kindESet = true;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 1, oldKind, kind, !oldKindESet));
  }

  public void unsetKind() {
    MessageKind oldKind = kind;
    boolean oldKindESet = kindESet;
    kind = KIND_EDEFAULT;
    kindESet = false;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.UNSET, 1, oldKind, KIND_EDEFAULT, oldKindESet));
  }

  public boolean isSetKind() {
    return kindESet;
  }

	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
    switch (eDerivedStructuralFeatureID(eFeature)) {
      case 0:
        return getContent();
      case 1:
        return getKind();
    }
    return eDynamicGet(eFeature, resolve);
	}

	public void eSet(EStructuralFeature eFeature, Object newValue) {
    switch (eDerivedStructuralFeatureID(eFeature)) {
      case 0:
        setContent(newValue);
        return;
      case 1:
        setKind((MessageKind)newValue);
        return;
    }
    eDynamicSet(eFeature, newValue);
	}

	public void eUnset(EStructuralFeature eFeature) {
    switch (eDerivedStructuralFeatureID(eFeature)) {
      case 0:
        setContent(CONTENT_EDEFAULT);
        return;
      case 1:
        unsetKind();
        return;
    }
    eDynamicUnset(eFeature);
	}

	public boolean eIsSet(EStructuralFeature eFeature) {
    switch (eDerivedStructuralFeatureID(eFeature)) {
      case 0:
        return CONTENT_EDEFAULT == null ? content != null : !CONTENT_EDEFAULT.equals(content);
      case 1:
        return isSetKind();
    }
    return eDynamicIsSet(eFeature);
	}

	@Override
	public String toString() {
    if (eIsProxy()) return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (content: ");
    result.append(content);
    result.append(", kind: ");
    if (kindESet) result.append(kind); else result.append("<unset>");
    result.append(')');
    return result.toString();
  }

} //GenericHeaderImpl
