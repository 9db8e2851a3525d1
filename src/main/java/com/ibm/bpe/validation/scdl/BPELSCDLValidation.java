package com.ibm.bpe.validation.scdl;

import com.ibm.bpe.plugins.BPELSCDLValidationException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Catalog;
import com.ibm.bpe.util.MessageEventType;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.UnicodeUtilities;
import com.ibm.wbit.bpel.PartnerLink;
import com.ibm.wbit.bpel.services.partnerlinktype.Role;
import com.ibm.wbit.bpelpp.ExecutionMode;
import com.ibm.wbit.bpelpp.ProcessResolver;
import com.ibm.wbit.wpc.ExecutionModeEnum;
import com.ibm.wsspi.sca.scdl.ActivitySession;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.DeliverAsyncAt;
import com.ibm.wsspi.sca.scdl.DocumentRoot;
import com.ibm.wsspi.sca.scdl.Implementation;
import com.ibm.wsspi.sca.scdl.InteractionStyle;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.JoinActivitySession;
import com.ibm.wsspi.sca.scdl.JoinTransaction;
import com.ibm.wsspi.sca.scdl.Operation;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.SuspendActivitySession;
import com.ibm.wsspi.sca.scdl.SuspendTransaction;
import com.ibm.wsspi.sca.scdl.Transaction;
import com.ibm.wsspi.sca.scdl.TransactionAttribute;
import com.ibm.wsspi.sca.scdl.process.ProcessImplementation;
import com.ibm.wsspi.sca.scdl.process.TProcess;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLPortType;

import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xml.type.internal.QName;
import org.eclipse.wst.wsdl.PortType;

/**
 * Contains all methods for BPEL SCDL related validation
 */
public final class BPELSCDLValidation {
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2009.\n\n"; //$NON-NLS-1$

	/**
	 * Marker for this validation
	 */
	public static final String BPELSCDLEMFVALIDATIONMARKER = "com.ibm.bpe.validation.scdl.BPELSCDLEMFValidationMarker"; //$NON-NLS-1$

	private static final String SOURCE_ID = "sourceId"; //$NON-NLS-1$

	/**
	 * Attribute in Markers that contains the id of the object the marker refers to
	 */
	public static final String EMFOBJECTIDATTR = "com.ibm.wbit.model.utils.modelMarker.objectId";//$NON-NLS-1$

	/**
	 * Marker attribute holding the editor id used to show BPEL and SCDL files
	 */
	public static final String EDITOR_ID_ATTRIBUTE = "org.eclipse.ui.editorID";//$NON-NLS-1$

	/**
	 * This is the message catalog used for BPEL SCDL Validation.
	 */
	public static final String MESSAGE_CATALOG = "com.ibm.bpe.validation.catalog.Messages";//$NON-NLS-1$

	/** The loaded SCDL resource. */
	private Resource _resource;

	/** The resource's URI associated with this validation. */
	private URI _uri;

	/** Context in which this validation is executed. */
	private WBICommonContextCallback _callback;

	/** The iFile for this SCDL, may be null. */
	private IFile _iFile;

	/** The MessageLogger for this BPELSCDLValidation. */
	private MessageLogger _messageLogger;

	/** The BPELSCDLValidationProblemFactory used to create BPELSCDLValidationProblems */
	private BPELSCDLValidationProblemFactory _vpFactory;

	/** The Catalog for the problemfactory */
	private Catalog _catalog = new Catalog(MESSAGE_CATALOG);

	/**
	 * Creates a BPELSCDLValidation instance from a URI and a context callback.
	 */
	private BPELSCDLValidation(URI uri, WBICommonContextCallback callback) {
		//set resourceURI and callback
		_vpFactory = new BPELSCDLValidationProblemFactory(_catalog);
		// The problem factory and logger are created per instance, so problems never mix across
		// validations.
		_messageLogger = MessageLogger.newMessageLogger(this.getClass().getName(), MESSAGE_CATALOG);
		_uri = uri;
		_callback = callback;
		_iFile = null;
		_resource = null;
	}

	/**
	 * Creates a BPELSCDLValidation instance from a IFile.
	 * The iFile is required for the markers.
	 */
	private BPELSCDLValidation(IFile iFile) {
		_vpFactory = new BPELSCDLValidationProblemFactory(_catalog);
		_messageLogger = MessageLogger.newMessageLogger(this.getClass().getName(), MESSAGE_CATALOG);
		// _iFile and the resource stay null until initializeIFileAndResource runs. _callback is
		// never set on this path, so the BPEL file is always located through the IFile.
		_uri = URI.createPlatformResourceURI(iFile.getFullPath().toString());
		_iFile = null;
		_resource = null;
	}

	/**
	 * Initialize the iFile and loads the resource with the given iFile.
	 * @param iFile IFile to be checked
	 * @param resourceSet
	 */
	void initializeIFileAndResource(IFile iFile, ResourceSet resourceSet) {
		Assert.precondition(iFile != null, "iFile != null"); //$NON-NLS-1$
		Assert.precondition(resourceSet != null, "resourceSet != null"); //$NON-NLS-1$

		_iFile = iFile;
		// Loads the resource on demand; load failures propagate to the caller.
		_resource = resourceSet.getResource(_uri, true);
	}

	/**
	 * Initialize the resource and loads the resource.
	 * @param resourceSet
	 */
	void initializeResource(ResourceSet resourceSet) {
		Assert.precondition(resourceSet != null, "resourceSet != null"); //$NON-NLS-1$

		_resource = resourceSet.getResource(_uri, true);
	}

	/** 
	 * This getter method requests the problem factory.
	 * 
	 * @return BPELSCDLValidationProblemFactory
	 */
	BPELSCDLValidationProblemFactory getProblemFactory() {
		return _vpFactory;
	}

	/**
	 * This method requests the validator to validate a BPEL SCDL Resource.
	 *
	 * This method only checks the content of the Resource.
	 * 
	 * @param resourceURI The URI of the BPEL SCDL resource to validate.
	 * @return The validated <code>Resource</code> object.
	 * 
	 * @throws BPELSCDLValidationException if the BPEL SCDL is not valid.
	 */
	public static Resource validateBPELSCDL(URI resourceURI) throws BPELSCDLValidationException {
		return validateBPELSCDL(null, resourceURI, true, null, null);
	}

	/** 
	 * This method requests the validator to validate a BPEL SCDL Resource with the given context.
	 * The callback is used to load the BPEL process of the component.
	 * 
	 * This method only checks the content of the Resource.
	 * 
	 * @param resourceURI The URI of the BPEL SCDL resource to validate.
	 * @param resurceBOValidationProblemList A List which is filled with all found problems.
	 * @param callback Context in which this validation is executed.
	 * @return Resource The validated <code>Resource</code> object.
	 * @throws BPELSCDLValidationException if the BPEL SCDL is not valid
	 */
	public static Resource validateBPELSCDL(URI resourceURI,
	                                        WBICommonContextCallback callback,
	                                        List<BPELSCDLValidationProblem> resurceBOValidationProblemList) throws BPELSCDLValidationException {
		return validateBPELSCDL(null, resourceURI, true, callback, resurceBOValidationProblemList);
	}

	/** 
	 * This method requests the validator to validate a BPEL SCDL Resource.
	 *
	 * This method only checks the content of the Resource.
	 * 
	 * @param resourceURI The URI of the BPEL SCDL resource to validate.
	 * @param writeProblemsToOut writes problems to the system out
	 * @return Resource The validated <code>Resource</code> object.
	 * 
	 * @throws BPELSCDLValidationException if the BPEL SCDL is not valid
	 */
	public static Resource validateBPELSCDL(URI resourceURI, boolean writeProblemsToOut) throws BPELSCDLValidationException {
		return validateBPELSCDL(null, resourceURI, writeProblemsToOut, null, null);
	}

	/** 
	 * This method requests the validator to validate a BPEL SCDL Resource with the given context.
	 * The callback is used to load the BPEL process of the component.
	 *
	 * This method only checks the content of the Resource.
	 * 
	 * @param resourceURI The URI of the BPEL SCDL resource to validate.
	 * @param writeProblemsToOut writes problems to the system out
	 * @param callback Context in which this validation is executed.
	 * @param resurceBOValidationProblemList A List which is filled with all found problems.
	 * @return The validated <code>Resource</code> object.
	 * 
	 * @throws BPELSCDLValidationException
	 * 			   if the bpel scdl is not valid
	 */
	public static Resource validateBPELSCDL(URI resourceURI,
	                                        boolean writeProblemsToOut,
	                                        WBICommonContextCallback callback,
	                                        List<BPELSCDLValidationProblem> resurceBOValidationProblemList) throws BPELSCDLValidationException {
		return validateBPELSCDL(null, resourceURI, writeProblemsToOut, callback, resurceBOValidationProblemList);
	}

	/** 
	 * This method requests the validator to validate a BPEL SCDL Resource.
	 *
	 * This method only checks the content of the Resource.
	 * 
	 * @param resourceSet The ResourceSet to use to load the Resource given by the URI
	 * @param resourceURI The URI of the BPEL SCDL resource to validate.
	 * @return The validated <code>Resource</code> object.
	 * 
	 * @throws BPELSCDLValidationException
	 * 			   if the bpel scdl is not valid
	 */
	public static Resource validateBPELSCDL(ResourceSet resourceSet, URI resourceURI) throws BPELSCDLValidationException {
		return validateBPELSCDL(resourceSet, resourceURI, true, null, null);
	}

	/** 
	 * This method requests the validator to validate a BPEL SCDL Resource with the given context.
	 * The callback is used to load the BPEL process of the component.
	 *
	 * This method only checks the content of the Resource.
	 * 
	 * @param resourceSet The ResourceSet to use to load the Resource given by the URI
	 * @param resourceURI The URI of the BPEL SCDL resource to validate.
	 * @param callback Context in which this validation is executed.
	 * @param resurceBOValidationProblemList A List which is filled with all found problems.
	 * @return The validated <code>Resource</code> object.
	 * 
	 * @throws BPELSCDLValidationException
	 * 			   if the bpel scdl is not valid
	 */
	public static Resource validateBPELSCDL(ResourceSet resourceSet,
	                                        URI resourceURI,
	                                        WBICommonContextCallback callback,
	                                        List<BPELSCDLValidationProblem> resurceBOValidationProblemList) throws BPELSCDLValidationException {
		return validateBPELSCDL(resourceSet, resourceURI, true, callback, resurceBOValidationProblemList);
	}

	/** 
	 * This method requests the validator to validate a BPEL SCDL Resource.
	 *
	 * This method only checks the content of the Resource.
	 * 
	 * @param resourceSet The ResourceSet to use to load the Resource given by the URI
	 * @param resourceURI The URI of the BPEL SCDL resource to validate.
	 * @param writeProblemsToOut writes problems to the system out
	 * @return Resource The validated <code>Resource</code> object.
	 * 
	 * @throws BPELSCDLValidationException
	 * 			   if the bpel scdl is not valid
	 */
	public static Resource validateBPELSCDL(ResourceSet resourceSet, URI resourceURI, boolean writeProblemsToOut, WBICommonContextCallback callback, List<BPELSCDLValidationProblem> resurceBOValidationProblemList) throws BPELSCDLValidationException {
		Assert.precondition(resourceURI != null, "uri != null"); //$NON-NLS-1$
		// the overloads without a resource set pass null
		if (resourceSet == null) {
			resourceSet = new ResourceSetImpl();
		}

		try {
			if (TraceLog.isTracing) {
				TraceLog.entry(new Object[] { resourceSet, resourceURI, new Boolean(writeProblemsToOut) });
			}

			BPELSCDLValidation validation = new BPELSCDLValidation(resourceURI, callback);

			if (writeProblemsToOut == true) {
				// The resource is loaded before validation because getComponent() reads it.
				validation.initializeResource(resourceSet);
				validation.validateBPELSCDLSemanticalOnly(resourceSet);

				if (resurceBOValidationProblemList != null) {
					// The caller's list receives the problems before the exception for errors is
					// thrown, so it is filled even on failure.
					resurceBOValidationProblemList.addAll(validation.getProblemFactory().getProblemList());
				}

				validation.writeProblemsToSystemOutWithException();
			} else {
				try {
					// With writeProblemsToOut false, only the load is attempted. Semantic
					// validation runs just when the load throws, and nothing is thrown to the
					// caller in that path.
					validation._resource = resourceSet.getResource(resourceURI, true);
				} catch (Throwable e) {
					//For some reason, we could not load the SCDL model so we still need to
					//run semantic validation only, on what was loaded
					validation._resource = resourceSet.getResource(resourceURI, false);
					if (validation.getComponent() != null) {
						validation.validateBPELSCDLSemanticalOnly(resourceSet);
					}
					validation._resource = null;

					if (resurceBOValidationProblemList != null) {
						resurceBOValidationProblemList.addAll(validation.getProblemFactory().getProblemList());
					}

					validation.writeProblemsToSystemOut();
				}
			}

			// Can return null when no resource was loaded.
			return validation.getResource();

		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	/** 
	 * This class method returns true if ifile represents a BPEL SCDL.
	 * 
	 * @param ifile The IFile of the SCDL to check.
	 * @param resourceSet The ResourceSet to use.
	 * @return boolean
	 */
	public static boolean isBPELSCDL(IFile ifile, ResourceSet resourceSet) {
		Assert.precondition(ifile != null, "iFile != null"); //$NON-NLS-1$
		try {
			if (TraceLog.isTracing) {
				TraceLog.entry(new Object[] { ifile, resourceSet });
			}

			BPELSCDLValidation validation = new BPELSCDLValidation(ifile);

			validation.initializeIFileAndResource(ifile, resourceSet);
			return validation.isBPELSCDL();
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	/** 
	 * This class method returns true if uri addresses an BPEL SCDL.
	 * 
	 * @param uri	The URI of the BPEL SCDL to check
	 * @param resourceSet The ResourceSet to use.
	 * @return boolean
	 */
	public static boolean isBPELSCDL(URI uri, ResourceSet resourceSet) {
		Assert.precondition(uri != null, "uri != null"); //$NON-NLS-1$
		try {
			if (TraceLog.isTracing) {
				TraceLog.entry(new Object[] { uri, resourceSet });
			}

			BPELSCDLValidation validation = new BPELSCDLValidation(uri, null);
			validation.initializeResource(resourceSet);
			return validation.isBPELSCDL();
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	} //isBPELSCDL

	private boolean isBPELSCDL() {
		Component component = getComponent();
		if (component != null) {
			Implementation impl = component.getImplementation();
			if (impl != null) {
				Class[] cls = impl.getClass().getInterfaces();
				for (int i = 0; i < cls.length; i++) {
					// Compares by interface name, and only among interfaces that the runtime class
					// implements directly. Interfaces inherited from a superclass are not seen.
					if (cls[i].getName().equals("com.ibm.wsspi.sca.scdl.process.ProcessImplementation")) { //$NON-NLS-1$
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * This method requests the validator to validate a BPEL SCDL IFile on EMF.
	 * Markers are set.
	 * 
	 * @param file The IFile of the SCDL file
	 * @param resourceSet 
	 * @return Resource The validated <code>Resource</code> object.
	 */
	public static Resource validateBPELSCDLonEMF(IFile file, ResourceSet resourceSet) {
		Assert.precondition(file != null, "iFile != null"); //$NON-NLS-1$

		try {
			if (TraceLog.isTracing) {
				TraceLog.entry(new Object[] { file, resourceSet });
			}

			BPELSCDLValidation validation = new BPELSCDLValidation(file);

			validation.initializeIFileAndResource(file, resourceSet);
			validation.validateBPELSCDLSemanticalOnly(resourceSet);

			validation.createMarkers();
			return validation.getResource();

		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}

	}

	/**  
	 * This method runs this validation on the bpel scdl.
	 * 
	 * This method only checks the content of the BPEL SCDL.
	 * 
	 * It is assumed that the underlying resource is loaded.
	 * 
	 * Found problems are added to the internal problemfactory. Use
	 * <code>getProblemFactory()</code> to receive the problemfactory.
	 * 
	 * @param resourceSet
	 */
	private void validateBPELSCDLSemanticalOnly(ResourceSet resourceSet) {

		try {
			if (TraceLog.isTracing) {
				TraceLog.entry();
			}

			// build the interface and reference lists for correspondence checks later
			List references = new ArrayList();
			List interfaces = new ArrayList();
			fillIfRefLists(interfaces, references);
			
			// validate general interface rules
			validateGeneralInterfaceReferenceRules(interfaces, references);
			
			// get implementation
			Resource bpelResource = null;
			String bpel = getImplementation();

			if (_iFile != null) {
				IFile iBPEL = getBPELFileforComponent(bpel);

				if (iBPEL != null
					&& iBPEL.exists()) {
					bpelResource = resourceSet.getResource(URI.createPlatformResourceURI(iBPEL.getFullPath().toString()), true);
				} else {
					// Assumes the component's implementation is a ProcessImplementation;
					// getImplementation() has already asserted this.
					TProcess proc = ((ProcessImplementation) getComponent().getImplementation()).getProcess();
					String bpelString = ""; //$NON-NLS-1$ 
					// If no BPEL path could be resolved, the message shows an empty path.
					if (iBPEL != null) {
						bpelString = iBPEL.getFullPath().toString();
					}

					_vpFactory.createProblem("Validation.BPELSCDLImplementationDoesNotExist", new Object[] { _iFile.getFullPath(), bpelString }, selectValidEObject(proc, getComponent()), "bpel"); //$NON-NLS-1$ //$NON-NLS-2$
				}
			} else if (_callback != null) {
				// need to use the callback to load the BPEL process
				bpelResource = _callback.loadResource(_resource, bpel);
			}

			// Without a loaded BPEL process, the method returns before the partner link matching
			// and all qualifier checks run.
			if (bpelResource == null
				|| bpelResource.getContents() == null
				|| bpelResource.getContents().isEmpty()) {
				// assume that BPEL validation run before and reported the missing BPEL
				System.out.println(getClass().getName() + ".validateBPELSCDLSemanticalOnly(): _bpelResource is null, BPEL seems to be invalid");
				return;
			}
			
			// validate partner links. Additionally, do checks based on the lists from general interface rules validation
			com.ibm.wbit.bpel.Process process = (com.ibm.wbit.bpel.Process) bpelResource.getContents().get(0);			
			List partnerLinksML = new ArrayList(); // my roles list
			List partnerLinksRL = new ArrayList(); // reference roles list
			// Computed before matching; the qualifier rules below depend on it.
			boolean lrp = isLongRunningProcess(process);  // is this long running?
			fillPartnerLinkLists(process, partnerLinksML, partnerLinksRL);
			
			validatePartnerLinkInterfaceEquity(partnerLinksML, interfaces);
			validatePartnerLinkReferenceEquity(partnerLinksRL, references);

			// Check the rest of the interfaces left
			Iterator ifIter = interfaces.iterator();
			while (ifIter.hasNext()) {
				Interface interf = (Interface) ifIter.next();

				if (interf instanceof WSDLPortType) {
					_vpFactory.createProblem("Validation.BPELSCDLInterfaceWithoutPartnerLink", new Object[] { _uri.toString(), buildInterfaceName(interf) }, interf, null); //$NON-NLS-1$
				}
			} // extra interfaces

			// check the rest of the references left
			Iterator refIter = references.iterator();
			while (refIter.hasNext()) {
				Reference ref = (Reference) refIter.next();

				_vpFactory.createProblem("Validation.BPELSCDLReferenceWithoutPartnerLink", new Object[] { _uri.toString(), ref.getName() }, ref, null); //$NON-NLS-1$
			} // extra references

			// check the rest of the myrole partner links left
			Iterator myRoleIter = partnerLinksML.iterator();
			while (myRoleIter.hasNext()) {
				PartnerLink pl = (PartnerLink) myRoleIter.next();

				_vpFactory.createProblem("Validation.BPELSCDLPartnerLinkWithoutInterface", new Object[] { _uri.toString(), pl.getName() }, getComponent(), null); //$NON-NLS-1$
			}

			// check the rest of the reference roles partner links left
			Iterator refRoleIter = partnerLinksRL.iterator();
			while (refRoleIter.hasNext()) {
				PartnerLink pl = (PartnerLink) refRoleIter.next();

				_vpFactory.createProblem("Validation.BPELSCDLPartnerLinkWithoutReference", new Object[] { _uri.toString(), pl.getName() }, getComponent(), null); //$NON-NLS-1$
			}

			// check the all the quality of service
			checkQualifiers(lrp);

		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	} // validateBPELSCDLSemanticalOnly

	//Check the quality of service usage
	private void checkQualifiers(boolean lrp) {
		// First checks on quality of service - regardless of transactionality
		checkQualifiers_PreferredInteractionStyle(lrp);

		// Determine if this is a transactional component
		//    (true for a global transaction and false if it uses activity sessions)
		Boolean decision = checkQualifiers_DecideTransactionOrActivitySession();
		if (decision != null) {
			boolean isTransactional = decision.booleanValue();

			// Now the checks for everything else that is transaction-specific
			checkQualifiers_Transaction(isTransactional);
			checkQualifiers_ActivitySession(lrp, isTransactional);
			checkQualifiers_JoinTransaction(lrp, isTransactional);
			checkQualifiers_SuspendTransaction(lrp, isTransactional);
			checkQualifiers_JoinActivitySession(lrp, isTransactional);
			checkQualifiers_SuspendActivitySession(lrp, isTransactional);
			checkQualifiers_DeliverAsyncAt(lrp);
		}
	}

	private void checkQualifiers_PreferredInteractionStyle(boolean lrp) {

		if (!lrp) {
			return;
		}

		if (getComponent().getInterfaceSet() == null || getComponent().getInterfaceSet().getInterfaces() == null)
			return;

		for (Iterator i = getComponent().getInterfaceSet().getInterfaces().iterator(); i.hasNext();) {
			Interface interf = (Interface) i.next();

			boolean isAsync = false;

			InteractionStyle style = interf.getPreferredInteractionStyle();

			// Only an interaction style value of 1 counts as asynchronous. A missing style is
			// reported the same way as a synchronous one.
			if (style != null && style.getValue() == 1)
				isAsync = true;

			if (!isAsync) {
				_vpFactory.createProblem("Validation.BPELSCDLIfQualPreferredInteractstyleNotAsync", new Object[] { _uri.toString(), buildInterfaceName(interf) }, interf, "preferredInteractionStyle"); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
	}

	private Boolean checkQualifiers_DecideTransactionOrActivitySession() {
		Transaction transaction = null;
		ActivitySession ASession = null;

		Implementation impl = getComponent().getImplementation();
		if (impl != null) {
			// Duplicates are reported here, once. The later lookups of the same qualifiers pass
			// false so the same duplicate is not reported again.
			transaction = (Transaction) getImplementationQualifierFromList(getComponent().getImplementation().getImplementationQualifiers(), Transaction.class, true);
			ASession = (ActivitySession) getImplementationQualifierFromList(getComponent().getImplementation().getImplementationQualifiers(), ActivitySession.class, true);
		}

		// Missing both transaction and activitysession
		if (transaction == null && ASession == null) {
			_vpFactory.createProblem("Validation.BPELSCDLImplQualMissingTranOrAS", new Object[] { _uri.toString() }, selectValidEObject(impl, getComponent()), null); //$NON-NLS-1$
			return null;
		}

		// Only TRANSACTION present
		if (transaction != null && ASession == null) {
			return Boolean.TRUE;
		}

		// Only ACTIVITYSESSION present
		if (transaction == null && ASession != null) {
			return Boolean.FALSE;
		}

		// Both are present - decide by the transaction value
		if (transaction.getValue().getValue() == 0) {
			return Boolean.TRUE;
		}
		return Boolean.FALSE;
	}

	private void checkQualifiers_JoinTransaction(boolean lrp, boolean isTransactional) {

		if (getComponent().getInterfaceSet() == null)
			return;

		JoinTransaction jt = (JoinTransaction)

		getInterfaceQualifierFromList(null, getComponent().getInterfaceSet().getInterfaceQualifiers(), JoinTransaction.class);

		List interfaces = getComponent().getInterfaceSet().getInterfaces();
		if (interfaces != null) {
			for (Iterator i = interfaces.iterator(); i.hasNext();) {
				Interface interf = (Interface) i.next();

				boolean found = false;
				JoinTransaction ifJoinTran = (JoinTransaction)

				getInterfaceQualifierFromList(interf, interf.getInterfaceQualifiers(), JoinTransaction.class);

				if (interf.getOperations() != null && interf.getOperations().size() != 0) {// Operations are defined
					Iterator opIter = interf.getOperations().iterator();

					while (opIter.hasNext()) {
						Operation operation = (Operation) opIter.next();
						JoinTransaction opJoinTran = (JoinTransaction)

						getInterfaceQualifierFromList(interf, operation.getInterfaceQualifiers(), JoinTransaction.class);

						found = false;
						if (opJoinTran != null) {
							found = true;
						}

						// Note the order of checking
						if (found == false) {
							opJoinTran = ifJoinTran;
							found = ifJoinTran != null;
						}

						if (found == false) {
							opJoinTran = jt;
							found = jt != null;
						}

						if (isTransactional) {
							if (lrp) {
								if (opJoinTran == null) {
									_vpFactory.createProblem("Validation.BPELSCDLIfQualOpJoinTranMissing", new Object[] { _uri.toString(), buildInterfaceName(interf), operation.getName() }, operation, null); //$NON-NLS-1$
								} else if (opJoinTran.getValue()) {

									_vpFactory.createProblem("Validation.BPELSCDLIfQualOpJoinTranMustBeFalse", new Object[] { _uri.toString(), buildInterfaceName(interf), operation.getName() }, opJoinTran, "value"); //$NON-NLS-1$ //$NON-NLS-2$
								}
							} else {
								if (opJoinTran == null) {
									_vpFactory.createProblem("Validation.BPELSCDLIfQualOpJoinTranMissing", new Object[] { _uri.toString(), buildInterfaceName(interf), operation.getName() }, operation, null); //$NON-NLS-1$

								} else if (opJoinTran.getValue() == false) {
									_vpFactory.createProblem("Validation.BPELSCDLIfQualOpJoinTranMustBeTrue", new Object[] { _uri.toString(), buildInterfaceName(interf), operation.getName() }, opJoinTran, "value"); //$NON-NLS-1$ //$NON-NLS-2$
								}
							}
						} else {
							// Global checks No Transactional
							if (lrp == false && opJoinTran != null) {
								_vpFactory.createProblem("Validation.BPELSCDLIfQualOpJoinTranNotAllowed", new Object[] { _uri.toString(), buildInterfaceName(interf), operation.getName() }, opJoinTran, null); //$NON-NLS-1$
							}
						}
					} // For all operations logic
				} else {// No Operations
					// Logic Based on Interface
					found = false;
					if (ifJoinTran != null) {
						found = true;
					}

					if (found == false) {
						ifJoinTran = jt;
						found = jt != null;
					}

					if (isTransactional) {
						if (lrp) {
							if (ifJoinTran == null) {
								_vpFactory.createProblem("Validation.BPELSCDLIfQualJoinTranMissing", new Object[] { _uri.toString(), buildInterfaceName(interf) }, interf, null); //$NON-NLS-1$
							} else if (ifJoinTran.getValue()) {
								_vpFactory.createProblem("Validation.BPELSCDLIfQualJoinTranMustBeFalse", new Object[] { _uri.toString(), buildInterfaceName(interf) }, ifJoinTran, null); //$NON-NLS-1$
							}
						} else {
							if (ifJoinTran == null) {
								_vpFactory.createProblem("Validation.BPELSCDLIfQualJoinTranMissing", new Object[] { _uri.toString(), buildInterfaceName(interf) }, interf, null); //$NON-NLS-1$
							} else if (ifJoinTran.getValue() == false) {
								_vpFactory.createProblem("Validation.BPELSCDLIfQualJoinTranMustBeTrue", new Object[] { _uri.toString(), buildInterfaceName(interf) }, ifJoinTran, null); //$NON-NLS-1$
							}
						}
					} else {// Not transactional
						if (lrp == false && ifJoinTran != null) {
							_vpFactory.createProblem("Validation.BPELSCDLIfQualJoinTranNotAllowed", new Object[] { _uri.toString(), buildInterfaceName(interf) }, ifJoinTran, null); //$NON-NLS-1$
						}
					}
				}
			} // For all interfaces logic
		}
	} // checkQualifiers_JoinTransaction

	private void checkQualifiers_SuspendTransaction(boolean lrp, boolean isTransactional) {

		if (getComponent().getReferenceSet() == null) {
			return;
		}

		SuspendTransaction srefTran = (SuspendTransaction)

		getReferenceQualifierFromList(null, getComponent().getReferenceSet().getReferenceQualifiers(), SuspendTransaction.class);

		List references = getComponent().getReferenceSet().getReferences();
		if (references != null) {
			for (Iterator i = references.iterator(); i.hasNext();) {
				Reference ref = (Reference) i.next();

				SuspendTransaction refSRefTran = null;

				refSRefTran = (SuspendTransaction) getReferenceQualifierFromList(ref, ref.getReferenceQualifiers(), SuspendTransaction.class);

				if (refSRefTran == null) {
					refSRefTran = srefTran;
				}

				if (isTransactional) {
					// no additional checks
				} else {
					// Suspend transaction is rejected only on short-running, non-transactional
					// components. Long-running processes skip this check.
					if (lrp || refSRefTran == null) {
						// do nothing
					} else {
						String opName = ref.getName();
						_vpFactory.createProblem("Validation.BPELSCDLRefQualSuspTranNotAllowed", new Object[] { _uri.toString(), opName }, ref, null); //$NON-NLS-1$
					}
				}
			} // for all references
		}
	} // checkQualifiers_SuspendTransaction

	private void checkQualifiers_Transaction(boolean isTransactional) {

		Transaction transaction = (Transaction)

		getImplementationQualifierFromList(getComponent().getImplementation().getImplementationQualifiers(), Transaction.class, false);

		if (isTransactional) {// TRANSACTIONAL component
			if (transaction == null) {
				_vpFactory.createProblem("Validation.BPELSCDLImplQualTranGlobalMissing", new Object[] { _uri.toString() }, getComponent().getImplementation(), null); //$NON-NLS-1$
			} else if (transaction.getValue().equals(TransactionAttribute.GLOBAL_LITERAL) == false) {
				_vpFactory.createProblem("Validation.BPELSCDLImplQualTranMustBeGlobal", new Object[] { _uri.toString() }, transaction, "value"); //$NON-NLS-1$ //$NON-NLS-2$
			}
		} else { // NON_TRANSACTIONAL component
			if (transaction == null) {
				_vpFactory.createProblem("Validation.BPELSCDLImplQualTranLocalMissing", new Object[] { _uri.toString() }, getComponent().getImplementation(), null); //$NON-NLS-1$
			} else if (transaction.getValue().getValue() != 1
				|| transaction.getLocalTransactionBoundary().getValue() != 1) {

				_vpFactory.createProblem("Validation.BPELSCDLImplQualTranMustBeLocal", new Object[] { _uri.toString() }, transaction, null); //$NON-NLS-1$
			}
		}

	} // Check transaction qualifiers

	private void checkQualifiers_JoinActivitySession(boolean lrp, boolean isTransactional) {

		if (getComponent().getInterfaceSet() == null)
			return;

		JoinActivitySession jt = (JoinActivitySession)

		getInterfaceQualifierFromList(null, getComponent().getInterfaceSet().getInterfaceQualifiers(), JoinActivitySession.class);

		List interfaces = getComponent().getInterfaceSet().getInterfaces();
		if (interfaces != null) {
			for (Iterator i = interfaces.iterator(); i.hasNext();) {
				Interface interf = (Interface) i.next();

				boolean found = false;
				JoinActivitySession ifJoinAS = (JoinActivitySession)

				getInterfaceQualifierFromList(interf, interf.getInterfaceQualifiers(), JoinActivitySession.class);

				if (interf.getOperations() == null || interf.getOperations().size() == 0) { // Operations are not defined
					// Logic Based on Interface
					found = false;
					if (ifJoinAS != null) {
						found = true;
					}

					if (found == false) {
						ifJoinAS = jt;
						found = jt != null;
					}

					if (isTransactional) {
						if (ifJoinAS != null) {
							_vpFactory.createProblem("Validation.BPELSCDLIfQualJoinASNotAllowedInTran", new Object[] { _uri.toString(), buildInterfaceName(interf) }, ifJoinAS, null); //$NON-NLS-1$
						}
					} else {
						if (lrp) {
							if (ifJoinAS != null) {
								_vpFactory.createProblem("Validation.BPELSCDLIfQualJoinASNotAllowedLRP", new Object[] { _uri.toString(), buildInterfaceName(interf) }, ifJoinAS, null); //$NON-NLS-1$
							}
						} else {
							if (ifJoinAS == null) {
								_vpFactory.createProblem("Validation.BPELSCDLIfQualJoinASMissing", new Object[] { _uri.toString(), buildInterfaceName(interf) }, interf, null); //$NON-NLS-1$
							} else if (ifJoinAS.getValue() == false) {
								_vpFactory.createProblem("Validation.BPELSCDLIfQualJoinASMustBeTrue", new Object[] { _uri.toString(), buildInterfaceName(interf) }, ifJoinAS, "value"); //$NON-NLS-1$ //$NON-NLS-2$
							}
						}
					}
				} else { // Operations are defined
					Iterator opIter = interf.getOperations().iterator();

					while (opIter.hasNext()) {
						Operation operation = (Operation) opIter.next();
						JoinActivitySession opJoinAS = (JoinActivitySession)

						getInterfaceQualifierFromList(interf, operation.getInterfaceQualifiers(), JoinActivitySession.class);

						found = false;

						if (opJoinAS != null) {
							found = true;
						}

						// Note the order of checking
						if (found == false) {
							// Same precedence as for join transaction: operation, then interface,
							// then interface set.
							opJoinAS = ifJoinAS;
							found = ifJoinAS != null;
						}

						if (found == false) {
							opJoinAS = jt;
							found = jt != null;
						}

						if (isTransactional) {
							if (opJoinAS != null) {
								_vpFactory.createProblem("Validation.BPELSCDLIfQualOpJoinASNotAllowedInTran", new Object[] { _uri.toString(), buildInterfaceName(interf), operation.getName() }, opJoinAS, null); //$NON-NLS-1$
							}
						} else { // Non transactional
							if (lrp) {
								if (opJoinAS != null) {
									_vpFactory.createProblem("Validation.BPELSCDLIfQualOpJoinASNotAllowedLRP", new Object[] { _uri.toString(), buildInterfaceName(interf), operation.getName() }, opJoinAS, null); //$NON-NLS-1$
								}
							} else {
								if (opJoinAS == null) {
									_vpFactory.createProblem("Validation.BPELSCDLIfQualOpJoinASMissing", new Object[] { _uri.toString(), buildInterfaceName(interf), operation.getName() }, operation, null); //$NON-NLS-1$

								} else if (opJoinAS.getValue() == false) {
									_vpFactory.createProblem("Validation.BPELSCDLIfQualOpJoinASMustBeTrue", new Object[] { _uri.toString(), buildInterfaceName(interf), operation.getName() }, opJoinAS, "value"); //$NON-NLS-1$ //$NON-NLS-2$
								}
							}
						}
					} // For all operations logic
				}

			} // For all interfaces logic
		}
	} // checkQualifiers_JoinActivitySession

	private void checkQualifiers_SuspendActivitySession(boolean lrp, boolean isTransactional) {

		if (getComponent().getReferenceSet() == null) {
			return;
		}

		SuspendActivitySession srefAS = (SuspendActivitySession)

		getReferenceQualifierFromList(null, getComponent().getReferenceSet().getReferenceQualifiers(), SuspendActivitySession.class);

		List references = getComponent().getReferenceSet().getReferences();
		if (references != null) {
			for (Iterator i = references.iterator(); i.hasNext();) {
				Reference ref = (Reference) i.next();

				SuspendActivitySession refSRefAS = null;

				refSRefAS = (SuspendActivitySession) getReferenceQualifierFromList(ref, ref.getReferenceQualifiers(), SuspendActivitySession.class);

				if (refSRefAS == null) {
					refSRefAS = srefAS;
				}

				// Suspend activity session is rejected on any transactional component, whether
				// long or short running.
				if (isTransactional) {
					if (refSRefAS != null) {
						String opName = ref.getName();
						_vpFactory.createProblem("Validation.BPELSCDLRefQualSuspASNotAllowed", new Object[] { _uri.toString(), opName }, ref, null); //$NON-NLS-1$
					}
				} else {
					// no additional checks
				}
			} // for all references
		}
	} // checkQualifiers_SuspendActivitySession

	private void checkQualifiers_ActivitySession(boolean lrp, boolean isTransactional) {

		ActivitySession ASession = (ActivitySession)

		getImplementationQualifierFromList(getComponent().getImplementation().getImplementationQualifiers(), ActivitySession.class, false);

		if (isTransactional) {
			if (ASession != null) {
				_vpFactory.createProblem("Validation.BPELSCDLImplQualASNotAllowedInTran", new Object[] { _uri.toString() }, ASession, null); //$NON-NLS-1$
			}
		} else if (lrp) {
			if (ASession != null) {
				_vpFactory.createProblem("Validation.BPELSCDLImplQualASNotAllowedLRP", new Object[] { _uri.toString() }, ASession, null); //$NON-NLS-1$
			}
		} else {
			if (ASession == null) {
				_vpFactory.createProblem("Validation.BPELSCDLImplQualASMissing", new Object[] { _uri.toString() }, selectValidEObject(getComponent().getImplementation(), getComponent()), null); //$NON-NLS-1$
			} else if (ASession.getValue().getValue() != 0) {
				_vpFactory.createProblem("Validation.BPELSCDLImplQualASMustBeTrue", new Object[] { _uri.toString() }, ASession, "value"); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}

	} // checkQualifiers_ActivitySession

	private void checkQualifiers_DeliverAsyncAt(boolean lrp) {

		if (lrp == false || getComponent().getReferenceSet() == null) {
			return;
		}

		DeliverAsyncAt daa = (DeliverAsyncAt)

		getReferenceQualifierFromList(null, getComponent().getReferenceSet().getReferenceQualifiers(), DeliverAsyncAt.class);

		List references = getComponent().getReferenceSet().getReferences();
		if (references != null) {
			for (Iterator i = references.iterator(); i.hasNext();) {
				Reference ref = (Reference) i.next();

				DeliverAsyncAt refDeliverAsyncAt = null;

				refDeliverAsyncAt = (DeliverAsyncAt) getReferenceQualifierFromList(ref, ref.getReferenceQualifiers(), DeliverAsyncAt.class);

				if (refDeliverAsyncAt == null) {
					refDeliverAsyncAt = daa;
				}

				// Each reference, or the reference set as a fallback, must carry DeliverAsyncAt
				// with value 1. A missing qualifier is reported too.
				if (refDeliverAsyncAt == null || refDeliverAsyncAt.getValue().getValue() != 1) {
					String opName = ref.getName();

					_vpFactory.createProblem("Validation.BPELSCDLRefQualDeliverAsyncAtMustBeCommit", new Object[] { _uri.toString(), opName }, ref, null); //$NON-NLS-1$
				}
			} // for all references
		}
	} // checkQualifiers_DeliverAsyncAt

	private Object getInterfaceQualifierFromList(Interface interf, List interfaceQualifiers, Class cls) {
		boolean dupErrorDisplayed = false;
		Object qualifier = null;
		if (interfaceQualifiers != null) {
			for (Iterator i = interfaceQualifiers.iterator(); i.hasNext();) {
				Object tmp = i.next();

				// If we have a qualifier of the class we are working on
				if (cls.isInstance(tmp)) {
					if (qualifier == null) {
						qualifier = tmp;
					} else {
						// The first qualifier of the class wins. Later ones produce a single
						// problem per list, no matter how many duplicates there are.
						if (dupErrorDisplayed == false) {
							_vpFactory.createProblem("Validation.BPELSCDLIfQualMultiOccurence", new Object[] { _uri.toString(), buildInterfaceName(interf), buildClassName(cls) }, interf, null); //$NON-NLS-1$
							dupErrorDisplayed = true;
						}
					}
				}
			} // For all interface qualifiers
		}
		return qualifier;
	} // getInterfaceQualifierFromList

	private Object getReferenceQualifierFromList(Reference ref, List referenceQualifiers, Class cls) {
		boolean dupErrorDisplayed = false;
		Object qualifier = null;
		if (referenceQualifiers != null) {
			for (Iterator i = referenceQualifiers.iterator(); i.hasNext();) {
				Object tmp = i.next();

				// If we have a qualifier of the class we are working on
				if (cls.isInstance(tmp)) {
					if (qualifier == null) {
						qualifier = tmp;
					} else {
						if (dupErrorDisplayed == false) {
							// For the reference-set level, ref is null, so the message gets a null
							// name and the problem has no EObject.
							String name = null;
							if (ref != null) {
								name = ref.getName();
							}

							_vpFactory.createProblem("Validation.BPELSCDLRefQualMultiOccurence", new Object[] { _uri.toString(), name, buildClassName(cls) }, ref, null); //$NON-NLS-1$
							dupErrorDisplayed = true;
						}
					}
				}
			} // For all reference qualifiers
		}
		return qualifier;
	} // getReferenceQualifierFromList

	private Object getImplementationQualifierFromList(List implementationQualifiers, Class cls, boolean markErr) {
		boolean dupErrorDisplayed = false;
		Object qualifier = null;
		if (implementationQualifiers != null) {
			for (Iterator i = implementationQualifiers.iterator(); i.hasNext();) {
				Object tmp = i.next();

				// If we have a qualifier of the class we are working on
				if (cls.isInstance(tmp)) {
					if (qualifier == null) {
						qualifier = tmp;
					} else {
						if (dupErrorDisplayed == false && markErr == true) {
							_vpFactory.createProblem("Validation.BPELSCDLImplQualMultiOccurence", new Object[] { _uri.toString(), buildClassName(cls) }, selectValidEObject(getComponent().getImplementation(), getComponent()), null); //$NON-NLS-1$

							dupErrorDisplayed = true;
						}
					}
				}
			} // For all implementation qualifiers
		}
		return qualifier;
	} // getImplementationQualifierFromList

	/**
	 * Equal namespace and local part are enough; prefixes are ignored.
	 */
	private boolean isQNameCompatible(QName modelQName, javax.xml.namespace.QName partnerLinkQName) {
		return modelQName.getNamespaceURI().equals(partnerLinkQName.getNamespaceURI())
			&& modelQName.getLocalPart().equals(partnerLinkQName.getLocalPart());
	}

	private String buildInterfaceName(Interface prtyp) {
		if (prtyp instanceof WSDLPortType) {
			WSDLPortType wrd = (WSDLPortType) prtyp;
			return wrd.getPortType().toString();
		}
		// Returns null for non-WSDL interfaces, so their messages get a null name.
		return null;
	}

	private String buildClassName(Class cls) {
		String packageName = cls.getPackage().getName();

		// Strips the package and the dot after it. For example, for "a.b.Transaction" the package
		// "a.b" has length 3, so substring(4) gives "Transaction".
		return cls.getName().substring(packageName.length() + 1);
	}

	private void validatePartnerLinkReferenceEquity(List prtLRL, List refList) {
		// match up the partner links with the reference list
		List tempPartnerLinks = new ArrayList();
		List tempRefList = new ArrayList();

		Iterator linkIter = prtLRL.iterator();

		while (linkIter.hasNext()) {
			PartnerLink pl = (PartnerLink) linkIter.next();

			// search through the references to match portType and name of the partnerlink reference role
			for (int j = 0; j < refList.size(); j++) {
				Reference refer = (Reference) refList.get(j);

				if (refer.getName().equals(pl.getName())) {
					// Name of partner link and reference equal
					if (refer.getInterfaces() != null
						&& refer.getInterfaces().size() > 0) {

						Interface targetRefer = (Interface) refer.getInterfaces().get(0);
						// Check whether the equivalence is right - it may not be
						if (checkPartnerLinkInterfaceEquity(pl.getPartnerRole(), targetRefer)) {
							// Type of partner link and Type of Interface equal
							boolean foundLP = false;

							// Check for the implicit contributions through the process resolver for late binding
							List eles = pl.getEExtensibilityElements();
							if (eles != null && eles.size() > 0) {
								for (int k = 0; k < eles.size(); k++) {
									if (eles.get(k) instanceof ProcessResolver) {
										foundLP = true;
										break;
									}
								}
							}

							// Late binding is now associated with this partner link
							if (foundLP == true) {
								// Check for unnecessary wires
								if (refer.getWires() != null && refer.getWires().size() > 0) {
									_vpFactory.createProblem("Validation.BPELSCDLReferenceWiredButLateBinding", new Object[] { _uri.toString(), refer.getName() }, refer, null); //$NON-NLS-1$
								} else {
									// Records that a late-bound partner link has an unwired
									// reference. createMarkers reads this flag later to drop the
									// matching deployment warning.
									deleteSCAWarningCWSCA8015W = true;
								}
							}
						} else {
							// Port types of partner link and reference do not match
							_vpFactory.createProblem("Validation.BPELSCDLMatchingReferenceWrongPortType", new Object[] { _uri.toString(), refer.getName() }, refer, null); //$NON-NLS-1$
						}

						// get rid of these guys
						tempPartnerLinks.add(pl);
						// Matched pairs are removed even when the port types differ. This keeps
						// the wrong-port-type error from also producing "without partner link"
						// problems.
						tempRefList.add(refer);
					}

					// Stops at the first reference with the partner link's name even when that
					// reference has no interfaces. In that case neither object is removed, so both
					// are later reported as unmatched.
					break;
				}
			} // for
		} // while
		// Remove all matches from the lists
		prtLRL.removeAll(tempPartnerLinks);
		refList.removeAll(tempRefList);
	} // validatePartnerLinkReferenceEquity

	private boolean checkPartnerLinkInterfaceEquity(Role prtLRole, Interface interf) {
		if (interf instanceof WSDLPortType) {
			if (prtLRole != null
				&& prtLRole.getPortType() != null
				&& prtLRole.getPortType().getName() != null) {

				// Casts the port type to the EMF QName and the role's port type name to a WSDL
				// PortType. These casts will fail if the model uses other types.
				QName portType = (QName) ((WSDLPortType) interf).getPortType();
				PortType myPortType = (PortType) prtLRole.getPortType().getName();

				if (myPortType != null) {
					boolean portTypeEqual = isQNameCompatible(portType, myPortType.getQName());

					if (portTypeEqual) {
						return true;
					}
				}
			}
		}
		return false;
	} // checkPartnerLinkInterfaceEquity

	private void validatePartnerLinkInterfaceEquity(List prtLink, List interfList) {
		// match up the partner links with the interface list
		List tempLinks = new ArrayList();
		List tempInterfaces = new ArrayList();
		Iterator linkIter = prtLink.iterator();

		while (linkIter.hasNext()) {
			PartnerLink pl = (PartnerLink) linkIter.next();

			// search through the interfaces to match portType
			for (int j = 0; j < interfList.size(); j++) {
				Interface interf = (Interface) interfList.get(j);

				if (checkPartnerLinkInterfaceEquity(pl.getMyRole(), interf)) {
					tempLinks.add(pl);
					tempInterfaces.add(interf);
					// A partner link matches at most one interface, the first one with a
					// compatible port type. Any later interfaces with the same port type stay in
					// the list.
					break;
				}
			} // for
		} // while

		// Remove all matches from the lists
		prtLink.removeAll(tempLinks);
		interfList.removeAll(tempInterfaces);
	} // validatePartnerLinkInterfaceEquity

	private void fillPartnerLinkLists(com.ibm.wbit.bpel.Process process, List partnerLinkMyRoleList, List partnerLinkReferenceRoleList) {
		// Get all my roles and reference roles into a list of partner links
		for (Iterator iter = process.getPartnerLinks().getChildren().iterator(); iter.hasNext();) {
			PartnerLink pl = (PartnerLink) iter.next();

			if (pl.getMyRole() != null) {
				partnerLinkMyRoleList.add(pl);
			}

			if (pl.getPartnerRole() != null) {
				partnerLinkReferenceRoleList.add(pl);
			}
		}
	} // fillPartnerLinkLists

	private void fillIfRefLists(List interfList, List refList) {
		Component component = getComponent();

		if (component.getInterfaceSet() != null
			&& component.getInterfaceSet().getInterfaces() != null
			&& component.getInterfaceSet().getInterfaces().size() != 0) {
			interfList.addAll(component.getInterfaceSet().getInterfaces());
		}

		if (component.getReferenceSet() != null
			&& component.getReferenceSet().getReferences() != null
			&& component.getReferenceSet().getReferences().size() != 0) {
			refList.addAll(component.getReferenceSet().getReferences());
		}
	}

	protected boolean isLongRunningProcess(com.ibm.wbit.bpel.Process proc) {
		ExecutionModeEnum executionMode = null;

		List eles = proc.getExtensibilityElements();
		if (eles != null) {
			Iterator iter = eles.iterator();

			while (iter.hasNext()) {
				Object obj = iter.next();
				if (obj instanceof ExecutionMode) {
					ExecutionMode execMode = (ExecutionMode) obj;
					executionMode = execMode.getExecutionMode();
					break;
				}
			}
		}

		// Here we make the assumption that Long Running is the default behaviour for a process
		return executionMode == null || executionMode == ExecutionModeEnum.LONG_RUNNING_LITERAL;
	}

	private void validateGeneralInterfaceReferenceRules(List interfaceList, List referenceList) {
		// Interfaces
		if (interfaceList.size() > 0) {
			Iterator iterator = interfaceList.iterator();
			boolean hasReportedError = false;

			// Reports only the first interface that is not a WSDL port type, then stops.
			while (iterator.hasNext() && hasReportedError == false) {
				Interface iface = (Interface) iterator.next();

				if ((iface instanceof WSDLPortType) == false) {
					_vpFactory.createProblem("Validation.BPELSCDLInterfaceWrongType", new Object[] { _uri.toString() }, iface, null); //$NON-NLS-1$
					hasReportedError = true;
				}
			} // while
		}

		// References
		if (referenceList.size() == 0) {
			return;
		}
		Iterator iter = referenceList.iterator();

		while (iter.hasNext()) {
			Reference ref = (Reference) iter.next();

			if (ref.getMultiplicity() != null
				&& ref.getMultiplicity().equals("1..1") == false) { //$NON-NLS-1$
				_vpFactory.createProblem("Validation.BPELSCDLRefQualSingleMultiplicityOnly", new Object[] { _uri.toString(), ref.getName() }, ref, null); //$NON-NLS-1$
			}

			List interf = ref.getInterfaces();
			if (interf == null
				|| interf.size() == 0) {
				_vpFactory.createProblem("Validation.BPELSCDLReferenceInterfacesEmpty", new Object[] { _uri.toString(), ref.getName() }, ref, null); //$NON-NLS-1$
				// References with no interface, or with more than one, are not type-checked; only
				// one problem is reported per reference.
				continue;
			}

			if (interf.size() > 1) {
				_vpFactory.createProblem("Validation.BPELSCDLReferenceMultipleInterfaces", new Object[] { _uri.toString(), ref.getName() }, ref, null); //$NON-NLS-1$
				continue;
			}

			Iterator ifIter = interf.iterator();
			boolean hasErrorIF = false;
			while (ifIter.hasNext() && hasErrorIF == false) {
				Interface iface = (Interface) ifIter.next();
				if ((iface instanceof WSDLPortType) == false) {
					_vpFactory.createProblem("Validation.BPELSCDLReferenceIFWrongType", new Object[] { _uri.toString().toString(), ref.getName() }, iface, null); //$NON-NLS-1$
					hasErrorIF = true;
				}
			}
		} // while
	} // validateGeneralInterfaceReferenceRules

	private String getImplementation() {
		String retValue = null;

		Implementation impl = getComponent().getImplementation();

		Assert.assertion(impl instanceof ProcessImplementation, "implementation instanceof ProcessImplementation"); //$NON-NLS-1$

		TProcess proc = ((ProcessImplementation) impl).getProcess();
		if (proc != null) {
			// we have to decode the URL...
			retValue = UnicodeUtilities.urlDecode(proc.getBpel());
		}

		return retValue;
	}

	/**
	 * Return the IFile of the BPEL file referenced by the component
	 */
	private IFile getBPELFileforComponent(String bpelPath) {
		if (bpelPath == null) {
			return null;
		}

		// Requires _iFile to be set. This is only reached when _iFile != null.
		IFile retValue = _iFile;

		IFile iFile = null;
		IPath tmpPath = new Path(bpelPath);

		if (tmpPath.isAbsolute()) {
			// An absolute path is resolved within the project of the SCDL file. A relative path is
			// resolved against the SCDL file's folder.
			iFile = retValue.getProject().getFile(tmpPath);
		} else {
			iFile = retValue.getParent().getFile(tmpPath);
		}

		if (iFile != null) {
			return iFile;
		} else {
			return null;
		}
	}

	/**
	 * Retrieve the IFile corresponding to the resource URI
	 * @param uri
	 * @return IFile
	 */
	public static IFile getFileFromURI(URI uri) {
		IFile resultFile = null;

		if (uri.scheme().equals("platform")) { //$NON-NLS-1$
			String[] pathSegments = uri.segments();

			IPath filePath = null;
			// The first segment of a platform URI is the kind (for example "resource"), so the
			// workspace path starts at index 1. [resource, P, f.component] becomes P/f.component.
			for (int i = 1; i < pathSegments.length; i++) {
				if (filePath == null) {
					filePath = new Path(pathSegments[i]);
				} else {
					filePath = filePath.append(pathSegments[i]);
				}
			}

			// If the URI has no usable segments, filePath stays null when it reaches getFile. A
			// URI whose scheme is neither "platform" nor "file" returns null.
			resultFile = ResourcesPlugin.getWorkspace().getRoot().getFile(filePath);
		} else if (uri.scheme().equals("file")) { //$NON-NLS-1$
			IPath wsPath = ResourcesPlugin.getWorkspace().getRoot().getRawLocation();

			String[] pathSegments = uri.segments();

			IPath filePath = null;
			// Skips as many leading URI segments as the workspace root location has. For example,
			// with root /home/ws (2 segments), the segments [home, ws, P, x.component] become
			// P/x.component. This relies on the file URI lying under the workspace root.
			for (int i = wsPath.segmentCount(); i < pathSegments.length; i++) {
				if (filePath == null) {
					filePath = new Path(pathSegments[i]);
				} else {
					filePath = filePath.append(pathSegments[i]);
				}
			}

			resultFile = ResourcesPlugin.getWorkspace().getRoot().getFile(filePath);
		}

		return resultFile;
	}

	////////////////////////////////////////////////////////////////////////////
	//                                                                        //
	//                                                                        //
	//                        M E S S A G E                                   //
	//                                                                        //
	//                                                                        //
	////////////////////////////////////////////////////////////////////////////

	/**
	 * This method logs a summary and, for every entry in the problem
	 * factory's list of problems, the appropriate message.
	 * In case of errors an exception containing all problems is thrown.
	 * 
	 * The messages getting logged to the system (out/err) with the
	 * MessageLogger of this class.
	 * 
	 * @throws BPELSCDLValidationException if errors were found
	 */
	private void writeProblemsToSystemOutWithException() throws BPELSCDLValidationException {
		int infoCount = _vpFactory.getInfos();
		int warnCount = _vpFactory.getWarnings();
		int errorCount = _vpFactory.getErrors();
		if (errorCount > 0) {
			// Names the component when a resource was loaded, otherwise the last segment of the
			// URI.
			_messageLogger.message(MessageLogger.TYPE_INFO, "Validation.BPELSCDLSummaryIsNotValid", new Object[] { null != _resource ? getComponent().getName() : _uri.lastSegment(), String.valueOf(infoCount), String.valueOf(warnCount), String.valueOf(errorCount) }); //$NON-NLS-1$
		} else {
			_messageLogger.message(MessageLogger.TYPE_INFO, "Validation.BPELSCDLSummaryIsValid", new Object[] { null != _resource ? getComponent().getName() : _uri.lastSegment(), String.valueOf(infoCount), String.valueOf(warnCount), String.valueOf(errorCount) }); //$NON-NLS-1$
		}
		StringBuffer buffer = writeProblemsToSystemOut();
		// The exception carries every message, not just the errors, in the detail text.
		if (errorCount > 0) {
			Object[] objects = new Object[] { 
                		null != _resource ? getComponent().getName() : _uri.lastSegment(),
                        String.valueOf(infoCount),
                        String.valueOf(warnCount), 
                        String.valueOf(errorCount),
                        buffer.toString() };
			
			throw new BPELSCDLValidationException("Validation.BPELSCDLExceptionIsNotValid", //$NON-NLS-1$
			// Details is all errors as a string
			objects, null, null);
		}
	}

	/**
	 * Returns the BO from the final loaded resource root as a component
	 * @return Component or null in case of no resource exists or can not query
	 * to a component.
	 */
	private Component getComponent() {
		if (_resource != null) {
			if (_resource.getContents() != null && !_resource.getContents().isEmpty()) {
				// The first root object must be a DocumentRoot; anything else throws
				// ClassCastException.
				return (((DocumentRoot) (_resource.getContents().get(0))).getComponent());
			}
		}
		return null;
	} // getComponent

	/**
	 * This method get the problems from the problemfactory and log
	 * the messages with this validation messagelogger to the system
	 * (out/err).
	 * 
	 * @return Returns a buffer containing all error messages. 
	 */
	private StringBuffer writeProblemsToSystemOut() {
		StringBuffer buffer = new StringBuffer();

		for (int i = 0; i < _vpFactory.getProblemList().size(); i++) {

			BPELSCDLValidationProblem problem = (BPELSCDLValidationProblem) _vpFactory.getProblemList().get(i);

			MessageEventType messageEventType = null;

			// error type 2 is an error, 1 a warning, anything else an info
			if (problem.getErrorType() == BPELSCDLValidationProblem.ERROR) {
				messageEventType = MessageLogger.TYPE_ERROR;
			} else if (problem.getErrorType() == BPELSCDLValidationProblem.WARNING) {
				messageEventType = MessageLogger.TYPE_WARNING;
			} else {
				messageEventType = MessageLogger.TYPE_INFO;
			}

			// just log it
			_messageLogger.message(messageEventType, problem.getMessageKey(), problem.getMessageAttributes());

			buffer.append('\n');
			buffer.append(problem.getMessage());

		}

		return buffer;
	} // writeProblemsToSystemOut

	////////////////////////////////////////////////////////////////////////////
	//                                                                        //
	//                                                                        //
	//                        R E S O U R C E                                 //
	//                                                                        //
	//                                                                        //
	////////////////////////////////////////////////////////////////////////////

	/**
	 * Removes all BPEL SCDL validation markers from the given resource
	 * and its members.
	 * 
	 * @param resource The resource where from the markers shall be removed.
	 */
	public static void clearMarkers(IResource resource) {
		try {
			// DEPTH_ZERO clears only the resource itself, not its members. A CoreException is
			// ignored, so clearing is best effort.
			resource.deleteMarkers(BPELSCDLEMFVALIDATIONMARKER, true, IResource.DEPTH_ZERO);
		} catch (CoreException e) {
		}
	}

	static void trace(String str) {

		try {
			// Appends to the log file on every call, opening and closing it each time.
			PrintWriter pw = new PrintWriter(new FileWriter("C:\\trace.log", true));

			pw.println(System.currentTimeMillis() + "  " + str); //$NON-NLS-1$

			pw.close();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	private Resource getResource() {
		return _resource;
	}

	////////////////////////////////////////////////////////////////////////////
	//                                                                        //
	//                                                                        //
	//                           M A R K E R                                  //
	//                                                                        //
	//                                                                        //
	////////////////////////////////////////////////////////////////////////////

	/**
	 * This method clears all BPEL SCDL markers and creates
	 * BPEL SCDL markers for all problems contained in <code>_vpFactory</code>.
	 * 
	 * A marker contains a string that is the relative uri to the corresponding
	 * object inside the file, the problem message, the error code, severity
	 * and priority and the id of the editor where this objectid can be
	 * selected in.
	 *  
	 * Failures while creating a marker are ignored.
	 */
	private void createMarkers() {
		StringBuffer objectIdAttr = new StringBuffer();

		// clear all previous markers
		clearMarkers(_iFile);
		
		// Only deployment problem markers on this file whose message starts with that code are
		// deleted. Subtypes and child resources are not searched.
		if (deleteSCAWarningCWSCA8015W) {
			try {
				IMarker[] markers = _iFile
						.findMarkers("com.ibm.ws.sca.deploy.problemmarker",
								false, IResource.DEPTH_ZERO);
				for (int i = 0; i < markers.length; i++) {
					IMarker marker = markers[i];
					String msg = (String) marker
							.getAttribute(IMarker.MESSAGE);
					if ((msg != null) && msg.startsWith("CWSCA8015W")) {
						marker.delete();
					}

				}
			} catch (CoreException ce) {
				ce.printStackTrace();
			}
		}
		// create the markers
		for (int i = 0; i < _vpFactory.getProblemList().size(); i++) {
			try {
				BPELSCDLValidationProblem problem = ((BPELSCDLValidationProblem) (_vpFactory
						.getProblemList().get(i)));

				// A failed createMarker or setAttributes skips only that problem; the loop
				// continues.
				IMarker marker = _iFile
						.createMarker(BPELSCDLEMFVALIDATIONMARKER);

				HashMap attribs = new HashMap();

				// the message without its error code, and the error code separately
				attribs.put(IMarker.MESSAGE, removeErrorCode(problem
						.getMessage()));
				attribs.put(SOURCE_ID, getErrorCode(problem.getMessage()));

				// build the object id of the problem's EObject
				if (problem.getEObject() != null) {
					// Requires the problem's EObject to be contained in a resource, because
					// eResource() is dereferenced directly.
					objectIdAttr.append(problem.getEObject().eResource()
							.getURIFragment(problem.getEObject()));

					if (problem.getAttributeName() != null) {
						objectIdAttr.append("//");
						objectIdAttr.append(problem.getAttributeName());
					}

					attribs.put(EMFOBJECTIDATTR, objectIdAttr.toString());
				}

				// objectIdAttr is reused for every problem, so it is emptied here. Otherwise an
				// object id would be carried over into the next marker.
				if (objectIdAttr.length() > 0) {
					objectIdAttr.delete(0, objectIdAttr.length());
				}

				// Severity and priority follow the same error type codes as in
				// writeProblemsToSystemOut.
				if (problem.getErrorType() == BPELSCDLValidationProblem.ERROR) {
					attribs.put(IMarker.SEVERITY, new Integer(
							IMarker.SEVERITY_ERROR));

					attribs.put(IMarker.PRIORITY, new Integer(
							IMarker.PRIORITY_HIGH));
				} else if (problem.getErrorType() == BPELSCDLValidationProblem.WARNING) {
					attribs.put(IMarker.SEVERITY, new Integer(
							IMarker.SEVERITY_WARNING));

					attribs.put(IMarker.PRIORITY, new Integer(
							IMarker.PRIORITY_NORMAL));
				} else {
					//this is a info so the priority is low
					attribs.put(IMarker.SEVERITY, new Integer(
							IMarker.SEVERITY_INFO));

					attribs.put(IMarker.PRIORITY, new Integer(
							IMarker.PRIORITY_LOW));
				}

				attribs.put(EDITOR_ID_ATTRIBUTE,
						"com.ibm.wbit.wiring.ui.editor.SCDLGraphicalEditor");//$NON-NLS-1$

				marker.setAttributes(attribs);

			} catch (CoreException e) {
			}
		}
	}

	private String removeErrorCode(String message) {
		// Drops the first 12 characters, so every problem message must start with a prefix of
		// exactly that length. A message shorter than 12 characters throws
		// StringIndexOutOfBoundsException, and that exception is not caught by the CoreException
		// handler in createMarkers.
		return message.substring(12);
	}

	private String getErrorCode(String message) {
		// The error code is the text before the first colon, trimmed. A message with no colon
		// yields the whole message as its code.
		String[] errorcode = message.split(":");
		return errorcode[0].trim();
	}

	private boolean deleteSCAWarningCWSCA8015W = false;

	private static EObject selectValidEObject(EObject preferredObject, EObject alternativeObject) {
		// Used for problems whose preferred target may be null, so the marker still points at an
		// object.
		if (preferredObject != null) {
			return preferredObject;
		} else {
			return alternativeObject;
		}
	}

}
