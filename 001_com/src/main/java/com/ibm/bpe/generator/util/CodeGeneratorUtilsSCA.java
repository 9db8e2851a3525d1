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

public class CodeGeneratorUtilsSCA {

  public static final String COPYRIGHT = "\n\n" + //$NON-NLS-1$
      "(C) Copyright Acme Widgets 2003, 2009." + //$NON-NLS-1$
      "\n\n"; //$NON-NLS-1$
  
  public static String COMPONENT_FILE_EXTENSION = "component"; //$NON-NLS-1$
  
  /**
   * To determine a bpel component file we have to check the file extension and then load the file to
   * look for the component implementation type.
   * 
   * @param resource
   * @param context
   * @return true: if resource is a bpel component file; otherwise false
   * @throws CoreException
   */
  public static boolean isProcessComponentFile(IResource resource, ICommandContext context) 
    throws CoreException {
    
    // Folders and projects are rejected before any model is loaded.
    if (resource.getType() != IResource.FILE) {
      return false;
    }
    // A cheap extension check comes first so that only .component files are parsed.
    if (!CodeGeneratorUtils.hasResourceExtension(resource, COMPONENT_FILE_EXTENSION)) {
      return false; 
    }

    // load the model and look at the root object of its contents
    ResourceSet resourceSet = context.getResourceSet();
    URI platformResourceURI = URI.createPlatformResourceURI(resource.getFullPath().toString());
    // Loads the model a second time in the same set; the set already holds the resource, so the
    // next call returns the same instance.
    resourceSet.getResource(platformResourceURI, true);
    Resource resourceModel = resourceSet.getResource(platformResourceURI, true);
    List modelContents = resourceModel.getContents();
    if (null == modelContents) {
      return false;
    }
    if (modelContents.isEmpty()) {
      return false;
    }
    // Only a DocumentRoot as first root object counts; other model roots give false.
    if(modelContents.get(0) instanceof DocumentRoot == false) {
    	return false;
    }
    DocumentRoot documentRootObj = (DocumentRoot) modelContents.get(0);
    
    // Never true, because a null first element fails the instanceof test above.
    if (documentRootObj==null) {
      return false;
    }
    Component component = documentRootObj.getComponent();
    if (component==null) {
      return false;
    }
    Implementation impl = component.getImplementation();
    if (impl==null) {
      return false;
    }
    // True only for a process implementation; other component kinds give false.
    if (impl instanceof ProcessImplementation) {
      return true;
    }
    
    return false;
  }
  
  /**
   * Returns the BPEL file IResource that belongs to the bpel component file.
   * 
   * If the path is a relative path then the corresponding BPEL file is searched relative to the
   * directory of the bpel component file.
   * 
   * If the path is an absolute path then the corresponding BPEL file is searched in the source
   * folders of the current project, or in the project itself if there are none.
   * 
   * @param componentFileResource
   * @param relPath
   * @param context
   * @return the correct IResource target or null, if it does not exist.
   * @throws CoreException
   */
  
  public static IResource getProcessFileForComponentFile(IResource componentFileResource, String relPath, ICommandContext context) 
    throws CoreException {
    
    // Not a process component file, or not a file at all, gives null, so callers need not check
    // beforehand.
    if (!isProcessComponentFile(componentFileResource,context)) {
      return null;
    }

    IResource resultResource = null;

    // calc target, first check is it absolute path?
    if (!CodeGeneratorUtilsLight.isPathRelative(relPath)) {
      // absolute path
      ArrayList folders = new ArrayList();

      IProject project = componentFileResource.getProject();

      if (CodeGeneratorUtils._isTracing) {
        System.out.println("searching bpel file in project '" + project.getName() + "' using the absolut path: " + relPath); //$NON-NLS-1$ //$NON-NLS-2$
      }

      // collect the source folders of the java project
      IJavaProject javaProject = JavaCore.create(project);
      // Every source folder is searched, and the first folder holding the member wins, so order
      // follows the package fragment roots.
      if (null != javaProject) {
        IPackageFragmentRoot[] roots = javaProject.getPackageFragmentRoots();
        for (int i = 0; i < roots.length; i++) {
          IPackageFragmentRoot packageFragmentRoot = roots[i];
          if (packageFragmentRoot.getKind() == IPackageFragmentRoot.K_SOURCE) {
            // is source folder
            IResource resource = packageFragmentRoot.getResource();
            folders.add(resource);
          }
        }
      }
      // nothing found take the project
      if (folders.size() == 0) {
        // add the project
        folders.add(project);
      }

      // search for the file in the folder
      for (int i = 0; i < folders.size(); i++) {
        IContainer container = (IContainer) folders.get(i);
        // findMember ignores a leading '/', so the absolute path is taken relative to each
        // container.
        IResource result = container.findMember(relPath);

        if (result != null) {
          // got the file
          resultResource = result;
          break;
        }
      }

    } else {
      if (CodeGeneratorUtils._isTracing) {
        System.out.println("searching bpel file relative to component file using path: " + relPath); //$NON-NLS-1$
      }

      // Resolves against the folder holding the component file; ".." segments can walk above it.
      IResource resultMember = componentFileResource.getParent().findMember(relPath);
      if (resultMember != null) {
        // got the file
        resultResource = resultMember;
      }
    }
    
    return resultResource;
  }
  
  
  
}
