// Stand-in for the IDE base's UI (com.ibm.wbit.ui.internal.physicalview): what the physical view is to select and expand.
package com.ibm.wbit.ui.internal.physicalview;

import java.util.List;

public class ArtifactSelectionData {

	public boolean isMenuItem;

	public String menuText;

	public List expansionElements;

	public List selectedElements;
}
