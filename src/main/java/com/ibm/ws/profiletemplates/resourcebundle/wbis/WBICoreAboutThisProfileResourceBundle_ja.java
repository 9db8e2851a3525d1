/*
 * Supplies Japanese display labels for the same profile settings, as a ListResourceBundle that
 * getBundle selects for a Japanese locale. It carries the same keys in the same order as the
 * Italian bundle, so a caller's getString on one key yields the matching label in either language.
 * The lookup map is built from the static table on first use and reused for every later lookup.
 */
package com.ibm.ws.profiletemplates.resourcebundle.wbis;

import java.util.ListResourceBundle;

/**
 * The _ja suffix on the class name is what ties it to the Japanese locale during getBundle's
 * candidate search, so the name and package must stay as they are.
 */
public class WBICoreAboutThisProfileResourceBundle_ja extends ListResourceBundle {
    /**
     * Returns the shared static table itself; the base class copies its pairs into a map on the
     * first lookup, so edits to the array made later do not show up in lookups.
     */
    public Object[][] getContents() {
        // The static array is built during class initialisation, which always finishes before this
        // instance method can run.
        return resources;
    }
    /**
     * The labels are written as literal Japanese text, so the compiler must read this source in
     * the encoding it was saved in, otherwise the strings are garbled at build time rather than at
     * run time. Each row pairs a key with its label; a null key or label makes the first lookup
     * fail with NullPointerException. Three keys (serverName, ceiServerName, cbeServerName) share
     * one label, which is fine since only keys must be unique.
     */
    private static final Object[][] resources = {
        {"serverName.description", "サーバー名:"},
        {"configureBSpace.description", "BSpace の構成方法:"},
        {"dbInstance.description", "データベース・インスタンス:"},
        {"dbUserId.description", "データベース・ユーザー ID:"},
        {"dbPassword.description", "データベース・パスワード:"},
        {"federateLaterSOACore.description", "後でフェデレート (SOACore):"},
        {"federateLater.description", "後でフェデレート:"},
        {"cellName.description", "セル名:"},
        {"nodeName.description", "ノード名:"},
        {"enableAdminSecurity.description", "管理セキュリティーを使用可能に設定 (推奨):"},
        {"adminUserName.description", "管理セキュリティーのユーザー名:"},
        {"adminPassword.description", "管理セキュリティーのパスワード:"},
        {"dmgrAdminUserName.description", "デプロイメント・マネージャーの管理ユーザー ID:"},
        {"dmgrAdminPassword.description", "デプロイメント・マネージャーの管理ユーザー・パスワード:"},
        {"profileName.description", "プロファイル名:"},
        {"profilePath.description", "プロファイル・パス:"},
        {"portsFile.description", "ポート・ファイル名:"},
        {"soaCoreAugmentType.description", "内部フラグ [SOA Core 拡張タイプ]:"},
        {"bspaceAlreadyDeployed.description", "内部フラグ。bspace db デプロイ済み:"},
        {"bspaceAlreadyConfigured.description", "内部フラグ。bspace db 構成済み:"},
        {"dbAlreadyConfigured.description", "内部フラグ。common db 構成済み:"},
        {"dbLocation.description", "データベース・ロケーション:"},
        {"dbConnectionLocation.description", "データベース接続のロケーション:"},
        {"dbDriverType.description", "データベース・ドライバー・タイプ:"},
        {"dbType.description", "データベース・タイプ:"},
        {"dbJDBCClasspath.description", "データベース JDBC クラスパス:"},
        {"dbHostName.description", "データベース・ホスト名:"},
        {"dbServerPort.description", "データベース・サーバー・ポート:"},
        {"dbName.description", "データベース名:"},
        {"dbDelayConfig.description", "データベース構成の遅延:"},
        {"dbCreateNew.description", "新規データベースの作成:"},
        {"dbStorageGroup.description", "データベース・ストレージ・グループ:"},
        {"dbSchemaName.description", "データベース・スキーマ名:"},
        {"dbCommonUserId.description", "CommonDB ユーザー ID:"},
        {"dbCommonPassword.description", "CommonDB ユーザー・パスワード:"},
        {"dbCeiUserId.description", "CEI ユーザー ID:"},
        {"dbCeiPassword.description", "CEI ユーザー・パスワード:"},
        {"dbSysUserId.description", "Oracle システムのユーザー ID:"},
        {"dbSysPassword.description", "Oracle システムのユーザー・パスワード:"},
        {"dbOutputScriptDir.description", "データベース・スクリプトを出力するディレクトリー:"},
        // For CEI
        {"ceiDbHostName.description", "データベースのホスト名:"},
        {"ceiDbName.description", "CEI DB 名:"},
        {"ceiDbUser.description", "DB ユーザー ID:"},
        {"ceiDbPassword.description", "DB のパスワード:"},
        {"ceiEventCatalogDBName.description", "イベント・カタログ・データベース名:"},
        {"ceiServerName.description", "サーバー名:"},
        {"ceiDbProduct.description", "CEI に使用するデータベース製品:"},
        {"ceiJdbcClassPath.description", "CEI の JDBC クラスパス:"},
        {"ceiDbInformixDir.description", "データベースの Informix ディレクトリー:"},
        {"ceiInstancePrefix.description", "インスタンスのプレフィックス:"},
        {"ceiDbServerName.description", "データベース・サーバー名:"},
        {"ceiStorageGroup.description", "ストレージ・グループ:"},
        {"ceiDbPort.description", "データベース・ポート:"},
        {"ceiDbSysUser.description", "データベース・システム・ユーザー:"},
        {"ceiDbSysPassword.description", "データベース・システム・パスワード:"},
        {"ceiBufferPool16K.description", "バッファー・プール 16K:"},
        {"ceiBufferPool4K.description", "バッファー・プール 4K:"},
        {"ceiBufferPool8K.description", "バッファー・プール 8K:"},
        {"ceiDiskSizeInMB.description", "ディスク・サイズ (MB):"},
        {"ceiCacheSizeInMB.description", "キャッシュ・サイズ (MB):"},
        {"ceiOracleHome.description", "Oracle ホーム:"},
        {"ceiNativeJdbcClassPath.description", "ネイティブ JDBC クラスパス:"},
        {"ceiToolboxJdbcClassPath.description", "ツールボックス JDBC クラスパス:"},
        {"ceiDbAliasName.description", "DB2 クライアント・マシン上のカタログ済みデータベースの名前:"},
        {"ceiCollection.description", "コレクション:"},
        {"ceiCreateLogin.description", "ログインの作成:"},
        {"ceiDbAlreadyConfigured.description", "内部フラグ [CEI データベースを既に構成済み]:"},
        {"ceiDbSubSystemName.description", "DB2 z/OS サブシステム名:"},
        {"ceiSaUser.description", "Sybase sa ユーザー ID:"},
        {"ceiSaPassword.description", "Sybase sa ユーザー ID のパスワード:"},
        {"ceiOutputScriptDir.description", "データベース・スクリプトを出力するディレクトリー:"},
        {"ceiDbInstallDir.description", "データベースのインストール・ディレクトリー:"},
        {"ceiDbNodeName.description", "DB のノード名:"},
        {"ceiFindDeviceNumber.description", "デバイス番号の検索:"},
        {"ceiDbExecuteScripts.description", "CEI 用のデータベースの作成:"},
        {"ceiAlreadyDeployed.description", "内部フラグ [CEI を既にデプロイ済み]:"},
        {"ceiOverrideDataSource.description", "データ・ソースの上書き:"},
        {"cbeServerName.description", "サーバー名:"},
        {"dmgrHost.description", "Dmgr ホスト:"},
        {"dmgrPort.description", "Dmgr ポート:"},
        {"winserviceCheck.description", "Windows サービスとして実行:"},
        {"winserviceAccountType.description", "Windows サービスのアカウント・タイプ:"},
        {"winserviceUserName.description", "Windows サービスのユーザー ID:"},
        {"winservicePassword.description", "Windows サービスのユーザー・パスワード:"},
        {"winserviceStartupType.description", "Windows サービスの開始タイプ:"},
    };
}
