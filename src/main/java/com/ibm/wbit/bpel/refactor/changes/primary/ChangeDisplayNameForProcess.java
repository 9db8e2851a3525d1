/*
 * Refactoring change that rewrites the text of a BPEL process's displayName extensibility element
 * to the local part of a new qualified name. The constructor captures the target process, the new
 * local name, and rename arguments built from the model element and the full QName. The
 * description and details methods supply localized preview text. perform edits the model in place,
 * flags its resource as modified, and returns null, so no undo change is offered.
 */
package com.ibm.wbit.bpel.refactor.changes.primary;

import com.ibm.wbit.bpel.refactor.Messages;
import com.ibm.wbit.bpel.ui.util.ModelHelper;
import com.ibm.wbit.bpelpp.BPELPlusPackage;
import com.ibm.wbit.bpelpp.DisplayName;
import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.refactor.Change;
import com.ibm.wbit.refactor.ChangeArguments;
import com.ibm.wbit.refactor.elementlevel.ElementLevelChangeArguments;
import com.ibm.wbit.refactor.elementlevel.IElement;
import com.ibm.wbit.refactor.elementlevel.rename.ElementRenameArguments;
import com.ibm.wbit.refactor.utils.RefactorHelpers;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Represents a change to the displayName element of a BPEL process.
 */
public class ChangeDisplayNameForProcess extends Change {

  public static final String copyright = "Licensed Material - Property of Acme  5724-I66 (C) Copyright Acme Corporation 2007 - All Rights Reserved. " +
                                         "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
                                         "restricted by GSA ADP Schedule Contract with Acme Corp.".intern();;
                                         
  /**
   * Rename arguments handed to the framework, pairing the element with the full new QName.
   */
  ElementLevelChangeArguments args;
  
  com.ibm.wbit.bpel.Process targetProcess;
  
  String newName;
  
  /**
   * Complete constructor.
   */
  public ChangeDisplayNameForProcess(IElement targetElement, com.ibm.wbit.bpel.Process targetProcess, QName newQName) {
    this.targetProcess = targetProcess;
    this.newName = newQName.getLocalName();
    args = new ElementRenameArguments(targetElement, newQName);
  }
  
  /*
   * (non-Javadoc)
   * @see com.ibm.wbit.refactor.Change#getChangeDescription()
   */
  public String getChangeDescription() {
    return Messages.getString("ChangeDisplayNameForProcess.0"); //$NON-NLS-1$
  }
  
  /*
   * (non-Javadoc)
   * @see com.ibm.wbit.refactor.Change#getChangeDetails()
   */
  public String getChangeDetails() {
    // Fills the localized pattern with the process's current name and the new name; the first
    // value comes from getName, not from the display name being replaced.
    return RefactorHelpers.formatString(Messages.getString("ChangeDisplayNameForProcess.1"), targetProcess.getName(), newName); //$NON-NLS-1$ 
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
    
    // Looks up the displayName extension element the process already has; this change edits that
    // element and does not create one.
    DisplayName displayNameEx = (DisplayName)ModelHelper.getExtensibilityElement(targetProcess, BPELPlusPackage.eINSTANCE.getDisplayName());
    
    displayNameEx.setText(newName);
    
    // Mark resource as modified
    targetProcess.eResource().setModified(true);
    
    // Returning null gives the framework no undo change for this edit.
    return null;
  }
  
}
