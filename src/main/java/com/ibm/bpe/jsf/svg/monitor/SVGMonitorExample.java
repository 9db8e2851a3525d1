package com.ibm.bpe.jsf.svg.monitor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.servlet.ServletContext;

import org.eclipse.jetty.ee8.servlet.ServletContextHandler;
import org.eclipse.jetty.util.resource.ResourceFactory;

/**
 * Draws a process instance as the process monitor component shows it: the process's drawing (the SVG that the
 * install's SVG plug-in stored with its template) with the states of the instance's activities.
 * The host's part: the web page's model (the drawing, the monitor's style sheet <code>monitor.xsl</code> among the web
 * application's resources, the instance's activity states) and the SVG servlet's call of the component's producer, its
 * output here a file.
 * <p>
 * Usage: <code>SVGMonitorExample &lt;process drawing (.svg)&gt; &lt;output (.svg)&gt; [&lt;activity&gt;=&lt;state&gt; ...]</code>
 */
public class SVGMonitorExample {

  public static void main(String[] args) {
    Map<String, String> states = new LinkedHashMap<String, String>();
    // Two positional arguments are required, and every further one needs '=' after at least one
    // character.
    boolean usage = args.length < 2;
    for (int i = 2; i < args.length; i++) {
      int is = args[i].indexOf('=');
      // is <= 0 catches both a missing '=' (-1) and an empty activity name (0). The pair is still
      // stored, but the usage exit comes before it is used. For example, "a" gives key "" with
      // value "a", and "=done" gives key "" with value "done".
      usage |= is <= 0;
      states.put(args[i].substring(0, Math.max(is, 0)), args[i].substring(is + 1));
    }
    if (usage) {
      System.err.println("usage: java " + SVGMonitorExample.class.getName() + " <process drawing (.svg)> <output (.svg)> [<activity>=<state> ...]");
      System.exit(1);
    }
    try {
      ByteArrayOutputStream svg = new ByteArrayOutputStream();
      draw(Files.newInputStream(new File(args[0]).toPath()), states, svg);
      if (svg.size() == 0) { // the style sheet's processor reported the drawing's error
        throw new IllegalArgumentException(args[0] + ": nothing drawn");
      }
      Files.write(new File(args[1]).toPath(), svg.toByteArray());
      System.out.println("monitor drawing: " + args[1] + ", states " + states);
    } catch (Exception e) {
      System.err.println("error: " + e);
      System.exit(1);
    }
  }

  /** Renders the drawing with the activities' states as the monitor component's producer renders it for the SVG servlet. */
  public static void draw(final InputStream drawing, final Map<String, String> states, OutputStream out) throws Exception {
    SVGMonitorModel model = new SVGMonitorModel() {
      // Every call returns the same stream, so the drawing can be read only once.
      public InputStream getInputStream(ServletContext c) { return drawing; }
      // The locator is resolved against the servlet context's base resource, which is set below.
      public String getXSLTLocator(ServletContext c) { return "/monitor.xsl"; }
      public Map getParameter(ServletContext c) { return Collections.emptyMap(); }
      public InstanceInfo getInstanceInfo(ServletContext c) { return new InstanceInfo(states, Collections.emptyMap()); }
      public void navigateTo(String target) { }
    };
    // the web application: its resources, the monitor's style sheet among them
    ServletContextHandler web = new ServletContextHandler();
    // getResource("") is this class's package directory on the class path, so monitor.xsl must sit
    // beside the class.
    web.setBaseResource(ResourceFactory.root().newResource(SVGMonitorExample.class.getResource("")));
    SVGMonitorProducer producer = new SVGMonitorProducer("", model, "en", 800, 700);
    producer.setAssociationId("input:monitor");
    producer.render(web.getServletContext(), out);
  }
}
