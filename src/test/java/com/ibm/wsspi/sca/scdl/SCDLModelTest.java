/*
 * Builds an SCDL module in memory, saves it through SCDLResourceFactoryImpl, reloads it and
 * compares the two. It then checks line numbers, qualifier values and the name-based resolution of
 * wire and export targets. Further tests cover multiplicity and qualifier defaults, qualifiers
 * taken over from a reference set, interface compatibility and the choice of a compatible
 * interface on a port. The last test checks that a truncated file fails to load.
 */
package com.ibm.wsspi.sca.scdl;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.sdo.util.SDOUtil;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.ibm.wsspi.sca.scdl.util.SCDLResourceFactoryImpl;
import com.ibm.wsspi.sca.scdl.util.SCDLResourceImpl;

class SCDLModelTest {
    /**
     * A shared shorthand for the SCDL factory used by every builder here.
     */
    static final SCDLFactory F = SCDLFactory.eINSTANCE;

    @TempDir
    Path dir;

    /** A module: component C (one reference wired to import I), export E targeting C, import I. */
    static Module module() {
        // The reference out allows 0..n targets and carries a 30000 request expiration. The import
        // is bound to export BillingExport of module Billing.
        Module module = F.createModule();
        module.setName("Orders");
        Component c = F.createComponent();
        c.setName("C");
        c.setInterfaceSet(F.createInterfaceSet());
        Interface i = F.createInterface();
        i.setPreferredInteractionStyle(InteractionStyle.ASYNC_LITERAL);
        c.getInterfaceSet().getInterfaces().add(i);
        Implementation impl = F.createImplementation();
        // qualifiers held under their own element, as a read file holds them
        impl.getImplementationQualifierGroup().add(SCDLPackage.eINSTANCE.getDocumentRoot_Transaction(), F.createTransaction());
        c.setImplementation(impl);
        c.setReferenceSet(F.createReferenceSet());
        Reference r = F.createReference();
        r.setName("out");
        r.setMultiplicity("0..n");
        RequestExpiration expiration = F.createRequestExpiration();
        // Saved as the attribute value="30000", which the save test looks for.
        expiration.setValue(Long.valueOf(30000));
        r.getReferenceQualifierGroup().add(SCDLPackage.eINSTANCE.getDocumentRoot_RequestExpiration(), expiration);
        Wire w = F.createWire();
        w.setTargetName("I");
        r.getWires().add(w);
        c.getReferenceSet().getReferences().add(r);
        module.getComponents().add(c);
        Export e = F.createExport();
        e.setName("E");
        e.setTargetName("C");
        e.setInterfaceSet(F.createInterfaceSet());
        module.getExports().add(e);
        Import im = F.createImport();
        im.setName("I");
        im.setInterfaceSet(F.createInterfaceSet());
        SCAImportBinding binding = F.createSCAImportBinding();
        binding.setModuleName("Billing");
        binding.setExportName("BillingExport");
        im.setBinding(binding);
        module.getImports().add(im);
        return module;
    }

    static ResourceSet resourceSet() {
        ResourceSet rs = new ResourceSetImpl();
        // Maps the "module" extension to the SCDL factory; each call gives a fresh set, so nothing
        // loaded in one set is shared with another.
        rs.getResourceFactoryRegistry().getExtensionToFactoryMap().put("module", new SCDLResourceFactoryImpl());
        return rs;
    }

    @Test
    void moduleSavedAndLoadedEqual() throws Exception {
        Module module = module();
        URI uri = URI.createFileURI(dir.resolve("sca.module").toString());
        Resource out = resourceSet().createResource(uri);
        DocumentRoot root = F.createDocumentRoot();
        root.setModule(module);
        // The module is saved inside a DocumentRoot; the root's module feature yields the
        // scdl:module element.
        out.getContents().add(root);
        out.save(null);

        String xml = Files.readString(dir.resolve("sca.module"));
        assertTrue(xml.contains("<scdl:module"), xml);
        assertTrue(xml.contains("<wire targetName=\"I\""), xml);
        assertTrue(xml.contains("<scdl:requestExpiration value=\"30000\""), xml);

        // A new resource set forces a real read of the file instead of returning the resource that
        // was just saved.
        Resource in = resourceSet().getResource(uri, true);
        DocumentRoot loadedRoot = (DocumentRoot) in.getContents().get(0);
        // equal but for the namespace prefixes that the save declared
        assertTrue(new EcoreUtil.EqualityHelper() {
            protected boolean haveEqualFeature(EObject a, EObject b, EStructuralFeature f) {
                // The prefix map is always treated as equal, because the save adds namespace
                // declarations the built model never had.
                return f == SCDLPackage.eINSTANCE.getDocumentRoot_XMLNSPrefixMap() || super.haveEqualFeature(a, b, f);
            }
        }.equals(root, loadedRoot));
        Module loaded = loadedRoot.getModule();
        Component c = (Component) loaded.getComponents().get(0);
        // The resource records a line number for each loaded object; the component sits below the
        // first line.
        assertTrue(((SCDLResourceImpl) in).getLineNumber(c) > 1);
        Reference r = (Reference) c.getReferenceSet().getReferences().get(0);
        assertEquals(Long.valueOf(30000), ((RequestExpiration) r.getReferenceQualifiers().get(0)).getValue());

        // wire and export targets are found by name in the module
        Import im = (Import) loaded.getImports().get(0);
        // getTargetPort looks up the target name among the module's imports and components and
        // returns that target's interface set.
        assertSame(im.getInterfaceSet(), ((Wire) r.getWires().get(0)).getTargetPort());
        assertSame(c.getInterfaceSet(), ((Export) loaded.getExports().get(0)).getTargetPort());
    }

    @Test
    void retargetedWireAndExportFindTheNewTarget() {
        Module module = module();
        Component c = (Component) module.getComponents().get(0);
        Import im = (Import) module.getImports().get(0);
        Wire w = (Wire) ((Reference) c.getReferenceSet().getReferences().get(0)).getWires().get(0);
        Export e = (Export) module.getExports().get(0);
        assertSame(im.getInterfaceSet(), w.getTargetPort());
        assertSame(c.getInterfaceSet(), e.getTargetPort());
        w.setTargetName("C");
        e.setTargetName("I");
        // After renaming, the ports follow the new names at once, so nothing from the earlier
        // lookup is kept.
        assertSame(c.getInterfaceSet(), w.getTargetPort());
        assertSame(im.getInterfaceSet(), e.getTargetPort());
    }

    @Test
    void qualifierAndDefaults() {
        Reference r = F.createReference();
        // A new reference defaults to multiplicity "1..1".
        assertEquals("1..1", r.getMultiplicity());
        ReferenceSet set = F.createReferenceSet();
        set.getReferences().add(r);
        Reliability reliability = F.createReliability();
        set.getReferenceQualifiers().add(reliability);
        // a qualifier missing on the reference is taken from its reference set
        assertSame(reliability, r.getReferenceQualifier(SCDLPackage.eINSTANCE.getReliability()));
        // A new Reliability defaults to ASSURED.
        assertEquals(ReliabilityAttribute.ASSURED_LITERAL, reliability.getValue());
        // With the qualifier on neither the reference nor its set, the lookup returns null.
        assertNull(r.getReferenceQualifier(SCDLPackage.eINSTANCE.getRequestExpiration()));
    }

    static InterfaceType interfaceType(String operation, org.eclipse.emf.ecore.EClassifier input) {
        InterfaceType type = F.createInterfaceType();
        OperationType op = F.createOperationType();
        op.setName(operation);
        // The classifier is wrapped as an SDO type for the operation's input.
        op.setInputType(SDOUtil.adaptType(input));
        type.getOperationTypes().add(op);
        return type;
    }

    @Test
    void interfaceCompatibility() {
        InterfaceType caller = interfaceType("send", EcorePackage.eINSTANCE.getEString());
        InterfaceType wider = interfaceType("send", EcorePackage.eINSTANCE.getEJavaObject());
        InterfaceType other = interfaceType("receive", EcorePackage.eINSTANCE.getEString());
        // The caller's String input fits the wider EJavaObject input, but not the other way round.
        // Different operation names never match.
        assertTrue(caller.isCompatible(wider));
        assertFalse(wider.isCompatible(caller));
        assertFalse(caller.isCompatible(other));

        // a wire's target port offers the first of its interfaces that serves the caller
        InterfaceSet port = F.createInterfaceSet();
        // The incompatible interface comes first, so the lookup must skip it and return the
        // second.
        for (InterfaceType type : new InterfaceType[] {other, wider}) {
            Interface i = F.createInterface();
            i.setInterfaceType(type);
            port.getInterfaces().add(i);
        }
        assertSame(wider, port.getCompatibleInterface(caller));
        assertNull(port.getCompatibleInterface(interfaceType("cancel", EcorePackage.eINSTANCE.getEString())));
    }

    @Test
    void listTypesWithoutAnnotationsAreCompatible() {
        // Two data types named List on java.util.List, with no annotations, each in its own
        // namespace.
        EDataType[] lists = new EDataType[2];
        for (int i = 0; i < 2; i++) {
            EPackage p = EcoreFactory.eINSTANCE.createEPackage();
            p.setNsURI("pojo:p" + i);
            lists[i] = EcoreFactory.eINSTANCE.createEDataType();
            lists[i].setName("List");
            lists[i].setInstanceClass(List.class);
            p.getEClassifiers().add(lists[i]);
        }
        assertTrue(interfaceType("send", lists[0]).isCompatible(interfaceType("send", lists[1])));
    }

    @Test
    void malformedFileIsReported() throws Exception {
        File f = dir.resolve("bad.module").toFile();
        // The file ends inside an unclosed component element, so loading it must throw.
        Files.writeString(f.toPath(), "<scdl:module xmlns:scdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0\" name=\"M\"><component");
        assertThrows(RuntimeException.class, () -> resourceSet().getResource(URI.createFileURI(f.getPath()), true));
    }
}
