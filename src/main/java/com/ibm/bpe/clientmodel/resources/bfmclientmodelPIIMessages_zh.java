/*
 * Supplies the Chinese-locale message patterns for the client model's exception keys as a
 * java.util.ListResourceBundle. ResourceBundle.getBundle finds the class by its base name plus the
 * _zh suffix. ListResourceBundle then reads the key/value pairs through getContents and serves
 * them by key. Each value starts with a message identifier and a colon, followed by text with
 * numbered placeholders such as {0} and {1}. Nothing is computed here, and the only state is the
 * static table, which every instance shares.
 */
package com.ibm.bpe.clientmodel.resources;

/**
 * The class name must keep the base name and the _zh suffix exactly, because getBundle builds the
 * class name it looks for from the requested base name and locale. Renaming it makes zh lookups
 * fall through to a less specific bundle. In the default candidate chain this bundle is also the
 * parent of the _zh_TW bundle, so it answers any key that a Traditional Chinese bundle does not
 * define.
 */
public class bfmclientmodelPIIMessages_zh extends java.util.ListResourceBundle
{
  /**
   * Each row is a two-element pair: a String key, which ListResourceBundle requires, and the
   * message pattern as the value. Rows are sorted by key and use the same keys in the same order
   * as the _zh_TW table, so the two can be compared line by line. Placeholders are selected by
   * index, not by position in the text, so a pattern may put {1} before {0}. For
   * ActivityWrongState, a caller's arguments (a, b) appear with b first and a second. These
   * patterns contain no apostrophes, so MessageFormat quoting is never triggered, and any
   * apostrophe added later must be written as two.
   */
  private final static Object resources[][] =
  {
    { "clientmodel.exception.ActivityDoesNotExist", 
      "CWWBU0308W: \u6d3b\u52A8\u5B9E\u4F8B\u201C{0}\u201D\u4E0D\u5B58\u5728\uFF1B\u5B83\u53EF\u80FD\u5DF2\u88AB\u5220\u9664\u3002"},
    { "clientmodel.exception.ActivityForEachCompletionCondition", 
      "CWWBU0316E: \u53C2\u6570\u201C{0}\u201D\u4E3A\u7A7A\uFF0C\u4F46\u662F For Each \u6D3B\u52A8\u6307\u5B9A\u4E86\u5B8C\u6210\u6761\u4EF6\u3002"},
    { "clientmodel.exception.ActivityForEachInvalidCounters", 
      "CWWBU0318E: \u201C{0}\u201D\u7684\u503C\u5927\u4E8E\u201C{1}\u201D\u7684\u503C\u3002 "},
    { "clientmodel.exception.ActivityForEachInvalidIterations", 
      "CWWBU0319E: \u201C{0}\u201D\u7684\u503C\u5927\u4E8E\u7531\u201C{1}\u201D\u548C\u201C{2}\u201D\u5B9A\u4E49\u7684\u8FED\u4EE3\u6570\u3002 "},
    { "clientmodel.exception.ActivityForEachNoCompletionCondition", 
      "CWWBU0317E: \u201C{0}\u201D\u53C2\u6570\u7684\u503C\u4E3A\u201C{1}\u201D\uFF0C\u4F46\u662F For Each \u6D3B\u52A8\u672A\u6307\u5B9A\u5B8C\u6210\u6761\u4EF6\u3002"},
    { "clientmodel.exception.ActivityInvalidAction", 
      "CWWBU0315E: \u4E0D\u5141\u8BB8\u5BF9\u201C{0}\u201D\u6D3B\u52A8\u6267\u884C\u8BE5\u64CD\u4F5C\u3002"},
    { "clientmodel.exception.ActivityNoJumpTargets", 
      "CWWBU0314E: \u201C{0}\u201D\u6D3B\u52A8\u65E0\u6CD5\u8DF3\u8F6C\u81F3\u53E6\u4E00\u4E2A\u6D3B\u52A8\u3002"},
    { "clientmodel.exception.ActivityWrongKind", 
      "CWWBU0309E: \u6D3B\u52A8\u201C{1}\u201D\u7684\u7C7B\u578B\u201C{0}\u201D\u4E0D\u5141\u8BB8\u6267\u884C\u6B64\u64CD\u4F5C\u3002"},
    { "clientmodel.exception.ActivityWrongState", 
      "CWWBU0310E: \u6D3B\u52A8\u201C{1}\u201D\u5904\u4E8E\u72B6\u6001\u201C{0}\u201D\uFF0C\u56E0\u6B64\u4E0D\u5141\u8BB8\u6267\u884C\u6B64\u64CD\u4F5C\u3002"},
    { "clientmodel.exception.ActivityWrongStopReason", 
      "CWWBU0311E: \u5DF2\u505C\u6B62\u7684\u6D3B\u52A8\u201C{1}\u201D\u7684\u505C\u6B62\u539F\u56E0\u201C{0}\u201D\u4E0D\u5141\u8BB8\u6267\u884C\u6B64\u64CD\u4F5C\u3002"},
    { "clientmodel.exception.ActivityWrongSubState", 
      "CWWBU0312E: \u6D3B\u52A8\u201C{1}\u201D\u7684\u5B50\u72B6\u6001\u201C{0}\u201D\u4E0D\u5141\u8BB8\u6267\u884C\u6B64\u64CD\u4F5C\u3002"},
    { "clientmodel.exception.BFMCommand", 
      "CWWBU0301E: \u8C03\u7528\u51FD\u6570\u201C{0}\u201D\u65F6\u8FD4\u56DE\u4E86\u9519\u8BEF\u3002"},
    { "clientmodel.exception.BFMQuery", 
      "CWWBU0302E: \u8FD0\u884C\u67E5\u8BE2\u201C{0}\u201D\u65F6\u53D1\u751F\u9519\u8BEF\u3002"},
    { "clientmodel.exception.CorrelationPropertyEmpty", 
      "CWWBU0325E: \u201C{0}\u201D\u5C5E\u6027\u6CA1\u6709\u503C\u3002"},
    { "clientmodel.exception.CorrelationSet", 
      "CWWBU0327E: \u5BF9\u5173\u8054\u96C6 {1} \u6267\u884C {0} \u65F6\uFF0C\u5DE5\u4F5C\u6D41\u5F15\u64CE\u62A5\u544A\u4E86\u9519\u8BEF\u3002"},
    { "clientmodel.exception.CorrelationSetEmpty", 
      "CWWBU0322E: \u5173\u8054\u96C6 {0} \u4E0D\u5305\u542B\u4EFB\u4F55\u5C5E\u6027\u3002"},
    { "clientmodel.exception.CorrelationSetValidationErrors", 
      "CWWBU0326E: \u53D1\u751F\u9A8C\u8BC1\u9519\u8BEF\uFF0C\u672A\u521D\u59CB\u5316\u5173\u8054\u96C6\u3002"},
    { "clientmodel.exception.NoMessageTypeName", 
      "CWWBU0323E: \u65E0\u6CD5\u5305\u542B\u201C{0}\u201D\u6D3B\u52A8\u7684\u6D88\u606F\u7C7B\u578B\u540D\u79F0\u3002"},
    { "clientmodel.exception.NoStartActivities", 
      "CWWBU0303E: \u7528\u6237\u5FC5\u987B\u83B7\u5F97\u6388\u6743\u624D\u80FD\u542F\u52A8\u6A21\u677F\u201C{0}\u201D\u7684\u6D41\u7A0B\u5B9E\u4F8B\u3002"},
    { "clientmodel.exception.ProcessDoesNotExist", 
      "CWWBU0307W: \u6D41\u7A0B\u5B9E\u4F8B\u201C{0}\u201D\u4E0D\u5B58\u5728\uFF1B\u5B83\u53EF\u80FD\u5DF2\u88AB\u5220\u9664\u3002"},
    { "clientmodel.exception.ProcessInstanceCannotBeMigrated", 
      "CWWBU0328E: \u6D41\u7A0B\u5B9E\u4F8B\u201C{0}\u201D\u65E0\u6CD5\u8FC1\u79FB\u81F3\u6709\u6548\u7684\u6D41\u7A0B\u6A21\u677F\u7248\u672C\uFF0C\u56E0\u4E3A\u5B83\u5DF2\u4F20\u9012\u4E86\u5173\u952E\u66F4\u6539\u3002"},
    { "clientmodel.exception.ProcessInstanceCannotBeMigratedToTarget", 
      "CWWBU0331E: \u6D41\u7A0B\u5B9E\u4F8B\u201C{0}\u201D\u65E0\u6CD5\u8FC1\u79FB\u81F3\u6D41\u7A0B\u6A21\u677F\u7248\u672C\u201C{1}\u201D\uFF0C\u56E0\u4E3A\u5B83\u5DF2\u4F20\u9012\u4E86\u5173\u952E\u66F4\u6539\u3002"},
    { "clientmodel.exception.ProcessInstanceMigrationTarget", 
      "CWWBU0320W: \u201C{1}\u201D\u6A21\u677F\u7684\u6D41\u7A0B\u5B9E\u4F8B\u201C{0}\u201D\uFF08\u5B83\u5728\u201C{2}\u201D\u4E2D\u6709\u6548\uFF09\u5DF2\u7ECF\u5728\u5F53\u524D\u6709\u6548\u7684\u6D41\u7A0B\u6A21\u677F\u4E2D\uFF0C\u6216\u8005\u5F53\u524D\u6709\u6548\u7684\u6D41\u7A0B\u6A21\u677F\u6CA1\u6709\u6B64\u6D41\u7A0B\u6A21\u677F\u7684\u6D41\u7A0B\u5B9E\u4F8B\u8FC1\u79FB\u89C4\u8303\u3002 \u4E0D\u80FD\u8FDB\u884C\u8FC1\u79FB\u3002 "},
    { "clientmodel.exception.ProcessInstanceMigrationTargetCurrent", 
      "CWWBU0330W: \u6D41\u7A0B\u5B9E\u4F8B\u201C{0}\u201D\u5DF2\u57FA\u4E8E\u6D41\u7A0B\u6A21\u677F\u7248\u672C\u201C{1}\u201D\u3002"},
    { "clientmodel.exception.ProcessState", 
      "CWWBU0329E: \u6D41\u7A0B\u5B9E\u4F8B\u201C{0}\u201D\u7684\u72B6\u6001\u4E0D\u5141\u8BB8\u6267\u884C\u6B64\u64CD\u4F5C\u3002"},
    { "clientmodel.exception.ProcessTemplateDoesNotExist", 
      "CWWBU0304E: \u627E\u4E0D\u5230\u6709\u6548\u5F00\u59CB\u65E5\u671F\u4E3A\u201C{1}\u201D\u7684\u6D41\u7A0B\u6A21\u677F\u201C{0}\u201D\u3002 "},
    { "clientmodel.exception.ProcessWrongKind", 
      "CWWBU0321E: \u8BE5\u64CD\u4F5C\u4E0D\u53EF\u7528\u4E8E\u201C{0}\u201D\u6D41\u7A0B\u5B9E\u4F8B\uFF0C\u56E0\u4E3A\u8BE5\u5B9E\u4F8B\u4E0D\u662F\u9876\u7EA7\u6D41\u7A0B\u3002"},
    { "clientmodel.exception.ProcessWrongState", 
      "CWWBU0313E: \u6D41\u7A0B\u5B9E\u4F8B\u201C{1}\u201D\u5904\u4E8E\u72B6\u6001\u201C{0}\u201D\uFF0C\u56E0\u6B64\u4E0D\u5141\u8BB8\u6267\u884C\u6B64\u64CD\u4F5C\u3002"},
    { "clientmodel.exception.SVGRepresentationNotAvailable", 
      "CWWBU0306E: \u6CA1\u6709\u4EFB\u4F55\u53EF\u7F29\u653E\u5411\u91CF\u56FE\u5F62\uFF08SVG\uFF09\u8BF4\u660E\u53EF\u7528\u4E8E\u6D41\u7A0B\u6A21\u677F\u201C{0}\u201D\u3002"},
    { "clientmodel.exception.WrongStateForForceRetry", 
      "CWWBU0305E: \u6D3B\u52A8\u7684\u5F53\u524D\u72B6\u6001\uFF08\u201C{0}\u201D\uFF09\u4E0D\u5141\u8BB8\u6267\u884C\u201C\u91CD\u65B0\u542F\u52A8\u201D\u64CD\u4F5C\u3002"}
  };

  /**
   * ListResourceBundle calls this to build its key lookup. Code that reads messages uses getString
   * or getObject instead of calling it directly.
   */
  public Object[][] getContents()
  {
    // Returns the static array itself rather than a copy, so callers must treat it as read-only.
    // Any write into it changes the messages that every instance of this bundle serves.
    return resources;
  }
}
