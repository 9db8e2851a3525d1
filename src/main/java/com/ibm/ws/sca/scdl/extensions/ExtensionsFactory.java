package com.ibm.ws.sca.scdl.extensions;

import com.ibm.ws.sca.scdl.extensions.impl.ExtensionsFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc --> The <b>Factory</b> for the model. It provides a
 * create method for each non-abstract class of the model. <!-- end-user-doc -->
 * 
 * @see com.ibm.ws.sca.scdl.extensions.ExtensionsPackage
 */
public interface ExtensionsFactory extends EFactory {

    /**
     * eINSTANCE is created when this interface is first loaded, so every caller shares one factory
     * unless setManagedFactory redirects it.
     */
    public static final String COPYRIGHT = "(C) Copyright Example Vendor 2004, 2006.";
    /**
     * The singleton instance of the factory. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     */
    ExtensionsFactory eINSTANCE = new ExtensionsFactoryImpl();

    /**
     * Returns a new object of class '<em>Binding Extension</em>'. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return a new object of class '<em>Binding Extension</em>'.
     */
    BindingExtension createBindingExtension();

    /**
     * Returns a new object of class '<em>Content Extension</em>'. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return a new object of class '<em>Content Extension</em>'.
     */
    ContentExtension createContentExtension();

    /**
     * Returns a new object of class '<em>Extension Point</em>'. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return a new object of class '<em>Extension Point</em>'.
     */
    ExtensionPoint createExtensionPoint();

    /**
     * Returns a new object of class '<em>Implementation Extension</em>'. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return a new object of class '<em>Implementation Extension</em>'.
     */
    ImplementationExtension createImplementationExtension();

    /**
     * Returns a new object of class '<em>Qualifier Extension</em>'. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return a new object of class '<em>Qualifier Extension</em>'.
     */
    QualifierExtension createQualifierExtension();

    /**
     * Returns a new object of class '<em>Extension</em>'. <!-- begin-user-doc
     * --> <!-- end-user-doc -->
     * 
     * @return a new object of class '<em>Extension</em>'.
     */
    Extension createExtension();

    /**
     * Returns the package supported by this factory. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @return the package supported by this factory.
     */
    ExtensionsPackage getExtensionsPackage();
    
    /** 
     * Set the managedFactory
     */
    public void setManagedFactory(ExtensionsFactory managedFactory);

} //ExtensionsFactory
