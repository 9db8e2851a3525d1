/*
 * An activity figure that is also a group figure, creating its list of group figures the first
 * time it is asked for.
 */
package com.ibm.wbit.activity.ui.figures;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.gef.EditPart;

public class CompositeActivityFigure extends ActivityFigure implements IGroupFigure {

	ArrayList listGroups;
	
	public CompositeActivityFigure(EditPart part) {
		super(part);		
	}

	public List getGroupFigures() {
		if (listGroups == null)
			listGroups = new ArrayList();
		return listGroups;
	}


}
