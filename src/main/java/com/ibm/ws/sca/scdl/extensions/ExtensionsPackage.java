package com.ibm.ws.sca.scdl.extensions;

import com.ibm.ws.sca.scdl.extensions.impl.ExtensionsPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

/**
 * <!-- begin-user-doc --> The <b>Package</b> for the model. It contains
 * accessors for the meta objects to represent <ul> <li>each class,</li> <li>each
 * feature of each class,</li> <li>each operation of each class,</li> <li>each
 * enum,</li> <li>and each data type</li> </ul> <!-- end-user-doc -->
 * 
 * @see com.ibm.ws.sca.scdl.extensions.ExtensionsFactory
 */
public interface ExtensionsPackage extends EPackage {

	/**
	 * The meta object ids below are class indexes in the package, and each class has its own
	 * feature ids counted from 0.
	 */
	public static final String COPYRIGHT = "(C) Copyright Example Vendor 2004, 2006.";
    /**
     * The package name. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     */
    String eNAME = "extensions";

    /**
     * The package namespace URI. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     */
    String eNS_URI = "http://www.ibm.com/xmlns/prod/websphere/scdl/extensions/6.0.0";

    /**
     * The package namespace name. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     */
    String eNS_PREFIX = "extensions";

    /**
     * The singleton instance of the package. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     */
    ExtensionsPackage eINSTANCE = ExtensionsPackageImpl.init();

    /**
     * The meta object id for the '{@link com.ibm.ws.sca.scdl.extensions.impl.BindingExtensionImpl
     * <em>Binding Extension</em>}' class. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @see com.ibm.ws.sca.scdl.extensions.impl.BindingExtensionImpl
     * @see com.ibm.ws.sca.scdl.extensions.impl.ExtensionsPackageImpl#getBindingExtension()
     */
    int BINDING_EXTENSION = 0;

    /**
     * The feature id for the '<em><b>Description</b></em>' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     */
    int BINDING_EXTENSION__DESCRIPTION = 0;

    /**
     * The feature id for the '<em><b>Context Propagation Enabled</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc
     * -->
     */
    int BINDING_EXTENSION__CONTEXT_PROPAGATION_ENABLED = 1;

    /**
     * The feature id for the '<em><b>Binding Qualifier Group</b></em>' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     */
    int BINDING_EXTENSION__BINDING_QUALIFIER_GROUP = 2;

    /**
     * The feature id for the '<em><b>Binding Qualifiers</b></em>'
     * containment reference list. <!-- begin-user-doc --> <!-- end-user-doc
     * -->
     */
    int BINDING_EXTENSION__BINDING_QUALIFIERS = 3;

    /**
     * The feature id for the '<em><b>Export</b></em>' container reference.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     */
    int BINDING_EXTENSION__EXPORT = 4;
    /**
	 * The feature id for the '<em><b>Extension Point</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
    int BINDING_EXTENSION__EXTENSION_POINT = 5;

    /**
     * The feature id for the '<em><b>Binding Type</b></em>' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     */
    int BINDING_EXTENSION__BINDING_TYPE = 6;

    /**
     * The number of structural features of the '<em>Binding Extension</em>'
     * class. <!-- begin-user-doc --> <!-- end-user-doc -->
     */
    int BINDING_EXTENSION_FEATURE_COUNT = 7;

    /**
     * The meta object id for the '{@link com.ibm.ws.sca.scdl.extensions.impl.ContentExtensionImpl
     * <em>Content Extension</em>}' class. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @see com.ibm.ws.sca.scdl.extensions.impl.ContentExtensionImpl
     * @see com.ibm.ws.sca.scdl.extensions.impl.ExtensionsPackageImpl#getContentExtension()
     */
    int CONTENT_EXTENSION = 1;

    /**
     * The feature id for the '<em><b>Description</b></em>' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     */
    int CONTENT_EXTENSION__DESCRIPTION = 0;

    /**
     * The feature id for the '<em><b>Context Propagation Enabled</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc
     * -->
     */
    int CONTENT_EXTENSION__CONTEXT_PROPAGATION_ENABLED = 1;

    /**
     * The feature id for the '<em><b>Binding Qualifier Group</b></em>' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     */
    int CONTENT_EXTENSION__BINDING_QUALIFIER_GROUP = 2;

    /**
     * The feature id for the '<em><b>Binding Qualifiers</b></em>'
     * containment reference list. <!-- begin-user-doc --> <!-- end-user-doc
     * -->
     */
    int CONTENT_EXTENSION__BINDING_QUALIFIERS = 3;

    /**
     * The feature id for the '<em><b>Export</b></em>' container reference.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     */
    int CONTENT_EXTENSION__EXPORT = 4;

    /**
     * The feature id for the '<em><b>Extension Point</b></em>' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     */
    int CONTENT_EXTENSION__EXTENSION_POINT = 5;

    /**
     * The feature id for the '<em><b>Content Type</b></em>' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     */
    int CONTENT_EXTENSION__CONTENT_TYPE = 6;

    /**
     * The number of structural features of the '<em>Content Extension</em>'
     * class. <!-- begin-user-doc --> <!-- end-user-doc -->
     */
    int CONTENT_EXTENSION_FEATURE_COUNT = 7;

    /**
     * The meta object id for the '{@link com.ibm.ws.sca.scdl.extensions.impl.ExtensionPointImpl
     * <em>Extension Point</em>}' class. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @see com.ibm.ws.sca.scdl.extensions.impl.ExtensionPointImpl
     * @see com.ibm.ws.sca.scdl.extensions.impl.ExtensionsPackageImpl#getExtensionPoint()
     */
    int EXTENSION_POINT = 3;

    /**
     * The feature id for the '<em><b>Description</b></em>' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     */
    int EXTENSION_POINT__DESCRIPTION = 0;

    /**
     * The feature id for the '<em><b>Context Propagation Enabled</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc
     * -->
     */
    int EXTENSION_POINT__CONTEXT_PROPAGATION_ENABLED = 1;

    /**
     * The feature id for the '<em><b>Binding Qualifier Group</b></em>' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     */
    int EXTENSION_POINT__BINDING_QUALIFIER_GROUP = 2;

    /**
     * The feature id for the '<em><b>Binding Qualifiers</b></em>'
     * containment reference list. <!-- begin-user-doc --> <!-- end-user-doc
     * -->
     */
    int EXTENSION_POINT__BINDING_QUALIFIERS = 3;

    /**
     * The feature id for the '<em><b>Import</b></em>' container reference.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     */
    int EXTENSION_POINT__IMPORT = 4;

    /**
     * The number of structural features of the '<em>Extension Point</em>'
     * class. <!-- begin-user-doc --> <!-- end-user-doc -->
     */
    int EXTENSION_POINT_FEATURE_COUNT = 5;

    /**
     * The meta object id for the '{@link com.ibm.ws.sca.scdl.extensions.impl.ImplementationExtensionImpl
     * <em>Implementation Extension</em>}' class. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @see com.ibm.ws.sca.scdl.extensions.impl.ImplementationExtensionImpl
     * @see com.ibm.ws.sca.scdl.extensions.impl.ExtensionsPackageImpl#getImplementationExtension()
     */
    int IMPLEMENTATION_EXTENSION = 4;

    /**
     * The feature id for the '<em><b>Description</b></em>' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     */
    int IMPLEMENTATION_EXTENSION__DESCRIPTION = 0;

    /**
     * The feature id for the '<em><b>Context Propagation Enabled</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc
     * -->
     */
    int IMPLEMENTATION_EXTENSION__CONTEXT_PROPAGATION_ENABLED = 1;

    /**
     * The feature id for the '<em><b>Binding Qualifier Group</b></em>' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     */
    int IMPLEMENTATION_EXTENSION__BINDING_QUALIFIER_GROUP = 2;

    /**
     * The feature id for the '<em><b>Binding Qualifiers</b></em>'
     * containment reference list. <!-- begin-user-doc --> <!-- end-user-doc
     * -->
     */
    int IMPLEMENTATION_EXTENSION__BINDING_QUALIFIERS = 3;

    /**
     * The feature id for the '<em><b>Export</b></em>' container reference.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     */
    int IMPLEMENTATION_EXTENSION__EXPORT = 4;

    /**
     * The feature id for the '<em><b>Extension Point</b></em>' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     */
    int IMPLEMENTATION_EXTENSION__EXTENSION_POINT = 5;

    /**
     * The feature id for the '<em><b>Implementation Type</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     */
    int IMPLEMENTATION_EXTENSION__IMPLEMENTATION_TYPE = 6;

    /**
     * The number of structural features of the '<em>Implementation Extension</em>'
     * class. <!-- begin-user-doc --> <!-- end-user-doc -->
     */
    int IMPLEMENTATION_EXTENSION_FEATURE_COUNT = 7;

    /**
     * The meta object id for the '{@link com.ibm.ws.sca.scdl.extensions.impl.QualifierExtensionImpl
     * <em>Qualifier Extension</em>}' class. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @see com.ibm.ws.sca.scdl.extensions.impl.QualifierExtensionImpl
     * @see com.ibm.ws.sca.scdl.extensions.impl.ExtensionsPackageImpl#getQualifierExtension()
     */
    int QUALIFIER_EXTENSION = 5;

    /**
     * The feature id for the '<em><b>Description</b></em>' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     */
    int QUALIFIER_EXTENSION__DESCRIPTION = 0;

    /**
     * The feature id for the '<em><b>Context Propagation Enabled</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc
     * -->
     */
    int QUALIFIER_EXTENSION__CONTEXT_PROPAGATION_ENABLED = 1;

    /**
     * The feature id for the '<em><b>Binding Qualifier Group</b></em>' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     */
    int QUALIFIER_EXTENSION__BINDING_QUALIFIER_GROUP = 2;

    /**
     * The feature id for the '<em><b>Binding Qualifiers</b></em>'
     * containment reference list. <!-- begin-user-doc --> <!-- end-user-doc
     * -->
     */
    int QUALIFIER_EXTENSION__BINDING_QUALIFIERS = 3;

    /**
     * The feature id for the '<em><b>Export</b></em>' container reference.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     */
    int QUALIFIER_EXTENSION__EXPORT = 4;

    /**
     * The feature id for the '<em><b>Extension Point</b></em>' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     */
    int QUALIFIER_EXTENSION__EXTENSION_POINT = 5;

    /**
     * The feature id for the '<em><b>Qualifier Type</b></em>' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     */
    int QUALIFIER_EXTENSION__QUALIFIER_TYPE = 6;

    /**
     * The number of structural features of the '<em>Qualifier Extension</em>'
     * class. <!-- begin-user-doc --> <!-- end-user-doc -->
     */
    int QUALIFIER_EXTENSION_FEATURE_COUNT = 7;

    /**
     * The meta object id for the '{@link com.ibm.ws.sca.scdl.extensions.impl.ExtensionImpl
     * <em>Extension</em>}' class. <!-- begin-user-doc --> <!-- end-user-doc
     * -->
     * 
     * @see com.ibm.ws.sca.scdl.extensions.impl.ExtensionImpl
     * @see com.ibm.ws.sca.scdl.extensions.impl.ExtensionsPackageImpl#getExtension()
     */
    int EXTENSION = 2;

    /**
     * The feature id for the '<em><b>Description</b></em>' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     */
    int EXTENSION__DESCRIPTION = 0;

    /**
     * The feature id for the '<em><b>Context Propagation Enabled</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc
     * -->
     */
    int EXTENSION__CONTEXT_PROPAGATION_ENABLED = 1;

    /**
     * The feature id for the '<em><b>Binding Qualifier Group</b></em>' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     */
    int EXTENSION__BINDING_QUALIFIER_GROUP = 2;

    /**
     * The feature id for the '<em><b>Binding Qualifiers</b></em>'
     * containment reference list. <!-- begin-user-doc --> <!-- end-user-doc
     * -->
     */
    int EXTENSION__BINDING_QUALIFIERS = 3;

    /**
     * The feature id for the '<em><b>Export</b></em>' container reference.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     */
    int EXTENSION__EXPORT = 4;

    /**
     * The feature id for the '<em><b>Extension Point</b></em>' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     */
    int EXTENSION__EXTENSION_POINT = 5;

    /**
     * The number of structural features of the '<em>Extension</em>' class.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     */
    int EXTENSION_FEATURE_COUNT = 6;

    /**
     * Returns the meta object for class '{@link com.ibm.ws.sca.scdl.extensions.BindingExtension
     * <em>Binding Extension</em>}'. <!-- begin-user-doc --> <!-- end-user-doc
     * -->
     * 
     * @return the meta object for class '<em>Binding Extension</em>'.
     * @see com.ibm.ws.sca.scdl.extensions.BindingExtension
     */
    EClass getBindingExtension();

    /**
     * Returns the meta object for the attribute '{@link com.ibm.ws.sca.scdl.extensions.BindingExtension#getBindingType
     * <em>Binding Type</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return the meta object for the attribute '<em>Binding Type</em>'.
     * @see com.ibm.ws.sca.scdl.extensions.BindingExtension#getBindingType()
     * @see #getBindingExtension()
     */
    EAttribute getBindingExtension_BindingType();

    /**
     * Returns the meta object for class '{@link com.ibm.ws.sca.scdl.extensions.ContentExtension
     * <em>Content Extension</em>}'. <!-- begin-user-doc --> <!-- end-user-doc
     * -->
     * 
     * @return the meta object for class '<em>Content Extension</em>'.
     * @see com.ibm.ws.sca.scdl.extensions.ContentExtension
     */
    EClass getContentExtension();

    /**
     * Returns the meta object for the attribute '{@link com.ibm.ws.sca.scdl.extensions.ContentExtension#getContentType
     * <em>Content Type</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return the meta object for the attribute '<em>Content Type</em>'.
     * @see com.ibm.ws.sca.scdl.extensions.ContentExtension#getContentType()
     * @see #getContentExtension()
     */
    EAttribute getContentExtension_ContentType();

    /**
     * Returns the meta object for class '{@link com.ibm.ws.sca.scdl.extensions.ExtensionPoint
     * <em>Extension Point</em>}'. <!-- begin-user-doc --> <!-- end-user-doc
     * -->
     * 
     * @return the meta object for class '<em>Extension Point</em>'.
     * @see com.ibm.ws.sca.scdl.extensions.ExtensionPoint
     */
    EClass getExtensionPoint();

    /**
     * Returns the meta object for class '{@link com.ibm.ws.sca.scdl.extensions.ImplementationExtension
     * <em>Implementation Extension</em>}'. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @return the meta object for class '<em>Implementation Extension</em>'.
     * @see com.ibm.ws.sca.scdl.extensions.ImplementationExtension
     */
    EClass getImplementationExtension();

    /**
     * Returns the meta object for the attribute '{@link com.ibm.ws.sca.scdl.extensions.ImplementationExtension#getImplementationType
     * <em>Implementation Type</em>}'. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @return the meta object for the attribute '<em>Implementation Type</em>'.
     * @see com.ibm.ws.sca.scdl.extensions.ImplementationExtension#getImplementationType()
     * @see #getImplementationExtension()
     */
    EAttribute getImplementationExtension_ImplementationType();

    /**
     * Returns the meta object for class '{@link com.ibm.ws.sca.scdl.extensions.QualifierExtension
     * <em>Qualifier Extension</em>}'. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @return the meta object for class '<em>Qualifier Extension</em>'.
     * @see com.ibm.ws.sca.scdl.extensions.QualifierExtension
     */
    EClass getQualifierExtension();

    /**
     * Returns the meta object for the attribute '{@link com.ibm.ws.sca.scdl.extensions.QualifierExtension#getQualifierType
     * <em>Qualifier Type</em>}'. <!-- begin-user-doc --> <!-- end-user-doc
     * -->
     * 
     * @return the meta object for the attribute '<em>Qualifier Type</em>'.
     * @see com.ibm.ws.sca.scdl.extensions.QualifierExtension#getQualifierType()
     * @see #getQualifierExtension()
     */
    EAttribute getQualifierExtension_QualifierType();

    /**
     * Returns the meta object for class '{@link com.ibm.ws.sca.scdl.extensions.Extension
     * <em>Extension</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return the meta object for class '<em>Extension</em>'.
     * @see com.ibm.ws.sca.scdl.extensions.Extension
     */
    EClass getExtension();

    /**
     * Returns the meta object for the attribute '{@link com.ibm.ws.sca.scdl.extensions.Extension#getExtensionPoint
     * <em>Extension Point</em>}'. <!-- begin-user-doc --> <!-- end-user-doc
     * -->
     * 
     * @return the meta object for the attribute '<em>Extension Point</em>'.
     * @see com.ibm.ws.sca.scdl.extensions.Extension#getExtensionPoint()
     * @see #getExtension()
     */
    EAttribute getExtension_ExtensionPoint();

    /**
     * Returns the factory that creates the instances of the model. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return the factory that creates the instances of the model.
     */
    ExtensionsFactory getExtensionsFactory();

} // ExtensionsPackage
