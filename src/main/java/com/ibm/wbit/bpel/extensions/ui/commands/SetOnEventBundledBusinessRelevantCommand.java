/*
 * Reads and writes the business-relevant flag of the message parameters on an OnEvent, stored in
 * an OnMessageParameters extensibility element. get reports the flag of the first parameter, or a
 * model default when there is none, while set applies one value to every parameter. Both look up
 * the extension by a Class object resolved by name on first use and cached in a static field
 * shared by all instances.
 */
package com.ibm.wbit.bpel.extensions.ui.commands;

import com.ibm.wbit.bpel.OnEvent;
import com.ibm.wbit.bpel.ui.IBPELUIConstants;
import com.ibm.wbit.bpel.ui.commands.SetCommand;
import com.ibm.wbit.bpel.ui.util.ModelHelper;
import com.ibm.wbit.bpelpp.OnMessageParameter;
import com.ibm.wbit.bpelpp.OnMessageParameters;
import com.ibm.wbit.wpc.TBoolean;

import java.util.Iterator;

public class SetOnEventBundledBusinessRelevantCommand extends SetCommand
{
	public String getDefaultLabel()
	{
		return IBPELUIConstants.CMD_SELECT_BUSINESSRELEVANT;
	}

	public SetOnEventBundledBusinessRelevantCommand(OnEvent onEvent, Boolean isBusinessRelevant) 
	{
		super(onEvent, isBusinessRelevant);
	}

	public Object get() 
	{
	      // The class is loaded once and cached; a failed load is rethrown as
	      // NoClassDefFoundError.
	      if (onMessageParametersClass == null) {
	            try {
	               onMessageParametersClass = Class.forName("com.ibm.wbit.bpelpp.OnMessageParameters"); //$NON-NLS-1$
	            }
	            catch (ClassNotFoundException e) {
	                   throw new NoClassDefFoundError(e.getMessage());
	             }
	      }

		OnMessageParameters onMsgParamsEE = (OnMessageParameters)ModelHelper.getExtensibilityElement(target, onMessageParametersClass);

		if (onMsgParamsEE!=null && !onMsgParamsEE.getParameter().isEmpty())
		{
			OnMessageParameter param = (OnMessageParameter)onMsgParamsEE.getParameter().get(0);
			// Anything other than the YES literal, including null, reads as FALSE.
			return TBoolean.YES_LITERAL.equals(param.getVariableIsBusinessRelevant())? Boolean.TRUE : Boolean.FALSE;
		}
		// With no extension or an empty parameter list, the answer comes from ModelHelper's
		// default for the target.
		return ModelHelper.getDefaultBusinessRelevant(target)? Boolean.TRUE : Boolean.FALSE;
	}

	public void set(Object o) 
	{
	      if (onMessageParametersClass == null) {
	            try {
	               onMessageParametersClass = Class.forName("com.ibm.wbit.bpelpp.OnMessageParameters"); //$NON-NLS-1$
	            }
	            catch (ClassNotFoundException e) {
	                   throw new NoClassDefFoundError(e.getMessage());
	             }
	      }

	   OnMessageParameters onMsgParamsEE = (OnMessageParameters)ModelHelper.getExtensibilityElement(target, onMessageParametersClass);

		// Without the extension nothing is changed and no element is created.
		if (onMsgParamsEE != null)
		{
			// Only Boolean.TRUE maps to YES; FALSE, null and any other object map to NO.
			TBoolean value =  Boolean.TRUE.equals(o)? TBoolean.YES_LITERAL : TBoolean.NO_LITERAL;
			for (Iterator it = onMsgParamsEE.getParameter().iterator(); it.hasNext(); )
			{
				OnMessageParameter p = (OnMessageParameter)it.next();
				p.setVariableIsBusinessRelevant(value);
			}
		}
	}
	
	   // static variables
	   private static Class onMessageParametersClass;   
}
