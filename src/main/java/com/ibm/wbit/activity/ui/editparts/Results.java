/*
 * Adapts a composite activity into the child list for the results tray. The list always has
 * exactly one entry: the activity's Result, or an EmptyTrayModel placeholder when it has none.
 */
package com.ibm.wbit.activity.ui.editparts;

import com.ibm.wbit.activity.CompositeActivity;
import com.ibm.wbit.activity.Result;

import java.util.ArrayList;
import java.util.List;

public class Results {
	
	private CompositeActivity activity;
	
	public Results(CompositeActivity activity) {
		this.activity = activity;
	}
	
	public List getResult() {
		List result = new ArrayList();
		Result realResult = activity.getResult();
		if(realResult != null)
			result.add(realResult);
		else
			result.add(new EmptyTrayModel());		
		return result;
	}
}
