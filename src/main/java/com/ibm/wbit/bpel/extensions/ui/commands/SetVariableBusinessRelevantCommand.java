/*
 * Sets the business-relevant flag of a variable through a VariableIsBusinessRelevant extension,
 * exchanging it as a Boolean. get and set pass the value straight through to the extension, and a
 * null new value marks the extension as unused.
 */
package com.ibm.wbit.bpel.extensions.ui.commands;

import com.ibm.wbit.bpel.ui.IBPELUIConstants;
import com.ibm.wbit.bpel.ui.commands.SetExtensionCommand;
import com.ibm.wbit.bpelpp.BPELPlusPackage;
import com.ibm.wbit.bpelpp.VariableIsBusinessRelevant;

import org.eclipse.emf.ecore.EObject;

public class SetVariableBusinessRelevantCommand extends SetExtensionCommand
{    
	public String getDefaultLabel()
	{
		return IBPELUIConstants.CMD_SELECT_BUSINESSRELEVANT;
	}
	
    public SetVariableBusinessRelevantCommand(EObject extensionContainer, Boolean isRelevantTo)
    {
        super(extensionContainer, BPELPlusPackage.eINSTANCE.getVariableIsBusinessRelevant(), isRelevantTo);
    }

    public Object get()
    {       
        return ((VariableIsBusinessRelevant)targetExt).getVariableIsBusinessRelevant();
    }

    /**
     * The value must be a Boolean or null; passing, for example, a String fails the cast.
     */
    public void set(Object o)
    {       
        ((VariableIsBusinessRelevant)targetExt).setVariableIsBusinessRelevant((Boolean)o);
    }

   public boolean isTargetExtensionUnused()
   {
      // Only null counts as unused, so Boolean.FALSE still counts as in use.
      if (newValue==null)
         return true;
      return false;
   }      
}
