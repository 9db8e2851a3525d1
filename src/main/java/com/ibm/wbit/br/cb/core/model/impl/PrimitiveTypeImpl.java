package com.ibm.wbit.br.cb.core.model.impl;

import com.ibm.wbit.br.cb.core.model.CBModelPackage;
import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.br.cb.core.model.PrimitiveType;
import com.ibm.wbit.br.cb.core.model.Type;

import java.util.Collection;
import java.util.HashMap;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Primitive Type</b></em>'.
 * <!-- end-user-doc -->
 * 
 * @generated
 */
public class PrimitiveTypeImpl extends TypeImpl implements PrimitiveType {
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
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated not
	 */
	private HashMap operatorsCache = new HashMap();

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected PrimitiveTypeImpl() {
		super();		
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected EClass eStaticClass() {
		return CBModelPackage.eINSTANCE.getPrimitiveType();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Object eGet (EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case CBModelPackage.PRIMITIVE_TYPE__NAME:
			return getName();
		case CBModelPackage.PRIMITIVE_TYPE__PREFIX:
			return getPrefix();
		case CBModelPackage.PRIMITIVE_TYPE__OPERATORS:
			return getOperators();
		case CBModelPackage.PRIMITIVE_TYPE__METHODS:
			return getMethods();
		case CBModelPackage.PRIMITIVE_TYPE__SUPER_TYPES:
			return getSuperTypes();
		case CBModelPackage.PRIMITIVE_TYPE__ALL_METHODS:
			return getAllMethods();
		case CBModelPackage.PRIMITIVE_TYPE__FIELDS:
			return getFields();
		case CBModelPackage.PRIMITIVE_TYPE__CONTEXT:
			if (resolve) return getContext();
			return basicGetContext();
		case CBModelPackage.PRIMITIVE_TYPE__UNQUALIFIED_NAME:
			return getUnqualifiedName();
		case CBModelPackage.PRIMITIVE_TYPE__SUPER_TYPE:
			if (resolve) return getSuperType();
			return basicGetSuperType();
		case CBModelPackage.PRIMITIVE_TYPE__ALL_FIELDS:
			return getAllFields();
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
		case CBModelPackage.PRIMITIVE_TYPE__NAME:
			setName((String) newValue);
			return;
		case CBModelPackage.PRIMITIVE_TYPE__PREFIX:
			setPrefix((String) newValue);
			return;
		case CBModelPackage.PRIMITIVE_TYPE__OPERATORS:
			getOperators().clear();
			getOperators().addAll((Collection) newValue);
			return;
		case CBModelPackage.PRIMITIVE_TYPE__METHODS:
			getMethods().clear();
			getMethods().addAll((Collection) newValue);
			return;
		case CBModelPackage.PRIMITIVE_TYPE__SUPER_TYPES:
			getSuperTypes().clear();
			getSuperTypes().addAll((Collection) newValue);
			return;
		case CBModelPackage.PRIMITIVE_TYPE__ALL_METHODS:
			getAllMethods().clear();
			getAllMethods().addAll((Collection) newValue);
			return;
		case CBModelPackage.PRIMITIVE_TYPE__FIELDS:
			getFields().clear();
			getFields().addAll((Collection) newValue);
			return;
		case CBModelPackage.PRIMITIVE_TYPE__CONTEXT:
			setContext((Context) newValue);
			return;
		case CBModelPackage.PRIMITIVE_TYPE__UNQUALIFIED_NAME:
			setUnqualifiedName((String) newValue);
			return;
		case CBModelPackage.PRIMITIVE_TYPE__SUPER_TYPE:
			setSuperType((Type) newValue);
			return;
		case CBModelPackage.PRIMITIVE_TYPE__ALL_FIELDS:
			getAllFields().clear();
			getAllFields().addAll((Collection) newValue);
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
		case CBModelPackage.PRIMITIVE_TYPE__NAME:
			setName(NAME_EDEFAULT);
			return;
		case CBModelPackage.PRIMITIVE_TYPE__PREFIX:
			setPrefix(PREFIX_EDEFAULT);
			return;
		case CBModelPackage.PRIMITIVE_TYPE__OPERATORS:
			getOperators().clear();
			return;
		case CBModelPackage.PRIMITIVE_TYPE__METHODS:
			getMethods().clear();
			return;
		case CBModelPackage.PRIMITIVE_TYPE__SUPER_TYPES:
			getSuperTypes().clear();
			return;
		case CBModelPackage.PRIMITIVE_TYPE__ALL_METHODS:
			getAllMethods().clear();
			return;
		case CBModelPackage.PRIMITIVE_TYPE__FIELDS:
			getFields().clear();
			return;
		case CBModelPackage.PRIMITIVE_TYPE__CONTEXT:
			setContext((Context) null);
			return;
		case CBModelPackage.PRIMITIVE_TYPE__UNQUALIFIED_NAME:
			setUnqualifiedName(UNQUALIFIED_NAME_EDEFAULT);
			return;
		case CBModelPackage.PRIMITIVE_TYPE__SUPER_TYPE:
			setSuperType((Type) null);
			return;
		case CBModelPackage.PRIMITIVE_TYPE__ALL_FIELDS:
			getAllFields().clear();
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
		case CBModelPackage.PRIMITIVE_TYPE__NAME:
			return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT
					.equals(name);
		case CBModelPackage.PRIMITIVE_TYPE__PREFIX:
			return PREFIX_EDEFAULT == null ? prefix != null : !PREFIX_EDEFAULT
					.equals(prefix);
		case CBModelPackage.PRIMITIVE_TYPE__OPERATORS:
			return operators != null && !operators.isEmpty();
		case CBModelPackage.PRIMITIVE_TYPE__METHODS:
			return methods != null && !methods.isEmpty();
		case CBModelPackage.PRIMITIVE_TYPE__SUPER_TYPES:
			return !getSuperTypes().isEmpty();
		case CBModelPackage.PRIMITIVE_TYPE__ALL_METHODS:
			return !getAllMethods().isEmpty();
		case CBModelPackage.PRIMITIVE_TYPE__FIELDS:
			return fields != null && !fields.isEmpty();
		case CBModelPackage.PRIMITIVE_TYPE__CONTEXT:
			return context != null;
		case CBModelPackage.PRIMITIVE_TYPE__UNQUALIFIED_NAME:
			return UNQUALIFIED_NAME_EDEFAULT == null ? unqualifiedName != null
					: !UNQUALIFIED_NAME_EDEFAULT.equals(unqualifiedName);
		case CBModelPackage.PRIMITIVE_TYPE__SUPER_TYPE:
			return superType != null;
		case CBModelPackage.PRIMITIVE_TYPE__ALL_FIELDS:
			return allFields != null && !allFields.isEmpty();
		}
		return eDynamicIsSet(eFeature);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated not
	 */
	public String getPrefix () {
		return "prim";//$NON-NLS-1$
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated not
	 */
	public EList getOperators () {
		EList list = (EList)operatorsCache.get(getName());
		if(list == null){
			String[] noOperators = {};
			String[] numericOperators = {"+","-","*","/","%",		/*$NON-NLS-1$*/ /*$NON-NLS-2$*//*$NON-NLS-3$*/ /*$NON-NLS-4$*/ /*$NON-NLS-5$*/
					"==","!=", ">" ,"<" ,"<=" ,">=" }; /*$NON-NLS-1$*//*$NON-NLS-2$*//*$NON-NLS-3$*/ /*$NON-NLS-4$*//*$NON-NLS-5$*//*$NON-NLS-6$*/ /*$NON-NLS-7$*//*$NON-NLS-8$*/
			String[] operators;
			if(this == context.booleanType()){
				operators = new String[]{"&&", "||","==", "!=" };/*$NON-NLS-1$*//*$NON-NLS-2$*/  /*$NON-NLS-3$*//*$NON-NLS-4$*/;
			}
			else if(this == context.voidType()){
				operators = noOperators;
			}
			else {
				operators = numericOperators;
			}

			list = new BasicEList(operators.length);
	    	for(int i=0; i<operators.length; i++){
	    		list.add(operators[i]);
	    	}
	    	operatorsCache.put(getName(), list);
		}
    	return list;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean isSimpleType () {
		return true;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public Type getRootJavaType () {
		return this;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean isAssignableBy (Type type) {
		if(type == null)
			return false;
		if(!(type instanceof PrimitiveTypeImpl)){
			type = ((TypeImpl)type).getRootJavaType();
		}
		
		//object types can only be assigned to object types
		if(type == null)
			return false;
		if(!(type instanceof PrimitiveTypeImpl) ){
			return false;
		}
		if(this == context.voidType() || type == context.voidType()){
			return false;
		}
		if(this == type)
			return true;
		if(this == context.doubleType()){
			if(type == context.floatType() ||type == context.longType() 
					||type == context.intType() || type == context.shortType()
					|| type == context.charType() || type == context.byteType() )
				return true;
			return false;
		}
		if( this == context.floatType()){
			if(type == context.longType() 
					||type == context.intType() || type == context.shortType()
					|| type == context.charType() || type == context.byteType() )
				return true;
			return false;
		}
		if(this == context.longType()){
			if(type == context.intType() || type == context.shortType()
					|| type == context.charType() || type == context.byteType() )
				return true;
			return false;
		}
		if(this == context.intType()){
			if(type == context.shortType()
					|| type == context.charType() || type == context.byteType() )
				return true;
			return false;
		}
		if(this == context.shortType()){
			if(type == context.charType() || type == context.byteType() )
				return true;
			return false;
		}
		return false;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean isComparableTo (Type type) {
		if(type == null)
			return false;
		if(!(type instanceof PrimitiveTypeImpl)){
			type = ((TypeImpl)type).getRootJavaType();
		}
		
		//object types can only be assigned to object types
		if(type == null)
			return false;
		if(!(type instanceof PrimitiveTypeImpl) ){
			return false;
		}
		if(this == context.voidType() || type == context.voidType() ){
			return false;
		}
		if(this == context.booleanType() || type == context.booleanType() ){
			return false;
		}
		return true;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean isEqualityComparableTo (Type type) {
		if(type == null)
			return false;
		if(!(type instanceof PrimitiveTypeImpl)){
			type = ((TypeImpl)type).getRootJavaType();
		}
		
		//object types can only be assigned to object types
		if(type == null)
			return false;
		if(!(type instanceof PrimitiveTypeImpl) ){
			return false;
		}
		if(this == context.voidType() || type == context.voidType() ){
			return false;
		}
		if(this == type)
			return true;
		if(this == context.booleanType() || type == context.booleanType() ){
			if(this == type)
				return true;
			return false;
		}
		return true;		
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean isNillable () {
		//Primitive types can never be "nil"
		return false;
	}
} //PrimitiveTypeImpl
