// Stand-in for the Facebook SDK's LoginClient.Result.Code (a sign-in service that is not rebuilt here): how a login ended.
package b3;

public enum s_2 {
    SUCCESS,
    CANCEL,
    ERROR
}
