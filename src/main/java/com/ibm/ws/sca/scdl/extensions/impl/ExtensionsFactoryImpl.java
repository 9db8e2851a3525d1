/*
 * Creates the extensions model objects, either from EMF class metadata through create or through
 * the typed create methods. Each typed method delegates to a managed factory once
 * setManagedFactory has supplied one, and otherwise builds the plain implementation through its
 * matching Gen method. Because create dispatches to the typed methods, it also follows the managed
 * factory.
 */
package com.ibm.ws.sca.scdl.extensions.impl;

import com.ibm.ws.sca.scdl.extensions.BindingExtension;
import com.ibm.ws.sca.scdl.extensions.ContentExtension;
import com.ibm.ws.sca.scdl.extensions.Extension;
import com.ibm.ws.sca.scdl.extensions.ExtensionPoint;
import com.ibm.ws.sca.scdl.extensions.ExtensionsFactory;
import com.ibm.ws.sca.scdl.extensions.ExtensionsPackage;
import com.ibm.ws.sca.scdl.extensions.ImplementationExtension;
import com.ibm.ws.sca.scdl.extensions.QualifierExtension;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class ExtensionsFactoryImpl extends EFactoryImpl implements ExtensionsFactory {
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

    /**
     * Null until setManagedFactory is called. While it is null, every typed create method falls
     * back to its Gen counterpart, and setting it back to null restores that behaviour.
     */
    private ExtensionsFactory managedFactory;
    
    /**
     * Creates an instance of the factory.
     */
    public ExtensionsFactoryImpl() {
        super();
    }

    /**
     * Chooses by classifier ID: for example, ID 2 goes to createExtension and ID 3 to
     * createExtensionPoint. Any ID outside 0 to 5 throws IllegalArgumentException naming the
     * class.
     */
    public EObject create(EClass eClass) {
        switch (eClass.getClassifierID()) {
            case 3: return createExtensionPoint();
            case 0: return createBindingExtension();
            case 1: return createContentExtension();
            case 4: return createImplementationExtension();
            case 5: return createQualifierExtension();
            case 2: return createExtension();
            default:
                throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
        }
    }


    public BindingExtension createBindingExtensionGen() {
        BindingExtensionImpl bindingExtension = new BindingExtensionImpl();
        return bindingExtension;
    }

    public ContentExtension createContentExtensionGen() {
        ContentExtensionImpl contentExtension = new ContentExtensionImpl();
        return contentExtension;
    }

    /**
     * Builds the plain implementation directly, bypassing the managed factory. Being in the same
     * package, it can reach the protected ExtensionImpl constructor.
     */
    public Extension createExtensionGen() {
        ExtensionImpl extension = new ExtensionImpl();
        return extension;
    }

    public ExtensionPoint createExtensionPointGen() {
        ExtensionPointImpl extensionPoint = new ExtensionPointImpl();
        return extensionPoint;
    }

    public ImplementationExtension createImplementationExtensionGen() {
        ImplementationExtensionImpl implementationExtension = new ImplementationExtensionImpl();
        return implementationExtension;
    }

    public QualifierExtension createQualifierExtensionGen() {
        QualifierExtensionImpl qualifierExtension = new QualifierExtensionImpl();
        return qualifierExtension;
    }

    /**
     * Casts the package this factory instance is attached to, whereas getPackage returns the
     * static singleton without consulting the instance.
     */
    public ExtensionsPackage getExtensionsPackage() {
        return (ExtensionsPackage)getEPackage();
    }

    public static ExtensionsPackage getPackage() {
        return ExtensionsPackage.eINSTANCE;
    }
   
    /**
     * Makes the create methods delegate to the given runtime factory
     * instead of the generated ones.
     */
    public void setManagedFactory(ExtensionsFactory runtimeFactory) {
        managedFactory = runtimeFactory;
    }
    
    /**
     * The managed factory is read on each call, so a later setManagedFactory changes what the next
     * create returns, while objects already created are not affected.
     */
    public ExtensionPoint createExtensionPoint() {
        return managedFactory != null ? managedFactory.createExtensionPoint() : createExtensionPointGen() ;
    }

    public BindingExtension createBindingExtension() {
        return managedFactory != null ? managedFactory.createBindingExtension() : createBindingExtensionGen() ;
    }

    public ContentExtension createContentExtension() {
        return managedFactory != null ? managedFactory.createContentExtension() : createContentExtensionGen() ;
    }

    public ImplementationExtension createImplementationExtension() {
        return managedFactory != null ? managedFactory.createImplementationExtension() : createImplementationExtensionGen() ;
    }

    public QualifierExtension createQualifierExtension() {
        return managedFactory != null ? managedFactory.createQualifierExtension() : createQualifierExtensionGen() ;
    }

    public Extension createExtension() {
        return managedFactory != null ? managedFactory.createExtension() : createExtensionGen() ;
    }

}
