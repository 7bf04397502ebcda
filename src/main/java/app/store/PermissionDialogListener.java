/*
 * Callback contract a permission dialog uses to report agree, refuse or dismiss.
 */
package app.store;

public interface PermissionDialogListener {
    void onAgree();
    void onRefuse();
    void onDismiss();
}
