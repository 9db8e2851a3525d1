/*
 * When a file is renamed, or moved within its own project, updates a process component so that its
 * process element records the file's new location. createChangesFor loads the component, works out
 * the destination file from the rename or move arguments, and queues a change that writes the
 * destination path into the process element and marks the component resource modified. The path is
 * stored relative to its Java source folder, with a leading slash. removeSourceFolderFromPath and
 * findSourceFolderFor do the stripping by locating the first package fragment root whose path is a
 * prefix of the file's path.
 */
package com.ibm.wbit.bpel.refactor.participants.secondary;

import com.ibm.wbit.bpel.refactor.Messages;
import com.ibm.wbit.refactor.filelevel.FileLevelChangeArguments;
import com.ibm.wbit.refactor.filelevel.move.FileMoveArguments;
import com.ibm.wbit.refactor.filelevel.rename.FileRenameArguments;
import com.ibm.wbit.refactor.utils.AbstractFileLevelParticipant;
import com.ibm.wbit.refactor.utils.RefactorHelpers;
import com.ibm.wbit.refactor.utils.RunnableChange;
import com.ibm.wsspi.sca.scdl.DocumentRoot;
import com.ibm.wsspi.sca.scdl.Implementation;
import com.ibm.wsspi.sca.scdl.process.ProcessImplementation;
import com.ibm.wsspi.sca.scdl.process.TProcess;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.core.JavaModelException;

public class BPELComponentParticipant extends AbstractFileLevelParticipant
{
	public static final String copyright = 
		"Licensed Material - Property of Sample Vendor  "+  //$NON-NLS-1$
		"5724-I66 (C) Copyright Sample Vendor 2007 - All Rights Reserved. "+  //$NON-NLS-1$
		"Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "+ //$NON-NLS-1$
		"restricted by GSA ADP Schedule Contract with Sample Vendor."; //$NON-NLS-1$
	
  protected void createChangesFor (final IFile file)
  {
    final Resource componentResource = getResource(file);
    if (componentResource == null)
      return;
    
    // The first content object is taken as the document root, from which the component and its
    // implementation are read further down.
    DocumentRoot root = (DocumentRoot) componentResource.getContents().get(0);
    IFile newFile = null;
    FileLevelChangeArguments fileRefactorArguments = getFileLevelChangeArguments();
    if ( fileRefactorArguments instanceof FileRenameArguments )
    {
    	FileRenameArguments rename = (FileRenameArguments)fileRefactorArguments;
    	String newName = rename.getNewFileName();
        // The new name replaces the last segment of the changing file's path: /P/src/a/Old.bpel
        // renamed to New.bpel gives /P/src/a/New.bpel.
        IPath newPath = rename.getChangingFile().getFullPath().removeLastSegments(1).append(newName);
        newFile = ResourcesPlugin.getWorkspace().getRoot().getFile(newPath);
    }
    else if ( fileRefactorArguments instanceof FileMoveArguments )
    {
    	FileMoveArguments move = (FileMoveArguments)fileRefactorArguments;
    	IPath newPath = move.getNewFileLocation();
    	newFile = ResourcesPlugin.getWorkspace().getRoot().getFile(newPath);
    	// Moves across projects are not handled.
    	if (!newFile.getProject().equals( move.getChangingFile().getProject() ) ) return;
    }
    else
    {
    	// Any other kind of file-level change leaves the component untouched.
    	return;
    }
    Implementation implementation = root.getComponent().getImplementation();

    // Only process implementations have a process element to update; components with other
    // implementations, or with no process element, produce no change.
    if (implementation instanceof ProcessImplementation)
    {
      final TProcess tProcess = ((ProcessImplementation)implementation).getProcess();
      if (tProcess == null)
        return;

      
      IPath path = removeSourceFolderFromPath(newFile);
      // A stripped path such as a/New.bpel becomes /a/New.bpel; a file outside every source folder
      // keeps its absolute full path unchanged.
      final String pathString = path.isAbsolute() ? path.toString() : "/" + path.toString(); //$NON-NLS-1$
      
      String title = Messages.getString("BPELComponentParticipant.0"); //$NON-NLS-1$
      String desc = RefactorHelpers.formatString(Messages.getString("BPELComponentParticipant.1"), newFile.getName()); //$NON-NLS-1$
      addChange (
        new RunnableChange (
          title,
          desc,
          new Runnable ()
          {
            public void run()
            {
              // Runs only when the change executes; marking the resource modified ensures the new
              // bpel path is saved with the component.
              tProcess.setBpel(pathString);
              componentResource.setModified(true);
            }
          },
          new FileLevelChangeArguments(file)));
    }
  }	
  
  /**
   * Returns the path of the resource relative to the Java source folder containing it,
   * or its full path if it is not inside a source folder.
   */
  static public IPath removeSourceFolderFromPath (IResource res)
  {
    IContainer sourceFolder = findSourceFolderFor (res);
    IPath resPath = res.getFullPath();

    if (sourceFolder == null)
      return resPath;

    IPath pPath = sourceFolder.getFullPath();
    if (pPath == null)
      return resPath;

    // With source folder /P/src (two segments) and file /P/src/a/New.bpel, dropping the first two
    // segments leaves a/New.bpel.
    IPath finalPath = resPath.removeFirstSegments(pPath.segmentCount());
    return finalPath;
  }  

  /**
   * Returns the container of the first package fragment root whose full path is a prefix of the
   * resource's path. Returns null when the project is not a Java project, when no root matches, or
   * when the Java model throws.
   */
  static public IContainer findSourceFolderFor (IResource res)
  {
    IContainer matchedResource = null;
    IJavaProject iProject = JavaCore.create( res.getProject() );
    if (iProject.exists())
    {
      IPath relPath = res.getFullPath();
      try
      {
        IPackageFragmentRoot[] roots = iProject.getPackageFragmentRoots();
        for (int i = 0; i < roots.length; i++)
        {
          IResource rootResource = roots[i].getCorrespondingResource();
          if (rootResource != null)
          {
            IPath rootPath = rootResource.getFullPath();
            // The match count equals the root's segment count only when the root's whole path is a
            // prefix: /P/src against /P/src/a/X.bpel matches 2 of 2 segments, while /P/srcx
            // matches only 1.
            if (relPath.matchingFirstSegments(rootPath) == rootPath.segmentCount())
            {
              matchedResource = (IContainer) rootResource;
              break;
            }
          } 
        }
      }
      catch (JavaModelException e)
      {
        matchedResource = null;
      }
    }
    return (matchedResource);
  }

}
