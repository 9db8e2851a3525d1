/*
 * File-level change that renames a BPEL file in its folder and then carries along the files tied
 * to it. The superclass renames the file. A RenameBPELFileHelper, given the full new path, then
 * updates and renames the generated itel files and the bpelex file. The class supplies localized
 * description and detail text.
 */
package com.ibm.wbit.bpel.refactor.changes.primary;

import com.ibm.wbit.bpel.refactor.Messages;
import com.ibm.wbit.refactor.IParticipantContext;
import com.ibm.wbit.refactor.filelevel.rename.FileRenameArguments;
import com.ibm.wbit.refactor.filelevel.rename.FileRenameChange;
import com.ibm.wbit.refactor.utils.RefactorHelpers;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.ltk.core.refactoring.Change;

public class RenameBPELFile extends FileRenameChange {

  public static final String copyright = "Licensed Material - Property of Acme  5724-I66 (C) Copyright Acme Corporation 2007 - All Rights Reserved. " +
                                         "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
                                         "restricted by GSA ADP Schedule Contract with Acme Corp.".intern();;
  
  RenameBPELFileHelper helper;
  
  public RenameBPELFile(IFile oldFile, String newName, IParticipantContext fileLevelContext) {
    super(oldFile, newName, fileLevelContext);
    // The helper needs a full path, so the new name replaces the last segment of the old path:
    // /proj/flows/Order.bpel renamed to Invoice.bpel gives /proj/flows/Invoice.bpel.
    IPath newPath = oldFile.getFullPath().removeLastSegments(1).append(newName);
    helper = new RenameBPELFileHelper(oldFile, newPath, fileLevelContext);
  }

  /* (non-Javadoc)
   * @see com.ibm.wbit.refactor.Change#getChangeDescription()
   */
  public String getChangeDescription() {
    return Messages.getString("RenameBPELFile.0");  //$NON-NLS-1$
  }
  
  public String getChangeDetails() {
    FileRenameArguments args = (FileRenameArguments)getChangeArguments();
    // Details show the current file name followed by the new name.
    return RefactorHelpers.formatString(Messages.getString("RenameBPELFile.1"), args.getChangingFile().getName(), args.getNewFileName());  //$NON-NLS-1$                  
  }
  
  /* (non-Javadoc)
   * @see com.ibm.wbit.refactor.Change#perform(org.eclipse.core.runtime.IProgressMonitor)
   */
  public Change perform(IProgressMonitor pm) throws CoreException {
    // The BPEL file is renamed first, then the helper updates references and renames the related
    // files using the new path.
    super.perform(pm);
    helper.perform(pm);
    return null;
  }

}
