/*
 * Maps each clientmodel.exception key to a Korean message text for lookup through the Java
 * ResourceBundle machinery, which picks this class by its _ko suffix when the requested locale's
 * language is Korean. The single static table reaches ListResourceBundle through getContents,
 * which turns it into its key lookup on first use. Callers then read strings by key. A key not
 * found here falls back to a parent bundle in the chain, or ends in MissingResourceException.
 */
package com.ibm.bpe.clientmodel.resources;

import java.util.ListResourceBundle;

/**
 * Holds no instance fields, so every instance serves the same shared table, and a new message is
 * added as one more key/text pair in resources.
 */
public class bfmclientmodelPIIMessages_ko extends ListResourceBundle {
    /**
     * ListResourceBundle calls this to load its contents; each row must hold a non-null String key
     * and a non-null value, or loading fails with NullPointerException.
     */
    @Override
    public Object[][] getContents() {
        // Hands back the static array itself, not a copy; row order carries no meaning because
        // lookup goes by key.
        return resources;
    }

    /**
     * Each value begins with a message id and uses {n} placeholders filled by argument position,
     * not by text order: in ActivityWrongKind the Korean text puts {1} before {0}, so arguments
     * ("a","b") appear as b then a. Doubled quotes such as ''{0}'' print one single quote around
     * the argument when the text goes through java.text.MessageFormat. Adjacent literals joined
     * with + form one compile-time string, so a split inside a word or a placeholder, as in
     * "''{"+"0}''", leaves the text intact.
     */
    private static final Object[][] resources = {
    {"clientmodel.exception.ActivityDoesNotExist", "CWWBU0308W: ''{0}'' 활동 인스턴스"+
                    "가 없습니다. 삭제되었을 수 있습니다."},
    {"clientmodel.exception.ActivityForEachCompletionCondition", "CWWBU0316E:"+
                    " ''{0}'' 매개변수는 널이지만 For Each 활동이 완료 조"+
                    "건을 지정합니다."},
    {"clientmodel.exception.ActivityForEachInvalidCounters", "CWWBU0318E: ''{"+
                    "0}''의 값이 ''{1}''의 값보다 큽니다. "},
    {"clientmodel.exception.ActivityForEachInvalidIterations", "CWWBU0319E: "+
                    "''{0}''의 값이 ''{1}'' 및 ''{2}''에서 정의된 반복 수"+
                    "보다 큽니다. "},
    {"clientmodel.exception.ActivityForEachNoCompletionCondition", "CWWBU031"+
                    "7E: ''{0}'' 매개변수의 값은 ''{1}''이지만, For Each "+
                    "활동이 완료 조건을 지정하지 않습니다."},
    {"clientmodel.exception.ActivityInvalidAction", "CWWBU0315E: ''{0}'' 활동"+
                    "에 대해 해당 조치를 사용할 수 없습니다."},
    {"clientmodel.exception.ActivityNoJumpTargets", "CWWBU0314E: ''{0}'' 활동"+
                    "을 다른 활동으로 점프할 수 없습니다."},
    {"clientmodel.exception.ActivityWrongKind", "CWWBU0309E: ''{1}'' "+
                    "활동의 ''{0}'' 종류는 이 조치를 허용하지 않습니다."},
    {"clientmodel.exception.ActivityWrongState", "CWWBU0310E: ''{1}'' 활동의"+
                    " ''{0}'' 상태에는 이 조치가 허용되지 않습니다."},
    {"clientmodel.exception.ActivityWrongStopReason", "CWWBU0311E: 중지된 활"+
                    "동 ''{1}''의 ''{0}'' 중지 이유는 이 조치를 허용하지 "+
                    "않습니다."},
    {"clientmodel.exception.ActivityWrongSubState", "CWWBU0312E: ''{1}'' "+
                    "활동의 ''{0}'' 하위 상태에는 이 조치가 허용되지 않습니다."},
    {"clientmodel.exception.BFMCommand", "CWWBU0301E: ''{0}'' 함수를 호출할 때 "+
                    "오류가 리턴되었습니다."},
    {"clientmodel.exception.BFMQuery", "CWWBU0302E: ''{0}'' 조회가 실행될 때 "+
                    "오류가 발생했습니다."},
    {"clientmodel.exception.CorrelationPropertyEmpty", "CWWBU0325E: ''{0}''"+
                    " 특성에 값이 없습니다."},
    {"clientmodel.exception.CorrelationSet", "CWWBU0327E: 상관 세트 {1}에 "+
                    "대한 {0}을(를) 수행하는 동안 워크플로우 엔진에서 오류"+
                    "를 보고했습니다."},
    {"clientmodel.exception.CorrelationSetEmpty", "CWWBU0322E: {0} 상관 세"+
                    "트에 특성이 포함되어 있지 않습니다."},
    {"clientmodel.exception.CorrelationSetValidationErrors", "CWWBU0326E:"+
                    " 유효성 검증 오류가 발생하여 상관 세트가 초기화되지 않았습니다."},
    {"clientmodel.exception.NoMessageTypeName", "CWWBU0323E: ''{0}'' "+
                    "활동에 대한 메시지 유형 이름을 얻을 수 없습니다."},
    {"clientmodel.exception.NoStartActivities", "CWWBU0303E: 사용자에게 ''{0}''"+
                    " 템플리트의 프로세스 인스턴스를 시작하도록 권한이"+
                    " 부여되어야 합니다."},
    {"clientmodel.exception.ProcessDoesNotExist", "CWWBU0307W: ''{0}''"+
                    " 프로세스 인스턴스가 없습니다. 삭제되었을 수 있습니다."},
    {"clientmodel.exception.ProcessInstanceCannotBeMigrated", "CWWBU0328E: "+
                    "이전에 중요한 변경이 발생했기 때문에 ''{0}'' 프로세스 인스턴스를 "+
                    "현재 유효한 프로세스 템플리트 버전으로 마이그레이션할 수"+
                    " 없습니다."},
    {"clientmodel.exception.ProcessInstanceCannotBeMigratedToTarget",
                    "CWWBU0331E: 이전에 중요한 변경이 발생했기 때문에 ''{0}''"+
                    " 프로세스 인스턴스를 ''{1}'' 프로세스 템플리트 버전으로"+
                    " 마이그레이션할 수 없습니다."},
    {"clientmodel.exception.ProcessInstanceMigrationTarget", "CWWBU0320W: "+
                    "유효 시작 날짜가 ''{2}''인 ''{1}'' 템플리트의 ''{0}'' 프로세스"+
                    " 인스턴스가 현재의 유효 프로세스 템플리트에 이미 있거나,"+
                    " 현재의 유효 프로세"+
                    "스 템플리트에 이 프로세스 템플리트에 대한 프로세스 인스턴"+
                    "스 마이그레이션 스펙이 없습니다. 마이그레이션이 불가능합니다."+
                    " "},
    {"clientmodel.exception.ProcessInstanceMigrationTargetCurrent", "CWWBU0"+
                    "330W: ''{0}'' 프로세스 인스턴스가 이미 ''{1}''"+
                    " 프로세스 템플리트 버전을 기반으로 하고 있습니다."},
    {"clientmodel.exception.ProcessState", "CWWBU0329E: ''{0}'' 프로"+
                    "세스 인스턴스의 상태에는 이 조치가 허용되지 않습니다."},
    {"clientmodel.exception.ProcessTemplateDoesNotExist", "CWWBU0304E: "+
                    "유효 시작 날짜 ''{1}''을(를) 가진 프로"+
                    "세스 템플리트 ''{0}''을(를) 찾을 수 없습니다. "},
    {"clientmodel.exception.ProcessWrongKind", "CWWBU0321E: ''{0}'' 프"+
                    "로세스 인스턴스가 최상위 레벨 프로세스가 아니기 때문에"+
                    " 이 프로세스에 대해 해당 조치를 사용할 수 없습니다."},
    {"clientmodel.exception.ProcessWrongState", "CWWBU0313E: ''{1}'' "+
                    "프로세스 인스턴스의 ''{0}'' 상태에는 이 조치가 허용되지"+
                    " 않습니다."},
    {"clientmodel.exception.SVGRepresentationNotAvailable", "CWWBU0306E: "+
                    "프로세스 템플리트 ''{0}''에 SVG(Scalable "+
                    "Vector Graphics) 표시를 사용할 수 없습니다."},
    {"clientmodel.exception.WrongStateForForceRetry", "CWWBU0305E: 현재 활동"+
                    " 상태(''{0}'')에서는 다시 시작을 사용할 수 없습니다."}};
}
