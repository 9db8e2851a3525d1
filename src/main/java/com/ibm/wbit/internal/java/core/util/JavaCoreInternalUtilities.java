package com.ibm.wbit.internal.java.core.util;

import com.ibm.etools.wrd.extensions.util.AnnotationUtil;
import com.ibm.wbit.java.core.util.JEMUtilities;
import com.ibm.wbit.model.utils.NamespaceUtils;
import com.ibm.wsspi.sca.scdl.OperationType;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLPortType;

import commonj.sdo.Property;
import commonj.sdo.Type;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jdt.core.JavaConventions;
import org.eclipse.jdt.core.JavaModelException;

/**
 * Utility APIs for validating and formating data. 
 */
public class JavaCoreInternalUtilities {
	

	/** Singleton instance of the utility. */
	public static final JavaCoreInternalUtilities INSTANCE = new JavaCoreInternalUtilities();

	/** Valid domain values. */
	protected static final List DOMAINS = Arrays.asList(new String[] { "COM", "com", "ORG", "org"});   

	/**
	 * Protected constructor (ensures singleton).
	 */
	protected JavaCoreInternalUtilities() {
	 
	 
	}

	/**
	 * Convert the specified string into upper case, with java identifier compliant words separated by '_' characters.
	 * @return A new java identifier string.
	 */
	public String toJavaConstantName(String string) {
		// Splitting and upper-casing is done by AnnotationUtil, so word-boundary rules come from
		// there.
		return AnnotationUtil.INSTANCE.toUpperCaseWordSplit(string); 
	}
	
	/**
	 * Return the specified string unchanged as a java identifier.
	 * @return The specified string.
	 */
	public String toJavaIdentifier(String string) {
		return string;
	}
	
	
	
	/**
	 * Get the first source package fragment root in the specified java project.
	 * 
	 * @param javaProject JavaProject to scan for a source package fragment root.
	 * @return The package fragment root, or null if there is none.
	 * @throws JavaModelException if the model is inconsistent.
	 */
	public IPackageFragmentRoot getFirstAvailablePackageFragmentRoot(final IJavaProject javaProject) throws JavaModelException {	
		// A null project yields null, the same as a project with no source roots.
		if (javaProject != null) {		
			IPackageFragmentRoot root;
			IPackageFragmentRoot[] roots = javaProject.getPackageFragmentRoots();
			for (int i = 0; i < roots.length; ++i) {
				root = roots[i];
				// Only source roots qualify; binary roots such as jars are skipped even if listed
				// first.
				if (root.getKind() == IPackageFragmentRoot.K_SOURCE) {
					return root;
				}
			}
		}
		return null;
	}
	
	/**
	 * Determine if any of the signatures in the specified interface has a wrapper type as an input type (wrapped style).
	 * 
	 * @param portType PortType to search.
	 * @return true if any input type is wrapped.
	 */
	public boolean hasAnyWsdlWrappedInputs(final WSDLPortType portType) {
		List operationList = portType.getInterfaceType().getOperationTypes();
		OperationType operationType = null;
		Type inputType = null;
		for (int i = 0; i < operationList.size(); ++i) {
			operationType = (OperationType) operationList.get(i);
			// Null entries in the operation list are skipped, not treated as a failure.
			if (operationType != null) {
				inputType = operationType.getInputType();
				if ((inputType != null) && (operationType.isWrapperType(inputType))) { 
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Determine if any of the interfaces in the specified list has input parameters with a wrapper type (wrapped style).
	 * 
	 * @param portTypes List of portTypes to search.
	 * @return true If some portType on the list has a wrapped input.
	 */
	public boolean hasAnyWsdlWrappedInputs(final List portTypes) {
		WSDLPortType portType = null;
		for (int i = 0; i < portTypes.size(); ++i) {
			portType = (WSDLPortType) portTypes.get(i);
			if (hasAnyWsdlWrappedInputs(portType)) {
				return true;
			}
		}
		return false;
	}
		
	/**
	 * Determine if the specified interface has some signature to which a Java DataObject import needs to be added, that is
	 * a signature whose output, input or wrapped input property type has no Java instance class.
	 * 
	 * @param portType PortType to scan.
	 * @return true if the specified portType does have any signature which will require a DataObject import.
	 */
	public boolean needDataObjectImport(final WSDLPortType portType) {
		
		// The loop stops at the first operation needing an import, so later operations are never
		// examined.
		List operationList = portType.getInterfaceType().getOperationTypes();
		OperationType operationType = null;
		Type inputType = null;
		Type outputType = null;
		List properties = null;
		Property property = null;
		Class javaClass = null;
		String javaClassQualifiedName = null;
		boolean requiresImport = false;
		for (int i = 0; i < operationList.size() && !requiresImport; ++i) {
			operationType = (OperationType) operationList.get(i);
			if (operationType != null) {
				inputType = operationType.getInputType();
				outputType = operationType.getOutputType();
		
				if (outputType != null ) {
					javaClass = outputType.getInstanceClass();
					javaClassQualifiedName = (javaClass == null) ? null : javaClass.getName();
					// A type with no Java instance class is generated as a DataObject, which is
					// why it needs the import.
					if (javaClassQualifiedName == null) {
						requiresImport = true;
					}
				}
				if (!requiresImport && (inputType != null)) {
					// For wrapped inputs the wrapper's own class is irrelevant; each child
					// property's type is checked instead.
					if (isWrappedStyle(operationType, inputType)) {
						properties = inputType.getProperties();
						for (int j = 0, size = properties.size(); j < size && !requiresImport; ++j) {
							property = (Property) properties.get(j);
							javaClass = property.getType().getInstanceClass();
							javaClassQualifiedName = (javaClass == null) ? null : javaClass.getName();
							if (javaClassQualifiedName == null) {
								requiresImport = true;
							}							
						}					
					} else {
						javaClass = inputType.getInstanceClass();
						javaClassQualifiedName = (javaClass == null) ? null : javaClass.getName();
						if (javaClassQualifiedName == null) {
							requiresImport = true;
						}
					}
				}
			}
			
		}
		
		return requiresImport;
	}
	
	private boolean isWrappedStyle(final OperationType operationType, final Type inputType) {
		// Either the operation being wrapped style or the input being a wrapper type is enough to
		// count as wrapped.
		if (!operationType.isWrappedStyle() && !operationType.isWrapperType(inputType)) {
			return false;
		}
		return true;
	}
	/**
	 * Determine if any of the interfaces in the specified list has signatures that require a DataObject import.
	 * 
	 * @param portTypes List of portTypes to search.
	 * @return true If some portType on the list requires a DataObject import.
	 */
	public boolean needDataObjectImport(final List portTypes) {
		WSDLPortType portType = null;
		for (int i = 0; i < portTypes.size(); ++i) {
			portType = (WSDLPortType) portTypes.get(i);
			if (needDataObjectImport(portType)) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Transforms the namespace in the specified PortType into a Java package name.
	 * 
	 * @param portType the PortType of interest.
	 * @return the package name for the namespace for the specified portType
	 */
	public String getPackageName(WSDLPortType portType) {		
		URI uri = URI.createURI(NamespaceUtils.convertUriToNamespace(XMLTypeUtil.getQNameNamespaceURI(portType.getPortType())));
		List result;
		
		if (uri.isHierarchical()) {
			// http://www.example.com/purchaseOrder
			String host = uri.host();
			if (host != null && host.startsWith("www.")) //$NON-NLS-1$
				host = host.substring(4);
			result = parseName(host, '.');
			// Reversing gives com, example, and only that first segment is lower-cased, so "COM"
			// becomes "com".
			Collections.reverse(result); // Reverse host name (i.e. example.com)
			if (!result.isEmpty()) {
				result.set(0, ((String)result.get(0)).toLowerCase()); // Downcase .com
			}
			result.addAll(parseName(uri.trimFileExtension().path(), '/')); // Append path (i.e. purchaseOrder)
		} else {
			String opaque = uri.opaquePart();
			
			int colon = opaque.indexOf(":");
			// Only urn namespaces with a colon get the prefix-splitting rule; any other opaque URI
			// is split on '/'.
			if (colon != -1 && "urn".equalsIgnoreCase(uri.scheme())) {
				result = parseName(opaque.substring(0,colon),'-'); 
				if (result.size() > 0) {
					// The prefix is reversed only when its last dash-separated part is a known
					// domain, e.g. example-com becomes com.example.
					if (DOMAINS.contains(result.get(result.size()-1))) {
						Collections.reverse(result); // Reverse host name
						result.set(0, ((String)result.get(0)).toLowerCase());
					}
				}
				result.addAll(parseName(opaque.substring(colon+1),'/'));
			} else {
				result = parseName(opaque,'/');
			}			
		}
		
		StringBuffer sb = new StringBuffer();
		for (Iterator i=result.iterator(); i.hasNext(); ) {
			String name = (String) i.next();
			// Empty segments are skipped so the result never holds ".." or a leading dot.
			if (name.length() > 0) {
				if (sb.length() > 0)
					sb.append('.');
				String validName = validName(name, false);
				sb.append(validName);
			}
		}
		String packageName = sb.toString();
		// Anything still rejected by JDT, such as a reserved word, is repaired by appending
		// underscores.
		if (!JavaConventions.validatePackageName(packageName).isOK()) {
			packageName = JEMUtilities.INSTANCE.fixPackageName(packageName);
		}
		
		return packageName;
	}


	/**
	 * Parse the specified name into a list of component birticules 
	 * separated by the specified separator (ie. '.' or '/').
	 * Split the name on the separator and change case to produce sensible segments for building java packages,
	 * classes, interfaces, etc...
	 */
	private List parseName(String name, char separator) {
		// A null name gives an empty list rather than a list holding one empty string.
		List parsedName = new ArrayList();
		if (name == null) return parsedName;

		// Split on separators and on case changes between characters
		StringBuffer buf = new StringBuffer();
		char currentCh;
		boolean lastCh = false;
		int length = name.length();
		for (int i = 0; i < length; i++) {
			currentCh = name.charAt(i);
			// Any character not allowed in an identifier is treated as a separator and dropped.
			if (!Character.isJavaIdentifierPart(currentCh))
				currentCh = separator;
			// A new segment starts at an upper-case letter, at a digit following a non-lower-case
			// run, or at a separator.
			if (Character.isUpperCase(currentCh)
				|| (!lastCh && Character.isDigit(currentCh))
				|| currentCh == separator) {
					// Upper-case runs of a single character stay together so they join the
					// following lower-case letters.
					if ((lastCh && buf.length() > 1) || (currentCh == separator && buf.length() > 0)) {				
						parsedName.add(buf.toString());
						buf = new StringBuffer();			
					}
					lastCh = false;
			}
			else {
				// On moving from an upper-case run into lower case, the run's last capital starts
				// the new word, e.g. "XMLSchema" gives "XML" and "Schema".
				if (!lastCh) {
					int len = buf.length();
					if (len > 1) {
						len--;
						char ch = buf.charAt(len);
						buf.setLength(len);
						parsedName.add(buf.toString());
						buf = new StringBuffer();
						buf.append(ch);
					}
				}
				lastCh = true;
			}
			
			if (currentCh != separator)
				buf.append(currentCh);
		}
		// The final buffer is always added, so the list may end with an empty string; callers skip
		// those.
		parsedName.add(buf.toString());
		return parsedName;
	}

	/**
	 * With isClassOrInterface false, later parts are capitalised and the leading part is
	 * lower-cased, e.g. "purchase_order" gives "purchaseOrder".
	 */
	private String validName(String name, boolean isClassOrInterface) {
		List parsedName = parseName(name, '_');
		StringBuffer buf = new StringBuffer();
		for (Iterator i=parsedName.iterator(); i.hasNext(); ) {
			String part = (String) i.next();
			if (part.length() > 0) {
				if (buf.length() > 0 || isClassOrInterface) {
					buf.append(Character.toUpperCase(part.charAt(0)));
					buf.append(part.substring(1));
				} else {
					buf.append(part);
				}
			}
		}
		
		String validName;

		// An empty input still yields the usable identifier "_".
		if (buf.length() == 0)
			validName = "_";
		else if (Character.isJavaIdentifierStart(buf.charAt(0))) {
			if (isClassOrInterface)
				validName = buf.toString();
			else
				validName = uncapName(buf.toString());
		}
		else {
			// A name beginning with a digit or other non-start character is prefixed with '_',
			// e.g. "2go" gives "_2go".
			buf.insert(0, '_');
			validName = buf.toString();
		}

		return validName;
	}

	/**
	 * Lower-cases the leading capitals but leaves the last one of a run when lower case follows,
	 * e.g. "XMLSchema" gives "xmlSchema".
	 */
	private String uncapName(String name) {
		if (name.length() == 0)
			return name;
		
		String lowerCase = name.toLowerCase();
		int i = 0;
		while (i < name.length() && name.charAt(i) != lowerCase.charAt(i))
			i++;
		// With more than one leading capital and text after them, the last capital is kept for the
		// next word.
		if (i > 1 && i < name.length())
			i--;
		
		StringBuffer buf = new StringBuffer();
		buf.append(name.substring(0, i).toLowerCase());
		buf.append(name.substring(i));
		
		return buf.toString();
	}
}
