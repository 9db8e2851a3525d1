/*
 * Builds a viewer's context menu: GEF's standard action groups plus three named separators, then
 * hands the models behind the selected edit parts to the builder, which adds the entries. The
 * action registry is set on the builder on every build, just before the builder uses it.
 */
package com.ibm.wbit.wiring.ui.editor;

import org.eclipse.gef.ContextMenuProvider;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.ui.actions.ActionRegistry;
import org.eclipse.gef.ui.actions.GEFActionConstants;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.Separator;

import java.util.ArrayList;
import java.util.List;

/**
 * The context menu of a viewer of the assembly editor: the standard groups, then the entries the
 * builder adds for the selected models.
 */
public class SCDLContextMenuProvider extends ContextMenuProvider {

	protected ActionRegistry actionRegistry;

	protected SCDLViewerContextMenuProvider builder;

	public SCDLContextMenuProvider(EditPartViewer viewer, ActionRegistry actionRegistry, SCDLViewerContextMenuProvider builder) {
		super(viewer);
		this.actionRegistry = actionRegistry;
		this.builder = builder;
	}

	public void buildContextMenu(IMenuManager menu) {
		GEFActionConstants.addStandardActionGroups(menu);
		// Named group markers placed after the standard groups; the builder can add entries into
		// them by these ids.
		menu.add(new Separator("group.frequently.used")); //$NON-NLS-1$
		menu.add(new Separator("group.advanced")); //$NON-NLS-1$
		menu.add(new Separator("group.others")); //$NON-NLS-1$
		// The builder works on models, so each selected edit part is turned into its model, in
		// selection order; an empty selection gives an empty list.
		List selection = new ArrayList();
		List selected = getViewer().getSelectedEditParts();
		for (int i = 0; i < selected.size(); i++)
			selection.add(((EditPart) selected.get(i)).getModel());
		builder.setActionRegistry(actionRegistry);
		builder.buildContextMenu(menu, selection);
	}
}
