/*
 * Updates the emit event extensibility element of its target as a SetCommand. get finds the
 * current EmitEventActivity element through a class that is loaded by name and cached. set swaps
 * that element for a new one in the target's extensibility list.
 */
package com.ibm.wbit.bpel.extensions.ui.properties;

import com.ibm.etools.wsdl.ExtensibleElement;
import com.ibm.wbit.bpel.ui.IBPELUIConstants;
import com.ibm.wbit.bpel.ui.commands.SetCommand;
import com.ibm.wbit.bpel.ui.util.ModelHelper;
import com.ibm.wbit.visual.utils.editmodel.IEditModelCommand;

import org.eclipse.emf.ecore.EObject;

/**
 * This command updates an emit event activity.
 */
public class UpdateEmitEventCommand extends SetCommand implements IEditModelCommand {
    public static final String copyright = "Licensed Material - Property of Example  5724-I66 (C) Copyright Example Corporation 2005, 2007 - All Rights Reserved. " //$NON-NLS-1$
      + "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
      + "restricted by GSA ADP Schedule Contract with Example Corp.".intern(); //$NON-NLS-1$

	public UpdateEmitEventCommand(EObject target, Object features) {
		super(target, features);
	}
	
	public String getDefaultLabel() {
		return IBPELUIConstants.CMD_UPDATE_EMIT_EVENT;
	}
	
	/**
	 * The class is loaded on the first get and cached in this static field for all instances.
	 */
	static Class emitEventActivityClass = null;
	
	public Object get() {
		Object target = this.target;
		Class c = emitEventActivityClass;
		
		if (c == null) {
			try {
				c = Class.forName("com.ibm.wbit.bpel.custom.EmitEventActivity"); //$NON-NLS-1$
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			
			emitEventActivityClass = c;
		}	
	
		return ModelHelper.getExtensibilityElement(target, c);
	}
	
	/**
	 * The target must be an ExtensibleElement. get runs before the add, so the old element is the
	 * one removed and the new one is appended at the end.
	 */
	public void set(Object object) {
		((ExtensibleElement)this.target).getEExtensibilityElements().remove(get());
		((ExtensibleElement)this.target).getEExtensibilityElements().add(object);	
	}	
}
