/*
 * Loads relationship XML while keeping a map from each processed EObject to the parser line at
 * that moment. RelationshipValidationDiagnostic reads that line through getLineNumber when its
 * object lives in a resource of this class.
 */
package com.ibm.wbiserver.relationship.validation;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.xmi.XMLLoad;
import org.eclipse.emf.ecore.xmi.impl.SAXWrapper;
import org.eclipse.emf.ecore.xmi.impl.SAXXMLHandler;
import org.eclipse.emf.ecore.xmi.impl.XMLLoadImpl;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Relationship resource capturing line number information.
 */
public class RelationshipResourceImpl extends XMLResourceImpl {
	public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2005, 2006."; //$NON-NLS-1$
	
	/**
	 * Default constructor.
	 */
	public RelationshipResourceImpl() {
		super();
	}
	
	/**
	 * Constructs a resource with the given URI.
	 * @param uri resource URI
	 */
	public RelationshipResourceImpl(URI uri) {
		super(uri);
	}
	
	/**
	 * Map of objects to line numbers.
	 */
	Map lineNumbers = new HashMap();
	
	protected XMLLoad createXMLLoad() {
		return new XMLLoadImpl(createXMLHelper()) {
			protected DefaultHandler makeDefaultHandler() {
				return new SAXWrapper(new SAXXMLHandler(resource, helper, options) {
					protected void processObject(EObject object) {
						super.processObject(object);
						// Recorded after the base handler has processed the object; the value is
						// the handler's current line number at that point.
						lineNumbers.put(object, new Integer(getLineNumber()));
					}					
				});
			}
		};
	}
	
	public int getLineNumber(EObject object) {
		Integer line = (Integer) lineNumbers.get(object);
		// -1 means the object was not recorded by this resource's load, for example because it was
		// created in memory; a diagnostic for it then reports -1 instead of its default of 1.
		return line != null ? line.intValue() : -1;
	}
}
