/*
 * Reads one mediation component from an SCA SCDL model resource and checks its qualifiers against
 * the components wired to it on either side. The constructor takes the document root's component
 * and records its sole interface and sole reference, wrapping each in a qualifier snapshot. It
 * also builds the partner snapshots: the target is found by following the reference's first wire,
 * and the source by scanning the module for a wire that targets the mediation. It then reads the
 * transaction qualifier from the component's implementation. All state is fixed at construction,
 * so the validate and query methods only compare these snapshots and add warning or info
 * diagnostics to the caller's chain.
 */
package com.ibm.wbiserver.mediation.validation;

import com.ibm.wbiserver.mediation.validation.plugin.ValidationPlugin;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.DeliverAsyncAt;
import com.ibm.wsspi.sca.scdl.DeliverAsyncAtAttribute;
import com.ibm.wsspi.sca.scdl.DocumentRoot;
import com.ibm.wsspi.sca.scdl.Implementation;
import com.ibm.wsspi.sca.scdl.ImplementationQualifier;
import com.ibm.wsspi.sca.scdl.Import;
import com.ibm.wsspi.sca.scdl.InteractionStyle;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.InterfaceType;
import com.ibm.wsspi.sca.scdl.Module;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.ReferenceQualifier;
import com.ibm.wsspi.sca.scdl.ReferenceSet;
import com.ibm.wsspi.sca.scdl.Reliability;
import com.ibm.wsspi.sca.scdl.ReliabilityAttribute;
import com.ibm.wsspi.sca.scdl.Transaction;
import com.ibm.wsspi.sca.scdl.TransactionAttribute;
import com.ibm.wsspi.sca.scdl.Wire;

import java.text.MessageFormat;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.resource.Resource;

/**
 * Validates SCA qualifiers within a mediation module.
 */
public class QualifierSubValidator {

    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2005."; //$NON-NLS-1$

    /**
     * Stays null when the resource is null or the root has no component; every qualifier snapshot
     * then stays null as well.
     */
    private Component mediationComponent;

    private InterfaceSet mediationInterfaceSet;

    /**
     * Set only when the interface set holds exactly one interface; otherwise it stays null, as
     * does medIntfQualifiers, so validateInterface returns true without diagnostics.
     */
    private Interface mediationInterface;

    private ReferenceSet mediationReferenceSet;

    /**
     * Set only when the reference set holds exactly one reference; otherwise the reference
     * snapshots stay null and the reference checks return true.
     */
    private Reference mediationReference;

    private InterfaceQualifierSet medIntfQualifiers;

    /**
     * Qualifiers of the interface on the wire target that matches the mediation reference's first
     * interface type; null when no target or matching interface is found, which validateInterface
     * reports as a warning.
     */
    private InterfaceQualifierSet tarIntfQualifiers;

    private ReferenceQualifierSet medRefQualifiers;

    /**
     * Qualifiers of a reference on another component, or on the module's default component, whose
     * wire targets the mediation by name.
     */
    private ReferenceQualifierSet srcRefQualifiers;

    /**
     * Replaced in the constructor by the first transaction qualifier on the implementation, so
     * isGlobalTransaction is false when none is declared.
     */
    private TransactionAttribute medTransactionQualifier = TransactionAttribute.LOCAL_LITERAL;

    /**
     * Constructor
     * 
     * @param modelFile
     *            The SCDL file
     * @param res
     *            The SCDL Model
     */
    public QualifierSubValidator(IFile modelFile, Resource res) {

        if (res != null) {
            // Only the first root object of the resource is consulted, and it is expected to be
            // the document root.
            DocumentRoot documentRoot = (DocumentRoot) res.getContents().get(0);
            mediationComponent = documentRoot.getComponent();
            // Returning here leaves every other field at its default: snapshots null, transaction
            // local.
            if (mediationComponent == null) {
                return;
            }
            mediationInterfaceSet = mediationComponent.getInterfaceSet();

            if (mediationInterfaceSet != null) {
                final List<?> intfs = mediationInterfaceSet.getInterfaces();
                // With zero or several interfaces, neither the mediation nor the target interface
                // snapshot is built.
                if (intfs != null && intfs.size() == 1) {
                    mediationInterface = (Interface) intfs.get(0);
                    medIntfQualifiers = new InterfaceQualifierSet(mediationComponent.getName(), mediationInterfaceSet, mediationInterface);
                    // The target is reached through the component's reference and wire, so this
                    // snapshot also depends on the reference set holding exactly one reference.
                    tarIntfQualifiers = getTargetInterfaceQualifiers(mediationComponent);
                }
            }

            mediationReferenceSet = mediationComponent.getReferenceSet();
            if (mediationReferenceSet != null) {
                final List<?> refs = mediationReferenceSet.getReferences();

                if (refs != null && refs.size() == 1) {
                    mediationReference = (Reference) refs.get(0);
                    medRefQualifiers = new ReferenceQualifierSet(mediationComponent.getName(), mediationReferenceSet, mediationReference);
                    // The source search scans the whole module, so its result depends on the order
                    // of components, references and wires there.
                    srcRefQualifiers = getSourceReferenceQualifiers(mediationComponent);
                }

            }

            Implementation medImpl = mediationComponent.getImplementation();
            if (medImpl != null) {
                List<?> impls = medImpl.getImplementationQualifiers();
                Iterator<?> iter = impls.iterator();
                ImplementationQualifier qual;
                int classifierId;
                while (iter.hasNext()) {
                    qual = (ImplementationQualifier) iter.next();
                    // Implementation qualifiers are told apart by their EMF classifier id rather
                    // than by instanceof.
                    classifierId = qual.eClass().getClassifierID();
                    // classifier id 22 is the transaction qualifier; the first one wins
                    if (classifierId == 22) {
                        medTransactionQualifier = ((Transaction) qual).getValue();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Validates interface qualifiers
     * 
     * @param interface_
     *            Interface to validate with medInterfaceQualifier.
     * @param diagnostics
     *            DiagnosticChain
     * @param context
     *            Map
     * @return Is the interface valid
     */
    public boolean validateInterface(final Interface interface_, DiagnosticChain diagnostics, final Map<?, ?> context) {
        // Identity comparison: only the mediation's own interface object is checked, and any other
        // interface passes with true.
        if (interface_ == mediationInterface) {
            // A missing target, from no wire, no module match or no single reference, yields a
            // warning but still returns true, so the model is not marked invalid.
            if (medIntfQualifiers != null && tarIntfQualifiers == null) {
                String message = ValidationPlugin.getResourceString("qual_target_intf_qualifier_not_verified"); //$NON-NLS-1$
                diagnostics.add(new MediationValidationDiagnostic(message, Diagnostic.WARNING, interface_));
            } else if (medIntfQualifiers != null && tarIntfQualifiers != null) {
                // The delegate returns false only on an interaction style mismatch.
                return medIntfQualifiers.validateInterface(tarIntfQualifiers, interface_, diagnostics, context);
            }
        }
        return true;
    }

    /**
     * Validates reference qualifiers
     * 
     * @param reference
     *            Reference to validate with medRefQualifier
     * @param diagnostics
     *            DiagnosticChain
     * @param context
     *            Map
     * @return Is the reference valid
     */
    public boolean validateReference(final Reference reference, DiagnosticChain diagnostics, final Map<?, ?> context) {
        // Unlike validateInterface, the argument is not matched against the mediation reference;
        // the snapshots are always compared, and the argument is used only as the diagnostic's
        // subject.
        if (medRefQualifiers != null && srcRefQualifiers == null) {
            // The message placeholder is filled with the literal word "reference", while
            // validateReliability fills it with the reliability value's name.
            String message = MessageFormat.format(ValidationPlugin.getResourceString("qual_source_ref_qualifier_not_verified"),new Object[]{"reference"}); //$NON-NLS-1$ //$NON-NLS-2$
            diagnostics.add(new MediationValidationDiagnostic(message, Diagnostic.WARNING, reference));
        } else if (medRefQualifiers != null && srcRefQualifiers != null) {
            return medRefQualifiers.validateReference(srcRefQualifiers, reference, diagnostics, context);
        }
        return true;
    }

    /**
     * Validates reliability qualifier on references
     * 
     * @param reliability
     *            Reliability qualifier to validate with medRefQualifier
     * @param diagnostics
     *            DiagnosticChain
     * @param context
     *            Map
     * @return Is the reliability qualifier valid
     */
    public boolean validateReliability(final Reliability reliability, DiagnosticChain diagnostics, final Map<?, ?> context) {
        if (medRefQualifiers != null && srcRefQualifiers == null) {
            // The reliability value's name fills the placeholder so the warning says which
            // qualifier went unchecked.
            String message = MessageFormat.format(ValidationPlugin.getResourceString("qual_source_ref_qualifier_not_verified"),new Object[] { reliability.getValue().getName() }); //$NON-NLS-1$
            diagnostics.add(new MediationValidationDiagnostic(message, Diagnostic.WARNING, reliability));
        } else if (medRefQualifiers != null && srcRefQualifiers != null) {
            return medRefQualifiers.validateReliability(srcRefQualifiers, reliability, diagnostics, context);
        }
        return true;
    }

    /**
     * Follows the mediation's sole reference along its first wire to the component or import named
     * as the wire target. It then picks the target interface matching the reference's first
     * interface type. For example, wire target "X" found among the module's components means
     * searching X's interfaces by URI and name. It returns null when there is no reference set, no
     * single reference, no interface types, no wire, or no match.
     */
    private InterfaceQualifierSet getTargetInterfaceQualifiers(Component medComp) {
        final ReferenceSet refSet = medComp.getReferenceSet();
        if (refSet != null) {
            final List<?> refList = refSet.getReferences();
            if (refList == null || refList.size() != 1) {
                return null;
            }
            final Reference ref = (Reference) refList.get(0);
            List<?> itfs = null;
            // Any exception while reading the interface types is treated as having none, which
            // makes the method return null.
            try {
                itfs = ref.getInterfaceTypes();
            } catch (Exception e) {
            }
            if (itfs == null || itfs.isEmpty()) {
                return null;
            }
            final InterfaceType intfType = (InterfaceType) ref.getInterfaceTypes().get(0);
            if (intfType == null) {
                return null;
            }
            final List<?> wireList = ref.getWires();
            // Only the first wire is followed; further wires on the reference are ignored.
            if (wireList != null&&!wireList.isEmpty()) {
                final Wire wire = (Wire) wireList.get(0);
                final String targetName = wire.getTargetName();
                final Module module = (Module) medComp.getAggregate();
                Component tarcomp = null;
                Import tarimp = null;
                // A component takes precedence over an import of the same name, because the import
                // is looked up only when no component matches.
                if ((tarcomp = module.getComponent(targetName)) != null) {
                    final InterfaceSet intfSet = tarcomp.getInterfaceSet();
                    Interface intf = null;
                    // The first interface whose type matches by URI and name wins.
                    Iterator<?> iter = intfSet.getInterfaces().listIterator();
                    while (iter.hasNext()) {
                        Interface intf1 = (Interface) iter.next();
                        if (isSameInterface(intfType,intf1.getInterfaceType())) {
                            intf = intf1;
                            break;
                        }
                    }
                    if (intf != null) {
                        return new InterfaceQualifierSet(tarcomp.getName(), tarcomp.getInterfaceSet(), intf);
                    }
                    return null;
                } else if ((tarimp = module.getImport(targetName)) != null) {
                    final InterfaceSet intfSet = tarimp.getInterfaceSet();
                    // For imports the lookup is left to the interface set's own getInterface by
                    // type, not to isSameInterface.
                    final Interface intf = intfSet.getInterface(intfType);
                    if (intf != null)
                        return new InterfaceQualifierSet(tarimp.getName(), tarimp.getInterfaceSet(), intf);
                } 
            }
        }
        return null;
    }
    
    /**
     * Two types match when both URI and name are equal; intf1's URI and name are dereferenced, so
     * they must be non-null, whereas nulls on intf2's side just give false.
     */
    private boolean isSameInterface(InterfaceType intf1, InterfaceType intf2) {
        if (intf1.getURI().equals(intf2.getURI()) && intf1.getName().equals(intf2.getName()))
            return true;
        else
            return false;
    }

    /**
     * Returns the first reference, in module component order, then reference order, then wire
     * order, that has a wire targeting the mediation's name. For example, if components A and B
     * both wire to mediation M and A is listed first, A's reference is used. Only when no ordinary
     * component matches is the module's default component checked.
     */
    private ReferenceQualifierSet getSourceReferenceQualifiers(Component medComp) {
        final Module module = (Module) medComp.getAggregate();
        if (module == null) {
            return null;
        }
        Iterator<?> compIter = module.getComponents().iterator();
        while (compIter.hasNext()) {
            Component component = (Component) compIter.next();
            // The mediation itself is skipped, so its own reference wired back to itself is never
            // taken as the source.
            if (component.getName().equals(medComp.getName())) {
                continue;
            }
            ReferenceSet refSet = component.getReferenceSet();
            if (refSet != null) {
                Iterator<?> iter = refSet.getReferences().iterator();
                while (iter.hasNext()) {
                    Reference ref = (Reference) iter.next();
                    Iterator<?> iter1 = ref.getWires().iterator();
                    Wire wire;
                    while (iter1.hasNext()) {
                        wire = (Wire) iter1.next();
                        if (wire.getTargetName().equals(medComp.getName())) {
                            ref.getReferenceQualifiers();
                            return new ReferenceQualifierSet(component.getName(), refSet, ref);
                        }
                    }
                }
            }
        }
        // The default component holds module-level references, so a mediation reached only from
        // outside the module still gets a source snapshot.
        Component component = module.getDefaultComponent();
        if (component != null) {
            ReferenceSet refSet = component.getReferenceSet();
            if (refSet != null) {
                Iterator<?> iter = refSet.getReferences().iterator();
                while (iter.hasNext()) {
                    Reference ref = (Reference) iter.next();
                    Iterator<?> iter1 = ref.getWires().iterator();
                    Wire wire;
                    while (iter1.hasNext()) {
                        wire = (Wire) iter1.next();
                        if (wire.getTargetName().equals(medComp.getName())) {
                            ref.getReferenceQualifiers();
                            // This label stands in for a component name in the mismatch messages
                            // that quote the source's component name.
                            return new ReferenceQualifierSet("sca.references", refSet, ref);
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Does reference qualifier describe multiplicity as 0..n
     * 
     * @return Does reference qualifier describe multiplicity as 0..n
     */
    public boolean mediationMultiplicity0toN() {
        // False when no reference snapshot exists, that is, when the component did not have
        // exactly one reference.
        if (medRefQualifiers != null) {
            return medRefQualifiers.getMultiplicity().equals("0..n"); //$NON-NLS-1$
        }
        return false;
    }

    /**
     * Maps whether a @transaction("global") is declared
     * 
     * @return Is global transaction declared
     */
    public boolean isGlobalTransaction() {
        // True only for an explicit global transaction qualifier; a missing qualifier leaves the
        // default of local.
        return medTransactionQualifier.equals(TransactionAttribute.GLOBAL_LITERAL);
    }

    /**
     * Maps whether a @deliverAsyncAt("commit") is declared
     * 
     * @return Is commit declared
     */
    public boolean isDeliverAsyncCommit() {
        // Without a reference snapshot this returns true; with one, deliverAsyncAt defaults to
        // call unless declared, so an undeclared qualifier gives false.
        if (medRefQualifiers != null) {
            return medRefQualifiers.getDeliverAsyncAt().equals(DeliverAsyncAtAttribute.COMMIT_LITERAL);
        }
        return true;
    }

    // Contains information about interface qualifiers
    class InterfaceQualifierSet {

        /**
         * Quoted as the target's name in interaction style mismatch messages.
         */
        String componentName;

        InterfaceSet matchingInterfaceSet;

        Interface matchingInterface;

        /**
         * Captured once from the interface's preferred style; the setter changes only this
         * snapshot, not the model.
         */
        InteractionStyle interactionStyle;

        InterfaceQualifierSet(String compname, InterfaceSet intfSet, Interface intf) {
            componentName = compname;
            matchingInterfaceSet = intfSet;
            matchingInterface = intf;

            interactionStyle = intf.getPreferredInteractionStyle();
        }

        boolean validateInterface(InterfaceQualifierSet target, Interface interface_, DiagnosticChain diagnostics, final Map<?, ?> context) {
            boolean result = true;
            // A target style of ANY accepts anything. Only two different concrete styles mismatch,
            // which gives an INFO diagnostic and returns false, so the caller sees a failure
            // despite the low severity.
            if (target.getInteractionStyle() != InteractionStyle.ANY_LITERAL && target.getInteractionStyle() != interactionStyle) {
                String message = MessageFormat.format(ValidationPlugin.getResourceString("qual_interactionstyle_mismatch"), new Object[] { interactionStyle.getName(), target.getInteractionStyle().getName(), target.getComponentName()}); //$NON-NLS-1$ 
                diagnostics.add(new MediationValidationDiagnostic(message, Diagnostic.INFO, interface_));
                result = false;
            }
            return result;
        }

        String getComponentName() {
            return componentName;
        }

        /**
         * @param componentName
         *            The componentName to set.
         */
        void setComponentName(String componentName) {
            this.componentName = componentName;
        }

        Interface getMatchingInterface() {
            return matchingInterface;
        }

        /**
         * @param matchInterface
         *            The matchingInterface to set.
         */
        void setMatchingInterface(Interface matchInterface) {
            this.matchingInterface = matchInterface;
        }

        InterfaceSet getMatchingInterfaceSet() {
            return matchingInterfaceSet;
        }

        /**
         * @param matchInterfaceSet
         *            The matchingInterfaceSet to set.
         */
        void setMatchingInterfaceSet(InterfaceSet matchInterfaceSet) {
            this.matchingInterfaceSet = matchInterfaceSet;
        }

        InteractionStyle getInteractionStyle() {
            return interactionStyle;
        }

        /**
         * @param interactionStyle
         *            The interactionStyle to set.
         */
        void setInteractionStyle(InteractionStyle interactionStyle) {
            this.interactionStyle = interactionStyle;
        }
    }

    // Contains information about Reference qualifiers
    class ReferenceQualifierSet {

        String componentName;

        ReferenceSet matchingReferenceSet;

        Reference matchingReference;

        /**
         * The name of the best-effort literal, used as the reliability of a side that declares
         * none.
         */
        private final String defReliability = ReliabilityAttribute.BEST_EFFORT_LITERAL.getName();

        /**
         * Remains call unless a deliverAsyncAt qualifier is found on the reference or its set.
         */
        private DeliverAsyncAtAttribute deliverAsyncAt = DeliverAsyncAtAttribute.CALL_LITERAL;

        // null value is OK
        private String reliability;
        
        private String multiplicity;

        ReferenceQualifierSet(String compname, ReferenceSet refSet, Reference ref) {
            componentName = compname;
            matchingReferenceSet = refSet;
            matchingReference = ref;
            // Copied from the reference so mediationMultiplicity0toN can compare it as a string.
            multiplicity = ref.getMultiplicity();
            
            // These locals record what the reference itself declared, so the set-level pass fills
            // only what is still missing.
            String rlblty = null;
            DeliverAsyncAtAttribute deliverAsync = null;

            // Qualifiers declared on the reference itself
            // (classifier id 29 is reliability, 47 is deliverAsyncAt)
            Iterator<?> iter = ref.getReferenceQualifiers().iterator();
            // On the reference, a later qualifier of the same kind overwrites an earlier one,
            // because this loop never stops early.
            while (iter.hasNext()) {
                ReferenceQualifier qual = (ReferenceQualifier) iter.next();
                int classifierId = qual.eClass().getClassifierID();
                if (classifierId == 29) {
                    rlblty = ((Reliability) qual).getValue().getName();
                    reliability = rlblty;
                } else if (classifierId == 47) {
                    deliverAsync = ((DeliverAsyncAt) qual).getValue();
                    deliverAsyncAt = deliverAsync;
                }
            }

            // Fall back to qualifiers declared on the reference set
            iter = refSet.getReferenceQualifiers().iterator();
            // Reference-level values take precedence, and the first set-level value of each kind
            // fills a gap. For example, a reference declaring reliability R1 and a set declaring
            // R2 and deliverAsyncAt commit give R1 and commit; the loop ends once both are known.
            while ((rlblty == null || deliverAsync == null) && iter.hasNext()) {
                final ReferenceQualifier qual = (ReferenceQualifier) iter.next();
                final int classifierId = qual.eClass().getClassifierID();
                if (classifierId == 29 && rlblty == null) {
                    rlblty = ((Reliability) qual).getValue().getName();
                    reliability = rlblty;
                } else if (classifierId == 47 && deliverAsync == null) {
                    deliverAsync = ((DeliverAsyncAt) qual).getValue();
                    deliverAsyncAt = deliverAsync;
                }
            }
        }

        /**
         * Only handles the case where the mediation's reference declares no reliability, which is
         * treated as best effort. A source declaring any other value gives a warning that quotes
         * the default, the source's value and its component, and returns false. When the mediation
         * declares reliability, this returns true and validateReliability does the check.
         */
        boolean validateReference(ReferenceQualifierSet source, Reference reference, DiagnosticChain diagnostics, final Map<?, ?> context) {
            boolean result = true;

            // Is the required attribute declared at reference element
            if (reliability == null) {
                if (source.getReliability() != null && !source.getReliability().equals(defReliability)) {
                    String message = MessageFormat.format(ValidationPlugin.getResourceString("qual_reliability_mismatch"),new Object[] { defReliability, source.getReliability(), source.getComponentName() }); //$NON-NLS-1$ 
                    diagnostics.add(new MediationValidationDiagnostic(message, Diagnostic.WARNING, reference));
                    result = false;
                }
            }
            return result;
        }

        boolean validateReliability(ReferenceQualifierSet source, Reliability reliability, DiagnosticChain diagnostics, final Map<?, ?> context) {
            // Only the qualifier whose value name equals the mediation's resolved reliability is
            // checked. When this.reliability is null, equals(null) is false, so the method returns
            // here and the later equals never runs on null.
            if (!reliability.getValue().getName().equals(this.reliability)) {
                return true;
            }
            boolean result = true;
            // A source that declares no reliability counts as best effort. For example, a
            // mediation with best effort and an undeclared source compare equal, while a mediation
            // with any other value and an undeclared source give a warning.
            final String str = source.getReliability() == null?defReliability:source.getReliability();
            if (!this.reliability.equals(str)) {
                final String message = MessageFormat.format(ValidationPlugin.getResourceString("qual_reliability_mismatch"), new Object[] { this.reliability, str, source.getComponentName() }); //$NON-NLS-1$ 
                diagnostics.add(new MediationValidationDiagnostic(message, Diagnostic.WARNING, reliability));
                result = false;
            }
            return result;
        }

        String getMultiplicity() {
            return multiplicity;
        }

        /**
         * @param multiplicity
         *            The multiplicity to set.
         */
        void setMultiplicity(String multiplicity) {
            this.multiplicity = multiplicity;
        }

        /**
         * Null when neither the reference nor its set declares reliability.
         */
        String getReliability() {
            return reliability;
        }

        /**
         * @param reliability
         *            The reliability to set.
         */
        void setReliability(String reliability) {
            this.reliability = reliability;
        }

        String getComponentName() {
            return componentName;
        }

        /**
         * @param componentName
         *            The componentName to set.
         */
        void setComponentName(String componentName) {
            this.componentName = componentName;
        }

        Reference getMatchingReference() {
            return matchingReference;
        }

        /**
         * @param matchingReference
         *            The matchingReference to set.
         */
        void setMatchingReference(Reference matchingReference) {
            this.matchingReference = matchingReference;
        }

        /**
         * @return The matchingReferenceSet.
         */
        ReferenceSet getMatchingReferenceSet() {
            return matchingReferenceSet;
        }

        /**
         * @param matchingReferenceSet
         *            The matchingReferenceSet to set.
         */
        void setMatchingReferenceSet(ReferenceSet matchingReferenceSet) {
            this.matchingReferenceSet = matchingReferenceSet;
        }

        /**
         * @return deliverAsyncAt qualifier
         */
        public DeliverAsyncAtAttribute getDeliverAsyncAt() {
            return deliverAsyncAt;
        }
    }
    
    /**
     * Null when the resource or component is missing or the component has no reference set; set
     * regardless of how many references the set holds.
     */
    public ReferenceSet getMediationReferenceSet() {
      return mediationReferenceSet;
    }
}
