/*
 * Adds one new temporary variable to the map open in the editor, going through the editor's
 * command stack so the change can be undone. run takes the mapping root and builds a creation
 * command whose variable wraps a simple-type temporary with a generated name. It runs that command
 * only when the editor adapts to a CommandStack and the command can execute. The CommandStack
 * Class object is looked up by name once and cached in a static field shared by all instances.
 */
package com.ibm.wbit.bomap.ui.actions;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;
import com.ibm.wbiserver.map.plugin.model.JavaPrimitiveType;
import com.ibm.wbiserver.map.plugin.model.MapFactory;
import com.ibm.wbiserver.map.plugin.model.TempSimpleDataTypeVariableReference;
import com.ibm.wbiserver.map.plugin.model.TempVariableReference;
import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.bomap.ui.commands.CreateTempVariableCommand;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;
import com.ibm.wbit.bomap.ui.util.MappingUtils;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Adds a new temporary variable to the map.
 */
public class AddVariableAction extends SelectionAction {
	
	public static final String copyright = "Licensed Material - Property of IBM  5724-I66 (C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
			+ "restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**Identifier which maps this action to any request for this action. **/
	public static final String ACTION_ID = "com.ibm.wbit.bomap.ui.actions.AddVariableAction"; //$NON-NLS-1$

	/**
	 * Constructor.
	 * 
	 * @param part the associated part
	 */
	public AddVariableAction(IWorkbenchPart part) {
		super(part);
		setId(ACTION_ID);
		
		setToolTipText(BOMapUIPlugin.getResourceString("action.add.var"));	//$NON-NLS-1$		
		setHoverImageDescriptor(BOMapUIPlugin.getDefault().getImageDescriptor("icons/elcl16/add_variable.gif"));		 //$NON-NLS-1$
		setImageDescriptor(BOMapUIPlugin.getDefault().getImageDescriptor("icons/elcl16/add_variable.gif")); //$NON-NLS-1$
		setDisabledImageDescriptor(BOMapUIPlugin.getDefault().getImageDescriptor("icons/dlcl16/add_variable.gif")); //$NON-NLS-1$	
		
		setEnabled(true);
	}
	
	protected boolean calculateEnabled(){
		
		return true;
	}
	
	public void run(){
		
		// The cast assumes the part is a BOMapEditor; any other part throws ClassCastException.
		BOMapEditor editor = (BOMapEditor) getWorkbenchPart();
		BusinessObjectMap mapRoot = editor.getMappingRoot();
		Command command = createDefaultTempVariableCommand(mapRoot);
		Class<?> cls;
		// The first call resolves the class by name and stores it, and later calls reuse the
		// cached value. A failed lookup is rethrown as NoClassDefFoundError.
		if (null==commandStackClass) {
			try {
				cls = Class.forName("org.eclipse.gef.commands.CommandStack");
			} catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
			commandStackClass = cls;
		} else {
			cls = commandStackClass;
		}
		// Both checks must pass; if the editor has no command stack or the command cannot execute,
		// run does nothing and raises no error.
		if (null!=editor.getAdapter(cls) && command.canExecute()) {
			
			// commandStackClass was filled just above, so this takes the cached branch and the
			// same class is used to fetch the stack.
			if (null==commandStackClass) {
				try {
					cls = Class.forName("org.eclipse.gef.commands.CommandStack");
				} catch (ClassNotFoundException ex) {
					throw new NoClassDefFoundError(ex.getMessage());
				}
				commandStackClass = cls;
			} else {
				cls = commandStackClass;
			}
			((CommandStack)editor.getAdapter(cls)).execute(command);

		}
		
	}

	/**
	 * Only builds the command; whether it runs is decided by the caller.
	 */
	protected CreateTempVariableCommand createDefaultTempVariableCommand(BusinessObjectMap mapRoot) {

		TempVariableReference tempVar = MapFactory.eINSTANCE.createTempVariableReference();
		TempSimpleDataTypeVariableReference simpleTemp = MapFactory.eINSTANCE.createTempSimpleDataTypeVariableReference();

		// The variable name comes from MappingUtils, which is given the map root.
		simpleTemp.setName(MappingUtils.getUniqueTempVariableName(mapRoot));
		// The type is the JavaPrimitiveType literal with value 2.
		simpleTemp.setType(JavaPrimitiveType.get(2));

		// The simple-type temporary is nested inside the general temporary variable reference,
		// which is the object the command adds to mapRoot.
		tempVar.setSimpleTypeTempVar(simpleTemp);

		CreateTempVariableCommand cmd = new CreateTempVariableCommand(mapRoot, tempVar);

		return cmd;
	}

	/**
	 * Lazily filled cache of the CommandStack Class, static and shared by every instance of this
	 * action, with no synchronization.
	 */
	static Class<?> commandStackClass;
}
