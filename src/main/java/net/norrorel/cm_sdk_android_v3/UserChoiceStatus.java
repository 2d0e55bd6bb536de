/*
 * Two-state enum telling whether a user choice exists; getEntries returns the entry list built
 * once from values() when the class loads.
 */
package net.norrorel.cm_sdk_android_v3;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

@Keep
public enum UserChoiceStatus {
    CHOICE_EXISTS,
    CHOICE_DOESNT_EXIST;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
