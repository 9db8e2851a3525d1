// Stand-in for the IDE's generated EMF model classes (BPEL, BPEL extensions, TEL, WSDL): one object behind the model interfaces.
package com.ibm.wbit.model;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.BasicInternalEList;

/**
 * A model object: its properties by getter name, its container and contents, and the EMF reflection the
 * program uses (eClass with a feature per getter, eGet/eSet, eContainer, eContents, eAllContents).
 */
public final class ModelObject implements InvocationHandler {

	/** The properties whose values the object holds (contains); other object values are references. */
	static final List<String> CONTAINMENT = Arrays.asList("activity", "activities", "children", "variables", "partnerLinks",
			"eExtensibilityElements", "sources", "targets", "copy", "from", "to", "expression", "query", "links", "imports",
			"condition", "joinCondition", "transitionCondition", "faultHandlers", "eventHandlers", "correlationSets",
			"correlations", "eParts", "eOperations", "eMessages", "ePortTypes", "eInput", "eOutput", "eFaults", "role", "task",
			"containers", "humanTasks", "queryProperty");

	/** The values of properties that are not set: the model's defaults (interface simple name '.' property). */
	static final Map<String, Object> DEFAULTS = new HashMap<String, Object>();

	static {
		// the task client generation model's kinds (human task and container types) start at 0
		DEFAULTS.put("HumanTask.type", Integer.valueOf(0));
		DEFAULTS.put("Container.type", Integer.valueOf(0));
		DEFAULTS.put("Process.expressionLanguage", "http://www.w3.org/TR/1999/REC-xpath-19991116");
		DEFAULTS.put("Process.queryLanguage", "http://www.w3.org/TR/1999/REC-xpath-19991116");
		DEFAULTS.put("Process.abstractProcess", Boolean.FALSE);
		DEFAULTS.put("Receive.createInstance", Boolean.FALSE);
		DEFAULTS.put("Pick.createInstance", Boolean.FALSE);
	}

	static final Map<Class<?>, EClass> CLASSES = new HashMap<Class<?>, EClass>();

	final Class<?> type;

	final Map<String, Object> properties = new HashMap<String, Object>();

	final List<EObject> contents = new ArrayList<EObject>();

	EObject container;

	/** The element the object was read from, or null for an object made in the model. */
	org.w3c.dom.Element element;

	Resource resource;

	private ModelObject(Class<?> type) {
		this.type = type;
	}

	/** A new object of the model interface. */
	public static <T> T create(Class<T> type) {
		// the program finds a port type's mapper by its WSDL4J interface, and the validator casts an extension to the
		// server WSDL model's extensibility element
		Class<?>[] interfaces = type.getName().equals("org.eclipse.wst.wsdl.PortType")
				? new Class<?>[] { type, javax.wsdl.PortType.class }
				: type == org.eclipse.wst.wsdl.Definition.class // the correlation set's validator casts a property's definition
						? new Class<?>[] { type, com.ibm.etools.wsdl.Definition.class }
				: org.eclipse.wst.wsdl.ExtensibilityElement.class.isAssignableFrom(type) && !com.ibm.etools.wsdl.ExtensibilityElement.class.isAssignableFrom(type)
						? new Class<?>[] { type, com.ibm.etools.wsdl.ExtensibilityElement.class } : new Class<?>[] { type };
		// the program tells a resolved WSDL operation by its class
		if (type == org.eclipse.wst.wsdl.Operation.class)
			return type.cast(new ModelOperation(new ModelObject(type)));
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), interfaces, new ModelObject(type)));
	}

	/** The handler of a model object, or null for any other object. */
	public static ModelObject of(Object object) {
		if (object instanceof ModelOperation)
			return ((ModelOperation) object).model;
		return object != null && Proxy.isProxyClass(object.getClass()) && Proxy.getInvocationHandler(object) instanceof ModelObject
				? (ModelObject) Proxy.getInvocationHandler(object) : null;
	}

	/** The model interface of the object. */
	public Class<?> getType() {
		return type;
	}

	/** The value of a property, by its name (the getter's name less get/is, first letter lower case). */
	public Object get(String property) {
		return properties.get(property);
	}

	/** Sets a property; an object set under a containment property becomes this object's content. */
	public void set(Object self, String property, Object value) {
		properties.put(property, value);
		adopt(self, property, value);
	}

	/** The list property of the given name, created empty on first use. */
	@SuppressWarnings("unchecked")
	public EList<Object> list(Object self, String property) {
		// a list and its EMF twin (eOperations, operations) are one list
		if (property.length() > 1 && property.charAt(0) == 'e' && Character.isUpperCase(property.charAt(1))) {
			String plain = Character.toLowerCase(property.charAt(1)) + property.substring(2);
			Method getter = ModelReader.getter(type, plain);
			if (getter != null && List.class.isAssignableFrom(getter.getReturnType()))
				property = plain;
		}
		EList<Object> list = (EList<Object>) properties.get(property);
		if (list == null)
			properties.put(property, list = newList(self, property));
		return list;
	}

	/** The contents of a resource: a model object added to them is a root of the resource. */
	public static EList<EObject> roots(final Resource resource) {
		return new BasicInternalEList<EObject>(EObject.class) {
			private static final long serialVersionUID = 1L;

			protected void didAdd(int index, EObject value) {
				if (of(value) != null)
					of(value).resource = resource;
			}

			protected void didRemove(int index, EObject value) {
				if (of(value) != null && of(value).resource == resource)
					of(value).resource = null;
			}
		};
	}

	/** Makes the object a root of the resource. */
	public void setResource(Resource resource) {
		this.resource = resource;
	}

	static String property(String method) {
		for (String prefix : new String[] { "isSet", "get", "set", "is" })
			if (method.startsWith(prefix) && method.length() > prefix.length())
				return Character.toLowerCase(method.charAt(prefix.length())) + method.substring(prefix.length() + 1);
		return method;
	}

	/** The EClass of a model interface: a feature per getter, the supertypes of its interfaces. */
	public static synchronized EClass eClass(Class<?> type) {
		EClass eClass = CLASSES.get(type);
		if (eClass != null)
			return eClass;
		CLASSES.put(type, eClass = EcoreFactory.eINSTANCE.createEClass());
		eClass.setName(type.getSimpleName());
		eClass.setInstanceClass(type);
		if (ModelPackage.NAMESPACES.containsKey(type.getPackage().getName())) // EcoreUtil.copy creates through its package
			org.eclipse.emf.ecore.EPackage.Registry.INSTANCE.getEPackage(ModelPackage.NAMESPACES.get(type.getPackage().getName())).getEClassifiers().add(eClass);
		for (Class<?> supertype : type.getInterfaces())
			if (EObject.class.isAssignableFrom(supertype) && supertype != EObject.class)
				eClass.getESuperTypes().add(eClass(supertype));
		for (Method getter : type.getMethods()) {
			String name = property(getter.getName());
			Class<?> value = getter.getReturnType();
			if (getter.getParameterCount() == 0 && !getter.getName().startsWith("isSet") && getter.getDeclaringClass() != EObject.class
					&& (getter.getName().startsWith("get") || getter.getName().startsWith("is")) && eClass.getEStructuralFeature(name) == null) {
				boolean many = List.class.isAssignableFrom(value);
				EStructuralFeature feature = many || EObject.class.isAssignableFrom(value)
						? EcoreFactory.eINSTANCE.createEReference() : EcoreFactory.eINSTANCE.createEAttribute();
				feature.setName(name);
				feature.setChangeable(false); // EcoreUtil.copy (the deployer's of an invoke) makes the object and leaves its values unset
				feature.setUpperBound(many ? -1 : 1);
				feature.setEType(many ? EcorePackage.Literals.EOBJECT : EObject.class.isAssignableFrom(value) ? eClass(value) : EcorePackage.Literals.EJAVA_OBJECT);
				eClass.getEStructuralFeatures().add(feature);
			}
		}
		return eClass;
	}

	void adopt(Object self, String name, Object value) {
		ModelObject child = of(value);
		if ((name == null || CONTAINMENT.contains(name) || CONTAINMENT.contains("e" + Character.toUpperCase(name.charAt(0)) + name.substring(1)))
				&& child != null && child.container != self) {
			if (name != null && of(child.container) != null) // set under another container: moved there, as in EMF
				of(child.container).release(value);
			if (child.container == null) {
				child.container = (EObject) self;
				contents.add((EObject) value);
			}
		}
	}

	/** Takes a contained object out of this object's properties. */
	private void release(Object value) {
		for (java.util.Iterator<Object> values = properties.values().iterator(); values.hasNext();) {
			Object property = values.next();
			if (property == value)
				values.remove();
			else if (property instanceof List && !(property instanceof EMap))
				((List<?>) property).remove(value);
		}
		contents.remove(value);
		of(value).container = null;
	}

	/** A list property: contained elements get this object as container; a link's sources and targets get the link. */
	private EList<Object> newList(final Object self, final String name) {
		final boolean link = self instanceof com.ibm.wbit.bpel.Link;
		return new BasicInternalEList<Object>(Object.class) {
			private static final long serialVersionUID = 1L;

			protected void didAdd(int index, Object value) {
				if (link && of(value) != null)
					of(value).properties.put("link", self);
				else
					adopt(self, name, value);
			}

			protected void didRemove(int index, Object value) {
				ModelObject child = of(value);
				if (!link && child != null && child.container == self) {
					child.container = null;
					contents.remove(value);
				}
			}
		};
	}

	@SuppressWarnings("unchecked")
	public Object invoke(Object self, Method method, Object[] args) throws Throwable {
		String name = method.getName();
		switch (name) {
			case "hashCode": return System.identityHashCode(self);
			case "equals": return self == args[0];
			case "toString": return type.getSimpleName() + "(" + (properties.containsKey("name") ? properties.get("name") : properties.get("qName")) + ")";
			case "eClass": return eClass(type);
			case "eContainer": return container;
			case "eResource": return resource != null || container == null ? resource : container.eResource();
			// A fresh list over the contents as they are at the call, so adding to it or removing
			// from it leaves the object unchanged, whereas EMF's contents list refuses such
			// changes.
			case "eContents": return new BasicInternalEList<EObject>(EObject.class, contents);
			case "eIsProxy": return false;
			// Adapters can be added but nothing here ever notifies them, unlike EMF, where a
			// change to a feature notifies the object's adapters.
			case "eAdapters": return list(self, "eAdapters");
			case "eDeliver": return false;
			// Always null, even for a contained object, unlike EMF, which gives the containment
			// feature that holds the object.
			case "eContainingFeature": return null;
			case "eGet": return invoke(self, getter(((EStructuralFeature) args[0]).getName()), null);
			case "eSet": set(self, ((EStructuralFeature) args[0]).getName(), args[1]); return null;
			// True once the property holds any value, so a list property created empty on first
			// read counts as set; in EMF an empty list feature is not set.
			case "eIsSet": return properties.containsKey(((EStructuralFeature) args[0]).getName());
			// A snapshot of all contents, each object before its own contents, taken at the call;
			// remove and prune throw, unlike EMF's tree iterator, where prune skips the children
			// of the last object returned.
			case "eAllContents": {
				final List<EObject> all = new ArrayList<EObject>();
				collect(contents, all);
				return new TreeIterator<EObject>() {
					int next;
					public boolean hasNext() { return next < all.size(); }
					public EObject next() { return all.get(next++); }
					public void remove() { throw new UnsupportedOperationException(); }
					public void prune() { throw new UnsupportedOperationException(); }
				};
			}
			case "addExtensibilityElement":
				list(self, "eExtensibilityElements").add(args[0]);
				return null;
			case "getPart":
			case "getOperation":
			case "getFault":
				if (args != null && args.length > 0)
					return named(name.equals("getPart") ? "eParts" : name.equals("getFault") ? "eFaults" : "operations", (String) args[0]);
				break;
			default:
		}
		if (method.isDefault())
			return InvocationHandler.invokeDefault(self, method, args);
		String property = property(name);
		if (name.startsWith("set") && args != null && args.length == 1) {
			// a URI given for a property the model reads as a string (a namespace, a location)
			Method getter = ModelReader.getter(type, property);
			set(self, property, args[0] instanceof org.eclipse.emf.common.util.URI && getter != null && getter.getReturnType() == String.class
					? args[0].toString() : args[0]);
			return null;
		}
		if (name.startsWith("unset")) {
			properties.remove(property(name.substring(2)));
			return null;
		}
		if (name.startsWith("isSet"))
			return properties.containsKey(property);
		if (name.startsWith("add") && args != null && args.length == 1) {
			// into the model's list of that name (addPortType: its ePortTypes) where it has one
			String list = Character.toLowerCase(name.charAt(3)) + name.substring(4) + "s";
			String eList = "e" + name.substring(3) + "s";
			list(self, ModelReader.getter(type, eList) != null ? eList : list).add(args[0]);
			return null;
		}
		Object value = properties.containsKey(property) ? properties.get(property) : DEFAULTS.get(type.getSimpleName() + "." + property);
		// a task model's enumeration attribute that is not set: its default as the task language gives it, no for a yes/no
		// attribute, else the enumeration's first literal
		if (value == null && !properties.containsKey(property) && type.getName().startsWith("com.ibm.wbit.tel.")
				&& org.eclipse.emf.common.util.AbstractEnumerator.class.isAssignableFrom(method.getReturnType()))
			for (java.lang.reflect.Field field : method.getReturnType().getFields())
				if (field.getType() == method.getReturnType() && ((org.eclipse.emf.common.util.AbstractEnumerator) field.get(null)).getValue()
						== (method.getReturnType() == com.ibm.wbit.tel.TBoolean.class ? com.ibm.wbit.tel.TBoolean.NO : 0))
					value = field.get(null);
		if (value == null && method.getReturnType() == org.eclipse.emf.common.util.EMap.class)
			properties.put(property, value = new org.eclipse.emf.common.util.BasicEMap<Object, Object>());
		if (value == null && List.class.isAssignableFrom(method.getReturnType()))
			return list(self, property);
		// the WSDL4J view of a list of the model (a message's parts, an operation's faults): a map by name
		if (value == null && method.getReturnType() == Map.class && (args == null || args.length == 0)
				&& ModelReader.getter(type, "e" + Character.toUpperCase(property.charAt(0)) + property.substring(1)) != null) {
			Map<Object, Object> map = new java.util.LinkedHashMap<Object, Object>();
			for (Object element : list(self, "e" + Character.toUpperCase(property.charAt(0)) + property.substring(1)))
				map.put(of(element) == null ? element : of(element).properties.containsKey("qName")
						? of(element).properties.get("qName") : of(element).properties.get("name"), element);
			return map;
		}
		// a WSDL element's enclosing definition is the definition that holds it
		if (value == null && property.equals("enclosingDefinition"))
			for (EObject at = container; at != null && value == null; at = at.eContainer())
				if (at instanceof org.eclipse.wst.wsdl.Definition)
					value = at;
		// a source's or target's activity is the one that holds its sources or targets
		if (value == null && property.equals("activity") && container != null
				&& (self instanceof com.ibm.wbit.bpel.Source || self instanceof com.ibm.wbit.bpel.Target))
			return container.eContainer();
		// a source's transition condition given as an extension (a switch's otherwise, a case's condition in another language)
		if (value == null && property.equals("transitionCondition") && self instanceof com.ibm.wbit.bpel.Source)
			for (Object extension : list(self, "eExtensibilityElements"))
				if (extension instanceof com.ibm.wbit.bpel.Condition)
					value = extension;
		// an extension element's name in its model package's namespace
		if (value == null && property.equals("elementType") && method.getReturnType() == javax.xml.namespace.QName.class)
			return new javax.xml.namespace.QName(ModelPackage.NAMESPACES.getOrDefault(type.getPackage().getName(), ""),
					Character.toLowerCase(type.getSimpleName().charAt(0)) + type.getSimpleName().substring(1));
		if (value == null && method.getReturnType() == boolean.class)
			return false;
		if (value == null && method.getReturnType().isPrimitive() && method.getReturnType() != void.class)
			return 0;
		return value;
	}

	/** The element of the list property that has the given name. */
	private Object named(String list, String name) {
		Object values = properties.get(list);
		if (values instanceof List)
			for (Object value : (List<Object>) values) {
				ModelObject object = of(value);
				if (object != null && name.equals(object.properties.get("name")))
					return value;
			}
		return null;
	}

	Method getter(String property) throws NoSuchMethodException {
		String suffix = Character.toUpperCase(property.charAt(0)) + property.substring(1);
		try {
			return type.getMethod("get" + suffix);
		} catch (NoSuchMethodException notGet) {
			return type.getMethod("is" + suffix);
		}
	}

	static void collect(List<EObject> contents, List<EObject> all) {
		for (EObject object : contents) {
			all.add(object);
			if (of(object) != null)
				collect(of(object).contents, all);
		}
	}
}
