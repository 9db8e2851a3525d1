/*
 * Models an interface given by the name of a Java type, and turns that name into an interface type
 * on demand. getInterfaceType loads the named type, and interfaceClass builds an abstract
 * interface EClass for it or takes one from a weak cache. The message classes and data types of
 * that EClass are made by message and dataType in a new "pojo:" package from pojoPackage. The
 * EClass is then wrapped in an InterfaceType adapter, reusing one already attached, and stored
 * through setInterfaceType; the build runs only while the superclass holds none, so a later
 * setInterface does not rebuild it.
 */
package com.ibm.wsspi.sca.scdl.java.impl;

import com.ibm.wsspi.sca.scdl.InterfaceType;
import com.ibm.wsspi.sca.scdl.OperationType;
import com.ibm.wsspi.sca.scdl.impl.InterfaceImpl;
import com.ibm.wsspi.sca.scdl.impl.InterfaceTypeAdapterImpl;
import com.ibm.wsspi.sca.scdl.impl.OperationTypeAdapterImpl;
import com.ibm.wsspi.sca.scdl.java.JavaInterface;
import com.ibm.wsspi.sca.scdl.java.JavaPackage;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Map;
import java.util.WeakHashMap;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EParameter;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectFactoryImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * An implementation of the model object <b>JavaInterface</b>. Its interface type is made from
 * the Java type it names, loaded by the thread's context class loader: a class of a "pojo:"
 * package with an operation for each public method, whose input message holds the method's
 * arguments and whose output message holds its result (none for a void method).
 */
public class JavaInterfaceImpl extends InterfaceImpl implements JavaInterface {

    /**
     * There is no default name; eIsSet reports the interface as set whenever it is non-null.
     */
    protected static final String INTERFACE_EDEFAULT = null;

    protected String interface_ = INTERFACE_EDEFAULT;

    /** The classes made for Java types, one per type. */
    private static final Map<Class, WeakReference<EClass>> CLASSES = new WeakHashMap<Class, WeakReference<EClass>>();

    protected JavaInterfaceImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return JavaPackage.eINSTANCE.getJavaInterface();
    }

    public String getInterface() {
        return interface_;
    }

    public void setInterface(String newInterface) {
        String oldInterface = interface_;
        interface_ = newInterface;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, JavaPackage.JAVA_INTERFACE__INTERFACE, oldInterface, interface_));
    }

    public Object eGet(EStructuralFeature eFeature, boolean resolve) {
        if (eDerivedStructuralFeatureID(eFeature) == JavaPackage.JAVA_INTERFACE__INTERFACE)
            return getInterface();
        return super.eGet(eFeature, resolve);
    }

    public void eSet(EStructuralFeature eFeature, Object newValue) {
        if (eDerivedStructuralFeatureID(eFeature) == JavaPackage.JAVA_INTERFACE__INTERFACE)
            setInterface((String) newValue);
        else
            super.eSet(eFeature, newValue);
    }

    public void eUnset(EStructuralFeature eFeature) {
        if (eDerivedStructuralFeatureID(eFeature) == JavaPackage.JAVA_INTERFACE__INTERFACE)
            setInterface(INTERFACE_EDEFAULT);
        else
            super.eUnset(eFeature);
    }

    public boolean eIsSet(EStructuralFeature eFeature) {
        if (eDerivedStructuralFeatureID(eFeature) == JavaPackage.JAVA_INTERFACE__INTERFACE)
            return interface_ != null;
        return super.eIsSet(eFeature);
    }

    /**
     * Built lazily on the first call. The type is loaded through the thread's context class loader
     * without running its static initialisers, and a name that cannot be found becomes an
     * IllegalArgumentException carrying the name.
     */
    public InterfaceType getInterfaceType() {
        if (super.getInterfaceType() == null) {
            Class type;
            try {
                type = Class.forName(getInterface(), false, Thread.currentThread().getContextClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalArgumentException("Java interface not found " + getInterface(), e);
            }
            EClass eClass = interfaceClass(type);
            // An adapter already attached to the shared EClass is reused, so JavaInterfaces naming
            // the same Java type share one InterfaceType while the cached class lives.
            InterfaceType adapter = (InterfaceType) EcoreUtil.getAdapter(eClass.eAdapters(), InterfaceType.class);
            if (adapter == null) {
                adapter = new InterfaceTypeAdapterImpl(eClass) {
                    /** An operation of several arguments takes them wrapped in its input message. */
                    protected OperationType createOperationType(EOperation eOperation) {
                        OperationType operationType = new OperationTypeAdapterImpl(eOperation);
                        // Every operation made by interfaceClass has exactly one parameter, typed
                        // by a message class, so get(0) and the cast hold. For example, add(int,
                        // int) gives an input with arg0 and arg1 and is wrapped, while a method
                        // with one argument or none is not.
                        EClass input = (EClass) eOperation.getEParameters().get(0).getEType();
                        operationType.setWrappedStyle(input.getEStructuralFeatures().size() > 1);
                        return operationType;
                    }
                };
            }
            setInterfaceType(adapter);
        }
        return super.getInterfaceType();
    }

    /** The class of the Java type: an operation for each public method (those of Object left out), by name. */
    private static synchronized EClass interfaceClass(Class type) {
        // Synchronised so two threads never build the same type at once. The cache holds each
        // EClass through a WeakReference because the EClass refers back to its Class key as
        // instance class, and a strong value would keep that key in the WeakHashMap for good. A
        // cleared reference just leads to a rebuild.
        WeakReference<EClass> ref = CLASSES.get(type);
        EClass eClass = ref == null ? null : ref.get();
        if (eClass != null)
            return eClass;
        EPackage ePackage = pojoPackage(type);
        eClass = EcoreFactory.eINSTANCE.createEClass();
        eClass.setName(type.getSimpleName());
        eClass.setInstanceClass(type);
        eClass.setInterface(true);
        eClass.setAbstract(true);
        ePackage.getEClassifiers().add(eClass);
        // Sorting by name makes the order of the operations, and of the messages added to the
        // package, follow the method names.
        Method[] methods = type.getMethods();
        Arrays.sort(methods, new Comparator<Method>() {
            public int compare(Method m1, Method m2) {
                return m1.getName().compareTo(m2.getName());
            }
        });
        for (int i = 0; i < methods.length; i++) {
            Method method = methods[i];
            // Object's methods are skipped, and so is any method whose name already has an
            // operation: overloads share one operation, built from whichever of them the sort put
            // first.
            if (method.getDeclaringClass() == Object.class || eClass.getEOperations().contains(operation(eClass, method.getName())))
                continue;
            EOperation eOperation = EcoreFactory.eINSTANCE.createEOperation();
            eOperation.setName(method.getName());
            // Arguments are named by position, arg0, arg1 and so on; a method without arguments
            // still gets an input, a message with no attributes.
            EParameter input = EcoreFactory.eINSTANCE.createEParameter();
            input.setName("input");
            Class[] parameterTypes = method.getParameterTypes();
            String[] names = new String[parameterTypes.length];
            for (int p = 0; p < names.length; p++)
                names[p] = "arg" + p;
            input.setEType(message(ePackage, method.getName(), parameterTypes, names));
            eOperation.getEParameters().add(input);
            // A void method has no output. Otherwise the output message is the method name plus
            // "Response", holding one attribute "result", so getName() gives the messages getName
            // and getNameResponse.
            if (method.getReturnType() != void.class)
                eOperation.setEType(message(ePackage, method.getName() + "Response", new Class[] { method.getReturnType() }, new String[] { "result" }));
            eClass.getEOperations().add(eOperation);
        }
        // Cached only once the class is complete; since the method is synchronised, no caller sees
        // a half-built one.
        CLASSES.put(type, new WeakReference<EClass>(eClass));
        return eClass;
    }

    /**
     * Linear search by name, returning null when no operation has it, which contains() then
     * reports as absent.
     */
    private static EOperation operation(EClass eClass, String name) {
        for (Object o : eClass.getEOperations())
            if (((EOperation) o).getName().equals(name))
                return (EOperation) o;
        return null;
    }

    /** The "pojo:" package of the Java type's package; its data objects are SDO data objects. */
    private static EPackage pojoPackage(Class type) {
        // Each call makes a new package, so two types of one Java package get separate EPackages
        // with the same namespace URI.
        String name = type.getPackage() == null ? "" : type.getPackage().getName();
        EPackage ePackage = EcoreFactory.eINSTANCE.createEPackage();
        ePackage.setName(name);
        ePackage.setNsURI("pojo:" + name);
        ePackage.setEFactoryInstance(new EDataObjectFactoryImpl());
        return ePackage;
    }

    /** A message: an attribute for each value, typed by its Java type. */
    private static EClass message(EPackage ePackage, String name, Class[] types, String[] names) {
        // Attributes follow the order of types and names, which must be arrays of the same length.
        EClass message = EcoreFactory.eINSTANCE.createEClass();
        message.setName(name);
        for (int i = 0; i < types.length; i++) {
            EAttribute attribute = EcoreFactory.eINSTANCE.createEAttribute();
            attribute.setName(names[i]);
            attribute.setEType(dataType(ePackage, types[i]));
            message.getEStructuralFeatures().add(attribute);
        }
        ePackage.getEClassifiers().add(message);
        return message;
    }

    /** Ecore's data type of the Java type (String, the primitives, their wrappers, ...), else one made for it. */
    private static EDataType dataType(EPackage ePackage, Class type) {
        // Looks for an Ecore data type whose instance class is exactly the given type, so int
        // finds EInt and String finds EString; subclasses are not matched.
        for (Object o : EcorePackage.eINSTANCE.getEClassifiers()) {
            EClassifier classifier = (EClassifier) o;
            if (classifier instanceof EDataType && classifier.getInstanceClass() == type)
                return (EDataType) classifier;
        }
        // Failing that, a new data type named by the simple name is added; none made earlier is
        // looked up, so each use of such a type adds another one.
        EDataType dataType = EcoreFactory.eINSTANCE.createEDataType();
        dataType.setName(type.getSimpleName());
        dataType.setInstanceClass(type);
        ePackage.getEClassifiers().add(dataType);
        return dataType;
    }

    /**
     * Proxies print only the superclass form.
     */
    public String toString() {
        if (eIsProxy()) return super.toString();
        return super.toString() + " (interface: " + interface_ + ')';
    }
}
