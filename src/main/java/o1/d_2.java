package o1;

public interface d_2 {
    void g();

    /**
     * Called by a_2 tasks, usually on the executor, with a code and payload.
     */
    void k(int code, Object data);
}
