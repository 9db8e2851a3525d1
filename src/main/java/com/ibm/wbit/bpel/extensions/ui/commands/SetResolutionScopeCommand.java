/*
 * Sets the resolution scope held in a ResolutionScope extension of a model object, exchanging it
 * with callers as a string. get returns the name of the stored value, and set hands a string to
 * the extension's setter.
 */
package com.ibm.wbit.bpel.extensions.ui.commands;

import com.ibm.wbit.bpel.ui.IBPELUIConstants;
import com.ibm.wbit.bpel.ui.commands.SetExtensionCommand;
import com.ibm.wbit.bpelpp.BPELPlusPackage;
import com.ibm.wbit.bpelpp.ResolutionScope;

import org.eclipse.emf.ecore.EObject;

public class SetResolutionScopeCommand extends SetExtensionCommand
{
	public String getDefaultLabel()
	{
		return IBPELUIConstants.CMD_SELECT_RESOLUTION_SCOPE;
	}    
    
   public SetResolutionScopeCommand(EObject extensionContainer, String resolutionScope)
   {
      super(extensionContainer, BPELPlusPackage.eINSTANCE.getResolutionScope(), resolutionScope);
   }

   public Object get()
   {       
       // A missing scope gives null instead of failing on getName.
       return ((ResolutionScope)targetExt).getResolutionScope() == null ? null : ((ResolutionScope)targetExt).getResolutionScope().getName();
   }

   public void set(Object o)
   {       
       ((ResolutionScope)targetExt).setResolutionScope((String)o);
   }
}
