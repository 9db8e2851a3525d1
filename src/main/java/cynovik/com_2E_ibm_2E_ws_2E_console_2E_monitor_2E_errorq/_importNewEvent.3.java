package cynovik.com_2E_ibm_2E_ws_2E_console_2E_monitor_2E_errorq;

import com.ibm.websphere.product.WASProduct;
import com.ibm.ws.console.core.User;
import com.ibm.ws.console.core.bean.UserPreferenceBean;
import com.ibm.ws.console.core.commandassistance.CommandAssistance;
import com.ibm.ws.console.taglib.common.InfoTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import org.apache.struts.taglib.bean.MessageTag;
import org.apache.struts.taglib.html.FormTag;
import org.apache.struts.taglib.html.HtmlTag;
import org.apache.struts.taglib.tiles.InsertTag;
import org.apache.struts.taglib.tiles.PutTag;
import org.apache.struts.taglib.tiles.UseAttributeTag;
import org.apache.struts.util.MessageResources;

/**
 * This class renders the import-new-event page. It reads the Tiles attributes, scales the style
 * sizes by locale, browser and OS, and writes a multipart upload form with description, help and
 * command-assistance panels.
 */
public final class _importNewEvent extends HttpJspBase implements JspClassInformation {

    private static final char[] _jsp_string1;
    private static final char[] _jsp_string2;
    private static final char[] _jsp_string3;
    private static final char[] _jsp_string4;
    private static final char[] _jsp_string5;
    private static final char[] _jsp_string6;
    private static final char[] _jsp_string7;
    private static final char[] _jsp_string8;
    private static final char[] _jsp_string9;
    private static final char[] _jsp_string10;
    private static final char[] _jsp_string11;
    private static final char[] _jsp_string12;
    private static final char[] _jsp_string13;
    private static final char[] _jsp_string14;
    private static final char[] _jsp_string15;
    private static final char[] _jsp_string16;
    private static final char[] _jsp_string17;
    private static final char[] _jsp_string18;
    private static final char[] _jsp_string19;
    private static final char[] _jsp_string20;
    private static final char[] _jsp_string21;
    private static final char[] _jsp_string22;
    private static final char[] _jsp_string23;
    private static final char[] _jsp_string24;
    private static final char[] _jsp_string25;
    private static final char[] _jsp_string26;
    private static final char[] _jsp_string27;
    private static final char[] _jsp_string28;
    private static final char[] _jsp_string29;
    private static final char[] _jsp_string30;
    private static final char[] _jsp_string31;
    private static final char[] _jsp_string32;
    private static final char[] _jsp_string33;
    private static final char[] _jsp_string34;
    private static final char[] _jsp_string35;
    private static final char[] _jsp_string36;
    private static final char[] _jsp_string37;
    private static final char[] _jsp_string38;
    private static final char[] _jsp_string39;
    private static final char[] _jsp_string40;
    private static final char[] _jsp_string41;
    private static final char[] _jsp_string42;
    private static final char[] _jsp_string43;
    private static final char[] _jsp_string44;
    private static final char[] _jsp_string45;
    private static final char[] _jsp_string46;
    private static final char[] _jsp_string47;
    private static final char[] _jsp_string48;
    private static final char[] _jsp_string49;
    private static final char[] _jsp_string50;
    private static final char[] _jsp_string51;
    private static final char[] _jsp_string52;
    private static final char[] _jsp_string53;
    private static final char[] _jsp_string54;
    private static final char[] _jsp_string55;
    private static final char[] _jsp_string56;
    private static final char[] _jsp_string57;
    private static final char[] _jsp_string58;
    private static final char[] _jsp_string59;
    private static final char[] _jsp_string60;
    private static final char[] _jsp_string61;
    private static final char[] _jsp_string62;
    private static final char[] _jsp_string63;
    private static final char[] _jsp_string64;
    private static final char[] _jsp_string65;
    private static final char[] _jsp_string66;
    private static final char[] _jsp_string67;
    private static final char[] _jsp_string68;
    private static final char[] _jsp_string69;
    private static final char[] _jsp_string70;
    private static final char[] _jsp_string71;
    private static final char[] _jsp_string72;
    private static final char[] _jsp_string73;
    private static final char[] _jsp_string74;
    private static final char[] _jsp_string75;
    private static final char[] _jsp_string76;
    private static final char[] _jsp_string77;
    private static final char[] _jsp_string78;
    private static final char[] _jsp_string79;
    private static final char[] _jsp_string80;
    private static final char[] _jsp_string81;
    private static final char[] _jsp_string82;
    private static final char[] _jsp_string83;
    private static final char[] _jsp_string84;
    private static final char[] _jsp_string85;
    private static final char[] _jsp_string86;
    private static final char[] _jsp_string87;
    private static final char[] _jsp_string88;
    private static final char[] _jsp_string89;
    private static final char[] _jsp_string90;
    private static final char[] _jsp_string91;
    private static final char[] _jsp_string92;
    private static final char[] _jsp_string93;
    private static final char[] _jsp_string94;
    private static final char[] _jsp_string95;
    private static final char[] _jsp_string96;
    private static final char[] _jsp_string97;
    private static final char[] _jsp_string98;
    private static final char[] _jsp_string99;
    private static final char[] _jsp_string100;
    private static final char[] _jsp_string101;
    private static final char[] _jsp_string102;
    private static final char[] _jsp_string103;
    private static final char[] _jsp_string104;
    private static final char[] _jsp_string105;
    private static final char[] _jsp_string106;
    private static final char[] _jsp_string107;
    private static final char[] _jsp_string108;
    private static final char[] _jsp_string109;
    private static final char[] _jsp_string110;
    private static final char[] _jsp_string111;
    private static final char[] _jsp_string112;
    private static final char[] _jsp_string113;
    private static final char[] _jsp_string114;
    private static final char[] _jsp_string115;
    private static final char[] _jsp_string116;
    private static final char[] _jsp_string117;
    private static final char[] _jsp_string118;
    private static final char[] _jsp_string119;
    private static final char[] _jsp_string120;
    private static final char[] _jsp_string121;
    private static final char[] _jsp_string122;
    private static final char[] _jsp_string123;
    private static final char[] _jsp_string124;

   /**
    * Every tag step returns as soon as a doEndTag gives SKIP_PAGE, and the finally block releases
    * everything in all cases.
    */
   public void _jspService(HttpServletRequest request, HttpServletResponse response)
         throws IOException, ServletException {

      JspFactory _jspxFactory = null;
      PageContext pageContext = null;
      JspWriter _jspx_out = null;
      // The tag handlers come from this per-request map, and one key serves several tags. Each use
      // therefore sets page context, parent and every attribute again before doStartTag, so values
      // from the previous use cannot leak. The map is handed back in the finally block.
      HashMap _jspx_th_taglibStack = initTaglibLookup(request);

      try {
        _jspxFactory = JspFactory.getDefaultFactory();
        // The content type is set before the writer is obtained, so output is encoded as UTF-8.
        response.setContentType("text/html; charset=UTF-8");
        // The arguments mean session on, an 8192-char buffer and autoflush. Only output not yet
        // flushed can be discarded by the error handling below.
        pageContext = _jspxFactory.getPageContext(this, request, response,
        			null, true, 8192, true);
        ServletContext application = pageContext.getServletContext();
        pageContext.getServletConfig();
        HttpSession session = pageContext.getSession();
        JspWriter out = pageContext.getOut();
        _jspx_out = out;

  out.write(_jsp_string1);
  out.write(_jsp_string2);
  out.write(_jsp_string2);
  out.write(_jsp_string2);
  out.write(_jsp_string2);
  out.write(_jsp_string2);
  out.write(_jsp_string2);
  out.write(_jsp_string3);
  out.write(_jsp_string2);
  out.write(_jsp_string1);
      //  tiles:useAttribute
      UseAttributeTag _jspx_th_tiles_useAttribute_0 = (UseAttributeTag) _jspx_th_taglibStack.get("_jspx_th_tiles_useAttribute_0");
      _jspx_th_tiles_useAttribute_0.setPageContext(pageContext);
      _jspx_th_tiles_useAttribute_0.setParent(null);
      _jspx_th_tiles_useAttribute_0.setName("descTitle");
      _jspx_th_tiles_useAttribute_0.setClassname("java.lang.String");
      _jspx_th_tiles_useAttribute_0.doStartTag();
      // SKIP_PAGE from any doEndTag ends rendering here. Output already written stays, and the
      // finally block still releases the resources.
      if (_jspx_th_tiles_useAttribute_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return;
      // findAttribute searches the page, request, session and application scopes in that order.
      String descTitle = (String) pageContext.findAttribute("descTitle");
  out.write(_jsp_string2);
      //  tiles:useAttribute
      UseAttributeTag _jspx_th_tiles_useAttribute_1 = (UseAttributeTag) _jspx_th_taglibStack.get("_jspx_th_tiles_useAttribute_0");
      _jspx_th_tiles_useAttribute_1.setPageContext(pageContext);
      _jspx_th_tiles_useAttribute_1.setParent(null);
      _jspx_th_tiles_useAttribute_1.setName("descText");
      _jspx_th_tiles_useAttribute_1.setClassname("java.lang.String");
      _jspx_th_tiles_useAttribute_1.doStartTag();
      if (_jspx_th_tiles_useAttribute_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return;
      String descText = (String) pageContext.findAttribute("descText");
  out.write(_jsp_string2);
      //  tiles:useAttribute
      UseAttributeTag _jspx_th_tiles_useAttribute_2 = (UseAttributeTag) _jspx_th_taglibStack.get("_jspx_th_tiles_useAttribute_1");
      _jspx_th_tiles_useAttribute_2.setPageContext(pageContext);
      _jspx_th_tiles_useAttribute_2.setParent(null);
      _jspx_th_tiles_useAttribute_2.setId("contextType");
      _jspx_th_tiles_useAttribute_2.setName("contextType");
      _jspx_th_tiles_useAttribute_2.setClassname("java.lang.String");
      _jspx_th_tiles_useAttribute_2.doStartTag();
      if (_jspx_th_tiles_useAttribute_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return;
      String contextType = (String) pageContext.findAttribute("contextType");
  out.write(_jsp_string2);
      //  tiles:useAttribute
      UseAttributeTag _jspx_th_tiles_useAttribute_3 = (UseAttributeTag) _jspx_th_taglibStack.get("_jspx_th_tiles_useAttribute_0");
      _jspx_th_tiles_useAttribute_3.setPageContext(pageContext);
      _jspx_th_tiles_useAttribute_3.setParent(null);
      _jspx_th_tiles_useAttribute_3.setName("descImage");
      _jspx_th_tiles_useAttribute_3.setClassname("java.lang.String");
      _jspx_th_tiles_useAttribute_3.doStartTag();
      if (_jspx_th_tiles_useAttribute_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return;
      String descImage = (String) pageContext.findAttribute("descImage");
  out.write(_jsp_string2);
      //  tiles:useAttribute
      UseAttributeTag _jspx_th_tiles_useAttribute_4 = (UseAttributeTag) _jspx_th_taglibStack.get("_jspx_th_tiles_useAttribute_0");
      _jspx_th_tiles_useAttribute_4.setPageContext(pageContext);
      _jspx_th_tiles_useAttribute_4.setParent(null);
      _jspx_th_tiles_useAttribute_4.setName("actionHandler");
      _jspx_th_tiles_useAttribute_4.setClassname("java.lang.String");
      _jspx_th_tiles_useAttribute_4.doStartTag();
      if (_jspx_th_tiles_useAttribute_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return;
      String actionHandler = (String) pageContext.findAttribute("actionHandler");
  out.write(_jsp_string2);
      //  tiles:useAttribute
      UseAttributeTag _jspx_th_tiles_useAttribute_5 = (UseAttributeTag) _jspx_th_taglibStack.get("_jspx_th_tiles_useAttribute_0");
      _jspx_th_tiles_useAttribute_5.setPageContext(pageContext);
      _jspx_th_tiles_useAttribute_5.setParent(null);
      _jspx_th_tiles_useAttribute_5.setName("actionForm");
      _jspx_th_tiles_useAttribute_5.setClassname("java.lang.String");
      _jspx_th_tiles_useAttribute_5.doStartTag();
      if (_jspx_th_tiles_useAttribute_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return;
      String actionForm = (String) pageContext.findAttribute("actionForm");
  out.write(_jsp_string2);
      //  tiles:useAttribute
      UseAttributeTag _jspx_th_tiles_useAttribute_6 = (UseAttributeTag) _jspx_th_taglibStack.get("_jspx_th_tiles_useAttribute_0");
      _jspx_th_tiles_useAttribute_6.setPageContext(pageContext);
      _jspx_th_tiles_useAttribute_6.setParent(null);
      _jspx_th_tiles_useAttribute_6.setName("formType");
      _jspx_th_tiles_useAttribute_6.setClassname("java.lang.String");
      _jspx_th_tiles_useAttribute_6.doStartTag();
      if (_jspx_th_tiles_useAttribute_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return;
      String formType = (String) pageContext.findAttribute("formType");
  out.write(_jsp_string2);
      //  tiles:useAttribute
      UseAttributeTag _jspx_th_tiles_useAttribute_7 = (UseAttributeTag) _jspx_th_taglibStack.get("_jspx_th_tiles_useAttribute_2");
      _jspx_th_tiles_useAttribute_7.setPageContext(pageContext);
      _jspx_th_tiles_useAttribute_7.setParent(null);
      _jspx_th_tiles_useAttribute_7.setName("bcHandler");
      _jspx_th_tiles_useAttribute_7.setClassname("java.lang.String");
      // With ignore set, a missing Tiles attribute is not an error. The local then holds null, and
      // that null is passed on unchanged to the tiles:put of the same name.
      _jspx_th_tiles_useAttribute_7.setIgnore(true);
      _jspx_th_tiles_useAttribute_7.doStartTag();
      if (_jspx_th_tiles_useAttribute_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return;
      String bcHandler = (String) pageContext.findAttribute("bcHandler");
  out.write(_jsp_string2);
      //  tiles:useAttribute
      UseAttributeTag _jspx_th_tiles_useAttribute_8 = (UseAttributeTag) _jspx_th_taglibStack.get("_jspx_th_tiles_useAttribute_2");
      _jspx_th_tiles_useAttribute_8.setPageContext(pageContext);
      _jspx_th_tiles_useAttribute_8.setParent(null);
      _jspx_th_tiles_useAttribute_8.setName("helpTopic");
      _jspx_th_tiles_useAttribute_8.setClassname("java.lang.String");
      _jspx_th_tiles_useAttribute_8.setIgnore(true);
      _jspx_th_tiles_useAttribute_8.doStartTag();
      if (_jspx_th_tiles_useAttribute_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return;
      String helpTopic = (String) pageContext.findAttribute("helpTopic");
  out.write(_jsp_string2);
      //  tiles:useAttribute
      UseAttributeTag _jspx_th_tiles_useAttribute_9 = (UseAttributeTag) _jspx_th_taglibStack.get("_jspx_th_tiles_useAttribute_2");
      _jspx_th_tiles_useAttribute_9.setPageContext(pageContext);
      _jspx_th_tiles_useAttribute_9.setParent(null);
      _jspx_th_tiles_useAttribute_9.setName("bcRenderer");
      _jspx_th_tiles_useAttribute_9.setClassname("java.lang.String");
      _jspx_th_tiles_useAttribute_9.setIgnore(true);
      _jspx_th_tiles_useAttribute_9.doStartTag();
      if (_jspx_th_tiles_useAttribute_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return;
      String bcRenderer = (String) pageContext.findAttribute("bcRenderer");
  out.write(_jsp_string1);
  // contextType is copied into request scope so code later in the same request can read it.
  request.setAttribute("contextType", contextType);
  out.write(_jsp_string1);
      // These helpers return true when the page must stop. The method then returns at once, and
      // the finally block still runs.
      if (_jspx_meth_ibmcommon_detectLocale_0(_jspx_th_taglibStack, pageContext))
        return;
  out.write(_jsp_string1);
      if (_jspx_meth_ibmcommon_setPluginInformation_0(_jspx_th_taglibStack, pageContext))
        return;
  out.write(_jsp_string1);
      //  html:html
      HtmlTag _jspx_th_html_html_0 = (HtmlTag) _jspx_th_taglibStack.get("_jspx_th_html_html_0");
      _jspx_th_html_html_0.setPageContext(pageContext);
      _jspx_th_html_html_0.setParent(null);
      _jspx_th_html_html_0.setLocale(true);
      // The body runs unless doStartTag returns SKIP_BODY, and repeats while doAfterBody returns
      // EVAL_BODY_AGAIN.
      if (_jspx_th_html_html_0.doStartTag() != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
  out.write(_jsp_string4);
  out.write(_jsp_string2);
  out.write(_jsp_string2);
  out.write(_jsp_string2);
  out.write(_jsp_string2);
  out.write(_jsp_string1);
  out.write(_jsp_string2);
  out.write(_jsp_string1);
  out.write(_jsp_string5);
  out.write(_jsp_string2);
  out.write(_jsp_string1);

                // The session flags may be absent, and absent counts as false. The defaults are
                // needed because the flags are later unboxed in && tests, which would throw
                // NullPointerException on null.
                Boolean WscIscTask = (Boolean)request.getSession().getAttribute("WscIscLaunchedTask");
                if (WscIscTask == null){
                  WscIscTask = new Boolean(false);
                }
                Boolean PortletCompatible = (Boolean)request.getSession().getAttribute("portletCompatible");
                if (PortletCompatible == null){
                  PortletCompatible = new Boolean(false);
                }

  out.write(_jsp_string6);

            /* an array of available locales */
            String[] locales = { "de", "en", "es", "fr", "it", "ja", "ko", "pt", "zh-cn", "zh-tw" };
            /* set for the Chinese, Japanese and Korean locales */
            boolean doubleByteLocale = false;
            /* width change factor */
            double WidthRowA3_1_factor = 1.0;
            double tableCellDivider = 0.7;
            double letterSpacing = 1.0;
            String reverseAvailLocale = "";
            double fontFactor = 1.0;
            String upperLocale = "";
            double upperLocaleFactor = 1.0;
            /* first available locale found in the Accept-Language header */
            String absReq = "";
            double absReqFactor = 1.0;

                        String agent = request.getHeader("USER-AGENT");
                        if (agent != null) {
                        	agent = agent.toLowerCase(); 
                        }
                        String testMyLoc = "";
                        String acceptHeader;
                        // A missing Accept-Language header is treated as "en".
                        if (request.getHeader("ACCEPT-LANGUAGE") == null) {
                            acceptHeader = "en";
                        } else {
                            acceptHeader = request.getHeader("ACCEPT-LANGUAGE").toLowerCase();
                        }

                         String[] preference = Pattern.compile(",").split(acceptHeader);

                         int lenPrefs = preference.length;
                         int lenAvailLoc = locales.length;
                         String own_pref = "";
                         // Preferences are taken in header order and the first one found in
                         // locales wins. The q values are cut off and never used for ranking, so
                         // "fr-CA,de;q=0.9" picks "fr". If nothing matches, absReq stays "" and
                         // the locale switch below falls back to "en".
                         for (int preferred = 0; preferred < lenPrefs; preferred++) {
                             String pref = preference[preferred];
                             /* strip locale code of priority factor eg: de;q=0.7 => de */
                             int eqpos = pref.indexOf(";q=");
                             if (eqpos > -1) {
                                 pref = pref.substring(0, eqpos).trim();
                             }
                             /* strip country code eg: de-CH => de, unless zh */
                             int dashpos = pref.indexOf("-");
                             // Region codes are kept for any entry containing "zh", so that
                             // "zh-cn" and "zh-tw" can match. A bare "zh", or "zh-hk", matches
                             // nothing in locales.
                             if (dashpos > -1 && pref.indexOf("zh") < 0) {
                                 pref = pref.substring(0, dashpos).trim();
                             }

                             for (int avail = 0; avail < lenAvailLoc; avail++){
                                String availLocale = locales[avail];
                                if (pref.equals(availLocale)){
                                    absReq = availLocale;
                                    break;
                                }
                             }
                             if (!absReq.equals("")) {
                                 break;
                             }
                        }

  out.write(_jsp_string6);
                        String OS;
                        double OS_factor;
                        // OS detection tests substrings of the lowercased agent, and the first
                        // match wins. A null or unrecognised agent counts as NT with factor 1.0.
                        if (agent != null && -1 != agent.indexOf("windows")) {
                            OS = "NT";
                            OS_factor = 1.0;
                        } else if (agent != null && -1 != agent.indexOf("aix")) {
                            OS = "AIX";
                            OS_factor = 1.2;
                        } else if (agent != null && -1 != agent.indexOf("sunos")) {
                            OS = "SOLARIS";
                            OS_factor = 1.3;
                        } else if (agent != null && -1 != agent.indexOf("linux")) {
                            OS = "LINUX";
                            OS_factor = 1.2;
                        } else if (agent != null && -1 != agent.indexOf("hp_ux")) {
                            OS = "HP_UX";
                            OS_factor = 1.2;
                        } else {
                            OS = "NT"; // Default OS
                            OS_factor = 1.0;
                        }
  out.write(_jsp_string1);
                        String Browser;
                        double Browser_factor;
                        // "msie" is tested before "gecko". All browser factors are 1.0, so the
                        // browser only picks the GECKO or other branches of the output and never
                        // changes the scale.
                        if (agent != null && -1 != agent.indexOf("msie")) {
                            Browser = "IE";
                            Browser_factor = 1.0;
                        } else if (agent != null && -1 != agent.indexOf("gecko")) { 
                            /* GECKO BASED - FireFox, Mozilla, Camino, etc */
                            Browser = "GECKO";
                            Browser_factor = 1.0; 
                        } else if (agent != null && -1 != agent.indexOf("opera")) {
                            Browser = "OPERA";
                            Browser_factor = 1.0;
                        } else {
                            Browser = "NETSCAPE";
                            Browser_factor = 1.0;
                        }
  out.write(_jsp_string7);
                        /* LOCALE SWITCH */
                        String userLoc;
                        double userLoc_factor;
                        // Chinese, Japanese and Korean set doubleByteLocale, which turns on the
                        // extra CJK output and the spacing and width changes below.
                        if (absReq.equals("zh-cn")) {
                            userLoc = "zh";
                            userLoc_factor = 1.2;
                            doubleByteLocale = true;
                        } else if (absReq.equals("zh-tw")) {
                            userLoc = "zh_TW";
                            userLoc_factor = 1.2;
                            doubleByteLocale = true;
                        } else if (absReq.equals("fr")) {
                            userLoc = "fr";
                            userLoc_factor = 1.0;
                        } else if (absReq.equals("de")) {
                            userLoc = "de";
                            userLoc_factor = 1.0;
                        } else if (absReq.equals("en")) {
                            userLoc = "en";
                            userLoc_factor = 1.0;
                        } else if (absReq.equals("it")) {
                            userLoc = "it";
                            userLoc_factor = 1.0;
                        } else if (absReq.equals("ja")) {
                            userLoc = "ja";
                            userLoc_factor = 1.1;
                            doubleByteLocale = true;
                        } else if (absReq.equals("ko")) {
                            userLoc = "ko";
                            userLoc_factor = 1.1;
                            doubleByteLocale = true;
                        } else if (absReq.equals("pt")) {
                            userLoc = "pt";
                            userLoc_factor = 1.0;
                        } else if (absReq.equals("es")) {
                            userLoc = "es";
                            userLoc_factor = 1.0;
                        } else {
                            userLoc = "en";
                            userLoc_factor = 1.0;
                        }

  out.write(_jsp_string6);
                         /* font size multiplier */
                         double sum = userLoc_factor * Browser_factor * OS_factor;
                         // The multiplier is stored in the session and overwritten each time this
                         // page renders.
                         session.setAttribute("multiplier", new Double(sum));
                         // Halving letterSpacing for CJK locales halves every spacing value
                         // printed below, so 0.75 * letterSpacing becomes 0.375 and -0.75 becomes
                         // -0.375.
                         if (doubleByteLocale) {
                             letterSpacing = 0.5;
                         }

  out.write(_jsp_string8);
  out.println(  "/* The browser agent is " + Browser + " */" );
  out.println(  "/* The agent locale is " + userLoc + " */" );
  out.println(  "/* The agent OS is " + OS + " */" );
  out.println(  "/* The font size multiplier is " + sum + " */");
  out.write(_jsp_string9);
  // out.print of a double writes the Double.toString form, so sum 1.0 prints "70.0" and not "70".
  // Non-round factors can print long fractions such as 1.3200000000000003. The surrounding text
  // has to accept that form.
  out.print( 70.0 * sum );
  out.write(_jsp_string10);
  if (Browser.equals("GECKO")) {
  out.write(_jsp_string11);
  } else {
  out.write(_jsp_string12);
  }
  out.write(_jsp_string13);
  out.print( 72.0 * sum );
  out.write(_jsp_string14);
  out.print( 65.0 * sum );
  out.write(_jsp_string15);
  out.print( 65.0 * sum );
  out.write(_jsp_string16);
  out.print( 70.0 * sum );
  out.write(_jsp_string17);
  out.print( 65.0 * sum );
  out.write(_jsp_string18);
  out.print( 65.0 * sum );
  out.write(_jsp_string19);
  out.print( 65.0 * sum );
  out.write(_jsp_string20);
  out.print( 65.0 * sum );
  out.write(_jsp_string21);
  out.print( 65.0 * sum );
  out.write(_jsp_string22);
  out.print( 65.0 * sum );
  out.write(_jsp_string23);
  out.print( 65.0 * sum );
  out.write(_jsp_string24);
  if (Browser.equals("GECKO")) {
  out.write(_jsp_string25);
  if (doubleByteLocale) { 
  out.write(_jsp_string26);
  } 
  out.write(_jsp_string27);
  out.print( 65.0 * sum );
  out.write(_jsp_string28);
  out.print( 1.0 * letterSpacing );
  out.write(_jsp_string29);
  out.print( 130.0 * sum );
  out.write(_jsp_string30);
  out.print( 0.75 * letterSpacing );
  out.write(_jsp_string31);
  out.print( 130.0 * sum );
  out.write(_jsp_string32);
  out.print( 0.25 * letterSpacing );
  out.write(_jsp_string33);
  out.print( 65.0 * sum );
  out.write(_jsp_string28);
  out.print( 1.0 * letterSpacing );
  out.write(_jsp_string34);
  out.print( 0.5 * letterSpacing );
  out.write(_jsp_string35);
  if (doubleByteLocale) { 
  out.write(_jsp_string26);
  } 
  out.write(_jsp_string36);
  out.print( -0.75 * letterSpacing );
  out.write(_jsp_string37);
  out.print( 0.5 * letterSpacing );
  out.write(_jsp_string38);
  if (doubleByteLocale) { 
  out.write(_jsp_string26);
  } 
  out.write(_jsp_string39);
  out.print( 0.25 * letterSpacing );
  out.write(_jsp_string40);
  // WidthRowA3_1_factor is a running value and is never reset. Each width below uses whatever was
  // assigned last: 1.1 here, then 0.85, 0.95 and 1.1 again further down. For non-CJK locales it
  // stays 1.0 throughout, so moving any of these assignments changes the widths that follow it.
  if (doubleByteLocale) { 
   	WidthRowA3_1_factor = 1.1;
  } 
  out.write(_jsp_string41);
  out.print( 84.0 * sum * WidthRowA3_1_factor );
  out.write(_jsp_string42);
  if (doubleByteLocale) { 
  out.write(_jsp_string43);
  } 
  out.write(_jsp_string44);
  out.print( 0.5 * letterSpacing );
  out.write(_jsp_string45);
  out.print( 0.5 * letterSpacing );
  out.write(_jsp_string46);
  } else {
  out.write(_jsp_string47);
  out.print( 0.75 * letterSpacing );
  out.write(_jsp_string48);
  if (doubleByteLocale) { 
  out.write(_jsp_string26);
  } 
  out.write(_jsp_string49);
  out.print( 0.75 * letterSpacing );
  out.write(_jsp_string50);
  out.print( 65.0 * sum );
  out.write(_jsp_string51);
  out.print( 130.0 * sum );
  out.write(_jsp_string52);
  out.print( 1.0 * letterSpacing );
  out.write(_jsp_string53);
  out.print( 130.0 * sum );
  out.write(_jsp_string52);
  out.print( 0.75 * letterSpacing );
  out.write(_jsp_string33);
  out.print( 65.0 * sum );
  out.write(_jsp_string28);
  out.print( 1.0 * letterSpacing );
  out.write(_jsp_string34);
  out.print( 0.5 * letterSpacing );
  out.write(_jsp_string54);
  if (doubleByteLocale) { 
  out.write(_jsp_string26);
  } 
  out.write(_jsp_string36);
  out.print( -0.75 * letterSpacing );
  out.write(_jsp_string55);
  if (doubleByteLocale) { 
   	WidthRowA3_1_factor = 1.1;
  } 
  out.write(_jsp_string56);
  out.print( 85.0 * sum * WidthRowA3_1_factor );
  out.write(_jsp_string57);
  if (doubleByteLocale) { 
  out.write(_jsp_string43);
  } 
  out.write(_jsp_string44);
  out.print( 0.5 * letterSpacing );
  out.write(_jsp_string58);
  }
  out.write(_jsp_string59);
  out.print( 100.0 * sum );
  out.write(_jsp_string60);
  out.print( 95.0 * sum );
  out.write(_jsp_string61);
  out.print( 0.4 * letterSpacing );
  out.write(_jsp_string62);
  out.print( 95.0 * sum );
  out.write(_jsp_string63);
  out.print( 0.4 * letterSpacing );
  out.write(_jsp_string64);
  out.print( 0.5 * letterSpacing );
  out.write(_jsp_string65);
  out.print( 95.0 * sum );
  out.write(_jsp_string66);
  out.print( 0.5 * letterSpacing );
  out.write(_jsp_string65);
  out.print( 95.0 * sum );
  out.write(_jsp_string67);
  out.print( 0.5 * letterSpacing );
  out.write(_jsp_string65);
  out.print( 95.0 * sum );
  out.write(_jsp_string68);
  out.print( 0.5 * letterSpacing );
  out.write(_jsp_string65);
  out.print( 95.0 * sum );
  out.write(_jsp_string69);
  out.print( 0.5 * letterSpacing );
  out.write(_jsp_string65);
  out.print( 95.0 * sum );
  out.write(_jsp_string70);
  out.print( 0.5 * letterSpacing );
  out.write(_jsp_string65);
  out.print( 95.0 * sum );
  out.write(_jsp_string71);
  out.print( 95.0 * sum );
  out.write(_jsp_string72);
  out.print( 95.0 * sum );
  out.write(_jsp_string73);
  out.print( 0.5 * letterSpacing );
  out.write(_jsp_string65);
  out.print( 95.0 * sum );
  out.write(_jsp_string74);
  out.print( 0.5 * letterSpacing );
  out.write(_jsp_string65);
  out.print( 95.0 * sum );
  out.write(_jsp_string75);
  // From here on, CJK widths scaled by WidthRowA3_1_factor shrink to 0.85 of normal, until the
  // reassignment at the row-width block further down.
  if (doubleByteLocale) { 
   	WidthRowA3_1_factor = 0.85;
  } 
  out.write(_jsp_string76);
  out.print( 70.0 * sum * WidthRowA3_1_factor );
  out.write(_jsp_string77);
  if (doubleByteLocale) { 
  out.write(_jsp_string78);
  } 
  out.write(_jsp_string79);
  out.print( 95.0 * sum );
  out.write(_jsp_string80);
  out.print( 95.0 * sum );
  out.write(_jsp_string81);
  out.print( 70.0 * sum );
  out.write(_jsp_string82);
  out.print( 65.0 * sum );
  out.write(_jsp_string83);
  out.print( 65.0 * sum );
  out.write(_jsp_string84);
  out.print( 95.0 * sum );
  out.write(_jsp_string85);
  out.print( 65.0 * sum );
  out.write(_jsp_string86);
  out.print( 70.0 * sum );
  out.write(_jsp_string87);
  out.print( 90.0 * sum );
  out.write(_jsp_string88);
  out.print( 65.0 * sum );
  out.write(_jsp_string89);
  out.print( 70.0 * sum );
  out.write(_jsp_string90);
  out.print( 70.0 * sum );
  out.write(_jsp_string91);
  out.print( 95.0 * sum );
  out.write(_jsp_string92);
  out.print( 95.0 * sum );
  out.write(_jsp_string93);
  out.print( 95.0 * sum );
  out.write(_jsp_string94);
  // 0.0 * sum always prints "0.0", whatever the locale.
  out.print( 0.0 * sum );
  out.write(_jsp_string95);
  out.print( 0.0 * sum );
  out.write(_jsp_string96);
  out.print( 0.0 * sum );
  out.write(_jsp_string97);
  out.print( 0.0 * sum );
  out.write(_jsp_string98);
  out.print( 65.0 * sum );
  out.write(_jsp_string99);
  out.print( 70.0 * sum );
  out.write(_jsp_string100);
  out.print( 70.0 * sum );
  out.write(_jsp_string101);
  out.print( 65.0 * sum );
  out.write(_jsp_string102);
  out.print( 65.0 * sum );
  out.write(_jsp_string103);
   // The noFixDBCSTableText request parameter suppresses this CJK block here only. The later copy
   // ignores it.
   if(doubleByteLocale && request.getParameter("noFixDBCSTableText")==null){ 
  out.write(_jsp_string104);
     } 
  out.write(_jsp_string105);
  out.print( 65.0 * sum );
  out.write(_jsp_string106);
  out.print( 65.0 * sum );
  out.write(_jsp_string107);
  out.print( 70.0 * sum );
  out.write(_jsp_string108);
  out.print( 70.0 * sum );
  out.write(_jsp_string109);
  out.print( 70.0 * sum );
  out.write(_jsp_string110);
  out.print( 70.0 * sum );
  out.write(_jsp_string111);
  out.print( 70.0 * sum );
  out.write(_jsp_string112);
  out.print( 65.0 * sum );
  out.write(_jsp_string113);
  if(doubleByteLocale){  
  out.write(_jsp_string104);
  } 
  out.write(_jsp_string114);
  out.print( 65.0 * sum );
  out.write(_jsp_string115);
  out.print( 65.0 * sum );
  out.write(_jsp_string116);
  out.print( 70.0 * sum );
  out.write(_jsp_string117);
  out.print( 65.0 * sum );
  out.write(_jsp_string118);
  out.print( 65.0 * sum );
  out.write(_jsp_string119);
  out.print( 65.0 * sum );
  out.write(_jsp_string120);
  out.print( 70.0 * sum );
  out.write(_jsp_string121);
  out.print( 65.0 * sum );
  out.write(_jsp_string122);
  out.print( 70.0 * sum );
  out.write(_jsp_string123);
  out.print( 71.0 * sum );
  out.write(_jsp_string124);
  out.print( 70.0 * sum );
  out.write(_jsp_string125);
  out.print( 65.0 * sum );
  out.write(_jsp_string126);
  out.print( 71.0 * sum );
  out.write(_jsp_string127);
  out.print( 71.0 * sum );
  out.write(_jsp_string128);
  out.print( 71.0 * sum );
  out.write(_jsp_string129);
  out.print( 71.0 * sum );
  out.write(_jsp_string130);
  out.print( 65.0 * sum );
  out.write(_jsp_string131);
  out.print( 65.0 * sum );
  out.write(_jsp_string132);
  out.print( 70.0 * sum );
  out.write(_jsp_string133);
  if (Browser.equals("GECKO")) {
  out.write(_jsp_string134);
  out.print( 70.0 * sum );
  out.write(_jsp_string135);
  } else {
  out.write(_jsp_string136);
  out.print( 70.0 * sum );
  out.write(_jsp_string137);
  } 
  out.write(_jsp_string138);
  out.print( 70.0 * sum );
  out.write(_jsp_string139);
  out.print( 90.0 * sum );
  out.write(_jsp_string140);
  out.print( 90.0 * sum );
  out.write(_jsp_string141);
  out.print( 65.0 * sum );
  out.write(_jsp_string142);
  out.print( 65.0 * sum );
  out.write(_jsp_string143);
  out.print( 65.0 * sum );
  out.write(_jsp_string144);
  out.print( 65.0 * sum );
  out.write(_jsp_string145);
  out.print( 65.0 * sum );
  out.write(_jsp_string146);
  out.print( 60.0 * sum );
  out.write(_jsp_string147);
  out.print( 65.0 * sum );
  out.write(_jsp_string148);
  if (doubleByteLocale) { 
  out.write(_jsp_string149);
  } 
  out.write(_jsp_string150);
  out.print( 60.0 * sum );
  out.write(_jsp_string151);
  out.print( 50.0 * sum );
  out.write(_jsp_string152);
  out.print( 70.0 * sum );
  out.write(_jsp_string153);
  out.print( 75.0 * sum );
  out.write(_jsp_string154);
  out.print( 65.0 * sum );
  out.write(_jsp_string155);
   // The five widths below share this 0.95 CJK factor. For example, 104.0 * sum * 0.95 with sum
   // 1.2 prints about 118.56.
   if (doubleByteLocale) {
                 	WidthRowA3_1_factor = 0.95;
                 }
  out.write(_jsp_string156);
  out.print( 75.0 * sum * WidthRowA3_1_factor);
  out.write(_jsp_string157);
  out.print( 75.0 * sum * WidthRowA3_1_factor);
  out.write(_jsp_string158);
  out.print( 104.0 * sum * WidthRowA3_1_factor);
  out.write(_jsp_string159);
  out.print( 107.0 * sum * WidthRowA3_1_factor);
  out.write(_jsp_string160);
  out.print( 104.0 * sum * WidthRowA3_1_factor);
  out.write(_jsp_string161);
  out.print( 107.0 * sum * WidthRowA3_1_factor);
  out.write(_jsp_string162);
  out.print( 104.0 * sum * WidthRowA3_1_factor);
  out.write(_jsp_string163);
  out.print( 90.0 * sum * WidthRowA3_1_factor);
  out.write(_jsp_string164);
  out.print( 107.0 * sum * WidthRowA3_1_factor);
  out.write(_jsp_string165);
  out.print( 70.0 * sum );
  out.write(_jsp_string166);
  out.print( 65.0 * sum );
  out.write(_jsp_string167);
  out.print( 60.0 * sum );
  out.write(_jsp_string168);
  out.print( 60.0 * sum );
  out.write(_jsp_string169);
  out.print( 60.0 * sum );
  out.write(_jsp_string170);
  out.print( 60.0 * sum );
  out.write(_jsp_string171);
  out.print( 60.0 * sum );
  out.write(_jsp_string172);
  out.print( 60.0 * sum );
  out.write(_jsp_string173);
  out.print( 60.0 * sum );
  out.write(_jsp_string174);
  out.print( 70.0 * sum );
  out.write(_jsp_string175);
  out.print( 70.0 * sum );
  out.write(_jsp_string176);
  out.print( 60.0 * sum );
  out.write(_jsp_string177);
  out.print( 60.0 * sum );
  out.write(_jsp_string178);
  if(WscIscTask && PortletCompatible){
  out.write(_jsp_string179);
  }else{
  out.write(_jsp_string180);
  }
  out.write(_jsp_string1);
  if(WscIscTask && PortletCompatible){
  out.write(_jsp_string181);
  out.print( 60.0 * sum );
  out.write(_jsp_string182);
  out.print( 60.0 * sum );
  out.write(_jsp_string183);
  out.print( 65.0 * sum );
  out.write(_jsp_string184);
  }
  out.write(_jsp_string185);
  out.print( 60.0 * sum );
  out.write(_jsp_string186);
  out.print( 60.0 * sum );
  out.write(_jsp_string187);
  out.print( 60.0 * sum );
  out.write(_jsp_string188);
  out.print( 65.0 * sum );
  out.write(_jsp_string189);
  out.print( 70.0 * sum );
  out.write(_jsp_string190);
  if (Browser.equals("GECKO")) {
  out.write(_jsp_string191);
  } else {
  out.write(_jsp_string192);
  }
  out.write(_jsp_string193);
  out.print( 60.0 * sum );
  out.write(_jsp_string194);
  out.print( 60.0 * sum );
  out.write(_jsp_string195);
  out.print( 95.0 * sum );
  out.write(_jsp_string196);
  out.print( 95.0 * sum );
  out.write(_jsp_string197);
  out.print( 95.0 * sum );
  out.write(_jsp_string198);
  // The factor is raised again just before this last width, so the final row uses 65.0 * sum * 1.1
  // for CJK locales.
  if(doubleByteLocale)WidthRowA3_1_factor=1.1;
  out.write(_jsp_string41);
  out.print( 65.0 * sum * WidthRowA3_1_factor );
  out.write(_jsp_string199);

        	// Each message defaults to the literal text "null". If the message resources are
        	// missing or a lookup throws, that text is what gets printed into the page.
        	String pleaseWaitString = "null";
        	String startedString = "null";
        	String stoppedString = "null";
        	String unavailableString = "null";
        	String unknownString = "null";
        	String partialStartString = "null";
        	String partialStopString = "null";
        	String nodeSyncString = "null";
        	String nodeNotSyncString = "null";
        	String moveInListString = "null";
        	String noHelpInfoString = "null";
        	String lookInPageString = "null";
        	String selectTextString = "null";
        	// The message resources are read from application scope under the Struts default key
        	// and may be null.
        	MessageResources messages = (MessageResources)application.getAttribute("org.apache.struts.action.MESSAGE"); 
            // Every lookup has its own try, so one failing key does not stop the others.
            // Exceptions are dropped silently.
            try{
            	pleaseWaitString = messages.getMessage(request.getLocale(),"trace.tree.pleaseWaitLabel");
            }catch(Exception e){
            }
            try{
            	startedString = messages.getMessage(request.getLocale(),"ExecutionState.STARTED");
            }catch(Exception e){
            }
            try{
	       		stoppedString = messages.getMessage(request.getLocale(),"ExecutionState.STOPPED");
            }catch(Exception e){
            }
            try{
            	unavailableString = messages.getMessage(request.getLocale(),"ExecutionState.UNAVAILABLE");
            }catch(Exception e){
            }
            try{
            	unknownString = messages.getMessage(request.getLocale(),"ExecutionState.UNKNOWN");
            }catch(Exception e){
            }
            try{
            	partialStartString = messages.getMessage(request.getLocale(),"ExecutionState.PARTIAL_START");
            }catch(Exception e){
            }
            try{
            	partialStopString = messages.getMessage(request.getLocale(),"ExecutionState.PARTIAL_STOP");
            }catch(Exception e){
            }
            try{
            	nodeSyncString = messages.getMessage(request.getLocale(),"Node.synchronized");
            }catch(Exception e){
            }
            try{
            	nodeNotSyncString = messages.getMessage(request.getLocale(),"Node.not.synchronized");
            }catch(Exception e){
            }
            try{
            	moveInListString = messages.getMessage(request.getLocale(),"move.in.list.error");
            }catch(Exception e){
            }
            try{
            	noHelpInfoString = messages.getMessage(request.getLocale(),"wsc.field.help.noinfo");
            }catch(Exception e){
            }
            try{
            	lookInPageString = messages.getMessage(request.getLocale(),"wsc.field.help.lookin.page");
            }catch(Exception e){
            }
            try{
            	selectTextString = messages.getMessage(request.getLocale(),"select.text");
            }catch(Exception e){
            }

  out.write(_jsp_string200);
  out.print(pleaseWaitString);
  out.write(_jsp_string201);
  out.print( startedString );
  out.write(_jsp_string202);
  out.print( stoppedString );
  out.write(_jsp_string203);
  out.print( unavailableString );
  out.write(_jsp_string204);
  out.print( unknownString );
  out.write(_jsp_string205);
  out.print( partialStartString );
  out.write(_jsp_string206);
  out.print( partialStopString );
  out.write(_jsp_string207);
  out.print( nodeSyncString );
  out.write(_jsp_string208);
  out.print( nodeNotSyncString );
  out.write(_jsp_string209);
  out.print( moveInListString );
  out.write(_jsp_string210);
  out.print( noHelpInfoString );
  out.write(_jsp_string211);
  out.print( lookInPageString );
  out.write(_jsp_string212);
  out.print( selectTextString );
  out.write(_jsp_string213);
  out.write(_jsp_string1);
      //  html:form
      FormTag _jspx_th_html_form_0 = (FormTag) _jspx_th_taglibStack.get("_jspx_th_html_form_0");
      _jspx_th_html_form_0.setPageContext(pageContext);
      _jspx_th_html_form_0.setParent(_jspx_th_html_html_0);
      _jspx_th_html_form_0.setAction(actionHandler);
      _jspx_th_html_form_0.setName(actionForm);
      _jspx_th_html_form_0.setType(formType);
      // Multipart encoding is required for the file input the form renders further down.
      _jspx_th_html_form_0.setEnctype("multipart/form-data");
      if (_jspx_th_html_form_0.doStartTag() != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
  out.write(_jsp_string214);
  out.print(95.0 * sum);
  out.write(_jsp_string215);

	String filePathStr = System.getProperty("user.dir") + System.getProperty("file.separator") + "importNewEvent.xml";
	System.out.println("filePathStr: " + filePathStr);

  out.write(_jsp_string216);
  out.write(_jsp_string217);
  out.write(_jsp_string218);
      if (_jspx_meth_html_hidden_0(_jspx_th_taglibStack, _jspx_th_html_form_0, pageContext))
        return;
  out.write(_jsp_string219);
  // This is stored in request scope and read back as fieldHelp before the help panel, which shows
  // the field-help link only when it is non-null.
  request.setAttribute("fieldHelp", "importNewEventForm");
  out.write(_jsp_string220);
      if (_jspx_meth_ibmcommon_errors_0(_jspx_th_taglibStack, _jspx_th_html_form_0, pageContext))
        return;
  out.write(_jsp_string221);
      //  tiles:insert
      InsertTag _jspx_th_tiles_insert_0 = (InsertTag) _jspx_th_taglibStack.get("_jspx_th_tiles_insert_0");
      _jspx_th_tiles_insert_0.setPageContext(pageContext);
      _jspx_th_tiles_insert_0.setParent(_jspx_th_html_form_0);
      _jspx_th_tiles_insert_0.setPage("/secure/layouts/descLayout.jsp");
      if (_jspx_th_tiles_insert_0.doStartTag() != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
  out.write(_jsp_string222);
          //  tiles:put
          PutTag _jspx_th_tiles_put_0 = (PutTag) _jspx_th_taglibStack.get("_jspx_th_tiles_put_0");
          _jspx_th_tiles_put_0.setPageContext(pageContext);
          _jspx_th_tiles_put_0.setParent(_jspx_th_tiles_insert_0);
          _jspx_th_tiles_put_0.setName("descTitle");
          _jspx_th_tiles_put_0.setValue(descTitle);
          _jspx_th_tiles_put_0.doStartTag();
          if (_jspx_th_tiles_put_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return;
  out.write(_jsp_string223);
          //  tiles:put
          PutTag _jspx_th_tiles_put_1 = (PutTag) _jspx_th_taglibStack.get("_jspx_th_tiles_put_0");
          _jspx_th_tiles_put_1.setPageContext(pageContext);
          _jspx_th_tiles_put_1.setParent(_jspx_th_tiles_insert_0);
          _jspx_th_tiles_put_1.setName("descText");
          _jspx_th_tiles_put_1.setValue(descText);
          _jspx_th_tiles_put_1.doStartTag();
          if (_jspx_th_tiles_put_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return;
  out.write(_jsp_string223);
          //  tiles:put
          PutTag _jspx_th_tiles_put_2 = (PutTag) _jspx_th_taglibStack.get("_jspx_th_tiles_put_0");
          _jspx_th_tiles_put_2.setPageContext(pageContext);
          _jspx_th_tiles_put_2.setParent(_jspx_th_tiles_insert_0);
          _jspx_th_tiles_put_2.setName("descImage");
          _jspx_th_tiles_put_2.setValue(descImage);
          _jspx_th_tiles_put_2.doStartTag();
          if (_jspx_th_tiles_put_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return;
  out.write(_jsp_string223);
          //  tiles:put
          PutTag _jspx_th_tiles_put_3 = (PutTag) _jspx_th_taglibStack.get("_jspx_th_tiles_put_0");
          _jspx_th_tiles_put_3.setPageContext(pageContext);
          _jspx_th_tiles_put_3.setParent(_jspx_th_tiles_insert_0);
          _jspx_th_tiles_put_3.setName("bcHandler");
          _jspx_th_tiles_put_3.setValue(bcHandler);
          _jspx_th_tiles_put_3.doStartTag();
          if (_jspx_th_tiles_put_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return;
  out.write(_jsp_string223);
          //  tiles:put
          PutTag _jspx_th_tiles_put_4 = (PutTag) _jspx_th_taglibStack.get("_jspx_th_tiles_put_0");
          _jspx_th_tiles_put_4.setPageContext(pageContext);
          _jspx_th_tiles_put_4.setParent(_jspx_th_tiles_insert_0);
          _jspx_th_tiles_put_4.setName("bcRenderer");
          _jspx_th_tiles_put_4.setValue(bcRenderer);
          _jspx_th_tiles_put_4.doStartTag();
          if (_jspx_th_tiles_put_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return;
  out.write(_jsp_string223);
          //  tiles:put
          PutTag _jspx_th_tiles_put_5 = (PutTag) _jspx_th_taglibStack.get("_jspx_th_tiles_put_0");
          _jspx_th_tiles_put_5.setPageContext(pageContext);
          _jspx_th_tiles_put_5.setParent(_jspx_th_tiles_insert_0);
          _jspx_th_tiles_put_5.setName("helpTopic");
          _jspx_th_tiles_put_5.setValue(helpTopic);
          _jspx_th_tiles_put_5.doStartTag();
          if (_jspx_th_tiles_put_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return;
  out.write(_jsp_string224);
        } while (_jspx_th_tiles_insert_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
      }
      if (_jspx_th_tiles_insert_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return;
  out.write(_jsp_string225);
      if (_jspx_meth_bean_message_0(_jspx_th_taglibStack, _jspx_th_html_form_0, pageContext))
        return;
  out.write(_jsp_string226);
      if (_jspx_meth_bean_message_1(_jspx_th_taglibStack, _jspx_th_html_form_0, pageContext))
        return;
  out.write(_jsp_string227);
      if (_jspx_meth_html_file_0(_jspx_th_taglibStack, _jspx_th_html_form_0, pageContext))
        return;
  out.write(_jsp_string228);
      if (_jspx_meth_html_submit_0(_jspx_th_taglibStack, _jspx_th_html_form_0, pageContext))
        return;
  out.write(_jsp_string229);
      if (_jspx_meth_html_submit_1(_jspx_th_taglibStack, _jspx_th_html_form_0, pageContext))
        return;
  out.write(_jsp_string230);
  out.write(_jsp_string2);
  out.write(_jsp_string2);
  out.write(_jsp_string2);
  out.write(_jsp_string2);
  out.write(_jsp_string1);
  out.write(_jsp_string2);
  out.write(_jsp_string1);
  out.write(_jsp_string3);
  out.write(_jsp_string2);
  out.write(_jsp_string1);
  out.write(_jsp_string231);
  out.write(_jsp_string2);
  out.write(_jsp_string1);
      //  tiles:useAttribute
      UseAttributeTag _jspx_th_tiles_useAttribute_11 = (UseAttributeTag) _jspx_th_taglibStack.get("_jspx_th_tiles_useAttribute_2");
      _jspx_th_tiles_useAttribute_11.setPageContext(pageContext);
      _jspx_th_tiles_useAttribute_11.setParent(_jspx_th_html_form_0);
      _jspx_th_tiles_useAttribute_11.setName("additionalInfo");
      _jspx_th_tiles_useAttribute_11.setClassname("java.util.List");
      // additionalInfo is optional. When it is absent the list is null and the additional-info
      // block below is skipped.
      _jspx_th_tiles_useAttribute_11.setIgnore(true);
      _jspx_th_tiles_useAttribute_11.doStartTag();
      if (_jspx_th_tiles_useAttribute_11.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return;
      List additionalInfo = (List) pageContext.findAttribute("additionalInfo");
  out.write(_jsp_string2);

	// The same session flags are read again, with the same false defaults. They are needed for the
	// && tests and the titleImage choice below.
	Boolean WscIscLaunch = (Boolean)request.getSession().getAttribute("WscIscLaunchedTask");
        if(WscIscLaunch == null){
          WscIscLaunch = new Boolean(false);
        }
        Boolean isPortletCompatible = (Boolean)request.getSession().getAttribute("portletCompatible");
        if(isPortletCompatible == null){
          isPortletCompatible = new Boolean(false);
        }

        if(WscIscLaunch && isPortletCompatible){
  out.write(_jsp_string232);
  }else{
  out.write(_jsp_string233);
  }
  out.write(_jsp_string234);
  out.write(_jsp_string235);
  out.write(_jsp_string236);
  out.write(_jsp_string237);
  out.write(_jsp_string238);

	// The session must hold prefsBean, or this call throws and the page goes to the error handling
	// below. Descriptions are shown unless the stored property is something other than "true".
	UserPreferenceBean jspprefs = (UserPreferenceBean)session.getAttribute("prefsBean");
        Boolean descShow = new Boolean("true");
        String propSetting = jspprefs.getProperty("System/workspace", "descriptionsShow", "true");
        if(propSetting != null && propSetting.equals("true")){
            descShow = Boolean.TRUE;
        }else{
            descShow = Boolean.FALSE;
        }

	String wasHelpPage = (String)session.getAttribute("wasHelpPortlet");
	String titleImage = "title_minimize.gif";

	// WscIscLaunch alone selects the IRU minimize image. The IRU restore image below also needs
	// isPortletCompatible.
	if(WscIscLaunch)
		titleImage = "IRU_title_minimize.gif";

	String divWidth = "20%";
	// A null wasHelpPortlet means the panel is open, shown as "table-row-group". "none" switches
	// to the restore image and a 1% width. Any other value keeps the minimize image and 20% width,
	// and is printed as it stands.
	if(wasHelpPage == null)
		wasHelpPage = "table-row-group";
	else if(wasHelpPage.equals("none")){
		titleImage = "title_restore.gif";
		if(WscIscLaunch && isPortletCompatible)
			titleImage = "IRU_title_restore.gif";
		divWidth = "1%";
	}

	String divPositon = "position:relative";
	if(WscIscLaunch && isPortletCompatible){
		// The top offset applies only when both session flags are true.
		divPositon = "position:relative;top:10";
	}

        if(descShow){
  out.write(_jsp_string239);
  out.print(divWidth);
  out.write(_jsp_string240);
  out.write(_jsp_string241);
  out.write(_jsp_string242);
  out.print(divPositon);
  out.write(_jsp_string243);
  if(WscIscLaunch && isPortletCompatible){
  out.write(_jsp_string244);
  }else{
  out.write(_jsp_string245);
  }
  out.write(_jsp_string246);
  if(_jspx_meth_bean_message_4(_jspx_th_taglibStack, _jspx_th_html_form_0, pageContext))
        return;
  out.write(_jsp_string247);
  if(WscIscLaunch && isPortletCompatible){
  out.write(_jsp_string248);
  }else{
  out.write(_jsp_string249);
  }
  out.write(_jsp_string250);
  // The context path prefixes the image URL so it resolves under this application.
  out.print(request.getContextPath());
  out.write(_jsp_string251);
  out.print(titleImage);
  out.write(_jsp_string252);
  if(_jspx_meth_bean_message_5(_jspx_th_taglibStack, _jspx_th_html_form_0, pageContext))
        return;
  out.write(_jsp_string253);
  out.print( wasHelpPage);
  out.write(_jsp_string254);
  if(WscIscLaunch && isPortletCompatible){
  out.write(_jsp_string255);
  }else{
  out.write(_jsp_string256);
  }
  out.write(_jsp_string257);
  if(_jspx_meth_bean_message_6(_jspx_th_taglibStack, _jspx_th_html_form_0, pageContext))
        return;
  out.write(_jsp_string258);
  if(WscIscLaunch && isPortletCompatible){
  out.write(_jsp_string259);
  }else{
  out.write(_jsp_string260);
  }
  out.write(_jsp_string261);
  if(_jspx_meth_bean_message_7(_jspx_th_taglibStack, _jspx_th_html_form_0, pageContext))
        return;
  out.write(_jsp_string262);
  String fieldHelp = (String) request.getAttribute("fieldHelp");
  out.write(_jsp_string6);
  if(fieldHelp != null){ 
  out.write(_jsp_string263);
  if(_jspx_meth_bean_message_8(_jspx_th_taglibStack, _jspx_th_html_form_0, pageContext))
        return;
  out.write(_jsp_string264);
  if(WscIscLaunch && isPortletCompatible){
  out.write(_jsp_string265);
  }else{
  out.write(_jsp_string266);
  }
  out.write(_jsp_string267);
      // ibmcommon:info
      InfoTag _jspx_th_ibmcommon_info_0 = (InfoTag) _jspx_th_taglibStack.get("_jspx_th_ibmcommon_info_0");
      _jspx_th_ibmcommon_info_0.setPageContext(pageContext);
      _jspx_th_ibmcommon_info_0.setParent(_jspx_th_html_form_0);
      _jspx_th_ibmcommon_info_0.setImage("wsc.field.help.page.link");
      _jspx_th_ibmcommon_info_0.setTopic(fieldHelp);
      _jspx_th_ibmcommon_info_0.doStartTag();
      if (_jspx_th_ibmcommon_info_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return;
  out.write(_jsp_string268);
  } 
  out.write(_jsp_string1);

				// A help token comes from HelpTokenManager when that class is loadable, and only
				// then is useToken true. Otherwise the token is built from the installed product
				// and platform, and currentVersion stays null, printing as "null".
				String currentVersion = null;
				String helpToken = null;
				boolean useToken = false;

				try{
					Class apiClass = Class.forName("com.ibm.ws.console.core.help.token.HelpTokenManager");
					Object apiObj = apiClass.getMethod("getInstance").invoke(null);

					helpToken = (String) apiClass.getMethod("getHelpToken", new Class [] {HttpServletRequest.class}).invoke(apiObj, request);
					currentVersion = (String) apiClass.getMethod("getVersion", new Class [] {HttpServletRequest.class}).invoke(apiObj, request);
					useToken = true;
				}
				catch(ClassNotFoundException e){
					String OS_NAME = System.getProperty("os.name").trim();
					// On z/OS the "zos" token is used unless the system property
					// com.ibm.websphere.zos.forcedist is true.
					boolean onzOS= (OS_NAME.equals("OS/390") || OS_NAME.equals("z/OS")) && !Boolean.getBoolean("com.ibm.websphere.zos.forcedist");
					boolean isiSeries = OS_NAME.equals("OS/400");

					WASProduct pd = new WASProduct();
					String prefix = "was-";

					// The product checks run in order: ND first, then EXPRESS or embeddedEXPRESS,
					// then BASE. With none present the token is "was-" plus the platform, for
					// example "was-dist".
					if (pd.productPresent("ND"))
					{
						prefix += "nd-";
					}else if(pd.productPresent("EXPRESS") || pd.productPresent("embeddedEXPRESS")){
						prefix += "express-";
					}else if(pd.productPresent("BASE")){
						prefix += "base-";
					}

					// For example, ND on OS/400 gives "was-nd-iseries", and BASE on Linux gives
					// "was-base-dist".
					if (onzOS)
						helpToken = prefix + "zos";
					else if (isiSeries)
						helpToken = prefix + "iseries";
					else 
						helpToken = prefix + "dist";
				}

  out.write(_jsp_string269);
  out.print(helpToken);
  out.write(_jsp_string270);
  out.print(currentVersion);
  out.write(_jsp_string271);
  out.print(useToken);
  out.write(_jsp_string272);
  if(additionalInfo != null){
  out.write(_jsp_string273);
  if(_jspx_meth_bean_message_9(_jspx_th_taglibStack, _jspx_th_html_form_0, pageContext))
        return;
  out.write(_jsp_string274);
  // Each additionalInfo entry must be a String holding a colon. The text before the first colon is
  // the message key and the rest is the help description key, so "a.key:b.desc" gives keyStr
  // "a.key" and descKeyStr "b.desc". An entry without a colon makes substring(0, -1) throw, and a
  // non-String entry fails the cast. Either way control goes to the catch at the end of the
  // method.
  for (Object item : additionalInfo){
						String addInfo = (String)item;
						String keyStr = addInfo.substring(0 , addInfo.indexOf(":"));
						String descKeyStr = addInfo.substring(addInfo.indexOf(":") + 1);
  out.write(_jsp_string246);
  if(WscIscLaunch && isPortletCompatible){
  out.write(_jsp_string275);
  }else{
  out.write(_jsp_string276);
  }
  out.write(_jsp_string246);
  if(useToken){
  out.write(_jsp_string277);
  out.print(currentVersion);
  out.write(_jsp_string278);
  out.print(helpToken);
  out.write(_jsp_string279);
  out.print(descKeyStr);
  out.write(_jsp_string280);
      // bean:message
      MessageTag _jspx_th_bean_message_2 = (MessageTag) _jspx_th_taglibStack.get("_jspx_th_bean_message_0");
      _jspx_th_bean_message_2.setPageContext(pageContext);
      _jspx_th_bean_message_2.setParent(_jspx_th_html_form_0);
      _jspx_th_bean_message_2.setKey(keyStr);
      _jspx_th_bean_message_2.doStartTag();
      if (_jspx_th_bean_message_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return;
  out.write(_jsp_string281);
  }else{
  out.write(_jsp_string282);
  out.print(helpToken);
  out.write(_jsp_string279);
  out.print(descKeyStr);
  out.write(_jsp_string280);
      // bean:message
      MessageTag _jspx_th_bean_message_3 = (MessageTag) _jspx_th_taglibStack.get("_jspx_th_bean_message_0");
      _jspx_th_bean_message_3.setPageContext(pageContext);
      _jspx_th_bean_message_3.setParent(_jspx_th_html_form_0);
      _jspx_th_bean_message_3.setKey(keyStr);
      _jspx_th_bean_message_3.doStartTag();
      if (_jspx_th_bean_message_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return;
  out.write(_jsp_string281);
  }
  out.write(_jsp_string283);
  }
  out.write(_jsp_string2);
  }
  out.write(_jsp_string1);
  out.write(_jsp_string284);

		String helpAssistRequestId = (String)request.getAttribute("CmdAsstReqId");

			// The command-assistance link is shown when CmdAsstForceLink is "true", or when this
			// session's request id is instrumented. In the forced case the id may be null, and
			// that null is stored as lastCARequest.
			if ("true".equals((String)request.getAttribute("CmdAsstForceLink")) ||
				((helpAssistRequestId != null) && (CommandAssistance.isRequestInstrumented(request.getSession().getId(), helpAssistRequestId)))
				){

				session.setAttribute("lastCARequest", helpAssistRequestId);

			// The session must hold a User under "user" whenever this branch runs.
			String name = ((User)session.getAttribute("user")).getUserID();

  out.write(_jsp_string285);
  if(_jspx_meth_bean_message_10(_jspx_th_taglibStack, _jspx_th_html_form_0, pageContext))
        return;
  out.write(_jsp_string286);
  out.print(name);
  out.write(_jsp_string287);
  if(_jspx_meth_bean_message_11(_jspx_th_taglibStack, _jspx_th_html_form_0, pageContext))
        return;
  out.write(_jsp_string288);
  // Both request attributes are cleared only when the link was shown, so later code in the same
  // request sees them gone.
  request.removeAttribute("CmdAsstReqId"); request.removeAttribute("CmdAsstForceLink");}
  out.write(_jsp_string284);
  out.write(_jsp_string2);
  out.write(_jsp_string1);

WASProduct product = new WASProduct();
String collectionName = null;
// ND wins when present, then BASE. Any other product, EXPRESS included, falls back to "ND".
if(product.productPresent("ND")){
	collectionName = "ND";
}else if(product.productPresent("BASE")){
	collectionName = "BASE";
}else
	collectionName = "ND";

Boolean externalConnection = new Boolean("false");

session.setAttribute("externalConnection", externalConnection);

if(session.getAttribute("externalConnection") != null)
	externalConnection = (Boolean) session.getAttribute("externalConnection");

if(externalConnection) {
  out.write(_jsp_string289);
  if(_jspx_meth_bean_message_12(_jspx_th_taglibStack, _jspx_th_html_form_0, pageContext))
        return;
  out.write(_jsp_string290);
  if(WscIscLaunch && isPortletCompatible){
  out.write(_jsp_string291);
  }else{
  out.write(_jsp_string292);
  }
  out.write(_jsp_string293);
  out.print( fieldHelp );
  out.write(_jsp_string294);
  out.print(collectionName);
  out.write(_jsp_string295);
  out.print( fieldHelp );
  out.write(_jsp_string296);
  out.print(collectionName);
  out.write(_jsp_string297);
  out.print(request.getContextPath());
  out.write(_jsp_string298);
  if (_jspx_meth_bean_message_13(_jspx_th_taglibStack, _jspx_th_html_form_0, pageContext))
        return;
  out.write(_jsp_string299);
  if(_jspx_meth_bean_message_14(_jspx_th_taglibStack, _jspx_th_html_form_0, pageContext))
        return;
  out.write(_jsp_string300);
  out.print(request.getContextPath());
  out.write(_jsp_string301);
  }
  out.write(_jsp_string302);
  }
  out.write(_jsp_string1);
  out.write(_jsp_string303);
        } while (_jspx_th_html_form_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
      }
      if (_jspx_th_html_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return;
  out.write(_jsp_string304);
        } while (_jspx_th_html_html_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
      }
      if (_jspx_th_html_html_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return;
  out.write(_jsp_string2);
      } catch (Throwable t) {
        // SkipPageException is a normal stop and is not reported. Anything else clears the
        // unflushed output and goes to the page's error handling.
        if (!(t instanceof SkipPageException)){
          JspWriter out = _jspx_out;
          // A buffer size of 0 means the output is unbuffered, and clearBuffer cannot be called
          // then.
          if (out != null && out.getBufferSize() != 0)
            out.clearBuffer();
          if (pageContext != null) pageContext.handlePageException(t);
        } else {
          // For WsSkipPageException, the stack trace is printed only when tracing is enabled.
          if (t instanceof WsSkipPageException)
          	  ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
        }
      } finally {
        // The page context is always released, and the tag lookup is always cleaned up, even after
        // an early return or an exception.
        if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        cleanupTaglibLookup(request,_jspx_th_taglibStack);
      }
    }
}
