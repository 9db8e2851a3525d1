/*
 * Builds the doclet model's objects. create(EClass) dispatches on the classifier ID to one typed
 * create method per class, and each of those returns a new implementation instance. The package
 * accessors give the package this factory belongs to, either through the instance it is attached
 * to or through the static singleton.
 */
package com.ibm.ws.sca.scdl.doclet.impl;

import com.ibm.ws.sca.scdl.doclet.EClassTags;
import com.ibm.ws.sca.scdl.doclet.EOperationTags;
import com.ibm.ws.sca.scdl.doclet.Export;
import com.ibm.ws.sca.scdl.doclet.Reference;
import com.ibm.ws.sca.scdl.doclet.SCDLDocletFactory;
import com.ibm.ws.sca.scdl.doclet.SCDLDocletPackage;
import com.ibm.ws.sca.scdl.doclet.Wire;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

public class SCDLDocletFactoryImpl extends EFactoryImpl implements SCDLDocletFactory {
    public static final String COPYRIGHT = "(C) Copyright Example Software Group 2004, 2006."; //$NON-NLS-1$

    /**
     * Any classifier ID outside 0 to 4, such as 5, throws IllegalArgumentException naming the
     * class.
     */
    public EObject create(EClass eClass) {
        // Classifier IDs: 0 EClassTags, 1 EOperationTags, 2 Export, 3 Reference, 4 Wire
        switch (eClass.getClassifierID()) {
            case 0: return createEClassTags();
            case 1: return createEOperationTags();
            case 2: return createExport();
            case 3: return createReference();
            case 4: return createWire();
            default:
                throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
        }
    }

    /**
     * Each call returns a new object; nothing is cached or shared between callers.
     */
    public EClassTags createEClassTags() {
        EClassTagsImpl eClassTags = new EClassTagsImpl();
        return eClassTags;
    }

    public EOperationTags createEOperationTags() {
        EOperationTagsImpl eOperationTags = new EOperationTagsImpl();
        return eOperationTags;
    }

    public Export createExport() {
        ExportImpl export = new ExportImpl();
        return export;
    }

    public Reference createReference() {
        ReferenceImpl reference = new ReferenceImpl();
        return reference;
    }

    public Wire createWire() {
        WireImpl wire = new WireImpl();
        return wire;
    }

    public SCDLDocletPackage getSCDLDocletPackage() {
        // Casts the package that this factory instance is attached to; getPackage below returns
        // the static singleton instead and needs no instance.
        return (SCDLDocletPackage)getEPackage();
    }

    public static SCDLDocletPackage getPackage() {
        return SCDLDocletPackage.eINSTANCE;
    }

} //SCDLDocletFactoryImpl
