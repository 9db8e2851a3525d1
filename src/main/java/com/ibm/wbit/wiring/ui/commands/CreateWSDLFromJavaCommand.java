package com.ibm.wbit.wiring.ui.commands;

import com.ibm.wbit.wiring.ui.Messages;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.gef.commands.Command;
import org.eclipse.jdt.core.IType;
import org.eclipse.swt.widgets.Shell;

/**
 * Prompt for a container to create a WSDL from a Java element
 * 
 */

public class CreateWSDLFromJavaCommand extends Command {

	/** The shell  */
	protected Shell shell;
	/** The Java type */
	protected IType type;
	/** The preferred File Name */
	protected String root;
	/** The container to modify */
	protected IContainer container;
	/** The file create */
	protected IFile file;
	/** Flag to allow overwritting if file exists */
	protected boolean overwrite;
	
	/**
	 * Create the command
	 * 
	 * @param shell
	 * @param type
	 * @param root
	 * @param container
	 */
 
	public CreateWSDLFromJavaCommand( final Shell shell, final IType type, final String root, final IContainer container) {
		// Only the inputs are stored here; the container to create the WSDL in is prompted for
		// elsewhere.
		super(Messages.getString("CreateWSDLFromJavaCommand.TITLE")); //$NON-NLS-1$
		this.shell = shell;
		this.type = type;
		this.root = root;
		this.container = container;
	}

}
