/*
 * Renders an HTML page for error-queue events. The page carries a multipart Struts form with a
 * file field and two submit buttons, and the CSS inside it is scaled to the client's language, OS
 * and browser. One _jspService call drives everything. It reads Tiles attributes into locals and
 * works out a font multiplier from the request headers, then writes style rules, localized script
 * labels, the form and a help panel. The form body includes a description layout and a line naming
 * the model, instance and event taken from refId. The tag lookup map is set up before the try
 * block and cleaned up in finally. Each _jspx_meth_ helper renders one tag, and a true result from
 * it stops the page.
 */
package cynovik.com_2E_ibm_2E_ws_2E_console_2E_monitor_2E_errorq;

import com.ibm.wbimonitor.admin.errorq.ErrorQAdmin;
import com.ibm.wbimonitor.errorq.mbeans.ErrorQMBean;
import com.ibm.websphere.product.WASProduct;
import com.ibm.ws.console.core.User;
import com.ibm.ws.console.core.bean.UserPreferenceBean;
import com.ibm.ws.console.core.commandassistance.CommandAssistance;
import com.ibm.ws.console.taglib.common.InfoTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;

import java.io.IOException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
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
 * A JSP page class: the servlet runtime calls _jspService once per request, and all page state
 * lives in that call's locals plus the request and session attributes it reads and writes.
 */
public final class _importReplaceEvent extends HttpJspBase
  implements JspClassInformation
{
  /**
   * Static text blocks written verbatim with out.write between the computed values. Several are
   * written more than once, for example _jsp_string1 and _jsp_string2, so changing one block
   * changes every place that writes it.
   */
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
   * Produces the whole response in one pass. It reads Tiles attributes, computes a font multiplier
   * from the request headers, and writes the style sheet and script labels. It then opens the html
   * and form tags, writes the form body and help panel inside them, and closes both tags. Any
   * Throwable is handled in the catch at the end, and the finally block releases the page context
   * and the tag lookup.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    JspFactory _jspxFactory = null;

    PageContext pageContext = null;

    JspWriter out = null;
    JspWriter _jspx_out = null;

    // The lookup map is built before the try so that the finally block can always hand it to
    // cleanupTaglibLookup, even when getting the page context fails.
    HashMap _jspx_TagLookup = initTaglibLookup(request);
    try
    {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // Arguments are the servlet, request, response, no error page URL, session required, an
      // 8192-character buffer and autoflush on. The buffer is what lets the catch block clear
      // partial output before handling an exception.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      ServletContext application = pageContext.getServletContext();
      HttpSession session = pageContext.getSession();
      out = pageContext.getOut();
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

      // These locals start as null and are filled from Tiles attributes below. Later they are
      // passed on to the form tag (actionHandler, actionForm, formType) and to the description
      // layout through put tags.
      String contextType = null;
      String descTitle = null;
      String descText = null;
      String descImage = null;
      String actionHandler = null;
      String actionForm = null;
      String formType = null;
      String bcHandler = null;
      String helpTopic = null;
      String bcRenderer = null;

      // Each tag handler is fetched from the lookup map by key and then fully reset with
      // setPageContext, setParent and its attributes before use. The same key can be fetched again
      // for later attributes, and each key here matches one combination of attributes: name and
      // classname only, with an id, or with ignore.
      UseAttributeTag _jspx_th_tiles_useAttribute_0 = (UseAttributeTag)_jspx_TagLookup.get("_jspx_th_tiles_useAttribute_0");

      _jspx_th_tiles_useAttribute_0.setPageContext(pageContext);
      _jspx_th_tiles_useAttribute_0.setParent(null);

      _jspx_th_tiles_useAttribute_0.setName("descTitle");

      _jspx_th_tiles_useAttribute_0.setClassname("java.lang.String");
      _jspx_th_tiles_useAttribute_0.doStartTag();
      // A doEndTag result of 5 is Tag.SKIP_PAGE, so the method returns at once. It leaves nothing
      // more written, and the finally block still runs.
      if (_jspx_th_tiles_useAttribute_0.doEndTag() == 5)
        return;
      // The useAttribute tag exposes the Tiles value as a scoped attribute, and findAttribute
      // searches the page, request, session and application scopes to read it back into the local.
      descTitle = (String)pageContext.findAttribute("descTitle");
      out.write(_jsp_string2);
      UseAttributeTag _jspx_th_tiles_useAttribute_1 = (UseAttributeTag)_jspx_TagLookup.get("_jspx_th_tiles_useAttribute_0");

      _jspx_th_tiles_useAttribute_1.setPageContext(pageContext);
      _jspx_th_tiles_useAttribute_1.setParent(null);

      _jspx_th_tiles_useAttribute_1.setName("descText");

      _jspx_th_tiles_useAttribute_1.setClassname("java.lang.String");
      _jspx_th_tiles_useAttribute_1.doStartTag();
      if (_jspx_th_tiles_useAttribute_1.doEndTag() == 5)
        return;
      descText = (String)pageContext.findAttribute("descText");
      out.write(_jsp_string2);
      UseAttributeTag _jspx_th_tiles_useAttribute_2 = (UseAttributeTag)_jspx_TagLookup.get("_jspx_th_tiles_useAttribute_1");

      _jspx_th_tiles_useAttribute_2.setPageContext(pageContext);
      _jspx_th_tiles_useAttribute_2.setParent(null);

      // Only contextType is also given an id, which is why it is fetched under a different lookup
      // key from the plain name-and-classname reads above.
      _jspx_th_tiles_useAttribute_2.setId("contextType");

      _jspx_th_tiles_useAttribute_2.setName("contextType");

      _jspx_th_tiles_useAttribute_2.setClassname("java.lang.String");
      _jspx_th_tiles_useAttribute_2.doStartTag();
      if (_jspx_th_tiles_useAttribute_2.doEndTag() == 5)
        return;
      contextType = (String)pageContext.findAttribute("contextType");
      out.write(_jsp_string2);
      UseAttributeTag _jspx_th_tiles_useAttribute_3 = (UseAttributeTag)_jspx_TagLookup.get("_jspx_th_tiles_useAttribute_0");

      _jspx_th_tiles_useAttribute_3.setPageContext(pageContext);
      _jspx_th_tiles_useAttribute_3.setParent(null);

      _jspx_th_tiles_useAttribute_3.setName("descImage");

      _jspx_th_tiles_useAttribute_3.setClassname("java.lang.String");
      _jspx_th_tiles_useAttribute_3.doStartTag();
      if (_jspx_th_tiles_useAttribute_3.doEndTag() == 5)
        return;
      descImage = (String)pageContext.findAttribute("descImage");
      out.write(_jsp_string2);
      UseAttributeTag _jspx_th_tiles_useAttribute_5_1 = (UseAttributeTag)_jspx_TagLookup.get("_jspx_th_tiles_useAttribute_0");

      _jspx_th_tiles_useAttribute_5_1.setPageContext(pageContext);
      _jspx_th_tiles_useAttribute_5_1.setParent(null);

      _jspx_th_tiles_useAttribute_5_1.setName("actionHandler");

      _jspx_th_tiles_useAttribute_5_1.setClassname("java.lang.String");
      _jspx_th_tiles_useAttribute_5_1.doStartTag();
      if (_jspx_th_tiles_useAttribute_5_1.doEndTag() == 5)
        return;
      actionHandler = (String)pageContext.findAttribute("actionHandler");
      out.write(_jsp_string2);
      UseAttributeTag _jspx_th_tiles_useAttribute_6_1 = (UseAttributeTag)_jspx_TagLookup.get("_jspx_th_tiles_useAttribute_0");

      _jspx_th_tiles_useAttribute_6_1.setPageContext(pageContext);
      _jspx_th_tiles_useAttribute_6_1.setParent(null);

      _jspx_th_tiles_useAttribute_6_1.setName("actionForm");

      _jspx_th_tiles_useAttribute_6_1.setClassname("java.lang.String");
      _jspx_th_tiles_useAttribute_6_1.doStartTag();
      if (_jspx_th_tiles_useAttribute_6_1.doEndTag() == 5)
        return;
      actionForm = (String)pageContext.findAttribute("actionForm");
      out.write(_jsp_string2);
      UseAttributeTag _jspx_th_tiles_useAttribute_7_1 = (UseAttributeTag)_jspx_TagLookup.get("_jspx_th_tiles_useAttribute_0");

      _jspx_th_tiles_useAttribute_7_1.setPageContext(pageContext);
      _jspx_th_tiles_useAttribute_7_1.setParent(null);

      _jspx_th_tiles_useAttribute_7_1.setName("formType");

      _jspx_th_tiles_useAttribute_7_1.setClassname("java.lang.String");
      _jspx_th_tiles_useAttribute_7_1.doStartTag();
      if (_jspx_th_tiles_useAttribute_7_1.doEndTag() == 5)
        return;
      formType = (String)pageContext.findAttribute("formType");
      out.write(_jsp_string2);
      // bcHandler, helpTopic and bcRenderer are read with setIgnore(true), so a layout that does
      // not define them is tolerated and the local stays null. descTitle, descText, contextType,
      // descImage, actionHandler, actionForm and formType are read without it.
      UseAttributeTag _jspx_th_tiles_useAttribute_8 = (UseAttributeTag)_jspx_TagLookup.get("_jspx_th_tiles_useAttribute_2");

      _jspx_th_tiles_useAttribute_8.setPageContext(pageContext);
      _jspx_th_tiles_useAttribute_8.setParent(null);

      _jspx_th_tiles_useAttribute_8.setName("bcHandler");

      _jspx_th_tiles_useAttribute_8.setClassname("java.lang.String");
      _jspx_th_tiles_useAttribute_8.setIgnore(true);
      _jspx_th_tiles_useAttribute_8.doStartTag();
      if (_jspx_th_tiles_useAttribute_8.doEndTag() == 5)
        return;
      bcHandler = (String)pageContext.findAttribute("bcHandler");
      out.write(_jsp_string2);
      UseAttributeTag _jspx_th_tiles_useAttribute_9 = (UseAttributeTag)_jspx_TagLookup.get("_jspx_th_tiles_useAttribute_2");

      _jspx_th_tiles_useAttribute_9.setPageContext(pageContext);
      _jspx_th_tiles_useAttribute_9.setParent(null);

      _jspx_th_tiles_useAttribute_9.setName("helpTopic");

      _jspx_th_tiles_useAttribute_9.setClassname("java.lang.String");
      _jspx_th_tiles_useAttribute_9.setIgnore(true);
      _jspx_th_tiles_useAttribute_9.doStartTag();
      if (_jspx_th_tiles_useAttribute_9.doEndTag() == 5)
        return;
      helpTopic = (String)pageContext.findAttribute("helpTopic");
      out.write(_jsp_string2);
      UseAttributeTag _jspx_th_tiles_useAttribute_10 = (UseAttributeTag)_jspx_TagLookup.get("_jspx_th_tiles_useAttribute_2");

      _jspx_th_tiles_useAttribute_10.setPageContext(pageContext);
      _jspx_th_tiles_useAttribute_10.setParent(null);

      _jspx_th_tiles_useAttribute_10.setName("bcRenderer");

      _jspx_th_tiles_useAttribute_10.setClassname("java.lang.String");
      _jspx_th_tiles_useAttribute_10.setIgnore(true);
      _jspx_th_tiles_useAttribute_10.doStartTag();
      if (_jspx_th_tiles_useAttribute_10.doEndTag() == 5)
        return;
      bcRenderer = (String)pageContext.findAttribute("bcRenderer");
      out.write(_jsp_string1);

      // Publishes contextType as a request attribute so that tags and included pages rendered
      // later in this request can read it without going through Tiles.
      request.setAttribute("contextType", contextType);

      int debug = 0;
      out.write(_jsp_string1);
      // The detectLocale and setPluginInformation helpers each return true when the page must
      // stop. In that case the whole body below is skipped and control goes straight to the
      // finally block.
      if (!_jspx_meth_ibmcommon_detectLocale_0(_jspx_TagLookup, pageContext))
      {
        out.write(_jsp_string1);
        if (!_jspx_meth_ibmcommon_setPluginInformation_0(_jspx_TagLookup, pageContext))
        {
          out.write(_jsp_string1);
          HtmlTag _jspx_th_html_html_0 = (HtmlTag)_jspx_TagLookup.get("_jspx_th_html_html_0");

          _jspx_th_html_html_0.setPageContext(pageContext);
          _jspx_th_html_html_0.setParent(null);

          _jspx_th_html_html_0.setLocale(true);
          // A doStartTag result of 0 is SKIP_BODY. Otherwise the body is written in a loop that
          // repeats only while doAfterBody returns 2 (EVAL_BODY_AGAIN).
          int _jspx_eval_html_html_0 = _jspx_th_html_html_0.doStartTag();
          if (_jspx_eval_html_html_0 != 0)
          {
            do
            {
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

              // Missing session flags default to false. Both launchedFromWSC and portletCompatible
              // must be true for the portlet variants of the style rules further down.
              Boolean launchedFromWSC = (Boolean)request.getSession().getAttribute("WscIscLaunchedTask");
              if (launchedFromWSC == null)
                launchedFromWSC = new Boolean(false);
              Boolean portletCompatible = (Boolean)request.getSession().getAttribute("portletCompatible");
              if (portletCompatible == null) {
                portletCompatible = new Boolean(false);
              }
              out.write(_jsp_string6);

/*                 BEGIN DYNAMIC FONT SIZING                */

              String[] langArrayValues = {"de", "en", "es", "fr", "it", "ja", "ko", "pt", "zh-cn", "zh-tw"};
              int DBCSFlag = 0;
              double sizeAdjust = 1.0;
              double sizeSmaller = 1.0;
              String agentLocale = "";

              // The User-Agent header is lowercased once here. Each OS and browser check below
              // then matches a lowercase substring, and all of those checks test for null first,
              // because a request without the header leaves userAgent null.
              String userAgent = request.getHeader("USER-AGENT");
              if (userAgent != null) {
                userAgent = userAgent.toLowerCase();
              }
              String language;
              // A missing Accept-Language header is treated as "en". A present one is lowercased,
              // so a header of "ZH-CN" still matches the "zh-cn" entry in langArrayValues.
              if (request.getHeader("ACCEPT-LANGUAGE") == null) {
                language = "en";
              } else {
                language = request.getHeader("ACCEPT-LANGUAGE").toLowerCase();
              }
              // The header is split on commas into language ranges. For "fr-CA,fr;q=0.9,en;q=0.8"
              // this gives "fr-ca", "fr;q=0.9" and "en;q=0.8", and they are tried in that order.
              Pattern langPat = Pattern.compile(",");
              String[] langArray = langPat.split(language);
              int langLength = langArray.length;
              int langArrayValuesLength = langArrayValues.length;
              // pick the first accepted language that is supported
              for (int i = 0; i < langLength; ++i) {
                String lang = langArray[i];
                // Any ";q=" quality suffix is cut off, so "fr;q=0.9" becomes "fr". The order of
                // preference is taken from the header's order; the q values themselves are not
                // compared.
                int qindex = lang.indexOf(";q=");
                if (qindex > -1) {
                  lang = lang.substring(0, qindex).trim();
                }
                // The region part is dropped except for Chinese ranges. "fr-ca" becomes "fr",
                // while "zh-tw" stays whole so that it can match the separate "zh-tw" entry. A
                // bare "zh" matches nothing in the list.
                int hyphenIndex = lang.indexOf("-");
                if (hyphenIndex > -1 && lang.indexOf("zh") < 0) {
                  lang = lang.substring(0, hyphenIndex).trim();
                }
                for (int j = 0; j < langArrayValuesLength; ++j) {
                  String langValue = langArrayValues[j];
                  if (lang.equals(langValue)) {
                    agentLocale = langValue;
                    break;
                  }
                }
                // The outer loop stops at the first range that matched a supported language. If
                // none matched, agentLocale stays empty and the locale chain below falls through
                // to English.
                if (!agentLocale.equals("")) {
                  break;
                }
              }

              out.write(_jsp_string6);

              String agentOS;
              double osMultiplier;
              // The OS multiplier is 1.0 for Windows, 1.2 for AIX, Linux and HP_UX, and 1.3 for
              // SunOS. The checks run in this order, so a user agent that mentions both windows
              // and linux counts as NT. An unknown or missing user agent also gets NT with 1.0.
              if ((userAgent != null) && (userAgent.indexOf("windows") != -1)) {
                agentOS = "NT";
                osMultiplier = 1.0;
              } else if ((userAgent != null) && (userAgent.indexOf("aix") != -1)) {
                agentOS = "AIX";
                osMultiplier = 1.2;
              } else if ((userAgent != null) && (userAgent.indexOf("sunos") != -1)) {
                agentOS = "SOLARIS";
                osMultiplier = 1.3;
              } else if ((userAgent != null) && (userAgent.indexOf("linux") != -1)) {
                agentOS = "LINUX";
                osMultiplier = 1.2;
              } else if ((userAgent != null) && (userAgent.indexOf("hp_ux") != -1)) {
                agentOS = "HP_UX";
                osMultiplier = 1.2;
              } else {
                agentOS = "NT";
                osMultiplier = 1.0;
              }

              out.write(_jsp_string1);

              String browser;
              double browserMultiplier;
              // Every browser branch sets the multiplier to 1.0, so the browser choice only
              // decides which style-text variants are written (the GECKO checks), not the size.
              // msie is tested before gecko, so an agent string containing both counts as IE.
              if ((userAgent != null) && (userAgent.indexOf("msie") != -1)) {
                browser = "IE";
                browserMultiplier = 1.0;
              } else if ((userAgent != null) && (userAgent.indexOf("gecko") != -1)) {
                browser = "GECKO";
                browserMultiplier = 1.0;
              } else if ((userAgent != null) && (userAgent.indexOf("opera") != -1)) {
                browser = "OPERA";
                browserMultiplier = 1.0;
              } else {
                browser = "NETSCAPE";
                browserMultiplier = 1.0;
              }

              out.write(_jsp_string7);

              // set font multipliers per language
              String localeModifier;
              double localeMultiplier;
              // Chinese (multiplier 1.2), Japanese and Korean (1.1) set DBCSFlag. That flag halves
              // the em spacing values through sizeSmaller and switches in the extra DBCS text
              // blocks further down. An empty or unknown agentLocale gets "en" with 1.0.
              if (agentLocale.equals("zh-cn")) {
                localeModifier = "zh";
                localeMultiplier = 1.2;
                DBCSFlag = 1;
              } else if (agentLocale.equals("zh-tw")) {
                localeModifier = "zh_TW";
                localeMultiplier = 1.2;
                DBCSFlag = 1;
              } else if (agentLocale.equals("fr")) {
                localeModifier = "fr";
                localeMultiplier = 1.0;
              } else if (agentLocale.equals("de")) {
                localeModifier = "de";
                localeMultiplier = 1.0;
              } else if (agentLocale.equals("en")) {
                localeModifier = "en";
                localeMultiplier = 1.0;
              } else if (agentLocale.equals("it")) {
                localeModifier = "it";
                localeMultiplier = 1.0;
              } else if (agentLocale.equals("ja")) {
                localeModifier = "ja";
                localeMultiplier = 1.1;
                DBCSFlag = 1;
              } else if (agentLocale.equals("ko")) {
                localeModifier = "ko";
                localeMultiplier = 1.1;
                DBCSFlag = 1;
              } else if (agentLocale.equals("pt")) {
                localeModifier = "pt";
                localeMultiplier = 1.0;
              } else if (agentLocale.equals("es")) {
                localeModifier = "es";
                localeMultiplier = 1.0;
              } else {
                localeModifier = "en";
                localeMultiplier = 1.0;
              }

              out.write(_jsp_string6);

              // The three multipliers combine into one. For Japanese on Linux this is 1.1 × 1.0 ×
              // 1.2, about 1.32, so a base size of 70 prints as about 92.4. It is also stored in
              // the session under "multiplier", where it stays available for the rest of the
              // session.
              double modifierDouble = localeMultiplier * browserMultiplier * osMultiplier;
              session.setAttribute("multiplier", new Double(modifierDouble));
              // For double-byte languages every value printed as a multiple of sizeSmaller is
              // halved. For example 0.75 × 0.5 gives 0.375, while values scaled by modifierDouble
              // are left unchanged.
              if (DBCSFlag != 0) {
                sizeSmaller = 0.5;
              }

              out.write(_jsp_string8);

              // These println calls write the chosen browser, locale, OS and multiplier as CSS
              // comments into the page, so the values used for a given response can be read from
              // the page source.
              out.println("/* The browser agent is " + browser + " */");
              out.println("/* The agent locale is " + localeModifier + " */");
              out.println("/* The agent OS is " + agentOS + " */");
              out.println("/* The font size multiplier is " + modifierDouble + " */");

              out.write(_jsp_string9);
              // Each printed size is a fixed base multiplied by modifierDouble. With a multiplier
              // of 1.44 (Chinese on AIX), 70 prints about 100.8 and 65 prints about 93.6. Changing
              // a base value changes only that one rule.
              out.print(70.0 * modifierDouble);
              out.write(_jsp_string10);
              // Gecko browsers get different text blocks here and in the larger branch below. Any
              // text edit meant for all browsers has to be made in both variants.
              if (browser.equals("GECKO")) {
                out.write(_jsp_string11);
              } else {
                out.write(_jsp_string12);
              }
              out.write(_jsp_string13);
              out.print(72.0 * modifierDouble);
              out.write(_jsp_string14);
              out.print(65.0 * modifierDouble);
              out.write(_jsp_string15);
              out.print(65.0 * modifierDouble);
              out.write(_jsp_string16);
              out.print(70.0 * modifierDouble);
              out.write(_jsp_string17);
              out.print(65.0 * modifierDouble);
              out.write(_jsp_string18);
              out.print(65.0 * modifierDouble);
              out.write(_jsp_string19);
              out.print(65.0 * modifierDouble);
              out.write(_jsp_string20);
              out.print(65.0 * modifierDouble);
              out.write(_jsp_string21);
              out.print(65.0 * modifierDouble);
              out.write(_jsp_string22);
              out.print(65.0 * modifierDouble);
              out.write(_jsp_string23);
              out.print(65.0 * modifierDouble);
              out.write(_jsp_string24);
              if (browser.equals("GECKO")) {
                out.write(_jsp_string25);
                if (DBCSFlag != 0) {
                  out.write(_jsp_string26);
                }
                out.write(_jsp_string27);
                out.print(65.0 * modifierDouble);
                out.write(_jsp_string28);
                out.print(1.0 * sizeSmaller);
                out.write(_jsp_string29);
                out.print(130.0 * modifierDouble);
                out.write(_jsp_string30);
                out.print(0.75 * sizeSmaller);
                out.write(_jsp_string31);
                out.print(130.0 * modifierDouble);
                out.write(_jsp_string32);
                out.print(0.25 * sizeSmaller);
                out.write(_jsp_string33);
                out.print(65.0 * modifierDouble);
                out.write(_jsp_string28);
                out.print(1.0 * sizeSmaller);
                out.write(_jsp_string34);
                out.print(0.5 * sizeSmaller);
                out.write(_jsp_string35);
                if (DBCSFlag != 0) {
                  out.write(_jsp_string26);
                }
                out.write(_jsp_string36);
                // A negative em value also scales with sizeSmaller, so for DBCS languages -0.75
                // becomes -0.375.
                out.print(-0.75 * sizeSmaller);
                out.write(_jsp_string37);
                out.print(0.5 * sizeSmaller);
                out.write(_jsp_string38);
                if (DBCSFlag != 0) {
                  out.write(_jsp_string26);
                }
                out.write(_jsp_string39);
                out.print(0.25 * sizeSmaller);
                out.write(_jsp_string40);
                // sizeAdjust starts at 1.0 and is reassigned several times for DBCS languages: 1.1
                // here, then 0.85, then 0.95, then 1.1 again near the end. Each assignment only
                // affects the prints that follow it, so moving a rule across one of these lines
                // changes its size. Non-DBCS pages keep 1.0 throughout.
                if (DBCSFlag != 0) {
                  sizeAdjust = 1.1;
                }
                out.write(_jsp_string41);
                out.print(84.0 * modifierDouble * sizeAdjust);
                out.write(_jsp_string42);
                if (DBCSFlag != 0) {
                  out.write(_jsp_string43);
                }
                out.write(_jsp_string44);
                out.print(0.5 * sizeSmaller);
                out.write(_jsp_string45);
                out.print(0.5 * sizeSmaller);
                out.write(_jsp_string46);
              }
              else
              {
                out.write(_jsp_string47);
                out.print(0.75 * sizeSmaller);
                out.write(_jsp_string48);
                if (DBCSFlag != 0) {
                  out.write(_jsp_string26);
                }
                out.write(_jsp_string49);
                out.print(0.75 * sizeSmaller);
                out.write(_jsp_string50);
                out.print(65.0 * modifierDouble);
                out.write(_jsp_string51);
                out.print(130.0 * modifierDouble);
                out.write(_jsp_string52);
                out.print(1.0 * sizeSmaller);
                out.write(_jsp_string53);
                out.print(130.0 * modifierDouble);
                out.write(_jsp_string52);
                out.print(0.75 * sizeSmaller);
                out.write(_jsp_string33);
                out.print(65.0 * modifierDouble);
                out.write(_jsp_string28);
                out.print(1.0 * sizeSmaller);
                out.write(_jsp_string34);
                out.print(0.5 * sizeSmaller);
                out.write(_jsp_string54);
                if (DBCSFlag != 0) {
                  out.write(_jsp_string26);
                }
                out.write(_jsp_string36);
                out.print(-0.75 * sizeSmaller);
                out.write(_jsp_string55);
                if (DBCSFlag != 0) {
                  sizeAdjust = 1.1;
                }
                out.write(_jsp_string56);
                out.print(85.0 * modifierDouble * sizeAdjust);
                out.write(_jsp_string57);
                if (DBCSFlag != 0) {
                  out.write(_jsp_string43);
                }
                out.write(_jsp_string44);
                out.print(0.5 * sizeSmaller);
                out.write(_jsp_string58);
              }
              out.write(_jsp_string59);
              out.print(100.0 * modifierDouble);
              out.write(_jsp_string60);
              out.print(95.0 * modifierDouble);
              out.write(_jsp_string61);
              out.print(0.4 * sizeSmaller);
              out.write(_jsp_string62);
              out.print(95.0 * modifierDouble);
              out.write(_jsp_string63); out.print(0.4 * sizeSmaller);
              out.write(_jsp_string64); out.print(0.5 * sizeSmaller);
              out.write(_jsp_string65);
              out.print(95.0 * modifierDouble);
              out.write(_jsp_string66);
              out.print(0.5 * sizeSmaller);
              out.write(_jsp_string65);
              out.print(95.0 * modifierDouble);
              out.write(_jsp_string67); out.print(0.5 * sizeSmaller);
              out.write(_jsp_string65);
              out.print(95.0 * modifierDouble);
              out.write(_jsp_string68); out.print(0.5 * sizeSmaller);
              out.write(_jsp_string65);
              out.print(95.0 * modifierDouble);
              out.write(_jsp_string69); out.print(0.5 * sizeSmaller);
              out.write(_jsp_string65);
              out.print(95.0 * modifierDouble);
              out.write(_jsp_string70); out.print(0.5 * sizeSmaller);
              out.write(_jsp_string65);
              out.print(95.0 * modifierDouble);
              out.write(_jsp_string71);
              out.print(95.0 * modifierDouble);
              out.write(_jsp_string72);
              out.print(95.0 * modifierDouble);
              out.write(_jsp_string73); out.print(0.5 * sizeSmaller);
              out.write(_jsp_string65);
              out.print(95.0 * modifierDouble);
              out.write(_jsp_string74);
              out.print(0.5 * sizeSmaller);
              out.write(_jsp_string65); out.print(95.0 * modifierDouble);
              out.write(_jsp_string75);
              if (DBCSFlag != 0) {
                sizeAdjust = 0.85;
              }
              out.write(_jsp_string76); out.print(70.0 * modifierDouble * sizeAdjust); out.write(_jsp_string77);
              if (DBCSFlag != 0) {
                out.write(_jsp_string78);
              }
              out.write(_jsp_string79); out.print(95.0 * modifierDouble);
              out.write(_jsp_string80); out.print(95.0 * modifierDouble);
              out.write(_jsp_string81);
              out.print(70.0 * modifierDouble);
              out.write(_jsp_string82);
              out.print(65.0 * modifierDouble);
              out.write(_jsp_string83);
              out.print(65.0 * modifierDouble);
              out.write(_jsp_string84);
              out.print(95.0 * modifierDouble);
              out.write(_jsp_string85);
              out.print(65.0 * modifierDouble);
              out.write(_jsp_string86);
              out.print(70.0 * modifierDouble);
              out.write(_jsp_string87);
              out.print(90.0 * modifierDouble);
              out.write(_jsp_string88);
              out.print(65.0 * modifierDouble);
              out.write(_jsp_string89);
              out.print(70.0 * modifierDouble);
              out.write(_jsp_string90);
              out.print(70.0 * modifierDouble);
              out.write(_jsp_string91);
              out.print(95.0 * modifierDouble);
              out.write(_jsp_string92);
              out.print(95.0 * modifierDouble);
              out.write(_jsp_string93);
              out.print(95.0 * modifierDouble);
              out.write(_jsp_string94);
              // These values are zero for every multiplier, so they print as 0.0 whatever the
              // client.
              out.print(0.0 * modifierDouble);
              out.write(_jsp_string95);
              out.print(0.0 * modifierDouble);
              out.write(_jsp_string96);
              out.print(0.0 * modifierDouble);
              out.write(_jsp_string97);
              out.print(0.0 * modifierDouble);
              out.write(_jsp_string98);
              out.print(65.0 * modifierDouble);
              out.write(_jsp_string99);
              out.print(70.0 * modifierDouble);
              out.write(_jsp_string100);
              out.print(70.0 * modifierDouble);
              out.write(_jsp_string101);
              out.print(65.0 * modifierDouble);
              out.write(_jsp_string102);
              out.print(65.0 * modifierDouble);
              out.write(_jsp_string103);
              // For DBCS languages the extra block is written unless the request carries a
              // noFixDBCSTableText parameter with any value. The same block written further down
              // checks only DBCSFlag.
              if (DBCSFlag != 0 && request.getParameter("noFixDBCSTableText") == null) {
                out.write(_jsp_string104);
              }
              out.write(_jsp_string105);
              out.print(65.0 * modifierDouble);
              out.write(_jsp_string106);
              out.print(65.0 * modifierDouble);
              out.write(_jsp_string107);
              out.print(70.0 * modifierDouble);
              out.write(_jsp_string108);
              out.print(70.0 * modifierDouble);
              out.write(_jsp_string109);
              out.print(70.0 * modifierDouble);
              out.write(_jsp_string110);
              out.print(70.0 * modifierDouble);
              out.write(_jsp_string111);
              out.print(70.0 * modifierDouble);
              out.write(_jsp_string112);
              out.print(65.0 * modifierDouble);
              out.write(_jsp_string113);
              if (DBCSFlag != 0) {
                out.write(_jsp_string104);
              }
              out.write(_jsp_string114);
              out.print(65.0 * modifierDouble);
              out.write(_jsp_string115);
              out.print(65.0 * modifierDouble);
              out.write(_jsp_string116);
              out.print(70.0 * modifierDouble);
              out.write(_jsp_string117);
              out.print(65.0 * modifierDouble);
              out.write(_jsp_string118);
              out.print(65.0 * modifierDouble);
              out.write(_jsp_string119);
              out.print(65.0 * modifierDouble);
              out.write(_jsp_string120);
              out.print(70.0 * modifierDouble);
              out.write(_jsp_string121);
              out.print(65.0 * modifierDouble);
              out.write(_jsp_string122);
              out.print(70.0 * modifierDouble);
              out.write(_jsp_string123);
              out.print(71.0 * modifierDouble);
              out.write(_jsp_string124);
              out.print(70.0 * modifierDouble);
              out.write(_jsp_string125);
              out.print(65.0 * modifierDouble);
              out.write(_jsp_string126);
              out.print(71.0 * modifierDouble);
              out.write(_jsp_string127);
              out.print(71.0 * modifierDouble);
              out.write(_jsp_string128);
              out.print(71.0 * modifierDouble);
              out.write(_jsp_string129);
              out.print(71.0 * modifierDouble);
              out.write(_jsp_string130);
              out.print(65.0 * modifierDouble);
              out.write(_jsp_string131);
              out.print(65.0 * modifierDouble);
              out.write(_jsp_string132);
              out.print(70.0 * modifierDouble);
              out.write(_jsp_string133);
              if (browser.equals("GECKO")) {
                out.write(_jsp_string134);
                out.print(70.0 * modifierDouble);
                out.write(_jsp_string135);
              } else {
                out.write(_jsp_string136);
                out.print(70.0 * modifierDouble);
                out.write(_jsp_string137);
              }
              out.write(_jsp_string138);
              out.print(70.0 * modifierDouble);
              out.write(_jsp_string139);
              out.print(90.0 * modifierDouble);
              out.write(_jsp_string140);
              out.print(90.0 * modifierDouble);
              out.write(_jsp_string141);
              out.print(65.0 * modifierDouble);
              out.write(_jsp_string142);
              out.print(65.0 * modifierDouble);
              out.write(_jsp_string143);
              out.print(65.0 * modifierDouble);
              out.write(_jsp_string144);
              out.print(65.0 * modifierDouble);
              out.write(_jsp_string145);
              out.print(65.0 * modifierDouble);
              out.write(_jsp_string146);
              out.print(60.0 * modifierDouble);
              out.write(_jsp_string147);
              out.print(65.0 * modifierDouble);
              out.write(_jsp_string148);
              if (DBCSFlag != 0) {
                out.write(_jsp_string149);
              }
              out.write(_jsp_string150);
              out.print(60.0 * modifierDouble);
              out.write(_jsp_string151);
              out.print(50.0 * modifierDouble);
              out.write(_jsp_string152);
              out.print(70.0 * modifierDouble);
              out.write(_jsp_string153);
              out.print(75.0 * modifierDouble);
              out.write(_jsp_string154);
              out.print(65.0 * modifierDouble);
              out.write(_jsp_string155);
              if (DBCSFlag != 0) {
                // With sizeAdjust at 0.95, a DBCS page prints 104 × modifierDouble × 0.95. For
                // Japanese on Windows that is 104 × 1.1 × 0.95, about 108.7.
                sizeAdjust = 0.95;
              }
              out.write(_jsp_string156); out.print(75.0 * modifierDouble * sizeAdjust);
              out.write(_jsp_string157); out.print(75.0 * modifierDouble * sizeAdjust);
              out.write(_jsp_string158); out.print(104.0 * modifierDouble * sizeAdjust);
              out.write(_jsp_string159); out.print(107.0 * modifierDouble * sizeAdjust);
              out.write(_jsp_string160); out.print(104.0 * modifierDouble * sizeAdjust);
              out.write(_jsp_string161); out.print(107.0 * modifierDouble * sizeAdjust);
              out.write(_jsp_string162); out.print(104.0 * modifierDouble * sizeAdjust);
              out.write(_jsp_string163); out.print(90.0 * modifierDouble * sizeAdjust);
              out.write(_jsp_string164); out.print(107.0 * modifierDouble * sizeAdjust);
              out.write(_jsp_string165);
              out.print(70.0 * modifierDouble);
              out.write(_jsp_string166);
              out.print(65.0 * modifierDouble);
              out.write(_jsp_string167);
              out.print(60.0 * modifierDouble);
              out.write(_jsp_string168);
              out.print(60.0 * modifierDouble);
              out.write(_jsp_string169);
              out.print(60.0 * modifierDouble);
              out.write(_jsp_string170);
              out.print(60.0 * modifierDouble);
              out.write(_jsp_string171);
              out.print(60.0 * modifierDouble);
              out.write(_jsp_string172);
              out.print(60.0 * modifierDouble);
              out.write(_jsp_string173);
              out.print(60.0 * modifierDouble);
              out.write(_jsp_string174);
              out.print(70.0 * modifierDouble);
              out.write(_jsp_string175);
              out.print(70.0 * modifierDouble);
              out.write(_jsp_string176);
              out.print(60.0 * modifierDouble);
              out.write(_jsp_string177);
              out.print(60.0 * modifierDouble);
              out.write(_jsp_string178);
              // Unboxing both Booleans is safe here because both were defaulted to false above
              // when the session did not hold them. The portlet text variant is written only when
              // both flags are true.
              if (launchedFromWSC && portletCompatible)
              {
                out.write(_jsp_string179);
              }
              else
              {
                out.write(_jsp_string180);
              }

              out.write(_jsp_string1);

              if (launchedFromWSC && portletCompatible)
              {
                out.write(_jsp_string181);
                out.print(60.0 * modifierDouble);
                out.write(_jsp_string182);
                out.print(60.0 * modifierDouble);
                out.write(_jsp_string183);
                out.print(65.0 * modifierDouble);
                out.write(_jsp_string184);
              }

              out.write(_jsp_string185);
              out.print(60.0 * modifierDouble);
              out.write(_jsp_string186);
              out.print(60.0 * modifierDouble);
              out.write(_jsp_string187);
              out.print(60.0 * modifierDouble);
              out.write(_jsp_string188);
              out.print(65.0 * modifierDouble);
              out.write(_jsp_string189);
              out.print(70.0 * modifierDouble);
              out.write(_jsp_string190);
              if (browser.equals("GECKO"))
              {
                out.write(_jsp_string191);
              }
              else
              {
                out.write(_jsp_string192);
              }
              out.write(_jsp_string193);
              out.print(60.0 * modifierDouble);
              out.write(_jsp_string194);
              out.print(60.0 * modifierDouble);
              out.write(_jsp_string195);
              out.print(95.0 * modifierDouble);
              out.write(_jsp_string196);
              out.print(95.0 * modifierDouble);
              out.write(_jsp_string197);
              out.print(95.0 * modifierDouble);
              out.write(_jsp_string198);
              if (DBCSFlag != 0) {
                // DBCS pages raise the last size by ten percent. For Korean on Windows this is 65
                // × 1.1 × 1.1, about 78.7.
                sizeAdjust = 1.1;
              }
              out.write(_jsp_string41); out.print(65.0 * modifierDouble * sizeAdjust);
              out.write(_jsp_string199);

/*                 END DYNAMIC FONT SIZING                */

                String pleaseWaitLabel = "null";
                String executionStateStarted = "null";
                String executionStateStopped = "null";
                String executionStateUnavailable = "null";
                String executionStateUnknown = "null";
                String executionStatePartialStart = "null";
                String executionStatePartialStop = "null";
                String nodeSynchronized = "null";
                String nodeNotSynchronized = "null";
                String moveError = "null";
                String noHelpString = "null";
                String lookHelpString = "null";
                String noSelectionsMade = "null";
                // The Struts message resources are read from the application scope. If they are
                // missing, each getMessage below throws a NullPointerException, which its own
                // catch swallows.
                MessageResources resources = (MessageResources) application.getAttribute("org.apache.struts.action.MESSAGE");
                // Each label is looked up in its own try block, so a failure for one key leaves
                // only that label at its default. The default is the four-character string "null",
                // which is then printed into the page as is.
                try
                {
                  pleaseWaitLabel = resources.getMessage(request.getLocale(), "trace.tree.pleaseWaitLabel");
                }
                catch (Exception e) {}
                try
                {
                  executionStateStarted = resources.getMessage(request.getLocale(), "ExecutionState.STARTED");
                }
                catch (Exception e) {}
                try
                {
                  executionStateStopped = resources.getMessage(request.getLocale(), "ExecutionState.STOPPED");
                }
                catch (Exception e) {}
                try
                {
                  executionStateUnavailable = resources.getMessage(request.getLocale(), "ExecutionState.UNAVAILABLE");
                }
                catch (Exception e) {}
                try
                {
                  executionStateUnknown = resources.getMessage(request.getLocale(), "ExecutionState.UNKNOWN");
                }
                catch (Exception e) {}
                try
                {
                  executionStatePartialStart = resources.getMessage(request.getLocale(), "ExecutionState.PARTIAL_START");
                }
                catch (Exception e) {}
                try
                {
                  executionStatePartialStop = resources.getMessage(request.getLocale(), "ExecutionState.PARTIAL_STOP");
                }
                catch (Exception e) {}
                try
                {
                  nodeSynchronized = resources.getMessage(request.getLocale(), "Node.synchronized");
                }
                catch (Exception e) {}
                try
                {
                  nodeNotSynchronized = resources.getMessage(request.getLocale(), "Node.not.synchronized");
                }
                catch (Exception e) {}
                try
                {
                  moveError = resources.getMessage(request.getLocale(), "move.in.list.error");
                }
                catch (Exception e) {}
                 try
                {
                  noHelpString = resources.getMessage(request.getLocale(), "wsc.field.help.noinfo");
                }
                catch (Exception e) {}
                 try
                {
                  lookHelpString = resources.getMessage(request.getLocale(), "wsc.field.help.lookin.page");
                }
                catch (Exception e) {}
                try
                {
                  noSelectionsMade = resources.getMessage(request.getLocale(), "select.text");
                }
                catch (Exception e) {}

              // The labels are printed raw between the fixed text blocks, in the same order as the
              // lookups above. Any new label needs both a lookup and a print pair placed at the
              // matching spot.
              out.write(_jsp_string200);
           out.print(pleaseWaitLabel);
              out.write(_jsp_string201);
           out.print(executionStateStarted);
              out.write(_jsp_string202);
           out.print(executionStateStopped);
              out.write(_jsp_string203);
           out.print(executionStateUnavailable);
              out.write(_jsp_string204);
           out.print(executionStateUnknown);
              out.write(_jsp_string205);
           out.print(executionStatePartialStart);
              out.write(_jsp_string206);
           out.print(executionStatePartialStop);
              out.write(_jsp_string207);
           out.print(nodeSynchronized);
              out.write(_jsp_string208);
           out.print(nodeNotSynchronized);
              out.write(_jsp_string209);
           out.print(moveError);
              out.write(_jsp_string210);
           out.print(noHelpString );
              out.write(_jsp_string211);
           out.print(lookHelpString);
              out.write(_jsp_string212);
           out.print(noSelectionsMade);
              out.write(_jsp_string213);


              out.write(_jsp_string1);
              FormTag _jspx_th_html_form_0 = (FormTag)_jspx_TagLookup.get("_jspx_th_html_form_0");

              _jspx_th_html_form_0.setPageContext(pageContext);
              _jspx_th_html_form_0.setParent(_jspx_th_html_html_0);

              // The form's action, name and type come from the actionHandler, actionForm and
              // formType Tiles attributes read at the top of the page. The layout therefore
              // decides where this form posts.
              _jspx_th_html_form_0.setAction(actionHandler);

              _jspx_th_html_form_0.setName(actionForm);

              _jspx_th_html_form_0.setType(formType);

              // The multipart encoding is needed because the form contains the file field rendered
              // by _jspx_meth_html_file_0 further down.
              _jspx_th_html_form_0.setEnctype("multipart/form-data");
              int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
              if (_jspx_eval_html_form_0 != 0)
              {
                do
                {
                  out.write(_jsp_string214);
               out.print(95.0 * modifierDouble);
                  out.write(_jsp_string215);


                  String filePathStr = System.getProperty("user.dir") + System.getProperty("file.separator") + "importNewEvent.xml";

                  if(debug != 0)  {
                    System.out.println("filePathStr: " + filePathStr);
                  }

                  out.write(_jsp_string216);
                  out.write(_jsp_string217);
                  out.write(_jsp_string218);
                  // The body loop of the form tag runs while doAfterBody returns 2. Every helper
                  // inside it receives the form tag as parent so that nested Struts tags can find
                  // their enclosing form.
                  if (_jspx_meth_html_hidden_0(_jspx_TagLookup, _jspx_th_html_form_0, pageContext)) {
                    return;
                  }
                  out.write(_jsp_string219);



                  // This request attribute is read back further down into fieldHelp. There it
                  // decides whether the field-help link is written and which topic it points to.
                  request.setAttribute("fieldHelp", "importReplaceEventForm");

                  out.write(_jsp_string220);


                  if (_jspx_meth_ibmcommon_errors_0(_jspx_TagLookup, _jspx_th_html_form_0, pageContext))
                    return;
                  out.write(_jsp_string221);
                    // The description layout is inserted with the attributes gathered at the top
                    // of the page, passed on by the put tags. The descTitle, descText, descImage,
                    // bcHandler, bcRenderer and helpTopic values reach that layout only through
                    // these puts.
                    InsertTag _jspx_th_tiles_insert_0 = (InsertTag)_jspx_TagLookup.get("_jspx_th_tiles_insert_0");

                    _jspx_th_tiles_insert_0.setPageContext(pageContext);
                    _jspx_th_tiles_insert_0.setParent(_jspx_th_html_form_0);

                    _jspx_th_tiles_insert_0.setPage("/secure/layouts/descLayout.jsp");
                    int _jspx_eval_tiles_insert_0_1 = _jspx_th_tiles_insert_0.doStartTag();
                    if (_jspx_eval_tiles_insert_0_1 != 0)
                    {
                      do
                      {
                        out.write(_jsp_string222);
                        // The same put handler, fetched under one key, is reused for all six puts.
                        // Each put sets name and value afresh before doStartTag, so the previous
                        // put's values cannot leak into the next.
                        PutTag _jspx_th_tiles_put_0 = (PutTag)_jspx_TagLookup.get("_jspx_th_tiles_put_0");

                        _jspx_th_tiles_put_0.setPageContext(pageContext);
                        _jspx_th_tiles_put_0.setParent(_jspx_th_tiles_insert_0);

                        _jspx_th_tiles_put_0.setName("descTitle");

                        _jspx_th_tiles_put_0.setValue(descTitle);
                        _jspx_th_tiles_put_0.doStartTag();
                        if (_jspx_th_tiles_put_0.doEndTag() == 5)
                          return;
                        out.write(_jsp_string222);
                        PutTag _jspx_th_tiles_put_1 = (PutTag)_jspx_TagLookup.get("_jspx_th_tiles_put_0");

                        _jspx_th_tiles_put_1.setPageContext(pageContext);
                        _jspx_th_tiles_put_1.setParent(_jspx_th_tiles_insert_0);

                        _jspx_th_tiles_put_1.setName("descText");

                        _jspx_th_tiles_put_1.setValue(descText);
                        _jspx_th_tiles_put_1.doStartTag();
                        if (_jspx_th_tiles_put_1.doEndTag() == 5)
                          return;
                        out.write(_jsp_string222);
                        PutTag _jspx_th_tiles_put_2 = (PutTag)_jspx_TagLookup.get("_jspx_th_tiles_put_0");

                        _jspx_th_tiles_put_2.setPageContext(pageContext);
                        _jspx_th_tiles_put_2.setParent(_jspx_th_tiles_insert_0);

                        _jspx_th_tiles_put_2.setName("descImage");

                        _jspx_th_tiles_put_2.setValue(descImage);
                        _jspx_th_tiles_put_2.doStartTag();
                        if (_jspx_th_tiles_put_2.doEndTag() == 5)
                          return;
                        out.write(_jsp_string222);
                        PutTag _jspx_th_tiles_put_3 = (PutTag)_jspx_TagLookup.get("_jspx_th_tiles_put_0");

                        _jspx_th_tiles_put_3.setPageContext(pageContext);
                        _jspx_th_tiles_put_3.setParent(_jspx_th_tiles_insert_0);

                        _jspx_th_tiles_put_3.setName("bcHandler");

                        _jspx_th_tiles_put_3.setValue(bcHandler);
                        _jspx_th_tiles_put_3.doStartTag();
                        if (_jspx_th_tiles_put_3.doEndTag() == 5)
                          return;
                        out.write(_jsp_string222);
                        PutTag _jspx_th_tiles_put_4 = (PutTag)_jspx_TagLookup.get("_jspx_th_tiles_put_0");

                        _jspx_th_tiles_put_4.setPageContext(pageContext);
                        _jspx_th_tiles_put_4.setParent(_jspx_th_tiles_insert_0);

                        _jspx_th_tiles_put_4.setName("bcRenderer");

                        _jspx_th_tiles_put_4.setValue(bcRenderer);
                        _jspx_th_tiles_put_4.doStartTag();
                        if (_jspx_th_tiles_put_4.doEndTag() == 5)
                          return;
                        out.write(_jsp_string222);
                        PutTag _jspx_th_tiles_put_5 = (PutTag)_jspx_TagLookup.get("_jspx_th_tiles_put_0");

                        _jspx_th_tiles_put_5.setPageContext(pageContext);
                        _jspx_th_tiles_put_5.setParent(_jspx_th_tiles_insert_0);

                        _jspx_th_tiles_put_5.setName("helpTopic");

                        _jspx_th_tiles_put_5.setValue(helpTopic);
                        _jspx_th_tiles_put_5.doStartTag();
                        if (_jspx_th_tiles_put_5.doEndTag() == 5)
                          return;
                        out.write(_jsp_string223);
                        // Only a doAfterBody result of 2 repeats the insert body. Any other value
                        // leaves the loop, and doEndTag is then checked for SKIP_PAGE.
                        int evalDoAfterBody = _jspx_th_tiles_insert_0.doAfterBody();

                        if (evalDoAfterBody != 2)
                          break;
                      }
                      while (true);

                    }

                    if (_jspx_th_tiles_insert_0.doEndTag() == 5)
                      return;
                    out.write(_jsp_string221);

                out.write(_jsp_string1);
                out.write(_jsp_string2);
                out.write(_jsp_string2);
                out.write(_jsp_string2);
                out.write(_jsp_string2);
                out.write(_jsp_string2);
                out.write(_jsp_string2);
                out.write(_jsp_string2);
                out.write(_jsp_string2);
                out.write(_jsp_string2);

                out.write(_jsp_string1);


// These resources supply the labels for the model, instance and event line. They are used only
// when an id is found below.
MessageResources m = ErrorQAdmin.getMessageResources(request);

debug = 0;
if (debug != 0) {
  Enumeration enum_param = request.getParameterNames();
  while(enum_param.hasMoreElements())
  {
    String paramName = (String)enum_param.nextElement();
    System.out.println("instanceName.jsp Request Parameter name: " + paramName + " value: " + request.getParameter(paramName));
  }

  Enumeration enum_session = session.getAttributeNames();
  while(enum_session.hasMoreElements())
  {
    String attrName = (String)enum_session.nextElement();
    System.out.println("instanceName.jsp Session Attribute name: " + attrName + " value: " + session.getAttribute(attrName));
  }
}

// The refId request parameter takes precedence over the RefId session attribute. With neither
// present, the identification line is not written at all.
String instanceId = request.getParameter("refId");
if (instanceId == null) {
  instanceId = (String)session.getAttribute("RefId");
}

if (debug != 0)
  System.out.println("instanceName.jsp instance ID: " + instanceId);

if (instanceId != null) {
  String modelName = null;
  String modelVersion = null;
  String instanceUID = null;
  String eventUID = null;

  // the id holds model name, model version, instance and event, separated by '^'
  StringTokenizer st = new StringTokenizer(instanceId, "^");

  // StringTokenizer skips empty tokens. For "Orders^1700000000000^i1^e1" the four fields are
  // filled in order, but "Orders^^i1" gives "Orders" as model name and "i1" as version, leaving
  // instance and event null.
  if (st.hasMoreTokens())
    modelName = st.nextToken();
  if (st.hasMoreTokens())
    modelVersion = st.nextToken();
  if (st.hasMoreTokens())
    instanceUID = st.nextToken();
  if (st.hasMoreTokens())
    eventUID = st.nextToken();

  String moduleName_String = "";
  String instance_String = "";
  String event_String = "";

  // The model line is built only when both name and version are present. In the escaping step
  // above, & is replaced first so that the entities added for <, > and " are not escaped a second
  // time. For example "a<b" becomes "a&lt;b".
  if ((modelName != null) && (modelVersion != null)) {
    moduleName_String = m.getMessage(request.getLocale(), "mon.errorq.modelName");

    // the model name comes from the request, so it is escaped before it is written into the page
    String safeModelName = modelName.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    // The version must be a decimal long; a non-numeric value makes Long.parseLong throw
    // NumberFormatException, which ends in the outer catch. The result has the form label, colon,
    // model name, and the formatted date in parentheses.
    moduleName_String = moduleName_String + ": " + safeModelName + " (" + ErrorQAdmin.convertLongToFormattedDate(request, Long.parseLong(modelVersion)) + ") ";
  }

  // When the MBean is not available, the instance and event strings stay empty even if their ids
  // were parsed. The surrounding fixed text is still written.
  ErrorQMBean errorQMBean = ErrorQAdmin.getErrorQMBean(request);
  if ((instanceUID != null) && (errorQMBean != null)) {
    instance_String = m.getMessage(request.getLocale(), "mon.errorq.instance");

    // The instance and event ids from refId are passed to the MBean lookups. The page shows the
    // root instance id and the global unique instance id they return, not the raw ids.
    instance_String = instance_String + ": " + errorQMBean.getInstance(instanceUID).getRootInstanceId();
  }

  if ((eventUID != null) && (errorQMBean != null)) {
    event_String = m.getMessage(request.getLocale(), "mon.errorq.eventName");

    event_String = event_String + ": " + errorQMBean.getEvent(eventUID).getGlobalUniqueInstanceId();
  }

  // All three strings are written even when empty, so the fixed text around them appears whenever
  // an id was found.
  out.write(_jsp_string224);
  out.print(moduleName_String);
  out.write(_jsp_string225);
  out.print(instance_String);
  out.write(_jsp_string226);
  out.print(event_String);
  out.write(_jsp_string227);

}

                out.write(_jsp_string228);

                out.write(_jsp_string229);
                // Each helper renders one tag, and a true result stops the page with return. The
                // two message tags, the file field and the two submit buttons are written in this
                // order.
                if (_jspx_meth_bean_message_0(_jspx_TagLookup, _jspx_th_html_form_0, pageContext)) {
                  return;
                }
                out.write(_jsp_string230);
                if (_jspx_meth_bean_message_1(_jspx_TagLookup, _jspx_th_html_form_0, pageContext)) {
                  return;
                }
                out.write(_jsp_string231);
                if (_jspx_meth_html_file_0(_jspx_TagLookup, _jspx_th_html_form_0, pageContext)) {
                  return;
                }
                out.write(_jsp_string232);
                if (_jspx_meth_html_submit_0(_jspx_TagLookup, _jspx_th_html_form_0, pageContext)) {
                  return;
                }
                out.write(_jsp_string233);
                if (_jspx_meth_html_submit_1(_jspx_TagLookup, _jspx_th_html_form_0, pageContext)) {
                  return;
                }
                out.write(_jsp_string234);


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

                  out.write(_jsp_string235);
                  out.write(_jsp_string2);
                  out.write(_jsp_string1);
                  UseAttributeTag _jspx_th_tiles_useAttribute_4 = (UseAttributeTag)_jspx_TagLookup.get("_jspx_th_tiles_useAttribute_2");

                  _jspx_th_tiles_useAttribute_4.setPageContext(pageContext);
                  _jspx_th_tiles_useAttribute_4.setParent(_jspx_th_html_form_0);

                  _jspx_th_tiles_useAttribute_4.setName("additionalInfo");

                  // The additionalInfo attribute is read as a List with ignore set. A layout that
                  // does not supply it leaves topicNamesList null, and the related-topics section
                  // further down is then skipped.
                  _jspx_th_tiles_useAttribute_4.setClassname("java.util.List");
                  _jspx_th_tiles_useAttribute_4.setIgnore(true);
                  _jspx_th_tiles_useAttribute_4.doStartTag();
                  if (_jspx_th_tiles_useAttribute_4.doEndTag() == 5)
                    return;
                  List topicNamesList = (List)pageContext.findAttribute("additionalInfo");
                  out.write(_jsp_string2);

                    // The WSC and portlet session flags are read again here with the same false
                    // defaults. All of the help-panel code below tests the _GS copies.
                    Boolean launchedFromWSC_GS = (Boolean)request.getSession().getAttribute("WscIscLaunchedTask");
                    if (launchedFromWSC_GS == null)
                      launchedFromWSC_GS = new Boolean(false);
                    Boolean portletCompatible_GS = (Boolean)request.getSession().getAttribute("portletCompatible");
                    if (portletCompatible_GS == null) {
                      portletCompatible_GS = new Boolean(false);
                    }

                    if (launchedFromWSC_GS && portletCompatible_GS) {
                  out.write(_jsp_string236);
                    } else {
                  out.write(_jsp_string237);
                    }
                  out.write(_jsp_string238);
                  out.write(_jsp_string239);

                  out.write(_jsp_string240);
                  out.write(_jsp_string241);
                  out.write(_jsp_string242);


UserPreferenceBean prefsBean = (UserPreferenceBean) session.getAttribute("prefsBean");
Boolean descriptionsShow = new Boolean("true");
// The preference lookup defaults to "true", so an unset preference shows the help panel. The
// session must hold a prefsBean, because getProperty is called on it without a null check.
String tempDescriptionsShow = prefsBean.getProperty("System/workspace", "descriptionsShow", "true");

if (tempDescriptionsShow != null && tempDescriptionsShow.equals("true")) {
  descriptionsShow = Boolean.TRUE;
} else {
  descriptionsShow = Boolean.FALSE;
}

                  // The wasHelpPortlet session value controls the help column. If it is null, the
                  // layout is table-row-group with the minimize icon and a 20% width. If it is
                  // "none", the column gets the restore icon and a 1% width. Any other value keeps
                  // the minimize icon and 20% width and is printed as the layout value.
                  String layoutType = (String)session.getAttribute("wasHelpPortlet");
                  String minMax = "title_minimize.gif";
                  String helpWidth = "20%";

                  if(launchedFromWSC_GS)  {
                    minMax = "IRU_title_minimize.gif";
                  }

                  if (layoutType == null) {
                    layoutType = "table-row-group";
                  }
                  else if (layoutType.equals("none")) {
                    // The restore icon replaces the minimize icon chosen just above. In the
                    // portlet case it uses the IRU variant, just as the minimize icon does when
                    // the page was launched from WSC.
                    minMax = "title_restore.gif";
                    if(launchedFromWSC_GS && portletCompatible_GS) {
                      minMax = "IRU_title_restore.gif";
                    }
                    helpWidth = "1%";
                  }

                  String topPos = "position:relative";
                  // The portlet case moves the help panel down by adding a top offset to the
                  // relative positioning. Everything else uses plain relative positioning.
                  if(launchedFromWSC_GS && portletCompatible_GS) {
                    topPos = "position:relative;top:10";
                  }

                  // This block covers the entire help column, including field help, related topics
                  // and the command assistance link. When descriptions are turned off in the
                  // preferences, none of it is written.
                  if(descriptionsShow)  {
                  out.write(_jsp_string243);
                  out.print(helpWidth);
                  out.write(_jsp_string244);
                  out.write(_jsp_string245);
                  out.write(_jsp_string246);
                  out.print(topPos);
                  out.write(_jsp_string247);

    if(launchedFromWSC_GS && portletCompatible_GS)
    {
                  out.write(_jsp_string248);
    }
    else
    {
                  out.write(_jsp_string249);
    }
                  out.write(_jsp_string250);
                  if (_jspx_meth_bean_message_4(_jspx_TagLookup, _jspx_th_html_form_0, pageContext)) {
                    return;
                  }
                  out.write(_jsp_string251);

    if(launchedFromWSC_GS && portletCompatible_GS)
    {
                  out.write(_jsp_string252);
    }
    else
    {
                  out.write(_jsp_string253);
    }
                  out.write(_jsp_string254);
                  // The context path is printed before the icon name, so the icon URL stays
                  // correct whatever path the application is deployed under.
                  out.print(request.getContextPath());
                  out.write(_jsp_string255);
                  out.print(minMax);
                  out.write(_jsp_string256);
                  if (_jspx_meth_bean_message_5(_jspx_TagLookup, _jspx_th_html_form_0, pageContext)) {
                    return;
                  }
                  out.write(_jsp_string257);
                  out.print(layoutType);
                  out.write(_jsp_string258);

    if(launchedFromWSC_GS && portletCompatible_GS)
    {
                  out.write(_jsp_string259);
    }
    else
    {
                  out.write(_jsp_string260);
    }
                  out.write(_jsp_string261);
                  if (_jspx_meth_bean_message_6(_jspx_TagLookup, _jspx_th_html_form_0, pageContext)) {
                    return;
                  }
                  out.write(_jsp_string262);

    if(launchedFromWSC_GS && portletCompatible_GS)
    {
                  out.write(_jsp_string263);
    }
    else
    {
                  out.write(_jsp_string264);
    }
                  out.write(_jsp_string265);
                  if (_jspx_meth_bean_message_7(_jspx_TagLookup, _jspx_th_html_form_0, pageContext)) {
                    return;
                  }
                  out.write(_jsp_string266);


                // The value set earlier in this page is read back here. A null value, which would
                // happen only if the attribute had been removed in between, skips the field-help
                // link.
                String fieldHelp = (String)request.getAttribute("fieldHelp");
              out.write(_jsp_string6);


if (fieldHelp!=null) {

                  out.write(_jsp_string267);
                  if (_jspx_meth_bean_message_8(_jspx_TagLookup, _jspx_th_html_form_0, pageContext)) {
                    return;
                  }
                  out.write(_jsp_string268);

    if(launchedFromWSC_GS && portletCompatible_GS)
    {
                  out.write(_jsp_string269);
    }
    else
    {
                  out.write(_jsp_string270);
    }
                  out.write(_jsp_string271);
                    // The info tag links to field help for the topic set earlier in this request,
                    // using the image key given here.
                    InfoTag _jspx_th_ibmcommon_info_0 = (InfoTag)_jspx_TagLookup.get("_jspx_th_ibmcommon_info_0");

                    _jspx_th_ibmcommon_info_0.setPageContext(pageContext);
                    _jspx_th_ibmcommon_info_0.setParent(_jspx_th_html_form_0);

                    _jspx_th_ibmcommon_info_0.setImage("wsc.field.help.page.link");

                    _jspx_th_ibmcommon_info_0.setTopic(fieldHelp);
                    _jspx_th_ibmcommon_info_0.doStartTag();
                    if (_jspx_th_ibmcommon_info_0.doEndTag() == 5)
                      return;
                    out.write(_jsp_string272);
                }

            out.write(_jsp_string1);

              // The help token and product version come from HelpTokenManager when that class can
              // be loaded. isContextHelpTokenAvailable records which path was taken, and it later
              // chooses the link format for related topics.
              String productAndVersion = null;
              boolean isContextHelpTokenAvailable = false;

              String productVersion = null;

              try
              {
                Class helpTokenMgrClass = Class.forName("com.ibm.ws.console.core.help.token.HelpTokenManager");

                // getInstance is static, so it is invoked with a null target. The two lookup
                // methods are then called on that instance with the request as their only
                // argument.
                Object helpTokenMgrInstance = helpTokenMgrClass.getMethod("getInstance", new Class[0]).invoke(null, new Object[0]);

                productAndVersion = (String)helpTokenMgrClass.getMethod("getHelpToken", new Class[] { HttpServletRequest.class }).invoke(helpTokenMgrInstance, new Object[] { request });
                productVersion = (String)helpTokenMgrClass.getMethod("getVersion", new Class[] { HttpServletRequest.class }).invoke(helpTokenMgrInstance, new Object[] { request });
                // Only ClassNotFoundException is caught below. A missing method or a failing
                // invocation propagates to the outer catch and ends the page.
                isContextHelpTokenAvailable = true;
              }
              catch (ClassNotFoundException cne)
              {
                // no help token manager available: build the token from the platform and product
                String OperatingSystem = System.getProperty("os.name");
                // isZOS is true only when the trimmed os.name is exactly OS/390 or z/OS and the
                // system property com.ibm.websphere.zos.forcedist is not true. On z/OS with
                // forcedist set to true it is false, so the token ends in dist.
                boolean isZOS = !(OperatingSystem.trim().equals("OS/390")) && !(OperatingSystem.trim().equals("z/OS")) || Boolean.getBoolean("com.ibm.websphere.zos.forcedist") ? false : true;
                boolean isISeries = OperatingSystem.trim().equals("OS/400");
                //is it base or nd ?
                WASProduct wasProd = new WASProduct();
                // The token takes the first edition found, checked in the order ND, then EXPRESS
                // or embeddedEXPRESS, then BASE. If none is present the prefix stays "was-". For
                // example, ND on Linux gives "was-nd-dist".
                String was = "was-";

                if (wasProd.productPresent("ND"))
                  was = was + "nd-";
                else if (wasProd.productPresent("EXPRESS") || wasProd.productPresent("embeddedEXPRESS"))
                  was = was + "express-";
                else if (wasProd.productPresent("BASE"))
                  was = was + "base-";

                if (isZOS) {
                  productAndVersion = was + "zos";
                } else if (isISeries) {
                  productAndVersion = was + "iseries";
                } else {
                  productAndVersion = was + "dist";
                }
              }

              // All three values are printed into the page. In the fallback path productVersion is
              // still null and prints as "null", and the flag prints as false.
              out.write(_jsp_string273);
               out.print(productAndVersion);
              out.write(_jsp_string274);
               out.print(productVersion);
              out.write(_jsp_string275);
               out.print(isContextHelpTokenAvailable);
              out.write(_jsp_string276);


                  // Related topics are listed only when the layout supplied additionalInfo. An
                  // empty list writes the heading and no entries.
                  if (topicNamesList != null) {

                  out.write(_jsp_string277);
                    if (_jspx_meth_bean_message_9(_jspx_TagLookup, _jspx_th_html_form_0, pageContext)) {
                      return;
                    }
                    out.write(_jsp_string278);

                    // each entry is "messageKey:topic"
                    for (Iterator topicIter = topicNamesList.iterator(); topicIter.hasNext();) {
                      String topicName = (String)topicIter.next();
                      // Each entry must contain a colon. The part before it is the message key for
                      // the link text, and the part after it is the topic. For
                      // "help.key:topic.html" the key is "help.key" and the value is "topic.html".
                      // An entry without a colon makes substring throw, which ends the page in the
                      // outer catch.
                      String keyName = topicName.substring(0, topicName.indexOf(":"));
                      String value = topicName.substring(topicName.indexOf(":") +1);

                  out.write(_jsp_string250);

        if(launchedFromWSC_GS && portletCompatible_GS)
        {
                  out.write(_jsp_string279);
        }
        else
        {
                  out.write(_jsp_string280);
        }
                  out.write(_jsp_string250);

                      // With a help token, the topic link includes the product version and the
                      // token. Without one, only the token is used. Both branches render the link
                      // text from keyName through the same message tag.
                      if(isContextHelpTokenAvailable)
                      {

                  out.write(_jsp_string281);
                  out.print(productVersion);
                  out.write(_jsp_string282);
                  out.print(productAndVersion);
                  out.write(_jsp_string283);
                  out.print(value);
                  out.write(_jsp_string284);
                      // The message handler is reset with the page context, the form tag as parent
                      // and this entry's key on every loop pass, so each link shows its own
                      // message.
                      MessageTag _jspx_th_bean_message_0 = (MessageTag)_jspx_TagLookup.get("_jspx_th_bean_message_0");

                      _jspx_th_bean_message_0.setPageContext(pageContext);
                      _jspx_th_bean_message_0.setParent(_jspx_th_html_form_0);

                      _jspx_th_bean_message_0.setKey(keyName);
                      _jspx_th_bean_message_0.doStartTag();
                      if (_jspx_th_bean_message_0.doEndTag() == 5)
                        return;
                      out.write(_jsp_string285);
                      }
                      else
                      {

                  out.write(_jsp_string286);
                  out.print(productAndVersion);
                  out.write(_jsp_string283);
                  out.print(value);
                  out.write(_jsp_string284);
                      MessageTag _jspx_th_bean_message_0 = (MessageTag)_jspx_TagLookup.get("_jspx_th_bean_message_0");

                      _jspx_th_bean_message_0.setPageContext(pageContext);
                      _jspx_th_bean_message_0.setParent(_jspx_th_html_form_0);

                      _jspx_th_bean_message_0.setKey(keyName);
                      _jspx_th_bean_message_0.doStartTag();
                      if (_jspx_th_bean_message_0.doEndTag() == 5)
                        return;
                      out.write(_jsp_string285);
                      }

                  out.write(_jsp_string287);


                    }

                  out.write(_jsp_string2);

                  }

              out.write(_jsp_string1);
              out.write(_jsp_string288);

              // Post instrumentation page
              String instrRequestId = (String)request.getAttribute("CmdAsstReqId");

              // Show the command assistance link if it is forced or the request was instrumented
              if("true".equals((String)request.getAttribute("CmdAsstForceLink"))  || (instrRequestId != null && CommandAssistance.isRequestInstrumented(request.getSession().getId(), instrRequestId))){

                  // The link is written when CmdAsstForceLink is "true" or when the request id is
                  // known to be instrumented for this session. The last request id is kept in the
                  // session under lastCARequest.
                  session.setAttribute("lastCARequest", instrRequestId);
                  // The session must hold a user here, because getUserID is called on it without a
                  // null check. The user id is printed into the command assistance text.
                  User userData = (User) session.getAttribute("user");
                  String userId = userData.getUserID();

              out.write(_jsp_string289);
                  if (_jspx_meth_bean_message_10(_jspx_TagLookup, _jspx_th_html_form_0, pageContext)) {
                    return;
                  }
                  out.write(_jsp_string290);
              out.print(userId);
              out.write(_jsp_string291);
                  if (_jspx_meth_bean_message_11(_jspx_TagLookup, _jspx_th_html_form_0, pageContext)) {
                    return;
                  }
                  out.write(_jsp_string292);


                    // Remove all request attributes used by CmdAsst
                    request.removeAttribute("CmdAsstReqId");
                    // Both request attributes are removed after use. Any code that runs later in
                    // the same request and tests them will then see them as unset.
                    request.removeAttribute("CmdAsstForceLink");
              }

              out.write(_jsp_string288);

                  out.write(_jsp_string2);
                  out.write(_jsp_string1);

// The product type is ND when ND is present, BASE when only BASE is present, and ND when neither
// is found.
WASProduct theProduct = new WASProduct();
String productType = null;
if (theProduct.productPresent("ND"))
  productType = "ND";
else if (theProduct.productPresent("BASE")) {
  productType = "BASE";
}
else {
  productType = "ND";
}

Boolean externalConnection = new Boolean("false");

// pre-load the session.
session.setAttribute("externalConnection", externalConnection);

if (session.getAttribute("externalConnection") != null)
  externalConnection = (Boolean)session.getAttribute("externalConnection");

if (externalConnection){

              out.write(_jsp_string293);
                if (_jspx_meth_bean_message_12(_jspx_TagLookup, _jspx_th_html_form_0, pageContext)) {
                  return;
                }
                out.write(_jsp_string294);

  if(launchedFromWSC_GS && portletCompatible_GS)
  {
                out.write(_jsp_string295);
  }
  else
  {
                out.write(_jsp_string296);
  }
                out.write(_jsp_string297);
              out.print(fieldHelp);
                out.write(_jsp_string298);
              out.print(productType);
                out.write(_jsp_string299);
              out.print(fieldHelp);
                out.write(_jsp_string300);
              out.print(productType);
                out.write(_jsp_string301);
                out.print(request.getContextPath());
                out.write(_jsp_string302);
                  if (_jspx_meth_bean_message_13(_jspx_TagLookup, _jspx_th_html_form_0, pageContext)) {
                    return;
                  }
                  out.write(_jsp_string303);
                  if (_jspx_meth_bean_message_14(_jspx_TagLookup, _jspx_th_html_form_0, pageContext)) {
                    return;
                  }
                  out.write(_jsp_string304);
                  out.print(request.getContextPath());
                  out.write(_jsp_string305);

}

              out.write(_jsp_string306);

                  }
                  out.write(_jsp_string1);
                  out.write(_jsp_string307);

                } while (_jspx_th_html_form_0.doAfterBody() == 2);
              }
              if (_jspx_th_html_form_0.doEndTag() == 5)
                return;
              out.write(_jsp_string308);
              // The html tag body repeats only while doAfterBody returns 2. Otherwise the loop
              // ends and doEndTag is checked.
              int evalDoAfterBody = _jspx_th_html_html_0.doAfterBody();

              if (evalDoAfterBody != 2)
                break;
            }
            while (true);

          }

          // When the html end tag does not ask to skip the page, a final text block is written and
          // the method returns. When it returns 5, that block is skipped and the method still
          // exits through finally.
          if (_jspx_th_html_html_0.doEndTag() != 5)
          {
            out.write(_jsp_string2);

            return;
          }

        }

      }

    }
    catch (Throwable t)
    {
      // A normal exception discards any buffered, unflushed output so that the error handling does
      // not inherit a half-written page. It is then passed to handlePageException, which happens
      // only if the page context was created.
      if (!(t instanceof SkipPageException)) {
        out = _jspx_out;
        if ((out != null) && (out.getBufferSize() != 0))
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);

      }
      else
      {
        // A SkipPageException is an intended stop rather than an error, so output is kept and no
        // handler runs. The WebSphere subclass only prints its stack trace when tracing is
        // enabled.
        if ((t instanceof WsSkipPageException))
          ((WsSkipPageException)t).printStackTraceIfTraceEnabled();

      }

    }
    finally
    {
      // The page context is released only if the factory was obtained. The tag lookup is cleaned
      // up whatever path ended the request, including the early returns after SKIP_PAGE.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
      cleanupTaglibLookup(request, _jspx_TagLookup);
    }
  }
}
