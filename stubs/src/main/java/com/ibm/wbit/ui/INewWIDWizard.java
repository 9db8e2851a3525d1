// Stand-in for the IDE base's UI (com.ibm.wbit.ui): a new-artifact wizard: whether it opens the new artifact's editor, and the artifact it created.
package com.ibm.wbit.ui;

import com.ibm.wbit.ui.logicalview.model.LogicalElement;

public interface INewWIDWizard {

	void setOpenEditor(boolean open);

	LogicalElement getCreatedArtifact();
}
