/*
 * Wraps an activity for the inputs tray, giving its parameters or a single empty-tray placeholder
 * when there are none.
 */
package com.ibm.wbit.activity.ui.editparts;

import com.ibm.wbit.activity.CompositeActivity;

import java.util.ArrayList;
import java.util.List;

public class Inputs {
	private CompositeActivity activity;

	public Inputs(CompositeActivity activity){
		this.activity = activity;
	}
	
	public List getParameters() {
		List list = new ArrayList();
		if(activity.getParameters().isEmpty()) {
			list.add(new EmptyTrayModel());
			return list;
		}
		return activity.getParameters();
	}
}
