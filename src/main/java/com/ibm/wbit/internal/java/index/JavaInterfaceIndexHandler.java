/*
 * Indexes Java source files whose primary type is an interface. Each such interface is defined
 * under its package and simple name. When a WSDL port type name is recorded for it, two references
 * from the port type to the interface are added, and only the second carries the flattenable
 * property. isFileTypeSupported narrows the handler to .java files, and addFileToIndex writes
 * through the given writer. Any exception is printed and swallowed; the result then stays false,
 * because retVal is set only after all writes.
 */
package com.ibm.wbit.internal.java.index;

import com.ibm.wbit.index.exception.IndexException;
import com.ibm.wbit.index.extension.IIndexHandler;
import com.ibm.wbit.index.extension.IIndexWriter;
import com.ibm.wbit.index.search.IIndexSearch;
import com.ibm.wbit.index.util.Properties;
import com.ibm.wbit.index.util.Property;
import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.internal.java.util.JavaComponentConstants;
import com.ibm.wbit.java.core.util.JavaCoreUtilities;
import com.ibm.wbit.ui.WBIUIConstants;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaCore;

/**
 * Indexes all Java interface files
 */
public class JavaInterfaceIndexHandler implements IIndexHandler {


    /* (non-Javadoc)
     * @see com.ibm.wbit.index.extension.IIndexHandler#isFileTypeSupported(org.eclipse.core.resources.IFile)
     */
    public boolean isFileTypeSupported( IFile file ) {
    	// The file must be non-null here; "JAVA" also matches because the comparison ignores case.
    	String fileExt = file.getFileExtension();
    	
    	if ( fileExt != null && ( fileExt.equalsIgnoreCase( "java" ) ) ) {	     //$NON-NLS-1$
    		return true;
    	}

    	return false;
    }

    /* (non-Javadoc)
     * @see com.ibm.wbit.index.extension.IIndexHandler#addFileToIndex(org.eclipse.core.resources.IFile, com.ibm.wbit.index.extension.IIndexWriter, org.eclipse.emf.ecore.resource.ResourceSet, org.eclipse.core.runtime.IProgressMonitor)
     */
    public boolean addFileToIndex(final IFile file, final IIndexWriter indexWriter, final ResourceSet resourceSet, IProgressMonitor monitor) throws IndexException {
        
    	if ( file == null )
    		return false;
    	
    	boolean retVal = false;

    	// Files that do not yield a compilation unit, such as ones outside a source folder, fail
    	// the instanceof test and leave retVal false.
    	IJavaElement element= JavaCore.create(file);
    	try {
	    	if (element instanceof ICompilationUnit) {
	        	ICompilationUnit cu = (ICompilationUnit)element;
	        	
	        	if (cu != null) {
	        		// Only the type named like the file is examined; other top-level types in the
	        		// unit are not indexed, and a class leaves retVal false.
	        		IType mainType = cu.findPrimaryType();
	        		if (mainType.isInterface()) {
	        			// The package fragment name is empty for the default package.
	        			QName resourceQName = new QName( mainType.getPackageFragment().getElementName(),
	        							mainType.getElementName() );

	        			// Add the Java interface file to this index
	            		indexWriter.addElementDefinition( JavaComponentConstants.JAVA_INTERFACE_QNAME, resourceQName );

	            		String wsdlPortType = JavaCoreUtilities.INSTANCE.getWSDLPortTypeName(mainType);
	            		// With no port type name, the interface is still defined and the method
	            		// still returns true.
	            		if (wsdlPortType!=null && wsdlPortType.length()> 0) {
	            			QName portTypeQName = QName.qnameFromString(wsdlPortType);
	            			
	            			// define the properties for the reference
	            			Property metaPro1 = new Property("com.ibm.wbit.index.flattenable", //$NON-NLS-1$
									IIndexSearch.FLATTENABLE_TRUE);
							// Wrapped into Properties for the second reference only.
							Property[] metaPros = new Property[] {metaPro1};
		                	
		                	// Reference the port type from the Java interface
		            		indexWriter.addElementReference(JavaComponentConstants.PORTTYPE_TYPE_QNAME, portTypeQName,
		            				JavaComponentConstants.JAVA_INTERFACE_QNAME, resourceQName);
		            		
		                    // add the reference
		                    indexWriter.addElementReference(WBIUIConstants.INDEX_QNAME_INTERFACE, 
		                    		portTypeQName,
		                    		JavaComponentConstants.JAVA_INTERFACE_QNAME,
		                    		resourceQName,
		                    		new Properties(metaPros));
	            		}
		                
	            		retVal = true;
	        		}
	        	}
	    	}
    	} catch (Exception ex) {
    		// Printed rather than rethrown, so one bad file does not abort indexing.
    		ex.printStackTrace();
    	}
        
        return retVal;
    }
}
