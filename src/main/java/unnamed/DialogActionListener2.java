package unnamed;

import java.util.List;

public interface DialogActionListener2 {

    void onSelected(String condition) ;

    void onRemoved(String condition) ;

    void onListSelected(List<String> data) ;

    void clickCancel() ;

    void onConfirm();

    void onSubmit(List<String> dataList);
}
