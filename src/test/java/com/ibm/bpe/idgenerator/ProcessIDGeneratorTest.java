/*
 * Tests ProcessIDGenerator on plain dynamic proxies of the BPEL interfaces instead of the real
 * model. EMF packages are registered once under the namespaces the generator's object factory
 * looks up. Each element keeps its ids as Id extensibility elements. Each test puts a process and
 * its activities, with or without ids, into one resource and runs generateIds on the process. One
 * test checks that an element without an id gets one past the highest existing number. The other
 * checks that a duplicate id, an unsupported prefix and a malformed id each raise their own
 * deployment exception.
 */
package com.ibm.bpe.idgenerator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ibm.bpe.plugins.DeploymentDuplicateDisplayIdException;
import com.ibm.bpe.plugins.DeploymentUnsupportedDisplayIdFormatException;
import com.ibm.bpe.plugins.DeploymentUnsupportedDisplayIdPrefixException;
import com.ibm.wbit.bpel.Invoke;
import com.ibm.wbit.bpel.Process;
import com.ibm.wbit.bpel.Receive;
import com.ibm.wbit.bpelpp.Id;
import com.ibm.wbit.bpelpp.impl.IdImpl;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;
import org.eclipse.emf.ecore.util.BasicInternalEList;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The BPEL ID generator numbers the elements of a small process (the model is the IDE's, here plain proxies). */
class ProcessIDGeneratorTest {

    /** The IDE registers its models; here the packages the generator's object factory looks up (the extension one makes ids). */
    @BeforeAll
    static void registerModels() {
        // The EMF registry is global to the JVM; a namespace that is already registered is left as
        // it is, so running this again adds nothing.
        for (String ns : new String[] {"http:///com/ibm/wbit/bpel.ecore", "http://www.eclipse.org/wsdl/2003/WSDL",
                "http://www.ibm.com/xmlns/prod/websphere/human-task/6.0.0/", "http:///com/ibm/wbit/bpelpp.ecore"}) {
            if (EPackage.Registry.INSTANCE.getEPackage(ns) == null) {
                EPackage p = EcoreFactory.eINSTANCE.createEPackage();
                p.setNsURI(ns);
                EClass id = EcoreFactory.eINSTANCE.createEClass();
                id.setName("Id");
                p.getEClassifiers().add(id);
                // Whatever class is asked for, the factory returns a fresh IdImpl, so any object
                // created through these packages is an Id.
                p.setEFactoryInstance(new EFactoryImpl() {
                    @Override
                    public EObject create(EClass eClass) {
                        return new IdImpl();
                    }
                });
                EPackage.Registry.INSTANCE.put(ns, p);
            }
        }
    }

    /** A model element of the given type in the resource, carrying the given ids as its extensions. */
    @SuppressWarnings("unchecked")
    static <T> T element(Class<T> type, Resource resource, String... ids) {
        // The proxy hands out this same list from both getEExtensibilityElements and
        // addExtensibilityElement, so an Id added through either one is visible to the test
        // afterwards.
        EList<Object> extensions = new BasicInternalEList<>(Object.class);
        for (String id : ids) {
            IdImpl e = new IdImpl();
            e.setId(id);
            extensions.add(e);
        }
        // The handler answers by method name only; any other method returns a new empty list if
        // its return type is an EList, and null otherwise, which fails on unboxing for a primitive
        // return type.
        T element = (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, a) -> {
            switch (m.getName()) {
                case "getEExtensibilityElements": return extensions;
                case "addExtensibilityElement": return extensions.add(a[0]);
                case "eResource": return resource;
                // equals and hashCode use identity, so each proxy is equal only to itself and
                // behaves consistently as a map key or set member.
                case "equals": return p == a[0];
                case "hashCode": return System.identityHashCode(p);
                case "toString": return type.getSimpleName();
                default: return EList.class.isAssignableFrom(m.getReturnType()) ? new BasicInternalEList<>(Object.class) : null;
            }
        });
        // All elements of one test go into the same resource, which each proxy also returns from
        // eResource.
        resource.getContents().add((EObject) element);
        return element;
    }

    /**
     * The contents are a plain BasicEList, which stores the proxies without calling any method on
     * them.
     */
    static Resource resource() {
        EList<EObject> roots = new BasicEList<>();
        return new ResourceImpl() {
            @Override
            public EList<EObject> getContents() {
                return roots;
            }
        };
    }

    @Test
    void elementWithoutIdGetsTheNextNumber() throws Exception {
        Resource bpel = resource();
        Process process = element(Process.class, bpel, "1");
        element(Invoke.class, bpel, "5");
        Receive receive = element(Receive.class, bpel);

        // The existing ids are 1 and 5, so the receive without an id gets 6, one past the highest,
        // as its single new Id extension.
        new ProcessIDGenerator(process).generateIds();

        List<?> ids = receive.getEExtensibilityElements();
        assertEquals(1, ids.size());
        assertEquals("6", ((Id) ids.get(0)).getId());
    }

    @Test
    void duplicateOrMalformedIdsStopTheGeneration() {
        Resource twice = resource();
        Process process = element(Process.class, twice, "3");
        // Two elements of different types carrying the same id 3 already count as a duplicate.
        element(Invoke.class, twice, "3");
        assertThrows(DeploymentDuplicateDisplayIdException.class, () -> new ProcessIDGenerator(process).generateIds());

        Resource unknownPrefix = resource();
        // XY12 is refused for its prefix.
        Process p2 = element(Process.class, unknownPrefix, "XY12");
        assertThrows(DeploymentUnsupportedDisplayIdPrefixException.class, () -> new ProcessIDGenerator(p2).generateIds());

        Resource malformed = resource();
        // 12-a is refused as a format error, an exception distinct from the prefix case above.
        Process p3 = element(Process.class, malformed, "12-a");
        assertThrows(DeploymentUnsupportedDisplayIdFormatException.class, () -> new ProcessIDGenerator(p3).generateIds());
    }
}
