/*
 * Checks BPEL XPath expressions by building one XPath model per expression and returning that
 * model's validation status. Each public method turns a null expression into an empty one and
 * trims the rest, then builds model options with one of two prepare methods. The options hold
 * XPath 1.0, a BPEL-specific language reference, the variables and links visible at the context,
 * and root objects for typing paths. A prefix manager resolves namespace prefixes against the BPEL
 * resource, and a nested extension handler falls back to a map of "$name" or "$name.part" keys to
 * schema components. Exceptions are logged, reported as problems, and leave the result null.
 */
package com.ibm.bpe.validation;

import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.spi.BPELValidationXPathLanguageReference;
import com.ibm.bpe.util.BPELPlusUtilities;
import com.ibm.bpe.util.XPathExtensionEnum;
import com.ibm.bpe.util.XPathExtensionFunctionLocator;
import com.ibm.bpe.util.XPathExtensionOperationLocator;
import com.ibm.msl.xml.xpath.IXPathModel;
import com.ibm.msl.xml.xpath.IXPathValidationStatus;
import com.ibm.msl.xml.xpath.XPathModelExtensionHandler;
import com.ibm.msl.xml.xpath.XPathModelFactory;
import com.ibm.msl.xml.xpath.XPathModelOptions;
import com.ibm.msl.xml.xpath.XPathPrefixToNamespaceMapManager;
import com.ibm.msl.xml.xpath.lang.VariableDefinition;
import com.ibm.wbit.bpel.BPELVariable;
import com.ibm.wbit.bpel.Link;
import com.ibm.wbit.bpel.resource.BPELResource;
import com.ibm.wbit.bpel.services.messageproperties.PropertyAlias;
import com.ibm.wbit.bpel.util.BPELUtils;
import com.ibm.wbit.bpelpp.util.BPELPlusUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.wst.wsdl.Message;
import org.eclipse.wst.wsdl.Part;
import org.eclipse.xsd.XSDComplexTypeDefinition;
import org.eclipse.xsd.XSDConcreteComponent;
import org.eclipse.xsd.XSDNamedComponent;

public class BPELValidationXPathValidationHelper {

    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2008, 2009.\n\n"; //$NON-NLS-1$

    /**
     * Supplies the kind and resource used by this helper, and receives every problem it reports.
     */
    private BPELValidationProblemFactory _vpFactory;

    /**
     * Computed once from the factory kind and passed into every language reference this helper
     * creates.
     */
    private boolean isBPELPP;

    /**
     * Both locators are created once in the constructor and shared by every language reference
     * built afterwards.
     */
    private XPathExtensionFunctionLocator xPathExtensionFunctionLocator;

    private XPathExtensionOperationLocator xPathExtensionOperationLocator;

    public BPELValidationXPathValidationHelper(BPELValidationProblemFactory vpFactory) {

        this._vpFactory = vpFactory;

        this.isBPELPP = this._vpFactory.getKind() == 0 || this._vpFactory.getKind() == 1;

        this.xPathExtensionFunctionLocator = XPathExtensionFunctionLocator.newInstance();

        this.xPathExtensionOperationLocator = XPathExtensionOperationLocator.newInstance();

    }

    /**
     * The context serves both as the scope for visible variables and links and as the object that
     * problems are attached to.
     */
    public IXPathValidationStatus validateXPathExpression(EObject context, String xPath, XPathExtensionEnum xPathExtension, String location) {

        // Null becomes empty and other input is trimmed, so the model, the FFDC data and any
        // problem message all see the same normalized text.
        if (xPath == null) {

            xPath = ""; //$NON-NLS-1$

        } else {

            xPath = xPath.trim();

        }

        IXPathValidationStatus xPathStatus = null;

        try {

            // The context is passed twice: once to find visible variables and once as the object
            // for the dot-in-name problems raised while options are built.
            IXPathModel xpathModel = XPathModelFactory.createXPathModel(xPath, prepareXPathModelOptions(context, xPathExtension, xPath, context, location));

            // Prefixes are resolved relative to the context object, so they follow the
            // declarations in scope at that point in the process.
            xpathModel.setXPathPrefixToNamespaceMapManager(new BPELValidationXPathValidationHelper.BPELValidationXPathPrefixToNamespaceMapManager(this._vpFactory.getResource(), context));

            xPathStatus = xpathModel.validateXPath();

        }

        catch (Exception ex) {

            // The probe id "1" separates this catch from the matching ones in the two query
            // methods, which use "2" and "3".
            FFDCFilter.processException(ex, "com.ibm.bpe.validation.BPELValidationXPathValidationHelper.validateXPathExpression", "1", this, new Object[] { xPath, context, xPathExtension }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$

            // The last argument joins the exception class and message, for example "class
            // java.lang.NullPointerException: null".
            this._vpFactory.createProblem("Validation.BPEL2ExceptionUsingXPathPlugin", new Object[] { xPath, location, ex.getClass().toString() + ": " + ex.getLocalizedMessage() }, context, null, location); //$NON-NLS-1$

        }

        // Null whenever an exception was caught, so callers must handle a missing status as well
        // as a failed one.
        return xPathStatus;

    }

    /**
     * Validates a query that is relative to a variable, optionally narrowed to one message part.
     * Scope comes from the context, while problems and prefix resolution use problemObject.
     */
    public IXPathValidationStatus validateXPathExpressionQuery(EObject context, BPELVariable baseVariable, Part basePart, String xPath, XPathExtensionEnum xPathExtension, EObject problemObject, String location) {

        if (xPath == null) {

            xPath = ""; //$NON-NLS-1$

        } else {

            xPath = xPath.trim();

        }

        IXPathValidationStatus xPathStatus = null;

        try {

            XSDComplexTypeDefinition baseType = null;

            if (null != baseVariable) {

                // Without a base variable, baseType stays null and no root is added, so the query
                // can only reach variables and links.
                baseType = BPELUtils.getBaseComponent(baseVariable, basePart);

            }

            IXPathModel xpathModel = XPathModelFactory.createXPathModel(xPath, prepareXPathModelOptionsForQuery(context, baseType, xPathExtension, xPath, problemObject, location));

            // Unlike validateXPathExpression, prefixes are resolved relative to problemObject
            // rather than context.
            xpathModel.setXPathPrefixToNamespaceMapManager(new BPELValidationXPathValidationHelper.BPELValidationXPathPrefixToNamespaceMapManager(this._vpFactory.getResource(), problemObject));

            xPathStatus = xpathModel.validateXPath();

        }

        catch (Exception ex) {

            FFDCFilter.processException(ex, "com.ibm.bpe.validation.BPELValidationXPathValidationHelper.validateXPathExpressionQuery", "2", this, new Object[] { xPath, problemObject, xPathExtension }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ 

            this._vpFactory.createProblem("Validation.BPEL2ExceptionUsingXPathPlugin", new Object[] { xPath, location, ex.getClass().toString() + ": " + ex.getLocalizedMessage() }, problemObject, null, location); //$NON-NLS-1$

        }

        return xPathStatus;

    }

    /**
     * Same flow as the variable-based query method, except that the root type is derived from a
     * property alias.
     */
    public IXPathValidationStatus validateXPathExpressionQuery(EObject context, PropertyAlias aliasBase, String xPath, XPathExtensionEnum xPathExtension, EObject problemObject, String location) {

        if (xPath == null) {

            xPath = ""; //$NON-NLS-1$

        } else {

            xPath = xPath.trim();

        }

        IXPathValidationStatus xPathStatus = null;

        try {

            XSDComplexTypeDefinition baseType = null;

            if (null != aliasBase) {

                baseType = BPELUtils.getBaseComponent(aliasBase);

            }

            IXPathModel xpathModel = XPathModelFactory.createXPathModel(xPath, prepareXPathModelOptionsForQuery(context, baseType, xPathExtension, xPath, problemObject, location));

            xpathModel.setXPathPrefixToNamespaceMapManager(new BPELValidationXPathValidationHelper.BPELValidationXPathPrefixToNamespaceMapManager(this._vpFactory.getResource(), problemObject));

            xPathStatus = xpathModel.validateXPath();

        }

        catch (Exception ex) {

            FFDCFilter.processException(ex, "com.ibm.bpe.validation.BPELValidationXPathValidationHelper.validateXPathExpressionQuery", "3", this, new Object[] { xPath, problemObject, xPathExtension }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ 

            this._vpFactory.createProblem("Validation.BPEL2ExceptionUsingXPathPlugin", new Object[] { xPath, location, ex.getClass().toString() + ": " + ex.getLocalizedMessage() }, problemObject, null, location); //$NON-NLS-1$

        }

        return xPathStatus;

    }

    /**
     * With a null context, the options hold only the two language references: no variables, links,
     * extension handler or roots are added.
     */
    private XPathModelOptions prepareXPathModelOptions(EObject context, XPathExtensionEnum xPathExtension, String xPath, EObject problemObject, String location) {

        XPathModelOptions xpathModelOptions = new XPathModelOptions();

        xpathModelOptions.addXPath1LanguageReference();

        // A new language reference is built on every call because it carries the extension kind of
        // this particular expression.
        xpathModelOptions.addLanguageReference(new BPELValidationXPathLanguageReference(this.isBPELPP, this.xPathExtensionFunctionLocator, this.xPathExtensionOperationLocator, xPathExtension));

        if (null != context) {

            BPELVariable[] allVisibleVariables = BPELPlusUtil.getVisibleVariables(context);

            Link[] allVisibleLinks = BPELPlusUtilities.getVisibleLinks(context);

            Map variableMap = addVariableAndLinkReferences(xpathModelOptions, allVisibleVariables, allVisibleLinks, xPathExtension, xPath, problemObject, location);

            BPELValidationXPathValidationHelper.BPELValidationXPathExtensionHandler xPathExtensionHandler = new BPELValidationXPathValidationHelper.BPELValidationXPathExtensionHandler(variableMap);

            xpathModelOptions.setXPathModelExtensionHandler(xPathExtensionHandler, null);

            // Each variable becomes a named root. Precedence matches addVariableAndLinkReferences:
            // declared type first, then the element's type, then the message. A variable with none
            // of these gets no root.
            for (int i = 0; i < allVisibleVariables.length; i++) {

                if (allVisibleVariables[i].getType() != null) {

                    xpathModelOptions.addRootEObject(allVisibleVariables[i].getName(), allVisibleVariables[i].getType());

                }

                else if (allVisibleVariables[i].getXSDElement() != null) {

                    xpathModelOptions.addRootEObject(allVisibleVariables[i].getName(), allVisibleVariables[i].getXSDElement().getType());

                }

                else if (allVisibleVariables[i].getMessageType() != null) {

                    Message message = allVisibleVariables[i].getMessageType();

                    xpathModelOptions.addRootEObject(allVisibleVariables[i].getName(), message);

                }

            }

        }

        return xpathModelOptions;

    }

    /**
     * Unlike prepareXPathModelOptions, the context is not checked for null before visible
     * variables and links are looked up. At most one root is added here, and it is unnamed.
     */
    private XPathModelOptions prepareXPathModelOptionsForQuery(EObject context, XSDNamedComponent base, XPathExtensionEnum xPathExtension, String xPath, EObject problemObject, String location) {

        XPathModelOptions xpathModelOptions = new XPathModelOptions();

        xpathModelOptions.addXPath1LanguageReference();

        xpathModelOptions.addLanguageReference(new BPELValidationXPathLanguageReference(this.isBPELPP, this.xPathExtensionFunctionLocator, this.xPathExtensionOperationLocator, xPathExtension));

        BPELVariable[] allVisibleVariables = BPELPlusUtil.getVisibleVariables(context);

        Link[] allVisibleLinks = BPELPlusUtilities.getVisibleLinks(context);

        Map variableMap = addVariableAndLinkReferences(xpathModelOptions, allVisibleVariables, allVisibleLinks, xPathExtension, xPath, problemObject, location);

        BPELValidationXPathValidationHelper.BPELValidationXPathExtensionHandler xPathExtensionHandler = new BPELValidationXPathValidationHelper.BPELValidationXPathExtensionHandler(variableMap);

        xpathModelOptions.setXPathModelExtensionHandler(xPathExtensionHandler, null);

        if (null != base) {

            xpathModelOptions.addRootEObject(base);

        }

        return xpathModelOptions;

    }

    /**
     * Registers visible variables and links with the options and returns the map the extension
     * handler uses. For example, a variable "count" with a type yields "$count". A message
     * variable "order" with parts "header" and "body" yields "$order.header" and "$order.body"
     * instead, each mapped to the part's type definition or element declaration.
     */
    private Map addVariableAndLinkReferences(XPathModelOptions options, BPELVariable[] visibleVariables, Link[] visibleLinks, XPathExtensionEnum xPathExtension, String xPath, EObject problemObject, String location) {

        Map variableMap = new HashMap();

        // For JOIN_CONDITION, every variable is skipped entirely, leaving the map empty and
        // registering no variable references; links are still added below.
        for (int i = 0; i < visibleVariables.length; i++) {

            String variableName = visibleVariables[i].getName();

            //correlation join condition uses the variable name contained

            //by itself without referencing using the $ syntax like xpath does

            if (XPathExtensionEnum.JOIN_CONDITION != xPathExtension) {

                //if a referenced variable name contains a dot, a problem is reported saying that

                //variables with dots are not supported in xpath expressions

                if (null != xPath && xPath.indexOf("$" + variableName) > -1 && variableName.indexOf('.') > -1) {

                    // For example, a variable named "a.b" with the expression "$a.b/x" triggers
                    // this. Validation goes on, and the variable is still registered below.
                    this._vpFactory.createProblem("Validation.BPEL2VaribaleWithDotInXPath", new Object[] { variableName, location }, problemObject, null, location); //$NON-NLS-1$

                }

                if (visibleVariables[i].getType() != null) {

                    // The key keeps the "$" because the handler looks up definition names in this
                    // same map.
                    variableMap.put("$" + variableName, visibleVariables[i].getType()); //$NON-NLS-1$

                    options.addVariableReference("$" + variableName, ""); //$NON-NLS-1$ //$NON-NLS-2$

                }

                else if (visibleVariables[i].getXSDElement() != null) {

                    variableMap.put("$" + variableName, visibleVariables[i].getXSDElement().getType()); //$NON-NLS-1$

                    options.addVariableReference("$" + variableName, ""); //$NON-NLS-1$ //$NON-NLS-2$

                }

                else if (visibleVariables[i].getMessageType() != null) {

                    // A message variable is registered only per part, so a bare "$name" reference
                    // gets no entry for it.
                    EList parts = visibleVariables[i].getMessageType().getEParts();

                    if (null != parts && parts.size() > 0) {

                        for (Iterator iter = parts.iterator(); iter.hasNext();) {

                            Part messageTypePart = (Part) iter.next();

                            if (null != messageTypePart) {

                                // The reference is added even when the part has neither a type
                                // definition nor an element declaration. In that case no map entry
                                // exists, and only the base resolution applies.
                                options.addVariableReference("$" + variableName + '.' + messageTypePart.getName(), ""); //$NON-NLS-1$ //$NON-NLS-2$

                                if (null != messageTypePart.getTypeDefinition()) {

                                    variableMap.put("$" + variableName + '.' + messageTypePart.getName(), messageTypePart.getTypeDefinition()); //$NON-NLS-1$

                                } else if (null != messageTypePart.getElementDeclaration()) {

                                    variableMap.put("$" + variableName + '.' + messageTypePart.getName(), messageTypePart.getElementDeclaration()); //$NON-NLS-1$

                                }

                            }

                        }

                    }

                }

            }

        }

        // Links are registered as "$linkName" for every extension kind and get no map entry, so
        // the handler never supplies a type for them.
        for (int i = 0; i < visibleLinks.length; i++) {

            String linkName = visibleLinks[i].getName();

            options.addVariableReference("$" + linkName, ""); //$NON-NLS-1$ //$NON-NLS-2$

        }

        return variableMap;

    }

    /**
     * Ties prefix resolution to one resource and context object, so each validation call creates
     * its own instance.
     */
    private static final class BPELValidationXPathPrefixToNamespaceMapManager extends XPathPrefixToNamespaceMapManager {

        private Resource _resource;

        private EObject _contextObject;

        BPELValidationXPathPrefixToNamespaceMapManager(Resource resource, EObject contextObject) {

            this._resource = resource;

            this._contextObject = contextObject;

        }

        @Override

        public String getNamespaceFromPrefix(String xPathLocation) {

            // BPEL resources resolve the prefix from the context object's scope; any other
            // resource type uses the base class lookup.
            if (this._resource instanceof BPELResource) {

                return BPELValidationUtils.getNamespaceForPrefix((BPELResource) this._resource, this._contextObject, xPathLocation);

            }

            //in all other cases use the default behavior of the base class.

            return super.getNamespaceFromPrefix(xPathLocation);

        }

    }

    /**
     * Supplies variable types that the XPath model cannot resolve on its own, taken from the map
     * built by addVariableAndLinkReferences.
     */
    private static final class BPELValidationXPathExtensionHandler extends XPathModelExtensionHandler {

        private Map _variableMap;

        BPELValidationXPathExtensionHandler(Map variableMap) {

            this._variableMap = variableMap;

        }

        @Override

        public XSDConcreteComponent resolveVariableDefinition(IXPathModel xpathModel, VariableDefinition definition) {

            // The base resolution always wins. The map is used only when it returns null and the
            // definition's name is a key. The cast relies on the map holding only the types and
            // element declarations stored in addVariableAndLinkReferences.
            XSDConcreteComponent component = super.resolveVariableDefinition(xpathModel, definition);

            if (null == component && null != definition && this._variableMap.containsKey(definition.getName())) {

                component = (XSDConcreteComponent) this._variableMap.get(definition.getName());

            }

            return component;

        }

        public boolean validateEmptyString() {

            return true;

        }

    }

}
