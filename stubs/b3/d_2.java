// Stand-in for the Facebook SDK's DefaultAudience (a sign-in service that is not rebuilt here): who sees what the app posts.
package b3;

public enum d_2 {
    FRIENDS
}
