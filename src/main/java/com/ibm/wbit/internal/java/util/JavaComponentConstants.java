/*
 * Holds shared file extensions, the implementation-name suffix, and index type names, each pairing
 * a namespace with a local name.
 */
package com.ibm.wbit.internal.java.util;

import com.ibm.wbit.index.util.QName;
import com.ibm.wsspi.sca.scdl.SCDLPackage;

/**
 * Constants used by the TW SCA Java modules plugin
 */
public interface JavaComponentConstants {
	/**
	 * Matches JavaPlugin.PLUGIN_ID and is the namespace of QNAME_JAVA_TYPE, so changing it also
	 * changes that index type name.
	 */
	public static final String PLUGIN_ID = "com.ibm.wbit.java"; //$NON-NLS-1$
	
	public final static String JAVA_EXTENSION = "java";//$NON-NLS-1$
	public final static String COMPONENT_EXTENSION = "component";//$NON-NLS-1$
	public final static String STANDALONE_EXTENSION = "references";//$NON-NLS-1$
	/**
	 * Appended to the first Java interface name, so com.x.Order yields com.x.OrderImpl, or else to
	 * the component's last path segment.
	 */
	public final static String IMPL_SUFFIX = "Impl";//$NON-NLS-1$
	
	public static final QName QNAME_JAVA_TYPE = new QName(JavaComponentConstants.PLUGIN_ID,"Java Objects"); //$NON-NLS-1$
	public static final QName INDEX_QNAME_INTERFACE = new QName("com.ibm.wbit.ie", "Interfaces"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final QName INDEX_QNAME_COMPONENT = new QName("http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0", "Component"); //$NON-NLS-1$ //$NON-NLS-2$
	/**
	 * The namespace is read from the SCDL package instance at initialization rather than written
	 * as a literal.
	 */
	public static final QName SCA_REFERENCES_TYPE_QNAME = new QName(SCDLPackage.eINSTANCE.getNsURI(), "SCAReferences"); //$NON-NLS-1$
	public static final QName PORTTYPE_TYPE_QNAME = new QName("http://schemas.xmlsoap.org/wsdl", "portType"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final QName JAVA_INTERFACE_QNAME = new QName("Java", "Interface"); //$NON-NLS-1$ //$NON-NLS-2$	
}
