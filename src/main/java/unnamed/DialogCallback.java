package unnamed;

public interface DialogCallback {

    void onConfirm();

    void onDismiss();

    void clickCancel();
}
