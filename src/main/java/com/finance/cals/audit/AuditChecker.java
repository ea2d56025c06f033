/*
 * True when WebConfig's isInAudit parameter equals YES, which is also the default passed to
 * getParam.
 */
package com.finance.cals.audit;

import com.yynet.currency.WebConfig;

/**
 * 是否是审核版本检查
 */
public class AuditChecker {

    public static boolean isInAudit() {
        return WebConfig.getParam("isInAudit", "YES").equals("YES");
    }

}
