package com.ibm.bpe.generator.util;

import com.ibm.bpe.generator.emitter.DefaultGeneratorAdapter;
import com.ibm.wbit.command.ICommandContext;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.DocumentRoot;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.wsdl.Message;
import javax.wsdl.Operation;
import javax.wsdl.Part;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.core.runtime.content.IContentDescription;
import org.eclipse.core.runtime.content.IContentType;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jst.j2ee.common.EnvEntry;
import org.eclipse.jst.j2ee.common.EnvEntryType;
import org.eclipse.jst.j2ee.common.internal.impl.CommonFactoryImpl;
import org.eclipse.jst.j2ee.ejb.EnterpriseBean;

/**
 * Generic and common functions for the code generator.
 * 
 *  
 */
public class CodeGeneratorCommonUtils 
{
	public static final String COPYRIGHT = 
		"\n\n(C) Copyright Example Vendor 2005, 2008.\n\n";

	/**
	 * Returns the java type for the given part.
	 * 
	 * @param part
	 * @return java type for the part
	 */
	public static String getJavaType(Part part) 
	{
		// the part is not inspected; every part maps to java.lang.Object
		String javaType = "java.lang.Object";
		
		return javaType;
	}
	
	/**
	 * Checks if the given operation is a one way operation or not.
     *
     * @param operation
     * @return true if the given operation is oneway.
	 */
	public static boolean isOneWay( final Operation operation)
	{	
		boolean hasOutput;
		// An output message with no parts counts the same as having no output.
		if (operation.getOutput() == null)
		{
			hasOutput = false;
		}
		else 
		{
			final Message message = operation.getOutput().getMessage();
			final Map parts = (message == null) ? null : message.getParts();
			hasOutput = (parts != null && !parts.isEmpty());
		}
		// An operation with any fault is never one-way, even without output.
		final boolean isOneWay = hasOutput == false && operation.getFaults().isEmpty();
		return isOneWay;
	}
	
	/**
	 * Generates the code for the passed emitter adapters amd creates the corressponding
	 * .java files for each adapter provided.
	 * @param javaProject the javaProject type
	 * @param pkgfrgroot the pkgfrgroot type
	 * @param adapters list of DefaultGeneratorAdapter's for which code has to be generated
	 * @param monitor to activate a progress monitor while the code is being generated
	 * @return compilationUnitList; <code>null</code> if pkgfrgroot is <code>null</code>
	 * @throws CoreException
	 */
	public static List generateCodeForAdapters (IJavaProject javaProject, IPackageFragmentRoot pkgfrgroot,
            List adapters, IProgressMonitor monitor) throws CoreException 
	{
		// nothing can be generated without a package fragment root
		if(pkgfrgroot == null){
			return null;
		}

		// create folder structure for adapters and generate code
		ArrayList compilationUnitList = new ArrayList();
		// A null adapters list throws NullPointerException; an empty list yields an empty result.
		Iterator it = adapters.iterator();
		while (it.hasNext())
		{
			DefaultGeneratorAdapter adapter = (DefaultGeneratorAdapter) it.next(); 	
			String output = adapter.getEmitter().generate(adapter);
			// The project is opened and closed once per adapter.
			javaProject.open(monitor);

			// add adapter to package
			IPackageFragment pkgfrg = pkgfrgroot.createPackageFragment(adapter.getPackageName(), true,
					monitor);
			ICompilationUnit compilationUnit = pkgfrg.getCompilationUnit(adapter.getClassName() + ".java");
			
			IPath targetPath = compilationUnit.getPath();
			// Drops the project segment so the path is project-relative for getFile.
			targetPath = targetPath.removeFirstSegments(1);
			IFile targetFile = javaProject.getProject().getFile(targetPath);
			
			if(!targetFile.exists())
			{
				// Uses the platform default charset to encode the generated source.
				InputStream contents = new ByteArrayInputStream(output.getBytes());
				targetFile.create(contents, true, new SubProgressMonitor(monitor, 40));
			}
			else 
			{
				// Existing files are updated through a working copy, replacing the entire content.
				compilationUnit.becomeWorkingCopy(null, monitor);
				compilationUnit.getBuffer().setContents(output);
				compilationUnit.commitWorkingCopy(true, monitor);
				compilationUnit.save(monitor, true);
			}

			// Marking the result derived tells the workspace it is generated output.
			compilationUnit.getResource().setDerived(true);
			javaProject.close();
			compilationUnitList.add(compilationUnit);
		}
		return compilationUnitList;		
	}
	
    /**
     * Checks if the passed path is relative.
     * 
     * @param path
     * @return true if the path is neither null, empty nor starting with '/'
     */
    public static boolean isPathRelative(String path) 
    {
    	boolean relative = false;
    	// empty path
    	if ("".equals(path) || path == null)
    	{
    		relative = false;
    	}
    	else if ('/' != path.charAt(0)) 
    	{
    		// relative path
    		relative = true;
    	}
    	else 
    	{
    		// absolute path
    		relative = false;
    	}  	
    	return relative;
    }    
    
    
	/**
	 * Get the component for the IResource
	 * 
	 * @param resource
	 * @param context
	 * @return Component
	 */
	public static Component getComponent(IResource resource, ICommandContext context)
	{
		if (resource.getType() == IResource.FILE)
		{
			if (!hasResourceExtension(resource, "component"))						
			{
				return null;
			}
			else
			{
				ResourceSet emfResourceSet = context.getResourceSet();
				// The platform resource URI is built from the workspace full path.
				URI uri = URI.createPlatformResourceURI(resource.getFullPath().toString());
				Resource emfResource = emfResourceSet.getResource(uri, true);
				
				if (emfResource != null)
				{
					List contents = emfResource.getContents();
					if (contents != null && !contents.isEmpty())
					{
						// Only a DocumentRoot as first content element is accepted; other roots
						// yield null.
						if (!(contents.get(0) instanceof DocumentRoot))
						{
							return null;
						}

						DocumentRoot root = (DocumentRoot) contents.get(0);
						if (root != null)
						{
							return root.getComponent();
						}
					}
				}
			}
		}
		return null;
	}    
	
    /**
     * Check if the given IResource is a component file with fileType
     * 
     */
    public static boolean isComponentFileOfType(IResource resource, String contentTypeID)
        throws CoreException 
    {
        
        if (resource.getType() == IResource.FILE)
        {
        
            // The cast is valid because the FILE type check above guarantees an IFile.
            IContentDescription contentDescription = ((IFile) resource).getContentDescription();
            if (contentDescription != null)
            {
                IContentType contentType = contentDescription.getContentType();
                if (contentType != null)
                {
                    boolean isComponentFileOfGivenType =
                        contentTypeID.equals(contentType.getId());
                    return isComponentFileOfGivenType;
                }
            }
        }
        return false;

    }
    
    /**
     * Returns true if the IResource has the associated file extension, false otherwise
     * @return true if the resource is a file with the given extension
     */
    public static boolean hasResourceExtension(IResource resource, String extension)
    {
        if (resource.getType() == IResource.FILE)		
        {          
        	// The extension match ignores case, so "COMPONENT" also matches.
        	if (resource.getFileExtension() != null && resource.getFileExtension().equalsIgnoreCase(extension))
        	{
                return true;    			   			
        	}
        }

        return false;
    }

    /**
     * Adds or updates a env-entry to the given EnterpriseBean's property list.
     * 
     * @param enterpriseBean
     * @param name
     * @param description
     * @param value
     */
    public static void addOrUpdateEnvEntry(EnterpriseBean enterpriseBean, 
    		String name, 
    		String description, 
    		String value)
    {
    	// check if there is such an env-entry
        List envEntryList = enterpriseBean.getEnvironmentProperties();
	    
	    EnvEntry [] envEntries= (EnvEntry[])envEntryList.
	    			toArray(new EnvEntry[envEntryList.size()]); 
	    EnvEntry envEntry = null;
	    
	    for (int i=0; i < envEntries.length; i++) 
	    {
	    	// The first entry with the name wins; an entry whose name is null throws
	    	// NullPointerException here.
	    	if (envEntries[i].getName().equals(name))
	    	{
	    		// found the right env-entry
	    		envEntry = envEntries[i]; 
	    		break;
	    	}
	    }
	    
	    boolean newEntry = false;
	    
	    // create it if not available			
	    if (envEntry == null)
	    {
	    	// no env-entry with this name is found so we will create a new one
	    	newEntry = true;
	    	envEntry = CommonFactoryImpl.eINSTANCE.
	    					createEnvEntry (); 
	    	envEntry.setName(name);
	    }
	    
	    // just set all
		envEntry.setDescription(description);
		// The type is always forced to String, even for an existing entry of another type.
		envEntry.setType(EnvEntryType.STRING_LITERAL);
		envEntry.setValue(value);
		// Existing entries are updated in place and are already in the list, so only new ones are
		// added.
		if (newEntry) 
	    {
			// for the new env-entry
			enterpriseBean.getEnvironmentProperties ().add(envEntry);
	    }  	        
	}    
}
