/*
 * Feeds a small event XML through a namespace-aware SAX parse into CBEAnyHandler, then checks the
 * two values the handler wrote into the ConsumerEvent it was given.
 */
package com.ibm.bpe.observer.eventconsumer.ejb;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.bpe.observer.eventconsumer.database.ConsumerEvent;

import java.io.StringReader;

import javax.xml.parsers.SAXParserFactory;

import org.junit.jupiter.api.Test;
import org.xml.sax.InputSource;

/** The collector's reading of an event's process data from its XML. */
class CBEAnyHandlerTest {

  @Test
  void aTemplateNameWithAnEntityIsReadWhole() throws Exception {
    // the parser hands the text around the entity reference over in several pieces
    String xml = "<wbi:event xmlns:wbi=\"urn:wbi\"><wbi:eventPointData><wbi:BPCEventCode>42079</wbi:BPCEventCode>"
        + "<wbi:processTemplateName>Order &amp; Pay</wbi:processTemplateName></wbi:eventPointData></wbi:event>";
    SAXParserFactory factory = SAXParserFactory.newInstance();
    // Namespace awareness makes the parser resolve the wbi prefix to its namespace URI before the
    // handler sees each element.
    factory.setNamespaceAware(true);
    ConsumerEvent event = new ConsumerEvent();
    factory.newSAXParser().parse(new InputSource(new StringReader(xml)), new CBEAnyHandler(event));
    // The element text 42079 ends up as an Integer, so the handler converts the event code to a
    // number.
    assertEquals(Integer.valueOf(42079), event.getAuditEvent());
    // The entity may split the text into pieces such as "Order ", "&" and " Pay", so the handler
    // must join all pieces of one element.
    assertEquals("Order & Pay", event.getProcessTemplateName());
  }
}
