/*
 * Checks that the JAXB classes of two JAX-WS port types bind. bound collects the classes that a
 * port type names in @XmlSeeAlso and in each method's request and response wrappers, and a
 * JAXBContext is built from those classes. One test marshals a setUserSubstitutionDetail request
 * to XML and unmarshals it back. The other only requires that the contexts for both port types can
 * be created.
 */
package com.ibm.xmlns.prod.websphere.human_task.services._7;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.xmlns.prod.websphere.business_process.services._7_0.binding.BFMJAXWSPortType;
import com.ibm.xmlns.prod.websphere.human_task.services._7_0.binding.HTMJAXWSPortType;
import com.ibm.xmlns.prod.websphere.human_task.types._7.SubstitutesType;
import com.ibm.xmlns.prod.websphere.human_task.types._7.UserSubstitutionDetailType;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;
import org.junit.jupiter.api.Test;

/** The web-service API: its request and response messages as the JAX-WS runtime binds them. */
class ServiceMessagesJaxbTest {

    /** The classes the JAX-WS runtime binds for a port type: its @XmlSeeAlso registries and every operation's wrappers. */
    static List<Class> bound(Class<?> portType) throws ClassNotFoundException {
        // Starts from the @XmlSeeAlso classes and copies them into a mutable list, because wrapper
        // classes are appended afterwards.
        List<Class> classes = new ArrayList<>(Arrays.asList(portType.getAnnotation(XmlSeeAlso.class).value()));
        // getMethods also returns inherited public methods; a method without wrapper annotations
        // adds nothing.
        for (Method m : portType.getMethods()) {
            RequestWrapper rq = m.getAnnotation(RequestWrapper.class);
            ResponseWrapper rs = m.getAnnotation(ResponseWrapper.class);
            // The wrapper class is loaded by the fully qualified name in the annotation, and a
            // ClassNotFoundException is passed to the caller.
            if (rq != null) classes.add(Class.forName(rq.className()));
            if (rs != null) classes.add(Class.forName(rs.className()));
        }
        return classes;
    }

    @Test
    void setUserSubstitutionDetailRequestRoundTrips() throws Exception {
        // The human task port type's context includes SetUserSubstitutionDetail among its
        // wrappers, so the request can be marshalled as a root element.
        JAXBContext context = JAXBContext.newInstance(bound(HTMJAXWSPortType.class).toArray(new Class[0]));
        SetUserSubstitutionDetail request = new SetUserSubstitutionDetail();
        request.setUserid("anna");
        UserSubstitutionDetailType detail = new UserSubstitutionDetailType();
        detail.setStartDate("2009-05-01");
        SubstitutesType substitutes = new SubstitutesType();
        substitutes.getSubstitute().add("bert");
        detail.setSubstitutes(substitutes);
        request.setUserSubstitutionDetail(detail);

        StringWriter xml = new StringWriter();
        context.createMarshaller().marshal(request, xml);
        // The element must carry the human-task services namespace either as the default namespace
        // or under some prefix, so either output style passes.
        assertTrue(xml.toString().contains("setUserSubstitutionDetail xmlns=\"http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0\"")
                || xml.toString().contains(":setUserSubstitutionDetail"), xml.toString());

        // Unmarshalling the same text gives back the user id, the start date and the single
        // substitute.
        SetUserSubstitutionDetail read = (SetUserSubstitutionDetail) context.createUnmarshaller().unmarshal(new StringReader(xml.toString()));
        assertEquals("anna", read.getUserid());
        assertEquals("2009-05-01", read.getUserSubstitutionDetail().getStartDate());
        assertEquals(List.of("bert"), read.getUserSubstitutionDetail().getSubstitutes().getSubstitute());
    }

    @Test
    void everyOperationOfBothPortTypesBinds() throws Exception {
        // Creating the context throws if any collected class cannot be bound, and that is all this
        // test checks; newInstance never returns null, so the comparison itself always holds.
        assertTrue(JAXBContext.newInstance(bound(BFMJAXWSPortType.class).toArray(new Class[0])) != null);
        assertTrue(JAXBContext.newInstance(bound(HTMJAXWSPortType.class).toArray(new Class[0])) != null);
    }
}
