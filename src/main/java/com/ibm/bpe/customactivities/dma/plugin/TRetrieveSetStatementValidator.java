package com.ibm.bpe.customactivities.dma.plugin;

import com.ibm.bpe.customactivities.dma.DMAStatementValidatorBase;
import com.ibm.bpe.customactivities.dma.contextimpl.DMAValidationFactoryImpl;
import com.ibm.bpe.customactivities.dma.model.TInputSetReference;
import com.ibm.bpe.customactivities.dma.model.TParameter;
import com.ibm.bpe.customactivities.dma.model.TParameterKind;
import com.ibm.bpe.customactivities.dma.model.TRetrieveSetSource;
import com.ibm.bpe.customactivities.dma.model.TRetrieveSetStatement;
import com.ibm.bpe.customactivities.dma.model.TRetrieveSetTarget;
import com.ibm.bpe.customactivities.dma.model.TSqlBody;

import java.util.Iterator;

/**
 * The element specific validation of a retrieve-set statement (the statement validator the activity's validator names
 * for it).
 */
public class TRetrieveSetStatementValidator extends DMAStatementValidatorBase {

	public static final String COPYRIGHT = "\n\n(C) Copyright Acme Software 2006, 2007..\n\n"; //$NON-NLS-1$

	private static String CLASSNAME = TRetrieveSetStatementValidator.class.getName();

	/**
	 * Check this TRetrieveSetStatement element:
	 * <ul>
	 * <li>The source is a set reference in a variable (the set is read from the table it addresses).</li>
	 * <li>The target is a variable of the set type.</li>
	 * <li>The parameters of a query on the source are input parameters, and it refers to no other set reference than the
	 * source's variable.</li>
	 * </ul>
	 */
	@Override
	public void validate() {
		String METHODNAME = "validate()"; //$NON-NLS-1$
		logger.entering(CLASSNAME, METHODNAME);
		// The cast assumes the statement given is a retrieve-set statement. Any other type throws
		// ClassCastException.
		TRetrieveSetStatement tdmas = (TRetrieveSetStatement) statement;
		TRetrieveSetSource from = tdmas.getFrom();
		// A missing source variable reports DMA00115 and skips the source's type check. The target
		// and body checks below still run.
		if (from.getVariable() == null) {
			addErrorMessage("DMA00115"); //$NON-NLS-1$
		} else {
			checkVariable(from.getVariable(), from.getPart(), null, from.getQuery(), DMAValidationFactoryImpl.getDMATypesURI(),
					DMAValidationFactoryImpl.getSetReferenceComplexTypeName());
		}
		// The target must be of the set type, while the source must be a set reference.
		TRetrieveSetTarget to = tdmas.getTo();
		checkVariable(to.getVariable(), to.getPart(), null, to.getQuery(), DMAValidationFactoryImpl.getDMATypesURI(),
				DMAValidationFactoryImpl.getSetComplexTypeName());
		// Without a query body on the source, neither its parameters nor its set references are
		// checked.
		TSqlBody body = from.getBody();
		if (body != null) {
			for (Iterator it = body.getParameter().iterator(); it.hasNext();) {
				TParameter parameter = (TParameter) it.next();
				// Each parameter that is not IN_LITERAL adds its own DMA00125 message, so several
				// bad parameters give several messages.
				if (parameter.getKind() != TParameterKind.IN_LITERAL) {
					addErrorMessage("DMA00125", parameter.getDisplayName()); //$NON-NLS-1$
				}
			}
			for (Iterator it = body.getSetReference().iterator(); it.hasNext();) {
				// String.valueOf keeps a null source variable from throwing here. Every set
				// reference that names a different variable repeats DMA00126.
				if (!String.valueOf(from.getVariable()).equals(((TInputSetReference) it.next()).getVariable())) {
					addErrorMessage("DMA00126", from.getVariable()); //$NON-NLS-1$
				}
			}
		}
		logger.exiting(CLASSNAME, METHODNAME);
	}
}
