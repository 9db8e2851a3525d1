package com.ibm.wbit.activity.ui.editparts;

import com.ibm.wbit.activity.CompositeActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Model Element for Exceptions tray
 * We need a model element as a placeholder for showing no exceptions information in tray
 */
public class Exceptions  {
	 private CompositeActivity activity;
	
	public Exceptions(CompositeActivity activity){
		this.activity=activity;
	}
		/**
		 * An activity with no exceptions yields a one-element list holding an EmptyTrayModel, so
		 * the tray still shows a placeholder row; otherwise the activity's own list is returned.
		 */
		public List getExceptions() {
			List exceptions = new ArrayList();
			if (activity.getExceptions().isEmpty()) {
				EmptyTrayModel model = new EmptyTrayModel();
				exceptions.add(model);
				return exceptions;
			} else {
				return activity.getExceptions();
			}

		}

}
