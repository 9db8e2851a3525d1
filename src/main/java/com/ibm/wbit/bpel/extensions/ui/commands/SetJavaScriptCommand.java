/*
 * Edits the Java code stored on a JavaScriptActivity through the generic SetCommand get and set
 * pair. The activity is kept as the command's target, and getJavaScriptActivity casts it back for
 * both reading and writing.
 */
package com.ibm.wbit.bpel.extensions.ui.commands;

import com.ibm.wbit.bpel.ui.BPELEditor;
import com.ibm.wbit.bpel.ui.IBPELUIConstants;
import com.ibm.wbit.bpel.ui.commands.SetCommand;
import com.ibm.wbit.bpelpp.JavaScriptActivity;

/**
 * Command that sets Java code on a given JavaScriptActivity
 */
public class SetJavaScriptCommand extends SetCommand 
{
	public SetJavaScriptCommand(JavaScriptActivity activity, String javaCode, BPELEditor editor) 
	{
		super(activity, javaCode);
	}
	   
	   public String getDefaultLabel()
	   {
		   return IBPELUIConstants.CMD_EDIT_JAVA_SCRIPT;
	   }   
	   
	   public Object get() 
	   {
		   return getJavaScriptActivity().getJavaCode();
	   }
	   
	   /**
	    * The value must be a String or null, or the cast fails.
	    */
	   public void set(Object o) 
	   {
		   getJavaScriptActivity().setJavaCode((String)o);
	   }
	   
	   public JavaScriptActivity getJavaScriptActivity() 
	   {
		   return (JavaScriptActivity)target;
	   }
}
