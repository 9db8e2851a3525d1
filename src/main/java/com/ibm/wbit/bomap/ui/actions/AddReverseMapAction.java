/*
 * Opens a wizard for building the reverse of the map shown in the editor. run first saves all open
 * editors, asking the user, and stops if that save is cancelled. It then takes the editor's file
 * and mapping root and builds an index artifact element from the map's namespace and name. It
 * hands both to the wizard as its starting selection. The action is always enabled, so the
 * workbench part must be a map editor whose input is a file.
 */
package com.ibm.wbit.bomap.ui.actions;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;
import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;
import com.ibm.wbit.bomap.ui.internal.reverse.NewReverseBOMapWizard;
import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.ui.IndexSystemUtils;
import com.ibm.wbit.ui.WBIUIConstants;
import com.ibm.wbit.ui.logicalview.model.ArtifactElement;

import org.eclipse.core.resources.IFile;
import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;

/**
 * Opens the wizard that creates the reverse of the map shown in the editor.
 */
public class AddReverseMapAction extends SelectionAction {
	
	/**Identifier which maps this action to any request for this action. **/
	public static final String ACTION_ID = "com.ibm.wbit.bomap.ui.actions.AddReverseMapAction"; //$NON-NLS-1$
	

	/**
	 * Constructor.
	 * 
	 * @param part the associated part
	 */
	public AddReverseMapAction(IWorkbenchPart part) {
		super(part);
		setId(ACTION_ID);
		
		setToolTipText(BOMapUIPlugin.getResourceString("action.create.reverse.map"));	//$NON-NLS-1$		
		setImageDescriptor(BOMapUIPlugin.getDefault().getImageDescriptor("icons/elcl16/reversemap.gif")); //$NON-NLS-1$
		setDisabledImageDescriptor(BOMapUIPlugin.getDefault().getImageDescriptor("icons/dlcl16/reversemap.gif")); //$NON-NLS-1$	

		// Enabled at construction, and calculateEnabled below also returns true, so selection
		// changes never disable it.
		setEnabled(true);
	}
	
	protected boolean calculateEnabled(){
		
		return true;
	}
	
	/**
	 * @see org.eclipse.jface.action.IAction#run()
	 */
	public void run(){
		// A false result from saveAllEditors(true) means the user cancelled the save, so the
		// wizard never opens over unsaved content.
		if (!PlatformUI.getWorkbench().saveAllEditors(true)) return;
		
		// The cast assumes the part is a BOMapEditor; any other part throws ClassCastException
		// here.
		BOMapEditor editor = (BOMapEditor) getWorkbenchPart();
		Shell shell = editor.getSite().getShell();
		IFile file = ((IFileEditorInput)editor.getEditorInput()).getFile();
		BusinessObjectMap map = editor.getMappingRoot();
		try {
			// The map's target namespace and name form the qualified name used to find the map in
			// the business object map index.
			QName qname = new QName(map.getTargetNamespace(), map.getName());
			ArtifactElement artifactElement = IndexSystemUtils.createArtifactElementFor(WBIUIConstants.INDEX_QNAME_BUSINESS_OBJECT_MAPS, qname, null, false);

			if (file != null) {
				NewReverseBOMapWizard wizard = new NewReverseBOMapWizard(file);
				wizard.init(PlatformUI.getWorkbench(), new StructuredSelection(artifactElement));
				WizardDialog winner = new WizardDialog(shell, wizard);
				winner.open();
			}
		} finally {
			// Runs on every exit path, exceptions included, and puts the shell cursor back to the
			// default.
			shell.setCursor(null);
		}
	}

}
