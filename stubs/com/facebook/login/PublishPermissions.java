// Stand-in for the Facebook SDK's LoginManager's permission check (a sign-in service that is not rebuilt here): tells publish and manage permissions from read ones.
package com.facebook.login;

public final class PublishPermissions {
    /** Whether the permission asks to publish or manage, not to read. */
    public static boolean j(String permission) {
        return permission != null && (permission.startsWith("publish") || permission.startsWith("manage")
                || permission.equals("ads_management") || permission.equals("create_event") || permission.equals("rsvp_event"));
    }
}
