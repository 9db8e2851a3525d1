/*
 * Pastes the editor's clipboard into the SCDL module. calculateEnabled allows it only in an
 * SCDLGraphicalEditor when exactly one object is selected, that object is a Module, and the
 * clipboard holds a Map. run rechecks the editor and the module, then executes an
 * SCDLPasteCommand. runWithEvent records how the action was invoked, and run reads that flag to
 * choose whether to paste to the module.
 */
package com.ibm.wbit.wiring.ui.actions;

import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.commands.SCDLPasteCommand;
import com.ibm.wbit.wiring.ui.editor.SCDLGraphicalEditor;
import com.ibm.wbit.wiring.ui.editparts.SCDLRootTreeEditPart;
import com.ibm.wsspi.sca.scdl.Module;

import java.util.Map;

import org.eclipse.gef.commands.Command;
import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.swt.widgets.Event;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.ActionFactory;

/**
 * A paste action accepts SCDL selection.
 */

public class SCDLPasteAction extends SCDLAbstractAction {
	
	/**
	 * Set by runWithEvent before each run; true when the event has no widget or its contribution
	 * item holds a different action.
	 */
	protected boolean retargetAction;

    /**
     * Constructor.
     * @param part
     */
	public SCDLPasteAction(IWorkbenchPart part) {
		
		super(part);
		setId(ActionFactory.PASTE.getId());
		setText(Messages.getString("SCDLPasteAction.TITLE")); //$NON-NLS-1$
		setToolTipText(Messages.getString("SCDLPasteAction.TITLE")); //$NON-NLS-1$	
	}

    /**
     * Returns whether this action is enabled.
     * @return whether this action is enabled.
     */
	protected boolean calculateEnabled() {
		
		if (!(getWorkbenchPart() instanceof SCDLGraphicalEditor)) return false;
		
		// single selection
		if (getSelectedObjects().size() != 1) return false;
		
		// select module
		if (!(getSingleSelectedEObject() instanceof Module)) return false;
		
		// clipboard content is a map
		if (!(((SCDLGraphicalEditor) getWorkbenchPart()).getClipboard().getContents() instanceof Map)) return false;
		
		// done
		return true;
	}
	
	protected void init() {
		
		super.init();

		// initialize image
		ISharedImages workbenchImages = PlatformUI.getWorkbench().getSharedImages();
		setImageDescriptor(workbenchImages.getImageDescriptor(ISharedImages.IMG_TOOL_PASTE));
		setDisabledImageDescriptor(workbenchImages.getImageDescriptor(ISharedImages.IMG_TOOL_PASTE_DISABLED));
	}

	/**
	 * Executes a paste command for the given selection.
	 */
	public void run() {
		
		if (!(getWorkbenchPart() instanceof SCDLGraphicalEditor)) return;
		if (!(getSingleSelectedEObject() instanceof Module)) return;
		// True only for a direct invocation outside a tree root edit part; for example, a
		// retargeted run or an SCDLRootTreeEditPart root gives false.
		boolean pasteToModule = !isRetargetAction() && !(getRootEditPart() instanceof SCDLRootTreeEditPart);
		Command command = new SCDLPasteCommand((SCDLGraphicalEditor) getWorkbenchPart(), pasteToModule);
		execute(command);
		return;
	}
	
	public void runWithEvent(Event event) {		
		if (event.widget == null)
			setRetargetAction(true);
		else if (event.widget.getData() instanceof ActionContributionItem)
			setRetargetAction(!equals(((ActionContributionItem) event.widget.getData()).getAction()));
		else
			setRetargetAction(false);
		// The flag must be set before this call, since the superclass dispatches to run, which
		// reads it.
		super.runWithEvent(event);
	}

	protected boolean isRetargetAction() {
		
		return retargetAction;
	}

	protected void setRetargetAction(boolean retargetAction) {
		
		this.retargetAction = retargetAction;
	}
	
}
