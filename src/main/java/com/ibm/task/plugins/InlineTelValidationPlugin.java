package com.ibm.task.plugins;

import com.ibm.bpe.spi.ValidationContext;
import com.ibm.wbit.tel.TTask;

import org.eclipse.emf.ecore.resource.Resource;

/**
 * A pluggable component that validates an inline human task model.
 */
public interface InlineTelValidationPlugin {
  
	/**
	 * Implementations report a failed validation by throwing TELValidationException rather than
	 * returning findings.
	 */
	public static final String COPYRIGHT =
		"\n\n(C) Copyright Sample Vendor Ltd 2007, 2008.\n\n";

  /**
   * Validates the inline human task model.
   * 
   * @param resource an EMF Resource carrying the content of the TEL file
   * @param htModel the inline human task model to be validated
   * @param valCtx the validation context
   * @throws TELValidationException if the validation fails
   */
  void validateInlineTask(Resource resource, TTask htModel, ValidationContext valCtx) throws TELValidationException;
}
