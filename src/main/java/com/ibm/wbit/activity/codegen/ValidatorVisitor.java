/*
 * Validates an activity diagram model by walking it with the visitor overloads below, recording
 * each problem as a pending Marker and clearing one of six validity flags. validate() is the
 * single entry point: it runs the UI revalidation, visits the definition, then turns the pending
 * markers into either annotations on the model elements or workspace markers on the client file,
 * depending on which constructor built the instance. During the walk three pieces of shared state
 * carry information between visits: visitedElements for data-before-use ordering,
 * controlAlwaysReturnsList for branches and loops whose every path returns, and localVarsInit for
 * loop variables known to be initialized. Problems found by a nested business-rules expression
 * compiler are folded into the same marker list.
 */
package com.ibm.wbit.activity.codegen;

import com.ibm.wbit.activity.codegen.expressiongenerator.ExpressionCompiler;
import com.ibm.wbit.activity.Activity;
import com.ibm.wbit.activity.ActivityFactory;
import com.ibm.wbit.activity.Annotation;
import com.ibm.wbit.activity.BranchElement;
import com.ibm.wbit.activity.CompositeActivity;
import com.ibm.wbit.activity.ConditionalActivity;
import com.ibm.wbit.activity.CustomActivity;
import com.ibm.wbit.activity.CustomActivityReference;
import com.ibm.wbit.activity.DataLink;
import com.ibm.wbit.activity.Element;
import com.ibm.wbit.activity.ElementType;
import com.ibm.wbit.activity.ExceptionHandler;
import com.ibm.wbit.activity.ExecutableElement;
import com.ibm.wbit.activity.Expression;
import com.ibm.wbit.activity.IterationActivity;
import com.ibm.wbit.activity.JavaActivity;
import com.ibm.wbit.activity.LibraryActivity;
import com.ibm.wbit.activity.NullElementType;
import com.ibm.wbit.activity.Parameter;
import com.ibm.wbit.activity.Result;
import com.ibm.wbit.activity.ReturnElement;
import com.ibm.wbit.activity.ThrowActivity;
import com.ibm.wbit.activity.WhileActivity;
import com.ibm.wbit.activity.WhileBodyCompositeActivity;
import com.ibm.wbit.activity.WhileConditionCompositeActivity;
import com.ibm.wbit.activity.XSDElementType;
import com.ibm.wbit.activity.ui.ActivityUIPlugin;
import com.ibm.wbit.activity.ui.ILibraryActivityValidator;
import com.ibm.wbit.activity.ui.context.JavaActivityEditorContext;
import com.ibm.wbit.activity.ui.utils.ActivityModelUtils;
import com.ibm.wbit.activity.ui.utils.ActivityUIUtils;
import com.ibm.wbit.activity.ui.utils.ContextManager;
import com.ibm.wbit.activity.ui.utils.ContextUtils;
import com.ibm.wbit.activity.ui.utils.ModelHelper;
import com.ibm.wbit.activity.util.ActivityResolverUtil;
import com.ibm.wbit.al.uri.resolver.ALResourceSetImpl;
import com.ibm.wbit.br.cb.core.model.CBModelFactory;
import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.br.core.compiler.ExpressionParser;
import com.ibm.wbit.br.core.compiler.GenericExpressionParser;
import com.ibm.wbit.br.core.model.ModelFactory;
import com.ibm.wbit.index.search.IIndexSearch;
import com.ibm.wbit.model.resolver.XSDResolverUtil;
import com.ibm.wbit.model.utils.problems.Problem;
import com.ibm.wbit.ui.ModuleAndSolutionSearchFilter;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IWorkspaceRunnable;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;
import org.eclipse.jdt.core.JavaConventions;
import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDTypeDefinition;

/**
 * This class is used to validate the logic of an activity diagram.
 * It traverses the diagram and checks for logical errors.
 */
public class ValidatorVisitor extends ActivityDiagramVisitor {
    /**
     * The activity being validated; validate() returns false at once when it is null. Its declared
     * exceptions are also the set that throw activities and unconnected activity exceptions are
     * checked against, and it is the element that carries the missing-return error.
     */
    CompositeActivity definition;
    /**
     * Supplies the client file and client object. The file is used for workspace markers and for
     * resolving custom activity references, so those paths need it to be non-null.
     */
    JavaActivityEditorContext editorContext;
    /**
     * Prepared for each composite before that composite's own checks run, and passed to the
     * business-rules expression parser so expression validation sees the same scope.
     */
    ContextManager contextMgr;
    /**
     * Type context handed to every compatibility and castability test. In the second constructor
     * it is the context manager's own context; in the first it is the empty context the manager is
     * built around.
     */
    Context cbContext;
    /**
     * Pending problems, in the order they were found. The list itself is handed to plugin
     * validators in checkPluginValidation, so entries can come from outside this class too.
     */
    List markers = new ArrayList();
    /**
     * An element is added only after its own input sources have been checked, so a source missing
     * from this set was not reached before the element that reads it.
     */
    Set visitedElements = new HashSet(); // elements that have been traversed. Necessary for flow control.
    /**
     * Maps an iteration activity to the set of its loop variable names. visit(Expression) looks up
     * an expression's parent composite here, so a loop variable read directly inside its loop is
     * not reported as uninitialized.
     */
    Hashtable localVarsInit = new Hashtable(); // serves to store sets of local vars that will always be initialized through a composite activity
    /**
     * Holds branches, loops and while parts whose every path ends in a return or throw. It is
     * reset at the start of validate(); while it is non-empty, each executable element visited
     * that is not itself in it is reported as unreachable.
     */
    List controlAlwaysReturnsList = new ArrayList(); // store elements that always return something.
    /**
     * Set from the client object when that is an EObject, otherwise from the definition; every XSD
     * lookup in this class resolves against it.
     */
    EObject referenceObject; // used to resolve XSD types.

    /**
     * Chosen by the constructor: true sends markers to the workspace through the editor context,
     * false attaches them to the model as annotations.
     */
    boolean addMarkers = false; // is the validator visitor supposed to add Eclipse markers?
    boolean connectionsValid = true; // are the connections in the diagram valid?
    boolean typesValid = true; // are the types valid? For example, is the input compatible with the output?
    boolean orderValid = true; // are the elements in the diagram correctly ordered?
    boolean typesNotNull = true; // are the element types not null?
    boolean nameValid = true; // Are the element names valid?
    boolean referenceValid = true; // are references to custom activities valid?

    // Markers are stored temporarily. At the end, they will be added to the
    // model elements as annotations or to the Eclipse workspace as markers.
    private class Marker {
        Element elementToMark;
        int severity;
        String message;
        /**
         * Set only for problems reported by the business-rules expression compiler. The annotation
         * path skips these markers, while the workspace path writes them like any other.
         */
        boolean isCBMarker = false;

        protected Marker(Element elementToMark, int severity, String message) {
            this.elementToMark = elementToMark;
            this.severity = severity;
            this.message = message;
        }

        String getMessage() {
            return message;
        }

        int getSeverity() {
            return severity;
        }

        Element getElement() {
            return elementToMark;
        }

        /**
         * Marks this marker as coming from the business rules expression validation.
         * Such markers are not added as annotations to the model elements.
         */
        void setCBMarker(boolean isCBMarker) {
            this.isCBMarker = isCBMarker;
        }

        boolean isCBMarker() {
            return isCBMarker;
        }
    }

    /**
     * This constructor should be used if the markers are going to be added
     * to the Eclipse workspace for the client file.
     */
    public ValidatorVisitor(JavaActivityEditorContext editorContext) {
        this.editorContext = editorContext;
        this.addMarkers = true;
        // The client object decides referenceObject below, while the client file decides how the
        // model is obtained; the file is dereferenced without a check, so this constructor needs
        // one.
        Object clientObject = editorContext.getClientObject();
        IFile clientFile = editorContext.getClientFile();
        String code = editorContext.getCode();
        // Null code becomes an empty string, so the model built from it below is given a non-null
        // source.
        if (code == null)
            code = "";

        // A client file with the activity extension is loaded directly; any other client has its
        // model built from the editor's code in a fresh in-memory resource.
        if ("activity".equals(clientFile.getFileExtension())) {
            this.definition = ActivityModelUtils.getActivityFromFile(clientFile);
        } else {
            this.definition = ActivityModelUtils.createActivityDefinition(code, new ALResourceSetImpl().createResource(URI.createURI("anyname"))); //$NON-NLS-1$       
        }

        // A new empty context is created here instead of borrowing one, so this instance owns it
        // for the whole run.
        cbContext = ContextUtils.createEmptyContext(null);

        // XSD names are resolved relative to this object: the client object when it is an EObject,
        // otherwise the activity definition itself.
        if (clientObject instanceof EObject)
            referenceObject = (EObject)clientObject;
        else
            referenceObject = this.definition;
        // The context gets the same reference object and the client file as its resource, so type
        // lookups through the context and through referenceObject agree.
        cbContext.setReferenceObject(referenceObject);
        cbContext.setResource(editorContext.getClientFile());

        // The manager is set up from the editor context and the definition before it is
        // initialized for the definition; both calls finish before any visit uses the context.
        contextMgr = new ContextManager(cbContext);
        contextMgr.setupContext(editorContext, this.definition);
        contextMgr.initContext(this.definition);
    }

    /**
     * This constructor is used for an already existing (in memory) activity model.
     * The problems are added to the model elements as annotations.
     * @param definition
     */
    public ValidatorVisitor(CompositeActivity definition, JavaActivityEditorContext editorContext, ContextManager contextMgr) {
        // The caller owns both the model and the context manager; the visitor borrows the
        // manager's context instead of building one, so any setup already done on the manager
        // carries into validation.
        this.definition = definition;
        this.editorContext = editorContext;
        this.contextMgr = contextMgr;
        this.cbContext = contextMgr.getContext();
        this.addMarkers = false;
        if (editorContext.getClientObject() instanceof EObject)
            referenceObject = (EObject)editorContext.getClientObject();
        else
            referenceObject = definition;
    }

    /**
     * This method is the entry point for the validator visitor.
     * This method should be called only once.
     * @return If the diagram is valid.
     */
    public boolean validate() {
        // Without a model there is nothing to walk, and no markers are written in this case.
        if (definition == null) {
            return false;
        }

        // Cleared so that a second call does not start with returns recorded by the first; the
        // other collections and the six flags are not reset here.
        controlAlwaysReturnsList = new ArrayList();
        // The UI revalidation runs on the definition with the context manager before the walk, so
        // the checks read whatever state it leaves.
        ActivityUIUtils.revalidateUI(null, definition, contextMgr);
        // The walk only collects markers and clears flags; nothing is written to the model or the
        // workspace until addMarkers on the next line.
        visit(definition);
        addMarkers();
        // The result is the conjunction of all six flags; each starts true and is set false
        // only in checks.
        return typesValid && connectionsValid && orderValid && typesNotNull && nameValid && referenceValid;
    }

    /**
     * Checks the declared terminals of one activity: exceptions, parameters and the result. Name
     * checks apply to every kind except library activities, whose terminal names are not held to
     * Java identifier rules here; type checks apply to all kinds. Each failure adds one error
     * marker on the terminal itself.
     */
    private void checkActivityTerminalTypes(Activity act) {
        Iterator it = act.getExceptions().iterator();
        String message;
        while (it.hasNext()) {
            com.ibm.wbit.activity.Exception ex = (com.ibm.wbit.activity.Exception)it.next();

            if (!(act instanceof LibraryActivity)) {
                // A nameless exception skips the identifier check but still gets the type check
                // below.
                if (ex.getName() != null) {
                    if (!ValidationUtils.isJavaIdentifier(ex.getName())) {
                        nameValid = false;
                        message = MessageFormat.format(IValidatorMessages.NOT_VALID_JAVA_ID,
                                                       new String[]{ex.getName()});
                        markers.add(new Marker(ex, IMarker.SEVERITY_ERROR, message));
                    }
                }
            }

            // Messages come in two forms: with only the terminal's name when the activity has no
            // name, or with both names otherwise.
            if (ActivityModelUtils.isNullType(ex.getType())) {
                typesNotNull = false;
                if (act.getName() == null) {
                    message =
                            MessageFormat.format(IValidatorMessages.EXCEPTION_NO_TYPE, new String[]{ex.getName()});
                } else {
                    message =
                            MessageFormat.format(IValidatorMessages.EXCEPTION_NO_TYPE2, new String[]{ex.getName(), act.getName()});
                }
                markers.add(new Marker(ex, IMarker.SEVERITY_ERROR, message));
            }
        }

        for (Iterator iter = act.getParameters().iterator(); iter.hasNext();) {
            Parameter param = (Parameter)iter.next();

            if (!(act instanceof LibraryActivity)) {
                if (!ValidationUtils.isJavaIdentifier(param.getName())) {
                    nameValid = false;
                    message = MessageFormat.format(IValidatorMessages.NOT_VALID_JAVA_ID,
                                                   new String[]{param.getName()});
                    markers.add(new Marker(param, IMarker.SEVERITY_ERROR, message));
                }
            }

            if (ActivityModelUtils.isNullType(param.getType())) {
                typesNotNull = false;
                if (act.getName() == null) {
                    message =
                            MessageFormat.format(IValidatorMessages.INPUT_NO_TYPE, new String[]{param.getName()});
                } else {
                    message =
                            MessageFormat.format(IValidatorMessages.INPUT_NO_TYPE2, new String[]{param.getName(), act.getName()});
                }
                markers.add(new Marker(param, IMarker.SEVERITY_ERROR, message));
            } else {
                // A parameter typed by an XSD element name must resolve in the schemas visible
                // from referenceObject, either as a type definition or as an element declaration.
                // Only when both lookups fail is it an error, and that failure clears typesNotNull
                // rather than typesValid.
                if (param.getType() instanceof XSDElementType) {
                    XSDElementType xsdType = (XSDElementType)param.getType();
                    Object qname = XMLTypeUtil.createQName(xsdType.getNamespace(), xsdType.getName(), null);
                    XSDTypeDefinition typedef =
                            XSDResolverUtil.getXSDTypeDefinition(qname, referenceObject);
                    XSDElementDeclaration elemDec =
                            XSDResolverUtil.getXSDElementDeclaration(qname, referenceObject);

                    if ((null == typedef) && (null == elemDec)) {
                        typesNotNull = false;
                        message =
                                MessageFormat.format(IValidatorMessages.XSD_CANNOT_BE_RESOLVED, new String[]{xsdType.getName(),
                                                                                                             param.getName()});
                        markers.add(new Marker(param, IMarker.SEVERITY_ERROR, message));
                    }
                }
            }
        }

        Result res = act.getResult();

        if (!(act instanceof LibraryActivity)) {
            if (null != res) {
                // A result with no name is not checked as an identifier.
                if (res.getName() != null) {
                    if (!ValidationUtils.isJavaIdentifier(res.getName())) {
                        nameValid = false;
                        message = MessageFormat.format(IValidatorMessages.NOT_VALID_JAVA_ID,
                                                       new String[]{res.getName()});
                        markers.add(new Marker(res, IMarker.SEVERITY_ERROR, message));
                    }
                }
            }
        }

        if (res != null) {
            if (ActivityModelUtils.isNullType(res.getType())) {
                typesNotNull = false;
                // When the activity has no name the message template is used as it stands, with no
                // arguments filled in.
                message =
                        (act.getName() == null) ? IValidatorMessages.RESULT_NO_TYPE : MessageFormat.format(IValidatorMessages.RESULT_NO_TYPE,
                                                                                                           new String[]{act.getName()});
                markers.add(new Marker(res, IMarker.SEVERITY_ERROR, message));
            }
        }
    }

    /**
     * The elements in the diagram should be ordered in such a way that all data inputs 
     * are filled before the element is called.
     * This algorithm uses the traversal nature of the visitor to detect if an input was not filled.
     * @param ele The element being visited.
     */
    private void checkElementOrdering(ExecutableElement ele) {
        // Compares each incoming data link against the elements already visited. Example: if
        // expression X feeds activity A but A is visited first, X is absent from visitedElements,
        // so X is marked as used before assigned and orderValid becomes false.
        List inputs = ele.getAllDataInputs();
        ExecutableElement eleIn = null;
        for (Iterator iter = inputs.iterator(); iter.hasNext();) {
            DataLink li = (DataLink)iter.next();
            eleIn = li.getSource().getExecutableElement();
            // Links from the definition itself are skipped, since its parameters exist before
            // anything in it runs; sources that mustInitialize rejects are skipped too.
            if (!eleIn.equals(definition) && !visitedElements.contains(eleIn) && mustInitialize(eleIn)) {
                // The source element has not been visited yet, so its value is not assigned
                // at the point where it is used.
                String name = (eleIn instanceof Expression) ? ((Expression)eleIn).getValue() : eleIn.getName();
                String message =
                        MessageFormat.format(IValidatorMessages.ELEMENT_USED_BEFORE_ASSIGNED, new String[]{name});
                markers.add(new Marker(eleIn, IMarker.SEVERITY_ERROR, message));
                orderValid = false;
            }
        }
        // Added only after the loop, so a link from an element to itself is still reported when
        // the element is of a kind that must be initialized.
        visitedElements.add(ele);
    }

    /**
     * Some elements can be visited in any order but still guarantee execution.
     * Only expressions of kind 1 and non-expression elements must be visited
     * before they are used.
     * @param act The activity element.
     * @return True if the element must be visited before it is used as an input.
     */
    private boolean mustInitialize(ExecutableElement act) {
        // Expressions of kind 1 must come first; every other expression kind may be visited after
        // the element that reads it. Every non-expression element must come first.
        if (act instanceof Expression) {
            if (((Expression)act).getKind() == 1) {
                return true;
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * Used to check if an element is definitely not going to be executed.
     */
    private void checkForUnreachableCode(ExecutableElement ele) {
        // The list is consulted as a whole rather than per container: once anything is in it,
        // every element visited afterwards that is not itself in it gets an unreachable-code error
        // and clears orderValid.
        if (this.controlAlwaysReturnsList.size() > 0 && !this.controlAlwaysReturnsList.contains(ele)) {
            markers.add(new Marker(ele, IMarker.SEVERITY_ERROR, 
                                   IValidatorMessages.UNREACHABLE_CODE));
            orderValid = false;
        }
    }

    /**
     * Runs for every executable element before its type-specific overload: ordering first, which
     * also records the element as visited, then reachability, then the inherited dispatch.
     */
    protected boolean visit(ExecutableElement ele) {
        checkElementOrdering(ele);
        checkForUnreachableCode(ele);
        return super.visit(ele);
    }

    public boolean visit(CustomActivityReference ca) {
        // Annotations from an earlier run are removed before any check, because addMarkers only
        // appends. The reference check resolves the target snippet; the remaining checks run even
        // when it was not found.
        this.removeActivityAnnotations(ca);
        this.checkCorrectActivityReference(ca);
        this.checkActivityFullyConnected(ca);
        this.checkActivityConnectedTypes(ca);
        this.checkActivityTerminalTypes(ca);
        return true;
    }

    public boolean visit(LibraryActivity la) {
        this.removeActivityAnnotations(la);
        checkActivityFullyConnected(la);
        checkActivityConnectedTypes(la);
        checkActivityTerminalTypes(la);
        // Plugin validators run last. Their boolean result is not used here, so they affect the
        // outcome only through what they add to the marker list.
        checkPluginValidation(la);
        return true;
    }

    public boolean visit(JavaActivity act) {
        this.removeActivityAnnotations(act);
        // A field activity needs at most its first input connected, and none for static or local
        // fields; any other Java activity needs every parameter connected and every exception
        // handled.
        if (act.isField()) {
            this.checkJavaFieldActivityConnected(act);
        } else {
            this.checkActivityFullyConnected(act);
        }
        this.checkActivityConnectedTypes(act);
        this.checkActivityTerminalTypes(act);
        return true;
    }

    /**
     * Decides whether every path through a composite ends in a return or throw. A direct return or
     * throw element settles it. A branch counts in the top-level definition when each of its
     * conditional activities passes this test recursively; in any other composite a branch counts
     * only if visit(BranchElement) has already recorded it in controlAlwaysReturnsList. No other
     * element kind counts, whatever its contents.
     */
    private boolean hasReturnNode(CompositeActivity composite) {
        EList exeElements = composite.getExecutableElements();
        for (Iterator iter = exeElements.iterator(); iter.hasNext();) {
            ExecutableElement ee = (ExecutableElement)iter.next();

            if (ee instanceof ReturnElement || ee instanceof ThrowActivity) {
                return true;
            } else if (ee instanceof BranchElement) {
                if (composite.equals(definition)) {
                    if (ee instanceof BranchElement) {
                        BranchElement branchElement = (BranchElement)ee;
                        int returns = 0;
                        for (Iterator iterator =
                                branchElement.getConditionalActivities().iterator(); iterator.hasNext();) {
                            ConditionalActivity ca = (ConditionalActivity)iterator.next();
                            if (hasReturnNode(ca)) {
                                returns++;
                            }
                        }
                        // The count must be non-zero as well as equal, so a branch with no
                        // conditions does not count. Example: three conditions of which two return
                        // gives 2 against 3, so the branch does not settle the question.
                        if (returns > 0 && returns == branchElement.getConditionalActivities().size() ) {
                            return true;
                        }
                    }
                } else if (this.controlAlwaysReturnsList.contains(ee)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Checks if the top-level definition always reaches a return
     * or throw element.
     */
    private boolean hasReturnNode() {
        return hasReturnNode(definition);
    }

    public boolean visit(CompositeActivity ca) {
        // Annotations are cleared and the context is prepared for this composite first, so the
        // type checks below and the expressions visited within it resolve against its own scope.
        this.removeActivityAnnotations(ca);
        contextMgr.prepareContextFor(ca);
        boolean isTopLevel = ValidationUtils.isTopLevelActivity(ca);
        Marker m;
        // Parameters of a nested composite are fed by links from outside it, so each one with no
        // incoming link is an error; the top-level activity's parameters are exempt from this
        // check.
        if (!isTopLevel) {
            Iterator it = ca.getParameters().iterator();
            while (it.hasNext()) {
                Parameter p = (Parameter)it.next();
                if (p.getDataInputs().size() == 0) {
                    m =
                            new Marker(p, IMarker.SEVERITY_ERROR, IValidatorMessages.INPUT_NOT_ASSIGNED);
                    markers.add(m);
                    this.connectionsValid = false;
                }
            }
        }

        // Every link into every parameter is type-checked. A link is skipped when either side has
        // a null type or an empty type name; otherwise it fails only when the source type is
        // neither compatible with nor castable to the parameter type, giving one marker per
        // failing link.
        Iterator it = ca.getParameters().iterator();
        while (it.hasNext()) {
            Parameter p = (Parameter)it.next();
            Iterator i2 = p.getDataInputs().iterator();
            while (i2.hasNext()) {
                DataLink li = (DataLink)i2.next();
                ElementType paramInputType = ValidationUtils.getElementType(li.getSource());
                ElementType paramType = p.getType();
                if (!ActivityModelUtils.isNullType(paramInputType)) {
                    if (paramInputType.getName().length() > 0 &&
                        !ActivityModelUtils.isNullType(paramType) &&
                        paramType.getName().length() > 0) {
                        if (!ValidationUtils.areTypesCompatible(paramInputType, p.getType(),
                                                                cbContext))
                            if (!ValidationUtils.areTypesCastable(paramInputType, p.getType(),
                                                                  cbContext)) {
                                Marker marker =
                                    new Marker(p, IMarker.SEVERITY_ERROR,
                                               MessageFormat.format(IValidatorMessages.INPUT_TYPES_INCOMPATIBLE,
                                                                    new String[] {
                                                                                  ActivityModelUtils.getTypeString(paramInputType),
                                                                                  ActivityModelUtils.getTypeString(paramType) }));
                                markers.add(marker);
                                this.typesValid = false;
                            }
                    }
                }
            }
        }

        // Check Result node.
        if (ca.getResult() != null) {
            // The result terminal gets the same per-link check, with the result's type as the
            // target and the marker placed on the result.
            Result res = ca.getResult();
            ElementType resType = res.getType();
            Iterator i2 = res.getDataInputs().iterator();
            while (i2.hasNext()) {
                DataLink link = (DataLink)i2.next();
                ElementType resInputType = ValidationUtils.getElementType(link.getSource());

                if (!ActivityModelUtils.isNullType(resInputType)) {
                    if (resInputType.getName().length() > 0 &&
                        !ActivityModelUtils.isNullType(resType) &&
                        resType.getName().length() > 0) {
                        if (!ValidationUtils.areTypesCompatible(resInputType, resType,
                                                                cbContext))
                            if (!ValidationUtils.areTypesCastable(resInputType, resType,
                                                                  cbContext)) {
                                m =
                                        new Marker(res, IMarker.SEVERITY_ERROR,
                                                   MessageFormat.format(IValidatorMessages.RESULT_TYPES_INCOMPATIBLE,
                                                                        new String[] {
                                                                                      ActivityModelUtils.getTypeString(resInputType),
                                                                                      ActivityModelUtils.getTypeString(resType) }));
                                markers.add(m);
                                this.typesValid = false;
                            }
                    }
                }
            }
        }


        // Declared terminal names and types of the composite itself are checked after its link
        // checks and before its contents are visited.
        checkActivityTerminalTypes(ca);
        

        // Contents are visited before the return check below, so branches and loops inside have
        // already been recorded in controlAlwaysReturnsList when hasReturnNode consults it.
        boolean result = super.visit(ca);

        // Only the top-level activity whose result type name is not void must end in a return or
        // throw; the error is placed on the definition and clears connectionsValid. The result
        // type is read without a null test, so a result here is expected to carry a type.
        if (isTopLevel && null != ca.getResult() && !"void".equals(ca.getResult().getType().getName())) {
            if (!this.hasReturnNode()) {
                Result res = ca.getResult();
                m =
                    new Marker(this.definition, IMarker.SEVERITY_ERROR, MessageFormat.format(IValidatorMessages.NO_RESULT,
                                                                                             new String[] { ActivityModelUtils.getTypeString(res.getType()) }));
                markers.add(m);
                this.connectionsValid = false;
            }
        }
        return result;
    }


    public boolean visit(Expression expr) {
        // Comment nodes are skipped entirely, including the annotation removal and the
        // business-rules validation.
        if (ActivityModelUtils.isCommentNode(expr)) {
            return true;
        }

        this.removeAnnotationsFromElement(expr);
        Marker m;

        int kind = expr.getKind();

        // An expression of kind 1 that feeds other elements but has no incoming link must get its
        // value from somewhere else.
        if (expr.hasDataOutputs() && !expr.hasDataInputs() && kind == 1) {
            //we just defined a new variable, it doesn't have a value yet
            CompositeActivity parent = ActivityModelUtils.getParentComposite(expr);
            // The loop variables recorded for the parent composite by visit(IterationActivity) are
            // consulted first; only a name not found there goes to the model's search for an
            // earlier initialization, and failing that is an error clearing typesValid. Example:
            // loop variable item, read by an expression placed directly in that loop, is found in
            // the set and passes.
            Set varsList = (Set)localVarsInit.get(parent);
            if (varsList == null || !varsList.contains(expr.getValue()))
                if (!ActivityModelUtils.isValidInitializationUp(expr, parent)) {

                    m =
                            new Marker(expr, IMarker.SEVERITY_ERROR, MessageFormat.format(IValidatorMessages.VAR_NOT_INIT,
                                                                                          new String[] { expr.getValue() }));
                    markers.add(m);
                    this.typesValid = false;
                }
        }

        // check name validation.
        String value = expr.getValue();
        // A null or empty value is not checked. An invalid identifier is an error only when the
        // expression has no type; typed expressions may hold other text and are still checked by
        // the business-rules compiler further down.
        if ((null != value) && (value.length() > 0)) {
            if (!ValidationUtils.isJavaIdentifier(value)) {
                if (expr.getType() instanceof NullElementType) {
                    m =
                            new Marker(expr, IMarker.SEVERITY_ERROR, MessageFormat.format(IValidatorMessages.NOT_VALID_JAVA_ID,
                                                                                          new String[] { value }));
                    markers.add(m);
                    this.nameValid = false;
                }
            }
        }

        // For kinds 4, 2 and 1 the value must also pass the JDT Java type-name check; only an
        // ERROR-severity status is reported, so a warning status passes.
        if (kind == 4 || kind == 2 ||
            kind == 1) {
            value = expr.getValue();
            if ((null != value) && (IStatus.ERROR ==
            JavaConventions.validateJavaTypeName(value).getSeverity())) {
                Marker m2 =
                    new Marker(expr, IMarker.SEVERITY_ERROR, MessageFormat.format(IValidatorMessages.EXPR_NOT_VALID,
                                                                                  new String[] { value }));
                markers.add(m2);
                this.typesValid = false;
            }
        }

        // An expression with a value but without a type is an error.
        if (expr.getType() instanceof NullElementType) {
                value = expr.getValue();
                if ((null != value) && (value.length() > 0))  {
                    m =
                        new Marker(expr, IMarker.SEVERITY_ERROR, MessageFormat.format(IValidatorMessages.EXPR_NO_TYPE,
                                                                                      new String[] { value }));
                    markers.add(m);
                    this.connectionsValid = false;
                }
        }

        // An XSD element type on the expression must resolve from referenceObject as a type
        // definition or an element declaration; a failure clears typesNotNull.
        if (expr.getType() instanceof XSDElementType) {
            XSDElementType xsdEleType = (XSDElementType)expr.getType();
            String nsStr = xsdEleType.getNamespace();
            
            if (null == nsStr) { // Expression supports the null namespace case
                nsStr = IIndexSearch.NULL_NAMESPACE;
            }
            
            Object qname = XMLTypeUtil.createQName(nsStr, xsdEleType.getName(), null);
            XSDTypeDefinition typedef = XSDResolverUtil.getXSDTypeDefinition(qname, referenceObject);
            XSDElementDeclaration elemDec =
                    XSDResolverUtil.getXSDElementDeclaration(qname, referenceObject);
            if ((null == typedef) && (null == elemDec)) {
                typesNotNull = false;
                String message =
                        MessageFormat.format(IValidatorMessages.XSD_CANNOT_BE_RESOLVED, new String[]{xsdEleType.getName(),
                                                                                                     expr.getValue()});
                markers.add(new Marker(expr, IMarker.SEVERITY_ERROR, message));
            }
        }

        // Make sure that there is no variables not used.
        if ((expr.getDataOutputs().size() == 0) && (expr.getDataInputs().size() == 0)) {
            // Both findings below are warnings, yet each still clears connectionsValid, so
            // validate() returns false for an unused variable or unused value.
            if (kind == 1) {
                value = expr.getValue();
                if ((null != value) && (value.length() > 0)) {
                    m =
                            new Marker(expr, IMarker.SEVERITY_WARNING, MessageFormat.format(IValidatorMessages.VAR_NOT_USED,
                                                                                            new String[] { value }));
                    markers.add(m);
                    this.connectionsValid = false;
                }
            } else {
                value = expr.getValue();
                // Non-variable expressions are reported only when they have a type other than
                // void, so an unlinked void-typed expression passes.
                if ((null != value) && (value.length() > 0) && (expr.getType() != null) &&
                    !"void".equals(expr.getType().getName())) {
                    m =
                            new Marker(expr, IMarker.SEVERITY_WARNING, MessageFormat.format(IValidatorMessages.EXPR_NOT_USED,
                                                                                            new String[] { value }));
                    markers.add(m);
                    this.connectionsValid = false;
                }
            }
        }

        // Make sure that the type of the expression conforms to the list of
        // incoming dataflow links
        Iterator it = expr.getDataInputs().iterator();
        Marker marker;
        while (it.hasNext()) {
            DataLink link = (DataLink)it.next();
            ElementType exprInputType = ValidationUtils.getElementType(link.getSource());
            ElementType exprType = expr.getType();
            // Each incoming link is checked on its own; a null type on either side skips the link,
            // and a link fails only when the source type is neither compatible with nor castable
            // to the expression's type.
            if (!ActivityModelUtils.isNullType(exprInputType))
                if (!ActivityModelUtils.isNullType(exprType))
                    if (!ValidationUtils.areTypesCompatible(exprInputType, expr.getType(),
                                                            cbContext))
                        if (!ValidationUtils.areTypesCastable(exprInputType, expr.getType(),
                                                              cbContext)) {
                            marker =
                                    new Marker(expr, IMarker.SEVERITY_ERROR, MessageFormat.format(IValidatorMessages.INCOMPATIBLE_EXPR_TYPE,
                                                                                                  new String[] {
                                                                                                                ActivityModelUtils.getTypeString(exprInputType),
                                                                                                                ActivityModelUtils.getTypeString(exprType) }));
                            markers.add(marker);
                            this.typesValid = false;
                        }
        }

        // Make sure that regular expressions do not have inputs
        if ((kind == 0 || kind == 4) &&
            expr.getDataInputs().size() > 0) {
            // The message names the node as an input for kind 4 and as a regular expression for
            // kind 0; a null value adds no marker even though the inputs are present.
            String nodeName =
                expr.getKind() == 4 ? IValidatorMessages.INPUT : IValidatorMessages.REGULAR_EXPR;
            value = expr.getValue();
            if (null != value) {
                String message =
                    MessageFormat.format(IValidatorMessages.CANNOT_ASSIGN_VALUE, new String[] {
                                                                                         nodeName,
                                                                                         value });
                m = new Marker(expr, IMarker.SEVERITY_ERROR, message);
                markers.add(m);
                this.connectionsValid = false;
            }
        }

        // Checking for Business Rules expression validation
        ValidationExpressionParser parser = new ValidationExpressionParser(expr, contextMgr);
        com.ibm.wbit.br.core.model.Expression cbExpr = parser.getCBExpression();
        ExpressionCompiler compiler = new ExpressionCompiler(parser);
        compiler.validate(cbExpr, null, 1);
        
        generateExpMarkers(expr, cbExpr);

        return true;
    }


    /**
     * Generate the existing problems in the BR expression, as markers.
     * @param expr
     * @param cbExpr
     */
    private void generateExpMarkers(Expression expr, com.ibm.wbit.br.core.model.Expression cbExpr) {
        // Every problem recorded on the compiled expression becomes one marker on the activity
        // expression, in the order Problem.getAllProblems returns them.
        List problemsList = Problem.getAllProblems(cbExpr);
        
        for (Iterator i = problemsList.iterator(); i.hasNext();)
        {
            Problem p = (Problem)i.next();
            generateExpMarker(expr, p);
        }
    }
    
    /** 
     * @param expr Actual expression to which marker needs to be added.
     * @param problem The problem with which marker needs to be created.
     */
    private void generateExpMarker(Expression expr, Problem problem) {
        // For error type, change the validity.
        if (problem.getSeverity() == IMarker.SEVERITY_ERROR) {
            // Only error severity makes the diagram invalid; problems of any other severity are
            // kept as markers without clearing a flag.
            this.typesValid = false;
        }
        
        Marker m = new Marker(expr, problem.getSeverity(), problem.getMessage());
        // Flagged so that the annotation path leaves it off the model element; the workspace path
        // still writes it.
        m.setCBMarker(true);
        markers.add(m);
    }

    /**
     * Method to process the activity expression and return a list of 
     * problems. Note that the list of problems returned is only for the problems
     * in the expression declarations, not usage.
     * @param expression
     * @return List of problems.
     */
    protected List revalidateExpressionDeclaration(Expression expression) {
        // Returns null when the expression has no value, is a variable, or fails to parse;
        // otherwise it returns the problems the declaration visitor collects.
        List decProbs = null;

        if (expression.getValue() == null) {
            return null;
        }

        if (expression.isVariable())
            return null;

        String expNoDec = expression.getValue();

        // A fresh, initialized context holds none of the diagram's declarations, so the value is
        // parsed on its own before the declaration visitor walks the parsed tree.
        Context cbContextNoDec = CBModelFactory.eINSTANCE.createContext();
        cbContextNoDec.init();

        ExpressionParser expressionProcessorNoDec =
            new ExpressionParser(cbContextNoDec);
        com.ibm.wbit.br.core.compiler.Expression rootExpressionNoDec =
            expressionProcessorNoDec.parseAndValidate(expNoDec);


        if (null != rootExpressionNoDec) {
            ExpDeclareValidateVisitor declVisitor =
                new ExpDeclareValidateVisitor(this.editorContext, this.definition, expression);
            rootExpressionNoDec.accept(declVisitor);
            decProbs = declVisitor.getProblems();
        }
        return decProbs;
    }

    public boolean visit(ThrowActivity ta) {
        this.removeActivityAnnotations(ta);
        Marker m;
        // Besides the shared activity checks, a throw activity must have at least one parameter,
        // and the type on its first input link decides whether the definition must declare the
        // exception.
        this.checkActivityConnectedTypes(ta);
        this.checkActivityFullyConnected(ta);
        this.checkActivityTerminalTypes(ta);
        if (ta.getParameters().size() < 1) {
            m = new Marker(ta, IMarker.SEVERITY_ERROR, IValidatorMessages.MUST_HAVE_EXCEPTION);
            markers.add(m);
            this.typesValid = false;
        }
        // does this exception have to match any of the exceptions declared on the activity?
        // only if it's not a runtime exception
        List inputLinks = ta.getAllDataInputs();
        if (inputLinks.size() > 0) {
            // Only the first input link is examined.
            DataLink link = (DataLink)inputLinks.get(0);
            ElementType exType = ValidationUtils.getElementType(link.getSource());
            if (exType != null) {
                Context context = contextMgr.getContext();
                // A type assignable to RuntimeException returns at once, so it need not be
                // declared by the definition.
                if (context.getJavaType("java.lang.RuntimeException").isAssignableBy(ActivityModelUtils.getCBType(exType, context))) {
                    // runtime exception - no check
                    return true;
                }
                
            }
            // check Exception matches one of the activity's
            Iterator exIter = this.definition.getExceptions().iterator();
            // typeMatch starts true only when the definition declares exceptions, and the loop
            // then leaves it true only on a compatible match. Example: declared IOException and
            // SQLException, thrown SQLException; the first pass sets it false, the second finds
            // the match and breaks. With nothing declared the loop never runs and the throw is an
            // error.
            boolean typeMatch = (this.definition.getExceptions().size() > 0);
            while (exIter.hasNext()) {
                com.ibm.wbit.activity.Exception ex = (com.ibm.wbit.activity.Exception)exIter.next();
                if (ValidationUtils.areTypesCompatible(exType, ex.getType(), cbContext)) {
                    typeMatch = true;
                    break;
                }
                typeMatch = false;
            }

            if(!typeMatch)
            {
                 m = new Marker(ta, IMarker.SEVERITY_ERROR,
                                       MessageFormat.format(IValidatorMessages.UNHANDLED_EXCEPTION_IN_THROW, 
                                       new String[] { exType.getName()}));
                 markers.add(m);
                 this.typesValid = false;
            }

        }
        return true;
    }

    public boolean visit(ExceptionHandler exht) {
        // An exception handler is checked exactly like any other composite activity.
        return visit((CompositeActivity)exht);
    }

    /**
     * Checks that the condition of a while loop produces a boolean result,
     * then visits the condition and the body.
     */
    public boolean visit(WhileActivity activity) {

        // Only the while element's own annotations are cleared here; its condition and body clear
        // theirs when they are visited.
        this.removeAnnotationsFromElement(activity);

        String activityName =
            activity.getName() != null ? activity.getName() : IValidatorMessages.WHILE;

        // The condition's result must be fed a boolean. With no link into the result, an empty
        // condition is reported as an infinite loop and clears connectionsValid, while a non-empty
        // one is reported as not boolean; with a link, the result's type name must be the string
        // boolean; with no result node at all, it is also reported as not boolean.
        Result conditionResultNode = activity.getCondition().getResult();
        if (null != conditionResultNode) {

            if (conditionResultNode.getAllDataInputs().size() == 0) {
                if (activity.getCondition().getExecutableElements().size() == 0) {
                    Marker m =
                        new Marker(activity, IMarker.SEVERITY_ERROR, MessageFormat.format(IValidatorMessages.CONDITION_INFINITE_LOOP,
                                                                                          new String[] { activityName }));
                    markers.add(m);
                    this.connectionsValid = false;
                } else {
                    Marker m =
                        new Marker(activity, IMarker.SEVERITY_ERROR, MessageFormat.format(IValidatorMessages.CONDITION_NOT_BOOLEAN,
                                                                                          new String[] { activityName }));
                    markers.add(m);
                    this.typesValid = false;
                }
            } else if (!"boolean".equals(conditionResultNode.getType().getName())) { //$NON-NLS-1$
                Marker m =
                    new Marker(activity, IMarker.SEVERITY_ERROR, MessageFormat.format(IValidatorMessages.CONDITION_NOT_BOOLEAN,
                                                                                      new String[] { activityName }));
                markers.add(m);
                this.typesValid = false;
            }
        } else {
            Marker m =
                new Marker(activity, IMarker.SEVERITY_ERROR, MessageFormat.format(IValidatorMessages.CONDITION_NOT_BOOLEAN,
                                                                                  new String[] { activityName }));
            markers.add(m);
            this.typesValid = false;
        }
        // The condition is visited before the body, and both only after the loop's own checks.
        visit(activity.getCondition());
        visit(activity.getBody());

        return true;
    }

    public boolean visit(IterationActivity activity) {
        Marker m;
        // Annotations on the loop and its terminals are cleared here; the loop's contents are
        // handled by the composite visit further down.
        this.removeActivityAnnotations(activity);

        // Every check of the loop input depends on having at least one incoming link; with none,
        // only a missing-input error is reported.
        if (activity.getDataInputs().size() > 0) {
            // The loop variable is registered as initialized for this loop only when it has a
            // non-null type; an existing set is reused so variables recorded earlier stay in it.
            if (!ActivityModelUtils.isNullType(activity.getIterationVariableType())) {
                String var = activity.getIterationVariable();
                // the iteration variable is always initialized inside the loop
                Set varsList = (Set)localVarsInit.get(activity);
                if (varsList == null)
                    varsList = new HashSet();
                if (!varsList.contains(var)) {
                    varsList.add(var);
                    localVarsInit.put(activity, varsList);
                }
            }

            // Only the first incoming link is type-checked.
            DataLink link = (DataLink)activity.getDataInputs().get(0);
            ElementType exType = ValidationUtils.getElementType(link.getSource());

            // if there is something actually incoming
            if (!ActivityModelUtils.isNullType(exType)) {
                // - depending on the type of the iteration, ensure the input param
                //   is of the correct type - i.e. for forEach Collection, Collection
                //   is input; for repeat n times, an int is used.
                if(ModelHelper.isIterationCollection(activity))
                {
                    // A for-each input compatible with Collection that is not an array yields
                    // Object elements: a loop variable typed Object gets only a warning, one
                    // castable from Object passes, and anything else is an error naming Object as
                    // the required type.
                    if (ValidationUtils.areTypesCompatible(exType, ActivityModelUtils.createJavaElementType("java.util.Collection"), this.cbContext ) ) {
                        if(!ActivityModelUtils.isArray(exType, this.cbContext))
                        {
                            if(activity.getIterationVariableType() != null && "java.lang.Object".equals(activity.getIterationVariableType().getName()))
                            {
                                // warning                                
                                m =
                                    new Marker(activity, IMarker.SEVERITY_WARNING, IValidatorMessages.ITER_VAR_OBJECT_WARNING);
                                markers.add(m);
                                
                            }
                            else
                            {
                                if(activity.getIterationVariableType() != null && ValidationUtils.areTypesCastable(
                                                ActivityModelUtils.createJavaElementType("java.lang.Object"), activity.getIterationVariableType(),
                                                cbContext) ) {
                                    ;
                                }
                                else
                                {
                                    String iterName = activity.getIterationVariableType() == null ? null : activity.getIterationVariableType().getName();
                                    String message =
                                        MessageFormat.format(IValidatorMessages.FOR_EACH_INCOMPATIBLE_VARIABLE,
                                                             new String[] { iterName, "java.lang.Object"}); 
                                    m = new Marker(activity, IMarker.SEVERITY_ERROR, message);
                                    markers.add(m);
                                    this.typesValid = false;
                                }
                            }
                        }
                        
                    }
                    else if (ActivityModelUtils.isArray(exType, this.cbContext))
                    {
                        // An array input instead requires its element type to be castable to the
                        // loop variable's type; a null variable type is an error naming the
                        // element type.
                        if (activity.getIterationVariableType() != null &&
                                ValidationUtils.areTypesCastable(
                                       ActivityModelUtils.createJavaElementType(ActivityModelUtils.getArrayTypeName(exType, this.cbContext)),
                                       activity.getIterationVariableType(), cbContext)) {
                            ; // acceptable
                        }
                        else
                        {
                            String iterName = activity.getIterationVariableType() == null ? null : activity.getIterationVariableType().getName();
                            String message =
                                MessageFormat.format(IValidatorMessages.FOR_EACH_INCOMPATIBLE_VARIABLE,
                                                     new String[] { iterName,
                                                                    ActivityModelUtils.getArrayTypeName(exType, this.cbContext)});
                            m = new Marker(activity, IMarker.SEVERITY_ERROR, message);
                            markers.add(m);
                            this.typesValid = false;
                        }
                            
                    }
                    else
                    {
                        // An input that is neither a collection nor an array cannot drive a
                        // for-each loop.
                        String message =
                            MessageFormat.format(IValidatorMessages.FOR_EACH_INCOMPATIBLE_INPUT,
                                                 new String[] { exType.getName()});
                    m = new Marker(activity, IMarker.SEVERITY_ERROR, message);
                    markers.add(m);
                    this.typesValid = false;
                    }
                    
                }
                else
                {
                    // A repeat loop needs an input compatible with int.
                    if ( ! ValidationUtils.areTypesCompatible(exType, ActivityModelUtils.createJavaElementType("int"), this.cbContext ) )
                    {
                        String message =
                            MessageFormat.format(IValidatorMessages.REPEAT_INCOMPATIBLE_INPUT,
                                                 new String[] { exType.getName()});
                    m = new Marker(activity, IMarker.SEVERITY_ERROR, message);
                    markers.add(m);
                    this.typesValid = false;
                    }
                }

            }
        } else { // no data input link specified for iterator activity
            //we need a data input link for the iterator activity
            if (ModelHelper.isIterationCollection(activity))
            {
                // The missing-input message depends on the loop kind; either way connectionsValid
                // is cleared below.
                m =
                    new Marker(activity, IMarker.SEVERITY_ERROR, IValidatorMessages.FOR_EACH_NEEDS_INPUT);
                markers.add(m);
            } 
            else
            {
                m =
                    new Marker(activity, IMarker.SEVERITY_ERROR, IValidatorMessages.REPEAT_NEEDS_INPUT);
                markers.add(m);
            }

            this.connectionsValid = false;

        }
        m = null;
        String iterVar = activity.getIterationVariable();
        // A null or empty loop variable is not name-checked.
        if ((null != iterVar) && (iterVar.length() > 0)) {
            if (!ValidationUtils.isJavaIdentifier(iterVar)) {
                m =
                        new Marker(activity, IMarker.SEVERITY_ERROR, MessageFormat.format(IValidatorMessages.NOT_VALID_JAVA_ID,
                                                                                          new String[] { iterVar }));
                markers.add(m);
                this.nameValid = false;
            }
        }

        // Iteration Variable must not be the same as any of parent's loop.
        EObject temp = activity.eContainer();
        // Walks every enclosing container up to the root, so a clash with any outer loop is found;
        // the first clash adds one marker and stops the walk. Example: outer loop variable i and
        // inner loop variable i gives a duplicate error on the inner loop.
        while (null != temp) {
            if (temp instanceof IterationActivity) {
                // Compares each enclosing loop's variable with this one.
                if ((null != iterVar) && iterVar.equals(((IterationActivity)temp).getIterationVariable())) {
                    m =
                            new Marker(activity, IMarker.SEVERITY_ERROR, MessageFormat.format(IValidatorMessages.DUPLICATE_ITERATION_VARIABLE,
                                                                                              new String[] { iterVar }));
                    markers.add(m);
                    this.nameValid = false;
                    break;
                }
            }

            temp = temp.eContainer();
        }

        // visit iterative part.
        visit((CompositeActivity)activity);

        // A loop whose body always returns is recorded after its contents are visited so later
        // siblings are flagged unreachable.
        if (this.hasReturnNode(activity)) {
            this.controlAlwaysReturnsList.add(activity);
        }
        return true;
    }

    public boolean visit(BranchElement bra) {
        // Each conditional activity has its condition's annotations cleared and is then visited as
        // a composite; its return status is counted right after its own contents are visited.
        this.removeAnnotationsFromElement(bra);
        Marker m;

        // visit sub-elements - the conditional activities
        int returnNodes = 0;
        for (Iterator iter = bra.getConditionalActivities().iterator(); iter.hasNext();) {
            ConditionalActivity ca = (ConditionalActivity)iter.next();
            this.removeAnnotationsFromElement(ca.getCondition());
            visit((CompositeActivity)ca);
            if (hasReturnNode(ca)) {
                returnNodes++;
            }
        }

        // need at least one conditional activity
        if (bra.getConditionalActivities().size() == 0) {
            // With no conditions the return count stays zero, so such a branch is never recorded
            // as always returning.
            m =
                    new Marker(bra, IMarker.SEVERITY_ERROR, IValidatorMessages.CHOICE_NEEDS_CONDITION);
            markers.add(m);
            this.typesValid = false;
        }

        // check types and connectivity. must be one input of type boolean.
        DataLink link;
        ElementType srcType, boolType;
        // Every incoming link must carry a type compatible with or castable to the context's
        // boolean type; links with a null type on either side are skipped, and each failing link
        // adds its own marker.
        for (Iterator iter = bra.getDataInputs().iterator(); iter.hasNext();) {
            link = (DataLink)iter.next();
            srcType = ValidationUtils.getElementType(link.getSource());
            boolType =
ActivityModelUtils.getElementType(this.cbContext.booleanType());
            if (ActivityModelUtils.isNullType(srcType) ||
                ActivityModelUtils.isNullType(boolType)) {
                // incoming or outgoing type is null.
                continue;
            } else if (!ValidationUtils.areTypesCompatible(srcType, boolType,
                                                           this.cbContext)) {
                if (!ValidationUtils.areTypesCastable(srcType, boolType,
                                                      this.cbContext)) {
                    String message =
                            MessageFormat.format(IValidatorMessages.CHOICE_INPUT_TYPE_WRONG, new Object[]{srcType.getName(),
                                                                                                          boolType.getName()});
                    m = new Marker(bra, IMarker.SEVERITY_ERROR, message);
                    markers.add(m);
                    this.typesValid = false;
                }
                continue;
            }
        }

        // Having no input at all is reported separately from a mistyped input.
        if (bra.getDataInputs().isEmpty()) {
            m =
                    new Marker(bra, IMarker.SEVERITY_ERROR, IValidatorMessages.CHOICE_NEEDS_INPUT);
            markers.add(m);
            this.typesValid = false;
        }

        // Recorded only after all conditions are visited, so elements inside this branch are not
        // judged unreachable because of it, while elements visited later are.
        if (returnNodes > 0 && returnNodes == bra.getConditionalActivities().size()) {
            this.controlAlwaysReturnsList.add(bra);
        }

        return true;
    }

    public boolean visit(ReturnElement re) {
        this.removeAnnotationsFromElement(re);
        Marker m;
        // A NullElementType here means the method returns nothing. The two connection checks below
        // are exclusive: a void return must have no inputs, and a typed one needs at least one.
        ElementType retType = ActivityModelUtils.getReturnElementType(re);
        // return type is void but there are incoming links
        if (re.hasDataInputs() && (retType instanceof NullElementType)) {
            m =
                    new Marker(re, IMarker.SEVERITY_ERROR, IValidatorMessages.VOID_RETURN_NO_INPUTS);
            markers.add(m);
            this.connectionsValid = false;
        }
        // else - method wants a return type, but no input links specified.
        else if (!re.hasDataInputs() && !(retType instanceof NullElementType)) {
            m =
                    new Marker(re, IMarker.SEVERITY_ERROR, IValidatorMessages.RETURN_NEEDS_INPUTS);
            markers.add(m);
            this.connectionsValid = false;
        }

        // check - no unreachable code afterwards
        CompositeActivity ca = (CompositeActivity)re.eContainer();
        EList exeElements = ca.getExecutableElements();
        if (exeElements.size() > 0) {
            // Scans the siblings after this return in list order, skipping comment nodes; the
            // first other sibling adds one marker on the return and stops the scan. Example:
            // siblings [a, return, comment, b] give index 1, skip the comment at 2 and report at
            // 3.
            int currentIndex = exeElements.indexOf(re);
            for (int i = currentIndex + 1; i < exeElements.size(); i++) {
                if (ActivityModelUtils.isCommentNode((EObject)exeElements.get(i)))
                    continue;

                m =
                        new Marker(re, IMarker.SEVERITY_ERROR, IValidatorMessages.RETURN_MAKES_UNREACHABLE_CODE);
                markers.add(m);
                this.connectionsValid = false;
                break;
            }

        }

        // check - return type must be compatible with the incoming link
        if (re.hasDataInputs()) {
            // Only the first incoming link's type is compared with the return type, and only when
            // both types are non-null.
            DataLink link = (DataLink)re.getDataInputs().get(0);
            ElementType exType = ValidationUtils.getElementType(link.getSource());
            if (!ActivityModelUtils.isNullType(exType)) {
                // return type that's been specified
                if (!ActivityModelUtils.isNullType(retType)) {
                    if (!ValidationUtils.areTypesCompatible(exType, retType, cbContext) ) {
                        if (!ValidationUtils.areTypesCastable(exType, retType, cbContext) ) {
                            String message =
                                MessageFormat.format(IValidatorMessages.RETURN_TYPE_INCOMPATIBLE, new Object[] {
                                                                                                        exType.getName(),
                                                                                                        retType.getName() });
                            m = new Marker(re, IMarker.SEVERITY_ERROR, message);
                            markers.add(m);
                            this.typesValid = false;
                        }
                    }
                }

            }
        }

        return true;
    }

    /**
     * Every parameter of the activity needs an incoming link. Each exception must then be handled:
     * by an outgoing link, by being a runtime exception, or by the definition declaring an
     * exception with an equal type name.
     */
    private void checkActivityFullyConnected(Activity act) {
        Iterator it = act.getParameters().iterator();
        Marker m;
        while (it.hasNext()) {
            Parameter p = (Parameter)it.next();
            if (p.getDataInputs().size() == 0) {
                String message;
                if (act.getName() == null) {
                    message =
                            MessageFormat.format(IValidatorMessages.INPUT_NOT_PROVIDED, new String[]{p.getName()});
                } else {
                    message =
                            MessageFormat.format(IValidatorMessages.INPUT_NOT_PROVIDED2, new String[]{p.getName(), act.getName()});
                }
                m = new Marker(p, IMarker.SEVERITY_ERROR, message);
                markers.add(m);
                this.connectionsValid = false;

            }
        }

        // check if any exception left unconnected
        Iterator exitList = act.getExceptions().iterator();
        while (exitList.hasNext()) {
            com.ibm.wbit.activity.Exception ex = (com.ibm.wbit.activity.Exception)exitList.next();
            if (ex.hasDataOutputs()) {
                continue;
            }
            
            // runtime exceptions need not be handled
            Context context = this.contextMgr.getContext();
            if (context.getJavaType("java.lang.RuntimeException").isAssignableBy(context.getJavaType(ex.getType().getName()))) {
                continue;
            }
            
            // the exception is handled if the definition declares the same type
            boolean override = false;
            // Only a non-null type is compared, by name alone, against each non-null declared type
            // of the definition; any match suppresses the error.
            if (!ActivityModelUtils.isNullType(ex.getType())) {
                Iterator excIter = definition.getExceptions().iterator();
                while (excIter.hasNext()) {
                    com.ibm.wbit.activity.Exception e =
                        (com.ibm.wbit.activity.Exception)excIter.next();
                    if (!ActivityModelUtils.isNullType(e.getType())) {
                        if (ex.getType().getName().equals(e.getType().getName())) {
                            override = true;
                        }
                    }
                }
            }
            if (!override) {
                String message;
                if (act.getName() == null) {
                    message =
                            MessageFormat.format(IValidatorMessages.EXCEPTION_NOT_HANDLED, new String[]{ActivityModelUtils.getTypeString(ex.getType())});
                } else {
                    message =
                            MessageFormat.format(IValidatorMessages.EXCEPTION_NOT_HANDLED2, new String[]{ActivityModelUtils.getTypeString(ex.getType()), act.getName()});
                }
                m = new Marker(ex, IMarker.SEVERITY_ERROR, message);
                markers.add(m);
                this.connectionsValid = false;
            }
        }
    }

    private void checkJavaFieldActivityConnected(JavaActivity act) {

        // Static fields and the local class name need no input; for other field activities only
        // the first parameter is required to have an incoming link, and further parameters are not
        // checked here.
        boolean localVars =
            "local".equals(act.getClassName());
        if (act.isStatic() || localVars) {
            // static fields and local variables take no instance as input
            return;
        }

        Marker m;
        Iterator it = act.getParameters().iterator();
        if (it.hasNext()) {
            Parameter p = (Parameter)it.next();
            if (p.getDataInputs().size() == 0) {
                String message;
                if (act.getName() == null) {
                    message =
                            MessageFormat.format(IValidatorMessages.INPUT_NOT_PROVIDED, new String[]{p.getName()});
                } else {
                    message =
                            MessageFormat.format(IValidatorMessages.INPUT_NOT_PROVIDED2, new String[]{p.getName(), act.getName()});
                }
                m = new Marker(p, IMarker.SEVERITY_ERROR, message);
                markers.add(m);
                this.connectionsValid = false;
            }
        }
    }

    /**
     * Checks links in both directions: each link into a parameter from source type to parameter
     * type, and each link out of the result from result type to target type. The argument order of
     * the compatibility tests follows the direction of the data.
     */
    private void checkActivityConnectedTypes(Activity act) {
        Marker m;
        // check all input links
        Iterator it = act.getParameters().iterator();
        while (it.hasNext()) {
            Parameter p = (Parameter)it.next();
            ElementType paramType = p.getType();
            Iterator it2 = p.getDataInputs().iterator();
            while (it2.hasNext()) {
                DataLink li = (DataLink)it2.next();
                ElementType paramInputType = ValidationUtils.getElementType(li.getSource());

                if (ActivityModelUtils.isNullType(paramInputType))
                    continue;

                if (!ActivityModelUtils.isNullType(paramType)) {
                    if (!ValidationUtils.areTypesCompatible(paramInputType, p.getType(),
                                                            cbContext))
                        if (!ValidationUtils.areTypesCastable(paramInputType, p.getType(),
                                                              cbContext)) {
                            m =
                                    new Marker(p, IMarker.SEVERITY_ERROR, MessageFormat.format(IValidatorMessages.SRC_TARGET_NOT_COMPATIBLE,
                                                                                               new String[] {
                                                                                                             ActivityModelUtils.getTypeString(paramInputType),
                                                                                                             ActivityModelUtils.getTypeString(paramType) }));
                            markers.add(m);
                            this.typesValid = false;
                        }

                }
            }

        }
        // check all output links
        if (act.getResult() != null) {
            it = act.getResult().getAllDataOutputs().iterator();
            while (it.hasNext()) {
                ElementType paramType = act.getResult().getType();
                DataLink lo = (DataLink)it.next();
                Element p = lo.getTarget();
                // The first output whose target is an iteration activity ends the scan of output
                // links; outputs after it are not checked here. A mismatch found on an output puts
                // its marker on the target element, not on the result.
                if (p instanceof com.ibm.wbit.activity.IterationActivity)
                    break;

                ElementType paramOutputType = ValidationUtils.getElementType(p);
                if (ActivityModelUtils.isNullType(paramOutputType))
                    continue;
                if (!ActivityModelUtils.isNullType(paramType))
                    if (!ValidationUtils.areTypesCompatible(paramType, paramOutputType,
                                                            cbContext))
                        if (!ValidationUtils.areTypesCastable(paramType, paramOutputType,
                                                              cbContext)) {
                            m =
                                    new Marker(p, IMarker.SEVERITY_ERROR, MessageFormat.format(IValidatorMessages.SRC_TARGET_NOT_COMPATIBLE,
                                                                                               new String[] {
                                                                                                             ActivityModelUtils.getTypeString(paramType),
                                                                                                             ActivityModelUtils.getTypeString(paramOutputType) }));
                            markers.add(m);
                            this.typesValid = false;
                        }

            }
        }
    }

    private void removeActivityAnnotations(Activity act) {
        // Stale annotations are cleared on the activity and on each of its terminals, since
        // markers from this run are appended, never merged.
        removeAnnotationsFromElement(act);

        Iterator it = act.getParameters().iterator();
        while (it.hasNext()) {
            Parameter p = (Parameter)it.next();
            removeAnnotationsFromElement(p);
        }

        // remove return element's annotations
        if (act.getResult() != null)
            removeAnnotationsFromElement(act.getResult());

        // remove Exceptions' annotations
        it = act.getExceptions().iterator();
        while (it.hasNext()) {
            com.ibm.wbit.activity.Exception ex = (com.ibm.wbit.activity.Exception)it.next();
            removeAnnotationsFromElement(ex);
        }
    }

    private void addMarkers() {
        // In annotation mode each marker not from the business-rules compiler is appended to its
        // element's annotations. In workspace mode every marker, business-rules ones included, is
        // created through the editor context inside a single workspace runnable, so all are
        // written in one workspace operation.
        if (!addMarkers) {
            for (int i = 0; i < markers.size(); i++) {
                Marker m = (Marker)markers.get(i);
                // An annotation is created for every marker, but attached only when the marker did
                // not come from the business-rules compiler.
                Annotation an = ActivityFactory.eINSTANCE.createAnnotation();
                an.setMessage(m.getMessage());
                an.setSeverity(m.getSeverity());
                Element ele = m.getElement();
                if (!m.isCBMarker())
                    ele.getAnnotations().add(an);
            }
        } else {
            IWorkspaceRunnable work = new IWorkspaceRunnable() {
                public void run(IProgressMonitor monitor) throws CoreException {
                    for (int i = 0; i < markers.size(); i++) {
                        Marker m = (Marker)markers.get(i);
                        Element ele = m.getElement();
                        ValidationUtils.addMarker(editorContext, ele, m.getSeverity(),
                                                  m.getMessage());
                    }
                }
            };
            try {
                ResourcesPlugin.getWorkspace().run(work, new NullProgressMonitor());
            } catch (CoreException ce) {
                // A failure is logged and not rethrown, so validate() still returns the flags even
                // when markers could not be written.
                ActivityUIPlugin.getPlugin().logError("Error creating markers.", ce);
            }
        }
    }

    private void removeAnnotationsFromElement(Element ele) {
        if (ele != null) {
            // Removes from the head as many times as the list was long when the loop began, which
            // empties it; a null element is ignored.
            int size = ele.getAnnotations().size() ;
            for (int i = 0; i < size; i++) {
                ele.getAnnotations().remove(0);
            }
        }
    }

    public boolean visit(WhileConditionCompositeActivity ca) {
        visit((CompositeActivity)ca);
        // The condition part is recorded when every path in it returns, after its contents have
        // been visited.
        if (this.hasReturnNode(ca)) {
            this.controlAlwaysReturnsList.add(ca);
        }
        return true;
    }

    public boolean visit(WhileBodyCompositeActivity ca) {
        visit((CompositeActivity)ca);
        // The body part is recorded the same way, after its contents have been visited.
        if (this.hasReturnNode(ca)) {
            this.controlAlwaysReturnsList.add(ca);
        }
        return true;
    }

    private void checkCorrectActivityReference(CustomActivityReference ca) {
        // Resolves the referenced custom activity by namespace and name within the client
        // project's modules and solutions. A missing target is reported and the method returns
        // before comparing signatures; a found one must match the reference's terminals.
        Object qname =
            XMLTypeUtil.createQName(ca.getTargetNamespace(), ca.getName(), (String)null);
        CustomActivity activity =
                ActivityResolverUtil.getActivity(qname, new ModuleAndSolutionSearchFilter(this.editorContext.getClientFile().getProject(), true));
        String message;
        Marker m;
        if (null == activity) {
            message =
                    MessageFormat.format(IValidatorMessages.SNIPPET_DOES_NOT_EXIST, new String[]{ca.getName()});

            m = new Marker(ca, IMarker.SEVERITY_ERROR, message);
            markers.add(m);
            this.referenceValid = false;
            return;
        }

        if (!checkActivityReference(ca, activity)) {
            message =
                    MessageFormat.format(IValidatorMessages.SNIPPET_DOES_NOT_MATCH, new String[]{ca.getName(),
                                                                                                 activity.getName()});

            m = new Marker(ca, IMarker.SEVERITY_ERROR, message);
            markers.add(m);
            this.referenceValid = false;
        }
    }

    private boolean checkActivityReference(CustomActivityReference ca, CustomActivity ca2) {
        // Compares exceptions, then parameters, then the result. Each list must have the same
        // size, and every entry of the stored activity must have an equal entry on the reference;
        // matching ignores order and does not consume entries. Example: stored exceptions (a, b)
        // against referenced exceptions (b, a) match.
        if (ca2.getExceptions().size() != ca.getExceptions().size()) {
            return false;
        }
        Iterator i = ca2.getExceptions().iterator();
        while (i.hasNext()) {
            com.ibm.wbit.activity.Exception ex = (com.ibm.wbit.activity.Exception)i.next();
            Iterator i2 = ca.getExceptions().iterator();
            boolean found = false;
            while (i2.hasNext()) {
                com.ibm.wbit.activity.Exception ex2 = (com.ibm.wbit.activity.Exception)i2.next();
                if (ValidationUtils.areElementsEqual(ex, ex2))
                    found = true;
                if (found)
                    break;
            }
            if (!found) {
                // this exception was not found on the calling activity
                return false;
            }
        }
        // compare parameters
        if (ca2.getParameters().size() != ca.getParameters().size()) {
            // parameters differ
            return false;
        }
        // Parameters follow the same rule as exceptions; the result, compared after them, must be
        // absent on both sides or equal.
        i = ca2.getParameters().iterator();
        while (i.hasNext()) {
            Parameter p = (Parameter)i.next();
            Iterator i2 = ca.getParameters().iterator();
            boolean found = false;
            while (i2.hasNext()) {
                Parameter p2 = (Parameter)i2.next();
                if (ValidationUtils.areElementsEqual(p, p2))
                    found = true;
                if (found)
                    break;
            }
            if (!found) {
                // this param was not found on the calling activity
                return false;
            }
        }

        // for void case
        if (ca.getResult() != null) {
            // if result is specified - must be specified + match
            if (!ValidationUtils.areElementsEqual(ca.getResult(), ca2.getResult()))
                return false;
        } else if (ca2.getResult() != null) {
            // the stored activity has a result, and we don't have one specified
            return false;
        }
        return true;
    }

    /**
     * Ask registered ILibraryActivityValidator to validate a library a activity,
     * and return true if validation passes
     *
     */
    public boolean checkPluginValidation(LibraryActivity activity) {
        // Each registered validator is instantiated from the class attribute of its extension; the
        // first one returning false ends the loop with false. A validator that fails to
        // instantiate is logged and the next one is tried, and with no registered validators the
        // result is true.
        IConfigurationElement[] configElements =
            ActivityUIPlugin.getLibraryActivityValidatorExtensions();
        for (int i = 0; i < configElements.length; i++) {
            IConfigurationElement configElement = configElements[i];
            try {
                Object validator = configElement.createExecutableExtension("class");
                if (validator != null && validator instanceof ILibraryActivityValidator) {
                    if (!((ILibraryActivityValidator)validator).validateActivity(activity,
                                                                                 markers, this)) {
                        return false;
                    }
                }
            } catch (CoreException ce) {
                ActivityUIPlugin.getPlugin().logError("Unexpected exception during validation.",
                                                      ce);
            }
        }
        return true;
    }

    /**
     * Method that is used to add a marker to a specified element.
     * 
     * @param element
     * @param severity
     * @param message
     */
    public void addMarker(Element element, int severity, String message) {
        // Markers added here are not business-rules markers, so in annotation mode they become
        // annotations on the element.
        markers.add(new Marker(element, severity, message));
    }

    /**
     * Returns the editor context under which validation is taking place.
     *         
     * @return
     */
    public JavaActivityEditorContext getEditorContext() {
        return this.editorContext;
    }


    /**
     * Adapts the generic business-rules parser to one activity expression. The constructor copies
     * the activity expression's value into a new business-rules expression, and each context
     * request is redirected to the context manager for the activity expression's container.
     */
    protected static class ValidationExpressionParser extends GenericExpressionParser {

        com.ibm.wbit.br.core.model.Expression cbExpr;
        Expression actExpr;
        ContextManager contextMgr;

        protected ValidationExpressionParser(Expression expr, ContextManager ctxMgr) {
            super(ctxMgr.getContext());
            actExpr = expr;
            cbExpr = ModelFactory.eINSTANCE.createExpression();
            cbExpr.setValue(expr.getValue());
            contextMgr = ctxMgr;
        }

        public void prepareContextFor(Context context, EObject object, EStructuralFeature feature) {
            // The arguments are ignored; the context is always prepared for the container of the
            // activity expression held by this parser.
            contextMgr.prepareContextFor(actExpr.eContainer());
        }


        protected com.ibm.wbit.br.core.model.Expression getCBExpression() {
            return cbExpr;
        }
    }

}
