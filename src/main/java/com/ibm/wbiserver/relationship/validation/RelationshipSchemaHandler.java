package com.ibm.wbiserver.relationship.validation;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.Diagnostic;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Find the Relationship.xsd in the plugin classpath and 
 *resolve any entity reference to Relationship.xsd to the one loaded in the plugin classpath
 *
 */
public class RelationshipSchemaHandler extends DefaultHandler {

	public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2004, 2006."; //$NON-NLS-1$
	List problemList  = new ArrayList();

	public InputSource resolveEntity(String publicId , String systemId) throws IOException ,SAXException  {

		// Only the last path segment of the system ID is compared, so any path ending in
		// Relationship.xsd matches; a null systemId would throw.
		String[] entries = systemId.split("/");
		int length = entries.length;
		String schemaName = entries[length - 1];
		
		// If it is Relationship.xsd, load it through this class's loader or through
		// RelationshipResourceImpl's class, whichever gives the stream.
		if ("Relationship.xsd".equalsIgnoreCase(schemaName)) { //$NON-NLS-1$
			// The plugin class loader is tried first; the stream from RelationshipResourceImpl's
			// package is used only when that gives nothing.
			InputStream stream1 = this.getClass().getClassLoader().getResourceAsStream("Relationship.xsd"); //$NON-NLS-1$
			InputStream stream2 = RelationshipResourceImpl.class.getResourceAsStream("Relationship.xsd"); //$NON-NLS-1$
			
			if (stream1 != null) {
				return new InputSource(stream1);
			} else if (stream2 != null) {
				return new InputSource(stream2);
			}
		}
		// Any other entity than the relationship schema then return null.
		return null;
	}

	/** Collects schema warnings as diagnostics.
	 * @param exception
	 */
	public void warning(SAXParseException exception){
		// No object is attached, so the line number comes from the parse exception itself.
		Diagnostic diagnostic = new RelationshipValidationDiagnostic(exception.getMessage(),Diagnostic.WARNING, null);
		((RelationshipValidationDiagnostic)diagnostic).setLineNumber(exception.getLineNumber());
		
		problemList.add(diagnostic);
	}

	public void error(SAXParseException exception) {
		Diagnostic diagnostic = new RelationshipValidationDiagnostic(exception.getMessage(),Diagnostic.ERROR, null);
		((RelationshipValidationDiagnostic)diagnostic).setLineNumber(exception.getLineNumber());
		
		problemList.add(diagnostic);
	}

	/**
	 * Fatal errors are recorded with ERROR severity like ordinary errors and do not throw, so
	 * parsing may stop without an exception.
	 */
	public void fatalError(SAXParseException exception) {
		Diagnostic diagnostic = new RelationshipValidationDiagnostic(exception.getMessage(),Diagnostic.ERROR, null);
		((RelationshipValidationDiagnostic)diagnostic).setLineNumber(exception.getLineNumber());
		problemList.add(diagnostic);		
	}
	public List getProblemList(){
		return problemList;
	}
	
	
}
