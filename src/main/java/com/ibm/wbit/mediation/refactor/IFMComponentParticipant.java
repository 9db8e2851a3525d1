/*
 * Rewrites the interface-map file path stored in a mediation component when that map file is
 * renamed or moved. For each component file, createChangesFor loads the component model and works
 * out where the map file will end up. For a rename the new path is the old parent folder plus the
 * new name; for a move it is the target location. It then queues a deferred change that stores
 * that path, relative to its Java source folder, in the MediationImplementation.
 * removeSourceFolderFromPath and findSourceFolderFor make that path relative by finding the
 * package fragment root that contains the file.
 */
package com.ibm.wbit.mediation.refactor;

import com.ibm.wbit.refactor.filelevel.FileLevelChangeArguments;
import com.ibm.wbit.refactor.filelevel.move.FileMoveArguments;
import com.ibm.wbit.refactor.filelevel.rename.FileRenameArguments;
import com.ibm.wbit.refactor.utils.AbstractFileLevelParticipant;
import com.ibm.wbit.refactor.utils.RefactorHelpers;
import com.ibm.wbit.refactor.utils.RunnableChange;
import com.ibm.wbit.sca.scdl.mediation.MediationImplementation;
import com.ibm.wsspi.sca.scdl.DocumentRoot;
import com.ibm.wsspi.sca.scdl.Implementation;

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

/**
 * Renames IFMap References in component situations
 * 
 */
public class IFMComponentParticipant extends AbstractFileLevelParticipant {

    /**
     * International file header
     */
    public static final String copyright = new StringBuffer("Licensed Material - Property of Example Corp  5724-I66 (C) Copyright Example Corp 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure ")
            .append("restricted by GSA ADP Schedule Contract with Example Corp.".intern()).toString();

    protected void createChangesFor(IFile file) {

        // A null resource means the component file could not be loaded, and no change is queued
        // for it.
        Resource componentResource = getResource(file);

        if (componentResource == null) {
            return;
        }

        // Get the component model.
        final DocumentRoot root = (DocumentRoot) componentResource.getContents().get(0);

        // Stays null only on the paths that return early, so it is set whenever the implementation
        // check below is reached.
        IFile newIFile = null;

        // Build up the new location of the file from the incoming arguments
        FileLevelChangeArguments args = getFileLevelChangeArguments();
        if (args instanceof FileRenameArguments) {
            FileRenameArguments renameArgs = (FileRenameArguments) args;

            String newName = renameArgs.getNewFileName();

            // Drops the old file name and keeps its folder, so /Proj/src/a/Old.ifm renamed to
            // New.ifm gives /Proj/src/a/New.ifm.
            IPath newIFileFullPath = renameArgs.getChangingFile().getFullPath().removeLastSegments(1);

            newIFileFullPath = newIFileFullPath.append(newName);

            newIFile = ResourcesPlugin.getWorkspace().getRoot().getFile(newIFileFullPath);
        } else if (args instanceof FileMoveArguments) {
            FileMoveArguments moveArgs = (FileMoveArguments) args;

            IPath newFileLocation = moveArgs.getNewFileLocation();

            newIFile = ResourcesPlugin.getWorkspace().getRoot().getFile(newFileLocation);

            // A move into a different project queues no change, so the component keeps its old
            // path.
            if (!newIFile.getProject().equals(moveArgs.getChangingFile().getProject()))
                return;
        } else {
            // Any other kind of file-level change leaves the component unchanged.
            return;
        }

        final Implementation implementation = root.getComponent().getImplementation();

        // Only mediation implementations store a map-file path; other implementation types get no
        // change.
        if (implementation instanceof MediationImplementation) {
            final MediationImplementation impl = (MediationImplementation) implementation;

            // Computed now and captured by the runnable, so the stored value is fixed when the
            // change is created, not when it runs.
            final String newPath = removeSourceFolderFromPath(newIFile).toString();

            addChange(new RunnableChange(Messages.getString("COMP_PART_0"), //$NON-NLS-1$
                    RefactorHelpers.formatString(Messages.getString("COMP_PART_1"), newIFile.getName()), //$NON-NLS-1$
                    new Runnable() {
                        public void run() {
                            impl.setIfmFile(newPath);
                            // Marks the component resource modified so the new path is saved with
                            // it.
                            componentResource.setModified(true);
                        }
                    }, new FileLevelChangeArguments(file)));
        }
    }

    /**
     * Gives the path relative to its source folder; for /Proj/src/maps/A.ifm under source folder
     * /Proj/src (2 segments) the result is maps/A.ifm. With no source folder the full workspace
     * path comes back unchanged.
     */
    public static IPath removeSourceFolderFromPath(IResource file) {
        IContainer sourceFolder = findSourceFolderFor(file);
        IPath newTargetModuleName = file.getFullPath();
        if (sourceFolder == null)
            return newTargetModuleName;

        IPath sourceRootPath = sourceFolder.getFullPath();

        if (sourceRootPath == null)
            return newTargetModuleName;

        int sourceRootSegments = sourceRootPath.segmentCount();

        newTargetModuleName = newTargetModuleName.removeFirstSegments(sourceRootSegments);
        return newTargetModuleName;
    }

    /**
     * Returns the first package fragment root of the file's Java project whose folder path is a
     * prefix of the file's path, or null if the project is not a Java project or no root contains
     * it.
     */
    public static IContainer findSourceFolderFor(IResource curr) {
        IContainer sourceFolder = null;
        IJavaProject wmbProject = JavaCore.create(curr.getProject());

        if (wmbProject.exists()) {

            IPath allPath = curr.getFullPath();

            try {
                IPackageFragmentRoot[] roots = wmbProject.getPackageFragmentRoots();

                for (int i = 0; i < roots.length; i++) {
                    IResource folder = roots[i].getCorrespondingResource();

                    if (folder != null) {
                        IPath folderPath = folder.getFullPath();
                        // Every segment of the root folder must match, so /Proj/src matches
                        // /Proj/src/a/B.ifm but /Proj/src2 does not; the order of roots decides
                        // which one wins when more than one matches.
                        int matching = allPath.matchingFirstSegments(folderPath);
                        if (matching == folderPath.segmentCount()) {
                            sourceFolder = (IContainer) folder;
                            break;
                        }
                    }

                }
            } catch (JavaModelException e) {

            }
        }
        return sourceFolder;
    }
}
