/*
 * Supplies the Traditional Chinese (zh_TW) message patterns for the same client model exception
 * keys as the _zh bundle, again as a java.util.ListResourceBundle. getBundle locates the class by
 * its base name plus _zh_TW, and lookups are served from the static table returned by getContents.
 * A key missing here would be searched next in the _zh bundle, its parent in the default candidate
 * chain, but this table lists each key itself. Values carry the same message identifiers and
 * placeholder indices as their _zh counterparts, so callers pass identical arguments whichever of
 * the two locales resolves.
 */
package com.ibm.bpe.clientmodel.resources;

/**
 * Renaming this class or changing its suffix breaks locale resolution, because getBundle derives
 * the expected class name from the base name and the requested locale's language and country.
 */
public class bfmclientmodelPIIMessages_zh_TW extends java.util.ListResourceBundle
{
  /**
   * Placeholders here are wrapped in doubled apostrophes, as in ''{0}''. When a pattern goes
   * through java.text.MessageFormat, each doubled apostrophe prints as one apostrophe and the
   * placeholder is still replaced. A single apostrophe would instead begin a quoted section and
   * print {0} literally. For ActivityDoesNotExist with argument x, the output therefore shows 'x'
   * in apostrophes, while the _zh bundle writes its quotes as Unicode escapes that need no
   * doubling. Rows stay sorted by key and in step with the _zh table, so any key added to one
   * should be added to the other.
   */
  private final static Object resources[][] =
  {
    { "clientmodel.exception.ActivityDoesNotExist", 
      "CWWBU0308W: ''{0}'' \u6D3B\u52D5\u5BE6\u4F8B\u4E0D\u5B58\u5728\uFF1B\u5B83\u53EF\u80FD\u5DF2\u906D\u522A\u9664\u3002"},
    { "clientmodel.exception.ActivityForEachCompletionCondition", 
      "CWWBU0316E: ''{0}'' \u53C3\u6578\u662F\u7A7A\u503C\uFF0C\u4F46\u662F For Each \u6D3B\u52D5\u6307\u5B9A\u4E86\u5B8C\u6210\u689D\u4EF6\u3002"},
    { "clientmodel.exception.ActivityForEachInvalidCounters", 
      "CWWBU0318E: ''{0}'' \u7684\u503C\u5927\u65BC ''{1}'' \u7684\u503C\u3002 "},
    { "clientmodel.exception.ActivityForEachInvalidIterations", 
      "CWWBU0319E: ''{0}'' \u7684\u503C\u5927\u65BC\u7531 ''{1}'' \u548C ''{2}'' \u6240\u5B9A\u7FA9\u7684\u53CD\u8986\u904B\u7B97\u6B21\u6578\u3002 "},
    { "clientmodel.exception.ActivityForEachNoCompletionCondition", 
      "CWWBU0317E: ''{0}'' \u53C3\u6578\u7684\u503C\u662F ''{1}''\uFF0C\u4F46 For Each \u6D3B\u52D5\u672A\u6307\u5B9A\u5B8C\u6210\u689D\u4EF6\u3002"},
    { "clientmodel.exception.ActivityInvalidAction", 
      "CWWBU0315E: ''{0}'' \u6D3B\u52D5\u4E0D\u5BB9\u8A31\u6B64\u52D5\u4F5C\u3002"},
    { "clientmodel.exception.ActivityNoJumpTargets", 
      "CWWBU0314E: ''{0}'' \u6D3B\u52D5\u7121\u6CD5\u8DF3\u81F3\u5176\u4ED6\u6D3B\u52D5\u3002"},
    { "clientmodel.exception.ActivityWrongKind", 
      "CWWBU0309E: ''{1}'' \u6D3B\u52D5\u7684 ''{0}'' \u985E\u578B\u4E0D\u5BB9\u8A31\u6B64\u52D5\u4F5C\u3002"},
    { "clientmodel.exception.ActivityWrongState", 
      "CWWBU0310E: ''{1}'' \u6D3B\u52D5\u7684 ''{0}'' \u72C0\u614B\u4E0D\u5BB9\u8A31\u6B64\u52D5\u4F5C\u3002"},
    { "clientmodel.exception.ActivityWrongStopReason", 
      "CWWBU0311E: \u5DF2\u505C\u6B62\u6D3B\u52D5 ''{1}'' \u7684\u505C\u6B62\u539F\u56E0 ''{0}'' \u4E0D\u5BB9\u8A31\u6B64\u52D5\u4F5C\u3002"},
    { "clientmodel.exception.ActivityWrongSubState", 
      "CWWBU0312E: ''{1}'' \u6D3B\u52D5\u7684 ''{0}'' \u5B50\u72C0\u614B\u4E0D\u5BB9\u8A31\u6B64\u52D5\u4F5C\u3002"},
    { "clientmodel.exception.BFMCommand", 
      "CWWBU0301E: \u547C\u53EB\u51FD\u6578 ''{0}'' \u6642\u50B3\u56DE\u932F\u8AA4\u3002"},
    { "clientmodel.exception.BFMQuery", 
      "CWWBU0302E: \u57F7\u884C\u67E5\u8A62 ''{0}'' \u6642\u767C\u751F\u932F\u8AA4\u3002"},
    { "clientmodel.exception.CorrelationPropertyEmpty", 
      "CWWBU0325E: ''{0}'' \u5167\u5BB9\u6C92\u6709\u503C\u3002"},
    { "clientmodel.exception.CorrelationSet", 
      "CWWBU0327E: \u5C0D\u76F8\u95DC\u6027\u96C6 {1} \u57F7\u884C {0} \u6642\uFF0C\u5DE5\u4F5C\u6D41\u7A0B\u5F15\u64CE\u5831\u544A\u4E86\u932F\u8AA4\u3002"},
    { "clientmodel.exception.CorrelationSetEmpty", 
      "CWWBU0322E: \u76F8\u95DC\u6027\u96C6 {0} \u4E0D\u5305\u542B\u4EFB\u4F55\u5167\u5BB9\u3002"},
    { "clientmodel.exception.CorrelationSetValidationErrors", 
      "CWWBU0326E: \u767C\u751F\u9A57\u8B49\u932F\u8AA4\uFF0C\u672A\u8D77\u59CB\u8A2D\u5B9A\u76F8\u95DC\u6027\u96C6\u3002"},
    { "clientmodel.exception.NoMessageTypeName", 
      "CWWBU0323E: \u7121\u6CD5\u53D6\u5F97 ''{0}'' \u6D3B\u52D5\u7684\u8A0A\u606F\u985E\u578B\u540D\u7A31\u3002"},
    { "clientmodel.exception.NoStartActivities", 
      "CWWBU0303E: \u4F7F\u7528\u8005\u5FC5\u9808\u53D6\u5F97\u6388\u6B0A\uFF0C\u624D\u80FD\u555F\u52D5\u7BC4\u672C ''{0}'' \u7684\u7A0B\u5E8F\u5BE6\u4F8B\u3002"},
    { "clientmodel.exception.ProcessDoesNotExist", 
      "CWWBU0307W: ''{0}'' \u7A0B\u5E8F\u5BE6\u4F8B\u4E0D\u5B58\u5728\uFF1B\u5B83\u53EF\u80FD\u5DF2\u906D\u522A\u9664\u3002"},
    { "clientmodel.exception.ProcessInstanceCannotBeMigrated", 
      "CWWBU0328E: \u7121\u6CD5\u5C07 ''{0}'' \u7A0B\u5E8F\u5BE6\u4F8B\u79FB\u8F49\u5230\u76EE\u524D\u6709\u6548\u7684\u7A0B\u5E8F\u7BC4\u672C\u7248\u672C\uFF0C\u56E0\u70BA\u8A72\u5BE6\u4F8B\u5DF2\u901A\u904E\u91CD\u8981\u8B8A\u66F4\u3002"},
    { "clientmodel.exception.ProcessInstanceCannotBeMigratedToTarget", 
      "CWWBU0331E: \u7121\u6CD5\u5C07 ''{0}'' \u7A0B\u5E8F\u5BE6\u4F8B\u79FB\u8F49\u5230 ''{1}'' \u7A0B\u5E8F\u7BC4\u672C\u7248\u672C\uFF0C\u56E0\u70BA\u8A72\u5BE6\u4F8B\u5DF2\u901A\u904E\u91CD\u8981\u8B8A\u66F4\u3002"},
    { "clientmodel.exception.ProcessInstanceMigrationTarget", 
      "CWWBU0320W: ''{1}'' \u7BC4\u672C\uFF08\u751F\u6548\u65E5\u671F\u70BA ''{2}'') \u7684 ''{0}'' \u7A0B\u5E8F\u5BE6\u4F8B\u5DF2\u7D93\u5728\u76EE\u524D\u6709\u6548\u7684\u7A0B\u5E8F\u7BC4\u672C\u4E0A\uFF0C\u6216\u8005\u76EE\u524D\u6709\u6548\u7684\u7A0B\u5E8F\u7BC4\u672C\u4E0D\u5305\u542B\u6B64\u7A0B\u5E8F\u7BC4\u672C\u7684\u7A0B\u5E8F\u5BE6\u4F8B\u79FB\u8F49\u898F\u683C\u3002 \u7121\u6CD5\u9032\u884C\u79FB\u8F49\u3002 "},
    { "clientmodel.exception.ProcessInstanceMigrationTargetCurrent", 
      "CWWBU0330W: ''{0}'' \u7A0B\u5E8F\u5BE6\u4F8B\u5DF2\u7D93\u4EE5 ''{1}'' \u7A0B\u5E8F\u7BC4\u672C\u7248\u672C\u70BA\u57FA\u790E\u3002"},
    { "clientmodel.exception.ProcessState", 
      "CWWBU0329E: ''{0}'' \u7A0B\u5E8F\u5BE6\u4F8B\u7684\u72C0\u614B\u4E0D\u5BB9\u8A31\u6B64\u52D5\u4F5C\u3002"},
    { "clientmodel.exception.ProcessTemplateDoesNotExist", 
      "CWWBU0304E: \u627E\u4E0D\u5230\u751F\u6548\u65E5\u671F\u70BA ''{1}'' \u7684\u7A0B\u5E8F\u7BC4\u672C ''{0}''\u3002 "},
    { "clientmodel.exception.ProcessWrongKind", 
      "CWWBU0321E: \u6B64\u52D5\u4F5C\u4E0D\u9069\u7528\u65BC ''{0}'' \u7A0B\u5E8F\u5BE6\u4F8B\uFF0C\u56E0\u70BA\u8A72\u5BE6\u4F8B\u4E0D\u662F\u6700\u4E0A\u5C64\u7A0B\u5E8F\u3002"},
    { "clientmodel.exception.ProcessWrongState", 
      "CWWBU0313E: ''{1}'' \u7A0B\u5E8F\u5BE6\u4F8B\u7684 ''{0}'' \u72C0\u614B\u4E0D\u5BB9\u8A31\u6B64\u52D5\u4F5C\u3002"},
    { "clientmodel.exception.SVGRepresentationNotAvailable", 
      "CWWBU0306E: \u6C92\u6709\u9069\u7528\u65BC\u7A0B\u5E8F\u7BC4\u672C ''{0}'' \u7684\u300C\u53EF\u8ABF\u5F0F\u5411\u91CF\u5716\u5F62 (SVG)\u300D\u5448\u73FE\u3002"},
    { "clientmodel.exception.WrongStateForForceRetry", 
      "CWWBU0305E: \u6D3B\u52D5\u7684\u73FE\u884C\u72C0\u614B (''{0}'') \u4E0D\u5BB9\u8A31\u300C\u91CD\u65B0\u555F\u52D5\u300D\u3002"}
  };

  /**
   * ListResourceBundle calls this to populate its lookup. Readers of messages go through getString
   * or getObject rather than calling it.
   */
  public Object[][] getContents()
  {
    // Hands back the shared static array, not a copy, so it must be treated as read-only. A write
    // into it would alter the text that every instance serves for that key, including lookups that
    // fall back from more specific locales.
    return resources;
  }
}
