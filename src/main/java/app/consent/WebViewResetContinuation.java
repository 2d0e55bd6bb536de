/*
 * Coroutine body that reports a stored result to a WebViewManager's completion handler and then
 * resets the manager's handler and current use case. create copies the manager and result into a
 * fresh instance, and invoke runs that instance at once with Unit. invokeSuspend does the work
 * without suspending.
 */
package app.consent;

import net.norrorel.cm_sdk_android_v3.WebViewManager;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class WebViewResetContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
  public final WebViewManager webViewManager;
  public final Object value;

  public WebViewResetContinuation(WebViewManager webViewManager, Object value,
      Continuation completion) {
    super(2, completion);
    this.webViewManager = webViewManager;
    this.value = value;
  }

  @Override
  public Continuation create(Object value, Continuation completion) {
    return new WebViewResetContinuation(webViewManager, this.value, completion);
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    return ((WebViewResetContinuation) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public Object invokeSuspend(Object value) {
    Object COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows if the resumed result is a failure, before the manager is touched.
    ResultKt.throwOnFailure(value);
    if (webViewManager.completionHandler != null) {
      webViewManager.completionHandler.invoke(t9.l_2.box(this.value));
    }

    // Cleared after the call so the same handler is not invoked twice, and cleared even when no
    // handler was set.
    webViewManager.completionHandler = null;
    webViewManager.currentUseCase = null;
    return Unit.INSTANCE;
  }
}
