package app.trash;

import com.valledex.applock.data.model.FileItem;

/**
 Interface lắng nghe các sự kiện của Item trong trình xem tệp
 */
public interface TrashItemListener {

    /**
     * Called when the row itself is tapped.
     */
    void onItemClick(FileItem fileItem);

    /**
     * Called when the user asks to restore a trashed item.
     */
    void onItemRestore(FileItem fileItem);

    /**
     Được gọi khi 1 Item được chọn
     @param fileItem Mô hình tệp được liên kết với Item được chọn
     */
    void onItemSelected(FileItem fileItem);

    /**
     Được gọi khi 1 Item được xóa chọn
     @param fileItem Mô hình tệp được liên kết với Item được chọn
     */
    void onItemDeselected(FileItem fileItem);
}
