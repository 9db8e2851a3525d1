/*
 * Sets the execution mode held in an ExecutionMode extension of a model object, exchanging it with
 * callers as a plain string. get returns the name of the stored enumerated value, and set passes
 * the string to the extension's own setter.
 */
package com.ibm.wbit.bpel.extensions.ui.commands;

import com.ibm.wbit.bpel.ui.IBPELUIConstants;
import com.ibm.wbit.bpel.ui.commands.SetExtensionCommand;
import com.ibm.wbit.bpelpp.BPELPlusPackage;
import com.ibm.wbit.bpelpp.ExecutionMode;

import org.eclipse.emf.ecore.EObject;

public class SetExecutionModeCommand extends SetExtensionCommand
{	
	public String getDefaultLabel()
	{
		return IBPELUIConstants.CMD_SELECT_EXECUTIONMODE;
	}

    public SetExecutionModeCommand(EObject extensionContainer, String executionMode)
    {
        super(extensionContainer, BPELPlusPackage.eINSTANCE.getExecutionMode(), executionMode);
    }

    public Object get()
    {       
        // A missing mode gives null rather than failing on getName.
        return ((ExecutionMode)targetExt).getExecutionMode() == null ? null : ((ExecutionMode)targetExt).getExecutionMode().getName();
    }

    public void set(Object o)
    {       
        ((ExecutionMode)targetExt).setExecutionMode((String)o);
    }
}
