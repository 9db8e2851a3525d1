package com.ibm.wbimonitor.xml.model.util;

import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.EFactory;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.util.ExtendedMetaData;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * The base of the monitor's XML models' packages (the monitor model, the ICE program, the model to
 * program step map): each builds its classes, features and enumerations at init, in the order of
 * its feature IDs, with the XML names of its files (the document root's element in the package's
 * namespace; an attribute, or an unqualified element, of the feature's name; a group of elements
 * kept in order in a feature map whose members are derived from it), so that EMF's XML resource
 * reads and writes them; their objects keep their features in EMF's dynamic settings.
 */
public abstract class XMLModelPackageImpl extends EPackageImpl {

    /**
     * The nsURI is passed to the superclass and set again. createResource puts the package in a
     * resource of that URI, so its classifiers get URIs under the nsURI.
     */
    protected XMLModelPackageImpl(String nsURI, String name, String prefix, EFactory factory) {
        super(nsURI, factory);
        setName(name);
        setNsPrefix(prefix);
        setNsURI(nsURI);
        createResource(nsURI);
    }

    /** The classifier of the given name. */
    protected EClassifier classifier(String name) {
        // Null when no classifier has that name.
        return getEClassifier(name);
    }

    /** A class of the model interface's name (its XML type's name), with its supertypes. */
    protected EClass cls(Class instanceClass, boolean isAbstract, EClass... supers) {
        EClass eClass = EcoreFactory.eINSTANCE.createEClass();
        // The class name is the interface's simple name, so two interfaces of one simple name
        // cannot both be classes of a package.
        eClass.setName(instanceClass.getSimpleName());
        eClass.setInstanceClass(instanceClass);
        eClass.setAbstract(isAbstract);
        for (EClass s : supers) {
            eClass.getESuperTypes().add(s);
        }
        // Classifiers are added in call order, and their IDs follow that order.
        getEClassifiers().add(eClass);
        ExtendedMetaData.INSTANCE.setName(eClass, eClass.getName());
        // With element-only content, text between child elements is not kept.
        ExtendedMetaData.INSTANCE.setContentKind(eClass, ExtendedMetaData.ELEMENT_ONLY_CONTENT);
        return eClass;
    }

    /**
     * The document root: a mixed class without name whose features are the mixed content, the
     * namespace prefixes, the schema locations and, derived from the mixed content, the root
     * elements (in the package's namespace).
     */
    protected EClass documentRoot(Class instanceClass) {
        EClass eClass = cls(instanceClass, false);
        // The empty XML name marks this class as the document root. EMF's XML resource looks for
        // it to read and write root elements.
        ExtendedMetaData.INSTANCE.setName(eClass, ""); //$NON-NLS-1$
        // Mixed content keeps the text and comments around the root element.
        ExtendedMetaData.INSTANCE.setContentKind(eClass, ExtendedMetaData.MIXED_CONTENT);
        EAttribute mixed = EcoreFactory.eINSTANCE.createEAttribute();
        mixed.setName("mixed"); //$NON-NLS-1$
        mixed.setEType(EcorePackage.eINSTANCE.getEFeatureMapEntry());
        mixed.setUpperBound(-1);
        // Many and not unique, because a feature map may hold equal entries.
        mixed.setUnique(false);
        eClass.getEStructuralFeatures().add(mixed);
        // ":mixed" is the extended-metadata name of the feature that keeps mixed content.
        ExtendedMetaData.INSTANCE.setName(mixed, ":mixed"); //$NON-NLS-1$
        ExtendedMetaData.INSTANCE.setFeatureKind(mixed, ExtendedMetaData.ELEMENT_WILDCARD_FEATURE);
        map(eClass, "xMLNSPrefixMap", "xmlns:prefix"); //$NON-NLS-1$ //$NON-NLS-2$
        map(eClass, "xSISchemaLocation", "xsi:schemaLocation"); //$NON-NLS-1$ //$NON-NLS-2$
        return eClass;
    }

    private void map(EClass owner, String name, String xmlName) {
        EReference r = EcoreFactory.eINSTANCE.createEReference();
        r.setName(name);
        r.setEType(EcorePackage.eINSTANCE.getEStringToStringMapEntry());
        // Containment keeps the entries owned by the root. Transient keeps them out of the
        // ordinary features on save, since they are written as xmlns and xsi attributes.
        r.setContainment(true);
        r.setTransient(true);
        r.setUpperBound(-1);
        owner.getEStructuralFeatures().add(r);
        ExtendedMetaData.INSTANCE.setName(r, xmlName);
        ExtendedMetaData.INSTANCE.setFeatureKind(r, ExtendedMetaData.ATTRIBUTE_FEATURE);
    }

    /** A root element of the document root, in the package's namespace, derived from its mixed content. */
    protected EReference rootElement(EClass documentRoot, String name, EClass type) {
        EReference r = EcoreFactory.eINSTANCE.createEReference();
        r.setName(name);
        r.setEType(type);
        r.setContainment(true);
        // The root element lives in the same resource, so there are no proxies to resolve.
        r.setResolveProxies(false);
        r.setUpperBound(ETypedElementUNSPECIFIED);
        // Derived, transient and volatile: the value is kept only in the mixed feature map, never
        // in a slot of its own.
        r.setDerived(true);
        r.setTransient(true);
        r.setVolatile(true);
        documentRoot.getEStructuralFeatures().add(r);
        ExtendedMetaData.INSTANCE.setName(r, name);
        // Qualified by the package's namespace, unlike the unqualified features that attr and ref
        // make.
        ExtendedMetaData.INSTANCE.setNamespace(r, getNsURI());
        ExtendedMetaData.INSTANCE.setFeatureKind(r, ExtendedMetaData.ELEMENT_FEATURE);
        return r;
    }

    /**
     * Same value as ETypedElement.UNSPECIFIED_MULTIPLICITY.
     */
    private static final int ETypedElementUNSPECIFIED = -2;

    /** An enumeration over the Java enum's constants (each an Enumerator). */
    protected EEnum enumeration(Class<? extends Enum> enumClass) {
        EEnum eEnum = EcoreFactory.eINSTANCE.createEEnum();
        eEnum.setName(enumClass.getSimpleName());
        eEnum.setInstanceClass(enumClass);
        // Every constant must implement Enumerator, or the cast throws ClassCastException.
        // Literals keep the enum's declaration order.
        for (Object constant : enumClass.getEnumConstants()) {
            Enumerator e = (Enumerator) constant;
            EEnumLiteral literal = EcoreFactory.eINSTANCE.createEEnumLiteral();
            literal.setName(e.getName());
            literal.setLiteral(e.getLiteral());
            literal.setValue(e.getValue());
            literal.setInstance(e);
            eEnum.getELiterals().add(literal);
        }
        getEClassifiers().add(eEnum);
        ExtendedMetaData.INSTANCE.setName(eEnum, eEnum.getName());
        return eEnum;
    }

    /** An attribute, written as an XML attribute (or an unqualified element) of the feature's name. */
    protected EAttribute attr(EClass owner, String name, EDataType type, boolean element, String defaultValue) {
        EAttribute a = EcoreFactory.eINSTANCE.createEAttribute();
        a.setName(name);
        a.setEType(type);
        // Enumeration attributes are unsettable, so an unset value stays apart from an explicit
        // default and is not written.
        a.setUnsettable(type instanceof EEnum);
        if (defaultValue != null) {
            a.setDefaultValueLiteral(defaultValue);
        } else if (type instanceof EEnum) {
            // Without a given default, an enumeration defaults to its first literal. An
            // enumeration with no constants throws IndexOutOfBoundsException here.
            a.setDefaultValueLiteral(((EEnum) type).getELiterals().get(0).getLiteral());
        }
        owner.getEStructuralFeatures().add(a);
        // With element true, the value becomes an unqualified child element instead of an XML
        // attribute.
        ExtendedMetaData.INSTANCE.setFeatureKind(a, element ? ExtendedMetaData.ELEMENT_FEATURE : ExtendedMetaData.ATTRIBUTE_FEATURE);
        ExtendedMetaData.INSTANCE.setName(a, name);
        return a;
    }

    /** A containment reference, written as unqualified elements of the feature's name. */
    protected EReference ref(EClass owner, String name, EClass type, boolean many) {
        EReference r = EcoreFactory.eINSTANCE.createEReference();
        r.setName(name);
        r.setEType(type);
        r.setContainment(true);
        r.setResolveProxies(false);
        // An upper bound of -1 means unbounded.
        r.setUpperBound(many ? -1 : 1);
        owner.getEStructuralFeatures().add(r);
        ExtendedMetaData.INSTANCE.setFeatureKind(r, ExtendedMetaData.ELEMENT_FEATURE);
        ExtendedMetaData.INSTANCE.setName(r, name);
        return r;
    }

    /** A cross reference (to an object of this or another model), written as an attribute of URIs. */
    protected EReference xref(EClass owner, String name, EClass type, boolean many) {
        EReference r = EcoreFactory.eINSTANCE.createEReference();
        r.setName(name);
        r.setEType(type);
        r.setContainment(false);
        // Proxies are resolved on access, so a target in another resource is loaded only when it
        // is reached.
        r.setResolveProxies(true);
        r.setUpperBound(many ? -1 : 1);
        owner.getEStructuralFeatures().add(r);
        // Written as an attribute that holds the targets' URIs rather than as contained elements.
        ExtendedMetaData.INSTANCE.setFeatureKind(r, ExtendedMetaData.ATTRIBUTE_FEATURE);
        ExtendedMetaData.INSTANCE.setName(r, name);
        return r;
    }

    /** A group: the elements of its members, in document order, in a feature map. */
    protected EAttribute group(EClass owner, String name) {
        EAttribute a = EcoreFactory.eINSTANCE.createEAttribute();
        a.setName(name);
        a.setEType(EcorePackage.eINSTANCE.getEFeatureMapEntry());
        a.setUpperBound(-1);
        a.setUnique(false);
        owner.getEStructuralFeatures().add(a);
        ExtendedMetaData.INSTANCE.setFeatureKind(a, ExtendedMetaData.GROUP_FEATURE);
        // The group's XML name is its name followed by its index among the owner's own features.
        // For example, a group added as the third feature of "x" gets "x:2", so adding features
        // before it changes that name.
        ExtendedMetaData.INSTANCE.setName(a, name + ":" + owner.getEStructuralFeatures().indexOf(a)); //$NON-NLS-1$
        return a;
    }

    /** A member of a group: the group's elements of the member's name, derived from the group. */
    protected EReference member(EClass owner, EStructuralFeature group, String name, EClass type) {
        EReference r = ref(owner, name, type, true);
        // A member keeps no slot of its own: it reads and writes the group's feature map and is
        // not saved separately.
        r.setDerived(true);
        r.setTransient(true);
        r.setVolatile(true);
        ExtendedMetaData.INSTANCE.setGroup(r, group);
        return r;
    }

    protected EDataType string() {
        // xsd:string, so values convert by XML schema rules.
        return XMLTypePackage.eINSTANCE.getString();
    }

    protected EDataType bool() {
        // xsd:boolean and xsd:int have the primitive instance classes boolean and int, so an unset
        // attribute reads as false or 0.
        return XMLTypePackage.eINSTANCE.getBoolean();
    }

    protected EDataType integer() {
        return XMLTypePackage.eINSTANCE.getInt();
    }

    protected EClass eObject() {
        // A reference of this type may hold an object of any class.
        return EcorePackage.eINSTANCE.getEObject();
    }
}
