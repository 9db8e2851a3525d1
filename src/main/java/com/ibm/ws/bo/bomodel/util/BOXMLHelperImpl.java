/*
 * Customizes EMF's XML load and save for business objects: it chooses namespace prefixes, converts
 * QName values, finds features and stores parsed values. QName values of the BO QName data type
 * are held as "<namespace>#<localpart>" strings; createFromString builds that form on load and
 * updateQNamePrefix splits it back into a QName on save. Both prefix methods read and extend the
 * inherited prefixesToURIs map, and getQName(EClass) relies on getPrefix(String, String, boolean)
 * to register the wbi binding. A package's chosen prefix is also cached in packages.
 */
package com.ibm.ws.bo.bomodel.util;

import com.ibm.ws.bo.bomodel.BOPackage;
import com.ibm.ws.bo.xmlmodel.BOTypeFactory;
import com.ibm.ws.bo.xmlmodel.BOTypePackage;

import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EFactory;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.util.ExtendedMetaData;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.util.InternalEList;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMLHelperImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;
import org.eclipse.emf.ecore.xml.type.internal.QName;

/**
 * XML helper which provides helper methods for querying and manipulating XML
 * for business objects.
 */
class BOXMLHelperImpl extends XMLHelperImpl {

	/**
	 * The longest allowed prefix
	 */
	private static int MAX_PREFIX_LENGTH = 5;

	/**
	 * The number of characters used when a package's namespace prefix is longer than MAX_PREFIX_LENGTH
	 */
	private static int DEFAULT_PREFIX_LENGTH = 2;

	/**
	 * Create a new XML helper for the given resource.
	 * 
	 * @param resource
	 */
	public BOXMLHelperImpl(XMLResource resource) {
		super(resource);
	}

	/**
	 * Tries nsPrefix, then nsPrefix_1, nsPrefix_2 and so on, stopping at the first name bound to
	 * the same URI (reused) or at the first unbound name (registered only when create is true).
	 * For example, if "wbi" is bound to another URI and "wbi_1" is free, create=true registers and
	 * returns "wbi_1".
	 */
	public String getPrefix(String nsURI, String nsPrefix, boolean create) {

		// The SOAP 1.2 envelope namespace gets "soap" straight away, and nothing is recorded in
		// prefixesToURIs.
		if ("http://www.w3.org/2003/05/soap-envelope".equals(nsURI)) {
			return "soap";
		}

		// A blank URI becomes the no-namespace case, so it matches entries that map the empty
		// prefix to null.
		if (nsURI == null || nsURI.trim().length() == 0) {
			nsPrefix = "";
			nsURI = null;
		}

		boolean found = false;
		String searchName = nsPrefix;
		int index = 1;
		String currentValue;
		while (prefixesToURIs.containsKey(searchName)) {
			currentValue = prefixesToURIs.get(searchName);
			if (currentValue == null ? nsURI == null : currentValue.equals(nsURI))
			{
				found = true;
				break;
			}
			// The post-increment makes suffixes start at _1.
			searchName = nsPrefix + "_" + index++;
		}

		if (found) {
			return searchName;
		} else if (create) {
			prefixesToURIs.put(searchName, nsURI);
			return searchName;
		} else {
			// With create false and no matching binding, the caller gets null.
			return null;
		}
	}

	/**
	 * A BO QName read as "tns:Order", with tns in scope for "urn:x", resolves through
	 * updateQNameURI and is stored as "urn:x#Order". Other data types, and factory results that
	 * are not Strings, use the default conversion.
	 */
	protected Object createFromString(EFactory eFactory, EDataType eDataType, String value) {
		if (eDataType == BOTypePackage.eINSTANCE.getQName()) {
		  Object obj = eFactory.createFromString(eDataType, value);
		  if (obj instanceof String) {
		    QName qName = new QName((String)obj);
		    javax.xml.namespace.QName resolved = (javax.xml.namespace.QName)updateQNameURI(qName);
		    return resolved.getNamespaceURI() + "#" + resolved.getLocalPart();          
		  }
		}
        return super.createFromString(eFactory, eDataType, value);
    }

	/**
	 * This reverses createFromString. The text is split at the first '#', so "urn:x#Order" gives
	 * the URI "urn:x" and the local part "Order". The superclass then picks a prefix for that URI.
	 * A value with no '#' is rejected.
	 */
	protected String updateQNamePrefix(EFactory factory, EDataType dataType, Object value, boolean list) {
		if (dataType == BOTypePackage.eINSTANCE.getQName() && value instanceof String) {
			String strValue = (String)value;
			int index = strValue.indexOf('#');
			if (index < 0) {
				throw new IllegalArgumentException("String value should have a format of <namespace>#<localpart>");
			} else {
				String nsURI = strValue.substring(0, index);
				String localPart = strValue.substring(index+1);
				// SDO specific QName uri 
				if ("commonj.sdo".equals(nsURI)) {
					// The SDO namespace name is written as the EMF XMLType namespace.
					nsURI = "http://www.eclipse.org/emf/2003/XMLType";
				}
				
				value = new QName(nsURI, localPart, null);
			}
		}
		return super.updateQNamePrefix(factory, dataType, value, list);
	}
	
    /* 
     * Return the name to be used for reference by the qName
     * 
     * @param dataType The EDataType to be looked up
     * @return String The QName corresponding to the EDataType
     */
    public String getQName(EDataType dataType)
    {
    	// Data types owned by BOTypePackage take their name from BOTypeFactory. When an XML map
    	// gives a target namespace for the type, that namespace wins over the type's own package.
    	String name = null;
    	if (dataType.eContainer() == BOTypePackage.eINSTANCE) {
    		name = BOTypeFactory.eINSTANCE.getName(dataType);
    	} else {
    		name = getName(dataType);
    	}
        
        if (xmlMap != null)
        {
            XMLResource.XMLInfo clsInfo = xmlMap.getInfo(dataType);
            if (clsInfo != null)
            {
                String targetNamespace = clsInfo.getTargetNamespace();
                return getQName(targetNamespace, name);
            }
        }

        return getQName(dataType.getEPackage(), name);
    }

	/**
	 * The change-summary setting and value classes are always qualified with the wbi namespace,
	 * registering its prefix when needed. The result is "wbi:Name", or "wbi_1:Name" if "wbi" is
	 * already bound elsewhere.
	 */
	public String getQName(EClass eClass) {
		if (BOPackage.Literals.CHANGE_SUMMARY_SETTING == eClass ||
				BOPackage.Literals.VALUE_ATTRIBUTE == eClass ||
				BOPackage.Literals.VALUE_REFERENCE == eClass) {
			String name = getName(eClass);
			String nsPrefix = getPrefix("http://www.ibm.com/xmlns/prod/websphere/wbi/6.0.0", "wbi", true);
			return nsPrefix + ":" + name;
		} else {
			return super.getQName(eClass);
		}
	}
	
	protected String getPrefix(EPackage ePackage, boolean mustHavePrefix) {
		Object o = ePackage;
		// BOTypePackage shares XMLTypePackage's prefix and its cache entry.
		if (o == BOTypePackage.eINSTANCE) {
			o = XMLTypePackage.eINSTANCE;
		}
		String nsPrefix = packages.get(o);
		// A cached prefix is reused unless it is empty and a non-empty one is required.
		if (nsPrefix == null || (mustHavePrefix && nsPrefix.length() == 0)) {
			String nsURI = xmlSchemaTypePackage == o ? "http://www.w3.org/2001/XMLSchema" : extendedMetaData == null ? ((EPackage)o).getNsURI() : extendedMetaData.getNamespace((EPackage)o);
			boolean found = false;
			List prefixes = (List)urisToPrefixes.get(nsURI);
			if (prefixes != null) {
				for (Iterator i = prefixes.iterator(); i.hasNext(); ) {
					nsPrefix = (String)i.next();
					// When a prefix is required, empty entries for the URI are skipped.
					if (!mustHavePrefix || nsPrefix.length() > 0) {
						found = true;
						break;
					}
				}
			}
			if (!found) {
				// A prefix already declared in scope is returned directly and is not cached in
				// packages, so the lookup runs again on the next call.
				nsPrefix = namespaceSupport.getPrefix(nsURI);
				if (nsPrefix != null) {
					return nsPrefix;
				}

				if ("http://www.w3.org/XML/1998/namespace".equals(nsURI))
				{
					return "xml";
				}

				if (nsURI != null) {
					nsPrefix = xmlSchemaTypePackage == o ? "xsd" : ((EPackage)o).getNsPrefix();
					// Long prefixes are cut to two characters; a package prefix "businessobj"
					// becomes "bu".
					if (nsPrefix.length() > MAX_PREFIX_LENGTH) {
						nsPrefix = nsPrefix.substring(0, DEFAULT_PREFIX_LENGTH);
					}
				}
				if (nsPrefix == null) {
					// This is reached only with no URI: the prefix becomes "_" when one is
					// required, otherwise the default "".
					nsPrefix = mustHavePrefix ? "_" : "";
				}
				if (prefixesToURIs.containsKey(nsPrefix)) {
					String currentValue = prefixesToURIs.get(nsPrefix);
					// On a clash with another URI, the first unbound suffix is used. If "bu" and
					// "bu_1" are both taken, the result is "bu_2".
					if (currentValue == null ? nsURI != null : !currentValue.equals(nsURI)) {
						int index = 1;
						while (prefixesToURIs.containsKey(nsPrefix + "_" + index)) {
							index++;
						}

						nsPrefix = nsPrefix + "_" + index;
					}
				}
				prefixesToURIs.put(nsPrefix, nsURI);
			}
			// Only the first prefix computed for a package is cached. A cached empty prefix is not
			// replaced by a later required one.
			if (!packages.containsKey(o)) {
				packages.put((EPackage)o, nsPrefix);
			}
		}
		return nsPrefix;	
	}

	public EStructuralFeature getFeature(EClass eClass, String namespaceURI, String name, boolean isElement) {
		if (extendedMetaData != null) {
			// Elements and attributes are looked up separately through the extended metadata.
			EStructuralFeature eStructuralFeature = isElement ? extendedMetaData.getElement(eClass, namespaceURI, name) : extendedMetaData.getAttribute(eClass, namespaceURI == "" ? null : namespaceURI, name);
			if (eStructuralFeature != null) {
				// Records the feature's kind so that getFeatureKind can classify it later in
				// setFeatureValue.
				computeFeatureKind(eStructuralFeature);
			} else {
				eStructuralFeature = getFeature(eClass, namespaceURI, name);
				// A feature found by plain name is dropped, unless processing is lax, when its
				// declared kind does not match the element or attribute being read. Features with
				// no declared kind are kept.
				if (!laxFeatureProcessing && eStructuralFeature != null) {
					int kind = ExtendedMetaData.INSTANCE.getFeatureKind(eStructuralFeature);
					if (kind != ExtendedMetaData.UNSPECIFIED_FEATURE) {
						if (isElement) {
							if (kind != ExtendedMetaData.ELEMENT_FEATURE && kind != ExtendedMetaData.ELEMENT_WILDCARD_FEATURE) {
								eStructuralFeature = null;
							}
						} else {
							if (kind != ExtendedMetaData.ATTRIBUTE_FEATURE && kind != ExtendedMetaData.ATTRIBUTE_WILDCARD_FEATURE) {
								eStructuralFeature = null;
							}
						}
					}
				}
			}
			return eStructuralFeature;
		} else {
			return getFeature(eClass, namespaceURI, name);
		}
	}

	public void setFeatureValue(EObject object, EStructuralFeature feature, Object value, int position, EFactory eFactory, EDataType eDataType) {
		if (extendedMetaData != null) {
			EStructuralFeature affiliation = extendedMetaData.getAffiliation(object.eClass(), feature);
			// A feature that belongs to a substitution group or group is stored through its head.
			// It is added as a feature-map entry when the head is a feature map, otherwise the
			// head feature is set instead.
			if (affiliation != null && affiliation != feature) {
				EStructuralFeature group = extendedMetaData.getGroup(affiliation);
				if (group != null) {
					affiliation = group;
				}
				if (affiliation.getEType() == EcorePackage.eINSTANCE.getEFeatureMapEntry()) {
					FeatureMap featureMap = (FeatureMap) object.eGet(affiliation);
					EClassifier eClassifier = feature.getEType();
					if (eClassifier instanceof EDataType) {
						value = createFromString(eFactory, eDataType, (String) value);
					}
					featureMap.add(feature, value);
					return;
				} else {
					feature = affiliation;
				}
			}
		}
		
		int kind = getFeatureKind(feature);
		switch (kind) {
			// data type values, single (1) or many (2)
			case 1 : 
			case 2 : {
				// For a list-typed data type, the feature's own item type and its factory convert
				// each token.
				if (List.class.isAssignableFrom(eDataType.getInstanceClass())) {
					EClassifier eClassifier = feature.getEType();
					eDataType = (EDataType) eClassifier;
					eFactory = eDataType.getEPackage().getEFactoryInstance();
				}
				if (kind == 2) {
					InternalEList list = (InternalEList) object.eGet(feature);
					// -2: the whole list is given as one space separated string
					if (position == -2) {
						// Position -2 carries the whole list as one string split on spaces only;
						// "1 2 3" adds three converted values.
						for (StringTokenizer stringTokenizer = new StringTokenizer((String) value, " "); stringTokenizer.hasMoreTokens(); ) {
							String token = stringTokenizer.nextToken();
							list.addUnique(createFromString(eFactory, eDataType, token));
						}
						if (list.isEmpty()) {
							list.clear();
						}
					} else 
					{
						if (value == null) {
							list.addUnique(null);
						} else {
							list.addUnique(createFromString(eFactory, eDataType, (String) value));
						}
					}
				} else {
					if (value == null) {
						object.eSet(feature, null);
					} else {
						object.eSet(feature, createFromString(eFactory, eDataType, (String) value));
					}
				}
				break;
			}
			// many-valued object features: add (3) or move (4)
			case 3 : case 4 : {
				InternalEList list = (InternalEList) object.eGet(feature);
				// Position -1 appends, and -2 empties an object list.
				if (position == -1) {
					list.addUnique(value);
				} else if (position == -2) {
					list.clear();
				} else 
				{
					// With duplicate checking, a value already in the list is moved to the
					// position rather than added a second time.
					if (checkForDuplicates) {
						int index = list.indexOf(value);
						if (index == -1) {
							list.addUnique(position, value);
						} else {
							list.move(position, index);
						}
					} else if (kind == 3){
						list.addUnique(position, value);
					} else {
						// Kind 4 moves an existing value to the position, while kind 3 inserts the
						// value.
						list.move(position, value);
					}
				}
				break;
			}

			default:
				// Other kinds are set without string conversion.
				object.eSet(feature, value);
		}
	}

}
