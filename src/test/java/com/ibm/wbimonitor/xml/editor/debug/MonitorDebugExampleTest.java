/*
 * Launches the debug example in a child JVM and judges it only by its printed transcript. run
 * builds the command, waits for the child and returns its merged stdout and stderr. The tests then
 * compare indexOf positions to check both that lines are present and that they come in order, and
 * use count to tally suspensions.
 */
package com.ibm.wbimonitor.xml.editor.debug;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A debug launch of a monitor model (examples/monitordebug) through the debugger's launch
 * configuration delegate, against the debug server stand-in, as MonitorDebugExample runs it: one
 * event stepped through from the breakpoint on its filter; a breakpoint on a metric's update that an
 * event filtered out does not hit and the next event hits. Each run in a VM of its own (the platform
 * it starts keeps running).
 */
class MonitorDebugExampleTest {

    /**
     * Relative paths, so the tests must run with the project root as the working directory.
     */
    static final String MODEL = "examples/monitordebug/OrderMonitor";

    static final String EVENT = "examples/monitordebug/OrderPlaced.xml";

    /**
     * The first four slots are the java executable, -cp, this test's own class path and the main
     * class; the caller's arguments follow unchanged. Output is read to end of stream before
     * waitFor, so the child cannot block on a full pipe. A non-zero exit fails the test with the
     * whole transcript as the message.
     */
    static String run(String... args) throws Exception {
        String[] command = new String[args.length + 4];
        command[0] = new File(System.getProperty("java.home"), "bin/java").getPath();
        command[1] = "-cp";
        command[2] = System.getProperty("java.class.path");
        command[3] = MonitorDebugExample.class.getName();
        System.arraycopy(args, 0, command, 4, args.length);
        Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
        byte[] out = p.getInputStream().readAllBytes();
        assertTrue(p.waitFor(180, TimeUnit.SECONDS));
        String text = new String(out, StandardCharsets.UTF_8);
        assertEquals(0, p.exitValue(), text);
        return text;
    }

    /**
     * Quoting makes part literal, and limit -1 keeps trailing empty pieces, so pieces minus one is
     * the exact count. For example, "a-b-" split on "-" gives three pieces, which is two
     * occurrences.
     */
    static int count(String text, String part) {
        return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
    }

    @Test
    void launchStepsThroughOneEvent() throws Exception {
        String out = run(MODEL, EVENT);
        assertTrue(out.contains("editor orders.mm: active page MM_DEBUG_PAGE_ID (shown); console DEBUG_CONSOLE_TITLE"), out);
        assertTrue(out.contains("<onEvent filter=\"$event/amount > 0\" id=\"OrderPlaced\" rootElement=\"OrderPlaced\">"), out);
        // One event gives five suspensions in all; the four statements located next must appear in
        // execution order.
        assertEquals(5, count(out, "-- suspended"), out);
        int filter = out.indexOf("statement [1] OnEvent: DEBUG_EVENT_POINT [Order placed]");
        int correlation = out.indexOf("statement [1.1] FanOut:");
        int amount = out.indexOf("statement [1.1.2] Assign: DEBUG_STEP_METRIC [Order/Amount]");
        int orders = out.indexOf("statement [1.1.3] Assign: DEBUG_STEP_COUNTER_INC [Order/Orders]");
        // indexOf returns -1 for a missing line, so requiring 0 < filter and a strictly increasing
        // chain fails both when a line is missing and when the order is wrong.
        assertTrue(0 < filter && filter < correlation && correlation < amount && amount < orders, out);
        assertTrue(out.indexOf("frame: DEBUG_CONTEXT_EVAL_FILTER []") > filter, out);
        assertTrue(out.indexOf("frame: DEBUG_CONTEXT_PROCESSING [Order[1]]") > correlation, out);
        // the instance's metrics as set by the steps before
        String atAmount = out.substring(amount, orders);
        assertTrue(atAmount.contains("#text = 250") && atAmount.contains("Order_ID = A-17") && !atAmount.contains("Amount = 250"), atAmount);
        assertTrue(out.substring(orders).contains("Amount = 250"), out);
        // The instance the server holds after the run, with all three metrics set and the counter
        // at 1.
        assertTrue(out.contains("server instance 1: <OrderMonitor.OrderMonitorMDM.Order><Order_ID>A-17</Order_ID>"
                + "<Amount>250</Amount><Orders>1</Orders></OrderMonitor.OrderMonitorMDM.Order>"), out);
    }

    @Test
    void breakpointIsHitOnlyWhereTheRunGoes(@TempDir Path dir) throws Exception {
        // An event with amount 0, which the filter "$event/amount > 0" shown above rejects, is
        // sent before the real one.
        Path zero = dir.resolve("NoAmount.xml");
        Files.writeString(zero, "<OrderPlaced><orderId>A-18</orderId><amount>0</amount></OrderPlaced>");
        String out = run(MODEL, zero.toString(), EVENT, "-break", "Amount");
        assertTrue(out.contains("breakpoint: DEBUG_STEP_METRIC [Order/Amount]\n"), out);
        // the filter drops the first event: the breakpoint is not hit
        int first = out.indexOf("-- event NoAmount.xml");
        int second = out.indexOf("-- event OrderPlaced.xml");
        assertTrue(0 < first && first < second, out);
        assertFalse(out.substring(first, second).contains("-- suspended"), out);
        // the second stops first at the metric's update
        int stop = out.indexOf("-- suspended", second);
        // The first statement printed after that stop must be the Amount assignment, not the
        // filter or the fan-out where the stepping run stopped.
        assertTrue(stop > 0 && out.indexOf("statement [", stop) == out.indexOf("statement [1.1.2] Assign: DEBUG_STEP_METRIC [Order/Amount]"), out);
        assertEquals(2, count(out, "-- suspended"), out);
        // Nothing of the filtered event reaches the output, not even its order id.
        assertFalse(out.contains("A-18"), out);
    }
}
