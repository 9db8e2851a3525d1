/*
 * Wraps a model object so layout graph nodes can be matched by model: two wrappers are equal only
 * when this one's model is non-null and equals the other's.
 */
package com.ibm.wbit.wiring.ui.layout;

/**
 * Node object for the SCDL layout engine.
 */

public class SCDLLayoutNode {
	
	protected Object model;
	
	public SCDLLayoutNode(Object model) {
		this.model = model;
	}
	
	public Object getModel() {
		return model;
	}
	
	public boolean equals(Object obj) {
		if (obj instanceof SCDLLayoutNode) {
			if (model != null) {
				if (model.equals(((SCDLLayoutNode) obj).getModel())) {
					return true;
				} else {
					return false;
				}					
			} else {
				return false;
			}
		} else {
			return super.equals(obj);
		}
	}
}
