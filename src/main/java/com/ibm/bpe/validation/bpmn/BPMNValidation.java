/*
 * Checks a BPMN 2.0 document in two passes: a schema-validating DOM parse of the raw stream, then
 * a semantic check of the loaded EMF model's root Definitions through DefinitionsValidationAction.
 * Both passes record problems in one BPMNValidationProblemFactory, which each public validate call
 * creates anew. Shared fields carry the URI, resource set and loaded resource between the steps.
 * Errors from the syntax pass throw a BPMNValidationException before the model is loaded. Semantic
 * errors throw only after every recorded problem has been logged. The URI and resource set must be
 * set, through a package constructor or the four-argument entry point, before the other entry
 * points run.
 */
package com.ibm.bpe.validation.bpmn;

import com.ibm.bpe.api.ValidationProblem;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.spi.BPMNValidationException;
import com.ibm.bpe.spi.BPMNValidator;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Catalog;
import com.ibm.bpe.util.IResourceHelper;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.util.ValidationEntityResolver;
import com.ibm.bpe.util.ValidationErrorHandler;
import com.ibm.bpe.validation.bpmn.action.DefinitionsValidationAction;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.xml.sax.SAXParseException;

public final class BPMNValidation extends BPMNValidator {

    public static final String COPYRIGHT =
        "\n\n" + "(C) Copyright Sample Vendor 2010, 2011." + "\n\n"; //$NON-NLS-1$

    /**
     * _resourceSet and _uri are read by every validation step, and the semantic setup stores the
     * loaded model in _resource, which the entry points return.
     */
    private ResourceSet _resourceSet;
    private Resource _resource;
    private URI _uri;

    /**
     * Created once per instance and attached to the cached _documentBuilder, so every parse by
     * this instance reports into the same _errorHandler that the conversion step reads.
     */
    private ValidationEntityResolver _entityResolver;
    private ValidationErrorHandler _errorHandler;
    private MessageLogger _messageLogger;
    private Catalog _catalog;
    /**
     * Both passes add to this factory, so syntax warnings left here when no syntax error occurred
     * are later logged and counted by handleSemanticalValidationProblems.
     */
    private BPMNValidationProblemFactory _vpFactory;
    /**
     * Built lazily by the first syntax pass and reused by later ones.
     */
    private DocumentBuilder _documentBuilder;
    
    private static final String SYNTACTICAL_ERROR_FOUND =
        "Validation.BPMN20SyntacticalErrorFound"; //$NON-NLS-1$

    private static final String SYNTACTICAL_WARNING_FOUND =
        "Validation.BPMN20SyntacticalWarningFound"; //$NON-NLS-1$

    private static final String SUMMARY_NOT_VALID =
        "Validation.BPMN20SummaryIsNotValid"; //$NON-NLS-1$

    private static final String SUMMARY_VALID =
        "Validation.BPMN20SummaryIsValid"; //$NON-NLS-1$

    /**
     * Catalog and message logger use the same bundle name as
     * BPMNValidationConstants.MESSAGE_FILE_NAME; _uri and _resourceSet stay null until another
     * constructor or the four-argument validateBPMNProcess sets them.
     */
    public BPMNValidation() {
        _catalog =
            new Catalog(
                "com.ibm.bpe.validation.bpmn.resources.workflowvalidationbpmnPIIMessages"); //$NON-NLS-1$
        _messageLogger =
            MessageLogger.newMessageLogger(
                this.getClass().getName(),
                "com.ibm.bpe.validation.bpmn.resources.workflowvalidationbpmnPIIMessages"); //$NON-NLS-1$
        _entityResolver = new ValidationEntityResolver();
        _errorHandler = new ValidationErrorHandler();
    }

    BPMNValidation(URI uri, ResourceSet resourceSet) {
        this();
        this._uri = uri;
        this._resourceSet = resourceSet;
    }

    BPMNValidation(IFile file, ResourceSet resourceSet) {
        this();
        // EMF turns the workspace full path into a platform resource URI, for example /proj/a.bpmn
        // becomes platform:/resource/proj/a.bpmn.
        this._uri =
            URI.createPlatformResourceURI(file.getFullPath().toString());
        this._resourceSet = resourceSet;
    }

    /**
     * Validates BPMN 2.0 file.
     * 
     * @throws BPMNValidationException
     */
    public Resource validateBPMNProcess(
        IResourceHelper helper,
        ResourceSet resourceSet,
        URI uri,
        boolean runValidation)
        throws BPMNValidationException {
        // Both must be non-null because they overwrite the shared fields that the loading and
        // validation steps read.
        Assert.precondition(uri != null, "uri != null"); //$NON-NLS-1$
        Assert.precondition(resourceSet != null, "resourceSet != null"); //$NON-NLS-1$
        try {
            if (logger.isLogging(null)) {
                logger.entry(new Object[] { uri, resourceSet });
            }
            // initialize
            _vpFactory = new BPMNValidationProblemFactory(_catalog);

            // Unless validation is requested, try loading the model through
            // the helper; validation runs only if that fails
            
            _uri = uri;
            this._resourceSet = resourceSet;
            boolean loaded = false;
            if (!runValidation) {
                try {
                    this._resource =
                        helper.getResource(resourceSet, this._uri, _entityResolver, _errorHandler);
                    loaded = true;
                } catch (Exception e) {
                    loaded = false;
                }
            }
            if (!loaded) {
                performSyntacticalValidation();
                performSemanticalValidation();
            }
            // On the validation path _resource was set by
            // setUpProblemFactoryForSemanticalValidation; a thrown BPMNValidationException skips
            // this return.
            return _resource;
        } finally {
            if (logger.isLogging(null)) {
                logger.exit();
            }
        }
    }

    /**
     * Validates BPMN 2.0 file given by resourceSet and uri while storing
     * encountered validation problems into validationProblems.
     * 
     * @param validationProblems, validation problems which occurred during file
     *        validation
     * @throws BPMNValidationException
     */
    public Resource validateBPMNProcess(List<ValidationProblem> validationProblems)
        throws BPMNValidationException {
        try {
            if (logger.isLogging(null)) {
                logger.entry();
            }
            // initialize
            _vpFactory = new BPMNValidationProblemFactory(_catalog);
            performSyntacticalValidation();
            // The model is loaded only after the syntax pass returned without throwing; the
            // semantic setup then asks the resource set for the same URI again.
            _resource = _resourceSet.getResource(_uri, true);
            performSemanticalValidation();
            return _resource;
        } finally {
            // Runs even when validation throws, copying infos, then warnings, then errors, so the
            // caller's list also receives the problems of a failed syntax pass.
            validationProblems.addAll(getVPFactory().getInfoList());
            validationProblems.addAll(getVPFactory().getWarningList());
            validationProblems.addAll(getVPFactory().getErrorList());
            if (logger.isLogging(null)) {
                logger.exit();
            }
        }
    }

    /**
     * Validates BPMN 2.0 file given by resourceSet and url.
     * 
     * @throws BPMNValidationException
     */
    public Resource validateBPMNProcess() throws BPMNValidationException {
        // Same flow as the list variant but hands no problems back; the outcome shows only as the
        // returned resource, the exception and the message log.
        try {
            if (logger.isLogging(null)) {
                logger.entry();
            }
            // initialize
            _vpFactory = new BPMNValidationProblemFactory(_catalog);
            performSyntacticalValidation();
            _resource = _resourceSet.getResource(_uri, true);
            performSemanticalValidation();
            return _resource;
        } finally {
            if (logger.isLogging(null)) {
                logger.exit();
            }
        }
    }

    private void performSyntacticalValidation() throws BPMNValidationException {
        if (_documentBuilder == null) {
            DocumentBuilderFactory factory =
                DocumentBuilderFactory.newInstance();
            // The Xerces features turn on schema validation, and the external-schemaLocation pair
            // maps the BPMN 2.0 model namespace to a schema location, so documents are checked
            // against it without declaring their own schemaLocation.
            factory.setAttribute(
                "http://apache.org/xml/features/validation/dynamic",
                Boolean.TRUE);
            factory.setAttribute("http://apache.org/xml/features/validation/schema", Boolean.TRUE);
            factory.setAttribute(
                "http://apache.org/xml/properties/schema/external-schemaLocation",
                "http://www.omg.org/spec/BPMN/20100524/MODEL http://www.omg.org/spec/BPMN/20100524/MODEL");
            factory.setIgnoringComments(true);
            factory.setIgnoringElementContentWhitespace(true);
            factory.setValidating(true);
            factory.setNamespaceAware(true);
            try {
                _documentBuilder = factory.newDocumentBuilder();
            } catch (ParserConfigurationException e) {
                if (logger.isLogging(null)) {
                    logger.exit(e);
                }
                // Returns before any parse, so no syntax problems are reported and
                // _documentBuilder stays null, making the next call build the factory again.
                return;
            }
            _documentBuilder.setEntityResolver(_entityResolver);
            // The handler keeps the warnings, errors and fatal errors that
            // convertSyntacticalValidationErrorsToValidationProblems reads back.
            _documentBuilder.setErrorHandler(_errorHandler);
        }
        InputStream inputStream = null;
        try {
            inputStream = this._resourceSet.getURIConverter().createInputStream(this._uri);
            // The DOM result is discarded; the parse runs only so that the error handler records
            // well-formedness and schema problems.
            _documentBuilder.parse(inputStream);
        } catch (Exception e) {
            if (logger.isLogging(null)) {
                logger.exit(e);
            }
            // The exception is traced and swallowed, but the finally block still converts and
            // handles whatever the handler recorded, so those problems still decide whether the
            // pass throws.
            return;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    if (logger.isLogging(null)) {
                        logger.exit(e);
                    }
                }
            }
            // Convert SAX parser errors and schema parser errors to
            // validation problems.
            convertSyntacticalValidationErrorsToValidationProblems();
            // Handle the problems added to the validation problem factory.
            handleSyntacticalValidationProblems();
        }
    }

    private void convertSyntacticalValidationErrorsToValidationProblems() {
        SAXParseException[] fatalErrors = _errorHandler.getFatalErrors();
        for (int i = 0; i < fatalErrors.length; ++i) {
            // braces in the parser message become parentheses
            String localizedMessage =
                replaceBraces(fatalErrors[i].getLocalizedMessage());
            Object[] messageAttributes =
                new Object[] {
                    String.valueOf(fatalErrors[i].getLineNumber()),
                    String.valueOf(fatalErrors[i].getColumnNumber()),
                    localizedMessage };
            
            _vpFactory.createProblem(
                SYNTACTICAL_ERROR_FOUND,
                messageAttributes,
                null,
                null,
                null);
        }

        SAXParseException[] errors = _errorHandler.getErrors();
        for (int i = 0; i < errors.length; ++i) {
            // braces in the parser message become parentheses
            String localizedMessage =
                replaceBraces(errors[i].getLocalizedMessage());
            Object[] messageAttributes =
                new Object[] {
                    String.valueOf(errors[i].getLineNumber()),
                    String.valueOf(errors[i].getColumnNumber()),
                    localizedMessage };
            
            _vpFactory.createProblem(
                SYNTACTICAL_ERROR_FOUND,
                messageAttributes,
                null,
                null,
                null);
        }

        SAXParseException[] warnings = _errorHandler.getWarnings();
        for (int i = 0; i < warnings.length; ++i) {
            // braces in the parser message become parentheses
            String localizedMessage =
                replaceBraces(warnings[i].getLocalizedMessage());
            Object[] messageAttributes =
                new Object[] {
                    String.valueOf(warnings[i].getLineNumber()),
                    String.valueOf(warnings[i].getColumnNumber()),
                    localizedMessage };

            _vpFactory.createProblem(
                SYNTACTICAL_WARNING_FOUND,
                messageAttributes,
                null,
                null,
                null);
        }
    }

    @SuppressWarnings("unchecked")
    private void handleSyntacticalValidationProblems()
        throws BPMNValidationException {
        // Acts only when at least one error exists; warnings alone pass through. Each message is
        // logged and appended after a line separator, so the exception text starts with a
        // separator.
        if (_vpFactory.getNumberOfErrors() > 0) {
            StringBuffer allSyntacticalProblems = new StringBuffer();
            Iterator<ValidationProblem> warningsIterator =
                _vpFactory.getWarningList().iterator();
            ValidationProblem nextWarning = null;
            while (warningsIterator.hasNext()) {
                nextWarning = warningsIterator.next();
                _messageLogger.message(
                    MessageLogger.TYPE_WARNING,
                    nextWarning.getMessage());
                allSyntacticalProblems.append(
                    System.getProperty("line.separator"));
                allSyntacticalProblems.append(nextWarning.getMessage());
            }
            Iterator<ValidationProblem> errorIterator =
                _vpFactory.getErrorList().iterator();
            ValidationProblem nextError = null;
            while (errorIterator.hasNext()) {
                nextError = errorIterator.next();
                _messageLogger.message(
                    MessageLogger.TYPE_ERROR,
                    nextError.getMessage());
                allSyntacticalProblems.append(
                    System.getProperty("line.separator"));
                allSyntacticalProblems.append(nextError.getMessage());
            }
            // The summary takes the file URI, the error and warning counts, and a fixed 0 in the
            // info slot.
            _messageLogger.message(
                MessageLogger.TYPE_ERROR,
                SUMMARY_NOT_VALID,
                new Object[] {
                    _uri.toString(),
                    String.valueOf(_vpFactory.getNumberOfErrors()),
                    String.valueOf(_vpFactory.getNumberOfWarnings()),
                    String.valueOf(0) });
            throw new BPMNValidationException(allSyntacticalProblems.toString());
        }
    }

    private void performSemanticalValidation()
        throws BPMNValidationException {
        // The setup runs outside the try, so an empty resource or a root that is not Definitions
        // throws a runtime exception past the problem handling below.
        setUpProblemFactoryForSemanticalValidation();
        // Validate the process
        try {
            if (logger.isLogging(null)) {
                logger.entry();
            }
            DefinitionsValidationAction definitionsValidationAction =
                new DefinitionsValidationAction(
                    _vpFactory.getDefinitions(),
                    _vpFactory);
            definitionsValidationAction.validate();
        } catch (RuntimeException e) {
            if (logger.isLogging(null)) {
                logger.exit(e);
            }
        } finally {
            handleSemanticalValidationProblems();
            if (logger.isLogging(null)) {
                logger.exit();
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void handleSemanticalValidationProblems()
        throws BPMNValidationException {
        // Logs every info, warning and error in that order, building the same separator-led text
        // used for the exception message.
        StringBuffer allValidationProblems = new StringBuffer();
        Iterator<ValidationProblem> infoIterator =
            _vpFactory.getInfoList().iterator();
        ValidationProblem nextInfo = null;
        while (infoIterator.hasNext()) {
            nextInfo = infoIterator.next();
            _messageLogger.message(
                MessageLogger.TYPE_INFO,
                nextInfo.getMessage());
            allValidationProblems.append(System.getProperty("line.separator"));
            allValidationProblems.append(nextInfo.getMessage());
        }
        Iterator<ValidationProblem> warningsIterator =
            _vpFactory.getWarningList().iterator();
        ValidationProblem nextWarning = null;
        while (warningsIterator.hasNext()) {
            nextWarning = warningsIterator.next();
            _messageLogger.message(
                MessageLogger.TYPE_WARNING,
                nextWarning.getMessage());
            allValidationProblems.append(System.getProperty("line.separator"));
            allValidationProblems.append(nextWarning.getMessage());
        }
        Iterator<ValidationProblem> errorIterator =
            _vpFactory.getErrorList().iterator();
        ValidationProblem nextError = null;
        while (errorIterator.hasNext()) {
            nextError = errorIterator.next();
            _messageLogger.message(
                MessageLogger.TYPE_ERROR,
                nextError.getMessage());
            allValidationProblems.append(System.getProperty("line.separator"));
            allValidationProblems.append(nextError.getMessage());
        }
        // Any error makes the run invalid; with process P, 2 errors, 1 warning and 0 infos the
        // attributes are P, "2", "1", "0", and with no recorded process name the empty string
        // replaces P.
        if (_vpFactory.getNumberOfErrors() > 0) {

            _messageLogger.message(
                MessageLogger.TYPE_ERROR,
                SUMMARY_NOT_VALID,
                new Object[] {
                    _vpFactory.getProcessNames().size() > 0 ? 
                    _vpFactory.getProcessNames().get(0): BPMNValidationConstants.EMPTY_STRING,
                    String.valueOf(_vpFactory.getNumberOfErrors()),
                    String.valueOf(_vpFactory.getNumberOfWarnings()),
                    String.valueOf(_vpFactory.getNumberOfInfos()) });
            throw new BPMNValidationException(allValidationProblems.toString());
        }
        // With no errors the valid summary carries only the name and the warning and info counts,
        // for example P, "1", "3".
        _messageLogger.message(
            MessageLogger.TYPE_INFO,
            SUMMARY_VALID,
            new Object[] {
                _vpFactory.getProcessNames().size() > 0 ? 
                    _vpFactory.getProcessNames().get(0): BPMNValidationConstants.EMPTY_STRING,
                    String.valueOf(_vpFactory.getNumberOfWarnings()),
                    String.valueOf(_vpFactory.getNumberOfInfos()) });
    }

    /**
     * Works on a copy one character at a time, e.g. "found {a}" becomes "found (a)"; all other
     * characters stay unchanged.
     */
    private static String replaceBraces(String string) {
        StringBuffer sb = new StringBuffer(string);
        for (int i = 0; i < sb.length(); i++) {
            char c = sb.charAt(i);
            switch (c) {
                case '{' :
                    sb.setCharAt(i, '(');
                    break;
                case '}' :
                    sb.setCharAt(i, ')');
                    break;
            }
        }
        return sb.toString();
    }

    private BPMNValidationProblemFactory getVPFactory() {
        return _vpFactory;
    }

    private void setUpProblemFactoryForSemanticalValidation() {
        // Loads the model on demand and takes its first root object as the Definitions that the
        // semantic action checks; this also sets _resource for the caller.
        this._resource = this._resourceSet.getResource(this._uri, true);
        Definitions definitions = (Definitions) this._resource.getContents().get(0);
        _vpFactory.setDefinitions(definitions);
    }

    private static TraceLogger logger = TraceLogger.newTraceLogger(BPMNValidation.class);
}
