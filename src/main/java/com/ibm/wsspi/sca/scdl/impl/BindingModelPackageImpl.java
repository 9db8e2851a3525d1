package com.ibm.wsspi.sca.scdl.impl;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.EFactory;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.util.ExtendedMetaData;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * The base of the SCDL binding models' packages (EIS, JMS, MQ, MQ JMS, web service, SCA-J2EE
 * deployment): each builds its classes, features and enumerations at init, with the XML names of
 * the SCDL files (a class by its name, an attribute or an unqualified element by its feature's
 * name), so that a binding is read and written as the SCDL resource reads and writes its own
 * objects; its objects keep their features in EMF's dynamic settings.
 */
public abstract class BindingModelPackageImpl extends EPackageImpl {

    /**
     * Classifiers by name, for get and getEnum. A later classifier of the same name replaces the
     * earlier entry here.
     */
    private final Map<String, EClassifier> classifiers = new HashMap<String, EClassifier>();

    protected BindingModelPackageImpl(String nsURI, String name, String prefix, EFactory factory) {
        super(nsURI, factory);
        setName(name);
        setNsPrefix(prefix);
        setNsURI(nsURI);
        // The package is placed in a resource at its namespace URI, so its classifiers have URIs
        // that other models can refer to.
        createResource(nsURI);
    }

    /** The class of the given name. */
    public EClass get(String name) {
        // The name must be a class. The name of an enumeration throws ClassCastException here, and
        // an unknown name gives null.
        return (EClass) classifiers.get(name);
    }

    /** The enumeration of the given name. */
    public EEnum getEnum(String name) {
        return (EEnum) classifiers.get(name);
    }

    /** A class of the model interface's name, with its supertypes (another model's classes may be among them). */
    protected EClass cls(Class instanceClass, boolean isAbstract, EClass... supers) {
        EClass eClass = EcoreFactory.eINSTANCE.createEClass();
        eClass.setName(instanceClass.getSimpleName());
        eClass.setInstanceClass(instanceClass);
        eClass.setAbstract(isAbstract);
        for (EClass s : supers) {
            eClass.getESuperTypes().add(s);
        }
        getEClassifiers().add(eClass);
        classifiers.put(eClass.getName(), eClass);
        ExtendedMetaData.INSTANCE.setName(eClass, eClass.getName());
        ExtendedMetaData.INSTANCE.setContentKind(eClass, ExtendedMetaData.ELEMENT_ONLY_CONTENT);
        return eClass;
    }

    /** An enumeration over the Java enum's constants (each an Enumerator), its literals their names. */
    protected EEnum enumeration(Class<? extends Enum> enumClass, String name) {
        EEnum eEnum = EcoreFactory.eINSTANCE.createEEnum();
        eEnum.setName(name);
        eEnum.setInstanceClass(enumClass);
        // Literals keep the enum's declaration order, so the first constant is the default attr
        // gives an enumeration attribute that has none.
        for (Object constant : enumClass.getEnumConstants()) {
            // Each constant must implement Enumerator, or this cast fails.
            Enumerator e = (Enumerator) constant;
            EEnumLiteral literal = EcoreFactory.eINSTANCE.createEEnumLiteral();
            literal.setName(e.getName());
            literal.setLiteral(e.getLiteral());
            literal.setValue(e.getValue());
            literal.setInstance(e);
            eEnum.getELiterals().add(literal);
        }
        getEClassifiers().add(eEnum);
        classifiers.put(name, eEnum);
        return eEnum;
    }

    /** An attribute, written as an XML attribute or element of the feature's name, with its default literal. */
    protected EAttribute attr(EClass owner, String name, EDataType type, boolean element, String defaultValue) {
        EAttribute a = EcoreFactory.eINSTANCE.createEAttribute();
        a.setName(name);
        a.setEType(type);
        // Unsettable keeps a value set equal to its default apart from one never set, so an
        // explicit default is still written.
        a.setUnsettable(true);
        if (defaultValue != null) {
            a.setDefaultValueLiteral(defaultValue);
        } else if (type instanceof EEnum) {
            a.setDefaultValueLiteral(((EEnum) type).getELiterals().get(0).getLiteral());
        }
        owner.getEStructuralFeatures().add(a);
        ExtendedMetaData.INSTANCE.setFeatureKind(a, element ? ExtendedMetaData.ELEMENT_FEATURE : ExtendedMetaData.ATTRIBUTE_FEATURE);
        ExtendedMetaData.INSTANCE.setName(a, name);
        return a;
    }

    /** A reference, written as an unqualified element of the feature's name. */
    protected EReference ref(EClass owner, String name, EClass type, boolean containment, boolean many) {
        EReference r = EcoreFactory.eINSTANCE.createEReference();
        r.setName(name);
        r.setEType(type);
        r.setContainment(containment);
        // An upper bound of -1 means unbounded.
        r.setUpperBound(many ? -1 : 1);
        // Contained objects are never proxies, so only cross references resolve them.
        r.setResolveProxies(!containment);
        owner.getEStructuralFeatures().add(r);
        ExtendedMetaData.INSTANCE.setFeatureKind(r, ExtendedMetaData.ELEMENT_FEATURE);
        ExtendedMetaData.INSTANCE.setName(r, name);
        return r;
    }

    /** Any elements (properties of any name): a feature map of the elements read, each an AnyType. */
    protected EAttribute wildcard(EClass owner, String name) {
        EAttribute a = EcoreFactory.eINSTANCE.createEAttribute();
        a.setName(name);
        a.setEType(EcorePackage.eINSTANCE.getEFeatureMapEntry());
        a.setUpperBound(-1);
        owner.getEStructuralFeatures().add(a);
        ExtendedMetaData.INSTANCE.setFeatureKind(a, ExtendedMetaData.ELEMENT_WILDCARD_FEATURE);
        // The name is the feature's index, taken after it is added. A class with two earlier
        // features gets ":2".
        ExtendedMetaData.INSTANCE.setName(a, ":" + owner.getEStructuralFeatures().indexOf(a));
        // Elements of any namespace are accepted. Lax processing uses a known definition when one
        // is found and keeps the rest as generic content.
        ExtendedMetaData.INSTANCE.setWildcards(a, java.util.Collections.singletonList("##any"));
        ExtendedMetaData.INSTANCE.setProcessingKind(a, ExtendedMetaData.LAX_PROCESSING);
        return a;
    }

    protected EDataType string() {
        return XMLTypePackage.eINSTANCE.getString();
    }

    protected EDataType bool() {
        return XMLTypePackage.eINSTANCE.getBoolean();
    }

    protected EDataType integer() {
        return XMLTypePackage.eINSTANCE.getInt();
    }

    protected EDataType longType() {
        return XMLTypePackage.eINSTANCE.getLong();
    }

    protected EDataType qname() {
        return XMLTypePackage.eINSTANCE.getQName();
    }
}
