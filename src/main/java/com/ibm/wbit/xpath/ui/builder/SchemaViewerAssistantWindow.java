package com.ibm.wbit.xpath.ui.builder;

import com.ibm.wbit.visual.editor.directedit.assistant.Assistant;
import com.ibm.wbit.visual.editor.directedit.assistant.AssistantWindow;

import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.widgets.Button;

/**
 * Assistant Window
 * 
 */
public class SchemaViewerAssistantWindow extends AssistantWindow {
	
	 /**
	  * Assistant window for the schema viewer. The minimized flag, the two arrow buttons and the
	  * stack layout below are only declared here, and the constructors only delegate to
	  * AssistantWindow.
	  */
	 public static final String copyright = "Licensed Material - Property of Example Corp.  5724-I66" + //$NON-NLS-1$
         " (C) Copyright Example Corp. 2005, 2007 - All Rights Reserved. " + //$NON-NLS-1$
         "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
         "restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	/** Whether this window is minimized or not. */
	boolean isMinimized = false;

	/** The down arrow. */
	Button arrowDownButton;

	/** The right arrow. */
	Button arrowRightButton;
	
	/** The stack layout for the buttons. */
	StackLayout buttonStackLayout;
	
	/** Constructor for AssistantWindow. */
	public SchemaViewerAssistantWindow() {
		super();
	}
	
	/**
	 * Creates the assistant window for the given assistant.
	 * 
	 * @param assistant assistant for this window
	 */
	public SchemaViewerAssistantWindow(Assistant assistant) {
		super(assistant);		
	}
		
}
