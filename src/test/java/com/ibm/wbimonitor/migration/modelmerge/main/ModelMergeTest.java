/*
 * Checks the monitor model merge end to end, and several of its mappers one at a time. Each main
 * run writes a generated monitor model and a monitor XML into a temporary directory. It then
 * passes the generated model, the input, the output path, the log directory and -y. The other
 * tests call the XML parser, the expression mapper, the predefined metrics mapper and the trigger
 * builder directly with small inputs.
 */
package com.ibm.wbimonitor.migration.modelmerge.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.wbimonitor.migration.modelmerge.mappermodel.ExpressionMapper;
import com.ibm.wbimonitor.migration.modelmerge.mappermodel.PredefinedMetricsMapper;
import com.ibm.wbimonitor.migration.modelmerge.mappermodel.PredefinedTriggers;
import com.ibm.wbimonitor.migration.modelmerge.metamodel.BinaryOperator;
import com.ibm.wbimonitor.migration.modelmerge.metamodel.ConstantOperand;
import com.ibm.wbimonitor.migration.modelmerge.metamodel.EnvironmentVariable;
import com.ibm.wbimonitor.migration.modelmerge.metamodel.Equation;
import com.ibm.wbimonitor.migration.modelmerge.metamodel.Type;
import com.ibm.wbimonitor.migration.modelmerge.metamodel.XMLParser;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ModelMergeTest {

    /**
     * JUnit gives each test a fresh directory, so files from one test cannot satisfy another
     * test's checks.
     */
    @TempDir
    Path dir;

    /**
     * A minimal package with one process named Order Process and empty element lists, which is
     * enough for the merge to build its context.
     */
    private static final String MONITOR_XML = "<Package><Version>2</Version><Encoding>UTF-8</Encoding><Processes><ProcessModel>"
            + "<Key>P1KEY</Key><Name>Order Process</Name>"
            + "<NotifyDuration><Duration><Duration-period>0</Duration-period><Unit>0</Unit></Duration></NotifyDuration>"
            + "<Variables/><ValidFrom>0</ValidFrom><PerformanceModelElements/><ProcessElements/><Phis/><Connectors/>"
            + "</ProcessModel></Processes></Package>";

    /**
     * The generated model already has a monitoring context whose id is the process name with its
     * space turned into an underscore. That context holds its own PROCESS_NAME metric.
     */
    private static final String GENERATED_MM = "<monitor id=\"orders\"><monitorDetailsModel id=\"details\">"
            + "<monitoringContext id=\"Order_Process\" displayName=\"Order Process\">"
            + "<metric id=\"PROCESS_NAME\" displayName=\"kept\"/></monitoringContext></monitorDetailsModel></monitor>";

    /**
     * Rewrites both inputs and the log directory on each call, so a test can change one argument
     * afterwards. The order is generated model, monitor XML, output model, log directory, then -y.
     */
    private String[] args(String monitorXml) throws Exception {
        Files.writeString(dir.resolve("gen.mm"), GENERATED_MM);
        Files.writeString(dir.resolve("monitor.xml"), monitorXml);
        Files.createDirectories(dir.resolve("logs"));
        return new String[] {dir.resolve("gen.mm").toString(), dir.resolve("monitor.xml").toString(),
                dir.resolve("out.mm").toString(), dir.resolve("logs").toString(), "-y"};
    }

    @Test
    void mergesTheProcessIntoItsMonitoringContext() throws Exception {
        ModelMerge.main(args(MONITOR_XML));

        String out = Files.readString(dir.resolve("out.mm"));
        assertTrue(out.contains("id=\"DESCRIPTION\""), out);
        assertTrue(out.contains("id=\"Order_Process_Process_Started_trigger\""), out);
        assertTrue(out.contains("<onEvent ref=\"Order_Process_Process_Started\"/>"), out);
        // the generated model's own metric is kept, not duplicated
        assertEquals(1, out.split("id=\"PROCESS_NAME\"", -1).length - 1);
        assertTrue(out.contains("displayName=\"kept\""));
        assertTrue(Files.exists(dir.resolve("logs/ModelMergeInfo.log")));
    }

    @Test
    void badInputWritesNoModel() throws Exception {
        // A truncated package must leave no output model and must log the error id checked below.
        ModelMerge.main(args("<Package><Processes>"));
        assertFalse(Files.exists(dir.resolve("out.mm")));
        assertTrue(Files.readString(dir.resolve("logs/ModelMergeInfo.log")).contains("CWMMG6005E"));

        String[] wrongExtension = args(MONITOR_XML);
        // The input is valid, but the output path ends in .xml rather than .mm, and nothing may be
        // written there.
        wrongExtension[2] = dir.resolve("out.xml").toString();
        ModelMerge.main(wrongExtension);
        assertFalse(Files.exists(dir.resolve("out.xml")));
    }

    @Test
    void resourcesAndEmployeesAreBothRead() throws Exception {
        // One Resource and one Employee sit under Resources. The expected count of 2 shows that
        // the employee is counted too.
        String xml = "<Package><Version>2</Version><Encoding>UTF-8</Encoding>"
                + "<Organization><Name>Acme</Name><DefaultCurrency><Currency><Name>Euro</Name></Currency></DefaultCurrency></Organization><Resources>"
                + "<Resource><Name>Truck</Name><Resource-Type>0</Resource-Type></Resource>"
                + "<Employee><ID>E1</ID><UserID>alice</UserID><Resource-Type>0</Resource-Type></Employee></Resources></Package>";
        com.ibm.wbimonitor.migration.modelmerge.metamodel.Package pkg = new XMLParser().readRootElement(
                new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)), Logger.getLogger(getClass().getName()));
        assertEquals(2, pkg.getResourcesCount());
    }

    @Test
    void durationConstantKeepsItsMilliseconds() {
        // Five milliseconds as a duration constant. The mapped text must keep them as 0.005
        // seconds in the day-time duration literal.
        ConstantOperand fiveMs = new ConstantOperand(5L);
        fiveMs.setType(Type.DURATION);
        String mapped = new ExpressionMapper().mapEquation(new Equation("Delay", fiveMs), "Order_Process", null, null, true);
        assertTrue(mapped.contains("dayTimeDuration('P0DT0H0M0.005S')"), mapped);
    }

    @Test
    void durationTimesANumberKeepsTheNumber() {
        // The elapsed duration is multiplied by the number 2. The mapped text must keep a plain 2
        // after the mapped elapsed-duration name.
        BinaryOperator twice = new BinaryOperator("MULTIPLY", new EnvironmentVariable("PROCESS_ELAPSED_DURATION"), new ConstantOperand(2));
        twice.setType(Type.DURATION);
        String mapped = new ExpressionMapper().mapEquation(new Equation("Twice", twice), "Order_Process", null, null, true);
        assertTrue(mapped.contains("Order_Process_Elapsed_Duration * 2 "), mapped);
    }

    @Test
    void activityUserIdMetricIdHasNoSpace() throws Exception {
        org.w3c.dom.Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        // The mapped metric's id must equal ACTIVITY_USER_ID exactly, with no space inserted.
        assertEquals("ACTIVITY_USER_ID", new PredefinedMetricsMapper().getMappedMetr("ACTIVITY_USER_ID", doc, "Order_Process").getAttribute("id"));
    }

    @Test
    void triggerGoesBeforeTheNestedContextThatHoldsTheFirstTrigger() throws Exception {
        // The process context holds a metric, then a nested context whose trigger is the first
        // trigger in the tree.
        org.w3c.dom.Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(
                ("<monitoringContext id=\"Order_Process\"><metric id=\"Total\"/><monitoringContext id=\"Shipping\">"
                        + "<trigger id=\"Shipped\"/></monitoringContext></monitoringContext>").getBytes(StandardCharsets.UTF_8)));
        org.w3c.dom.Element process = doc.getDocumentElement();
        // After insertion the children are the metric, the new trigger, then the nested context.
        // So index 1 is the trigger and index 2 is still Shipping.
        new PredefinedTriggers().createTrigger("Order_Process", "Delay", "21000", process, doc);
        assertEquals("trigger", process.getChildNodes().item(1).getNodeName());
        assertEquals("Shipping", ((org.w3c.dom.Element) process.getChildNodes().item(2)).getAttribute("id"));
    }
}
