/*
 * execute sets the bound flag on the export's visual extension to true, and undo sets it to false;
 * when the model manager has no extension for the export, both do nothing.
 */
package com.ibm.wbit.wiring.ui.commands;

import com.ibm.wbit.wiring.ui.editparts.ISCDLRootEditPart;
import com.ibm.wbit.wiring.ui.ext.model.ExportExtension;
import com.ibm.wsspi.sca.scdl.Export;

import org.eclipse.gef.commands.Command;

public class MarkExportAsBoundCommand extends Command {

	protected ISCDLRootEditPart root;
	protected Export export;
	
	public MarkExportAsBoundCommand(ISCDLRootEditPart root, Export export) {
		super("");
		this.root = root;
		this.export = export;
	}
	
	public void execute() {
		ExportExtension ext = (ExportExtension)root.getSCDLModelManager().getVisualExtension(export);
		if (ext != null) ext.setBound(true);
	}

	public void undo() {
		ExportExtension ext = (ExportExtension)root.getSCDLModelManager().getVisualExtension(export);
		if (ext != null) ext.setBound(false);
	}
}
