package com.ibm.wbit.wiring.ui.dialogs;

import com.ibm.wbit.component.ITypeDescriptor;
import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.dialogs.misc.ISelectionStatusDialog;
import com.ibm.wbit.wiring.ui.editor.SCDLGraphicalEditor;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jdt.core.JavaModelException;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.ui.dialogs.ElementListSelectionDialog;

/**
 * Lets the user choose the source folder of a Java project in which a new Java implementation is
 * written; the result is the folder's package fragment root.
 */
public class JavaSourceFolderSelectionDialog extends ElementListSelectionDialog implements ISelectionStatusDialog {

	protected IJavaProject project;

	public JavaSourceFolderSelectionDialog(SCDLGraphicalEditor editor, IJavaProject project, ITypeDescriptor typeDescriptor) {
		super(editor.getSite().getShell(), new LabelProvider() {
			public String getText(Object element) {
				// Shown without the leading slash, for example "/Orders/src" as "Orders/src".
				return ((IPackageFragmentRoot) element).getPath().makeRelative().toString();
			}
		});
		this.project = project;
		setTitle(Messages.getString("CreateImplementationAction.TITLE")); //$NON-NLS-1$
		setMessage(MessageFormat.format(Messages.getString("CreateImplementationAction.Folder.Message"), new Object[] { typeDescriptor.getName() })); //$NON-NLS-1$
		setMultipleSelection(false);
		setElements(getSourceFolders());
	}

	/**
	 * The source folders of the project.
	 */
	protected Object[] getSourceFolders() {
		List folders = new ArrayList();
		try {
			IPackageFragmentRoot[] roots = project.getPackageFragmentRoots();
			for (int i = 0; i < roots.length; i++) {
				// Only source roots that belong to this project are offered; library and binary
				// roots are skipped.
				if (roots[i].getKind() == IPackageFragmentRoot.K_SOURCE && project.equals(roots[i].getJavaProject()))
					folders.add(roots[i]);
			}
		} catch (JavaModelException e) {
			// a project that is not a Java project has no source folders
		}
		// Empty when the project has no source folders or cannot be read.
		return folders.toArray();
	}
}
