package com.ibm.bpe.svg;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.bpe.jsf.svg.monitor.InstanceInfo;
import com.ibm.bpe.jsf.svg.monitor.SVGMonitorModel;
import com.ibm.bpe.jsf.svg.monitor.SVGMonitorProducer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;

import javax.servlet.ServletContext;

import org.junit.jupiter.api.Test;

/** S12: the process monitor's SVG producer draws a process instance: the process's drawing with its activities' states. */
class SVGMonitorTest {

  @Test
  void theMonitorDrawsTheActivitiesTheirLinkAndTheStateOfTheFinishedOne() throws Exception {
    final byte[] drawing = SVGPluginTest.draw().getGraphicalData("image/svg+xml");
    SVGMonitorModel model = new SVGMonitorModel() {
      public InputStream getInputStream(ServletContext c) { return new ByteArrayInputStream(drawing); }
      public String getXSLTLocator(ServletContext c) { return "/monitor.xsl"; }
      public Map getParameter(ServletContext c) { return Collections.emptyMap(); }
      public InstanceInfo getInstanceInfo(ServletContext c) {
        return new InstanceInfo(Collections.singletonMap("Receive1", "finished"), Collections.emptyMap());
      }
      public void navigateTo(String target) { }
    };
    // the web application's resources: the monitor's style sheet
    ServletContext web = (ServletContext) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { ServletContext.class },
        (proxy, method, args) -> method.getName().equals("getResourceAsStream") ? getClass().getResourceAsStream(((String) args[0]).substring(1)) : null);
    SVGMonitorProducer producer = new SVGMonitorProducer("/bpc", model, "en", 800, 700);
    producer.setAssociationId("input:monitor");
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    producer.render(web, out);
    String svg = out.toString(StandardCharsets.UTF_8.name());

    assertTrue(svg.contains(">Receive1<") && svg.contains(">Invoke1<") && svg.contains("RCV_INV_link"), svg);
    // the finished activity's name is followed by its state; the other activity has none
    assertTrue(svg.contains(">Receive1</text><svg:text xmlns:svg=\"http://www.w3.org/2000/svg\" class=\"state\">finished</svg:text>"), svg);
    assertTrue(!svg.contains(">Invoke1</text><svg:text"), svg);
  }
}
