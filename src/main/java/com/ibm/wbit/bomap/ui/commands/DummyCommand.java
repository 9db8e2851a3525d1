/*
 * Declares a GEF command that overrides nothing and sets no label, so executing, undoing or
 * redoing it runs only the inherited Command defaults.
 */
package com.ibm.wbit.bomap.ui.commands;

import org.eclipse.gef.commands.Command;

public class DummyCommand extends Command {

	public static final String copyright = "Licensed Material - Property of Example Corp  5724-I66 (C) Copyright Example Corporation 2005, 2007 - All Rights "
		+ "Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by "
		+ "GSA ADP Schedule Contract with Example Corp.".intern();

}
