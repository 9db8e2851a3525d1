package com.ibm.wbit.mediation.ui.editor.table.model;

import com.ibm.wbit.mediation.model.ParameterMediation;

/*
 * This class wraps a ParameterMediation together with a type. <p>
 * 
 *
 */
public class ParameterMediationWrapper {

	/* the model object represented by this wrapper*/
	private ParameterMediation fModelObject;
	
	/* type of the ParameterMediation wrapper */
	private int fType;
	
	
	/**
	 * The type is a plain int. Its meaning is defined by the code that creates and reads the
	 * wrapper.
	 */
	public ParameterMediationWrapper(ParameterMediation element, int type) {
		fModelObject = element;
		fType = type;
	}

	public ParameterMediation getModelObject() {
		return fModelObject;
	}

	/**
	 * The model object can be replaced after construction, so the wrapper can be reused for
	 * another mediation.
	 */
	public void setModelObject(ParameterMediation object) {
		fModelObject = object;
	}

    /**
     * @return Returns the type.
     */
    public int getType() {
        return fType;
    }

    /**
     * @param type The type to set.
     */
    public void setType(int type) {
        this.fType = type;
    }   	
}
