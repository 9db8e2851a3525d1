/*
 * Validates an SCA component definition whose implementation is a BPEL process against that
 * process, and collects every finding as a problem in a problem factory. The public static entry
 * points each build a fresh instance, load the component resource and its workspace file, and run
 * validateBPELSCDLSemanticalOnly. They then either log the problems and throw when any error
 * exists, or turn the problems into workspace markers. The semantic pass pairs component
 * interfaces with the process's inbound partner links by port type and references with outbound
 * partner links by name, reports what stays unpaired on either side, and then checks transaction,
 * activity-session and delivery qualifiers whose rules depend on whether the process is long
 * running. Qualifier lookups fall back from operation to interface to interface set, and from
 * reference to reference set, with the qualifier Class objects cached in static fields shared by
 * all instances.
 */
package com.ibm.bpe.validation.scdl;

import com.ibm.bpe.plugins.BPELSCDLValidationException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Catalog;
import com.ibm.bpe.util.MessageEventType;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.UnicodeUtilities;
import com.ibm.etools.wsdl.PortType;
import com.ibm.wbit.bpel.PartnerLink;
import com.ibm.wbit.bpel.PartnerLinks;
import com.ibm.wbit.bpel.services.partnerlinktype.Role;
import com.ibm.wbit.bpelpp.ExecutionMode;
import com.ibm.wbit.bpelpp.ProcessResolver;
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
import com.ibm.wtp.emf.common.deploy.ICommandContext;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceRoot;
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

/**
 * This class validates BPELProcess Extension SCDLs.
 */
public final class BPELSCDLValidation {

	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2006.\n\n";

	/** 
    * Marker for problem reporting as EMF framework
    */
    public static final String BPELSCDLEMFVALIDATIONMARKER =
        "com.ibm.bpe.validation.scdl.BPELSCDLEMFValidationMarker";

	/**
    * Marker attribute: object ID
    */
    public static final String EMFOBJECTIDATTR = 
        "com.ibm.wbit.model.utils.modelMarker.objectId";

	/** Internal message catalog */
    private Catalog _catalog = new Catalog("com.ibm.bpe.validation.catalog.Messages");

    /** Problem factory */
    private BPELSCDLValidationProblemFactory _vpFactory;

    /** SCDL Resource */
    private Resource _resource;
    
    /** SCDL URI */
    private URI _uri;

    /** Hosting iFile to resource */
    private IFile _iFile;
	
    /** Output */
    private MessageLogger _messageLogger;
	
	/**
	 * Constructor
	 */
	private BPELSCDLValidation (URI uri) {
		// Neither constructor loads anything: _iFile and _resource stay null until
		// initializeIFileAndResource or loadIFileAndResource runs, and every validation step reads
		// both, through getComponent and the problem arguments. Each instance gets its own problem
		// factory, so problems never carry over from one call to the next.
		_vpFactory = new BPELSCDLValidationProblemFactory(_catalog);
		_messageLogger = MessageLogger.newMessageLogger(this.getClass().getName(), 
				   "com.ibm.bpe.validation.catalog.Messages");
		_uri = uri;
		_iFile=null;
		_resource=null;
	} 

	/**
	 * Same setup as the URI constructor, except that the URI is derived from the resource's
	 * workspace path instead of being passed in.
	 */
	private BPELSCDLValidation (IResource iResource) {
		_vpFactory = new BPELSCDLValidationProblemFactory(_catalog);
		_messageLogger = MessageLogger.newMessageLogger(this.getClass().getName(), 
				   "com.ibm.bpe.validation.catalog.Messages");
		// The workspace full path becomes a platform resource URI, e.g. /Proj/mod/comp.component
		// turns into platform:/resource/Proj/mod/comp.component, the form that getFileFromURI maps
		// back to a workspace file.
		_uri = URI.createPlatformResourceURI(iResource.getFullPath().toString());
		_iFile=null;
		_resource=null;
	} 

	private void initializeIFileAndResource (IResource iResource, ICommandContext context) {
		// The file-system location is mapped back to a workspace file; the assertion fails when no
		// workspace file corresponds to that location.
		IPath path = iResource.getLocation();
        IWorkspace workspace = ResourcesPlugin.getWorkspace();
        IWorkspaceRoot wsroot = workspace.getRoot();
		_iFile = wsroot.getFileForLocation(path);
		Assert.assertion(_iFile != null,
                "_iFile != null");
		
        // The component is loaded into the caller's context resource set, so that set later holds
        // the BPEL resource as well. A load failure is not caught here and leaves the public
        // caller through its finally block.
        ResourceSet resourceSet = context.getResourceSet();
        _resource = resourceSet.getResource(_uri, true);
	}

	private void loadIFileAndResource (ResourceSet resourceSet) {
		// getFileFromURI handles only platform and file URIs and returns null for any other
		// scheme, in which case _iFile stays null.
		_iFile = getFileFromURI(_uri);
		try {
			// With loadOnDemand true, getResource loads the document if the set does not hold it
			// yet and throws when that load fails.
			_resource = resourceSet.getResource(_uri, true);
		}
		catch (RuntimeException e) {
			// A failed load leaves the partly loaded resource in the set.
			_resource = resourceSet.getResource(_uri, false);
		}
	}
	
	/**
	 * Validate BPEL/SCDL Extension.
	 * This validation concerns itself both
	 * with semantics (constraints across
	 * multiple Extension artifacts) and
	 * intricate semantics within one BPEL artifact.
	 * 
	 * @param uri URI of the artifact
	 */
	public static Resource validateBPELSCDL ( URI uri )
	throws BPELSCDLValidationException {
		// Passes no resource set, so a new ResourceSetImpl is created for this call alone, and
		// validation is switched on.
		return validateBPELSCDL ( null, uri, true );
	} 

	/**
	 * Validate or load BPEL/SCDL Extension.
	 * @param uri URI of the artifact 
	 * @param runValidation true to validate
	 */
	public static Resource validateBPELSCDL ( 
		URI uri, 
		boolean runValidation )
	throws BPELSCDLValidationException {
		// With no caller set, everything loaded here, the BPEL resource included, lives only in a
		// new set that is reachable afterwards only through the returned resource's
		// getResourceSet().
		return validateBPELSCDL ( null, uri, runValidation );
	}
	
	/**
	 * Validate BPEL/SCDL Extension.
	 * @param resourceSet the resource set to load into
	 * @param uri URI of the artifact 
	 */
	public static Resource validateBPELSCDL ( 
		ResourceSet resourceSet, 
		URI uri )
	throws BPELSCDLValidationException {
		// Reuses the caller's resource set, so a component or BPEL resource already loaded in it
		// is not reloaded, and both remain in that set afterwards.
		return validateBPELSCDL ( resourceSet, uri, true );
	}
	
	/**
	 * Validate or load BPEL/SCDL Extension.
	 * If only loading is requested and loading fails,
	 * the validation is run instead.
	 * @param resourceSet the resource set to load into
	 * @param uri URI of the artifact 
	 * @param runValidation true to validate
	 */
	public static Resource validateBPELSCDL ( 
		ResourceSet resourceSet, 
		URI uri, 
		boolean runValidation )
	throws BPELSCDLValidationException {
		// A null URI fails this precondition before any tracing or loading takes place.
		Assert.precondition(uri != null,
                "uri != null");
		
		try {
			if ( TraceLog.isTracing ) {
				TraceLog.entry ( new Object [] { resourceSet, uri, new Boolean(runValidation)} );
			}
			// A fresh instance per call keeps the problem list limited to this one artifact.
			BPELSCDLValidation validation = new BPELSCDLValidation ( uri );
			if ( resourceSet == null ) {
				resourceSet = new ResourceSetImpl ();
			}
			// With validation on, the summary is always logged;
			// writeProblemsToSystemOutWithException throws when any error was found, so the return
			// below is reached only for artifacts without errors.
			if ( runValidation )    {
				// The file and resource are set before validation runs.
				validation.loadIFileAndResource ( resourceSet );
				validation.validateBPELSCDLSemanticalOnly ( resourceSet );
				validation.writeProblemsToSystemOutWithException ();
			} 
			else {
				// Not to validate:
				// validate only if loading fails.
				try { 
					// A null resourceSet was replaced by a new set above.
					validation._resource = resourceSet.getResource ( uri, true );
                } 
				catch (Throwable t) { 
					// Load alone failed: can be normal for erroneous artifact.
					validation.loadIFileAndResource ( resourceSet );
					// Loading alone failed, so the artifact is loaded again through
					// loadIFileAndResource, which keeps a partly loaded resource, and then
					// validated, so that the thrown exception carries the problems that explain
					// the failure.
					validation.validateBPELSCDLSemanticalOnly ( resourceSet );
					validation.writeProblemsToSystemOutWithException ();
				}
			}
			// The result can be null: when the component cannot be obtained,
			// validateBPELSCDLSemanticalOnly records no problem, the summary calls it valid under
			// the URI's last segment, no exception is thrown, and the null _resource is returned.
			// In the load-only path _iFile is never set, and since no problem is created there,
			// nothing reads it.
			return validation.getResource ();
		} 
		finally {
			if ( TraceLog.isTracing ) {
				TraceLog.exit ( );
			}
		}
	} //validateBPELSCDL

	/**
     * Check, if it's a BPEL SCDL Extension document
     * @param iResource IResource
     * @param context ICommandContext
     * @return true, if is a BPEL SCDL Extension document 
     */
    public static boolean isBPELSCDL(IResource iResource, ICommandContext context) {

    	// The context is required as well: its resource set loads the component, and a load
    	// failure propagates to the caller instead of yielding false.
    	Assert.precondition(iResource != null, "iResource != null");
        try {
        	if (TraceLog.isTracing) 
        	{
                TraceLog.entry(new Object[] {iResource, context});
            }
        	
        	BPELSCDLValidation validation = 
        		new BPELSCDLValidation (iResource);
        	// _iFile and _resource must be set before the check, because isBPELSCDL reads the
        	// component through _resource.
        	validation.initializeIFileAndResource(iResource, context);
            
        	return validation.isBPELSCDL();
        }finally 
		{	
        	if (TraceLog.isTracing) 
        	{
				TraceLog.exit();
			}
        }
    }

    /**
     * Is this SCDL a BPEL Extension document?
     * @return true, if it's a valid BPEL SCDL extension document  
     */
	private boolean isBPELSCDL() {
         // Returns true only when the implementation object's class itself names
         // ProcessImplementation among its interfaces; getInterfaces lists just the interfaces
         // declared directly by that class, not those of its superclasses or superinterfaces. A
         // missing component or implementation gives false.
         Component comp = getComponent();
         if (comp != null) { // TODO: EMF error Handling
             Implementation impl = comp.getImplementation();
             if (impl != null) { // TODO: EMF error Handling
                 Class [] clzs = impl.getClass().getInterfaces();
                 for (int i = 0; i < clzs.length; ++i) {
                      if (clzs[i].getName ().equals("com.ibm.wsspi.sca.scdl.process.ProcessImplementation")) {
                          return true;
                      }
                 }
                 return false;
             }
		}  
		
		return false;
		
	}

    /**
     * Validate SCDL or BPEL on EMF level (semantic validation) only
     * @param iResource the resource to validate
     * @param context the command context
     * @return the resource to validate
     */
    public static Resource validateBPELSCDLonEMF(IResource iResource, ICommandContext context) {
		// Unlike validateBPELSCDL, this path reports through workspace markers and never throws
		// for validation errors. The context must be non-null, since its resource set loads both
		// the component and the BPEL process.
		Assert.precondition(iResource != null, "iResource != null");
		try {
			if (TraceLog.isTracing) {
				TraceLog.entry(new Object[] {iResource, context});
			}
			BPELSCDLValidation validation = 
				new BPELSCDLValidation(iResource);
			validation.initializeIFileAndResource(iResource, context);
			// The BPEL process is loaded into the same context resource set, so it stays cached
			// there for later calls that use that context.
			validation.validateBPELSCDLSemanticalOnly(context.getResourceSet());
			// Markers are written after validation so they reflect this run alone; createMarkers
			// first clears this file's older markers of the same type.
			validation.createMarkers();
            return validation.getResource();
		}
		finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	/*
	 * Validate resource on EMF layer
	 */
	private void validateBPELSCDLSemanticalOnly(ResourceSet resourceSet) {
        // The resource stays null when it could not be obtained, so this only logs here and
        // reports no problems. The summary then uses the last URI segment.
        if (_resource == null) {
        	System.out.println(this.getClass().getName() + ".validateBPELSCDLSemanticalOnly(): " + "_resource is null, SCDL seems to be invalid");
        	return;
        }
		
		try {
			if (TraceLog.isTracing) {
				TraceLog.entry();
			}

                                           // declaration
			List referenceList = new ArrayList();
			// Both lists are working copies of the component's interfaces and references: the
			// matching steps below remove every paired entry, so whatever remains afterwards is
			// reported as unpaired. The general rules run on the full lists before any BPEL file
			// is read, so they still apply when the process cannot be found.
			List interfaceList = new ArrayList();
			
			
			//fill Interface and Reference List
			fillIfRefLists(interfaceList, referenceList); 

			//validate the general Interface and Reference Rules
			validateGeneralInterfaceReferenceRules(interfaceList,referenceList);
			
			//get BPEL IFile for SCDL Component
			IFile bpelFile = getBPELFileforComponent(); //bpel
			// A null file means the implementation names no process element or no BPEL path; then
			// neither the partner-link pairing nor the qualifier checks run, and only the general
			// interface and reference problems remain.
			if (bpelFile == null) {
				return;
			}

			// getFile returns a handle whether or not the file exists, so existence is tested
			// here. The problem points at the process element, or at the component when that
			// element is null, and the remaining checks are skipped.
			if (!bpelFile.exists()) {
				// A BPEL file really has to exist
				ProcessImplementation pi = 
					(ProcessImplementation)getComponent ().getImplementation();
				EObject eo = pi.getProcess();
				_vpFactory.createProblem(
					"Validation.BPELSCDLImplementationDoesNotExist",
					new Object [] { _iFile.getFullPath(), bpelFile.getFullPath() },
					selectValidEObject ( eo, getComponent() ),
					"bpel" );
				return;
			}
			
               //getResource of BPEL file //process
			URI bpelFileURI = URI.createPlatformResourceURI(bpelFile.getFullPath().toString());
			// Loads the BPEL into the same resource set as the component; a parse failure throws
			// out of this method, past all remaining checks, with the trace exit still run by the
			// finally block.
			Resource bpelResource =  resourceSet.getResource(bpelFileURI, true);
			// An empty or missing BPEL resource is only logged to the console; it creates no
			// problem and stops the checks.
			if (bpelResource == null || bpelResource.getContents() == null ||
				    bpelResource.getContents().isEmpty()) {
				System.out.println(this.getClass().getName() + ".validateBPELSCDLSemanticalOnly(): " + "_bpelResource is null, BPEL seems to be invalid");
				return;
			}
			
			// The first root object is taken to be the process; any other root type fails this
			// cast.
			com.ibm.wbit.bpel.Process process = (com.ibm.wbit.bpel.Process)bpelResource.getContents().get(0);

			// declaration
			List inboundPartnerLinks = new ArrayList(); 
			// A partner link that has both a my-role and a partner role lands in both lists and is
			// paired independently on each side.
			List outboundPartnerLinks = new ArrayList();
			// Long-running status is decided once here and passed to every qualifier rule below.
			boolean isLongRunning = isLongRunningProcess(process);
			
			// get PartnerLinks from the BPEL FIle
			fillPartnerLinkLists(
					process,
					inboundPartnerLinks, 
					outboundPartnerLinks); 
			
			// validate the PartnerLinks against SCDL Interfaces
			validatePartnerLinkInterfaceEquity(inboundPartnerLinks, interfaceList);
			// validate the PartnerLinks against SCDL References
			validatePartnerLinkReferenceEquity(outboundPartnerLinks, referenceList);

			// If there are remaining SCDL Interfaces, report SCDLIfWithoutPartnerLinks
			Iterator iter = interfaceList.iterator();
			// Only WSDL port-type interfaces are reported as unpaired; interfaces of any other
			// type are left out here, and validateGeneralInterfaceReferenceRules flags at most the
			// first of them.
			while (iter.hasNext())
			{
				Interface iF = (Interface)iter.next();
				if (iF instanceof WSDLPortType) {
					_vpFactory.createProblem("Validation.BPELSCDLInterfaceWithoutPartnerLink",
							new Object[] { _iFile.getFullPath(), buildInterfaceName(iF) },
							iF, null);
				}
			}

			// If there are remaining SCDL References, report SCDLRefWithoutPartnerLinks
			iter = referenceList.iterator();
			// Every remaining reference is reported, whatever its interface type. A reference
			// whose name matches an outbound partner link but which has no interfaces stays in
			// this list, and so does that partner link: reference "Shipper" without interfaces
			// plus partner link "Shipper" yield both ReferenceWithoutPartnerLink and
			// PartnerLinkWithoutReference.
			while (iter.hasNext())
			{
				Reference ref = (Reference)iter.next();
				_vpFactory.createProblem("Validation.BPELSCDLReferenceWithoutPartnerLink",
						new Object[] { _iFile.getFullPath(), ref.getName() },
						ref, null);
			}
			
			// If there are remaining BPEL Inbound PartnerLinks, report
			// PartnerLinkWithoutInterface
			iter = inboundPartnerLinks.iterator();
			// Partner links belong to the BPEL model rather than to this resource, so these
			// problems are attached to the component.
			while (iter.hasNext()) {
				PartnerLink plnk = (PartnerLink) iter.next();
				_vpFactory.createProblem(
						"Validation.BPELSCDLPartnerLinkWithoutInterface",
						new Object[] { _iFile.getFullPath(), plnk.getName() },
						getComponent(), null);
			}

			 
			// If there are remaining BPEL Outbound PartnerLinks, report
			// PartnerLinkWithoutReference
			iter = outboundPartnerLinks.iterator();
			while (iter.hasNext()) {
				PartnerLink plnk = (PartnerLink) iter.next();
				_vpFactory.createProblem(
						"Validation.BPELSCDLPartnerLinkWithoutReference",
						new Object[] { _iFile.getFullPath(), plnk.getName() },
						getComponent(), null);
			}

			// Qualifiers Rules (JoinTransaction, SuspendTranasction, JoinActivitySession, SupendActivitySession)
			checkQualifiers(isLongRunning);
			

        }finally
		{
			if (TraceLog.isTracing) 
			{
				TraceLog.exit();
			}
		}
	}

	/**
	 * Checks the Qualifier Rules
	 * @param isLongRunning
	 */
	private void checkQualifiers( boolean isLongRunning ) {
		//check the Interaction Style
		checkQualifiers_PreferredInteractionStyle ( isLongRunning );  
			
		// decide and set transaction or activity session
		Boolean inTransactionObj = checkQualifiers_DecideTransactionOrActivitySession ();  
		// A null result means neither a Transaction nor an ActivitySession qualifier exists. That
		// problem is already recorded, and every later rule, DeliverAsyncAt included, is skipped,
		// while the interaction-style check above has run regardless. The call order below fixes
		// the order in which problems appear in the list and in the markers.
		if ( inTransactionObj != null ) {

			// see, if we must validate long running or transactional artefacts
			boolean inTransaction = ((Boolean)inTransactionObj).booleanValue ();  
	                      
			// Rules for JoinTransaction, SuspendTransaction
			checkQualifiers_Transaction ( inTransaction );

			// Runs after the Transaction rule and before the interface and reference rules; both
			// implementation rules look their qualifier up without duplicate reporting, because
			// the decision step has already reported duplicates.
			checkQualifiers_ActivitySession ( isLongRunning, inTransaction );

			checkQualifiers_JoinTransaction ( isLongRunning, inTransaction );

			checkQualifiers_SuspendTransaction ( isLongRunning, inTransaction );
	                      
			// Rules for JoinActivitySession, SuspendActivitySession
			checkQualifiers_JoinActivitySession ( isLongRunning, inTransaction );

			checkQualifiers_SuspendActivitySession ( isLongRunning, inTransaction );

			checkQualifiers_DeliverAsyncAt ( isLongRunning );
		}
	}
	
    /**
    * Check for asynchronous PreferredInteractionStyle,
    * in case of Long Running Processes
    */
    private void checkQualifiers_PreferredInteractionStyle ( boolean isLongRunning )
	{
                     // only IF long running process
		if ( !isLongRunning
				|| getComponent().getInterfaceSet() == null || 
		
		        getComponent().getInterfaceSet().getInterfaces() == null )
		
			return;

		// Only reached for a long-running process with a non-null interface set and list. Every
		// interface must carry a preferred interaction style with value 1; a null style counts as
		// not found, so the interface gets the problem as well.
		Iterator ifIter = getComponent().getInterfaceSet().getInterfaces().iterator ();
		while ( ifIter.hasNext() ) {

			boolean found = false;
			Interface iF = (Interface) ifIter.next();
			InteractionStyle iStyle = iF.getPreferredInteractionStyle();
			if ( iStyle != null) {
				// 1: asynchronous invocation
				if ( iStyle.getValue() == 1 )
				{
					found = true;
				}
			}
	
	                   // write error SCDLIfQualPreferredInteractstyleNotAsync
			if ( !found )
			{
				_vpFactory.createProblem(
					"Validation.BPELSCDLIfQualPreferredInteractstyleNotAsync",
					new Object[] {
						_iFile.getFullPath(),
						buildInterfaceName(iF),
						
						},
					iF,
					"preferredInteractionStyle");
			}
		} 		
	}
	
		// checks for implementation Qualifiers "Transaction" and "ActivitySession"
		// and returns Boolean object for isTransaction
		private Boolean checkQualifiers_DecideTransactionOrActivitySession () {
	
						                  // declaration		
		Transaction t = null;
		ActivitySession as = null;
		// With no implementation, both lookups are skipped, t and as stay null, and the
		// missing-qualifier problem falls back to the component as its target.
		Implementation impl = getComponent().getImplementation();
		if (impl != null) {
		List implementationQualifiers = getComponent().getImplementation().getImplementationQualifiers();
		// The qualifier Class is loaded by name once and cached in a static field shared by all
		// instances; a failed load is turned into a NoClassDefFoundError instead of a checked
		// exception.
		Class txClass = transactionClass ;
		if ( txClass == null ) {
			try { 
				txClass = 
			Class.forName("com.ibm.wsspi.sca.scdl.Transaction");  
			} catch ( ClassNotFoundException e ) { throw new NoClassDefFoundError ( e.getMessage () ); }                            
			transactionClass  = txClass; 
		}                  
		// true switches on the duplicate-qualifier problem here; the later per-qualifier checks
		// pass false so that the same duplicate is not reported twice.
		t = (Transaction)
			getImplementationQualifierFromList ( implementationQualifiers, txClass , true ); 
		List implementationQualifiers1 = getComponent().getImplementation().getImplementationQualifiers();
		Class asClass = activitySessionClass ;
		if ( asClass == null ) {
			try { 
				asClass =
			Class.forName("com.ibm.wsspi.sca.scdl.ActivitySession");  
			} catch ( ClassNotFoundException e ) { throw new NoClassDefFoundError ( e.getMessage () ); }                            
			activitySessionClass  = asClass; 
		}                  
		as = (ActivitySession)
			getImplementationQualifierFromList ( implementationQualifiers1, asClass , true );      
		}
		// no Error if one Qualifer exists
		if ( t == null && as == null ) {
			_vpFactory.createProblem(
				"Validation.BPELSCDLImplQualMissingTranOrAS",
				new Object[] {
					_iFile.getFullPath(),
				},
				selectValidEObject ( impl, getComponent() ),
				null );
		    return null; // returns Null, nothing more to check
		}	
			// transaction => so inTransaction must be true		
		if ( t != null && as == null )  {
			return new Boolean ( true );                                         
		}			
			// activity session => so inTransaction must be false			    
		else if ( t == null && as != null ) {  
			return new Boolean ( false );
		}                      
			// both => inTransaction is true if attribute is global (0), else false
		else if ( t.getValue ().getValue () == 0 )  {
			return new Boolean ( true );
		}
		else {   
			return new Boolean ( false );
		}
	}
	

	
	// checks JoinTransaction on InterfaceSet, Interfaces and Operations
	private void checkQualifiers_JoinTransaction ( boolean isLongRunning, boolean inTransaction ) {
		
		// if no InterfaceSet or Interface exists then there is nothing to check
		if (  getComponent().getInterfaceSet() != null ) {
			// The interface-set qualifier is looked up with a null interface, so a duplicate at
			// set level is reported with no interface name and no target object.
			List lst =  getComponent().getInterfaceSet().getInterfaceQualifiers();
			// check Qualifiers	for InterfaceSet
			                   // declaration
			Class ifSetClass = joinTransactionClass ;
			if ( ifSetClass == null ) {
				try { 
					ifSetClass = Class.forName("com.ibm.wsspi.sca.scdl.JoinTransaction");  
				} catch ( ClassNotFoundException e ) { throw new NoClassDefFoundError ( e.getMessage () ); }                            
				joinTransactionClass  = ifSetClass; 
			}
		                   // declaration                            
			JoinTransaction ifSetJT = (JoinTransaction)getInterfaceQualifierFromList 
			
			                          (null, 
				                 lst,     
                                              ifSetClass); 
			                   // declaration                              
			List ifLst = getComponent().getInterfaceSet().getInterfaces();
			// A null interface list skips every per-interface rule, leaving only the duplicate
			// check on the set.
			if ( ifLst != null ) { 
				Iterator ifIter = ifLst.iterator();
				while (ifIter.hasNext())  {
					Interface iF = (Interface)ifIter.next();
					List interfaceQualifiers = iF.getInterfaceQualifiers();
					                   // declaration
					Class ifClass = joinTransactionClass ;
					if ( ifClass == null ) {
						try { 
							ifClass = Class.forName("com.ibm.wsspi.sca.scdl.JoinTransaction");  
						} catch ( ClassNotFoundException e ) { throw new NoClassDefFoundError ( e.getMessage () ); }                            
						joinTransactionClass  = ifClass; 
					}
		                   // declaration                            
					JoinTransaction ifJT = (JoinTransaction)getInterfaceQualifierFromList 
			                          (iF, 
				                interfaceQualifiers,     
                                             ifClass);
	
					//check for Operations                              
					if ( iF.getOperations()== null || iF.getOperations().size() == 0 ) {
		                                
						//hierarchy (checks first for Interface, then for InterfaceSet)
						if ( ifJT == null ) { ifJT = ifSetJT; }
					
						// For an interface without operations the effective qualifier is its own
						// or else the set's. In a transaction and long running it must exist and
						// be false; in a transaction and short running it must exist and be true;
						// outside a transaction and short running it must be absent; outside a
						// transaction but long running nothing is checked. E.g. a short-running
						// transactional process whose set says true and whose interface says
						// nothing passes.
						if ( inTransaction  )
						{   
						   // is in Long Running Process: MUST be false.
							if ( isLongRunning )  
							{
                            //write error SCDLIfQualJoinTranMissing
								if ( ifJT == null )					
								{
									// A missing qualifier is reported on the interface, since
									// there is no qualifier object to point at; a wrong value is
									// reported on the qualifier itself.
									_vpFactory.createProblem
										("Validation.BPELSCDLIfQualJoinTranMissing",
													new Object[] {
														_iFile.getFullPath(),
														buildInterfaceName(iF),
														
													},
													iF, null);
								}
							
							//write error, if is true
								else if (ifJT.getValue() )
								{
								//write error  SCDLIfQualJoinTranMustBeFalse
									_vpFactory.createProblem
										("Validation.BPELSCDLIfQualJoinTranMustBeFalse",
													new Object[] {
														_iFile.getFullPath(),
														buildInterfaceName(iF)
														
													},
													ifJT,null);
								}
							}
							else   // MUST be true if it's a transactional artefact.
							{
								if (ifJT == null )
								{
						//write error SCDLIfQualJoinTranMissing
									_vpFactory.createProblem
										("Validation.BPELSCDLIfQualJoinTranMissing",
													new Object[] {
														_iFile.getFullPath(),
														buildInterfaceName(iF),
														
													},
													iF, null);
								}
								else if ( !ifJT.getValue() )
								{
								//write error SCDLIfQualJoinTranMustBeTrue
									_vpFactory.createProblem
										("Validation.BPELSCDLIfQualJoinTranMustBeTrue",
													new Object[] {
														_iFile.getFullPath(),
														buildInterfaceName(iF),
														
													},
													ifJT, null);
								}
							}
						}
						else if (!isLongRunning)
						{	
							if ( ifJT != null ) // ilegal attribute
							{
								_vpFactory.createProblem
									("Validation.BPELSCDLIfQualJoinTranNotAllowed",
												new Object[] {
												_iFile.getFullPath(),
												buildInterfaceName(iF)
													
												},
												ifJT, null);
							}
						}						
					}	
					else // has operations
					{
						// When an interface has operations, its own and its set's qualifiers are
						// never checked directly; they serve only as fallbacks for each operation,
						// which follows the same table. E.g. set true, interface false, operation
						// none: the operation inherits false, so a short-running transactional
						// process gets MustBeTrue on the interface's qualifier object.
						Iterator methodIter = iF.getOperations().iterator();
						while (methodIter.hasNext())  {
							Operation op = (Operation)methodIter.next();
							
							// The lookup passes the interface, so a duplicate JoinTransaction on
							// an operation is reported against its interface, without the
							// operation's name.
							List interfaceQualifiers1 = op.getInterfaceQualifiers();
							                   // declaration
							Class opClass = joinTransactionClass ;
							if ( opClass == null ) {
								try { 
									opClass = Class.forName("com.ibm.wsspi.sca.scdl.JoinTransaction");  
								} catch ( ClassNotFoundException e ) { throw new NoClassDefFoundError ( e.getMessage () ); }                            
								joinTransactionClass  = opClass; 
							}
		                   // declaration                            
							JoinTransaction methodJT = (JoinTransaction)getInterfaceQualifierFromList 
			
			                          (iF, 
				                interfaceQualifiers1,     
                                             opClass);	
							// inherits value from Interface, InterfaceSet if not existing
							if ( methodJT == null) 
								methodJT = ifJT;
							if ( methodJT == null)
								methodJT = ifSetJT;
							if ( inTransaction  )
							{
								if ( isLongRunning )
								{
			//write error SCDLIfQualOpJoinTranMissing
									if ( methodJT == null )
									{	
										_vpFactory.createProblem
											("Validation.BPELSCDLIfQualOpJoinTranMissing",
														new Object[] {
															_iFile.getFullPath(),
															buildInterfaceName(iF),
															op.getName()
														},
														op, null);
									}
									else
			//write error SCDLIfQualOpJoinTranMustBeFalse
										if (methodJT.getValue() )
									{	
										_vpFactory.createProblem
											("Validation.BPELSCDLIfQualOpJoinTranMustBeFalse",
														new Object[] {
															_iFile.getFullPath(),
															buildInterfaceName(iF),
															op.getName()
														},
														methodJT, "value");
									}	
								}													
								else
			// write error SCDLIfQualOpJoinTranMissing
									if ( methodJT == null )
								{
									_vpFactory.createProblem
											("Validation.BPELSCDLIfQualOpJoinTranMissing",
														new Object[] {
															_iFile.getFullPath(),
															buildInterfaceName(iF),
															op.getName()
														},
														op, null);
								}
			// write error SCDLIfQualOpJoinTranMustBeTrue	
									else if ( !methodJT.getValue() )
								{
									_vpFactory.createProblem
											("Validation.BPELSCDLIfQualOpJoinTranMustBeTrue",
														new Object[] {
															_iFile.getFullPath(),
															buildInterfaceName(iF),
															op.getName()
														},
														methodJT, "value");
								}	
							}
							else  
			 // write error SCDLIfQualOpJoinTranNotAllowed if methodJT != null
							{ 
								if ( !isLongRunning )  
								{
									if ( methodJT != null )
								
										_vpFactory.createProblem
											("Validation.BPELSCDLIfQualOpJoinTranNotAllowed",
													new Object[] {
														_iFile.getFullPath(),
														buildInterfaceName(iF),
														op.getName()
													},
													methodJT, null);
								}			
							}//else
						} // iF operations end
					}
					
				} // end while
			}
		}
	}
	
	
	// Suspending the transaction is not allowed outside transactions and long running processes
	private void checkQualifiers_SuspendTransaction ( boolean isLongRunning, boolean inTransaction ) {
		// With no reference set no reference is checked at all, even one that carries its own
		// SuspendTransaction.
		if ( getComponent().getReferenceSet() != null ) {		
			List lst = getComponent().getReferenceSet().getReferenceQualifiers();
			            //declartion
			Class refSetClass = suspendTransactionClass;
			if ( refSetClass == null ) {
				try { 
				refSetClass =				
					Class.forName("com.ibm.wsspi.sca.scdl.SuspendTransaction");  
				} catch ( ClassNotFoundException e ) { throw new NoClassDefFoundError ( e.getMessage () ); }                            
				suspendTransactionClass = refSetClass;
			}
			                   // declaration
			SuspendTransaction refSetST = (SuspendTransaction)
				getReferenceQualifierFromList( null, lst, refSetClass );
			
			List refLst = getComponent().getReferenceSet().getReferences();
			if ( refLst != null ) {
				Iterator refIter = refLst.iterator();
				while ( refIter.hasNext ())
				{
					Reference ref = (Reference)refIter.next();
					
					List referenceQualifiers = ref.getReferenceQualifiers();
					                   // declaration
					Class refClass = suspendTransactionClass;
					if ( refClass == null ) {
						try { 
							refClass = Class.forName("com.ibm.wsspi.sca.scdl.SuspendTransaction");  
						} catch ( ClassNotFoundException e ) { throw new NoClassDefFoundError ( e.getMessage () ); }                            
						suspendTransactionClass = refClass; 
					}
		                   // declaration                       
					SuspendTransaction refST = (SuspendTransaction)
						getReferenceQualifierFromList(ref,
								referenceQualifiers,
									refClass);	
					// hierarchy (checks first for Reference, then for ReferenceSet)
					if ( refST == null ) {refST = refSetST;}
					// no suspend if neither long running nor in transaction
					if ( !(inTransaction || isLongRunning) && refST != null)
					{				
						// This is the only SuspendTransaction rule: when the process is neither
						// transactional nor long running, an effective qualifier is not allowed.
						// E.g. a short-running process under an ActivitySession whose reference
						// set declares SuspendTransaction gets this problem once for every
						// reference, since each one inherits the set's qualifier.
						String refName = ref.getName();
						_vpFactory.createProblem
							("Validation.BPELSCDLRefQualSuspTranNotAllowed",
										new Object [] {
											_iFile.getFullPath(),
											refName
										},
										ref, null);        
					}
				}
			}
		}          
	}

	
	/**
	 * Called only after the decision step found a qualifier, which requires an implementation, so
	 * getImplementation is non-null here. In a transaction the Transaction must exist and equal
	 * GLOBAL_LITERAL; otherwise it must exist with both its value and its local transaction
	 * boundary at ordinal 1. E.g. a component with only an ActivitySession is decided
	 * non-transactional and gets the LocalMissing problem.
	 */
	private void checkQualifiers_Transaction ( boolean inTransaction ) {                   
		// declaration & init.
		List implementationQualifiers = getComponent().getImplementation().getImplementationQualifiers();
		Class txClass = transactionClass ;
		if ( txClass == null ) {
			try { 
			txClass = Class.forName("com.ibm.wsspi.sca.scdl.Transaction");
			}
			catch ( ClassNotFoundException e ) {
				throw new NoClassDefFoundError ( e.getMessage () ); 
			}
		transactionClass  = txClass; 
		}                            
		// false, because duplicates were already reported by the decision step.
		Transaction trans = (Transaction)
			getImplementationQualifierFromList ( implementationQualifiers, txClass, false );                                                       
		if ( inTransaction ) {
			if ( trans == null ) {
				_vpFactory.createProblem (
						"Validation.BPELSCDLImplQualTranGlobalMissing",
								new Object [] {
										_iFile.getFullPath()
								},getComponent().getImplementation(), null);
			} else if (!trans.getValue().equals (TransactionAttribute.GLOBAL_LITERAL) ) {
				_vpFactory.createProblem (
						"Validation.BPELSCDLImplQualTranMustBeGlobal",
								new Object [] {
										_iFile.getFullPath()
								},
								trans, "value");
			}
		} else {
			if ( trans == null ) {
				_vpFactory.createProblem (
						"Validation.BPELSCDLImplQualTranLocalMissing",
								new Object [] {
										_iFile.getFullPath()
									},getComponent().getImplementation(), null);
			} else if ( trans.getValue ().getValue () != 1
					|| trans.getLocalTransactionBoundary ().getValue () != 1 )
			{
				_vpFactory.createProblem (
						"Validation.BPELSCDLImplQualTranMustBeLocal",
								new Object [] {
										_iFile.getFullPath()
									},
									trans, null);
			}
		}
	}

	// checks all interfaces
	private void checkQualifiers_JoinActivitySession ( boolean isLongRunning, boolean inTransaction ) {
			                   // declaration			
		if ( getComponent().getInterfaceSet() != null ) {
			// The effective JoinActivitySession is resolved as for JoinTransaction. In a
			// transaction it must be absent, outside a transaction but long running it must be
			// absent, and otherwise it must exist and be true; as there, an interface with
			// operations is checked only through its operations.
			List lst = getComponent().getInterfaceSet().getInterfaceQualifiers();
			// check Qualifiers	for InterfaceSet
			 // declaration
			Class ifSetClass = joinActivitySessionClass ;
			if ( ifSetClass == null ) {
				try { 
					ifSetClass =				
				Class.forName("com.ibm.wsspi.sca.scdl.JoinActivitySession");  
				} catch ( ClassNotFoundException e ) { throw new NoClassDefFoundError ( e.getMessage() ); }                            
				joinActivitySessionClass  = ifSetClass; 
			}
		                   // declaration                            
			JoinActivitySession ifSetJAS = (JoinActivitySession)getInterfaceQualifierFromList 
			                          (null, 
				                 lst,     
                                              ifSetClass);  
		
			/*
			 * Check for Interfaces (hierarchy: checks are first for
			 * Interface, then for InterfaceSet (if Interface is null, check InterfaceSet))
			 */                        
			List ifLst = getComponent().getInterfaceSet().getInterfaces();                            
			
			if ( ifLst != null ) {
				
				Iterator ifIter = ifLst.iterator();
				
				while (ifIter.hasNext()) {
				
					Interface iF = (Interface)ifIter.next();
					List interfaceQualifiers = iF.getInterfaceQualifiers();
					
					 // declaration
					Class ifClass = joinActivitySessionClass ;
					if ( ifClass == null ) {
						try { 
							ifClass = Class.forName("com.ibm.wsspi.sca.scdl.JoinActivitySession");  
						} catch ( ClassNotFoundException e ) { throw new NoClassDefFoundError ( e.getMessage () ); }                            
						joinActivitySessionClass  = ifClass; 
					}
		                   // declaration                            
					JoinActivitySession ifJAS = (JoinActivitySession)getInterfaceQualifierFromList 
			                          (iF, 
				                interfaceQualifiers,     
                                             ifClass);
	
					// check for Operations NOT NULL
					if ( iF.getOperations()== null || iF.getOperations().size() == 0 ) {
						// hierarchy (checks first for Interface, then for InterfaceSet)
						if ( ifJAS == null )
						{
							ifJAS = ifSetJAS;
						}
						if ( inTransaction)
						{
							if ( ifJAS != null )			 
			  //write error SCDLIfQualJoinASNotAllowedInTran
								_vpFactory.createProblem
								("Validation.BPELSCDLIfQualJoinASNotAllowedInTran",
											new Object[] {
												_iFile.getFullPath(),
												buildInterfaceName(iF)
												},
										ifJAS,
										null);
						}
						else if ( isLongRunning )
						{
							if ( ifJAS != null )
			//write error SCDLIfQualJoinASNotAllowedLRP
								_vpFactory.createProblem
								("Validation.BPELSCDLIfQualJoinASNotAllowedLRP",
											new Object[] {
												_iFile.getFullPath(),
												buildInterfaceName(iF)
											},
											ifJAS, 
											null);
						}										
						else //transactional (non-persistent)
			//write error SCDLIfQualJoinASMissing
							if ( ifJAS == null )
							{
								// A missing qualifier is reported on the interface, a false one on
								// the qualifier's value attribute.
								_vpFactory.createProblem
								("Validation.BPELSCDLIfQualJoinASMissing",
											new Object[] {
												_iFile.getFullPath(),
												buildInterfaceName(iF)
						                  
											},
											iF, 
											null);
							}
			//write error SCDLIfQualJoinASMustBeTrue
								else if (!ifJAS.getValue() )
							{
								_vpFactory.createProblem
								("Validation.BPELSCDLIfQualJoinASMustBeTrue",
											new Object[] {
												_iFile.getFullPath(),
												buildInterfaceName(iF)
											},
											ifJAS, "value");
								}											 
					}
					
					
					else // interface has operations
					{
						// Each operation inherits from its interface and then from the set; e.g. a
						// short-running, non-transactional process whose set says true and whose
						// operations say nothing passes for every operation.
						Iterator methodIter = iF.getOperations().iterator();
							while (methodIter.hasNext())  {
								Operation op =
									(Operation)methodIter.next();
								List interfaceQualifiers1 = op.getInterfaceQualifiers();
								
								 // declaration
								Class opClass = joinActivitySessionClass ;
								if ( opClass == null ) {
									try { 
										opClass = Class.forName("com.ibm.wsspi.sca.scdl.JoinActivitySession");  
									} catch ( ClassNotFoundException e ) { throw new NoClassDefFoundError ( e.getMessage () ); }                            
									joinActivitySessionClass  = opClass; 
								}
		                   // declaration                            
								JoinActivitySession methodJAS = (JoinActivitySession)getInterfaceQualifierFromList 
			                          (iF, 
				                interfaceQualifiers1,     
                                             opClass);
								
									//inherits value (methodJAS == null)
									if ( methodJAS == null )
										methodJAS = ifJAS;
									if ( methodJAS == null)
										
										methodJAS = ifSetJAS;
										// Despite its indentation this if is not inside the one
										// above: that if governs only the fallback assignment, so
										// the rule table below runs for every operation.
										if ( inTransaction)
										{
											if ( methodJAS != null )
										                   //write error SCDLIfQualOpJoinASNotAllowedInTran
											_vpFactory.createProblem
												(
												"Validation.BPELSCDLIfQualOpJoinASNotAllowedInTran",
												new Object[] {
													_iFile.getFullPath(),
													buildInterfaceName(iF),
													op.getName()
												},
												methodJAS, null);
										}
										else if ( isLongRunning )
										{
											if ( methodJAS != null )
										                   //write SCDLlIfQualOpJoinASNotAllowedLRP
													_vpFactory.createProblem
												(
												"Validation.BPELSCDLIfQualOpJoinASNotAllowedLRP",
												new Object[] {
													_iFile.getFullPath(),
													buildInterfaceName(iF),
													op.getName()
												},
												methodJAS, null);
										}  //regular transactional Methods
										else
											if ( methodJAS == null )
										{
										                  //write error SCDLIfQualOpJoinASMissing
											_vpFactory.createProblem
												(
												"Validation.BPELSCDLIfQualOpJoinASMissing",
												new Object[] {
													_iFile.getFullPath(),
													buildInterfaceName(iF),
													op.getName()
												},
												op, null);
										}
										else
											if (!methodJAS.getValue() )
										{
											_vpFactory.createProblem
												(
												"Validation.BPELSCDLIfQualOpJoinASMustBeTrue",
												new Object[] {
													_iFile.getFullPath(),
													buildInterfaceName(iF),
													op.getName()
												},
												methodJAS, "value");
										}										
							
						}// while
					}// else	
				
				}// while ( ifIter.hasNext())

			} // if ifLst NULL
		}
	}

	// check AS for Reference/ ReferenceSet
	private void checkQualifiers_SuspendActivitySession ( boolean isLongRunning, boolean inTransaction ) {
		// Only the in-transaction case is checked: any effective SuspendActivitySession on a
		// reference, its own or inherited from the set, is then not allowed; outside a transaction
		// any value passes.
		if ( getComponent().getReferenceSet() != null ) {		
			List lst = getComponent().getReferenceSet().getReferenceQualifiers();
			 // declaration
			Class refSetClass = suspendActivitySessionClass;
			if ( refSetClass == null ) {
				try { 
					refSetClass =				
						Class.forName("com.ibm.wsspi.sca.scdl.SuspendActivitySession");
				} catch ( ClassNotFoundException e ) { throw new NoClassDefFoundError ( e.getMessage () ); }                            
				suspendActivitySessionClass = refSetClass;
			}
		                   // declaration
			SuspendActivitySession refSetSAS = (SuspendActivitySession)
				getReferenceQualifierFromList( null, lst, refSetClass );
			
	   
			List refLst = getComponent().getReferenceSet().getReferences();
			if ( refLst != null ) {
				Iterator refIter = refLst.iterator();
				while ( refIter.hasNext ())
				{
					Reference ref = (Reference)refIter.next();
					
					List referenceQualifiers = ref.getReferenceQualifiers();
					                   // declaration
					Class refClass = suspendActivitySessionClass;
					if ( refClass == null ) {
						try { 
							refClass = Class.forName("com.ibm.wsspi.sca.scdl.SuspendActivitySession");  
						} catch ( ClassNotFoundException e ) { throw new NoClassDefFoundError ( e.getMessage () ); }                            
						suspendActivitySessionClass = refClass; 
					}
		                   // declaration                       
					SuspendActivitySession refSAS = (SuspendActivitySession)
						getReferenceQualifierFromList
						 (ref,
						referenceQualifiers,
						              refClass);	
				
					// hierarchy (checks first for Reference, then for ReferenceSet)
					if ( refSAS == null )
						refSAS = refSetSAS;
				
					// write error if we are in a transaction	
					if ( inTransaction )
					{
						if ( refSAS != null)
						{
							String refName = ref.getName();
							_vpFactory.createProblem
								("Validation.BPELSCDLRefQualSuspASNotAllowed",
										new Object [] {
											_iFile.getFullPath(),
											refName
										},
										ref, null);        
						}
					}
				}          
			}
		}
	}

	/**
	 * Mirrors the Transaction rule: in a transaction, or for a long-running process, an
	 * ActivitySession must be absent; otherwise it must exist and its value's ordinal must be 0.
	 * The implementation is non-null here for the same reason as in checkQualifiers_Transaction.
	 */
	private void checkQualifiers_ActivitySession ( boolean isLongRunning, boolean inTransaction ) {
		List implementationQualifiers = getComponent().getImplementation().getImplementationQualifiers();
		Class asClass = activitySessionClass;
		if ( asClass == null ) {
			try { 
				asClass = Class.forName("com.ibm.wsspi.sca.scdl.ActivitySession");  
			} catch ( ClassNotFoundException e ) { throw new NoClassDefFoundError ( e.getMessage () ); }                            
			activitySessionClass  = asClass; 
		}
		                   // declaration                            
		ActivitySession as = (ActivitySession)
			getImplementationQualifierFromList ( implementationQualifiers, asClass, false );
		if ( inTransaction) {
			if ( as != null) {
			  //write error SCDLImplQualASNotAllowedInTran
				_vpFactory.createProblem (
						"Validation.BPELSCDLImplQualASNotAllowedInTran",
								new Object [] {
										_iFile.getFullPath()
								},
								as, null);
			}
		}
		else if ( isLongRunning ) {
			if ( as != null ) {
			//write error SCDLImplQualASNotAllowedLRP
				_vpFactory.createProblem (
						"Validation.BPELSCDLImplQualASNotAllowedLRP",
								new Object [] {
										_iFile.getFullPath()
								},
								as, null);
			}
		} else {  		//regular transactional Methods
			if ( as == null ) {
				//write error SCDLImplQualASMissing
				_vpFactory.createProblem (
						"Validation.BPELSCDLImplQualASMissing",
								new Object [] {
										_iFile.getFullPath()
								},
								selectValidEObject ( 
									getComponent().getImplementation(), getComponent() ),
								null);
			} else if (as.getValue().getValue() != 0) {
		//write error SCDLImplQualASMustBeTrue
				_vpFactory.createProblem (
						"Validation.BPELSCDLImplQualASMustBeTrue",
								new Object [] {
										_iFile.getFullPath()
								},
								as, "value");
			}
		}
	}

	// checks DeliverAsyncAt of ReferenceSet and References
	private void checkQualifiers_DeliverAsyncAt ( boolean isLongRunning )
	{
		// only for long running processes
		if ( isLongRunning 
				&& getComponent().getReferenceSet() != null )
		{		
			// Reached only for long-running processes with a reference set. Each reference's
			// effective DeliverAsyncAt must exist with ordinal 1, and a reference's own qualifier
			// overrides the set's: a set value of 1 with a reference declaring nothing passes,
			// while a reference declaring another value fails even though the set is correct.
			List lst = getComponent().getReferenceSet().getReferenceQualifiers();
			             // declaration
			Class refSetClass = deliverAsyncAtClass;
			if ( refSetClass == null ) {
				try { 
					refSetClass =					
				Class.forName("com.ibm.wsspi.sca.scdl.DeliverAsyncAt");
				} catch ( ClassNotFoundException e ) { throw new NoClassDefFoundError ( e.getMessage () ); }                            
				deliverAsyncAtClass  = refSetClass;
			} 
			                   // declaration
			DeliverAsyncAt refSetDAA = (DeliverAsyncAt)
				getReferenceQualifierFromList(null, lst, refSetClass);		
			
			List refLst = getComponent().getReferenceSet().getReferences();			
			
			if ( refLst != null ) { 
				Iterator refIter = refLst.iterator();
				while (refIter.hasNext())
				{
					Reference ref = (Reference)refIter.next();				
					
					List referenceQualifiers = ref.getReferenceQualifiers();					
					
					Class refClass = deliverAsyncAtClass;
					if ( refClass == null ) {
						try { 
							refClass = Class.forName("com.ibm.wsspi.sca.scdl.DeliverAsyncAt");  
						} catch ( ClassNotFoundException e ) { throw new NoClassDefFoundError ( e.getMessage () ); }                            
						deliverAsyncAtClass = refClass; 
					}
			                   // declaration                       
					DeliverAsyncAt refDAA = (DeliverAsyncAt)
						getReferenceQualifierFromList(ref,
								referenceQualifiers,
							             refClass);	

					// hierarchy (checks first for Reference, then for ReferenceSet)
					if ( refDAA == null )
						refDAA = refSetDAA; 
					
					// only commit (1) is allowed
					if ( refDAA == null ||
							refDAA.getValue().getValue() != 1)
						
					{
					
						String refName = ref.getName();
						_vpFactory.createProblem
							("Validation.BPELSCDLRefQualDeliverAsyncAtMustBeCommit",
									new Object [] {
										_iFile.getFullPath(),
										refName
									},
									ref, null);        
					}
				}		
			}
		}    //check DeliverAsyncAt
	}
	
		
	// if error occured, it writes only one error (warning) message
	private Object getInterfaceQualifierFromList ( Interface iF, List qLst, Class qClass )
	{
		// Returns the first element that is an instance of qClass, or null for a null list or one
		// without a match; subtypes count too, because isInstance is used. E.g. three
		// JoinTransaction entries give back the first one and raise a single MultiOccurence
		// problem.
		Object retVal = null;
		boolean errorIndicated = false;
		if ( qLst != null )	{				
			Iterator iter = qLst.iterator();
			while ( iter.hasNext()) {
				Object obj = (Object) iter.next();
				if ( qClass.isInstance ( obj ) ) {
					if ( retVal == null )
					{
						retVal = obj;
					}
				else if ( ! errorIndicated ) ////write error SCDLifQualMultiOccurence
				{	
					// Reported against iF, which is null for set-level lookups, so those problems
					// carry no target object.
					_vpFactory.createProblem (
					"Validation.BPELSCDLIfQualMultiOccurence",
									new Object [] {
										_iFile.getFullPath(),
										buildInterfaceName(iF),
										buildClassName(qClass)
									},
									iF, null);
					errorIndicated = true;
					}
				}
			}
		}
		return retVal;
	}

	// if error occured, it writes only one error (warning) message
	private Object getReferenceQualifierFromList ( Reference ref, List qLst, Class qClass )
	{
		// Same scheme for references; the reference name in the message is null when called for
		// the reference set.
		Object retVal = null;
		boolean errorIndicated = false;
		if ( qLst != null )	{				
			Iterator iter = qLst.iterator();
			while ( iter.hasNext())	{
				Object obj = (Object) iter.next();
				if ( qClass.isInstance ( obj ) ) {
					if ( retVal == null ){
						retVal = obj;
				} else if ( ! errorIndicated ) { // write error SCDLRefQualMultiOccurence
				String refName = null;
				if ( ref != null ) {
					refName = ref.getName();			  
				}
			_vpFactory.createProblem (
			"Validation.BPELSCDLRefQualMultiOccurence",
				new Object [] {
					_iFile.getFullPath(),
					refName,
					buildClassName(qClass)},
					ref,
					null);
			errorIndicated = true;
						}
					}
				}
			}
		return retVal;
		}
	
	// olny one Transaction and only one ActivitySession allowed
	// if error occured, it writes only one error (warning) message
		
	private Object getImplementationQualifierFromList ( List qLst, Class qClass, boolean showMultiOccurenceError)
	{
		// The flag lets callers look up the same qualifier again without repeating the duplicate
		// problem, which targets the implementation or, when that is null, the component.
		Object retVal = null;
		boolean errorIndicated = false;
		if ( qLst != null )	{				
			Iterator iter = qLst.iterator();
			while ( iter.hasNext()) {
				Object obj = (Object) iter.next();
				if ( qClass.isInstance ( obj ) ) {
					if ( retVal == null ) {
						retVal = obj;
					} else if ( ! errorIndicated && showMultiOccurenceError ) {
						//write error SCDLImplQualMultiOccurence
						_vpFactory.createProblem (
							"Validation.BPELSCDLImplQualMultiOccurence",
								new Object [] {
								_iFile.getFullPath(),
								buildClassName(qClass)
								},
								selectValidEObject ( 
									getComponent().getImplementation(),
									getComponent() ),
								null);
						errorIndicated = true;
					}
				}
			}
		}
		return retVal;
	}    
	
	
	

    /**
     * Compares namespace URI and local part as strings and ignores prefixes, bridging the EMF
     * QName of the component model and the javax QName of the WSDL model.
     */
    private boolean isQNameCompatible ( QName emfQname, javax.xml.namespace.QName javaQname )
    {   
    
	    if ( emfQname.getNamespaceURI().equals ( javaQname.getNamespaceURI() ) 
	    		&& emfQname.getLocalPart().equals ( javaQname.getLocalPart() ) )
	    	return true;
		return false;  	
    }

    
     // cached qualifier classes
     static Class transactionClass;
     /**
      * Each cache starts null and is filled by Class.forName on first use; because the fields are
      * static, the first instance that needs a class loads it and later instances reuse it. Every
      * writer stores the same Class for a given field, so a repeated first-time load changes
      * nothing.
      */
     static Class activitySessionClass;
	 static Class joinTransactionClass;
	 static Class suspendTransactionClass;
	 static Class joinActivitySessionClass;
	 static Class suspendActivitySessionClass;
	 static Class deliverAsyncAtClass; 
	
    // string form of the port type QName
     private String buildInterfaceName ( Interface iF )
	{
		// Returns the port-type QName's toString; any other interface kind gives null, which then
		// appears as the interface argument of the problem message.
		if ( iF instanceof WSDLPortType )
		{
			return ((WSDLPortType)iF).getPortType().toString(); 
		}
		return null;
	}
	
  // e.g. com.ibm.wsspi.sca.scdl.DeliverAsyncAt => DeliverAsyncAt
	private String buildClassName ( Class cls )
	{
		String packageName = cls.getPackage().getName();
		String fullClassName = cls.getName();
		// The +1 skips the dot between the package and the simple name; a nested class keeps its
		// Outer$Inner form.
		return fullClassName.substring ( packageName.length()+1 );
	}
	
	 /**
     * 
     * Validate, that References and the PartnerRole
     * PortTypes of the outbound PartnerLinks are equal   
     * @param outboundPartnerLinks
     * @param referenceList 
     */
    private void validatePartnerLinkReferenceEquity (
    		
			List outboundPartnerLinks, List referenceList)
	{
					                        // declaration
		List removePartnerLinks = new ArrayList();
		// Paired entries are collected here and removed after the loop, so neither list changes
		// while it is being iterated.
		List removeReferences = new ArrayList();
		                   
		Iterator outboundIter = outboundPartnerLinks.iterator();
		while ( outboundIter.hasNext() ) {
			PartnerLink partnerLink = 			
				(PartnerLink)outboundIter.next();	
			// Each outbound link is compared by name with the references in list order; the break
			// after the first name match means only that reference is considered, even when it has
			// no interfaces.
			for ( int i = 0; i < referenceList.size(); ++i ) {
			
				Reference ref = (Reference)referenceList.get(i);
				if ( ref.getName().equals ( 
						partnerLink.getName() ) ) {
					if ( ref.getInterfaces() != null
							&& ref.getInterfaces().size() > 0 ) {
						
						// In this Validation we check only 
						// the first Interface
						Interface iF = 								
							(Interface)ref.getInterfaces().get(0);
						// Only the reference's first interface is compared with the partner role's
						// port type; validateGeneralInterfaceReferenceRules separately reports
						// references with more than one.
						if ( checkPartnerLinkInterfaceEquity ( 
								partnerLink.getPartnerRole(), iF ) )
						// check Interfaces and PortTypes are equal								
						{
							// Check for wires, only if interfaces are equal							
							List lst = partnerLink.getEExtensibilityElements();							
							if ( lst != null && lst.size() > 0 ) {
								for ( int j = 0; j < lst.size(); ++j ) {								
									Object obj = (Object)lst.get ( j ); 
									// Wires are checked only when the port types match: a partner
									// link carrying a ProcessResolver extension flags its
									// reference if that reference has wires, and one such
									// extension is enough, hence the break.
									if ( obj instanceof ProcessResolver)	{
										if ( ref.getWires() != null &&
											ref.getWires().size() > 0 )	
										{
												_vpFactory.createProblem
												("Validation.BPELSCDLReferenceWiredButLateBinding",
														new Object [] { 
															_iFile.getFullPath(),
															ref.getName() 				
														 },
														ref, null);					
										}
										break;	
									}
								} // wires test
							}// lst instanceof loop
						} // wrong port type
						else {
							_vpFactory.createProblem
								("Validation.BPELSCDLMatchingReferenceWrongPortType",
										new Object [] { _iFile.getFullPath(),
											ref.getName() 				
										 },
										ref, null);		
							} // if checkPartnerLinkInterfaceEquity				
	                        // A name match with at least one interface pairs the link and the
	                        // reference whether or not the port types agree, so a wrong port type
	                        // is reported once above and not again as unpaired.
	                        removePartnerLinks.add(partnerLink);
	                        removeReferences.add(ref);
						} // if ref.getInterfaces()
	                break;
	                   } // if ref.getName ()			
				} // for i
			} // while outboundIter
		// removeAll drops the paired entries from the caller's lists, and the caller reports what
		// is left.
		outboundPartnerLinks.removeAll(removePartnerLinks); 
		referenceList.removeAll(removeReferences);		
	}
	
	    /**
	     * True only for a WSDL port-type interface whose QName equals that of the role's port type
	     * by namespace and local part; a null role, port type or name, or a non-WSDL interface
	     * gives false.
	     */
	    private boolean checkPartnerLinkInterfaceEquity ( Role role,
	    		
			Interface if1 ) {
			if ( if1 instanceof WSDLPortType
					&& role != null && role.getPortType() != null &&
			                        role.getPortType().getName() != null)
				// role is MyRole or PartnerRole
			{
				WSDLPortType wPType = (WSDLPortType)if1;
				QName scdlQname = (QName)wPType.getPortType();                  
				// The role's port-type name is an object of the WSDL model's PortType, whose QName
				// supplies the BPEL side of the comparison.
				PortType bpelPType = (PortType)role.getPortType().getName();
				if (bpelPType != null)
				{
					javax.xml.namespace.QName  bpelQName = bpelPType.getQName();
					if ( isQNameCompatible ( scdlQname, bpelQName ) )
						return true; // if1 EQUALS bpelPType
					else 
						return false;
					
				}
			}
			return false;
	} 
	    
	 
	               
	    /**
	     * Each inbound link takes the first interface, in list order, whose port type matches its
	     * my-role. The interface list shrinks only after the loop, so two links can match one
	     * interface: links A and B with port type P and a single interface P leave all three
	     * unreported.
	     */
	    private void validatePartnerLinkInterfaceEquity (
	    		
				List inboundPartnerLinks, List interfaceList) {
			List removePartnerLinks = new ArrayList();
			List removeInterfaces = new ArrayList();				           
			Iterator inboundIter = inboundPartnerLinks.iterator();
			while ( inboundIter.hasNext() ) { 
	                   // declaration		
				PartnerLink partnerLink =  			
					(PartnerLink)inboundIter.next();		
				for ( int i = 0; i < interfaceList.size(); ++i ) {	
					
					Interface iF = (Interface)interfaceList.get(i);
	                        // Role of Process
					if ( checkPartnerLinkInterfaceEquity ( 
							                          partnerLink.getMyRole(), iF ) )
					{
						removePartnerLinks.add(partnerLink);
	                                    removeInterfaces.add(iF);
					break; // if checkPartnerLinkInterfaceEquity
	                                   }
				} // for i
			} // while inboundIter
			inboundPartnerLinks.removeAll(removePartnerLinks); 
			interfaceList.removeAll(removeInterfaces);		
	 }    
						
	    private void fillPartnerLinkLists (
			com.ibm.wbit.bpel.Process process,			
			List inboundPartnerLinks,
			List outboundPartnerLinks)
	{		
		// Links are sorted by role presence alone: a my-role makes a link inbound, a partner role
		// outbound, and a link with neither enters no list and is never reported.
		PartnerLinks partnerLinks = process.getPartnerLinks();
		Iterator iter = partnerLinks.getChildren().iterator();			
		while ( iter.hasNext() ) {			
			PartnerLink pLnk = (PartnerLink)iter.next();
			if ( pLnk.getMyRole() != null )
				inboundPartnerLinks.add ( pLnk );

			if ( pLnk.getPartnerRole() != null )
				outboundPartnerLinks.add ( pLnk );
		}
	}	
	
	    private void fillIfRefLists ( List interfaceList,
    		
		List referenceList)
	{
		// Copies the component's interfaces and references into the caller's lists so that
		// matching can remove entries without touching the model; an absent or empty set leaves
		// its list empty.
		Component comp = getComponent();
		if ( comp.getInterfaceSet() != null
				         && comp.getInterfaceSet().getInterfaces() != null 
				      && comp.getInterfaceSet().getInterfaces().size() != 0 ) {			
			interfaceList.addAll ( comp.getInterfaceSet().getInterfaces() );
		}
		if ( comp.getReferenceSet() != null
				      && comp.getReferenceSet().getReferences() != null
				      && comp.getReferenceSet().getReferences().size() != 0 ) {	
	
			referenceList.addAll ( comp.getReferenceSet().getReferences () );	
		}		
	}

    /**
    * Check, if it's a long running process
    * @param process BPEL process object
    * @return true, if long running process
    */
    protected boolean isLongRunningProcess ( com.ibm.wbit.bpel.Process process )
	{
		// Only the first ExecutionMode extension counts, and only the exact value "microflow"
		// makes the process short running; no ExecutionMode, a null mode or any other string gives
		// true, e.g. "longRunning" gives true and "microflow" false.
		List extensibilityElements = process.getExtensibilityElements();
		String microflowExecutionMode= "microflow";
		String executionMode = null;
		if ( extensibilityElements != null  ) {
		   Iterator it = extensibilityElements.iterator();
		   while (it.hasNext()) {
		      Object element = it.next();
		      if (element instanceof ExecutionMode) {
		         executionMode = ((ExecutionMode)element).getExecutionMode();
		         break;
		      }
		   }
		}
		if (microflowExecutionMode.equals(executionMode))
		   return false;
		return true;
	} 
			
	   private void validateGeneralInterfaceReferenceRules(
			List interfaceList,
			List referenceList) { 
		
		// Stops at the first interface that is not a WSDL port type, so several such interfaces
		// still give one InterfaceWrongType problem.
		if (interfaceList.size() > 0)	{			
			Iterator iter = interfaceList.iterator();
			boolean errorfound = false;
			while (iter.hasNext() && !errorfound) {				
				Interface iF = (Interface)iter.next();
				
					if (!(iF instanceof WSDLPortType))	{
						_vpFactory.createProblem
						("Validation.BPELSCDLInterfaceWrongType",
									new Object[] { 
										_iFile.getFullPath()
									
									 },iF, null);
						errorfound = true;
				} 		
			}
		}
			
		if ( referenceList.size() != 0 ) {			
			Iterator refIter = referenceList.iterator();	
			while ( refIter.hasNext() ) {				
				Reference ref = (Reference)refIter.next();				
				// only the multiplicity "1..1" is supported

				if ( ref.getMultiplicity() != null &&
						!ref.getMultiplicity().equals("1..1") )
				{					
					_vpFactory.createProblem
						("Validation.BPELSCDLRefQualSingleMultiplicityOnly",
								new Object[] { _iFile.getFullPath(), ref.getName() },
								ref,
								null);
				}
				List iFs = ref.getInterfaces();
				if (iFs == null || iFs.size() == 0) {	
					_vpFactory.createProblem
						("Validation.BPELSCDLReferenceInterfacesEmpty",
								new Object[] { _iFile.getFullPath(), ref.getName() },
								ref,
								null);
				}
				else
				{
					// With more than one interface only MultipleInterfaces is raised and the type
					// check is skipped; with exactly one, that interface must be a WSDL port type.
					if ( iFs.size() > 1 )
					{	
						_vpFactory.createProblem
							("Validation.BPELSCDLReferenceMultipleInterfaces",
									new Object[] { _iFile.getFullPath(), ref.getName() },
									ref,
									null);
					}
					else
					{ 
						Iterator ifIter = iFs.iterator();
						boolean errorfound = false;
						while ( ifIter.hasNext() && !errorfound ) { 
							Interface iF = (Interface)ifIter.next();
							if ( !(iF instanceof WSDLPortType) ) {					
								_vpFactory.createProblem
									("Validation.BPELSCDLReferenceIFWrongType",
											new Object[] { _iFile.getFullPath(), ref.getName() },
											iF,
											null);
								errorfound = true;			
							}
						}
					} // ifs.size() > 1
				}
			}				
		}
	}
	
    /**
    * @return the BPEL file for the SCDL resource
    */   
    private IFile getBPELFileforComponent() {
        Implementation implementation =
            getComponent().getImplementation();
        Assert.assertion(implementation instanceof ProcessImplementation,
                "implementation instanceof ProcessImplementation");
        ProcessImplementation processImpl =
            (ProcessImplementation) implementation;
        
        TProcess tProcess = processImpl.getProcess();
        if (tProcess != null) {
            String bpel = tProcess.getBpel();
            // The stored path is URL-decoded first, so escaped characters in the bpel attribute
            // become plain path characters.
            bpel = UnicodeUtilities.urlDecode(bpel);
            
            if (bpel != null)
            {
                // get BPEL File
                IFile componentFile = _iFile;
                IPath bpelPath = new Path(bpel);
                IFile bpelFile = null;


                // An absolute path is resolved within the component's project, a relative one
                // against the folder holding the component file; e.g. "proc/P.bpel" beside
                // /Proj/mod/comp.component gives /Proj/mod/proc/P.bpel. Both calls return a handle
                // without checking existence.
                if (bpelPath.isAbsolute()) {
                    bpelFile = componentFile.getProject().getFile ( bpelPath );
                }    
                else {
                    bpelFile = componentFile.getParent ().getFile ( bpelPath );
                }
                
            	if ( bpelFile != null )
            	{
            		return bpelFile;	
            	}
            }
        }
        return null;
    }

    
    //--------tracing, diagnostics and post processing parts--------------------- 

    /**
    * Get IFile from URI
    * @param uri
    * @return IFile
    */
    public static IFile getFileFromURI ( URI uri )
	{
		// For a platform URI the first segment is dropped and the rest forms a workspace path:
		// platform:/resource/Proj/a/x.component has segments resource, Proj, a, x.component,
		// giving Proj/a/x.component.
		if ( uri.scheme ().equals ( "platform" ) )  {
			String [] segs = uri.segments ();
			IPath path = null;
			for ( int i = 1; i < segs.length; ++i )	{
				if ( path == null )
					path = new Path ( segs [i] );
				else
					path = path.append( segs [i] );
			}
			return ResourcesPlugin.getWorkspace().getRoot().getFile( path );
		}
		else if ( uri.scheme ().equals ( "file" ) ) {
			// For a file URI as many leading segments are skipped as the workspace root location
			// has, so the rest reads as a workspace path; e.g. root /ws and
			// file:/ws/Proj/x.component give Proj/x.component, which presumes the file lies under
			// the root.
			IPath rootPath = 
				ResourcesPlugin.getWorkspace().getRoot().getRawLocation();
			String [] segs = uri.segments ();
			IPath path = null;
	
			for ( int i = rootPath.segmentCount (); i < segs.length; ++i )	{
				if ( path == null )
					path = new Path ( segs [i] );
				else
					path = path.append( segs [i] );
			}
			return ResourcesPlugin.getWorkspace().getRoot().getFile(path);
			              
		}
		// Any other scheme yields null.
		return null;
	}
		
    /**
     * Write the _vpFactory problemList to the console (System.out).
     * @throws BPELSCDLValidationException if not valid
     */
    private void writeProblemsToSystemOutWithException ()
        throws BPELSCDLValidationException {
        

        int infos = _vpFactory.getInfos ();
        int warnings = _vpFactory.getWarnings ();
        int errors = _vpFactory.getErrors ();
        
        // Only errors decide validity: warnings and infos alone give the valid summary and no
        // exception. The summary names the component when a resource was loaded and the URI's last
        // segment otherwise.
        if (errors > 0) {
            // N info events added during validation
            // N warning events added during validation
            // N error events added during validation
            _messageLogger.message(MessageLogger.TYPE_INFO,
                    "Validation.BPELSCDLSummaryIsNotValid",
                    new Object[] {
                    _resource != null ? getComponent ().getName () : _uri.lastSegment (),
                    String.valueOf (infos),
                    String.valueOf (warnings),
                    String.valueOf (errors)
            });
        } else {
            _messageLogger.message(MessageLogger.TYPE_INFO,
                    "Validation.BPELSCDLSummaryIsValid",
                    new Object[] {
                    _resource != null ? getComponent ().getName () : _uri.lastSegment (),
                    String.valueOf (infos),
                    String.valueOf(warnings),
                    String.valueOf (errors)
            });
        }
        // Each problem is also logged individually, after the summary.
        StringBuffer allProblems = writeProblemsToSystemOut(); 
        
        // Throw problem message factory
        if (errors > 0) {
            // The exception carries the same counts plus every problem message, newline separated,
            // so a caller that catches it sees all problem texts.
            Object [] object = new Object [] 
                { _resource != null ? getComponent ().getName () : _uri.lastSegment (),
                    String.valueOf (infos),
                    String.valueOf (warnings),
                    String.valueOf (errors),
                    allProblems.toString()};
            
            throw new BPELSCDLValidationException (
                    "Validation.BPELSCDLExceptionIsNotValid", object,
                    null, null);
        }
    }

    
    /** 
     * Get Component (unique SCDL object of this unit)
     * @return Component the SCDL component
     */
    private Component getComponent()
	{
		// Returns the component of the first root object, taken to be a DocumentRoot, or null when
		// no resource is loaded or it is empty; every check reaches the component through here
		// instead of caching it.
		if ( _resource != null && 
			_resource.getContents() != null &&
				!_resource.getContents().isEmpty ())
		{		
			return ((DocumentRoot)_resource.getContents().get ( 0 )).
				getComponent();
		}
		return null;
	}
    

    /* Writes all problems as console messages
    * via MessageLogger and returns them collected.
    */
    private StringBuffer writeProblemsToSystemOut ()
    {
    
        // Marker severities map to logger types, with anything neither error nor warning logged as
        // info; each message is preceded by a newline, so a non-empty result starts with a
        // newline.
        StringBuffer allProblems = new StringBuffer ();	
        for ( int i = 0; i < _vpFactory.getProblemList().size (); ++i )
        {	
            BPELSCDLValidationProblem problem = 
                (BPELSCDLValidationProblem)_vpFactory.getProblemList().get ( i );
            
            
            MessageEventType messageEventType;
            if ( problem.getErrorType() == IMarker.SEVERITY_ERROR ) {
                messageEventType = MessageLogger.TYPE_ERROR;
            }
            else if( problem.getErrorType() == IMarker.SEVERITY_WARNING ) {
                messageEventType = MessageLogger.TYPE_WARNING;
            }
            else {
                messageEventType = MessageLogger.TYPE_INFO;
            }
            
            _messageLogger.message(messageEventType, 
                    problem.getMessageKey(),
                    problem.getMessageAttributes());

            allProblems.append('\n');
        allProblems.append (problem.getMessage());	
        }

        return allProblems;
    }

    
	 /**
	    *  Clear all SCDL EMF validation markers for the IResource
	    *  @param iFile
	    */
	    public static void clearMarkers ( IResource iFile )   
	    {    
	        // Removes this marker type and its subtypes from this resource alone (depth zero),
	        // leaving other resources' markers in place; a CoreException, such as for a resource
	        // that does not exist, is ignored.
	        try 
			{   
	            // remove all problem markers of type BPELSCDLEMFVALIDATIONMARKER for this resource
	            iFile.deleteMarkers ( 
	                BPELSCDLEMFVALIDATIONMARKER, 
	                true, 
	                IResource.DEPTH_ZERO );
	        }
	        catch ( CoreException e ) {
	        }
	    }
	    
    /**
    *  Create ScdlEMFProblemMarkers for validation.
    */
    private void createMarkers()  {
    	// One buffer is reused for every problem and emptied after each use, so a problem without
    	// an EObject gets an empty object id instead of the previous problem's.
    	StringBuffer reference = new StringBuffer();
        clearMarkers ( _iFile );        
        for ( int i = 0; i < _vpFactory.getProblemList().size (); ++i ) 
		{
			// A CoreException on one problem skips just that marker; the loop goes on with the
			// next problem.
			try { 
				BPELSCDLValidationProblem problem = 
					(BPELSCDLValidationProblem)_vpFactory.getProblemList().get ( i );
				// Problem marker on this resource
				IMarker iMarker = _iFile.createMarker ( BPELSCDLEMFVALIDATIONMARKER );
				// Marker attributes			
				
				String message = removeErrorCode(problem.getMessage());
				
				// Message
				iMarker.setAttribute (IMarker.MESSAGE, message);
				
				if ( problem.getEObject() != null ) {
					//	URI Fragment
					reference.append(problem.getEObject().eResource().getURIFragment(problem.getEObject()));
					if ( problem.getAttributeName() != null ) {
						reference.append("//");
						reference.append(problem.getAttributeName());
					}
				}
				iMarker.setAttribute ( EMFOBJECTIDATTR, reference.toString());
				if (reference.length()>0) {
					reference.delete(0,reference.length());
				}
				// Severity
				if ( problem.getErrorType() == IMarker.SEVERITY_ERROR ) {
					iMarker.setAttribute (IMarker.SEVERITY, IMarker.SEVERITY_ERROR);
					iMarker.setAttribute (IMarker.PRIORITY, IMarker.PRIORITY_HIGH);
				} 
				else if ( problem.getErrorType() == IMarker.SEVERITY_WARNING ) {
					iMarker.setAttribute (IMarker.SEVERITY, IMarker.SEVERITY_WARNING);
					iMarker.setAttribute (IMarker.PRIORITY, IMarker.PRIORITY_NORMAL);
				} 
				else {
					iMarker.setAttribute (IMarker.SEVERITY, IMarker.SEVERITY_INFO);
					iMarker.setAttribute (IMarker.PRIORITY, IMarker.PRIORITY_LOW);
				}
			}
			catch ( CoreException e ) {
			}
		}
	} 
    
    /**
    *  Accessor method to resource
    * 
    *  @return resource 
    */
    private Resource getResource()
    {
       return _resource;
    }
    
    /*
	 * Remove Error Code from Error message
	 */
	private String removeErrorCode(String message){
		// Keeps the message from index 12 onward; a message shorter than twelve characters makes
		// substring throw.
		return message.substring(12, message.length());
	}
	
    /**
     *  Returns eObject if not null, else eObject2
     * @param eObject
     * @param eObject2
     * @return EObject
     */
    private static EObject selectValidEObject ( EObject eObject, EObject eObject2 ) {
        if ( eObject != null )
        {
            return eObject;
        }
        return eObject2;
    }

}
