package com.ibm.wbit.br.cb.core.model.impl;

import com.ibm.wbit.br.cb.core.model.CBModelPackage;
import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.br.cb.core.model.Field;
import com.ibm.wbit.br.cb.core.model.Method;
import com.ibm.wbit.br.cb.core.model.Type;
import com.ibm.wbit.br.cb.core.model.TypedElement;

import java.util.Collection;
import java.util.Iterator;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Type</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.wbit.br.cb.core.model.impl.TypeImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.ibm.wbit.br.cb.core.model.impl.TypeImpl#getPrefix <em>Prefix</em>}</li>
 *   <li>{@link com.ibm.wbit.br.cb.core.model.impl.TypeImpl#getOperators <em>Operators</em>}</li>
 *   <li>{@link com.ibm.wbit.br.cb.core.model.impl.TypeImpl#getMethods <em>Methods</em>}</li>
 *   <li>{@link com.ibm.wbit.br.cb.core.model.impl.TypeImpl#getSuperTypes <em>Super Types</em>}</li>
 *   <li>{@link com.ibm.wbit.br.cb.core.model.impl.TypeImpl#getAllMethods <em>All Methods</em>}</li>
 *   <li>{@link com.ibm.wbit.br.cb.core.model.impl.TypeImpl#getFields <em>Fields</em>}</li>
 *   <li>{@link com.ibm.wbit.br.cb.core.model.impl.TypeImpl#getContext <em>Context</em>}</li>
 *   <li>{@link com.ibm.wbit.br.cb.core.model.impl.TypeImpl#getUnqualifiedName <em>Unqualified Name</em>}</li>
 *   <li>{@link com.ibm.wbit.br.cb.core.model.impl.TypeImpl#getSuperType <em>Super Type</em>}</li>
 *   <li>{@link com.ibm.wbit.br.cb.core.model.impl.TypeImpl#getAllFields <em>All Fields</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public abstract class TypeImpl extends EObjectImpl implements Type {
	
	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected static final String NAME_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected String name = NAME_EDEFAULT;
	/**
	 * The default value of the '{@link #getPrefix() <em>Prefix</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPrefix()
	 * @generated
	 * @ordered
	 */
	protected static final String PREFIX_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getPrefix() <em>Prefix</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPrefix()
	 * @generated
	 * @ordered
	 */
	protected String prefix = PREFIX_EDEFAULT;
	/**
	 * The cached value of the '{@link #getOperators() <em>Operators</em>}' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOperators()
	 * @generated
	 * @ordered
	 */
	protected EList operators = null;
	/**
	 * The cached value of the '{@link #getMethods() <em>Methods</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMethods()
	 * @generated
	 * @ordered
	 */
	protected EList methods = null;
	
	/**
	 * The cached value of the '{@link #getFields() <em>Fields</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFields()
	 * @generated
	 * @ordered
	 */
	protected EList fields = null;

	/**
	 * The cached value of the '{@link #getContext() <em>Context</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getContext()
	 * @generated
	 * @ordered
	 */
	protected Context context = null;

	/**
	 * The default value of the '{@link #getUnqualifiedName() <em>Unqualified Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUnqualifiedName()
	 * @generated
	 * @ordered
	 */
	protected static final String UNQUALIFIED_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getUnqualifiedName() <em>Unqualified Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUnqualifiedName()
	 * @generated
	 * @ordered
	 */
	protected String unqualifiedName = UNQUALIFIED_NAME_EDEFAULT;

	/**
	 * The cached value of the '{@link #getSuperType() <em>Super Type</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSuperType()
	 * @generated
	 * @ordered
	 */
	protected Type superType = null;

	/**
	 * The cached value of the '{@link #getAllFields() <em>All Fields</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAllFields()
	 * @generated
	 * @ordered
	 */
	protected EList allFields = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected TypeImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected EClass eStaticClass() {
		return CBModelPackage.eINSTANCE.getType();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getName() {
		return name;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldName, name));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList getOperators() {
		if (operators == null) {
			operators = new EDataTypeUniqueEList(String.class, this, 2);
		}
		return operators;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList getMethods() {
		if (methods == null) {
			methods = new EObjectResolvingEList(Method.class, this, 3);
		}
		return methods;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public EList getSuperTypes() {
		BasicEList list = new BasicEList();
		if(getName().equals("null")){
			return list;
		}
		Type superType = getSuperType();
		if (superType != null) {
			list.add(superType);
			list.addAll(superType.getSuperTypes());
		}
		return list;

	}

    
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Type basicGetSuperType() {
		return superType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setSuperType(Type newSuperType) {
		Type oldSuperType = superType;
		superType = newSuperType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldSuperType, superType));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public EList getAllFields() {
		
		BasicEList list = new BasicEList();
		list.addAll(getFields());
		for(Iterator it = getSuperTypes().iterator(); it.hasNext();){
		    Type next = (Type) it.next();
		    list.addAll(next.getFields());
		}

		return list;
	}

	
    /**
     * @generated NOT
     *
     */
    public EList getAllMethods() {
        
        BasicEList list = new BasicEList();
		list.addAll(getMethods());
		for(Iterator it = getSuperTypes().iterator(); it.hasNext();){
		    Type next = (Type) it.next();
		    list.addAll(next.getMethods());
		}
		
		return list;
    }

    public abstract Type getRootJavaType();
    
	public boolean isSimpleType(){
		return false;
	}
	
	public boolean isAssignableBy(Type otherType){
		return false;
	}
	
	public boolean isComparableTo(Type otherType) {
		return false;
	}
	
	public boolean isEqualityComparableTo(Type otherType) {
		
		if(otherType == null)
			return false;
		else 
			return !((TypeImpl)otherType).isSimpleType();
	}
	
	
	public EList getFilteredMethods(){
		return getMethods();
	}

	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isNillable() {
		return true;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean exists() {
		return true;
	}

	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Context getContext() {
		if (context != null && context.eIsProxy()) {
			Context oldContext = context;
			context = (Context)eResolveProxy((InternalEObject)context);
			if (context != oldContext) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 7, oldContext, context));
			}
		}
		return context;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Context basicGetContext() {
		return context;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setContext(Context newContext) {
		Context oldContext = context;
		context = newContext;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldContext, context));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getPrefix() {
		return prefix;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setPrefix(String newPrefix) {
		String oldPrefix = prefix;
		prefix = newPrefix;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldPrefix, prefix));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList getFields() {
		if (fields == null) {
			fields = new EObjectResolvingEList(Field.class, this, 6);
		}
		return fields;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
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
			case 0:
				setName((String)newValue);
				return;
			case 1:
				setPrefix((String)newValue);
				return;
			case 2:
				getOperators().clear();
				getOperators().addAll((Collection)newValue);
				return;
			case 3:
				getMethods().clear();
				getMethods().addAll((Collection)newValue);
				return;
			case 4:
				getSuperTypes().clear();
				getSuperTypes().addAll((Collection)newValue);
				return;
			case 5:
				getAllMethods().clear();
				getAllMethods().addAll((Collection)newValue);
				return;
			case 6:
				getFields().clear();
				getFields().addAll((Collection)newValue);
				return;
			case 7:
				setContext((Context)newValue);
				return;
			case 8:
				setUnqualifiedName((String)newValue);
				return;
			case 9:
				setSuperType((Type)newValue);
				return;
			case 10:
				getAllFields().clear();
				getAllFields().addAll((Collection)newValue);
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
				setContext((Context)null);
				return;
			case 8:
				setUnqualifiedName(UNQUALIFIED_NAME_EDEFAULT);
				return;
			case 9:
				setSuperType((Type)null);
				return;
			case 10:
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
	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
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
		result.append(" (name: ");
		result.append(name);
		result.append(", prefix: ");
		result.append(prefix);
		result.append(", operators: ");
		result.append(operators);
		result.append(", unqualifiedName: ");
		result.append(unqualifiedName);
		result.append(')');
		return result.toString();
	}

	// Get a field by name. 
	public Field getField(String fieldName) {
		EList fields = getFields();
		for (int i = 0; i < fields.size(); i++) {
			Field f = (Field) fields.get(i);
			if(f.getName().equals(fieldName))
				return f;
		}
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public String getUnqualifiedName() {
		return this.getName();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setUnqualifiedName(String newUnqualifiedName) {
		String oldUnqualifiedName = unqualifiedName;
		unqualifiedName = newUnqualifiedName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldUnqualifiedName, unqualifiedName));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public Type getSuperType() {
		if (superType != null && superType.eIsProxy()) {
			Type oldSuperType = superType;
			superType = (Type)eResolveProxy((InternalEObject)superType);
			if (superType != oldSuperType) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 9, oldSuperType, superType));
			}
		}
		return superType;

	}
	
	private Method getLocalMethod(Type type, String methodName, Type[] argumentTypes) {
		for (Iterator it = type.getMethods().iterator(); it.hasNext();) {
			Method m = (Method) it.next();
			
			if (m.getName().equals(methodName)) {
				if (argumentTypes.length == m.getParameters().size()) {
					int i = 0;
					boolean matchFound = true;
					for (Iterator iX = m.getParameters().iterator(); iX.hasNext();) {						
						TypedElement te = (TypedElement) iX.next();
						if (!isAssignableBy(methodName, te.getType(), argumentTypes[i])) {
							matchFound = false;
						}						
						i++;
					}
					if (matchFound) {
						return m;
					}
				}
			}
		}
		return null;
	}
	
	private boolean isAssignableBy(String methodName, Type type, Type argType) {
		boolean assignable = type.isAssignableBy(argType);

		// For the listed java.util.List methods, a parameter of the context's
		// object type is treated as assignable by any argument type.
		if(assignable) return assignable;
		if ((getName().equals("java.util.List")) && (methodAllowsPrimitives(methodName))) {
			if (type == getContext().objectType()) {
				assignable = true;
			}			
		}
		return assignable;
		
	}
	
	public static boolean methodAllowsPrimitives(String methodName) {
		String[] cannedNames = {"add", "contains", "indexOf","lastIndexOf", "remove", "set", "get", "removeOBject"};
	
		for (int i = 0; i < cannedNames.length; i++) {
			if (cannedNames[i].equals(methodName)) {
				return true;
			}
		}
		return false;
		
	}

	// Looks the method up in the super types, nearest first.
	private Method getInheritedMethod(String methodName, Type[] argumentTypes, Context context) {
		for (Iterator it = this.getSuperTypes().iterator(); it.hasNext();) {
			Method m = getLocalMethod( (Type) it.next(), methodName, argumentTypes);
			if (m != null)
				return m;
		}
		return null;
	}
	
	
    public Method getMethod(String methodName, Type[] argumentTypes, Context context) {
		Method m = getLocalMethod(this, methodName, argumentTypes);
		if (m != null)
			return m;
		else {
			
			m = getInheritedMethod(methodName, argumentTypes, context);
			if (m != null)
				return m;
		}
		return null;
    }

} //TypeImpl
