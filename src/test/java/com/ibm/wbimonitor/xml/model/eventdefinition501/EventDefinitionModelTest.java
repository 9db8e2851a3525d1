/*
 * Checks three things: that an event definition model comes back equal after a save and a load
 * through the model's own load and save classes; that unparsable input surfaces as an IOException;
 * and that the comment processor's string form of a map entry reads back into the same fields.
 * resource() builds a fresh resource for each direction, so the load never sees objects left
 * behind by the save.
 */
package com.ibm.wbimonitor.xml.model.eventdefinition501;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.wbimonitor.xml.model.eventdefinition501.comments.EDCommentsUtils;
import com.ibm.wbimonitor.xml.model.eventdefinition501.comments.EObjectMapCommentEntry;
import com.ibm.wbimonitor.xml.model.eventdefinition501.comments.EObjectMapCommentProcessor;
import com.ibm.wbimonitor.xml.model.eventdefinition501.impl.EdSaveImpl;
import com.ibm.wbimonitor.xml.model.eventdefinition501.util.EdXMLLoadImpl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.XMLLoad;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.XMLSave;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;
import org.junit.jupiter.api.Test;

class EventDefinitionModelTest {

    /** A resource that reads and writes through the model's own load and save classes. */
    private static XMLResource resource() {
        // An anonymous subclass overrides the two factory methods, so saving goes through
        // EdSaveImpl and loading through EdXMLLoadImpl instead of the defaults.
        XMLResource r = new XMLResourceImpl(URI.createURI("events.evd")) {
            protected XMLLoad createXMLLoad() { return new EdXMLLoadImpl(createXMLHelper()); }
            protected XMLSave createXMLSave() { return new EdSaveImpl(createXMLHelper()); }
        };
        // The same two options go on both maps. Extended metadata handles the namespaced element
        // names. The lexical handler lets the parser report XML comments, which is how the comment
        // checked at the end of the round trip reaches the loader.
        for (Map<Object, Object> o : java.util.List.of(r.getDefaultSaveOptions(), r.getDefaultLoadOptions())) {
            o.put(XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE);
            o.put(XMLResource.OPTION_USE_LEXICAL_HANDLER, Boolean.TRUE);
        }
        return r;
    }

    @Test
    void eventDefinitionSavedAndLoadedBackEqual() throws IOException {
        EdFactory f = EdFactory.eINSTANCE;
        DocumentRoot root = f.createDocumentRoot();
        EventDefinitionListType list = f.createEventDefinitionListType();
        root.setEventDefinitionList(list);
        // An event with one property, which has two permitted values and an explicitly set
        // required flag, and one extended data element of string type.
        EventDefinitionType event = f.createEventDefinitionType();
        event.setName("OrderPlaced");
        PropertyType prop = f.createPropertyType();
        prop.setName("priority");
        prop.getPermittedValue().add("high");
        prop.getPermittedValue().add("low");
        prop.setRequired(true);
        event.getProperty().add(prop);
        ExtendedDataElementType ede = f.createExtendedDataElementType();
        ede.setName("orderId");
        ede.setType(TypeType.STRING_LITERAL);
        event.getExtendedDataElement().add(ede);
        list.getEventDefinition().add(event);
        // The comment on the list must be written and then read back as the same single string.
        EDCommentsUtils.addComment(list, "generated");

        XMLResource out = resource();
        out.getContents().add(root);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Passing null options means the defaults set in resource() apply.
        out.save(bytes, null);

        XMLResource in = resource();
        in.load(new ByteArrayInputStream(bytes.toByteArray()), null);
        DocumentRoot back = (DocumentRoot) in.getContents().get(0);
        EventDefinitionType backEvent = (EventDefinitionType) back.getEventDefinitionList().getEventDefinition().get(0);
        // EcoreUtil.equals compares structure and values, not identity, so it passes only if every
        // attribute and child survived the round trip.
        assertTrue(EcoreUtil.equals(event, backEvent));
        PropertyType backProp = (PropertyType) backEvent.getProperty().get(0);
        // isSetRequired tells an explicitly set flag from a default; the flag set above must still
        // count as set.
        assertTrue(backProp.isSetRequired());
        // maxOccurs was never set, so it must not come back as set, meaning the save wrote no
        // value for it.
        assertFalse(((ExtendedDataElementType) backEvent.getExtendedDataElement().get(0)).isSetMaxOccurs());
        assertEquals(java.util.List.of("generated"), EDCommentsUtils.getRawComments(back.getEventDefinitionList()));
    }

    @Test
    void malformedDefinitionIsReported() {
        // A truncated start tag; the parse failure must surface from load as an IOException.
        assertThrows(IOException.class, () -> resource().load(new ByteArrayInputStream("<ed:eventDefinitionList".getBytes()), null));
    }

    @Test
    void eObjectMapCommentReadsBackWhatWasWritten() {
        EObjectMapCommentProcessor p = EObjectMapCommentProcessor.getInstance();
        // The values include '&', '<' and '>', and the third value is null. The string form must
        // carry the characters unchanged and keep the null distinct from text. The fourth value is
        // not checked.
        EObjectMapCommentEntry entry = new EObjectMapCommentEntry("R&D/orders.mm", "Orders <EU>", null, "events.evd", "Order placed", "//@event.0");
        EObjectMapCommentEntry back = p.build(p.convertToComment(entry));
        assertEquals("R&D/orders.mm", back.getSourceFilePath());
        assertEquals("Orders <EU>", back.getSourceLabel());
        assertNull(back.getSourceURIFragment());
        assertEquals("Order placed", back.getEventLabel());
        assertEquals("//@event.0", back.getEventURIFragment());
    }
}
