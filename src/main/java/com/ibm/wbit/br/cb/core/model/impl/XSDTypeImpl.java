package com.ibm.wbit.br.cb.core.model.impl;

import com.ibm.wbit.br.cb.core.model.CBModelFactory;
import com.ibm.wbit.br.cb.core.model.CBModelPackage;
import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.br.cb.core.model.Field;
import com.ibm.wbit.br.cb.core.model.PrimitiveType;
import com.ibm.wbit.br.cb.core.model.Type;
import com.ibm.wbit.br.cb.core.model.XSDType;
import com.ibm.wbit.br.cb.core.model.util.ResolverAdapter;
import com.ibm.wbit.model.resolver.XSDResolverUtil;
import com.ibm.wbit.model.utils.TypeMappingUtils;
import com.ibm.wbit.model.utils.xsd.XSDUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;
import org.eclipse.xsd.XSDAttributeDeclaration;
import org.eclipse.xsd.XSDComplexTypeDefinition;
import org.eclipse.xsd.XSDConcreteComponent;
import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDSchema;
import org.eclipse.xsd.XSDSimpleTypeDefinition;
import org.eclipse.xsd.XSDTypeDefinition;

public class XSDTypeImpl extends TypeImpl implements XSDType {

	//* Resource
	Resource resource;
	private static final String copyright =
		"Licensed Material - Property of Example Corp  5724-I66, 5724-L01 (C) Copyright Example Corporation 2005, 2007 - All Rights Reserved. " +
		"Note to U.S. Government Users Restricted Rights - " + 
		"Use, duplication or disclosure " +
		"restricted by GSA ADP Schedule Contract with Example Corp.".intern();
	public static final String NILLABLE_PREFIX = "nillable:";//$NON-NLS-1$

	/**
	 * The default value of the '{@link #isNillable() <em>Nillable</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isNillable()
	 * @generated NOT
	 * @ordered
	 */
	protected boolean nillable = false;

	/**
	 * The cached value of the '{@link #getXSDTypeDefinition() <em>XSD Type Definition</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getXSDTypeDefinition()
	 * @generated
	 * @ordered
	 */
	protected XSDTypeDefinition xSDTypeDefinition = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected XSDTypeImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	protected EClass eStaticClass() {
		return CBModelPackage.eINSTANCE.getXSDType();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public XSDTypeDefinition getXSDTypeDefinition() {
		if (xSDTypeDefinition == null) {
			loadXSD();
		}
		if (xSDTypeDefinition != null && xSDTypeDefinition.eIsProxy()) {
			XSDTypeDefinition oldXSDTypeDefinition = xSDTypeDefinition;
			xSDTypeDefinition = (XSDTypeDefinition)eResolveProxy((InternalEObject)xSDTypeDefinition);
			if (xSDTypeDefinition != oldXSDTypeDefinition) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 11, oldXSDTypeDefinition, xSDTypeDefinition));
			}
		}
		return xSDTypeDefinition;
	}

	void loadXSD() {
		//* Load the XSD Type Definition 
		XSDTypeDefinition xSDTypeDefinition = loadXSDTypeDefinition();
		if (xSDTypeDefinition == null) {	
			return;
		}	
		setXSDTypeDefinition(xSDTypeDefinition);
	}// loadXSD

	/**
	 * @return
	 * @generated NOT
	 */
	public Object getQName () {
		return XMLTypeUtil.createQName((String) this.getContext().getNamespaces().get(this.getPrefix()),
			this.getTypeName(),
			this.getPrefix());
	}// getQName

	//* Load the XSDTypeDefinition 
	public XSDTypeDefinition loadXSDTypeDefinition() {		
		//* Retrieve the resolver

		Object resolver = this.context.getReferenceObject();
		EList adapters = this.context.getReferenceObject().eAdapters();
		ResolverAdapter resAdapter = null;
		for (int i = 0; i < adapters.size(); i++) {
			if (adapters.get(i) instanceof ResolverAdapter) {
				resAdapter = (ResolverAdapter) adapters.get(i);
				break;
			}
		}
		if (resAdapter != null && resAdapter.getResolver() != null) {
			resolver = resAdapter.getResolver();
		}	
		if (this.xSDTypeDefinition != null) {
			return this.xSDTypeDefinition;
		}
		//* Locate the first XSD Type Definition
		Object qName = getQName();
		xSDTypeDefinition = XSDResolverUtil.getXSDTypeDefinition(qName, resolver);
		XSDElementDeclaration element = XSDResolverUtil.getXSDElementDeclaration(qName, resolver);
		if (xSDTypeDefinition == null &&
				element != null && (element.getAnonymousTypeDefinition() instanceof XSDComplexTypeDefinition ||
						element.getAnonymousTypeDefinition() instanceof XSDSimpleTypeDefinition)) {
			xSDTypeDefinition = element.getAnonymousTypeDefinition();
		}
		if (element != null && element.getAnonymousTypeDefinition() != null && 
				xSDTypeDefinition instanceof XSDComplexTypeDefinition) {
			// Preload the fields of anonymous child types
			List elems = XSDUtils.getChildElements((XSDComplexTypeDefinition)xSDTypeDefinition);
			for (Iterator it = elems.iterator(); it.hasNext(); ) {
				XSDElementDeclaration elem = (XSDElementDeclaration)it.next();
				XSDTypeDefinition anonymousTypeDefinition = elem.getAnonymousTypeDefinition();
				
				if (anonymousTypeDefinition != null) {
					Field field = createField2(getContext(),elem.getName(), elem.getName(),
							anonymousTypeDefinition);
					if (field.getType() instanceof XSDType) {
						EList fieldList = ((XSDType) field.getType()).getFields();
					}
				}
			}
		}
	
		return xSDTypeDefinition;
	}// loadXSDTypeDefinition


	/**
	 * @return
	 * @generated NOT
	 */
	public String getTypeName() {
		if (nillable) {
			return getName().substring(NILLABLE_PREFIX.length());
		}
		return getName();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public XSDTypeDefinition basicGetXSDTypeDefinition() {
		return xSDTypeDefinition;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public void setXSDTypeDefinition(XSDTypeDefinition newXSDTypeDefinition) {
		XSDTypeDefinition oldXSDTypeDefinition = xSDTypeDefinition;
		xSDTypeDefinition = newXSDTypeDefinition;
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET,
					11,
					oldXSDTypeDefinition, this.xSDTypeDefinition));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (this.eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return getName();
			case 1:
				return getPrefix();
			case 2:
				return getOperators();
			case 3:
				return getMethods();
			case 4:
				return getSuperTypes();
			case 5:
				return getAllMethods();
			case 6:
				return getFields();
			case 7:
				if (resolve) return getContext();
				return basicGetContext();
			case 8:
				return getUnqualifiedName();
			case 9:
				if (resolve) return getSuperType();
				return basicGetSuperType();
			case 10:
				return getAllFields();
			case 11:
				if (resolve) return getXSDTypeDefinition();
				return basicGetXSDTypeDefinition();
			}
		return eDynamicGet(eFeature, resolve);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (this.eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setName((String) newValue);
				return;
			case 1:
				setPrefix((String) newValue);
				return;
			case 2:
				getOperators().clear();
				getOperators().addAll((Collection) newValue);
				return;
			case 3:
				getMethods().clear();
				getMethods().addAll((Collection) newValue);
				return;
			case 4:
				getSuperTypes().clear();
				getSuperTypes().addAll((Collection) newValue);
				return;
			case 5:
				getAllMethods().clear();
				getAllMethods().addAll((Collection) newValue);
				return;
			case 6:
				getFields().clear();
				getFields().addAll((Collection) newValue);
				return;
			case 7:
				setContext((Context) newValue);
				return;
			case 8:
				setUnqualifiedName((String) newValue);
				return;
			case 9:
				setSuperType((Type) newValue);
				return;
			case 10:
				getAllFields().clear();
				getAllFields().addAll((Collection) newValue);
				return;
			case 11:
				setXSDTypeDefinition((XSDTypeDefinition) newValue);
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
		switch (this.eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setName(NAME_EDEFAULT);
				return;
			case 1:
				setPrefix(PREFIX_EDEFAULT);
				return;
			case 2:
				getOperators().clear();
				return;
			case 3:
				getMethods().clear();
				return;
			case 4:
				getSuperTypes().clear();
				return;
			case 5:
				getAllMethods().clear();
				return;
			case 6:
				getFields().clear();
				return;
			case 7:
				setContext((Context) null);
				return;
			case 8:
				setUnqualifiedName(UNQUALIFIED_NAME_EDEFAULT);
				return;
			case 9:
				setSuperType((Type) null);
				return;
			case 10:
				getAllFields().clear();
				return;
			case 11:
				setXSDTypeDefinition((XSDTypeDefinition) null);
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
		switch (this.eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case 1:
				return PREFIX_EDEFAULT == null ? prefix != null : !PREFIX_EDEFAULT.equals(prefix);
			case 2:
				return operators != null && !operators.isEmpty();
			case 3:
				return methods != null && !methods.isEmpty();
			case 4:
				return !getSuperTypes().isEmpty();
			case 5:
				return !getAllMethods().isEmpty();
			case 6:
				return fields != null && !fields.isEmpty();
			case 7:
				return context != null;
			case 8:
				return UNQUALIFIED_NAME_EDEFAULT == null ? unqualifiedName != null : !UNQUALIFIED_NAME_EDEFAULT.equals(unqualifiedName);
			case 9:
				return superType != null;
			case 10:
				return allFields != null && !allFields.isEmpty();
			case 11:
				return xSDTypeDefinition != null;
		}
		return eDynamicIsSet(eFeature);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public EList getOperators() {
		if (this.operators == null) {
			if (isSimpleType()) {
				if (getRootJavaType() != null ) {
					super.getOperators().addAll(getRootJavaType().getOperators());
				}
			} else {
				super.getOperators().add("=="); //$NON-NLS-1$
				super.getOperators().add("!="); //$NON-NLS-1$
				if ("string".equals(getName()) || "nillable:string".equals(getName())) { //$NON-NLS-1$
					super.getOperators().add("+"); //$NON-NLS-1$
				}
			}
		}
		return super.getOperators();
	}

	/**
	 * @generated NOT
	 */
	public boolean isAssignableBy(Type type) {
		if (this.isNillable() && type == this.getContext().nullType()) {
			return true;
		}
		boolean xsdType = "xsd".equals(getPrefix()) && getRootJavaType() instanceof PrimitiveType; //$NON-NLS-1$
		if (!xsdType && type instanceof XSDTypeImpl) {
			return this.isAssignableByXSDType((XSDType) type);
		}
		if (getRootJavaType() != null &&
				getRootJavaType().isAssignableBy(type)) {
			return true;
		}
		return false;
	}

	/**
	 * @param type
	 * @return
	 * @generated NOT
	 */
	private boolean isAssignableByXSDType(XSDType type) {
		Type t = type;
		while (t instanceof XSDType) {
			if (this.getXSDTypeDefinition() == ((XSDType) t).getXSDTypeDefinition()) {
				return true;
			}

			if (t.getName().equals("anyType")) { //$NON-NLS-1$
				// stop at the root of the XSD type hierarchy
				return false;
			}

			t = t.getSuperType();
		}
		return false;
	}

	/**
	 * @generated NOT
	 */
	public boolean isComparableTo(Type type) {
		if (getRootJavaType() != null) {
			return getRootJavaType().isComparableTo(type);
		}
		return false;
	}

	/**
	 * @generated NOT
	 */
	public boolean isEqualityComparableTo(Type type) {
		if (this.isNillable() && type == this.getContext().nullType()) {
			return true;
		}
		if (getRootJavaType() != null) {
			return getRootJavaType().isEqualityComparableTo(type);
		}
		return false;
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean isNillable() {
		return nillable || !isSimpleType();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setNillable(boolean nillable) {
		this.nillable = nillable;
	}

	public boolean exists() {
		if (getXSDTypeDefinition() != null) {
			return true;
		}
		return false;
	}

	/**
	 * @generated NOT
	 */
	public Type getRootJavaType() {
		Type type = this;
		while (type instanceof XSDType) {
			type = type.getSuperType();
		}
		if (type != null) {
			return type;
		}
		return this.context.objectType();
	}

	/**
	 * @return
	 * @generated NOT
	 */
	public boolean isSimpleType() {
		if ("xsd".equals(getPrefix())) { //$NON-NLS-1$
			return getRootJavaType() instanceof PrimitiveType;
		}
		if (getSuperType() != null) {
			return ((TypeImpl) getSuperType()).isSimpleType();
		}
		return getXSDTypeDefinition() instanceof XSDSimpleTypeDefinition;
	}

	/**
	 * @return
	 * @generated NOT
	 */
	public EList getMethods() {
		if (getRootJavaType() != null) {
			return getRootJavaType().getMethods();
		}
		return super.getMethods();
	}

	/**
	 * @generated NOT
	 */
	public EList getAllFields() {
		EList fields = new BasicEList();
		fields.addAll(getFields());
		return fields;
	}

	/**
	 * @generated NOT
	 */
	public EList getAllMethods() {
		EList methods = new BasicEList();
		for (Iterator it = this.getSuperTypes().iterator(); it.hasNext(); ) {
			Type superType = (Type) it.next();
			methods.addAll(superType.getMethods());
		}
		return methods;
	}

	/**
	 * @generated NOT
	 */
	public EList getFields() {
		if (this.fields == null && !isSimpleType()) {
			XSDTypeDefinition xsdType = getXSDTypeDefinition();
			//If the xsdType is of simpleType then just return the values of the base type..
			if (xsdType != null && !(xsdType instanceof XSDSimpleTypeDefinition)){
				XSDSimpleTypeDefinition xsdSimpleType = xsdType.getSimpleType();
				List fieldList = null;
				if (xsdSimpleType != null) {
					//* ComplexType with simpleContent
					fieldList = this.getValuePlaceHolderField(xsdSimpleType);
				} else {
					//* ComplexType with standard content
					fieldList = getFieldsList(xsdType);
				}	
				super.getFields().addAll(fieldList);
				if (getSuperType() instanceof XSDType) {
					super.getFields().addAll(getSuperType().getFields());
				}
				return super.getFields();
			}else{
				super.getFields().addAll(getSuperType().getFields());
				return super.getFields();
			}		
		}
		return super.getFields();
	}

	/**
	 * @param xsdType
	 * @return
	 * @generated NOT
	 */
	public List getFieldsList(XSDTypeDefinition xsdType) {
		List fields = new ArrayList();

		List elements = XSDUtils.getBOAttributes( (XSDComplexTypeDefinition) xsdType);
		for (Iterator it = elements.iterator(); it.hasNext(); ) {
			Object element = it.next();
			if (element instanceof XSDElementDeclaration) {
				XSDElementDeclaration elem = (XSDElementDeclaration) element;
				String name = elem.getName();

				if (name == null) {
					XSDElementDeclaration ref = elem.getResolvedElementDeclaration();
					name = ref.getName();
				}	
				if (elem.getAnonymousTypeDefinition() instanceof XSDComplexTypeDefinition){
					fields.add(this.createField2(this.getContext(), name, name,
							elem.getAnonymousTypeDefinition()));
				}else{	
				fields.add(this.createField(this.getContext(), name, elem));
				}
			} else if (element instanceof XSDAttributeDeclaration) {
				XSDAttributeDeclaration elem = (XSDAttributeDeclaration) element;
				String name = elem.getName();
				
				fields.add(this.createField(this.getContext(), name, elem));
			} else {
				throw new IllegalStateException("Unknow attribute kind"); //$NON-NLS-1$
			}
		}
		return fields;
	}//getFieldsList

	/**
	 * @param xsdSimpleType
	 * @return
	 * @generated NOT
	 */
	public List getValuePlaceHolderField(XSDSimpleTypeDefinition xsdSimpleType) {
		List fields = new ArrayList();
		fields.add(this.createField(this.getContext(), "value", xsdSimpleType.getName(), xsdSimpleType)); //$NON-NLS-1$
		return fields;
	}

	/**
	 * @param context
	 * @param fieldName
	 * @param typeName
	 * @param xsdTypeDefinition
	 * @return
	 * @generated NOT
	 */
	public static Field createField(Context context, String fieldName, String typeName,
			XSDTypeDefinition xsdTypeDefinition) {
		return createField(fieldName, context.getXSDType(typeName,
				xsdTypeDefinition.getTargetNamespace()));
	}

	/**
	 * @param fieldName
	 * @param typeName
	 * @param context
	 * @param xsdTypeDefinition
	 * @return
	 */
	public static Field createField2(Context context, String fieldName, String typeName,
			XSDTypeDefinition xsdTypeDefinition) {
		Type type = null;

		XSDConcreteComponent container = xsdTypeDefinition.getContainer();
		if (container instanceof XSDElementDeclaration) {
			XSDElementDeclaration elementDeclaration = (XSDElementDeclaration) container;
			// if the container is of type XSDElementDeclaration then check the maxoccurs
			if (XSDUtils.getMaxOccurs(elementDeclaration) > 1 || XSDUtils.getMaxOccurs(elementDeclaration) < 0){
				// TODO this needs to be changed to the complex list.
				type = context.getJavaType("java.util.List"); //$NON-NLS-1$
			}
		}
		if (type == null){
			type = context.getXSDType(typeName +
					";" +  //$NON-NLS-1$
					getXPathLocation(xsdTypeDefinition), 
					xsdTypeDefinition.getTargetNamespace());
			if (type instanceof XSDType) {
				((XSDType) type).setXSDTypeDefinition(xsdTypeDefinition);
			}
		}		
		return createField(fieldName, type);
	}

	/**
	 * @param context
	 * @param fieldName
	 * @param elem
	 * @return
	 * @generated NOT
	 */
	public static Field createField(Context context, 
			String fieldName, 
			XSDAttributeDeclaration elem) {
		XSDAttributeDeclaration rElem = elem.getResolvedAttributeDeclaration();
		if (fieldName == null) {
			fieldName = rElem.getName();
		}

		XSDTypeDefinition xsdType = rElem.getType();
		String typeName = getTypeName(xsdType);

		// An attribute that is not required gets a nillable type
		Type xsdJavaType = null;
		if (XSDUtils.getMinOccurs(elem) != 1)
		{
			xsdJavaType = ((ContextImpl) context).getXSDNillableType(typeName, xsdType.getTargetNamespace());
		}else{
			return createField(context, fieldName, typeName, xsdType);
		}	
		return createField(fieldName, xsdJavaType);
	}
	
	/**
	 * @param context
	 * @param fieldName
	 * @param elem
	 * @return
	 */
	public static Field createField(Context context, String fieldName, XSDElementDeclaration elem) {
		XSDElementDeclaration rElem = elem.getResolvedElementDeclaration();
		if (fieldName == null) {
			fieldName = rElem.getName();
		}

		XSDTypeDefinition xsdType = rElem.getType();
		String typeName = getTypeName(xsdType);
		String namespace = xsdType.getTargetNamespace();

		// Global elements count as required unless they are nillable
		int minOccurs;
		boolean genericElement = false;
		if (elem.eContainer() instanceof XSDSchema){
			minOccurs = (elem.isNillable()) ? 0 : 1;
		} else {
			minOccurs = XSDUtils.getMinOccurs(elem);
		}	
		Type xsdJavaType = null;
		if (elem.getAnonymousTypeDefinition() != null){
			genericElement = true;
		}
		// If array type get the type from the context.getJavaType()
		if (XSDUtils.getMaxOccurs(elem) > 1 || XSDUtils.getMaxOccurs(elem) < 0){
			// TODO this needs to be changed to the complex list.
			xsdJavaType = context.getJavaType("java.util.List"); //$NON-NLS-1$
		}else{
			if (genericElement){
				xsdType = elem.getAnonymousTypeDefinition().getBaseType();
				namespace = (!xsdType.getName().equals("anyType")) ? xsdType.getTargetNamespace() : namespace; //$NON-NLS-1$ // Do not change namespace for anyType
				xsdJavaType = context.getXSDType(typeName,namespace);
			}
			else if (typeName == null){
				xsdJavaType = null;
			}else{
				if (!elem.isNillable() && minOccurs != 0 && !rElem.isNillable()) {
					xsdJavaType = context.getXSDType(typeName,namespace);
				}else{
					xsdJavaType = ((ContextImpl) context).getXSDNillableType(typeName,namespace);
				}
			}
		}
		return createField(fieldName, xsdJavaType);
	}

	/**
	 * @param fieldName
	 * @param type
	 * @generated NOT
	 */
	private static Field createField(String fieldName, Type type) {
		Field field = CBModelFactory.eINSTANCE.createField();
		field.setName(fieldName);
		field.setType(type);
		field.setDirectAccess(false);
		field.setSettable(true);
		return field;
	}

	/**
	 * @param xsdType
	 * @return
	 * @generated NOT
	 */
	private static String getTypeName(XSDTypeDefinition xsdType) {
		while (xsdType != null) {
			String typeName = XSDUtils.getDisplayNameFromXSDType(xsdType);
			if (typeName != null) {

				return typeName;
			}
			typeName = xsdType.getName();
			if (typeName != null) {
				return typeName;
			}
			xsdType = xsdType.getBaseType();
		}
		return null;
	}

	/**
	 * @return
	 * @generated NOT
	 */
	public Type getSuperType() {
		if (this.superType != null ) {
			return super.getSuperType();
		}
		if ("xsd".equals(this.getPrefix())) { //$NON-NLS-1$
			//* Check for a known built-in type
			this.superType = getKnownSuperType(this.context, getName());
			if (this.superType != null) {
				setSuperType(this.superType);
				return super.getSuperType();
			}
		}
		XSDTypeDefinition xsdTypeDef = getXSDTypeDefinition();
		if (xsdTypeDef instanceof XSDSimpleTypeDefinition) {
			String xsdTypeName = getTypeName(xsdTypeDef);
			this.superType = getKnownSuperType(this.context, xsdTypeName);
			if (this.superType == null) {
				xsdTypeDef = ((XSDSimpleTypeDefinition) xsdTypeDef).getBaseType();
				if (xsdTypeDef != null) {
					xsdTypeName = getTypeName(xsdTypeDef);
					String xsdTypeNamespace = xsdTypeDef.getTargetNamespace();
					this.superType = this.context.getXSDType(xsdTypeName, xsdTypeNamespace);
				}
			}
		} else if (xsdTypeDef != null) {
			XSDTypeDefinition baseType = xsdTypeDef.getBaseType();
			String xsdTypeName = baseType.getName();
			if (xsdTypeName == null) {
				xsdTypeName = baseType.getBaseType().getName();
			}	
			String xsdTypeNamespace = baseType.getTargetNamespace();
			this.superType = this.context.getXSDType(xsdTypeName, xsdTypeNamespace);
			if (this.superType == null) {
				this.superType = getContext().objectType();
			} else if (this.superType instanceof XSDTypeImpl) { 
				XSDTypeImpl superType = (XSDTypeImpl) this.superType;
				if (superType.basicGetXSDTypeDefinition() == null) {
					superType.setXSDTypeDefinition(baseType);
				}
			}
		} else {
			this.superType = getContext().voidType();
		}
		setSuperType(this.superType);
		return super.getSuperType();
	}

	/**
	 * @param context
	 * @param xsdTypeName
	 * @return
	 * @generated NOT
	 */
	private static Type getKnownSuperType(Context context, String xsdTypeName) {
		String javaType = TypeMappingUtils.xsdToJava(xsdTypeName);
		if (javaType == null) {
			return null;
		}

		if (javaType.equals("[byte")) //$NON-NLS-1$
		{
			return context.objectType();
		}
		Type type = null;
		if (javaType.indexOf('.') > 0) {
			type = context.getType("java", javaType); //$NON-NLS-1$
		} else {
			type = context.getType("prim", javaType); //$NON-NLS-1$
		}
		if (type == null) {
			type = context.getJavaType(javaType);
		}
		return type;
	}// getKnownSuperType

	/**
	 * @param def
	 * @return
	 */
	private static String getXPathLocation(XSDTypeDefinition def) {
		StringBuffer path = new StringBuffer();
		EObject cont = def.eContainer();
		while (cont != null && !(cont instanceof XSDSchema)) {
			if (cont instanceof XSDElementDeclaration) {
				XSDElementDeclaration elem = (XSDElementDeclaration)cont;
				String name = elem.getName();
				if (name != null) {
					path.insert(0, name);
				} else {
					path.insert(0, "]"); //$NON-NLS-1$
					path.insert(0, cont.eContainer().eContents().indexOf(elem));
					path.insert(0, "["); //$NON-NLS-1$
				}
				path.insert(0, "/"); //$NON-NLS-1$
			}
			cont = cont.eContainer();
		}
		return path.toString();
	}// getXPathLocation
}
