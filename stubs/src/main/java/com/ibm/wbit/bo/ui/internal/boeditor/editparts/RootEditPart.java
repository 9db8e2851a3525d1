// Stand-in for the IDE's business-object editor (com.ibm.wbit.bo.ui.internal.boeditor.editparts): the root edit part of its viewers, a scalable root with free-form layers.
package com.ibm.wbit.bo.ui.internal.boeditor.editparts;

import org.eclipse.gef.editparts.ScalableFreeformRootEditPart;

public class RootEditPart extends ScalableFreeformRootEditPart {
}
