package com.ibm.wbit.br.cb.core.model.impl;

import com.ibm.etools.wsdl.Message;
import com.ibm.wbit.br.cb.core.CBCoreUtil;
import com.ibm.wbit.br.cb.core.model.CBModelPackage;
import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.br.cb.core.model.MessageType;
import com.ibm.wbit.br.cb.core.model.Type;
import com.ibm.wbit.model.resolver.WSDLResolverUtil;
import com.ibm.wbit.model.utils.wsdl.WSDLUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Message Type</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.wbit.br.cb.core.model.impl.MessageTypeImpl#getMessage
 * <em>Message</em>}</li>
 * </ul>
 *
 * @generated
 */
public class MessageTypeImpl extends TypeImpl implements MessageType {
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	private static final String copyright = "Licensed Material - Property of Acme  " //$NON-NLS-1$
		+ "5724-I66, 5724-L01 "  //$NON-NLS-1$
		+ "(C) Copyright Acme Company 2005, 2007" //$NON-NLS-1$
		+ " - All Rights Reserved. Note to U.S. Government Users "
		+ "Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
		+ "restricted by GSA ADP Schedule Contract with Acme Co."
				.intern(); //$NON-NLS-1$

	/**
	 * The cached value of the '{@link #getMessage() <em>Message</em>}' reference.
	 * <!-- end-user-doc -->
	 * @see #getMessage()
	 * @generated not
	 * @ordered
	 */
	protected Message message = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected MessageTypeImpl() {
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected EClass eStaticClass() {
		return CBModelPackage.eINSTANCE.getMessageType();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public Message getMessage () {
		if (message == null) {
			loadMessage();
		}
		
		if (message != null && message.eIsProxy()) {
	      Message oldMessage = message;
	      message = (Message)eResolveProxy((InternalEObject)message);
	      if (message != oldMessage) {
	        if (eNotificationRequired())
	          eNotify(new ENotificationImpl(this, Notification.RESOLVE, CBModelPackage.MESSAGE_TYPE__MESSAGE, oldMessage, message));
	      }
	    }
		
		return message;
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	private Message loadMessage () {
		if (message != null) {
			return message;
		}
		
		Context ctx = getContext();
		Message m = WSDLResolverUtil.getMessage(
				XMLTypeUtil.createQName((String)ctx.getNamespaces().get(getPrefix()), getName(), getPrefix()), ctx.getReferenceObject());
		
		if (m != null) {
			setMessage(m);
		}
		
		return message;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public Message basicGetMessage () {
		return message;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setMessage (Message newMessage) {
		Message oldMessage = message;
		message = newMessage;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					CBModelPackage.MESSAGE_TYPE__MESSAGE, oldMessage,
					message));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Object eGet (EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case CBModelPackage.MESSAGE_TYPE__NAME:
			return getName();
		case CBModelPackage.MESSAGE_TYPE__PREFIX:
			return getPrefix();
		case CBModelPackage.MESSAGE_TYPE__OPERATORS:
			return getOperators();
		case CBModelPackage.MESSAGE_TYPE__METHODS:
			return getMethods();
		case CBModelPackage.MESSAGE_TYPE__SUPER_TYPES:
			return getSuperTypes();
		case CBModelPackage.MESSAGE_TYPE__ALL_METHODS:
			return getAllMethods();
		case CBModelPackage.MESSAGE_TYPE__FIELDS:
			return getFields();
		case CBModelPackage.MESSAGE_TYPE__CONTEXT:
			if (resolve) return getContext();
			return basicGetContext();
		case CBModelPackage.MESSAGE_TYPE__UNQUALIFIED_NAME:
			return getUnqualifiedName();
		case CBModelPackage.MESSAGE_TYPE__SUPER_TYPE:
			if (resolve) return getSuperType();
			return basicGetSuperType();
		case CBModelPackage.MESSAGE_TYPE__ALL_FIELDS:
			return getAllFields();
		case CBModelPackage.MESSAGE_TYPE__MESSAGE:
			if (resolve) return getMessage();
			return basicGetMessage();
		}
		return eDynamicGet(eFeature, resolve);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void eSet (EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case CBModelPackage.MESSAGE_TYPE__NAME:
			setName((String) newValue);
			return;
		case CBModelPackage.MESSAGE_TYPE__PREFIX:
			setPrefix((String) newValue);
			return;
		case CBModelPackage.MESSAGE_TYPE__OPERATORS:
			getOperators().clear();
			getOperators().addAll((Collection) newValue);
			return;
		case CBModelPackage.MESSAGE_TYPE__METHODS:
			getMethods().clear();
			getMethods().addAll((Collection) newValue);
			return;
		case CBModelPackage.MESSAGE_TYPE__SUPER_TYPES:
			getSuperTypes().clear();
			getSuperTypes().addAll((Collection) newValue);
			return;
		case CBModelPackage.MESSAGE_TYPE__ALL_METHODS:
			getAllMethods().clear();
			getAllMethods().addAll((Collection) newValue);
			return;
		case CBModelPackage.MESSAGE_TYPE__FIELDS:
			getFields().clear();
			getFields().addAll((Collection) newValue);
			return;
		case CBModelPackage.MESSAGE_TYPE__CONTEXT:
			setContext((Context) newValue);
			return;
		case CBModelPackage.MESSAGE_TYPE__UNQUALIFIED_NAME:
			setUnqualifiedName((String) newValue);
			return;
		case CBModelPackage.MESSAGE_TYPE__SUPER_TYPE:
			setSuperType((Type) newValue);
			return;
		case CBModelPackage.MESSAGE_TYPE__ALL_FIELDS:
			getAllFields().clear();
			getAllFields().addAll((Collection) newValue);
			return;
		case CBModelPackage.MESSAGE_TYPE__MESSAGE:
			setMessage((Message) newValue);
			return;
		}
		eDynamicSet(eFeature, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void eUnset (EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case CBModelPackage.MESSAGE_TYPE__NAME:
			setName(NAME_EDEFAULT);
			return;
		case CBModelPackage.MESSAGE_TYPE__PREFIX:
			setPrefix(PREFIX_EDEFAULT);
			return;
		case CBModelPackage.MESSAGE_TYPE__OPERATORS:
			getOperators().clear();
			return;
		case CBModelPackage.MESSAGE_TYPE__METHODS:
			getMethods().clear();
			return;
		case CBModelPackage.MESSAGE_TYPE__SUPER_TYPES:
			getSuperTypes().clear();
			return;
		case CBModelPackage.MESSAGE_TYPE__ALL_METHODS:
			getAllMethods().clear();
			return;
		case CBModelPackage.MESSAGE_TYPE__FIELDS:
			getFields().clear();
			return;
		case CBModelPackage.MESSAGE_TYPE__CONTEXT:
			setContext((Context) null);
			return;
		case CBModelPackage.MESSAGE_TYPE__UNQUALIFIED_NAME:
			setUnqualifiedName(UNQUALIFIED_NAME_EDEFAULT);
			return;
		case CBModelPackage.MESSAGE_TYPE__SUPER_TYPE:
			setSuperType((Type) null);
			return;
		case CBModelPackage.MESSAGE_TYPE__ALL_FIELDS:
			getAllFields().clear();
			return;
		case CBModelPackage.MESSAGE_TYPE__MESSAGE:
			setMessage((Message) null);
			return;
		}
		eDynamicUnset(eFeature);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean eIsSet (EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case CBModelPackage.MESSAGE_TYPE__NAME:
			return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT
					.equals(name);
		case CBModelPackage.MESSAGE_TYPE__PREFIX:
			return PREFIX_EDEFAULT == null ? prefix != null : !PREFIX_EDEFAULT
					.equals(prefix);
		case CBModelPackage.MESSAGE_TYPE__OPERATORS:
			return operators != null && !operators.isEmpty();
		case CBModelPackage.MESSAGE_TYPE__METHODS:
			return methods != null && !methods.isEmpty();
		case CBModelPackage.MESSAGE_TYPE__SUPER_TYPES:
			return !getSuperTypes().isEmpty();
		case CBModelPackage.MESSAGE_TYPE__ALL_METHODS:
			return !getAllMethods().isEmpty();
		case CBModelPackage.MESSAGE_TYPE__FIELDS:
			return fields != null && !fields.isEmpty();
		case CBModelPackage.MESSAGE_TYPE__CONTEXT:
			return context != null;
		case CBModelPackage.MESSAGE_TYPE__UNQUALIFIED_NAME:
			return UNQUALIFIED_NAME_EDEFAULT == null ? unqualifiedName != null
					: !UNQUALIFIED_NAME_EDEFAULT.equals(unqualifiedName);
		case CBModelPackage.MESSAGE_TYPE__SUPER_TYPE:
			return superType != null;
		case CBModelPackage.MESSAGE_TYPE__ALL_FIELDS:
			return allFields != null && !allFields.isEmpty();
		case CBModelPackage.MESSAGE_TYPE__MESSAGE:
			return message != null;
		}
		return eDynamicIsSet(eFeature);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public EList getOperators () {
		if(operators == null){
			super.getOperators().add("==");//$NON-NLS-1$
			super.getOperators().add("!=");//$NON-NLS-1$
		}
		return super.getOperators();		
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated not
	 * Builds the fields from the parts of the resolved message on first use;
	 * returns an empty list if the message cannot be resolved.
	 */
	public EList getFields () {
		if (fields != null){
			return super.getFields();
		}
		
		if (getMessage() == null){
			return ECollections.EMPTY_ELIST;
		}
		
		Message msg = getMessage();
		List nameTypeWrapperList = new ArrayList();
		nameTypeWrapperList = WSDLUtils.getNameTypeWrappers(msg);
		List listOfFields = CBCoreUtil.createFieldsFromNameTypeWrappers(context, nameTypeWrapperList, false);
		super.getFields().addAll(listOfFields);
		
		return super.getFields();
	}
	
	/**
	 * Obtains the <code>IFile</code> in the workspace resource tree that
	 * contains this compilation unit.
	 * 
	 * @return <code>IFile</code> in the workspace resource tree that
	 * contains this compilation unit.  Returns <code>null</code>
	 * if the compilation unit is not contained in an <code>IFile</code>.
	 * @generated NOT
	 */
	public IFile getContainingFile () {
			
		if (getMessage() == null){
			return null;
		}
		String[] resourcePath = getMessage().eResource().getURI().segments();
		IPath path = ResourcesPlugin.getWorkspace().getRoot().getLocation();
		for (int i=1; i<resourcePath.length; i++){
			path = path.append(resourcePath[i]);
		}
		return ResourcesPlugin.getWorkspace().getRoot().getFileForLocation(path);		
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public Type getRootJavaType () {
		return getContext().objectType();
	}
	
	/**
	 * 
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated not
	 */
	public Type getSuperType () {
		return getContext().objectType();
	}
} //MessageTypeImpl
