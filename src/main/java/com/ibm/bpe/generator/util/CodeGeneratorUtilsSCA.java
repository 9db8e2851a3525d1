/*
 * Decides whether a workspace file is an SCA component implemented by a business process, and
 * finds the BPEL file such a component points to. isProcessComponentFile loads the file through
 * the command context's EMF resource set and inspects its first root object.
 * getProcessFileForComponentFile calls it first, then resolves the given path either across the
 * project's source folders and gen/src or against the component file's own folder.
 */
package com.ibm.bpe.generator.util;

import com.ibm.wbit.command.ICommandContext;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.DocumentRoot;
import com.ibm.wsspi.sca.scdl.Implementation;
import com.ibm.wsspi.sca.scdl.process.ProcessImplementation;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jdt.core.JavaCore;

/**
 * Utility methods for locating SCA process components and the BPEL files they reference.
 */

public class CodeGeneratorUtilsSCA 
{
  public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2003, 2010.\n\n"; //$NON-NLS-1$

  /**
   * Extension that isProcessComponentFile requires before loading anything; the field is not
   * final, so a reassignment changes every later check.
   */
  public static String COMPONENT_FILE_EXTENSION = "component";
 
  
  
  /**
   * Gives true only for a file with the component extension whose loaded contents start with a
   * DocumentRoot holding a component with a ProcessImplementation; folders, projects, other
   * extensions and empty contents give false, and load errors are not caught here.
   */
  public static boolean isProcessComponentFile (IResource resource, ICommandContext context)
	  throws CoreException
  {
	  if (resource.getType() != IResource.FILE) 
	  {
		  return false;
	  } 
	  else 
	  {
		  if (! CodeGeneratorUtils.hasResourceExtension(resource, COMPONENT_FILE_EXTENSION ) ) {
			  return false;
		  }

		  ResourceSet emfResourceSet = context.getResourceSet();
		  
		  // The workspace path becomes a platform resource URI, e.g. /P/proc.component becomes
		  // platform:/resource/P/proc.component, which the resource set resolves inside the
		  // workspace.
		  URI uri = org.eclipse.emf.common.util.URI.
		  createPlatformResourceURI(resource.getFullPath().toString()) ;
	  
	  
		  emfResourceSet.getResource(uri, true);
		  // With loadOnDemand true the resource set hands back an already loaded resource, so
		  // repeated checks in one context reuse the same parsed model.
		  Resource emfResource = emfResourceSet.getResource(uri, true);
		  List contents = emfResource.getContents();
		  if (contents != null && contents.isEmpty() == false)
		  {
		      //Look for a DocumentRoot object in the root of the contents list
		      if (!(contents.get(0) instanceof DocumentRoot))
		      {
		    	  // no DocumentRoot means the .component file is invalid
		    	  return false;
		      }
		      else
		      {
		    	 	// return true if the component's implementation is a ProcessImplementation
		          DocumentRoot docRoot = (DocumentRoot) contents.get(0);
		          if (docRoot != null)
		          {
		        	  Component component = docRoot.getComponent();
		        	  if (component != null)
		        	  {
		        		  Implementation impl = component.getImplementation();
		        		  if (impl != null && impl instanceof ProcessImplementation) 
		        		  {
		        			  return true;
		        		  }
		        	  }
		          }
		          

		      }
		  }
	  }	  
	  return false;
  }
  
  /**
   * Returns null when componentFile is not a process component or when nothing exists at bpelPath;
   * the path is taken as given and not read from the component.
   */
  public static IResource getProcessFileForComponentFile (IResource componentFile, String bpelPath,  
		  ICommandContext commandContext  
	      )
	      throws CoreException {
	      
	      
	      if (!isProcessComponentFile(componentFile,commandContext)) {
	    	  return null;
	      }
	      IResource bpelFile = null;
	      // absolute path: search for the bpel in the source folders of the project
	      if ( !CodeGeneratorUtilsLight.isPathRelative(bpelPath) ) {
	    	  ArrayList sourceFolders = new ArrayList();

	          IProject project = componentFile.getProject();
	    	  if (CodeGeneratorUtils._isTracing) {
	    	        System.out.println("searching bpel file in project '" + project.getName() +"' using the absolut path: " + bpelPath);
	    	  }
	    	  IJavaProject jproject = JavaCore.create(project);
	          if (jproject != null) {
	              // Only K_SOURCE roots are kept, in the order getPackageFragmentRoots returns
	              // them, so libraries and binary folders are never searched.
	              IPackageFragmentRoot[] allroots = jproject.getPackageFragmentRoots();
	              for (int i=0; i<allroots.length; i++ ) {
	                  if (allroots[i].getKind() == IPackageFragmentRoot.K_SOURCE) {
	                    sourceFolders.add(allroots[i].getResource());
	                  }
	              }
	          }
	          // Without any source roots, the project root stands in as the single search
	          // container.
	          if ( sourceFolders.size() == 0 ){
	        	  // fall back to the project root
	        	  sourceFolders.add(project);
	          }
	          	    	  
	          // also search the "gen/src" directory of the project
      		  IResource genSrc = ((IContainer) jproject.getResource()).findMember("gen/src");   //$NON-NLS-1$
            // gen/src is appended last, so it is searched only after every source folder or the
            // project root.
            if (genSrc != null ) {
	            if (CodeGeneratorUtils._isTracing) {
		            	System.out.println("Adding gen/src " + genSrc.getName() + " " +  genSrc.getLocationURI());
		            }
		            sourceFolders.add(genSrc);
	            }
	            else {
	            	 if (CodeGeneratorUtils._isTracing) {
		    	         System.out.println("gen/src directory could not be retrieved therefore not added to the source directories.");
	            	 }	           	 
	            }
	                    	  
	          // The first container holding a member at bpelPath wins; e.g. with src and gen/src
	          // both containing a/b.bpel, the copy in src is returned.
	          for ( int i = 0; i < sourceFolders.size(); i++)
	          {
	        	  IContainer container = (IContainer)sourceFolders.get(i);
	        	  bpelFile = container.findMember(bpelPath);          
	        	  if (bpelFile != null)
	              {
		              break;
	              }
	          }	    	    
	      }
	      else {
	    	  if (CodeGeneratorUtils._isTracing) {
    	           System.out.println("searching bpel file relative to component file using path: " + bpelPath);
	    	  }
	    	  // A relative path is resolved from the component's folder, e.g. /P/mod/x.component
	    	  // with proc/y.bpel yields /P/mod/proc/y.bpel.
	    	  IContainer parentContainer = componentFile.getParent();
	    	  
	    	  // resolve the configured BPEL path relative to the folder of the component file
	    	  bpelFile = parentContainer.findMember(bpelPath);
	      }
		  

	      // Null here means no matching member was found in any searched container.
	      return bpelFile;
	  }
}
