// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.utils.tray): the editor's selection provider over its viewers, handing on the selected parts' models instead of the parts.
package com.ibm.wbit.visual.utils.tray;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.gef.EditPart;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;

public class AdaptingSelectionProvider extends MultiViewerSelectionProvider {

	public ISelection getSelection() {
		ISelection selection = super.getSelection();
		if (!(selection instanceof IStructuredSelection))
			return selection;
		List models = new ArrayList();
		for (Iterator i = ((IStructuredSelection) selection).iterator(); i.hasNext();) {
			Object o = i.next();
			models.add(o instanceof EditPart ? ((EditPart) o).getModel() : o);
		}
		return new StructuredSelection(models);
	}
}
