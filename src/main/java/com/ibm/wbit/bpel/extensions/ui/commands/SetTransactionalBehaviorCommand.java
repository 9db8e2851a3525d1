/*
 * Sets the transactional behavior held in a TransactionalBehavior extension of a model object,
 * exchanging it with callers as a string. get returns the name of the stored enumerated value, and
 * set passes a string to the extension's own setter.
 */
package com.ibm.wbit.bpel.extensions.ui.commands;

import com.ibm.wbit.bpel.ui.IBPELUIConstants;
import com.ibm.wbit.bpel.ui.commands.SetExtensionCommand;
import com.ibm.wbit.bpelpp.BPELPlusPackage;
import com.ibm.wbit.bpelpp.TransactionalBehavior;

import org.eclipse.emf.ecore.EObject;

public class SetTransactionalBehaviorCommand extends SetExtensionCommand
{    
	public String getDefaultLabel()
	{
		return IBPELUIConstants.CMD_SELECT_TRANSACTIONALBEHAVIOR;
	}
	
    public SetTransactionalBehaviorCommand(EObject extensionContainer, String transBehavior)
    {
        super(extensionContainer, BPELPlusPackage.eINSTANCE.getTransactionalBehavior(), transBehavior);
    }

    public Object get()
    {       
        // An unset behavior gives null rather than failing on getName.
        return ((TransactionalBehavior)targetExt).getTransactionalBehavior() == null ? null : ((TransactionalBehavior)targetExt).getTransactionalBehavior().getName();
    }

    /**
     * The object must be a String or null; other types fail the cast.
     */
    public void set(Object o)
    {       
        ((TransactionalBehavior)targetExt).setTransactionalBehavior((String)o);
    }

}
