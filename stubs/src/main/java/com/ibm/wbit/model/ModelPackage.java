// Stand-in for the IDE's generated EMF packages: a model's classes are its interfaces, its factory makes ModelObjects.
package com.ibm.wbit.model;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of a model whose interfaces stand in one Java package: a class by interface name, objects created
 * through its factory; registered under its namespace.
 */
public class ModelPackage extends EPackageImpl {

	/** The namespaces of the packages made, by Java package. */
	static final java.util.Map<String, String> NAMESPACES = new java.util.concurrent.ConcurrentHashMap<String, String>();

	private final String javaPackage;

	protected ModelPackage(String nsURI, String javaPackage) {
		this.javaPackage = javaPackage;
		setNsURI(nsURI);
		setName(javaPackage.substring(javaPackage.lastIndexOf('.') + 1));
		setEFactoryInstance(new EFactoryImpl() {
			public EObject create(EClass eClass) {
				return (EObject) ModelObject.create(eClass.getInstanceClass());
			}
		});
		Registry.INSTANCE.put(nsURI, this);
		NAMESPACES.put(javaPackage, nsURI);
	}

	/** A model's factory: each of its create methods makes a model object of the interface it returns. */
	public static <T> T factory(Class<T> type) {
		return type.cast(java.lang.reflect.Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (proxy, method, args) -> {
			if (method.getName().startsWith("create") && method.getParameterCount() == 0)
				return ModelObject.create(method.getReturnType());
			if (method.getDeclaringClass() == Object.class)
				return method.getName().equals("equals") ? proxy == args[0] : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : type.getSimpleName();
			throw new UnsupportedOperationException(method.getName());
		}));
	}

	/** The class of the model interface of that name, or null. */
	public EClassifier getEClassifier(String name) {
		// Unlike EPackageImpl, which searches its eClassifiers list, this looks up a Java
		// interface of that name.
		try {
			return ModelObject.eClass(Class.forName(javaPackage + "." + name, false, getClass().getClassLoader()));
		} catch (ClassNotFoundException unknown) {
			return null;
		}
	}
}
