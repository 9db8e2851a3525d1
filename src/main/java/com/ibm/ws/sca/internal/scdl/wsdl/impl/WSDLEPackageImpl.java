/*
 * Builds an EMF package from a WSDL definition and fills it lazily: package classifiers, message
 * features, and each port type's operations are created on first access. Each EMF object holds its
 * javax.wsdl source object in an attached WSDLAdapterImpl, and each lazy getter reads its source
 * from there. getEClassifiers walks the definition and its imports, creating an interface class
 * per port type and a Multipart subclass per message. Operations then resolve message classes and
 * schema types through the package's shared ExtendedMetaData, which is cached on first use.
 * getEParameters detects the document/literal/wrapped pattern, getEType reuses that flag, and both
 * add generated "doclitWrapper." classes to the package under a lock.
 */
package com.ibm.ws.sca.internal.scdl.wsdl.impl;

import com.ibm.ws.sca.logging.Log;
import com.ibm.ws.sca.logging.LogFactory;
import com.ibm.ws.sca.model.config.Config;
import com.ibm.ws.sca.model.config.impl.ConfigImpl;
import com.ibm.ws.sca.scdl.type.resources.impl.InterfaceTypeResourceFactoryImpl;
import com.ibm.wsspi.sca.multipart.MultipartPackage;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLAdapter;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.wsdl.Definition;
import javax.wsdl.Fault;
import javax.wsdl.Import;
import javax.wsdl.Message;
import javax.wsdl.Operation;
import javax.wsdl.Part;
import javax.wsdl.PortType;
import javax.xml.namespace.QName;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EParameter;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.ETypedElement;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.impl.EClassImpl;
import org.eclipse.emf.ecore.impl.EOperationImpl;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.sdo.impl.DynamicEDataObjectImpl;
import org.eclipse.emf.ecore.util.BasicExtendedMetaData;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.ExtendedMetaData;

public class WSDLEPackageImpl extends EPackageImpl {
    public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2004, 2006.";

    private final static Log log = LogFactory.getLog(WSDLEPackageImpl.class);

    /**
     * May be null, as the three-argument constructor's delegate passes it; getExtendedMetadata
     * then falls back to the resource set's registry or the global metadata.
     */
    protected Config config;
    /**
     * Filled on first call to getExtendedMetadata and never reset, so a config or resource set
     * that changes afterwards is not seen.
     */
    protected ExtendedMetaData emfMetaData;

    /**
     * EClass standing for one WSDL message, named by the message's local part, with its features
     * built from the message parts only when first asked for.
     */
    private static class WSDLMessageEClass extends EClassImpl {

        final WSDLEPackageImpl ePackage;

        WSDLMessageEClass(WSDLEPackageImpl ePackage, Message msg) {
            this.ePackage = ePackage;

            setName(msg.getQName().getLocalPart());

            // The wrapped-style checks in WSDLEOperationImpl skip types that have Multipart as a
            // supertype, which is how a message class is told apart from a schema element type.
            getESuperTypes().add(MultipartPackage.eINSTANCE.getMultipart());
            // Set a wsdlAdapter on me
            eAdapters().add(new WSDLAdapterImpl(ePackage.config, msg));
        }

        /**
         * Resolves a part's type, preferring its element name, which maps to that element
         * feature's type, over its type name. A part that names an element missing from the
         * metadata throws rather than falling back to the type name. For example, a part with
         * element {urn:a}order takes the EType of the feature that the metadata returns for
         * element order in namespace urn:a.
         */
        private EClassifier getEClassifier(Part part) {
            EClassifier result;

            QName name = part.getElementName();
            ExtendedMetaData metaData = ePackage.getExtendedMetadata();
            if (name != null) {
                EStructuralFeature feature =
                                metaData.getElement(name.getNamespaceURI(),
                                                    name.getLocalPart());
                if (feature != null) {
                    result = feature.getEType();
                    return result;
                }
                throw new IllegalArgumentException("Cannot find element for " + name);
            }

            name = part.getTypeName();
            if (name != null) {
                result = metaData.getType(name.getNamespaceURI(),
                                          name.getLocalPart());
                if (result != null) {
                    return result;
                }
                throw new IllegalArgumentException("Cannot find type for " + name);
            }

            throw new IllegalArgumentException("Missing type or element name for part " + part.getName());
        }

        /**
         * Population runs only while the inherited list field is null; adding through super
         * creates that list, so later calls return it unchanged. Data-typed parts become
         * attributes and class-typed parts become references, in the order the message declares
         * its parts. An unresolvable part throws out of this getter.
         */
        @Override
        public EList getEStructuralFeatures() {
            if (eStructuralFeatures == null) {
                // Populate
                WSDLAdapter adapter = (WSDLAdapter) EcoreUtil.getAdapter(eAdapters(), WSDLAdapter.class);
                Message msg = (Message) adapter.getWSDLObject();

                // Passing null to getOrderedParts asks for every part in the order the message
                // defines them.
                List parts = msg.getOrderedParts(null);
                Iterator i = parts.iterator();
                while (i.hasNext()) {
                    Part part = (Part) i.next();
                    EClassifier type = getEClassifier(part);
                    if (type instanceof EDataType) {
                        EAttribute attr = EcoreFactory.eINSTANCE.createEAttribute();
                        attr.setEType(type);
                        // Part names go through XMLTypeUtil because an XML name may not be a valid
                        // EMF feature name as it stands.
                        attr.setName(XMLTypeUtil.INSTANCE.getValidNameFromXMLName(part.getName(), false));
                        // Adding through super avoids re-entering this override while the list is
                        // still being filled.
                        super.getEStructuralFeatures().add(attr);
                        continue;
                    }
                    EReference ref = EcoreFactory.eINSTANCE.createEReference();
                    // Non-containment, so setting an object into this part does not remove it from
                    // the container it already belongs to.
                    ref.setContainment(false);
                    ref.setEType(type);
                    ref.setName(XMLTypeUtil.INSTANCE.getValidNameFromXMLName(part.getName(), false));
                    super.getEStructuralFeatures().add(ref);
                }
            }
            return super.getEStructuralFeatures();
        }

    }

    /**
     * The "interface." prefix keeps a port type class from colliding with a message class of the
     * same local name in this package, e.g. port type Quote becomes interface.Quote.
     */
    private static class WSDLPortTypeEClass extends EClassImpl {

        final WSDLEPackageImpl ePackage;

        WSDLPortTypeEClass(WSDLEPackageImpl ePackage, PortType pt) {
            this.ePackage = ePackage;

            // prefix the port type name with "interface."
            setName("interface." + pt.getQName().getLocalPart());
            setInterface(true);
            // Set a wsdlAdapter on me
            eAdapters().add(new WSDLAdapterImpl(ePackage.config, pt));
        }

        /**
         * Operations are created once, one WSDLEOperationImpl per WSDL operation of the port type.
         * On every call, not just the first, each operation's parameters and type are then touched
         * so that their lazy resolution, including adding wrapper classes to the package, happens
         * here. Any exception is caught per operation and only logged at debug level, so the
         * remaining operations are still resolved.
         */
        @Override
        public EList getEOperations() {
            if (log.isDebugEnabled())
                log.debug("In WSDLEPackageImpl$WSDLPortTypeEClass.getEOperations() for port type: " + getName());
            EOperation op = null;
            if (eOperations == null) {
                // Populate
                WSDLAdapterImpl adapter = (WSDLAdapterImpl) EcoreUtil.getAdapter(eAdapters(), WSDLAdapter.class);
                PortType pt = (PortType) adapter.getWSDLObject();
                Iterator i = pt.getOperations().iterator();
                while (i.hasNext()) {
                    javax.wsdl.Operation wsdlOp =
                                    (javax.wsdl.Operation) i.next();
                    WSDLEOperationImpl eop = new WSDLEOperationImpl(ePackage, wsdlOp);
                    super.getEOperations().add(eop);
                }
            }
            EList result = super.getEOperations();

            // Eagerly resolve the parameters and type of each operation of
            // this port type; errors are only logged.
            if (result == null)
                return null;
            for (Iterator opListIt = result.iterator(); opListIt.hasNext();) {
                try {
                    op = (EOperation) opListIt.next();
                    if (log.isDebugEnabled())
                        log.debug("Explicitly populating the SCA type for operation: " + op);
                    op.getEParameters();
                    op.getEType();
                } catch (Exception e) {
                    if (log.isDebugEnabled()) {
                        // Some exceptions carry no message; toString at least gives the exception
                        // class.
                        String errorMsg = e.getMessage();
                        if (errorMsg == null)
                            errorMsg = e.toString();
                        log.debug("Unexpected error occurred in WSDLEPackageImpl when trying to register the SCA wrapper types " + "with the EPackage.  Error is: " + errorMsg);
                    }
                }
            }

            return result;
        }

    }

    /**
     * Operation whose parameters, return type and exceptions are read from the attached WSDL
     * operation on first access.
     */
    private static class WSDLEOperationImpl extends EOperationImpl {

        private boolean initializedWrappedStyle;
        /**
         * Set only by getEParameters when the input and output match the wrapped pattern; getEType
         * reads it through isWrappedStyle.
         */
        private boolean wrappedStyle;

        /**
         * Guards getEType so the output is resolved once; it is set even when the operation has no
         * output, so a null type is not recomputed.
         */
        private boolean initializedEType;

        final WSDLEPackageImpl ePackage;

        WSDLEOperationImpl(WSDLEPackageImpl ePackage, Operation wsdlOp) {
            this.ePackage = ePackage;
            setName(wsdlOp.getName());
            // Set a wsdlAdapter on me
            eAdapters().add(new WSDLAdapterImpl(ePackage.config, wsdlOp));
        }

        /**
         * Message classes are looked up by the message's local name under its namespace prefixed
         * with "wsdl.", e.g. message {urn:a}Req is looked up as type Req in namespace
         * "wsdl.urn:a". An unresolved message throws a RuntimeException.
         */
        private EClassifier getEClassifier(Message message) {
            ExtendedMetaData metaData = ePackage.getExtendedMetadata();
            String namespace = message.getQName().getNamespaceURI();
            String localName = message.getQName().getLocalPart();

            // First look for the message type under the namespace
            // with the "wsdl." prefix
            EClassifier classifier =
                            metaData.getType("wsdl." + namespace, localName);

            // Second, if the message is not found there, and if core framework
            // startup has not completed, and SCA demo mode is enabled, then
            // look under the namespace prefixed with "wsdl:" ("*" for an
            // empty namespace)
            if (classifier == null &&
                            ePackage.config != null &&
                            ConfigImpl.isScaDemoModeEnabled() &&
                            !ePackage.config.didCoreFrameworkAndArtifactLoaderStartSuccessfully()) {
                if (log.isDebugEnabled()) {
                    log.debug("SCA is trying to obtain the SCA type definition for message {" + namespace + "}" + localName);
                }
                // A null or empty namespace both map to "*"; the equals call is made on the
                // literal, so a null namespace does not fail here.
                String namespaceToReturnSCADatatypesFor =
                                (!"".equals(namespace) && namespace != null)
                                                ? namespace
                                                : "*";
                classifier =
                                metaData
                                                .getType("wsdl:" +
                                                                         namespaceToReturnSCADatatypesFor,
                                                         localName);
            }

            if (classifier == null) {
                throw new RuntimeException("Cannot resolve WSDL message " + message.getQName());
            }
            return classifier;
        }

        /**
         * Calls getEParameters first because the flag is only computed while the parameters are
         * being built.
         */
        private boolean isWrappedStyle() {
            if (!initializedWrappedStyle) {
                getEParameters();
            }
            return wrappedStyle;
        }

        /**
         * Deep-copies the wrapper element's class, adds Multipart as a supertype and names it
         * after the original, e.g. getQuote_._type becomes doclitWrapper.getQuote_._type. The copy
         * is added to the package and carries an adapter that points back to the original type. A
         * new copy is made on each call, so the input and the output of one operation get separate
         * wrapper classes.
         */
        private EClassifier createDocLitWrapperType(EClassifier origType) {
            EClass copy = (EClass) EcoreUtil.copy(origType);
            copy.getESuperTypes().add(MultipartPackage.eINSTANCE.getMultipart());
            copy.setName("doclitWrapper." + origType.getName());

            // Walks only the features declared in the copy; inherited features are not changed.
            for (Iterator<EStructuralFeature> i = copy.getEStructuralFeatures().iterator(); i.hasNext();) {
                EStructuralFeature feature = i.next();
                if (feature instanceof EReference) {
                    final EReference reference = (EReference) feature;
                    // References declared in the copy are non-containment, so an object stored in the
                    // wrapper is not pulled out of the container it already belongs to.
                    reference.setContainment(false);
                }

            }
            addClassifer(copy);

            WSDLAdapter wsdlAdapter = new WSDLAdapterImpl(ePackage.config, origType);
            copy.eAdapters().add(wsdlAdapter);

            return copy;
        }

        /**
         * Uses the package of this operation's containing class, so the operation must already
         * belong to an EClass that is in a package. Synchronizing on the package object serializes
         * additions only against other code that locks on the same object.
         */
        private void addClassifer(EClass classif) {
            EClass containingClass = this.getEContainingClass();
            EPackage ePackage = containingClass.getEPackage();
            // lock on the ePackage while we modify it.
            synchronized (ePackage) {
                ePackage.getEClassifiers().add(classif);
            }
        }

        /**
         * Builds at most one parameter, named after the operation and typed by the input message
         * class. The operation is treated as wrapped only when that class has exactly one feature,
         * whose type is a non-Multipart class whose metadata name is the operation name plus
         * "_._type", that type passes isDocLitWrapped, and the output is absent, empty, or a
         * single feature whose class passes the same check. In that case the parameter gets a copy
         * of the message class whose single feature is retyped to a new wrapper class.
         */
        @Override
        public EList getEParameters() {
            if (eParameters == null) {
                WSDLAdapter adapter = (WSDLAdapter) EcoreUtil.getAdapter(eAdapters(), WSDLAdapter.class);
                Operation operation = (Operation) adapter.getWSDLObject();
                if (operation.getInput() != null) {
                    Message message = operation.getInput().getMessage();
                    if (message != null) {
                        EParameter eParameter = EcoreFactory.eINSTANCE.createEParameter();
                        eParameter.setName(getName());
                        EClass result = (EClass) getEClassifier(message);

                        // Check if there is only one feature and its a
                        // document/literal/wrapped operation
                        EClassifier inputType;
                        // The count includes inherited features, not only those declared on the
                        // message class.
                        List<EStructuralFeature> features = result.getEAllStructuralFeatures();
                        int featureSize = features.size();
                        if (featureSize == 1) {
                            // And check it is document/literal/wrapped
                            // type/element combination
                            EStructuralFeature feature = features.get(0);
                            inputType = feature.getEType();

                            if (inputType instanceof EClass && !((EClass) inputType).getESuperTypes().contains(MultipartPackage.eINSTANCE.getMultipart())) {
                                ExtendedMetaData metaData = ePackage.getExtendedMetadata();
                                String qualName = metaData.getName(inputType);
                                if (qualName != null && qualName.endsWith("_._type")) {
                                    // Check names
                                    String operationName = getName();
                                    // Takes the text before the first "_._", e.g. getQuote_._type
                                    // gives getQuote, which must equal the operation name.
                                    String inputElementName = qualName.substring(0, qualName.indexOf("_._"));
                                    if (inputElementName.equals(operationName)) {
                                        boolean isInputWrapped = isDocLitWrapped((EClass) inputType, metaData);

                                        if (isInputWrapped) {
                                            boolean isOutputDocLitWrappedOrBare = false;

                                            // A one-way operation with no output does not stop the
                                            // input from being treated as wrapped.
                                            if (operation.getOutput() == null) {
                                                // No output is acceptable
                                                isOutputDocLitWrappedOrBare = true;
                                            } else {

                                                // Check the output message
                                                // isn't null
                                                Message outputMessage = operation.getOutput().getMessage();
                                                if (outputMessage != null) {
                                                    EClass outputEClass = (EClass) getEClassifier(outputMessage);
                                                    // Check the output
                                                    // element
                                                    List<EStructuralFeature> outputFeatures = outputEClass.getEAllStructuralFeatures();
                                                    int outputFeatureSize = outputFeatures.size();
                                                    if (outputFeatureSize == 0) {
                                                        // An empty output
                                                        // is acceptable
                                                        isOutputDocLitWrappedOrBare = true;
                                                    } else if (outputFeatureSize == 1) {
                                                        // And check it is a
                                                        // document/literal/wrapped
                                                        // style operation
                                                        EStructuralFeature outputFeature = outputFeatures.get(0);
                                                        EClassifier outputEType = outputFeature.getEType();

                                                        // Unlike the input, the output element's name is not
                                                        // compared with the operation name; a single output
                                                        // feature that is a data type, a Multipart class, or
                                                        // not named "..._._type" leaves the flag false.
                                                        if (outputEType instanceof EClass && !((EClass) outputEType).getESuperTypes().contains(MultipartPackage.eINSTANCE.getMultipart())) {

                                                            String inputQualName = metaData.getName(outputEType);
                                                            if (inputQualName != null && inputQualName.endsWith("_._type")) {
                                                                // Check that
                                                                // the output
                                                                // type follows
                                                                // the rules for
                                                                // doc/lit/wrapped
                                                                isOutputDocLitWrappedOrBare = isDocLitWrapped((EClass) outputEType, metaData);
                                                            }
                                                        }
                                                    }
                                                }
                                            }

                                            // The only place where wrappedStyle becomes true.
                                            if (isOutputDocLitWrappedOrBare) {
                                                wrappedStyle = true;
                                                EClassifier newWrapperClassifier = createDocLitWrapperType(inputType);
                                                // The message class is copied before its feature is
                                                // retyped, so the shared message class in the
                                                // metadata keeps its original element type and only
                                                // this parameter sees the wrapper.
                                                result = EcoreUtil.copy(result);
                                                features = result.getEAllStructuralFeatures();
                                                EStructuralFeature wrapper = features.get(0);
                                                wrapper.setEType(newWrapperClassifier);

                                            }

                                        }
                                    }
                                }
                            }
                        }

                        eParameter.setEType(result);
                        super.getEParameters().add(eParameter);
                    }
                }
            }
            return super.getEParameters();
        }

        /**
         * Returns false when the type has any attributes, when a child element may repeat (upper
         * bound above one or unbounded) unless its type has one of the listed classifier IDs, or
         * when a child of an anonymous "X_._type" type has no global element X in the child type's
         * namespace. A type with no attributes and no child elements passes.
         */
        private boolean isDocLitWrapped(EClass inputType, ExtendedMetaData metaData) {
            // Check the wrapper doesn't have any attributes
            List attributes = metaData.getAttributes(inputType);
            if (attributes != null && !attributes.isEmpty()) {
                return false;
            }

            List childElementsOfInputElement = metaData.getElements(inputType);
            Iterator childIt = childElementsOfInputElement.iterator();

            while (childIt.hasNext()) {
                EStructuralFeature elemFeature = (EStructuralFeature) childIt.next();

                EClassifier childClassifier = elemFeature.getEType();
                String inputChildTypeName = metaData.getName(childClassifier);
                String inputChildTypeNamespace = metaData.getNamespace(childClassifier);
                // Children with multiple occurrences are not doc/lit/wrapped,
                // except for classifier IDs 16, 29 and 41
                if ((elemFeature.getUpperBound() > 1 || elemFeature.getUpperBound() == ETypedElement.UNBOUNDED_MULTIPLICITY) &&
                    childClassifier.getClassifierID() != 16 &&
                    childClassifier.getClassifierID() != 29 &&
                    childClassifier.getClassifierID() != 41) {
                    return false;
                }
                if (inputChildTypeName != null && inputChildTypeName.endsWith("_._type")) {
                    // For example, a child typed item_._type needs a global element item in that
                    // type's namespace.
                    String childElementName = inputChildTypeName.substring(0, inputChildTypeName.indexOf("_._"));
                    // Finally check if there is a matching element
                    EStructuralFeature expectedType = metaData.getElement(inputChildTypeNamespace, childElementName);
                    if (expectedType == null) {
                        // Does not follow the rule, so return
                        return false;
                    }
                }
            }
            return true;
        }

        /**
         * Adds one exception per fault that has a message, in the iteration order of the
         * operation's fault map, each resolved by the same "wsdl." lookup; a fault message that
         * cannot be resolved throws.
         */
        @Override
        public EList getEExceptions() {
            if (eExceptions == null) {
                WSDLAdapter adapter = (WSDLAdapter) EcoreUtil.getAdapter(eAdapters(), WSDLAdapter.class);
                Operation op = (Operation) adapter.getWSDLObject();
                Iterator values = op.getFaults().values().iterator();
                while (values.hasNext()) {
                    Message msg = ((Fault) values.next()).getMessage();
                    if (msg != null) {
                        super.getEExceptions().add(getEClassifier(msg));
                    }
                }
            }
            return super.getEExceptions();
        }

        /**
         * The return type is the output message class. When the operation is wrapped, the same
         * copy and retype as for the input is done, with its own wrapper class. With no output, or
         * an output without a message, the type stays null.
         */
        @Override
        public EClassifier getEType() {
            if (!initializedEType) {
                WSDLAdapter adapter = (WSDLAdapter) EcoreUtil.getAdapter(eAdapters(), WSDLAdapter.class);
                Operation operation = (Operation) adapter.getWSDLObject();
                if (operation.getOutput() != null) {
                    Message message = operation.getOutput().getMessage();
                    if (message != null) {
                        EClass result = (EClass) getEClassifier(message);
                        if (isWrappedStyle()) {
                            // Find the wrapper class
                            List<EStructuralFeature> features = result.getEAllStructuralFeatures();
                            int featureSize = features.size();
                            if (featureSize == 1) {
                                // And check it is document/literal/wrapped
                                // type/element combination
                                EStructuralFeature feature = features.get(0);
                                EClassifier eType = feature.getEType();

                                if (eType instanceof EClass && !((EClass) eType).getESuperTypes().contains(MultipartPackage.eINSTANCE.getMultipart())) {
                                    EClassifier newWrapperClassifier = createDocLitWrapperType(eType);
                                    result = EcoreUtil.copy(result);
                                    features = result.getEAllStructuralFeatures();
                                    EStructuralFeature wrapper = features.get(0);
                                    wrapper.setEType(newWrapperClassifier);

                                }
                            }
                        }
                        super.setEType(result);
                    }
                }
                // Reached only if resolution did not throw, so a failed lookup is attempted again
                // on the next call.
                initializedEType = true;
            }
            return super.getEType();
        }
    }

    /**
     * Use WSDLEPackageImpl(Config config, String urn, Definition) instead
     */
    public WSDLEPackageImpl(String urn,
                            Definition def,
                            Map locationMap) {
        // Delegates with a null config, so metadata comes from the resource set or the global
        // instance.
        this(null, urn, def);
    }

    /**
     * Only names the package and attaches the definition here; classifiers are created later by
     * getEClassifiers. The nsURI is the urn, the name is derived from it and the prefix from that
     * name. The dynamic SDO factory makes instances of these classes DynamicEDataObjectImpl
     * objects.
     */
    public WSDLEPackageImpl(Config config, String urn, Definition def) {
        super();
        this.config = config;
        setNsURI(urn);
        String type = XMLTypeUtil.INSTANCE.getPackageNameFromNamespace(urn);
        setName(type);

        setNsPrefix(XMLTypeUtil.INSTANCE.getNSPrefixFromPackageName(type));
        setEFactoryInstance(new DynamicEDataObjectImpl.FactoryImpl());
        // Attach a wsdlAdapter for the definition
        eAdapters().add(new WSDLAdapterImpl(config, def));

        // Create an associated resource
        Resource resource = InterfaceTypeResourceFactoryImpl.INSTANCE.createResource(org.eclipse.emf.common.util.URI.createURI(urn));
        // Putting the package into a resource is what gives eResource() a value, which
        // getExtendedMetadata checks when there is no config.
        resource.getContents().add(this);

    }

    /**
     * The visited set makes a port type or message reachable through several imports get a single
     * classifier. Items that are neither port types nor messages are only marked visited.
     */
    private void addEClassifier(Object wsdlItem, Set visited) {
        if (visited.contains(wsdlItem))
            return;

        if (wsdlItem instanceof PortType) {
            WSDLPortTypeEClass e = new WSDLPortTypeEClass(this, (PortType) wsdlItem);
            // Adding through super avoids re-entering the overridden getEClassifiers, which would
            // find its list still null and start populating again without end.
            super.getEClassifiers().add(e);
        } else if (wsdlItem instanceof Message) {
            WSDLMessageEClass eml = new WSDLMessageEClass(this, (Message) wsdlItem);
            super.getEClassifiers().add(eml);
        }
        visited.add(wsdlItem);
    }

    /**
     * Adds the definition's port types, then its messages, then recurses into every imported
     * definition; import map values are lists of imports. A null definition, such as an import
     * whose definition is not loaded, is skipped.
     */
    private void addEClassifiers(Definition def, Set visited) {
        // Exit quietly if there is no definition
        if (def == null)
            return;

        if (visited.contains(def))
            return;

        Iterator i = def.getPortTypes().values().iterator();
        while (i.hasNext()) {
            addEClassifier(i.next(), visited);
        }
        Iterator msgs = def.getMessages().values().iterator();
        while (msgs.hasNext()) {
            addEClassifier(msgs.next(), visited);
        }
        // Marked before recursing, so definitions that import each other end the recursion instead
        // of looping.
        visited.add(def);

        // Process TOP LEVEL wsdl imports (and their imports).
        Collection collection = def.getImports().values();
        i = collection.iterator();
        while (i.hasNext()) {
            List list = (List) i.next();
            Iterator j = list.iterator();
            while (j.hasNext()) {
                Import nestedImport = (Import) j.next();
                addEClassifiers(nestedImport.getDefinition(), visited);
            }
        }

    }

    /**
     * Populates once from the attached definition while the list is null; the super call
     * afterwards creates the list even if the definition yields no classifiers.
     */
    @Override
    public EList getEClassifiers() {
        if (eClassifiers == null) {
            // Populate
            WSDLAdapter adapter = (WSDLAdapter) EcoreUtil.getAdapter(eAdapters(), WSDLAdapter.class);
            Definition def = (Definition) adapter.getWSDLObject();
            addEClassifiers(def, new HashSet());
        }
        return super.getEClassifiers();
    }

    /**
     * With a config, its metadata is used. Without one, the resource set's package registry is
     * used if the package's resource already belongs to a set, otherwise the global
     * ExtendedMetaData. Whichever is found first is cached, so a resource added to a set only
     * after the first lookup keeps using the global instance.
     */
    private ExtendedMetaData getExtendedMetadata() {
        if (emfMetaData == null) {
            if (config == null) {
                // Without a config, fall back to the resource set's package
                // registry, or to the global metadata.
                if (eResource() == null || eResource().getResourceSet() == null)
                    emfMetaData = ExtendedMetaData.INSTANCE;
                else
                    emfMetaData =
                                    new BasicExtendedMetaData(eResource().getResourceSet().getPackageRegistry());
            }

            else
                emfMetaData = config.getExtendedMetaData();
        }

        return emfMetaData;
    }

    /**
     * @see java.lang.Object#finalize()
     */
    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }
}
