// Stand-in for the Facebook SDK's LoginClient.Result.Code (a sign-in service that is not rebuilt here): how a login ended.
package com.facebook.login;

public enum LoginResultCode {
    SUCCESS,
    CANCEL,
    ERROR
}
