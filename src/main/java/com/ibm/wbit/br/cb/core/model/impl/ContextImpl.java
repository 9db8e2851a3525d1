/*
 * Keeps a per-context registry of model types together with a table that maps namespace prefixes
 * to namespace URIs. Types live in a containment list and also in a map keyed by "prefix:name".
 * addType writes to both, and removeType removes from both. init seeds the namespace table and the
 * primitive, XSD and Java types. It must run before getPrimType or the fixed accessors such as
 * intType, which only look types up. getJavaType, getXSDType and getMessageType look a type up and
 * create and register it when it is missing. A namespace URI is first turned into a prefix by
 * qNamePrefix, which may add a new prefix. The eGet, eSet, eUnset and eIsSet methods route feature
 * IDs 0–10 to inherited Type features and 11–15 to this class's own features.
 */
package com.ibm.wbit.br.cb.core.model.impl;

import com.ibm.wbit.br.cb.core.model.CBModelFactory;
import com.ibm.wbit.br.cb.core.model.CBModelPackage;
import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.br.cb.core.model.Type;
import com.ibm.wbit.br.cb.core.model.XSDType;
import com.ibm.wbit.model.utils.TypeMappingUtils;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.core.resources.IResource;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EStringToStringMapEntryImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.InternalEList;

public class ContextImpl extends TypeImpl implements Context {

	private static final String copyright = "Licensed Material - Property of IBM  5724-I66, 5724-L01 (C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
      + "restricted by GSA ADP Schedule Contract with IBM Corp.".intern();
	/**
	 * Separates prefix and name in registry keys. getType builds the same key with a literal ":",
	 * so both must stay identical or lookups will miss registered types.
	 */
	private static final String COLON = ":";
	/**
	 * The default value of the '{@link #getResource() <em>Resource</em>}' attribute.
	 * @see #getResource()
	 */
	protected static final IResource RESOURCE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getResource() <em>Resource</em>}' attribute.
	 * @see #getResource()
	 */
	protected IResource resource = RESOURCE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getNamespaces() <em>Namespaces</em>}' map.
	 * @see #getNamespaces()
	 */
	protected EMap namespaces = null;

	/**
	 * The cached value of the '{@link #getTypes() <em>Types</em>}' containment reference list.
	 * @see #getTypes()
	 */
	protected EList types = null;

	/**
	 * The cached value of the '{@link #getTypeRegistry() <em>Type Registry</em>}' map.
	 * @see #getTypeRegistry()
	 */
	protected EMap typeRegistry = null;

	/**
	 * The cached value of the '{@link #getReferenceObject() <em>Reference Object</em>}' reference.
	 * @see #getReferenceObject()
	 */
	protected EObject referenceObject = null;

	/**
	 * Instances are made through CBModelFactoryImpl.createContext.
	 */
	protected ContextImpl() {
		super();
	}

	/**
	 * The namespaces are registered first so that the later calls to getXSDType resolve the
	 * XMLSchema URI to the "xsd" prefix. A repeated call adds no duplicate types, because addType
	 * ignores keys that already exist and the get-or-create lookups find the types already
	 * registered.
	 */
	public void init() {
		EMap emap = getNamespaces();
		emap.put("xsd", "http://www.w3.org/2001/XMLSchema");
		emap.put("wsdl", "http://schemas.xmlsoap.org/wsdl/");
		emap.put("java", "http://com.ibm.wbit.br.cb.core/java/");
		emap.put("prim", "http://com.ibm.wbit.br.cb.core/prim/");
		
		// Create primitive types
		String[] primTypeNames = new String[] { "boolean", "byte",
				"double", "float", "int", "long", "short", "void", "char" };
		// Each of the nine names becomes a PrimitiveType keyed "prim:<name>", for example
		// "prim:int". voidType, intType and the other primitive accessors depend on these keys.
		for (int i = 0; i < primTypeNames.length; i++) {
			String name = primTypeNames[i];
			Type primType = CBModelFactory.eINSTANCE.createPrimitiveType();
			primType.setName(name);
			primType.setPrefix("prim");
			addType(primType);
		}
		
		// Create XSD types
		for (int i = 0; i < primTypeNames.length - 2; i++) {
			getXSDType(primTypeNames[i], "http://www.w3.org/2001/XMLSchema");
		}
		
		// Create Java types
		String[] javaTypeNames = new String[] { "java.lang.String", "null", "java.lang.Object" };
		// "null" is registered as a Java type so that nullType can find "java:null".
		for (int i = 0; i < javaTypeNames.length; i++) {
			getJavaType(javaTypeNames[i]);
		}
		
	    // Ensure there is an XSD string type
	    getXSDType("string" , "http://www.w3.org/2001/XMLSchema");
	}

	protected EClass eStaticClass() {
		return CBModelPackage.eINSTANCE.getContext();
	}

	public IResource getResource() {
		return resource;
	}

	/**
	 * Listeners are told about the change with feature ID 11, which matches case 11 in eGet and
	 * eSet.
	 */
	public void setResource(IResource newResource) {
		IResource oldResource = resource;
		resource = newResource;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldResource, resource));
	}

	/**
	 * The list is created lazily. It is a containment list, so each added type's container becomes
	 * this context. Feature ID 13 must match the case in eInverseRemove.
	 */
	public EList getTypes() {
		if (types == null) {
			types = new EObjectContainmentEList(Type.class, this, 13);
		}
		return types;
	}

	/**
	 * The map is created lazily from EStringToTypeMapEntry entries under feature ID 14. Keys are
	 * "prefix:name" strings built by addType.
	 */
	public EMap getTypeRegistry() {
		if (typeRegistry == null) {
			typeRegistry = new EcoreEMap(CBModelPackage.eINSTANCE.getEStringToTypeMapEntry(), EStringToTypeMapEntryImpl.class, this, 14);
		}
		return typeRegistry;
	}

	/**
	 * A proxy is resolved on first access and the resolved object is cached. A RESOLVE
	 * notification is sent only when resolution produced a different object.
	 */
	public EObject getReferenceObject() {
		if (referenceObject != null && referenceObject.eIsProxy()) {
			EObject oldReferenceObject = referenceObject;
			referenceObject = eResolveProxy((InternalEObject)referenceObject);
			if (referenceObject != oldReferenceObject) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 15, oldReferenceObject, referenceObject));
			}
		}
		return referenceObject;
	}

	/**
	 * Returns the stored reference without resolving it. eGet uses this when resolve is false.
	 */
	public EObject basicGetReferenceObject() {
		return referenceObject;
	}
    /**
     * A context has no root Java type, so this always returns null.
     */
    public Type getRootJavaType() {
        return null;
    }

	public void setReferenceObject(EObject newReferenceObject) {
		EObject oldReferenceObject = referenceObject;
		referenceObject = newReferenceObject;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 15, oldReferenceObject, referenceObject));
	}

	/**
	 * The map is created lazily under feature ID 12. Keys are prefixes and values are namespace
	 * URIs.
	 */
	public EMap getNamespaces() {
		if (namespaces == null) {
			namespaces = new EcoreEMap(EcorePackage.eINSTANCE.getEStringToStringMapEntry(), EStringToStringMapEntryImpl.class, this, 12);
		}
		return namespaces;
	}

    /**
     * First, any existing entry whose URI matches namespaceName, ignoring case, wins, and its
     * prefix is returned even if it differs from the requested prefix. If none matches and the
     * prefix is free, it is registered. Otherwise a numbered prefix is added. Example: after init
     * the map has 4 entries, so a new URI asking for "xsd" gets "xsd5". Every call can therefore
     * add entries to the map.
     */
    public String qNamePrefix(String prefix, String namespaceName) {
    	EMap nsMap = getNamespaces();
    	Iterator i = nsMap.entrySet().iterator();
    	while (i.hasNext()) {
    		Map.Entry entry = (Map.Entry) i.next();
    		if (compareNamespaces(namespaceName, (String)entry.getValue())) {
    			return (String)entry.getKey();
    		}
    	}
    	if (nsMap.get(prefix) == null) {
    		nsMap.put(prefix, namespaceName);
    		return prefix;
    	} else {
    		// Numbering starts from the map size plus one and keeps counting up until a key is
    		// found that is not already used.
    		int nsSize = nsMap.size();
    		String newPrefix = null;
    		do {
    			nsSize++;
        		newPrefix = prefix + nsSize;
        	}  while (nsMap.containsKey(newPrefix));
    		nsMap.put(newPrefix, namespaceName);
    		return newPrefix;
    	}
    }
    
    /**
     * A null value equals only another null. Non-null values are compared ignoring case.
     */
    private boolean compareNamespaces(String s1, String s2) {
    	if (s1 == null) {
    		if (s2 == null)
    			return true;
    		else
    			return false;
    	}
    	if (s2 == null) {
    		if (s1 == null)
    			return true;
    		else
    			return false;
    	}
    	if (s1.equalsIgnoreCase(s2))
    		return true;
    	
    	return false;
    }

    /**
     * The key is built from a prefix, not a URI. A null namespace becomes the text "null" through
     * string concatenation.
     */
    public Type getType(String namespace, String name) {
    	return (Type) getTypeRegistry().get(namespace + ":" + name);
    }
        
	/**
	 * This never returns null. A missing Java type is created under the "java" prefix and
	 * registered.
	 */
	public Type getJavaType(String name) {
    	Type result = getType("java", name);
    	if (result == null) {
    		result = CBModelFactory.eINSTANCE.createJavaType();
    		result.setName(name);
    		result.setPrefix("java");
    		addType(result);
    	}
        return result;
    }

    /**
     * Only looks the type up. It throws if init has not run or if the name is not one of the nine
     * primitives.
     */
    public Type getPrimType(String name) {
    	Type result = getType("prim", name);
    	if (result == null) {
    		throw new IllegalStateException("Unexpected metatype - primitive type should be pre-defined");
    	}
        return result;
    }
    
    /**
     * The URI is mapped to a prefix first, and this may register a new one. A type that has just
     * been created may not match any real definition; doesXSDTypeExist checks that with exists().
     */
    public Type getXSDType(String name, String namespace) {
    	namespace = qNamePrefix("xsd", namespace);
    	Type result = getType(namespace, name);
    	if (result == null) {
    		result = CBModelFactory.eINSTANCE.createXSDType();
    		result.setName(name);
    		result.setPrefix(namespace);
    		addType(result);
    	}
        return result;
    }
    
    /**
     * Names with no Java mapping resolve through getXSDType, and non-simple types are returned
     * unwrapped. For mapped names the component is looked up under the namespace's prefix, then
     * under "xsd", and created if neither is found. Example: "int" in the XMLSchema URI gives the
     * prefix "xsd", so the wrapper is registered as "xsd:nillable:int". Its super type is the
     * "xsd:int" component, and it copies that component's type definition with nillable set on.
     */
    public Type getXSDNillableType(String name, String namespace) {
    	String prefix = qNamePrefix("xsd", namespace);
    	String javaName = TypeMappingUtils.xsdToJava(name);
    	XSDTypeImpl component = null;
    	if (javaName == null) {    		
    		component = (XSDTypeImpl) getXSDType(name, namespace);
    		// Non-simple types are returned without a nillable wrapper
    		if (!component.isSimpleType())
    			return component;			
    	} else {
    		// Checking for any simple types imported from xsd namespace and using as component type
    		component = (XSDTypeImpl)getType(prefix, name);
    		if (component == null) 
    			component = (XSDTypeImpl)getType("xsd", name);
    		if (component == null) {
    			component = (XSDTypeImpl) CBModelFactory.eINSTANCE.createXSDType();
    			component.setName(name);
    			component.setPrefix(prefix);
    			addType(component);
    		}
    		component.getSuperType();    			
    	}
    	
    	// look for nillable wrapper class in this context
    	Type result = getType(prefix, "nillable:"+name);
    	// The wrapper is created once per prefix and name. Later calls return the registered
    	// wrapper unchanged.
    	if (result == null) {
			result = CBModelFactory.eINSTANCE.createXSDType();    				
			result.setName("nillable:"+name);
			result.setPrefix(prefix);
			// Set super type 
    		result.setSuperType(component);
    		// Copy the type definition and turn on the nillable flag
    		((XSDType)result).setXSDTypeDefinition(component.getXSDTypeDefinition());
    		((XSDType)result).setNillable(true);	
			addType(result);
    	}
    	return result;
    }
    
    /**
     * Empty or null arguments give false without touching the registry. An unregistered name is
     * probed by creating it through getXSDType and is removed again if exists() is false, so
     * failed probes leave no type behind. A prefix added by qNamePrefix does stay.
     */
    public boolean doesXSDTypeExist(String name, String namespace) {
    	if (name == null || name.length()==0 || namespace == null || namespace.length() == 0) {
    		return false;
    	}
    	Type result = getType(qNamePrefix("xsd", namespace), name);
    	if (result == null) {
    		result = getXSDType(name,namespace);
    		if (result.exists()) { 
    			return true;
    		}
    		else {
    			removeType(result);
    			return false;
    		}
    	}
        else {
        	return result.exists();
        }    	
    }

    /**
     * Works the same way as getXSDType, but the preferred prefix is "wsdl" and a MessageType is
     * created.
     */
    public Type getMessageType(String name, String namespace) {
    	namespace = qNamePrefix("wsdl", namespace);
    	Type result = getType(namespace, name);
    	if (result == null) {
    		result = CBModelFactory.eINSTANCE.createMessageType();
    		result.setName(name);
    		result.setPrefix(namespace);
    		addType(result);
    	}
    	return result;
    }

    /**
     * When the key is already taken, nothing happens: the passed type gets no context and is not
     * stored. Callers should use the type that getType returns, not the argument.
     */
    public void addType(Type type) {
    	String qName = type.getPrefix() + COLON + type.getName();
    	if (getTypeRegistry().get(qName) == null) {
    		type.setContext(this);
    		getTypes().add(type);
    		getTypeRegistry().put(qName, type);
    	}    
    }
    
    /**
     * The key check uses the registry, but the list removal uses the given object, so removal
     * depends on the argument's prefix and name matching its registry key.
     */
    public void removeType(Type type) {
    	String qName = type.getPrefix() + COLON + type.getName();
    	Object registryType = getTypeRegistry().get(qName);
    	if (registryType != null ) {
	    	getTypes().remove(type);
	    	getTypeRegistry().removeKey(qName);	    	
    	}
    }
    

	/**
	 * This and the accessors below only look types up. They return null until init has registered
	 * the type.
	 */
	public Type nullType() {
		return getType("java", "null");
    }

	public Type objectType() {
        return getType("java", "java.lang.Object");
    }

    public Type voidType() {
    	return getType("prim", "void");
    }
    
    public Type stringType() {
    	return getType("java", "java.lang.String");
    }

    public Type xsdStringType() {
    	return getType("xsd", "string");
    }

    public Type booleanType() {
    	return getType("prim", "boolean");
    }

    public Type byteType() {
    	return getType("prim", "byte");
    }

    public Type charType() {
    	return getType("prim", "char");
    }

    public Type doubleType() {
    	return getType("prim", "double");
    }

    public Type floatType() {
    	return getType("prim", "float");
    }
    
    public Type intType() {
    	return getType("prim", "int");
    }
    
    public Type longType() {
    	return getType("prim", "long");
    }
    
    public Type shortType() {
    	return getType("prim", "short");
    }

	/**
	 * A context itself has no prefix.
	 */
	public String getPrefix() {
        return null;
    }
    
	/**
	 * Features 12 to 14 remove the other end from the matching collection. Negative feature IDs
	 * refer to the container link, which is cleared instead.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 12:
					return ((InternalEList)getNamespaces()).basicRemove(otherEnd, msgs);
				case 13:
					return ((InternalEList)getTypes()).basicRemove(otherEnd, msgs);
				case 14:
					return ((InternalEList)getTypeRegistry()).basicRemove(otherEnd, msgs);
				default:
					return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
			}
		}
		return eBasicSetContainer(null, featureID, msgs);
	}

	/**
	 * Cases 0–10 are features inherited from Type, and cases 11–15 are this class's own. The
	 * numbers must match the package's feature IDs and the IDs used in the notifications.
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
			case 11:
				return getResource();
			case 12:
				return getNamespaces();
			case 13:
				return getTypes();
			case 14:
				return getTypeRegistry();
			case 15:
				if (resolve) return getReferenceObject();
				return basicGetReferenceObject();
		}
		return eDynamicGet(eFeature, resolve);
	}

	/**
	 * Multi-valued features are replaced by clearing them and then adding all the new elements.
	 * newValue must therefore be a Collection.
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
			case 11:
				setResource((IResource)newValue);
				return;
			case 12:
				getNamespaces().clear();
				getNamespaces().addAll((Collection)newValue);
				return;
			case 13:
				getTypes().clear();
				getTypes().addAll((Collection)newValue);
				return;
			case 14:
				getTypeRegistry().clear();
				getTypeRegistry().addAll((Collection)newValue);
				return;
			case 15:
				setReferenceObject((EObject)newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	/**
	 * Single values go back to their defaults or null, and collections are emptied.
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
			case 11:
				setResource(RESOURCE_EDEFAULT);
				return;
			case 12:
				getNamespaces().clear();
				return;
			case 13:
				getTypes().clear();
				return;
			case 14:
				getTypeRegistry().clear();
				return;
			case 15:
				setReferenceObject((EObject)null);
				return;
		}
		eDynamicUnset(eFeature);
	}

	/**
	 * Supertypes and all-methods are checked through their getters rather than through fields, so
	 * they count as set whenever the getter returns a non-empty list.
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
			case 11:
				return RESOURCE_EDEFAULT == null ? resource != null : !RESOURCE_EDEFAULT.equals(resource);
			case 12:
				return namespaces != null && !namespaces.isEmpty();
			case 13:
				return types != null && !types.isEmpty();
			case 14:
				return typeRegistry != null && !typeRegistry.isEmpty();
			case 15:
				return referenceObject != null;
		}
		return eDynamicIsSet(eFeature);
	}

	/**
	 * A proxy prints only the inherited form. Otherwise the resource is appended to it.
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (resource: ");
		result.append(resource);
		result.append(')');
		return result.toString();
	}

} //ContextImpl
