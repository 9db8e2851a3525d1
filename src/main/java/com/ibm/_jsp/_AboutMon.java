/*
 * Renders an HTML welcome panel as a table of slots, two per row, built from the entries that
 * MonWelcomeArray supplies. Each entry is a map whose title and description fields are
 * resource-bundle keys resolved against the request locale, while its image and link fields are
 * printed as they are. The entry whose slotUrl is "aboutInfo.jsp" gets a read-only text area with
 * product name, version and build data read through WASProduct in place of a description. Fixed
 * markup lives in the char-array constants and is written between the printed values in the order
 * _jspService emits them.
 */
package com.ibm._jsp;

import com.ibm.wbimonitor.admin.welcome.MonWelcomeArray;
import com.ibm.websphere.product.WASProduct;
import com.ibm.websphere.product.xml.product.product;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

public final class _AboutMon extends HttpJspBase
                    implements JspClassInformation
{
  private static String[] dependants;

  public String[] getDependants() {
    return dependants;
  }
  
  /**
   * Reported by getVersionInformation; nothing in this class changes it from "unknown".
   */
  private static  String  classVersion = new String ("unknown");
  private static  boolean debugClassFile = false;

  public String getVersionInformation () { return classVersion; }
  public boolean isDebugClassFile() { return debugClassFile; }

	private static final char[] DOUBLE_NEWLINE = "\n\n".toCharArray();
	private static final char[] NEWLINE = "\n".toCharArray();
	private static final char[] TABLE_START = "\n\n<table border=\"0\" cellpadding=\"20\" cellspacing=\"0\" width=\"94%\">\n\t".toCharArray();
	private static final char[] ROW_START = "\n\t<tr>\n\t\t".toCharArray();
	/**
	 * Ends inside the img src attribute right after the console prefix, so the slotImage printed
	 * next becomes the rest of the image path and AFTER_IMAGE closes the quote.
	 */
	private static final char[] SLOT_CELL_START = "\n\n\t\t<td width=\"50%\" valign=\"top\">\n\t\t<table border=\"0\" cellpadding=\"7\" cellspacing=\"0\" width=\"100%\">\n\t\t\t<tr>\n\t\t\t\t<td class=\"nolines\" align=\"top\">\n\t\t\t\t\t<img src=\"/ibm/console/".toCharArray();
	private static final char[] AFTER_IMAGE = "\" align=\"left\" alt=\"\"> \n\t\t\t\t\t".toCharArray();
	private static final char[] LINK_START = " \n \t\t\t\t\t<a href=\"".toCharArray();
	private static final char[] LINK_MIDDLE = "\" target=\"_blank\"> ".toCharArray();
	private static final char[] LINK_END = " </a> \n \t\t\t\t\t".toCharArray();
	private static final char[] SPACE = " ".toCharArray();
	private static final char[] SLOT_CELL_MIDDLE = "\n\t\t\t\t</td>\n\t\t\t</tr>\n\t\t</table>\n\n\t\t<table border=\"0\" cellpadding=\"5\" cellspacing=\"0\" width=\"100%\">\n\t\t\t<tr>\n\t\t\t\t<td class=\"linesmost\" align=\"top\">\n\t\t\t\t".toCharArray();
	/**
	 * Opens a read-only textarea, so the about text printed after it keeps its \n separators as
	 * visible line breaks.
	 */
	private static final char[] ABOUT_TEXTAREA_START = "\n\n\t\t\t\t<STYLE>\n\t\t\t\t\tTEXTAREA { width:95%; border-style: none; scrollbar-face-color:#CCCCCC; scrollbar-shadow-color:#FFFFFF; scrollbar-highlight-color:#FFFFFF; scrollbar-3dlight-color:#6B7A92; scrollbar-darkshadow-color:#6B7A92; scrollbar-track-color:#E2E2E2; scrollbar-arrow-color:#6B7A92  }\n\t\t\t\t</STYLE>\n<textarea name=\"abouttext\" rows='6' cols='40' CLASS=\"desctext\" READONLY>\n".toCharArray();
	private static final char[] TEXTAREA_END = "\n</textarea> \n\t\t".toCharArray();
	private static final char[] SLOT_CELL_END = "\n\t\t\t\t\n\t\t\t\t</td>\n\t\t\t</tr>\n\t\t</table>\n\t\t</td>\n\n\t\t".toCharArray();
	private static final char[] ROW_END = "\n\t</tr>\n\t".toCharArray();
	private static final char[] INDENT_NEWLINE = "\n\t".toCharArray();
	private static final char[] TABLE_END = "\n</table>\n".toCharArray();


    private static ProtectedFunctionMapper _jspx_fnmap = null;

  
  public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException
  {
    
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;

    JspWriter out = null;
    Object page = null;

    try { 
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      // Requests a session, an 8192-character buffer and autoflush; the buffer lets the outer
      // catch discard unflushed table markup before handing the error on.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);

      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      

		out.write(DOUBLE_NEWLINE);
		out.write(NEWLINE);
		out.write(NEWLINE);
		out.write(TABLE_START);
   
      // One-based slot counter that drives row breaks: odd values open a row and even values close
      // it after the cell. With the four shown entries, slots 1 and 2 form the first row and slots
      // 3 and 4 the second.
      int row_i = 1;
      
      String slotImage = "";
      String slotTitle = "";
      String slotLink = "";
      String slotLinkText = "";
      String slotDesc = "";
      String slotUrl = "";
             
      // A failure here, such as a missing bundle key (MissingResourceException) or a map lacking
      // one of the six keys (NullPointerException from toString), ends the loop and is only
      // printed. TABLE_END is still written, and cells already emitted stay in the output.
      try {
          ArrayList welcomeArray = null;
          Locale myLocale = request.getLocale();
          ResourceBundle rb = ResourceBundle.getBundle("monadmin/nl/MonAdminPortletResource",myLocale);
          MonWelcomeArray ww = new MonWelcomeArray();
          welcomeArray = ww.getWelcomeArray();   

          for (int i = 0; i < welcomeArray.size(); i++) {
              
              HashMap hmap = (HashMap) welcomeArray.get(i);
              slotImage = hmap.get("slotImage").toString();
              slotTitle = hmap.get("slotTitle").toString();           
              slotLink  = hmap.get("slotLink").toString();     
              slotLinkText = hmap.get("slotLinkText").toString();
              slotDesc = hmap.get("slotDesc").toString();    
              slotUrl  = hmap.get("slotUrl").toString();             
              
              // two slots per table row
              if (row_i % 2 != 0) {
                  out.write(ROW_START);
              }
              out.write(SLOT_CELL_START);
              out.print(slotImage);
              out.write(AFTER_IMAGE);
                
              // A non-empty slotLink turns the localized title into an anchor that opens in a new
              // window; otherwise the title is plain text. Both branches resolve slotTitle, so
              // every entry needs a valid bundle key there.
              if (( slotLink != null ) && (!slotLink.equals(""))) {
                  String sTitle;
                  sTitle = rb.getString(slotTitle);
                  out.write(LINK_START);
                  out.print(slotLink);
                  out.write(LINK_MIDDLE);
                  out.print(sTitle);
                  out.write(LINK_END);
              }else {
                  String sTitle;
                  sTitle = rb.getString(slotTitle);
                  out.write(SPACE);
                  out.print(sTitle);
                  out.write(SPACE);
              }
              out.write(SLOT_CELL_MIDDLE);
              
              
              // Only an entry whose slotUrl is exactly "aboutInfo.jsp" gets the product text area.
              // Every other entry prints its slotDesc through the bundle, so an empty slotDesc
              // works only for that entry.
              if (( slotUrl != null ) && (!slotUrl.equals("")) && (slotUrl.equals("aboutInfo.jsp"))) {
                  String about_text = "";
                  WASProduct product = new WASProduct();
                  product wyse = null;
                  if (product.productPresent("WBM")) {
                      wyse = product.getProductById("WBM");
                  }
                  String sSpacer = new String ("--------------------------");
                  String sCopyright = rb.getString("welcome.copyright");
                  if (wyse != null) {
                  String sProduct = new String (wyse.getName()+", "+wyse.getVersion());
                  sProduct = new String (sProduct+"\n"+rb.getString("about.build.num")+" "+wyse.getBuildInfo().getLevel());
                  sProduct = new String (sProduct+"\n"+rb.getString("about.build.date")+" "+wyse.getBuildInfo().getDate());
                  about_text = new String (sProduct+"\n"+sSpacer+"\n"+sCopyright);
                  } else {
                      about_text = sCopyright;
                  }
                  
                  out.write(ABOUT_TEXTAREA_START);
                  out.print(about_text);
                  out.write(TEXTAREA_END);
              }else {
                  String sDesc;
                  sDesc = rb.getString(slotDesc);
                  out.write(SPACE);
                  out.print(sDesc);
                  out.write(SPACE);
              }
              out.write(SLOT_CELL_END);
                             
              // The post-increment tests the current slot number before advancing: slot 2 gives 2
              // % 2 == 0 and closes the row, then row_i becomes 3, so the next slot opens a new
              // row.
              if (row_i++ % 2 == 0) {
                  out.write(ROW_END);
              }
              out.write(INDENT_NEWLINE);
          }         
      }
      catch (Exception e) {
          e.printStackTrace();
      }
		
		out.write(TABLE_END);
		
  } catch (Throwable t) {
      // A SkipPageException means the page asked to stop and is not an error; any other throwable
      // drops the buffered output and goes to the page context's error handling.
      if (!(t instanceof SkipPageException)){
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
      else if (t instanceof WsSkipPageException){
        ((WsSkipPageException)t).printStackTraceIfTraceEnabled();      
      }
    } finally {
      // Runs on every path, so the page context obtained above is always returned to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
