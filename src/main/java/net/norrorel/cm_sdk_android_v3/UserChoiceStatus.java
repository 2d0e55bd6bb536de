package net.norrorel.cm_sdk_android_v3;

import androidx.annotation.Keep;

import aa.a_2;

import e2.n_2;

@Keep
public enum UserChoiceStatus {
    CHOICE_EXISTS,
    CHOICE_DOESNT_EXIST;

    /**
     * Built once at class load and shared by every getEntries call.
     */
    private static final a_2 $ENTRIES = n_2.p(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
