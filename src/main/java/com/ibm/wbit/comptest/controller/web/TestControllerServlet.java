package com.ibm.wbit.comptest.controller.web;

import com.ibm.wbit.comptest.controller.ITestController;
import com.ibm.wbit.comptest.controller.impl.TestControllerFactory;

import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The test controller's servlet in its web module (TestControllerWEB): the end of the client's
 * HTTP channel in the server. The body of a POST is a serialized command; the controller's
 * command processor runs it, and the answer of a synchronous command is the command as the
 * controller left it, serialized (an asynchronous command gets an empty answer). Without a test
 * controller the answer is NO_TC.
 */
public class TestControllerServlet extends HttpServlet {

	private static final long serialVersionUID = 1L;

	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException {
		InputStream in = request.getInputStream();
		// The whole body is read and decoded as UTF-8 before the controller is looked up, so the
		// request is consumed even when the answer is NO_TC.
		String command = new String(in.readAllBytes(), "UTF-8");

		ITestController controller = TestControllerFactory.getTestController();
		String answer = controller == null ? "NO_TC" : controller.getCommandProcessor().doCommand(command);

		response.setContentType("text/xml; charset=utf-8");
		Writer out = response.getWriter();
		// A null answer (an asynchronous command) leaves the body empty; the flush still sends the
		// content type with it.
		if (answer != null) {
			out.write(answer);
		}
		out.flush();
	}
}
