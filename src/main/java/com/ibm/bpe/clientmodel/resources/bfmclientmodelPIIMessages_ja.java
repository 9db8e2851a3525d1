/*
 * Supplies the Japanese texts for client-model exception messages as a ListResourceBundle. A fixed
 * static table pairs each lookup key with a text that starts with a message code and carries {0},
 * {1} or {2} placeholders for the caller's arguments. The standard ResourceBundle machinery calls
 * getContents to fill its key map, so the class keeps no state beyond that table. The doubled
 * apostrophes follow java.text.MessageFormat quoting and print as single quotes once the text is
 * formatted that way.
 */
package com.ibm.bpe.clientmodel.resources;

import java.util.ListResourceBundle;

/**
 * The _ja suffix on the base name lets ResourceBundle.getBundle pick this class for a Japanese
 * locale, with lookup falling back to less specific bundles for keys not listed here.
 */
public class bfmclientmodelPIIMessages_ja extends ListResourceBundle
{
  /**
   * Each row is a two-element {key, text} pair, and the numbered comments count the rows from 0 to
   * 29. The rows are not ordered by message code, which is harmless because lookup goes through a
   * map. A null key or text makes ListResourceBundle fail with a NullPointerException when it
   * loads the table. Trailing spaces inside some texts become part of the displayed message.
   */
  private static final Object[][] resources =
    { { "clientmodel.exception.ActivityDoesNotExist",
    // 0
    "CWWBU0308W: ''{0}'' アクティビティー・インスタンスが存在しません。削除された可能性があります。" },

    { "clientmodel.exception.BFMCommand",
    // 1
    "CWWBU0301E: 関数 ''{0}'' の呼び出し時にエラーが戻されました。" },

    { "clientmodel.exception.BFMQuery",
    // 2
    "CWWBU0302E: 照会 ''{0}'' の実行時にエラーが発生しました。" },

    { "clientmodel.exception.NoStartActivities",
    // 3
    "CWWBU0303E: ユーザーは、テンプレート ''{0}'' のプロセス・インスタンスの開始を許可されている必要があります。" },

    { "clientmodel.exception.ProcessTemplateDoesNotExist",
    // 4
    "CWWBU0304E: 有効開始日が ''{1}'' のプロセス・テンプレート ''{0}'' は見つかりませんでした。 " },

    { "clientmodel.exception.WrongStateForForceRetry",
    // 5
    "CWWBU0305E: アクティビティーの現在の状態 (''{0}'') では、「再始動」は許可されません。" },

    { "clientmodel.exception.SVGRepresentationNotAvailable",
    // 6
    "CWWBU0306E: プロセス・テンプレート ''{0}'' で使用可能な Scalable Vector Graphics (SVG) 表現がありません。" },

    { "clientmodel.exception.ProcessDoesNotExist",
    // 7
    "CWWBU0307W: ''{0}'' プロセス・インスタンスが存在しません。削除された可能性があります。" },

    { "clientmodel.exception.ActivityForEachCompletionCondition",
    // 8
    "CWWBU0316E: ''{0}'' パラメーターがヌルですが、forEach アクティビティーには完了条件が指定されています。" },

    { "clientmodel.exception.ActivityForEachInvalidCounters",
    // 9
    "CWWBU0318E: ''{0}'' の値が ''{1}'' の値を超えています。 " },

    { "clientmodel.exception.ActivityForEachInvalidIterations",
    // 10
    "CWWBU0319E: ''{0}'' の値が、''{1}'' と  ''{2}'' で定義された反復回数を超えています。 " },

    { "clientmodel.exception.ActivityForEachNoCompletionCondition",
    // 11
    "CWWBU0317E: ''{0}'' パラメーターの値は ''{1}'' ですが、forEach アクティビティーの完了条件が指定されていません。" },

    { "clientmodel.exception.ActivityInvalidAction",
    // 12
    "CWWBU0315E: ''{0}'' アクティビティーでは、このアクションは許可されません。" },

    { "clientmodel.exception.ActivityNoJumpTargets",
    // 13
    "CWWBU0314E: ''{0}'' アクティビティーは別のアクティビティーにジャンプできません。" },

    { "clientmodel.exception.ActivityWrongKind",
    // 14
    "CWWBU0309E: ''{1}'' アクティビティーの ''{0}'' の種類では、このアクションは許可されません。" },

    { "clientmodel.exception.ActivityWrongState",
    // 15
    "CWWBU0310E: ''{1}'' アクティビティーの ''{0}'' の状態では、このアクションは許可されません。" },

    { "clientmodel.exception.ActivityWrongStopReason",
    // 16
    "CWWBU0311E: ''{1}'' 停止アクティビティーの ''{0}'' の停止理由では、このアクションは許可されません。" },

    { "clientmodel.exception.ActivityWrongSubState",
    // 17
    "CWWBU0312E: ''{1}'' アクティビティーの ''{0}'' の副状態では、このアクションは許可されません。" },

    { "clientmodel.exception.ProcessWrongState",
    // 18
    "CWWBU0313E: ''{1}'' プロセス・インスタンスの ''{0}'' の状態では、このアクションは許可されません。" },

    { "clientmodel.exception.ProcessState",
    // 19
    "CWWBU0329E: ''{0}'' プロセス・インスタンスの現在の状態では、このアクションは許可されません。" },

    { "clientmodel.exception.ProcessInstanceCannotBeMigrated",
    // 20
    "CWWBU0328E: ''{0}'' プロセス・インスタンスは、重要な変更を既に通過したため、現在有効なプロセス・テンプレート・バージョンにマイグレーションできません。" },

    { "clientmodel.exception.ProcessInstanceCannotBeMigratedToTarget",
    // 21
    "CWWBU0331E: ''{0}'' プロセス・インスタンスは、重要な変更を既に通過したため、''{1}'' プロセス・テンプレート・バージョンにマイグレーションできません。" },

    { "clientmodel.exception.ProcessInstanceMigrationTargetCurrent",
    // 22
    "CWWBU0330W: ''{0}'' プロセス・インスタンスは、既に ''{1}'' プロセス・テンプレート・バージョンに基づいています。" },

    { "clientmodel.exception.ProcessInstanceMigrationTarget",
    // 23
    "CWWBU0320W: ''{2}'' から有効な ''{1}'' テンプレートの ''{0}'' プロセス・インスタンスは、現在有効なプロセス・テンプレートに既に存在しています。あるいは、現在有効なプロセス・テンプレートには、このプロセス・テンプレート用のプロセス・インスタンス・マイグレーション指定がありません。 実行可能なマイグレーションはありません。 " },

    { "clientmodel.exception.ProcessWrongKind",
    // 24
    "CWWBU0321E: このアクションは ''{0}'' プロセス・インスタンスには使用できません。インスタンスが最上位プロセスでないからです。" },

    { "clientmodel.exception.CorrelationSetEmpty",
    // 25
    "CWWBU0322E: 相関セット {0} には、プロパティーが含まれていません。" },

    { "clientmodel.exception.NoMessageTypeName",
    // 26
    "CWWBU0323E: ''{0}'' アクティビティーのメッセージ・タイプ名を取得できません。" },

    { "clientmodel.exception.CorrelationPropertyEmpty",
    // 27
    "CWWBU0325E: ''{0}'' プロパティーに値がありません。" },

    { "clientmodel.exception.CorrelationSetValidationErrors",
    // 28
    "CWWBU0326E: 検証エラーが発生したため、相関セットは初期化されませんでした。" },

    { "clientmodel.exception.CorrelationSet",
    // 29
    "CWWBU0327E: ワークフロー・エンジンが相関セット {1} に対して {0} を実行中にエラーを報告しました。" } };

  /**
   * ListResourceBundle calls this when it first needs a key, and copies the pairs into its own
   * lookup map.
   */
  @Override
  public Object[][] getContents()
  {
    // Hands out the shared static array itself, so a caller that changed its rows would change
    // what later bundle loads see.
    return resources;
  }
}
