package com.ibm.wbit.wiring.ui.dialogs;

import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.dialogs.misc.ISelectionStatusDialog;
import com.ibm.wbit.wiring.ui.editor.SCDLGraphicalEditor;
import com.ibm.wsspi.sca.scdl.Part;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceVisitor;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.ui.dialogs.ElementListSelectionDialog;

/**
 * Lets the user choose the folder of the module in which a part is kept; the result is the folder
 * (the project's root is offered as the project).
 */
public class PartLocationDialog extends ElementListSelectionDialog implements ISelectionStatusDialog {

	public PartLocationDialog(SCDLGraphicalEditor editor, Part part, IProject project, IPath path, String newName) {
		super(editor.getSite().getShell(), new LabelProvider() {
			public String getText(Object element) {
				return ((IResource) element).getProjectRelativePath().toString();
			}
		});
		setTitle(Messages.getString("PartLocationDialog.TITLE")); //$NON-NLS-1$
		setMessage(newName);
		setMultipleSelection(false);
		final List folders = new ArrayList();
		// The project root comes first, so it can stand for the module's own folder.
		folders.add(project);
		try {
			project.accept(new IResourceVisitor() {
				public boolean visit(IResource resource) {
					// Folders whose name starts with a dot are not offered, but returning true for
					// containers still visits their subfolders.
					if (resource instanceof IFolder && !resource.getName().startsWith(".")) //$NON-NLS-1$
						folders.add(resource);
					return resource instanceof IContainer;
				}
			});
		} catch (CoreException e) {
			// a closed project offers only its root
		}
		setElements(folders.toArray());
		// An empty path selects the root; a path with no member leaves nothing preselected.
		IResource initial = path.isEmpty() ? (IResource) project : project.findMember(path);
		if (initial != null)
			setInitialSelections(new Object[] { initial });
	}
}
