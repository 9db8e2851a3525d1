// Stand-in for the admin console's errors tag: renders the request's Struts action errors.
package com.ibm.ws.console.taglib.common;

public class ErrorsTag extends org.apache.struts.taglib.html.ErrorsTag {
}
