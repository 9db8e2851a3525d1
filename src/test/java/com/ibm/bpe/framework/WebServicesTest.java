/*
 * Starts the server on the web-services example and drives its two SOAP endpoints over plain HTTP,
 * as a client would. The helper soap wraps a body element in a SOAP 1.1 envelope and posts it,
 * with Basic credentials when a user is given. The test reads the host from the server log and
 * builds both endpoint URLs from it. It then calls the microflow and creates a task. Last, it
 * checks that a refused claim and a lookup of a task that does not exist come back as SOAP faults
 * carrying their message codes.
 */
package com.ibm.bpe.framework;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Base64;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The server started as README starts it with examples/webservices (the microflow EchoDoc, the task Check of
 * the potential owner bob); a SOAP call of each web service API as a client sends it.
 */
class WebServicesTest {

  /** The SOAP request of the body element, as the user (none: without credentials). */
  static HttpResponse<String> soap(String url, String user, String body) throws Exception {
    // Content-Type text/xml is the SOAP 1.1 media type; the envelope has no Header element, only a
    // Body around the caller's element.
    HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(url)).header("Content-Type", "text/xml")
        .POST(HttpRequest.BodyPublishers.ofString("<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"><s:Body>"
            + body + "</s:Body></s:Envelope>"));
    if (user != null) {
      // The credentials are "user:user", so every test user's password is its own name; with a
      // null user no header is sent and the request is anonymous.
      request.header("Authorization", "Basic " + Base64.getEncoder().encodeToString((user + ":" + user).getBytes(StandardCharsets.UTF_8)));
    }
    // A non-2xx status is returned, not thrown, so the tests assert on statusCode; send blocks
    // until the whole body has been read as a string.
    return HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString());
  }

  @Test
  void microflowCalledTaskCreatedAndRefused(@TempDir Path dir) throws Exception {
    StringBuilder log = new StringBuilder();
    // The server runs as a separate process whose output fills log; the finally block stops it, so
    // a failing assertion never leaves it running.
    Process p = RestApiTest.start(dir, log, "examples/webservices");
    try {
      String host = log.substring(0, log.indexOf(WebContainer.CONTEXT_ROOT));
      String bfm = host + WebContainer.BFM_JAXWS_ROOT + "/BFMJAXWSService", htm = host + WebContainer.HTM_JAXWS_ROOT + "/HTMJAXWSService";
      // The same echo document is the microflow's input and the task's input message.
      String input = "<input><e:echo xmlns:e=\"http://echodoc\"><text>World</text></e:echo></input>";

      HttpResponse<String> called = soap(bfm, "admin", "<b:call xmlns:b=\"http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0\">"
          + "<processTemplateName>EchoDoc</processTemplateName><portType xmlns:e=\"http://echodoc\">e:Echo</portType><operation>echo</operation>"
          + input + "</b:call>");
      assertEquals(200, called.statusCode(), called.body());
      assertTrue(called.body().contains("<text>Hello, World</text>"), called.body());
      // Without credentials the endpoint answers 401, even for an empty body.
      assertEquals(401, soap(bfm, null, "").statusCode());

      String h = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0";
      HttpResponse<String> created = soap(htm, "admin", "<h:createAndStartTask xmlns:h=\"" + h + "\"><name>Check</name>"
          + "<namespaceName>http://echodoc</namespaceName>" + input + "</h:createAndStartTask>");
      assertEquals(200, created.statusCode(), created.body());
      // Replacing the whole body with the captured group leaves just the id that starts with
      // _TKI:; the pattern only matches a one-line body, since . does not match line breaks.
      String tkiid = created.body().replaceAll(".*<tKIID>(_TKI:[^<]*)</tKIID>.*", "$1");
      // carl is no potential owner: the task API's refusal is the fault
      HttpResponse<String> refused = soap(htm, "carl", "<h:claim xmlns:h=\"" + h + "\"><tkiid>" + tkiid + "</tkiid></h:claim>");
      // A refusal from the task API arrives as a SOAP fault, which SOAP 1.1 over HTTP returns with
      // status 500.
      assertEquals(500, refused.statusCode(), refused.body());
      assertTrue(refused.body().contains("CWTKA0068E") && refused.body().contains("<faultstring>Human Task Manager Service Fault</faultstring>"), refused.body());
      // a well-formed id of no task: the fault carries the id as its message parameter (was a bare ArrayStoreException)
      String gone = "_TKI:a01b01a2.715e56d9.feffff80.79e4005d";
      HttpResponse<String> unknown = soap(htm, "admin", "<h:getTask xmlns:h=\"" + h + "\"><tkiid>" + gone + "</tkiid></h:getTask>");
      assertEquals(500, unknown.statusCode(), unknown.body());
      // The exact id string must appear as a messageParameter in the fault detail.
      assertTrue(unknown.body().contains("CWTKA0024E") && unknown.body().contains("<messageParameter>" + gone + "</messageParameter>"), unknown.body());
    } finally {
      // waitFor after destroy makes sure the process has ended before JUnit removes the temporary
      // directory.
      p.destroy();
      p.waitFor();
    }
  }
}
