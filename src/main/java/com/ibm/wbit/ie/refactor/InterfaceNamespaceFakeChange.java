/*
 * Subclass of InterfaceNamespaceChange that keeps the parent's constructor arguments, and so its
 * description, but overrides perform to do nothing and return null. It lets extra interfaces
 * appear in the preview without being changed.
 */
package com.ibm.wbit.ie.refactor;

import com.ibm.etools.wsdl.Definition;
import com.ibm.wbit.refactor.IParticipantContext;
import com.ibm.wbit.refactor.elementlevel.IElement;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.ltk.core.refactoring.Change;

public class InterfaceNamespaceFakeChange extends InterfaceNamespaceChange 
{
  public InterfaceNamespaceFakeChange (final IParticipantContext ctx, final Definition result, IElement element, final String newNamespace)
  {
  	super(ctx, result, element, newNamespace);
  }
  
  public Change perform(final IProgressMonitor pm) throws CoreException 
  {
  	// preview-only change, nothing to perform
  	return null;
  }
}
