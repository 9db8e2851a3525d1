/*
 * Exercises the XSL, DTD-validation and file helpers. The XSL and file tests write their inputs
 * with Files.writeTextToFile into a per-test temporary directory, so they also check that helper's
 * overwrite and append modes.
 */
package alrano;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Path;
import java.util.HashMap;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The XSL, XML validation and file connectors on files the step gives them. */
class XmlAndFileConnectorsTest {
    @TempDir
    Path dir;

    @Test
    void xslTransformsAFileWithParameters() throws Exception {
        String xml = dir.resolve("in.xml").toString();
        String xsl = dir.resolve("t.xsl").toString();
        // The last argument, false, overwrites the file instead of appending to it.
        assertTrue(Files.writeTextToFile(xml, "<order><item>pen</item><item>ink</item></order>", false));
        Files.writeTextToFile(xsl, "<xsl:stylesheet version='1.0' xmlns:xsl='http://www.w3.org/1999/XSL/Transform'>"
                + "<xsl:output method='text'/><xsl:param name='who'/>"
                + "<xsl:template match='/'><xsl:value-of select='$who'/>:<xsl:for-each select='order/item'>"
                + "<xsl:value-of select='.'/>;</xsl:for-each></xsl:template></xsl:stylesheet>", false);
        HashMap<String, Object> params = new HashMap<>();
        params.put("who", "ann");
        // The map feeds xsl:param who, so the text output is the parameter, a colon, then each
        // item followed by a semicolon.
        assertEquals("ann:pen;ink;", XSLConnector.transform(xml, xsl, params));
        // the compiled style sheet is cached by path until the file changes
        Files.writeTextToFile(xsl, "<xsl:stylesheet version='1.0' xmlns:xsl='http://www.w3.org/1999/XSL/Transform'>"
                + "<xsl:template match='/'><n><xsl:value-of select='count(order/item)'/></n></xsl:template></xsl:stylesheet>", false);
        // Moving the modification time ahead marks the cached stylesheet stale even if the rewrite
        // lands within the same timestamp tick.
        new File(xsl).setLastModified(System.currentTimeMillis() + 5000);
        // The new sheet outputs an n element holding count(order/item), which is two here.
        assertEquals("2", XSLConnector.transformToXML(xml, xsl, null).getRootElement().getText());
    }

    @Test
    void validatorReportsADocumentThatBreaksItsDtd() {
        String dtd = "<!DOCTYPE order [<!ELEMENT order (item+)><!ELEMENT item (#PCDATA)>]>";
        assertEquals(Boolean.TRUE, SimpleXMLValidator.validate(dtd + "<order><item>pen</item></order>").get("isValid"));
        HashMap<?, ?> bad = SimpleXMLValidator.validate(dtd + "<order><note>x</note></order>");
        // The note element breaks the DTD's content model (item+), so validation fails and the
        // message names note.
        assertEquals(Boolean.FALSE, bad.get(SimpleXMLValidator.RETURN_KEY_VALIDATION_STATUS));
        assertTrue(String.valueOf(bad.get(SimpleXMLValidator.RETURN_KEY_ERROR_MESSAGE)).contains("note"));
    }

    @Test
    void filesAppendAndConvertLineEnds() throws Exception {
        File f = dir.resolve("notes.txt").toFile();
        Files.writeTextToFile(f.getPath(), "a\r\nb", false);
        Files.writeTextToFile(f.getPath(), "\nc", true);
        String nl = System.lineSeparator();
        // getTextFromFile joins lines with the platform separator, so both the CRLF and the
        // appended LF come back as System.lineSeparator().
        assertEquals("a" + nl + "b" + nl + "c", Files.getTextFromFile(f));
        // A later write with append false replaces the whole content.
        Files.writeTextToFile(f.getPath(), "new", false);
        assertEquals("new", Files.getTextFromFile(f));
    }
}
