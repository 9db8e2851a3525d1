package com.ibm.wbit.mediation.ui.editor.outline;

import com.ibm.wbit.mediation.model.ParameterMediation;

import java.util.List;

/**
 * Holder for one heading under a parameter mapping: the parameter list, whether it is the source
 * side, and the owning mediation. The list is kept by reference and is not copied.
 */
public class ParameterOutlineWrapper {

	protected List fParameters;

	
	/**
	 * Returns the parameters.
	 * @return List
	 */
	public List getParameters() {
		return fParameters;
	}

	/**
	 * Returns the source.
	 * @return boolean
	 */
	public boolean isSource() {
		return fSource;
	}
	/**
	 * Returns the parMed.
	 * @return ParameterMediation
	 */
	public ParameterMediation getParMed() {
		return parMed;
	}

	protected boolean fSource;
	protected ParameterMediation parMed;

	 /**
	  * @param parameters
	  * @param source
	  * @param parMed
	  */
	 public ParameterOutlineWrapper(List parameters, boolean source, ParameterMediation parMed) {
	  fParameters = parameters;
	  fSource = source;
	  this.parMed = parMed;
	 }
	
}
