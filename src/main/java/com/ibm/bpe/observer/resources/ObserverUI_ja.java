/*
 * Supplies the Japanese display strings for the observer's web pages as a locale bundle that the
 * standard Java ResourceBundle machinery loads for Japanese locales. The class holds one static
 * table of key/value pairs, and getContents hands that table to ListResourceBundle, which turns it
 * into a lookup map on first use. Callers ask for a string by key. A key missing here falls
 * through to the parent bundle chain that ResourceBundle.getBundle sets up. Values are kept in one
 * table, in rough alphabetical order of key, and that order has no effect on lookups.
 */
package com.ibm.bpe.observer.resources;

import java.util.ListResourceBundle;

/**
 * The "_ja" suffix on the class name is what lets ResourceBundle.getBundle choose this class for a
 * Japanese locale. Extending ListResourceBundle means the only thing it has to supply is the
 * key/value array. Key lookup, key enumeration and fallback to a parent bundle are all inherited.
 * Each lookup matches the key as an exact, case-sensitive string. For example, the mixed-case key
 * "ACTIVITIES.INSTANCES.LIST.TAB.Failed" is found only when requested in that same case, not as
 * "...TAB.FAILED". A key that is in neither this bundle nor any parent makes getString throw
 * MissingResourceException.
 */
public class ObserverUI_ja extends ListResourceBundle
{
  /**
   * Returns an array containing all of the translatable strings.
   *
   * @return Object[][]
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself; no copy is made here. ListResourceBundle reads this
    // array once, when the first lookup builds its internal map, and answers every later lookup
    // from that map. Changing the array after that point would therefore not show up in lookups.
    // During that one-time load, a row whose key or value is null causes a NullPointerException.
    // If two rows share a key, the row read later replaces the earlier one in the map.
    return resources;
  } // getContents

  /**
   * Each inner array is one row of exactly two elements: a String key, then its String value,
   * which getString returns cast to String. Some values are patterns with {0} and {1} slots. They
   * only take arguments if a caller passes them through something like MessageFormat. For example,
   * formatting the "DYNAMIC.SUMMARY.THRESHOLD" value with argument 5 puts 5 where {0} stands.
   * Other values are fragments for building text, such as the date, time and text delimiters.
   * Still others are kept verbatim, such as the untranslated activity-kind names. The period
   * interval entries show a month as "30 日" and a year as "365 日".
   */
  static final private Object[][] resources = { 

    {
      "ACTION.APPLY", "適用"  },
    {
      "ACTION.CONTINUE_WITH_ALL", "すべてのアクションを続行"  },
    {
      "ACTION.CONTINUE_WITH_SELECTED", "選択されたアクションを続行"  },
    {
      "ACTION.HOME", "ホーム"  },
    {
      "ACTION.INSTANCES_BY_STATE", "インスタンス・スナップショット"  },
    {
      "ACTION.RESET", "リセット"  },
    {
      "ACTION.RETURN.ACTIVITIES", "<<アクティビティー"  },
    {
      "ACTION.RETURN.ACTIVITY.TEMPLATES", "<<アクティビティー・テンプレート"  },
    {
      "ACTION.RETURN.HUMAN", "<<ユーザー"  },
    {
      "ACTION.RETURN.INSTANCES_BY_STATE", "<<インスタンス・スナップショット"  },
    {
      "ACTION.RETURN.PROCESS.TEMPLATES", "<<プロセス・テンプレート"  },
    {
      "ACTION.SEARCH", "サブミット"  },
    {
      "ACTIVITES.GRAPH.BY.PERIOD.LABEL.XAXIS", "開始時刻:"  },
    {
      "ACTIVITIES.GRAPH.BY.PERIOD.ACTION.REFRESH", "最新表示"  },
    {
      "ACTIVITIES.GRAPH.BY.PERIOD.HELP", "このページには、特定のタイム・スライスのアクティビティー・インスタンスの数について統計が表示されます。"  },
    {
      "ACTIVITIES.GRAPH.BY.PERIOD.RETURN.ACTIVITIES", "<<アクティビティー・テンプレート"  },
    {
      "ACTIVITIES.GRAPH.BY.PERIOD.TITLE", "タイム・スライス別にグループ化されたアクティビティー・インスタンス"  },
    {
      "ACTIVITIES.GRAPH.BY.STATE.HELP", "このページには、特定の状態のアクティビティー・インスタンスの数についての統計が表示されます。"  },
    {
      "ACTIVITIES.GRAPH.BY.STATE.REFRESH", "最新表示"  },
    {
      "ACTIVITIES.GRAPH.BY.STATE.RETURN.ACTIVITIES", "<<アクティビティー・テンプレート"  },
    {
      "ACTIVITIES.GRAPH.BY.STATE.TITLE", "アクティビティー・インスタンス・スナップショット"  },
    {
      "ACTIVITIES.GRAPH.LABEL.YAXIS", "アクティビティー"  },
    {
      "ACTIVITIES.INSTANCE.DETAIL.ACTION.REFRESH", "最新表示"  },
    {
      "ACTIVITIES.INSTANCE.DETAIL.ACTION.STATES", "状態"  },
    {
      "ACTIVITIES.INSTANCE.DETAIL.COMPLETED", "完了:"  },
    {
      "ACTIVITIES.INSTANCE.DETAIL.EVENT_CODE", "イベント・コード"  },
    {
      "ACTIVITIES.INSTANCE.DETAIL.IHELP", "このページには、1 つのアクティビティー・インスタンスに関する情報が表示されます。"  },
    {
      "ACTIVITIES.INSTANCE.DETAIL.INSTANCE_NAME", "インスタンス名または ID:"  },
    {
      "ACTIVITIES.INSTANCE.DETAIL.LIST.EVENT_NAME", "イベント名"  },
    {
      "ACTIVITIES.INSTANCE.DETAIL.STARTED", "開始:"  },
    {
      "ACTIVITIES.INSTANCE.DETAIL.STATE", "状態:"  },
    {
      "ACTIVITIES.INSTANCE.DETAIL.TEMPLATE_NAME", "テンプレート名:"  },
    {
      "ACTIVITIES.INSTANCE.DETAIL.TIMESTAMP", "タイム・スタンプ"  },
    {
      "ACTIVITIES.INSTANCE.DETAIL.TITLE", "アクティビティー・インスタンスの詳細"  },
    {
      "ACTIVITIES.INSTANCE.DETAIL.WORK_TIME", "作業時間 (秒)"  },    
    {
      "ACTIVITIES.INSTANCES.LIST.ACTION.ACTIVITIES", "<<アクティビティー・テンプレート"  },
    {
      "ACTIVITIES.INSTANCES.LIST.ACTION.REFRESH", "最新表示"  },
    {
      "ACTIVITIES.INSTANCES.LIST.EVENTS", "イベント"  },
    {
      "ACTIVITIES.INSTANCES.LIST.IHELP", "このページには、最新のイベントによってグループ化されたアクティビティー・インスタンスに関する情報が表示されます。 このリストは、インスタンスの最も古いイベントのタイム・スタンプによってソートされます。"  },
    {
      "ACTIVITIES.INSTANCES.LIST.INSTANCE_NAME", "インスタンス名または ID"  },
    {
      "ACTIVITIES.INSTANCES.LIST.TAB.COMPLETED", "完了"  },
    {
      "ACTIVITIES.INSTANCES.LIST.TAB.Failed", "失敗"  },
    {
      "ACTIVITIES.INSTANCES.LIST.TAB.STARTED", "開始済み"  },
    {
      "ACTIVITIES.INSTANCES.LIST.TAB.TERMINATED", "強制終了"  },
    {
      "ACTIVITIES.INSTANCES.LIST.TEMPLATE_NAME", "テンプレート名"  },
    {
      "ACTIVITIES.INSTANCES.LIST.TITLE", "アクティビティー・インスタンス"  },
    {
      "ACTIVITIES.LIST.ACTION.CRITERIA", "基準"  },
    {
      "ACTIVITIES.LIST.ACTION.INSTANCES_BY_STATE", "インスタンス・スナップショット"  },
    {
      "ACTIVITIES.LIST.ACTIVE", "アクティブ"  },
    {
      "ACTIVITIES.LIST.ACTIVITY_NAME", "アクティビティー名または ID"  },
    {
      "ACTIVITIES.LIST.AVG_DURATION", "平均継続時間 (秒)"  },
    {
      "ACTIVITIES.LIST.GRAPH.HELP", "このページには、検索基準に応じたアクティビティー・テンプレートのリストが表示されます。"  },
    {
      "ACTIVITIES.LIST.GRAPH.TITLE", "アクティビティー・テンプレートの選択"  },
    {
      "ACTIVITIES.LIST.HELP.DURATION", "タイム・スライスの長さ"  },
    {
      "ACTIVITIES.LIST.HELP.NUMBER.ACTIVITIES", "検出されたアクティビティー・テンプレートの数:"  },
    {
      "ACTIVITIES.LIST.HELP.NUMBER.PERIODS", "タイム・スライスの数"  },
    {
      "ACTIVITIES.LIST.HELP.RANKING", "ソート:"  },
    {
      "ACTIVITIES.LIST.HELP.SEARCH.CRITERIA", "検索基準:"  },
    {
      "ACTIVITIES.LIST.HELP.SEL.STATES", "選択された状態:"  },
    {
      "ACTIVITIES.LIST.HELP.SKIPPED", "スキップされたアクティビティー:"  },
    {
      "ACTIVITIES.LIST.HELP.START.DATE", "開始日:"  },
    {
      "ACTIVITIES.LIST.HELP.TIME.FRAME", "時間フレーム:"  },
    {
      "ACTIVITIES.LIST.HELP.TOTAL", "最大合計数:"  },
    {
      "ACTIVITIES.LIST.IHELP", "このページには、検索基準に応じたアクティビティー・テンプレートのリストが表示されます。"  },
    {
      "ACTIVITIES.LIST.INSTANCES", "インスタンス"  },
    {
      "ACTIVITIES.LIST.TITLE", "アクティビティー・テンプレート"  },
    {
      "ACTIVITY.EVENT.CLAIM.CANCELED", "キャンセルされた要求"  },
    {
      "ACTIVITY.EVENT.COMPLETED", "完了"  },
    {
      "ACTIVITY.EVENT.FORCE.COMPLETED", "強制完了"  },
    {
      "ACTIVITY.EVENT.FORCE.RETRIED", "再試行済み"  },
    {
      "ACTIVITY.EVENT.STARTED", "開始済み"  },
    {
      "ACTIVITY.STATE.CLAIMED", "要求済み"  },
    {
      "ACTIVITY.STATE.ESCALATED", "エスカレート済み"  },
    {
      "ACTIVITY.STATE.EXPIRED", "期限切れ"  },
    {
      "ACTIVITY.STATE.FAILED", "失敗"  },
    {
      "ACTIVITY.STATE.FAILING", "失敗中"  },
    {
      "ACTIVITY.STATE.FINISHED", "終了"  },
    {
      "ACTIVITY.STATE.INACTIVE", "非アクティブ"  },
    {
      "ACTIVITY.STATE.PROCESSING.UNDO", "取り消し処理"  },
    {
      "ACTIVITY.STATE.READY", "作動可能"  },
    {
      "ACTIVITY.STATE.RUNNING", "実行中"  },
    {
      "ACTIVITY.STATE.SKIPPED", "スキップ"  },
    {
      "ACTIVITY.STATE.STARTED", "開始済み"  },
    {
      "ACTIVITY.STATE.STOPPED", "停止"  },
    {
      "ACTIVITY.STATE.TERMINATED", "強制終了"  },
    {
      "ACTIVITY.STATE.TERMINATING", "強制終了中"  },
    {
      "ACTIVITY.STATE.UNKNOWN", "不明"  },
    {
      "ACTIVITY.STATE.WAITING", "待機中"  },
    {
      "ACTIVITY_COLUMNS"
      , "列"  },
    {
      "AGGREGATE_COLUMNS"
      , "集約"  },
    {
      "AVAILABLE.ACTIONS"
      , "使用可能なアクション"  },
    {
      "BUTTON.REFRESH"
      , "最新表示"  },
    {
      "DYNAMIC.ACTIVITY.KIND.EVENT.DESCRIPTION", "指定されたレポート作成期間のアクティビティーとそのプロパティー (例えば、最近 3 カ月の間に失敗したすべてのアクティビティー) を文書化します。"  },
    {
      "DYNAMIC.ACTIVITY.KIND.IHELP", "作成するレポートのタイプを選択してください。"  },
    {
      "DYNAMIC.ACTIVITY.KIND.STATE.DESCRIPTION", "指定された日時のアクティビティーとそのプロパティー (例えば、先週の水曜日の正午の CheckOrder アクティビティーの状態) を文書化します。"  },
    {
      "DYNAMIC.ACTIVITY.KIND.TITLE", "レポート・タイプの選択"  },
    {
      "DYNAMIC.DATE.DATE", "日付:"  },
    {
      "DYNAMIC.DATE.DATE.PATTERN", "(yyyy-mm-dd)"  },
    {
      "DYNAMIC.DATE.ENDDATE", "終了日"  },
    {
      "DYNAMIC.DATE.PARAMETER", "これらの設定をパラメーターとして使用"  },
    {
      "DYNAMIC.DATE.PERIODLENGTH", "タイム・スライスの長さ"  },
    {
      "DYNAMIC.DATE.PERIODS", "タイム・スライスの数"  },
    {
      "DYNAMIC.DATE.STARTDATE", "開始日"  },
    {
      "DYNAMIC.DATE.THRESHOLD", "しきい値"  },
    {
      "DYNAMIC.DATE.TIME", "時刻:"  },
    {
      "DYNAMIC.DATE.TIME.PATTERN", "(hh:mm:ss)"  },
    {
      "DYNAMIC.EVENT.ACTIVITY.SCHEDULE.CURRENT", "現在までのすべてのアクティビティーについてレポート"  },
    {
      "DYNAMIC.EVENT.ACTIVITY.SCHEDULE.MULTI", "レポート作成のサイクルに従ってアクティビティーについてレポート"  },
    {
      "DYNAMIC.EVENT.ACTIVITY.SCHEDULE.SINGLE", "指定された期間内のアクティビティーについてレポート"  },
    {
      "DYNAMIC.EVENT.CURRENT.EXPLANATION", "期間の開始日時"  },
    {
      "DYNAMIC.EVENT.CURRENT.IHELP", "期間の開始日を指定します。 終了日は現在日付になります。"  },
    {
      "DYNAMIC.EVENT.CURRENT.TITLE", "日時の指定"  },
    {
      "DYNAMIC.EVENT.DATE.END.EXPLANATION", "期間の終了日時"  },
    {
      "DYNAMIC.EVENT.DATE.IHELP", "期間の開始日と終了日を指定します。"  },
    {
      "DYNAMIC.EVENT.DATE.START.EXPLANATION", "期間の開始日時"  },
    {
      "DYNAMIC.EVENT.DATE.TITLE", "日時の指定"  },
    {
      "DYNAMIC.EVENT.MULTI.END.EXPLANATION", "レポート作成サイクルの終了日時"  },
    {
      "DYNAMIC.EVENT.MULTI.END.INTERVALS.EXPLANATION", "終了日前のタイム・スライスの数"  },
    {
      "DYNAMIC.EVENT.MULTI.IHELP", "レポート作成サイクルの情報を指定します。"  },
    {
      "DYNAMIC.EVENT.MULTI.INTERVAL.LABEL", "数:"  },
    {
      "DYNAMIC.EVENT.MULTI.LENGTH.EXPLANATION", "タイム・スライスの長さ"  },
    {
      "DYNAMIC.EVENT.MULTI.LENGTH.LABEL", "長さ:"  },
    {
      "DYNAMIC.EVENT.MULTI.START.EXPLANATION", "レポート作成サイクルの開始日時"  },
    {
      "DYNAMIC.EVENT.MULTI.START.INTERVALS.EXPLANATION", "開始日後のタイム・スライスの数"  },
    {
      "DYNAMIC.EVENT.MULTI.TITLE", "日時の指定"  },
    {
      "DYNAMIC.EVENT.PERIOD.ENDPERIOD", "終了日と、終了日前の期間の数を指定"  },
    {
      "DYNAMIC.EVENT.PERIOD.IHELP", "レポート作成サイクルの情報を指定します。"  },
    {
      "DYNAMIC.EVENT.PERIOD.STARTEND", "開始日と終了日を指定"  },
    {
      "DYNAMIC.EVENT.PERIOD.STARTPERIOD", "開始日と、開始日後の期間の数を指定"  },
    {
      "DYNAMIC.EVENT.PERIOD.TITLE", "日時の指定"  },
    {
      "DYNAMIC.EVENT.PROCESS.SCHEDULE.CURRENT", "現在までのすべてのプロセスについてレポート"  },
    {
      "DYNAMIC.EVENT.PROCESS.SCHEDULE.MULTI", "レポート作成のサイクルに従ってプロセスについてレポート"  },
    {
      "DYNAMIC.EVENT.PROCESS.SCHEDULE.SINGLE", "指定された期間内のプロセスについてレポート"  },
    {
      "DYNAMIC.EVENT.SCHEDULE.IHELP", "レポート作成期間のタイプを指定します。"  },
    {
      "DYNAMIC.EVENT.SCHEDULE.TITLE", "期間タイプの選択"  },
    {
      "DYNAMIC.EXECUTE.IHELP", "一部のレポート属性は変更可能です。 パラメーターの値を受け入れるか、新しい値を入力します。"  },
    {
      "DYNAMIC.EXECUTE.PARAMETER", "パラメーター"  },
    {
      "DYNAMIC.EXECUTE.PARAMETERS", "ユーザーが変更可能なレポート・パラメーター"  },
    {
      "DYNAMIC.EXECUTE.TITLE", "レポートの実行"  },
    {
      "DYNAMIC.FILTER.ACTION", "アクション"  },
    {
      "DYNAMIC.FILTER.COLUMN"
      , "属性名"  },
    {
      "DYNAMIC.FILTER.EXPRESSION", "条件"  },
    {
      "DYNAMIC.FILTER.IHELP", "レポートの内容をフィルタリングする条件を指定します。 これらの条件によって内容が詳細化され、レポートがさらに具体的なものになります。例えば、イベント時刻を特定の日時に制限することができます。"  },
    {
      "DYNAMIC.FILTER.PARAMETER"
      , "パラメーター"  },
    {
      "DYNAMIC.FILTER.TITLE"
      , "内容のフィルタリング"  },
    {
      "DYNAMIC.FILTER.VALUE", "値"  },
    {
      "DYNAMIC.KIND.EVENT.LABEL"
      , "期間レポート"  },
    {
      "DYNAMIC.KIND.STATE.LABEL"
      , "スナップショット・レポート"  },
    {
      "DYNAMIC.PROCESS.KIND.EVENT.DESCRIPTION", "指定されたレポート作成期間のプロセスとそのプロパティー (例えば最近 3 カ月の間に開始したすべてのプロセス) を文書化します。"  },
    {
      "DYNAMIC.PROCESS.KIND.IHELP", "作成するレポートのタイプを選択してください。"  },
    {
      "DYNAMIC.PROCESS.KIND.STATE.DESCRIPTION", "指定された日時のプロセスとそのプロパティー (例えば、先週の水曜日の正午の Order プロセスの状態) を文書化します。"  },
    {
      "DYNAMIC.PROCESS.KIND.TITLE", "レポート・タイプの選択"  },
    {
      "DYNAMIC.RESULT.IHELP", "このページでは、ユーザーが定義したレポートの結果を表示します。"  },
    {
      "DYNAMIC.RESULT.TITLE", "レポートの結果"  },
    {
      "DYNAMIC.SAVE.EXPLANATION", "レポートの名前を入力してください"  },
    {
      "DYNAMIC.SAVE.LABEL", "レポート名:"  },
    {
      "DYNAMIC.SEARCH.BUTTON.ADD", "追加"  },
    {
      "DYNAMIC.SEARCH.BUTTON.BACK", "戻る"  },
    {
      "DYNAMIC.SEARCH.BUTTON.CANCEL", "キャンセル"  },
    {
      "DYNAMIC.SEARCH.BUTTON.CONTINUE", "継続"  },
    {
      "DYNAMIC.SEARCH.BUTTON.EDIT", "編集"  },
    {
      "DYNAMIC.SEARCH.BUTTON.EXECUTE", "実行"  },
    {
      "DYNAMIC.SEARCH.BUTTON.FINISH", "終了"  },
    {
      "DYNAMIC.SEARCH.BUTTON.NEXT", "次へ"  },
    {
      "DYNAMIC.SEARCH.BUTTON.SAVE", "保管"  },
    {
      "DYNAMIC.SEARCH.BUTTON.SAVE_REPORT"
      , "レポートの保管..."  },
    {
      "DYNAMIC.SEARCH.EDIT.TITLE"
      , "レポートの作成"  },
    {
      "DYNAMIC.SEARCH.KIND.ACTIVITY.EVENT.REPORT", "アクティビティー期間レポート:"  },
    {
      "DYNAMIC.SEARCH.KIND.ACTIVITY.REPORT", "アクティビティー・レポート:"  },
    {
      "DYNAMIC.SEARCH.KIND.ACTIVITY.STATE.REPORT", "アクティビティー・スナップショット・レポート:"  },
    {
      "DYNAMIC.SEARCH.KIND.PROCESS.EVENT.REPORT", "プロセス期間レポート:"  },
    {
      "DYNAMIC.SEARCH.KIND.PROCESS.REPORT", "プロセス・レポート:"  },
    {
      "DYNAMIC.SEARCH.KIND.PROCESS.STATE.REPORT", "プロセス・スナップショット・レポート:"  },
    {
      "DYNAMIC.SEARCH.TITLE"
      , "動的レポート"  },
    {
      "DYNAMIC.SELECT.ACTION", "アクション"  },
    {
      "DYNAMIC.SELECT.ATTRIBUTE", "属性名"  },
    {
      "DYNAMIC.SELECT.IHELP", "レポートに含める情報を選択します (例えば、プロセス・テンプレート名、イベント時刻など)。 この情報は、レポート内に列として表示されます。"  },
    {
      "DYNAMIC.SELECT.PARAMETER", "しきい値をパラメーターとして使用"  },
    {
      "DYNAMIC.SELECT.SORT", "ソート"  },
    {
      "DYNAMIC.SELECT.THRESHOLD", "しきい値:"  },
    {
      "DYNAMIC.SELECT.THRESHOLD.EXPLANATION", "表示される結果の数"  },
    {
      "DYNAMIC.SELECT.TITLE", "レポート内容の指定"  },
    {
      "DYNAMIC.SELECT.TYPE"
      , "タイプ"  },
    {
      "DYNAMIC.STATE.DATE.EXPLANATION", "日時"  },
    {
      "DYNAMIC.STATE.DATE.IHELP", "状態のレポートを作成する日時を指定します。"  },
    {
      "DYNAMIC.STATE.DATE.TITLE", "スナップショット設定の指定"  },
    {
      "DYNAMIC.STATE.MULTI.END.EXPLANATION", "レポート作成サイクルの終了日時"  },
    {
      "DYNAMIC.STATE.MULTI.END.INTERVALS.EXPLANATION", "終了日前のスナップショットの数"  },
    {
      "DYNAMIC.STATE.MULTI.IHELP", "レポート作成サイクルの情報を指定します。"  },
    {
      "DYNAMIC.STATE.MULTI.INTERVAL.LABEL", "数:"  },
    {
      "DYNAMIC.STATE.MULTI.LENGTH.EXPLANATION", "スナップショット間の時間"  },
    {
      "DYNAMIC.STATE.MULTI.LENGTH.LABEL", "長さ:"  },
    {
      "DYNAMIC.STATE.MULTI.START.EXPLANATION", "レポート作成サイクルの開始日時"  },
    {
      "DYNAMIC.STATE.MULTI.START.INTERVALS.EXPLANATION", "開始日後のスナップショットの数"  },
    {
      "DYNAMIC.STATE.MULTI.TITLE", "日時の指定"  },
    {
      "DYNAMIC.STATE.PERIOD.ENDPERIOD", "終了日と、終了日前のスナップショットの数を指定"  },
    {
      "DYNAMIC.STATE.PERIOD.IHELP", "レポート作成サイクルの情報を指定します。"  },
    {
      "DYNAMIC.STATE.PERIOD.STARTEND", "開始日と終了日を指定"  },
    {
      "DYNAMIC.STATE.PERIOD.STARTPERIOD", "開始日と、開始日後のスナップショットの数を指定"  },
    {
      "DYNAMIC.STATE.PERIOD.TITLE", "スナップショット設定の指定"  },
    {
      "DYNAMIC.STATE.SCHEDULE.CURRENT", "現在のスナップショットを取得"  },
    {
      "DYNAMIC.STATE.SCHEDULE.IHELP", "スナップショットを取得するタイミングを指定します。"  },
    {
      "DYNAMIC.STATE.SCHEDULE.MULTI", "レポート作成のサイクルに従って繰り返しスナップショットを取得"  },
    {
      "DYNAMIC.STATE.SCHEDULE.SINGLE", "特定の日時にスナップショットを取得"  },
    {
      "DYNAMIC.STATE.SCHEDULE.TITLE", "スナップショット・タイプの選択"  },
    {
      "DYNAMIC.SUMMARY.ACTIVITIES.EVENTS", "期間内のアクティビティー・インスタンスの属性をレポートします。"  },
    {
      "DYNAMIC.SUMMARY.ACTIVITIES.STATES", "アクティビティー・インスタンスのスナップショットをレポートします。"  },
    {
      "DYNAMIC.SUMMARY.ATTRIBUTES", "レポートには以下の属性が含まれます:"  },
    {
      "DYNAMIC.SUMMARY.EVENT.CURRENT", "レポートには現在の日時までの条件を満たすインスタンスの情報が含まれています。 レポートは、{0} 以降のイベントを対象とします。"  },
    {
      "DYNAMIC.SUMMARY.EVENT.MULTI", "レポートには繰り返しレポート作成期間の情報が含まれています。"  },
    {
      "DYNAMIC.SUMMARY.EVENT.MULTI.END", "レポート作成サイクルは {0} に終了します。"  },
    {
      "DYNAMIC.SUMMARY.EVENT.MULTI.INTERVALS", "レポート作成サイクルには {0} 個のタイム・スライスがあります。"  },
    {
      "DYNAMIC.SUMMARY.EVENT.MULTI.LENGTH", "各タイム・スライスの時間は {0} {1} です。"  },
    {
      "DYNAMIC.SUMMARY.EVENT.MULTI.START", "レポート作成サイクルは {0} に開始します。"  },
    {
      "DYNAMIC.SUMMARY.EVENT.ONCE", "レポートには {0} から {1} までの条件を満たすインスタンスの情報が含まれています。"  },
    {
      "DYNAMIC.SUMMARY.FILTERS", "以下のフィルタリングがレポートに適用されます:"  },
    {
      "DYNAMIC.SUMMARY.GENERAL", "設定"  },
    {
      "DYNAMIC.SUMMARY.IHELP", "このページでは、レポートの定義を要約しています。"  },
    {
      "DYNAMIC.SUMMARY.MODIFY.DATES", "レポートの日付およびレポート作成サイクルの設定を変更。"  },
    {
      "DYNAMIC.SUMMARY.MODIFY.FILTER", "フィルタリングを変更。"  },
    {
      "DYNAMIC.SUMMARY.MODIFY.SELECT", "結果の内容を変更。"  },
    {
      "DYNAMIC.SUMMARY.NAME", "レポート名:"  },
    {
      "DYNAMIC.SUMMARY.PROCESSES.EVENTS", "期間内のプロセス・インスタンスの属性をレポートします。"  },
    {
      "DYNAMIC.SUMMARY.PROCESSES.STATES", "プロセス・インスタンスのスナップショットをレポートします。"  },
    {
      "DYNAMIC.SUMMARY.SAVE", "このレポートの保管"  },
    {
      "DYNAMIC.SUMMARY.STATE.CURRENT", "レポートには条件を満たすインスタンスの現行情報が含まれます。"  },
    {
      "DYNAMIC.SUMMARY.STATE.MULTI", "レポートには、条件を満たすインスタンスの繰り返し作成されるスナップショットが含まれます。"  },
    {
      "DYNAMIC.SUMMARY.STATE.MULTI.END", "レポート作成サイクルは {0} に終了します。"  },
    {
      "DYNAMIC.SUMMARY.STATE.MULTI.INTERVALS", "レポート作成サイクルには {0} 個のスナップショットがあります。"  },
    {
      "DYNAMIC.SUMMARY.STATE.MULTI.LENGTH", "各スナップショット間の時間は {0} {1} です。"  },
    {
      "DYNAMIC.SUMMARY.STATE.MULTI.START", "レポート作成サイクルは {0} に開始します。"  },
    {
      "DYNAMIC.SUMMARY.STATE.ONCE", "レポートには {0} の条件を満たすインスタンスの情報が含まれています。"  },
    {
      "DYNAMIC.SUMMARY.THRESHOLD", "結果は {0} 個のエントリーに制限されています。"  },
    {
      "DYNAMIC.SUMMARY.THRESHOLD.UNLIMITED", "結果エントリー数は無制限です。"  },
    {
      "DYNAMIC.SUMMARY.TITLE", "要約"  },
    {
      "DYNAMIC.UNIT.DAYS"
      , "日"  },
    {
      "DYNAMIC.UNIT.HOURS"
      , "時"  },
    {
      "DYNAMIC.UNIT.MINUTES"
      , "分"  },
    {
      "DYNAMIC.UNIT.MONTHS"
      , "月"  },
    {
      "DYNAMIC.UNIT.SECONDS"
      , "秒"  },
    {
      "DYNAMIC.UNIT.YEARS"
      , "年"  },
    {
      "ERROR.ALL.EXCEPTION.STACKS", "完全な例外スタック・トレース"  },
    {
      "ERROR.ALL.EXCEPTIONS", "すべての例外エラー・メッセージ"  },
    {
      "ERROR.CLASS", "エラー・クラス"  },
    {
      "ERROR.CONTACT.ADMINISTRATOR", "システム管理者に連絡してください。"  },
    {
      "ERROR.ENGLISH.ONLY", "(英語)"  },
    {
      "ERROR.EXCEPTION.KEY", "例外キー"  },
    {
      "ERROR.EXCEPTION.MESSAGE", "例外エラー・メッセージ"  },
    {
      "ERROR.EXCEPTION.STACK", "例外スタック・トレース"  },
    {
      "ERROR.MESSAGE", "エラー・メッセージ"  },
    {
      "ERROR.NO.MESSAGE", "エラーなしメッセージ"  },
    {
      "ERROR.OCCURED", "エラーが発生しました。"  },
    {
      "ERROR.PAGE.EXPIRED", "ページは有効期限が切れています。"  },
    {
      "ERROR.TIMESTAMP", "タイム・スタンプ"  },
    {
      "ERROR.TITLE", "エラー"  },
    {
      "ERROR.TITLE.UNHANDLED", "未処理エラー"  },
    {
      "ERROR.TITLE.UNHANDLED.ARGS", "未処理エラー {0} {1}"  },
    {
      "ERROR.USERID", "ユーザー ID"  },
    {
      "FILTER.ACTIVITY.EVENT.ALL", "すべてのイベント"  },
    {
      "FILTER.ACTIVITY.EVENT.CLAIMED", "要求済み"  },
    {
      "FILTER.ACTIVITY.EVENT.CLAIM_CANCELED", "キャンセルされた要求"  },
    {
      "FILTER.ACTIVITY.EVENT.COMPLETED", "完了"  },
    {
      "FILTER.ACTIVITY.EVENT.EXPIRED", "期限切れ"  },
    {
      "FILTER.ACTIVITY.EVENT.FAILED", "失敗"  },
    {
      "FILTER.ACTIVITY.EVENT.FAILING", "失敗中"  },
    {
      "FILTER.ACTIVITY.EVENT.FORCE_COMPLETED", "強制完了"  },
    {
      "FILTER.ACTIVITY.EVENT.FORCE_RETRIED", "強制再試行"  },
    {
      "FILTER.ACTIVITY.EVENT.MESSAGE_RECEIVED", "受信したメッセージ"  },
    {
      "FILTER.ACTIVITY.EVENT.READY", "作動可能"  },
    {
      "FILTER.ACTIVITY.EVENT.SKIPPED", "スキップ"  },
    {
      "FILTER.ACTIVITY.EVENT.STARTED", "開始済み"  },
    {
      "FILTER.ACTIVITY.EVENT.STOPPED", "停止"  },
    {
      "FILTER.ACTIVITY.EVENT.TERMINATED", "強制終了"  },
    {
      "FILTER.ACTIVITY.EVENT.TERMINATING", "強制終了中"  },
    {
      "FILTER.ACTIVITY.EVENTT.STARTED", "開始済み"  },
    {
      "FILTER.ACTIVITY.KIND.ASSIGN", "割り当て"  },
    {
      "FILTER.ACTIVITY.KIND.ATOMIC_SQL_SNIPPET_SEQUENCE", "AtomicSQLSnippetSequence"  },
    {
      "FILTER.ACTIVITY.KIND.COMPENSATE", "補正"  },
    {
      "FILTER.ACTIVITY.KIND.CUSTOM", "Custom"  },
    {
      "FILTER.ACTIVITY.KIND.EMPTY", "空"  },
    {
      "FILTER.ACTIVITY.KIND.FLOW", "フロー"  },
    {
      "FILTER.ACTIVITY.KIND.FLOW_END", "FlowEnd"  },
    {
      "FILTER.ACTIVITY.KIND.FOR_EACH_PARALLEL", "ForEachParallel"  },
    {
      "FILTER.ACTIVITY.KIND.FOR_EACH_SERIAL", "ForEachSerial"  },
    {
      "FILTER.ACTIVITY.KIND.INVOKE", "起動する"  },
    {
      "FILTER.ACTIVITY.KIND.INVOKE_END", "InvokeEnd"  },
    {
      "FILTER.ACTIVITY.KIND.INVOKE_INFORMATION_SERVICE", "InvokeInformationService"  },
    {
      "FILTER.ACTIVITY.KIND.PICK", "ピック"  },
    {
      "FILTER.ACTIVITY.KIND.PICK_END", "PickEnd"  },
    {
      "FILTER.ACTIVITY.KIND.RECEIVE", "受信"  },
    {
      "FILTER.ACTIVITY.KIND.REPLY", "応答"  },
    {
      "FILTER.ACTIVITY.KIND.RETHROW", "Rethrow"  },
    {
      "FILTER.ACTIVITY.KIND.RETRIEVE_SET", "RetrieveSet"  },
    {
      "FILTER.ACTIVITY.KIND.SCOPE", "有効範囲"  },
    {
      "FILTER.ACTIVITY.KIND.SCOPE_END", "ScopeEnd"  },
    {
      "FILTER.ACTIVITY.KIND.SCRIPT", "スクリプト"  },
    {
      "FILTER.ACTIVITY.KIND.SEQUENCE", "シーケンス"  },
    {
      "FILTER.ACTIVITY.KIND.SEQUENCE_END", "SequenceEnd"  },
    {
      "FILTER.ACTIVITY.KIND.SQL_SNIPPET", "SQLSnippet"  },
    {
      "FILTER.ACTIVITY.KIND.STAFF", "スタッフ"  },
    {
      "FILTER.ACTIVITY.KIND.SWITCH", "スイッチ"  },
    {
      "FILTER.ACTIVITY.KIND.SWITCH_END", "SwitchEnd"  },
    {
      "FILTER.ACTIVITY.KIND.TERMINATE", "強制終了"  },
    {
      "FILTER.ACTIVITY.KIND.THROW", "スロー"  },
    {
      "FILTER.ACTIVITY.KIND.WAIT", "待機"  },
    {
      "FILTER.ACTIVITY.KIND.WHILE", "少しの時間"  },
    {
      "FILTER.ACTIVITY.KIND.WHILE_END", "WhileEnd"  },
    {
      "FILTER.ACTIVITY.STATE.ALL", "すべての状態"  },
    {
      "FILTER.ACTIVITY.STATE.CLAIMED", "要求済み"  },
    {
      "FILTER.ACTIVITY.STATE.EXPIRED", "期限切れ"  },
    {
      "FILTER.ACTIVITY.STATE.FAILED", "失敗"  },
    {
      "FILTER.ACTIVITY.STATE.FAILING", "失敗中"  },
    {
      "FILTER.ACTIVITY.STATE.FINISHED", "終了"  },
    {
      "FILTER.ACTIVITY.STATE.INACTIVE", "非アクティブ"  },
    {
      "FILTER.ACTIVITY.STATE.PROCESSING_UNDO", "取り消し処理"  },
    {
      "FILTER.ACTIVITY.STATE.READY", "作動可能"  },
    {
      "FILTER.ACTIVITY.STATE.RUNNING", "実行中"  },
    {
      "FILTER.ACTIVITY.STATE.SKIPPED", "スキップ"  },
    {
      "FILTER.ACTIVITY.STATE.STOPPED", "停止"  },
    {
      "FILTER.ACTIVITY.STATE.TERMINATED", "強制終了"  },
    {
      "FILTER.ACTIVITY.STATE.TERMINATING", "強制終了中"  },
    {
      "FILTER.ACTIVITY.STATE.WAITING", "待機中"  },
    {
      "FILTER.COLUMN.ACT_COMPLETED", "完了したアクティビティー"  },
    {
      "FILTER.COLUMN.ACT_EVENT", "アクティビティー・イベント"  },
    {
      "FILTER.COLUMN.ACT_EVENT_CNT", "アクティビティー・イベント・カウント"  },
    {
      "FILTER.COLUMN.ACT_KIND", "アクティビティーの種類"  },
    {
      "FILTER.COLUMN.ACT_LAST_USER", "アクティビティー最終ユーザー名"  },
    {
      "FILTER.COLUMN.ACT_NAME", "アクティビティー名"  },
    {
      "FILTER.COLUMN.ACT_STARTED", "開始したアクティビティー"  },
    {
      "FILTER.COLUMN.ACT_STATE", "アクティビティー状態"  },
    {
      "FILTER.COLUMN.AIID", "アクティビティー・インスタンス ID"  },
    {
      "FILTER.COLUMN.ATID", "アクティビティー・テンプレート ID"  },
    {
      "FILTER.COLUMN.AVG_DUR_ACT", "アクティビティーの平均継続時間 (アクティビティー・テンプレート ID)"  },
    {
      "FILTER.COLUMN.AVG_DUR_ACT_SECONDARY", "アクティビティーの平均継続時間 (継続時間)"  },
    {
      "FILTER.COLUMN.AVG_DUR_PRC", "プロセスの平均継続時間 (プロセス・テンプレート名または ID)"  },
    {
      "FILTER.COLUMN.AVG_DUR_PRC_SECONDARY", "プロセスの平均継続時間 (継続時間)"  },
    {
      "FILTER.COLUMN.EVENT_TIME", "イベント時間"  },
    {
      "FILTER.COLUMN.EXCEPTION_TEXT", "例外テキスト"  },
    {
      "FILTER.COLUMN.NR_ACT_EVENT", "アクティビティー・イベントの数 (イベント)"  },
    {
      "FILTER.COLUMN.NR_ACT_EVENT_SECONDARY", "アクティビティー・イベントの数 (数)"  },
    {
      "FILTER.COLUMN.NR_ACT_IN_STATE", "指定した状態のアクティビティーの数 (状態)"  },
    {
      "FILTER.COLUMN.NR_ACT_IN_STATE_SECONDARY", "指定した状態のアクティビティーの数 (数)"  },
    {
      "FILTER.COLUMN.NR_PRC_EVENT", "プロセス・イベントの数 (イベント)"  },
    {
      "FILTER.COLUMN.NR_PRC_EVENT_SECONDARY", "プロセス・イベントの数 (数)"  },
    {
      "FILTER.COLUMN.NR_PRC_IN_STATE", "指定した状態のプロセスの数 (状態)"  },
    {
      "FILTER.COLUMN.NR_PRC_IN_STATE_SECONDARY", "指定した状態のプロセスの数 (数)"  },
    {
      "FILTER.COLUMN.PIID", "プロセス・インスタンス ID"  },
    {
      "FILTER.COLUMN.PRC_ACT_CNT", "プロセス・アクティビティー・カウント"  },
    {
      "FILTER.COLUMN.PRC_ACT_EVENT_CNT", "プロセス・アクティビティー・イベント・カウント"  },
    {
      "FILTER.COLUMN.PRC_COMPLETED", "完了したプロセス"  },
    {
      "FILTER.COLUMN.PRC_DELETED", "プロセス削除時刻"  },
    {
      "FILTER.COLUMN.PRC_EVENT", "プロセス・イベント"  },
    {
      "FILTER.COLUMN.PRC_EVENT_CNT", "プロセス・イベント・カウント"  },
    {
      "FILTER.COLUMN.PRC_LAST_USER", "プロセス最終ユーザー名"  },
    {
      "FILTER.COLUMN.PRC_STARTED", "開始したプロセス"  },
    {
      "FILTER.COLUMN.PRC_STATE", "プロセス状態"  },
    {
      "FILTER.COLUMN.PRC_TEMPL_NAME", "プロセス・テンプレート名"  },
    {
      "FILTER.COLUMN.PRC_WORK_TIME", "プロセス作業時間"  },
    {
      "FILTER.COLUMN.PRINCIPAL", "プリンシパル"  },
    {
      "FILTER.COLUMN.PTID", "プロセス・テンプレート ID"  },
    {
      "FILTER.COLUMN.SELECT.AVG_DUR_ACT", "アクティビティーの平均継続時間"  },
    {
      "FILTER.COLUMN.SELECT.AVG_DUR_PRC", "プロセスの平均継続時間"  },
    {
      "FILTER.COLUMN.SELECT.NR_ACT_EVENT", "アクティビティー・イベントの数"  },
    {
      "FILTER.COLUMN.SELECT.NR_ACT_IN_STATE", "指定した状態のアクティビティーの数"  },
    {
      "FILTER.COLUMN.SELECT.NR_PRC_EVENT", "プロセス・イベントの数"  },
    {
      "FILTER.COLUMN.SELECT.NR_PRC_IN_STATE", "指定した状態のプロセスの数"  },
    {
      "FILTER.COLUMN.TIMESLICE_EVENT", "タイム・スライス番号"  },
    {
      "FILTER.COLUMN.TIMESLICE_STATE", "スナップショット番号"  },
    {
      "FILTER.COLUMN.USER_NAME", "ユーザー名"  },
    {
      "FILTER.COLUMN.VALID_FROM", "有効開始日"  },
    {
      "FILTER.DATE", "日付:"  },
    {
      "FILTER.DURATION", "継続時間:"  },
    {
      "FILTER.ERROR.EMPTY.VALUE", "フィルターの値を入力してください。"  },
    {
      "FILTER.OPERATOR.EQUAL", "次と等しい"  },
    {
      "FILTER.OPERATOR.GREATER", "次より大きい"  },
    {
      "FILTER.OPERATOR.GREATEREQUAL", "次以上である"  },
    {
      "FILTER.OPERATOR.IN", "次に含まれる"  },
    {
      "FILTER.OPERATOR.ISNOTNULL", "ヌルではない"  },
    {
      "FILTER.OPERATOR.ISNULL", "ヌルである"  },
    {
      "FILTER.OPERATOR.LIKE", "次に近い"  },
    {
      "FILTER.OPERATOR.NOTEQUAL", "次と等しくない"  },
    {
      "FILTER.OPERATOR.NOTIN", "次に含まれない"  },
    {
      "FILTER.OPERATOR.NOTLIKE", "次に近くない"  },
    {
      "FILTER.OPERATOR.SMALLER", "次より小さい"  },
    {
      "FILTER.OPERATOR.SMALLEREQUAL", "次以下である"  },
    {
      "FILTER.PROCESS.EVENT.ALL", "すべてのイベント"  },
    {
      "FILTER.PROCESS.EVENT.COMPENSATED", "補正済み"  },
    {
      "FILTER.PROCESS.EVENT.COMPENSATING", "補正中"  },
    {
      "FILTER.PROCESS.EVENT.COMPENSATION_FAILED", "失敗した補正"  },
    {
      "FILTER.PROCESS.EVENT.COMPLETED", "完了"  },
    {
      "FILTER.PROCESS.EVENT.DELETED", "削除"  },
    {
      "FILTER.PROCESS.EVENT.FAILED", "失敗"  },
    {
      "FILTER.PROCESS.EVENT.FAILING", "失敗中"  },
    {
      "FILTER.PROCESS.EVENT.RESTARTED", "再始動済み"  },
    {
      "FILTER.PROCESS.EVENT.RESUMED", "再開しました。"  },
    {
      "FILTER.PROCESS.EVENT.STARTED", "開始済み"  },
    {
      "FILTER.PROCESS.EVENT.SUSPENDED", "中断"  },
    {
      "FILTER.PROCESS.EVENT.TERMINATED", "強制終了"  },
    {
      "FILTER.PROCESS.EVENT.TERMINATING", "強制終了中"  },
    {
      "FILTER.PROCESS.STATE.ALL", "すべての状態"  },
    {
      "FILTER.PROCESS.STATE.COMPENSATED", "補正済み"  },
    {
      "FILTER.PROCESS.STATE.COMPENSATING", "補正中"  },
    {
      "FILTER.PROCESS.STATE.COMPENSATION_FAILED", "失敗した補正"  },
    {
      "FILTER.PROCESS.STATE.DELETED", "削除"  },
    {
      "FILTER.PROCESS.STATE.FAILED", "失敗"  },
    {
      "FILTER.PROCESS.STATE.FAILING", "失敗中"  },
    {
      "FILTER.PROCESS.STATE.FINISHED", "終了"  },
    {
      "FILTER.PROCESS.STATE.INDOUBT", "未確定"  },
    {
      "FILTER.PROCESS.STATE.READY", "作動可能"  },
    {
      "FILTER.PROCESS.STATE.RUNNING", "実行中"  },
    {
      "FILTER.PROCESS.STATE.SUSPENDED", "中断"  },
    {
      "FILTER.PROCESS.STATE.TERMINATED", "強制終了"  },
    {
      "FILTER.PROCESS.STATE.TERMINATING", "強制終了中"  },
    {
      "FILTER.TIME", "時刻:"  },
    {
      "HELP", "ヘルプ"  },
    {
      "HELP.NO.RESULTS.FOUND", "選択された検索基準に合うデータベース・エントリーが見つかりません"  },
    {
      "HELP.NOT_IMPLEMENTED", "この機能は、このバージョンの Business Process Choreographer Observer には含まれていません"  },
    {
      "HELP.ON.ERROR", "詳細情報の検索"  },
    {
      "HELP.TITLE", "ヘルプ"  },
    {
      "HELPDISPATCHER.INFOCENTER"
      , "Business Process Choreographer Observer について詳しくは、以下を参照してください。 "  },
    {
      "HELPDISPATCHER.INFOCENTERLINK"
      , "インフォメーション・センター"  },
    {
      "HELPDISPATCHER.NAVIGATORHELP"
      , "Business Process Choreographer Observer の使用方法についての一般情報は、以下を参照してください。"  },
    {
      "HELPDISPATCHER.NAVIGATORLINK"
      , "ナビゲーター・ヘルプ・ページ"  },
    {
      "HELPDISPATCHER.ONLINEHELP"
      , "表示されているページの詳細情報は、次のヘルプ・アイコンをクリックすると表示されます:"  },
    {
      "HELPDISPATCHER.TITLE"
      , "ヘルプ"  },
    {
      "IHELP.ERROR.DETAILS"
      , "このページでは、発生したエラーの詳細を表示します。"  },
    {
      "IHELP.PROCESS.INSTANCE.LIST"
      , "このページには、最新のイベントによってグループ化されたプロセス・インスタンスに関する情報が表示されます。 このリストは、インスタンスの最も古いイベントのタイム・スタンプによってソートされます。"  },
    {
      "IHELP.PROCESS.TEMPLATES.LIST"
      , "このページには、検索基準に応じたプロセス・テンプレートのリストが表示されます"  },
    {
      "IHELP.SEARCH.PROCESS.TEMPLATES"
      , "このページを使用すると、選択したレポートの検索基準を定義することができます"  },
    {
      "IHELP.UNHANDLED.ERROR.DETAILS"
      , "このページには、発生した未処理エラーの詳細が表示されます。 操作を続行するには、ボタンを押してください。"  },
    {
      "INTERVAL_DAY"
      , "日"  },
    {
      "INTERVAL_HOUR"
      , "時"  },
    {
      "INTERVAL_MILLISECOND"
      , "ミリ秒"  },
    {
      "INTERVAL_MINUTE"
      , "分"  },
    {
      "INTERVAL_MONTH"
      , "月"  },
    {
      "INTERVAL_QUARTER"
      , "四半期"  },
    {
      "INTERVAL_SECOND"
      , "秒"  },
    {
      "INTERVAL_WEEK"
      , "週"  },
    {
      "INTERVAL_YEAR"
      , "年"  },
    {
      "LOGIN.BUTTON"
      , "ログイン"  },
    {
      "LOGIN.ERROR"
      , "ユーザー ID とパスワードが一致しません"  },
    {
      "LOGIN.HEAD.TEXT"
      , "ようこそ - ユーザー情報を入力してください。"  },
    {
      "LOGIN.NOCOOKIES"
      , "ブラウザーで Cookie サポートを使用可能にする"  },
    {
      "LOGIN.PASSWORD"
      , "パスワード:"  },
    {
      "LOGIN.TEXT"
      , "要求されたページは登録済みユーザーのみ使用可能です。 ユーザー名とパスワードを入力し、「ログイン」をクリックしてください。"  },
    {
      "LOGIN.TITLE"
      , "Business Process Choreographer Observer のログイン"  },
    {
      "LOGIN.USERID"
      , "ユーザー ID:"  },
    {
      "LOGOUT"
      , "ログアウト"  },
    {
      "NAVIGATION.GRAPHS"
      , "グラフ"  },
    {
      "NAVIGATION.GRAPHS.ACTIVITIES.BY_PERIOD"
      , "期間によるアクティビティー"  },
    {
      "NAVIGATION.GRAPHS.ACTIVITIES.BY_STATE"
      , "アクティビティー・スナップショット"  },
    {
      "NAVIGATION.GRAPHS.PROCESSES.BY_PERIOD"
      , "期間によるプロセス"  },
    {
      "NAVIGATION.GRAPHS.PROCESSES.BY_STATE"
      , "プロセス・スナップショット"  },
    {
      "NAVIGATION.LISTS"
      , "リスト"  },
    {
      "NAVIGATION.LISTS.ACTIVITIES"
      , "アクティビティー"  },
    {
      "NAVIGATION.LISTS.HUMAN"
      , "ユーザー"  },
    {
      "NAVIGATION.LISTS.PROCESSES"
      , "プロセス"  },
    {
      "NAVIGATION.MENU.CLOSEPOPUP"
      , "ポップ・アップ・メニューのクローズ"  },
    {
      "NAVIGATION.MENU.COPY"
      , "レポートのコピー"  },
    {
      "NAVIGATION.MENU.DELETE"
      , "レポートの削除"  },
    {
      "NAVIGATION.MENU.MODIFY"
      , "レポートの変更"  },
    {
      "NAVIGATION.MENU.MOVEDOWN"
      , "レポートを下へ移動"  },
    {
      "NAVIGATION.MENU.MOVEUP"
      , "レポートを上へ移動"  },
    {
      "NAVIGATION.MENU.SEARCH"
      , "新規レポート"  },
    {
      "NAVIGATION.MENU.SHOWPOPUP", "ポップ・アップ・メニューの表示"  },
    {
      "NAVIGATION.OVERVIEW"
      , "概要"  },
    {
      "NAVIGATION.STATISTICS"
      , "ようこそ"  },
    {
      "NAVIGATION.USERQUERIES"
      , "ユーザー定義のリスト"  },
    {
      "NAVIGATION.USERQUERIES.ACTIVITIES"
      , "アクティビティー・レポート"  },
    {
      "NAVIGATION.USERQUERIES.NEWQUERY"
      , "新規レポートの作成"  },
    {
      "NAVIGATION.USERQUERIES.PROCESSES"
      , "プロセス・レポート"  },
    {
      "PROCESS.EVENT.COMPLETED"
      , "完了"  },
    {
      "PROCESS.EVENT.RESTARTED"
      , "再始動済み"  },
    {
      "PROCESS.EVENT.RESUMED"
      , "再開しました。"  },
    {
      "PROCESS.EVENT.STARTED"
      , "開始済み"  },
    {
      "PROCESS.INSTANCE.DETAIL.COMPLETED"
      , "完了:"  },
    {
      "PROCESS.INSTANCE.DETAIL.ELAPSED_TIME"
      , "経過時間 (秒):"  },
    {
      "PROCESS.INSTANCE.DETAIL.HELP.NUMBER.ACTIVITIES"
      , "検出されたアクティビティーの数"  },
    {
      "PROCESS.INSTANCE.DETAIL.IHELP"
      , "このページには、1 つのプロセス・インスタンスに関する情報が表示されます"  },
    {
      "PROCESS.INSTANCE.DETAIL.INSTANCE_NAME"
      , "インスタンス名または ID:"  },
    {
      "PROCESS.INSTANCE.DETAIL.LIST.ACTIVITY_NAME"
      , "アクティビティー名または ID"  },
    {
      "PROCESS.INSTANCE.DETAIL.LIST.EVENTS"
      , "イベント"  },
    {
      "PROCESS.INSTANCE.DETAIL.LIST.STATE"
      , "状態"  },
    {
      "PROCESS.INSTANCE.DETAIL.LIST.TIMESTAMP"
      , "タイム・スタンプ"  },
    {
      "PROCESS.INSTANCE.DETAIL.LIST.TITLE"
      , "アクティビティー・リスト"  },
    {
      "PROCESS.INSTANCE.DETAIL.PI.LIST.EVENT"
      , "Event"  },
    {
      "PROCESS.INSTANCE.DETAIL.PI.LIST.TIMESTAMP"
      , "タイム・スタンプ"  },
    {
      "PROCESS.INSTANCE.DETAIL.PI.LIST.TITLE"
      , "プロセス・イベント"  },
    {
      "PROCESS.INSTANCE.DETAIL.REFRESH"
      , "最新表示"  },
    {
      "PROCESS.INSTANCE.DETAIL.STARTED"
      , "開始:"  },
    {
      "PROCESS.INSTANCE.DETAIL.STATE"
      , "状態:"  },
    {
      "PROCESS.INSTANCE.DETAIL.TAB.ACTIVITY"
      , "アクティビティー"  },
    {
      "PROCESS.INSTANCE.DETAIL.TAB.LINK"
      , "リンク"  },
    {
      "PROCESS.INSTANCE.DETAIL.TAB.OTHER"
      , "その他"  },
    {
      "PROCESS.INSTANCE.DETAIL.TAB.SCOPE"
      , "有効範囲"  },
    {
      "PROCESS.INSTANCE.DETAIL.TAB.VARIABLE"
      , "変数"  },
    {
      "PROCESS.INSTANCE.DETAIL.TEMPLATE_NAME"
      , "プロセス・テンプレート名:"  },
    {
      "PROCESS.INSTANCE.DETAIL.TITLE"
      , "プロセス・インスタンスの詳細"  },
    {
      "PROCESS.INSTANCE.DETAIL.VALID_FROM"
      , "有効開始:"  },
    {
      "PROCESS.INSTANCE.DETAIL.WORK_TIME"
      , "作業時間 (秒)"  },
    {
      "PROCESS.INSTANCES.LIST.ACTIVE"
      , "アクティブ"  },
    {
      "PROCESS.INSTANCES.LIST.ACTIVITIES"
      , "アクティビティー"  },
    {
      "PROCESS.INSTANCES.LIST.EVENTS"
      , "イベント"  },
    {
      "PROCESS.INSTANCES.LIST.INSTANCE_NAME"
      , "インスタンス ID"  },
    {
      "PROCESS.INSTANCES.LIST.TEMPLATE_NAME"
      , "テンプレート名"  },
    {
      "PROCESS.INSTANCES.LIST.VALID_FROM"
      , "有効開始日"  },
    {
      "PROCESS.INSTANCES.REFRESH"
      , "最新表示"  },
    {
      "PROCESS.INSTANCES.STATE.COMPENSATED"
      , "補正済み"  },
    {
      "PROCESS.INSTANCES.STATE.COMPENSATING"
      , "補正中"  },
    {
      "PROCESS.INSTANCES.STATE.COMPLETED"
      , "完了"  },
    {
      "PROCESS.INSTANCES.STATE.FAILED"
      , "失敗"  },
    {
      "PROCESS.INSTANCES.STATE.RESUMED"
      , "再開しました。"  },
    {
      "PROCESS.INSTANCES.STATE.STARTED"
      , "開始済み"  },
    {
      "PROCESS.INSTANCES.STATE.SUSPENDED"
      , "中断"  },
    {
      "PROCESS.INSTANCES.STATE.TERMINATED"
      , "強制終了"  },
    {
      "PROCESS.STATE.COMPENSATED", "補正済み"  },
    {
      "PROCESS.STATE.COMPENSATING", "補正中"  },
    {
      "PROCESS.STATE.COMPENSATION.FAILED", "失敗した補正"  },
    {
      "PROCESS.STATE.DELETED", "削除"  },
    {
      "PROCESS.STATE.FAILED", "失敗"  },
    {
      "PROCESS.STATE.FAILING", "失敗中"  },
    {
      "PROCESS.STATE.FINISHED", "終了"  },
    {
      "PROCESS.STATE.INDOUBT", "未確定"  },
    {
      "PROCESS.STATE.READY", "作動可能"  },
    {
      "PROCESS.STATE.RUNNING", "実行中"  },
    {
      "PROCESS.STATE.SUSPENDED", "中断"  },
    {
      "PROCESS.STATE.SUSPENDING", "中断中"  },
    {
      "PROCESS.STATE.TERMINATED", "強制終了"  },
    {
      "PROCESS.STATE.TERMINATING", "強制終了中"  },
    {
      "PROCESS.TEMPLATES.GRAPH.BY.PERIOD.HELP"
      , "このページには、特定のタイム・スライスのプロセス・インスタンスの数について統計が表示されます。"  },
    {
      "PROCESS.TEMPLATES.GRAPH.BY.PERIOD.LABEL.XAXIS"
      , "開始時刻:"  },
    {
      "PROCESS.TEMPLATES.GRAPH.BY.PERIOD.REFRESH"
      , "最新表示"  },
    {
      "PROCESS.TEMPLATES.GRAPH.BY.PERIOD.RETURN.PROCESS.TEMPLATES"
      , "<<プロセス・テンプレート"  },
    {
      "PROCESS.TEMPLATES.GRAPH.BY.PERIOD.TITLE"
      , "タイム・スライス別にグループ化されたプロセス・インスタンス"  },
    {
      "PROCESS.TEMPLATES.GRAPH.BY.STATE.HELP"
      , "このページには、特定の状態のプロセス・インスタンスの数についての統計が表示されます。"  },
    {
      "PROCESS.TEMPLATES.GRAPH.BY.STATE.REFRESH"
      , "最新表示"  },
    {
      "PROCESS.TEMPLATES.GRAPH.BY.STATE.RETURN.PROCESS.TEMPLATES"
      , "<<プロセス・テンプレート"  },
    {
      "PROCESS.TEMPLATES.GRAPH.BY.STATE.TITLE"
      , "プロセス・インスタンス・スナップショット"  },
    {
      "PROCESS.TEMPLATES.GRAPH.LABEL.YAXIS"
      , "プロセス"  },
    {
      "PROCESS.TEMPLATES.LIST.AVG_DURATION"
      , "平均継続時間 (秒)"  },
    {
      "PROCESS.TEMPLATES.LIST.GRAPH.HELP"
      , "このページには、検索基準に応じたプロセス・テンプレートのリストが表示されます。"  },
    {
      "PROCESS.TEMPLATES.LIST.GRAPH.TITLE"
      , "プロセス・テンプレートの選択"  },
    {
      "PROCESS.TEMPLATES.LIST.HELP.DURATION"
      , "タイム・スライスの長さ"  },
    {
      "PROCESS.TEMPLATES.LIST.HELP.NUMBER.PERIODS"
      , "タイム・スライスの数"  },
    {
      "PROCESS.TEMPLATES.LIST.HELP.NUMBER.TEMPLATES"
      , "検出されたプロセス・テンプレートの数:"  },
    {
      "PROCESS.TEMPLATES.LIST.HELP.RANKING"
      , "ソート:"  },
    {
      "PROCESS.TEMPLATES.LIST.HELP.SEARCH.CRITERIA"
      , "検索基準:"  },
    {
      "PROCESS.TEMPLATES.LIST.HELP.SEL.STATES"
      , "選択された状態:"  },
    {
      "PROCESS.TEMPLATES.LIST.HELP.SKIPPED"
      , "スキップされたテンプレート:"  },
    {
      "PROCESS.TEMPLATES.LIST.HELP.START.DATE"
      , "開始日:"  },
    {
      "PROCESS.TEMPLATES.LIST.HELP.TIME.FRAME"
      , "時間フレーム:"  },
    {
      "PROCESS.TEMPLATES.LIST.HELP.TOTAL"
      , "最大合計数:"  },
    {
      "PROCESS.TEMPLATES.LIST.INSTANCES.ENDED"
      , "終了済みインスタンス"  },
    {
      "PROCESS.TEMPLATES.LIST.INSTANCES.EXIST"
      , "インスタンス"  },
    {
      "PROCESS.TEMPLATES.LIST.INSTANCES.STARTED"
      , "開始済みインスタンス"  },
    {
      "PROCESS.TEMPLATES.LIST.TEMPLATE_NAME"
      , "テンプレート名"  },
    {
      "PROCESS.TEMPLATES.LIST.VALID_FROM"
      , "有効開始日"  },
    {
      "PROCESS_COLUMNS"
      , "列"  },
    {
      "SEARCH"
      , "検索"  },
    {
      "SEARCH.CONTINUE"
      , "継続"  },
    {
      "SEARCH.CRITERIA"
      , "<<基準"  },
    {
      "SEARCH.DATE.DELIMITER"
      , "-"  },
    {
      "SEARCH.DURATION.DAY"
      , "日"  },
    {
      "SEARCH.DURATION.HOUR"
      , "時間"  },
    {
      "SEARCH.DURATION.MONTH"
      , "月"  },
    {
      "SEARCH.DURATION.UNIT.LABEL"
      , "タイム・スライスの長さ"  },
    {
      "SEARCH.DURATION.YEAR"
      , "年"  },
    {
      "SEARCH.FOCUS.STATES.LABEL"
      , "次の状態にフォーカス:"  },
    {
      "SEARCH.FROM.LABEL"
      , "開始:"  },
    {
      "SEARCH.MONTH.APRIL"
      , "4 月"  },
    {
      "SEARCH.MONTH.AUGUST"
      , "8 月"  },
    {
      "SEARCH.MONTH.DECEMBER"
      , "12 月"  },
    {
      "SEARCH.MONTH.FEBRUARY"
      , "2 月"  },
    {
      "SEARCH.MONTH.JANUARY"
      , "1 月"  },
    {
      "SEARCH.MONTH.JULY"
      , "7 月"  },
    {
      "SEARCH.MONTH.JUNE"
      , "6 月"  },
    {
      "SEARCH.MONTH.MARCH"
      , "3 月"  },
    {
      "SEARCH.MONTH.MAY"
      , "5 月"  },
    {
      "SEARCH.MONTH.NOVEMBER"
      , "11 月"  },
    {
      "SEARCH.MONTH.OCTOBER"
      , "10 月"  },
    {
      "SEARCH.MONTH.SEPTEMBER"
      , "9 月"  },
    {
      "SEARCH.NUMBER.PERIODS.LABEL"
      , "タイム・スライスの数"  },
    {
      "SEARCH.NUMBER.RESULTS.LABEL"
      , "表示される結果の数:"  },
    {
      "SEARCH.NUMBER.SKIPPED.RESULTS.LABEL"
      , "スキップされる結果の数:"  },
    {
      "SEARCH.ORDER.LABEL"
      , "ソート:"  },
    {
      "SEARCH.PERIOD.INTERVAL.DAY"
      , "日"  },
    {
      "SEARCH.PERIOD.INTERVAL.HOUR"
      , "時間"  },
    {
      "SEARCH.PERIOD.INTERVAL.MONTH"
      , "30 日"  },
    {
      "SEARCH.PERIOD.INTERVAL.YEAR"
      , "365 日"  },
    {
      "SEARCH.REFINE.LABEL"
      , "検索基準の絞り込み"  },
    {
      "SEARCH.RESULT.ORDER.FIRST"
      , "昇順"  },
    {
      "SEARCH.RESULT.ORDER.LAST"
      , "降順"  },
    {
      "SEARCH.TEXT.DELIMITER"
      , "、"  },
    {
      "SEARCH.TIME.DELIMITER"
      , ":"  },
    {
      "SEARCH.TO.LABEL"
      , "終了:"  },
    {
      "SELECT.SORT.ASCENDING"
      , "昇順"  },
    {
      "SELECT.SORT.DESCENDING"
      , "降順"  },
    {
      "SELECT.SORT.NOSORT"
      , "ソートなし"  },
    {
      "STAFF.ACTIVITY..INSTANCE.DETAIL.LIST.EVENT_NAME"
      , "イベント名"  },
    {
      "STAFF.ACTIVITY.INSTANCE.DETAIL.ACTION.REFRESH"
      , "最新表示"  },
    {
      "STAFF.ACTIVITY.INSTANCE.DETAIL.ACTION.STATES"
      , "状態"  },
    {
      "STAFF.ACTIVITY.INSTANCE.DETAIL.CLAIMED"
      , "要求済み:"  },
    {
      "STAFF.ACTIVITY.INSTANCE.DETAIL.COMPLETED"
      , "完了:"  },
    {
      "STAFF.ACTIVITY.INSTANCE.DETAIL.EVENT_CODE"
      , "イベント・コード"  },
    {
      "STAFF.ACTIVITY.INSTANCE.DETAIL.IDLE_TIME"
      , "アイドル時間:"  },
    {
      "STAFF.ACTIVITY.INSTANCE.DETAIL.IHELP"
      , "このページには、ユーザーのアクティビティー・インスタンスに関する情報が表示されます。"  },
    {
      "STAFF.ACTIVITY.INSTANCE.DETAIL.INSTANCE_NAME"
      , "インスタンス名または ID:"  },
    {
      "STAFF.ACTIVITY.INSTANCE.DETAIL.READY"
      , "作動可能:"  },
    {
      "STAFF.ACTIVITY.INSTANCE.DETAIL.STATE"
      , "状態:"  },
    {
      "STAFF.ACTIVITY.INSTANCE.DETAIL.TEMPLATE_NAME"
      , "テンプレート名:"  },
    {
      "STAFF.ACTIVITY.INSTANCE.DETAIL.TIMESTAMP"
      , "タイム・スタンプ"  },
    {
      "STAFF.ACTIVITY.INSTANCE.DETAIL.TITLE"
      , "ユーザー・アクティビティー・インスタンスの詳細"  },
    {
      "STAFF.ACTIVITY.INSTANCE.DETAIL.USER_NAME"
      , "ユーザー名:"  },
    {
      "STAFF.ACTIVITY.INSTANCE.DETAIL.WORK_TIME"
      , "作業時間 (秒)"  },
    {
      "STAFF.ACTIVITY.INSTANCES.IHELP"
      , "このページには、最新のイベントによってグループ化されたアクティビティー・インスタンスに関する情報が表示されます。 このリストは、インスタンスの最も古いイベントのタイム・スタンプによってソートされます。"  },
    {
      "STAFF.ACTIVITY.INSTANCES.LIST.ACTION.HUMANS"
      , "<<ユーザー"  },
    {
      "STAFF.ACTIVITY.INSTANCES.LIST.ACTION.REFRESH"
      , "最新表示"  },
    {
      "STAFF.ACTIVITY.INSTANCES.LIST.EVENTS"
      , "イベント"  },
    {
      "STAFF.ACTIVITY.INSTANCES.LIST.INSTANCE_NAME"
      , "インスタンス名または ID"  },
    {
      "STAFF.ACTIVITY.INSTANCES.LIST.TEMPLATE_NAME"
      , "テンプレート名"  },
    {
      "STAFF.ACTIVITY.INSTANCES.LIST.USER_NAME"
      , "ユーザー"  },
    {
      "STAFF.ACTIVITY.INSTANCES.TAB.CLAIMED"
      , "要求済み"  },
    {
      "STAFF.ACTIVITY.INSTANCES.TAB.CLAIM_CANCELED"
      , "キャンセルされた要求"  },
    {
      "STAFF.ACTIVITY.INSTANCES.TAB.COMPLETED"
      , "完了"  },
    {
      "STAFF.ACTIVITY.INSTANCES.TAB.FINISHED"
      , "終了"  },
    {
      "STAFF.ACTIVITY.INSTANCES.TAB.READY"
      , "作動可能"  },
    {
      "STAFF.ACTIVITY.INSTANCES.TITLE"
      , "ユーザー・アクティビティー・インスタンス"  },
    {
      "STAFF.LIST.ACTION.ACTIVITIES_BY_STATE"
      , "アクティビティー・スナップショット"  },
    {
      "STAFF.LIST.ACTION.CRITERIA"
      , "基準"  },
    {
      "STAFF.LIST.ACTIVE"
      , "アクティブ"  },
    {
      "STAFF.LIST.ACTIVITIES"
      , "アクティビティー"  },
    {
      "STAFF.LIST.AVG_DURATION"
      , "平均継続時間 (秒)"  },
    {
      "STAFF.LIST.HELP.NUMBER.USERS"
      , "検出されたユーザーの数:"  },
    {
      "STAFF.LIST.HELP.RANKING"
      , "ソート:"  },
    {
      "STAFF.LIST.HELP.SEARCH.CRITERIA"
      , "検索基準:"  },
    {
      "STAFF.LIST.HELP.SKIPPED"
      , "スキップされたアクティビティー:"  },
    {
      "STAFF.LIST.HELP.TIME.FRAME"
      , "時間フレーム:"  },
    {
      "STAFF.LIST.HELP.TOTAL"
      , "最大合計数:"  },
    {
      "STAFF.LIST.IHELP"
      , "このページには、検索基準に応じたユーザーのリストが表示されます。"  },
    {
      "STAFF.LIST.TITLE"
      , "ユーザー"  },
    {
      "STAFF.LIST.USER_NAME"
      , "ユーザー名"  },
    {
      "STATISTICS.FROM_DATE"
      , "開始日"  },
    {
      "STATISTICS.HELP"
      , "このページには、リスト、グラフ、およびレポートに使用可能なデータが表示されます。"  },
    {
      "STATISTICS.TITLE"
      , "ようこそ"  },
    {
      "STATISTICS.TOTAL_ACTIVITIES"
      , "アクティビティー・テンプレートの総数"  },
    {
      "STATISTICS.TOTAL_EVENTS"
      , "合計イベント数"  },
    {
      "STATISTICS.TOTAL_PROCESSES"
      , "プロセス・テンプレートの総数"  },
    {
      "STATISTICS.TOTAL_USERS"
      , "合計ユーザー数"  },
    {
      "STATISTICS.TO_DATE"
      , "終了日"  },
    {
      "TASK.STATE.CLAIM.CANCELED"
      , "キャンセルされた要求"  },
    {
      "TASK.STATE.CLAIMED"
      , "要求済み"  },
    {
      "TASK.STATE.EXPIRED"
      , "期限切れ"  },
    {
      "TASK.STATE.FAILED"
      , "失敗"  },
    {
      "TASK.STATE.FAILING"
      , "失敗中"  },
    {
      "TASK.STATE.FINISHED"
      , "終了"  },
    {
      "TASK.STATE.PROCESSING.UNDO"
      , "取り消し処理"  },
    {
      "TASK.STATE.READY"
      , "作動可能"  },
    {
      "TASK.STATE.RUNNING"
      , "実行中"  },
    {
      "TASK.STATE.SKIPPED"
      , "スキップ"  },
    {
      "TASK.STATE.STOPPED"
      , "停止"  },
    {
      "TASK.STATE.TERMINATED"
      , "強制終了"  },
    {
      "TASK.STATE.TERMINATING"
      , "強制終了中"  },
    {
      "TASK.STATE.WAITING"
      , "待機中"  },
    {
      "TITLE.NO.RESULTS.FOUND"
      , "結果が見つかりません"  },
    {
      "TITLE.NOT_IMPLEMENTED"
      , "未実装"  },
    {
      "TITLE.OBSERVER"
      , "WebSphere Business Process Choreographer Observer"  },
    {
      "TITLE.PROCESS.INSTANCE.LIST"
      , "プロセス・インスタンス"  },
    {
      "TITLE.PROCESS.TEMPLATES.LIST"
      , "プロセス・テンプレート"  },
    {
      "TITLE.SEARCH.PROCESS.TEMPLATES"
      , "検索基準"  },
    {
      "TYPE.BYTES"
      , "バイト"  },
    {
      "TYPE.DURATION"
      , "継続時間"  },
    {
      "TYPE.INTEGER"
      , "整数"  },
    {
      "TYPE.STRING"
      , "ストリング"  },
    {
      "TYPE.TIMESTAMP"
      , "タイム・スタンプ"  },
    {
      "VALIDATION.MESSAGE.INVALID.DATE"
      , "指定された時間フレームは無効です。 終了日は開始日より後でなければなりません。"  },
    {
      "VALIDATION.MESSAGE.INVALID.INTEGER"
      , "有効な整数値を指定してください。"  },
    {
      "VALIDATION.MESSAGE.INVALID.THRESHOLD"
      , "しきい値が無効です。 -1 または 0 より大きい値を使用してください。"  },
    {
      "VALIDATION.MESSAGE.WRONG.DATE.FORMAT"
      , "指定された検索日付/時刻形式に無効な文字が含まれています。"  },
    {
      "WELCOME"
      , "ようこそ"  }

  }; // resources

} // class ObserverUI_ja
