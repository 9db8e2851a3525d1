package com.ibm.wbit.wiring.ui.actions;

import com.ibm.wbit.ui.WBIUIConstants;
import com.ibm.wbit.ui.logicalview.model.ArtifactElement;
import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.dialogs.misc.IUISelectionDialog;
import com.ibm.wsspi.sca.scdl.Import;
import com.ibm.wsspi.sca.scdl.ImportBinding;
import com.ibm.wsspi.sca.scdl.SCAImportBinding;
import com.ibm.wsspi.sca.scdl.SCDLFactory;

import org.eclipse.gef.commands.Command;
import org.eclipse.jface.window.Window;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Lets the user choose the export of another module that the selected import calls: the import
 * gets an SCA binding to that module's export.
 */
public class SelectServiceToImportAction extends SCDLAbstractAction {

	public SelectServiceToImportAction(IWorkbenchPart part) {
		super(part);
		setId("select_service_to_import"); //$NON-NLS-1$
		setText(Messages.getString("SelectServiceToImportAction.TITLE")); //$NON-NLS-1$
	}

	/**
	 * Whether the import may be bound to a module's export: it has no binding or an SCA binding.
	 */
	public boolean actionAppliesTo(Import imp) {
		// Imports with any other kind of binding are left alone, and the action is disabled for
		// them.
		return imp.getBinding() == null || imp.getBinding() instanceof SCAImportBinding;
	}

	protected boolean calculateEnabled() {
		return getSelectedObjects().size() == 1 && getSingleSelectedEObject() instanceof Import
				&& actionAppliesTo((Import) getSingleSelectedEObject());
	}

	public void run() {
		final Import imp = (Import) getSingleSelectedEObject();
		// The dialog offers the SCA exports from the index, scoped by this module's project.
		IUISelectionDialog dialog = getDialogFactory().createSelectionDialog(getShell(), WBIUIConstants.INDEX_QNAME_EXPORT_SCA,
				getSCDLModelManager().getModuleProject());
		dialog.setTitle(getText());
		// A cancelled dialog, or a result that is not an artifact element, changes nothing.
		if (dialog.open() != Window.OK || !(dialog.getFirstResult() instanceof ArtifactElement))
			return;
		final ArtifactElement export = (ArtifactElement) dialog.getFirstResult();
		// Kept for undo. It may be null, and undo then leaves the import without a binding again.
		final ImportBinding oldBinding = imp.getBinding();
		final SCAImportBinding binding = SCDLFactory.eINSTANCE.createSCAImportBinding();
		// The module name is the name of the project holding the export's file. The export name is
		// the local part of its qualified name.
		binding.setModuleName(export.getPrimaryFile().getProject().getName());
		binding.setExportName(export.getIndexQName().getLocalName());
		// The binding is built once outside the command, so GEF's default redo sets the same
		// binding object again.
		execute(new Command(getText()) {
			public void execute() {
				imp.setBinding(binding);
			}

			public void undo() {
				imp.setBinding(oldBinding);
			}
		});
	}
}
