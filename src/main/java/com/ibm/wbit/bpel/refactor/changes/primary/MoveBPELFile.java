/*
 * File-level change that moves a BPEL file to a new path and then carries along the files tied to
 * it. The superclass performs the move itself. A RenameBPELFileHelper, built from the same old
 * file, new path and context, handles the generated itel files and the bpelex extensions file
 * afterwards. This class adds localized description and detail text.
 */
package com.ibm.wbit.bpel.refactor.changes.primary;

import com.ibm.wbit.bpel.refactor.Messages;
import com.ibm.wbit.refactor.IParticipantContext;
import com.ibm.wbit.refactor.filelevel.move.FileMoveArguments;
import com.ibm.wbit.refactor.filelevel.move.FileMoveChange;
import com.ibm.wbit.refactor.utils.RefactorHelpers;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.ltk.core.refactoring.Change;

public class MoveBPELFile extends FileMoveChange {

  public static final String copyright = "Licensed Material - Property of Acme  5724-I66 (C) Copyright Acme Corporation 2007 - All Rights Reserved. " +
                                         "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
                                         "restricted by GSA ADP Schedule Contract with Acme Corp.".intern();
  
  RenameBPELFileHelper helper;
  
  public MoveBPELFile(IFile oldFile, IPath newPath, IParticipantContext fileLevelContext) {
    super(oldFile, newPath, fileLevelContext);
    // The helper is built here, before anything moves, so it finds the generated files and loads
    // their models while the BPEL file is still at its old path.
    helper = new RenameBPELFileHelper(oldFile, newPath, fileLevelContext);
  }
  
  /* (non-Javadoc)
   * @see com.ibm.wbit.refactor.Change#getChangeDescription()
   */
  public String getChangeDescription() {
    return Messages.getString("MoveBPELFile.0");  //$NON-NLS-1$
  }
  
  /*
   * (non-Javadoc)
   * @see com.ibm.wbit.refactor.Change#getChangeDetails()
   */
  public String getChangeDetails() {
    FileMoveArguments args = (FileMoveArguments)getChangeArguments();
    // Details list the destination, the file name and the folder the file currently sits in.
    return RefactorHelpers.formatString(Messages.getString("MoveBPELFile.1"), args.getNewFileLocation().toString(), args.getChangingFile().getName(),  //$NON-NLS-1$
    		args.getChangingFile().getParent().getFullPath().toString());                  
  }
		
  /* (non-Javadoc)
   * @see com.ibm.wbit.refactor.Change#perform(org.eclipse.core.runtime.IProgressMonitor)
   */
  public Change perform(IProgressMonitor pm) throws CoreException {
    // Order matters: the BPEL file moves first, then the helper updates and moves the related
    // files against the new path.
    super.perform(pm);
    helper.perform(pm);
    return null;
  }

}
