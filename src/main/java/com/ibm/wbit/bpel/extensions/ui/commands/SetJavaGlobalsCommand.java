/*
 * Replaces the package imports kept in a JavaGlobals extension on a process, exchanging them as a
 * string array. get builds an array from the current ImportType entries, and set rebuilds those
 * entries from a new array. The isTargetExtensionUnused flag records whether the last set stored
 * any imports.
 */
package com.ibm.wbit.bpel.extensions.ui.commands;

import com.ibm.etools.wsdl.ExtensibilityElement;
import com.ibm.wbit.bpel.ui.commands.SetExtensionCommand;
import com.ibm.wbit.bpelpp.JavaGlobals;
import com.ibm.wbit.wpc.ImportType;
import com.ibm.wbit.wpc.WPCFactory;
import com.ibm.wbit.wpc.WPCPackage;

import java.util.Iterator;
import java.util.List;

public class SetJavaGlobalsCommand extends SetExtensionCommand
{
	/**
	 * Starts true and is changed only by set: it becomes true after a null or empty array and
	 * false after a non-empty one.
	 */
	protected boolean isTargetExtensionUnused = true;
   
   public SetJavaGlobalsCommand(com.ibm.wbit.bpel.Process bpelProcess, String[] packageImports)
   {
      super(bpelProcess, WPCPackage.eINSTANCE.getJavaGlobals(), packageImports);
   }

   public Object get() 
   {
	   // With no extension or no entries, an empty array is returned instead of null.
	   if (targetExt == null) return new String[0];
	   List importTypes = ((JavaGlobals)targetExt).getImport();
	   if (importTypes.isEmpty()) return new String[0];
	   
	   String[] packageImports = new String[importTypes.size()];
	   int i = 0;
	   for (Iterator it = importTypes.iterator(); it.hasNext(); ) 
	   {
		   ImportType importType = (ImportType)it.next();
		   packageImports[i++] = importType.getPackages();
	   }
	   return packageImports;
   }

   public ExtensibilityElement createExtension()
   {
		String[] immports = (String[])newValue;
		// A null or empty array creates no extension.
		if (immports==null || immports.length==0) return null;
		return super.createExtension();
   }	   
   
   public void set(Object o) 
   {
	   String [] packages = (String[])o;
	   JavaGlobals javaGlobals = (JavaGlobals)targetExt;
	   // An empty request returns before touching the list, so existing entries stay and only the
	   // flag changes.
	   if (packages==null || packages.length==0)
	   {
		   isTargetExtensionUnused = true;
		   return;
	   }
	   List importTypes = javaGlobals.getImport();
	   // Clearing first makes the result match the given array exactly; for example ["a.*","b.*"]
	   // leaves two ImportType entries whatever was there before.
	   importTypes.clear();
	   for (int i=0; i<packages.length; i++)
	   {
		   ImportType importType = WPCFactory.eINSTANCE.createImportType();
		   importType.setPackages(packages[i]);
		   importTypes.add(importType);
	   }
	   isTargetExtensionUnused = false;
   }

   public boolean isTargetExtensionUnused()
   {
	   return isTargetExtensionUnused;
   }
}
