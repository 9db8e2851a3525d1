/*
 * Validates task definition (TEL) resources in two stages and reports the results. A schema stage
 * parses the raw XML with Xerces schema validation, and an entity resolver and an error handler
 * collect namespace misuse and SAX errors. A semantic stage finds the task in the loaded EMF
 * resource and hands the problem factory to a validator chosen by the task kind. Each public entry
 * point builds a fresh instance through one of three constructors, runs the stages in order, then
 * either logs the problems and throws when errors exist, or turns them into workspace markers. The
 * shared state lives in the instance fields, and the problem factory gathers every semantic
 * finding.
 */
package com.ibm.task.validation;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Catalog;
import com.ibm.bpe.util.MessageEventType;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ValidationProblem;
import com.ibm.bpe.spi.ValidationContext;
import com.ibm.task.plugins.TELValidationException;
import com.ibm.bpe.util.IResourceHelper;
import com.ibm.task.util.TELUtilities;
import com.ibm.task.util.TraceLog;
import com.ibm.wbit.tel.TTask;
import com.ibm.wbit.tel.TTaskKinds;
import com.ibm.wtp.emf.common.deploy.ICommandContext;

import java.io.IOException;
import java.io.InputStream;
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
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.xml.sax.SAXParseException;

/**
 * TELValidation validates TEL resources against the schema and semantically.
 */
public final class TELValidation {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2004, 2007.\n\n"; //$NON-NLS-1$

    // Resource which needs to be validated
    private Resource _resource;
    
    /**
     * Workspace file that receives markers; only the IResource constructor sets it, so
     * createMarkers works only on instances built that way.
     */
    private IFile _iFile;
    
    // Resource root object
    private TTask _task;
    
    // ResourceSet
    private ResourceSet _resourceSet;
    
    // ResourceHelper
    IResourceHelper _helper;
    
    // EntityResolver for xerces to schema
    private TELValidationEntityResolver _entityResolver;
    
    // ErrorHandler for xerces
    private TELValidationErrorHandler _errorHandler;

    // Catalog where to find the messages
    private Catalog _catalog;
    
    // Message logger
    private MessageLogger _messageLogger;
    
    // Factory to create problems
    private TELValidationProblemFactory _vpFactory;


    /**
     * Validate adhoc TEL.
     *
     * @param resource of type Resource
     * @param task of type TTask
     * @param server whether TEL is used within the WPS Server or not
     * @return a list with of ValidationProblems
     * @throws TELValidationException
     */
    public static ValidationProblem[] validateAdhocTEL(Resource resource, TTask task, boolean server) throws TELValidationException {
    	
        try {
            if ( TraceLog.isTracing ) {
              TraceLog.entry(new Object[] { resource, task });
            }
            
            // The adhoc constructor creates no error handler, entity resolver or resource set, so
            // only the semantic stage can run here.
            TELValidation aTELValidation = new TELValidation(resource, task);
            
            // No schema parse happens on this path, so the problems returned come only from the
            // problem factory.
            aTELValidation.validateTELSemanticalOnly();
            
            // The array is sized to the factory's problem list so that toArray fills it exactly
            // instead of allocating a new one.
            ValidationProblem[] llProblems = new ValidationProblem[aTELValidation.
            
                    		_vpFactory.getProblemList().size()];
            
            aTELValidation.
            _vpFactory.getProblemList().toArray(llProblems);
            
            // Only in server mode are the problems logged and an exception thrown when errors
            // exist; otherwise error problems are returned to the caller without any exception.
            if ( server ) {
              aTELValidation.writeProblemsToSystemOutWithException();
            }
            
            return llProblems;
        
        } finally {
          if ( TraceLog.isTracing ) {
              TraceLog.exit();
          }
        }
    }

    /**
     * The method validateTEL loads and validates tel resources which are referenced by the uris.
     *
     * @param helper of type IResourceHelper
     * @param uri of type URI
     * @return task Resource
     * @throws TELValidationException
     */
    public static Resource validateTEL(IResourceHelper helper, URI uri) throws TELValidationException {
    	// Delegates with a null resource set (the constructor then creates a new ResourceSetImpl)
    	// and with validation switched on.
    	return validateTEL(helper, null, uri,true);
    }

    /**
     * The method validateTEL loads and validates tel resources which are referenced by the uris.
     *
     */
    public static Resource validateTEL(IResourceHelper helper,URI uri,boolean validate) throws TELValidationException {
    	// Same as the two-argument form, but the caller decides whether the resource is validated
    	// or only loaded.
    	return validateTEL(helper, null, uri,validate);
    }
    
    /**
     * The method validateTEL loads and validates tel resources which are referenced by the uris.
     *
     * @param helper of type IResourceHelper
     * @param resourceSet of type ResourceSet
     * @param uri of type URI
     * @return task Resource
     * @throws TELValidationException
     */
    public static Resource validateTEL(IResourceHelper helper,ResourceSet resourceSet,URI uri) throws TELValidationException {
    	// Uses the caller's resource set, so the loaded resource is shared with it.
    	return validateTEL(helper, resourceSet, uri,true);
    }
    
    /**
     * The method validateTEL loads and validates tel resources which are referenced by the uris.
     *
     * @param helper of type IResourceHelper
     * @param resourceSet of type ResourceSet
     * @param uri of type URI
     * @param validate whether to validate or only load the resource
     * @return task Resource
     * @throws TELValidationException
     */
    public static Resource validateTEL(IResourceHelper helper,ResourceSet resourceSet, URI uri,boolean validate) throws TELValidationException {
        // Passes a null validation context, so the factory gets none.
        return validateTEL(helper, resourceSet, uri, validate, null);
    }

    /**
     * The same, with the validation context that the problem factory fills while validating (for
     * example the tasks that need group work items); null for none.
     */
    public static Resource validateTEL(IResourceHelper helper,ResourceSet resourceSet, URI uri,boolean validate, ValidationContext validationContext) throws TELValidationException {
    	
        // Every stage reads the URI from the problem factory, so a null URI is rejected before any
        // work starts.
        Assert.precondition(uri != null, "uri != null");

        try {
            if ( TraceLog.isTracing ) {
              TraceLog.entry(new Object[] { resourceSet, uri, new Boolean(validate) });
            }
            
            TELValidation aTELValidation = new TELValidation(helper,resourceSet, uri);
            // The context must be set before the stages run so that the factory can fill it while
            // problems are created.
            aTELValidation._vpFactory.setValidationContext(validationContext);
            if (validate){
            	aTELValidation.validateAgainstXSD();
            	aTELValidation.validateTELSemanticalOnly(); 
            	// The order matters: the parse fills the error handler, the semantic stage fills
            	// the factory, and only then are the counts complete for the summary and the
            	// exception.
            	aTELValidation.writeProblemsToSystemOutWithException();
            }else{
            	try{
            		// Load only, with no validation, through the helper; if loading fails for any
            		// reason, the full validation below runs instead, so the failure surfaces as
            		// validation problems and usually as a TELValidationException.
            		aTELValidation._resource = helper.getResource(resourceSet, uri);
            	}catch (Exception xcp) {
            		// _resource is still null here, so validateAgainstXSD tries to load it once
            		// more after the parse.
            		aTELValidation.validateAgainstXSD();
                	aTELValidation.validateTELSemanticalOnly(); 
                	aTELValidation.writeProblemsToSystemOutWithException();
            	}
            }
                       
            // Returns the loaded resource, or null when loading failed and no exception was
            // thrown.
            return aTELValidation.getResource();
        
        } finally {
          if ( TraceLog.isTracing ) {
              TraceLog.exit();
          }
        } 
    }

    /**
     * Build framework entry point: validates the tel resource at the uri, loaded into the
     * framework's resource set; the problems found are added to problemList, also when the
     * validation ends with a TELValidationException.
     */
    public static Resource validateTEL(URI uri, ResourceSet resourceSet, List problemList) throws TELValidationException {
        Assert.precondition(uri != null, "uri != null");
        // No helper is passed, so loading goes directly through the framework's resource set.
        TELValidation aTELValidation = new TELValidation(null, resourceSet, uri);
        try {
            aTELValidation._resource = aTELValidation._resourceSet.getResource(uri, true);
        } catch (Exception xcp) {
            // hasTask reports the resource that cannot be loaded
            if ( TraceLog.isTracing ) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, xcp);
            }
        }
        // If the load above failed, _resource is null and validateAgainstXSD calls getResource on
        // the null helper; the resulting exception is caught and traced there, and hasTask then
        // records a TELInvalid problem.
        aTELValidation.validateAgainstXSD();
        aTELValidation.validateTELSemanticalOnly();
        // The factory's problems are copied before the write step, because that step throws when
        // errors exist and the caller must still receive them.
        problemList.addAll(aTELValidation._vpFactory.getProblemList());
        aTELValidation.writeProblemsToSystemOutWithException();
        return aTELValidation.getResource();
    }

    /**
     * The workspace builder path: problems become markers on the file, and no exception is thrown
     * for validation errors.
     */
    public static Resource validateTEL(IResource iResource,  ICommandContext context) {
    	
        Assert.precondition(iResource != null, "iResource != null");

        try {
            if ( TraceLog.isTracing ) {
              TraceLog.entry(new Object[] { iResource, context });
            }
            
            TELValidation aTELValidation = new TELValidation(iResource, context);
            // The parse reads the file through the URI converter and does not depend on whether
            // the constructor's load succeeded.
            aTELValidation.validateSyntactical();
            aTELValidation.validateTEL();         
            // Markers are written only after both stages, so the error handler and the factory are
            // complete.
            aTELValidation.createMarkers();
                       
            return aTELValidation.getResource();
        
        } finally {
          if ( TraceLog.isTracing ) {
              TraceLog.exit();
          }
        } 
    }    
    
	
    /**
     * Parses first and then loads the resource only if no earlier step has loaded it; a load
     * failure is traced, and the semantic stage reports it.
     */
    private void validateAgainstXSD() {
        try {       
            if ( TraceLog.isTracing ) {
                TraceLog.entry();
            }

            validateSyntactical();         
            // On the paths that load the resource before this call, the second load through the
            // helper is skipped.
            if(_resource == null){
            	try{
            		_resource = _helper.getResource(_resourceSet, _vpFactory.getURI());
            	}catch (Exception xcp) {
                      if ( TraceLog.isTracing ) {
                          TraceLog.trace(TraceLogger.TYPE_DEBUG, xcp);
                      }
            	}
            }
            
          } finally {
              if ( TraceLog.isTracing ) {
                  TraceLog.exit();
              }
          }
    }
    
    /**
     * Parses the resource against the TEL schema; parse problems are collected
     * by the error handler.
     */
    private void validateSyntactical() {
    	
        // The Xerces implementation is created directly because the setAttribute calls below use
        // Xerces-specific feature and property names.
        DocumentBuilderFactory dbf = new DocumentBuilderFactoryImpl();
        
        // Xerces dynamic validation validates only when the document names a grammar; together
        // with the schema feature it turns on XML Schema validation.
        dbf.setAttribute("http://apache.org/xml/features/validation/dynamic",
          Boolean.TRUE);
        dbf.setAttribute("http://apache.org/xml/features/validation/schema",
          Boolean.TRUE);
        // Supplies the schema location for the TEL namespace so that the entity resolver can serve
        // the schema for it.
        dbf.setAttribute("http://apache.org/xml/properties/schema/external-schemaLocation",
          "http://www.ibm.com/xmlns/prod/websphere/human-task/6.0.0/ http://www.ibm.com/xmlns/prod/websphere/human-task/6.0.0/");
        // do not resolve external entities
        dbf.setAttribute("http://xml.org/sax/features/external-general-entities",
          Boolean.FALSE);
        dbf.setAttribute("http://xml.org/sax/features/external-parameter-entities",
          Boolean.FALSE);

        dbf.setIgnoringComments(true);
        dbf.setIgnoringElementContentWhitespace(true);
        // setValidating is needed in addition to the Xerces features, otherwise the parser does no
        // validation at all.
        dbf.setValidating(true);
        dbf.setNamespaceAware(true);

        DocumentBuilder db = null;

        try {
            
          // If the builder can't be created, the method returns without recording any problem, so
          // the summary then counts no parse errors.
          db = dbf.newDocumentBuilder();
        
        } catch (ParserConfigurationException xcp) {
            if ( TraceLog.isTracing ) {
                TraceLog.exit(xcp);
            }
            return;
        }

        // The resolver records whether a wrong namespace was used; the handler collects warnings,
        // errors and fatal errors instead of letting them end the run.
        db.setEntityResolver(_entityResolver);
        db.setErrorHandler(_errorHandler);

        InputStream is = null;
        try {
            
          is = _resourceSet.getURIConverter().createInputStream(_vpFactory.getURI());
          
          // The parsed document is thrown away; the parse is run only for the findings the
          // resolver and the handler collect.
          db.parse(is);
        } catch (Exception xcp) {
            if ( TraceLog.isTracing ) {
                TraceLog.exit(xcp);
            }
            _vpFactory.createProblem("Validation.TELErrorReadingFile", new Object[] { xcp.getLocalizedMessage() }, null, null); //$NON-NLS-1$
            return;
        } finally {
            // Closes the stream on every path; a failure while closing is ignored, since the parse
            // result is already final.
            if ( is != null ) {
              try {
                 is.close();
              } catch (IOException xcp) {
                // ignore
              }
            }
        }

        // Reached only after a successful parse, so a read failure never also reports a namespace
        // problem.
        if ( _entityResolver.isWrongNamespaceUsed() ) {
            _vpFactory.createProblem("Validation.TELWrongNamespaceUsed", new Object[] { "http://www.ibm.com/xmlns/prod/websphere/human-task/6.0.0/" }, null, null); //$NON-NLS-1$
        }
    }

    /**
     * @return boolean true if task element in the resource found.
     */
    private boolean hasTask() {
        try {       
          if ( TraceLog.isTracing ) {
              TraceLog.entry(); 
          }
          // Both a null resource and a resource without a task produce the same TELInvalid
          // problem, named after the factory's task name.
          if (_resource != null){
        	  // Overwrites any task that the adhoc constructor stored; the task found in the
        	  // resource is the one validated.
        	  _task = TELUtilities.retrieveTask(_resource);
        	  if (_task == null) {
        		  if ( TraceLog.isTracing ) {
        			  TraceLog.trace(TraceLogger.TYPE_DEBUG, "task is null");
        		  }
        		  _vpFactory.createProblem("Validation.TELInvalid", new Object[] {_vpFactory.getTaskName()}, null, null); //$NON-NLS-1$
        	  } else {
        		  return true;
        	  }
          }else{
        	  if ( TraceLog.isTracing ) {
        		  TraceLog.trace(TraceLogger.TYPE_DEBUG, "resource is null");
        	  }
       		  _vpFactory.createProblem("Validation.TELInvalid", new Object[] {_vpFactory.getTaskName()}, null, null); //$NON-NLS-1$
          }
        } finally {
          if ( TraceLog.isTracing ) {
              TraceLog.exit();
          }
        } 
        
        // Reached only when a TELInvalid problem was recorded.
        return false;
    }
    
    /**
     * 
     * Initializes TELValidationProblemFactory object. 
     * 
     */
    private void initializeValidationFactory() {
        
        // The kind-specific validators receive only the factory, so the task has to be set on it
        // before they run.
        _vpFactory.setTask(_task);
    }
    
    /**
     * The method validateTELSemanticalOnly validates a resource semantical.
     * The results of the validation is listed whithin the _factory
     *
     */
    private void validateTELSemanticalOnly() {
      try {       
        if ( TraceLog.isTracing ) {
            TraceLog.entry(); 
        }

        // check if there is a task within the resource
        if ( hasTask() ) {
        
            // initialize _factory
            initializeValidationFactory();
            // validate the task according to its type (value of kind pattern
            TTaskKinds taskKind = _task.getKind();
            // Kinds other than these four get no checks beyond the task lookup.
            if ( taskKind == TTaskKinds.PTASK_LITERAL ) {
               PTaskValidationTask.validateTEL(_vpFactory);
            } else if ( taskKind == TTaskKinds.HTASK_LITERAL ) {
               HTaskValidationTask.validateTEL(_vpFactory);
            } else if ( taskKind == TTaskKinds.OTASK_LITERAL ) {
               OTaskValidationTask.validateTEL(_vpFactory);
            } else if ( taskKind == TTaskKinds.ATASK_LITERAL ) {
               ATaskValidationTask.validateTEL(_vpFactory);
            }
        }
      } finally {
        if ( TraceLog.isTracing ) {
            TraceLog.exit();
        }
      }
    }
    
    /**
     * The method validateTEL validates a resource semantical.
     * The results of the validation is listed whithin the _factory
     *
     */
    private void validateTEL() {
      try {       
        if ( TraceLog.isTracing ) {
            TraceLog.entry(); 
        }

        // check if there is a task within the resource
        if ( hasTask() ) {
        
            // initialize _factory
            initializeValidationFactory();
            // validate the task according to its type (value of kind pattern
            TTaskKinds taskKind = _task.getKind();
            // Follows the same dispatch as validateTELSemanticalOnly; the marker path uses this
            // method.
            if ( taskKind == TTaskKinds.PTASK_LITERAL ) {
               PTaskValidationTask.validateTEL(_vpFactory);
            } else if ( taskKind == TTaskKinds.HTASK_LITERAL ) {
               HTaskValidationTask.validateTEL(_vpFactory);
            } else if ( taskKind == TTaskKinds.OTASK_LITERAL ) {
               OTaskValidationTask.validateTEL(_vpFactory);
            } else if ( taskKind == TTaskKinds.ATASK_LITERAL ) {
               ATaskValidationTask.validateTEL(_vpFactory);
            }
        }
      } finally {
        if ( TraceLog.isTracing ) {
            TraceLog.exit();
        }
      }
    }    
    
    /**
     * Logs a summary and all problems; throws if errors were found.
     *
     * @throws TELValidationException
     */
    private void writeProblemsToSystemOutWithException() throws TELValidationException {
      // Info counts come only from the factory; warnings and errors also include the parser
      // findings when an error handler exists.
      int iInfoProblems    = _vpFactory.getNumberOfInfos();
      int iWarningProblems = _vpFactory.getNumberOfWarnings();
      int iErrorProblems   = _vpFactory.getNumberOfErrors();
      
      // The adhoc constructor leaves _errorHandler null, so the parser counts are added only when
      // it exists.
      iWarningProblems += _errorHandler != null?_errorHandler.getWarnings().length:0;
      // Fatal parse errors count as errors; for example, 1 factory error, 2 parse errors and 1
      // fatal error give 4, which selects the not-valid summary and the exception.
      iErrorProblems += _errorHandler != null?_errorHandler.getErrors().length+_errorHandler.getFatalErrors().length:0;
      
      // print validation summary 
      if ( iErrorProblems > 0 ) {
          // The summary is logged at info level whether or not errors exist; the task name falls
          // back to the factory's name when no task was found.
          _messageLogger.message(MessageLogger.TYPE_INFO, "Validation.TELSummaryIsNotValid", new Object[] { _task != null ? _task.getName() : _vpFactory.getTaskName(), String.valueOf(iInfoProblems), String.valueOf(iWarningProblems), String.valueOf(iErrorProblems) }); //$NON-NLS-1$
      } else { 
          _messageLogger.message(MessageLogger.TYPE_INFO, "Validation.TELSummaryIsValid", new Object[] { _task != null ? _task.getName() : _vpFactory.getTaskName(), String.valueOf(iInfoProblems), String.valueOf(iWarningProblems), String.valueOf(iErrorProblems) }); //$NON-NLS-1$
      }
    
      // output all problems
      StringBuffer problemText = writeProblemsToSystemOut();
      
      if ( iErrorProblems > 0 ) {
        // The exception carries the same counts as the summary, plus the text of all problems
        // built by writeProblemsToSystemOut.
        Object[] suspectData = new Object[] { _task != null ? _task.getName() : _vpFactory.getTaskName(), String.valueOf(iInfoProblems), String.valueOf(iWarningProblems), String.valueOf(iErrorProblems), problemText.toString() };
              
        TELValidationException xcp = new TELValidationException("Validation.TELExceptionIsNotValid", suspectData, null, null);
        throw xcp;
      }
    }
    
    /**
     * Logs the problems in a fixed order (fatal errors, errors, warnings, then factory problems)
     * and returns the same messages, each preceded by a newline.
     */
    private StringBuffer writeProblemsToSystemOut() {
      StringBuffer allProblems = new StringBuffer();
      String problem = null;
      StringBuffer sbMessages = new StringBuffer();
      
      // first output the xsd errors
       
      // fatal errors
      if ( _errorHandler != null && _errorHandler.getFatalErrors().length > 0 ) {
        SAXParseException[] errors = _errorHandler.getFatalErrors();
      
        for (int i=0; i < errors.length; i++) {
          // sbMessages is reused for each parser message and cleared after each one, so messages
          // don't run together.
          sbMessages.append(errors[i].getLocalizedMessage());
          // Braces in the parser text become parentheses before it is inserted into the catalog
          // message; for example, "{a}" becomes "(a)".
          replaceBraces(sbMessages);
          problem = _catalog.get("Validation.TELSyntacticalErrorFound", //$NON-NLS-1$
                              new Object[] { String.valueOf(errors[i].getLineNumber()), 
                                             String.valueOf(errors[i].getColumnNumber()), 
                                             sbMessages.toString() }); //$NON-NLS-1$
            
          _messageLogger.message(MessageLogger.TYPE_ERROR, problem);
          allProblems.append("\n"); //$NON-NLS-1$
          allProblems.append(problem);
          
          if ( sbMessages.length() > 0 ) {
            sbMessages.delete(0, sbMessages.length());
          }
        }
      }
     
    // errors  
      if ( _errorHandler != null && _errorHandler.getErrors().length > 0 ) {
        SAXParseException[] errors = _errorHandler.getErrors();
      
        for (int i=0; i < errors.length; i++) {
          sbMessages.append(errors[i].getLocalizedMessage());
          replaceBraces(sbMessages);
          problem = _catalog.get("Validation.TELSyntacticalErrorFound", //$NON-NLS-1$
                              new Object[] { String.valueOf(errors[i].getLineNumber()), 
                                             String.valueOf(errors[i].getColumnNumber()), 
                                             sbMessages.toString() }); //$NON-NLS-1$
            
          _messageLogger.message(MessageLogger.TYPE_ERROR, problem);
          allProblems.append("\n"); //$NON-NLS-1$
          allProblems.append(problem);
         
          if ( sbMessages.length() > 0 ) {
            sbMessages.delete(0, sbMessages.length());
          }
        }
      }
     
      // warnings  
      if ( _errorHandler != null && _errorHandler.getWarnings().length > 0 ) {
        SAXParseException[] warnings = _errorHandler.getWarnings();
      
        for (int i=0; i < warnings.length; i++) {
          sbMessages.append(warnings[i].getLocalizedMessage());
          replaceBraces(sbMessages);
          problem = _catalog.get("Validation.TELSyntacticalWarningFound", //$NON-NLS-1$
                                 new Object[] { String.valueOf(warnings[i].getLineNumber()), 
                                                String.valueOf(warnings[i].getColumnNumber()), 
                                                sbMessages.toString() }); //$NON-NLS-1$
            
          _messageLogger.message(MessageLogger.TYPE_WARNING, problem);
          allProblems.append("\n"); //$NON-NLS-1$
          allProblems.append(problem);
          if ( sbMessages.length() > 0 ) {
            sbMessages.delete(0, sbMessages.length());
          }
        }
      }
        
      MessageEventType eventType = null;
      
      // Each factory problem is logged by its key and attributes, while the returned text uses its
      // already formatted message.
      for (int i=0; i < _vpFactory.getProblemList().size(); i++) {
        TELValidationProblem vp = _vpFactory.getProblemList().get(i);
            
        // error type 2 is an error, 1 a warning, anything else an info
        if ( vp.getErrorType() == 2 ) {
          eventType = MessageLogger.TYPE_ERROR;
        } else if ( vp.getErrorType() == 1 ) {
          eventType = MessageLogger.TYPE_WARNING;
        } else {
          eventType = MessageLogger.TYPE_INFO;
        }
      
        _messageLogger.message(eventType, vp.getMessageKey(), vp.getMessageAttributes());
            
        allProblems.append("\n"); //$NON-NLS-1$
        allProblems.append(vp.getMessage());
      }
            
      return allProblems;
    }
    
    /**
     * Replaces the file's old schema markers and semantic markers with markers for the parser
     * findings and factory problems of this run.
     */
    private void createMarkers() {
        _vpFactory.getNumberOfInfos();
        _vpFactory.getNumberOfWarnings();
        _vpFactory.getNumberOfErrors();
        
        String problem = null;
        StringBuffer sbMessages = new StringBuffer();
        StringBuffer reference = new StringBuffer();
        
        //delete all markers for "com.ibm.task.validation.telXSDValidationMarker"
        try{
        	// Removes only markers of this type and its subtypes on the file itself (depth zero);
        	// a failure is ignored and the new markers are still created.
        	_iFile.deleteMarkers("com.ibm.task.validation.telXSDValidationMarker",true,IResource.DEPTH_ZERO);
        }catch (CoreException xcp) {}   
        
        // first output the xsd errors
        
        // fatal errors
        if ( _errorHandler.getFatalErrors().length > 0 ) {
        	SAXParseException[] errors = _errorHandler.getFatalErrors();
          
        	for (int i=0; i < errors.length; i++) {
        	    // Each finding has its own try, so one marker that can't be created doesn't stop
        	    // the rest.
        	    try{
            		sbMessages.append(errors[i].getLocalizedMessage());
            		replaceBraces(sbMessages);
            		problem = _catalog.get("Validation.TELSyntacticalErrorFound", //$NON-NLS-1$
                                                new Object[] { String.valueOf(errors[i].getLineNumber()), 
                                                      String.valueOf(errors[i].getColumnNumber()), 
                                                      sbMessages.toString() }); //$NON-NLS-1$
      				// Marker messages have the leading code stripped, unlike the logged messages.
      				problem = removeErrorCode(problem);
      				if ( sbMessages.length() > 0 ) {
      					sbMessages.delete(0, sbMessages.length());
      				}
                	IMarker marker = _iFile.createMarker("com.ibm.task.validation.telXSDValidationMarker");
                	marker.setAttribute(IMarker.MESSAGE,problem);
                	marker.setAttribute(IMarker.SEVERITY,IMarker.SEVERITY_ERROR);
                	marker.setAttribute(IMarker.PRIORITY,IMarker.PRIORITY_HIGH);
                	// The line from the SAX exception places the marker in the editor.
                	marker.setAttribute(IMarker.LINE_NUMBER,errors[i].getLineNumber());
        	    } 
        	    catch (CoreException xcp) {}
        	}
        }
     
    	// errors  
        if ( _errorHandler.getErrors().length > 0 ) {
            SAXParseException[] errors = _errorHandler.getErrors();
            
            for (int i=0; i < errors.length; i++) {
                try{
            		sbMessages.append(errors[i].getLocalizedMessage());
            		replaceBraces(sbMessages);
            		problem = _catalog.get("Validation.TELSyntacticalErrorFound", //$NON-NLS-1$
                                                new Object[] { String.valueOf(errors[i].getLineNumber()), 
                                                      String.valueOf(errors[i].getColumnNumber()), 
                                                      sbMessages.toString() }); //$NON-NLS-1$
            		problem = removeErrorCode(problem);
            		if ( sbMessages.length() > 0 ) {
            			sbMessages.delete(0, sbMessages.length());
            		}
            		IMarker marker = _iFile.createMarker("com.ibm.task.validation.telXSDValidationMarker");
            		marker.setAttribute(IMarker.MESSAGE,problem);
            		marker.setAttribute(IMarker.SEVERITY,IMarker.SEVERITY_ERROR);
            		marker.setAttribute(IMarker.PRIORITY,IMarker.PRIORITY_HIGH);
            		marker.setAttribute(IMarker.LINE_NUMBER,errors[i].getLineNumber());
            	   } 
            	   catch (CoreException xcp) {}
            }
        }
     
        // warnings  
        if ( _errorHandler.getWarnings().length > 0 ) {
        	SAXParseException[] warnings = _errorHandler.getWarnings();
            
        	for (int i=0; i < warnings.length; i++) {
        	    try{
            		sbMessages.append(warnings[i].getLocalizedMessage());
            		replaceBraces(sbMessages);
            		problem = _catalog.get("Validation.TELSyntacticalWarningFound", //$NON-NLS-1$
                                                new Object[] { String.valueOf(warnings[i].getLineNumber()), 
                                                      String.valueOf(warnings[i].getColumnNumber()), 
                                                      sbMessages.toString() }); //$NON-NLS-1$
            		problem = removeErrorCode(problem);
            		if ( sbMessages.length() > 0 ) {
            			sbMessages.delete(0, sbMessages.length());
            		}
                	IMarker marker = _iFile.createMarker("com.ibm.task.validation.telXSDValidationMarker");
                	marker.setAttribute(IMarker.MESSAGE,problem);
                	marker.setAttribute(IMarker.SEVERITY,IMarker.SEVERITY_WARNING);
                	marker.setAttribute(IMarker.PRIORITY,IMarker.PRIORITY_NORMAL);
                	marker.setAttribute(IMarker.LINE_NUMBER,warnings[i].getLineNumber());
        	    } 
        	    catch (CoreException xcp) {}
        	}
        }
        
        //delete all markers for "com.ibm.task.validation.telEMFValidationMarker"
        try{
        	// Done only after the schema markers are written; the marker types differ, so the new
        	// schema markers are kept.
        	_iFile.deleteMarkers("com.ibm.task.validation.telEMFValidationMarker",true,IResource.DEPTH_ZERO);
        }catch (CoreException xcp) {}
       
      
        for (int i=0; i < _vpFactory.getProblemList().size(); i++) {
           try{
             TELValidationProblem vp = _vpFactory.getProblemList().get(i);
            
             IMarker marker = _iFile.createMarker("com.ibm.task.validation.telEMFValidationMarker");
             problem = removeErrorCode(vp.getMessage());
             marker.setAttribute(IMarker.MESSAGE,problem);
             if(vp.getEObject()!=null){
            	 // The reference is the object's URI fragment, followed by "//" and the feature
            	 // name when a feature is set; for example, fragment "/0" with feature "name"
            	 // gives "/0//name".
            	 reference.append(vp.getEObject().eResource().getURIFragment(vp.getEObject()));
            	 if(vp.getEStructuralFeature()!=null){
            		 reference.append("//");
            		 reference.append(vp.getEStructuralFeature().getName());
            	 }
             }
             // The object id attribute is always set, to an empty string when the problem has no
             // EMF object.
             marker.setAttribute("com.ibm.wbit.model.utils.modelMarker.objectId",reference.toString());
             // Cleared for the next problem because the buffer is shared across the loop.
             if ( reference.length() > 0 ) {
                 reference.delete(0, reference.length());
              }
             // error type 2 is an error, 1 a warning, anything else an info
             if ( vp.getErrorType() == 2 ) {
            	marker.setAttribute(IMarker.SEVERITY,IMarker.SEVERITY_ERROR);
            	marker.setAttribute(IMarker.PRIORITY,IMarker.PRIORITY_HIGH);
             } else if ( vp.getErrorType() == 1 ) {
            	marker.setAttribute(IMarker.SEVERITY,IMarker.SEVERITY_WARNING);
            	marker.setAttribute(IMarker.PRIORITY,IMarker.PRIORITY_NORMAL);
             } else {
            	marker.setAttribute(IMarker.SEVERITY,IMarker.SEVERITY_INFO);
            	marker.setAttribute(IMarker.PRIORITY,IMarker.PRIORITY_LOW);
             }
           } 
           catch (CoreException xcp) {}
        }
    }
    
    /**
     * The resource may be null when it could not be loaded.
     */
    private Resource getResource(){ 
    	return _resource;
    }

    /**
     * Rewrites the buffer in place, character by character; its length never changes.
     */
    private void replaceBraces(StringBuffer sb) {
        for (int i=0; i < sb.length(); i++) {
          char ch = sb.charAt(i);
          
          switch ( ch ) {
            case '{' : sb.setCharAt(i, '('); break;
            case '}' : sb.setCharAt(i, ')'); break;
            
          }
        }
    }
    
    // strips the leading message code from a catalog message
    private String removeErrorCode(String message){
            // Drops exactly the first 12 characters, so a 20-character message returns its last 8;
            // a message shorter than 12 characters throws StringIndexOutOfBoundsException.
            return message.substring(12);
        }
    
    /**
     * Adhoc Constructor 
     * @param resource of type Resource
     * @param task of type TTask
     */
    private TELValidation(Resource resource, TTask task) {
        // Leaves the resource set, helper, entity resolver and error handler unset, so only the
        // semantic stage and the null-checked reporting can use this instance.
        _task = task;
        _resource = resource;
        // init catalog
        _catalog = new Catalog("com.ibm.task.catalog.Messages");
        // init _factory
        _vpFactory = new TELValidationProblemFactory(_catalog);         
        // Logs through the same message bundle as the catalog, so the message keys resolve the
        // same way in both.
        _messageLogger = MessageLogger.newMessageLogger(getClass().getName(), "com.ibm.task.catalog.Messages");
    }
    
    /**
     * @param helper
     * @param resourceSet
     * @param uri
     */
    private TELValidation(IResourceHelper helper, ResourceSet resourceSet, URI uri) {

        // init catalog
        _catalog = new Catalog("com.ibm.task.catalog.Messages");
        // init _factory
        _vpFactory = new TELValidationProblemFactory(_catalog);
        // The factory holds the URI that the parse, the helper load and the problem reports all
        // use.
        _vpFactory.setURI(uri);
        _messageLogger = MessageLogger.newMessageLogger(getClass().getName(), "com.ibm.task.catalog.Messages");
        _helper= helper;
        // Without a caller's set, the instance loads into its own new ResourceSetImpl.
        if (resourceSet == null){
        	_resourceSet = new ResourceSetImpl();
        }else{
        	_resourceSet = resourceSet;
        }

        // A new resolver and handler per instance keep each validation's findings and counts
        // separate.
        _entityResolver = new TELValidationEntityResolver();
        _errorHandler   = new TELValidationErrorHandler();
    }

    private TELValidation(IResource iResource, ICommandContext context) {
        // init catalog
        _catalog = new Catalog("com.ibm.task.catalog.Messages");
        // init _factory
        _vpFactory = new TELValidationProblemFactory(_catalog);
        // Builds a platform resource URI from the workspace path, so EMF loads the same file the
        // builder passed in.
        _vpFactory.setURI(URI.createPlatformResourceURI(iResource.getFullPath().toString()));
        _messageLogger = MessageLogger.newMessageLogger(getClass().getName(), "com.ibm.task.catalog.Messages");
        
        IPath isPath = iResource.getLocation();
        IWorkspace workspace = ResourcesPlugin.getWorkspace();
        IWorkspaceRoot root = workspace.getRoot();
        // Maps the file system location back to a workspace file, which receives the markers;
        // Eclipse returns null here when the location is outside the workspace.
        _iFile = root.getFileForLocation(isPath);
        // Uses the command context's resource set, so the loaded resource is shared with the
        // caller.
        _resourceSet = context.getResourceSet();
        
        try{
       		// A load failure is only traced; hasTask then finds a null resource and reports
       		// TELInvalid.
       		_resource = _resourceSet.getResource(_vpFactory.getURI(), true);
       	}catch (Exception xcp){
            if ( TraceLog.isTracing ) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, xcp);
            }
        }

        _entityResolver = new TELValidationEntityResolver();
        _errorHandler   = new TELValidationErrorHandler();
    }
}
