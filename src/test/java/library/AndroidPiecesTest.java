/*
 * Exercises two androidx pieces directly under Robolectric. The first is a profile writer that
 * reports diagnostics through a callback and an executor. The second is a touch-forwarding
 * listener on an action menu item, which only forwards once a popup is wired in and showing. Both
 * tests record what reaches their callbacks in a list and compare that list at the end.
 */
package library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.appcompat.view.menu.ActionMenuItemView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import androidx.profileinstaller.DeviceProfileWriter;
import androidx.profileinstaller.DiagnosticsRunnable;
import androidx.profileinstaller.DiagnosticsCallback;
import androidx.profileinstaller.DirectExecutor;
import androidx.appcompat.view.menu.MenuPopup;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.ActionMenuPopupCallback;
import androidx.appcompat.view.menu.ActionMenuItemForwardingListener;

@RunWith(RobolectricTestRunner.class)
public class AndroidPiecesTest {
    @Test
    public void profileWriterReportsThroughItsExecutor() throws Exception {
        List<String> reports = new ArrayList<>();
        // Records every report: g adds a fixed word and k adds "code:data". The final list shows g
        // was never called.
        DiagnosticsCallback callback = new DiagnosticsCallback() {
            public void g() {
                reports.add("compressed");
            }

            public void k(int code, Object data) {
                reports.add(code + ":" + data);
            }
        };
        Context context = RuntimeEnvironment.getApplication();
        // Built with the application's assets, an executor, the recording callback and a file in
        // the files directory.
        DeviceProfileWriter writer = new DeviceProfileWriter(context.getAssets(), new DirectExecutor(), callback, "profile", new File(context.getFilesDir(), "p"));
        // API 35 is past the profile versions the writer knows.
        assertNull(writer.c);
        writer.b(3, "written");
        // A runnable built straight from the callback, code 4 and "direct"; running it must add a
        // report just as the writer's call did.
        new DiagnosticsRunnable(callback, 4, "direct", 1).run();
        // An asset that does not exist yields null rather than an exception.
        assertNull(writer.a(context.getAssets(), "missing.prof"));
        // Exactly the two code-and-data reports, in call order.
        assertEquals(List.of("3:written", "4:direct"), reports);
    }

    @Test
    public void actionItemForwardsOnlyToAShowingPopup() {
        ActionMenuItemView item = new ActionMenuItemView(RuntimeEnvironment.getApplication());
        ActionMenuItemForwardingListener forwarding = new ActionMenuItemForwardingListener(item);
        // With no presenter set on the item, b gives null and c gives false.
        assertNull(forwarding.b());
        assertFalse(forwarding.c());

        // Wires a presenter holding a helper and popup into the item's callback field, giving the
        // listener a popup to find.
        ActionMenuPopupCallback.Presenter presenter = new ActionMenuPopupCallback.Presenter();
        presenter.J = new MenuPopupHelper();
        presenter.J.popup = new MenuPopup();
        item.C = new ActionMenuPopupCallback(presenter);
        item.x = "item";
        List<Object> invoked = new ArrayList<>();
        // Collects each item passed to A, so the test can count how often the listener invoked it.
        item.A = invokedItem -> invoked.add(invokedItem);
        assertSame(presenter.J.popup, forwarding.b());
        // The popup is found but not showing, so c still answers false.
        assertFalse(forwarding.c());
        presenter.J.popup.showing = true;
        assertTrue(forwarding.c());
        // Two entries, one for each c call made after A was set, whether or not the popup was
        // showing.
        assertEquals(List.of("item", "item"), invoked);
    }
}
