/*
 * Refactoring change that renames a BPEL process by setting its name attribute to the local part
 * of a new qualified name. The constructor stores the process and the new local name, and builds
 * rename arguments from the element and the full QName for the framework. getChangeDescription and
 * getChangeDetails give localized preview text. perform updates the model, marks the process's
 * resource modified, and returns no undo change.
 */
package com.ibm.wbit.bpel.refactor.changes.primary;

import com.ibm.wbit.bpel.refactor.Messages;
import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.refactor.Change;
import com.ibm.wbit.refactor.ChangeArguments;
import com.ibm.wbit.refactor.elementlevel.ElementLevelChangeArguments;
import com.ibm.wbit.refactor.elementlevel.IElement;
import com.ibm.wbit.refactor.elementlevel.rename.ElementRenameArguments;
import com.ibm.wbit.refactor.utils.RefactorHelpers;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;

public class RenameProcess extends Change {

  public static final String copyright = "Licensed Material - Property of Acme  5724-I66 (C) Copyright Acme Corporation 2007 - All Rights Reserved. " +
                                         "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
                                         "restricted by GSA ADP Schedule Contract with Acme Corp.".intern();;
                                         
  /**
   * Arguments returned to the framework, carrying the element and the full new QName.
   */
  ElementLevelChangeArguments args;
  
  com.ibm.wbit.bpel.Process targetProcess;
  
  String newName;
  
  
  /**
   * Complete constructor.
   */
  public RenameProcess(IElement targetElement, com.ibm.wbit.bpel.Process targetProcess, QName newQName) {
    this.targetProcess = targetProcess;
    // Only the local part becomes the new name; the namespace carried by the QName is ignored by
    // this change.
    this.newName = newQName.getLocalName();
    args = new ElementRenameArguments(targetElement, newQName);
  }
  
  /*
   * (non-Javadoc)
   * @see com.ibm.wbit.refactor.Change#getChangeDescription()
   */
  public String getChangeDescription() {
    return Messages.getString("RenameProcess.0"); //$NON-NLS-1$
  }
  
  /*
   * (non-Javadoc)
   * @see com.ibm.wbit.refactor.Change#getChangeDetails()
   */
  public String getChangeDetails() {
    // Before perform runs, getName still yields the old name, so the message shows the old name
    // and then the new one.
    return RefactorHelpers.formatString(Messages.getString("RenameProcess.1"), targetProcess.getName(), newName); //$NON-NLS-1$ 
  }
  
  
  /*
   * (non-Javadoc)
   * @see com.ibm.wbit.refactor.Change#getChangeArguments()
   */
  public ChangeArguments getChangeArguments() {
    return args;
  }
  
  /*
   * (non-Javadoc)
   * @see com.ibm.wbit.refactor.Change#perform(org.eclipse.core.runtime.IProgressMonitor)
   */
  public org.eclipse.ltk.core.refactoring.Change perform(IProgressMonitor pm) throws CoreException {
    
    // Change name on the targetProcess
    targetProcess.setName(newName);
    
    // Mark resource as modified
    targetProcess.eResource().setModified(true);

    // Null means the framework receives no undo change for this rename.
    return null;
  }
  
}
