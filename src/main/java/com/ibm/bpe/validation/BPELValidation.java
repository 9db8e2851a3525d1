/*
 * Checks BPEL process resources in two stages and reports what it finds. The first stage parses
 * the file with schema validation: a BPELValidationErrorHandler collects the syntax problems and a
 * BPELValidationEntityResolver records how the schema location was resolved. The second stage
 * loads the process as an EMF model and runs a fixed series of validation tasks, each adding
 * semantic problems to one shared BPELValidationProblemFactory. Each static entry point builds a
 * private instance through one of three constructors, runs the stages it needs, and then reports
 * in one way: it logs and throws, logs only, returns an array, or sets workspace markers. A load
 * or parse step has to set _resource before validateAgainstEMF runs, and reporting has to come
 * after both stages so the factory and error handler hold every problem.
 */
package com.ibm.bpe.validation;

import com.ibm.bpe.api.ValidationProblem;
import com.ibm.bpe.plugins.BPELValidationException;
import com.ibm.bpe.plugins.DeploymentDuplicateDisplayIdException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.BPELUtilities;
import com.ibm.bpe.util.Catalog;
import com.ibm.bpe.util.IResourceHelper;
import com.ibm.bpe.util.MessageEventType;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.wbit.bpel.resource.BPELResource;
import com.ibm.wbit.bpel.terms.BPELTermsPlugin;
import com.ibm.wbit.bpel.ui.uiextensionmodel.ProcessExtension;
import com.ibm.wbit.extension.model.ExtensionMap;
import com.ibm.wbit.extension.model.ExtensionmodelFactory;
import com.ibm.wtp.emf.common.deploy.ICommandContext;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.xerces.jaxp.DocumentBuilderFactoryImpl;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.xml.sax.SAXParseException;

/**
 * Instances live for a single validation run and are created only inside the static entry points,
 * so each run starts with its own problem factory, error handler and entity resolver.
 */
public final class BPELValidation
{
  public static final String COPYRIGHT = 
    "\n\n(C) Copyright IBM Corporation 2004, 2006.\n\n";

  /**
   * Validates a resourceSet that contains a BPEL resource. 
   */
  public static Resource validateExecutableBPELExtensionsProcess(
    ResourceSet resourceSet)
    throws BPELValidationException
  {
    // Unlike the URI-based overloads, this path has no schema parse, so only semantic problems and
    // an empty error handler feed the report.
    Assert.precondition(resourceSet != null, "resourceSet != null");
    try
    {
      // do trace log
      if(TraceLog.isTracing)
        TraceLog.entry(new Object[]{resourceSet});

      // The constructor takes the first BPELResource in the set as the resource to validate; if
      // there is none, _resource stays null and the EMF stage records the invalid-process problem.
      BPELValidation bpelValidation = new BPELValidation(resourceSet);
      bpelValidation.validateAgainstEMF();
      // Logs the summary and every problem but does not throw, so a caller gets the resource back
      // even when it has errors.
      bpelValidation.writeProblemsToSystemOutWithoutException();
      return bpelValidation.getResource();
    }
    finally
    {
      // do trace log
      if(TraceLog.isTracing)
        TraceLog.exit();
    }
  }

  /**
   * Validates a resource that is a BPEL process file. 
   * The BPEL resource is transformed into an EMF model and different validation tests are 
   * executed on the EMF model. If errors are found a <code>BPELValidationException</code> is thrown.
   * Warnings are logged to the system out. 
   * @param helper the instance of a class that implements the resource helper interface
   * @param uri {@link URI} that points to a BPEL process file
   */
  public static Resource validateExecutableBPELExtensionsProcess(
    IResourceHelper helper, URI uri)
    throws BPELValidationException
  {
    // Delegates with no resource set and with validation switched on, so errors end in a
    // BPELValidationException.
    return BPELValidation.validateExecutableBPELExtensionsProcess(helper, null, uri, true);
  }
  
  public static Resource validateExecutableBPELExtensionsProcess(
    IResourceHelper helper, URI uri, boolean runValidation)
    throws BPELValidationException
  {
    // Same as the two-argument form, but the caller can ask for a plain load without validation.
    return BPELValidation.validateExecutableBPELExtensionsProcess(helper, null, uri, runValidation);    
  }   
  
  public static Resource validateExecutableBPELExtensionsProcess(
    IResourceHelper helper, ResourceSet resourceSet, URI uri)
    throws BPELValidationException
  {
    // Passes an explicit resource set through and always runs validation.
    return BPELValidation.validateExecutableBPELExtensionsProcess(helper, resourceSet, uri, true);
  }
  
  public static Resource validateExecutableBPELExtensionsProcess(
    IResourceHelper helper, ResourceSet resourceSet, URI uri, boolean runValidation)
    throws BPELValidationException
  {
    // The resource set may be null here; only the URI is checked up front.
    Assert.precondition(uri != null, "uri != null");
    try
    {
      // do trace log
      if(TraceLog.isTracing)
        TraceLog.entry(new Object[]{resourceSet, uri, new Boolean(runValidation)});

      // Kind 0 is used for every run started here, and passing null makes the constructor create a
      // fresh error handler.
      BPELValidation bpelValidation = new BPELValidation(helper, resourceSet, uri, 0, null);

      // Tracks whether the plain load succeeded; when it is false the full validation path runs.
      boolean loaded = false;
      // With runValidation false the resource is loaded directly; any failure, including a helper
      // that is not a BPELIResourceHelper, falls through to full validation.
      if(!runValidation)
      {
      	// Just load the resource without validation!
	    try
	    {
          // The third argument is true here, while validateAgainstXSD passes false for its retry
          // load.
          bpelValidation._resource = ((com.ibm.bpe.util.BPELIResourceHelper) helper).getResource(resourceSet, uri, true);
          loaded = true;    
	    }
	    catch(Exception e)
	    {
		  // Catching Exception also covers a ClassCastException from the cast above or a null
		  // helper, so a failed fast load never propagates.
		  loaded = false;	
	    }    
      }
      // Reached when validation was requested or when the plain load failed.
      if(!loaded)
      {
        // The schema parse comes first because it also loads _resource, which validateAgainstEMF
        // needs.
        bpelValidation.validateAgainstXSD();
        bpelValidation.validateAgainstEMF();
        // Throws BPELValidationException if the combined error count is above zero, so the return
        // below is reached only for processes without errors.
        bpelValidation.writeProblemsToSystemOutWithException();
      }  
      // Either the resource from the plain load or the one loaded during validateAgainstXSD; it
      // can be null if loading failed and no exception was thrown.
      return bpelValidation.getResource();
    }
    finally
    {
      // do trace log
      if(TraceLog.isTracing)
        TraceLog.exit();
    }     
  }

  /**
   * Constructor of <code>BPELValidation</code>. <code>BPELValidation</code> is able to 
   * validate BPEL2 processes.
   * @param helper the instance of a class that implements the resource helper interface
   * @param resourceSet {@link ResourceSet}
   * @param uri {@link URI} that points to a BPEL process file
   * @param kind the validation kind that is passed to the entity resolver and the validation tasks
   * @param errorHandler if a validation error occurred during the validation process, 
   *                     this errors are written in the error handler
   */
  private BPELValidation(
    IResourceHelper helper, ResourceSet resourceSet, URI uri, 
    int kind, BPELValidationErrorHandler errorHandler)
  {
    // create catalog and message logger
    _catalog = new Catalog(_catalogToUse);
    // The factory collects every semantic and schema-location problem; its URI is also what
    // validateAgainstXSD loads.
    _vpFactory = new BPELValidationProblemFactory(_catalog);
    _vpFactory.setURI(uri);
    _messageLogger = MessageLogger.newMessageLogger(getClass().getName(),_catalogToUse);

    _helper = helper;
    _resourceSet = resourceSet;
    _kind = kind;
    _entityResolver = new BPELValidationEntityResolver(_kind);
    // A caller-supplied handler is reused so that validateDynamicProcess can read the same syntax
    // problems afterwards; otherwise a new empty handler is created.
    _errorHandler = errorHandler != null ? errorHandler : new BPELValidationErrorHandler();
  }
  
  /**
   * Constructor of <code>BPELValidation</code>. <code>BPELValidation</code> is able to 
   * validate BPEL2 processes.
   * @param resourceSet {@link ResourceSet}
   */
  private BPELValidation(ResourceSet resourceSet)
  throws BPELValidationException
  {
    // create catalog and message logger
    _catalog = new Catalog(_catalogToUse);
    // This constructor sets no URI unless a BPEL resource is found below, so process names and
    // locations come from that resource.
    _vpFactory = new BPELValidationProblemFactory(_catalog);
    _messageLogger = MessageLogger.newMessageLogger(getClass().getName(),_catalogToUse);

    // use the first BPEL resource, warn about further ones
    boolean hasBPELResource = false;
    // Scans every resource in the set and picks only instances of BPELResource.
    Iterator resources = resourceSet.getResources().iterator();
    while(resources.hasNext())
    {
      Resource resource = (Resource) resources.next();
      if (resource instanceof BPELResource)
      {
        // Only the first match is kept; later BPEL resources are reported only through debug
        // tracing.
        if(!hasBPELResource)
        {
          _resource = resource;
          hasBPELResource = true;
          _vpFactory.setURI(_resource.getURI());
        }
        else
        {
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, 
             "Warning: The resourceSet received contains multiple BPEL resources.");
        }
      }
    }
    // _helper is not set by this constructor, so validateAgainstXSD must not be called on an
    // instance built here.
    _resourceSet = resourceSet;
    // The resource-set entry point always validates with kind 0.
    _kind = 0;
    _entityResolver = new BPELValidationEntityResolver(_kind);
    _errorHandler = new BPELValidationErrorHandler();
  }
  
  /**
   * Constructor of <code>BPELValidation</code>. <code>BPELValidation</code> is able to 
   * validate BPEL2 processes.
   * @param iResource the resource that must be validated
   * @param context a wrapper for the information that is passed to the deployment validator at
   *                 every phase of the deployment process
   */
  private BPELValidation(
    IResource iResource, ICommandContext context)
  {
	// use the WST catalog when the WID terms catalog is active
	if (BPELTermsPlugin.WID_TERMS_PATH.equals(BPELTermsPlugin.getCatalogName())){
		// Field initializers run before the constructor body, so this assignment replaces the
		// default catalog name for both the catalog and the exception text in this run.
		_catalogToUse = "com.ibm.bpe.validation.catalog.WSTMessages";
	}	  
	// create catalog and message logger
    _catalog = new Catalog(_catalogToUse);
    _vpFactory = new BPELValidationProblemFactory(_catalog);
    // The problem URI is the workspace-relative platform URI of the file, and the resource below
    // is loaded through that same URI.
    _vpFactory.setURI(URI.createPlatformResourceURI(iResource.getFullPath().toString()));
    // The logger keeps the default message catalog name even when the problem catalog was switched
    // above.
    _messageLogger = MessageLogger.newMessageLogger(getClass().getName(),"com.ibm.bpe.validation.catalog.Messages");

    IPath iPath = iResource.getLocation();
    IWorkspace iWorkspace = ResourcesPlugin.getWorkspace();
    IWorkspaceRoot iWorkspaceRoot = iWorkspace.getRoot();
    // Resolves the file from its file system location; createMarkers later writes all markers to
    // this file.
    _iFile = iWorkspaceRoot.getFileForLocation(iPath);
    _resourceSet = context.getResourceSet();
    // The second argument of true makes EMF load the resource if the context's set does not hold
    // it yet.
    _resource = _resourceSet.getResource(_vpFactory.getURI(), true);
    // check if the resource is a business process, or an advanced business process
    try
    {
      // The companion extension file has the same path with the extension replaced, for example a
      // process path ending in .bpel becomes the same path ending in .bpelex.
      IPath ipath1 = iResource.getFullPath();
      	IPath ipath2 = ipath1.removeFileExtension();
      	IPath ipath3 = ipath2.addFileExtension("bpelex");
      	URI extensionsUri = URI.createPlatformResourceURI(ipath3.toString());
      	Resource _extResource = _resourceSet.getResource(extensionsUri, true);
      	if (_extResource != null)
      	{
      		EList listOfEList = _extResource.getContents();
    		ExtensionmodelFactory extensionmodelFactory=ExtensionmodelFactory.eINSTANCE;
    		   		
    		// Looks up the extension map for the BPEL UI namespace among the extension file's
    		// contents.
    		ExtensionMap extension=extensionmodelFactory.findExtensionMap("http://com.ibm.wbit.bpel.ui/",listOfEList);
    		// The process found in the main resource is the key into the extension map.
    		ProcessExtension _pext=(ProcessExtension) extension.get(BPELValidationUtils.retrieveProcess(_resource));
    		// Kind 2 is chosen only when a process extension exists and reports itself spec
    		// compliant; a missing extension file or entry gives kind 0.
    		if ((_pext != null) && (_pext.isSpecCompliant()))
    		{
    			_kind = 2;    		
    		}
    		else
    		{
    			_kind = 0;
    		}	
      	}
      	else
      	{
      		_kind = 0;
      	}
    }
    catch (Exception e)
    {
      	// Any failure while reading the extension file, such as a file that cannot be loaded,
      	// quietly falls back to kind 0.
      	_kind = 0;
	}	
	
    // Built after _kind is final so the resolver parses with the same kind the validation tasks
    // get.
    _entityResolver = new BPELValidationEntityResolver(_kind);
    _errorHandler = new BPELValidationErrorHandler();
  }

  /**
   * Validates a BPEL process file of the workspace. 
   * The BPEL resource is transformed into an EMF model and different validation tests are 
   * executed on the EMF model. The problems found are added as markers to the file.
   * @param iResource the resource that must be validated
   * @param context the command context that provides the resource set
   */
  public static Resource validateBPELProcess(
    IResource iResource, ICommandContext context)
  {
    // The context is not checked here; the constructor reads its resource set right away.
    Assert.precondition(iResource != null, "iResource != null");
    try
    {
      // do trace log
      if(TraceLog.isTracing)
        TraceLog.entry(new Object[]{iResource,context});

      // The workspace constructor picks the message catalog and the validation kind from the file
      // and its extension file.
      BPELValidation bpelValidation = new BPELValidation(iResource, context);
      // This stage parses the file again from its URI only to collect syntax problems; the EMF
      // model comes from the constructor's load.
      bpelValidation.validateAgainstXSDInWID();
      bpelValidation.validateAgainstEMF();
      // Problems become markers on the file instead of log output or an exception.
      bpelValidation.createMarkers();
      return bpelValidation.getResource();
    }
    finally
    {
      // do trace log
      if(TraceLog.isTracing)
        TraceLog.exit();
    }
  }  
  
  /**
   * Validates a dynamically changed process and returns all problems found.
   */
  public static ValidationProblem[] validateDynamicProcess(
    IResourceHelper helper, ResourceSet resourceSet, URI uri, 
    BPELValidationErrorHandler errorHandler)
  {
    // The resource set is not checked, but it is dereferenced below to load the resource.
    Assert.precondition(uri != null, "uri != null");
    try
    {
      // do trace log
      if(TraceLog.isTracing)
        TraceLog.entry(new Object[]{resourceSet, uri, errorHandler});

      // The caller's error handler is reused so that problems it already holds are counted and
      // returned too.
      BPELValidation bpelValidation = new BPELValidation(helper, resourceSet, uri, 0, errorHandler);
      // No schema parse happens here; the model is loaded (or taken from the set) before the
      // semantic checks run.
      bpelValidation._resource = resourceSet.getResource(uri, true);
      bpelValidation.validateAgainstEMF();      
      // Logs all problems; the returned text is not used because the array below carries them.
      bpelValidation.writeProblemsToSystemOut();
      
      // The array holds every factory problem plus all three handler lists, for example 1 fatal
      // error, 2 errors, 0 warnings and 3 semantic problems give a length of 6.
      int listSize = bpelValidation._vpFactory.getProblemList().size();
      if (errorHandler != null)
      {
        listSize += errorHandler.getFatalErrors().length;
        listSize += errorHandler.getErrors().length;
        listSize += errorHandler.getWarnings().length;
      }
      int i = 0;
      // Filled in a fixed order: fatal errors, errors, warnings, then semantic problems, so in the
      // example above they take index 0, then 1 to 2, then 3 to 5.
      ValidationProblem[] vpArray = new ValidationProblem[listSize];
      
      // fatal errors
      if(errorHandler != null)
      {        
        // Parser problems become BPELValidationProblem entries with line and column as text; error
        // type 2 marks them as errors and 1 as warnings.
        SAXParseException[] spe_array  = errorHandler.getFatalErrors();
        for (int j = 0; j < spe_array.length; j++)
        {        
          // Braces in the parser message are turned into parentheses, the same change
          // replaceBraces makes for the logged and marker texts.
          ValidationProblem vp = new BPELValidationProblem("Validation.BPEL2SyntacticalErrorFound",
              new Object[]{String.valueOf(spe_array[j].getLineNumber()),
              String.valueOf(spe_array[j].getColumnNumber()),
              spe_array[j].getLocalizedMessage().
              replace('{','(').replace('}',')')},
              2, null,null,null,null,null,null);
            
          vpArray[i++] = vp;
        }
    
        // errors
        spe_array = errorHandler.getErrors();
        for (int j = 0; j < spe_array.length; j++)
        {
          ValidationProblem vp = new BPELValidationProblem("Validation.BPEL2SyntacticalErrorFound",
            new Object[]{String.valueOf(spe_array[j].getLineNumber()),
                String.valueOf(spe_array[j].getColumnNumber()), 
                spe_array[j].getLocalizedMessage().replace('{','(').replace('}',')')}, 
            2, null,null,null,null,null,null);
            
            vpArray[i++] = vp;      
        }    
    
        // warnings
        spe_array = errorHandler.getWarnings();
        for (int j = 0; j < spe_array.length; j++)
        {
          ValidationProblem vp = new BPELValidationProblem("Validation.BPEL2SyntacticalWarningFound",
            new Object[]{String.valueOf(spe_array[j].getLineNumber()),
                String.valueOf(spe_array[j].getColumnNumber()), 
                spe_array[j].getLocalizedMessage().replace('{','(').replace('}',')')}, 
            1, null,null,null,null,null,null);
           
          vpArray[i++] = vp;      
        }      
      }
      //semantic errors and warnings
      List list = bpelValidation._vpFactory.getProblemList();
      // The shared index i keeps counting from where the handler entries ended.
      for(int l=0; l < list.size(); l++ )
      {
        vpArray[i++] = (ValidationProblem) list.get(l);
      }
      // Contains only problems; an empty array means nothing was found.
      return vpArray;
    }
    finally
    {
      // do trace log
      if(TraceLog.isTracing)
        TraceLog.exit();
    }
  }

  /**
   * Validates the resource. 
   */
  private void validateAgainstXSDInWID()
  {
    // validate against XML schema definition    
    DocumentBuilderFactory documentBuilderFactory = new DocumentBuilderFactoryImpl();
    // The dynamic validation feature makes the parser validate when the document points to a
    // grammar.
    documentBuilderFactory.setAttribute("http://apache.org/xml/features/validation/dynamic", Boolean.TRUE);
    documentBuilderFactory.setAttribute("http://apache.org/xml/features/validation/schema", Boolean.TRUE); 
    // Supplies external schema locations for the two business-process namespaces as
    // namespace/location pairs, so schema validation can start even when the document gives no
    // location of its own.
    documentBuilderFactory.setAttribute("http://apache.org/xml/properties/schema/external-schemaLocation",                               "http://schemas.xmlsoap.org/ws/2004/03/business-process/ " +
                                        "http://schemas.xmlsoap.org/ws/2004/03/business-process/ " +
                                        "http://schemas.xmlsoap.org/ws/2003/03/business-process/ " +
                                        "http://schemas.xmlsoap.org/ws/2003/03/business-process/");
    // do not resolve external entities of the parsed document
    documentBuilderFactory.setAttribute("http://xml.org/sax/features/external-general-entities", Boolean.FALSE);
    // Together with the line above, this turns off external general and parameter entities for the
    // parsed document.
    documentBuilderFactory.setAttribute("http://xml.org/sax/features/external-parameter-entities", Boolean.FALSE);
    documentBuilderFactory.setIgnoringComments(true); 
    documentBuilderFactory.setIgnoringElementContentWhitespace(true); 
    // Validation and namespace awareness are both needed for the schema check; without them the
    // handler would receive no schema errors.
    documentBuilderFactory.setValidating(true);
    documentBuilderFactory.setNamespaceAware(true);
    DocumentBuilder documentBuilder = null;
    try
    {
      documentBuilder = documentBuilderFactory.newDocumentBuilder();
    }
    catch (ParserConfigurationException pce)
    {
      if (TraceLog.isTracing)
        TraceLog.exit(pce);
      return;
    }
    // The resolver records during the parse whether and how the schema location was used;
    // logErrorsRegardingSchemaLocation reads that state afterwards.
    documentBuilder.setEntityResolver(_entityResolver);
    documentBuilder.setErrorHandler(_errorHandler);
    InputStream is = null;
    // The parsed DOM is thrown away; only the problems sent to the handler and resolver matter.
    try
    {
      is = _resourceSet.getURIConverter().createInputStream(_vpFactory.getURI());
      documentBuilder.parse(is);
    }
    catch (Exception e)
    {
      // Any failure to open or parse the file becomes one read problem, and the schema-location
      // check is skipped for this run.
      if (TraceLog.isTracing)
        TraceLog.exit(e);
      // The exception's localized text is used as the only argument of the read problem.
      String sbMessage = e.getLocalizedMessage();
      _vpFactory.createProblem("Validation.BPEL2ErrorReadingFile", 
                               new Object[] {sbMessage}, 
                               null, null, _vpFactory.getProcessName());
      return;
    }
    finally
    {
      try
      {
        // The stream is closed on every path; a failure while closing is ignored.
        if(is != null)
          is.close();
      }
      catch (IOException ioe)
      {}
    }
    
    // check, if there occured problem regarding the 
    // schemaLocation
    logErrorsRegardingSchemaLocation();
  }
  
  /**
   * Validates the resource. 
   */
  private void validateAgainstXSD()
  {
    // The outer try only pairs the trace entry with its exit.
    try
    {
      // do trace log
      if (TraceLog.isTracing)
        TraceLog.entry(new Object[]{_vpFactory.getURI()});

      try
      {
        // Loads the model while the parse runs with the resolver and error handler, so syntax
        // problems and the EMF resource come from one read.
        _resource = ((com.ibm.bpe.util.BPELIResourceHelper) _helper).getResource(_resourceSet, 
                                        _vpFactory.getURI(), 
                                        true, 
                                        _entityResolver, 
                                        _errorHandler);

        // check, if there occured problem regarding the schemaLocation                                        
        logErrorsRegardingSchemaLocation();
      }
      catch(DeploymentDuplicateDisplayIdException e)
      {
        // A duplicate display ID is recorded as a semantic problem, and its first message variable
        // is used as the argument.
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        // This problem keeps the run from passing even though the resource itself may still be
        // loadable.
        _vpFactory.createProblem("Validation.BPEL2DuplicateDisplayId", 
                                 new Object[] {e.getMessageVariables()[0]}, 
                                 null, null, _vpFactory.getProcessName());
        
        // get the resource again without SAX Validation
        try
        {
          // The reload passes false and no handler or resolver, so this second read adds no syntax
          // problems.
          _resource = ((com.ibm.bpe.util.BPELIResourceHelper) _helper).getResource(_resourceSet, _vpFactory.getURI(), false);

          // check, if there occured problem regarding the schemaLocation                                        
          logErrorsRegardingSchemaLocation();                                          
        }
        catch (Exception exc)
        {
          _messageLogger.exception(MessageLogger.LEVEL_SEVERE, exc);
        }
      }
      catch(Exception e)
      {
        // Any other load failure is only logged; _resource may then stay null, and hasProcess
        // records the invalid-process problem.
        _messageLogger.exception(MessageLogger.LEVEL_SEVERE, e);
     }
    }
    finally
    {
      // do trace log
      if (TraceLog.isTracing)
        TraceLog.exit();
    }
  }

  /**
   * Verifies if errors regarding the schema location occurred during the validation process
   */
  private void logErrorsRegardingSchemaLocation()
  {
    // Needs the resolver state from a finished parse. A missing location is checked first, so at
    // most one of the two problems is recorded per call.
    if(!_entityResolver.isSchemaLocationSet())
    {
      _vpFactory.createProblem("Validation.BPEL2SchemaLocationNotSet", 
                               new Object[] {"http://schemas.xmlsoap.org/ws/2004/03/business-process/"}, 
                               null, null, _vpFactory.getProcessName());
    }
    else if(_entityResolver.isWrongSchemaLocationUsed())
    {
      // Reached only when a location was set but the resolver flagged it as the wrong one.
      _vpFactory.createProblem("Validation.BPEL2WrongSchemaLocationUsed", 
                               new Object[] {"http://schemas.xmlsoap.org/ws/2004/03/business-process/"}, 
                               null, null, _vpFactory.getProcessName());
    }
  }

  /**
   * @return true if a process is contained in the BPEL resource
   */
  private boolean hasProcess()
  {
    // Has a side effect: on success it stores the process in _process for
    // initializeValidationFactory.
    try
    {
      // do trace log
      if(TraceLog.isTracing)
        TraceLog.entry();
        
      // Both a missing resource and a resource without a process give the same invalid-process
      // problem, with no arguments.
      if (_resource != null)
      {
        // _process is overwritten on each call, so a null result also clears a process stored
        // earlier.
        _process = BPELValidationUtils.retrieveProcess(_resource);
        
        if(_process != null)
          return true;
        else
        {
          if(TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "process is null");

          // add message to all problems
          _vpFactory.createProblem("Validation.BPEL2Invalid", 
                                   new Object[0], 
                                   null, null, 
                                   _vpFactory.getProcessName());
        }
      }
      else
      {
        if(TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "resource is null");

        // add message to all problems
        _vpFactory.createProblem("Validation.BPEL2Invalid", 
                                 new Object[0], 
                                 null, null, 
                                 _vpFactory.getProcessName());
      }
    }
    finally
    {
      // do trace log
      if(TraceLog.isTracing)
      TraceLog.exit();
    }
    
    // Reached only by the two failure branches.
    return false;
  }

  /**
   * @return true if the validation factory was initialized with the activities of the BPEL process.
   */
  private boolean initializeValidationFactory()
  {
    // Returns false when hasProcess found no process, and then no validation task runs.
    if (_process == null)
      return false;
    
    // Collects the process's activities for the tasks; the list is stored in the factory together
    // with the kind.
    EList activityList = BPELUtilities.getActivityList(_process, true, true);
    _vpFactory.setProcess(_process);
    // Tasks read the process and activity list from the factory, so this must happen before any
    // task runs.
    _vpFactory.setActivityList(activityList, _kind);
    return true;
  }

  /**
   * Runs the semantic validation tasks on the EMF model.
   */
  private void validateAgainstEMF()
  {
    // Every task appends to the same factory, so problems appear in the order the tasks run.
    try
    {
      // do trace log
      if(TraceLog.isTracing)
        TraceLog.entry();

      // validate contained process
      if (hasProcess())
      {
        // Process-level and general activity checks come before the checks for each activity type.
        if(initializeValidationFactory())
        {
          // Each task receives the same kind, 0 or 2 as chosen by the constructor.
          ProcessValidationTask.validateBPEL(_vpFactory, _kind);
          ActivityValidationTask.validateBPEL(_vpFactory, _kind);

          // activities
          AssignValidationTask.validateBPEL(_vpFactory, _kind);
          CompensateValidationTask.validateBPEL(_vpFactory, _kind);
          CustomActivityValidationTask.validateBPEL(_vpFactory, _kind);
          FlowValidationTask.validateBPEL(_vpFactory, _kind);
          ForEachValidationTask.validateBPEL(_vpFactory, _kind);
          InvokeValidationTask.validateBPEL(_vpFactory, _kind);
          PickValidationTask.validateBPEL(_vpFactory, _kind);
          ReceiveValidationTask.validateBPEL(_vpFactory, _kind);
          ReplyValidationTask.validateBPEL(_vpFactory, _kind);
          RethrowValidationTask.validateBPEL(_vpFactory, _kind);
          ScopeValidationTask.validateBPEL(_vpFactory, _kind);
          ScriptValidationTask.validateBPEL(_vpFactory, _kind);
          SequenceValidationTask.validateBPEL(_vpFactory, _kind);
          TaskValidationTask.validateBPEL(_vpFactory, _kind);
          SwitchValidationTask.validateBPEL(_vpFactory, _kind);
          ThrowValidationTask.validateBPEL(_vpFactory, _kind);
          WaitValidationTask.validateBPEL(_vpFactory, _kind);
          WhileValidationTask.validateBPEL(_vpFactory, _kind);

          // Startable-process, correlation-set and microflow checks run after all activity-type
          // checks.
          StartableProcessValidationTask.validateBPEL(_vpFactory, _kind);
          CorrelationSetValidationTask.validateBPEL(_vpFactory, _kind);
          MicroflowValidationTask.validateBPEL(_vpFactory, _kind);

          //operations
          OneAndTwoWayOperationValidationTask.validateBPEL(_vpFactory, _kind);
          
          // if we have at least one error we check the WSDL dependencies
          if(_vpFactory.getErrors() > 0)
          {
            // The WSDL dependency check runs only when the earlier tasks found at least one error;
            // syntax errors in the handler do not count here.
            WsdlDependenciesValidationTask.validateBPEL(_vpFactory, _kind); 
          }
        }
      }
    }
    finally
    {
      // do trace log
      if(TraceLog.isTracing && _resource != null)
      {
        // The resource-set trace and the exit trace happen only when a resource was loaded.
        BPELValidationUtils.traceResourceSet(_resource.getResourceSet());
        TraceLog.exit();
      }
    }
  }

  /**
   * Puts out all errors to the system out
   * @throws BPELValidationException
   */
  private void writeProblemsToSystemOutWithException()
  throws BPELValidationException
  {
    // Counts start from semantic problems, and syntax problems from the handler are added below.
    int infos = _vpFactory.getInfos();
    int warnings = _vpFactory.getWarnings();
    int errors = _vpFactory.getErrors();

    // For example, 1 factory error plus 2 handler errors and 1 fatal error gives an error count of
    // 4; fatal errors count as errors.
    if (_errorHandler != null)
    {
      warnings = warnings + _errorHandler.getWarnings().length;
      // Infos come only from the factory, since the handler has no info level.
      errors = errors + _errorHandler.getErrors().length + _errorHandler.getFatalErrors().length;
    }

    // write information to system out
    if(errors > 0)
      _messageLogger.message(MessageLogger.TYPE_ERROR, "Validation.BPEL2SummaryIsNotValid", 
        new Object[]{_vpFactory.getProcessName(), 
        String.valueOf(errors),
        String.valueOf(warnings),
        String.valueOf(infos)});
    else
      _messageLogger.message(MessageLogger.TYPE_INFO, "Validation.BPEL2SummaryIsValid", 
        new Object[]{_vpFactory.getProcessName(),
        String.valueOf(warnings), 
        String.valueOf(infos)});

    // The summary is logged before the single problems, and the returned text is reused for the
    // exception.
    StringBuffer allProblems = writeProblemsToSystemOut();
    
    if(errors > 0)
    {
      Object[] object =
        new Object[]{_vpFactory.getProcessName(), 
        String.valueOf(errors),
        String.valueOf(warnings),
        String.valueOf(infos),
        allProblems.toString()};
      // Thrown after all logging, so the log is complete even when the caller only catches the
      // exception; it carries the counts and the joined problem text.
      throw new BPELValidationException(_catalogToUse, "Validation.BPEL2ExceptionIsNotValid", object, "CWWBV0003E", null);
    }
  }


  /**
   * Puts out all errors to the system out
   */
  private void writeProblemsToSystemOutWithoutException()
  {
    // Uses the same counting as writeProblemsToSystemOutWithException, so both write the same
    // summary line.
    int infos = _vpFactory.getInfos();
    int warnings = _vpFactory.getWarnings();
    int errors = _vpFactory.getErrors();

    if (_errorHandler != null)
    {
      warnings = warnings + _errorHandler.getWarnings().length;
      errors = errors + _errorHandler.getErrors().length + _errorHandler.getFatalErrors().length;
    }

    // write information to system out
        if(errors > 0)
      _messageLogger.message(MessageLogger.TYPE_ERROR, "Validation.BPEL2SummaryIsNotValid", 
        new Object[]{_vpFactory.getProcessName(), 
        String.valueOf(errors),
        String.valueOf(warnings),
        String.valueOf(infos)});
    else
      _messageLogger.message(MessageLogger.TYPE_INFO, "Validation.BPEL2SummaryIsValid", 
        new Object[]{_vpFactory.getProcessName(),
        String.valueOf(warnings), 
        String.valueOf(infos)});

    // The returned text is not needed because nothing is thrown.
    writeProblemsToSystemOut();
  }


  /**
   * Puts out all errors to the system out
   */
  private StringBuffer writeProblemsToSystemOut()
  {
    // Collects each logged message behind a newline so that the caller can add the whole list to
    // an exception.
    StringBuffer allProblems = new StringBuffer();
    // fatal errors from the XML schema definition
    if (_errorHandler != null)
    {
      // One buffer is reused for every parser message and is cleared after each use, so texts
      // never run together.
      StringBuffer sbMessages = new StringBuffer();
      if(_errorHandler.getFatalErrors().length > 0)
      {
        SAXParseException[] synFatalErrors = _errorHandler.getFatalErrors();
        for (int i = 0; i < synFatalErrors.length; i++)
        {
          // The message is put in a buffer first so that replaceBraces can change it in place
          // before formatting.
          sbMessages.append(synFatalErrors[i].getLocalizedMessage());
          // For example, a parser text containing a brace pair comes out with parentheses in its
          // place.
          replaceBraces(sbMessages);

          String message = _catalog.get(
            "Validation.BPEL2SyntacticalErrorFound",
            new Object[]{String.valueOf(synFatalErrors[i].getLineNumber()),
            String.valueOf(synFatalErrors[i].getColumnNumber()), 
            sbMessages.toString()});
          _messageLogger.message(MessageLogger.TYPE_ERROR, message);
          allProblems.append("\n");
          allProblems.append(message);
          // The delete is needed because the buffer is shared by the loops below.
          if(sbMessages.length() > 0)
            sbMessages.delete(0, sbMessages.length());
        }
      }

      // errors from the XML schema definition
      if(_errorHandler.getErrors().length > 0)
      {
        SAXParseException[] synErrors = _errorHandler.getErrors();
        for (int i = 0; i < synErrors.length; i++)
        {
          sbMessages.append(synErrors[i].getLocalizedMessage());
          replaceBraces(sbMessages);

          String message = _catalog.get("Validation.BPEL2SyntacticalErrorFound",
            new Object[]{String.valueOf(synErrors[i].getLineNumber()),
            String.valueOf(synErrors[i].getColumnNumber()), 
            sbMessages.toString()});
          _messageLogger.message(MessageLogger.TYPE_ERROR, message);
          allProblems.append("\n");
          allProblems.append(message);
          if(sbMessages.length() > 0)
            sbMessages.delete(0, sbMessages.length());
        }
      }
      // warnings from the XML schema definition
      if(_errorHandler.getWarnings().length > 0)
      {
        SAXParseException[] synWarnings = _errorHandler.getWarnings();
        for (int i = 0; i < synWarnings.length; i++)
        {
          sbMessages.append(synWarnings[i].getLocalizedMessage());
          replaceBraces(sbMessages);

          String message = _catalog.get("Validation.BPEL2SyntacticalWarningFound",
            new Object[]{String.valueOf(synWarnings[i].getLineNumber()),
            String.valueOf(synWarnings[i].getColumnNumber()), 
            sbMessages.toString()});
          _messageLogger.message(MessageLogger.TYPE_WARNING, message);
          allProblems.append("\n");
          allProblems.append(message);
          if(sbMessages.length() > 0)
            sbMessages.delete(0, sbMessages.length());
        }
      }
    }

    // semantic errors
    for(int i = 0; i < _vpFactory.getProblemList().size(); i++)
    {
      // Semantic problems are logged last, after all syntax problems.
      BPELValidationProblem problem = (BPELValidationProblem) _vpFactory.getProblemList().get(i);
      MessageEventType messageEventType;
      // Error type 2 maps to error, 1 to warning, and any other value to info.
      if(problem.getErrorType() == 2)
        messageEventType = MessageLogger.TYPE_ERROR;
      else if(problem.getErrorType() == 1)
        messageEventType = MessageLogger.TYPE_WARNING;
      else
        messageEventType = MessageLogger.TYPE_INFO;

      // The logger formats from the key and attributes, while the returned text uses the problem's
      // own formatted message.
      _messageLogger.message(messageEventType, problem.getMessageKey(), problem.getMessageAttributes());
      allProblems.append("\n");
      allProblems. append(problem.getMessage());
    }
    
    // Empty when the handler and factory hold no problems.
    return allProblems;
  }

  /**
   * Creates problem markers on the validated file
   */
  private void createMarkers()
  {    
    _vpFactory.getInfos();
    _vpFactory.getWarnings();
    _vpFactory.getErrors();
    // Builds the object reference for each EMF marker and is cleared after every problem.
    StringBuffer reference = new StringBuffer();
    
    // remove all old markers
    try
    {
      // Only markers of this type on the file itself (depth zero) are removed, so markers from
      // other validators remain.
      _iFile.deleteMarkers("com.ibm.bpe.validation.bpelXSDValidationMarker", true, IResource.DEPTH_ZERO);  
    }
    catch(CoreException ce)
    {}

    // fatal errors from the XML schema definition
    StringBuffer sbMessages = new StringBuffer();
    // Syntax markers are created in order: fatal errors, then errors, then warnings.
    if (_errorHandler.getFatalErrors().length > 0)
    {
      SAXParseException[] parseExceptions = _errorHandler.getFatalErrors();
      for(int i = 0; i < parseExceptions.length; i++)
      {
        try
        {
          sbMessages.append(parseExceptions[i].getLocalizedMessage());
          replaceBraces(sbMessages);

          String message = _catalog.get(
              "Validation.BPEL2SyntacticalErrorFound",
              new Object[]{String.valueOf(parseExceptions[i].getLineNumber()),
              String.valueOf(parseExceptions[i].getColumnNumber()), 
              sbMessages.toString()});
          // The leading error code is removed because markers show only the message text.
          message = removeErrorCode(message);
          if(sbMessages.length() > 0)
            sbMessages.delete(0, sbMessages.length());

          // create marker
          IMarker iMarker = _iFile.createMarker("com.ibm.bpe.validation.bpelXSDValidationMarker");
          iMarker.setAttribute(IMarker.MESSAGE, message);
          iMarker.setAttribute(IMarker.SEVERITY, IMarker.SEVERITY_ERROR);
          iMarker.setAttribute(IMarker.PRIORITY, IMarker.PRIORITY_HIGH);
          // Only the line is set for syntax markers; the column appears only in the message text.
          iMarker.setAttribute(IMarker.LINE_NUMBER, parseExceptions[i].getLineNumber());
        }
        catch(CoreException ce)
        {}
      }
    }
      
    // errors from the XML schema definition
    if (_errorHandler.getErrors().length > 0)
    {
      SAXParseException[] parseExceptions = _errorHandler.getErrors();
      for(int i = 0; i < parseExceptions.length; i++)
      {
        try
        {          
          sbMessages.append(parseExceptions[i].getLocalizedMessage());
          replaceBraces(sbMessages);

          String message = _catalog.get("Validation.BPEL2SyntacticalErrorFound",
            new Object[]{String.valueOf(parseExceptions[i].getLineNumber()),
                         String.valueOf(parseExceptions[i].getColumnNumber()), 
                         sbMessages.toString()});
          message = removeErrorCode(message);
          if(sbMessages.length() > 0)
            sbMessages.delete(0, sbMessages.length());

          // create marker
          IMarker iMarker = _iFile.createMarker("com.ibm.bpe.validation.bpelXSDValidationMarker");
          iMarker.setAttribute(IMarker.MESSAGE, message);
          iMarker.setAttribute(IMarker.SEVERITY, IMarker.SEVERITY_ERROR);
          iMarker.setAttribute(IMarker.PRIORITY, IMarker.PRIORITY_HIGH);
          iMarker.setAttribute(IMarker.LINE_NUMBER, parseExceptions[i].getLineNumber());
        }
        catch(CoreException ce)
        {}
      }
    }
      
    // warnings from the XML schema definition
    if (_errorHandler.getWarnings().length > 0)
    {
      SAXParseException[] parseExceptions = _errorHandler.getWarnings();
      for(int i = 0; i < parseExceptions.length; i++)
      {
        try
        {
          sbMessages.append(parseExceptions[i].getLocalizedMessage());
          replaceBraces(sbMessages);
            
          String message = _catalog.get("Validation.BPEL2SyntacticalWarningFound",
            new Object[]{String.valueOf(parseExceptions[i].getLineNumber()),
                         String.valueOf(parseExceptions[i].getColumnNumber()), 
                         sbMessages.toString()});
          message = removeErrorCode(message);
          if(sbMessages.length() > 0)
            sbMessages.delete(0, sbMessages.length());
           
          // create marker
          IMarker iMarker = _iFile.createMarker("com.ibm.bpe.validation.bpelXSDValidationMarker");
          iMarker.setAttribute(IMarker.MESSAGE, message);
          iMarker.setAttribute(IMarker.SEVERITY, IMarker.SEVERITY_WARNING);
          iMarker.setAttribute(IMarker.PRIORITY, IMarker.PRIORITY_NORMAL);
          iMarker.setAttribute(IMarker.LINE_NUMBER, parseExceptions[i].getLineNumber());
        }
        catch(CoreException ce)
        {}
      }
    }

    // remove all old markers
    try
    {
      // EMF markers are replaced separately from the syntax markers, and each uses its own marker
      // type.
      _iFile.deleteMarkers("com.ibm.bpe.validation.bpelEMFValidationMarker", true, IResource.DEPTH_ZERO);  
    }
    catch(CoreException ce)
    {}
      
    // validation errors from EMF Model
    for(int i = 0; i < _vpFactory.getProblemList().size(); i++)
    {
      try            
      {
        // A CoreException only skips the current problem, and the loop goes on with the next.
        BPELValidationProblem problem = (BPELValidationProblem) _vpFactory.getProblemList().get(i);

        IMarker iMarker = _iFile.createMarker("com.ibm.bpe.validation.bpelEMFValidationMarker");
        String message = removeErrorCode(problem.getMessage());
        iMarker.setAttribute(IMarker.MESSAGE, message);
        iMarker.setAttribute("anchorPoint", "TOP_RIGHT");
        // The location and anchor attributes let the editor place the marker on the model element
        // rather than on a line.
        iMarker.setAttribute(IMarker.LOCATION, problem.getLocation());
        // The reference is the element's URI fragment within its resource, with the attribute name
        // added after a double slash when one is set.
        if(problem.getEObject() != null)
        {
          // URI fragment for EObject
          reference.append(problem.getEObject().eResource().getURIFragment(problem.getEObject()));
          // attributeName
          if(problem.getAttributeName() != null)
          {
            reference.append("//");
            reference.append(problem.getAttributeName());
          }         
        }
        // Set to an empty string when the problem has no EObject.
        iMarker.setAttribute("com.ibm.wbit.model.utils.modelMarker.objectId", reference.toString());
        // Clearing the buffer here keeps one problem's reference from running into the next.
        if(reference.length() > 0)
          reference.delete(0, reference.length());
              
        // Maps error type 2 to error severity and 1 to warning; anything else gets info severity.
        if(problem.getErrorType() == 2)
        {
          iMarker.setAttribute(IMarker.SEVERITY, IMarker.SEVERITY_ERROR);
          iMarker.setAttribute(IMarker.PRIORITY, IMarker.PRIORITY_HIGH);
          iMarker.setAttribute(IMarker.PRIORITY, IMarker.PRIORITY_NORMAL);
        }
        else if(problem.getErrorType() == 1)
        {
          iMarker.setAttribute(IMarker.SEVERITY, IMarker.SEVERITY_WARNING);
          iMarker.setAttribute(IMarker.PRIORITY, IMarker.PRIORITY_NORMAL);
          iMarker.setAttribute(IMarker.PRIORITY, 5);
        }
        else
        {
          iMarker.setAttribute(IMarker.SEVERITY, IMarker.SEVERITY_INFO);
          iMarker.setAttribute(IMarker.PRIORITY, IMarker.SEVERITY_INFO);
          iMarker.setAttribute(IMarker.PRIORITY, 10);
        }
      }
      catch(CoreException ce)
      {}
    }
  }
  /**
   * @return the resource
   */
  private Resource getResource()
  {
    // May be null when nothing could be loaded.
    return _resource;
  }

  /**
   * Helpermethod that replaces braces in a StringBuffer instance with parentheses. 
   * @param sb the string to parse and replace
   */
  private void replaceBraces(StringBuffer sb)
  {
    // Changes the buffer in place one character at a time, and the length stays the same, so the
    // index stays valid.
    for(int j = 0; j < sb.length(); j++)
    {
      char c = sb.charAt(j);
      switch(c)
      {
        case '{' :
          sb.setCharAt(j, '(');
          break;
        case '}' :
          sb.setCharAt(j, ')');
          break;
      }
    }
  }
  
  /**
   * Removes the leading error code from the message
   * @param message the message from which the error code is to be removed
   * @return message without error code
   */
  private String removeErrorCode(String message)
  {
    // Drops the first 12 characters, which the catalog messages take up with the error code before
    // the text.
    return message.substring(12);
  }


  /* member variables */
  private ResourceSet _resourceSet;
  /**
   * Set only by the URI-based constructor; validateAgainstXSD and the plain-load path cast it to
   * BPELIResourceHelper.
   */
  private IResourceHelper _helper;
  /**
   * Filled by the constructor, the plain load or validateAgainstXSD, and read by hasProcess; it
   * stays null when loading failed.
   */
  private Resource _resource;
  /**
   * Created with the final kind, and holds the schema-location state that a parse leaves behind.
   */
  private BPELValidationEntityResolver _entityResolver;
  /**
   * Not null after any constructor; it collects syntax problems from the schema parse.
   */
  private BPELValidationErrorHandler _errorHandler;
  /**
   * Set only by the workspace constructor, and createMarkers writes to it.
   */
  private IFile _iFile;
  /**
   * Set by hasProcess and read by initializeValidationFactory.
   */
  private com.ibm.wbit.bpel.Process _process;
  private MessageLogger _messageLogger;
  private BPELValidationProblemFactory _vpFactory;
  private Catalog _catalog;  
  /**
   * Default catalog name; the workspace constructor can replace it before the catalog is created.
   */
  private String _catalogToUse = "com.ibm.bpe.validation.catalog.Messages";
  /**
   * 0 or 2 as chosen by the constructors, and passed to the resolver and to every validation task.
   */
  private int _kind;
}
