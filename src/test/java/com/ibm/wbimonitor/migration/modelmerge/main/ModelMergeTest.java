package com.ibm.wbimonitor.migration.modelmerge.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Each test gets a fresh temporary directory, so input files, the output model and the log never
 * carry over between tests.
 */
class ModelMergeTest {

    @TempDir
    Path dir;

    private static final String MONITOR_XML = "<Package><Version>2</Version><Encoding>UTF-8</Encoding><Processes><ProcessModel>"
            + "<Key>P1KEY</Key><Name>Order Process</Name>"
            + "<NotifyDuration><Duration><Duration-period>0</Duration-period><Unit>0</Unit></Duration></NotifyDuration>"
            + "<Variables/><ValidFrom>0</ValidFrom><PerformanceModelElements/><ProcessElements/><Phis/><Connectors/>"
            + "</ProcessModel></Processes></Package>";

    private static final String GENERATED_MM = "<monitor id=\"orders\"><monitorDetailsModel id=\"details\">"
            + "<monitoringContext id=\"Order_Process\" displayName=\"Order Process\">"
            + "<metric id=\"PROCESS_NAME\" displayName=\"kept\"/></monitoringContext></monitorDetailsModel></monitor>";

    /**
     * Writes both inputs and the log directory, then returns the arguments in the order main reads
     * them: generated model, monitor XML, output model, log directory, "-y". Each call overwrites
     * gen.mm and monitor.xml in place.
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
        // The merged elements take their ids from the monitoring context's id, Order_Process, not
        // from the process key.
        assertTrue(out.contains("id=\"Order_Process_Process_Started_trigger\""), out);
        assertTrue(out.contains("<onEvent ref=\"Order_Process_Process_Started\"/>"), out);
        // the generated model's own metric is kept, not duplicated
        assertEquals(1, out.split("id=\"PROCESS_NAME\"", -1).length - 1);
        assertTrue(out.contains("displayName=\"kept\""));
        assertTrue(Files.exists(dir.resolve("logs/ModelMergeInfo.log")));
    }

    @Test
    void badInputWritesNoModel() throws Exception {
        // A truncated Package element: main returns without throwing, writes no output model, and
        // records CWMMG6005E in the info log.
        ModelMerge.main(args("<Package><Processes>"));
        assertFalse(Files.exists(dir.resolve("out.mm")));
        assertTrue(Files.readString(dir.resolve("logs/ModelMergeInfo.log")).contains("CWMMG6005E"));

        // Only the output path changes here, so a valid input still yields no file when the output
        // name does not end in .mm.
        String[] wrongExtension = args(MONITOR_XML);
        wrongExtension[2] = dir.resolve("out.xml").toString();
        ModelMerge.main(wrongExtension);
        assertFalse(Files.exists(dir.resolve("out.xml")));
    }
}
