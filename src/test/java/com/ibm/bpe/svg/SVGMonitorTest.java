/*
 * Takes the SVG drawing from SVGPluginTest.draw, passes it through SVGMonitorExample.draw with one
 * activity marked finished, and checks the resulting markup as text.
 */
package com.ibm.bpe.svg;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.bpe.jsf.svg.monitor.SVGMonitorExample;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import org.junit.jupiter.api.Test;

/** The process monitor's SVG producer draws a process instance: the process's drawing with its activities' states. */
class SVGMonitorTest {

  @Test
  void theMonitorDrawsTheActivitiesTheirLinkAndTheStateOfTheFinishedOne() throws Exception {
    // Reusing the plug-in's drawing lets the monitor work on a real deployment diagram.
    byte[] drawing = SVGPluginTest.draw().getGraphicalData("image/svg+xml");
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // States are keyed by activity name; Invoke1 has no entry, so it must get no state text.
    SVGMonitorExample.draw(new ByteArrayInputStream(drawing), Collections.singletonMap("Receive1", "finished"), out);
    String svg = out.toString(StandardCharsets.UTF_8.name());

    // The checks compare raw text, so attribute order and the svg prefix must match exactly as the
    // monitor writes them.
    assertTrue(svg.contains(">Receive1<") && svg.contains(">Invoke1<") && svg.contains("RCV_INV_link"), svg);
    // the finished activity's state one line below its name (both inside the activity's 25 high box); the other activity has none
    assertTrue(svg.contains("x=\"64\" y=\"11\">Receive1</text><svg:text xmlns:svg=\"http://www.w3.org/2000/svg\" y=\"21\" x=\"64\" style=\"text-anchor: middle\" class=\"textActivity state\">finished</svg:text>"), svg);
    // A text element right after Invoke1's name would mean a state was drawn for an activity
    // without an entry.
    assertTrue(!svg.contains(">Invoke1</text><svg:text"), svg);
  }
}
