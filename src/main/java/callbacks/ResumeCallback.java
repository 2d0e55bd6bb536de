package callbacks;

import kotlin.coroutines.Continuation;

/** What a suspended call resumes when it has its result (Kotlin's Continuation). */
public interface ResumeCallback<T> extends Continuation<T> {
}
