/*
 * Starts the server in a child JVM for each test, reads the REST API's base URL from its output,
 * then drives it over loopback HTTP with basic-authenticated requests and checks status codes and
 * bodies. start returns the process and leaves the base URL in the caller's StringBuilder, which
 * each test uses as the prefix of its URLs. started, polled and finished build on send: they start
 * a long-running instance, wait until an answer holds a text, and wait for the finished state.
 * Every test destroys its server and waits for it in finally, so no child JVM outlives its test.
 */
package com.ibm.bpe.framework;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The server started with its REST API as README starts it (Start with a free port: the web container serves
 * BFMRestServlet beside the engine) and the module folders examples/echolong (EchoLong, long-running), a copy of it
 * (Greeter) and the echo module (Echo, a microflow) installed, in either order, or examples/echowait (EchoWait, a wait of three
 * seconds), or examples/echofault (microflows that end without their reply, or with a fault) and examples/dma (Customers, its table
 * made), or examples/echolong with the query tables of examples/querytable deployed; then HTTP requests on loopback as a
 * client sends them.
 */
class RestApiTest {

  /** The input of Echo (a string) as a REST client sends a simple-typed message. */
  static final String WRAPPED_LATER = "<simpleTypeWrapper xmlns=\"http://www.ibm.com/xmlns/prod/websphere/bpm/rest/bfm/v1/simpleTypeWrapper\">"
      + "<value>later</value></simpleTypeWrapper>";

  /**
   * Builds one request on a new HttpClient for each call. A null body sends no body, as GET needs,
   * and a null user sends no Authorization header, which the tests use to get a 401. The password
   * is the user name itself, so admin sends admin:admin, Base64-encoded. Error statuses are
   * returned, not thrown, so callers assert on 4xx and 5xx answers themselves.
   */
  static HttpResponse<String> send(String method, String url, String user, String body) throws Exception {
    HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(url))
        .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body));
    if (user != null) {
      request.header("Authorization", "Basic " + Base64.getEncoder().encodeToString((user + ":" + user).getBytes(StandardCharsets.UTF_8)));
    }
    return HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString());
  }

  /** The server started as README starts it, on a free port, with the module folders; its REST API's URL read from its output. */
  static Process start(Path dir, StringBuilder log, String... folders) throws Exception {
    // Runs Start in a fresh JVM with this test's class path. Its arguments are the database folder
    // under the temp directory and port 0, followed by the module folders in the order given.
    List<String> command = new ArrayList<String>(List.of(new File(System.getProperty("java.home"), "bin/java").getPath(),
        "-cp", System.getProperty("java.class.path"), Start.class.getName(), dir.resolve("db").toString(), "0"));
    command.addAll(List.of(folders));
    // Merging stderr into stdout lets one reader see every line, so a startup error ends up in the
    // log that the AssertionError carries.
    Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
    BufferedReader out = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8));
    // Lines before the announcing one are kept so that, if the output ends first (readLine returns
    // null), the whole output becomes the failure message.
    for (String line; (line = out.readLine()) != null;) {
      log.append(line).append('\n');
      if (line.startsWith("REST API: ")) {
        // The log is cleared and refilled with only the text after the prefix, up to the next
        // space: for "REST API: U more" only U stays. If no space followed the URL, indexOf would
        // give -1 and append would throw, so the announcing line must carry text after the URL.
        log.setLength(0);
        log.append(line, "REST API: ".length(), line.indexOf(' ', "REST API: ".length()));
        return p;
      }
    }
    // The output ended without the announcing line, so the server is stopped before failing,
    // leaving no child process behind.
    p.destroy();
    throw new AssertionError(log);
  }

  /** A second module folder (as a user copies one): examples/echoflow's process (a flow) as the long-running Greeter. */
  static String greeter(Path dir) throws Exception {
    // Makes a module folder holding echoflow's WSDL unchanged and its BPEL with the name EchoFlow
    // turned into Greeter and microflow into longRunning, by plain text replacement. If either
    // quoted string is absent, the copy keeps the old value. The folder's path is returned for
    // start.
    Path greeter = Files.createDirectories(dir.resolve("greeter"));
    // Files.copy without options throws if Echo.wsdl already exists, so greeter can be called only
    // once per temp directory.
    Files.copy(Path.of("examples/echoflow/Echo.wsdl"), greeter.resolve("Echo.wsdl"));
    Files.writeString(greeter.resolve("Greeter.bpel"), Files.readString(Path.of("examples/echoflow/EchoFlow.bpel"))
        .replace("name=\"EchoFlow\"", "name=\"Greeter\"").replace("\"microflow\"", "\"longRunning\""));
    return greeter.toString();
  }

  /** Starts an instance of the long-running template with the string later; returns its id. */
  static String started(String api, String template) throws Exception {
    HttpResponse<String> started = send("POST", api + "/process?action=sendMessage&processTemplateName=" + template
        + "&portType=%7Bhttp://echo%7DEcho&operation=echo", "admin", WRAPPED_LATER);
    assertEquals(200, started.statusCode(), started.body());
    // The piid is pulled from the JSON by regex, not a parser. The first group replaces the
    // matched text, so the id must start with _PI: and hold no quote. The greedy leading .* makes
    // the last piid on the line win. Because . does not cross line breaks, a multi-line body would
    // keep its other lines.
    return started.body().replaceAll(".*\"piid\":\"(_PI:[^\"]*)\".*", "$1");
  }

  /** What the URL answers admin once the answer holds the text (asked every 100 ms, for up to ten seconds). */
  static String polled(String url, String text) throws Exception {
    // read starts as null so the loop always asks at least once. Each turn sleeps 100 ms before
    // asking, so 100 turns take about ten seconds plus request time. If the text never appears,
    // the last answer is checked and its body becomes the failure message.
    HttpResponse<String> read = null;
    for (int i = 0; i < 100 && (read == null || !read.body().contains(text)); i++) {
      Thread.sleep(100);
      read = send("GET", url, "admin", null);
    }
    // The status is checked after the loop, so an answer that holds the text but carries an error
    // status still fails.
    assertEquals(200, read.statusCode(), read.body());
    assertTrue(read.body().contains(text), read.body());
    return read.body();
  }

  /** Starts an instance of the long-running template; returns its id once the engine has navigated it to its end. */
  static String finished(String api, String template) throws Exception {
    // Combines started with polling the instance's read URL until its executionState is
    // STATE_FINISHED.
    String piid = started(api, template);
    String read = polled(api + "/process/" + piid, "\"executionState\":\"STATE_FINISHED\"");
    // Confirms that the finished answer is about the piid that was asked for.
    assertTrue(read.contains("\"piid\":\"" + piid + "\""), read);
    return piid;
  }

  /**
   * One server with three folders (Greeter copied from echoflow, echolong and the echo test
   * resource) serves template listing, gzip, long-running and microflow runs, role checks and
   * error answers in turn.
   */
  @Test
  void templatesListedInstanceStartedAndReadErrorsReported(@TempDir Path dir) throws Exception {
    StringBuilder log = new StringBuilder();
    Process p = start(dir, log, greeter(dir), "examples/echolong", "src/test/resources/com/ibm/bpe/framework/echo");
    try {
      // start left only the base URL in log.
      String api = log.toString();

      // The where clause is PROCESS_TEMPLATE.NAME='Echo', with = encoded as %3D.
      HttpResponse<String> templates = send("GET", api + "/processTemplates/filter?whereClause=PROCESS_TEMPLATE.NAME%3D'Echo'", "admin", null);
      assertEquals(200, templates.statusCode(), templates.body());
      assertTrue(templates.body().contains("\"name\":\"Echo\"") && templates.body().contains("\"ptid\":\"_PT:"), templates.body());
      // the compression filter in front of the servlet: the same answer gzipped, with its compressed length, for a client that
      // accepts gzip; left as it is for one that does not say so
      HttpResponse<byte[]> zipped = HttpClient.newHttpClient().send(HttpRequest.newBuilder(templates.uri())
          .header("Authorization", templates.request().headers().firstValue("Authorization").get()).header("Accept-Encoding", "gzip").build(),
          HttpResponse.BodyHandlers.ofByteArray());
      // The second request reuses the first one's URI and Authorization header, adds
      // Accept-Encoding gzip and reads raw bytes, since HttpClient does not unzip bodies itself.
      // Content-Length must equal the compressed byte count, not the text's length.
      assertEquals("gzip", zipped.headers().firstValue("Content-Encoding").orElse(null));
      assertEquals(String.valueOf(zipped.body().length), zipped.headers().firstValue("Content-Length").orElse(null));
      // Unzipping the bytes must give back exactly the first answer's text, decoded as UTF-8.
      assertEquals(templates.body(), new String(new GZIPInputStream(new ByteArrayInputStream(zipped.body())).readAllBytes(), StandardCharsets.UTF_8));
      // The first request named no Accept-Encoding, so its answer has no Content-Encoding.
      assertTrue(templates.headers().firstValue("Content-Encoding").isEmpty());

      // each folder is an application of its own: its long-running process runs in its module
      String piid = finished(api, "EchoLong");
      // a variable as the instance sees it (the install stored it in the process's scope); one it has not: CWWBE0033E
      polled(api + "/process/" + piid + "/variable/output", "<wr:value>Hello, later</wr:value>");
      // Only the body is checked here, for the error number, and not the status.
      assertTrue(send("GET", api + "/process/" + piid + "/variable/nosuch", "admin", null).body().contains("\"errorNumber\":\"CWWBE0033E\""));
      // the activities' states by their wpc:ids, as the install's process model maps them (the process's own scope, which
      // has no name, and the flow Main among them): the flow 2, the receive 6, the reply 7
      HttpResponse<String> status = send("GET", api + "/process/" + finished(api, "Greeter") + "/status", "admin", null);
      assertEquals(200, status.statusCode(), status.body());
      // The regex takes the body as one JSON object of exactly four entries. Each is keyed 0:1:1,
      // 2, 6 or 7 and holds a flat object with STATE_FINISHED. The {4} with an optional comma
      // accepts any order but no fifth entry, and [^{}] forbids nested objects in a value.
      assertTrue(status.body().matches("\\{(\"(0:1:1|2|6|7)\":\\{[^{}]*\"executionState\":\"STATE_FINISHED\"[^{}]*\\},?){4}\\}"), status.body());
      // The call to Echo and the malformed request below are both derived from this URL by
      // replacement.
      String startEchoLong = api + "/process?action=sendMessage&processTemplateName=EchoLong&portType=%7Bhttp://echo%7DEcho&operation=echo";
      // the caller and their roles come from the container's login: bob is no administrator and did not start it
      assertEquals(401, send("GET", api + "/process/" + piid, "bob", null).statusCode());
      // A request with no Authorization header at all is refused with 401 as well.
      assertEquals(401, send("GET", api + "/process/" + piid, null, null).statusCode());

      // a microflow's simple-typed reply comes back in the wrapper (the operation's output is its reply's variable)
      HttpResponse<String> called = send("POST", startEchoLong.replace("sendMessage", "call").replace("EchoLong", "Echo"), "admin", WRAPPED_LATER);
      assertEquals(200, called.statusCode(), called.body());
      assertTrue(called.body().contains("<wr:value>Hello, later</wr:value>"), called.body());

      // A piid of the right form that names no instance answers 404, not 500.
      HttpResponse<String> unknown = send("GET", api + "/process/_PI:90030123.45678901.23456789.01234567", "admin", null);
      assertEquals(404, unknown.statusCode(), unknown.body());
      assertTrue(unknown.body().contains("\"errorNumber\":\"CWWBA0015E\""), unknown.body());
      // A where clause on a column that PROCESS_INSTANCE lacks is a client error, 400.
      HttpResponse<String> unknownColumn = send("GET", api + "/processes/filter?whereClause=PROCESS_INSTANCE.NOSUCH%3D1", "admin", null);
      assertEquals(400, unknownColumn.statusCode(), unknownColumn.body());
      assertTrue(unknownColumn.body().contains("\"errorNumber\":\"CWWBA0002E\""), unknownColumn.body());
      // A body cut off inside its opening tag is not XML and is answered with 400.
      HttpResponse<String> malformed = send("POST", startEchoLong, "admin", "<simpleTypeWrapper");
      assertEquals(400, malformed.statusCode(), malformed.body());
      assertTrue(malformed.body().contains("\"errorNumber\":\"CWWBA0159E\""), malformed.body());
    } finally {
      // destroy comes before waitFor, because the server runs until stopped; waitFor returns only
      // once the child JVM has exited.
      p.destroy();
      p.waitFor();
    }
  }

  @Test
  void microflowCallsAnswerTheirEndTheirFaultAndTheirTypedReply(@TempDir Path dir) throws Exception {
    StringBuilder log = new StringBuilder();
    // The Customers table is made in the same database folder before start, so it exists when the
    // server with examples/dma comes up.
    DataManagementActivityTest.table(dir.resolve("db"));
    Process p = start(dir, log, "examples/echofault", "examples/dma");
    try {
      // The URL is appended directly to log, whose text is the base URL. Each request replaces the
      // word TEMPLATE with the microflow's name.
      String call = log + "/process?action=call&processTemplateName=TEMPLATE&portType=%7Bhttp://echo%7DEcho&operation=echo";
      // it ends before its reply (a fault thrown): the engine's exception, the request's transaction rolled back
      HttpResponse<String> noReply = send("POST", call.replace("TEMPLATE", "Boom"), "admin", WRAPPED_LATER);
      // An end without a reply answers 500, and the body carries both the engine's error number
      // and the fault's message.
      assertEquals(500, noReply.statusCode(), noReply.body());
      assertTrue(noReply.body().contains("\"errorNumber\":\"CWWBE0071E\"") && noReply.body().contains("CWWBE0061E: A fault 'boom'"), noReply.body());
      // it replies with a fault: the REST API's process fault, with the fault's name and data
      HttpResponse<String> fault = send("POST", call.replace("TEMPLATE", "Bad"), "admin", WRAPPED_LATER);
      // A reply with a fault is an ordinary answer, 200, whose body names the fault and carries
      // its data.
      assertEquals(200, fault.statusCode(), fault.body());
      assertTrue(fault.body().contains("<fault:faultName>bad</fault:faultName>") && fault.body().contains("<wr:value>Bad: later</wr:value>"), fault.body());
      // a reply whose part is typed (dma:tSet, no element): written under its type's name, as ProcessModuleExample writes it
      HttpResponse<String> typed = send("POST", log + "/process?action=call&processTemplateName=Customers&portType=%7Bhttp://customers%7DCustomers&operation=add",
          "admin", DataManagementActivityTest.order(2, "Bob"));
      assertEquals(200, typed.statusCode(), typed.body());
      // Whitespace between tags is removed before comparing, so indentation does not matter. Row 1
      // (Ada) must already be in the table, and row 2 (Bob), added by this call, must follow it
      // directly inside types:data.
      assertTrue(typed.body().contains("<types:tSet ") && typed.body().replaceAll(">\\s+<", "><").contains("<types:data>"
          + DataManagementActivityTest.row(1, "Ada") + DataManagementActivityTest.row(2, "Bob") + "</types:data>"), typed.body());
    } finally {
      p.destroy();
      p.waitFor();
    }
  }

  @Test
  void queryTablesOfTheInstancesAnswerTheCallersOwn(@TempDir Path dir) throws Exception {
    // README's run: the shop's desks made in the database, the supplemental SHOP.DESKS and the composite SHOP.INSTANCES over
    // the built-in PROCESS_INSTANCE deployed by QueryTableExample, each in a VM of its own, then the server started
    String java = new File(System.getProperty("java.home"), "bin/java").getPath();
    // ij runs the SQL file against the database folder, creating it. Only that ij ended within 60
    // seconds is checked, not its exit code.
    assertTrue(new ProcessBuilder(java, "-Dij.database=jdbc:derby:" + dir.resolve("db") + ";create=true", "-cp", System.getProperty("java.class.path"),
        "org.apache.derby.tools.ij", "examples/querytable/SHOP.DESKS_T.sql").inheritIO().start().waitFor(60, TimeUnit.SECONDS));
    for (String table : new String[] { "SHOP.DESKS", "SHOP.INSTANCES" }) {
      // The tables are deployed in array order, SHOP.DESKS before SHOP.INSTANCES, each by
      // QueryTableExample with the filter and column arguments passed as given.
      Process deploy = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), QueryTableExample.class.getName(),
          dir.resolve("db").toString(), "examples/querytable/" + table + ".qtd", "TEMPLATE_NAME LIKE 'E%'", "TEMPLATE_NAME").redirectErrorStream(true).start();
      // Output is read to its end before waitFor, so the child cannot block on a full pipe. A
      // deploy counts only if its output says deployed with the table's name.
      String out = new String(deploy.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
      assertTrue(deploy.waitFor(120, TimeUnit.SECONDS) && out.contains("deployed: " + table), out);
    }
    StringBuilder log = new StringBuilder();
    // The server starts only after both deploys, on the same database.
    Process p = start(dir, log, "examples/echolong");
    try {
      String api = log.toString();
      String piid = finished(api, "EchoLong");
      // the caller's own instances (admin started it), with the desk of its template; none of them bob's
      HttpResponse<String> rows = send("GET", api + "/processes/query?queryTableName=SHOP.INSTANCES", "admin", null);
      assertTrue(rows.body().contains("\"PIID\":\"" + piid + "\"") && rows.body().contains("\"DESK\":\"Front desk\""), rows.body());
      // The database holds only the instance finished above, so admin's count over
      // PROCESS_INSTANCE is exactly 1.
      assertEquals("{\"count\":1}", send("GET", api + "/processes/queryCount?queryTableName=PROCESS_INSTANCE", "admin", null).body());
      assertEquals("{\"count\":0}", send("GET", api + "/processes/queryCount?queryTableName=SHOP.INSTANCES", "bob", null).body());
      HttpResponse<String> tables = send("GET", api + "/processes/queryTables", "admin", null);
      assertTrue(tables.body().contains("\"name\":\"PROCESS_INSTANCE\"") && tables.body().contains("\"name\":\"SHOP.INSTANCES\""), tables.body());
      // A query with admin=true is refused with 401 for a user without the administrator role.
      assertEquals(401, send("GET", api + "/processes/query?queryTableName=PROCESS_INSTANCE&admin=true", "bob", null).statusCode());
      // a filter on the symbolic value the rows show; an administrator's ACTIVITY query answers each instance's activities
      String filter = api + "/processes/query?queryTableName=PROCESS_INSTANCE&queryFilter=STATE%3D";
      // The filter compares STATE with its symbolic name, = URL-encoded: STATE_FINISHED finds the
      // instance and STATE_RUNNING answers an empty items list.
      assertTrue(send("GET", filter + "STATE_FINISHED", "admin", null).body().contains("\"PIID\":\"" + piid + "\""));
      assertTrue(send("GET", filter + "STATE_RUNNING", "admin", null).body().contains("\"items\":[]"));
      // The rows of ACTIVITY name each activity's template, so the instance's Receive and Reply
      // must both appear.
      String activities = send("GET", api + "/activities/query?queryTableName=ACTIVITY&admin=true", "admin", null).body();
      assertTrue(activities.contains("\"TEMPLATE_NAME\":\"Receive\"") && activities.contains("\"TEMPLATE_NAME\":\"Reply\""), activities);
    } finally {
      p.destroy();
      p.waitFor();
    }
  }

  @Test
  void eachFoldersLongRunningInstanceFinishesInTheOtherOrderToo(@TempDir Path dir) throws Exception {
    StringBuilder log = new StringBuilder();
    // The same two folders as the first test, but with echolong installed first, so neither
    // install order keeps the other's instance from finishing.
    Process p = start(dir, log, "examples/echolong", greeter(dir));
    try {
      finished(log.toString(), "EchoLong");
      finished(log.toString(), "Greeter");
    } finally {
      p.destroy();
      p.waitFor();
    }
  }

  @Test
  void longRunningCallerGoesOnWithItsPartnersReply(@TempDir Path dir) throws Exception {
    // examples/outerlong: the long-running Outer invokes Echo through its wire, asynchronously; the reply comes back through
    // the callback that the SCA runtime put into the request
    StringBuilder log = new StringBuilder();
    Process p = start(dir, log, "examples/outerlong");
    try {
      String piid = finished(log.toString(), "Outer");
      // The output is read after the instance finished and must carry the partner's greeting for
      // outer later.
      polled(log + "/process/" + piid + "/output", "<wr:value>Hello, outer later</wr:value>");
    } finally {
      p.destroy();
      p.waitFor();
    }
  }

  @Test
  void longRunningCallerCatchesItsFailingMicroflowPartner(@TempDir Path dir) throws Exception {
    // examples/outerfail: Echo, a microflow, throws without its reply; its failure comes back through the callback as the
    // exception response, and the catchAll around Outer's invoke runs (was: Outer stayed running)
    StringBuilder log = new StringBuilder();
    Process p = start(dir, log, "examples/outerfail");
    try {
      String piid = finished(log.toString(), "Outer");
      // The output shows that the catch branch ran: caught: followed by the input, not a greeting.
      polled(log + "/process/" + piid + "/output", "<wr:value>caught: outer later</wr:value>");
    } finally {
      p.destroy();
      p.waitFor();
    }
  }

  @Test
  void waitingInstanceFinishesWithItsOutputWhenTheSchedulersAlarmComes(@TempDir Path dir) throws Exception {
    StringBuilder log = new StringBuilder();
    Process p = start(dir, log, "examples/echowait");
    try {
      String api = log.toString();
      // Taken before the start, so the measured time covers the whole wait.
      long sent = System.currentTimeMillis();
      String piid = started(api, "EchoWait");
      // its wait of three seconds waits for the alarm that the engine gave the scheduler: no output yet
      polled(api + "/process/" + piid + "/status", "\"executionState\":\"STATE_WAITING\"");
      // While the instance waits it has no output yet, so reading its output answers 404.
      assertEquals(404, send("GET", api + "/process/" + piid + "/output", "admin", null).statusCode());
      // the scheduler sends the alarm to the engine's internal queue at its time, and the engine navigates on to the reply
      polled(api + "/process/" + piid, "\"executionState\":\"STATE_FINISHED\"");
      // The instance cannot finish before its three-second wait, so at least 3000 ms must have
      // passed since just before the start.
      assertTrue(System.currentTimeMillis() - sent >= 3000);
      polled(api + "/process/" + piid + "/output", "<wr:value>Hello, later</wr:value>");
    } finally {
      p.destroy();
      p.waitFor();
    }
  }

  @Test
  void snippetSetsTheReply(@TempDir Path dir) throws Exception {
    // examples/snippet: Greet's Java snippet writes the person's greeting from their name; its process's classes are generated,
    // compiled and loaded under the application's class loader
    StringBuilder log = new StringBuilder();
    Process p = start(dir, log, "examples/snippet");
    try {
      // Calls Greet with a person named Kai; the reply must hold the greeting the snippet built
      // from that name.
      HttpResponse<String> called = send("POST", log + "/process?action=call&processTemplateName=Greet&portType=%7Bhttp://greet%7DGreet&operation=greet",
          "admin", "<tns:person xmlns:tns=\"http://greet\"><name>Kai</name></tns:person>");
      assertEquals(200, called.statusCode(), called.body());
      assertTrue(called.body().contains("<greeting>Hello, Kai</greeting>"), called.body());
    } finally {
      p.destroy();
      p.waitFor();
    }
  }
  /** Sends examples/correlation's order message with the id and item to the operation of Order. */
  static HttpResponse<String> order(String api, String operation, String id, String item) throws Exception {
    // Posts sendMessage to Order with the operation named. id and item go into the XML unescaped,
    // so they must not hold markup characters.
    return send("POST", api + "/process?action=sendMessage&processTemplateName=Order&portType=%7Bhttp://order%7DOrder&operation=" + operation,
        "admin", "<tns:order xmlns:tns=\"http://order\"><id>" + id + "</id><item>" + item + "</item></tns:order>");
  }

  @Test
  void correlatedMessageReachesItsInstance(@TempDir Path dir) throws Exception {
    // examples/correlation: Order's receive open initiates the correlation set on the order's id (its WSDL's property and
    // alias), the receive add follows it
    StringBuilder log = new StringBuilder();
    Process p = start(dir, log, "examples/correlation");
    try {
      String api = log.toString();
      // Two instances are opened with different ids, so the add below has to pick the one whose id
      // is A1.
      String tea = order(api, "open", "A1", "tea").body().replaceAll(".*\"piid\":\"(_PI:[^\"]*)\".*", "$1");
      assertEquals(200, order(api, "open", "B2", "milk").statusCode());
      // Waits until the tea instance is waiting on add before sending add to it.
      polled(api + "/process/" + tea + "/operationTemplates?type=waiting", "\"operationName\":\"add\"");
      // The answer to add names the tea instance's piid, the instance that the correlation set
      // chose.
      assertTrue(order(api, "add", "A1", "cake").body().contains(tea));
      polled(api + "/process/" + tea + "/output", "<item>tea and cake</item>");
      // No instance was opened with id Z9, so the message is refused with 500.
      HttpResponse<String> unknown = order(api, "add", "Z9", "jam");
      assertEquals(500, unknown.statusCode(), unknown.body());
      assertTrue(unknown.body().contains("CWWBA0140E"), unknown.body());
    } finally {
      p.destroy();
      p.waitFor();
    }
  }
  @Test
  void correlatedEventRunsItsHandlerWhileTheInstanceWaits(@TempDir Path dir) throws Exception {
    // examples/events: Basket's onEvent more declares its variable of its message type, correlated on the order's id
    StringBuilder log = new StringBuilder();
    Process p = start(dir, log, "examples/events");
    try {
      // basket ends in operation=, so each request appends its operation's name.
      String api = log.toString(), basket = api + "/process?action=sendMessage&processTemplateName=Basket&portType=%7Bhttp://order%7DOrder&operation=";
      // A format string: every message has id A1 and only the item changes, so all three correlate
      // to the same instance.
      String order = "<tns:order xmlns:tns=\"http://order\"><id>A1</id><item>%s</item></tns:order>";
      String piid = send("POST", basket + "open", "admin", String.format(order, "tea")).body().replaceAll(".*\"piid\":\"(_PI:[^\"]*)\".*", "$1");
      // The instance must be waiting on add before the event more is sent.
      polled(api + "/process/" + piid + "/operationTemplates?type=waiting", "\"operationName\":\"add\"");
      assertEquals(200, send("POST", basket + "more", "admin", String.format(order, "milk")).statusCode());
      // The handler for more has added its item to variable first while the instance still waits.
      polled(api + "/process/" + piid + "/variable/first", "<item>tea and milk</item>");
      assertEquals(200, send("POST", basket + "add", "admin", String.format(order, "cake")).statusCode());
      // add then completes the instance, whose output holds all three items.
      polled(api + "/process/" + piid + "/output", "<item>tea and milk and cake</item>");
    } finally {
      p.destroy();
      p.waitFor();
    }
  }

  @Test
  void queryPropertyHoldsTheValueItsMessageGave(@TempDir Path dir) throws Exception {
    // examples/correlation: Order's variable first has the query property customerOrder, the order's id
    StringBuilder log = new StringBuilder();
    Process p = start(dir, log, "examples/correlation");
    try {
      String api = log.toString();
      // Finds Order's ptid by filtering templates on name and pulls the id out by regex, as piids
      // are pulled.
      String ptid = send("GET", api + "/processTemplates/filter?whereClause=PROCESS_TEMPLATE.NAME%3D'Order'", "admin", null).body()
          .replaceAll(".*\"ptid\":\"(_PT:[^\"]*)\".*", "$1");
      polled(api + "/processTemplate/" + ptid + "/queryProperties", "{\"variableName\":\"first\",\"name\":\"customerOrder\"");
      String piid = order(api, "open", "Q5", "tea").body().replaceAll(".*\"piid\":\"(_PI:[^\"]*)\".*", "$1");
      // The where clause matches QUERY_PROPERTY by name customerOrder and by a string value added
      // for each request, with spaces encoded as %20.
      String where = api + "/processes/filter?whereClause=QUERY_PROPERTY.NAME%3D'customerOrder'%20AND%20QUERY_PROPERTY.STRING_VALUE%3D";
      polled(where + "'Q5'", "\"piid\":\"" + piid + "\"");
      // No order was opened with Q6, so the same filter answers an empty list.
      polled(where + "'Q6'", "\"items\":[]");
    } finally {
      p.destroy();
      p.waitFor();
    }
  }
  @Test
  void humanTaskActivitiesCompletedByTheirPotentialOwner(@TempDir Path dir) throws Exception {
    // examples/approval: Approval's human-task activities Decide and Confirm hold inline tasks of the potential owner bob
    StringBuilder log = new StringBuilder();
    Process p = start(dir, log, "examples/approval");
    try {
      // A format string: the submit fills %s with nothing, and the completions fill it with a
      // decision element.
      String api = log.toString(), request = "<tns:request xmlns:tns=\"http://approval\"><item>laptop</item>%s</tns:request>";
      String piid = send("POST", api + "/process?action=sendMessage&processTemplateName=Approval&portType=%7Bhttp://approval%7DApproval&operation=submit",
          "admin", String.format(request, "")).body().replaceAll(".*\"piid\":\"(_PI:[^\"]*)\".*", "$1");
      // the engine reaches Decide and the task manager creates its task: bob claims it through the task web service API
      String status = polled(api + "/process/" + piid + "/status", "\"tkiid\":\"_TKI");
      // Takes the aiid that follows the task id and the ptid in the same entry, so the status JSON
      // must keep the key order tkiid, ptid, aiid.
      String decide = status.replaceAll(".*\"tkiid\":\"_TKI:[^\"]*\",\"ptid\":\"[^\"]*\",\"aiid\":\"(_AI:[^\"]*)\".*", "$1");
      String claim = "<h:claim xmlns:h=\"http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0\"><tkiid>"
          + status.replaceAll(".*\"tkiid\":\"(_TKI:[^\"]*)\".*", "$1") + "</tkiid></h:claim>";
      // The task web service's URL is the base URL cut before the web container's context root,
      // followed by the JAX-WS root and the service's name.
      String htm = log.substring(0, log.indexOf(WebContainer.CONTEXT_ROOT)) + WebContainer.HTM_JAXWS_ROOT + "/HTMJAXWSService";
      assertEquals(200, WebServicesTest.soap(htm, "bob", claim).statusCode());
      // its owner, no administrator, reads the activity (the inline task's template roles); carl does not
      HttpResponse<String> read = send("GET", api + "/activity/" + decide, "bob", null);
      assertTrue(read.statusCode() == 200 && read.body().contains("\"owner\":\"bob\""), read.body());
      assertEquals(401, send("GET", api + "/activity/" + decide, "carl", null).statusCode());
      String decided = String.format(request, "<decision>approved</decision>");
      // carl's completion is refused first, so the activity is still open for bob.
      assertEquals(401, send("PUT", api + "/activity/" + decide + "?action=completeAndClaimSuccessor", "carl", decided).statusCode());
      // completeAndClaimSuccessor completes Decide with the decision and answers the next activity
      // claimed for bob: Confirm, whose input carries the decision.
      HttpResponse<String> next = send("PUT", api + "/activity/" + decide + "?action=completeAndClaimSuccessor", "bob", decided);
      assertEquals(200, next.statusCode(), next.body());
      assertTrue(next.body().contains("<re:activityName>Confirm</re:activityName>") && next.body().contains("<decision>approved</decision>"), next.body());
      // (?s) lets .* cross line breaks, so the aiid is found anywhere in a multi-line XML answer.
      String confirm = next.body().replaceAll("(?s).*<re:aiid>([^<]*)</re:aiid>.*", "$1");
      // Completing Confirm leaves no successor to claim, so the answer's body is empty.
      assertEquals("", send("PUT", api + "/activity/" + confirm + "?action=completeAndClaimSuccessor", "bob", decided).body());
      // The output joins the item with the decision.
      polled(api + "/process/" + piid + "/output", "<decision>laptop: approved</decision>");
    } finally {
      p.destroy();
      p.waitFor();
    }
  }
}
