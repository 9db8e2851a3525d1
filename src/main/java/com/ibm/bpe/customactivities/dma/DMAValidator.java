package com.ibm.bpe.customactivities.dma;

import com.ibm.bpe.customactivities.dma.model.TAbstractStatement;
import com.ibm.wbit.bpel.Invoke;

import java.util.List;

/**
 * Validator for DMA artifacts.
 */
public interface DMAValidator {
	public static final String COPYRIGHT =
		"\n\n(C) Copyright Example Vendor 2006, 2007.\n\n"; //$NON-NLS-1$

	/**
	 * Validates the object <code>statement</code> with respect to the Process
	 * <code>process</code>.
	 * 
	 * @param statement The statement to be validated.
	 * @param enclosingInvoke the invoke activity enclosing the statement.
	 * 
	 * @param process
	 *            The Process object indicating the context for the validation, e.g. which
	 * 			  variables exist.
	 * 
	 * @return List of message objects. The type of objects in this list is platform-specific.
	 * The list is empty if the statement passes the validation without messages.
	 */
	List validate(final TAbstractStatement statement, Invoke enclosingInvoke, final com.ibm.wbit.bpel.Process process);
}
