/*
 * Property sheet page for the mediation editor. The superclass builds the tabbed controls, and
 * then the properties-view help context is registered on the resulting control.
 */
package com.ibm.wbit.mediation.ui.editor;

import com.ibm.wbit.mediation.ui.HelpContextIDs;
import com.ibm.xtools.common.ui.properties.ITabbedPropertySheetPageContributor;
import com.ibm.xtools.common.ui.properties.TabbedPropertySheetPage;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.PlatformUI;

final class MediationEditorClosure3 extends TabbedPropertySheetPage {
	MediationEditorClosure3(MediationEditor editor, ITabbedPropertySheetPageContributor tabbedPropertySheetPageContributor) {
		super(tabbedPropertySheetPageContributor);
		this.editor = editor;
	}

	/** {@inheritDoc} */
	public void createControl(Composite parent) {
		super.createControl(parent);
		// The help context can only be attached once super.createControl has created the control,
		// so the order matters.
		PlatformUI.getWorkbench().getHelpSystem().setHelp(getControl(), HelpContextIDs.IFMAP_EDITOR_PROPERTIES_VIEW);
	}

	final MediationEditor	editor;
}
