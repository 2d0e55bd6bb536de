// Stand-in for the launcher badge library's failure: no launcher could take the badge.
package me.leolin.shortcutbadger;

public class ShortcutBadgeException extends Exception {
    public ShortcutBadgeException(String message) {
        super(message);
    }
}
