// Stand-in for the Facebook SDK's DefaultAudience (a sign-in service that is not rebuilt here): who sees what the app posts.
package com.facebook.login;

public enum DefaultAudience {
    FRIENDS
}
