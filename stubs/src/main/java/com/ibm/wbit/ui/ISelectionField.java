// Stand-in for the IDE base's UI (com.ibm.wbit.ui): a labelled field that selects an artifact of one kind (or several artifacts, or a name) among a project's.
package com.ibm.wbit.ui;

import org.eclipse.core.resources.IProject;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Listener;

public interface ISelectionField {

	void setLabelText(String text);

	void setAllowEmptySelection(boolean allow);

	void searchAllSharedArtifactModules(boolean search);

	/** Makes the field's controls in the parent and returns them. */
	Control[] createControls(Composite parent);

	void dispose();

	void addSelectionFilter(ISelectionFilter filter);

	void addEventListener(Listener listener);

	Object getSelection();

	void setSelectionScope(IProject project);

	void setNewWizardSelection(IProject project);

	void setHelp(String contextId);

	void setEnabled(boolean enabled);

	boolean setFocus();

	/** The kind of artifacts offered. */
	void setSelectableType(com.ibm.wbit.index.util.QName type);

	void setSelection(Object selection);

	/** All the selected artifacts (a field that selects several). */
	Object[] getAllSelections();

	void removeEventListener(Listener listener);
}
