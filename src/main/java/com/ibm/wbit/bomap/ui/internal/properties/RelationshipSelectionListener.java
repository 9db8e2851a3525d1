/*
 * Handles user actions for the relationship definition section: choosing an entry in its combo, or
 * pressing New to create a relationship. Both paths end in executeChangeRelCommand, which runs an
 * UpdateRelationshipDefinitionCommand on the map's Relationship. After the wizard finishes, the
 * new artifact is found through a search. The search results reach SearchResultUpdater via
 * ArtifactSearchCallback, and the updater then calls back into this listener.
 */
package com.ibm.wbit.bomap.ui.internal.properties;

import com.ibm.wbiserver.map.plugin.model.PropertyMap;
import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.bomap.ui.commands.UpdateRelationshipDefinitionCommand;
import com.ibm.wbit.bomap.ui.editparts.SingleConnectionType;
import com.ibm.wbit.bomap.ui.util.ResourceUtils;
import com.ibm.wbit.relationshipdesigner.wizards.NewRelationshipWizard;
import com.ibm.wbit.ui.logicalview.model.ArtifactElement;

import org.eclipse.core.resources.IFile;
import org.eclipse.draw2d.Cursors;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;
import org.eclipse.gef.commands.Command;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbench;

final class RelationshipSelectionListener extends ChangeHelper {
	Command command;
	final RelationshipDefinitionComboBoxSection section;
	
	RelationshipSelectionListener(RelationshipDefinitionComboBoxSection section) {
		this.section = section;
		this.command = null;
	}
	
	final void executeChangeRelCommand(ArtifactElement element) {
		// Entries added for relationships that can't be found carry no artifact
		if (element == null) {
			return;
		}
		// The QName is built from the artifact's index name, with the local name also used as the
		// prefix.
		Object newQName = XMLTypeUtil.createQName(element.getIndexQName().getNamespace(), element.getIndexQName().getLocalName(), element.getIndexQName().getLocalName());
		PropertyMap map = null;
		// The model may be a PropertyMap or a SingleConnectionType that wraps one; any other model
		// leaves map null and nothing runs.
		if ((section.getModel() instanceof PropertyMap)) {
			map = (PropertyMap) section.getModel();
		}
		else if (section.getModel() instanceof SingleConnectionType) {
			map = ((SingleConnectionType)section.getModel()).getPropertyMap();
		}
		
		if (newQName != null && map != null) {
			command = new UpdateRelationshipDefinitionCommand(map.getRelationship(), newQName);
			if (section.getCommandStack() != null) {
				section.getCommandStack().execute(command);
			}
		}
	}

	public void widgetSelectionChanged(Control control){
		if(control == section.fCombo) {
			executeChangeRelCommand(section.getSelectedArtifactElement(section.fCombo));
		}
		else if (control == section.fNewButton){
			final Shell shell2 = section.fNewButton.getShell();
			try{
				shell2.setCursor(Cursors.WAIT);
				// A fresh wizard is stored on the section because SearchResultUpdater later reads
				// the created file from section.fWizard.
				section.fWizard = new NewRelationshipWizard();
				BOMapUIPlugin plugin = BOMapUIPlugin.getDefault();
				IWorkbench workbench = plugin.getWorkbench();
				workbench.getActiveWorkbenchWindow();
				IFile boMapFile = section.getBOMapFile();
				
				StructuredSelection structuredSelection = new StructuredSelection(new Object[]{boMapFile});
				section.fWizard.init(workbench, structuredSelection);
				section.fWizard.setOpenRelationshipEditor(true);
				WizardDialog dialog = new WizardDialog(shell2, section.fWizard);
				// The visible relationships are searched only when the wizard ends with OK. The
				// callback receives this listener and the shell so it can reach the UI thread.
				if(dialog.open()==Window.OK) {
					ResourceUtils.getAllVisibleRelationships(section.getModel() instanceof SingleConnectionType ? ((SingleConnectionType)section.getModel()).getPropertyMap() : (PropertyMap)section.getModel(), new ArtifactSearchCallback(this, shell2));
				}
			}
			finally{
				// The wait cursor is cleared even if the wizard throws.
				shell2.setCursor(null);
			}
		}		
	}
}
