// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.utils.feedback): an editor that highlights the targets a connection may reach.
package com.ibm.wbit.visual.utils.feedback;

public interface IHighlightController {

	void hilightTargetPoints(Object source, boolean enable);

	void setHighlightContext(Object context);

	Object getHighlightContext();
}
