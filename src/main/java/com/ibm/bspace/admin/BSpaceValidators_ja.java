/*
 * Provides the Japanese message texts for the validator keys, which ResourceBundle.getBundle picks
 * for a Japanese locale.
 */
package com.ibm.bspace.admin;

import java.util.ListResourceBundle;

public class BSpaceValidators_ja extends ListResourceBundle {

    public Object[][] getContents() {
        return resources;
    }

    /**
     * Each row pairs a key, which must match the key callers use exactly, with its text. Keys
     * absent here are searched in the parent bundle, and a null key or value makes
     * ListResourceBundle throw NullPointerException when it loads the rows.
     */
    private static final Object[][] resources = {
        { "BSPACE_DBSERVERPORT_INVALID", "指定されたデータベース・サーバー・ポート {0} が無効です。" },
        { "BSPACE_DBTYPE_NOT_SUPPORTED", "指定されたデータベース・タイプ {0} がサポートされていません。" },
        { "BSPACE_DESIGN_FILE_ERROR",
         "不明なデータベース設計ファイル {0} です。データベース設計ファイルの拡張子には、\".properties\"、\".props\"、\".dbDesign\"のいずれかを指定する必要があります。" },
        {
         "BSPACE_DESIGN_FILE_NOT_FOUND",
         "指定されたデータベース設計ファイル {0} が見つからないか、ファイルではありません。"
        },
        {
         "BSPACE_JDBCClassPath_INVALID",
         "指定された jdbc クラスパス {0} が無効です。"
        },
        {
         "BSPACE_ON_WINDOWS_PATH_TOO_LONG",
         "プロファイル内に指定された次のパスが、Microsoft Windows のファイル・パスの上限である 260 バイトを超えています:\r\n  {0} \r\n このエラーを防ぐには、この長さよりも短いパスを指定してプロファイルを作成するか、短い cellName、nodeName、または serverName を選択してください。"
        },
        { "configureBSpace.help", "BCSB2000I: ビジネス・スペースを構成することを選択します" }
    };
}
