/*
 * Asks the component framework to set an implementation for a component from a file. It passes a
 * conversation callback built from the shell and an optional dialog factory, which the first
 * constructor leaves null. The context the framework returns is the only state kept. undo and redo
 * hand that context back to the framework, and canUndo depends on it being present.
 */
package com.ibm.wbit.wiring.ui.commands;

import com.ibm.wbit.component.IComponentManager;
import com.ibm.wbit.component.context.ISetImplementationContext;
import com.ibm.wbit.component.exception.ComponentFrameworkException;
import com.ibm.wbit.wiring.ui.SCDLLogger;
import com.ibm.wbit.wiring.ui.SCDLModelManager;
import com.ibm.wbit.wiring.ui.SCDLModelManagerRegistry;
import com.ibm.wbit.wiring.ui.editor.SCDLConversationCallback;
import com.ibm.wbit.wiring.ui.factories.misc.ISCDLDialogFactory;
import com.ibm.wsspi.sca.scdl.Component;

import org.eclipse.core.resources.IFile;
import org.eclipse.gef.commands.Command;
import org.eclipse.swt.widgets.Shell;

public class PickImplementationCommand extends Command {

	protected Component _component;
	protected IFile _file;
	protected ISetImplementationContext _context;
	protected ISCDLDialogFactory _dialogFactory;
	protected Shell _shell;
	
	public PickImplementationCommand(Component component, IFile file, Shell shell) {
		this(component, file, shell, null);
	}
	
	public PickImplementationCommand(Component component, IFile file, Shell shell, ISCDLDialogFactory dialogFactory) {
		_component	= component;
		_file		= file;
		_dialogFactory = dialogFactory;
		_shell		= shell;
	}
	
	public void execute() {
		try {
			// Find the type
			SCDLModelManager manager = SCDLModelManagerRegistry.INSTANCE.getSCDLModelManager(_component);
			// The type stays null when no model manager is registered for the component.
			String type = (manager != null) ? manager.getType(_component) : null;
			
			// Set the implementation
			_context = IComponentManager.INSTANCE.setImplementation(_component, type, _file,
																	new SCDLConversationCallback(_shell, _dialogFactory));
		} catch (ComponentFrameworkException exc) {
			// Framework errors are shown to the user and leave _context unchanged, so after a
			// failed first run canUndo reports false.
			SCDLLogger.displayError(_dialogFactory, getLabel(), exc);			
		} catch (InterruptedException exc) {
			// Ignore
		}
	}

	public void undo() {
		if (_context != null) {
			try {
				IComponentManager.INSTANCE.undo(_context);
			} catch (ComponentFrameworkException exc) {
				// A failed undo drops the context, which disables further undo and redo.
				_context = null;
			}
		}
	}
	
	public void redo() {
		if (_context != null) {
			try {
				// Redo replaces the context with the one the framework returns.
				_context = IComponentManager.INSTANCE.redo(_context);
			} catch (ComponentFrameworkException exc) {
				_context = null;
			}
		}
	}
	
	public boolean canUndo() {
		return (_context != null);
	}
	
}
