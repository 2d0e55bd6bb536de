// Stand-in for the launcher badge library: clears the app icon's badge by telling the home
// launcher a count of 0 for the app's launcher activity, and fails with ShortcutBadgeException
// when no home launcher is there to tell.
package me.leolin.shortcutbadger;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

public final class ShortcutBadger {
    private ShortcutBadger() {
    }

    public static void removeCountOrThrow(Context context) throws ShortcutBadgeException {
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        ResolveInfo launcher = context.getPackageManager().resolveActivity(home, 0);
        if (launcher == null || launcher.activityInfo == null) {
            throw new ShortcutBadgeException("No default launcher available");
        }
        // The same generic broadcast is sent whatever launcher is home, unlike ShortcutBadger,
        // which picks a badger matching the launcher.
        Intent badge = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        badge.putExtra("badge_count", 0);
        badge.putExtra("badge_count_package_name", context.getPackageName());
        Intent app = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        badge.putExtra("badge_count_class_name", app.getComponent().getClassName());
        context.sendBroadcast(badge);
    }
}
