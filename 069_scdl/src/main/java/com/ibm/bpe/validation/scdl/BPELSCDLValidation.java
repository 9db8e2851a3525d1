package com.ibm.bpe.validation.scdl;

import com.ibm.bpe.plugins.BPELSCDLValidationException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Catalog;
import com.ibm.bpe.util.MessageEventType;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.UnicodeUtilities;
import com.ibm.wbit.bpel.PartnerLink;
import com.ibm.wbit.bpel.PartnerLinks;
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
 * Utility class for checking the validity of a BPEL SCDL file.
 */
public final class BPELSCDLValidation 
{
  // ////////////////////////////////////////////////////////
  // client-API
  // ////////////////////////////////////////////////////////

  /**
   * Validates a BPELSCDL file.
   * 
   * @param uri               the BPELSCDL file URI
   * 
   * @return                  the SCDL EMF resource
   *                          null if there was an error while loading the SCDL file
   */
  public static Resource validateBPELSCDL(URI uri) throws BPELSCDLValidationException {
    return validateBPELSCDL(null, uri, true, null, null);
  }
  
  /**
   * Validates a BPELSCDL file.
   * 
   * @param uri               the BPELSCDL file URI
   * @param callback          callback interface for loading a BPEL EMF model 
   *                          referenced from SCDL 
   * @param validationProblems    if not null this List will be filled with the 
   *                              problems of BPELSCDL validation
   * 
   * @return                  the SCDL EMF resource
   *                          null if there was an error while loading the SCDL file
   */
  public static Resource validateBPELSCDL( 
      URI uri,
      WBICommonContextCallback callback,
      List<BPELSCDLValidationProblem> validationProblems) 
  throws BPELSCDLValidationException {
    return validateBPELSCDL(null, uri, true, callback, validationProblems);
  }
  
  /**
   * Validates a BPELSCDL file.
   * 
   * @param uri             the BPELSCDL file URI
   * @param runValidation   if set to true, full semantical validation of
   *                        SCDL file is performed. Otherwise an EMF parsing 
   *                        of the file is done only (EMF load)
   * 
   * @return                the SCDL EMF resource
   *                        null if there was an error while loading the SCDL file
   */
  public static Resource validateBPELSCDL(URI uri, boolean runValidation) throws BPELSCDLValidationException {
    return validateBPELSCDL(null, uri, runValidation, null, null);
  }
  
  /**
   * Validates a BPELSCDL file.
   * 
   * @param uri               the BPELSCDL file URI
   * @param runValidation     if set to true, full validation of BPELSCDL file is performed;
   *                          otherwise an EMF parsing of the file is done only
   * @param callback          callback interface for loading a BPEL EMF model 
   *                          referenced from SCDL 
   * @param validationProblems    if not null this List will be filled with the 
   *                              problems of BPELSCDL validation
   * 
   * @return                  the SCDL EMF resource
   *                          null if there was an error while loading the SCDL file
   */
  public static Resource validateBPELSCDL(
      URI uri, 
      boolean runValidation, 
      WBICommonContextCallback callback,
      List<BPELSCDLValidationProblem> validationProblems 
      ) 
  throws BPELSCDLValidationException {
    return validateBPELSCDL(null, uri, runValidation, callback, validationProblems);
  }
  /**
   * Validates a BPELSCDL file.
   * 
   * @param resourceSet       the resource set to load the SCDL into
   * @param uri               the BPELSCDL file URI
   * 
   * @return                  the SCDL EMF resource
   *                          null if there was an error while loading the SCDL file
   */
  public static Resource validateBPELSCDL(ResourceSet resourceSet,  
                                          URI uri) throws BPELSCDLValidationException {
    return validateBPELSCDL(resourceSet, uri, true, null, null);
  }

  /**
   * Validates a BPELSCDL file.
   * 
   * @param resourceSet       the resource set to load the SCDL into
   * @param uri               the BPELSCDL file URI
   * @param callback          callback interface for loading a BPEL EMF model 
   *                          referenced from SCDL 
   * @param validationProblems    if not null this List will be filled with the 
   *                              problems of BPELSCDL validation
   * 
   * @return                  the SCDL EMF resource
   *                          null if there was an error while loading the SCDL file
   */
  public static Resource validateBPELSCDL(ResourceSet resourceSet,  
                                          URI uri,
                                          WBICommonContextCallback callback,
                                          List<BPELSCDLValidationProblem> validationProblems) 
  throws BPELSCDLValidationException {
    return validateBPELSCDL(resourceSet, uri, true, callback, validationProblems);
  }
  
  /**
   * Validates a BPELSCDL file.
   * 
   * @param resourceSet       the resource set to load the SCDL into
   * @param uri               the BPELSCDL file URI
   * @param runValidation     if set to true, full validation of BPELSCDL file is performed;
   *                          otherwise an EMF parsing of the file is done only
   * @param callback          callback interface for loading a BPEL EMF model 
   *                          referenced from SCDL 
   * @param validationProblems    if not null this List will be filled with the 
   *                              problems of BPELSCDL validation
   * 
   * @return                  the SCDL EMF resource
   *                          null if there was an error while loading the SCDL file
   */
  public static Resource validateBPELSCDL(ResourceSet resourceSet, 
                                          URI uri,
                                          boolean runValidation, 
                                          WBICommonContextCallback callback,
                                          List<BPELSCDLValidationProblem> validationProblems )
  throws BPELSCDLValidationException {
    // The overloads that take no resource set pass null, and a new resource set is used then.
    Assert.precondition(uri != null, "uri != null");
    if (resourceSet == null) {
      resourceSet = new ResourceSetImpl();
    }
    try {
      if (TraceLog.isTracing) {TraceLog.entry(new Object[] {resourceSet, uri, new Boolean(runValidation)});}
      
      BPELSCDLValidation _this = new BPELSCDLValidation(uri, callback);
      // Full validation throws BPELSCDLValidationException when errors are found. Problems are
      // added to validationProblems before that throw, so the caller still receives them.
      if (runValidation) {
        // SCDL file is in our workspace...
        _this.initializeResource(resourceSet);
        
        // ...so full safe validation is done
        _this.validateBPELSCDLSemanticalOnly(resourceSet);
        if (validationProblems != null) {
          validationProblems.addAll(_this.getProblemFactory().getProblemList());
        }
        _this.writeProblemsToSystemOutWithException();
      } else {
        // SCDL file is external to our workspace..

        // Do severe validation anyhow ==> EMF load only.
        // If EMF load fails a semantical validation (needed?) and stop
        try {
          // With validation off, only the EMF load is tried. Semantic checks run only when the
          // load throws, and they never throw a validation exception; the result then stays null.
          _this._resource = resourceSet.getResource(uri, true);
        } catch (Throwable exc) {
          // do safe validation
          _this._resource = resourceSet.getResource(uri, false);
          if (_this.getComponent() != null) {
            _this.validateBPELSCDLSemanticalOnly(resourceSet);
          }
          _this._resource = null;
          if (validationProblems != null) {
            validationProblems.addAll(_this.getProblemFactory().getProblemList());
          }
          _this.writeProblemsToSystemOut();
        }
        
      }
      
      return _this.getResource();
    } finally {
      if (TraceLog.isTracing) {TraceLog.exit();}
    }
  }

  /**
   * Determines if a given file is a bpelscdl file
   * 
   * @param iFile                   the file to check
   * @param resourceSet             a resourceSet instance
   * 
   * @return boolean                true if BPELSCDL file
   *                                false, if not
   */
  public static boolean isBPELSCDL(IFile iFile, ResourceSet resourceSet)
  {
    Assert.precondition(iFile != null, "iFile != null");
    try {
      if (TraceLog.isTracing) {TraceLog.entry(new Object[] {iFile, resourceSet});}
      
      BPELSCDLValidation _this = new BPELSCDLValidation(iFile);
      _this.initializeIFileAndResource(iFile, resourceSet);
      
      return _this.isBPELSCDL();
    } finally {
      if (TraceLog.isTracing) {TraceLog.exit();}
    }
    
  }  

  /**
   * Determines if a given file is a bpelscdl file
   * 
   * @param uri                     the uri of the file to check
   * @param resourceSet             a resourceSet instance
   * 
   * @return boolean                true if BPELSCDL file
   *                                false, if not
   */
  public static boolean isBPELSCDL(URI uri, ResourceSet resourceSet)
  {
    Assert.precondition(uri != null, "uri != null");
    try {
      if (TraceLog.isTracing) {TraceLog.entry(new Object[] {uri, resourceSet});}
      
      BPELSCDLValidation _this = new BPELSCDLValidation(uri, null);
      _this.initializeResource(resourceSet);
      
      return _this.isBPELSCDL();
    } finally {
      if (TraceLog.isTracing) {TraceLog.exit();}
    }
    
  }  
  
  /**
   * A component counts as BPEL SCDL when its implementation class directly implements
   * ProcessImplementation, compared by name. Interfaces inherited from superclasses are not seen.
   */
  private boolean isBPELSCDL()
  {
    Component comp = getComponent();
    if (comp != null) {
      Implementation impl = comp.getImplementation();
      if (impl != null) {
        Class [] clzs = impl.getClass().getInterfaces();
        for (int i=0; i<clzs.length; i++) {
          if ( clzs[i].getName().equals("com.ibm.wsspi.sca.scdl.process.ProcessImplementation") ) {
            return true;
          }
        }
      } 
    }
    
    return false;
  }

  /**
   * Validates a BPELSCDL file that is in the workspace.
   * Adds markers to IFile.
   * 
   * @param iFile             the BPELSCDL file
   * @param resourceSet       the resource set to load the SCDL into
   * 
   * @return                  the SCDL EMF resource
   *                          null if there was an error while loading the SCDL file
   */
  public static Resource validateBPELSCDLonEMF(IFile iFile,
                                          ResourceSet resourceSet)
  {
    Assert.precondition(iFile != null, "iFile != null");
    try {
      if (TraceLog.isTracing) {TraceLog.entry(new Object[] {iFile, resourceSet});}
      // The IFile constructor leaves _iFile null. initializeIFileAndResource must run next,
      // because marker creation and BPEL file lookup need _iFile.
      BPELSCDLValidation _this = new BPELSCDLValidation(iFile);
      _this.initializeIFileAndResource(iFile, resourceSet);
      
      _this.validateBPELSCDLSemanticalOnly(resourceSet);
      
      _this.createMarkers();
      
      return _this.getResource();
    } finally {
      if (TraceLog.isTracing) {TraceLog.exit();}
    }
  }

  // ////////////////////////////////////////////////////////
  // internal-API
  // ////////////////////////////////////////////////////////
  
  /**
   * Constructor.
   * 
   * @param uri         the BPELSCDL URI
   * @param callback    callback interface for loading a BPEL EMF model 
   *                    referenced from SCDL 
   */
  private BPELSCDLValidation(URI uri,
                             WBICommonContextCallback callback)
  {
    // _catalog is initialised by its field initialiser before the constructor body runs, so it is
    // ready for the factory.
    _vpFactory = new BPELSCDLValidationProblemFactory(_catalog);
    _messageLogger = MessageLogger.newMessageLogger(getClass().getName(), MESSAGE_CATALOG);
    _uri = uri;
    _callback = callback;
    _iFile = null;
    _resource = null;
  }
  
  /**
   * Constructor.
   * 
   * @param iFile                   the BPELSCDL file
   */
  private BPELSCDLValidation(IFile iFile)
  {
    _vpFactory = new BPELSCDLValidationProblemFactory(_catalog);
    _messageLogger = MessageLogger.newMessageLogger(getClass().getName(), MESSAGE_CATALOG);
    // The URI is derived from the file's full workspace path, for example /proj/a.component
    // becomes platform:/resource/proj/a.component.
    _uri = URI.createPlatformResourceURI(iFile.getFullPath().toString());
    _iFile = null;
    _resource = null;
  }
  
  /**
   * Used for BPELSCDL files in our workspace
   * 
   * @param iFile                   the BPELSCDL file
   * @param resourceSet             a resourceSet instance
   */
  void initializeIFileAndResource(IFile iFile,
                                  ResourceSet resourceSet)
  {
    Assert.precondition(iFile != null, "iFile != null");
    Assert.precondition(resourceSet != null, "resourceSet != null");

    _iFile = iFile; // initialize _iFile
    
    // SCDL file is in our workspace...
    _resource = resourceSet.getResource(_uri, true);
  }
  
  /**
   * Used for BPELSCDL files in our workspace
   * 
   * @param resourceSet         a resourceSet instance
   */
  void initializeResource(ResourceSet resourceSet)
  {
    Assert.precondition(resourceSet != null, "resourceSet != null");

    // SCDL file is in our workspace...
    _resource = resourceSet.getResource(_uri, true);
  }
  

  BPELSCDLValidationProblemFactory getProblemFactory() {
    return _vpFactory;
  }
  
  // ////////////////////////////////////////////////////////
  // internal validation method
  // ////////////////////////////////////////////////////////
  
  /**
   * Does the semantical validation and collects the found problems in the problem factory.
   * 
   * @param resourceSet   a valid ResourceSet instance
   */
  private void validateBPELSCDLSemanticalOnly(ResourceSet resourceSet) 
  {
    try {
      if (TraceLog.isTracing) {TraceLog.entry();}
    
      List referenceList = new ArrayList();
      List interfaceList = new ArrayList();

      fillIfRefLists( interfaceList, referenceList );

      validateGeneralInterfaceReferenceRules(interfaceList, referenceList);

      Resource bpelResource = null;
      // The BPEL location is URL-decoded, so percent-escaped characters in the SCDL attribute
      // become a plain workspace path.
      String location = getImplementation();
      
      // _iFile is non-null only after initializeIFileAndResource. In that case the BPEL file is
      // resolved relative to the SCDL file in the workspace. Otherwise the callback, if one is
      // given, loads it.
      if(_iFile != null) {
        // SCDL file is in our workspace
        IFile bpelFile = getBPELFileforComponent(location);
        
        if (bpelFile != null && bpelFile.exists()) {
          // BPEL file is in our workspace
          URI bpelFileURI = URI.createPlatformResourceURI(bpelFile.getFullPath().toString());
          bpelResource = resourceSet.getResource(bpelFileURI, true);
        } else {
          // BPEL file does not exist, but it is referenced in the component implementation
          ProcessImplementation pi = (ProcessImplementation) getComponent().getImplementation();
          TProcess process = pi.getProcess();
                  
          // An empty path is reported when the component names no BPEL location at all.
          String bpelFileFullPath = "";
          if (bpelFile != null) {
            bpelFileFullPath  = bpelFile.getFullPath().toString();
          }
          // create error
          _vpFactory.createProblem(
            "Validation.BPELSCDLImplementationDoesNotExist",
            new Object[] {_iFile.getFullPath(), bpelFileFullPath},
            selectValidEObject((EObject) process, getComponent()),
            "bpel");
        }
        
      } else {
        if(_callback != null) {
          // SCDL file not in our workspace
          bpelResource = _callback.loadResource(_resource, location);
        }
      }
      
      // An unloadable or empty BPEL model ends the semantic check here. Partner link matching and
      // the qualifier checks are skipped, so only the problems found so far are kept.
      if (bpelResource == null || bpelResource.getContents() == null || bpelResource.getContents().isEmpty() ) {
        System.out.println(getClass().getName() + ".validateBPELSCDLSemanticalOnly(): _bpelResource is null, BPEL seems to be invalid");
        return;
      }
      
      // The first root object of the BPEL resource is assumed to be the process. Any other root
      // type throws ClassCastException.
      com.ibm.wbit.bpel.Process process = (com.ibm.wbit.bpel.Process) bpelResource.getContents().get(0);

      List inboundPartnerLinks  = new ArrayList();
      List outboundPartnerLinks = new ArrayList();
      
      boolean isLongRunning = isLongRunningProcess(process);
      
      fillPartnerLinkLists( process, inboundPartnerLinks, outboundPartnerLinks );
      
      validatePartnerLinkInterfaceEquity(inboundPartnerLinks, interfaceList);

      validatePartnerLinkReferenceEquity(outboundPartnerLinks, referenceList);

      // Only WSDL port type interfaces are reported as lacking a partner link. Other interface
      // types were already reported as being of the wrong type.
      Iterator iter = interfaceList.iterator();
      while(iter.hasNext()) {
        Interface iF = (Interface) iter.next();
        if(iF instanceof WSDLPortType) {
          _vpFactory.createProblem(
            "Validation.BPELSCDLInterfaceWithoutPartnerLink", 
            new Object[] { _uri.toString(), buildInterfaceName(iF) },
            iF,
            null);
        }
      }

      iter = referenceList.iterator();
      while(iter.hasNext()) {
        Reference ref = (Reference)iter.next();
        _vpFactory.createProblem(
          "Validation.BPELSCDLReferenceWithoutPartnerLink", 
          new Object[] { _uri.toString(), ref.getName() },
          ref,
          null);
      }

      iter = inboundPartnerLinks.iterator();
      while(iter.hasNext()) {
        PartnerLink plnk = (PartnerLink) iter.next();
        _vpFactory.createProblem(
          "Validation.BPELSCDLPartnerLinkWithoutInterface",
          new Object[] {_uri.toString(), plnk.getName()}, 
          getComponent(),
          null);
      }
      
      iter = outboundPartnerLinks.iterator();
      while(iter.hasNext()) {
        PartnerLink plnk = (PartnerLink) iter.next();
        _vpFactory.createProblem(
          "Validation.BPELSCDLPartnerLinkWithoutReference", 
          new Object[] {_uri.toString(), plnk.getName()}, 
          getComponent(),
          null);
      }

      //
      // Check if qualifiers are present and valid
      //
      checkQualifiers(isLongRunning);
    } finally {
      if (TraceLog.isTracing) {TraceLog.exit();}
    }
  }

  private void checkQualifiers(boolean isLongRunning) {

    //
    // Check preferredInteractionStyle
    //
    checkQualifiers_PreferredInteractionStyle(isLongRunning);
    
    //
    // decide if we have a Transaction or an ActivitySession environment
    //
    Boolean inTransactionObj = checkQualifiers_DecideTransactionOrActivitySession();
    
    // All remaining checks depend on knowing the environment, so they are skipped when it could
    // not be decided.
    if (inTransactionObj != null) {
      boolean inTransaction = inTransactionObj.booleanValue();
      checkQualifiers_Transaction(inTransaction);
      checkQualifiers_ActivitySession(isLongRunning, inTransaction);
      checkQualifiers_JoinTransaction(isLongRunning, inTransaction);
      checkQualifiers_SuspendTransaction(isLongRunning, inTransaction);
      checkQualifiers_JoinActivitySession(isLongRunning, inTransaction);
      checkQualifiers_SuspendActivitySession(isLongRunning, inTransaction);
      checkQualifiers_DeliverAsyncAt(isLongRunning);
    }
  }

  private void checkQualifiers_PreferredInteractionStyle( 
                 final boolean isLongRunning ) 
  {
    // Only long-running processes need every interface to prefer the asynchronous style. An
    // interface without a style setting is reported too.
    if ( isLongRunning && getComponent().getInterfaceSet() != null  
       && getComponent().getInterfaceSet().getInterfaces() != null ) {
      Iterator ifIter = getComponent().getInterfaceSet().getInterfaces().iterator();
      while ( ifIter.hasNext() ) {
        boolean found = false;
        Interface iF = (Interface) ifIter.next();
        InteractionStyle iStyle = iF.getPreferredInteractionStyle();
        if ( iStyle != null ) {
          // 1 denotes the asynchronous interaction style
          if ( iStyle.getValue() == 1 ) {
            found = true;
          } 
        }
     
        if ( ! found ) {
          _vpFactory.createProblem(
                  "Validation.BPELSCDLIfQualPreferredInteractstyleNotAsync", 
                  new Object[] {_uri.toString(), buildInterfaceName(iF)},
                  iF,
                  "preferredInteractionStyle");
          
        }
      }
    }    
  }

  /**
   * Returns TRUE for a transaction environment and FALSE for an activity session one. It returns
   * null, after reporting a problem, when neither qualifier is present, and the caller then skips
   * all later qualifier checks.
   */
  private Boolean checkQualifiers_DecideTransactionOrActivitySession() 
  {
    Transaction t = null;
    ActivitySession as = null;

    Implementation impl = getComponent().getImplementation();
    if (impl != null) {
      // Duplicate Transaction or ActivitySession qualifiers are reported only here, with the flag
      // set to true. Later lookups pass false, so the same duplicate is not reported twice.
      t = (Transaction) getImplementationQualifierFromList(
                getComponent().getImplementation().getImplementationQualifiers(), 
                Transaction.class,
                true);
      as = (ActivitySession) getImplementationQualifierFromList(
                getComponent().getImplementation().getImplementationQualifiers(), 
                ActivitySession.class,
                true);
    }

    if (t == null && as == null) {
      _vpFactory.createProblem(
        "Validation.BPELSCDLImplQualMissingTranOrAS", 
        new Object[] {_uri.toString()},
        selectValidEObject(impl, getComponent()),
        null);
      return null;
    } else if (t != null && as == null) {
      return Boolean.TRUE;
    } else if (t == null && as != null) {
      return Boolean.FALSE;
    } else {
      // both have a value; 0 denotes a global transaction
      if (t.getValue().getValue() == 0) {
        return Boolean.TRUE;
      } else {
        return Boolean.FALSE;
      }
    } 
  }

  private void checkQualifiers_JoinTransaction(boolean isLongRunning, boolean inTransaction) 
  {
    if (getComponent().getInterfaceSet() != null) {
      List lst = getComponent().getInterfaceSet().getInterfaceQualifiers();
      JoinTransaction ifSetJT = (JoinTransaction) getInterfaceQualifierFromList(null, lst, 
                                    JoinTransaction.class);
      
      List ifLst = getComponent().getInterfaceSet().getInterfaces();
      if (ifLst != null) {
        Iterator ifIter = ifLst.iterator();
        while (ifIter.hasNext()) {
          Interface iF = (Interface) ifIter.next();
          JoinTransaction ifJT = (JoinTransaction) getInterfaceQualifierFromList(iF, iF.getInterfaceQualifiers(),
                                                                             JoinTransaction.class);

          if (iF.getOperations() != null && iF.getOperations().size() != 0) {
            Iterator methodIter = iF.getOperations().iterator(); 
            while (methodIter.hasNext()) {
              Operation op = (Operation) methodIter.next();
              JoinTransaction methodJT = (JoinTransaction) getInterfaceQualifierFromList(iF, op.getInterfaceQualifiers(),
                                                                             JoinTransaction.class);

              // get effective JoinTransaction value
              if (methodJT == null) {
                methodJT = ifJT;
              }
              if (methodJT == null) {  
                methodJT = ifSetJT;
              }
                  

              // In a transaction, the JoinTransaction qualifier is required: it must be false for
              // long-running processes and true for short-running ones. Outside a transaction,
              // short-running processes must not have it, and long-running processes are not
              // checked.
              if ( inTransaction ) {
                if ( isLongRunning ) {
                  // long-running process in a transaction...
                  if (methodJT == null) {
                    _vpFactory.createProblem(
                     "Validation.BPELSCDLIfQualOpJoinTranMissing", 
                     new Object[] {_uri.toString(), buildInterfaceName(iF), op.getName()},
                     op,
                     null);
                  } else if ( methodJT.getValue() ) {
                    _vpFactory.createProblem(
                      "Validation.BPELSCDLIfQualOpJoinTranMustBeFalse", 
                      new Object[] {_uri.toString(), buildInterfaceName(iF), op.getName()},
                      methodJT,
                      "value");
                  }
                } else {
                  // short-running process in a transaction...
                  if (methodJT == null) {
                    _vpFactory.createProblem(
                      "Validation.BPELSCDLIfQualOpJoinTranMissing", 
                      new Object[] {_uri.toString(), buildInterfaceName(iF), op.getName()},
                      op,
                      null);
                  } else if ( ! methodJT.getValue() ) {
                    _vpFactory.createProblem(
                      "Validation.BPELSCDLIfQualOpJoinTranMustBeTrue", 
                      new Object[] {_uri.toString(), buildInterfaceName(iF), op.getName()},
                      methodJT,
                      "value");
                  }
                }
              } else {
                // not in a transaction...
                if ( ! isLongRunning ) {
                  if ( methodJT != null ) {
                    // short-running process not in a transaction...
                    _vpFactory.createProblem(
                      "Validation.BPELSCDLIfQualOpJoinTranNotAllowed", 
                      new Object[] {_uri.toString(), buildInterfaceName(iF), op.getName()},
                      methodJT,
                      null);
                  }
                }
              }              
            }
          } else {
            // no operations
            if ( ifJT == null ) {
              ifJT = ifSetJT;
            }

            if ( inTransaction ) {
              if ( isLongRunning ) {
                // long-running process in a transaction...
                if (ifJT == null) {
                  _vpFactory.createProblem(
                   "Validation.BPELSCDLIfQualJoinTranMissing", 
                   new Object[] {_uri.toString(), buildInterfaceName(iF)},
                   iF,
                   null);
                } else if ( ifJT.getValue() ) {
                  _vpFactory.createProblem(
                    "Validation.BPELSCDLIfQualJoinTranMustBeFalse", 
                    new Object[] {_uri.toString(), buildInterfaceName(iF)},
                    ifJT,
                    null);
                }
                
              } else {
                // short-running process in a transaction...
                if (ifJT == null) {
                  _vpFactory.createProblem(
                    "Validation.BPELSCDLIfQualJoinTranMissing", 
                    new Object[] {_uri.toString(), buildInterfaceName(iF)},
                    iF,
                    null);
                } else if ( ! ifJT.getValue() ) {
                  _vpFactory.createProblem(
                    "Validation.BPELSCDLIfQualJoinTranMustBeTrue", 
                    new Object[] {_uri.toString(), buildInterfaceName(iF)},
                    ifJT,
                    null);
                }
              }
            } else {
              // not in a transactin...
              if ( ! isLongRunning ) {
                if ( ifJT != null ) {
                  // short-running process not in a transaction...
                  _vpFactory.createProblem(
                    "Validation.BPELSCDLIfQualJoinTranNotAllowed", 
                    new Object[] {_uri.toString(), buildInterfaceName(iF)},
                    ifJT,
                    null);
                }
              }
            }
          }
        }
      }
    }
  }

  private void checkQualifiers_SuspendTransaction(boolean isLongRunning,
                                                  boolean inTransaction) 
  {
    if (getComponent().getReferenceSet() != null) {

      List lst = getComponent().getReferenceSet().getReferenceQualifiers();
      SuspendTransaction refSetST = 
            (SuspendTransaction) getReferenceQualifierFromList(null, lst,
            SuspendTransaction.class);
      
      List refLst = getComponent().getReferenceSet().getReferences();

      if (refLst != null) {
        Iterator refIter = refLst.iterator();
        while (refIter.hasNext()) {
          Reference ref = (Reference) refIter.next();
          
          SuspendTransaction refST = 
                (SuspendTransaction) getReferenceQualifierFromList(ref, ref.getReferenceQualifiers(),
                                                            SuspendTransaction.class);

          //get effective SuspendTransaction value
          if (refST == null) {
            refST = refSetST;
          }
          
          // SuspendTransaction is rejected only for short-running processes that are not in a
          // transaction. In every other combination it is accepted without checking its value.
          if ( ! inTransaction  &&  ! isLongRunning) {
            // short-running, non-transactional process
            if ( refST != null ) {
              String refName = ref.getName();

              _vpFactory.createProblem(
                "Validation.BPELSCDLRefQualSuspTranNotAllowed", 
                new Object[] {_uri.toString(), refName},
                ref,
                null);
            }
          }              
        }
      }
    }
  }
  
  private void checkQualifiers_Transaction(boolean inTransaction) 
  {
    Transaction trans = (Transaction) getImplementationQualifierFromList(
                    getComponent().getImplementation().getImplementationQualifiers(), 
                    Transaction.class, false);
    // A transaction environment needs the Transaction qualifier set to global. Otherwise the
    // qualifier must be present, with a local value and a local transaction boundary.
    if ( inTransaction ) {
      if (trans == null) {
        _vpFactory.createProblem(
          "Validation.BPELSCDLImplQualTranGlobalMissing", 
          new Object[] {_uri.toString()},
          getComponent().getImplementation(),
          null);
      } else if ( ! trans.getValue().equals(TransactionAttribute.GLOBAL_LITERAL) ) {
        _vpFactory.createProblem(
          "Validation.BPELSCDLImplQualTranMustBeGlobal", 
          new Object[] {_uri.toString()},
          trans,
          "value");
      }
    } else {
      if (trans == null) {
        _vpFactory.createProblem(
          "Validation.BPELSCDLImplQualTranLocalMissing", 
          new Object[] {_uri.toString()},
          getComponent().getImplementation(),
          null);
      } else {
        // a local transaction with commit boundary is required
        if (   trans.getValue().getValue() != 1 
            || trans.getLocalTransactionBoundary().getValue() != 1) 
        {
          _vpFactory.createProblem(
            "Validation.BPELSCDLImplQualTranMustBeLocal", 
            new Object[] {_uri.toString()},
            trans,
            null);
        }
      }
    }
  }
  
  private void checkQualifiers_JoinActivitySession(boolean isLongRunning, boolean inTransaction) 
  {
    if (getComponent().getInterfaceSet() != null) {

      List lst = getComponent().getInterfaceSet().getInterfaceQualifiers();
      JoinActivitySession ifSetJAS = 
            (JoinActivitySession) getInterfaceQualifierFromList(null, lst,
            JoinActivitySession.class);
      
      List ifLst = getComponent().getInterfaceSet().getInterfaces();
      if (ifLst != null) {
        Iterator ifIter = ifLst.iterator();
        while (ifIter.hasNext()) {
          Interface iF = (Interface) ifIter.next();
          JoinActivitySession ifJAS = 
                (JoinActivitySession) getInterfaceQualifierFromList(iF, iF.getInterfaceQualifiers(),
              JoinActivitySession.class);

          if (iF.getOperations() != null && iF.getOperations().size() != 0) {
            Iterator methodIter = iF.getOperations().iterator(); 
            while (methodIter.hasNext()) {
              Operation op = (Operation) methodIter.next();
              JoinActivitySession methodJAS = 
                    (JoinActivitySession) getInterfaceQualifierFromList(iF, op.getInterfaceQualifiers(),
                JoinActivitySession.class);

              // get effective JoinActivitySession value
              if (methodJAS == null) {
                methodJAS = ifJAS;
              }
              if (methodJAS == null) {  
                methodJAS = ifSetJAS;
              }
                  
              // In a transaction, JoinActivitySession is never allowed. Outside a transaction,
              // long-running processes must not have it, and short-running processes need it set
              // to true.
              if ( inTransaction ) {
                if (methodJAS != null) {
                  _vpFactory.createProblem(
                    "Validation.BPELSCDLIfQualOpJoinASNotAllowedInTran", 
                    new Object[] {_uri.toString(), buildInterfaceName(iF), op.getName()},
                    methodJAS,
                    null);
                }
              } else {
                if ( isLongRunning ) {
                  // long-running, non-transactinal process
                  if (methodJAS != null) {
                    _vpFactory.createProblem(
                      "Validation.BPELSCDLIfQualOpJoinASNotAllowedLRP", 
                      new Object[] {_uri.toString(), buildInterfaceName(iF), op.getName()},
                      methodJAS,
                      null);
                  }
                } else {
                  // short-running non-transactional process
                  if (methodJAS == null) {
                    _vpFactory.createProblem(
                      "Validation.BPELSCDLIfQualOpJoinASMissing", 
                      new Object[] {_uri.toString(), buildInterfaceName(iF), op.getName()},
                      op,
                      null);
                  } else if ( ! methodJAS.getValue() ) {
                    _vpFactory.createProblem(
                      "Validation.BPELSCDLIfQualOpJoinASMustBeTrue", 
                      new Object[] {_uri.toString(), buildInterfaceName(iF), op.getName()},
                      methodJAS,
                      "value");
                    }
                }
              }                 
            }
          } else {
            // no operations
            if ( ifJAS == null ) {
              ifJAS = ifSetJAS;
            }

            if ( inTransaction ) {
              if (ifJAS != null) {
                _vpFactory.createProblem(
                  "Validation.BPELSCDLIfQualJoinASNotAllowedInTran", 
                  new Object[] {_uri.toString(), buildInterfaceName(iF)},
                  ifJAS,
                  null);
              }
            } else {
              if ( isLongRunning ) {
                // long-running, non-transactinal process
                if (ifJAS != null) {
                  _vpFactory.createProblem(
                    "Validation.BPELSCDLIfQualJoinASNotAllowedLRP", 
                    new Object[] {_uri.toString(), buildInterfaceName(iF)},
                    ifJAS,
                    null);
                }
              } else {
                // short-running non-transactional process
                if (ifJAS == null) {
                  _vpFactory.createProblem(
                    "Validation.BPELSCDLIfQualJoinASMissing", 
                    new Object[] {_uri.toString(), buildInterfaceName(iF)},
                    iF,
                    null);
                } else if ( ! ifJAS.getValue() ) {
                  _vpFactory.createProblem(
                    "Validation.BPELSCDLIfQualJoinASMustBeTrue", 
                    new Object[] {_uri.toString(), buildInterfaceName(iF)},
                    ifJAS,
                    "value");
                }
              }              
            }
          }
        }
      }
    }
  }

  private void checkQualifiers_SuspendActivitySession(boolean isLongRunning,
                                                      boolean inTransaction) 
  {
    if (getComponent().getReferenceSet() != null) {

      List lst = getComponent().getReferenceSet().getReferenceQualifiers();
      SuspendActivitySession refSetSAS = 
            (SuspendActivitySession) getReferenceQualifierFromList(null, lst,
            SuspendActivitySession.class);
      
      List refLst = getComponent().getReferenceSet().getReferences();

      if (refLst != null) {
        Iterator refIter = refLst.iterator();
        while (refIter.hasNext()) {
          Reference ref = (Reference) refIter.next();
          
          SuspendActivitySession refSAS = 
                (SuspendActivitySession) getReferenceQualifierFromList(ref, ref.getReferenceQualifiers(),
                                                            SuspendActivitySession.class);

          //get effective SuspendActivitySession value
          if (refSAS == null) {
            refSAS = refSetSAS;
          }
          
          // SuspendActivitySession is rejected in any transaction environment, whatever the
          // process kind. The isLongRunning parameter is not used here.
          if ( inTransaction ) {
            if ( refSAS != null ) {
              String refName = ref.getName();

              _vpFactory.createProblem(
                "Validation.BPELSCDLRefQualSuspASNotAllowed", 
                new Object[] {_uri.toString(), refName},
                ref,
                null);
            }
          }              
        }
      }
    }
  }
  
  private void checkQualifiers_ActivitySession(boolean isLongRunning, boolean inTransaction) 
  {
    ActivitySession as = (ActivitySession) getImplementationQualifierFromList(
                    getComponent().getImplementation().getImplementationQualifiers(), 
                    ActivitySession.class, false);
    if ( inTransaction ) {
      if (as != null) {
        _vpFactory.createProblem(
          "Validation.BPELSCDLImplQualASNotAllowedInTran", 
          new Object[] {_uri.toString()},
          as,
          null);
      }
    } else {
      if ( isLongRunning ) {
        if (as != null) {
          _vpFactory.createProblem(
            "Validation.BPELSCDLImplQualASNotAllowedLRP", 
            new Object[] {_uri.toString()},
            as,
            null);
        }
      } else {
        if (as == null) {
          _vpFactory.createProblem(
            "Validation.BPELSCDLImplQualASMissing", 
            new Object[] {_uri.toString()},
            selectValidEObject(getComponent().getImplementation(), getComponent()),
            null);
        } else {
          // A short-running process that is not in a transaction needs an ActivitySession
          // qualifier whose enum value is 0.
          if ( as.getValue().getValue() != 0 ) 
          {
            _vpFactory.createProblem(
              "Validation.BPELSCDLImplQualASMustBeTrue", 
              new Object[] {_uri.toString()},
              as,
              "value");
          }
        }
      }
    }
  }

  private void checkQualifiers_DeliverAsyncAt(boolean isLongRunning) 
  {
    // Only long-running processes need every reference, after falling back to the reference-set
    // value, to carry DeliverAsyncAt set to commit. A missing qualifier is reported the same way
    // as a wrong value.
    if (isLongRunning && getComponent().getReferenceSet() != null) {

      List lst = getComponent().getReferenceSet().getReferenceQualifiers();
      DeliverAsyncAt refSetDAA = 
            (DeliverAsyncAt) getReferenceQualifierFromList(null, lst,
            DeliverAsyncAt.class);
      
      List refLst = getComponent().getReferenceSet().getReferences();

      if (refLst != null) {
        Iterator refIter = refLst.iterator();
        while (refIter.hasNext()) {
          Reference ref = (Reference) refIter.next();
          
          DeliverAsyncAt refDAA = 
                (DeliverAsyncAt) getReferenceQualifierFromList(ref, ref.getReferenceQualifiers(),
                                                            DeliverAsyncAt.class);

          //get effective DeliverAsyncAt value
          if (refDAA == null) {
            refDAA = refSetDAA;
          }
          
          // 1 denotes delivery at commit
          if ( (refDAA == null) || ( refDAA.getValue().getValue() != 1) )
          {
            String refName = ref.getName();

            _vpFactory.createProblem(
              "Validation.BPELSCDLRefQualDeliverAsyncAtMustBeCommit", 
              new Object[] {_uri.toString(), refName},
              ref,
              null);
          }
        }
      }
    }
  }

  /**
   * Returns the first qualifier of the given class in the list, or null when the list is null or
   * has none. A second occurrence is reported once per list, and any further ones are ignored.
   */
  private Object getInterfaceQualifierFromList(Interface iF, 
                                               List qLst, 
                                               Class qClass) 
  {
    Object retVal = null;
    boolean errorIndicated = false;
    
    if (qLst != null) {
      Iterator iter = qLst.iterator();
      while (iter.hasNext()) {
        Object obj = iter.next();
        if(qClass.isInstance(obj)) {
          if (retVal == null) {
            retVal = obj;
          } else {
            if (errorIndicated == false) {
              _vpFactory.createProblem(
                "Validation.BPELSCDLIfQualMultiOccurence", 
                new Object[] {_uri.toString(), buildInterfaceName(iF), 
                              buildClassName(qClass)},
                iF,
                null);

              errorIndicated = true;
            }
          }
        }
      }
    }

    return retVal;
  }


  private Object getReferenceQualifierFromList(Reference ref, 
                                              List qLst, 
                                               Class qClass) 
  {
    Object retVal = null;
    boolean errorIndicated = false;
    
    if (qLst != null) {
      Iterator iter = qLst.iterator();
      while (iter.hasNext()) {
        Object obj = iter.next();
        if(qClass.isInstance(obj)) {
          if (retVal == null) {
            retVal = obj;
          } else {
            if (errorIndicated == false) {
              // ref is null when the list belongs to the reference set, so the name argument stays
              // null.
              String refName = null;
              if (ref != null) {
                refName = ref.getName();
              }
              
              _vpFactory.createProblem(
                "Validation.BPELSCDLRefQualMultiOccurence", 
                new Object[] {_uri.toString(), refName, 
                              buildClassName(qClass)},
                ref,
                null);

              errorIndicated = true;
            }
          }
        }
      }
    }

    return retVal;
  }

  private Object getImplementationQualifierFromList(List qLst, 
                                                    Class qClass,
                                                    boolean showMultiOccurenceError) 
  {
    Object retVal = null;
    boolean errorIndicated = false;
    
    if (qLst != null) {
      Iterator iter = qLst.iterator();
      while (iter.hasNext()) {
        Object obj = iter.next();
        if(qClass.isInstance(obj)) {
          if (retVal == null) {
            retVal = obj;
          } else {
            if ( (errorIndicated == false) && showMultiOccurenceError) {
              _vpFactory.createProblem(
                "Validation.BPELSCDLImplQualMultiOccurence", 
                new Object[] {_uri.toString(), 
                              buildClassName(qClass)},
                selectValidEObject(getComponent().getImplementation(), getComponent()),
                null);

              errorIndicated = true;
            }
          }
        }
      }
    }

    return retVal;
  }

  private boolean isQNameCompatible(QName emfQname, 
                                   javax.xml.namespace.QName javaQname){
    // Both namespace URIs must be non-null, otherwise equals throws. Two QNames with different
    // prefixes but the same namespace and local part are treated as equal.
    if (   emfQname.getNamespaceURI().equals(javaQname.getNamespaceURI()) 
        && emfQname.getLocalPart().equals(javaQname.getLocalPart()) ) {
      return true;
    }
    
    return false;
  }

  /**
   * Returns the port type QName as text for WSDL interfaces and null for any other interface type.
   * That null appears as the interface name in messages.
   */
  private String buildInterfaceName(Interface iF) {
    if (iF instanceof WSDLPortType) {
      return ((WSDLPortType)iF).getPortType().toString();
    }
    
    return null;
  }

  private String buildClassName(Class cls) {
    String packageName = cls.getPackage().getName();
    String fullClassName = cls.getName();
    
    // Strips the package name and the dot after it. For com.ibm.wsspi.sca.scdl.JoinTransaction
    // this gives "JoinTransaction", and for a nested class it gives "Outer$Inner". The call to
    // getPackage() must return non-null, which excludes classes in the default package.
    return fullClassName.substring(packageName.length() + 1);
  }

  /**
   * Check if the information in the wsdl portType of the partnerLink's partnerRole 
   * corresponds to the interface information of the reference and
   * if yes, remove these elements from the given lists
   * 
   * @param outboundPartnerLinks
   * @param referenceList
   */
  private void validatePartnerLinkReferenceEquity(List outboundPartnerLinks, List referenceList) 
  {
    // now check if PartnerLink information matches with those stored in Reference
    List removePartnerLinks = new ArrayList();
    List removeReferences = new ArrayList();
    
    Iterator outboundIter = outboundPartnerLinks.iterator();
    while(outboundIter.hasNext()) {
      PartnerLink partnerLink = (PartnerLink) outboundIter.next();

      // search for "pl.partnerRole == iF.interface and pl.name == iF.name"
      for(int i=0; i<referenceList.size(); i++) {
        Reference ref = (Reference) referenceList.get(i);
        
        // Partner links and references are paired by equal name first; the port type is compared
        // only after that. A reference name that is null throws here.
        if (ref.getName().equals(partnerLink.getName()) ) {
          // reference must have at least and only one interface!
          if (ref.getInterfaces() != null && ref.getInterfaces().size() > 0) {
            Interface iF = (Interface) ref.getInterfaces().get(0);
            
            if (checkPartnerLinkInterfaceEquity(partnerLink.getPartnerRole(), iF) == true  ) {
              // check if reference is late bound, i.e. contains a ProcessResolver, 
              // and if so, check if reference is wired.
              List lst = partnerLink.getEExtensibilityElements();
              if ( lst != null && lst.size() > 0 ) {
                for (int j=0; j < lst.size(); j++) {
                  Object obj = lst.get(j);
                  if(obj instanceof ProcessResolver) {
                    // A ProcessResolver extension marks the partner link as late bound. In that
                    // case a wire on the reference is reported, because the target is resolved at
                    // run time instead. Only the first ProcessResolver found is considered.
                    if (ref.getWires() != null && ref.getWires().size() > 0) {
                      _vpFactory.createProblem(
                        "Validation.BPELSCDLReferenceWiredButLateBinding",
                        new Object[] {_uri.toString(), ref.getName()},
                        ref,
                        null);
                    } else {
                      // A late-bound partner link with an unwired reference is accepted, and the
                      // matching SCA warning is later removed from the file by createMarkers.
                      deleteSCAWarningCWSCA8015W = true;
                    }
                    break;
                  }
                } // for
              } // if
            } else {
              _vpFactory.createProblem(
                "Validation.BPELSCDLMatchingReferenceWrongPortType", 
                new Object[] {_uri.toString(), ref.getName()},
                ref,
                null);
            }
          
            // we remove it from the list to ensure that we dont 
            // match it with another partnerLink
            removePartnerLinks.add(partnerLink);
            removeReferences.add(ref);
          }
          
          // The search stops at the first reference with the same name, even when that reference
          // has no interfaces. In that case nothing is removed, and both sides stay in the lists
          // to be reported as unmatched.
          break;
        }
      }
      
    }

    // remove PartnerLinks/References for which a match was found
    outboundPartnerLinks.removeAll(removePartnerLinks);
    referenceList.removeAll(removeReferences);
  }

  private boolean checkPartnerLinkInterfaceEquity( Role role, Interface iF ) 
  {
    // Only a WSDL port type interface can match. If the role or its port type name is missing, the
    // result is false, which the callers treat as a mismatch.
    if (iF instanceof WSDLPortType && role != null && 
        role.getPortType() != null && role.getPortType().getName() != null ) {
      WSDLPortType wPType = (WSDLPortType) iF;
      QName scdlQname = (QName) wPType.getPortType();
      // The role's port type "name" is cast to a WSDL PortType, and the SCDL side's port type to
      // an EMF QName. The two are compared by namespace URI and local part only, so prefixes are
      // ignored.
      PortType bpelPType  = (PortType) role.getPortType().getName();

      if ( bpelPType != null ) {
        javax.xml.namespace.QName bpelQName = bpelPType.getQName();

        if (isQNameCompatible( scdlQname, bpelQName) == true) {
          return true;
        } 
      }    
    }

    return false;
  }

  /**
   * Checks if the PartnerLinks need an interface entry in the SCDL module's
   * interfaces list and removes the corresponding entries from the interface list
   * automatically
   * 
   * @param inboundPartnerLinks
   * @param interfaceList
   */
  private void validatePartnerLinkInterfaceEquity(List inboundPartnerLinks, List interfaceList) 
  {
    // now check if PartnerLink information matches with those stored in Interface
    List removePartnerLinks = new ArrayList();
    List removeInterfaces = new ArrayList();

    Iterator inboundIter = inboundPartnerLinks.iterator();
    while(inboundIter.hasNext()) {
      PartnerLink partnerLink = (PartnerLink) inboundIter.next();

      for(int i=0; i<interfaceList.size(); i++) {
        Interface iF = (Interface) interfaceList.get(i);
        
        // The first interface whose port type QName equals the partner link's myRole port type is
        // taken. Each interface is consumed by at most one partner link, because both are removed
        // after the loop.
        if (checkPartnerLinkInterfaceEquity(partnerLink.getMyRole(), iF) == true	
           ) {
          // we remove it from the list to ensure that we dont 
          // match it with another partnerLink
          removePartnerLinks.add(partnerLink);
          removeInterfaces.add(iF);
          
          break;
        }
      }
    }
    
    // remove PartnerLinks/Interfaces for which a match was found
    inboundPartnerLinks.removeAll(removePartnerLinks);
    interfaceList.removeAll(removeInterfaces);
  }

  private void fillPartnerLinkLists( com.ibm.wbit.bpel.Process process, 
                                     List inboundPartnerLinks, 
                                     List outboundPartnerLinks )
  {
    // get the PartnerLinks of the process
    PartnerLinks partnerLinks = process.getPartnerLinks();

    // A partner link with both myRole and partnerRole is added to both lists, so it must be
    // matched on both the interface side and the reference side. A link with neither role is
    // ignored. getPartnerLinks() must not return null.
    Iterator iter = partnerLinks.getChildren().iterator();
    while(iter.hasNext()) {
      PartnerLink pLnk = (PartnerLink) iter.next();

      if (pLnk.getMyRole() != null) {
        inboundPartnerLinks.add(pLnk);
      }
      if (pLnk.getPartnerRole() != null) {
        outboundPartnerLinks.add(pLnk);
      }
    }
  }

  private void fillIfRefLists( List interfaceList, List referenceList )
  {
    // get the references/interfaces of the component
    Component comp = getComponent();

    if (comp.getInterfaceSet() != null && 
        comp.getInterfaceSet().getInterfaces() != null) {
      if(comp.getInterfaceSet().getInterfaces().size() != 0) {
        interfaceList.addAll(comp.getInterfaceSet().getInterfaces());
      }
    }

    if (comp.getReferenceSet() != null && 
        comp.getReferenceSet().getReferences() != null) {
      if(comp.getReferenceSet().getReferences().size() != 0) {
        referenceList.addAll(comp.getReferenceSet().getReferences());
      }
    }
  }

  /**
   * Checks, if given BPEL process is long-running.
   * 
   * @param process    the BPEL process
   * 
   * @return true      if BPEL process is long-running or has no execution mode, otherwise false
   */
  protected boolean isLongRunningProcess(com.ibm.wbit.bpel.Process process) {
    ExecutionModeEnum executionMode = null;

    // Iterate through the extensibility elements to find the execution mode
    List extensibilityElements = process.getExtensibilityElements();
    if (extensibilityElements != null) {
      for (Iterator it = extensibilityElements.iterator(); it.hasNext();) {
        Object element = it.next();
        if (element instanceof ExecutionMode) {
          executionMode = ((ExecutionMode) element).getExecutionMode();
          break;
        }
      }
    }

    // A process without an ExecutionMode extension counts as long-running. Only an explicit mode
    // other than LONG_RUNNING makes it short-running, and only the first ExecutionMode element is
    // read.
    if (executionMode != null 
     && executionMode != ExecutionModeEnum.LONG_RUNNING_LITERAL) {
      return false;
    } else {
      return true;
    }
  }
    
  private void validateGeneralInterfaceReferenceRules(List interfaceList,
                                                      List referenceList) 
  {
    //
    // check that interfaces are really WSDL PortTypes
    //
    if (interfaceList.size() > 0) {
      // Only the first interface of the wrong type is reported; the loop stops there.
      Iterator iter = interfaceList.iterator();
      boolean errorfound = false;
      while (iter.hasNext() && !errorfound) {
        Interface iF = (Interface) iter.next();
        if(!(iF instanceof WSDLPortType)) {
          _vpFactory.createProblem(
            "Validation.BPELSCDLInterfaceWrongType", 
            new Object[] {_uri.toString()},
            iF,
            null);
          
          errorfound = true;
        }
      }
    }


    if (referenceList.size() != 0) {
      Iterator refIter = referenceList.iterator();
      while (refIter.hasNext()) {
        Reference ref = (Reference) refIter.next();

        // check that multiplicity==1..1 if it is set
        if (   ref.getMultiplicity() != null  
            && ! ref.getMultiplicity().equals("1..1")) {
          _vpFactory.createProblem(
            "Validation.BPELSCDLRefQualSingleMultiplicityOnly", 
            new Object[] {_uri.toString(), ref.getName()},
            ref,
            null);
        }
        
        List iFs = ref.getInterfaces();
        // A reference without interfaces is reported. More than one interface is reported as a
        // single problem, and only a single interface is checked for its WSDL type.
        if ( iFs != null && iFs.size() != 0) {
          
          if ( iFs.size() > 1 ) {  
            // no multiple interfaces for BPEL
            _vpFactory.createProblem(
              "Validation.BPELSCDLReferenceMultipleInterfaces", 
              new Object[] {_uri.toString(), ref.getName()},
              ref,
              null);
          } else {
            Iterator ifIter = iFs.iterator();
            boolean errorfound = false;
            while (ifIter.hasNext() && !errorfound) {
              Interface iF = (Interface) ifIter.next();
              if(!(iF instanceof WSDLPortType)) {
                _vpFactory.createProblem(
                  "Validation.BPELSCDLReferenceIFWrongType", 
                  new Object[] {_uri.toString().toString(), ref.getName()},
                  iF,
                  null);
                
                errorfound = true;
              }
            }
            
          }
          
        } else {
          _vpFactory.createProblem(
            "Validation.BPELSCDLReferenceInterfacesEmpty", 
            new Object[] {_uri.toString(), ref.getName()},
            ref,
            null);
        }
      }
    }
  }
  
  private String getImplementation() {
    String location = null;
    Implementation implementation = getComponent().getImplementation();

    // Callers reach this method only for process components. Any other implementation type fails
    // the assertion before the cast.
    Assert.assertion(implementation instanceof ProcessImplementation, "implementation instanceof ProcessImplementation");
    
    ProcessImplementation processImpl = (ProcessImplementation) implementation;
    TProcess tProcess = processImpl.getProcess();

    if (tProcess != null) {
      location = UnicodeUtilities.urlDecode(tProcess.getBpel());
    }

    return location;
  }
  
  private IFile getBPELFileforComponent(String location) {
    if ( location != null ) {
      IFile componentFile = _iFile;
      
      IPath bpelPath = new Path(location);
      IFile bpelFile = null;
      
      // An absolute BPEL path is resolved against the SCDL file's project, and a relative one
      // against the folder that holds the SCDL file. This requires _iFile to be set.
      if (bpelPath.isAbsolute()) {
        bpelFile = componentFile.getProject().getFile(bpelPath);
      } else {
        bpelFile = componentFile.getParent().getFile(bpelPath);
      }
      if (bpelFile != null) {
        return bpelFile;
      }
    }
  
    return null;
  }

  /**
   * Get the IFile from the URI.
   * 
   * @param uri           the URI
   * 
   * @return IFile        the IFile
   */
  public static IFile getFileFromURI(URI uri) {

    // For a platform URI, segment 0 is skipped; it is the "resource" part of
    // platform:/resource/.... The remaining segments form the workspace-relative path. A URI with
    // no scheme throws a NullPointerException on equals.
    if (uri.scheme().equals("platform")) {
      String[] segs = uri.segments();
      IPath path = null;
      for (int i = 1; i < segs.length; i++) {
        if (null == path)  
          path = new Path(segs[i]);
        else
          path = path.append(segs[i]);
      }

      // If no segments are left, path stays null and getFile receives null.
      return ResourcesPlugin.getWorkspace().getRoot().getFile(path);

    } else if(uri.scheme().equals("file")) {
      final IPath rootPath = ResourcesPlugin.getWorkspace().getRoot()
          .getRawLocation();

      String[] segs = uri.segments();
      IPath path = null;
      // For a file URI, the first rootPath.segmentCount() segments are dropped, on the assumption
      // that the file lies under the workspace root location. For root /ws with segments [ws,
      // proj, a.component], the result is proj/a.component.
      for (int i = rootPath.segmentCount(); i < segs.length; i++) {
        if (null == path)
          path = new Path(segs[i]);
        else
          path = path.append(segs[i]);
      }

      return ResourcesPlugin.getWorkspace().getRoot().getFile(path);

    } else {
      return null;
    }
  }

  // ////////////////////////////////////////////////////////////////////////////
  // Member Variables
  // ////////////////////////////////////////////////////////////////////////////
  
  /** BPELSCD SCDL Resource */
  private Resource _resource;
  
  /** BPELSCDL SCDL file URI */
  private URI _uri;

  /** 
   * Callback interface for loading a BPEL EMF model 
   * referenced from SCDL. <code>null</code> iff BPELSCDL 
   * resides in our workspace.
   */  
  private WBICommonContextCallback _callback;
  
  /**
   * BPELSCDL file resource. <code>null</code> iff BPELSCDL 
   * does not reside in our workspace.
   */
  private IFile _iFile;

  private boolean deleteSCAWarningCWSCA8015W = false;
  
  /** Logger */
  private MessageLogger _messageLogger;

  private BPELSCDLValidationProblemFactory _vpFactory;
  
  /** catalog of validation-messages & -problems */
  private Catalog _catalog = new Catalog(MESSAGE_CATALOG);
  
  ////////////////////////////////////////////////////////
  // Markers
  ////////////////////////////////////////////////////////
  public static final String BPELSCDLEMFVALIDATIONMARKER = 
                  "com.ibm.bpe.validation.scdl.BPELSCDLEMFValidationMarker";
  
  public static final String EMFOBJECTIDATTR = 
    "com.ibm.wbit.model.utils.modelMarker.objectId";

  // editor ID on the marker -- that specifices what editor we are using when the user selects 
  // the Open context menu action
  public static final String EDITOR_ID_ATTRIBUTE = 
                  "org.eclipse.ui.editorID";
  
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Ltd 2005, 2009.\n\n";

  /** Resource properties used to integrate BPELSCDL validation problems in the Problems View. */
  private static final String SOURCE_ID = "sourceId";
  
  /** Message catalog for BPELSCDL validation. */
  public static final String MESSAGE_CATALOG = "com.ibm.bpe.validation.catalog.Messages";
  
  /**
   * Logs a summary, then every problem, and throws if at least one problem has error severity. The
   * exception carries the counts and all problem texts, one per line.
   */
  private void writeProblemsToSystemOutWithException () throws BPELSCDLValidationException { 
    int infos    = _vpFactory.getInfos();
    int warnings = _vpFactory.getWarnings();
    int errors   = _vpFactory.getErrors();  
    
    if ( errors > 0) {
      _messageLogger.message(MessageLogger.TYPE_INFO,
                             "Validation.BPELSCDLSummaryIsNotValid",
                             new Object[] { _resource != null ? getComponent().getName() : _uri.lastSegment(),
                                            String.valueOf(infos), String.valueOf(warnings), String.valueOf(errors) } );
    } else {
      _messageLogger.message(MessageLogger.TYPE_INFO,
                             "Validation.BPELSCDLSummaryIsValid",
                             new Object[] { _resource != null ? getComponent().getName() : _uri.lastSegment(),
                                            String.valueOf(infos), String.valueOf(warnings), String.valueOf(errors) } );
    }
    
    StringBuffer allProblems = writeProblemsToSystemOut();
  
    if ( errors > 0) {
      Object[] object = { (_resource != null ? getComponent().getName() : _uri.lastSegment() ) , 
                          String.valueOf( infos ), 
                          String.valueOf( warnings ), 
                          String.valueOf( errors ), 
                          allProblems.toString() };
      throw new BPELSCDLValidationException( "Validation.BPELSCDLExceptionIsNotValid", object, null, null ); 
    }
  }
  
  /**
   * Return the component obejct from the scdl information
   * 
   * @return Component component object
   */
  private Component getComponent() {
    // The first root of the SCDL resource is taken as a DocumentRoot. Null is returned when
    // nothing is loaded, and most checks then throw on the missing component.
    if (_resource != null && _resource.getContents() != null 
     && ! _resource.getContents().isEmpty() ) {
      return ((DocumentRoot) _resource.getContents().get(0)).getComponent();
    }
    
    return null;
  }

  /**
   * Writes the found problems to System-out
   */
  private StringBuffer writeProblemsToSystemOut () {
    // Returns the messages joined with a leading newline each, for use in the validation
    // exception. An empty problem list returns an empty buffer.
    StringBuffer allProblems = new StringBuffer();
    for (int i = 0; i < _vpFactory.getProblemList().size(); i++) {

      BPELSCDLValidationProblem problem = (BPELSCDLValidationProblem) _vpFactory.getProblemList().get(i);

      // error type 2 denotes an error, 1 a warning
      MessageEventType       messageEventType;
      if (problem.getErrorType() == 2) {
        messageEventType = MessageLogger.TYPE_ERROR;
      } else if (problem.getErrorType() == 1) {
        messageEventType = MessageLogger.TYPE_WARNING;
      } else {
        messageEventType = MessageLogger.TYPE_INFO;
      }

      _messageLogger.message(messageEventType, problem.getMessageKey(), problem.getMessageAttributes() );
      
      allProblems.append('\n');
      allProblems.append(problem.getMessage());
    }
    
    return allProblems;
  }
  
  /**
   * Removes the BPELSCDL validation markers from the given resource
   */
  public static void clearMarkers(IResource iFile) {
    // A failure to delete the markers is ignored, so validation still continues.
    try {
      iFile.deleteMarkers(BPELSCDLEMFVALIDATIONMARKER, true, IResource.DEPTH_ZERO);
    } catch (CoreException ce) {
    }
  }
  /**
   * Converts the collected problems into workspace markers on _iFile. It must run after
   * validateBPELSCDLSemanticalOnly, because both the problem list and the late-binding flag are
   * filled there.
   */
  private void createMarkers() {
    IMarker iMarker;
    String errorCode;
    String message;
    HashMap attr;
    StringBuffer reference = new StringBuffer();
    
    // Remove old markers
    clearMarkers(_iFile);
    
    // A late-bound reference that is not wired is valid,
    // so remove the SCA warning CWSCA8015W for it
    if (deleteSCAWarningCWSCA8015W) {
      // This flag is set in validatePartnerLinkReferenceEquity only when a late-bound partner link
      // matches an unwired reference. Only markers of the SCA deploy type on this same file whose
      // message starts with that code are deleted.
      try {
        IMarker _iMarker;
        String msg;
        IMarker[] scaMarkers = _iFile.findMarkers("com.ibm.ws.sca.deploy.problemmarker", false, IResource.DEPTH_ZERO);
        for (int i=0; i<scaMarkers.length; i++) {
          _iMarker = scaMarkers[i];
          msg = (String) _iMarker.getAttribute(IMarker.MESSAGE);
          if ( (msg != null) && (msg.startsWith("CWSCA8015W")) ) {
            _iMarker.delete();
          }
        }
      } catch (CoreException ce) {
        ce.printStackTrace();
      }
    }

    // Each problem is wrapped in its own try block, so one marker that fails to create or set with
    // a CoreException does not stop the remaining markers.
    for (int i = 0; i < _vpFactory.getProblemList().size(); i++) {
      try {
        BPELSCDLValidationProblem problem = (BPELSCDLValidationProblem) _vpFactory.getProblemList().get(i);
        iMarker = _iFile.createMarker(BPELSCDLEMFVALIDATIONMARKER);

        attr = new HashMap();

        message = removeErrorCode(problem.getMessage());
        attr.put(IMarker.MESSAGE, message);
        
        errorCode = getErrorCode(problem.getMessage());
        attr.put(SOURCE_ID, errorCode);

        // The object id is the EMF URI fragment of the offending object, with "//attributeName"
        // appended when an attribute is named. The problem's EObject must belong to a resource, or
        // eResource() returns null here.
        if (problem.getEObject() != null) {
          // reference denotes objectID
          reference.append(problem.getEObject().eResource().getURIFragment(problem.getEObject()));
          
          if (problem.getAttributeName() != null) {
            reference.append("//");
            reference.append(problem.getAttributeName());
          }
          
          attr.put(EMFOBJECTIDATTR, reference.toString());
        }

        // The same buffer is reused for every problem, so it is emptied after each marker. Without
        // this, ids from earlier problems would be prefixed onto later ones.
        if (reference.length() > 0) {
          reference.delete(0, reference.length());
        }

        // Error type 2 maps to error severity with high priority, 1 maps to warning with normal
        // priority, and any other value maps to info with low priority. This matches the mapping
        // used when writing to the log.
        if (problem.getErrorType() == 2) {
          attr.put(IMarker.SEVERITY,     new Integer(IMarker.SEVERITY_ERROR));
          attr.put(IMarker.PRIORITY,     new Integer(IMarker.PRIORITY_HIGH));
          
        } else if (problem.getErrorType() == 1) {
          attr.put(IMarker.SEVERITY,     new Integer(IMarker.SEVERITY_WARNING));
          attr.put(IMarker.PRIORITY,     new Integer(IMarker.PRIORITY_NORMAL));

        } else {
          attr.put(IMarker.SEVERITY,     new Integer(IMarker.SEVERITY_INFO));
          attr.put(IMarker.PRIORITY,     new Integer(IMarker.PRIORITY_LOW));
        }
        
        // add editor ID to open the correct editor
        attr.put(EDITOR_ID_ATTRIBUTE, "com.ibm.wbit.wiring.ui.editor.SCDLGraphicalEditor");
        
        iMarker.setAttributes(attr);
      } catch (CoreException ce) {
      }
    }
  }
  
  /**
   * @return Returns the _resource.
   */
  private Resource getResource() 
  {
    return _resource;
  }

  /**
   * Remove an errorCode from a message.
   * 
   * @param message
   * @return String
   */
  private String removeErrorCode(String message) {
    // Assumes every problem message starts with a 12-character error-code prefix and returns the
    // rest. A message shorter than 12 characters throws StringIndexOutOfBoundsException, and a
    // longer code would be cut in the middle.
    return message.substring(12);
  }

  /**
   * Get the error code from a message.
   * 
   * @param message
   * @return String
   */
  private String getErrorCode(String message) {
    // The error code is taken as everything before the first colon, trimmed. A message with no
    // colon yields the whole message as its code. For "ABC1234E: text" the result is "ABC1234E".
    String[] errorCode = message.split(":");
    return errorCode[0].trim();
  }
    
  /**
   * Returns valid EObject
   * 
   * @return EObject
   */
  private static EObject selectValidEObject(EObject prio1, EObject prio2) {
    // Prefers the first object and falls back to the second, so problems are attached to the most
    // specific existing model object.
    if (prio1 != null) {
      return prio1;

    } else {
      return prio2;
    }
  }
  
  /**
   * Appends a timestamped line to a fixed local file and opens it anew on every call. Errors are
   * printed and not rethrown.
   */
  static void trace(String msg) {
    try {
      PrintWriter pw = new PrintWriter(new FileWriter("C:\\trace.log", true));
      pw.println(System.currentTimeMillis() + "  " + msg);
      pw.close();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
