/*
 * Indexes SCA component and reference-set models so that the Java types they use can be found
 * through the index. addModelToIndex walks the loaded objects: a component or a top-level
 * reference set goes to addWsdlRefIndexesIfNecessary, and a Java implementation goes to
 * addJavaImplementationIndexes, which defines the class and then calls addFileReference to link
 * its source file. Every write goes through the writer from getIndexWriter. Type names are
 * resolved in the project of the file being indexed. isFileTypeSupported limits the handler to
 * files with a "component" or "references" extension.
 */
package com.ibm.wbit.internal.java.index;

import com.ibm.wbit.component.tracking.ComponentToImplTracker;
import com.ibm.wbit.index.exception.IndexException;
import com.ibm.wbit.index.model.indexers.builtin.AbstractEMFModelIndexer;
import com.ibm.wbit.index.search.IIndexSearch;
import com.ibm.wbit.index.util.Properties;
import com.ibm.wbit.index.util.Property;
import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.internal.java.util.JavaComponentConstants;
import com.ibm.wbit.internal.java.util.JavaComponentUtilities;
import com.ibm.wbit.java.core.util.JEMUtilities;
import com.ibm.wbit.java.core.util.JavaCoreUtilities;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.DocumentRoot;
import com.ibm.wsspi.sca.scdl.Implementation;
import com.ibm.wsspi.sca.scdl.ReferenceSet;
import com.ibm.wsspi.sca.scdl.java.JavaImplementation;
import com.ibm.wsspi.sca.scdl.java.JavaInterface;

import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.emf.common.util.EList;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaModelException;
import org.eclipse.jem.java.JavaClass;
import org.eclipse.jem.java.JavaPackage;

public class JavaComponentIndexHandler extends AbstractEMFModelIndexer { 
    
    /**
     * The key and value of the one property that addFileReference attaches to the Java source file
     * reference.
     */
    public static final String INDEX_PROPERTY_FILETYPE_VALUE_USER = "user"; //$NON-NLS-1$
    public static final String INDEX_PROPERTY_FILETYPE = "fileType"; //$NON-NLS-1$

    /*
     * @param eObjects
     * @return
     * @throws IndexException
     */
    @SuppressWarnings("unchecked")
    public boolean addModelToIndex(final EList eObjects) throws IndexException {

        // Combined with OR after each helper call, so an object that adds nothing cannot clear an
        // earlier success.
        boolean addedToIndex = false;
        // Type names are reflected within this project, so every class lookup below depends on it.
        IProject parentProject = this.getFileToIndex().getProject();
        Implementation impl;
        Component scaComponent;
        ReferenceSet referenceSet;
    	
        for(int i = 0; i < eObjects.size(); i++) {
            Object eObject = eObjects.get(i);
            if(eObject == null) continue;
            JavaImplementation javaImpl = null;

		    // A bare JavaImplementation is indexed directly and a DocumentRoot is inspected; any
		    // other object is skipped.
		    if( eObject instanceof JavaImplementation )
		    {
		        javaImpl = (JavaImplementation) eObject;
		    } else {
			    if( eObject instanceof DocumentRoot )
			    {
			        scaComponent = ((DocumentRoot)eObject).getComponent() ;
			    	// A root without a component, as in a references file, may still carry a
			    	// top-level reference set whose WSDL-generated interfaces are indexed.
			    	if( scaComponent == null ) {
			    		referenceSet = ((DocumentRoot)eObject).getReferenceSet();
			    		if( referenceSet != null)
			    			addedToIndex |= addWsdlRefIndexesIfNecessary(referenceSet, parentProject );
			    	} else {
			    		// The component's WSDL references are indexed whatever its implementation
			    		// kind; only a Java implementation goes on to class indexing.
			    		addedToIndex |= addWsdlRefIndexesIfNecessary(scaComponent, parentProject );
			    		impl = scaComponent.getImplementation();
				        // getJavaImplementation reads the same implementation again from the root,
				        // so this check and that method agree.
				        if( impl != null && (impl instanceof JavaImplementation) )
				            javaImpl =  getJavaImplementation((DocumentRoot)eObject) ; 
			    	}
			    }
		    }
		    
		    if(javaImpl != null)
		        addedToIndex |= addJavaImplementationIndexes(javaImpl, parentProject);
		}
        return addedToIndex;
    }
        
    
    /**
     * Indexes the Java reference interfaces of a component or reference set
     * that were generated from WSDL.
     * @param object - a Component or a ReferenceSet
     * @param parentProject
     * @return
     */
    @SuppressWarnings("unchecked")
	private boolean addWsdlRefIndexesIfNecessary(Object object, IProject parentProject) {

    	boolean foundRef = false;
  		ReferenceSet referenceSet = null;
    	// The argument must be a Component or a ReferenceSet; anything else fails the cast.
    	if( object instanceof com.ibm.wsspi.sca.scdl.Component )
    		referenceSet = ((com.ibm.wsspi.sca.scdl.Component)object).getReferenceSet();
    	else
    		referenceSet = (ReferenceSet)object;
    		
    	if( referenceSet == null )
    		return foundRef;
    			 
        // Collect all the Java reference interfaces of the reference set
        List allJavaRefs = JavaComponentUtilities.INSTANCE.getAllJavaReferenceInterfaces(referenceSet);
    	if( allJavaRefs.isEmpty() == false )
    	{
    		for(int i=0;i<allJavaRefs.size();i++)
    		{
	        	// Each interface name is reflected into a JEM class within the project, then
	        	// mapped to its JDT type so its source can be tested for WSDL generation.
	        	String javaIntfTypeName = ((JavaInterface) allJavaRefs.get(i)).getInterface();
	            // We just need to see if the Java type is of a WSDL interface type
	            JavaClass javaIntf = (JavaClass) JEMUtilities.INSTANCE.reflectType(javaIntfTypeName,parentProject);
	            IType jdtType = JEMUtilities.INSTANCE.getType(javaIntf);
	            
	            // We want to only handle the case where the Java reference is to a Java interface generated
	            // from WSDL 
	        	if( JavaCoreUtilities.INSTANCE.isGeneratedFromWSDL(jdtType) )
	        	{
		            // Defines the interface as a Java type under its package and simple name, then
		            // makes that package the target namespace for the reference below.
		            this.getIndexWriter().addElementDefinition(JavaComponentConstants.QNAME_JAVA_TYPE,
		                    new QName(javaIntf.getJavaPackage().getPackageName(), javaIntf.getSimpleName()));

		            // add the reference
		            this.getIndexWriter().setTargetNamespace(javaIntf.getJavaPackage().getPackageName());
		            // Adds a reference from the interface's WSDL port type to the referencing
		            // element. For a component, that element is the component type with the
		            // component's name and no namespace. For a reference set, it is the references
		            // type named after the interface's Java project.
		            this.getIndexWriter().addElementReference(JavaComponentConstants.INDEX_QNAME_INTERFACE,
		            										QName.qnameFromString(JavaCoreUtilities.INSTANCE.getWSDLPortTypeName(jdtType)),
		            										( object instanceof com.ibm.wsspi.sca.scdl.Component ) ?  JavaComponentConstants.INDEX_QNAME_COMPONENT : JavaComponentConstants.SCA_REFERENCES_TYPE_QNAME,
		            										(object instanceof com.ibm.wsspi.sca.scdl.Component ) ? new QName(null, ((com.ibm.wsspi.sca.scdl.Component)object).getName()  ) : new QName(null, jdtType.getJavaProject().getElementName()));
		        	// Stays true once any one interface qualifies, even if later ones do not.
		        	foundRef = true;
	        	}
    		}
    	}

    	return foundRef;
    }
    
    /**
     * @param javaImpl
     * @param parentProject
     * @return
     */
    private boolean addJavaImplementationIndexes(JavaImplementation javaImpl, IProject parentProject)
    {
        // Null when the implementation class cannot be reflected; nothing is written then.
        JavaClass javaClass = getJavaClass(javaImpl, parentProject);
        if( javaClass == null )
            return false;

        JavaPackage javaPackage = javaClass.getJavaPackage();
        String namespace = null;
        // Example: class a.b.Foo gives namespace "a.b" and the definition (a.b, Foo); a class in
        // the default package gets NULL_NAMESPACE instead of an empty name.
        if( javaPackage != null )
            namespace = javaPackage.getName();
        // Classes in the default package have no namespace
        if( namespace == null || namespace.equals("") ) //$NON-NLS-1$
            namespace = IIndexSearch.NULL_NAMESPACE;

        this.getIndexWriter().addElementDefinition(JavaComponentConstants.QNAME_JAVA_TYPE,
            new QName(namespace, javaClass.getSimpleName()));
        
        this.getIndexWriter().setTargetNamespace(namespace);
        
	    // The result is ignored, so this method reports true once the class definition is written,
	    // even when no file reference could be added.
	    addFileReference(javaClass);
	    return true;
    }
    
    /**
     * @param javaClass
     * @return
     */
    private boolean addFileReference(JavaClass javaClass)
    {
        // A file reference is written only for a type that exists in the Java model and whose
        // underlying resource is a file; every other case returns false.
        IType javaType = JEMUtilities.INSTANCE.getType(javaClass);
	    if (javaType != null && javaType.exists())
	    {
	        IResource resource = null;
	        try	{
	        	// A failure to get the resource counts as "no file reference" rather than
	        	// propagating.
	        	resource = javaType.getUnderlyingResource();
	        } catch (JavaModelException e) {
	        	return false;
		    }
	        
            if (resource != null && resource.getType() == IResource.FILE)
            {
            	// Add properties and reference that are specifically for the Java component file
            	Properties props_direct = new Properties();
		    	// Tags the reference with fileType=user.
		    	Property p1 = new Property(INDEX_PROPERTY_FILETYPE, INDEX_PROPERTY_FILETYPE_VALUE_USER);
		    	props_direct.addProperty(p1);
		    	// Uses the workspace full path of the source file and the class's package name, or
		    	// NULL_NAMESPACE when the class has no package.
		    	this.getIndexWriter().addFileReference("com.ibm.wbit.index.workspaceOrFileRelativeRef", resource.getFullPath().toString(),  //$NON-NLS-1$
						            javaClass.getJavaPackage() != null ? javaClass.getJavaPackage().getPackageName() : IIndexSearch.NULL_NAMESPACE, props_direct);
                // The FILE type check above is what makes this IFile cast hold; the tracker
                // records the association through the same writer.
                new ComponentToImplTracker().associate((IFile) resource, this.getIndexWriter());

		    	// Runs only after a file reference was actually written.
		    	JavaComponentUtilities.INSTANCE.enableJavaCapabilityIfNeeded();
		    	return true;
            }
	    }

	    return false;
    }

    
    /**
     * @param javaImpl
     * @param parentProject
     * @return
     */
    private JavaClass getJavaClass(JavaImplementation javaImpl, IProject parentProject)
    {
        // A null implementation yields null, which addJavaImplementationIndexes treats as nothing
        // to index.
        if( javaImpl == null )
            return null;
        // getClass_ supplies the implementation class name that is reflected in the project.
        return (JavaClass) JEMUtilities.INSTANCE.reflectType(javaImpl.getClass_(),parentProject);
    }
    
    
    /**
     * @param model
     * @return
     */
    private JavaImplementation getJavaImplementation(DocumentRoot model)
    {
        // Returns null when the root has no component or its implementation is not Java.
        Component comp = model.getComponent();
        if( comp != null )
        {
            Implementation impl = comp.getImplementation();
            if( impl instanceof JavaImplementation )
                return (JavaImplementation)impl;
        }
        return null;
    }


    /* (non-Javadoc)
     * @see com.ibm.wbit.index.extension.IIndexHandler#isFileTypeSupported(org.eclipse.core.resources.IFile)
     */
    public boolean isFileTypeSupported( IFile file ) {
    	// Null or inaccessible files are rejected before the extension is read.
    	if( file == null || !file.isAccessible() )
    		return false;

    	String fileExt = file.getFileExtension();    	
    	// Case-insensitive, so "Component" or "REFERENCES" also match; a file without an extension
    	// is rejected.
    	if ( fileExt == null || !( "component".equalsIgnoreCase(fileExt ) || "references".equalsIgnoreCase(fileExt) ) ) {	    
    		return false;
    	}

    	return true;
    }

}
