package com.ibm.bpe.customactivities.dma;

import com.ibm.bpe.customactivities.dma.contextimpl.DMAValidationFactoryImpl;
import com.ibm.bpe.customactivities.dma.model.TAbstractDataManagementActivity;
import com.ibm.bpe.customactivities.dma.model.TAbstractStatement;
import com.ibm.bpe.customactivities.dma.model.TAtomicSQLSnippetSequence;
import com.ibm.wbit.bpel.Invoke;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.EStructuralFeature;

public class DMACustomActivityValidator {

	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2005, 2006.\n\n"; 

	public static final String CLASSNAME = DMACustomActivityValidator.class.getName();

	protected Logger logger;
	protected EMFFacade emfFacade;
	protected BPELFacade bpelFacade;

	protected static final String HTTP = "http://"; //$NON-NLS-1$

	/**
	 * Each instance builds its collaborators through the static factory.
	 */
	public DMACustomActivityValidator() {
		DMAValidationFactory vf = DMAValidationFactoryImpl.createValidationFactory();
		logger = vf.createLogger();
		emfFacade = vf.createEMFFacade();
		bpelFacade = vf.createBPELFacade();		
	}

	/**
	 * Validates the DMA extensibilty element which is contained in the given
	 * enclosing invoke. The method validates all DMAs statements. If certain
	 * checks for statements are not successful these statements return a list
	 * with validation messages.
	 * 
	 * @param adma
	 *            The DMA to be validated.
	 * @param enclosingInvoke
	 *            The enclosing invoke which stores the checked DMA.
	 * @param process
	 *            The BPEL process which owns the invoke.
	 * 
	 * @return A list of validation messages. This list is empty if no
	 *         statement reported a message. The individual statements
	 *         implement their validation checks.
	 */
	public List validate(final TAbstractDataManagementActivity adma, final Invoke enclosingInvoke, final com.ibm.wbit.bpel.Process process) {

		logger.entering(CLASSNAME, "validate"); //$NON-NLS-1$
		List result = new ArrayList();

		List statements = getStatements(adma);

		for (Iterator it = statements.iterator(); it.hasNext();) {
			TAbstractStatement stat = (TAbstractStatement) it.next();

			logger.log(Level.FINEST, "Statement model: {0}", stat); //$NON-NLS-1$

			String className = getStatementValidationClassName(stat);
			logger.log(Level.FINE, "Statement extension class name: {0}", className); //$NON-NLS-1$

			DMAValidator rtStat = null;
			// Load or instantiate failures become error messages instead of exceptions, so the
			// remaining statements are still validated.
			try {
				Class statementClass = loadClass(className);
				rtStat = (DMAValidator) statementClass.newInstance();
			} catch (InstantiationException ie) {
				result.add(DMAStatementValidatorBase.createErrorMessage(ie.getMessage(), enclosingInvoke));
			} catch (IllegalAccessException iae) {
				result.add(DMAStatementValidatorBase.createErrorMessage(iae.getMessage(), enclosingInvoke));
			} catch (ClassNotFoundException e) {
				result.add(DMAStatementValidatorBase.createErrorMessage(e.getMessage(), enclosingInvoke));
			}
			if (rtStat != null) {
				List messages = rtStat.validate(stat, enclosingInvoke, process);
				result.addAll(messages);
			}
		}

		logger.exiting(CLASSNAME, "validate"); //$NON-NLS-1$

		return result;
	}

	// Static so that it can be used without a validator instance.
	public static List getStatements(TAbstractDataManagementActivity adma) {
		// A sequence lists its statements explicitly. Other DMA types expose one feature named
		// "statement", matched without regard to case.
		if (adma instanceof TAtomicSQLSnippetSequence) {
			TAtomicSQLSnippetSequence dma = (TAtomicSQLSnippetSequence) adma;
			return dma.getStatement();
		}

		// implicitly assume there is only one statement
		TAbstractStatement stat = null;
		for (Iterator it = adma.eClass().getEAllStructuralFeatures().iterator(); it.hasNext();) {
			EStructuralFeature esf = (EStructuralFeature) it.next();
			if (esf.getName().equalsIgnoreCase("statement")) {
				Object o = adma.eGet(esf);
				// The loop stops at the first matching feature even when its value is not a
				// statement. That case ends in the DMA00001 exception.
				if (o instanceof TAbstractStatement)
					stat = (TAbstractStatement) o;
				break;
			}
		}
		if (stat == null)
			throw new DMARuntimeException("DMA00001", new Object[] { TAbstractDataManagementActivity.class.getName(), adma.getClass().getName() });

		List result = new ArrayList();
		result.add(stat);
		return result;
	}

	protected Class loadClass(String className) throws ClassNotFoundException {
		return getClass().getClassLoader().loadClass(className);
	}

	private String getStatementValidationClassName(final TAbstractStatement aDmaStat) {
		return getStatementExtensibilityClassName(aDmaStat, "Validator"); //$NON-NLS-1$
	}

	protected String getStatementExtensibilityClassName(final TAbstractStatement aDmaStat, final String aSuffix) {
		logger.entering(CLASSNAME, "getStatementExtensibilityClassName(DMAContext, TAbstractStatement)"); //$NON-NLS-1$

		String namespace = emfFacade.getXMLNamespace(aDmaStat);
		String xsiTypeName = emfFacade.getXSIType(aDmaStat);

		logger.log(Level.FINEST, "Statement namespace: ''{0}'', statement xsi-type: ''{1}''", new Object[] { namespace, xsiTypeName }); //$NON-NLS-1$

		String className = getCustomActivityPlugInClassName(namespace, xsiTypeName);

		// HTTP is the sentinel that getCustomActivityPlugInClassName returns when it cannot derive
		// a class name.
		if (className.equals(HTTP)) { // no class name was found
			logger.log(Level.FINEST, "No valid class name could be found"); //$NON-NLS-1$
			throw new DMARuntimeException("DMA00021", new Object[] { namespace, xsiTypeName }); //$NON-NLS-1$
		}

		className += aSuffix;
		logger.log(Level.FINEST, "Resolved class name is {0}", className); //$NON-NLS-1$

		logger.exiting(CLASSNAME, "getStatementExtensibilityClassName(DMAContext, TAbstractStatement)"); //$NON-NLS-1$
		return className;
	}

	protected static String getCustomActivityPlugInClassName(String nameSpace, final String localPart) {

		StringBuffer className = new StringBuffer();

		if (nameSpace.startsWith("http://www.ibm.com/xmlns/prod/websphere/business-process/")) { //$NON-NLS-1$
			className.append("com.ibm.bpe.customactivities.dma.plugin."); //$NON-NLS-1$
			className.append(localPart.substring(0, 1).toUpperCase());
			className.append(localPart.substring(1));
		} else if (nameSpace.startsWith(HTTP)) {
			String nsFirstPart, nsLastPart;

			nameSpace = nameSpace.substring(HTTP.length()); // remove the "http://" prefix

			if (nameSpace.indexOf('/') == -1) {
				nsFirstPart = nameSpace;
				nsLastPart = "";
			} else {
				if (nameSpace.indexOf('/') == 0) { // a leading '/' leaves no host
													// part, so no class name
													// can be derived
					return HTTP;
				}

				int firstSlash = nameSpace.indexOf('/');

				nsFirstPart = nameSpace.substring(0, firstSlash);
				nsLastPart = nameSpace.substring(firstSlash + 1, nameSpace.length());
				// replace some forbidden chars in java class;
				nsLastPart = nsLastPart.replace('-', '_');
				nsLastPart = nsLastPart.replace('.', '_');
				// Dots and hyphens are replaced before slashes become dots, so only the path
				// separators become package separators.
				nsLastPart = nsLastPart.replace('/', '.');
			}
			// swap the entries
			String[] nsFirstPartArray = nsFirstPart.split("[.]");

			for (int i = nsFirstPartArray.length; i > 0; i--) {
				className.append(nsFirstPartArray[i - 1]);
				className.append(".");
			}

			className.append(nsLastPart);
			// With no path, nsLastPart is "", so the host prefix already ends in "." and nothing
			// more is added. A trailing slash gives the same result.
			if (nsLastPart.length() > 0 && !nsLastPart.endsWith(".")) {
				className.append(".");
			}

			className.append(localPart.substring(0, 1).toUpperCase());
			className.append(localPart.substring(1));
		} else {
			return HTTP;
		}

		return className.toString();
	}

}
