package permissionaction;

/**
 * Goes on with a permission request after its rationale was shown.
 */
public interface Continuation {
    void execute();
}
