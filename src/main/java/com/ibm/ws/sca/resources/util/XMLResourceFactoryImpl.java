/*
 * Creates EMF XML resources set up for SDO data. createResource first builds the resource through
 * doCreateResource, then writes settings straight into the maps returned by getDefaultLoadOptions
 * and getDefaultSaveOptions, so they act as that resource's defaults. Subclasses can swap those
 * three methods and keep the same settings. The resource built here uses a save that writes XML
 * type names for commonj.sdo data types. It also uses a helper that reads one URI-named type as
 * namespace#localpart strings and writes it back as prefixed QNames.
 */
package com.ibm.ws.sca.resources.util;

import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EFactory;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.sdo.SDOPackage;
import org.eclipse.emf.ecore.util.ExtendedMetaData;
import org.eclipse.emf.ecore.xmi.XMLHelper;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.XMLSave;
import org.eclipse.emf.ecore.xmi.impl.XMLHelperImpl;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;
import org.eclipse.emf.ecore.xmi.impl.XMLSaveImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;
import org.eclipse.emf.ecore.xml.type.impl.XMLTypeFactoryImpl;
import org.eclipse.emf.ecore.xml.type.internal.QName;

public class XMLResourceFactoryImpl extends org.eclipse.emf.ecore.xmi.impl.XMLResourceFactoryImpl {

	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";
	
	public static final XMLResourceFactoryImpl INSTANCE = new XMLResourceFactoryImpl();

	/**
	 * The load entries must be put before options is reassigned to the save map below; after that,
	 * every put goes into the save defaults.
	 */
	public Resource createResource(URI uri) {
		Resource result = doCreateResource(uri);
		Map options = getDefaultLoadOptions(result);
		options.put(XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE);
		options.put(XMLResource.OPTION_ENCODING, "UTF-8");
		options.put(XMLResource.OPTION_USE_ENCODED_ATTRIBUTE_STYLE, Boolean.TRUE);
		options.put(XMLResource.OPTION_USE_PARSER_POOL, XMLParserPoolImpl.INSTANCE);
		options.put(XMLResource.OPTION_USE_LEXICAL_HANDLER, Boolean.TRUE);

		options.put(XMLResource.OPTION_ANY_TYPE, SDOPackage.eINSTANCE.getEDataObjectAnyType());
		options.put(XMLResource.OPTION_ANY_SIMPLE_TYPE, SDOPackage.eINSTANCE.getEDataObjectSimpleAnyType());
		options = getDefaultSaveOptions(result);
		options.put(XMLResource.OPTION_ANY_TYPE, SDOPackage.eINSTANCE.getEDataObjectAnyType());
		options.put(XMLResource.OPTION_ANY_SIMPLE_TYPE, SDOPackage.eINSTANCE.getEDataObjectSimpleAnyType());
		options.put(XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE);
		options.put(XMLResource.OPTION_ENCODING, "UTF-8");
		options.put(XMLResource.OPTION_SAVE_TYPE_INFORMATION, Boolean.TRUE);
		// With the discard option, references that cannot be resolved are dropped on save instead
		// of raising an error.
		options.put(XMLResource.OPTION_PROCESS_DANGLING_HREF, XMLResource.OPTION_PROCESS_DANGLING_HREF_DISCARD);
		options.put(XMLResource.OPTION_SCHEMA_LOCATION, Boolean.TRUE);
		options.put(XMLResource.OPTION_USE_ENCODED_ATTRIBUTE_STYLE, Boolean.TRUE);
		return result;
	}

	/**
	 * The cast assumes doCreateResource returned an XMLResource, so a subclass that returns
	 * another resource type must also override both option getters.
	 */
	protected Map getDefaultLoadOptions(Resource resource) {
		return ((XMLResource)resource).getDefaultLoadOptions();		
	}
	
	protected Map getDefaultSaveOptions(Resource resource) {
		return ((XMLResource)resource).getDefaultSaveOptions();		
	}
	
	protected Resource doCreateResource(URI uri) {
		return new XMLResourceImpl(uri) {
			protected XMLSave createXMLSave() {
			    // The save is built on createXMLHelper(), so it uses the same helper that the
			    // resource uses.
			    return new FixedXMLSaveImpl(createXMLHelper());
			}
		
			protected XMLHelper createXMLHelper() {
				return new FixedXMLHelperImpl(this);
			}
		};
	}

	// Saves SDO data types with the matching XML type in the type attribute
	private static class FixedXMLSaveImpl extends XMLSaveImpl {

		public FixedXMLSaveImpl(Map options, XMLHelper helper, String encoding) {
			super(options, helper, encoding);
		}

		public FixedXMLSaveImpl(XMLHelper helper) {
			super(helper);
		}

		/**
		 * For a commonj.sdo type, the XML type with the same name is written instead; the SDO name
		 * "Object" maps to "AnySimpleType". If XMLTypePackage has no such type, the original data
		 * type is written.
		 */
		protected void saveTypeAttribute(EDataType eDataType) {
			if (eDataType != null && eDataType.getEPackage().getNsURI().equals("commonj.sdo")) {
				String typeName = ExtendedMetaData.INSTANCE.getName(eDataType);
				if ("Object".equals(typeName)) {
					typeName = "AnySimpleType";
				}
				EDataType xmlType = (EDataType)ExtendedMetaData.INSTANCE.getType(XMLTypePackage.eINSTANCE, typeName);
				if (xmlType != null) {
					eDataType = xmlType;
				}
			}
			super.saveTypeAttribute(eDataType);
		}
		
	}
	private static class FixedXMLHelperImpl extends XMLHelperImpl {		
		public FixedXMLHelperImpl() {
			super();
		}

		public FixedXMLHelperImpl(XMLResource resource) {
			super(resource);
		}

		
		// Types with classifier ID 48 named "URI" are treated as QName values
		private static boolean isQNameType(EClassifier eClassifier) {
			if (48 == eClassifier.getClassifierID() && "URI".equals(eClassifier.getName())) {
				return true;
			}
			return false;
		}
		
		/**
		 * Given "tns:Foo", the prefix is resolved to its namespace by updateQNameURI, and the
		 * value is stored as the plain string "ns#Foo", where ns is that namespace.
		 */
		protected Object createFromString(EFactory factory, EDataType dataType, String value) {
			if (value != null && isQNameType(dataType)) {
				QName qname = new QName(value.toString());
				updateQNameURI(qname);
				return new String(new StringBuffer(String.valueOf(qname.getNamespaceURI())).append("#").append(qname.getLocalPart()).toString());
			}
			return super.createFromString(factory, dataType, value);
		}
		
		public String convertToString(EFactory factory, EDataType dataType, Object value) {
			// For these types, conversion uses the XML type factory and ignores the factory passed
			// in.
			if (isQNameType(dataType)) {
				factory = XMLTypeFactoryImpl.eINSTANCE;
			}
			return super.convertToString(factory, dataType, value);
		}
		
		protected String updateQNamePrefix(EFactory factory, EDataType dataType, Object value, boolean list) {
			if (value != null && isQNameType(dataType)) {
				QName qname = null;
				if (value instanceof QName) {
					qname = (QName)value;
				} else {
					String strValue = value.toString();
					// Only the first '#' splits the value, so "a#b#c" gives namespace "a" and
					// local part "b#c"; a value with no '#' is rejected.
					int index = strValue.indexOf('#');
					if (index>=0) {
						String ns = strValue.substring(0,index);
						String lp = strValue.substring(index+1,strValue.length());
						qname = new QName(ns,lp,null);
					} else {
						throw new IllegalArgumentException("String value should have a format of <namespace>#<localpart>");
					}
				}
				String namespace = qname.getNamespaceURI();
				// An empty namespace gives the bare local part with no prefix.
				if (namespace.length() == 0) {
					qname.setPrefix("");
					return qname.getLocalPart();
				} else {
					// The namespace's package is looked up, or demanded if it is unknown. The
					// prefix is then recorded in the helper's packages map once per package, and
					// "prefix:local" is returned, or null when list is true.
					EPackage ePackage = extendedMetaData.getPackage(namespace);
					if (ePackage == null) {
						ePackage = extendedMetaData.demandPackage(namespace);
					}
					String prefix = getPrefix(ePackage, true);
					if (!packages.containsKey(ePackage)) {
						packages.put(ePackage, prefix);
					}
					qname.setPrefix(prefix);
					return list ? null : qname.toString();
				}
			}
			return super.updateQNamePrefix(factory, dataType, value, list);
		}
	}

}
