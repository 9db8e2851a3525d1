/*
 * Import variant of the shared description section: it keeps the inherited controls but makes the
 * name field read-only, and it supplies buttons for refactor-based rename and move.
 */
package com.ibm.wbit.wiring.ui.properties;

import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class ImportDescriptionSection extends ComponentImportDescriptionSection {
	private static final String copyright = "Licensed Material - Property of Example Corp " +
	" 5724-I66 (C) Copyright Example Corporation 2005, 2007 - All Rights Reserved. " +
	"Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
	"restricted by GSA ADP Schedule Contract with Example Corp.".intern();
	
	protected void createSectionControls(Composite parent) {
		// _nameText exists only once the superclass has built the controls, so it is locked after
		// the super call.
		super.createSectionControls(parent);
		//name is not editable here
		_nameText.setEditable(false);
	}
	@Override
	protected Control getRefactorRenameButton() {
		return createRefactorRenameButton();
	}
	@Override
	protected Button getMoveButton() {
		return this.createRefactorMoveButton();
	}
	

}
