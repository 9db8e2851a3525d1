package com.ibm.task.validation.scdl;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Catalog;
import com.ibm.bpe.util.MessageEventType;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.UnicodeUtilities;
import com.ibm.bpe.validation.scdl.WBICommonContextCallback;
import com.ibm.task.plugins.TaskSCDLValidationException;
import com.ibm.wbit.tel.DocumentRoot;
import com.ibm.wbit.tel.TInterface;
import com.ibm.wbit.tel.TInterfaceKinds;
import com.ibm.wbit.tel.TTaskKinds;
import com.ibm.wbit.tel.exception.InterfaceException;
import com.ibm.wsspi.sca.scdl.ActivitySession;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.DeliverAsyncAt;
import com.ibm.wsspi.sca.scdl.Implementation;
import com.ibm.wsspi.sca.scdl.InteractionStyle;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.JoinActivitySession;
import com.ibm.wsspi.sca.scdl.JoinTransaction;
import com.ibm.wsspi.sca.scdl.Operation;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.ReferenceSet;
import com.ibm.wsspi.sca.scdl.SuspendActivitySession;
import com.ibm.wsspi.sca.scdl.SuspendTransaction;
import com.ibm.wsspi.sca.scdl.Transaction;
import com.ibm.wsspi.sca.scdl.TransactionAttribute;
import com.ibm.wsspi.sca.scdl.task.TTask;
import com.ibm.wsspi.sca.scdl.task.TaskImplementation;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLPortType;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.wsdl.PortType;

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
import org.eclipse.emf.ecore.xml.type.internal.QName;

/**
 * This class validates the Task component scdl.
 */

public final class TaskSCDLValidation {      


  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2009.\n\n";
  //A marker stating that an EMF-model of a resource contains any errors.
  public static final String TASKSCDLEMFVALIDATIONMARKER = "com.ibm.task.validation.scdl.TaskSCDLEMFValidationMarker";

  public static final String EMFOBJECTIDATTR = "com.ibm.wbit.model.utils.modelMarker.objectId";
  
  public static final String EDITOR_ID_ATTRIBUTE = "org.eclipse.ui.editorID";

  //Problem factory
  private TaskSCDLValidationProblemFactory _vpFactory;

  //Logger
  private MessageLogger _messageLogger;
  //place for messages
  private Catalog _catalog = new Catalog("com.ibm.task.catalog.Messages");
  //the uri of the resource
  private URI _uri;
  //the resource of the component
  private Resource _resource;
  //callback for loading the TEL resource
  private WBICommonContextCallback _callback;
  //IFile representation of _uri
  private IFile _iFile;

  private static final String SOURCE_ID = "sourceId"; //$NON-NLS-1$

  /**
   * Constructor.
   */
  private TaskSCDLValidation(URI uri, WBICommonContextCallback callback) {
    _vpFactory = new TaskSCDLValidationProblemFactory(_catalog);
    _messageLogger = MessageLogger.newMessageLogger(this.getClass().getName(),"com.ibm.task.catalog.Messages");  
    _uri = uri;
    _callback = callback;
    _iFile = null;
    _resource = null;
  }
  /**
   * Constructor.
   */
  private TaskSCDLValidation(IFile iFile) {
    _vpFactory = new TaskSCDLValidationProblemFactory(_catalog);
    _messageLogger = MessageLogger.newMessageLogger(this.getClass().getName(),"com.ibm.task.catalog.Messages"); 
    // The URI is derived from the file's workspace full path. _iFile itself is set later by
    // initializeIFileAndResource.
    _uri = URI.createPlatformResourceURI(iFile.getFullPath().toString());
    _iFile = null;
    _resource = null;
  }  
    
  /**
   * Initializes _iFile and _resource.
   */
  void initializeIFileAndResource(IFile iFile, ResourceSet resourceSet) {
    Assert.assertion(iFile != null,"iFile != null");
    Assert.assertion(resourceSet != null,"resourceSet != null");
    _iFile = iFile;
    // Loads the resource on demand (true), so the URI must be resolvable in the given set.
    _resource = resourceSet.getResource(_uri, true);
  }
  /**
   * Initializes _resource only.
   */
  void initializeResource(ResourceSet resourceSet) {
    Assert.assertion(resourceSet != null,"resourceSet != null");
    _resource = resourceSet.getResource(_uri, true);
  }
  
  /**
   * validateTaskSCDL
   *
   *  @param uri
   *      the location of the resource  
   *  @return the validated resource
   *  @throws TaskSCDLValidationException
   *          If an error has occured during the validation.
   */
  public static Resource validateTaskSCDL(URI uri) throws TaskSCDLValidationException {
    return validateTaskSCDL(null,uri,true,null,null);
  }
  /**
   * validateTaskSCDL
   *
   *  @param uri
   *      the location of the resource  
   *  @param callback
   *      a callback for loading a resource
   *  @param problemFactoryList
   *      gets filled by problemFactory.getProblemList()
   *      can be used to collect all the problems, that
   *      occurred during Validation.
   *      If not null, problemFactoryList.addAll(<problems that occurred during the Validation>)  
   *  @return the validated resource
   *  @throws TaskSCDLValidationException
   *          If an error has occured during the validation.
   */
  public static Resource validateTaskSCDL(URI uri, WBICommonContextCallback callback, List<TaskSCDLValidationProblem> problemFactoryList) throws TaskSCDLValidationException {
    return validateTaskSCDL(null,uri,true,callback,problemFactoryList);
  }
  /**
   * validateTaskSCDL
   *
   *  @param uri
   *      the location of the resource  
   *  @return the resource of the component
   *  @throws TaskSCDLValidationException
   *          If an error has occured during the validation.
   */
  public static Resource validateTaskSCDL(URI uri, boolean validate) throws TaskSCDLValidationException {
    return validateTaskSCDL(null,uri,validate,null,null);
  }
  /**
   * validateTaskSCDL
   *
   *  @param uri
   *      the location of the resource  
   *  @param validate
   *      make a validation or just load the resource
   *      if validate is set to true only semantical test
   *      is performed.
   *  @param callback
   *      a callback for loading a resource
   *  @param problemFactoryList
   *      gets filled by problemFactory.getProblemList()
   *      can be used to collect all the problems, that
   *      occurred during Validation.
   *      If not null, problemFactoryList.addAll(<problems that occurred during the Validation>)  
   *  @return the resource of the component
   *  @throws TaskSCDLValidationException
   *          If an error has occured during the validation.
   */
  public static Resource validateTaskSCDL(URI uri, boolean validate, WBICommonContextCallback callback, List<TaskSCDLValidationProblem> problemFactoryList) throws TaskSCDLValidationException {
    return validateTaskSCDL(null,uri,validate,callback,problemFactoryList);
  }
  /**
   * validateTaskSCDL
   *
   *  @param resourceSet
   *       the resource set 
   *  @param uri
   *      the location of the resource  
   *  @return the validated resource
   *  @throws TaskSCDLValidationException
   *          If an error has occured during the validation.
   */
  public static Resource validateTaskSCDL(ResourceSet resourceSet, URI uri) throws TaskSCDLValidationException {
    return validateTaskSCDL(resourceSet,uri,true,null,null);
  }
  /**
   * validateTaskSCDL
   *
   *  @param uri
   *      the location of the resource  
   *  @param callback
   *      a callback for loading a resource
   *  @param problemFactoryList
   *      gets filled by problemFactory.getProblemList()
   *      can be used to collect all the problems, that
   *      occurred during Validation.
   *      If not null, problemFactoryList.addAll(<problems that occurred during the Validation>)  
   *  @return the validated resource
   *  @throws TaskSCDLValidationException
   *          If an error has occured during the validation.
   */
  public static Resource validateTaskSCDL(ResourceSet resourceSet, URI uri, WBICommonContextCallback callback, List<TaskSCDLValidationProblem> problemFactoryList) throws TaskSCDLValidationException {
    return validateTaskSCDL(resourceSet,uri,true,callback,problemFactoryList);
  }
  /**
   * validateTaskSCDL
   *
   *  @param resourceSet
   *       the resource set 
   *  @param uri
   *      the location of the resource  
   *  @param validate
   *      make a validation or just load the resource
   *      if validate is set to true only semantical test
   *      is performed.
   *  @param callback
   *      a callback for loading a resource
   *  @param problemFactoryList
   *      gets filled by problemFactory.getProblemList()
   *      can be used to collect all the problems, that
   *      occurred during Validation.
   *      If not null, problemFactoryList.addAll(<problems that occurred during the Validation>)  
   *  @return the resource of the component
   *  @throws TaskSCDLValidationException
   *          If an error has occured during the validation.
   */
  public static Resource validateTaskSCDL(ResourceSet resourceSet, URI uri, boolean validate, WBICommonContextCallback callback, List<TaskSCDLValidationProblem> problemFactoryList) throws TaskSCDLValidationException {
    Assert.precondition(uri != null,"uri != null");
    try {
      if (TraceLog.isTracing) {
        TraceLog.entry(new Object[] { resourceSet, uri, new Boolean(validate) });
      }
      TaskSCDLValidation taskSCDLValidation = new TaskSCDLValidation(uri, callback);
      if (validate) {       
        taskSCDLValidation.initializeResource(resourceSet);
        //do validation of scdl file            
        taskSCDLValidation.validateTaskSCDLSemanticalOnly(resourceSet);
        // Collects the problems for the caller only if a list was given. The list is appended to,
        // not cleared.
        if(problemFactoryList!=null){
          problemFactoryList.addAll(taskSCDLValidation.getProblemFactory().getProblemList()); 
        }
        // Problems are copied into problemFactoryList before this may throw, so callers get the
        // list even when validation fails.
        taskSCDLValidation.writeProblemsToSystemOutWithException();
      } else {
        //no validation is needed, just load the underlaying resource
        try{
          // With validate false, semantic validation runs only if loading throws, on what the set
          // holds of the resource. Its problems are logged but no exception is raised, and null is
          // returned in that path.
          taskSCDLValidation._resource = resourceSet.getResource(uri,true);
        } catch(Throwable t) {
          taskSCDLValidation._resource = resourceSet.getResource(uri,false);
          if(taskSCDLValidation.getComponent()!=null) {
            taskSCDLValidation.validateTaskSCDLSemanticalOnly(resourceSet);
            if(problemFactoryList!=null){
              problemFactoryList.addAll(taskSCDLValidation.getProblemFactory().getProblemList()); 
            }
            taskSCDLValidation.writeProblemsToSystemOut();          
          }
          taskSCDLValidation._resource = null;
        }         
      }
      return taskSCDLValidation.getResource();
    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
  }
  /**
   * isTaskSCDL
   * checks whether the Implementation of a
   * SCDL is a TaskImplementation
   * 
   * @param iFile
   *      iFile of the SCDL
   * @param resourceSet
   *      the current ResourceSet
   * @return <code>false</code> iff the implementation is not a TaskImplementation
   */
  public static boolean isTaskSCDL(IFile iFile, ResourceSet resourceSet) {
    Assert.precondition(iFile != null,"iFile != null");
    try {
      if (TraceLog.isTracing) {
        TraceLog.entry(new Object[] { iFile, resourceSet });
      }
      TaskSCDLValidation taskSCDLValidation = new TaskSCDLValidation(iFile);
      taskSCDLValidation.initializeIFileAndResource(iFile, resourceSet);
      return taskSCDLValidation.isTaskSCDL();
    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
  }
  
  public static boolean isTaskSCDL(URI uri, ResourceSet resourceSet) {
    Assert.precondition(uri != null,"uri != null");
    try {
      if (TraceLog.isTracing) {
        TraceLog.entry(new Object[] { uri, resourceSet });
      }
      TaskSCDLValidation taskSCDLValidation = new TaskSCDLValidation(uri, null);
      taskSCDLValidation.initializeResource(resourceSet);
      return taskSCDLValidation.isTaskSCDL();
    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
  }

  /**
   * isTaskSCDL
   * checks if the implementation of the SCDL is a TaskImplementation
   * <code>true</code> iff the implementation is a TaskImplementation.
   */
  private boolean isTaskSCDL() {
    Component component = getComponent();
    // Returns false when the resource has no content or no component.
    if(component!=null && component.getImplementation() instanceof TaskImplementation) {
      return true;
    }
    return false;
  }
  
  /**
   * validateTaskSCDLonEMF
   *
   *  @param iFile
   *      iFile of the SCDL
   *  @param resourceSet
   *      the current ResourceSet
   *  @return the resource of the SCDL
   */  
  public static Resource validateTaskSCDLonEMF(IFile iFile, ResourceSet resourceSet) {
    Assert.precondition(iFile != null,"iFile != null");
    try {
      if (TraceLog.isTracing) {
        TraceLog.entry(new Object[] { iFile, resourceSet });
      }
      TaskSCDLValidation taskSCDLValidation = new TaskSCDLValidation(iFile);   
      taskSCDLValidation.initializeIFileAndResource(iFile, resourceSet);
      //do validation of scdl file
      taskSCDLValidation.validateTaskSCDLSemanticalOnly(resourceSet);
      taskSCDLValidation.createMarkers();
      return taskSCDLValidation.getResource();
    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
  } 
  /**
   * Validates the scdl semantically (no schema validation)
   */
  private void validateTaskSCDLSemanticalOnly(ResourceSet resourceSet) {
    try {
      if (TraceLog.isTracing) {
        TraceLog.entry();
      }      
      validateGeneralInterfaceReferenceRules();
      Resource telResource = null;
      String telLocation = getImplementation();     
      if(_iFile!=null){
        // get telLocation via path
        IFile tel = getTELFileforComponent(telLocation);      
        if (tel != null && tel.exists()) {      
          // load the task's tel
          telResource = resourceSet.getResource(URI.createPlatformResourceURI(tel.getFullPath().toString()), true);
        } else { //tel does not exist, error           
          // The cast holds because getImplementation asserted a TaskImplementation earlier in this
          // method.
          TTask task = ((TaskImplementation) getComponent().getImplementation()).getTask();
          String telPlatformPath="";
          if(tel!=null){
            telPlatformPath = tel.getFullPath().toString();
          }          
          _vpFactory.createProblem(
            "Validation.TaskSCDLImplementationDoesNotExist",
            new Object[] { _iFile.getFullPath(), telPlatformPath },
            task,"tel"); //$NON-NLS-1$
        }
      } else if(_callback!=null) {
        // Without an IFile (URI-based construction) the TEL is resolved through the callback,
        // relative to the component resource.
        telResource = _callback.loadResource(_resource,telLocation);
      }
      if(telResource == null || 
          telResource.getContents() == null || 
          telResource.getContents().isEmpty()) { 
        // Without TEL content, interface, reference and qualifier checks cannot run, so only the
        // general interface and reference rules have been applied.
        System.out.println(
            this.getClass().getName()+
            ".validateTaskSCDLSemanticalOnly(): _telResource is null, TEL seems to be invalid");
        return;
      }
      // Only the first root object of the TEL resource is read.
      com.ibm.wbit.tel.TTask telRoot = ((DocumentRoot)telResource.getContents().get(0)).getTask();
      validateInterfacesEqual(telRoot,_uri.toString());
      validateReferencesEqual(telRoot,_uri.toString());
      checkQualifiers(telRoot);
    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
  }

  private void checkQualifiers(com.ibm.wbit.tel.TTask task) {
    checkQualifiers_PreferredInteractionStyle(task);  
    // Null means neither a Transaction nor an ActivitySession qualifier exists. That problem has
    // already been reported, so all further qualifier checks are skipped to avoid follow-up
    // errors.
    Boolean transactional = checkQualifiers_DecideTransactionOrActivitySession();  
    if(transactional != null) {
      boolean global = transactional.booleanValue();
      checkQualifiers_Transaction(global);
      checkQualifiers_ActivitySession(task,global);
      checkQualifiers_JoinTransaction(task,global);
      checkQualifiers_SuspendTransaction(task,global);
      checkQualifiers_JoinActivitySession(task);
      checkQualifiers_SuspendActivitySession(global);
      checkQualifiers_DeliverAsyncAt(task);
    }
  }

  private Boolean checkQualifiers_DecideTransactionOrActivitySession() {
    Transaction tran = null;
    ActivitySession ases = null;
    Implementation implementation = getComponent().getImplementation();
    if(implementation!=null) {
      // Duplicates are reported here (true) and not again in checkQualifiers_Transaction and
      // checkQualifiers_ActivitySession (false), so each duplicate yields one problem.
      tran = (Transaction)getImplementationQualifierFromList(getComponent().getImplementation().getImplementationQualifiers(), Transaction.class, true);
      ases = (ActivitySession)getImplementationQualifierFromList(getComponent().getImplementation().getImplementationQualifiers(), ActivitySession.class, true);
    }
    if(tran==null && ases==null) {
      _vpFactory.createProblem(
        "Validation.TaskSCDLImplQualMissingTranOrAS",
        new Object[] { _uri.toString() },
        selectValidEObject(implementation,getComponent()),null); //$NON-NLS-1$
      return null;
    }
    if(tran!=null && ases==null) {
      return Boolean.TRUE;
    }
    if(tran==null && ases!=null) {
      return Boolean.FALSE;
    }
    //both available
    if(tran.getValue().getValue()==0) { //global
      return Boolean.TRUE;
    }
    return Boolean.FALSE;
  }
  
  private void checkQualifiers_Transaction(boolean global) {
    Transaction tran = (Transaction)getImplementationQualifierFromList(getComponent().getImplementation().getImplementationQualifiers(), Transaction.class, false);
    if(global==true) {
      if(tran==null) {
        _vpFactory.createProblem(
          "Validation.TaskSCDLImplQualTranGlobalMissing",
          new Object[] { _uri.toString() },
          selectValidEObject(getComponent().getImplementation(),getComponent()),null); //$NON-NLS-1$  
      } else if(tran.getValue().equals(TransactionAttribute.GLOBAL_LITERAL)==false) {
        _vpFactory.createProblem(
          "Validation.TaskSCDLImplQualTranMustBeGlobal",
          new Object[] { _uri.toString() },
          tran,"value"); //$NON-NLS-1$
      }
    } else {
      if(tran==null) {
        _vpFactory.createProblem(
            "Validation.TaskSCDLImplQualTranLocalMissing",
            new Object[] { _uri.toString() },
            selectValidEObject(getComponent().getImplementation(),getComponent()),null); //$NON-NLS-1$         
      } else if(tran.getValue().getValue()!=1 || tran.getLocalTransactionBoundary().getValue()!=1) {
        _vpFactory.createProblem(
            "Validation.TaskSCDLImplQualTranMustBeLocal",
            new Object[] { _uri.toString() },
            tran,null); //$NON-NLS-1$ 
      }   
    }
  }

  private void checkQualifiers_ActivitySession(com.ibm.wbit.tel.TTask telRoot, boolean global) {
    ActivitySession as = (ActivitySession)getImplementationQualifierFromList(getComponent().getImplementation().getImplementationQualifiers(), ActivitySession.class, false);
    if(global==true) {
      if(as != null) {
        _vpFactory.createProblem(
            "Validation.TaskSCDLImplQualASNotAllowedInTran",
            new Object[] { _uri.toString() },
            as,null); //$NON-NLS-1$  
      }
    } else {
      // For task kind value 3 in non-global mode, an ActivitySession must be absent. For other
      // kinds it must be present with value 0.
      if(telRoot.getKind().getValue()==3) {
        if(as != null) {
          _vpFactory.createProblem(
                  "Validation.TaskSCDLImplQualASNotAllowedPTask",
                  new Object[] { _uri.toString() },
                  as,null); //$NON-NLS-1$ 
        }
      } else {
        if(as==null) {
          _vpFactory.createProblem(
              "Validation.TaskSCDLImplQualASMissing",
              new Object[] { _uri.toString() },
              selectValidEObject(getComponent().getImplementation(),getComponent()),null); //$NON-NLS-1$
        } else if(as.getValue().getValue()!=0) {
          _vpFactory.createProblem(
                  "Validation.TaskSCDLImplQualASMustBeTrue",
                  new Object[] { _uri.toString() },
                  as,"value"); //$NON-NLS-1$ 
        }
      }
    }
  }

  private void checkQualifiers_JoinTransaction(com.ibm.wbit.tel.TTask telRoot, boolean global) {
    if(telRoot.getKind().getValue()==3) {
      Interface iface;
      JoinTransaction joinTran;
      if(getComponent().getInterfaceSet()!=null) {
        joinTran = (JoinTransaction)getInterfaceQualifierFromList(
            null, getComponent().getInterfaceSet().getInterfaceQualifiers(), JoinTransaction.class);
        if(getComponent().getInterfaceSet().getInterfaces()!=null) {
          Iterator it = getComponent().getInterfaceSet().getInterfaces().iterator();
          while(it.hasNext()) {
            iface = (Interface)it.next();
            JoinTransaction jtaIface = (JoinTransaction)getInterfaceQualifierFromList(
                iface, iface.getInterfaceQualifiers(), JoinTransaction.class);
            if(iface.getOperations()!=null && iface.getOperations().size()!=0) {
              Iterator itos = iface.getOperations().iterator();
              while(itos.hasNext()) {
                Operation operation = (Operation)itos.next();
                // Precedence for the effective qualifier is operation first, then interface, then
                // interface set. Only when all three are absent is the qualifier missing.
                JoinTransaction jta = (JoinTransaction)getInterfaceQualifierFromList(iface,operation.getInterfaceQualifiers(), JoinTransaction.class);
                if(jta==null) {
                  jta = jtaIface;
                }
                if(jta==null) {
                  jta = joinTran;
                }
                if(global==true) {
                  if(jta==null) {
                    _vpFactory.createProblem(
                        "Validation.TaskSCDLIfQualOpJoinTranMissing",
                        new Object[] { _uri.toString(), buildInterfaceName(iface), operation.getName() },
                        operation,null); //$NON-NLS-1$
                  } else if(jta.getValue()==true) {
                    _vpFactory.createProblem(
                        "Validation.TaskSCDLIfQualOpJoinTranMustBeFalse",
                        new Object[] { _uri.toString(), buildInterfaceName(iface), operation.getName() },
                        jta,"value"); //$NON-NLS-1$     
                  }
                }
              }
            } else {            
              if(jtaIface==null) {
                jtaIface = joinTran;
              }                      
              if(global==true) {
                if(jtaIface==null) {
                  _vpFactory.createProblem(
                      "Validation.TaskSCDLIfQualJoinTranMissing",
                      new Object[] { _uri.toString(), buildInterfaceName(iface) },
                      iface,null); //$NON-NLS-1$
                } else if(jtaIface.getValue()==true) {
                  _vpFactory.createProblem(
                      "Validation.TaskSCDLIfQualJoinTranMustBeFalse",
                      new Object[] { _uri.toString(), buildInterfaceName(iface) },
                      jtaIface,null); //$NON-NLS-1$                  
                }
              }
            }
          } 
        }
      }
    }
  }

  private void checkQualifiers_SuspendTransaction(com.ibm.wbit.tel.TTask telRoot, boolean global) {
    Reference ref;
    SuspendTransaction susTran;
    if(getComponent().getReferenceSet()!=null) {
      susTran = (SuspendTransaction)getReferenceQualifierFromList(
          null, getComponent().getReferenceSet().getReferenceQualifiers(), SuspendTransaction.class);
      if(getComponent().getReferenceSet().getReferences()!=null) {
        Iterator it = getComponent().getReferenceSet().getReferences().iterator();
        while(it.hasNext()) {
          ref = (Reference)it.next();
          // A reference-level qualifier overrides the reference-set default.
          SuspendTransaction sustranRef = (SuspendTransaction)getReferenceQualifierFromList(ref, ref.getReferenceQualifiers(), SuspendTransaction.class);
          if(sustranRef==null) {
            sustranRef = susTran;
          }
          // A SuspendTransaction is rejected only when non-global and for task kind value 2.
          if(global==false && telRoot.getKind().getValue()==2 && sustranRef!=null) {
            String referenceName = ref.getName();
            _vpFactory.createProblem(
                    "Validation.TaskSCDLRefQualSuspTranNotAllowed",
                    new Object[] { _uri.toString(), referenceName },
                    ref,null); //$NON-NLS-1$             
          }
        }  
      }
    }
  }
  
  private void checkQualifiers_JoinActivitySession(com.ibm.wbit.tel.TTask telRoot) {
    if(telRoot.getKind().getValue()==3) {
      Interface iface;
      JoinActivitySession joinAS;
      if(getComponent().getInterfaceSet()!=null) {
        joinAS = (JoinActivitySession)getInterfaceQualifierFromList(
            null, getComponent().getInterfaceSet().getInterfaceQualifiers(), JoinActivitySession.class);
        if(getComponent().getInterfaceSet().getInterfaces()!=null) {
          Iterator it = getComponent().getInterfaceSet().getInterfaces().iterator();          
          while(it.hasNext()) {
            iface = (Interface)it.next();
            JoinActivitySession jasIface = (JoinActivitySession)getInterfaceQualifierFromList(
                iface, iface.getInterfaceQualifiers(), JoinActivitySession.class);
            if(iface.getOperations()!=null && iface.getOperations().size()!=0) {
              Iterator itos = iface.getOperations().iterator();
              while(itos.hasNext()) {
                Operation operation = (Operation)itos.next();
                // The same operation, interface, interface set precedence as for JoinTransaction.
                // Here any resolved qualifier is a problem, for kind value 3 only.
                JoinActivitySession jasOp = (JoinActivitySession)getInterfaceQualifierFromList(iface,operation.getInterfaceQualifiers(), JoinActivitySession.class);
                if(jasOp==null) {
                  jasOp = jasIface;
                }
                if(jasOp==null) {
                  jasOp = joinAS;
                }
                if(jasOp!=null) {
                  _vpFactory.createProblem(
                      "Validation.TaskSCDLIfQualOpJoinASNotAllowedPTask",
                      new Object[] { _uri.toString(), buildInterfaceName(iface), operation.getName() },
                      jasOp,null); //$NON-NLS-1$   
                }
              }
            } else {             
              if(jasIface==null) {
                jasIface = joinAS;
              }                      
              if(jasIface!=null) {
                _vpFactory.createProblem(
                    "Validation.TaskSCDLIfQualJoinASNotAllowedPTask",
                    new Object[] { _uri.toString(), buildInterfaceName(iface) },
                    jasIface,null); //$NON-NLS-1$                 
              }
            }
          }  
        }
      }
    }
  }

  private void checkQualifiers_SuspendActivitySession(boolean global) {
    Reference ref;
    SuspendActivitySession susAs;
    if(getComponent().getReferenceSet()!=null) {
      susAs = (SuspendActivitySession)getReferenceQualifierFromList(
          null, getComponent().getReferenceSet().getReferenceQualifiers(), SuspendActivitySession.class);
      if(getComponent().getReferenceSet().getReferences()!=null) {
        Iterator it = getComponent().getReferenceSet().getReferences().iterator();
        while(it.hasNext()) {
          ref = (Reference)it.next();
          SuspendActivitySession susAsRef = (SuspendActivitySession)getReferenceQualifierFromList(ref, ref.getReferenceQualifiers(), SuspendActivitySession.class);
          if(susAsRef==null) {
            susAsRef = susAs;
          }
          // A SuspendActivitySession is rejected only under a global transaction.
          if(global == true && susAsRef!=null) {
            String referenceName = ref.getName();
            _vpFactory.createProblem(
                    "Validation.TaskSCDLRefQualSuspASNotAllowed",
                    new Object[] { _uri.toString(), referenceName },
                    ref,null); //$NON-NLS-1$
          }
        }  
      }
    }
  }

  private void checkQualifiers_PreferredInteractionStyle(com.ibm.wbit.tel.TTask telRoot) {
    if(telRoot.getKind().getValue()==3 &&
       getComponent().getInterfaceSet()!=null && 
       getComponent().getInterfaceSet().getInterfaces()!=null ) {
      Iterator it = getComponent().getInterfaceSet().getInterfaces().iterator();
      while(it.hasNext()) {
        Interface iface = (Interface)it.next();
        InteractionStyle is = iface.getPreferredInteractionStyle();
        // Only style value 1 counts as asynchronous. A missing style is treated as not
        // asynchronous and reported.
        boolean async = false; {
          if(is!=null && is.getValue()==1) {
            async=true;
          }
        }
        if(async==false) {
          _vpFactory.createProblem(
                  "Validation.TaskSCDLIfQualPreferredInteractstyleNotAsync",
                  new Object[] { _uri.toString(), buildInterfaceName(iface) },
                  iface,"preferredInteractionStyle"); //$NON-NLS-1$ 
        }
      }
    }
  }

  private void checkQualifiers_DeliverAsyncAt(com.ibm.wbit.tel.TTask telRoot) {
    if(telRoot.getKind().getValue()==2 &&
       getComponent().getReferenceSet()!=null) {
      DeliverAsyncAt daa;
      Reference ref;
      daa = (DeliverAsyncAt)getReferenceQualifierFromList(null, getComponent().getReferenceSet().getReferenceQualifiers(), DeliverAsyncAt.class);
      if(getComponent().getReferenceSet().getReferences()!=null) {
        Iterator it = getComponent().getReferenceSet().getReferences().iterator();
        while(it.hasNext()) {
          ref = (Reference)it.next();
          // Each reference is checked against its own qualifier, or the set default if it has
          // none. A missing qualifier is reported just like a value other than 1.
          DeliverAsyncAt daaRef = (DeliverAsyncAt)getReferenceQualifierFromList(ref, ref.getReferenceQualifiers(), DeliverAsyncAt.class);
          if(daaRef==null) {
             daaRef = daa; //take default to validate
          }
          if(daaRef==null || daaRef.getValue().getValue()!=1) {
            String referenceName = null;
            if(ref !=null) {
              referenceName = ref.getName();
            }
            _vpFactory.createProblem(
                    "Validation.TaskSCDLRefQualDeliverAsyncAtMustBeCommit",
                    new Object[] { _uri.toString(), referenceName },
                    ref, null); //$NON-NLS-1$
          }
        }  
      }
    }
  }

  private void validateGeneralInterfaceReferenceRules() {
    Component component = getComponent();
    // Rules enforced here. With no interface: zero references is fine; one reference may have at
    // most one interface and a multiplicity of null or "1..1"; more than one reference is an
    // error. With interfaces: no references are allowed, and there must be exactly one interface
    // with at most one operation.
    if(component.getInterfaceSet()==null ||
        component.getInterfaceSet().getInterfaces()==null ||
        component.getInterfaceSet().getInterfaces().size()==0) { //there is NO IF
      if(component.getReferenceSet()!=null) { //may or may not have a REF
        if(component.getReferenceSet().getReferences()==null ||
            component.getReferenceSet().getReferences().size()==0) { //there is NO REF
          return; //no problem
        }
        if(component.getReferenceSet().getReferences().size()==1) { //verify if REF has only one IF at max
          if(((Reference)(component.getReferenceSet().getReferences().get(0))).getInterfaces()!=null &&
              ((Reference)(component.getReferenceSet().getReferences().get(0))).getInterfaces().size()>1) { //too many IF
            _vpFactory.createProblem(
                    "Validation.TaskSCDLRefTooManyIfs",
                    new Object[] { _uri.toString() },
                    ((Reference)(component.getReferenceSet().getReferences().get(0))),null);  //$NON-NLS-1$
          }
          if(((Reference)(component.getReferenceSet().getReferences().get(0))).getMultiplicity()!=null &&
              ((Reference)(component.getReferenceSet().getReferences().get(0))).getMultiplicity().equals("1..1")==false) //wrong Multiplicity
            _vpFactory.createProblem(
                    "Validation.TaskSCDLGenericValidationError",
                    new Object[] { "Task component file: " + _uri.toString(), "Reference multiplicity must be '1..1'"},
                    ((Reference)(component.getReferenceSet().getReferences().get(0))), null);  //$NON-NLS-1$
        } else { //more than one REF => error
          _vpFactory.createProblem(
                  "Validation.TaskSCDLMultiRefs",
                  new Object[] { _uri.toString() },
                  component.getReferenceSet(),null);  //$NON-NLS-1$
        }
      } else { //there is no REF and no IF => this is OK     
        //do nothing
      }
    } else { //there are IFs      
      if(component.getReferenceSet()!=null&& 
          component.getReferenceSet().getReferences()!=null &&
          component.getReferenceSet().getReferences().size()!=0) {
        _vpFactory.createProblem(
                "Validation.TaskSCDLIfAndRef",
                new Object[] { _uri.toString() },
                component,null); //$NON-NLS-1$
      } else if(component.getInterfaceSet().getInterfaces().size()>1) {
        //more than one interface => error
        _vpFactory.createProblem(
                "Validation.TaskSCDLMultiIfs",
                new Object[] { _uri.toString() },
                component.getInterfaceSet(),null);      
      } else {
        //only one interface, check that it has at most one operation
        Interface firstInterface = (Interface)component.getInterfaceSet().getInterfaces().get(0);
        // The operation count is checked only for WSDL port types; other interface kinds pass.
        if(firstInterface instanceof WSDLPortType) {
          WSDLPortType firstInterfaceWSDLPort = (WSDLPortType)firstInterface;
          if(firstInterfaceWSDLPort.getOperations()!=null && firstInterfaceWSDLPort.getOperations().size()>1) {
            //too many operations
            _vpFactory.createProblem(
                "Validation.TaskSCDLIfHasMultiOPs",
                new Object[] { _uri.toString() },
                firstInterface,null);  //$NON-NLS-1$
          }
        }
      }
    }
  }
  /**
   * buildInterfaceName
   *     <li>this method builds an readable interface name </li>
   *     <li>For WSDLPortType it is the WSDLPortTypes <code>portType</code>.toString()</li>
   * 
   *  @param iface
   *      the interface
   *  @return the interface name which is build or null
   */
  private String buildInterfaceName (Interface iface) {
    if (iface instanceof WSDLPortType) {
      return ((WSDLPortType)iface).getPortType().toString();
    }
    return null;
  }    
  /**
   * buildClassName
   *     <li>this method builds an readable class name </li>
   * 
   *  @param class1
   *      a class
   *  @return the class name which is build
   */
  private String buildClassName (Class class1) {
    // build package name
    String packageName = class1.getPackage().getName();

    // build name of interface qualifier class
    // such that the interface qualifier class name is as exact as possible
    return class1.getName().substring(packageName.length() + 1);
  }
  /**
   * getInterfaceQualifierFromList
   *  <li>Searches for an qualifier, which is from type "class".
   *  <li>If there is no, then return null.
   *  <li>If there is exactly one, then return it.
   *  <li>If there are more than one, then return the first
   *    catched and generate an validation problem.
   * 
   * @param eObject
   *      eObject of an interface. 
   * @param list
   *      List to be searched.
   * @param class1
   *      Class of the qualifier, 
   *      which has to be found        
   * @return The specific qualifier
   *      If there are more than 1 occurrence, 
   *      the first is returned.      
   */
  private Object getInterfaceQualifierFromList (
      Interface eObject, 
      List list, 
      Class class1) {
                
    Object startInterfaceQualifier = null;
    // The flag is local, so a duplicate is reported at most once per call, however many extra
    // occurrences there are.
    boolean _reportedMultiOccurence = false;
    if (list!=null) {
      Iterator it = list.iterator();
      while (it.hasNext()) {
        Object tempInterfaceQualifier = it.next();
        if (class1.isInstance(tempInterfaceQualifier)) {
          if (startInterfaceQualifier==null) {
            startInterfaceQualifier = tempInterfaceQualifier;
          } else {
            // problem: Interface qualifier has multi occurrence
            if (!_reportedMultiOccurence) {
              _vpFactory.createProblem(
                  "Validation.TaskSCDLIfQualMultiOccurence",
                  new Object[] { _uri.toString(), buildInterfaceName(eObject), buildClassName(class1) },
                  eObject,null); //$NON-NLS-1$
              _reportedMultiOccurence = true;
            }
          }
        }
      }
    }     
    return startInterfaceQualifier;
  }
  
  /**
   * getReferenceQualifierFromList
   *  <li>Searches for an qualifier, which is from type "class".
   *  <li>If there is no, then return null.
   *  <li>If there is exactly one, then return it.
   *  <li>If there are more than one, then return the first
   *    catched and generate an validation problem.
   * 
   * @param eObject
   *      eObject of an reference. 
   * @param list
   *      List to be searched.
   * @param class1
   *      Class of the qualifier, 
   *      which has to be found        
   * @return The specific qualifier
   *      If there are more than 1 occurrence, 
   *      the first is returned.      
   */
  private Object getReferenceQualifierFromList (
      Reference eObject, 
      List list, 
      Class class1) {
                
    Object startReferenceQualifier = null;
    boolean _reportedMultiOccurence = false;
    if (list!=null) {
      Iterator it = list.iterator();
      while (it.hasNext()) {
        Object tempInterfaceQualifier = it.next();
        if (class1.isInstance(tempInterfaceQualifier)) {
          if (startReferenceQualifier==null) {
            startReferenceQualifier = tempInterfaceQualifier;
          } else {
            // problem: Reference qualifier has multi occurrence
            if (!_reportedMultiOccurence) {
              String referenceName = "";
              if(eObject!=null) {
                referenceName = eObject.getName();
              }
              // Set-level lookups pass a null reference, so the name argument stays empty and the
              // problem has no reference object.
              _vpFactory.createProblem(
                   "Validation.TaskSCDLRefQualMultiOccurence",
                   new Object[] { _uri.toString(), referenceName, buildClassName(class1) },
                   eObject,null); //$NON-NLS-1$
              _reportedMultiOccurence = true;
            }
          }
        }
      }
    }

    return startReferenceQualifier;
  }
  /**
   * getImplementationQualifierFromList
   *  <li>Searches for an qualifier, which is from type "class".
   *  <li>If there is no, then return null.
   *  <li>If there is exactly one, then return it.
   *  <li>If there are more than one, then return the first
   *    catched and generate an validation problem.
   * 
   * @param list
   *      List to be searched.
   * @param class1
   *      Class of the qualifier, 
   *      which has to be found        
   * @param reportMultiOccurence
   *      if true report multi occurences, else not             
   * @return The specific qualifier
   *      If there are more than 1 occurrence, 
   *      the first is returned.      
   */
  private Object getImplementationQualifierFromList (
      List list, 
      Class class1,
      boolean reportMultiOccurence) {
                
    Object startImplementationQualifier = null;
    boolean _reportedMultiOccurence = false;
    if (list!=null) {
      Iterator it = list.iterator();
      while (it.hasNext()) {
        Object tempImplementationQualifier = it.next();
        if (class1.isInstance(tempImplementationQualifier)) {
          if (startImplementationQualifier==null) {
            startImplementationQualifier = tempImplementationQualifier;
          } else {
            // problem: Implementation qualifier has multi occurrence
            if (!_reportedMultiOccurence && reportMultiOccurence==true) {
              _vpFactory.createProblem(
                      "Validation.TaskSCDLImplQualMultiOccurence",
                      new Object[] { _uri.toString(), buildClassName(class1) },
                      getComponent().getImplementation(),null); //$NON-NLS-1$
              _reportedMultiOccurence = true;
            }
          }
        }
      }
    }

    return startImplementationQualifier;
  }
  
  /**
   * Direction is outbound, go this way
   *
   *@param telRoot the task root element of the tel.
   */
  private void validateReferencesEqual(com.ibm.wbit.tel.TTask telRoot, String resourceURL) {   
            
    Component scdlRoot = getComponent();      
    TInterface telInterf = null;
    ReferenceSet scdlRefSet = null;
    boolean telNoRef = true;
    boolean scdlNoRef = true;
    if(telRoot != null) {
      telInterf = telRoot.getInterface();
    }
    if(scdlRoot != null) {
      scdlRefSet = scdlRoot.getReferenceSet();
    }
    if(telInterf != null &&
        telInterf.getKind()!=null) {
      // Only an outbound TEL interface counts as a reference. Any other kind is treated as no TEL
      // reference.
      if(telInterf.getKind().equals(TInterfaceKinds.OUTBOUND_LITERAL)) {
        telNoRef = false;
      }
    }      
    if(scdlRefSet != null &&
        scdlRefSet.getReferences () != null &&
        scdlRefSet.getReferences ().size() != 0) {
      scdlNoRef = false;
    }      
    if(telNoRef == false) { //there is a TEL interf
      String portTypeName = "(unresolvedPortType)";
      try {
        PortType portType = telInterf.getPortType();
        if (portType != null) {
          portTypeName = portType.getQName().toString();
        }
      }       
      catch (InterfaceException e) {
      }
     
      if(scdlNoRef == false) { //there is a SCDL ref      
        //now compare tel with scdl
        boolean isIfEqualInScdl = false;
        Iterator scdlReferenceIter = scdlRefSet.getReferences().iterator();
        while (scdlReferenceIter.hasNext() && isIfEqualInScdl == false) {
          List interfaceList = ((Reference)scdlReferenceIter.next()).getInterfaces();
          if (interfaceList != null && isTELInterfaceInSCDLInterfaceList(interfaceList, telInterf)) {
            isIfEqualInScdl = true;
          }
        }
        if (isIfEqualInScdl == false) { //there is no matching SCDL ref
          _vpFactory.createProblem(
                  "Validation.TaskSCDLRefMissing",
                  new Object[] { _uri.toString(), resourceURL, portTypeName },
                  selectValidEObject(scdlRefSet,scdlRoot),null); //$NON-NLS-1$
        }
      } else { //telNoRef == false, but scdlNoRef == true          
        // Only the human task kind may have an outbound TEL interface without an SCDL reference.
        if(((Object)telRoot.getKind()).equals(TTaskKinds.HTASK_LITERAL)==false) { //there is no SCDL ref and the task is not a human task
          _vpFactory.createProblem(
                  "Validation.TaskSCDLRefMissing",
                  new Object[] { _uri.toString(), resourceURL, portTypeName },
                  selectValidEObject(scdlRefSet,scdlRoot),null); //$NON-NLS-1$
        }
         
      }      
    } else { //there is no TEL interf
      if(scdlNoRef == false) { //there is a SCDL ref but no TEL interface, error
        _vpFactory.createProblem(
                "Validation.TaskSCDLRefTELNoRef",
                new Object[] { _uri.toString(), resourceURL },
                selectValidEObject(scdlRefSet,scdlRoot),null); //$NON-NLS-1$
      }
    }           
  }
    
  /**
   * Direction is inbound, go this way
   *
   *@param telRoot the task root element of the tel.
   */
  private void validateInterfacesEqual(com.ibm.wbit.tel.TTask telRoot, String resourceURL) {   
    
    Component scdlRoot = getComponent();  
    TInterface telInterf = null;
    InterfaceSet scdlIfSet = null;
    boolean telNoIf = true;
    boolean scdlNoIf = true;
    if(telRoot != null) {
      telInterf = telRoot.getInterface();
    }     
    if(scdlRoot != null) {
      scdlIfSet = scdlRoot.getInterfaceSet();
    }
    if(telInterf != null &&
        telInterf.getKind()!=null   ) {
      // Only an inbound TEL interface counts. An outbound one is handled by
      // validateReferencesEqual.
      if (telInterf.getKind().equals(TInterfaceKinds.INBOUND_LITERAL)) {
        telNoIf = false;
      }
    }
    if(scdlIfSet != null &&
        scdlIfSet.getInterfaces () != null &&
        scdlIfSet.getInterfaces ().size() != 0) {
      scdlNoIf = false;
    }
    if(telNoIf == false) { //there is a TEL interf
      String portTypeName = "(unresolvedPortType)";
      String operationName = "(unresolvedOperation)";
      try {
        PortType portType = telInterf.getPortType();
        if (portType != null) {
          portTypeName = portType.getQName().toString();
        }
      }       
      catch (InterfaceException e) {
        portTypeName = "(unresolvedPortType)";
      }
      try {
        javax.wsdl.Operation operation = telInterf.getOperation();
        if (operation != null) {
          operationName = operation.getName();
        }
      }       
      catch (InterfaceException e) {
        operationName = "(unresolvedOperation)";
      }
      // Gives "portType.operation", for example "{ns}PT.op", with placeholders for parts that
      // could not be resolved.
      String telInterfaceName = portTypeName +'.' + operationName;
      if(scdlNoIf == false) { //there is a SCDL interf      
        //now compare tel with scdl
        List interfaceList = scdlIfSet.getInterfaces();
        boolean isIfEqualInScdl = false;
        if (interfaceList != null) {
          isIfEqualInScdl = isTELInterfaceInSCDLInterfaceList(interfaceList, telInterf);
        }
        if (isIfEqualInScdl == false) { //there is no matching SCDL interface
          _vpFactory.createProblem(
                  "Validation.TaskSCDLIfMissing",
                  new Object[] { _uri.toString(),  resourceURL, telInterfaceName},
                  selectValidEObject(scdlIfSet,scdlRoot), null); //$NON-NLS-1$
        }
      } else { //telNoIf == false, but scdlNoIf == true           
        _vpFactory.createProblem(
                "Validation.TaskSCDLIfMissing",
                new Object[] { _uri.toString(),  resourceURL, telInterfaceName},
                selectValidEObject(scdlIfSet,scdlRoot), null); //$NON-NLS-1$
      }      
    } else { //there is no TEL interf
      if(scdlNoIf == false) { //there is a SCDL interface but no TEL interface, error
        _vpFactory.createProblem(
                "Validation.TaskSCDLIfTELNoIf",
                new Object[] { _uri.toString(),  resourceURL},
                selectValidEObject(scdlIfSet,scdlRoot), null); //$NON-NLS-1$
      }
    }           
  }

  /**
   * isTELInterfaceInSCDLInterfaceList
   *  <li>Searches for an interface, which is equal to telInterface.
   * @param interfaceList
   * @param telInterface          
   * @return <code>true</code> iff an interface of the list equals telInterface
   */
  private boolean isTELInterfaceInSCDLInterfaceList(List interfaceList, TInterface telInterface) {
    boolean isIfInList = false;
    if(interfaceList != null) {
      Iterator scdlInterfaceIter = interfaceList.iterator(); 
      while (scdlInterfaceIter.hasNext() && isIfInList == false) {
        Interface scdlInterf = (Interface)scdlInterfaceIter.next();      
        if(isInterfaceEqual(scdlInterf,telInterface))
          isIfInList = true;
      }
    }
    return isIfInList;
  }

  /**
   * isInterfaceEqual
   *  <li>Compares the port type and operation of iface with telInterface.
   * @param iface
   * @param telInterface          
   * @return iface and telInterface are equal
   */
  private boolean isInterfaceEqual(Interface iface, TInterface telInterface) {
    // get port type name
    if(iface instanceof WSDLPortType) {
      WSDLPortType wsdlPortType = (WSDLPortType)iface;
      Object portType = wsdlPortType.getPortType();
      // The SCDL port type must be an EMF QName. Anything else, including null, never matches.
      if(!(portType instanceof QName)) {
        // no match possible
        return false;
      }

      // compare port type names
      PortType telPortType = null;
      try {
        telPortType = telInterface.getPortType();
      } catch (InterfaceException e1) {
      }
      if (telPortType != null && 
          isQNameCompatible(
              (QName)portType,
              telPortType.getQName())) {

        //port type names are equal, compare operation names
        javax.wsdl.Operation telOperation = null;
        try {
          telOperation = telInterface.getOperation();
        } catch (InterfaceException e) {
        }
        // If the TEL operation cannot be resolved, the placeholder name is compared and matches no
        // real operation.
        String telOperationName = "(unresolvedOperation)";
        if(telOperation != null) telOperationName = telOperation.getName();
        // An SCDL interface that lists no operations matches any TEL operation on the same port
        // type.
        if ((wsdlPortType.getOperations() != null) && wsdlPortType.getOperations().size() != 0) { // WSDL interface has operation
          Iterator it = wsdlPortType.getOperations().iterator();
          boolean foundOperation = false;
          while(it.hasNext() && !foundOperation) {
            Operation scdlOperation = (Operation)it.next();
            if(telOperationName.equals(scdlOperation.getName())) {
              foundOperation = true;
            }
          }
          if (foundOperation == false) 
            return false;
          else return true;
        } else // previous if-case: WSDL interface has no operation
          return true;
      } else // Portypes are different
        return false;
    } else // Interface is not a WSDL Interface
      return false;
  }
  
  /**
   * Compares namespace and local part only, so differing prefixes still match.
   */
  private boolean isQNameCompatible(QName qname1, javax.xml.namespace.QName qname2) {
    return qname1.getNamespaceURI().equals(qname2.getNamespaceURI()) &&
           qname1.getLocalPart().equals(qname2.getLocalPart());
  }

  /**
   * Returns the path to the Task Editor File.
   */
  private String getImplementation(){
    String implString = null;
    Implementation implementation = getComponent().getImplementation();
    Assert.assertion(implementation instanceof TaskImplementation,"implementation instanceof TaskImplementation");
    TTask task = ((TaskImplementation)implementation).getTask();
    if(task != null) {
      // The tel attribute is stored URL-encoded and is decoded before being used as a path.
      implString = UnicodeUtilities.urlDecode(task.getTel());
    }
    return implString;
  }

  /**
   * Gets a file handle referring to the TEL file specified
   * in the implementation element of the component file.
   * 
   * @param telPath The TEL file path as specified in the implementation element of the component file.
   *                       The file path is relative or full qualified to the project.
   * 
   * @return a file instance relative to the given component file.
   */
  private IFile getTELFileforComponent(String telPath) {
    if (telPath != null) {
      IFile component = _iFile;
      Path path = new Path(telPath);
      IFile tel = null;
      
      // An absolute TEL path is taken relative to the project, and a relative one relative to the
      // component file's folder.
      if (path.isAbsolute()) {
        tel=component.getProject().getFile(path);
      }
      else
        tel=component.getParent().getFile(path);
      if (tel != null) { 
        return tel;
      }
    }
    
    return null;
  }
  /**
   * getFileFromURI
   * returns IFile to the resource specified with uri.
   * It is only implemented with support to platformURIs and
   * file URIs 
   * 
   * @param uri
   *      uri of IFile to be returned.
   * 
   * @return <code>IFile</code> the IFile of the uri or null, if it
   *     is not valid.
   */
  public static IFile getFileFromURI(URI uri) {  
    // The URI must have a scheme, because scheme() is dereferenced directly. Schemes other than
    // "platform" and "file" give null.
    if (uri.scheme().equals("platform")) {
      String [] segments = uri.segments();
      IPath path = null;
      // Starts at 1 to drop the first platform segment, so platform:/resource/proj/a.component
      // becomes proj/a.component.
      for (int i=1; i < segments.length; i++) {
        if (path == null) {
          path = new Path(segments[i]);
        } else {
          path = path.append(segments[i]);
        }        
      }
      return ResourcesPlugin.getWorkspace().getRoot().getFile(path);
    } else if (uri.scheme().equals("file")) {
      
      IPath workspacePath = ResourcesPlugin.getWorkspace().getRoot().getRawLocation();
      String [] segments = uri.segments();
      IPath path = null;
      
      // For file URIs the loop skips as many leading URI segments as the workspace location has,
      // leaving a workspace-relative path. For example, a workspace at /ws (1 segment) and
      // file:/ws/proj/a.component give proj/a.component. The file must lie under the workspace
      // root for this to be right.
      for (int i=workspacePath.segmentCount(); i < segments.length; i++) {
        if (path == null) {
          path = new Path(segments[i]);
        } else {
          path = path.append(segments[i]);
        }   
      }
      return ResourcesPlugin.getWorkspace().getRoot().getFile(path);
    } 
    return null;
  }
  
  

  /**
   * writeProblemsToSystemOutWithException
   *  logs all the problems and the summary to _messageLogger
   * @throws TaskSCDLValidationException
   *          If the validation found errors.
   */
  private void writeProblemsToSystemOutWithException() throws TaskSCDLValidationException {
    int infos = _vpFactory.getInfos();
    int warnings = _vpFactory.getWarnings();
    int errors = _vpFactory.getErrors();
    if (errors > 0) {
      // The component name is used when the resource was loaded, otherwise the URI's last segment.
      _messageLogger.message(MessageLogger.TYPE_INFO,"Validation.TaskSCDLSummaryIsNotValid", //$NON-NLS-1$
          new Object[] { null != _resource ? this.getComponent().getName() : _uri.lastSegment(),
              new String("" + infos ), new String("" + warnings), new String("" + errors) }); //$NON-NLS-1$  //$NON-NLS-2$  //$NON-NLS-3$  //$NON-NLS-4$
    } else {
      _messageLogger.message(MessageLogger.TYPE_INFO,"Validation.TaskSCDLSummaryIsValid", //$NON-NLS-1$
          new Object[] { null != _resource ? this.getComponent().getName() : _uri.lastSegment(),
              new String("" + infos ), new String("" + warnings), new String("" + errors) }); //$NON-NLS-1$  //$NON-NLS-2$  //$NON-NLS-3$  //$NON-NLS-4$
    }
    StringBuffer allMessages = writeProblemsToSystemOut();
    if (errors > 0) {
      Object[] args = new Object[] { 
          null != _resource ? 
            this.getComponent().getName() : 
              _uri.lastSegment(), 
          new String("" + infos ), 
          new String("" + warnings), 
          new String("" + errors), 
          allMessages.toString()};
      // The exception carries the counts plus every problem message, each on its own line.
      throw new TaskSCDLValidationException("Validation.TaskSCDLExceptionIsNotValid",args, null, null); //$NON-NLS-1$      
    }
  }
  /**
   * getComponent
   *    Returns the component of the resource
   */
  private Component getComponent() {
    if(_resource != null &&
        _resource.getContents() != null &&
        !_resource.getContents().isEmpty()) {
      // Assumes the first root object is an SCDL DocumentRoot.
      return ((com.ibm.wsspi.sca.scdl.DocumentRoot)_resource.getContents().get(0)).getComponent();
    }
    return null;
  }
  /**
   * writeProblemsToSystemOut
   *  logs all the problems to _messageLogger
   *  @return message, which contains the concatenation of all messages
   */
  private StringBuffer writeProblemsToSystemOut() {
    StringBuffer messageBuffer = new StringBuffer();
    // Messages are returned newline-prefixed, so the result starts with '\n' when there are
    // problems.
    for (int i = 0; i < _vpFactory.getProblemList().size(); i++) {
      TaskSCDLValidationProblem vp = (TaskSCDLValidationProblem)_vpFactory.getProblemList().get(i); 
      
      MessageEventType messageEventType;
      // Error type 2 maps to error, 1 to warning, and anything else to info. createMarkers uses
      // the same mapping.
      if (vp.getErrorType()==2) {
        messageEventType = MessageLogger.TYPE_ERROR;
      } else if (vp.getErrorType()==1) {
        messageEventType = MessageLogger.TYPE_WARNING;
      } else {
        messageEventType = MessageLogger.TYPE_INFO;
      }
      _messageLogger.message(messageEventType, vp.getMessageKey(), vp.getMessageAttributes());
      messageBuffer.append('\n').append(vp.getMessage());
    } 
    return messageBuffer;
  }
  /**
   * Clear the markers from the resource. 
   * 
   * @param iResource
   *      IResource for which the marker must be removed.
   */
  public static void clearMarkers (IResource iResource) {
    try {
      // Removes only this marker type, including subtypes (true), and only on this resource itself
      // (DEPTH_ZERO), not on children.
      iResource.deleteMarkers(TASKSCDLEMFVALIDATIONMARKER, true, IResource.DEPTH_ZERO);
    } catch (CoreException ce) {
      
    }    
  }
  
  /**
   * createMarkers
   *  Creates the markers for the file
   */
  private void createMarkers() {
    // create temporary buffer
    StringBuffer sb = new StringBuffer();
    // clear markers from resource
    TaskSCDLValidation.clearMarkers(_iFile);
      // A CoreException on one marker is swallowed, so the remaining problems still get markers.
      for (int i = 0; i < _vpFactory.getProblemList().size(); i++) {
        try {
          TaskSCDLValidationProblem vp = (TaskSCDLValidationProblem)_vpFactory.getProblemList().get(i);
          // get the marker and add it to the resource
          IMarker m = _iFile.createMarker (TASKSCDLEMFVALIDATIONMARKER);          
          Map map = new HashMap();
          //message wihtout the error code 
          String newMessage = removeErrorCode(vp.getMessage());
          //get the errorCode and use as attribute for the sorting of the markers
          String errorCode = getErrorCode(vp.getMessage());          
          map.put(IMarker.MESSAGE, newMessage);
          map.put(SOURCE_ID, errorCode);
          if (vp.getEObject() != null) {
            // The object id is the EMF URI fragment of the problem's object, optionally followed
            // by "//" and the attribute name, for example "<fragment>//value". Problems without an
            // object get an empty id.
            sb.append(vp.getEObject().eResource().getURIFragment(vp.getEObject()));
            if (vp.getAttributeName() != null) {
              sb.append("//");
              sb.append(vp.getAttributeName());
            }
          }
          map.put(EMFOBJECTIDATTR, sb.toString());
          // reset string buffer
          if (sb.length()>0) {
            // The buffer is shared across iterations, so it must be emptied after each marker.
            // Otherwise each marker's object id would carry the ids of all earlier problems.
            sb.delete(0,sb.length());
          }
          if (vp.getErrorType()==2) {
            map.put(IMarker.SEVERITY, new Integer(IMarker.SEVERITY_ERROR));
            map.put(IMarker.PRIORITY, new Integer(IMarker.PRIORITY_HIGH));
          } else if (vp.getErrorType()==1) {
            map.put(IMarker.SEVERITY, new Integer(IMarker.SEVERITY_WARNING));
            map.put(IMarker.PRIORITY, new Integer(IMarker.PRIORITY_NORMAL));
          } else {
            map.put(IMarker.SEVERITY, new Integer(IMarker.SEVERITY_INFO));
            map.put(IMarker.PRIORITY, new Integer(IMarker.PRIORITY_LOW));
          }
          
          map.put(TaskSCDLValidation.EDITOR_ID_ATTRIBUTE, "com.ibm.wbit.wiring.ui.editor.SCDLGraphicalEditor");
          m.setAttributes(map);	
        } catch (CoreException ce) {
        }
      }
  }

  /**
   * getResource
   *    Return the resource
   * @return <code>Resource</code> the scdl resource.
   */
  private Resource getResource() {
    return _resource;
  }
  
  /**
   * removeErrorCode
   *  removes the errorCode of a message. For example 'CWSCA0021E: ' will be removed.
   *
   *@param original String with error code.
   */
  private String removeErrorCode(String original){
    // Assumes every message starts with a 12-character code prefix such as "CWSCA0021E: " (10
    // characters of code plus colon and space), so "CWSCA0021E: Text" becomes "Text". A message
    // shorter than 12 characters makes substring throw.
    return original.substring(12);
  }
  /**
   * getErrorCode
   *  return the errorCode of a message. For example 'CWSCA0021E'.
   *
   *@param original String with error code.
   */
  private String getErrorCode(String original){
    // The code is the text before the first colon, trimmed, so "CWSCA0021E: Text" gives
    // "CWSCA0021E". A message with no colon yields the whole message.
    String errorCode = original.split(":")[0]; //$NON-NLS-1$
    return errorCode.trim();
  }

  
  /**
   * getProblemFactory
   *    Return the problem factory
   * @return <code>TaskSCDLValidationProblemFactory</code> the vpFactory.
   */
  TaskSCDLValidationProblemFactory getProblemFactory() {
    return _vpFactory;
  }
  
  
  /**
   * Returns the first object when it is not null, so problems attach to the most specific existing
   * element.
   */
  private static EObject selectValidEObject (EObject eObject1, EObject eObject2) {
    if (eObject1!=null) {
      return eObject1;
    }
    return eObject2;
  }
}
