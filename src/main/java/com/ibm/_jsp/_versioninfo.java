/*
 * Writes a plain-text response of a few leading newlines followed by the version string of the
 * "WBM" product as reported by WASProduct, or a fixed literal when that version cannot be
 * obtained. Errors other than a skip-page request clear the buffered output and pass to the page
 * context's exception handler, and the page context is released in every case.
 */
package com.ibm._jsp;

import com.ibm.websphere.product.WASProduct;
import com.ibm.websphere.product.xml.product.product;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

public final class _versioninfo extends HttpJspBase
                    implements JspClassInformation
{
  private static String[] dependants;

  public String[] getDependants() {
    return dependants;
  }
  
  private static  String  classVersion = new String ("unknown");
  private static  boolean debugClassFile = false;

  public String getVersionInformation () { return classVersion; }
  public boolean isDebugClassFile() { return debugClassFile; }

	private static final char[] NEWLINE = "\n".toCharArray();


    private static ProtectedFunctionMapper _jspx_fnmap = null;

  
  public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException
  {
    
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;

    JspWriter out = null;
    Object page = null;

    try { 
      _jspxFactory = JspFactory.getDefaultFactory();
      // The body holds only newlines and the version, so the value sits alone on the last line.
      response.setContentType("text/plain; charset=ISO-8859-1");
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);

      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      

		out.write(NEWLINE);
		out.write(NEWLINE);
		out.write(NEWLINE);
		out.write(NEWLINE);
      
    WASProduct wasProduct = new WASProduct();
    String wasVersion = null;
    
    product wbmProduct = null;
    // getProductById is called only after productPresent confirms the id; getVersion can still
    // yield null, which the check below also covers.
    if (wasProduct.productPresent("WBM")) {
        wbmProduct = wasProduct.getProductById("WBM");
        wasVersion = wbmProduct.getVersion();
    }
    // fallback when the product version is unavailable
    if (wasVersion == null) wasVersion="6.1.1.0"; 
		// This makes five newlines in all before the version, and nothing follows it, so the
		// response ends without a trailing newline.
		out.write(NEWLINE);
		out.print(wasVersion);
		
  } catch (Throwable t) {
      // Non-skip throwables drop any buffered newlines and go to handlePageException.
      if (!(t instanceof SkipPageException)){
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
      else if (t instanceof WsSkipPageException){
        ((WsSkipPageException)t).printStackTraceIfTraceEnabled();      
      }
    } finally {
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
